/*
 * Converts five document types, plus a NULL sentinel, between enum constants, int codes, short
 * label codes such as "DM_Local", localization keys and comma-separated lists. A constant's code
 * indexes labels for toString, getDescription and getEnumValues, while getDocumentType maps labels
 * back through lookupMap. The CSV methods work on constant names, not labels, and pair only with
 * each other.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum DocumentType
{
    NON_COLLABORATION(0),
    COLLABORATION(1),
    REPOSITORYDOCUMENT(2),
    COLLABORATION_TEMPLATE(3),
    REPOSITORYTEMPLATE(4),
    NULL(-1);

    /**
     * Holds the index into labels, or -1 for NULL; the constructor leaves it at -1 for any code
     * outside 0 to 4.
     */
    private int value = -1;

    /**
     * Position here must match each constant's code, so index 0 is the label for
     * NON_COLLABORATION(0).
     */
    private static final String[] labels =
        new String[] {
        "DM_Local", "DM_iManage", "DM_CR_Doc", "DM_iM_Tmpl", "DM_CR_Tmpl"};

    private static Map<String,DocumentType> lookupMap = new HashMap<String,DocumentType>();

    static
    {
        lookupMap.put("dm_local",                    NON_COLLABORATION);
        lookupMap.put("dm_imanage",                  COLLABORATION);
        lookupMap.put("dm_cr_doc",                   REPOSITORYDOCUMENT);
        lookupMap.put("dm_im_tmpl",                  COLLABORATION_TEMPLATE);
        lookupMap.put("dm_cr_tmpl",                  REPOSITORYTEMPLATE);
    }

    private DocumentType(int type)
    {
        if (type >= 0 && type <= 4)
        {
            this.value = type;
        }
    }

    public String toString()
    {
        if (value >= 0)
        {
            return labels[value];
        }
        else
        {
            return null;
        }
    }

    /**
     * retrieve a localized string for this enum value
     * @param sl local string localizer
     * @return the localized string, or "" if the enum value is invalid
     */
    public String getDescription(StringLocalizer sl)
    {
        if (value >= 0)
        {
            return sl.getLocalString("enm.DocumentType." + labels[value].replace(' ', '_'));
        }
        else
        {
            return "";
        }
    }

    /**
     * Looks up by label, not by constant name: "dm_local" or "DM_LOCAL" yields NON_COLLABORATION.
     * "NON_COLLABORATION" finds no key and, like null, yields NULL.
     */
    public static DocumentType getDocumentType(String documentTypeEnumeration)
    {
        DocumentType type = null;

        if (documentTypeEnumeration != null)
        {
            // Spaces become underscores, so "DM Local" also resolves to NON_COLLABORATION.
            documentTypeEnumeration = documentTypeEnumeration.replace(' ', '_');

            type = (DocumentType)lookupMap.get(documentTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        if (type == null)
            type = DocumentType.NULL;

        return type;
    }

    public int rawValue()
    {
        return value;
    }

    /**
     * Returns a copy of labels, so callers cannot change the shared array.
     */
    public static String[] getEnumValues()
    {
        String[] fields = new String[labels.length];
        System.arraycopy(labels, 0, fields, 0, labels.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[labels.length];
        for (int i = 0; i < labels.length; i++)
        {
            fields[i] = sl.getLocalString("enm.DocumentType." + labels[i].replace(' ', '_'));
        }
        return fields;
    }

    public static DocumentType[] csvToDocumentTypeArray(String csv)
    {
        // csv must not be null, and pieces are not trimmed: "COLLABORATION, REPOSITORYTEMPLATE"
        // gives COLLABORATION and then NULL.
        String[] types = csv.split(",");
        DocumentType[] documentTypes = new DocumentType[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try {
                // Unlike getDocumentType, this needs the exact constant name, so a label such as
                // "DM_Local" becomes NULL here.
                documentTypes[t] = Enum.valueOf(DocumentType.class, types[t]);
            } catch (IllegalArgumentException iae) {
                // unrecognized enum value, treat as null
                documentTypes[t] = DocumentType.NULL;
            }
        }
        return documentTypes;
    }

    /**
     * Joins name() values with commas in argument order, the format that csvToDocumentTypeArray
     * reads back.
     */
    public static String documentTypeArrayToCsv(DocumentType... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";

        for (DocumentType documentType : enms)
        {
            csv.append(comma);
            csv.append(documentType.name());
            comma = ",";
        }

        return csv.toString();
    }
}
