/*
 * Defines the ProjectCost business object as one shared, immutable definition over table
 * co_project_wbs_cost. It has four fields mapped to that table's columns, with WbsId as the key,
 * and two cost fields that roll up by SUM. Static fields initialize top to bottom: the field
 * array, then the name maps built from it, then the cost-field set. The single instance is created
 * last from all of them and handed out by getInstance or PROJECTCOST_DEF.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Static immutable metadata about the Business Object: ProjectCost
 */

public class ProjectCostDef extends StaticBusinessObjectDef
{

   private  static final long serialVersionUID = 464017718L;
   public   static final String PROJECTCOST_BO_NAME = "ProjectCost";
   public   static final String PROJECTCOST_SERVER_BO_NAME = "ProjectCost";
   public   static final String PROJECTCOST_INTEGRATION_BO_NAME = "";
   private  static final String PROJECTCOST_TABLE_NAME = "co_project_wbs_cost";
   private  static final String PROJECTCOST_ODS_ATTR = null;
   private  static final boolean PROJECTCOST_CAN_HAVE_UDF = false;
   private  static final boolean PROJECTCOST_SUPPORTS_EVENTS = false;
   private  static final String PROJECTCOST_EVENT_GROUP = null;
   private  static final boolean PROJECTCOST_REQUIRES_CALENDAR = false;
   private  static final boolean PROJECTCOST_USE_NEW_UPDATE_RULES = false;

   /**
    * Each ID_ value equals the first argument of its FieldDef and that entry's position in
    * PROJECTCOST_FIELDS_DEF, so adding or reordering a field means changing all three together.
    */
   public static final int ID_WbsId = 0;
   public static final String FLD_WbsId = "WbsId";

   public static final int ID_ProjectId = 1;
   public static final String FLD_ProjectId = "ProjectId";

   public static final int ID_OriginalBudget = 2;
   public static final String FLD_OriginalBudget = "OriginalBudget";

   public static final int ID_IndependentETCTotalCost = 3;
   public static final String FLD_IndependentETCTotalCost = "IndependentETCTotalCost";

   /**
    * The key is given by index, so WbsId at position 0 is the key; this must follow any reordering
    * of the field array.
    */
   private  static final int PROJECTCOST_PK_FIELD = ID_WbsId;
   /**
    * -1 lies outside the field indexes 0 to 3, so no field is named here, nor for the project key
    * or foreign key below.
    */
   private  static final int PROJECTCOST_PARENTKEY_FIELD = -1;
   private  static final int PROJECTCOST_PROJECT_KEY = -1;
   private  static final int PROJECTCOST_FOREIGN_KEY = -1;
   /**
    * Entries must match the FLD_ strings exactly; creating an object needs both WbsId and
    * ProjectId, though only WbsId is the key.
    */
   private  static final String[] PROJECTCOST_REQ_FOR_CREATE = new String[] {
       FLD_WbsId,
       FLD_ProjectId
    };
   private  static final String PROJECTCOST_BOFILTER = null;
   /**
    * Empty, so this object declares no joined objects.
    */
   private  static final JoinedObjectDef[] PROJECTCOST_JOINEDOBJECTS_DEF = new JoinedObjectDef[]
   {

   };

    /**
     * Each entry binds a field name to a column of co_project_wbs_cost through an expression
     * starting with "=". The two cost entries chain setRollupInfo with SUM, which must return a
     * FieldDef for the result to sit in this array.
     */
    private static final FieldDef[] PROJECTCOST_FIELDS_DEF = new FieldDef[]
    {
        new FieldDef(0, FLD_WbsId, "=co_project_wbs_cost.wbs_id", 4006, FieldAccess.None, false, true, null, null),
        new FieldDef(1, FLD_ProjectId, "=co_project_wbs_cost.proj_id", 4006, FieldAccess.None, false, false, null
            , null),
        new FieldDef(2, FLD_OriginalBudget, "=co_project_wbs_cost.orig_cost", 4002, FieldAccess.None, false, false, null, 
            null).
                setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(3, FLD_IndependentETCTotalCost, "=co_project_wbs_cost.remaining_cost", 4002, FieldAccess.None, false, 
            false, null, null).
                setRollupInfo(FieldRollupType.SUM, null)
    };
    
    /**
     * Both maps are computed from the field array, so they must be declared below it, because
     * static fields initialize in source order.
     */
    private static final Map<String, Integer> PROJECTCOST_FIELD_MAP = buildFieldNameToIndexMap(PROJECTCOST_FIELDS_DEF);
    private static final Map<String, Integer> PROJECTCOST_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PROJECTCOST_FIELDS_DEF);
    
    private static final Set<String> PROJECTCOST_COST_FIELDS;
    static
    {
        // Holds exactly the two SUM-rolled fields, OriginalBudget and IndependentETCTotalCost; the
        // unmodifiable wrapper stops callers of getCostFields from changing the shared set.
        Set<String> cfs = new HashSet<String>(4);
        cfs.add(FLD_OriginalBudget);
        cfs.add(FLD_IndependentETCTotalCost);
        PROJECTCOST_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }
    
    /**
     * Returns the same unmodifiable set on every call; calling add on it throws
     * UnsupportedOperationException.
     */
    @Override
    public Set<String> getCostFields() { return PROJECTCOST_COST_FIELDS; }
     
    /**
     * Private, so PROJECTCOST_DEF is the only instance; the static constants it reads are already
     * set because that instance is created last.
     */
    private ProjectCostDef()
    {
        super(
           PROJECTCOST_BO_NAME,
           PROJECTCOST_SERVER_BO_NAME,
           PROJECTCOST_INTEGRATION_BO_NAME,
           PROJECTCOST_TABLE_NAME,
           PROJECTCOST_CAN_HAVE_UDF,
           PROJECTCOST_SUPPORTS_EVENTS,
           PROJECTCOST_PK_FIELD,
           PROJECTCOST_PARENTKEY_FIELD,
           PROJECTCOST_PROJECT_KEY,
           PROJECTCOST_FOREIGN_KEY,
           PROJECTCOST_FIELDS_DEF,
           PROJECTCOST_FIELD_MAP,
           PROJECTCOST_INTEGRATION_FIELD_MAP,
           PROJECTCOST_JOINEDOBJECTS_DEF,
           PROJECTCOST_REQ_FOR_CREATE,
           PROJECTCOST_BOFILTER,
           PROJECTCOST_REQUIRES_CALENDAR,
           PROJECTCOST_EVENT_GROUP,
           PROJECTCOST_ODS_ATTR,
           PROJECTCOST_USE_NEW_UPDATE_RULES
        );
    }

    /**
     * Returns the same singleton on every call and never builds a new definition.
     */
    public static ProjectCostDef getInstance()
    {
        return PROJECTCOST_DEF;
    }
    
    @Override
    public String toString()
    {
        return "BusinessObjectDef[" + PROJECTCOST_BO_NAME + "]";
    }

    /**
     * Must stay the last static field. Static initialization runs in textual order, so creating
     * the instance earlier would pass null for the field array, both maps and the cost set.
     */
    public static final ProjectCostDef PROJECTCOST_DEF = new ProjectCostDef();
}
