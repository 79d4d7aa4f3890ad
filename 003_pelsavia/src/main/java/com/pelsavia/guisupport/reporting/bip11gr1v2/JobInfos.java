package com.pelsavia.guisupport.reporting.bip11gr1v2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for JobInfos complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="JobInfos">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="listOfJobInfos" type="{http://xmlns.oracle.com/oxp/service/v11}ArrayOfJobInfo" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobInfos", propOrder = {"listOfJobInfos"})
public class JobInfos
{

    // Named type with no root element, used only nested. Because it is nillable, a null list is
    // written as an xsi:nil element and a nil element reads back as null. Callers must check for
    // null before use.
    @XmlElement(required = true, nillable = true)
    protected ArrayOfJobInfo listOfJobInfos;

    /**
     * Gets the value of the listOfJobInfos property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfJobInfo }
     *     
     */
    public ArrayOfJobInfo getListOfJobInfos()
    {
        return listOfJobInfos;
    }

    /**
     * Sets the value of the listOfJobInfos property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfJobInfo }
     *     
     */
    public void setListOfJobInfos(ArrayOfJobInfo value)
    {
        // Stores the reference given; null is allowed.
        this.listOfJobInfos = value;
    }

}
