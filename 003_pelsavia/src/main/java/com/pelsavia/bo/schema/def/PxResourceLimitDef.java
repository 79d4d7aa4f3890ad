/*
 * Defines the PxResourceLimit business object over the ResourceLimit table: six fields, including
 * one holding a resource's rsrc_id and one holding the limit itself, plus the names of fields
 * listed as required for creation. Static fields initialise in text order. The singleton is
 * created only after the field array, its derived maps and the empty cost-field set exist, and its
 * private constructor forwards them all to StaticBusinessObjectDef. Callers use getInstance and
 * the ID_ and FLD_ constants.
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

public class PxResourceLimitDef extends StaticBusinessObjectDef
{
   private static final long serialVersionUID = 346753981;

   public static final String PXRESOURCELIMIT_BO_NAME = "PxResourceLimit";
   public static final String PXRESOURCELIMIT_SERVER_BO_NAME = "PxResourceLimit";
   public static final String PXRESOURCELIMIT_INTEGRATION_BO_NAME = "";
   private static final String PXRESOURCELIMIT_TABLE_NAME = "ResourceLimit";
   private static final String PXRESOURCELIMIT_ODS_ATTR = null;
   private static final boolean PXRESOURCELIMIT_CAN_HAVE_UDF = false;
   private static final boolean PXRESOURCELIMIT_SUPPORTS_EVENTS = false;
   private static final String PXRESOURCELIMIT_EVENT_GROUP = null;
   private static final boolean PXRESOURCELIMIT_REQUIRES_CALENDAR = false;
   private static final boolean PXRESOURCELIMIT_USE_NEW_UPDATE_RULES = false;

  /**************************************************************************
   *                            Field IDs                                   *
   *************************************************************************/
   public static final int     ID_PxResourceLimitId     =  0;
   /**
    * IDs 0 to 5 follow the order of the field array, so ID_Limit, 4, is its fifth entry.
    */
   public static final String FLD_PxResourceLimitId     = "PxResourceLimitId";
   public static final int     ID_ResourceObjectId      =  1;
   public static final String FLD_ResourceObjectId      = "ResourceObjectId";
   public static final int     ID_StartDate             =  2;
   public static final String FLD_StartDate             = "StartDate";
   public static final int     ID_EndDate               =  3;
   public static final String FLD_EndDate               = "EndDate";
   public static final int     ID_Limit                 =  4;
   public static final String FLD_Limit                 = "Limit";
   public static final int     ID_UpdateDate            =  5;
   public static final String FLD_UpdateDate            = "UpdateDate";

   /**
    * Key index 0 selects PxResourceLimitId; the parent, project and foreign key slots below use
    * -1, which matches no entry.
    */
   private static final int PXRESOURCELIMIT_PK_FIELD        = 0;

   private static final int PXRESOURCELIMIT_PARENTKEY_FIELD = -1;

   private static final int PXRESOURCELIMIT_PROJECT_KEY     = -1;

   private static final int PXRESOURCELIMIT_FOREIGN_KEY     = -1;

   /**
    * Built from the FLD_ strings rather than IDs, so renaming a field constant also changes this
    * list; Limit and the key are not in it.
    */
   private static final String[] PXRESOURCELIMIT_REQ_FOR_CREATE =
   new String[] {
      FLD_ResourceObjectId,
      FLD_StartDate,
      FLD_EndDate,
   };

   private static final String PXRESOURCELIMIT_BOFILTER = null;

   private static final JoinedObjectDef[] PXRESOURCELIMIT_JOINEDOBJECTS_DEF =
      new JoinedObjectDef[0];

   /**
    * Only the key entry passes true as its seventh argument, and only Limit uses type code 4003.
    * No entry here is ReadOnly, UpdateDate included, which reads update_ts.
    */
   private static final FieldDef[] PXRESOURCELIMIT_FIELDS_DEF =
   new FieldDef[] {
      new FieldDef(ID_PxResourceLimitId,
         FLD_PxResourceLimitId , "=ResourceLimit.ResourceLimit_id", 4006,
         FieldAccess.None, false, true, null, null),
      new FieldDef(ID_ResourceObjectId,
         FLD_ResourceObjectId , "=ResourceLimit.rsrc_id", 4006,
         FieldAccess.None, false, false, null, null),
      new FieldDef(ID_StartDate,
         FLD_StartDate , "=ResourceLimit.StartDate", 4001,
         FieldAccess.None, false, false, null, null),
      new FieldDef(ID_EndDate,
         FLD_EndDate , "=ResourceLimit.EndDate", 4001,
         FieldAccess.None, false, false, null, null),
      new FieldDef(ID_Limit,
         FLD_Limit , "=ResourceLimit.Limit", 4003,
         FieldAccess.None, false, false, null, null),
      new FieldDef(ID_UpdateDate,
         FLD_UpdateDate , "=ResourceLimit.update_ts", 4001,
         FieldAccess.None, false, false, null, null),
   };

   /**
    * Must follow the field array it is built from, or it would be built from null.
    */
   private static final Map<String,Integer> PXRESOURCELIMIT_FIELD_MAP =
      buildFieldNameToIndexMap(PXRESOURCELIMIT_FIELDS_DEF);

   private static final Map<String,Integer> PXRESOURCELIMIT_INTEGRATION_FIELD_MAP =
      buildIntegrationFieldNameToIndexMap(PXRESOURCELIMIT_FIELDS_DEF);

   private static final Set<String> PXRESOURCELIMIT_COST_FIELDS;

   static
   {
      // Left empty, so the cost-field set has no members; the unmodifiable wrapper turns any add
      // into UnsupportedOperationException.
      Set<String> cfs = new HashSet<String>(6);
      PXRESOURCELIMIT_COST_FIELDS = Collections.unmodifiableSet(cfs);
   }

   /**
    * Created after the statics it uses; placing it earlier would pass nulls to the superclass.
    */
   public static final PxResourceLimitDef PXRESOURCELIMIT_DEF =
      new PxResourceLimitDef();

   public static PxResourceLimitDef getInstance()
   {
      return PXRESOURCELIMIT_DEF;
   }

   public Set<String> getCostFields()
   {
      return PXRESOURCELIMIT_COST_FIELDS;
   }

   /**
    * Private, so PXRESOURCELIMIT_DEF is the only instance; arguments are positional.
    */
   private PxResourceLimitDef()
   {
      super(PXRESOURCELIMIT_BO_NAME,
         PXRESOURCELIMIT_SERVER_BO_NAME,
         PXRESOURCELIMIT_INTEGRATION_BO_NAME,
         PXRESOURCELIMIT_TABLE_NAME,
         PXRESOURCELIMIT_CAN_HAVE_UDF,
         PXRESOURCELIMIT_REQUIRES_CALENDAR,
         PXRESOURCELIMIT_PK_FIELD,
         PXRESOURCELIMIT_PARENTKEY_FIELD,
         PXRESOURCELIMIT_PROJECT_KEY,
         PXRESOURCELIMIT_FOREIGN_KEY,
         PXRESOURCELIMIT_FIELDS_DEF,
         PXRESOURCELIMIT_FIELD_MAP,
         PXRESOURCELIMIT_INTEGRATION_FIELD_MAP,
         PXRESOURCELIMIT_JOINEDOBJECTS_DEF,
         PXRESOURCELIMIT_REQ_FOR_CREATE,
         PXRESOURCELIMIT_BOFILTER,
         PXRESOURCELIMIT_SUPPORTS_EVENTS,
         PXRESOURCELIMIT_EVENT_GROUP,
         PXRESOURCELIMIT_ODS_ATTR,
         PXRESOURCELIMIT_USE_NEW_UPDATE_RULES);
   }

   /**
    * Yields BusinessObjectDef[PxResourceLimit].
    */
   public String toString()
   {
      return "BusinessObjectDef["+PXRESOURCELIMIT_BO_NAME+"]";
   }
}
