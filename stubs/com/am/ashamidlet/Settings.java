/*
 * Replacement for com.am.ashamidlet.Settings, part of the com.am libraries that this project
 * imports and that could not be had: written from its callers in this project.
 */
package com.am.ashamidlet;

/**
 * Application settings, read from the running MIDlet's descriptor attributes.
 */
public class Settings
{
    public static String get(String key)
    {
        return AshaMidlet.getInstance().getAppProperty(key);
    }
}
