package com.pelsavia.guisupport.reporting.bip11gr1v2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for JobStatusInfos complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="JobStatusInfos">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="listOfJobStatusInfos" type="{http://xmlns.oracle.com/oxp/service/v11}ArrayOfJobStatus" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobStatusInfos", propOrder = {"listOfJobStatusInfos"})
public class JobStatusInfos
{

    // The schema types this element as ArrayOfJobStatus even though the field is
    // listOfJobStatusInfos. Being nillable, null marshals as xsi:nil="true" instead of being
    // omitted, and a nil element unmarshals to null.
    @XmlElement(required = true, nillable = true)
    protected ArrayOfJobStatus listOfJobStatusInfos;

    /**
     * Gets the value of the listOfJobStatusInfos property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfJobStatus }
     *     
     */
    public ArrayOfJobStatus getListOfJobStatusInfos()
    {
        // Check the result for null; a nil list comes back as null, not as an empty wrapper.
        return listOfJobStatusInfos;
    }

    /**
     * Sets the value of the listOfJobStatusInfos property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfJobStatus }
     *     
     */
    public void setListOfJobStatusInfos(ArrayOfJobStatus value)
    {
        this.listOfJobStatusInfos = value;
    }

}
