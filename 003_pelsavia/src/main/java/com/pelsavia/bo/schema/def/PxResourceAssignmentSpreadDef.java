/*
 * Holds the fixed schema of the PxResourceAssignmentSpread business object: 33 fields read from
 * columns of the ResourceAssignmentSpread table, each with an ID_ index constant and an FLD_ name
 * constant. The static block builds the field array and derives two name-to-index maps from it. It
 * then gathers the cost field names into a read-only set. Last, it creates the single instance,
 * whose private constructor hands all of these tables to StaticBusinessObjectDef. Callers reach
 * that instance through getInstance or the public PXRESOURCEASSIGNMENTSPREAD_DEF field, and none
 * of its state changes after class initialization.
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

public class PxResourceAssignmentSpreadDef extends StaticBusinessObjectDef {
   private static final long serialVersionUID = 945382710L;
   public static final String PXRESOURCEASSIGNMENTSPREAD_BO_NAME = "PxResourceAssignmentSpread";
   public static final String PXRESOURCEASSIGNMENTSPREAD_SERVER_BO_NAME = "PxResourceAssignmentSpread";
   public static final String PXRESOURCEASSIGNMENTSPREAD_INTEGRATION_BO_NAME = "";
   /**
    * Each column expression in the field array repeats this table name as a literal prefix, so
    * renaming the table means editing every "=ResourceAssignmentSpread." string as well.
    */
   private static final String PXRESOURCEASSIGNMENTSPREAD_TABLE_NAME = "ResourceAssignmentSpread";
   private static final String PXRESOURCEASSIGNMENTSPREAD_ODS_ATTR = null;
   private static final boolean PXRESOURCEASSIGNMENTSPREAD_CAN_HAVE_UDF = false;
   private static final boolean PXRESOURCEASSIGNMENTSPREAD_SUPPORTS_EVENTS = false;
   private static final String PXRESOURCEASSIGNMENTSPREAD_EVENT_GROUP = null;
   private static final boolean PXRESOURCEASSIGNMENTSPREAD_REQUIRES_CALENDAR = false;
   private static final boolean PXRESOURCEASSIGNMENTSPREAD_USE_NEW_UPDATE_RULES = false;
   /**
    * Each ID_ value equals both the first FieldDef argument and that FieldDef's position in the
    * array, and each FLD_ value equals its field name; for example StartDate is 8 in all three
    * places. Inserting a field in the middle means renumbering every later ID_ constant and
    * FieldDef index together.
    */
   public static final int ID_PxResourceAssignmentSpreadId = 0;
   public static final String FLD_PxResourceAssignmentSpreadId = "PxResourceAssignmentSpreadId";
   public static final int ID_ResourceAssignmentObjectId = 1;
   public static final String FLD_ResourceAssignmentObjectId = "ResourceAssignmentObjectId";
   public static final int ID_ResourceObjectId = 2;
   public static final String FLD_ResourceObjectId = "ResourceObjectId";
   public static final int ID_RoleObjectId = 3;
   public static final String FLD_RoleObjectId = "RoleObjectId";
   public static final int ID_ActivityObjectId = 4;
   public static final String FLD_ActivityObjectId = "ActivityObjectId";
   public static final int ID_WBSObjectId = 5;
   public static final String FLD_WBSObjectId = "WBSObjectId";
   public static final int ID_ProjectObjectId = 6;
   public static final String FLD_ProjectObjectId = "ProjectObjectId";
   public static final int ID_CostAccountObjectId = 7;
   public static final String FLD_CostAccountObjectId = "CostAccountObjectId";
   public static final int ID_StartDate = 8;
   public static final String FLD_StartDate = "StartDate";
   public static final int ID_EndDate = 9;
   public static final String FLD_EndDate = "EndDate";
   public static final int ID_ActualRegularUnits = 10;
   public static final String FLD_ActualRegularUnits = "ActualRegularUnits";
   public static final int ID_ActualOvertimeUnits = 11;
   public static final String FLD_ActualOvertimeUnits = "ActualOvertimeUnits";
   public static final int ID_ActualUnits = 12;
   public static final String FLD_ActualUnits = "ActualUnits";
   public static final int ID_AtCompletionUnits = 13;
   public static final String FLD_AtCompletionUnits = "AtCompletionUnits";
   public static final int ID_PlannedUnits = 14;
   public static final String FLD_PlannedUnits = "PlannedUnits";
   public static final int ID_RemainingUnits = 15;
   public static final String FLD_RemainingUnits = "RemainingUnits";
   public static final int ID_RemainingLateUnits = 16;
   public static final String FLD_RemainingLateUnits = "RemainingLateUnits";
   public static final int ID_StaffedRemainingUnits = 17;
   public static final String FLD_StaffedRemainingUnits = "StaffedRemainingUnits";
   public static final int ID_StaffedRemainingLateUnits = 18;
   public static final String FLD_StaffedRemainingLateUnits = "StaffedRemainingLateUnits";
   public static final int ID_UnstaffedRemainingUnits = 19;
   public static final String FLD_UnstaffedRemainingUnits = "UnstaffedRemainingUnits";
   public static final int ID_UnstaffedRemainingLateUnits = 20;
   public static final String FLD_UnstaffedRemainingLateUnits = "UnstaffedRemainingLateUnits";
   public static final int ID_ActualRegularCost = 21;
   public static final String FLD_ActualRegularCost = "ActualRegularCost";
   public static final int ID_ActualOvertimeCost = 22;
   public static final String FLD_ActualOvertimeCost = "ActualOvertimeCost";
   public static final int ID_ActualCost = 23;
   public static final String FLD_ActualCost = "ActualCost";
   public static final int ID_AtCompletionCost = 24;
   public static final String FLD_AtCompletionCost = "AtCompletionCost";
   public static final int ID_PlannedCost = 25;
   public static final String FLD_PlannedCost = "PlannedCost";
   public static final int ID_RemainingCost = 26;
   public static final String FLD_RemainingCost = "RemainingCost";
   public static final int ID_RemainingLateCost = 27;
   public static final String FLD_RemainingLateCost = "RemainingLateCost";
   public static final int ID_StaffedRemainingCost = 28;
   public static final String FLD_StaffedRemainingCost = "StaffedRemainingCost";
   public static final int ID_StaffedRemainingLateCost = 29;
   public static final String FLD_StaffedRemainingLateCost = "StaffedRemainingLateCost";
   public static final int ID_UnstaffedRemainingCost = 30;
   public static final String FLD_UnstaffedRemainingCost = "UnstaffedRemainingCost";
   public static final int ID_UnstaffedRemainingLateCost = 31;
   public static final String FLD_UnstaffedRemainingLateCost = "UnstaffedRemainingLateCost";
   public static final int ID_UpdateDate = 32;
   public static final String FLD_UpdateDate = "UpdateDate";
   /**
    * 0 is the index of PxResourceAssignmentSpreadId; the other three keys are -1, which is outside
    * the 0..32 range of the field array.
    */
   private static final int PXRESOURCEASSIGNMENTSPREAD_PK_FIELD = 0;
   private static final int PXRESOURCEASSIGNMENTSPREAD_PARENTKEY_FIELD = -1;
   private static final int PXRESOURCEASSIGNMENTSPREAD_PROJECT_KEY = -1;
   private static final int PXRESOURCEASSIGNMENTSPREAD_FOREIGN_KEY = -1;
   private static final String[] PXRESOURCEASSIGNMENTSPREAD_REQ_FOR_CREATE;
   private static final String PXRESOURCEASSIGNMENTSPREAD_BOFILTER = null;
   private static final JoinedObjectDef[] PXRESOURCEASSIGNMENTSPREAD_JOINEDOBJECTS_DEF;
   private static final FieldDef[] PXRESOURCEASSIGNMENTSPREAD_FIELDS_DEF;
   private static final Map<String, Integer> PXRESOURCEASSIGNMENTSPREAD_FIELD_MAP;
   private static final Map<String, Integer> PXRESOURCEASSIGNMENTSPREAD_INTEGRATION_FIELD_MAP;
   private static final Set<String> PXRESOURCEASSIGNMENTSPREAD_COST_FIELDS;
   /**
    * Assigned last in the static block, so it is non-null once the class has finished
    * initializing.
    */
   public static final PxResourceAssignmentSpreadDef PXRESOURCEASSIGNMENTSPREAD_DEF;

   /**
    * Returns the same eagerly built object on every call; no instance is created here.
    */
   public static PxResourceAssignmentSpreadDef getInstance() {
      return PXRESOURCEASSIGNMENTSPREAD_DEF;
   }

   /**
    * Every call hands back the same unmodifiable set of 11 names, so add or remove on it throws
    * UnsupportedOperationException.
    */
   @Override
   public Set<String> getCostFields() {
      return PXRESOURCEASSIGNMENTSPREAD_COST_FIELDS;
   }

   /**
    * Private, so the static block is the only place an instance is made; it reads the static
    * arrays and maps and therefore depends on them being assigned before it runs.
    */
   private PxResourceAssignmentSpreadDef() {
      super(PXRESOURCEASSIGNMENTSPREAD_BO_NAME, PXRESOURCEASSIGNMENTSPREAD_SERVER_BO_NAME, PXRESOURCEASSIGNMENTSPREAD_INTEGRATION_BO_NAME, PXRESOURCEASSIGNMENTSPREAD_TABLE_NAME, false, false, 0, -1, -1, -1, PXRESOURCEASSIGNMENTSPREAD_FIELDS_DEF, PXRESOURCEASSIGNMENTSPREAD_FIELD_MAP, PXRESOURCEASSIGNMENTSPREAD_INTEGRATION_FIELD_MAP, PXRESOURCEASSIGNMENTSPREAD_JOINEDOBJECTS_DEF, PXRESOURCEASSIGNMENTSPREAD_REQ_FOR_CREATE, PXRESOURCEASSIGNMENTSPREAD_BOFILTER, false, PXRESOURCEASSIGNMENTSPREAD_EVENT_GROUP, PXRESOURCEASSIGNMENTSPREAD_ODS_ATTR, false);
   }

   /**
    * A fixed string that does not depend on any field of the instance.
    */
   @Override
   public String toString() {
      return "BusinessObjectDef[PxResourceAssignmentSpread]";
   }

   static {
      // These three field names are passed to the superclass as the create requirements; each must
      // match an FLD_ constant exactly.
      PXRESOURCEASSIGNMENTSPREAD_REQ_FOR_CREATE = new String[]{FLD_ResourceAssignmentObjectId, FLD_StartDate, FLD_EndDate};
      // An empty array rather than null, since this object defines no joined objects.
      PXRESOURCEASSIGNMENTSPREAD_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];
      // Entries run in index order 0..32, all with FieldAccess.None. Most columns reuse the field
      // name, but the key reads ResourceAssignmentSpread_id and UpdateDate reads update_ts. The
      // fourth argument groups fields by kind: 4006 for the eight object ids, 4001 for the three
      // dates, 4003 for the eleven unit amounts and 4002 for the eleven costs. Only the key field
      // passes true as the seventh argument.
      PXRESOURCEASSIGNMENTSPREAD_FIELDS_DEF = new FieldDef[]{new FieldDef(0, "PxResourceAssignmentSpreadId", "=ResourceAssignmentSpread.ResourceAssignmentSpread_id", 4006, FieldAccess.None, false, true, null, null), new FieldDef(1, "ResourceAssignmentObjectId", "=ResourceAssignmentSpread.ResourceAssignmentObjectId", 4006, FieldAccess.None, false, false, null, null), new FieldDef(2, "ResourceObjectId", "=ResourceAssignmentSpread.ResourceObjectId", 4006, FieldAccess.None, false, false, null, null), new FieldDef(3, "RoleObjectId", "=ResourceAssignmentSpread.RoleObjectId", 4006, FieldAccess.None, false, false, null, null), new FieldDef(4, "ActivityObjectId", "=ResourceAssignmentSpread.ActivityObjectId", 4006, FieldAccess.None, false, false, null, null), new FieldDef(5, "WBSObjectId", "=ResourceAssignmentSpread.WBSObjectId", 4006, FieldAccess.None, false, false, null, null), new FieldDef(6, "ProjectObjectId", "=ResourceAssignmentSpread.ProjectObjectId", 4006, FieldAccess.None, false, false, null, null), new FieldDef(7, "CostAccountObjectId", "=ResourceAssignmentSpread.CostAccountObjectId", 4006, FieldAccess.None, false, false, null, null), new FieldDef(8, "StartDate", "=ResourceAssignmentSpread.StartDate", 4001, FieldAccess.None, false, false, null, null), new FieldDef(9, "EndDate", "=ResourceAssignmentSpread.EndDate", 4001, FieldAccess.None, false, false, null, null), new FieldDef(10, "ActualRegularUnits", "=ResourceAssignmentSpread.ActualRegularUnits", 4003, FieldAccess.None, false, false, null, null), new FieldDef(11, "ActualOvertimeUnits", "=ResourceAssignmentSpread.ActualOvertimeUnits", 4003, FieldAccess.None, false, false, null, null), new FieldDef(12, "ActualUnits", "=ResourceAssignmentSpread.ActualUnits", 4003, FieldAccess.None, false, false, null, null), new FieldDef(13, "AtCompletionUnits", "=ResourceAssignmentSpread.AtCompletionUnits", 4003, FieldAccess.None, false, false, null, null), new FieldDef(14, "PlannedUnits", "=ResourceAssignmentSpread.PlannedUnits", 4003, FieldAccess.None, false, false, null, null), new FieldDef(15, "RemainingUnits", "=ResourceAssignmentSpread.RemainingUnits", 4003, FieldAccess.None, false, false, null, null), new FieldDef(16, "RemainingLateUnits", "=ResourceAssignmentSpread.RemainingLateUnits", 4003, FieldAccess.None, false, false, null, null), new FieldDef(17, "StaffedRemainingUnits", "=ResourceAssignmentSpread.StaffedRemainingUnits", 4003, FieldAccess.None, false, false, null, null), new FieldDef(18, "StaffedRemainingLateUnits", "=ResourceAssignmentSpread.StaffedRemainingLateUnits", 4003, FieldAccess.None, false, false, null, null), new FieldDef(19, "UnstaffedRemainingUnits", "=ResourceAssignmentSpread.UnstaffedRemainingUnits", 4003, FieldAccess.None, false, false, null, null), new FieldDef(20, "UnstaffedRemainingLateUnits", "=ResourceAssignmentSpread.UnstaffedRemainingLateUnits", 4003, FieldAccess.None, false, false, null, null), new FieldDef(21, "ActualRegularCost", "=ResourceAssignmentSpread.ActualRegularCost", 4002, FieldAccess.None, false, false, null, null), new FieldDef(22, "ActualOvertimeCost", "=ResourceAssignmentSpread.ActualOvertimeCost", 4002, FieldAccess.None, false, false, null, null), new FieldDef(23, "ActualCost", "=ResourceAssignmentSpread.ActualCost", 4002, FieldAccess.None, false, false, null, null), new FieldDef(24, "AtCompletionCost", "=ResourceAssignmentSpread.AtCompletionCost", 4002, FieldAccess.None, false, false, null, null), new FieldDef(25, "PlannedCost", "=ResourceAssignmentSpread.PlannedCost", 4002, FieldAccess.None, false, false, null, null), new FieldDef(26, "RemainingCost", "=ResourceAssignmentSpread.RemainingCost", 4002, FieldAccess.None, false, false, null, null), new FieldDef(27, "RemainingLateCost", "=ResourceAssignmentSpread.RemainingLateCost", 4002, FieldAccess.None, false, false, null, null), new FieldDef(28, "StaffedRemainingCost", "=ResourceAssignmentSpread.StaffedRemainingCost", 4002, FieldAccess.None, false, false, null, null), new FieldDef(29, "StaffedRemainingLateCost", "=ResourceAssignmentSpread.StaffedRemainingLateCost", 4002, FieldAccess.None, false, false, null, null), new FieldDef(30, "UnstaffedRemainingCost", "=ResourceAssignmentSpread.UnstaffedRemainingCost", 4002, FieldAccess.None, false, false, null, null), new FieldDef(31, "UnstaffedRemainingLateCost", "=ResourceAssignmentSpread.UnstaffedRemainingLateCost", 4002, FieldAccess.None, false, false, null, null), new FieldDef(32, "UpdateDate", "=ResourceAssignmentSpread.update_ts", 4001, FieldAccess.None, false, false, null, null)};
      // Derived from the array just built, so it must follow that assignment; adding a field only
      // needs a new array entry plus its constants.
      PXRESOURCEASSIGNMENTSPREAD_FIELD_MAP = buildFieldNameToIndexMap(PXRESOURCEASSIGNMENTSPREAD_FIELDS_DEF);
      PXRESOURCEASSIGNMENTSPREAD_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PXRESOURCEASSIGNMENTSPREAD_FIELDS_DEF);
      // The capacity of 33 matches the field count, but only the eleven cost fields, indexes 21 to
      // 31 and all with 4002 as the fourth FieldDef argument, are added.
      Set<String> cfs = new HashSet<>(33);
      cfs.add(FLD_ActualRegularCost);
      cfs.add(FLD_ActualOvertimeCost);
      cfs.add(FLD_ActualCost);
      cfs.add(FLD_AtCompletionCost);
      cfs.add(FLD_PlannedCost);
      cfs.add(FLD_RemainingCost);
      cfs.add(FLD_RemainingLateCost);
      cfs.add(FLD_StaffedRemainingCost);
      cfs.add(FLD_StaffedRemainingLateCost);
      cfs.add(FLD_UnstaffedRemainingCost);
      cfs.add(FLD_UnstaffedRemainingLateCost);
      // The wrapper blocks changes through getCostFields, and cfs is referenced nowhere else, so
      // the contents stay fixed.
      PXRESOURCEASSIGNMENTSPREAD_COST_FIELDS = Collections.unmodifiableSet(cfs);
      // Must stay the final statement: the constructor passes the field array, maps and create
      // list, and any of these would still be null if it ran earlier.
      PXRESOURCEASSIGNMENTSPREAD_DEF = new PxResourceAssignmentSpreadDef();
   }
}
