/*
 * Names four chart types and converts each between its constant, a stored code such as
 * "CT_STACKED_BAR", a localized label and a CSV entry. Display and localization go through the
 * code array indexed by raw value, and getChartType inverts that through a map of lowercased
 * codes. The CSV pair uses constant names. The NULL constant stands for a missing or unknown chart
 * type.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enumeration: ChartType
 */
public enum ChartType
{
    HISTOGRAM (0),
    STACKED_HISTOGRAM (1),
    AREA_CHART (2),
    PIE_CHART (3),
    NULL(-1);

    @Override
    public String toString()
    {
        // Returns the code, so HISTOGRAM prints "CT_BAR", not its constant name.
        if (m_enumValue >= 0)
            return CHARTTYPE_NAMES[m_enumValue];
        else
            return (null);
    }

    public String getDescription(StringLocalizer sl)
    {
        if (m_enumValue >= 0)
        {
            return sl.getLocalString("enm.ChartType." +
                                     CHARTTYPE_NAMES[m_enumValue].replace(' ', '_'));
        }
        else
        {
            return ("");
        }
    }

    /**
     * Because spaces become underscores before lookup, "ct stacked bar" resolves to
     * STACKED_HISTOGRAM. "HISTOGRAM" matches no code and gives NULL.
     */
    public static ChartType getChartType(String chartTypeEnumeration)
    {
        ChartType type = null;
        if (chartTypeEnumeration != null)
        {
            chartTypeEnumeration = chartTypeEnumeration.replace(' ', '_');
            type = s_TypeMap.get(chartTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        if (type == null)
        {
            type = NULL;
        }
        return (type);
    }

    public int rawValue()
    {
        // The raw value equals the code-array index: 0 to 3, or -1 for NULL.
        return (m_enumValue);
    }

    /**
     * Get enum field values.
     *
     * @return String array of enum values
     */
    public static String[] getEnumValues()
    {
        String[] fields = new String[CHARTTYPE_NAMES.length];
        System.arraycopy(CHARTTYPE_NAMES, 0, fields, 0,
                         CHARTTYPE_NAMES.length);
        return (fields);
    }

    /**
     * Get the localized descriptions for the field values.
     *
     * @param sl StringLocalizer
     * @return String array of localized enum values
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[CHARTTYPE_NAMES.length];
        for (int i = 0 ; i < CHARTTYPE_NAMES.length; i++)
        {
            fields[i] =
            sl.getLocalString("enm.ChartType."+
                              CHARTTYPE_NAMES[i].replace(' ', '_'));
        }
        return (fields);
    }

    public static ChartType[] csvToChartTypeArray(String csv)
    {
        String[] types = csv.split(",");
        ChartType[] chartTypes = new ChartType[types.length];
        for (int t = 0; t < types.length; ++t)
        {
            try
            {
                // Expects constant names such as PIE_CHART. Codes such as CT_PIE do not match and
                // become NULL.
                chartTypes[t] = Enum.valueOf(ChartType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                chartTypes[t] = NULL;
            }
        }
        return chartTypes;
    }

    public static String chartTypeArrayToCsv(ChartType... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (ChartType chartType : enms)
        {
            csv.append(comma);
            csv.append(chartType.name());
            comma = ",";
        }
        return csv.toString();
    }

    /**
     * Internal value of the enum, -1 for NULL.
     */
    private int m_enumValue = -1;

    private
    ChartType(int type)
    {
        // The constructor cannot consult CHARTTYPE_NAMES, because static fields declared after the
        // constants are still unset while the constants are built. The literal 3 must therefore
        // match the array's last index.
        if ((type >= 0) && (type <= 3))
        {
            m_enumValue = type;
        }
    }

    private static final String[] CHARTTYPE_NAMES =
    {
        "CT_BAR",
        "CT_STACKED_BAR",
        "CT_AREA",
        "CT_PIE"
    };

    private static Map<String, ChartType> s_TypeMap;
    static
    {
        s_TypeMap = new HashMap<String, ChartType>();
        s_TypeMap.put("ct_bar", HISTOGRAM);
        s_TypeMap.put("ct_stacked_bar", STACKED_HISTOGRAM);
        s_TypeMap.put("ct_area", AREA_CHART);
        s_TypeMap.put("ct_pie", PIE_CHART);
    }
}
