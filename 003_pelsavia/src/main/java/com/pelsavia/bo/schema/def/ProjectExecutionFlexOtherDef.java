/*
 * Defines the ProjectExecutionFlexOther business object as one shared, immutable definition over
 * table co_project_wbs_pe_fo. Its layout matches the flex-cost definition field for field: an Id
 * key on the wbs_id column and four read-only create and update stamps. It allows UDFs, uses the
 * new update rules, reports flex through getIsFlex, and has no cost fields. The field maps are
 * derived from the field array in source order, and the single instance is built last from all the
 * static constants.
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
 * Static immutable metadata about the Business Object: ProjectExecutionFlexOther
 */

public class ProjectExecutionFlexOtherDef extends StaticBusinessObjectDef
{

   private  static final long serialVersionUID = 127025L;
   public  static final String PROJECTEXECUTIONFLEXOTHER_BO_NAME = "ProjectExecutionFlexOther";
   public  static final String PROJECTEXECUTIONFLEXOTHER_SERVER_BO_NAME = "ProjectExecutionFlexOther";
   public  static final String PROJECTEXECUTIONFLEXOTHER_INTEGRATION_BO_NAME = "";
   private  static final String PROJECTEXECUTIONFLEXOTHER_TABLE_NAME = "co_project_wbs_pe_fo";
   private  static final String PROJECTEXECUTIONFLEXOTHER_ODS_ATTR = null;
   /**
    * True, as in the flex-cost definition and unlike ProjectCost.
    */
   private  static final boolean PROJECTEXECUTIONFLEXOTHER_CAN_HAVE_UDF = true;
   private  static final boolean PROJECTEXECUTIONFLEXOTHER_SUPPORTS_EVENTS = false;
   private  static final String PROJECTEXECUTIONFLEXOTHER_EVENT_GROUP = null;
   private  static final boolean PROJECTEXECUTIONFLEXOTHER_REQUIRES_CALENDAR = false;
   /**
    * True here as well, where ProjectCost passes false.
    */
   private  static final boolean PROJECTEXECUTIONFLEXOTHER_USE_NEW_UPDATE_RULES = true;

   /**
    * ID_ values must equal each FieldDef's first argument and its array position; changing one
    * without the others misaligns field lookups by index.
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
    * Index 0 makes Id the key, and its column is wbs_id.
    */
   private  static final int PROJECTEXECUTIONFLEXOTHER_PK_FIELD = ID_Id;
   /**
    * -1 falls outside the field indexes 0 to 4, so this field and the project and foreign key
    * fields below name no field.
    */
   private  static final int PROJECTEXECUTIONFLEXOTHER_PARENTKEY_FIELD = -1;
   private  static final int PROJECTEXECUTIONFLEXOTHER_PROJECT_KEY = -1;
   private  static final int PROJECTEXECUTIONFLEXOTHER_FOREIGN_KEY = -1;
   /**
    * Id is the only field required on create; the ReadOnly stamp fields are left out.
    */
   private  static final String[] PROJECTEXECUTIONFLEXOTHER_REQ_FOR_CREATE = new String[] {
       FLD_Id
    };
   private  static final String PROJECTEXECUTIONFLEXOTHER_BOFILTER = null;
   private  static final JoinedObjectDef[] PROJECTEXECUTIONFLEXOTHER_JOINEDOBJECTS_DEF = new JoinedObjectDef[]
   {

   };

    /**
     * Columns all come from co_project_wbs_pe_fo through "=" expressions. The four stamps are
     * ReadOnly, and the two user stamps chain setLengthRanges with null and 255, which must return
     * a FieldDef to remain an array element.
     */
    private static final FieldDef[] PROJECTEXECUTIONFLEXOTHER_FIELDS_DEF = new FieldDef[]
    {
        new FieldDef(0, FLD_Id, "=co_project_wbs_pe_fo.wbs_id", 4006, FieldAccess.None, false, false, null, null
            ),
        new FieldDef(1, FLD_CreateDate, "=co_project_wbs_pe_fo.create_ts", 4001, FieldAccess.ReadOnly, false, false, null, 
            null),
        new FieldDef(2, FLD_LastUpdateDate, "=co_project_wbs_pe_fo.update_ts", 4001, FieldAccess.ReadOnly, false, false, 
            null, null),
        new FieldDef(3, FLD_CreateUser, "=co_project_wbs_pe_fo.create_user", 4010, FieldAccess.ReadOnly, false, false, null, 
            null).
                setLengthRanges(null, 255),
        new FieldDef(4, FLD_LastUpdateUser, "=co_project_wbs_pe_fo.update_user", 4010, FieldAccess.ReadOnly, false, false, 
            null, null).
                setLengthRanges(null, 255)
    };
    
    /**
     * Built from the field array above, so these maps must not move above it.
     */
    private static final Map<String, Integer> PROJECTEXECUTIONFLEXOTHER_FIELD_MAP = buildFieldNameToIndexMap(PROJECTEXECUTIONFLEXOTHER_FIELDS_DEF);
    private static final Map<String, Integer> PROJECTEXECUTIONFLEXOTHER_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PROJECTEXECUTIONFLEXOTHER_FIELDS_DEF);
    
    private static final Set<String> PROJECTEXECUTIONFLEXOTHER_COST_FIELDS;
    static
    {
        // Left empty, so the set returned by getCostFields has no members; the capacity of 5
        // changes nothing.
        Set<String> cfs = new HashSet<String>(5);
        PROJECTEXECUTIONFLEXOTHER_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }
    
    /**
     * Every call returns the same empty, unmodifiable set, and adding to it throws
     * UnsupportedOperationException.
     */
    @Override
    public Set<String> getCostFields() { return PROJECTEXECUTIONFLEXOTHER_COST_FIELDS; }
     
    /**
     * Private, so PROJECTEXECUTIONFLEXOTHER_DEF stays the sole instance; every constant it passes
     * is set before that instance is created.
     */
    private ProjectExecutionFlexOtherDef()
    {
        super(
           PROJECTEXECUTIONFLEXOTHER_BO_NAME,
           PROJECTEXECUTIONFLEXOTHER_SERVER_BO_NAME,
           PROJECTEXECUTIONFLEXOTHER_INTEGRATION_BO_NAME,
           PROJECTEXECUTIONFLEXOTHER_TABLE_NAME,
           PROJECTEXECUTIONFLEXOTHER_CAN_HAVE_UDF,
           PROJECTEXECUTIONFLEXOTHER_SUPPORTS_EVENTS,
           PROJECTEXECUTIONFLEXOTHER_PK_FIELD,
           PROJECTEXECUTIONFLEXOTHER_PARENTKEY_FIELD,
           PROJECTEXECUTIONFLEXOTHER_PROJECT_KEY,
           PROJECTEXECUTIONFLEXOTHER_FOREIGN_KEY,
           PROJECTEXECUTIONFLEXOTHER_FIELDS_DEF,
           PROJECTEXECUTIONFLEXOTHER_FIELD_MAP,
           PROJECTEXECUTIONFLEXOTHER_INTEGRATION_FIELD_MAP,
           PROJECTEXECUTIONFLEXOTHER_JOINEDOBJECTS_DEF,
           PROJECTEXECUTIONFLEXOTHER_REQ_FOR_CREATE,
           PROJECTEXECUTIONFLEXOTHER_BOFILTER,
           PROJECTEXECUTIONFLEXOTHER_REQUIRES_CALENDAR,
           PROJECTEXECUTIONFLEXOTHER_EVENT_GROUP,
           PROJECTEXECUTIONFLEXOTHER_ODS_ATTR,
           PROJECTEXECUTIONFLEXOTHER_USE_NEW_UPDATE_RULES
        );
    }

    /**
     * Always returns true, overriding the base class's answer for this definition.
     */
    @Override
    public boolean getIsFlex()
    {
        return true;
    }
    
    /**
     * Gives back the same singleton each time.
     */
    public static ProjectExecutionFlexOtherDef getInstance()
    {
        return PROJECTEXECUTIONFLEXOTHER_DEF;
    }
    
    @Override
    public String toString()
    {
        // Builds the text from the business object name only, so the two flex definitions produce
        // different strings.
        return "BusinessObjectDef[" + PROJECTEXECUTIONFLEXOTHER_BO_NAME + "]";
    }

    /**
     * Keep this as the final static field. Static fields initialize in order, and an earlier
     * instance would get null for the arrays, maps and cost set.
     */
    public static final ProjectExecutionFlexOtherDef PROJECTEXECUTIONFLEXOTHER_DEF = new ProjectExecutionFlexOtherDef();
}
