package com.pelsavia.bo.keys;

import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.common.util.MultipartKey;

public class UserDefinedFieldValueId implements MultipartKey
{
    /**
     * UDF type ID comes first and foreign key ID second. getValues returns values in this order.
     */
    private static final String[] FIELDS = {UserDefinedFieldValueDef.FLD_UDFTypeId,
                                            UserDefinedFieldValueDef.FLD_ForeignKeyId};

    private final int m_udfTypeId;
    private final int m_foreignKeyId;

    /**
     * Construct a simple 2 field composite key.
     * @param udfTypeId    The first key value.
     * @param foreignKeyId The second key value.
     */
    public UserDefinedFieldValueId(int udfTypeId, int foreignKeyId)
    {
      m_udfTypeId = udfTypeId;
      m_foreignKeyId = foreignKeyId;
    }

    public int getUDFTypeId()
    {
      return m_udfTypeId;
    }

    public int getForeignKeyId()
    {
      return m_foreignKeyId;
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
      // Values are decimal strings, so (12, 900) gives {"12", "900"}.
      return new String[] {String.valueOf(m_udfTypeId),
                           String.valueOf(m_foreignKeyId)};
    }

    public int hashCode()
    {
      // Any key with equal parts hashes to 0, for example (12, 12). Swapped parts also collide,
      // but equals compares both fields.
      return (m_udfTypeId ^ m_foreignKeyId);
    }

    public boolean equals(Object obj)
    {
      if (obj instanceof UserDefinedFieldValueId)
      {
        return (((UserDefinedFieldValueId)obj).getUDFTypeId() == m_udfTypeId) &&
               (((UserDefinedFieldValueId)obj).getForeignKeyId() == m_foreignKeyId);
      }
      return false;
    }
}
