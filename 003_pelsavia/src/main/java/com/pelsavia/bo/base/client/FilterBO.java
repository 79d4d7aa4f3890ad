package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Base class for Filter BOs.
 */
public abstract class FilterBO extends ViewBO
{


    /**
     * Serial version UID for serialization
     */
    private static final long serialVersionUID = -1965011882196744440L;
    
    /**
     * Protected constructor for business object creation.
     */
    protected FilterBO()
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
    public FilterBO(PSessionCommands session, BusinessObjectDef boDef, ObjectId objId)
      throws PhoenixException
    {
        // Loading is left entirely to ViewBO. This class adds no fields or behaviour, so
        // subclasses supply the BO definition.
        super(session, boDef, objId);
    }
    


}
