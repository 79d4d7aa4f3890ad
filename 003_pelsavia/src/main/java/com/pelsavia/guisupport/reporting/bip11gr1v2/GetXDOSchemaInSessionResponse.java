package com.pelsavia.guisupport.reporting.bip11gr1v2;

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
 *         &lt;element name="getXDOSchemaInSessionReturn" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"getXDOSchemaInSessionReturn"})
@XmlRootElement(name = "getXDOSchemaInSessionResponse")
public class GetXDOSchemaInSessionResponse
{

    // base64Binary maps to byte[]. JAXB decodes the Base64 text on unmarshal and encodes it on
    // marshal, so callers see raw bytes.
    @XmlElement(required = true)
    protected byte[] getXDOSchemaInSessionReturn;

    /**
     * Gets the value of the getXDOSchemaInSessionReturn property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getGetXDOSchemaInSessionReturn()
    {
        return getXDOSchemaInSessionReturn;
    }

    /**
     * Sets the value of the getXDOSchemaInSessionReturn property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setGetXDOSchemaInSessionReturn(byte[] value)
    {
        // Stores the caller's array itself, not a copy. Later changes to that array show up in
        // this object and in its marshalled form.
        this.getXDOSchemaInSessionReturn = ((byte[]) value);
    }

}
