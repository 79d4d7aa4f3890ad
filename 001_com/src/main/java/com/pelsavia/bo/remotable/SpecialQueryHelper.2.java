package com.pelsavia.bo.remotable;

import com.microsoft.sqlserver.jdbc.SQLServerCallableStatement;
import com.microsoft.sqlserver.jdbc.SQLServerDataTable;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.DBEngine;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.events.StoredProcedureEventHelper;
import com.pelsavia.bo.events.enm.ProjectStatus;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bre.SubSystemFacade;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.sql.PrmStoredProcArrayParam;
import com.pelsavia.common.sql.PrmStoredProcParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.infr.log.LogFactory;
import java.io.IOException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public class SpecialQueryHelper {

  private final static String tableNames[] = {
          "taskrsrc", "projrisk", "projissu", "timesht", "rsrfolio",
          "project", "document", "wbsrsrc"};

  // keeps only original projects whose status is not "requested"
  private final static String projectFilterClause = " and projwbs.proj_id = project.proj_id" + 
        " and project.orig_proj_id is null" + 
        " and status_code <> '" + ProjectStatus.REQUESTED.getDbValue() + "'"; 

  public static PrmRowSet getColumnMaxValue(PRequest req, String p6tableName, String columnName, String filter) {
    PrmRowSet prm = null;
    try {
      String sql = "select max(" + columnName + ") maxvalue from " + p6tableName + " where " + filter; 
      prm = executeSQL(req,sql,null);
    } catch (Exception e) {
      LogFactory.getLogger(SpecialQueryHelper.class).error("Failure getting column max value for " + p6tableName + "." + columnName, e);
    } 
    return prm;
  }

  public static PrmRowSet hasOBSAccessOnProject(PRequest req, String projectId, String userId) {
    PrmRowSet prm = null;
    try {
      String sql = "select 'true' hasobsaccess from uaccess where proj_id = " + idLiteral(projectId) + " and user_id = " + idLiteral(userId) + " and access_flag = 'Y'"; 
      prm = executeSQL(req,sql,null);
    } catch (Exception e) {
      LogFactory.getLogger(SpecialQueryHelper.class).error("Failure to determine whether user: " + userId + " has obs access to project", e);
    } 
    return prm;
  }

  public static PrmRowSet getUserIsProjectOwner(PRequest req, String projectId, String userId) {
    PrmRowSet prm = null;
    try {
      String sql = "select 'true' userisowner from project where proj_id = " + idLiteral(projectId) + " and rsrc_id = (select rsrc_id from rsrc where user_id = " + idLiteral(userId) + " )"; 
      prm = executeSQL(req,sql,null);
    } catch (Exception e) {
      LogFactory.getLogger(SpecialQueryHelper.class).error("Failure determining if user: " + userId + " is project owner", e);
    } 
    return prm;
  }

  public static void updateWBSReviewStatusWithNewId(PRequest req,String wbsIds, String replaceWbsId, String reviewerId) {
    String query;
    try {
      query = "update WBSREVIEWSTATUS set status_reviewer = " + idLiteral(reviewerId) + 
            " where wbs_id in (" + idListLiteral(wbsIds) + ")" + " and status_reviewer = " + idLiteral(replaceWbsId);
    } catch (RuntimeException e) {
      LogFactory.getLogger(SpecialQueryHelper.class).error("Failure updating WBS review status for wbs ids " + wbsIds, e);
      return;
    }
    
    executeSQL(req,query,null);
  }

  private static String idLiteral(String id) {
    return Long.toString(Long.parseLong(id.trim()));
  }

  private static String idListLiteral(String ids) {
    StringBuilder buf = new StringBuilder();
    for (String id : ids.split(",")) {
      if (buf.length() > 0) buf.append(',');
      buf.append(idLiteral(id));
    }
    return buf.toString();
  }


  public static PrmRowSet getProjectCodeValues(PRequest req, String[] wbsIds, String[] pcodeIds) {
    String sql = "select projwbs.wbs_id, projpcat.proj_catg_type_id, pcatval.proj_catg_short_name \n" +
        "from projwbs, projpcat, pcatval \n" +
        "where projwbs.proj_id = projpcat.proj_id \n" +
        "and projpcat.proj_catg_id = pcatval.proj_catg_id \n" +
        "and (" + SQLStatementUtil.getORClause("projwbs.wbs_id", wbsIds) + ") \n" +
        "and (" + SQLStatementUtil.getORClause("projpcat.proj_catg_type_id", pcodeIds) + ") \n" +
        "order by projpcat.proj_catg_type_id";
    return executeSQL(req, sql, null);

  }
  
  /*
   * Project code values for the given WBS nodes. Returns the code value short name,
   * or the code value name when the user's DisplayCodeValueName setting is off.
   */
  public static PrmRowSet getProjectCodeValueName(PRequest req, String[] wbsIds, String[] pcodeIds) throws PhoenixException {
	  PTransaction pTran = PTransactionFactory.createPTransaction(req, false, false);
      // load the user's code value display setting
      User[] user = ((com.pelsavia.bo.schema.server.User[])ServerDAOFactory.getInstance().getDAO(User.class).load(pTran, UserDef.FLD_DisplayCodeValueName, ""));
	  String codeValueDescString = "pcatval.proj_catg_short_name";
	  if (!user[0].getDisplayCodeValueName())
		  codeValueDescString = "pcatval.proj_catg_name";

	  String sql = "select projwbs.wbs_id, projpcat.proj_catg_type_id, " + codeValueDescString + " \n" +
		"from projwbs, projpcat, pcatval \n" +
		"where projwbs.proj_id = projpcat.proj_id \n" +
		"and projpcat.proj_catg_id = pcatval.proj_catg_id \n" +
		"and (" + SQLStatementUtil.getORClause("projwbs.wbs_id", wbsIds) + ") \n" +
		"and (" + SQLStatementUtil.getORClause("projpcat.proj_catg_type_id", pcodeIds) + ") \n" +
		"order by projpcat.proj_catg_type_id";
	  return executeSQL(req, sql, null);

  }

  public static PrmRowSet executeBigInClause(PRequest req, String sSQL, String sField, Collection<String> list, int maxInClauseSize) throws PhoenixException {
    PrmRowSet rsBig = null;
    // split the list into IN clauses of at most maxInClauseSize entries and merge the results
    for (Iterator<String> it = list.iterator(); it.hasNext();) {
      StringBuilder buf = new StringBuilder(100);
      buf.append(sSQL).append(sField).append(" in (");
      int iCount = 0;
      for (boolean bFirst = true;
        it.hasNext() && (iCount++ < maxInClauseSize);
        bFirst = false) {
        if (!bFirst) buf.append(',');
        String id = it.next();
        buf.append(id);
      }
      buf.append(')');
      PrmRowSet rs = executeSQL(req, buf.toString(), null);
      try {
        if (rsBig == null) {
          rsBig = new PrmRowSet(rs);
        } else {
          rsBig.populate(rs);
        }
      } catch (SQLException e) {
        throw new PhoenixException("SpecialQueryHelper.executeBigInClause: Error copying from one PrmRowset to another",e);
      } catch (IOException ioe) {
        throw new PhoenixException("SpecialQueryHelper.executeBigInClause: Error copying from one PrmRowset to another",ioe);
      }
    }
    return rsBig;
  }

  public static PrmRowSet executeSQL(PRequest req, String sql, PrmBindParam[] bindParams) {
    LDBEngine engine = null;
    try {
      engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
      engine.leaseConnection(true);
      PrmRowSet prm;
      if (bindParams != null) {
        prm = engine.executeSelect(sql,bindParams);
      } else {
        prm = engine.executeSelect(sql); 
      }
      return prm;
    } catch (Exception e) {
      LogFactory.getLogger(SpecialQueryHelper.class).error("Failed executing query; " + sql + " with params " +
          Arrays.toString(bindParams),e);
    } finally {
      try {
        if (engine != null) {
          engine.releaseConnection();
        }
      } catch (PhoenixException e) {}
    }
    return null;
  }

  public static void populateUPKForTSA(PRequest req,Integer usessionId, boolean bagoraManager, Integer leadUserId , Integer timesheetId, Integer delegateId ) throws PhoenixException {
    String gatherType = bagoraManager ? "PM" : "RM";
    try {
      deleteUpkRecords(usessionId, req);
      LDBEngine engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
      PrmStoredProcParam[] psp;
      if (delegateId != null) {
        psp = new PrmStoredProcParam[] {
            new PrmStoredProcParam(Types.INTEGER, usessionId),
            new PrmStoredProcParam(Types.VARCHAR, gatherType), new PrmStoredProcParam(Types.INTEGER, delegateId),
            new PrmStoredProcParam(Types.INTEGER, timesheetId), new PrmStoredProcParam(Types.INTEGER),
            new PrmStoredProcParam(Types.VARCHAR), new PrmStoredProcParam(Types.INTEGER, leadUserId) };

      } else {
        psp = new PrmStoredProcParam[] {
            new PrmStoredProcParam(Types.INTEGER, usessionId),
            new PrmStoredProcParam(Types.VARCHAR, gatherType), new PrmStoredProcParam(Types.INTEGER, leadUserId),
            new PrmStoredProcParam(Types.INTEGER, timesheetId), new PrmStoredProcParam(Types.INTEGER),
            new PrmStoredProcParam(Types.VARCHAR), new PrmStoredProcParam(Types.INTEGER, (Integer)null) };

      }

      engine.executeStatement("ta_gather_timesheets", psp);

      int errorCode = psp[4].getInt();
      if (errorCode < 0) {
        String errorMessage = psp[5].getString();
        LogFactory.getLogger(SpecialQueryHelper.class).warn("populateUPKForTSA error: " + errorMessage);
        throw new PhoenixException("SpecialQueryHelper() populateUPKForTSA: error calling ta_gather_timesheets. Error: " + errorMessage); 
      }
    } catch(Exception e) {
      throw new PhoenixException("SpecialQueryHelper() populateUPKForTSA: Problem populating UPKLIST table",e);
    }
  }

  private static void deleteUpkRecords(Integer usessionId, PRequest req) {
    LDBEngine engine = null;
    PreparedStatement pstmt = null;

    try {
      engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
      engine.leaseConnection(false);
      pstmt = engine.prepareStatement("delete from upklist where session_id=? and context_id in(?,?)");
      pstmt.setInt(1, usessionId);
      pstmt.setInt(2, 11697);
      pstmt.setInt(3, 11698);
      pstmt.executeUpdate();
      DBCloserUtils.close(pstmt);
    } catch (Exception e) {
      LogFactory.getLogger(SpecialQueryHelper.class).error("Failure deleting upk records for usessionId=" + usessionId, e);
    } finally {
      DBCloserUtils.close(pstmt);
      try {
        if (engine != null) {
          engine.releaseConnection();
        }
      } catch (PhoenixException e) {}
    }
  }

  /**
   * Gathers UPKLIST for timesheet periods, calls the stored procedure "ta_gather_multi_timesheets"
   * @param timesheetIds comma separated timesheet period ids
   * @throws PhoenixException
   */
  public static void populateUPKForLwfTSA(PRequest req, Integer usessionId, boolean bagoraManager, Integer leadUserId, String timesheetIds,
      Integer delegateId, Integer tsaRsrcId) throws PhoenixException {
    String gatherType = bagoraManager ? "PM" : "RM";
    LDBEngine engine = null;

    try {
      engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
      CallableStatement cs = null;
      PrmStoredProcParam[] psp = null;
      int errorCode = 0;
      engine.leaseConnection(false);
      String[] idArray = timesheetIds.split(",");
      int[] intIdArray = new int[idArray.length];
      Long executeTime = 0l;

      for (int i = 0; i < idArray.length; i++) {
        intIdArray[i] = Integer.parseInt(idArray[i]);
      }

      if (engine.getDBType() == DBType.Oracle) {
        if (delegateId != null) {
          if (tsaRsrcId != null) {
            psp = new PrmStoredProcParam[] {
                new PrmStoredProcParam(Types.INTEGER, usessionId),
                new PrmStoredProcParam(Types.VARCHAR, gatherType),
                new PrmStoredProcParam(Types.INTEGER, delegateId),
                new PrmStoredProcArrayParam(engine.getPTransaction().getConnection(), intIdArray), new PrmStoredProcParam(Types.INTEGER),
                new PrmStoredProcParam(Types.VARCHAR), new PrmStoredProcParam(Types.INTEGER, leadUserId), new PrmStoredProcParam(Types.INTEGER, tsaRsrcId) };

          } else {
            psp = new PrmStoredProcParam[] {
                new PrmStoredProcParam(Types.INTEGER, usessionId),
                new PrmStoredProcParam(Types.VARCHAR, gatherType),
                new PrmStoredProcParam(Types.INTEGER, delegateId),
                new PrmStoredProcArrayParam(engine.getPTransaction().getConnection(), intIdArray), new PrmStoredProcParam(Types.INTEGER),
                new PrmStoredProcParam(Types.VARCHAR), new PrmStoredProcParam(Types.INTEGER, leadUserId),
                new PrmStoredProcParam(Types.INTEGER, (Integer) null) };
          }
        } else {
          if (tsaRsrcId != null) {
            psp = new PrmStoredProcParam[] {
                new PrmStoredProcParam(Types.INTEGER, usessionId),
                new PrmStoredProcParam(Types.VARCHAR, gatherType), new PrmStoredProcParam(Types.INTEGER, leadUserId),
                new PrmStoredProcArrayParam(engine.getPTransaction().getConnection(), intIdArray), new PrmStoredProcParam(Types.INTEGER),
                new PrmStoredProcParam(Types.VARCHAR), new PrmStoredProcParam(Types.INTEGER, (Integer) null),
                new PrmStoredProcParam(Types.INTEGER, tsaRsrcId) };
          } else {

            psp = new PrmStoredProcParam[] {
                new PrmStoredProcParam(Types.INTEGER, usessionId),
                new PrmStoredProcParam(Types.VARCHAR, gatherType), new PrmStoredProcParam(Types.INTEGER, leadUserId),
                new PrmStoredProcArrayParam(engine.getPTransaction().getConnection(), intIdArray), new PrmStoredProcParam(Types.INTEGER),
                new PrmStoredProcParam(Types.VARCHAR), new PrmStoredProcParam(Types.INTEGER, (Integer) null),
                new PrmStoredProcParam(Types.INTEGER, (Integer) null) };
          }
        }

        engine.executeStatement("ta_gather_multi_timesheets", psp);
        errorCode = psp[4].getInt();
      } else {
        Connection sqlcon = engine.getPTransaction().getConnection().unwrap(Connection.class);
        cs = sqlcon.prepareCall("{call ta_gather_multi_timesheets(?,?,?,?,?,?,?)}");
        cs.setInt(1, usessionId);
        cs.setString(2, gatherType);
        if (delegateId != null) {
          cs.setInt(3, delegateId);
          cs.setInt(7, leadUserId);
        } else {
          cs.setInt(3, leadUserId);
          cs.setObject(7, (Integer) null);
        }
        if (tsaRsrcId != null) {
          cs.setInt(8, tsaRsrcId);
        }
        SQLServerDataTable sourceDataTable = new SQLServerDataTable();
        sourceDataTable.addColumnMetadata("id", java.sql.Types.INTEGER);
        // add timesheetIds array
        for (int timesheetId : intIdArray) {
          sourceDataTable.addRow(new Object[] { timesheetId });
        }
        ((SQLServerCallableStatement) cs).setStructured(4, "dbo.intarray", sourceDataTable);

        cs.registerOutParameter(5, java.sql.Types.INTEGER);
        cs.registerOutParameter(6, java.sql.Types.VARCHAR);
        executeTime = System.currentTimeMillis();
        cs.execute();

        executeTime = System.currentTimeMillis() - executeTime;
        StringBuilder query = new StringBuilder("{call ta_gather_multi_timesheets(");
        engine.TRACEMSG("Time " + executeTime + "ms " + "{call ta_gather_multi_timesheets(?, ?, ?, ?, ?, ?, ?)}");

        errorCode = cs.getInt(5);
      }

      if (errorCode < 0) {
        String errorMessage = null;
        if (engine.getDBType() == DBType.Oracle) {
          errorMessage = psp[5].getString();
        } else {
          errorMessage = cs.getString(6);
        }
        LogFactory.getLogger(SpecialQueryHelper.class).warn("populateUPKForLwfTSA error: " + errorMessage);

        throw new PhoenixException(
            "SpecialQueryHelper() populateUPKForLwfTSA: error calling ta_gather_multi_timesheets. Error: " + errorMessage);
      }
    } catch (Exception e) {
      throw new PhoenixException("SpecialQueryHelper() populateUPKForLwfTSA: Problem populating UPKLIST table", e);
    } finally {
      try {
        if (engine != null) {
          engine.releaseConnection();
        }
      } catch (PhoenixException e) {}
    }

  }

  public static void populateGTTPKList(PRequest req, int[] ids) throws PhoenixException{
    LDBEngine engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
    SpecialQueryHelper.populateGTTPKListUsingDBEngine(engine, ids);
  }
  
  public static void populateGTTPKListUsingDBEngine(DBEngine engine, int[] ids) throws PhoenixException {  
    boolean bLeased = false;
    try {
      bLeased = engine.leaseConnection(false);
      PrmStoredProcParam[] psp = new PrmStoredProcParam[] {new PrmStoredProcArrayParam(engine.getPTransaction().getConnection(), ids),
          new PrmStoredProcParam(Types.INTEGER),
          new PrmStoredProcParam(Types.VARCHAR) };
      engine.executeStatement("populate_gtt_pklist", psp);
      int errorCode = psp[1].getInt();
      if (errorCode == 0) {
        String errorMessage = psp[2].getString();
        LogFactory.getLogger(SpecialQueryHelper.class).warn("SpecialQueryHelper.populateGTTPKList() error: " + errorMessage);

        throw new PhoenixException("SpecialQueryHelper.populateGTTPKList() Error: " + errorMessage);
      }
    } catch (Exception e) {
      throw new PhoenixException("SpecialQueryHelper.populateGTTPKList()- Problem populating data into GTT PKLIST table",e);
    } finally {
      try {
        if (bLeased) {
          engine.releaseConnection(); 
        }
      } catch (PhoenixException e) {}
    }
  }
  
  /**
   * Creates a project template in the EPS from a project. 
   * @param req current PRequest
   * @param projectToCopyId the id of the source project to copy
   * @param destWbsId EPS id of the parent folder to place the project template in
   * @param copyBit bit string specifying what project objects to copy to the new template
   * @param sessionId id of user's current session
   * @return id of the new project template
   * @throws PhoenixException
   */
  public static int createTemplateFromProject(PRequest req, Integer projectToCopyId, Integer destWbsId, String copyBit, Integer sessionId) throws PhoenixException {
    try {
      LDBEngine engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, true, false));
      PrmStoredProcParam[] psp = new PrmStoredProcParam[] {
          new PrmStoredProcParam(Types.INTEGER, projectToCopyId), new PrmStoredProcParam(Types.INTEGER, destWbsId),
          new PrmStoredProcParam(Types.VARCHAR, copyBit), new PrmStoredProcParam(Types.INTEGER),
          new PrmStoredProcParam(Types.VARCHAR), new PrmStoredProcParam(Types.INTEGER, sessionId) };

      engine.executeStatement("create_project_template", psp);
      int errorCode = psp[3].getInt();
      if (errorCode == -1) {
        String errorMessage = psp[4].getString();
        LogFactory.getLogger(SpecialQueryHelper.class).warn("createTemplateFromProject error: " + errorMessage);
        throw new PhoenixException(
            "SpecialQueryHelper() createTemplateFromProject: error calling create_project)template. Error: " + errorMessage);
      }
      ObjectId[] ids = new ObjectId[] {
          new ObjectId(errorCode), new ObjectId(destWbsId), new ObjectId(projectToCopyId)};
      
      SubSystemFacade subSystemFacade = SubSystemFacadeFactory.getSubSystemFacade(engine.getDBID());
      StoredProcedureEventHelper eventHelper = new StoredProcedureEventHelper(subSystemFacade, subSystemFacade, engine);
      eventHelper.handleEvent(ProcessType.SP_CREATECOPYASTEMPLATE, ids);

      return errorCode;
    } catch (Exception e) {
      throw new PhoenixException("SpecialQueryHelper() createTemplateFromProject: Problem creating template from project", e);
    }
  }

  public static int createProjectFromTemplate(PRequest req, Integer projectToCopyId, Integer destWbsId, String isWbs, String copyBit, Integer sessionId)
      throws PhoenixException {
    try {
      LDBEngine engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, true, false));
      PrmStoredProcParam[] psp = new PrmStoredProcParam[] {
          new PrmStoredProcParam(Types.INTEGER, projectToCopyId),
          new PrmStoredProcParam(Types.INTEGER, destWbsId),
          new PrmStoredProcParam(Types.VARCHAR, isWbs),          
          new PrmStoredProcParam(Types.VARCHAR, copyBit),          
          new PrmStoredProcParam(Types.INTEGER), new PrmStoredProcParam(Types.VARCHAR), 
          new PrmStoredProcParam(Types.INTEGER, sessionId)};

      engine.executeStatement("create_project_from_template", psp);
      int errorCode = psp[4].getInt();
      if (errorCode < 0) {
        String errorMessage = psp[5].getString();
        LogFactory.getLogger(SpecialQueryHelper.class).warn("createProjectFromTemplate error: " + errorMessage);
        throw new PhoenixException(
            "SpecialQueryHelper() createProjectFromTemplate: error copying project. Error: " + errorMessage);
      }

      ObjectId[] ids = new ObjectId[] {
          new ObjectId(errorCode), new ObjectId(destWbsId), new ObjectId(projectToCopyId)};

      SubSystemFacade subSystemFacade = SubSystemFacadeFactory.getSubSystemFacade(engine.getDBID());
      StoredProcedureEventHelper eventHelper = new StoredProcedureEventHelper(subSystemFacade, subSystemFacade, engine);
      
      eventHelper.handleEvent(ProcessType.SP_CREATEPROJECTFROMTEMPLATE, ids);

      return errorCode;
    } catch (Exception e) {
      throw new PhoenixException("SpecialQueryHelper() createTemplateFromProject: Problem creating template from project", e);
    }
  }

}
