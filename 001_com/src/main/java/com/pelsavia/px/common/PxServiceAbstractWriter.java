/*
 * Base class for writers. It holds two business object definitions, the Px one and the target one,
 * set through plain setters, and leaves doWork to subclasses. doWork takes a task context and an
 * array of Px business objects and returns a PxServiceWriterResult.
 */
package com.pelsavia.px.common;

import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.defs.BusinessObjectDef;

public abstract class PxServiceAbstractWriter
{
    protected BusinessObjectDef businessObjectPxDef;
    protected BusinessObjectDef businessObjectDef;

    public BusinessObjectDef getBusinessObjectDef()
    {
        return this.businessObjectDef;
    }

    public void setBusinessObjectDef(BusinessObjectDef boDef)
    {
        this.businessObjectDef = boDef;
    }

    public abstract PxServiceWriterResult doWork(PxServiceTaskContext serviceTaskContext, BusinessObject[] businessObjectsPx);

    /**
     * @return the businessObjectPxDef
     */
    public BusinessObjectDef getBusinessObjectPxDef()
    {
        return this.businessObjectPxDef;
    }

    /**
     * @param boDef the businessObjectPxDef to set
     */
    public void setBusinessObjectPxDef(BusinessObjectDef boDef)
    {
        this.businessObjectPxDef = boDef;
    }
}
