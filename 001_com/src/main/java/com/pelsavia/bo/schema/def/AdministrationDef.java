/*
 * Describes the Administration business object over the admin_config table in PMDB, with fields
 * for the config_name, config_type, config_value and config_data columns. It declares no key
 * fields, no joins and no constraints, and canCreate returns false. Static metadata is passed to
 * the private constructor. The single instance ADMINISTRATION_DEF is declared after that metadata,
 * so all of it is set when the constructor runs.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class AdministrationDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = -182813268L;

    public static final String   ADMINISTRATION_BO_NAME             = "Administration";
    public static final String   ADMINISTRATION_SERVER_BO_NAME      = ADMINISTRATION_BO_NAME;
    public static final String   ADMINISTRATION_INTEGRATION_BO_NAME = "";

    private static final String  tableName                 = "admin_config";
    private static final String  schemaName                = "PMDB";
    private static final String  extraName                 = null;
    private static final String  altName                   = null;
    
    /**
     * Field IDs run from 0 to 4 in the same order as the entries in fieldDefs.
     */
    public static final int   ID_FullName = 0;
    public static final String   FLD_FullName = "FullName";
    public static final int   ID_Name = 1;
    public static final String   FLD_Name = "Name";
    public static final int   ID_Type = 2;
    public static final String   FLD_Type = "Type";
    public static final int   ID_Value = 3;
    public static final String   FLD_Value = "Value";
    public static final int   ID_Configuration = 4;
    public static final String   FLD_Configuration = "Configuration";
    
    /**
     * No key fields are declared for this object.
     */
    private static final int[]      keyFieldIds               = new int[0];
    private static final int[]      auxFieldIds               = new int[0];

    /**
     * Sorting uses FullName first and Type second.
     */
    private static final String[]      sortFieldNames     = new String[] { FLD_FullName, FLD_Type };
    private static final String      defaultFilter      = null;

    private static final JoinedObjectDef[]  joinedObjects     = new JoinedObjectDef[0];

    /**
     * FullName, Name and Type are required, while Value and Configuration are not. Name has no
     * column of its own: its expression names the FullName field instead of an =table.column
     * reference.
     */
    private static final FieldDef[]  fieldDefs                = new FieldDef[]
    {
		new FieldDef(ID_FullName, FLD_FullName, "=admin_config.config_name", 4010, FieldAccess.None, false, true, null, null),
		new FieldDef(ID_Name, FLD_Name, "FullName", 4010, FieldAccess.None, false, true, null, null),
		new FieldDef(ID_Type, FLD_Type, "=admin_config.config_type", 4010, FieldAccess.None, false, true, null, null),
		new FieldDef(ID_Value, FLD_Value, "=admin_config.config_value", 4010, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_Configuration, FLD_Configuration, "=admin_config.config_data", 4018, FieldAccess.None, false, false, null, null)
    };

    /**
     * Built from fieldDefs during static initialization, so these maps must stay below that array.
     */
    private static final Map<String, Integer>  fieldIdsByName = buildNameMap(fieldDefs);
    private static final Map<String, Integer>  fieldIdsByAlias = buildAliasMap(fieldDefs);

    private static String[] searchIndices = new String[0];
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = new String[0];

    // ----------------------------------------------------------------------

	public static final AdministrationDef ADMINISTRATION_DEF = new AdministrationDef();

    /**
     * Returns the single instance created during class initialization.
     */
    public static AdministrationDef getInstance()
    {
        return ADMINISTRATION_DEF;
    }

    /**
     * Only calls the superclass; unlike the two definitions above, no unique-constraint or
     * sequence-number definitions are set.
     */
    private AdministrationDef()
    {
        super(ADMINISTRATION_BO_NAME, ADMINISTRATION_SERVER_BO_NAME, ADMINISTRATION_INTEGRATION_BO_NAME, tableName, schemaName, false, false,
            keyFieldIds, auxFieldIds, -1, -1, fieldDefs, fieldIdsByName, fieldIdsByAlias, joinedObjects, sortFieldNames, defaultFilter, false, altName, extraName);
    }

    // ----------------------------------------------------------------------

    @Override
    public String toString()
    {
        return "BusinessObjectDef[" + ADMINISTRATION_BO_NAME + "]";
    }

    // ----------------------------------------------------------------------

    @Override
    public boolean canCreate()
    {
        // Creation is refused for this object, unlike the other three definitions here.
        return false;
    }
    
    @Override
    public String[] getSearchIndices()
    {
        // Returns the shared static array itself, not a copy.
        return searchIndices;
    }

    @Override
    public String getSearchDisplayField()
    {
        return searchDisplayField;
    }

    @Override
    public String[] getSearchStoredFields()
    {
        return searchStoredFields;
    }
}
