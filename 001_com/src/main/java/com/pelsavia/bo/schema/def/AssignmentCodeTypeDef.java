/*
 * Defines, as one shared definition object, how the AssignmentCodeType business object maps onto
 * the asgnmntcattype table: sixteen fields, joins to the codes and assignment links that belong to
 * a type, a sequence number and a unique name. As in the code-value definition, static
 * initializers run in text order, so the field array and the name maps built from it exist before
 * the singleton constructor hands them to StaticBusinessObjectDef. The type has no parent key, and
 * isGlobal reports it as global. The last six fields do not name table columns; each takes another
 * field name as its source, chaining off AssignmentCodeTypeId.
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
 * The constructor is private, so ASSIGNMENTCODETYPE_DEF is the only instance.
 */
public class AssignmentCodeTypeDef extends StaticBusinessObjectDef {
    private static final long serialVersionUID = -1579316337L;
    public static final String ASSIGNMENTCODETYPE_BO_NAME = "AssignmentCodeType";
    public static final String ASSIGNMENTCODETYPE_SERVER_BO_NAME = "AssignmentCodeType";
    public static final String ASSIGNMENTCODETYPE_INTEGRATION_BO_NAME = "ResourceAssignmentCodeType";
    private static final String tableName = "asgnmntcattype";
    private static final String databaseName = "PMDB";
    private static final String secondaryTableName = null;
    private static final String secondaryDatabaseName = null;
    /**
     * Each ID_ constant must match the FieldDef's first argument and its position in fieldDefs,
     * since key, sequence and constraint arrays use these integers.
     */
    public static final int ID_AssignmentCodeTypeId = 0;
    public static final String FLD_AssignmentCodeTypeId = "AssignmentCodeTypeId";
    public static final int ID_SequenceNum = 1;
    public static final String FLD_SequenceNum = "SequenceNum";
    public static final int ID_AssignmentCodeType = 2;
    public static final String FLD_AssignmentCodeType = "AssignmentCodeType";
    public static final int ID_MaxCodeLength = 3;
    public static final String FLD_MaxCodeLength = "MaxCodeLength";
    public static final int ID_SecureCodeFlag = 4;
    public static final String FLD_SecureCodeFlag = "SecureCodeFlag";
    public static final int ID_CreateDate = 5;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 6;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 7;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 8;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    public static final int ID_UpperAssignmentCodeType = 9;
    public static final String FLD_UpperAssignmentCodeType = "UpperAssignmentCodeType";
    public static final int ID_EnterpriseDataUsage = 10;
    public static final String FLD_EnterpriseDataUsage = "EnterpriseDataUsage";
    public static final int ID_Used = 11;
    public static final String FLD_Used = "Used";
    public static final int ID_CurrentProjectCount = 12;
    public static final String FLD_CurrentProjectCount = "CurrentProjectCount";
    public static final int ID_OldProjectCount = 13;
    public static final String FLD_OldProjectCount = "OldProjectCount";
    public static final int ID_LastUsedDate = 14;
    public static final String FLD_LastUsedDate = "LastUsedDate";
    public static final int ID_SelectColumn = 15;
    public static final String FLD_SelectColumn = "SelectColumn";
    /**
     * Field 0 is the numeric key. The empty parent array makes the constructor pass -1 as the
     * parent key.
     */
    private static final int[] keyFieldIds = new int[]{0};
    private static final int[] parentKeyFieldIds = new int[0];
    /**
     * The key name is the type name, field 2, which is also the only field in the unique
     * constraint.
     */
    private static final String[] keyFieldNames = new String[]{"AssignmentCodeType"};
    private static final String orderByClause = null;
    /**
     * Both joins start from field 0 and are one-to-many with DeleteMethod.DeleteRow. Codes match
     * on their field 0, and assignment links match on their field 1.
     */
    private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[]{new JoinedObjectDef("AssignmentCode", new String[]{"asgnmntcattype.asgnmnt_catg_type_id*=asgnmntcatval.asgnmnt_catg_type_id"}, "AssignmentCodeType", 0, "AssignmentCode", 0, DeleteMethod.DeleteRow, false, "n"), new JoinedObjectDef("AssignmentAssignmentCode", new String[]{"asgnmntcattype.asgnmnt_catg_type_id*=asgnmntacat.asgnmnt_catg_type_id"}, "AssignmentCodeType", 0, "AssignmentAssignmentCode", 1, DeleteMethod.DeleteRow, false, "n")};
    /**
     * Unlike AssignmentCodeDef, MaxCodeLength is limited to 1..32 and passes "false" as its eighth
     * argument. Field 10's source is AssignmentCodeTypeId. Fields 11 to 15 name
     * EnterpriseDataUsage as their source and are the only ones with the sixth argument true.
     * SelectColumn is the only one of them not ServerOnly, and it defaults to "N".
     */
    private static final FieldDef[] fieldDefs = new FieldDef[]{new FieldDef(0, "AssignmentCodeTypeId", "=asgnmntcattype.asgnmnt_catg_type_id", 4006, FieldAccess.None, false, true, null, null).setHidden(true).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"), new FieldDef(1, "SequenceNum", "=asgnmntcattype.seq_num", 4007, FieldAccess.None, false, true, null, null).setHidden(true).setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"), new FieldDef(2, "AssignmentCodeType", "=asgnmntcattype.asgnmnt_catg_type", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 40).setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true"), new FieldDef(3, "MaxCodeLength", "=asgnmntcattype.asgnmnt_catg_short_len", 4007, FieldAccess.None, false, true, "false", null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("32")).setIntegrationAttributes("filterable,true|orderable,true|name,Length"), new FieldDef(4, "SecureCodeFlag", "=asgnmntcattype.super_flag", 4017, FieldAccess.None, false, true, null, null).setLengthRanges(null, 1).setIntegrationAttributes("filterable,true|orderable,true|name,IsSecureCode"), new FieldDef(5, "CreateDate", "=asgnmntcattype.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"), new FieldDef(6, "LastUpdateDate", "=asgnmntcattype.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"), new FieldDef(7, "CreateUser", "=asgnmntcattype.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"), new FieldDef(8, "LastUpdateUser", "=asgnmntcattype.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"), new FieldDef(9, "UpperAssignmentCodeType", "=upper(asgnmntcattype.asgnmnt_catg_type)", 4010, FieldAccess.ReadOnly, false, false, null, null), new FieldDef(10, "EnterpriseDataUsage", "AssignmentCodeTypeId", 4007, FieldAccess.ServerOnly, false, false, null, null), new FieldDef(11, "Used", "EnterpriseDataUsage", 4010, FieldAccess.ServerOnly, true, false, null, null), new FieldDef(12, "CurrentProjectCount", "EnterpriseDataUsage", 4010, FieldAccess.ServerOnly, true, false, null, null), new FieldDef(13, "OldProjectCount", "EnterpriseDataUsage", 4010, FieldAccess.ServerOnly, true, false, null, null), new FieldDef(14, "LastUsedDate", "EnterpriseDataUsage", 4001, FieldAccess.ServerOnly, true, false, null, null), new FieldDef(15, "SelectColumn", "EnterpriseDataUsage", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null)};
    private static String[] searchIndices = new String[0];
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = new String[0];
    /**
     * These maps are built after fieldDefs and before the singleton, which receives them in its
     * constructor.
     */
    private static final Map<String, Integer> fieldIdsByName = buildFieldNameToIndexMap(fieldDefs);
    private static final Map<String, Integer> fieldIdsByUpperName = buildIntegrationFieldNameToIndexMap(fieldDefs);
    /**
     * Must stay below every static field the constructor reads, since static initializers run in
     * declaration order.
     */
    public static final AssignmentCodeTypeDef ASSIGNMENTCODETYPE_DEF = new AssignmentCodeTypeDef();

    /**
     * Always true for this type.
     */
    public boolean isGlobal() {
        return true;
    }

    public static AssignmentCodeTypeDef getInstance() {
        return ASSIGNMENTCODETYPE_DEF;
    }

    private AssignmentCodeTypeDef() {
        super(
            "AssignmentCodeType",
            ASSIGNMENTCODETYPE_SERVER_BO_NAME,
            ASSIGNMENTCODETYPE_INTEGRATION_BO_NAME,
            tableName,
            false,
            false,
            keyFieldIds[0],
            parentKeyFieldIds.length > 0 ? parentKeyFieldIds[0] : -1,
            -1,
            -1,
            fieldDefs,
            fieldIdsByName,
            fieldIdsByUpperName,
            joinedObjectDefs,
            keyFieldNames,
            orderByClause,
            false,
            secondaryDatabaseName,
            null,
            false);
        // The sequence number is field 1, SequenceNum, on its own.
        this.m_sequenceNumber = new SequenceNumberDef(this, new int[]{1});
        // Only the type name, field 2, must be unique. The last argument is the string "null", not
        // a null reference.
        this.m_uniqueConstraints = new UniqueConstraintDef[]{new UniqueConstraintDef(this, new int[]{2}, "null")};
    }

    @Override
    public String toString() {
        return "BusinessObjectDef[AssignmentCodeType]";
    }

    /**
     * Always false, regardless of field settings.
     */
    public boolean canCreate() {
        return false;
    }

    public String[] getSearchIndices() {
        return searchIndices;
    }

    public String getSearchDisplayField() {
        return searchDisplayField;
    }

    public String[] getSearchStoredFields() {
        return searchStoredFields;
    }

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    /**
     * This block runs only after ASSIGNMENTCODETYPE_DEF is built, so COST_FIELDS is null during
     * construction. None of the sixteen fields has logical type 4002, so the set is empty.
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
     * Each call returns the same unmodifiable set.
     */
    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
