package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.WbsReviewStatusDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * A server business object wrapper for reading and writing WbsReviewStatus objects.
 */
public class WbsReviewStatus extends BusinessObject
{
    /**
     * Constructor. Creates a WbsReviewStatus server BO with all fields set
     * to null.
     */
    public WbsReviewStatus() 
                        throws PhoenixException 
    {
        super(WbsReviewStatusDef.WBSREVIEWSTATUS_DEF, null);
    }
    
    /**
     * Constructor. Creates/reads a WbsReviewStatus object with
     * the specified object id.
     */
    public WbsReviewStatus(ObjectId objID)
                        throws PhoenixException
    {
        super(WbsReviewStatusDef.WBSREVIEWSTATUS_DEF, objID);
    }
    
    // *************************************************************************
    //  Setters
    // ************************************************************************* 
    
    //  The following setter methods set field values for the server business object.
    //  The first method parameter is the field index in WbsReviewStatusDef, and 
    //  the second method parameter, the field value.

    public void setStatusId(ObjectId statusId)
            throws PhoenixException
    {
        // Field indexes must match the field order in WbsReviewStatusDef.
        setIdField(0, statusId);

    }

    public void setWbsId(ObjectId wbsId)
            throws PhoenixException
    {
        setIdField(1, wbsId);

    }

    public void setStatusReviewer(ObjectId statusReviewer)
            throws PhoenixException
    {
        setIdField(2, statusReviewer);

    }

    public void setForeignKeyId(ObjectId foreignKeyId)
            throws PhoenixException
    {
        setIdField(3, foreignKeyId);

    }

    public void setReviewerStatusTableType(String reviewerStatusTableType)
            throws PhoenixException
    {
        // The table type string goes straight into the field unchanged.
        setStringField(4, reviewerStatusTableType);

    }
    // *************************************************************************
    //  Getters
    // ************************************************************************* 

    //  The following getter methods get the field values for the server business object.
    //  The method's parameter is the field index in WbsReviewStatusDef.

    public ObjectId getStatusId() throws PhoenixException
    {
        // Only indexes 0 to 4 can be set; indexes 5 to 8 hold the create and update dates and
        // users and are only read.
        return getIdField(0);

    }

    public ObjectId getWbsId() throws PhoenixException
    {
        return getIdField(1);

    }

    public ObjectId getStatusReviewer() throws PhoenixException
    {
        return getIdField(2);

    }

    public ObjectId getForeignKeyId() throws PhoenixException
    {
        return getIdField(3);

    }

    public String getReviewerStatusTableType() throws PhoenixException
    {
        return getString(4);

    }

    public Date getLastUpdateDate() throws PhoenixException
    {
        // The audit fields follow the order update date, update user, create date, create user,
        // which differs from WbsReviewers' own layout.
        return getDate(5);

    }

    public String getLastUpdateUser() throws PhoenixException
    {
        return getString(6);

    }

    public Date getCreateDate() throws PhoenixException
    {
        return getDate(7);

    }

    public String getCreateUser() throws PhoenixException
    {
        return getString(8);

    }

}
