package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxWbsBudgetDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/** This is the server-side representation of a PxWbsBudget business object.
 * @see PxWbsBudgetDef
 */
public class PxWbsBudget extends BusinessObject
{
    /** The principal constructor.
     * @throws PhoenixException *
     */
    public PxWbsBudget()
    throws PhoenixException
    {
        // No ObjectId is passed to the base class here. Use the ObjectId constructor below when an
        // id is already known.
        super(PxWbsBudgetDef.PXWBSBUDGET_DEF, null);
    }

    /** The constructor used with ObjectID.
     * @param objID - objectID for the the PxWbsBudget
     * @throws PhoenixException *
     */
    public PxWbsBudget(ObjectId objID)
    throws PhoenixException
    {
        super(PxWbsBudgetDef.PXWBSBUDGET_DEF, objID);
    }

    /** update method for field: WbsBudgetId.
     * @param wbsBudgetId - value for field WbsBudgetId.
     * @throws PhoenixException *
     */
    public void setWbsBudgetId( ObjectId wbsBudgetId )
    throws PhoenixException
    {
        // Slot indices follow the field order of PxWbsBudgetDef: 0 WbsBudgetId, 1 WbsName, 2
        // WbsShortName, 3 ProjectShortName, 4 CreateDate, 5 LastUpdateDate. A setter and its
        // getter must use the same index, or each reads another field's value.
        setObjectId( 0, wbsBudgetId );
    }

    /** update method for field: WbsName.
     * @param wbsName - value for field WbsName.
     * @throws PhoenixException *
     */
    public void setWbsName( String wbsName )
    throws PhoenixException
    {
        setString( 1, wbsName );
    }

    /** update method for field: WbsShortName.
     * @param wbsShortName - value for field WbsShortName.
     * @throws PhoenixException *
     */
    public void setWbsShortName( String wbsShortName )
    throws PhoenixException
    {
        setString( 2, wbsShortName );
    }

    /** update method for field: ProjectShortName.
     * @param projectShortName - value for field ProjectShortName.
     * @throws PhoenixException *
     */
    public void setProjectShortName( String projectShortName )
    throws PhoenixException
    {
        setString( 3, projectShortName );
    }

    /** access method for field: WbsBudgetId.
     * @return ObjectId
     * @throws PhoenixException *
     */
    public ObjectId getWbsBudgetId()
    throws PhoenixException
    {
        return(getObjectId( 0 ));
    }

    /** access method for field: WbsName.
     * @return String
     * @throws PhoenixException *
     */
    public String getWbsName()
    throws PhoenixException
    {
        return(getString( 1 ));
    }

    /** access method for field: WbsShortName.
     * @return String
     * @throws PhoenixException *
     */
    public String getWbsShortName()
    throws PhoenixException
    {
        return(getString( 2 ));
    }

    /** access method for field: ProjectShortName.
     * @return String
     * @throws PhoenixException *
     */
    public String getProjectShortName()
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
