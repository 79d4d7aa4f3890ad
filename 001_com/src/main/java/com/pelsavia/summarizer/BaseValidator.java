/*
 * Decides whether a project may be summarized and returns a SummaryStatus describing the first
 * check that stops it. The checks run in a fixed order, and each failure returns at once. The
 * first is the last-summary check from SpecialQueryHelper, then over-long activity descriptions
 * from the SummarizerDAO, then the ProjectBatchSumFlag of the project's Projwbs rows. Only a
 * project that passes all three gets the success status.
 */
package com.pelsavia.summarizer;

import com.oracle.pgbu.huh.Huh;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.summarizer.dao.SummarizerDAO;
import com.pelsavia.summarizer.error.SummaryStatus;
import com.pelsavia.summarizer.error.SummaryStatusFactory;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;

public class BaseValidator
{
    @Huh(type = Huh.Type.BUG,
         reason = "removing actDesc from it's collection in a loop will cause a ConcurrentModException")
    public SummaryStatus isSummaryValid(SummarizerDAO inDao, Integer inProjectId, String inName,
                                        PTransaction inTransaction) throws PhoenixException {

        // Any result from checkLastSumDate other than 1 returns the checksum status here, so the
        // activity-length and batch-flag checks are skipped.
        if (hasValidChecksum(inProjectId, inTransaction)) {
            return SummaryStatusFactory.createChecksumValidStatus(inName);
        }

        Collection<String> longActivities = inDao.checkActivityLengths(inProjectId);

        // Add the project name to the activity
        Collection<String> namedActivities = new ArrayList<String>();
        // Each description gets the project name appended, e.g. "A100" for project "Alpha" becomes
        // "A100 ( Project  : Alpha )"; the results go into a new list instead of the one being
        // iterated.
        for (String actDesc : longActivities) {
            actDesc = actDesc.concat(" ( Project  : " + inName + " )");
            namedActivities.add(actDesc);
        }
        longActivities = namedActivities;

        if (!longActivities.isEmpty()) {
            return SummaryStatusFactory.createActivitiesTooLongStatus(longActivities);
        }

        // Only these columns are loaded, and only ProjectBatchSumFlag is read from them below.
        String fields = "IsScenario,IsBaseline,ProjectCheckoutFlag,StatusCode,ProjectBatchSumFlag";
        ServerDAO<Projwbs> projwbsDao = ServerDAOFactory.getInstance().getDAO(Projwbs.class);
        String filter = "ProjectId = ?";
        PrmBindParam[] bindParams = {new PrmBindParam(Types.INTEGER, inProjectId)};
        Projwbs [] projects = projwbsDao.load(inTransaction, fields, filter, bindParams);
        // Every loaded row must have the batch-sum flag set, and the first one that does not
        // returns the not-enabled status; when no row matches the project the loop does nothing
        // and success is returned.
        for (Projwbs project : projects) {
            if (!isBatchSummed(project)) {
                return SummaryStatusFactory.createNotEnabledStatus(inName);
            }
        }

        return SummaryStatusFactory.createSuccessStatus();
    }

    private boolean hasValidChecksum(Integer inProjectId, PTransaction inTransaction) throws PhoenixException
    {
        int checkSum = SpecialQueryHelper.checkLastSumDate(inTransaction.getRequest(), inProjectId);
        return (checkSum != 1);
    }

    private boolean isBatchSummed(Projwbs inProject) throws PhoenixException  {
        return inProject.getProjectBatchSumFlag();
    }
}
