/*
 * Defines the EPSFilter business object as one shared definition over the viewpref table. It
 * declares twelve field definitions, a join to the users table through UserId, and a row filter
 * limited to two view preference types. It also builds name and integration lookup maps from the
 * field list. Every piece is a static final set up in textual order, and the single instance
 * EPSFILTER_DEF is created last so the private constructor can pass all of them to
 * StaticBusinessObjectDef. Callers get the definition from EPSFILTER_DEF or getInstance() and use
 * the ID_ and FLD_ constants to address fields by index or by name.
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

/**
 * Definition for EPSFilter.
 * This class is not created directly. Use EPSFILTER_DEF or getInstance()
 * to get the static definition for this business object.
 */
public class EPSFilterDef extends StaticBusinessObjectDef
{
  /**
   * Fixed serialization version; if it changes, instances serialized under the old value can no
   * longer be deserialized.
   */
  private static final long serialVersionUID = -244272390L;

  /**
   * BO name for EPSFilter.
   */
  public final static String EPSFILTER_BO_NAME = "EPSFilter";

  /**
   * Server BO name for EPSFilter.
   */
  public final static String EPSFILTER_SERVER_BO_NAME = "EPSFilter";
  
  /**
   * Integration BO name for EPSFilter.
   */
  public final static String EPSFILTER_INTEGRATION_BO_NAME = "";


  /**
   * Column expressions are qualified with this name, e.g. the id field reads
   * "=viewpref.view_pref_id". It is also the left side of the User join condition and the column
   * prefix in the row filter.
   */
  private final static String EPSFILTER_TABLE_NAME = "viewpref";

  /**
   * Passed as null to the superclass constructor as the ODS attribute.
   */
  private final static String EPSFILTER_ODS_ATTR = null;

  /**
   * Passed to the superclass as the UDF flag, so EPSFilter is declared without user-defined
   * fields.
   */
  private final static boolean EPSFILTER_CAN_HAVE_UDF = false;

  /**
   * Events are off here, which is why the event group below is null.
   */
  private final static boolean EPSFILTER_SUPPORTS_EVENTS = false;

  private final static String EPSFILTER_EVENT_GROUP = null;

  private final static boolean EPSFILTER_REQUIRES_CALENDAR = false;

  private final static boolean EPSFILTER_USE_NEW_UPDATE_RULES = false;

  //
  // Field indexes and names
  //

  /**
   * Field index &quot;EPSFilterId&quot;.
   */
  public final static int ID_EPSFilterId = 0;

  /**
   * Field name &quot;EPSFilterId&quot;.
   */
  public final static String FLD_EPSFilterId = "EPSFilterId";

  /**
   * Field index &quot;EPSFilterName&quot;.
   */
  public final static int ID_EPSFilterName = 1;

  /**
   * Field name &quot;EPSFilterName&quot;.
   */
  public final static String FLD_EPSFilterName = "EPSFilterName";

  /**
   * Field index &quot;UserName&quot;.
   */
  public final static int ID_UserName = 2;

  /**
   * Field name &quot;UserName&quot;.
   */
  public final static String FLD_UserName = "UserName";

  /**
   * Field index &quot;UserId&quot;.
   */
  public final static int ID_UserId = 3;

  /**
   * Field name &quot;UserId&quot;.
   */
  public final static String FLD_UserId = "UserId";

  /**
   * Field index &quot;AssociatedUsers&quot;.
   */
  public final static int ID_AssociatedUsers = 4;

  /**
   * Field name &quot;AssociatedUsers&quot;.
   */
  public final static String FLD_AssociatedUsers = "AssociatedUsers";

  /**
   * Field index &quot;EPSFilterUserIdArray&quot;.
   */
  public final static int ID_EPSFilterUserIdArray = 5;

  /**
   * Field name &quot;EPSFilterUserIdArray&quot;.
   */
  public final static String FLD_EPSFilterUserIdArray = "EPSFilterUserIdArray";

  /**
   * Field index &quot;EPSFilterUserNameArray&quot;.
   */
  public final static int ID_EPSFilterUserNameArray = 6;

  /**
   * Field name &quot;EPSFilterUserNameArray&quot;.
   */
  public final static String FLD_EPSFilterUserNameArray = "EPSFilterUserNameArray";

  /**
   * Field index &quot;GroupCalc&quot;.
   */
  public final static int ID_GroupCalc = 7;

  /**
   * Field name &quot;GroupCalc&quot;.
   */
  public final static String FLD_GroupCalc = "GroupCalc";

  /**
   * Field index &quot;FilterCriteria&quot;.
   */
  public final static int ID_FilterCriteria = 8;

  /**
   * Field name &quot;FilterCriteria&quot;.
   */
  public final static String FLD_FilterCriteria = "FilterCriteria";

  /**
   * Field index &quot;FilterType&quot;.
   */
  public final static int ID_FilterType = 9;

  /**
   * Field name &quot;FilterType&quot;.
   */
  public final static String FLD_FilterType = "FilterType";

  /**
   * Field index &quot;ShowInToolbar&quot;.
   */
  public final static int ID_ShowInToolbar = 10;

  /**
   * Field name &quot;ShowInToolbar&quot;.
   */
  public final static String FLD_ShowInToolbar = "ShowInToolbar";

  /**
   * Field index &quot;AccessLevel&quot;.
   */
  public final static int ID_AccessLevel = 11;

  /**
   * Field name &quot;AccessLevel&quot;.
   */
  public final static String FLD_AccessLevel = "AccessLevel";
  // Field names of this object that only the other version of the definition lists; callers use
  // them, but this definition has no field for them.
  public static final String FLD_FilterCriteriaConfig = "FilterCriteriaConfig";


  //
  // Field Indexes for pk, keys and parent keys
  //

  private static final int EPSFILTER_PK_FIELD = ID_EPSFilterId;

  /**
   * -1 lies outside the field index range 0..11, so no field is named as parent key; the project
   * key and foreign key below use the same value.
   */
  private static final int EPSFILTER_PARENTKEY_FIELD = -1;

  private static final int EPSFILTER_PROJECT_KEY = -1;

  private static final int EPSFILTER_FOREIGN_KEY = -1;


  /**
   * Only EPSFilterName must be supplied on create: FilterType gets "VT_EPS_FILTER" from its
   * default value, and EPSFilterId is not listed.
   */
  private final static String[] EPSFILTER_REQ_FOR_CREATE = { FLD_EPSFilterName };

  /**
   * SQL condition passed to the superclass as the row filter; it narrows the viewpref table to the
   * two filter view types. The FilterType default "VT_EPS_FILTER" is one of them, so an object
   * created with the default type still matches the filter.
   */
  private final static String EPSFILTER_BOFILTER =
     "viewpref.view_pref_type in ('VT_EPS_FILTER', 'VT_EPS_FILTER_STANDARD')";

  //
  // Joined Object definitions.
  //

  private final static JoinedObjectDef[] EPSFILTER_JOINEDOBJECTS_DEF = {
      // UserId -- User
      new JoinedObjectDef(
          "User",
          new String[] { EPSFILTER_TABLE_NAME + "." + "user_id*=users.user_id" },
          EPSFILTER_BO_NAME, ID_UserId,
          "User", 1,
          DeleteMethod.Nothing,
          false,
          "1"),

      };


  //
  // Field definitions
  //

  private final static FieldDef[] EPSFILTER_FIELDS_DEF = {

      // EPSFilterId
      new FieldDef(
          ID_EPSFilterId,
          FLD_EPSFilterId,
          "=" + EPSFILTER_TABLE_NAME + "." + "view_pref_id",
          4006,
          FieldAccess.None,
          false,
          true,
          null,
          null),

      // EPSFilterName
      new FieldDef(
          ID_EPSFilterName,
          FLD_EPSFilterName,
          "=" + EPSFILTER_TABLE_NAME + "." + "view_pref_name",
          4010,
          FieldAccess.None,
          false,
          true,
          null,
          null),

      // UserName
      new FieldDef(
          ID_UserName,
          FLD_UserName,
          "=users.user_name",
          4010,
          FieldAccess.None,
          false,
          true,
          null,
          null),

      // UserId -- User
      new FieldDef(
          ID_UserId,
          FLD_UserId,
          "=" + EPSFILTER_TABLE_NAME + "." + "user_id",
          4006,
          FieldAccess.None,
          false,
          false,
          null,
          null),

      // AssociatedUsers
      new FieldDef(
          ID_AssociatedUsers,
          FLD_AssociatedUsers,
          FLD_EPSFilterId,
          4007,
          FieldAccess.ServerOnly,
          false,
          false,
          null, null),

      // EPSFilterUserIdArray
      new FieldDef(
          ID_EPSFilterUserIdArray,
          FLD_EPSFilterUserIdArray,
          FLD_AssociatedUsers,
          4026,
          FieldAccess.None,
          true,
          false,
          null,
          null),

      // EPSFilterUserNameArray
      new FieldDef(
          ID_EPSFilterUserNameArray,
          FLD_EPSFilterUserNameArray,
          FLD_AssociatedUsers,
          4026,
          FieldAccess.None,
          true,
          false,
          null,
          null),

      // GroupCalc
      new FieldDef(
          ID_GroupCalc,
          FLD_GroupCalc,
          FLD_EPSFilterId,
          4010,
          FieldAccess.ServerOnly,
          false,
          false,
          null,
          null),

      // FilterCriteria
      new FieldDef(
          ID_FilterCriteria,
          FLD_FilterCriteria,
          FLD_GroupCalc,
          4010,
          FieldAccess.None,
          true,
          false,
          null,
          null),

      // FilterType
      new FieldDef(
          ID_FilterType,
          FLD_FilterType,
          "=" + EPSFILTER_TABLE_NAME + "." + "view_pref_type",
          4010,
          FieldAccess.None,
          false,
          true,
          null,
          null).setDefaultValue("VT_EPS_FILTER", null),
          
      // ShowInToolbar
      new FieldDef(
          ID_ShowInToolbar,
          FLD_ShowInToolbar,
          FLD_GroupCalc,
          4009,
          FieldAccess.None,
          true,
          false,
          null,
          null),

      // AccessLevel
      new FieldDef(
          ID_AccessLevel,
          FLD_AccessLevel,
          FLD_GroupCalc,
          4010,
          FieldAccess.None,
          true,
          false,
          null,
          null)


      };

  /**
   * Built from the field array by the inherited helper. Java runs static initializers in textual
   * order, so this line must stay below EPSFILTER_FIELDS_DEF, or the helper would receive null.
   */
  private final static Map<String, Integer> EPSFILTER_FIELD_MAP = buildFieldNameToIndexMap(EPSFILTER_FIELDS_DEF);

  /**
   * Built from the same array; no field in this definition calls setIntegrationAttributes, and the
   * integration BO name is empty.
   */
  private final static Map<String, Integer> EPSFILTER_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(EPSFILTER_FIELDS_DEF);

  private final static Set<String> EPSFILTER_COST_FIELDS;

  /**
   * Runs after the maps above and before EPSFILTER_DEF is created, so the cost-field set exists by
   * the time the instance can be used.
   */
  static
  {
    // The initial capacity only sizes the table; nothing is added, so EPSFilter has no cost
    // fields.
    Set<String> cfs = new HashSet<String>(12);
    // The wrapper makes the set returned by getCostFields() reject add and remove, so callers
    // cannot change the shared set.
    cfs = Collections.unmodifiableSet(cfs);
    EPSFILTER_COST_FIELDS = cfs;
  }

  /**
   * Created after every static it reads has been initialized. Moving this line above the arrays,
   * maps or the cost-field block would run the constructor while those are still null.
   */
  public final static EPSFilterDef EPSFILTER_DEF = new EPSFilterDef();

  /**
   * Returns the same eagerly created instance on every call; the constructor is private, so no
   * other instance exists.
   */
  static public EPSFilterDef getInstance()
  {
    return EPSFILTER_DEF;
  }
  
  /**
   * Returns the shared empty, unmodifiable set built in the static block.
   */
  @Override
  public Set<String> getCostFields()
  {
    return EPSFILTER_COST_FIELDS;
  }

  //
  // Private constructor
  //

  private EPSFilterDef()
  {
    // Argument order follows the superclass constructor: names, table, UDF and event flags, key
    // indexes, the field array and both maps, joins, the required-for-create list, the row filter,
    // then the event group and ODS attribute. The unique constraint is assigned after super()
    // returns because UniqueConstraintDef needs this.
    super(EPSFILTER_BO_NAME, EPSFILTER_SERVER_BO_NAME, EPSFILTER_INTEGRATION_BO_NAME,
      EPSFILTER_TABLE_NAME, EPSFILTER_CAN_HAVE_UDF, EPSFILTER_SUPPORTS_EVENTS,
      EPSFILTER_PK_FIELD, EPSFILTER_PARENTKEY_FIELD, EPSFILTER_PROJECT_KEY,
      EPSFILTER_FOREIGN_KEY, EPSFILTER_FIELDS_DEF, EPSFILTER_FIELD_MAP,
      EPSFILTER_INTEGRATION_FIELD_MAP, EPSFILTER_JOINEDOBJECTS_DEF, EPSFILTER_REQ_FOR_CREATE,
      /* filter (bofilter) */EPSFILTER_BOFILTER,
      false,
      EPSFILTER_EVENT_GROUP,
      EPSFILTER_ODS_ATTR,
      false);

    // EPSFilterId is unique
    this.m_uniqueConstraints = new UniqueConstraintDef[] {
      new UniqueConstraintDef(this, new int[] { ID_EPSFilterId }, "null")
    };
  }
  //
  // OVERRIDDEN methods
  //
  @Override
  public String toString()
  {
    // Produces "BusinessObjectDef[EPSFilter]" from the server BO name.
    return "BusinessObjectDef[" + EPSFILTER_SERVER_BO_NAME + "]";
  }

}  // EPSFilterDef
