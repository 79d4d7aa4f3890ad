package com.pelsavia.bo.remoting;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.support.Formatter;

/**
 * Implementation of the StoreBOModifier that allow a Formatter and User
 * object to set on all BOs in a data store.
 *
 */
public class UserStoreBOModifier implements StoreBOModifier
{
    private static final long serialVersionUID = -7875615565536149505L;
    
    private final Formatter m_formatter;
    private final User m_user;
    
    public UserStoreBOModifier(Formatter formatter, User user)
    {
        m_formatter = formatter;
        m_user = user;
    }
    
    /**
     * The session's current formatter and user are captured once, at construction, and reused for
     * every BO.
     */
    public UserStoreBOModifier(PSessionCommands session)
    {
        m_formatter = session.getFormatter();
        m_user = session.getUserObject();
    }
    
    @Override
    public boolean modify(BusinessObject bo)
    {
        bo.setFormatter(m_formatter);
        bo.setUserObject(m_user);
        
        // Always returns true, since every BO visited has had both values set.
        return true;
    }
}
