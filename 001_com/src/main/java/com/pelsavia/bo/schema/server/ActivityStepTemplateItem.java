/*
 * Typed accessors for one template item row. Each accessor moves a Java-typed value to or from a
 * fixed column position in the BusinessObject base, and ActivityStepTemplateItemDef is passed to
 * the base constructor as the column layout. Setters exist only for columns 0 through 5. Columns 6
 * to 9, the creation and last-update date and user, have getters but no setter, so this class can
 * read them but never write them. Every accessor passes PhoenixException on from the base.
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
 *
 * ActivityStepTemplateItem represents one row of its table.
 *
 * Refer to the ActivityStepTemplateItemDef class for descriptions of the columns in this object.
 *
 */
public class ActivityStepTemplateItem extends BusinessObject
{
    /**
     * Passes null as the object id to the base; the two constructors differ only in that argument.
     */
    public ActivityStepTemplateItem() throws PhoenixException
    {
        super(ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF, null);
    }

    /**
     * Passes the caller's id to the base together with the same definition constant.
     */
    public ActivityStepTemplateItem(ObjectId objID) throws PhoenixException
    {
        super(ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF, objID);
    }

    // Col.Index=0
    public void setId(ObjectId id) throws PhoenixException
    {
        setIdField(0, id);
    }

    // Col.Index=1
    public void setGroupId(ObjectId groupId) throws PhoenixException
    {
        setIdField(1, groupId);
    }

    // Col.Index=2
    public void setSequenceNumber(int sequenceNumber) throws PhoenixException
    {
        // The sequence number is a primitive int, so unlike the ObjectId and value-object columns
        // it can never be null here.
        setInt(2, sequenceNumber);
    }

    // Col.Index=3
    public void setName(String name) throws PhoenixException
    {
        setStringField(3, name);
    }

    // Col.Index=4
    public void setWeight(FormattedDouble weight) throws PhoenixException
    {
        // The weight goes through setFormattedDouble rather than a plain double setter, so the
        // column keeps the FormattedDouble type when written and when read by getWeight.
        setFormattedDouble(4, weight);
    }

    // Col.Index=5
    public void setDescription(LongString description) throws PhoenixException
    {
        setLongString(5, description);
    }

    // Col.Index=0
    public ObjectId getId() throws PhoenixException
    {
        return getIdField(0);
    }

    // Col.Index=1
    public ObjectId getGroupId() throws PhoenixException
    {
        return getIdField(1);
    }

    // Col.Index=2
    public int getSequenceNumber() throws PhoenixException
    {
        return getInt(2);
    }

    // Col.Index=3
    public String getName() throws PhoenixException
    {
        return getString(3);
    }

    // Col.Index=4
    public FormattedDouble getWeight() throws PhoenixException
    {
        return getFormattedDouble(4);
    }

    // Col.Index=5
    public LongString getDescription() throws PhoenixException
    {
        return getLongString(5);
    }

    // Col.Index=6
    public Date getCreateDate() throws PhoenixException
    {
        // Only readable from this class: no setter writes column 6, and the same holds for columns
        // 7 to 9 below.
        return getDate(6);
    }

    // Col.Index=7
    public Date getLastUpdateDate() throws PhoenixException
    {
        return getDate(7);
    }

    // Col.Index=8
    public String getCreateUser() throws PhoenixException
    {
        return getString(8);
    }

    // Col.Index=9
    public String getLastUpdateUser() throws PhoenixException
    {
        return getString(9);
    }
}
