package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Each constant's ordinal matches its value, which indexes codes; NULL has value -1 and no code.
 */
public enum ApprovalStatus
{


    /**
     * Corresponds to the constant PENDING
     */
    PENDING(0),
    /**
     * Corresponds to the constant HELD
     */
    HELD(1),
    /**
     * Corresponds to the constant APPROVED
     */
    APPROVED(2),
    /**
     * Corresponds to the constant REJECTED
     */
    REJECTED(3),
    /**
     * Corresponds to the constant PARTIALLY_APPROVED
     */
    PARTIALLY_APPROVED(4),
    /**
     * Corresponds to the constant WITHDRAWN
     */
    WITHDRAWN(5),
    
    /**
     * Not applicable.
     */
    NULL(-1);

    /**
     * Stays -1 for NULL, so toString gives null and getDescription gives "".
     */
    private int value = -1;
    private static final String[] codes =
    {
                "PENDING", "HELD", "APPROVED", "REJECTED", "PARTIALLY_APPROVED", "WITHDRAWN"
    };
    private static Map<String, ApprovalStatus> lookup = new HashMap<>();

    static
    {
        // Lowercase keys because getApprovalStatus lowercases its input before the lookup.
        lookup.put("pending", PENDING);
        lookup.put("held", HELD);
        lookup.put("approved", APPROVED);
        lookup.put("rejected", REJECTED);
        lookup.put("partially_approved", PARTIALLY_APPROVED);
        lookup.put("withdrawn", WITHDRAWN);
    }

    ApprovalStatus(int type)
    {
        // The range 0 to 5 matches the six codes; any other value would leave the constant at -1.
        if (type >= 0 && type <= 5)
        {
            value = type;
        }
    }

    /**
     * Get the enumeration code.
     * @return the code, or null for NULL
     */
    @Override
    public String toString()
    {
        return value >= 0 ? codes[value] : null;
    }

    /**
     * Get a localized descriptive string for the key "enm.ApprovalStatus.PENDING" where PENDING
     * is the enumeration code with all spaces replaced with underscore characters.
     *
     * @return the localized version of the descriptive string.
     */
    public String getDescription(StringLocalizer sl)
    {
        return value >= 0 ? sl.getLocalString("enm.ApprovalStatus." + codes[value].replace(' ', '_')) : "";
    }

    public static ApprovalStatus getApprovalStatus(String approvalStatusEnumeration)
    {
        ApprovalStatus type = null;

        if (approvalStatusEnumeration != null)
        {
            // Spaces become underscores, so "Partially Approved" resolves to PARTIALLY_APPROVED;
            // null or unknown input gives NULL.
            approvalStatusEnumeration = approvalStatusEnumeration.replace(' ', '_');
            type = lookup.get(approvalStatusEnumeration.toLowerCase(Locale.ENGLISH));
        }

        if (type == null)
        {
            type = NULL;
        }

        return type;
    }

    public int rawValue()
    {
        return value;
    }

    public static String[] getEnumValues()
    {
        String fields[] = new String[codes.length];
        // Returns a copy so callers cannot alter codes.
        System.arraycopy(codes, 0, fields, 0, codes.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String fields[] = new String[codes.length];
        for (int i = 0; i < codes.length; i++)
        {
            fields[i] = sl.getLocalString("enm.ApprovalStatus." + codes[i].replace(' ', '_'));
        }
        return fields;
    }

    public static ApprovalStatus[] csvToApprovalStatusArray(String csv)
    {
        // Codes here equal the enum names, so both forms parse, but case must match exactly;
        // "pending" or a token padded with spaces becomes NULL, and a null csv throws.
        final String[] types = csv.split(",");
        final ApprovalStatus[] approvalStatuss = new ApprovalStatus[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try
            {
                approvalStatuss[t] =  Enum.valueOf(ApprovalStatus.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                approvalStatuss[t] = ApprovalStatus.NULL;
            }
        }
        
        return approvalStatuss;
    }

    public static String approvalStatusArrayToCsv(ApprovalStatus... enms)
    {
        final StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = ""; //NOI18N
        
        for (ApprovalStatus approvalStatus : enms)
        {
            // name() keeps the output readable by csvToApprovalStatusArray; a null element throws.
            csv.append(comma).append(approvalStatus.name());
            comma = ",";
        }
    
        return csv.toString();
    }
 
}
