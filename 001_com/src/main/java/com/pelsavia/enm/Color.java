/*
 * Maps sixteen colors to "CO_"-prefixed labels and back. The constant's value indexes labels, and
 * that label serves as toString, as the suffix of the localization key, and, in lowercase, as the
 * key getColor looks up. getEnumValues and getEnumDescriptions list all sixteen labels in
 * declaration order and leave NULL out. The CSV pair converts by constant name, so a list written
 * by colorArrayToCsv parses back to the same constants.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum Color
{
	RED(0),
	MAROON(1),
	PURPLE(2),
	MAGENTA(3),
	NAVY(4),
	BLUE(5),
	CYAN(6),
	TEAL(7),
	GREEN(8),
	LIME(9),
	YELLOW(10),
	OLIVE(11),
	SILVER(12),
	GRAY(13),
	BLACK(14),
	WHITE(15),
	
	
	NULL(-1);
	
	private int value = -1;

	
	private static final String [] labels = 
	{
		"CO_RED",
		"CO_MAROON",
		"CO_PURPLE",
		"CO_MAGENTA",
		"CO_NAVY",
		"CO_BLUE",
		"CO_CYAN",
		"CO_TEAL",
		"CO_GREEN",
		"CO_LIME",
		"CO_YELLOW",
		"CO_OLIVE",
		"CO_SILVER",
		"CO_GRAY",
		"CO_BLACK",
		"CO_WHITE"	
	};
	
	private static Map<String, Color> lookup;		
	static
	{
		lookup = new HashMap<String, Color>();
		lookup.put("co_red", RED);
		lookup.put("co_maroon", MAROON);
		lookup.put("co_purple", PURPLE);
		lookup.put("co_magenta", MAGENTA);
		lookup.put("co_navy", NAVY);
		lookup.put("co_blue", BLUE);
		lookup.put("co_cyan", CYAN);
		lookup.put("co_teal", TEAL);
		lookup.put("co_green", GREEN);
		lookup.put("co_lime", LIME);
		lookup.put("co_yellow", YELLOW);
		lookup.put("co_olive", OLIVE);
		lookup.put("co_silver", SILVER);
		lookup.put("co_gray", GRAY);
		lookup.put("co_black", BLACK);
		lookup.put("co_white", WHITE);
	}

	
	Color(int type)
	{
		// Accepts 0 to 15, one number per label. NULL's -1 fails the check and keeps the field's
		// default.
		if(type < 0 || type > 15)
		{
			return;
		}
		value = type;
	}

	
	public String toString()
	{
		if(value >= 0)
		{
			// TEAL gives "CO_TEAL". NULL gives null, so concatenating it into a string produces
			// the text "null".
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
			return sl.getLocalString("enm.Color." + labels[value].replace(' ', '_'));				
		} else {
			return "";
		}
	}

	
	public static Color getColor(String colorEnumeration)
	{
		Color type = null;
		if(colorEnumeration != null) {
			colorEnumeration = colorEnumeration.replace(' ', '_');
			type = lookup.get(colorEnumeration.toLowerCase(Locale.ENGLISH));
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


	public static String [] getEnumValues()
	{
		// Returns a copy, so callers that change the array don't change labels.
		String [] fields = new String[labels.length];
		System.arraycopy(labels, 0, fields, 0, labels.length);
		return fields;
	}


	public static String [] getEnumDescriptions(StringLocalizer sl)
	{
		String [] fields = new String[labels.length];		
		for(int i = 0; i < labels.length; i++) {
			fields[i] = sl.getLocalString("enm.Color." + labels[i].replace(' ', '_'));
		}		
		return fields;
	}
	
	
	public static Color [] csvToColorArray(String csv)
	{
		// An empty string splits into one empty token, so "" yields a one-element array holding
		// NULL rather than an empty array.
		final String[] types = csv.split(",");
		Color[] colors = new Color[types.length];
		for (int t = 0; t < types.length; t++)
		{
			try
			{
				colors[t] = Enum.valueOf(Color.class, types[t]);	
			}
			catch (final IllegalArgumentException  iae)
			{
				colors[t] = Color.NULL;
			}
		}
		return(colors);
	}
	

	public static String colorArrayToCsv(Color ... enms)
	{
		final StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		// Writes "RED,BLUE" for (RED, BLUE). A NULL argument is written as "NULL", which
		// csvToColorArray turns back into NULL. With no arguments the result is "".
		for (Color color : enms )
		{
			csv.append(comma);
			csv.append(color.name());
			comma = ",";
		}
		return(csv.toString());
	}
}
