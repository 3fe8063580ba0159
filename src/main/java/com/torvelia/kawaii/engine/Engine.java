package com.torvelia.kawaii.engine;

import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.interfaces.ActivityListener;
import com.am.activity.tools.AudioManager;
import com.am.ashamidlet.Settings;
import com.am.blockapplib.main.BlockerListener;
import com.am.resad.Ad;
import com.am.resad.BannerSprite;
import com.torvelia.kawaii.content.Res;
import com.torvelia.kawaii.main.Main;
import com.torvelia.kawaii.views.AboutView;
import com.torvelia.kawaii.views.GameView;
import com.torvelia.kawaii.views.HelpView;
import com.torvelia.kawaii.views.MenuView;
import com.torvelia.kawaii.views.PauseView;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.midlet.MIDlet;

/**
 * Canvas that owns the view set and the render thread; it routes key, pointer and command input to
 * whichever view is current.
 */
public class Engine extends GameCanvas implements CommandListener, ActivityListener, BlockerListener
{
    private Ad ad;
    
    private BannerSprite bannerSprite;

    private boolean showBanner = false;


    // Activity events constant
    public final static int EVENT_SHOW_MENU = 101;         // Return to menu
    public final static int EVENT_SHOW_ABOUT = 102;        // Show about screen
    public final static int EVENT_SHOW_HELP = 103;         // Show help screen
    public final static int EVENT_SHOW_PAUSE = 104;        // Show pause menu
    public final static int EVENT_START_NEW_GAME = 105;    // Start new game
    public final static int EVENT_RESUME_GAME = 106;       // Return to game, after return state
    public final static int EVENT_SHOW_END_GAME = 107;	   // Show endgame menu and stop game
    public final static int EVENT_SHOW_CHOISE_HERO = 108;  // Show choise menu
    public final static int EVENT_SHOW_CHOISE_TIME = 109;  // Show settings menu
    public final static int EVENT_EXIT = 333;              // Exit from application


    // Game logic interval (in millis)
    public static long INTERVAL = 100;

    // MIDlet reference
    private static MIDlet mainMIDlet;

    // Display properties
    public static int displayWidth;
    public static int displayHeight;

    /**
     * Application variables
     */
    private Graphics g;                   // Current graphics
    private ActivityInterface currentView;        // Current view
    private ActivityInterface menuView;           // Menu view
    private ActivityInterface aboutView;          // About view
    private ActivityInterface helpView;           // Help view
    private ActivityInterface gameView;           // Game view
    private ActivityInterface pauseView;          // Pause menu

    // Standard commands
    private Command backCommand;

    // Main Thread
    private GameThread gameThread;

    // Static instance for singleton support
    private static Engine instance;

    // True while the music is stopped
    public static boolean musicMuted;

    // Audio manager instance
    public static AudioManager audioManager;

    // Delta time between frames (in seconds)
    public float deltaTime;
    // Timestamp of the last frame (in millis)
    public long lastFrameTime;

    // Constructor create main canvas for game
    public Engine(MIDlet mainMIDlet)
    {
        // true suppresses key events for the game action keys, so input arrives through the
        // pointer callbacks and commands.
        super(true);
        
        this.mainMIDlet = mainMIDlet;
        setFullScreenMode(true);

        // Calculate some display variables
        calculateDisplayVariables();

        // Set display size for Resourse Class, and initialize her manager
        Res.init(displayWidth, displayHeight);

        // Read blocker setting and create ad instance
        String flag = Settings.get("BLOCKER_ENABLED");
        // Settings.get must return a non-null value for this key, otherwise construction fails
        // here.
        showBanner = flag.equals("TRUE");
	// Must run before init, which reads Ad.getInstance to build the banner sprite.
	Ad.createInstance(mainMIDlet, displayWidth, displayHeight, showBanner);
    }


    public void startApp()
    {
        Display.getDisplay(mainMIDlet).setCurrent(this);
        gameThread.requestStart();

        // Show Main Menu on start
        handleEvent(EVENT_SHOW_MENU);
    }

    public void pauseApp()
    {
        gameThread.requestPause();
    }

    public void resumeApp()
    {
        gameThread.requestStart();
    }

    public void exitApp()
    {
        gameThread.requestStop();

        // Notify parent MIDlet
        Main.getInstance().onDestroy();
    }

    /**
     * This function handle all application event
     */
    public void handleEvent(int event)
    {
        switch (event)
        {
        case EVENT_SHOW_MENU:
            changeView(menuView);
            break;

        case EVENT_SHOW_ABOUT:
            changeView(aboutView);
            break;

        case EVENT_SHOW_HELP:
            changeView(helpView);
            break;

        case EVENT_SHOW_PAUSE:
            changeView(pauseView);
            break;
        // Resets the static outfit flags before the game view is shown; only hair starts enabled.
        case EVENT_START_NEW_GAME:
    	    GameView.type = 0;
    	    GameView.start_coat = false;
    	    GameView.start_shoes = false;
    	    GameView.start_skirt = false;
    	    GameView.start_pants = false;
    	    GameView.start_dress = false;
    	    GameView.start_kost = false;
    	    GameView.start_hair = true;
            changeView(gameView);
            break;

        case EVENT_RESUME_GAME:
            changeView(gameView);
            break;

        case EVENT_EXIT:
            exitApp();
            break;
        }
    }

    /**
     * Initialize all application resources
     */
    public void init()
    {
        // Set first so views created below can reach the engine through getInstance while they
        // initialise.
        instance = this;

        // Initialize main thread
        gameThread = new GameThread(this);

        musicMuted = false; 			// Music is on by default
        audioManager = AudioManager.getInstance();


        // Music starts playing at init, as musicMuted is false.
        audioManager.loopSample(Res.SND);

        if (isShowBanner()) {
            // Create banner sprite
            bannerSprite = Ad.getInstance().createBannerSprite(270, "left", "bottom");
        }

        // Create Back command and add it to Canvas
        if (backCommand == null)
        {
            backCommand = new Command("Back", Command.BACK, 1);
            addCommand(backCommand);
            setCommandListener(this);
        }

        // Each view is built only once, so calling init again keeps the existing views and their
        // state.
        if(gameView == null)
        {
            gameView = new GameView(displayWidth, displayHeight);
            gameView.initResources();
        }

        if(helpView == null)
        {
            helpView = new HelpView(displayWidth, displayHeight);
            helpView.initResources();
        }

        if(aboutView == null)
        {
            aboutView = new AboutView(displayWidth, displayHeight);
            aboutView.initResources();
        }

        if(menuView == null)
        {
            menuView = new MenuView(displayWidth, displayHeight);
            menuView.initResources();
        }

        if(pauseView == null)
        {
            pauseView = new PauseView(displayWidth, displayHeight);
            pauseView.initResources();
        }
    }

    /**
     * Paint all application graphics
     */
    public void paint(Graphics g)
    {
        // Black drawing color
        g.setColor(Res.COLOR_BLACK);

        // A view whose fields are not ready yet may throw here; the banner is still painted
        // afterwards.
        try
        {
            // Paint current displayable view
            if (currentView != null)
                currentView.paint(g, 0, 0);

        } catch (NullPointerException exc)
        {
            exc.printStackTrace();

        }
        
        // Painted after the view so the banner stays on top.
        if (bannerSprite != null)
            bannerSprite.paint(g);
    }

    protected void hideNotify()
    	{
    		  // app must pause its tasks because it can't be reached by the user
    		  // anymore
    		  // Usually it begins with minimizing the application
    		pauseApp();
    		// Stops music while hidden and turns it back on when shown; the flag guards keep
    		// repeated calls from acting twice.
    		turnOffMusic();
    	}
    
    protected void showNotify()
    	{
    		// app is reached by the user so it must recover its tasks
    		resumeApp();
    		turnOnMusic();
    	}

    /**
     * Changes current view
     */

    private void changeView(ActivityInterface targetView)
    {
        currentView = targetView;

        // Lets the target view reload state each time it becomes current, not only at creation.
        if (currentView != null)
            currentView.refreshResources();
    }
    
    
    public void render()
	{
		// Fetched every frame and painted off-screen; flushGraphics then copies it to the display.
		g = getGraphics();
		
		paint(g);

		flushGraphics();
	}

    public void pointerPressed(int x, int y)
    {
	// A touch the banner consumes never reaches the view; without a banner every press goes to the
	// view. currentView must be set by then, which startApp does through EVENT_SHOW_MENU.
	if (bannerSprite == null || !bannerSprite.touchDown(x, y)) {
	    currentView.pointerPressed(x, y);
	}

    }

    public void pointerReleased(int x, int y)
    {
	// Releasing on the banner pauses the render thread instead of passing the release to the view.
	if (bannerSprite != null && bannerSprite.touchUp(x, y)) {
	    pauseApp();
	} else
	    currentView.pointerReleased(x, y);
    }

    public void pointerDragged(int x, int y)
    {
	currentView.pointerDragged(x, y);
    }

    /**
     * Calculate some display-dependent variables
     */
    private void calculateDisplayVariables()
    {
	g = getGraphics();

        displayHeight = getHeight();
        displayWidth = getWidth();
    }

    /**
     * Capture standard events
     */
    public void commandAction(Command command, Displayable displayable)
    {
        if (command == backCommand)
        {
            // Back on the main menu exits the application; on any other view it returns to the
            // menu.
            if (currentView == menuView) exitApp();
            else handleEvent(EVENT_SHOW_MENU);
        }
    }

    public void changeState(int state)
    {
    }

    /**
     * Main thread. Render the application and calculate
     * bounces for application.
     */
    static class GameThread extends Thread
    {
        private volatile boolean pause, stop, started;
        private final Engine engine;

        public GameThread(Engine engine)
        {
            this.engine = engine;

            pause = true;
            stop = false;
            started = false;
        }

        /**
         * The first call starts the thread; later calls wake it from wait. The pause flag is
         * cleared before notify so the woken loop does not wait again. startApp and showNotify
         * call it from two threads, so only one of them may start the thread.
         */
        public synchronized void requestStart()
        {
            engine.lastFrameTime = System.currentTimeMillis();
            pause = false;

            if (!started)
            {
                start();
                started = true;
            } else
            {
                synchronized (this)
                {
                    notify();
                }
            }
        }

        public void requestPause()
        {
            pause = true;
        }

        /**
         * Only sets a flag; the loop exits after its current pass, and a thread already waiting in
         * the paused state never checks it because requestStop sends no notify.
         */
        public void requestStop()
        {
            stop = true;
        }

        public void run()
        {
            System.out.println ("Run start");
            long time = 0;

            while (!stop)
            {
                try
                {
                    if (pause)
                    {
                        synchronized (this)
                        {
                            // Wait for notification about resume, unless requestStart ran since
                            // the check above
                            if (pause)
                                wait();
                            // After waking, the loop re-tests stop and pause before rendering, so
                            // a spurious wakeup while still paused simply waits again.
                            continue;
                        }
                    }

                    // Put current time
                    time = System.currentTimeMillis();

                    // Render current state
                    engine.render();

                    // Handle interval
                    time = INTERVAL - (System.currentTimeMillis() - time);

                    // Initialize deltaTime for next frame
                    engine.deltaTime = (float)(System.currentTimeMillis() - engine.lastFrameTime)/1000;

                    // Set up last frame timestamp
                    engine.lastFrameTime = System.currentTimeMillis();

                    // Wait for next frame
                    Thread.sleep(time < 0 ? 0 : time);
                } catch (Exception e)
                {
                    System.out.println("Exception!!!");
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Get a static instance of Engine.
     * Supports design pattern "Singleton"
     */
    public static Engine getInstance()
    {
        return instance;
    }

    /**
     * Turn on application music
     */
    public static void turnOnMusic()
    {
        if (musicMuted)
        {
            musicMuted = false;
            // List of samples that contains music
            audioManager.loopSample(Res.SND);
        }
    }

    /**
     * Turn off application music
     */
    public static void turnOffMusic()
    {
        if (!musicMuted)
        {
            musicMuted = true;
            // List of samples that contains music
            audioManager.stopPlayer(Res.SND);
        }
    }

    /**
     * Flips playback: a false flag means music is playing, so it is stopped; otherwise it is
     * restarted.
     */
    public static void switchMusic() {
        if (!musicMuted) {
            turnOffMusic();
        } else {
            turnOnMusic();
        }
    }

    public boolean isShowBanner() {
        return showBanner;
    }

    /**
     * Once the app is unlocked, ads are switched off.
     */
    public void onAppUnlock() {
        Ad.getInstance().setEnabled(false);
    }

    /**
     * A blocker screen pauses the game by switching to the pause view.
     */
    public void onBlockerShow() {
        handleEvent(EVENT_SHOW_PAUSE);
    }

    public void onBlockerHide() {
    }
}
