/*
 * Defines the ResourceRate business object as static metadata over the rsrcrate alias of PMDB. It
 * joins Resource (alias rsrc) and ShiftPeriod (alias shiftper), so several fields read their
 * columns from those tables. It holds a resource, a shift period, an effective start date, a unit
 * limit and five cost and price pairs. The five hidden CostPerQuantity columns are exposed to
 * integration as PricePerUnit through PricePerUnit5, while this definition's own PricePerUnit
 * fields name a CostPerQuantity field plus CostQtyType as their source. Static initializers run
 * top to bottom, so the field table and lookup maps exist before the singleton is built.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Unlike ResourcePortfolioDef, it neither overrides isGlobal nor sets uniqueConstraints, so the
 * inherited behaviour applies to both.
 */
public class ResourceRateDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = -1243088622L;

	// Public "constants"

	public static final String RESOURCERATE_BO_NAME = "ResourceRate";
	/**
	 * The integration, server and BO names are all "ResourceRate", so any of the three lookups
	 * resolves to the same string.
	 */
	public static final String RESOURCERATE_INTEGRATION_BO_NAME = "ResourceRate";
	public static final String RESOURCERATE_SERVER_BO_NAME = "ResourceRate";
	/**
	 * Every "=rsrcrate." expression and the two join conditions use this alias; columns from the
	 * joined tables use rsrc and shiftper instead.
	 */
	private static final String tableAlias = "rsrcrate";
	private static final String databaseName = "PMDB";
	private static final String ownerName = null;

	/**
	 * ID constants run from 0 to 26 in the same order as the entries in fieldDefs. Each
	 * CostPerQuantity field sits five IDs below its PricePerUnit partner: CostPerQuantity3 is 8
	 * and PricePerUnit3 is 13.
	 */
	public static final int ID_ResourceRateId = 0;
	public static final String FLD_ResourceRateId = "ResourceRateId";

	public static final int ID_ResourceId = 1;
	public static final String FLD_ResourceId = "ResourceId";

	public static final int ID_ShiftPeriodId = 2;
	public static final String FLD_ShiftPeriodId = "ShiftPeriodId";

	public static final int ID_ShiftStartTime = 3;
	public static final String FLD_ShiftStartTime = "ShiftStartTime";

	public static final int ID_StartDate = 4;
	public static final String FLD_StartDate = "StartDate";

	public static final int ID_MaxUnitsPerTime = 5;
	public static final String FLD_MaxUnitsPerTime = "MaxUnitsPerTime";

	public static final int ID_CostPerQuantity = 6;
	public static final String FLD_CostPerQuantity = "CostPerQuantity";

	public static final int ID_CostPerQuantity2 = 7;
	public static final String FLD_CostPerQuantity2 = "CostPerQuantity2";

	public static final int ID_CostPerQuantity3 = 8;
	public static final String FLD_CostPerQuantity3 = "CostPerQuantity3";

	public static final int ID_CostPerQuantity4 = 9;
	public static final String FLD_CostPerQuantity4 = "CostPerQuantity4";

	public static final int ID_CostPerQuantity5 = 10;
	public static final String FLD_CostPerQuantity5 = "CostPerQuantity5";

	public static final int ID_PricePerUnit = 11;
	public static final String FLD_PricePerUnit = "PricePerUnit";

	public static final int ID_PricePerUnit2 = 12;
	public static final String FLD_PricePerUnit2 = "PricePerUnit2";

	public static final int ID_PricePerUnit3 = 13;
	public static final String FLD_PricePerUnit3 = "PricePerUnit3";

	public static final int ID_PricePerUnit4 = 14;
	public static final String FLD_PricePerUnit4 = "PricePerUnit4";

	public static final int ID_PricePerUnit5 = 15;
	public static final String FLD_PricePerUnit5 = "PricePerUnit5";

	public static final int ID_CostQtyType = 16;
	public static final String FLD_CostQtyType = "CostQtyType";

	public static final int ID_ResourceShortName = 17;
	public static final String FLD_ResourceShortName = "ResourceShortName";

	public static final int ID_ResourceName = 18;
	public static final String FLD_ResourceName = "ResourceName";

	public static final int ID_ResourceType = 19;
	public static final String FLD_ResourceType = "ResourceType";

	public static final int ID_CalendarId = 20;
	public static final String FLD_CalendarId = "CalendarId";

	public static final int ID_UnitAbbrev = 21;
	public static final String FLD_UnitAbbrev = "UnitAbbrev";

	public static final int ID_UnitId = 22;
	public static final String FLD_UnitId = "UnitId";

	public static final int ID_CreateDate = 23;
	public static final String FLD_CreateDate = "CreateDate";

	public static final int ID_LastUpdateDate = 24;
	public static final String FLD_LastUpdateDate = "LastUpdateDate";

	public static final int ID_CreateUser = 25;
	public static final String FLD_CreateUser = "CreateUser";

	public static final int ID_LastUpdateUser = 26;
	public static final String FLD_LastUpdateUser = "LastUpdateUser";

	// Private static metadata

	private static final int[] primaryKeyIds = new int[]
	{ ID_ResourceRateId, };

	/**
	 * There is no secondary key; the single primary key is ResourceRateId, and the identifying
	 * field is ResourceId rather than a name.
	 */
	private static final int[] secondaryKeyIds = new int[] {};

	private static final String[] identifyingFieldNames = new String[]
	{ FLD_ResourceId, };

	private static final String defaultOrderBy = null;

	/**
	 * Each join maps one local ID to field 0 of its target, with DeleteMethod.Nothing and "1":
	 * ResourceId to Resource, and ShiftPeriodId to ShiftPeriod. These joins supply the rsrc and
	 * shiftper aliases that ShiftStartTime, CostQtyType, the Resource name and type fields,
	 * CalendarId and UnitId read from. Without a join, those expressions would name an alias that
	 * nothing provides.
	 */
	private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[]
	{

	new JoinedObjectDef("Resource", new String[]
	{ "rsrcrate.rsrc_id*=rsrc.rsrc_id" }, RESOURCERATE_BO_NAME, new int[]
	{ ID_ResourceId, }, "Resource", new int[]
	{ 0, }, DeleteMethod.Nothing, false, "1"),

	new JoinedObjectDef("ShiftPeriod", new String[]
	{ "rsrcrate.shift_period_id*=shiftper.shift_period_id" }, RESOURCERATE_BO_NAME, new int[]
	{ ResourceRateDef.ID_ShiftPeriodId, }, "ShiftPeriod", new int[]
	{ 0 }, DeleteMethod.Nothing, false, "1") };

	/**
	 * Each cost field is bounded by parseNumber("0") and parseNumber("9999999999999.99"), allowing
	 * 13 integer digits and 2 decimals. MaxUnitsPerTime has a default of "1" and only a lower
	 * bound of 0, its upper bound being null. The PricePerUnit fields and UnitAbbrev give field
	 * names instead of "=" column expressions; PricePerUnit2, for example, names CostPerQuantity2
	 * and CostQtyType. StartDate is exposed to integration as EffectiveDate, and ResourceShortName
	 * as ResourceId.
	 */
	private static final FieldDef[] fieldDefs = new FieldDef[]
	{ new FieldDef(ID_ResourceRateId, FLD_ResourceRateId, "=rsrcrate.rsrc_rate_id", 4006, FieldAccess.None, false, true,
					null, null).setHidden(true)
					.setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),

	new FieldDef(ID_ResourceId, FLD_ResourceId, "=rsrcrate.rsrc_id", 4006, FieldAccess.None, false, true, null, null).setHidden(
					true).setIntegrationAttributes(
					"filterable,true|orderable,true|name,ResourceObjectId|refersTo,Resource|supportsEventing,true"),

	new FieldDef(ID_ShiftPeriodId, FLD_ShiftPeriodId, "=rsrcrate.shift_period_id", 4006, FieldAccess.None, false, false,
					null, null).setHidden(true).setIntegrationAttributes(
					"filterable,true|orderable,true|name,ShiftPeriodObjectId|refersTo,ShiftPeriod|supportsEventing,true"),

	new FieldDef(ID_ShiftStartTime, FLD_ShiftStartTime, "=shiftper.shift_start_hr_num", 4005, FieldAccess.None, false,
					false, null, null),

	new FieldDef(ID_StartDate, FLD_StartDate, "=rsrcrate.start_date", 4015, FieldAccess.None, false, true, null, null)
					.setIntegrationAttributes("filterable,true|orderable,true|name,EffectiveDate|supportsEventing,true"),

	new FieldDef(ID_MaxUnitsPerTime, FLD_MaxUnitsPerTime, "=rsrcrate.max_qty_per_hr", 4013, FieldAccess.None, false, false, null,
					null).setDefaultValue("1", null).setValueRanges(FieldDef.parseNumber("0"), null).setIntegrationAttributes(
					"filterable,true|orderable,true|name,MaxUnitsPerTime"),

	new FieldDef(ID_CostPerQuantity, FLD_CostPerQuantity, "=rsrcrate.cost_per_qty", 4002, FieldAccess.None, false, false,
					null, null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("9999999999999.99")).setHidden(true)
					.setIntegrationAttributes("filterable,true|orderable,true|name,PricePerUnit"),

	new FieldDef(ID_CostPerQuantity2, FLD_CostPerQuantity2, "=rsrcrate.cost_per_qty2", 4002, FieldAccess.None, false, false,
					null, null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("9999999999999.99")).setHidden(true)
					.setIntegrationAttributes("filterable,true|orderable,true|name,PricePerUnit2"),

	new FieldDef(ID_CostPerQuantity3, FLD_CostPerQuantity3, "=rsrcrate.cost_per_qty3", 4002, FieldAccess.None, false, false,
					null, null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("9999999999999.99")).setHidden(true)
					.setIntegrationAttributes("filterable,true|orderable,true|name,PricePerUnit3"),

	new FieldDef(ID_CostPerQuantity4, FLD_CostPerQuantity4, "=rsrcrate.cost_per_qty4", 4002, FieldAccess.None, false, false,
					null, null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("9999999999999.99")).setHidden(true)
					.setIntegrationAttributes("filterable,true|orderable,true|name,PricePerUnit4"),

	new FieldDef(ID_CostPerQuantity5, FLD_CostPerQuantity5, "=rsrcrate.cost_per_qty5", 4002, FieldAccess.None, false, false,
					null, null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("9999999999999.99")).setHidden(true)
					.setIntegrationAttributes("filterable,true|orderable,true|name,PricePerUnit5"),

	new FieldDef(ID_PricePerUnit, FLD_PricePerUnit, "CostPerQuantity,CostQtyType", 4014, FieldAccess.None, false, false,
					null, null),

	new FieldDef(ID_PricePerUnit2, FLD_PricePerUnit2, "CostPerQuantity2,CostQtyType", 4014, FieldAccess.None, false, false,
					null, null),

	new FieldDef(ID_PricePerUnit3, FLD_PricePerUnit3, "CostPerQuantity3,CostQtyType", 4014, FieldAccess.None, false, false,
					null, null),

	new FieldDef(ID_PricePerUnit4, FLD_PricePerUnit4, "CostPerQuantity4,CostQtyType", 4014, FieldAccess.None, false, false,
					null, null),

	new FieldDef(ID_PricePerUnit5, FLD_PricePerUnit5, "CostPerQuantity5,CostQtyType", 4014, FieldAccess.None, false, false,
					null, null),

	new FieldDef(ID_CostQtyType, FLD_CostQtyType, "=rsrc.cost_qty_type", 4010, FieldAccess.None, false, false, null, null)
					.setLengthRanges(null, 24).setHidden(true),

	new FieldDef(ID_ResourceShortName, FLD_ResourceShortName, "=rsrc.rsrc_short_name", 4010, FieldAccess.ReadOnly, false,
					false, null, null).setLengthRanges(null, 20).setIntegrationAttributes(
					"filterable,true|orderable,true|access,ReadOnly|name,ResourceId"),

	new FieldDef(ID_ResourceName, FLD_ResourceName, "=rsrc.rsrc_name", 4010, FieldAccess.ReadOnly, false, false, null, null)
					.setLengthRanges(null, 100).setIntegrationAttributes(
									"filterable,true|orderable,true|access,ReadOnly|name,ResourceName"),

	new FieldDef(ID_ResourceType, FLD_ResourceType, "=rsrc.rsrc_type", 4011, FieldAccess.ReadOnly, false, true, null,
					"ResourceType"),

	new FieldDef(ID_CalendarId, FLD_CalendarId, "=rsrc.clndr_id", 4006, FieldAccess.ReadOnly, false, true, null, null),

	new FieldDef(ID_UnitAbbrev, FLD_UnitAbbrev, "ResourceId", 4010, FieldAccess.ReadOnly, false, false, null, null),

	new FieldDef(ID_UnitId, FLD_UnitId, "=rsrc.unit_id", 4006, FieldAccess.None, false, true, null, null),

	new FieldDef(ID_CreateDate, FLD_CreateDate, "=rsrcrate.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
					.setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),

	new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=rsrcrate.update_date", 4001, FieldAccess.ReadOnly, false, false,
					null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),

	new FieldDef(ID_CreateUser, FLD_CreateUser, "=rsrcrate.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
					.setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),

	new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=rsrcrate.update_user", 4010, FieldAccess.ReadOnly, false, false, null,
					null).setLengthRanges(null, 255).setIntegrationAttributes(
					"name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"), };

	/**
	 * Search is left unconfigured: no indices, a null display field and no stored fields, returned
	 * by the getters as the same static objects.
	 */
	private static String[] searchIndices = new String[]
	{

	};

	private static String searchDisplayField = null;
	private static String[] searchStoredFields = new String[0];

	/**
	 * Both lookup maps are derived from fieldDefs by inherited builders, so they must stay below
	 * it in the source.
	 */
	private static final Map<String, Integer> fieldIndexByName = buildFieldIndexByName(fieldDefs);
	private static final Map<String, Integer> fieldIndexByKey = buildFieldIndexByKey(fieldDefs);

	// Singleton
	public static final ResourceRateDef RESOURCERATE_DEF = new ResourceRateDef();

	/**
	 * Returns the single instance created at class load; the constructor is private.
	 */
	static public ResourceRateDef getInstance()
	{
		return RESOURCERATE_DEF;
	}

	private ResourceRateDef()
	{
		// Same argument layout as ResourcePortfolioDef, except that the boolean before "Resource"
		// is true here, whereas ResourcePortfolioDef passes false.
		super(RESOURCERATE_BO_NAME, RESOURCERATE_SERVER_BO_NAME, RESOURCERATE_INTEGRATION_BO_NAME, tableAlias, databaseName, false, true,
						primaryKeyIds, secondaryKeyIds, -1, -1, fieldDefs, fieldIndexByName, fieldIndexByKey, joinedObjects,
						identifyingFieldNames, defaultOrderBy, true, "Resource", ownerName);
	}

	// The toString() override returns the BO definition's name.

	@Override
	public String toString()
	{
		return "BusinessObjectDef[ResourceRate]";
	}

	// --------------------------------------------------
	// BusinessObjectDef abstract methods and overrides
	// --------------------------------------------------

	@Override
	public boolean canCreate()
	{
		// Creation is always allowed for this type.
		return true;
	}

	/**
	 * Returns the shared empty array, so callers see a length of 0 and never null.
	 */
	@Override
	public String[] getSearchIndices()
	{
		return searchIndices;
	}

	@Override
	public String getSearchDisplayField()
	{
		return searchDisplayField;
	}

	@Override
	public String[] getSearchStoredFields()
	{
		return searchStoredFields;
	}
}
