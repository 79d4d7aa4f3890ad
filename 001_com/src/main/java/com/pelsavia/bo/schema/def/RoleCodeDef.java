/*
 * Describes how the RoleCode business object maps onto the rolecatval table, and builds that
 * description once, when the class initializes. The first static block fills the name constants,
 * the field definitions, the key lists and four joins. The single instance ROLECODE_DEF then hands
 * them to the StaticBusinessObjectDef constructor and adds a sequence-number rule and a uniqueness
 * rule. Fields are addressed both by the ID_ integers and by the FLD_ names, and two maps built at
 * the end of the static block turn names back into IDs. Several fields read rolecattype columns,
 * the table RoleCodeTypeDef describes, which the RoleCodeType join links in. Java runs static
 * blocks and initializers in source order, so every array must exist before the instance is built.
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
 * Business object definition for the RoleCode business object.
 */
public class RoleCodeDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = -400134657L;

    /**
     * The three names all hold "RoleCode", but the constructor takes them as separate arguments
     * (name, server name, integration name), so changing one does not change the others.
     */
    public static final String ROLECODE_BO_NAME;
    public static final String ROLECODE_SERVER_BO_NAME;
    public static final String ROLECODE_INTEGRATION_BO_NAME;

    /**
     * valueTable is the table handed to the superclass, and every "=rolecatval..." field
     * expression and join condition below spells out the same table name, so a rename has to touch
     * all of them together.
     */
    private static final String valueTable;
    private static final String databaseName;
    private static final String sourceTableName;
    private static final String secondarySourceName;

    /**
     * The fieldDefs array lists its entries in this same order, so each ID_ value is both the
     * first FieldDef argument and that entry's position (ID_RoleCodeShortName = 4 is the fifth
     * entry). Adding or reordering a field means shifting these constants, the literal first
     * arguments and the array order together.
     */
    public static final int ID_RoleCodeTypeId = 0;
    public static final String FLD_RoleCodeTypeId;
    public static final int ID_ParentRoleCodeId = 1;
    public static final String FLD_ParentRoleCodeId;
    public static final int ID_RoleCodeId = 2;
    public static final String FLD_RoleCodeId;
    public static final int ID_SequenceNum = 3;
    public static final String FLD_SequenceNum;
    public static final int ID_RoleCodeShortName = 4;
    public static final String FLD_RoleCodeShortName;
    public static final int ID_UpperRoleCodeShortName = 5;
    public static final String FLD_UpperRoleCodeShortName;
    public static final int ID_RoleCodeName = 6;
    public static final String FLD_RoleCodeName;
    public static final int ID_MaxCodeLength = 7;
    public static final String FLD_MaxCodeLength;
    public static final int ID_RoleCodeType = 8;
    public static final String FLD_RoleCodeType;
    public static final int ID_TypeSequenceNumber = 9;
    public static final String FLD_TypeSequenceNumber;
    public static final int ID_UpperRoleCodeType = 10;
    public static final String FLD_UpperRoleCodeType;
    public static final int ID_RoleCodeConcatName = 11;
    public static final String FLD_RoleCodeConcatName;
    public static final int ID_UpperShortName = 12;
    public static final String FLD_UpperShortName;
    public static final int ID_UpperRoleCodeName = 13;
    public static final String FLD_UpperRoleCodeName;
    public static final int ID_SecureCodeFlag = 14;
    public static final String FLD_SecureCodeFlag;
    public static final int ID_CreateDate = 15;
    public static final String FLD_CreateDate;
    public static final int ID_LastUpdateDate = 16;
    public static final String FLD_LastUpdateDate;
    public static final int ID_CreateUser = 17;
    public static final String FLD_CreateUser;
    public static final int ID_LastUpdateUser = 18;
    public static final String FLD_LastUpdateUser;

    /**
     * The constructor reads only element 0 of primaryKeyIds, and only element 0 of parentKeyIds
     * when that array is non-empty; any further entries are ignored.
     */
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
        ROLECODE_BO_NAME = "RoleCode";
        ROLECODE_INTEGRATION_BO_NAME = "RoleCode";
        ROLECODE_SERVER_BO_NAME = "RoleCode";

        valueTable = "rolecatval";
        databaseName = "PMDB";
        sourceTableName = null;
        secondarySourceName = null;

        FLD_RoleCodeTypeId = "RoleCodeTypeId";
        FLD_ParentRoleCodeId = "ParentRoleCodeId";
        FLD_RoleCodeId = "RoleCodeId";
        FLD_SequenceNum = "SequenceNum";
        FLD_RoleCodeShortName = "RoleCodeShortName";
        FLD_UpperRoleCodeShortName = "UpperRoleCodeShortName";
        FLD_RoleCodeName = "RoleCodeName";
        FLD_MaxCodeLength = "MaxCodeLength";
        FLD_RoleCodeType = "RoleCodeType";
        FLD_TypeSequenceNumber = "TypeSequenceNumber";
        FLD_UpperRoleCodeType = "UpperRoleCodeType";
        FLD_RoleCodeConcatName = "RoleCodeConcatName";
        FLD_UpperShortName = "UpperShortName";
        FLD_UpperRoleCodeName = "UpperRoleCodeName";
        FLD_SecureCodeFlag = "SecureCodeFlag";
        FLD_CreateDate = "CreateDate";
        FLD_LastUpdateDate = "LastUpdateDate";
        FLD_CreateUser = "CreateUser";
        FLD_LastUpdateUser = "LastUpdateUser";
        
        // RoleCodeId is the primary key, so the constructor passes primaryKeyIds[0] = 2.
        primaryKeyIds = new int[] 
            {
                ID_RoleCodeId
            };

        // ParentRoleCodeId refers back to role_catg_id in this same table (see the RoleCodeParent
        // join), so codes can nest under other codes; the constructor passes 1 as the parent key.
        parentKeyIds = new int[] 
            {
                ID_ParentRoleCodeId
            };

        // These key names cover the type and the short name only, while the unique constraint set
        // in the constructor also includes ParentRoleCodeId. Two codes of one type with the same
        // short name under different parents therefore satisfy the constraint yet share these key
        // values.
        keyFieldNames = new String[] 
            {
                FLD_RoleCodeTypeId,
                FLD_RoleCodeShortName
            };

        defaultOrderExpression = null;

        // Each join gives a name, its SQL condition, this object's name and the field ID on this
        // side, the joined object's name and an integer, a delete method, a flag and "1" or "n".
        // RoleCodeParent and RoleCodeChild both join rolecatval to itself in opposite directions.
        // For the parent the integer 2 is ID_RoleCodeId, the column on the right of the condition;
        // for the child it is ID_ParentRoleCodeId. For RoleCodeType the 0 is
        // RoleCodeTypeDef.ID_RoleCodeTypeId. Only the child and RoleRoleCode joins use
        // DeleteMethod.DeleteRow; the other two use Nothing.
        joinedObjects = new JoinedObjectDef[] 
            {
        new JoinedObjectDef(
                "RoleCodeType",
                new String[]
                {
                    "rolecatval.role_catg_type_id=rolecattype.role_catg_type_id"
                },
                ROLECODE_BO_NAME,
                ID_RoleCodeTypeId,
                "RoleCodeType",
                0,
                DeleteMethod.Nothing,
                false,
                "1"),
        new JoinedObjectDef(
                "RoleCodeParent",
                new String[]
                {
                    "rolecatval.parent_role_catg_id*=rolecatval.role_catg_id"
                },
                ROLECODE_BO_NAME,
                ID_ParentRoleCodeId,
                "RoleCode",
                2,
                DeleteMethod.Nothing,
                false,
                "1"),
        new JoinedObjectDef(
                "RoleCodeChild",
                new String[]
                {
                    "rolecatval.role_catg_id*=rolecatval.parent_role_catg_id"
                },
                ROLECODE_BO_NAME,
                ID_RoleCodeId,
                "RoleCode",
                ID_ParentRoleCodeId,
                DeleteMethod.DeleteRow,
                false,
                "n"),
        new JoinedObjectDef(
                "RoleRoleCode",
                new String[]
                {
                    "rolecatval.role_catg_id=rolercat.role_catg_id"
                },
                ROLECODE_BO_NAME,
                ID_RoleCodeId,
                "RoleRoleCode",
                2,
                DeleteMethod.DeleteRow,
                false,
                "n")
            };

        // Most expressions start with "=" and name a rolecatval or rolecattype column, or an
        // upper(...) of one. Entry 11, RoleCodeConcatName, instead lists two field names of this
        // definition. Entries 7 to 10 and 14 read rolecattype columns, which only the RoleCodeType
        // join brings in. Entries 5 and 12 share one expression but differ in access, None against
        // ReadOnly. MaxCodeLength's range 1 to 60 matches the 60-character limit on
        // RoleCodeShortName.
        fieldDefs = new FieldDef[]
            {
        new FieldDef(
                0, // ID_RoleCodeTypeId
                FLD_RoleCodeTypeId,
                "=rolecatval.role_catg_type_id",
                4006,
                FieldAccess.None,
                false,
                true,
                null,
                null)
                .setHidden(true)  
                .setIntegrationAttributes("filterable,true" +
                                          "|orderable,true" +
                                          "|name,CodeTypeObjectId" +
                                          "|className,RoleCodeType" +
                                          "|refersTo,RoleCodeType"),

        new FieldDef(
                1, // ID_ParentRoleCodeId
                FLD_ParentRoleCodeId,
                "=rolecatval.parent_role_catg_id",
                4006,
                FieldAccess.None,
                false,
                false,
                null,
                null)
                .setHidden(true)  
                .setIntegrationAttributes("filterable,true" +
                                          "|orderable,true" +
                                          "|name,ParentObjectId"),

        new FieldDef(
                2, // ID_RoleCodeId
                FLD_RoleCodeId,
                "=rolecatval.role_catg_id",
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
                3, // ID_SequenceNum
                FLD_SequenceNum,
                "=rolecatval.seq_num",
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
                4, // ID_RoleCodeShortName
                FLD_RoleCodeShortName,
                "=rolecatval.role_catg_short_name",
                4010,
                FieldAccess.None,
                false,
                true,
                null,
                null)
                .setLengthRanges(null, 60)
                .setIntegrationAttributes("filterable,true" +
                                          "|orderable,true" +
                                          "|name,CodeValue" +
                                          "|notEmpty,true"),

        new FieldDef(
                5, // ID_UpperRoleCodeShortName
                FLD_UpperRoleCodeShortName,
                "=upper(rolecatval.role_catg_short_name)",
                4010,
                FieldAccess.None,
                false,
                true,
                null,
                null),

        new FieldDef(
                6, // ID_RoleCodeName
                FLD_RoleCodeName,
                "=rolecatval.role_catg_name",
                4010,
                FieldAccess.None,
                false,
                false,
                null,
                null)
                .setLengthRanges(null, 100)
                .setIntegrationAttributes("filterable,true" +
                                          "|orderable,true" +
                                          "|name,Description"),

        new FieldDef(
                7, // ID_MaxCodeLength
                FLD_MaxCodeLength,
                "=rolecattype.role_catg_short_len",
                4007,
                FieldAccess.None,
                false,
                false,
                null,
                null)
                .setValueRanges(FieldDef.parseNumber("1"),
                                FieldDef.parseNumber("60")),

        new FieldDef(
                8, // ID_RoleCodeType
                FLD_RoleCodeType,
                "=rolecattype.role_catg_type",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null)
                .setLengthRanges(null, 60)
                .setIntegrationAttributes("filterable,true" +
                                          "|orderable,true" +
                                          "|access,ReadOnly" +
                                          "|name,CodeTypeName"),

        new FieldDef(
                9, // ID_TypeSequenceNumber
                FLD_TypeSequenceNumber,
                "=rolecattype.seq_num",
                4007,
                FieldAccess.ServerOnly,
                false,
                false,
                null,
                null),

        new FieldDef(
                10, // ID_UpperRoleCodeType
                FLD_UpperRoleCodeType,
                "=upper(rolecattype.role_catg_type)",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null),

        new FieldDef(
                11, // ID_RoleCodeConcatName
                FLD_RoleCodeConcatName,
                "ParentRoleCodeId,RoleCodeShortName",
                4010,
                FieldAccess.None,
                false,
                true,
                null,
                null),
        
        new FieldDef(
                12, // ID_UpperShortName
                FLD_UpperShortName,
                "=upper(rolecatval.role_catg_short_name)",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null),
        
        new FieldDef(
                13, // ID_UpperRoleCodeName
                FLD_UpperRoleCodeName,
                "=upper(rolecatval.role_catg_name)",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null),

        new FieldDef(
                14, // ID_SecureCodeFlag
                FLD_SecureCodeFlag,
                "=rolecattype.super_flag",
                4017,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null)
                .setLengthRanges(null, 1),

        new FieldDef(
                15, // ID_CreateDate
                FLD_CreateDate,
                "=rolecatval.create_date",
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
                16, // ID_LastUpdateDate
                FLD_LastUpdateDate,
                "=rolecatval.update_date",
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
                17, // ID_CreateUser
                FLD_CreateUser,
                "=rolecatval.create_user",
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
                18, // ID_LastUpdateUser
                FLD_LastUpdateUser,
                "=rolecatval.update_user",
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
                                          "|access,ReadOnly")
            };

        // The search settings are empty or null here; the three getters return exactly these
        // values.
        searchIndices = new String[]{};
        searchDisplayField = null;
        searchStoredFields = new String[]{};

        // Both maps are built from the finished fieldDefs array, so these lines must stay after
        // its assignment. Entries without setIntegrationAttributes, such as
        // UpperRoleCodeShortName, carry no integration name for the second builder to pick up.
        fieldIdsByName = buildFieldNameToIndexMap(fieldDefs);
        fieldIdsByLabel = buildIntegrationFieldNameToIndexMap(fieldDefs);
    }

    /**
     * This initializer sits after the static block, so the constructor sees every array and map
     * already assigned. Moved above it, the constructor would pass nulls to the superclass.
     */
    public static final RoleCodeDef ROLECODE_DEF = new RoleCodeDef();

    /**
     * Every call returns the same instance created during class initialization.
     */
    public static RoleCodeDef getInstance()
    {
        return ROLECODE_DEF;
    }

    /**
     * Private, so ROLECODE_DEF is the only instance. The superclass receives primaryKeyIds[0] = 2
     * and, because parentKeyIds holds one entry, parent key 1; with an empty array it would
     * receive -1, as RoleCodeTypeDef does.
     */
    private RoleCodeDef()
    {
        super(
            ROLECODE_BO_NAME,
            ROLECODE_SERVER_BO_NAME,
            ROLECODE_INTEGRATION_BO_NAME,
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

        // The sequence-number and uniqueness rules are assigned after super(...) returns because
        // each takes this as an argument. The sequence rule lists the type ID, the parent ID and
        // then SequenceNum.
        this.m_sequenceNumber = new SequenceNumberDef(
                this,
                new int[]
                {
                    ID_RoleCodeTypeId,
                    ID_ParentRoleCodeId,
                    ID_SequenceNum
                });

        // One rule: the combination of type ID, parent ID and short name, in that order.
        this.m_uniqueConstraints = new UniqueConstraintDef[]
            {
                new UniqueConstraintDef(
                        this,
                        new int[]
                        {
                            ID_RoleCodeTypeId,
                            ID_ParentRoleCodeId,
                            ID_RoleCodeShortName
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
        return "BusinessObjectDef[RoleCode]";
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
     * This block runs after ROLECODE_DEF has been constructed, since it comes later in the source,
     * so COST_FIELDS is still null while the constructor runs. It scans fieldDefs for logical type
     * 4002; none of the nineteen entries has it, so the set ends up empty.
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
