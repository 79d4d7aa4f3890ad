package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxUserDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/** This is the server-side representation of a PxUser business object.
 * @see PxUserDef
 */
public class PxUser extends BusinessObject
{
    /** The principal constructor.
     * @throws PhoenixException *
     */
    public PxUser()
    throws PhoenixException
    {
        // No ObjectId is passed to the base class here. Use the ObjectId constructor below when an
        // id is already known.
        super(PxUserDef.PXUSER_DEF, null);
    }

    /** The constructor used with ObjectID.
     * @param objID - objectID for the the PxUser
     * @throws PhoenixException *
     */
    public PxUser(ObjectId objID)
    throws PhoenixException
    {
        super(PxUserDef.PXUSER_DEF, objID);
    }

    /** update method for field: UserId.
     * @param userId - value for field UserId.
     * @throws PhoenixException *
     */
    public void setUserId( ObjectId userId )
    throws PhoenixException
    {
        // Slot indices follow the field order of PxUserDef, not the order of the names. Slots 0 to
        // 9 are settable and slots 10 and 11 hold the dates. Each setter must use the same index
        // as its getter.
        setObjectId( 0, userId );
    }

    /** update method for field: EndFinDatesIndex.
     * @param endFinDatesIndex - value for field EndFinDatesIndex.
     * @throws PhoenixException *
     */
    public void setEndFinDatesIndex( ObjectId endFinDatesIndex )
    throws PhoenixException
    {
        // EndFinDatesIndex is stored as an ObjectId, so it uses the ObjectId accessors at slot 1.
        // StartFinDatesIndex, its counterpart, sits at slot 9, not next to it.
        setObjectId( 1, endFinDatesIndex );
    }

    /** update method for field: CurrName.
     * @param currName - value for field CurrName.
     * @throws PhoenixException *
     */
    public void setCurrName( String currName )
    throws PhoenixException
    {
        setString( 2, currName );
    }

    /** update method for field: NewProjectDurationType.
     * @param newProjectDurationType - value for field NewProjectDurationType.
     * @throws PhoenixException *
     */
    public void setNewProjectDurationType( String newProjectDurationType )
    throws PhoenixException
    {
        setString( 3, newProjectDurationType );
    }

    /** update method for field: AssignmentStaffingPreference.
     * @param assignmentStaffingPreference - value for field AssignmentStaffingPreference.
     * @throws PhoenixException *
     */
    public void setAssignmentStaffingPreference( String assignmentStaffingPreference )
    throws PhoenixException
    {
        setString( 4, assignmentStaffingPreference );
    }

    /** update method for field: RespectActivityDurationType.
     * @param respectActivityDurationType - value for field RespectActivityDurationType.
     * @throws PhoenixException *
     */
    public void setRespectActivityDurationType( boolean respectActivityDurationType )
    throws PhoenixException
    {
        // This setter takes a primitive boolean, so null cannot be passed. The getter at slot 5
        // also returns a primitive.
        setBoolean( 5, respectActivityDurationType );
    }

    /** update method for field: RateSourcePreference.
     * @param rateSourcePreference - value for field RateSourcePreference.
     * @throws PhoenixException *
     */
    public void setRateSourcePreference( String rateSourcePreference )
    throws PhoenixException
    {
        setString( 6, rateSourcePreference );
    }

    /** update method for field: CurrencyShortName.
     * @param currencyShortName - value for field CurrencyShortName.
     * @throws PhoenixException *
     */
    public void setCurrencyShortName( String currencyShortName )
    throws PhoenixException
    {
        setString( 7, currencyShortName );
    }

    /** update method for field: IsAdminSuperUser.
     * @param isAdminSuperUser - value for field IsAdminSuperUser.
     * @throws PhoenixException *
     */
    public void setIsAdminSuperUser( boolean isAdminSuperUser )
    throws PhoenixException
    {
        // IsAdminSuperUser is a primitive boolean at slot 8. Its setter and getter must both use
        // setBoolean and getBoolean on slot 8.
        setBoolean( 8, isAdminSuperUser );
    }

    /** update method for field: StartFinDatesIndex.
     * @param startFinDatesIndex - value for field StartFinDatesIndex.
     * @throws PhoenixException *
     */
    public void setStartFinDatesIndex( ObjectId startFinDatesIndex )
    throws PhoenixException
    {
        // StartFinDatesIndex is the last settable slot. Adding a field after it but before the
        // dates shifts CreateDate from 10 and LastUpdateDate from 11.
        setObjectId( 9, startFinDatesIndex );
    }

    /** access method for field: UserId.
     * @return ObjectId
     * @throws PhoenixException *
     */
    public ObjectId getUserId()
    throws PhoenixException
    {
        return(getObjectId( 0 ));
    }

    /** access method for field: EndFinDatesIndex.
     * @return ObjectId
     * @throws PhoenixException *
     */
    public ObjectId getEndFinDatesIndex()
    throws PhoenixException
    {
        return(getObjectId( 1 ));
    }

    /** access method for field: CurrName.
     * @return String
     * @throws PhoenixException *
     */
    public String getCurrName()
    throws PhoenixException
    {
        return(getString( 2 ));
    }

    /** access method for field: NewProjectDurationType.
     * @return String
     * @throws PhoenixException *
     */
    public String getNewProjectDurationType()
    throws PhoenixException
    {
        return(getString( 3 ));
    }

    /** access method for field: AssignmentStaffingPreference.
     * @return String
     * @throws PhoenixException *
     */
    public String getAssignmentStaffingPreference()
    throws PhoenixException
    {
        return(getString( 4 ));
    }

    /** access method for field: RespectActivityDurationType.
     * @return boolean
     * @throws PhoenixException *
     */
    public boolean getRespectActivityDurationType()
    throws PhoenixException
    {
        return(getBoolean( 5 ));
    }

    /** access method for field: RateSourcePreference.
     * @return String
     * @throws PhoenixException *
     */
    public String getRateSourcePreference()
    throws PhoenixException
    {
        return(getString( 6 ));
    }

    /** access method for field: CurrencyShortName.
     * @return String
     * @throws PhoenixException *
     */
    public String getCurrencyShortName()
    throws PhoenixException
    {
        return(getString( 7 ));
    }

    /** access method for field: IsAdminSuperUser.
     * @return boolean
     * @throws PhoenixException *
     */
    public boolean getIsAdminSuperUser()
    throws PhoenixException
    {
        return(getBoolean( 8 ));
    }

    /** access method for field: StartFinDatesIndex.
     * @return ObjectId
     * @throws PhoenixException *
     */
    public ObjectId getStartFinDatesIndex()
    throws PhoenixException
    {
        return(getObjectId( 9 ));
    }

    /** access method for field: CreateDate.
     * @return Date
     * @throws PhoenixException *
     */
    public Date getCreateDate()
    throws PhoenixException
    {
        // CreateDate and LastUpdateDate have getters only in this class. They occupy the last two
        // slots, 10 and 11.
        return(getDate( 10 ));
    }

    /** access method for field: LastUpdateDate.
     * @return Date
     * @throws PhoenixException *
     */
    public Date getLastUpdateDate()
    throws PhoenixException
    {
        return(getDate( 11 ));
    }
}
