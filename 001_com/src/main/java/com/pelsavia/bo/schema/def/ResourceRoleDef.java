/*
 * Defines the ResourceRole business object, a record in the rsrcrole table of PMDB that links a
 * resource to a role and is keyed by the pair ResourceId and RoleId. The static field, key and
 * join arrays are built at class load. They are passed, together with name-to-index maps derived
 * from the field array, to the StaticBusinessObjectDef constructor when the single
 * RESOURCEROLE_DEF instance is created. Many fields are read through the Resource and Roles joins,
 * so a record shows the resource's names, email and flags and the role's names alongside its own
 * skill level and audit columns.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.AssignmentProficiency;

import java.util.Map;

/**
 * Holds only fixed data and fixed answers; callers reach it through getInstance and address fields
 * by the ID_ and FLD_ constants.
 */
public class ResourceRoleDef extends StaticBusinessObjectDef {

  private static final long serialVersionUID = -1053653066L;

  /**
   * The object, server and integration names passed to the superclass are all "ResourceRole" here,
   * while ResourceSecurityDef gives its integration name a different value.
   */
  public static final String RESOURCEROLE_BO_NAME = "ResourceRole";

  public static final String RESOURCEROLE_SERVER_BO_NAME = "ResourceRole";

  public static final String RESOURCEROLE_INTEGRATION_BO_NAME = "ResourceRole";

  private static final String tableName = "rsrcrole";

  private static final String databaseName = "PMDB";

  private static final String ownerName = null;

  /**
   * The fieldDefs array lists its entries in ID order 0 to 20, so each ID_ constant equals that
   * field's position in the array. Inserting a field means renumbering every later ID and keeping
   * the array order in step.
   */
  public static final int ID_ResourceId = 0;
  public static final String FLD_ResourceId = "ResourceId";

  public static final int ID_RoleId = 1;
  public static final String FLD_RoleId = "RoleId";

  public static final int ID_SkillLevel = 2;
  public static final String FLD_SkillLevel = "SkillLevel";

  public static final int ID_SkillLevelEnum = 3;
  public static final String FLD_SkillLevelEnum = "SkillLevelEnum";

  public static final int ID_ResourceShortName = 4;
  public static final String FLD_ResourceShortName = "ResourceShortName";

  public static final int ID_ResourceName = 5;
  public static final String FLD_ResourceName = "ResourceName";

  public static final int ID_UpperResourceName = 6;
  public static final String FLD_UpperResourceName = "UpperResourceName";

  public static final int ID_Title = 7;
  public static final String FLD_Title = "Title";

  public static final int ID_EmailAddress = 8;
  public static final String FLD_EmailAddress = "EmailAddress";

  public static final int ID_UserId = 9;
  public static final String FLD_UserId = "UserId";

  public static final int ID_ActiveFlag = 10;
  public static final String FLD_ActiveFlag = "ActiveFlag";

  public static final int ID_RoleShortName = 11;
  public static final String FLD_RoleShortName = "RoleShortName";

  public static final int ID_RoleName = 12;
  public static final String FLD_RoleName = "RoleName";

  public static final int ID_UPPERRoleName = 13;
  public static final String FLD_UPPERRoleName = "UPPERRoleName";

  public static final int ID_PrimaryRoleId = 14;
  public static final String FLD_PrimaryRoleId = "PrimaryRoleId";

  public static final int ID_PrimaryRoleFlag = 15;
  public static final String FLD_PrimaryRoleFlag = "PrimaryRoleFlag";

  public static final int ID_ResourceType = 16;
  public static final String FLD_ResourceType = "ResourceType";

  public static final int ID_CreateDate = 17;
  public static final String FLD_CreateDate = "CreateDate";

  public static final int ID_LastUpdateDate = 18;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";

  public static final int ID_CreateUser = 19;
  public static final String FLD_CreateUser = "CreateUser";

  public static final int ID_LastUpdateUser = 20;
  public static final String FLD_LastUpdateUser = "LastUpdateUser";





  /**
   * The key is the composite of fields 0 and 1, ResourceId and RoleId. keyFieldNames and the
   * unique constraint added in the constructor name the same pair, so a change to one of the three
   * must be mirrored in the other two.
   */
  private static final int[] keyFieldIds = {0,1};

  private static final int[] altKeyFieldIds = {};

  private static final String[] keyFieldNames = {FLD_ResourceId,FLD_RoleId};

  private static final String sortFieldName = null;




  /**
   * Each join gives the SQL condition and this object's name, then the local field IDs that carry
   * the join: 0 (ResourceId) for Resource and 1 (RoleId) for Roles. It then gives the joined
   * object's name and a second ID array. Fields whose expressions read rsrc.* or roles.* depend on
   * these joins being present.
   */
  private static final JoinedObjectDef[] joinedObjectDefs = {

    new JoinedObjectDef("Resource",
                        new String[]{"rsrcrole.rsrc_id=rsrc.rsrc_id"},
                        RESOURCEROLE_BO_NAME,
                        new int[]{0},
                        "Resource",
                        new int[]{0},
                        DeleteMethod.Nothing, false, "1"
                        ),
    new JoinedObjectDef("Roles",
                        new String[]{"rsrcrole.role_id=roles.role_id"},
                        RESOURCEROLE_BO_NAME,
                        new int[]{1},
                        "Roles",
                        new int[]{1},
                        DeleteMethod.Nothing, false, "1"
                        ),
  };




  /**
   * "=table.column" reads a column of rsrcrole or a joined table, and "=upper(...)" reads an
   * upper-cased column. An expression without "=" names another field, as SkillLevelEnum does with
   * SkillLevel and PrimaryRoleFlag with PrimaryRoleId. Integration attributes are pipe-separated
   * key,value pairs whose name entry renames the field, so ResourceId is exposed as
   * ResourceObjectId and ResourceShortName as ResourceId. SkillLevel defaults to "3" and
   * SkillLevelEnum's default is derived from AssignmentProficiency for that same "3", so the two
   * defaults must change together.
   */
  private static final FieldDef[] fieldDefs = {
      new FieldDef(ID_ResourceId, FLD_ResourceId,
                   "=rsrcrole.rsrc_id",
                   4006,
                   FieldAccess.None, false, true, null, null)
      .setHidden(true)
      .setIntegrationAttributes("filterable,true|orderable,true|name,ResourceObjectId|refersTo,Resource|supportsEventing,true"),
      new FieldDef(ID_RoleId, FLD_RoleId,
                   "=rsrcrole.role_id",
                   4006,
                   FieldAccess.None, false, true, null, null)
      .setHidden(true)
      .setIntegrationAttributes("filterable,true|orderable,true|name,RoleObjectId|refersTo,Role|supportsEventing,true"),
      new FieldDef(ID_SkillLevel, FLD_SkillLevel,
                   "=rsrcrole.skill_level",
                   4007,
                   FieldAccess.None, false, true, null, null)
      .setDefaultValue("3", null),
      new FieldDef(ID_SkillLevelEnum, FLD_SkillLevelEnum,
                   "SkillLevel",
                   4011,
                   FieldAccess.None, false, true, null, "AssignmentProficiency")
      .setDefaultValue(AssignmentProficiency.getAssignmentProficiency("3").toString(), null)
      .setIntegrationAttributes("securityHideable,true|enumType,Proficiency|name,Proficiency|xsdMinInclusive,-1|bypassFieldCheckingForEvent,true"),
      new FieldDef(ID_ResourceShortName, FLD_ResourceShortName,
                   "=rsrc.rsrc_short_name",
                   4010,
                   FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, 40)
      .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ResourceId"),
      new FieldDef(ID_ResourceName, FLD_ResourceName, 
                   "=rsrc.rsrc_name",
                   4010, 
                   FieldAccess.ReadOnly, false, false, null, null) 
      .setLengthRanges(null, 100)
      .setIntegrationAttributes("filterable,true|access,ReadOnly|orderable,true|name,ResourceName"),
      new FieldDef(ID_UpperResourceName, FLD_UpperResourceName,
                   "=upper(rsrc.rsrc_name)",
                   4010,
                   FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(ID_Title, FLD_Title,
                   "=rsrc.rsrc_title_name",
                   4010,
                   FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, 100),
      new FieldDef(ID_EmailAddress, FLD_EmailAddress,
                   "=rsrc.email_addr",
                   4010,
                   FieldAccess.None, false, false, null, null)
      .setLengthRanges(null, 120),
      new FieldDef(ID_UserId, FLD_UserId,
                   "=rsrc.user_id",
                   4006,
                   FieldAccess.None, false, false, null, null)
      .setHidden(true),
      new FieldDef(ID_ActiveFlag, FLD_ActiveFlag,
                   "=rsrc.active_flag",
                   4017,
                   FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, 1),
      new FieldDef(ID_RoleShortName, FLD_RoleShortName,
                   "=roles.role_short_name",
                   4010,
                   FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, 40)
      .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,RoleId"),
      new FieldDef(ID_RoleName, FLD_RoleName,
                   "=roles.role_name",
                   4010,
                   FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, 100)
      .setIntegrationAttributes("filterable,true|access,ReadOnly|orderable,true|name,RoleName"),
      new FieldDef(ID_UPPERRoleName, FLD_UPPERRoleName,
                   "=upper(roles.role_name)",
                   4010,
                   FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(ID_PrimaryRoleId, FLD_PrimaryRoleId,
                   "=rsrc.role_id",
                   4006,
                   FieldAccess.ReadOnly, false, false, null, null)
      .setHidden(true),
      new FieldDef(ID_PrimaryRoleFlag, FLD_PrimaryRoleFlag,
                   "PrimaryRoleId",
                   4009,
                   FieldAccess.None, false, true, null, null)
      .setDefaultValue("false", null),
      new FieldDef(ID_ResourceType, FLD_ResourceType,
                   "=rsrc.rsrc_type",
                   4011,
                   FieldAccess.ReadOnly, false, false, null, "ResourceType"),
      new FieldDef(ID_CreateDate, FLD_CreateDate,
                   "=rsrcrole.create_date",
                   4001,
                   FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate,
                   "=rsrcrole.update_date",
                   4001,
                   FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef(ID_CreateUser, FLD_CreateUser,
                   "=rsrcrole.create_user",
                   4010,
                   FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, 255)
      .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
      new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser,
                   "=rsrcrole.update_user",
                   4010,
                   FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, 255)
      .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
  };



  /**
   * Search indices and stored fields are empty and the display field is null, so no search
   * configuration is declared. The getters below return these arrays themselves, not copies, so a
   * caller writing into one changes what every later call sees.
   */
  private static String[] searchIndices = {
  };

  private static String searchDisplayField = null;

  private static String[] searchStoredFields = {
  };


  /**
   * Both maps are built from fieldDefs, which must already be assigned. Static fields initialize
   * in textual order, so these lines and RESOURCEROLE_DEF must stay below the arrays they read, or
   * the constructor would receive nulls.
   */
  private static final Map<String, Integer> fieldIndexByName = buildFieldIndexByName(fieldDefs);
  private static final Map<String, Integer> fieldIndexByAltName = buildFieldIndexByAltName(fieldDefs);

  /**
   * The only instance, created during class initialization; getInstance returns it and the private
   * constructor prevents any other.
   */
  public static final ResourceRoleDef RESOURCEROLE_DEF = new ResourceRoleDef();

  public static ResourceRoleDef getInstance() {

    return RESOURCEROLE_DEF;
  }




  /**
   * Passes "Resource" in the argument position where the other definitions in this package pass a
   * null parentName.
   */
  private ResourceRoleDef() {
    super(
      RESOURCEROLE_BO_NAME,
      RESOURCEROLE_SERVER_BO_NAME,
      RESOURCEROLE_INTEGRATION_BO_NAME,
      tableName, databaseName,
      false,
      true,
      keyFieldIds,
      altKeyFieldIds,
      -1,
      -1,
      fieldDefs,
      fieldIndexByName,
      fieldIndexByAltName,
      joinedObjectDefs,
      keyFieldNames, sortFieldName,
      false, "Resource", ownerName
    );

    // Assigned after the super call because it needs this; it declares the ResourceId and RoleId
    // pair unique, matching the key fields.
    this.uniqueConstraintDefs = new UniqueConstraintDef[] {
      new UniqueConstraintDef(this, new int[] {0,1}, "null")
    };
  }





  @Override
  public String toString() {
    return "BusinessObjectDef[ResourceRole]";
  }

  /**
   * Fixed answer rather than one computed from the record's state.
   */
  @Override
  public boolean canCreate() {
     return true;
  }

  @Override
  public String[] getSearchIndices()
  {
    return searchIndices;
  }

  @Override
  public String getSearchDisplayField()
  {
    return searchDisplayField;
  }

  @Override
  public String[] getSearchStoredFields()
  {
    return searchStoredFields;
  }



}
