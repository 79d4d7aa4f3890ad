/*
 * Describes, as one shared definition object, how the AssignmentCode business object maps onto the
 * asgnmntcatval table: nineteen fields with their column expressions, limits and integration
 * names, plus joins to its code type, its parent and child codes and its assignment links. Static
 * initializers run in text order, so the field array is built first and the name maps are derived
 * from it. Only then is the singleton constructed and all of them passed to the
 * StaticBusinessObjectDef constructor. The constructor then attaches a sequence-number definition
 * and a unique constraint, both given as field IDs, and callers reach the one instance through
 * getInstance or ASSIGNMENTCODE_DEF.
 */
package com.pelsavia.bo.schema.def;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * The constructor is private, so ASSIGNMENTCODE_DEF is the only instance.
 */
public class AssignmentCodeDef extends StaticBusinessObjectDef {
    private static final long serialVersionUID = 685594291L;
    public static final String ASSIGNMENTCODE_BO_NAME = "AssignmentCode";
    public static final String ASSIGNMENTCODE_SERVER_BO_NAME = "AssignmentCode";
    public static final String ASSIGNMENTCODE_INTEGRATION_BO_NAME = "ResourceAssignmentCode";
    private static final String tableName = "asgnmntcatval";
    private static final String databaseName = "PMDB";
    private static final String secondaryTableName = null;
    private static final String secondaryDatabaseName = null;
    /**
     * Each ID_ constant must equal both the first FieldDef argument and that field's position in
     * fieldDefs, because keyFieldIds, the sequence and unique-constraint arrays and the join
     * definitions refer to fields by these integers.
     */
    public static final int ID_AssignmentCodeTypeId = 0;
    public static final String FLD_AssignmentCodeTypeId = "AssignmentCodeTypeId";
    public static final int ID_ParentAssignmentCodeId = 1;
    public static final String FLD_ParentAssignmentCodeId = "ParentAssignmentCodeId";
    public static final int ID_AssignmentCodeId = 2;
    public static final String FLD_AssignmentCodeId = "AssignmentCodeId";
    public static final int ID_SequenceNum = 3;
    public static final String FLD_SequenceNum = "SequenceNum";
    public static final int ID_AssignmentCodeShortName = 4;
    public static final String FLD_AssignmentCodeShortName = "AssignmentCodeShortName";
    public static final int ID_UpperAssignmentCodeShortName = 5;
    public static final String FLD_UpperAssignmentCodeShortName = "UpperAssignmentCodeShortName";
    public static final int ID_AssignmentCodeName = 6;
    public static final String FLD_AssignmentCodeName = "AssignmentCodeName";
    public static final int ID_MaxCodeLength = 7;
    public static final String FLD_MaxCodeLength = "MaxCodeLength";
    public static final int ID_AssignmentCodeType = 8;
    public static final String FLD_AssignmentCodeType = "AssignmentCodeType";
    public static final int ID_TypeSequenceNumber = 9;
    public static final String FLD_TypeSequenceNumber = "TypeSequenceNumber";
    public static final int ID_UpperAssignmentCodeType = 10;
    public static final String FLD_UpperAssignmentCodeType = "UpperAssignmentCodeType";
    public static final int ID_AssignmentCodeConcatName = 11;
    public static final String FLD_AssignmentCodeConcatName = "AssignmentCodeConcatName";
    public static final int ID_UpperShortName = 12;
    public static final String FLD_UpperShortName = "UpperShortName";
    public static final int ID_UpperAssignmentCodeName = 13;
    public static final String FLD_UpperAssignmentCodeName = "UpperAssignmentCodeName";
    public static final int ID_SecureCodeFlag = 14;
    public static final String FLD_SecureCodeFlag = "SecureCodeFlag";
    public static final int ID_CreateDate = 15;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 16;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 17;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 18;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    /**
     * The key field passed to the superclass is field 2, AssignmentCodeId, and the parent key is
     * field 1, ParentAssignmentCodeId.
     */
    private static final int[] keyFieldIds = new int[]{2};
    private static final int[] parentKeyFieldIds = new int[]{1};
    /**
     * These key names (type ID plus short name) are a separate list from the single numeric key
     * field above and are passed to the superclass on their own.
     */
    private static final String[] keyFieldNames = new String[]{"AssignmentCodeTypeId", "AssignmentCodeShortName"};
    private static final String orderByClause = null;
    /**
     * Joined objects, in order: the owning code type through field 0 with cardinality "1"; the
     * parent code as a self-join from field 1 to field 2, also "1"; child codes as the reverse
     * self-join from field 2 to field 1, "n"; and assignment links from field 2, "n". Only the two
     * "n" joins use DeleteMethod.DeleteRow; the type and parent joins use DeleteMethod.Nothing.
     */
    private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[]{new JoinedObjectDef("AssignmentCodeType", new String[]{"asgnmntcatval.asgnmnt_catg_type_id=asgnmntcattype.asgnmnt_catg_type_id"}, "AssignmentCode", 0, "AssignmentCodeType", 0, DeleteMethod.Nothing, false, "1"), new JoinedObjectDef("AssignmentCodeParent", new String[]{"asgnmntcatval.parent_asgnmnt_catg_id*=asgnmntcatval.asgnmnt_catg_id"}, "AssignmentCode", 1, "AssignmentCode", 2, DeleteMethod.Nothing, false, "1"), new JoinedObjectDef("AssignmentCodeChild", new String[]{"asgnmntcatval.asgnmnt_catg_id*=asgnmntcatval.parent_asgnmnt_catg_id"}, "AssignmentCode", 2, "AssignmentCode", 1, DeleteMethod.DeleteRow, false, "n"), new JoinedObjectDef("AssignmentAssignmentCode", new String[]{"asgnmntcatval.asgnmnt_catg_id=asgnmntacat.asgnmnt_catg_id"}, "AssignmentCode", 2, "AssignmentAssignmentCode", 2, DeleteMethod.DeleteRow, false, "n")};
    /**
     * Fields 7 to 10 and 14 take their values from asgnmntcattype columns, which this object
     * reaches through the first join on the type ID. Fields 5, 12 and 13 are upper() expressions;
     * fields 5 and 12 share one expression but differ in access. Field 11's source lists two other
     * field names instead of a column expression. MaxCodeLength is limited to 1..40 here, and the
     * short name to 40 characters.
     */
    private static final FieldDef[] fieldDefs = new FieldDef[]{new FieldDef(0, "AssignmentCodeTypeId", "=asgnmntcatval.asgnmnt_catg_type_id", 4006, FieldAccess.None, false, true, null, null).setHidden(true).setIntegrationAttributes("filterable,true|orderable,true|name,CodeTypeObjectId|className,ResourceAssignmentCodeType|refersTo,ResourceAssignmentCodeType"), new FieldDef(1, "ParentAssignmentCodeId", "=asgnmntcatval.parent_asgnmnt_catg_id", 4006, FieldAccess.None, false, false, null, null).setHidden(true).setIntegrationAttributes("filterable,true|orderable,true|name,ParentObjectId"), new FieldDef(2, "AssignmentCodeId", "=asgnmntcatval.asgnmnt_catg_id", 4006, FieldAccess.None, false, true, null, null).setHidden(true).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"), new FieldDef(3, "SequenceNum", "=asgnmntcatval.seq_num", 4007, FieldAccess.None, false, true, null, null).setHidden(true).setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"), new FieldDef(4, "AssignmentCodeShortName", "=asgnmntcatval.asgnmnt_catg_short_name", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 40).setIntegrationAttributes("filterable,true|orderable,true|name,CodeValue|notEmpty,true"), new FieldDef(5, "UpperAssignmentCodeShortName", "=upper(asgnmntcatval.asgnmnt_catg_short_name)", 4010, FieldAccess.None, false, true, null, null), new FieldDef(6, "AssignmentCodeName", "=asgnmntcatval.asgnmnt_catg_name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 100).setIntegrationAttributes("filterable,true|orderable,true|name,Description"), new FieldDef(7, "MaxCodeLength", "=asgnmntcattype.asgnmnt_catg_short_len", 4007, FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("40")), new FieldDef(8, "AssignmentCodeType", "=asgnmntcattype.asgnmnt_catg_type", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 40).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,CodeTypeName"), new FieldDef(9, "TypeSequenceNumber", "=asgnmntcattype.seq_num", 4007, FieldAccess.ServerOnly, false, false, null, null), new FieldDef(10, "UpperAssignmentCodeType", "=upper(asgnmntcattype.asgnmnt_catg_type)", 4010, FieldAccess.ReadOnly, false, false, null, null), new FieldDef(11, "AssignmentCodeConcatName", "ParentAssignmentCodeId,AssignmentCodeShortName", 4010, FieldAccess.None, false, true, null, null), new FieldDef(12, "UpperShortName", "=upper(asgnmntcatval.asgnmnt_catg_short_name)", 4010, FieldAccess.ReadOnly, false, false, null, null), new FieldDef(13, "UpperAssignmentCodeName", "=upper(asgnmntcatval.asgnmnt_catg_name)", 4010, FieldAccess.ReadOnly, false, false, null, null), new FieldDef(14, "SecureCodeFlag", "=asgnmntcattype.super_flag", 4017, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 1), new FieldDef(15, "CreateDate", "=asgnmntcatval.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"), new FieldDef(16, "LastUpdateDate", "=asgnmntcatval.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"), new FieldDef(17, "CreateUser", "=asgnmntcatval.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"), new FieldDef(18, "LastUpdateUser", "=asgnmntcatval.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")};
    private static String[] searchIndices = new String[0];
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = new String[0];
    /**
     * Both maps must be built after fieldDefs and before ASSIGNMENTCODE_DEF, since the constructor
     * passes them to the superclass; declaring them later would hand it null.
     */
    private static final Map<String, Integer> fieldIdsByName = buildFieldNameToIndexMap(fieldDefs);
    private static final Map<String, Integer> fieldIdsByUpperName = buildIntegrationFieldNameToIndexMap(fieldDefs);
    /**
     * Keep this declaration after every static field the constructor reads, because Java runs
     * static initializers top to bottom and the constructor runs right here.
     */
    public static final AssignmentCodeDef ASSIGNMENTCODE_DEF = new AssignmentCodeDef();

    public static AssignmentCodeDef getInstance() {
        return ASSIGNMENTCODE_DEF;
    }

    private AssignmentCodeDef() {
        // With the arrays above, keyFieldIds[0] passes 2 and the ternary passes 1. An empty
        // parentKeyFieldIds would pass -1 instead of failing on index 0.
        super(
            "AssignmentCode",
            ASSIGNMENTCODE_SERVER_BO_NAME,
            ASSIGNMENTCODE_INTEGRATION_BO_NAME,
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
        // Field IDs 0, 1 and 3 are the type ID, the parent ID and SequenceNum.
        this.m_sequenceNumber = new SequenceNumberDef(this, new int[]{0, 1, 3});
        // The constraint covers fields 0, 1 and 4: type ID, parent ID and short name. The last
        // argument is the four-letter string "null", not a null reference.
        this.m_uniqueConstraints = new UniqueConstraintDef[]{new UniqueConstraintDef(this, new int[]{0, 1, 4}, "null")};
    }

    @Override
    public String toString() {
        return "BusinessObjectDef[AssignmentCode]";
    }

    /**
     * Always false, whatever the field definitions allow.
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
     * This block runs after ASSIGNMENTCODE_DEF has been constructed, so COST_FIELDS is still null
     * while the constructor runs; construction must not depend on getCostFields. No field above
     * has logical type 4002, so the set ends up empty.
     */
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (com.pelsavia.bo.defs.FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Every call returns the same unmodifiable set, so callers cannot add to it.
     */
    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
