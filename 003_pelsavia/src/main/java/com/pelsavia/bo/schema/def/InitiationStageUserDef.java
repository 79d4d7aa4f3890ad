/*
 * Describes the InitiationStageUser business object, a row of the wkfluser table holding a
 * workflow ID, a user ID and a stage number. InitiationDef reaches it through its WorkflowUser
 * join on wkfluser.work_flow_id. Four fields, each carrying integration attributes, feed two
 * name-to-index maps. Static fields initialize top to bottom, so the single instance is built last
 * from all of them.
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

public class InitiationStageUserDef extends StaticBusinessObjectDef
{    
    private static final long serialVersionUID = -1501865506L;  
 
    public static final String INITIATIONSTAGEUSER_BO_NAME = "InitiationStageUser";
    public static final String INITIATIONSTAGEUSER_SERVER_BO_NAME = "InitiationStageUser";
    public static final String INITIATIONSTAGEUSER_INTEGRATION_BO_NAME = "";
    private static final String INITIATIONSTAGEUSER_TABLE_NAME = "wkfluser";
    private static final String INITIATIONSTAGEUSER_ODS_ATTR = null;
    private static final boolean INITIATIONSTAGEUSER_CAN_HAVE_UDF  = false;
    private static final boolean INITIATIONSTAGEUSER_SUPPORTS_EVENTS = false;
    private static final String INITIATIONSTAGEUSER_EVENT_GROUP = null;
    private static final boolean INITIATIONSTAGEUSER_REQUIRES_CALENDAR = false;
    private static final boolean INITIATIONSTAGEUSER_USE_NEW_UPDATE_RULES = false;
  
    /**
     * The ID_ values 0 to 3 match the order of entries in INITIATIONSTAGEUSER_FIELDS_DEF; keep
     * them aligned when adding a field.
     */
    public static final int ID_InitiationStageUserId = 0;
    public static final String FLD_InitiationStageUserId = "InitiationStageUserId";
    public static final int ID_InitiationId = 1;
    public static final String FLD_InitiationId = "InitiationId";
    public static final int ID_UserId = 2;
    public static final String FLD_UserId = "UserId";
    public static final int ID_StageNumber = 3;
    public static final String FLD_StageNumber = "StageNumber";
    
    /**
     * InitiationStageUserId, reading wkfluser.wkfluser_id, is the key; -1 lies outside the 0 to 3
     * field range, so no parent, project or foreign key field is chosen.
     */
    private static final int INITIATIONSTAGEUSER_PK_FIELD = ID_InitiationStageUserId;
	private static final int INITIATIONSTAGEUSER_PARENTKEY_FIELD = -1;
	private static final int INITIATIONSTAGEUSER_PROJECT_KEY = -1;
	private static final int INITIATIONSTAGEUSER_FOREIGN_KEY = -1;
                
    /**
     * Built from the FLD_ constants so the names stay equal to the field names; the key field is
     * not in the list.
     */
    private static final String[] INITIATIONSTAGEUSER_REQ_FOR_CREATE = {
			FLD_InitiationId,
			FLD_UserId,
			FLD_StageNumber
        	    };                               

	private static final String INITIATIONSTAGEUSER_BOFILTER = null;

	/**
	 * An empty array rather than null, so this object declares no joins of its own.
	 */
	private static final JoinedObjectDef[] INITIATIONSTAGEUSER_JOINEDOBJECTS_DEF = {                               
	};

    // the numeric argument after the column expression is the field type code
    private static final FieldDef[] INITIATIONSTAGEUSER_FIELDS_DEF =
    {
	    new FieldDef( ID_InitiationStageUserId, FLD_InitiationStageUserId, "=wkfluser.wkfluser_id", 4006, 
FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"), 
	    new FieldDef( ID_InitiationId, FLD_InitiationId, "=wkfluser.work_flow_id", 4006, 
FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,InitiationId"), 
	    new FieldDef( ID_UserId, FLD_UserId, "=wkfluser.user_id", 4006, 
FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,UserId"), 
	    new FieldDef( ID_StageNumber, FLD_StageNumber, "=wkfluser.stage_num", 4006, 
FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,StageNumber") 
	};
    
    /**
     * Each setIntegrationAttributes string holds pipe-separated key,value pairs. The key field
     * exposes the name ObjectId and is the only one with supportsEventing, while the other three
     * keep their own names. Both maps follow the field array in text order.
     */
    private static final Map<String, Integer> INITIATIONSTAGEUSER_FIELD_MAP = buildFieldNameToIndexMap(INITIATIONSTAGEUSER_FIELDS_DEF);
    private static final Map<String, Integer> INITIATIONSTAGEUSER_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(INITIATIONSTAGEUSER_FIELDS_DEF); 

    private static final Set<String> INITIATIONSTAGEUSER_COST_FIELDS;
    static
    {
    	// Nothing is added, so getCostFields returns an unmodifiable empty set; 4 is only the
    	// initial capacity.
    	final Set<String> cfs = new HashSet<String>(4);
        INITIATIONSTAGEUSER_COST_FIELDS = Collections.unmodifiableSet( cfs );
    }
    
    
    /**
     * Must follow every static passed to the constructor, or those would still be null when it
     * runs.
     */
    public static final InitiationStageUserDef INITIATIONSTAGEUSER_DEF = new InitiationStageUserDef();
    
    /**
     * Returns the same object on every call; the private constructor allows no other instance.
     */
    public static InitiationStageUserDef getInstance()
    {
        return INITIATIONSTAGEUSER_DEF;
    }

    @Override
	public Set<String> getCostFields()
	{
		return INITIATIONSTAGEUSER_COST_FIELDS;
	}    
    
    /**
     * Passes the static settings to StaticBusinessObjectDef in one call.
     */
    private InitiationStageUserDef()
    {
        super(INITIATIONSTAGEUSER_BO_NAME, INITIATIONSTAGEUSER_SERVER_BO_NAME, INITIATIONSTAGEUSER_INTEGRATION_BO_NAME, 
        		INITIATIONSTAGEUSER_TABLE_NAME, INITIATIONSTAGEUSER_CAN_HAVE_UDF, INITIATIONSTAGEUSER_SUPPORTS_EVENTS, INITIATIONSTAGEUSER_PK_FIELD,
                INITIATIONSTAGEUSER_PARENTKEY_FIELD, 
				INITIATIONSTAGEUSER_PROJECT_KEY, INITIATIONSTAGEUSER_FOREIGN_KEY,
				INITIATIONSTAGEUSER_FIELDS_DEF, INITIATIONSTAGEUSER_FIELD_MAP,  
				INITIATIONSTAGEUSER_INTEGRATION_FIELD_MAP, 
            	INITIATIONSTAGEUSER_JOINEDOBJECTS_DEF, 
            	INITIATIONSTAGEUSER_REQ_FOR_CREATE,
				INITIATIONSTAGEUSER_BOFILTER, 
				INITIATIONSTAGEUSER_REQUIRES_CALENDAR, 
				INITIATIONSTAGEUSER_EVENT_GROUP, INITIATIONSTAGEUSER_ODS_ATTR, 
				INITIATIONSTAGEUSER_USE_NEW_UPDATE_RULES);
    }
    
    @Override
    public String toString()
    {
        // Gives "BusinessObjectDef[InitiationStageUser]".
        return "BusinessObjectDef[" + INITIATIONSTAGEUSER_BO_NAME + "]";
    }
} // end class
