package com.pelsavia.bo.remotable;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.util.sql.CommCenterQueryParam;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.events.enm.ProjectStatus;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmStoredProcParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * A helper class for queries that are run directly against the database.
 */
public class SpecialQueryHelper {
    private static final String projectFilterClause = " and projwbs.proj_id = project.proj_id"
            + " and project.orig_proj_id is null and status_code <> '" + ProjectStatus.REQUESTED.getDbValue()
            + "'";


    /**
     * Marks a project as opened by creating a PROJSHAR record for the user.
     *
     * @param req         user request
     * @param wbsId       project root wbs of the project to open
     * @param usessionId  user's session id
     * @param accessLevel desired access level
     * @return number of affected rows
     * @throws PhoenixException if a failure occurs
     */
    public static int markProjectAsOpened(final PRequest req, final ObjectId wbsId, final ObjectId usessionId,
                                          final ProjectAccessLevel accessLevel) throws PhoenixException {
        int count;
        LDBEngine engine = null;
        PreparedStatement stmt = null;

        try {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            engine.leaseConnection(false);

            // if not opening at SHARED, EXCLUSIVE or READONLY, only remove the
            // PROJSHAR records of this project for the requesting session.
            //
            if (accessLevel != ProjectAccessLevel.SHARED &&
                    accessLevel != ProjectAccessLevel.EXCLUSIVE &&
                    accessLevel != ProjectAccessLevel.READONLY) {
                stmt = engine
                        .prepareStatement("delete from projshar where session_id = ?"
                                + " and proj_id in (select projwbs.proj_id from projwbs where " +
                                "projwbs.proj_node_flag='Y' and projwbs.wbs_id = ?)");

                stmt.setInt(1, usessionId.getPrimaryKeyValue());
                stmt.setInt(2, wbsId.getPrimaryKeyValue());
                count = stmt.executeUpdate();
            } else {
                // opening at SHARED, EXCLUSIVE or READONLY: wipe out any existing
                // PROJSHAR records for the requesting session.
                //
                stmt = engine.prepareStatement("delete from projshar where session_id=?");
                stmt.setInt(1, usessionId.getPrimaryKeyValue());
                stmt.executeUpdate();

                // now insert exactly one PROJSHAR record at the requested access level
                //
                PrmStoredProcParam[] psp = new PrmStoredProcParam[]{
                        new PrmStoredProcParam(Types.INTEGER, wbsId.getPrimaryKeyObject()),
                        new PrmStoredProcParam(Types.INTEGER, accessLevel.rawValue()),
                        new PrmStoredProcParam(Types.INTEGER, usessionId.getPrimaryKeyObject()),
                        new PrmStoredProcParam(Types.INTEGER)
                };
                engine.executeStatement("projshar_insert", psp);
                count = ((Number) psp[3].getReturnValue()).intValue();
                if (count < 0) {
                    throw new PhoenixException("Unable to lock project at requested access level");
                }
            }
            return count;
        } catch (MultipartObjectIdException e) {
            throw new PhoenixException("Invalid object id.", e);
        } catch (SQLException ex) {
            String sCall = "params: projshar_insert(" + wbsId + ",0," + usessionId + ")";
            LogFactory.getLogger(SpecialQueryHelper.class).info("Unable to create PROJSHAR record. " + sCall, ex);
            throw new PhoenixException(ex.getMessage(), ex);
        } finally {
            DBCloserUtils.close(stmt);
            try {
                if (engine != null) {
                    engine.releaseConnection();
                }
            } catch (PhoenixException e) { /* we tried*/ }
        }
    }


    /**
     * Marks a project as opened by updating an existing PROJSHAR record for the user.
     *
     * @param req         user request
     * @param projectId   id of the project
     * @param accessLevel access level to set
     * @throws PhoenixException if a failure occurs
     */
    public static void markProjectAsOpenedForImport(final PRequest req, final ObjectId projectId, final int accessLevel) throws PhoenixException
    {
        LDBEngine engine = null;
        PreparedStatement stmt = null;
        String sql = "update projshar set access_level = ? where projshar.proj_id = ? and projshar.session_id IN " +
                "(select usession.session_id from usession " +
                "where usession.user_id = ?)";

        try {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            engine.leaseConnection(false);

            stmt = engine.prepareStatement(sql);
            stmt.setInt(1, accessLevel);
            stmt.setInt(2, projectId.getPrimaryKeyValue());
            stmt.setInt(3, req.getUserId().getPrimaryKeyValue());
            stmt.executeUpdate();

        } catch (MultipartObjectIdException e) {
            throw new PhoenixException("Invalid object id.", e);
        } catch (SQLException ex) {
            String sCall = sql + " params: (" + accessLevel + "," + projectId + "," + req.getUserId() + ")";
            LogFactory.getLogger(SpecialQueryHelper.class).info("Error while updating projshar " + sCall, ex);
            throw new PhoenixException(ex.getMessage(), ex);
        } finally {
            DBCloserUtils.close(stmt);
            try {
                if (engine != null) {
                    engine.releaseConnection();
                }
            } catch (PhoenixException e) { /* we tried*/ }
        }
    }


    /**
     * Get a list of team members along with projects.
     *
     * @param req                 user request
     * @param commCenterParam object containing comma list of proj ids and list type (All teams, Owned teams,
     *                            Assigned teams)
     * @return PrmRowSet of team members with project name and proj id
     */
    public static PrmRowSet getProjectsAndTeamsForCommCenterNew(final PRequest req, CommCenterQueryParam commCenterParam) {

        String projIdList = commCenterParam.getProjIdList();
        String strType = commCenterParam.getStrType();
        boolean includeRsrcAssigned = commCenterParam.getIncludeRsrcAssigned();
        boolean includeOBSAccess = commCenterParam.getIncludeOBSAccess();
        String sProjFilter = "";
        String strRsrcFilter = "";
        String strOwnerFilter = "";
        String strOBSFilter = "";

        StringBuilder licBuffer = new StringBuilder(75);
        licBuffer.append(" IN (select distinct user_id from usereng where db_engine_type in ('");
        licBuffer.append("WU");
        licBuffer.append("','");
        licBuffer.append("WEB_PM");
        licBuffer.append("','");
        licBuffer.append("WEB_RM");
        licBuffer.append("','");
        licBuffer.append("TS");
        licBuffer.append("')) ");
        String sLicenceFilter1 = " AND rsrc.user_id " + licBuffer + " and users.user_id = rsrc.user_id ";

        if (projIdList != null) {
            String invalidProjectFilterSQL = SQLStatementUtil.getORClause("projwbs.proj_id", toIdList(projIdList).split(","));
            sProjFilter = "AND (" + invalidProjectFilterSQL + ")";
        }


        // restrict to the logged in user's resource
        if ("2".equals(strType)) {
            String strUserRsrcId = commCenterParam.getUserRsrcId();
            // the fake resource id is so to make sure it is not used and
            // filter returns null recordset sql server complains if passed
            // strUserRsrcId is " "
            if (strUserRsrcId == null || strUserRsrcId.trim().length() == 0) {
                strUserRsrcId = "-9999";
            }
            strUserRsrcId = toIdList(strUserRsrcId);
            String strUserId = toIdList(commCenterParam.getUserId());

            strRsrcFilter = " AND taskrsrc.rsrc_id=" + strUserRsrcId + " ";
            strOwnerFilter = " AND project.rsrc_id=" + strUserRsrcId + " ";
            strOBSFilter = " AND userobs.user_id=" + strUserId + " ";
        }

        StringBuilder buffer = new StringBuilder(200);
        String newLine = " ";

        if (includeRsrcAssigned) {
            // Assigned resources fetch
            buffer.append("select distinct projwbs.proj_id proj_id, projwbs.wbs_id, projwbs.wbs_name projectname, project.checkout_flag, project.msp_managed_flag, projwbs.status_code, rsrc.rsrc_name lname, rsrc.rsrc_name pname ");
            buffer.append(", rsrc.rsrc_id rsrc_id, rsrc.user_id user_id, rsrc.email_addr email_addr, rsrc.office_phone office_phone, '0' is_owner, rtrim('Assignment') member_type");
            buffer.append(newLine);
            buffer.append("from rsrc, projwbs, project, taskrsrc");
            buffer.append(newLine);
            buffer.append("  where");
            buffer.append(newLine);
            buffer.append("rsrc.rsrc_id=taskrsrc.rsrc_id and taskrsrc.proj_id=project.proj_id");
            buffer.append(newLine);
            buffer.append("and project.proj_id=projwbs.proj_id and projwbs.proj_node_flag='Y'");
            buffer.append(newLine);
            buffer.append(strRsrcFilter);
            buffer.append(newLine);
            buffer.append(sProjFilter);
            buffer.append(newLine);
            buffer.append(newLine);
            buffer.append("union ");
            buffer.append(newLine);
        }

        if (includeOBSAccess) {
            // OBS members fetch
            String sLicenceFilter2 = " AND users.user_id " + licBuffer;
            buffer.append("select distinct projwbs.proj_id proj_id, projwbs.wbs_id, projwbs.wbs_name projectname, project.checkout_flag, project.msp_managed_flag, projwbs.status_code, users.user_name lname");
            buffer.append(",users.actual_name pname, users.user_id rsrc_id, users.user_id user_id, users.email_addr email_addr, users.office_phone office_phone, '0' is_owner, rtrim('OBS') member_type");
            buffer.append(newLine);
            buffer.append("from projwbs,users,userobs,project");
            buffer.append(newLine);
            buffer.append("  where");
            buffer.append(newLine);
            buffer.append("userobs.obs_id=projwbs.obs_id");
            buffer.append(newLine);
            buffer.append("and userobs.user_id=users.user_id");
            buffer.append(newLine);
            buffer.append("and project.proj_id=projwbs.proj_id");
            buffer.append(newLine);
            buffer.append("and projwbs.proj_node_flag='Y'");
            buffer.append(newLine);
            buffer.append(strOBSFilter);
            buffer.append(newLine);
            buffer.append(sProjFilter);
            buffer.append(newLine);
            buffer.append(sLicenceFilter2);
            buffer.append(newLine);
            buffer.append("union ");
            buffer.append(newLine);
        }


        // Project owners fetch
        buffer.append("select distinct projwbs.proj_id proj_id, projwbs.wbs_id, projwbs.wbs_name projectname, project.checkout_flag, project.msp_managed_flag, projwbs.status_code, rsrc.rsrc_name lname, rsrc.rsrc_name pname");
        buffer.append(", rsrc.rsrc_id rsrc_id, rsrc.user_id user_id, rsrc.email_addr email_addr, rsrc.office_phone office_phone, '1' is_owner, rtrim('Owner') member_type");
        buffer.append(newLine);
        buffer.append("from rsrc, projwbs, project, users");
        buffer.append(newLine);
        buffer.append("  where");
        buffer.append(newLine);
        buffer.append("project.proj_id=projwbs.proj_id and projwbs.proj_node_flag='Y' and");
        buffer.append(newLine);
        buffer.append("rsrc.rsrc_id=project.rsrc_id");
        buffer.append(newLine);
        buffer.append(strOwnerFilter);
        buffer.append(newLine);
        buffer.append(sProjFilter);
        buffer.append(newLine);
        buffer.append(sLicenceFilter1);
        buffer.append(newLine);
        buffer.append(" order by projectname,proj_id, is_owner desc");

        String sql = buffer.toString();

        return executeSQL(req, sql, null);

    }


    public static PrmRowSet getUserMappedProjectCodeTypes(final PRequest req, String filter) {

        boolean bHasViewSecureCodePriv = PrivilegeHdlr.userHasGlobalPriv(req, "106");
        bHasViewSecureCodePriv = bHasViewSecureCodePriv && PrivilegeHdlr.userHasGlobalPriv(req, "105");

        String sql = "select distinct pcatval.proj_catg_type_id, pcattype.proj_catg_type from pcatval, pcatuser,pcattype where pcatval.proj_catg_type_id = pcattype.proj_catg_type_id and " +
                "pcatval.proj_catg_id = pcatuser.proj_catg_id";

        if (!bHasViewSecureCodePriv) {
            sql = sql + " and pcattype.super_flag <> 'Y'";
        }
        if (filter != null && filter.length() > 0) {
            sql = sql + " AND " + filter;
        }

        sql = sql + " ORDER BY pcattype.proj_catg_type";


        return executeSQL(req, sql, null);
    }

    public static PrmRowSet getUserMappedProjectCodeValues(final PRequest req, String filter) {
        PrmRowSet output = null;
        if (filter != null) {
            String sql = "select p1.proj_catg_id projectcodeid, p1.proj_catg_name projectcodename, ";
            sql = sql + " p1.proj_catg_short_name shortname, pcatuser.user_id userid ";
            sql = sql + " from pcatval p1,pcatuser where p1.proj_catg_id = pcatuser.proj_catg_id ";

            if(!StrUtil.isEmpty(filter)){
                sql = sql  + " and " + filter;
            }
            return executeSQL(req, sql, null);
        } else {
            DBType iDBType = SystemFacadeFactory.getSystemFacade().getDBType(req.getDBID());
            if (iDBType == DBType.Oracle) {
                String sql = "select p1.proj_catg_id projectcodeid, p1.proj_catg_name projectcodename, ";
                sql = sql + " p1.proj_catg_short_name ShortName, pcatuser.user_id UserId ";
                sql = sql + " from pcatval p1,pcatuser where p1.proj_catg_id = pcatuser.proj_catg_id(+) ";
                sql = sql + " and exists ( ";
                sql = sql + " select proj_catg_id from pcatuser " +
                        "where proj_catg_id in ";
                sql = sql + "(select proj_catg_id from pcatval " +
                        "start with proj_catg_id = p1.proj_catg_id " +
                        "connect by prior proj_catg_id = parent_proj_catg_id) ) ";

                sql = sql + " order by p1.proj_catg_id";

                output = executeSQL(req, sql, null);
            } else if (iDBType == DBType.SqlServer) {
                // Keep only the project codes that are mapped to a user, either
                // directly or through one of their descendant codes.

                try {
                    StringBuilder parentList = new StringBuilder(50);
                    StringBuilder codeList = new StringBuilder(50);
                    String queryPrefix = "select proj_catg_id from pcatval where ";

                    String sql = "select p1.proj_catg_id projectcodeid, p1.proj_catg_name projectcodename, " + " p1.proj_catg_short_name ShortName, pcatuser.user_id UserId " +
                            " from pcatval p1 left outer join pcatuser" +
                            " on p1.proj_catg_id = pcatuser.proj_catg_id ";

                    //getting all the project codes into the result set
                    output = executeSQL(req, sql, null);
                    if (output != null) {
                        // walk every project code row
                        output.next();
                        while (!output.isAfterLast()) {
                            boolean moveNext = true;
                            // start from the current code and collect all of its descendants
                            parentList.setLength(0);
                            parentList.append(output.getString("ProjectCodeId"));
                            codeList.setLength(0);
                            while (parentList.length() > 0) {
                                filter = SQLStatementUtil.getORClause("parent_proj_catg_id", parentList.toString().split(","));
                                // Getting the child codes of the current level.
                                PrmRowSet result = executeSQL(req, queryPrefix + filter, null);
                                // clearing the string
                                parentList.setLength(0);
                                // the children become the next level to search
                                while (result.next()) {
                                    if (parentList.length() > 0) {
                                        parentList.append(',');
                                    }
                                    parentList.append(result.getString(1));
                                    // Appending the codes.
                                    if (codeList.length() > 0) {
                                        codeList.append(',');
                                    }
                                    codeList.append(result.getString(1));
                                }
                            }
                            // removing the code if none of its descendants is mapped to a user
                            if (codeList.length() > 0) {
                                String userSQL = "select proj_catg_id from pcatuser where " + SQLStatementUtil.getORClause("proj_catg_id", codeList.toString().split(","));
                                PrmRowSet result = executeSQL(req, userSQL, null);
                                if (result.isAfterLast()) {
                                    output.deleteRow();
                                    moveNext = false;
                                }
                            } else {
                                // just removing if there are no users mapping
                                if (output.getString("UserId") == null) {
                                    output.deleteRow();
                                    moveNext = false;
                                }
                            }
                            if (moveNext) {
                                output.next();
                            }
                        }
                    }
                    if (output != null) {
                        output.beforeFirst();
                    }
                } catch (Exception e) {
                    LogFactory.getLogger(SpecialQueryHelper.class).error("Failure fetching user mapped project code values", e);
                }
            }
        }

        return output;

    }

    /**
     * Populate the UACCESS table for resource security checks
     *
     * @param req       a pointer to a user request
     * @param usessionId the Session Id.
     * @throws PhoenixException if the stored procedure call fails
     */
    public static void populateResourceListForUser(PRequest req, Integer usessionId) throws PhoenixException {
        LDBEngine engine = null;
        try {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));

            // build the stored proc parameter array
            PrmStoredProcParam[] psp = new PrmStoredProcParam[]{
                    new PrmStoredProcParam(Types.INTEGER, req.getUserId().getPrimaryKeyObject()),
                    new PrmStoredProcParam(Types.INTEGER, usessionId),
                    new PrmStoredProcParam(Types.INTEGER, Integer.valueOf(888)),
                    new PrmStoredProcParam(Types.INTEGER),
                    new PrmStoredProcParam(Types.VARCHAR)
            };
            engine.executeStatement("update_rsrc_security", psp);

        } catch (MultipartObjectIdException e) {
            throw new PhoenixException("Invalid object id.", e);
        } catch (Exception e) {
            throw new PhoenixException("SpecialQueryHelper(): Problem populating UACCESS table", e);
        }
    }


    /**
     * Checks whether the user has access to the given resource.
     *
     * @param req   user request
     * @param objId the resource id
     * @return an empty rowset whose fetch size holds the result of the access check
     * @throws PhoenixException if the stored procedure call fails
     */
    public static PrmRowSet userHasResourceAccess(PRequest req, Integer objId) throws PhoenixException {
        LDBEngine engine = null;
        try {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));

            // build the stored proc parameter array
            PrmStoredProcParam[] psp = new PrmStoredProcParam[]{
                    new PrmStoredProcParam(Types.INTEGER, req.getUserId().getPrimaryKeyObject()),
                    new PrmStoredProcParam(Types.INTEGER, objId),
                    new PrmStoredProcParam(Types.INTEGER),
                    new PrmStoredProcParam(Types.VARCHAR)
            };
            engine.executeStatement("has_rsrc_access", psp);

            int noerr = psp[2].getInt();
            PrmRowSet prs = new PrmRowSet();
            prs.setFetchSize(noerr);
            return prs;
        } catch (MultipartObjectIdException e) {
            throw new PhoenixException("Invalid object id.", e);
        } catch (Exception e) {
            throw new PhoenixException("SpecialQueryHelper(): Problem populating UACCESS table", e);
        }

    }

    /**
     * Description: Returns the all the resourcehierarchy for logged in user
     *
     * @param req                     user request
     * @param currentUserResourceList comma separated list of resource ids
     * @return ids of the given resources and all of their descendants
     * @throws PhoenixException if the query fails
     */
    public static Collection<String> getAllResourceHierarchy(PRequest req, String currentUserResourceList) throws PhoenixException {
        try {
            Collection<String> resParentMap = new ArrayList<String>();
            if (StrUtil.isEmpty(currentUserResourceList)) return resParentMap;
            String sql = "with t1(rsrc_id,parent_rsrc_id) as (select rsrc_id,parent_rsrc_id"
                    + " from rsrc"
                    + " where rsrc_id in ("
                    + toIdList(currentUserResourceList)
                    + ") union all "
                    + "select t2.rsrc_id"
                    + ", t2.parent_rsrc_id"
                    + " from rsrc t2"
                    + ", t1 where  t2.parent_rsrc_id = t1.rsrc_id"
                    + ") select t1.rsrc_id,t1.parent_rsrc_id"
                    + " from t1";

            PrmRowSet prs = executeSQL(req, sql, null);
            if (prs == null) return resParentMap;
            while (prs.next()) {
                resParentMap.add(prs.getString(1));
            }
            return resParentMap;
        } catch (PrmRowSetException e) {
            throw new PhoenixException("SpecialQueryHelper.getRootParent : Failed querying for root parents of selected resource accesses", e);
        }
    }


    /**
     * Returns the parent root id of the selected resource object
     *
     * @param req    user request
     * @param resIds comma separated list of resource ids
     * @return map of resource id to root parent id, or null if the query returned no rowset
     * @throws PhoenixException if the query fails
     */
    public static Map<Integer, Integer> getRootParent(PRequest req, String resIds) throws PhoenixException {
        try {
            String userId = req.getUserId().getPrimaryKeyObject().toString();
            String sql = "with v1 as (select distinct u.user_id,r.rsrc_id"
                    + " from users u, profile p,rsrc r"
                    + " where u.prof_id=p.prof_id and (p.superuser_flag = 'Y' and p.scope_type='ST_Global' or"
                    + " u.all_rsrc_access_flag = 'Y')"
                    + " and r.parent_rsrc_id is null"
                    + " union all"
                    + " select u.user_id,rs.rsrc_id from users u, profile p,rsrcsec rs"
                    + " where u.prof_id=p.prof_id and u.user_id=rs.user_id)"
                    + ", t1 (id,root_parent_id) as ( SELECT rsrc_id,rsrc_id as root_parent_id from rsrc"
                    + " where rsrc_id in (select rsrc_id from v1 where user_id ="
                    + userId
                    + ") union all"
                    + " SELECT t2.rsrc_id,t1.root_parent_id FROM   rsrc t2, t1"
                    + " where t2.parent_rsrc_id = t1.id)"
                    + " select id,root_parent_id AS parent_id from t1"
                    + " where id in (" + toIdList(resIds) + ")";

            try {
                PrmRowSet prs = executeSQL(req, sql, null);
                if (prs == null) return null;
                Map<Integer, Integer> resParentMap = new HashMap<Integer, Integer>();
                while (prs.next()) {
                    resParentMap.put(prs.getInt(1), prs.getInt(2));
                }
                return resParentMap;
            } catch (PrmRowSetException e) {
                throw new PhoenixException("SpecialQueryHelper.getRootParent : Failed querying for root parents of selected resource accesses", e);
            }
        } catch (MultipartObjectIdException mpoie) {
            throw new PhoenixException("SpecialQueryHelper.getRootParent : Failed querying for root parents of selected resource accesses", mpoie);
        }
    }


    /**
     * Description : Given a search param, returns rowset of all the resources
     *
     * @param req                     user request
     * @param currentUserResourceList comma separated list of resource ids
     * @param searchStr               text to search for in the resource names
     * @return rowset of the matching resources
     * @throws PhoenixException if the query fails
     */
    public static PrmRowSet getSearchedResourceHierarchy(PRequest req, String currentUserResourceList, String searchStr) throws PhoenixException {

        String sql = "with t1(rsrc_id,parent_rsrc_id,rsrc_name,rsrc_short_name) as (select "
                + "rsrc_id,parent_rsrc_id,rsrc_name,rsrc_short_name ResourceShortName"
                + " from rsrc"
                + " where rsrc_id in ("
                + toIdList(currentUserResourceList)
                + ") union all "
                + "select t2.rsrc_id"
                + ", t2.parent_rsrc_id"
                + ", t2.rsrc_name"
                + ",t2.rsrc_short_name"
                + " from rsrc t2"
                + ", t1 where  t2.parent_rsrc_id = t1.rsrc_id"
                + ") select t1.rsrc_id ResourceId"
                + ",t1.parent_rsrc_id ParentResourceId"
                + ",t1.rsrc_name ResourceName"
                + ",t1.rsrc_short_name ResourceShortName"
                + " from t1"
                + " where LOWER(t1.rsrc_name) like '%"
                + searchStr.toLowerCase().replace("'", "''") + "%'";

        PrmRowSet prs = executeSQL(req, sql, null);
        return prs;


    }

    /**
     * Rebuilds a comma separated list of numeric ids, parsing each entry as a number.
     *
     * @param ids comma separated list of ids, may be null
     * @return the list of ids as numbers, or null if ids is null
     */
    private static String toIdList(String ids) {
        if (ids == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(ids.length());
        for (String id : ids.split(",")) {
            String trimmed = id.trim();
            if (trimmed.length() == 0) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(Long.parseLong(trimmed));
        }
        return sb.toString();


    }

    public static boolean projWbsHasTimesheetActuals(PRequest req, Integer wbsId)
            throws PhoenixException
    {
        LDBEngine engine = null;
        try {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));

            // build the stored proc parameter array
            PrmStoredProcParam[] psp = new PrmStoredProcParam[]{
                    new PrmStoredProcParam(Types.INTEGER, wbsId),
                    new PrmStoredProcParam(Types.INTEGER),
                    new PrmStoredProcParam(Types.VARCHAR)
            };
            engine.executeStatement("has_timesheets", psp);

            int iTS = psp[1].getInt();
            return (iTS > 0);

        } catch (Exception e) {
            throw new PhoenixException("SpecialQueryHelper(): Problem when calling HAS_TIMESHEETS " +
                    "stored procedure.", e);
        }


    }
}
