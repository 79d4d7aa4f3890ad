package com.pelsavia.guisupport.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.common.value.ObjectId;

import java.util.Map;
import java.util.Set;

/**
 * Data saver that works for object which contain a self-joining parent-child relationship - eg:
 * wbs or activity relationships. It should be subclassed to set the class and parent-field appropriate
 * for the object type being saved.
 * 
 */
public abstract class HierarchicalDataSaver extends GenericDataSaver
{
	private static final long serialVersionUID = 7579683457813993046L;

    /**
     * @return The {@link BusinessObject} class handled by this saver.
     */
    protected abstract Class<? extends BusinessObject> getClazz();

    /**
     * @return The exact name of the attribute which joins together the objects which require saving.
     */
    protected abstract String getParentIdField();

	/**
     * {@inheritDoc}
	 */
	@Override
	protected void saveObjectsInternal(RemoteDataStore dataStore,
			RemoteTXId trId,
			Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> tmpToRealIdsMap)
			throws PhoenixException
	{
		Class<? extends BusinessObject> clazz = getClazz();
		String    parentIdField = getParentIdField();

		// since there may be objects at different parent/child levels in the
		// object that are being saved, we need to iterate twice over the saved objects. 
		// In the first pass, we only save objects that are not new and have a changed parent object id.
		Set<? extends BusinessObject> bos = dataStore.getBusinessObjects(clazz);

		PSessionCommands session = dataStore.getSession();

		// Objects updated here are updated again by the superclass pass, which also performs
		// deletions and creations. This pass uses empty request options rather than
		// addRequestOptions.
		for (BusinessObject bo : bos)
		{
	        if (!bo.isNew()
	                && bo.isModified(parentIdField))
	        {
	    		ClientDAOFactory.getInstance().getDAO(clazz).updateWithTransactionAndOptions(session, bo, trId, new PRequestOptions());
	        }
		}
		super.saveObjectsInternal(dataStore, trId, tmpToRealIdsMap);
	}

}
