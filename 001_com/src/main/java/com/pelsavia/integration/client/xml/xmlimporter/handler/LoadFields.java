package com.pelsavia.integration.client.xml.xmlimporter.handler;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.enm.UDFDataType;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the field names to load for one object type, plus an optional UDF type and data type for
 * UDF value loads. Field order is not kept, because the names sit in a HashSet.
 */
public class LoadFields {

    private String objectName;
    private Set<String> loadFieldSet = new HashSet<String>();
    private ObjectId udfTypeObjectId = null;
    /**
     * Package-private unlike the other fields, so classes in this package can read or set it
     * without going through setUDFType.
     */
    UDFDataType udfDataType = null;
    
    public LoadFields(String objectName) {
        this.objectName = objectName;
    }

    public String getObjectName() {
        return objectName;
    }

    /**
     * Returns the set of fields that will be used to perform a load.
     * @return The set of fields that will be used to perform a load.
     */
    public Set<String> getLoadFieldSet() {
        // Returns the live set, so a change made through it also changes what getLoadFields
        // returns.
        return loadFieldSet;
    }
    
    /**
     * Returns an array of fields that will be used to perform a load.
     * @return An array of fields that will be used to perform a load.
     */
    public String[] getLoadFields() {
        // A fresh array on each call, in HashSet order, which is not guaranteed to match insertion
        // order.
        return loadFieldSet.toArray(new String[loadFieldSet.size()]);
    }
    
    public void addField(String field) {
        if (field == null)
            return;
        
        loadFieldSet.add(field);
    }
    
    /**
     * Unlike addField, a null entry inside the array is not skipped and goes into the set.
     */
    public void addFields(String[] fields) {
        if (fields == null)
            return;
        
        for (String field: fields) {
            loadFieldSet.add(field);
        }
    }
    
    public void setUDFType(ObjectId udfTypeObjectId,
                           UDFDataType udfDataType) {
        this.udfTypeObjectId = udfTypeObjectId;
        this.udfDataType = udfDataType;
    }
    
    public ObjectId getUDFTypeObjectId() {
        return udfTypeObjectId;
    }
    
    public UDFDataType getUDFDataType() {
        return udfDataType;
    }
}
