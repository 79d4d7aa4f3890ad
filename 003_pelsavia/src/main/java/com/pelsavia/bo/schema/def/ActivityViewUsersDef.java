/*
 * Defines the fixed schema of ActivityViewUsers, a two-field link record over the vwprefuser table
 * that pairs an activity view id with a user id. The field array, name-to-index maps, two joins
 * and an empty cost-field set are built as static constants. One instance, made by the private
 * constructor, hands them to StaticBusinessObjectDef and then adds a uniqueness rule on the first
 * field. Callers reach that instance through getInstance and address fields by the ID_ indexes or
 * the FLD_ names.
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

public class ActivityViewUsersDef extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = -1370093367L;
  public static final String ACTIVITYVIEWUSERS_BO_NAME = "ActivityViewUsers";
  public static final String ACTIVITYVIEWUSERS_SERVER_BO_NAME = "ActivityViewUsers";
  public static final String ACTIVITYVIEWUSERS_INTEGRATION_BO_NAME = "";
  private static final String ACTIVITYVIEWUSERS_TABLE_NAME = "vwprefuser";
  private static final String ACTIVITYVIEWUSERS_ODS_ATTR = null;
  
  private static final boolean ACTIVITYVIEWUSERS_CAN_HAVE_UDF = false;
  
  private static final boolean ACTIVITYVIEWUSERS_SUPPORTS_EVENTS = false;
  private static final String ACTIVITYVIEWUSERS_EVENT_GROUP = null;
  
  private static final boolean ACTIVITYVIEWUSERS_REQUIRES_CALENDAR = false;
  private static final boolean ACTIVITYVIEWUSERS_USE_NEW_UPDATE_RULES = false;
  /**
   * Each ID_ value is the position of its field in ACTIVITYVIEWUSERS_FIELDS_DEF, and each FLD_
   * string is that field's name there; keep them in step, or lookups by index and by name will
   * disagree.
   */
  public static final int ID_ActivityViewId = 0;
  public static final String FLD_ActivityViewId = "ActivityViewId";
  public static final int ID_UserId = 1;
  public static final String FLD_UserId = "UserId";
  
  private static final int ACTIVITYVIEWUSERS_PK_FIELD = 0;
  
  private static final int ACTIVITYVIEWUSERS_PARENTKEY_FIELD = -1;
  
  private static final int ACTIVITYVIEWUSERS_PROJECT_KEY = -1;
  private static final int ACTIVITYVIEWUSERS_FOREIGN_KEY = -1;
  private static final String[] ACTIVITYVIEWUSERS_REQ_FOR_CREATE = { 
    "ActivityViewId", "UserId" };
  
  private static final String ACTIVITYVIEWUSERS_BOFILTER = null;
  
  private static final JoinedObjectDef[] ACTIVITYVIEWUSERS_JOINEDOBJECTS_DEF = { new JoinedObjectDef("ActivityView", new String[] { "vwprefuser.view_pref_id=viewpref.view_pref_id" }, "ActivityViewUsers", 0, "User", 17, DeleteMethod.Nothing, false, "1"), new JoinedObjectDef("User", new String[] { "vwprefuser.user_id=users.user_id" }, "ActivityViewUsers", 1, "User", 1, DeleteMethod.Nothing, false, "1") };
  
  private static final FieldDef[] ACTIVITYVIEWUSERS_FIELDS_DEF = { new FieldDef(0, "ActivityViewId", "=vwprefuser.view_pref_id", 4006, FieldAccess.None, false, true, null, null), new FieldDef(1, "UserId", "=vwprefuser.user_id", 4006, FieldAccess.None, false, true, null, null) };
  
  /**
   * Built from the field array while the class initialises, so the array must be declared above
   * this line; below it, the array would still be null here.
   */
  private static final Map<String, Integer> ACTIVITYVIEWUSERS_FIELD_MAP = buildFieldNameToIndexMap(ACTIVITYVIEWUSERS_FIELDS_DEF);
  private static final Map<String, Integer> ACTIVITYVIEWUSERS_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(ACTIVITYVIEWUSERS_FIELDS_DEF);
  
  private static final Set<String> ACTIVITYVIEWUSERS_COST_FIELDS;
  
  static
  {
    // The set is sized for the two fields but nothing is added, so getCostFields returns an empty
    // set, and any add through the wrapper throws UnsupportedOperationException.
    Set<String> cfs = new HashSet<>(2);
    ACTIVITYVIEWUSERS_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }
  
  /**
   * Declared after every static it reads, so the constructor receives filled arrays and maps;
   * moved higher, it would pass nulls to the superclass.
   */
  public static final ActivityViewUsersDef ACTIVITYVIEWUSERS_DEF = new ActivityViewUsersDef();
  
  public static ActivityViewUsersDef getInstance()
  {
    return ACTIVITYVIEWUSERS_DEF;
  }
  
  @Override
  public Set<String> getCostFields()
  {
    return ACTIVITYVIEWUSERS_COST_FIELDS;
  }
  
  private ActivityViewUsersDef()
  {
    // The literals match the private constants above in declaration order: 0 for the primary key
    // field and -1 for the three other key constants. A change to one of those constants takes
    // effect only if the matching literal here is changed too.
    super("ActivityViewUsers", "ActivityViewUsers", "", "vwprefuser", false, false, 0, -1, -1, -1, ACTIVITYVIEWUSERS_FIELDS_DEF, ACTIVITYVIEWUSERS_FIELD_MAP, ACTIVITYVIEWUSERS_INTEGRATION_FIELD_MAP, ACTIVITYVIEWUSERS_JOINEDOBJECTS_DEF, ACTIVITYVIEWUSERS_REQ_FOR_CREATE, ACTIVITYVIEWUSERS_BOFILTER, false, null, null, false);
    
    // Assigned after super returns, so the superclass constructor cannot see it; the constraint
    // covers only field 0, ActivityViewId.
    this.m_uniqueConstraints = new UniqueConstraintDef[] { new UniqueConstraintDef(this, new int[] { 0 }, "null") };
  }
  
  @Override
  public String toString()
  {
    return "BusinessObjectDef[" + "ActivityViewUsers" + "]";
  }
}
