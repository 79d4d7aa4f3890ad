/*
 * Calculation engine for timesheet rows. A static block registers the definition, the constructor
 * binds an LDBEngine, and dispatch passes each requested field to TimesheetFieldCalc.calcField.
 * calc_ApprovedUserIds reads approver rows from tsapprovers and appends each approver's user id to
 * the approver list of the matching row.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.TimesheetFieldCalc;
import com.pelsavia.bo.schema.def.TimesheetDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TimesheetCE extends CalculateEngineImpl 
{
    //
    // Register the business object definition
    //
    static
    {
        CalculateEngineImpl.registerDef(TimesheetDef.TIMESHEET_DEF);
    }

    /**
     * Constructor taking LDBEngine.
     * 
     * @param e
     *           LDBEngine instance
     */
    public TimesheetCE(LDBEngine e)
    {
        super(e, TimesheetDef.TIMESHEET_DEF);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dispatch(String fieldName, 
                         PrmRowSet prs,
                         Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException
    {
        TimesheetFieldCalc.calcField(this, fieldName, prs, fieldColMap);
    }

    public void calc_ApprovedUserIds(PrmRowSet prs, Map<String, Integer> fieldColMap)
    	throws SQLException, PrmRowSetException, IOException, PhoenixException
    {
    	int rsrcColId = findColumnIndex(TimesheetDef.FLD_ResourceId, fieldColMap);
        int tsColId = findColumnIndex(TimesheetDef.FLD_TimeSheetId, fieldColMap);
        int approverColId = findColumnIndex(TimesheetDef.FLD_ApprovedUserIds, fieldColMap);

        PrmRowSet rsSubQuery = null;
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        // Rows are keyed on the pair of timesheet id and resource id, the same pair each approver
        // row carries.
        keyColumn.setKeyColumn(tsColId, rsrcColId);
        // The resource filter embeds the subquery text from buildPrimaryKeyQuery, so one select
        // covers every resource in scope.
        String tsFilter = "SELECT ts_id, rsrc_id, user_id FROM tsapprovers WHERE rsrc_id IN ("+buildPrimaryKeyQuery()+")";
        //run query here
        rsSubQuery = dbEngine.executeSelect(tsFilter);
        // When the select returns null, the approver column is left as it was.
        if(rsSubQuery != null) {
        	

            while(rsSubQuery.next()) {
            int tsId = rsSubQuery.getInt(1);
            int rsrcId = rsSubQuery.getInt(2);
            
            String userId = rsSubQuery.getString(3);
            int row;
            // Approver rows whose pair matches no row in the set give a non-positive index and are
            // skipped.
            row = keyColumn.findRowByKey(tsId, rsrcId);
            List<String> appUserList = new ArrayList<String>();

            if(row>0){
            prs.absolute(row);
            	// Existing approvers are kept and the new user id is appended, so several approver
            	// rows for one timesheet accumulate. For example, a row holding 5 that meets
            	// approver 7 gets the list 5, 7 written back as CSV. An empty user id adds
            	// nothing.
            	String appUserIds = prs.getString(approverColId);
            	if (!StrUtil.isEmpty(appUserIds))
            		appUserList = StrUtil.csvToList(appUserIds);
            	if (!StrUtil.isEmpty(userId))
            		appUserList.add(userId);
	            prs.updateString(approverColId, StrUtil.collectionToCSV(appUserList));
            }
        }
           //close RowSets
       	rsSubQuery.close();	
   	}
   }   
}
