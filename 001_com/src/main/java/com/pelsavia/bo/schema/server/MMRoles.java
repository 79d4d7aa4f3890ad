/*
 * Wraps one role record defined by RolesDef.ROLES. Static helpers forward loads, deletes, rollups
 * and validation to the server DAO, passing MMRoles.class as the target type. Instance accessors
 * read and write slot indexes 0 to 7 through the inherited typed slot methods. Slot 0 holds a
 * parent role id and slot 1 the role's own id, and the join methods load a parent role, an array
 * of roles or an array of resources inside the caller's transaction.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.DAOFactory;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PagingParam;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class MMRoles extends BusinessObject implements Serializable
{
    static final long versionId = -259148167777L;

    /**
     * Creates an unsaved role with a null id; the overload below passes a given id to the
     * superclass together with the same definition.
     */
    public MMRoles() throws PhoenixException
    {
        super(RolesDef.ROLES, null);
    }

    public MMRoles(ObjectId id) throws PhoenixException
    {
        super(RolesDef.ROLES, id);
    }

    /**
     * Deletes by id through the server DAO and returns its int result as is; the other two
     * overloads add a parent id or take an id array.
     */
    static public int delete(PTransaction trans, ObjectId id)
            throws PhoenixException
    {
        return DAOFactory.getServerDAO().delete(trans, MMRoles.class, id);
    }

    static public int delete(PTransaction trans, ObjectId parentId, ObjectId id)
            throws PhoenixException
    {
        return DAOFactory.getServerDAO().delete(trans, MMRoles.class,
                parentId, id);
    }

    static public int delete(PTransaction trans, ObjectId[] ids)
            throws PhoenixException
    {
        return DAOFactory.getServerDAO().delete(trans, MMRoles.class, ids);
    }

    static public MMRoles load(PTransaction trans, String selectNames, ObjectId id)
            throws PhoenixException
    {
        return (MMRoles)DAOFactory.getServerDAO().load(trans, MMRoles.class,
                selectNames, id);
    }


    /**
     * Plain where-clause load with no bind parameters; it uses the DAO's four-argument overload,
     * unlike the parameterised forms.
     */
    static public MMRoles [] load(PTransaction trans, String selectNames,
        String whereClause) throws PhoenixException
    {
        return (MMRoles [])DAOFactory.getServerDAO().load(
                trans, MMRoles.class, selectNames, whereClause);
    }

    /**
     * Aggregated load returning one MMRoles cast from the DAO result; the grouping arguments are
     * passed through untouched.
     */
    static public MMRoles loadRollup(PTransaction trans, String selectNames,
                 String whereClause, Object groupBy, String groupColumn,
                 boolean hasGroupByPredictor) throws PhoenixException
    {
        return (MMRoles )DAOFactory.getServerDAO().loadRollup(
                 trans, MMRoles.class, selectNames, whereClause, groupBy,
                    groupColumn, hasGroupByPredictor);
    }

    public static void validate(MMRoles obj) throws PhoenixException
    {
        DAOFactory.getServerDAO().validate(obj, MMRoles.class);
    }

    /**
     * The parameterised overloads differ only in what they pass for SpreadParam and PagingParam,
     * using null for any argument the caller leaves out.
     */
    static public MMRoles[] load(PTransaction trans, String selectNames,
        String whereClause, PrmBindParam[] params) throws PhoenixException
    {
        return (MMRoles [])DAOFactory.getServerDAO().load(trans, MMRoles.class,
            selectNames, whereClause, params, null, null);
    }

    static public MMRoles[] load(PTransaction trans, String selectNames,
        String whereClause, PrmBindParam[] params, SpreadParam spreadParam)
            throws PhoenixException
    {
        return (MMRoles [])DAOFactory.getServerDAO().load(trans, MMRoles.class,
            selectNames, whereClause, params, spreadParam, null);
    }

    static public MMRoles[] load(PTransaction trans, String selectNames,
        String whereClause, PrmBindParam[] params, SpreadParam spreadParam,
        PagingParam pagingParam) throws PhoenixException
    {
        return (MMRoles [])DAOFactory.getServerDAO().load(trans, MMRoles.class,
            selectNames, whereClause, params, spreadParam, pagingParam);
    }

    /**
     * The slot order here differs from MMResource: the parent id is slot 0 and the role's own id
     * is slot 1, so the two classes cannot share index constants.
     */
    public void setParentRoleId(ObjectId parentRoleId) throws PhoenixException
    {
        setObjectIdValue(0, parentRoleId);
    }

    public void setRoleId(ObjectId roleId) throws PhoenixException
    {
        setObjectIdValue(1, roleId);
    }

    public void setSequenceNum(int sequenceNum) throws PhoenixException
    {
        setInt(2, sequenceNum);
    }

    /**
     * The short name goes to slot 3 and the name to slot 5; slots 4 and 6 are only read, by the
     * upper-case getters.
     */
    public void setRoleShortName(String roleShortName) throws PhoenixException
    {
        setStringValue(3, roleShortName);
    }

    public void setRoleName(String roleName) throws PhoenixException
    {
        setStringValue(5, roleName);
    }

    /**
     * The description goes to slot 7 as a LongString, the last slot this class touches.
     */
    public void setRoleDescription(LongString roleDescription) throws PhoenixException
    {
        setLongString(7, roleDescription);
    }

    public ObjectId getParentRoleId() throws PhoenixException
    {
        return getObjectIdValue(0);
    }

    public ObjectId getRoleId() throws PhoenixException
    {
        return getObjectIdValue(1);
    }

    public int getSequenceNum() throws PhoenixException
    {
        return getInt(2);
    }

    public String getRoleShortName() throws PhoenixException
    {
        return getString(3);
    }

    /**
     * Reads slot 4, which no setter in this class writes.
     */
    public String getUpperRoleShortName() throws PhoenixException
    {
        return getString(4);
    }

    public String getRoleName() throws PhoenixException
    {
        return getString(5);
    }

    public String getUpperRoleName() throws PhoenixException
    {
        return getString(6);
    }

    public LongString getRoleDescription() throws PhoenixException
    {
        return getLongString(7);
    }

    /**
     * Returns the first object from the MMRoles join, narrowed by extraWhereClause, or null when
     * the DAO gives null or no rows.
     */
    public MMRoles getRolesParent(PTransaction trans,
        String extraWhereClause) throws PhoenixException
    {     BusinessObject[] obj = this.loadJoinedObjects(trans,
            "MMRoles", extraWhereClause);
          if (obj != null && obj.length > 0)
              return (MMRoles) obj[0];
          else
              return null;
    }


    /**
     * Returns the joined array as loaded, with no null or empty check; the cast needs the DAO to
     * build an MMRoles[] at runtime, or it throws ClassCastException.
     */
    public MMRoles[] getRolesChildArray(PTransaction trans,
        String extraWhereClause) throws PhoenixException
    {     return (MMRoles [])this.loadJoinedObjects(trans,
            "MMRoles", extraWhereClause);
    }

    /**
     * Loads resources over the MMResource join and returns the whole array without the
     * first-or-null handling; the same runtime array-type rule applies to the cast.
     */
    public MMResource[] getResourceArray(PTransaction trans,
        String extraWhereClause) throws PhoenixException
    {     return (MMResource [])this.loadJoinedObjects(trans,
            "MMResource", extraWhereClause);
    }

}
