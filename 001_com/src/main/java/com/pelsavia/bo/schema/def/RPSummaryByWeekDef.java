/*
 * Describes a read-only weekly summary record over the wbsrsrc_assgn_summary_by_week table. It
 * holds project, resource and role ids, a week start, and a quantity read from project_summ_qty.
 * Its one joined object, ProjectWbs, links the ProjectId field to Projwbs rows. The constants, the
 * fields array and the name and alias maps built from it are passed to the base constructor of one
 * shared instance reached through getInstance. No key or search fields are declared, and canCreate
 * returns false.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * This is the static definition class for the object RPSummaryByWeek.
 */
public class RPSummaryByWeekDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = -1196287927L;
	public static final String RPSUMMARYBYWEEK_BO_NAME = "RPSummaryByWeek";
	public static final String RPSUMMARYBYWEEK_SERVER_BO_NAME = "RPSummaryByWeek";
	public static final String RPSUMMARYBYWEEK_INTEGRATION_BO_NAME = "";
	private final static String tableName = "wbsrsrc_assgn_summary_by_week";
	private final static String databaseName = "PMDB";
	private final static String auxiliaryName = null;
	private final static String auxiliaryTableName = null;

	/**
	 * IDs run 0 to 4 in the same order as the entries of the fields array, so a new field needs a
	 * new ID, a FLD name and a FieldDef at the matching position.
	 */
	public static final int ID_ProjectId = 0;
	public static final String FLD_ProjectId = "ProjectId";
	public static final int ID_ResourceId = 1;
	public static final String FLD_ResourceId = "ResourceId";
	public static final int ID_RoleId = 2;
	public static final String FLD_RoleId = "RoleId";
	public static final int ID_WeekStart = 3;
	public static final String FLD_WeekStart = "WeekStart";
	public static final int ID_Quantity = 4;
	public static final String FLD_Quantity = "Quantity";

	private static final int[] keyFieldIds = new int[] {	};
	private static final int[] auxKeyFieldIds = new int[] {	};
	private static final String[] keyFieldNames = null;
	private static final String sortOrder = null;
	/**
	 * The join compares proj_id on both tables with the *= operator and also requires
	 * projwbs.proj_node_flag = 'Y', so only Projwbs rows with that flag match. The link is driven
	 * by ID_ProjectId and uses DeleteMethod.Nothing.
	 */
	private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[] {
		new JoinedObjectDef("ProjectWbs", new String[] {"wbsrsrc_assgn_summary_by_week.proj_id*=projwbs.proj_id AND projwbs.proj_node_flag = 'Y'"}, RPSUMMARYBYWEEK_BO_NAME, new int[] {ID_ProjectId}, "Projwbs", new int[] {5}, DeleteMethod.Nothing, false, "n")	};
	/**
	 * The three id columns share type code 4006, week_start uses 4001, and the quantity uses 4003;
	 * all five fields have FieldAccess.None.
	 */
	private static final FieldDef[] fields = new FieldDef[] {
		new FieldDef(ID_ProjectId, FLD_ProjectId, "=wbsrsrc_assgn_summary_by_week.proj_id", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_ResourceId, FLD_ResourceId, "=wbsrsrc_assgn_summary_by_week.rsrc_id", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_RoleId, FLD_RoleId, "=wbsrsrc_assgn_summary_by_week.role_id", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_WeekStart, FLD_WeekStart, "=wbsrsrc_assgn_summary_by_week.week_start", 4001, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_Quantity, FLD_Quantity, "=wbsrsrc_assgn_summary_by_week.project_summ_qty", 4003, FieldAccess.None, false, false, null, null)};
	private static String[] searchIndexFields = new String[] {	};
	private static String searchDisplayFieldName = null;
	private static String[] searchStoredFieldNames = new String[] {	};

	/**
	 * Built from fields and so declared after it, since static initializers run top to bottom and
	 * would otherwise see null.
	 */
	private static final Map<String, Integer> fieldIdsByName = mapFieldIdsByName(fields);
	private static final Map<String, Integer> fieldIdsByAlias = mapFieldIdsByAlias(fields);

	/**
	 * Placed after joinedObjects, fields and both maps, so the constructor receives them fully
	 * initialized.
	 */
	public static final RPSummaryByWeekDef RPSUMMARYBYWEEK_DEF = new RPSummaryByWeekDef();

    public static RPSummaryByWeekDef getInstance()
    {
    	return RPSUMMARYBYWEEK_DEF;
    }

    private RPSummaryByWeekDef()
	{
		// Passes the empty key arrays and the single ProjectWbs join to the base class.
		super(RPSUMMARYBYWEEK_BO_NAME, RPSUMMARYBYWEEK_SERVER_BO_NAME, RPSUMMARYBYWEEK_INTEGRATION_BO_NAME, tableName, databaseName, false, false, keyFieldIds, auxKeyFieldIds, -1, -1, fields, fieldIdsByName, fieldIdsByAlias, joinedObjects, keyFieldNames, sortOrder, false, auxiliaryTableName, auxiliaryName);
	}

	@Override
	public String toString() {
		return "BusinessObjectDef[RPSummaryByWeek]";
	}

    @Override
    public boolean canCreate()
	{
    	return false;
	}

    @Override
	public String[] getSearchIndices() {
		// Returns the empty array declared above; getSearchDisplayField likewise returns null for
		// this object.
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
