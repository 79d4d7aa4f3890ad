package com.pelsavia.common.i18n;

import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Helper class for parsing and choosing Locales.
 * To override the default behavior, replace the instance of this class
 * through the setLocaleUtil(LocaleUtil) method.
 */
public final class LocaleUtil
{
    /**
     * The valid language string that can be passed to the chooseLocale method, which signifies
     * the use of Locale.ROOT (invariant) for all sorts, compares, etc.
     */
    static final String ROOT_LOCALE = "root";

    /**
     * The valid language string that can be passed to the chooseLocale method, which signifies
     * the use of the given default locale.
     */
    static final String DEFAULT_LOCALE = "default";

    /** delimiter used to separate parts of language-code, for ex: zh_CN or en_GB_EU */
    private static final String LANG_CODE_DELIMETER = "_";

    /** the one and only instance of this class */
    protected static LocaleUtil s_instance;

    /**
     * Generates a locale object from the given language code.
     * @param langCode the language code to use
     * @return Locale the locale object corresponding to the language code
     */
    public Locale parseLocale( String langCode )
    {
        // by default in case of errors return the server default locale
        Locale locale = Locale.getDefault();

        // A null langCode throws NullPointerException here. Runs of '_' are skipped, so "en__US"
        // gives the same two tokens as "en_US".
        StringTokenizer st = new StringTokenizer( langCode, LANG_CODE_DELIMETER );
        // An empty code, or one with four or more parts, matches no branch and yields the server
        // default locale.
        if( st.countTokens() == 1 )
        {
            // lang-only locale?
            locale = new Locale( st.nextToken() );
        }
        else if( st.countTokens() == 2 )
        {
            //  lang-country locale
            locale = new Locale( st.nextToken(), st.nextToken() );
        }
        else if( st.countTokens() == 3 )
        {
            // lang-country-variant locale
            locale = new Locale( st.nextToken(), st.nextToken(), st.nextToken() );
        }

        return locale;
    }

    private LocaleUtil(){}

    /**
     * Returns the implementation of this class.
     * @return the only instance of this class.
     */
    synchronized public static LocaleUtil getInstance()
    {
        // Lazily created under the class lock; after setLocaleUtil(null) the next call builds a
        // fresh instance.
        if( s_instance == null )
        {
            s_instance = new LocaleUtil();
        }

        return s_instance;
    }

    /**
     * Sets the implementation of this class.
     * @param localeUtil the locale util instance to use
     */
    synchronized public static void setLocaleUtil( LocaleUtil localeUtil )
    {
        s_instance = localeUtil;
    }

    /**
     * Returns the locale to use for displaying nomenclature values. If the given locale is English, this
     * will return en_US_P3E or en_US_INTG depending on the brand.
     * @param astLocale the ast locale
     * @param brand the requested application brand
     * @return the locale to use for nomenclature values
     */
    public Locale getNomenclatureLocale( Locale astLocale, String brand )
    {
        // Non-English locales are returned unchanged. A null astLocale throws
        // NullPointerException.
        Locale nomenclatureLocale = astLocale;

        // for english use custom brand specific nomenclature, eg: en_US_P3E
        if( "en".equalsIgnoreCase( astLocale.getLanguage() ) )
        {
            // "intg" is checked separately after these brands. Any other brand, including null,
            // leaves the English locale unchanged.
            if( "p3e".equalsIgnoreCase( brand ) || "cmt".equalsIgnoreCase( brand ) || "p3ec".equalsIgnoreCase( brand ) )
            {
                nomenclatureLocale = new Locale( "en", "US", "P3E" );
            }

            if( "intg".equalsIgnoreCase( brand ) )
            {
                nomenclatureLocale = new Locale( "en", "US", "INTG" );
            }
        }

        return nomenclatureLocale;
    }

    /**
     * Return the locale as determined by the user's request.
     */
    public Locale chooseLocale (
            String user_request_locale,
            Locale default_locale)
    {
        Locale locale;

        // The root keyword is tested first and case-insensitively. The equalsIgnoreCase(null) call
        // is false, so a null request falls through to the default.
        if (ROOT_LOCALE.equalsIgnoreCase (user_request_locale))
        {
            locale = Locale.ROOT;
        }
        else if (user_request_locale == null ||
                DEFAULT_LOCALE.equalsIgnoreCase (user_request_locale))
        {
            locale = default_locale;
        }
        else
        {
            // Expects a BCP 47 tag with hyphens such as "en-GB", unlike the underscore form read
            // by parseLocale.
            locale = Locale.forLanguageTag (user_request_locale);
        }

        return locale;
    }

}
