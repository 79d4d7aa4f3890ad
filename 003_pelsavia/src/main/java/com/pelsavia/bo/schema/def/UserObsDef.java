/*
 * Declares the schema of the UserObs business object, which links a user to an OBS record and a
 * profile through the userobs table and reads display names from the joined users, obs and profile
 * tables. Seventeen fields are defined, and four of them are ReadOnly fields whose source names
 * another field instead of a column. Static initialisation builds the field array, then the two
 * lookup maps from it, and last the single instance in the trailing static block. Unlike
 * UserEngineDef, this object supports events in the Global group, and its UserId and ObsId fields
 * carry supportsEventing in their integration attributes.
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
 * Contains the map of UserObs fields to serverbo source columns.
 *
 */
public class UserObsDef
extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = 619966962L;

  /**
   * The business and server names are UserObs, while integration callers see UserOBS, which
   * differs only in letter case.
   */
  public static final String USEROBS_BO_NAME = "UserObs";
  public static final String USEROBS_SERVER_BO_NAME = "UserObs";
  public static final String USEROBS_INTEGRATION_BO_NAME = "UserOBS";
  private static final String USEROBS_TABLE_NAME = "userobs";
  private static final String USEROBS_ODS_ATTR = null;
  private static final boolean USEROBS_CAN_HAVE_UDF = false;
  /**
   * Events are enabled and grouped under Global; the other flags turn off user-defined fields,
   * calendar use and the new update rules.
   */
  private static final boolean USEROBS_SUPPORTS_EVENTS = true;
  private static final String USEROBS_EVENT_GROUP = "Global";
  private static final boolean USEROBS_REQUIRES_CALENDAR = false;
  private static final boolean USEROBS_USE_NEW_UPDATE_RULES = false;

  // Field indexes and names
  public static final int ID_UserObsId = 0;
  /**
   * Each ID_ constant equals the position of its FieldDef in USEROBS_FIELDS_DEF (0 to 16), so
   * inserting a field in the middle would mean renumbering every later ID together with its array
   * entry.
   */
  public static final String FLD_UserObsId = "UserObsId";
  public static final int ID_UserId = 1;
  public static final String FLD_UserId = "UserId";
  public static final int ID_ObsId = 2;
  public static final String FLD_ObsId = "ObsId";
  public static final int ID_ObsProjects = 3;
  public static final String FLD_ObsProjects = "ObsProjects";
  public static final int ID_ObsProjectIds = 4;
  public static final String FLD_ObsProjectIds = "ObsProjectIds";
  public static final int ID_ObsProjectShortNames = 5;
  public static final String FLD_ObsProjectShortNames = "ObsProjectShortNames";
  public static final int ID_ObsProjectNames = 6;
  public static final String FLD_ObsProjectNames = "ObsProjectNames";
  public static final int ID_ProfileId = 7;
  public static final String FLD_ProfileId = "ProfileId";
  public static final int ID_UserName = 8;
  public static final String FLD_UserName = "UserName";
  public static final int ID_ActualName = 9;
  public static final String FLD_ActualName = "ActualName";
  public static final int ID_NotificationSettings = 10;
  public static final String FLD_NotificationSettings = "NotificationSettings";
  public static final int ID_ObsName = 11;
  public static final String FLD_ObsName = "ObsName";
  public static final int ID_ProfileName = 12;
  public static final String FLD_ProfileName = "ProfileName";
  public static final int ID_CreateDate = 13;
  public static final String FLD_CreateDate = "CreateDate";
  public static final int ID_LastUpdateDate = 14;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";
  public static final int ID_CreateUser = 15;
  public static final String FLD_CreateUser = "CreateUser";
  public static final int ID_LastUpdateUser = 16;
  public static final String FLD_LastUpdateUser = "LastUpdateUser";

  /**
   * The primary key is UserObsId at index 0; -1 lies outside the 0 to 16 field range, so there is
   * no parent, project or foreign key field.
   */
  private static final int USEROBS_PK_FIELD = ID_UserObsId;
  private static final int USEROBS_PARENTKEY_FIELD = -1;
  private static final int USEROBS_PROJECT_KEY = -1;
  private static final int USEROBS_FOREIGN_KEY = -1;
  /**
   * Creation needs UserId and ObsId, the same pair the unique constraint covers; ProfileId is not
   * in this list, although its integration attributes include notNull,true.
   */
  private static final String[] USEROBS_REQ_FOR_CREATE =
    new String[] {FLD_UserId, FLD_ObsId,
  };
  private static final String USEROBS_BOFILTER = null;
  /**
   * Three joins bring in users, obs and profile on matching id columns, through UserId, ObsId and
   * ProfileId respectively; the User join passes 1 where the Obs and Profile joins pass 0.
   * UserName, ActualName and NotificationSettings read users, ObsName reads obs and ProfileName
   * reads profile, so each of these fields relies on its join.
   */
  private static final JoinedObjectDef[] USEROBS_JOINEDOBJECTS_DEF =
    new JoinedObjectDef[] {
      new JoinedObjectDef("User",
                          new String[] {
        "userobs.user_id=users.user_id"
      },
                          USEROBS_BO_NAME,
                          ID_UserId, "User",
                          1,
                          DeleteMethod.Nothing, false, "1"),
                          new JoinedObjectDef("Obs",
                              new String[] {
        "userobs.obs_id=obs.obs_id"
      },
                              USEROBS_BO_NAME,
                              ID_ObsId, "Obs",
                              0,
                              DeleteMethod.Nothing, false, "1"),
                              new JoinedObjectDef("Profile",
                                  new String[] {
        "userobs.prof_id=profile.prof_id"
      },
                                  USEROBS_BO_NAME,
                                  ID_ProfileId, "Profile",
                                  0,
                                  DeleteMethod.Nothing, false, "1"),
  };

  /**
   * Sources beginning with = name a table.column. ObsProjects instead names the ObsId field, and
   * ObsProjectIds, ObsProjectShortNames and ObsProjectNames name ObsProjects, forming a chain from
   * ObsId to ObsProjects to those three. All four are ReadOnly, have no integration attributes and
   * share type code 4026, and the last three pass true where every other field passes false.
   * ActualName and NotificationSettings also have no integration attributes. Integration names
   * differ from field names; for example, ObsId becomes OBSObjectId and ProfileId becomes
   * ProjectProfileObjectId.
   */
  private static final FieldDef[] USEROBS_FIELDS_DEF =
    new FieldDef[] {
      new FieldDef(ID_UserObsId, FLD_UserObsId,
                   "=userobs.userobs_id", 4006,
                   FieldAccess.None, false, true,
                   null, null).setIntegrationAttributes(
                       "name,ObjectId|filterable,true|orderable,true"),
                   new FieldDef(ID_UserId, FLD_UserId,
                       "=userobs.user_id", 4006,
                       FieldAccess.None, false, true, null,
                       null).setIntegrationAttributes(
                           "exposed,true|name,UserObjectId|filterable,true|orderable,true|supportsEventing,true"),
                           new FieldDef(ID_ObsId, FLD_ObsId,
                               "=userobs.obs_id", 4006,
                               FieldAccess.None, false, true, null,
                               null).setIntegrationAttributes(
                                   "exposed,true|name,OBSObjectId|filterable,true|orderable,true|supportsEventing,true"),
      new FieldDef(ID_ObsProjects, FLD_ObsProjects,
                   "ObsId", 4026,
                   FieldAccess.ReadOnly, false, false,
                   null, null),
        new FieldDef(ID_ObsProjectIds, FLD_ObsProjectIds,
                     "ObsProjects", 4026,
                     FieldAccess.ReadOnly, true, false,
                     null, null),
        new FieldDef(ID_ObsProjectShortNames, FLD_ObsProjectShortNames,
                     "ObsProjects", 4026,
                     FieldAccess.ReadOnly, true, false,
                     null, null),
        new FieldDef(ID_ObsProjectNames, FLD_ObsProjectNames,
                     "ObsProjects", 4026,
                     FieldAccess.ReadOnly, true, false,
                     null, null),
                     new FieldDef(ID_ProfileId, FLD_ProfileId,
                         "=userobs.prof_id", 4006,
                         FieldAccess.None, false, false, null,
                         null).setIntegrationAttributes(
                             "exposed,true|name,ProjectProfileObjectId|filterable,true|orderable,true|notNull,true"),
      new FieldDef(ID_UserName, FLD_UserName,
                   "=users.user_name", 4010,
                   FieldAccess.None, false, false,
                   null, null).setLengthRanges(null, 255).setIntegrationAttributes(
                       "filterable,true|orderable,true|access,ReadOnly|name,UserName"),
        new FieldDef(ID_ActualName, FLD_ActualName,
                     "=users.actual_name", 4010,
                     FieldAccess.None, false, false,
                     null, null).setLengthRanges(null, 255),
        new FieldDef(ID_NotificationSettings, FLD_NotificationSettings,
                     "=users.notify_prefs", 4010,
                     FieldAccess.ReadOnly, false, false,
                     null, null),
        new FieldDef(ID_ObsName, FLD_ObsName,
                     "=obs.obs_name", 4010,
                     FieldAccess.None, false, false,
                     null, null).setLengthRanges(null, 100).setIntegrationAttributes(
                         "name,OBSName|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_ProfileName, FLD_ProfileName,
                     "=profile.prof_name", 4010,
                     FieldAccess.None, false, false,
                     null, null).setLengthRanges(null, 100).setIntegrationAttributes(
                         "filterable,true|orderable,true|access,ReadOnly|name,ProfileName"),
        new FieldDef(ID_CreateDate, FLD_CreateDate,
                     "=userobs.create_date", 4001,
                     FieldAccess.ReadOnly, false, false,
                     null, null).setIntegrationAttributes(
                         "name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate,
                   "=userobs.update_date", 4001,
                   FieldAccess.ReadOnly, false, false,
                   null, null).setIntegrationAttributes(
                       "name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef(ID_CreateUser, FLD_CreateUser,
                   "=userobs.create_user", 4010,
                   FieldAccess.ReadOnly, false, false,
                   null, null).setLengthRanges(null, 255).setIntegrationAttributes(
                       "name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser,
                   "=userobs.update_user", 4010,
                   FieldAccess.ReadOnly, false, false,
                   null, null).setLengthRanges(null, 255).setIntegrationAttributes(
                       "name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
    };

  /**
   * Built from USEROBS_FIELDS_DEF, so it must stay below that array; Java runs static initialisers
   * in source order, and an earlier position would pass null.
   */
  private static final Map<String, Integer> USEROBS_FIELD_MAP =
    buildFieldNameToIndexMap(USEROBS_FIELDS_DEF);

  /**
   * Built from the same array by buildIntegrationFieldNameToIndexMap and bound by the same
   * declaration-order rule.
   */
  private static final Map<String, Integer> USEROBS_INTEGRATION_FIELD_MAP =
    buildIntegrationFieldNameToIndexMap(USEROBS_FIELDS_DEF);

  /**
   * Assigned only in the static block at the end of the class, once every array and map above
   * exists.
   */
  public static final UserObsDef USEROBS_DEF;

  private static final Set<String> USEROBS_COST_FIELDS;

  public static UserObsDef getInstance()
  {
    // Returns the one instance created during class initialisation, so it is non-null once the
    // class has finished loading.
    return USEROBS_DEF;
  }


  @Override
  public Set<String> getCostFields()
  {
    // Returns an unmodifiable set that is empty, because the static block wraps it without adding
    // any names.
    return USEROBS_COST_FIELDS;
  }

  /**
   * Private constructor for UserObsDef
   *
   */
  private UserObsDef()
  {
    // Passes every constant and the prebuilt field array, maps and joins to the superclass by
    // position, so the order must match the StaticBusinessObjectDef constructor.
    super(USEROBS_BO_NAME,
          USEROBS_SERVER_BO_NAME,
          USEROBS_INTEGRATION_BO_NAME,
          USEROBS_TABLE_NAME,
          USEROBS_CAN_HAVE_UDF,
          USEROBS_SUPPORTS_EVENTS, USEROBS_PK_FIELD,
          USEROBS_PARENTKEY_FIELD, USEROBS_PROJECT_KEY,
          USEROBS_FOREIGN_KEY, USEROBS_FIELDS_DEF,
          USEROBS_FIELD_MAP, USEROBS_INTEGRATION_FIELD_MAP,
          USEROBS_JOINEDOBJECTS_DEF, USEROBS_REQ_FOR_CREATE,
          USEROBS_BOFILTER, USEROBS_REQUIRES_CALENDAR,
          USEROBS_EVENT_GROUP, USEROBS_ODS_ATTR,
          USEROBS_USE_NEW_UPDATE_RULES);
    // Assigned after super because the constraint refers to this, which Java does not allow among
    // super's arguments; it makes the UserId and ObsId pair unique, so a given user can be linked
    // to a given OBS record only once.
    m_uniqueConstraints =
      new UniqueConstraintDef[] {
        new UniqueConstraintDef(this, new int[] { ID_UserId, ID_ObsId }, "null"),
    };
  }

  /*
   * Override toString()
   */
  @Override
  public String toString()
  {
    // Yields BusinessObjectDef[UserObs].
    return "BusinessObjectDef[" + USEROBS_BO_NAME + "]";
  }

  /**
   * Runs last, after all the static fields above, so the constructor receives the filled field
   * array, maps and joins.
   */
  static
  {
    // Capacity 17 matches the field count, yet nothing is added, so getCostFields returns an empty
    // set.
    Set<String> cfs = new HashSet<String>(17);
    USEROBS_COST_FIELDS = Collections.unmodifiableSet(cfs);
    USEROBS_DEF = new UserObsDef();
  }
}
