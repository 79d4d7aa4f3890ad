/*
 * Describes the PxWbsHierarchy business object over the wbshierarchy table. Each row links a
 * parent object ID to a child object ID and carries columns for both sides: project, sequence
 * number, name, short name and depth, plus levels between, a child-has-children flag and a full
 * path. Sixteen fields are declared, each with public index and name constants that must match its
 * FieldDef position. Unlike the budget and document definitions, this one lists two fields for
 * creation, and its key field is built with a different flag. Static arrays and maps are set up in
 * declaration order before the single instance passes them to the StaticBusinessObjectDef
 * constructor.
 */
package com.pelsavia.bo.schema.def;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
  * BusinessObjectDef for the PxWbsHierarchy.
  */
public class PxWbsHierarchyDef extends com.pelsavia.bo.defs.StaticBusinessObjectDef
{
   // Class version.
   private static final long serialVersionUID = 1039340392L;

   // Member fields and constants.
   public static final String PXWBSHIERARCHY_BO_NAME = "PxWbsHierarchy";
   public static final String PXWBSHIERARCHY_SERVER_BO_NAME = "PxWbsHierarchy";
   public static final String PXWBSHIERARCHY_INTEGRATION_BO_NAME = "";
   /**
    * Every FieldDef expression below begins with =wbshierarchy., so this name and all sixteen
    * expressions must agree.
    */
   private static final String PXWBSHIERARCHY_TABLE_NAME = "wbshierarchy";
   private static final String PXWBSHIERARCHY_ODS_ATTR = null;
   private static final boolean PXWBSHIERARCHY_CAN_HAVE_UDF = false;
   private static final boolean PXWBSHIERARCHY_SUPPORTS_EVENTS = false;
   private static final String PXWBSHIERARCHY_EVENT_GROUP = null;
   private static final boolean PXWBSHIERARCHY_REQUIRES_CALENDAR = false;
   private static final boolean PXWBSHIERARCHY_USE_NEW_UPDATE_RULES = false;

   // Id constants for each field.
   public static final int ID_PxWbsHierarchyId = 0;
   /**
    * Parent-side and child-side fields mirror each other. ParentProjectId, ParentSequenceNumber,
    * ParentName and ParentShortName sit at 3 to 6, and their child counterparts sit at 7 to 10,
    * exactly four positions later. ParentDepth and ChildDepth follow at 11 and 12.
    */
   public static final String FLD_PxWbsHierarchyId = "PxWbsHierarchyId";
   public static final int ID_ParentObjectId = 1;
   public static final String FLD_ParentObjectId = "ParentObjectId";
   public static final int ID_ChildObjectId = 2;
   public static final String FLD_ChildObjectId = "ChildObjectId";
   public static final int ID_ParentProjectId = 3;
   public static final String FLD_ParentProjectId = "ParentProjectId";
   public static final int ID_ParentSequenceNumber = 4;
   public static final String FLD_ParentSequenceNumber = "ParentSequenceNumber";
   public static final int ID_ParentName = 5;
   public static final String FLD_ParentName = "ParentName";
   public static final int ID_ParentShortName = 6;
   public static final String FLD_ParentShortName = "ParentShortName";
   public static final int ID_ChildProjectId = 7;
   public static final String FLD_ChildProjectId = "ChildProjectId";
   public static final int ID_ChildSequenceNumber = 8;
   public static final String FLD_ChildSequenceNumber = "ChildSequenceNumber";
   public static final int ID_ChildName = 9;
   public static final String FLD_ChildName = "ChildName";
   public static final int ID_ChildShortName = 10;
   public static final String FLD_ChildShortName = "ChildShortName";
   public static final int ID_ParentDepth = 11;
   public static final String FLD_ParentDepth = "ParentDepth";
   public static final int ID_ChildDepth = 12;
   public static final String FLD_ChildDepth = "ChildDepth";
   public static final int ID_LevelsBetween = 13;
   public static final String FLD_LevelsBetween = "LevelsBetween";
   public static final int ID_ChildHasChildren = 14;
   public static final String FLD_ChildHasChildren = "ChildHasChildren";
   /**
    * FullPath is the last index, 15, so the field array must hold sixteen entries in this order.
    */
   public static final int ID_FullPath = 15;
   public static final String FLD_FullPath = "FullPath";

   /**
    * The primary key is PxWbsHierarchyId at index 0. The three -1 settings fall outside the field
    * array and so name no field, even though this object has parent and child ID fields of its
    * own.
    */
   private static final int PXWBSHIERARCHY_PK_FIELD = 0;
   private static final int PXWBSHIERARCHY_PARENTKEY_FIELD = -1;
   private static final int PXWBSHIERARCHY_PROJECT_KEY = -1;
   private static final int PXWBSHIERARCHY_FOREIGN_KEY = -1;
   /**
    * This holds field names rather than indexes, ParentObjectId and ChildObjectId. Because it
    * references the FLD constants, a rename of either constant carries through here.
    */
   private static final String[] PXWBSHIERARCHY_REQ_FOR_CREATE = new String[]{
      FLD_ParentObjectId,
      FLD_ChildObjectId
   };
   private static final String PXWBSHIERARCHY_BOFILTER = null;
   private static final com.pelsavia.bo.defs.JoinedObjectDef[] PXWBSHIERARCHY_JOINEDOBJECTS_DEF = new com.pelsavia.bo.defs.JoinedObjectDef[]{};
   /**
    * Only the first entry, the key, is built with true as its seventh argument, and every other
    * entry passes false there. Unlike the budget and document definitions, none of these sixteen
    * fields is ReadOnly. ParentShortName and ChildShortName read the parentid and childid columns,
    * and the depth fields read the levelsbelowroot columns.
    */
   private static final com.pelsavia.bo.defs.FieldDef[] PXWBSHIERARCHY_FIELDS_DEF = new com.pelsavia.bo.defs.FieldDef[]{
                           new com.pelsavia.bo.defs.FieldDef(0, FLD_PxWbsHierarchyId,"=wbshierarchy.wbshierarchy_id",4006,
                                                       com.pelsavia.bo.support.FieldAccess.None,false,true,null,null),
                           new com.pelsavia.bo.defs.FieldDef(1, FLD_ParentObjectId,"=wbshierarchy.parentobjectid",4006,
                                                       com.pelsavia.bo.support.FieldAccess.None,false,false,null,null),
                           new com.pelsavia.bo.defs.FieldDef(2, FLD_ChildObjectId,"=wbshierarchy.childobjectid",4006,
                                                       com.pelsavia.bo.support.FieldAccess.None,false,false,null,null),
                           new com.pelsavia.bo.defs.FieldDef(3, FLD_ParentProjectId,"=wbshierarchy.parentprojectid",4006,
                                                       com.pelsavia.bo.support.FieldAccess.None,false,false,null,null),
                           new com.pelsavia.bo.defs.FieldDef(4, FLD_ParentSequenceNumber,"=wbshierarchy.parentsequencenumber",4007,
                                                       com.pelsavia.bo.support.FieldAccess.None,false,false,null,null),
                           new com.pelsavia.bo.defs.FieldDef(5, FLD_ParentName,"=wbshierarchy.parentname",4010,
                                                       com.pelsavia.bo.support.FieldAccess.None,false,false,null,null),
                           new com.pelsavia.bo.defs.FieldDef(6, FLD_ParentShortName,"=wbshierarchy.parentid",4010,
                                                       com.pelsavia.bo.support.FieldAccess.None,false,false,null,null),
                           new com.pelsavia.bo.defs.FieldDef(7, FLD_ChildProjectId,"=wbshierarchy.childprojectid",4006,
                                                       com.pelsavia.bo.support.FieldAccess.None,false,false,null,null),
                           new com.pelsavia.bo.defs.FieldDef(8, FLD_ChildSequenceNumber,"=wbshierarchy.childsequencenumber",4007,
                                                       com.pelsavia.bo.support.FieldAccess.None,false,false,null,null),
                           new com.pelsavia.bo.defs.FieldDef(9, FLD_ChildName,"=wbshierarchy.childname",4010,
                                                       com.pelsavia.bo.support.FieldAccess.None,false,false,null,null),
                           new com.pelsavia.bo.defs.FieldDef(10, FLD_ChildShortName,"=wbshierarchy.childid",4010,
                                                       com.pelsavia.bo.support.FieldAccess.None,false,false,null,null),
                           new com.pelsavia.bo.defs.FieldDef(11, FLD_ParentDepth,"=wbshierarchy.parentlevelsbelowroot",4007,
                                                       com.pelsavia.bo.support.FieldAccess.None,false,false,null,null),
                           new com.pelsavia.bo.defs.FieldDef(12, FLD_ChildDepth,"=wbshierarchy.childlevelsbelowroot",4007,
                                                       com.pelsavia.bo.support.FieldAccess.None,false,false,null,null),
                           new com.pelsavia.bo.defs.FieldDef(13, FLD_LevelsBetween,"=wbshierarchy.levelsbetween",4007,
                                                       com.pelsavia.bo.support.FieldAccess.None,false,false,null,null),
                           new com.pelsavia.bo.defs.FieldDef(14, FLD_ChildHasChildren,"=wbshierarchy.childhaschildren",4009,
                                                       com.pelsavia.bo.support.FieldAccess.None,false,false,null,null),
                           new com.pelsavia.bo.defs.FieldDef(15, FLD_FullPath,"=wbshierarchy.fullpathname",4010,
                                                       com.pelsavia.bo.support.FieldAccess.None,false,false,null,null)        
            };

   /**
    * This map is built from the field array, which must already be assigned. Keep these maps below
    * it, because static initializers run top to bottom.
    */
   private static final Map<String, Integer> PXWBSHIERARCHY_FIELD_MAP = com.pelsavia.bo.defs.StaticBusinessObjectDef.buildFieldNameToIndexMap(PXWBSHIERARCHY_FIELDS_DEF);
   /**
    * Both maps come from the same array, so adding a FieldDef reaches both builders without extra
    * code.
    */
   private static final Map<String, Integer> PXWBSHIERARCHY_INTEGRATION_FIELD_MAP = com.pelsavia.bo.defs.StaticBusinessObjectDef.buildIntegrationFieldNameToIndexMap(PXWBSHIERARCHY_FIELDS_DEF);

   // Define the set of cost fields.
   private static final Set<String> PXWBSHIERARCHY_COST_FIELDS;

   // Initialize the static fields.
   static
   {
      // Capacity 16 equals the field count, though nothing is inserted.
      final Set<String> cfs = new java.util.HashSet<String>(16);

      // The empty set is wrapped read-only before any instance exists, so getCostFields never
      // exposes a mutable collection.
      PXWBSHIERARCHY_COST_FIELDS = Collections.unmodifiableSet(cfs);
   }

   // Singleton instance.
   public static final PxWbsHierarchyDef PXWBSHIERARCHY_DEF = new PxWbsHierarchyDef();
   
   /**
    * Access the only instance of this class.
    */
   public static PxWbsHierarchyDef getInstance()
   {
       // This returns the same object on every call, because the private constructor allows no
       // other instance from ordinary code.
       return PXWBSHIERARCHY_DEF;
   }

   /**
    * Return the set of cost fields. 
    */
    @Override
    public Set<String> getCostFields()
    {
      // The returned set is empty, so a caller looping over cost fields for this object does
      // nothing.
      return PXWBSHIERARCHY_COST_FIELDS;
    }

   /**
    * Private constructor; use getInstance() to access the singleton.
    */
    private PxWbsHierarchyDef()
    {
       // This is called once, from the PXWBSHIERARCHY_DEF initializer placed after the arrays,
       // maps and cost-field block. Moving that initializer above them would pass nulls here.
       super(PXWBSHIERARCHY_BO_NAME,
           PXWBSHIERARCHY_SERVER_BO_NAME,
           PXWBSHIERARCHY_INTEGRATION_BO_NAME,
           PXWBSHIERARCHY_TABLE_NAME,
           false,
           false,
           PXWBSHIERARCHY_PK_FIELD,
           PXWBSHIERARCHY_PARENTKEY_FIELD,
           PXWBSHIERARCHY_PROJECT_KEY,
           PXWBSHIERARCHY_FOREIGN_KEY,
           PXWBSHIERARCHY_FIELDS_DEF,
           PXWBSHIERARCHY_FIELD_MAP,
           PXWBSHIERARCHY_INTEGRATION_FIELD_MAP,
           PXWBSHIERARCHY_JOINEDOBJECTS_DEF,
           PXWBSHIERARCHY_REQ_FOR_CREATE,
           PXWBSHIERARCHY_BOFILTER,
           false,
           PXWBSHIERARCHY_EVENT_GROUP,
           PXWBSHIERARCHY_ODS_ATTR,
           PXWBSHIERARCHY_USE_NEW_UPDATE_RULES);
    }

   /**
    * Overridden toString method.
    */
    @Override
    public String toString()
    {
       // This gives BusinessObjectDef[PxWbsHierarchy].
       return "BusinessObjectDef[" + PXWBSHIERARCHY_BO_NAME + "]";
    }
}
