/*
 * Stand-in for com.am.resad.BannerSprite, the ad service's banner, which is not rebuilt here: it
 * shows no real ad and fetches nothing, only a blank placeholder where the banner stands.
 */
package com.am.resad;

import javax.microedition.lcdui.Graphics;

/**
 * The banner's place on the screen; it is drawn and takes touches while ads are enabled.
 */
public class BannerSprite
{
    private static final int PLACEHOLDER_COLOR = 0xDDDDDD;

    private final Ad ad;
    private final int x, y, width, height;

    BannerSprite(Ad ad, int x, int y, int width, int height)
    {
        this.ad = ad;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void paint(Graphics g)
    {
        if (!ad.isEnabled())
            return;
        g.setColor(PLACEHOLDER_COLOR);
        g.fillRect(x, y, width, height);
    }

    public boolean touchDown(int touchX, int touchY)
    {
        return contains(touchX, touchY);
    }

    public boolean touchUp(int touchX, int touchY)
    {
        return contains(touchX, touchY);
    }

    private boolean contains(int touchX, int touchY)
    {
        return ad.isEnabled() && touchX >= x && touchX < x + width && touchY >= y && touchY < y + height;
    }
}
