/*
 * Maps three consent states to digit labels and back. Each label is the constant's value written
 * as a digit. toString and getConsentStatus therefore turn "0", "1" and "2" into ACCEPTED,
 * REJECTED and NOT_RESPONDED and back, and any other text into NULL. Localization keys take the
 * same digit, e.g. "enm.ConsentStatus.2". The CSV helpers use constant names instead of digits.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ConsentStatus
{
	ACCEPTED(0),
	REJECTED(1),
	NOT_RESPONDED(2),
	
	
	NULL(-1);
	
	private int value = -1;

	
	/**
	 * Position and text coincide here, so labels[value] equals the value as a string.
	 */
	private static final String [] labels = 
	{
		"0",
		"1",
		"2"	
	};
	
	private static Map<String, ConsentStatus> lookup;		
	static
	{
		lookup = new HashMap<String, ConsentStatus>();
		lookup.put("0", ACCEPTED);
		lookup.put("1", REJECTED);
		lookup.put("2", NOT_RESPONDED);
	}

	
	ConsentStatus(int type)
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
			return sl.getLocalString("enm.ConsentStatus." + labels[value].replace(' ', '_'));				
		} else {
			return "";
		}
	}

	
	public static ConsentStatus getConsentStatus(String consentStatusEnumeration)
	{
		ConsentStatus type = null;
		if(consentStatusEnumeration != null) {
			consentStatusEnumeration = consentStatusEnumeration.replace(' ', '_');
			// Lowercasing has no effect on digits, so only an exact "0", "1" or "2" matches. " 1"
			// becomes "_1" and resolves to NULL.
			type = lookup.get(consentStatusEnumeration.toLowerCase(Locale.ENGLISH));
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
			fields[i] = sl.getLocalString("enm.ConsentStatus." + labels[i].replace(' ', '_'));
		}		
		return fields;
	}
	
	
	public static ConsentStatus [] csvToConsentStatusArray(String csv)
	{
		final String[] types = csv.split(",");
		ConsentStatus[] consentStatuss = new ConsentStatus[types.length];
		for (int t = 0; t < types.length; t++)
		{
			try
			{
				// A digit token such as "1" is not a constant name and becomes NULL; this method
				// needs names like REJECTED.
				consentStatuss[t] = Enum.valueOf(ConsentStatus.class, types[t]);	
			}
			catch (final IllegalArgumentException  iae)
			{
				consentStatuss[t] = ConsentStatus.NULL;
			}
		}
		return(consentStatuss);
	}
	

	public static String consentStatusArrayToCsv(ConsentStatus ... enms)
	{
		final StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (ConsentStatus consentStatus : enms )
		{
			csv.append(comma);
			csv.append(consentStatus.name());
			comma = ",";
		}
		return(csv.toString());
	}
}
