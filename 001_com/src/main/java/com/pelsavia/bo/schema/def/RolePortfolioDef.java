/*
 * Defines the static schema for the RolePortfolio business object, which is stored in table
 * rlfolio and published to integration under the different name RoleTeam. It lists the fields with
 * their column or field expressions, and it joins to the RoleRolePortfolio link rows and to the
 * owning user. Uniqueness is declared in two ways: by a field list, and by a constraint on user
 * plus name. The static arrays and maps feed the private constructor, which sets
 * uniqueConstraintDefs after the base call. The single instance is exposed through
 * ROLEPORTFOLIO_DEF and getInstance.
 */
package com.pelsavia.bo.schema.def;

public class RolePortfolioDef extends com.pelsavia.bo.defs.StaticBusinessObjectDef
{
	/**
	 * Serial version ID for this object.
	 */
	private static final long serialVersionUID = 948859873;

	public static final String ROLEPORTFOLIO_BO_NAME = "RolePortfolio";
	public static final String ROLEPORTFOLIO_SERVER_BO_NAME = ROLEPORTFOLIO_BO_NAME;
	/**
	 * Integration clients see this object as RoleTeam, while the object and server names stay
	 * RolePortfolio.
	 */
	public static final String ROLEPORTFOLIO_INTEGRATION_BO_NAME = "RoleTeam";

	private final static String tableName = "rlfolio";
	private final static String databaseSchema = "PMDB";
	private final static String parentDefName = null;
	
	/**
	 * The IDs run from 0 to 14 in the same order as fieldDefs, so each ID is also its entry's
	 * position there. PortfolioId, UserId and PortfolioName are the fields marked supportsEventing
	 * for integration.
	 */
	public static final int ID_PortfolioId = 0;
	public static final String FLD_PortfolioId = "PortfolioId";
	/**
	 * UserId is hidden, is exposed as UserObjectId, and is the field the User join matches against
	 * users.user_id.
	 */
	public static final int ID_UserId = 1;
	public static final String FLD_UserId = "UserId";
	/**
	 * PortfolioName is capped at 40 characters, marked notEmpty and exposed as Name.
	 * UpperPortfolioName is its upper-cased read-only copy, so "Team a" gives "TEAM A".
	 */
	public static final int ID_PortfolioName = 2;
	public static final String FLD_PortfolioName = "PortfolioName";
	/**
	 * PortfolioType is text of up to 20 characters. Its default is the string form of the
	 * PortfolioType found for "pt_man", computed once when this class loads.
	 */
	public static final int ID_PortfolioType = 3;
	public static final String FLD_PortfolioType = "PortfolioType";
	public static final int ID_PortfolioDescription = 4;
	public static final String FLD_PortfolioDescription = "PortfolioDescription";
	/**
	 * PortfolioData has ServerOnly access and no integration attributes, so it gets no integration
	 * name.
	 */
	public static final int ID_PortfolioData = 5;
	public static final String FLD_PortfolioData = "PortfolioData";
	/**
	 * UserName reads users.user_name, a column of the joined users table rather than of rlfolio,
	 * and it is read-only.
	 */
	public static final int ID_UserName = 6;
	public static final String FLD_UserName = "UserName";
	/**
	 * AvailabilityType, RoleList and RoleNameList use a field name (UserId or PortfolioId) as
	 * their expression instead of an "=" column expression. None of the three has integration
	 * attributes. Both role lists are hidden, and only RoleList has access None.
	 */
	public static final int ID_AvailabilityType = 7;
	public static final String FLD_AvailabilityType = "AvailabilityType";
	public static final int ID_RoleList = 8;
	public static final String FLD_RoleList = "RoleList";
	public static final int ID_RoleNameList = 9;
	public static final String FLD_RoleNameList = "RoleNameList";
	public static final int ID_UpperPortfolioName = 10;
	public static final String FLD_UpperPortfolioName = "UpperPortfolioName";
	public static final int ID_CreateDate = 11;
	public static final String FLD_CreateDate = "CreateDate";
	public static final int ID_LastUpdateDate = 12;
	public static final String FLD_LastUpdateDate = "LastUpdateDate";
	public static final int ID_CreateUser = 13;
	public static final String FLD_CreateUser = "CreateUser";
	public static final int ID_LastUpdateUser = 14;
	public static final String FLD_LastUpdateUser = "LastUpdateUser";

	/**
	 * PortfolioId is the only primary key field, and there are no secondary key fields.
	 */
	private final static int[] keyFieldIds = 
	{
		ID_PortfolioId,
	};

	private final static int[] secondaryKeyFieldIds =
	{
	};
	
	/**
	 * Only PortfolioName is in this list, while the constraint set in the constructor covers
	 * UserId and PortfolioName together.
	 */
	private final static String[] uniqueFieldNames =
	{
		FLD_PortfolioName,
	};
	
	private final static String sequenceName = null;
	
	/**
	 * The first join links rlfolio_id to rolfolio rows of RoleRolePortfolio, passing DeleteRow and
	 * "n". The second links user_id to users.user_id for User, passing Nothing and "1".
	 */
	private final static com.pelsavia.bo.defs.JoinedObjectDef[] joinedObjectDefs = 
	{
		new com.pelsavia.bo.defs.JoinedObjectDef(null, new String[] {"rlfolio.rlfolio_id*=rolfolio.rlfolio_id"}, ROLEPORTFOLIO_BO_NAME, 
			new int[] {ID_PortfolioId}, "RoleRolePortfolio", new int[] {ID_PortfolioId}, com.pelsavia.bo.support.DeleteMethod.DeleteRow, false, "n"),
		new com.pelsavia.bo.defs.JoinedObjectDef("User", new String[] {"rlfolio.user_id*=users.user_id"}, ROLEPORTFOLIO_BO_NAME, 
			new int[] {ID_UserId}, "User", new int[] {1}, com.pelsavia.bo.support.DeleteMethod.Nothing, false, "1"),
	};

	// The fourth argument of each field definition is the field's type code.
	private final static com.pelsavia.bo.defs.FieldDef[] fieldDefs =
	{
		new com.pelsavia.bo.defs.FieldDef(ID_PortfolioId, FLD_PortfolioId, "=rlfolio.rlfolio_id", 4006, com.pelsavia.bo.support.FieldAccess.None, false, true, null, null)
										.setHidden(true)
										.setIntegrationAttributes("name,ObjectId|filterable,true|orderable,true|supportsEventing,true"),
		new com.pelsavia.bo.defs.FieldDef(ID_UserId, FLD_UserId, "=rlfolio.user_id", 4006, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null)
										.setHidden(true)
										.setIntegrationAttributes("name,UserObjectId|filterable,true|orderable,true|supportsEventing,true"),
		new com.pelsavia.bo.defs.FieldDef(ID_PortfolioName, FLD_PortfolioName, "=rlfolio.rlfolio_name", 4010, com.pelsavia.bo.support.FieldAccess.None, false, true, null, null)
										.setLengthRanges(null, 40)
										.setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true|supportsEventing,true"),
		new com.pelsavia.bo.defs.FieldDef(ID_PortfolioType, FLD_PortfolioType, "=rlfolio.rlfolio_type", 4011, com.pelsavia.bo.support.FieldAccess.None, false, true, null, "PortfolioType")
										.setDefaultValue(com.pelsavia.enm.PortfolioType.getPortfolioType("pt_man").toString(), null)
										.setLengthRanges(null, 20),
		new com.pelsavia.bo.defs.FieldDef(ID_PortfolioDescription, FLD_PortfolioDescription, "=rlfolio.rlfolio_descr", 4010, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null)
										.setLengthRanges(null, 255)
										.setIntegrationAttributes("filterable,true|orderable,true|name,Description"),
		new com.pelsavia.bo.defs.FieldDef(ID_PortfolioData, FLD_PortfolioData, "=rlfolio.rlfolio_data", 4018, com.pelsavia.bo.support.FieldAccess.ServerOnly, false, false, null, null),
		new com.pelsavia.bo.defs.FieldDef(ID_UserName, FLD_UserName, "=users.user_name", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null)
										.setLengthRanges(null, 255)
										.setIntegrationAttributes("filterable,true|orderable,true|name,UserName|access,ReadOnly"),
		new com.pelsavia.bo.defs.FieldDef(ID_AvailabilityType, FLD_AvailabilityType, "UserId", 4011, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, "AvailabilityType"),
		new com.pelsavia.bo.defs.FieldDef(ID_RoleList, FLD_RoleList, "PortfolioId", 4010, com.pelsavia.bo.support.FieldAccess.None, false, false, null, null)
										.setHidden(true),
		new com.pelsavia.bo.defs.FieldDef(ID_RoleNameList, FLD_RoleNameList, "PortfolioId", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null)
										.setHidden(true),
		new com.pelsavia.bo.defs.FieldDef(ID_UpperPortfolioName, FLD_UpperPortfolioName, "=upper(rlfolio.rlfolio_name)", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null),
		new com.pelsavia.bo.defs.FieldDef(ID_CreateDate, FLD_CreateDate, "=rlfolio.create_date", 4001, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null)
										.setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
		new com.pelsavia.bo.defs.FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=rlfolio.update_date", 4001, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null)
										.setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
		new com.pelsavia.bo.defs.FieldDef(ID_CreateUser, FLD_CreateUser, "=rlfolio.create_user", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null)
										.setLengthRanges(null, 255)
										.setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
		new com.pelsavia.bo.defs.FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=rlfolio.update_user", 4010, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null)
										.setLengthRanges(null, 255)
										.setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
	};
	
	/**
	 * All search settings are empty. The getters return these same array objects rather than
	 * copies.
	 */
	private static String[] searchIndices = new String[]{};
	private static String searchDisplayField = null;
	private static String[] searchStoredFields = new String[]{};

	/**
	 * Built from fieldDefs, so these must stay below it: static initializers run in textual order,
	 * and fieldDefs would be null earlier.
	 */
	private final static java.util.Map<String, Integer> fieldsByName = buildFieldsByName(fieldDefs);
	private final static java.util.Map<String, Integer> fieldsByColumn = buildFieldsByColumn(fieldDefs);

	/**
	 * Declared after every static the constructor reads. If it moved higher, the constructor would
	 * receive null arrays and maps.
	 */
	public final static RolePortfolioDef ROLEPORTFOLIO_DEF = new RolePortfolioDef();

	/**
	 * Returns true with no check of any state.
	 */
	public boolean isGlobal() {
		return true;
	}
	
	/**
	 * Returns the one shared instance; the private constructor stops any other instance from being
	 * made.
	 */
	public static RolePortfolioDef getInstance(){
		return ROLEPORTFOLIO_DEF;
	}
	
	/**
	 * In the position where RoleLimitDef passes its null child def name, this constructor passes
	 * "Resource". The flags passed here are false and true before keyFieldIds and false after the
	 * sequence name.
	 */
	private RolePortfolioDef()
	{
		super(ROLEPORTFOLIO_BO_NAME, ROLEPORTFOLIO_SERVER_BO_NAME, ROLEPORTFOLIO_INTEGRATION_BO_NAME, tableName, databaseSchema, false, true, keyFieldIds, secondaryKeyFieldIds, -1, -1, fieldDefs, 
				fieldsByName, fieldsByColumn, joinedObjectDefs, uniqueFieldNames, sequenceName, false, 
				"Resource", parentDefName);

		// Assigned only after super() returns, because Java requires the base call to come first,
		// so any code run by the base constructor sees this field before it is set. The third
		// argument is the string "null", not a null reference.
		uniqueConstraintDefs = new com.pelsavia.bo.defs.UniqueConstraintDef[] {
			new com.pelsavia.bo.defs.UniqueConstraintDef(this, new int[] {ID_UserId, ID_PortfolioName}, "null")
		};
	}
	
	/**
	 * Uses the object name rather than the integration name, for example
	 * "BusinessObjectDef[RolePortfolio]".
	 */
	public String toString()
	{
		return "BusinessObjectDef[" + ROLEPORTFOLIO_BO_NAME + "]";
	}

	/**
	 * Returns true unconditionally, without checking any field or state.
	 */
	public boolean canCreate()
	{
		return true;
	}

	/**
	 * Returns the shared empty array itself, so a change made through it would be seen by every
	 * caller.
	 */
	public String[] getSearchIndices()
	{
		return searchIndices;
	}
	
	/**
	 * Returns null, because no display field is set.
	 */
	public String getSearchDisplayField()
	{
		return searchDisplayField;
	}
	
	public String[] getSearchStoredFields()
	{
		return searchStoredFields;
	}
}
