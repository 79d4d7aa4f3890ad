package com.pelsavia.px.common;

import com.pelsavia.bo.defs.BusinessObjectDef;

/**
 * A PX service task that works on the rows of one business object; the service picks such tasks
 * by the name of that business object.
 */
public interface PxServiceTask extends PxCommonServiceTask {

    /**
     * @return the business object definition the task reads and writes
     */
    BusinessObjectDef getBusinessObjectDef();
}
