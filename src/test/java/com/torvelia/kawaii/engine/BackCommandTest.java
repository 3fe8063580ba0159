/*
 * Checks that the Back command, delivered through the emulator's command path, leads from the game
 * view back to the menu and from the menu ends the MIDlet, which shows as MIDletBridge no longer
 * reporting Main's instance as the current MIDlet.
 */
package com.torvelia.kawaii.engine;

import com.torvelia.kawaii.main.Main;
import com.torvelia.kawaii.views.GameView;
import com.torvelia.kawaii.views.MenuView;
import org.junit.Test;
import org.microemu.MIDletBridge;

import static com.torvelia.kawaii.engine.Running.back;
import static com.torvelia.kawaii.engine.Running.click;
import static com.torvelia.kawaii.engine.Running.currentView;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class BackCommandTest
{
    @Test
    public void backReturnsToTheMenuAndExitsFromIt() throws Exception
    {
        Engine engine = Running.start(Running.JAD, 400, 240);
        // (200, 205) is the centre of the menu's Start button on the 400x240 screen.
        click(engine, 200, 205);
        assertTrue(currentView(engine) instanceof GameView);
        back();
        assertTrue(currentView(engine) instanceof MenuView);
        // The MIDlet is still current after the first Back, so the change after the second one
        // comes from leaving the menu.
        assertSame(Main.getInstance(), MIDletBridge.getCurrentMIDlet());
        back();
        assertNotSame(Main.getInstance(), MIDletBridge.getCurrentMIDlet());
    }
}
