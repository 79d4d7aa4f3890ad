/*
 * A PhoenixException that also carries a business object class and an ObjectId, both set only by
 * the constructor alongside the message and cause. A catcher can read back the class and id it was
 * built with through the two getters.
 */
package com.pelsavia.guisupport.remoting;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.common.value.ObjectId;

public class BusinessObjectUpdateException extends PhoenixException 
{

    private static final long serialVersionUID = -3207050268993162634L;
    private ObjectId       m_objectId;
    private Class<? extends BusinessObject> m_clz;

    public BusinessObjectUpdateException(
            String message, 
            Throwable cause, 
            Class<? extends BusinessObject> clz, 
            ObjectId id) 
    {
        super(message, cause);
        m_objectId = id;
        m_clz = clz;
    }

    public Class<? extends BusinessObject> getObjectClass() 
    {
        return m_clz;
    }

    public ObjectId getObjectId() 
    {
        return m_objectId;
    }
}
