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
 *         &lt;element name="uploadTemplateForReportReturn" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
    "uploadTemplateForReportReturn"
})
@XmlRootElement(name = "uploadTemplateForReportResponse")
public class UploadTemplateForReportResponse {

    // Primitive boolean: an absent element in the reply leaves the default false. Callers cannot
    // tell a failed upload from a missing value.
    protected boolean uploadTemplateForReportReturn;

    /**
     * Gets the value of the uploadTemplateForReportReturn property.
     *
     */
    public boolean isUploadTemplateForReportReturn() {
        // False covers both a real false and a reply without this element.
        return uploadTemplateForReportReturn;
    }

    /**
     * Sets the value of the uploadTemplateForReportReturn property.
     *
     */
    public void setUploadTemplateForReportReturn(boolean value) {
        this.uploadTemplateForReportReturn = value;
    }

}
