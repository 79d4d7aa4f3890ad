/*
 * Runs the single database procedure `px_audit_demand` on a long-running connection for
 * `databaseId` and stores the output it writes as SQL result 1. The flow matches the arbiter task
 * without the user audit step: enable output, call, read output, mark SUCCESS, then disable output
 * in an inner finally. Any `Throwable` sets FAILURE and is logged, and the last statement and the
 * connection are closed in the outer finally.
 */
package com.pelsavia.px.audit;

import com.pelsavia.bo.schema.def.PxProjectDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.infr.db.DBCloserUtils;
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
 * Runs the audit stored procedure and collects its DBMS output.
 *
 */
public class PxAuditServiceTaskImpl extends PxCommonAbstractServiceTask {

    protected void logInfoMessage(String infoMsg) {
        super.logInfo(getClass(), infoMsg);
    }

    protected void logErrorMessage(String errorMsg, Throwable t) {
        super.logError(getClass(), errorMsg, t);
    }

    @Override
    public PxServiceTaskResult execute() {
        // The cast is needed for `addSqlResult`; being outside the try, a failing cast is thrown
        // from `execute` instead of becoming FAILURE.
        PxServiceSqlTaskResult pxServiceTaskResult = (PxServiceSqlTaskResult)PxServiceTaskResultFactory.newInstance(this);

        Connection conn = null;
        CallableStatement cs = null;
        try {
            System.out.println("******************* Executing PxAudit jobs ******************");
            DBType dbType = serviceContext.getDBType();
            DataSource dataSource = SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(databaseId);

            conn = dataSource.getConnection();

            pxServiceTaskResult.setIndex(1);
            pxServiceTaskResult.setBusinessObjectClass(ServerBOManifest.getBOClassForName(PxProjectDef.getInstance().getBOName()));
            // Capture must be enabled before the call so its output can be read afterwards.
            PxDbmsOutput dbmsOutput = PxDbmsOutputFactory.newInstance(conn, dbType);
            try {
                dbmsOutput.enable();
                this.logInfoMessage("Executing: px_audit_demand...");
                cs = conn.prepareCall("{call px_audit_demand}");
                cs.execute();
                // Only one procedure runs, so all captured output goes to slot 1.
                pxServiceTaskResult.addSqlResult(1, dbmsOutput.getMessage());

                // Set only if the call and the output read both succeed.
                pxServiceTaskResult.setStatus(PxServiceTaskResultStatus.SUCCESS);
            }
            finally {
                dbmsOutput.disable();
            }
        }
        catch (Throwable t) {
            // Any error, including one from `getConnection`, ends here, and the result is still
            // returned.
            pxServiceTaskResult.setStatus(PxServiceTaskResultStatus.FAILURE);
            logErrorMessage(t.getMessage(), t);
        }
        finally {
            // Runs whether or not the call succeeded; the connection may be null if the data
            // source failed.
            DBCloserUtils.close(cs);
            DBCloserUtils.close(conn);
        }
        return pxServiceTaskResult;
    }
}
