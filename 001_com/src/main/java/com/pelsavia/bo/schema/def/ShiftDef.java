package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Class used to define Shift field definitions, relationships, and unique keys.
 */

public class ShiftDef extends StaticBusinessObjectDef
{


	/**
	 * Keep this value fixed while the serialized form is unchanged. A different serialVersionUID
	 * breaks deserialization of stored instances.
	 */
	private static final long serialVersionUID = -16094710L;

	//BO Names
	public static final String SHIFT_BO_NAME = "Shift";
	public static final String SHIFT_SERVER_BO_NAME = "Shift";
	public static final String SHIFT_INTEGRATION_BO_NAME = "Shift";

	
	////////////////////////////////////////////
	//Table Info
	////////////////////////////////////////////
	
	/** Shift Table Name */
	private static final String tableName = "shift";	
	
	/** Shift Database Name */
	private static final String databaseName = "PMDB";	
	
	/** Shift auxiliary table name */
	private static final String auxiliaryName = null;
	
	/** Shift auxiliary field prefix */
	private static final String auxiliaryPrefix = null;

	////////////////////////////////////////////
	//FieldDef Definitions
	////////////////////////////////////////////
	
	public static final int ID_ShiftId = 0;
	/** Shift ShiftId Field Name */
	public static final String FLD_ShiftId = "ShiftId";
	
	/**
	 * IDs match positions in fieldDefs, so ShiftName is entry 1. ShiftPeriodDef's join uses
	 * ID_ShiftId = 0 from this class as its target, so renumbering ShiftId would break that join.
	 */
	public static final int ID_ShiftName = 1;
	/** Shift ShiftName Field Name */
	public static final String FLD_ShiftName = "ShiftName";
	
	/**
	 * Unlike the "=shift.*" entries, the expression for this field is the bare field name
	 * "ShiftId" rather than a table column. The field is marked as not exposed for integration.
	 */
	public static final int ID_ShiftPeriods = 2;
	/** Shift ShiftPeriods Field Name */
	public static final String FLD_ShiftPeriods = "ShiftPeriods";
	
	public static final int ID_CreateDate = 3;
	/** Shift CreateDate Field Name */
	public static final String FLD_CreateDate = "CreateDate";
	
	public static final int ID_LastUpdateDate = 4;
	/** Shift LastUpdateDate Field Name */
	public static final String FLD_LastUpdateDate = "LastUpdateDate";
	
	public static final int ID_CreateUser = 5;
	/** Shift CreateUser Field Name */
	public static final String FLD_CreateUser = "CreateUser";
	
	public static final int ID_LastUpdateUser = 6;
	/** Shift LastUpdateUser Field Name */
	public static final String FLD_LastUpdateUser = "LastUpdateUser";
	

	private static final int[] primaryKeyIds = new int[] {ID_ShiftId};
	
	private static final int[] altKeyIds = new int[] {};
	
	/** Unique field names. */
	private static final String[] uniqueFieldNames = new String[] {FLD_ShiftName};
	
	 /**
	  * Shift is marked global, unlike the other two definitions here, which keep the inherited
	  * behaviour.
	  */
	 @Override
	public boolean isGlobal() { return true; }
	
	/** field name of this definitions parentFieldName */
	private static final String parentFieldName = null;
	
	/**
	 * This join leads from a shift to its periods. The {1} array pairs with
	 * ShiftPeriodDef.ID_ShiftId, which is 1, and the local side is ID_ShiftId. Each side's int
	 * array must use the field IDs of that side's definition.
	 */
	private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[]
	{
		
		new JoinedObjectDef (
			null,
			new String[] {
			"shift.shift_id=shiftper.shift_id"
			},
			SHIFT_BO_NAME,
			new int[] {ID_ShiftId},
			"ShiftPeriod",
			new int[] {1},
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
		new FieldDef(ID_ShiftId, FLD_ShiftId, "=shift.shift_id", 4006, FieldAccess.None, false, false, null, null)
			.setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|notNull,true"),
		new FieldDef(ID_ShiftName, FLD_ShiftName, "=shift.shift_name", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 60)
			.setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true"),
		new FieldDef(ID_ShiftPeriods, FLD_ShiftPeriods, "ShiftId", 4007, FieldAccess.None, false, false, null, null)
			.setIntegrationAttributes("exposed,false|filterable,false|orderable,false"),
		new FieldDef(ID_CreateDate, FLD_CreateDate, "=shift.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
			.setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=shift.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
			.setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(ID_CreateUser, FLD_CreateUser, "=shift.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255)
			.setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=shift.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255)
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
	 * This map must be declared after fieldDefs, because static initializers run top to bottom. It
	 * must also come before SHIFT_DEF, whose constructor receives it.
	 */
	private static final Map<String,Integer> fieldIdsByColumn = buildFieldIdsByColumn(fieldDefs);
									
	//////////////////////////////////////////
	//Instance Access
	//////////////////////////////////////////
	
	/** singleton static instance */
	public static final ShiftDef SHIFT_DEF = new ShiftDef();
	
	/** Accessor for singleton instance */
	public static ShiftDef getInstance() { return SHIFT_DEF; }

	/** constructor to build definitions */
	private ShiftDef()
	{
		// The singleton is created during static initialization, so every static passed here must
		// already be initialized. Keep SHIFT_DEF below them.
		super(SHIFT_BO_NAME,
			  SHIFT_SERVER_BO_NAME,
			  SHIFT_INTEGRATION_BO_NAME,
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
	
			// This line can only run after super returns, because Java requires the super call to
			// come first. It enforces uniqueness of ShiftName, which matches uniqueFieldNames
			// above.
			uniqueConstraints = new UniqueConstraintDef[] {
				new UniqueConstraintDef(this, new int[] {ID_ShiftName}, "null")
			};			
	}
	
	@Override
	public String toString() { return "BusinessObjectDef[Shift]"; }
	
	/**
	 * Creation through this definition is always refused, even though ShiftName is writable.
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
