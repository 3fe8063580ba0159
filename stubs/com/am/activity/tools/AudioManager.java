/*
 * Replacement for com.am.activity.tools.AudioManager, part of the com.am libraries that this
 * project imports and that could not be had: written from its callers in this project.
 */
package com.am.activity.tools;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import java.util.Hashtable;

/**
 * Plays the application's sound resources through MMAPI, one Player per resource path. Errors from
 * the platform are printed and the application goes on without sound.
 */
public class AudioManager
{
    private static AudioManager instance;

    private final Hashtable players = new Hashtable();

    public static AudioManager getInstance()
    {
        if (instance == null)
            instance = new AudioManager();
        return instance;
    }

    /**
     * Plays the MP3 resource at path over and over until stopPlayer.
     */
    public void loopSample(String path)
    {
        try
        {
            Player player = (Player) players.get(path);
            if (player == null)
            {
                player = Manager.createPlayer(getClass().getResourceAsStream(path), "audio/mpeg");
                player.setLoopCount(-1);
                players.put(path, player);
            }
            player.start();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void stopPlayer(String path)
    {
        Player player = (Player) players.get(path);
        if (player == null)
            return;
        try
        {
            player.stop();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
