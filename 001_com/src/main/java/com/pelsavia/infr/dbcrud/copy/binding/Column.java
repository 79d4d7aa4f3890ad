package com.pelsavia.infr.dbcrud.copy.binding;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Binding unit class to represent the column definiton.
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "value"
})
@XmlRootElement(name = "column")
public class Column {

    // Element text, whitespace-collapsed before being stored: "  A   B " becomes "A B". The NCName
    // type is only a schema hint and is not checked here.
    @XmlValue
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String value;
    // Each of these flags is a Boolean that stays null when its attribute is omitted, so an
    // unboxing test like if (c.isPredicate()) throws NullPointerException on absent values.
    @XmlAttribute(name = "isSeedColumn")
    protected Boolean seedColumn;
    @XmlAttribute(name = "isPredicate")
    protected Boolean predicate;
    @XmlAttribute(name = "isNullCheckEnabled")
    protected Boolean nullCheckEnabled;
    @XmlAttribute(name = "isHierarchical")
    protected Boolean hierarchical;
    // Operator names are kept as collapsed strings and are not checked against any fixed set in
    // this class.
    @XmlAttribute(name = "seedOperator")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String seedOperator;
    @XmlAttribute(name = "predicateOperator")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String predicateOperator;
    // IDREF resolved to the step that originated the predicate; it stays null when the attribute
    // is absent or names no ID.
    @XmlAttribute
    @XmlSchemaType(name = "IDREF")
    @XmlIDREF
    protected Object stepname;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the seedColumn property.
     * @return 
     *      possible object is
     *      {@link Boolean}
     * 
     */
    public Boolean isSeedColumn() {
        return seedColumn;
    }

    /**
     * Sets the value of the seedColumn property.
     *      allowed object is
     *      {@link Boolean}
     * 
     */
    public void setSeedColumn(Boolean value) {
        this.seedColumn = value;
    }

    /**
     * Gets the value of the predicate property.
     * @return 
     *      possible object is
     *      {@link Boolean}
     * 
     */
    public Boolean isPredicate() {
        return predicate;
    }

    /**
     * Sets the value of the predicate property.
     * @param pValue
     *      allowed object is
     *      {@link Boolean}
     * 
     */
    public void setPredicate(Boolean pValue) {
        this.predicate = pValue;
    }
    
    public Boolean isNullCheckEnabled() {
        return nullCheckEnabled;
    }
    
    public void setNullCheckEnabled(Boolean pValue) {
        this.nullCheckEnabled = pValue;
    }
    
    public Boolean isHierarchical() {
        return hierarchical;
    }
    
    public void setHierarchical(Boolean pValue) {
        this.hierarchical = pValue;
    }
    
    public String getSeedOperator() {
        return seedOperator;
    }
    
    public void setSeedOperator(String pValue) {
        this.seedOperator = pValue;
    }
    
    public String getPredicateOperator() {
        return predicateOperator;
    }
    
    public void setPredicateOperator(String pValue) {
        this.predicateOperator = pValue;
    }
    
    /**
     * Gets the origin step that originated the predicate
     * @return : the step that originated the predicate
     */
    public Object getStepname() {
        return stepname;
    }
    
    public void setStepname(Object pValue) {
        this.stepname = pValue;
    }

}
