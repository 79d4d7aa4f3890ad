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
  propOrder = {"getReportParametersReturn"}
)
@XmlRootElement(name = "getReportParametersResponse")
public class GetReportParametersResponse
{

    // The element name follows this field name. A rename must be matched in propOrder and in the
    // replies the service sends.
    @XmlElement(required = true)
    protected ParamNameValues getReportParametersReturn;

    /**
     * Gets the value of the getReportParametersReturn property.
     *
     * @return
     *     possible object is
     *     {@link ParamNameValues }
     *
     */
    public ParamNameValues getGetReportParametersReturn()
    {
        // Returns the stored object, not a copy.
        return getReportParametersReturn;
    }

    /**
     * Sets the value of the getReportParametersReturn property.
     *
     * @param value
     *     allowed object is
     *     {@link ParamNameValues }
     *
     */
    public void setGetReportParametersReturn(ParamNameValues value)
    {
        this.getReportParametersReturn = value;
    }

}
