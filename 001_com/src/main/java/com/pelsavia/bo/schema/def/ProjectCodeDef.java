/*
 * Describes, as a fixed singleton, how ProjectCode maps onto the pcatval table of PMDB: twenty-two
 * fields, a join to pcattype for type columns, and parent and child self-joins that link code
 * values to one another. Static fields initialise in source order, so fieldDefs and its index maps
 * exist before PROJECTCODE_DEF is built. The constructor passes them to StaticBusinessObjectDef
 * and then adds a sequence-number definition and a unique constraint. The definition reports
 * itself as global and as not creatable, and it has no search indices.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class ProjectCodeDef
  extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = 1451166742L;
  
  public static final String PROJECTCODE_BO_NAME = "ProjectCode";
  
  public static final String PROJECTCODE_SERVER_BO_NAME = "ProjectCode";
  
  public static final String PROJECTCODE_INTEGRATION_BO_NAME = "ProjectCode";
  
  private static final String tableName = "pcatval";
  
  private static final String databaseName = "PMDB";
  
  private static final String defaultFilter = null;
  
  private static final String defaultOrder = null;
  
  public static final int ID_ProjectCodeId = 0;
  
  public static final String FLD_ProjectCodeId = "ProjectCodeId";
  
  public static final int ID_ParentProjectCodeId = 1;
  
  public static final String FLD_ParentProjectCodeId = "ParentProjectCodeId";
  
  public static final int ID_ProjectCodeTypeId = 2;
  
  public static final String FLD_ProjectCodeTypeId = "ProjectCodeTypeId";
  
  public static final int ID_MaxCodeLength = 3;
  
  public static final String FLD_MaxCodeLength = "MaxCodeLength";
  
  public static final int ID_ProjectCodeType = 4;
  
  public static final String FLD_ProjectCodeType = "ProjectCodeType";
  
  public static final int ID_ProjectCodeName = 5;
  
  public static final String FLD_ProjectCodeName = "ProjectCodeName";
  
  public static final int ID_ShortName = 6;
  
  public static final String FLD_ShortName = "ShortName";
  
  public static final int ID_SequenceNum = 7;
  
  public static final String FLD_SequenceNum = "SequenceNum";
  
  public static final int ID_TypeSequenceNum = 8;
  
  public static final String FLD_TypeSequenceNum = "TypeSequenceNum";
  
  public static final int ID_UpperShortName = 9;
  
  public static final String FLD_UpperShortName = "UpperShortName";
  
  public static final int ID_UpperProjectCodeName = 10;
  
  public static final String FLD_UpperProjectCodeName = "UpperProjectCodeName";
  
  public static final int ID_CodeValueWeight = 11;
  
  public static final String FLD_CodeValueWeight = "CodeValueWeight";
  
  public static final int ID_ProjectCodeConcatName = 12;
  
  public static final String FLD_ProjectCodeConcatName = "ProjectCodeConcatName";
  
  public static final int ID_MaxCodeWeight = 13;
  
  public static final String FLD_MaxCodeWeight = "MaxCodeWeight";
  
  public static final int ID_CodeTypeWeight = 14;
  
  public static final String FLD_CodeTypeWeight = "CodeTypeWeight";
  
  public static final int ID_CodeValueSortField = 15;
  
  public static final String FLD_CodeValueSortField = "CodeValueSortField";
  
  public static final int ID_ParentProjectCodeCount = 16;
  
  public static final String FLD_ParentProjectCodeCount = "ParentProjectCodeCount";
  
  public static final int ID_SecureCodeFlag = 17;
  
  public static final String FLD_SecureCodeFlag = "SecureCodeFlag";
  
  public static final int ID_CreateDate = 18;
  
  public static final String FLD_CreateDate = "CreateDate";
  
  public static final int ID_LastUpdateDate = 19;
  
  public static final String FLD_LastUpdateDate = "LastUpdateDate";
  
  public static final int ID_CreateUser = 20;
  
  public static final String FLD_CreateUser = "CreateUser";
  
  public static final int ID_LastUpdateUser = 21;
  
  public static final String FLD_LastUpdateUser = "LastUpdateUser";
  
  /**
   * ProjectCodeId (0) is the primary key and ParentProjectCodeId (1) the secondary key.
   * keyFieldNames instead names ProjectCodeTypeId and ShortName, which appear in neither key list.
   */
  private static final int[] primaryKeyIds = { 0 };
  private static final int[] secondaryKeyIds = { 1 };
  
  private static final String[] keyFieldNames = { "ProjectCodeTypeId", "ShortName" };

  
  private static final String orderByClause = null;
  
  /**
   * ProjectCodeType links field 2 (ProjectCodeTypeId) to field 0 of ProjectCodeType through
   * pcattype. ProjectCodeParent and ProjectCodeChild both join pcatval to itself with the *=
   * outer-join form, in mirrored directions. The parent join goes from ParentProjectCodeId to the
   * other row's ProjectCodeId with cardinality "1", and the child join goes from ProjectCodeId to
   * ParentProjectCodeId with "n". Only the child join uses DeleteMethod.DeleteRow; the other two
   * use Nothing.
   */
  private static final JoinedObjectDef[] joinedObjects = { new JoinedObjectDef("ProjectCodeType", new String[] { "pcatval.proj_catg_type_id=pcattype.proj_catg_type_id" }, "ProjectCode", new int[] { 2 }, "ProjectCodeType", new int[] { 0 }, DeleteMethod.Nothing, false, "1"), new JoinedObjectDef("ProjectCodeParent", new String[] { "pcatval.parent_proj_catg_id*=pcatval.proj_catg_id" }, "ProjectCode", new int[] { 1 }, "ProjectCode", new int[] { 0 }, DeleteMethod.Nothing, false, "1"), new JoinedObjectDef("ProjectCodeChild", new String[] { "pcatval.proj_catg_id*=pcatval.parent_proj_catg_id" }, "ProjectCode", new int[] { 0 }, "ProjectCode", new int[] { 1 }, DeleteMethod.DeleteRow, false, "n") };


  
  /**
   * Entry i carries id i, matching the ID_/FLD_ constants. Sources starting with "=" read pcatval
   * or read pcattype through the ProjectCodeType join, and every pcattype field here is ReadOnly
   * or ServerOnly. Integration attributes are key,value pairs separated by "|", so "name,ObjectId"
   * exposes ProjectCodeId as ObjectId. The three weights are limited to 0..999999, and SequenceNum
   * defaults to "1". CodeValueSortField holds two tagged variants: the {ORA} part selects the
   * parent row's seq_num through a subquery, and the {SS} part uses proj_catg_name.
   */
  private static final FieldDef[] fieldDefs = { new FieldDef(0, "ProjectCodeId", "=pcatval.proj_catg_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|notNull,true"), new FieldDef(1, "ParentProjectCodeId", "=pcatval.parent_proj_catg_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ParentObjectId"), new FieldDef(2, "ProjectCodeTypeId", "=pcatval.proj_catg_type_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,CodeTypeObjectId|className,ProjectCodeType|refersTo,ProjectCodeType"), new FieldDef(3, "MaxCodeLength", "=pcattype.proj_catg_short_len", 4007, FieldAccess.ReadOnly, false, false, null, null), new FieldDef(4, "ProjectCodeType", "=pcattype.proj_catg_type", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, Integer.valueOf(60)).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,CodeTypeName"), new FieldDef(5, "ProjectCodeName", "=pcatval.proj_catg_name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, Integer.valueOf(100)).setIntegrationAttributes("filterable,true|orderable,true|name,Description"), new FieldDef(6, "ShortName", "=pcatval.proj_catg_short_name", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, Integer.valueOf(60)).setIntegrationAttributes("filterable,true|orderable,true|name,CodeValue|notEmpty,true"), new FieldDef(7, "SequenceNum", "=pcatval.seq_num", 4007, FieldAccess.None, false, true, null, null).setDefaultValue("1", null).setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"), new FieldDef(8, "TypeSequenceNum", "=pcattype.seq_num", 4007, FieldAccess.ServerOnly, false, false, null, null), new FieldDef(9, "UpperShortName", "=upper(pcatval.proj_catg_short_name)", 4010, FieldAccess.ReadOnly, false, false, null, null), new FieldDef(10, "UpperProjectCodeName", "=upper(pcatval.proj_catg_name)", 4010, FieldAccess.ReadOnly, false, false, null, null), new FieldDef(11, "CodeValueWeight", "=pcatval.proj_catg_wt", 4005, FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999999")).setIntegrationAttributes("filterable,true|orderable,true|name,Weight"), new FieldDef(12, "ProjectCodeConcatName", "ParentProjectCodeId,ShortName", 4010, FieldAccess.None, false, true, null, null), new FieldDef(13, "MaxCodeWeight", "=pcattype.max_proj_catg_wt", 4005, FieldAccess.ServerOnly, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999999")), new FieldDef(14, "CodeTypeWeight", "=pcattype.proj_catg_type_wt", 4005, FieldAccess.ServerOnly, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999999")), new FieldDef(15, "CodeValueSortField", "={ORA}(select seq_num from pcatval orderpcatval where proj_catg_id = pcatval.parent_proj_catg_id){/ORA}{SS}proj_catg_name{/SS}", 4007, FieldAccess.None, false, false, null, null), new FieldDef(16, "ParentProjectCodeCount", "=count(parent_proj_catg_id)", 4007, FieldAccess.None, false, false, null, null), new FieldDef(17, "SecureCodeFlag", "=pcattype.super_flag", 4017, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, Integer.valueOf(1)), new FieldDef(18, "CreateDate", "=pcatval.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"), new FieldDef(19, "LastUpdateDate", "=pcatval.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"), new FieldDef(20, "CreateUser", "=pcatval.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, Integer.valueOf(255)).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"), new FieldDef(21, "LastUpdateUser", "=pcatval.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, Integer.valueOf(255)).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly") };

 
  
  /**
   * Both maps are derived from fieldDefs and must stay below it, or they would be built while the
   * array is still null.
   */
  private static final Map<String, Integer> fieldIndexByName = StaticBusinessObjectDef.indexByName(fieldDefs);
  
  private static final Map<String, Integer> fieldIndexByColumn = StaticBusinessObjectDef.indexByColumn(fieldDefs);
  
  private static String[] searchIndices = new String[0];
  private static String searchDisplayField = null;
  private static String[] searchStoredFields = new String[0];
  /**
   * This must remain the last static field, because the constructor reads the key arrays,
   * joinedObjects, fieldDefs and both maps. Those must already be set when this instance is
   * created.
   */
  public static final ProjectCodeDef PROJECTCODE_DEF = new ProjectCodeDef();


  /**
   * This override answers true for every ProjectCode definition.
   */
  @Override
  public boolean isGlobal()
  {
    return true;
  }


  public static ProjectCodeDef getInstance()
  {
    return PROJECTCODE_DEF;
  }


  /**
   * The constructor is private, so the PROJECTCODE_DEF returned by getInstance is the only
   * instance. The literal names, the table "pcatval" and the database "PMDB" repeat the constants
   * above and must stay equal to them.
   */
  private ProjectCodeDef()
  {
    super("ProjectCode", "ProjectCode", "ProjectCode", "pcatval", "PMDB", false, false, primaryKeyIds, secondaryKeyIds, -1, -1, fieldDefs, fieldIndexByName, fieldIndexByColumn, joinedObjects, keyFieldNames, orderByClause, false, defaultOrder, defaultFilter);

    
    // Java allows nothing before super(...), so the sequence-number definition is attached here,
    // once the base definition holds its fields. It is built over ProjectCodeTypeId (2),
    // ParentProjectCodeId (1) and SequenceNum (7), the last of which defaults to 1.
    this.sequenceNumberDef = new SequenceNumberDef(this, new int[] { 2, 1, 7 });


    
    // Declares one unique constraint over ProjectCodeTypeId (2), ParentProjectCodeId (1) and
    // ShortName (6). Its first two field ids are the same as those of the sequence-number
    // definition above.
    this.uniqueConstraintDefs = new UniqueConstraintDef[] { new UniqueConstraintDef(this, new int[] { 2, 1, 6 }, "null") };
  }


  @Override
  public String toString()
  {
    return "BusinessObjectDef[ProjectCode]";
  }


  @Override
  public boolean canCreate()
  {
    return false;
  }


  /**
   * Returns the shared empty array; together with the null display field and the empty
   * stored-field array, ProjectCode declares nothing for search.
   */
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
