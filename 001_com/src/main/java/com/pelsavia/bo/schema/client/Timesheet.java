package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.TimesheetDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side wrapper for a timesheet record. Setters write by field position and getters read by
 * FLD_ constant, so the setter positions must match the def's field order.
 */
public class Timesheet extends BusinessObject implements Serializable {

    /**
     * Java serialization checks this value. Changing it stops previously serialized Timesheet
     * instances from deserializing.
     */
    private static final long serialVersionUID = 5045578962253333L;

    /**
	 *  Constructs a new, "empty" Timesheet object.
	 *  @param psess A user session to the P6 EPPM server.
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 *  @see PSessionCommands
	 */
	public Timesheet (PSessionCommands psess) throws PhoenixException {
		// A null ObjectId yields an object not tied to an existing timesheet record.
		super(psess, TimesheetDef.TIMESHEET_DEF, null);
	}

	/**
	 * Takes no session and no def. Field access depends on the base no-argument constructor.
	 */
	public Timesheet () {
		super();
	}

	/**
	 *  Constructs a new, partial Timesheet object.
	 *  @param psess A user session to the P6 EPPM server.
	 *  @param objID Uniquely, and unambiguously, identifies a Timesheet object in the P6 EPPM database.
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 *  @see PSessionCommands
	 *  @see ObjectId
	 */
	public Timesheet (PSessionCommands psess, ObjectId objID) throws PhoenixException {
		// Binds this instance to the timesheet record identified by objID.
		super(psess, TimesheetDef.TIMESHEET_DEF, objID);
	}

	/**
	 *  Adds an icon field name to a comma-separated list of field names.
	 *  @param fieldNames Contains one or more comma-separated field names.
	 *  @return Parameter <i>fieldNames</i> with the field name for the icon appended.
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	public static String addIconFieldNames (String fieldNames) throws PhoenixException {
		// Uses the Timesheet def to decide which icon field name is appended.
		return addIconFieldNames(TimesheetDef.TIMESHEET_DEF, fieldNames);
	}

	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setResourceId (String value) throws PhoenixException {
		// Positions 0 through 2 are written by the resource setters. Position 0 must remain the
		// ResourceId slot to match getResourceId.
		setValue(0, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setResourceName (String value) throws PhoenixException {
		// Position 1 pairs with FLD_ResourceName.
		setValue(1, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setResourceShortName (String value) throws PhoenixException {
		// Position 2 pairs with FLD_ResourceShortName.
		setValue(2, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setTimeSheetId (String value) throws PhoenixException {
		// The positions jump from 2 to 7 here. No setter writes positions 3 through 6, so the
		// fields there can only be read through this class. Position 7 must stay the TimeSheetId
		// slot.
		setValue(7, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setPreviousApproverUserId (String value) throws PhoenixException {
		// Position 8 pairs with FLD_PreviousApproverUserId.
		setValue(8, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setPreviousApproverName (String value) throws PhoenixException {
		// Position 9 pairs with FLD_PreviousApproverName.
		setValue(9, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setApprovedUserIds (String value) throws PhoenixException {
		// Position 10 takes the approved user ids as a single String value.
		setValue(10, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setTimesheetStatus (String value) throws PhoenixException {
		// Position 11 pairs with FLD_TimesheetStatus. The status is passed through as a String,
		// and no check is made here.
		setValue(11, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setLastRecvDate (String value) throws PhoenixException {
		// Position 12 pairs with FLD_LastRecvDate.
		setValue(12, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setDailyFlag (String value) throws PhoenixException {
		// Position 13 pairs with FLD_DailyFlag, passed as a String.
		setValue(13, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setStatusDate (String value) throws PhoenixException {
		// Positions 14 through 16 are the status, start and end dates, in the same order as their
		// getters.
		setValue(14, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setStartDate (String value) throws PhoenixException {
		setValue(15, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setEndDate (String value) throws PhoenixException {
		setValue(16, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setTimeSheetNotes (String value) throws PhoenixException {
		// Position 17 pairs with FLD_TimeSheetNotes.
		setValue(17, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setTSApprovalResourceIds (String value) throws PhoenixException {
		// Position 18 takes the approval resource ids as one String.
		setValue(18, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public void setPMProjectWbsIds (String value) throws PhoenixException {
		// Position 19 is the last settable position. Adding a def field before it would shift this
		// setter onto a different field.
		setValue(19, value);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getResourceId () throws PhoenixException {
		// Reads by named constant, so this getter is unaffected by positional changes that would
		// break the setters.
		return getValue(TimesheetDef.FLD_ResourceId);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getResourceName () throws PhoenixException {
		return getValue(TimesheetDef.FLD_ResourceName);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getResourceShortName () throws PhoenixException {
		return getValue(TimesheetDef.FLD_ResourceShortName);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getEmailAddress () throws PhoenixException {
		// The email address, employee id, office phone and other phone fields have getters but no
		// setters in this class.
		return getValue(TimesheetDef.FLD_EmailAddress);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getEmployeeId () throws PhoenixException {
		return getValue(TimesheetDef.FLD_EmployeeId);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getOfficePhone () throws PhoenixException {
		return getValue(TimesheetDef.FLD_OfficePhone);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getOtherPhone () throws PhoenixException {
		return getValue(TimesheetDef.FLD_OtherPhone);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getTimeSheetId () throws PhoenixException {
		return getValue(TimesheetDef.FLD_TimeSheetId);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getPreviousApproverUserId () throws PhoenixException {
		return getValue(TimesheetDef.FLD_PreviousApproverUserId);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getPreviousApproverName () throws PhoenixException {
		return getValue(TimesheetDef.FLD_PreviousApproverName);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getApprovedUserIds () throws PhoenixException {
		return getValue(TimesheetDef.FLD_ApprovedUserIds);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getTimesheetStatus () throws PhoenixException {
		return getValue(TimesheetDef.FLD_TimesheetStatus);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getLastRecvDate () throws PhoenixException {
		return getValue(TimesheetDef.FLD_LastRecvDate);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getDailyFlag () throws PhoenixException {
		return getValue(TimesheetDef.FLD_DailyFlag);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getStatusDate () throws PhoenixException {
		return getValue(TimesheetDef.FLD_StatusDate);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getStartDate () throws PhoenixException {
		return getValue(TimesheetDef.FLD_StartDate);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getEndDate () throws PhoenixException {
		return getValue(TimesheetDef.FLD_EndDate);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getTimeSheetNotes () throws PhoenixException {
		return getValue(TimesheetDef.FLD_TimeSheetNotes);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getTSApprovalResourceIds () throws PhoenixException {
		return getValue(TimesheetDef.FLD_TSApprovalResourceIds);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getPMProjectWbsIds () throws PhoenixException {
		return getValue(TimesheetDef.FLD_PMProjectWbsIds);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getResourceManagerId () throws PhoenixException {
		// The resource manager id has a getter but no setter here.
		return getValue(TimesheetDef.FLD_ResourceManagerId);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getCreateDate () throws PhoenixException {
		// The create and update date and user fields are read-only through this class.
		return getValue(TimesheetDef.FLD_CreateDate);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getLastUpdateDate () throws PhoenixException {
		return getValue(TimesheetDef.FLD_LastUpdateDate);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getCreateUser () throws PhoenixException {
		return getValue(TimesheetDef.FLD_CreateUser);
	}
	/**
	 *  @deprecated
	 *  @exception PhoenixException Thrown in case of an unrecoverable error.
	 */
	@Deprecated
	public String getLastUpdateUser () throws PhoenixException {
		return getValue(TimesheetDef.FLD_LastUpdateUser);
	}
}
