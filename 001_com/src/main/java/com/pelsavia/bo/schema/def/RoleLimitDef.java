/*
 * Defines the static schema for the RoleLimit business object: its table and schema, its fields
 * with their column expressions, its key and unique fields, and a join to the role each limit
 * belongs to. All of this lives in static arrays and maps that are passed to one private
 * constructor. The single instance is exposed through ROLELIMIT_DEF and getInstance. Static fields
 * initialize in the order written, so the maps are built from fieldDefs first and the instance is
 * created with them afterwards.
 */
package com.pelsavia.bo.schema.def;

public class RoleLimitDef extends com.pelsavia.bo.defs.StaticBusinessObjectDef
{
	/**
	 * Serial version ID for this object.
	 */
	private static final long serialVersionUID = -829653772;

	public static final String ROLELIMIT_BO_NAME = "RoleLimit";
	public static final String ROLELIMIT_SERVER_BO_NAME = ROLELIMIT_BO_NAME;
	public static final String ROLELIMIT_INTEGRATION_BO_NAME = ROLELIMIT_BO_NAME;

	private final static String tableName = "rolelimit";
	private final static String databaseSchema = "PMDB";
	
	private final static String parentDefName = null;
	private final static String childDefName = null;
	
	/**
	 * The IDs run from 0 to 7 in the same order as the entries of fieldDefs, so each ID is also
	 * its field's position in that array. RoleLimitId is hidden and is exposed to integration as
	 * ObjectId.
	 */
	public static final int ID_RoleLimitId = 0;
	public static final String FLD_RoleLimitId = "RoleLimitId";
	/**
	 * RoleId is hidden, is exposed as RoleObjectId with refersTo Role, and is the field the Role
	 * join matches against roles.role_id.
	 */
	public static final int ID_RoleId = 1;
	public static final String FLD_RoleId = "RoleId";
	/**
	 * StartDate reads rolelimit.start_date and is exposed to integration as EffectiveDate.
	 */
	public static final int ID_StartDate = 2;
	public static final String FLD_StartDate = "StartDate";
	/**
	 * MaxUnitsPerTime reads column max_qty_per_hr and defaults to "1". It gets only a lower value
	 * bound of 0, and null is passed as the upper bound.
	 */
	public static final int ID_MaxUnitsPerTime = 3;
	public static final String FLD_MaxUnitsPerTime = "MaxUnitsPerTime";
	/**
	 * The create and update dates and users are ReadOnly, and the two user fields are limited to
	 * 255 characters.
	 */
	public static final int ID_CreateDate = 4;
	public static final String FLD_CreateDate = "CreateDate";
	public static final int ID_LastUpdateDate = 5;
	public static final String FLD_LastUpdateDate = "LastUpdateDate";
	public static final int ID_CreateUser = 6;
	public static final String FLD_CreateUser = "CreateUser";
	public static final int ID_LastUpdateUser = 7;
	public static final String FLD_LastUpdateUser = "LastUpdateUser";

	/**
	 * RoleLimitId is the only primary key field, and there are no secondary key fields.
	 */
	private final static int[] keyFieldIds = 
	{
		ID_RoleLimitId,
	};

	private final static int[] secondaryKeyFieldIds =
	{
	};
	
	private final static String[] uniqueFieldNames =
	{
		FLD_RoleId,
		FLD_StartDate,
	};
	
	private final static String sequenceName = null;
	
	/**
	 * Links rolelimit.role_id to roles.role_id through the RoleId field, and passes
	 * DeleteMethod.Nothing for this join.
	 */
	private final static com.pelsavia.bo.defs.JoinedObjectDef[] joinedObjectDefs = 
	{
		new com.pelsavia.bo.defs.JoinedObjectDef("Role", new String[] {"rolelimit.role_id*=roles.role_id"}, ROLELIMIT_BO_NAME, 
			new int[] {ID_RoleId}, "Roles", new int[] {1}, com.pelsavia.bo.support.DeleteMethod.Nothing, false, "1"),
	};

	// The fourth argument of each field definition is the field's type code.
	private final static com.pelsavia.bo.defs.FieldDef[] fieldDefs =
	{
		new com.pelsavia.bo.defs.FieldDef(ID_RoleLimitId, FLD_RoleLimitId, "=rolelimit.rolelimit_id", 4006, com.pelsavia.bo.support.FieldAccess.None, false, true, null, null)
										.setHidden(true)
										.setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),
		new com.pelsavia.bo.defs.FieldDef(ID_RoleId, FLD_RoleId, "=rolelimit.role_id", 4006, com.pelsavia.bo.support.FieldAccess.None, false, true, null, null)
										.setHidden(true)
										.setIntegrationAttributes("filterable,true|orderable,true|name,RoleObjectId|refersTo,Role"),
		new com.pelsavia.bo.defs.FieldDef(ID_StartDate, FLD_StartDate, "=rolelimit.start_date", 4015, com.pelsavia.bo.support.FieldAccess.None, false, true, null, null)
										.setIntegrationAttributes("filterable,true|orderable,true|name,EffectiveDate"),
		new com.pelsavia.bo.defs.FieldDef(ID_MaxUnitsPerTime, FLD_MaxUnitsPerTime, "=rolelimit.max_qty_per_hr", 4013, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null)
										.setDefaultValue("1", null)
										.setValueRanges(com.pelsavia.bo.defs.FieldDef.parseNumber("0"), null)
										.setIntegrationAttributes("filterable,true|orderable,true|name,MaxUnitsPerTime"),
		new com.pelsavia.bo.defs.FieldDef(ID_CreateDate, FLD_CreateDate, "=rolelimit.create_date", 4001, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null)
										.setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
		new com.pelsavia.bo.defs.FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=rolelimit.update_date", 4001, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null)
										.setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
		new com.pelsavia.bo.defs.FieldDef(ID_CreateUser, FLD_CreateUser, "=rolelimit.create_user", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null)
										.setLengthRanges(null, 255)
										.setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
		new com.pelsavia.bo.defs.FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=rolelimit.update_user", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null)
										.setLengthRanges(null, 255)
										.setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
	};
	
	/**
	 * All search settings are empty. The getters below return these same array objects rather than
	 * copies.
	 */
	private static String[] searchIndices = new String[]{};
	private static String searchDisplayField = null;
	private static String[] searchStoredFields = new String[]{};

	/**
	 * Built from fieldDefs, so these must stay below it: static initializers run in textual order,
	 * and fieldDefs would still be null if these lines moved above it.
	 */
	private final static java.util.Map<String, Integer> fieldsByName = buildFieldsByName(fieldDefs);
	private final static java.util.Map<String, Integer> fieldsByColumn = buildFieldsByColumn(fieldDefs);

	/**
	 * Declared after every static the constructor reads. If it moved higher, the constructor would
	 * receive null for the arrays and maps that were not yet initialized.
	 */
	public final static RoleLimitDef ROLELIMIT_DEF = new RoleLimitDef();

	/**
	 * Returns the one shared instance; the private constructor stops any other instance from being
	 * made.
	 */
	public static RoleLimitDef getInstance(){
		return ROLELIMIT_DEF;
	}
	
	/**
	 * Passes null for the child def name, the parent def name and the sequence name.
	 */
	private RoleLimitDef()
	{
		super(ROLELIMIT_BO_NAME, ROLELIMIT_SERVER_BO_NAME, ROLELIMIT_INTEGRATION_BO_NAME, tableName, databaseSchema, false, false, keyFieldIds, secondaryKeyFieldIds, -1, -1, fieldDefs, 
				fieldsByName, fieldsByColumn, joinedObjectDefs, uniqueFieldNames, sequenceName, true, 
				childDefName, parentDefName);
	}

	/**
	 * Produces a fixed label, for example "BusinessObjectDef[RoleLimit]".
	 */
	public String toString()
	{
		return "BusinessObjectDef[" + ROLELIMIT_BO_NAME + "]";
	}

	/**
	 * Returns true unconditionally, without checking any field or state.
	 */
	public boolean canCreate()
	{
		return true;
	}

	public String[] getSearchIndices()
	{
		return searchIndices;
	}
	
	public String getSearchDisplayField()
	{
		return searchDisplayField;
	}
	
	public String[] getSearchStoredFields()
	{
		return searchStoredFields;
	}
}
