package com.pelsavia.guisupport.reporting.bip11gr1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  name = "",
  propOrder = {"getReportDefinitionReturn"}
)
@XmlRootElement(name = "getReportDefinitionResponse")
public class GetReportDefinitionResponse
{

    // Under field access, renaming this field renames the XML element. propOrder must name it too,
    // or building the JAXB context fails.
    @XmlElement(required = true)
    protected ReportDefinition getReportDefinitionReturn;

    /**
     * Gets the value of the getReportDefinitionReturn property.
     *
     * @return
     *     possible object is
     *     {@link ReportDefinition }
     *
     */
    public ReportDefinition getGetReportDefinitionReturn()
    {
        // Returns the stored object, not a copy.
        return getReportDefinitionReturn;
    }

    /**
     * Sets the value of the getReportDefinitionReturn property.
     *
     * @param value
     *     allowed object is
     *     {@link ReportDefinition }
     *
     */
    public void setGetReportDefinitionReturn(ReportDefinition value)
    {
        this.getReportDefinitionReturn = value;
    }

}
