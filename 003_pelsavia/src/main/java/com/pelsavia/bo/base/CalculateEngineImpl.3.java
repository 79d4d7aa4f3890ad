package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.groupandsort.GroupedQueryUtil;
import com.pelsavia.bo.base.util.sql.ExprState;
import com.pelsavia.bo.common.FilterType;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.server.ProjectCodeType;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.bo.support.IdAccumulator;
import com.pelsavia.common.groupandsort.GroupSortDef;
import com.pelsavia.common.groupandsort.GroupSpec;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.StatusCode;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalculateEngineImpl implements CalculateEngine
{
    private static final Logger LOG = LoggerFactory.getLogger(CalculateEngineImpl.class);

    private static final Pattern ACTVCODE_PREFIXES = Pattern.compile(
                    "\\b((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))(Id)?[:_][0-9]+");
    public static final Pattern PROJCODE_PREFIXES = Pattern.compile("\\b(ProjectCode)(Id)?[:_][0-9]+");
    public static final Pattern RESOURCECODE_PREFIXES = Pattern.compile("\\b(ResourceCodeType)(Id)?[:_][0-9]+");

    static final Pattern UDF_PREFICES = Pattern.compile("\\b((UDF)|(UDFTypeId)|(CODENAME)|(CODEDESC)):[0-9]+");
    static final Pattern UDF_PREFICES1 = Pattern.compile("\\b((USER_FIELD)|(UDF)|(UDFTypeId)|(CODENAME)|(CODEDESC))[:_][0-9]+");
 
    private static final AtomicInteger s_HQueryContextIdCounter;

    protected LDBEngine m_dBEngine;
    private final Set<String> m_whereClauseSet = new HashSet<>(8);
    protected PrivilegeHdlr m_privilegeHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();

    @Override
    public PrmRowSet getGroupedObjects(GroupSortDef gsDef) throws PhoenixException {
        try {
            PRequestOptions options = this.m_dBEngine.getPTransaction().getRequest().getRequestOptions();
            if (options != null && options.getOption(PRequestOptionItem.GROUPING_FILTER_ID) != null) {
                if (getBODef().getBOName().equals(ActivityDef.ACTIVITY_BO_NAME))
                    setActivityGroupFilter(gsDef, options);
                else
                    fixGroupFilter(gsDef, options);
            } 
            PrmRowSet rowset = null;
            int newContextId = 0, usessionId = 0;
            boolean bDeleteHQuery = false;
            try {
                if (validateGroups(gsDef)) {
                    Object o = options.getOption(PRequestOptionItem.PM_USESSION_ID);
                    if (o != null)
                        usessionId = Integer.parseInt(o.toString()); 
                    newContextId = s_HQueryContextIdCounter.incrementAndGet();
                    bDeleteHQuery = true;
                    options.setOption(PRequestOptionItem.GROUPING_CONTEXT_ID, Integer.toString(newContextId));
                    populateHQueryTable(gsDef);
                } else {
                    gsDef.setGroupFields(new GroupSpec[0]);
                } 
                GroupedQueryUtil util = new GroupedQueryUtil(gsDef);
                String objName = gsDef.getObjectName();
                String filter = gsDef.getFilter();
                String sGenFields = util.getFields();
                if (getBODef().getCanHaveUDF() && filter != null) {
                    DynamicBusinessObjectDef boDef = (DynamicBusinessObjectDef)getBODef();
                    this.m_dBEngine.addUDFsToBODef(boDef, getIdsFromFieldsAndFilter(sGenFields, filter,
                                UDF_PREFICES1), this.m_whereClauseSet, 3);
                    filter = IdAccumulator.replaceFieldNames(filter, UDF_PREFICES1);
                    String tableName = getTableName();
                    if (tableName.equals(ActivityDef.ACTIVITY_DEF.getTableName())) {
                        addActivityCodesToBoDef(boDef, getIdsFromFieldsAndFilter(sGenFields, filter, ACTVCODE_PREFIXES), 0);
                        filter = IdAccumulator.replaceFieldNames(filter, ACTVCODE_PREFIXES);
                    } else if (tableName.equals(ProjwbsDef.PROJWBS_DEF.getTableName())) {
                        addProjectCodesToBoDef(boDef, getIdsFromFieldsAndFilter(sGenFields, filter, PROJCODE_PREFIXES), 4, 4);
                        filter = IdAccumulator.replaceFieldNames(filter, PROJCODE_PREFIXES);
                    } else if (tableName.equals(ResourceDef.RESOURCE_DEF.getTableName())) {
                        addResourceCodesToBoDef(boDef, getIdsFromFieldsAndFilter(sGenFields, filter, RESOURCECODE_PREFIXES), 0, 0);
                        filter = IdAccumulator.replaceFieldNames(filter, RESOURCECODE_PREFIXES);
                    } else if (tableName.equals(AssignmentDef.ASSIGNMENT_DEF.getTableName())) {
                        addActivityCodesToBoDef(boDef, getIdsFromFieldsAndFilter(sGenFields, filter, ACTVCODE_PREFIXES), 2, 1);
                        filter = IdAccumulator.replaceFieldNames(filter, ACTVCODE_PREFIXES);
                        addResourceCodesToBoDef(boDef, getIdsFromFieldsAndFilter(sGenFields, filter, RESOURCECODE_PREFIXES), 13, 1);
                        filter = IdAccumulator.replaceFieldNames(filter, RESOURCECODE_PREFIXES);
                        addProjectCodesToBoDef(boDef, getIdsFromFieldsAndFilter(sGenFields, filter, PROJCODE_PREFIXES), 3, 1);
                        filter = IdAccumulator.replaceFieldNames(filter, PROJCODE_PREFIXES);
                    }
                } 
                if (filter == null)
                    filter = "(1=2)"; 
                String orderBy = util.getOrderBy(getBODef());
                rowset = getObjects(objName, sGenFields, filter + " " + orderBy, util);
            } finally {
                if (bDeleteHQuery)
                    deleteHQueryResults(this.m_dBEngine.getPTransaction().getRequest(), usessionId, newContextId); 
            } 
            return rowset;
        } catch (Exception e) {
            throw new PhoenixException(e.getMessage(), e);
        } 
    }
    protected void nullInvalidFieldsOnRowSet(PrmRowSet prs, Map<String, Integer> fieldColumnMap) throws PrmRowSetException {}

    private void setActivityGroupFilter(GroupSortDef gsDef, PRequestOptions options) {
        GroupSpec[] groupSpecs = gsDef.getGroupFields();
        String groupByField = null;
        for (GroupSpec groupSpec : groupSpecs) {
            String idField = groupSpec.getIdField();
            if (groupSpec.getToLevel() > 0) {
                groupByField = idField;
                break;
            } 
        } 
        if (groupByField == null)
            return; 
        ActivityDef activityDef = ActivityDef.ACTIVITY_DEF;
        StringBuilder result = new StringBuilder(50);
        int projectId = Integer.parseInt(options.getOption(PRequestOptionItem.GROUPING_FILTER_ID).toString());
        if (groupByField.equals(ActivityDef.FLD_WbsId)) {
            result.append(stripTableName(activityDef.getPhysicalFieldName(4))).append('=')
                .append(projectId);
        } else if (groupByField.equals(ActivityDef.FLD_PrimaryResourceId)) {
            String physicalName = stripTableName(activityDef.getPhysicalFieldName(16));
            result.append(physicalName).append(" IN (SELECT ").append(physicalName)
                .append(" FROM ").append(activityDef.getTableName()).append(" WHERE ").append(physicalName)
                .append(" IS NOT NULL AND ").append(stripTableName(activityDef.getPhysicalFieldName(4))).append('=')
                .append(projectId).append(')');
        } else if (ACTVCODE_PREFIXES.matcher(groupByField).matches()) {
            String id = groupByField.substring(groupByField.indexOf(':') + 1);
            result.append("actv_code_id IN (SELECT actv_code_id FROM taskactv WHERE proj_id=")
                .append(projectId).append(" AND actv_code_type_id=").append(id).append(')');
        }
        if (result.length() > 0)
            options.setOption(PRequestOptionItem.GROUPING_HIERARCHY_FILTER, result.toString()); 
    }

    private boolean fixGroupFilter(GroupSortDef gsDef, PRequestOptions options) {
        int filterId = (Integer)options.getOption(PRequestOptionItem.GROUPING_FILTER_ID);
        FilterType filterType = (FilterType)options.getOption(PRequestOptionItem.GROUPING_FILTER_TYPE);
        Object includeRequestedProjectsOption = options.getOption(PRequestOptionItem.SCORECARD_INCLUDE_REQUESTED_PROJECTS);
        boolean includeRequestedProjects = false;
        if (includeRequestedProjectsOption != null) {
            includeRequestedProjects = (Boolean)includeRequestedProjectsOption;
        }
        StringBuilder filter = new StringBuilder(50);
        boolean hierarchyFound = false;
        String typeId = null;
        GroupSpec[] groupSpecs = gsDef.getGroupFields();
        for (GroupSpec groupSpec : groupSpecs) {
            if (groupSpec.getToLevel() > 0) {
                String idField = groupSpec.getIdField();
                hierarchyFound = true;
                typeId = idField.substring(idField.indexOf(':') + 1);
                break;
            } 
        } 
        try {
            if (filterType == FilterType.FILTER_TYPE_PORTFOLIO) {
                filter.append("PortfolioId=").append(filterId);
                if (!isSuperUser())
                    injectObsProjFilter(filter); 
                filter.append(" AND ProjwbsType='Project' AND ProjectOriginalId IS NULL");
                if (!includeRequestedProjects) {
                    filter.append(" AND (StatusCode <> '").append(StatusCode.REQUESTED).append("')");
                }
                filter.append(" AND (StatusCode <> '").append(StatusCode.TEMPLATE)
                            .append("')");
            } else if (filterType == FilterType.FILTER_TYPE_PROJCODE) {
                List<String> descendantIds = this.m_dBEngine.getDescendantIdList("ProjectCodeId", String.valueOf(filterId));
                filter.append("ProjectId IN (SELECT proj_id FROM projpcat WHERE ")
                        .append(SQLStatementUtil.getKeyORClause("proj_catg_id", descendantIds))
                        .append(")");
                if (!isSuperUser()) {
                    injectObsProjFilter(filter);
                }
                filter.append(" AND  ProjwbsType='Project' AND ProjectOriginalId IS NULL");
                if (!includeRequestedProjects) {
                    filter.append(" AND StatusCode <> '").append(StatusCode.REQUESTED).append("'");
                }
                filter.append(" AND (StatusCode <> '").append(StatusCode.TEMPLATE)
                            .append("')");
            } else if (filterType == FilterType.FILTER_TYPE_WBS) {
                filter.append("WbsId=").append(filterId);
                filter.append(" AND ProjwbsType='Project' AND ProjectOriginalId IS NULL");
                if (!includeRequestedProjects) {
                    filter.append(" AND (StatusCode <> '").append(StatusCode.REQUESTED).append("')");
                }
                filter.append(" AND (StatusCode <> '").append(StatusCode.TEMPLATE)
                            .append("')");
            } else if (filterType == FilterType.FILTER_TYPE_EPS) {
                filter.append("ParentWbsId=").append(filterId);
                filter.append(" AND  ProjwbsType='Project' AND ProjectOriginalId IS NULL");
                if (!includeRequestedProjects) {
                    filter.append(" AND (StatusCode <> '").append(StatusCode.REQUESTED).append("')");
                }
                filter.append(" AND (StatusCode <> '").append(StatusCode.TEMPLATE)
                            .append("')");
            } else if (filterType == FilterType.FILTER_TYPE_SCENARIO) {
                StringBuilder query = new StringBuilder(
                        "SELECT proj_id FROM scenproj WHERE scenario_id =").append(
                        filterId);
                PrmRowSet prs = this.m_dBEngine.executeSelect(query.toString());
                List<String> projIds = new ArrayList<String>(
                        prs.size());
                while (prs.next())
                    projIds.add(prs.getString(1));
                if (projIds.size() > 0) {
                    filter.append(SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ProjectId,
                                        projIds));
                    filter.append(" AND  ProjwbsType='Project' AND ProjectOriginalId IS NOT NULL");
                    if (!includeRequestedProjects) {
                        filter.append(" AND (StatusCode <> '").append(StatusCode.REQUESTED)
                                    .append("')");
                    }
                    filter.append(" AND (StatusCode <> '")
                                .append(StatusCode.TEMPLATE).append("')");
                } 
            } else if (filterType == FilterType.FILTER_TYPE_EPS_PRIVATE) {
                filter.append("ProjectOriginalId IS NULL and ParentWbsId IS NULL AND  ProjwbsType='Project'");
                if (!includeRequestedProjects) {
                    filter.append(" AND (StatusCode <> '").append(StatusCode.REQUESTED).append("')");
                }
                filter.append(" AND (StatusCode <> '").append(StatusCode.TEMPLATE)
                            .append("')");
                ExprState state = new ExprState();
                filter = new StringBuilder(SecurityHelper.filterProjwbsFilterForUser(
                            this.m_dBEngine.getPTransaction().getRequest(), filter.toString(),
                            state));
                if (state.getState() == 2)
                    return false; 
            } 
            if (filter.length() > 0) {
                gsDef.setFilter(filter.toString());
                if (hierarchyFound)
                    options.setOption(PRequestOptionItem.GROUPING_HIERARCHY_FILTER,
                                " proj_catg_type_id=" + typeId); 
            } 
        } catch (Exception e) {
            LOG.error("Failed to fix group filter", e);
        } 
        return true;
    }

    private void injectObsProjFilter(StringBuilder filter) {
        ObjectId userId = this.m_dBEngine.getPTransaction().getUserId();
        filter.append(
                    " AND (ProjectId IN (select projectsecurity.projectobjectid from projectsecurity where projectsecurity.rdbmsuserid =");
        filter.append(userId.toInteger()).append("))");
    }

    private boolean validateGroups(GroupSortDef gsDef) {
        GroupSpec[] groupSpecs = gsDef.getGroupFields();
        Set<String> udfs = new HashSet<String>();
        Set<String> activityCodes = new HashSet<String>();
        Set<String> projectCodes = new HashSet<String>();
        PTransaction transaction = this.m_dBEngine.getPTransaction();
        for (GroupSpec groupSpec : groupSpecs) {
            String idField = groupSpec.getIdField();
            int separatorIndex = -1;
            separatorIndex = idField.indexOf(':');
            if (separatorIndex == -1)
                separatorIndex = idField.indexOf('_'); 
            if (UDF_PREFICES.matcher(idField).matches()) {
                String id = idField.substring(separatorIndex + 1);
                udfs.add(id);
            } else if (ACTVCODE_PREFIXES.matcher(idField).matches()) {
                String id = idField.substring(idField.indexOf(':') + 1);
                activityCodes.add(id);
            } else if (PROJCODE_PREFIXES.matcher(idField).matches()) {
                String id = idField.substring(separatorIndex + 1);
                projectCodes.add(id);
            } 
        } 
        if (udfs.size() > 0) {
            StringBuilder query = new StringBuilder("SELECT udf_type_id FROM udftype WHERE ");
            query.append(SQLStatementUtil.getKeyORClause("udf_type_id", udfs));
            try {
                PrmRowSet prs = this.m_dBEngine.executeSelect(query.toString());
                if (prs == null || prs.size() != udfs.size()) {
                    return false;
                }
            } catch (Exception e) {
                return false;
            } 
        } 
        if (activityCodes.size() > 0) {
            PRequest req = transaction.getRequest();
            boolean hasViewSecureCodeRights = this.m_privilegeHandler.userHasGlobalPriv(req, "106");
            StringBuilder query = new StringBuilder("SELECT actv_code_type_id, super_flag FROM actvtype WHERE ");
            query.append(SQLStatementUtil.getKeyORClause("actv_code_type_id", activityCodes));
            try {
                PrmRowSet prs = this.m_dBEngine.executeSelect(query.toString());
                if (prs == null || prs.size() != activityCodes.size())
                    return false; 
                while (prs.next()) {
                    String codeFlag = prs.getString(2);
                    if ("Y".equalsIgnoreCase(codeFlag) && !hasViewSecureCodeRights) {
                        return false;
                    }
                } 
            } catch (Exception e) {
                return false;
            } 
        } 
        if (projectCodes.size() > 0) {
            PRequest req = transaction.getRequest();
            boolean hasViewSecureCodeRights = this.m_privilegeHandler.userHasGlobalPriv(req, "106");
            try {
                GlobalCache cache = transaction.getGlobalCache();
                for (Iterator<String> i = projectCodes.iterator(); i.hasNext(); ) {
                    String pctID = i.next();
                    ProjectCodeType type = cache.getProjectCodeType(Integer.parseInt(pctID));
                    if (type != null && 
                        YesNo.YES.equals(type.getValue(ProjectCodeTypeDef.FLD_SecureCodeFlag)) && 
                        !hasViewSecureCodeRights) {
                        return false;
                    }
                } 
            } catch (Exception e) {
                return false;
            } 
        } 
        return true;
    }

    private void populateHQueryTable(GroupSortDef gsDef) throws PhoenixException {
        PRequestOptions options = this.m_dBEngine.getPTransaction().getRequest().getRequestOptions();
        BusinessObjectDef def = BODefFactory.getBODef(gsDef.getObjectName());
        GroupSpec[] groupSpecs = gsDef.getGroupFields();
        // Only the first hierarchical group level is populated
        for (GroupSpec gs : groupSpecs) {
            if (gs.getToLevel() > 0) {
                int sessionId = Integer.parseInt((String)options.getOption(PRequestOptionItem.PM_USESSION_ID));
                int contextId = Integer.parseInt((String)options.getOption(PRequestOptionItem.GROUPING_CONTEXT_ID));
                String filter = (String)options.getOption(PRequestOptionItem.GROUPING_HIERARCHY_FILTER);
                String groupByField = gs.getIdField();
                String displayField = gs.getDisplayField();
                if (ACTVCODE_PREFIXES.matcher(groupByField).matches()) {
                    populateHQuery(this.m_dBEngine.getPTransaction().getRequest(), sessionId,
                            contextId, "actvcode", "actv_code_id", "actv_code_name", filter,
                            gs.getToLevel());
                } else if (PROJCODE_PREFIXES.matcher(groupByField).matches()) {
                    populateHQuery(this.m_dBEngine.getPTransaction().getRequest(), sessionId,
                            contextId, "pcatval", "proj_catg_id", "proj_catg_name", filter,
                            gs.getToLevel());
                } else if ("wbsid".equalsIgnoreCase(groupByField)) {
                    JoinedObjectDef jod = findJoin(def.getJoinedObjectDef(), def.getFieldId(groupByField));
                    BusinessObjectDef targetBODef = BODefFactory.getBODef(jod.getTargetBOName());
                    String sortby = "'<'||chr(4)||'>'||(1000000000+parent_wbs_id)||(1000000000+seq_num)||chr(3)||";
                    populateHQuery(this.m_dBEngine.getPTransaction().getRequest(), sessionId,
                            contextId, targetBODef.getTableName(),
                            stripTableName(targetBODef.getPhysicalFieldName(jod.getTargetJoinFieldId())),
                            sortby +
                            stripTableName(def.getPhysicalFieldName(displayField)), filter,
                            gs.getToLevel());
                } else {
                    JoinedObjectDef jod =
                            findJoin(def.getJoinedObjectDef(), def.getFieldId(groupByField));
                    BusinessObjectDef targetBODef = BODefFactory.getBODef(jod.getTargetBOName());
                    populateHQuery(this.m_dBEngine.getPTransaction().getRequest(), sessionId,
                            contextId, targetBODef.getTableName(),
                            stripTableName(targetBODef.getPhysicalFieldName(jod.getTargetJoinFieldId())),
                            stripTableName(def.getPhysicalFieldName(displayField)), filter,
                            gs.getToLevel());
                }
                break;
            }
        }
    }
}
