/*
 * Applies a pasted WBS within a transaction, either as a cut (update) or as a copy into a
 * destination WBS.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.guisupport.remoting.AbstractTransactionHandlingDataSaver;

public class CopyWbsDataSaver extends AbstractTransactionHandlingDataSaver {

    private static final String SUCCESS = "success";
    private static final long serialVersionUID = 920139449052412793L;
    private final boolean m_isCut;
    private final String m_destWbsId;

    public CopyWbsDataSaver(boolean isCut, String destWbsId) {
        m_isCut = isCut;
        m_destWbsId = destWbsId;
    }

    /**
     * A cut updates the first Projwbs in the store under trId, sending only its modified writable
     * fields; m_destWbsId is not read on this path. A copy calls SpecialQueryHelper with the
     * source and destination ids. Any result other than "success" (case-insensitive) is turned
     * into a PhoenixException. The store must be a DefaultRemoteDataStore that holds a Projwbs.
     */
    @Override
    protected void saveObjects(RemoteDataStore dataStore, RemoteTXId trId) throws PhoenixException, RemoteDataException {
        PSessionCommands session = dataStore.getSession();
        Projwbs projwbs = ((DefaultRemoteDataStore) dataStore).getFirstBusinessObject(Projwbs.class);
        if (m_isCut) {
            projwbs.clearReadOnlyFields();
            projwbs.removeAllUnmodifiedFields(false);
            ClientDAOFactory.getInstance().getDAO(Projwbs.class).updateWithTransactionAndOptions(session, projwbs, trId, null);
        } else {
            String result = SpecialQueryHelper.copyWbsToWbs(projwbs.getRawString(ProjwbsDef.FLD_WbsId),m_destWbsId, session.getRequest(), false);
            if (!SUCCESS.equalsIgnoreCase(result)) {
                throw new PhoenixException("Failed to paste WBS: " + projwbs.getRawString(ProjwbsDef.FLD_WbsId));
            }
        }


    }


}
