package com.pelsavia.common.i18n;

import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.EncodingUtil;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Default StringLocalizer that looks up localized strings in a
 * ResourceBundle for a given Locale.
**/

public class StringLocalizerImpl implements StringLocalizer
{
    /**
     * The base directory for the bundles
     */
    protected static final String BUNDLE_HOME
        = "com.pelsavia.common.resources.";

    /**
     * The base name for the bundles
     */
    protected static final String BUNDLE_NAME
        = "resource_strings";

    /**
     * prefix and suffix for missing keys in UI text
     */
    private static final String MISSING_KEY_SUFFIX = "??";
    /**
     * A missing key is shown as "??key??", e.g. "save.label" gives "??save.label??".
     */
    private static final String MISSING_KEY_PREFIX = "??";

    // The Locale of this StringLocalizer
    protected Locale m_locale;

    protected ResourceBundle m_bundle;


    /**
     * Initialize the StringLocalizer using the given Locale.
    **/
    protected StringLocalizerImpl(Locale locale) {
        initLocale(locale);
    }


    /**
     * Get a formatted human-readable string for a given lookup key.<p>
     *
     * This method uses java.text.MessageFormat to format the output.
     * Single quotes in the localized pattern are escaped before formatting.
     * The passed in parameters (of type Object) are added
     * to the format so that they appear in the final result. Only certain
     * formats of data will be correctly represented.
     *
     * @param lookupKey  The key to a localized string.
     * @param objs       An array of zero or more objects to be used with
     * java.text.MessageFormat.
     *
     * @return A formatted human-readable string.
    **/
    public String getFormattedLocalString (String lookupKey, Object... objs)
    {

        // Both a missing key and a subclass returning null leave a pattern with no placeholders.
        String transPattern = getLocalString(lookupKey);

        if (transPattern == null) {
            return lookupKey;
        }
        else {
            // Every apostrophe is doubled so MessageFormat prints it literally: "can't open {0}"
            // becomes "can''t open {0}", then "can't open x". As a result, quoting cannot be used
            // to escape braces in translations.
            transPattern =
                StrUtil.searchAndReplace(transPattern,
                        "'",
                        "''",
                        m_locale,
                        false,
                        true);
            final String out = MessageFormat.format(transPattern, objs);
            return out;
        }
    }


    /**
     * Get a formatted human-readable string for a given lookup key that can
     * be safely shoved into a JavaScript string literal. <p>
     *
     * This method uses java.text.MessageFormat to format the output.
     * The passed in parameters (of type Object) are added
     * to the format so that they appear in the final result. Only certain
     * formats of data will be correctly represented.
     *
     * @param lookupKey  The key to a localized string.
     * @param objs       An array of zero or more objects to be used with
     * java.text.MessageFormat.
     *
     * @return A formatted human-readable string that is safe to put between
     * single-quotes in JavaScript.
    **/
    public String getJSFormattedLocalString (String lookupKey, Object... objs)
    {
        final String raw = getFormattedLocalString(lookupKey, objs);
        final String sanitized = EncodingUtil.jsFormat(raw);
        return sanitized;
    }


    /**
     * Get a String that can safely be inserted into a JavaScript string literal.
    **/
    public String getJSLocalString(String lookupKey)
    {
        // Missing keys still come back as "??key??", escaped for a single-quoted JavaScript
        // literal.
        final String raw = getLocalString(lookupKey);
        final String sanitized = EncodingUtil.jsFormat(raw);
        return sanitized;
    }


    /**
     * Get a String from the ResourceBundle for the given lookup key.
    **/
    public String getLocalString(String lookupKey)
    {
        String ret = null;

        if (m_bundle != null)
        {
            try
            {
                // A null lookupKey throws NullPointerException here, and it is not caught.
                ret = m_bundle.getString(lookupKey);
            }
            catch (MissingResourceException e)
            {
            }
        }

        if (ret == null)
        {
            // if the key is missing, return the key wrapped in question marks
            StringBuffer sb =
                new StringBuffer().append(MISSING_KEY_PREFIX).append(lookupKey).append(MISSING_KEY_SUFFIX);
            ret = sb.toString();
        }

        return ret;
    }


    /**
     * A simple accessor method to retrieve the Locale in use.
    **/
    public Locale getLocale()
    {
        return m_locale;
    }


    /**
     * Initialize the StringLocalizer with the correct Locale and
     * ResourceBundle to use.
     *
     * The ResourceBundle is loaded through ResourceBundle.getBundle(),
     * which throws a MissingResourceException if no bundle is available.
    **/
    @Deprecated
    protected void initLocale(Locale locale)
        throws MissingResourceException
    {
        // Set even when a bundle is already loaded, so later calls change only the locale, never
        // the bundle.
        m_locale = locale;

        // Get the ResourceBundle for the given Locale
        if (m_bundle == null)
        {
            // Runs only on the first call, which comes from the constructor.
            String lang = locale.getLanguage();

            // Build a new Locale from the language, country and variant
            // of the given one and use it for the ResourceBundle call.
            m_locale = new Locale(lang,
                    locale.getCountry(),
                    locale.getVariant());
            // Rebuilding from language, country and variant drops any script or extensions, so
            // "zh-Hant-TW" loses "Hant". A MissingResourceException leaves m_bundle null.
            m_bundle = ResourceBundle.getBundle(
                    BUNDLE_HOME + BUNDLE_NAME,
                    m_locale);
        }
    }


    /**
     * Returns the inner ResourceBundle. This is useful to get a list
     * of all of the keys managed by the bundle in case you need to
     * search for said key.
    **/
    public ResourceBundle getResourceBundle()
    {
        return m_bundle;
    }

}
