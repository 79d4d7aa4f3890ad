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
 *         &lt;element name="uploadReportDataChunkReturn" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "uploadReportDataChunkReturn"
})
@XmlRootElement(name = "uploadReportDataChunkResponse")
public class UploadReportDataChunkResponse {

    // A String reply, unlike the boolean replies of the other calls. required=true does not stop
    // null here: a missing element unmarshals to null, so callers should check before using it.
    @XmlElement(required = true)
    protected String uploadReportDataChunkReturn;

    /**
     * Gets the value of the uploadReportDataChunkReturn property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUploadReportDataChunkReturn() {
        // May return null when the reply carried no element. JAXB does not enforce required when
        // it reads.
        return uploadReportDataChunkReturn;
    }

    /**
     * Sets the value of the uploadReportDataChunkReturn property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUploadReportDataChunkReturn(String value) {
        this.uploadReportDataChunkReturn = value;
    }

}
