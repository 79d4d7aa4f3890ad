package com.pelsavia.integration.client.xml.importer;

import com.pelsavia.integration.client.bo.enm.EnumType;

import java.util.HashMap;
import java.util.Map;

public class ImportOption
    extends EnumType
{
    /**
     * The index into VALUES and into DESCRIPTIONS must line up, and each must match the int cases
     * in getImportOption.
     */
    private static final String[] VALUES =
    {
        "IO_DoNotImport", "IO_KeepExisting", "IO_UpdateExisting", "IO_CreateNew"
    };

    private static final String[] DESCRIPTIONS =
    {
        "Do Not Import", "Keep Existing","Update Existing", "Create New"
    };

    /**
     * Constructs an ImportOption with the given index; an index out of
     * range leaves the index unset.
     */
    private ImportOption(int i)
    {
        super();
        // An out-of-range index leaves the index set by EnumType's constructor; NULL depends on
        // this, and getValue treats any index below zero as unset.
        if (i >= 0 && i < VALUES.length)
        {
            index = i;
        }
    }

    public static final ImportOption NULL = new ImportOption(-1);
    public static final ImportOption DO_NOT_IMPORT = new ImportOption(0);
    public static final ImportOption KEEP_EXISTING = new ImportOption(1);
    public static final ImportOption UPDATE_EXISTING = new ImportOption(2);
    public static final ImportOption CREATE_NEW = new ImportOption(3);

    /**
     * The keys are lower case and cover both value and description, so a lookup matches either one
     * without regard to case.
     */
    private static Map<String, ImportOption> NAME_MAP = new HashMap<>();
    static
    {
        NAME_MAP.put("io_donotimport", DO_NOT_IMPORT);
        NAME_MAP.put("do not import",  DO_NOT_IMPORT);
        NAME_MAP.put("io_keepexisting", KEEP_EXISTING);
        NAME_MAP.put("keep existing", KEEP_EXISTING);
        NAME_MAP.put("io_updateexisting", UPDATE_EXISTING);
        NAME_MAP.put("update existing", UPDATE_EXISTING);
        NAME_MAP.put("io_createnew", CREATE_NEW);
        NAME_MAP.put("create new", CREATE_NEW);
    }

    /**
     * Returns the String representation of this object
     * 
     * @return the String representation.
     * @see #getDescription()
     */
    public String toString()
    {
        return getDescription();
    }



   /**
     * Returns the value of this object
     * 
     * @return the value.
     */
    public String getValue()
    {
        // NULL gives null here but an empty string from getDescription.
        if (index >= 0)
        {
            return VALUES[index];
        }
        else
        {
            return null;
        }
    }


    /**
     * Returns the description of this object
     * 
     * @return the description.
     */
    public String getDescription()
    {
        if (index >= 0)
        {
            return DESCRIPTIONS[index];
        }
        else
        {
            return "";
        }
    }


    /**
     * Returns the ImportOption object corresponding to the given Name.
     * 
     * @param option  value or description, case insensitive.
     * @return The ImportOption object
     */
    public static ImportOption getImportOption(String option)
    {
        // A null or unknown name never returns null; it returns the NULL option.
        ImportOption lookup = null;
        if (option != null)
        {
            lookup = NAME_MAP.get(option.toLowerCase());
        }

        if (lookup == null)
        {
            lookup = NULL;
        }
        return lookup;
    }


    /**
     * Returns the ImportOption object corresponding to the given value.
     * 
     * @param option  Id value.
     * @return The ImportOption object
     */
    public static ImportOption getImportOption(int option)
    {
        ImportOption lookup = null;
        switch (option)
        {
            case 0:
                lookup = DO_NOT_IMPORT;
                break;
            case 1:
                lookup = KEEP_EXISTING;
                break;
            case 2:
                lookup = UPDATE_EXISTING;
                break;
            case 3:
                lookup = CREATE_NEW;
                break;
        }

        if (lookup == null)
        {
            lookup = NULL;
        }
        return lookup;
    }


    /**
     * Returns the List of possible values.
     *
     * @return the List of possible values
     */
    public static String[] getEnumValues()
    {
        // A copy is returned, so callers can't change the shared table.
        String[] ids = new String[VALUES.length];
        System.arraycopy(VALUES, 0, ids, 0, VALUES.length);
        return ids;
    }


    /**
     * Returns the List of possible descriptions.
     *
     * @return the List of possible descriptions
     */
    public static String[] getEnumDescriptions()
    {
        String[] names = new String[DESCRIPTIONS.length];
        System.arraycopy(DESCRIPTIONS, 0, names, 0, DESCRIPTIONS.length);
        return names;
    }
}
