package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxWbsResourceQtyDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/** This is the server-side representation of a PxWbsResourceQty business object.
 * @see PxWbsResourceQtyDef
 */
public class PxWbsResourceQty extends BusinessObject
{
    /** The principal constructor.
     * @throws PhoenixException *
     */
    public PxWbsResourceQty()
    throws PhoenixException
    {
        // No ObjectId is passed to the base class here. Use the ObjectId constructor below when an
        // id is already known.
        super(PxWbsResourceQtyDef.PXWBSRESOURCEQTY_DEF, null);
    }

    /** The constructor used with ObjectID.
     * @param objID - objectID for the the PxWbsResourceQty
     * @throws PhoenixException *
     */
    public PxWbsResourceQty(ObjectId objID)
    throws PhoenixException
    {
        super(PxWbsResourceQtyDef.PXWBSRESOURCEQTY_DEF, objID);
    }

    /** update method for field: WbsResourceQtyId.
     * @param wbsResourceQtyId - value for field WbsResourceQtyId.
     * @throws PhoenixException *
     */
    public void setWbsResourceQtyId( ObjectId wbsResourceQtyId )
    throws PhoenixException
    {
        // Slot indices follow the field order of PxWbsResourceQtyDef: 0 WbsResourceQtyId, 1
        // Committed, 2 ResourceId, 3 WbsId, 4 ProjectId, 5 CreateDate, 6 LastUpdateDate. A setter
        // and its getter must use the same index.
        setObjectId( 0, wbsResourceQtyId );
    }

    /** update method for field: Committed.
     * @param committed - value for field Committed.
     * @throws PhoenixException *
     */
    public void setCommitted( boolean committed )
    throws PhoenixException
    {
        // Committed is a primitive boolean at slot 1, so null cannot be passed. The getter returns
        // a primitive as well.
        setBoolean( 1, committed );
    }

    /** update method for field: ResourceId.
     * @param resourceId - value for field ResourceId.
     * @throws PhoenixException *
     */
    public void setResourceId( ObjectId resourceId )
    throws PhoenixException
    {
        // ResourceId, WbsId and ProjectId are all ObjectIds in adjacent slots 2 to 4. An index
        // slip between them stores a valid-typed but wrong reference.
        setObjectId( 2, resourceId );
    }

    /** update method for field: WbsId.
     * @param wbsId - value for field WbsId.
     * @throws PhoenixException *
     */
    public void setWbsId( ObjectId wbsId )
    throws PhoenixException
    {
        setObjectId( 3, wbsId );
    }

    /** update method for field: ProjectId.
     * @param projectId - value for field ProjectId.
     * @throws PhoenixException *
     */
    public void setProjectId( ObjectId projectId )
    throws PhoenixException
    {
        setObjectId( 4, projectId );
    }

    /** access method for field: WbsResourceQtyId.
     * @return ObjectId
     * @throws PhoenixException *
     */
    public ObjectId getWbsResourceQtyId()
    throws PhoenixException
    {
        return(getObjectId( 0 ));
    }

    /** access method for field: Committed.
     * @return boolean
     * @throws PhoenixException *
     */
    public boolean getCommitted()
    throws PhoenixException
    {
        return(getBoolean( 1 ));
    }

    /** access method for field: ResourceId.
     * @return ObjectId
     * @throws PhoenixException *
     */
    public ObjectId getResourceId()
    throws PhoenixException
    {
        return(getObjectId( 2 ));
    }

    /** access method for field: WbsId.
     * @return ObjectId
     * @throws PhoenixException *
     */
    public ObjectId getWbsId()
    throws PhoenixException
    {
        return(getObjectId( 3 ));
    }

    /** access method for field: ProjectId.
     * @return ObjectId
     * @throws PhoenixException *
     */
    public ObjectId getProjectId()
    throws PhoenixException
    {
        return(getObjectId( 4 ));
    }

    /** access method for field: CreateDate.
     * @return Date
     * @throws PhoenixException *
     */
    public Date getCreateDate()
    throws PhoenixException
    {
        // CreateDate and LastUpdateDate have getters only in this class. Inserting a field before
        // slot 5 shifts both of their indices.
        return(getDate( 5 ));
    }

    /** access method for field: LastUpdateDate.
     * @return Date
     * @throws PhoenixException *
     */
    public Date getLastUpdateDate()
    throws PhoenixException
    {
        return(getDate( 6 ));
    }
}
