package com.pelsavia.bo.remotable;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.util.sql.OverallocationUtil;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.events.enm.ProjectStatus;
import com.pelsavia.bo.schema.client.ActivityCode;
import com.pelsavia.bo.schema.client.ActivityCodeType;
import com.pelsavia.bo.spread.AssignmentSpreadDef;
import com.pelsavia.bo.spread.FinancialPeriodTemplateSpreadUtil;
import com.pelsavia.bo.spread.SpreadUtil;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.enm.DayOfWeekType;
import com.pelsavia.enm.ProjectStatusCode;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static helpers that build raw SQL for hierarchy walks and cross-project lookups. Only Oracle and
 * SQL Server have hierarchy syntax here; for other database types the methods return false or null
 * instead of running a query.
 */
public class SpecialQueryHelper 
{

    private static final String[] tableNames = new String[] {"taskrsrc", "projrisk", "projissu", "timesht", 
        "rsrfolio", "project", "document", "wbsrsrc"};   
   
    private static final String nonRequestedProjectClause = 
        " and projwbs.proj_id = project.proj_id and project.orig_proj_id is null and status_code <> '" + ProjectStatus.REQUESTED.getDbValue() + "'";   
   
    private static final String projectFilterClause = " and projwbs.proj_id = project.proj_id and project.orig_proj_id is null and status_code <> '" 
    	+ ProjectStatus.REQUESTED.getDbValue() + "'";
    
    /**
     * Is any of the given risk categories, or any of their child categories, used by a risk.
     * @param    req    Request    
     * @param    ids    Id list of risk categories.
     * @return    True if in use.
     */
    public static boolean isAnyRiskCategoryInUse(PRequest req, Set<String> ids)  
    {
        DBType dbtype = SystemFacadeFactory.getSystemFacade().getDBType(req.getDBID());
        if (dbtype == DBType.Oracle || dbtype == DBType.SqlServer)
        {
            StringBuilder query = new StringBuilder(); 
            if (dbtype == DBType.Oracle)
            {                    
                query.append("select risk_id, category_id from risk where category_id in (");
                // "connect by prior risk_type_id = parent_risk_type_id" walks downward, so child
                // categories of the given ids also count as in use.
                query.append("select risk_type_id from risktype start with ");
                query.append(SQLStatementUtil.getKeyORClause("risk_type_id", ids));
                query.append(" connect by prior risk_type_id = parent_risk_type_id)");
            }
            else if (dbtype == DBType.SqlServer)
            {
                // This recursive CTE is the SQL Server form of the downward walk above. The anchor
                // rows are the given categories, and each UNION ALL step adds their children.
                query.append("WITH RISKTYPELIST (RISK_TYPE, RISK_TYPE_ID, PARENT_RISK_TYPE_ID) AS ");
                query.append("(SELECT RISK_TYPE, RISK_TYPE_ID, PARENT_RISK_TYPE_ID FROM RISKTYPE WHERE ");
                query.append(SQLStatementUtil.getKeyORClause("risk_type_id", ids));
                query.append(" UNION ALL ");   
                query.append("SELECT RT.RISK_TYPE, RT.RISK_TYPE_ID, RT.PARENT_RISK_TYPE_ID FROM RISKTYPE AS RT, RISKTYPELIST ");    
                query.append("WHERE RISKTYPELIST.RISK_TYPE_ID=RT.PARENT_RISK_TYPE_ID) ");
                query.append("SELECT RISK.RISK_ID, RISK.CATEGORY_ID FROM RISK WHERE RISK.CATEGORY_ID IN (SELECT RISK_TYPE_ID FROM RISKTYPELIST)");
            }
            PrmRowSet rowSet = executeSQL(req, query.toString(), null);            
            try
            {
                // Any returned risk row means the category is in use. A failure to read the row
                // set is logged and the method then returns false.
                if (rowSet != null && rowSet.size() > 0)
                {
                    return true;
                }
            }
            catch (PrmRowSetException e)
            {
                LogFactory.getLogger(SpecialQueryHelper.class).error("Failed to read size of prmrowset for risk categorys: " + ids, e);
            }
        }
        return false;
    }

    /**
     * Get resource id list for Oracle
     */
	public static List<Integer> getResourceIdListForORA(PRequest req, List<String> selectedRsrcIdList)
	{
		StringBuilder filter = new StringBuilder(32);
		filter.append("select rsrc_id from rsrc start with ");
		filter.append(SQLStatementUtil.getKeyORClause("rsrc_id", selectedRsrcIdList));        
		// Starts at the selected resources and walks down to all their descendant resources. The
		// selected resources are included in the result.
		filter.append("connect by parent_rsrc_id = prior rsrc_id");
		return queryIdList(req, filter.toString());
	}

	/**
	 * Get resource id list for SQL Server
	 */
	public static List<Integer> getResourceIdListForSQL(PRequest req, List<String> selectedRsrcIdList)
	{
		StringBuilder auxFilter = new StringBuilder(32);				
		// This is the SQL Server version of the Oracle descendant walk, and it also includes the
		// selected resources.
		auxFilter.append(" WITH RSRCIDLIST(RSRC_ID) AS (SELECT RSRC_ID FROM RSRC WHERE ");                    
		auxFilter.append(SQLStatementUtil.getKeyORClause("rsrc_id", selectedRsrcIdList));        
		auxFilter.append(" UNION ALL ");    
		auxFilter.append(" SELECT R.RSRC_ID FROM RSRC R");                 
		auxFilter.append(" JOIN RSRCIDLIST RL ");  
		auxFilter.append(" ON R.PARENT_RSRC_ID = RL.RSRC_ID)");
		auxFilter.append(" SELECT RSRC_ID FROM RSRC WHERE RSRC.rsrc_id IN (SELECT RSRC_ID FROM RSRCIDLIST)");
		return queryIdList(req, auxFilter.toString());			
	}
	
	/**
	 * Returns null rather than an empty list when reading the column fails, and the failure is
	 * only logged.
	 */
	private static List<Integer> queryIdList(PRequest req, String filter) {
		PrmRowSet rowSet = executeSQL(req, filter, null);    
		List<Integer> idList = null;
		try
		{
			idList = readIntegerColumn(rowSet, 1);                
		}
		catch (PhoenixException pe)
		{
			LogFactory.getLogger(SpecialQueryHelper.class).error("Failed generation id list for " + filter, pe);
		}
		return idList;
	}

	/**
	 * Find global activity code values matching the search text
	 */
	public static Map<Class<? extends BusinessObject>, List<Integer>> findGlobalActivityCodeValue(PRequest req, String searchText) throws PhoenixException {

		DBType dbtype = SystemFacadeFactory.getSystemFacade().getDBType(req.getDBID());
		List<Integer> searchList = null;
		StringBuilder filter = new StringBuilder();

		// The term is upper-cased before it is escaped so it compares against UPPER(short_name).
		// Escaping keeps LIKE wildcards typed by the user from acting as wildcards.
		searchText = SQLStatementUtil.escapeStringForLike(searchText.toUpperCase(), dbtype);
        filter.append("select actvcode.actv_code_id, actvcode.actv_code_type_id from actvcode inner join actvtype ")
                .append("on actvcode.actv_code_type_id=actvtype.actv_code_type_id ")
                .append("and actvtype.actv_code_type_scope='").append(ActivityCodeTypeScope.GLOBAL).append("' ")
                .append("where  UPPER(actvcode.short_name) like ?");
        
		PrmRowSet pRowSet = executeSQL(req, filter.toString(),
				new PrmBindParam[] { new PrmBindParam(Types.VARCHAR, "%" + searchText + "%") });
		List<Integer> typeIds = new ArrayList<Integer>();
		typeIds.addAll(readIntegerSet(pRowSet, 2));
		searchList = readIntegerColumn(pRowSet, 1);

        filter = new StringBuilder(32);
        if (dbtype == DBType.Oracle)
        {
            // "connect by prior parent_actv_code_id = actv_code_id" walks upward from each matched
            // code. The selected column is the parent id, so the result holds the parents of the
            // matches and their ancestors, not the matched codes themselves.
            filter.append("select parent_actv_code_id from actvcode start with ");
            filter.append(SQLStatementUtil.getKeyORClause("actv_code_id", searchList));
            filter.append("connect by prior parent_actv_code_id = actv_code_id");
        }
        else if (dbtype == DBType.SqlServer)
        {
            // This recursive CTE is the SQL Server form of the Oracle upward walk above. It must
            // return the same parent-id column so the two databases give the same result.
            filter.append(" WITH ACTVCODEIDLIST(PARENT_ACTV_CODE_ID) AS (SELECT PARENT_ACTV_CODE_ID FROM ACTVCODE  WHERE ");
            filter.append(SQLStatementUtil.getKeyORClause("ACTV_CODE_ID", searchList));
            filter.append(" UNION ALL ");
            filter.append(" SELECT O.PARENT_ACTV_CODE_ID  FROM ACTVCODE O");
            filter.append(" JOIN ACTVCODEIDLIST OL  ");
            filter.append(" ON O.ACTV_CODE_ID = OL.PARENT_ACTV_CODE_ID)");
            filter.append(" SELECT PARENT_ACTV_CODE_ID  FROM ACTVCODEIDLIST");
        }
        else
        {
            // Any database other than Oracle or SQL Server gets null instead of a result map, so
            // callers must handle null.
            return null;
        }

        PrmRowSet rowSet = executeSQL(req, filter.toString(), null);
        List<Integer> ids = readIntegerColumn(rowSet, 1);

        // Type ids come from the first query, and code ids are the ancestor ids from the hierarchy
        // walk.
        Map<Class<? extends BusinessObject>, List<Integer>> findResults = new HashMap<Class<? extends BusinessObject>, List<Integer>>();
        findResults.put(ActivityCodeType.class, typeIds);
        findResults.put(ActivityCode.class, ids);
        return findResults;
    }

    /**
     * Find project activity code values and types matching the search text within the given projects
     */
    public static Map<Class<? extends BusinessObject>, List<Integer>> findProjectActivityCodeValue(PRequest req, String searchText, Set<String> projIds) throws PhoenixException {

        DBType dbtype = SystemFacadeFactory.getSystemFacade().getDBType(req.getDBID());
        List<Integer> searchList = null;
        StringBuilder filter = new StringBuilder();

		searchText = SQLStatementUtil.escapeStringForLike(searchText.toUpperCase(), dbtype);
		
        filter.append("select actvcode.actv_code_id, actvcode.actv_code_type_id, actvtype.proj_id from actvcode inner join actvtype ")
              .append("on actvcode.actv_code_type_id=actvtype.actv_code_type_id ")
              .append("and actvtype.actv_code_type_scope='").append(ActivityCodeTypeScope.PROJECT).append("' ")
              .append("where actvtype.proj_id in (");
        List<PrmBindParam> params = new ArrayList<PrmBindParam>();
        // The id binds go in before the LIKE bind because the "in (...)" placeholders come earlier
        // in the SQL text than the LIKE "?". Bind order has to follow placeholder order.
        appendIdPlaceholders(filter, projIds, params);
        filter.append(") ")
              .append("AND UPPER(actvcode.short_name) like ?");
        // The term is wrapped in "%" so it matches anywhere in the name. Comparing it with
        // UPPER(short_name) makes the match case-insensitive.
        params.add(new PrmBindParam(Types.VARCHAR, "%" + searchText + "%"));

        PrmRowSet pRowSet = executeSQL(req, filter.toString(), params.toArray(new PrmBindParam[params.size()]));
        List<Integer> typeIds = new ArrayList<Integer>();
        List<Integer> projectIds = new ArrayList<Integer>();
        typeIds.addAll(readIntegerSet(pRowSet, 2));
        projectIds.addAll(readIntegerSet(pRowSet, 3));
        searchList = readIntegerColumn(pRowSet, 1);

        filter = new StringBuilder(32);
        filter.append("select actvtype.actv_code_type_id, actvtype.proj_id from actvtype where ")
              .append("actvtype.proj_id in (");
        params = new ArrayList<PrmBindParam>();
        appendIdPlaceholders(filter, projIds, params);
        filter.append(") ")
              .append("AND actvtype.actv_code_type_scope='").append(ActivityCodeTypeScope.PROJECT).append("' ")
              .append("AND UPPER(actvtype.actv_code_type) like ?");
        params.add(new PrmBindParam(Types.VARCHAR, "%" + searchText + "%"));

        // A second search matches the type names themselves. Its type and project ids are added to
        // the lists from the code-name search, so the same id can appear twice.
        pRowSet = executeSQL(req, filter.toString(), params.toArray(new PrmBindParam[params.size()]));
        typeIds.addAll(readIntegerSet(pRowSet, 1));
        projectIds.addAll(readIntegerSet(pRowSet, 2));

        filter = new StringBuilder(32);
        if (dbtype == DBType.Oracle)
        {
            filter.append("select parent_actv_code_id from actvcode start with ");
            filter.append(SQLStatementUtil.getKeyORClause("actv_code_id", searchList));
            filter.append("connect by prior parent_actv_code_id = actv_code_id");
        }
        else if (dbtype == DBType.SqlServer)
        {
            filter.append(" WITH ACTVCODEIDLIST(PARENT_ACTV_CODE_ID) AS (SELECT PARENT_ACTV_CODE_ID FROM ACTVCODE  WHERE ");
            filter.append(SQLStatementUtil.getKeyORClause("ACTV_CODE_ID", searchList));
            filter.append(" UNION ALL ");
            filter.append(" SELECT O.PARENT_ACTV_CODE_ID  FROM ACTVCODE O");
            filter.append(" JOIN ACTVCODEIDLIST OL  ");
            filter.append(" ON O.ACTV_CODE_ID = OL.PARENT_ACTV_CODE_ID)");
            filter.append(" SELECT PARENT_ACTV_CODE_ID  FROM ACTVCODEIDLIST");
        }
        else
        {
            return null;
        }

        PrmRowSet rowSet = executeSQL(req, filter.toString(), null);
        List<Integer> ids = readIntegerColumn(rowSet, 1);
        Map<Class<? extends BusinessObject>, List<Integer>> findResults = new HashMap<Class<? extends BusinessObject>, List<Integer>>();
        findResults.put(ActivityCodeType.class, typeIds);
        findResults.put(ActivityCode.class, ids);
        // This entry holds the project ids that owned a matching code or type.
        findResults.put(com.pelsavia.bo.schema.client.Projwbs.class, projectIds);

        return findResults;
    }

    /**
     * Find EPS activity code values and types matching the search text within the given EPS nodes
     */
    public static Map<Class<? extends BusinessObject>, List<Integer>> findEpsActivityCodeValue(PRequest req, String searchText, Set<String> epsIds) throws PhoenixException {

        DBType dbtype = SystemFacadeFactory.getSystemFacade().getDBType(req.getDBID());
        List<Integer> searchList = null;
        StringBuilder filter = new StringBuilder();

		searchText = SQLStatementUtil.escapeStringForLike(searchText.toUpperCase(), dbtype);
		
        filter.append("select actvcode.actv_code_id, actvcode.actv_code_type_id, actvtype.proj_id from actvcode inner join actvtype ")
              .append("on actvcode.actv_code_type_id=actvtype.actv_code_type_id ")
              .append("and actvtype.actv_code_type_scope='").append(ActivityCodeTypeScope.EPS).append("' ")
              .append("where actvtype.proj_id in (");
        List<PrmBindParam> params = new ArrayList<PrmBindParam>();
        appendIdPlaceholders(filter, epsIds, params);
        filter.append(") ")
              .append("AND UPPER(actvcode.short_name) like ?");
        params.add(new PrmBindParam(Types.VARCHAR, "%" + searchText + "%"));

        PrmRowSet pRowSet = executeSQL(req, filter.toString(), params.toArray(new PrmBindParam[params.size()]));
        List<Integer> typeIds = new ArrayList<Integer>();
        List<Integer> projectIds = new ArrayList<Integer>();
        typeIds.addAll(readIntegerSet(pRowSet, 2));
        projectIds.addAll(readIntegerSet(pRowSet, 3));
        searchList = readIntegerColumn(pRowSet, 1);

        filter = new StringBuilder(32);
        filter.append("select actvtype.actv_code_type_id, actvtype.proj_id from actvtype where ")
              .append("actvtype.proj_id in (");
        params = new ArrayList<PrmBindParam>();
        appendIdPlaceholders(filter, epsIds, params);
        filter.append(") ")
              .append("AND actvtype.actv_code_type_scope='").append(ActivityCodeTypeScope.EPS).append("' ")
              .append("AND UPPER(actvtype.actv_code_type) like ?");
        params.add(new PrmBindParam(Types.VARCHAR, "%" + searchText + "%"));

        pRowSet = executeSQL(req, filter.toString(), params.toArray(new PrmBindParam[params.size()]));
        typeIds.addAll(readIntegerSet(pRowSet, 1));
        projectIds.addAll(readIntegerSet(pRowSet, 2));

        filter = new StringBuilder(32);
        if (dbtype == DBType.Oracle)
        {
            filter.append("select parent_actv_code_id from actvcode start with ");
            filter.append(SQLStatementUtil.getKeyORClause("actv_code_id", searchList));
            filter.append("connect by prior parent_actv_code_id = actv_code_id");
        }
        else if (dbtype == DBType.SqlServer)
        {
            filter.append(" WITH ACTVCODEIDLIST(PARENT_ACTV_CODE_ID) AS (SELECT PARENT_ACTV_CODE_ID FROM ACTVCODE  WHERE ");
            filter.append(SQLStatementUtil.getKeyORClause("ACTV_CODE_ID", searchList));
            filter.append(" UNION ALL ");
            filter.append(" SELECT O.PARENT_ACTV_CODE_ID  FROM ACTVCODE O");
            filter.append(" JOIN ACTVCODEIDLIST OL  ");
            filter.append(" ON O.ACTV_CODE_ID = OL.PARENT_ACTV_CODE_ID)");
            filter.append(" SELECT PARENT_ACTV_CODE_ID  FROM ACTVCODEIDLIST");
        }
        else
        {
            return null;
        }

        PrmRowSet rowSet = executeSQL(req, filter.toString(), null);
        List<Integer> ids = readIntegerColumn(rowSet, 1);

        // This walks projwbs upward from the owning EPS ids so their ancestor nodes are included
        // as well. The results are appended to projectIds.
        filter = new StringBuilder(32);
        if (dbtype == DBType.Oracle)
        {
            filter.append("select proj_id from projwbs start with ");
            filter.append(SQLStatementUtil.getKeyORClause("proj_id", projectIds));
            filter.append("connect by prior parent_wbs_id = wbs_id");
        }
        else if (dbtype == DBType.SqlServer)
        {
            filter.append(" WITH WBSIDLIST(PARENT_WBS_ID) AS (SELECT PROJ_ID FROM PROJWBS  WHERE ");
            filter.append(SQLStatementUtil.getKeyORClause("PROJ_ID", projectIds));
            filter.append(" UNION ALL ");
            filter.append(" SELECT O.PARENT_WBS_ID  FROM PROJWBS O");
            filter.append(" JOIN WBSIDLIST OL  ");
            filter.append(" ON O.WBS_ID = OL.PARENT_WBS_ID)");
            filter.append(" SELECT PARENT_WBS_ID  FROM WBSIDLIST");
        }
        else
        {
            return null;
        }

        rowSet = executeSQL(req, filter.toString(), null);
        projectIds.addAll(readIntegerColumn(rowSet, 1));

        Map<Class<? extends BusinessObject>, List<Integer>> findResults = new HashMap<Class<? extends BusinessObject>, List<Integer>>();
        findResults.put(ActivityCodeType.class, typeIds);
        findResults.put(ActivityCode.class, ids);
        findResults.put(com.pelsavia.bo.schema.client.Projwbs.class, projectIds);

        return findResults;
    }

    /**
     * Get a map of remaining / actual unit spreads of the specified resources (resource id as key),
     * taken from active and planned projects other than the given ones.
     */
    public static Map<Integer, BaseSpread> loadResourceAllocationAcrossAllProjects(PRequest req, Set<String> resourceIds, Set<String> projectIds,
            java.util.Date startDate, java.util.Date endDate, SpreadBucketType spreadBucketType, String m_finTmplId) throws PhoenixException {

    	// Returns null unless there are resources, projects and both dates. No query runs in that
    	// case.
    	if (resourceIds != null && !resourceIds.isEmpty() && projectIds != null && !projectIds.isEmpty() && startDate != null && endDate != null) {

            StringBuilder sql = new StringBuilder("select ras.rsrc_id, max(ras.spread_start_date), coalesce(SUM(ras.staffed_remain_qty + ras.unstaffed_remain_qty),0), coalesce(SUM (ras.staffed_act_qty + ras.unstaffed_act_qty),0) from RSRCROLEASGNMENTSPREAD ras, projwbs w, project p where ");
            sql.append(" ras.proj_id = w.proj_id and w.proj_id = p.proj_id and p.project_flag = 'Y' and w.proj_node_flag = 'Y' and w.status_code in ('")
               .append(ProjectStatusCode.ACTIVE)
               .append("','")
               .append(ProjectStatusCode.PLANNED)
               .append("') and ");
            // Excludes the given projects, so only the load from other active or planned projects
            // is summed.
            sql.append(SQLStatementUtil.getKeyORClause("ras.proj_id not ", projectIds));

            sql.append(" and ras.spread_start_date >= ? and ras.spread_end_date <= ? and ");
            sql.append(SQLStatementUtil.getKeyORClause("ras.rsrc_id", resourceIds));
            
            // The week starts on Monday unless the prefer table supplies a week start day.
            DayOfWeekType startOfWeek = DayOfWeekType.DOW_MONDAY;
            try {
                PrmRowSet startOfWeekRowset = executeSQL(req, "select week_start_day_num from prefer", null);
                startOfWeekRowset.beforeFirst();
                if (startOfWeekRowset.next()) {
                    String weekString = startOfWeekRowset.getString(1);
                    startOfWeek = DayOfWeekType.getDayOfWeekType(weekString);
                }
            } catch (PrmRowSetException e) {
                throw new PhoenixException(e.getMessage(), e);
            } 
            
            // Group and order the spread rows by resource and week
            DBType dbType = SystemFacadeFactory.getSystemFacade().getDBType(req.getDBID());
            String dateString = OverallocationUtil.getGroupByWeekClause(startOfWeek, dbType, "ras", "spread_start_date");
            // The same week expression is used for both GROUP BY and ORDER BY. This gives one row
            // per resource per week, sorted by resource and then by week.
            sql.append(" GROUP BY ras.rsrc_id, ");
            sql.append(dateString);
            sql.append(" order by ras.rsrc_id, ");
            sql.append(dateString);
            
            SpreadBucketType bucketType = spreadBucketType;
            SpreadBucketDates dates = null;
            // A financial period template, when one is given, decides the bucket boundaries.
            // Otherwise the standard calendar buckets are used.
            if(!StrUtil.isEmpty(m_finTmplId)){
            	 dates = FinancialPeriodTemplateSpreadUtil.getSpreadBucketDates(PTransactionFactory.createPTransaction(req, false, false), 
    	        		bucketType, m_finTmplId);
            }
            else {
            	dates = SpreadUtil.getSpreadBucketDates(PTransactionFactory.createPTransaction(req, false, false), bucketType, false);
            }
            // The requested range is widened to whole buckets, so the bound dates line up with
            // bucket edges. These two values fill the two date "?" placeholders in order.
            java.util.Date SpreadStartDate = dates.getBucketStart(startDate, bucketType);
            java.util.Date SpreadEndDate = dates.getBucketEnd(endDate, bucketType);
            
            PrmBindParam[] params = new PrmBindParam[] {
            		new PrmBindParam(Types.DATE, SpreadStartDate), 
            		new PrmBindParam(Types.DATE, SpreadEndDate)
            };
            
            PrmRowSet rs = SpecialQueryHelper.executeSQL(req, sql.toString(), params);        
            // The order of these field names must match spreadDataIndexes. Column 3, the remaining
            // sum, goes to RemainingUnits, and column 4, the actual sum, goes to ActualUnits.
            String[] spreadField = { "RemainingUnits", "ActualUnits" };
            // Only entries 0 and 1 are filled, one for each spread field.
            int[] spreadFieldType = new int[4];
            spreadFieldType[0] = AssignmentSpreadDef.findSpreadFieldDef(spreadField[0]).getSpreadFieldType();
            spreadFieldType[1] = AssignmentSpreadDef.findSpreadFieldDef(spreadField[1]).getSpreadFieldType();
            
            int[] spreadDataIndexes = new int[] {3, 4};           
            try {
	            // Column 1 is the resource id key and column 2 is the week's start date.
	            Map<Integer, Spread> rsrcspreadMap = SpreadUtil.createSpreadDataByStartDate(SpreadStartDate, SpreadEndDate, bucketType, rs, 1, 2, spreadDataIndexes, spreadField, spreadFieldType, dates);
	            if (rsrcspreadMap == null){
	                return null;
	            }
	            Map<Integer, BaseSpread> resultMap = new HashMap<Integer, BaseSpread>();
	            for (Map.Entry<Integer, Spread> entry : rsrcspreadMap.entrySet()){
	                // Each plain spread is wrapped as a ResourceAssignmentSpread, keyed by
	                // resource id.
	                resultMap.put(entry.getKey(), new ResourceAssignmentSpread(entry.getValue()));
	            }  
	            return resultMap;
            } catch (PrmRowSetException e) {
            	throw new PhoenixException(e.getMessage(), e);
			}
        }
        return null;
    }
    
    /**
     * Appends one "?" per id, comma separated, and adds a matching INTEGER bind for each. For
     * example, {"5", " 7"} appends "?,?" and binds 5 and 7. Each id is trimmed and parsed with
     * Integer.valueOf, so a non-numeric id throws NumberFormatException. Binds are added in
     * iteration order, so the SQL text and the bind list stay aligned.
     */
    private static void appendIdPlaceholders(StringBuilder sql, Set<String> ids, List<PrmBindParam> params)
    {
        int count = 0;
        for (String id : ids)
        {
            // The first id gets no leading comma, and every later one does.
            sql.append(count++ > 0 ? "," : "").append('?');
            params.add(new PrmBindParam(Types.INTEGER, Integer.valueOf(id.trim())));
        }
    }

    /**
     * Get the ids of the projects that the given session holds with exclusive access.
     */
    public static Set<Integer> currentUserSessionHasExclusiveProjects(PRequest req, Integer sessionId) throws PhoenixException
    {
    	// Returns an empty set when the session holds no project at the bound access level.
    	Set<Integer> projId = new HashSet<Integer>();
    	try
    	{
	    	String sql = "select proj_id from projshar where projshar.session_id = ? and projshar.access_level = ?";
	    	PrmRowSet prs = executeSQL(req, sql, new PrmBindParam[]{new PrmBindParam(Types.INTEGER, sessionId),
    				new PrmBindParam(Types.INTEGER, 2)});
	    	// The row set is repositioned before reading so that every row is visited.
	    	if(prs != null && prs.size() > 0)
	    	{
	    		prs.beforeFirst();
	    		while(prs.next())
	    		{
	    			projId.add(prs.getInt(1));
	    		}
	    	}
    	}
    	catch(PrmRowSetException prse)
    	{throw new PhoenixException(prse.getMessage(),prse);}
    	return projId;
    }
}
