package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RiskTypeDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 *
 * <p>RiskType</p>
 * Type or category for a set of risks
 */

public class RiskType extends BusinessObject
{
    /**
     * Builds an empty risk category with no object id, ready to be filled in through the setters.
     */
    public RiskType()
            throws  PhoenixException
    {
        super( RiskTypeDef.RISKTYPE_DEF, null );
    }

    public RiskType(
            ObjectId objID )
            throws  PhoenixException
    {
        super( RiskTypeDef.RISKTYPE_DEF, objID );
    }

    /**
     * Unique identifier of the risk category
     *
     * @param riskTypeId  the risk category id to set
     */
    public void setRiskTypeId(
            ObjectId        riskTypeId )
            throws  PhoenixException
    {
        setObjectId( 0, riskTypeId );
    }

    /**
     * Number used for ordering the categories.
     *
     * @param sequenceNumber  the sequence number to set
     */
    public void setSequenceNumber(
            int             sequenceNumber )
            throws  PhoenixException
    {
        // The order of categories is given by this number and not by name or id, so two categories
        // with the same number have no set order between them.
        setInt( 1, sequenceNumber );
    }

    /**
     * Name of the category to which the risk belongs
     *
     * @param riskTypeName  the risk category name to set
     */
    public void setRiskTypeName(
            String          riskTypeName )
            throws  PhoenixException
    {
        setString( 2, riskTypeName );
    }

    /**
     * Unique identifier of the parent risk category
     *
     * @param parentRiskTypeId  the parent risk category id to set
     */
    public void setParentRiskTypeId(
            ObjectId        parentRiskTypeId )
            throws  PhoenixException
    {
        // A category points to its parent by id, so categories form a tree; this setter does not
        // check whether the parent exists or whether a loop is made.
        setObjectId( 3, parentRiskTypeId );
    }

    /**
     * Unique identifier of the risk category
     *
     * @return  the risk category id
     */
    public ObjectId getRiskTypeId()
            throws  PhoenixException
    {
        return getObjectId( 0 );
    }

    /**
     * Number used for ordering the categories.
     *
     * @return  the sequence number
     */
    public int getSequenceNumber()
            throws  PhoenixException
    {
        return getInt( 1 );
    }

    /**
     * Name of the category to which the risk belongs
     *
     * @return  the risk category name
     */
    public String getRiskTypeName()
            throws  PhoenixException
    {
        return getString( 2 );
    }

    /**
     * Unique identifier of the parent risk category
     *
     * @return  the parent risk category id
     */
    public ObjectId getParentRiskTypeId()
            throws  PhoenixException
    {
        return getObjectId( 3 );
    }

    /**
     * The date the BO was created. Not editable.
     *
     * @return  the create date
     */
    public Date getCreateDate()
            throws  PhoenixException
    {
        // Audit fields 4 to 7 have getters only and cannot be changed through this class.
        return getDate( 4 );
    }

    /**
     * The date the BO was most recently updated. Not editable.
     *
     * @return  the last update date
     */
    public Date getLastUpdateDate()
            throws  PhoenixException
    {
        return getDate( 5 );
    }

    /**
     * The user that created the BO. Not editable.
     *
     * @return  the create user
     */
    public String getCreateUser()
            throws  PhoenixException
    {
        return getString( 6 );
    }

    /**
     * The user that most recently updated the BO. Not editable.
     *
     * @return  the last update user
     */
    public String getLastUpdateUser()
            throws  PhoenixException
    {
        return getString( 7 );
    }

}
