/*
 * Describes the RoleLimit business object as static metadata: the rolelimit table, eight fields, a
 * join to Roles, and the fields required on create. The field array is turned into a name map and
 * an integration-name map, and everything goes to the StaticBusinessObjectDef constructor when the
 * single instance is built during class initialization. It has no parent key, and the constructor
 * adds no sequence number or unique constraint after calling super. Events are off and the
 * calendar flag is on. Callers reach it through getInstance or ROLELIMIT_DEF and address fields by
 * the public ID and FLD constants.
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
 *  BO definition class for the RoleLimit BO.
 */
public class RoleLimitDef
    extends StaticBusinessObjectDef
  {
     // Version Id
    private static final long serialVersionUID = -829653772L;
    
    //-------------------------------------------------------------------------
    // General Static Data
    //-------------------------------------------------------------------------
    public static final String ROLELIMIT_BO_NAME = "RoleLimit";
    public static final String ROLELIMIT_SERVER_BO_NAME = "RoleLimit";
    /**
     * All three names are the same, but individual fields still get their own integration names,
     * such as RoleObjectId and EffectiveDate.
     */
    public static final String ROLELIMIT_INTEGRATION_BO_NAME = "RoleLimit";
    private static final String ROLELIMIT_TABLE_NAME = "rolelimit";
    /**
     * No ODS attribute string is given, so null is passed to the base constructor.
     */
    private static final String ROLELIMIT_ODS_ATTR = null;
    private static final boolean ROLELIMIT_CAN_HAVE_UDF = false;
    /**
     * Events are off, so the event group below is null and no field sets supportsEventing.
     */
    private static final boolean ROLELIMIT_SUPPORTS_EVENTS = false;
    private static final String ROLELIMIT_EVENT_GROUP = null;
    /**
     * Set to true here, unlike the other flags in this group.
     */
    private static final boolean ROLELIMIT_REQUIRES_CALENDAR = true;
    private static final boolean ROLELIMIT_USE_NEW_UPDATE_RULES = false;
    
    //-------------------------------------------------------------------------
    // Field IDs and Names
    //-------------------------------------------------------------------------
    public static final int ID_RoleLimitId = 0;
    /**
     * Each ID equals the position of its FieldDef in ROLELIMIT_FIELDS_DEF, 0 through 7.
     * RoleLimitId reads rolelimit.rolelimit_id and is exposed to integration as ObjectId.
     */
    public static final String FLD_RoleLimitId = "RoleLimitId";
    public static final int ID_RoleId = 1;
    /**
     * Read from rolelimit.role_id and exposed as RoleObjectId with refersTo,Role. The single
     * joined object, named Role, links this column to roles.role_id, names Roles as its target and
     * passes DeleteMethod.Nothing. This field is required on create.
     */
    public static final String FLD_RoleId = "RoleId";
    public static final int ID_StartDate = 2;
    /**
     * Read from rolelimit.start_date and exposed to integration as EffectiveDate. It is the second
     * field required on create.
     */
    public static final String FLD_StartDate = "StartDate";
    public static final int ID_MaxUnitsPerTime = 3;
    /**
     * Read from rolelimit.max_qty_per_hr. It gets default "1" and a lower bound parsed from "0",
     * with null as the upper bound. Because a default is set, it is left out of the fields
     * required on create.
     */
    public static final String FLD_MaxUnitsPerTime = "MaxUnitsPerTime";
    public static final int ID_CreateDate = 4;
    /**
     * This field and the three after it are ReadOnly both as FieldAccess and in their integration
     * access attribute. The user fields pass null as the lower length bound and 255 as the upper.
     */
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 5;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 6;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 7;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    
    //-------------------------------------------------------------------------
    // Relationship Constants
    //-------------------------------------------------------------------------
    // Key Fields.
    private static final int ROLELIMIT_PK_FIELD = ID_RoleLimitId;
    
    /**
     * -1 matches no field ID, so RoleLimit has no parent key, unlike a hierarchical object.
     */
    private static final int ROLELIMIT_PARENTKEY_FIELD = -1;
    
    // This is not Project managed
    private static final int ROLELIMIT_PROJECT_KEY = -1;
    /**
     * -1 marks both keys as unused, because field IDs start at 0.
     */
    private static final int ROLELIMIT_FOREIGN_KEY = -1;
    
    //-------------------------------------------------------------------------
    // Bo Creation requirements and filter
    //-------------------------------------------------------------------------
    // Required fields for creating the BO.
    private static final String[] ROLELIMIT_REQ_FOR_CREATE = {
         
        FLD_RoleId,
         
        FLD_StartDate,
    };
    
    /**
     * No filter string is given, so the base constructor receives null.
     */
    private static final String ROLELIMIT_BOFILTER = null;
    //-------------------------------------------------------------------------
    // Joined Objects 
    //-------------------------------------------------------------------------
    
    private static final JoinedObjectDef[] ROLELIMIT_JOINEDOBJECTS_DEF = 
    {
            new JoinedObjectDef(
            "Role",
            new String[] {
                 "rolelimit.role_id*=roles.role_id" },
            ROLELIMIT_BO_NAME,
            1,
            "Roles",
            1,
            DeleteMethod.Nothing,
            false,
            "1"
            ),
    };
    
    
    //-------------------------------------------------------------------------
    // Array of Field Definitions (order is significant).
    //-------------------------------------------------------------------------
    private static final FieldDef[] ROLELIMIT_FIELDS_DEF = 
    {
           
         new FieldDef(ID_RoleLimitId, FLD_RoleLimitId, 
                      "=rolelimit.rolelimit_id",
                       4006, 
                       FieldAccess.None, 
                       false,
                       true
                           , null
                           , null
                           ).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),
          
         new FieldDef(ID_RoleId, FLD_RoleId, 
                      "=rolelimit.role_id",
                       4006, 
                       FieldAccess.None, 
                       false,
                       true
                           , null
                           , null
                           ).setIntegrationAttributes("filterable,true|orderable,true|name,RoleObjectId|refersTo,Role"),
          
         new FieldDef(ID_StartDate, FLD_StartDate, 
                      "=rolelimit.start_date",
                       4015, 
                       FieldAccess.None, 
                       false,
                       true
                           , null
                           , null
                           ).setIntegrationAttributes("filterable,true|orderable,true|name,EffectiveDate"),
          
         new FieldDef(ID_MaxUnitsPerTime, FLD_MaxUnitsPerTime, 
                      "=rolelimit.max_qty_per_hr",
                       4013, 
                       FieldAccess.None, 
                       false,
                       false
                           , null
                           , null
                           ).setDefaultValue("1", null).setValueRanges(FieldDef.parseNumber("0"), null).setIntegrationAttributes("filterable,true|orderable,true|name,MaxUnitsPerTime"),
          
         new FieldDef(ID_CreateDate, FLD_CreateDate, 
                      "=rolelimit.create_date",
                       4001, 
                       FieldAccess.ReadOnly, 
                       false,
                       false
                           , null
                           , null
                           ).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
          
         new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, 
                      "=rolelimit.update_date",
                       4001, 
                       FieldAccess.ReadOnly, 
                       false,
                       false
                           , null
                           , null
                           ).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
          
         new FieldDef(ID_CreateUser, FLD_CreateUser, 
                      "=rolelimit.create_user",
                       4010, 
                       FieldAccess.ReadOnly, 
                       false,
                       false
                           , null
                           , null
                           ).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
          
         new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, 
                      "=rolelimit.update_user",
                       4010, 
                       FieldAccess.ReadOnly, 
                       false,
                       false
                           , null
                           , null
                           ).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
    };
 
    //-------------------------------------------------------------------------
    // Map from field name to field ID.
    //-------------------------------------------------------------------------
    private static final Map<String, Integer> ROLELIMIT_FIELD_MAP = 
        buildFieldNameToIndexMap(ROLELIMIT_FIELDS_DEF);

   //-------------------------------------------------------------------------
    // Map from integration attribute field name to field ID.
    //-------------------------------------------------------------------------
    private static final Map<String, Integer> ROLELIMIT_INTEGRATION_FIELD_MAP = 
    buildIntegrationFieldNameToIndexMap(ROLELIMIT_FIELDS_DEF);
    
    /**
     * Assigned only in the static block below, which runs after ROLELIMIT_DEF is constructed
     * because static initializers run in textual order.
     */
    private static final Set<String> ROLELIMIT_COST_FIELDS;
    
    /**
     * Declared after the field array, join array and both maps, so the constructor receives them
     * already set. Placed any earlier, it would pass nulls.
     */
    public static final RoleLimitDef ROLELIMIT_DEF = new RoleLimitDef();
    
    /**
     * No entries are added, so the wrapped set is empty. Any cost field would have to go into cfs
     * before it is wrapped.
     */
    static
    {
        // this BO has no cost fields
        Set<String> cfs = new HashSet<String>(8);
                
        // The unmodifiable wrapper lets getCostFields hand out this one shared set.
        ROLELIMIT_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }       
        
    /**
     * Private, so ROLELIMIT_DEF stays the only instance, created during class initialization.
     */
    private RoleLimitDef() 
    {
        // Argument order must match the base constructor, since neighbouring ints, booleans and
        // Strings could be swapped without a compile error. Nothing else is set after this call.
        super(
            ROLELIMIT_BO_NAME, 
            ROLELIMIT_SERVER_BO_NAME, 
            ROLELIMIT_INTEGRATION_BO_NAME, 
            ROLELIMIT_TABLE_NAME,
            ROLELIMIT_CAN_HAVE_UDF,
            ROLELIMIT_SUPPORTS_EVENTS,
            ROLELIMIT_PK_FIELD,
            ROLELIMIT_PARENTKEY_FIELD,
            ROLELIMIT_PROJECT_KEY,
            ROLELIMIT_FOREIGN_KEY,
            ROLELIMIT_FIELDS_DEF,
            ROLELIMIT_FIELD_MAP,
            ROLELIMIT_INTEGRATION_FIELD_MAP,
            ROLELIMIT_JOINEDOBJECTS_DEF,
            ROLELIMIT_REQ_FOR_CREATE,
            ROLELIMIT_BOFILTER,
            ROLELIMIT_REQUIRES_CALENDAR,
            ROLELIMIT_EVENT_GROUP,
            ROLELIMIT_ODS_ATTR,
            ROLELIMIT_USE_NEW_UPDATE_RULES);
    }

    /**
     * Returns the same object as ROLELIMIT_DEF.
     */
    public static RoleLimitDef getInstance() { return ROLELIMIT_DEF; }
    
    //-------------------------------------------------------------------------
    // BusinessObjectDef implementation/override
    //-------------------------------------------------------------------------
    public String toString() { return "BusinessObjectDef[RoleLimit]"; }
    /**
     * Returns the shared, empty, unmodifiable set rather than a copy.
     */
    public Set<String> getCostFields() { return ROLELIMIT_COST_FIELDS; }   
  }
