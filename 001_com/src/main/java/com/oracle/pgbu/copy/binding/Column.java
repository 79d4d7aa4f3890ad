package com.oracle.pgbu.copy.binding;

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
 * The element content is bound to value and the attributes to the other fields. An XmlValue class
 * may not also carry child elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "value"
})
@XmlRootElement(name = "column")
public class Column {

    // The text content is collapsed, so surrounding and repeated whitespace is dropped before the
    // name reaches the code.
    @XmlValue
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String value;
    // All flags are Boolean, and null means the attribute was absent, not false.
    @XmlAttribute(name = "isSeedColumn")
    protected Boolean seedColumn;
    @XmlAttribute(name = "isPredicate")
    protected Boolean predicate;
    @XmlAttribute(name = "isNullCheckEnabled")
    protected Boolean nullCheckEnabled;
    @XmlAttribute(name = "isHierarchical")
    protected Boolean hierarchical;
    // The operator text is stored as given after collapsing. Nothing in this class checks it
    // against a fixed set.
    @XmlAttribute
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String seedOperator;
    @XmlAttribute
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String predicateOperator;
    // Resolves to the step whose name attribute carries the matching ID, or stays null when
    // absent.
    @XmlAttribute
    @XmlIDREF
    @XmlSchemaType(name = "IDREF")
    protected Object stepname;

    /**
     * Gets the value of the value property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getValue() {
        return this.value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value
     *      allowed object is
     *      {@link String }
     *
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the seedColumn property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isSeedColumn() {
        return this.seedColumn;
    }

    /**
     * Sets the value of the seedColumn property.
     *
     * @param value
     *      allowed object is
     *      {@link Boolean }
     *
     */
    public void setSeedColumn(Boolean value) {
        this.seedColumn = value;
    }

    /**
     * Gets the value of the predicate property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isPredicate() {
        return this.predicate;
    }

    /**
     * Sets the value of the predicate property.
     *
     * @param value
     *      allowed object is
     *      {@link Boolean }
     *
     */
    public void setPredicate(Boolean value) {
        this.predicate = value;
    }

    /**
     * Gets the value of the nullCheckEnabled property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isNullCheckEnabled() {
        return this.nullCheckEnabled;
    }

    /**
     * Sets the value of the nullCheckEnabled property.
     *
     * @param value
     *      allowed object is
     *      {@link Boolean }
     *
     */
    public void setNullCheckEnabled(Boolean value) {
        this.nullCheckEnabled = value;
    }

    /**
     * Gets the value of the hierarchical property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isHierarchical() {
        return this.hierarchical;
    }

    /**
     * Sets the value of the hierarchical property.
     *
     * @param value
     *      allowed object is
     *      {@link Boolean }
     *
     */
    public void setHierarchical(Boolean value) {
        this.hierarchical = value;
    }

    /**
     * Gets the value of the seedOperator property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSeedOperator() {
        return this.seedOperator;
    }

    /**
     * Sets the value of the seedOperator property.
     *
     * @param value
     *      allowed object is
     *      {@link String }
     *
     */
    public void setSeedOperator(String value) {
        this.seedOperator = value;
    }

    /**
     * Gets the value of the predicateOperator property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPredicateOperator() {
        return this.predicateOperator;
    }

    /**
     * Sets the value of the predicateOperator property.
     *
     * @param value
     *      allowed object is
     *      {@link String }
     *
     */
    public void setPredicateOperator(String value) {
        this.predicateOperator = value;
    }

    /**
     * Gets the value of the stepname property.
     *
     * @return possible object is {@link Object }
     *
     */
    public Object getStepname() {
        return this.stepname;
    }

    /**
     * Sets the value of the stepname property.
     *
     * @param value
     *      allowed object is
     *      {@link Object }
     *
     */
    public void setStepname(Object value) {
        this.stepname = value;
    }

}
