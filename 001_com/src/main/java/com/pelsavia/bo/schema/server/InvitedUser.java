/*
 * Wraps a single invited-user record as a business object built on the InvitedUserDef definition,
 * exposing its stored fields as read-only typed getters. The static methods pass InvitedUser.class
 * to the server DAO from DAOFactory, which does the actual delete, load, rollup and validate work
 * within the caller's PTransaction. Getters read fields by position, and getWorkspace follows a
 * join to the related Spw object.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.DAOFactory;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PagingParam;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.InvitedUserDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.WorkspaceType;

import java.io.Serializable;

/**
 * represents the InvitedUser class
 */
public class InvitedUser extends com.pelsavia.bo.base.server.BusinessObject implements Serializable
{
    /**
     * Fixed serial version so serialized instances stay readable; changing it makes previously
     * serialized objects fail to deserialize.
     */
    static final long serialVersionUID = 9495782622L;
	/**
     * Default constructor
     */
    public InvitedUser() throws PhoenixException
    {
        // A null prmid gives an object with no id assigned yet.
        super(InvitedUserDef.INVITEDUSER_DEF, null);
    }

    /**
     * Constructor with prmid
     */
    public InvitedUser(ObjectId prmid) throws PhoenixException
    {
        // Binds the object to the given prmid under the same definition.
        super(InvitedUserDef.INVITEDUSER_DEF, prmid);
    }

    /**
     * Returns the count reported by the server DAO for removing the row with this id.
     */
    public static int delete(PTransaction pt, ObjectId id1) throws PhoenixException
    {
        return DAOFactory.getServerDAO().delete(pt, InvitedUser.class, id1);
    }
    
    /**
     * Two-id form; the DAO decides how both ids select rows.
     */
    public static int delete(PTransaction pt, ObjectId id1, ObjectId id2) throws PhoenixException
    {
        return DAOFactory.getServerDAO().delete(pt, InvitedUser.class, id1, id2);
    }

    /**
     * Array form lets one call cover many ids; the result is the DAO's count.
     */
    public static int delete(PTransaction pt, ObjectId[] id) throws PhoenixException
    {
        return DAOFactory.getServerDAO().delete(pt, InvitedUser.class, id);
    }

    /**
     * Loads one object by id, reading only the columns named in selectClause.
     */
    public static InvitedUser load(PTransaction pt, String selectClause, ObjectId id) throws PhoenixException
    {
        return DAOFactory.getServerDAO().load(pt, InvitedUser.class, selectClause, id);
    }
    
    public static InvitedUser[] load(PTransaction pt, String selectClause, String whereClause) throws PhoenixException
    {
        return DAOFactory.getServerDAO().load(pt, InvitedUser.class, selectClause, whereClause);
    }
    
    /**
     * All rollup arguments pass straight through to the DAO unchanged.
     */
    public static InvitedUser loadRollup(PTransaction pt, String selectClause, String whereClause, Object userColumn, String rollupId, boolean allowNullRollup) throws PhoenixException
    {
        return DAOFactory.getServerDAO().loadRollup(pt, InvitedUser.class, selectClause, whereClause, userColumn, rollupId, allowNullRollup);
    }

    public static void validate(InvitedUser obj) throws PhoenixException
    {
        DAOFactory.getServerDAO().validate(obj, InvitedUser.class);
    }

    /**
     * Passes null for both spread and paging, so neither is applied.
     */
    public static InvitedUser[] load(PTransaction pt, String selectClause, String whereClause, PrmBindParam[] bindParams) throws PhoenixException
    {
        return DAOFactory.getServerDAO().load(pt, InvitedUser.class, selectClause, whereClause, bindParams, null, null);
    }
    
    /**
     * Paging is still null here; use the next overload to page results.
     */
    public static InvitedUser[] load(PTransaction pt, String selectClause, String whereClause, PrmBindParam[] bindParams, SpreadParam spreadParam) throws PhoenixException
    {
        return DAOFactory.getServerDAO().load(pt, InvitedUser.class, selectClause, whereClause, bindParams, spreadParam, null);
    }
    
    public static InvitedUser[] load(PTransaction pt, String selectClause, String whereClause, PrmBindParam[] bindParams, SpreadParam spreadParam, PagingParam pagingParam) throws PhoenixException
    {
        return DAOFactory.getServerDAO().load(pt, InvitedUser.class, selectClause, whereClause, bindParams, spreadParam, pagingParam);
    }

    /**
     * 
     * This method retrieves ObjectId instance from object.
     *
     * @return	ObjectId
     * @throws PhoenixException	Exception
     */
	public ObjectId getWorkspaceId() throws PhoenixException
	{
		// Field positions 0 to 3 must match the field order in InvitedUserDef, or the getters read
		// the wrong column.
		return getObjectIdField(0);
	}

	/**
     * 
     * This method retrieves ObjectId instance from object.
     *
     * @return	ObjectId
     * @throws PhoenixException	Exception
     */
	public ObjectId getProjectId() throws PhoenixException
	{
		return getObjectIdField(1);
	}

	/**
     * 
     * This method retrieves ObjectId instance from object.
     *
     * @return	ObjectId
     * @throws PhoenixException	Exception
     */
	public ObjectId getUserId() throws PhoenixException
	{
		return getObjectIdField(2);
	}

	/**
     * 
     * This method retrieves WorkspaceType instance from object.
     *
     * @return	WorkspaceType
     * @throws PhoenixException	Exception
     */
	public WorkspaceType getWorkspaceType() throws PhoenixException
	{
		// The workspace type is stored as a string and turned back into a WorkspaceType on each
		// read.
		return WorkspaceType.getWorkspaceType(getString(3));
	}

	/**
     * 
     * This method retrieves Spw instance from object.
     *
     * @return	Spw
     * @throws PhoenixException	Exception
     */
	public com.pelsavia.bo.schema.server.Spw getWorkspace(PTransaction pt, String selectClause) throws PhoenixException
	{
		// The name "Spw" must match the join name known to the definition for this lookup to find
		// the related object.
		BusinessObject[] objs = loadJoinedObjects(pt, "Spw", selectClause);
		// A null or empty result gives null, so callers must check before use; with several
		// matches only the first is returned.
		if (objs!=null && objs.length > 0)
			return (com.pelsavia.bo.schema.server.Spw) objs[0];
		else
			return null;
	}

}
