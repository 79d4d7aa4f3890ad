package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Definition of the ExpeditionProject business object over table expproj. Its key is ProjectId,
 * both as primary key and as the user-defined key. One joined object links expproj.proj_id to
 * projwbs.proj_id, with DeleteMethod.Nothing.
 */
public class ExpeditionProjectDef extends StaticBusinessObjectDef {
/**
 * Serialization stamp for this definition. Changing it breaks previously serialized forms.
 */
private final static long serialVersionUID = 759761554L;

public final static String EXPEDITIONPROJECT_BO_NAME		= "ExpeditionProject";
public final static String EXPEDITIONPROJECT_SERVER_BO_NAME 		= "ExpeditionProject";
public final static String EXPEDITIONPROJECT_INTEGRATION_BO_NAME = "";

	/**
	 * Table name of the business object
	 */
	private final static String tableName = "expproj";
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
	 * Identifier of the field ProjectId
	 */
	public static final int	ID_ProjectId = 0;
	
	/**
	 * FieldName of the field ProjectId 
	 */
	public static final String FLD_ProjectId = "ProjectId";
	
	/**
	 * Identifier of the field ExpeditionGroup
	 */
	public static final int	ID_ExpeditionGroup = 1;
	
	/**
	 * FieldName of the field ExpeditionGroup 
	 */
	public static final String FLD_ExpeditionGroup = "ExpeditionGroup";
	
	/**
	 * Identifier of the field ExpeditionProject
	 */
	public static final int	ID_ExpeditionProject = 2;
	
	/**
	 * FieldName of the field ExpeditionProject 
	 */
	public static final String FLD_ExpeditionProject = "ExpeditionProject";
	
	/**
	 * Array of "Identifiers" of the fields forming the Primary Key of the BO. See ID_* fields
	 */
	private final static int[] primaryKeyIds = { ID_ProjectId };
	
	/**
	 * Array of "Identifiers" of the fields forming the Secondary Key of the BO. See ID_* fields
	 */
	private final static int[] secondaryKeyIds = { };

	/**
	 * Array of "FieldNames" of the fields forming the user defined key of the BO. See FLD_* fields
	 */
	private final static String[] keyFieldNames = { FLD_ProjectId };

	/**
	 * A User defined key name
	 */
	private final static String keyName = null;

	/**
	 * Array of Joined Objects of the BO
	 */
	private final static JoinedObjectDef[] joinedObjects = {
		// Joined object entries for BusinessObjectDef[ExpeditionProject]
			new JoinedObjectDef("ExpeditionProject", new String[] { "expproj.proj_id=projwbs.proj_id" }, EXPEDITIONPROJECT_BO_NAME, new int[] { ID_ProjectId }, "Projwbs", new int[] { 5 }, DeleteMethod.Nothing, false, "1"),	};

	/**
	 * Array of Fields of the BO. 
	 */
	private final static FieldDef[] fieldDefs = {
			new FieldDef(ID_ProjectId, FLD_ProjectId, "=expproj.proj_id", 4006, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_ExpeditionGroup, FLD_ExpeditionGroup, "=expproj.exp_group", 4010, FieldAccess.None, false, true, null, null)
				.setLengthRanges(null, 255),
			new FieldDef(ID_ExpeditionProject, FLD_ExpeditionProject, "=expproj.exp_proj_name", 4010, FieldAccess.None, false, true, null, null)
				.setLengthRanges(null, 24),
	};

	/**
	 * Must stay declared after fieldDefs. Static initialization runs in text order, and fieldDefs
	 * would otherwise still be null here.
	 */
	private static final Map<String,Integer> fieldIdsByName = mapByName(fieldDefs);
	private static final Map<String, Integer> fieldIdsByColumn = mapByColumn(fieldDefs);

	/**
	 * Search definition for the BO: indexed, displayed and stored fields
	 */
	private static String[] searchIndices = new String[0];
	private static String searchDisplayField = null;
	/**
	 * The instance below is created only after these statics. The constructor passes them to
	 * super, so they must already be assigned.
	 */
	private static String[] searchStoredFields = new String[0];

	// The definition 
	public final static ExpeditionProjectDef EXPEDITIONPROJECT_DEF = new ExpeditionProjectDef();
	
	/**
	 * Returns the single instance, created when the class is initialized.
	 */
	public static ExpeditionProjectDef getInstance()
	{
		return EXPEDITIONPROJECT_DEF; 
	}
	
	private ExpeditionProjectDef() {
		super(
			EXPEDITIONPROJECT_BO_NAME,
			EXPEDITIONPROJECT_SERVER_BO_NAME,
			EXPEDITIONPROJECT_INTEGRATION_BO_NAME,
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
		return "BusinessObjectDef[ExpeditionProject]";
	}
	
	/**
	 * Always true, unlike the other definitions here, which return false.
	 */
	@Override
	public boolean canCreate() {
		return true;
	}			

	/**
	 * Returns the shared static array, not a copy. It is empty.
	 */
	@Override
	public String[] getSearchIndices()
	{
		return ExpeditionProjectDef.searchIndices;
	}	

	@Override
	public String getSearchDisplayField()
	{
		return ExpeditionProjectDef.searchDisplayField;
	}	

	@Override
	public String[] getSearchStoredFields()
	{
		return ExpeditionProjectDef.searchStoredFields;
	}	
}
