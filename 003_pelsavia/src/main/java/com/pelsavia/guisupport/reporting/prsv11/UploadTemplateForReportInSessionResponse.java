package com.pelsavia.guisupport.reporting.prsv11;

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
 *         &lt;element name="uploadTemplateForReportInSessionReturn" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
    "uploadTemplateForReportInSessionReturn"
})
@XmlRootElement(name = "uploadTemplateForReportInSessionResponse")
public class UploadTemplateForReportInSessionResponse {

    // Primitive, so a missing element in the reply unmarshals to false rather than null. Callers
    // cannot tell "false" apart from "not sent".
    protected boolean uploadTemplateForReportInSessionReturn;

    /**
     * Gets the value of the uploadTemplateForReportInSessionReturn property.
     *
     */
    public boolean isUploadTemplateForReportInSessionReturn() {
        // A false result may mean either a reported failure or an absent element.
        return uploadTemplateForReportInSessionReturn;
    }

    /**
     * Sets the value of the uploadTemplateForReportInSessionReturn property.
     *
     */
    public void setUploadTemplateForReportInSessionReturn(boolean value) {
        this.uploadTemplateForReportInSessionReturn = value;
    }

}
