/*
 * Wraps an OBS dictionary view record as a BusinessObject bound to
 * OBSDictionaryViewDef.OBSDICTIONARYVIEW_DEF, with storage left to the base class. Deprecated
 * setters write four fields by literal position, and deprecated getters read the same four by
 * definition constant, casting the result to String.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.OBSDictionaryViewDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class OBSDictionaryView extends BusinessObject
        implements Serializable {
    /**
     * Builds the object with a null ObjectId; the constructor taking an ID is the one that
     * supplies an identifier.
     */
    public OBSDictionaryView(PSessionCommands api_commands)
            throws PhoenixException {
        super(api_commands, com.pelsavia.bo.schema.def.OBSDictionaryViewDef.OBSDICTIONARYVIEW_DEF, null);
    }

    public OBSDictionaryView() {
    }

    public OBSDictionaryView(PSessionCommands api_commands, ObjectId ID)
            throws PhoenixException {
        super(api_commands, com.pelsavia.bo.schema.def.OBSDictionaryViewDef.OBSDICTIONARYVIEW_DEF, ID);
    }

    /**
     * Forwards the caller's field list with this view's definition to BusinessObject's static
     * version and returns its result as is.
     */
    public static String addIconFieldNames(String fieldNameList) throws PhoenixException {
        return BusinessObject.addIconFieldNames(
                OBSDictionaryViewDef.OBSDICTIONARYVIEW_DEF, fieldNameList);
    }

    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setViewPrefId(String value)
            throws PhoenixException {
        this.setValue(0, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setOBSDictionaryViewName(String value)
            throws PhoenixException {
        this.setValue(1, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setOBSDictionaryColumns(String value)
            throws PhoenixException {
        this.setValue(2, value);
    }
    /**
     * @Deprecated you can use setValue()
     */
    @Deprecated
    public void setUserId(String value)
            throws PhoenixException {
        // Skips position 3, which no setter here writes; getUserId reads this field through the
        // FLD_UserId constant rather than a number.
        this.setValue(4, value);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getViewPrefId()
            throws PhoenixException {
        // A stored value that is not a String makes the cast throw ClassCastException; null is
        // returned as is.
        return (String) this.getValue(OBSDictionaryViewDef.FLD_ViewPrefId);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getOBSDictionaryViewName()
            throws PhoenixException {
        return (String) this.getValue(OBSDictionaryViewDef.FLD_OBSDictionaryViewName);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getOBSDictionaryColumns()
            throws PhoenixException {
        return (String) this.getValue(OBSDictionaryViewDef.FLD_OBSDictionaryColumns);
    }
    /**
     * @Deprecated you can use getValue()
     */
    @Deprecated
    public String getUserId()
            throws PhoenixException {
        return (String) this.getValue(OBSDictionaryViewDef.FLD_UserId);
    }

    /**
     * Keep this constant fixed, since streams written under another value are rejected on
     * deserialization.
     */
    private static final long serialVersionUID = -2974370922l; 
}
