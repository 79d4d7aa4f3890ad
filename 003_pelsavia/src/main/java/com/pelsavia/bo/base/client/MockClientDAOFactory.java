/*
 * Keeps DAOs registered through setDAO in a map keyed by business-object class; getDAO returns the
 * registered one and throws UnsupportedOperationException for an unregistered class instead of
 * returning null.
 */
package com.pelsavia.bo.base.client;

import java.util.HashMap;
import java.util.Map;

public class MockClientDAOFactory extends ClientDAOFactory {
    private final Map<Class<? extends BusinessObject>, ClientDAO<? extends BusinessObject>> m_daos = new HashMap<Class<? extends BusinessObject>, ClientDAO<? extends BusinessObject>>();

    @Override
    public <T extends BusinessObject> ClientDAO<T> getDAO(Class<T> cls) {
        ClientDAO<T> dao = (ClientDAO) m_daos.get(cls);

        if (dao == null) {
            throw new UnsupportedOperationException("No mock DAO was added for " + cls.getSimpleName());
        }
        return dao;
    }

    @Override
    public <T extends BusinessObject> void setDAO(Class<T> cls, ClientDAO<T> dao) {
        // A second setDAO for the same class replaces the first.
        m_daos.put(cls, dao);
    }
}
