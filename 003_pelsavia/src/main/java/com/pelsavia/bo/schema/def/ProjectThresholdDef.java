/*
 * Describes the "ProjectThreshold" business object, stored in the projthrs table with 24 fields,
 * as a single shared definition object. The field array, the two name-to-index maps built from it,
 * two joins to co_project_wbs and an empty cost-field set are initialised in declaration order and
 * handed to StaticBusinessObjectDef by the private constructor. The joins supply the read-only WBS
 * and project codes and names, plus the baseline and template flags. Most fields also carry
 * integration attributes: pipe-separated key,value pairs giving an external name, filter and order
 * flags, a referenced object and access level. Callers use getInstance() or PROJECTTHRESHOLD_DEF.
 */
package com.pelsavia.bo.schema.def;

public class ProjectThresholdDef
    extends com.pelsavia.bo.defs.StaticBusinessObjectDef
{
    private static final long serialVersionUID = -158865831L;
    public static final java.lang.String PROJECTTHRESHOLD_BO_NAME = "ProjectThreshold";
    /**
     * Unlike ProjectSet, this object has a non-empty integration name.
     */
    public static final java.lang.String PROJECTTHRESHOLD_INTEGRATION_BO_NAME = "ProjectThreshold";
    public static final java.lang.String PROJECTTHRESHOLD_SERVER_BO_NAME = "ProjectThreshold";
    private static final java.lang.String PROJECTTHRESHOLD_TABLE_NAME = "projthrs";
    private static final java.lang.String PROJECTTHRESHOLD_ODS_ATTR = null;
    private static final boolean PROJECTTHRESHOLD_CAN_HAVE_UDF = false;
    private static final boolean PROJECTTHRESHOLD_SUPPORTS_EVENTS = false;
    private static final java.lang.String PROJECTTHRESHOLD_EVENT_GROUP = null;
    private static final boolean PROJECTTHRESHOLD_REQUIRES_CALENDAR = false;
    private static final boolean PROJECTTHRESHOLD_USE_NEW_UPDATE_RULES = false;
    
    /**
     * IDs run 0 to 23 and must match both each FieldDef's position in the array and its first
     * constructor argument.
     */
    public static final int ID_ThresholdId = 0;
    public static final String FLD_ThresholdId = "ThresholdId";
    public static final int ID_ProjectId = 1;
    public static final String FLD_ProjectId = "ProjectId";
    public static final int ID_ObsId = 2;
    public static final String FLD_ObsId = "ObsId";
    public static final int ID_ThresholdParameterId = 3;
    public static final String FLD_ThresholdParameterId = "ThresholdParameterId";
    /**
     * Status, IssuePriority and DetailToMonitor default to the string form of enum values looked
     * up at class initialisation ("ts_enable", "pt_normal", "tm_wbs"), and are each limited to 12
     * characters.
     */
    public static final int ID_Status = 4;
    public static final String FLD_Status = "Status";
    public static final int ID_IssuePriority = 5;
    public static final String FLD_IssuePriority = "IssuePriority";
    public static final int ID_DetailToMonitor = 6;
    public static final String FLD_DetailToMonitor = "DetailToMonitor";
    public static final int ID_WbsId = 7;
    public static final String FLD_WbsId = "WbsId";
    /**
     * The only field given no integration attributes at all.
     */
    public static final int ID_TrackViewId = 8;
    public static final String FLD_TrackViewId = "TrackViewId";
    /**
     * Both threshold bounds are limited to the range -9999999999999.99 to 9999999999999.99, parsed
     * from strings by FieldDef.parseNumber.
     */
    public static final int ID_LowerThreshold = 9;
    public static final String FLD_LowerThreshold = "LowerThreshold";
    public static final int ID_UpperThreshold = 10;
    public static final String FLD_UpperThreshold = "UpperThreshold";
    /**
     * FromDate and ToDate have no "=" column source; their source strings name other fields (the
     * matching date expression and ProjectId), and their integration attributes mark them neither
     * filterable nor orderable.
     */
    public static final int ID_FromDate = 11;
    public static final String FLD_FromDate = "FromDate";
    public static final int ID_ToDate = 12;
    public static final String FLD_ToDate = "ToDate";
    /**
     * The date expressions are stored in window_start and window_end, up to 50 characters each.
     */
    public static final int ID_FromDateExpression = 13;
    public static final String FLD_FromDateExpression = "FromDateExpression";
    public static final int ID_ToDateExpression = 14;
    public static final String FLD_ToDateExpression = "ToDateExpression";
    /**
     * WbsShortName and WbsName read the alias# copy of co_project_wbs, reached through the
     * "Projwbs" join on wbs_id, so they describe the threshold's WBS rather than its project;
     * integration exposes WbsShortName as WBSCode, read-only.
     */
    public static final int ID_WbsShortName = 15;
    public static final String FLD_WbsShortName = "WbsShortName";
    public static final int ID_WbsName = 16;
    public static final String FLD_WbsName = "WbsName";
    /**
     * This reads the unaliased co_project_wbs from the "Project" join; its integration name is
     * "ProjectId", while the field named ProjectId is exposed as "ProjectObjectId".
     */
    public static final int ID_ProjectShortName = 17;
    public static final String FLD_ProjectShortName = "ProjectShortName";
    /**
     * The four audit fields use FieldAccess.ReadOnly and are read-only in integration; the two
     * user fields allow up to 255 characters.
     */
    public static final int ID_CreateDate = 18;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 19;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 20;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 21;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    /**
     * Computed by decode on the joined project row: orig_proj_id null gives 'N', any other value
     * gives 'Y'.
     */
    public static final int ID_IsBaseline = 22;
    public static final String FLD_IsBaseline = "IsBaseline";
    /**
     * 'Y' only when the joined project's wbs_status equals 'WS_Template'; unlike IsBaseline, its
     * access is ServerOnly.
     */
    public static final int ID_IsTemplate = 23;
    public static final String FLD_IsTemplate = "IsTemplate";
    
    /**
     * 0 selects ThresholdId as the primary key; the parent, project and foreign key slots stay -1
     * even though a ProjectId field exists.
     */
    private static final int PROJECTTHRESHOLD_PK_FIELD = 0;
    private static final int PROJECTTHRESHOLD_PARENTKEY_FIELD = -1;
    private static final int PROJECTTHRESHOLD_PROJECT_KEY = -1;
    private static final int PROJECTTHRESHOLD_FOREIGN_KEY = -1;
    /**
     * Only the threshold parameter and OBS are required on create; ProjectId is not listed here,
     * though its integration attributes mark it notNull.
     */
    private static final java.lang.String[] PROJECTTHRESHOLD_REQ_FOR_CREATE = 
        new java.lang.String[] {FLD_ThresholdParameterId, FLD_ObsId};
    private static final java.lang.String PROJECTTHRESHOLD_BOFILTER =  null;
    /**
     * Both joins reach co_project_wbs: "Project" through proj_id, and "Projwbs" through wbs_id on
     * an alias# copy, so one query can hold both rows apart. Their indices 1 and 7 equal
     * ID_ProjectId and ID_WbsId, and neither join deletes anything.
     */
    private static final com.pelsavia.bo.defs.JoinedObjectDef[] PROJECTTHRESHOLD_JOINEDOBJECTS_DEF = new com.pelsavia.bo.defs.JoinedObjectDef[]
            {
             new com.pelsavia.bo.defs.JoinedObjectDef("Project",new String[]{"projthrs.proj_id=co_project_wbs.wbs_id"},PROJECTTHRESHOLD_BO_NAME, 1, "Projwbs", 4,  com.pelsavia.bo.support.DeleteMethod.Nothing, false, "1")
               ,new com.pelsavia.bo.defs.JoinedObjectDef("Projwbs",new String[]{"projthrs.wbs_id=alias#co_project_wbs.wbs_id"},PROJECTTHRESHOLD_BO_NAME, 7, "Projwbs", 0,  com.pelsavia.bo.support.DeleteMethod.Nothing, false, "1")
             };
    /**
     * A source starting with "=" names a projthrs column, a joined co_project_wbs column or a
     * decode expression. In the integration attributes, "name" can rename the field: ThresholdId
     * is exposed as ObjectId, and "refersTo" names the object an id points to.
     */
    private static final com.pelsavia.bo.defs.FieldDef[] PROJECTTHRESHOLD_FIELDS_DEF = new com.pelsavia.bo.defs.FieldDef[]
                { new com.pelsavia.bo.defs.FieldDef(0, FLD_ThresholdId, "=projthrs.thresh_id", 4006, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|notNull,true")
          ,new com.pelsavia.bo.defs.FieldDef(1, FLD_ProjectId, "=projthrs.proj_id", 4006, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|refersTo,Project|notNull,true")
          ,new com.pelsavia.bo.defs.FieldDef(2, FLD_ObsId, "=projthrs.obs_id", 4006, com.pelsavia.bo.support.FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,OBSObjectId|refersTo,OBS")
          ,new com.pelsavia.bo.defs.FieldDef(3, FLD_ThresholdParameterId, "=projthrs.thresh_parm_id", 4006, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ThresholdParameterObjectId|refersTo,ThresholdParameter|notNull,true")
          ,new com.pelsavia.bo.defs.FieldDef(4, FLD_Status, "=projthrs.status_code", 4011, com.pelsavia.bo.support.FieldAccess.None, false, true, null, "ThresholdStatus").setDefaultValue(com.pelsavia.enm.ThresholdStatus.getThresholdStatus("ts_enable").toString(), null).setLengthRanges(null,12).setIntegrationAttributes("filterable,true|orderable,true|name,Status")
          ,new com.pelsavia.bo.defs.FieldDef(5, FLD_IssuePriority, "=projthrs.priority_type", 4011, com.pelsavia.bo.support.FieldAccess.None, false, true, null, "IssuePriority").setDefaultValue(com.pelsavia.enm.IssuePriority.getIssuePriority("pt_normal").toString(), null).setLengthRanges(null,12).setIntegrationAttributes("filterable,true|orderable,true|name,IssuePriority")
          ,new com.pelsavia.bo.defs.FieldDef(6, FLD_DetailToMonitor, "=projthrs.thresh_type", 4011, com.pelsavia.bo.support.FieldAccess.None, false, true, null, "ThresholdMonitorDetail").setDefaultValue(com.pelsavia.enm.ThresholdMonitorDetail.getThresholdMonitorDetail("tm_wbs").toString(), null).setLengthRanges(null,12).setIntegrationAttributes("filterable,true|orderable,true|name,DetailToMonitor")
          ,new com.pelsavia.bo.defs.FieldDef(7, FLD_WbsId, "=projthrs.wbs_id", 4006, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,WBSObjectId|refersTo,WBS")
          ,new com.pelsavia.bo.defs.FieldDef(8, FLD_TrackViewId, "=projthrs.track_view_id", 4006, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null)
          ,new com.pelsavia.bo.defs.FieldDef(9, FLD_LowerThreshold, "=projthrs.lo_parm_value", 4005, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setValueRanges(com.pelsavia.bo.defs.FieldDef.parseNumber("-9999999999999.99"),com.pelsavia.bo.defs.FieldDef.parseNumber("9999999999999.99")).setIntegrationAttributes("filterable,true|orderable,true|name,LowerThreshold")
          ,new com.pelsavia.bo.defs.FieldDef(10, FLD_UpperThreshold, "=projthrs.hi_parm_value", 4005, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setValueRanges(com.pelsavia.bo.defs.FieldDef.parseNumber("-9999999999999.99"),com.pelsavia.bo.defs.FieldDef.parseNumber("9999999999999.99")).setIntegrationAttributes("filterable,true|orderable,true|name,UpperThreshold")
          ,new com.pelsavia.bo.defs.FieldDef(11, FLD_FromDate, "FromDateExpression,ProjectId", 4001, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,false|orderable,false|name,FromDate")
          ,new com.pelsavia.bo.defs.FieldDef(12, FLD_ToDate, "ToDateExpression,ProjectId", 4001, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,false|orderable,false|name,ToDate")
          ,new com.pelsavia.bo.defs.FieldDef(13, FLD_FromDateExpression, "=projthrs.window_start", 4010, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setLengthRanges(null,50).setIntegrationAttributes("filterable,true|orderable,true|name,FromDateExpression")
          ,new com.pelsavia.bo.defs.FieldDef(14, FLD_ToDateExpression, "=projthrs.window_end", 4010, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setLengthRanges(null,50).setIntegrationAttributes("filterable,true|orderable,true|name,ToDateExpression")
          ,new com.pelsavia.bo.defs.FieldDef(15, FLD_WbsShortName, "=alias#co_project_wbs.wbs_code", 4010, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setLengthRanges(null,20).setIntegrationAttributes("name,WBSCode|filterable,true|orderable,true|access,ReadOnly")
          ,new com.pelsavia.bo.defs.FieldDef(16, FLD_WbsName, "=alias#co_project_wbs.wbs_name", 4010, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setLengthRanges(null,100).setIntegrationAttributes("filterable,true|orderable,true|name,WBSName|access,ReadOnly")
          ,new com.pelsavia.bo.defs.FieldDef(17, FLD_ProjectShortName, "=co_project_wbs.wbs_code", 4010, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null).setLengthRanges(null,20).setIntegrationAttributes("name,ProjectId|filterable,true|orderable,true|access,ReadOnly")
          ,new com.pelsavia.bo.defs.FieldDef(18, FLD_CreateDate, "=projthrs.create_date", 4001, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly")
          ,new com.pelsavia.bo.defs.FieldDef(19, FLD_LastUpdateDate, "=projthrs.update_date", 4001, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly")
          ,new com.pelsavia.bo.defs.FieldDef(20, FLD_CreateUser, "=projthrs.create_user", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null,255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly")
          ,new com.pelsavia.bo.defs.FieldDef(21, FLD_LastUpdateUser, "=projthrs.update_user", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null,255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
          ,new com.pelsavia.bo.defs.FieldDef(22, FLD_IsBaseline, "=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')", 4017, com.pelsavia.bo.support.FieldAccess.None, false, true, null, null).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly")
          ,new com.pelsavia.bo.defs.FieldDef(23, FLD_IsTemplate, "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')", 4017, com.pelsavia.bo.support.FieldAccess.ServerOnly, false, true, null, null).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly")
          };
    /**
     * Both maps are built from the field array, so they must stay declared after it.
     */
    private static final java.util.Map<String, Integer> PROJECTTHRESHOLD_FIELD_MAP = buildFieldNameToIndexMap(PROJECTTHRESHOLD_FIELDS_DEF);
    private static final java.util.Map<String, Integer> PROJECTTHRESHOLD_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PROJECTTHRESHOLD_FIELDS_DEF);
    private static final java.util.Set<java.lang.String> PROJECTTHRESHOLD_COST_FIELDS;    static
    {
        // Nothing is added despite the initial capacity of 24, so getCostFields returns an empty,
        // unmodifiable set.
        java.util.Set<java.lang.String> cfs = new java.util.HashSet<java.lang.String>(24);
        

        PROJECTTHRESHOLD_COST_FIELDS = java.util.Collections.unmodifiableSet(cfs);
    }
    
    /**
     * Must follow every static it reads, because static fields initialise in textual order and an
     * earlier position would pass nulls to super.
     */
    public static final ProjectThresholdDef PROJECTTHRESHOLD_DEF = new ProjectThresholdDef();
    
    public static ProjectThresholdDef getInstance()
    {
        return PROJECTTHRESHOLD_DEF;
    }    
          
    @Override
    public java.util.Set<java.lang.String> getCostFields() { return PROJECTTHRESHOLD_COST_FIELDS; }
    /**
     * Private, so PROJECTTHRESHOLD_DEF is the only instance; unlike ProjectSetDef, it sets no
     * unique constraints after super.
     */
    private ProjectThresholdDef()
    {
        super(PROJECTTHRESHOLD_BO_NAME, PROJECTTHRESHOLD_SERVER_BO_NAME, PROJECTTHRESHOLD_INTEGRATION_BO_NAME, PROJECTTHRESHOLD_TABLE_NAME, PROJECTTHRESHOLD_CAN_HAVE_UDF, PROJECTTHRESHOLD_SUPPORTS_EVENTS, PROJECTTHRESHOLD_PK_FIELD, PROJECTTHRESHOLD_PARENTKEY_FIELD, PROJECTTHRESHOLD_PROJECT_KEY, PROJECTTHRESHOLD_FOREIGN_KEY, PROJECTTHRESHOLD_FIELDS_DEF, PROJECTTHRESHOLD_FIELD_MAP, PROJECTTHRESHOLD_INTEGRATION_FIELD_MAP, PROJECTTHRESHOLD_JOINEDOBJECTS_DEF, PROJECTTHRESHOLD_REQ_FOR_CREATE, PROJECTTHRESHOLD_BOFILTER, PROJECTTHRESHOLD_USE_NEW_UPDATE_RULES, PROJECTTHRESHOLD_EVENT_GROUP, PROJECTTHRESHOLD_ODS_ATTR, PROJECTTHRESHOLD_REQUIRES_CALENDAR);
    }
    
    @Override
    public java.lang.String toString()
    {
        return "BusinessObjectDef[ProjectThreshold]";
    }
    
}
