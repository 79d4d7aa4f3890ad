package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxResourceSecurityDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for PxResourceSecurity, laid out by PxResourceSecurityDef.PXRESOURCESECURITY_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class PxResourceSecurity extends BusinessObject
{
    /**
     * Passes a null id with PXRESOURCESECURITY_DEF. This class adds no accessors, so field reads
     * go through the inherited index-based methods.
     */
    public PxResourceSecurity()
        throws PhoenixException
    {
        super(PxResourceSecurityDef.PXRESOURCESECURITY_DEF, null);
    }

    public PxResourceSecurity(ObjectId objID)
        throws PhoenixException
    {
        super(PxResourceSecurityDef.PXRESOURCESECURITY_DEF, objID);
    }

}
