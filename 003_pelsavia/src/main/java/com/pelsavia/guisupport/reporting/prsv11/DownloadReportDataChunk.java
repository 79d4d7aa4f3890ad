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
 *         &lt;element name="fileID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="beginIdx" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="size" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
    "fileID",
    "beginIdx",
    "size"
})
@XmlRootElement(name = "downloadReportDataChunk")
public class DownloadReportDataChunk {

    // fileID is the only member that can be null, and a null value drops its element from the
    // request.
    @XmlElement(required = true)
    protected String fileID;
    // beginIdx and size are primitive ints with no required flag, so they are always written. If
    // they are never set, the request carries beginIdx 0 and size 0.
    protected int beginIdx;
    // Neither value is range-checked here, so negative numbers pass through unchanged.
    protected int size;

    /**
     * Gets the value of the fileID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileID() {
        return fileID;
    }

    /**
     * Sets the value of the fileID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileID(String value) {
        this.fileID = value;
    }

    /**
     * Gets the value of the beginIdx property.
     * 
     */
    public int getBeginIdx() {
        return beginIdx;
    }

    /**
     * Sets the value of the beginIdx property.
     * 
     */
    public void setBeginIdx(int value) {
        // The value is stored without clamping or any bounds check.
        this.beginIdx = value;
    }

    /**
     * Gets the value of the size property.
     * 
     */
    public int getSize() {
        return size;
    }

    /**
     * Sets the value of the size property.
     * 
     */
    public void setSize(int value) {
        this.size = value;
    }

}
