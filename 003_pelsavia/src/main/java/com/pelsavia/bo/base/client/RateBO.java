package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.FieldFormatter;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RateFieldFormatter;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;

public abstract class RateBO extends BusinessObject
{

    /**
     * Default serial version UID for serialization
     */
    private static final long serialVersionUID = -1644860853880304823L;



    /**
     * Protected constructor for business object creation.
     */
    protected RateBO()
    {
        // Default constructor for creation
    }    
    
    
    /**
     * Constructor for business object load.
     * 
     * @param session The PhoenixSession
     * @param boDef The BO definition
     * @param objId The object ID
     * @throws PhoenixException Thrown if an error occurs creating the object
     */
    public RateBO(PSessionCommands session, BusinessObjectDef boDef, ObjectId objId)
      throws PhoenixException
    {
        super(session, boDef, objId);
    }

    @Override
    public FieldFormatter getFieldFormatter() {
        // The base formatter is fetched first because the rate formatter is built on its session.
        if (m_fieldFormatter == null) {
            m_fieldFormatter = super.getFieldFormatter();
        }
        // Any formatter that is not a RateFieldFormatter is replaced by one on the same session.
        // Once replaced, later calls return it unchanged.
        if (!(m_fieldFormatter instanceof RateFieldFormatter)) {
            m_fieldFormatter = new RateFieldFormatter(m_fieldFormatter.getSession(), null);
        }
        return m_fieldFormatter;
    }
    
}
