/*
 * Defines the AssignmentAssignmentCode business object, which records an assignment paired with an
 * assignment code in the asgnmntacat table. It also exposes descriptive columns read from the
 * code-type and code-value tables through joins. Most field definitions carry integration
 * attributes that give their names under the integration object ResourceAssignmentCodeAssignment.
 * The private constructor passes the static arrays and derived name maps to
 * StaticBusinessObjectDef and names Assignment as the parent. The single instance is reached
 * through getInstance or ASSIGNMENTASSIGNMENTCODE_DEF.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AssignmentAssignmentCodeDef extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = 839697488L;
  
  public static final String ASSIGNMENTASSIGNMENTCODE_BO_NAME =  "AssignmentAssignmentCode";
  public static final String ASSIGNMENTASSIGNMENTCODE_SERVER_BO_NAME =  "AssignmentAssignmentCode";
  /**
   * The integration name is non-empty here, matching the ResourceAssignment prefix used in the
   * name entries of the fields' integration attributes.
   */
  public static final String ASSIGNMENTASSIGNMENTCODE_INTEGRATION_BO_NAME =  "ResourceAssignmentCodeAssignment";
  
  private static final String tableName = "asgnmntacat";
  private static final String databaseName = "PMDB";
  private static final String ownerBoName = null;
  
  
  /**
   * IDs 0 through 14 follow the order of fieldDefs, so each ID is also that field's index in the
   * array.
   */
  public static final int          ID_AssignmentId = 0;
  public static final String       FLD_AssignmentId = "AssignmentId";
  public static final int          ID_AssignmentCodeTypeId = 1;
  public static final String       FLD_AssignmentCodeTypeId = "AssignmentCodeTypeId";
  public static final int          ID_AssignmentCodeId = 2;
  public static final String       FLD_AssignmentCodeId = "AssignmentCodeId";
  public static final int          ID_ProjectId = 3;
  public static final String       FLD_ProjectId = "ProjectId";
  public static final int          ID_ParentAssignmentCodeId = 4;
  public static final String       FLD_ParentAssignmentCodeId = "ParentAssignmentCodeId";
  public static final int          ID_AssignmentCodeType = 5;
  public static final String       FLD_AssignmentCodeType = "AssignmentCodeType";
  public static final int          ID_AssignmentCodeName = 6;
  public static final String       FLD_AssignmentCodeName = "AssignmentCodeName";
  public static final int          ID_AssignmentCodeConcatName = 7;
  public static final String       FLD_AssignmentCodeConcatName = "AssignmentCodeConcatName";
  public static final int          ID_AssignmentCodeShortName = 8;
  public static final String       FLD_AssignmentCodeShortName = "AssignmentCodeShortName";
  public static final int          ID_UPPERAssignmentCodeType = 9;
  public static final String       FLD_UPPERAssignmentCodeType = "UPPERAssignmentCodeType";
  public static final int          ID_SecureCodeFlag = 10;
  public static final String       FLD_SecureCodeFlag = "SecureCodeFlag";
  public static final int          ID_CreateDate = 11;
  public static final String       FLD_CreateDate = "CreateDate";
  public static final int          ID_LastUpdateDate = 12;
  public static final String       FLD_LastUpdateDate = "LastUpdateDate";
  public static final int          ID_CreateUser = 13;
  public static final String       FLD_CreateUser = "CreateUser";
  public static final int          ID_LastUpdateUser = 14;
  public static final String       FLD_LastUpdateUser = "LastUpdateUser";
  
  
  /**
   * The key combines assignment and code type, but only keyFieldIds[0], ID_AssignmentId (0),
   * reaches the super constructor.
   */
  private static final int[] keyFieldIds = new int[]{
     ID_AssignmentId, ID_AssignmentCodeTypeId
    };
  
  private static final int[] extraFieldIds = new int[]{
    };
  
  /**
   * The unique combination is given by field names, not IDs. It pairs AssignmentId with
   * AssignmentCodeId, whereas the key pairs AssignmentId with AssignmentCodeTypeId.
   */
  private static final String[] uniqueFieldNames = new String[]{
    FLD_AssignmentId, FLD_AssignmentCodeId};
  
  private static final String uniqueKeyName = null;
  
  /**
   * The four joins start from asgnmntacat and reach taskrsrc by assignment id, project by project
   * id, and asgnmntcattype and asgnmntcatval by code type and code ids. All four pass
   * DeleteMethod.Nothing and a trailing "1", where the announcement joins pass DeleteRow and "n".
   * The Project join names Projwbs as its target object.
   */
  private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[]{
    new JoinedObjectDef("Assignment", new String[]{
      "asgnmntacat.taskrsrc_id=taskrsrc.taskrsrc_id"}, ASSIGNMENTASSIGNMENTCODE_BO_NAME,
      ID_AssignmentId,
      "Assignment", 2, DeleteMethod.Nothing, false, "1"),
    new JoinedObjectDef("Project", new String[]{
      "asgnmntacat.proj_id=project.proj_id"}, ASSIGNMENTASSIGNMENTCODE_BO_NAME,
      ID_ProjectId,
      "Projwbs", 36, DeleteMethod.Nothing, false, "1"),
    new JoinedObjectDef("AssignmentCodeType", new String[]{
      "asgnmntacat.asgnmnt_catg_type_id=asgnmntcattype.asgnmnt_catg_type_id"}, ASSIGNMENTASSIGNMENTCODE_BO_NAME, 
      ID_AssignmentCodeTypeId, "AssignmentCodeType",0, DeleteMethod.Nothing, false, "1"),
    new JoinedObjectDef("AssignmentCode", new String[]{
      "asgnmntacat.asgnmnt_catg_id=asgnmntcatval.asgnmnt_catg_id"}, ASSIGNMENTASSIGNMENTCODE_BO_NAME, 
      ID_AssignmentCodeId, "AssignmentCode",ID_AssignmentCodeId, DeleteMethod.Nothing, false, "1")
    };
  	
  /**
   * The first four fields are stored columns of asgnmntacat. ParentAssignmentCodeId, the code
   * type, name and short name, the upper-cased type and SecureCodeFlag read asgnmntcattype and
   * asgnmntcatval columns, which the AssignmentCodeType and AssignmentCode joins link in. Each
   * integration attribute string is a |-separated list of key,value pairs; for example,
   * name,ResourceAssignmentObjectId gives AssignmentId's integration name.
   * AssignmentCodeConcatName has no = column expression. It lists the field names
   * AssignmentCodeShortName and ParentAssignmentCodeId, so renaming either FLD value also requires
   * editing that string.
   */
  private static final FieldDef[] fieldDefs = new FieldDef[]{
    new FieldDef(ID_AssignmentId, FLD_AssignmentId, "=asgnmntacat.taskrsrc_id", 4006, FieldAccess.None, false, true, null, null)
      .setHidden(true).
      setIntegrationAttributes("filterable,true|orderable,true|name,ResourceAssignmentObjectId|supportsEventing,true"),         
    new FieldDef(ID_AssignmentCodeTypeId, FLD_AssignmentCodeTypeId, "=asgnmntacat.asgnmnt_catg_type_id", 4006, FieldAccess.ClientReadOnly, false, true, null, null)
     .setHidden(true)
     .setIntegrationAttributes("filterable,true|orderable,true|name,ResourceAssignmentCodeTypeObjectId|access,ReadOnly|supportsEventing,true"),
    new FieldDef(ID_AssignmentCodeId, FLD_AssignmentCodeId, "=asgnmntacat.asgnmnt_catg_id", 4006, FieldAccess.None, false, true, null, null)
      .setHidden(true)
      .setIntegrationAttributes("filterable,true|orderable,true|name,ResourceAssignmentCodeObjectId|supportsEventing,true"),
    new FieldDef(ID_ProjectId, FLD_ProjectId, "=asgnmntacat.proj_id", 4006, FieldAccess.None, false, true, null, null)
        .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ProjectObjectId|supportsEventing,true"),
    new FieldDef(ID_ParentAssignmentCodeId, FLD_ParentAssignmentCodeId, "=asgnmntcatval.parent_asgnmnt_catg_id", 4006, FieldAccess.ReadOnly, false, false, null, null)
        .setHidden(true),
    new FieldDef(ID_AssignmentCodeType, FLD_AssignmentCodeType, "=asgnmntcattype.asgnmnt_catg_type", 4010, FieldAccess.ReadOnly, false, false, null, null)
        .setLengthRanges(null, 60)
        .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ResourceAssignmentCodeTypeName"),
    new FieldDef(ID_AssignmentCodeName, FLD_AssignmentCodeName, "=asgnmntcatval.asgnmnt_catg_name", 4010, FieldAccess.ReadOnly, false, false, null, null)
        .setLengthRanges(null, 100)
        .setIntegrationAttributes("filterable,true|orderable,true|name,ResourceAssignmentCodeDescription|access,ReadOnly"),
    new FieldDef(ID_AssignmentCodeConcatName, FLD_AssignmentCodeConcatName, "AssignmentCodeShortName,ParentAssignmentCodeId", 4010, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_AssignmentCodeShortName, FLD_AssignmentCodeShortName, "=asgnmntcatval.asgnmnt_catg_short_name", 4010, FieldAccess.ReadOnly, false, false, null, null)
        .setLengthRanges(null, 60)
        .setIntegrationAttributes("filterable,true|orderable,true|name,ResourceAssignmentCodeValue|access,ReadOnly"),
    new FieldDef(ID_UPPERAssignmentCodeType, FLD_UPPERAssignmentCodeType, "=upper(asgnmntcattype.asgnmnt_catg_type)", 4010, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_SecureCodeFlag, FLD_SecureCodeFlag, "=asgnmntcattype.super_flag", 4017, FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, 1),
    new FieldDef(ID_CreateDate, FLD_CreateDate, "=asgnmntacat.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=asgnmntacat.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(ID_CreateUser, FLD_CreateUser, "=asgnmntacat.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, 255)
      .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=asgnmntacat.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, 255)
      .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
    };
  
  /**
   * The search settings are empty arrays and a null display field, returned unchanged by the
   * getters below.
   */
  private static String[] searchIndices = new String[0];
  private static String searchDisplayField = null;
  private static String[] searchStoredFields = new String[0];
  
  /**
   * Both maps are derived from fieldDefs and must stay declared after it, because static fields
   * initialize in textual order.
   */
  private static final Map<String, Integer> fieldNameIndex = buildFieldNameToIndexMap(fieldDefs);
  private static final Map<String, Integer> fieldIdIndex = buildIntegrationFieldNameToIndexMap(fieldDefs);

  public static AssignmentAssignmentCodeDef getInstance()
  {
    return ASSIGNMENTASSIGNMENTCODE_DEF;
  }

  /**
   * The instance is declared after fieldDefs and both maps, so by the time the constructor runs
   * during class initialization, all of them are populated.
   */
  public static final AssignmentAssignmentCodeDef ASSIGNMENTASSIGNMENTCODE_DEF = new AssignmentAssignmentCodeDef();

  private AssignmentAssignmentCodeDef()
  {
    // The second flag is true where the announcement definitions pass false. The parent argument
    // is the literal "Assignment", which is also the target name of the first join. keyFieldIds[0]
    // supplies 0, and the empty extraFieldIds yields -1.
    super(
        ASSIGNMENTASSIGNMENTCODE_BO_NAME,
        ASSIGNMENTASSIGNMENTCODE_SERVER_BO_NAME,
        ASSIGNMENTASSIGNMENTCODE_INTEGRATION_BO_NAME,
        tableName,
        false,
        true,
        keyFieldIds[0],
        extraFieldIds.length > 0 ? extraFieldIds[0] : -1,
        -1,
        -1,
        fieldDefs,
        fieldNameIndex,
        fieldIdIndex,
        joinedObjects,
        uniqueFieldNames,
        uniqueKeyName,
        false,
        "Assignment",
        null,
        false);
  }
  
  
  @Override
  public String toString()
  {
    return "BusinessObjectDef[AssignmentAssignmentCode]";
  }

  public boolean canCreate() {
    return true;
  }

  /**
   * Returns the empty static array, so callers get length 0 rather than null.
   */
  public String[] getSearchIndices()
  {
      return searchIndices;
  }
  
  public String getSearchDisplayField()
  {
      return searchDisplayField;
  }
  
  public String[] getSearchStoredFields()
  {
      return searchStoredFields;
  }
  

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    /**
     * The field types used here are 4006, 4010, 4017 and 4001, none of them 4002, so COST_FIELDS
     * is an empty unmodifiable set and any add on it throws UnsupportedOperationException.
     */
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
