package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxUserDefinedCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/** This is the server-side representation of a PxUserDefinedCode business object.
 * @see PxUserDefinedCodeDef
 */
public class PxUserDefinedCode extends BusinessObject
{
    /** The principal constructor.
     * @throws PhoenixException *
     */
    public PxUserDefinedCode()
    throws PhoenixException
    {
        // No ObjectId is passed to the base class here. Use the ObjectId constructor below when an
        // id is already known.
        super(PxUserDefinedCodeDef.PXUSERDEFINEDCODE_DEF, null);
    }

    /** The constructor used with ObjectID.
     * @param objID - objectID for the the PxUserDefinedCode
     * @throws PhoenixException *
     */
    public PxUserDefinedCode(ObjectId objID)
    throws PhoenixException
    {
        super(PxUserDefinedCodeDef.PXUSERDEFINEDCODE_DEF, objID);
    }

    /** update method for field: UDFCodeId.
     * @param UDFCodeId - value for field UDFCodeId.
     * @throws PhoenixException *
     */
    public void setUDFCodeId( ObjectId UDFCodeId )
    throws PhoenixException
    {
        // Slot indices follow the field order of PxUserDefinedCodeDef: 0 UDFCodeId, 1
        // UDFTypeLabel, 2 CreateDate, 3 LastUpdateDate. A setter and its getter must use the same
        // index.
        setObjectId( 0, UDFCodeId );
    }

    /** update method for field: UDFTypeLabel.
     * @param UDFTypeLabel - value for field UDFTypeLabel.
     * @throws PhoenixException *
     */
    public void setUDFTypeLabel( String UDFTypeLabel )
    throws PhoenixException
    {
        setString( 1, UDFTypeLabel );
    }

    /** access method for field: UDFCodeId.
     * @return ObjectId
     * @throws PhoenixException *
     */
    public ObjectId getUDFCodeId()
    throws PhoenixException
    {
        return(getObjectId( 0 ));
    }

    /** access method for field: UDFTypeLabel.
     * @return String
     * @throws PhoenixException *
     */
    public String getUDFTypeLabel()
    throws PhoenixException
    {
        return(getString( 1 ));
    }

    /** access method for field: CreateDate.
     * @return Date
     * @throws PhoenixException *
     */
    public Date getCreateDate()
    throws PhoenixException
    {
        // The date fields have getters only. A new field placed before slot 2 shifts both of their
        // indices.
        return(getDate( 2 ));
    }

    /** access method for field: LastUpdateDate.
     * @return Date
     * @throws PhoenixException *
     */
    public Date getLastUpdateDate()
    throws PhoenixException
    {
        return(getDate( 3 ));
    }
}
