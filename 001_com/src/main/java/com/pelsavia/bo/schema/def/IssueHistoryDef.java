/*
 * Defines the read-only IssueHistory business object over the issuhist table, keyed by IssueId
 * alone, with nine fields and three joins. Seven fields map straight to issuhist columns.
 * IsBaseline and IsTemplate are computed by decode expressions over the project and alias_projwbs
 * tables, which only the joins bring in, so those fields depend on the joins staying in place.
 * Creation is reported as not allowed. As with the other definitions, the static data is built
 * first and then passed once to the private constructor behind getInstance.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class IssueHistoryDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = -1867085670L;

    public static final String ISSUEHISTORY_BO_NAME = "IssueHistory";
    public static final String ISSUEHISTORY_INTEGRATION_BO_NAME = "IssueHistory";
    public static final String ISSUEHISTORY_SERVER_BO_NAME = "IssueHistory";

    private static final String tableName = "issuhist";
    private static final String databaseName = "PMDB";
    private static final String secondaryTableName = null;
    private static final String secondarySchemaName = null;

    public static final int ID_IssueHistory = 0;
    public static final String FLD_IssueHistory = "IssueHistory";

    public static final int ID_IssueId = 1;
    public static final String FLD_IssueId = "IssueId";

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
     * Only IssueId is the key; ProjectId is not part of it, and keyFieldNames is null here rather
     * than a name list.
     */
    private static final int[] primaryKeyIds = {IssueHistoryDef.ID_IssueId};
    private static final int[] secondaryKeyIds = {};
    private static final String[] keyFieldNames = null;
    private static final String defaultSortFields = null;
    /**
     * Each join names itself, gives its SQL condition, then the owning object, the local field
     * IDs, the target object and the target field indexes. The Project join links issuhist.proj_id
     * to project.proj_id, which feeds IsBaseline. ProjwbsTemplate joins the same proj_id to
     * alias_projwbs but also requires proj_node_flag='Y', and IsTemplate reads from that alias.
     */
    private static final JoinedObjectDef[] joinedObjects = {
      new JoinedObjectDef("Project", new String[]{"issuhist.proj_id=project.proj_id"}, ISSUEHISTORY_BO_NAME,
          new int[]{ID_ProjectId}, "Projwbs", new int[]{36},
          DeleteMethod.Nothing, false, "1"),
      new JoinedObjectDef("ProjectIssue", new String[]{"issuhist.issue_id=projissu.issue_id"}, ISSUEHISTORY_BO_NAME,
          new int[]{ID_IssueId}, "ProjectIssue", new int[]{0},
          DeleteMethod.Nothing, false, "1"),
      new JoinedObjectDef("ProjwbsTemplate", new String[]{"issuhist.proj_id=alias_projwbs.proj_id and alias_projwbs.proj_node_flag='Y'"}, ISSUEHISTORY_BO_NAME,
          new int[]{ID_ProjectId}, "Projwbs", new int[]{5},
          DeleteMethod.Nothing, false, "1")
    };

    /**
     * Each integration string is a "|"-separated list of "key,value" pairs. For example, the first
     * field's string gives filterable false, orderable false, name Notes and access ReadOnly, so
     * it is exposed under a different name than FLD_IssueHistory. IsBaseline's decode yields 'N'
     * when project.orig_proj_id is null and 'Y' for any other value. IsTemplate yields 'Y' only
     * when alias_projwbs.status_code is 'WS_Template', and it alone uses FieldAccess.ServerOnly.
     * CreateUser and LastUpdateUser are capped at 255 with no minimum set.
     */
    private static final FieldDef[] fieldDefs = {
      new FieldDef(IssueHistoryDef.ID_IssueHistory, FLD_IssueHistory, "=issuhist.issue_history", 4018, FieldAccess.None, false, false, null, null)
          .setIntegrationAttributes("filterable,false|orderable,false|name,Notes|access,ReadOnly"),
      new FieldDef(IssueHistoryDef.ID_IssueId, FLD_IssueId, "=issuhist.issue_id", 4006, FieldAccess.None, false, true, null, null)
          .setIntegrationAttributes("filterable,true|orderable,true|name,ProjectIssueObjectId|access,ReadOnly"),
      new FieldDef(IssueHistoryDef.ID_ProjectId, FLD_ProjectId, "=issuhist.proj_id", 4006, FieldAccess.None, false, true, null, null)
          .setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|access,ReadOnly"),
      new FieldDef(IssueHistoryDef.ID_CreateDate, FLD_CreateDate, "=issuhist.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
          .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef(IssueHistoryDef.ID_LastUpdateDate, FLD_LastUpdateDate, "=issuhist.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
          .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef(IssueHistoryDef.ID_CreateUser, FLD_CreateUser, "=issuhist.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
          .setLengthRanges(null, 255)
          .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef(IssueHistoryDef.ID_LastUpdateUser, FLD_LastUpdateUser, "=issuhist.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
          .setLengthRanges(null, 255)
          .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef(IssueHistoryDef.ID_IsBaseline, FLD_IsBaseline, "=decode(project.orig_proj_id, null, 'N', 'Y')", 4017, FieldAccess.None, false, true, null, null)
          .setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef(IssueHistoryDef.ID_IsTemplate, FLD_IsTemplate, "=decode(alias_projwbs.status_code, 'WS_Template', 'Y', 'N')", 4017, FieldAccess.ServerOnly, false, true, null, null)
          .setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly")
    };

    private static String[] searchIndices = {};
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = {};

    /**
     * Must stay after fieldDefs and before ISSUEHISTORY_DEF, because static fields initialize in
     * textual order.
     */
    private static final Map<String, Integer> fieldIndexMap = createFieldIndexMap(fieldDefs);
    private static final Map<String, Integer> fieldNameMap = createFieldNameMap(fieldDefs);

    public static final IssueHistoryDef ISSUEHISTORY_DEF = new IssueHistoryDef();

    public static IssueHistoryDef getInstance()
    {
        return ISSUEHISTORY_DEF;
    }

    private IssueHistoryDef()
    {
        super(ISSUEHISTORY_BO_NAME, ISSUEHISTORY_SERVER_BO_NAME, ISSUEHISTORY_INTEGRATION_BO_NAME,
            tableName,
            databaseName,
            false,
            false,
            primaryKeyIds, secondaryKeyIds, -1, -1, fieldDefs, fieldIndexMap, fieldNameMap, joinedObjects, keyFieldNames, defaultSortFields,
            false, secondarySchemaName, secondaryTableName);
    }

    @Override
    public String toString()
    {
        return "BusinessObjectDef[IssueHistory]";
    }

    @Override
    public boolean canCreate()
    {
        // Always false, unlike InitiationStageUser and JobLog.
        return false;
    }

    @Override
    public String[] getSearchIndices()
    {
        return searchIndices;
    }

    @Override
    public String getSearchDisplayField()
    {
        return searchDisplayField;
    }

    @Override
    public String[] getSearchStoredFields()
    {
        return searchStoredFields;
    }
}
