package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Definition of the EPSSpendingPlan business object over table wbsbudg. It is a single shared
 * instance, reached through getInstance(), and has no joined objects. WbsName and ProjectShortName
 * read columns of projwbs and project rather than wbsbudg, and both are marked ReadOnly for
 * integration.
 */
public class EPSSpendingPlanDef extends StaticBusinessObjectDef {
/**
 * Serialization stamp for this definition. Changing it makes previously serialized forms of this
 * class incompatible.
 */
private final static long serialVersionUID = 1049886218L;

/**
 * All three names are the same string. Code that looks the object up by any of its client, server
 * or integration names finds the same definition.
 */
public final static String EPSSPENDINGPLAN_BO_NAME		= "EPSSpendingPlan";
public final static String EPSSPENDINGPLAN_SERVER_BO_NAME 		= "EPSSpendingPlan";
public final static String EPSSPENDINGPLAN_INTEGRATION_BO_NAME = "EPSSpendingPlan";

	/**
	 * Table name of the business object
	 */
	private final static String tableName = "wbsbudg";
	/**
	 * Database schema name of the business object
	 */
	private final static String schemaName = "PMDB";
	
	/**
	 * Custom option to define specific filter in the SQL Query
	 */
	private static final String customFilter = null;

	/**
	 * Custom option to define specific order in the SQL query
	 */
	private static final String customOrder = null;
	
	

	// All Generated Field Identifiers and Names

	/**
	 * Identifier of the field WbsBudgetId
	 */
	public static final int	ID_WbsBudgetId = 0;
	
	/**
	 * FieldName of the field WbsBudgetId 
	 */
	public static final String FLD_WbsBudgetId = "WbsBudgetId";
	
	/**
	 * Identifier of the field ProjectId
	 */
	public static final int	ID_ProjectId = 1;
	
	/**
	 * FieldName of the field ProjectId 
	 */
	public static final String FLD_ProjectId = "ProjectId";
	
	/**
	 * Identifier of the field WbsId
	 */
	public static final int	ID_WbsId = 2;
	
	/**
	 * FieldName of the field WbsId 
	 */
	public static final String FLD_WbsId = "WbsId";
	
	/**
	 * Identifier of the field PeriodStartDate
	 */
	public static final int	ID_PeriodStartDate = 3;
	
	/**
	 * FieldName of the field PeriodStartDate 
	 */
	public static final String FLD_PeriodStartDate = "PeriodStartDate";
	
	/**
	 * Identifier of the field SpendingPlan
	 */
	public static final int	ID_SpendingPlan = 4;
	
	/**
	 * FieldName of the field SpendingPlan 
	 */
	public static final String FLD_SpendingPlan = "SpendingPlan";
	
	/**
	 * Identifier of the field BenefitPlan
	 */
	public static final int	ID_BenefitPlan = 5;
	
	/**
	 * FieldName of the field BenefitPlan 
	 */
	public static final String FLD_BenefitPlan = "BenefitPlan";
	
	/**
	 * Identifier of the field WbsName
	 */
	public static final int	ID_WbsName = 6;
	
	/**
	 * FieldName of the field WbsName 
	 */
	public static final String FLD_WbsName = "WbsName";
	
	/**
	 * Identifier of the field ProjectShortName
	 */
	public static final int	ID_ProjectShortName = 7;
	
	/**
	 * FieldName of the field ProjectShortName 
	 */
	public static final String FLD_ProjectShortName = "ProjectShortName";
	
	/**
	 * Identifier of the field CreateDate
	 */
	public static final int	ID_CreateDate = 8;
	
	/**
	 * FieldName of the field CreateDate 
	 */
	public static final String FLD_CreateDate = "CreateDate";
	
	/**
	 * Identifier of the field LastUpdateDate
	 */
	public static final int	ID_LastUpdateDate = 9;
	
	/**
	 * FieldName of the field LastUpdateDate 
	 */
	public static final String FLD_LastUpdateDate = "LastUpdateDate";
	
	/**
	 * Identifier of the field CreateUser
	 */
	public static final int	ID_CreateUser = 10;
	
	/**
	 * FieldName of the field CreateUser 
	 */
	public static final String FLD_CreateUser = "CreateUser";
	
	/**
	 * Identifier of the field LastUpdateUser
	 */
	public static final int	ID_LastUpdateUser = 11;
	
	/**
	 * FieldName of the field LastUpdateUser 
	 */
	public static final String FLD_LastUpdateUser = "LastUpdateUser";
	
	/**
	 * Array of "Identifiers" of the fields forming the Primary Key of the BO. See ID_* fields
	 */
	private final static int[] primaryKeyIds = { ID_WbsBudgetId };
	
	/**
	 * Array of "Identifiers" of the fields forming the Secondary Key of the BO. See ID_* fields
	 */
	private final static int[] secondaryKeyIds = { };

	/**
	 * Array of "FieldNames" of the fields forming the user defined key of the BO. See FLD_* fields
	 */
	private final static String[] keyFieldNames = null;

	/**
	 * A User defined key name
	 */
	private final static String keyName = null;

	/**
	 * Array of Joined Objects of the BO
	 */
	private final static JoinedObjectDef[] joinedObjects = {
	};

	/**
	 * Array of Fields of the BO. 
	 */
	private final static FieldDef[] fieldDefs = {
			new FieldDef(ID_WbsBudgetId, FLD_WbsBudgetId, "=wbsbudg.wbs_budg_id", 4006, FieldAccess.None, false, true, null, null)
				.setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|sourceSchema,WbsBudget"),
			new FieldDef(ID_ProjectId, FLD_ProjectId, "=wbsbudg.proj_id", 4006, FieldAccess.None, false, true, null, null)
				.setIntegrationAttributes("exposed,false|filterable,true|orderable,true|name,ProjectObjectId|sourceSchema,WbsBudget"),
			new FieldDef(ID_WbsId, FLD_WbsId, "=wbsbudg.wbs_id", 4006, FieldAccess.None, false, true, null, null)
				.setIntegrationAttributes("filterable,true|orderable,true|name,EPSObjectId|sourceSchema,WbsBudget"),
			new FieldDef(ID_PeriodStartDate, FLD_PeriodStartDate, "=wbsbudg.start_date", 4001, FieldAccess.None, false, true, null, null)
				.setIntegrationAttributes("filterable,true|orderable,true|name,Date|sourceSchema,WbsBudget")
				.setODS("name,SpendingPlanDate"),
			new FieldDef(ID_SpendingPlan, FLD_SpendingPlan, "=wbsbudg.spend_cost", 4002, FieldAccess.None, false, false, null, null)
				.setValueRanges(FieldDef.parseNumber("-99999999999999.00"), FieldDef.parseNumber("99999999999999.00"))
				.setIntegrationAttributes("filterable,true|orderable,true|name,SpendingPlan|sourceSchema,WbsBudget"),
			new FieldDef(ID_BenefitPlan, FLD_BenefitPlan, "=wbsbudg.benefit_cost", 4002, FieldAccess.None, false, false, null, null)
				.setValueRanges(FieldDef.parseNumber("-99999999999999.00"), FieldDef.parseNumber("99999999999999.00"))
				.setIntegrationAttributes("filterable,true|orderable,true|name,BenefitPlan|sourceSchema,WbsBudget"),
			new FieldDef(ID_WbsName, FLD_WbsName, "=projwbs.wbs_name", 4010, FieldAccess.None, false, false, null, null)
				.setLengthRanges(null, 100)
				.setIntegrationAttributes("filterable,true|orderable,true|name,EPSName|access,ReadOnly|sourceSchema,WbsBudget"),
			new FieldDef(ID_ProjectShortName, FLD_ProjectShortName, "=project.proj_short_name", 4010, FieldAccess.None, false, false, null, null)
				.setLengthRanges(null, 40)
				.setIntegrationAttributes("name,EPSId|filterable,true|orderable,true|access,ReadOnly|sourceSchema,WbsBudget"),
			new FieldDef(ID_CreateDate, FLD_CreateDate, "=wbsbudg.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
				.setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|sourceSchema,WbsBudget|access,ReadOnly"),
			new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=wbsbudg.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
				.setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|sourceSchema,WbsBudget|access,ReadOnly"),
			new FieldDef(ID_CreateUser, FLD_CreateUser, "=wbsbudg.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
				.setLengthRanges(null, 255)
				.setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|sourceSchema,WbsBudget|access,ReadOnly"),
			new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=wbsbudg.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
				.setLengthRanges(null, 255)
				.setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|sourceSchema,WbsBudget|access,ReadOnly"),
	};

	/**
	 * These lookups are built from fieldDefs, so they must stay declared after it. Java runs
	 * static initializers in text order, so moving them above fieldDefs would hand a null array to
	 * mapByName and mapByColumn.
	 */
	private static final Map<String,Integer> fieldIdsByName = mapByName(fieldDefs);
	/**
	 * Each field maps by its source expression. Most fields come from wbsbudg, but WbsName and
	 * ProjectShortName come from projwbs and project.
	 */
	private static final Map<String, Integer> fieldIdsByColumn = mapByColumn(fieldDefs);

	/**
	 * Search definition for the BO: indexed, displayed and stored fields
	 */
	private static String[] searchIndices = new String[0];
	private static String searchDisplayField = null;
	/**
	 * The search arrays are empty and the display field is null, so this object offers nothing for
	 * search. The instance created below must stay after every static it passes to super.
	 * Otherwise the constructor would see those statics before they are set.
	 */
	private static String[] searchStoredFields = new String[0];

	// The definition 
	public final static EPSSpendingPlanDef EPSSPENDINGPLAN_DEF = new EPSSpendingPlanDef();
	
	/**
	 * Returns the one instance, created when the class is initialized. The constructor is private,
	 * so no other instance can exist.
	 */
	public static EPSSpendingPlanDef getInstance()
	{
		return EPSSPENDINGPLAN_DEF; 
	}
	
	/**
	 * Takes a single-field primary key (WbsBudgetId), no secondary key and no user-defined key.
	 * Every argument is a static declared above this point.
	 */
	private EPSSpendingPlanDef() {
		super(
			EPSSPENDINGPLAN_BO_NAME,
			EPSSPENDINGPLAN_SERVER_BO_NAME,
			EPSSPENDINGPLAN_INTEGRATION_BO_NAME,
			tableName,
			schemaName,
			false,
			false,
			primaryKeyIds,
			secondaryKeyIds,
			-1,
			-1,
			fieldDefs,
			fieldIdsByName,
			fieldIdsByColumn,
			joinedObjects,
			keyFieldNames,
			keyName,
			false,
			customOrder,
			customFilter);
	}
	
	@Override
	public String toString() {
		return "BusinessObjectDef[EPSSpendingPlan]";
	}
	
	/**
	 * Always false, so this definition reports that new records of this object cannot be created
	 * through it.
	 */
	@Override
	public boolean canCreate() {
		return false;
	}			

	/**
	 * Returns the shared static array itself, not a copy. A caller that changes its contents
	 * changes it for every user.
	 */
	@Override
	public String[] getSearchIndices()
	{
		return EPSSpendingPlanDef.searchIndices;
	}	

	@Override
	public String getSearchDisplayField()
	{
		return EPSSpendingPlanDef.searchDisplayField;
	}	

	/**
	 * Returns the shared static array itself, not a copy. It is currently empty.
	 */
	@Override
	public String[] getSearchStoredFields()
	{
		return EPSSpendingPlanDef.searchStoredFields;
	}	
}
