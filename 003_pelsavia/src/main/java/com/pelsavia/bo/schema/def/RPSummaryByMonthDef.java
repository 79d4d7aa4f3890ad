package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Static business object definition for RPSummaryByMonth.
 */
public class RPSummaryByMonthDef extends StaticBusinessObjectDef
{
	/**
	 * Set explicitly so serialized instances stay readable. Changing it makes previously
	 * serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1424566533L;

	/** The BO name. */
	public static final String RPSUMMARYBYMONTH_BO_NAME = "RPSummaryByMonth";
	/**
	 * The Business Object name used by the server.
	 */
	public static final String RPSUMMARYBYMONTH_SERVER_BO_NAME = RPSUMMARYBYMONTH_BO_NAME;
	/** The ODS name. */
	private static final String RPSUMMARYBYMONTH_ODS_ATTR = null;
	/**
	 * The Integration Business Object name.
	 */
	public static final String RPSUMMARYBYMONTH_INTEGRATION_BO_NAME = "";
	/** The table name. */
	private static final String RPSUMMARYBYMONTH_TABLE_NAME = "wbsrsrc_assgn_summary_by_mon";

	/** Whether a BO can have UDF's. */
	private static final boolean RPSUMMARYBYMONTH_CAN_HAVE_UDF = false;
	/** Whether the BO supports events. */
	private static final boolean RPSUMMARYBYMONTH_SUPPORTS_EVENTS = false;
	/**
	 * The event group of the BO.
	 */
	private static final String RPSUMMARYBYMONTH_EVENT_GROUP = null;
	/**
	 * Whether the BO requires a calendar.
	 */
	private static final boolean RPSUMMARYBYMONTH_REQUIRES_CALENDAR = false;
	/**
	 * Whether this BO should use the new update rules
	 */
	private static final boolean RPSUMMARYBYMONTH_USE_NEW_UPDATE_RULES = false;

	/**
	 * IDs mirror the FieldDef order in RPSUMMARYBYMONTH_FIELDS_DEF, with five fields at indices 0
	 * to 4. MonthStart is a column of this BO's own table, and only the ProjectWbs join is
	 * defined.
	 */
	public static final int ID_ProjectId = 0;
	public static final String FLD_ProjectId = "ProjectId";
	public static final int ID_ResourceId = 1;
	public static final String FLD_ResourceId = "ResourceId";
	public static final int ID_RoleId = 2;
	public static final String FLD_RoleId = "RoleId";
	public static final int ID_MonthStart = 3;
	public static final String FLD_MonthStart = "MonthStart";
	public static final int ID_Quantity = 4;
	public static final String FLD_Quantity = "Quantity";

	/** Index of the PK field. */
	private static final int RPSUMMARYBYMONTH_PK_FIELD = -1;
	/**
	 * Index of the ParentKey field.
	 */
	private static final int RPSUMMARYBYMONTH_PARENTKEY_FIELD = -1;
	/**
	 * Index of the ProjectKey field.
	 */
	private static final int RPSUMMARYBYMONTH_PROJECT_KEY = -1;
	/** Index of the ForeignKey field. */
	private static final int RPSUMMARYBYMONTH_FOREIGN_KEY = -1;
	/** The fields required for Create. */
	private static final String[] RPSUMMARYBYMONTH_REQ_FOR_CREATE = null;

	/**
	 * The BOFilter to apply.
	 */
	private static final String RPSUMMARYBYMONTH_BOFILTER = null;

	/**
	 * The joined objects.
	 */
	private static final JoinedObjectDef[] RPSUMMARYBYMONTH_JOINEDOBJECTS_DEF = {
			new JoinedObjectDef("ProjectWbs", new String[] { "wbsrsrc_assgn_summary_by_mon.proj_id*=co_project_wbs.wbs_id" },
					RPSUMMARYBYMONTH_BO_NAME, 0, "Projwbs", 4, DeleteMethod.Nothing, false, "n") };

	/** The fields present in this business object definition. */
	private static final FieldDef[] RPSUMMARYBYMONTH_FIELDS_DEF = new FieldDef[]
	{
		new FieldDef(ID_ProjectId, FLD_ProjectId, "=wbsrsrc_assgn_summary_by_mon.proj_id", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_ResourceId, FLD_ResourceId, "=wbsrsrc_assgn_summary_by_mon.rsrc_id", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_RoleId, FLD_RoleId, "=wbsrsrc_assgn_summary_by_mon.role_id", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_MonthStart, FLD_MonthStart, "=wbsrsrc_assgn_summary_by_mon.month_start", 4001, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_Quantity, FLD_Quantity, "=wbsrsrc_assgn_summary_by_mon.project_summ_qty", 4003, FieldAccess.None, false, false, null, null) };

	/**
	 * Built from the fields array, so it must stay declared below it, because static fields
	 * initialise top to bottom.
	 */
	private static final Map<String, Integer> RPSUMMARYBYMONTH_FIELD_MAP = buildFieldNameToIndexMap(RPSUMMARYBYMONTH_FIELDS_DEF);

	private static final Map<String, Integer> RPSUMMARYBYMONTH_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RPSUMMARYBYMONTH_FIELDS_DEF);

	/**
	 * Empty and unmodifiable, so getCostFields never reports a cost field for this summary and
	 * callers cannot add one.
	 */
	private static final Set<String> RPSUMMARYBYMONTH_COST_FIELDS = Collections.unmodifiableSet(new HashSet<String>(5));
	/**
	 * The singleton RPSummaryByMonthDef.
	 */
	public static final RPSummaryByMonthDef RPSUMMARYBYMONTH_DEF = new RPSummaryByMonthDef();

	/**
	 * Return the one static instance of the BusinessObjectDef that describes RPSummaryByMonth.
	 */
	public static RPSummaryByMonthDef getInstance()
	{
		// Always the same instance, created once when the class is initialised.
		return RPSUMMARYBYMONTH_DEF;
	}

	@Override
	public Set<String> getCostFields()
	{
		return RPSUMMARYBYMONTH_COST_FIELDS;
	}

	/**
	 * The PK, parent, project and foreign key indices passed here are all -1, so no field is
	 * marked as a key. The constructor is private and runs while RPSUMMARYBYMONTH_DEF initialises,
	 * after the arrays and maps above it are set; declaring the singleton earlier would pass
	 * nulls.
	 */
	private RPSummaryByMonthDef()
	{
		super(RPSUMMARYBYMONTH_BO_NAME, RPSUMMARYBYMONTH_SERVER_BO_NAME, RPSUMMARYBYMONTH_INTEGRATION_BO_NAME, RPSUMMARYBYMONTH_TABLE_NAME,
				false,
				false, RPSUMMARYBYMONTH_PK_FIELD, RPSUMMARYBYMONTH_PARENTKEY_FIELD, RPSUMMARYBYMONTH_PROJECT_KEY, RPSUMMARYBYMONTH_FOREIGN_KEY,
				RPSUMMARYBYMONTH_FIELDS_DEF, RPSUMMARYBYMONTH_FIELD_MAP, RPSUMMARYBYMONTH_INTEGRATION_FIELD_MAP, RPSUMMARYBYMONTH_JOINEDOBJECTS_DEF,
				RPSUMMARYBYMONTH_REQ_FOR_CREATE, RPSUMMARYBYMONTH_BOFILTER,
				false, RPSUMMARYBYMONTH_EVENT_GROUP, RPSUMMARYBYMONTH_ODS_ATTR,
				false);
	}

	@Override
	public String toString()
	{
		// For example "BusinessObjectDef[RPSummaryByMonth]".
		return "BusinessObjectDef[" + RPSUMMARYBYMONTH_BO_NAME + "]";
	}
}
