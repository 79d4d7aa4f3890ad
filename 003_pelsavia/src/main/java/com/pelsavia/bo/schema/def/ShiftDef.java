/*
 * Defines the fixed schema for the Shift business object, stored in the shift table. It holds an
 * ordered field table, name-to-index maps built from that table, one join to ShiftPeriod, the
 * fields required on create and a unique constraint on the name. Static initialisers build these
 * pieces in declaration order. The single eager instance then passes them all to the
 * StaticBusinessObjectDef constructor, and callers reach that instance through getInstance.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ShiftDef  extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = -16094710L;

	public static final String SHIFT_BO_NAME = "Shift";               
	public static final String SHIFT_SERVER_BO_NAME = "Shift";    
	public static final String SHIFT_INTEGRATION_BO_NAME = "Shift";
	private static final String SHIFT_TABLE_NAME = "shift";               
	private static final String SHIFT_ODS_ATTR = null;                   
	private static final boolean SHIFT_CAN_HAVE_UDF = false;     
	private static final boolean SHIFT_SUPPORTS_EVENTS = false;  
	private static final String SHIFT_EVENT_GROUP = null;                
	private static final boolean SHIFT_REQUIRES_CALENDAR = false;
	private static final boolean SHIFT_USE_NEW_UPDATE_RULES = false;

	/**
	 * Each ID_ constant must equal both the first FieldDef argument and that field's position in
	 * SHIFT_FIELDS_DEF. Inserting a field means renumbering every later ID and its FieldDef.
	 */
	public static final int	ID_ShiftId = 0;
	public static final String	FLD_ShiftId	= "ShiftId";	
	public static final int	ID_ShiftName = 1;
	public static final String	FLD_ShiftName	= "ShiftName";	
	public static final int	ID_ShiftPeriods = 2;
	public static final String	FLD_ShiftPeriods	= "ShiftPeriods";
	public static final int	ID_CreateDate = 3;
	public static final String	FLD_CreateDate	= "CreateDate";	
	public static final int	ID_LastUpdateDate = 4;
	public static final String	FLD_LastUpdateDate	= "LastUpdateDate";	
	public static final int	ID_CreateUser = 5;
	public static final String	FLD_CreateUser	= "CreateUser";	
	public static final int	ID_LastUpdateUser = 6;
	public static final String	FLD_LastUpdateUser	= "LastUpdateUser";	

	/**
	 * The primary key is index 0, ShiftId. The three -1 values match no array position, so no
	 * parent, project or foreign key field is set.
	 */
	private static final int SHIFT_PK_FIELD = 0;
	private static final int SHIFT_PARENTKEY_FIELD = -1;
	private static final int SHIFT_PROJECT_KEY = -1;
	private static final int SHIFT_FOREIGN_KEY = -1;
	/**
	 * Only ShiftName is listed as required when a Shift is created; ShiftId is not in the list.
	 */
	private static final String[] SHIFT_REQ_FOR_CREATE = new String[]  {FLD_ShiftName};
	private static final String SHIFT_BOFILTER = null;
	/**
	 * The single join links this object's field 0 (ShiftId) to field 1 of ShiftPeriod, which is
	 * ShiftPeriodDef.ID_ShiftId, through the shift_id column. ShiftPeriodDef declares the mirror
	 * join from 1 back to 0.
	 */
	private static final JoinedObjectDef[] SHIFT_JOINEDOBJECTS_DEF = new JoinedObjectDef[]{

		new JoinedObjectDef(null
				, new String[] {"shift.shift_id=shiftper.shift_id"}
				, SHIFT_BO_NAME
				, 0
				, "ShiftPeriod"
				, 1
				, DeleteMethod.Nothing
				, false
				,"n")
	};
	/**
	 * Entries whose third argument starts with '=' name a column of the shift table, while
	 * ShiftPeriods names the ShiftId field instead and is marked exposed,false. Integration
	 * attributes are pipe-separated key,value pairs. setLengthRanges caps ShiftName at 60 and the
	 * two user fields at 255.
	 */
	private static final FieldDef[] SHIFT_FIELDS_DEF = new FieldDef[] {
		new FieldDef	(0, FLD_ShiftId 	, "=shift.shift_id"	, 4006, FieldAccess.None, false, false, null, null) .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|notNull,true"),
		new FieldDef	(1, FLD_ShiftName	, "=shift.shift_name", 4010, FieldAccess.None, false, true, null, null) .setLengthRanges(null,60) .setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true"), 
		new FieldDef	(2, FLD_ShiftPeriods, "ShiftId", 4007, FieldAccess.None, false, false, null, null) .setIntegrationAttributes("exposed,false|filterable,false|orderable,false"),
		new FieldDef	(3, FLD_CreateDate	, "=shift.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null) .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef	(4, FLD_LastUpdateDate	, "=shift.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null) .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"), 
		new FieldDef	(5, FLD_CreateUser, "=shift.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null) .setLengthRanges(null, 255) .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),  
		new FieldDef	(6, FLD_LastUpdateUser, "=shift.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null) .setLengthRanges(null, 255) .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
	};

	/**
	 * Both maps are derived from SHIFT_FIELDS_DEF and must be declared after it. Static fields
	 * initialise in textual order, so an earlier declaration would read null.
	 */
	private static final Map<String,Integer> SHIFT_FIELD_MAP =
			buildFieldNameToIndexMap(SHIFT_FIELDS_DEF);
	private static final Map<String,Integer> SHIFT_INTEGRATION_FIELD_MAP = 
			buildIntegrationFieldNameToIndexMap(SHIFT_FIELDS_DEF);
	private static final Set<String> SHIFT_COST_FIELDS;

	static
	{
		// Sized for the seven fields but left empty. Wrapping it as unmodifiable gives
		// getCostFields a non-null set that callers cannot add to.
		Set<String> cfs = new HashSet<String>(7);
		//no cost fields
		SHIFT_COST_FIELDS = Collections.unmodifiableSet(cfs);
	}

	/**
	 * Must stay after every static it reads. If moved above the maps or the cost-field block, the
	 * constructor would pass null for them.
	 */
	public static final ShiftDef SHIFT_DEF = new ShiftDef();

	/**
	 * Returns the one instance built when the class loads; the private constructor stops any other
	 * from being made.
	 */
	public static ShiftDef getInstance()
	{
		return SHIFT_DEF;
	}

	@Override
	public Set<String> getCostFields()
	{
		return SHIFT_COST_FIELDS;
	}

	/**
	 * Private, so SHIFT_DEF is the only instance. All schema data comes from the statics above,
	 * passed in the order the superclass constructor expects.
	 */
	private ShiftDef()
	{
		// After super returns, the inherited m_uniqueConstraints is replaced with a single
		// constraint over index 1, ShiftName.
		super(
				SHIFT_BO_NAME,                
				SHIFT_SERVER_BO_NAME,         
				SHIFT_INTEGRATION_BO_NAME,
				SHIFT_TABLE_NAME,               
				SHIFT_CAN_HAVE_UDF, 
				SHIFT_SUPPORTS_EVENTS,
				SHIFT_PK_FIELD,
				SHIFT_PARENTKEY_FIELD,
				SHIFT_PROJECT_KEY,
				SHIFT_FOREIGN_KEY, 
				SHIFT_FIELDS_DEF,    
				SHIFT_FIELD_MAP,
				SHIFT_INTEGRATION_FIELD_MAP,
				SHIFT_JOINEDOBJECTS_DEF,
				SHIFT_REQ_FOR_CREATE,
				SHIFT_BOFILTER, 
				SHIFT_REQUIRES_CALENDAR,
				SHIFT_EVENT_GROUP,
				SHIFT_ODS_ATTR, 
				SHIFT_USE_NEW_UPDATE_RULES
		);

		//setup uniqueConstraints
		m_uniqueConstraints = new UniqueConstraintDef[]{
			new UniqueConstraintDef(this, new int[] {ID_ShiftName }, "null")
		};
	}

	/**
	 * Reports only the business-object name, for example BusinessObjectDef[Shift].
	 */
	@Override
	public String toString() 
	{
		return "BusinessObjectDef[" + SHIFT_BO_NAME + "]";
	}
}
