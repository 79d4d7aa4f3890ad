/*
 * Declares the schema of the global ProjectPortfolio business object, stored in the pfolio table
 * of the PMDB database, and exposes it as one shared instance. Positional ID_ constants and FLD_
 * names index the fieldDefs array, which also carries defaults, length bounds and '|'-separated
 * integration attributes. Class initialization fills the arrays, builds the name and alias maps
 * from fieldDefs, and then constructs the singleton. The constructor passes everything to
 * StaticBusinessObjectDef and then adds a uniqueness constraint over user id and portfolio name.
 * The search methods expose PortfolioName, PortfolioDescription and UserName for indexing, with
 * PortfolioName as the display field.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.PortfolioType;

import java.util.Map;

public class ProjectPortfolioDef extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = 2078651863L;
  
  /**
   * Reports this definition as global, unconditionally.
   */
  @Override
  public boolean isGlobal()
  {
    return true;
  }

  // Java class or view names
  public static final String PROJECTPORTFOLIO_BO_NAME = "ProjectPortfolio";
  /**
   * The integration name keeps the full text "ProjectPortfolio". intern returns the same pooled
   * string as the literal.
   */
  public static final String PROJECTPORTFOLIO_INTEGRATION_BO_NAME = PROJECTPORTFOLIO_BO_NAME.intern();
  public static final String PROJECTPORTFOLIO_SERVER_BO_NAME = PROJECTPORTFOLIO_BO_NAME;

  // Server database table and view names
  private static final String tableName = "pfolio";
  private static final String databaseName = "PMDB";
  private static final String secondaryName = null;

  // Field 'ID' values keyed to ordinal in BO's field def list.
  public static final int ID_PortfolioId = 0;
  public static final int ID_UserId = 1;
  public static final int ID_PortfolioName = 2;
  public static final int ID_PortfolioType = 3;
  /**
   * Both include flags default to the string "false" and pass 1 as the second length bound.
   */
  public static final int ID_IncludeClosedProjects = 4;
  public static final int ID_IncludeWhatifProjects = 5;
  public static final int ID_PortfolioDescription = 6;
  public static final int ID_UserName = 7;
  public static final int ID_PortfolioUserIdArray = 8;
  public static final int ID_PortfolioUserNameArray = 9;
  public static final int ID_AssociatedUsers = 10;
  public static final int ID_PortfolioData = 11;
  public static final int ID_ProjectList = 12;
  /**
   * Kept at 13 though deprecated. Removing it would shift ProjectIdArray through LastUpdateUser
   * down by one and break their match with fieldDefs positions.
   */
  @Deprecated public static final int ID_ProjectIdList = 13;
  public static final int ID_ProjectIdArray = 14;
  /**
   * ProjectFilter and ProjectFilterLWF both name PortfolioType and PortfolioData as sources but
   * carry different type codes, 4023 and 4010. ReapplyProjectFilter names only PortfolioType.
   */
  public static final int ID_ProjectFilter = 15;
  public static final int ID_ProjectFilterLWF = 16;
  public static final int ID_ReapplyProjectFilter = 17;
  /**
   * Read through upper(pfolio.pfolio_name) with ReadOnly access, so its value comes from
   * pfolio_name rather than being set on its own.
   */
  public static final int ID_UpperPortfolioName = 18;
  public static final int ID_HasScenarios = 19;
  /**
   * CreateDate, LastUpdateDate, CreateUser and LastUpdateUser have ReadOnly access.
   * LastRefreshDate at 22 has access None.
   */
  public static final int ID_CreateDate = 20;
  public static final int ID_LastUpdateDate = 21;
  public static final int ID_LastRefreshDate = 22;
  public static final int ID_CreateUser = 23;
  public static final int ID_LastUpdateUser = 24;

  // Symbolic reference to fields.
  public static final String FLD_PortfolioId = "PortfolioId";
  public static final String FLD_UserId = "UserId";
  public static final String FLD_PortfolioName = "PortfolioName";
  public static final String FLD_PortfolioType = "PortfolioType";
  public static final String FLD_IncludeClosedProjects = "IncludeClosedProjects";
  public static final String FLD_IncludeWhatifProjects = "IncludeWhatifProjects";
  public static final String FLD_PortfolioDescription = "PortfolioDescription";
  public static final String FLD_UserName = "UserName";
  public static final String FLD_PortfolioUserIdArray = "PortfolioUserIdArray";
  public static final String FLD_PortfolioUserNameArray = "PortfolioUserNameArray";
  public static final String FLD_AssociatedUsers = "AssociatedUsers";
  public static final String FLD_PortfolioData = "PortfolioData";
  public static final String FLD_ProjectList = "ProjectList";
  @Deprecated public static final String FLD_ProjectIdList = "ProjectIdList";
  public static final String FLD_ProjectIdArray = "ProjectIdArray";
  public static final String FLD_ProjectFilter = "ProjectFilter";
  public static final String FLD_ProjectFilterLWF = "ProjectFilterLWF";
  public static final String FLD_ReapplyProjectFilter = "ReapplyProjectFilter";
  public static final String FLD_UpperPortfolioName = "UpperPortfolioName";
  public static final String FLD_HasScenarios = "HasScenarios";
  public static final String FLD_CreateDate = "CreateDate";
  public static final String FLD_LastUpdateDate = "LastUpdateDate";
  public static final String FLD_LastRefreshDate = "LastRefreshDate";
  public static final String FLD_CreateUser = "CreateUser";
  public static final String FLD_LastUpdateUser = "LastUpdateUser";

  /**
   * PortfolioId (0) is the key. Unlike the LWF view definition, this one passes the whole key and
   * sort arrays to the constructor, so the empty sortFieldIds goes through unchanged rather than
   * as -1.
   */
  private static final int[] keyFieldIds = {0};
  private static final int[] sortFieldIds = {};
  private static final String[] displayFieldNames = {FLD_PortfolioName};
  private static final String relatedBoName = null;

  /**
   * The int arrays hold field IDs of this definition. {0} links PortfolioId to prpfolio.pfolio_id
   * using DeleteMethod.DeleteRow. {1} links UserId to users.user_id using DeleteMethod.Nothing,
   * and that users join is the one naming the table whose user_name column the UserName field
   * reads.
   */
  private static final JoinedObjectDef[] joinedObjectDefs =
  {
    new JoinedObjectDef(null, new String[] {"pfolio.pfolio_id*=prpfolio.pfolio_id"}, PROJECTPORTFOLIO_BO_NAME, new int[] {0}, "ProjectProjectPortfolio", new int[] {0}, DeleteMethod.DeleteRow, false, "n"),
    new JoinedObjectDef("User", new String[] {"pfolio.user_id*=users.user_id"}, PROJECTPORTFOLIO_BO_NAME, new int[] {1}, "User", new int[] {1}, DeleteMethod.Nothing, false, "1")
  };

  /**
   * Integration attributes are '|'-separated entries, each a key and a value joined by a comma.
   * For example, "name,ObjectId|filterable,true" sets name to ObjectId and filterable to true for
   * PortfolioId. A third argument without a leading '=' names other fields rather than a column.
   * AssociatedUsers, ProjectList, ProjectIdList, ProjectIdArray and HasScenarios name PortfolioId.
   * The PortfolioType default calls PortfolioType.getPortfolioType during class initialization, so
   * an exception there stops the class from loading.
   */
  private static final FieldDef[] fieldDefs = new FieldDef [] {
    new FieldDef(ID_PortfolioId, FLD_PortfolioId, "=pfolio.pfolio_id", 4006, FieldAccess.None, false, false, null, null)
      .setIntegrationAttributes("name,ObjectId|filterable,true|orderable,true|notNull,true|supportsEventing,true"),
    new FieldDef(ID_UserId, FLD_UserId, "=pfolio.user_id", 4006, FieldAccess.None, false, false, null, null)
      .setIntegrationAttributes("name,UserObjectId|filterable,true|orderable,true|supportsEventing,true"),
    new FieldDef(ID_PortfolioName, FLD_PortfolioName, "=pfolio.pfolio_name", 4010, FieldAccess.None, false, true, null, null)
      .setLengthRanges(null, 40)
      .setIntegrationAttributes("name,Name|filterable,true|orderable,true|notEmpty,true|supportsEventing,true"),
    new FieldDef(ID_PortfolioType, FLD_PortfolioType, "=pfolio.pfolio_type", 4011, FieldAccess.None, false, true, null, "PortfolioType")
      .setDefaultValue(PortfolioType.getPortfolioType("pt_man").toString(), null)
      .setLengthRanges(null, 20)
      .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,Type"),
    new FieldDef(ID_IncludeClosedProjects, FLD_IncludeClosedProjects, "=pfolio.closed_proj_flag", 4009, FieldAccess.None, false, true, null, null)
      .setDefaultValue("false", null)
      .setLengthRanges(null, 1)
      .setIntegrationAttributes("filterable,true|orderable,true|name,IncludeClosedProjects"),
    new FieldDef(ID_IncludeWhatifProjects, FLD_IncludeWhatifProjects, "=pfolio.whatif_proj_flag", 4009, FieldAccess.None, false, true, null, null)
      .setDefaultValue("false", null)
      .setLengthRanges(null, 1)
      .setIntegrationAttributes("filterable,true|orderable,true|name,IncludeWhatIfProjects"),
    new FieldDef(ID_PortfolioDescription, FLD_PortfolioDescription, "=pfolio.pfolio_descr", 4010, FieldAccess.None, false, false, null, null)
      .setLengthRanges(null, 255)
      .setIntegrationAttributes("name,Description|filterable,true|orderable,true"),
    new FieldDef(ID_UserName, FLD_UserName, "=users.user_name", 4010, FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, 255)
      .setIntegrationAttributes("filterable,true|orderable,true|name,UserName|access,ReadOnly"),
    new FieldDef(ID_PortfolioUserIdArray, FLD_PortfolioUserIdArray, "AssociatedUsers", 4026, FieldAccess.None, true, false, null, null)
      .setIntegrationAttributes("filterable,false|orderable,false|name,PortfolioUserIdArray"),
    new FieldDef(ID_PortfolioUserNameArray, FLD_PortfolioUserNameArray, "AssociatedUsers", 4026, FieldAccess.None, true, false, null, null)
      .setIntegrationAttributes("filterable,false|orderable,false|name,PortfolioUserNameArray"),
    new FieldDef(ID_AssociatedUsers, FLD_AssociatedUsers, "PortfolioId", 4007, FieldAccess.ServerOnly, false, false, null, null),
    new FieldDef(ID_PortfolioData, FLD_PortfolioData, "=pfolio.pfolio_data", 4018, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_ProjectList, FLD_ProjectList, "PortfolioId", 4010, FieldAccess.None,  false,  false, null, null),
    new FieldDef(ID_ProjectIdList, FLD_ProjectIdList, "PortfolioId", 4010, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_ProjectIdArray, FLD_ProjectIdArray, "PortfolioId", 4026, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_ProjectFilter, FLD_ProjectFilter,  "PortfolioType, PortfolioData", 4023, FieldAccess.None,  false,  false, null, null),
    new FieldDef(ID_ProjectFilterLWF, FLD_ProjectFilterLWF,  "PortfolioType, PortfolioData", 4010, FieldAccess.None,  false,  false, null, null),
    new FieldDef(ID_ReapplyProjectFilter, FLD_ReapplyProjectFilter, "PortfolioType", 4017, FieldAccess.None,  false,  false, null, null),
    new FieldDef(ID_UpperPortfolioName, FLD_UpperPortfolioName, "=upper(pfolio.pfolio_name)", 4010, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_HasScenarios, FLD_HasScenarios, "PortfolioId", 4017, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_CreateDate, FLD_CreateDate,  "=pfolio.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate,  "=pfolio.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(ID_LastRefreshDate, FLD_LastRefreshDate,  "=pfolio.last_refresh_date", 4001, FieldAccess.None,  false,  false, null, null),
    new FieldDef(ID_CreateUser, FLD_CreateUser,  "=pfolio.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, 255)
      .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser,  "=pfolio.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, 255)
      .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
   };

   /**
    * PortfolioName, PortfolioDescription and UserName are the search index fields. PortfolioName
    * also serves as the display field, and the stored-field list is empty.
    */
   private static String[] searchIndexNames = new String [] {
     FLD_PortfolioName,
     FLD_PortfolioDescription,
     FLD_UserName,
   };

   private static String searchDisplayFieldName = FLD_PortfolioName;

   private static String[] searchStoredFieldNames = new String [] {
   };

  /**
   * Built from the finished fieldDefs array, which must stay above it because static initializers
   * run in source order. The alias map below reads the same array after every
   * setIntegrationAttributes call on it has run.
   */
  private static final Map<String,Integer> fieldIdsByName = buildFieldIdsByName(fieldDefs);

  private static final Map<String,Integer> fieldIdsByAlias = buildFieldIdsByAlias(fieldDefs);
  
  // Singleton accessor
  public static final ProjectPortfolioDef PROJECTPORTFOLIO_DEF = new ProjectPortfolioDef();

  /**
   * Returns the instance built during class initialization.
   */
  public static ProjectPortfolioDef getInstance() { return PROJECTPORTFOLIO_DEF; }
  
  private ProjectPortfolioDef()
  {
    // Unlike the LWF view definition, this call passes databaseName, relatedBoName and
    // secondaryName, the last two being null. It also passes the full key and sort arrays instead
    // of single indexes.
    super(PROJECTPORTFOLIO_BO_NAME, 
           PROJECTPORTFOLIO_SERVER_BO_NAME, 
           PROJECTPORTFOLIO_INTEGRATION_BO_NAME, 
           tableName, 
           databaseName, 
           false, 
           true, 
           keyFieldIds, 
           sortFieldIds, 
           -1,
           -1,
           fieldDefs, 
           fieldIdsByName, 
           fieldIdsByAlias,
           joinedObjectDefs, 
           displayFieldNames,
           relatedBoName,
           false,
           "Project",
           secondaryName);
    // Assigned after super returns because the constraint is given this. It covers UserId and
    // PortfolioName together, so the pair, not the name alone, forms the constrained key.
    uniqueConstraintDefs = new UniqueConstraintDef[] {
      new UniqueConstraintDef
        (this,
         new int[] {ProjectPortfolioDef.ID_UserId, ProjectPortfolioDef.ID_PortfolioName},
         "null"), 
    };    
  }

  @Override
  public String toString()
  {
    return "BusinessObjectDef[ProjectPortfolio]";
  }

  /**
   * Returns true unconditionally.
   */
  @Override
  public boolean canCreate()
  {
    return true;
  }

  /**
   * Each search getter returns its static field directly, so every call yields the same array
   * object.
   */
  @Override
  public String[] getSearchIndices() { return searchIndexNames; }
  @Override
  public String getSearchDisplayField() { return searchDisplayFieldName; }
  @Override
  public String[] getSearchStoredFields() { return searchStoredFieldNames; }
}
