/*
 * Enumerates eleven import and export kinds with indexes 0 to 10, underscore-separated display
 * names, localized descriptions and a NULL fallback. Constant names run words together while
 * display names separate them, so getGatewayIntgType accepts "import erp" and the CSV helpers need
 * "IMPORTERP"; the two forms do not cross.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum GatewayIntgType {

    IMPORTUNIFIERCBS(0),
    EXPORTUNIFIERSPREAD(1),
    EXPORTUNIFIERWBS(2),
    EXPORTUNIFIERSPREADWBS(3),
    EXPORTUNIFIER(4),
    IMPORTPRIME(5),
    EXPORTPRIME(6),
    IMPORTERP(7),
    EXPORTERP(8),
    IMPORTPRIMAVERACLOUD(9),
    EXPORTPRIMAVERACLOUD(10),
    NULL(-1);

    /**
     * Index into displayNames; the constructor stores only 0 to 10, so NULL keeps -1.
     */
    private int value = -1;

    /**
     * Position must equal each constant's constructor argument: EXPORTERP, value 8, reads
     * "EXPORT_ERP" here.
     */
    private static final String[] displayNames = {
        "IMPORT_UNIFIER_CBS",
        "EXPORT_UNIFIER_SPREAD",
        "EXPORT_UNIFIER_WBS",
        "EXPORT_UNIFIER_SPREAD_WBS",
        "EXPORT_UNIFIER",
        "IMPORT_PRIME",
        "EXPORT_PRIME",
        "IMPORT_ERP",
        "EXPORT_ERP",
        "IMPORT_PRIMAVERA_CLOUD",
        "EXPORT_PRIMAVERA_CLOUD"
    };

    /**
     * Several keys share prefixes, but the map needs the whole key, so a shorter string never
     * matches a longer name.
     */
    private static Map<String, GatewayIntgType> valuesByName = new HashMap<String, GatewayIntgType>();

    static {
        valuesByName.put("import_unifier_cbs", IMPORTUNIFIERCBS);
        valuesByName.put("export_unifier_spread", EXPORTUNIFIERSPREAD);
        valuesByName.put("export_unifier_wbs", EXPORTUNIFIERWBS);
        valuesByName.put("export_unifier_spread_wbs", EXPORTUNIFIERSPREADWBS);
        valuesByName.put("export_unifier", EXPORTUNIFIER);
        valuesByName.put("import_prime", IMPORTPRIME);
        valuesByName.put("export_prime", EXPORTPRIME);
        valuesByName.put("import_erp", IMPORTERP);
        valuesByName.put("export_erp", EXPORTERP);
        valuesByName.put("import_primavera_cloud", IMPORTPRIMAVERACLOUD);
        valuesByName.put("export_primavera_cloud", EXPORTPRIMAVERACLOUD);
    }

    GatewayIntgType(int type) {
        if ((type >= 0) && (type <= 10)) {
            this.value = type;
        }
    }

    public String toString() {
        if (this.value >= 0) {
            return displayNames[this.value];
        } else {
            return null;
        }
    }

    /**
     * EXPORTERP asks for "enm.GatewayIntgType.EXPORT_ERP"; NULL returns an empty string without
     * calling the localizer.
     */
    public String getDescription(StringLocalizer sl) {
        if (this.value >= 0) {
            // NLS
            return sl.getLocalString("enm.GatewayIntgType." + displayNames[this.value].replace(' ', '_'));
        } else {
            // NLS
            return "";
        }
    }

    public static GatewayIntgType getGatewayIntgType(String gatewayIntgTypeEnumeration) {

        GatewayIntgType type = null;

        if (gatewayIntgTypeEnumeration != null) {

            // Spaces turn into underscores first, so "Export ERP" becomes "export_erp" and finds
            // EXPORTERP.
            gatewayIntgTypeEnumeration = gatewayIntgTypeEnumeration.replace(' ', '_');

            type = valuesByName.get(gatewayIntgTypeEnumeration.toLowerCase(Locale.ENGLISH));

        }

        // Null input, a constant name like "EXPORTERP", or any other miss ends here as NULL.
        if (type == null)  {
            type = GatewayIntgType.NULL;
        }

        return type;

    }

    public int rawValue() {
        return this.value;
    }

    /**
     * Returns a copy of the eleven display names in index order, without NULL.
     */
    public static String[] getEnumValues() {
        String[] fields = new String[displayNames.length];
        System.arraycopy(displayNames, 0, fields, 0, displayNames.length);
        return fields;
    }

    /**
     * Same order as getEnumValues, so position i describes the constant whose rawValue is i.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[displayNames.length];
        for (int i = 0; i < displayNames.length; i++) {
            // NLS
            fields[i] = sl.getLocalString("enm.GatewayIntgType." + displayNames[i].replace(' ', '_'));
        }
        return fields;
    }

    public static GatewayIntgType[] csvToGatewayIntgTypeArray(String csv) {

        String[] types = csv.split(",");
        GatewayIntgType[] gatewayIntgTypes = new GatewayIntgType[types.length];

        for (int t = 0; t < types.length; t++) {

            try {
                // Exact constant names only: "IMPORTERP" parses, while "IMPORT_ERP" or "importerp"
                // throws and becomes NULL.
                gatewayIntgTypes[t] = Enum.valueOf(GatewayIntgType.class, types[t]);
            }
            catch (IllegalArgumentException iae) {
                gatewayIntgTypes[t] = GatewayIntgType.NULL;
            }

        }

        return gatewayIntgTypes;

    }

    /**
     * Output like "IMPORTERP,EXPORTERP" round-trips through csvToGatewayIntgTypeArray; elements
     * must be non-null.
     */
    public static String gatewayIntgTypeArrayToCsv(GatewayIntgType... enms) {

        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";

        for (GatewayIntgType gatewayIntgType : enms) {
            csv.append(comma);
            csv.append(gatewayIntgType.name());
            comma = ",";
        }

        return csv.toString();

    }
}
