/*
 * Defines the metadata for the ProjectProjectCode business object over the PMDB table projpcat,
 * whose rows pair a project with a project code and a code type; integration sees it as
 * ProjectCodeAssignment. Its 30 fields read projpcat's own columns plus columns of project,
 * projwbs, pcatval, pcattype and an alias_projpcat copy, and each of those tables appears in one
 * of the join conditions in joinedObjects. As in ProjectProfileDef, the static metadata is built
 * in declaration order and passed once to StaticBusinessObjectDef by the private constructor
 * behind PROJECTPROJECTCODE_DEF. The overrides allow creation and report no search indexing.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class ProjectProjectCodeDef extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = 525948266l;


  public static final String PROJECTPROJECTCODE_BO_NAME = "ProjectProjectCode";
  public static final String PROJECTPROJECTCODE_SERVER_BO_NAME = "ProjectProjectCode";
  /**
   * Differs from the other two names, so integration sees ProjectCodeAssignment while the business
   * and server names stay ProjectProjectCode.
   */
  public static final String PROJECTPROJECTCODE_INTEGRATION_BO_NAME = "ProjectCodeAssignment";
  /**
   * The object's own columns are qualified with projpcat; columns from other tables use the
   * prefixes that appear in the join conditions below.
   */
  private static final String tableName = "projpcat";
  private static final String schemaName = "PMDB";
  /**
   * Null, while the constructor receives "Project" directly as the parent business object name.
   */
  private static final String parentLinkField = null;


   /**
    * IDs run from 0 to 29, and each equals the index of its FieldDef in fieldDefs; for example,
    * ID_ProjectCodeName 4 is the fifth entry. ProjectId, ProjectCodeTypeId and ProjectCodeId are
    * the only fields marked supportsEventing,true.
    */
   public static final int ID_ProjectId = 0;
  public static final String FLD_ProjectId = "ProjectId";

   /**
    * Belongs to keyIds, yet its FieldDef uses ClientReadOnly and carries access,ReadOnly, whereas
    * ProjectId and ProjectCodeId carry notNull,true.
    */
   public static final int ID_ProjectCodeTypeId = 1;
  public static final String FLD_ProjectCodeTypeId = "ProjectCodeTypeId";

   /**
    * Matched to pcatval.proj_catg_id by the third join condition; ProjectCodeName, ShortName,
    * CodeValueWeight and ParentProjectCodeId read from that pcatval row.
    */
   public static final int ID_ProjectCodeId = 2;
  public static final String FLD_ProjectCodeId = "ProjectCodeId";

   /**
    * This field, SequenceNum, MaxCodeWeight, MaxCodeLength, CodeTypeWeight and SecureCodeFlag all
    * read pcattype columns, reached through the join on proj_catg_type_id.
    */
   public static final int ID_ProjectCodeType = 3;
  public static final String FLD_ProjectCodeType = "ProjectCodeType";

   public static final int ID_ProjectCodeName = 4;
  public static final String FLD_ProjectCodeName = "ProjectCodeName";

   /**
    * Marked notEmpty,true and exposed under the integration name ProjectCodeValue, while
    * ProjectCodeName is exposed as ProjectCodeDescription.
    */
   public static final int ID_ShortName = 5;
  public static final String FLD_ShortName = "ShortName";

   public static final int ID_SequenceNum = 6;
  public static final String FLD_SequenceNum = "SequenceNum";

   /**
    * Reads projwbs.wbs_name; the RootProjwbs condition is the only join condition that names
    * projwbs. ProjectShortName instead reads project.proj_short_name. Its integration name is
    * ProjectId, which is separate from this object's ProjectId field, and it is the only field
    * with setODS, passing exposed,false.
    */
   public static final int ID_ProjectName = 7;
  public static final String FLD_ProjectName = "ProjectName";

   public static final int ID_ProjectShortName = 8;
  public static final String FLD_ProjectShortName = "ProjectShortName";

   public static final int ID_MaxCodeWeight = 9;
  public static final String FLD_MaxCodeWeight = "MaxCodeWeight";

   public static final int ID_CodeValueWeight = 10;
  public static final String FLD_CodeValueWeight = "CodeValueWeight";

   public static final int ID_MaxCodeLength = 11;
  public static final String FLD_MaxCodeLength = "MaxCodeLength";

   public static final int ID_CodeTypeWeight = 12;
  public static final String FLD_CodeTypeWeight = "CodeTypeWeight";

   public static final int ID_SecureCodeFlag = 13;
  public static final String FLD_SecureCodeFlag = "SecureCodeFlag";

   /**
    * Both alias IDs read alias_projpcat, whose condition matches on proj_id alone, so any code
    * assignment of the same project satisfies it, including the row itself.
    */
   public static final int ID_AliasProjectCodeId = 14;
  public static final String FLD_AliasProjectCodeId = "AliasProjectCodeId";

   public static final int ID_AliasProjectCodeTypeId = 15;
  public static final String FLD_AliasProjectCodeTypeId = "AliasProjectCodeTypeId";

   /**
    * Reads project.orig_proj_id, the same column that IsBaseline turns into 'Y' or 'N'.
    */
   public static final int ID_ProjectOriginalId = 16;
  public static final String FLD_ProjectOriginalId = "ProjectOriginalId";

   /**
    * Reads projwbs.proj_node_flag, which the RootProjwbs condition requires to be 'Y' on any
    * joined projwbs row, so it shows 'Y' there.
    */
   public static final int ID_ProjectFlag = 17;
  public static final String FLD_ProjectFlag = "ProjectFlag";

   /**
    * Reads projwbs.status_code, the column IsTemplate compares with 'WS_Template'. Its FieldDef is
    * the only one here whose last constructor argument is a string, "StatusCode", rather than
    * null.
    */
   public static final int ID_StatusCode = 18;
  public static final String FLD_StatusCode = "StatusCode";

   public static final int ID_SummaryDataFlag = 19;
  public static final String FLD_SummaryDataFlag = "SummaryDataFlag";

   public static final int ID_ParentWbsId = 20;
  public static final String FLD_ParentWbsId = "ParentWbsId";

   public static final int ID_WbsId = 21;
  public static final String FLD_WbsId = "WbsId";

   /**
    * The four audit fields read projpcat's own columns and are read-only both through
    * FieldAccess.ReadOnly and through access,ReadOnly.
    */
   public static final int ID_CreateDate = 22;
  public static final String FLD_CreateDate = "CreateDate";

   public static final int ID_LastUpdateDate = 23;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";

   public static final int ID_CreateUser = 24;
  public static final String FLD_CreateUser = "CreateUser";

   public static final int ID_LastUpdateUser = 25;
  public static final String FLD_LastUpdateUser = "LastUpdateUser";

   /**
    * Uses decode, which returns 'N' when project.orig_proj_id is null and 'Y' for any other value;
    * a row whose project has orig_proj_id set reads 'Y'. Its FieldAccess is None, but its
    * integration access is ReadOnly.
    */
   public static final int ID_IsBaseline = 26;
  public static final String FLD_IsBaseline = "IsBaseline";

   /**
    * Uses decode, which returns 'Y' only when projwbs.status_code equals 'WS_Template'; any other
    * status, and a null status, gives 'N'. Its FieldAccess is ServerOnly, but its integration
    * access is ReadOnly.
    */
   public static final int ID_IsTemplate = 27;
  public static final String FLD_IsTemplate = "IsTemplate";

   public static final int ID_ParentProjectCodeId = 28;
  public static final String FLD_ParentProjectCodeId = "ParentProjectCodeId";

   /**
    * Its expression is the field list "ParentProjectCodeId,ShortName" rather than a column, just
    * as ProjectProfileDef's privilege fields name ProfileId.
    */
   public static final int ID_ProjectCodeConcatName = 29;
  public static final String FLD_ProjectCodeConcatName = "ProjectCodeConcatName";


  /**
   * The key is given by ID as ProjectId plus ProjectCodeTypeId, while keyFieldNames lists
   * ProjectId plus ProjectCodeId; the constructor receives the two arrays separately.
   */
  private static final int[] keyIds = new int[]{ID_ProjectId, ID_ProjectCodeTypeId};
  private static final int[] uniqueIds = new int[]{};
  private static final String[] keyFieldNames = new String[]{FLD_ProjectId, FLD_ProjectCodeId};
  private static final String displayField = null;

  /**
   * Each condition ties projpcat to one other table: project and projwbs by proj_id, pcatval by
   * proj_catg_id, pcattype by proj_catg_type_id, and alias_projpcat by proj_id again. The projwbs
   * condition also requires proj_node_flag='Y', so projwbs fields come only from such rows. Field
   * expressions such as =pcatval.proj_catg_name rely on the matching condition, so removing an
   * entry leaves those fields naming a table with no link to projpcat.
   */
  private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[]
  {
    new JoinedObjectDef("Project",
                        new String[]
                            { 
                              "projpcat.proj_id=project.proj_id",
                            },
                        PROJECTPROJECTCODE_BO_NAME,
                        new int[]{ID_ProjectId},
                        "Projwbs",
                        new int[]{36},
                        DeleteMethod.Nothing,
                        false,
                        "1"),
    new JoinedObjectDef("RootProjwbs",
                        new String[]
                            { 
                              "projpcat.proj_id=projwbs.proj_id and projwbs.proj_node_flag='Y'",
                            },
                        PROJECTPROJECTCODE_BO_NAME,
                        new int[]{ID_ProjectId},
                        "Projwbs",
                        new int[]{5},
                        DeleteMethod.Nothing,
                        false,
                        "1"),
    new JoinedObjectDef(null,
                        new String[]
                            { 
                              "projpcat.proj_catg_id=pcatval.proj_catg_id",
                            },
                        PROJECTPROJECTCODE_BO_NAME,
                        new int[]{ID_ProjectCodeId},
                        "ProjectCode",
                        new int[]{0},
                        DeleteMethod.Nothing,
                        false,
                        "1"),
    new JoinedObjectDef(null,
                        new String[]
                            { 
                              "projpcat.proj_catg_type_id=pcattype.proj_catg_type_id",
                            },
                        PROJECTPROJECTCODE_BO_NAME,
                        new int[]{ID_ProjectCodeTypeId},
                        "ProjectCodeType",
                        new int[]{0},
                        DeleteMethod.Nothing,
                        false,
                        "1"),
    new JoinedObjectDef(null,
                        new String[]
                            { 
                              "projpcat.proj_id=alias_projpcat.proj_id",
                            },
                        PROJECTPROJECTCODE_BO_NAME,
                        new int[]{ID_ProjectId},
                        "ProjectProjectCode",
                        new int[]{0},
                        DeleteMethod.Nothing,
                        false,
                        "1")
  };
  
  /**
   * Expressions that start with '=' are column expressions; IsBaseline and IsTemplate compute
   * their values with decode. Fields such as the weights, SequenceNum and the alias IDs set no
   * integration attributes, unlike most of the others. ReadOnly access in FieldAccess and in the
   * integration attributes does not always line up here; see ProjectCodeTypeId, IsBaseline and
   * IsTemplate.
   */
  private static final FieldDef[] fieldDefs = new FieldDef[]
  {
    new FieldDef(ID_ProjectId,
                 FLD_ProjectId,
                 "=projpcat.proj_id",
                 4006,
                 FieldAccess.None,
                 false,
                 false,
                 null,
                 null).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|notNull,true|supportsEventing,true")
          ,
    new FieldDef(ID_ProjectCodeTypeId,
                 FLD_ProjectCodeTypeId,
                 "=projpcat.proj_catg_type_id",
                 4006,
                 FieldAccess.ClientReadOnly,
                 false,
                 false,
                 null,
                 null).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectCodeTypeObjectId|access,ReadOnly|supportsEventing,true")
          ,
    new FieldDef(ID_ProjectCodeId,
                 FLD_ProjectCodeId,
                 "=projpcat.proj_catg_id",
                 4006,
                 FieldAccess.None,
                 false,
                 false,
                 null,
                 null).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectCodeObjectId|notNull,true|supportsEventing,true")
          ,
    new FieldDef(ID_ProjectCodeType,
                 FLD_ProjectCodeType,
                 "=pcattype.proj_catg_type",
                 4010,
                 FieldAccess.ReadOnly,
                 false, false, null, null).setLengthRanges(null, 60).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ProjectCodeTypeName")
          ,
    new FieldDef(ID_ProjectCodeName,
                 FLD_ProjectCodeName,
                 "=pcatval.proj_catg_name",
                 4010,
                 FieldAccess.ReadOnly,
                 false, false, null, null).setLengthRanges(null, 100).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectCodeDescription|access,ReadOnly")
          ,
    new FieldDef(ID_ShortName,
                 FLD_ShortName,
                 "=pcatval.proj_catg_short_name",
                 4010,
                 FieldAccess.ReadOnly,
                 false, false, null, null).setLengthRanges(null, 60).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectCodeValue|notEmpty,true|access,ReadOnly")
          ,
    new FieldDef(ID_SequenceNum,
                 FLD_SequenceNum,
                 "=pcattype.seq_num",
                 4007,
                 FieldAccess.None,
                 false,
                 false,
                 null,
                 null)
          ,
    new FieldDef(ID_ProjectName,
                 FLD_ProjectName,
                 "=projwbs.wbs_name",
                 4010,
                 FieldAccess.ReadOnly,
                 false, false, null, null).setLengthRanges(null, 100).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ProjectName")
          ,
    new FieldDef(ID_ProjectShortName,
                 FLD_ProjectShortName,
                 "=project.proj_short_name",
                 4010,
                 FieldAccess.ReadOnly,
                 false, false, null, null).setLengthRanges(null, 40).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectId|access,ReadOnly").setODS("exposed,false")
          ,
    new FieldDef(ID_MaxCodeWeight,
                 FLD_MaxCodeWeight,
                 "=pcattype.max_proj_catg_wt",
                 4005,
                 FieldAccess.None,
                 false,
                 false,
                 null,
                 null)
          ,
    new FieldDef(ID_CodeValueWeight,
                 FLD_CodeValueWeight,
                 "=pcatval.proj_catg_wt",
                 4005,
                 FieldAccess.None,
                 false,
                 false,
                 null,
                 null)
          ,
    new FieldDef(ID_MaxCodeLength,
                 FLD_MaxCodeLength,
                 "=pcattype.proj_catg_short_len",
                 4007,
                 FieldAccess.ReadOnly,
                 false,
                 false,
                 null,
                 null)
          ,
    new FieldDef(ID_CodeTypeWeight,
                 FLD_CodeTypeWeight,
                 "=pcattype.proj_catg_type_wt",
                 4005,
                 FieldAccess.None,
                 false,
                 false,
                 null,
                 null)
          ,
    new FieldDef(ID_SecureCodeFlag,
                 FLD_SecureCodeFlag,
                 "=pcattype.super_flag",
                 4017,
                 FieldAccess.ReadOnly,
                 false, false, null, null).setLengthRanges(null, 1)
          ,
    new FieldDef(ID_AliasProjectCodeId,
                 FLD_AliasProjectCodeId,
                 "=alias_projpcat.proj_catg_id",
                 4006,
                 FieldAccess.None,
                 false,
                 false,
                 null,
                 null)
          ,
    new FieldDef(ID_AliasProjectCodeTypeId,
                 FLD_AliasProjectCodeTypeId,
                 "=alias_projpcat.proj_catg_type_id",
                 4006,
                 FieldAccess.None,
                 false,
                 false,
                 null,
                 null)
          ,
    new FieldDef(ID_ProjectOriginalId,
                 FLD_ProjectOriginalId,
                 "=project.orig_proj_id",
                 4006,
                 FieldAccess.None,
                 false,
                 false,
                 null,
                 null)
          ,
    new FieldDef(ID_ProjectFlag,
                 FLD_ProjectFlag,
                 "=projwbs.proj_node_flag",
                 4010,
                 FieldAccess.None,
                 false,
                 false,
                 null,
                 null).setLengthRanges(null, 1)
          ,
    new FieldDef(ID_StatusCode,
                 FLD_StatusCode,
                 "=projwbs.status_code",
                 4011,
                 FieldAccess.None,
                 false,
                 false, null, "StatusCode")
          ,
    new FieldDef(ID_SummaryDataFlag,
                 FLD_SummaryDataFlag,
                 "=projwbs.sum_data_flag",
                 4009,
                 FieldAccess.None,
                 false,
                 false,
                 null,
                 null)
          ,
    new FieldDef(ID_ParentWbsId,
                 FLD_ParentWbsId,
                 "=projwbs.parent_wbs_id",
                 4006,
                 FieldAccess.None,
                 false,
                 false,
                 null,
                 null)
          ,
    new FieldDef(ID_WbsId,
                 FLD_WbsId,
                 "=projwbs.wbs_id",
                 4006,
                 FieldAccess.ReadOnly,
                 false,
                 false,
                 null,
                 null)
          ,
    new FieldDef(ID_CreateDate,
                 FLD_CreateDate,
                 "=projpcat.create_date",
                 4001,
                 FieldAccess.ReadOnly,
                 false,
                 false,
                 null,
                 null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly")
          ,
    new FieldDef(ID_LastUpdateDate,
                 FLD_LastUpdateDate,
                 "=projpcat.update_date",
                 4001,
                 FieldAccess.ReadOnly,
                 false,
                 false,
                 null,
                 null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly")
          ,
    new FieldDef(ID_CreateUser,
                 FLD_CreateUser,
                 "=projpcat.create_user",
                 4010,
                 FieldAccess.ReadOnly,
                 false,
                 false,
                 null,
                 null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly")
          ,
    new FieldDef(ID_LastUpdateUser,
                 FLD_LastUpdateUser,
                 "=projpcat.update_user",
                 4010,
                 FieldAccess.ReadOnly, false,
                 false,
                 null,
                 null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
          ,
    new FieldDef(ID_IsBaseline,
                 FLD_IsBaseline,
                 "=decode(project.orig_proj_id, null, 'N', 'Y')",
                 4017,
                 FieldAccess.None,
                 false, true, null, null).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly")
          ,
    new FieldDef(ID_IsTemplate,
                 FLD_IsTemplate,
                 "=decode(projwbs.status_code, 'WS_Template', 'Y', 'N')",
                 4017,
                 FieldAccess.ServerOnly,
                 false, true, null, null).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly")
          ,
    new FieldDef(ID_ParentProjectCodeId,
                 FLD_ParentProjectCodeId,
                 "=pcatval.parent_proj_catg_id",
                 4006,
                 FieldAccess.ReadOnly,
                 false,
                 false,
                 null,
                 null)
          ,
    new FieldDef(ID_ProjectCodeConcatName,
                 FLD_ProjectCodeConcatName,
                 "ParentProjectCodeId,ShortName",
                 4010,
                 FieldAccess.None,
                 false, true, null, null)
          
  };


  // Maps Field Name to Field ID.
  private static final Map<String, Integer> fieldIdsByName = buildFieldIdsByName(fieldDefs);
  // Maps Field Alias to Field ID.
  private static final Map<String, Integer> fieldIdsByAlias = buildFieldIdsByAlias(fieldDefs);

  // Search indexing
  private static String searchIndices[] = new String[] {};
  /**
   * Null, and the two search arrays are empty, so the getters below report no search indexing.
   */
  private static String searchDisplayField = null;  
  private static String searchStoredFields[] = new String[] {};  

  /**
   * Declared after all static metadata, because static fields initialize in textual order;
   * declared earlier, the constructor would receive null arrays and maps.
   */
  public static final ProjectProjectCodeDef  PROJECTPROJECTCODE_DEF = new ProjectProjectCodeDef();

  /**
   * Returns the one shared instance; the private constructor prevents any other instance from
   * being created outside this class.
   */
  public static ProjectProjectCodeDef getInstance() {
    return PROJECTPROJECTCODE_DEF;
  }
  
  private ProjectProjectCodeDef()
  {
    // Passes true where ProjectProfileDef passes its second false flag. It gives "Project" as the
    // parent business object name, while parentLinkField stays null.
    super(PROJECTPROJECTCODE_BO_NAME,
          PROJECTPROJECTCODE_SERVER_BO_NAME,
          PROJECTPROJECTCODE_INTEGRATION_BO_NAME,
          tableName,
          schemaName,
          false,
          true,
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
          "Project",
          parentLinkField);
  }

  @Override
  public String toString()
  {
    // Produces "BusinessObjectDef[ProjectProjectCode]", using the business name rather than the
    // integration name ProjectCodeAssignment.
    return "BusinessObjectDef[" + PROJECTPROJECTCODE_BO_NAME + "]"; 
  }

  @Override
  public boolean canCreate() {
    // Always true, the opposite of ProjectProfileDef. This class does not override isGlobal, so
    // the superclass result applies.
    return true;
  }
  
  /**
   * Each getter returns the same static empty array, or null, on every call.
   */
  @Override public String[] getSearchIndices() { return searchIndices; }
  @Override public String getSearchDisplayField() { return searchDisplayField; }
  @Override public String[] getSearchStoredFields() { return searchStoredFields; }

}
