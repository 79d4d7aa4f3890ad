package com.pelsavia.integration.util;

import com.pelsavia.PrimaveraException;
import com.pelsavia.ServerException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelper;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.network.NetworkException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Class responsible for storing the <code>ObjectId</code>s of
 * <code>BusinessObject</code>s by business object type and deleting them
 * when <code>{@link #deleteAll}</code> is called.
 * <p>
 * <code>{@link #deleteAll}</code> processes the known business object types
 * in a fixed order, from dependent to parent types, and then deletes the
 * objects of any remaining types.
 * <p>
 * Errors that occur while deleting are passed to
 * <code>{@link #handleError}</code>; a subclass may override it to react to
 * them. The <code>{@link #delete}</code> method can be called directly to
 * delete the objects of one type in the order the caller wishes.
 * <p>
 * To add <code>BusinessObject</code>s to this helper,
 * <code>&nbsp;{@link #add(BusinessObject)}</code>
 * <code>&nbsp;{@link #add(BusinessObject [])}</code>
 * <code>&nbsp;{@link #add(String, ObjectId)}</code>
 * <code>&nbsp;{@link #add(String, ObjectId [])}</code>
 * can be called.
 */
public class BODeleteHelper
{
    /**
     * Maps business object type name to its pending ObjectIds, newest first; guarded by
     * synchronizing on this map.
     */
    private final Map<String, LinkedList<ObjectId>> pendingObjects = new HashMap<String, LinkedList<ObjectId>>();
    /**
     * Upper bound on the objects passed to one delete request.
     */
    private static final int MAX_OBJECTS_PER_REQUEST = 512;
    /**
     * Types are deleted in this order, dependent objects before the objects they depend on, so
     * children are gone before their parents are removed. A new type must be placed before every
     * type it depends on; types not listed are deleted afterwards in map order.
     */
    private static final String[] deleteOrder = new String[]{
            "UDFValue",
            "ProjectBudgetChangeLog",
            "EPSBudgetChangeLog",
            "WBSMilestone",
            "ProjectNote",
            "EPSNote",
            "ProjectFunding",
            "EPSFunding",
            "ProjectDocument",
            "ProjectIssue",
            "ProjectResourceQuantity",
            "ProjectResource",
            "ProjectResourceCategory",
            "ProjectThreshold",
            "ActivityExpense",
            "ActivityNote",
            "ActivityStep",
            "Relationship",
            "ActivityPeriodActual",
            "ResourceAssignmentPeriodActual",
            "ResourceAssignmentCodeAssignment",
            "ResourceAssignment",
            "ActivityCodeAssignment",
            "Activity",
            "WBS",
            "ProjectCodeAssignment",
            "BaselineProject",
            "Project",
            "ProjectPortfolio",
            "ResourceTeam",
            "RoleTeam",
            "EPS",
            "ResourceAccess",
            "ResourceCurve",
            "ResourceRole",
            "ResourceRate",
            "ResourceCodeAssignment",
            "Resource",
            "RoleCodeAssignment",
            "Role",
            "ActivityCode",
            "ActivityCodeType",
            "ProjectCode",
            "ProjectCodeType",
            "ResourceCode",
            "ResourceCodeType",
            "RoleCode",
            "RoleCodeType",
            "ResourceAssignmentCode",
            "ResourceAssignmentCodeType",
            "UserOBS",
            "User",
            "OBS",
            "Shift",
            "Calendar",
            "Document",
            "UnitOfMeasure",
            "ExpenseCategory",
            "OverheadCode",
            "NotebookTopic",
            "FundingSource",
            "WBSCategory",
            "GlobalProfile",
            "ProjectProfile",
            "UserLicense",
            "CostAccount",
            "Currency",
            "UDFCode",
            "UDFType",
            "BaselineType",
            "FinancialPeriod",
            "RiskThresholdLevel",
            "RiskMatrixScore",
            "RiskMatrixThreshold",
            "RiskThreshold",
            "RiskMatrix"
    };

    /**
     * Called for errors that occur while deleting business objects.
     * Does nothing by default; subclasses may override it.
     *
     * @param e The error.
     */
    protected void handleError(Exception e)
    {
    }

    /**
     * Adds a business object to the delete helper.
     *
     * @param sBOType boType e.g. "WBS"
     * @param objId   The business object's <code>ObjectId</code>.
     *
     * @see com.pelsavia.integration.util.BODeleteHelper#deleteAll
     */
    public void add(String sBOType, ObjectId objId)
    {
        if (sBOType == null)
        {
            throw new IllegalArgumentException("sBOType parameter may not be null.");
        }
        if (objId == null)
        {
            throw new IllegalArgumentException("objId parameter may not be null.");
        }
        synchronized (pendingObjects)
        {
            LinkedList<ObjectId> oneBOList = pendingObjects.get(sBOType);
            // Create the list for this type if it does not exist yet.
            if (oneBOList == null)
            {
                oneBOList = new LinkedList<ObjectId>();
                pendingObjects.put(sBOType, oneBOList);
            }
            // Remove the object if it is already in the list.  We will
            // re-add it below.  This is done because we want the objects
            // added most recently to be arranged first in the list.  This
            // will ensure they are deleted first also.
            oneBOList.remove(objId);
            // Insert the object into the beginning of the list.
            oneBOList.addFirst(objId);
        }
    }

    /**
     * Adds business objects to the delete helper.
     *
     * @param sBOType boType e.g. "WBS"
     * @param objIds  An array of the business objects' <code>ObjectId</code>s.
     */
    public void add(String sBOType, ObjectId[] objIds)
    {
        if (sBOType == null)
        {
            throw new IllegalArgumentException("sBOType parameter may not be null.");
        }
        if (objIds == null)
        {
            throw new IllegalArgumentException("objIds parameter may not be null.");
        }
        // An empty array creates no entry for the type.
        if (objIds.length == 0)
        {
            return;
        }
        synchronized (pendingObjects)
        {
            LinkedList<ObjectId> oneBOList = pendingObjects.get(sBOType);
            // Create the list for this type if it does not exist yet.
            if (oneBOList == null)
            {
                oneBOList = new LinkedList<ObjectId>();
                pendingObjects.put(sBOType, oneBOList);
            }
            // Ids later in the array end up earlier in the list, so they are deleted first.
            for (int i = 0; i < objIds.length; i++)
            {
                // Remove the object if it is already in the list.  We will
                // re-add it below.  This is done because we want the objects
                // added most recently to be arranged first in the list.  This
                // will ensure they are deleted first also.
                oneBOList.remove(objIds[i]);
                // Insert the object into the beginning of the list.
                oneBOList.addFirst(objIds[i]);
            }
        }
    }

    /**
     * Adds a business object to the delete helper.
     *
     * @param bo A <code>BusinessObject</code>.
     */
    public void add(BusinessObject bo)
    {
        if (bo == null)
        {
            return;
        }
        // The type key is the simple class name, which must match a deleteOrder entry or a
        // BOHelperMap name; for example a class named x.y.Activity gives "Activity".
        String sBOType = bo.getClass().getName();
        // Strip off the package info
        int iIndex = sBOType.lastIndexOf(".");
        if (iIndex >= 0) sBOType = sBOType.substring(iIndex + 1);
        try
        {
            // Objects whose ObjectId cannot be read are skipped silently.
            add(sBOType, bo.getObjectId());
        } catch (Exception e)
        {
            //Ignore exceptions.
        }
    }

    /**
     * Adds business objects to the delete helper.
     *
     * @param bos An array of <code>BusinessObject</code>s.
     */
    public void add(BusinessObject[] bos)
    {
        if (bos == null || bos.length == 0)
        {
            return;
        }
        for (int i = 0; i < bos.length; i++)
        {
            add(bos[i]);
        }
    }


    /**
     * Removes all references to business objects added to this helper.
     * <p>
     * Upon completion of this call, it will be as if a new instance were
     * created as far as business objects are concerned.
     */
    public void reset()
    {
        // Not synchronized on pendingObjects, unlike the add and delete methods.
        pendingObjects.clear();
    }

    /**
     * Outputs the business objects known to this instance of the
     * <code>BODeleteHelper</code>.
     * <p>
     * For example:
     * <pre>
     * BODeleteHelper contains 10 objects to be deleted.
     *
     *  Count     Business Object Name
     * =======   ======================
     *       3   Activity
     *       1   BaselineProject
     *       3   Project
     *       1   ProjectResource
     *       2   ResourceAssignment
     * </pre>
     *
     * @return A string representing the business objects that have been
     * added to this helper.
     */
    public String toString()
    {
        int iCount = 0;
        // The TreeMap will order the entries by business object name.
        Map<String, Integer> tm = new TreeMap<String, Integer>();
        synchronized (pendingObjects)
        {
            for (Map.Entry<String, LinkedList<ObjectId>> entry : pendingObjects.entrySet())
            {
                String sBOName = entry.getKey();
                LinkedList<ObjectId> ll = entry.getValue();
                if (ll != null)
                {
                    tm.put(sBOName, ll.size());
                    iCount += ll.size();
                }
            }
        }
        if (iCount == 0)
        {
            return "No objects currently exist in this BODeleteHelper.";
        }
        StringBuffer sb = new StringBuffer();
        sb.append("BODeleteHelper contains " + iCount + " objects to be deleted.");
        String sLineSeparator = System.getProperty("line.separator");
        sb.append(sLineSeparator);
        sb.append(sLineSeparator);
        sb.append(" Count     Business Object Name ");
        sb.append(sLineSeparator);
        sb.append("=======   ======================");
        sb.append(sLineSeparator);
        Iterator<Map.Entry<String, Integer>> itBONames = tm.entrySet().iterator();
        while (itBONames.hasNext())
        {
            Map.Entry<String, Integer> entry = itBONames.next();
            String sBOName = entry.getKey();
            // Right justify the count
            String sCount = entry.getValue().toString();
            // Pads counts to a width of seven; for example "12" gets five spaces. Counts of seven
            // or more digits get no padding.
            for (int i = 0; i < 7 - sCount.length(); i++)
            {
                sb.append(' ');
            }
            sb.append(sCount);
            sb.append("   ");
            sb.append(sBOName);
            sb.append(sLineSeparator);
        }
        return sb.toString();
    }

    /**
     * Deletes business objects added to this <code>BODeleteHelper</code> in
     * a proper order with respect to business object relationships.
     * <p>
     * If an error occurs during the delete operation, <code>{@link #deleteAll}</code>
     * will continue processing the objects.  Use 
     * <code>{@link #handleError}</code> to handle these
     * errors as they occur.
     */
    public void deleteAll(Session session)
    {
        for (int i = 0; i < deleteOrder.length; i++)
        {
            try
            {
                // An error for one type is reported and the loop goes on, so later types are still
                // attempted.
                delete(session, deleteOrder[i]);
            } catch (PrimaveraException e)
            {
                handleError(e);
            }
        }
        // Now delete all remaining objects
        for (Iterator<String> iter = pendingObjects.keySet().iterator(); iter.hasNext(); iter = pendingObjects.keySet().iterator())
        {
            String item = iter.next();
            try
            {
                delete(session, item);
            } catch (PrimaveraException e)
            {
                handleError(e);
            }
            // Ensures the type is gone even if delete threw before removing it, so the loop cannot
            // repeat forever.
            pendingObjects.remove(item);
        }
    }

    /**
     * Deletes the business objects of the specified type that were added
     * to this helper, in requests of at most 512 objects each.
     * <p>
     * The objects of this type are removed from the helper before they are
     * deleted.  Business rule errors raised by a delete request are passed
     * to <code>{@link #handleError}</code> and processing continues with
     * the next request.
     *
     * @param sBOType The business object type from which objects are to be
     *                deleted.
     */
    public void delete(Session session, String sBOType) throws ServerException, NetworkException, BusinessObjectException
    {
        // Throw exception for invalid parameters.
        if (sBOType == null)
        {
            throw new IllegalArgumentException("Business object type parameter may not be null.");
        }
        if (session == null)
        {
            throw new IllegalArgumentException("Session parameter may not be null.");
        }
        synchronized (pendingObjects)
        {
            // Get associated list of objects.
            List<ObjectId> oneBOObjectIdList = (List<ObjectId>) pendingObjects.remove(sBOType);
            if (oneBOObjectIdList == null)
            {
                // If there is nothing to delete, simply return.
                return;
            }
            // Get the helper for this business object type.
            BOHelper<? extends BusinessObject> boHelper = BOHelperMap.getBOHelper(sBOType);
            if (boHelper == null)
            {
                // If the business object type is not valid, throw an exception.
                throw new BusinessObjectException("Invalid business object type: " + sBOType);
            }
            // If this business object cannot be deleted, throw an exception.
            if (!boHelper.canDelete())
            {
                throw new BusinessObjectException("Business objects of type " + sBOType + " may not be deleted.");
            }
            // Limit to 512 objects per delete request.
            int iLoopCount = ((oneBOObjectIdList.size() - 1) / MAX_OBJECTS_PER_REQUEST) + 1;
            for (int k = 0; k < iLoopCount; k++)
            {
                List<BusinessObject> oneTimeBOList = new ArrayList<BusinessObject>();
                int iMaxIndex = Math.min(oneBOObjectIdList.size(), (k + 1) * MAX_OBJECTS_PER_REQUEST);
                for (int i = (k * MAX_OBJECTS_PER_REQUEST); i < iMaxIndex; i++)
                {
                    // get(i) on a LinkedList walks the list, so each call costs time in proportion
                    // to the index.
                    ObjectId objId = oneBOObjectIdList.get(i);
                    // Create a new business object with this ObjectId and add it
                    // to the collection to be deleted.
                    oneTimeBOList.add(boHelper.newBusinessObject(session, objId));
                }
                try
                {
                    if (oneTimeBOList.size() > 0)
                    {
                        boHelper.delete(session, oneTimeBOList);
                    }
                } catch (BusinessRuleException ex)
                {
                    // Only business rule errors are reported and skipped; server and network
                    // errors end this call, and the remaining batches are lost.
                    handleError(ex);
                }
            }
        }
    }

}
