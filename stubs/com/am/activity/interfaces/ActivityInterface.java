/*
 * Replacement for com.am.activity.interfaces.ActivityInterface, part of the com.am libraries that
 * this project imports and that could not be had: written from its callers in this project.
 */
package com.am.activity.interfaces;

import javax.microedition.lcdui.Graphics;

/**
 * A screen as the canvas drives it: resources, painting and pointer input.
 */
public interface ActivityInterface
{
    void initResources();

    void refreshResources();

    void paint(Graphics g, int x, int y);

    boolean pointerPressed(int x, int y);

    boolean pointerReleased(int x, int y);

    boolean pointerDragged(int x, int y);
}
