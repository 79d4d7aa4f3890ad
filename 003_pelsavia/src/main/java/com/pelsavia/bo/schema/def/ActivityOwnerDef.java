package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Business object definition for the ActivityOwner BO.
 * 
 */
public class ActivityOwnerDef extends StaticBusinessObjectDef
{
	/**
	 * UID for this class.
	 */
	private static final long serialVersionUID = 468410049;
	
	// Static BO specific constants
	/**
	 * ActivityOwner BO name.
	 */
	public static final String ACTIVITYOWNER_BO_NAME= "ActivityOwner";

	/**
	 * ActivityOwner Server BO name.
	 */
	public static final String ACTIVITYOWNER_SERVER_BO_NAME= "ActivityOwner";
	
	/**
	 * ActivityOwner Integration API BO name.
	 */
	public static final String ACTIVITYOWNER_INTEGRATION_BO_NAME = "ActivityOwner";
	
    /**
     * Database table name for the ActivityOwner BO.
     */
    private static final String ACTIVITYOWNER_TABLE_NAME = "taskuser";

    /**
     * Oracle database optimizer attribute.
     */
    private static final String ACTIVITYOWNER_ODS_ATTR = null;

    /**
     * Flag for whether the ActivityOwner BO supports UDFs.
     */
    private static final boolean ACTIVITYOWNER_CAN_HAVE_UDF = false;
    
    /**
     * Flag for whether the ActivityOwner BO supports events.
     */
    private static final boolean ACTIVITYOWNER_SUPPORTS_EVENTS = true;
    
	/**
	 * Name of the security event group that can be used to allow/disallow read access 
	 * to this BO with the help of the security enforcers.
	 */
    private static final String ACTIVITYOWNER_EVENT_GROUP = "Activity";

    /**
     * Flag for whether the ActivityOwner BO requires a calendar.
     */
    private static final boolean ACTIVITYOWNER_REQUIRES_CALENDAR = false;

    /**
     * Flag for whether the ActivityOwner BO uses the new update rules.
     */
    private static final boolean ACTIVITYOWNER_USE_NEW_UPDATE_RULES = false;
    
    /**
     * ID for the ActivityOwnerId field.
     */
    public static final int ID_ActivityOwnerId = 0;

    /**
     * Name for the ActivityOwnerId field.
     */
    public static final String FLD_ActivityOwnerId = "ActivityOwnerId";
    
    /**
     * ID for the ActivityId field.
     */
    public static final int ID_ActivityId = 1;

    /**
     * Name for the ActivityId field.
     */
    public static final String FLD_ActivityId = "ActivityId";
    
    /**
     * ID for the UserId field.
     */
    public static final int ID_UserId = 2;

    /**
     * Name for the UserId field.
     */
    public static final String FLD_UserId = "UserId";
    
    /**
     * ID for the ProjectId field.
     */
    public static final int ID_ProjectId = 3;

    /**
     * Name for the ProjectId field.
     */
    public static final String FLD_ProjectId = "ProjectId";
        
    /**
     * ID for the OwnerFlagged field.
     */
    public static final int ID_OwnerFlagged = 4;

    /**
     * Name for the OwnerFlagged field.
     */
    public static final String FLD_OwnerFlagged = "OwnerFlagged";
    
    /**
     * ID for the CreateDate field.
     */
    public static final int ID_CreateDate = 5;

    /**
     * Name for the CreateDate field.
     */
    public static final String FLD_CreateDate = "CreateDate";
        
    /**
     * ID for the LastUpdateDate field.
     */
    public static final int ID_LastUpdateDate = 6;

    /**
     * Name for the LastUpdateDate field.
     */
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    
    /**
     * ID for the CreateUser field.
     */
    public static final int ID_CreateUser = 7;

    /**
     * Name for the CreateUser field.
     */
    public static final String FLD_CreateUser = "CreateUser";
        
    /**
     * ID for the LastUpdateUser field.
     */
    public static final int ID_LastUpdateUser = 8;

    /**
     * Name for the LastUpdateUser field.
     */
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    /**
     * ID for the IsBaseline field.
     */
    public static final int ID_IsBaseline = 9;
    
    /**
     * Name for the IsBaseline field.
     */
    public static final String FLD_IsBaseline = "IsBaseline";

    /**
     * ID for the IsTemplate field.
     */
    public static final int ID_IsTemplate = 10;

    /**
     * Name for the IsTemplate field.
     */
    public static final String FLD_IsTemplate = "IsTemplate";
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_ProjectFlag = "ProjectFlag";
    public static final String FLD_ProjectProjectFlag = "ProjectProjectFlag";
    public static final String FLD_StatusCode = "StatusCode";

    /**
     * Index of the primary key field.
     */
    private static final int ACTIVITYOWNER_PK_FIELD = 0;

    /**
     * Index of the parent key field.
     */
    private static final int ACTIVITYOWNER_PARENTKEY_FIELD = -1;

    /**
     * Index of the project ID field.
     */
    private static final int ACTIVITYOWNER_PROJECT_KEY = -1;

    /**
     * Index of the foreign key field.
     */
    private static final int ACTIVITYOWNER_FOREIGN_KEY = -1;

    /**
     * List of fields that must be included in all create statements.
     */
    private static final String ACTIVITYOWNER_REQ_FOR_CREATE[] = 
    {
        FLD_ActivityId, FLD_UserId
    };

    /**
     * The business object filter associated with this BO.
     */
    private static final String ACTIVITYOWNER_BOFILTER = null;
     
    /**
     * List of joined objects for the ActivityOwner BO.
     */
    private static final JoinedObjectDef ACTIVITYOWNER_JOINEDOBJECTS_DEF[] =
    { 
        new JoinedObjectDef("Activity", new String [] { "taskuser.task_id=task.task_id" }, ACTIVITYOWNER_BO_NAME, ID_ActivityId, "Activity", 0, DeleteMethod.Nothing, false, "1"),
        new JoinedObjectDef("Project", new String [] { "taskuser.proj_id=co_project_wbs.wbs_id" }, ACTIVITYOWNER_BO_NAME, ID_ProjectId, "Projwbs", 39, DeleteMethod.Nothing, false, "1"),
        new JoinedObjectDef("User", new String [] { "taskuser.user_id=users.user_id" }, ACTIVITYOWNER_BO_NAME, ID_UserId, "User", 1, DeleteMethod.Nothing, false, "1")
    }; 
    
    /**
     * List of fields for the ActivityOwner BO.
     */
    private static final FieldDef ACTIVITYOWNER_FIELDS_DEF[] =
    { // NOTE: The order of the fields in this list and the ID_* constants must match
        new FieldDef(ID_ActivityOwnerId, FLD_ActivityOwnerId, "=taskuser.taskuser_id", 4006, FieldAccess.None, false, true, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),
        new FieldDef(ID_ActivityId, FLD_ActivityId, "=taskuser.task_id", 4006, FieldAccess.None, false, true, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ActivityObjectId|supportsEventing,true"),            
        new FieldDef(ID_UserId, FLD_UserId, "=taskuser.user_id", 4006, FieldAccess.None, false, true, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,UserObjectId|supportsEventing,true"),
        new FieldDef(ID_ProjectId, FLD_ProjectId, "=taskuser.proj_id", 4006, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|access,ReadOnly|supportsEventing,true"),
        new FieldDef(ID_OwnerFlagged, FLD_OwnerFlagged, "=taskuser.starred_flag", 4009, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|name,IsActivityFlagged"),
        new FieldDef(ID_CreateDate, FLD_CreateDate, "=taskuser.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
            .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=taskuser.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
            .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_CreateUser, FLD_CreateUser, "=taskuser.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=taskuser.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_IsBaseline, FLD_IsBaseline, "=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')", 4017, FieldAccess.None, false, true, null, null)
            .setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_IsTemplate, FLD_IsTemplate, "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')", 4017, FieldAccess.ServerOnly, false, true, null, null)
            .setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly")
    };

     /**
     * Map of field names to field indexes.
     */
    private static final Map<String,Integer> ACTIVITYOWNER_FIELD_MAP =
        buildFieldNameToIndexMap(ACTIVITYOWNER_FIELDS_DEF);

    /**
     * Map of integration field names to field indexes.
     */
    private static final Map<String,Integer> ACTIVITYOWNER_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(ACTIVITYOWNER_FIELDS_DEF);

    /**
     * Immutable set of fields that should be made invisible when the application is set to show only cost-related fields.
     */
    private static final Set<String> ACTIVITYOWNER_COST_FIELDS;

    /**
     * Nothing is ever added to this set, so the ActivityOwner BO has no cost-only fields to hide.
     */
    static
    {
        // The capacity is sized to the eleven field definitions, but the set stays empty.
        Set<String> cfs = new HashSet<String>(ACTIVITYOWNER_FIELDS_DEF.length);
        // Only the unmodifiable view is stored, so callers cannot add cost fields later. Any add
        // or remove throws UnsupportedOperationException.
        ACTIVITYOWNER_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }
    
    /**
     * The singleton instance of this class.
     */
    public static final ActivityOwnerDef ACTIVITYOWNER_DEF = new ActivityOwnerDef();

    /**
     * Accessor for the singleton instance of this class.
     * @return The one and only instance of ActivityOwnerDef.
     */
    public static ActivityOwnerDef getInstance()
    {
        // The instance is built once during class initialisation, so every caller gets the same
        // object.
        return ACTIVITYOWNER_DEF;
    }

    /**
     * This always returns the same empty, unmodifiable set, shared by every caller.
     */
    public Set<String> getCostFields()
    {
        return ACTIVITYOWNER_COST_FIELDS;
    }

    /**
     * Constructs the def object for the ActivityOwner BO.
     */
    private ActivityOwnerDef()
    {
        // The arrays and maps passed here are read when ACTIVITYOWNER_DEF is created, and static
        // fields initialise in textual order, so the singleton must stay declared below them.
        // Declared any earlier, the field, join, required-field and map arguments would reach the
        // base constructor as null. The String, boolean and int constants are compile-time
        // constants and would still arrive with their values.
        super(ACTIVITYOWNER_BO_NAME, ACTIVITYOWNER_SERVER_BO_NAME,  
            ACTIVITYOWNER_INTEGRATION_BO_NAME, ACTIVITYOWNER_TABLE_NAME, 
            ACTIVITYOWNER_CAN_HAVE_UDF, ACTIVITYOWNER_SUPPORTS_EVENTS, 
            ACTIVITYOWNER_PK_FIELD, ACTIVITYOWNER_PARENTKEY_FIELD, ACTIVITYOWNER_PROJECT_KEY, 
            ACTIVITYOWNER_FOREIGN_KEY, ACTIVITYOWNER_FIELDS_DEF, ACTIVITYOWNER_FIELD_MAP,
			ACTIVITYOWNER_INTEGRATION_FIELD_MAP, ACTIVITYOWNER_JOINEDOBJECTS_DEF, ACTIVITYOWNER_REQ_FOR_CREATE, ACTIVITYOWNER_BOFILTER,
			ACTIVITYOWNER_REQUIRES_CALENDAR,
			ACTIVITYOWNER_EVENT_GROUP,
			ACTIVITYOWNER_ODS_ATTR,
			ACTIVITYOWNER_USE_NEW_UPDATE_RULES);

		// This is assigned after super() returns, so the base constructor never sees these
		// constraints. It allows at most one row for each pairing of ActivityId and UserId, which
		// are also the two fields every create must supply.
		m_uniqueConstraints = new UniqueConstraintDef[]{ 
		    new UniqueConstraintDef(this, new int[]{ID_ActivityId, ID_UserId},"null")
        };
    }

    /**
     * {@inheritDoc}
     */
    public String toString()
    {
        // For this BO the result is "BusinessObjectDef[ActivityOwner]".
        return "BusinessObjectDef["+ACTIVITYOWNER_BO_NAME+"]";
    }


}
