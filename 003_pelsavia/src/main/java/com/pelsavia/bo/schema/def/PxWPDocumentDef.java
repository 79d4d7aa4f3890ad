/*
 * Defines the PxWPDocument business object over the documentx table as a fixed definition of eight
 * fields, each pairing a public index constant and name constant with a FieldDef that reads one
 * documentx column. The static field array comes first, then the name-to-index maps built from it
 * and an empty cost-field set, and only after them the single instance, whose private constructor
 * passes all of these to StaticBusinessObjectDef. Callers reach that instance through getInstance
 * or the public PXWPDOCUMENT_DEF field. getInstance, getCostFields and toString only return values
 * fixed at class load.
 */
package com.pelsavia.bo.schema.def;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
  * BusinessObjectDef for the PxWPDocument.
  */
public class PxWPDocumentDef extends com.pelsavia.bo.defs.StaticBusinessObjectDef
{
   // Class version.
   private static final long serialVersionUID = -1835050733L;

   // Member fields and constants.
   public static final String PXWPDOCUMENT_BO_NAME = "PxWPDocument";
   /**
    * Holds the same text as PXWPDOCUMENT_BO_NAME but is passed to the superclass as its own
    * argument, so the two can be changed independently.
    */
   public static final String PXWPDOCUMENT_SERVER_BO_NAME = "PxWPDocument";
   public static final String PXWPDOCUMENT_INTEGRATION_BO_NAME = "";
   /**
    * Every column expression in PXWPDOCUMENT_FIELDS_DEF repeats this table name after the equals
    * sign, so renaming the table means editing all eight FieldDef entries as well.
    */
   private static final String PXWPDOCUMENT_TABLE_NAME = "documentx";
   private static final String PXWPDOCUMENT_ODS_ATTR = null;
   private static final boolean PXWPDOCUMENT_CAN_HAVE_UDF = false;
   private static final boolean PXWPDOCUMENT_SUPPORTS_EVENTS = false;
   private static final String PXWPDOCUMENT_EVENT_GROUP = null;
   private static final boolean PXWPDOCUMENT_REQUIRES_CALENDAR = false;
   private static final boolean PXWPDOCUMENT_USE_NEW_UPDATE_RULES = false;

   // Id constants for each field.
   public static final int ID_DocumentId = 0;
   /**
    * Each ID constant equals both the first FieldDef argument and the array position of that
    * FieldDef. For example, ID_ResourceName is 3 and the fourth entry is built with 3 and
    * FLD_ResourceName, so inserting a field renumbers every later ID.
    */
   public static final String FLD_DocumentId = "DocumentId";
   public static final int ID_DocumentStatus_API = 1;
   public static final String FLD_DocumentStatus_API = "DocumentStatus_API";
   public static final int ID_DocumentCategoryName = 2;
   public static final String FLD_DocumentCategoryName = "DocumentCategoryName";
   public static final int ID_ResourceName = 3;
   public static final String FLD_ResourceName = "ResourceName";
   public static final int ID_ProjectShortName = 4;
   public static final String FLD_ProjectShortName = "ProjectShortName";
   public static final int ID_ResourceShortName = 5;
   public static final String FLD_ResourceShortName = "ResourceShortName";
   public static final int ID_CreateDate = 6;
   public static final String FLD_CreateDate = "CreateDate";
   public static final int ID_LastUpdateDate = 7;
   public static final String FLD_LastUpdateDate = "LastUpdateDate";

   /**
    * This indexes PXWPDOCUMENT_FIELDS_DEF, so the primary key is DocumentId at position 0.
    */
   private static final int PXWPDOCUMENT_PK_FIELD = 0;
   /**
    * Minus one lies outside the field array, so this setting and the next two name no field.
    */
   private static final int PXWPDOCUMENT_PARENTKEY_FIELD = -1;
   private static final int PXWPDOCUMENT_PROJECT_KEY = -1;
   private static final int PXWPDOCUMENT_FOREIGN_KEY = -1;
   private static final String[] PXWPDOCUMENT_REQ_FOR_CREATE = null;
   private static final String PXWPDOCUMENT_BOFILTER = null;
   private static final com.pelsavia.bo.defs.JoinedObjectDef[] PXWPDOCUMENT_JOINEDOBJECTS_DEF = new com.pelsavia.bo.defs.JoinedObjectDef[]{};
   /**
    * CreateDate and LastUpdateDate are the only entries built with FieldAccess.ReadOnly.
    * ProjectShortName and ResourceShortName read the projectid and resourceid columns, so a field
    * name need not match its column.
    */
   private static final com.pelsavia.bo.defs.FieldDef[] PXWPDOCUMENT_FIELDS_DEF = new com.pelsavia.bo.defs.FieldDef[]{
                           new com.pelsavia.bo.defs.FieldDef(0, FLD_DocumentId,"=documentx.doc_id",4006,
                                                       com.pelsavia.bo.support.FieldAccess.None,false,false,null,null),
                           new com.pelsavia.bo.defs.FieldDef(1, FLD_DocumentStatus_API,"=documentx.documentstatuscodename",4010,
                                                       com.pelsavia.bo.support.FieldAccess.None,false,false,null,null),
                           new com.pelsavia.bo.defs.FieldDef(2, FLD_DocumentCategoryName,"=documentx.documentcategoryname",4010,
                                                       com.pelsavia.bo.support.FieldAccess.None,false,false,null,null),
                           new com.pelsavia.bo.defs.FieldDef(3, FLD_ResourceName,"=documentx.resourcename",4010,
                                                       com.pelsavia.bo.support.FieldAccess.None,false,false,null,null),
                           new com.pelsavia.bo.defs.FieldDef(4, FLD_ProjectShortName,"=documentx.projectid",4010,
                                                       com.pelsavia.bo.support.FieldAccess.None,false,false,null,null),
                           new com.pelsavia.bo.defs.FieldDef(5, FLD_ResourceShortName,"=documentx.resourceid",4010,
                                                       com.pelsavia.bo.support.FieldAccess.None,false,false,null,null),
                           new com.pelsavia.bo.defs.FieldDef(6, FLD_CreateDate,"=documentx.create_date",4001,
                                                       com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,null,null),
                           new com.pelsavia.bo.defs.FieldDef(7, FLD_LastUpdateDate,"=documentx.update_date",4001,
                                                       com.pelsavia.bo.support.FieldAccess.ReadOnly,false,false,null,null)        
            };

   /**
    * This must stay below PXWPDOCUMENT_FIELDS_DEF. Static fields initialize in textual order, so
    * moving this line above the array would hand the builder null.
    */
   private static final Map<String, Integer> PXWPDOCUMENT_FIELD_MAP = com.pelsavia.bo.defs.StaticBusinessObjectDef.buildFieldNameToIndexMap(PXWPDOCUMENT_FIELDS_DEF);
   private static final Map<String, Integer> PXWPDOCUMENT_INTEGRATION_FIELD_MAP = com.pelsavia.bo.defs.StaticBusinessObjectDef.buildIntegrationFieldNameToIndexMap(PXWPDOCUMENT_FIELDS_DEF);

   // Define the set of cost fields.
   private static final Set<String> PXWPDOCUMENT_COST_FIELDS;

   // Initialize the static fields.
   static
   {
      // Capacity 8 matches the field count, yet no names are added, so the set published below is
      // empty.
      final Set<String> cfs = new java.util.HashSet<String>(8);

      // The unmodifiable wrapper makes any add or remove through getCostFields throw
      // UnsupportedOperationException.
      PXWPDOCUMENT_COST_FIELDS = Collections.unmodifiableSet(cfs);
   }

   // Singleton instance.
   public static final PxWPDocumentDef PXWPDOCUMENT_DEF = new PxWPDocumentDef();
   
   /**
    * Access the only instance of this class.
    */
   public static PxWPDocumentDef getInstance()
   {
       return PXWPDOCUMENT_DEF;
   }

   /**
    * Return the set of cost fields. 
    */
    @Override
    public Set<String> getCostFields()
    {
      return PXWPDOCUMENT_COST_FIELDS;
    }

   /**
    * Private constructor; use getInstance() to access the singleton.
    */
    private PxWPDocumentDef()
    {
       // This runs during initialization of PXWPDOCUMENT_DEF, which is declared after the array,
       // both maps and the cost-field block, so every static value passed here is already set.
       super(PXWPDOCUMENT_BO_NAME,
           PXWPDOCUMENT_SERVER_BO_NAME,
           PXWPDOCUMENT_INTEGRATION_BO_NAME,
           PXWPDOCUMENT_TABLE_NAME,
           false,
           false,
           PXWPDOCUMENT_PK_FIELD,
           PXWPDOCUMENT_PARENTKEY_FIELD,
           PXWPDOCUMENT_PROJECT_KEY,
           PXWPDOCUMENT_FOREIGN_KEY,
           PXWPDOCUMENT_FIELDS_DEF,
           PXWPDOCUMENT_FIELD_MAP,
           PXWPDOCUMENT_INTEGRATION_FIELD_MAP,
           PXWPDOCUMENT_JOINEDOBJECTS_DEF,
           PXWPDOCUMENT_REQ_FOR_CREATE,
           PXWPDOCUMENT_BOFILTER,
           false,
           PXWPDOCUMENT_EVENT_GROUP,
           PXWPDOCUMENT_ODS_ATTR,
           PXWPDOCUMENT_USE_NEW_UPDATE_RULES);
    }

   /**
    * Overridden toString method.
    */
    @Override
    public String toString()
    {
       // For this class the result is always BusinessObjectDef[PxWPDocument].
       return "BusinessObjectDef[" + PXWPDOCUMENT_BO_NAME + "]";
    }
}
