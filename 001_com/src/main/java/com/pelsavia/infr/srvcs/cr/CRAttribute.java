/*
 * Mutable bean holding one attribute value for the content identified by a guid, linked to the
 * AttributeMaster that defines it. Its string form lists its fields by reflection.
 */
package com.pelsavia.infr.srvcs.cr;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class CRAttribute {
    private Integer id;
    private String guid;
    private String attributeValue;
    /**
     * Exposed through getAttribute and setAttribute rather than accessors named after the field.
     */
    private AttributeMaster masterAttribute;

    public CRAttribute() {
        super();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public AttributeMaster getAttribute() {
        return masterAttribute;
    }

    public void setAttribute(AttributeMaster masterAttribute) {
        this.masterAttribute = masterAttribute;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeValue(String attrValue) {
        this.attributeValue = attrValue;
    }

    @Override
    public String toString() {
        // The nested AttributeMaster is printed through its own toString, which it does not
        // override, so only its default Object form appears.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
