/*
 * Stand-in for com.am.resad.Ad, the ad service's client library, which is not rebuilt here: it
 * shows no real ad and fetches nothing. It only places a blank banner so that the project's
 * banner code runs.
 */
package com.am.resad;

import javax.microedition.midlet.MIDlet;

/**
 * The one ad client for the screen size it was created with.
 */
public class Ad
{
    // Thickness of a banner strip, in pixels
    private static final int BANNER_SIZE = 40;

    private static Ad instance;

    private final int width, height;
    private boolean enabled;

    private Ad(int width, int height, boolean enabled)
    {
        this.width = width;
        this.height = height;
        this.enabled = enabled;
    }

    public static void createInstance(MIDlet midlet, int width, int height, boolean show)
    {
        instance = new Ad(width, height, show);
    }

    public static Ad getInstance()
    {
        return instance;
    }

    /**
     * A strip 40 px thick along the screen: standing (rotation 90 or 270) at the "left" or "right"
     * edge, or lying (0 or 180) at the "top" or "bottom" edge.
     */
    public BannerSprite createBannerSprite(int rotation, String horizontal, String vertical)
    {
        boolean standing = rotation == 90 || rotation == 270;
        int bannerWidth = standing ? BANNER_SIZE : width;
        int bannerHeight = standing ? height : BANNER_SIZE;
        int x = "right".equals(horizontal) ? width - bannerWidth : 0;
        int y = "bottom".equals(vertical) ? height - bannerHeight : 0;
        return new BannerSprite(this, x, y, bannerWidth, bannerHeight);
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    boolean isEnabled()
    {
        return enabled;
    }
}
