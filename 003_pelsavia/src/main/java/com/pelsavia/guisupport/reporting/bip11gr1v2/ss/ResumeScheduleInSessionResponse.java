package com.pelsavia.guisupport.reporting.bip11gr1v2.ss;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element name="resumeScheduleInSessionReturn" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
    "resumeScheduleInSessionReturn"
})
@XmlRootElement(name = "resumeScheduleInSessionResponse")
public class ResumeScheduleInSessionResponse {

    // As a primitive this defaults to false, so an absent element in the reply cannot be told
    // apart from a false answer.
    protected boolean resumeScheduleInSessionReturn;

    /**
     * Gets the value of the resumeScheduleInSessionReturn property.
     * 
     */
    public boolean isResumeScheduleInSessionReturn() {
        // Only the field is bound by JAXB; this getter plays no part in reading the XML.
        return resumeScheduleInSessionReturn;
    }

    /**
     * Sets the value of the resumeScheduleInSessionReturn property.
     * 
     */
    public void setResumeScheduleInSessionReturn(boolean value) {
        this.resumeScheduleInSessionReturn = value;
    }

}
