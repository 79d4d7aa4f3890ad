package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.WbsReviewersDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * A server business object wrapper for reading and writing WbsReviewers objects.
 */
public class WbsReviewers extends BusinessObject
{
    /**
     * Constructor. Creates a WbsReviewers server BO with all fields set
     * to null.
     */
    public WbsReviewers() 
                        throws PhoenixException 
    {
        super(WbsReviewersDef.WBSREVIEWERS_DEF, null);
    }
    
    /**
     * Constructor. Creates/reads a WbsReviewers object with
     * the specified object id.
     */
    public WbsReviewers(ObjectId objID)
                        throws PhoenixException
    {
        super(WbsReviewersDef.WBSREVIEWERS_DEF, objID);
    }
    
    // *************************************************************************
    //  Setters
    // ************************************************************************* 
    
    //  The following setter methods set field values for the server business object.
    //  The first method parameter is the field index in WbsReviewersDef, and 
    //  the second method parameter, the field value.
    
    
    public void setReviewersId(ObjectId reviewersId)
            throws PhoenixException
    {
        // Field indexes must match the field order in WbsReviewersDef.
        setIdField(0, reviewersId);

    }

    public void setWbsId(ObjectId wbsId)
            throws PhoenixException
    {
        setIdField(1, wbsId);

    }

    public void setStatusReviewerId(ObjectId statusReviewerId)
            throws PhoenixException
    {
        // Only the reviewer's id is set here; the name strings at indexes 3 and 4 have getters and
        // no setters.
        setIdField(2, statusReviewerId);

    }
    
    // *************************************************************************
    //  Getters
    // ************************************************************************* 

    //  The following getter methods get the field values for the server business object.
    //  The method's parameter is the field index in WbsReviewersDef.

    public ObjectId getReviewersId() throws PhoenixException
    {
        return getIdField(0);

    }

    public ObjectId getWbsId() throws PhoenixException
    {
        return getIdField(1);

    }

    public ObjectId getStatusReviewerId() throws PhoenixException
    {
        return getIdField(2);

    }

    public String getStatusReviewerName() throws PhoenixException
    {
        // Indexes 3 and 4 are read-only, so both reviewer names can only be read through this
        // class.
        return getString(3);

    }

    public String getStatusReviewerActualName() throws PhoenixException
    {
        return getString(4);

    }


    public Date getLastUpdateDate() throws PhoenixException
    {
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
