/*
 * Maps each business object class to the client DAO that loads and saves it. The constructor
 * registers a generic ClientDAOImpl for every name that BOManifest lists, resolved to a class
 * through ClientBOManifest. It then replaces the entries for WPDocument, Projwbs and
 * ActivityDocument with their own implementations. setDAO can replace any entry later, and getDAO
 * reads entries back.
 */
package com.pelsavia.bo.base.client;

import com.pelsavia.bo.schema.client.ActivityDocument;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.WPDocument;
import com.pelsavia.bo.schema.manifest.BOManifest;
import com.pelsavia.bo.schema.manifest.ClientBOManifest;

import java.util.HashMap;
import java.util.Map;

/**
 * Default implementation of <code>ClientDAOFactory</code>.
 */
public class DefaultClientDAOFactory extends ClientDAOFactory
{
    private final Map<Class<? extends BusinessObject>, ClientDAO<? extends BusinessObject>> daoMap = new HashMap<Class<? extends BusinessObject>, ClientDAO<? extends BusinessObject>>();

    DefaultClientDAOFactory()
    {
        String[] boNames = BOManifest.getBONames();
        for (String name : boNames)
        {
            Class<? extends BusinessObject> ccls = ClientBOManifest.getBOClassForName(name);
            @SuppressWarnings("unchecked")
            ClientDAOImpl<? extends BusinessObject> cimpl = new ClientDAOImpl(ccls);
            // A later put for the same class replaces this entry, and the three overrides below
            // rely on that.
            daoMap.put(ccls, cimpl);
        }

        // override default DAOs for WPDocument, Projwbs, and ActivityDocument
        daoMap.put(WPDocument.class, new ClientWPDocumentDAOImpl());
        daoMap.put(Projwbs.class, new ClientProjwbsDAOImpl());
        daoMap.put(ActivityDocument.class, new ClientActivityDocumentDAOImpl());
    }

    public <T extends BusinessObject> void setDAO(Class<T> cls, ClientDAO<T> dao)
    {
        this.daoMap.put(cls, dao);
    }

    @SuppressWarnings("unchecked")
    public <T extends BusinessObject> ClientDAO<T> getDAO(Class<T> cls)
    {
        // Returns null for a class that was never registered, and the cast is not checked at run
        // time.
        return (ClientDAO<T>) this.daoMap.get(cls);
    }
}
