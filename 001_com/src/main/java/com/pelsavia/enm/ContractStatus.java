package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Contract status.
 * 
 */
public enum ContractStatus {

    /**
     * Each constant's number is its index into codes, so constant order, numbers and codes must
     * stay aligned. NULL keeps -1 and has no code.
     */
    DRAFT       (0),
    PENDING     (1),
    AWARDED     (2),
    APPROVED    (3),
    REJECTED    (4),
    ONHOLD      (5),
    COMPLETED   (6),
    
    // Legal values end here

    NULL        (-1);

    private int value = -1;

    private static final String [] codes = {
            "CS_Drft",
            "CS_Pend",
            "CS_Awrd",
            "CS_Appr",
            "CS_Rjct",
            "CS_Hold",
            "CS_Comp"     };

    private ContractStatus(int type)
    {
        // The upper bound must equal codes.length - 1. A constant numbered past it keeps -1 and
        // behaves like NULL.
        if(type >= 0 && type <= 6)
        {
            value = type;
        }
    }

    /**
     * Returns the short code, not the constant name. NULL returns null.
     */
    public String toString()
    {
        if(value >= 0)
            return codes[value];
        else
            return null;
    }

    /**
     * For APPROVED the key is "enm.ContractStatus.CS_Appr". NULL returns an empty string without
     * consulting the localizer.
     */
    public String getDescription(StringLocalizer sl)
    {
        if(value >= 0)
            return sl.getLocalString("enm.ContractStatus." + codes [value].replace(' ', '_'));
        else
            return "";
    }

    private static Map<String, ContractStatus> lookup = new HashMap<String, ContractStatus>();
    static {
        lookup.put("cs_drft", DRAFT);
        lookup.put("cs_pend", PENDING);
        lookup.put("cs_awrd", AWARDED);
        lookup.put("cs_appr", APPROVED);
        lookup.put("cs_rjct", REJECTED);
        lookup.put("cs_hold", ONHOLD);
        lookup.put("cs_comp", COMPLETED);
    }

    public static ContractStatus getContractStatus(String contractStatusEnumeration)
    {
        ContractStatus type = null;
        if (contractStatusEnumeration != null) 
        {
            // Spaces become underscores before lowercasing, so "cs pend" and "CS_PEND" both find
            // PENDING.
            contractStatusEnumeration = contractStatusEnumeration.replace(' ', '_');
            type = lookup.get(contractStatusEnumeration.toLowerCase(Locale.ENGLISH));
        }

        // Null or unknown input yields NULL, never a Java null.
        if (type == null) {
            type = NULL;
        }

        return type;
    }

    
    /**
     * Get the integer that corresponds to
     * this particular enumeration.
     * 
     * @return integer or -1 if invalid.
     */
    public int rawValue()
    {
        return this.value;
    }

    /**
     * Returns all enumerations in a string array.
     * 
     * @return Enumerations
     */
    public static String[] getEnumValues()
    {
        String[] fields = new String[codes.length];
        System.arraycopy(codes, 0, fields, 0, codes.length);
        return fields;
    }

    /**
     * Returns localized descriptions for all enumerations.
     * 
     * @param sl Localizer to use.
     * @return Localized enumerations.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[codes.length];
        for (int i = 0; i < codes.length; i++) {
            fields[i] = sl.getLocalString("enm.ContractStatus." + codes [i].replace(' ', '_'));
        }

        return fields;
    }

    /**
     * This method reconstructs an array of ContractStatus
     * enums from a comma-separated string of names of ContractStatus constants.
     * If any of the names don't match a known ContractStatus, they are
     * mapped to NULL.
     * 
     * @param csv string of comma separated enum names
     * @return equivalent array of ContractStatus enums
     */
    public static ContractStatus[] csvToContractStatusArray(String csv)
    {
        // Entries are matched against constant names, case-sensitively and without trimming, so
        // "DRAFT, PENDING" gives DRAFT and NULL. A null csv throws NullPointerException, and an
        // empty string gives one NULL.
        String[] types = csv.split(",");
        ContractStatus[] contractStatuss = new ContractStatus[types.length];

        for (int t = 0; t < types.length; t++) {

            try {
                contractStatuss[t] = Enum.valueOf(ContractStatus.class, types[t]);
            } 
            catch (IllegalArgumentException iae){
                contractStatuss[t] = ContractStatus.NULL;
            }
        }

        return contractStatuss;
    }

    /**
     * This method takes in an array of enums and
     * produces a comma-separated string of their names.
     * It is a complement to csvToContractStatusArray.
     * 
     * @param enms the array enums
     * @return a comma-separated list of these enums.
     */
    public static String contractStatusArrayToCsv(ContractStatus... enms)
    {
        // Writes name(), not the code, so the output reads back through csvToContractStatusArray.
        // An empty array gives "".
        StringBuilder csv = new StringBuilder(enms.length*10);

        String comma = "";
        for (ContractStatus contractStatus : enms) 
        {
            csv.append(comma);
            csv.append(contractStatus.name());
            comma = ",";
        }

        return csv.toString();
    }
}
