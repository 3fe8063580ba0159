/*
 * MIDlet entry point that builds the engine, starts it, and ends the MIDlet when the engine exits.
 */
package com.torvelia.kawaii.main;

import com.am.ashamidlet.AshaMidlet;
import com.torvelia.kawaii.engine.Engine;

public class Main extends AshaMidlet
{
    public void onCreate()
    {

        // Init engine
        Engine engine = new Engine(this);
        // init must run before startApp, which uses the game thread that init creates.
        engine.init();

        // Start engine
        engine.startApp();
    }

    public void onPause() {}
    public void onDestroy()
    {
        // Notify destroy to parent class
        this.notifyDestroyed();
    }
    public void onResume() {}
}
