/*
 * Replacement for com.am.ashamidlet.AshaMidlet, part of the com.am libraries that this project
 * imports and that could not be had: written from its callers in this project.
 */
package com.am.ashamidlet;

import javax.microedition.midlet.MIDlet;

/**
 * MIDlet base that turns the MIDP life cycle into onCreate, onPause, onResume and onDestroy, and
 * keeps the running MIDlet for getInstance.
 */
public abstract class AshaMidlet extends MIDlet
{
    private static AshaMidlet instance;

    private boolean created;

    protected AshaMidlet()
    {
        instance = this;
    }

    public static AshaMidlet getInstance()
    {
        return instance;
    }

    /**
     * The first call creates the application, later calls resume it.
     */
    protected void startApp()
    {
        if (created)
        {
            onResume();
            return;
        }
        created = true;
        onCreate();
    }

    protected void pauseApp()
    {
        onPause();
    }

    /**
     * MIDlet.notifyDestroyed marks the MIDlet destroyed before the host is told, so the host does
     * not call destroyApp again when onDestroy notifies it.
     */
    protected void destroyApp(boolean unconditional)
    {
        onDestroy();
    }

    public abstract void onCreate();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onDestroy();
}
