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
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="cancelScheduleReturn" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cancelScheduleReturn"
})
@XmlRootElement(name = "cancelScheduleResponse")
public class CancelScheduleResponse {

    // The reply is kept as a plain string and is not parsed here. Despite required, an absent
    // element leaves this field null after unmarshalling.
    @XmlElement(required = true)
    protected String cancelScheduleReturn;

    /**
     * Gets the value of the cancelScheduleReturn property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCancelScheduleReturn() {
        // This returns null when the reply had no such element, so callers must allow for it.
        return cancelScheduleReturn;
    }

    /**
     * Sets the value of the cancelScheduleReturn property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCancelScheduleReturn(String value) {
        this.cancelScheduleReturn = value;
    }

}
