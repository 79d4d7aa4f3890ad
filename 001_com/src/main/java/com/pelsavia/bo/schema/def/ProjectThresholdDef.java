package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.IssuePriority;
import com.pelsavia.enm.ThresholdMonitorDetail;
import com.pelsavia.enm.ThresholdStatus;

import java.util.Map;

/**
 * Schema definition for the "ProjectThreshold" business object, mapped onto the projthrs table of
 * PMDB. The field identities are positions in fieldDefs, and the index maps and joins refer to
 * fields by these numbers, so ids and array order must change together.
 */
public class ProjectThresholdDef extends StaticBusinessObjectDef {


    /**
     * Fixed serialization id for the singleton; change it only when the serialized form is meant
     * to become incompatible.
     */
    private static final long serialVersionUID = -158865831L;



    /**
     * The client, server and integration names are all "ProjectThreshold", so this type is exposed
     * under the same name on every side.
     */
    public static final String PROJECTTHRESHOLD_BO_NAME = "ProjectThreshold";

    public static final String PROJECTTHRESHOLD_SERVER_BO_NAME = "ProjectThreshold";

    public static final String PROJECTTHRESHOLD_INTEGRATION_BO_NAME = "ProjectThreshold";

    /**
     * Every column expression of the form "=projthrs.x" in fieldDefs must use this table name, or
     * the mapped columns will not resolve against this table.
     */
    private static final String tableName = "projthrs";

    private static final String databaseName = "PMDB";

    /**
     * No extra or auxiliary table is used, so every stored field lives in projthrs itself and the
     * WBS and project values come only through the joins.
     */
    private static final String extraTableName = null;

    private static final String auxTableName = null;



    /**
     * Identity of the field "ThresholdId".
     */
    public static final int ID_ThresholdId = 0;

    /**
     * Name of the field "ThresholdId".
     */
    public static final String FLD_ThresholdId = "ThresholdId";

    /**
     * Identity of the field "ProjectId".
     */
    public static final int ID_ProjectId = 1;

    /**
     * Name of the field "ProjectId".
     */
    public static final String FLD_ProjectId = "ProjectId";

    /**
     * Identity of the field "ObsId".
     */
    public static final int ID_ObsId = 2;

    /**
     * Name of the field "ObsId".
     */
    public static final String FLD_ObsId = "ObsId";

    /**
     * Identity of the field "ThresholdParameterId".
     */
    public static final int ID_ThresholdParameterId = 3;

    /**
     * Name of the field "ThresholdParameterId".
     */
    public static final String FLD_ThresholdParameterId = "ThresholdParameterId";

    /**
     * Identity of the field "Status".
     */
    public static final int ID_Status = 4;

    /**
     * Name of the field "Status".
     */
    public static final String FLD_Status = "Status";

    /**
     * Identity of the field "IssuePriority".
     */
    public static final int ID_IssuePriority = 5;

    /**
     * Name of the field "IssuePriority".
     */
    public static final String FLD_IssuePriority = "IssuePriority";

    /**
     * Identity of the field "DetailToMonitor".
     */
    public static final int ID_DetailToMonitor = 6;

    /**
     * Name of the field "DetailToMonitor".
     */
    public static final String FLD_DetailToMonitor = "DetailToMonitor";

    /**
     * Identity of the field "WbsId".
     */
    public static final int ID_WbsId = 7;

    /**
     * Name of the field "WbsId".
     */
    public static final String FLD_WbsId = "WbsId";

    /**
     * Identity of the field "TrackViewId".
     */
    public static final int ID_TrackViewId = 8;

    /**
     * Name of the field "TrackViewId".
     */
    public static final String FLD_TrackViewId = "TrackViewId";

    /**
     * Identity of the field "LowerThreshold".
     */
    public static final int ID_LowerThreshold = 9;

    /**
     * Name of the field "LowerThreshold".
     */
    public static final String FLD_LowerThreshold = "LowerThreshold";

    /**
     * Identity of the field "UpperThreshold".
     */
    public static final int ID_UpperThreshold = 10;

    /**
     * Name of the field "UpperThreshold".
     */
    public static final String FLD_UpperThreshold = "UpperThreshold";

    /**
     * Identity of the field "FromDate".
     */
    public static final int ID_FromDate = 11;

    /**
     * Name of the field "FromDate".
     */
    public static final String FLD_FromDate = "FromDate";

    /**
     * Identity of the field "ToDate".
     */
    public static final int ID_ToDate = 12;

    /**
     * Name of the field "ToDate".
     */
    public static final String FLD_ToDate = "ToDate";

    /**
     * Identity of the field "FromDateExpression".
     */
    public static final int ID_FromDateExpression = 13;

    /**
     * Name of the field "FromDateExpression".
     */
    public static final String FLD_FromDateExpression = "FromDateExpression";

    /**
     * Identity of the field "ToDateExpression".
     */
    public static final int ID_ToDateExpression = 14;

    /**
     * Name of the field "ToDateExpression".
     */
    public static final String FLD_ToDateExpression = "ToDateExpression";

    /**
     * Identity of the field "WbsShortName".
     */
    public static final int ID_WbsShortName = 15;

    /**
     * Name of the field "WbsShortName".
     */
    public static final String FLD_WbsShortName = "WbsShortName";

    /**
     * Identity of the field "WbsName".
     */
    public static final int ID_WbsName = 16;

    /**
     * Name of the field "WbsName".
     */
    public static final String FLD_WbsName = "WbsName";

    /**
     * Identity of the field "ProjectShortName".
     */
    public static final int ID_ProjectShortName = 17;

    /**
     * Name of the field "ProjectShortName".
     */
    public static final String FLD_ProjectShortName = "ProjectShortName";

    /**
     * Identity of the field "CreateDate".
     */
    public static final int ID_CreateDate = 18;

    /**
     * Name of the field "CreateDate".
     */
    public static final String FLD_CreateDate = "CreateDate";

    /**
     * Identity of the field "LastUpdateDate".
     */
    public static final int ID_LastUpdateDate = 19;

    /**
     * Name of the field "LastUpdateDate".
     */
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    /**
     * Identity of the field "CreateUser".
     */
    public static final int ID_CreateUser = 20;

    /**
     * Name of the field "CreateUser".
     */
    public static final String FLD_CreateUser = "CreateUser";

    /**
     * Identity of the field "LastUpdateUser".
     */
    public static final int ID_LastUpdateUser = 21;

    /**
     * Name of the field "LastUpdateUser".
     */
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    /**
     * Identity of the field "IsBaseline".
     */
    public static final int ID_IsBaseline = 22;

    /**
     * Name of the field "IsBaseline".
     */
    public static final String FLD_IsBaseline = "IsBaseline";

    /**
     * Identity of the field "IsTemplate".
     */
    public static final int ID_IsTemplate = 23;

    /**
     * Name of the field "IsTemplate".
     */
    public static final String FLD_IsTemplate = "IsTemplate";





    /**
     * Integer identifiers of fields that compose the primary key of objects of
     * this type.
     */
    private static final int[] primaryKeyIds = {ID_ThresholdId};

    /**
     * Integer identifiers of fields that compose alternate keys of objects of
     * this type.
     */
    private static final int[] alternateKeyIds = 
    {
    };
    
    /**
     * Names of the fields that make up the unique constraint.
     */
    private static final String[] uniqueFieldNames = 
    {
        FLD_ThresholdParameterId, FLD_ObsId
    };
    
    /**
     * Name of the id generator object for objects of this type.
     */
    private static final String idGeneratorName = null;

    /**
     * Array containing JoinedObjectDef objects for every joined object.
     */
    private static final JoinedObjectDef[] joinedObjectDefs = 
    {
        new JoinedObjectDef("Project", new String[] {"projthrs.proj_id=project.proj_id"}, PROJECTTHRESHOLD_BO_NAME, new int[] {1}, "Projwbs", new int[] {5}, DeleteMethod.Nothing, false, "1"),
        new JoinedObjectDef("Projwbs", new String[] {"projthrs.wbs_id=projwbs.wbs_id"}, PROJECTTHRESHOLD_BO_NAME, new int[] {7}, "Projwbs", new int[] {0}, DeleteMethod.Nothing, false, "1"),
        // Project node of the project's WBS, aliased as alias_projwbs
        new JoinedObjectDef("ProjwbsTemplate", new String[] {"projthrs.proj_id=alias_projwbs.proj_id and alias_projwbs.proj_node_flag='Y'"}, PROJECTTHRESHOLD_BO_NAME, new int[] {1}, "Projwbs", new int[] {5}, DeleteMethod.Nothing, false, "1"),
    };

    /**
     * Array containing FieldDef objects for every field.
     */
    private static final FieldDef[] fieldDefs = 
    {
        new FieldDef(ID_ThresholdId, FLD_ThresholdId, "=projthrs.thresh_id", 4006, 
            FieldAccess.None,
            false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|notNull,true"),
        new FieldDef(ID_ProjectId, FLD_ProjectId, "=projthrs.proj_id", 4006, 
            FieldAccess.None,
            false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|refersTo,Project|notNull,true"),
        new FieldDef(ID_ObsId, FLD_ObsId, "=projthrs.obs_id", 4006, 
            FieldAccess.None,
            false, true, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,OBSObjectId|refersTo,OBS"),
        new FieldDef(ID_ThresholdParameterId, FLD_ThresholdParameterId, "=projthrs.thresh_parm_id", 4006, 
            FieldAccess.None,
            false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ThresholdParameterObjectId|refersTo,ThresholdParameter|notNull,true"),
        new FieldDef(ID_Status, FLD_Status, "=projthrs.status_code", 4011, 
            FieldAccess.None,
            false, true, null, "ThresholdStatus")
            .setDefaultValue(ThresholdStatus.getThresholdStatus("ts_enable").toString(), null).setLengthRanges(null, 12)
            .setIntegrationAttributes("filterable,true|orderable,true|name,Status"),
        new FieldDef(ID_IssuePriority, FLD_IssuePriority, "=projthrs.priority_type", 4011, 
            FieldAccess.None,
            false, true, null, "IssuePriority")
            .setDefaultValue(IssuePriority.getIssuePriority("pt_normal").toString(), null).setLengthRanges(null, 12)
            .setIntegrationAttributes("filterable,true|orderable,true|name,IssuePriority"),
        new FieldDef(ID_DetailToMonitor, FLD_DetailToMonitor, "=projthrs.thresh_type", 4011, 
            FieldAccess.None,
            false, true, null, "ThresholdMonitorDetail")
            .setDefaultValue(ThresholdMonitorDetail.getThresholdMonitorDetail("tm_wbs").toString(), null).setLengthRanges(null, 12)
            .setIntegrationAttributes("filterable,true|orderable,true|name,DetailToMonitor"),
        new FieldDef(ID_WbsId, FLD_WbsId, "=projthrs.wbs_id", 4006, 
            FieldAccess.None,
            false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,WBSObjectId|refersTo,WBS"),
        new FieldDef(ID_TrackViewId, FLD_TrackViewId, "=projthrs.track_view_id", 4006, 
            FieldAccess.None,
            false, false, null, null),
        new FieldDef(ID_LowerThreshold, FLD_LowerThreshold, "=projthrs.lo_parm_value", 4005, 
            FieldAccess.None,
            false, false, null, null)
            .setValueRanges(FieldDef.parseNumber("-9999999999999.99"), FieldDef.parseNumber("9999999999999.99"))
            .setIntegrationAttributes("filterable,true|orderable,true|name,LowerThreshold"),
        new FieldDef(ID_UpperThreshold, FLD_UpperThreshold, "=projthrs.hi_parm_value", 4005, 
            FieldAccess.None,
            false, false, null, null)
            .setValueRanges(FieldDef.parseNumber("-9999999999999.99"), FieldDef.parseNumber("9999999999999.99"))
            .setIntegrationAttributes("filterable,true|orderable,true|name,UpperThreshold"),
        new FieldDef(ID_FromDate, FLD_FromDate, "FromDateExpression,ProjectId", 4001, 
            FieldAccess.None,
            false, false, null, null)
            .setIntegrationAttributes("filterable,false|orderable,false|name,FromDate"),
        new FieldDef(ID_ToDate, FLD_ToDate, "ToDateExpression,ProjectId", 4001, 
            FieldAccess.None,
            false, false, null, null)
            .setIntegrationAttributes("filterable,false|orderable,false|name,ToDate"),
        new FieldDef(ID_FromDateExpression, FLD_FromDateExpression, "=projthrs.window_start", 4010, 
            FieldAccess.None,
            false, false, null, null)
            .setLengthRanges(null, 50)
            .setIntegrationAttributes("filterable,true|orderable,true|name,FromDateExpression"),
        new FieldDef(ID_ToDateExpression, FLD_ToDateExpression, "=projthrs.window_end", 4010, 
            FieldAccess.None,
            false, false, null, null)
            .setLengthRanges(null, 50)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ToDateExpression"),
        new FieldDef(ID_WbsShortName, FLD_WbsShortName, "=projwbs.wbs_short_name", 4010, 
            FieldAccess.None,
            false, false, null, null)
            .setLengthRanges(null, 40)
            .setIntegrationAttributes("name,WBSCode|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_WbsName, FLD_WbsName, "=projwbs.wbs_name", 4010, 
            FieldAccess.None,
            false, false, null, null)
            .setLengthRanges(null, 100)
            .setIntegrationAttributes("filterable,true|orderable,true|name,WBSName|access,ReadOnly"),
        new FieldDef(ID_ProjectShortName, FLD_ProjectShortName, "=project.proj_short_name", 4010, 
            FieldAccess.None,
            false, false, null, null)
            .setLengthRanges(null, 40)
            .setIntegrationAttributes("name,ProjectId|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_CreateDate, FLD_CreateDate, "=projthrs.create_date", 4001, 
            FieldAccess.ReadOnly,
            false, false, null, null)
            .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=projthrs.update_date", 4001, 
            FieldAccess.ReadOnly,
            false, false, null, null)
            .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_CreateUser, FLD_CreateUser, "=projthrs.create_user", 4010, 
            FieldAccess.ReadOnly,
            false, false, null, null)
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=projthrs.update_user", 4010, 
            FieldAccess.ReadOnly,
            false, false, null, null)
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_IsBaseline, FLD_IsBaseline, "=decode(project.orig_proj_id, null, 'N', 'Y')", 4017, 
            FieldAccess.None,
            false, true, null, null)
            .setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_IsTemplate, FLD_IsTemplate, "=decode(alias_projwbs.status_code, 'WS_Template', 'Y', 'N')", 4017, 
            FieldAccess.ServerOnly,
            false, true, null, null)
            .setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly")
    };

    /**
     * Search index names.
     */
    private static String[] searchIndexNames =
    {
    };

    /**
     * Search display field.
     */
    private static String searchDisplayField = null;

    /**
     * Search stored fields.
     */
    private static String[] searchStoredFields =
    {
    };

    /**
     * Map containing field identities for every field name.
     */
    private static final Map<String, Integer> fieldIdsByName = indexByName(fieldDefs);

    /**
     * Map containing field identities for every column name.
     */
    private static final Map<String, Integer> fieldIdsByColumn = indexByColumn(fieldDefs);



    /**
     * Singleton instance.
     */
    public static final ProjectThresholdDef PROJECTTHRESHOLD_DEF =
            new ProjectThresholdDef();

    /**
     * Returns the singleton instance.
     */
    public static ProjectThresholdDef getInstance()
    {
        // The instance is built during static initialization after fieldDefs and both index maps,
        // because the constructor passes those arrays to the superclass and would otherwise
        // receive nulls.
        return PROJECTTHRESHOLD_DEF;
    }

    /**
     * Private so that PROJECTTHRESHOLD_DEF stays the only instance.
     */
    private ProjectThresholdDef()
    {
        // The two -1 arguments are passed where the other definitions also pass -1. The
        // constructor registers the ThresholdParameterId and ObsId unique field names but adds no
        // UniqueConstraintDef of its own.
        super(PROJECTTHRESHOLD_BO_NAME, PROJECTTHRESHOLD_SERVER_BO_NAME, PROJECTTHRESHOLD_INTEGRATION_BO_NAME, tableName, databaseName, false, false, primaryKeyIds, alternateKeyIds, 
        -1, -1, fieldDefs, fieldIdsByName, fieldIdsByColumn, joinedObjectDefs, uniqueFieldNames, idGeneratorName, false, auxTableName, extraTableName);
        
    }

    /**
     * Fixed label used for logging and diagnostics; it does not depend on instance state.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[ProjectThreshold]";
    }

    /**
     * Returning false reports to the framework that this type cannot be created. The Status,
     * IssuePriority and DetailToMonitor fields still define defaults, set to ts_enable, pt_normal
     * and tm_wbs.
     */
    @Override
    public boolean canCreate()
    {
        return false;
    }

    /**
     * The search index names, display field and stored fields are all empty or null, so this type
     * takes no part in search indexing.
     */
    @Override
    public String[] getSearchIndices() {
        return searchIndexNames;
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
