/*
 * Replacement for com.am.blockapplib.main.BlockerListener, the interface through which the app
 * blocker library, outside this program, calls the application; written from its implementation
 * in Engine.
 */
package com.am.blockapplib.main;

public interface BlockerListener
{
    /** The application was unlocked. */
    void onAppUnlock();

    /** The blocker screen is shown over the application. */
    void onBlockerShow();

    /** The blocker screen is hidden again. */
    void onBlockerHide();
}
