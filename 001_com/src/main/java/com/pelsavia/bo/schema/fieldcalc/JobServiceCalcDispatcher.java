/*
 * Dispatches a named field of JobServiceDef to one of seven JobServiceCE calc methods, passing the
 * row set and the name-to-column map unchanged.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.JobServiceCE;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class JobServiceCalcDispatcher {

  public JobServiceCalcDispatcher() {
  }

  public static void dispatchCalc(JobServiceCE ce,
                                  String fName,
                                  PrmRowSet prs,
                                  Map<String, Integer> fieldColMap) throws IOException,
    PhoenixException, SQLException {
    int fId = JobServiceDef.JOBSERVICE_DEF.getFieldId(fName);
    // Ids are not contiguous and case order is irrelevant; e.g. 103 runs calc_RecurringDataParsed,
    // 102 runs calc_NextRunDate and 2 runs calc_ImportXMLByte.
    switch (fId) {
    case 28:
      ce.calc_JobEnabled(prs, fieldColMap);
      break;
    case 31:
      ce.calc_JobDataParsed(prs, fieldColMap);
      break;
    case 10:
      ce.calc_JobSetting(prs, fieldColMap);
      break;
    case 103:
      ce.calc_RecurringDataParsed(prs, fieldColMap);
      break;
    case 102:
      ce.calc_NextRunDate(prs, fieldColMap);
      break;
    case 24:
      ce.calc_OwnerName(prs, fieldColMap);
      break;
    case 2:
      ce.calc_ImportXMLByte(prs, fieldColMap);
      break;
    // Any other id is ignored.
    default:
      break;
    }
  }
}
