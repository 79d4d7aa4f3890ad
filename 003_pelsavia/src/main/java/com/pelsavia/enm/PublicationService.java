/*
 * Maps four publication services to an index, an external "JT_" name and a localization key, with
 * NULL for anything unrecognised. Constant and external names differ, e.g. DATA is
 * "JT_EnterpriseData" and MANAGEMENT is "JT_ResourceMgmt". The stored index drives toString,
 * getDescription and rawValue, while getPublicationService resolves external names through the
 * static map. The CSV pair works only with the constant names.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum PublicationService {
    SECURITY(0),
    DATA(1),
    SUMMARIES(2),
    MANAGEMENT(3),
    NULL(-1);

    /**
     * Stays -1 for NULL; otherwise it is the constant's position in the name table, 0 to 3.
     */
    private int m_enumValue = -1;

    PublicationService(int type) {
        if((type >= 0) && (type <= 3)) {
            m_enumValue = type;
        }
    }

    @Override
    public String toString() {
        if (m_enumValue >= 0) {
            // SUMMARIES returns "JT_EnterpriseSum"; NULL returns null.
            return PUBLICATIONSERVICE_NAMES[m_enumValue];
        }
        return null;
    }

    public String getDescription(StringLocalizer sl) {
        if (m_enumValue >= 0) {
            // MANAGEMENT looks up "enm.PublicationService.JT_ResourceMgmt".
            return sl.getLocalString("enm.PublicationService." + PUBLICATIONSERVICE_NAMES[m_enumValue].replace(' ', '_'));
        }
        return "";
    }

    public static PublicationService getPublicationService(String publicationServiceEnumeration) {
        PublicationService type = null;

        if (publicationServiceEnumeration != null) {
            // "jt enterprisedata" becomes "jt_enterprisedata" and finds DATA; the constant name
            // "DATA" is not a key and gives NULL.
            publicationServiceEnumeration = publicationServiceEnumeration.replace(' ', '_');
            type = s_TypeMap.get(publicationServiceEnumeration.toLowerCase(Locale.ENGLISH));
        }

        if (type == null) {
            type = PublicationService.NULL;
        }
        return type;
    }

    public int rawValue() {
        return m_enumValue;
    }

    public static String[] getEnumValues() {
        String[] fields = new String[PUBLICATIONSERVICE_NAMES.length];
        // Copy of the four external names, in index order, with no entry for NULL.
        System.arraycopy(PUBLICATIONSERVICE_NAMES, 0, fields, 0, PUBLICATIONSERVICE_NAMES.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[PUBLICATIONSERVICE_NAMES.length];
        for (int i = 0; i < PUBLICATIONSERVICE_NAMES.length; i++) {
            // Entry i is the description of the service whose rawValue is i.
            fields[i] = sl.getLocalString("enm.PublicationService." + PUBLICATIONSERVICE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    public static PublicationService[] csvToPublicationServiceArray(String csv) {
        String[] types = csv.split(",");
        PublicationService[] publicationServices = new PublicationService[types.length];

        for (int t = 0; t < types.length; t++) {
            try {
                // Here "DATA" parses but "JT_EnterpriseData" doesn't; each bad token becomes NULL,
                // so the array length always equals the number of comma-separated tokens.
                publicationServices[t] = Enum.valueOf(PublicationService.class, types[t]);
            } catch (IllegalArgumentException iae) {
                publicationServices[t] = NULL;
            }
        }
        return publicationServices;
    }

    public static String publicationServiceArrayToCsv(PublicationService... enms) {
        // The capacity of ten chars per element is only a starting size; the builder grows for
        // longer names.
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";

        for (PublicationService enm : enms) {
            csv.append(comma);
            csv.append(enm.name());
            comma = ",";
        }
        return csv.toString();
    }

    /** Enum field names */
    private static final String[] PUBLICATIONSERVICE_NAMES = {
        "JT_Security",
        "JT_EnterpriseData",
        "JT_EnterpriseSum",
        "JT_ResourceMgmt",
    };

    /** Map used to optimize lookups of enumeration names */
    private static Map<String, PublicationService> s_TypeMap;

    static {
        // Map the lowercase publicationService names so we can look them up quickly
        s_TypeMap = new HashMap<>();

        s_TypeMap.put("jt_security", SECURITY);
        // The external names for data, summaries and management don't share the constant names, so
        // these pairs can't be derived from the constants.
        s_TypeMap.put("jt_enterprisedata", DATA);
        s_TypeMap.put("jt_enterprisesum", SUMMARIES);
        s_TypeMap.put("jt_resourcemgmt", MANAGEMENT);
    }
}
