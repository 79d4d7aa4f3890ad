/*
 * Describes the ActivityCodeType business object as fixed metadata: its table actvtype in database
 * PMDB, twenty-three fields with their SQL expressions, four joins, a sequence field and two
 * unique constraints. The static initializer first builds the join and field arrays and the name
 * and alias lookup maps. Only after that does it create the single instance, whose private
 * constructor passes all of them to StaticBusinessObjectDef. Callers reach that instance through
 * getInstance or ACTIVITYCODETYPE_DEF, and name fields with the paired ID_ and FLD_ constants.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.ActivityCodeTypeScope;

import java.util.Map;

public class ActivityCodeTypeDef extends StaticBusinessObjectDef {
    private static final long serialVersionUID = 614587723;
    public static final String ACTIVITYCODETYPE_BO_NAME = "ActivityCodeType";
    public static final String ACTIVITYCODETYPE_SERVER_BO_NAME = "ActivityCodeType";
    public static final String ACTIVITYCODETYPE_INTEGRATION_BO_NAME = "ActivityCodeType";
    private static final String tableName = "actvtype";
    private static final String databaseName = "PMDB";
    private static final String mainTableAlias = null;
    private static final String mainTableAliasPrefix = null;
    /**
     * Each ID_ value must equal both the first FieldDef argument and that def's position in
     * fieldDefs, and each FLD_ string must match that def's name. For example, ID_SequenceNum is
     * 5, and fieldDefs[5] is FieldDef(5, "SequenceNum", ...). Adding or reordering a field means
     * renumbering all three places together.
     */
    public static final int ID_ActivityCodeTypeId = 0;
    public static final String FLD_ActivityCodeTypeId = "ActivityCodeTypeId";
    public static final int ID_ProjectId = 1;
    public static final String FLD_ProjectId = "ProjectId";
    public static final int ID_EPSId = 2;
    public static final String FLD_EPSId = "EPSId";
    public static final int ID_ActivityCodeType = 3;
    public static final String FLD_ActivityCodeType = "ActivityCodeType";
    public static final int ID_UpperActivityCodeType = 4;
    public static final String FLD_UpperActivityCodeType = "UpperActivityCodeType";
    public static final int ID_SequenceNum = 5;
    public static final String FLD_SequenceNum = "SequenceNum";
    public static final int ID_MaxCodeLength = 6;
    public static final String FLD_MaxCodeLength = "MaxCodeLength";
    public static final int ID_SecureCodeFlag = 7;
    public static final String FLD_SecureCodeFlag = "SecureCodeFlag";
    public static final int ID_ActivityCodeTypeScope = 8;
    public static final String FLD_ActivityCodeTypeScope = "ActivityCodeTypeScope";
    public static final int ID_CreateDate = 9;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 10;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 11;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 12;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    public static final int ID_IsBaseline = 13;
    public static final String FLD_IsBaseline = "IsBaseline";
    public static final int ID_IsTemplate = 14;
    public static final String FLD_IsTemplate = "IsTemplate";
    public static final int ID_RefProjectIds = 15;
    public static final String FLD_RefProjectIds = "RefProjectIds";
    public static final int ID_EPSCodeTypeHierarchy = 16;
    public static final String FLD_EPSCodeTypeHierarchy = "EPSCodeTypeHierarchy";
    public static final int ID_EnterpriseDataUsage = 17;
    public static final String FLD_EnterpriseDataUsage = "EnterpriseDataUsage";
    public static final int ID_Used = 18;
    public static final String FLD_Used = "Used";
    public static final int ID_CurrentProjectCount = 19;
    public static final String FLD_CurrentProjectCount = "CurrentProjectCount";
    public static final int ID_OldProjectCount = 20;
    public static final String FLD_OldProjectCount = "OldProjectCount";
    public static final int ID_LastUsedDate = 21;
    public static final String FLD_LastUsedDate = "LastUsedDate";
    public static final int ID_SelectColumn = 22;
    public static final String FLD_SelectColumn = "SelectColumn";
    /**
     * The key is field 0, ActivityCodeTypeId, which is also the column the ActivityCode join
     * matches on.
     */
    private static final int[] keyFieldIds = new int[]{0};
    private static final int[] secondaryKeyFieldIds = new int[0];
    private static final String[] keyFieldNames = new String[]{"ActivityCodeType"};
    private static final String defaultOrderName = null;
    /**
     * These fields are final but assigned in the static block, so the instance must be created
     * after them; otherwise the constructor would hand null arrays to the superclass.
     */
    private static final JoinedObjectDef[] joinedObjectDefs;
    private static final FieldDef[] fieldDefs;
    private static String[] searchIndices;
    private static String searchDisplayField;
    private static String[] searchStoredFields;
    private static final Map<String, Integer> fieldIdsByName;
    private static final Map<String, Integer> fieldIdsByAlias;
    /**
     * This is assigned last in the static block, because its constructor reads every other static
     * array and map.
     */
    public static final ActivityCodeTypeDef ACTIVITYCODETYPE_DEF;

    @Override
    public boolean isGlobal() {
        return true;
    }

    public static ActivityCodeTypeDef getInstance() {
        return ACTIVITYCODETYPE_DEF;
    }

    /**
     * This is private, so the static block's call is the only construction.
     */
    private ActivityCodeTypeDef() {
        // This passes three identical strings as the object's name, server name and integration
        // name, matching the three *_BO_NAME constants.
        super("ActivityCodeType", "ActivityCodeType", "ActivityCodeType", tableName, databaseName, false, false, keyFieldIds, secondaryKeyFieldIds, -1, -1, fieldDefs, fieldIdsByName, fieldIdsByAlias, joinedObjectDefs, keyFieldNames, defaultOrderName, false, mainTableAliasPrefix, mainTableAlias);
        // This marks SequenceNum (field 5) as the sequence field; its FieldDef defaults that field
        // to "1".
        this.sequenceNumberDef = new SequenceNumberDef(this, new int[]{5});
        // The first constraint pairs ProjectId (1) with ActivityCodeType (3), so a name can occur
        // once per project. The second adds ActivityCodeTypeScope (8) in front of the same two
        // fields.
        this.uniqueConstraintDefs = new UniqueConstraintDef[]{new UniqueConstraintDef(this, new int[]{1, 3}, "null"), new UniqueConstraintDef(this, new int[]{8, 1, 3}, "null")};
    }

    @Override
    public String toString() {
        return "BusinessObjectDef[ActivityCodeType]";
    }

    @Override
    public boolean canCreate() {
        // This always returns false, whatever state the definition is in.
        return false;
    }

    @Override
    public String[] getSearchIndices() {
        // Search metadata is empty here: the static block sets the indices and stored fields to
        // zero-length arrays and the display field to null.
        return searchIndices;
    }

    @Override
    public String getSearchDisplayField() {
        return searchDisplayField;
    }

    @Override
    public String[] getSearchStoredFields() {
        return searchStoredFields;
    }

    static {
        // The Project, EPS and ProjwbsTemplate joins all start from ProjectId (field 1). The
        // ProjwbsTemplate condition also introduces the alias_projwbs name, which IsTemplate
        // (field 14) reads, and the project table join supplies project.orig_proj_id for
        // IsBaseline (field 13). The unnamed fourth join links ActivityCode rows by
        // actv_code_type_id. It is the only join whose delete method is DeleteRow rather than
        // Nothing.
        joinedObjectDefs = new JoinedObjectDef[]{new JoinedObjectDef("Project", new String[]{"actvtype.proj_id*=project.proj_id"}, "ActivityCodeType", new int[]{1}, "Projwbs", new int[]{36}, DeleteMethod.Nothing, false, "1"), new JoinedObjectDef("EPS", new String[]{"actvtype.proj_id=projwbs.proj_id"}, "ActivityCodeType", new int[]{1}, "Projwbs", new int[]{5}, DeleteMethod.Nothing, false, "1"), new JoinedObjectDef("ProjwbsTemplate", new String[]{"actvtype.proj_id*=alias_projwbs.proj_id and (alias_projwbs.proj_node_flag='Y' or alias_projwbs.proj_node_flag IS NULL )"}, "ActivityCodeType", new int[]{1}, "Projwbs", new int[]{5}, DeleteMethod.Nothing, false, "1"), new JoinedObjectDef(null, new String[]{"actvtype.actv_code_type_id=actvcode.actv_code_type_id"}, "ActivityCodeType", new int[]{0}, "ActivityCode", new int[]{5}, DeleteMethod.DeleteRow, false, "1")};
        // Expressions that start with "=" are SQL over actvtype or the joined tables. For example,
        // EPSId reads the same proj_id column as ProjectId, but as ReadOnly, and
        // UpperActivityCodeType wraps the name in upper(). Fields 15 to 22 instead give another
        // field's name, such as "ProjectId" or "EnterpriseDataUsage". Several bounds apply:
        // MaxCodeLength is limited to 1 through 60, the name to 40 characters, and SecureCodeFlag
        // to 1. The scope default is taken from ActivityCodeTypeScope's "as_global" value through
        // toString, so it follows that enum's text.
        fieldDefs = new FieldDef[]{(new FieldDef(0, "ActivityCodeTypeId", "=actvtype.actv_code_type_id", 4006, FieldAccess.None, false, true, null, null)).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"), (new FieldDef(1, "ProjectId", "=actvtype.proj_id", 4006, FieldAccess.None, false, false, null, null)).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|refersTo,Project"), (new FieldDef(2, "EPSId", "=actvtype.proj_id", 4006, FieldAccess.ReadOnly, false, false, null, null)).setIntegrationAttributes("filterable,false|orderable,true|access,ReadWrite|name,EPSObjectId"), (new FieldDef(3, "ActivityCodeType", "=actvtype.actv_code_type", 4010, FieldAccess.None, false, true, null, null)).setLengthRanges(null, 40).setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true"), new FieldDef(4, "UpperActivityCodeType", "=upper(actvtype.actv_code_type)", 4010, FieldAccess.ReadOnly, false, false, null, null), (new FieldDef(5, "SequenceNum", "=actvtype.seq_num", 4007, FieldAccess.None, false, true, null, null)).setDefaultValue("1", null).setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"), (new FieldDef(6, "MaxCodeLength", "=actvtype.actv_short_len", 4007, FieldAccess.None, false, true, null, null)).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("60")).setIntegrationAttributes("filterable,true|orderable,true|name,Length"), (new FieldDef(7, "SecureCodeFlag", "=actvtype.super_flag", 4017, FieldAccess.None, false, true, null, null)).setLengthRanges(null, 1).setIntegrationAttributes("filterable,true|orderable,true|name,IsSecureCode"), (new FieldDef(8, "ActivityCodeTypeScope", "=actvtype.actv_code_type_scope", 4011, FieldAccess.None, false, true, null, "ActivityCodeTypeScope")).setDefaultValue(ActivityCodeTypeScope.getActivityCodeTypeScope("as_global").toString(), null).setLengthRanges(null, 10).setIntegrationAttributes("name,Scope|filterable,true|orderable,true"), (new FieldDef(9, "CreateDate", "=actvtype.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"), (new FieldDef(10, "LastUpdateDate", "=actvtype.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"), (new FieldDef(11, "CreateUser", "=actvtype.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"), (new FieldDef(12, "LastUpdateUser", "=actvtype.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null)).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"), (new FieldDef(13, "IsBaseline", "=decode(project.orig_proj_id, null, 'N', 'Y')", 4017, FieldAccess.None, false, true, null, null)).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"), (new FieldDef(14, "IsTemplate", "=decode(alias_projwbs.status_code, 'WS_Template', 'Y', 'N')", 4017, FieldAccess.ServerOnly, false, true, null, null)).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly"), (new FieldDef(15, "RefProjectIds", "ProjectId", 4010, FieldAccess.None, false, false, null, null)).setIntegrationAttributes("name,RefProjectObjectIds"), (new FieldDef(16, "EPSCodeTypeHierarchy", "ActivityCodeTypeScope", 4010, FieldAccess.None, false, false, null, null)).setIntegrationAttributes("name,EPSCodeTypeHierarchy"), new FieldDef(17, "EnterpriseDataUsage", "ActivityCodeTypeId", 4007, FieldAccess.ServerOnly, false, false, null, null), new FieldDef(18, "Used", "EnterpriseDataUsage", 4010, FieldAccess.ServerOnly, true, false, null, null), new FieldDef(19, "CurrentProjectCount", "EnterpriseDataUsage", 4010, FieldAccess.ServerOnly, true, false, null, null), new FieldDef(20, "OldProjectCount", "EnterpriseDataUsage", 4010, FieldAccess.ServerOnly, true, false, null, null), new FieldDef(21, "LastUsedDate", "EnterpriseDataUsage", 4001, FieldAccess.ServerOnly, true, false, null, null), (new FieldDef(22, "SelectColumn", "EnterpriseDataUsage", 4009, FieldAccess.None, true, false, null, null)).setDefaultValue("N", null)};
        // These are not final, unlike the field and join tables, yet nothing in this class
        // reassigns them after this block.
        searchIndices = new String[0];
        searchDisplayField = null;
        searchStoredFields = new String[0];
        // Both maps are derived from fieldDefs, so they must be built after it and before the
        // constructor call that consumes them.
        fieldIdsByName = createFieldIdsByName(fieldDefs);
        fieldIdsByAlias = createFieldIdsByAlias(fieldDefs);
        ACTIVITYCODETYPE_DEF = new ActivityCodeTypeDef();
    }
}
