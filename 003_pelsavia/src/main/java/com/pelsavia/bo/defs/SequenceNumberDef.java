/*
 * Describes which fields of a business object hold a sequence number and the fields that scope it.
 * The id array keeps the scope field ids first and the sequence field id last, and the getters
 * read it by position.
 */
package com.pelsavia.bo.defs;

import java.io.Serializable;

public class SequenceNumberDef implements Serializable
{
    private static final long serialVersionUID = -5507475090378256008L;
    
    private final BusinessObjectDef m_boDef;
    
    // m_fieldIds.length - 1 = Scope Field Counts
    // [last] = id of the field which contains the sequence number
    private final int[] m_fieldIds;
    
    public SequenceNumberDef(BusinessObjectDef boDef, int[] fieldIds)
    {
        m_boDef = boDef;
        m_fieldIds = fieldIds;
    }
    
    public BusinessObjectDef getBODef()
    {
        return m_boDef;
    }
    
    public int[] getFieldIds()
    {
        return m_fieldIds;
    }
    
    public int getSequenceNumberFieldId()
    {
        return m_fieldIds[m_fieldIds.length - 1];
    }
    
    public int getScopeFieldNumber()
    {
        return m_fieldIds.length - 1;
    }
    
    public String getScopeFields()
    {
        // With one id or fewer there is no scope; e.g. ids {3, 7, 9} give the physical names of
        // fields 3 and 7, comma-separated, while 9 is the sequence field.
        if (m_fieldIds.length <= 1)
            return "";
            
        StringBuilder   sb = new StringBuilder(32);
        for (int i = 0; i < m_fieldIds.length - 1; ++i)
        {
            if (i > 0)
                sb.append(',');
            sb.append(m_boDef.getPhysicalFieldName(m_fieldIds[i]));
        }
        return sb.toString();
    }
}
