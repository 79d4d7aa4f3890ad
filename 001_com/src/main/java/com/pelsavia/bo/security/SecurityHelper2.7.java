package com.pelsavia.bo.security;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.bo.schema.def.SpwDef;
import com.pelsavia.bo.schema.def.WorkspaceActivityDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.ProjPortalSettings;
import com.pelsavia.bo.schema.server.ProjectIssue;
import com.pelsavia.bo.schema.server.RelateItem;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.Spw;
import com.pelsavia.bo.schema.server.WorkspaceActivity;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.enm.WorkspaceType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;
import com.pelsavia.infr.log.LogFactory;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/*
 * Security helpers: clearing financial and proficiency columns from row sets,
 * filtering rows by WBS access, and checking whether a workspace or issue
 * record can be seen.
 */
public class SecurityHelper2
{
    static Set<String> filteredBoNames;
    static final Set<String> projwbsFinancialColumns;
    static final Set<String> activityFinancialColumns;
    static final Set<String> assignmentFinancialColumns;
    static final Set<String> resourceFinancialColumns;
    static final Set<String> resourceRateFinancialColumns;
    static final Set<String> roleRateFinancialColumns;
    static final Set<String> activityExpenseFinancialColumns;
    static final Set<String> activityPeriodActualFinancialColumns;
    // proficiency columns masked for users who are not super users
    static final Set<String> proficiencyColumns;
    // secondary proficiency columns masked for users who are not super users
    static final Set<String> secondaryProficiencyColumns;
    static final Set<String> assignmentPeriodActualFinancialColumns;
    static final Set<String> projectFinancialColumns;
    static final Set<String> wbsFinancialColumns;
    static final Set<String> workspaceBoNames;
    static final Set<String> issueBoNames;
    static final Set<String> activityCodeBoNames;

    /**
     * Clear the WBS rate columns the user may not see from a row set.
     *
     * @param req the access control information is associated with this PRequest.
     * @param userUid the uid for the user to check for permissions
     * @param rs the rows to process.
     * @exception PhoenixException if an error occurs.
     */
    public static void filterWbsRateColumns(PRequest req, ObjectId userUid, PrmRowSet rs)
      throws PhoenixException
    {
        clearRestrictedFinancialCols(req, userUid, FinancialColumnLists.getWbsRateColumns(), "12", "WbsId",
                       rs);
    }

    /**
     * Clear the WBS budget columns the user may not see from a row set.
     *
     * @param req the access control information is associated with this PRequest.
     * @param userUid the uid for the user to check for permissions
     * @param rs the rows to process.
     * @exception PhoenixException if an error occurs.
     */
    public static void filterWbsBudgetColumns(PRequest req, ObjectId userUid, PrmRowSet rs)
      throws PhoenixException
    {
        clearRestrictedFinancialCols(req, userUid, FinancialColumnLists.getWbsBudgetColumns(), "12", "WbsId",
                       rs);
    }

    public static void clearFinancialColumns(String boName, PTransaction pTran, PrmRowSet rows)
    {
        ObjectId userUid = pTran.getUserId();
        try
        {
            if (boName.equals(ProjwbsDef.PROJWBS_BO_NAME) && hasProjwbsFinancialCols(rows)) {
                if (userUid != null) {
                    clearProjwbsFinancialValues(rows);
                }
            } else if (boName.equals(ActivityDef.ACTIVITY_BO_NAME) && hasActivityFinancialCols(rows)) {
                if (userUid != null) {
                	clearActivityFinancialValues(rows);
                }
            } else if (boName.equals(AssignmentDef.ASSIGNMENT_BO_NAME) && hasAssignmentFinancialCols(rows)) {
                if (userUid != null) {
                    clearAssignmentFinancialValues(rows);
                }
            }else if (boName.equals(ResourceDef.RESOURCE_BO_NAME)) {
                clearResourceFinancialValues(rows);
            }else if (boName.equals(ResourceRateDef.RESOURCERATE_BO_NAME) || boName.equals(RoleRateDef.ROLERATE_BO_NAME)) {
            	 clearResourceRateFinancialValues(rows);
            } else if (boName.equals(ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME) && hasActivityExpenseFinancialCols(rows)) {
                if (userUid != null) {
                    clearActivityExpenseFinancialValues(rows);
                } 
            }else if (boName.equals(ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_BO_NAME) && hasActivityPeriodActualFinancialCols(rows)) {
            	clearActivityPeriodActualFinancialValues(rows);
                 
            } else if (boName.equals(AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_BO_NAME) && hasAssignmentPeriodActualFinancialCols(rows)) {
            	clearAssignmentPeriodActualFinancialValues(rows);
            }
        }
        catch (Exception e)
        {
            LogFactory.getLogger(SecurityHelper2.class).error("SecurityHelper." + "clearFinancialColumns" + ": " +
                          "Error filtering financials:", e);
        }
    }

    public static void clearProficiencyColumns(PRequest req, ObjectId userUid, PrmRowSet rs)
        throws PhoenixException
    {
        maskProficiencyColumns(req, userUid, proficiencyColumns, rs);
    }

    public static void clearSecondaryProficiencyColumns(PRequest req, ObjectId userUid, PrmRowSet rs)
        throws PhoenixException
    {
        maskProficiencyColumns(req, userUid, secondaryProficiencyColumns, rs);
    }

    private static void maskProficiencyColumns(PRequest req, ObjectId userUid,
        Set<String> profColNames, PrmRowSet rs)
        throws PhoenixException
    {
        try
        {
            Integer uId = userUid.toInteger();
            AbstractUserPrivsCache upc =
                ServerUserPrivsCache.getServerUserPrivsCache(getDbId(req));

            if(null == rs)
                return;

            if (upc.isSuperUser(req, uId))
                return;

            int[] profCols = getColumnIndexes(profColNames, rs);

            if(null == profCols)
                return;

            // Overwrite every proficiency value with a masked one
            rs.beforeFirst();
            while (rs.next())
            {
                for(int profColI : profCols)
                {
                    int colType = rs.getMetaData().getColumnType(profColI);

                    if(colType == java.sql.Types.INTEGER)
                    {
                        rs.updateInt(profColI, Integer.MAX_VALUE);
                    }
                    else if(colType == java.sql.Types.CHAR ||
                            colType == java.sql.Types.VARCHAR)
                    {
                        rs.updateString(profColI, "-- -- --");
                    }
                    else
                    {
                        LogFactory.getLogger(SecurityHelper2.class).warn(">>>   Unchecked type: " + colType);
                    }
                }
            }

        }
        catch (SQLException prse)
        {
            throw new PhoenixException("Unable to filter proficiency columns", prse);
        }
    }

    public static int[] getColumnIndexes(Set<String> colList,
                                         PrmRowSet rs)
        throws PrmRowSetException
    {
        if(colList == null || colList.isEmpty())
        {
            return null;
        }

        int temp[] = new int[colList.size()];
        int cnt = 0;

        PrmRowSetMetaData metaData =
            (PrmRowSetMetaData)rs.getMetaData();

        int columnCount = metaData.getColumnCount();

        for(int i = 1; i <= columnCount; i++)
        {
            if(colList.contains(metaData.getColumnName(i)))
            {
                temp[cnt++] = i;
            }
        }

        int[] rslt = new int[cnt];
        System.arraycopy(temp, 0, rslt, 0, cnt);
        return rslt;
    }

    public static boolean hasPrivOnAllWbs(PRequest req,String priv,PrmRowSet wbsRows) {
    	Integer userId = req.getUserId().toInteger();
    	AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(getDbId(req));
    	try {
			wbsRows.beforeFirst();
			while(wbsRows.next()) {
				String wbsId = wbsRows.getString(ProjwbsDef.FLD_WbsId);
				boolean rslt = upc.userHasPrivOnProject(req, userId, wbsId, priv);
				if(!rslt){
					return false;
				}
			}
		} catch (PrmRowSetException e) {
			LogFactory.getLogger(SecurityHelper2.class).error(e.getMessage(), e);
			return false;
		}
    	return true;
    }
    /**
     * Check if a user can see a certain record associated to a wbs id or record pkey
     * @param req request of the user to check
     * @param objectName BO name (ProjectIssue, Spw, etc...)
     * @param WbsId Project Wbsid id
     * @param targetObjId Record object id
     * @return true if the user can see the record otherwise false
     * @throws PhoenixException
     */
    public static boolean canUserSeeRecord(PRequest req,
			String objectName, String WbsId, String targetObjId ) throws PhoenixException {
    	if (isProjectIssueBo(objectName)) {
    		return canSeeIssueRecord (req, WbsId, targetObjId);
    	} else if (isSpwBo(objectName)){
    		return canSeeWorkspaceRecord (req, WbsId, targetObjId);
    	} else {
			AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());

			return upc.canUserSeeWbs(req, req.getUserId().toInteger(), WbsId, upc
					.getUserRootNodes(req, req.getUserId().toInteger()));
		}
    }
    /**
     * Return the id of the user's resource
     * @param transaction transaction to part of
     * @param userId user id of the user
     * @return resource id or null if not found
     * @throws PhoenixException
     */
	private static ObjectId getUserResourceId(PTransaction transaction, Integer userId)
			throws PhoenixException {
		Resource [] userResource = (Resource[])ServerDAOFactory.getInstance().getDAO(Resource.class).load(
				transaction, ResourceDef.FLD_ResourceId,
				"UserId=" + userId);
		if (userResource == null || userResource.length == 0) {
			return null;
		}
		return userResource[0].getResourceId();
	}
	/**
	 * See if a resource is assigment to any of activities in the list
	 * @param transaction transaction to part of
	 * @param activityIds List of activities to be checked
	 * @param targetResourceId resource to check if it is assigned
	 * @return true is the resource is assigned or has primary tasks otherwise false
	 * @throws PhoenixException
	 */
	private static boolean isResourceAssignedToActivities(
			PTransaction transaction, Set<ObjectId> activityIds,
			ObjectId targetResourceId) throws PhoenixException {
		String sClause =
				SQLStatementUtil.getKeyORClause(
						AssignmentDef.FLD_ActivityId,
						activityIds);
		// Assignment join constraint
		Assignment[] assignments = (Assignment[])ServerDAOFactory.getInstance().getDAO(Assignment.class).load(
				transaction,
				AssignmentDef.FLD_ResourceId,
				sClause + " and ResourceId=" + targetResourceId);
		if (assignments != null	&& assignments.length > 0) {
			return true;
		}
		// Activity primary resource constraint
		Activity[] activities = (Activity[])ServerDAOFactory.getInstance().getDAO(Activity.class)
				.load(
						transaction,
						ActivityDef.FLD_ActivityId,
						sClause + " and PrimaryResourceId=" 
								+ targetResourceId);
		if (activities != null	&& activities.length > 0) {
			return true;
		}
		return false;
	}
	/**
	 * Check if a target userId can see the record Id associated to a WbsId
	 * @param req request of the user to check
	 * @param WbsId id of project WBS to check
	 * @param spwId id of workspace
	 * @return true if the userId can see the record otherwise false
	 * @throws PhoenixException
	 */
	private static boolean canSeeWorkspaceRecord(PRequest req, String WbsId, String spwId ) throws PhoenixException {
		AbstractUserPrivsCache upc =
				ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
		Integer userId = req.getUserId().toInteger();
		if (upc.userHasObsAccess(req, userId, WbsId) 
				|| upc.isUserOwnerOfWbs(req, userId, WbsId)) {
			return true;
		}
		// Check if the workspace is a request and allow access
		PTransaction transaction = PTransactionFactory.createPTransaction(req, false, false);
		ObjectId workspaceObjId = ObjectId.fromString(spwId);
		Spw spw = (Spw)ServerDAOFactory.getInstance().getDAO(Spw.class).load(
				transaction, SpwDef.FLD_WorkspaceType, workspaceObjId);
		ServerDAOFactory.getInstance().getDAO(Spw.class).validate(spw);
		if (WorkspaceType.REQUEST == spw.getWorkspaceType()) {
			return true;
		}
		if (!upc.isUserTeamMemberofWbs(req, userId, WbsId)) {
			return false;
		}
		// Check for assigned resource
		ObjectId resourceId = getUserResourceId(transaction, userId);
		if (resourceId == null) {
			return false;
		}
		// Get activities associated to the workspace
		WorkspaceActivity[] workspaceActivities = (WorkspaceActivity[])ServerDAOFactory.getInstance().getDAO(WorkspaceActivity.class).load(
				transaction,
				WorkspaceActivityDef.FLD_ActivityId,
				"WorkspaceId=" + workspaceObjId.toInteger());
		if (workspaceActivities == null || workspaceActivities.length <= 0) {
			return false;
		}
		Set<ObjectId> activitySet = new TreeSet<ObjectId>();
		for (int wa = 0; wa < workspaceActivities.length; wa++) {
			activitySet.add(workspaceActivities[wa].getActivityId());
		}
		return isResourceAssignedToActivities(transaction, activitySet, resourceId);
	}
	/**
	 * Check if a user can see an Issue Record associated with a particular WBS
	 * @param req request to use to access database
	 * @param WbsId id of project WBS which contains the record
	 * @param targetObjId id of the issue record to check
	 * @return true if the user can see the issue otherwise false
	 */
	private static boolean canSeeIssueRecord(PRequest req, String WbsId, String targetObjId ) throws PhoenixException {
		AbstractUserPrivsCache upc =
				ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
		Integer userId = req.getUserId().toInteger();

		if (upc.userHasObsAccess(req, userId, WbsId) 
				|| upc.isUserOwnerOfWbs(req, userId, WbsId)) {
			return true;
		}
		PTransaction transaction = PTransactionFactory.createPTransaction(req, false, false);
		ObjectId issueObjId = ObjectId.fromString(targetObjId);
		ProjectIssue projectIssue = 
				(ProjectIssue)ServerDAOFactory.getInstance().getDAO(ProjectIssue.class).load(
						transaction,
						"ProjectId,ResourceId,ObsId,ActivityId,WorkspaceId",
						issueObjId);
		ServerDAOFactory.getInstance().getDAO(ProjectIssue.class).validate(projectIssue);
		// Check obs can see
		if (null != upc.getUserObsProfile(req, userId, 
				projectIssue.getObsId().toString())) {
			return true;
		}
		// Check the record creator
		ObjectId issueResourceId = projectIssue.getResourceId();
		ObjectId resourceId = getUserResourceId(transaction, req.getUserId().toInteger());
		if (issueResourceId != null && issueResourceId.equals(resourceId)) {
			return true;
		}
		ObjectId activityId = projectIssue.getActivityId();
		if (upc.isUserTeamMemberofWbs(req, userId, WbsId)) {
			ProjPortalSettings ppSettings = (ProjPortalSettings)ServerDAOFactory.getInstance().getDAO(ProjPortalSettings.class)
					.load(
							transaction,
							"IssuesAllowTeamAndInvited",
							projectIssue.getProjectId());
			ServerDAOFactory.getInstance().getDAO(ProjPortalSettings.class).validate(ppSettings);
			if (ppSettings.getIssuesAllowTeamAndInvited()) {
				return true;
			}
			String issueRelatedTypeId = "2";
			String sFilter =
					"((SouceItemTypeId="
							+ issueRelatedTypeId
							+ " and SourceId=" + issueObjId.toInteger() + ')'
							+ " or (RelatedItemTypeId="
							+ issueRelatedTypeId
							+ " and RelatedItemId=" + issueObjId.toInteger()
							+ "))";
			RelateItem[] relateItem = (RelateItem[]) ServerDAOFactory.getInstance()
					.getDAO(RelateItem.class).load(
							transaction,
							"ProjectId",
							sFilter);
			if (relateItem != null && relateItem.length > 0) {
				return true;
			}
			// Check if there is a workspace with an association to the issue
			if (projectIssue.getWorkspaceId() != null) {
				return true;
			}
			// Check if there is a workspace with this activity id
			if (activityId != null){
				WorkspaceActivity[] wa = (WorkspaceActivity[])ServerDAOFactory.getInstance().getDAO(WorkspaceActivity.class).load(
						transaction,
						WorkspaceActivityDef.FLD_WorkspaceId,
						"ActivityId=" + activityId);
				if (wa != null && wa.length > 0) {
					return true;
				}
			}
		}
		if (activityId != null && upc.isUserTeamMemberofWbs(req, userId, WbsId)
				&& resourceId != null) {
				// The issue is associated to an activity - check if the
				// resource is assigned to that activity
				Set<ObjectId> activitySet = new TreeSet<ObjectId>();
				activitySet.add(activityId);
				if (isResourceAssignedToActivities(transaction, activitySet, resourceId)) {
					return true;
				}
		}
		return false;
	}

    public static boolean canUserAccessResource(PRequest req,
                                         String sTargetResource)
    {
        // See if they can even get to the resource
        if(sTargetResource == null)
            return true;

        try
        {
            PrmRowSet rs =
                SpecialQueryHelper.userHasResourceAccess(req,
                    Integer.valueOf(sTargetResource));
            if (rs.getFetchSize() == 1)
                return true;
        }
        catch(Exception ex)
        {
        	return false;
        }

        return false;
    }

    /**
     * Remove the rows the user cannot see.
     *
     * @param rowset the rows to process.
     * @param req the PRequest to get the user and locale information from.
     * @param boName the BO name of the rows.
     */
    public static void filterRowsByWbsAccess(PrmRowSet rowset, PRequest req, String boName) {
        if(!isSecurityEnabled())
            return;

        if(isCurrentUserSuperUser(req))
            return;

        ObjectId userId = req == null ? null : req.getUserId();

        try
            {
                // First get column index.  We allow WbsId and ProjectId.
                int wbscol =
                    findColumnIndex(rowset, new String[] {"wbsid", "wbs_id", "projectwbsid", "id"});
                int projcol =
                    findColumnIndex(rowset, new String[] {"projectid", "predecessorprojectid", "successorprojectid"});

                if (wbscol == 0 && projcol == 0)
                    throw new PhoenixException("Could not filter rowset, couldn't find WbsId or ProjectId column.");

                String dbid = getDbId(req);
                AbstractUserPrivsCache upc =
                    ServerUserPrivsCache.getServerUserPrivsCache(dbid);

                rowset.beforeFirst();

                Set<String> canSee = new HashSet<String>(rowset.size());
                Set<String> cannotSee = new HashSet<String>(rowset.size());

                Map<String,String> projwbsLookup = null;

                if(projcol > 0)
                {
                    projwbsLookup =
                        buildProjectWbsLookup(rowset, projcol, wbscol, req);
                    
                    // preload all of the projects into the cache to avoid
                    // n number of calls to the cache.

                    AbstractWbsHierCache whc =
                                    ServerWbsHierCache.getCache(req.getDBID());

                    if (projwbsLookup != null && projwbsLookup.size() > 0)
                    {
                        whc.preloadProjects(req,  projwbsLookup.keySet());
                    }
                }
                
                String actCodeScopeCol = null;

				if (boName.equals(ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME)) {
					actCodeScopeCol = ActivityCodeTypeDef.FLD_ActivityCodeTypeScope;
				} else if (boName.equals(ActivityCodeDef.ACTIVITYCODE_BO_NAME)) {
					actCodeScopeCol = ActivityCodeDef.FLD_ActivityCodeTypeScope;
				}

                if(actCodeScopeCol != null &&
                   !rowset.columnExists(
                           actCodeScopeCol.toLowerCase()))
                {
                    actCodeScopeCol = null;

                    LogFactory.getLogger(SecurityHelper2.class).error(
                            boName + " LOAD ERROR: " +
                                "  must include scope column in load");
                }

                Collection<String> userRootNodes =
                        upc.getUserRootNodes(req, userId.toInteger());
                
                rowset.beforeFirst();

                while(rowset.next())
                {
                    boolean seeable = true;
                    // EPS scoped activity codes are kept without a WBS check
                    if(actCodeScopeCol != null)
                    {
                        String scope = rowset.getString(actCodeScopeCol);
                        if (scope.equals(ActivityCodeTypeScope.EPS.toString()))
                        {
                            continue;
                        }
                    }
                    
                    // If Spw, first check access to the record itself, if not then check the WBS
                    if (isSpwBo(boName)) {
                    	
                    	String spwId = rowset.getString("WorkspaceId");

                    	seeable = canUserSeeRecord(req,
                    			boName, rowset.getString(wbscol), spwId);
                    	
                    	// if not blocked, go to the next record
                    	if (seeable){
                    		continue;
                    	}
                    }

                    seeable = canSeeRow(upc, req, userId, rowset, wbscol,
                                        projcol, projwbsLookup, canSee,
                                        cannotSee, null,
                                        userRootNodes);

                    if(!seeable)
                    {
                        rowset.deleteRow();
                        rowset.previous();
                    }
                }
                rowset.beforeFirst();
            }
        catch(Exception ex)
            {
                LogFactory.getLogger(SecurityHelper2.class).error(ex.getMessage(), ex);
            }
	}

    /**
     * Check to see if the current row is seeable or not.  If so, then set
     * seeable to true, otherwise set to false to delete the row.
     *
     * @param upc     cache
     * @param request request to use to access database
     * @param userId  userId of user who is trying to view the rows
     * @param rowset  rowset with the rows
     * @param wbscol  column id with the WBS value
     * @param projcol column id with the project id value
     * @param lookup  project id to WBS id lookup
     * @param canSee  a list of all of the wbsids we have already checked
     *                for permissions
     * @param cannotSee
     *                Keeps track of ones we can't see.
     * @param otherAccessibleWbs
     *                WBS ids that are seeable besides the user's own access, may be null
     * @param userRootNodes
     *                the user's root nodes
     *                
     * @return true if the user can see the row
     * @throws PrmRowSetException if a problem occurs.
     */
	private static boolean canSeeRow(AbstractUserPrivsCache upc,
			PRequest request, ObjectId userId, PrmRowSet rowset, int wbscol,
			int projcol, Map<String,String> lookup, Set<String> canSee,
			Set<String> cannotSee,
			Set<String> otherAccessibleWbs, Collection<String> userRootNodes)
					throws PrmRowSetException {
		/*
		 * Find the WBS id of the row, directly or through the project lookup,
		 * and check it against the results already known or the cache.
		 */

        boolean seeable = true;

        seeable=true;
        
        String wbsid = null;
		if(wbscol > 0)
            wbsid = rowset.getString(wbscol);
		else if(projcol > 0 && lookup != null)
        {
			String projid = rowset.getString(projcol);
			wbsid = lookup.get(projid);
        }

		if(wbsid != null) {
			boolean alreadyUsed = false;

			if(canSee.contains(wbsid))
			{
				// We can already see it
				alreadyUsed = true;
				seeable = true;
			}
			else if(cannotSee.contains(wbsid))
			{
				alreadyUsed = true;

				// We caNot see it
				seeable = false;
			}

			// Not checked yet: ask the cache, or accept the other accessible WBS ids
			if (!alreadyUsed) {
				seeable = upc
						.canUserSeeWbs(request, userId.toInteger(), wbsid,
								userRootNodes)
						|| (otherAccessibleWbs != null && otherAccessibleWbs
								.contains(wbsid));
			}
        }

        if(seeable)
        {
            canSee.add(wbsid);
        }
        else
        {
            cannotSee.add(wbsid);
        }

        return seeable;
    }

    public static Map<String, String> buildProjectWbsLookup(PrmRowSet rowset,
                                                      int projcol, int wbscol,
                                                      PRequest req)
        throws PrmRowSetException,
               PhoenixException 
    {
        Map<String, String> lookup = null;

        Set<? extends Object> uniqueValues =
               new HashSet<Object>(rowset.getColumnValues(projcol));

        uniqueValues.remove(null);
        uniqueValues.remove(PrmNull.NULL);

        if(!uniqueValues.isEmpty())
        {
            PRequestOptions options = req.getRequestOptions();
            if(wbscol > 0 && options != null &&
               Boolean.TRUE.equals(options.getOption(
                   PRequestOptionItem.PROJWBS_IS_PROJFLAG_ONLY)))
            {
                lookup = new HashMap<String, String>();
                rowset.beforeFirst();
                while(rowset.next())
                {
                    lookup.put(rowset.getString( projcol),
                               rowset.getString( wbscol));
                }
                rowset.beforeFirst();
            }
            else
            {
                int projFlagCol =
                    rowset.getColumnIndex(ProjwbsDef.FLD_ProjectFlag.
                                                                toLowerCase(Locale.ENGLISH));

                if(wbscol > 0 && projFlagCol > 0)
                {
                    lookup = new HashMap<String, String>(uniqueValues.size());
                    rowset.beforeFirst();
                    while(rowset.next())
                    {
                        String flag = rowset.getString(projFlagCol);
                        if("Y".equals(flag))
                        {
                            lookup.put(rowset.getString(projcol),
                                       rowset.getString(wbscol));
                        }
                    }
                    rowset.beforeFirst();
                }
                else
                {
                    // Turn off OR expansion for the project id clause built below
                    if (options!=null){
                        options.setOption(PRequestOptionItem.NO_OR_EXPANSION, Boolean.TRUE);
                        req.setRequestOptions(options);
                    }
                    
                    // Get all the Project wbs id for each project id in above table
                    String sFilter =
                        "ProjectFlag='Y' and " +
                        SQLStatementUtil.getKeyORClause(
                            "ProjectId",
                            uniqueValues);

                    String boName = "Projwbs";
                    
                    String fields =
                        "ProjectId,WbsId";
                    
                    PrmRowSet conversion =
                         ServerDAOFactory.getInstance().getDAO(ServerBOManifest.getBOClassForName(boName)).loadPrmRowSet(
                            PTransactionFactory.createPTransaction(req, false, false), 
                            fields, sFilter);

                    if( conversion == null)
                        throw new NullPointerException("Cannot find wbsid for project id.");

                    lookup =
                        new HashMap<String, String>(uniqueValues.size());
                    
                    conversion.beforeFirst();
                    while(conversion.next())
                    {
                        lookup.put(conversion.getString(1),
                                   conversion.getString(2));
                    }
                }
            }
        }

        return lookup;
    }

    /**
     * Find a project ID or WBS ID column.
     *   
     * @param rowset The row set to search
     * @param columns The names to attempt to match, must be in lower case
     * @return The column ID or 0 if the column is not found
     */
    private static int findColumnIndex(PrmRowSet rowset, String[] columns) {
        
        int col = 0;
        
        for (String column : columns) {
            
            col = rowset.getColumnIndex(column);
            
            if(col > 0)
                break;
        }
        
        return col;
    }
    
    /**
     * Remove the WBS ids the user cannot access from the ProjectList column.
     *
     * @param rowset the rows to process
     * @param req the request of the user
     */
    public static void filterProjectListColumn(PrmRowSet rowset, PRequest req)
    {
        if(!isSecurityEnabled())
            return;

        if(isCurrentUserSuperUser(req))
            return;
        
        ObjectId userId = req == null ? null : req.getUserId();
        
        try
        {
            int col = rowset.getColumnIndex("ProjectList");
            if(col == 0)
                return;
            AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(getDbId(req));
            Integer uid = userId.toInteger();
            Collection<String> roots = upc.getUserRootNodes(req, uid);
            
            rowset.beforeFirst();
            while(rowset.next())
            {
                StringBuilder filteredWbsIds = new StringBuilder(64);
                String projList = rowset.getString(col);
                if(projList == null || projList.trim().length() == 0)
                    continue;
                
                String[] wbses = projList.split(",");
                String comma = "";
                for(String objId : wbses)
                {
                    if(upc.userHasAccess(req, uid, objId, roots))
                    {
                        filteredWbsIds.append(comma);
                        comma=",";
                        filteredWbsIds.append(objId);
                    }
                }
                rowset.updateString(col, filteredWbsIds.toString());
            }
            rowset.beforeFirst();
        }
        catch(Exception ex)
        {
            LogFactory.getLogger(SecurityHelper2.class).error(ex.getMessage(), ex);
        }
    }

}
