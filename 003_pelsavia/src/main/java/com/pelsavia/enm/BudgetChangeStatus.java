/*
 * Converts three status constants between constants, stored codes such as "BC_Pending", localized
 * labels and comma-separated lists. The code array, indexed by each constant's raw value, drives
 * toString and the localization keys, and s_TypeMap reverses it for getBudgetChangeStatus, keyed
 * by lowercased code. CSV conversion uses Java constant names instead, so the two string forms are
 * not interchangeable. NULL marks a missing or unmatched value.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enumeration: BudgetChangeStatus
 */
public enum BudgetChangeStatus
{
    PENDING (0),
    APPROVED (1),
    NOT_APPROVED (2),
    NULL(-1);

    @Override
    public String toString()
    {
        // NULL returns null here but "" from getDescription.
        if (m_enumValue >= 0)
            return BUDGETCHANGESTATUS_NAMES[m_enumValue];
        else
            return (null);
    }

    public String getDescription(StringLocalizer sl)
    {
        if (m_enumValue >= 0)
        {
            // For example, APPROVED reads key "enm.BudgetChangeStatus.BC_Approved". None of the
            // current codes contains a space, so the replacement leaves them unchanged.
            return sl.getLocalString("enm.BudgetChangeStatus." +
                                     BUDGETCHANGESTATUS_NAMES[m_enumValue].replace(' ', '_'));
        }
        else
        {
            return ("");
        }
    }

    public static BudgetChangeStatus getBudgetChangeStatus(String budgetChangeStatusEnumeration)
    {
        BudgetChangeStatus type = null;
        if (budgetChangeStatusEnumeration != null)
        {
            // Space-to-underscore followed by English lowercasing lets "BC NotApproved",
            // "BC_NotApproved" and "BC_NOTAPPROVED" all reach NOT_APPROVED. The constant name
            // "NOT_APPROVED" misses the map and returns NULL.
            budgetChangeStatusEnumeration = budgetChangeStatusEnumeration.replace(' ', '_');
            type = s_TypeMap.get(budgetChangeStatusEnumeration.toLowerCase(Locale.ENGLISH));
        }
        if (type == null)
        {
            type = NULL;
        }
        return (type);
    }

    public int rawValue()
    {
        return (m_enumValue);
    }

    /**
     * Get enum field values.
     *
     * @return String array of enum values
     */
    public static String[] getEnumValues()
    {
        String[] fields = new String[BUDGETCHANGESTATUS_NAMES.length];
        // Returns a fresh array, so callers cannot alter the shared code table. NULL has no entry,
        // so the length is three.
        System.arraycopy(BUDGETCHANGESTATUS_NAMES, 0, fields, 0,
                         BUDGETCHANGESTATUS_NAMES.length);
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
        String[] fields = new String[BUDGETCHANGESTATUS_NAMES.length];
        for (int i = 0 ; i < BUDGETCHANGESTATUS_NAMES.length; i++)
        {
            fields[i] =
            sl.getLocalString("enm.BudgetChangeStatus."+
                              BUDGETCHANGESTATUS_NAMES[i].replace(' ', '_'));
        }
        return (fields);
    }

    public static BudgetChangeStatus[] csvToBudgetChangeStatusArray(String csv)
    {
        // Each comma-separated item must equal a constant name exactly. Any item that does not,
        // such as "bc_pending" or a padded name, becomes NULL instead of throwing. A null csv
        // throws on split.
        String[] types = csv.split(",");
        BudgetChangeStatus[] budgetChangeStatuss = new BudgetChangeStatus[types.length];
        for (int t = 0; t < types.length; ++t)
        {
            try
            {
                budgetChangeStatuss[t] = Enum.valueOf(BudgetChangeStatus.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                budgetChangeStatuss[t] = NULL;
            }
        }
        return budgetChangeStatuss;
    }

    public static String budgetChangeStatusArrayToCsv(BudgetChangeStatus... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (BudgetChangeStatus budgetChangeStatus : enms)
        {
            csv.append(comma);
            csv.append(budgetChangeStatus.name());
            comma = ",";
        }
        return csv.toString();
    }

    /**
     * Internal value of the enum, -1 for NULL.
     */
    private int m_enumValue = -1;

    private
    BudgetChangeStatus(int type)
    {
        // The upper bound 2 is the last index of BUDGETCHANGESTATUS_NAMES. Adding a status needs a
        // code, a map entry and a larger bound together.
        if ((type >= 0) && (type <= 2))
        {
            m_enumValue = type;
        }
    }

    private static final String[] BUDGETCHANGESTATUS_NAMES =
    {
        "BC_Pending",
        "BC_Approved",
        "BC_NotApproved"
    };

    private static Map<String, BudgetChangeStatus> s_TypeMap;
    static
    {
        s_TypeMap = new HashMap<String, BudgetChangeStatus>();
        s_TypeMap.put("bc_pending", PENDING);
        s_TypeMap.put("bc_approved", APPROVED);
        s_TypeMap.put("bc_notapproved", NOT_APPROVED);
    }
}
