package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.RateBO;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.spread.ProjectRoleSpread;
import com.pelsavia.common.value.spread.WBSRoleSpread;

import java.io.Serializable;

/**
 * A client side proxy for the business object RolesBO.
 */

public class Roles extends RateBO implements Serializable
{
    /**
     * Kept fixed so serialized instances stay readable across builds; changing it breaks older
     * serialized forms.
     */
    private static final long serialVersionUID = -6850713810165170L;
    /**
     * Creates a new empty RolesBO object, within the specified
     * PSession object. This constructor is intended for use when creating
     * new business objects to be sent to the server.
     * 
     * @param psession The PSession in which this object will be created.
     * 
     * @throws PhoenixException An exception is thrown if the RolesBO
     *                          object could not be created. The error object
     *                          contains more information on the cause of the
     *                          exception.
     */
    public Roles(PSessionCommands psession)
        throws PhoenixException
    {
        // A null id marks a new object. The definition constant must match the retrieving
        // constructor's.
        super(psession, RolesDef.ROLES_DEF, null);
    }

    /**
     * Creates a new empty RolesBO object, with no PSession.
     */
    public Roles()
    {
        super();
    }

    /**
     * Creates a new RolesBO object, within the specified PSession,
     * and initializes it by retrieving field data for the object from the
     * server.
     * 
     * @param psession The PSession in which to execute the retrieve.
     * @param objID    The ObjectId obtained off of a selected object in a
     *                 PSelectionSet.
     * 
     * @throws PhoenixException An exception is thrown if the retrieve operation
     *                          failed. The error object contains more
     *                          information on the cause of the exception.
     */
    public Roles(PSessionCommands psession,ObjectId objID)
        throws PhoenixException
    {
        super(psession, RolesDef.ROLES_DEF, objID);
    }
    
    public Roles clone()
    {
        // Narrows the return type. The cast throws ClassCastException if the inherited clone
        // returns another class.
        return (Roles)super.clone();
    }

    public static String addIconFieldNames(String names)
        throws PhoenixException
    {
        // Qualified with BusinessObject so the call names that class's static two-argument method
        // directly, past RateBO.
        return BusinessObject.addIconFieldNames(RolesDef.ROLES_DEF, names);
    }
    
    /**
     * Returns the ProjectRoleSpread for this object.
     *
     * @param index The index of the ProjectRoleSpread.
     * @return      A ProjectRoleSpread instance.
     */
    public ProjectRoleSpread getProjectRoleSpread(int index)
    {
        // Slot 20 is shared with the array getter below. The cast throws ClassCastException if
        // that slot holds another spread type.
        return (ProjectRoleSpread)getBaseSpread(20, index);
    }

    /**
     * Returns a ProjectRoleSpread array for this object.
     *
     * @return A ProjectRoleSpread array.
     */
    public ProjectRoleSpread[] getProjectRoleSpread()
    {
        // The array cast needs the returned array's runtime type to be ProjectRoleSpread[]; an
        // Object[] holding such elements still fails.
        return (ProjectRoleSpread[])getBaseSpreadArray(20);
    }
    
    /**
     * Returns the WBSRoleSpread for this object.
     *
     * @param index The index of the WBSRoleSpread.
     * @return      A WBSRoleSpread instance.
     */
    public WBSRoleSpread getWBSRoleSpread(int index)
    {
        // Slot 21 must stay paired with the WBSRoleSpread array getter below, and hold
        // WBSRoleSpread values.
        return (WBSRoleSpread)getBaseSpread(21, index);
    }

    /**
     * Returns a WBSRoleSpread array for this object.
     *
     * @return A WBSRoleSpread array.
     */
    public WBSRoleSpread[] getWBSRoleSpread()
    {
        // Same rule as the other array getter: the runtime array type must be WBSRoleSpread[] for
        // this cast to succeed.
        return (WBSRoleSpread[])getBaseSpreadArray(21);
    }
}
