/*
 * Maps nine scheduling constraint kinds to "CS_"-prefixed labels and back. A constant's value
 * indexes labels. That label becomes toString, the localization key suffix and, in lowercase, the
 * key read by getConstraintType, which returns NULL for anything unmatched. getEnumValues and
 * getEnumDescriptions cover the nine labels in declaration order and omit NULL. The CSV pair
 * round-trips constant names.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ConstraintType
{
	START_ON(0),
	START_ON_OR_BEFORE(1),
	START_ON_OR_AFTER(2),
	FINISH_ON(3),
	FINISH_ON_OR_BEFORE(4),
	FINISH_ON_OR_AFTER(5),
	AS_LATE_AS_POSSIBLE(6),
	MANDATORY_START(7),
	MANDATORY_FINISH(8),
	
	
	NULL(-1);
	
	/**
	 * -1 marks NULL. For the others, 0 to 8 indexes labels, so inserting a constant means
	 * inserting its label at the same position.
	 */
	private int value = -1;

	
	private static final String [] labels = 
	{
		"CS_MSO",
		"CS_MSOB",
		"CS_MSOA",
		"CS_MEO",
		"CS_MEOB",
		"CS_MEOA",
		"CS_ALAP",
		"CS_MANDSTART",
		"CS_MANDFIN"	
	};
	
	private static Map<String, ConstraintType> lookup;		
	static
	{
		// Keys must equal the lowercased labels, because getConstraintType lowercases its input
		// before the lookup.
		lookup = new HashMap<String, ConstraintType>();
		lookup.put("cs_mso", START_ON);
		lookup.put("cs_msob", START_ON_OR_BEFORE);
		lookup.put("cs_msoa", START_ON_OR_AFTER);
		lookup.put("cs_meo", FINISH_ON);
		lookup.put("cs_meob", FINISH_ON_OR_BEFORE);
		lookup.put("cs_meoa", FINISH_ON_OR_AFTER);
		lookup.put("cs_alap", AS_LATE_AS_POSSIBLE);
		lookup.put("cs_mandstart", MANDATORY_START);
		lookup.put("cs_mandfin", MANDATORY_FINISH);
	}

	
	ConstraintType(int type)
	{
		// The bound 8 is the last index of labels. Without this check, NULL's -1 would be stored
		// anyway, and toString would then index past the array.
		if(type < 0 || type > 8)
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
			return sl.getLocalString("enm.ConstraintType." + labels[value].replace(' ', '_'));				
		} else {
			return "";
		}
	}

	
	public static ConstraintType getConstraintType(String constraintTypeEnumeration)
	{
		ConstraintType type = null;
		if(constraintTypeEnumeration != null) {
			// "Cs Mso" becomes "cs_mso" and resolves to START_ON. Null input skips the lookup and
			// yields NULL.
			constraintTypeEnumeration = constraintTypeEnumeration.replace(' ', '_');
			type = lookup.get(constraintTypeEnumeration.toLowerCase(Locale.ENGLISH));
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
		// Reads each label in order, so entry i describes the constant whose value is i.
		String [] fields = new String[labels.length];		
		for(int i = 0; i < labels.length; i++) {
			fields[i] = sl.getLocalString("enm.ConstraintType." + labels[i].replace(' ', '_'));
		}		
		return fields;
	}
	
	
	public static ConstraintType [] csvToConstraintTypeArray(String csv)
	{
		// Unmatched tokens become NULL instead of failing: "FINISH_ON,LATE" gives [FINISH_ON,
		// NULL].
		final String[] types = csv.split(",");
		ConstraintType[] constraintTypes = new ConstraintType[types.length];
		for (int t = 0; t < types.length; t++)
		{
			try
			{
				constraintTypes[t] = Enum.valueOf(ConstraintType.class, types[t]);	
			}
			catch (final IllegalArgumentException  iae)
			{
				constraintTypes[t] = ConstraintType.NULL;
			}
		}
		return(constraintTypes);
	}
	

	public static String constraintTypeArrayToCsv(ConstraintType ... enms)
	{
		// (START_ON, MANDATORY_FINISH) gives "START_ON,MANDATORY_FINISH", which
		// csvToConstraintTypeArray parses back to the same two constants.
		final StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (ConstraintType constraintType : enms )
		{
			csv.append(comma);
			csv.append(constraintType.name());
			comma = ",";
		}
		return(csv.toString());
	}
}
