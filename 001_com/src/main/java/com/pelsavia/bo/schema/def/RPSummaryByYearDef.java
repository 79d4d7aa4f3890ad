/*
 * Describes a read-only yearly summary record over the wbsrsrc_assgn_summary_by_year table, with
 * project, resource and role ids, a year start read from the year column, and a quantity from
 * project_summ_qty. A single joined object, ProjectWbs, ties ProjectId to Projwbs rows. Constants
 * feed the fields array, which feeds the name and alias maps. Everything is handed to the base
 * constructor of one shared instance returned by getInstance. The object has no key or search
 * fields, and canCreate returns false.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * This is the static definition class for the object RPSummaryByYear.
 */
public class RPSummaryByYearDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = 466632418L;
	public static final String RPSUMMARYBYYEAR_BO_NAME = "RPSummaryByYear";
	public static final String RPSUMMARYBYYEAR_SERVER_BO_NAME = "RPSummaryByYear";
	public static final String RPSUMMARYBYYEAR_INTEGRATION_BO_NAME = "";
	private final static String tableName = "wbsrsrc_assgn_summary_by_year";
	private final static String databaseName = "PMDB";
	private final static String auxiliaryName = null;
	private final static String auxiliaryTableName = null;

	/**
	 * IDs 0 to 4 match the order of the fields array entries, the same layout as the weekly
	 * summary except that YearStart takes the place of WeekStart.
	 */
	public static final int ID_ProjectId = 0;
	public static final String FLD_ProjectId = "ProjectId";
	public static final int ID_ResourceId = 1;
	public static final String FLD_ResourceId = "ResourceId";
	public static final int ID_RoleId = 2;
	public static final String FLD_RoleId = "RoleId";
	public static final int ID_YearStart = 3;
	public static final String FLD_YearStart = "YearStart";
	public static final int ID_Quantity = 4;
	public static final String FLD_Quantity = "Quantity";

	private static final int[] keyFieldIds = new int[] {	};
	private static final int[] auxKeyFieldIds = new int[] {	};
	private static final String[] keyFieldNames = null;
	private static final String sortOrder = null;
	/**
	 * The join text matches proj_id on both tables with *= and adds the condition
	 * projwbs.proj_node_flag = 'Y', so only flagged Projwbs rows join. It is keyed by ID_ProjectId
	 * and uses DeleteMethod.Nothing.
	 */
	private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[] {
		new JoinedObjectDef("ProjectWbs", new String[] {"wbsrsrc_assgn_summary_by_year.proj_id*=projwbs.proj_id AND projwbs.proj_node_flag = 'Y'"}, RPSUMMARYBYYEAR_BO_NAME, new int[] {ID_ProjectId}, "Projwbs", new int[] {5}, DeleteMethod.Nothing, false, "n")	};
	/**
	 * YearStart reads the year column with type code 4001, the same code the weekly summary uses
	 * for week_start; the id fields use 4006 and the quantity 4003.
	 */
	private static final FieldDef[] fields = new FieldDef[] {
		new FieldDef(ID_ProjectId, FLD_ProjectId, "=wbsrsrc_assgn_summary_by_year.proj_id", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_ResourceId, FLD_ResourceId, "=wbsrsrc_assgn_summary_by_year.rsrc_id", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_RoleId, FLD_RoleId, "=wbsrsrc_assgn_summary_by_year.role_id", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_YearStart, FLD_YearStart, "=wbsrsrc_assgn_summary_by_year.year", 4001, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_Quantity, FLD_Quantity, "=wbsrsrc_assgn_summary_by_year.project_summ_qty", 4003, FieldAccess.None, false, false, null, null)};
	private static String[] searchIndexFields = new String[] {	};
	private static String searchDisplayFieldName = null;
	private static String[] searchStoredFieldNames = new String[] {	};

	/**
	 * Must follow fields in the source, because static initializers run in order and would
	 * otherwise receive null.
	 */
	private static final Map<String, Integer> fieldIdsByName = mapFieldIdsByName(fields);
	private static final Map<String, Integer> fieldIdsByAlias = mapFieldIdsByAlias(fields);

	/**
	 * Created after all the statics it reads, so the constructor sees complete arrays and maps.
	 */
	public static final RPSummaryByYearDef RPSUMMARYBYYEAR_DEF = new RPSummaryByYearDef();

    public static RPSummaryByYearDef getInstance()
    {
    	return RPSUMMARYBYYEAR_DEF;
    }

    private RPSummaryByYearDef()
	{
		// Hands the empty key arrays, the ProjectWbs join and the field maps to the base class.
		super(RPSUMMARYBYYEAR_BO_NAME, RPSUMMARYBYYEAR_SERVER_BO_NAME, RPSUMMARYBYYEAR_INTEGRATION_BO_NAME, tableName, databaseName, false, false, keyFieldIds, auxKeyFieldIds, -1, -1, fields, fieldIdsByName, fieldIdsByAlias, joinedObjects, keyFieldNames, sortOrder, false, auxiliaryTableName, auxiliaryName);
	}

	@Override
	public String toString() {
		return "BusinessObjectDef[RPSummaryByYear]";
	}

    @Override
    public boolean canCreate()
	{
    	return false;
	}

    @Override
	public String[] getSearchIndices() {
		// The search accessors give back the empty arrays and the null display name declared
		// above.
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
