/*
 * Client-side business object for a role record, bound to RolesDef.MM_ROLES. Static methods
 * forward delete, load, rollup and validate calls to the DAO from DAOFactory with MMRoles.class
 * and cast the results. Setters write fields by index, and getters read them by name. Three join
 * getters reach related roles and resources through the base class's loadJoinedObjects.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.DAOFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class MMRoles extends BusinessObject implements Serializable
{
    /**
     * Passes a null object id here; the other constructor takes an explicit id.
     */
    public MMRoles(PSessionCommands commands) throws PhoenixException
    {
        super(commands, RolesDef.MM_ROLES, null);
    }
    
    public MMRoles(PSessionCommands commands, ObjectId objectId) throws PhoenixException
    {
        super(commands, RolesDef.MM_ROLES, objectId);
    }
    
    public static int delete(PSessionCommands commands, ObjectId objectId) throws PhoenixException
    {
        return DAOFactory.getClientDAO().delete(commands, MMRoles.class, objectId);
    }
     
    public static int delete(PSessionCommands commands, ObjectId objectId, ObjectId rangeObjectId) throws PhoenixException
    {
        return DAOFactory.getClientDAO().delete(commands, MMRoles.class, objectId, rangeObjectId);
    }
     
    public static int delete(PSessionCommands commands, ObjectId[] objectIdArray) throws PhoenixException
    {
        return DAOFactory.getClientDAO().delete(commands, MMRoles.class, objectIdArray);
    }     
    
    public static MMRoles load(PSessionCommands commands, String fieldNames, ObjectId objectId) throws PhoenixException
    {
        return (MMRoles)DAOFactory.getClientDAO().load(commands, MMRoles.class, fieldNames, objectId);
    }
    
    public static MMRoles load(PSessionCommands commands, String fieldNames, ObjectId objectId,
                                            PRequestOptions options) throws PhoenixException
    {
        return (MMRoles)DAOFactory.getClientDAO().load(commands, MMRoles.class, fieldNames, objectId, options);
    }
     
    /**
     * The array cast needs the DAO to return an MMRoles[] at runtime; a wider array type throws
     * ClassCastException.
     */
    public static MMRoles[] load(PSessionCommands commands, String fieldNames, String whereClause) throws PhoenixException
    {
        return (MMRoles[])DAOFactory.getClientDAO().load(commands, MMRoles.class, fieldNames, whereClause);
    }
    
    public static MMRoles[] load(PSessionCommands commands, String fieldNames, String whereClause,
                                            PRequestOptions options) throws PhoenixException
    {
        return (MMRoles[])DAOFactory.getClientDAO().load(commands, MMRoles.class, fieldNames, whereClause, options);
    }
    
    /**
     * Rollup arguments pass through untouched, and the one returned object is cast to MMRoles.
     */
    public static MMRoles loadRollup(PSessionCommands commands, String filterText, String fieldNames,
                                                 Object rollupKeysArray, String rollupType, boolean descendants) throws PhoenixException
    {
        return (MMRoles)DAOFactory.getClientDAO().loadRollup(commands, MMRoles.class, filterText, fieldNames, rollupKeysArray, rollupType, descendants);
    }
     
    public static void validate(MMRoles bo) throws PhoenixException
    {
        DAOFactory.getClientDAO().validate(bo, MMRoles.class);
    }
     
    public static MMRoles loadRollup(PSessionCommands commands, String filterText, String fieldNames,
                                                 Object rollupKeysArray, String rollupType, boolean descendants,
                                                 PRequestOptions options) throws PhoenixException
    {
        return (MMRoles)DAOFactory.getClientDAO().loadRollup(commands, MMRoles.class, filterText, fieldNames, rollupKeysArray, rollupType, descendants, options);
    }     
    
    public static String addIconFieldNames(String filterText) throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(RolesDef.MM_ROLES, filterText);
    }          
	
	/**
	 * Index 0 holds the parent role id and index 1 the role id, the reverse of MMResource, where
	 * the object's own id comes first. The setters here skip indexes 4 and 6.
	 */
	public void setParentRoleId(String value) throws PhoenixException
    {
        setObjectId(0, value);
    }
	
	public void setRoleId(String value) throws PhoenixException
    {
        setObjectId(1, value);
    }
	
	public void setSequenceNum(String value) throws PhoenixException
    {
        setSequenceValue(2, value);
    }
	
	public void setRoleShortName(String value) throws PhoenixException
    {
        setStringValue(3, value);
    }
	
	public void setRoleName(String value) throws PhoenixException
    {
        setStringValue(5, value);
    }
	
	public void setRoleDescription(String value) throws PhoenixException
    {
        setMemoValue(7, value);
    }
	
	public String getParentRoleId() throws PhoenixException
    {
        return getObjectIdValue("ParentRoleId");
    }
	
	public String getRoleId() throws PhoenixException
    {
        return getObjectIdValue("RoleId");
    }
	
	public String getSequenceNum() throws PhoenixException
    {
        return getSequenceValue("SequenceNum");
    }
	
	public String getRoleShortName() throws PhoenixException
    {
        return getStringValue("RoleShortName");
    }
	
	/**
	 * UpperRoleShortName and UpperRoleName are read-only here, since no setter in this class
	 * writes them.
	 */
	public String getUpperRoleShortName() throws PhoenixException
    {
        return getStringValue("UpperRoleShortName");
    }
	
	public String getRoleName() throws PhoenixException
    {
        return getStringValue("RoleName");
    }
	
	public String getUpperRoleName() throws PhoenixException
    {
        return getStringValue("UpperRoleName");
    }
	
	public String getRoleDescription() throws PhoenixException
    {
        return getMemoValue("RoleDescription");
    }

	/**
	 * Returns the first object from the "MMRoles" join, or null when the base class returns null
	 * or an empty array.
	 */
	public MMRoles getRolesParent(String whereClause) throws PhoenixException
    {
        BusinessObject[] boArray = super.loadJoinedObjects("MMRoles", whereClause);
     
        if (boArray != null && boArray.length > 0)
        {
            return (MMRoles)(boArray[0]);
        }
        return null;
    }
	
	/**
	 * Calls the same "MMRoles" join as getRolesParent but returns the whole array. The array is
	 * cast directly with no null or empty check, so a null from the base class comes back as null.
	 */
	public MMRoles[] getRolesChildArray(String whereClause) throws PhoenixException
    {
        return (MMRoles[])super.loadJoinedObjects("MMRoles", whereClause);
    }
	
	/**
	 * Reaches resources through the "MMResource" join; the cast requires an MMResource[] at
	 * runtime.
	 */
	public MMResource[] getResourceArray(String whereClause) throws PhoenixException
    {
        return (MMResource[])super.loadJoinedObjects("MMResource", whereClause);
    }
	
	/**
	 * Package-private; not read in this class.
	 */
	static final long SERIAL_VERSION = 259148167777L;
}
