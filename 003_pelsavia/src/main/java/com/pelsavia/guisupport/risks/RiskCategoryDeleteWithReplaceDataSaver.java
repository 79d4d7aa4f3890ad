package com.pelsavia.guisupport.risks;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.RiskType;
import com.pelsavia.bo.schema.def.RiskTypeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.common.HierarchicalDataSaver;

import java.util.List;
import java.util.Set;

/**
 * Handles deleting <code>RiskType</code> data from the
 * <code>RemoteDataStore</code>, optionally with a replacement id.
 * 
 */
public class RiskCategoryDeleteWithReplaceDataSaver extends HierarchicalDataSaver
{

    private static final long serialVersionUID = 1680195049347255299L;

    /**
     * Data store property key. Its value must be an ObjectId, and setting it switches deletion to
     * the replacement path.
     */
    public static final String REPLACEMENT_ID  = "replacement_id";

    /**
     * Delete the <code>BusinessObject</code> of the specified <code>Class</code>
     * type from the <code>RemoteDataStore</code>.
     * 
     * @param dataStore
     *            the <code>RemoteDataStore</code> to save
     * @param trId
     *            set transaction id.
     * @param clazz
     *            the <code>Class</code> type of the <code>BusinessObject</code>
     *            to delete.
     * @throws PhoenixException
     *            if an error occurs during the delete operation.
     */
    @Override
    protected void deleteBusinessObjects(final RemoteDataStore dataStore, final RemoteTXId trId,
        final Class<? extends BusinessObject> clazz) throws PhoenixException
    {
        ObjectId replacementId = dataStore.getProperty(ObjectId.class, REPLACEMENT_ID);
        if (replacementId == null)
        {
            // Without a replacement id, deletion follows the inherited behaviour.
            super.deleteBusinessObjects(dataStore, trId, clazz);
        }
        else
        {
            // delete with the replacement id
            PRequestOptions options = new PRequestOptions();
            addRequestOptions(options);
            Set<? extends BusinessObject> deletedBos = dataStore.getDeletedBusinessObjects(clazz);
            // Only ids of objects marked deleted in this store are sent. An empty list makes no
            // server call.
            List<ObjectId> ids = getDeletedIds(dataStore, deletedBos);
            if (!ids.isEmpty())
            {
                // All deleted ids go in one call, with the replacement id passed alongside them.
                ClientDAOFactory.getInstance().getDAO(clazz).deleteWithWbsContextAndOptions(
                    dataStore.getSession(), ids.toArray(new ObjectId[ids.size()]), replacementId,
                    null, options);
            }
        }
    }

    @Override
    protected Class<RiskType> getClazz()
    {
        return RiskType.class;
    }

    @Override
    protected String getParentIdField()
    {
        return RiskTypeDef.FLD_ParentRiskTypeId;
    }

}
