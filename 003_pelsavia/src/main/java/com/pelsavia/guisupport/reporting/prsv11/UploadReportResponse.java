package com.pelsavia.guisupport.reporting.prsv11;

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
 *         &lt;element name="uploadReportReturn" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "uploadReportReturn"
})
@XmlRootElement(name = "uploadReportResponse")
public class UploadReportResponse {

    // Holds the String returned by uploadReport. required=true affects only the generated schema.
    // A reply without this element still unmarshals, with a null value.
    @XmlElement(required = true)
    protected String uploadReportReturn;

    /**
     * Gets the value of the uploadReportReturn property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUploadReportReturn() {
        // Returns null when the element was absent from the reply.
        return uploadReportReturn;
    }

    /**
     * Sets the value of the uploadReportReturn property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUploadReportReturn(String value) {
        this.uploadReportReturn = value;
    }

}
