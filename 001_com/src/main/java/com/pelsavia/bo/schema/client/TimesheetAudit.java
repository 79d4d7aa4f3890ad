package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.TimesheetAuditDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side wrapper for a timesheet audit record. Setters cover positions 0 through 22 with no
 * gaps, and each position must line up with the def field its matching getter reads.
 */
public class TimesheetAudit extends BusinessObject implements Serializable {

    /**
     * Java serialization checks this value. A change makes earlier serialized TimesheetAudit
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = -6423236361277411L;

    /**
	 *  Constructs a new, "empty" TimesheetAudit object.
	 *  @param psess A user session to the P6 EPPM server.
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 *  @see PSessionCommands
	 */
	public TimesheetAudit (PSessionCommands psess) throws PhoenixException {
		// A null ObjectId creates an audit object not bound to an existing record.
		super(psess, TimesheetAuditDef.TIMESHEETAUDIT_DEF, null);
	}

	/**
	 * Takes no session and no def. Field behaviour depends on the base no-argument constructor.
	 */
	public TimesheetAudit () {
		super();
	}

	/**
	 *  Constructs a new, partial TimesheetAudit object.
	 *  @param psess A user session to the P6 EPPM server.
	 *  @param objID Uniquely, and unambiguously, identifies a TimesheetAudit object in the P6 EPPM database.
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 *  @see PSessionCommands
	 *  @see ObjectId
	 */
	public TimesheetAudit (PSessionCommands psess, ObjectId objID) throws PhoenixException {
		// Binds the instance to the audit record identified by objID.
		super(psess, TimesheetAuditDef.TIMESHEETAUDIT_DEF, objID);
	}

	/**
	 *  Adds an icon field name to a comma-separated list of field names.
	 *  @param fieldNames Contains one or more comma-separated field names.
	 *  @return Parameter <i>fieldNames</i> with the field name for the icon appended.
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	public static String addIconFieldNames (String fieldNames) throws PhoenixException {
		// Uses the TimesheetAudit def to choose the appended icon field name.
		return addIconFieldNames(TimesheetAuditDef.TIMESHEETAUDIT_DEF, fieldNames);
	}

	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setTimesheetAuditId (String value) throws PhoenixException {
		// Position 0 must stay the TimesheetAuditId slot in the def, or this setter and
		// getTimesheetAuditId would refer to different fields.
		setValue(0, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setAuditDate (String value) throws PhoenixException {
		// Position 1 pairs with FLD_AuditDate. The date is passed as a String.
		setValue(1, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setResourceId (String value) throws PhoenixException {
		// Position 2 is ResourceId. In this class ResourceShortName (3) comes before ResourceName
		// (4), the reverse of Timesheet, so positions cannot be copied from one class to the
		// other.
		setValue(2, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setResourceShortName (String value) throws PhoenixException {
		// Position 3 pairs with FLD_ResourceShortName.
		setValue(3, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setResourceName (String value) throws PhoenixException {
		// Position 4 pairs with FLD_ResourceName.
		setValue(4, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setTimesheetStatus (String value) throws PhoenixException {
		// Position 5 pairs with FLD_TimesheetStatus. The value is not checked here.
		setValue(5, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setRegularHours (String value) throws PhoenixException {
		// Positions 6 through 13 are the eight hour fields. Their order, regular, overtime,
		// pending and overhead variants, must match the def exactly.
		setValue(6, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setRegularOverTimeHours (String value) throws PhoenixException {
		// Position 7 pairs with FLD_RegularOverTimeHours.
		setValue(7, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setPendingRegularHours (String value) throws PhoenixException {
		// Position 8 pairs with FLD_PendingRegularHours.
		setValue(8, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setPendingRegularOvertimeHours (String value) throws PhoenixException {
		// Position 9 pairs with FLD_PendingRegularOvertimeHours.
		setValue(9, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setOverheadHours (String value) throws PhoenixException {
		// Position 10 pairs with FLD_OverheadHours.
		setValue(10, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setOverheadOvertimeHours (String value) throws PhoenixException {
		// Position 11 pairs with FLD_OverheadOvertimeHours.
		setValue(11, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setPendingOverheadHours (String value) throws PhoenixException {
		// Position 12 pairs with FLD_PendingOverheadHours.
		setValue(12, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setPendingOverheadOvertimeHours (String value) throws PhoenixException {
		// Position 13 pairs with FLD_PendingOverheadOvertimeHours.
		setValue(13, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setTimesheetPeriodId (String value) throws PhoenixException {
		// Positions 14 through 16 describe the timesheet period: its id, start date and end date.
		setValue(14, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setTimesheetPeriodStartDate (String value) throws PhoenixException {
		setValue(15, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setTimesheetPeriodEndDate (String value) throws PhoenixException {
		setValue(16, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setProjectId (String value) throws PhoenixException {
		// Position 17 pairs with FLD_ProjectId.
		setValue(17, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setProjectShortName (String value) throws PhoenixException {
		// Position 18 pairs with FLD_ProjectShortName.
		setValue(18, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setResourceHourStatus (String value) throws PhoenixException {
		// Position 19 pairs with FLD_ResourceHourStatus.
		setValue(19, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setApproverUserId (String value) throws PhoenixException {
		// Positions 20 and 21 hold the approver's user id and name.
		setValue(20, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setApproverUserName (String value) throws PhoenixException {
		setValue(21, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setTimesheetApprovingAs (String value) throws PhoenixException {
		// Position 22 is the last settable position. Adding a field earlier in the def would shift
		// this setter onto a different field.
		setValue(22, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getTimesheetAuditId () throws PhoenixException {
		// Reads by named constant, so it stays correct even if positional setters drift out of
		// line with the def.
		return getValue(TimesheetAuditDef.FLD_TimesheetAuditId);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getAuditDate () throws PhoenixException {
		return getValue(TimesheetAuditDef.FLD_AuditDate);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getResourceId () throws PhoenixException {
		return getValue(TimesheetAuditDef.FLD_ResourceId);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getResourceShortName () throws PhoenixException {
		return getValue(TimesheetAuditDef.FLD_ResourceShortName);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getResourceName () throws PhoenixException {
		return getValue(TimesheetAuditDef.FLD_ResourceName);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getTimesheetStatus () throws PhoenixException {
		return getValue(TimesheetAuditDef.FLD_TimesheetStatus);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getRegularHours () throws PhoenixException {
		// Hour values are returned as Strings. Arithmetic on them needs an explicit conversion.
		return getValue(TimesheetAuditDef.FLD_RegularHours);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getRegularOverTimeHours () throws PhoenixException {
		return getValue(TimesheetAuditDef.FLD_RegularOverTimeHours);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getPendingRegularHours () throws PhoenixException {
		return getValue(TimesheetAuditDef.FLD_PendingRegularHours);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getPendingRegularOvertimeHours () throws PhoenixException {
		return getValue(TimesheetAuditDef.FLD_PendingRegularOvertimeHours);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getOverheadHours () throws PhoenixException {
		return getValue(TimesheetAuditDef.FLD_OverheadHours);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getOverheadOvertimeHours () throws PhoenixException {
		return getValue(TimesheetAuditDef.FLD_OverheadOvertimeHours);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getPendingOverheadHours () throws PhoenixException {
		return getValue(TimesheetAuditDef.FLD_PendingOverheadHours);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getPendingOverheadOvertimeHours () throws PhoenixException {
		return getValue(TimesheetAuditDef.FLD_PendingOverheadOvertimeHours);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getTimesheetPeriodId () throws PhoenixException {
		return getValue(TimesheetAuditDef.FLD_TimesheetPeriodId);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getTimesheetPeriodStartDate () throws PhoenixException {
		return getValue(TimesheetAuditDef.FLD_TimesheetPeriodStartDate);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getTimesheetPeriodEndDate () throws PhoenixException {
		return getValue(TimesheetAuditDef.FLD_TimesheetPeriodEndDate);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getProjectId () throws PhoenixException {
		return getValue(TimesheetAuditDef.FLD_ProjectId);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getProjectShortName () throws PhoenixException {
		return getValue(TimesheetAuditDef.FLD_ProjectShortName);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getResourceHourStatus () throws PhoenixException {
		return getValue(TimesheetAuditDef.FLD_ResourceHourStatus);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getApproverUserId () throws PhoenixException {
		return getValue(TimesheetAuditDef.FLD_ApproverUserId);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getApproverUserName () throws PhoenixException {
		return getValue(TimesheetAuditDef.FLD_ApproverUserName);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getTimesheetApprovingAs () throws PhoenixException {
		return getValue(TimesheetAuditDef.FLD_TimesheetApprovingAs);
	}
}
