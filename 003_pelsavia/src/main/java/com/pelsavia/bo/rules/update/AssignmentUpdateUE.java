/*
 * Adapts the shared transaction-update handling of AbstractTransactionUE to assignment updates by
 * overriding its hooks. Two static maps, filled once in insertion order, tie each of six pending
 * fields of an assignment update to its override field and to the assignment field it stands for,
 * and a lowercased set of the pending names is derived from them. The hooks use these maps to list
 * the required fields and to load the parent assignment with only the mapped fields. They also
 * load earlier pending updates using the change set's transaction date and resolve the WBS id.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.bo.schema.def.ChangeSetDef;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.AssignmentUpdate;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class AssignmentUpdateUE
		extends AbstractTransactionUE
{
	/**
	 * LinkedHashMap keeps insertion order, so the parent field list that loadParentBO builds from
	 * the values follows the order of the puts below.
	 */
	private static Map<String, String> s_pendingToParentFieldMap =
			new LinkedHashMap<String, String>();

	private static Map<String, String> s_pendingToOverrideFieldMap =
			new LinkedHashMap<String, String>();

	private static Set<String> s_pendingLowerFieldSet;
    
    static
    {
        s_pendingToOverrideFieldMap.put(AssignmentUpdateDef.FLD_PendingActualStart,
                                        AssignmentUpdateDef.FLD_OverrideActualStart);
        
        s_pendingToOverrideFieldMap.put(AssignmentUpdateDef.FLD_PendingActualFinish,
                                        AssignmentUpdateDef.FLD_OverrideActualFinish);
        
        s_pendingToOverrideFieldMap.put(AssignmentUpdateDef.FLD_PendingRemainingUnits,
                                        AssignmentUpdateDef.FLD_OverrideRemainingUnits);
        
        s_pendingToOverrideFieldMap.put(AssignmentUpdateDef.FLD_PendingActualUnits,
                                        AssignmentUpdateDef.FLD_OverrideActualUnits);
        
        s_pendingToOverrideFieldMap.put(AssignmentUpdateDef.FLD_PendingRemainingDuration,
                                        AssignmentUpdateDef.FLD_OverrideRemainingDuration);
        
        s_pendingToOverrideFieldMap.put(AssignmentUpdateDef.FLD_PendingRemainingFinish,
                                        AssignmentUpdateDef.FLD_OverrideRemainingFinish);
        
        s_pendingToParentFieldMap.put(AssignmentUpdateDef.FLD_PendingActualStart,
                                        AssignmentDef.FLD_ActualStart);
        
        s_pendingToParentFieldMap.put(AssignmentUpdateDef.FLD_PendingActualFinish,
                                        AssignmentDef.FLD_ActualFinish);
        
        s_pendingToParentFieldMap.put(AssignmentUpdateDef.FLD_PendingRemainingUnits,
                                        AssignmentDef.FLD_RemainingUnits);
        
        s_pendingToParentFieldMap.put(AssignmentUpdateDef.FLD_PendingActualUnits,
                                        AssignmentDef.FLD_ActualUnits);
        
        s_pendingToParentFieldMap.put(AssignmentUpdateDef.FLD_PendingRemainingDuration,
                                        AssignmentDef.FLD_RemainingDuration);
        
        s_pendingToParentFieldMap.put(AssignmentUpdateDef.FLD_PendingRemainingFinish,
                                        AssignmentDef.FLD_RemainingFinish);
        
        // Must come after the puts, since it is built from the override map's keys; both maps hold
        // the same six pending keys.
        s_pendingLowerFieldSet = convertToLowerCase( s_pendingToOverrideFieldMap.keySet() );
    }
    
	/**
	 * AssignmentUpdateUE
	 * 
	 * This constructor creates a AssignmentUpdateUE object to be used
	 * with a PTransaction.
	 * 
	 * @param pTran A PTransaction object.
	 */

	public AssignmentUpdateUE(PTransaction pTran)
	{
		super(pTran);
	}

    /* (non-Javadoc)
     * @see com.pelsavia.bo.rules.update.AbstractTransactionUE#addRequiredFields(com.pelsavia.bo.base.server.BusinessObject, java.util.Set)
     */
    @Override
    protected void addRequiredFields(BusinessObject bo,
                                     Set<String> fieldSet) 
                                     throws PhoenixException
    {
        // Besides these fixed fields, every pending field and its override field are required. The
        // requester id and name are added only when m_bCalledByCreateEngine is set, and the Set
        // absorbs any repeats.
        fieldSet.add(AssignmentUpdateDef.FLD_ApprovalStatus);
        fieldSet.add(AssignmentUpdateDef.FLD_WbsId);
        fieldSet.add(AssignmentUpdateDef.FLD_TransactionId);
        fieldSet.add(AssignmentUpdateDef.FLD_TransactionDate);
        fieldSet.add(AssignmentUpdateDef.FLD_AssignmentId);
        fieldSet.add(AssignmentUpdateDef.FLD_HeldDate);
        fieldSet.addAll(s_pendingToOverrideFieldMap.keySet());
        fieldSet.addAll(s_pendingToOverrideFieldMap.values());
        
        if (m_bCalledByCreateEngine)
        {
            fieldSet.add(AssignmentUpdateDef.FLD_RequestUserId);
            fieldSet.add(AssignmentUpdateDef.FLD_RequestUserName);
        }
    }
	
    /* (non-Javadoc)
     * @see com.pelsavia.bo.rules.update.AbstractTransactionUE#loadExistingPendingUpdates(com.pelsavia.bo.base.server.BusinessObject, com.pelsavia.bo.base.server.BusinessObject)
     */
    @Override
    protected BusinessObject[] loadExistingPendingUpdates( BusinessObject bo,
                                                           BusinessObject parent ) 
                                                           throws PhoenixException
    {
        // The integer at position 1 of bo serves as the change-set id and is passed to the loader
        // again, after the integer at position 2. The change set's transaction date must be a
        // Date, or the cast fails.
        BusinessObject cs = getChangeSet(bo.getInt(1));
        
        return loadPendingUpdatesForClass(
                AssignmentUpdate.class,
                AssignmentUpdateDef.FLD_AssignmentId,
                (Date)cs.getValue(ChangeSetDef.FLD_TransactionDate),
                bo.getInt(2),
                bo.getInt(1),
                AssignmentUpdateDef.FLD_AssignmentUpdateId );
    }

    /* (non-Javadoc)
     * @see com.pelsavia.bo.rules.update.AbstractTransactionUE#getWbsId(com.pelsavia.bo.base.server.BusinessObject)
     */
    @Override
    protected ObjectId getWbsId(BusinessObject bo) 
                                   throws PhoenixException
    {
        // If the update already carries WbsId, the base class resolves it; otherwise the
        // assignment is loaded with only AssignmentId and WbsId, at one DAO load per call.
        if ( bo.fieldExists(AssignmentUpdateDef.FLD_WbsId) )
            return super.getWbsId(bo);
        
        ObjectId assignId = (ObjectId)bo.getValue(AssignmentUpdateDef.FLD_AssignmentId);
        
        Assignment a = ServerDAOFactory.getInstance().getDAO(Assignment.class)
            .load(getPTransaction(), "AssignmentId,WbsId", assignId );
        
        return a.getWbsId(); 
    }
    
    /* (non-Javadoc)
     * @see com.pelsavia.bo.rules.update.AbstractTransactionUE#getPendingToParentFieldMap()
     */
    @Override
    protected Map<String, String> getPendingToParentFieldMap()
    {
        // Returns the shared static map itself, so a change made through it affects every
        // instance.
        return s_pendingToParentFieldMap;
    }

    /* (non-Javadoc)
     * @see com.pelsavia.bo.rules.update.AbstractTransactionUE#getPendingToOverrideFieldMap()
     */
    @Override
    protected Map<String, String> getPendingToOverrideFieldMap()
    {
        // Also the shared static map; its keys are the same six pending fields as the parent map.
        return s_pendingToOverrideFieldMap;
    }

    /* (non-Javadoc)
     * @see com.pelsavia.bo.rules.update.AbstractTransactionUE#loadParentBO(com.pelsavia.bo.base.server.BusinessObject)
     */
    @Override
    protected BusinessObject loadParentBO(BusinessObject child)
            throws PhoenixException
    {
        // child must be an AssignmentUpdate, or the cast throws ClassCastException.
        ObjectId assignId = ((AssignmentUpdate)child).getAssignmentId();

        // Loads the six mapped parent fields in map order, followed by AssignmentId, WbsId and
        // ReviewRequired. The map always holds six entries, so the joining comma always falls
        // between two non-empty lists.
        return ServerDAOFactory.getInstance().getDAO(Assignment.class)
        .load(getPTransaction(), StrUtil.collectionToCSV( s_pendingToParentFieldMap.values() ) + "," +
                                 StrUtil.toCSV( AssignmentDef.FLD_AssignmentId,
                                                AssignmentDef.FLD_WbsId,
                                                AssignmentDef.FLD_ReviewRequired ), assignId);
    }

    @Override
    protected Set<String> getLowerCasePendingFieldSet()
    {
       // Built once in the static block and shared by all instances.
       return s_pendingLowerFieldSet;
    }
}
