package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Class used to define ShiftPeriod field definitions, relationships, and unique keys.
 */

public class ShiftPeriodDef extends StaticBusinessObjectDef
{


	/**
	 * Keep this value fixed while the serialized form is unchanged. A different serialVersionUID
	 * breaks deserialization of stored instances.
	 */
	private static final long serialVersionUID = -161473024L;

	//BO Names
	public static final String SHIFTPERIOD_BO_NAME = "ShiftPeriod";
	public static final String SHIFTPERIOD_SERVER_BO_NAME = "ShiftPeriod";
	public static final String SHIFTPERIOD_INTEGRATION_BO_NAME = "ShiftPeriod";

	
	////////////////////////////////////////////
	//Table Info
	////////////////////////////////////////////
	
	/** ShiftPeriod Table Name */
	private static final String tableName = "shiftper";	
	
	/** ShiftPeriod Database Name */
	private static final String databaseName = "PMDB";	
	
	/** ShiftPeriod auxiliary table name */
	private static final String auxiliaryName = null;
	
	/** ShiftPeriod auxiliary field prefix */
	private static final String auxiliaryPrefix = null;

	////////////////////////////////////////////
	//FieldDef Definitions
	////////////////////////////////////////////
	
	public static final int ID_ShiftPeriodId = 0;
	/** ShiftPeriod ShiftPeriodId Field Name */
	public static final String FLD_ShiftPeriodId = "ShiftPeriodId";
	
	/**
	 * ShiftDef's join to ShiftPeriod targets the value 1, so this ID must stay 1. Renumbering it
	 * breaks that join.
	 */
	public static final int ID_ShiftId = 1;
	/** ShiftPeriod ShiftId Field Name */
	public static final String FLD_ShiftId = "ShiftId";
	
	/**
	 * ShiftStartTime maps the shift_start_hr_num column. ShiftStartHour below is defined in terms
	 * of this field's name, so renaming it also requires changing that expression.
	 */
	public static final int ID_ShiftStartTime = 2;
	/** ShiftPeriod ShiftStartTime Field Name */
	public static final String FLD_ShiftStartTime = "ShiftStartTime";
	
	public static final int ID_ShiftStartHour = 3;
	/** ShiftPeriod ShiftStartHour Field Name */
	public static final String FLD_ShiftStartHour = "ShiftStartHour";
	
	public static final int ID_CreateDate = 4;
	/** ShiftPeriod CreateDate Field Name */
	public static final String FLD_CreateDate = "CreateDate";
	
	public static final int ID_LastUpdateDate = 5;
	/** ShiftPeriod LastUpdateDate Field Name */
	public static final String FLD_LastUpdateDate = "LastUpdateDate";
	
	public static final int ID_CreateUser = 6;
	/** ShiftPeriod CreateUser Field Name */
	public static final String FLD_CreateUser = "CreateUser";
	
	public static final int ID_LastUpdateUser = 7;
	/** ShiftPeriod LastUpdateUser Field Name */
	public static final String FLD_LastUpdateUser = "LastUpdateUser";
	

	/**
	 * The primary key is ShiftPeriodId alone. The uniqueFieldNames array pairs it with
	 * ShiftStartHour.
	 */
	private static final int[] primaryKeyIds = new int[] {ID_ShiftPeriodId};
	
	/**
	 * The empty array means there is no alternate key. Pass an empty array rather than null.
	 */
	private static final int[] altKeyIds = new int[] {};
	
	/** Unique field names. */
	private static final String[] uniqueFieldNames = new String[] {FLD_ShiftPeriodId, FLD_ShiftStartHour};
	
	/** field name of this definitions parentFieldName */
	private static final String parentFieldName = null;
	
	/**
	 * The first join goes back to Shift. Its {0} array is ShiftDef.ID_ShiftId and its local side
	 * is ID_ShiftId, so it mirrors ShiftDef's join in the other direction. The second join reaches
	 * ResourceRate through shift_period_id.
	 */
	private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[]
	{
		
		new JoinedObjectDef (
			null,
			new String[] {
			"shiftper.shift_id=shift.shift_id"
			},
			SHIFTPERIOD_BO_NAME,
			new int[] {ID_ShiftId},
			"Shift",
			new int[] {0},
			DeleteMethod.Nothing, 
			false,
			"n"
		)
	,		
		new JoinedObjectDef (
			null,
			new String[] {
			"shiftper.shift_period_id=rsrcrate.shift_period_id"
			},
			SHIFTPERIOD_BO_NAME,
			new int[] {ID_ShiftPeriodId},
			"ResourceRate",
			new int[] {2},
			DeleteMethod.Nothing, 
			false,
			"n"
		)
	};
	

	
	//////////////////////////////////////////
	//FieldDef definitions
	//////////////////////////////////////////	
	
	
	private static final FieldDef[] fieldDefs = new FieldDef[] 
	{
		new FieldDef(ID_ShiftPeriodId, FLD_ShiftPeriodId, "=shiftper.shift_period_id", 4006, FieldAccess.None, false, false, null, null)
			.setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|access,ReadOnly"),
		new FieldDef(ID_ShiftId, FLD_ShiftId, "=shiftper.shift_id", 4006, FieldAccess.None, false, false, null, null)
			.setIntegrationAttributes("filterable,true|orderable,true|name,ShiftObjectId|access,ReadOnly|exportable,false"),
		new FieldDef(ID_ShiftStartTime, FLD_ShiftStartTime, "=shiftper.shift_start_hr_num", 4005, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_ShiftStartHour, FLD_ShiftStartHour, "ShiftStartTime", 4007, FieldAccess.None, false, false, null, null)
			.setIntegrationAttributes("filterable,false|orderable,false|name,StartHour|access,ReadOnly|loadParent,Shift"),
		new FieldDef(ID_CreateDate, FLD_CreateDate, "=shiftper.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
			.setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=shiftper.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
			.setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(ID_CreateUser, FLD_CreateUser, "=shiftper.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255)
			.setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=shiftper.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255)
			.setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
	};
	

	
	////////////////////////////////////////////
	//Search Info
	////////////////////////////////////////////
												
	/** An array of Strings indicating which indexes to search. */
	private static String[] searchIndices = new String[] {};
												  
	/** A field name whose value will be displayed in the results panel. */
	private static String searchDisplayField = null;
	
	/** An array of Strings indicating which stored fields to display in the search results. */
 	private static String[] searchStoredFields = new String[] { 
																};
	
	//////////////////////////////////////////
	//Fields access Maps 
	//////////////////////////////////////////	
	
 	private static final Map<String,Integer> fieldIdsByName = buildFieldIdsByName(fieldDefs);
	/**
	 * Both lookup maps are built from fieldDefs. They must stay below it and above
	 * SHIFTPERIOD_DEF, because static initializers run in textual order.
	 */
	private static final Map<String,Integer> fieldIdsByColumn = buildFieldIdsByColumn(fieldDefs);
									
	//////////////////////////////////////////
	//Instance Access
	//////////////////////////////////////////
	
	/** singleton static instance */
	public static final ShiftPeriodDef SHIFTPERIOD_DEF = new ShiftPeriodDef();
	
	/** Accessor for singleton instance */
	public static ShiftPeriodDef getInstance() { return SHIFTPERIOD_DEF; }

	/** constructor to build definitions */
	private ShiftPeriodDef()
	{
		// The singleton is constructed during static initialization, so every static passed here
		// must be declared above SHIFTPERIOD_DEF. Otherwise it arrives as null.
		super(SHIFTPERIOD_BO_NAME,
			  SHIFTPERIOD_SERVER_BO_NAME,
			  SHIFTPERIOD_INTEGRATION_BO_NAME,
			  tableName,
			  databaseName,
			  false,
			  false,
			  primaryKeyIds,
			  altKeyIds,
			  -1,
			  -1,
			  fieldDefs, 
			  fieldIdsByName, 
			  fieldIdsByColumn,				  
			  joinedObjects,
			  uniqueFieldNames,
			  parentFieldName,
			  false,
			  auxiliaryPrefix,
			  auxiliaryName);					  							
	}
	
	/**
	 * This returns a fixed label and does not depend on any field value.
	 */
	@Override
	public String toString() { return "BusinessObjectDef[ShiftPeriod]"; }
	
	/**
	 * Creation through this definition is always refused. The identifying fields carry the
	 * integration attribute access,ReadOnly.
	 */
	@Override
	public boolean canCreate() {return false;}
	
	/** Gets the search indices. */
	@Override
	public String[] getSearchIndices() { return searchIndices; }
	
	/** Gets the display field for search results. */
	@Override
	public String getSearchDisplayField() { return searchDisplayField; }
	
	/** Gets the stored fields shown in search results. */
	@Override
	public String[] getSearchStoredFields() { return searchStoredFields; }
}
