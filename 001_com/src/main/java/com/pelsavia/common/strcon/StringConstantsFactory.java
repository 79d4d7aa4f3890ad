package com.pelsavia.common.strcon;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class StringConstantsFactory implements ConnectionStringProvider {
    
	/**
	 * Keys list the supported locales. A null value means the table for that locale has not been
	 * loaded yet. All access goes through getStringConstants, which locks the map.
	 */
	private static Map<Locale, StringConstants> constantsByLocale = new HashMap<Locale, StringConstants>();
    
	static {
		// Initalize the map with keys but null values, we'll fill in when requested
		constantsByLocale.put(new Locale("de", ""), null);
		constantsByLocale.put(new Locale("en", ""), null);
	}

	public static StringConstants getStringConstants(Locale locale)
	{
		StringConstants sc = null;
		
		// The lock covers the read, the resolve and the lazy put, so two threads cannot load the
		// same table at the same time.
		synchronized( constantsByLocale ) {
			sc = constantsByLocale.get(locale);
			if (sc == null) {
				// We didn't find the right one for the locale params passed in.  Try resolving the locale to something we know about
				Locale resolved = resolveLocale(locale);
				sc = constantsByLocale.get(resolved);
				if (sc == null) {
					// We still haven't found one.  Time to load it.
					String langCountry = resolved.getLanguage() + "_" + (resolved.getCountry().length() > 0 ? resolved.getCountry() + "_" : "");
					
					try {
						// The loaded table is cached under the resolved locale, not the requested
						// one. Later requests for the same locale therefore repeat the resolve
						// step but not the class load.
						sc = (StringConstants)Class.forName("com.pelsavia.common.strcon." + langCountry + "StringConstants").newInstance();
						// if we got here then the instantiation was successful and we've got a good one.  Go ahead and add it to our map
						constantsByLocale.put(resolved, sc);
					}
					catch (Exception ex) {
						// Do nothing, sc is already expected to be null.
					}
				}

			}
		}

		// May be null when the class is missing or cannot be instantiated. Nothing is cached in
		// that case, so every later call tries the reflective load again.
		return sc;
	}
	
	public static StringConstants getSystemStringConstants() {
		StringConstants ret = getStringConstants(Locale.getDefault());
		if (ret == null) {
			// We may have not been able to match the locale.  Just give them English as the fall back
			ret = getStringConstants(Locale.ENGLISH);
			
		}
		return ret;
			
	}
	
    /**
     * Gets the string at the given index from the system string constants.
     */
    public static String getStringConstant(int index){
        return getSystemStringConstants().getString(index);
    }

    public static String getProcessedStringConstant(int index, String param1){
		// MessageFormat treats {0}, {1} and so on as placeholders and single quotes as escapes, so
		// a literal apostrophe in a table string must be written as two quotes.
		return java.text.MessageFormat.format(
				getSystemStringConstants().getString(index), 
				new Object[] {param1});
    }

    public static String getProcessedStringConstant(int index, String param1, String param2){
		return java.text.MessageFormat.format(
				getSystemStringConstants().getString(index), 
				new Object[] {param1, param2});        
    }

    public static String getProcessedStringConstant(int index, String param1, String param2, String param3){
		return java.text.MessageFormat.format(
			    getSystemStringConstants().getString(index), 
				new Object[] {param1, param2, param3});
    }
    
	/**
	 * Resolves the locale to one that we have support for.  If there is an exact match for language and country, it is returned.
	 *	Falls back to just the language, then to English, and finally to the first known locale.
	 * @param locale
	 */
	private static Locale resolveLocale(Locale locale) {
		// First lets see if we can find the "LANGUAGE_COUNTRY"
		Locale ret = null;
		// This is a live view of the map's keys, so locales added later by a successful load also
		// count here.
		Set<Locale> triedLocales = constantsByLocale.keySet();
		
		if (triedLocales.contains(locale)) {
			return locale;
		}
			
		// The given Locale was not found, Let's try just the language and ignore the country
		ret = new Locale(locale.getLanguage(), "");
		if (triedLocales.contains(ret)) {
			return ret;
		}
		
		ret = new Locale("en", "");
		if (triedLocales.contains(ret)) {
			return ret;
		}

		// Still no match, fall back to any known locale.
		Iterator<Locale> it = triedLocales.iterator();
		// "First" follows HashMap iteration order, which is unspecified. The set is never empty
		// because of the seeded keys.
		return it.next();	// Return the first one
	}
	
}
