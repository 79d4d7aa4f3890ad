package com.pelsavia.bo.defs;

import java.io.Serializable;

/**
 * Defines the set of fields which
 * in tandem, must be unique for a
 * specific business object.
 * The set may be either one or more fields, with an optional WHERE clause.
 * If only one field is involved,
 * it's considered the Unique field.
 * If more than one field is involved,
 * the last one in the list is the Unique one,
 * all the preceeding are considered the
 * Scope fields within which the Unique field must be
 * unique.
 */
public class UniqueConstraintDef implements Serializable
{

    /**
     *   Explicit serialVersionUID.
     */
    private final static long serialVersionUID =
        3922073291500758057L;

    private BusinessObjectDef m_boDef;

    /**
     *  Array will be in the following order: {scopeFieldId1, scopeFieldId2, ..., scopeFieldIdN, uniqueFieldId}
     */
    private int[] m_fieldIds;
    private String m_whereClause;

    /**
     * Create an instance of UniqueConstraintDef for the specified set of fields.
     *
     * @param boDef The business object definition associated with this UniqueConstraintDef.
     * @param fieldIds The fields which define this UniqueConstraintDef.
     * @param whereClause The SQL where clause text, if any.
     *
     * @see com.pelsavia.bo.defs.BusinessObjectDef
     */
    public UniqueConstraintDef(BusinessObjectDef boDef, int[] fieldIds, String whereClause)
    {
        m_boDef = boDef;
        // The array is stored as given, not copied, so later changes by the caller show up here.
        // It must keep the unique field last.
        m_fieldIds = fieldIds;
        m_whereClause = whereClause;
    }

    /**
     * Get the business object definition associated with this UniqueConstraintDef.
     * @return the business object definition associated with this UniqueConstraintDef.
     */
    public BusinessObjectDef getBODef()
    {
        return m_boDef;
    }

    /**
     * Get the set of field IDs defining this UniqueConstraintDef.
     * @return the set of field IDs defining this UniqueConstraintDef.
     */
    public int[] getFieldIds()
    {
        // Returns the stored array itself, so writing into it changes this constraint.
        return m_fieldIds;
    }

    /**
     * Set the set of field IDs.
     * @param fieldIds The fields which define this UniqueConstraintDef.
     */
    public void setFieldIds(int[] fieldIds)
    {
    	m_fieldIds = fieldIds;
    }

    /**
     * Get the unique field ID for this UniqueConstraintDef.
     * @return the unique field ID.
     */
    public int getUniqueFieldId()
    {
        // Needs at least one field. An empty array throws ArrayIndexOutOfBoundsException and a
        // null array throws NullPointerException. For example, {10, 20, 30} gives 30.
        return m_fieldIds[m_fieldIds.length - 1];
    }

    /**
     * Get the scope field IDs for this UniqueConstraintDef. The scope fields are those within which the unique field must be unique.
     * @return the scope field IDs. May return null if there are no scope fields (i.e. if the only field for which uniqueness is asserted is the unique field.) If this occurs, the unique field must be unique across all instances of the associated business object.
     */
    public int[] getScopeFieldIds()
    {
        // One field, or none, gives null rather than an empty array, so callers must check for
        // null.
        if (m_fieldIds.length <= 1)
        {
            // This is the case where the
            // only field is the Unique field.
            return null;
        }

        // This is a fresh copy without the last element: {10, 20, 30} gives {10, 20}. Changing it
        // leaves this constraint unchanged.
        int[] ids = new int[m_fieldIds.length - 1];
        System.arraycopy(m_fieldIds, 0, ids, 0,  m_fieldIds.length -1);
        return ids;
    }

    /**
     * Does this UniqueConstraintDef involve a specific field.
     * @param fieldId The field ID of interest.
     * @return Returns true IFF the input fieldId is one which
     *                 is involved in this UniqueConstraintDef.
     */
    public boolean hasField(int fieldId)
    {
        // Scope and unique fields both count, and the first match returns.
        for (int i = 0; i < m_fieldIds.length; i++)
        {
            if (m_fieldIds[i] == fieldId)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Get the WHERE clause for this UniqueConstraintDef.
     * @return the WHERE clause for this UniqueConstraintDef. Can be null.
     */
    public String getWhereClause()
    {
        // The literal text "null" is read as no clause, so callers never get that text back.
        if ((m_whereClause == null) ||
            ("null".equals(m_whereClause)))
        {
            return null;
        }
        else
        {
            return m_whereClause;
        }
    }
}
