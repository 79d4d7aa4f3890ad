package com.pelsavia.summarizer;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.sql.PrmStoredProcParam;
import com.pelsavia.summarizer.dao.SummarizerDAO;
import com.pelsavia.summarizer.error.SummaryStatus;
import com.pelsavia.summarizer.error.SummaryStatusFactory;

import java.sql.Types;
import java.util.Collection;

/**
 * Base Validator. Checks whether an EPS/project can be summarized.
 * 
 */
public class BaseValidator
{
    /**
     * Check whether the data for this EPS/project can be summarized.
     * @param dao the summarizer DAO to use.
     * @param projectId id of the EPS/project to check
     * @param projectName name of the EPS/project to check
     * @param transaction the transaction to check under
     * @return the results of the validation
     * @throws PhoenixException
     */
    public SummaryStatus isSummaryValid(final SummarizerDAO dao,
                                        final Integer projectId, final String projectName,
                                        final PTransaction transaction)
    throws PhoenixException
    {
        // A result other than 1 from check_last_summ ends validation at once with a checksum-valid
        // status; the activity and flag checks only run when the procedure reports 1.
        if (this.isChecksumValid(projectId, transaction))
        {
            return SummaryStatusFactory.createChecksumValidStatus(projectName);
        }

        // Any activity reported here stops validation, and the status carries every reported
        // activity.
        Collection<String> longActivities = dao.checkActivityLengths(projectId);
        if (!longActivities.isEmpty())
        {
            return SummaryStatusFactory.createActivitiesTooLongStatus(longActivities);
        }

        final String fields = "IsScenario,IsBaseline,ProjectCheckoutFlag,StatusCode," +
            "ProjectBatchSumFlag";
        final ServerDAO<Projwbs> projwbsDAO = ServerDAOFactory.getInstance()
            .getDAO(Projwbs.class);
        final String filter = "ProjectId = ?";
        // Every Projwbs row for this ProjectId must have ProjectBatchSumFlag set; the first row
        // without it returns not-enabled. When no rows load, the result is success.
        final Projwbs[] projwbsList = projwbsDAO.load(transaction, fields, filter,
                                               new PrmBindParam(Types.INTEGER, projectId));
        for (Projwbs record : projwbsList)
        {
            if (! isSummarizationFlagEnabled(record))
            {
                return SummaryStatusFactory.createNotEnabledStatus(projectName);
            }
        }

        return SummaryStatusFactory.createSuccessStatus();
    }

    /**
     * True for every check_last_summ result except 1.
     */
    private boolean isChecksumValid(final Integer projectId, final PTransaction transaction)
    throws PhoenixException
    {
        int checkSum = checkLastSumDate(transaction.getRequest(),projectId);
        return checkSum != 1;
    }

    private boolean isSummarizationFlagEnabled(Projwbs epsProjwbsRecord)
    throws PhoenixException
    {
        return epsProjwbsRecord.getProjectBatchSumFlag();
    }

    /**
     * Check to see if summary info is stale for this EPS id.
     * @param preq PRequest object for current user and database.
     * @param epsId ObjectID of EPS to check.
     * @return the status code returned by the check_last_summ procedure.
     * @exception PhoenixException Problem checking summary info
     */
    private int checkLastSumDate(PRequest preq, Integer epsId)
    throws PhoenixException
    {
        LDBEngine engine = null;

        try
        {
            // The procedure runs in a new transaction built from the caller's request, not inside
            // the caller's transaction.
            engine = BOEngineFactory.createLDBEngine(
                PTransactionFactory.createPTransaction(preq, false));

            // The id goes in the first parameter, and the result is read from the second after
            // execution.
            PrmStoredProcParam[] psp =
            {
                new PrmStoredProcParam(Types.INTEGER, epsId),
                new PrmStoredProcParam(Types.INTEGER),
                new PrmStoredProcParam(Types.VARCHAR)
            };

            engine.executeStatement("check_last_summ", psp);
            return psp[1].getInt();
        }
        catch (Exception e)
        {
            // Any failure, including reading the result, surfaces as PhoenixException.
            throw new PhoenixException(
                "SpecialQueryHelper(): Problem checking summary information", e);
        }

    }
}
