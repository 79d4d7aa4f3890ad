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
  propOrder = {"getFolderContentsInSessionReturn"}
)
@XmlRootElement(name = "getFolderContentsInSessionResponse")
public class GetFolderContentsInSessionResponse
{

    // Same CatalogContents payload as GetFolderContentsResponse but under a different root element
    // name, so the two classes are not interchangeable when unmarshalling.
    @XmlElement(required = true)
    protected CatalogContents getFolderContentsInSessionReturn;

    /**
     * Gets the value of the getFolderContentsInSessionReturn property.
     *
     * @return
     *     possible object is
     *     {@link CatalogContents }
     *
     */
    public CatalogContents getGetFolderContentsInSessionReturn()
    {
        // Null when the reply carried no such element and was read without schema validation.
        return getFolderContentsInSessionReturn;
    }

    /**
     * Sets the value of the getFolderContentsInSessionReturn property.
     *
     * @param value
     *     allowed object is
     *     {@link CatalogContents }
     *
     */
    public void setGetFolderContentsInSessionReturn(CatalogContents value)
    {
        this.getFolderContentsInSessionReturn = value;
    }

}
