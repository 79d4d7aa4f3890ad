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
  propOrder = {"getFolderContentsReturn"}
)
@XmlRootElement(name = "getFolderContentsResponse")
public class GetFolderContentsResponse
{

    // Under field access the element name comes from this field name. A rename must be mirrored in
    // propOrder, or JAXB fails to build its context.
    @XmlElement(required = true)
    protected CatalogContents getFolderContentsReturn;

    /**
     * Gets the value of the getFolderContentsReturn property.
     *
     * @return
     *     possible object is
     *     {@link CatalogContents }
     *
     */
    public CatalogContents getGetFolderContentsReturn()
    {
        // Returns the stored object itself, not a copy.
        return getFolderContentsReturn;
    }

    /**
     * Sets the value of the getFolderContentsReturn property.
     *
     * @param value
     *     allowed object is
     *     {@link CatalogContents }
     *
     */
    public void setGetFolderContentsReturn(CatalogContents value)
    {
        this.getFolderContentsReturn = value;
    }

}
