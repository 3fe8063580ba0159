/*
 * Exercises the shipped game on a 400x240 screen through taps on button centres and pixel checks:
 * each view's buttons, moves between views, dressing and the garments that exclude each other,
 * paging of item lists, sound and show/hide handling, help text scrolling, and the banner with the
 * unlock and blocker events. One engine is started for the whole class. Before each test,
 * backToMenu puts it back on the menu with a new outfit. A pixel check compares the screen's RGB
 * at a point with the first pixel of a flat image.
 */
package com.torvelia.kawaii.engine;

import com.am.activity.tools.ImageHelper;
import com.am.resad.Ad;
import com.torvelia.kawaii.content.Res;
import com.torvelia.kawaii.main.Main;
import com.torvelia.kawaii.views.AboutView;
import com.torvelia.kawaii.views.GameView;
import com.torvelia.kawaii.views.HelpView;
import com.torvelia.kawaii.views.MenuView;
import com.torvelia.kawaii.views.PauseView;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import javax.microedition.lcdui.Display;
import java.lang.reflect.Field;
import java.util.Arrays;

import static com.torvelia.kawaii.engine.Running.click;
import static com.torvelia.kawaii.engine.Running.color;
import static com.torvelia.kawaii.engine.Running.currentView;
import static com.torvelia.kawaii.engine.Running.pixel;
import static com.torvelia.kawaii.engine.Running.rendering;
import static com.torvelia.kawaii.engine.Running.screen;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The game as its descriptor ships it (BLOCKER_ENABLED TRUE: a 40 px banner at the left edge) on
 * the 400x240 screen. Points below are the centres of the views' buttons there.
 */
public class GameTest
{
    /**
     * The colour the banner paints over the left edge, read at (20, 120) and (20, 220) while the
     * blocker is on.
     */
    private static final int BANNER_COLOR = 0xDDDDDD;

    /**
     * Shared by every test; Running.start launches the emulator, so startGame runs only once.
     */
    private static Engine engine;

    @BeforeClass
    public static void startGame() throws Exception
    {
        engine = Running.start(Running.JAD, 400, 240);
    }

    @Before
    public void backToMenu()
    {
        // Ads are enabled again and showNotify is called because other tests unlock the app, hide
        // the engine or stop rendering. Starting a new game before showing the menu clears any
        // outfit a test left.
        Ad.getInstance().setEnabled(true);
        engine.showNotify();
        engine.handleEvent(Engine.EVENT_START_NEW_GAME);
        engine.handleEvent(Engine.EVENT_SHOW_MENU);
    }

    @Test
    public void startsRunningOnTheMainMenu() throws Exception
    {
        // The engine canvas must be the displayable currently shown on Main's display.
        assertEquals(engine, Display.getDisplay(Main.getInstance()).getCurrent());
        assertTrue(rendering(engine));
        assertTrue(currentView(engine) instanceof MenuView);
        assertEquals(color(Res.IMG_BTN_START), pixel(engine, 200, 205));
    }

    @Test
    public void menuShowsItsButtonsOverItsBackground()
    {
        assertEquals(color(Res.IMG_BTN_HELP), pixel(engine, 135, 205));
        assertEquals(color(Res.IMG_BTN_ABOUT), pixel(engine, 275, 205));
        // Exit sits at the top right (378, 22) and mute at the top left (62, 22), just beside the
        // banner.
        assertEquals(color(Res.IMG_BTN_EXIT), pixel(engine, 378, 22));
        assertEquals(color(Res.IMG_BTN_MUTE), pixel(engine, 62, 22));
        assertEquals(color(ImageHelper.getInstance().loadImage("/img/bg_menu.jpg")), pixel(engine, 200, 100));
    }

    @Test
    public void helpShowsItsTextAndBackReturnsToMenu() throws Exception
    {
        click(engine, 135, 205);
        assertTrue(currentView(engine) instanceof HelpView);
        assertTrue(Res.HELP_STR.startsWith("Dress the girl up!"));
        // On the help view, the button at the exit button's position leads back to the menu.
        click(engine, 378, 22);
        assertTrue(currentView(engine) instanceof MenuView);
    }

    @Test
    public void aboutNamesGameVersionAndVendorAndBackReturnsToMenu() throws Exception
    {
        click(engine, 275, 205);
        assertTrue(currentView(engine) instanceof AboutView);
        assertTrue(Res.ABOUT_STR.startsWith("Kawaii v 1.0 "));
        assertTrue(Res.ABOUT_STR.endsWith("Developer: Torvelia. Feedback and bugreports: contact@vendor.example"));
        // The about view also uses the top right corner as its way back.
        click(engine, 378, 22);
        assertTrue(currentView(engine) instanceof MenuView);
    }

    @Test
    public void categoryAndItemButtonsDressTheGirl() throws Exception
    {
        click(engine, 200, 205);
        assertTrue(currentView(engine) instanceof GameView);
        // A new game starts with hairstyle 0 on the girl, seen at (110, 30).
        assertEquals(color(Res.IMG_HAIR0), pixel(engine, 110, 30));
        // (317, 220) opens the dresses list, whose first item button then shows at (364, 42).
        click(engine, 317, 220);
        assertEquals(color(Res.IMG_BTN_DRESS0), pixel(engine, 364, 42));
        click(engine, 364, 42);
        assertTrue(GameView.start_dress);
        assertEquals(color(Res.IMG_DRESS0), pixel(engine, 140, 100));
    }

    @Test
    public void pauseLeadsToMenuNewGameOrBackToTheSameOutfit() throws Exception
    {
        assertEquals("Pause", Res.PAUSE_STR);
        click(engine, 200, 205);
        click(engine, 317, 220);
        click(engine, 364, 42);
        // (60, 20) is the game's pause button. On the pause view, (270, 120) resumes the same
        // outfit, (200, 120) starts a new game and (130, 120) leads to the menu.
        click(engine, 60, 20);
        assertTrue(currentView(engine) instanceof PauseView);
        click(engine, 270, 120);
        assertTrue(currentView(engine) instanceof GameView);
        assertTrue(GameView.start_dress);
        click(engine, 60, 20);
        click(engine, 200, 120);
        assertTrue(currentView(engine) instanceof GameView);
        assertFalse(GameView.start_dress);
        // After a new game the item list is back on skirts, so the first item is skirt 0 and the
        // dress is gone.
        assertEquals(color(Res.IMG_BTN_SKIRT0), pixel(engine, 364, 42));
        click(engine, 60, 20);
        click(engine, 130, 120);
        assertTrue(currentView(engine) instanceof MenuView);
    }

    @Test
    public void soundButtonsAndHidingStopAndRestartMusic() throws Exception
    {
        // The mute button swaps to the unmute image, and the pause view shows the same state at
        // the same place.
        click(engine, 62, 22);
        assertTrue(Engine.musicMuted);
        assertEquals(color(Res.IMG_BTN_UNMUTE), pixel(engine, 62, 22));
        engine.handleEvent(Engine.EVENT_SHOW_PAUSE);
        assertEquals(color(Res.IMG_BTN_UNMUTE), pixel(engine, 62, 22));
        click(engine, 62, 22);
        assertFalse(Engine.musicMuted);
        assertEquals(color(Res.IMG_BTN_MUTE), pixel(engine, 62, 22));

        // hideNotify mutes the music and stops frames. showNotify brings both back here, since the
        // music was playing before the hide.
        engine.hideNotify();
        assertTrue(Engine.musicMuted);
        assertFalse(rendering(engine));
        engine.showNotify();
        assertFalse(Engine.musicMuted);
        assertTrue(rendering(engine));
    }

    @Test
    public void showingWhileTheRenderThreadIsAboutToPauseStillWakesIt() throws Exception
    {
        // The render thread is read by reflection so the test can hold its monitor.
        Field field = Engine.class.getDeclaredField("gameThread");
        field.setAccessible(true);
        Thread thread = (Thread) field.get(engine);
        // Holding the thread's monitor makes the render thread block on entering its synchronized
        // block after it has seen the pause. The loop waits until it is blocked inside run.
        // showNotify then comes before that thread reaches wait(), and rendering must still
        // resume.
        synchronized (thread)
        {
            engine.hideNotify();
            // The render thread has seen the pause and waits for the lock, not yet in wait().
            while (thread.getState() != Thread.State.BLOCKED || !thread.getStackTrace()[0].getMethodName().equals("run"))
                Thread.sleep(1);
            engine.showNotify();
        }
        assertTrue(rendering(engine));
    }

    @Test
    public void garmentsTakeOffTheOnesTheyExclude()
    {
        // Category buttons stand in a column at x 317: skirts y 20, hair 60, coats 100, shoes 140,
        // pants 180, dresses 220. Costumes are at (277, 20). (364, 42) picks the first item of the
        // open list.
        click(engine, 200, 205);
        click(engine, 317, 20);    // skirts
        click(engine, 364, 42);
        click(engine, 317, 180);   // pants take off the skirt
        click(engine, 364, 42);
        assertTrue(GameView.start_pants);
        assertFalse(GameView.start_skirt);
        click(engine, 317, 220);   // a dress takes off the pants
        click(engine, 364, 42);
        assertTrue(GameView.start_dress);
        assertFalse(GameView.start_pants);
        click(engine, 317, 100);   // a coat takes off the dress
        click(engine, 364, 42);
        assertTrue(GameView.start_coat);
        assertFalse(GameView.start_dress);

        click(engine, 277, 20);    // costume 0 replaces everything, hair too
        click(engine, 364, 42);
        assertTrue(GameView.start_kost);
        assertFalse(GameView.start_coat || GameView.start_hair);
        click(engine, 317, 60);    // a hairstyle takes costume 0 off
        click(engine, 364, 42);
        assertTrue(GameView.start_hair);
        assertFalse(GameView.start_kost);

        click(engine, 317, 140);   // shoes
        click(engine, 364, 42);
        click(engine, 277, 20);    // costume 3 keeps the hair, takes off the shoes
        // Item rows lie 39 px apart from y 42, so y 159 is the fourth row: costume 0 + 3 = 3 with
        // the list unscrolled.
        click(engine, 364, 159);
        assertEquals(3, GameView.num_kost);
        assertTrue(GameView.start_kost && GameView.start_hair);
        assertFalse(GameView.start_shoes);
        click(engine, 317, 140);   // shoes take costume 3 off
        click(engine, 364, 42);
        assertTrue(GameView.start_shoes);
        assertFalse(GameView.start_kost);
    }

    @Test
    public void hairHasThreePagesAndDressesTwo()
    {
        // (370, 229) pages down and (370, 11) pages up, each by 5 items, wrapping at either end.
        click(engine, 200, 205);
        click(engine, 317, 60);
        // Hair has three pages, so three downward taps go 5, 10 and then wrap to 0.
        int[] down = {5, 10, 0};
        for (int i = 0; i < down.length; i++)
        {
            click(engine, 370, 229);
            assertEquals(down[i], GameView.scroll);
        }
        // Paging up from 0 wraps to the last page, 10, and then goes to 5.
        click(engine, 370, 11);
        assertEquals(10, GameView.scroll);
        click(engine, 370, 11);
        assertEquals(5, GameView.scroll);
        // With scroll 5, the second row at y 81 holds hair 5 + 1 = 6.
        assertEquals(color(Res.IMG_BTN_HAIR6), pixel(engine, 364, 81));
        click(engine, 364, 81);
        assertEquals(6, GameView.num_hair);

        // Changing category resets scroll to 0. Dresses have two pages, so both directions just
        // alternate between 0 and 5.
        click(engine, 317, 220);
        assertEquals(0, GameView.scroll);
        click(engine, 370, 11);
        assertEquals(5, GameView.scroll);
        click(engine, 370, 229);
        assertEquals(0, GameView.scroll);
        click(engine, 370, 229);
        assertEquals(5, GameView.scroll);
        // The third row at y 120 with scroll 5 picks dress 5 + 2 = 7.
        click(engine, 364, 120);
        assertEquals(7, GameView.num_dress);
    }

    @Test
    public void releaseOffThePressedButtonFiresNothing() throws Exception
    {
        // The press lands on Help and the release on About, so neither button fires and the menu
        // stays.
        engine.pointerPressed(135, 205);
        engine.pointerReleased(275, 205);
        assertTrue(currentView(engine) instanceof MenuView);
    }

    @Test
    public void helpTextScrollsNoFurtherThanItsFirstAndLastLines()
    {
        click(engine, 135, 205);
        drag(200, 10, 200, 220);   // back to the first line, wherever another test left it
        // Scroll is clamped at the first line, so another downward drag must leave the frame
        // unchanged.
        int[] top = screen(engine);
        drag(200, 10, 200, 220);
        assertArrayEquals(top, screen(engine));

        // Two upward drags of 210 px reach the end of the text; a third must change nothing.
        drag(200, 220, 200, 10);
        drag(200, 220, 200, 10);
        int[] bottom = screen(engine);
        drag(200, 220, 200, 10);
        assertArrayEquals(bottom, screen(engine));
        assertFalse(Arrays.equals(top, bottom));
        boolean lastLineShown = false;
        // Any pixel with RGB 0 in the band y 205..224, x 45..349 counts as the last line drawn.
        // The index is y * 400 + x because the screen is 400 px wide.
        for (int y = 205; y < 225; y++)
            for (int x = 45; x < 350; x++)
                lastLineShown |= (bottom[y * 400 + x] & 0xFFFFFF) == 0;
        assertTrue(lastLineShown);
    }

    @Test
    public void bannerStandsOverTheLeftEdgeWithControlsBesideIt() throws Exception
    {
        // The banner covers the left 40 px, so the mute button starts at x 42. The banner stays
        // over the help and game views.
        assertEquals(BANNER_COLOR, pixel(engine, 20, 120));
        assertEquals(color(Res.IMG_BTN_MUTE), pixel(engine, 42, 2));
        click(engine, 135, 205);
        assertEquals(BANNER_COLOR, pixel(engine, 20, 120));
        click(engine, 378, 22);
        click(engine, 200, 205);
        assertEquals(BANNER_COLOR, pixel(engine, 20, 220));
        // In the game, the pause button takes the spot at (42, 2). The pause view then shows mute
        // there.
        assertEquals(color(Res.IMG_BTN_PAUSE), pixel(engine, 42, 2));
        click(engine, 60, 20);
        assertEquals(color(Res.IMG_BTN_MUTE), pixel(engine, 42, 2));
    }

    @Test
    public void touchesOnTheBannerNeverReachTheGameAndReleasePausesRendering() throws Exception
    {
        click(engine, 200, 205);
        click(engine, 317, 220);
        click(engine, 364, 42);
        // The tap is taken by the banner: the dress stays on, and the release also stops the
        // render thread until showNotify.
        click(engine, 20, 220);    // button 6 lies under the banner
        assertTrue(GameView.start_dress);
        assertFalse(rendering(engine));
        engine.showNotify();
        assertTrue(rendering(engine));
    }

    @Test
    public void unlockRemovesTheBannerAndBlockerShowsPause() throws Exception
    {
        // After unlock, (20, 120) shows the game background, and a tap at (20, 220) reaches button
        // 6 and removes the dress.
        engine.onAppUnlock();
        click(engine, 200, 205);
        assertEquals(color(ImageHelper.getInstance().loadImage("/img/bg.jpg")), pixel(engine, 20, 120));
        click(engine, 317, 220);
        click(engine, 364, 42);
        click(engine, 20, 220);
        assertFalse(GameView.start_dress);

        // A blocker shown mid-game switches to the pause view.
        engine.onBlockerShow();
        assertTrue(currentView(engine) instanceof PauseView);
    }

    /**
     * The drag passes the midpoint. For example, (200, 10) to (200, 220) moves through (200, 115),
     * so pointerDragged runs twice with 105 px steps.
     */
    private static void drag(int x, int y, int toX, int toY)
    {
        engine.pointerPressed(x, y);
        engine.pointerDragged((x + toX) / 2, (y + toY) / 2);
        engine.pointerDragged(toX, toY);
        engine.pointerReleased(toX, toY);
    }
}
