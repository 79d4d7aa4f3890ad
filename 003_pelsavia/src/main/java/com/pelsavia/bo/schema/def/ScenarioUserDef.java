package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Scenario user business object definition.
 * 
 */
public class ScenarioUserDef extends StaticBusinessObjectDef
{
	/**
	 * Serial version uid (as per the Serializable interface).
	 */
	private static final long serialVersionUID = 1231274139L;
	
    //===================== Business Object Specific Definition ====================================   
    
    /**
     * Business object name constant.
     */
    public static final String SCENARIOUSER_BO_NAME = "ScenarioUser";
    public static final String SCENARIOUSER_INTEGRATION_BO_NAME = "";
    /**
     * Server business object name constant.
     */
    public static final String SCENARIOUSER_SERVER_BO_NAME = "ScenarioUser";
    
    /**
     * Constant containing the table name for the business object.
     */
    private static final String SCENARIOUSER_TABLE_NAME = "scenuser";

    /**
     * ODS attribute for this object.
     */
    private static final String SCENARIOUSER_ODS_ATTR = null;

    /**
     * Does object permit UDFs.
     */
    private static final boolean SCENARIOUSER_CAN_HAVE_UDF = false;

    /**
     * Does object support events.
     */
    private static final boolean SCENARIOUSER_SUPPORTS_EVENTS = false;

    /**
     * Constant defining the event group to associate with this business object.
     */
    private static final String SCENARIOUSER_EVENT_GROUP = null;

    /**
     * Does the object need a calendar to be created.
     */
    private static final boolean SCENARIOUSER_REQUIRES_CALENDAR = false;
    
    /**
     * Does this business object use the new Update Rules validation
     */
    private static final boolean SCENARIOUSER_USE_NEW_UPDATE_RULES = false;

    //==================== Field Definition ==============================
  
    /**
     * The field id for the field ScenarioUserId.
     */
    public static final int ID_ScenarioUserId = 0;

    /**
     * The field name constant for the pk field ScenarioUserId.
     */
    public static final String FLD_ScenarioUserId = "ScenarioUserId";

    /**
     * The field id for the field ScenarioId.
     */
    public static final int ID_ScenarioId = 1;

    /**
     * The field name constant for the field ScenarioId.
     */
    public static final String FLD_ScenarioId = "ScenarioId";

    /**
     * The field id for the field UserId.
     */
    public static final int ID_UserId = 2;

    /**
     * The field name constant for the field UserId.
     */
    public static final String FLD_UserId = "UserId";


    //===================== Business Object General Definition =====================================

    /**
     * Index of pk field in the field def array.
     */
    private static final int SCENARIOUSER_PK_FIELD = 0;

    /**
     * Index of parentKey field in the field def array (or -1 if no parent).
     */
    private static final int SCENARIOUSER_PARENTKEY_FIELD = -1;

    /**
     * Index of project key field. -1 if not relevant.
     */
    private static final int SCENARIOUSER_PROJECT_KEY = -1;

    /**
     * Index of foreign key field. -1 if not relevant.
     */
    private static final int SCENARIOUSER_FOREIGN_KEY = -1;

    /**
     * required fields for create.
     */
    private static final String [] SCENARIOUSER_REQ_FOR_CREATE = new String  []{
    		FLD_ScenarioId,
    		FLD_UserId,
    };
    
    /**
     * Business object filters - Business Logic to determine if the record can be viewed.
     */
    private static final String SCENARIOUSER_BOFILTER = null;
       
    /**
     * The joined objects for this business object.
     * not all business objects have joined relationships.
     */
    private static final JoinedObjectDef [] SCENARIOUSER_JOINEDOBJECTS_DEF = new JoinedObjectDef [] {
    		// nothing to declare
    };

    /**
     * Array containing the field definition for every field that belongs to 
     * the business object.
     */
    private static final FieldDef [] SCENARIOUSER_FIELDS_DEF = new FieldDef []{
        new FieldDef(ID_ScenarioUserId,
            FLD_ScenarioUserId,
            "=" + SCENARIOUSER_TABLE_NAME + ".scenuser_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null),
        new FieldDef(ID_ScenarioId,
            FLD_ScenarioId,
            "=" + SCENARIOUSER_TABLE_NAME + ".scenario_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null),
        new FieldDef(ID_UserId,
            FLD_UserId,
            "=" + SCENARIOUSER_TABLE_NAME + ".user_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null),
    };

    /**
     * Map of field name to its index in the fields def array.
     */
    private static final Map<String, Integer> SCENARIOUSER_FIELD_MAP =
        buildFieldNameToIndexMap(SCENARIOUSER_FIELDS_DEF);
    
    /**
     * Map of integration field name to its index in the fields def array.
     */
    private static final Map<String, Integer> SCENARIOUSER_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(SCENARIOUSER_FIELDS_DEF);

    /**
     * The list of cost fields for the business object. 
     */
    private static final Set<String> SCENARIOUSER_COST_FIELDS;
    static {
        // No field of this object is a cost field, so the set stays empty. Wrapping it as
        // unmodifiable keeps callers from changing the one set that every call shares.
        Set<String> cfs = new HashSet<String>(3);
        SCENARIOUSER_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }
    
    /**
     * Default instance of the business object definition.
     */
    public static final ScenarioUserDef SCENARIOUSER_DEF = new ScenarioUserDef();
    
    /**
     * Get the default instance of the business object definition
     */
    public static ScenarioUserDef getInstance() {
        // Every caller gets the same instance, because the constructor is private and this field
        // is created once during class initialisation.
        return SCENARIOUSER_DEF;
    }
    
    /**
     * Cost fields of the business object.
     */
    public Set<String> getCostFields() {
        // Always returns the same shared, read-only set, which is empty for this object.
        return SCENARIOUSER_COST_FIELDS;
    }
    
    /**
     * Template default constructor using all the static definition.
     */
    private ScenarioUserDef() {
        // This runs while SCENARIOUSER_DEF is being initialised, so the field arrays, maps and set
        // it reads must be declared above that field; otherwise the arrays and maps would still be
        // null here. The arguments are positional and must stay in the order the superclass
        // expects. The pk index 0 matches ID_ScenarioUserId, and -1 marks that there is no parent,
        // project or foreign key.
        super(SCENARIOUSER_BO_NAME,
            SCENARIOUSER_SERVER_BO_NAME,
            SCENARIOUSER_INTEGRATION_BO_NAME,
            SCENARIOUSER_TABLE_NAME,
            SCENARIOUSER_CAN_HAVE_UDF,
            SCENARIOUSER_SUPPORTS_EVENTS,
            SCENARIOUSER_PK_FIELD,
            SCENARIOUSER_PARENTKEY_FIELD,
            SCENARIOUSER_PROJECT_KEY,
            SCENARIOUSER_FOREIGN_KEY,
            SCENARIOUSER_FIELDS_DEF,
            SCENARIOUSER_FIELD_MAP,
            SCENARIOUSER_INTEGRATION_FIELD_MAP,
            SCENARIOUSER_JOINEDOBJECTS_DEF,
            SCENARIOUSER_REQ_FOR_CREATE,
            SCENARIOUSER_BOFILTER,
            SCENARIOUSER_REQUIRES_CALENDAR,
            SCENARIOUSER_EVENT_GROUP,
            SCENARIOUSER_ODS_ATTR,
            SCENARIOUSER_USE_NEW_UPDATE_RULES);
        // This is set after the superclass constructor returns, so that constructor cannot see it.
        // The indices 1 and 2 are ID_ScenarioId and ID_UserId, which makes each scenario and user
        // pair unique. These are also the two fields required for create, and they must follow the
        // field order if fields are added or reordered.
        m_uniqueConstraints = new UniqueConstraintDef [] {
            new UniqueConstraintDef(this, new int[] {1, 2}, "null"),
        };
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString ()
    {
        // Produces "BusinessObjectDef[ScenarioUser]" for this definition.
        return "BusinessObjectDef[" + SCENARIOUSER_BO_NAME + "]";
    }

    //==============================================================================================

}
