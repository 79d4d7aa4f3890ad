/*
 * Typed accessors over a resource assignment record whose layout is
 * WbsResourceDef.WBSRESOURCE_DEF. Each accessor passes a fixed slot number, from 0 to 29, to the
 * BusinessObject method for its type. Besides ids, strings, dates and booleans, it stores a double
 * allocation and a SearchTemplate, and it reads a Unit total. The resource type and status code
 * are held as strings and mapped to ResourceType and StatusCode values on read. Slots 3, 5, 11 to
 * 14, 23 and 26 to 29 are read here with no setter in this class.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SearchTemplate;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.enm.StatusCode;

import java.sql.Date;

public class WbsResource extends BusinessObject
{
    public WbsResource()
        throws PhoenixException
    {
        // Passes null as the id, where the other constructor passes the caller's ObjectId.
        super(WbsResourceDef.WBSRESOURCE_DEF, null);

    }

    public WbsResource(ObjectId objID)
        throws PhoenixException
    {
        // Same definition as the no-argument constructor, with the given id.
        super(WbsResourceDef.WBSRESOURCE_DEF, objID);
    }

    // ------------- Setters -------------------- //

    public void setWbsResourceId(ObjectId wbsResourceId)
        throws PhoenixException
    {
        // Slot 0, read by getWbsResourceId. Each setter and its getter share a slot number.
        setIdField(0, wbsResourceId);
    }

    public void setWbsResourceCatgId(ObjectId wbsResourceCatgId)
        throws PhoenixException
    {
        setIdField(1, wbsResourceCatgId);
    }

    public void setProjectId(ObjectId projectId)
        throws PhoenixException
    {
        // Slot 3, read by getProjectShortName, has no setter here, so the project id at slot 2 is
        // followed by the next setter at slot 4.
        setIdField(2, projectId);
    }

    public void setWbsId(ObjectId wbsId)
        throws PhoenixException
    {
        // Slot 5, read by getWbsShortName, is also skipped, so the next setter writes slot 6.
        setIdField(4, wbsId);
    }

    public void setResourceId(ObjectId resourceId)
        throws PhoenixException
    {
        setIdField(6, resourceId);
    }

    public void setRoleId(ObjectId roleId)
        throws PhoenixException
    {
        // The role id in slot 7 and the role name and short name in slots 8 and 9 are written
        // separately. This class does not derive one from another.
        setIdField(7, roleId);
    }

    public void setRoleName(String roleName)
        throws PhoenixException
    {
        setStringField(8, roleName);
    }

    public void setRoleShortName(String roleShortName)
        throws PhoenixException
    {
        setStringField(9, roleShortName);
    }

    public void setResourceShortName(String resourceShortName)
        throws PhoenixException
    {
        // Slots 11 to 14 are read-only here, so the next setter writes the start date at slot 15.
        setStringField(10, resourceShortName);
    }

    public void setStartDate(Date startDate)
        throws PhoenixException
    {
        setDate(15, startDate);
    }

    public void setEndDate(Date endDate)
        throws PhoenixException
    {
        // The start and end dates are set independently, and this class does not check their
        // order.
        setDate(16, endDate);
    }

    public void setCommitted(String committed)
        throws PhoenixException
    {
        // The committed value exists as a String in slot 17 and as a boolean in slot 18. The two
        // setters write different slots, and this class does not keep them in step.
        setStringField(17, committed);
    }

    public void setCommittedFlag(boolean committedFlag)
        throws PhoenixException
    {
        setBooleanField(18, committedFlag);
    }

    public void setLifeOfProject(boolean lifeOfProject)
        throws PhoenixException
    {
        // Boolean slot 19, read back with getBoolean.
        setBooleanField(19, lifeOfProject);
    }

    public void setPercentAllocation(double percentAllocation)
        throws PhoenixException
    {
        // Passed to setDouble as given, with no range check here. Whatever scale the caller uses,
        // such as 50 or 0.5, is what getPercentAllocation returns from slot 20.
        setDouble(20, percentAllocation);
    }

    public void setResourceRequestData(String resourceRequestData)
        throws PhoenixException
    {
        setStringField(21, resourceRequestData);
    }

    public void setSearchCriteria(SearchTemplate searchCriteria)
        throws PhoenixException
    {
        // Slot 22 uses its own base accessor pair, setSearchTemplate and getSearchTemplate.
        setSearchTemplate(22, searchCriteria);
    }

    public void setIsBaseline(YesNo isBaseline)
        throws PhoenixException
    {
        // Jumps to 24 because slot 23, the total units, has no setter in this class.
        setYesNo(24, isBaseline);
    }

    public void setIsTemplate(YesNo isTemplate)
        throws PhoenixException
    {
        setYesNo(25, isTemplate);
    }

    // ------------ Getters ---------------------//

    /**
     * @return the wbsResourceId
     */
    public ObjectId getWbsResourceId()
        throws PhoenixException
    {
        // Same slot 0 that setWbsResourceId writes.
        return getIdField(0);
    }

    /**
     * @return the wbs Resource Category  Id
     */
    public ObjectId getWbsResourceCatgId()
        throws PhoenixException
    {
        return getIdField(1);
    }

    /**
     * @return the projectId
     */
    public ObjectId getProjectId()
        throws PhoenixException
    {
        return getIdField(2);
    }

    /**
     * @return the projectShortName
     */
    public String getProjectShortName()
        throws PhoenixException
    {
        // Nothing in this class writes slot 3.
        return (getString(3));
    }

    /**
     * @return the wbsId
     */
    public ObjectId getWbsId()
        throws PhoenixException
    {
        return getIdField(4);
    }

    /**
     * @return the wbsShortName
     */
    public String getWbsShortName()
        throws PhoenixException
    {
        return (getString(5));
    }

    /**
     * @return the resourceId
     */
    public ObjectId getResourceId()
        throws PhoenixException
    {
        return getIdField(6);
    }

    /**
     * @return the roleId
     */
    public ObjectId getRoleId()
        throws PhoenixException
    {
        return getIdField(7);
    }

    /**
     * @return the roleName
     */
    public String getRoleName()
        throws PhoenixException
    {
        return (getString(8));
    }

    /**
     * @return the roleShortName
     */
    public String getRoleShortName()
        throws PhoenixException
    {
        return (getString(9));
    }

    /**
     * @return the resourceShortName
     */
    public String getResourceShortName()
        throws PhoenixException
    {
        return (getString(10));
    }

    /**
     * @return the resourceName
     */
    public String getResourceName()
        throws PhoenixException
    {
        // Slots 11 and 12 are read-only here, unlike the resource short name in slot 10.
        return (getString(11));
    }

    /**
     * @return the WbsResourceCatgName
     */
    public String getWbsResourceCatgName()
        throws PhoenixException
    {
        return (getString(12));
    }

    /**
     * @return the resourceType
     */
    public ResourceType getResourceType()
        throws PhoenixException
    {
        // Reads the raw string in slot 13, which no setter in this class writes.
        String sType = (getString(13));
        // ResourceType.getResourceType maps the string to the enum value and decides the result
        // for any string it does not recognise.
        return ResourceType.getResourceType(sType);
    }

    /**
     * @return the statusCode
     */
    public StatusCode getStatusCode()
        throws PhoenixException
    {
        // The same pattern for slot 14: StatusCode.getStatusCode maps the stored string, and no
        // setter here writes it.
        String sType = (getString(14));
        return StatusCode.getStatusCode(sType);
    }

    /**
     * @return the startDate
     */
    public Date getStartDate()
        throws PhoenixException
    {
        return (getDate(15));
    }

    /**
     * @return the endDate
     */
    public Date getEndDate()
        throws PhoenixException
    {
        return (getDate(16));
    }

    /**
     * @return the committed
     */
    public String getCommitted()
        throws PhoenixException
    {
        return (getString(17));
    }

    /**
     * @return the committedFlag
     */
    public boolean getCommittedFlag()
        throws PhoenixException
    {
        // Slot 18 is read as a boolean, separately from the String in slot 17 that getCommitted
        // returns.
        return (getBoolean(18));
    }

    /**
     * @return the lifeOfProject
     */
    public boolean getLifeOfProject()
        throws PhoenixException
    {
        return (getBoolean(19));
    }

    /**
     * @return the percentAllocation
     */
    public double getPercentAllocation()
        throws PhoenixException
    {
        // Returns the double from slot 20 unchanged.
        return (getDouble(20));
    }

    /**
     * @return the resourceRequestData
     */
    public String getResourceRequestData()
        throws PhoenixException
    {
        return (getString(21));
    }

    /**
     * @return the searchCriteria
     */
    public SearchTemplate getSearchCriteria()
        throws PhoenixException
    {
        return (getSearchTemplate(22));
    }

    /**
     * @return the total units for this wbs-resource-assignment
     */
    public Unit getTotalUnits()
        throws PhoenixException
    {
        // Unit slot 23 is read through getUnit and has no setter in this class.
        return (getUnit(23));
    }

    /**
     * @return the isBaseline
     */
    public YesNo getIsBaseline()
        throws PhoenixException
    {
        // In this class the YesNo slots, 24 and 25, come before the create and update slots, 26 to
        // 29.
        return getYesNo(24);
    }

    /**
     * @return the isTemplate
     */
    public YesNo getIsTemplate()
        throws PhoenixException
    {
        return getYesNo(25);
    }

     /**
     * @return the createDate
     */
    public Date getCreateDate()
        throws PhoenixException
    {
        // Slots 26 to 29 are read-only in this class.
        return (getDate(26));
    }

    /**
     * @return the lastUpdateDate
     */
    public Date getLastUpdateDate()
        throws PhoenixException
    {
        return (getDate(27));
    }

    /**
     * @return the createUser
     */
    public String getCreateUser()
        throws PhoenixException
    {
        return getString(28);
    }

    /**
     * @return the lastUpdateUser
     */
    public String getLastUpdateUser()
        throws PhoenixException
    {
        return getString(29);
    }
}
