/*
 * Answers localizer lookups by returning the key itself: every getLocalString, getJSLocalString
 * and formatted overload here ignores its arguments and hands key back unchanged, so
 * getFormattedLocalString("greeting", "a", "b", "c") yields "greeting". The locale given to the
 * constructor is passed on to StringLocalizerImpl.
 */
package com.pelsavia.common.i18n;

import java.util.Locale;

public class MockStringLocalizer extends StringLocalizerImpl {
    
	/* ======================================================================
	 * Constructor(s)
	 * ====================================================================== */
    
    public MockStringLocalizer(Locale locale) {
		super(locale);
    }

	/* ======================================================================
	 * Methods
	 * ====================================================================== */
    
	public String getFormattedLocalString(
		String key,
		String arg1,
		String arg2,
		String arg3,
		String arg4)
	{
		return key;
	}

	public String getFormattedLocalString(
		String key,
		String arg1,
		String arg2,
		String arg3)
	{
		return key;
	}

	 public String getFormattedLocalString(String key, String[] args) {
		return key;
    }
	 
		public String getJSFormattedLocalString(
			String key,
			String arg1,
			String arg2,
			String arg3,
			String arg4)
		{
			return key;
		}

	public String getJSFormattedLocalString(
		String key,
		String arg1,
		String arg2,
		String arg3)
	{
		return key;
	}

	public String getJSFormattedLocalString(
		String key,
		String arg1,
		String arg2)
	{
		return key;
	}
	
	 public String getJSFormattedLocalString(String key, String[] args) {
		return key;
    }

    @Override
    public String getJSLocalString(String key) {
        return key;
    }

    @Override
    public Locale getLocale() {
        // Returns the JVM default locale at call time, not the locale handed to the constructor.
        return Locale.getDefault();
    }

    @Override
    public String getLocalString(String key) {
        return key;
    }
}
