package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *<p>This class extends BusinessObject and represents a WbsNote.</p>
 */
public class WbsNote extends BusinessObject implements Serializable {
    //Serialization.
    private static final long serialVersionUID = 6507956023411858L;


    /**
     * Constructor. Sets up the WbsNote def.
     *
     * @param session the client session.
     * @throws PhoenixException if a raw error occurs.
     */
    public WbsNote(PSessionCommands session)
            throws PhoenixException {
        // Passes null where the two-argument constructor passes an ObjectId. Every WbsNote built
        // this way refers to the one static WBSNOTE_DEF.
        super(session, WbsNoteDef.WBSNOTE_DEF, null);
    }

    /**
     * Creates an uninitialized instance.
     */
    public WbsNote() {
    }

    /**
     * Constructor. Sets up the WbsNote def and sets the ObjectID to the
     * given input.
     *
     * @param session the client session.
     * @param objID   the Object ID.
     * @throws PhoenixException if a raw error occurs.
     */
    public WbsNote(PSessionCommands session, ObjectId objID)
            throws PhoenixException {
        // Uses the same def as the session-only constructor. objID is handed to the superclass as
        // given; this class makes no null check.
        super(session, WbsNoteDef.WBSNOTE_DEF, objID);
    }

    /**
     * @param fieldNames the field names.
     * @return the field names with the icon field names of the WbsNote def added.
     * @throws PhoenixException if there is a raw error
     */
    public static String addIconFieldNames(String fieldNames) throws PhoenixException {
        // Calls the superclass helper that takes a def, fixed to WBSNOTE_DEF, so callers pass only
        // the field names.
        return addIconFieldNames(WbsNoteDef.WBSNOTE_DEF, fieldNames);
    }

    /**
     * @param wbsNoteId the new WbsNoteId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setWbsNoteId(String wbsNoteId)
            throws PhoenixException {
        // Setters write by a literal position, while getters read by a WbsNoteDef constant. The
        // literal does not follow any change to that def's field order, so the two must be kept in
        // step by hand.
        setValue(0, wbsNoteId);
    }

    /**
     * @param projectId the new ProjectId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setProjectId(String projectId)
            throws PhoenixException {
        setValue(1, projectId);
    }

    /**
     * @param projectShortName the new ProjectShortName value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setProjectShortName(String projectShortName)
            throws PhoenixException {
        setValue(2, projectShortName);
    }

    /**
     * @param wbsId the new WbsId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setWbsId(String wbsId)
            throws PhoenixException {
        setValue(3, wbsId);
    }

    /**
     * @param wbsShortName the new WbsShortName value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setWbsShortName(String wbsShortName)
            throws PhoenixException {
        setValue(4, wbsShortName);
    }

    /**
     * @param wbsName the new WbsName value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setWbsName(String wbsName)
            throws PhoenixException {
        setValue(5, wbsName);
    }

    /**
     * @param topicId the new TopicId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setTopicId(String topicId)
            throws PhoenixException {
        setValue(6, topicId);
    }

    /**
     * @param note the new Note value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setNote(String note)
            throws PhoenixException {
        setValue(7, note);
    }

    /**
     * @param rawTextNote the new RawTextNote value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setRawTextNote(String rawTextNote)
            throws PhoenixException {
        setValue(8, rawTextNote);
    }

    /**
     * @param notebookTopic the new NotebookTopic value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setNotebookTopic(String notebookTopic)
            throws PhoenixException {
        setValue(9, notebookTopic);
    }

    /**
     * @param projectFlag the new ProjectFlag value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setProjectFlag(String projectFlag)
            throws PhoenixException {
        // Position 10 is skipped. Topic has a getter below but no setter, so it cannot be written
        // through this class.
        setValue(11, projectFlag);
    }

    /**
     * @param projectProjectFlag the new ProjectProjectFlag value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setProjectProjectFlag(String projectProjectFlag)
            throws PhoenixException {
        setValue(12, projectProjectFlag);
    }

    /**
     * @param isBaseline the new IsBaseline value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setIsBaseline(String isBaseline)
            throws PhoenixException {
        // Positions 13 to 20 are skipped. AvailableForEps, CreateDate, CreateUser and the other
        // getters without a matching setter are read-only through this class.
        setValue(21, isBaseline);
    }

    /**
     * @return WbsNoteId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getWbsNoteId()
            throws PhoenixException {
        // Every getter returns a String, so IDs, flags and dates all come back as text. Any
        // parsing is left to the caller.
        return getValue(WbsNoteDef.FLD_WbsNoteId);
    }


    /**
     * @return ProjectId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getProjectId()
            throws PhoenixException {
        return getValue(WbsNoteDef.FLD_ProjectId);
    }


    /**
     * @return ProjectShortName value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getProjectShortName()
            throws PhoenixException {
        return getValue(WbsNoteDef.FLD_ProjectShortName);
    }


    /**
     * @return WbsId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getWbsId()
            throws PhoenixException {
        return getValue(WbsNoteDef.FLD_WbsId);
    }


    /**
     * @return WbsShortName value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getWbsShortName()
            throws PhoenixException {
        return getValue(WbsNoteDef.FLD_WbsShortName);
    }


    /**
     * @return WbsName value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getWbsName()
            throws PhoenixException {
        return getValue(WbsNoteDef.FLD_WbsName);
    }


    /**
     * @return TopicId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getTopicId()
            throws PhoenixException {
        return getValue(WbsNoteDef.FLD_TopicId);
    }


    /**
     * @return Note value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getNote()
            throws PhoenixException {
        return getValue(WbsNoteDef.FLD_Note);
    }


    /**
     * @return RawTextNote value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getRawTextNote()
            throws PhoenixException {
        return getValue(WbsNoteDef.FLD_RawTextNote);
    }


    /**
     * @return NotebookTopic value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getNotebookTopic()
            throws PhoenixException {
        return getValue(WbsNoteDef.FLD_NotebookTopic);
    }


    /**
     * @return Topic value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getTopic()
            throws PhoenixException {
        // There is no setTopic here, so this value can only be read through WbsNote.
        return getValue(WbsNoteDef.FLD_Topic);
    }


    /**
     * @return ProjectFlag value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getProjectFlag()
            throws PhoenixException {
        return getValue(WbsNoteDef.FLD_ProjectFlag);
    }


    /**
     * @return ProjectProjectFlag value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getProjectProjectFlag()
            throws PhoenixException {
        return getValue(WbsNoteDef.FLD_ProjectProjectFlag);
    }


    /**
     * @return AvailableForEps value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getAvailableForEps()
            throws PhoenixException {
        // The four AvailableFor values have getters only in this class.
        return getValue(WbsNoteDef.FLD_AvailableForEps);
    }


    /**
     * @return AvailableForProject value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getAvailableForProject()
            throws PhoenixException {
        return getValue(WbsNoteDef.FLD_AvailableForProject);
    }


    /**
     * @return AvailableForWbs value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getAvailableForWbs()
            throws PhoenixException {
        return getValue(WbsNoteDef.FLD_AvailableForWbs);
    }


    /**
     * @return AvailableForActivity value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getAvailableForActivity()
            throws PhoenixException {
        return getValue(WbsNoteDef.FLD_AvailableForActivity);
    }

    /**
     * @return CreateDate value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getCreateDate()
            throws PhoenixException {
        // CreateDate, LastUpdateDate, CreateUser and LastUpdateUser have no setters here.
        return getValue(WbsNoteDef.FLD_CreateDate);
    }

    /**
     * @return LastUpdateDate value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getLastUpdateDate()
            throws PhoenixException {
        return getValue(WbsNoteDef.FLD_LastUpdateDate);
    }

    /**
     * @return CreateUser value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getCreateUser()
            throws PhoenixException {
        return getValue(WbsNoteDef.FLD_CreateUser);
    }

    /**
     * @return LastUpdateUser value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getLastUpdateUser()
            throws PhoenixException {
        return getValue(WbsNoteDef.FLD_LastUpdateUser);
    }

    /**
     * @return IsBaseline value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getIsBaseline()
            throws PhoenixException {
        return getValue(WbsNoteDef.FLD_IsBaseline);
    }

}
