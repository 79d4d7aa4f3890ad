/*
 * Defines static metadata for the RPSummaryByProjRsrcByQtr business object. It is backed by table
 * wbsrsrc_assgn_by_projrsrc_qtr and has four fields (project ID, resource ID, quarter start and
 * quantity), each tied to one column. On class load, Java runs the static initializers in source
 * order: the field array, then two name-to-index maps built from it, then an empty read-only
 * cost-field set, and last the single instance. That instance's private constructor passes all of
 * these to StaticBusinessObjectDef, and getInstance hands the same object to every caller.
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

public class RPSummaryByProjRsrcByQtrDef extends StaticBusinessObjectDef {

	private static final long serialVersionUID = 435443072L;
	public static final String RPSUMMARYBYPROJRSRCBYQTR_BO_NAME = "RPSummaryByProjRsrcByQtr";
	public static final String RPSUMMARYBYPROJRSRCBYQTR_SERVER_BO_NAME = "RPSummaryByProjRsrcByQtr";
	public static final String RPSUMMARYBYPROJRSRCBYQTR_INTEGRATION_BO_NAME = "";
	/**
	 * Each column expression in the fields array repeats this table name, so renaming the table
	 * means editing those four strings as well.
	 */
	private static final String RPSUMMARYBYPROJRSRCBYQTR_TABLE_NAME = "wbsrsrc_assgn_by_projrsrc_qtr";
	private static final String RPSUMMARYBYPROJRSRCBYQTR_ODS_ATTR = null;
	private static final boolean RPSUMMARYBYPROJRSRCBYQTR_CAN_HAVE_UDF = false;
	private static final boolean RPSUMMARYBYPROJRSRCBYQTR_SUPPORTS_EVENTS = false;
	private static final String RPSUMMARYBYPROJRSRCBYQTR_EVENT_GROUP = null;
	private static final boolean RPSUMMARYBYPROJRSRCBYQTR_REQUIRES_CALENDAR = false;
	private static final boolean RPSUMMARYBYPROJRSRCBYQTR_USE_NEW_UPDATE_RULES = false;
	
	// field ids
	public static final int ID_ProjectId = 0;
	/**
	 * The ID constants 0 to 3 equal the positions of their FieldDef entries in the fields array,
	 * so the IDs and that array must be reordered together.
	 */
	public static final String FLD_ProjectId = "ProjectId";
	
	public static final int ID_ResourceId = 1;
	public static final String FLD_ResourceId = "ResourceId";
	
	public static final int ID_QuarterStart = 2;
	public static final String FLD_QuarterStart = "QuarterStart";
	
	public static final int ID_Quantity = 3;
	public static final String FLD_Quantity = "Quantity";
	
	/**
	 * All four key settings are -1, which points at no field, since field IDs here run only from 0
	 * to 3.
	 */
	private static final int RPSUMMARYBYPROJRSRCBYQTR_PK_FIELD = -1;
	private static final int RPSUMMARYBYPROJRSRCBYQTR_PARENTKEY_FIELD = -1;
	private static final int RPSUMMARYBYPROJRSRCBYQTR_PROJECT_KEY = -1;
	private static final int RPSUMMARYBYPROJRSRCBYQTR_FOREIGN_KEY = -1;

	private static final String[] RPSUMMARYBYPROJRSRCBYQTR_REQ_FOR_CREATE = null;
	private static final String RPSUMMARYBYPROJRSRCBYQTR_BOFILTER = null;
	/**
	 * An empty array is passed rather than null, so the definition carries zero joined objects.
	 */
	private static final JoinedObjectDef[] RPSUMMARYBYPROJRSRCBYQTR_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];
	
	private static final FieldDef[] RPSUMMARYBYPROJRSRCBYQTR_FIELDS_DEF = new FieldDef[] {
			new FieldDef(ID_ProjectId, FLD_ProjectId, "=wbsrsrc_assgn_by_projrsrc_qtr.proj_id",
					4006, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_ResourceId, FLD_ResourceId, "=wbsrsrc_assgn_by_projrsrc_qtr.rsrc_id",
					4006, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_QuarterStart, FLD_QuarterStart, "=wbsrsrc_assgn_by_projrsrc_qtr.qtr",
					4001, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_Quantity, FLD_Quantity, "=wbsrsrc_assgn_by_projrsrc_qtr.project_summ_qty",
					4003, FieldAccess.None, false, false, null, null)
	};
	
	/**
	 * Both maps are built from the fields array, so they must be declared after it; declared
	 * earlier, they would receive null, because static fields are assigned in source order.
	 */
	private static final Map<String, Integer> RPSUMMARYBYPROJRSRCBYQTR_FIELD_MAP =
        buildFieldNameToIndexMap(RPSUMMARYBYPROJRSRCBYQTR_FIELDS_DEF);
	private static final Map<String, Integer> RPSUMMARYBYPROJRSRCBYQTR_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(RPSUMMARYBYPROJRSRCBYQTR_FIELDS_DEF);
	
	private static final Set<String> RPSUMMARYBYPROJRSRCBYQTR_COST_FIELDS;

	static
	{
			// The set stays empty and is then wrapped read-only, so getCostFields returns an empty
			// set on which add or remove throws UnsupportedOperationException.
			final Set<String> cfs = new HashSet<String>( 4 );
			
			
		RPSUMMARYBYPROJRSRCBYQTR_COST_FIELDS = Collections.unmodifiableSet(
		        cfs );
	}
	
	// must stay after all other static fields, the constructor reads them
	public static final RPSummaryByProjRsrcByQtrDef RPSUMMARYBYPROJRSRCBYQTR_DEF = new RPSummaryByProjRsrcByQtrDef();
	
	/**
	 * Get the RPSummaryByProjRsrcByQtr BO definition.
	 */
	public static RPSummaryByProjRsrcByQtrDef getInstance()
	{
	    // This is the one object created at class load; the constructor is private, so no other
	    // code can make a second one with new.
	    return RPSUMMARYBYPROJRSRCBYQTR_DEF;
	}
	
	
	public Set<String> getCostFields()
	{
		return RPSUMMARYBYPROJRSRCBYQTR_COST_FIELDS;
	}
	
	/**
	 * The constructor runs while the static DEF field is initialized, after the arrays, maps and
	 * set above; moved higher, that field would pass nulls for them here.
	 */
	private RPSummaryByProjRsrcByQtrDef() {
		super( RPSUMMARYBYPROJRSRCBYQTR_BO_NAME,
				  RPSUMMARYBYPROJRSRCBYQTR_SERVER_BO_NAME,
				  RPSUMMARYBYPROJRSRCBYQTR_INTEGRATION_BO_NAME,
				  RPSUMMARYBYPROJRSRCBYQTR_TABLE_NAME, 
				  RPSUMMARYBYPROJRSRCBYQTR_CAN_HAVE_UDF,
				  RPSUMMARYBYPROJRSRCBYQTR_SUPPORTS_EVENTS,
				  RPSUMMARYBYPROJRSRCBYQTR_PK_FIELD, 
				  RPSUMMARYBYPROJRSRCBYQTR_PARENTKEY_FIELD,
				  RPSUMMARYBYPROJRSRCBYQTR_PROJECT_KEY, 
				  RPSUMMARYBYPROJRSRCBYQTR_FOREIGN_KEY,
				  RPSUMMARYBYPROJRSRCBYQTR_FIELDS_DEF, 
				  RPSUMMARYBYPROJRSRCBYQTR_FIELD_MAP,
				  RPSUMMARYBYPROJRSRCBYQTR_INTEGRATION_FIELD_MAP,
				  RPSUMMARYBYPROJRSRCBYQTR_JOINEDOBJECTS_DEF, 
				  RPSUMMARYBYPROJRSRCBYQTR_REQ_FOR_CREATE,
				  RPSUMMARYBYPROJRSRCBYQTR_BOFILTER,
				  RPSUMMARYBYPROJRSRCBYQTR_REQUIRES_CALENDAR, 
				  RPSUMMARYBYPROJRSRCBYQTR_EVENT_GROUP,
				  RPSUMMARYBYPROJRSRCBYQTR_ODS_ATTR,
				  RPSUMMARYBYPROJRSRCBYQTR_USE_NEW_UPDATE_RULES);
	}

	/**
	 * The label names only the business object, not its table or fields.
	 */
	public String toString() {
		return "BusinessObjectDef[RPSummaryByProjRsrcByQtr]";
	}


}
