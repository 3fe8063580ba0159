package com.torvelia.kawaii.engine;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

import javax.microedition.lcdui.Image;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;

/**
 * Starts the game headless in MicroEmulator, as its window does, and acts on it as a user would.
 */
final class Running
{
    /**
     * A relative path, so the tests must run with the project root as the working directory.
     */
    static final String JAD = "src/main/resources/kawaii.jad";

    /** Starts the MIDlet with the descriptor at jad on a screen of width x height, until it is shown. */
    static Engine start(String jad, int width, int height) throws InterruptedException
    {
        // --resizableDevice sets the screen size, and Main is the MIDlet to start.
        Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "" + width, "" + height,
                "--propertiesjad", jad, "com.torvelia.kawaii.main.Main"});
        Engine engine = Engine.getInstance();
        // Waits at most 500 * 10 ms = 5 s for the canvas to be shown. On time-out the engine is
        // returned anyway, and later assertions fail instead.
        for (int wait = 0; wait < 500 && !engine.isShown(); wait++)
            Thread.sleep(10);
        return engine;
    }

    /** A copy of the descriptor with BLOCKER_ENABLED set to FALSE. */
    static String freeBuildJad() throws IOException
    {
        File jad = File.createTempFile("kawaii", ".jad");
        jad.deleteOnExit();
        String text = new String(Files.readAllBytes(new File(JAD).toPath()), "UTF-8");
        // Only the exact text "BLOCKER_ENABLED: TRUE" is replaced. Any other spelling in the
        // descriptor leaves the copy unchanged.
        Files.write(jad.toPath(), text.replace("BLOCKER_ENABLED: TRUE", "BLOCKER_ENABLED: FALSE").getBytes("UTF-8"));
        return jad.getPath();
    }

    static void click(Engine engine, int x, int y)
    {
        engine.pointerPressed(x, y);
        engine.pointerReleased(x, y);
    }

    /** The Back command, delivered as the emulator delivers commands. */
    static void back()
    {
        DisplayAccess display = MIDletBridge.getMIDletAccess().getDisplayAccess();
        // Takes the current screen's first command as Back, so this relies on Back being command
        // 0.
        CommandUI back = (CommandUI) display.getCurrentUI().getCommandsUI().elementAt(0);
        display.commandAction(back.getCommand(), display.getCurrent());
    }

    /** The screen as the engine paints it. */
    static int[] screen(Engine engine)
    {
        // Paints into an off-screen image of the display size, so results do not depend on when
        // the render thread last drew.
        Image image = Image.createImage(Engine.displayWidth, Engine.displayHeight);
        engine.paint(image.getGraphics());
        int[] pixels = new int[Engine.displayWidth * Engine.displayHeight];
        image.getRGB(pixels, 0, Engine.displayWidth, 0, 0, Engine.displayWidth, Engine.displayHeight);
        return pixels;
    }

    static int pixel(Engine engine, int x, int y)
    {
        // Alpha is dropped so the value compares with color() on RGB alone.
        return screen(engine)[y * Engine.displayWidth + x] & 0xFFFFFF;
    }

    /** The colour of a (flat) image. */
    static int color(Image image)
    {
        int[] pixel = new int[1];
        // Reads only pixel (0,0), which is why the image must be flat.
        image.getRGB(pixel, 0, 1, 0, 0, 1, 1);
        return pixel[0] & 0xFFFFFF;
    }

    static Object currentView(Engine engine) throws Exception
    {
        Field field = Engine.class.getDeclaredField("currentView");
        field.setAccessible(true);
        return field.get(engine);
    }

    /** Whether the render thread draws frames: lastFrameTime moves on with each one. */
    static boolean rendering(Engine engine) throws InterruptedException
    {
        // The sleep on each side is three frame intervals, so a running thread draws at least one
        // frame between the reads, while a paused one leaves lastFrameTime unchanged.
        Thread.sleep(3 * Engine.INTERVAL);
        long frame = engine.lastFrameTime;
        Thread.sleep(3 * Engine.INTERVAL);
        return engine.lastFrameTime != frame;
    }
}
