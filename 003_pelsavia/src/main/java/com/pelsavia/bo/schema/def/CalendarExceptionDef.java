package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Business Object Definition associated with the CO_CALENDAR_EXCEPTION table.
 */
public class CalendarExceptionDef extends StaticBusinessObjectDef
{
	/**
	 * Serialization identifier
	 */
	private static final long serialVersionUID = 1249106214L;
	/**
	 * Name for this business object
	 */
	public static final String CALENDAREXCEPTION_BO_NAME = "CalendarException";
	/**
	 * Server name for this business object
	 */
	public static final String CALENDAREXCEPTION_SERVER_BO_NAME = "CalendarException";
	/**
	 * Integration name for this business object
	 */
	public static final String CALENDAREXCEPTION_INTEGRATION_BO_NAME = "";
	/**
	 *  Table name for this business object
	 */
	private static final String CALENDAREXCEPTION_TABLE_NAME = "co_calendar_exception";
	private static final String CALENDAREXCEPTION_ODS_ATTR = null;

	private static final boolean CALENDAREXCEPTION_CAN_HAVE_UDF = false;
	private static final boolean CALENDAREXCEPTION_SUPPORTS_EVENTS = false;
	private static final String CALENDAREXCEPTION_EVENT_GROUP = null;
	private static final boolean CALENDAREXCEPTION_REQUIRES_CALENDAR = false;
	private static final boolean CALENDAREXCEPTION_USE_NEW_UPDATE_RULES = false;
	/*
	 *  Field Names - Length Ranges - SQL - Type Mapping - Fields Access
	 * Field Flags
	 */
	/**
	 * Field #1
	 */
	public static final int ID_CalendarExceptionId = 0;
	/**
	 * Each ID_ value must equal the position of its FieldDef in CALENDAREXCEPTION_FIELDS_DEF,
	 * because the PK index and the name-to-index maps resolve fields by that position. The FLD_
	 * strings are the keys of those maps and the entries of the required-for-create list.
	 */
	public static final String FLD_CalendarExceptionId = "CalendarExceptionId";
	/**
	 * Field #2
	 */
	public static final int ID_CalendarId = 1;
	/**
	 * CalendarId and ExceptionDate are the only two fields required for create.
	 */
	public static final String FLD_CalendarId = "CalendarId";
	/**
	 * Field #3
	 */
	public static final int ID_ExceptionName = 2;
	/**
	 * ExceptionName has an upper length of 60 and WorkTime an upper length of 4000 through
	 * setLengthRanges; the lower bound is left null for both.
	 */
	public static final String FLD_ExceptionName = "ExceptionName";
	/**
	 * Field #4
	 */
	public static final int ID_ExceptionDate = 3;
	public static final String FLD_ExceptionDate = "ExceptionDate";
	/**
	 * Field #5
	 */
	public static final int ID_WorkTime = 4;
	public static final String FLD_WorkTime = "WorkTime";
	/**
	 * Field #6
	 */
	public static final int ID_CreateDate = 5;
	/**
	 * CreateDate through LastUpdateUser are defined ReadOnly. The first five fields have Full
	 * access.
	 */
	public static final String FLD_CreateDate = "CreateDate";
	/**
	 * Field #7
	 */
	public static final int ID_LastUpdateDate = 6;
	public static final String FLD_LastUpdateDate = "LastUpdateDate";
	/**
	 * Field #8
	 */
	public static final int ID_CreateUser = 7;
	public static final String FLD_CreateUser = "CreateUser";
	/**
	 * Field #9
	 */
	public static final int ID_LastUpdateUser = 8;
	public static final String FLD_LastUpdateUser = "LastUpdateUser";

	/**
	 * These are the indices into the fields array to identify the PK field,
	 * the parent field, the project field, and the foreign key field.
	 */
	private static final int CALENDAREXCEPTION_PK_FIELD = ID_CalendarExceptionId;
	/**
	 * -1 marks that no field fills this role, since real field indices start at 0. The same holds
	 * for the project and foreign key fields.
	 */
	private static final int CALENDAREXCEPTION_PARENTKEY_FIELD = -1;
	private static final int CALENDAREXCEPTION_PROJECT_KEY = -1;
	private static final int CALENDAREXCEPTION_FOREIGN_KEY = -1;

	/**
	 *  Field requirements for creation.
	 */
	private static final String[] CALENDAREXCEPTION_REQ_FOR_CREATE = new String[] {
		FLD_CalendarId,
		FLD_ExceptionDate,
	};
	/**Filter string for this BO; none is applied.*/
	private static final String CALENDAREXCEPTION_BOFILTER = null;
	/**
	 * These are the joined objects for this BO.
	 */
	private static final JoinedObjectDef[] CALENDAREXCEPTION_JOINEDOBJECTS_DEF = {  };
	/**
	 * These are the field definitions for this BO.
	 */
	private static final FieldDef[] CALENDAREXCEPTION_FIELDS_DEF = {
		// Field #1 CalendarExceptionId
		new FieldDef(ID_CalendarExceptionId, FLD_CalendarExceptionId,
				"=co_calendar_exception.co_calendar_exception_id",
				4006,
				FieldAccess.Full, 
				false, false,
				null, null),
		// Field #2 CalendarId
		new FieldDef(ID_CalendarId, FLD_CalendarId,
				"=co_calendar_exception.co_calendar_id",
				4006,
				FieldAccess.Full, 
				false, true,
				null, null),
		// Field #3 ExceptionName
		new FieldDef(ID_ExceptionName, FLD_ExceptionName,
				"=co_calendar_exception.exception_name",
				4010,
				FieldAccess.Full, 
				false, false,
				null, null).setLengthRanges(null, 60),
		// Field #4 ExceptionDate
		new FieldDef(ID_ExceptionDate, FLD_ExceptionDate,
				"=co_calendar_exception.exception_date",
				4001,
				FieldAccess.Full, 
				false, true,
				null, null),
		// Field #5 WorkTime
		new FieldDef(ID_WorkTime, FLD_WorkTime,
				"=co_calendar_exception.exception_work_time",
				4010,
				FieldAccess.Full, 
				false, false,
				null, null).setLengthRanges(null, 4000),
		// Field #6 CreateDate
		new FieldDef(ID_CreateDate, FLD_CreateDate,
				"=co_calendar_exception.create_ts",
				4001,
				FieldAccess.ReadOnly, 
				false, false,
				null, null),
		// Field #7 LastUpdateDate
		new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate,
				"=co_calendar_exception.update_ts",
				4001,
				FieldAccess.ReadOnly, 
				false, false,
				null, null),
		// Field #8 CreateUser
		new FieldDef(ID_CreateUser, FLD_CreateUser,
				"=co_calendar_exception.create_user",
				4010,
				FieldAccess.ReadOnly, 
				false, false,
				null, null).setLengthRanges(null, 255),
		// Field #9 LastUpdateUser
		new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser,
				"=co_calendar_exception.update_user",
				4010,
				FieldAccess.ReadOnly, 
				false, false,
				null, null).setLengthRanges(null, 255),
	};
	/**
	 * Map of Field Names to Field Definition Position
	 */
	private static final Map<String, Integer> CALENDAREXCEPTION_FIELD_MAP =
		buildFieldNameToIndexMap(CALENDAREXCEPTION_FIELDS_DEF);
	/**
	 * Map of Field Names to Integration Field Definition Position
	 */
	private static final Map<String, Integer> CALENDAREXCEPTION_INTEGRATION_FIELD_MAP =
		buildIntegrationFieldNameToIndexMap(CALENDAREXCEPTION_FIELDS_DEF);

	/**
	 * Set of names of cost fields. O(1) lookup of cost fields
	 */
	private static final Set<String> CALENDAREXCEPTION_COST_FIELDS;
	static {
		// No field is ever added, so the cost field set is always empty. The field count of 9 is
		// only the initial capacity.
		Set<String> cfs = new HashSet<String>(CALENDAREXCEPTION_FIELDS_DEF.length);
		// Every caller of getCostFields receives this same set, and the unmodifiable wrapper
		// rejects any write to it.
		CALENDAREXCEPTION_COST_FIELDS = Collections.unmodifiableSet(cfs);
	}

	/**
	 * The definition object for the BO
	 */
	public static final CalendarExceptionDef CALENDAREXCEPTION_DEF =
		new CalendarExceptionDef();

	/**
	 * @return the BO object definition for CalendarException.
	 */
	public static CalendarExceptionDef getInstance()
	{
		// The constructor is private, so this is the only instance.
		return CALENDAREXCEPTION_DEF;
	}
	
	/**
	 * @return the names of the cost fields in the schema definition
	 */
	@Override
	public Set<String> getCostFields() {
		return CALENDAREXCEPTION_COST_FIELDS;
	}

	/**
	 * @exclude
	 * Creates a new definition object for the BO
	 */
	private CalendarExceptionDef()
	{
		// Static initializers run in textual order. The fields, maps and cost set read here are
		// set only because CALENDAREXCEPTION_DEF is declared after them. Moving that declaration
		// above them would pass null to the superclass.
		super(CALENDAREXCEPTION_BO_NAME,
				CALENDAREXCEPTION_SERVER_BO_NAME,
				CALENDAREXCEPTION_INTEGRATION_BO_NAME,
				CALENDAREXCEPTION_TABLE_NAME,
				CALENDAREXCEPTION_CAN_HAVE_UDF,
				CALENDAREXCEPTION_SUPPORTS_EVENTS,
				CALENDAREXCEPTION_PK_FIELD,
				CALENDAREXCEPTION_PARENTKEY_FIELD,
				CALENDAREXCEPTION_PROJECT_KEY,
				CALENDAREXCEPTION_FOREIGN_KEY,
				CALENDAREXCEPTION_FIELDS_DEF,
				CALENDAREXCEPTION_FIELD_MAP,
				CALENDAREXCEPTION_INTEGRATION_FIELD_MAP,
				CALENDAREXCEPTION_JOINEDOBJECTS_DEF,
				CALENDAREXCEPTION_REQ_FOR_CREATE,
				CALENDAREXCEPTION_BOFILTER,
				false,
				CALENDAREXCEPTION_EVENT_GROUP,
				CALENDAREXCEPTION_ODS_ATTR,
				false);
	}
	
	/**
	 * @exclude
	 * @return a human-readable identifier of this object.
	 */
	@Override
	public String toString()
	{
		return "BusinessObjectDef[CalendarException]";
	}
}
