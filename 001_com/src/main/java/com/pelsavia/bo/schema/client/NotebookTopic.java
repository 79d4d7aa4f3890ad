/*
 * Wraps a notebook topic record as a BusinessObject bound to NotebookTopicDef.NOTEBOOKTOPIC_DEF,
 * leaving storage and lookup to the base class. Constructors attach a session and an optional
 * ObjectId. Deprecated setters write a field through setValue by a literal position. Deprecated
 * getters read through getValue with a NotebookTopicDef field constant and cast the result to
 * String. Create and update date and user fields can be read here but have no setter.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.NotebookTopicDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class NotebookTopic extends BusinessObject
        implements Serializable {
    /**
     * Passes null as the ObjectId, so the object is built against the definition with no
     * identifier; the two-argument constructor is the one that supplies one.
     */
    public NotebookTopic(PSessionCommands api_commands)
            throws PhoenixException {
        super(api_commands, com.pelsavia.bo.schema.def.NotebookTopicDef.NOTEBOOKTOPIC_DEF, null);
    }

    /**
     * Attaches no session, definition or identifier, unlike the other two constructors; only
     * BusinessObject's no-argument constructor runs.
     */
    public NotebookTopic() {
    }

    /**
     * Same as the session-only constructor, but hands the given ID to the base class instead of
     * null.
     */
    public NotebookTopic(PSessionCommands api_commands, ObjectId ID)
            throws PhoenixException {
        super(api_commands, com.pelsavia.bo.schema.def.NotebookTopicDef.NOTEBOOKTOPIC_DEF, ID);
    }

    /**
     * Static, so it needs no instance: it forwards the caller's list together with this class's
     * definition to BusinessObject's two-argument version and returns that result unchanged.
     */
    public static String addIconFieldNames(String fieldNameList) throws PhoenixException {
        return BusinessObject.addIconFieldNames(
                NotebookTopicDef.NOTEBOOKTOPIC_DEF, fieldNameList);
    }

    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setTopicId(String value)
            throws PhoenixException {
        // Setters name their field by a literal position, while getters use NotebookTopicDef
        // constants, so nothing in this class ties the two together.
        this.setValue(0, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setNotebookTopic(String value)
            throws PhoenixException {
        this.setValue(1, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setSequenceNum(String value)
            throws PhoenixException {
        // Jumps from position 1 to 3: no setter in this class writes position 2, and
        // getUpperNotebookTopic is the one getter without a matching setter.
        this.setValue(3, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setAvailableForEps(String value)
            throws PhoenixException {
        this.setValue(4, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setAvailableForProject(String value)
            throws PhoenixException {
        this.setValue(5, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setAvailableForWbs(String value)
            throws PhoenixException {
        this.setValue(6, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setAvailableForActivity(String value)
            throws PhoenixException {
        this.setValue(7, value);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getTopicId()
            throws PhoenixException {
        // The cast returns null unchanged but throws ClassCastException if the stored value is not
        // a String; every getter below behaves the same way.
        return (String) this.getValue(NotebookTopicDef.FLD_TopicId);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getNotebookTopic()
            throws PhoenixException {
        return (String) this.getValue(NotebookTopicDef.FLD_NotebookTopic);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getUpperNotebookTopic()
            throws PhoenixException {
        return (String) this.getValue(NotebookTopicDef.FLD_UpperNotebookTopic);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getSequenceNum()
            throws PhoenixException {
        return (String) this.getValue(NotebookTopicDef.FLD_SequenceNum);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getAvailableForEps()
            throws PhoenixException {
        return (String) this.getValue(NotebookTopicDef.FLD_AvailableForEps);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getAvailableForProject()
            throws PhoenixException {
        return (String) this.getValue(NotebookTopicDef.FLD_AvailableForProject);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getAvailableForWbs()
            throws PhoenixException {
        return (String) this.getValue(NotebookTopicDef.FLD_AvailableForWbs);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getAvailableForActivity()
            throws PhoenixException {
        return (String) this.getValue(NotebookTopicDef.FLD_AvailableForActivity);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getCreateDate()
            throws PhoenixException {
        return (String) this.getValue(NotebookTopicDef.FLD_CreateDate);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getLastUpdateDate()
            throws PhoenixException {
        return (String) this.getValue(NotebookTopicDef.FLD_LastUpdateDate);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getCreateUser()
            throws PhoenixException {
        return (String) this.getValue(NotebookTopicDef.FLD_CreateUser);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getLastUpdateUser()
            throws PhoenixException {
        return (String) this.getValue(NotebookTopicDef.FLD_LastUpdateUser);
    }

    /**
     * Fixed stream identifier; changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -492606136379l; 
}
