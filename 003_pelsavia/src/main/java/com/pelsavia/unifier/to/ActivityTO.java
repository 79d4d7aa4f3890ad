package com.pelsavia.unifier.to;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ActivityTO complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ActivityTO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sp" type="{http://xmlns.oracle.com/Primavera/P6/V8.3/API/BusinessObjects}ActivitySpreadTO"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityTO", propOrder = {
    "id",
    "sp"
})
public class ActivityTO {

    // The schema requires both id and sp, but the setters accept null and do no check.
    @XmlElement(required = true)
    protected String id;
    // sp holds a single ActivitySpreadTO, not a list. setSp stores the caller's reference, so
    // later changes to that object show up here.
    @XmlElement(required = true)
    protected ActivitySpreadTO sp;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the sp property.
     * 
     * @return
     *     possible object is
     *     {@link ActivitySpreadTO }
     *     
     */
    public ActivitySpreadTO getSp() {
        return sp;
    }

    /**
     * Sets the value of the sp property.
     * 
     * @param value
     *     allowed object is
     *     {@link ActivitySpreadTO }
     *     
     */
    public void setSp(ActivitySpreadTO value) {
        this.sp = value;
    }

}
