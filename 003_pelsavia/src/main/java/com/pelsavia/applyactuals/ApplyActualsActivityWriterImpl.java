/*
 * Saves one apply-actuals activity by updating its assignments first, then the activity, then its
 * expenses. Each object goes through the DAO for its runtime class, using the transaction given to
 * setTransaction. The first object that fails stops the remaining saves and is reported as an
 * ApplyActualsException that names the object type and, where it can be read, the activity code.
 */
package com.pelsavia.applyactuals;

import com.pelsavia.PhoenixException;
import com.pelsavia.applyactuals.to.ApplyActualsActivity;
import com.pelsavia.applyactuals.to.ApplyActualsActivityImpl;
import com.pelsavia.applyactuals.to.ApplyActualsAssignment;
import com.pelsavia.applyactuals.to.ApplyActualsAssignmentImpl;
import com.pelsavia.applyactuals.to.ApplyActualsCost;
import com.pelsavia.applyactuals.to.ApplyActualsCostImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.common.StrUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Apply Actuals Writer.
 */
@SuppressWarnings("deprecation")
public class ApplyActualsActivityWriterImpl implements ApplyActualsActivityWriter
{
    /**
     * Logger.
     */
    private final Logger m_log = LoggerFactory.getLogger(ApplyActualsActivityWriterImpl.class);

    /**
     * Transaction used to perform write operations with.
     */
    private PTransaction m_transaction;

    @Override
    public void write(final ApplyActualsActivity activity) throws ApplyActualsException
    {
        // The cast means any ApplyActualsActivity not built as ApplyActualsActivityImpl fails here
        // with a ClassCastException.
        ApplyActualsActivityImpl activityItem = (ApplyActualsActivityImpl) activity;

        // save activity assignments
        if (activity.getAssignments() != null)
        {
            for (ApplyActualsAssignment assignment : activityItem.getAssignments())
            {
                // Each assignment is saved before the activity itself, and an exception here means
                // the activity and expenses are not saved.
                saveBO(((ApplyActualsAssignmentImpl) assignment).getAssignment(), activityItem);
            }
        }

        // save activity
        saveBO(activityItem.getActivity(), activityItem);

        // save activity expenses
        if (activityItem.getCosts() != null)
        {
            for (ApplyActualsCost cost : activityItem.getCosts())
            {
                saveBO(((ApplyActualsCostImpl) cost).getExpense(), activityItem);
            }
        }
    }

    private void saveBO(final BusinessObject bo, final ApplyActualsActivityImpl activity) throws ApplyActualsException
    {
        try
        {
            // Objects that report no change are skipped, so an unchanged activity triggers no
            // updates.
            if (bo.isChanged())
            {
                ServerDAOFactory.getInstance().getDAO(bo.getClass()).update(m_transaction, bo);
            }
        }
        catch (PhoenixException e)
        {
            String id;
            // If the id cannot be read either, "unknown" is logged so the original failure is
            // still reported.
            try
            {
                id = bo.getObjectId().toString();
            }
            catch (PhoenixException pe)
            {
                id = "unknown";
            }

            m_log.error("Failed saving business object of type " + bo.getClass() + " and Id: " + id, e);
            try
            {
                // The activity code is read once and added to each message below, including
                // messages for assignments and expenses.
                String activityShortName = activity.getActivity().getActivityCode();
                StringBuilder exString = new StringBuilder();
                exString.append("Failed Applying Actuals for ");
                // For an object that is none of these three types, the message holds only the
                // prefix and the cause text.
                if (bo instanceof Activity)
                {
                   exString.append(bo.getBOName()).append(": ").append(activityShortName);
                }
                else if (bo instanceof Assignment)
                {
                    // assignment name by field index, with a fallback field when empty
                    String nameStr = bo.getString(31);
                    if (StrUtil.isEmpty(nameStr))
                      nameStr = bo.getString(28);

                    exString.append(bo.getBOName()).append(": ").append(nameStr).append(" on Activity: ").append(activityShortName);
                }
                else if (bo instanceof ActivityExpense)
                {
                  exString.append(bo.getBOName()).append(": ").append(bo.getString(12)).append(" on Activity: ").append(activityShortName);
                }

                exString.append(". ").append(e.getMessage());
                // ApplyActualsException extends Exception and not PhoenixException, so the catch
                // below does not intercept this throw.
                throw new ApplyActualsException(exString.toString(), e);
            }
            catch(PhoenixException pe)
            {
                // Reached only when building the detailed message fails; the original exception is
                // still kept as the cause.
                throw new ApplyActualsException("Failed Applying Actuals. " + e.getMessage(), e);
            }
        }
    }

    /**
     * This transaction will be used to write data to the database.
     * @param transaction Phoenix transaction.
     */
    public void setTransaction(final PTransaction transaction)
    {
        // Every later saveBO call uses this transaction, so replacing it between writes sends
        // further updates to the new one.
        m_transaction = transaction;
    }

}
