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
 * This definition contains all data used by the server framework
 * to communicate with the database.
 */
public class ExpeditionProjectDef extends StaticBusinessObjectDef 
{

	/**
	 * Keep this value unchanged while serialized instances may still be read back.
	 */
	private static final long serialVersionUID = 759761554L;
	
    /**
     * business object name - ExpeditionProject
     */
    public static final String EXPEDITIONPROJECT_BO_NAME = "ExpeditionProject";
    
    /**
     * integration business object object name - 
     */
    public static final String EXPEDITIONPROJECT_INTEGRATION_BO_NAME = "";
    
    /**
     * server object name - ExpeditionProject
     */
    public static final String EXPEDITIONPROJECT_SERVER_BO_NAME = "ExpeditionProject";

    // access to the table
    private static final String EXPEDITIONPROJECT_TABLE_NAME = "expproj";

    // Multi org permission attribute
    private static final String EXPEDITIONPROJECT_ODS_ATTR = null;
    
    // UDFs not allowed in this object
    private static final boolean EXPEDITIONPROJECT_CAN_HAVE_UDF = false;
    
    // Event management integration
    private static final boolean EXPEDITIONPROJECT_SUPPORTS_EVENTS = false;   
    
    // Event provider group id
    private static final String EXPEDITIONPROJECT_EVENT_GROUP = null;
    
    // Calendars not allowed
    private static final boolean EXPEDITIONPROJECT_REQUIRES_CALENDAR = false;
    
    // Update rules
    private static final boolean EXPEDITIONPROJECT_USE_NEW_UPDATE_RULES = false;
    
    // field IDs
    
    public static final int ID_ProjectId = 0;
    /**
     * Index 0 is both the primary key and the only field required for create. This column is also
     * the left side of the join to co_project_wbs.wbs_id.
     */
    public static final String FLD_ProjectId = "ProjectId";
    public static final int ID_ExpeditionGroup = 1;
    /**
     * Declared with a maximum length of 100 and no minimum.
     */
    public static final String FLD_ExpeditionGroup = "ExpeditionGroup";
    public static final int ID_ExpeditionProject = 2;
    /**
     * Declared with a maximum length of 24 and no minimum.
     */
    public static final String FLD_ExpeditionProject = "ExpeditionProject";
    
    
    // indexes

    // primary key field index  
    private static final int EXPEDITIONPROJECT_PK_FIELD = 0;  
    
    // parent key field index. -1 if this object is not a sub-object or there is no parent key
    private static final int EXPEDITIONPROJECT_PARENTKEY_FIELD = -1;
    
    // project key field index. -1 if this object is not project specific or there is no project key
    private static final int EXPEDITIONPROJECT_PROJECT_KEY = -1;
    
    // foreign key field index. -1 if this object is not dependent on another object or there is no foreign key
    private static final int EXPEDITIONPROJECT_FOREIGN_KEY = -1;
    
    // the minimum set of fields required for creating an object
    private static final String[] EXPEDITIONPROJECT_REQ_FOR_CREATE = new String[] 
    { 
      FLD_ProjectId
    };
        
    // system-defined filter. null if this object is not filtered
    private static final String EXPEDITIONPROJECT_BOFILTER = null;
        
    // joined BO definitions
    private static final JoinedObjectDef[] EXPEDITIONPROJECT_JOINEDOBJECTS_DEF = new JoinedObjectDef[] 
    {
	    new JoinedObjectDef("ExpeditionProject", new String[] {"expproj.proj_id=co_project_wbs.wbs_id"}, EXPEDITIONPROJECT_BO_NAME, 0, "Projwbs", 4, DeleteMethod.Nothing, false, "1") 
    };

    // field definitions
    private static final FieldDef[] EXPEDITIONPROJECT_FIELDS_DEF = new FieldDef[]
    {
        new FieldDef(ID_ProjectId, FLD_ProjectId, "=expproj.proj_id", 4006, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_ExpeditionGroup, FLD_ExpeditionGroup, "=expproj.exp_group", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 100),
        new FieldDef(ID_ExpeditionProject, FLD_ExpeditionProject, "=expproj.exp_proj_name", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 24)
             
    };
      
    // get the static map of field IDs to indices
    private static final Map<String, Integer>  EXPEDITIONPROJECT_FIELD_MAP = buildFieldNameToIndexMap(EXPEDITIONPROJECT_FIELDS_DEF);

    // get the static map of field integration names to indices
    private static final Map<String, Integer>  EXPEDITIONPROJECT_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(EXPEDITIONPROJECT_FIELDS_DEF);
    
    // cost fields
    private static final Set<String> EXPEDITIONPROJECT_COST_FIELDS;

    static {
      // Capacity matches the 3 fields, but nothing is added, so no cost fields are reported.
      Set<String> cfs = new HashSet<String>(3);
      // Read-only view, so the shared static set cannot be changed by callers.
      EXPEDITIONPROJECT_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    // singleton instance
    public static final ExpeditionProjectDef EXPEDITIONPROJECT_DEF = new ExpeditionProjectDef(); 

    /**
     * Get singleton instance of this object def
     * @return ExpeditionProjectDef instance
     */
    public static ExpeditionProjectDef getInstance()
    {
      // The only instance, because the constructor is private.
      return EXPEDITIONPROJECT_DEF;
    }

    /**
     * Get the set of fields in the BO that contain cost/currency values
     * @return Set containing String id's of the fields with cost values
     */
    @Override
    public Set<String> getCostFields()
    {
      // Always an empty set; adding to it throws UnsupportedOperationException.
      return EXPEDITIONPROJECT_COST_FIELDS;
    }

    /**
     * Constructor
     */
    private ExpeditionProjectDef() 
    {
		// Runs from the EXPEDITIONPROJECT_DEF initializer, so every static passed here must be
		// declared above that field. Unlike the sibling definitions, no unique constraint or
		// sequence number is set after this call. The old update rules are selected.
		super(EXPEDITIONPROJECT_BO_NAME,
				EXPEDITIONPROJECT_SERVER_BO_NAME,
				EXPEDITIONPROJECT_INTEGRATION_BO_NAME,
				EXPEDITIONPROJECT_TABLE_NAME,
				EXPEDITIONPROJECT_CAN_HAVE_UDF,
				EXPEDITIONPROJECT_SUPPORTS_EVENTS,
				EXPEDITIONPROJECT_PK_FIELD,
				EXPEDITIONPROJECT_PARENTKEY_FIELD,
				EXPEDITIONPROJECT_PROJECT_KEY,
				EXPEDITIONPROJECT_FOREIGN_KEY,
				EXPEDITIONPROJECT_FIELDS_DEF,
				EXPEDITIONPROJECT_FIELD_MAP,
				EXPEDITIONPROJECT_INTEGRATION_FIELD_MAP,
				EXPEDITIONPROJECT_JOINEDOBJECTS_DEF,
				EXPEDITIONPROJECT_REQ_FOR_CREATE,
				EXPEDITIONPROJECT_BOFILTER,
				EXPEDITIONPROJECT_REQUIRES_CALENDAR,
				EXPEDITIONPROJECT_EVENT_GROUP,
				EXPEDITIONPROJECT_ODS_ATTR,
				EXPEDITIONPROJECT_USE_NEW_UPDATE_RULES);
		
		   
	}
    
    @Override
    public String toString()
    {
       // A fixed label that does not depend on instance state.
       return "BusinessObjectDef[ExpeditionProject]";
    }
}
