/*
 * Describes the ProjectCodeType business object as fixed metadata over the pcattype table in PMDB.
 * Each field has an integer ID, a name constant and a FieldDef holding its column expression,
 * access level and integration attributes. Class loading builds the field array first, then the
 * name and alias lookup maps, and last the one shared instance. That instance's constructor hands
 * all of these to StaticBusinessObjectDef and then adds a sequence-number rule and a unique
 * constraint. Callers get the metadata through getInstance or PROJECTCODETYPE_DEF, since the
 * constructor is private.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;

import java.util.Map;

public class ProjectCodeTypeDef
  extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = -386782134L;
  /**
   * The business-object, server and integration names are one string, so every layer that looks
   * the object up by name uses "ProjectCodeType".
   */
  public static final String PROJECTCODETYPE_BO_NAME = "ProjectCodeType";
  public static final String PROJECTCODETYPE_SERVER_BO_NAME = "ProjectCodeType";
  public static final String PROJECTCODETYPE_INTEGRATION_BO_NAME = "ProjectCodeType";
  
  private static final String tableName = "pcattype";
  private static final String databaseName = "PMDB";
  private static final String alternateName = null;
  
  private static final String alternateKey = null;
  /**
   * Each ID_ constant must equal the first FieldDef argument and that FieldDef's position in
   * fieldDefs, and its FLD_ partner must equal the FieldDef name; for example ID_SequenceNum 2 is
   * the third entry, "SequenceNum". The key, sequence and constraint arrays below refer to fields
   * by these numbers, so renumbering one place alone breaks them.
   */
  public static final int ID_ProjectCodeTypeId = 0;
  public static final String FLD_ProjectCodeTypeId = "ProjectCodeTypeId";
  
  public static final int ID_ProjectCodeType = 1;
  public static final String FLD_ProjectCodeType = "ProjectCodeType";
  
  public static final int ID_SequenceNum = 2;
  public static final String FLD_SequenceNum = "SequenceNum";
  
  public static final int ID_MaxCodeLength = 3;
  public static final String FLD_MaxCodeLength = "MaxCodeLength";
  
  public static final int ID_CodeTypeWeight = 4;
  public static final String FLD_CodeTypeWeight = "CodeTypeWeight";
  
  public static final int ID_MaxCodeWeight = 5;
  public static final String FLD_MaxCodeWeight = "MaxCodeWeight";
  
  /**
   * IDs 6 and 7 read projpcat columns, not pcattype ones, so their values come only through the
   * ProjectCodeTypeOuter join declared below.
   */
  public static final int ID_ProjectProjectCodeTypeId = 6;
  public static final String FLD_ProjectProjectCodeTypeId = "ProjectProjectCodeTypeId";
  
  public static final int ID_ProjectId = 7;
  public static final String FLD_ProjectId = "ProjectId";
  
  public static final int ID_SecureCodeFlag = 8;
  public static final String FLD_SecureCodeFlag = "SecureCodeFlag";
  
  public static final int ID_CreateDate = 9;
  public static final String FLD_CreateDate = "CreateDate";
  
  public static final int ID_LastUpdateDate = 10;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";
  
  public static final int ID_CreateUser = 11;
  public static final String FLD_CreateUser = "CreateUser";
  
  public static final int ID_LastUpdateUser = 12;
  public static final String FLD_LastUpdateUser = "LastUpdateUser";
  
  public static final int ID_UpperProjectCodeType = 13;
  public static final String FLD_UpperProjectCodeType = "UpperProjectCodeType";
  
  /**
   * IDs 14 to 20 are not mapped to columns: instead of an "=" column expression, their FieldDef
   * names another field of this definition, CodeTypeWeight or EnterpriseDataUsage.
   */
  public static final int ID_WeightPercent = 14;
  public static final String FLD_WeightPercent = "WeightPercent";
  
  public static final int ID_EnterpriseDataUsage = 15;
  public static final String FLD_EnterpriseDataUsage = "EnterpriseDataUsage";
  
  public static final int ID_Used = 16;
  public static final String FLD_Used = "Used";
  
  public static final int ID_CurrentProjectCount = 17;
  public static final String FLD_CurrentProjectCount = "CurrentProjectCount";
  
  public static final int ID_OldProjectCount = 18;
  public static final String FLD_OldProjectCount = "OldProjectCount";
  
  public static final int ID_LastUsedDate = 19;
  public static final String FLD_LastUsedDate = "LastUsedDate";
  
  public static final int ID_SelectColumn = 20;
  public static final String FLD_SelectColumn = "SelectColumn";
  
  /**
   * The primary key is field 0, ProjectCodeTypeId, whereas keyFieldNames lists ProjectCodeType,
   * field 1; the two arrays are separate settings and do not have to match.
   */
  private static final int[] primaryKeyIds = { 0 };
  private static final int[] alternateKeyIds = new int[0];
  
  private static final String[] keyFieldNames = { "ProjectCodeType" };
  private static final String auxiliaryKeyName = null;
  
  /**
   * Links field 0 here to field 1 of ProjectProjectCode through the *= condition, which in legacy
   * outer-join syntax keeps pcattype rows that have no projpcat match. DeleteMethod.Nothing is
   * passed for this link.
   */
  private static final JoinedObjectDef[] joinedObjects = { new JoinedObjectDef("ProjectCodeTypeOuter", new String[] { "pcattype.proj_catg_type_id*=projpcat.proj_catg_type_id" }, "ProjectCodeType", new int[] { 0 }, "ProjectProjectCode", new int[] { 1 }, DeleteMethod.Nothing, false, "n") };
  /**
   * Entries stay in ID order, and their ranges tie related fields together: ProjectCodeType and
   * its upper-cased copy both cap at 60 characters, MaxCodeLength is limited to 1..60, and both
   * weights to 0..999999. SequenceNum defaults to "1" and SelectColumn to "N". Audit fields 9 to
   * 12 are ReadOnly, 15 to 19 are ServerOnly, and only the derived fields 16 to 20 pass true as
   * the sixth argument.
   */
  private static final FieldDef[] fieldDefs = { new FieldDef(0, "ProjectCodeTypeId", "=pcattype.proj_catg_type_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|notNull,true"), new FieldDef(1, "ProjectCodeType", "=pcattype.proj_catg_type", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, Integer.valueOf(60)).setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true"), new FieldDef(2, "SequenceNum", "=pcattype.seq_num", 4007, FieldAccess.None, false, true, null, null).setDefaultValue("1", null).setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"), new FieldDef(3, "MaxCodeLength", "=pcattype.proj_catg_short_len", 4007, FieldAccess.None, false, true, null, null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("60")).setIntegrationAttributes("filterable,true|orderable,true|name,Length"), new FieldDef(4, "CodeTypeWeight", "=pcattype.proj_catg_type_wt", 4005, FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999999")).setIntegrationAttributes("filterable,true|orderable,true|name,Weight"), new FieldDef(5, "MaxCodeWeight", "=pcattype.max_proj_catg_wt", 4005, FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999999")).setIntegrationAttributes("filterable,true|orderable,true|name,MaxCodeValueWeight"), new FieldDef(6, "ProjectProjectCodeTypeId", "=projpcat.proj_catg_type_id", 4006, FieldAccess.None, false, false, null, null), new FieldDef(7, "ProjectId", "=projpcat.proj_id", 4006, FieldAccess.None, false, false, null, null), new FieldDef(8, "SecureCodeFlag", "=pcattype.super_flag", 4017, FieldAccess.None, false, true, null, null).setLengthRanges(null, Integer.valueOf(1)).setIntegrationAttributes("filterable,true|orderable,true|name,IsSecureCode"), new FieldDef(9, "CreateDate", "=pcattype.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"), new FieldDef(10, "LastUpdateDate", "=pcattype.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"), new FieldDef(11, "CreateUser", "=pcattype.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, Integer.valueOf(255)).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"), new FieldDef(12, "LastUpdateUser", "=pcattype.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, Integer.valueOf(255)).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"), new FieldDef(13, "UpperProjectCodeType", "=upper(pcattype.proj_catg_type)", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, Integer.valueOf(60)), new FieldDef(14, "WeightPercent", "CodeTypeWeight", 4012, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "CodeTypeWeight"), new FieldDef(15, "EnterpriseDataUsage", "ProjectCodeTypeId", 4007, FieldAccess.ServerOnly, false, false, null, null), new FieldDef(16, "Used", "EnterpriseDataUsage", 4010, FieldAccess.ServerOnly, true, false, null, null), new FieldDef(17, "CurrentProjectCount", "EnterpriseDataUsage", 4010, FieldAccess.ServerOnly, true, false, null, null), new FieldDef(18, "OldProjectCount", "EnterpriseDataUsage", 4010, FieldAccess.ServerOnly, true, false, null, null), new FieldDef(19, "LastUsedDate", "EnterpriseDataUsage", 4001, FieldAccess.ServerOnly, true, false, null, null), new FieldDef(20, "SelectColumn", "EnterpriseDataUsage", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("N", null) };
  private static String[] searchIndexNames = new String[0];
  private static String searchDisplayFieldName = null;
  private static String[] searchStoredFieldNames = new String[0];
  
  /**
   * Both maps are built from fieldDefs during static initialization, so these lines must stay
   * below fieldDefs; Java runs static initializers in text order and would otherwise hand null to
   * the helpers.
   */
  private static final Map<String, Integer> fieldIdsByName = mapFieldIdsByName(fieldDefs);
  private static final Map<String, Integer> fieldIdsByAlias = mapFieldIdsByAlias(fieldDefs);
  /**
   * Declared after every static it uses, so the constructor receives fully built arrays and maps.
   */
  public static final ProjectCodeTypeDef PROJECTCODETYPE_DEF = new ProjectCodeTypeDef();
  
  /**
   * Reports the definition as global on every call; the value is fixed and not read from any
   * field.
   */
  @Override
  public boolean isGlobal()
  {
    return true;
  }
  
  public static ProjectCodeTypeDef getInstance()
  {
    return PROJECTCODETYPE_DEF;
  }
  
  /**
   * Private, so PROJECTCODETYPE_DEF stays the only instance. After the base constructor stores the
   * shared arrays, field 2 (SequenceNum) is registered as the sequence-number field, and field 1
   * (ProjectCodeType) forms a single-field unique constraint. Both index arrays use the ID
   * constants' numbers, so they must follow any renumbering.
   */
  private ProjectCodeTypeDef()
  {
    super(PROJECTCODETYPE_BO_NAME, PROJECTCODETYPE_SERVER_BO_NAME, PROJECTCODETYPE_INTEGRATION_BO_NAME, tableName, databaseName, false, false, primaryKeyIds, alternateKeyIds, -1, -1, fieldDefs, fieldIdsByName, fieldIdsByAlias, joinedObjects, keyFieldNames, auxiliaryKeyName, false, alternateKey, alternateName);
    
    this.sequenceNumberDef = new SequenceNumberDef(this, new int[] { 2 });
    
    this.uniqueConstraintDefs = new UniqueConstraintDef[] { new UniqueConstraintDef(this, new int[] { 1 }, "null") };
  }
  
  @Override
  public String toString()
  {
    return "BusinessObjectDef[ProjectCodeType]";
  }
  
  /**
   * Always false, so this definition reports that ProjectCodeType records cannot be created
   * through it.
   */
  @Override
  public boolean canCreate()
  {
    return false;
  }
  
  /**
   * The three search accessors return the shared static values as they are; here they are an empty
   * array, null and an empty array, so no search index is declared.
   */
  @Override
  public String[] getSearchIndices()
  {
    return searchIndexNames;
  }
  
  @Override
  public String getSearchDisplayField()
  {
    return searchDisplayFieldName;
  }
  
  @Override
  public String[] getSearchStoredFields()
  {
    return searchStoredFieldNames;
  }
}
