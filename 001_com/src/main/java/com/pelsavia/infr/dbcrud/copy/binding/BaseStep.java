package com.pelsavia.infr.dbcrud.copy.binding;

import com.pelsavia.infr.dbcrud.copy.binding.custom.CustomProcedureStep;
import com.pelsavia.infr.dbcrud.copy.binding.custom.CustomStep;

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
 *  General definition of a typical step. It contains a list of attributes each description element
 * will inherit. All the attributes defined will be child classes of this computed logical element
 * topology.
 * 
 *
 * <p>Java class for basestep complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="basestep">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="description" use="required"/>
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}ID" />
 *       &lt;attribute name="if" type="{http://www.w3.org/2001/XMLSchema}IDREF" />
 *       &lt;attribute name="depends" type="{http://www.w3.org/2001/XMLSchema}IDREFS" />
 *       &lt;attribute name="isExecutable" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="isDerivative" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "basestep")
@XmlSeeAlso({
    // Unmarshalling an abstract basestep picks one of these concrete subclasses, so a new step
    // type must be listed here to be known to the JAXB context.
    CustomStep.class,
    CustomProcedureStep.class
})
public abstract class BaseStep {

    // Required only in the schema sense; JAXB does not reject a missing attribute on unmarshal, so
    // this field can still be null.
    @XmlAttribute(required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String description;
    // The step's XML ID, which "if", "depends" and Column.stepname resolve against. IDs must be
    // unique across the whole document and, once collapsed, must be a valid NCName, with no
    // spaces.
    @XmlAttribute(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "ID")
    @XmlID
    protected String name;
    // Resolved to the object whose ID matches this IDREF, not kept as a string. An unresolved
    // reference leaves the field null.
    @XmlAttribute(name = "if")
    @XmlSchemaType(name = "IDREF")
    @XmlIDREF
    protected Object _if;
    // IDREFS is a whitespace-separated list: depends="a b" unmarshals to the two objects whose IDs
    // are "a" and "b", in that order.
    @XmlAttribute
    @XmlSchemaType(name = "IDREFS")
    @XmlIDREF
    protected List<Object> depends;
    // Boxed Boolean, so an absent attribute stays null rather than false; callers must handle all
    // three states.
    @XmlAttribute(name = "isExecutable")
    protected Boolean executable;
    @XmlAttribute(name = "isDerivative")
    protected Boolean derivative;
    
    // Creates the list lazily and returns the live list, so callers add dependencies by mutating
    // the result. There is no setter.
    public List<Object> getDepends() {
        if (depends == null) {
            depends = new ArrayList<Object>();
        }
        return this.depends;
    }


    /**
     * Gets the value of the if property.
     * @return 
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getIf() {
        return _if;
    }

    /**
     * Sets the value of the if property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setIf(Object value) {
        this._if = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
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
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isExecutable() {
        return executable;
    }

    /**
     * Sets the value of the executable property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setExecutable(Boolean value) {
        this.executable = value;
    }


    /**
     * Gets the value of the derivative property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDerivative() {
        return derivative;
    }

    /**
     * Sets the value of the derivative property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDerivative(Boolean value) {
        this.derivative = value;
    }

}
