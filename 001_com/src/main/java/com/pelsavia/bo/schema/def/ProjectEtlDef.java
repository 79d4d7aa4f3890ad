/*
 * Defines a fixed business object over the project_etl_list table with three fields. EtlId is the
 * primary key and ProjectId is the unique key. Static state is built in textual order: the field
 * definitions, then the name and alias index maps, then the single shared instance that receives
 * them in its constructor, and last the cost-field set derived from the same field definitions.
 * Callers reach the definition through getInstance or PROJECTETL_DEF, and canCreate reports false.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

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
	 * Each ID_ value equals its FieldDef's first argument and its position in fieldDefs, so the
	 * three must stay 0, 1 and 2 in step with the array order.
	 */
	public static final int ID_EtlId = 0;
	public static final String FLD_EtlId = "EtlId";
	public static final int ID_ProjectId = 1;
	public static final String FLD_ProjectId = "ProjectId";
	public static final int ID_UpdateDate = 2;
	public static final String FLD_UpdateDate = "UpdateDate";

	private static final int[] primaryKeyIndices = new int[] { ID_EtlId };
	private static final int[] extraIndices = new int[0];
	private static final String[] uniqueKeyFields = new String[] { FLD_ProjectId };
	private static final String aliasName = null;
	private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[0];
	/**
	 * Each column expression is "=" followed by a project_etl_list column, and no joins are
	 * declared, so all three fields read from that one table.
	 */
	private static final FieldDef[] fieldDefs = new FieldDef[] {
		new FieldDef(ID_EtlId, FLD_EtlId, "=project_etl_list.etl_id", 4006, FieldAccess.None, false, true, null, null),
		new FieldDef(ID_ProjectId, FLD_ProjectId, "=project_etl_list.proj_id", 4006, FieldAccess.None, false, true, null, null),
		new FieldDef(ID_UpdateDate, FLD_UpdateDate, "=project_etl_list.update_date", 4001, FieldAccess.None, false, true, null, null)
	};
	private static String[] searchIndexFields = new String[0];
	private static String searchDisplayFieldName = null;
	private static String[] searchStoredFieldNames = new String[0];
	/**
	 * Both maps are built from fieldDefs, which must already be assigned; static fields initialize
	 * in textual order, so these lines have to stay below the array.
	 */
	private static final Map<String, Integer> fieldIndexByName = buildFieldNameToIndexMap( fieldDefs );
	private static final Map<String, Integer> fieldIndexByAlias = buildIntegrationFieldNameToIndexMap( fieldDefs );

	/**
	 * Created after every constant its constructor passes to super, so the superclass receives the
	 * filled arrays and maps; moving this line above them would hand it nulls.
	 */
	public static final ProjectEtlDef PROJECTETL_DEF = new ProjectEtlDef();

	public static ProjectEtlDef getInstance() { return PROJECTETL_DEF; }

	private ProjectEtlDef() {
		// primaryKeyIndices[0] passes 0 (EtlId), and extraIndices is empty, so the ternary passes
		// -1.
		super(
		    PROJECTETL_BO_NAME,
		    PROJECTETL_SERVER_BO_NAME,
		    PROJECTETL_INTEGRATION_BO_NAME,
		    tableName,
		    false,
		    false,
		    primaryKeyIndices[0],
		    extraIndices.length > 0 ? extraIndices[0] : -1,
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
		    null,
		    false);
	}

	@Override
	public String toString() { return "BusinessObjectDef[ProjectEtl]"; }
	public boolean canCreate() { return false; }

	public String[] getSearchIndices() { return searchIndexFields; }
	public String getSearchDisplayField() { return searchDisplayFieldName; }
	public String[] getSearchStoredFields() { return searchStoredFieldNames; }


    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    /**
     * Runs after PROJECTETL_DEF is built, because static blocks run in textual order. The field
     * types here are 4006, 4006 and 4001, so none matches and COST_FIELDS ends up an empty,
     * unmodifiable set.
     */
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
