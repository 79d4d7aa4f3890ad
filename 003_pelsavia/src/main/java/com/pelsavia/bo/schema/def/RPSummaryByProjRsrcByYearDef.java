/*
 * Defines static metadata for the RPSummaryByProjRsrcByYear business object. It is backed by table
 * wbsrsrc_assgn_by_projrsrc_year and has four fields (project ID, resource ID, year start and
 * quantity), each mapped to a single column. When the class loads, static fields are set in source
 * order: the field array, the two name-to-index maps computed from it, an empty read-only
 * cost-field set, and at the end the single instance. The private constructor forwards every
 * setting to StaticBusinessObjectDef, and getInstance returns that one instance to all callers.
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

public class RPSummaryByProjRsrcByYearDef extends StaticBusinessObjectDef {

	private static final long serialVersionUID = -1981018445L;
	public static final String RPSUMMARYBYPROJRSRCBYYEAR_BO_NAME = "RPSummaryByProjRsrcByYear";
	public static final String RPSUMMARYBYPROJRSRCBYYEAR_SERVER_BO_NAME = "RPSummaryByProjRsrcByYear";
	public static final String RPSUMMARYBYPROJRSRCBYYEAR_INTEGRATION_BO_NAME = "";
	/**
	 * This name is repeated inside each of the four column expressions in the fields array, so
	 * they must change together with it.
	 */
	private static final String RPSUMMARYBYPROJRSRCBYYEAR_TABLE_NAME = "wbsrsrc_assgn_by_projrsrc_year";
	private static final String RPSUMMARYBYPROJRSRCBYYEAR_ODS_ATTR = null;
	private static final boolean RPSUMMARYBYPROJRSRCBYYEAR_CAN_HAVE_UDF = false;
	private static final boolean RPSUMMARYBYPROJRSRCBYYEAR_SUPPORTS_EVENTS = false;
	private static final String RPSUMMARYBYPROJRSRCBYYEAR_EVENT_GROUP = null;
	private static final boolean RPSUMMARYBYPROJRSRCBYYEAR_REQUIRES_CALENDAR = false;
	private static final boolean RPSUMMARYBYPROJRSRCBYYEAR_USE_NEW_UPDATE_RULES = false;
	
	// field ids
	public static final int ID_ProjectId = 0;
	/**
	 * The ID values 0 to 3 are the array positions of the matching FieldDef entries, so YearStart
	 * with ID 2 is the third entry; keep IDs and array order aligned.
	 */
	public static final String FLD_ProjectId = "ProjectId";
	
	public static final int ID_ResourceId = 1;
	public static final String FLD_ResourceId = "ResourceId";
	
	public static final int ID_YearStart = 2;
	public static final String FLD_YearStart = "YearStart";
	
	public static final int ID_Quantity = 3;
	public static final String FLD_Quantity = "Quantity";
	
	/**
	 * Every key setting is -1, which names no field, since the four field IDs run from 0 to 3.
	 */
	private static final int RPSUMMARYBYPROJRSRCBYYEAR_PK_FIELD = -1;
	private static final int RPSUMMARYBYPROJRSRCBYYEAR_PARENTKEY_FIELD = -1;
	private static final int RPSUMMARYBYPROJRSRCBYYEAR_PROJECT_KEY = -1;
	private static final int RPSUMMARYBYPROJRSRCBYYEAR_FOREIGN_KEY = -1;

	private static final String[] RPSUMMARYBYPROJRSRCBYYEAR_REQ_FOR_CREATE = null;
	private static final String RPSUMMARYBYPROJRSRCBYYEAR_BOFILTER = null;
	/**
	 * The definition passes an empty array, not null, so it has no joined objects.
	 */
	private static final JoinedObjectDef[] RPSUMMARYBYPROJRSRCBYYEAR_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];
	
	private static final FieldDef[] RPSUMMARYBYPROJRSRCBYYEAR_FIELDS_DEF = new FieldDef[] {
			new FieldDef(ID_ProjectId, FLD_ProjectId, "=wbsrsrc_assgn_by_projrsrc_year.proj_id",
					4006, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_ResourceId, FLD_ResourceId, "=wbsrsrc_assgn_by_projrsrc_year.rsrc_id",
					4006, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_YearStart, FLD_YearStart, "=wbsrsrc_assgn_by_projrsrc_year.year",
					4001, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_Quantity, FLD_Quantity, "=wbsrsrc_assgn_by_projrsrc_year.project_summ_qty",
					4003, FieldAccess.None, false, false, null, null)
	};
	
	/**
	 * Both maps are derived from the fields array at class load, which only works because that
	 * array is declared, and thus assigned, above them.
	 */
	private static final Map<String, Integer> RPSUMMARYBYPROJRSRCBYYEAR_FIELD_MAP =
        buildFieldNameToIndexMap(RPSUMMARYBYPROJRSRCBYYEAR_FIELDS_DEF);
	private static final Map<String, Integer> RPSUMMARYBYPROJRSRCBYYEAR_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(RPSUMMARYBYPROJRSRCBYYEAR_FIELDS_DEF);
	
	private static final Set<String> RPSUMMARYBYPROJRSRCBYYEAR_COST_FIELDS;

	static
	{
			// The set is wrapped unmodifiable while still empty, so callers see no cost fields and
			// get UnsupportedOperationException if they try to add one.
			final Set<String> cfs = new HashSet<String>( 4 );
			
			
		RPSUMMARYBYPROJRSRCBYYEAR_COST_FIELDS = Collections.unmodifiableSet(
		        cfs );
	}
	
	// must stay after all other static fields, the constructor reads them
	public static final RPSummaryByProjRsrcByYearDef RPSUMMARYBYPROJRSRCBYYEAR_DEF = new RPSummaryByProjRsrcByYearDef();
	
	/**
	 * Get the RPSummaryByProjRsrcByYear BO definition.
	 */
	public static RPSummaryByProjRsrcByYearDef getInstance()
	{
	    // Returns the instance created at class load; no other can be made with new, since the
	    // constructor is private.
	    return RPSUMMARYBYPROJRSRCBYYEAR_DEF;
	}
	
	
	/**
	 * Returns one shared read-only set on every call.
	 */
	public Set<String> getCostFields()
	{
		return RPSUMMARYBYPROJRSRCBYYEAR_COST_FIELDS;
	}
	
	/**
	 * Invoked while the static DEF field is initialized, after the arrays, maps and set declared
	 * above; placing DEF before them would hand nulls to the superclass.
	 */
	private RPSummaryByProjRsrcByYearDef() {
		super( RPSUMMARYBYPROJRSRCBYYEAR_BO_NAME,
				  RPSUMMARYBYPROJRSRCBYYEAR_SERVER_BO_NAME,
				  RPSUMMARYBYPROJRSRCBYYEAR_INTEGRATION_BO_NAME,
				  RPSUMMARYBYPROJRSRCBYYEAR_TABLE_NAME, 
				  RPSUMMARYBYPROJRSRCBYYEAR_CAN_HAVE_UDF,
				  RPSUMMARYBYPROJRSRCBYYEAR_SUPPORTS_EVENTS,
				  RPSUMMARYBYPROJRSRCBYYEAR_PK_FIELD, 
				  RPSUMMARYBYPROJRSRCBYYEAR_PARENTKEY_FIELD,
				  RPSUMMARYBYPROJRSRCBYYEAR_PROJECT_KEY, 
				  RPSUMMARYBYPROJRSRCBYYEAR_FOREIGN_KEY,
				  RPSUMMARYBYPROJRSRCBYYEAR_FIELDS_DEF, 
				  RPSUMMARYBYPROJRSRCBYYEAR_FIELD_MAP,
				  RPSUMMARYBYPROJRSRCBYYEAR_INTEGRATION_FIELD_MAP,
				  RPSUMMARYBYPROJRSRCBYYEAR_JOINEDOBJECTS_DEF, 
				  RPSUMMARYBYPROJRSRCBYYEAR_REQ_FOR_CREATE,
				  RPSUMMARYBYPROJRSRCBYYEAR_BOFILTER,
				  RPSUMMARYBYPROJRSRCBYYEAR_REQUIRES_CALENDAR, 
				  RPSUMMARYBYPROJRSRCBYYEAR_EVENT_GROUP,
				  RPSUMMARYBYPROJRSRCBYYEAR_ODS_ATTR,
				  RPSUMMARYBYPROJRSRCBYYEAR_USE_NEW_UPDATE_RULES);
	}

	/**
	 * Gives a fixed label for this definition that lists neither table nor fields.
	 */
	public String toString() {
		return "BusinessObjectDef[RPSummaryByProjRsrcByYear]";
	}


}
