/*
 * Builds, at construction, a map from each manifest class to a generic ClientDAOImpl, then
 * replaces three entries with specialised DAOs; getDAO looks up by class and returns null for an
 * unmapped class, while setDAO can add or replace entries later.
 */
package com.pelsavia.bo.base.client;

import com.pelsavia.bo.schema.client.ActivityDocument;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.WPDocument;
import com.pelsavia.bo.schema.manifest.BOManifest;
import com.pelsavia.bo.schema.manifest.ClientBOManifest;

import java.util.HashMap;
import java.util.Map;

public class PmClientDAOFactory extends ClientDAOFactory {
    private final Map<Class<? extends BusinessObject>, ClientDAO<? extends BusinessObject>> m_clientDAOs = new HashMap<Class<? extends BusinessObject>, ClientDAO<? extends BusinessObject>>();
    
    PmClientDAOFactory() {
        String[] boNames = BOManifest.getBONames();
        for (String name: boNames) {
            Class<? extends BusinessObject> ccls = ClientBOManifest.getBOClassForName(name);
            ClientDAOImpl<? extends BusinessObject> cimpl = new ClientDAOImpl<>(ccls);
            m_clientDAOs.put(ccls, cimpl);
        }
        // These puts come after the loop so they overwrite the generic DAO the loop made for the
        // same class.
        m_clientDAOs.put(WPDocument.class, new ClientWPDocumentDAOImpl());
    
        m_clientDAOs.put(Projwbs.class, new ClientProjwbsDAOImpl());
        m_clientDAOs.put(ActivityDocument.class, new ClientActivityDocumentDAOImpl());
    
    }

    @Override
    public <T extends BusinessObject> void setDAO(Class<T> cls, ClientDAO<T> dao) {
        m_clientDAOs.put(cls, dao);
    }

    @Override
    public <T extends BusinessObject> ClientDAO<T> getDAO(Class<T> cls) {
        // The unchecked cast holds because entries are stored only under the class their DAO was
        // built for.
        return (ClientDAO<T>)m_clientDAOs.get(cls);
    }
}
