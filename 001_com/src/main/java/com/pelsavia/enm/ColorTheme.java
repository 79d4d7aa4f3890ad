/*
 * Maps two color themes to labels and back. The constant's value selects the label that serves as
 * toString and the localization key suffix. getColorTheme matches lowercased input against
 * lowercased labels and returns NULL when nothing matches. The CSV helpers use constant names, so
 * they are separate from the label-based lookup.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ColorTheme
{
	PASTEL(0),
	PRIMARY(1),
	
	
	NULL(-1);
	
	private int value = -1;

	
	private static final String [] labels = 
	{
		"TH_PASTEL",
		"TH_PRIMARY"	
	};
	
	private static Map<String, ColorTheme> lookup;		
	static
	{
		lookup = new HashMap<String, ColorTheme>();
		lookup.put("th_pastel", PASTEL);
		lookup.put("th_primary", PRIMARY);
	}

	
	ColorTheme(int type)
	{
		// The upper bound 1 must match the last index of labels. A new theme needs a new label, a
		// new map entry and a higher bound here.
		if(type < 0 || type > 1)
		{
			return;
		}
		value = type;
	}

	
	public String toString()
	{
		if(value >= 0)
		{
			return labels[value];
		}
		else
		{
			return null;
		}
	}
	
	
	public String getDescription(StringLocalizer sl)
	{
		if(value >= 0) {
			return sl.getLocalString("enm.ColorTheme." + labels[value].replace(' ', '_'));				
		} else {
			return "";
		}
	}

	
	public static ColorTheme getColorTheme(String colorThemeEnumeration)
	{
		ColorTheme type = null;
		if(colorThemeEnumeration != null) {
			colorThemeEnumeration = colorThemeEnumeration.replace(' ', '_');
			// "TH Primary" becomes "th_primary" and resolves to PRIMARY. "PRIMARY" alone is not a
			// key and gives NULL.
			type = lookup.get(colorThemeEnumeration.toLowerCase(Locale.ENGLISH));
		}
		
		if(type == null)
		{
			type = NULL;
		}		
		
		return type;
	}
	
	
	public int rawValue()
	{
		return value;	
	}	


	/**
	 * The returned array holds labels only, such as "TH_PASTEL", never the constant names that the
	 * CSV methods use.
	 */
	public static String [] getEnumValues()
	{
		String [] fields = new String[labels.length];
		System.arraycopy(labels, 0, fields, 0, labels.length);
		return fields;
	}


	public static String [] getEnumDescriptions(StringLocalizer sl)
	{
		String [] fields = new String[labels.length];		
		for(int i = 0; i < labels.length; i++) {
			fields[i] = sl.getLocalString("enm.ColorTheme." + labels[i].replace(' ', '_'));
		}		
		return fields;
	}
	
	
	public static ColorTheme [] csvToColorThemeArray(String csv)
	{
		final String[] types = csv.split(",");
		ColorTheme[] colorThemes = new ColorTheme[types.length];
		for (int t = 0; t < types.length; t++)
		{
			try
			{
				colorThemes[t] = Enum.valueOf(ColorTheme.class, types[t]);	
			}
			catch (final IllegalArgumentException  iae)
			{
				colorThemes[t] = ColorTheme.NULL;
			}
		}
		return(colorThemes);
	}
	

	/**
	 * With no arguments the loop never runs and the result is "". The separator is added before
	 * every element except the first.
	 */
	public static String colorThemeArrayToCsv(ColorTheme ... enms)
	{
		final StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (ColorTheme colorTheme : enms )
		{
			csv.append(comma);
			csv.append(colorTheme.name());
			comma = ",";
		}
		return(csv.toString());
	}
}
