/*
 * Gives a WBS node loaders for the objects in its hierarchy and a copy-from-template operation.
 * Each of the four load methods builds request options carrying
 * LOAD_FROM_WBS_HIERARCHY_STARTING_WITH_THIS_WBS with this object's id string. Each then passes
 * those options to BusinessObjectBase.queryIterator, together with the target type's definition,
 * default load fields, all-fields set, and the caller's fields, where clause and order.
 * copyWBSFromTemplate runs a job and turns its reply into either an exception or the id of the new
 * WBS. getInternalWBSSpreads returns spread data from the base class.
 */
package com.pelsavia.integration.client.bo.loaders;

import com.pelsavia.ServerException;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.WBSDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.spread.WBSExpenseSpread;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BusinessObjectBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.ActivityExpense;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.common.CopyActivityOptions;
import com.pelsavia.integration.common.CopyWBSOptions;
import com.pelsavia.integration.common.JobProperties;
import com.pelsavia.integration.network.NetworkException;

public class WBSTree extends BusinessObject
{
    protected WBSTree(Session session, BusinessObjectDef boDef)
    {
        super(session, boDef);
    }

    protected WBSTree(Session session,
                      BusinessObjectDef boDef,
                      ObjectId objId)
        throws BusinessObjectException
    {
        super(session, boDef, objId);
    }

    protected WBSTree(Session session,
                      BusinessObjectDef boDef,
                      PrmRowSet rowSet,
                      int iIndex)
        throws BusinessObjectException
    {
        super(session, boDef, rowSet, iIndex);
    }

    protected BOIterator<WBS> loadAllWBS(String[] fields,
                                         String sWhereClause,
                                         String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The starting point of the hierarchy is this WBS's own object id, passed as a string.
        PRequestOptions prOpts =
            new PRequestOptions(PRequestOptionItem.LOAD_FROM_WBS_HIERARCHY_STARTING_WITH_THIS_WBS,
                                getObjectId().toString());

        // Default fields and requested fields go in as separate arguments here, unlike the
        // user-filtered loaders in User2, which merge them first.
        return BusinessObjectBase.queryIterator(session, WBSDef.WBS_DEF,
                             WBS.getInternalDefaultLoadFields(), fields,
                             sWhereClause, sOrderBy,
                             WBS.getInternalAllFieldsSet(), prOpts, null);
    }

    protected BOIterator<Activity> loadAllActivities(String[] fields,
                                                     String sWhereClause,
                                                     String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        PRequestOptions prOpts =
            new PRequestOptions(PRequestOptionItem.LOAD_FROM_WBS_HIERARCHY_STARTING_WITH_THIS_WBS,
                                getObjectId().toString());

        // Same pattern as loadAllWBS, using the Activity definition and Activity field lists.
        return BusinessObjectBase.queryIterator(session, ActivityDef.ACTIVITY_DEF,
                             Activity.getInternalDefaultLoadFields(), fields,
                             sWhereClause, sOrderBy,
                             Activity.getInternalAllFieldsSet(), prOpts, null);
    }

    protected BOIterator<ActivityExpense> loadAllActivityExpenses(String[] fields,
                                                                  String sWhereClause,
                                                                  String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        PRequestOptions prOpts =
            new PRequestOptions(PRequestOptionItem.LOAD_FROM_WBS_HIERARCHY_STARTING_WITH_THIS_WBS,
                                getObjectId().toString());

        // Same pattern as loadAllWBS, using the activity expense definition and ActivityExpense
        // field lists.
        return BusinessObjectBase.queryIterator(session, ActivityExpenseDef.ACTIVITYEXPENSE_DEF,
                             ActivityExpense.getInternalDefaultLoadFields(),
                             fields, sWhereClause, sOrderBy,
                             ActivityExpense.getInternalAllFieldsSet(),
                             prOpts, null);
    }

    protected BOIterator<ResourceAssignment> loadAllResourceAssignments(String[] fields,
                                                                        String sWhereClause,
                                                                        String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        PRequestOptions prOpts =
            new PRequestOptions(PRequestOptionItem.LOAD_FROM_WBS_HIERARCHY_STARTING_WITH_THIS_WBS,
                                getObjectId().toString());

        // Same pattern, using the assignment definition with the ResourceAssignment field lists.
        return BusinessObjectBase.queryIterator(session, AssignmentDef.ASSIGNMENT_DEF,
                             ResourceAssignment.getInternalDefaultLoadFields(),
                             fields, sWhereClause, sOrderBy,
                             ResourceAssignment.getInternalAllFieldsSet(),
                             prOpts, null);
    }

    protected ObjectId copyWBSFromTemplate(ObjectId destObjectId,
                                           ObjectId templateWbsObjectId,
                                           CopyWBSOptions copyWBSOptions,
                                           CopyActivityOptions copyActivityOptions)
        throws BusinessObjectException, ServerException, NetworkException
    {
        // The template WBS, the destination and both option objects are packed into job
        // properties. The job result is cast to String, so a result of any other type fails with a
        // ClassCastException.
        JobProperties jp = JobProperties.getCopyWBSFromTemplateProperties(
            templateWbsObjectId, destObjectId, copyWBSOptions,
            copyActivityOptions);
        String importMessage = (String)runJob(jp);

        // The reply is either one of five error codes or the new WBS id as digits, and each code
        // maps to its own exception message. compareTo returning 0 is plain string equality here.
        if (importMessage.compareTo("error:nospace") == 0)
        {
            throw new BusinessObjectException(
                "The selected WBS cannot be added because the result will exceed the limit of WBS tree maximum levels.");

        }
        else if (importMessage.compareTo("error:procedure") == 0)
        {
            throw new BusinessObjectException(
                "Error importing template WBS");

        }
        else if (importMessage.compareTo("error:dates") == 0)
        {
            throw new BusinessObjectException(
                "Error setting activity and assignment dates. Examine these.");

        }
        else if (importMessage.compareTo("error:toolarge") == 0)
        {
            throw new BusinessObjectException(
                "The selected WBS contains too many activities.");

        }
        else if (importMessage.compareTo("error:validate") == 0)
        {
            throw new BusinessObjectException(
                "May not select WBS root to import");

        }

        // Any other reply is parsed as an integer, so a non-numeric reply not listed above throws
        // NumberFormatException. The destObjectId argument is only used as the job's destination.
        // The returned value is the id from the reply; for example, reply "5120" returns ObjectId
        // 5120.
        destObjectId = new ObjectId(Integer.parseInt(importMessage));
        return destObjectId;
    }

    public WBSExpenseSpread[] getInternalWBSSpreads()
        throws BusinessObjectException
    {
        // Returns the base spread array for the value 30, cast to WBSExpenseSpread[]; the cast
        // fails at run time if the array has another component type.
        return (WBSExpenseSpread[])getBaseSpreadArray(30);
    }
}
