/*
 * Typed accessors for one AnnouncementUser row on the BusinessObject base, with
 * AnnouncementUserDef as the layout. The row holds ObjectId columns for an announcement and a
 * user, a status code, and read, end and creation dates. The status code setter refuses null and
 * StatusCode.NULL. Column 5 can only be read. Column 6 holds a second announcement id that is set
 * separately from column 0.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AnnouncementUserDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.StatusCode;

import java.sql.Date;

/**
 *
 * AnnouncementUser represents one row of its table.
 *
 * Refer to the AnnouncementUserDef class for descriptions of the columns in this object.
 *
 */
public class AnnouncementUser extends BusinessObject
{
    /**
     * Passes null as the object id; the other constructor passes the caller's id.
     */
    public AnnouncementUser() throws PhoenixException
    {
        super(AnnouncementUserDef.ANNOUNCEMENTUSER_DEF, null);
    }

    public AnnouncementUser(ObjectId objID) throws PhoenixException
    {
        super(AnnouncementUserDef.ANNOUNCEMENTUSER_DEF, objID);
    }

    // Col.Index=0
    public void setAnnouncementId(ObjectId announcementId) throws PhoenixException
    {
        setIdField(0, announcementId);
    }

    // Col.Index=1
    public void setUserId(ObjectId userId) throws PhoenixException
    {
        setIdField(1, userId);
    }

    // Col.Index=2
    public void setStatusCode(StatusCode statusCode) throws PhoenixException
    {
        // For example, setStatusCode(StatusCode.NULL) throws "StatusCode cannot be null." before
        // column 2 is written, the same as for a Java null.
        if (statusCode == null || statusCode == StatusCode.NULL)
            throw new PhoenixException("StatusCode cannot be null.");

        // Stored as toString text; getStatusCode maps it back through StatusCode.getStatusCode.
        setStringField(2, statusCode.toString());
    }

    // Col.Index=3
    public void setReadDate(Date readDate) throws PhoenixException
    {
        setDate(3, readDate);
    }

    // Col.Index=4
    public void setEndDate(Date endDate) throws PhoenixException
    {
        // Overloads the inherited index-based setEndDate by argument count; this version writes
        // column 4.
        setDate(4, endDate);
    }

    // Col.Index=6
    public void setAnnouncementAnnouncementId(ObjectId announcementAnnouncementId) throws PhoenixException
    {
        // Column 6 is written by its own call; setting the announcement id at 0 does not set it
        // within this class.
        setIdField(6, announcementAnnouncementId);
    }

    // Col.Index=0
    public ObjectId getAnnouncementId() throws PhoenixException
    {
        return getIdField(0);
    }

    // Col.Index=1
    public ObjectId getUserId() throws PhoenixException
    {
        return getIdField(1);
    }

    // Col.Index=2
    public StatusCode getStatusCode() throws PhoenixException
    {
        String sType = getString(2);

        return StatusCode.getStatusCode(sType);
    }

    // Col.Index=3
    public Date getReadDate() throws PhoenixException
    {
        return getDate(3);
    }

    // Col.Index=4
    public Date getEndDate() throws PhoenixException
    {
        return getDate(4);
    }

    // Col.Index=5
    public Date getCreateDate() throws PhoenixException
    {
        // The creation date at 5 has no setter here.
        return getDate(5);
    }

    // Col.Index=6
    public ObjectId getAnnouncementAnnouncementId() throws PhoenixException
    {
        return getIdField(6);
    }
}
