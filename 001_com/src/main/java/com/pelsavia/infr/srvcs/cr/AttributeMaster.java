/*
 * Mutable bean for an attribute definition: a numeric id, a name and a type string, all null until
 * set.
 */
package com.pelsavia.infr.srvcs.cr;

public class AttributeMaster {
    /**
     * Boxed Integer, matching the key type of the master-attribute map returned by CRAttributeDAO.
     */
    private Integer id;
    private String attributeName;
    private String attributeType;
    
    public AttributeMaster() {
        super();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attrName) {
        this.attributeName = attrName;
    }

    public String getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(String attrType) {
        this.attributeType = attrType;
    }
}
