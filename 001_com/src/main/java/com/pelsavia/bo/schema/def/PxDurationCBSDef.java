/*
 * Describes a summary business object over the TaskCBSX table, keyed by project and CBS id, whose
 * fifteen fields are all marked ReadOnly in their integration attributes. For each field it gives
 * the framework a column expression, a numeric type code and integration attributes. Static fields
 * are filled in declaration order: the ID constants index fieldDefs, fieldDefs feeds the two
 * lookup maps, and those maps and the join definitions go to the superclass constructor when the
 * single PXDURATIONCBS_DEF instance is built. Callers reach that instance through getInstance, the
 * private constructor blocks any other, and canCreate reports false.
 */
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
 * Holds no instance state of its own; everything handed to the superclass lives in static fields,
 * so the one shared instance serves every caller.
 */
public class PxDurationCBSDef  extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = -1611311241L;

	// Basics 
    public static final String PXDURATIONCBS_BO_NAME             = "PxDurationCBS";
    /**
     * Only this one of the three names differs from the others; it is the third argument passed to
     * the superclass constructor, after the object and server names.
     */
    public static final String PXDURATIONCBS_INTEGRATION_BO_NAME = "CBSDurationSummary";
    public static final String PXDURATIONCBS_SERVER_BO_NAME      = "PxDurationCBS";
    /**
     * The join conditions and column expressions below write this table in lower case as taskcbsx,
     * so renaming the table means editing those strings too.
     */
    private static final String       tableName            = "TaskCBSX";
    private static final String       dataSourceName       = "PMDB";
    private static final String fallbackTableName          = null;
    private static final String fallbackSchemaName         = null;
    
  
    // Field IDs as they would appear on the object side. 
 	// Also, serve as indices into the static field definitions array.
    public static final int     ID_ProjectId                = 0;
    /**
     * Each ID, starting with ProjectId at 0, must equal the position of its FieldDef in fieldDefs,
     * which lists the fields 0 to 14 in this same order; inserting a field means renumbering every
     * later ID and keeping the array in step.
     */
    public static final int     ID_CBSId                     = 1;
    public static final int     ID_ProjectShortName         = 2;
    public static final int     ID_ProjectName              = 3;
    public static final int     ID_ProjectOriginalId        = 4;
    public static final int     ID_PlannedStart             = 5;
    public static final int     ID_PlannedFinish            = 6;
    public static final int     ID_ActualStart              = 7;
    public static final int     ID_ActualFinish             = 8;
    public static final int     ID_RemainingStart           = 9;
    public static final int     ID_RemainingFinish          = 10;
    public static final int     ID_PlannedDuration          = 11;
    public static final int     ID_RemainingDuration        = 12;
    public static final int     ID_ActualDuration           = 13;
    public static final int     ID_DurationPercentComplete  = 14;
    
    // Field names
    public static final String  FLD_ProjectId                = "ProjectId";
    /**
     * Each FLD constant is the second argument of its FieldDef, so it is the name the field
     * carries on the object side and the name fieldIdsByName is built from.
     */
    public static final String  FLD_CBSId                    = "CBSId";
    public static final String  FLD_ProjectShortName         = "ProjectShortName";
    public static final String  FLD_ProjectName              = "ProjectName";
    public static final String  FLD_ProjectOriginalId        = "ProjectOriginalId";
    public static final String  FLD_PlannedStart             = "PlannedStart";
    public static final String  FLD_PlannedFinish            = "PlannedFinish";
    public static final String  FLD_ActualStart              = "ActualStart";
    public static final String  FLD_ActualFinish             = "ActualFinish";
    public static final String  FLD_RemainingStart           = "RemainingStart";
    public static final String  FLD_RemainingFinish          = "RemainingFinish";
    public static final String  FLD_PlannedDuration          = "PlannedDuration";
    public static final String  FLD_RemainingDuration        = "RemainingDuration";
    public static final String  FLD_ActualDuration           = "ActualDuration";
    public static final String  FLD_DurationPercentComplete  = "DurationPercentComplete";
    
    // Key field IDs.
    private static final int[]    keyFieldIds                = { ID_ProjectId,   ID_CBSId };         
    // Optional field IDs.
    private static final int[]    optionalFieldIds           = {  };
    // Names of key fields. 
    private static final String[]     keyFieldNames                  = { FLD_ProjectId, FLD_CBSId };
    
    /**
     * Null means no default sort order is handed to the superclass.
     */
    private static final String       defaultOrderBy                 = null;

    // Joined Object definitions.
    private static final JoinedObjectDef joinedObjectDefs[] =
    {	
		new JoinedObjectDef( "Project", new String[] { "taskcbsx.proj_id=project.proj_id" },
				              PXDURATIONCBS_BO_NAME,
					          ID_ProjectId,
					          "Projwbs",
							  36, 
							  DeleteMethod.Nothing,
							  false,
							  "1" ),
		new JoinedObjectDef( "ProjWbs", new String[] { "taskcbsx.proj_id=projwbs.proj_id and projwbs.proj_node_flag='Y'" },
				              PXDURATIONCBS_BO_NAME,
					          ID_ProjectId,
					          "Projwbs",
							  36, 
							  DeleteMethod.Nothing,
							  false,
							  "1" ),
		new JoinedObjectDef( "BaselineProject", new String[] { "taskcbsx.proj_id=project.proj_id" },
				              PXDURATIONCBS_BO_NAME,
					          ID_ProjectId,
					          "BaselineProject",
							  0, 
							  DeleteMethod.Nothing,
							  false,
							  "1" ),
		new JoinedObjectDef( "CBS", new String[] { "taskcbsx.cbs_id=cbs.cbs_id" },
	                          PXDURATIONCBS_BO_NAME,
				              ID_CBSId,
				              "CBS",
						      0, 
						      DeleteMethod.Nothing,
						      false,
						      "1" )
   };

   // Field definitions; the fourth argument is the numeric field type code.
   private static final FieldDef[] fieldDefs = { 
		   new FieldDef(ID_ProjectId, FLD_ProjectId, "=taskcbsx.proj_id", 
	                4006, FieldAccess.None, false, false, null, null)
				.setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|access,ReadOnly"),

			new FieldDef(ID_CBSId, FLD_CBSId, "=taskcbsx.cbs_id",                   
			    		4006,  FieldAccess.None, false, false, null, null)
				.setIntegrationAttributes("filterable,true|orderable,true|name,CBSObjectId|access,ReadOnly"),
	   				
			new FieldDef(ID_ProjectShortName, FLD_ProjectShortName, "=project.proj_short_name",               
				         4010,  FieldAccess.None, false, false, null, null)
				.setLengthRanges(null, 40)
				.setIntegrationAttributes("filterable,true|orderable,true|name,ProjectId|access,ReadOnly"),
				

			new FieldDef(ID_ProjectName, FLD_ProjectName, "=projwbs.wbs_name",                  
				         4010,  FieldAccess.None, false, false, null, null) 
			    .setLengthRanges(null, 100)
				.setIntegrationAttributes("filterable,true|orderable,true|name,ProjectName|access,ReadOnly"),
                    
			new FieldDef(ID_ProjectOriginalId, FLD_ProjectOriginalId, "=project.orig_proj_id",                  
						 4006,  FieldAccess.None, false, false, null, null)
				.setIntegrationAttributes("filterable,true|orderable,true|name,OriginalProjectObjectId|access,ReadOnly"),
			            		                                            
			new FieldDef(ID_PlannedStart, FLD_PlannedStart, "=taskcbsx.target_start_date",               
			    		4015,  FieldAccess.None, false, false, null, null) 
				.setIntegrationAttributes("name,SummaryPlannedStartDate|access,ReadOnly"),
			  
			new FieldDef(ID_PlannedFinish, FLD_PlannedFinish, "=taskcbsx.target_end_date",               
				    		4016,  FieldAccess.None, false, false, null, null) 
				.setIntegrationAttributes("name,SummaryPlannedFinishDate|access,ReadOnly"),
				  
			new FieldDef(ID_ActualStart, FLD_ActualStart, "=taskcbsx.act_start_date",               
				    		4015,  FieldAccess.None, false, false, null, null) 
					.setIntegrationAttributes("name,SummaryActualStartDate|access,ReadOnly"),
			
			new FieldDef(ID_ActualFinish, FLD_ActualFinish, "=taskcbsx.act_end_date",               
					    		4016,  FieldAccess.None, false, false, null, null) 
				.setIntegrationAttributes("name,SummaryActualFinishDate|access,ReadOnly"),

			new FieldDef(ID_RemainingStart, FLD_RemainingStart, "=taskcbsx.remain_start_date",               
	                    		4015,  FieldAccess.None, false, false, null, null)
				.setIntegrationAttributes("name,SummaryRemainingStartDate|access,ReadOnly"),
					
			new FieldDef(ID_RemainingFinish, FLD_RemainingFinish, "=taskcbsx.remain_end_date",               
		                    		4016,  FieldAccess.None, false, false, null, null)
				.setIntegrationAttributes("name,SummaryRemainingFinishDate|access,ReadOnly"),
					
			new FieldDef(ID_PlannedDuration, FLD_PlannedDuration, "=taskcbsx.total_drtn_hr_cnt",               
		                    		4004,  FieldAccess.None, false, false, null, null) 
					.setIntegrationAttributes("name,SummaryPlannedDuration|access,ReadOnly"),
					
			new FieldDef(ID_RemainingDuration, FLD_RemainingDuration, "=taskcbsx.remain_drtn_hr_cnt",               
		                    		4004,  FieldAccess.None, false, false, null, null)
				.setIntegrationAttributes("name,SummaryRemainingDuration|access,ReadOnly"),

		    new FieldDef(ID_ActualDuration, FLD_ActualDuration, "=taskcbsx.act_drtn_hr_cnt",               
		                    		4004,  FieldAccess.None, false, false, null, null) 
			    	.setIntegrationAttributes("name,SummaryActualDuration|access,ReadOnly"),

		    new FieldDef(ID_DurationPercentComplete, FLD_DurationPercentComplete, "=taskcbsx.total_percent_complete",               
		                    		4012,  FieldAccess.None, false, false, null, null)  
	    		.setIntegrationAttributes("name,SummaryPercentComplete|access,ReadOnly")
  
   };


	/**
	 * Returns the instance of the singleton class.
	 */
	public static PxDurationCBSDef getInstance()
	{
		// Returns the instance built during class initialization; the first call loads the class,
		// which fills the field tables and then constructs this instance.
		return PXDURATIONCBS_DEF;
	}
	
	/**
	 * Constructor.
	 */
	private PxDurationCBSDef()
	{
		// keyFieldIds[0] sends ProjectId (0) as the single key id, while keyFieldNames still
		// carries both key names. Because optionalFieldIds is empty, the conditional sends -1
		// instead of reading element 0, which would throw ArrayIndexOutOfBoundsException. The four
		// joined objects link taskcbsx to project and projwbs through ProjectId, with ProjWbs
		// limited to rows whose proj_node_flag is 'Y', and to cbs through CBSId. ProjectShortName
		// and ProjectOriginalId read project columns and ProjectName reads projwbs.wbs_name, so
		// those fields depend on the joins.
		super(
		    PXDURATIONCBS_BO_NAME,
		    PXDURATIONCBS_SERVER_BO_NAME,
		    PXDURATIONCBS_INTEGRATION_BO_NAME,
		    tableName,
		    false,
		    false,
		    keyFieldIds[0],
		    optionalFieldIds.length > 0 ? optionalFieldIds[0] : -1,
		    -1,
		    -1,
		    fieldDefs,
		    fieldIdsByName,
		    fieldIdsByColumn,
		    joinedObjectDefs,
		    keyFieldNames,
		    defaultOrderBy,
		    false,
		    fallbackSchemaName,
		    null,
		    false);
	}
	
	/**
	 * Gets printable name for Business Object.
	 */
	@Override
	public String toString()
	{
		// Constant label naming the object type; it includes no field values.
		return "BusinessObjectDef[PxDurationCBS]";
	}
	
	 /**
     * PxDurationCBSDef cannot be directly created.
     * 
     * @return false
     */
    public boolean canCreate()
    {
        // Always false, whatever the state of the object.
        return false;
    }
    
    /**
     * Returns an empty string array (no index fields).
     */
    public String[] getSearchIndices()
    {
    	// Returns the shared static array, which has length 0, so no fields are offered for search
    	// indexing.
    	return searchIndices;
        
    }
    
    /**
     * Displayable field name for this object
     */
    public String getSearchDisplayField()
    {
        // Null, because no display field is set for search.
        return searchDisplayField;
    }
    
    /**
     * Returns an empty string array (no fields to store).
     * 
     * @return an empty string array.
     */
    public String[] getSearchStoredFields()
    {
        // Returns the shared empty array, so no fields are stored for search.
        return searchStoredFields;
    }
     
    /**
     * These three are initialized before PXDURATIONCBS_DEF because static initializers run in
     * textual order. They are not final, so reassigning one would change what every caller of the
     * search getters sees.
     */
    private static String[] searchIndices = {};
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = {};
    
    // Accelerators
    private static final Map<String, Integer> fieldIdsByName  = buildFieldNameToIndexMap(fieldDefs); 
    /**
     * Both maps are built by inherited helpers from the finished fieldDefs array; the array must
     * already be filled when these lines run, and it is, since it is declared earlier.
     */
    private static final Map<String, Integer> fieldIdsByColumn= buildIntegrationFieldNameToIndexMap(fieldDefs);
    
    /**
     * Declared after every table the constructor reads. Moving this line above the accelerators or
     * fieldDefs would construct the object while those static fields are still null.
     */
    public static final PxDurationCBSDef PXDURATIONCBS_DEF = new PxDurationCBSDef();

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    /**
     * Follows PXDURATIONCBS_DEF in the class body, so it runs after that instance is constructed;
     * it collects the names of fields whose logical type is 4002.
     */
    static
    {
        Set<String> cfs = new HashSet<String>();
        // No FieldDef here is built with code 4002, so unless getLogicalType reports something
        // other than that code, the loop adds nothing and the set stays empty.
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        // Wrapped as unmodifiable so callers of getCostFields cannot add or remove names in the
        // shared set.
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        // Returns the same set on every call; it holds field names, not FieldDef objects.
        return COST_FIELDS;
    }
}
