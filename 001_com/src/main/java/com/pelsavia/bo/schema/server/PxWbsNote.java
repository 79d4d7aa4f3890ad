package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxWbsNoteDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 *  Class for the wbs note entity.
 *
 */
public class PxWbsNote extends BusinessObject
{
    /**
     * Creates a new business object with the default values.
     *
     * @throws PhoenixException if a Phoenix-level error occurs
     */
    public PxWbsNote() throws PhoenixException
    {
        // Passing a null id makes the base class build a new record from the definition's defaults
        // instead of loading a stored one.
        super(PxWbsNoteDef.PXWBSNOTE_DEF, null);
    }
    /**
     * Loads a BO with the specified object id.
     *
     * @param objID  the internal object id
     * @throws PhoenixException if a Phoenix-level error occurs
     */
    public PxWbsNote(ObjectId objID) throws PhoenixException
    {
        // The definition passed here fixes the field order, so every index used below must match
        // the slot order in PxWbsNoteDef.
        super(PxWbsNoteDef.PXWBSNOTE_DEF, objID);
    }

    /**
     *  Sets the primary key of the note.
     *
     * @param val the primary key of the note.
     */
    public void setWbsNoteId(ObjectId val) throws PhoenixException
    {
        // Slot 0 holds the primary key; getWbsNoteId reads the same slot, so the two indexes must
        // change together.
        setIdField(0, val);
    }
    /**
     *  Sets the raw text of the note.
     *
     * @param val the text of the note.
     */
    public void setRawTextNote(LongString val) throws PhoenixException
    {
        // The note text goes through the long string accessor rather than the plain string one,
        // and getRawTextNote must read it back the same way.
        setLongString(1, val);
    }
    /**
     *  Sets the topic of the note.
     *
     * @param val the topic.
     */
    public void setTopic(String val) throws PhoenixException
    {
        setStringField(2, val);
    }
    /**
     *  Sets the wbs name.
     *
     * @param val the wbs name.
     */
    public void setWbsName(String val) throws PhoenixException
    {
        setStringField(3, val);
    }
    /**
     *  Sets the wbs short name.
     *
     * @param val the wbs short name.
     */
    public void setWbsShortName(String val) throws PhoenixException
    {
        setStringField(4, val);
    }
    /**
     *  Sets the project short name.
     *
     * @param val the project short name.
     */
    public void setProjectShortName(String val) throws PhoenixException
    {
        setStringField(5, val);
    }

    /**
     *  Gets the primary key of the note.
     *
     * @return the primary key of the note.
     */
    public ObjectId getWbsNoteId() throws PhoenixException
    {
        return getIdField(0);
    }
    /**
     *  Gets the raw text of the note.
     *
     * @return the text of the note.
     */
    public LongString getRawTextNote() throws PhoenixException
    {
        return getLongString(1);
    }
    /**
     *  Gets the topic of the note.
     *
     * @return the topic.
     */
    public String getTopic() throws PhoenixException
    {
        return getString(2);
    }
    /**
     *  Gets the wbs name.
     *
     * @return the wbs name.
     */
    public String getWbsName() throws PhoenixException
    {
        return getString(3);
    }
    /**
     *  Gets the wbs short name.
     *
     * @return the wbs short name.
     */
    public String getWbsShortName() throws PhoenixException
    {
        return getString(4);
    }
    /**
     *  Gets the project short name.
     *
     * @return the project short name.
     */
    public String getProjectShortName() throws PhoenixException
    {
        return getString(5);
    }
    /**
     *  Gets the create date field.
     *
     * @return the create date field.
     */
    public Date getCreateDate() throws PhoenixException
    {
        // Slots 6 and 7 have getters but no setters here, so this class only reads the create and
        // last update dates.
        return getDate(6);
    }
    /**
     *  Gets the last update date field.
     *
     * @return the last update date field.
     */
    public Date getLastUpdateDate() throws PhoenixException
    {
        return getDate(7);
    }

}
