/*
 * Writes an activity item's modified actuals back through DAOs in the set transaction, skipping
 * objects that report no change. Each business object is updated separately. The first failure is
 * logged and turned into an ApplyActualsException whose message names the object type, its
 * identifying text and the activity code. setTransaction must be called before saveItem.
 */
package com.pelsavia.applyactuals;

import com.pelsavia.PhoenixException;
import com.pelsavia.applyactuals.model.ActivityActuals;
import com.pelsavia.applyactuals.model.ActivityActualsImpl;
import com.pelsavia.applyactuals.model.AssignmentActuals;
import com.pelsavia.applyactuals.model.AssignmentActualsImpl;
import com.pelsavia.applyactuals.model.ExpenseActuals;
import com.pelsavia.applyactuals.model.ExpenseActualsImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

public class ApplyActualsSaver 
{
    private final PrimLogger logger = LogFactory.getLogger(ApplyActualsSaver.class);
    private PTransaction transaction;
    
    /**
     * Saves assignments first, then the activity, then expenses. A failure stops the remaining
     * saves.
     */
    public void saveItem(ActivityActuals activity) throws ApplyActualsException 
    {
        // This cast requires the loader's implementation class; any other ActivityActuals
        // implementation causes a ClassCastException.
        ActivityActualsImpl activityItem = (ActivityActualsImpl) activity;
        
        if(activity.getAssignments() != null) {
            for (AssignmentActuals assignment : activityItem.getAssignments()) 
            {
                saveBusinessObject(((AssignmentActualsImpl) assignment).getAssignment(), activityItem);
            }
        }
        saveBusinessObject(activityItem.getActivity(), activityItem);
        if(activityItem.getExpenses() != null) 
        {
            for (ExpenseActuals cost : activityItem.getExpenses()) 
            {
                saveBusinessObject(((ExpenseActualsImpl) cost).getExpense(), activityItem);
            }
        }
    }
    
    private void saveBusinessObject(BusinessObject bo, ActivityActualsImpl activity) throws ApplyActualsException 
    {
        try 
        {
            // Unchanged objects are skipped, so rows the apply step did not touch cause no update.
            if (bo.isChanged()) 
            {
                ServerDAOFactory.getInstance().getDAO(bo.getClass()).update(transaction, bo);      
            }
        } 
        catch (PhoenixException e) 
        {
            // Reading the id can fail as well, and the fallback "unknown" keeps the log line
            // intact.
            String id;
            try 
            {
                id = bo.getObjectId().toString();
            } 
            catch (PhoenixException e1) 
            {
                id = "unknown";
            }
            logger.error("Failed saving business object of type " + bo.getClass() + " and Id: " +  id, e);
            try 
            {
                String activityShortName = activity.getActivity().getActivityCode();
                StringBuilder exString = new StringBuilder();
                exString.append("Failed Applying Actuals for ");
                if(bo instanceof Activity) 
                {
                    exString.append(bo.getBOName()).append(": ").append(activityShortName);
                }
                else if(bo instanceof Assignment) 
                {
                    // The assignment's label is read by field index 42, and index 39 is used when
                    // that value is empty.
                    String nameStr = bo.getString(42);
                    if (StrUtil.isEmpty(nameStr))
                    {
                        nameStr = bo.getString(39);
                    }
                    exString.append(bo.getBOName()).append(": ").append(nameStr).append(" on Activity: ").append(activityShortName);
                }
                else if(bo instanceof ActivityExpense) 
                {
                    exString.append(bo.getBOName()).append(": ").append(bo.getString(8))
                    .append(" on Activity: ").append(activityShortName);
                }
                exString.append(". ").append(e.getMessage());
                // ApplyActualsException is not a PhoenixException, so this throw passes the catch
                // below and reaches the caller with the detailed message.
                throw new ApplyActualsException(exString.toString(), e); 
            } 
            catch (PhoenixException e1) 
            {
                // a failure while building the message still reports the save failure
                throw new ApplyActualsException("Failed Applying Actuals. " + e.getMessage(), e);
            }
        }
    }

    public void setTransaction(PTransaction transaction) 
    {
        this.transaction = transaction;
    }
}
