/*
 * Saves risks through GenericDataSaver and then deletes the risks that were cut, all within the
 * caller's transaction. saveObjectsInternal first gathers the cut IDs from the data store's
 * CUT_IDS_MAP property into m_riskIds, lets the superclass save, and then deletes those risks
 * under the same transaction ID. getDeletedIds reads m_riskIds to leave those IDs out, so it must
 * run after saveObjectsInternal has set the field. copyObjects hands copying to the helper, which
 * must be a RiskCopyAssociatedObjectsHelper.
 */
package com.pelsavia.guisupport.risks;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Risk;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.common.GenericDataSaver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class saves Risks and deletes the risks that were cut.
 *
 */
public class RiskDataSaver extends GenericDataSaver
{
    // IDs of the cut risks that are deleted after saving.
    private HashSet<ObjectId> m_riskIds;

    public RiskDataSaver(final boolean removeFinancials)
    {
        super(removeFinancials);
    }

    /**
     * @see com.pelsavia.guisupport.common.GenericDataSaver#copyObjects(com.pelsavia.bo.remoting.RemoteDataStore,
     *      com.pelsavia.bo.base.RemoteTXId,
     *      java.util.Map,
     *      java.util.Map)
     */
    @Override
    protected void copyObjects(final RemoteDataStore dataStore,
                               final RemoteTXId trId,
                               final Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> copiedIdMap,
                               final Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> tmpToRealIdsMap)
        throws PhoenixException
    {
        ((RiskCopyAssociatedObjectsHelper) m_copyBOHelper).copyObjects(trId,
                                                                       copiedIdMap,
                                                                       tmpToRealIdsMap,
                                                                       dataStore.getSession(),
                                                                       dataStore);

    }

    /**
     * @see com.pelsavia.guisupport.common.GenericDataSaver#saveObjectsInternal(com.pelsavia.bo.remoting.RemoteDataStore,
     *      com.pelsavia.bo.base.RemoteTXId, java.util.Map)
     */
    @Override
    protected void saveObjectsInternal(final RemoteDataStore dataStore,
                                       final RemoteTXId trId,
                                       final Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> tmpToRealIdsMap)
        throws PhoenixException
    {
        // Only the map's values are kept: for a map {-5→17, -6→23}, risks 17 and 23 are the ones
        // deleted after the save.
        Map<ObjectId, ObjectId> cutRiskIdsNewAndOld = dataStore.getMapProperty(CUT_IDS_MAP);
        // A fresh set is made on every call, so IDs cut in an earlier save are not deleted again.
        // A missing or empty map leaves the set empty and skips the delete below.
        m_riskIds = new HashSet<ObjectId>();
        if (cutRiskIdsNewAndOld != null && !cutRiskIdsNewAndOld.isEmpty())
        {
            for (Map.Entry<ObjectId, ObjectId> entry : cutRiskIdsNewAndOld.entrySet())
            {
                m_riskIds.add(entry.getValue());
            }
        }

        // Let the super save the changes
        super.saveObjectsInternal(dataStore, trId, tmpToRealIdsMap);

        // Delete cut risks
        if (m_riskIds != null && !m_riskIds.isEmpty())
        {
            // Runs after the superclass save and under the same trId, so the delete belongs to the
            // same transaction as the saved changes.
            ClientDAOFactory.getInstance()
                .getDAO(Risk.class)
                .deleteWithTransactionAndOptions(dataStore.getSession(),
                                                 m_riskIds.toArray(new ObjectId[m_riskIds.size()]),
                                                 trId,
                                                 null);
        }
    }

    /**
     * @see com.pelsavia.guisupport.common.GenericDataSaver#getDeletedIds(com.pelsavia.bo.remoting.RemoteDataStore,
     *      java.util.Set)
     */
    @Override
    protected List<ObjectId> getDeletedIds(final RemoteDataStore dataStore,
                                           final Set<? extends BusinessObject> deletedBos)
        throws PhoenixException
    {
        List<ObjectId> ids = new ArrayList<ObjectId>();
        for (BusinessObject bo : deletedBos)
        {
            // New objects are skipped because they were never stored, and cut risks are skipped
            // because saveObjectsInternal deletes them itself. m_riskIds must already be set when
            // this runs.
            if (!isNewBusinessObject(bo, dataStore.getSession()) && !m_riskIds.contains(bo.getObjectId()))
            {
                ids.add(bo.getObjectId());
            }
        }

        return ids;
    }

    private static final long serialVersionUID = -322913747328832463L;

    /**
     * Key under which saveObjectsInternal reads the cut-risk ID map from the data store.
     */
    public static final String CUT_IDS_MAP = "cut_ids_map";

}
