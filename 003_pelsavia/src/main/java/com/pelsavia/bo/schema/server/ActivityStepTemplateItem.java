/*
 * Maps one row of the ActivityStepTemplateItem table onto a BusinessObject whose column layout
 * comes from ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF. Each accessor passes a
 * fixed slot index to the matching inherited typed setter or getter, so the index, not the method
 * name, selects the column. Slots 0 to 5 can be both written and read. Slots 6 to 9 (create and
 * last-update date and user) have getters only, so this class offers no way to write them.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityStepTemplateItemDef;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * The ActivityStepTemplateItem class is a specialized
 * {@link com.pelsavia.bo.base.server.BusinessObject}
 * that encapsulates the information for the ActivityStepTemplateItem table.
 */
public class ActivityStepTemplateItem extends BusinessObject
{

    public ActivityStepTemplateItem ()
        throws PhoenixException
    {
        // Passing null instead of an ObjectId builds the object with no id given; the other
        // constructor passes the caller's id to the same base constructor.
        super (ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF, null);
    }

    public ActivityStepTemplateItem (ObjectId objId)
        throws PhoenixException
    {
        super (ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF, objId);
    }

    public void setId (ObjectId id)
        throws PhoenixException
    {
        setObjectId (0, id);
    }

    public void setGroupId (ObjectId groupId)
        throws PhoenixException
    {
        setObjectId (1, groupId);
    }

    public void setSequenceNumber (int sequenceNumber)
        throws PhoenixException
    {
        // The sequence number is a plain int, so this setter cannot store a null value.
        setInt (2, sequenceNumber);
    }

    public void setName (String name)
        throws PhoenixException
    {
        setString (3, name);
    }

    public void setWeight (FormattedDouble weight)
        throws PhoenixException
    {
        setFormattedDouble (4, weight);
    }

    public void setDescription (LongString description)
    throws PhoenixException
    {
        // Unlike the name in slot 3, which is a plain String, the description in slot 5 goes
        // through the LongString type.
        setLongString(5, description);  }

    public ObjectId getId ()
        throws PhoenixException
    {
        return getObjectId (0);
    }

    public ObjectId getGroupId ()
        throws PhoenixException
    {
        return getObjectId (1);
    }

    public int getSequenceNumber ()
        throws PhoenixException
    {
        return getInt (2);
    }

    public String getName ()
        throws PhoenixException
    {
        return getString (3);
    }

    public FormattedDouble getWeight ()
        throws PhoenixException
    {
        return getFormattedDouble (4);
    }

    public LongString getDescription ()
        throws PhoenixException
    {
        return getLongString (5);
    }

    public Date getCreateDate ()
        throws PhoenixException
    {
      // Slots 6 to 9 are read-only here: the create and last-update dates come back as
      // java.sql.Date and the user columns as plain strings.
      return getDate (6);
    }

    public Date getLastUpdateDate ()
        throws PhoenixException
    {
      return getDate (7);
    }

    public String getCreateUser ()
        throws PhoenixException
    {
      return getString (8);
    }

    public String getLastUpdateUser ()
        throws PhoenixException
    {
      return getString (9);
    }
}
