package com.pelsavia.common.util;

/**
 * Escaping of text for HTML, XML and JavaScript string literals, and handling of the UTF-8 byte
 * order mark.
 */
public final class EncodingUtil
{
    /**
     * The byte order mark character that marks text as Unicode.
     */
    private static final char BOM = '\uFEFF';

    /**
     * Each key must stay one character long: encodeHTML compares only its first char, while
     * decodeHTML matches the whole entity text.
     */
    private static final String[][] HTML_ENTITIES = {
        {"&", "&amp;"}, {"<", "&lt;"}, {">", "&gt;"}, {"\"", "&quot;"}, {"'", "&#39;"}};

    private EncodingUtil()
    {
    }

    /**
     * @return the text with &amp;, &lt;, &gt;, double and single quotes written as HTML entities
     */
    public static String encodeHTML(String text)
    {
        if (text == null)
        {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            String entity = null;
            for (String[] pair : HTML_ENTITIES)
            {
                if (pair[0].charAt(0) == c)
                {
                    entity = pair[1];
                    break;
                }
            }
            if (entity != null)
            {
                sb.append(entity);
            }
            else
            {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Reverses {@link #encodeHTML(String)}; numeric entities (&amp;#NN; and &amp;#xNN;) are decoded too.
     */
    public static String decodeHTML(String text)
    {
        // Text without '&' can hold no entity and is returned as the same object.
        if (text == null || text.indexOf('&') < 0)
        {
            return text;
        }
        StringBuilder sb = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length())
        {
            char c = text.charAt(i);
            // The nearest ';' after the '&' ends the candidate entity; for any other character no
            // entity is looked for.
            int semi = (c == '&') ? text.indexOf(';', i) : -1;
            // An entity may span at most 11 characters including '&' and ';', which is enough for
            // "&#x10FFFF;" (10). A lone '&' is copied as it is.
            if (semi > i && semi - i <= 10)
            {
                String entity = text.substring(i, semi + 1);
                String decoded = null;
                for (String[] pair : HTML_ENTITIES)
                {
                    if (pair[1].equals(entity))
                    {
                        decoded = pair[0];
                        break;
                    }
                }
                // "&apos;" is decoded as well, so the output of encodeXML also decodes back to the
                // original.
                if (decoded == null && entity.equals("&apos;"))
                {
                    decoded = "'";
                }
                if (decoded == null && entity.startsWith("&#"))
                {
                    try
                    {
                        String num = entity.substring(2, entity.length() - 1);
                        // Example: "&#60;" gives 60 and "&#x3C;" gives 0x3C, both '<'.
                        int cp = (num.startsWith("x") || num.startsWith("X"))
                            ? Integer.parseInt(num.substring(1), 16) : Integer.parseInt(num);
                        // Code points above 0xFFFF become a surrogate pair.
                        decoded = new String(Character.toChars(cp));
                    }
                    catch (IllegalArgumentException e)
                    {
                        // A bad number (NumberFormatException) or an out-of-range code point both
                        // leave the entity as plain text.
                        decoded = null;
                    }
                }
                if (decoded != null)
                {
                    sb.append(decoded);
                    i = semi + 1;
                    continue;
                }
            }
            // An unrecognised entity is copied one character at a time, so the text after its '&'
            // is scanned again.
            sb.append(c);
            i++;
        }
        return sb.toString();
    }

    /**
     * @return the text escaped for XML content and attribute values
     */
    public static String encodeXML(String text)
    {
        if (text == null)
        {
            return null;
        }
        // Only an escaped quote can yield "&#39;" here, because an input "&#39;" was already
        // turned into "&amp;#39;".
        return encodeHTML(text).replace("&#39;", "&apos;");
    }

    /**
     * @return the text escaped for use inside a JavaScript string literal
     */
    public static String jsFormat(String text)
    {
        if (text == null)
        {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length() + 8);
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            // Only these six characters are escaped; every other character, control characters
            // included, is copied as it is.
            switch (c)
            {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * @return the text starting with the byte order mark (added once)
     */
    public static String addUTF8Prefix(String text)
    {
        // A mark already at the start is not doubled. An empty text becomes the mark alone.
        if (text == null || (text.length() > 0 && text.charAt(0) == BOM))
        {
            return text;
        }
        return BOM + text;
    }

    /**
     * @return the text without byte order mark characters
     */
    public static String removeBOMCharactersFromString(String text)
    {
        if (text == null || text.indexOf(BOM) < 0)
        {
            return text;
        }
        // Every mark is removed, not only a leading one.
        return text.replace(String.valueOf(BOM), "");
    }
}
