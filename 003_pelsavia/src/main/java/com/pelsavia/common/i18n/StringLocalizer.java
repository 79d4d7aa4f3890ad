package com.pelsavia.common.i18n;

import java.util.Locale;

/**
 * Looks up the text of a key in the strings of one locale. Instances come from
 * {@link StringLocalizerFactory}.
 */
public interface StringLocalizer
{
    /**
     * @return the text of the key
     */
    String getLocalString(String lookupKey);

    /**
     * @return the text of the key with its {0}, {1}... placeholders replaced by the parameters
     */
    String getFormattedLocalString(String lookupKey, Object... params);

    /**
     * @return the text of the key, escaped for a JavaScript string literal
     */
    String getJSLocalString(String lookupKey);

    /**
     * @return the formatted text of the key, escaped for a JavaScript string literal
     */
    String getJSFormattedLocalString(String lookupKey, Object... params);

    /**
     * The locale whose strings getLocalString and the other lookups read.
     */
    Locale getLocale();
}
