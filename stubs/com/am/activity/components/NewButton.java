/*
 * Replacement for com.am.activity.components.NewButton, part of the com.am libraries that this
 * project imports and that could not be had: written from its callers in this project.
 */
package com.am.activity.components;

import com.am.activity.main.Activity;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * A button: a sprite with an id of its own, added to the activity that it belongs to.
 */
public class NewButton extends Sprite
{
    private static int lastID;

    private final int id;

    private NewButton(Image image)
    {
        super(image);
        id = ++lastID;
    }

    public static NewButton createButtonWithImage(Activity activity, Image image)
    {
        NewButton button = new NewButton(image);
        activity.append(button);
        return button;
    }

    public int getID()
    {
        return id;
    }

    /**
     * Draws the caption; a button made with an image has none.
     */
    public void printText(Graphics g)
    {
    }
}
