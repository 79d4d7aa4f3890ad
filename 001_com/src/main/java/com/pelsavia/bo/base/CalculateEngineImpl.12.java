package com.pelsavia.bo.base;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.AssignmentAssignmentCodeDef;
import com.pelsavia.bo.schema.def.AssignmentCodeDef;
import com.pelsavia.bo.schema.def.AssignmentCodeTypeDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.bo.schema.def.RiskScoreThresholdDef;
import com.pelsavia.bo.schema.def.RiskScoreTypeDef;
import com.pelsavia.bo.schema.def.RoleCodeDef;
import com.pelsavia.bo.schema.def.RoleCodeTypeDef;
import com.pelsavia.bo.schema.def.RoleRoleCodeDef;
import com.pelsavia.bo.schema.server.ProjectCodeType;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.IdAccumulator;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.log.LogFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of CalculateEngine.
 * 
 */
public class CalculateEngineImpl implements CalculateEngine
{
  // Names of the fields already handed to the business object definition,
  // shared across the code field processing calls.
  private final Set<String> addedUdfNames = new HashSet<>();
  
  protected PrivilegeHdlr privilegeHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();
  protected LDBEngine dbEngine;

  /** 
   * Helper class holding the alias and display names of a field.
   * 
   */
  public static class FieldNames
  {
    /** Constructor */
    protected FieldNames()
    {
      this.alias = null;
      this.alias2 = null;
      this.displayName = null;

      this.codeTypeDescription = null;
      this.codeTypeCode = null;
      return ;
    }
    protected String alias;
    protected String alias2;

    public String displayName;
    public String codeTypeDescription;
    public String codeTypeCode;
  }
  
  /**
   * Utility class for grouping
   * 
   */
  static class GroupKey
  {
    private final String[] groupValues;
    
    public GroupKey(String... groupValues)
    {
      // Keeps the caller's array without copying, so changing it after the key is placed in a map
      // changes the key's hash and equality.
      this.groupValues = groupValues;
    }
    
    public String[] getGroupValues2()
    {
      return groupValues;
    }
    
    @Override
    public int hashCode()
    {
      // Hashes on the length of the first value only, so keys whose first values have equal length
      // share a bucket; equals still compares every element. No values or a null first value hash
      // to 0.
      return (groupValues.length == 0) ? 0 : (groupValues[0] == null) ? 0 : groupValues[0].length();
    }
    
    @Override
    public boolean equals(Object obj_)
    {
      if (!(obj_ instanceof GroupKey))
      {
        return false;
      }
      GroupKey gpMapEntry = (GroupKey) obj_;
      
      String[] thisIds = this.getGroupValues2();
      String[] otherIds = gpMapEntry.getGroupValues2();
      
      if (thisIds.length != otherIds.length)
      {
        return false;
      }
      for (int i = 0; i < thisIds.length; i++)
      {
        // Two nulls at the same position count as equal; a null against a non-null does not.
        if (thisIds[i] == null && otherIds[i] == null)
        {
          continue;
        }
        else if (thisIds[i] == null || otherIds[i] == null)
        {
          return false;
        }
        if (!thisIds[i].equals(otherIds[i]))
        {
          return false;
        }
      }
      return true;
    }
  }  
  

  /**
   * Utility class holding a field together with a list of values for it.
   * 
   */
  static class FieldValueList
  {
    String field;
    List<String> valueList;
    
    public FieldValueList(String field_, List<String> valueList_)
    {
      field = field_;
      valueList = valueList_;
    }

    public String getField()
    {
      return field;
    }

    public void setField(String field_)
    {
      field = field_;
    }

    public List<String> getValueList()
    {
      return valueList;
    }
    
  }
  
  static class RollupLayout
  {
    //Total # fields
    int fieldCount;
    
    //Field index map, copied from the caller's array
    int[]fieldIndexMap;  
    
    FieldRollupType[]rollupTypes;    
    
    RollupLayout(int fieldcnt_, int[] fieldIndexMap_, FieldRollupType[] fieldRollupTypes_)
    {
      fieldCount = fieldcnt_;
      // The arrays are copied so later changes by the caller do not affect this layout.
      fieldIndexMap = new int[fieldIndexMap_.length];
      rollupTypes = new FieldRollupType[fieldRollupTypes_.length];
      System.arraycopy(fieldIndexMap_, 0, fieldIndexMap, 0, fieldIndexMap_.length);
      // Copies fieldIndexMap_.length entries of the rollup types, so fieldRollupTypes_ must be the
      // same length as the index map or this throws.
      System.arraycopy(fieldRollupTypes_, 0, rollupTypes, 0, fieldIndexMap_.length);
    }
    
    public int getFieldCount() {
      return fieldCount;
    }
    
    public int[] getFieldIndexMap() {
      return fieldIndexMap;
    }
    
    public FieldRollupType[] getRollupTypes() {
      return rollupTypes;
    }
  }
  
  private static class GroupRowSets
  {
    private Map<GroupKey, PrmRowSet> rowSets;
    private boolean[] showFinancialFields = null;
    private PrmRowSet emptyRowSet;
    
    public GroupRowSets(Map<GroupKey, PrmRowSet> sets_, boolean[] showFinancialFieldArray_, 
        PrmRowSet emptyRowSet_)
    {
      try {
        rowSets = sets_;
        // A null or empty flag array leaves showFinancialFields null rather than an empty array,
        // so readers must check for null.
        if (showFinancialFieldArray_ != null && showFinancialFieldArray_.length > 0)
        {
          showFinancialFields = new boolean[showFinancialFieldArray_.length];
          for (int i = 0; i < showFinancialFieldArray_.length; i++)
          {
            showFinancialFields[i] = showFinancialFieldArray_[i];
          }
        }
        
        emptyRowSet = emptyRowSet_;
        
      } catch (Exception io) {
        // On failure the row sets are dropped and the flags become a single false entry.
        rowSets = null;
        showFinancialFields = new boolean[1];
        showFinancialFields[0] = false;
      }
      
    }
    
    public Map<GroupKey, PrmRowSet> getRowSets() 
    {
      return rowSets;
    }
    
    public boolean[] getShowFinancialFields() 
    {
      return showFinancialFields;
    }
    
    public PrmRowSet getEmptyRowSet() 
    {
      return emptyRowSet;
    }
  }
  

  /**
   * Adds the requested project code fields to the business object definition, keeping only code
   * types found in the GlobalCache that are not secure, or all of them when the user holds global
   * privilege "106".
   */
  private void addProjectCodeFilter(
    final DynamicBusinessObjectDef boDef_,
    final IdAccumulator idsFromFieldsAndFilter_, int PROJECT_OBJECT_ID,
    int PARENTFIELD) throws PhoenixException {
    String[] ids = idsFromFieldsAndFilter_.ids();
    if (ids != null && ids.length > 0) {
      // Some ids are taken out before the cache lookup; if none remain, nothing is added.
      ids = removeProjectCodeIds(boDef_, ids);
      if (ids.length > 0) {
        List<String> idList = new ArrayList<String>();
        PTransaction transaction = dbEngine.getPTransaction();
        PRequest req = transaction.getRequest();
        boolean hasViewSecureCodeRights = 
            privilegeHdlr.userHasGlobalPriv(req, "106");
        //Keep the code types from the GlobalCache that are not secure,
        //or all of them if the user may view secure codes
        try {
          GlobalCache cache = transaction.getGlobalCache();
          for (String pctId : ids) {
            // Each id must parse as an integer; a parse failure or cache error is logged, and the
            // ids kept so far are still processed.
            ProjectCodeType type = 
              cache.getProjectCodeType(transaction, Integer.parseInt(pctId));
            // A code type missing from the cache is skipped even for users allowed to view secure
            // codes.
            if (type != null && (YesNo.NO.equals(
                    type.getValue(ProjectCodeTypeDef.FLD_SecureCodeFlag)) || 
                    hasViewSecureCodeRights)) {
              idList.add(pctId);
            }
          }
        } catch (Exception e) {
          LogFactory.getLogger(CalculateEngineImpl.class).error(
            "Failed to add project code definitions", e);
        }
        ProjectProjectCodeDef projProjCodeDef = ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF;
        ProjectCodeDef codeDef = ProjectCodeDef.PROJECTCODE_DEF;
        Boolean isDisplayCodeValueName =
            (Boolean) req.getRequestOptions().getOption(
              PRequestOptionItem.DISPLAY_CODE_VALUE_NAME);
        // A missing DISPLAY_CODE_VALUE_NAME option is treated as false.
        isDisplayCodeValueName =
            (isDisplayCodeValueName == null ? false
                : isDisplayCodeValueName.booleanValue());
        for (String codeId : idList) {
          Set<String> codeFields = idsFromFieldsAndFilter_.fieldsForId(codeId);
          for (String codeField : codeFields) {
            int projCode = (isDisplayCodeValueName.booleanValue() ? 6 : 5);
            // The code object's own name maps to field 6 when code value names are displayed, else
            // 5; any other field name is looked up in the project code definition.
            int fieldId =
                ProjectCodeDef.PROJECTCODE_BO_NAME.equals(codeField) ? projCode
                    : ProjectCodeDef.PROJECTCODE_DEF.getFieldId(codeField);
            Set<String> projectCodeSet = new HashSet<>();
            projectCodeSet.add(codeField);
            // Each field is passed in its own set, so every call handles exactly one field.
            // addedUdfNames is shared by every call in this class, so a name added here is seen by
            // the later calls.
            boDef_.processCodeFieldInfo(codeId, projectCodeSet, codeDef.getBOName(),
                projProjCodeDef.getBOName(), PROJECT_OBJECT_ID, 0, fieldId, 2, 1, addedUdfNames,
                dbEngine.getDBType(), null, null, PARENTFIELD);
          }
        }
      }
    }
  }

  
  /**
   * Adds resource code type and value fields, keeping only non-secure code types unless the user
   * holds global privilege "106".
   */
  private void addResourceCodeFilter(
      final DynamicBusinessObjectDef boDef_, 
      final IdAccumulator idsFromFieldsAndFilter_, 
      int RESOURCE_OBJECT_ID, 
      int PARENTFIELD) 
  throws PhoenixException
    {

      final String[] ids = idsFromFieldsAndFilter_.ids();
      if (ids != null && ids.length > 0)
      {
        final List<String> tempList = Arrays.asList(ids);
        final List<String> idList = new ArrayList<String>();
        //Filter the code types
        PTransaction trans = dbEngine.getPTransaction();
        PRequest req = trans.getRequest();
        boolean hasViewSecureCodeRights = privilegeHdlr.userHasGlobalPriv(req, "106");
        if(!hasViewSecureCodeRights)
        {
          // Only users without the secure-code privilege need the secure flag, so the query runs
          // only for them. Ids that match no row are dropped.
          StringBuilder sql = new StringBuilder("SELECT super_flag, rsrc_catg_type_id FROM rcattype WHERE ");
          sql.append(SQLStatementUtil.getKeyORClause("rsrc_catg_type_id", tempList));
          try
          {
            PrmRowSet prs = dbEngine.executeSelect(sql.toString());
            while (prs.next() )
            {
              String secureFlag = prs.getString(1);
              String typeId = prs.getString(2);
              // A null secure flag would throw here and be reported as a loading failure.
              if(secureFlag.equals(YesNo.NO.toString()))
              {
                idList.add(typeId);
              }
            }
          }
          catch (Exception e)
          {
            // A query failure stops the whole operation instead of being logged as in the project
            // code path.
            throw new PhoenixException(
                "Exception loading Resource Codes: " + sql, e);
          }
        }
        else
        {
          idList.addAll(tempList);
        }
        //Early return if no code type is left
        if (idList.isEmpty())
        {
          return;
        }
        
        final ResourceResourceCodeDef taskResourceDef = ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF;
        final ResourceCodeDef codeDef = ResourceCodeDef.RESOURCECODE_DEF;
        final Set<String> resourceCodeSet = new HashSet<String>();
        
        resourceCodeSet.add(ResourceCodeTypeDef.RESOURCECODETYPE_BO_NAME);

        final String boName = codeDef.getBOName();
        final DBType dbType = dbEngine.getDBType();
        final String taskResourceBOName = taskResourceDef.getBOName();
        final Boolean isDisplayCodeValueName = (Boolean) req.getRequestOptions().getOption(
            PRequestOptionItem.DISPLAY_CODE_VALUE_NAME);
        final boolean isDcvn = isDisplayCodeValueName == null ? false : isDisplayCodeValueName;
        
        // process for code type fields
        for (String codeId : idList)
        {           
          // Code type fields use field 4 when code value names are displayed, else 6; the value
          // fields below always use 2.
          int projCode = isDcvn ? 4 : 6;
          // The code type field is added first, then the fields requested for that code type.
          boDef_.processCodeFieldInfo(codeId, resourceCodeSet, boName,
              taskResourceBOName, RESOURCE_OBJECT_ID, 2, projCode, 2, 1, addedUdfNames, dbType, null, null, PARENTFIELD);

          // process for code values fields
          boDef_.processCodeFieldInfo(codeId, 
              idsFromFieldsAndFilter_.fieldsForId(codeId), boName,
              taskResourceBOName, RESOURCE_OBJECT_ID, 2, 2, 2, 1, addedUdfNames, dbType, null, null, PARENTFIELD);
        }
        
      }

    }

  /**
   * Same filtering and field processing as for resource codes, applied to role code types.
   */
  private void addRoleCodeFilter(
      final DynamicBusinessObjectDef boDef_, 
      final IdAccumulator idsFromFieldsAndFilter_, 
      int ROLE_OBJECT_ID, 
      int PARENTFIELD) 
  throws PhoenixException
    {

      final String[] ids = idsFromFieldsAndFilter_.ids();
      if (ids != null && ids.length > 0)
      {
        final List<String> tempList = Arrays.asList(ids);
        final List<String> idList = new ArrayList<String>();
        //Filter the code types
        PTransaction trans = dbEngine.getPTransaction();
        PRequest req = trans.getRequest();
        boolean hasViewSecureCodeRights = privilegeHdlr.userHasGlobalPriv(req, "106");
        if(!hasViewSecureCodeRights)
        {
          StringBuilder sql = new StringBuilder("SELECT super_flag, role_catg_type_id FROM rolecattype WHERE ");
          sql.append(SQLStatementUtil.getKeyORClause("role_catg_type_id", tempList));
          try
          {
            PrmRowSet prs = dbEngine.executeSelect(sql.toString());
            while (prs.next() )
            {
              String secureFlag = prs.getString(1);
              String typeId = prs.getString(2);
              if(secureFlag.equals(YesNo.NO.toString()))
              {
                idList.add(typeId);
              }
            }
          }
          catch (Exception e)
          {
            // A query failure stops the whole operation.
            throw new PhoenixException(
                "Exception loading Roles Codes: " + sql, e);
          }
        }
        else
        {
          idList.addAll(tempList);
        }
        //Early return if no code type is left
        if (idList.isEmpty())
        {
          return;
        }
        
        final RoleRoleCodeDef roleRoleCodeDef = RoleRoleCodeDef.ROLEROLECODE_DEF;
        final RoleCodeDef roleCodeDef = RoleCodeDef.ROLECODE_DEF;
        final Set<String> roleCodeSet = new HashSet<String>();
        
        roleCodeSet.add(RoleCodeTypeDef.ROLECODETYPE_BO_NAME);

        final String boName = roleCodeDef.getBOName();
        final DBType dbType = dbEngine.getDBType();
        final String taskRoleBOName = roleRoleCodeDef.getBOName();
        final Boolean isDisplayCodeValueName = (Boolean) req.getRequestOptions().getOption(
            PRequestOptionItem.DISPLAY_CODE_VALUE_NAME);
        final boolean isDcvn = isDisplayCodeValueName == null ? false : isDisplayCodeValueName;
        
        // process for code type fields
        for (String codeId : idList)
        {           
          // Field 4 when code value names are displayed, else 6, as for resource codes.
          int projCode = isDcvn ? 4 : 6;
          boDef_.processCodeFieldInfo(codeId, roleCodeSet, boName,
              taskRoleBOName, ROLE_OBJECT_ID, 2, projCode, 2, 1, addedUdfNames, dbType, null, null, PARENTFIELD);

          // process for code values fields
          boDef_.processCodeFieldInfo(codeId, 
              idsFromFieldsAndFilter_.fieldsForId(codeId), boName,
              taskRoleBOName, ROLE_OBJECT_ID, 2, 2, 2, 1, addedUdfNames, dbType, null, null, PARENTFIELD);
        }
        
      }

    }

  /**
   * Same filtering and field processing as for resource codes, applied to assignment code types.
   */
  private void addAssignmentCodeFilter(
      final DynamicBusinessObjectDef boDef_, 
      final IdAccumulator idsFromFieldsAndFilter_, 
      int ASSIGNMENT_OBJECT_ID, 
      int PARENTFIELD) 
  throws PhoenixException
    {

      final String[] ids = idsFromFieldsAndFilter_.ids();
      if (ids != null && ids.length > 0)
      {
        final List<String> tempList = Arrays.asList(ids);
        final List<String> idList = new ArrayList<String>();
        //Filter the code types
        PTransaction trans = dbEngine.getPTransaction();
        PRequest req = trans.getRequest();
        boolean hasViewSecureCodeRights = privilegeHdlr.userHasGlobalPriv(req, "106");
        if(!hasViewSecureCodeRights)
        {
          StringBuilder sql = new StringBuilder("SELECT super_flag, asgnmnt_catg_type_id FROM asgnmntcattype WHERE ");
          sql.append(SQLStatementUtil.getKeyORClause("asgnmnt_catg_type_id", tempList));
          try
          {
            PrmRowSet prs = dbEngine.executeSelect(sql.toString());
            while (prs.next() )
            {
              String secureFlag = prs.getString(1);
              String typeId = prs.getString(2);
              if(secureFlag.equals(YesNo.NO.toString()))
              {
                idList.add(typeId);
              }
            }
          }
          catch (Exception e)
          {
            // A query failure stops the whole operation.
            throw new PhoenixException(
                "Exception loading Assignment Codes: " + sql, e);
          }
        }
        else
        {
          idList.addAll(tempList);
        }
        //Early return if no code type is left
        if (idList.isEmpty())
        {
          return;
        }
        
        final AssignmentAssignmentCodeDef asgnmntAsgnmntCodeDef = AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF;
        final AssignmentCodeDef asgnmntCodeDef = AssignmentCodeDef.ASSIGNMENTCODE_DEF;
        final Set<String> asgnmntCodeSet = new HashSet<String>();
        
        asgnmntCodeSet.add(AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_BO_NAME);

        final String boName = asgnmntCodeDef.getBOName();
        final DBType dbType = dbEngine.getDBType();
        final String taskAssignmentBOName = asgnmntAsgnmntCodeDef.getBOName();
        final Boolean isDisplayCodeValueName = (Boolean) req.getRequestOptions().getOption(
            PRequestOptionItem.DISPLAY_CODE_VALUE_NAME);
        final boolean isDcvn = isDisplayCodeValueName == null ? false : isDisplayCodeValueName;
        
        // process for code type fields
        for (String codeId : idList)
        {           
          // Field 4 when code value names are displayed, else 6, as for resource and role codes.
          int asgnmntCode = isDcvn ? 4 : 6;
          boDef_.processCodeFieldInfo(codeId, asgnmntCodeSet, boName,
              taskAssignmentBOName, ASSIGNMENT_OBJECT_ID, 2, asgnmntCode, 2, 1, addedUdfNames, dbType, null, null, PARENTFIELD);

          // process for code values fields
          boDef_.processCodeFieldInfo(codeId, 
              idsFromFieldsAndFilter_.fieldsForId(codeId), boName,
              taskAssignmentBOName, ASSIGNMENT_OBJECT_ID, 2, 2, 2, 1, addedUdfNames, dbType, null, null, PARENTFIELD);
        }
        
      }

    }
  
  /**
   * Each id must hold at least three "_"-separated parts: the second is passed as the period value
   * key and the third names the field to load. Fewer parts throw ArrayIndexOutOfBoundsException.
   * For example "a_12_Cost" passes "12" and loads field "Cost".
   */
  private void addActivityFpFilter(
      final DynamicBusinessObjectDef boDef_, 
      final IdAccumulator idsFromFieldsAndFilter_, 
      int ACTIVITY_OBJECT_ID,
      int PARENTFIELD) 
  throws PhoenixException
{
    final ActivityPeriodActualDef fpValuesDef = ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF;
    final String fPValueBOName = fpValuesDef.getBOName();
    final DBType dbType = dbEngine.getDBType();

    final String[] fpIds = idsFromFieldsAndFilter_.ids();
    if (fpIds != null && fpIds.length > 0)
    {
      for (String field : fpIds)
      {
        String[] split = field.toString().split("_");
        String fieldToLoad = split[2] ;
        int fieldId = fpValuesDef.getFieldId(fieldToLoad);
                
        boDef_.processFPValuesFieldInfo(split[1], fPValueBOName, ACTIVITY_OBJECT_ID, fieldId, 
            addedUdfNames, dbType, PARENTFIELD, "FPType_" + field);
      }
    }
  }
  
  /**
   * Same id format and handling as the activity version, using the assignment period actual
   * definition.
   */
  private void addAssignmentFpFilter(
      final DynamicBusinessObjectDef boDef_, 
      final IdAccumulator idsFromFieldsAndFilter_, 
      int ASSIGNMENT_OBJECT_ID,
      int PARENTFIELD) 
  throws PhoenixException
{
    final AssignmentPeriodActualDef fpValuesDef = AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF;
    final String fPValueBOName = fpValuesDef.getBOName();
    final DBType dbType = dbEngine.getDBType();

    final String[] fpIds = idsFromFieldsAndFilter_.ids();
    if (fpIds != null && fpIds.length > 0)
    {
      for (String field : fpIds)
      {
        String[] split = field.toString().split("_");
        String fieldToLoad = split[2] ;
        int fieldId = fpValuesDef.getFieldId(fieldToLoad);
                
        boDef_.processFPValuesFieldInfo(split[1], fPValueBOName, ASSIGNMENT_OBJECT_ID, fieldId, 
            addedUdfNames, dbType, PARENTFIELD, "FPType_" + field);
      }
    }
  }
  
  /**
   * Adds risk score fields only for score type ids that exist in riskscrtyp. No secure-code check
   * is made here.
   */
  private void addRiskScoreFilter(
      final DynamicBusinessObjectDef boDef_, 
      final IdAccumulator idsFromFieldsAndFilter_, 
      int RISK_OBJECT_ID, 
      final String riskImpactsBoName, int implsthresholdValue, int iMPACTIDField) 
      throws PhoenixException
      {

    final String[] ids = idsFromFieldsAndFilter_.ids();
    if (ids != null && ids.length > 0)
    {
      final List<String> tempList = Arrays.asList(ids);
      final List<String> idList = new ArrayList<String>();
      //Keep only the score types that exist
      StringBuilder sql = new StringBuilder("SELECT scoretype_id FROM riskscrtyp WHERE "); 
      sql.append(SQLStatementUtil.getKeyORClause("scoretype_id", tempList));
      try
      {
        PrmRowSet prs = dbEngine.executeSelect(sql.toString());
        // Rewinds the row set before reading so every row is seen.
        prs.beforeFirst();
        while (prs.next())
        {
          idList.add(prs.getString(1));
        }
      }
      catch (Exception e)
      {
        // A query failure stops the whole operation.
        throw new PhoenixException( "Exception loading risk impacts: " + sql, e);
      }

      final RiskScoreThresholdDef riskScoreThresholdDef = RiskScoreThresholdDef.RISKSCORETHRESHOLD_DEF;
      final Set<String> riskImpactSet = new HashSet<String>();
      
      riskImpactSet.add(RiskScoreTypeDef.RISKSCORETYPE_BO_NAME);

      final String boName = riskScoreThresholdDef.getBOName();
      final DBType dbType = dbEngine.getDBType();
      String riskImpactBoName = riskImpactsBoName;
      
      // process for code type fields
      for (String codeId : idList)
      {
        // Unlike the code filters, no parent field argument is passed, and the threshold and
        // impact field values come from the caller. If no ids match, nothing is added.
        boDef_.processCodeFieldInfo(codeId, riskImpactSet, boName,
            riskImpactBoName, RISK_OBJECT_ID, 0, 0, implsthresholdValue, iMPACTIDField, addedUdfNames, dbType, null, null);

        // process for code values fields
        boDef_.processCodeFieldInfo(codeId, 
            idsFromFieldsAndFilter_.fieldsForId(codeId), boName,
            riskImpactBoName, RISK_OBJECT_ID, 0, 0, implsthresholdValue, iMPACTIDField, 
            addedUdfNames, dbType, null, null);
      }
    }
      }
}
