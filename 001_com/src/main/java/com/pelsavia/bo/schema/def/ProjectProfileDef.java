/*
 * Defines the metadata for the ProjectProfile business object, which maps the PMDB table profile:
 * its key, its eleven fields, the column expression behind each field, their access modes and
 * their integration attributes. The static arrays and maps are built in declaration order while
 * the class initializes. They are then passed to the StaticBusinessObjectDef constructor through
 * the single PROJECTPROFILE_DEF instance, which getInstance returns. The overrides mark the object
 * as global, always refuse creation and report no search indexing.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class ProjectProfileDef extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = 1603531010l; 


  /**
   * All three names are the same string here, unlike ProjectProjectCodeDef, whose integration name
   * differs from its business name.
   */
  public static final String PROJECTPROFILE_BO_NAME = "ProjectProfile";
  public static final String PROJECTPROFILE_SERVER_BO_NAME = "ProjectProfile";
  public static final String PROJECTPROFILE_INTEGRATION_BO_NAME = "ProjectProfile";
  /**
   * Column expressions in fieldDefs qualify their columns with this table name, as in
   * profile.prof_id.
   */
  private static final String tableName = "profile";
  private static final String schemaName = "PMDB";
  /**
   * Null together with parentBoName, so the constructor receives no parent object and no parent
   * link field.
   */
  private static final String parentLinkField = null;


  private static final String parentBoName = null;


   /**
    * Each ID constant equals the index of its FieldDef in fieldDefs, running from ProfileId at 0
    * to LastUpdateUser at 10, and each FLD constant is the name registered with that ID. A field
    * appended at the end would take ID 11 to keep this match.
    */
   public static final int ID_ProfileId = 0;
  public static final String FLD_ProfileId = "ProfileId";

   public static final int ID_DefaultFlag = 1;
  public static final String FLD_DefaultFlag = "DefaultFlag";

   public static final int ID_SuperUserFlag = 2;
  public static final String FLD_SuperUserFlag = "SuperUserFlag";

   public static final int ID_ProfileName = 3;
  public static final String FLD_ProfileName = "ProfileName";

   public static final int ID_Privileges = 4;
  public static final String FLD_Privileges = "Privileges";

   public static final int ID_PrivilegesToAdd = 5;
  public static final String FLD_PrivilegesToAdd = "PrivilegesToAdd";

   public static final int ID_PrivilegesToRemove = 6;
  public static final String FLD_PrivilegesToRemove = "PrivilegesToRemove";

   public static final int ID_CreateDate = 7;
  public static final String FLD_CreateDate = "CreateDate";

   public static final int ID_LastUpdateDate = 8;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";

   public static final int ID_CreateUser = 9;
  public static final String FLD_CreateUser = "CreateUser";

   public static final int ID_LastUpdateUser = 10;
  public static final String FLD_LastUpdateUser = "LastUpdateUser";


  /**
   * The key is given by ID as ProfileId, while keyFieldNames below lists ProfileName; the
   * constructor receives the two arrays separately.
   */
  private static final int[] keyIds = new int[]{ID_ProfileId};
  private static final int[] uniqueIds = new int[]{};
  private static final String[] keyFieldNames = new String[]{FLD_ProfileName};
  private static final String displayField = null;

  /**
   * Empty because every column expression in fieldDefs reads only from the profile table, so no
   * other table needs a join condition.
   */
  private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[]
  {

  };
  
  /**
   * The third argument is a column expression starting with '=' for most fields, but the three
   * privilege fields give the field name ProfileId instead. Integration attributes are
   * '|'-separated key,value pairs, such as name,IsDefault. Each of the five fields with
   * FieldAccess.ReadOnly also carries access,ReadOnly. The three privilege fields carry
   * exposed,false. The flags get a second length bound of 1, ProfileName 100 and the user columns
   * 255.
   */
  private static final FieldDef[] fieldDefs = new FieldDef[]
  {
    new FieldDef(ID_ProfileId,
                 FLD_ProfileId,
                 "=profile.prof_id",
                 4006,
                 FieldAccess.None,
                 false,
                 false,
                 null,
                 null).setIntegrationAttributes("name,ObjectId|filterable,true|orderable,true|sourceSchema,Profile|notNull,true")
          ,
    new FieldDef(ID_DefaultFlag,
                 FLD_DefaultFlag,
                 "=profile.default_flag",
                 4009,
                 FieldAccess.None,
                 false,
                 true,
                 null,
                 null).setLengthRanges(null, 1).setIntegrationAttributes("name,IsDefault|filterable,true|orderable,true|sourceSchema,Profile")
          ,
    new FieldDef(ID_SuperUserFlag,
                 FLD_SuperUserFlag,
                 "=profile.superuser_flag",
                 4009,
                 FieldAccess.ReadOnly,
                 false,
                 false,
                 null,
                 null).setLengthRanges(null, 1).setIntegrationAttributes("name,IsSuperUser|filterable,true|orderable,true|sourceSchema,Profile|access,ReadOnly")
          ,
    new FieldDef(ID_ProfileName,
                 FLD_ProfileName,
                 "=profile.prof_name",
                 4010,
                 FieldAccess.None,
                 false,
                 true,
                 null,
                 null).setLengthRanges(null, 100).setIntegrationAttributes("name,Name|filterable,true|orderable,true|sourceSchema,Profile|notEmpty,true")
          ,
    new FieldDef(ID_Privileges,
                 FLD_Privileges,
                 "ProfileId",
                 4010,
                 FieldAccess.None,
                 false,
                 false,
                 null,
                 null).setIntegrationAttributes("exposed,false|sourceSchema,Profile")
          ,
    new FieldDef(ID_PrivilegesToAdd,
                 FLD_PrivilegesToAdd,
                 "ProfileId",
                 4010,
                 FieldAccess.None,
                 false,
                 false,
                 null,
                 null).setIntegrationAttributes("exposed,false|sourceSchema,Profile")
          ,
    new FieldDef(ID_PrivilegesToRemove,
                 FLD_PrivilegesToRemove,
                 "ProfileId",
                 4010,
                 FieldAccess.None,
                 false,
                 false,
                 null,
                 null).setIntegrationAttributes("exposed,false|sourceSchema,Profile")
          ,
    new FieldDef(ID_CreateDate,
                 FLD_CreateDate,
                 "=profile.create_date",
                 4001,
                 FieldAccess.ReadOnly,
                 false,
                 false,
                 null,
                 null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|sourceSchema,Profile|access,ReadOnly")
          ,
    new FieldDef(ID_LastUpdateDate,
                 FLD_LastUpdateDate,
                 "=profile.update_date",
                 4001,
                 FieldAccess.ReadOnly,
                 false,
                 false,
                 null,
                 null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|sourceSchema,Profile|access,ReadOnly")
          ,
    new FieldDef(ID_CreateUser,
                 FLD_CreateUser,
                 "=profile.create_user",
                 4010,
                 FieldAccess.ReadOnly,
                 false,
                 false,
                 null,
                 null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|sourceSchema,Profile|access,ReadOnly")
          ,
    new FieldDef(ID_LastUpdateUser,
                 FLD_LastUpdateUser,
                 "=profile.update_user",
                 4010,
                 FieldAccess.ReadOnly,
                 false,
                 false,
                 null,
                 null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|sourceSchema,Profile|access,ReadOnly")
          
  };


  // Maps Field Name to Field ID.
  private static final Map<String, Integer> fieldIdsByName = buildFieldIdsByName(fieldDefs);
  // Maps Field Alias to Field ID.
  private static final Map<String, Integer> fieldIdsByAlias = buildFieldIdsByAlias(fieldDefs);
  // Search indexing
  private static String searchIndices[] = new String[] {};
  /**
   * Null, and the two search arrays are empty, so the getters below report no search indexing for
   * profiles.
   */
  private static String searchDisplayField = null;  
  private static String searchStoredFields[] = new String[] {};  

  /**
   * Declared after every static field it uses, because static initializers run in textual order.
   * If it were placed earlier, the constructor would receive null for fieldDefs and both field
   * maps.
   */
  public static final ProjectProfileDef PROJECTPROFILE_DEF = new ProjectProfileDef();

  /**
   * Returns the one shared instance; the constructor is private, so no other instance can be
   * created outside this class.
   */
  public static ProjectProfileDef getInstance() {
    return PROJECTPROFILE_DEF;
  }
  
  private ProjectProfileDef()
  {
    // Hands the fixed names, table, key and field metadata to the superclass. The null
    // parentBoName and parentLinkField leave the profile without a parent object.
    super(PROJECTPROFILE_BO_NAME,
          PROJECTPROFILE_SERVER_BO_NAME,
          PROJECTPROFILE_INTEGRATION_BO_NAME,
          tableName,
          schemaName,
          false,
          false,
          keyIds,
          uniqueIds,
          -1,
          -1,
          fieldDefs,
          fieldIdsByName,
          fieldIdsByAlias,
          joinedObjects,
          keyFieldNames,
          displayField, 
          false,
          parentBoName,
          parentLinkField);
  }

  /**
   * Always true for profiles; ProjectProjectCodeDef has no such override.
   */
  @Override
  public boolean isGlobal() {return true;}

  @Override
  public String toString()
  {
    // Produces "BusinessObjectDef[ProjectProfile]".
    return "BusinessObjectDef[" + PROJECTPROFILE_BO_NAME + "]"; 
  }

  @Override
  public boolean canCreate() {
    // Always false, even though ProfileName and DefaultFlag use FieldAccess.None.
    return false;
  }
  
  
  /**
   * Each getter returns the same static empty array, or null, on every call.
   */
  @Override public String[] getSearchIndices() { return searchIndices; }
  @Override public String getSearchDisplayField() { return searchDisplayField; }
  @Override public String[] getSearchStoredFields() { return searchStoredFields; }

}
