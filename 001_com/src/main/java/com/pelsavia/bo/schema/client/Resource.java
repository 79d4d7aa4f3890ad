package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.spread.ProjectResourceSpread;
import com.pelsavia.common.value.spread.WBSResourceSpread;

import java.io.Serializable;

/**
*  <b><tt> Resource </tt></b> class definition.
*
*/

public class Resource extends UdfBO implements Serializable 
{
    
    /**
     * Resource is Serializable, so this value must stay fixed. Changing it makes Java reject
     * instances serialized under the old value with an InvalidClassException when they are read
     * back. Keep it unchanged unless the serialized form is meant to stop being readable.
     */
    private static final long serialVersionUID = -5325331231294816428L;

    /**
     * Creates a <tt>Resource</tt> object.
     * @param sess the <tt>PSessionCommands</tt> object.
     * @throws PhoenixException
     */

    public Resource(PSessionCommands sess) throws PhoenixException {
	// Binds this object to the session and to the RESOURCE_DEF schema without giving an ObjectId.
	// This is the only session-bound constructor here that leaves the id as null. The two-argument
	// form below is the one that names an existing object by id. Any code that needs an identity
	// must not assume one was assigned at construction.
	super (sess, ResourceDef.RESOURCE_DEF, null);
    }

    /**
     * Creates a <tt>Resource</tt> object
     * Do not use the <tt>Resource()</tt> constructor to create objects in
     * database.
     *
     */

    public Resource () {
	// The no-argument form attaches neither a session nor a schema definition. It exists so the
	// object can be built without those, for example during Java deserialization of a Serializable
	// subclass or by reflection. The existing Javadoc warns not to use it to create database
	// objects. Field access on an instance built this way relies on whatever the superclass does
	// without a definition.
	super ();
    }

    /**
     * Creates a <tt>Resource</tt> object.
     * @param sess the <tt>PSessionCommands</tt> object.
     * @param objID the <tt>ObjectId</tt> of this object.
     * @throws PhoenixException
     */

    public Resource(PSessionCommands sess, ObjectId objID) throws PhoenixException {
	// Same as the session-only constructor, except the given ObjectId is passed through. Every
	// field index and spread index used in this class is resolved against RESOURCE_DEF, so both
	// session constructors must keep passing that same definition. Passing another definition
	// would make the numeric setter indices and spread indices point at unrelated fields.
	super (sess, ResourceDef.RESOURCE_DEF, objID);
    }

    /**
     * Static helper that applies the shared BusinessObject icon logic to the resource schema.
     * Callers pass a field-name list and get back whatever list the base method returns for
     * RESOURCE_DEF. It needs no instance, so it can be used before any Resource is constructed.
     */
    public static String addIconFieldNames(String fieldNames) throws PhoenixException {
	// Always delegates with RESOURCE_DEF. A copy of this method in another business-object class
	// must swap in its own definition, or it would add the icon fields of the resource schema
	// instead of its own.
	return BusinessObject.addIconFieldNames(ResourceDef.RESOURCE_DEF, fieldNames);
    }

    /**
     * Sets the value for <b><tt>ResourceId</tt></b> field.
     * <tr><td>The resource ID of the resource. </td></tr>
     */
    @Deprecated
    public void setResourceId(String newValue) throws PhoenixException { setValue (0, newValue); }

    /**
     * Sets the value for <b><tt>ParentResourceId</tt></b> field.
     * <tr><td>The resource ID of the parent resource. </td></tr>
     */
    @Deprecated
    public void setParentResourceId(String newValue) throws PhoenixException { setValue (1, newValue); }

    /**
     * Sets the value for <b><tt>SequenceNum</tt></b> field.
     * <tr><td>Order of the resource. </td></tr>
     */
    @Deprecated
    public void setSequenceNum(String newValue) throws PhoenixException { setValue (2, newValue); }

    /**
     * Sets the value for <b><tt>PrimaryRoleId</tt></b> field.
     * <tr><td>The role ID associated with the resource. </td></tr>
     */
    @Deprecated
    public void setPrimaryRoleId(String newValue) throws PhoenixException { setValue (3, newValue); }

    /**
     * Sets the value for <b><tt>CalendarId</tt></b> field.
     * <tr><td>The private calendar ID of the resource. </td></tr>
     */
    @Deprecated
    public void setCalendarId(String newValue) throws PhoenixException { setValue (4, newValue); }

    /**
     * Sets the value for <b><tt>CurrencyId</tt></b> field.
     * <tr><td>The currency ID of the resource. </td></tr>
     */
    @Deprecated
    public void setCurrencyId(String newValue) throws PhoenixException { setValue (7, newValue); }

    /**
     * Sets the value for <b><tt>UserId</tt></b> field.
     * <tr><td>The application user ID that corresponds to the resource. </td></tr>
     */
    @Deprecated
    public void setUserId(String newValue) throws PhoenixException { setValue (8, newValue); }

    /**
     * Sets the value for <b><tt>ShiftId</tt></b> field.
     * <tr><td>The shift ID associated with the resource. </td></tr>
     */
    @Deprecated
    public void setShiftId(String newValue) throws PhoenixException { setValue (9, newValue); }

    /**
     * Sets the value for <b><tt>TSApprovalUserId</tt></b> field.
     * <tr><td>The user ID of the timesheet manager for the resource. </td></tr>
     */
    @Deprecated
    public void setTSApprovalUserId(String newValue) throws PhoenixException { setValue (10, newValue); }

    /**
     * Sets the value for <b><tt>LocationId</tt></b> field.
     * <tr><td>The ID of the physical location or address of the resource. </td></tr>
     */
    @Deprecated
    public void setLocationId(String newValue) throws PhoenixException { setValue (12, newValue); }

    /**
     * Sets the value for <b><tt>UnitId</tt></b> field.
     * <tr><td>The unit ID associated with the resource. </td></tr>
     */
    @Deprecated
    public void setUnitId(String newValue) throws PhoenixException { setValue (16, newValue); }

    /**
     * Sets the value for <b><tt>UnitDisplay</tt></b> field.
     * <tr><td>The real unit display prefixed with 'A' for average unit. </td></tr>
     */
    @Deprecated
    public void setUnitDisplay(String newValue) throws PhoenixException { setValue (19, newValue); }

    /**
     * Sets the value for <b><tt>ResourceShortName</tt></b> field.
     * <tr><td>An alphanumeric identifier for the resource. </td></tr>
     */
    @Deprecated
    public void setResourceShortName(String newValue) throws PhoenixException { setValue (20, newValue); }

    /**
     * Sets the value for <b><tt>ResourceName</tt></b> field.
     * <tr><td>A descriptive name for the resource. </td></tr>
     */
    @Deprecated
    public void setResourceName(String newValue) throws PhoenixException { setValue (22, newValue); }

    /**
     * Sets the value for <b><tt>ResourceTitleName</tt></b> field.
     * <tr><td>The title associated with the resource. </td></tr>
     */
    @Deprecated
    public void setResourceTitleName(String newValue) throws PhoenixException { setValue (23, newValue); }

    /**
     * Sets the value for <b><tt>ActiveFlag</tt></b> field.
     * <tr><td>Y=Indicates this is current, active resource. </td></tr>
     */
    @Deprecated
    public void setActiveFlag(String newValue) throws PhoenixException { setValue (24, newValue); }

    /**
     * Sets the value for <b><tt>AutoComputeActualsFlag</tt></b> field.
     * <tr><td>Y=Indicates this resource's remaining units will be computed automatically. </td></tr>
     */
    @Deprecated
    public void setAutoComputeActualsFlag(String newValue) throws PhoenixException { setValue (25, newValue); }

    /**
     * Sets the value for <b><tt>OverTimeAllowedFlag</tt></b> field.
     * <tr><td>Y=Indicates you may track overtime work done for this resource. </td></tr>
     */
    @Deprecated
    public void setOverTimeAllowedFlag(String newValue) throws PhoenixException { setValue (26, newValue); }

    /**
     * Sets the value for <b><tt>TimesheetFlag</tt></b> field.
     * <tr><td>Y=Indicates this resource will be allowed to input timesheets. </td></tr>
     */
    @Deprecated
    public void setTimesheetFlag(String newValue) throws PhoenixException { setValue (27, newValue); }

    /**
     * Sets the value for <b><tt>ResourceType</tt></b> field.
     * <tr><td>Specifies whether the resource is a Material, Labor, or Nonlabor resource. </td></tr>
     */
    @Deprecated
    public void setResourceType(String newValue) throws PhoenixException { setValue (28, newValue); }

    /**
     * Sets the value for <b><tt>DefCostQtyLinkFlag</tt></b> field.
     */
    @Deprecated
    public void setDefCostQtyLinkFlag(String newValue) throws PhoenixException { setValue (30, newValue); }

    /**
     * Sets the value for <b><tt>EmailAddress</tt></b> field.
     * <tr><td>The email address associated with the resource. </td></tr>
     */
    @Deprecated
    public void setEmailAddress(String newValue) throws PhoenixException { setValue (31, newValue); }

    /**
     * Sets the value for <b><tt>EmployeeId</tt></b> field.
     * <tr><td>The company assigned employee ID associated with the resource. </td></tr>
     */
    @Deprecated
    public void setEmployeeId(String newValue) throws PhoenixException { setValue (32, newValue); }

    /**
     * Sets the value for <b><tt>OfficePhone</tt></b> field.
     * <tr><td>The main telephone number associated with the resource. </td></tr>
     */
    @Deprecated
    public void setOfficePhone(String newValue) throws PhoenixException { setValue (33, newValue); }

    /**
     * Sets the value for <b><tt>OtherPhone</tt></b> field.
     * <tr><td>Additional telephone numbers for the resource. </td></tr>
     */
    @Deprecated
    public void setOtherPhone(String newValue) throws PhoenixException { setValue (34, newValue); }

    /**
     * Sets the value for <b><tt>DefaultUnitsPerTime</tt></b> field.
     * <tr><td>Default units per time for the resource. </td></tr>
     */
    @Deprecated
    public void setDefaultUnitsPerTime(String newValue) throws PhoenixException { setValue (35, newValue); }

    /**
     * Sets the value for <b><tt>OvertimeFactor</tt></b> field.
     * <tr><td>Default overtime factor for resource. </td></tr>
     */
    @Deprecated
    public void setOvertimeFactor(String newValue) throws PhoenixException { setValue (36, newValue); }

    /**
     * Sets the value for <b><tt>Guid</tt></b> field.
     * <tr><td>Globally Unique Identifier of the resource. </td></tr>
     */
    @Deprecated
    public void setGuid(String newValue) throws PhoenixException { setValue (37, newValue); }

    /**
     * Sets the value for <b><tt>CostQtyType</tt></b> field.
     */
    @Deprecated
    public void setCostQtyType(String newValue) throws PhoenixException { setValue (38, newValue); }

    /**
     * Sets the value for <b><tt>XferCompleteDayCnt</tt></b> field.
     */
    @Deprecated
    public void setXferCompleteDayCnt(String newValue) throws PhoenixException { setValue (39, newValue); }

    /**
     * Sets the value for <b><tt>XferNotStartDayCnt</tt></b> field.
     */
    @Deprecated
    public void setXferNotStartDayCnt(String newValue) throws PhoenixException { setValue (40, newValue); }

    /**
     * Sets the value for <b><tt>ResourceNotes</tt></b> field.
     * <tr><td>Additional notes about the resource. </td></tr>
     */
    @Deprecated
    public void setResourceNotes(String newValue) throws PhoenixException { setValue (41, newValue); }

    /**
     * Sets the value for <b><tt>IntegratedType</tt></b> field.
     */
    @Deprecated
    public void setIntegratedType(String newValue) throws PhoenixException { setValue (42, newValue); }

    /**
     * Sets the value for <b><tt>PrimaryRoleShortName</tt></b> field.
     * <tr><td>primary role short name associated with the resource. </td></tr>
     */
    @Deprecated
    public void setPrimaryRoleShortName(String newValue) throws PhoenixException { setValue (44, newValue); }

    /**
     * Sets the value for <b><tt>MaxUnitsPerTime</tt></b> field.
     */
    @Deprecated
    public void setMaxUnitsPerTime(String newValue) throws PhoenixException { setValue (54, newValue); }

    /**
     * Sets the value for <b><tt>UserAssigned</tt></b> field.
     */
    @Deprecated
    public void setUserAssigned(String newValue) throws PhoenixException { setValue (59, newValue); }

    /**
     * Sets the value for <b><tt>SelectColumn</tt></b> field.
     */
    @Deprecated
    public void setSelectColumn(String newValue) throws PhoenixException { setValue (81, newValue); }

    /**
     * Returns the value for <b><tt>ResourceId</tt></b> field.
     * <tr><td>The resource ID of the resource. </td></tr>
     */
    @Deprecated
    public String getResourceId() throws PhoenixException { return getValue (ResourceDef.FLD_ResourceId); }

    /**
     * Returns the value for <b><tt>ParentResourceId</tt></b> field.
     * <tr><td>The resource ID of the parent resource. </td></tr>
     */
    @Deprecated
    public String getParentResourceId() throws PhoenixException { return getValue (ResourceDef.FLD_ParentResourceId); }

    /**
     * Returns the value for <b><tt>SequenceNum</tt></b> field.
     * <tr><td>Order of the resource. </td></tr>
     */
    @Deprecated
    public String getSequenceNum() throws PhoenixException { return getValue (ResourceDef.FLD_SequenceNum); }

    /**
     * Returns the value for <b><tt>PrimaryRoleId</tt></b> field.
     * <tr><td>The role ID associated with the resource. </td></tr>
     */
    @Deprecated
    public String getPrimaryRoleId() throws PhoenixException { return getValue (ResourceDef.FLD_PrimaryRoleId); }

    /**
     * Returns the value for <b><tt>CalendarId</tt></b> field.
     * <tr><td>The private calendar ID of the resource. </td></tr>
     */
    @Deprecated
    public String getCalendarId() throws PhoenixException { return getValue (ResourceDef.FLD_CalendarId); }

    /**
     * Returns the value for <b><tt>PrivateCalendar</tt></b> field.
     * <tr><td>The private calendar name of the resource. </td></tr>
     */
    @Deprecated
    public String getPrivateCalendar() throws PhoenixException { return getValue (ResourceDef.FLD_PrivateCalendar); }

    /**
     * Returns the value for <b><tt>CalendarType</tt></b> field.
     * <tr><td>a calculated field to indicate whether it's a private or global calendar associated with the resource. </td></tr>
     */
    @Deprecated
    public String getCalendarType() throws PhoenixException { return getValue (ResourceDef.FLD_CalendarType); }

    /**
     * Returns the value for <b><tt>CurrencyId</tt></b> field.
     * <tr><td>The currency ID of the resource. </td></tr>
     */
    @Deprecated
    public String getCurrencyId() throws PhoenixException { return getValue (ResourceDef.FLD_CurrencyId); }

    /**
     * Returns the value for <b><tt>UserId</tt></b> field.
     * <tr><td>The application user ID that corresponds to the resource. </td></tr>
     */
    @Deprecated
    public String getUserId() throws PhoenixException { return getValue (ResourceDef.FLD_UserId); }

    /**
     * Returns the value for <b><tt>ShiftId</tt></b> field.
     * <tr><td>The shift ID associated with the resource. </td></tr>
     */
    @Deprecated
    public String getShiftId() throws PhoenixException { return getValue (ResourceDef.FLD_ShiftId); }

    /**
     * Returns the value for <b><tt>TSApprovalUserId</tt></b> field.
     * <tr><td>The user ID of the timesheet manager for the resource. </td></tr>
     */
    @Deprecated
    public String getTSApprovalUserId() throws PhoenixException { return getValue (ResourceDef.FLD_TSApprovalUserId); }

    /**
     * Returns the value for <b><tt>LocationId</tt></b> field.
     * <tr><td>The ID of the physical location or address of the resource. </td></tr>
     */
    @Deprecated
    public String getLocationId() throws PhoenixException { return getValue (ResourceDef.FLD_LocationId); }

    /**
     * Returns the value for <b><tt>LocationName</tt></b> field.
     * <tr><td>The name of the physical location or address of the resource. </td></tr>
     */
    @Deprecated
    public String getLocationName() throws PhoenixException { return getValue (ResourceDef.FLD_LocationName); }

    /**
     * Returns the value for <b><tt>Longitude</tt></b> field.
     * <tr><td>longitude of the resource location. </td></tr>
     */
    @Deprecated
    public String getLongitude() throws PhoenixException { return getValue (ResourceDef.FLD_Longitude); }

    /**
     * Returns the value for <b><tt>Latitude</tt></b> field.
     * <tr><td>latitude of the resource location. </td></tr>
     */
    @Deprecated
    public String getLatitude() throws PhoenixException { return getValue (ResourceDef.FLD_Latitude); }

    /**
     * Returns the value for <b><tt>UnitId</tt></b> field.
     * <tr><td>The unit ID associated with the resource. </td></tr>
     */
    @Deprecated
    public String getUnitId() throws PhoenixException { return getValue (ResourceDef.FLD_UnitId); }

    /**
     * Returns the value for <b><tt>UnitAbbrev</tt></b> field.
     * <tr><td>The real unit name associated with the resource. </td></tr>
     */
    @Override
    @Deprecated
    public String getUnitAbbrev() throws PhoenixException { return getValue (ResourceDef.FLD_UnitAbbrev); }

    /**
     * Returns the value for <b><tt>UnitName</tt></b> field.
     * <tr><td>The full name of the real unit or average unit. </td></tr>
     */
    @Deprecated
    public String getUnitName() throws PhoenixException { return getValue (ResourceDef.FLD_UnitName); }

    /**
     * Returns the value for <b><tt>UnitDisplay</tt></b> field.
     * <tr><td>The real unit display prefixed with 'A' for average unit. </td></tr>
     */
    @Deprecated
    public String getUnitDisplay() throws PhoenixException { return getValue (ResourceDef.FLD_UnitDisplay); }

    /**
     * Returns the value for <b><tt>ResourceShortName</tt></b> field.
     * <tr><td>An alphanumeric identifier for the resource. </td></tr>
     */
    @Deprecated
    public String getResourceShortName() throws PhoenixException { return getValue (ResourceDef.FLD_ResourceShortName); }

    /**
     * Returns the value for <b><tt>UpperResourceShortName</tt></b> field.
     * <tr><td>An uppercase resource short name. </td></tr>
     */
    @Deprecated
    public String getUpperResourceShortName() throws PhoenixException { return getValue (ResourceDef.FLD_UpperResourceShortName); }

    /**
     * Returns the value for <b><tt>ResourceName</tt></b> field.
     * <tr><td>A descriptive name for the resource. </td></tr>
     */
    @Deprecated
    public String getResourceName() throws PhoenixException { return getValue (ResourceDef.FLD_ResourceName); }

    /**
     * Returns the value for <b><tt>ResourceTitleName</tt></b> field.
     * <tr><td>The title associated with the resource. </td></tr>
     */
    @Deprecated
    public String getResourceTitleName() throws PhoenixException { return getValue (ResourceDef.FLD_ResourceTitleName); }

    /**
     * Returns the value for <b><tt>ActiveFlag</tt></b> field.
     * <tr><td>Y=Indicates this is current, active resource. </td></tr>
     */
    @Deprecated
    public String getActiveFlag() throws PhoenixException { return getValue (ResourceDef.FLD_ActiveFlag); }

    /**
     * Returns the value for <b><tt>AutoComputeActualsFlag</tt></b> field.
     * <tr><td>Y=Indicates this resource's remaining units will be computed automatically. </td></tr>
     */
    @Deprecated
    public String getAutoComputeActualsFlag() throws PhoenixException { return getValue (ResourceDef.FLD_AutoComputeActualsFlag); }

    /**
     * Returns the value for <b><tt>OverTimeAllowedFlag</tt></b> field.
     * <tr><td>Y=Indicates you may track overtime work done for this resource. </td></tr>
     */
    @Deprecated
    public String getOverTimeAllowedFlag() throws PhoenixException { return getValue (ResourceDef.FLD_OverTimeAllowedFlag); }

    /**
     * Returns the value for <b><tt>TimesheetFlag</tt></b> field.
     * <tr><td>Y=Indicates this resource will be allowed to input timesheets. </td></tr>
     */
    @Deprecated
    public String getTimesheetFlag() throws PhoenixException { return getValue (ResourceDef.FLD_TimesheetFlag); }

    /**
     * Returns the value for <b><tt>ResourceType</tt></b> field.
     * <tr><td>Specifies whether the resource is a Material, Labor, or Nonlabor resource. </td></tr>
     */
    @Deprecated
    public String getResourceType() throws PhoenixException { return getValue (ResourceDef.FLD_ResourceType); }

    /**
     * Returns the value for <b><tt>DistinctResourceType</tt></b> field.
     */
    @Deprecated
    public String getDistinctResourceType() throws PhoenixException { return getValue (ResourceDef.FLD_DistinctResourceType); }

    /**
     * Returns the value for <b><tt>DefCostQtyLinkFlag</tt></b> field.
     */
    @Deprecated
    public String getDefCostQtyLinkFlag() throws PhoenixException { return getValue (ResourceDef.FLD_DefCostQtyLinkFlag); }

    /**
     * Returns the value for <b><tt>EmailAddress</tt></b> field.
     * <tr><td>The email address associated with the resource. </td></tr>
     */
    @Deprecated
    public String getEmailAddress() throws PhoenixException { return getValue (ResourceDef.FLD_EmailAddress); }

    /**
     * Returns the value for <b><tt>EmployeeId</tt></b> field.
     * <tr><td>The company assigned employee ID associated with the resource. </td></tr>
     */
    @Deprecated
    public String getEmployeeId() throws PhoenixException { return getValue (ResourceDef.FLD_EmployeeId); }

    /**
     * Returns the value for <b><tt>OfficePhone</tt></b> field.
     * <tr><td>The main telephone number associated with the resource. </td></tr>
     */
    @Deprecated
    public String getOfficePhone() throws PhoenixException { return getValue (ResourceDef.FLD_OfficePhone); }

    /**
     * Returns the value for <b><tt>OtherPhone</tt></b> field.
     * <tr><td>Additional telephone numbers for the resource. </td></tr>
     */
    @Deprecated
    public String getOtherPhone() throws PhoenixException { return getValue (ResourceDef.FLD_OtherPhone); }

    /**
     * Returns the value for <b><tt>DefaultUnitsPerTime</tt></b> field.
     * <tr><td>Default units per time for the resource. </td></tr>
     */
    @Deprecated
    public String getDefaultUnitsPerTime() throws PhoenixException { return getValue (ResourceDef.FLD_DefaultUnitsPerTime); }

    /**
     * Returns the value for <b><tt>OvertimeFactor</tt></b> field.
     * <tr><td>Default overtime factor for resource. </td></tr>
     */
    @Deprecated
    public String getOvertimeFactor() throws PhoenixException { return getValue (ResourceDef.FLD_OvertimeFactor); }

    /**
     * Returns the value for <b><tt>Guid</tt></b> field.
     * <tr><td>Globally Unique Identifier of the resource. </td></tr>
     */
    @Deprecated
    public String getGuid() throws PhoenixException { return getValue (ResourceDef.FLD_Guid); }

    /**
     * Returns the value for <b><tt>CostQtyType</tt></b> field.
     */
    @Deprecated
    public String getCostQtyType() throws PhoenixException { return getValue (ResourceDef.FLD_CostQtyType); }

    /**
     * Returns the value for <b><tt>XferCompleteDayCnt</tt></b> field.
     */
    @Deprecated
    public String getXferCompleteDayCnt() throws PhoenixException { return getValue (ResourceDef.FLD_XferCompleteDayCnt); }

    /**
     * Returns the value for <b><tt>XferNotStartDayCnt</tt></b> field.
     */
    @Deprecated
    public String getXferNotStartDayCnt() throws PhoenixException { return getValue (ResourceDef.FLD_XferNotStartDayCnt); }

    /**
     * Returns the value for <b><tt>ResourceNotes</tt></b> field.
     * <tr><td>Additional notes about the resource. </td></tr>
     */
    @Deprecated
    public String getResourceNotes() throws PhoenixException { return getValue (ResourceDef.FLD_ResourceNotes); }

    /**
     * Returns the value for <b><tt>IntegratedType</tt></b> field.
     */
    @Deprecated
    public String getIntegratedType() throws PhoenixException { return getValue (ResourceDef.FLD_IntegratedType); }

    /**
     * Returns the value for <b><tt>PrimaryRoleName</tt></b> field.
     * <tr><td>primary role name associated with the resource. </td></tr>
     */
    @Deprecated
    public String getPrimaryRoleName() throws PhoenixException { return getValue (ResourceDef.FLD_PrimaryRoleName); }

    /**
     * Returns the value for <b><tt>PrimaryRoleShortName</tt></b> field.
     * <tr><td>primary role short name associated with the resource. </td></tr>
     */
    @Deprecated
    public String getPrimaryRoleShortName() throws PhoenixException { return getValue (ResourceDef.FLD_PrimaryRoleShortName); }

    /**
     * Returns the value for <b><tt>UserLoginName</tt></b> field.
     * <tr><td>application login user name corresponds to the resource. </td></tr>
     */
    @Deprecated
    public String getUserLoginName() throws PhoenixException { return getValue (ResourceDef.FLD_UserLoginName); }

    /**
     * Returns the value for <b><tt>CalendarName</tt></b> field.
     * <tr><td>The calendar name of the resource's private or global calendar assignment. </td></tr>
     */
    @Deprecated
    public String getCalendarName() throws PhoenixException { return getValue (ResourceDef.FLD_CalendarName); }

    /**
     * Returns the value for <b><tt>CurrencyName</tt></b> field.
     * <tr><td>currency definition name of the resource. </td></tr>
     */
    @Deprecated
    public String getCurrencyName() throws PhoenixException { return getValue (ResourceDef.FLD_CurrencyName); }

    /**
     * Returns the value for <b><tt>CurrencyType</tt></b> field.
     * <tr><td>extended currency type associated with the resource. </td></tr>
     */
    @Deprecated
    public String getCurrencyType() throws PhoenixException { return getValue (ResourceDef.FLD_CurrencyType); }

    /**
     * Returns the value for <b><tt>ResourceCodeName</tt></b> field.
     * <tr><td>The resource code name of the resource assignment. </td></tr>
     */
    @Deprecated
    public String getResourceCodeName() throws PhoenixException { return getValue (ResourceDef.FLD_ResourceCodeName); }

    /**
     * Returns the value for <b><tt>ParentResourceName</tt></b> field.
     * <tr><td>The name of the parent resource. </td></tr>
     */
    @Deprecated
    public String getParentResourceName() throws PhoenixException { return getValue (ResourceDef.FLD_ParentResourceName); }

    /**
     * Returns the value for <b><tt>TSManagerName</tt></b> field.
     * <tr><td>The user name of the timesheet manager for the resource. </td></tr>
     */
    @Deprecated
    public String getTSManagerName() throws PhoenixException { return getValue (ResourceDef.FLD_TSManagerName); }

    /**
     * Returns the value for <b><tt>RoleCodeList</tt></b> field.
     * <tr><td>comma delimited list of role names associated with the resource. </td></tr>
     */
    @Deprecated
    public String getRoleCodeList() throws PhoenixException { return getValue (ResourceDef.FLD_RoleCodeList); }

    /**
     * Returns the value for <b><tt>IsAssigned</tt></b> field.
     * <tr><td>Indicates whether resource/role code is assigned to the resource or role or not. </td></tr>
     */
    @Deprecated
    public String getIsAssigned() throws PhoenixException { return getValue (ResourceDef.FLD_IsAssigned); }

    /**
     * Returns the value for <b><tt>MaxUnitsPerTime</tt></b> field.
     */
    @Deprecated
    public String getMaxUnitsPerTime() throws PhoenixException { return getValue (ResourceDef.FLD_MaxUnitsPerTime); }

    /**
     * Returns the value for <b><tt>IsOverallocated</tt></b> field.
     * <tr><td>Indicates whether the resources is overallocated or not. </td></tr>
     */
    @Deprecated
    public String getIsOverallocated() throws PhoenixException { return getValue (ResourceDef.FLD_IsOverallocated); }

    /**
     * Returns the value for <b><tt>OverallocationDate</tt></b> field.
     * <tr><td>Indicates the date(first date) where the resources is overallocated. </td></tr>
     */
    @Deprecated
    public String getOverallocationDate() throws PhoenixException { return getValue (ResourceDef.FLD_OverallocationDate); }

    /**
     * Returns the value for <b><tt>PricePerUnit</tt></b> field.
     */
    @Deprecated
    public String getPricePerUnit() throws PhoenixException { return getValue (ResourceDef.FLD_PricePerUnit); }

    /**
     * Returns the value for <b><tt>PricePerTime</tt></b> field.
     */
    @Deprecated
    public String getPricePerTime() throws PhoenixException { return getValue (ResourceDef.FLD_PricePerTime); }

    /**
     * Returns the value for <b><tt>UserAssigned</tt></b> field.
     */
    @Deprecated
    public String getUserAssigned() throws PhoenixException { return getValue (ResourceDef.FLD_UserAssigned); }

    /**
     * Returns the value for <b><tt>UpperResourceName</tt></b> field.
     * <tr><td>The resource name in uppercase. </td></tr>
     */
    @Deprecated
    public String getUpperResourceName() throws PhoenixException { return getValue (ResourceDef.FLD_UpperResourceName); }

    /**
     * Returns the value for <b><tt>NumLevelsToRoot</tt></b> field.
     * <tr><td>the number of levels to the "root" or topmost parent of the Resource.('root' being the parent with no parents). </td></tr>
     */
    @Deprecated
    public String getNumLevelsToRoot() throws PhoenixException { return getValue (ResourceDef.FLD_NumLevelsToRoot); }

    /**
     * Returns the value for <b><tt>MergeList</tt></b> field.
     */
    @Deprecated
    public String getMergeList() throws PhoenixException { return getValue (ResourceDef.FLD_MergeList); }

    /**
     * Returns the value for <b><tt>CreateDate</tt></b> field.
     * <tr><td>The date and time the resource was entered in the database. </td></tr>
     */
    @Deprecated
    public String getCreateDate() throws PhoenixException { return getValue (ResourceDef.FLD_CreateDate); }

    /**
     * Returns the value for <b><tt>LastUpdateDate</tt></b> field.
     * <tr><td>The date and time the resource was last modified in the database. </td></tr>
     */
    @Deprecated
    public String getLastUpdateDate() throws PhoenixException { return getValue (ResourceDef.FLD_LastUpdateDate); }

    /**
     * Returns the value for <b><tt>CreateUser</tt></b> field.
     * <tr><td>The application user ID who added the resource. </td></tr>
     */
    @Deprecated
    public String getCreateUser() throws PhoenixException { return getValue (ResourceDef.FLD_CreateUser); }

    /**
     * Returns the value for <b><tt>LastUpdateUser</tt></b> field.
     * <tr><td>The application user ID who last modified the resource in the database. </td></tr>
     */
    @Deprecated
    public String getLastUpdateUser() throws PhoenixException { return getValue (ResourceDef.FLD_LastUpdateUser); }

    /**
     * Returns the value for <b><tt>UpperUserLoginName</tt></b> field.
     * <tr><td>application login user name associated with the resource, in upper case. </td></tr>
     */
    @Deprecated
    public String getUpperUserLoginName() throws PhoenixException { return getValue (ResourceDef.FLD_UpperUserLoginName); }

    /**
     * Returns the value for <b><tt>UpperEmailAddress</tt></b> field.
     * <tr><td>The resource's email address in upper case. </td></tr>
     */
    @Deprecated
    public String getUpperEmailAddress() throws PhoenixException { return getValue (ResourceDef.FLD_UpperEmailAddress); }

    /**
     * Returns the value for <b><tt>ProjectId</tt></b> field.
     */
    @Deprecated
    public String getProjectId() throws PhoenixException { return getValue (ResourceDef.FLD_ProjectId); }

    /**
     * Returns the <tt>ProjectResourceSpread</tt> object associated with this object at the given index.
     * @param index The <b><tt>int</tt></b> index of the spread.
     * @throws PhoenixException
     */
    public ProjectResourceSpread getProjectResourceSpread(int index) throws PhoenixException {
	// Index 70 selects the ProjectResourceSpread collection within RESOURCE_DEF, and the element
	// at position index is cast to ProjectResourceSpread. The cast only holds while slot 70 in the
	// definition stores project resource spreads. Renumbering the definition without updating this
	// literal fails at run time with a ClassCastException, not at compile time.
	return (ProjectResourceSpread) getBaseSpreadAt (70, index);
    }

    /**
     * Returns an array of <tt>ProjectResourceSpread</tt> objects associated with this object.
     * @throws PhoenixException
     */
    public ProjectResourceSpread[] getProjectResourceSpread() throws PhoenixException {
	// Returns the whole slot-70 collection cast as a ProjectResourceSpread[] array. An array cast
	// needs the runtime array type to be compatible, not just its elements. This works only if
	// getBaseSpreads builds the array with that component type for this slot.
	return (ProjectResourceSpread[]) getBaseSpreads(70);
    }

    /**
     * Returns the <tt>WBSResourceSpread</tt> object associated with this object at the given index.
     * @param index The <b><tt>int</tt></b> index of the spread.
     * @throws PhoenixException
     */
    public WBSResourceSpread getWBSResourceSpread(int index) throws PhoenixException {
	// Index 71 is the WBSResourceSpread slot, adjacent to the project spread slot at 70. The same
	// rule applies: the literal must track the definition's ordering, or the cast fails at run
	// time.
	return (WBSResourceSpread) getBaseSpreadAt (71, index);
    }

    /**
     * Returns an array of <tt>WBSResourceSpread</tt> objects associated with this object.
     * @throws PhoenixException
     */
    public WBSResourceSpread[] getWBSResourceSpread() throws PhoenixException {
	// Array form of slot 71. Like the project spread array above, the cast depends on the runtime
	// component type of the returned array matching WBSResourceSpread.
	return (WBSResourceSpread[]) getBaseSpreads(71);
    }

    /**
     * Returns the value for <b><tt>ResourceResourcePortfolioList</tt></b> field.
     * <tr><td>portfolio list associated with the resource. </td></tr>
     */ 
    @Deprecated
    public String getResourceResourcePortfolioList() throws PhoenixException { return getValue (ResourceDef.FLD_ResourceResourcePortfolioList); } 

    /**
     * Returns the value for <b><tt>ResourceCodePortfolioList</tt></b> field.
     * <tr><td>portfolio list associated with the resource. </td></tr>
     */ 
    @Deprecated 
    public String getResourceCodePortfolioList() throws PhoenixException { return getValue (ResourceDef.FLD_ResourceCodePortfolioList); } 

    /**
     * Returns the value for <b><tt>SelectColumn</tt></b> field.
     */
    @Deprecated
    public String getSelectColumn() throws PhoenixException { return getValue (ResourceDef.FLD_SelectColumn); }
}
