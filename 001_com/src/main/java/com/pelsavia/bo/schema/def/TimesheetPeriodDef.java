package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Static definition of the TimesheetPeriod business object, mapped to table tsdates in PMDB. The
 * primary key is field 0 (TimeSheetId), and StartDate and EndDate are the indexed fields. The
 * position of each FieldDef in fieldDefs must equal its ID_ constant, because keyIndices and the
 * lookup maps refer to fields by that number.
 */
public class TimesheetPeriodDef extends StaticBusinessObjectDef
{
	/** The serial version UID. */
	private static final long serialVersionUID = -203094466L;
	
	/** Business object name for TimesheetPeriod */
	public static final String TIMESHEETPERIOD_BO_NAME =
		"TimesheetPeriod";
	
	/** Business object name on server side, for TimesheetPeriod */
	public static final String TIMESHEETPERIOD_SERVER_BO_NAME =
		"TimesheetPeriod";
	
	/** Integration API name for TimesheetPeriod */
	public static final String TIMESHEETPERIOD_INTEGRATION_BO_NAME =
		"TimesheetPeriod";
	
	/** Table name for TimesheetPeriod */
	private static final String tableName =
		"tsdates";
	
	/** Database to which this business object maps. */
	private static final String databaseName = "PMDB";
	
	/** The schema to which this business object maps. */
	private static final String schemaName = null;
	
	/** The catalog to which this business object maps. */
	private static final String catalogName = null;
	
	/** TimeSheetId field ID */
	public static final int ID_TimeSheetId = 0;
	
	/** TimeSheetId field name */
	public static final String FLD_TimeSheetId = "TimeSheetId";
	
	/** StartDate field ID */
	public static final int ID_StartDate = 1;
	
	/** StartDate field name */
	public static final String FLD_StartDate = "StartDate";
	
	/** EndDate field ID */
	public static final int ID_EndDate = 2;
	
	/** EndDate field name */
	public static final String FLD_EndDate = "EndDate";
	
	/** CreateDate field ID */
	public static final int ID_CreateDate = 3;
	
	/** CreateDate field name */
	public static final String FLD_CreateDate = "CreateDate";
	
	/** LastUpdateDate field ID */
	public static final int ID_LastUpdateDate = 4;
	
	/** LastUpdateDate field name */
	public static final String FLD_LastUpdateDate = "LastUpdateDate";
	
	/** CreateUser field ID */
	public static final int ID_CreateUser = 5;
	
	/** CreateUser field name */
	public static final String FLD_CreateUser = "CreateUser";
	
	/** LastUpdateUser field ID */
	public static final int ID_LastUpdateUser = 6;
	
	/** LastUpdateUser field name */
	public static final String FLD_LastUpdateUser = "LastUpdateUser";
	
	/** Indices of fields making up the primary key for this business object. */
	private static final int[] keyIndices = new int[]  { 0 };
	
	/** Alternate key field indices. */
	private static final int[] altKeyIndices = new int[]  {  };
	
	/** Indexed field names. */
	private static final String[] indexFieldNames = new String[]  { FLD_StartDate, FLD_EndDate };
	
	/** Sort field name. */
	private static final String sortFieldName = null;
	
	/** Joined object definitions. */
	private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[] {  };
	
	/** Field definitions. */
	private static final FieldDef[] fieldDefs = new FieldDef[]  
	{
		//	0
		new FieldDef (
			ID_TimeSheetId,
			FLD_TimeSheetId,
			"=tsdates.ts_id",
			4006,
			FieldAccess.None,
			false,
			true,
			(String[])null,
			(String)null)
		.setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),
		//	1
		new FieldDef (
			ID_StartDate,
			FLD_StartDate,
			"=tsdates.start_date",
			4001,
			FieldAccess.None,
			false,
			true,
			(String[])null,
			(String)null)
		.setIntegrationAttributes("filterable,true|orderable,true|name,StartDate"),
		//	2
		new FieldDef (
			ID_EndDate,
			FLD_EndDate,
			"=tsdates.end_date",
			4001,
			FieldAccess.None,
			false,
			true,
			(String[])null,
			(String)null)
		.setIntegrationAttributes("filterable,true|orderable,true|name,EndDate"),
		//	3
		new FieldDef (
			ID_CreateDate,
			FLD_CreateDate,
			"=tsdates.create_date",
			4001,
			FieldAccess.ReadOnly,
			false,
			false,
			(String[])null,
			(String)null)
		.setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
		//	4
		new FieldDef (
			ID_LastUpdateDate,
			FLD_LastUpdateDate,
			"=tsdates.update_date",
			4001,
			FieldAccess.ReadOnly,
			false,
			false,
			(String[])null,
			(String)null)
		.setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
		//	5
		new FieldDef (
			ID_CreateUser,
			FLD_CreateUser,
			"=tsdates.create_user",
			4010,
			FieldAccess.ReadOnly,
			false,
			false,
			(String[])null,
			(String)null)
		.setLengthRanges((String)null,255)
			.setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
		//	6
		new FieldDef (
			ID_LastUpdateUser,
			FLD_LastUpdateUser,
			"=tsdates.update_user",
			4010,
			FieldAccess.ReadOnly,
			false,
			false,
			(String[])null,
			(String)null)
		.setLengthRanges((String)null,255)
			.setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
	};
	
	/**
	 * Empty arrays, so this object has no search indices and no stored search fields. The display
	 * field is null.
	 */
	private static String[] searchIndexList = new String [0];
	
	private static String searchDisplayField = null;
	
	private static String[] searchStoredFieldList = new String [0];
	
	/** Lookup table, field names. */
	private static final Map<String, Integer> fieldIdsByName = indexByName(fieldDefs);
	
	/** Lookup table, field aliases. */
	private static final Map<String, Integer> fieldIdsByAlias = indexByAlias(fieldDefs);
	
	/**
	 * This must stay below fieldDefs, fieldIdsByName and fieldIdsByAlias. Java runs static
	 * initializers in source order, so if it moved above them the constructor would pass those
	 * fields to super while they are still null.
	 */
	public static final TimesheetPeriodDef TIMESHEETPERIOD_DEF = new TimesheetPeriodDef();
	
	/**
	 * Is this a global business object?
	 */
	@Override
	public boolean isGlobal()
	{
		// Reports TimesheetPeriod as global. UnitMeasure overrides this the same way, while
		// UIViewDashboard and UPK leave the inherited behaviour.
		return true;
	}
	
	/**
	 * Return singleton instance.
	 */
	public static TimesheetPeriodDef getInstance()
	{
		// Returns the single instance built during class initialization. The constructor is
		// private, so no other instance can exist.
		return TIMESHEETPERIOD_DEF;
	}
	
	/**
	 * Construct the business object definition.
	 */
	private TimesheetPeriodDef()
	{
		// Arguments are passed by position, so their order must match the superclass constructor.
		// The key and alternate key arrays hold indices into fieldDefs: here { 0 } is TimeSheetId
		// and the alternate key is empty.
		super(
			TIMESHEETPERIOD_BO_NAME,
			TIMESHEETPERIOD_SERVER_BO_NAME,
			TIMESHEETPERIOD_INTEGRATION_BO_NAME,
			tableName,
			databaseName,
			false,
			false,
			keyIndices,
			altKeyIndices,
			-1,
			-1,
			fieldDefs,
			fieldIdsByName,
			fieldIdsByAlias,
			joinedObjectDefs,
			indexFieldNames,
			sortFieldName,
			false,
			catalogName,
			schemaName);
		
	}
	
	/**
	 * String representation.
	 */
	@Override
	public String toString()
	{
		// Fixed text naming the business object, used instead of any per-instance state.
		return "BusinessObjectDef[TimesheetPeriod]";
	}
	
	/**
	 * Can create new objects?
	 */
	@Override
	public boolean canCreate()
	{
		// New TimesheetPeriod objects may be created, even though the audit fields (indices 3 to
		// 6) are ReadOnly.
		return true;
	}
	
	/**
	 * Return search index field names.
	 */
	@Override
	public String[] getSearchIndices()
	{
		// Returns the shared static array itself, not a copy. A caller that writes into it changes
		// the result for every later caller.
		return searchIndexList;
	}
	
	/**
	 * Return name of display field.
	 */
	@Override
	public String getSearchDisplayField()
	{
		return searchDisplayField;
	}
	
	/**
	 * Return stored search field names.
	 */
	@Override
	public String[] getSearchStoredFields()
	{
		return searchStoredFieldList;
	}
	
}
