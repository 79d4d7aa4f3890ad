/*
 * Defines the AssignmentViewUsers business object over the vwprefuser table: two id fields, joins
 * to the AssignmentView and User objects, and a unique constraint over both fields. The static
 * block fills the field and join arrays, builds the name-to-index maps from the filled fields, and
 * only then constructs the single instance, because the constructor passes those maps to the
 * superclass. Callers reach that instance through getInstance or ASSIGNMENTVIEWUSERS_DEF.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AssignmentViewUsersDef extends StaticBusinessObjectDef {

   private static final long serialVersionUID = 559467915L;
   public static final String ASSIGNMENTVIEWUSERS_BO_NAME = "AssignmentViewUsers";
   
   public static final String ASSIGNMENTVIEWUSERS_SERVER_BO_NAME = "AssignmentViewUsers";
   public static final String ASSIGNMENTVIEWUSERS_INTEGRATION_BO_NAME = "";
   private static final String ASSIGNMENTVIEWUSERS_TABLE_NAME = "vwprefuser";
   private static final String ASSIGNMENTVIEWUSERS_ODS_ATTR = null;
   private static final boolean ASSIGNMENTVIEWUSERS_CAN_HAVE_UDF = false;
   private static final boolean ASSIGNMENTVIEWUSERS_SUPPORTS_EVENTS = false;
   private static final String ASSIGNMENTVIEWUSERS_EVENT_GROUP = null;
   private static final boolean ASSIGNMENTVIEWUSERS_REQUIRES_CALENDAR = false;
   private static final boolean ASSIGNMENTVIEWUSERS_USE_NEW_UPDATE_RULES = false;
   public static final int ID_AssignmentViewId = 0;
   public static final String FLD_AssignmentViewId = "AssignmentViewId";
   public static final int ID_UserId = 1;
   public static final String FLD_UserId = "UserId";
   private static final int ASSIGNMENTVIEWUSERS_PK_FIELD = 0;
   private static final int ASSIGNMENTVIEWUSERS_PARENTKEY_FIELD = -1;
   private static final int ASSIGNMENTVIEWUSERS_PROJECT_KEY = -1;
   private static final int ASSIGNMENTVIEWUSERS_FOREIGN_KEY = -1;
   /**
    * Both fields are required for create, and both are also the unique-constraint columns, so a
    * row is only fully identified by the pair.
    */
   private static final String[] ASSIGNMENTVIEWUSERS_REQ_FOR_CREATE = new String[] { FLD_AssignmentViewId, FLD_UserId };
   private static final String ASSIGNMENTVIEWUSERS_BOFILTER = null;
   /**
    * Both arrays are allocated here with two slots, before the static block runs. This lets the
    * block fill them by index, and each size must match the number of entries it assigns.
    */
   private static final JoinedObjectDef[] ASSIGNMENTVIEWUSERS_JOINEDOBJECTS_DEF = new JoinedObjectDef[2];
   private static final FieldDef[] ASSIGNMENTVIEWUSERS_FIELDS_DEF = new FieldDef[2];
   private static final Map<String, Integer> ASSIGNMENTVIEWUSERS_FIELD_MAP;
   private static final Map<String, Integer> ASSIGNMENTVIEWUSERS_INTEGRATION_FIELD_MAP;
   private static final Set<String> ASSIGNMENTVIEWUSERS_COST_FIELDS;
   /**
    * Assigned last in the static block, so it is non-null once class initialisation finishes.
    */
   public static final AssignmentViewUsersDef ASSIGNMENTVIEWUSERS_DEF;

   /**
    * Returns the one shared instance rather than building a new definition per call.
    */
   public static AssignmentViewUsersDef getInstance() {
      return ASSIGNMENTVIEWUSERS_DEF;
   }

   /**
    * Always the same unmodifiable, empty set, so any attempt to add to it throws
    * UnsupportedOperationException.
    */
   public Set<String> getCostFields() {
      return ASSIGNMENTVIEWUSERS_COST_FIELDS;
   }

   /**
    * Private and called only from the end of the static block. If it ran before the maps were
    * built, the superclass would receive null maps.
    */
   private AssignmentViewUsersDef() {
      super(ASSIGNMENTVIEWUSERS_BO_NAME, ASSIGNMENTVIEWUSERS_SERVER_BO_NAME, ASSIGNMENTVIEWUSERS_INTEGRATION_BO_NAME, ASSIGNMENTVIEWUSERS_TABLE_NAME, false, false, 0, -1, -1, -1, ASSIGNMENTVIEWUSERS_FIELDS_DEF, ASSIGNMENTVIEWUSERS_FIELD_MAP, ASSIGNMENTVIEWUSERS_INTEGRATION_FIELD_MAP, ASSIGNMENTVIEWUSERS_JOINEDOBJECTS_DEF, ASSIGNMENTVIEWUSERS_REQ_FOR_CREATE, ASSIGNMENTVIEWUSERS_BOFILTER, ASSIGNMENTVIEWUSERS_USE_NEW_UPDATE_RULES, ASSIGNMENTVIEWUSERS_EVENT_GROUP, ASSIGNMENTVIEWUSERS_ODS_ATTR, false);
      // The unique constraint covers field indexes 0 and 1, AssignmentViewId and UserId.
      this.m_uniqueConstraints = new UniqueConstraintDef[]{new UniqueConstraintDef(this, new int[]{0, 1}, "null")};
   }

   public String toString() {
      return "BusinessObjectDef[AssignmentViewUsers]";
   }

   static {
      // The join condition equates vwprefuser.view_pref_id with viewpref.view_pref_id. Its index
      // argument, 0, equals the field index of AssignmentViewId, whose column appears in that
      // condition.
      ASSIGNMENTVIEWUSERS_JOINEDOBJECTS_DEF[0] = new JoinedObjectDef("AssignmentView", new String[]{"vwprefuser.view_pref_id=viewpref.view_pref_id"}, "AssignmentViewUsers", 0, "User", 18, DeleteMethod.Nothing, false, "1");
      // Same pattern for the user link: vwprefuser.user_id joins users.user_id, and the index 1
      // equals ID_UserId.
      ASSIGNMENTVIEWUSERS_JOINEDOBJECTS_DEF[1] = new JoinedObjectDef("User", new String[]{"vwprefuser.user_id=users.user_id"}, "AssignmentViewUsers", 1, "User", 1, DeleteMethod.Nothing, false, "1");
      // The first argument, the array slot and ID_AssignmentViewId are all 0. These three must
      // stay equal for the map built below to point at the right FieldDef.
      ASSIGNMENTVIEWUSERS_FIELDS_DEF[0] = new FieldDef(0, FLD_AssignmentViewId, "=vwprefuser.view_pref_id", 4006, FieldAccess.None, false, true, null, null);
      ASSIGNMENTVIEWUSERS_FIELDS_DEF[1] = new FieldDef(1, FLD_UserId, "=vwprefuser.user_id", 4006, FieldAccess.None, false, true, null, null);
      // Must follow the field assignments, since the maps are derived from the array contents.
      ASSIGNMENTVIEWUSERS_FIELD_MAP = buildFieldNameToIndexMap(ASSIGNMENTVIEWUSERS_FIELDS_DEF);
      ASSIGNMENTVIEWUSERS_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(ASSIGNMENTVIEWUSERS_FIELDS_DEF);
      // Nothing is added to cfs, so the wrapped set published below is empty. The 2 is only an
      // initial capacity.
      Set<String> cfs = new HashSet(2);
      ASSIGNMENTVIEWUSERS_COST_FIELDS = Collections.unmodifiableSet(cfs);
      ASSIGNMENTVIEWUSERS_DEF = new AssignmentViewUsersDef();
   }
}
