package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceUsageDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for ResourceUsage, laid out by ResourceUsageDef.RESOURCEUSAGE_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class ResourceUsage extends BusinessObject
{
    /**
     * Every instance uses RESOURCEUSAGE_DEF. This form hands BusinessObject a null ObjectId, and
     * the overload below hands over objID unchanged.
     */
    public ResourceUsage()
        throws PhoenixException
    {
        super(ResourceUsageDef.RESOURCEUSAGE_DEF, null);
    }

    public ResourceUsage(ObjectId objID)
        throws PhoenixException
    {
        super(ResourceUsageDef.RESOURCEUSAGE_DEF, objID);
    }

}
