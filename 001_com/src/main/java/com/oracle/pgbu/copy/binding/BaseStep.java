package com.oracle.pgbu.copy.binding;

import com.pelsavia.copy.binding.custom.CustomProcedureStep;
import com.pelsavia.copy.binding.custom.CustomStep;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Fields are bound directly, so getters and setters are bypassed during marshalling. Subclasses
 * are listed in XmlSeeAlso so JAXB knows the concrete step types when it builds the context from
 * this abstract base.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "basestep")
@XmlSeeAlso({ CustomStep.class, CustomProcedureStep.class})
public abstract class BaseStep {

    // Holds the resolved objects whose XmlID matches each whitespace-separated token of the
    // attribute. If a token matches no ID in the document, it does not resolve to an object.
    @XmlAttribute
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<Object> depends;
    // This is required only at schema level. Unmarshalling does not reject a missing value, so the
    // field can still be null.
    @XmlAttribute(required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String description;
    // The Java field is named with an underscore because "if" is a keyword. The XML attribute name
    // stays "if" and must reference an element carrying an XmlID.
    @XmlAttribute(name = "if")
    @XmlIDREF
    @XmlSchemaType(name = "IDREF")
    protected Object _if;
    // This is the XmlID other steps and columns point to through depends, if, hierarchical and
    // stepname. It must be unique in the document. Whitespace is collapsed before the ID is
    // registered.
    @XmlAttribute(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String name;
    // The wrapper type is Boolean, so an absent attribute stays null rather than false. Callers
    // must handle all three states.
    @XmlAttribute(name = "isExecutable")
    protected Boolean executable;
    @XmlAttribute(name = "isDerivative")
    protected Boolean derivative;

    /**
     * Gets the value of the depends property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is no set method for the
     * depends property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDepends().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Object }
     * 
     * 
     */
    public List<Object> getDepends() {
        // The list is created lazily, so an absent attribute and an empty list look the same to
        // callers. The getter never returns null.
        if (this.depends == null) {
            this.depends = new ArrayList<Object>();
        }
        return this.depends;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *      allowed object is
     *      {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the if property.
     * 
     * @return possible object is {@link Object }
     * 
     */
    public Object getIf() {
        return this._if;
    }

    /**
     * Sets the value of the if property.
     * 
     * @param value
     *      allowed object is
     *      {@link Object }
     *     
     */
    public void setIf(Object value) {
        this._if = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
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
     * Gets the value of the executable property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isExecutable() {
        return this.executable;
    }

    /**
     * Sets the value of the executable property.
     * 
     * @param value
     *      allowed object is
     *      {@link Boolean }
     *     
     */
    public void setExecutable(Boolean value) {
        this.executable = value;
    }

    /**
     * Gets the value of the derivative property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isDerivative() {
        return this.derivative;
    }

    /**
     * Sets the value of the derivative property.
     * 
     * @param value
     *      allowed object is
     *      {@link Boolean }
     *     
     */
    public void setDerivative(Boolean value) {
        this.derivative = value;
    }

}
