package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum GatewaySyncAction
{
	IMPORTUNIFIERCBS(0),//Import Unifier Data
	EXPORTUNIFIERSPREAD(1), //Export Unifier (Spread)
	EXPORTUNIFIERWBS(2),//Export Unifier(WBS)
	EXPORTUNIFIERSPREADWBS(3),//Export Unifier(Spread+ WBS)
	IMPORTPRIME(4),// Import P6
	EXPORTPRIME(5),//Export P6
	IMPORTERP(6),//Import ERP
	EXPORTERP(7),//Export ERP
	NULL(-1);
	
	/**
	 * Stays -1 for NULL; toString and getDescription check this to return null and "" instead of
	 * indexing enumNames.
	 */
	private int value = -1;

	/**
	 * Indexed by value, so the order here must match the constructor arguments 0 to 7.
	 */
	private static final String[] enumNames = 
		{
		"IMPORT_UNIFIER_CBS",// Import Unifier Data
		"EXPORT_UNIFIER_SPREAD", //Export Unifier (Spread)
		"EXPORT_UNIFIER_WBS",// Export Unifier (WBS)
		"EXPORT_UNIFIER_SPREAD_WBS",//Export Unifier (Spread+WBS)
		"IMPORT_PRIME",//Import P6
		"EXPORT_PRIME",//Export P6
		"IMPORT_ERP",// Import ERP
		"EXPORT_ERP"// Export ERP
		
		
		};

	GatewaySyncAction(int type)
	{
		// Only 0 to 7 are kept, matching the bounds of enumNames; any other argument leaves value
		// at -1.
		if( type >= 0 && type <= 7 )
			value = type;
	}

	/**
	 * Return the name for the action
	 * 
	 * @return String
	 */
	@Override
	public String toString()
	{
		if( value >= 0 )
			return enumNames[value];
		else
			return null;
	}
	
	/**
	 * This method returns description for gateway sync action.
	 * 
	 * @param sl
	 * @return
	 */
	public String getDescription(StringLocalizer sl)
	{
		if( value >= 0 )
			return sl.getLocalString("enm.GatewaySyncAction."+enumNames[value].replace(' ', '_'));
		else
			return "";
	}
	
	private static Map<String,GatewaySyncAction> valuesByName;
	
	static
	{
		valuesByName = new HashMap<String, GatewaySyncAction>();
		// Keys are lowercase with underscores; getGatewaySyncAction normalises its input to this
		// form before the lookup.
		valuesByName.put("import_unifier_cbs", IMPORTUNIFIERCBS);
		valuesByName.put("export_unifier_spread", EXPORTUNIFIERSPREAD);
		valuesByName.put("export_unifier_wbs", EXPORTUNIFIERWBS);
		valuesByName.put("export_unifier_spread_wbs", EXPORTUNIFIERSPREADWBS);
		valuesByName.put("import_prime", IMPORTPRIME);
		valuesByName.put("export_prime", EXPORTPRIME);
		valuesByName.put("import_erp", IMPORTERP);
		valuesByName.put("export_erp", EXPORTERP);
	}

	/**
	 * Return the enum for the string
	 * 
	 * @param gatewaySyncActionEnumeration as a String
	 * @return GatewaySyncAction
	 */
	public static GatewaySyncAction getGatewaySyncAction(String gatewaySyncActionEnumeration)
	{
		GatewaySyncAction type = null;
		
		if( gatewaySyncActionEnumeration != null )
		{
			// Spaces become underscores and the text is lowercased with the English locale, so
			// "Import Prime" and "IMPORT_PRIME" both resolve to IMPORTPRIME.
			gatewaySyncActionEnumeration = gatewaySyncActionEnumeration.replace(' ', '_');
			type = valuesByName.get(gatewaySyncActionEnumeration.toLowerCase(Locale.ENGLISH));
		}
		// Null or unknown input gives NULL, never a Java null.
		if( type == null )
			type = NULL;

		return type;
	}

	/**
	 * Return the value as an int
	 * 
	 * @return int
	 */
	public int rawValue()
	{
		return value;
	}

	/**
	 * Return an array of all the possible values for use as selectable elements
	 * 
	 * @return String[]
	 */
	public static String[] getEnumValues()
	{
		String[] fields = new String [ enumNames.length ];
		// A copy is returned so callers cannot change the shared names array.
		System.arraycopy(enumNames, 0, fields, 0, enumNames.length);
		return fields;
	}
	
	public static String[] getEnumDescriptions(StringLocalizer sl)
	{
		String[] fields = new String [ enumNames.length ];
		for( int i = 0; i < enumNames.length; i++ )
			fields[i] = sl.getLocalString("enm.GatewaySyncAction."+enumNames[i].replace(' ', '_'));
		
		return fields;
	}
	
	/**
	 * Takes a comma-separated list of gatewaySyncAction names and returns the corresponding
	 * array of GatewaySyncActions.
	 * @param csv comma-separated list of gatewaySyncAction names.
	 * @return array of enum values.
	 */
	public static GatewaySyncAction[] csvToGatewaySyncActionArray(String csv)
	{
		// Entries must be exact constant names such as IMPORTPRIME, not the display names in
		// enumNames; an unmatched entry becomes NULL. A null csv throws.
		String[] types = csv.split(",");
		GatewaySyncAction[] gatewaySyncActions = new GatewaySyncAction[types.length];

		for (int t = 0; t < types.length; t++)
		{
			try
			{
				gatewaySyncActions[t] = Enum.valueOf(GatewaySyncAction.class, types[t]);
			}
			catch (IllegalArgumentException iae)
			{
				gatewaySyncActions[t] = GatewaySyncAction.NULL;
			}
		}

		return gatewaySyncActions;
	}
	
	/**
	 * Generates a comma-separated list of gatewaySyncActions. Each
	 * gatewaySyncAction is encoded as its string name rather than its ordinal
	 * position in the enum.
	 * 
	 * @param enms the gatewaySyncAction enums to encode
	 * @return a comma-separated list of the gatewaySyncActions.
	 */
	public static String gatewaySyncActionArrayToCsv(GatewaySyncAction... enms)
	{
		StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";

		for (GatewaySyncAction gatewaySyncAction : enms)
		{
			// Writes name(), so the output is read back by csvToGatewaySyncActionArray; for
			// example IMPORTPRIME and EXPORTERP give "IMPORTPRIME,EXPORTERP".
			csv.append(comma).append(gatewaySyncAction.name());
			comma = ",";
		}

		return csv.toString();
	}
}
