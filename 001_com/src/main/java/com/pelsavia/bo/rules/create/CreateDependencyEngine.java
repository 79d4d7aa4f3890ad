/*
 * Creates dependency links between a predecessor and a successor activity. onPrepareDefaults
 * validates both activity ids, loads the two activities in one query, and copies each one's
 * project into the defaults, with finish-to-start and zero lag as the default type and lag. create
 * sends API requests in import mode through a batched parallel path that shares one outer
 * transaction. All other requests go to the inherited create.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BatchParallelProcessor;
import com.pelsavia.bo.base.BusinessObjectEngine;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Dependency;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.DependencyType;
import com.pelsavia.infr.log.LogFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CreateDependencyEngine extends CreateEngineImpl
{
    public CreateDependencyEngine(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected void onPrepareDefaults(BusinessObject defaultBO,
                                     BusinessObject newBO)
    throws PhoenixException
    {
        Dependency defaultDependency = (Dependency) defaultBO;
        Dependency newDependency = (Dependency) newBO;


        // These two defaults are set before any validation, for every new dependency.
        defaultDependency.setDependencyType(DependencyType.FINISH_TO_START);
        defaultDependency.setLag(new Duration(0.0));

        ObjectId succId = newDependency.getSuccessorActivityId();
        // The successor is checked first, so when both ids are null the error names only the
        // successor field.
        if (succId  == null)
        {
            String sError = getPTransaction().getStringLocalizer().
            getFormattedLocalString("err.CannotBeNullFor",
                                     getPTransaction().getFieldTitle(
                                            DependencyDef.DEPENDENCY_BO_NAME,
                                            DependencyDef.FLD_SuccessorActivityId),
                                     getPTransaction().getObjectTitle(
                                            DependencyDef.DEPENDENCY_BO_NAME));


            throw new BOFieldException(
                DependencyDef.FLD_SuccessorActivityId,
                sError);
        }
        else
        {
            ObjectId predId = newDependency.getPredecessorActivityId();
            if (predId  == null)
            {
                String sError = getPTransaction().getStringLocalizer().
                getFormattedLocalString("err.CannotBeNullFor",
                                         getPTransaction().getFieldTitle(
                                                DependencyDef.DEPENDENCY_BO_NAME,
                                                DependencyDef.FLD_PredecessorActivityId),
                                         getPTransaction().getObjectTitle(
                                                DependencyDef.DEPENDENCY_BO_NAME));


                throw new BOFieldException(
                    DependencyDef.FLD_PredecessorActivityId,
                    sError);
            }
            // A dependency from an activity to itself is rejected before any database read.
            if (predId.equals(succId))
            {
                 String sError = getPTransaction().getStringLocalizer().
                 getFormattedLocalString(
                    "err.SelfActivityError",
                    getPTransaction().getFieldTitle(
                        DependencyDef.DEPENDENCY_BO_NAME,
                        DependencyDef.FLD_PredecessorActivityId),
                    getPTransaction().getFieldTitle(
                        DependencyDef.DEPENDENCY_BO_NAME,
                        DependencyDef.FLD_SuccessorActivityId));

                throw new BOFieldException(DependencyDef.FLD_PredecessorActivityId,
                                           sError);
            }
            // One OR filter on ActivityId fetches both activities in a single load, reading only
            // their ids and projects.
            String sFilter = SQLStatementUtil.getORClause(ActivityDef.FLD_ActivityId,
                                                      new String[]{succId.toString(),
                                                       predId.toString()});
            Activity[] activity =
            (Activity[])(ServerDAOFactory.getInstance().getDAO(Activity.class)).load(
                transaction,
            "ActivityId, ProjectId",
            sFilter);


            // Exactly two rows are required: the ids were already shown to differ, so fewer rows
            // means at least one activity does not exist. The error message lists both ids,
            // successor first.
            if ((activity == null ) || (activity.length != 2))
            {
                String sError = getPTransaction().getStringLocalizer().
                getFormattedLocalString("err.Invalid0Or1Comma2",
                                        getPTransaction().getFieldTitle(
                                            DependencyDef.DEPENDENCY_BO_NAME,
                                            DependencyDef.FLD_PredecessorActivityId),
                                        getPTransaction().getFieldTitle(
                                            DependencyDef.DEPENDENCY_BO_NAME,
                                            DependencyDef.FLD_SuccessorActivityId),
                                        succId.toString() + "," +
                                        predId.toString());


                throw new BOFieldException(
                    DependencyDef.FLD_PredecessorActivityId,
                    sError);

            }
            else
            {
                // The query gives no row order, so the successor is identified by id. For example,
                // with successor 5 and predecessor 7, rows returned as [7, 5] fail this test, and
                // the successor's project is taken from activity[1].
                if (activity[0].getActivityId().equals(succId))
                {
                    defaultDependency.setSuccessorProjectId(activity[0].getProjectId());
                    defaultDependency.setPredecessorProjectId(activity[1].getProjectId());
                }
                else
                {
                    defaultDependency.setSuccessorProjectId(activity[1].getProjectId());
                    defaultDependency.setPredecessorProjectId(activity[0].getProjectId());
                }
            }
        }
    }


    @Override
    public ObjectId[] create(BusinessObject[] newBOs)
            throws PhoenixException {
        // An empty or null input creates nothing and yields null rather than an empty array.
        if (newBOs == null || newBOs.length == 0)
        {
            return null;
        }

        
        // Only API requests in import mode take the parallel path; the check runs once for the
        // whole array.
        if (isApiRequest() && isImportMode())
        {
            boolean beganTransaction = false;

            try
            {
                // The returned flag records whether this call opened the transaction. Only then
                // does the error handler below roll it back.
                beganTransaction = beginTransaction();

                List<BatchParallelProcessor> dependencyPPList = new ArrayList<BatchParallelProcessor>();
                // The update engine is chosen from the first object's definition, so all objects
                // in the array are expected to share that type.
                BusinessObjectEngine updateEngine = BOEngineFactory.createUpdateEngine(transaction, newBOs[0].getBODef());

                // define batches
                transaction.setParallelTransaction(true);
                // Batch indexes start at 0 and are passed with a size of 1024 to getBatchSublist.
                // The loop ends when it returns null or an empty list.
                int batch = 0;
                List<BusinessObject> subBoList;

                // grab batch contents
                while(true) {
                    subBoList = getBatchSublist(batch, Arrays.asList(newBOs), 1024 );

                    if(subBoList==null || subBoList.size()==0) {
                        break;
                    }
                    // make new parallel transaction
                    BatchParallelProcessor dependencyPP = new BatchParallelProcessor(
                            PTransactionFactory.createPTransaction(transaction.getRequest(), false, false),
                            subBoList.toArray(new BusinessObject[subBoList.size()]),this );

                    // Each batch gets its own new PTransaction built from the same request, with
                    // this engine as the processor's engine.
                    dependencyPPList.add(dependencyPP);
                    batch++;
                }

                // process the batches in parallel
                newBOs = createBatchParallel(dependencyPPList,newBOs,null);

                // The ids come from finishCreateBatch, which also receives the began flag and the
                // update engine.
                return finishCreateBatch(newBOs, beganTransaction, updateEngine);

            } catch (PhoenixException e)
            {
                // Rollback is skipped when the transaction was opened by a caller.
                if (beganTransaction)
                {
                    try {
                        rollbackTransaction();
                    } catch (Exception ne) {
                        // A rollback failure is only logged, so the original exception below is
                        // still the one thrown.
                        LogFactory.getLogger(CreateEngineImpl.class).error("Failed to roll back transaction.", ne);
                    }
                }
                throw e;
            }
        } else
        {
            // Every other request is handled by the inherited create unchanged.
            return super.create(newBOs);
        }
    }
}
