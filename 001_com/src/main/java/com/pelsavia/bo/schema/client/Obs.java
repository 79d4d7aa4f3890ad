package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side record bound to OBS_DEF. Setters use sparse indices 0, 1, 2, 3, 5, 6, 9, 10 and 18.
 * The gaps cover fields with no typed setter, including the read-only audit fields.
 */
public class Obs extends BusinessObject
        implements Serializable {
    /**
     * A null ID gives a record not tied to an existing object id.
     */
    public Obs(PSessionCommands api_commands)
            throws PhoenixException {
        super(api_commands, com.pelsavia.bo.schema.def.ObsDef.OBS_DEF, null);
    }

    /**
     * No-argument form for serialization and reflective creation.
     */
    public Obs() {
    }

    /**
     * Binds to the OBS node with the given id.
     */
    public Obs(PSessionCommands api_commands, ObjectId ID)
            throws PhoenixException {
        super(api_commands, com.pelsavia.bo.schema.def.ObsDef.OBS_DEF, ID);
    }

    /**
     * Adds OBS icon field names to the caller's field list.
     */
    public static String addIconFieldNames(String fieldNameList) throws PhoenixException {
        return BusinessObject.addIconFieldNames(
                ObsDef.OBS_DEF, fieldNameList);
    }

    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setObsId(String value)
            throws PhoenixException {
        this.setValue(0, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setParentObsId(String value)
            throws PhoenixException {
        // Parent id is stored as a plain String. This class does not check that the parent exists
        // or that no cycle is formed.
        this.setValue(1, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setSequenceNum(String value)
            throws PhoenixException {
        this.setValue(2, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setObsName(String value)
            throws PhoenixException {
        this.setValue(3, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setObsDescription(String value)
            throws PhoenixException {
        // Index 4 is skipped, so the description goes to index 5. If the index is off by one, this
        // value lands in a neighbouring field.
        this.setValue(5, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setGuid(String value)
            throws PhoenixException {
        this.setValue(6, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setProjWbsNames(String value)
            throws PhoenixException {
        this.setValue(9, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setUserNames(String value)
            throws PhoenixException {
        this.setValue(10, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setSelectColumn(String value)
            throws PhoenixException {
        // SelectColumn sits at index 18, far from the others. It must track its real position in
        // OBS_DEF.
        this.setValue(18, value);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getObsId()
            throws PhoenixException {
        return (String) this.getValue(ObsDef.FLD_ObsId);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getParentObsId()
            throws PhoenixException {
        return (String) this.getValue(ObsDef.FLD_ParentObsId);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getSequenceNum()
            throws PhoenixException {
        return (String) this.getValue(ObsDef.FLD_SequenceNum);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getObsName()
            throws PhoenixException {
        return (String) this.getValue(ObsDef.FLD_ObsName);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getObsDescription()
            throws PhoenixException {
        return (String) this.getValue(ObsDef.FLD_ObsDescription);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getGuid()
            throws PhoenixException {
        return (String) this.getValue(ObsDef.FLD_Guid);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getCreateDate()
            throws PhoenixException {
        // Audit fields (create and last-update date and user) have getters only.
        return (String) this.getValue(ObsDef.FLD_CreateDate);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getLastUpdateDate()
            throws PhoenixException {
        return (String) this.getValue(ObsDef.FLD_LastUpdateDate);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getProjWbsNames()
            throws PhoenixException {
        return (String) this.getValue(ObsDef.FLD_ProjWbsNames);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getUserNames()
            throws PhoenixException {
        return (String) this.getValue(ObsDef.FLD_UserNames);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getCreateUser()
            throws PhoenixException {
        return (String) this.getValue(ObsDef.FLD_CreateUser);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getLastUpdateUser()
            throws PhoenixException {
        return (String) this.getValue(ObsDef.FLD_LastUpdateUser);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getSelectColumn()
            throws PhoenixException {
        return (String) this.getValue(ObsDef.FLD_SelectColumn);
    }

    /**
     * Serialized OBS instances depend on this exact value.
     */
    private static final long serialVersionUID = -262387275084396l; 
}
