/*
 * Checks that a tap on the menu's exit button ends the MIDlet and stops the render thread from
 * drawing frames.
 */
package com.torvelia.kawaii.engine;

import com.torvelia.kawaii.main.Main;
import org.junit.Test;
import org.microemu.MIDletBridge;

import static com.torvelia.kawaii.engine.Running.click;
import static com.torvelia.kawaii.engine.Running.rendering;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

public class ExitButtonTest
{
    @Test
    public void exitOnTheMenuEndsTheMidlet() throws Exception
    {
        Engine engine = Running.start(Running.JAD, 400, 240);
        // (378, 22) is the centre of the exit button on a 400x240 screen.
        click(engine, 378, 22);
        assertNotSame(Main.getInstance(), MIDletBridge.getCurrentMIDlet());
        // rendering sleeps six frame intervals and reports whether lastFrameTime moved in between.
        assertFalse(rendering(engine));
    }
}
