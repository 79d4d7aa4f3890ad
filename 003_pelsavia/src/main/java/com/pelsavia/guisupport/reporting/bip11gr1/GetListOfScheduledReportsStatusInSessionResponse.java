package com.pelsavia.guisupport.reporting.bip11gr1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  name = "",
  propOrder = {"getListOfScheduledReportsStatusInSessionReturn"}
)
@XmlRootElement(name = "getListOfScheduledReportsStatusInSessionResponse")
public class GetListOfScheduledReportsStatusInSessionResponse
{

    // Holds the JobStatusInfos reply for the session form of the status query. The element name is
    // taken from this field, so it must match what the service sends.
    @XmlElement(required = true)
    protected JobStatusInfos getListOfScheduledReportsStatusInSessionReturn;

    /**
     * Gets the value of the getListOfScheduledReportsStatusInSessionReturn property.
     *
     * @return
     *     possible object is
     *     {@link JobStatusInfos }
     *
     */
    public JobStatusInfos getGetListOfScheduledReportsStatusInSessionReturn()
    {
        // Null if the reply omitted the element and no schema validation ran.
        return getListOfScheduledReportsStatusInSessionReturn;
    }

    /**
     * Sets the value of the getListOfScheduledReportsStatusInSessionReturn property.
     *
     * @param value
     *     allowed object is
     *     {@link JobStatusInfos }
     *
     */
    public void setGetListOfScheduledReportsStatusInSessionReturn(JobStatusInfos value)
    {
        this.getListOfScheduledReportsStatusInSessionReturn = value;
    }

}
