package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxWbsNoteDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/** This is the server-side representation of a PxWbsNote business object.
 * @see PxWbsNoteDef
 */
public class PxWbsNote extends BusinessObject
{
    /** The principal constructor.
     * @throws PhoenixException *
     */
    public PxWbsNote()
    throws PhoenixException
    {
        // No ObjectId is passed to the base class here. Use the ObjectId constructor below when an
        // id is already known.
        super(PxWbsNoteDef.PXWBSNOTE_DEF, null);
    }

    /** The constructor used with ObjectID.
     * @param objID - objectID for the the PxWbsNote
     * @throws PhoenixException *
     */
    public PxWbsNote(ObjectId objID)
    throws PhoenixException
    {
        super(PxWbsNoteDef.PXWBSNOTE_DEF, objID);
    }

    /** update method for field: WbsNoteId.
     * @param wbsNoteId - value for field WbsNoteId.
     * @throws PhoenixException *
     */
    public void setWbsNoteId( ObjectId wbsNoteId )
    throws PhoenixException
    {
        // Slot indices follow the field order of PxWbsNoteDef: 0 WbsNoteId, 1 RawTextNote, 2
        // Topic, 3 WbsName, 4 WbsShortName, 5 ProjectShortName, 6 CreateDate, 7 LastUpdateDate. A
        // setter and its getter must use the same index.
        setObjectId( 0, wbsNoteId );
    }

    /** update method for field: RawTextNote.
     * @param rawTextNote - value for field RawTextNote.
     * @throws PhoenixException *
     */
    public void setRawTextNote( LongString rawTextNote )
    throws PhoenixException
    {
        // RawTextNote is a LongString, not a String. Slot 1 must be written with setLongString and
        // read with getLongString, never with the String accessors.
        setLongString( 1, rawTextNote );
    }

    /** update method for field: Topic.
     * @param topic - value for field Topic.
     * @throws PhoenixException *
     */
    public void setTopic( String topic )
    throws PhoenixException
    {
        setString( 2, topic );
    }

    /** update method for field: WbsName.
     * @param wbsName - value for field WbsName.
     * @throws PhoenixException *
     */
    public void setWbsName( String wbsName )
    throws PhoenixException
    {
        setString( 3, wbsName );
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

    /** access method for field: WbsNoteId.
     * @return ObjectId
     * @throws PhoenixException *
     */
    public ObjectId getWbsNoteId()
    throws PhoenixException
    {
        return(getObjectId( 0 ));
    }

    /** access method for field: RawTextNote.
     * @return LongString
     * @throws PhoenixException *
     */
    public LongString getRawTextNote()
    throws PhoenixException
    {
        // This reads slot 1 as a LongString, matching the type that setRawTextNote writes.
        return(getLongString( 1 ));
    }

    /** access method for field: Topic.
     * @return String
     * @throws PhoenixException *
     */
    public String getTopic()
    throws PhoenixException
    {
        return(getString( 2 ));
    }

    /** access method for field: WbsName.
     * @return String
     * @throws PhoenixException *
     */
    public String getWbsName()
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

    /** access method for field: CreateDate.
     * @return Date
     * @throws PhoenixException *
     */
    public Date getCreateDate()
    throws PhoenixException
    {
        // CreateDate and LastUpdateDate have getters only in this class. Inserting a field before
        // slot 6 shifts both of their indices.
        return(getDate( 6 ));
    }

    /** access method for field: LastUpdateDate.
     * @return Date
     * @throws PhoenixException *
     */
    public Date getLastUpdateDate()
    throws PhoenixException
    {
        return(getDate( 7 ));
    }
}
