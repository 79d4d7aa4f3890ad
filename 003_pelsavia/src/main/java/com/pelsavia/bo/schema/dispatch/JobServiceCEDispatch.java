package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.JobServiceCE;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Routes one computed JobService field to its calc method; at most one runs per call and its
 * exceptions propagate.
 */
public class JobServiceCEDispatch
{
    /**
     * Entry point for the ComputedField dispatch
     * @param whichCe The calculator for the requested field
     * @param whichField Name of the requested field
     * @param prs PrmRowSet object that contains the data
     * @throws IOException if a calculation fails
     * @throws PhoenixException if a calculation fails
     * @throws SQLException if a calculation fails
     */
    public static void dispatch(JobServiceCE whichCe,
                                String whichField,
                                PrmRowSet prs,
                                Map<String, Integer> colMap)
        throws IOException, PhoenixException, SQLException
    {
        // Labels must match JobServiceDef's ids; since a switch matches by value, 63 and 64 may
        // sit anywhere in the list.
        int whichFieldId = JobServiceDef.JOBSERVICE_DEF.getFieldId(whichField);
        // Field ids as assigned by JobServiceDef
        switch (whichFieldId)
        {
            case 63:
                whichCe.calc_NextRunDate(prs, colMap);
                break;
            case 16:
                whichCe.calc_OwnerName(prs, colMap);
                break;
            case 22:
                whichCe.calc_JobDataParsed(prs, colMap);
                break;
            case 64:
                whichCe.calc_RecurringDataParsed(prs, colMap);
                break;
            case 19:
                whichCe.calc_JobEnabled(prs, colMap);
                break;
            case 7:
                whichCe.calc_JobSetting(prs, colMap);
                break;
            // Other ids return with nothing computed.
            default:
                break;
        }
    }
}
