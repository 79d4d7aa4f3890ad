/*
 * Typed accessors for one announcement row on the BusinessObject base, with AnnouncementDef as the
 * layout. Columns 0 to 6 can be set and read. Column 7, the creation date, can only be read. The
 * status is stored as enum text, and its setter refuses both null and AnnouncementStatus.NULL, so
 * this class cannot clear it. The start and end dates are plain java.sql.Date values.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AnnouncementDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.AnnouncementStatus;

import java.sql.Date;

/**
 *
 * Announcement represents one row of its table.
 *
 * Refer to the AnnouncementDef class for descriptions of the columns in this object.
 *
 */
public class Announcement extends BusinessObject
{
    /**
     * Passes null as the object id; the other constructor passes the caller's id with the same
     * definition.
     */
    public Announcement() throws PhoenixException
    {
        super(AnnouncementDef.ANNOUNCEMENT_DEF, null);
    }

    public Announcement(ObjectId objID) throws PhoenixException
    {
        super(AnnouncementDef.ANNOUNCEMENT_DEF, objID);
    }

    // Col.Index=0
    public void setAnnouncementId(ObjectId announcementId) throws PhoenixException
    {
        setIdField(0, announcementId);
    }

    // Col.Index=1
    public void setAnnouncementCloudId(ObjectId announcementCloudId) throws PhoenixException
    {
        // The cloud id is a second ObjectId column, separate from the announcement id at 0.
        setIdField(1, announcementCloudId);
    }

    // Col.Index=2
    public void setAnnouncementTitle(String announcementTitle) throws PhoenixException
    {
        setStringField(2, announcementTitle);
    }

    // Col.Index=3
    public void setAnnouncementMessage(LongString announcementMessage) throws PhoenixException
    {
        // The message goes into a LongString column, while the title at 2 is a plain String.
        setLongString(3, announcementMessage);
    }

    // Col.Index=4
    public void setAnnouncementStatus(AnnouncementStatus announcementStatus) throws PhoenixException
    {
        // For example, passing AnnouncementStatus.NULL throws "AnnouncementStatus cannot be null."
        // before column 4 changes, exactly as a Java null does.
        if (announcementStatus == null || announcementStatus == AnnouncementStatus.NULL)
            throw new PhoenixException("AnnouncementStatus cannot be null.");

        // getAnnouncementStatus turns this toString text back through
        // AnnouncementStatus.getAnnouncementStatus, so the two methods must agree on the text.
        setStringField(4, announcementStatus.toString());
    }

    // Col.Index=5
    public void setStartDate(Date startDate) throws PhoenixException
    {
        setDate(5, startDate);
    }

    // Col.Index=6
    public void setEndDate(Date endDate) throws PhoenixException
    {
        // This one-argument setEndDate(Date) sits beside the inherited two-argument setEndDate
        // that takes a column index. Java picks between them by argument count, so a call with a
        // single Date writes column 6.
        setDate(6, endDate);
    }

    // Col.Index=0
    public ObjectId getAnnouncementId() throws PhoenixException
    {
        return getIdField(0);
    }

    // Col.Index=1
    public ObjectId getAnnouncementCloudId() throws PhoenixException
    {
        return getIdField(1);
    }

    // Col.Index=2
    public String getAnnouncementTitle() throws PhoenixException
    {
        return getString(2);
    }

    // Col.Index=3
    public LongString getAnnouncementMessage() throws PhoenixException
    {
        return getLongString(3);
    }

    // Col.Index=4
    public AnnouncementStatus getAnnouncementStatus() throws PhoenixException
    {
        String sType = getString(4);

        return AnnouncementStatus.getAnnouncementStatus(sType);
    }

    // Col.Index=5
    public Date getStartDate() throws PhoenixException
    {
        return getDate(5);
    }

    // Col.Index=6
    public Date getEndDate() throws PhoenixException
    {
        return getDate(6);
    }

    // Col.Index=7
    public Date getCreateDate() throws PhoenixException
    {
        // No setter writes column 7, so the creation date can only be read through this class.
        return getDate(7);
    }
}
