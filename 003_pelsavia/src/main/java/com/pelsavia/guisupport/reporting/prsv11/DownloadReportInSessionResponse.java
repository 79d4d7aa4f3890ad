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
 *         &lt;element name="downloadReportInSessionReturn" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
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
    "downloadReportInSessionReturn"
})
@XmlRootElement(name = "downloadReportInSessionResponse")
public class DownloadReportInSessionResponse {

    // The schema type base64Binary maps to byte[]. JAXB decodes the Base64 text into these bytes
    // on unmarshal and encodes them on marshal.
    @XmlElement(required = true)
    protected byte[] downloadReportInSessionReturn;

    /**
     * Gets the value of the downloadReportInSessionReturn property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getDownloadReportInSessionReturn() {
        // The getter returns the internal array itself, not a copy, so writing into it alters this
        // response.
        return downloadReportInSessionReturn;
    }

    /**
     * Sets the value of the downloadReportInSessionReturn property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setDownloadReportInSessionReturn(byte[] value) {
        // The array is kept by reference, and a null array omits the element.
        this.downloadReportInSessionReturn = value;
    }

}
