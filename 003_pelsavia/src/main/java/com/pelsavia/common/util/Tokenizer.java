package com.pelsavia.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a text at separator strings (for example the ";" between query hints) into its trimmed,
 * non-empty parts.
 */
public class Tokenizer
{
    private final String m_text;
    private final String[] m_separators;

    public Tokenizer(String text, String[] separators)
    {
        // Null text gives an empty token list.
        m_text = text == null ? "" : text;
        m_separators = separators;
    }

    /**
     * @return the parts between the separators, in order
     */
    public List<String> getTokens()
    {
        List<String> tokens = new ArrayList<String>();
        int start = 0;
        int i = 0;
        // The loop runs through i == length so the last part is added too.
        while (i <= m_text.length())
        {
            // Separators are tried in array order and the first match wins. Put a longer separator
            // before any shorter one that is its prefix.
            String separator = separatorAt(i);
            if (separator != null || i == m_text.length())
            {
                String token = m_text.substring(start, i).trim();
                if (token.length() > 0)
                {
                    tokens.add(token);
                }
                // At the end of the text the step of 1 ends the loop. Example: "a; ;b" with ";"
                // gives [a, b].
                i += separator != null ? separator.length() : 1;
                start = i;
            }
            else
            {
                i++;
            }
        }
        return tokens;
    }

    private String separatorAt(int pos)
    {
        for (String separator : m_separators)
        {
            // An empty separator would match at every position without moving i, so it is skipped.
            if (separator.length() > 0 && m_text.startsWith(separator, pos))
            {
                return separator;
            }
        }
        return null;
    }
}
