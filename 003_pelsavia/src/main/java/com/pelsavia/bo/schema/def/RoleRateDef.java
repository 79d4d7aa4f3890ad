/*
 * Describes the RoleRate business object: its 24 fields in index order, the column or field
 * expression behind each, value and length limits, outside integration names, the join to the
 * roles table, and the create and uniqueness rules. Static initialisation builds the field array
 * first, then the two name-to-index maps from it, then the empty cost-field set, and last the
 * single instance. Its private constructor hands all of these to StaticBusinessObjectDef and then
 * declares RoleId unique. Callers reach that instance through getInstance or ROLERATE_DEF and
 * address fields with the ID_ and FLD_ constants.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class RoleRateDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = -1894147924;

	/**
	 * All three names are the same here, so the object is called RoleRate inside, on the server
	 * and for integration; RoleRolePortfolioDef shows the integration name can differ.
	 */
	public static final String ROLERATE_BO_NAME = "RoleRate";
	public static final String ROLERATE_SERVER_BO_NAME = "RoleRate";
	public static final String ROLERATE_INTEGRATION_BO_NAME = "RoleRate";
	
	private static final String ROLERATE_TABLE_NAME = "rolerate";
	private static final String ROLERATE_ODS_ATTR = null;

	private static final boolean ROLERATE_CAN_HAVE_UDF = false;
	private static final boolean ROLERATE_SUPPORTS_EVENTS = true;
	private static final String ROLERATE_EVENT_GROUP = "Resource";
	private static final boolean ROLERATE_REQUIRES_CALENDAR = true;
	private static final boolean ROLERATE_USE_NEW_UPDATE_RULES = false;

	/**
	 * Each ID is the previous one plus one, so the IDs run from 0 to 23 without gaps. For example,
	 * ID_PricePerUnit is 7 because seven fields come before it. Inserting a field in the middle
	 * shifts every later ID, so its ROLERATE_FIELDS_DEF entry must be placed at the matching
	 * position.
	 */
	public static final int ID_RoleRateId                = 0;
	public static final String FLD_RoleRateId            = "RoleRateId";
	public static final int ID_RoleId                    = ID_RoleRateId + 1;
	public static final String FLD_RoleId                = "RoleId";
	public static final int ID_CostPerQuantity           = ID_RoleId + 1;
	public static final String FLD_CostPerQuantity       = "CostPerQuantity";
	public static final int ID_CostPerQuantity2          = ID_CostPerQuantity + 1;
	public static final String FLD_CostPerQuantity2      = "CostPerQuantity2";
	public static final int ID_CostPerQuantity3          = ID_CostPerQuantity2 + 1;
	public static final String FLD_CostPerQuantity3      = "CostPerQuantity3";
	public static final int ID_CostPerQuantity4          = ID_CostPerQuantity3 + 1;
	public static final String FLD_CostPerQuantity4      = "CostPerQuantity4";
	public static final int ID_CostPerQuantity5          = ID_CostPerQuantity4 + 1;
	public static final String FLD_CostPerQuantity5      = "CostPerQuantity5";
	public static final int ID_PricePerUnit              = ID_CostPerQuantity5 + 1;
	public static final String FLD_PricePerUnit          = "PricePerUnit";
	public static final int ID_PricePerUnit2             = ID_PricePerUnit + 1;
	public static final String FLD_PricePerUnit2         = "PricePerUnit2";
	public static final int ID_PricePerUnit3             = ID_PricePerUnit2 + 1;
	public static final String FLD_PricePerUnit3         = "PricePerUnit3";
	public static final int ID_PricePerUnit4             = ID_PricePerUnit3 + 1;
	public static final String FLD_PricePerUnit4         = "PricePerUnit4";
	public static final int ID_PricePerUnit5             = ID_PricePerUnit4 + 1;
	public static final String FLD_PricePerUnit5         = "PricePerUnit5";
	public static final int ID_PricePerUnitV             = ID_PricePerUnit5 + 1;
	public static final String FLD_PricePerUnitV         = "PricePerUnitV";
	public static final int ID_PricePerUnit2V            = ID_PricePerUnitV + 1;
	public static final String FLD_PricePerUnit2V        = "PricePerUnit2V";
	public static final int ID_PricePerUnit3V            = ID_PricePerUnit2V + 1;
	public static final String FLD_PricePerUnit3V        = "PricePerUnit3V";
	public static final int ID_PricePerUnit4V            = ID_PricePerUnit3V + 1;
	public static final String FLD_PricePerUnit4V        = "PricePerUnit4V";
	public static final int ID_PricePerUnit5V            = ID_PricePerUnit4V + 1;
	public static final String FLD_PricePerUnit5V        = "PricePerUnit5V";
	public static final int ID_CostQtyType               = ID_PricePerUnit5V + 1;
	public static final String FLD_CostQtyType           = "CostQtyType";
	public static final int ID_RoleShortName             = ID_CostQtyType + 1;
	public static final String FLD_RoleShortName         = "RoleShortName";
	public static final int ID_RoleName                  = ID_RoleShortName + 1;
	public static final String FLD_RoleName              = "RoleName";
	public static final int ID_CreateDate                = ID_RoleName + 1;
	public static final String FLD_CreateDate            = "CreateDate";
	public static final int ID_LastUpdateDate            = ID_CreateDate + 1;
	public static final String FLD_LastUpdateDate        = "LastUpdateDate";
	public static final int ID_CreateUser                = ID_LastUpdateDate + 1;
	public static final String FLD_CreateUser            = "CreateUser";
	public static final int ID_LastUpdateUser            = ID_CreateUser + 1;
	public static final String FLD_LastUpdateUser        = "LastUpdateUser";
	// Field names of this object that only the other version of the definition lists; callers use
	// them, but this definition has no field for them.
	public static final String FLD_MaxUnitsPerTime = "MaxUnitsPerTime";
	/**
	 * Neither name has an ID_ constant or an entry in ROLERATE_FIELDS_DEF.
	 */
	public static final String FLD_StartDate = "StartDate";

	/**
	 * Index 0 is RoleRateId, the key field. The -1 values below cannot name any entry of the field
	 * array, because array positions start at 0.
	 */
	private static final int ROLERATE_PK_FIELD = 0;
	private static final int ROLERATE_PARENTKEY_FIELD = -1;
	private static final int ROLERATE_PROJECT_KEY = -1;
	private static final int ROLERATE_FOREIGN_KEY = -1;
	/**
	 * RoleId is the only field listed as needed to create a rate. The trailing comma is legal Java
	 * and adds no element.
	 */
	private static final String[] ROLERATE_REQ_FOR_CREATE = new String[] {FLD_RoleId,};
	private static final String ROLERATE_BOFILTER = null;

	/**
	 * This is the only join, and the only place that names the roles table. The roles columns read
	 * by CostQtyType, RoleShortName and RoleName come through it, matched on role_id.
	 */
	private static final JoinedObjectDef[] ROLERATE_JOINEDOBJECTS_DEF = new JoinedObjectDef[] {
		new JoinedObjectDef("Role", new String[] {"rolerate.role_id*=roles.role_id",}, ROLERATE_BO_NAME, 1, "Roles", 1, DeleteMethod.Nothing, false, "1"),
	};

	/**
	 * Entries are in ID order, so the entry at position n is the field whose ID_ constant is n. An
	 * expression starting with = names a table column; one without = names other fields of this
	 * object. That gives a chain: CostPerQuantity reads cost_per_qty, PricePerUnit names
	 * CostPerQuantity and CostQtyType, PricePerUnitV names all five PricePerUnit fields, and
	 * PricePerUnit2V to PricePerUnit5V each name PricePerUnitV. The five stored cost fields
	 * default to "0" and are limited to 0 through 9999999999999.99.
	 */
	private static final FieldDef[] ROLERATE_FIELDS_DEF = new FieldDef[] {
		new FieldDef(ID_RoleRateId, FLD_RoleRateId, "=rolerate.role_rate_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),
		new FieldDef(ID_RoleId, FLD_RoleId, "=rolerate.role_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,RoleObjectId|refersTo,Role|supportsEventing,true"),
		new FieldDef(ID_CostPerQuantity, FLD_CostPerQuantity, "=rolerate.cost_per_qty", 4027, FieldAccess.None, false, false, null, null).setDefaultValue("0",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("9999999999999.99")).setIntegrationAttributes("filterable,true|orderable,true|name,PricePerUnit"),
		new FieldDef(ID_CostPerQuantity2, FLD_CostPerQuantity2, "=rolerate.cost_per_qty2", 4027, FieldAccess.None, false, false, null, null).setDefaultValue("0",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("9999999999999.99")).setIntegrationAttributes("filterable,true|orderable,true|name,PricePerUnit2"),
		new FieldDef(ID_CostPerQuantity3, FLD_CostPerQuantity3, "=rolerate.cost_per_qty3", 4027, FieldAccess.None, false, false, null, null).setDefaultValue("0",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("9999999999999.99")).setIntegrationAttributes("filterable,true|orderable,true|name,PricePerUnit3"),
		new FieldDef(ID_CostPerQuantity4, FLD_CostPerQuantity4, "=rolerate.cost_per_qty4", 4027, FieldAccess.None, false, false, null, null).setDefaultValue("0",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("9999999999999.99")).setIntegrationAttributes("filterable,true|orderable,true|name,PricePerUnit4"),
		new FieldDef(ID_CostPerQuantity5, FLD_CostPerQuantity5, "=rolerate.cost_per_qty5", 4027, FieldAccess.None, false, false, null, null).setDefaultValue("0",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("9999999999999.99")).setIntegrationAttributes("filterable,true|orderable,true|name,PricePerUnit5"),
		new FieldDef(ID_PricePerUnit, FLD_PricePerUnit, "CostPerQuantity,CostQtyType", 4014, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_PricePerUnit2, FLD_PricePerUnit2, "CostPerQuantity2,CostQtyType", 4014, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_PricePerUnit3, FLD_PricePerUnit3, "CostPerQuantity3,CostQtyType", 4014, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_PricePerUnit4, FLD_PricePerUnit4, "CostPerQuantity4,CostQtyType", 4014, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_PricePerUnit5, FLD_PricePerUnit5, "CostPerQuantity5,CostQtyType", 4014, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_PricePerUnitV, FLD_PricePerUnitV, "PricePerUnit, PricePerUnit2, PricePerUnit3, PricePerUnit4, PricePerUnit5", 4014, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_PricePerUnit2V, FLD_PricePerUnit2V, "PricePerUnitV", 4014, FieldAccess.None, true, false, null, null),
		new FieldDef(ID_PricePerUnit3V, FLD_PricePerUnit3V, "PricePerUnitV", 4014, FieldAccess.None, true, false, null, null),
		new FieldDef(ID_PricePerUnit4V, FLD_PricePerUnit4V, "PricePerUnitV", 4014, FieldAccess.None, true, false, null, null),
		new FieldDef(ID_PricePerUnit5V, FLD_PricePerUnit5V, "PricePerUnitV", 4014, FieldAccess.None, true, false, null, null),
		new FieldDef(ID_CostQtyType, FLD_CostQtyType, "=roles.cost_qty_type", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null,24),
		new FieldDef(ID_RoleShortName, FLD_RoleShortName, "=roles.role_short_name", 4010, FieldAccess.ReadOnly, false, true, null, null).setLengthRanges(null,20).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,RoleId"),
		new FieldDef(ID_RoleName, FLD_RoleName, "=roles.role_name", 4010, FieldAccess.ReadOnly, false, true, null, null).setLengthRanges(null,100).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|access,ReadOnly|name,RoleName"),
		new FieldDef(ID_CreateDate, FLD_CreateDate, "=rolerate.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=rolerate.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(ID_CreateUser, FLD_CreateUser, "=rolerate.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null,255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=rolerate.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null,255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
	};

	/**
	 * Static fields initialise in textual order, so ROLERATE_FIELDS_DEF must stay above this line.
	 * If the array were declared below it, the map would be built from null.
	 */
	private static final Map<String, Integer> ROLERATE_FIELD_MAP = buildFieldNameToIndexMap(ROLERATE_FIELDS_DEF);
	/**
	 * Built from the same array as the field map, but the name entries in the integration strings
	 * differ from the internal names. CostPerQuantity is given the name PricePerUnit, RoleId is
	 * given RoleObjectId, and RoleShortName is given RoleId. A lookup must therefore use the right
	 * map for the kind of name it holds.
	 */
	private static final Map<String, Integer> ROLERATE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(ROLERATE_FIELDS_DEF);
	private static final java.util.Set<String> ROLERATE_COST_FIELDS;

	public static final RoleRateDef ROLERATE_DEF;


	static
	{
	// The capacity of 24 equals the field count, but no element is ever added, so the set stays
	// empty.
	java.util.Set<String> cfs = new java.util.HashSet<String>(24);
		// Wrapped as unmodifiable, so every caller of getCostFields shares one read-only set. Any
		// attempt to add to it throws UnsupportedOperationException.
		ROLERATE_COST_FIELDS = java.util.Collections.unmodifiableSet(cfs);
		// Created last, after every static field above has its value, because the constructor
		// passes those fields to the super constructor. Creating it earlier would pass null for
		// the field array and maps.
		ROLERATE_DEF = new RoleRateDef();
	}

	/**
	 * Returns the one instance built in the static block; the private constructor prevents any
	 * other.
	 */
	public static RoleRateDef getInstance()
	{
		return ROLERATE_DEF;
	}


	/**
	 * Returns the same empty, read-only set on every call.
	 */
	public java.util.Set<String> getCostFields()
	{
		return ROLERATE_COST_FIELDS;
	}


	private RoleRateDef()
	{
		super(ROLERATE_BO_NAME, ROLERATE_SERVER_BO_NAME, ROLERATE_INTEGRATION_BO_NAME, ROLERATE_TABLE_NAME,
				ROLERATE_CAN_HAVE_UDF, ROLERATE_SUPPORTS_EVENTS, ROLERATE_PK_FIELD, ROLERATE_PROJECT_KEY, ROLERATE_FOREIGN_KEY,
				ROLERATE_PARENTKEY_FIELD, ROLERATE_FIELDS_DEF,	ROLERATE_FIELD_MAP, ROLERATE_INTEGRATION_FIELD_MAP, ROLERATE_JOINEDOBJECTS_DEF, ROLERATE_REQ_FOR_CREATE,
				ROLERATE_BOFILTER, ROLERATE_REQUIRES_CALENDAR, ROLERATE_EVENT_GROUP, ROLERATE_ODS_ATTR, ROLERATE_USE_NEW_UPDATE_RULES);

		// A single rule over RoleId alone, so a role can have only one rate row. It is set after
		// super because it passes this and fills m_uniqueConstraints, a field the superclass
		// declares.
		final UniqueConstraintDef[] unique_idx = new UniqueConstraintDef[] {
		new UniqueConstraintDef(this, new int[] { ID_RoleId }, "null"),
		};
		m_uniqueConstraints = unique_idx;
	}

	/**
	 * Fixed text that names the object, independent of any field value.
	 */
	public String toString()
	{
		return "BusinessObjectDef[RoleRate]";
	}
}
