/*
 * Wraps a resource code type record as a BusinessObject on the ResourceCodeTypeDef definition,
 * mapping each accessor to one field index from 0 to 9. Indices 0 to 4 can be written, while the
 * audit dates and users in 5 to 8 and the upper-case type name in 9 can only be read through this
 * class.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;

import java.sql.Date;

public class ResourceCodeType
    extends BusinessObject
{

    public ResourceCodeType()
        throws PhoenixException
    {
        super(ResourceCodeTypeDef.RESOURCECODETYPE_DEF, null);
    }

    public ResourceCodeType(ObjectId objID)
        throws PhoenixException
    {
        super(ResourceCodeTypeDef.RESOURCECODETYPE_DEF, objID);
    }

    public void setResourceCodeTypeId(com.pelsavia.common.value.ObjectId resourceCodeTypeId)
        throws PhoenixException
    {
        setObjectId(0, resourceCodeTypeId);
    }

    public void setSequenceNum(int sequenceNum)
        throws PhoenixException
    {
        setInt(1, sequenceNum);
    }

    public void setResourceCodeType(String resourceCodeType)
        throws PhoenixException
    {
        setString(2, resourceCodeType);
    }

    public void setMaxCodeLength(int maxCodeLength)
        throws PhoenixException
    {
        setInt(3, maxCodeLength);
    }

    /**
     * The flag goes through the YesNo setter, so it is stored as a YesNo value rather than as a
     * boolean or a string.
     */
    public void setSecureCodeFlag(YesNo secureCodeFlag)
        throws PhoenixException
    {
        setYesNo(4, secureCodeFlag);
    }

    public com.pelsavia.common.value.ObjectId getResourceCodeTypeId()
        throws PhoenixException
    {
        return getObjectId(0);
    }

    public int getSequenceNum()
        throws PhoenixException
    {
        return getInt(1);
    }

    public String getResourceCodeType()
        throws PhoenixException
    {
        return getString(2);
    }

    public int getMaxCodeLength()
        throws PhoenixException
    {
        return getInt(3);
    }

    public YesNo getSecureCodeFlag()
        throws PhoenixException
    {
        return getYesNo(4);
    }

    public Date getCreateDate()
        throws PhoenixException
    {
        return getDate(5);
    }

    public Date getLastUpdateDate()
        throws PhoenixException
    {
        return getDate(6);
    }

    public String getCreateUser()
        throws PhoenixException
    {
        return getString(7);
    }

    public String getLastUpdateUser()
        throws PhoenixException
    {
        return getString(8);
    }

    /**
     * Index 9 comes after the audit fields, so inserting a field before it in the definition would
     * shift this getter onto the wrong field.
     */
    public String getUpperResourceCodeType()
        throws PhoenixException
    {
        return getString(9);
    }
}
