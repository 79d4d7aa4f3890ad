/*
 * Looks up the report-job calc name in ReportJobDef.REPORTJOB_DEF and, only for field id 20, runs
 * calc_RecurrenceScheduleType on the given ReportJobCE with the caller's row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ReportJobCE;
import com.pelsavia.bo.schema.def.ReportJobDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ReportJobFieldCalc
{

    public static void dispatchCalc(ReportJobCE ce, String calcName, PrmRowSet prs, Map<String, Integer> fieldColMap)throws IOException, PhoenixException, SQLException
    {
        switch(ReportJobDef.REPORTJOB_DEF.getFieldId(calcName))
        {
            case 20:
                ce.calc_RecurrenceScheduleType(prs,fieldColMap); 
                break;
            // Every other id ends here without error or output.
            default:
            break;
        
        }
       
    }
}
