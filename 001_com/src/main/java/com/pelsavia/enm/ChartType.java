/*
 * Maps four chart kinds to label strings. A constant's value picks its label, the label builds the
 * localization key, and the lowercased labels key the map that getChartType reads. Unknown text
 * resolves to NULL, never to a null reference. The CSV helpers write and read constant names such
 * as STACKED_HISTOGRAM rather than labels.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ChartType
{
	HISTOGRAM(0),
	STACKED_HISTOGRAM(1),
	AREA_CHART(2),
	PIE_CHART(3),
	
	
	NULL(-1);
	
	private int value = -1;

	
	private static final String [] labels = 
	{
		"CT_BAR",
		"CT_STACKED_BAR",
		"CT_AREA",
		"CT_PIE"	
	};
	
	private static Map<String, ChartType> lookup;		
	static
	{
		lookup = new HashMap<String, ChartType>();
		lookup.put("ct_bar", HISTOGRAM);
		lookup.put("ct_stacked_bar", STACKED_HISTOGRAM);
		lookup.put("ct_area", AREA_CHART);
		lookup.put("ct_pie", PIE_CHART);
	}

	
	ChartType(int type)
	{
		if(type < 0 || type > 3)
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
		// Builds the key from the label, e.g. "enm.ChartType.CT_PIE" for PIE_CHART. NULL has no
		// label, so it gets an empty string without a call to the localizer.
		if(value >= 0) {
			return sl.getLocalString("enm.ChartType." + labels[value].replace(' ', '_'));				
		} else {
			return "";
		}
	}

	
	public static ChartType getChartType(String chartTypeEnumeration)
	{
		ChartType type = null;
		if(chartTypeEnumeration != null) {
			chartTypeEnumeration = chartTypeEnumeration.replace(' ', '_');
			type = lookup.get(chartTypeEnumeration.toLowerCase(Locale.ENGLISH));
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
			fields[i] = sl.getLocalString("enm.ChartType." + labels[i].replace(' ', '_'));
		}		
		return fields;
	}
	
	
	public static ChartType [] csvToChartTypeArray(String csv)
	{
		// Each comma-separated token must match a constant name exactly, including case and
		// spacing. "PIE_CHART, AREA_CHART" gives [PIE_CHART, NULL] because the second token keeps
		// its leading space.
		final String[] types = csv.split(",");
		ChartType[] chartTypes = new ChartType[types.length];
		for (int t = 0; t < types.length; t++)
		{
			try
			{
				chartTypes[t] = Enum.valueOf(ChartType.class, types[t]);	
			}
			catch (final IllegalArgumentException  iae)
			{
				chartTypes[t] = ChartType.NULL;
			}
		}
		return(chartTypes);
	}
	

	public static String chartTypeArrayToCsv(ChartType ... enms)
	{
		// The factor of 10 per element only sets the starting buffer size; longer names make the
		// builder grow.
		final StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (ChartType chartType : enms )
		{
			csv.append(comma);
			csv.append(chartType.name());
			comma = ",";
		}
		return(csv.toString());
	}
}
