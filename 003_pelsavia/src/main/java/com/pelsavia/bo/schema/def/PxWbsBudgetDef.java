/*
 * Defines the PxWbsBudget business object over the wbsbudgx table with six fields: a key, WbsName,
 * WbsShortName, ProjectShortName and two read-only dates. Public index and name constants address
 * each field, and the field array feeds the two name-to-index maps. The singleton, declared after
 * all of these, hands them to the StaticBusinessObjectDef constructor. getInstance returns that
 * one object and getCostFields returns an empty read-only set.
 */
package com.pelsavia.bo.schema.def;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
  * BusinessObjectDef for the PxWbsBudget.
  */
public class PxWbsBudgetDef extends com.pelsavia.bo.defs.StaticBusinessObjectDef
{
   // Class version.
   private static final long serialVersionUID = 1454931821L;

   // Member fields and constants.
   public static final String PXWBSBUDGET_BO_NAME = "PxWbsBudget";
   public static final String PXWBSBUDGET_SERVER_BO_NAME = "PxWbsBudget";
   public static final String PXWBSBUDGET_INTEGRATION_BO_NAME = "";
   /**
    * This matches the prefix of each column expression below, for example =wbsbudgx.wbscode, so
    * the table name and the six FieldDef expressions change together.
    */
   private static final String PXWBSBUDGET_TABLE_NAME = "wbsbudgx";
   private static final String PXWBSBUDGET_ODS_ATTR = null;
   private static final boolean PXWBSBUDGET_CAN_HAVE_UDF = false;
   private static final boolean PXWBSBUDGET_SUPPORTS_EVENTS = false;
   private static final String PXWBSBUDGET_EVENT_GROUP = null;
   private static final boolean PXWBSBUDGET_REQUIRES_CALENDAR = false;
   private static final boolean PXWBSBUDGET_USE_NEW_UPDATE_RULES = false;

   // Id constants for each field.
   public static final int ID_WbsBudgetId = 0;
   /**
    * Index constants run from 0 to 5 in the same order as PXWBSBUDGET_FIELDS_DEF. FieldDef 2 is
    * built with 2 and FLD_WbsShortName, so a constant and its array position must move together.
    */
   public static final String FLD_WbsBudgetId = "WbsBudgetId";
   public static final int ID_WbsName = 1;
   public static final String FLD_WbsName = "WbsName";
   public static final int ID_WbsShortName = 2;
   public static final String FLD_WbsShortName = "WbsShortName";
   public static final int ID_ProjectShortName = 3;
   public static final String FLD_ProjectShortName = "ProjectShortName";
   public static final int ID_CreateDate = 4;
   public static final String FLD_CreateDate = "CreateDate";
   public static final int ID_LastUpdateDate = 5;
   public static final String FLD_LastUpdateDate = "LastUpdateDate";

   /**
    * Position 0 in the field array, WbsBudgetId, serves as the primary key. The -1 settings that
    * follow fall outside the array and name no field.
    */
   private static final int PXWBSBUDGET_PK_FIELD = 0;
   private static final int PXWBSBUDGET_PARENTKEY_FIELD = -1;
   private static final int PXWBSBUDGET_PROJECT_KEY = -1;
   private static final int PXWBSBUDGET_FOREIGN_KEY = -1;
   /**
    * No field names are listed here, unlike PxWbsHierarchyDef, which lists two.
    */
   private static final String[] PXWBSBUDGET_REQ_FOR_CREATE = null;
   private static final String PXWBSBUDGET_BOFILTER = null;
   private static final com.pelsavia.bo.defs.JoinedObjectDef[] PXWBSBUDGET_JOINEDOBJECTS_DEF = new com.pelsavia.bo.defs.JoinedObjectDef[]{};
   /**
    * WbsShortName reads the wbscode column and ProjectShortName reads projectid. The two date
    * fields at positions 4 and 5 are the only ReadOnly ones.
    */
   private static final com.pelsavia.bo.defs.FieldDef[] PXWBSBUDGET_FIELDS_DEF = new com.pelsavia.bo.defs.FieldDef[]{
                           new com.pelsavia.bo.defs.FieldDef(0, FLD_WbsBudgetId,"=wbsbudgx.wbs_budg_id",4006,
                                                       com.pelsavia.bo.support.FieldAccess.None,false,false,null,null),
                           new com.pelsavia.bo.defs.FieldDef(1, FLD_WbsName,"=wbsbudgx.wbsname",4010,
                                                       com.pelsavia.bo.support.FieldAccess.None,false,false,null,null),
                           new com.pelsavia.bo.defs.FieldDef(2, FLD_WbsShortName,"=wbsbudgx.wbscode",4010,
                                                       com.pelsavia.bo.support.FieldAccess.None,false,false,null,null),
                           new com.pelsavia.bo.defs.FieldDef(3, FLD_ProjectShortName,"=wbsbudgx.projectid",4010,
                                                       com.pelsavia.bo.support.FieldAccess.None,false,false,null,null),
                           new com.pelsavia.bo.defs.FieldDef(4, FLD_CreateDate,"=wbsbudgx.create_date",4001,
                                                       com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,null,null),
                           new com.pelsavia.bo.defs.FieldDef(5, FLD_LastUpdateDate,"=wbsbudgx.update_date",4001,
                                                       com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,null,null)        
            };

   /**
    * Both maps are derived from the array above and rely on it already being set, which textual
    * initialization order guarantees.
    */
   private static final Map<String, Integer> PXWBSBUDGET_FIELD_MAP = com.pelsavia.bo.defs.StaticBusinessObjectDef.buildFieldNameToIndexMap(PXWBSBUDGET_FIELDS_DEF);
   private static final Map<String, Integer> PXWBSBUDGET_INTEGRATION_FIELD_MAP = com.pelsavia.bo.defs.StaticBusinessObjectDef.buildIntegrationFieldNameToIndexMap(PXWBSBUDGET_FIELDS_DEF);

   // Define the set of cost fields.
   private static final Set<String> PXWBSBUDGET_COST_FIELDS;

   // Initialize the static fields.
   static
   {
      // The set is sized for six entries, one per field, but left empty.
      final Set<String> cfs = new java.util.HashSet<String>(6);

      // The set is wrapped before publishing so callers cannot add cost fields to the shared set.
      PXWBSBUDGET_COST_FIELDS = Collections.unmodifiableSet(cfs);
   }

   // Singleton instance.
   public static final PxWbsBudgetDef PXWBSBUDGET_DEF = new PxWbsBudgetDef();
   
   /**
    * Access the only instance of this class.
    */
   public static PxWbsBudgetDef getInstance()
   {
       return PXWBSBUDGET_DEF;
   }

   /**
    * Return the set of cost fields. 
    */
    @Override
    public Set<String> getCostFields()
    {
      // This returns the one shared instance each time, so callers comparing results see the same
      // object.
      return PXWBSBUDGET_COST_FIELDS;
    }

   /**
    * Private constructor; use getInstance() to access the singleton.
    */
    private PxWbsBudgetDef()
    {
       // This runs once, while PXWBSBUDGET_DEF initializes. That field sits below all the static
       // values passed here, so none of them is still null.
       super(PXWBSBUDGET_BO_NAME,
           PXWBSBUDGET_SERVER_BO_NAME,
           PXWBSBUDGET_INTEGRATION_BO_NAME,
           PXWBSBUDGET_TABLE_NAME,
           false,
           false,
           PXWBSBUDGET_PK_FIELD,
           PXWBSBUDGET_PARENTKEY_FIELD,
           PXWBSBUDGET_PROJECT_KEY,
           PXWBSBUDGET_FOREIGN_KEY,
           PXWBSBUDGET_FIELDS_DEF,
           PXWBSBUDGET_FIELD_MAP,
           PXWBSBUDGET_INTEGRATION_FIELD_MAP,
           PXWBSBUDGET_JOINEDOBJECTS_DEF,
           PXWBSBUDGET_REQ_FOR_CREATE,
           PXWBSBUDGET_BOFILTER,
           false,
           PXWBSBUDGET_EVENT_GROUP,
           PXWBSBUDGET_ODS_ATTR,
           PXWBSBUDGET_USE_NEW_UPDATE_RULES);
    }

   /**
    * Overridden toString method.
    */
    @Override
    public String toString()
    {
       // This produces BusinessObjectDef[PxWbsBudget].
       return "BusinessObjectDef[" + PXWBSBUDGET_BO_NAME + "]";
    }
}
