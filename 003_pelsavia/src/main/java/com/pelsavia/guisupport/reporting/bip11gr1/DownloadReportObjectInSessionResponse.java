package com.pelsavia.guisupport.reporting.bip11gr1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * 
 <pre>
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="downloadReportObjectInSessionReturn" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "downloadReportObjectInSessionReturn"
})
@XmlRootElement(name = "downloadReportObjectInSessionResponse")
public class DownloadReportObjectInSessionResponse {

    // JAXB maps byte[] to xs:base64Binary, decoding the text on unmarshal and encoding on marshal.
    // The whole report object is therefore held in memory at once.
    @XmlElement(required = true)
    protected byte[] downloadReportObjectInSessionReturn;

    /**
     * Gets the value of the downloadReportObjectInSessionReturn property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getDownloadReportObjectInSessionReturn() {
        // This returns the stored array itself, not a copy, so writing into it alters this
        // response.
        return downloadReportObjectInSessionReturn;
    }

    /**
     * Sets the value of the downloadReportObjectInSessionReturn property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setDownloadReportObjectInSessionReturn(byte[] value) {
        this.downloadReportObjectInSessionReturn = value;
    }

}
