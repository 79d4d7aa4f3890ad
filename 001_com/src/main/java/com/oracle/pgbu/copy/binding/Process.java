package com.oracle.pgbu.copy.binding;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "steps"
})
@XmlRootElement(name = "process")
public class Process {

    // The schema requires this element, but nothing here enforces it, so getSteps can return null
    // for a document that lacks it.
    @XmlElement(required = true)
    protected Steps steps;
    @XmlAttribute(required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String name;
    // The attribute name is spelled useSequnece. Renaming the field would change the XML attribute
    // it binds to.
    @XmlAttribute
    protected Boolean useSequnece;

    /**
     * Gets the value of the steps property.
     *
     * @return possible object is {@link Steps }
     *
     */
    public Steps getSteps() {
        return this.steps;
    }

    /**
     * Sets the value of the steps property.
     *
     * @param value
     *      allowed object is
     *      {@link Steps }
     *
     */
    public void setSteps(Steps value) {
        this.steps = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getName() {
        return this.name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the useSequnece property.
     * 
     * @return possible object is
     *         {@link Boolean }
     *         
     */
    public Boolean isUseSequnece() {
        return this.useSequnece;
    }

    /**
     * Sets the value of the useSequnece property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setUseSequnece(Boolean value) {
        this.useSequnece = value;
    }

}
