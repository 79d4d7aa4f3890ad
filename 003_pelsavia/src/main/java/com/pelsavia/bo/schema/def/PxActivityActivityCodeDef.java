/*
 * Describes a fixed business object read from the taskactvx table, held entirely in static data.
 * Nine field definitions each tie a public ID and name constant to a column expression. They are
 * gathered in one array, two name lookup maps are built from that array, and everything is handed
 * to the StaticBusinessObjectDef constructor for the single instance. Static fields initialize in
 * textual order, so the field array, both maps and the cost field set must stay declared above the
 * instance field, or the constructor would receive null for them. Callers reach the instance
 * through the public field or getInstance().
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

public class PxActivityActivityCodeDef extends StaticBusinessObjectDef {

   private static final long serialVersionUID = -9598417L;

   public static final String PXACTIVITYACTIVITYCODE_BO_NAME = "PxActivityActivityCode";
   public static final String PXACTIVITYACTIVITYCODE_SERVER_BO_NAME = "PxActivityActivityCode";
   public static final String PXACTIVITYACTIVITYCODE_INTEGRATION_BO_NAME = "";

   private static final String PXACTIVITYACTIVITYCODE_TABLE_NAME = "taskactvx";
   private static final String PXACTIVITYACTIVITYCODE_ODS_ATTR = null;
   private static final boolean PXACTIVITYACTIVITYCODE_CAN_HAVE_UDF = false;
   private static final boolean PXACTIVITYACTIVITYCODE_SUPPORTS_EVENTS = false;
   private static final String PXACTIVITYACTIVITYCODE_EVENT_GROUP = null;
   private static final boolean PXACTIVITYACTIVITYCODE_REQUIRES_CALENDAR = false;
   private static final boolean PXACTIVITYACTIVITYCODE_USE_NEW_UPDATE_RULES = false;

   /**
    * The IDs run from 0 to 8 in the same order as the FieldDef entries below, so each ID is also
    * its entry's position in that array; each ID is paired with the FLD string naming the same
    * field.
    */
   public static final int ID_ActivityActivityCodeId                      = 0;
   public static final String FLD_ActivityActivityCodeId                  = "ActivityActivityCodeId";
   public static final int ID_ActivityCodeName                            = 1;
   public static final String FLD_ActivityCodeName                        = "ActivityCodeName";
   public static final int ID_ActivityCodeTypeScope                       = 2;
   public static final String FLD_ActivityCodeTypeScope                   = "ActivityCodeTypeScope";
   public static final int ID_ShortName                                   = 3;
   public static final String FLD_ShortName                               = "ShortName";
   public static final int ID_ActivityCodeType                            = 4;
   public static final String FLD_ActivityCodeType                        = "ActivityCodeType";
   public static final int ID_ActivityCode                                = 5;
   public static final String FLD_ActivityCode                            = "ActivityCode";
   public static final int ID_ActivityName                                = 6;
   public static final String FLD_ActivityName                            = "ActivityName";
   public static final int ID_CreateDate                                  = 7;
   public static final String FLD_CreateDate                              = "CreateDate";
   public static final int ID_LastUpdateDate                              = 8;
   public static final String FLD_LastUpdateDate                          = "LastUpdateDate";

   /**
    * The primary key is given by field ID, here 0 for ActivityActivityCodeId. The parent, project
    * and foreign key slots get -1, which lies outside the 0 to 8 ID range and so refers to no
    * field.
    */
   private static final int PXACTIVITYACTIVITYCODE_PK_FIELD = ID_ActivityActivityCodeId;
   private static final int PXACTIVITYACTIVITYCODE_PARENTKEY_FIELD = -1;
   private static final int PXACTIVITYACTIVITYCODE_PROJECT_KEY = -1;
   private static final int PXACTIVITYACTIVITYCODE_FOREIGN_KEY = -1;

   private static final String[] PXACTIVITYACTIVITYCODE_REQ_FOR_CREATE = null;
   private static final String PXACTIVITYACTIVITYCODE_BOFILTER = null;

   private static final JoinedObjectDef[] PXACTIVITYACTIVITYCODE_JOINEDOBJECTS_DEF = new JoinedObjectDef[] {
   };

   /**
    * Each entry maps a field to a taskactvx column written as "=table.column". Field names do not
    * always echo their column: ShortName reads activitycodevalue and ActivityCode reads
    * activityid. Only CreateDate and LastUpdateDate are marked FieldAccess.ReadOnly; the rest pass
    * FieldAccess.None.
    */
   private static final FieldDef[] PXACTIVITYACTIVITYCODE_FIELDS_DEF = new FieldDef[] {

      new FieldDef(ID_ActivityActivityCodeId, FLD_ActivityActivityCodeId, "=taskactvx.taskactv_id", 4006,
                   FieldAccess.None, false, true, null, null),

      new FieldDef(ID_ActivityCodeName, FLD_ActivityCodeName, "=taskactvx.activitycodedescription", 4010,
                   FieldAccess.None, false, false, null, null),

      new FieldDef(ID_ActivityCodeTypeScope, FLD_ActivityCodeTypeScope, "=taskactvx.activitycodetypescope", 4010,
                   FieldAccess.None, false, false, null, null),

      new FieldDef(ID_ShortName, FLD_ShortName, "=taskactvx.activitycodevalue", 4010,
                   FieldAccess.None, false, false, null, null),

      new FieldDef(ID_ActivityCodeType, FLD_ActivityCodeType, "=taskactvx.activitycodetypename", 4010,
                   FieldAccess.None, false, false, null, null),

      new FieldDef(ID_ActivityCode, FLD_ActivityCode, "=taskactvx.activityid", 4010,
                   FieldAccess.None, false, false, null, null),

      new FieldDef(ID_ActivityName, FLD_ActivityName, "=taskactvx.activityname", 4010,
                   FieldAccess.None, false, false, null, null),

      new FieldDef(ID_CreateDate, FLD_CreateDate, "=taskactvx.create_date", 4001,
                   FieldAccess.ReadOnly, false, false, null, null),

      new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=taskactvx.update_date", 4001,
                   FieldAccess.ReadOnly, false, false, null, null),

   };


   /**
    * Both maps are computed from the field array when the class loads, so that array must be
    * declared above them; they are built once and shared by the single instance.
    */
   private static final Map<String, Integer> PXACTIVITYACTIVITYCODE_FIELD_MAP =
                  buildFieldNameToIndexMap(PXACTIVITYACTIVITYCODE_FIELDS_DEF);
   private static final Map<String, Integer> PXACTIVITYACTIVITYCODE_INTEGRATION_FIELD_MAP =
      buildIntegrationFieldNameToIndexMap(PXACTIVITYACTIVITYCODE_FIELDS_DEF);

   private static final Set<String> PXACTIVITYACTIVITYCODE_COST_FIELDS;

   static {
      // The set is sized for 9 entries, the field count, but nothing is added to it.
      // getCostFields() therefore returns an empty set wrapped as unmodifiable, so add or remove
      // on it throws UnsupportedOperationException.
      int csize = 9;
      Set<String> cfs = new HashSet<String>(csize);

      PXACTIVITYACTIVITYCODE_COST_FIELDS = Collections.unmodifiableSet(cfs);
   }

   /*
    * public static final field exposing this BusinessObjectDef instance.
    *
    * getInstance() returns the same instance.
    */
   public static final PxActivityActivityCodeDef PXACTIVITYACTIVITYCODE_DEF =
                                                new PxActivityActivityCodeDef();

   /**
    * Returns the same object as PXACTIVITYACTIVITYCODE_DEF; because the constructor is private,
    * this class creates no other instance.
    */
   public static PxActivityActivityCodeDef getInstance() {
      return PXACTIVITYACTIVITYCODE_DEF;
   }

   public @Override Set<String> getCostFields() {
      return PXACTIVITYACTIVITYCODE_COST_FIELDS;
   }

   /**
    * Passes the constants above in the order the superclass constructor takes them. Several
    * neighbouring arguments share a type, such as the four int key slots and the boolean flags, so
    * swapping two of them would still compile while silently changing the definition.
    */
   private PxActivityActivityCodeDef() {
      super(PXACTIVITYACTIVITYCODE_BO_NAME, PXACTIVITYACTIVITYCODE_SERVER_BO_NAME,

            PXACTIVITYACTIVITYCODE_INTEGRATION_BO_NAME, PXACTIVITYACTIVITYCODE_TABLE_NAME,
            PXACTIVITYACTIVITYCODE_CAN_HAVE_UDF, PXACTIVITYACTIVITYCODE_SUPPORTS_EVENTS,
            PXACTIVITYACTIVITYCODE_PK_FIELD, PXACTIVITYACTIVITYCODE_PARENTKEY_FIELD,
            PXACTIVITYACTIVITYCODE_PROJECT_KEY, PXACTIVITYACTIVITYCODE_FOREIGN_KEY,
            PXACTIVITYACTIVITYCODE_FIELDS_DEF, PXACTIVITYACTIVITYCODE_FIELD_MAP,
            PXACTIVITYACTIVITYCODE_INTEGRATION_FIELD_MAP, PXACTIVITYACTIVITYCODE_JOINEDOBJECTS_DEF,
            PXACTIVITYACTIVITYCODE_REQ_FOR_CREATE, PXACTIVITYACTIVITYCODE_BOFILTER,
            PXACTIVITYACTIVITYCODE_REQUIRES_CALENDAR, PXACTIVITYACTIVITYCODE_EVENT_GROUP,
            PXACTIVITYACTIVITYCODE_ODS_ATTR, PXACTIVITYACTIVITYCODE_USE_NEW_UPDATE_RULES);
   }

   /**
    * Builds the text from the BO name constant, giving BusinessObjectDef[PxActivityActivityCode].
    */
   public @Override String toString() {
      return "BusinessObjectDef[" + PXACTIVITYACTIVITYCODE_BO_NAME + "]";
   }
}
