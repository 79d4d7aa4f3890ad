/*
 * Describes how the RoleCodeType business object maps onto the rolecattype table, the table
 * RoleCodeDef joins to for its type columns. The static block builds the field definitions, the
 * key lists and two joins outward to rolecatval and rolercat. The single instance ROLECODETYPE_DEF
 * is then created from them and gets a sequence-number rule and a uniqueness rule on the type
 * name. It has no parent key, reports itself as global, and its canCreate returns false. Fields 10
 * to 15 carry no "=" column expression: field 10 names RoleCodeTypeId, and fields 11 to 15 name
 * field 10, EnterpriseDataUsage.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Business object definition for the RoleCodeType business object.
 */
public class RoleCodeTypeDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = -259427720L;

    public static final String ROLECODETYPE_BO_NAME;
    public static final String ROLECODETYPE_SERVER_BO_NAME;
    public static final String ROLECODETYPE_INTEGRATION_BO_NAME;

    private static final String valueTable;
    private static final String databaseName;
    private static final String sourceTableName;
    private static final String secondarySourceName;

    /**
     * The fieldDefs array lists its entries in this same order, so each ID_ value is both the
     * first FieldDef argument and that entry's position. These numbers differ from RoleCodeDef's
     * for the same field names (MaxCodeLength is 3 here and 7 there), so IDs cannot be carried
     * from one class to the other. RoleCodeDef's RoleCodeType join passes 0, which is
     * ID_RoleCodeTypeId here.
     */
    public static final int ID_RoleCodeTypeId = 0;
    public static final String FLD_RoleCodeTypeId;
    public static final int ID_SequenceNum = 1;
    public static final String FLD_SequenceNum;
    public static final int ID_RoleCodeType = 2;
    public static final String FLD_RoleCodeType;
    public static final int ID_MaxCodeLength = 3;
    public static final String FLD_MaxCodeLength;
    public static final int ID_SecureCodeFlag = 4;
    public static final String FLD_SecureCodeFlag;
    public static final int ID_CreateDate = 5;
    public static final String FLD_CreateDate;
    public static final int ID_LastUpdateDate = 6;
    public static final String FLD_LastUpdateDate;
    public static final int ID_CreateUser = 7;
    public static final String FLD_CreateUser;
    public static final int ID_LastUpdateUser = 8;
    public static final String FLD_LastUpdateUser;
    public static final int ID_UpperRoleCodeType = 9;
    public static final String FLD_UpperRoleCodeType;
    public static final int ID_EnterpriseDataUsage = 10;
    public static final String FLD_EnterpriseDataUsage;
    public static final int ID_Used = 11;
    public static final String FLD_Used;
    public static final int ID_CurrentProjectCount = 12;
    public static final String FLD_CurrentProjectCount;
    public static final int ID_OldProjectCount = 13;
    public static final String FLD_OldProjectCount;
    public static final int ID_LastUsedDate = 14;
    public static final String FLD_LastUsedDate;
    public static final int ID_SelectColumn = 15;
    public static final String FLD_SelectColumn;

    private static final int[] primaryKeyIds;
    private static final int[] parentKeyIds;
    private static final String[] keyFieldNames;
    private static final String defaultOrderExpression;
    private static final JoinedObjectDef[] joinedObjects;
    private static final FieldDef[] fieldDefs;
    private static String[] searchIndices;
    private static String searchDisplayField;
    private static String[] searchStoredFields;
    private static final Map<String, Integer> fieldIdsByName;
    private static final Map<String, Integer> fieldIdsByLabel;

    static 
    {
        ROLECODETYPE_BO_NAME = "RoleCodeType";
        ROLECODETYPE_INTEGRATION_BO_NAME = "RoleCodeType";
        ROLECODETYPE_SERVER_BO_NAME = "RoleCodeType";

        // valueTable is the table passed to the superclass. RoleCodeDef reads the same
        // role_catg_type, role_catg_short_len, seq_num and super_flag columns through its join, so
        // renaming one here means changing it there too.
        valueTable = "rolecattype";
        databaseName = "PMDB";
        sourceTableName = null;
        secondarySourceName = null;

        FLD_RoleCodeTypeId = "RoleCodeTypeId";
        FLD_SequenceNum = "SequenceNum";
        FLD_RoleCodeType = "RoleCodeType";
        FLD_MaxCodeLength = "MaxCodeLength";
        FLD_SecureCodeFlag = "SecureCodeFlag";
        FLD_CreateDate = "CreateDate";
        FLD_LastUpdateDate = "LastUpdateDate";
        FLD_CreateUser = "CreateUser";
        FLD_LastUpdateUser = "LastUpdateUser";
        FLD_UpperRoleCodeType = "UpperRoleCodeType";
        FLD_EnterpriseDataUsage = "EnterpriseDataUsage";
        FLD_Used = "Used";
        FLD_CurrentProjectCount = "CurrentProjectCount";
        FLD_OldProjectCount = "OldProjectCount";
        FLD_LastUsedDate = "LastUsedDate";
        FLD_SelectColumn = "SelectColumn";
        
        primaryKeyIds = new int[] 
            {
                ID_RoleCodeTypeId
            };

        // The array is empty, so the constructor's length check passes -1 as the parent key
        // instead of indexing into it.
        parentKeyIds = new int[] 
            {
            };

        // The single key name, RoleCodeType, is the same field the unique constraint in the
        // constructor covers.
        keyFieldNames = new String[] 
            {
                FLD_RoleCodeType
            };

        defaultOrderExpression = null;

        // Both joins start from rolecattype.role_catg_type_id and use DeleteMethod.DeleteRow with
        // cardinality "n". The 0 in the RoleCode join is RoleCodeDef.ID_RoleCodeTypeId, so this
        // join mirrors RoleCodeDef's RoleCodeType join in the other direction.
        joinedObjects = new JoinedObjectDef[] 
            {
        new JoinedObjectDef(
                "RoleCode",
                new String[]
                {
                    "rolecattype.role_catg_type_id*=rolecatval.role_catg_type_id"
                },
                ROLECODETYPE_BO_NAME,
                ID_RoleCodeTypeId,
                "RoleCode",
                0,
                DeleteMethod.DeleteRow,
                false,
                "n"),
        new JoinedObjectDef(
                "RoleRoleCode",
                new String[]
                {
                    "rolecattype.role_catg_type_id*=rolercat.role_catg_type_id"
                },
                ROLECODETYPE_BO_NAME,
                ID_RoleCodeTypeId,
                "RoleRoleCode",
                1,
                DeleteMethod.DeleteRow,
                false,
                "n")
            };

        // MaxCodeLength is the only entry whose eighth argument is the string "false" rather than
        // null. Its range of 1 to 60 matches the limit RoleCodeDef places on the field that reads
        // the same column. Entries 11 to 15 pass true as the sixth argument and name
        // EnterpriseDataUsage as their source. SelectColumn, the last entry, gets the default
        // value "N".
        fieldDefs = new FieldDef[]
            {
        new FieldDef(
                0, // ID_RoleCodeTypeId
                FLD_RoleCodeTypeId,
                "=rolecattype.role_catg_type_id",
                4006,
                FieldAccess.None,
                false,
                true,
                null,
                null)
                .setHidden(true)  
                .setIntegrationAttributes("filterable,true" +
                                          "|orderable,true" +
                                          "|name,ObjectId"),

        new FieldDef(
                1, // ID_SequenceNum
                FLD_SequenceNum,
                "=rolecattype.seq_num",
                4007,
                FieldAccess.None,
                false,
                true,
                null,
                null)
                .setHidden(true)  
                .setIntegrationAttributes("filterable,true" +
                                          "|orderable,true" +
                                          "|name,SequenceNumber"),

        new FieldDef(
                2, // ID_RoleCodeType
                FLD_RoleCodeType,
                "=rolecattype.role_catg_type",
                4010,
                FieldAccess.None,
                false,
                true,
                null,
                null)
                .setLengthRanges(null, 60)
                .setIntegrationAttributes("filterable,true" +
                                          "|orderable,true" +
                                          "|name,Name" +
                                          "|notEmpty,true"),

        new FieldDef(
                3, // ID_MaxCodeLength
                FLD_MaxCodeLength,
                "=rolecattype.role_catg_short_len",
                4007,
                FieldAccess.None,
                false,
                true,
                "false",
                null)
                .setValueRanges(FieldDef.parseNumber("1"),
                                FieldDef.parseNumber("60"))
                .setIntegrationAttributes("filterable,true" +
                                          "|orderable,true" +
                                          "|name,Length"),

        new FieldDef(
                4, // ID_SecureCodeFlag
                FLD_SecureCodeFlag,
                "=rolecattype.super_flag",
                4017,
                FieldAccess.None,
                false,
                true,
                null,
                null)
                .setLengthRanges(null, 1)
                .setIntegrationAttributes("filterable,true" +
                                          "|orderable,true" +
                                          "|name,IsSecureCode"),

        new FieldDef(
                5, // ID_CreateDate
                FLD_CreateDate,
                "=rolecattype.create_date",
                4001,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null)
                .setIntegrationAttributes("name,CreateDate" +
                                          "|filterable,true" +
                                          "|orderable,true" +
                                          "|access,ReadOnly"),

        new FieldDef(
                6, // ID_LastUpdateDate
                FLD_LastUpdateDate,
                "=rolecattype.update_date",
                4001,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null)
                .setIntegrationAttributes("name,LastUpdateDate" +
                                          "|filterable,true" +
                                          "|orderable,true" +
                                          "|access,ReadOnly"),

        new FieldDef(
                7, // ID_CreateUser
                FLD_CreateUser,
                "=rolecattype.create_user",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null)
                .setLengthRanges(null, 255)
                .setIntegrationAttributes("name,CreateUser" +
                                          "|filterable,true" +
                                          "|orderable,true" +
                                          "|access,ReadOnly"),

        new FieldDef(
                8, // ID_LastUpdateUser
                FLD_LastUpdateUser,
                "=rolecattype.update_user",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null)
                .setLengthRanges(null, 255)
                .setIntegrationAttributes("name,LastUpdateUser" +
                                          "|filterable,true" +
                                          "|orderable,true" +
                                          "|access,ReadOnly"),

        new FieldDef(
                9, // ID_UpperRoleCodeType
                FLD_UpperRoleCodeType,
                "=upper(rolecattype.role_catg_type)",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null),

        new FieldDef(
                10, // ID_EnterpriseDataUsage
                FLD_EnterpriseDataUsage,
                "RoleCodeTypeId",
                4007,
                FieldAccess.ServerOnly,
                false,
                false,
                null,
                null),

        new FieldDef(
                11, // ID_Used
                FLD_Used,
                "EnterpriseDataUsage",
                4010,
                FieldAccess.ServerOnly,
                true,
                false,
                null,
                null),

        new FieldDef(
                12, // ID_CurrentProjectCount
                FLD_CurrentProjectCount,
                "EnterpriseDataUsage",
                4010,
                FieldAccess.ServerOnly,
                true,
                false,
                null,
                null),

        new FieldDef(
                13, // ID_OldProjectCount
                FLD_OldProjectCount,
                "EnterpriseDataUsage",
                4010,
                FieldAccess.ServerOnly,
                true,
                false,
                null,
                null),

        new FieldDef(
                14, // ID_LastUsedDate
                FLD_LastUsedDate,
                "EnterpriseDataUsage",
                4001,
                FieldAccess.ServerOnly,
                true,
                false,
                null,
                null),

        new FieldDef(
                15, // ID_SelectColumn
                FLD_SelectColumn,
                "EnterpriseDataUsage",
                4009,
                FieldAccess.None,
                true,
                false,
                null,
                null)
                .setDefaultValue("N", null)
            };

        // The search settings are empty or null here; the three getters return exactly these
        // values.
        searchIndices = new String[]{};
        searchDisplayField = null;
        searchStoredFields = new String[]{};

        // Both maps are built from the finished fieldDefs array, so these lines must stay after
        // its assignment. Entries without integration attributes, such as UpperRoleCodeType and
        // fields 10 to 15, carry no integration name.
        fieldIdsByName = buildFieldNameToIndexMap(fieldDefs);
        fieldIdsByLabel = buildIntegrationFieldNameToIndexMap(fieldDefs);
    }

    /**
     * Returns true on every call.
     */
    public boolean isGlobal()
    {
        return true;
    }

    /**
     * This initializer sits after the static block, so the constructor sees every array and map
     * already assigned. Moved above it, the constructor would pass nulls to the superclass.
     */
    public static final RoleCodeTypeDef ROLECODETYPE_DEF = new RoleCodeTypeDef();

    /**
     * Every call returns the same instance created during class initialization.
     */
    public static RoleCodeTypeDef getInstance()
    {
        return ROLECODETYPE_DEF;
    }

    /**
     * Private, so ROLECODETYPE_DEF is the only instance. The superclass receives primaryKeyIds[0]
     * = 0 and, because parentKeyIds is empty, -1 as the parent key.
     */
    private RoleCodeTypeDef()
    {
        super(
            ROLECODETYPE_BO_NAME,
            ROLECODETYPE_SERVER_BO_NAME,
            ROLECODETYPE_INTEGRATION_BO_NAME,
            valueTable,
            false,
            false,
            primaryKeyIds[0],
            parentKeyIds.length > 0 ? parentKeyIds[0] : -1,
            -1,
            -1,
            fieldDefs,
            fieldIdsByName,
            fieldIdsByLabel,
            joinedObjects,
            keyFieldNames,
            defaultOrderExpression,
            false,
            secondarySourceName,
            null,
            false);

        // The rules are assigned after super(...) returns because each takes this as an argument.
        // The sequence rule lists only SequenceNum; RoleCodeDef's rule lists two ID fields before
        // its sequence field.
        this.m_sequenceNumber = new SequenceNumberDef(
                this,
                new int[]
                {
                    ID_SequenceNum
                });

        // One rule: RoleCodeType alone, the same field named in keyFieldNames.
        this.m_uniqueConstraints = new UniqueConstraintDef[]
            {
                new UniqueConstraintDef(
                        this,
                        new int[]
                        {
                            ID_RoleCodeType
                        },
                        "null")
            };
    }    

    /**
     * A fixed label that names the definition, not any record's values.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[RoleCodeType]";
    }

    /**
     * Returns false on every call, whatever the state.
     */
    public boolean canCreate()
    {
        return false;
    }

    /**
     * Returns array of indexed fields
     */
    public String[] getSearchIndices()
    {
        // Returns the shared static array, which is empty here, not a copy.
        return searchIndices;
    }
    
    /**
     * Returns a display field value for lookup BOs 
     */
    public String getSearchDisplayField()
    {
        // Null, because the static block sets no display field.
        return searchDisplayField;
    }
    
    /**
     * Returns array of stored fields
     */
    public String[] getSearchStoredFields()
    {
        // Returns the shared static array, which is empty here, not a copy.
        return searchStoredFields;
    }

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    /**
     * This block runs after ROLECODETYPE_DEF has been constructed, since it comes later in the
     * source, so COST_FIELDS is still null during construction. None of the sixteen field
     * definitions has logical type 4002, so the set ends up empty.
     */
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        // Returns the same unmodifiable set on each call, so callers cannot add names to it.
        return COST_FIELDS;
    }
}
