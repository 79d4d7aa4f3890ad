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
 * Utility class that may be used to facilitate business object deletion.
<p>
 * This class implements an easy to use "delete engine" to facilitate the deletion 
 * of all types of business objects.
 * <p>
 * Whether a business object type may be deleted is decided by
 * {@link com.pelsavia.integration.client.bo.BOHelper#canDelete()}.  
 * Some business objects reference other business objects.  You must delete the
 * referencing business objects before you can delete the referenced business 
 * objects.  {@link #deleteAll(com.pelsavia.integration.client.Session)} deletes
 * the known business object types in a fixed order before deleting the rest.
 */
public class BODeleteHelper
{

    /*------------------------------------------------------------------
     |  Package Accessors (notification)
     |  
     |  This class does not report the results of a delete.  Subclasses 
     |  can monitor the results of a delete by implementing these routines.
     ========================================================================*/
    /**
     * Callback used to report delete errors that occur during 
     * {@link #deleteAll(com.pelsavia.integration.client.Session)} or
     * {@link #delete(com.pelsavia.integration.client.Session, String)}.
     * 
     * @param e
     */
    protected void reportError(Exception e)
    {
        // do nothing
    }
 
    /*------------------------------------------------------------------
     |  Public Accessors
     |
     ========================================================================*/
    /**
     * Adds an object to the set of business objects to be deleted.
     * 
     * @param sBOType The type of the business object. This can be the
     * object's fully qualified class name (e.g., 
     * 'com.pelsavia.integration.client.object.Project') or just the
     * class name (e.g., 'Project').
     * 
     * @param objId The ObjectId of the object to be deleted.
     */
    public void add(String sBOType, ObjectId objId)
    {
        if(sBOType == null)
            throw new IllegalArgumentException("sBOType parameter may not be null.");
        if(objId == null)
            throw new IllegalArgumentException("objId parameter may not be null.");
        synchronized(idsByType)
        {
            // The whole lookup-or-create and insert runs under the map lock, so concurrent adds of
            // a new type cannot each create a list and lose one of them.
            LinkedList<ObjectId> oneBOList = idsByType.get(sBOType);
            if(oneBOList == null)
            {
                oneBOList = new LinkedList<ObjectId>();
                idsByType.put(sBOType, oneBOList);
            }
            // Removing the id before re-adding it keeps each id in the list at most once, so
            // adding the same ObjectId twice never deletes it twice.
            oneBOList.remove(objId);               
            oneBOList.addFirst(objId); // note: we add to the first location.  This keeps same type objids adjacent.
                                       //  during the delete, we iterate and delete beginning at the front of this list.
        }
    }

    /**
     * Adds an array of objects to the set of business objects to be deleted.
     * 
     * @param sBOType The type of the business object. This can be the
     * object's fully qualified class name (e.g., 
     * 'com.pelsavia.integration.client.object.Project') or just the
     * class name (e.g., 'Project').
     * 
     * @param objIds The ObjectIds of the objects to be deleted.
     */
    public void add(String sBOType, ObjectId[] objIds)
    {
        if(sBOType == null)
            throw new IllegalArgumentException("sBOType parameter may not be null.");
        if(objIds == null)
            throw new IllegalArgumentException("objIds parameter may not be null.");
        // An empty array returns before any list is created, so no empty entry for the type
        // appears in the map.
        if(objIds.length == 0)
            return;
        synchronized(idsByType)
        {
            LinkedList<ObjectId> oneBOList = idsByType.get(sBOType);
            if(oneBOList == null)
            {
                oneBOList = new LinkedList<ObjectId>();
                idsByType.put(sBOType, oneBOList);
            }
            for(int i = 0; i < objIds.length; i++)
            {
                // Each id is moved to the front, so for an array {a, b, c} the list ends as c, b,
                // a ahead of any earlier entries.
                oneBOList.remove(objIds[i]);               
                oneBOList.addFirst(objIds[i]); // note: we add to the first location.  This keeps same type objids adjacent.
                                               //  during the delete, we iterate and delete beginning at the front of this list.
            }
        }
    }        
    
    /**
     * Adds an object to the set of business objects to be deleted.
     * 
     * @param bo  object to be deleted.
     */
    public void add(BusinessObject bo)
    {
        if(bo == null)
            return;
        // Only the simple class name is kept, so a business object is filed under the same key as
        // add("Project", id) rather than the fully qualified name.
        String sBOType = bo.getClass().getName();
        int iIndex = sBOType.lastIndexOf(".");
        if(iIndex >= 0)
            sBOType = sBOType.substring(iIndex + 1);
        // Any failure reading the ObjectId is swallowed, so the object is silently not added.
        try
        {
            add(sBOType, bo.getObjectId());
        }
        catch (Exception exc)
        {
            // do nothing
        }
    }

    /**
     * Adds an array of objects to the set of business objects to be deleted.
     * 
     * @param bos objects to be deleted.
     */
    public void add(BusinessObject[] bos)
    {
        // A null or empty array is a no-op; null elements inside the array are skipped by
        // add(BusinessObject).
        if( bos == null|| (bos.length == 0) )
            return;
        for(int i = 0; i < bos.length; i++)
            add(bos[i]);
    }        
    
    /**
     * Removes all objects from the internal list of objects to be deleted.
     */
    public void reset()
    {
        // This clear is not taken under the idsByType lock, unlike the add and delete methods.
        idsByType.clear();
    }
    
    /*------------------------------------------------------------------
     |  Miscellaneous Override Methods
     |    
     ========================================================================*/
    @Override
    public String toString()
    {
        int iCount = 0;
        // Create a sorted list our BO's to delete.
        Map<String,Integer> tm = new TreeMap<String,Integer>(); 
        synchronized(idsByType)
        {
            for(Map.Entry<String, LinkedList<ObjectId>> entry : idsByType.entrySet())
            {
                String sBOName = entry.getKey();
                LinkedList<ObjectId> ll = entry.getValue();
                if(ll != null)
                {
                    tm.put(sBOName, ll.size());
                    iCount += ll.size();
                }                
            }
        }
        if(iCount == 0)
            return "No objects currently exist in this BODeleteHelper.";
        
        StringBuffer sb = new StringBuffer();
        sb.append("BODeleteHelper contains " + iCount + " objects to be deleted.");
        String sLineSeparator = System.getProperty("line.separator");
        sb.append(sLineSeparator);
        sb.append(sLineSeparator);
        sb.append(" Count     Business Object Name ");
        sb.append(sLineSeparator);
        sb.append("=======   ======================");
        sb.append(sLineSeparator);
        Iterator<Map.Entry<String,Integer>> itBONames = tm.entrySet().iterator();
        while(itBONames.hasNext())
        {
            Map.Entry<String,Integer> entry = itBONames.next();
            String sBOName = entry.getKey();
            String sCount = entry.getValue().toString();
            // Counts are right-aligned in a 7-character column, e.g. "42" gets 5 leading spaces;
            // counts of 7 or more digits get none.
            for(int i = 0; i < (7 - sCount.length()); i++)
                sb.append(' ');
            sb.append(sCount);
            sb.append("   ");
            sb.append(sBOName);            
            sb.append(sLineSeparator);
        }
        return sb.toString();
    }

    /*------------------------------------------------------------------
     |  Public Protocol Methods
     |       
     ========================================================================*/
    /**
     * Deletes all business objects that have been added.
     *  
     * Object types in the known delete order are deleted first, then all
     * remaining types.  Errors are passed to {@link #reportError(Exception)}.
     */
    public void deleteAll(Session session)
    {
        // First, delete all object types in the known delete order.
        for(int i = 0; i < deleteOrderTypes.length; i++)
        {
            for(String sKey : keysForType(deleteOrderTypes[i]))
            {
                try
                {
                    // Each type's failure is reported and the loop continues, so one failing type does
                    // not stop the types after it in the fixed order.
                    delete(session, sKey);
                }
                catch (PrimaveraException ex) 
                {
                    reportError(ex);
                }
            }
        }
        
        // Next, delete the rest...
        for(Iterator<String> iter = idsByType.keySet().iterator(); iter.hasNext();)
        { 
            String item = iter.next();
            try
            {
                // delete() removes the type from the map itself, which would invalidate this
                // iterator; that is why the iterator is rebuilt below.
                delete(session, item);
            }
            catch (PrimaveraException ex) 
            {
                reportError(ex);
            }            
            // make sure the type is gone even if the delete failed, then restart
            //  the iteration over the remaining types.
            idsByType.remove(item);
            // A fresh iterator avoids ConcurrentModificationException; the loop ends once the map
            // is empty.
            iter = idsByType.keySet().iterator();
        }            
    }

    /**
     * Deletes all objects of the specified type.
     * 
     * Attempting to delete a business object type that may not be deleted (see 
     * {@link com.pelsavia.integration.client.bo.BOHelper#canDelete()})
     * will result in an BusinessObjectException.
     * 
     * @param sBOType the business object type.
     * @throw BusinessObjectException if the specified type may not be deleted or
     * if the business object type is unknown.
     */
    public void delete(Session session, String sBOType)
        throws ServerException, NetworkException, BusinessObjectException
    {
        if(sBOType == null)
            throw new IllegalArgumentException("Business object type parameter may not be null.");
        if(session == null)
            throw new IllegalArgumentException("Session parameter may not be null.");
        synchronized(idsByType)
        {
            List<ObjectId> oneBOObjectIdList = idsByType.get(sBOType);
            // The type is removed before it is validated, so an unknown or non-deletable type is
            // dropped from the helper even though an exception is thrown.
            idsByType.remove(sBOType);
            if(oneBOObjectIdList == null)
                return;
            BOHelper<? extends BusinessObject> boHelper = BOHelperMap.getBOHelper(sBOType);
            if(boHelper == null)
                throw new BusinessObjectException("Invalid business object type: " + sBOType);
            if(!boHelper.canDelete())
                throw new BusinessObjectException("Business objects of type " + sBOType + " may not be deleted.");
            
            // Ids are sent in batches of at most 512. For example, 512 ids gives (511/512)+1 = 1
            // batch, 513 gives 2, and 1 gives 1.
            int iLoopCount = ((oneBOObjectIdList.size() - 1) / 512) + 1;  // the -1 and +1 properly handle exactly on 512 boundaries. 
            for(int k = 0; k < iLoopCount; k++)
            {
                List<BusinessObject> oneTimeBOList = new ArrayList<BusinessObject>();
                int iMaxIndex = Math.min(oneBOObjectIdList.size(), (k + 1) * 512);
                // @TODO this code creates up to 512 BO instances each time through only to pass
                //  their objids to the server.
                for(int i = k * 512; i < iMaxIndex; i++)
                {
                    // get(i) on a LinkedList walks the list, so each lookup costs time
                    // proportional to i.
                    ObjectId objId = oneBOObjectIdList.get(i);
                    oneTimeBOList.add(boHelper.newBusinessObject(session, objId));
                }
                try
                {
                    if(oneTimeBOList.size() > 0)
                        boHelper.delete(session, oneTimeBOList);
                }
                catch (BusinessRuleException ex) 
                {
                    reportError(ex);
                }
            }
        }
    }


    
    /*------------------------------------------------------------------
     |  Instance Data Members
     |
     ========================================================================*/
    // ObjectIds of the objects to be deleted, keyed by business object type.
    private final Map<String,LinkedList<ObjectId>> idsByType = new HashMap<String,LinkedList<ObjectId>>();

    // Returns the added type keys, simple or fully qualified, that name the given simple type.
    private List<String> keysForType(String sBOType)
    {
        List<String> keys = new ArrayList<String>();
        synchronized(idsByType)
        {
            for(String sKey : idsByType.keySet())
                if(sKey.equals(sBOType) || sKey.endsWith("." + sBOType))
                    keys.add(sKey);
        }
        return keys;
    }
    /*------------------------------------------------------------------
     |  Constants
     |
     ========================================================================*/

    /**
     * The known deletion order of business object types, used by
     * {@link #deleteAll(com.pelsavia.integration.client.Session)}.  Types that are
     * not listed here are deleted afterwards.
     */
    private final static String deleteOrderTypes[] = 
    {
        "UDFValue",
        "ProjectBudgetChangeLog",
        "EPSBudgetChangeLog",
        "WBSMilestone",
        "ProjectNote",
        "EPSNote",
        "ProjectFunding",
        "EPSFunding",
        "ProjectDocument",  // delete before project code assignment.
        "ProjectIssue",
        "ProjectResourceQuantity",
        "ProjectResource",
        "ProjectResourceCategory",
        "ProjectThreshold",
        "ActivityExpense",
        "ActivityNote",
        "ActivityStep",  // delete before activity.
        "Relationship",
        "ActivityPeriodActual",
        "ResourceAssignmentPeriodActual",
        "ResourceAssignment",
        "ActivityCodeAssignment",
        "Activity",     // must be deleted before WBS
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
        "Resource",      // must be deleted before ResourceCode
        "Role",
        "ActivityCode",  // must be deleted before ActivityCodeType
        "ActivityCodeType",
        "ProjectCode",  // must be deleted before ProjectCodeType
        "ProjectCodeType",
        "ResourceCode", // must be deleted before ResourceCodeType
        "ResourceCodeType",
        "UserOBS",      // must be deleted before OBS;
        "User",  
        "OBS",    
        "Shift",        // must be deleted before Calendar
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
        "UDFType",  // delete after UDF codes
        "BaselineType",
        "FinancialPeriod",      
        "RiskThresholdLevel", // delete before matrix scores
        "RiskMatrixScore",
        "RiskMatrixThreshold",     
        "RiskThreshold", 
        "RiskMatrix"    
    };




}
