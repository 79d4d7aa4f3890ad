/*
 * Wraps a resource code record as a BusinessObject built on the ResourceCodeDef definition, with
 * every accessor reading or writing one field by a fixed position index through the inherited
 * typed get and set calls. The indices run from 0 to 18 and must stay in step with the field order
 * of that definition, because only the numbers link an accessor to its field. Setters exist for
 * the type id, parent id, own id, sequence number, short name, upper short name, name, type
 * sequence number and concatenated name, and every other slot is exposed for reading only.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;

import java.sql.Date;

public class ResourceCode
    extends BusinessObject
{

    /**
     * Passes null as the object id to the base constructor, while the other constructor hands over
     * an id supplied by the caller.
     */
    public ResourceCode()
        throws PhoenixException
    {
        super(ResourceCodeDef.RESOURCECODE_DEF, null);
    }

    /**
     * Hands the given id to the base constructor with the same definition, so both constructors
     * share one field layout.
     */
    public ResourceCode(ObjectId objID)
        throws PhoenixException
    {
        super(ResourceCodeDef.RESOURCECODE_DEF, objID);
    }

    public void setResourceCodeTypeId(com.pelsavia.common.value.ObjectId resourceCodeTypeId)
        throws PhoenixException
    {
        setObjectId(0, resourceCodeTypeId);
    }

    /**
     * Slot 1 is a second ObjectId between the type id in slot 0 and the code's own id in slot 2,
     * so swapping these indices would silently mix up the three references.
     */
    public void setParentResourceCodeId(com.pelsavia.common.value.ObjectId parentResourceCodeId)
        throws PhoenixException
    {
        setObjectId(1, parentResourceCodeId);
    }

    public void setResourceCodeId(com.pelsavia.common.value.ObjectId resourceCodeId)
        throws PhoenixException
    {
        setObjectId(2, resourceCodeId);
    }

    public void setSequenceNum(int sequenceNum)
        throws PhoenixException
    {
        setInt(3, sequenceNum);
    }

    public void setResourceCodeShortName(String resourceCodeShortName)
        throws PhoenixException
    {
        setString(4, resourceCodeShortName);
    }

    public void setUpperResourceCodeShortName(String upperResourceCodeShortName)
        throws PhoenixException
    {
        // Stores the value as given and does not derive it from slot 4, so a caller that changes
        // the short name has to set this slot as well if the two should match.
        setString(5, upperResourceCodeShortName);
    }

    public void setResourceCodeName(String resourceCodeName)
        throws PhoenixException
    {
        setString(6, resourceCodeName);
    }

    public void setTypeSequenceNumber(int typeSequenceNumber)
        throws PhoenixException
    {
        setInt(9, typeSequenceNumber);
    }

    public void setResourceCodeConcatName(String resourceCodeConcatName)
        throws PhoenixException
    {
        setString(11, resourceCodeConcatName);
    }

    public com.pelsavia.common.value.ObjectId getResourceCodeTypeId()
        throws PhoenixException
    {
        return getObjectId(0);
    }

    public com.pelsavia.common.value.ObjectId getParentResourceCodeId()
        throws PhoenixException
    {
        return getObjectId(1);
    }

    public com.pelsavia.common.value.ObjectId getResourceCodeId()
        throws PhoenixException
    {
        return getObjectId(2);
    }

    public int getSequenceNum()
        throws PhoenixException
    {
        return getInt(3);
    }

    public String getResourceCodeShortName()
        throws PhoenixException
    {
        return getString(4);
    }

    public String getUpperResourceCodeShortName()
        throws PhoenixException
    {
        return getString(5);
    }

    public String getResourceCodeName()
        throws PhoenixException
    {
        return getString(6);
    }

    /**
     * Slots 7, 8 and 10 hold the max code length, type name and upper type name, and this class
     * has getters but no setters for them, so callers can only read them here.
     */
    public int getMaxCodeLength()
        throws PhoenixException
    {
        return getInt(7);
    }

    public String getResourceCodeType()
        throws PhoenixException
    {
        return getString(8);
    }

    public int getTypeSequenceNumber()
        throws PhoenixException
    {
        return getInt(9);
    }

    public String getUpperResourceCodeType()
        throws PhoenixException
    {
        return getString(10);
    }

    public String getResourceCodeConcatName()
        throws PhoenixException
    {
        return getString(11);
    }

    public String getUpperShortName()
        throws PhoenixException
    {
        return getString(12);
    }

    public String getUpperResourceCodeName()
        throws PhoenixException
    {
        return getString(13);
    }

    public YesNo getSecureCodeFlag()
        throws PhoenixException
    {
        return getYesNo(14);
    }

    public Date getCreateDate()
        throws PhoenixException
    {
        return getDate(15);
    }

    public Date getLastUpdateDate()
        throws PhoenixException
    {
        return getDate(16);
    }

    public String getCreateUser()
        throws PhoenixException
    {
        return getString(17);
    }

    public String getLastUpdateUser()
        throws PhoenixException
    {
        return getString(18);
    }
}
