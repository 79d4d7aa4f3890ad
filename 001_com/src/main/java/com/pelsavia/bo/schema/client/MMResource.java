/*
 * Client-side business object for one resource record, bound to the ResourceDef2.MM_RESOURCE
 * definition. Static methods pass delete, load, rollup and validate requests to the client DAO
 * from DAOFactory. They hand over MMResource.class so the DAO builds this type, then cast what
 * comes back. Instance setters write string values into field slots by position, while most
 * getters read the same fields back by name, so the setter indexes must match the order of fields
 * in the definition. Joined-object getters ask the base class for related rows through named joins
 * and unwrap the first match.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.DAOFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.ResourceDef2;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ResourceType;

import java.io.Serializable;

public class MMResource extends BusinessObject implements Serializable
{
    /**
     * Passes null as the object id; the two-argument constructor passes the caller's id instead.
     * Either way the definition fixes which field each setter index addresses.
     */
    public MMResource(PSessionCommands commands) throws PhoenixException
    {
        super(commands, ResourceDef2.MM_RESOURCE, null);
    }
    
    public MMResource(PSessionCommands commands, ObjectId objectId) throws PhoenixException
    {
        super(commands, ResourceDef2.MM_RESOURCE, objectId);
    }
    
    /**
     * Each delete overload returns whatever int the client DAO reports. The range form sends a
     * second id alongside the first, and the array form sends all ids in one call.
     */
    public static int delete(PSessionCommands commands, ObjectId objectId) throws PhoenixException
    {
        return DAOFactory.getClientDAO().delete(commands, MMResource.class, objectId);
    }
     
    public static int delete(PSessionCommands commands, ObjectId objectId, ObjectId rangeObjectId) throws PhoenixException
    {
        return DAOFactory.getClientDAO().delete(commands, MMResource.class, objectId, rangeObjectId);
    }
     
    public static int delete(PSessionCommands commands, ObjectId[] objectIdArray) throws PhoenixException
    {
        return DAOFactory.getClientDAO().delete(commands, MMResource.class, objectIdArray);
    }     
    
    /**
     * Loads by id and casts the single result; fieldNames is passed through unchanged to choose
     * which fields the DAO fills.
     */
    public static MMResource load(PSessionCommands commands, String fieldNames, ObjectId objectId) throws PhoenixException
    {
        return (MMResource)DAOFactory.getClientDAO().load(commands, MMResource.class, fieldNames, objectId);
    }
    
    public static MMResource load(PSessionCommands commands, String fieldNames, ObjectId objectId,
                                            PRequestOptions options) throws PhoenixException
    {
        return (MMResource)DAOFactory.getClientDAO().load(commands, MMResource.class, fieldNames, objectId, options);
    }
     
    /**
     * The cast to MMResource[] only succeeds if the DAO builds an array of that runtime type. An
     * Object[] or BusinessObject[] holding MMResource elements would still throw
     * ClassCastException here.
     */
    public static MMResource[] load(PSessionCommands commands, String fieldNames, String whereClause) throws PhoenixException
    {
        return (MMResource[])DAOFactory.getClientDAO().load(commands, MMResource.class, fieldNames, whereClause);
    }
    
    public static MMResource[] load(PSessionCommands commands, String fieldNames, String whereClause,
                                            PRequestOptions options) throws PhoenixException
    {
        return (MMResource[])DAOFactory.getClientDAO().load(commands, MMResource.class, fieldNames, whereClause, options);
    }
    
    /**
     * Rollup keys are typed as Object and forwarded as they are, along with the rollup type string
     * and the descendants flag; the result is cast to a single MMResource.
     */
    public static MMResource loadRollup(PSessionCommands commands, String filterText, String fieldNames,
                                                 Object rollupKeysArray, String rollupType, boolean descendants) throws PhoenixException
    {
        return (MMResource)DAOFactory.getClientDAO().loadRollup(commands, MMResource.class, filterText, fieldNames, rollupKeysArray, rollupType, descendants);
    }
     
    /**
     * Static, so it takes the instance to check as an argument; validation is delegated with the
     * class literal so the DAO knows which class the object belongs to.
     */
    public static void validate(MMResource bo) throws PhoenixException
    {
        DAOFactory.getClientDAO().validate(bo, MMResource.class);
    }
     
    public static MMResource loadRollup(PSessionCommands commands, String filterText, String fieldNames,
                                                 Object rollupKeysArray, String rollupType, boolean descendants,
                                                 PRequestOptions options) throws PhoenixException
    {
        return (MMResource)DAOFactory.getClientDAO().loadRollup(commands, MMResource.class, filterText, fieldNames, rollupKeysArray, rollupType, descendants, options);
    }     
    
    /**
     * Adds icon field names to the caller's filter text using this class's definition; the
     * combined text is returned, not stored.
     */
    public static String addIconFieldNames(String filterText) throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(ResourceDef2.MM_RESOURCE, filterText);
    }          

    /**
     * Setter indexes run from 0 to 21 but skip 5, 7 and 10, which no setter here writes; changing
     * an index moves the value into a different field.
     */
    public void setResourceId(String value) throws PhoenixException
    {
        setObjectId(0, value);
    }
    
    public void setParentResourceId(String value) throws PhoenixException
    {
        setObjectId(1, value);
    }
    
    public void setSequenceNum(String value) throws PhoenixException
    {
        setSequenceValue(2, value);
    }
    
    public void setPrimaryRoleId(String value) throws PhoenixException
    {
        setObjectId(3, value);
    }
    
    public void setResourceShortName(String value) throws PhoenixException
    {
        setStringValue(4, value);
    }
    
    public void setResourceName(String value) throws PhoenixException
    {
        setStringValue(6, value);
    }
    
    public void setResourceTitleName(String value) throws PhoenixException
    {
        setStringValue(8, value);
    }
    
    /**
     * The input is run through ResourceType.getResourceType and its toString form is stored, so
     * what lands in slot 9 is the enum's string form rather than the raw input.
     */
    public void setResourceType(String value) throws PhoenixException
    {
        setStringValue(9, ResourceType.getResourceType(value).toString());
    }
    
    public void setEmailAddress(String value) throws PhoenixException
    {
        setStringValue(11, value);
    }
    
    public void setEmployeeId(String value) throws PhoenixException
    {
        setStringValue(12, value);
    }
    
    public void setOfficePhone(String value) throws PhoenixException
    {
        setStringValue(13, value);
    }
    
    /**
     * The units, boolean, factor, cost and memo setters hand the string to typed base-class
     * setters, so their conversion rules live in BusinessObject, not here.
     */
    public void setDefaultUnitsPerTime(String value) throws PhoenixException
    {
        setUnitsValue(14, value);
    }
    
    public void setMaxUnitsPerTime(String value) throws PhoenixException
    {
        setUnitsValue(15, value);
    }
    
    public void setOverTimeAllowedFlag(String value) throws PhoenixException
    {
        setBooleanValue(16, value);
    }
    
    public void setOvertimeFactor(String value) throws PhoenixException
    {
        setFactorValue(17, value);
    }
    
    public void setGuid(String value) throws PhoenixException
    {
        setStringValue(18, value);
    }
    
    public void setCostQtyType(String value) throws PhoenixException
    {
        setStringValue(19, value);
    }
    
    public void setCostPerQuantity(String value) throws PhoenixException
    {
        setCostValue(20, value);
    }
    
    public void setResourceNotes(String value) throws PhoenixException
    {
        setMemoValue(21, value);
    }
    
    /**
     * Getters look fields up by name rather than index; renaming a field in the definition affects
     * the getter while the matching setter still writes by position.
     */
    public String getResourceId() throws PhoenixException
    {
        return getObjectIdValue("ResourceId");
    }
    
    public String getParentResourceId() throws PhoenixException
    {
        return getObjectIdValue("ParentResourceId");
    }
    
    public String getSequenceNum() throws PhoenixException
    {
        return getSequenceValue("SequenceNum");
    }
    
    public String getPrimaryRoleId() throws PhoenixException
    {
        return getObjectIdValue("PrimaryRoleId");
    }
    
    public String getResourceShortName() throws PhoenixException
    {
        return getStringValue("ResourceShortName");
    }
    
    /**
     * UpperResourceShortName, UpperResourceName and DistinctResourceType have getters but no
     * setters in this class, so they are only read here.
     */
    public String getUpperResourceShortName() throws PhoenixException
    {
        return getStringValue("UpperResourceShortName");
    }
    
    public String getResourceName() throws PhoenixException
    {
        return getStringValue("ResourceName");
    }
    
    public String getUpperResourceName() throws PhoenixException
    {
        return getStringValue("UpperResourceName");
    }
    
    public String getResourceTitleName() throws PhoenixException
    {
        return getStringValue("ResourceTitleName");
    }
    
    /**
     * Unlike the other getters, this reads slot 9 by index, the same slot setResourceType writes.
     * It turns that value into a description through the session's string localizer, so the text
     * depends on the session's localizer and is not the string that was passed to the setter.
     */
    public String getResourceType() throws PhoenixException
    {
        return ResourceType.getResourceType(getRawValue(9)).getDescription(session.getStringLocalizer());
    }
    
    public String getDistinctResourceType() throws PhoenixException
    {
        return getStringValue("DistinctResourceType");
    }
    
    public String getEmailAddress() throws PhoenixException
    {
        return getStringValue("EmailAddress");
    }
    
    public String getEmployeeId() throws PhoenixException
    {
        return getStringValue("EmployeeId");
    }
    
    public String getOfficePhone() throws PhoenixException
    {
        return getStringValue("OfficePhone");
    }
    
    public String getDefaultUnitsPerTime() throws PhoenixException
    {
        return getUnitsValue("DefaultUnitsPerTime");
    }
    
    public String getMaxUnitsPerTime() throws PhoenixException
    {
        return getUnitsValue("MaxUnitsPerTime");
    }
    
    public String getOverTimeAllowedFlag() throws PhoenixException
    {
        return getBooleanValue("OverTimeAllowedFlag");
    }
    
    public String getOvertimeFactor() throws PhoenixException
    {
        return getFactorValue("OvertimeFactor");
    }
    
    public String getGuid() throws PhoenixException
    {
        return getStringValue("Guid");
    }
    
    public String getCostQtyType() throws PhoenixException
    {
        return getStringValue("CostQtyType");
    }
    
    /**
     * The false argument is passed straight to getCostValue; its meaning belongs to the base
     * class.
     */
    public String getCostPerQuantity() throws PhoenixException
    {
        return getCostValue("CostPerQuantity", false);
    }
    
    public String getResourceNotes() throws PhoenixException
    {
        return getMemoValue("ResourceNotes");
    }
      
    /**
     * Uses the "MMResource" join and returns only the first object found, or null when the base
     * class returns null or an empty array.
     */
    public MMResource getResourceParent(String whereClause) throws PhoenixException
    {
        BusinessObject[] boArray = super.loadJoinedObjects("MMResource", whereClause);
     
        if (boArray != null && boArray.length > 0)
        {
            return (MMResource)(boArray[0]);
        }
        return null;
    }
    
    /**
     * Same first-or-null pattern over the "MMRoles" join, cast to MMRoles.
     */
    public MMRoles getRoles(String whereClause) throws PhoenixException
    {
        BusinessObject[] boArray = super.loadJoinedObjects("MMRoles", whereClause);
     
        if (boArray != null && boArray.length > 0)
        {
            return (MMRoles)(boArray[0]);
        }
        return null;
    }
    
    /**
     * Uses the "ResourceChild" join; the result is cast straight to MMResource[] with no null
     * check.
     */
    public MMResource[] getResourceChildArray(String whereClause) throws PhoenixException
    {
        return (MMResource[])super.loadJoinedObjects("ResourceChild", whereClause);
    }
    
	/**
	 * Package-private and not read anywhere in this class.
	 */
	static final long SERIAL_VERSION = -1836477825070442L;
}
