package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Definition for the rolfolio table.
 */
public class RoleRolePortfolioDef extends StaticBusinessObjectDef
{
  /**
   * Changing this value breaks deserialization of instances serialized with the current one.
   */
  private static final long serialVersionUID = 371574690L;
  //////////////////////////////////////////////////
  // BO names, table names, field names, etc.
  //////////////////////////////////////////////////
  /** Business Object name for this table. */
  public static final String ROLEROLEPORTFOLIO_BO_NAME =
                                                      "RoleRolePortfolio";
  /** Integration Business Object name for this table. */
  public static final String ROLEROLEPORTFOLIO_INTEGRATION_BO_NAME =
                                                    "";
  /** Server Business Object name for this table. */
  public static final String ROLEROLEPORTFOLIO_SERVER_BO_NAME =
                                                      "RoleRolePortfolio";
  /**
   * Physical table behind this object; join conditions and field expressions below qualify columns
   * with this same name, so a rename must touch them too.
   */
  private static final String tableName =  "rolfolio";
  /**
   * Database name handed to the superclass together with the table name.
   */
  private static final String databaseName =  "PMDB";
  /**
   * Both lookup keys are null and are passed through to the superclass unchanged.
   */
  private static final String ownerLookupKey =  null;
  private static final String sharedLookupKey =  null;
  ////////////////////////////////////////////
  // Primary and secondary key fields.
  ////////////////////////////////////////////
  /** Field id of PortfolioId field. */
  public static final int ID_PortfolioId =  0;
  /** Reference to PortfolioId field. */
  public static final String FLD_PortfolioId =  "PortfolioId";
  /** Field id of RoleId field. */
  public static final int ID_RoleId =  1;
  /** Reference to RoleId field. */
  public static final String FLD_RoleId =  "RoleId";
  /** Field id of RoleName field. */
  public static final int ID_RoleName =  2;
  /** Reference to RoleName field. */
  public static final String FLD_RoleName =  "RoleName";
  /** Field id of RoleShortName field. */
  public static final int ID_RoleShortName =  3;
  /** Reference to RoleShortName field. */
  public static final String FLD_RoleShortName =  "RoleShortName";
  /** Field id of PortfolioName field. */
  public static final int ID_PortfolioName =  4;
  /** Reference to PortfolioName field. */
  public static final String FLD_PortfolioName =  "PortfolioName";
  /** Field id of UserId field. */
  public static final int ID_UserId =  5;
  /** Reference to UserId field. */
  public static final String FLD_UserId =  "UserId";
  /** Field id of AvailabilityType field. */
  public static final int ID_AvailabilityType =  6;
  /** Reference to AvailabilityType field. */
  public static final String FLD_AvailabilityType =  "AvailabilityType";
  /** Primary key fields for this table. */
  private static final int [] keyFieldIds = {ID_PortfolioId,
    ID_RoleId};
  /** Secondary key fields for this table. */
  private static final int [] secondaryKeyFieldIds = 
  { };
  /** Primary key field names for this table. */
  private static final String [] keyFieldNames = {FLD_RoleId,
    FLD_PortfolioId};
  /** Default order by field. */
  private static final String defaultOrderField =  null;
  //////////////////////////////////////////
  // Related entities for this table.
  //////////////////////////////////////////
  /** Related Objects joined to this table. */
  private static final JoinedObjectDef [] joinedObjectDefs =
    new JoinedObjectDef []{
      new JoinedObjectDef(
        "RolePortfolio",
        new String[]
          {"rolfolio.rlfolio_id=rlfolio.rlfolio_id"},
        ROLEROLEPORTFOLIO_BO_NAME,
        new int[] {ID_PortfolioId},
        "RolePortfolio",
        new int[] {0},
        DeleteMethod.Nothing, false, "1"),
      new JoinedObjectDef(
        "Role",
        new String[]
          {"rolfolio.role_id*=roles.role_id"},
        ROLEROLEPORTFOLIO_BO_NAME,
        new int[] {ID_RoleId},
        "Roles",
        new int[] {1},
        DeleteMethod.Nothing, false, "1"),
      };
  /** Field definitions for this table. */
  private static final FieldDef [] fieldDefs =
    new FieldDef []{
      new FieldDef(
        ID_PortfolioId,
        FLD_PortfolioId,
        "=rolfolio.rlfolio_id",
        4006,
        FieldAccess.None,
        false,
        true,
        null,
        null).setHidden(true),
      new FieldDef(
        ID_RoleId,
        FLD_RoleId,
        "=rolfolio.role_id",
        4006,
        FieldAccess.None,
        false,
        true,
        null,
        null).setHidden(true),
      new FieldDef(
        ID_RoleName,
        FLD_RoleName,
        "=roles.role_name",
        4010,
        FieldAccess.ReadOnly,
        false,
        false,
        null,
        null).setLengthRanges(null, 100),
      new FieldDef(
        ID_RoleShortName,
        FLD_RoleShortName,
        "=roles.role_short_name",
        4010,
        FieldAccess.ReadOnly,
        false,
        false,
        null,
        null).setLengthRanges(null, 40),
      new FieldDef(
        ID_PortfolioName,
        FLD_PortfolioName,
        "=rlfolio.rlfolio_name",
        4010,
        FieldAccess.ReadOnly,
        false,
        false,
        null,
        null).setLengthRanges(null, 40),
      new FieldDef(
        ID_UserId,
        FLD_UserId,
        "=rlfolio.user_id",
        4006,
        FieldAccess.ReadOnly,
        false,
        false,
        null,
        null).setHidden(true),
      new FieldDef(
        ID_AvailabilityType,
        FLD_AvailabilityType,
        "UserId",
        4011,
        FieldAccess.ReadOnly,
        false,
        false,
        null,
        "AvailabilityType"),
      };
  //////////////////////////////////////////////
  // Search indices and field defs, if any.
  //////////////////////////////////////////////
  private static String [] searchIndices =
    { };
  /**
   * No display field; the getter returns null as is, so callers must handle null.
   */
  private static String searchDisplayField =  null;
  /**
   * Shared array returned directly by getSearchStoredFields; a caller that writes into it changes
   * what every later caller sees.
   */
  private static String [] searchStoredFields =
    { };
  /**
   * Built from fieldDefs, so it must stay declared after fieldDefs; static fields initialize in
   * textual order, and moving it up would pass null.
   */
  private static final Map<String, Integer> fieldIdsByName = 
    buildFieldIdsByName(fieldDefs);
  /**
   * Same ordering rule as fieldIdsByName: must follow fieldDefs.
   */
  private static final Map<String, Integer> fieldIdsByAlias = 
    buildFieldIdsByAlias(fieldDefs);
  /**
   * Declared after every static table it hands to the constructor, so those arrays and maps are
   * already set when the singleton is built. Moving this line above them would pass nulls into
   * super.
   */
  public static final RoleRolePortfolioDef ROLEROLEPORTFOLIO_DEF = new RoleRolePortfolioDef();
  public static RoleRolePortfolioDef getInstance()
  {
    return ROLEROLEPORTFOLIO_DEF;
    }
  /**
   * Private so the only instance is ROLEROLEPORTFOLIO_DEF; callers reach it through getInstance.
   */
  private RoleRolePortfolioDef()
  {
    // Arguments are positional and must match the superclass order exactly. Key ids are
    // PortfolioId then RoleId, while keyFieldNames lists RoleId then PortfolioId, so the two
    // arrays are not index-aligned.
    super(
      ROLEROLEPORTFOLIO_BO_NAME,
      ROLEROLEPORTFOLIO_SERVER_BO_NAME,
      ROLEROLEPORTFOLIO_INTEGRATION_BO_NAME,
      tableName,
      databaseName,
      false,
      false,
      keyFieldIds,
      secondaryKeyFieldIds,
      -1,
      -1,
      fieldDefs,
      fieldIdsByName,
      fieldIdsByAlias,
      joinedObjectDefs,
      keyFieldNames,
      defaultOrderField,
      false,
      sharedLookupKey,
      ownerLookupKey);
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public String toString()
  {
    // Fixed text naming the business object, independent of any field values.
    return "BusinessObjectDef[RoleRolePortfolio]";
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public boolean canCreate()
  {
    // Always true for this definition, regardless of field access settings; the two key fields are
    // FieldAccess.None and every other field is ReadOnly.
    return true;
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public String[] getSearchIndices()
  {
    // Returns the shared empty array itself, not a copy.
    return searchIndices;
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public String getSearchDisplayField()
  {
    // Always null for this definition.
    return searchDisplayField;
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public String[] getSearchStoredFields()
  {
    // Returns the shared empty array itself, not a copy.
    return searchStoredFields;
  }
}
