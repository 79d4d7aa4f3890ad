package com.pelsavia.infr.dbcrud.copy.binding;

import com.pelsavia.infr.dbcrud.copy.binding.custom.CustomBaseStep;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * It is a step that makes a wrapper call to stored procedure upon evaluation.
 * This stored procedure will always be wrapped into a package and invoked in a jdbc
 * manner.
 * 
 *
 * <p>Java class for procedurestep complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="procedurestep">
 *   &lt;complexContent>
 *     &lt;extension base="{}basestep">
 *       &lt;attribute name="procedurename" use="required" type="{http://www.w3.org/2001/XMLSchema}NCName" />
 *       &lt;attribute name="packagename" type="{http://www.w3.org/2001/XMLSchema}NCName" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "procedurestep")
public class ProcedureStep extends CustomBaseStep {

    /**
     * The procedure identifier, collapsed to a single token. The schema marks it required, but it
     * is still null if the attribute is missing from the XML.
     */
    @XmlAttribute(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String procedurename;
    /**
     * Optional package qualifier; null when the attribute is absent.
     */
    @XmlAttribute
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String packagename;

    /**
     * Gets the value of the procedurename property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProcedurename() {
        return procedurename;
    }

    /**
     * Sets the value of the procedurename property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProcedurename(String value) {
        this.procedurename = value;
    }

    /**
     * Gets the value of the packagename property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPackagename() {
        return packagename;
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
