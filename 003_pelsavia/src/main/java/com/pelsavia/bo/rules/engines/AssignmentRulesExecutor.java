/*
 * Runs the assignment rules with the records grouped by activity, so that the activity rollup runs
 * once per activity instead of after every record. A batch update first applies the
 * primary-resource flag rule, then runs either the group rule or the per-field rules for each
 * assignment, with rollup switched on only for the last assignment of each activity. A create runs
 * the full rule sequence for each assignment as its own one-item batch. It then commits and runs
 * the post-commit rules only when this call began the transaction.
 */
package com.pelsavia.bo.rules.engines;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.common.value.ObjectId;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

class AssignmentRulesExecutor extends DefaultRulesExecutor
{

	@Override
	protected <T extends BusinessObject>void processBOsForUpdate(RulesEngine<T> re, Collection<T> bos, boolean isBatch,
			BODataSource dataSource) throws PhoenixException
	{
		// A non-batch update uses the default per-record processing.
		if (isBatch)
		{
			AssignmentRulesEngine assignRE = (AssignmentRulesEngine)re;

	        assignRE.primaryResourceFlagChanged((Collection<Assignment>)bos);

	        Map<ObjectId, List<Assignment>> assignments = groupByActivity(bos);

			// Does the same thing as defaults, but avoids rollups after each record
	        PRequestOptions options = dataSource.getTransaction().getRequest().getRequestOptions();
	        // True whenever the request options carry the RECALC_COST option, whatever its value.
	        boolean isRecalcCost = (options != null && options.getOption(PRequestOptionItem.RECALC_COST) != null);

			for (Map.Entry<ObjectId, List<Assignment>> entry : assignments.entrySet())
			{
				// Rollup is off until the last assignment of the activity. For example, with three
				// assignments for one activity, only the third one triggers the rollup.
				assignRE.setDoRollup(false);

				for (Iterator<Assignment> it = entry.getValue().iterator(); it.hasNext();)
				{
					Assignment assignment = it.next();

					if (!it.hasNext())
					{
						assignRE.setDoRollup(true);
					}
					if (isRecalcCost)
					{
						// with recalc cost requested only the group rule runs, not the per-field rules
						assignRE.assignmentsGroupChanged(assignment);
					}
					else
					{
						Set<String> updatedFields = buildUpdateFieldOrder(assignment, assignment.getModifiedFields());
			            for (String field : updatedFields)
			            {
			                invokeRulesMethod(assignment, assignRE, field);
			            }
					}

					// The originals are committed, the additional rules run, and the engine is
					// reset before the next assignment, so no state carries over between records.
					assignRE.commitOriginalObjects(assignment);
					assignRE.performAdditionalRules(assignment);
					assignRE.reset();
				}
			}
		}
		else
		{
	        super.processBOsForUpdate(re, bos, isBatch, dataSource);
		}
	}

	/*
     * Returns a map of activity object id -> List of assignment objects
     */
    protected <T extends BusinessObject> Map<ObjectId, List<Assignment>> groupByActivity(Collection<T> bos)
			throws PhoenixException
	{
		// Every object is cast to Assignment. The order of activities in the HashMap is
		// unspecified, while assignments keep their input order.
		Map<ObjectId, List<Assignment>> assignments = Maps.newHashMap();

		for (T bo : bos)
		{
			Assignment assignment = (Assignment) bo;

			ObjectId actId = assignment.getActivityId();

			List<Assignment> existing = assignments.get(actId);

            if (existing == null)
            {
            	existing = Lists.newArrayList();

                assignments.put(actId, existing);
            }

            existing.add(assignment);
        }
		return assignments;
	}

    @Override
    protected <T extends BusinessObject> void runCreateRules(BODataSource dataSource, RulesEngine<T> re, Collection<T> bos,
    		boolean isBatch, boolean beganTransaction) throws PhoenixException
    {
        Map<ObjectId, List<Assignment>> assignments = groupByActivity(bos);
        AssignmentRulesEngine are = (AssignmentRulesEngine)re;

        for (Map.Entry<ObjectId, List<Assignment>> entry : assignments.entrySet())
		{
			List<Assignment> lst = entry.getValue();

			are.primaryResourceFlagChanged(lst);

			for (int i = 0; i < lst.size(); i++)
			{
				Assignment assignment = lst.get(i);

				// Receives whether this is the activity's last assignment and a view of the ones
				// before it. For example, i = 2 of 3 passes true together with the first two
				// assignments.
				are.setRollup(i == (lst.size() - 1), lst.subList(0, i));

				List<Assignment> subList = Lists.newArrayList(assignment);

				  // Prepare For Import applies to Imports Only
	            if (isAPIImport(dataSource.getTransaction()))
				{
					are.prepareForImport(assignment);
				}

	            are.validateFields(assignment);
				// Each assignment is checked and processed as a one-element batch. The related
				// objects are committed once after the batch rules and once after the create batch
				// rules.
				are.ensureUnique(subList);

				// process the changed fields of each object
                Set<String> updatedFields = buildUpdateFieldOrder(assignment, assignment.getModifiedFields());
                for (String field : updatedFields)
                {
                    invokeRulesMethod(assignment, are, field);
                }

                are.commitOriginalObjects(assignment);
				are.performAdditionalRules(assignment);
				are.performAdditionalBatchRules(subList);
				are.commitRelatedObjects(false);
		        are.performAdditionalCreateBatchRules(subList);
		        are.commitRelatedObjects(true);
		        are.reset();
			}
		}

        // Commit when this call began the transaction
        if (beganTransaction)
        {
            // Post-commit rules run for each object only after this commit. When the caller owns
            // the transaction, neither the commit nor the post-commit rules run here.
            dataSource.commitAllChanges();
            for (T bo : bos)
            {
                re.doPostCommit(bo);
            }
        }
    }

}
