/*
 * Holds one criterion of a resource request: a criterion type and a proficiency, kept as int
 * codes, plus an optional value object id. The constructor and setters turn enums into codes, and
 * the getters turn codes back through the enum lookups. equals and hashCode both use all three
 * fields.
 */
package com.pelsavia.integration.common.value;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.enm.CriterionType;
import com.pelsavia.integration.client.bo.enm.Proficiency;

import java.io.Serializable;

public class ResourceRequestCriterion implements Serializable
{
    private final static long serialVersionUID = -7758534877889459410L;


    /**
     *  Constructor for ResourceRequestCriterion
     */
    public ResourceRequestCriterion()
    {

    }

    /**
     *  Constructor for ResourceRequestCriterion
     */
    public ResourceRequestCriterion(CriterionType type,
        ObjectId valueObjectId,
        Proficiency proficiency)
    {
        m_valueObjectId = valueObjectId;
        // A null type or proficiency leaves that code at its -1 default.
        if (type != null)
        {
            m_type = type.intValue();
        }
        if (proficiency != null)
        {
            m_proficiency = proficiency.intValue();
        }
    }

    public boolean equals(Object object)
    {
        if (object instanceof ResourceRequestCriterion)
        {
            ResourceRequestCriterion criterion = (ResourceRequestCriterion) object;
            if (m_type != criterion.m_type)
            {
                return false;
            }
            // A value id set on only one side is a mismatch, as hashCode also uses it.
            if ((m_valueObjectId != null)
                || (criterion.m_valueObjectId != null))
            {
                // Reaching this check means at least one id is set; when both are null the ids
                // count as matching.
                if ((m_valueObjectId == null) || !m_valueObjectId.equals(criterion.m_valueObjectId))
                {
                    return false;
                }
            }
            if (m_proficiency != criterion.m_proficiency)
            {
                return false;
            }
            return true;
        }
        return false;
    }
    
    public int hashCode()
    {
        // Example: type code 1, no id and proficiency -1 give 16 ^ (-16) = -32.
        int hashCode = m_type << 4;

        if (m_valueObjectId != null)
        {
            hashCode = hashCode ^ (m_valueObjectId.hashCode() << 1);
        }
        hashCode = hashCode ^ (m_proficiency << 4);

        return hashCode;
    }
    
    public CriterionType getCriterionType()
    {
        return CriterionType.getCriterionType(m_type);
    }

    public ObjectId getValueObjectId()
    {
        return m_valueObjectId;
    }

    public Proficiency getProficiency()
    {
        return Proficiency.getProficiency(m_proficiency);
    }

    public void setCriterionType(CriterionType type)
    {
        // Unlike the constructor, this calls intValue directly, so the type must not be null, and
        // setProficiency has the same requirement.
        m_type =  type.intValue();
    }

    public void setValueObjectId(ObjectId valueObjectId)
    {
        m_valueObjectId = valueObjectId;
    }

    public void setProficiency(Proficiency proficiency)
    {
        m_proficiency = proficiency.intValue();
    }
    
    public String toString()
    {
        StringBuilder buffer = new StringBuilder();
        // Prints the raw int codes, leaving out the id when it is null and the proficiency when it
        // is still -1.
        buffer.append("CriterionType=").append(m_type);
        if (m_valueObjectId != null)
            buffer.append("|ValueObjectId=").append(m_valueObjectId);
        if (m_proficiency != -1)
            buffer.append("|Proficiency=").append(m_proficiency);
        return buffer.toString();
    }

    /**
     * -1 marks a type or proficiency that was never set.
     */
    private int m_type = -1;
    private ObjectId m_valueObjectId;
    private int m_proficiency = -1;
}
