package com.pelsavia.collaboration.cal.html;

import com.pelsavia.common.util.StringConverter;

/**
 * Turns plain text into HTML that shows the same text: markup characters are escaped and line
 * breaks become &lt;br&gt;.
 */
public final class HtmlConverter
{
    private HtmlConverter()
    {
    }

    /**
     * Null gives null.
     */
    public static String convert(String text)
    {
        if (text == null)
            return null;
        // The ampersand goes first so the entities added after it are not escaped twice; the br
        // tag comes last so it stays markup.
        return StringConverter.convert(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            .replace("\"", "&quot;").replace("\n", "<br>");
    }
}
