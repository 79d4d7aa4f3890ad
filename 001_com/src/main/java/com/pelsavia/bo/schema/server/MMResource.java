/*
 * Wraps one resource record as a BusinessObject built from ResourceDef2.RESOURCE. Typed getters
 * and setters reach its columns through fixed slot indexes 0 to 21. Static load, delete, rollup
 * and validate helpers forward to the server DAO from DAOFactory, passing MMResource.class as the
 * target type. Instance accessors use the inherited slot methods, so the index is the only link
 * between a field name here and a column, and the setter and getter for one field must share it.
 * The three join methods call loadJoinedObjects with a join name and an optional extra where
 * clause inside the caller's transaction.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.DAOFactory;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PagingParam;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceDef2;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ResourceType;

import java.io.Serializable;

public class MMResource extends BusinessObject implements Serializable
{
    static final long versionId = 1836477825070442L;

    /**
     * Builds an instance with a null id, for a record not yet tied to an object id; the
     * one-argument constructor below hands the given id to the superclass instead.
     */
    public MMResource() throws PhoenixException
    {
        super(ResourceDef2.RESOURCE, null);
    }

    public MMResource(ObjectId id) throws PhoenixException
    {
        super(ResourceDef2.RESOURCE, id);
    }

    /**
     * Deletes one record by id through the server DAO and returns the DAO's int result unchanged.
     */
    static public int delete(PTransaction trans, ObjectId id)
            throws PhoenixException
    {
        return DAOFactory.getServerDAO().delete(trans, MMResource.class, id);
    }

    /**
     * Same as the id-only delete, but also hands the parent id to the DAO along with the record
     * id.
     */
    static public int delete(PTransaction trans, ObjectId parentId, ObjectId id)
            throws PhoenixException
    {
        return DAOFactory.getServerDAO().delete(trans, MMResource.class,
                parentId, id);
    }

    /**
     * Batch form that passes the whole id array to the DAO in one call rather than looping here.
     */
    static public int delete(PTransaction trans, ObjectId[] ids)
            throws PhoenixException
    {
        return DAOFactory.getServerDAO().delete(trans, MMResource.class, ids);
    }

    /**
     * Loads one record by id, reading only the columns named in selectNames; the DAO result is
     * cast, so any object that is not an MMResource would raise ClassCastException.
     */
    static public MMResource load(PTransaction trans, String selectNames, ObjectId id)
            throws PhoenixException
    {
        return (MMResource)DAOFactory.getServerDAO().load(trans, MMResource.class,
                selectNames, id);
    }


    /**
     * Loads every row matching whereClause with no bind parameters; this calls a separate
     * four-argument DAO overload, not the seven-argument one the parameterised overloads use.
     */
    static public MMResource [] load(PTransaction trans, String selectNames,
        String whereClause) throws PhoenixException
    {
        return (MMResource [])DAOFactory.getServerDAO().load(
                trans, MMResource.class, selectNames, whereClause);
    }

    /**
     * Loads a single aggregated MMResource; groupBy, groupColumn and hasGroupByPredictor go to the
     * DAO unchanged, and the result is cast to one object rather than an array.
     */
    static public MMResource loadRollup(PTransaction trans, String selectNames,
                 String whereClause, Object groupBy, String groupColumn,
                 boolean hasGroupByPredictor) throws PhoenixException
    {
        return (MMResource )DAOFactory.getServerDAO().loadRollup(
                 trans, MMResource.class, selectNames, whereClause, groupBy,
                    groupColumn, hasGroupByPredictor);
    }

    /**
     * Static check that hands the object and its class to the DAO; it returns nothing and reports
     * problems only by throwing PhoenixException.
     */
    public static void validate(MMResource obj) throws PhoenixException
    {
        DAOFactory.getServerDAO().validate(obj, MMResource.class);
    }

    /**
     * Bound-parameter query without spreading or paging; null is passed for both SpreadParam and
     * PagingParam.
     */
    static public MMResource[] load(PTransaction trans, String selectNames,
        String whereClause, PrmBindParam[] params) throws PhoenixException
    {
        return (MMResource [])DAOFactory.getServerDAO().load(trans, MMResource.class,
            selectNames, whereClause, params, null, null);
    }

    static public MMResource[] load(PTransaction trans, String selectNames,
        String whereClause, PrmBindParam[] params, SpreadParam spreadParam)
            throws PhoenixException
    {
        return (MMResource [])DAOFactory.getServerDAO().load(trans, MMResource.class,
            selectNames, whereClause, params, spreadParam, null);
    }

    /**
     * Full form of the parameterised load; the two shorter overloads reach the same DAO call with
     * null for the spread or paging argument they omit.
     */
    static public MMResource[] load(PTransaction trans, String selectNames,
        String whereClause, PrmBindParam[] params, SpreadParam spreadParam,
        PagingParam pagingParam) throws PhoenixException
    {
        return (MMResource [])DAOFactory.getServerDAO().load(trans, MMResource.class,
            selectNames, whereClause, params, spreadParam, pagingParam);
    }

    /**
     * Slot 0 holds the resource's own id and slot 1 its parent's id; getResourceId and
     * getParentResourceId read those same two slots.
     */
    public void setResourceId(ObjectId resourceId) throws PhoenixException
    {
        setObjectIdValue(0, resourceId);
    }

    public void setParentResourceId(ObjectId parentResourceId) throws PhoenixException
    {
        setObjectIdValue(1, parentResourceId);
    }

    public void setSequenceNum(int sequenceNum) throws PhoenixException
    {
        setInt(2, sequenceNum);
    }

    public void setPrimaryRoleId(ObjectId primaryRoleId) throws PhoenixException
    {
        setObjectIdValue(3, primaryRoleId);
    }

    /**
     * The short name goes to slot 4 and the name to slot 6. Slots 5 and 7 are read by
     * getUpperResourceShortName and getUpperResourceName, but no setter in this class writes them.
     */
    public void setResourceShortName(String resourceShortName) throws PhoenixException
    {
        setStringValue(4, resourceShortName);
    }

    public void setResourceName(String resourceName) throws PhoenixException
    {
        setStringValue(6, resourceName);
    }

    public void setResourceTitleName(String resourceTitleName) throws PhoenixException
    {
        setStringValue(8, resourceTitleName);
    }

    /**
     * Rejects both Java null and the ResourceType.NULL constant with a PhoenixException before any
     * write, so slot 9 only ever receives the toString form of a real type. getResourceType turns
     * that string back into an enum.
     */
    public void setResourceType(ResourceType resourceType) throws PhoenixException
    {
        if (resourceType == null || resourceType == ResourceType.NULL)
        {
            throw new PhoenixException("ResourceType cannot be null.");
        }

        setStringValue(9, resourceType.toString());
    }

    public void setEmailAddress(String emailAddress) throws PhoenixException
    {
        setStringValue(11, emailAddress);
    }

    public void setEmployeeId(String employeeId) throws PhoenixException
    {
        setStringValue(12, employeeId);
    }

    public void setOfficePhone(String officePhone) throws PhoenixException
    {
        setStringValue(13, officePhone);
    }

    /**
     * Default and maximum units per time use adjacent slots 14 and 15; this class does not check
     * one value against the other.
     */
    public void setDefaultUnitsPerTime(UnitsPerTime defaultUnitsPerTime) throws PhoenixException
    {
        setUnitsPerTime(14, defaultUnitsPerTime);
    }

    public void setMaxUnitsPerTime(UnitsPerTime maxUnitsPerTime) throws PhoenixException
    {
        setUnitsPerTime(15, maxUnitsPerTime);
    }

    /**
     * The overtime flag is a YesNo value in slot 16, while the overtime factor in slot 17 is a
     * primitive double, so its setter cannot be given null.
     */
    public void setOverTimeAllowedFlag(YesNo overTimeAllowedFlag) throws PhoenixException
    {
        setYesNo(16, overTimeAllowedFlag);
    }

    public void setOvertimeFactor(double overtimeFactor) throws PhoenixException
    {
        setDouble(17, overtimeFactor);
    }

    public void setGuid(String guid) throws PhoenixException
    {
        setStringValue(18, guid);
    }

    public void setCostQtyType(String costQtyType) throws PhoenixException
    {
        setStringValue(19, costQtyType);
    }

    /**
     * The cost per quantity goes to slot 20 as a Cost, and the notes go to slot 21 through the
     * LongString setter, not the plain string one.
     */
    public void setCostPerQuantity(Cost costPerQuantity) throws PhoenixException
    {
        setCost(20, costPerQuantity);
    }

    public void setResourceNotes(LongString resourceNotes) throws PhoenixException
    {
        setLongString(21, resourceNotes);
    }

    public ObjectId getResourceId() throws PhoenixException
    {
        return getObjectIdValue(0);
    }

    public ObjectId getParentResourceId() throws PhoenixException
    {
        return getObjectIdValue(1);
    }

    public int getSequenceNum() throws PhoenixException
    {
        return getInt(2);
    }

    public ObjectId getPrimaryRoleId() throws PhoenixException
    {
        return getObjectIdValue(3);
    }

    public String getResourceShortName() throws PhoenixException
    {
        return getString(4);
    }

    /**
     * Reads slot 5, which sits between the short name and the name; nothing in this class sets it.
     */
    public String getUpperResourceShortName() throws PhoenixException
    {
        return getString(5);
    }

    public String getResourceName() throws PhoenixException
    {
        return getString(6);
    }

    public String getUpperResourceName() throws PhoenixException
    {
        return getString(7);
    }

    public String getResourceTitleName() throws PhoenixException
    {
        return getString(8);
    }

    /**
     * Converts the stored string back to an enum; what comes back for a slot that was never set
     * depends on ResourceType.getResourceType.
     */
    public ResourceType getResourceType() throws PhoenixException
    {
        return ResourceType.getResourceType(getString(9));
    }

    /**
     * Slot 10 is only read from this class; no setter writes it.
     */
    public String getDistinctResourceType() throws PhoenixException

    {
        return getString(10);
    }

    public String getEmailAddress() throws PhoenixException
    {
        return getString(11);
    }

    public String getEmployeeId() throws PhoenixException
    {
        return getString(12);
    }

    public String getOfficePhone() throws PhoenixException
    {
        return getString(13);
    }

    public UnitsPerTime getDefaultUnitsPerTime() throws PhoenixException
    {
        return getUnitsPerTime(14);
    }

    public UnitsPerTime getMaxUnitsPerTime() throws PhoenixException
    {
        return getUnitsPerTime(15);
    }

    public YesNo getOverTimeAllowedFlag() throws PhoenixException
    {
        return getYesNo(16);
    }

    public double getOvertimeFactor() throws PhoenixException
    {
        return getDouble(17);
    }

    public String getGuid() throws PhoenixException
    {
        return getString(18);
    }

    public String getCostQtyType() throws PhoenixException
    {
        return getString(19);
    }

    public Cost getCostPerQuantity() throws PhoenixException
    {
        return getCost(20);
    }

    public LongString getResourceNotes() throws PhoenixException
    {
        return getLongString(21);
    }

    /**
     * Loads objects over the join named MMResource, narrowed by extraWhereClause, and returns the
     * first as the parent. It returns null when the DAO gives null or an empty array, and ignores
     * any rows after the first.
     */
    public MMResource getResourceParent(PTransaction trans,
        String extraWhereClause) throws PhoenixException
    {     BusinessObject[] obj = this.loadJoinedObjects(trans,
            "MMResource", extraWhereClause);
          if (obj != null && obj.length > 0)
              return (MMResource) obj[0];
          else
              return null;
    }


    /**
     * Uses the same first-or-null pattern over the MMRoles join to return one linked role; the
     * cast expects that join to yield MMRoles objects.
     */
    public MMRoles getRoles(PTransaction trans,
        String extraWhereClause) throws PhoenixException
    {     BusinessObject[] obj = this.loadJoinedObjects(trans,
            "MMRoles", extraWhereClause);
          if (obj != null && obj.length > 0)
              return (MMRoles) obj[0];
          else
              return null;
    }

    /**
     * Uses the "ResourceChild" join; the array is returned as loaded, without the null or empty
     * check done in getResourceParent.
     */
    public MMResource[] getResourceChildArray(PTransaction trans,
        String extraWhereClause) throws PhoenixException
    {     return (MMResource [])this.loadJoinedObjects(trans,
            "ResourceChild", extraWhereClause);
    }

}
