/*
 * Describes the BatchReport business object as fixed metadata over the rptbatch table in PMDB.
 * Each field pairs an id and a name with either a stored column or a computed SQL expression. Two
 * joins to project tables supply the columns that the IsBaseline and IsTemplate expressions read.
 * The static arrays and the two lookup maps are built once while the class initializes. They reach
 * the StaticBusinessObjectDef constructor through the single instance BATCHREPORT_DEF, which
 * getInstance returns. Overrides below mark the object as global, refuse creation and report no
 * search configuration.
 */
package com.pelsavia.bo.schema.def;

/**
 * Static business object definition describing the BatchReport business object.
 */
public class BatchReportDef extends com.pelsavia.bo.defs.StaticBusinessObjectDef
{
    private static final long serialVersionUID = 401672325L;

    /**
     * The generic, server and integration names all equal "BatchReport" here, but
     * BudgetChangeLogDef shows they can differ, so code that reads one should not assume it equals
     * the others.
     */
    public static final String BATCHREPORT_BO_NAME = "BatchReport";

    public static final String BATCHREPORT_SERVER_BO_NAME = "BatchReport";

    public static final String BATCHREPORT_INTEGRATION_BO_NAME = "BatchReport";

    /**
     * Prefix of the stored columns in the field expressions and join conditions below; renaming it
     * means editing those strings too.
     */
    private static final String tableName = "rptbatch";

    private static final String databaseName = "PMDB";
    
    private static final String integrationAttributes = null;

    private static final String parentBoName = null;

	/**
	 * Field ids run from 0 to 8 in the same order as the entries of fieldDefs, and each ID_
	 * constant is paired with the FLD_ name declared after it.
	 */
	public static final int ID_BatchReportId = 0;
    
    public static final String FLD_BatchReportId = "BatchReportId";
    
    public static final int ID_BatchReportName = 1;
    
    public static final String FLD_BatchReportName = "BatchReportName";
    
    public static final int ID_ProjectId = 2;
    
    public static final String FLD_ProjectId = "ProjectId";
    
    public static final int ID_CreateDate = 3;
    
    public static final String FLD_CreateDate = "CreateDate";
    
    public static final int ID_LastUpdateDate = 4;
    
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    
    public static final int ID_CreateUser = 5;
    
    public static final String FLD_CreateUser = "CreateUser";
    
    public static final int ID_LastUpdateUser = 6;
    
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    
    public static final int ID_IsBaseline = 7;
    
    public static final String FLD_IsBaseline = "IsBaseline";
    
    public static final int ID_IsTemplate = 8;
    
    public static final String FLD_IsTemplate = "IsTemplate";
    
    /**
     * The key is the single BatchReportId field, and no unique field sets are declared: the id
     * array is empty and the name array is null.
     */
    private static final int[] primaryKeyIds = new int[] { ID_BatchReportId };

    private static final int[] uniqueFieldIds = new int[] {};
    
    private static final String[] uniqueFieldNames = null;
    
    private static final String defaultSortField = null;

    /**
     * Both joins match rptbatch.proj_id using the *= outer-join notation. The second join uses the
     * alias alias_projwbs and accepts rows whose proj_node_flag is 'Y' or NULL. The aliases
     * project and alias_projwbs are the names the IsBaseline and IsTemplate expressions depend on,
     * so changing an alias here requires changing those expressions as well.
     */
    private static final com.pelsavia.bo.defs.JoinedObjectDef[] joinedObjects = new com.pelsavia.bo.defs.JoinedObjectDef[]
    {
        new com.pelsavia.bo.defs.JoinedObjectDef("Project", new java.lang.String[]
        {
             "rptbatch.proj_id*=project.proj_id"
        }, BATCHREPORT_BO_NAME, new int[]
        {
            ID_ProjectId
        }, "Projwbs", new int[] { 36 },
        com.pelsavia.bo.support.DeleteMethod.Nothing, false, "1"),new com.pelsavia.bo.defs.JoinedObjectDef(
        "ProjwbsTemplate", new java.lang.String[]
        {
             "rptbatch.proj_id*=alias_projwbs.proj_id and ( alias_projwbs.proj_node_flag='Y' or alias_projwbs.proj_node_flag IS NULL )"
        }, BATCHREPORT_BO_NAME, new int[]
        {
            ID_ProjectId
        }, "Projwbs", new int[] { 5 },
        com.pelsavia.bo.support.DeleteMethod.Nothing, false, "1") };

    /**
     * Expressions start with '='. Integration attributes are pipe-separated key,value pairs, so
     * BatchReportId is exposed as ObjectId. IsBaseline uses the DECODE function: a null
     * orig_proj_id matches the null case and gives 'N', while any value such as 42 gives 'Y'.
     * IsTemplate gives 'Y' only when status_code is exactly 'WS_Template'.
     */
    private static final com.pelsavia.bo.defs.FieldDef[] fieldDefs = new com.pelsavia.bo.defs.FieldDef[]
    {
        new com.pelsavia.bo.defs.FieldDef(ID_BatchReportId, FLD_BatchReportId, "=rptbatch.rpt_batch_id",
           4006, com.pelsavia.bo.support.FieldAccess.None, false,
           true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),
           
        new com.pelsavia.bo.defs.FieldDef(ID_BatchReportName, FLD_BatchReportName, "=rptbatch.rpt_batch_name",
           4010, com.pelsavia.bo.support.FieldAccess.None, false,
           true, null, null).setLengthRanges(null, 80).setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true"),
           
        new com.pelsavia.bo.defs.FieldDef(ID_ProjectId, FLD_ProjectId, "=rptbatch.proj_id",
           4006, com.pelsavia.bo.support.FieldAccess.None, false,
           false, null, null).setIntegrationAttributes("name,ProjectObjectId|filterable,true|orderable,true|access,ReadOnly"),
           
        new com.pelsavia.bo.defs.FieldDef(ID_CreateDate, FLD_CreateDate, "=rptbatch.create_date",
           4001, com.pelsavia.bo.support.FieldAccess.ReadOnly, false,
           false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
           
        new com.pelsavia.bo.defs.FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=rptbatch.update_date",
           4001, com.pelsavia.bo.support.FieldAccess.ReadOnly, false,
           false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
           
        new com.pelsavia.bo.defs.FieldDef(ID_CreateUser, FLD_CreateUser, "=rptbatch.create_user",
           4010, com.pelsavia.bo.support.FieldAccess.ReadOnly, false,
           false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
           
        new com.pelsavia.bo.defs.FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=rptbatch.update_user",
           4010, com.pelsavia.bo.support.FieldAccess.ReadOnly, false,
           false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
           
        new com.pelsavia.bo.defs.FieldDef(ID_IsBaseline, FLD_IsBaseline, "=decode(project.orig_proj_id, null, 'N', 'Y')",
           4017, com.pelsavia.bo.support.FieldAccess.None, false,
           false, null, null).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
           
        new com.pelsavia.bo.defs.FieldDef(ID_IsTemplate, FLD_IsTemplate, "=decode(alias_projwbs.status_code, 'WS_Template', 'Y', 'N')",
           4017, com.pelsavia.bo.support.FieldAccess.ServerOnly, false,
           true, null, null).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly")
    };

    /**
     * No search indices, display field or stored fields are defined, so the search getters return
     * these empty arrays and null.
     */
    private static String[] searchIndices = new String[] { };
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = new String[] { };

    /**
     * Static initializers run in text order, so these maps must stay after fieldDefs and before
     * BATCHREPORT_DEF. If they were declared after the instance, the constructor would receive
     * null maps.
     */
    private static final java.util.Map<java.lang.String, java.lang.Integer> fieldIdByName = mapFieldIdsByName(fieldDefs);
    private static final java.util.Map<java.lang.String, java.lang.Integer> fieldIdByColumn = mapFieldIdsByColumn(fieldDefs); 

    /**
     * Shared definition created during class initialization; getInstance returns this object.
     */
    public static final BatchReportDef BATCHREPORT_DEF = new BatchReportDef();
    
    /**
     * Reports the object as global unconditionally; BudgetChangeLogDef has no such override.
     */
    public boolean isGlobal()
    {
        return true;
    }
    
    /**
     * Returns the one instance, so every caller shares the same definition.
     */
    public static BatchReportDef getInstance()
    {
        return BATCHREPORT_DEF;
    }

    /**
     * Private, so BATCHREPORT_DEF is the only instance. It passes null for both parentBoName and
     * integrationAttributes, whereas BudgetChangeLogDef supplies values in those positions.
     */
    private BatchReportDef()
    {
        super(BATCHREPORT_BO_NAME, BATCHREPORT_SERVER_BO_NAME, BATCHREPORT_INTEGRATION_BO_NAME, tableName, databaseName,
              false, false, primaryKeyIds, uniqueFieldIds, -1, -1, fieldDefs, fieldIdByName, fieldIdByColumn,
              joinedObjects, uniqueFieldNames, defaultSortField, false, parentBoName, integrationAttributes);
    }

    /**
     * Produces "BusinessObjectDef[BatchReport]".
     */
    public String toString()
    {
        return "BusinessObjectDef[" + BATCHREPORT_BO_NAME + "]";
    }
    
    /**
     * Returns false for every call, so this definition reports that BatchReport objects cannot be
     * created.
     */
    public boolean canCreate()
    {
        return false;
    }
    
    /**
     * Returns the empty searchIndices array.
     */
    public String[] getSearchIndices()
    {
        return searchIndices;
    }

    /**
     * Returns null because no display field is set.
     */
    public String getSearchDisplayField()
    {
        return searchDisplayField;
    }

    /**
     * Returns the empty searchStoredFields array.
     */
    public String[] getSearchStoredFields()
    {
        return searchStoredFields;
    }
}
