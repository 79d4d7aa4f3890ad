package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * ProfileDef is the BusinessObjectDef implementation for the Profile BO.
 */
public class ProfileDef extends StaticBusinessObjectDef
{
  /**
   * Fixed serialization ID. Changing it makes instances serialized under the old value fail to
   * deserialize.
   */
  private static final long serialVersionUID = -1868100545L;

  /**
   * The server BO name of this BO.
   */
  public static final String PROFILE_BO_NAME = "Profile";

  /**
   * The server BO name of this BO.
   */
  public static final String PROFILE_SERVER_BO_NAME = "Profile";
  
  /**
   * The type name used by the SDK
   */
  public static final String PROFILE_INTEGRATION_BO_NAME = "";

  // other private constants
  private static final String PROFILE_TABLE_NAME = "profile";
  private static final String PROFILE_ODS_ATTR = null;
  private static final boolean PROFILE_CAN_HAVE_UDF = false;
  private static final boolean PROFILE_SUPPORTS_EVENTS = false;  
  private static final String PROFILE_EVENT_GROUP = null;
  private static final boolean PROFILE_REQUIRES_CALENDAR = false;
  private static final boolean PROFILE_USE_NEW_UPDATE_RULES = false;
  
  /**
   * ID of the first field in Profile.
   */
  public static final int ID_ProfileId = 0;
  
  /**
   * The name of the attribute with ID ID_ProfileId.
   */
  public static final String FLD_ProfileId = "ProfileId";

  /**
   * ID of the second field in Profile.
   */
  public static final int ID_DefaultFlag = 1;
  
  /**
   * The name of the attribute with ID ID_DefaultFlag.
   */
  public static final String FLD_DefaultFlag = "DefaultFlag";

  /**
   * ID of the third field in Profile.
   */
  public static final int ID_SuperUserFlag = 2;
  
  /**
   * The name of the attribute with ID ID_SuperUserFlag.
   */
  public static final String FLD_SuperUserFlag = "SuperUserFlag";

  /**
   * ID of the fourth field in Profile.
   */
  public static final int ID_ScopeType = 3;
  
  /**
   * The name of the attribute with ID ID_ScopeType.
   */
  public static final String FLD_ScopeType = "ScopeType";

  /**
   * ID of the fifth field in Profile.
   */
  public static final int ID_ProfileName = 4;
  
  /**
   * The name of the attribute with ID ID_ProfileName.
   */
  public static final String FLD_ProfileName = "ProfileName";

  /**
   * ID of the sixth field in Profile.
   */
  public static final int ID_Privileges = 5;
  
  /**
   * The name of the attribute with ID ID_Privileges.
   */
  public static final String FLD_Privileges = "Privileges";

  /**
   * ID of the seventh field in Profile.
   */
  public static final int ID_PrivilegesToAdd = 6;
  
  /**
   * The name of the attribute with ID ID_PrivilegesToAdd.
   */
  public static final String FLD_PrivilegesToAdd = "PrivilegesToAdd";

  /**
   * ID of the eighth field in Profile.
   */
  public static final int ID_PrivilegesToRemove = 7;
  
  /**
   * The name of the attribute with ID ID_PrivilegesToRemove.
   */
  public static final String FLD_PrivilegesToRemove = "PrivilegesToRemove";

  /**
   * ID of the ninth field in Profile.
   */
  public static final int ID_CreateDate = 8;
  
  /**
   * The name of the attribute with ID ID_CreateDate.
   */
  public static final String FLD_CreateDate = "CreateDate";

  /**
   * ID of the tenth field in Profile.
   */
  public static final int ID_LastUpdateDate = 9;
  
  /**
   * The name of the attribute with ID ID_LastUpdateDate.
   */
  public static final String FLD_LastUpdateDate = "LastUpdateDate";

  /**
   * ID of the eleventh field in Profile.
   */
  public static final int ID_CreateUser = 10;
  
  /**
   * The name of the attribute with ID ID_CreateUser.
   */
  public static final String FLD_CreateUser = "CreateUser";

  /**
   * ID of the twelfth field in Profile.
   */
  public static final int ID_LastUpdateUser = 11;
  
  /**
   * The name of the attribute with ID ID_LastUpdateUser.
   */
  public static final String FLD_LastUpdateUser = "LastUpdateUser";

  /**
   * ID of the thirteenth field in Profile.
   */
  public static final int ID_ProfileDescription = 12;
  
  /**
   * The name of the attribute with ID ID_ProfileDescription.
   */
  public static final String FLD_ProfileDescription = "ProfileDescription";

  // primary key, parent key and foreign keys.
  private static final int PROFILE_PK_FIELD = 0;
  /**
   * -1 lies outside the field ID range 0..12, so it names no field. Profile has no parent key,
   * project key or foreign key.
   */
  private static final int PROFILE_PARENTKEY_FIELD = -1;
  private static final int PROFILE_PROJECT_KEY = -1;
  private static final int PROFILE_FOREIGN_KEY = -1;

  /**
   * These are the same two fields as the unique constraint in the constructor, so both are present
   * whenever the pair is checked. ScopeType is limited to 12 characters and ProfileName to 100.
   */
  private static final String[] PROFILE_REQ_FOR_CREATE = {FLD_ScopeType, FLD_ProfileName};
  private static final String PROFILE_BOFILTER = null;
  private static final JoinedObjectDef[] PROFILE_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];
  
   // constraints on the fields:
  private static final FieldDef[] PROFILE_FIELDS_DEF = 
  {
    new FieldDef(ID_ProfileId, FLD_ProfileId, "=profile.prof_id", 
        4006, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_DefaultFlag, FLD_DefaultFlag, "=profile.default_flag", 
        4009, FieldAccess.None, false, false, null, null).setLengthRanges(null, 1),
    new FieldDef(ID_SuperUserFlag, FLD_SuperUserFlag, "=profile.superuser_flag", 
        4009, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 1),
    new FieldDef(ID_ScopeType, FLD_ScopeType, "=profile.scope_type", 
        4011, FieldAccess.None, false, false, null, "ScopeType").setLengthRanges(null, 12),
    new FieldDef(ID_ProfileName, FLD_ProfileName, "=profile.prof_name", 4010,
        FieldAccess.None, false, false, null, null).setLengthRanges(null, 100),
    new FieldDef(ID_Privileges, FLD_Privileges, "ProfileId", 
        4010, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_PrivilegesToAdd, FLD_PrivilegesToAdd, "ProfileId", 
        4010, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_PrivilegesToRemove, FLD_PrivilegesToRemove, "ProfileId", 
        4010, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_CreateDate, FLD_CreateDate, "=profile.create_date", 4001,
        FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=profile.update_date", 
        4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(ID_CreateUser, FLD_CreateUser, "=profile.create_user", 
        4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=profile.update_user", 
        4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(ID_ProfileDescription, FLD_ProfileDescription, "=profile.prof_descr", 
        4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 255),
  };
 
  /**
   * Keys are field names and values are positions in PROFILE_FIELDS_DEF. Each ID_ constant equals
   * its entry's position, so the array must stay in ID order and be declared above this line.
   */
  private static final Map<String, Integer> PROFILE_FIELD_MAP = buildFieldNameToIndexMap(PROFILE_FIELDS_DEF);
  // this field map is searchable by integration name instead of server name
  private static final Map<String, Integer> PROFILE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PROFILE_FIELDS_DEF);
  private static final Set<String> PROFILE_COST_FIELDS;
  static
  {
    // Nothing is added, so the cost-field set is always empty. The capacity of 13 matches the
    // field count.
    Set<String> cfs = new HashSet<String>(13);
    // Unmodifiable, so callers of getCostFields cannot change the shared set.
    PROFILE_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }
  
  /**
   * This is the BusinessObjectDef object.
   */
  public static final ProfileDef PROFILE_DEF = new ProfileDef();

  /**
   * Returns the instance of ProfileDef.
   * 
   * @return the instance of ProfileDef
   */
  public static ProfileDef getInstance ()
  {
    // The constructor is private, so this is the only instance.
    return PROFILE_DEF;
  }

  /* (non-Javadoc)
   * @see com.pelsavia.bo.defs.StaticBusinessObjectDef#getCostFields()
   */
  @Override
  public Set<String> getCostFields ()
  {
    // Always the same empty, unmodifiable set.
    return PROFILE_COST_FIELDS;
  }

  /**
   * Runs when PROFILE_DEF is assigned. That declaration must stay below every static passed to
   * super, or those values would arrive as null.
   */
  private ProfileDef()
  {
    // Arguments are positional, so they must follow the parent constructor's order.
    super(PROFILE_BO_NAME, PROFILE_SERVER_BO_NAME, PROFILE_INTEGRATION_BO_NAME, PROFILE_TABLE_NAME, PROFILE_CAN_HAVE_UDF,
          PROFILE_SUPPORTS_EVENTS, PROFILE_PK_FIELD, PROFILE_PARENTKEY_FIELD, 
          PROFILE_PROJECT_KEY, PROFILE_FOREIGN_KEY, 
          PROFILE_FIELDS_DEF, PROFILE_FIELD_MAP, PROFILE_INTEGRATION_FIELD_MAP, PROFILE_JOINEDOBJECTS_DEF, 
          PROFILE_REQ_FOR_CREATE, PROFILE_BOFILTER, PROFILE_REQUIRES_CALENDAR, 
          PROFILE_EVENT_GROUP, PROFILE_ODS_ATTR, PROFILE_USE_NEW_UPDATE_RULES);
    // Assigned after super because `this` cannot be referenced earlier. The key is the pair, so
    // the same ProfileName may appear once under each ScopeType, but never twice under one.
    m_uniqueConstraints = new UniqueConstraintDef[]{
      new UniqueConstraintDef(this, new int[]{ID_ScopeType,ID_ProfileName},"null"),
    };
  }

  /**
   * The string representation of this BO.
   */
  @Override
  public String toString()
  {
    // Uses the BO name, for example "BusinessObjectDef[Profile]".
    return "BusinessObjectDef[" + PROFILE_BO_NAME + "]";
  }
}
