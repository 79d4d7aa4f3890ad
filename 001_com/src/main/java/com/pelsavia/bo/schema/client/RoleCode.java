/*
 * Typed client wrapper for a role code record described by RoleCodeDef, where each code carries
 * its own id, a code type id and a parent code id. Constructors forward the session, definition
 * and optional id to BusinessObject. Setters write by literal position (0 to 7, then 11), while
 * getters read through FLD_ constants and cast to String. Several getters cover fields, such as
 * the upper-level type and names, the secure flag and the audit data, that have no setter in this
 * class.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RoleCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Role code details.
 */
public class RoleCode extends BusinessObject implements Serializable
{
    /**
     * Fixed serialization identifier, so Java serialization keeps accepting saved instances across
     * compatible recompiles.
     */
    private static final long serialVersionUID = 262089115152597L;

    /**
     * Passes null as the object id, whereas the next constructor binds to the caller's id.
     */
    public RoleCode(PSessionCommands session) throws PhoenixException 
    {
        super(session, RoleCodeDef.ROLECODE_DEF, null);
    }

    public RoleCode(PSessionCommands session, ObjectId objID) throws PhoenixException 
    {
        super(session, RoleCodeDef.ROLECODE_DEF, objID);
    }

    /**
     * No session or definition is supplied; the superclass default constructor decides the initial
     * state.
     */
    public RoleCode() {
         super();
     }

    /**
     * Static, so an icon-field list can be built without an instance; it supplies the role code
     * definition to the shared helper.
     */
    public static String addIconFieldNames(String fieldNames) throws PhoenixException 
    {
        return BusinessObject.addIconFieldNames(RoleCodeDef.ROLECODE_DEF,
                                                fieldNames);
    }

    /**
     * Field 'roleCodeTypeId'.
     */
    @Deprecated
    public void setRoleCodeTypeId(String roleCodeTypeId) throws PhoenixException 
    {
        // Literal positions mean any reordering of the definition's fields must be mirrored in
        // every setter below.
        setValue(0, roleCodeTypeId);
    }


    /**
     * Field 'parentRoleCodeId'.
     */
    @Deprecated
    public void setParentRoleCodeId(String parentRoleCodeId) throws PhoenixException 
    {
        // Stores the parent's id text only; no check here confirms that the parent exists or
        // shares the same code type.
        setValue(1, parentRoleCodeId);
    }


    /**
     * Field 'roleCodeId'.
     */
    @Deprecated
    public void setRoleCodeId(String roleCodeId) throws PhoenixException 
    {
        setValue(2, roleCodeId);
    }


    /**
     * Field 'sequenceNum'.
     */
    @Deprecated
    public void setSequenceNum(String sequenceNum) throws PhoenixException 
    {
        setValue(3, sequenceNum);
    }


    /**
     * Field 'roleCodeShortName'.
     */
    @Deprecated
    public void setRoleCodeShortName(String roleCodeShortName) throws PhoenixException 
    {
        setValue(4, roleCodeShortName);
    }


    /**
     * Field 'upperRoleCodeShortName'.
     */
    @Deprecated
    public void setUpperRoleCodeShortName(String upperRoleCodeShortName) throws PhoenixException 
    {
        // The value is stored exactly as passed; this setter does not derive it from
        // roleCodeShortName.
        setValue(5, upperRoleCodeShortName);
    }


    /**
     * Field 'roleCodeName'.
     */
    @Deprecated
    public void setRoleCodeName(String roleCodeName) throws PhoenixException 
    {
        setValue(6, roleCodeName);
    }


    /**
     * Field 'maxCodeLength'.
     */
    @Deprecated
    public void setMaxCodeLength(String maxCodeLength) throws PhoenixException 
    {
        // Even this length limit is passed as a String, so numeric limits must be converted by the
        // caller.
        setValue(7, maxCodeLength);
    }


    /**
     * Field 'roleCodeConcatName'.
     */
    @Deprecated
    public void setRoleCodeConcatName(String roleCodeConcatName) throws PhoenixException 
    {
        // Positions jump from 7 to 11, so no named setter writes positions 8 to 10.
        setValue(11, roleCodeConcatName);
    }


    /**
     * Field 'roleCodeTypeId'.
     */
    @Deprecated
    public String getRoleCodeTypeId() throws PhoenixException 
    {
        return (String) getValue(RoleCodeDef.FLD_RoleCodeTypeId);
    }


    /**
     * Field 'parentRoleCodeId'.
     */
    @Deprecated
    public String getParentRoleCodeId() throws PhoenixException 
    {
        return (String) getValue(RoleCodeDef.FLD_ParentRoleCodeId);
    }


    /**
     * Field 'roleCodeId'.
     */
    @Deprecated
    public String getRoleCodeId() throws PhoenixException 
    {
        return (String) getValue(RoleCodeDef.FLD_RoleCodeId);
    }


    /**
     * Field 'sequenceNum'.
     */
    @Deprecated
    public String getSequenceNum() throws PhoenixException 
    {
        return (String) getValue(RoleCodeDef.FLD_SequenceNum);
    }


    /**
     * Field 'roleCodeShortName'.
     */
    @Deprecated
    public String getRoleCodeShortName() throws PhoenixException 
    {
        return (String) getValue(RoleCodeDef.FLD_RoleCodeShortName);
    }


    /**
     * Field 'upperRoleCodeShortName'.
     */
    @Deprecated
    public String getUpperRoleCodeShortName() throws PhoenixException 
    {
        return (String) getValue(RoleCodeDef.FLD_UpperRoleCodeShortName);
    }


    /**
     * Field 'roleCodeName'.
     */
    @Deprecated
    public String getRoleCodeName() throws PhoenixException 
    {
        return (String) getValue(RoleCodeDef.FLD_RoleCodeName);
    }


    /**
     * Field 'maxCodeLength'.
     */
    @Deprecated
    public String getMaxCodeLength() throws PhoenixException 
    {
        return (String) getValue(RoleCodeDef.FLD_MaxCodeLength);
    }


    /**
     * Field 'roleCodeType'.
     */
    @Deprecated
    public String getRoleCodeType() throws PhoenixException 
    {
        // roleCodeType, upperRoleCodeType, upperShortName, upperRoleCodeName and secureCodeFlag
        // are getter-only through this wrapper.
        return (String) getValue(RoleCodeDef.FLD_RoleCodeType);
    }


    /**
     * Field 'upperRoleCodeType'.
     */
    @Deprecated
    public String getUpperRoleCodeType() throws PhoenixException 
    {
        return (String) getValue(RoleCodeDef.FLD_UpperRoleCodeType);
    }


    /**
     * Field 'roleCodeConcatName'.
     */
    @Deprecated
    public String getRoleCodeConcatName() throws PhoenixException 
    {
        return (String) getValue(RoleCodeDef.FLD_RoleCodeConcatName);
    }


    /**
     * Field 'upperShortName'.
     */
    @Deprecated
    public String getUpperShortName() throws PhoenixException 
    {
        return (String) getValue(RoleCodeDef.FLD_UpperShortName);
    }


    /**
     * Field 'upperRoleCodeName'.
     */
    @Deprecated
    public String getUpperRoleCodeName() throws PhoenixException 
    {
        return (String) getValue(RoleCodeDef.FLD_UpperRoleCodeName);
    }


    /**
     * Field 'secureCodeFlag'.
     */
    @Deprecated
    public String getSecureCodeFlag() throws PhoenixException 
    {
        // The flag is returned as text rather than a boolean, so callers must test the returned
        // String.
        return (String) getValue(RoleCodeDef.FLD_SecureCodeFlag);
    }


    /**
     * Field 'createDate'.
     */
    @Deprecated
    public String getCreateDate() throws PhoenixException 
    {
        // The audit fields from here to the end have getters but no setters in this class.
        return (String) getValue(RoleCodeDef.FLD_CreateDate);
    }


    /**
     * Field 'lastUpdateDate'.
     */
    @Deprecated
    public String getLastUpdateDate() throws PhoenixException 
    {
        return (String) getValue(RoleCodeDef.FLD_LastUpdateDate);
    }


    /**
     * Field 'createUser'.
     */
    @Deprecated
    public String getCreateUser() throws PhoenixException 
    {
        return (String) getValue(RoleCodeDef.FLD_CreateUser);
    }


    /**
     * Field 'lastUpdateUser'.
     */
    @Deprecated
    public String getLastUpdateUser() throws PhoenixException 
    {
        return (String) getValue(RoleCodeDef.FLD_LastUpdateUser);
    }

}
