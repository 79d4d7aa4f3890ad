package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ContractStatus {
    DRAFT(0),
    PENDING(1),
    AWARDED(2),
    APPROVED(3),
    REJECTED(4),
    ONHOLD(5),
    COMPLETED(6),
    NULL(-1);

    /**
     * This stays -1 for NULL, since the constructor skips out-of-range arguments.
     */
    private int m_enumValue = -1;

    /**
     * Entry n is the external name of the constant built with n. Mixed case here is folded away by
     * the lookup map.
     */
    private static final String[] CONTRACTSTATUS_NAMES = {
        "CS_Drft",
        "CS_Pend",
        "CS_Awrd",
        "CS_Appr",
        "CS_Rjct",
        "CS_Hold",
        "CS_Comp"
    };

    /**
     * Keys are the lower-case names, so "CS_Hold", "CS_HOLD" and "cs_hold" all reach ONHOLD.
     */
    private static Map<String, ContractStatus> s_TypeMap = new HashMap<String, ContractStatus>();
    static {
        s_TypeMap.put("cs_drft", DRAFT);
        s_TypeMap.put("cs_pend", PENDING);
        s_TypeMap.put("cs_awrd", AWARDED);
        s_TypeMap.put("cs_appr", APPROVED);
        s_TypeMap.put("cs_rjct", REJECTED);
        s_TypeMap.put("cs_hold", ONHOLD);
        s_TypeMap.put("cs_comp", COMPLETED);
    }

   /**
    *  Private constructor used to create each instance.
    * @param type The enumerated type.
    */
    private ContractStatus(int type) {
        // This runs before the static fields are set, so it may use only its argument. The bound 6
        // must equal the last index of CONTRACTSTATUS_NAMES.
        if (type < 0 || type > 6)
            return;
        m_enumValue = type;
    }

   /**
    *  Represent this instance of the enumerated type as a String object.
    * @return The internal <code>String</code> representation of this <code>ContractStatus</code>.
    */
    public String toString() {
        if (m_enumValue >= 0)
            return CONTRACTSTATUS_NAMES[m_enumValue];
        return null;
    }

    /**
     * Obtain a localized description for this enumeration value.
     *
     * @param sl Provides access to internationalized string resources.
     * @return A localized description of the enumeration value.
     */
    public String getDescription(StringLocalizer sl) {
        if (m_enumValue >= 0)
            return sl.getLocalString("enm.ContractStatus." + CONTRACTSTATUS_NAMES[m_enumValue].replace(' ', '_'));
        // NULL returns an empty string and never calls the localizer.
        return "";
    }




    /**
     * Converts a string to its ContractStatus form, if possible.
     *
     * @param contractStatusEnumeration The contract status String.
     * @return The <code>ContractStatus</code> object corresponding to the <code>contractStatusEnumeration</code> value supplied, or
     * <code>ContractStatus.NULL</code> if one cannot be found.
     */
    public static ContractStatus getContractStatus(String contractStatusEnumeration)
    {
        ContractStatus type = null;
        if (contractStatusEnumeration != null)
        {
            // Spaces become underscores, so "CS Pend" finds "cs_pend".
            contractStatusEnumeration = contractStatusEnumeration.replace(' ', '_');

            // Locale.ENGLISH keeps case folding the same under any default locale.
            type = s_TypeMap.get(contractStatusEnumeration.toLowerCase(Locale.ENGLISH));
        }
        if (type == null)
            type = NULL;
        return type;
    }


    /**
     * Obtain the internal representation of this <code>ContractStatus</code>.
     * @return The internal <code>int</code> representation of this <code>ContractStatus</code>.
     */
     public int rawValue() {
        return m_enumValue;
    }


     /**
      * Obtain a comprehensive <code>String</code> array of internal enumeration values.
      *
      * @return A <code>String</code> array of internal enumeration values.
      */
    public static String[] getEnumValues() {
        String[] fields = new String[CONTRACTSTATUS_NAMES.length];
        // This returns a copy, so callers can't alter the shared names.
        System.arraycopy(CONTRACTSTATUS_NAMES, 0, fields, 0, CONTRACTSTATUS_NAMES.length);
        return fields;
    }


    /**
     * Obtain a comprehensive <code>String</code> array of localized enumeration descriptions.
     *
     * @param sl Provides access to internationalized string resources.
     * @return A <code>String</code> array of localized enumeration descriptions.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[CONTRACTSTATUS_NAMES.length];
        for (int i = 0; i < CONTRACTSTATUS_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.ContractStatus." + CONTRACTSTATUS_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }


    /**
     * Converts a comma separated string to an array of <code>ContractStatus</code> objects.
     *
     * @param csv A comma separated string of <code>ContractStatus</code> values (as <code>String</code> objects).
     * @return An array of <code>ContractStatus</code> objects corresponding to the <code>String</code>
     *         representations in the <code>csv</code> string supplied.
     */
    public static ContractStatus[] csvToContractStatusArray(String csv)
    {
        // Tokens must equal constant names such as ONHOLD, and "CS_Hold" gives NULL. Case and
        // spaces count. A null csv throws, and "" yields one NULL.
        String[] types = csv.split(",");
        ContractStatus[] contractStatuss = new ContractStatus[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try
            {
                contractStatuss[t] = Enum.valueOf(ContractStatus.class, types[t]);
            } catch (IllegalArgumentException iae)
            {
                // An unknown token becomes NULL, so there is one entry per token.
                contractStatuss[t] = NULL;
            }
        }

        return contractStatuss;
    }

    /**
     * Converts an array of <code>ContractStatus</code> objects to a comma separated string.
     *
     * @param enms An array of <code>ContractStatus</code> objects.
     * @return A comma separated string containing the brief <code>String</code> representations of the
     *         <code>ContractStatus</code> objects in the array supplied.
     */
    public static String contractStatusArrayToCsv(ContractStatus... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (ContractStatus contractStatus : enms)
        {
            // Using name() rather than toString() keeps the output readable by
            // csvToContractStatusArray and non-null for NULL.
            csv.append(comma).append(contractStatus.name());
            comma = ",";
        }
        return csv.toString();
    }






}
