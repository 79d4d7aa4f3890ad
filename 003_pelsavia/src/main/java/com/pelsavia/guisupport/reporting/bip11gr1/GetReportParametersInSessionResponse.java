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
  propOrder = {"getReportParametersInSessionReturn"}
)
@XmlRootElement(name = "getReportParametersInSessionResponse")
public class GetReportParametersInSessionResponse
{

    // Carries the ParamNameValues reply of the session parameter query. It is bound to its own
    // root element name and so is distinct from GetReportParametersResponse.
    @XmlElement(required = true)
    protected ParamNameValues getReportParametersInSessionReturn;

    /**
     * Gets the value of the getReportParametersInSessionReturn property.
     *
     * @return
     *     possible object is
     *     {@link ParamNameValues }
     *
     */
    public ParamNameValues getGetReportParametersInSessionReturn()
    {
        // Null if the reply omitted the element and was not validated.
        return getReportParametersInSessionReturn;
    }

    /**
     * Sets the value of the getReportParametersInSessionReturn property.
     *
     * @param value
     *     allowed object is
     *     {@link ParamNameValues }
     *
     */
    public void setGetReportParametersInSessionReturn(ParamNameValues value)
    {
        this.getReportParametersInSessionReturn = value;
    }

}
