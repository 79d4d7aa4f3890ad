package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxRoleRateDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/** This is the server-side representation of a PxRoleRate business object.
 * @see PxRoleRateDef
 */
public class PxRoleRate extends BusinessObject
{
    /** The principal constructor.
     * @throws PhoenixException *
     */
    public PxRoleRate()
    throws PhoenixException
    {
        // No ObjectId is passed to the base class here. Use the ObjectId constructor below when an
        // id is already known.
        super(PxRoleRateDef.PXROLERATE_DEF, null);
    }

    /** The constructor used with ObjectID.
     * @param objID - objectID for the the PxRoleRate
     * @throws PhoenixException *
     */
    public PxRoleRate(ObjectId objID)
    throws PhoenixException
    {
        super(PxRoleRateDef.PXROLERATE_DEF, objID);
    }

    /** update method for field: RoleRateId.
     * @param roleRateId - value for field RoleRateId.
     * @throws PhoenixException *
     */
    public void setRoleRateId( ObjectId roleRateId )
    throws PhoenixException
    {
        // Slot indices follow the field order of PxRoleRateDef: 0 RoleRateId, 1 RoleName, 2
        // RoleShortName, 3 CreateDate, 4 LastUpdateDate. A setter and its getter must use the same
        // index, or each reads another field's value.
        setObjectId( 0, roleRateId );
    }

    /** update method for field: RoleName.
     * @param roleName - value for field RoleName.
     * @throws PhoenixException *
     */
    public void setRoleName( String roleName )
    throws PhoenixException
    {
        setString( 1, roleName );
    }

    /** update method for field: RoleShortName.
     * @param roleShortName - value for field RoleShortName.
     * @throws PhoenixException *
     */
    public void setRoleShortName( String roleShortName )
    throws PhoenixException
    {
        setString( 2, roleShortName );
    }

    /** access method for field: RoleRateId.
     * @return ObjectId
     * @throws PhoenixException *
     */
    public ObjectId getRoleRateId()
    throws PhoenixException
    {
        return(getObjectId( 0 ));
    }

    /** access method for field: RoleName.
     * @return String
     * @throws PhoenixException *
     */
    public String getRoleName()
    throws PhoenixException
    {
        return(getString( 1 ));
    }

    /** access method for field: RoleShortName.
     * @return String
     * @throws PhoenixException *
     */
    public String getRoleShortName()
    throws PhoenixException
    {
        return(getString( 2 ));
    }

    /** access method for field: CreateDate.
     * @return Date
     * @throws PhoenixException *
     */
    public Date getCreateDate()
    throws PhoenixException
    {
        // CreateDate and LastUpdateDate have getters only in this class. Inserting a field before
        // slot 3 shifts both of their indices.
        return(getDate( 3 ));
    }

    /** access method for field: LastUpdateDate.
     * @return Date
     * @throws PhoenixException *
     */
    public Date getLastUpdateDate()
    throws PhoenixException
    {
        return(getDate( 4 ));
    }
}
