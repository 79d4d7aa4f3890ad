package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxUserObsDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/** This is the server-side representation of a PxUserObs business object.
 * @see PxUserObsDef
 */
public class PxUserObs extends BusinessObject
{
    /** The principal constructor.
     * @throws PhoenixException *
     */
    public PxUserObs()
    throws PhoenixException
    {
        // No ObjectId is passed to the base class here. Use the ObjectId constructor below when an
        // id is already known.
        super(PxUserObsDef.PXUSEROBS_DEF, null);
    }

    /** The constructor used with ObjectID.
     * @param objID - objectID for the the PxUserObs
     * @throws PhoenixException *
     */
    public PxUserObs(ObjectId objID)
    throws PhoenixException
    {
        super(PxUserObsDef.PXUSEROBS_DEF, objID);
    }

    /** update method for field: UserObsId.
     * @param userObsId - value for field UserObsId.
     * @throws PhoenixException *
     */
    public void setUserObsId( ObjectId userObsId )
    throws PhoenixException
    {
        // Slot indices follow the field order of PxUserObsDef: 0 UserObsId, 1 ProfileName, 2
        // UserName, 3 ObsName, 4 CreateDate, 5 LastUpdateDate. A setter and its getter must use
        // the same index, or each reads another field's value.
        setObjectId( 0, userObsId );
    }

    /** update method for field: ProfileName.
     * @param profileName - value for field ProfileName.
     * @throws PhoenixException *
     */
    public void setProfileName( String profileName )
    throws PhoenixException
    {
        setString( 1, profileName );
    }

    /** update method for field: UserName.
     * @param userName - value for field UserName.
     * @throws PhoenixException *
     */
    public void setUserName( String userName )
    throws PhoenixException
    {
        setString( 2, userName );
    }

    /** update method for field: ObsName.
     * @param obsName - value for field ObsName.
     * @throws PhoenixException *
     */
    public void setObsName( String obsName )
    throws PhoenixException
    {
        setString( 3, obsName );
    }

    /** access method for field: UserObsId.
     * @return ObjectId
     * @throws PhoenixException *
     */
    public ObjectId getUserObsId()
    throws PhoenixException
    {
        return(getObjectId( 0 ));
    }

    /** access method for field: ProfileName.
     * @return String
     * @throws PhoenixException *
     */
    public String getProfileName()
    throws PhoenixException
    {
        return(getString( 1 ));
    }

    /** access method for field: UserName.
     * @return String
     * @throws PhoenixException *
     */
    public String getUserName()
    throws PhoenixException
    {
        return(getString( 2 ));
    }

    /** access method for field: ObsName.
     * @return String
     * @throws PhoenixException *
     */
    public String getObsName()
    throws PhoenixException
    {
        return(getString( 3 ));
    }

    /** access method for field: CreateDate.
     * @return Date
     * @throws PhoenixException *
     */
    public Date getCreateDate()
    throws PhoenixException
    {
        // CreateDate and LastUpdateDate have getters only in this class. Inserting a field before
        // slot 4 shifts both of their indices.
        return(getDate( 4 ));
    }

    /** access method for field: LastUpdateDate.
     * @return Date
     * @throws PhoenixException *
     */
    public Date getLastUpdateDate()
    throws PhoenixException
    {
        return(getDate( 5 ));
    }
}
