/*
 * Declares the schema of the UserEngine business object, which maps eight fields onto columns of
 * the usereng table plus the user_name column of a joined users table. Static initialisation first
 * builds the field array, then the name and integration-name lookup maps from it. Last, the
 * trailing static block builds the single instance, and its constructor hands all of these to
 * StaticBusinessObjectDef. Callers reach that instance through getInstance or USERENGINE_DEF, and
 * the private constructor allows no other. The definition also records that creation needs UserId
 * and DBEngineType and that this pair must be unique.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.DBEngineType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Contains the map of UserEngine fields to serverbo source columns.
 *
 */
public class UserEngineDef
extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = 371215816L;

  /**
   * The business and server names are both UserEngine, while integration callers see the object as
   * UserLicense; toString and the User join use USERENGINE_BO_NAME.
   */
  public static final String USERENGINE_BO_NAME = "UserEngine";
  public static final String USERENGINE_SERVER_BO_NAME = "UserEngine";
  public static final String USERENGINE_INTEGRATION_BO_NAME = "UserLicense";
  private static final String USERENGINE_TABLE_NAME = "usereng";
  private static final String USERENGINE_ODS_ATTR = null;
  /**
   * No user-defined fields, no events and hence a null event group, no calendar, and the older
   * update rules; the constructor passes each of these flags to the superclass.
   */
  private static final boolean USERENGINE_CAN_HAVE_UDF = false;
  private static final boolean USERENGINE_SUPPORTS_EVENTS = false;
  private static final String USERENGINE_EVENT_GROUP = null;
  private static final boolean USERENGINE_REQUIRES_CALENDAR = false;
  private static final boolean USERENGINE_USE_NEW_UPDATE_RULES = false;

  // Field indexes and names
  public static final int ID_UserEngineId = 0;
  /**
   * Each ID_ constant equals the position of its FieldDef in USERENGINE_FIELDS_DEF (0 to 7), and
   * each FLD_ constant is the name given to that FieldDef, so adding a field means adding both
   * constants and a matching array entry at that position.
   */
  public static final String FLD_UserEngineId = "UserEngineId";
  public static final int ID_UserId = 1;
  public static final String FLD_UserId = "UserId";
  public static final int ID_UserName = 2;
  public static final String FLD_UserName = "UserName";
  public static final int ID_DBEngineType = 3;
  public static final String FLD_DBEngineType = "DBEngineType";
  public static final int ID_CreateDate = 4;
  public static final String FLD_CreateDate = "CreateDate";
  public static final int ID_LastUpdateDate = 5;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";
  public static final int ID_CreateUser = 6;
  public static final String FLD_CreateUser = "CreateUser";
  public static final int ID_LastUpdateUser = 7;
  public static final String FLD_LastUpdateUser = "LastUpdateUser";

  /**
   * The primary key is UserEngineId at index 0; the parent, project and foreign key slots hold -1,
   * which lies outside the 0 to 7 field range and so names no field.
   */
  private static final int USERENGINE_PK_FIELD = ID_UserEngineId;
  private static final int USERENGINE_PARENTKEY_FIELD = -1;
  private static final int USERENGINE_PROJECT_KEY = -1;
  private static final int USERENGINE_FOREIGN_KEY = -1;
  /**
   * These fields must be supplied when creating a record; the four audit fields are
   * FieldAccess.ReadOnly and are not listed.
   */
  private static final String[] USERENGINE_REQ_FOR_CREATE =
    new String[] {FLD_UserId, FLD_DBEngineType,
  };
  private static final String USERENGINE_BOFILTER = null;
  /**
   * The single join, named User, links usereng.user_id to users.user_id through the UserId field;
   * it brings in the users table that the UserName source reads from.
   */
  private static final JoinedObjectDef[] USERENGINE_JOINEDOBJECTS_DEF =
    new JoinedObjectDef[] {

      new JoinedObjectDef("User",
                          new String[] {
        "usereng.user_id=users.user_id"
      },
                          USERENGINE_BO_NAME,
                          ID_UserId, "User",
                          1,
                          DeleteMethod.Nothing, false, "1"),
  };
  /**
   * Sources that start with = name a table.column: UserName reads the joined users table and every
   * other field reads usereng. Integration attributes are pipe-separated name,value pairs, and
   * several rename a field for integration; for example, UserEngineId becomes ObjectId and
   * DBEngineType becomes LicenseType. The DBEngineType default is computed once, from
   * getDBEngineType("pm"), when the class loads.
   */
  private static final FieldDef[] USERENGINE_FIELDS_DEF =
    new FieldDef[] {
      new FieldDef(ID_UserEngineId, FLD_UserEngineId,
                   "=usereng.user_eng_id", 4006,
                   FieldAccess.None, false, true,
                   null, null).setIntegrationAttributes(
                       "exposed,true|filterable,true|orderable,true|name,ObjectId"),
                   new FieldDef(ID_UserId, FLD_UserId,
                       "=usereng.user_id", 4006,
                       FieldAccess.None, false, true, null,
                       null).setIntegrationAttributes(
                           "exposed,true|filterable,true|orderable,true|name,UserObjectId"),
      new FieldDef(ID_UserName, FLD_UserName,
                   "=users.user_name", 4010,
                   FieldAccess.None, false, false,
                   null, null).setLengthRanges(null, 255).setIntegrationAttributes(
                       "filterable,true|orderable,true|access,ReadOnly|name,UserName"),
                   new FieldDef(ID_DBEngineType, FLD_DBEngineType,
                       "=usereng.db_engine_type", 4011,
                       FieldAccess.None, false, true,
                       null, "DBEngineType").setDefaultValue(
        DBEngineType.getDBEngineType("pm").toString(),
        null).setLengthRanges(null, 20).setIntegrationAttributes(
           "exposed,true|filterable,true|orderable,true|name,LicenseType|enumType,LicenseType"),
                       new FieldDef(ID_CreateDate, FLD_CreateDate,
                           "=usereng.create_date", 4001,
                           FieldAccess.ReadOnly, false, false,
                           null, null).setIntegrationAttributes(
                               "name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate,
                   "=usereng.update_date", 4001,
                   FieldAccess.ReadOnly, false, false,
                   null, null).setIntegrationAttributes(
                       "name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef(ID_CreateUser, FLD_CreateUser,
                   "=usereng.create_user", 4010,
                   FieldAccess.ReadOnly, false, false,
                   null, null).setLengthRanges(null, 255).setIntegrationAttributes(
                       "name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser,
                   "=usereng.update_user", 4010,
                   FieldAccess.ReadOnly, false, false,
                   null, null).setLengthRanges(null, 255).setIntegrationAttributes(
                       "name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
    };

  /**
   * Built from USERENGINE_FIELDS_DEF, so it must stay below that array; Java runs static
   * initialisers in source order, and moving this line above the array would pass null to the
   * builder.
   */
  private static final Map<String, Integer> USERENGINE_FIELD_MAP =
    buildFieldNameToIndexMap(USERENGINE_FIELDS_DEF);

  /**
   * Built from the same array by buildIntegrationFieldNameToIndexMap and bound by the same
   * declaration-order rule.
   */
  private static final Map<String, Integer> USERENGINE_INTEGRATION_FIELD_MAP =
    buildIntegrationFieldNameToIndexMap(USERENGINE_FIELDS_DEF);

  /**
   * Assigned only in the static block at the end of the class, after every array and map above
   * already exists.
   */
  public static final UserEngineDef USERENGINE_DEF;

  private static final Set<String> USERENGINE_COST_FIELDS;

  public static UserEngineDef getInstance()
  {
    // Returns the one instance created during class initialisation, so it is non-null once the
    // class has finished loading.
    return USERENGINE_DEF;
  }


  @Override
  public Set<String> getCostFields()
  {
    // Returns an unmodifiable set that is empty, because the static block adds no names before
    // wrapping it.
    return USERENGINE_COST_FIELDS;
  }

  /**
   * Private constructor for UserEngineDef
   *
   */
  private UserEngineDef()
  {
    // Passes every constant and the prebuilt field array, maps and joins to the superclass by
    // position, so the argument order must match the StaticBusinessObjectDef constructor.
    super(USERENGINE_BO_NAME,
          USERENGINE_SERVER_BO_NAME,
          USERENGINE_INTEGRATION_BO_NAME,
          USERENGINE_TABLE_NAME,
          USERENGINE_CAN_HAVE_UDF,
          USERENGINE_SUPPORTS_EVENTS, USERENGINE_PK_FIELD,
          USERENGINE_PARENTKEY_FIELD, USERENGINE_PROJECT_KEY,
          USERENGINE_FOREIGN_KEY, USERENGINE_FIELDS_DEF,
          USERENGINE_FIELD_MAP, USERENGINE_INTEGRATION_FIELD_MAP,
          USERENGINE_JOINEDOBJECTS_DEF, USERENGINE_REQ_FOR_CREATE,
          USERENGINE_BOFILTER, USERENGINE_REQUIRES_CALENDAR,
          USERENGINE_EVENT_GROUP, USERENGINE_ODS_ATTR,
          USERENGINE_USE_NEW_UPDATE_RULES);
    // Assigned after super because the constraint needs this, which Java does not allow among
    // super's arguments; the constraint makes the UserId and DBEngineType pair unique, so a user
    // can have at most one record per engine type.
    m_uniqueConstraints =
      new UniqueConstraintDef[] {
        new UniqueConstraintDef(this, new int[] { ID_UserId, ID_DBEngineType }, "null"),
    };
  }

  /*
   * Override toString()
   */
  @Override
  public String toString()
  {
    // Yields BusinessObjectDef[UserEngine].
    return "BusinessObjectDef[" + USERENGINE_BO_NAME + "]";
  }

  /**
   * Runs after all the static fields above because it comes last, so the constructor sees the
   * filled field array, maps and joins rather than nulls.
   */
  static
  {
    // Capacity 8 matches the field count, but no names are added, so the cost field set stays
    // empty.
    Set<String> cfs = new HashSet<String>(8);
    USERENGINE_COST_FIELDS = Collections.unmodifiableSet(cfs);
    USERENGINE_DEF = new UserEngineDef();
  }
}
