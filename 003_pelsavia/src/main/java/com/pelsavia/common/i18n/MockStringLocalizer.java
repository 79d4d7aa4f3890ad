package com.pelsavia.common.i18n;

import java.util.Locale;

/**
 * A placeholder StringLocalizer that does nothing.  Will return the
 * lookupKey in the lookup methods.
 */
public class MockStringLocalizer extends StringLocalizerImpl
{
    public MockStringLocalizer ()
    {
        // The superclass constructor still loads the resource bundle for this locale.
        super(Locale.US);
    }

    public MockStringLocalizer(Locale locale)
    {
        super(locale);
    }

    /** {@inheritDoc} */
    @Override
    public String getJSLocalString(String lookupKey)
    {
        return lookupKey;
    }

    /** {@inheritDoc} */
    @Override
    public Locale getLocale()
    {
        // Reports the JVM default locale, not the one given to the constructor.
        return Locale.getDefault();
    }

    /** {@inheritDoc} */
    @Override
    public String getLocalString(String lookupKey)
    {
        return lookupKey;
    }

}
