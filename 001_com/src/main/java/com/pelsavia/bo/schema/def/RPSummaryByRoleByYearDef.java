/*
 * Describes a read-only record with three fields over the wbsrsrc_assgn_by_role_by_year table: a
 * role id, a year, and a quantity read from project_summ_qty. The ID and FLD constants feed the
 * fields array. That array feeds the name and alias maps, and all of these go to the base
 * constructor of one shared instance that getInstance hands out. No key fields, joins or search
 * fields are declared, and canCreate reports false.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * This is the static definition class for the object RPSummaryByRoleByYear.
 */
public class RPSummaryByRoleByYearDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = 2136011519L;
	public static final String RPSUMMARYBYROLEBYYEAR_BO_NAME = "RPSummaryByRoleByYear";
	public static final String RPSUMMARYBYROLEBYYEAR_SERVER_BO_NAME = "RPSummaryByRoleByYear";
	public static final String RPSUMMARYBYROLEBYYEAR_INTEGRATION_BO_NAME = "";
	private final static String tableName = "wbsrsrc_assgn_by_role_by_year";
	private final static String databaseName = "PMDB";
	private final static String auxiliaryName = null;
	private final static String auxiliaryTableName = null;

	/**
	 * Each ID equals the position of its FieldDef in the fields array (RoleId 0, YearStart 1,
	 * Quantity 2), and each FLD string is the name given to that FieldDef.
	 */
	public static final int ID_RoleId = 0;
	public static final String FLD_RoleId = "RoleId";
	public static final int ID_YearStart = 1;
	public static final String FLD_YearStart = "YearStart";
	public static final int ID_Quantity = 2;
	public static final String FLD_Quantity = "Quantity";

	private static final int[] keyFieldIds = new int[] {	};
	private static final int[] auxKeyFieldIds = new int[] {	};
	private static final String[] keyFieldNames = null;
	private static final String sortOrder = null;
	private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[] {	};
	/**
	 * Each entry binds an id and a name to a column expression written as =table.column, with a
	 * numeric type code in the fourth argument; every field here uses FieldAccess.None.
	 */
	private static final FieldDef[] fields = new FieldDef[] {
		new FieldDef(ID_RoleId, FLD_RoleId, "=wbsrsrc_assgn_by_role_by_year.role_id", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_YearStart, FLD_YearStart, "=wbsrsrc_assgn_by_role_by_year.year", 4001, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_Quantity, FLD_Quantity, "=wbsrsrc_assgn_by_role_by_year.project_summ_qty", 4003, FieldAccess.None, false, false, null, null)};
	private static String[] searchIndexFields = new String[] {	};
	private static String searchDisplayFieldName = null;
	private static String[] searchStoredFieldNames = new String[] {	};

	/**
	 * Both maps are built from fields, so they must stay below it, because static initializers run
	 * in textual order and an earlier position would pass null.
	 */
	private static final Map<String, Integer> fieldIdsByName = mapFieldIdsByName(fields);
	private static final Map<String, Integer> fieldIdsByAlias = mapFieldIdsByAlias(fields);

	/**
	 * Declared after every static the constructor reads, so the single instance is built from
	 * finished arrays and maps.
	 */
	public static final RPSummaryByRoleByYearDef RPSUMMARYBYROLEBYYEAR_DEF = new RPSummaryByRoleByYearDef();

    public static RPSummaryByRoleByYearDef getInstance()
    {
    	return RPSUMMARYBYROLEBYYEAR_DEF;
    }

    private RPSummaryByRoleByYearDef()
	{
		// The empty keyFieldIds and auxKeyFieldIds arrays go to the base class, so this object
		// declares no key field.
		super(RPSUMMARYBYROLEBYYEAR_BO_NAME, RPSUMMARYBYROLEBYYEAR_SERVER_BO_NAME, RPSUMMARYBYROLEBYYEAR_INTEGRATION_BO_NAME, tableName, databaseName, false, false, keyFieldIds, auxKeyFieldIds, -1, -1, fields, fieldIdsByName, fieldIdsByAlias, joinedObjects, keyFieldNames, sortOrder, false, auxiliaryTableName, auxiliaryName);
	}

	@Override
	public String toString() {
		return "BusinessObjectDef[RPSummaryByRoleByYear]";
	}

    @Override
    public boolean canCreate()
	{
    	return false;
	}

    @Override
	public String[] getSearchIndices() {
		// The search accessors return the empty arrays or the null set above, so this object
		// offers no search index, display field or stored field.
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
