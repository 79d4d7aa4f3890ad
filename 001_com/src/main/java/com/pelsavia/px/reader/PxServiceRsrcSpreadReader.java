package com.pelsavia.px.reader;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.SpreadSettings;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.WbsResourceQty;
import com.pelsavia.bo.spread.AssignmentPeriodPerformanceSpreadDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.px.common.PxServiceReader;
import com.pelsavia.px.common.PxServiceTaskContext;
import com.pelsavia.px.writer.PxServiceCBSResourceBoWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads Assignment or WbsResourceQty rows with spread data attached for the service task; the
 * caller's field list is always replaced for those two classes.
 */
public class PxServiceRsrcSpreadReader extends PxServiceReader
{

	/**
	 * 
	 * Assignment fields loaded when reading Assignment spreads
	 * 
 	 */
    private static final String[] assignmentFieldNames =
    	{ 
    		AssignmentDef.FLD_AssignmentId,
            AssignmentDef.FLD_ActivityId,
            AssignmentDef.FLD_ResourceId,
            AssignmentDef.FLD_RoleId,
            AssignmentDef.FLD_ProjectId,
            AssignmentDef.FLD_WbsId,
            AssignmentDef.FLD_ResourceType,
            AssignmentDef.FLD_AccountId,

    		AssignmentDef.FLD_ResourceAssignmentSpread,

    		AssignmentDef.FLD_PeriodPerformanceSpread,
    		AssignmentDef.FLD_FinancialPeriodTmplId  //Define the financial period for the performance period spread
    		
        };
    
	/**
	 * 
	 * 
	 * Override getBusinessObjects method to return business objects loaded with spread data. 
	 * If the boClass is equal to Assignment, then needed fields, the Resource Assignment spread 
	 * and the Period Performance spread are requested.
	 * If the boClass is equal to WbsResourceQty, then needed fields and the Resource Assignment spread 
	 * are requested.
	 * 
	 * @param taskContext PxServiceTaskContext
	 * @param transaction PTransaction
	 * @param boClass Client class
	 * @param pxFields Project Integration Fields
	 * @param filter Where clause
	 * @param bindParams List of bind parameters
	 * @throws PhoenixException
	 */
	@Override
	public BusinessObject [] getBusinessObjects(PxServiceTaskContext taskContext,
		PTransaction transaction,
        Class<? extends BusinessObject> boClass,
        String pxFields,
        String filter,
        List<PrmBindParam> bindParams)
        throws PhoenixException
	{
		SpreadSettings spreadSettings=null;
        // Any class other than Assignment or WbsResourceQty falls through with spreadSettings
        // still null and the caller's pxFields unchanged.
        if (boClass.equals(Assignment.class))
        {
        	//Override supplied Project Integration Fields
        	pxFields = SQLStatementUtil.getCommaSeparatedString(Arrays.asList(assignmentFieldNames));

        	//request Resource Assignment and Performance Period spread data
        	spreadSettings = new SpreadSettings();
        	
        	// The same template id goes to both spread params, so both spreads are bucketed by one
        	// set of financial periods.
        	String finTmplId = taskContext.getProjectFinancialPeriodTmplId();
        	
        	//Create the Resource Assignment Spread Params
        	List<String> spreadFieldsList = new ArrayList<String>();
        	        	
        	//Add the Assignment spread cost fields
        	spreadFieldsList.addAll(PxServiceCBSResourceBoWriter.AssignmentSpreadFieldsHelper.getAssignmentSpreadCostFields());

        	//Add the Assignment spread unit fields
        	spreadFieldsList.addAll(PxServiceCBSResourceBoWriter.AssignmentSpreadFieldsHelper.getAssignmentSpreadUnitFields());
        	
        	//Add extra needed spread fields StaffedRemainingUnits, UnstaffedRemainingUnits,StaffedRemainingCost, UnstaffedRemainingCost
        	spreadFieldsList.addAll(StrUtil.csvToList("StaffedRemainingUnits,UnstaffedRemainingUnits,StaffedRemainingCost,UnstaffedRemainingCost"));
        	
        	//Add the Assignment Period Performance Spread fields 
        	spreadFieldsList.addAll(Arrays.asList(AssignmentPeriodPerformanceSpreadDef.getSpreadFields()));  

        	// The Period Performance spread fields are in this list as well as in their own param
        	// below, so they come back on the Resource Assignment spread too.
        	String[] spreadFields = spreadFieldsList.toArray(new String[spreadFieldsList.size()]);
        	
        	// Both spreads share the task's bucket type and date range, so their buckets line up
        	// one to one.
        	SpreadParam spreadParam = new SpreadParam(spreadFields, 
        									taskContext.getBucketType(), 
        									false, 
        									taskContext.getPxServiceDateRangeStart(),
											taskContext.getPxServiceDateRangeEnd());

        	spreadParam.setFinPeriodTmplId(finTmplId);
        	spreadSettings.setSpreadParams(AssignmentDef.FLD_ResourceAssignmentSpread, spreadParam);

        	//Create the AssignmentPeriodPerformance Spread Params
        	List<String> periodSpreadFieldsList = new ArrayList<String>();
        	periodSpreadFieldsList.addAll(Arrays.asList(AssignmentPeriodPerformanceSpreadDef.getSpreadFields()));  
        	String [] periodSpreadFields = periodSpreadFieldsList.toArray(new String[periodSpreadFieldsList.size()]);
        	
        	// The variable is reused; the param already registered above is a separate object and
        	// is not changed by this reassignment.
        	spreadParam = new SpreadParam(periodSpreadFields, 
					taskContext.getBucketType(), 
					false, 
					taskContext.getPxServiceDateRangeStart(),
					taskContext.getPxServiceDateRangeEnd());

        	spreadParam.setFinPeriodTmplId(finTmplId);
        	spreadSettings.setSpreadParams(AssignmentDef.FLD_PeriodPerformanceSpread, spreadParam);
        	
        	
        }
        else if (boClass.equals(WbsResourceQty.class))
        {
        	//Override supplied Project Integration Fields
        	pxFields = "WbsResourceId,RoleId,ResourceId,ProjectId,Quantity,WeekStartDate,FinancialPeriodTmplId";

        	//request Resource Assignment spread data
        	List<String> spreadFieldsList = new ArrayList<String>();
           	// Quantity is the only spread field on WbsResourceQty, and it is registered under the
           	// Assignment spread field name.
           	spreadFieldsList.add("Quantity");
           	String[] spreadFields = spreadFieldsList.toArray(new String[spreadFieldsList.size()]);
        
           	SpreadParam spreadParam = new SpreadParam(spreadFields, 
											        	taskContext.getBucketType(), 
											        	false, 
											        	taskContext.getPxServiceDateRangeStart(),
														taskContext.getPxServiceDateRangeEnd());
        	
           	spreadParam.setFinPeriodTmplId(taskContext.getProjectFinancialPeriodTmplId());
           	
        	spreadSettings = new SpreadSettings(AssignmentDef.FLD_ResourceAssignmentSpread, spreadParam);
			
        }
        
        // Logs the field list after the override, so it shows what is really loaded and not what
        // the caller passed.
        taskContext.getTaskLogger().logDebug(this.getClass(), "(Class: " + boClass.getSimpleName() + ") (Filter: " + filter + ") (Fields: " + pxFields + ")");

        PRequestOptions reqOptions = transaction.getRequest().getRequestOptions();
        // Creates request options when the request has none, so the spread flags below are never
        // lost.
        if (reqOptions==null)
        {
            reqOptions = new PRequestOptions();
            transaction.getRequest().setRequestOptions(reqOptions);
        }            

        // The settings go both on the request options and straight to load; for other classes this
        // stores null.
        reqOptions.setOption(PRequestOptionItem.SPREAD_OPTIONS, spreadSettings);
        	
        reqOptions.setOption(PRequestOptionItem.PX_SPREAD_SERVICE, Boolean.TRUE);
    	// "distinct" is put in front of the field list, so pxFields must be a plain
    	// comma-separated column list. bindParams is not passed on.
    	BusinessObject[] busniessObjects = ServerDAOFactory.getInstance().getDAO(boClass).load(transaction, "distinct " + pxFields, filter, null, spreadSettings);
    	
		return busniessObjects;
    }
}
