/*
 * Runs the database procedures px_arbiter_demand and then px_arbiter_nondemand on one pooled
 * connection. The DBMS output read after each call is stored as SQL results 1 and 2 on a result
 * tagged with the project business object class. Any throwable marks the result FAILURE and is
 * logged, and the statement and connection are closed in the outer finally.
 */
package com.pelsavia.px.arbiter;

import com.pelsavia.bo.schema.def.PxProjectDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.px.common.PxCommonAbstractServiceTask;
import com.pelsavia.px.common.PxServiceSqlTaskResult;
import com.pelsavia.px.common.PxServiceTaskResult;
import com.pelsavia.px.common.PxServiceTaskResultFactory;
import com.pelsavia.px.common.PxServiceTaskResultStatus;
import com.pelsavia.px.util.PxDbmsOutput;
import com.pelsavia.px.util.PxDbmsOutputOracle;

import java.sql.CallableStatement;
import java.sql.Connection;

import javax.sql.DataSource;

public class PxProjectArbiterServiceTaskImpl extends PxCommonAbstractServiceTask
{
  /**
   * Passes this class to the base logger, which adds the "(SQL)" tag because the base class lists
   * this type among the SQL tasks.
   */
  protected void logInfo(String infoMsg)
  {
    super.logInfo(getClass(), infoMsg);
  }

  protected void logError(String errorMsg, Throwable t)
  {
    super.logError(getClass(), errorMsg, t);
  }

  /**
   * Executes PX Project Arbiter.
   * 
   * @see com.pelsavia.px.common.PxCommonAbstractServiceTask#executeJob()
   */
  public PxServiceTaskResult executeJob()
  {
    PxServiceSqlTaskResult pxServiceTaskResult = 
      (PxServiceSqlTaskResult)PxServiceTaskResultFactory.newInstance(this);
    Connection conn = null;
    CallableStatement cs = null;
 
    try
    {
      DataSource dataSource = SystemFacadeFactory.getSystemFacade().getDataSource();
      conn = dataSource.getConnection();
      // The result index is fixed at 1 and does not use m_index.
      pxServiceTaskResult.setIndex(1);
      pxServiceTaskResult.setBusinessObjectClass(
        ServerBOManifest.getBOClassForName(PxProjectDef.getInstance().getBOName()));

      // Output capture is turned on before either call and turned off in the inner finally, which
      // runs before the outer finally closes the connection.
      PxDbmsOutput dbmsOutput = new PxDbmsOutputOracle(conn);
      try
      {
        dbmsOutput.enable();
        logInfo("Executing: px_arbiter_demand...");
        cs = conn.prepareCall("{call px_arbiter_demand}");
        cs.execute();
        pxServiceTaskResult.addSqlResult(1, dbmsOutput.getMessage());

        logInfo("Executing: px_arbiter_nondemand...");
        cs = conn.prepareCall("{call px_arbiter_nondemand}");
        cs.execute();
        pxServiceTaskResult.addSqlResult(2, dbmsOutput.getMessage());
        // SUCCESS is set only after both procedures return.
        pxServiceTaskResult.setStatus(PxServiceTaskResultStatus.SUCCESS);
      }
      finally
      {
        dbmsOutput.disable();
      }
    }
    catch (Throwable t)
    {
      // Throwable is caught, so this method never throws, and callers learn of failure only
      // through the status.
      pxServiceTaskResult.setStatus(PxServiceTaskResultStatus.FAILURE);
      logError(t.getMessage(), t);
    }
    finally
    {
      DBCloserUtils.close(cs);
      DBCloserUtils.close(conn);
    }
    return pxServiceTaskResult;
  }
}
