/*
 * Wraps RESOURCE_DEF in a BusinessObject and exposes a resource's identity, hierarchy, role,
 * calendar, unit, contact, pricing, allocation, audit and spread data through slot-indexed
 * accessors. Each accessor names one fixed slot, and a setter and getter for the same field share
 * that index; slot 25, for example, holds the resource type. Many slots are only read here: 5, 12,
 * 15, 18, 26, 40, 42 to 50, 52 to 55, 57 to 68, 71 and 72. Past slot 41, only slots 51, 56 and 73
 * have setters, and the setter for 51 sits at the end of the class. Value types such as YesNo,
 * UnitsPerTime, FormattedDouble, Cost and the spread classes each go through their own typed base
 * method.
 */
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
import com.pelsavia.enm.IntegratedObjectType;
import com.pelsavia.enm.ResourceType;

import java.sql.Date;

/**
 * <p>Resource</p>
 * 
 * <p>A Resource holds the data of a resource, its role, calendar,
 * units, prices and spreads.</p>
 * 
 */
public class Resource extends BusinessObject
{
/**
 * Both constructors pass RESOURCE_DEF; this one gives null as the id, and the next one passes the
 * caller's ObjectId.
 */
public Resource() throws PhoenixException
{
 super(ResourceDef.RESOURCE_DEF, null);
}

public Resource( ObjectId objID)  throws PhoenixException
{
 super(ResourceDef.RESOURCE_DEF, objID);
}

public void setResourceId(ObjectId resourceId) throws PhoenixException
{
 this.setObjectId(0, resourceId);
}

/**
 * The parent link is an ObjectId in slot 1. The parent's name comes back separately through
 * getParentResourceName at slot 47, which has no setter here.
 */
public void setParentResourceId(ObjectId parentResourceId) throws PhoenixException
{
 this.setObjectId(1, parentResourceId);
}

public void setSequenceNum(int sequenceNum) throws PhoenixException
{
 this.setInt(2, sequenceNum);
}

public void setPrimaryRoleId(ObjectId primaryRoleId) throws PhoenixException
{
 this.setObjectId(3, primaryRoleId);
}

public void setCalendarId(ObjectId calendarId) throws PhoenixException
{
 this.setObjectId(4, calendarId);
}

/**
 * Slot 5 is passed over by the setters. It is read by getPrivateCalendar, but this class never
 * writes it. Slot 12 is likewise only read, by getLocationName, between setLocationId at 11 and
 * setUnitId at 13.
 */
public void setCurrencyId(ObjectId currencyId) throws PhoenixException
{
 this.setObjectId(6, currencyId);
}

public void setUserId(ObjectId userId) throws PhoenixException
{
 this.setObjectId(7, userId);
}

public void setShiftId(ObjectId shiftId) throws PhoenixException
{
 this.setObjectId(8, shiftId);
}

public void setTSApprovalUserId(ObjectId tSApprovalUserId) throws PhoenixException
{
 this.setObjectId(9, tSApprovalUserId);
}

public void setLocationId(ObjectId locationId) throws PhoenixException
{
 this.setObjectId(11, locationId);
}

public void setUnitId(ObjectId unitId) throws PhoenixException
{
 this.setObjectId(13, unitId);
}

public void setUnitAbbrev(String unitAbbrev) throws PhoenixException
{
 this.setString(14, unitAbbrev);
}

public void setUnitDisplay(String unitDisplay) throws PhoenixException
{
 this.setString(16, unitDisplay);
}

public void setResourceShortName(String resourceShortName) throws PhoenixException
{
 this.setString(17, resourceShortName);
}

public void setResourceName(String resourceName) throws PhoenixException
{
 this.setString(19, resourceName);
}

public void setResourceTitleName(String resourceTitleName) throws PhoenixException
{
 this.setString(20, resourceTitleName);
}

/**
 * The flag slots 21 to 24 and 27 take YesNo through setYesNo rather than boolean, so they must be
 * read back with getYesNo. Slot 73 further down uses setBoolean and getBoolean instead.
 */
public void setActiveFlag(YesNo activeFlag) throws PhoenixException
{
 this.setYesNo(21, activeFlag);
}

public void setAutoComputeActualsFlag(YesNo autoComputeActualsFlag) throws PhoenixException
{
 this.setYesNo(22, autoComputeActualsFlag);
}

public void setOverTimeAllowedFlag(YesNo overTimeAllowedFlag) throws PhoenixException
{
 this.setYesNo(23, overTimeAllowedFlag);
}

public void setTimesheetFlag(YesNo timesheetFlag) throws PhoenixException
{
 this.setYesNo(24, timesheetFlag);
}

/**
 * Null and ResourceType.NULL both throw PhoenixException before slot 25 is written, so an existing
 * type survives a rejected call.
 */
public void setResourceType(ResourceType resourceType) throws PhoenixException
{
 if (resourceType == null || resourceType == ResourceType.NULL) 
 {
 throw new PhoenixException("ResourceType cannot be null.");
 }
 this.setString(25, resourceType.toString());
}

public void setDefCostQtyLinkFlag(YesNo defCostQtyLinkFlag) throws PhoenixException
{
 this.setYesNo(27, defCostQtyLinkFlag);
}

public void setEmailAddress(String emailAddress) throws PhoenixException
{
 this.setString(28, emailAddress);
}

public void setEmployeeId(String employeeId) throws PhoenixException
{
 this.setString(29, employeeId);
}

public void setOfficePhone(String officePhone) throws PhoenixException
{
 this.setString(30, officePhone);
}

public void setOtherPhone(String otherPhone) throws PhoenixException
{
 this.setString(31, otherPhone);
}

/**
 * Default units per time use slot 32. The separate maximum units per time lives in slot 51 and is
 * written by setMaxUnitsPerTime at the end of the class.
 */
public void setDefaultUnitsPerTime(UnitsPerTime defaultUnitsPerTime) throws PhoenixException
{
 this.setUnitsPerTime(32, defaultUnitsPerTime);
}

public void setOvertimeFactor(FormattedDouble overtimeFactor) throws PhoenixException
{
 this.setFormattedDouble(33, overtimeFactor);
}

public void setGuid(String guid) throws PhoenixException
{
 this.setString(34, guid);
}

public void setCostQtyType(String costQtyType) throws PhoenixException
{
 this.setString(35, costQtyType);
}

public void setXferCompleteDayCnt(int xferCompleteDayCnt) throws PhoenixException
{
 this.setInt(36, xferCompleteDayCnt);
}

public void setXferNotStartDayCnt(int xferNotStartDayCnt) throws PhoenixException
{
 this.setInt(37, xferNotStartDayCnt);
}

public void setResourceNotes(LongString resourceNotes) throws PhoenixException
{
 this.setLongString(38, resourceNotes);
}

/**
 * There is no guard here, unlike setResourceType. The argument is dereferenced for toString, so a
 * null integratedType throws NullPointerException before slot 39 is written.
 */
public void setIntegratedType(IntegratedObjectType integratedType) throws PhoenixException
{
 this.setString(39, integratedType.toString());
}

public void setPrimaryRoleShortName(String primaryRoleShortName) throws PhoenixException
{
 this.setString(41, primaryRoleShortName);
}

public void setUserAssigned(String userAssigned) throws PhoenixException
{
 this.setString(56, userAssigned);
}

/**
 * Stored with setBoolean at slot 73, and read back by getHasPastPeriodActuals with getBoolean at
 * the same slot.
 */
public void setHasPastPeriodActuals(boolean hasPastPeriodActuals) throws PhoenixException
{
 this.setBoolean(73, hasPastPeriodActuals);
}

public ObjectId getResourceId()  throws PhoenixException
{
 return this.getObjectId(0);
}

public ObjectId getParentResourceId()  throws PhoenixException
{
 return this.getObjectId(1);
}

public int getSequenceNum()  throws PhoenixException
{
 return this.getInt(2);
}

public ObjectId getPrimaryRoleId()  throws PhoenixException
{
 return this.getObjectId(3);
}

public ObjectId getCalendarId()  throws PhoenixException
{
 return this.getObjectId(4);
}

public YesNo getPrivateCalendar()  throws PhoenixException
{
 return this.getYesNo(5);
}

public ObjectId getCurrencyId()  throws PhoenixException
{
 return this.getObjectId(6);
}

public ObjectId getUserId()  throws PhoenixException
{
 return this.getObjectId(7);
}

public ObjectId getShiftId()  throws PhoenixException
{
 return this.getObjectId(8);
}

public ObjectId getTSApprovalUserId()  throws PhoenixException
{
 return this.getObjectId(9);
}

public ObjectId getLocationId()  throws PhoenixException
{
 return this.getObjectId(11);
}

public String getLocationName()  throws PhoenixException
{
 return this.getString(12);
}

public ObjectId getUnitId()  throws PhoenixException
{
 return this.getObjectId(13);
}

public String getUnitAbbrev()  throws PhoenixException
{
 return this.getString(14);
}

public String getUnitName()  throws PhoenixException
{
 return this.getString(15);
}

public String getUnitDisplay()  throws PhoenixException
{
 return this.getString(16);
}

public String getResourceShortName()  throws PhoenixException
{
 return this.getString(17);
}

/**
 * Slot 18 is read-only in this class and is distinct from the short name in slot 17;
 * setResourceShortName writes only slot 17.
 */
public String getUpperResourceShortName()  throws PhoenixException
{
 return this.getString(18);
}

public String getResourceName()  throws PhoenixException
{
 return this.getString(19);
}

public String getResourceTitleName()  throws PhoenixException
{
 return this.getString(20);
}

public YesNo getActiveFlag()  throws PhoenixException
{
 return this.getYesNo(21);
}

public YesNo getAutoComputeActualsFlag()  throws PhoenixException
{
 return this.getYesNo(22);
}

public YesNo getOverTimeAllowedFlag()  throws PhoenixException
{
 return this.getYesNo(23);
}

public YesNo getTimesheetFlag()  throws PhoenixException
{
 return this.getYesNo(24);
}

/**
 * Reads the text that setResourceType wrote at slot 25 and converts it with
 * ResourceType.getResourceType.
 */
public ResourceType getResourceType()  throws PhoenixException
{
 String sType  = (String)this.getString(25);
 return ResourceType.getResourceType(sType);
}

/**
 * Slot 26 sits next to the resource type, but it is returned as a raw String with no enum
 * conversion and has no setter.
 */
public String getDistinctResourceType()  throws PhoenixException
{
 return this.getString(26);
}

public YesNo getDefCostQtyLinkFlag()  throws PhoenixException
{
 return this.getYesNo(27);
}

public String getEmailAddress()  throws PhoenixException
{
 return this.getString(28);
}

public String getEmployeeId()  throws PhoenixException
{
 return this.getString(29);
}

public String getOfficePhone()  throws PhoenixException
{
 return this.getString(30);
}

public String getOtherPhone()  throws PhoenixException
{
 return this.getString(31);
}

public UnitsPerTime getDefaultUnitsPerTime()  throws PhoenixException
{
 return this.getUnitsPerTime(32);
}

public FormattedDouble getOvertimeFactor()  throws PhoenixException
{
 return this.getFormattedDouble(33);
}

public String getGuid()  throws PhoenixException
{
 return this.getString(34);
}

public String getCostQtyType()  throws PhoenixException
{
 return this.getString(35);
}

public int getXferCompleteDayCnt()  throws PhoenixException
{
 return this.getInt(36);
}

public int getXferNotStartDayCnt()  throws PhoenixException
{
 return this.getInt(37);
}

public LongString getResourceNotes()  throws PhoenixException
{
 return this.getLongString(38);
}

/**
 * Slot 39 text is converted through IntegratedObjectType.getIntegratedObjectType, the counterpart
 * of the toString written by setIntegratedType.
 */
public IntegratedObjectType getIntegratedType()  throws PhoenixException
{
 String sType  = (String)this.getString(39);
 return IntegratedObjectType.getIntegratedObjectType(sType);
}

public String getPrimaryRoleName()  throws PhoenixException
{
 return this.getString(40);
}

public String getPrimaryRoleShortName()  throws PhoenixException
{
 return this.getString(41);
}

public String getUserLoginName()  throws PhoenixException
{
 return this.getString(42);
}

public String getCalendarName()  throws PhoenixException
{
 return this.getString(43);
}

public String getCurrencyCode()  throws PhoenixException
{
 return this.getString(44);
}

public String getCurrName()  throws PhoenixException
{
 return this.getString(45);
}

public String getResourceCodeName()  throws PhoenixException
{
 return this.getString(46);
}

public String getParentResourceName()  throws PhoenixException
{
 return this.getString(47);
}

public String getTSManagerName()  throws PhoenixException
{
 return this.getString(48);
}

public String getRoleCodeList()  throws PhoenixException
{
 return this.getString(49);
}

public boolean getIsAssigned()  throws PhoenixException
{
 return this.getBoolean(50);
}

public UnitsPerTime getMaxUnitsPerTime()  throws PhoenixException
{
 return this.getUnitsPerTime(51);
}

public boolean getIsOverallocated()  throws PhoenixException
{
 return this.getBoolean(52);
}

/**
 * Slots 52 and 53 are read as a boolean and a BeginDate, and neither has a setter in this class.
 */
public BeginDate getOverallocationDate()  throws PhoenixException
{
 return this.getBeginDate(53);
}

/**
 * Price per unit at slot 54 is a StrCostPerUnit, while price per time at slot 55 is a Cost, so the
 * two price getters call different base methods.
 */
public StrCostPerUnit getPricePerUnit()  throws PhoenixException
{
 return this.getStrCostPerUnit(54);
}

public Cost getPricePerTime()  throws PhoenixException
{
 return this.getCost(55);
}

/**
 * Slot 56 is one of only three slots past 41 that this class also writes, through setUserAssigned.
 */
public String getUserAssigned()  throws PhoenixException
{
 return this.getString(56);
}

public String getUpperResourceName()  throws PhoenixException
{
 return this.getString(57);
}

public int getNumLevelsToRoot()  throws PhoenixException
{
 return this.getInt(58);
}

public String getMergeList()  throws PhoenixException
{
 return this.getString(59);
}

/**
 * The audit fields in slots 60 to 63 are exposed only through getters: create and update dates as
 * java.sql.Date, and user names as String.
 */
public Date getCreateDate()  throws PhoenixException
{
 return this.getDate(60);
}

public Date getLastUpdateDate()  throws PhoenixException
{
 return this.getDate(61);
}

public String getCreateUser()  throws PhoenixException
{
 return this.getString(62);
}

public String getLastUpdateUser()  throws PhoenixException
{
 return this.getString(63);
}

public String getUpperUserLoginName()  throws PhoenixException
{
 return this.getString(64);
}

public String getUpperEmailAddress()  throws PhoenixException
{
 return this.getString(65);
}

public ObjectId getProjectId()  throws PhoenixException
{
 return this.getObjectId(66);
}

/**
 * The index selects one entry of the spread held in slot 67. The cast requires getBaseSpread to
 * return a ProjectResourceSpread for that slot; otherwise a ClassCastException is thrown.
 */
public ProjectResourceSpread getProjectResourceSpread(int index)  throws PhoenixException
{
 return (ProjectResourceSpread)this.getBaseSpread(67, index);
}

/**
 * Same pattern at slot 68, with the cast to WBSResourceSpread carrying the same ClassCastException
 * risk.
 */
public WBSResourceSpread getWBSResourceSpread(int index)  throws PhoenixException
{
 return (WBSResourceSpread)this.getBaseSpread(68, index);
}

public String getResourceResourcePortfolioList()  throws PhoenixException
{
 return this.getString(71);
}

public String getResourceCodePortfolioList()  throws PhoenixException
{
 return this.getString(72);
}

public boolean getHasPastPeriodActuals()  throws PhoenixException
{
 return this.getBoolean(73);
}



    /**
     * Pairs with getMaxUnitsPerTime at slot 51, which makes it the only writable slot between 42
     * and 55.
     */
    public void setMaxUnitsPerTime(UnitsPerTime maxUnitsPerTime)
    throws PhoenixException
    {
        setUnitsPerTime(51, maxUnitsPerTime);
    }
}
