package com.pelsavia.guisupport.reporting.bip11gr1;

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
 *         &lt;element name="isReportExistInSessionReturn" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
    "isReportExistInSessionReturn"
})
@XmlRootElement(name = "isReportExistInSessionResponse")
public class IsReportExistInSessionResponse {

    // Primitive boolean, so it is always marshalled. An absent element on read leaves it false.
    protected boolean isReportExistInSessionReturn;

    /**
     * Gets the value of the isReportExistInSessionReturn property.
     * 
     */
    public boolean isIsReportExistInSessionReturn() {
        // False covers both a report that does not exist and a response lacking the element.
        return isReportExistInSessionReturn;
    }

    /**
     * Sets the value of the isReportExistInSessionReturn property.
     * 
     */
    public void setIsReportExistInSessionReturn(boolean value) {
        this.isReportExistInSessionReturn = value;
    }

}
