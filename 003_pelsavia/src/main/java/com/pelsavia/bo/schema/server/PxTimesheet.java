package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxTimesheetDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/** This is the server-side representation of a PxTimesheet business object.
 * @see PxTimesheetDef
 */
public class PxTimesheet extends BusinessObject
{
    /** The principal constructor.
     * @throws PhoenixException *
     */
    public PxTimesheet()
    throws PhoenixException
    {
        // No ObjectId is passed to the base class here. Use the ObjectId constructor below when an
        // id is already known.
        super(PxTimesheetDef.PXTIMESHEET_DEF, null);
    }

    /** The constructor used with ObjectID.
     * @param objID - objectID for the the PxTimesheet
     * @throws PhoenixException *
     */
    public PxTimesheet(ObjectId objID)
    throws PhoenixException
    {
        super(PxTimesheetDef.PXTIMESHEET_DEF, objID);
    }

    /** update method for field: TimesheetPKId.
     * @param timesheetPKId - value for field TimesheetPKId.
     * @throws PhoenixException *
     */
    public void setTimesheetPKId( ObjectId timesheetPKId )
    throws PhoenixException
    {
        // Slot indices follow the field order of PxTimesheetDef: 0 TimesheetPKId, 1 ResourceName,
        // 2 ResourceShortName, 3 CreateDate, 4 LastUpdateDate. A setter and its getter must use
        // the same index, or each reads another field's value.
        setObjectId( 0, timesheetPKId );
    }

    /** update method for field: ResourceName.
     * @param resourceName - value for field ResourceName.
     * @throws PhoenixException *
     */
    public void setResourceName( String resourceName )
    throws PhoenixException
    {
        setString( 1, resourceName );
    }

    /** update method for field: ResourceShortName.
     * @param resourceShortName - value for field ResourceShortName.
     * @throws PhoenixException *
     */
    public void setResourceShortName( String resourceShortName )
    throws PhoenixException
    {
        setString( 2, resourceShortName );
    }

    /** access method for field: TimesheetPKId.
     * @return ObjectId
     * @throws PhoenixException *
     */
    public ObjectId getTimesheetPKId()
    throws PhoenixException
    {
        return(getObjectId( 0 ));
    }

    /** access method for field: ResourceName.
     * @return String
     * @throws PhoenixException *
     */
    public String getResourceName()
    throws PhoenixException
    {
        return(getString( 1 ));
    }

    /** access method for field: ResourceShortName.
     * @return String
     * @throws PhoenixException *
     */
    public String getResourceShortName()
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
