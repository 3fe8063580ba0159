/*
 * Replacement for com.am.activity.tools.L10n, part of the com.am libraries that this project
 * imports and that could not be had: written from its callers in this project.
 */
package com.am.activity.tools;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Hashtable;

/**
 * The application's strings, read once from /lang/en.txt: one "key=value" line each, in UTF-8. A
 * key may hold spaces; it ends at the first '='.
 */
public class L10n
{
    private static Hashtable strings;

    public static String get(String key)
    {
        if (strings == null)
            strings = load("/lang/en.txt");
        return (String) strings.get(key);
    }

    private static Hashtable load(String path)
    {
        Hashtable table = new Hashtable();
        StringBuffer text = new StringBuffer();
        try
        {
            InputStream in = L10n.class.getResourceAsStream(path);
            Reader reader = new InputStreamReader(in, "UTF-8");
            char[] buffer = new char[512];
            for (int n; (n = reader.read(buffer)) > 0; )
                text.append(buffer, 0, n);
            reader.close();
        } catch (IOException e)
        {
            throw new RuntimeException("Cannot read " + path + ": " + e);
        }

        String lines = text.toString();
        int start = 0;
        while (start < lines.length())
        {
            int end = lines.indexOf('\n', start);
            if (end < 0)
                end = lines.length();
            String line = lines.substring(start, end).trim();
            int separator = line.indexOf('=');
            if (separator > 0)
                table.put(line.substring(0, separator), line.substring(separator + 1));
            start = end + 1;
        }
        return table;
    }
}
