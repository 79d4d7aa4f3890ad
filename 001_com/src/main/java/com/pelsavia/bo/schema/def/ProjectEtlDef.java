package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Singleton definition that maps three columns of project_etl_list in PMDB.
 */
public class ProjectEtlDef extends StaticBusinessObjectDef {
	private static final long serialVersionUID = 590893755;
	public static final String PROJECTETL_BO_NAME = "ProjectEtl";
	public static final String PROJECTETL_SERVER_BO_NAME = "ProjectEtl";
	public static final String PROJECTETL_INTEGRATION_BO_NAME = "";

	private static final String tableName = "project_etl_list";
	private static final String databaseName = "PMDB";
	private static final String parentTableName = null;
	private static final String parentKeyName = null;

	/**
	 * Each ID equals the position of its FieldDef in fieldDefs, from 0 to 2. Renumbering one means
	 * reordering the array to match.
	 */
	public static final int ID_EtlId = 0;
	public static final String FLD_EtlId = "EtlId";
	public static final int ID_ProjectId = 1;
	public static final String FLD_ProjectId = "ProjectId";
	public static final int ID_UpdateDate = 2;
	public static final String FLD_UpdateDate = "UpdateDate";

	private static final int[] primaryKeyIndices = new int[] { ID_EtlId };
	private static final int[] extraIndices = new int[0];
	/**
	 * ProjectId is the unique key, so the list holds at most one row per project, while EtlId
	 * remains the primary key.
	 */
	private static final String[] uniqueKeyFields = new String[] { FLD_ProjectId };
	private static final String aliasName = null;
	private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[0];
	private static final FieldDef[] fieldDefs = new FieldDef[] {
		new FieldDef(ID_EtlId, FLD_EtlId, "=project_etl_list.etl_id", 4006, FieldAccess.None, false, true, null, null),
		new FieldDef(ID_ProjectId, FLD_ProjectId, "=project_etl_list.proj_id", 4006, FieldAccess.None, false, true, null, null),
		new FieldDef(ID_UpdateDate, FLD_UpdateDate, "=project_etl_list.update_date", 4001, FieldAccess.None, false, true, null, null)
	};
	private static String[] searchIndexFields = new String[0];
	private static String searchDisplayFieldName = null;
	private static String[] searchStoredFieldNames = new String[0];
	private static final Map<String, Integer> fieldIndexByName = buildFieldIndexByName( fieldDefs );
	private static final Map<String, Integer> fieldIndexByAlias = buildFieldIndexByAlias( fieldDefs );

	/**
	 * This instance must stay declared after fieldIndexByName and fieldIndexByAlias. Static fields
	 * initialize in textual order, so moving it earlier would pass null maps to the constructor.
	 */
	public static final ProjectEtlDef PROJECTETL_DEF = new ProjectEtlDef();

	public static ProjectEtlDef getInstance() { return PROJECTETL_DEF; }

	private ProjectEtlDef() {
		super(
			PROJECTETL_BO_NAME,
			PROJECTETL_SERVER_BO_NAME,
			PROJECTETL_INTEGRATION_BO_NAME,
			tableName,
			databaseName,
			false,
			false,
			primaryKeyIndices,
			extraIndices,
			-1,
			-1,
			fieldDefs,
			fieldIndexByName,
			fieldIndexByAlias,
			joinedObjects,
			uniqueKeyFields,
			aliasName,
			false,
			parentKeyName,
			parentTableName
		);
	}

	@Override
	public String toString() { return "BusinessObjectDef[ProjectEtl]"; }
	/**
	 * Rows of this definition cannot be created through it.
	 */
	@Override
	public boolean canCreate() { return false; }

	@Override
	public String[] getSearchIndices() { return searchIndexFields; }
	@Override
	public String getSearchDisplayField() { return searchDisplayFieldName; }
	@Override
	public String[] getSearchStoredFields() { return searchStoredFieldNames; }

}
