/*
 * Serializable two-part key for a resource and resource code type row, giving its column names and
 * matching string values through MultipartKey.
 */
package com.pelsavia.bo.keys;

import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.common.util.MultipartKey;

import java.io.Serializable;

public class ResourceResourceCodeId implements MultipartKey, Serializable
{
    private static final long serialVersionUID = -7026009559623163461L;
    /**
     * Same order as getValues: resource ID first, then code type ID.
     */
    private static final String[] FIELDS = {ResourceResourceCodeDef.FLD_ResourceId,
                                            ResourceResourceCodeDef.FLD_ResourceCodeTypeId};

    private final Integer m_resourceId;
    private final Integer m_resourceCodeTypeId;

    public ResourceResourceCodeId(Integer resourceId, Integer resourceCodeTypeId)
    {
      m_resourceId = resourceId;
      m_resourceCodeTypeId = resourceCodeTypeId;
    }

    public Integer getResourceId()
    {
      return m_resourceId;
    }

    public Integer getResourceCodeTypeId()
    {
      return m_resourceCodeTypeId;
    }

    /**
     * Return the names of the key fields.
     */
    public String[] getFields()
    {
      return FIELDS;
    }

    /**
     * Return the values of the keys fields.
     */
    public String[] getValues()
    {
      // Both parts are boxed Integers, so a key built with a null part throws NullPointerException
      // here; (12, 4) gives {"12","4"}.
      return new String[] {m_resourceId.toString(),
                           m_resourceCodeTypeId.toString()};
    }
    
}
