package com.pelsavia.common.util;

/**
 * Prepares stored text for display.
 */
public final class StringConverter
{
    private StringConverter()
    {
    }

    /**
     * @return the text with Windows and old Mac line ends written as "\n"
     */
    public static String convert(String text)
    {
        if (text == null)
        {
            return null;
        }
        // "\r\n" is replaced first, or it would become two line ends. Example: "a\r\nb\rc" gives
        // "a\nb\nc".
        return text.replace("\r\n", "\n").replace('\r', '\n');
    }
}
