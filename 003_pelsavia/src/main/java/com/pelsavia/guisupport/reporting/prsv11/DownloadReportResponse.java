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
 *         &lt;element name="downloadReportReturn" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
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
    "downloadReportReturn"
})
@XmlRootElement(name = "downloadReportResponse")
public class DownloadReportResponse {

    // The whole report arrives as one Base64-encoded element, which is decoded into this array
    // when unmarshalled.
    @XmlElement(required = true)
    protected byte[] downloadReportReturn;

    /**
     * Gets the value of the downloadReportReturn property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getDownloadReportReturn() {
        // The field is handed out directly, so callers share the array with this object.
        return downloadReportReturn;
    }

    /**
     * Sets the value of the downloadReportReturn property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setDownloadReportReturn(byte[] value) {
        // No defensive copy is made, so later edits to the passed array show up in this response.
        this.downloadReportReturn = value;
    }

}
