/*
 * Defines the ProjectExecutionFlexCost business object as one shared, immutable definition over
 * table co_project_wbs_pe_fc. It has an Id field, which is the key and maps to the wbs_id column,
 * plus four read-only create and update stamps. The object allows UDFs, turns on the new update
 * rules, reports itself as flex through getIsFlex, and has an empty cost-field set. Static fields
 * initialize top to bottom, the maps are built from the field array, and the single instance comes
 * last.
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
 * Static immutable metadata about the Business Object: ProjectExecutionFlexCost
 */

public class ProjectExecutionFlexCostDef extends StaticBusinessObjectDef
{

   private  static final long serialVersionUID = 127025L;
   public  static final String PROJECTEXECUTIONFLEXCOST_BO_NAME = "ProjectExecutionFlexCost";
   public  static final String PROJECTEXECUTIONFLEXCOST_SERVER_BO_NAME = "ProjectExecutionFlexCost";
   public  static final String PROJECTEXECUTIONFLEXCOST_INTEGRATION_BO_NAME = "";
   private  static final String PROJECTEXECUTIONFLEXCOST_TABLE_NAME = "co_project_wbs_pe_fc";
   private  static final String PROJECTEXECUTIONFLEXCOST_ODS_ATTR = null;
   /**
    * True here, unlike the matching ProjectCost flag.
    */
   private  static final boolean PROJECTEXECUTIONFLEXCOST_CAN_HAVE_UDF = true;
   private  static final boolean PROJECTEXECUTIONFLEXCOST_SUPPORTS_EVENTS = false;
   private  static final String PROJECTEXECUTIONFLEXCOST_EVENT_GROUP = null;
   private  static final boolean PROJECTEXECUTIONFLEXCOST_REQUIRES_CALENDAR = false;
   /**
    * Also true here, where ProjectCost passes false.
    */
   private  static final boolean PROJECTEXECUTIONFLEXCOST_USE_NEW_UPDATE_RULES = true;

   /**
    * Each ID_ value equals its FieldDef's first argument and its array position; keep all three in
    * step when fields are added or moved.
    */
   public static final int ID_Id = 0;
   public static final String FLD_Id = "Id";

   public static final int ID_CreateDate = 1;
   public static final String FLD_CreateDate = "CreateDate";

   public static final int ID_LastUpdateDate = 2;
   public static final String FLD_LastUpdateDate = "LastUpdateDate";

   public static final int ID_CreateUser = 3;
   public static final String FLD_CreateUser = "CreateUser";

   public static final int ID_LastUpdateUser = 4;
   public static final String FLD_LastUpdateUser = "LastUpdateUser";

   /**
    * The key is index 0, the Id field, whose column is wbs_id and not a column named id.
    */
   private  static final int PROJECTEXECUTIONFLEXCOST_PK_FIELD = ID_Id;
   /**
    * -1 lies outside the field indexes 0 to 4, so no parent, project or foreign key field is
    * named.
    */
   private  static final int PROJECTEXECUTIONFLEXCOST_PARENTKEY_FIELD = -1;
   private  static final int PROJECTEXECUTIONFLEXCOST_PROJECT_KEY = -1;
   private  static final int PROJECTEXECUTIONFLEXCOST_FOREIGN_KEY = -1;
   /**
    * Only Id is required on create; the four stamp fields are ReadOnly and are not listed.
    */
   private  static final String[] PROJECTEXECUTIONFLEXCOST_REQ_FOR_CREATE = new String[] {
       FLD_Id
    };
   private  static final String PROJECTEXECUTIONFLEXCOST_BOFILTER = null;
   private  static final JoinedObjectDef[] PROJECTEXECUTIONFLEXCOST_JOINEDOBJECTS_DEF = new JoinedObjectDef[]
   {

   };

    /**
     * Only Id uses FieldAccess.None, while the four stamps use ReadOnly. The two user fields chain
     * setLengthRanges with null and 255, and that call must return a FieldDef to stay inside this
     * array initializer.
     */
    private static final FieldDef[] PROJECTEXECUTIONFLEXCOST_FIELDS_DEF = new FieldDef[]
    {
        new FieldDef(0, FLD_Id, "=co_project_wbs_pe_fc.wbs_id", 4006, FieldAccess.None, false, false, null, null
            ),
        new FieldDef(1, FLD_CreateDate, "=co_project_wbs_pe_fc.create_ts", 4001, FieldAccess.ReadOnly, false, false, null, 
            null),
        new FieldDef(2, FLD_LastUpdateDate, "=co_project_wbs_pe_fc.update_ts", 4001, FieldAccess.ReadOnly, false, false, 
            null, null),
        new FieldDef(3, FLD_CreateUser, "=co_project_wbs_pe_fc.create_user", 4010, FieldAccess.ReadOnly, false, false, null, 
            null).
                setLengthRanges(null, 255),
        new FieldDef(4, FLD_LastUpdateUser, "=co_project_wbs_pe_fc.update_user", 4010, FieldAccess.ReadOnly, false, false, 
            null, null).
                setLengthRanges(null, 255)
    };
    
    /**
     * Derived from the field array, so both maps must stay below it in the source.
     */
    private static final Map<String, Integer> PROJECTEXECUTIONFLEXCOST_FIELD_MAP = buildFieldNameToIndexMap(PROJECTEXECUTIONFLEXCOST_FIELDS_DEF);
    private static final Map<String, Integer> PROJECTEXECUTIONFLEXCOST_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PROJECTEXECUTIONFLEXCOST_FIELDS_DEF);
    
    private static final Set<String> PROJECTEXECUTIONFLEXCOST_COST_FIELDS;
    static
    {
        // Nothing is added, so getCostFields yields an empty unmodifiable set; the capacity of 5
        // does not affect its contents.
        Set<String> cfs = new HashSet<String>(5);
        PROJECTEXECUTIONFLEXCOST_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }
    
    /**
     * Returns the shared empty set; trying to add to it throws UnsupportedOperationException.
     */
    @Override
    public Set<String> getCostFields() { return PROJECTEXECUTIONFLEXCOST_COST_FIELDS; }
     
    /**
     * Private, so PROJECTEXECUTIONFLEXCOST_DEF remains the only instance.
     */
    private ProjectExecutionFlexCostDef()
    {
        super(
           PROJECTEXECUTIONFLEXCOST_BO_NAME,
           PROJECTEXECUTIONFLEXCOST_SERVER_BO_NAME,
           PROJECTEXECUTIONFLEXCOST_INTEGRATION_BO_NAME,
           PROJECTEXECUTIONFLEXCOST_TABLE_NAME,
           PROJECTEXECUTIONFLEXCOST_CAN_HAVE_UDF,
           PROJECTEXECUTIONFLEXCOST_SUPPORTS_EVENTS,
           PROJECTEXECUTIONFLEXCOST_PK_FIELD,
           PROJECTEXECUTIONFLEXCOST_PARENTKEY_FIELD,
           PROJECTEXECUTIONFLEXCOST_PROJECT_KEY,
           PROJECTEXECUTIONFLEXCOST_FOREIGN_KEY,
           PROJECTEXECUTIONFLEXCOST_FIELDS_DEF,
           PROJECTEXECUTIONFLEXCOST_FIELD_MAP,
           PROJECTEXECUTIONFLEXCOST_INTEGRATION_FIELD_MAP,
           PROJECTEXECUTIONFLEXCOST_JOINEDOBJECTS_DEF,
           PROJECTEXECUTIONFLEXCOST_REQ_FOR_CREATE,
           PROJECTEXECUTIONFLEXCOST_BOFILTER,
           PROJECTEXECUTIONFLEXCOST_REQUIRES_CALENDAR,
           PROJECTEXECUTIONFLEXCOST_EVENT_GROUP,
           PROJECTEXECUTIONFLEXCOST_ODS_ATTR,
           PROJECTEXECUTIONFLEXCOST_USE_NEW_UPDATE_RULES
        );
    }

    /**
     * Overrides the base to return the constant true, not a value taken from any constructor
     * argument.
     */
    @Override
    public boolean getIsFlex()
    {
        return true;
    }
    
    /**
     * Returns the same singleton on every call.
     */
    public static ProjectExecutionFlexCostDef getInstance()
    {
        return PROJECTEXECUTIONFLEXCOST_DEF;
    }
    
    @Override
    public String toString()
    {
        return "BusinessObjectDef[" + PROJECTEXECUTIONFLEXCOST_BO_NAME + "]";
    }

    /**
     * Must remain the last static field. Initialization is textual, so creating it earlier would
     * give the constructor null for the field array, maps and cost set.
     */
    public static final ProjectExecutionFlexCostDef PROJECTEXECUTIONFLEXCOST_DEF = new ProjectExecutionFlexCostDef();
}
