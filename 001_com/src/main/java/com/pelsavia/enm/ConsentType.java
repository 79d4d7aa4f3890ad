/*
 * Maps seven consent occasions to digit labels and back. Each label is one more than the
 * constant's value. getConsentType matches those digits, and the CSV helpers match constant names.
 * Unknown text yields NULL in both paths. Localization keys reuse the digit label, e.g.
 * "enm.ConsentType.1" for LOG_IN.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ConsentType
{
	LOG_IN(0),
	ADD_USER(1),
	ADD_RESOURCE(2),
	ADD_MODULE(3),
	DOWNLOAD(4),
	LOG_IN_TM(5),
	VISUALIZER_LOG_IN(6),
	
	
	NULL(-1);
	
	private int value = -1;

	
	/**
	 * Offset by one from the values: LOG_IN has value 0 and label "1", and VISUALIZER_LOG_IN has
	 * value 6 and label "7".
	 */
	private static final String [] labels = 
	{
		"1",
		"2",
		"3",
		"4",
		"5",
		"6",
		"7"	
	};
	
	private static Map<String, ConsentType> lookup;		
	static
	{
		lookup = new HashMap<String, ConsentType>();
		lookup.put("1", LOG_IN);
		lookup.put("2", ADD_USER);
		lookup.put("3", ADD_RESOURCE);
		lookup.put("4", ADD_MODULE);
		lookup.put("5", DOWNLOAD);
		lookup.put("6", LOG_IN_TM);
		lookup.put("7", VISUALIZER_LOG_IN);
	}

	
	ConsentType(int type)
	{
		// Accepts 0 to 6 for the seven labels. NULL's -1 is rejected, so its value stays -1.
		if(type < 0 || type > 6)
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
			return sl.getLocalString("enm.ConsentType." + labels[value].replace(' ', '_'));				
		} else {
			return "";
		}
	}

	
	public static ConsentType getConsentType(String consentTypeEnumeration)
	{
		ConsentType type = null;
		if(consentTypeEnumeration != null) {
			consentTypeEnumeration = consentTypeEnumeration.replace(' ', '_');
			// "1" gives LOG_IN, whose rawValue is 0. "0" and "8" are not keys and give NULL.
			type = lookup.get(consentTypeEnumeration.toLowerCase(Locale.ENGLISH));
		}
		
		if(type == null)
		{
			type = NULL;
		}		
		
		return type;
	}
	
	
	public int rawValue()
	{
		// Returns the array index, not the label's number: DOWNLOAD returns 4 while its label is
		// "5".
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
			fields[i] = sl.getLocalString("enm.ConsentType." + labels[i].replace(' ', '_'));
		}		
		return fields;
	}
	
	
	public static ConsentType [] csvToConsentTypeArray(String csv)
	{
		final String[] types = csv.split(",");
		ConsentType[] consentTypes = new ConsentType[types.length];
		for (int t = 0; t < types.length; t++)
		{
			try
			{
				consentTypes[t] = Enum.valueOf(ConsentType.class, types[t]);	
			}
			catch (final IllegalArgumentException  iae)
			{
				consentTypes[t] = ConsentType.NULL;
			}
		}
		return(consentTypes);
	}
	

	public static String consentTypeArrayToCsv(ConsentType ... enms)
	{
		final StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (ConsentType consentType : enms )
		{
			csv.append(comma);
			csv.append(consentType.name());
			comma = ",";
		}
		return(csv.toString());
	}
}
