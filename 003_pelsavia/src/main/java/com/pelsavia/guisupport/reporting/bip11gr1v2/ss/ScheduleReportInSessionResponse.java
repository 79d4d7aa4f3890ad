package com.pelsavia.guisupport.reporting.bip11gr1v2.ss;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="scheduleReportInSessionReturn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "scheduleReportInSessionReturn"
})
@XmlRootElement(name = "scheduleReportInSessionResponse")
public class ScheduleReportInSessionResponse {

    // Unlike the boolean replies of the other operations, this reply carries a string. It is null
    // if the element is absent, since required is not enforced when unmarshalling.
    @XmlElement(required = true)
    protected String scheduleReportInSessionReturn;

    /**
     * Gets the value of the scheduleReportInSessionReturn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScheduleReportInSessionReturn() {
        // May return null, so check before use.
        return scheduleReportInSessionReturn;
    }

    /**
     * Sets the value of the scheduleReportInSessionReturn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScheduleReportInSessionReturn(String value) {
        this.scheduleReportInSessionReturn = value;
    }

}
