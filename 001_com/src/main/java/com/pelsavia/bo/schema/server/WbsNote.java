/*
 * Typed accessors over a note record whose layout is WbsNoteDef.WBSNOTE_DEF. Each accessor passes
 * a fixed slot number, from 0 to 22, to the BusinessObject method for its type. The note is held
 * in two LongString slots, 7 and 8, each written by its own setter. Slot 10, the four boolean
 * availability slots 13 to 16 and the create and update slots 17 to 20 are only read in this
 * class, so the setters jump from 9 to 11 and from 12 to 21.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;

import java.sql.Date;

public class WbsNote extends BusinessObject
{
    public WbsNote()
        throws PhoenixException
    {
        // Passes null as the id, where the other constructor passes the caller's ObjectId.
        super(WbsNoteDef.WBSNOTE_DEF, null);

    }

    public WbsNote(ObjectId objID)
        throws PhoenixException
    {
        // Same definition as the no-argument constructor, with the given id.
        super(WbsNoteDef.WBSNOTE_DEF, objID);
    }

    // --------------- Setters -----------------------//

    public void setWbsNoteId(ObjectId wbsNoteId)
        throws PhoenixException
    {
        // Slot 0 is read back by getWbsNoteId. Each setter and its getter share a slot number.
        setIdField(0, wbsNoteId);
    }

    public void setProjectId(ObjectId projectId)
        throws PhoenixException
    {
        setIdField(1, projectId);
    }

    public void setProjectShortName(String projectShortName)
        throws PhoenixException
    {
        setStringField(2, projectShortName);
    }

    public void setWbsId(ObjectId wbsId)
        throws PhoenixException
    {
        // Slot 3 holds the id, and slots 4 and 5 hold the short name and name. This class writes
        // each one separately.
        setIdField(3, wbsId);
    }

    public void setWbsShortName(String wbsShortName)
        throws PhoenixException
    {
        setStringField(4, wbsShortName);
    }

    public void setWbsName(String wbsName)
        throws PhoenixException
    {
        setStringField(5, wbsName);
    }

    public void setTopicId(ObjectId topicId)
        throws PhoenixException
    {
        setIdField(6, topicId);
    }

    public void setNote(LongString note)
        throws PhoenixException
    {
        // Nothing in this class copies slot 7 into slot 8. A caller that needs both the note and
        // the raw text note must call both setters.
        setLongString(7, note);
    }

    public void setRawTextNote(LongString rawTextNote)
        throws PhoenixException
    {
        // LongString slot 8, read by getRawTextNote.
        setLongString(8,rawTextNote);
    }

    public void setNotebookTopic(String notebookTopic)
        throws PhoenixException
    {
        // Slot 9 is the notebook topic. Slot 10, read by getTopic, has no setter here, so the next
        // setter writes slot 11.
        setStringField(9, notebookTopic);
    }

    public void setProjectFlag(String projectFlag)
        throws PhoenixException
    {
        // Both project flags are Strings in this class, whereas WbsBudget stores its project flag
        // as a boolean.
        setStringField(11, projectFlag);
    }

    public void setProjectProjectFlag(String projectProjectFlag)
        throws PhoenixException
    {
        // Slot 12 is separate from the project flag in slot 11.
        setStringField(12, projectProjectFlag);
    }

    public void setIsBaseline(YesNo isBaseline)
        throws PhoenixException
    {
        // Jumps to 21 because slots 13 to 20 are read-only here.
        setYesNo(21, isBaseline);
    }

    public void setIsTemplate(YesNo isTemplate)
        throws PhoenixException
    {
        setYesNo(22, isTemplate);
    }

    // ---------------- Getters --------------------------//

    /**
     * @return the wbsNoteId
     */
    public ObjectId getWbsNoteId()
        throws PhoenixException
    {
        return getIdField(0);
    }

    /**
     * @return the projectId
     */
    public ObjectId getProjectId()
        throws PhoenixException
    {
        return getIdField(1);
    }

    /**
     * @return the projectShortName
     */
    public String getProjectShortName()
        throws PhoenixException
    {
        return (getString(2));
    }

    /**
     * @return the wbsId
     */
    public ObjectId getWbsId()
        throws PhoenixException
    {
        return getIdField(3);
    }

    /**
     * @return the wbsShortName
     */
    public String getWbsShortName()
        throws PhoenixException
    {
        return (getString(4));
    }

    /**
     * @return the wbsName
     */
    public String getWbsName()
        throws PhoenixException
    {
        return (getString(5));
    }

    /**
     * @return the topicId
     */
    public ObjectId getTopicId()
        throws PhoenixException
    {
        return getIdField(6);
    }

    /**
     * @return the note
     */
    public LongString getNote()
        throws PhoenixException
    {
        // Returns the LongString from slot 7, the slot setNote writes.
        return (getLongString(7));
    }

    /**
     * @return the rawTextNote
     */
    public LongString getRawTextNote()
        throws PhoenixException
    {
        return (getLongString(8));
    }

     /**
     * @return the notebook topic
     */
    public String getNotebookTopic()
        throws PhoenixException
    {
        // Slot 9, the only topic slot with a setter.
        return (getString(9));
    }

    /**
     * @return the topic
     */
    public String getTopic()
        throws PhoenixException
    {
        // Reads slot 10, which differs from the notebook topic in slot 9 and has no setter in this
        // class.
        return (getString(10));
    }

    /**
     * @return the projectFlag
     */
    public String getProjectFlag()
        throws PhoenixException
    {
        // Returned as a String, not a boolean, matching setProjectFlag.
        return (getString(11));
    }

    /**
     * @return the projectProjectFlag
     */
    public String getProjectProjectFlag()
        throws PhoenixException
    {
        return (getString(12));
    }

    /**
     * @return the availableForEps
     */
    public boolean getAvailableForEps()
        throws PhoenixException
    {
        // Slots 13 to 16 are read as primitive booleans, and nothing in this class writes them.
        return (getBoolean(13));
    }

    /**
     * @return the availableForProject
     */
    public boolean getAvailableForProject()
        throws PhoenixException
    {
        return (getBoolean(14));
    }

    /**
     * @return the availableForWbs
     */
    public boolean getAvailableForWbs()
        throws PhoenixException
    {
        return (getBoolean(15));
    }

    /**
     * @return the availableForActivity
     */
    public boolean getAvailableForActivity()
        throws PhoenixException
    {
        return (getBoolean(16));
    }

    /**
     * @return the createDate
     */
    public Date getCreateDate()
        throws PhoenixException
    {
        // Slots 17 to 20 are read-only in this class.
        return (getDate(17));
    }

    /**
     * @return the lastUpdateDate
     */
    public Date getLastUpdateDate()
        throws PhoenixException
    {
        return (getDate(18));
    }

    /**
     * @return the createUser
     */
    public String getCreateUser()
        throws PhoenixException
    {
        return getString(19);
    }

    /**
     * @return the lastUpdateUser
     */
    public String getLastUpdateUser()
        throws PhoenixException
    {
        return getString(20);
    }

    /**
     * @return the isBaseline
     */
    public YesNo getIsBaseline()
        throws PhoenixException
    {
        // Reads the YesNo from slot 21, the slot setIsBaseline writes.
        return getYesNo(21);
    }

    /**
     * @return the isTemplate
     */
    public YesNo getIsTemplate()
        throws PhoenixException
    {
        return getYesNo(22);
    }
}
