/*
 * Defines one shared business object over the wbsrsrc_assgn_by_rsrc_by_month table, with three
 * fields: a resource id, a month start and a quantity. Static initialisation runs from top to
 * bottom. It builds the field array, then two String-to-Integer maps from that array, then an
 * empty cost-field set, and last creates the single instance. The private constructor passes all
 * of these to StaticBusinessObjectDef in one positional call. Callers use getInstance or
 * RPSUMMARYBYRESOURCEBYMONTH_DEF. There are no joined objects and no key fields.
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
 * Static definition of the RPSummaryByResourceByMonth business object, backed by
 * the Resource Plan summary-by-resource-by-month table.
 */
public class RPSummaryByResourceByMonthDef extends StaticBusinessObjectDef
{
    /**
     * Fixed, so Java serialization keeps accepting stored instances only as long as this value is
     * not changed.
     */
    private static final long serialVersionUID = -2067199840L;

    //Server Side name for RPSummaryByResourceByMonth business object
    public static final String RPSUMMARYBYRESOURCEBYMONTH_BO_NAME = "RPSummaryByResourceByMonth";

    //Name for Scheduler Integration. 
    public static final String RPSUMMARYBYRESOURCEBYMONTH_INTEGRATION_BO_NAME = "";

    //For server side processing.
    public static final String RPSUMMARYBYRESOURCEBYMONTH_SERVER_BO_NAME = "RPSummaryByResourceByMonth";

    //TABLE NAME
    private static final String RPSUMMARYBYRESOURCEBYMONTH_TABLE_NAME = "wbsrsrc_assgn_by_rsrc_by_month";

    //ODS attributes
    private static final String RPSUMMARYBYRESOURCEBYMONTH_ODS_ATTR = null;

    private static final boolean RPSUMMARYBYRESOURCEBYMONTH_CAN_HAVE_UDF = false;

    private static final boolean RPSUMMARYBYRESOURCEBYMONTH_SUPPORTS_EVENTS = false;

    private static final String RPSUMMARYBYRESOURCEBYMONTH_EVENT_GROUP = null;

    private static final boolean RPSUMMARYBYRESOURCEBYMONTH_REQUIRES_CALENDAR = false;
    private static final boolean RPSUMMARYBYRESOURCEBYMONTH_USE_NEW_UPDATE_RULES = false;

   
      //Field IDs and Field Names
      
      public static final int ID_ResourceId     = 0;
      /**
       * Each ID equals the position of its FieldDef in RPSUMMARYBYRESOURCEBYMONTH_FIELDS_DEF; for
       * example ID_MonthStart is 1 and is the second entry. Each FLD_ string is the name given to
       * that FieldDef.
       */
      public static final String FLD_ResourceId = "ResourceId";
      public static final int ID_MonthStart = 1;
      public static final String FLD_MonthStart = "MonthStart";
      public static final int ID_Quantity = 2;
      public static final String FLD_Quantity = "Quantity";

   //
   //PK, PARENTKEY, PROJECT, and FOREIGN key fields.
   //      -1 indicates no such field of this type exists.
    private static final int RPSUMMARYBYRESOURCEBYMONTH_PK_FIELD = -1;
    /**
     * All four are -1, so no field is marked as a key of any kind.
     */
    private static final int RPSUMMARYBYRESOURCEBYMONTH_PARENTKEY_FIELD = -1;
    private static final int RPSUMMARYBYRESOURCEBYMONTH_PROJECT_KEY = -1;
    private static final int RPSUMMARYBYRESOURCEBYMONTH_FOREIGN_KEY = -1;
   
   // Required fields for create.
    private static final String[] RPSUMMARYBYRESOURCEBYMONTH_REQ_FOR_CREATE = null;
      
      //Exclusive filter.
      private  static final String RPSUMMARYBYRESOURCEBYMONTH_BOFILTER = null;
   
   // No joined business objects.
    private static final JoinedObjectDef[] RPSUMMARYBYRESOURCEBYMONTH_JOINEDOBJECTS_DEF =
    {
    };
    

      /**
       * Each entry pairs a field name with a column expression of the form "=table.column".
       * MonthStart reads the month_start column and Quantity reads project_summ_qty. Every entry
       * uses FieldAccess.None and the same false, false, null, null tail, and the entries stay in
       * ID order.
       */
      private static final FieldDef[] RPSUMMARYBYRESOURCEBYMONTH_FIELDS_DEF = {
new FieldDef(ID_ResourceId, FLD_ResourceId, "=wbsrsrc_assgn_by_rsrc_by_month.rsrc_id", 4006, FieldAccess.None, false, false, null, null),
new FieldDef(ID_MonthStart, FLD_MonthStart, "=wbsrsrc_assgn_by_rsrc_by_month.month_start", 4001, FieldAccess.None, false, false, null, null),
new FieldDef(ID_Quantity, FLD_Quantity, "=wbsrsrc_assgn_by_rsrc_by_month.project_summ_qty", 4003, FieldAccess.None, false, false, null, null),
      };

     
      /**
       * Both maps are built from the array just above. Static initializers run in textual order,
       * so declaring these before RPSUMMARYBYRESOURCEBYMONTH_FIELDS_DEF would hand null to the
       * builders.
       */
      private static final Map<String,Integer> RPSUMMARYBYRESOURCEBYMONTH_FIELD_MAP = buildFieldNameToIndexMap(RPSUMMARYBYRESOURCEBYMONTH_FIELDS_DEF);
      private static final Map<String,Integer> RPSUMMARYBYRESOURCEBYMONTH_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RPSUMMARYBYRESOURCEBYMONTH_FIELDS_DEF);
   
    private static final Set<String> RPSUMMARYBYRESOURCEBYMONTH_COST_FIELDS;
    static {
      
        // The set stays empty, and the unmodifiable wrapper makes any add through it throw
        // UnsupportedOperationException. A cost field has to go into cfs before the wrap.
        Set<String> cfs = new HashSet<String>(3);
        RPSUMMARYBYRESOURCEBYMONTH_COST_FIELDS = Collections.unmodifiableSet(cfs);

    }
	
    
      //
      //Return an instance of this
      //
      public static final RPSummaryByResourceByMonthDef RPSUMMARYBYRESOURCEBYMONTH_DEF = new RPSummaryByResourceByMonthDef();
      /**
       * Returns the one instance, since the constructor is private. That instance is declared
       * after every array, map and set, so the constructor sees them initialised and not null.
       */
      public static RPSummaryByResourceByMonthDef getInstance() 
      {
          return RPSUMMARYBYRESOURCEBYMONTH_DEF;
      }
   
      /**
       * Always returns the same empty, unmodifiable set.
       */
      @Override
      public Set<String> getCostFields()
      {
        return RPSUMMARYBYRESOURCEBYMONTH_COST_FIELDS;
      }

      //
      //Definition/Meta data for RPSummaryByResourceByMonth.
      //
      private RPSummaryByResourceByMonthDef() 
      {
	  // Arguments are matched by position. The four -1 ints share a type, as do the boolean flags,
	  // so swapping any two compiles but changes the definition. The empty joined-object array is
	  // passed, not null.
	  super(RPSUMMARYBYRESOURCEBYMONTH_BO_NAME, 
	          RPSUMMARYBYRESOURCEBYMONTH_SERVER_BO_NAME, 
	          RPSUMMARYBYRESOURCEBYMONTH_INTEGRATION_BO_NAME, 
              RPSUMMARYBYRESOURCEBYMONTH_TABLE_NAME, 
              RPSUMMARYBYRESOURCEBYMONTH_CAN_HAVE_UDF,
              RPSUMMARYBYRESOURCEBYMONTH_SUPPORTS_EVENTS,
              RPSUMMARYBYRESOURCEBYMONTH_PK_FIELD, 
              RPSUMMARYBYRESOURCEBYMONTH_PARENTKEY_FIELD, 
              RPSUMMARYBYRESOURCEBYMONTH_PROJECT_KEY, 
              RPSUMMARYBYRESOURCEBYMONTH_FOREIGN_KEY, 
	          RPSUMMARYBYRESOURCEBYMONTH_FIELDS_DEF, 
              RPSUMMARYBYRESOURCEBYMONTH_FIELD_MAP, 
              RPSUMMARYBYRESOURCEBYMONTH_INTEGRATION_FIELD_MAP, 
              RPSUMMARYBYRESOURCEBYMONTH_JOINEDOBJECTS_DEF,
              RPSUMMARYBYRESOURCEBYMONTH_REQ_FOR_CREATE,
              RPSUMMARYBYRESOURCEBYMONTH_BOFILTER,
              RPSUMMARYBYRESOURCEBYMONTH_REQUIRES_CALENDAR,
              RPSUMMARYBYRESOURCEBYMONTH_EVENT_GROUP,
              RPSUMMARYBYRESOURCEBYMONTH_ODS_ATTR,
              RPSUMMARYBYRESOURCEBYMONTH_USE_NEW_UPDATE_RULES);
      }
   
      //
      //DEBUG info. 
      //
      @Override
      public String toString()
      {
          // Yields "BusinessObjectDef[RPSummaryByResourceByMonth]".
          return "BusinessObjectDef[" + RPSUMMARYBYRESOURCEBYMONTH_BO_NAME + "]";
      }
}
