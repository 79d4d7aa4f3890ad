package com.pelsavia.px.writer;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjectCostCBSSpreadDef;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.bo.spread.SpreadFieldDef;
import com.pelsavia.bo.spread.expenses.ActivityExpenseSpreadDef;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.ExpenseCategorySpread;
import com.pelsavia.common.value.spread.ExpenseCategorySpreadPeriod;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.enm.CBSScheduleType;
import com.pelsavia.px.common.PxServiceBoWriter;
import com.pelsavia.px.common.PxServiceTaskContext;
import com.pelsavia.px.common.PxServiceTaskResultStatus;
import com.pelsavia.px.common.PxServiceWriterResult;
import com.pelsavia.px.writer.spread.PxExpenseCBSSpreadPeriodAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Writes the CBS expense spreads of activity expenses as project cost CBS spread rows. No existing
 * rows are deleted first.
 */
public class PxServiceCBSExpenseBoWriter extends PxServiceBoWriter
{
    /**
     * {@inheritDoc}
     */
    @Override
    public PxServiceWriterResult doWork(
        PxServiceTaskContext taskContext, BusinessObject[] objects)
    {
        
        PxServiceTaskResultStatus workResult = PxServiceTaskResultStatus.FAILURE;
        int cbsRsrcAssignSpreads = 0;
        
        PTransaction pTransaction = null;

        try
        {    
            //Start transaction for writing spreads
            pTransaction = PTransactionFactory.createPTransaction(
                taskContext.getRequest(), true, false);
            
            cbsRsrcAssignSpreads = writeExpenseSpreads(taskContext, 
                pTransaction, objects);
            
            // SUCCESS is reported even when some expenses were skipped after a logged error; only
            // a PhoenixException escaping the writer fails the result.
            workResult = PxServiceTaskResultStatus.SUCCESS;
            // Only the inserted spread rows are counted, and the update count is always 0.
            return new PxServiceWriterResult(workResult, cbsRsrcAssignSpreads, 0);
            
        }
        catch (PhoenixException e)
        {
            taskContext.getTaskLogger().logError(getClass(), e.getMessage(), e);
        }
        
        return PxServiceWriterResult.FAILED_WRITER_RESULT;
    }
    
    /**
     * Writes all the expense spreads in the list of values
     * 
     * @param taskContext the task context
     * @param pTransaction the transaction for the spread write
     * @param objects the task output
     * @return the total number of spreads written
     * @throws PhoenixException 
     */
    private int writeExpenseSpreads(
        PxServiceTaskContext taskContext, PTransaction pTransaction, 
        BusinessObject[] objects) 
    throws PhoenixException
    {
        int totalCount = 0;
        List<PxExpenseCBSSpreadPeriodAdapter> assignmentSpreadList = 
            new ArrayList<PxExpenseCBSSpreadPeriodAdapter>();
        
        // the CBS schedule type is read from the job data
        CBSScheduleType jobCBSScheduleType = CBSScheduleType.getCBSScheduleType(taskContext.getJobInfo().getJobData());
        
        for (BusinessObject bo : objects) {                
            
            ActivityExpense expense = (ActivityExpense) bo;

            try
            {
                ExpenseCategorySpread expenseSpread = expense.getExpenseCategorySpread();
                if (expenseSpread != null) 
                {
                    // get ids out of the BO
                    ObjectId expenseCategory = expense.getExpenseCategoryId();
                    ObjectId cbsObjectId = expense.getCBSId();
                    ObjectId projectObjectId = expense.getProjectId();
                    
                    // go through the spread
                    Iterator<SpreadPeriod> it = expenseSpread.getSpreadIterator(false);
                    while (it.hasNext())
                    {
                        ExpenseCategorySpreadPeriod sp = 
                            (ExpenseCategorySpreadPeriod)it.next();
                        
                        // Expense periods with every unit and cost at zero, null or NaN produce no
                        // row.
                        if (!isEmptyExpensePeriod(sp, jobCBSScheduleType))
                        {
                            ++totalCount;
                            
                            assignmentSpreadList.add(
                                new PxExpenseCBSSpreadPeriodAdapter(
                                    expenseCategory, cbsObjectId, 
                                    projectObjectId, sp, jobCBSScheduleType));

                            // Rows are flushed in batches once the list passes 4096, as in the
                            // activity writer.
                            if (assignmentSpreadList.size() > 4096) {
                                createObjects(taskContext, pTransaction, assignmentSpreadList,
                                    PxProjectCostCBSSpreadDef.getInstance());
                                assignmentSpreadList.clear();
                            }
                        }
                    }
                } 
            }
            catch (Throwable e)
            {
                taskContext.getTaskLogger().logError(getClass(), 
                    e.getMessage(), e);
            }
        }
        
        if (assignmentSpreadList.size() > 0) {                
            createObjects(taskContext, pTransaction, assignmentSpreadList, 
                PxProjectCostCBSSpreadDef.getInstance());
        }
        
        return totalCount;
    }

    /**
     * The unit and cost lists are built once, from all expense spread fields. The getter names say
     * assignment, but they return the expense lists.
     */
    public static class ExpenseSpreadFieldsHelper
    {
        private static final List<String> expenseSpreadUnitFields;
        private static final List<String> expenseSpreadCostFields;

        static {
            List<String> unitFields = new ArrayList<String>();
            List<String> costFields = new ArrayList<String>();
            for (String field : ActivityExpenseSpreadDef.getAllSpreadFields())
            {
                SpreadFieldDef spreadFieldDef = ActivityExpenseSpreadDef.getSpreadFieldDef(field);
                // 4003 marks unit fields, 4002 cost fields
                if (spreadFieldDef.getSpreadFieldType() == 4003)
                {
                    unitFields.add(field);
                }
                else if (spreadFieldDef.getSpreadFieldType() == 4002)
                {
                    costFields.add(field);
                }
            }
            
            expenseSpreadUnitFields = Collections.unmodifiableList(unitFields);
            expenseSpreadCostFields = Collections.unmodifiableList(costFields);
        }
        
        public static List<String> getAssignmentSpreadUnitFields() 
        {
            return expenseSpreadUnitFields;
        }
        
        public static List<String> getAssignmentSpreadCostFields() 
        {
            return expenseSpreadCostFields;
        }
    }
    
    /**
     * Return true if the value of all unit and financial spread fields are 0.
     *
     * @param sp the spread period
     * @param jobCBSScheduleType the schedule type
     * @return true if all unit and fiancial fields are 0, else false
     * @throws SpreadFieldNotFoundException
     */
    private boolean isEmptyExpensePeriod(ExpenseCategorySpreadPeriod sp,
        CBSScheduleType jobCBSScheduleType) 
    throws SpreadFieldNotFoundException
    {
        // The schedule type parameter is not used in this check.
        for (String spreadField : ExpenseSpreadFieldsHelper.getAssignmentSpreadUnitFields())
        {
            Unit unit = sp.getUnits(spreadField);
            if (unit != null)
            {
                if (!Double.isNaN(unit.doubleValue()) &&
                    DoubleType.NE(unit.doubleValue(), 0.0d))
                {
                    return false;
                }
            }
        }
        
        for (String spreadField : ExpenseSpreadFieldsHelper.getAssignmentSpreadCostFields())
        {
            Cost cost = sp.getCost(spreadField);
            if (cost != null)
            {
                if (!Double.isNaN(cost.doubleValue()) &&
                    DoubleType.NE(cost.doubleValue(), 0.0d))
                {
                    return false;
                }
            } 
        }
        
        
        return true;
    }
    
}
