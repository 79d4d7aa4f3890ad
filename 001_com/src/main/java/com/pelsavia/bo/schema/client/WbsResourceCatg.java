package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.WbsResourceCatgDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *<p>This class extends BusinessObject and represents a WbsResourceCatg.</p>
 */
public class WbsResourceCatg extends BusinessObject implements Serializable {
    //Serialization.
    private static final long serialVersionUID = 360859333L;


    /**
     * Constructor. Sets up the WbsResourceCatg def.
     *
     * @param session the client session.
     * @throws PhoenixException if a raw error occurs.
     */
    public WbsResourceCatg(PSessionCommands session)
            throws PhoenixException {
        // Passes null where the two-argument constructor passes an ObjectId, always with the
        // static WBSRESOURCECATG_DEF.
        super(session, WbsResourceCatgDef.WBSRESOURCECATG_DEF, null);
    }

    /**
     * Creates an uninitialized instance.
     */
    public WbsResourceCatg() {
    }

    /**
     * Constructor. Sets up the WbsResourceCatg def and sets the ObjectID to the
     * given input.
     *
     * @param session the client session.
     * @param objID   the Object ID.
     * @throws PhoenixException if a raw error occurs.
     */
    public WbsResourceCatg(PSessionCommands session, ObjectId objID)
            throws PhoenixException {
        // objID is passed on as given, with no null check here.
        super(session, WbsResourceCatgDef.WBSRESOURCECATG_DEF, objID);
    }

    /**
     * @param fieldNames the field names.
     * @return the field names with the icon field names of the WbsResourceCatg def added.
     * @throws PhoenixException if there is a raw error
     */
    public static String addIconFieldNames(String fieldNames) throws PhoenixException {
        // Calls the superclass helper fixed to WBSRESOURCECATG_DEF.
        return addIconFieldNames(WbsResourceCatgDef.WBSRESOURCECATG_DEF, fieldNames);
    }

    /**
     * @param wbsResourceCatgId the new WbsResourceCatgId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setWbsResourceCatgId(String wbsResourceCatgId)
            throws PhoenixException {
        // Only positions 0 and 1 have setters. The literal index does not follow
        // WbsResourceCatgDef, so it must be kept in step with the FLD_ constants the getters use.
        setValue(0, wbsResourceCatgId);
    }

    /**
     * @param wbsResourceCatgName the new WbsResourceCatgName value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setWbsResourceCatgName(String wbsResourceCatgName)
            throws PhoenixException {
        setValue(1, wbsResourceCatgName);
    }

    /**
     * @return WbsResourceCatgId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getWbsResourceCatgId()
            throws PhoenixException {
        return getValue(WbsResourceCatgDef.FLD_WbsResourceCatgId);
    }


    /**
     * @return WbsResourceCatgName value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getWbsResourceCatgName()
            throws PhoenixException {
        return getValue(WbsResourceCatgDef.FLD_WbsResourceCatgName);
    }


    /**
     * @return CreateDate value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getCreateDate()
            throws PhoenixException {
        // The create and update fields have getters only in this class.
        return getValue(WbsResourceCatgDef.FLD_CreateDate);
    }


    /**
     * @return LastUpdateDate value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getLastUpdateDate()
            throws PhoenixException {
        return getValue(WbsResourceCatgDef.FLD_LastUpdateDate);
    }


    /**
     * @return CreateUser value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getCreateUser()
            throws PhoenixException {
        return getValue(WbsResourceCatgDef.FLD_CreateUser);
    }


    /**
     * @return LastUpdateUser value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getLastUpdateUser()
            throws PhoenixException {
        return getValue(WbsResourceCatgDef.FLD_LastUpdateUser);
    }

}
