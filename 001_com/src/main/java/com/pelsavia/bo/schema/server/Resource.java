package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.StrCostPerUnit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.ProjectResourceSpread;
import com.pelsavia.common.value.spread.WBSResourceSpread;
import com.pelsavia.enm.CalendarType;
import com.pelsavia.enm.IntegratedObjectType;
import com.pelsavia.enm.ResourceType;

import java.sql.Date;

/**
 * Class that stores information about an individual
 * resource. RSRC table.
 */
public class Resource extends BusinessObject
{
    /**
     * Constructs a Resource object.
     *
     * @exception PhoenixException
     */
    public Resource()
    throws PhoenixException
    {
        // The null id means this object does not yet refer to a stored row; the field layout comes
        // from ResourceDef.RESOURCE_DEF, so every index used below is a position in that
        // definition.
        super(ResourceDef.RESOURCE_DEF, (ObjectId) null);
    }

    /**
     * Constructs a Resource object.
     *
     * @param objID
     * @exception PhoenixException
     */
    public Resource(ObjectId objID)
    throws PhoenixException
    {
        // Binds this object to an existing row identified by objID, using the same field layout as
        // the no-argument constructor.
        super(ResourceDef.RESOURCE_DEF, objID);
    }

    /**
     * Set the resource identification number for this resource.
     *
     * @param resourceId
     * @exception PhoenixException
     */
    public void setResourceId(ObjectId resourceId)
    throws PhoenixException
    {
        b(0, resourceId);
    }

    /**
     * Set the identification number of the parent resource.
     *
     * @param parentResourceId
     * @exception PhoenixException
     */
    public void setParentResourceId(ObjectId parentResourceId)
    throws PhoenixException
    {
        b(1, parentResourceId);
    }

    /**
     * Set the sequence number for display order.
     *
     * @param sequenceNum
     * @exception PhoenixException
     */
    public void setSequenceNum(int sequenceNum)
    throws PhoenixException
    {
        setInt(2, sequenceNum);
    }

    /**
     * Set the identification number of the default role for this resource.
     *
     * @param primaryRoleId
     * @exception PhoenixException
     */
    public void setPrimaryRoleId(ObjectId primaryRoleId)
    throws PhoenixException
    {
        b(3, primaryRoleId);
    }

    /**
     * Set the identification number of the default calendar for this resource.
     *
     * @param calendarId
     * @exception PhoenixException
     */
    public void setCalendarId(ObjectId calendarId)
    throws PhoenixException
    {
        b(4, calendarId);
    }

    /**
     * Set the identification number of the currency for this resource.
     *
     * @param currencyId
     * @exception PhoenixException
     */
    public void setCurrencyId(ObjectId currencyId)
    throws PhoenixException
    {
        b(7, currencyId);
    }

    /**
     * Set the identification number of the user linked to this resource.
     *
     * @param userId
     * @exception PhoenixException
     */
    public void setUserId(ObjectId userId)
    throws PhoenixException
    {
        b(8, userId);
    }

    /**
     * Set the identification number of the default shift for this resource.
     *
     * @param shiftId
     * @exception PhoenixException
     */
    public void setShiftId(ObjectId shiftId)
    throws PhoenixException
    {
        b(9, shiftId);
    }

    /**
     * Set the identification number of the approval manager of the resource timesheet.
     *
     * @param TSApprovalUserId
     * @exception PhoenixException
     */
    public void setTSApprovalUserId(ObjectId TSApprovalUserId)
    throws PhoenixException
    {
        b(10, TSApprovalUserId);
    }

    /**
     * Set the identification number of the location.
     * @param locationId ObjectId.
     */
    public void setLocationId(ObjectId locationId)
    throws PhoenixException
    {
        b(12, locationId);
    }

    /**
     * Set the identification number of the default unit of measure for this resource.
     *
     * @param unitId
     * @exception PhoenixException
     */
    public void setUnitId(ObjectId unitId)
    throws PhoenixException
    {
        b(16, unitId);
    }

    /**
     * Set the default unit of measure according to this value.
     * @param unitDisplay String.
     */
    public void setUnitDisplay(String unitDisplay)
    throws PhoenixException
    {
        a(19, unitDisplay);
    }

    /**
     * Set the resource short name.
     * This is a unique identifier for the resource.
     *
     * @param resourceShortName
     * @exception PhoenixException
     */
    public void setResourceShortName(String resourceShortName)
    throws PhoenixException
    {
        a(20, resourceShortName);
    }

    /**
     * Set the resource name.
     * This is not necesarily a unique identifier for the resource.
     *
     * @param resourceName
     * @exception PhoenixException
     */
    public void setResourceName(String resourceName)
    throws PhoenixException
    {
        a(22, resourceName);
    }

    /**
     * Set the resource title name.
     *
     * @param resourceTitleName
     * @exception PhoenixException
     */
    public void setResourceTitleName(String resourceTitleName)
    throws PhoenixException
    {
        a(23, resourceTitleName);
    }

    /**
     * Set the active flag.
     * If flag is set to YesNo.YES, then resource is considered "active"
     * and can be assigned to activities.
     *
     * @param activeFlag
     * @exception PhoenixException
     */
    public void setActiveFlag(YesNo activeFlag)
    throws PhoenixException
    {
        setYesNo(24, activeFlag);
    }

    /**
     * Set the Auto Compute Actuals flag.
     * If flag is set to YesNo.YES, then actual data will be
     * automatically kept up to date by the system.
     *
     * @param autoComputeActualsFlag
     * @exception PhoenixException
     */
    public void setAutoComputeActualsFlag(YesNo autoComputeActualsFlag)
    throws PhoenixException
    {
        setYesNo(25, autoComputeActualsFlag);
    }

    /**
     * Set the Overtime flag.
     * If flag is set to YesNo.YES, then overtime work will be
     * allowed to take place when scheduling this resource.
     *
     * @param overTimeAllowedFlag
     * @exception PhoenixException
     */
    public void setOverTimeAllowedFlag(YesNo overTimeAllowedFlag)
    throws PhoenixException
    {
        setYesNo(26, overTimeAllowedFlag);
    }

    /**
     * Set the Timesheet flag.
     * If flag is set to YesNo.YES, then this resource will be
     * displayed in the Timesheets window in the user interface.
     *
     * @param timesheetFlag
     * @exception PhoenixException
     */
    public void setTimesheetFlag(YesNo timesheetFlag)
    throws PhoenixException
    {
        setYesNo(27, timesheetFlag);
    }

    /**
     * Set the resource type to the value supplied by resourceType.
     *
     * @param resourceType
     * @exception PhoenixException
     */
    public void setResourceType(ResourceType resourceType)
    throws PhoenixException
    {
        // Both a Java null and the ResourceType.NULL marker are refused before anything is
        // written, so a failed call leaves the stored type unchanged.
        if(resourceType == null
        || resourceType == ResourceType.NULL)
             throw new PhoenixException("ResourceType cannot be null.");
        // Only a non-null type other than ResourceType.NULL reaches this line, so field 28 always
        // receives a real type name; getResourceType turns that string back into the enum.
        a(28, resourceType.toString());
    }

    /**
     * Set the Default Cost/Quantity link change flag.
     * If flag is set to YesNo.YES, then this resource's costs
     * will adjust as its quantities are changed.
     *
     * @param defCostQtyLinkFlag
     * @exception PhoenixException
     */
    public void setDefCostQtyLinkFlag(YesNo defCostQtyLinkFlag)
    throws PhoenixException
    {
        setYesNo(30, defCostQtyLinkFlag);
    }

    /**
     * Set the email address associated to the resource.
     *
     * @param emailAddress
     * @exception PhoenixException
     */
    public void setEmailAddress(String emailAddress)
    throws PhoenixException
    {
        a(31, emailAddress);
    }

    /**
     * Set the employee identification number associated to the resource.
     *
     * @param employeeId
     * @exception PhoenixException
     */
    public void setEmployeeId(String employeeId)
    throws PhoenixException
    {
        a(32, employeeId);
    }

    /**
     * Set the office phone number of the resource.
     *
     * @param officePhone
     * @exception PhoenixException
     */
    public void setOfficePhone(String officePhone)
    throws PhoenixException
    {
        a(33, officePhone);
    }

    /**
     * Set an alternate phone number of the resource.
     *
     * @param otherPhone
     * @exception PhoenixException
     */
    public void setOtherPhone(String otherPhone)
    throws PhoenixException
    {
        a(34, otherPhone);
    }

    /**
     * Set the default units per time value for this resource.
     * Used when setting activity units.
     *
     * @param defaultUnitsPerTime
     * @exception PhoenixException
     */
    public void setDefaultUnitsPerTime(UnitsPerTime defaultUnitsPerTime)
    throws PhoenixException
    {
        setUnitsPerTime(35, defaultUnitsPerTime);
    }

    /**
     * Set the overtime factor for this resource.
     *
     * @param overtimeFactor
     * @exception PhoenixException
     */
    public void setOvertimeFactor(FormattedDouble overtimeFactor)
    throws PhoenixException
    {
        setFormattedDouble(36, overtimeFactor);
    }

    /**
     * Set the guid value for this resource.
     *
     * @param guid
     * @exception PhoenixException
     */
    public void setGuid(String guid)
    throws PhoenixException
    {
        a(37, guid);
    }

    /**
     * Set the optional code that allows users to specify different costs for
     * different resource cost categories.
     *
     * @param costQtyType
     * @exception PhoenixException
     */
    public void setCostQtyType(String costQtyType)
    throws PhoenixException
    {
        a(38, costQtyType);
    }

    /**
     * Set the number of Days from the original data date at which progress
     * of resource units should be copied to actual units from the original
     * project and added to this project.
     *
     * @param xferCompleteDayCnt
     * @exception PhoenixException
     */
    public void setXferCompleteDayCnt(int xferCompleteDayCnt)
    throws PhoenixException
    {
        setInt(39, xferCompleteDayCnt);
    }

    /**
     * Set the number of Days from the original data date at which the
     * original progress of resource units should be marked as "Not Started"
     * in the previous project and verified as "Not Started" in this project.
     *
     * @param xferNotStartDayCnt
     * @exception PhoenixException
     */
    public void setXferNotStartDayCnt(int xferNotStartDayCnt)
    throws PhoenixException
    {
        setInt(40, xferNotStartDayCnt);
    }

    /**
     * Set the notes for the resource.
     *
     * @param resourceNotes
     * @exception PhoenixException
     */
    public void setResourceNotes(LongString resourceNotes)
    throws PhoenixException
    {
        setLongString(41, resourceNotes);
    }

    /**
     * Set the extended object type for this resource.
     *
     * @param integratedType
     * @exception PhoenixException
     */
    public void setIntegratedType(IntegratedObjectType integratedType)
    throws PhoenixException
    {
        // Unlike setResourceType, there is no null check here, so a null integratedType fails on
        // toString() before field 42 is written.
        a(42, integratedType.toString());
    }

    /**
     * Set the short name of the primary role.
     *
     * @param primaryRoleShortName
     * @exception PhoenixException
     */
    public void setPrimaryRoleShortName(String primaryRoleShortName)
    throws PhoenixException
    {
        a(44, primaryRoleShortName);
    }

    /**
     * Set the maximum units/time for this resource.
     *
     * @param maxUnitsPerTime
     * @exception PhoenixException
     */
    public void setMaxUnitsPerTime(UnitsPerTime maxUnitsPerTime)
    throws PhoenixException
    {
        setUnitsPerTime(54, maxUnitsPerTime);
    }

    /**
     * Set the name of the user assigned to this resource.
     *
     * @param userAssigned
     * @exception PhoenixException
     */
    public void setUserAssigned(String userAssigned)
    throws PhoenixException
    {
        a(59, userAssigned);
    }

    /**
     * Set the enterprise data usage.
     *
     * @param enterpriseDataUsage
     * @exception PhoenixException
     */
    public void setEnterpriseDataUsage(int enterpriseDataUsage)
    throws PhoenixException
    {
        // Indexes 76 to 82 hold the usage, count and last-activity fields that are also readable
        // through the matching getters below.
        setInt(76, enterpriseDataUsage);
    }

    /**
     * Set the project count.
     *
     * @param projectCount
     * @exception PhoenixException
     */
    public void setProjectCount(int projectCount)
    throws PhoenixException
    {
        setInt(77, projectCount);
    }

    /**
     * Set the last data update date.
     *
     * @param lastDataUpdateDate
     * @exception PhoenixException
     */
    public void setLastDataUpdateDate(Date lastDataUpdateDate)
    throws PhoenixException
    {
        setDate(78, lastDataUpdateDate);
    }

    /**
     * Set the last project update date.
     *
     * @param lastProjectUpdateDate
     * @exception PhoenixException
     */
    public void setLastProjectUpdateDate(Date lastProjectUpdateDate)
    throws PhoenixException
    {
        setDate(79, lastProjectUpdateDate);
    }

    /**
     * Set the last summarized date.
     *
     * @param lastSummarizedDate
     * @exception PhoenixException
     */
    public void setLastSummarizedDate(Date lastSummarizedDate)
    throws PhoenixException
    {
        setDate(80, lastSummarizedDate);
    }

    /**
     * Set the last published date.
     *
     * @param lastPublishedDate
     * @exception PhoenixException
     */
    public void setLastPublishedDate(Date lastPublishedDate)
    throws PhoenixException
    {
        setDate(81, lastPublishedDate);
    }

    /**
     * Set the last scheduled date.
     *
     * @param lastScheduledDate
     * @exception PhoenixException
     */
    public void setLastScheduledDate(Date lastScheduledDate)
    throws PhoenixException
    {
        setDate(82, lastScheduledDate);
    }

    /**
     * Return the resource identification number for this resource.
     *
     * @return resourceId
     */
    public ObjectId getResourceId()
    throws PhoenixException
    {
        return b(0);
    }

    /**
     * Return the identification number of the parent resource.
     *
     * @return parentResourceId
     */
    public ObjectId getParentResourceId()
    throws PhoenixException
    {
        return b(1);
    }

    /**
     * Return the sequence number for display order.
     *
     * @return sequenceNum
     */
    public int getSequenceNum()
    throws PhoenixException
    {
        return getInt(2);
    }

    /**
     * Return the identification number of the default role for this resource.
     *
     * @return primaryRoleId
     */
    public ObjectId getPrimaryRoleId()
    throws PhoenixException
    {
        return b(3);
    }

    /**
     * Return the identification number of the default calendar for this resource.
     *
     * @return calendarId
     */
    public ObjectId getCalendarId()
    throws PhoenixException
    {
        return b(4);
    }

    /**
     * Return the private calendar flag for this resource.
     *
     * @return privateCalendar
     */
    public YesNo getPrivateCalendar()
    throws PhoenixException
    {
        return getYesNo(5);
    }

    /**
     * Get the calendar type by calling the CalendarType.getCalendarType enum convenience method.
     * @return CalendarType.
     * @see com.pelsavia.enm.CalendarType#getCalendarType(String)
     */
    public CalendarType getCalendarType()
    throws PhoenixException
    {
        String sType = getString(6);
        // Field 6 has no setter in this class; the calendar type is read as a string and
        // converted, so the enum and the stored text must stay in step.
        return CalendarType.getCalendarType(sType);
    }

    /**
     * Return the identification number of the currency for this resource.
     *
     * @return currencyId
     */
    public ObjectId getCurrencyId()
    throws PhoenixException
    {
        return b(7);
    }

    /**
     * Return the identification number of the user linked to this resource.
     *
     * @return userId
     */
    public ObjectId getUserId()
    throws PhoenixException
    {
        return b(8);
    }

    /**
     * Return the identification number of the default shift for this resource.
     *
     * @return shiftId
     */
    public ObjectId getShiftId()
    throws PhoenixException
    {
        return b(9);
    }

    /**
     * Return the identification number of the approval manager of the resource timesheet.
     *
     * @return TSApprovalUserId
     */
    public ObjectId getTSApprovalUserId()
    throws PhoenixException
    {
        return b(10);
    }

    /**
     * Return the identification number of the location.
     *
     * @return locationId
     */
    public ObjectId getLocationId()
    throws PhoenixException
    {
        return b(12);
    }

    /**
     * Get the name of the location associated with this resource.
     *
     * @return String.
     */
    public String getLocationName()
    throws PhoenixException
    {
        return getString( 13 );
    }

    /**
     * Return the x axis coordinate of the location.
     *
     * @return Double.
     */
    public double getLongitude()
    throws PhoenixException
    {
        return getDouble( 14 );
    }

    /**
     * Return the y axis coordinate of the location.
     *
     * @return Double.
     */
    public double getLatitude()
    throws PhoenixException
    {
        return getDouble( 15 );
    }

    /**
     * Return the identifier of the default unit of measure for this resource.
     *
     * @return unitId
     */
    public ObjectId getUnitId()
    throws PhoenixException
    {
        return b(16);
    }

    /**
     * Get abbreviated name of unit of measure.
     * @return String.
     */
    public String getUnitAbbrev()
    throws PhoenixException
    {
        return getString( 17 );
    }

    /**
     * Get single unit of measure.  (Ex. Hour)
     * @return String.
     */
    public String getUnitName()
    throws PhoenixException
    {
        return getString( 18 );
    }

    /**
     * Return the default unit of measure according to this value.
     * @return String.
     */
    public String getUnitDisplay()
    throws PhoenixException
    {
        return getString(19);
    }

    /**
     * Return the resource short name.
     * This is a unique identifier for the resource.
     *
     * @return String.
     */
    public String getResourceShortName()
    throws PhoenixException
    {
        return getString(20);
    }

    /**
     * Return the resource short name capitalized.
     * This is a unique identifier for the resource.
     *
     * @return String.
     */
    public String getUpperResourceShortName()
    throws PhoenixException
    {
        // Index 21 is separate from the short name at 20 and has no setter here, so it is not
        // refreshed by setResourceShortName within this class.
        return getString(21);
    }

    /**
     * Return the resource name.
     * This is not necesarily a unique identifier for the resource.
     *
     * @return String.
     */
    public String getResourceName()
    throws PhoenixException
    {
        return getString(22);
    }

    /**
     * Return the resource title name.
     *
     * @return String.
     */
    public String getResourceTitleName()
    throws PhoenixException
    {
        return getString(23);
    }

    /**
     * Return the active flag.
     * If resource is "active" then it can be assigned to activities.
     *
     * @return YesNo.
     */
    public YesNo getActiveFlag()
    throws PhoenixException
    {
        return getYesNo(24);
    }

    /**
     * Return the Auto Compute Actuals flag.
     * If YesNo.YES then the actual data will be automatically kept up to date by the system.
     *
     * @return YesNo.
     */
    public YesNo getAutoComputeActualsFlag()
    throws PhoenixException
    {
        return getYesNo(25);
    }

    /**
     * Return the Overtime flag.
     * If YesNo.YES then the overtime work will be
     * allowed to take place when scheduling this resource.
     *
     * @return YesNo.
     */
    public YesNo getOverTimeAllowedFlag()
    throws PhoenixException
    {
        return getYesNo(26);
    }

    /**
     * Return the Timesheet flag.
     * If YesNo.YES then this resource will be
     * displayed in the Timesheets window in the user interface.
     *
     * @return YesNo.
     */
    public YesNo getTimesheetFlag()
    throws PhoenixException
    {
        return getYesNo(27);
    }

    /**
     * Get the resourceType by calling the ResourceType.getResourceType enum convenience method.
     * @return ResourceType.
     * @see com.pelsavia.enm.ResourceType#getResourceType(String)
     */
    public ResourceType getResourceType()
    throws PhoenixException
    {
        String sType = getString(28);
        // Reads back the string written by setResourceType at the same index 28; changing either
        // index alone would break the round trip.
        return ResourceType.getResourceType(sType);
    }

    /**
     * Return an enhanced enum value of resourceType.
     * @return resourceType, String value
     */
    public String getDistinctResourceType()
    throws PhoenixException
    {
        // Index 29 sits next to the resource type at 28 but is read only; nothing in this class
        // writes it.
        return getString(29);
    }

    /**
     * Return the Default Cost/Quantity link change flag.
     *
     * @return YesNo.
     */
    public YesNo getDefCostQtyLinkFlag()
    throws PhoenixException
    {
        return getYesNo(30);
    }

    /**
     * Return the email address associated to the resource.
     *
     * @return String.
     */
    public String getEmailAddress()
    throws PhoenixException
    {
        return getString(31);
    }

    /**
     * Return the Employee Identification number of the resource.
     *
     * @return String.
     */
    public String getEmployeeId()
    throws PhoenixException
    {
        return getString(32);
    }

    /**
     * Return the Office Phone number of the resource.
     *
     * @return String.
     */
    public String getOfficePhone()
    throws PhoenixException
    {
        return getString(33);
    }

    /**
     * Return an alternate phone number of the resource.
     *
     * @return String.
     */
    public String getOtherPhone()
    throws PhoenixException
    {
        return getString(34);
    }

    /**
     * Return the default units per time.
     *
     * @return UnitsPerTime.
     */
    public UnitsPerTime getDefaultUnitsPerTime()
    throws PhoenixException
    {
        return getUnitsPerTime(35);
    }

    /**
     * Return the overtime factor associated to this resource.
     *
     * @return FormattedDouble.
     */
    public FormattedDouble getOvertimeFactor()
    throws PhoenixException
    {
        return getFormattedDouble(36);
    }

    /**
     * Return the guid value associated to this resource.
     *
     * @return String.
     */
    public String getGuid()
    throws PhoenixException
    {
        return getString(37);
    }

    /**
     * Return the cost quantity type value associated to this resource.
     *
     * @return String.
     */
    public String getCostQtyType()
    throws PhoenixException
    {
        return getString(38);
    }

    /**
     * Return the number of Days from the original data date at which progress
     * of resource units should be copied to actual units from the original
     * project and added to this project.
     *
     * @return int.
     */
    public int getXferCompleteDayCnt()
    throws PhoenixException
    {
        return getInt(39);
    }

    /**
     * Return the number of Days from the original data date at which the
     * original progress of resource units should be marked as "Not Started"
     * in the previous project and verified as "Not Started" in this project.
     *
     * @return int.
     */
    public int getXferNotStartDayCnt()
    throws PhoenixException
    {
        return getInt(40);
    }

    /**
     * Return the notes for this resource.
     *
     * @return LongString.
     */
    public LongString getResourceNotes()
    throws PhoenixException
    {
        return getLongString(41);
    }

    /**
     * Return the extended object type for this resource.
     *
     * @return IntegratedObjectType.
     */
    public IntegratedObjectType getIntegratedType()
    throws PhoenixException
    {
        String sType = getString(42);
        // Field 42 is written as integratedType.toString() and read back through
        // getIntegratedObjectType, so the two conversions must agree for a value to round-trip.
        return IntegratedObjectType.getIntegratedObjectType(sType);
    }

    /**
     * Returns the default role's name for this resource.
     * @return String.
     */
    public String getPrimaryRoleName()
    throws PhoenixException
    {
        return getString( 43 );
    }

    /**
     * Returns the default role's short name for this resource.
     * @return String.
     */
    public String getPrimaryRoleShortName()
    throws PhoenixException
    {
        return getString( 44 );
    }

    /**
     * Returns the user, if any, linked to this resource.
     * @return String.
     */
    public String getUserLoginName()
    throws PhoenixException
    {
        return getString( 45 );
    }

    /**
     * Returns the default calendar name, if any, associated to this resource.
     * @return String.
     */
    public String getCalendarName()
    throws PhoenixException
    {
        return getString( 46 );
    }

    /**
     * Returns the default currency name, if any, associated to this resource.
     * @return String.
     */
    public String getCurrencyName()
    throws PhoenixException
    {
        return getString( 47 );
    }

    /**
     * Returns the currency type for this resource.
     * @return String.
     */
    public String getCurrencyType()
    throws PhoenixException
    {
        return getString( 48 );
    }

    /**
     * Returns the resource code name associated to this resource.
     * @return String.
     */
    public String getResourceCodeName()
    throws PhoenixException
    {
        return getString( 49 );
    }

    /**
     * Return the parent resource name associated to this resource.
     *
     * @return String.
     */
    public String getParentResourceName()
    throws PhoenixException
    {
        return getString( 50 );
    }

    /**
     * Return the name of the timesheet manager associated to this resource.
     *
     * @return String.
     */
    public String getTSManagerName()
    throws PhoenixException
    {
        return getString( 51 );
    }

    /**
     * Return the role code list associated with this resource.
     *
     * @return String.
     */
    public String getRoleCodeList()
    throws PhoenixException
    {
        return getString( 52 );
    }

    /**
     * Returns true if assigned to an activity.
     * If false, then resource is currently unassigned.
     * @return boolean.
     */
    public boolean getIsAssigned()
    throws PhoenixException
    {
        // Read-only boolean; this class offers no setter for index 53.
        return c( 53 );
    }

    /**
     * Return the maximum units/time for this resource.
     *
     * @return UnitsPerTime.
     */
    public UnitsPerTime getMaxUnitsPerTime()
    throws PhoenixException
    {
        return getUnitsPerTime(54);
    }

    /**
     * Return true if this resource is overallocated.
     *
     * @return boolean.
     */
    public boolean getIsOverallocated()
    throws PhoenixException
    {
        // Read-only boolean at index 55, paired with the date at index 56 that
        // getOverallocationDate returns.
        return c(55);
    }

    /**
     * Return the first overallocation date for this resource.
     *
     * @return BeginDate.
     */
    public BeginDate getOverallocationDate()
    throws PhoenixException
    {
        // Read as a BeginDate rather than a java.sql.Date, unlike the audit dates at indexes 63
        // and 64.
        return getBeginDate(56);
    }

    /**
     * Return the string value for all price per units by time
     * of this resource.
     *
     * @return StrCostPerUnit.
     */
    public StrCostPerUnit getPricePerUnit()
    throws PhoenixException
    {
        return getStrCostPerUnit(57);
    }

    /**
     * Return the cost value for the price per time of this resource.
     *
     * @return Cost.
     */
    public Cost getPricePerTime()
    throws PhoenixException
    {
        return getCost(58);
    }

    /**
     * Return the name of the user assigned to this resource.
     *
     * @return String.
     */
    public String getUserAssigned()
    throws PhoenixException
    {
        return getString(59);
    }

    /**
     * Return the resource name of this resource converted to uppercase.
     *
     * @return String.
     */
    public String getUpperResourceName()
    throws PhoenixException
    {
        // Index 60 is separate from the name at 22 and has no setter here.
        return getString(60);
    }

    /**
     * Return the number of levels up through the resource hierarchy to a root resource or identity of this resource.
     *
     * @return int.
     */
    public int getNumLevelsToRoot()
    throws PhoenixException
    {
        return getInt(61);
    }

    /**
     * Return the list of multiproject resources that this resource has been made from as a result of Merge.
     *
     * @return String.
     */
    public String getMergeList()
    throws PhoenixException
    {
        return getString(62);
    }

    /**
     * Return the created date for this resource.
     *
     * @return Date.
     */
    public Date getCreateDate()
    throws PhoenixException
    {
        return getDate(63);
    }

    /**
     * Return the updated date for this resource.
     *
     * @return Date.
     */
    public Date getLastUpdateDate()
    throws PhoenixException
    {
        return getDate(64);
    }

    /**
     * Return the user name who created this resource.
     *
     * @return String.
     */
    public String getCreateUser()
    throws PhoenixException
    {
        return getString(65);
    }

    /**
     * Return the user name who modified this resource.
     *
     * @return String.
     */
    public String getLastUpdateUser()
    throws PhoenixException
    {
        return getString(66);
    }

    /**
     * Return the user login name in upper case.
     *
     * @return String.
     */
    public String getUpperUserLoginName()
    throws PhoenixException
    {
        return getString(67);
    }

    /**
     * Return the email address in upper case.
     *
     * @return String.
     */
    public String getUpperEmailAddress()
    throws PhoenixException
    {
        return getString(68);
    }

    /**
     * Get the project id linked to this resource.
     *
     * @return ObjectId.
     */
    public ObjectId getProjectId()
    throws PhoenixException
    {
        return b(69);
    }

    /**
     * Return a collection of ProjectResourceSpread BusinessObjectToMany
     * instances in BusinessObjectData form.
     *
     * @return ProjectResourceSpread.
     */
    public ProjectResourceSpread getProjectResourceSpread(int part)
    throws PhoenixException
    {
        // The part argument is passed straight through to the lookup; the result is cast, so index
        // 70 must hold a ProjectResourceSpread or the cast throws ClassCastException.
        return (ProjectResourceSpread) d(70, part);
    }

    /**
     * Return a collection of WBSResourceSpread BusinessObjectToMany
     * instances in BusinessObjectData form.
     *
     * @return WBSResourceSpread.
     */
    public WBSResourceSpread getWBSResourceSpread(int part)
    throws PhoenixException
    {
        // Same pattern as index 70; index 71 must hold a WBSResourceSpread for this cast to
        // succeed.
        return (WBSResourceSpread) d(71, part);
    }

    /**
     * For queries only. Return BusinessObjectPortfolio objects.
     * @return String.
     */
    public String getResourceResourcePortfolioList()
    throws PhoenixException
    {
        // Query-only value; indexes 72 and 73 are not used by any accessor in this class.
        return getString( 74 );
    }

    /**
     * For queries only. Return BusinessObjectPortfolio objects.
     * @return String.
     */
    public String getResourceCodePortfolioList()
    throws PhoenixException
    {
        return getString( 75 );
    }

    /**
     * Return the Enterprise Data Usage.
     *
     * @return int.
     */
    public int getEnterpriseDataUsage()
    throws PhoenixException
    {
        return getInt(76);
    }

    /**
     * Return the project count.
     *
     * @return int.
     */
    public int getProjectCount()
    throws PhoenixException
    {
        return getInt(77);
    }

    /**
     * Return the last data Update Date.
     *
     * @return Date.
     */
    public Date getLastDataUpdateDate()
    throws PhoenixException
    {
        return getDate(78);
    }

    /**
     * Return the Last Project Update Date.
     *
     * @return Date.
     */
    public Date getLastProjectUpdateDate()
    throws PhoenixException
    {
        return getDate(79);
    }

    /**
     * Return the last Summarized Date.
     *
     * @return Date.
     */
    public Date getLastSummarizedDate()
    throws PhoenixException
    {
        return getDate(80);
    }

    /**
     * Return the last Published Date.
     *
     * @return Date.
     */
    public Date getLastPublishedDate()
    throws PhoenixException
    {
        return getDate(81);
    }

    /**
     * Return the last Scheduled Date.
     *
     * @return Date.
     */
    public Date getLastScheduledDate()
    throws PhoenixException
    {
        return getDate(82);
    }
}
