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
 *         &lt;element name="uploadReportInSessionReturn" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "uploadReportInSessionReturn"
})
@XmlRootElement(name = "uploadReportInSessionResponse")
public class UploadReportInSessionResponse {

    // Holds the String returned by the in-session upload. The schema requires the element, but
    // unmarshalling does not check that, so the field can still be null.
    @XmlElement(required = true)
    protected String uploadReportInSessionReturn;

    /**
     * Gets the value of the uploadReportInSessionReturn property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUploadReportInSessionReturn() {
        // May be null if the service reply leaves the element out. Check before use.
        return uploadReportInSessionReturn;
    }

    /**
     * Sets the value of the uploadReportInSessionReturn property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUploadReportInSessionReturn(String value) {
        this.uploadReportInSessionReturn = value;
    }

}
