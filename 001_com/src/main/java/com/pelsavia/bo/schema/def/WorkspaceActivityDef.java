/*
 * Describes the WorkspaceActivity business object: rows of the taskwksp table that pair a
 * workspace with an activity (task) within a project, plus an external CR key. Two joins bring in
 * the activity's task_name and the workspace's workspace_type, both exposed read-only. The primary
 * key is the WorkspaceId and ActivityId pair. Static fields are built in text order ahead of the
 * singleton, whose constructor only forwards them to the base definition; creation is refused and
 * search is unconfigured.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class WorkspaceActivityDef extends com.pelsavia.bo.defs.StaticBusinessObjectDef {

    private static final long serialVersionUID = 518082654L;
    public static final String WORKSPACEACTIVITY_BO_NAME = "WorkspaceActivity";
    public static final String WORKSPACEACTIVITY_SERVER_BO_NAME = "WorkspaceActivity";
    /**
     * Empty, unlike the other two names, and no field below sets integration attributes.
     */
    public static final String WORKSPACEACTIVITY_INTEGRATION_BO_NAME = "";
    private static final String tableName = "taskwksp";
    private static final String databaseName = "PMDB";
    private static final String auditTableName = null;
    private static final String historyTableName = null;

    /**
     * The ID_ values 0 to 5 match the entries' positions in fieldDefs.
     */
    public static final int ID_ProjectId = 0;
    public static final String FLD_ProjectId = "ProjectId";

    public static final int ID_WorkspaceId = 1;
    public static final String FLD_WorkspaceId = "WorkspaceId";

    public static final int ID_ActivityId = 2;
    public static final String FLD_ActivityId = "ActivityId";

    public static final int ID_ActivityName = 3;
    public static final String FLD_ActivityName = "ActivityName";

    public static final int ID_WorkspaceType = 4;
    public static final String FLD_WorkspaceType = "WorkspaceType";

    public static final int ID_ExternalCRKey = 5;
    public static final String FLD_ExternalCRKey = "ExternalCRKey";

    /**
     * Ids 1 and 2 are WorkspaceId and ActivityId, so the primary key is that pair; ProjectId (id
     * 0) is left out of it but is listed in keyFieldNames.
     */
    private static final int[] primaryKeyIds = new int[]{1, 2};
    private static final int[] secondaryKeyIds = new int[]{};
    private static final String[] keyFieldNames = new String[]{
            FLD_WorkspaceId, FLD_ActivityId, FLD_ProjectId};
    private static final String sortExpression = null;
    /**
     * The Activity join maps local field 2 (ActivityId, task_id) to task.task_id. The Workspace
     * join maps local field 1 (WorkspaceId) to workspace.workspace_id, with target name Spw.
     * ActivityName and WorkspaceType read columns that only these joins supply.
     */
    private static final com.pelsavia.bo.defs.JoinedObjectDef[] joinedObjects =
            new com.pelsavia.bo.defs.JoinedObjectDef[]{
                    new com.pelsavia.bo.defs.JoinedObjectDef("Activity",
                            new String[]{"taskwksp.task_id=task.task_id"},
                            WORKSPACEACTIVITY_BO_NAME, new int[]{2}, "Activity", new int[]
                            {3}, com.pelsavia.bo.support.DeleteMethod.Nothing, false, "1"),
                    new com.pelsavia.bo.defs.JoinedObjectDef("Workspace",
                            new String[]{"taskwksp.workspace_id=workspace.workspace_id"},
                            WORKSPACEACTIVITY_BO_NAME, new int[]{1}, "Spw", new int[]{4},
                            com.pelsavia.bo.support.DeleteMethod.Nothing,
                            false, "1")};
    /**
     * Split string literals are joined at compile time, e.g. "=taskwksp" + ".proj_id" becomes
     * "=taskwksp.proj_id". WorkspaceType is the only entry with code 4011 and a non-null last
     * argument, "WorkspaceType". ExternalCRKey maps taskwksp.cr_external_key with FieldAccess.None
     * rather than ReadOnly.
     */
    private static final com.pelsavia.bo.defs.FieldDef[] fieldDefs =
            new com.pelsavia.bo.defs.FieldDef[]{
                    new com.pelsavia.bo.defs.FieldDef(ID_ProjectId, FLD_ProjectId, "=taskwksp" +
                            ".proj_id", 4006, FieldAccess.None, false, false, null, null),
                    new com.pelsavia.bo.defs.FieldDef(ID_WorkspaceId, FLD_WorkspaceId,
                            "=taskwksp.workspace_id", 4006,
                            FieldAccess.None, false, false, null, null),
                    new com.pelsavia.bo.defs.FieldDef(ID_ActivityId, FLD_ActivityId, "=taskwksp" +
                            ".task_id", 4006, FieldAccess.None, false, false, null, null),
                    new com.pelsavia.bo.defs.FieldDef(ID_ActivityName, FLD_ActivityName, "=task" +
                            ".task_name", 4010,
                            FieldAccess.ReadOnly, false, false, null, null),
                    new com.pelsavia.bo.defs.FieldDef(ID_WorkspaceType, FLD_WorkspaceType,
                            "=workspace.workspace_type",
                            4011, FieldAccess.ReadOnly,
                            false, false, null, "WorkspaceType"),
                    new com.pelsavia.bo.defs.FieldDef(ID_ExternalCRKey, FLD_ExternalCRKey,
                            "=taskwksp.cr_external_key",
                            4010, FieldAccess.None,
                            false,
                            false, null, null)};
    private static String[] searchIndices = new String[]{};
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = new String[]{};

    /**
     * Both maps are built from fieldDefs, which is already set because static initializers run in
     * text order.
     */
    private static final Map<String, Integer> fieldIdsByName = createFieldIdsByName(fieldDefs);
    private static final Map<String, Integer> fieldIdsByAlias = createFieldIdsByAlias(fieldDefs);

    /**
     * @return the singleton instance of WorkspaceActivityDef
     */
    public static WorkspaceActivityDef getInstance() {
        return WORKSPACEACTIVITY_DEF;
    }

    /**
     * Must stay below all the static data it passes to the base constructor.
     */
    public static final WorkspaceActivityDef WORKSPACEACTIVITY_DEF = new WorkspaceActivityDef();

    /**
     * Only forwards to the base constructor; no sequence-number or unique-constraint definition is
     * assigned here.
     */
    private WorkspaceActivityDef() {
        super(WORKSPACEACTIVITY_BO_NAME, WORKSPACEACTIVITY_SERVER_BO_NAME,
		WORKSPACEACTIVITY_INTEGRATION_BO_NAME, tableName
                , databaseName, false, false, primaryKeyIds, secondaryKeyIds, -1, -1, fieldDefs
                , fieldIdsByName, fieldIdsByAlias, joinedObjects, keyFieldNames, sortExpression,
                false, historyTableName, auditTableName);
    }

    @Override
    public String toString() {
        return "BusinessObjectDef[WorkspaceActivity]";
    }

    /**
     * Returns a fixed false, so records cannot be created through this definition.
     */
    @Override
    public boolean canCreate() {
        return false;
    }

    /**
     * This and the next two getters return the empty search settings: no indices, no display field
     * and no stored fields.
     */
    @Override
    public String[] getSearchIndices() {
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
}
