package com.pelsavia.px.common;

import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.defs.BusinessObjectDef;

/**
 * Base class for all business object writers.
 */
public abstract class PxServiceAbstractWriter
{
	/**
	 * The PX business object definition.
	 */
	protected BusinessObjectDef m_businessObjectPxDef;

    /**
     * The task BO definition.
     */
    protected BusinessObjectDef m_businessObjectDef;
	
	/**
	 * Returns the business object definition for this writer.
	 * 
	 * @return BusinessObjectDef
	 */
	public BusinessObjectDef getBusinessObjectDef()
	{
		return this.m_businessObjectDef;
	}

	/**
	 * Sets the business object definition for this writer.
	 * 
	 * @param businessObjectDef
	 *            Object BusinessObject definition.
	 */
	public void setBusinessObjectDef(BusinessObjectDef businessObjectDef)
	{
		// This task definition and the PX definition below are separate fields. Setting one leaves
		// the other as it was, and each stays null until set.
		this.m_businessObjectDef = businessObjectDef;
	}

	/**
	 * Perform the writing task.
	 * 
	 * @param pxServiceTaskContext
	 *            PxServiceTaskContext The task context.
	 * @param businessObjects
	 *            Object[] The business object collection.
	 * @return PxServiceWriterResult Results object.
	 */
	public abstract PxServiceWriterResult doWork(
		PxServiceTaskContext pxServiceTaskContext,
		BusinessObject[] businessObjects);
	
	/**
	 * Get the business object def for the PX object to be exported.
	 *
	 * @return BusinessObjectDef
	 */
	public BusinessObjectDef getBusinessObjectPxDef() {
	    return this.m_businessObjectPxDef;
	}
	
	/**
	 * Set the business object def for the PX object to be exported.
	 *
	 * @param boDef the def.
	 */
	public void setBusinessObjectPxDef(BusinessObjectDef boDef) {
	  // This is the definition of the PX object being exported, distinct from the task definition
	  // returned by getBusinessObjectDef.
	  this.m_businessObjectPxDef = boDef;
	}
}
