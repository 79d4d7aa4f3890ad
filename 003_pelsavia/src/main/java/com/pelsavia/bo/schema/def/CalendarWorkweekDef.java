package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Business Object Definition associated with the CO_CALENDAR_WORKWEEK table.
 */
public class CalendarWorkweekDef extends StaticBusinessObjectDef
{
	/**
	 * Serialization identifier
	 */
	private static final long serialVersionUID = -1035074399L;
	/**
	 * Name for this business object
	 */
	public static final String CALENDARWORKWEEK_BO_NAME = "CalendarWorkweek";
	/**
	 * Server name for this business object
	 */
	public static final String CALENDARWORKWEEK_SERVER_BO_NAME = "CalendarWorkweek";
	/**
	 * Integration name for this business object
	 */
	public static final String CALENDARWORKWEEK_INTEGRATION_BO_NAME = "";
	/**
	 *  Table name for this business object
	 */
	private static final String CALENDARWORKWEEK_TABLE_NAME = "co_calendar_workweek";
	private static final String CALENDARWORKWEEK_ODS_ATTR = null;

	private static final boolean CALENDARWORKWEEK_CAN_HAVE_UDF = false;
	private static final boolean CALENDARWORKWEEK_SUPPORTS_EVENTS = false;
	private static final String CALENDARWORKWEEK_EVENT_GROUP = null;
	private static final boolean CALENDARWORKWEEK_REQUIRES_CALENDAR = false;
	private static final boolean CALENDARWORKWEEK_USE_NEW_UPDATE_RULES = false;
	/*
	 *  Field Names - Length Ranges - SQL - Type Mapping - Fields Access
	 * Field Flags
	 */
	/**
	 * Field #1
	 */
	public static final int ID_CalendarWorkweekId = 0;
	/**
	 * Each ID_ value must equal the position of its FieldDef in CALENDARWORKWEEK_FIELDS_DEF. The
	 * PK index, the name-to-index maps and the unique constraint's int array all resolve fields by
	 * that position.
	 */
	public static final String FLD_CalendarWorkweekId = "CalendarWorkweekId";
	/**
	 * Field #2
	 */
	public static final int ID_WorkweekName = 1;
	/**
	 * WorkweekName is the only field required for create and the single field of the unique
	 * constraint. Its length is capped at 60.
	 */
	public static final String FLD_WorkweekName = "WorkweekName";
	/**
	 * Field #3
	 */
	public static final int ID_WorktimeSunday = 2;
	/**
	 * The seven day fields run Sunday through Saturday at indices 2 to 8. Each maps to its own
	 * work_time_ column with an upper length of 4000.
	 */
	public static final String FLD_WorktimeSunday = "WorktimeSunday";
	/**
	 * Field #4
	 */
	public static final int ID_WorktimeMonday = 3;
	public static final String FLD_WorktimeMonday = "WorktimeMonday";
	/**
	 * Field #5
	 */
	public static final int ID_WorktimeTuesday = 4;
	public static final String FLD_WorktimeTuesday = "WorktimeTuesday";
	/**
	 * Field #6
	 */
	public static final int ID_WorktimeWednesday = 5;
	public static final String FLD_WorktimeWednesday = "WorktimeWednesday";
	/**
	 * Field #7
	 */
	public static final int ID_WorktimeThursday = 6;
	public static final String FLD_WorktimeThursday = "WorktimeThursday";
	/**
	 * Field #8
	 */
	public static final int ID_WorktimeFriday = 7;
	public static final String FLD_WorktimeFriday = "WorktimeFriday";
	/**
	 * Field #9
	 */
	public static final int ID_WorktimeSaturday = 8;
	public static final String FLD_WorktimeSaturday = "WorktimeSaturday";
	/**
	 * Field #10
	 */
	public static final int ID_CreateDate = 9;
	/**
	 * This field and the three after it are the ReadOnly audit fields. Every earlier field has
	 * Full access.
	 */
	public static final String FLD_CreateDate = "CreateDate";
	/**
	 * Field #11
	 */
	public static final int ID_LastUpdateDate = 10;
	public static final String FLD_LastUpdateDate = "LastUpdateDate";
	/**
	 * Field #12
	 */
	public static final int ID_CreateUser = 11;
	public static final String FLD_CreateUser = "CreateUser";
	/**
	 * Field #13
	 */
	public static final int ID_LastUpdateUser = 12;
	public static final String FLD_LastUpdateUser = "LastUpdateUser";

	/**
	 * These are the indices into the fields array to identify the PK field,
	 * the parent field, the project field, and the foreign key field.
	 */
	private static final int CALENDARWORKWEEK_PK_FIELD = ID_CalendarWorkweekId;
	/**
	 * -1 marks that no field fills this role, since real field indices start at 0. The same holds
	 * for the project and foreign key fields.
	 */
	private static final int CALENDARWORKWEEK_PARENTKEY_FIELD = -1;
	private static final int CALENDARWORKWEEK_PROJECT_KEY = -1;
	private static final int CALENDARWORKWEEK_FOREIGN_KEY = -1;

	/**
	 *  Field requirements for creation.
	 */
	private static final String[] CALENDARWORKWEEK_REQ_FOR_CREATE = new String[] {
		FLD_WorkweekName,
	};
	/**Filter string for this BO; none is applied.*/
	private static final String CALENDARWORKWEEK_BOFILTER = null;
	/**
	 * These are the joined objects for this BO.
	 */
	private static final JoinedObjectDef[] CALENDARWORKWEEK_JOINEDOBJECTS_DEF = {  };
	/**
	 * These are the field definitions for this BO.
	 */
	private static final FieldDef[] CALENDARWORKWEEK_FIELDS_DEF = {
		// Field #1 CalendarWorkweekId
		new FieldDef(ID_CalendarWorkweekId, FLD_CalendarWorkweekId,
				"=co_calendar_workweek.co_calendar_workweek_id",
				4006,
				FieldAccess.Full, 
				false, false,
				null, null),
		// Field #2 WorkweekName
		new FieldDef(ID_WorkweekName, FLD_WorkweekName,
				"=co_calendar_workweek.workweek_name",
				4010,
				FieldAccess.Full, 
				false, true,
				null, null).setLengthRanges(null, 60),
		// Field #3 WorktimeSunday
		new FieldDef(ID_WorktimeSunday, FLD_WorktimeSunday,
				"=co_calendar_workweek.work_time_su",
				4010,
				FieldAccess.Full, 
				false, false,
				null, null).setLengthRanges(null, 4000),
		// Field #4 WorktimeMonday
		new FieldDef(ID_WorktimeMonday, FLD_WorktimeMonday,
				"=co_calendar_workweek.work_time_m",
				4010,
				FieldAccess.Full, 
				false, false,
				null, null).setLengthRanges(null, 4000),
		// Field #5 WorktimeTuesday
		new FieldDef(ID_WorktimeTuesday, FLD_WorktimeTuesday,
				"=co_calendar_workweek.work_time_tu",
				4010,
				FieldAccess.Full, 
				false, false,
				null, null).setLengthRanges(null, 4000),
		// Field #6 WorktimeWednesday
		new FieldDef(ID_WorktimeWednesday, FLD_WorktimeWednesday,
				"=co_calendar_workweek.work_time_w",
				4010,
				FieldAccess.Full, 
				false, false,
				null, null).setLengthRanges(null, 4000),
		// Field #7 WorktimeThursday
		new FieldDef(ID_WorktimeThursday, FLD_WorktimeThursday,
				"=co_calendar_workweek.work_time_th",
				4010,
				FieldAccess.Full, 
				false, false,
				null, null).setLengthRanges(null, 4000),
		// Field #8 WorktimeFriday
		new FieldDef(ID_WorktimeFriday, FLD_WorktimeFriday,
				"=co_calendar_workweek.work_time_f",
				4010,
				FieldAccess.Full, 
				false, false,
				null, null).setLengthRanges(null, 4000),
		// Field #9 WorktimeSaturday
		new FieldDef(ID_WorktimeSaturday, FLD_WorktimeSaturday,
				"=co_calendar_workweek.work_time_s",
				4010,
				FieldAccess.Full, 
				false, false,
				null, null).setLengthRanges(null, 4000),
		// Field #10 CreateDate
		new FieldDef(ID_CreateDate, FLD_CreateDate,
				"=co_calendar_workweek.create_ts",
				4001,
				FieldAccess.ReadOnly, 
				false, false,
				null, null),
		// Field #11 LastUpdateDate
		new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate,
				"=co_calendar_workweek.update_ts",
				4001,
				FieldAccess.ReadOnly, 
				false, false,
				null, null),
		// Field #12 CreateUser
		new FieldDef(ID_CreateUser, FLD_CreateUser,
				"=co_calendar_workweek.create_user",
				4010,
				FieldAccess.ReadOnly, 
				false, false,
				null, null).setLengthRanges(null, 255),
		// Field #13 LastUpdateUser
		new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser,
				"=co_calendar_workweek.update_user",
				4010,
				FieldAccess.ReadOnly, 
				false, false,
				null, null).setLengthRanges(null, 255),
	};
	/**
	 * Map of Field Names to Field Definition Position
	 */
	private static final Map<String, Integer> CALENDARWORKWEEK_FIELD_MAP =
		buildFieldNameToIndexMap(CALENDARWORKWEEK_FIELDS_DEF);
	/**
	 * Map of Field Names to Integration Field Definition Position
	 */
	private static final Map<String, Integer> CALENDARWORKWEEK_INTEGRATION_FIELD_MAP =
		buildIntegrationFieldNameToIndexMap(CALENDARWORKWEEK_FIELDS_DEF);

	/**
	 * Set of names of cost fields. O(1) lookup of cost fields
	 */
	private static final Set<String> CALENDARWORKWEEK_COST_FIELDS;
	static {
		// Nothing is ever added, so the cost field set is always empty. The field count of 13
		// serves only as the initial capacity.
		Set<String> cfs = new HashSet<String>(CALENDARWORKWEEK_FIELDS_DEF.length);
		// One unmodifiable set is shared by every getCostFields call, so callers cannot change it.
		CALENDARWORKWEEK_COST_FIELDS = Collections.unmodifiableSet(cfs);
	}

	/**
	 * The definition object for the BO
	 */
	public static final CalendarWorkweekDef CALENDARWORKWEEK_DEF =
		new CalendarWorkweekDef();

	/**
	 * @return the BO object definition for CalendarWorkweek.
	 */
	public static CalendarWorkweekDef getInstance()
	{
		// The constructor is private, so this is the only instance.
		return CALENDARWORKWEEK_DEF;
	}
	
	/**
	 * @return the names of the cost fields in the schema definition
	 */
	@Override
	public Set<String> getCostFields() {
		// The same empty set is returned on every call.
		return CALENDARWORKWEEK_COST_FIELDS;
	}

	/**
	 * @exclude
	 * Creates a new definition object for the BO
	 */
	private CalendarWorkweekDef()
	{
		// This runs only once CALENDARWORKWEEK_DEF is initialised, which is declared after every
		// static it reads; moving it earlier would pass null. The unique constraint is built after
		// super returns because it needs this, which Java forbids in a super argument list. It
		// names WorkweekName by index 1, so that index must track the field's position.
		super(CALENDARWORKWEEK_BO_NAME,
				CALENDARWORKWEEK_SERVER_BO_NAME,
				CALENDARWORKWEEK_INTEGRATION_BO_NAME,
				CALENDARWORKWEEK_TABLE_NAME,
				CALENDARWORKWEEK_CAN_HAVE_UDF,
				CALENDARWORKWEEK_SUPPORTS_EVENTS,
				CALENDARWORKWEEK_PK_FIELD,
				CALENDARWORKWEEK_PARENTKEY_FIELD,
				CALENDARWORKWEEK_PROJECT_KEY,
				CALENDARWORKWEEK_FOREIGN_KEY,
				CALENDARWORKWEEK_FIELDS_DEF,
				CALENDARWORKWEEK_FIELD_MAP,
				CALENDARWORKWEEK_INTEGRATION_FIELD_MAP,
				CALENDARWORKWEEK_JOINEDOBJECTS_DEF,
				CALENDARWORKWEEK_REQ_FOR_CREATE,
				CALENDARWORKWEEK_BOFILTER,
				false,
				CALENDARWORKWEEK_EVENT_GROUP,
				CALENDARWORKWEEK_ODS_ATTR,
				false);

		// Initialize unique constraint objects
		m_uniqueConstraints = new UniqueConstraintDef[]
			{
				new UniqueConstraintDef(this, new int[]{ID_WorkweekName}, "null")
			};
	}
	
	/**
	 * @exclude
	 * @return a human-readable identifier of this object.
	 */
	@Override
	public String toString()
	{
		// A fixed string, the same for the single instance.
		return "BusinessObjectDef[CalendarWorkweek]";
	}
}
