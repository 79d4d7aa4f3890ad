/*
 * Runs two database procedures in a fixed order on a long-running connection and records the
 * output each one writes as numbered SQL results in one task result. `execute` gets a connection
 * for `databaseId` from the system facade and enables output capture. On a `PConnection`, it
 * audits the job's user. It then calls `px_arbiter_demand` and then `px_arbiter_nondemand`, and
 * sets SUCCESS only after both return. Any `Throwable` becomes FAILURE and is logged rather than
 * thrown. `serviceContext` and `databaseId`, inherited from `PxCommonAbstractServiceTask`, must be
 * set before `execute` runs.
 */
package com.pelsavia.px.arbiter;

import com.pelsavia.bo.schema.def.PxProjectDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PConnection;
import com.pelsavia.px.common.PxCommonAbstractServiceTask;
import com.pelsavia.px.common.PxServiceSqlTaskResult;
import com.pelsavia.px.common.PxServiceTaskResult;
import com.pelsavia.px.common.PxServiceTaskResultFactory;
import com.pelsavia.px.common.PxServiceTaskResultStatus;
import com.pelsavia.px.util.PxDbmsOutput;
import com.pelsavia.px.util.PxDbmsOutputFactory;

import java.sql.CallableStatement;
import java.sql.Connection;

import javax.sql.DataSource;

/**
 *
 * Runs the project arbiter stored procedures and collects their DBMS output.
 *
 */
public class PxProjectArbiterServiceTaskImpl extends PxCommonAbstractServiceTask {

    /**
     * Log messages are tagged with this concrete class, not a business object class.
     */
    protected void logInfoMessage(String infoMsg) {
        super.logInfo(getClass(), infoMsg);
    }

    protected void logErrorMessage(String errorMsg, Throwable t) {
        super.logError(getClass(), errorMsg, t);
    }

    @Override
    public PxServiceTaskResult execute() {
        // The cast lets output be stored with `addSqlResult`; it sits outside the try, so a
        // failing cast is not turned into a FAILURE status.
        PxServiceSqlTaskResult pxServiceTaskResult = (PxServiceSqlTaskResult)PxServiceTaskResultFactory.newInstance(this);

        Connection conn = null;
        CallableStatement cs = null;
        try {
            DBType dbType = serviceContext.getDBType();
            DataSource dataSource = SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(databaseId);

            conn = dataSource.getConnection();

            // Index 1 and the project business object class are fixed for this task, unlike the
            // configurable index used by other tasks.
            pxServiceTaskResult.setIndex(1);
            pxServiceTaskResult.setBusinessObjectClass(ServerBOManifest.getBOClassForName(PxProjectDef.getInstance().getBOName()));
            // Output capture must be enabled before the calls run, and the inner finally disables
            // it even when a call throws.
            PxDbmsOutput dbmsOutput = PxDbmsOutputFactory.newInstance(conn, dbType);
            try {
                dbmsOutput.enable();

                // Audit the job's user if using PConnection
                if ((conn instanceof PConnection) && (serviceContext.getJobInfo() != null))
                    ((PConnection)conn).auditUser(0, serviceContext.getJobInfo().getUserId(), null);

                this.logInfoMessage("Executing: px_arbiter_demand...");
                cs = conn.prepareCall("{call px_arbiter_demand}");
                cs.execute();
                // Output read after each call is stored under its own slot: 1 for demand, 2 for
                // non-demand.
                pxServiceTaskResult.addSqlResult(1, dbmsOutput.getMessage());

                this.logInfoMessage("Executing: px_arbiter_nondemand...");
                cs = conn.prepareCall("{call px_arbiter_nondemand}");
                cs.execute();
                pxServiceTaskResult.addSqlResult(2, dbmsOutput.getMessage());

                // Reached only when both calls complete; the non-demand call never runs if the
                // demand call throws.
                pxServiceTaskResult.setStatus(PxServiceTaskResultStatus.SUCCESS);
            }
            finally {
                dbmsOutput.disable();
            }
        }
        catch (Throwable t) {
            // Errors are reported through the result's status, so `execute` always returns a
            // result.
            pxServiceTaskResult.setStatus(PxServiceTaskResultStatus.FAILURE);
            logErrorMessage(t.getMessage(), t);
        }
        finally {
            // The outer finally runs after `disable`, so output is turned off while the connection
            // is still open.
            DBCloserUtils.close(cs);
            DBCloserUtils.close(conn);
        }

        return pxServiceTaskResult;
    }
}
