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
 * Static business object definition for RPSummaryByFP.
 */
public class RPSummaryByFPDef extends StaticBusinessObjectDef
{
	/**
	 * Set explicitly so serialized instances stay readable. Changing it makes previously
	 * serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 281753700L;

	/** The BO name. */
	public static final String RPSUMMARYBYFP_BO_NAME = "RPSummaryByFP";
	/**
	 * The Business Object name used by the server.
	 */
	public static final String RPSUMMARYBYFP_SERVER_BO_NAME = RPSUMMARYBYFP_BO_NAME;
	/** The ODS name. */
	private static final String RPSUMMARYBYFP_ODS_ATTR = null;
	/**
	 * The Integration Business Object name.
	 */
	public static final String RPSUMMARYBYFP_INTEGRATION_BO_NAME = "";
	/** The table name. */
	private static final String RPSUMMARYBYFP_TABLE_NAME = "wbsrsrc_assn_summary_by_fp";

	/** Whether a BO can have UDF's. */
	private static final boolean RPSUMMARYBYFP_CAN_HAVE_UDF = false;
	/** Whether the BO supports events. */
	private static final boolean RPSUMMARYBYFP_SUPPORTS_EVENTS = false;
	/**
	 * The event group of the BO.
	 */
	private static final String RPSUMMARYBYFP_EVENT_GROUP = null;
	/**
	 * Whether the BO requires a calendar.
	 */
	private static final boolean RPSUMMARYBYFP_REQUIRES_CALENDAR = false;
	/**
	 * Whether this BO should use the new update rules
	 */
	private static final boolean RPSUMMARYBYFP_USE_NEW_UPDATE_RULES = false;

	/**
	 * IDs mirror the FieldDef order in RPSUMMARYBYFP_FIELDS_DEF, indices 0 to 5.
	 * FinancialPeriodStartDate (index 4) is read-only and maps to findates.start_date, a column of
	 * the FinancialPeriod joined table rather than this BO's own table, so it depends on that join
	 * staying defined.
	 */
	public static final int ID_ProjectId = 0;
	public static final String FLD_ProjectId = "ProjectId";
	public static final int ID_ResourceId = 1;
	public static final String FLD_ResourceId = "ResourceId";
	public static final int ID_RoleId = 2;
	public static final String FLD_RoleId = "RoleId";
	public static final int ID_FinancialPeriodId = 3;
	public static final String FLD_FinancialPeriodId = "FinancialPeriodId";
	public static final int ID_FinancialPeriodStartDate = 4;
	public static final String FLD_FinancialPeriodStartDate = "FinancialPeriodStartDate";
	public static final int ID_Quantity = 5;
	public static final String FLD_Quantity = "Quantity";

	/** Index of the PK field. */
	private static final int RPSUMMARYBYFP_PK_FIELD = -1;
	/**
	 * Index of the ParentKey field.
	 */
	private static final int RPSUMMARYBYFP_PARENTKEY_FIELD = -1;
	/**
	 * Index of the ProjectKey field.
	 */
	private static final int RPSUMMARYBYFP_PROJECT_KEY = -1;
	/** Index of the ForeignKey field. */
	private static final int RPSUMMARYBYFP_FOREIGN_KEY = -1;
	/** The fields required for Create. */
	private static final String[] RPSUMMARYBYFP_REQ_FOR_CREATE = null;

	/**
	 * The BOFilter to apply.
	 */
	private static final String RPSUMMARYBYFP_BOFILTER = null;

	/**
	 * The joined objects.
	 */
	private static final JoinedObjectDef[] RPSUMMARYBYFP_JOINEDOBJECTS_DEF = {
			new JoinedObjectDef("ProjectWbs", new String[] { "wbsrsrc_assn_summary_by_fp.proj_id*=co_project_wbs.wbs_id" },
					RPSUMMARYBYFP_BO_NAME, 0, "Projwbs", 4, DeleteMethod.Nothing, false, "n"),
			new JoinedObjectDef("FinancialPeriod", new String[] { "wbsrsrc_assn_summary_by_fp.fin_dates_id=findates.fin_dates_id" },
					RPSUMMARYBYFP_BO_NAME, 3, "FinancialPeriod", 0, DeleteMethod.Nothing, false, "1") };

	/** The fields present in this business object definition. */
	private static final FieldDef[] RPSUMMARYBYFP_FIELDS_DEF = new FieldDef[]
	{
		new FieldDef(ID_ProjectId, FLD_ProjectId, "=wbsrsrc_assn_summary_by_fp.proj_id", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_ResourceId, FLD_ResourceId, "=wbsrsrc_assn_summary_by_fp.rsrc_id", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_RoleId, FLD_RoleId, "=wbsrsrc_assn_summary_by_fp.role_id", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_FinancialPeriodId, FLD_FinancialPeriodId, "=wbsrsrc_assn_summary_by_fp.fin_dates_id", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_FinancialPeriodStartDate, FLD_FinancialPeriodStartDate, "=findates.start_date", 4001, FieldAccess.ReadOnly, false, false,
			null, null),
		new FieldDef(ID_Quantity, FLD_Quantity, "=wbsrsrc_assn_summary_by_fp.proj_summ_qty", 4003, FieldAccess.None, false, false, null,
				null) };

	/**
	 * Built from the fields array, so it must stay declared below it, because static fields
	 * initialise top to bottom.
	 */
	private static final Map<String, Integer> RPSUMMARYBYFP_FIELD_MAP = buildFieldNameToIndexMap(RPSUMMARYBYFP_FIELDS_DEF);

	private static final Map<String, Integer> RPSUMMARYBYFP_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RPSUMMARYBYFP_FIELDS_DEF);

	/**
	 * Empty and unmodifiable, so getCostFields never reports a cost field for this summary and
	 * callers cannot add one.
	 */
	private static final Set<String> RPSUMMARYBYFP_COST_FIELDS = Collections.unmodifiableSet(new HashSet<String>(6));
	/**
	 * The singleton RPSummaryByFPDef.
	 */
	public static final RPSummaryByFPDef RPSUMMARYBYFP_DEF = new RPSummaryByFPDef();

	/**
	 * Return the one static instance of the BusinessObjectDef that describes RPSummaryByFP.
	 */
	public static RPSummaryByFPDef getInstance()
	{
		// Always the same instance, created once when the class is initialised.
		return RPSUMMARYBYFP_DEF;
	}

	@Override
	public Set<String> getCostFields()
	{
		return RPSUMMARYBYFP_COST_FIELDS;
	}

	/**
	 * The PK, parent, project and foreign key indices passed here are all -1, so no field is
	 * marked as a key. The constructor is private and runs while RPSUMMARYBYFP_DEF initialises,
	 * after the arrays and maps above it are set; declaring the singleton earlier would pass
	 * nulls.
	 */
	private RPSummaryByFPDef()
	{
		super(RPSUMMARYBYFP_BO_NAME, RPSUMMARYBYFP_SERVER_BO_NAME, RPSUMMARYBYFP_INTEGRATION_BO_NAME, RPSUMMARYBYFP_TABLE_NAME,
				false,
				false, RPSUMMARYBYFP_PK_FIELD, RPSUMMARYBYFP_PARENTKEY_FIELD, RPSUMMARYBYFP_PROJECT_KEY, RPSUMMARYBYFP_FOREIGN_KEY,
				RPSUMMARYBYFP_FIELDS_DEF, RPSUMMARYBYFP_FIELD_MAP, RPSUMMARYBYFP_INTEGRATION_FIELD_MAP, RPSUMMARYBYFP_JOINEDOBJECTS_DEF,
				RPSUMMARYBYFP_REQ_FOR_CREATE, RPSUMMARYBYFP_BOFILTER,
				false, RPSUMMARYBYFP_EVENT_GROUP, RPSUMMARYBYFP_ODS_ATTR,
				false);
	}

	@Override
	public String toString()
	{
		// For example "BusinessObjectDef[RPSummaryByFP]".
		return "BusinessObjectDef[" + RPSUMMARYBYFP_BO_NAME + "]";
	}
}
