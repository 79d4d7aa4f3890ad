/*
 * Defines static metadata for the RPSummaryByProjRsrcByWeek business object. It is backed by table
 * wbsrsrc_assgn_by_projrsrc_week and has four fields (project ID, resource ID, week start and
 * quantity), each bound to one column. Loading the class assigns the static fields top to bottom:
 * the field array, two name-to-index maps derived from it, an empty unmodifiable cost-field set,
 * and finally the sole instance. The private constructor feeds all of these into
 * StaticBusinessObjectDef, and getInstance returns that same instance to every caller.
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

public class RPSummaryByProjRsrcByWeekDef extends StaticBusinessObjectDef {

	private static final long serialVersionUID = 713959448L;
	public static final String RPSUMMARYBYPROJRSRCBYWEEK_BO_NAME = "RPSummaryByProjRsrcByWeek";
	public static final String RPSUMMARYBYPROJRSRCBYWEEK_SERVER_BO_NAME = "RPSummaryByProjRsrcByWeek";
	public static final String RPSUMMARYBYPROJRSRCBYWEEK_INTEGRATION_BO_NAME = "";
	/**
	 * The four column expressions in the fields array each embed this table name, so a table
	 * rename must be repeated in all of them.
	 */
	private static final String RPSUMMARYBYPROJRSRCBYWEEK_TABLE_NAME = "wbsrsrc_assgn_by_projrsrc_week";
	private static final String RPSUMMARYBYPROJRSRCBYWEEK_ODS_ATTR = null;
	private static final boolean RPSUMMARYBYPROJRSRCBYWEEK_CAN_HAVE_UDF = false;
	private static final boolean RPSUMMARYBYPROJRSRCBYWEEK_SUPPORTS_EVENTS = false;
	private static final String RPSUMMARYBYPROJRSRCBYWEEK_EVENT_GROUP = null;
	private static final boolean RPSUMMARYBYPROJRSRCBYWEEK_REQUIRES_CALENDAR = false;
	private static final boolean RPSUMMARYBYPROJRSRCBYWEEK_USE_NEW_UPDATE_RULES = false;
	
	// field ids
	public static final int ID_ProjectId = 0;
	/**
	 * Each ID constant, 0 through 3, is also the index of its FieldDef in the fields array;
	 * changing one without the other puts IDs and entries out of step.
	 */
	public static final String FLD_ProjectId = "ProjectId";
	
	public static final int ID_ResourceId = 1;
	public static final String FLD_ResourceId = "ResourceId";
	
	public static final int ID_WeekStart = 2;
	public static final String FLD_WeekStart = "WeekStart";
	
	public static final int ID_Quantity = 3;
	public static final String FLD_Quantity = "Quantity";
	
	/**
	 * The primary, parent, project and foreign key settings are all -1, which matches no field,
	 * because the field IDs span only 0 to 3.
	 */
	private static final int RPSUMMARYBYPROJRSRCBYWEEK_PK_FIELD = -1;
	private static final int RPSUMMARYBYPROJRSRCBYWEEK_PARENTKEY_FIELD = -1;
	private static final int RPSUMMARYBYPROJRSRCBYWEEK_PROJECT_KEY = -1;
	private static final int RPSUMMARYBYPROJRSRCBYWEEK_FOREIGN_KEY = -1;

	private static final String[] RPSUMMARYBYPROJRSRCBYWEEK_REQ_FOR_CREATE = null;
	private static final String RPSUMMARYBYPROJRSRCBYWEEK_BOFILTER = null;
	/**
	 * A zero-length array, not null, tells the superclass there are no joined objects.
	 */
	private static final JoinedObjectDef[] RPSUMMARYBYPROJRSRCBYWEEK_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];
	
	private static final FieldDef[] RPSUMMARYBYPROJRSRCBYWEEK_FIELDS_DEF = new FieldDef[] {
			new FieldDef(ID_ProjectId, FLD_ProjectId, "=wbsrsrc_assgn_by_projrsrc_week.proj_id",
					4006, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_ResourceId, FLD_ResourceId, "=wbsrsrc_assgn_by_projrsrc_week.rsrc_id",
					4006, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_WeekStart, FLD_WeekStart, "=wbsrsrc_assgn_by_projrsrc_week.week_start",
					4001, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_Quantity, FLD_Quantity, "=wbsrsrc_assgn_by_projrsrc_week.project_summ_qty",
					4003, FieldAccess.None, false, false, null, null)
	};
	
	/**
	 * These maps read the fields array during static initialization, so the array must be declared
	 * above them; otherwise they would be built from null.
	 */
	private static final Map<String, Integer> RPSUMMARYBYPROJRSRCBYWEEK_FIELD_MAP =
        buildFieldNameToIndexMap(RPSUMMARYBYPROJRSRCBYWEEK_FIELDS_DEF);
	private static final Map<String, Integer> RPSUMMARYBYPROJRSRCBYWEEK_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(RPSUMMARYBYPROJRSRCBYWEEK_FIELDS_DEF);
	
	private static final Set<String> RPSUMMARYBYPROJRSRCBYWEEK_COST_FIELDS;

	static
	{
			// Nothing is added before wrapping, so the cost-field set is empty and any attempt to
			// modify it throws UnsupportedOperationException.
			final Set<String> cfs = new HashSet<String>( 4 );
			
			
		RPSUMMARYBYPROJRSRCBYWEEK_COST_FIELDS = Collections.unmodifiableSet(
		        cfs );
	}
	
	// must stay after all other static fields, the constructor reads them
	public static final RPSummaryByProjRsrcByWeekDef RPSUMMARYBYPROJRSRCBYWEEK_DEF = new RPSummaryByProjRsrcByWeekDef();
	
	/**
	 * Get the RPSummaryByProjRsrcByWeek BO definition.
	 */
	public static RPSummaryByProjRsrcByWeekDef getInstance()
	{
	    // Returns the instance built at class load; because the constructor is private, this is
	    // the only instance outside code can obtain.
	    return RPSUMMARYBYPROJRSRCBYWEEK_DEF;
	}
	
	
	/**
	 * Every call returns the same shared read-only set object.
	 */
	public Set<String> getCostFields()
	{
		return RPSUMMARYBYPROJRSRCBYWEEK_COST_FIELDS;
	}
	
	/**
	 * This runs while the static DEF field is being assigned, which comes after the arrays, maps
	 * and set above; if DEF moved earlier, nulls would be passed for them.
	 */
	private RPSummaryByProjRsrcByWeekDef() {
		super( RPSUMMARYBYPROJRSRCBYWEEK_BO_NAME,
				  RPSUMMARYBYPROJRSRCBYWEEK_SERVER_BO_NAME,
				  RPSUMMARYBYPROJRSRCBYWEEK_INTEGRATION_BO_NAME,
				  RPSUMMARYBYPROJRSRCBYWEEK_TABLE_NAME, 
				  RPSUMMARYBYPROJRSRCBYWEEK_CAN_HAVE_UDF,
				  RPSUMMARYBYPROJRSRCBYWEEK_SUPPORTS_EVENTS,
				  RPSUMMARYBYPROJRSRCBYWEEK_PK_FIELD, 
				  RPSUMMARYBYPROJRSRCBYWEEK_PARENTKEY_FIELD,
				  RPSUMMARYBYPROJRSRCBYWEEK_PROJECT_KEY, 
				  RPSUMMARYBYPROJRSRCBYWEEK_FOREIGN_KEY,
				  RPSUMMARYBYPROJRSRCBYWEEK_FIELDS_DEF, 
				  RPSUMMARYBYPROJRSRCBYWEEK_FIELD_MAP,
				  RPSUMMARYBYPROJRSRCBYWEEK_INTEGRATION_FIELD_MAP,
				  RPSUMMARYBYPROJRSRCBYWEEK_JOINEDOBJECTS_DEF, 
				  RPSUMMARYBYPROJRSRCBYWEEK_REQ_FOR_CREATE,
				  RPSUMMARYBYPROJRSRCBYWEEK_BOFILTER,
				  RPSUMMARYBYPROJRSRCBYWEEK_REQUIRES_CALENDAR, 
				  RPSUMMARYBYPROJRSRCBYWEEK_EVENT_GROUP,
				  RPSUMMARYBYPROJRSRCBYWEEK_ODS_ATTR,
				  RPSUMMARYBYPROJRSRCBYWEEK_USE_NEW_UPDATE_RULES);
	}

	/**
	 * The text names only the business object, not its table or fields.
	 */
	public String toString() {
		return "BusinessObjectDef[RPSummaryByProjRsrcByWeek]";
	}


}
