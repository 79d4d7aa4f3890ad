/*
 * Defines one shared business object over the wbsrsrc_assgn_by_rsrc_by_qtr table, with three
 * fields: a resource id, a quarter start and a quantity. Static initialisation runs in textual
 * order. It builds the field array, then two String-to-Integer maps from it, then an empty
 * cost-field set, and last creates the single instance. The private constructor passes all of
 * these to StaticBusinessObjectDef in one positional call. Callers use getInstance or
 * RPSUMMARYBYRESOURCEBYQTR_DEF. There are no joined objects and no key fields.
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
 * Static definition of the RPSummaryByResourceByQtr business object, backed by
 * the Resource Plan summary-by-resource-by-quarter table.
 */
public class RPSummaryByResourceByQtrDef extends StaticBusinessObjectDef
{
    /**
     * Fixed, so Java serialization keeps accepting stored instances only as long as this value is
     * not changed.
     */
    private static final long serialVersionUID = 1541948532L;

    //Server Side name for RPSummaryByResourceByQtr business object
    public static final String RPSUMMARYBYRESOURCEBYQTR_BO_NAME = "RPSummaryByResourceByQtr";

    //Name for Scheduler Integration. 
    public static final String RPSUMMARYBYRESOURCEBYQTR_INTEGRATION_BO_NAME = "";

    //For server side processing.
    public static final String RPSUMMARYBYRESOURCEBYQTR_SERVER_BO_NAME = "RPSummaryByResourceByQtr";

    //TABLE NAME
    private static final String RPSUMMARYBYRESOURCEBYQTR_TABLE_NAME = "wbsrsrc_assgn_by_rsrc_by_qtr";

    //ODS attributes
    private static final String RPSUMMARYBYRESOURCEBYQTR_ODS_ATTR = null;

    private static final boolean RPSUMMARYBYRESOURCEBYQTR_CAN_HAVE_UDF = false;

    private static final boolean RPSUMMARYBYRESOURCEBYQTR_SUPPORTS_EVENTS = false;

    private static final String RPSUMMARYBYRESOURCEBYQTR_EVENT_GROUP = null;

    private static final boolean RPSUMMARYBYRESOURCEBYQTR_REQUIRES_CALENDAR = false;
    private static final boolean RPSUMMARYBYRESOURCEBYQTR_USE_NEW_UPDATE_RULES = false;

   
      //Field IDs and Field Names
      
      public static final int ID_ResourceId     = 0;
      /**
       * Each ID equals the position of its FieldDef in RPSUMMARYBYRESOURCEBYQTR_FIELDS_DEF; for
       * example ID_Quantity is 2 and is the third entry. Each FLD_ string is the name given to
       * that FieldDef.
       */
      public static final String FLD_ResourceId = "ResourceId";
      public static final int ID_QuarterStart = 1;
      public static final String FLD_QuarterStart = "QuarterStart";
      public static final int ID_Quantity = 2;
      public static final String FLD_Quantity = "Quantity";

   //
   //PK, PARENTKEY, PROJECT, and FOREIGN key fields.
   //      -1 indicates no such field of this type exists.
    private static final int RPSUMMARYBYRESOURCEBYQTR_PK_FIELD = -1;
    /**
     * All four are -1, so no field is marked as a key of any kind.
     */
    private static final int RPSUMMARYBYRESOURCEBYQTR_PARENTKEY_FIELD = -1;
    private static final int RPSUMMARYBYRESOURCEBYQTR_PROJECT_KEY = -1;
    private static final int RPSUMMARYBYRESOURCEBYQTR_FOREIGN_KEY = -1;
   
   // Required fields for create.
    private static final String[] RPSUMMARYBYRESOURCEBYQTR_REQ_FOR_CREATE = null;
      
      //Exclusive filter.
      private  static final String RPSUMMARYBYRESOURCEBYQTR_BOFILTER = null;
   
   // No joined business objects.
    private static final JoinedObjectDef[] RPSUMMARYBYRESOURCEBYQTR_JOINEDOBJECTS_DEF =
    {
    };
    

      /**
       * Each entry pairs a field name with a column expression of the form "=table.column".
       * QuarterStart reads the qtr column and Quantity reads project_summ_qty. Every entry uses
       * FieldAccess.None and the same false, false, null, null tail, and the entries stay in ID
       * order.
       */
      private static final FieldDef[] RPSUMMARYBYRESOURCEBYQTR_FIELDS_DEF = {
new FieldDef(ID_ResourceId, FLD_ResourceId, "=wbsrsrc_assgn_by_rsrc_by_qtr.rsrc_id", 4006, FieldAccess.None, false, false, null, null),
new FieldDef(ID_QuarterStart, FLD_QuarterStart, "=wbsrsrc_assgn_by_rsrc_by_qtr.qtr", 4001, FieldAccess.None, false, false, null, null),
new FieldDef(ID_Quantity, FLD_Quantity, "=wbsrsrc_assgn_by_rsrc_by_qtr.project_summ_qty", 4003, FieldAccess.None, false, false, null, null),
      };

     
      /**
       * Both maps are built from the array declared above. Moving them above
       * RPSUMMARYBYRESOURCEBYQTR_FIELDS_DEF would give the builders null, because static
       * initializers run in textual order.
       */
      private static final Map<String,Integer> RPSUMMARYBYRESOURCEBYQTR_FIELD_MAP = buildFieldNameToIndexMap(RPSUMMARYBYRESOURCEBYQTR_FIELDS_DEF);
      private static final Map<String,Integer> RPSUMMARYBYRESOURCEBYQTR_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RPSUMMARYBYRESOURCEBYQTR_FIELDS_DEF);
   
    private static final Set<String> RPSUMMARYBYRESOURCEBYQTR_COST_FIELDS;
    static {
      
        // Nothing is added, so the set stays empty, and the unmodifiable wrapper makes any add
        // through it throw UnsupportedOperationException. A cost field has to be put into cfs
        // before the wrap.
        Set<String> cfs = new HashSet<String>(3);
        RPSUMMARYBYRESOURCEBYQTR_COST_FIELDS = Collections.unmodifiableSet(cfs);

    }
	
    
      //
      //Return an instance of this
      //
      public static final RPSummaryByResourceByQtrDef RPSUMMARYBYRESOURCEBYQTR_DEF = new RPSummaryByResourceByQtrDef();
      /**
       * Returns the one instance, since the constructor is private. That instance is declared
       * after every array, map and set, so the constructor sees them already initialised.
       */
      public static RPSummaryByResourceByQtrDef getInstance() 
      {
          return RPSUMMARYBYRESOURCEBYQTR_DEF;
      }
   
      /**
       * Always returns the same empty, unmodifiable set.
       */
      @Override
      public Set<String> getCostFields()
      {
        return RPSUMMARYBYRESOURCEBYQTR_COST_FIELDS;
      }

      //
      //Definition/Meta data for RPSummaryByResourceByQtr.
      //
      private RPSummaryByResourceByQtrDef() 
      {
	  // Arguments are matched by position. Swapping two of the four -1 ints, or two of the boolean
	  // flags, still compiles but changes the definition. The empty joined-object array is passed,
	  // not null.
	  super(RPSUMMARYBYRESOURCEBYQTR_BO_NAME, 
	          RPSUMMARYBYRESOURCEBYQTR_SERVER_BO_NAME, 
	          RPSUMMARYBYRESOURCEBYQTR_INTEGRATION_BO_NAME, 
              RPSUMMARYBYRESOURCEBYQTR_TABLE_NAME, 
              RPSUMMARYBYRESOURCEBYQTR_CAN_HAVE_UDF,
              RPSUMMARYBYRESOURCEBYQTR_SUPPORTS_EVENTS,
              RPSUMMARYBYRESOURCEBYQTR_PK_FIELD, 
              RPSUMMARYBYRESOURCEBYQTR_PARENTKEY_FIELD, 
              RPSUMMARYBYRESOURCEBYQTR_PROJECT_KEY, 
              RPSUMMARYBYRESOURCEBYQTR_FOREIGN_KEY, 
	          RPSUMMARYBYRESOURCEBYQTR_FIELDS_DEF, 
              RPSUMMARYBYRESOURCEBYQTR_FIELD_MAP, 
              RPSUMMARYBYRESOURCEBYQTR_INTEGRATION_FIELD_MAP, 
              RPSUMMARYBYRESOURCEBYQTR_JOINEDOBJECTS_DEF,
              RPSUMMARYBYRESOURCEBYQTR_REQ_FOR_CREATE,
              RPSUMMARYBYRESOURCEBYQTR_BOFILTER,
              RPSUMMARYBYRESOURCEBYQTR_REQUIRES_CALENDAR,
              RPSUMMARYBYRESOURCEBYQTR_EVENT_GROUP,
              RPSUMMARYBYRESOURCEBYQTR_ODS_ATTR,
              RPSUMMARYBYRESOURCEBYQTR_USE_NEW_UPDATE_RULES);
      }
   
      //
      //DEBUG info. 
      //
      @Override
      public String toString()
      {
          // Yields "BusinessObjectDef[RPSummaryByResourceByQtr]".
          return "BusinessObjectDef[" + RPSUMMARYBYRESOURCEBYQTR_BO_NAME + "]";
      }
}
