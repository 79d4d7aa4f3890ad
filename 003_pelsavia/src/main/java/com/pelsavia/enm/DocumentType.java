package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * enum DocumentType
 *
 */
public enum DocumentType
{
    /**
     * Enumeration NON_COLLABORATION.
     */
    NON_COLLABORATION(0),
    /**
     * Enumeration COLLABORATION.
     */
    COLLABORATION(1),
    /**
     * Enumeration REPOSITORYDOCUMENT.
     */
    REPOSITORYDOCUMENT(2),
    /**
     * Enumeration COLLABORATION_TEMPLATE.
     */
    COLLABORATION_TEMPLATE(3),
    /**
     * Enumeration REPOSITORYTEMPLATE.
     */
    REPOSITORYTEMPLATE(4),
    /**
     * Enumeration used to represent an unknown value.
     */
    NULL(-1);

    /**
     * -1 marks NULL or a rejected value; toString(), getDescription() and rawValue() all depend on
     * it.
     */
    private int m_enumValue = -1;

    // names and locale keys, indexed by the enumeration value; keep in
    // sync with the enumeration values
    private static final String[] DOCUMENTTYPE_NAMES =
    {
        "DM_Local",
        "DM_iManage",
        "DM_CR_Doc",
        "DM_iM_Tmpl",
        "DM_CR_Tmpl"
    };

    private static Map<String, DocumentType> s_TypeMap;

    /**
     * Lookup map from lower-case name to enumeration.
     */
    static
    {
        // Keys are lower-cased stored names, e.g. "DM_iManage" becomes "dm_imanage". Constant
        // names such as "COLLABORATION" find nothing.
        s_TypeMap = new HashMap<String, DocumentType>();

        s_TypeMap.put("dm_local", NON_COLLABORATION);
        s_TypeMap.put("dm_imanage", COLLABORATION);
        s_TypeMap.put("dm_cr_doc", REPOSITORYDOCUMENT);
        s_TypeMap.put("dm_im_tmpl", COLLABORATION_TEMPLATE);
        s_TypeMap.put("dm_cr_tmpl", REPOSITORYTEMPLATE);
    }

    /**
     * Must not touch the names array or map, which are assigned only after all constants are
     * built.
     */
    DocumentType(int type)
    {
        // Keep this bound equal to the highest value, or a new constant silently becomes -1.
        if (type >= 0 && type <= 4)
        {
            m_enumValue = type;
        }
    }

    /**
     * Convert this enumeration to a String.
     */
    @Override
    public String toString()
    {
        if (m_enumValue >= 0)
        {
            // The raw value is the index, so the array order must follow the values 0 to 4.
            return DOCUMENTTYPE_NAMES[m_enumValue];
        }
        else
        {
            return null;
        }
    }

    /**
     * Convert this enumeration to a localized String description.
     */
    public String getDescription(
        StringLocalizer sl)
    {
        if (m_enumValue >= 0)
        {
            // The key keeps the stored case: REPOSITORYTEMPLATE looks up
            // "enm.DocumentType.DM_CR_Tmpl".
            return sl.getLocalString(
                "enm.DocumentType." +
                DOCUMENTTYPE_NAMES[m_enumValue].replace(' ', '_'));
        }
        else
        {
            return "";
        }
    }

    /**
     * Convert a String to an enumeration.
     * @param documentTypeEnumeration - the enumeration name.
     * @return A DocumentType, or NULL if not found.
     */
    public static DocumentType getDocumentType(
        String documentTypeEnumeration)
    {
        DocumentType type = null;
        if (documentTypeEnumeration != null)
        {
            // Comparison should be insensitive to spaces vs underscores
            documentTypeEnumeration = documentTypeEnumeration
                .replace(' ', '_');
            // Locale.ENGLISH keeps lower-casing stable under any default locale, so "DM iM Tmpl"
            // reliably becomes "dm_im_tmpl".
            type =
                s_TypeMap.get(documentTypeEnumeration
                    .toLowerCase(Locale.ENGLISH));
        }

        if (type == null)
        {
            type = NULL;
        }

        return type;
    }

    /**
     * Get the int representation 
     * @return the int representation
     */
    public int rawValue()
    {
        return m_enumValue;
    }

    /**
     * Get the enumeration string names
     * @return the array of enumeration names
     */
    public static String[] getEnumValues()
    {
        String fields[] = new String[DOCUMENTTYPE_NAMES.length];
        System.arraycopy(DOCUMENTTYPE_NAMES, 0, fields, 0,
            DOCUMENTTYPE_NAMES.length);
        return fields;
    }

    /**
     * Get localized descriptions for the enumeration names
     * @param sl the String localizer
     * @return the array of descriptions
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String fields[] = new String[DOCUMENTTYPE_NAMES.length];
        for (int i = 0; i < DOCUMENTTYPE_NAMES.length; i++)
        {
            fields[i] =
                sl.getLocalString("enm.DocumentType." +
                    DOCUMENTTYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
     * Convert a string to DocumentTypes
     * @param csv - comma separated list of enumeration constant names
     * @return An array of DocumentType; unknown names become NULL
     */
    public static DocumentType[] csvToDocumentTypeArray(String csv)
    {
        // Expects exact, case-sensitive constant names, so a name with surrounding spaces becomes
        // NULL. "DM_Local" also becomes NULL, since stored names are not constant names. A null
        // csv throws NullPointerException.
        String[] types = csv.split(",");
        DocumentType[] documentTypes =
            new DocumentType[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                documentTypes[t] =
                    Enum.valueOf(DocumentType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                documentTypes[t] = DocumentType.NULL;
            }
        }
        return documentTypes;
    }

    /**
     * Convert an array of DocumentTypes to a comma separated list.
     * @param enms - the enumerations to convert
     * @return comma separated list of enumeration constant names
     */
    public static String documentTypeArrayToCsv(
        DocumentType... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (DocumentType documentType : enms)
        {
            csv.append(comma);
            // name() keeps this output readable by csvToDocumentTypeArray; a null element throws
            // NullPointerException.
            csv.append(documentType.name());
            comma = ",";
        }
        return csv.toString();
    }
}
