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
  propOrder = {"getListOfScheduledReportsStatusReturn"}
)
@XmlRootElement(name = "getListOfScheduledReportsStatusResponse")
public class GetListOfScheduledReportsStatusResponse
{

    // Same JobStatusInfos payload as the session reply, but bound to
    // getListOfScheduledReportsStatusResponse, so the two classes are not interchangeable.
    @XmlElement(required = true)
    protected JobStatusInfos getListOfScheduledReportsStatusReturn;

    /**
     * Gets the value of the getListOfScheduledReportsStatusReturn property.
     *
     * @return
     *     possible object is
     *     {@link JobStatusInfos }
     *
     */
    public JobStatusInfos getGetListOfScheduledReportsStatusReturn()
    {
        // Returns the shared object; changes made through it show up in this response.
        return getListOfScheduledReportsStatusReturn;
    }

    /**
     * Sets the value of the getListOfScheduledReportsStatusReturn property.
     *
     * @param value
     *     allowed object is
     *     {@link JobStatusInfos }
     *
     */
    public void setGetListOfScheduledReportsStatusReturn(JobStatusInfos value)
    {
        this.getListOfScheduledReportsStatusReturn = value;
    }

}
