/*
 * Runs the game from a copy of the descriptor with the blocker off, on a 320x240 screen. The tests
 * check that no banner is shown, that the controls move to the screen's left edge, that a tap at
 * the left edge reaches the game, and that backgrounds are scaled to the screen. The engine is
 * started once for the class, so the tests share its state.
 */
package com.torvelia.kawaii.engine;

import com.am.activity.tools.ImageHelper;
import com.torvelia.kawaii.content.Res;
import com.torvelia.kawaii.views.GameView;
import org.junit.BeforeClass;
import org.junit.Test;

import static com.torvelia.kawaii.engine.Running.click;
import static com.torvelia.kawaii.engine.Running.color;
import static com.torvelia.kawaii.engine.Running.pixel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The game with BLOCKER_ENABLED FALSE, on a 320x240 screen, narrower than its 400 px backgrounds.
 */
public class FreeBuildTest
{
    private static Engine engine;

    @BeforeClass
    public static void startGame() throws Exception
    {
        engine = Running.start(Running.freeBuildJad(), 320, 240);
    }

    @Test
    public void noBannerAndTheControlsAtTheLeftEdge()
    {
        assertFalse(engine.isShowBanner());
        // With no banner, (20, 120) shows the menu background, where GameTest finds the banner
        // colour.
        assertEquals(color(ImageHelper.getInstance().loadImage("/img/bg_menu.jpg")), pixel(engine, 20, 120));
        // The mute button sits at x 2 here, against x 42 when a 40 px banner pushes the controls
        // right.
        assertEquals(color(Res.IMG_BTN_MUTE), pixel(engine, 2, 2));
        click(engine, 160, 205);
        assertEquals(color(Res.IMG_BTN_PAUSE), pixel(engine, 0, 0));
        click(engine, 237, 220);   // dresses, at 320 - 103
        click(engine, 284, 42);
        assertTrue(GameView.start_dress);
        click(engine, 20, 220);    // button 6 strips back to hair
        assertFalse(GameView.start_dress);
        assertTrue(GameView.start_hair);
    }

    @Test
    public void backgroundsAreScaledToTheScreen()
    {
        // The other test may have left the game view showing, so this one returns to the menu
        // itself.
        engine.handleEvent(Engine.EVENT_SHOW_MENU);
        assertEquals(320, Res.sprBackground.getWidth());
        assertEquals(240, Res.sprBackground_menu.getHeight());
        // Column 319 is the last one of a 320 px screen, so the background fills the full width.
        assertEquals(color(ImageHelper.getInstance().loadImage("/img/bg_menu.jpg")), pixel(engine, 319, 100));
    }
}
