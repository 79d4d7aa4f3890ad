package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxRoleRoleCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Mapping class for mapping to PxRoleRoleCode Business Object
 */
public class PxRoleRoleCode extends BusinessObject implements Serializable {
    /**
     * Changing this value breaks deserialization of previously stored PxRoleRoleCode instances.
     */
    private static final long serialVersionUID = 497475546677L;

    /**
     * Constructor.
     * Attach this instance to the database
     * @param psess
     *  session with which to attach to the database
     */
    public PxRoleRoleCode(PSessionCommands psess) throws PhoenixException {
        // A null ObjectId attaches the instance without a caller-supplied external identifier.
        super(psess, PxRoleRoleCodeDef.PXROLEROLECODE_DEF, null);
    }

    /**
     * empty constructor
     */
    public PxRoleRoleCode() {
        super();
    }

    /**
     * Constructs a BO with a user-specified external ObjectId.
     * Attach this instance to the database
     * @param psess
     *  session with which to attach to the database
     * @param oid
     *  external object identifier associated with this instance
     */
    public PxRoleRoleCode(PSessionCommands psess, ObjectId oid)
        throws PhoenixException
    {
        // Same as the one-argument constructor, but binds the supplied oid as the external
        // identifier.
        super(psess, PxRoleRoleCodeDef.PXROLEROLECODE_DEF, oid);
    }

    /**
     * Add icon field names of this Business Object to a field list.
     * @param fieldlist - the original field list to use as a base
     * @return field list with icon fields inserted as needed.
     */
    public static String addIconFieldNames(String fieldlist)
        throws PhoenixException
    {
        // Forwards to the shared helper with this class's definition; the field list is augmented,
        // not replaced.
        return BusinessObject.addIconFieldNames(PxRoleRoleCodeDef.PXROLEROLECODE_DEF,
                                                fieldlist);
    }

    /**
     * Set RoleId
     * @param value  to supply to RoleId
     */
    @Deprecated
    public void setRoleId(String value)
        throws PhoenixException
    {
        // Setters write by index 0 to 6; each index must match that field's position in the
        // definition.
        this.setValue(0, value);
    }

    /**
     * Set RoleCodeTypeId
     * @param value  to supply to RoleCodeTypeId
     */
    @Deprecated
    public void setRoleCodeTypeId(String value)
        throws PhoenixException
    {
        // Index 1 is RoleCodeTypeId, placed before RoleName, so the setter order does not follow
        // name grouping.
        this.setValue(1, value);
    }

    /**
     * Set RoleName
     * @param value  to supply to RoleName
     */
    @Deprecated
    public void setRoleName(String value)
        throws PhoenixException
    {
        // RoleName sits at index 2, between the code type identifier and RoleCodeShortName.
        this.setValue(2, value);
    }

    /**
     * Set RoleCodeShortName
     * @param value  to supply to RoleCodeShortName
     */
    @Deprecated
    public void setRoleCodeShortName(String value)
        throws PhoenixException
    {
        // Index 3 is RoleCodeShortName; swapping it with index 4 would exchange the role and
        // role-code short names.
        this.setValue(3, value);
    }

    /**
     * Set RoleShortName
     * @param value  to supply to RoleShortName
     */
    @Deprecated
    public void setRoleShortName(String value)
        throws PhoenixException
    {
        // Index 4 is RoleShortName, written through the same positional scheme as the other
        // setters.
        this.setValue(4, value);
    }

    /**
     * Set RoleCodeType
     * @param value  to supply to RoleCodeType
     */
    @Deprecated
    public void setRoleCodeType(String value)
        throws PhoenixException
    {
        // Index 5 is RoleCodeType, distinct from RoleCodeTypeId at index 1.
        this.setValue(5, value);
    }

    /**
     * Set RoleCodeName
     * @param value  to supply to RoleCodeName
     */
    @Deprecated
    public void setRoleCodeName(String value)
        throws PhoenixException
    {
        // Index 6 is RoleCodeName, the last settable field in this class.
        this.setValue(6, value);
    }

    /**
     * Retrieve RoleId.
     * @return value of  RoleId field
     */
    @Deprecated
    public String getRoleId()
        throws PhoenixException
    {
        // Getters use named constants, so they are unaffected by the positional indices the
        // setters rely on.
        return this.getValue(PxRoleRoleCodeDef.FLD_RoleId);
    }

    /**
     * Retrieve RoleCodeTypeId.
     * @return value of  RoleCodeTypeId field
     */
    @Deprecated
    public String getRoleCodeTypeId()
        throws PhoenixException
    {
        return this.getValue(PxRoleRoleCodeDef.FLD_RoleCodeTypeId);
    }

    /**
     * Retrieve RoleName.
     * @return value of  RoleName field
     */
    @Deprecated
    public String getRoleName()
        throws PhoenixException
    {
        return this.getValue(PxRoleRoleCodeDef.FLD_RoleName);
    }

    /**
     * Retrieve RoleCodeShortName.
     * @return value of  RoleCodeShortName field
     */
    @Deprecated
    public String getRoleCodeShortName()
        throws PhoenixException
    {
        return this.getValue(PxRoleRoleCodeDef.FLD_RoleCodeShortName);
    }

    /**
     * Retrieve RoleShortName.
     * @return value of  RoleShortName field
     */
    @Deprecated
    public String getRoleShortName()
        throws PhoenixException
    {
        return this.getValue(PxRoleRoleCodeDef.FLD_RoleShortName);
    }

    /**
     * Retrieve RoleCodeType.
     * @return value of  RoleCodeType field
     */
    @Deprecated
    public String getRoleCodeType()
        throws PhoenixException
    {
        return this.getValue(PxRoleRoleCodeDef.FLD_RoleCodeType);
    }

    /**
     * Retrieve RoleCodeName.
     * @return value of  RoleCodeName field
     */
    @Deprecated
    public String getRoleCodeName()
        throws PhoenixException
    {
        return this.getValue(PxRoleRoleCodeDef.FLD_RoleCodeName);
    }

    /**
     * Retrieve CreateDate.
     * @return value of  CreateDate field
     */
    @Deprecated
    public String getCreateDate()
        throws PhoenixException
    {
        // CreateDate and LastUpdateDate are read-only in this class; no setter touches them.
        return this.getValue(PxRoleRoleCodeDef.FLD_CreateDate);
    }

    /**
     * Retrieve LastUpdateDate.
     * @return value of  LastUpdateDate field
     */
    @Deprecated
    public String getLastUpdateDate()
        throws PhoenixException
    {
        return this.getValue(PxRoleRoleCodeDef.FLD_LastUpdateDate);
    }

}
