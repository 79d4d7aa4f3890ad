package com.pelsavia.guisupport.reporting.bip11gr1v2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="getReportSampleDataInSessionReturn" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getReportSampleDataInSessionReturn" })
@XmlRootElement(name = "getReportSampleDataInSessionResponse")
public class GetReportSampleDataInSessionResponse {

    // xs:base64Binary maps to byte[]. JAXB handles the base64 text, so this array holds the
    // decoded bytes.
    @XmlElement(required = true)
    protected byte[] getReportSampleDataInSessionReturn;

    /**
     * Gets the value of the getReportSampleDataInSessionReturn property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getGetReportSampleDataInSessionReturn() {
        // Returns the same array, not a copy.
        return getReportSampleDataInSessionReturn;
    }

    /**
     * Sets the value of the getReportSampleDataInSessionReturn property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setGetReportSampleDataInSessionReturn(byte[] value) {
        // The cast does nothing; the array is stored by reference, so the caller and this object
        // share it.
        this.getReportSampleDataInSessionReturn = ((byte[]) value);
    }

}
