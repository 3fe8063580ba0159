/*
 * Replacement for com.am.activity.main.Activity, part of the com.am libraries that this project
 * imports and that could not be had: written from its callers in this project.
 */
package com.am.activity.main;

import com.am.activity.components.NewButton;

import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.LayerManager;

/**
 * A screen: a layer manager holding its buttons (created through NewButton, so they lie above the
 * layers appended after them) that turns pointer input into button callbacks.
 */
public abstract class Activity extends LayerManager
{
    protected int activityWidth;
    protected int activityHeight;

    // The button under the last press, or null
    private NewButton pressedButton;

    public Activity(int width, int height)
    {
        activityWidth = width;
        activityHeight = height;
    }

    public boolean pointerPressed(int x, int y)
    {
        pressedButton = buttonAt(x, y);
        if (pressedButton == null)
            return false;
        buttonIsPressed(pressedButton.getID());
        return true;
    }

    /**
     * A release fires only on the button that was pressed.
     */
    public boolean pointerReleased(int x, int y)
    {
        NewButton button = pressedButton;
        pressedButton = null;
        if (button == null || buttonAt(x, y) != button)
            return false;
        buttonIsReleased(button.getID());
        return true;
    }

    public boolean pointerDragged(int x, int y)
    {
        if (pressedButton == null)
            return false;
        buttonIsDragged(x, y, pressedButton.getID());
        return true;
    }

    /**
     * The topmost visible button under the point: the one with the lowest layer index.
     */
    private NewButton buttonAt(int x, int y)
    {
        for (int i = 0; i < getSize(); i++)
        {
            Layer layer = getLayerAt(i);
            if (layer instanceof NewButton && layer.isVisible()
                    && x >= layer.getX() && x < layer.getX() + layer.getWidth()
                    && y >= layer.getY() && y < layer.getY() + layer.getHeight())
                return (NewButton) layer;
        }
        return null;
    }

    public abstract void buttonIsPressed(int id);

    public abstract void buttonIsReleased(int id);

    public abstract void buttonIsDragged(int x, int y, int id);
}
