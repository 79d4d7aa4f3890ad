/*
 * Defines the ResourcePortfolio business object as static metadata and hands it to
 * StaticBusinessObjectDef through one singleton: numbered field IDs and names, the column
 * expression behind each field on the rfolio alias of PMDB, the key, joins and integration
 * attributes. Java runs these static initializers in textual order, so fieldDefs and the two
 * lookup maps exist before RESOURCEPORTFOLIO_DEF is constructed. Declaring the singleton above
 * them would pass nulls to the superclass constructor. Callers reach a field by its ID_ integer
 * constant or its FLD_ name string.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.PortfolioType;

import java.util.Map;

public class ResourcePortfolioDef extends StaticBusinessObjectDef
{

	private static final long serialVersionUID = 34890846L;

	/**
	 * Always true, with no dependence on instance state.
	 */
	@Override
	public boolean isGlobal()
	{
		return true;
	}

	// Public "constants"

	public static final String RESOURCEPORTFOLIO_BO_NAME = "ResourcePortfolio";
	/**
	 * The server name matches the BO name, but the integration name on the next line differs, so
	 * integration-side lookups go by ResourceTeam rather than ResourcePortfolio.
	 */
	public static final String RESOURCEPORTFOLIO_SERVER_BO_NAME = "ResourcePortfolio";
	public static final String RESOURCEPORTFOLIO_INTEGRATION_BO_NAME = "ResourceTeam";
	/**
	 * Every "=rfolio." column expression and join condition below is written against this alias,
	 * so renaming it means editing each of those strings as well.
	 */
	private static final String tableAlias = "rfolio";
	private static final String databaseName = "PMDB";
	private static final String ownerName = null;

	/**
	 * Each ID_ constant is paired with an FLD_ name, and fieldDefs lists its entries in ID order,
	 * 0 through 14, so ID_PortfolioType (3) is the fourth FieldDef.
	 */
	public static final int ID_PortfolioId = 0;
	public static final String FLD_PortfolioId = "PortfolioId";

	public static final int ID_UserId = 1;
	public static final String FLD_UserId = "UserId";

	public static final int ID_PortfolioName = 2;
	public static final String FLD_PortfolioName = "PortfolioName";

	public static final int ID_PortfolioType = 3;
	public static final String FLD_PortfolioType = "PortfolioType";

	public static final int ID_PortfolioDescription = 4;
	public static final String FLD_PortfolioDescription = "PortfolioDescription";

	public static final int ID_PortfolioData = 5;
	public static final String FLD_PortfolioData = "PortfolioData";

	public static final int ID_UserName = 6;
	public static final String FLD_UserName = "UserName";

	public static final int ID_AvailabilityType = 7;
	public static final String FLD_AvailabilityType = "AvailabilityType";

	public static final int ID_ResourceList = 8;
	public static final String FLD_ResourceList = "ResourceList";

	public static final int ID_ResourcePortfolioList = 9;
	public static final String FLD_ResourcePortfolioList = "ResourcePortfolioList";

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


	// Private static metadata
	
	private static final int[] primaryKeyIds = new int[] {
		ID_PortfolioId,
	};

	/**
	 * There is no secondary key; the primary key is PortfolioId alone, and PortfolioName is the
	 * one identifying field.
	 */
	private static final int[] secondaryKeyIds = new int[] {
	};

	private static final String[] identifyingFieldNames = new String[] {
		FLD_PortfolioName,
	};

	private static final String defaultOrderBy = null;

	/**
	 * The first join has a null name and links rfolio_id to ResourceResourcePortfolio with
	 * DeleteMethod.DeleteRow and the trailing string "n". The second links user_id to field 1 of
	 * User with DeleteMethod.Nothing and "1", and it supplies the users alias that UserName reads
	 * from.
	 */
	private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[] {
			
			new JoinedObjectDef(null, new String[] { "rfolio.rfolio_id*=rsrfolio.rfolio_id" }, RESOURCEPORTFOLIO_BO_NAME,
                    new int[] { ID_PortfolioId }, "ResourceResourcePortfolio", new int[] { ID_PortfolioId }, 
                    DeleteMethod.DeleteRow, false, "n"),
			
			new JoinedObjectDef("User", new String[] { "rfolio.user_id*=users.user_id" }, RESOURCEPORTFOLIO_BO_NAME,
					new int[] { ResourcePortfolioDef.ID_UserId }, "User", new int[] { 1 }, 
					DeleteMethod.Nothing, false, "1")
			};

	/**
	 * Expressions starting with "=" name a column or SQL expression on rfolio or on the joined
	 * users alias; AvailabilityType, ResourceList and ResourcePortfolioList name another field of
	 * this definition instead. Integration attributes are key,value pairs separated by "|":
	 * "name,Name|notEmpty,true" gives name=Name and notEmpty=true, which exposes PortfolioName
	 * under Name. PortfolioType's default comes from a PortfolioType lookup that runs once, at
	 * class load.
	 */
	private static final FieldDef[] fieldDefs = new FieldDef[] {
			new FieldDef(ID_PortfolioId,
						FLD_PortfolioId, "=rfolio.rfolio_id", 4006, FieldAccess.None, false, true, null, null).setHidden(true).setIntegrationAttributes("name,ObjectId|filterable,true|orderable,true|supportsEventing,true"),

			new FieldDef(ID_UserId,
						FLD_UserId, "=rfolio.user_id", 4006, FieldAccess.None, false, false, null, null).setHidden(true).setIntegrationAttributes("name,UserObjectId|filterable,true|orderable,true|supportsEventing,true"),

			new FieldDef(ID_PortfolioName, FLD_PortfolioName, "=rfolio.rfolio_name", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null,40).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,Name|notEmpty,true|supportsEventing,true"),

			new FieldDef(ID_PortfolioType,
						FLD_PortfolioType, "=rfolio.rfolio_type", 4011, FieldAccess.None, false, true, null, "PortfolioType").setDefaultValue(PortfolioType.getPortfolioType("pt_man").toString(),null).setLengthRanges(null,20),
			
			new FieldDef(ID_PortfolioDescription,
						FLD_PortfolioDescription, "=rfolio.rfolio_descr", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null,255).setIntegrationAttributes("filterable,true|orderable,true|name,Description"),

			new FieldDef(ID_PortfolioData,
						FLD_PortfolioData, "=rfolio.rfolio_data", 4018, FieldAccess.ServerOnly, false, false, null, null),

			new FieldDef(ID_UserName,
						FLD_UserName, "=users.user_name", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null,255).setIntegrationAttributes("filterable,true|orderable,true|name,UserName|access,ReadOnly"),

			new FieldDef(ID_AvailabilityType,
						FLD_AvailabilityType, "UserId", 4011, FieldAccess.ReadOnly, false, false, null, "AvailabilityType"),
			
			new FieldDef(
					ID_ResourceList,
					FLD_ResourceList, "PortfolioId", 4010, FieldAccess.None,
					false, false, null, null).setHidden(true),
			
			new FieldDef(
					ID_ResourcePortfolioList,
					FLD_ResourcePortfolioList, "PortfolioId", 4010, FieldAccess.ReadOnly,
					false, false, null, null).setHidden(true),
			
			new FieldDef(
					ID_UpperPortfolioName, 
					FLD_UpperPortfolioName, "=upper(rfolio.rfolio_name)", 4010, FieldAccess.ReadOnly,
					false, false, null, null),

			new FieldDef(ID_CreateDate,
					FLD_CreateDate, "=rfolio.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(ID_LastUpdateDate,
					FLD_LastUpdateDate, "=rfolio.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(ID_CreateUser,
					FLD_CreateUser, "=rfolio.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null,255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(ID_LastUpdateUser,
					FLD_LastUpdateUser, "=rfolio.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null,255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
	};

	/**
	 * Search is left unconfigured: no indices, a null display field and no stored fields. The
	 * getters at the end return these static objects themselves, not copies.
	 */
	private static String[] searchIndices = new String[]
	{
			
	};
	
	private static String searchDisplayField = null;
	private static String[] searchStoredFields = new String[0];

	/**
	 * Both maps are built from fieldDefs by inherited helpers, so they must stay below fieldDefs
	 * in the source.
	 */
	private static final Map<String, Integer> fieldIndexByName = buildFieldIndexByName(fieldDefs);
	private static final Map<String, Integer> fieldIndexByKey  = buildFieldIndexByKey(fieldDefs);

	// Singleton
	public static final ResourcePortfolioDef RESOURCEPORTFOLIO_DEF = new ResourcePortfolioDef();
	/**
	 * There is one instance only; the private constructor leaves this method and
	 * RESOURCEPORTFOLIO_DEF as the only ways to reach it.
	 */
	static public ResourcePortfolioDef getInstance() { return RESOURCEPORTFOLIO_DEF; }

	private ResourcePortfolioDef()
	{
		// Passes the names, alias, database, keys, field table, lookup maps, joins and identifying
		// fields declared above, along with positional flags, two -1 values and "Resource", which
		// the superclass takes as given.
		super(RESOURCEPORTFOLIO_BO_NAME, RESOURCEPORTFOLIO_SERVER_BO_NAME, RESOURCEPORTFOLIO_INTEGRATION_BO_NAME, tableAlias, databaseName, false, true,
				primaryKeyIds, secondaryKeyIds, -1, -1, fieldDefs, fieldIndexByName, fieldIndexByKey, joinedObjects,
				identifyingFieldNames, defaultOrderBy, false, "Resource", ownerName);
		// This is set after super returns because the constraint needs this. It declares the
		// combination of UserId and PortfolioName as a unique constraint.
		this.uniqueConstraints = new UniqueConstraintDef[]
		{
			new UniqueConstraintDef(this, new int[] { ResourcePortfolioDef.ID_UserId, ResourcePortfolioDef.ID_PortfolioName }, "null")
		};
	}

	// The toString() override returns the BO definition's name.

	@Override
	public String toString()
	{
		return "BusinessObjectDef[ResourcePortfolio]";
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
