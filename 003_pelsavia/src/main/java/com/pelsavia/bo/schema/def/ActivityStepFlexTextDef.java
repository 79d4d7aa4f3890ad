/*
 * Defines the ActivityStepFlexText business object, backed by table taskproc_ft, with the same
 * five-field layout as ActivityStepFlexOtherDef: an id plus creation and update timestamps and
 * users. All configuration is held in static constants that a private constructor passes to
 * StaticBusinessObjectDef once, during class initialization. getInstance returns that one
 * instance. The ID_ constants serve as array positions in the FieldDef array, and the name maps
 * are computed from that array, so adding or reordering a field touches all three.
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

/**
 * BusinessObject def class for the ActivityStepFlexText business object.
 */
public class ActivityStepFlexTextDef extends StaticBusinessObjectDef
{
    /**
     * Altering this value breaks deserialization of instances serialized under the current value.
     */
    private static final long serialVersionUID = 127025L;
    
    //------------------------------------------------------------------------
    // BO level data 
    //------------------------------------------------------------------------
    
    public static final String ACTIVITYSTEPFLEXTEXT_BO_NAME = "ActivityStepFlexText";
    public static final String ACTIVITYSTEPFLEXTEXT_SERVER_BO_NAME = "ActivityStepFlexText";
    public static final String ACTIVITYSTEPFLEXTEXT_INTEGRATION_BO_NAME = "";
    /**
     * Every column expression below is prefixed with this table name, for example
     * taskproc_ft.proc_id, and must be kept consistent with it.
     */
    private static final String ACTIVITYSTEPFLEXTEXT_TABLE_NAME = "taskproc_ft";
    private static final String ACTIVITYSTEPFLEXTEXT_ODS_ATTR = null;
    private static final boolean ACTIVITYSTEPFLEXTEXT_CAN_HAVE_UDF = true;
    private static final boolean ACTIVITYSTEPFLEXTEXT_SUPPORTS_EVENTS = false;
    private static final String ACTIVITYSTEPFLEXTEXT_EVENT_GROUP = null;
    private static final boolean ACTIVITYSTEPFLEXTEXT_REQUIRES_CALENDAR = false;
    private static final boolean ACTIVITYSTEPFLEXTEXT_USE_NEW_UPDATE_RULES = true;
    
    //------------------------------------------------------------------------
    // Constants representing the field names and indexes into the FieldDef array. 
    //------------------------------------------------------------------------
    
    public static final int ID_Id = 0; 
    public static final String FLD_Id = "Id"; 
    /**
     * ID_ values 0 through 4 match the order of entries in the field array; ID_LastUpdateDate = 2
     * selects the third FieldDef, so a new field inserted mid-array shifts every ID after it.
     */
    public static final int ID_CreateDate = 1; 
    public static final String FLD_CreateDate = "CreateDate"; 
    public static final int ID_LastUpdateDate = 2; 
    public static final String FLD_LastUpdateDate = "LastUpdateDate"; 
    public static final int ID_CreateUser = 3; 
    public static final String FLD_CreateUser = "CreateUser"; 
    public static final int ID_LastUpdateUser = 4; 
    public static final String FLD_LastUpdateUser = "LastUpdateUser"; 
    
    //------------------------------------------------------------------------
    // Members for defining the ActivityStepFlexText business object definition. 
    //------------------------------------------------------------------------
    
    private static final int ACTIVITYSTEPFLEXTEXT_PK_FIELD = ID_Id;
    /**
     * -1 is not among the valid indexes 0 to 4, so the parent, project and foreign key slots name
     * no field; only the primary key uses a real index.
     */
    private static final int ACTIVITYSTEPFLEXTEXT_PARENTKEY_FIELD = -1; 
    private static final int ACTIVITYSTEPFLEXTEXT_PROJECT_KEY = -1;
    private static final int ACTIVITYSTEPFLEXTEXT_FOREIGN_KEY = -1;
         
    /**
     * Creating a record requires only the Id field by this list.
     */
    private static final String[] ACTIVITYSTEPFLEXTEXT_REQ_FOR_CREATE = { 
            FLD_Id
            };
    
    private static final String ACTIVITYSTEPFLEXTEXT_BOFILTER = null;
    
    /**
     * Empty array, not null, so no joined objects are configured.
     */
    private static final JoinedObjectDef[] ACTIVITYSTEPFLEXTEXT_JOINEDOBJECTS_DEF = 
        new JoinedObjectDef[0] ;
   
    /**
     * Only Id uses FieldAccess.None; the audit columns are ReadOnly, and the two user columns also
     * pass the length range null, 255.
     */
    private static final FieldDef[] ACTIVITYSTEPFLEXTEXT_FIELDS_DEF = new FieldDef[] {
    new FieldDef(ID_Id,FLD_Id, "=taskproc_ft.proc_id",4006, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_CreateDate,FLD_CreateDate, "=taskproc_ft.create_ts",4001, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_LastUpdateDate,FLD_LastUpdateDate, "=taskproc_ft.update_ts",4001, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_CreateUser,FLD_CreateUser, "=taskproc_ft.create_user",4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255) ,
    new FieldDef(ID_LastUpdateUser,FLD_LastUpdateUser, "=taskproc_ft.update_user",4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255) 
    };

   /**
    * Derived from the field array during class initialization, which is why that array is declared
    * first; moving these maps above it would build them from null.
    */
   private static final Map<String, Integer> ACTIVITYSTEPFLEXTEXT_FIELD_MAP = buildFieldNameToIndexMap(ACTIVITYSTEPFLEXTEXT_FIELDS_DEF);
   private static final Map<String, Integer> ACTIVITYSTEPFLEXTEXT_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(ACTIVITYSTEPFLEXTEXT_FIELDS_DEF);
   
    //------------------------------------------------------------------------
    // Member used for getCostFields 
    //------------------------------------------------------------------------
   private static final Set<String> ACTIVITYSTEPFLEXTEXT_COST_FIELDS;
   static {
    // Left empty, so no cost fields are reported; after wrapping, the set rejects additions with
    // UnsupportedOperationException.
    Set<String> cfs = new HashSet<String>(5); 
     
    ACTIVITYSTEPFLEXTEXT_COST_FIELDS = Collections.unmodifiableSet(cfs);
   }
    /**
     * Every call returns the same shared set.
     */
    public Set<String> getCostFields(){return ACTIVITYSTEPFLEXTEXT_COST_FIELDS;}

    //------------------------------------------------------------------------
    // Instance of an ACTIVITYSTEPFLEXTEXT BusinessObjectDef
    //------------------------------------------------------------------------
    public static final ActivityStepFlexTextDef ACTIVITYSTEPFLEXTEXT_DEF =
        new ActivityStepFlexTextDef();
    
    /**
     * With the constructor private, this is the single instance the class creates, shared by all
     * callers.
     */
    public static ActivityStepFlexTextDef getInstance(){return ACTIVITYSTEPFLEXTEXT_DEF;}
    
    private ActivityStepFlexTextDef() {
       // Executes while ACTIVITYSTEPFLEXTEXT_DEF initializes, which follows the arrays, maps and
       // cost set; declaring the instance above them would pass their still-null values.
       super(ACTIVITYSTEPFLEXTEXT_BO_NAME, 
             ACTIVITYSTEPFLEXTEXT_SERVER_BO_NAME,
             ACTIVITYSTEPFLEXTEXT_INTEGRATION_BO_NAME,
             ACTIVITYSTEPFLEXTEXT_TABLE_NAME, 
             ACTIVITYSTEPFLEXTEXT_CAN_HAVE_UDF, ACTIVITYSTEPFLEXTEXT_SUPPORTS_EVENTS, 
             ACTIVITYSTEPFLEXTEXT_PK_FIELD, ACTIVITYSTEPFLEXTEXT_PARENTKEY_FIELD, ACTIVITYSTEPFLEXTEXT_PROJECT_KEY, ACTIVITYSTEPFLEXTEXT_FOREIGN_KEY, 
             ACTIVITYSTEPFLEXTEXT_FIELDS_DEF, ACTIVITYSTEPFLEXTEXT_FIELD_MAP, ACTIVITYSTEPFLEXTEXT_INTEGRATION_FIELD_MAP,
             ACTIVITYSTEPFLEXTEXT_JOINEDOBJECTS_DEF,
             ACTIVITYSTEPFLEXTEXT_REQ_FOR_CREATE, ACTIVITYSTEPFLEXTEXT_BOFILTER,
             ACTIVITYSTEPFLEXTEXT_REQUIRES_CALENDAR, ACTIVITYSTEPFLEXTEXT_EVENT_GROUP, ACTIVITYSTEPFLEXTEXT_ODS_ATTR, 
             ACTIVITYSTEPFLEXTEXT_USE_NEW_UPDATE_RULES);
   }

    /**
     * Returns true regardless of state.
     */
    public boolean getIsFlex() {
        return true;
    }

    /**
     * Constant label for this definition, not built from any field.
     */
    public String toString() {
        return "BusinessObjectDef[ActivityStepFlexText]";
    }    
}
