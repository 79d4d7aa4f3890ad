/*
 * Defines the AuditSetting business object over the settings table as one shared static instance.
 * Four fields read settings columns directly. Four more give the name of one of those fields
 * instead of a column expression: AuditTableName names AuditNamespace, and AuditInsert,
 * AuditUpdate and AuditDelete all name AuditSettingValue. The static definitions are built in
 * declaration order before the singleton, which passes single key ids rather than arrays to
 * StaticBusinessObjectDef. Creation is refused, there are no joins or search fields, and a static
 * block collects the fields of logical type 4002 into a read-only set that getCostFields returns.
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

/**
 * Class definition for the AuditSetting business object.
 */
public class AuditSettingDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = 821085215L;

    public static final String AUDITSETTING_BO_NAME = "AuditSetting";
    public static final String AUDITSETTING_SERVER_BO_NAME = "AuditSetting";
    public static final String AUDITSETTING_INTEGRATION_BO_NAME = "";
    private static final String tableName = "settings";
    private static final String databaseName = "PMDB";

    private static final String extraClause = null;

    private static final String extraFieldName = null;

    /**
     * IDs 0 to 7 equal each FieldDef's position in fieldDefs; primaryKeyIds refers to ID 0,
     * SettingId.
     */
    public static final int ID_SettingId = 0;
    public static final String FLD_SettingId = "SettingId";
    public static final int ID_AuditNamespace = 1;
    public static final String FLD_AuditNamespace = "AuditNamespace";
    public static final int ID_AuditSettingName = 2;
    public static final String FLD_AuditSettingName = "AuditSettingName";
    public static final int ID_AuditSettingValue = 3;
    public static final String FLD_AuditSettingValue = "AuditSettingValue";
    public static final int ID_AuditTableName = 4;
    public static final String FLD_AuditTableName = "AuditTableName";
    public static final int ID_AuditInsert = 5;
    public static final String FLD_AuditInsert = "AuditInsert";
    public static final int ID_AuditUpdate = 6;
    public static final String FLD_AuditUpdate = "AuditUpdate";
    public static final int ID_AuditDelete = 7;
    public static final String FLD_AuditDelete = "AuditDelete";

    private static final int[] primaryKeyIds = {0,};
    private static final int[] optionalKeyIds = {};
    /**
     * keyFieldNames is null here, not an empty array, and is passed to the superclass unchanged.
     */
    private static final String[] keyFieldNames = null;
    private static final String parentKeyName = null;

    private static final JoinedObjectDef[] joinedObjects = {
    };

    /**
     * The first four entries read settings columns through =table.column expressions; the last
     * four give another field's name in that position, so renaming AuditNamespace or
     * AuditSettingValue means updating these strings as well.
     */
    private static final FieldDef[] fieldDefs = {
                new FieldDef(ID_SettingId,
                             FLD_SettingId,
                             "=settings.setting_id",
                             4006,
                             FieldAccess.None,
                             false,
                             true,
                             null,null),

                new FieldDef(ID_AuditNamespace,
                             FLD_AuditNamespace,
                             "=settings.namespace",
                             4010,
                             FieldAccess.None,
                             false,
                             false,
                             null,null),

                new FieldDef(ID_AuditSettingName,
                             FLD_AuditSettingName,
                             "=settings.setting_name",
                             4010,
                             FieldAccess.None,
                             false,
                             false,
                             null,null),

                new FieldDef(ID_AuditSettingValue,
                             FLD_AuditSettingValue,
                             "=settings.setting_value",
                             4010,
                             FieldAccess.None,
                             false,
                             false,
                             null,null),

                new FieldDef(ID_AuditTableName,
                             FLD_AuditTableName,
                             "AuditNamespace",
                             4010,
                             FieldAccess.None,
                             false,
                             false,
                             null,null),

                new FieldDef(ID_AuditInsert,
                             FLD_AuditInsert,
                             "AuditSettingValue",
                             4010,
                             FieldAccess.None,
                             false,
                             false,
                             null,null),

                new FieldDef(ID_AuditUpdate,
                             FLD_AuditUpdate,
                             "AuditSettingValue",
                             4010,
                             FieldAccess.None,
                             false,
                             false,
                             null,null),

                new FieldDef(ID_AuditDelete,
                             FLD_AuditDelete,
                             "AuditSettingValue",
                             4010,
                             FieldAccess.None,
                             false,
                             false,
                             null,null),

    };

    private static String[] searchIndices = new String[0];

    private static String searchDisplayField = null;

    private static String[] searchStoredFields = new String[0];

    /**
     * Built from fieldDefs by buildFieldNameToIndexMap and buildIntegrationFieldNameToIndexMap, so
     * fieldDefs must already be assigned; static initializers run in textual order.
     */
    private static final Map<String, Integer> fieldIdsByName = buildFieldNameToIndexMap(fieldDefs);
    private static final Map<String, Integer> fieldIdsByColumn = buildIntegrationFieldNameToIndexMap(fieldDefs);

    /**
     * Constructed before the static block that fills COST_FIELDS, because it is declared earlier
     * in the class.
     */
    public static final AuditSettingDef AUDITSETTING_DEF =
        new AuditSettingDef();


    public static AuditSettingDef getInstance()
    {
        return AUDITSETTING_DEF;
    }

    private AuditSettingDef()
    {
        // This superclass form takes single key ids: primaryKeyIds[0] gives 0, and optionalKeyIds
        // is empty, so the ternary yields -1. An empty primaryKeyIds would throw
        // ArrayIndexOutOfBoundsException here and fail class initialization.
        super(
            AUDITSETTING_BO_NAME,
            AUDITSETTING_SERVER_BO_NAME,
            AUDITSETTING_INTEGRATION_BO_NAME,
            tableName,
            false,
            false,
            primaryKeyIds[0],
            optionalKeyIds.length > 0 ? optionalKeyIds[0] : -1,
            -1,
            -1,
            fieldDefs,
            fieldIdsByName,
            fieldIdsByColumn,
            joinedObjects,
            keyFieldNames,
            parentKeyName,
            false,
            extraFieldName,
            null,
            false);
    }

    /**
     * Return a descriptive string for this def.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[AuditSetting]";
    }

    ///////////////////////////////////////////////////////////////
    // Define BO-level class-specific behavior.
    ///////////////////////////////////////////////////////////////

    public boolean canCreate()
    {
        // Returns false, so this def reports that new objects cannot be created.
        return false;
    }

    /**
     * Returns the shared static array itself, not a copy; it is empty, not null.
     */
    public String[] getSearchIndices()
    {
        return searchIndices;
    }

    public String getSearchDisplayField()
    {
        return searchDisplayField;
    }

    public String[] getSearchStoredFields()
    {
        return searchStoredFields;
    }

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    /**
     * Runs after AUDITSETTING_DEF is built, so COST_FIELDS is still null while the constructor
     * runs, and nothing reached from the constructor may rely on getCostFields.
     */
    static
    {
        Set<String> cfs = new HashSet<String>();
        // Keeps only the fields whose logical type is 4002; here all eight are 4006 or 4010, so
        // the set ends up empty.
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        // Wrapped read-only, so a caller of getCostFields that tries to add or remove gets
        // UnsupportedOperationException.
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Returns the same set on every call once class initialization has finished.
     */
    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
