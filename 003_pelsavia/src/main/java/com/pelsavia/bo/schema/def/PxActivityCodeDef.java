/*
 * Describes a fixed business object read from the actvcodex table, built the same way as its
 * sibling definitions. Six field definitions pair public ID and name constants with column
 * expressions. Name lookup maps are derived from them at class load, and everything is passed to
 * the StaticBusinessObjectDef constructor for one shared instance. Declaration order matters
 * because static fields initialize top to bottom, and the instance is created last.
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

public class PxActivityCodeDef extends StaticBusinessObjectDef {

   private static final long serialVersionUID = -278629300L;

   public static final String PXACTIVITYCODE_BO_NAME = "PxActivityCode";
   public static final String PXACTIVITYCODE_SERVER_BO_NAME = "PxActivityCode";
   public static final String PXACTIVITYCODE_INTEGRATION_BO_NAME = "";

   private static final String PXACTIVITYCODE_TABLE_NAME = "actvcodex";
   private static final String PXACTIVITYCODE_ODS_ATTR = null;
   private static final boolean PXACTIVITYCODE_CAN_HAVE_UDF = false;
   private static final boolean PXACTIVITYCODE_SUPPORTS_EVENTS = false;
   private static final String PXACTIVITYCODE_EVENT_GROUP = null;
   private static final boolean PXACTIVITYCODE_REQUIRES_CALENDAR = false;
   private static final boolean PXACTIVITYCODE_USE_NEW_UPDATE_RULES = false;

   /**
    * The IDs run from 0 to 5 and match the order of the FieldDef entries below, so each ID doubles
    * as its entry's array position.
    */
   public static final int ID_ActivityCodeId                              = 0;
   public static final String FLD_ActivityCodeId                          = "ActivityCodeId";
   public static final int ID_ActivityCodeTypeScope                       = 1;
   public static final String FLD_ActivityCodeTypeScope                   = "ActivityCodeTypeScope";
   public static final int ID_ActivityCodeType                            = 2;
   public static final String FLD_ActivityCodeType                        = "ActivityCodeType";
   public static final int ID_ProjectId                                   = 3;
   public static final String FLD_ProjectId                               = "ProjectId";
   public static final int ID_CreateDate                                  = 4;
   public static final String FLD_CreateDate                              = "CreateDate";
   public static final int ID_LastUpdateDate                              = 5;
   public static final String FLD_LastUpdateDate                          = "LastUpdateDate";

   /**
    * ActivityCodeId (ID 0) is the primary key. ProjectId exists as an ordinary field with ID 3,
    * yet the project key slot is still -1, like the parent and foreign key slots, so no field is
    * named for it.
    */
   private static final int PXACTIVITYCODE_PK_FIELD = ID_ActivityCodeId;
   private static final int PXACTIVITYCODE_PARENTKEY_FIELD = -1;
   private static final int PXACTIVITYCODE_PROJECT_KEY = -1;
   private static final int PXACTIVITYCODE_FOREIGN_KEY = -1;

   private static final String[] PXACTIVITYCODE_REQ_FOR_CREATE = null;
   private static final String PXACTIVITYCODE_BOFILTER = null;

   private static final JoinedObjectDef[] PXACTIVITYCODE_JOINEDOBJECTS_DEF = new JoinedObjectDef[] {
   };

   /**
    * Every column expression is qualified with actvcodex, the same name held in the table
    * constant. Only the two date fields carry FieldAccess.ReadOnly.
    */
   private static final FieldDef[] PXACTIVITYCODE_FIELDS_DEF = new FieldDef[] {

      new FieldDef(ID_ActivityCodeId, FLD_ActivityCodeId, "=actvcodex.actv_code_id", 4006,
                   FieldAccess.None, false, false, null, null),

      new FieldDef(ID_ActivityCodeTypeScope, FLD_ActivityCodeTypeScope, "=actvcodex.codetypescope", 4010,
                   FieldAccess.None, false, false, null, null),

      new FieldDef(ID_ActivityCodeType, FLD_ActivityCodeType, "=actvcodex.codetypename", 4010,
                   FieldAccess.None, false, false, null, null),

      new FieldDef(ID_ProjectId, FLD_ProjectId, "=actvcodex.projectobjectid", 4006,
                   FieldAccess.None, false, false, null, null),

      new FieldDef(ID_CreateDate, FLD_CreateDate, "=actvcodex.create_date", 4001,
                   FieldAccess.ReadOnly, false, false, null, null),

      new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=actvcodex.update_date", 4001,
                   FieldAccess.ReadOnly, false, false, null, null),

   };


   /**
    * These maps read the field array, so it must stay declared above them.
    */
   private static final Map<String, Integer> PXACTIVITYCODE_FIELD_MAP =
                  buildFieldNameToIndexMap(PXACTIVITYCODE_FIELDS_DEF);
   private static final Map<String, Integer> PXACTIVITYCODE_INTEGRATION_FIELD_MAP =
      buildIntegrationFieldNameToIndexMap(PXACTIVITYCODE_FIELDS_DEF);

   private static final Set<String> PXACTIVITYCODE_COST_FIELDS;

   static {
      // The capacity of 6 matches the field count, but the set is left empty, so getCostFields()
      // hands back an empty, unmodifiable set.
      int csize = 6;
      Set<String> cfs = new HashSet<String>(csize);

      PXACTIVITYCODE_COST_FIELDS = Collections.unmodifiableSet(cfs);
   }

   /*
    * public static final field exposing this BusinessObjectDef instance.
    *
    * getInstance() returns the same instance.
    */
   public static final PxActivityCodeDef PXACTIVITYCODE_DEF =
                                                new PxActivityCodeDef();

   /**
    * Returns the shared PXACTIVITYCODE_DEF object rather than a new one.
    */
   public static PxActivityCodeDef getInstance() {
      return PXACTIVITYCODE_DEF;
   }

   public @Override Set<String> getCostFields() {
      return PXACTIVITYCODE_COST_FIELDS;
   }

   /**
    * The argument order must follow the superclass constructor exactly. Adjacent int and boolean
    * arguments would still compile if swapped.
    */
   private PxActivityCodeDef() {
      super(PXACTIVITYCODE_BO_NAME, PXACTIVITYCODE_SERVER_BO_NAME,

            PXACTIVITYCODE_INTEGRATION_BO_NAME, PXACTIVITYCODE_TABLE_NAME,
            PXACTIVITYCODE_CAN_HAVE_UDF, PXACTIVITYCODE_SUPPORTS_EVENTS,
            PXACTIVITYCODE_PK_FIELD, PXACTIVITYCODE_PARENTKEY_FIELD,
            PXACTIVITYCODE_PROJECT_KEY, PXACTIVITYCODE_FOREIGN_KEY,
            PXACTIVITYCODE_FIELDS_DEF, PXACTIVITYCODE_FIELD_MAP,
            PXACTIVITYCODE_INTEGRATION_FIELD_MAP, PXACTIVITYCODE_JOINEDOBJECTS_DEF,
            PXACTIVITYCODE_REQ_FOR_CREATE, PXACTIVITYCODE_BOFILTER,
            PXACTIVITYCODE_REQUIRES_CALENDAR, PXACTIVITYCODE_EVENT_GROUP,
            PXACTIVITYCODE_ODS_ATTR, PXACTIVITYCODE_USE_NEW_UPDATE_RULES);
   }

   /**
    * For example, this yields BusinessObjectDef[PxActivityCode].
    */
   public @Override String toString() {
      return "BusinessObjectDef[" + PXACTIVITYCODE_BO_NAME + "]";
   }
}
