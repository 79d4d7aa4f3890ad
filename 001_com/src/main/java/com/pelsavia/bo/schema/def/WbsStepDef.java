/*
 * Defines the WbsStep business object, rows of the wbsstep table that each tie a named step to a
 * WBS row and a project, with a weight, completion flag and sequence number. Three joins pull in
 * the WBS code and name from projwbs, the project short name and baseline origin from project, and
 * a second projwbs row, aliased alias_projwbs, whose status decides IsTemplate. Static
 * initializers build the fields, joins and lookup maps before the singleton exists. The
 * constructor then adds a sequence-number definition and a unique constraint, both led by the WBS
 * id. Creation is refused through canCreate, and search settings are empty.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class WbsStepDef extends com.pelsavia.bo.defs.StaticBusinessObjectDef {

    private static final long serialVersionUID = -654306648L;

    public static final java.lang.String WBSSTEP_BO_NAME = "WbsStep";
    public static final java.lang.String WBSSTEP_SERVER_BO_NAME = "WbsStep";
    /**
     * Integration callers see this object as WBSMilestone, while the other two names stay WbsStep;
     * the integration names set on fields below (ObjectId, WBSObjectId, Weight, IsCompleted and so
     * on) belong to that side.
     */
    public static final java.lang.String WBSSTEP_INTEGRATION_BO_NAME = "WBSMilestone";
    private static final java.lang.String tableName = "wbsstep";
    private static final java.lang.String databaseName = "PMDB";
    private static final java.lang.String auditTableName = null;
    private static final java.lang.String historyTableName = null;

    /**
     * The ID_ values 0 to 15 follow the order of fieldDefs, so each id is also its entry's index;
     * joins and constraints below refer to fields by these numbers.
     */
    public static final int ID_WbsStepId = 0;
    public static final java.lang.String FLD_WbsStepId = "WbsStepId";

    public static final int ID_WbsId = 1;
    public static final java.lang.String FLD_WbsId = "WbsId";

    public static final int ID_WbsShortName = 2;
    public static final java.lang.String FLD_WbsShortName = "WbsShortName";

    public static final int ID_WbsName = 3;
    public static final java.lang.String FLD_WbsName = "WbsName";

    public static final int ID_ProjectId = 4;
    public static final java.lang.String FLD_ProjectId = "ProjectId";

    public static final int ID_ProjectShortName = 5;
    public static final java.lang.String FLD_ProjectShortName = "ProjectShortName";

    public static final int ID_StepWeight = 6;
    public static final java.lang.String FLD_StepWeight = "StepWeight";

    public static final int ID_CompleteFlag = 7;
    public static final java.lang.String FLD_CompleteFlag = "CompleteFlag";

    public static final int ID_StepName = 8;
    public static final java.lang.String FLD_StepName = "StepName";

    public static final int ID_SequenceNum = 9;
    public static final java.lang.String FLD_SequenceNum = "SequenceNum";

    public static final int ID_CreateDate = 10;
    public static final java.lang.String FLD_CreateDate = "CreateDate";

    public static final int ID_LastUpdateDate = 11;
    public static final java.lang.String FLD_LastUpdateDate = "LastUpdateDate";

    public static final int ID_CreateUser = 12;
    public static final java.lang.String FLD_CreateUser = "CreateUser";

    public static final int ID_LastUpdateUser = 13;
    public static final java.lang.String FLD_LastUpdateUser = "LastUpdateUser";

    public static final int ID_IsBaseline = 14;
    public static final java.lang.String FLD_IsBaseline = "IsBaseline";

    public static final int ID_IsTemplate = 15;
    public static final java.lang.String FLD_IsTemplate = "IsTemplate";

    /**
     * Only ID_WbsStepId forms the primary key; the natural key is WbsId plus StepName, the same
     * pair given to the unique constraint.
     */
    private static final int[] primaryKeyIds = new int[] {0};
    private static final int[] secondaryKeyIds = new int[] {};
    private static final java.lang.String[] keyFieldNames = new java.lang.String[] { FLD_WbsId, FLD_StepName };
    private static final java.lang.String sortExpression = null;
    /**
     * Local field 1 (WbsId) matches projwbs.wbs_id for the first join, and local field 4
     * (ProjectId) drives the other two. The third join reaches projwbs again under the alias
     * alias_projwbs, limited to rows with proj_node_flag='Y', so IsTemplate can read that row's
     * status without clashing with the projwbs table of the first join.
     */
    private static final com.pelsavia.bo.defs.JoinedObjectDef[] joinedObjects = new com.pelsavia.bo.defs.JoinedObjectDef[] {
        new com.pelsavia.bo.defs.JoinedObjectDef("Projwbs", new java.lang.String[] { "wbsstep.wbs_id=projwbs.wbs_id" }, WBSSTEP_BO_NAME, new int[] {1}, "Projwbs", new int[] {0}, com.pelsavia.bo.support.DeleteMethod.Nothing, false, "1"),
        new com.pelsavia.bo.defs.JoinedObjectDef("Project", new java.lang.String[] { "wbsstep.proj_id=project.proj_id" }, WBSSTEP_BO_NAME, new int[] {4}, "Projwbs", new int[] {36}, com.pelsavia.bo.support.DeleteMethod.Nothing, false, "1"),
        new com.pelsavia.bo.defs.JoinedObjectDef("ProjwbsTemplate", new java.lang.String[] { "wbsstep.proj_id=alias_projwbs.proj_id and alias_projwbs.proj_node_flag='Y'" }, WBSSTEP_BO_NAME, new int[] {4}, "Projwbs", new int[] {5}, com.pelsavia.bo.support.DeleteMethod.Nothing, false, "1"),
    };
    /**
     * IsBaseline uses SQL decode on project.orig_proj_id: a null id yields 'N' and any other value
     * 'Y'. IsTemplate yields 'Y' only when alias_projwbs.status_code is 'WS_Template', otherwise
     * 'N', and is ServerOnly. WbsShortName, WbsName and ProjectShortName read joined tables and
     * are ReadOnly only on the integration side. StepWeight defaults to "1.0" with one decimal
     * place, CompleteFlag holds one character, and StepName allows up to 120 characters and is
     * marked notEmpty.
     */
    private static final com.pelsavia.bo.defs.FieldDef[] fieldDefs = new com.pelsavia.bo.defs.FieldDef[] { 
        new com.pelsavia.bo.defs.FieldDef(ID_WbsStepId, FLD_WbsStepId, "=wbsstep.wbs_step_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|notNull,true"),
        new com.pelsavia.bo.defs.FieldDef(ID_WbsId, FLD_WbsId, "=wbsstep.wbs_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,WBSObjectId|refersTo,WBS"),
        new com.pelsavia.bo.defs.FieldDef(ID_WbsShortName, FLD_WbsShortName, "=projwbs.wbs_short_name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 40).setIntegrationAttributes("name,WBSCode|filterable,true|orderable,true|access,ReadOnly"),
        new com.pelsavia.bo.defs.FieldDef(ID_WbsName, FLD_WbsName, "=projwbs.wbs_name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 100).setIntegrationAttributes("filterable,true|orderable,true|name,WBSName|access,ReadOnly"),
        new com.pelsavia.bo.defs.FieldDef(ID_ProjectId, FLD_ProjectId, "=wbsstep.proj_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|refersTo,Project|notNull,true"),
        new com.pelsavia.bo.defs.FieldDef(ID_ProjectShortName, FLD_ProjectShortName, "=project.proj_short_name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 40).setIntegrationAttributes("name,ProjectId|filterable,true|orderable,true|access,ReadOnly"),
        new com.pelsavia.bo.defs.FieldDef(ID_StepWeight, FLD_StepWeight, "=wbsstep.step_wt", 4020, FieldAccess.None, false, false, null, null).setDefaultValue("1.0", null).setDecimalPrecision(1).setIntegrationAttributes("filterable,true|orderable,true|name,Weight"),
        new com.pelsavia.bo.defs.FieldDef(ID_CompleteFlag, FLD_CompleteFlag, "=wbsstep.complete_flag", 4009, FieldAccess.None, false, true, null, null).setLengthRanges(null, 1).setIntegrationAttributes("filterable,true|orderable,true|name,IsCompleted|isActual,true"),
        new com.pelsavia.bo.defs.FieldDef(ID_StepName, FLD_StepName, "=wbsstep.step_name", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 120).setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true"),
        new com.pelsavia.bo.defs.FieldDef(ID_SequenceNum, FLD_SequenceNum, "=wbsstep.seq_num", 4007, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),
        new com.pelsavia.bo.defs.FieldDef(ID_CreateDate, FLD_CreateDate, "=wbsstep.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
        new com.pelsavia.bo.defs.FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=wbsstep.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        new com.pelsavia.bo.defs.FieldDef(ID_CreateUser, FLD_CreateUser, "=wbsstep.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        new com.pelsavia.bo.defs.FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=wbsstep.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
        new com.pelsavia.bo.defs.FieldDef(ID_IsBaseline, FLD_IsBaseline, "=decode(project.orig_proj_id, null, 'N', 'Y')", 4017, FieldAccess.None, false, true, null, null).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
        new com.pelsavia.bo.defs.FieldDef(ID_IsTemplate, FLD_IsTemplate, "=decode(alias_projwbs.status_code, 'WS_Template', 'Y', 'N')", 4017, FieldAccess.ServerOnly, false, true, null, null).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly")
    };
    private static java.lang.String[] searchIndices = new java.lang.String[] {};
    private static java.lang.String searchDisplayField = null;
    private static java.lang.String[] searchStoredFields = new java.lang.String[] {};

    /**
     * Built from the complete fieldDefs array, so both maps must stay after it, since static
     * fields initialize in text order.
     */
    private static final Map<String, Integer> fieldIdsByName = createFieldIdsByName(fieldDefs);

    private static final Map<String, Integer> fieldIdsByAlias = createFieldIdsByAlias(fieldDefs);

/**
 *
 * @return the singleton instance of WbsStepDef
 */
    public static WbsStepDef getInstance() {
        return WBSSTEP_DEF;
    }

    /**
     * Created only after the arrays and maps above exist, because the constructor passes them to
     * the base class.
     */
    public static final WbsStepDef WBSSTEP_DEF = new WbsStepDef();

    private WbsStepDef() {
        super(WBSSTEP_BO_NAME, WBSSTEP_SERVER_BO_NAME, WBSSTEP_INTEGRATION_BO_NAME, tableName, databaseName, false, false, primaryKeyIds, secondaryKeyIds, -1, -1, fieldDefs, fieldIdsByName, fieldIdsByAlias, joinedObjects, keyFieldNames, sortExpression, false, historyTableName, auditTableName);
        // Assigned after super(...) returns, since both definitions take this. The sequence number
        // is defined over the WbsId and SequenceNum pair, and the unique constraint over WbsId and
        // StepName.
        sequenceNumberDef = new SequenceNumberDef(this, new int[] {ID_WbsId, ID_SequenceNum});
        uniqueConstraints = new UniqueConstraintDef[]{
            new UniqueConstraintDef(this, new int[]{ID_WbsId, ID_StepName}, "null")
        };
    }

    @Override
    public java.lang.String toString() {
        return "BusinessObjectDef[WbsStep]";
    }

    /**
     * Returns a fixed false: this definition reports that records cannot be created through it.
     */
    @Override
    public boolean canCreate() {
        return false;
    }

    /**
     * Search is not configured: this and the next two getters return no indices, no display field
     * and no stored fields.
     */
    @Override
    public java.lang.String[] getSearchIndices() {
        return searchIndices;
    }

    @Override
    public java.lang.String getSearchDisplayField() {
        return searchDisplayField;
    }

    @Override
    public java.lang.String[] getSearchStoredFields() {
        return searchStoredFields;
    }
}
