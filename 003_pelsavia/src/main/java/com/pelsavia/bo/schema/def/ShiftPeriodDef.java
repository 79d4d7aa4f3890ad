/*
 * Defines the fixed schema for the ShiftPeriod business object, stored in the shiftper table, in
 * the same shape as ShiftDef. It holds an ordered field table, name-to-index maps built from it,
 * joins to Shift and ResourceRate, and the fields required on create. Statics initialise top to
 * bottom, and the single eager instance passes them to the StaticBusinessObjectDef constructor.
 * Unlike ShiftDef, it sets no unique constraints.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ShiftPeriodDef  extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = -161473024L;

	public static final String SHIFTPERIOD_BO_NAME = "ShiftPeriod";               
	public static final String SHIFTPERIOD_SERVER_BO_NAME = "ShiftPeriod";    
	public static final String SHIFTPERIOD_INTEGRATION_BO_NAME = "ShiftPeriod";
	private static final String SHIFTPERIOD_TABLE_NAME = "shiftper";               
	private static final String SHIFTPERIOD_ODS_ATTR = null;                   
	private static final boolean SHIFTPERIOD_CAN_HAVE_UDF = false;     
	private static final boolean SHIFTPERIOD_SUPPORTS_EVENTS = false;  
	private static final String SHIFTPERIOD_EVENT_GROUP = null;                
	private static final boolean SHIFTPERIOD_REQUIRES_CALENDAR = false;
	private static final boolean SHIFTPERIOD_USE_NEW_UPDATE_RULES = false;

	/**
	 * Each ID_ value must equal the FieldDef's first argument and its position in
	 * SHIFTPERIOD_FIELDS_DEF. ID_ShiftId = 1 is also the index that ShiftDef's join names on this
	 * side.
	 */
	public static final int	ID_ShiftPeriodId = 0;
	public static final String	FLD_ShiftPeriodId	= "ShiftPeriodId";	
	public static final int	ID_ShiftId = 1;
	public static final String	FLD_ShiftId	= "ShiftId";	
	public static final int	ID_ShiftStartTime = 2;
	public static final String	FLD_ShiftStartTime	= "ShiftStartTime";	
	public static final int	ID_ShiftStartHour = 3;
	public static final String	FLD_ShiftStartHour	= "ShiftStartHour";	
	public static final int	ID_CreateDate = 4;
	public static final String	FLD_CreateDate	= "CreateDate";	
	public static final int	ID_LastUpdateDate = 5;
	public static final String	FLD_LastUpdateDate	= "LastUpdateDate";	
	public static final int	ID_CreateUser = 6;
	public static final String	FLD_CreateUser	= "CreateUser";	
	public static final int	ID_LastUpdateUser = 7;
	public static final String	FLD_LastUpdateUser	= "LastUpdateUser";	

	/**
	 * Index 0, ShiftPeriodId, is the primary key. The -1 values match no field position, so no
	 * parent, project or foreign key field is set, even though field 1 is the one joined to Shift.
	 */
	private static final int SHIFTPERIOD_PK_FIELD = 0;
	private static final int SHIFTPERIOD_PARENTKEY_FIELD = -1;
	private static final int SHIFTPERIOD_PROJECT_KEY = -1;
	private static final int SHIFTPERIOD_FOREIGN_KEY = -1;
	/**
	 * Both ShiftPeriodId and ShiftStartHour are required on create. ShiftId, the field joined to
	 * Shift, is not in the list.
	 */
	private static final String[] SHIFTPERIOD_REQ_FOR_CREATE = new String[]  {FLD_ShiftPeriodId, FLD_ShiftStartHour};
	private static final String SHIFTPERIOD_BOFILTER = null;
	/**
	 * The first join maps this object's field 1 (ShiftId) to Shift field 0, mirroring ShiftDef.
	 * The second maps field 0 (ShiftPeriodId) to field 2 of ResourceRate through the
	 * shift_period_id column of rsrcrate.
	 */
	private static final JoinedObjectDef[] SHIFTPERIOD_JOINEDOBJECTS_DEF = new JoinedObjectDef[]{

		new JoinedObjectDef(null
				, new String[] {"shiftper.shift_id=shift.shift_id"}
				, SHIFTPERIOD_BO_NAME
				, 1
				, "Shift"
				, 0
				, DeleteMethod.Nothing
				, false
				,"n"), 
		new JoinedObjectDef(null
				, new String[] {"shiftper.shift_period_id=rsrcrate.shift_period_id"}
				, SHIFTPERIOD_BO_NAME
				, 0
				, "ResourceRate"
				, 2
				, DeleteMethod.Nothing
				, false
				,"n")
	};
	/**
	 * ShiftStartTime (index 2) reads the column shift_start_hr_num and has no integration
	 * attributes. ShiftStartHour (index 3) names ShiftStartTime instead of a column and is exposed
	 * to integration as StartHour with loadParent,Shift. ShiftId is marked exportable,false, and
	 * both id fields are ReadOnly to integration even though their FieldAccess is None.
	 */
	private static final FieldDef[] SHIFTPERIOD_FIELDS_DEF = new FieldDef[] {
		new FieldDef	(0, FLD_ShiftPeriodId	, "=shiftper.shift_period_id", 4006, FieldAccess.None, false, false, null, null) .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|access,ReadOnly"), 
		new FieldDef	(1, FLD_ShiftId	, "=shiftper.shift_id", 4006, FieldAccess.None, false, false, null, null) .setIntegrationAttributes("filterable,true|orderable,true|name,ShiftObjectId|access,ReadOnly|exportable,false"), 
		new FieldDef	(2, FLD_ShiftStartTime	, "=shiftper.shift_start_hr_num", 4005, FieldAccess.None, false, false, null, null), 
		new FieldDef	(3, FLD_ShiftStartHour	, "ShiftStartTime", 4007, FieldAccess.None, false, false, null, null) .setIntegrationAttributes("filterable,false|orderable,false|name,StartHour|access,ReadOnly|loadParent,Shift"), 
		new FieldDef	(4, FLD_CreateDate	, "=shiftper.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null) .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"), 
		new FieldDef	(5, FLD_LastUpdateDate	, "=shiftper.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null) .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"), 
		new FieldDef	(6, FLD_CreateUser, "=shiftper.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null) .setLengthRanges(null, 255) .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),  
		new FieldDef	(7, FLD_LastUpdateUser, "=shiftper.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null) .setLengthRanges(null, 255) .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
	};

	/**
	 * Both maps are built from SHIFTPERIOD_FIELDS_DEF, so they must be declared after it because
	 * static initialisers run in textual order.
	 */
	private static final Map<String,Integer> SHIFTPERIOD_FIELD_MAP =
			buildFieldNameToIndexMap(SHIFTPERIOD_FIELDS_DEF);
	private static final Map<String,Integer> SHIFTPERIOD_INTEGRATION_FIELD_MAP = 
			buildIntegrationFieldNameToIndexMap(SHIFTPERIOD_FIELDS_DEF);
	private static final Set<String> SHIFTPERIOD_COST_FIELDS;

	static
	{
		// Capacity matches the eight fields, but the set stays empty. The unmodifiable wrapper
		// keeps getCostFields returning a fixed, non-null set.
		Set<String> cfs = new HashSet<String>(8);
		//no cost fields
		SHIFTPERIOD_COST_FIELDS = Collections.unmodifiableSet(cfs);
	}

	/**
	 * Created last among the statics because its constructor reads the maps, joins and field
	 * array; placed earlier, it would receive nulls.
	 */
	public static final ShiftPeriodDef SHIFTPERIOD_DEF = new ShiftPeriodDef();

	/**
	 * Always returns the same instance, created when the class loads.
	 */
	public static ShiftPeriodDef getInstance()
	{
		return SHIFTPERIOD_DEF;
	}

	@Override
	public Set<String> getCostFields()
	{
		return SHIFTPERIOD_COST_FIELDS;
	}

	/**
	 * Private, so SHIFTPERIOD_DEF is the single instance.
	 */
	private ShiftPeriodDef()
	{
		// Arguments follow the superclass constructor's order exactly as in ShiftDef. No
		// m_uniqueConstraints array is assigned afterwards.
		super(
				SHIFTPERIOD_BO_NAME,                
				SHIFTPERIOD_SERVER_BO_NAME,         
				SHIFTPERIOD_INTEGRATION_BO_NAME,
				SHIFTPERIOD_TABLE_NAME,               
				SHIFTPERIOD_CAN_HAVE_UDF, 
				SHIFTPERIOD_SUPPORTS_EVENTS,
				SHIFTPERIOD_PK_FIELD,
				SHIFTPERIOD_PARENTKEY_FIELD,
				SHIFTPERIOD_PROJECT_KEY,
				SHIFTPERIOD_FOREIGN_KEY, 
				SHIFTPERIOD_FIELDS_DEF,    
				SHIFTPERIOD_FIELD_MAP,
				SHIFTPERIOD_INTEGRATION_FIELD_MAP,
				SHIFTPERIOD_JOINEDOBJECTS_DEF,
				SHIFTPERIOD_REQ_FOR_CREATE,
				SHIFTPERIOD_BOFILTER, 
				SHIFTPERIOD_REQUIRES_CALENDAR,
				SHIFTPERIOD_EVENT_GROUP,
				SHIFTPERIOD_ODS_ATTR, 
				SHIFTPERIOD_USE_NEW_UPDATE_RULES
		);
	}

	/**
	 * Returns the fixed string BusinessObjectDef[ShiftPeriod].
	 */
	@Override
	public String toString() 
	{
		return "BusinessObjectDef[" + SHIFTPERIOD_BO_NAME + "]";
	}
}
