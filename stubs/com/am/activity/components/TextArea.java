/*
 * Replacement for com.am.activity.components.TextArea, part of the com.am libraries that this
 * project imports and that could not be had: written from its callers in this project.
 */
package com.am.activity.components;

import com.am.activity.main.Activity;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import java.util.Vector;

/**
 * A box of word-wrapped text that the pointer scrolls vertically.
 */
public class TextArea
{
    private static final Font FONT = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);

    private final Vector lines = new Vector();
    private final int x, y, width, height;

    private int textColor;
    // Vertical shift of the text, from 0 (first line at the top) down to minScroll
    private int scroll;
    private final int minScroll;
    // Pointer y of the last press or drag inside the box; dragging only follows a press inside it
    private int lastY;
    private boolean dragging;

    private TextArea(String text, int width, int height, int x, int y)
    {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;

        String line = null;
        int start = 0;
        while (start <= text.length())
        {
            int end = text.indexOf(' ', start);
            if (end < 0)
                end = text.length();
            String word = text.substring(start, end);
            if (line != null && FONT.stringWidth(line + " " + word) > width)
            {
                lines.addElement(line);
                line = null;
            }
            line = line == null ? word : line + " " + word;
            start = end + 1;
        }
        lines.addElement(line);

        minScroll = Math.min(0, height - lines.size() * FONT.getHeight());
    }

    public static TextArea CreateMultiLineText(Activity activity, String text, int width, int height, int x, int y)
    {
        return new TextArea(text, width, height, x, y);
    }

    public void setTextColor(int color)
    {
        textColor = color;
    }

    public void paint(Graphics g)
    {
        int clipX = g.getClipX(), clipY = g.getClipY();
        int clipWidth = g.getClipWidth(), clipHeight = g.getClipHeight();
        g.clipRect(x, y, width, height);
        g.setColor(textColor);
        g.setFont(FONT);
        for (int i = 0; i < lines.size(); i++)
            g.drawString((String) lines.elementAt(i), x, y + scroll + i * FONT.getHeight(), Graphics.TOP | Graphics.LEFT);
        g.setClip(clipX, clipY, clipWidth, clipHeight);
    }

    public void pointerPressed(int px, int py)
    {
        dragging = contains(px, py);
        lastY = py;
    }

    public void pointerDragged(int px, int py)
    {
        if (!dragging || !contains(px, py))
            return;
        scroll = Math.max(minScroll, Math.min(0, scroll + py - lastY));
        lastY = py;
    }

    private boolean contains(int px, int py)
    {
        return px >= x && px < x + width && py >= y && py < y + height;
    }
}
