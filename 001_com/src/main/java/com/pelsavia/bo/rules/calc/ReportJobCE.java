/*
 * Calculates report job fields. dispatch passes each requested field, along with this engine, to
 * ReportJobFieldCalc. calc_RecurrenceScheduleType derives a schedule type code for each row from
 * the job's recurring type and its comma-separated key=value recurring data. It writes the code
 * only when a rule matches.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ReportJobDef;
import com.pelsavia.bo.schema.fieldcalc.ReportJobFieldCalc;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class ReportJobCE extends CalculateEngineImpl {
    // Prepare the Field Map
    static
    {
        CalculateEngineImpl.prepareFields(ReportJobDef.REPORTJOB_DEF);
    }

    public ReportJobCE(LDBEngine engine)
    {
        super(engine, ReportJobDef.REPORTJOB_DEF);
    }

    /**
     * Dispatches the calculation of the given field to the
     * ReportJobFieldCalc class.
     */
    @Override
    public void dispatch (
            String fieldName,
            PrmRowSet prs,
            Map<String, Integer> fieldColMap)
        throws IOException,
               PhoenixException,
               SQLException
    {
        ReportJobFieldCalc.dispatchCalc(
            this,
            fieldName,
            prs,
            fieldColMap);
    }
    
    public void calc_RecurrenceScheduleType(PrmRowSet prs,
            Map<String,Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
    	// Returns at once when the row set holds no rows.
    	if (prs.first() == false){
    		return;
    	}
    	let:
    	{
    		int colData = findColumnIndex(ReportJobDef.FLD_RecurringData, fieldColMap);
        	int colRecurTypeId = findColumnIndex(ReportJobDef.FLD_JobRecurringType, fieldColMap);
        	int colRecurId = findColumnIndex(ReportJobDef.FLD_RecurrenceScheduleType, fieldColMap);
        	String sRecurData = "";
        	String sValue = "";
        	String sDaysInPeriod = "";
        	String sASAP = "";
        	String sRSTType = "";
        	String sKey = "";
        	String sKeyValue = "";
        	String sRecurType = "";
        	Map<String,String> hm = new HashMap<String,String>();
        	// first() left the cursor on row one, so rewinding lets the loop's first next() land
        	// on that row instead of skipping it.
        	prs.beforeFirst();
        	while (prs.next()){
        		// The map and result are reset for each row so that keys or a type from the
        		// previous row never carry over.
        		hm.clear();
        		sRecurData = prs.getString(colData);
        		sRecurType = prs.getString(colRecurTypeId);
        		sRSTType = "";
        		
        		// An ASAP recurring type, compared ignoring case, wins without reading the
        		// recurring data.
        		if ("RT_ASAP".equalsIgnoreCase(sRecurType))
        		{
        		    sRSTType = "rst_ASAP";
        		}
        		else
        		{
        		    if (sRecurData == null || sRecurData.length() == 0){
                    continue;
                }
                
        			// Splits on commas, then splits each pair on '='. For example,
        			// "DaysInPeriod=7,PredecessorBool=0" maps DaysInPeriod to 7 and
        			// PredecessorBool to 0. A key with no '=' maps to an empty string, a repeated
        			// key keeps its last value, and any text after a second '=' is dropped.
        			StringTokenizer st  = new StringTokenizer(sRecurData, ",");
        			while (st.hasMoreTokens()){
        				sKeyValue = st.nextToken();
        				StringTokenizer tknzr = new StringTokenizer(sKeyValue,"=");
        				if (tknzr.hasMoreTokens()){
                				sKey = tknzr.nextToken();
                				sValue = "";
        					if (tknzr.hasMoreTokens()){
        						sValue = tknzr.nextToken();
                			}
        					hm.put(sKey, sValue);
        				}
        			}
        			sDaysInPeriod = hm.get("DaysInPeriod");
        			sASAP = hm.get("PredecessorBool");
        			// A type is set only when PredecessorBool is exactly "0" and DaysInPeriod is
        			// 1, 7, 14 or 30, so the example above gives rst_weekly.
        			if ("0".equals(sASAP)){
        				if ("1".equals(sDaysInPeriod)){
        					sRSTType = "rst_day";
        				} else if ("7".equals(sDaysInPeriod)){
        					sRSTType = "rst_weekly";
        				} else if ("14".equals(sDaysInPeriod)){
        					sRSTType = "rst_twoweek";
        				} else if ("30".equals(sDaysInPeriod)){
        					sRSTType = "rst_month";
        				}
        			}
        		}
    			// An empty type means no rule matched, and the column keeps its current value.
    			if (sRSTType.length() > 0){
    				prs.updateObject(colRecurId, sRSTType);
    			}
        	}
    	}
    }
}
