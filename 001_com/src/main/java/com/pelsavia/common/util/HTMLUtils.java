package com.pelsavia.common.util;

import java.util.regex.Pattern;

/**
 * Turns HTML text (notes, notebook topics) into plain text.
 */
public final class HTMLUtils
{
    private static final Pattern LINE_BREAKS = Pattern.compile("(?i)<\\s*(br|/p|/div|/li|/tr|/h[1-6])\\s*/?\\s*>");
    private static final Pattern HIDDEN = Pattern.compile("(?is)<\\s*(script|style|head)[^>]*>.*?<\\s*/\\s*\\1\\s*>");
    private static final Pattern TAGS = Pattern.compile("(?s)<[^>]*>");

    private HTMLUtils()
    {
    }

    /**
     * @return the text without tags, scripts and styles; line-ending tags (br, /p, /div...) become
     *         line breaks and entities are decoded. Null stays null.
     */
    public static String getRawTextFromHTMLString(String html)
    {
        if (html == null)
        {
            return null;
        }
        // Script, style and head blocks go first, with their contents, so the tag pass cannot
        // leave their text behind.
        String text = HIDDEN.matcher(html).replaceAll("");
        // Line-ending tags become newlines before the other tags are stripped, so their breaks
        // survive.
        text = LINE_BREAKS.matcher(text).replaceAll("\n");
        text = TAGS.matcher(text).replaceAll("");
        // Entities are decoded only after the tags are gone, so an encoded "&lt;b&gt;" stays as
        // text. Non-breaking spaces become plain spaces.
        text = EncodingUtil.decodeHTML(text).replace('\u00A0', ' ');
        StringBuilder sb = new StringBuilder(text.length());
        // Blank lines are dropped and runs of spaces or tabs become one space. Input with no
        // visible text gives "".
        for (String line : text.split("\r?\n", -1))
        {
            String trimmed = line.replaceAll("[ \t]+", " ").trim();
            if (trimmed.length() > 0)
            {
                if (sb.length() > 0)
                {
                    sb.append('\n');
                }
                sb.append(trimmed);
            }
        }
        return sb.toString();
    }

    /**
     * @return the plain text of a notebook topic written as HTML
     */
    public static String getRawTextFromNotebookHTMLString(String html)
    {
        return getRawTextFromHTMLString(html);
    }
}
