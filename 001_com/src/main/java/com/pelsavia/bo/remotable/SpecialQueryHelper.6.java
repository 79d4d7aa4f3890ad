package com.pelsavia.bo.remotable;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.events.enm.ProjectStatus;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.sql.PrmStoredProcParam;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Helpers that build and run SQL for EPS, project, WBS, role, resource and OBS
 * hierarchy lookups, plus a few stored-procedure calls.
 */
public class SpecialQueryHelper
{
    // Lower-case table names
    private static final String[] TABLE_NAMES = {"taskrsrc", "projrisk", "projissu", "timesht", "rsrfolio",
            "project", "document", "wbsrsrc"};

    // Joins projwbs to its project, skipping baselines and requested projects
    private static final String NON_BASELINE_PROJECT_FILTER =
        " and projwbs.proj_id = project.proj_id and project.orig_proj_id is null and status_code <> '"
            + ProjectStatus.REQUESTED.getDbValue() + "'";

    /**
     * Returns true if any activity under the WBS subtree, including the start node, uses the
     * calendar. Unsupported databases and read errors also give true; only a null row set gives
     * false.
     */
    public static boolean isCalendarAssignedInAnyActivities(
        PRequest prequest, String wbsId,
        String calendarId)
    {
        DBType dbType = SystemFacadeFactory.getSystemFacade()
            .getDBType(prequest.getDBID());
        final StringBuilder filter = new StringBuilder(32);
        PrmBindParam[] pbp;
        if (dbType == DBType.Oracle)
        {
            filter.append(" SELECT COUNT(*) AS CTR FROM TASK WHERE ");
            filter.append(" CLNDR_ID").append("= ? ");
            filter.append(" and wbs_id in (select wbs_id from projwbs start with ");
            filter.append(" wbs_id = ? ");
            filter.append(" connect by prior wbs_id = parent_wbs_id)");
            // Parameter order follows the Oracle text: calendar id first, then the start WBS id.
            // Integer.valueOf throws NumberFormatException for a non-numeric id.
            pbp = new PrmBindParam[] {new PrmBindParam(java.sql.Types.INTEGER,
                                                       Integer.valueOf(calendarId)),
                                      new PrmBindParam(java.sql.Types.INTEGER,
                                                       Integer.valueOf(wbsId))};
        }
        else if (dbType == DBType.SqlServer)
        {
            filter.append(" WITH PROJLIST(WBS_ID) AS (SELECT WBS_ID FROM PROJWBS ");
            filter.append(" WHERE WBS_ID = ? ");
            filter.append(" UNION ALL ");
            filter.append(" SELECT PW.WBS_ID  FROM PROJWBS PW ");
            filter.append(" JOIN PROJLIST PL ");
            filter.append(" ON PL.WBS_ID = PW.PARENT_WBS_ID) ");
            filter.append(" SELECT COUNT(*) AS CTR FROM TASK WHERE (WBS_ID IN ( ");
            filter.append(" SELECT WBS_ID FROM PROJLIST AS PROJLIST_1 )) AND ( ");
            filter.append(" clndr_id = ? ");
            filter.append(")");
            // The SQL Server text binds the WBS id first (CTE seed) and the calendar id second,
            // the reverse of the Oracle order.
            pbp = new PrmBindParam[] {new PrmBindParam(java.sql.Types.INTEGER,
                Integer.valueOf(wbsId)), new PrmBindParam(java.sql.Types.INTEGER,
                                                       Integer.valueOf(calendarId))};
        } else {
            // Not supported
            return true;
        }
        PrmRowSet rowSet = SpecialQueryHelper.executeSQL(prequest,
                                                         filter.toString(),
                                                         pbp);

        if (rowSet != null)
        {
            try
            {
                // COUNT(*) always returns exactly one row, so the result of next() is not checked.
                rowSet.next();
                final int count = rowSet.getInt(TASK_CTR_PROP);
                return (count > 0);
            }
            catch (PrmRowSetException pex)
            {
                LogFactory.getLogger(SpecialQueryHelper.class)
                    .error("Failed to determine if calendar is assignned to any activity: "
                          +
                          calendarId, pex);
                // A failed read is reported as "assigned", which leans toward treating the
                // calendar as in use.
                return true;
            }
            finally
            {
                rowSet.close();
            }
        }
        return false;
    }
    
    private static final String TASK_CTR_PROP = "CTR";
    
    /**
     * Returns true if the EPS subtree holds at least one project node. Unsupported databases give
     * false and read errors are thrown as PhoenixException.
     */
    public static boolean epsHasProjectChildren(PRequest prequest,
                                                String wbsId)
        throws PhoenixException
    {
        DBType dbType = SystemFacadeFactory.getSystemFacade()
            .getDBType(prequest.getDBID());
        final StringBuilder filter = new StringBuilder(32);
        PrmBindParam[] pbp;
        switch (dbType)
        {
        case Oracle:
            // On Oracle the start node is not excluded, so a start node that is itself a project
            // node makes this return true.
            filter.
                append(
                    " select wbs_id from projwbs,project where rownum <= 1 and projwbs.proj_id = project.proj_id and project.project_flag = 'Y' and projwbs.proj_node_flag='Y'");
            filter.append(
                    " connect by parent_wbs_id = prior wbs_id start with wbs_id = ? ");
            pbp = new PrmBindParam[] {new PrmBindParam(java.sql.Types.INTEGER,
                                                       Integer.valueOf(wbsId))};
            break;
        case SqlServer:
            filter.append(
                    " WITH PROJLIST(WBS_ID,PROJ_ID,PROJ_NODE_FLAG) AS (SELECT WBS_ID,PROJ_ID,PROJ_NODE_FLAG ");
            filter.append(" FROM PROJWBS WHERE WBS_ID = ? ");
            filter.append(" UNION ALL ");
            filter.append(
                    " SELECT PW.WBS_ID,PW.PROJ_ID,PW.PROJ_NODE_FLAG FROM PROJWBS PW");
            filter.append(
                    " JOIN PROJLIST PL ON PL.WBS_ID = PW.PARENT_WBS_ID) ");
            filter.append(
                    " SELECT TOP 1 PROJLIST.WBS_ID FROM PROJLIST ");
            filter.append(
                    " INNER JOIN PROJECT P ON P.PROJ_ID = PROJLIST.PROJ_ID AND PROJLIST.PROJ_NODE_FLAG = 'Y' AND P.PROJECT_FLAG ='Y' AND PROJLIST.WBS_ID <> ?");
            // The id is bound twice: once to seed the recursive CTE and once for the WBS_ID <> ?
            // test, so the start node itself is never counted as its own child.
            pbp = new PrmBindParam[] {new PrmBindParam(java.sql.Types.INTEGER,
                Integer.valueOf(wbsId)), new PrmBindParam(java.sql.Types.INTEGER,
                                                       Integer.valueOf(wbsId))};
            break;
        default:
            // Not supported
            return false;
        }
        PrmRowSet rowSet = SpecialQueryHelper.executeSQL(prequest,
                                                         filter.toString(),
                                                         pbp);

        if (rowSet != null)
        {
            try
            {
                // Only the presence of a row matters; both queries are capped at one row (rownum
                // <= 1 / TOP 1).
                return rowSet.size() > 0;
            }
            catch (PrmRowSetException pex)
            {
                throw new PhoenixException(pex.getMessage(), pex);
            }
            finally
            {
                rowSet.close();
            }
        }
        return false;
    }

    /**
     * Returns the EPS-type (project_flag 'N') node ids below wbsId, or null when the database is
     * unsupported or no row set comes back.
     */
    public static Set<String> getAllEPSChildren(PRequest prequest,
                                                String wbsId)
        throws PhoenixException
    {
        final PrmRowSet rowSet =
            queryWbsRows(prequest, wbsId, ProjwbsType.EPS);

        if (rowSet != null)
        {
            try
            {
                final Set<String> wbsIds = new HashSet<String>();

                while (rowSet.next())
                {
                    wbsIds.add(rowSet.getString(1));
                }
                return wbsIds;
            }
            catch (PrmRowSetException pex)
            {
                throw new PhoenixException(pex.getMessage(), pex);
            }
            finally
            {
                rowSet.close();
            }
        }
        return null;
    }

    /**
     * Same as getAllEPSChildren but keeps only project nodes (project_flag 'Y').
     */
    public static Set<String> getAllChildrenOfEPS(PRequest prequest,
                                                  String wbsId)
        throws PhoenixException
    {
        final PrmRowSet rowSet =
            queryWbsRows(prequest, wbsId, ProjwbsType.PROJECT);
        if (rowSet != null)
        {   
            try
            {
                final Set<String> wbsIds = new HashSet<String>();

                while (rowSet.next())
                {
                    wbsIds.add(rowSet.getString(1));
                }
                return wbsIds;
            }
            catch (PrmRowSetException pex)
            {
                throw new PhoenixException(pex.getMessage(), pex);
            }
            finally
            {
                rowSet.close();
            }
        }
        return null;
    }
    
    /**
     * Ids of the role and all its descendants; the start role is included on both databases.
     * Unsupported databases throw, and a null row set gives an empty set.
     */
    public static Set<String> getAllChildrenOfRole(final PRequest request, final String roleId)
        throws PhoenixException {
        final DBType dbType = SystemFacadeFactory.getSystemFacade().getDBType(
            request.getDBID());
        
        final StringBuilder filter = new StringBuilder(32);
        final PrmBindParam bp = new PrmBindParam(java.sql.Types.INTEGER, roleId);
        
        switch (dbType) {
        case Oracle:
            filter.append("select role_id from roles start with role_id = ?");
            filter.append(" connect by parent_role_id = prior role_id");
            break;
        case SqlServer:
            filter.append(" WITH ROLELIST(ROLE_ID) AS (SELECT ROLE_ID ");
            filter.append(" FROM ROLES WHERE ROLE_ID = ? ");
            filter.append(" UNION ALL ");
            filter.append(" SELECT PR.ROLE_ID  FROM ROLES PR ");
            filter.append(" JOIN ROLELIST RL ");
            filter.append(" ON RL.ROLE_ID = PR.PARENT_ROLE_ID) ");
            filter.append(" SELECT ROLE_ID FROM ROLELIST");
            break;
        default:
            throw new PhoenixException("Database type is not supported:" + dbType);
        }
        
        final Set<String> ids = new HashSet<String>();
        
        final PrmRowSet rs = executeSQL(request, filter.toString(), 
                                        new PrmBindParam[] {bp});
        if (rs != null) {
            // This row set is not closed here, unlike the WBS lookups.
            try {
                while (rs.next())
                    ids.add(rs.getString(1));
            } catch (PrmRowSetException prse) {
                throw new PhoenixException(prse.getMessage(), prse);
            }
        }
        
        return ids;
    }
    
    /**
     * Ids of the resource and all its descendants, start resource included; same null and
     * unsupported handling as getAllChildrenOfRole.
     */
    public static Set<String> getAllChildrenOfResource(final PRequest request, final String rsrcId)
        throws PhoenixException {
        final DBType dbType = SystemFacadeFactory.getSystemFacade().getDBType(
            request.getDBID());
        
        final StringBuilder filter = new StringBuilder(32);
        final PrmBindParam bp = new PrmBindParam(java.sql.Types.INTEGER, rsrcId);
        
        switch (dbType) {
        case Oracle:
            filter.append("select rsrc_id from rsrc start with rsrc_id = ?");
            filter.append(" connect by parent_rsrc_id = prior rsrc_id");
            break;
        case SqlServer:
            filter.append(" WITH RSRCLIST(RSRC_ID) AS (SELECT RSRC_ID ");
            filter.append(" FROM RSRC WHERE RSRC_ID = ? ");
            filter.append(" UNION ALL ");
            filter.append(" SELECT PR.RSRC_ID  FROM RSRC PR ");
            filter.append(" JOIN RSRCLIST RL ");
            filter.append(" ON RL.RSRC_ID = PR.PARENT_RSRC_ID) ");
            filter.append(" SELECT RSRC_ID FROM RSRCLIST");
            break;
        default:
            throw new PhoenixException("Database type is not supported:" + dbType);
        }
        
        final Set<String> ids = new HashSet<String>();
        
        final PrmRowSet rs = executeSQL(request, filter.toString(), 
                                        new PrmBindParam[] {bp});
        if (rs != null) {
            try {
                while (rs.next())
                    ids.add(rs.getString(1));
            } catch (PrmRowSetException prse) {
                throw new PhoenixException(prse.getMessage(), prse);
            }
        }
        
        return ids;
    }
    
    /**
     * The map is keyed by WBS id and valued by node type, despite its name. Column 2 is the
     * project flag: 'Y' maps to PROJECT and anything else YesNo accepts maps to EPS. An
     * unrecognized flag throws.
     */
    public static Map<String, ProjwbsType> getAllWbsChildrenOfEps(PRequest prequest,
                                                             String wbsId)
        throws PhoenixException
    {
        final PrmRowSet rowSet =
            queryWbsRows(prequest, wbsId, null);
        final Map<String, ProjwbsType> typeToWbsIdMap = new HashMap<String, ProjwbsType>();
        if (rowSet != null)
        {   
            try
            {
                while (rowSet.next())
                {
                    final boolean isProject = YesNo.YES
                      .equals(YesNo.getYesNo(rowSet.getString(2)));
                      if (isProject)
                      {
                        typeToWbsIdMap.put(rowSet.getString(1), ProjwbsType.PROJECT);
                      }
                      else
                      {
                        typeToWbsIdMap.put(rowSet.getString(1), ProjwbsType.EPS);
                      }
                }
                return typeToWbsIdMap;
            }
            catch (PrmRowSetException pex)
            {
                throw new PhoenixException(pex.getMessage(), pex);
            }
            catch (InvalidYesNoException ync)
            {
                throw new PhoenixException(ync.getMessage(), ync);
            }
            finally
            {
                rowSet.close();
            }
        }
        // A null row set, for example from an unsupported database, gives an empty map rather than
        // null.
        return typeToWbsIdMap;
    }

    /**
     * Runs the hierarchy query for the nodes below the given WBS id; a null
     * type loads both EPS and project nodes.
     */
    private static PrmRowSet queryWbsRows(PRequest prequest,
                                          String wbsId, ProjwbsType toLoad)
    {
        DBType dbType = SystemFacadeFactory.getSystemFacade()
            .getDBType(prequest.getDBID());
        final StringBuilder filter = new StringBuilder(32);
        String projectFlag = null;
        // A null toLoad leaves projectFlag null, so no PROJECT_FLAG filter is added and both EPS
        // and project nodes come back.
        if (ProjwbsType.EPS == toLoad)
            projectFlag = "N";
        else if (ProjwbsType.PROJECT == toLoad)
            projectFlag = "Y";
        PrmBindParam[] pbp;
        switch (dbType)
        {
        case Oracle:
            // Oracle keeps the start node in the results, while the SQL Server query below
            // excludes it with WBS_ID <> ?.
            filter.append(
                    " select wbs_id, project.project_flag from projwbs,project where projwbs.proj_id = project.proj_id and projwbs.proj_node_flag='Y' and projwbs.status_code <> 'WS_Template'");
            // The flag is only ever "N" or "Y" from the checks above, so concatenating it into the
            // SQL takes no outside input.
            if (projectFlag != null)
                filter.append(" AND PROJECT_FLAG ='")
                        .append(projectFlag).append("'");
            filter.append(
                    " connect by parent_wbs_id = prior wbs_id start with wbs_id = ? ");
                pbp = new PrmBindParam[] {new PrmBindParam(java.sql.Types.INTEGER,
                                                       Integer.valueOf(wbsId))};
            break;
        case SqlServer:
            filter.append(
                    " WITH PROJLIST(WBS_ID,PROJ_ID,PROJ_NODE_FLAG,STATUS_CODE) AS (SELECT WBS_ID,PROJ_ID,PROJ_NODE_FLAG,STATUS_CODE ");
            filter.append(" FROM PROJWBS WHERE WBS_ID = ? ");
            filter.append(" UNION ALL ");
            filter.append(
                    " SELECT PW.WBS_ID,PW.PROJ_ID,PW.PROJ_NODE_FLAG,PW.STATUS_CODE FROM PROJWBS PW");
            filter.append(
                    " JOIN PROJLIST PL ON PL.WBS_ID = PW.PARENT_WBS_ID) ");
            filter.append(
                    " SELECT PROJLIST.WBS_ID, P.PROJECT_FLAG FROM PROJLIST ");
            filter.append(
                    " INNER JOIN PROJECT P ON P.PROJ_ID = PROJLIST.PROJ_ID AND PROJLIST.PROJ_NODE_FLAG = 'Y' AND PROJLIST.WBS_ID <> ? AND PROJLIST.status_code <> 'WS_Template'");
            if (projectFlag != null)
                filter.append(" AND P.PROJECT_FLAG ='")
                        .append(projectFlag).append("'");
            // Bound twice as in the SQL Server query above: first the CTE seed, then the exclusion
            // of the start node from the results.
            pbp = new PrmBindParam[] {new PrmBindParam(java.sql.Types.INTEGER,
                Integer.valueOf(wbsId)), new PrmBindParam(java.sql.Types.INTEGER,
                                                       Integer.valueOf(wbsId))};
            break;
        default:
            // Not supported
            return null;
        }

        return SpecialQueryHelper.executeSQL(prequest, filter.toString(), pbp);
    }

    /**
     * OBS ids of the start node and all descendants. Null for unsupported databases, and an empty
     * set if no row set comes back.
     */
    public static Set<Integer> getAllChildrenOfOBS(final PRequest req, final Integer parentObsId)
        throws PhoenixException {
        final DBType dbType = SystemFacadeFactory.getSystemFacade().getDBType(
            req.getDBID());
        
        final StringBuilder filter = new StringBuilder(32);
        switch (dbType) {
        case Oracle:
            filter.append(" select obs_id from obs start with obs_id = ? connect by parent_obs_id = prior obs_id");
            break;
        case SqlServer:
            filter.append(" WITH OBSLIST(OBS_ID) AS (SELECT OBS_ID FROM OBS WHERE OBS_ID = ?");
            filter.append(" UNION ALL ");
            filter.append(" SELECT O.OBS_ID FROM OBS O ");
            filter.append(" JOIN OBSLIST OL ON OL.OBS_ID = O.PARENT_OBS_ID)");
            filter.append(" SELECT OBS_ID FROM OBSLIST");
            break;
        default:
            // not implemented
            return null;
        }
        
        PrmBindParam[] bp = {new PrmBindParam(java.sql.Types.INTEGER, parentObsId)};
        final PrmRowSet prs = executeSQL(req, filter.toString(), bp);
        final Set<Integer> ids = new HashSet<Integer>();
        if (prs != null) {
            try {
                while (prs.next())
                    ids.add(prs.getInt(1));
            } catch (PrmRowSetException prse) {
                throw new PhoenixException(prse.getMessage(), prse);
            } finally {
                prs.close();
            }
        } 
        
        return ids;
    }
    
    /**
     * WBS ids of the whole subtree in query order, start node included. Null for unsupported
     * databases or a null row set.
     */
    public static List<String> getAllWBS(PRequest prequest, String wbsId)
        throws PhoenixException
    {
        final DBType dbType = SystemFacadeFactory.getSystemFacade()
            .getDBType(prequest.getDBID());
        final StringBuilder filter = new StringBuilder(32);
        if (dbType == DBType.Oracle)
        {
            filter.
                append(" select wbs_id from projwbs start with wbs_id = ? ");
            filter.append(" connect by prior wbs_id = parent_wbs_id");
        }
        else if (dbType == DBType.SqlServer)
        {
            filter.append(" WITH PROJLIST(WBS_ID) AS (SELECT WBS_ID FROM PROJWBS ");
            filter.append(" WHERE WBS_ID = ? ");
            filter.append(" UNION ALL ");
            filter.append(" SELECT PW.WBS_ID  FROM PROJWBS PW ");
            filter.append(" JOIN PROJLIST PL ");
            filter.append(" ON PL.WBS_ID = PW.PARENT_WBS_ID) ");
            filter.append(" SELECT WBS_ID FROM PROJLIST");
        } else {
            // not implemented
            return null;
        }
        PrmBindParam[] pbp = {new PrmBindParam(java.sql.Types.INTEGER,
                                               Integer.valueOf(wbsId))};
        PrmRowSet rowSet = SpecialQueryHelper.executeSQL(prequest,
                                                         filter.toString(),
                                                         pbp);

        if (rowSet != null)
        {
            try
            {
                final List<String> wbsIdList = new ArrayList<String>();

                while (rowSet.next())
                {
                    wbsIdList.add(rowSet.getString(1));
                }
                return wbsIdList;
            }
            catch (PrmRowSetException pex)
            {
                throw new PhoenixException(pex.getMessage(), pex);
            }
            finally
            {
                rowSet.close();
            }
        }
        return null;
    }
      
    /**
     * Copies the given baseline of the source project into the target project
     * through the PROJECT_COPY_BASELINE procedure.
     * @param prequest prequest
     * @param sessionId session ID
     * @param srcProjId source project ID
     * @param baseProjId baseline ID to copy
     * @param ptargetProjId target project ID
     * @return the new project ID
     */
    public static int copyBaseline(PRequest prequest, ObjectId sessionId, ObjectId srcProjId,
            ObjectId baseProjId, ObjectId ptargetProjId) throws PhoenixException {
        // Every path either sets retCode from the procedure or throws, so -1 is never returned.
        int retCode = -1;
        LDBEngine engine = null;
        // Positional flag string passed unchanged to PROJECT_COPY_BASELINE; its meaning is defined
        // by the procedure.
        final String DEFAULT_PASTE_FLAGS = "111111111111111111001100000000011";

        try {
            engine =
                    BOEngineFactory.createLDBEngine(PTransactionFactory
                            .createPTransaction(prequest, false, false));
            engine.leaseConnection(false);
            // Positional order must match the procedure signature: indexes 4 and 5 are the outputs
            // read below (new id and error message).
            PrmStoredProcParam[] ppp =
                    new PrmStoredProcParam[] {
                            new PrmStoredProcParam(java.sql.Types.NUMERIC, srcProjId.getPrimaryKeyObject()),
                            new PrmStoredProcParam(java.sql.Types.NUMERIC, baseProjId.getPrimaryKeyObject()),
                            new PrmStoredProcParam(java.sql.Types.NUMERIC, ptargetProjId.getPrimaryKeyObject()),
                            new PrmStoredProcParam(java.sql.Types.VARCHAR, DEFAULT_PASTE_FLAGS),
                            new PrmStoredProcParam(java.sql.Types.NUMERIC), // new project id
                            new PrmStoredProcParam(java.sql.Types.VARCHAR), // error message
                            new PrmStoredProcParam(java.sql.Types.NUMERIC, null),
                            new PrmStoredProcParam(java.sql.Types.NUMERIC, sessionId.getPrimaryKeyObject())};
            engine.executeStatement(
                    "PROJECT_COPY_BASELINE",
                    ppp);
            retCode = ((Number)ppp[4].getReturnValue()).intValue(); 
            // A negative id is treated as a failure, and output 5 carries the message; a null
            // message here would raise NullPointerException, which the catch below wraps.
            if (retCode < 0)
                throw new PhoenixException(ppp[5].getReturnValue().toString());
            
            retCode = ((Number)ppp[4].getReturnValue()).intValue();
        } catch (Exception pex) {
            throw new PhoenixException(pex.getMessage(), pex);
        } finally {
            // The leased connection is released on every path once the engine exists.
            if (engine != null) {
                engine.releaseConnection();
            }
        }
        return retCode;
    }
      
      public static void mergeObs(final PRequest req, final Integer obsId) throws PhoenixException {
          LDBEngine engine = null;
          try {
              engine =
                      BOEngineFactory.createLDBEngine(PTransactionFactory
                              .createPTransaction(req, false, false));
              engine.leaseConnection(false);
              
              final String sp = "OBS_MERGE_DELETE"; //$NON-NLS-1$
              // Output 1 is a status where 0 means failure; output 2 holds the message in that
              // case.
              final PrmStoredProcParam[] pars = new PrmStoredProcParam[] {
                  new PrmStoredProcParam(java.sql.Types.NUMERIC, obsId),
                  new PrmStoredProcParam(java.sql.Types.NUMERIC),
                  new PrmStoredProcParam(java.sql.Types.VARCHAR)
                      };
              
              engine.executeStatement(sp, pars);
              
              // A null status would raise NullPointerException, which the catch wraps into a
              // PhoenixException.
              if (((Number) pars[1].getReturnValue()).intValue() == 0) {
                  throw new PhoenixException(pars[2].getReturnValue().toString());
              }
              
          } catch (Exception ex) {
              throw new PhoenixException(ex.getMessage(), ex);
          } finally {
              if (engine != null)
                  engine.releaseConnection();
          }
      }

    public static int[] validateCPPTemplate(PRequest prequest,
                                            final Integer projId,
                                            final Integer baselineProjId)
        throws PhoenixException
    {
        final DBType dbtype = SystemFacadeFactory
          .getSystemFacade().getDBType(prequest.getDBID());

        // Holds up to 38 values from GET_CPP_VALIDATION, one per row in row order; a 39th row
        // would overflow the array and throw ArrayIndexOutOfBoundsException.
        final int[] intArray = new int[38];

        String cppValidationFunc = null;

        if (dbtype == DBType.Oracle)
            cppValidationFunc = "select * from table(GET_CPP_VALIDATION(?,?))";
        else if (dbtype == DBType.SqlServer)
            cppValidationFunc = "select * from GET_CPP_VALIDATION(?,?)";
        else
            //DB is not supported
            return null;

        final PrmBindParam[] prms = new PrmBindParam[] {
            new PrmBindParam(java.sql.Types.INTEGER, projId),
            new PrmBindParam(java.sql.Types.INTEGER, baselineProjId)
        };
         
        final PrmRowSet rSet = executeSQL(prequest, cppValidationFunc, prms);

        try
        {
            // No rows, or no row set, yields the all-zero array rather than null; null is returned
            // only for an unsupported database type.
            if (rSet == null || rSet.size() == 0)
                return intArray;

            int i = 0;
            while (rSet.next())
            {
                intArray[i] = rSet.getInt(1);
                i++;
            }
        }
        catch (PrmRowSetException prse)
        {
            throw new PhoenixException(prse.getMessage(), prse);
        }

        return intArray;
    }
}
