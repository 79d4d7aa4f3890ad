/*
 * Describes a read-only record over the refrdel table. It has two key-like columns, a project id,
 * the name of a table, and a delete date. PK1 is the only declared key field, and every field is
 * marked FieldAccess.ReadOnly. As in the other definitions, the constants, the fields array and
 * the derived name and alias maps go to the base constructor of one shared instance from
 * getInstance, and canCreate reports false. No joins or search fields are declared.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * This is the static definition class for the object ReferenceDelete.
 */
public class ReferenceDeleteDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = -515703806L;
	public static final String REFERENCEDELETE_BO_NAME = "ReferenceDelete";
	public static final String REFERENCEDELETE_SERVER_BO_NAME = "ReferenceDelete";
	public static final String REFERENCEDELETE_INTEGRATION_BO_NAME = "";
	private final static String tableName = "refrdel";
	private final static String databaseName = "PMDB";
	private final static String auxiliaryName = null;
	private final static String auxiliaryTableName = null;

	/**
	 * IDs 0 to 4 match the positions of the FieldDef entries below.
	 */
	public static final int ID_PK1 = 0;
	public static final String FLD_PK1 = "PK1";
	public static final int ID_PK2 = 1;
	public static final String FLD_PK2 = "PK2";
	public static final int ID_ProjectId = 2;
	public static final String FLD_ProjectId = "ProjectId";
	public static final int ID_DeleteTableName = 3;
	public static final String FLD_DeleteTableName = "DeleteTableName";
	public static final int ID_DeleteDate = 4;
	public static final String FLD_DeleteDate = "DeleteDate";

	/**
	 * Only PK1 forms the key; PK2 is an ordinary field here even though it shares PK1's type code.
	 */
	private static final int[] keyFieldIds = new int[] {ID_PK1};
	private static final int[] auxKeyFieldIds = new int[] {	};
	private static final String[] keyFieldNames = null;
	private static final String sortOrder = null;
	private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[] {	};
	/**
	 * PK1, PK2 and table_name share type code 4010, proj_id uses 4006, and delete_date uses 4001.
	 * All five are ReadOnly.
	 */
	private static final FieldDef[] fields = new FieldDef[] {
		new FieldDef(ID_PK1, FLD_PK1, "=refrdel.pk1", 4010, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(ID_PK2, FLD_PK2, "=refrdel.pk2", 4010, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(ID_ProjectId, FLD_ProjectId, "=refrdel.proj_id", 4006, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(ID_DeleteTableName, FLD_DeleteTableName, "=refrdel.table_name", 4010, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(ID_DeleteDate, FLD_DeleteDate, "=refrdel.delete_date", 4001, FieldAccess.ReadOnly, false, false, null, null)};
	private static String[] searchIndexFields = new String[] {	};
	private static String searchDisplayFieldName = null;
	private static String[] searchStoredFieldNames = new String[] {	};

	/**
	 * Declared after fields so the static initializer sees the filled array rather than null.
	 */
	private static final Map<String, Integer> fieldIdsByName = mapFieldIdsByName(fields);
	private static final Map<String, Integer> fieldIdsByAlias = mapFieldIdsByAlias(fields);

	/**
	 * Sits below every static it reads, so the instance is built from finished values.
	 */
	public static final ReferenceDeleteDef REFERENCEDELETE_DEF = new ReferenceDeleteDef();

    public static ReferenceDeleteDef getInstance()
    {
    	return REFERENCEDELETE_DEF;
    }

    private ReferenceDeleteDef()
	{
		// Passes keyFieldIds holding ID_PK1 (0) and an empty auxiliary key array to the base
		// class.
		super(REFERENCEDELETE_BO_NAME, REFERENCEDELETE_SERVER_BO_NAME, REFERENCEDELETE_INTEGRATION_BO_NAME, tableName, databaseName, false, false, keyFieldIds, auxKeyFieldIds, -1, -1, fields, fieldIdsByName, fieldIdsByAlias, joinedObjects, keyFieldNames, sortOrder, false, auxiliaryTableName, auxiliaryName);
	}

	@Override
	public String toString() {
		return "BusinessObjectDef[ReferenceDelete]";
	}

    @Override
    public boolean canCreate()
	{
    	return false;
	}

    @Override
	public String[] getSearchIndices() {
		return searchIndexFields;
	}

    @Override
	public String getSearchDisplayField() {
		return searchDisplayFieldName;
	}

    @Override
	public String[] getSearchStoredFields() {
		return searchStoredFieldNames;
	}
}
