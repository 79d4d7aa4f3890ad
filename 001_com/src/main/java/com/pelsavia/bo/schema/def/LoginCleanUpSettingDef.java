/*
 * Describes LoginCleanUpSetting as a fixed schema over four columns of the settings table: a
 * setting ID key plus namespace, name and value. Static fields are set in textual order, so the
 * field array and both lookup maps are ready before the singleton is constructed. The cost-field
 * set is built later, by the static block at the end. Unlike the other definitions, this one calls
 * a superclass constructor that takes the first key index and the first optional index as plain
 * ints rather than as arrays.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LoginCleanUpSettingDef extends StaticBusinessObjectDef {

	/*
	 * Serial Version UID *** DO NOT CHANGE THIS VALUE ***
	 */
	private static final long serialVersionUID = 1843052055L;
	
	public static final String LOGINCLEANUPSETTING_BO_NAME = "LoginCleanUpSetting";
	public static final String LOGINCLEANUPSETTING_SERVER_BO_NAME = "LoginCleanUpSetting";
	public static final String LOGINCLEANUPSETTING_INTEGRATION_BO_NAME = "";
	
	private static final String tableName = "settings";
	private static final String databaseName = "PMDB";
	
	private static final String defaultSourceName = null;
	private static final String defaultSourceSchema = null;

	public static final int ID_SettingId = 0;
	public static final String FLD_SettingId = "SettingId";
	public static final int ID_LoginCleanUpNamespace = 1;
	public static final String FLD_LoginCleanUpNamespace = "LoginCleanUpNamespace";
	public static final int ID_LoginCleanUpSettingName = 2;
	public static final String FLD_LoginCleanUpSettingName = "LoginCleanUpSettingName";
	public static final int ID_LoginCleanUpSettingValue = 3;
	public static final String FLD_LoginCleanUpSettingValue = "LoginCleanUpSettingValue";
	
	private static final int[] keyIndices = new int[] {
			ID_SettingId
	};
	
	private static final int[] optionalIndices = new int[] {
		};
	
	/**
	 * No natural key is declared, and null is passed for it rather than an empty array.
	 */
	private static final String[] naturalKeyNames = null;
	
	private static final String sortExpression = null;
	
	private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[] {
		};
	
	/**
	 * All four fields map to columns of settings, and none has length ranges or integration
	 * attributes. Only SettingId passes true as the seventh constructor argument.
	 */
	private static final FieldDef[] fieldDefs = new FieldDef[] {
			new FieldDef(ID_SettingId, FLD_SettingId, "=settings.setting_id", 4006, FieldAccess.None, false, true, null, null),
			new FieldDef(ID_LoginCleanUpNamespace, FLD_LoginCleanUpNamespace, "=settings.namespace", 4010, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_LoginCleanUpSettingName, FLD_LoginCleanUpSettingName, "=settings.setting_name", 4010, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_LoginCleanUpSettingValue, FLD_LoginCleanUpSettingValue, "=settings.setting_value", 4010, FieldAccess.None, false, false, null, null)
	};
	
	private static String[] searchIndexNames = {};
	private static String searchDisplayFieldName = null;
	private static String[] searchStoredFieldNames = {};
	
	/**
	 * These maps must be declared before LOGINCLEANUPSETTING_DEF, because the constructor hands
	 * them to the superclass while the class is still initialising.
	 */
	private static final Map<String, Integer> fieldIdsByName = buildFieldNameToIndexMap(fieldDefs);
	private static final Map<String, Integer> fieldIdsByColumn = buildIntegrationFieldNameToIndexMap(fieldDefs);
	
	public static final LoginCleanUpSettingDef LOGINCLEANUPSETTING_DEF = new LoginCleanUpSettingDef(); 
	
	public static LoginCleanUpSettingDef getInstance() {
		return LOGINCLEANUPSETTING_DEF;
	}
	
	/**
	 * Reads keyIndices[0], so keyIndices must hold at least one entry. optionalIndices is empty,
	 * so the conditional expression yields -1 for the optional index.
	 */
	private LoginCleanUpSettingDef() {
		super(
		    LOGINCLEANUPSETTING_BO_NAME,
		    LOGINCLEANUPSETTING_SERVER_BO_NAME,
		    LOGINCLEANUPSETTING_INTEGRATION_BO_NAME,
		    tableName,
		    false,
		    false,
		    keyIndices[0],
		    optionalIndices.length > 0 ? optionalIndices[0] : -1,
		    -1,
		    -1,
		    fieldDefs,
		    fieldIdsByName,
		    fieldIdsByColumn,
		    joinedObjects,
		    naturalKeyNames,
		    sortExpression,
		    false,
		    defaultSourceSchema,
		    null,
		    false);
	}

	@Override
	public String toString() {
		return "BusinessObjectDef[LoginCleanUpSetting]";
	}

	public boolean canCreate() {
		return false;
	}

	public String[] getSearchIndices() {
		return searchIndexNames;
	}
	
	public String getSearchDisplayField() {
		return searchDisplayFieldName;
	}
	
	public String[] getSearchStoredFields() {
		return searchStoredFieldNames;
	}

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    /**
     * Runs after LOGINCLEANUPSETTING_DEF has been built, so COST_FIELDS is still null while the
     * constructor runs. None of the four fields has logical type 4002, so the loop adds nothing
     * and the set is empty.
     */
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Returns the same unmodifiable set on every call, so callers cannot add to or remove from it.
     */
    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
