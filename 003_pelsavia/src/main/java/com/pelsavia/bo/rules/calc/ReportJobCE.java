/*
 * Computes a report job's recurrence schedule type from its recurring type and recurring data
 * columns. dispatch forwards each named field calculation, with this engine, to
 * ReportJobCEDispatch. calc_RecurrenceScheduleType walks every row, parses the comma-separated
 * key=value data and writes a schedule code only when one is chosen.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ReportJobDef;
import com.pelsavia.bo.schema.dispatch.ReportJobCEDispatch;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class ReportJobCE extends CalculateEngineImpl
{
  static
  {
    initFields(ReportJobDef.REPORTJOB_DEF);
  }

  public ReportJobCE(LDBEngine engine)
  {
    super(engine, ReportJobDef.REPORTJOB_DEF);
  }

  @Override
  public void dispatch(String fieldName, PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
  {
    ReportJobCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
  }

  public void calc_RecurrenceScheduleType(PrmRowSet prs,
                                          Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    // An empty row set returns before any column lookups are done.
    if( !prs.first() ) {
      return;
    }

    int colData = findColumn(ReportJobDef.FLD_RecurringData, fieldColMap);
    int colRecurTypeId = findColumn(ReportJobDef.FLD_JobRecurringType, fieldColMap);
    int colRecurId = findColumn(ReportJobDef.FLD_RecurrenceScheduleType, fieldColMap);

    Map<String,String> hm = new HashMap<String,String>();
    prs.beforeFirst();
    while( prs.next() )
    {
      // The one map is cleared for each row so keys from an earlier row never leak into the next.
      hm.clear();
      String sRecurData = prs.getString(colData);
      String sRecurType = prs.getString(colRecurTypeId);
      // Empty means no type chosen. RT_ASAP is matched case-insensitively and before the data
      // check, so ASAP rows need no RecurringData, while other rows with null or empty data are
      // skipped untouched.
      String sRSTType = "";
      //ASAP is a special type
      if( "RT_ASAP".equalsIgnoreCase(sRecurType))
        sRSTType = "rst_ASAP";
      else if(sRecurData==null || sRecurData.length()==0)
        continue;
      else
      {
        // Data like "DaysInPeriod=7,PredecessorBool=0" splits on commas into pairs, then each pair
        // on "="; a pair with no value maps to "", and a repeated key keeps its last value.
        StringTokenizer st = new StringTokenizer(sRecurData, ",");
        while( st.hasMoreTokens() ) {
          String sKeyValue = st.nextToken();
          StringTokenizer tknzr = new StringTokenizer(sKeyValue, "=");
          if( tknzr.hasMoreTokens() ) {
            String sKey = tknzr.nextToken();
            String sValue = "";
            if( tknzr.hasMoreTokens() ) {
              sValue = tknzr.nextToken();
            }
            hm.put(sKey, sValue);
          }
        }
        String sDaysInPeriod = hm.get("DaysInPeriod");
        String sASAP = hm.get("PredecessorBool");
        // A period is mapped only when PredecessorBool is exactly "0": DaysInPeriod 1, 7, 14 or 30
        // give day, weekly, twoweek or month. E.g. "DaysInPeriod=14,PredecessorBool=0" gives
        // rst_twoweek; with PredecessorBool=1, or DaysInPeriod=10, nothing is chosen.
        if("0".equals(sASAP)){
          if("1".equals(sDaysInPeriod)){
            sRSTType = "rst_day";
          }else if("7".equals(sDaysInPeriod)){
            sRSTType = "rst_weekly";
          }else if("14".equals(sDaysInPeriod)){
            sRSTType = "rst_twoweek";
          }else if("30".equals(sDaysInPeriod)){
            sRSTType = "rst_month";
          }
        }
      }
      // Rows with no chosen type keep their stored value, as no update is made.
      if(sRSTType.length() > 0)
        prs.updateObject(colRecurId,sRSTType);
    }
  }
}
