/*
 * Defines the ActivityStepFlexOther business object, backed by table taskproc_fo, as five fields:
 * an id plus creation and update timestamps and users. The static constants and arrays are all fed
 * into one private constructor call to StaticBusinessObjectDef. The single instance is built
 * during class initialization and handed out by getInstance. Each ID_ constant doubles as the
 * position of its FieldDef in the field array, and the name maps are derived from that array, so
 * the three must stay in step.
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
 * BusinessObject def class for the ActivityStepFlexOther business object.
 */
public class ActivityStepFlexOtherDef extends StaticBusinessObjectDef
{
    /**
     * Changing this value makes previously serialized instances of this class fail to deserialize.
     */
    private static final long serialVersionUID = 127025L;
    
    //------------------------------------------------------------------------
    // BO level data 
    //------------------------------------------------------------------------
    
    public static final String ACTIVITYSTEPFLEXOTHER_BO_NAME = "ActivityStepFlexOther";
    public static final String ACTIVITYSTEPFLEXOTHER_SERVER_BO_NAME = "ActivityStepFlexOther";
    public static final String ACTIVITYSTEPFLEXOTHER_INTEGRATION_BO_NAME = "";
    /**
     * Must agree with the table prefix in every column expression of the field array below, such
     * as taskproc_fo.proc_id.
     */
    private static final String ACTIVITYSTEPFLEXOTHER_TABLE_NAME = "taskproc_fo";
    private static final String ACTIVITYSTEPFLEXOTHER_ODS_ATTR = null;
    private static final boolean ACTIVITYSTEPFLEXOTHER_CAN_HAVE_UDF = true;
    private static final boolean ACTIVITYSTEPFLEXOTHER_SUPPORTS_EVENTS = false;
    private static final String ACTIVITYSTEPFLEXOTHER_EVENT_GROUP = null;
    private static final boolean ACTIVITYSTEPFLEXOTHER_REQUIRES_CALENDAR = false;
    private static final boolean ACTIVITYSTEPFLEXOTHER_USE_NEW_UPDATE_RULES = true;
    
    //------------------------------------------------------------------------
    // Constants representing the field names and indexes into the FieldDef array. 
    //------------------------------------------------------------------------
    
    public static final int ID_Id = 0; 
    public static final String FLD_Id = "Id"; 
    /**
     * The ID_ values run 0 to 4 and must equal each FieldDef's position in the array; for example
     * ID_CreateUser = 3 is the fourth entry, so inserting a field means renumbering every later
     * ID.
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
    // Members for defining the ActivityStepFlexOther business object definition. 
    //------------------------------------------------------------------------
    
    private static final int ACTIVITYSTEPFLEXOTHER_PK_FIELD = ID_Id;
    /**
     * -1 lies outside the field indexes 0 to 4, so no field is named as parent, project or foreign
     * key; only the primary key, ID_Id, points at a real field.
     */
    private static final int ACTIVITYSTEPFLEXOTHER_PARENTKEY_FIELD = -1; 
    private static final int ACTIVITYSTEPFLEXOTHER_PROJECT_KEY = -1;
    private static final int ACTIVITYSTEPFLEXOTHER_FOREIGN_KEY = -1;
         
    /**
     * Id is the only field name listed as required for creation.
     */
    private static final String[] ACTIVITYSTEPFLEXOTHER_REQ_FOR_CREATE = { 
            FLD_Id
            };
    
    private static final String ACTIVITYSTEPFLEXOTHER_BOFILTER = null;
    
    /**
     * A zero-length array rather than null, so the definition is given no joined objects.
     */
    private static final JoinedObjectDef[] ACTIVITYSTEPFLEXOTHER_JOINEDOBJECTS_DEF = 
        new JoinedObjectDef[0] ;
   
    /**
     * Id gets FieldAccess.None while the four audit columns are ReadOnly; the two user columns are
     * also given the length range null, 255.
     */
    private static final FieldDef[] ACTIVITYSTEPFLEXOTHER_FIELDS_DEF = new FieldDef[] {
    new FieldDef(ID_Id,FLD_Id, "=taskproc_fo.proc_id",4006, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_CreateDate,FLD_CreateDate, "=taskproc_fo.create_ts",4001, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_LastUpdateDate,FLD_LastUpdateDate, "=taskproc_fo.update_ts",4001, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_CreateUser,FLD_CreateUser, "=taskproc_fo.create_user",4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255) ,
    new FieldDef(ID_LastUpdateUser,FLD_LastUpdateUser, "=taskproc_fo.update_user",4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255) 
    };

   /**
    * Both maps are computed from the field array during class initialization, so this array must
    * be declared above them or they would be built from null.
    */
   private static final Map<String, Integer> ACTIVITYSTEPFLEXOTHER_FIELD_MAP = buildFieldNameToIndexMap(ACTIVITYSTEPFLEXOTHER_FIELDS_DEF);
   private static final Map<String, Integer> ACTIVITYSTEPFLEXOTHER_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(ACTIVITYSTEPFLEXOTHER_FIELDS_DEF);
   
    //------------------------------------------------------------------------
    // Member used for getCostFields 
    //------------------------------------------------------------------------
   private static final Set<String> ACTIVITYSTEPFLEXOTHER_COST_FIELDS;
   static {
    // Nothing is added, so getCostFields reports no cost fields; the wrapper makes the set
    // unmodifiable, and any attempt to add to it throws UnsupportedOperationException.
    Set<String> cfs = new HashSet<String>(5); 
     
    ACTIVITYSTEPFLEXOTHER_COST_FIELDS = Collections.unmodifiableSet(cfs);
   }
    /**
     * Returns the same shared set on every call.
     */
    public Set<String> getCostFields(){return ACTIVITYSTEPFLEXOTHER_COST_FIELDS;}

    //------------------------------------------------------------------------
    // Instance of an ACTIVITYSTEPFLEXOTHER BusinessObjectDef
    //------------------------------------------------------------------------
    public static final ActivityStepFlexOtherDef ACTIVITYSTEPFLEXOTHER_DEF =
        new ActivityStepFlexOtherDef();
    
    /**
     * The constructor is private, so this instance is the only one the class itself creates and
     * every caller receives it.
     */
    public static ActivityStepFlexOtherDef getInstance(){return ACTIVITYSTEPFLEXOTHER_DEF;}
    
    private ActivityStepFlexOtherDef() {
       // Runs when ACTIVITYSTEPFLEXOTHER_DEF is initialized, after the arrays, maps and cost set
       // above; had the instance been declared earlier, those non-constant fields would still be
       // null here.
       super(ACTIVITYSTEPFLEXOTHER_BO_NAME, 
             ACTIVITYSTEPFLEXOTHER_SERVER_BO_NAME,
             ACTIVITYSTEPFLEXOTHER_INTEGRATION_BO_NAME,
             ACTIVITYSTEPFLEXOTHER_TABLE_NAME, 
             ACTIVITYSTEPFLEXOTHER_CAN_HAVE_UDF, ACTIVITYSTEPFLEXOTHER_SUPPORTS_EVENTS, 
             ACTIVITYSTEPFLEXOTHER_PK_FIELD, ACTIVITYSTEPFLEXOTHER_PARENTKEY_FIELD, ACTIVITYSTEPFLEXOTHER_PROJECT_KEY, ACTIVITYSTEPFLEXOTHER_FOREIGN_KEY, 
             ACTIVITYSTEPFLEXOTHER_FIELDS_DEF, ACTIVITYSTEPFLEXOTHER_FIELD_MAP, ACTIVITYSTEPFLEXOTHER_INTEGRATION_FIELD_MAP,
             ACTIVITYSTEPFLEXOTHER_JOINEDOBJECTS_DEF,
             ACTIVITYSTEPFLEXOTHER_REQ_FOR_CREATE, ACTIVITYSTEPFLEXOTHER_BOFILTER,
             ACTIVITYSTEPFLEXOTHER_REQUIRES_CALENDAR, ACTIVITYSTEPFLEXOTHER_EVENT_GROUP, ACTIVITYSTEPFLEXOTHER_ODS_ATTR, 
             ACTIVITYSTEPFLEXOTHER_USE_NEW_UPDATE_RULES);
   }

    /**
     * Always true for this definition.
     */
    public boolean getIsFlex() {
        return true;
    }

    /**
     * Fixed label naming the business object, independent of any state.
     */
    public String toString() {
        return "BusinessObjectDef[ActivityStepFlexOther]";
    }    
}
