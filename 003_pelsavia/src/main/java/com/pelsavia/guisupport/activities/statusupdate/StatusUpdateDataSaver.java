/*
 * Saves status-update business objects held in a remote data store as part of one transaction.
 * saveObjects handles five update classes in a set sequence: steps, assignments, activities,
 * activity codes, then user-defined values. For each object of a class, updateBOs prepares a clone
 * and sends it through that class's DAO. Every update shares the store's session and transaction
 * id.
 */
package com.pelsavia.guisupport.activities.statusupdate;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityCodeUpdate;
import com.pelsavia.bo.schema.client.ActivityUpdate;
import com.pelsavia.bo.schema.client.AssignmentUpdate;
import com.pelsavia.bo.schema.client.StepUpdate;
import com.pelsavia.bo.schema.client.UserDefinedValueUpdate;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.remoting.AbstractTransactionHandlingDataSaver;
import com.pelsavia.guisupport.remoting.BusinessObjectUpdateException;

import java.util.Set;

public class StatusUpdateDataSaver extends AbstractTransactionHandlingDataSaver {

 /**
   * Serial version UID.
   */
    private static final long serialVersionUID = 8035288994538472803L;

    /**
     * Performs the work necessary to save data in the given remote data store, 
     * participating in the specified transaction.
     * 
     * @param  rds          the remote data store
     * @param  trId         the transaction identifier for our participation
     * @throws PhoenixException  on business logic errors
     * @throws RemoteDataException on remote data store errors
     */
    protected void saveObjects(   
            RemoteDataStore rds, 
            RemoteTXId      trId) 
        throws PhoenixException, RemoteDataException
    {

        PSessionCommands session = rds.getSession();
        
        updateBOs(rds,StepUpdate.class,session,trId);
        updateBOs(rds,AssignmentUpdate.class,session,trId);
        updateBOs(rds,ActivityUpdate.class,session,trId);
        updateBOs(rds,ActivityCodeUpdate.class,session,trId);
        updateBOs(rds,UserDefinedValueUpdate.class,session,trId);

    }

    /**
     * Every class is handled with the AssignmentUpdateDef WBS id and approval status field names,
     * so each update class must expose fields under those names.
     */
    private void updateBOs(RemoteDataStore rds,Class<? extends BusinessObject> clz ,PSessionCommands session,
            RemoteTXId trId) throws PhoenixException
    {
        Set<? extends BusinessObject> assignUpdates = rds.getBusinessObjects(clz);
        for(BusinessObject au:assignUpdates)
        {
            au = au.clone();
            // The WBS id and approval status are read before clearReadOnlyFields and written back
            // after it, so these two values survive the clearing.
            String wbsId = au.getRawString(AssignmentUpdateDef.FLD_WbsId);
            String approvalStatus = au.getRawString(AssignmentUpdateDef.FLD_ApprovalStatus);
            au.clearReadOnlyFields();
            au.setValue(AssignmentUpdateDef.FLD_WbsId,wbsId);
            au.setRawValue(AssignmentUpdateDef.FLD_ApprovalStatus,approvalStatus);
            // The WBS id must be a numeric string. A null or non-numeric value throws
            // NumberFormatException, which is unchecked and not wrapped by the catch below.
            au.setWbsContextId(new ObjectId(Integer.parseInt(wbsId)));
            try
            {
                ClientDAOFactory.getInstance().getDAO(clz).updateWithTransactionAndOptions(session,au, trId, null);
            } 
            catch (PhoenixException pe)
            {
                // The first failing object ends the whole save, including later classes. It is
                // rethrown with its class and object id so the caller can tell which update
                // failed.
                throw new BusinessObjectUpdateException(pe.getMessage(), pe, clz, au.getObjectId());
            }
        }
    }
}
