/*
 * Replacement for com.am.activity.interfaces.ActivityListener, part of the com.am libraries that
 * this project imports and that could not be had: written from its callers in this project.
 */
package com.am.activity.interfaces;

/**
 * What owns the screens and changes between them.
 */
public interface ActivityListener
{
    void changeState(int state);
}
