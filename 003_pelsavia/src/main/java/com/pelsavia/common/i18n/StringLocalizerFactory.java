package com.pelsavia.common.i18n;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Get the correct StringLocalizer for the Locale specified.
 */

public final class StringLocalizerFactory
{

    /** The implementation of StringLocalizer to use. */
    private static Class<? extends StringLocalizer> s_newImpl;

    // Cache the already created StringLocalizers.
    private static Map<Locale, StringLocalizer> s_localizers =
        Collections.synchronizedMap(new HashMap<Locale, StringLocalizer>());

    private StringLocalizerFactory() {
    }

    /**
     * If a higher-level project has a class with a more semantically
     * correct StringLocalizer, then that must be set here.
     *
     * Pass in a "marker" object representing the implementation
     * running behind the scenes.
    **/
    synchronized public static void setStringLocalizerImpl(
            Class<? extends StringLocalizer> className)
    {
        // Localizers already cached keep their old class. Call clearCache for each locale to pick
        // up the new one.
        s_newImpl = className;
    }


    /**
     * Return the appropriate StringLocalizer for the given Locale.
     * This may be a StringLocalizer from a child project in which
     * setStringLocalizerImpl() was called.
    **/
    synchronized public static StringLocalizer getStringLocalizer(
            Locale locale)
    {
        StringLocalizer ret = s_localizers.get(locale);
        if (ret != null) {
            return ret;
        }
        try {
            if (s_newImpl != null) {
                // The class needs a public constructor taking a Locale. Any failure, including one
                // thrown inside that constructor, falls back to StringLocalizerImpl.
                Constructor<? extends StringLocalizer> constr
                    = s_newImpl.getConstructor(Locale.class);
                ret = constr.newInstance(locale);
            }
        }
        catch (Throwable t) {
            // Couldn't load the correct StringLocalizer, so we drop
            // through and use the default.
        }
        // A null locale ends in NullPointerException from the default class. Its
        // MissingResourceException is not caught either, so nothing is cached then.
        if (ret == null) {
            ret = new StringLocalizerImpl(locale);
        }
        // The fallback is cached too, so a failed custom class is not retried until clearCache.
        s_localizers.put(locale, ret);
        return ret;
    }


    /**
     * Return the appropriate StringLocalizer for the given Locale.
     * This may be a StringLocalizer from a child project in which
     * setStringLocalizerImpl() was called.
    **/
    synchronized public static StringLocalizer getStringLocalizer(
            String lang, String country, String variant)
    {
        // A new Locale is built on every call, but equal Locales share one cache entry.
        return StringLocalizerFactory.getStringLocalizer(new Locale(lang, country, variant));
    }


    /**
     * Clear out the cached StringLocalizer for the given Locale.
    **/
    synchronized public static void clearCache(Locale locale) 
    {
        s_localizers.remove(locale);
    }


}
