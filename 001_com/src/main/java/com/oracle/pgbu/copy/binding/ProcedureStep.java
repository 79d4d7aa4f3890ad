package com.oracle.pgbu.copy.binding;

import com.pelsavia.copy.binding.custom.CustomBaseStep;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "procedurestep")
public class ProcedureStep extends CustomBaseStep {

    /**
     * Whitespace is collapsed, and the schema requires an NCName. Unmarshalling still leaves the
     * field null if the attribute is missing.
     */
    @XmlAttribute(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String procedurename;
    /**
     * This attribute is optional, so null means no package name was given.
     */
    @XmlAttribute
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String packagename;

    /**
     * Gets the value of the procedurename property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getProcedurename() {
        return this.procedurename;
    }

    /**
     * Sets the value of the procedurename property.
     *
     * @param value
     *      allowed object is
     *      {@link String }
     *
     */
    public void setProcedurename(String value) {
        this.procedurename = value;
    }

    /**
     * Gets the value of the packagename property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getPackagename() {
        return this.packagename;
    }

    /**
     * Sets the value of the packagename property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPackagename(String value) {
        this.packagename = value;
    }

}
