/*
 * Maps three total-float choices to single-word labels and back. The constant's value indexes
 * labels. That label is returned by toString, used as the localization key suffix and, in
 * lowercase, stored as a lookup key. Lookups that find nothing return NULL. The CSV helpers work
 * on constant names, which differ from the labels here, e.g. SMALLEST_OF_ABOVE against
 * "SmallestOfStartFinishFloat".
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ComputeTotalFloatType
{
	START_FLOAT(0),
	FINISH_FLOAT(1),
	SMALLEST_OF_ABOVE(2),
	
	
	NULL(-1);
	
	/**
	 * -1 only for NULL. For the others it is 0 to 2 and indexes labels directly.
	 */
	private int value = -1;

	
	private static final String [] labels = 
	{
		"StartFloat",
		"FinishFloat",
		"SmallestOfStartFinishFloat"	
	};
	
	private static Map<String, ComputeTotalFloatType> lookup;		
	static
	{
		// Keys are the labels lowercased with no separators, because the labels contain neither
		// spaces nor underscores.
		lookup = new HashMap<String, ComputeTotalFloatType>();
		lookup.put("startfloat", START_FLOAT);
		lookup.put("finishfloat", FINISH_FLOAT);
		lookup.put("smallestofstartfinishfloat", SMALLEST_OF_ABOVE);
	}

	
	ComputeTotalFloatType(int type)
	{
		if(type < 0 || type > 2)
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
			return sl.getLocalString("enm.ComputeTotalFloatType." + labels[value].replace(' ', '_'));				
		} else {
			return "";
		}
	}

	
	public static ComputeTotalFloatType getComputeTotalFloatType(String computeTotalFloatTypeEnumeration)
	{
		ComputeTotalFloatType type = null;
		if(computeTotalFloatTypeEnumeration != null) {
			// Because spaces turn into underscores, "Finish Float" becomes "finish_float", which
			// is not a key, and resolves to NULL. "FINISHFLOAT" matches FINISH_FLOAT.
			computeTotalFloatTypeEnumeration = computeTotalFloatTypeEnumeration.replace(' ', '_');
			type = lookup.get(computeTotalFloatTypeEnumeration.toLowerCase(Locale.ENGLISH));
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
		String [] fields = new String[labels.length];
		System.arraycopy(labels, 0, fields, 0, labels.length);
		return fields;
	}


	public static String [] getEnumDescriptions(StringLocalizer sl)
	{
		String [] fields = new String[labels.length];		
		for(int i = 0; i < labels.length; i++) {
			fields[i] = sl.getLocalString("enm.ComputeTotalFloatType." + labels[i].replace(' ', '_'));
		}		
		return fields;
	}
	
	
	public static ComputeTotalFloatType [] csvToComputeTotalFloatTypeArray(String csv)
	{
		final String[] types = csv.split(",");
		ComputeTotalFloatType[] computeTotalFloatTypes = new ComputeTotalFloatType[types.length];
		for (int t = 0; t < types.length; t++)
		{
			try
			{
				// Parses by constant name: "START_FLOAT" works, but the label "StartFloat" gives
				// NULL.
				computeTotalFloatTypes[t] = Enum.valueOf(ComputeTotalFloatType.class, types[t]);	
			}
			catch (final IllegalArgumentException  iae)
			{
				computeTotalFloatTypes[t] = ComputeTotalFloatType.NULL;
			}
		}
		return(computeTotalFloatTypes);
	}
	

	public static String computeTotalFloatTypeArrayToCsv(ComputeTotalFloatType ... enms)
	{
		final StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (ComputeTotalFloatType computeTotalFloatType : enms )
		{
			csv.append(comma);
			csv.append(computeTotalFloatType.name());
			comma = ",";
		}
		return(csv.toString());
	}
}
