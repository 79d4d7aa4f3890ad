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
 *         &lt;element name="cancelScheduleInSessionReturn" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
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
    "cancelScheduleInSessionReturn"
})
@XmlRootElement(name = "cancelScheduleInSessionResponse")
public class CancelScheduleInSessionResponse {

    // The reply value is kept as a plain string and is not parsed or checked here. It is marked
    // required, but if the element is absent when unmarshalling without a schema, the field is
    // simply left null.
    @XmlElement(required = true)
    protected String cancelScheduleInSessionReturn;

    /**
     * Gets the value of the cancelScheduleInSessionReturn property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCancelScheduleInSessionReturn() {
        // This returns null when the reply had no such element, so callers must allow for it.
        return cancelScheduleInSessionReturn;
    }

    /**
     * Sets the value of the cancelScheduleInSessionReturn property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCancelScheduleInSessionReturn(String value) {
        this.cancelScheduleInSessionReturn = value;
    }

}
