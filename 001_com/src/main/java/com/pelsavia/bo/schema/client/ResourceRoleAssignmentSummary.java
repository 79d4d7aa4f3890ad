package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceRoleAssignmentSummaryDef;
import com.pelsavia.common.value.FormattedSpread;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Java client side representation of the ResourceRoleAssignmentSummary
 * Business Object.
 * <p>
 * @see com.pelsavia.bo.schema.def.ResourceRoleAssignmentSummaryDef
 */
public class ResourceRoleAssignmentSummary extends BusinessObject implements Serializable
{
	/**
	 * Changing this value makes instances serialized with the current value fail to deserialize,
	 * because Java compares it on read.
	 */
	private static final long serialVersionUID = -5088319484732449857L;

	/**
	 * A null ObjectId tells the base class there is no existing record to bind to, so this builds
	 * a new object in the given session.
	 */
	public ResourceRoleAssignmentSummary(PSessionCommands session) throws PhoenixException
	{
		super(session, ResourceRoleAssignmentSummaryDef.RESOURCEROLEASSIGNMENTSUMMARY_DEF, null);
	}

	/**
	 * The no-argument form passes no session or definition to the base class. It is the form
	 * available to serialization and other reflective creation, which cannot supply arguments.
	 */
	public ResourceRoleAssignmentSummary()
	{
		super();
	}

	/**
	 * Binds to the record with the given ObjectId. Any failure to resolve it surfaces as
	 * PhoenixException from the base constructor.
	 */
	public ResourceRoleAssignmentSummary(PSessionCommands session, ObjectId objID) throws PhoenixException
	{
		super(session, ResourceRoleAssignmentSummaryDef.RESOURCEROLEASSIGNMENTSUMMARY_DEF, objID);
	}

	/**
	 * Adds the icon field names of this business object to the given field names.
	 * @param fieldNames A comma delimited list of items
	 * @return A string with the original values and the icon fields
	 */
	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		// Static, so callers can widen a comma-delimited field list before any instance or session
		// exists; the definition constant chooses which icon fields are added.
		return addIconFieldNames(ResourceRoleAssignmentSummaryDef.RESOURCEROLEASSIGNMENTSUMMARY_DEF, fieldNames);
	}

	/**
	 * Set the value of the Rrsrc Role Assignment Sum ObjectId field.
	 */
	@Deprecated
	public void setRrsrcRoleAssignmentSumId(String rrsrcRoleAssignmentSumId) 
			throws PhoenixException
	{
		// Setters address fields by position in the definition's field list, not by the FLD_
		// constants the getters use. Indexes 0 to 5 here follow the order Rrsrc Role Assignment
		// Sum ObjectId, Project, Resource, Role, Spread Start Date, Spread End Date. Reordering or
		// inserting fields in ResourceRoleAssignmentSummaryDef silently redirects these writes.
		setValue(0, rrsrcRoleAssignmentSumId);
	}

	/**
	 * Set the value of the Project ObjectId field.
	 */
	@Deprecated
	public void setProjectId(String projectId) throws PhoenixException
	{
		// Position 1 must stay the Project ObjectId field in the definition; the getter reads it
		// by name, so a mismatch would write one field and read another.
		setValue(1, projectId);
	}

	/**
	 * Set the value of the Resource ObjectId field.
	 */
	@Deprecated
	public void setResourceId(String resourceId) throws PhoenixException
	{
		// Position 2 must stay the Resource ObjectId field in the definition.
		setValue(2, resourceId);
	}

	/**
	 * Set the value of the Role ObjectId field.
	 */
	@Deprecated
	public void setRoleId(String roleId) throws PhoenixException
	{
		// Position 3 must stay the Role ObjectId field in the definition.
		setValue(3, roleId);
	}

	/**
	 * Set the value of the Spread Start Date field.
	 */
	@Deprecated
	public void setSpreadStartDate(String spreadStartDate) throws PhoenixException
	{
		// Position 4 must stay the Spread Start Date field. The value goes in as a String, so its
		// format is left to setValue to accept or reject.
		setValue(4, spreadStartDate);
	}

	/**
	 * Set the value of the Spread End Date field.
	 */
	@Deprecated
	public void setSpreadEndDate(String spreadEndDate) throws PhoenixException
	{
		// Position 5 must stay the Spread End Date field. Nothing here checks that it falls after
		// the start date.
		setValue(5, spreadEndDate);
	}

	/**
	 * Get the value of the Rrsrc Role Assignment Sum ObjectId field for this ResourceRoleAssignmentSummary.
	 */
	@Deprecated
	public String getRrsrcRoleAssignmentSumId() throws PhoenixException
	{
		return getValue(ResourceRoleAssignmentSummaryDef.FLD_RrsrcRoleAssignmentSumId);
	}

	/**
	 * Get the value of the Project ObjectId field for this ResourceRoleAssignmentSummary.
	 */
	@Deprecated
	public String getProjectId() throws PhoenixException
	{
		return getValue(ResourceRoleAssignmentSummaryDef.FLD_ProjectId);
	}

	/**
	 * Get the value of the Resource ObjectId field for this ResourceRoleAssignmentSummary.
	 */
	@Deprecated
	public String getResourceId() throws PhoenixException
	{
		return getValue(ResourceRoleAssignmentSummaryDef.FLD_ResourceId);
	}

	/**
	 * Get the value of the Role ObjectId field for this ResourceRoleAssignmentSummary.
	 */
	@Deprecated
	public String getRoleId() throws PhoenixException
	{
		return getValue(ResourceRoleAssignmentSummaryDef.FLD_RoleId);
	}

	/**
	 * Get the value of the Spread Start Date field for this ResourceRoleAssignmentSummary.
	 */
	@Deprecated
	public String getSpreadStartDate() throws PhoenixException
	{
		return getValue(ResourceRoleAssignmentSummaryDef.FLD_SpreadStartDate);
	}

	/**
	 * Get the value of the Spread End Date field for this ResourceRoleAssignmentSummary.
	 */
	@Deprecated
	public String getSpreadEndDate() throws PhoenixException
	{
		return getValue(ResourceRoleAssignmentSummaryDef.FLD_SpreadEndDate);
	}

	/**
	 * Get the value of the Team Usage Overallocation Date field for this ResourceRoleAssignmentSummary.
	 */
	@Deprecated
	public String getTeamUsageOverallocationDate() throws PhoenixException
	{
		// This field has no setter in this class, so it can only be filled by whatever loads the
		// object.
		return getValue(ResourceRoleAssignmentSummaryDef.FLD_TeamUsageOverallocationDate);
	}

	/**
	 * Get the value of the Resource Remaining Units Spread field for this ResourceRoleAssignmentSummary.
	 */
	public FormattedSpread getRsrcRemainingUnitsSpread() throws PhoenixException
	{
		// Spread fields come back as FormattedSpread rather than String and are not deprecated,
		// unlike the plain field getters. There is no setter for any spread, so from this class
		// they are read-only.
		return getFormattedSpread(ResourceRoleAssignmentSummaryDef.FLD_RsrcRemainingUnitsSpread);
	}

	/**
	 * Get the value of the Resource Actual Units Spread field for this ResourceRoleAssignmentSummary.
	 */
	public FormattedSpread getRsrcActualUnitsSpread() throws PhoenixException
	{
		return getFormattedSpread(ResourceRoleAssignmentSummaryDef.FLD_RsrcActualUnitsSpread);
	}

	/**
	 * Get the value of the Resource Actual Period Units Spread field for this ResourceRoleAssignmentSummary.
	 */
	public FormattedSpread getRsrcActualPeriodUnitsSpread() throws PhoenixException
	{
		return getFormattedSpread(ResourceRoleAssignmentSummaryDef.FLD_RsrcActualPeriodUnitsSpread);
	}

	/**
	 * Get the value of the Resource Remaining Cost Spread field for this ResourceRoleAssignmentSummary.
	 */
	public FormattedSpread getRsrcRemainingCostSpread() throws PhoenixException
	{
		return getFormattedSpread(ResourceRoleAssignmentSummaryDef.FLD_RsrcRemainingCostSpread);
	}

	/**
	 * Get the value of the Resource Actual Cost Spread field for this ResourceRoleAssignmentSummary.
	 */
	public FormattedSpread getRsrcActualCostSpread() throws PhoenixException
	{
		return getFormattedSpread(ResourceRoleAssignmentSummaryDef.FLD_RsrcActualCostSpread);
	}

	/**
	 * Get the value of the Resource Actual Period Cost Spread field for this ResourceRoleAssignmentSummary.
	 */
	public FormattedSpread getRsrcActualPeriodCostSpread() throws PhoenixException
	{
		return getFormattedSpread(ResourceRoleAssignmentSummaryDef.FLD_RsrcActualPeriodCostSpread);
	}

	/**
	 * Get the value of the Role Actual Units Spread field for this ResourceRoleAssignmentSummary.
	 */
	public FormattedSpread getRoleActualUnitsSpread() throws PhoenixException
	{
		return getFormattedSpread(ResourceRoleAssignmentSummaryDef.FLD_RoleActualUnitsSpread);
	}

	/**
	 * Get the value of the Role Actual Period Units Spread field for this ResourceRoleAssignmentSummary.
	 */
	public FormattedSpread getRoleActualPeriodUnitsSpread() throws PhoenixException
	{
		return getFormattedSpread(ResourceRoleAssignmentSummaryDef.FLD_RoleActualPeriodUnitsSpread);
	}

	/**
	 * Get the value of the Role Staffed Remaining Units Spread field for this ResourceRoleAssignmentSummary.
	 */
	public FormattedSpread getRoleStaffedRemainingUnitsSpread() throws PhoenixException
	{
		return getFormattedSpread(ResourceRoleAssignmentSummaryDef.FLD_RoleStaffedRemainingUnitsSpread);
	}

	/**
	 * Get the value of the Role Unstaffed Remaining Units Spread field for this ResourceRoleAssignmentSummary.
	 */
	public FormattedSpread getRoleUnstaffedRemainingUnitsSpread() throws PhoenixException
	{
		return getFormattedSpread(ResourceRoleAssignmentSummaryDef.FLD_RoleUnstaffedRemainingUnitsSpread);
	}

	/**
	 * Get the value of the Role Staffed Remaining Cost Spread field for this ResourceRoleAssignmentSummary.
	 */
	public FormattedSpread getRoleStaffedRemainingCostSpread() throws PhoenixException
	{
		return getFormattedSpread(ResourceRoleAssignmentSummaryDef.FLD_RoleStaffedRemainingCostSpread);
	}

	/**
	 * Get the value of the Role Unstaffed Remaining Cost Spread field for this ResourceRoleAssignmentSummary.
	 */
	public FormattedSpread getRoleUnstaffedRemainingCostSpread() throws PhoenixException
	{
		return getFormattedSpread(ResourceRoleAssignmentSummaryDef.FLD_RoleUnstaffedRemainingCostSpread);
	}

	/**
	 * Get the value of the Role Actual Cost Spread field for this ResourceRoleAssignmentSummary.
	 */
	public FormattedSpread getRoleActualCostSpread() throws PhoenixException
	{
		return getFormattedSpread(ResourceRoleAssignmentSummaryDef.FLD_RoleActualCostSpread);
	}

	/**
	 * Get the value of the Role Actual Period Cost Spread field for this ResourceRoleAssignmentSummary.
	 */
	public FormattedSpread getRoleActualPeriodCostSpread() throws PhoenixException
	{
		return getFormattedSpread(ResourceRoleAssignmentSummaryDef.FLD_RoleActualPeriodCostSpread);
	}

	/**
	 * Get the value of the Project Role Staffed Remaining Units Spread field for this ResourceRoleAssignmentSummary.
	 */
	public FormattedSpread getProjRoleStaffedRemainingUnitsSpread() throws PhoenixException
	{
		return getFormattedSpread(ResourceRoleAssignmentSummaryDef.FLD_ProjRoleStaffedRemainingUnitsSpread);
	}

	/**
	 * Get the value of the Project Role Unstaffed Remaining Units Spread field for this ResourceRoleAssignmentSummary.
	 */
	public FormattedSpread getProjRoleUnstaffedRemainingUnitsSpread() throws PhoenixException
	{
		return getFormattedSpread(ResourceRoleAssignmentSummaryDef.FLD_ProjRoleUnstaffedRemainingUnitsSpread);
	}

	/**
	 * Get the value of the Project Role Staffed Remaining Cost Spread field for this ResourceRoleAssignmentSummary.
	 */
	public FormattedSpread getProjRoleStaffedRemainingCostSpread() throws PhoenixException
	{
		return getFormattedSpread(ResourceRoleAssignmentSummaryDef.FLD_ProjRoleStaffedRemainingCostSpread);
	}

	/**
	 * Get the value of the Project Role Unstaffed Remaining Cost Spread field for this ResourceRoleAssignmentSummary.
	 */
	public FormattedSpread getProjRoleUnstaffedRemainingCostSpread() throws PhoenixException
	{
		return getFormattedSpread(ResourceRoleAssignmentSummaryDef.FLD_ProjRoleUnstaffedRemainingCostSpread);
	}

	/**
	 * Get the value of the Project Resource Remaining Units Spread field for this ResourceRoleAssignmentSummary.
	 */
	public FormattedSpread getProjRsrcRemainingUnitsSpread() throws PhoenixException
	{
		return getFormattedSpread(ResourceRoleAssignmentSummaryDef.FLD_ProjRsrcRemainingUnitsSpread);
	}

	/**
	 * Get the value of the Project Resource Actual Units Spread field for this ResourceRoleAssignmentSummary.
	 */
	public FormattedSpread getProjRsrcActualUnitsSpread() throws PhoenixException
	{
		return getFormattedSpread(ResourceRoleAssignmentSummaryDef.FLD_ProjRsrcActualUnitsSpread);
	}

	/**
	 * Get the value of the Project Resource Actual Period Units Spread field for this ResourceRoleAssignmentSummary.
	 */
	public FormattedSpread getProjRsrcActualPeriodUnitsSpread() throws PhoenixException
	{
		return getFormattedSpread(ResourceRoleAssignmentSummaryDef.FLD_ProjRsrcActualPeriodUnitsSpread);
	}

	/**
	 * Get the value of the Project Resource Remaining Cost Spread field for this ResourceRoleAssignmentSummary.
	 */
	public FormattedSpread getProjRsrcRemainingCostSpread() throws PhoenixException
	{
		return getFormattedSpread(ResourceRoleAssignmentSummaryDef.FLD_ProjRsrcRemainingCostSpread);
	}

	/**
	 * Get the value of the Project Resource Actual Cost Spread field for this ResourceRoleAssignmentSummary.
	 */
	public FormattedSpread getProjRsrcActualCostSpread() throws PhoenixException
	{
		return getFormattedSpread(ResourceRoleAssignmentSummaryDef.FLD_ProjRsrcActualCostSpread);
	}

	/**
	 * Get the value of the Project Resource Actual Period Cost Spread field for this ResourceRoleAssignmentSummary.
	 */
	public FormattedSpread getProjRsrcActualPeriodCostSpread() throws PhoenixException
	{
		return getFormattedSpread(ResourceRoleAssignmentSummaryDef.FLD_ProjRsrcActualPeriodCostSpread);
	}

	/**
	 * Get the value of the At Completion Units Spread field for this ResourceRoleAssignmentSummary.
	 */
	public FormattedSpread getAtCompletionUnitsSpread() throws PhoenixException
	{
		return getFormattedSpread(ResourceRoleAssignmentSummaryDef.FLD_AtCompletionUnitsSpread);
	}

	/**
	 * Get the value of the At Completion Cost Spread field for this ResourceRoleAssignmentSummary.
	 */
	public FormattedSpread getAtCompletionCostSpread() throws PhoenixException
	{
		return getFormattedSpread(ResourceRoleAssignmentSummaryDef.FLD_AtCompletionCostSpread);
	}

	/**
	 * Get the value of the At Completion Period Units Spread field for this ResourceRoleAssignmentSummary.
	 */
	public FormattedSpread getAtCompletionPeriodUnitsSpread() throws PhoenixException
	{
		return getFormattedSpread(ResourceRoleAssignmentSummaryDef.FLD_AtCompletionPeriodUnitsSpread);
	}

	/**
	 * Get the value of the At Completion Period Cost Spread field for this ResourceRoleAssignmentSummary.
	 */
	public FormattedSpread getAtCompletionPeriodCostSpread() throws PhoenixException
	{
		return getFormattedSpread(ResourceRoleAssignmentSummaryDef.FLD_AtCompletionPeriodCostSpread);
	}

} // end ResourceRoleAssignmentSummary
