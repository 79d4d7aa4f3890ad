package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityFilter;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bo.security.BoSecurityException;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.filterparser.tree.TokenStringBuilder;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * DAO for Activity. It checks WBS-scoped privileges for create, update and delete. For API
 * requests that ask for it, loads are narrowed to the user's team member activity filters, open
 * WBS nodes and privileges.
 */
public class ServerActivityDAO
    extends ServerDAOImpl<Activity>
{
    /**
     * Fields loaded for each candidate activity filter. Of these, buildUserFilter matches on
     * ActivityFilterId and the query text comes from FilterCriteria.
     */
    private static final String ACTIVITY_FILTER_LOADED_FIELDS = StrUtil.toCSV(
            ActivityFilterDef.FLD_ActivityFilterName,
            ActivityFilterDef.FLD_AccessLevel,
            ActivityFilterDef.FLD_ShowInToolbar,
            ActivityFilterDef.FLD_FilterCriteria,
            ActivityFilterDef.FLD_ActivityFilterId,
            ActivityFilterDef.FLD_AssociatedUsers,
            ActivityFilterDef.FLD_UserId,
            ActivityFilterDef.FLD_ActivityFilterUserNameArray,
            ActivityFilterDef.FLD_UserName,
            ActivityFilterDef.FLD_FilterType,
            ActivityFilterDef.FLD_ActivityFilterUserIdArray);
    /**
     * Only VT_TMUSER_FILTER filters with a null UserId are candidates, so filters owned by a user
     * are never matched against the user's list.
     */
    private static final String STATUSER_ACTIVITY_FILTER_STRING =
            "(viewpref.view_pref_type IN ('VT_TMUSER_FILTER')) AND (UserId is NULL)";

    /**
     * Default constructor
     */
    public ServerActivityDAO()
    {
        setClass(Activity.class);
    }

    /**
     * A null WBS context throws rather than returning false. The privilege checked depends on
     * whether the activity already has actuals.
     */
    @Override
    public boolean canUserDeleteBusinessObject(
            PRequest req, 
            ObjectId objId,
            ObjectId wbsContextId) 
        throws PhoenixException
    {
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        ObjectId userId = req.getUserId();
        
        if (wbsContextId == null)
        {
            //We always require a WbsId in order to determine if this User has permission to define Activity
            //since this is how we segregate users to various WBS\EPS\Nodes
            throw new PhoenixException("Null WbsContextId passed to canUserDeleteObject for activity objectId: " + objId);
        }
        
        /*
         * Activities with actuals need a different delete privilege
         * than activities without actuals.
         */
        if(SecurityHelper.activityHasActuals(req, objId))
            return upc.userHasPrivOnWbs(
                    req, 
                    userId.toInteger(), 
                    wbsContextId.toString(), 
                    "67" //DELETE_ACTIVITIES_ACTUALS
            );
        
        else
            return upc.userHasPrivOnWbs(
                    req, 
                    userId.toInteger(), 
                    wbsContextId.toString(), 
                    "66" //DELETE_ACTIVITIES
            );

    }
    
    /**
     * When the rowset carries ActivityCode, the separate code privilege is checked first, and a
     * refusal throws instead of returning false. Otherwise, or after that passes, the create rule
     * decides, so an update needs both.
     */
    @Override
    public boolean canUserUpdateBusinessObject(
            PRequest req, 
            ObjectId objId,
            PrmRowSet rowset,
            ObjectId wbsContextId) 
        throws PhoenixException
    {
        if (wbsContextId == null)
        {
            //We always require a WbsId in order to determine if this User has permission to define Activity
            //since this is how we segregate users to various WBS\EPS\Nodes
            throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for "+
                    ActivityDef.ACTIVITY_BO_NAME);
        }

        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        
        /*
         * Changing the activity code needs its own privilege.
         */    
        if(rowset.columnExists(ActivityDef.FLD_ActivityCode)
                && !upc.userHasPrivOnWbs(
                        req,
                        req.getUserId(),
                        wbsContextId,
                        "145" //WRITE_ACT_FACTIVITY_CODE_ASSIGNMENT
                      ) )
        {
            // The message is localized with the request's language, country and variant, and the
            // user id fills the format argument.
            throw new BoSecurityException(
                StringLocalizerFactory.getStringLocalizer(new Locale(req.getLanguage(),
                                                                     req.getCountry(),
                                                                     req.getVariant()))
                                      .getFormattedLocalString("err.security.canteditactid",
                                                               req.getUserId().toString()));
        }

        /*
         * Editing needs the same privilege as creating.
         */
        return canUserCreateBusinessObject(req, rowset, wbsContextId);
    }
    
    /**
     * Can the User create the passed Activity?
     *
     * Creating and editing both need the Define Activity privilege.
     * 
     * @param req the user's request object
     * @param prmRowSet the object holding the data for the activity
     * @param wbsContextId the WBS to which the new object is relative
     */ 
    @Override
    public boolean canUserCreateBusinessObject(
            PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId)
        throws PhoenixException
    {
        ServerUserPrivsCache m_upc = ServerUserPrivsCache.getServerUserPrivsCache();

        if (wbsContextId == null)
        {
            //We always require a WbsId in order to determine if this User has permission to define Activity
            //since this is how we segregate users to various WBS\EPS\Nodes
            throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for "+
                    ActivityDef.ACTIVITY_BO_NAME);
        }

        return m_upc.userHasPrivOnWbs(
                req, 
                req.getUserId(), 
                wbsContextId, 
                "20" //DEFINE_ACTIVITIES
        );
    }
    
    /**
     * For API requests that ask for it, restricts the loaded activities by the user's
     * team member activity filters, open WBS nodes and privileges.
     */
    @Override
    public PrmRowSet loadPrmRowSet(PTransaction pTran, String fields, String filter) throws PhoenixException
    {
        // This path runs only for API requests whose APPLY_USER_FILTER option is exactly
        // Boolean.TRUE. A missing option or any other value takes the plain load at the end.
        if (isFromAPI(pTran) && pTran.getRequest().getRequestOptions() != null
                && Boolean.TRUE.equals(pTran.getRequest().getRequestOptions()
                        .getOption(PRequestOptionItem.APPLY_USER_FILTER)))
        {
            // Super users skip the OBS check and get a broader WBS clause below.
            final boolean isSuperAdmin = SecurityHelper.isSuperUser(pTran.getRequest());
            final Integer userId = pTran.getUserId().toInteger();
            // if not admin check if any assigned obs
            if (!isSuperAdmin)
            {
                // only admin or user with obs assigned calls through
                String[] obsProfiles = ServerUserPrivsCache.getServerUserPrivsCache().getUserObsProfiles(userId);
                // A non-super user with no OBS profiles sees nothing, and no activity query is
                // run.
                if (obsProfiles == null || obsProfiles.length == 0)
                {
                    return createEmptyRow();
                }
            }
            // check for team member filters
            User user = ServerDAOFactory.getInstance().getDAO(User.class)
                    .load(PTransactionFactory.createPTransaction(pTran.getRequest(), false),
                    UserDef.FLD_TeamMemberActivityFilters, pTran.getUserId());
            // The user is loaded in a new transaction with only TeamMemberActivityFilters. No
            // filters, or none that match, give empty conditions.
            String userFilterConditions = buildUserFilter(pTran, user);

            // Empty conditions mean no activities rather than all activities. The user filter is
            // mandatory on this path.
            if (StrUtil.isEmpty(userFilterConditions))
            {
                return createEmptyRow();
            }
            userFilterConditions = ConstructSQLUtil.reConstructWhereClause(userFilterConditions);

            StringBuilder userFilter = new StringBuilder();
            if (isSuperAdmin)
            {
                // Super users are limited to activities on open WBS nodes of projects whose
                // orig_proj_id is null.
                String superAdminFilter =
                        "exists (select projwbs.wbs_id from projwbs where projwbs.status_code  =  'WS_Open' and  task.wbs_id = projwbs.wbs_id) "
                                + "and (task.wbs_id in (select WBS_ID from projwbs where status_code ='WS_Open')) and (task.proj_id in( select proj_id from project where orig_proj_id is null)) ";
                userFilter.append(superAdminFilter).append(" and (").append(userFilterConditions).append(")");
            }
            else
            {
                // Other users are limited to open WBS nodes of projects linked through obsproj to
                // an OBS node assigned to them in userobs.
                String obsWhereClause =
                        " select projwbs.wbs_id from projwbs, obsproj, userobs "
                                + " where projwbs.status_code = 'WS_Open' and projwbs.proj_id = obsproj.proj_id  "
                                + "and   obsproj.obs_id = userobs.obs_id and  userobs.user_id = " + userId;
                userFilter.append("(task.wbs_id in ( ").append(obsWhereClause).append(" )) and (")
                        .append(userFilterConditions).append(")");
            }

            // The caller's filter is kept and ANDed with the user filter. The parentheses stop an
            // OR in either part from widening the result: "a OR b" becomes "(a OR b) AND ( ... )".
            if (StrUtil.isEmpty(filter))
            {
                filter = userFilter.toString();
            }
            else
            {
                filter = "(" + filter + ") AND ( " + userFilter + " ) ";
            }

            // WbsId is needed for the per-row privilege check below. If the caller did not ask for
            // it, it is added here and removed again before returning.
            boolean isWbsIdPresent = fields.contains(ActivityDef.FLD_WbsId);
            if (!isWbsIdPresent)
            {
                fields += "," + ActivityDef.FLD_WbsId;
            }
            PrmRowSet rowSet = super.loadPrmRowSet(pTran, fields, filter);
            try
            {
                // drop activities on WBS nodes where the user may not define activities
                PRequest request = pTran.getRequest();
                ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
                // Rows on a WBS where the user lacks "20", the code used as DEFINE_ACTIVITIES in
                // the create check, are dropped. The cursor is stepped back after each deletion
                // before next() advances again.
                while (rowSet.next())
                {
                    if (!upc.userHasPrivOnWbs(request, userId,
                            rowSet.getString(ActivityDef.FLD_WbsId), "20"))
                    {
                        rowSet.deleteRow();
                        rowSet.previous();
                    }
                }
            }
            catch (PrmRowSetException exp)
            {
                // Row-set failures are rethrown with the combined filter in the message.
                throw new PhoenixException("Failed to filter user activities for " + filter, exp);
            }
            if (!isWbsIdPresent)
            {
                rowSet.removeColumn(ActivityDef.FLD_WbsId);
            }
            return rowSet;
        }
        return super.loadPrmRowSet(pTran, fields, filter);
    }

    /**
     * Constructs and returns an empty PrmRowSet, used when the user may see no activities
     * 
     * @return {@link PrmRowSet}
     * @throws PhoenixException
     */
    private PrmRowSet createEmptyRow() throws PhoenixException
    {
        // Returned when the user may see nothing: one ActivityId column and no rows, so callers
        // still get a column layout.
        PrmRowSet rowSet = new PrmRowSet();
        try
        {
            rowSet.appendField(ActivityDef.FLD_ActivityId, 4007);
        }
        catch (PrmRowSetException e)
        {
            throw new PhoenixException("Error while adding the column " + ActivityDef.FLD_ActivityId, e);
        }
        return rowSet;
    }

    /**
     * Returns if the request is from API
     * 
     * @param pTran
     * @return boolean
     */
    protected boolean isFromAPI(PTransaction pTran)
    {
        // Any value of the API option counts, including FALSE; only its presence is tested.
        PRequestOptions options = pTran.getRequest().getRequestOptions();
        return options != null && options.getOption(PRequestOptionItem.API) != null;
    }

    /**
     * Returns the filter conditions built from the 'TeamMemberActivityFilters' of the user
     * 
     * @param pTran PTransaction
     * @param user User BO
     * @return String
     * @throws PhoenixException
     */
    private String buildUserFilter(PTransaction pTran, User user) throws PhoenixException
    {

        // The user field holds a comma-separated list of filter ids. Whitespace is stripped before
        // splitting, so "12, 15" yields "12" and "15".
        String commaSeparatedFilters = (String) user.getValue(UserDef.FLD_TeamMemberActivityFilters);

        // Stays null for a null or blank list; the caller treats that like an empty string.
        String userFilter = null;

        if (commaSeparatedFilters != null && commaSeparatedFilters.trim().length() != 0)
        {
            String[] userFilterIds = commaSeparatedFilters.replaceAll("\\s", "").split(",");

            ActivityFilter[] allFilters =
                    ServerDAOFactory.getInstance().getDAO(ActivityFilter.class)
                            .load(pTran, ACTIVITY_FILTER_LOADED_FIELDS,
                            STATUSER_ACTIVITY_FILTER_STRING, null, null);

            // No candidate filters gives an empty string, which leads the caller to return an
            // empty rowset.
            if (allFilters == null)
            {
                return "";
            }

            // The same filter object is kept once even if its id is listed more than once.
            Set<ActivityFilter> appliedFilters = new HashSet<ActivityFilter>();
            for (ActivityFilter fil : allFilters)
            {
                for (String uf : userFilterIds)
                {
                    // Ids are compared as strings, so the listed id must equal the filter id's
                    // toString exactly.
                    if (fil.getValue(ActivityFilterDef.FLD_ActivityFilterId).toString().equals(uf))
                    {
                        appliedFilters.add(fil);
                    }
                }
            }

            userFilter = createUserActivityFilterQuery(appliedFilters);
        }

        return userFilter;
    }

    /**
     * Returns the user filter to be appended to load query
     * 
     * @param filters Collection<ActivityFilter>
     * @return String - Query conditions
     * @throws PhoenixException
     */
    private String createUserActivityFilterQuery(Collection<ActivityFilter> filters) throws PhoenixException
    {
        // Each non-blank criteria is wrapped in parentheses and joined with AND, like (c1) AND
        // (c2), so a row must meet every selected filter. The HashSet gives no fixed order of the
        // parts.
        TokenStringBuilder buff = new TokenStringBuilder();

        for (ActivityFilter filter : filters)
        {
            String filterString = StrUtil.trim((String) filter.getValue(ActivityFilterDef.FLD_FilterCriteria));

            // Blank criteria add nothing, not even an AND. If all are blank the result is empty,
            // which the caller treats as no access.
            if (!StrUtil.isEmpty(filterString))
            {
                if (buff.length() > 0)
                {
                    String sOperator = "AND";
                    buff.append(sOperator);
                }

                buff.append('(');
                buff.append(filterString);
                buff.append(')');
            }
        }

        return buff.toString();
    }
}
