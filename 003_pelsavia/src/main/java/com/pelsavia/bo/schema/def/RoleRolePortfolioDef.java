/*
 * Describes the RoleRolePortfolio business object, a row of table rolfolio that links a role to a
 * role portfolio. It holds eight fields in index order, two joins that bring in portfolio and role
 * columns, and the two fields needed to create a row. Static initialisation builds the field
 * array, then the name maps from it, then an empty read-only cost-field set, and last the single
 * instance. The private constructor hands these to StaticBusinessObjectDef. The integration name
 * is empty and no field carries integration strings.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class RoleRolePortfolioDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = -221166315;

	public static final String ROLEROLEPORTFOLIO_BO_NAME = "RoleRolePortfolio";
	public static final String ROLEROLEPORTFOLIO_SERVER_BO_NAME = "RoleRolePortfolio";
	public static final String ROLEROLEPORTFOLIO_INTEGRATION_BO_NAME = "";
	
	private static final String ROLEROLEPORTFOLIO_TABLE_NAME = "rolfolio";
	private static final String ROLEROLEPORTFOLIO_ODS_ATTR = null;

	private static final boolean ROLEROLEPORTFOLIO_CAN_HAVE_UDF = false;
	/**
	 * Events are off with no event group, and no calendar is needed, unlike RoleRate.
	 */
	private static final boolean ROLEROLEPORTFOLIO_SUPPORTS_EVENTS = false;
	private static final String ROLEROLEPORTFOLIO_EVENT_GROUP = null;
	private static final boolean ROLEROLEPORTFOLIO_REQUIRES_CALENDAR = false;
	private static final boolean ROLEROLEPORTFOLIO_USE_NEW_UPDATE_RULES = false;

	/**
	 * IDs step by one from 0 to 7 and match positions in the field array; AvailabilityType, the
	 * last, is 7.
	 */
	public static final int ID_RoleRolePortfolioId         = 0;
	public static final String FLD_RoleRolePortfolioId     = "RoleRolePortfolioId";
	public static final int ID_PortfolioId                 = ID_RoleRolePortfolioId + 1;
	public static final String FLD_PortfolioId             = "PortfolioId";
	public static final int ID_RoleId                      = ID_PortfolioId + 1;
	public static final String FLD_RoleId                  = "RoleId";
	public static final int ID_RoleName                    = ID_RoleId + 1;
	public static final String FLD_RoleName                = "RoleName";
	public static final int ID_RoleShortName               = ID_RoleName + 1;
	public static final String FLD_RoleShortName           = "RoleShortName";
	public static final int ID_PortfolioName               = ID_RoleShortName + 1;
	public static final String FLD_PortfolioName           = "PortfolioName";
	public static final int ID_UserId                      = ID_PortfolioName + 1;
	public static final String FLD_UserId                  = "UserId";
	public static final int ID_AvailabilityType            = ID_UserId + 1;
	public static final String FLD_AvailabilityType        = "AvailabilityType";

	private static final int ROLEROLEPORTFOLIO_PK_FIELD = 0;
	private static final int ROLEROLEPORTFOLIO_PARENTKEY_FIELD = -1;
	private static final int ROLEROLEPORTFOLIO_PROJECT_KEY = -1;
	private static final int ROLEROLEPORTFOLIO_FOREIGN_KEY = -1;
	/**
	 * A link row needs both ends, RoleId and PortfolioId, before it can be created.
	 */
	private static final String[] ROLEROLEPORTFOLIO_REQ_FOR_CREATE = new String[] {FLD_RoleId, FLD_PortfolioId,};
	private static final String ROLEROLEPORTFOLIO_BOFILTER = null;

	/**
	 * The RolePortfolio join matches rlfolio_id with a plain =, while the Role join matches
	 * role_id with *=. PortfolioName and UserId read rlfolio columns through the first join;
	 * RoleName and RoleShortName read roles columns through the second.
	 */
	private static final JoinedObjectDef[] ROLEROLEPORTFOLIO_JOINEDOBJECTS_DEF = new JoinedObjectDef[] {
		new JoinedObjectDef("RolePortfolio", new String[] {"rolfolio.rlfolio_id=rlfolio.rlfolio_id",}, ROLEROLEPORTFOLIO_BO_NAME, 1, "RolePortfolio", 0, DeleteMethod.Nothing, false, "1"),
		new JoinedObjectDef("Role", new String[] {"rolfolio.role_id*=roles.role_id",}, ROLEROLEPORTFOLIO_BO_NAME, 2, "Roles", 1, DeleteMethod.Nothing, false, "1"),
	};

	/**
	 * Only the first three entries map rolfolio's own columns, and all three are writable. The
	 * rest are ReadOnly and read joined tables. AvailabilityType has no column: its expression
	 * names the UserId field, and its last argument is the text AvailabilityType. It is the only
	 * FieldDef in this definition or RoleRateDef with a non-null last argument.
	 */
	private static final FieldDef[] ROLEROLEPORTFOLIO_FIELDS_DEF = new FieldDef[] {
		new FieldDef(ID_RoleRolePortfolioId, FLD_RoleRolePortfolioId, "=rolfolio.rolfolio_id", 4006, FieldAccess.None, false, true, null, null),
		new FieldDef(ID_PortfolioId, FLD_PortfolioId, "=rolfolio.rlfolio_id", 4006, FieldAccess.None, false, true, null, null),
		new FieldDef(ID_RoleId, FLD_RoleId, "=rolfolio.role_id", 4006, FieldAccess.None, false, true, null, null),
		new FieldDef(ID_RoleName, FLD_RoleName, "=roles.role_name", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null,100),
		new FieldDef(ID_RoleShortName, FLD_RoleShortName, "=roles.role_short_name", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null,20),
		new FieldDef(ID_PortfolioName, FLD_PortfolioName, "=rlfolio.rlfolio_name", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null,40),
		new FieldDef(ID_UserId, FLD_UserId, "=rlfolio.user_id", 4006, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(ID_AvailabilityType, FLD_AvailabilityType, "UserId", 4011, FieldAccess.ReadOnly, false, false, null, "AvailabilityType"),
	};

	/**
	 * Must stay below ROLEROLEPORTFOLIO_FIELDS_DEF, because static fields initialise in textual
	 * order and the map reads that array.
	 */
	private static final Map<String, Integer> ROLEROLEPORTFOLIO_FIELD_MAP = buildFieldNameToIndexMap(ROLEROLEPORTFOLIO_FIELDS_DEF);
	private static final Map<String, Integer> ROLEROLEPORTFOLIO_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(ROLEROLEPORTFOLIO_FIELDS_DEF);
	private static final java.util.Set<String> ROLEROLEPORTFOLIO_COST_FIELDS;

	public static final RoleRolePortfolioDef ROLEROLEPORTFOLIO_DEF;


	static
	{
	// The capacity of 8 equals the field count, but nothing is added, so the set stays empty.
	java.util.Set<String> cfs = new java.util.HashSet<String>(8);
		ROLEROLEPORTFOLIO_COST_FIELDS = java.util.Collections.unmodifiableSet(cfs);
		// Created last so the constructor sees every static above already assigned.
		ROLEROLEPORTFOLIO_DEF = new RoleRolePortfolioDef();
	}

	/**
	 * Returns the single instance built in the static block.
	 */
	public static RoleRolePortfolioDef getInstance()
	{
		return ROLEROLEPORTFOLIO_DEF;
	}


	/**
	 * Returns the same empty, read-only set on every call.
	 */
	public java.util.Set<String> getCostFields()
	{
		return ROLEROLEPORTFOLIO_COST_FIELDS;
	}


	/**
	 * Passes the statics in the super constructor's fixed argument order. Unlike RoleRateDef, it
	 * sets no unique constraints afterwards.
	 */
	private RoleRolePortfolioDef()
	{
		super(ROLEROLEPORTFOLIO_BO_NAME, ROLEROLEPORTFOLIO_SERVER_BO_NAME, ROLEROLEPORTFOLIO_INTEGRATION_BO_NAME, ROLEROLEPORTFOLIO_TABLE_NAME,
				ROLEROLEPORTFOLIO_CAN_HAVE_UDF, ROLEROLEPORTFOLIO_SUPPORTS_EVENTS, ROLEROLEPORTFOLIO_PK_FIELD, ROLEROLEPORTFOLIO_PROJECT_KEY, ROLEROLEPORTFOLIO_FOREIGN_KEY,
				ROLEROLEPORTFOLIO_PARENTKEY_FIELD, ROLEROLEPORTFOLIO_FIELDS_DEF,	ROLEROLEPORTFOLIO_FIELD_MAP, ROLEROLEPORTFOLIO_INTEGRATION_FIELD_MAP, ROLEROLEPORTFOLIO_JOINEDOBJECTS_DEF, ROLEROLEPORTFOLIO_REQ_FOR_CREATE,
				ROLEROLEPORTFOLIO_BOFILTER, ROLEROLEPORTFOLIO_REQUIRES_CALENDAR, ROLEROLEPORTFOLIO_EVENT_GROUP, ROLEROLEPORTFOLIO_ODS_ATTR, ROLEROLEPORTFOLIO_USE_NEW_UPDATE_RULES);

	}

	public String toString()
	{
		return "BusinessObjectDef[RoleRolePortfolio]";
	}
}
