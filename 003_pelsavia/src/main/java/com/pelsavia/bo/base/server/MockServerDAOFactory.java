/*
 * Test registry mapping each business object class to a ServerDAO. setDAO stores the DAO,
 * replacing any earlier one, and getDAO returns it, so setDAO must be called for a class before
 * getDAO.
 */
package com.pelsavia.bo.base.server;

import java.util.HashMap;
import java.util.Map;

public class MockServerDAOFactory extends ServerDAOFactory
{
    private final Map<Class<? extends BusinessObject>, ServerDAO<? extends BusinessObject>> m_daos = new HashMap<Class<? extends BusinessObject>, ServerDAO<? extends BusinessObject>>();
    
    @SuppressWarnings("unchecked")
    @Override
    public <T extends BusinessObject> ServerDAO<T> getDAO(Class<T> cls)
    {
        ServerDAO<T> dao = (ServerDAO<T>)m_daos.get(cls);
        if(dao == null)
        {
            // A class with no registered DAO fails here instead of returning null.
            throw new UnsupportedOperationException("No mock DAO was added for " + cls.getSimpleName());
        }
        return dao;
    }
    
    @Override
    public <T extends BusinessObject> void setDAO(Class<T> cls, ServerDAO<T> dao)
    {
        m_daos.put(cls, dao);
    }
}
