package com.pelsavia.bo.security;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.OpssRefactor;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.SpwDef;
import com.pelsavia.bo.schema.def.WorkspaceActivityDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bo.schema.server.ProjPortalSettings;
import com.pelsavia.bo.schema.server.ProjectIssue;
import com.pelsavia.bo.schema.server.RelateItem;
import com.pelsavia.bo.schema.server.Spw;
import com.pelsavia.bo.schema.server.WorkspaceActivity;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.enm.WorkspaceType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.LoggerFactory;

public class SecurityHelper
{
    // Matches a trailing "order by" clause, skipping quoted text.
    private static final Pattern ORDER_BY = Pattern.compile("order\\s*by\\s[^']*('[^']*'[^']*)*$", Pattern.CASE_INSENSITIVE);

    private static int s_security; // 0 = not inited, 1 = enabled, -1 = disabled

    /**
     * Owners and users with OBS access always see the workspace. Otherwise it is visible only if
     * it is a request workspace, or if the user is a team member of the wbs whose resource is
     * assigned to one of its activities.
     */
    private static boolean canUserSeeSpw(PRequest req, String wbsId, String pk) 
        throws PhoenixException
    {
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        
        Integer userId = req.getUserId().toInteger();
        
        if (!(upc.userHasObsAccess(req, userId, wbsId) || upc.isUserOwnerOfWbs(userId, wbsId)) )
        {
            // The transaction and load are only needed once the cheaper cache checks have failed.
            PTransaction transaction = PTransactionFactory.createPTransaction(req, false);
            Spw spw = (Spw) ServerDAOFactory.getInstance().getDAO(Spw.class)
                .load(transaction, SpwDef.FLD_WorkspaceType, 
                    new ObjectId(Integer.parseInt(pk)));
            
            ServerDAOFactory.getInstance().getDAO(Spw.class).validate(spw);
            
            if ( spw.getWorkspaceType() == WorkspaceType.REQUEST )
            {
                return true;
            }
            if ( upc.isUserTeamMemberofWbs(req, userId, wbsId) )
            {
                ObjectId userResourceId = getUserResourceId(transaction, userId);
                if (userResourceId != null)
                {
                    WorkspaceActivity[] workspaceActivities = (WorkspaceActivity[]) ServerDAOFactory.getInstance()
                        .getDAO(WorkspaceActivity.class)
                        .load(transaction, WorkspaceActivityDef.FLD_ActivityId, "WorkspaceId=" + pk);
                    
                    // A workspace with no activities is not visible through assignments.
                    if ( workspaceActivities != null && workspaceActivities.length > 0)
                    {
                        Set<ObjectId> activitySet = new TreeSet<ObjectId>();
                        for ( WorkspaceActivity workspaceActivitie : workspaceActivities )
                        {
                            activitySet.add(workspaceActivitie.getActivityId());
                        }
                        if ( findUserResourceAssignment(transaction, activitySet, userResourceId) )
                        {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }
    
    /**
     * Grants are tried in order: OBS access or ownership, the issue's resource being the user's,
     * then team-member rules. If all fail, a team member whose resource is assigned to the issue's
     * activity can still see it.
     */
    @OpssRefactor
    private static boolean canUserSeeProjectIssue(PRequest req, String wbsId, String pk) 
        throws PhoenixException
    {
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        
        Integer userId = req.getUserId().toInteger();
        
        if (!(upc.userHasObsAccess(req, userId, wbsId) || upc.isUserOwnerOfWbs(userId, wbsId)))
        {
            PTransaction transaction = PTransactionFactory.createPTransaction(req, false);
            ProjectIssue issue = (ProjectIssue) ServerDAOFactory.getInstance()
                .getDAO(ProjectIssue.class)
                .load(transaction, 
                    StrUtil.toCSV(ProjectIssueDef.FLD_ProjectId, 
                        ProjectIssueDef.FLD_ResourceId,
                        ProjectIssueDef.FLD_ObsId, 
                        ProjectIssueDef.FLD_ActivityId, 
                        ProjectIssueDef.FLD_WorkspaceId), 
                    new ObjectId(Integer.parseInt(pk)));
            
            ServerDAOFactory.getInstance().getDAO(ProjectIssue.class).validate(issue);
            
            ObjectId issueResourceId = issue.getResourceId();
            ObjectId userResourceId = getUserResourceId(transaction, req.getUserId().toInteger());
            // An issue with no resource never matches here.
            if (issueResourceId != null && issueResourceId.equals(userResourceId) )
            {
                return true;
            }
            ObjectId activityId = issue.getActivityId();
            
            if ( upc.isUserTeamMemberofWbs(req, userId, wbsId) )
            {       
                ProjPortalSettings ppSettings = (ProjPortalSettings) ServerDAOFactory.getInstance().getDAO(ProjPortalSettings.class)
                    .load(transaction, "IssuesAllowTeamAndInvited", issue.getProjectId());
                
                ServerDAOFactory.getInstance().getDAO(ProjPortalSettings.class).validate(ppSettings);
                
                // This project portal setting lets every team member of the wbs see the issue.
                if (ppSettings.getIssuesAllowTeamAndInvited()) 
                {
                    return true;
                }
                else
                {
                    String issueRelatedTypeId = "2";
                    // With pk 15 this reads "((SouceItemTypeId=2 and SourceId=15) or
                    // (RelatedItemTypeId=2 and RelatedItemId=15))", so the issue may be on either
                    // side of the relation.
                    String filter = new StringBuilder().append("((")
                        .append("SouceItemTypeId")
                        .append("=")
                        .append(issueRelatedTypeId)
                        .append(" and ")
                        .append("SourceId")
                        .append("=")
                        .append(pk)
                        .append(")")
                        .append(" or (")
                        .append("RelatedItemTypeId")
                        .append("=")
                        .append(issueRelatedTypeId)
                        .append(" and ")    
                        .append("RelatedItemId")
                        .append("=")
                        .append(pk)
                        .append("))").toString();
                    
                    RelateItem[] relateItem = (RelateItem[]) ServerDAOFactory.getInstance().getDAO(RelateItem.class)
                        .load(transaction, 
                            "RelateItemId, ProjectId", 
                            filter);
                    
                    if ( relateItem != null && relateItem.length > 0) 
                    {
                        return true;
                    }
                    // An issue linked to a workspace is visible to team members.
                    if ( issue.getWorkspaceId() != null)
                    {
                        return true;
                    }
                    // An activity that belongs to any workspace makes its issue visible to team
                    // members.
                    if ( activityId != null )
                    {
                        WorkspaceActivity[] workspaceActivities = (WorkspaceActivity[]) ServerDAOFactory.getInstance()
                            .getDAO(WorkspaceActivity.class)
                            .load(transaction, WorkspaceActivityDef.FLD_WorkspaceId, "ActivityId=" + activityId);
                        
                        if ( workspaceActivities != null && workspaceActivities.length > 0)
                        {
                            return true;
                        }
                    }
                }
            }
            // Reached both by non-members and by team members whom the portal checks did not
            // admit. The resource test below still requires team membership.
            if ( activityId != null && 
                upc.isUserTeamMemberofWbs(req, userId, wbsId) && 
                userResourceId != null  )
            {
                Set<ObjectId> activitySet = new TreeSet<ObjectId>();
                activitySet.add(activityId);
                
                if (findUserResourceAssignment(transaction, activitySet, userResourceId))
                {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Return whether this user can see the resource with the given id.
     */
    public static boolean canUserSeeResource(PRequest request, 
        String sTargetResourceId) // should be int, really
    {
        // A null id names no particular resource and is treated as visible.
        if (sTargetResourceId == null)
        {
            return true;
        }
        try
        {
            PrmRowSet rowset = SpecialQueryHelper.userHasResourceAccess(request,
                Integer.valueOf(sTargetResourceId));
            
            // Visible only when the access query reports exactly one row.
            return rowset.getFetchSize() == 1;
        
        }
        catch (Exception e)
        {
            // A non-numeric id also throws, in Integer.valueOf, and so is reported as not visible.
            return false; // any error we'll just say he can't see it
        }
    }

    /**
     * Walk through a rowset and verify that this user can
     * see each row.  The rowset must have WbsId or ProjectId
     * in it.  Rows the user cannot see are deleted and the
     * rowset is positioned before the first row afterwards.
     * This method is __much__ faster than filtering rows inidivdually
     * via "canUserSeeWbs", due to bulk preloading of the WBS security
     * cache.
     */
    public static void filterProjwbsRowset(PrmRowSet rowset, PRequest req, String objName)
    {
        // Both early returns leave the rowset and its cursor untouched.
        if ( !securityEnabled() ) return;

        if ( isSuperUser(req) ) return;

        ObjectId userId = (req == null) ? null : req.getUserId();

        try
        {
            // Names are tried in order and the first one present wins. Indexes are 1-based and 0
            // means absent.
            int wbscol = findColumn(rowset,
                    new String[] {"wbsid", "wbs_id", "projectid", "id"});
            int projcol = findColumn(rowset, 
                    new String[] {"projectid", "predecessorprojectid", "successorprojectid"});

            if (wbscol == 0 && projcol == 0)
            {
                // Thrown inside the try, so it ends in the catch, which empties the whole rowset.
                throw new PhoenixException("Could not filter rowset, couldn't find WbsId or ProjectId column.");
            }

            AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
           
           
            rowset.beforeFirst();
            // Memo sets shared across rows, holding one answer per wbs id.
            Set<String> canSee=new HashSet<String>(rowset.size()); 
            Set<String> cannotSee=new HashSet<String>(rowset.size()); 

            Map<String, String> lookup = null;

            // Create a project id -> wbs id lookup if there's a project column.
            if (projcol > 0)
            {
                lookup=makeWbsToProjMap(rowset, projcol, wbscol, req);
            } 

            String actCodeScopeCol = null;
            if (objName.equals(ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME))
                actCodeScopeCol = ActivityCodeTypeDef.FLD_ActivityCodeTypeScope;
            else if (objName.equals(ActivityCodeDef.ACTIVITYCODE_BO_NAME))
                actCodeScopeCol = ActivityCodeDef.FLD_ActivityCodeTypeScope;

            if (actCodeScopeCol != null && !rowset.columnExists(actCodeScopeCol.toLowerCase()))
            {
                // Without the scope column the EPS shortcut is skipped, so every row goes through
                // the wbs check.
                actCodeScopeCol = null;
                LoggerFactory.getLogger(SecurityHelper.class).error(objName + 
                    " LOAD ERROR:   must include scope column in load");
            }
 
            // Now extract all the values from the ProjectId column if it exists.
            // Extract the project id's and have the WBS cache preload
            // the hierarchy for them.
            if (projcol > 0)
            {
                Set<String> projIds = new TreeSet<String>();
                // First pass only gathers project ids so the wbs hierarchy cache can preload them
                // in one go. The rewind below lets the second pass start at the first row.
                while (rowset.next())
                {
                    String projId = rowset.getString(projcol);
                    if (projId != null) projIds.add(projId);
                }
    
                ServerWbsHierCache.getServerWbsHierCache().hintPreload(req, projIds);
                rowset.beforeFirst();
            }

            // Root nodes are read once and reused for every row.
            Collection<String> userRootNodes = upc.getUserRootNodes(req, userId.toInteger());
            // now walk through the original rowset.
            while ( rowset.next() )
            {
                if ( actCodeScopeCol != null)
                {
                    String scope = rowset.getString(actCodeScopeCol);
                    if ( scope.equals(ActivityCodeTypeScope.EPS.toString() ) )
                    {
                        // EPS-scoped activity codes and code types are kept without any wbs check.
                        continue;
                    }
                }
                
                boolean seeable=false;
                // A workspace the user may see is kept at once. Otherwise it still gets the
                // ordinary wbs check below.
                if ( isSpw(objName) )
                {
                    String pk = rowset.getString("WorkspaceId");
                    seeable = canUserSeeObject(req, objName, rowset.getString(wbscol), pk);
                    if ( seeable )
                    {
                        continue;
                    }
                }

                seeable =  canUserSeeWBS(upc, req, userId, rowset, wbscol, projcol, lookup, canSee, cannotSee,
                    null, userRootNodes);

                // Delete the row if we cannot see it.
                // move back one so the rowset doesn't skip the next row
                // after the row has been deleted.
                if (!seeable)
                {
                    rowset.deleteRow();
                    // Deleting moves the cursor onto the next row; stepping back keeps the
                    // following next() from skipping it.
                    rowset.previous();
                }
            }

            // reset the cursor of the rowset.
            rowset.beforeFirst();
        }
        catch (Exception e)
        {
            LoggerFactory.getLogger(SecurityHelper.class).error(e.getMessage(), e);
            // rows could not be checked, so none of them are returned.
            removeAllRows(rowset);
        }
    }

    // Deletes every row of the rowset and positions it before the first row.
    private static void removeAllRows(PrmRowSet rowset)
    {
        try
        {
            rowset.beforeFirst();
            while (rowset.next())
            {
                rowset.deleteRow();
                // Step back after each delete so the next call to next() lands on the row that
                // moved up, not the one after it.
                rowset.previous();
            }
            rowset.beforeFirst();
        }
        catch (Exception e)
        {
            LoggerFactory.getLogger(SecurityHelper.class).error(e.getMessage(), e);
        }
    }

    // Decides whether the current row's wbs is visible, remembering the
    // result per wbs id in canSee/cannotSee.
    private static boolean canUserSeeWBS(AbstractUserPrivsCache upc, PRequest request, ObjectId userId, PrmRowSet rowset,  int wbscol, int projcol, Map<String, String> lookup, Set<String> canSee, Set<String> cannotSee, Set<String> otherAccessibleWbs, Collection<String> userRootNodes)  throws PrmRowSetException
    {
        boolean seeable=true; 
        seeable=true; 
        String wbsid = null;
        if (wbscol > 0)
        {
            // just get a reference to the Wbs id.
            wbsid = rowset.getString(wbscol);
        }
        else if (projcol > 0 && lookup != null)
        {
            String projid = rowset.getString(projcol);
            wbsid = lookup.get(projid);
        }

        // If we find a wbs id, see if we've at
        // least already determined access for it.
        // If not, call the more expensive user 
        // cache method.
        if (wbsid != null)
        {
            boolean alreadyUsed = false;

            // Each wbs id is checked against the cache once per rowset; later rows with the same
            // id reuse the stored answer.
            if (canSee.contains(wbsid))
            {
                alreadyUsed = true;
                seeable = true;
            }
            else if (cannotSee.contains(wbsid))
            {
                alreadyUsed = true;
                seeable = false;
            }

            if (!alreadyUsed)
            {
                // Call the security cache to see
                // if we can see a wbs, or if it
                // was in the otherAccessibleWbs 
                // set if we couldn't.
                seeable = upc.canUserSeeWbs(request, userId.toInteger(), wbsid, userRootNodes)
                    || (otherAccessibleWbs != null 
                    && otherAccessibleWbs.contains(wbsid));

            }
        }

        // remember this wbs id as seeable/unseeable
        if (seeable)
        {
            canSee.add(wbsid);
        }
        else
        {
            cannotSee.add(wbsid);
        }

        return seeable;
    }

    // Builds a project id -> wbs id lookup for the non-null
    // project ids of the given column.
    private static Map<String, String> makeWbsToProjMap(PrmRowSet rowset, int projcol, int wbscol, PRequest req)
        throws PrmRowSetException, PhoenixException
    {
        // Stays null when the column holds only null values. canUserSeeWBS then relies on the wbs
        // column alone.
        Map<String, String> lookup = null;

        // find all unique project ids
        Set<? extends Object> uniqueValues =
            new HashSet<Object>(rowset.getColumnValues(projcol));
        
        // remove any instances of null / NullUids
        uniqueValues.remove(null);
        // The rowset can hold PrmNull.NULL as well as Java null, and both are dropped.
        uniqueValues.remove(PrmNull.NULL);
        if (!uniqueValues.isEmpty())
        {
            // See if we can get the wbs -> project
            // ids directly from the rowset.
            PRequestOptions options = req.getRequestOptions();
            
            if (wbscol > 0 && options != null
            && Boolean.TRUE.equals(options.getOption(PRequestOptionItem.PROJWBS_IS_PROJFLAG_ONLY)) )
            {
                // We have the wbs and project id columns.
                // Treat the whole rowset as a list of project
                // wbs's and use those ids directly.
                lookup = new HashMap<String, String>();
                rowset.beforeFirst();
                while (rowset.next())
                {
                    lookup.put(rowset.getString(wbscol), rowset.getString(projcol));
                }
                rowset.beforeFirst();
            }
            else
            {
                // Lower-cased with Locale.ENGLISH so the column lookup does not depend on the
                // default locale.
                int projFlagCol = rowset.getColumnIndex(ProjwbsDef.FLD_ProjwbsType.toLowerCase(Locale.ENGLISH));
                if (wbscol > 0 && projFlagCol > 0)
                {
                    lookup = new HashMap<String, String>(uniqueValues.size());

                    rowset.beforeFirst();
                    while ( rowset.next() )
                    {
                        String flag = rowset.getString(projFlagCol);
                        // Only rows flagged "PROJECT" give the project's wbs id; all other rows
                        // are ignored.
                        if ( "PROJECT".equals(flag) )
                        {
                            lookup.put(rowset.getString(projcol), rowset.getString(wbscol));
                        }
                    }
                    rowset.beforeFirst();
                
                }
                else
                {
                    // Fetch the project wbs ids from the database.
                    String filter =  "ProjwbsType='Project'" + " and " +
                        SQLStatementUtil.getKeyORClause("ProjectId", uniqueValues);

                    String objName = "Projwbs";
                    String fields = StrUtil.toCSV(ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_WbsId);

                    PrmRowSet conversion = ServerDAOFactory.getInstance().getDAO(
                        ServerBOManifest.getBOClassForName(objName)).loadPrmRowSet(PTransactionFactory.createPTransaction(req, false),
                        fields, filter);

                    if (conversion == null)
                    {
                        // Caught by filterProjwbsRowset, which then removes every row.
                        throw new NullPointerException("Cannot find wbsid for project id.");
                    }

                    lookup = new HashMap<String, String>(uniqueValues.size());

                    // add to the lookup
                    conversion.beforeFirst();
                    while (conversion.next())
                    {
                        // Columns 1 and 2 follow the field order ProjectId, WbsId built above.
                        lookup.put(conversion.getString(1), conversion.getString(2));
                    }
                }
            }
        }

        return lookup;
    }
    
    // Find the first of the columns that exists in the rowset.
    // Return the column position or 0 if none were found.
    private static int findColumn(PrmRowSet rowset, String[] columns)
    {
        int col = 0;

        for (String column : columns)
        {
            col = rowset.getColumnIndex(column);
            // An earlier name in the array takes priority over later ones that also exist.
            if (col > 0) break;
        }

        return col;
    }

    /**
     * Filter the ProjectList for the portfolio BO, removing the
     * project wbsId's that the user is not allowed to see.
     */
    public static void filterProjPortfolio(PrmRowSet rowset, PRequest req)
    {
        if ( !securityEnabled() ) return;

        if ( isSuperUser(req) ) return;

        ObjectId userId = (req == null) ? null : req.getUserId();

        try
        {
            // Without a ProjectList column the rowset is left untouched.
            int col = rowset.getColumnIndex("ProjectList");

            // ProjectList column wasn't present.
            if ( col == 0 ) return;

            AbstractUserPrivsCache upc=ServerUserPrivsCache.getServerUserPrivsCache();

            Integer uid=userId.toInteger();
            Collection<String> roots = upc.getUserRootNodes(req, uid);

            rowset.beforeFirst();

            while ( rowset.next() )
            {
                StringBuilder filteredWbsIds=new StringBuilder(64);
                String projList = rowset.getString(col);
                if (projList != null && projList.trim().length() != 0)
                {
                    // Ids are checked one by one and kept ones rejoined in their original order.
                    // "10,11,12" with only 11 visible becomes "11", and with none visible it
                    // becomes empty. Null or blank lists are left as they are.
                    String[] wbses = projList.split(",");
                    String comma = "";
                    for (String objId : wbses)
                    {
                        if ( upc.userHasAccess(req, uid, objId, roots) )
                        {
                            filteredWbsIds.append(comma);
                            comma = ",";
                            filteredWbsIds.append(objId);
                        }
                    }

                    rowset.updateString(col, filteredWbsIds.toString());
                }
            }

            rowset.beforeFirst();
        }
        catch (Exception e)
        {
            // An error leaves rows already rewritten as they are, and the rest keep their full
            // lists.
            LoggerFactory.getLogger(SecurityHelper.class).error(e.getMessage(), e);
        }
    }
 
    /**
     * Overrides the configured setting; securityEnabled() then returns this value without reading
     * the setting.
     */
    public static void securityEnabled( boolean enabled )
    {
        s_security = enabled ? 1 : -1;
    }

    public static boolean securityEnabled()
    {
        // The Security.Disabled setting is read once, on the first call, unless the setter above
        // ran first.
        if (s_security == 0)
        {
            s_security = SystemFacadeFactory.getSystemFacade().getBooleanSetting("Security.Disabled", false) ? -1 : +1;
        }

        return s_security==1;
    }

    
    //add additional filter on SecureCodeFlag column to resource code tables
    //unless the user has global privilege 106
    public static String filterOutSecureCodes( PRequest req, String filter )
    {
        // The condition is prepended only when the user lacks the global privilege; otherwise the
        // filter is returned unchanged.
        if(!ServerUserPrivsCache.getServerUserPrivsCache().
                userHasGlobalPriv(req.getUserId().toInteger(), "106"))
        {
            filter=SecurityHelper.prependConditionToFilter("SecureCodeFlag <> 'Y'", filter);
        }
        return filter;
   
    }

    public static String filterOutResources( PRequest req, Integer filterType, String filter, String projectResourceFilter, boolean bUseRcrcTablePrefix )
    {
        Integer userId = req.getUserId().toInteger();
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        Collection<String> resourceRootNodes = upc.getRootResourceNodes(userId);    
        
        // && binds tighter than ||, so either non-empty root nodes or a non-empty project filter
        // enters this branch.
        if ( resourceRootNodes != null && !resourceRootNodes.isEmpty() || 
            ( projectResourceFilter != null && projectResourceFilter.length() != 0) )
        {       
            String securityCondition = "";
            String projResFilter = projectResourceFilter;
                
            if (filterType == null)
            {
                // The "ALL_RESOURCE_NODES" entry means no resource restriction, so the filter is
                // returned as is.
                if ( resourceRootNodes.contains("ALL_RESOURCE_NODES") )
                {
                    return filter;
                }
                securityCondition = getResourceSecurityFilter(req, bUseRcrcTablePrefix);
            }
            else if (PRequestOptionItem.RSRC_FILTER_PROJECT_RSRC_OR_USER_RSRC.equals(filterType))
            {
                if ( resourceRootNodes.contains("ALL_RESOURCE_NODES") )
                {
                    return filter;
                }
                String rsrcFilter = "";
                if ( !resourceRootNodes.isEmpty())
                {
                    rsrcFilter = getResourceSecurityFilter(req, bUseRcrcTablePrefix);
                }
                
                StringBuilder sbFilter = new StringBuilder();
                sbFilter.append('(');
                if ( rsrcFilter.length() > 0 )
                    sbFilter.append(rsrcFilter);
                
                // Length above 1 means something follows the "(", so " OR " is only placed between
                // two parts.
                if ( sbFilter.length() > 1 && projResFilter.length() > 0 )
                {
                    sbFilter.append(" OR ");
                }
                
                if ( projResFilter.length() > 0 )
                {
                    sbFilter.append(projResFilter);
                }
                sbFilter.append(')');
                
                // "()" has length 2, so an empty pair gives no condition. With rsrcFilter "A" and
                // projResFilter "B" the condition is "(A OR B)".
                if ( sbFilter.length() > 2)
                {
                    securityCondition = sbFilter.toString();
                }
            }
            else if ( PRequestOptionItem.RSRC_FILTER_PROJECT_RSRC_ONLY.equals(filterType) )
            {
                // Any other filterType leaves securityCondition empty, and the filter is returned
                // unchanged below.
                securityCondition = projResFilter;
            }
            
            // no security condition, leave the filter unchanged.
            if (securityCondition.length() == 0) 
            {
                return filter; 
            }
                
            return SecurityHelper.prependConditionToFilter(securityCondition, filter);   
        }
            
        // User has no resource security ids. 
        // Let's just do something quick that will retrieve zero rows.
        
        if ( req.getRequestOptions() == null)
        {
            // Without request options the whole filter, order by included, is replaced by "1=2".
            return "1=2";
        }
        StringBuffer sql = new StringBuffer(128);
        String orderBy="";

        // keep the order by clause at the end of the filter
        Matcher orderByMatcher = ORDER_BY.matcher(filter.toLowerCase());
        // Indices found in the lower-cased copy are cut from the original filter, so the order by
        // keeps its case. For "x=1 order by name" the match starts at 4, giving orderBy "order by
        // name" and a result of "((1=2) and (x=1 )) order by name".
        int iOrderBy=orderByMatcher.find() ? orderByMatcher.start() : -1;
        if ( iOrderBy != -1 )
        {
            orderBy=filter.substring(iOrderBy);
            filter = filter.substring(0, iOrderBy);
        }
        // The original conditions stay but are ANDed with 1=2, so no row matches. An empty filter
        // gives "(1=2)".
        if ( filter.trim().length() > 0 )
        {
            sql.append("((1=2) and (");
            sql.append(filter);
            sql.append(")) ");
        }
        else
        {
            sql.append("(1=2)");
        }
        
        sql.append(orderBy);
        return sql.toString();
    }

    //returns the users who have projects opened exclusively
    //in other sessions, keyed by project id.
    public static Map<String,String> getExclusiveOpenedProjectsUserInfo( PRequest req )
    {

        Map<String,String> exclusiveInfo = new HashMap<String,String>();
       
        LDBEngine engine = null;
        
        try 
        {     
            engine =
                BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
            // The leased connection is given back in the finally block below.
            engine.leaseConnection(true);
            // Without a session id the map is returned empty.
            if (req.getUSessionId() != null)
            {
                // Rows from the caller's own session are excluded by the session_id test.
                PrmRowSet prs = engine.executeSelect(
                     "select projshar.proj_id,users.actual_name from projshar,sys_login,users where projshar.access_level = 2 AND projshar.session_id <>  ? AND "
                         + "projshar.session_id = sys_login.login_id and sys_login.user_name = users.user_name",
                     new PrmBindParam[] { new PrmBindParam(4,
                                                           Integer.valueOf(req.getUSessionId().intValue())) });
               
                prs.beforeFirst();
                while ( prs.next() )
                {
                    // A project listed more than once keeps the user name from the last row read.
                    exclusiveInfo.put(prs.getString(1), prs.getString(2));
                }

                prs.close();
            }
        }
        catch (Exception e) 
        {
            // On failure the map holds whatever was read before the error.
            LoggerFactory.getLogger(SecurityHelper.class).error("Failed to retrieve exlusive project user info", e);
        }
        finally
        {
           try
            {
                if (engine != null)
                {
                    // A failure to release the connection is ignored, so the map is still
                    // returned.
                    engine.releaseConnection();
                }
            }
            catch (PhoenixException boe)
            {
                // Ignore
            }
        }    
        return exclusiveInfo;
    }  
}
