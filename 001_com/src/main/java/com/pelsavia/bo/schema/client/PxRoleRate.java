package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxRoleRateDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Mapping class for mapping to PxRoleRate Business Object
 */
public class PxRoleRate extends BusinessObject implements Serializable {
    /**
     * Changing this value makes previously serialized PxRoleRate instances fail to deserialize.
     */
    private static final long serialVersionUID = 6779863097L;

    /**
     * Constructor.
     * Attach this instance to the database
     * @param psess
     *  session with which to attach to the database
     */
    public PxRoleRate(PSessionCommands psess) throws PhoenixException {
        // Passing null as the ObjectId attaches the object without an external identifier.
        super(psess, PxRoleRateDef.PXROLERATE_DEF, null);
    }

    /**
     * empty constructor
     */
    public PxRoleRate() {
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
    public PxRoleRate(PSessionCommands psess, ObjectId oid)
        throws PhoenixException
    {
        // The given oid is handed to the superclass as the external identifier of this instance.
        super(psess, PxRoleRateDef.PXROLERATE_DEF, oid);
    }

    /**
     * Add icon field names of this Business Object to a field list.
     * @param fieldlist - the original field list to use as a base
     * @return field list with icon fields inserted as needed.
     */
    public static String addIconFieldNames(String fieldlist)
        throws PhoenixException
    {
        // Delegates to the shared helper, passing this class's definition so the right icon fields
        // are added.
        return BusinessObject.addIconFieldNames(PxRoleRateDef.PXROLERATE_DEF,
                                                fieldlist);
    }

    /**
     * Set RoleRateId
     * @param value  to supply to RoleRateId
     */
    @Deprecated
    public void setRoleRateId(String value)
        throws PhoenixException
    {
        // Positional write: index 0 must match RoleRateId's place in the definition's field order.
        this.setValue(0, value);
    }

    /**
     * Set RoleName
     * @param value  to supply to RoleName
     */
    @Deprecated
    public void setRoleName(String value)
        throws PhoenixException
    {
        // Index 1 corresponds to RoleName; the setter indices run 0, 1, 2 in declaration order.
        this.setValue(1, value);
    }

    /**
     * Set RoleShortName
     * @param value  to supply to RoleShortName
     */
    @Deprecated
    public void setRoleShortName(String value)
        throws PhoenixException
    {
        // Index 2 is RoleShortName, the last settable field; the date fields that follow are
        // read-only here.
        this.setValue(2, value);
    }

    /**
     * Retrieve RoleRateId.
     * @return value of  RoleRateId field
     */
    @Deprecated
    public String getRoleRateId()
        throws PhoenixException
    {
        // Reads use named field constants, so they keep working if indices shift, while setters
        // would not.
        return this.getValue(PxRoleRateDef.FLD_RoleRateId);
    }

    /**
     * Retrieve RoleName.
     * @return value of  RoleName field
     */
    @Deprecated
    public String getRoleName()
        throws PhoenixException
    {
        return this.getValue(PxRoleRateDef.FLD_RoleName);
    }

    /**
     * Retrieve RoleShortName.
     * @return value of  RoleShortName field
     */
    @Deprecated
    public String getRoleShortName()
        throws PhoenixException
    {
        return this.getValue(PxRoleRateDef.FLD_RoleShortName);
    }

    /**
     * Retrieve CreateDate.
     * @return value of  CreateDate field
     */
    @Deprecated
    public String getCreateDate()
        throws PhoenixException
    {
        // No setter exists for CreateDate or LastUpdateDate in this class; they are exposed for
        // reading only.
        return this.getValue(PxRoleRateDef.FLD_CreateDate);
    }

    /**
     * Retrieve LastUpdateDate.
     * @return value of  LastUpdateDate field
     */
    @Deprecated
    public String getLastUpdateDate()
        throws PhoenixException
    {
        return this.getValue(PxRoleRateDef.FLD_LastUpdateDate);
    }

}
