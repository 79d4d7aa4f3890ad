package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Report service data type. Holds only the values that the report service wrappers read or set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobFilterProperties", propOrder = {"jobId", "owner", "ownerOperator"})
public class JobFilterProperties {

    // Long rather than long, so a filter left null is omitted from the request instead of being
    // sent as 0.
    protected Long jobId;
    protected String owner;
    protected String ownerOperator;

    public void setJobId(Long value) {
        this.jobId = value;
    }

    public void setOwner(String value) {
        this.owner = value;
    }

    public void setOwnerOperator(String value) {
        this.ownerOperator = value;
    }

}
