/*
 * Defines one shared business object over the wbsrsrc_assgn_summary_by_qtr table, with five
 * fields: project, resource and role ids, a quarter start and a quantity. Static initialisation
 * runs from top to bottom. It builds the field array, then two String-to-Integer maps from that
 * array, then an empty cost-field set, and only after that creates the single instance. The
 * private constructor hands all of these to StaticBusinessObjectDef in one positional call.
 * Callers reach the instance through getInstance or RPSUMMARYBYQTR_DEF. The definition declares no
 * key fields and a single joined object, ProjectWbs, whose condition links this table's proj_id to
 * co_project_wbs.wbs_id.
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
 * Static definition of the RPSummaryByQtr business object, backed by the
 * Resource Plan summary-by-quarter table.
 */
public class RPSummaryByQtrDef extends StaticBusinessObjectDef
{
    /**
     * Fixed, so Java serialization keeps accepting stored instances only as long as this value is
     * not changed.
     */
    private static final long serialVersionUID = -1949801007L;

    //Server Side name for RPSummaryByQtr business object
    public static final String RPSUMMARYBYQTR_BO_NAME = "RPSummaryByQtr";

    //Name for Scheduler Integration. 
    public static final String RPSUMMARYBYQTR_INTEGRATION_BO_NAME = "";

    //For server side processing.
    public static final String RPSUMMARYBYQTR_SERVER_BO_NAME = "RPSummaryByQtr";

    //TABLE NAME
    private static final String RPSUMMARYBYQTR_TABLE_NAME = "wbsrsrc_assgn_summary_by_qtr";

    //ODS attributes
    private static final String RPSUMMARYBYQTR_ODS_ATTR = null;

    private static final boolean RPSUMMARYBYQTR_CAN_HAVE_UDF = false;

    private static final boolean RPSUMMARYBYQTR_SUPPORTS_EVENTS = false;

    private static final String RPSUMMARYBYQTR_EVENT_GROUP = null;

    private static final boolean RPSUMMARYBYQTR_REQUIRES_CALENDAR = false;
    private static final boolean RPSUMMARYBYQTR_USE_NEW_UPDATE_RULES = false;


      //
      //Field IDs and Field Names
      //
      
      public static final int ID_ProjectId     = 0;
      /**
       * Each ID equals the position of its FieldDef in RPSUMMARYBYQTR_FIELDS_DEF; for example
       * ID_QuarterStart is 3 and is the fourth entry. Each FLD_ string is the name passed to that
       * same FieldDef.
       */
      public static final String FLD_ProjectId = "ProjectId";
      public static final int ID_ResourceId = 1;
      public static final String FLD_ResourceId = "ResourceId";
      public static final int ID_RoleId = 2;
      public static final String FLD_RoleId = "RoleId";
      public static final int ID_QuarterStart = 3;
      public static final String FLD_QuarterStart = "QuarterStart";
      public static final int ID_Quantity = 4;
      public static final String FLD_Quantity = "Quantity";


   //
   //PK, PARENTKEY, PROJECT, and FOREIGN key fields.
   //      -1 indicates no such field of this type exists.
    private static final int RPSUMMARYBYQTR_PK_FIELD = -1;
    /**
     * All four positions are -1, so none of the five fields is designated as a key of any kind.
     */
    private static final int RPSUMMARYBYQTR_PARENTKEY_FIELD = -1;
    private static final int RPSUMMARYBYQTR_PROJECT_KEY = -1;
    private static final int RPSUMMARYBYQTR_FOREIGN_KEY = -1;
   
    // Required fields for create.
    private static final String[] RPSUMMARYBYQTR_REQ_FOR_CREATE = null;
      
      //Exclusive filter.
      private  static final String RPSUMMARYBYQTR_BOFILTER = null;

   //
   //These are our joined business objects. Only need Projwbs.
   //
    private static final JoinedObjectDef[] RPSUMMARYBYQTR_JOINEDOBJECTS_DEF =
    {
              new JoinedObjectDef("ProjectWbs", new String[]{"wbsrsrc_assgn_summary_by_qtr.proj_id*=co_project_wbs.wbs_id"}, RPSUMMARYBYQTR_BO_NAME, 0, "Projwbs", 4, DeleteMethod.Nothing, false, "n"),
    };
    

      /**
       * Each entry pairs a field name with a column expression of the form "=table.column".
       * QuarterStart reads the qtr column and Quantity reads project_summ_qty. Every entry uses
       * FieldAccess.None and the same false, false, null, null tail, and the entries stay in ID
       * order.
       */
      private static final FieldDef[] RPSUMMARYBYQTR_FIELDS_DEF = {
new FieldDef(ID_ProjectId, FLD_ProjectId, "=wbsrsrc_assgn_summary_by_qtr.proj_id", 4006, FieldAccess.None, false, false, null, null),
new FieldDef(ID_ResourceId, FLD_ResourceId, "=wbsrsrc_assgn_summary_by_qtr.rsrc_id", 4006, FieldAccess.None, false, false, null, null),
new FieldDef(ID_RoleId, FLD_RoleId, "=wbsrsrc_assgn_summary_by_qtr.role_id", 4006, FieldAccess.None, false, false, null, null),
new FieldDef(ID_QuarterStart, FLD_QuarterStart, "=wbsrsrc_assgn_summary_by_qtr.qtr", 4001, FieldAccess.None, false, false, null, null),
new FieldDef(ID_Quantity, FLD_Quantity, "=wbsrsrc_assgn_summary_by_qtr.project_summ_qty", 4003, FieldAccess.None, false, false, null, null),
      };

     
      /**
       * Both maps are built from the array declared above. Java runs static initializers in
       * textual order, so moving these lines above RPSUMMARYBYQTR_FIELDS_DEF would pass null to
       * the builders.
       */
      private static final Map<String,Integer> RPSUMMARYBYQTR_FIELD_MAP = buildFieldNameToIndexMap(RPSUMMARYBYQTR_FIELDS_DEF);
      private static final Map<String,Integer> RPSUMMARYBYQTR_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RPSUMMARYBYQTR_FIELDS_DEF);
   
    private static final Set<String> RPSUMMARYBYQTR_COST_FIELDS;
    static {
      
        // Nothing is added before the set is wrapped, so the cost-field set is empty, and any add
        // through the unmodifiable wrapper throws UnsupportedOperationException. A cost field has
        // to be put into cfs before the wrap.
        Set<String> cfs = new HashSet<String>(5);
        RPSUMMARYBYQTR_COST_FIELDS = Collections.unmodifiableSet(cfs);

    }
	
    
      //
      //Return an instance of this
      //
      public static final RPSummaryByQtrDef RPSUMMARYBYQTR_DEF = new RPSummaryByQtrDef();
      /**
       * RPSUMMARYBYQTR_DEF is the only instance, because the constructor is private. It is
       * declared after every array, map and set, so when the constructor runs it sees them already
       * initialised.
       */
      public static RPSummaryByQtrDef getInstance() 
      {
          return RPSUMMARYBYQTR_DEF;
      }
   
      /**
       * Always returns the same empty, unmodifiable set built in the static block.
       */
      @Override
      public Set<String> getCostFields()
      {
        return RPSUMMARYBYQTR_COST_FIELDS;
      }

      //
      //Definition/Meta data for RPSummaryByQtr.
      //
      private RPSummaryByQtrDef() 
      {
	  // Arguments are matched by position. The four -1 ints share a type, and so do the boolean
	  // flags, so swapping two of them still compiles but silently changes the definition.
	  super(RPSUMMARYBYQTR_BO_NAME, 
	          RPSUMMARYBYQTR_SERVER_BO_NAME, 
	          RPSUMMARYBYQTR_INTEGRATION_BO_NAME, 
              RPSUMMARYBYQTR_TABLE_NAME, 
              RPSUMMARYBYQTR_CAN_HAVE_UDF,
              RPSUMMARYBYQTR_SUPPORTS_EVENTS,
              RPSUMMARYBYQTR_PK_FIELD, 
              RPSUMMARYBYQTR_PARENTKEY_FIELD, 
              RPSUMMARYBYQTR_PROJECT_KEY, 
              RPSUMMARYBYQTR_FOREIGN_KEY, 
	          RPSUMMARYBYQTR_FIELDS_DEF, 
              RPSUMMARYBYQTR_FIELD_MAP, 
              RPSUMMARYBYQTR_INTEGRATION_FIELD_MAP, 
              RPSUMMARYBYQTR_JOINEDOBJECTS_DEF,
              RPSUMMARYBYQTR_REQ_FOR_CREATE,
              RPSUMMARYBYQTR_BOFILTER,
              RPSUMMARYBYQTR_REQUIRES_CALENDAR,
              RPSUMMARYBYQTR_EVENT_GROUP,
              RPSUMMARYBYQTR_ODS_ATTR,
              RPSUMMARYBYQTR_USE_NEW_UPDATE_RULES);
      }
   
      //
      //DEBUG info. 
      //
      @Override
      public String toString()
      {
          // Yields "BusinessObjectDef[RPSummaryByQtr]".
          return "BusinessObjectDef[" + RPSUMMARYBYQTR_BO_NAME + "]";
      }
}
