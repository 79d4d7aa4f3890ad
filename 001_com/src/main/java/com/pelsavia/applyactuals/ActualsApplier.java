/*
 * Writes the business objects behind an actuals activity to the database through DAOs, all in one
 * shared transaction. applyActuals unwraps the activity's assignments, the activity itself and its
 * cost items, and passes each one to saveBusinessObject, which updates only objects that report
 * changes. The transaction must be supplied through setTransaction before applyActuals runs,
 * because every update uses it. A failed update is logged and rethrown as ActualsApplyException,
 * with a message naming the object type and the activity code, plus an extra field value for
 * assignments and expenses.
 */
package com.pelsavia.applyactuals;

import com.pelsavia.PhoenixException;
import com.pelsavia.applyactuals.project.ActualsActivity;
import com.pelsavia.applyactuals.project.ActualsActivityImpl;
import com.pelsavia.applyactuals.project.AssignmentItem;
import com.pelsavia.applyactuals.project.AssignmentItemImpl;
import com.pelsavia.applyactuals.project.CostItem;
import com.pelsavia.applyactuals.project.CostItemImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

/**
 * Class takes instances of {@link ActualsActivity} and applies time, units, and costs of the ActualActivity to database.
 *
 */
public class ActualsApplier {

    private final PrimLogger logger = LogFactory.getLogger(ActualsApplier.class);
    /**
     * Passed unchanged to each DAO update, and stays null until setTransaction is called.
     */
    private PTransaction transaction;

    /**
     * Persist all business object updates (activity, assignments and expenses) to database.
     * @param activity Activity to save
     * @throws ActualsApplyException
     */
    public void applyActuals(final ActualsActivity activity) throws ActualsApplyException {
        // The cast requires the concrete implementation, so any other ActualsActivity causes a
        // ClassCastException before anything is saved.
        final ActualsActivityImpl activityItem = (ActualsActivityImpl) activity;
        // Assignments are saved first, then the activity, then the costs. A null collection skips
        // that group, while an exception from any save stops the saves after it.
        if ( activity.getAssignments() != null) {
            for (final AssignmentItem assignment : activityItem.getAssignments()) {
                saveBusinessObject( ((AssignmentItemImpl) assignment).getAssignment(),  activityItem);
            }
        }
        saveBusinessObject( activityItem.getActivity(), activityItem );
        if (activityItem.getCosts() != null) {
            for (final CostItem cost : activityItem.getCosts()) {
                saveBusinessObject( ((CostItemImpl) cost).getActivityExpense(), activityItem);
            }
        }
    }

    private void saveBusinessObject(final BusinessObject bo, final ActualsActivityImpl activity) throws ActualsApplyException {

        try {
            // Unchanged objects issue no update, so calling this on an untouched item does
            // nothing.
            if (bo.isChanged()) {
                // The DAO is chosen by the object's runtime class, so Activity, Assignment and
                // ActivityExpense objects each go to their own DAO.
                ServerDAOFactory.getInstance().getDAO(bo.getClass()).update(transaction, bo);
            }
        } catch (final PhoenixException pe) {
            // The id is used only in the log line. If reading it also fails, 'unknown' is logged
            // so that the original error is still reported.
            String id;
            try {
                id = bo.getObjectId().toString();
            } catch (final PhoenixException phoenixException) {
                id = "unknown";
            }
            logger.error("Failed saving business object of type " + bo.getClass() + " and Id: " + id, pe);

            // If building the message itself throws PhoenixException, the catch below throws an
            // ActualsApplyException with a generic message instead, so the caller still sees the
            // save failure.
            try {
                final String activityShortName = activity.getActivity().getActivityCode();
                final StringBuilder exString = new StringBuilder();
                exString.append("Failed Applying Actuals for ");
                if (bo instanceof Activity) {
                    exString.append(bo.getBOName()).append(": ").append(activityShortName);
                } else if (bo instanceof Assignment) {
                    // Uses the field at index 48 to name the assignment in the message, falling
                    // back to index 45 when that is empty.
                    String nameStr = bo.getString(48);
                    if (StrUtil.isEmpty(nameStr)) {
                        nameStr = bo.getString(45);
                    }
                    exString.append(bo.getBOName()).append(": ").append(nameStr).append(" on Activity: ").append(activityShortName);
                } else if (bo instanceof ActivityExpense) {
                    exString.append(bo.getBOName()).append(": ").append(bo.getString(8)).append(" on Activity: ").append(activityShortName);
                }
                // For an object of none of the three types the message has no name part, for
                // example 'Failed Applying Actuals for . <cause>'.
                exString.append(". ").append(pe.getMessage());
                throw new ActualsApplyException(exString.toString(), pe);
            } catch (final PhoenixException ex) {
                throw new ActualsApplyException("Failed Applying Actuals. " + pe.getMessage(), pe);
            }
        }
    }

    /**
     * @param transaction The PTransaction to set.
     */
    public void setTransaction(final PTransaction transaction) {
        this.transaction = transaction;
    }
}
