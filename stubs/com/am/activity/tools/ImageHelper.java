/*
 * Replacement for com.am.activity.tools.ImageHelper, part of the com.am libraries that this project
 * imports and that could not be had: written from its callers in this project.
 */
package com.am.activity.tools;

import javax.microedition.lcdui.Image;
import java.io.IOException;
import java.util.Hashtable;

/**
 * Loads images from the application's resources.
 */
public class ImageHelper
{
    private static ImageHelper instance;

    private final Hashtable cache = new Hashtable();

    public static ImageHelper getInstance()
    {
        if (instance == null)
            instance = new ImageHelper();
        return instance;
    }

    public Image loadImage(String path)
    {
        try
        {
            return Image.createImage(path);
        } catch (IOException e)
        {
            throw new RuntimeException("Cannot load image " + path + ": " + e);
        }
    }

    /**
     * The image scaled to width x height, by nearest pixel.
     */
    public Image loadImage(String path, int width, int height)
    {
        Image image = loadImage(path);
        int sourceWidth = image.getWidth();
        int sourceHeight = image.getHeight();
        int[] source = new int[sourceWidth * sourceHeight];
        image.getRGB(source, 0, sourceWidth, 0, 0, sourceWidth, sourceHeight);

        int[] scaled = new int[width * height];
        for (int row = 0; row < height; row++)
            for (int column = 0; column < width; column++)
                scaled[row * width + column] = source[row * sourceHeight / height * sourceWidth + column * sourceWidth / width];
        return Image.createRGBImage(scaled, width, height, true);
    }

    /**
     * Loads the image once; later calls return the same Image.
     */
    public Image loadCached(String path)
    {
        Image image = (Image) cache.get(path);
        if (image == null)
        {
            image = loadImage(path);
            cache.put(path, image);
        }
        return image;
    }
}
