package com.pelsavia.unifier.to;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for ActivitySpreadTO complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ActivitySpreadTO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sd" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="ed" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="pt" type="{http://www.w3.org/2001/XMLSchema}string" default="DAY" />
 *         &lt;element name="pd" type="{http://xmlns.oracle.com/Primavera/P6/V8.3/API/BusinessObjects}ActivitySpreadDataTO" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivitySpreadTO", propOrder = {
    "sd",
    "ed",
    "pt",
    "pd"
})
public class ActivitySpreadTO {

    // The schema requires sd and ed, but nothing here checks them, so null is accepted and both
    // must be set before marshalling.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar sd;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar ed;
    // defaultValue only records the schema default. The field itself starts as null, not "DAY", so
    // getPt returns null until it is set or unmarshalled.
    @XmlElement(required = true, defaultValue = "DAY")
    protected String pt;
    // The schema requires at least one pd entry, but nothing here enforces that. An empty list
    // marshals with no pd elements at all.
    @XmlElement(required = true)
    protected List<ActivitySpreadDataTO> pd;

    /**
     * Gets the value of the sd property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getSd() {
        return sd;
    }

    /**
     * Sets the value of the sd property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setSd(XMLGregorianCalendar value) {
        this.sd = value;
    }

    /**
     * Gets the value of the ed property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getEd() {
        return ed;
    }

    /**
     * Sets the value of the ed property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setEd(XMLGregorianCalendar value) {
        this.ed = value;
    }

    /**
     * Gets the value of the pt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPt() {
        return pt;
    }

    /**
     * Sets the value of the pt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPt(String value) {
        this.pt = value;
    }

    /**
     * Gets the value of the pd property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pd property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPd().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ActivitySpreadDataTO }
     * 
     * 
     */
    public List<ActivitySpreadDataTO> getPd() {
        // The list is created on first access so entries are added through getPd. The returned
        // list is the one JAXB marshals, so changes to it change this object.
        if (pd == null) {
            pd = new ArrayList<ActivitySpreadDataTO>();
        }
        return this.pd;
    }

}
