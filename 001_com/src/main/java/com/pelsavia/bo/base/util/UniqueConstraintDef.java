/*
 * Holds one uniqueness rule for a business object definition as an ordered array of field ids. The
 * last id is the field that must be unique, and the ids before it form the scope it is unique
 * within.
 */
package com.pelsavia.bo.base.util;

import com.pelsavia.bo.base.BusinessObjectDef;

import java.io.Serializable;

public 
class UniqueConstraintDef
    implements Serializable
{
    static
    final long serialVersionUID = 3922073291500758057L;
    

    private
    BusinessObjectDef bodDef;

    
    private
    int[] fieldIds;


    public
    UniqueConstraintDef(
        BusinessObjectDef _bodDef,
        int[] _fieldIds)
    {
        bodDef = _bodDef;
        // The array is kept as passed, not copied, and getFieldIds returns that same array.
        fieldIds = _fieldIds;
    }


    public
    BusinessObjectDef getBODef()
    {
        return bodDef;
    }

    
    public
    int[] getFieldIds() {
        return fieldIds;
    }
        
    public
    void setFieldIds(int[] _fieldIds) {
        fieldIds = _fieldIds;
    }

    public
    int getUniqueFieldId() {
        // An empty array makes this throw ArrayIndexOutOfBoundsException.
        return fieldIds[fieldIds.length - 1];
    }
    
    public
    int[] getScopeFieldIds() {
        int[] scopeFieldIds = null;
        
        // Example: ids {3, 7, 9} give scope {3, 7}, while a single id gives null, not an empty
        // array.
        if (fieldIds.length > 1) {
            scopeFieldIds = new int[fieldIds.length - 1];
            System.arraycopy(fieldIds,
                             0,
                             scopeFieldIds,
                             0,
                             fieldIds.length - 1);
        }
        return scopeFieldIds;
    }
    
    public
    boolean hasField(int fieldId) {
        for (int i=0; i<fieldIds.length; i++) {
            if (fieldIds[i] == fieldId) {
                return true;
            }
        }
        return false;
    }
    
}
