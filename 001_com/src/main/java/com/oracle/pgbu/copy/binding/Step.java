package com.oracle.pgbu.copy.binding;

import com.pelsavia.copy.binding.custom.CustomBaseStep;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * propOrder fixes the order in which child elements are written: references, rules, condition,
 * then wrapper.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "step", propOrder = {
    "references",
    "rules",
    "condition",
    "wrapper"
})
public class Step extends CustomBaseStep {

    // This is required by the schema. The other three children are optional and may be null or
    // empty.
    @XmlElement(required = true)
    protected References references;
    protected Rules rules;
    protected Condition condition;
    // Repeated wrapper elements are collected here in document order.
    protected List<Wrapper> wrapper;
    // Resolves to the element whose XmlID matches this attribute. Compare Column's Boolean flag of
    // the same name.
    @XmlAttribute
    @XmlIDREF
    @XmlSchemaType(name = "IDREF")
    protected Object hierarchical;
    // The table and alias attributes are collapsed NCNames that the schema requires.
    @XmlAttribute(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String table;
    @XmlAttribute(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String alias;

    /**
     * Gets the value of the references property.
     *
     * @return possible object is {@link References }
     *
     */
    public References getReferences() {
        return this.references;
    }

    /**
     * Sets the value of the references property.
     * 
     * @param value
     *     allowed object is
     *     {@link References }
     *     
     */
    public void setReferences(References value) {
        this.references = value;
    }

    /**
     * Gets the value of the rules property.
     *
     * @return possible object is {@link Rules }
     *
     */
    public Rules getRules() {
        return this.rules;
    }

    /**
     * Sets the value of the rules property.
     *
     * @param value
     *      allowed object is
     *      {@link Rules }
     *
     */
    public void setRules(Rules value) {
        this.rules = value;
    }

    /**
     * Gets the value of the condition property.
     *
     * @return possible object is {@link Condition }
     *
     */
    public Condition getCondition() {
        return this.condition;
    }

    /**
     * Sets the value of the condition property.
     *
     * @param value
     *      allowed object is
     *      {@link Condition }
     *
     */
    public void setCondition(Condition value) {
        this.condition = value;
    }

    /**
     * Gets the value of the wrapper property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the wrapper property.</p>
     *
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getWrapper().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Wrapper }
     *
     *
     */
    public List<Wrapper> getWrapper() {
        // The list is created lazily, so zero wrapper elements give an empty list, never null.
        if (this.wrapper == null) {
            this.wrapper = new ArrayList<>();
        }
        return this.wrapper;
    }

    /**
     * Gets the value of the hierarchical property.
     * 
     * @return possible object is
     *         {@link Object }
     *         
     */
    public Object getHierarchical() {
        return this.hierarchical;
    }

    /**
     * Sets the value of the hierarchical property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setHierarchical(Object value) {
        this.hierarchical = value;
    }

    /**
     * Gets the value of the table property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getTable() {
        return this.table;
    }

    /**
     * Sets the value of the table property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTable(String value) {
        this.table = value;
    }

    /**
     * Gets the value of the alias property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getAlias() {
        return this.alias;
    }

    /**
     * Sets the value of the alias property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAlias(String value) {
        this.alias = value;
    }

}
