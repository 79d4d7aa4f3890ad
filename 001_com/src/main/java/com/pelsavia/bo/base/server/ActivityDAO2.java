/*
 * Guards and loads Activity records for one database. The create, update and delete checks ask the
 * per-database user privilege cache whether the requesting user holds a given code on the WBS
 * context, and delete and update add a lock check or an activity-code check. For API requests that
 * enable the user-filter option, loadPrmRowSet narrows the load. It makes sure WbsId is fetched,
 * returns an empty row set when a non-super user has no OBS ids or no filter criteria, and builds
 * a SQL filter from the user's team member activity filters. It then deletes each loaded row on
 * whose WBS the user lacks code "20". All other requests go straight to the base loader.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityFilter;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bo.security.BoSecurityException;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.query.SqlBuilder;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
* DAO object for Activity object.
*/
public class ActivityDAO2 extends ServerDAOImpl<Activity>
{
  public ActivityDAO2()
  {
    // Binds this DAO to the Activity business object so the inherited loaders build that type.
    setClass(Activity.class);
  }

  /**
   * The code checked depends on whether the activity has task assignments: "67" when it does, "66"
   * when it doesn't. In both cases the owning WBS must also be unlocked. A null WBS context throws
   * instead of returning false.
   */
  @Override
  public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId)
    throws PhoenixException
  {
    String        dbid = req.getDBID();
    ServerWbsHierCache whc  = ServerWbsHierCache.getCache(dbid);
    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(dbid);
    ObjectId      userId = req.getUserId();

    if (wbsContextId == null)
      throw new PhoenixException("Null WbsContextId passed to canUserDeleteObject");

    if (SecurityHelper2.hasTaskAssignments(req, objId)) // Has res assignments
    {
      return (!SecurityHelper2.isOwningWbsLocked(req, whc, wbsContextId) &&
              upc.userHasPrivOnWbs(req, userId.toInteger(), wbsContextId.toString(), "67"));
    }
    else
    {
      return (!SecurityHelper2.isOwningWbsLocked(req, whc, wbsContextId) &&
              upc.userHasPrivOnWbs(req, userId.toInteger(), wbsContextId.toString(), "66"));
    }
  }

  /**
   * If the request carries the activity code column, code "145" on the WBS is also required, and
   * lacking it raises a BoSecurityException rather than returning false. The final answer comes
   * from canUserCreateBusinessObject, so an update here also needs code "20".
   */
  @Override
  public boolean canUserUpdateBusinessObject(PRequest   req,
                                             ObjectId   objId,
                                             PrmRowSet   rowset,
                                             ObjectId   wbsContextId)
    throws PhoenixException
  {
    if (wbsContextId == null)
      throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " + ActivityDef.ACTIVITY_BO_NAME);

    String dbid = req.getDBID();
    ServerUserPrivsCache  upc = ServerUserPrivsCache.getServerUserPrivsCache(dbid);

    if (rowset.columnExists( ActivityDef.FLD_ActivityCode ) &&
        !upc.userHasPrivOnWbs( req, req.getUserId(), wbsContextId, "145"))
    {
      // The message is localized with the request's language, country and variant, and it is
      // formatted with the user id.
      throw new BoSecurityException( StringLocalizerFactory.getStringLocalizer(new Locale(req.getLanguage(), req.getCountry(), req.getVariant())).getFormattedLocalString("err.security.canteditactid", req.getUserId().toString()));
    }

    return canUserCreateBusinessObject(req, rowset, wbsContextId);
  }

  /**
   * Creation needs only code "20" on the WBS context. A null context is treated as an error, not a
   * denial.
   */
  @Override
  public boolean canUserCreateBusinessObject(PRequest  req, PrmRowSet  prmRowSet, ObjectId wbsContextId)
                    throws PhoenixException
  {
    String                dbid     = req.getDBID();
    ServerUserPrivsCache  m_upc    = ServerUserPrivsCache.getServerUserPrivsCache(dbid);


    if (wbsContextId == null)
      throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " + ActivityDef.ACTIVITY_BO_NAME);

      return m_upc.userHasPrivOnWbs( req, req.getUserId(), wbsContextId, "20");
  }

  @Override
  public PrmRowSet loadPrmRowSet(PTransaction pTran, String fields, String filter) throws PhoenixException {
      // Only API requests with APPLY_USER_FILTER enabled take the filtered path. Everything else,
      // including a request with null options, goes to the base loader at the end.
      if (isApiRequest(pTran)) {
      PRequestOptions requestOptions = pTran.getRequest().getRequestOptions();
      if (requestOptions != null && requestOptions.isOptionEnabled(PRequestOptionItem.APPLY_USER_FILTER)) {
        boolean isSuperAdmin = com.pelsavia.bo.security.SecurityHelper2.isCurrentUserSuperUser(pTran.getRequest());
        Integer userId = pTran.getUserId().toInteger();
        // adding WbsId to the field list
        boolean isWbsIdFieldRequested = fields.matches(".*\\b" + ActivityDef.FLD_WbsId + "\\b.*");
        if (!isWbsIdFieldRequested) {
          fields = fields + "," + ActivityDef.FLD_WbsId;
        }
  
        boolean isWbsIdPresent = fields.contains(ActivityDef.FLD_WbsId);
        if (!isWbsIdPresent) {
          fields = fields + "," + ActivityDef.FLD_WbsId;
        }
  
        // A non-super user with no OBS ids gets an empty result before any user or filter lookup
        // is made.
        if (!isSuperAdmin) {
          Set<String> userObsId = ServerUserPrivsCache.getCacheData(pTran.getRequest().getDBID())
              .getUserObsIds(userId);
          if (userObsId == null || userObsId.isEmpty())
            return emptyRowSet();
        }
  
        String userLoadFields = UserDef.FLD_TeamMemberActivityFilters + ","
            + UserDef.FLD_TeamMemberActivityFiltersJoin;
        // Loads only the user's two team member filter fields, through a separate transaction
        // built from the same request.
        User user = (User) ServerDAOFactory.getInstance().getDAO(User.class).load(
            PTransactionFactory.createPTransaction(pTran.getRequest(), false, false), userLoadFields,
            pTran.getUserId());
  
        String userFilterConditions = buildUserFilterConditions(pTran, user);
        // A user with no usable filter criteria gets nothing back, not an unfiltered list.
        if (StrUtil.isEmpty(userFilterConditions)) { // this catches empty string as well
          return emptyRowSet();
        }
  
        // This flag is passed on to the where-clause rewrite in loadFilteredRowSet.
        boolean retrieveMilestoneActivities = requestOptions
            .isOptionEnabled(PRequestOptionItem.USER_FILTERED_MILESTONE_ACTIVITIES);
  
        PrmRowSet rowSet = loadFilteredRowSet(pTran, fields, filter, isSuperAdmin, userId, userFilterConditions,
            retrieveMilestoneActivities);
  
        // Remove activities that not authorized in that WBS
        try {
          PRequest request = pTran.getRequest();
          ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(request.getDBID());
          // The SQL filter already limits rows by open WBS and OBS, but each remaining row is
          // still checked for code "20" on its own WBS. Rows that fail are removed from the
          // returned set.
          while (rowSet.next()) {
            if (!upc.userHasPrivOnWbs(request, userId, rowSet.getString(ActivityDef.FLD_WbsId),
                "20")) {
              rowSet.deleteRow();
              // Stepping back lets the next call to next() land on the row that moved into the
              // deleted position instead of skipping it.
              rowSet.previous(); // delete row will move to next row
            }
          }
        } catch (PrmRowSetException exp) {
          throw new PhoenixException("Failed to filter user activities for " + filter, exp);
        }
  
        if (!isWbsIdPresent) { // remove temp wbsId for in-memory checks
          rowSet.removeColumn(ActivityDef.FLD_WbsId);
        }
        return rowSet;
      }
    }
    return super.loadPrmRowSet(pTran, fields, filter);
  }

  /**
   * Builds the final where clause in three steps. SqlFilterBuilder first rewrites the user's
   * criteria, the result is wrapped with a super-user or OBS restriction, and any caller filter is
   * ANDed in front. Super users are limited to open WBS nodes in projects whose orig_proj_id is
   * null. Other users are limited to open WBS nodes of projects linked through obsproj to one of
   * their userobs OBS entries.
   */
  private PrmRowSet loadFilteredRowSet(PTransaction pTran, String fields, String filter, boolean isSuperAdmin,
      Integer userId, String userFilterConditions, boolean milestoneOnly) throws PhoenixException {
    // applying user filter conditions on the row set
    userFilterConditions = SqlFilterBuilder.rewriteWhereClause(userFilterConditions, pTran.getRequest().getDBID(),
        milestoneOnly);
    StringBuilder userFilter = new StringBuilder();
    if (isSuperAdmin) {
      StringBuilder superAdminFilter = new StringBuilder();
      superAdminFilter
          .append(
              "exists (select projwbs.wbs_id from projwbs where projwbs.status_code  =  'WS_Open' and  task.wbs_id = projwbs.wbs_id)")
          .append("and (task.wbs_id in (select WBS_ID from projwbs where status_code ='WS_Open'))")
          .append(" and (task.proj_id in( select proj_id from project where orig_proj_id is null))  ");
      userFilter.append(superAdminFilter).append(" and (").append(userFilterConditions).append(")");
    } else {
      StringBuilder obsWhereClause = new StringBuilder();
      obsWhereClause.append(" select projwbs.wbs_id from projwbs, obsproj, userobs  where projwbs.status_code = 'WS_Open'")
          .append(" and  projwbs.proj_id = obsproj.proj_id  and   obsproj.obs_id = userobs.obs_id and  userobs.user_id = ")
          .append(userId);
      userFilter.append("(task.wbs_id in ( ").append(obsWhereClause).append(" ))and (").append(userFilterConditions)
          .append(")");
    }

    String queryFilter = null;
    // With caller filter "proj_id = 5" the query filter becomes "(proj_id = 5) AND ( <user filter>
    // ) ". With an empty filter the user filter is used alone.
    if (StrUtil.isEmpty(filter)) {
      queryFilter = userFilter.toString();
    } else {
      queryFilter = new StringBuilder().append("(").append(filter).append(") AND ( ").append(userFilter).append(" ) ")
          .toString();
    }
    return super.loadPrmRowSet(pTran, fields, queryFilter);

  }

  /**
   * Returns a row set with no rows and a single ActivityId column, so callers get a well-formed
   * empty result rather than null.
   */
  private PrmRowSet emptyRowSet() throws PhoenixException {
    PrmRowSet rowSet = new PrmRowSet();
    try {
      rowSet.appendField(ActivityDef.FLD_ActivityId, 4007);
      return rowSet;
    } catch (PrmRowSetException e) {
      throw new PhoenixException("Error while adding the column " + ActivityDef.FLD_ActivityId, e);
    }
  }

  /**
   * @return true if this request is an API request
   */
  protected boolean isApiRequest(PTransaction pTran) {
    PRequestOptions options = pTran.getRequest().getRequestOptions();
    // Only the presence of the API option matters, not its value.
    return (options != null && options.getOption(PRequestOptionItem.API) != null);
  }

  /**
   * @return the criteria of the user's team member activity filters, joined by the user's join operator
   */
  private String buildUserFilterConditions(PTransaction pTran, User user) throws PhoenixException {
    String commaSeparatedFilters = (String) user.getValue(UserDef.FLD_TeamMemberActivityFilters);
    String joinOperator = null;
    try {
      // A failure reading the join field, or an empty value, falls back to AND through the finally
      // block.
      joinOperator = (String) user.getValue(UserDef.FLD_TeamMemberActivityFiltersJoin);
    } catch (Exception e) {
      // join operator unavailable; the default below applies
    } finally {
      if (StrUtil.isEmpty(joinOperator)) {
        joinOperator = "AND"; // default to AND in case of failure
      }
    }
    String userFilter = null;

    if (commaSeparatedFilters != null && commaSeparatedFilters.trim().length() != 0) {
      // All whitespace is stripped before splitting, so " 3, 7" yields the ids "3" and "7".
      String[] userFilterIds = commaSeparatedFilters.replaceAll("\\s", "").split(",");
      ActivityFilter[] allFilters;

      // All ownerless filters of type VT_TMUSER_FILTER are loaded in one query and then matched in
      // memory against the user's ids, by comparing each filter id as a string.
      allFilters = (ActivityFilter[]) ServerDAOFactory.getInstance().getDAO(ActivityFilter.class).load(pTran,
      		filterFields,
               "(viewpref.view_pref_type = 'VT_TMUSER_FILTER') AND (UserId is NULL)"                  
                  , null);

      if (allFilters == null) {
        return "";
      }

      // Because the same filter object is added for each matching id, the set keeps a filter once
      // even if its id is listed twice.
      Set<ActivityFilter> appliedFilters = new HashSet<>();
      for (ActivityFilter fil : allFilters) {
        for (String uf : userFilterIds) {
          if (fil.getValue(ActivityFilterDef.FLD_ActivityFilterId).toString().equals(uf)) {
            appliedFilters.add(fil);
          }
        }
      }

      userFilter = joinFilterCriteria(appliedFilters, joinOperator);
    }
    return userFilter;
  }

  /**
   * Wraps each non-blank criterion in parentheses and puts the join operator between them. For
   * example, "a=1" and "b=2" with AND become (a=1), then AND, then (b=2). The set's iteration
   * order decides the sequence, and if no criterion is usable the result is an empty string.
   */
  private String joinFilterCriteria(Collection<ActivityFilter> filters, String joinOperator) throws PhoenixException {
    SqlBuilder buff = new SqlBuilder();
    for (ActivityFilter filter : filters) {
      String filterString = StrUtil.trim((String) filter.getValue(ActivityFilterDef.FLD_FilterCriteria));
      if (!StrUtil.isEmpty(filterString) && filterString != null && filterString.length() > 0) {
        if (buff.length() > 0)
          buff.append(joinOperator);
        buff.append('(');
        buff.append(filterString);
        buff.append(')');
      }
    }
    return buff.toString();
  }

  /**
   * Field list for the shared filter load in buildUserFilterConditions. It must include
   * FilterCriteria and ActivityFilterId, which that method reads.
   */
  private static final String filterFields = ActivityFilterDef.FLD_ActivityFilterName + "," + ActivityFilterDef.FLD_AccessLevel + ","
                            + ActivityFilterDef.FLD_ShowInToolbar + ","
                            + ActivityFilterDef.FLD_FilterCriteria + ","
                            + ActivityFilterDef.FLD_ActivityFilterId + ","
                            + ActivityFilterDef.FLD_AssociatedUsers + ","
                            + ActivityFilterDef.FLD_UserId + ","
                            + ActivityFilterDef.FLD_ActivityFilterUserNameArray + ","
                            + ActivityFilterDef.FLD_UserName + ","
                            + ActivityFilterDef.FLD_FilterType + ","
                            + ActivityFilterDef.FLD_ActivityFilterUserIdArray;
}
