package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxWbsResourceDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/** This is the server-side representation of a PxWbsResource business object.
 * @see PxWbsResourceDef
 */
public class PxWbsResource extends BusinessObject
{
    /** The principal constructor.
     * @throws PhoenixException *
     */
    public PxWbsResource()
    throws PhoenixException
    {
        // No ObjectId is passed to the base class here. Use the ObjectId constructor below when an
        // id is already known.
        super(PxWbsResourceDef.PXWBSRESOURCE_DEF, null);
    }

    /** The constructor used with ObjectID.
     * @param objID - objectID for the the PxWbsResource
     * @throws PhoenixException *
     */
    public PxWbsResource(ObjectId objID)
    throws PhoenixException
    {
        super(PxWbsResourceDef.PXWBSRESOURCE_DEF, objID);
    }

    /** update method for field: WbsResourceId.
     * @param wbsResourceId - value for field WbsResourceId.
     * @throws PhoenixException *
     */
    public void setWbsResourceId( ObjectId wbsResourceId )
    throws PhoenixException
    {
        // Slot indices follow the field order of PxWbsResourceDef: 0 WbsResourceId, 1 StatusCode,
        // 2 RoleName, 3 ResourceName, 4 WbsShortName, 5 ProjectShortName, 6 RoleId, 7 CreateDate,
        // 8 LastUpdateDate. A setter and its getter must use the same index.
        setObjectId( 0, wbsResourceId );
    }

    /** update method for field: StatusCode.
     * @param statusCode - value for field StatusCode.
     * @throws PhoenixException *
     */
    public void setStatusCode( String statusCode )
    throws PhoenixException
    {
        setString( 1, statusCode );
    }

    /** update method for field: RoleName.
     * @param roleName - value for field RoleName.
     * @throws PhoenixException *
     */
    public void setRoleName( String roleName )
    throws PhoenixException
    {
        // RoleName is a String at slot 2, while RoleId is an ObjectId at slot 6. The two are
        // stored independently.
        setString( 2, roleName );
    }

    /** update method for field: ResourceName.
     * @param resourceName - value for field ResourceName.
     * @throws PhoenixException *
     */
    public void setResourceName( String resourceName )
    throws PhoenixException
    {
        setString( 3, resourceName );
    }

    /** update method for field: WbsShortName.
     * @param wbsShortName - value for field WbsShortName.
     * @throws PhoenixException *
     */
    public void setWbsShortName( String wbsShortName )
    throws PhoenixException
    {
        setString( 4, wbsShortName );
    }

    /** update method for field: ProjectShortName.
     * @param projectShortName - value for field ProjectShortName.
     * @throws PhoenixException *
     */
    public void setProjectShortName( String projectShortName )
    throws PhoenixException
    {
        setString( 5, projectShortName );
    }

    /** update method for field: RoleId.
     * @param roleId - value for field RoleId.
     * @throws PhoenixException *
     */
    public void setRoleId( ObjectId roleId )
    throws PhoenixException
    {
        // RoleId is the last settable slot, so it is placed after ProjectShortName rather than
        // beside RoleName. Adding a field before the dates shifts CreateDate from 7 and
        // LastUpdateDate from 8.
        setObjectId( 6, roleId );
    }

    /** access method for field: WbsResourceId.
     * @return ObjectId
     * @throws PhoenixException *
     */
    public ObjectId getWbsResourceId()
    throws PhoenixException
    {
        return(getObjectId( 0 ));
    }

    /** access method for field: StatusCode.
     * @return String
     * @throws PhoenixException *
     */
    public String getStatusCode()
    throws PhoenixException
    {
        return(getString( 1 ));
    }

    /** access method for field: RoleName.
     * @return String
     * @throws PhoenixException *
     */
    public String getRoleName()
    throws PhoenixException
    {
        return(getString( 2 ));
    }

    /** access method for field: ResourceName.
     * @return String
     * @throws PhoenixException *
     */
    public String getResourceName()
    throws PhoenixException
    {
        return(getString( 3 ));
    }

    /** access method for field: WbsShortName.
     * @return String
     * @throws PhoenixException *
     */
    public String getWbsShortName()
    throws PhoenixException
    {
        return(getString( 4 ));
    }

    /** access method for field: ProjectShortName.
     * @return String
     * @throws PhoenixException *
     */
    public String getProjectShortName()
    throws PhoenixException
    {
        return(getString( 5 ));
    }

    /** access method for field: RoleId.
     * @return ObjectId
     * @throws PhoenixException *
     */
    public ObjectId getRoleId()
    throws PhoenixException
    {
        // This reads slot 6 as an ObjectId, matching the type that setRoleId writes.
        return(getObjectId( 6 ));
    }

    /** access method for field: CreateDate.
     * @return Date
     * @throws PhoenixException *
     */
    public Date getCreateDate()
    throws PhoenixException
    {
        // CreateDate and LastUpdateDate have getters only in this class. They occupy the last two
        // slots, 7 and 8.
        return(getDate( 7 ));
    }

    /** access method for field: LastUpdateDate.
     * @return Date
     * @throws PhoenixException *
     */
    public Date getLastUpdateDate()
    throws PhoenixException
    {
        return(getDate( 8 ));
    }
}
