package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.BaseUE;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Provides business rule enforcement for ProjectCode.
 */
public class ProjectCodeUE extends BaseUE {
  /**
   * Row sets keyed by code type id and by parent code id, reused across rows for the life of this
   * instance.
   */
  Map<Object, PrmRowSet> codeTypeRowSets = new HashMap<Object, PrmRowSet>();
  Map<Object, PrmRowSet> parentCodeRowSets = new HashMap<Object, PrmRowSet>();

  public ProjectCodeUE(PTransaction pTran) {
    super(pTran);
  }

  /**
   * Adds extra fields to the database load if relationships have changed.
   * 
   * @param bo
   *   The BusineesObject (ProjectCode)
   * @param fieldSet
   *   The set of fields to be in the load.
   * 
   */
  @Override
  protected void addExtraFields(BusinessObject bo, Set<String> fieldSet) {
    // Changing field 2 needs the length limit, parent and weight loaded so the checks and weight
    // update can see current values.
    if (bo.isFieldChanged(2)) {
      fieldSet.add(ProjectCodeDef.FLD_MaxCodeLength);
      fieldSet.add(ProjectCodeDef.FLD_ParentProjectCodeId);
      fieldSet.add(ProjectCodeDef.FLD_CodeValueWeight);

    }
    if (bo.isFieldChanged(6))
      fieldSet.add(ProjectCodeDef.FLD_MaxCodeLength);

    if ((bo.isFieldChanged(11)) || (bo.isFieldChanged(1))) {
      fieldSet.add(ProjectCodeDef.FLD_ProjectCodeTypeId);
    }
  }

  /**
   * Validates the changed fields make sure they don't break the code tree
   * rules.
   * 
   * @param bo
   *   The BusinessObject (ProjectCode)
   * @param bUserChanged
   *   A flag to the status of changes by the user.
   * @param bfe
   *   A list of field errors.
   * 
   */
  @Override
  protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe) throws PhoenixException {
    bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
    // Only do the following if we are not importing
    if (!importMode) {
      // Outside import, a field 2 change checks the parent against the new field 2 and the value
      // against field 3. The tree depth is not checked on this path.
      if (bo.isFieldChanged(2)) {
        bfe = validateParentCode(bo, bfe);
        bfe = validateCodeValueLength(bo, bfe, bo.getString(6));

      }
      else {
        if (bo.isFieldChanged(1)) {
          bfe = validateParentCode(bo, bfe);

          // Depth is checked only when isSingleLevel() returns false.
          if (!isSingleLevel()) {
            bfe = validateTreeLevel(bo, bfe);
          }
        }

        if (bo.isFieldChanged(6)) {
          bfe = validateCodeValueLength(bo, bfe, bo.getString(6));

        }
      }
    }
    else {
      // In import mode a field 2 change alone triggers no check here.
      if (bo.isFieldChanged(1)) {
        bfe = validateParentCode(bo, bfe);

        if (!isSingleLevel()) {
          bfe = validateTreeLevel(bo, bfe);
        }
      }

      if (bo.isFieldChanged(6)) {
        bfe = validateCodeValueLength(bo, bfe, bo.getString(6));

      }
    }

    return bfe;
  }

  /**
   * A blank or empty value is an error in both modes. Outside import the limit is field 3; in
   * import it is read from pcattype for the code type in field 2.
   */
  private BOFieldException validateCodeValueLength(BusinessObject bo, BOFieldException bfe, String codeValue) throws PhoenixException, BONotFoundException {
    codeValue = StrUtil.trim(codeValue);

    if (!StrUtil.isEmpty(codeValue)) {
      if (!importMode) {

        // With a limit of 4, "ABCDE" adds an error and "ABCD" passes.
        int maxCodeValueLength = bo.getInt(3);

        if (codeValue.length() > maxCodeValueLength)
          bfe = BOFieldException.addFieldError(bfe, ProjectCodeDef.FLD_ShortName, new StringBuffer("Code Value cannot exceed the maximum length of ").append(maxCodeValueLength).append(" specified in the code type").toString());
      }
      else {
        // In import mode the maximum length is read from the code type.

        try {
          Object codeTypeId = bo.getObject(2);
          PrmRowSet rowSet = codeTypeRowSets.get(codeTypeId);

          if (rowSet == null) {
            rowSet = executeSelect(
              "select pcattype.proj_catg_short_len from pcattype where pcattype.proj_catg_type_id = ?",Types.INTEGER , codeTypeId);

            // A missing code type throws rather than adding a field error, which ends validation
            // of the row.
            if (rowSet == null || rowSet.size() == 0)
              throw new BONotFoundException(ProjectCodeTypeDef.PROJECTCODETYPE_DEF, "Unable to load the associated project code type");

            codeTypeRowSets.put(codeTypeId, rowSet);

          }

          // The cached row set is shared across rows, so it is rewound before each read.
          rowSet.first();
          int maxCodeValueLength = rowSet.getInt(1);

          if (codeValue.length() > maxCodeValueLength)
            bfe = BOFieldException.addFieldError(bfe, ProjectCodeDef.FLD_ShortName, new StringBuffer("Code Value cannot exceed the maximum length of ").append(maxCodeValueLength).append(" specified in the code type").toString());

        }
        catch (IOException ex) {
          throw new PhoenixException(ex.getMessage(), ex);
        }
        catch (PrmRowSetException ex) {
          throw new PhoenixException(ex.getMessage(), ex);
        }
      }
    } else {
      bfe = BOFieldException.addFieldError(bfe, ProjectCodeDef.FLD_ShortName, "Code should have a non-empty value");
    }

    return bfe;
  }

  /**
   * Validates the Parent code if the new code has one.
   * 
   * @param bo
   *   The BusinessObject (ProjectCode)
   * @param bfe
   *   A list of field errors.
   * 
   */

  private BOFieldException validateParentCode(BusinessObject bo, BOFieldException bfe) throws PhoenixException, BONotFoundException {
    try {
      Object parentCodeId = bo.getObject(1);

      // A null parent means a top-level code and needs no check.
      if (parentCodeId != null) {
        PrmRowSet rowSet = parentCodeRowSets.get(parentCodeId);

        if (rowSet == null) {
          rowSet = executeSelect("select pcatval.proj_catg_type_id from pcatval where pcatval.proj_catg_id = ?", Types.INTEGER ,parentCodeId);

          if (rowSet == null || rowSet.size() == 0)
            throw new BONotFoundException(ProjectCodeDef.PROJECTCODE_DEF, "Unable to load the parent project code");

          parentCodeRowSets.put(parentCodeId, rowSet);
        }

        rowSet.first();

        // The parent must belong to the same code type as this code (field 2).
        if (rowSet.getInt(1) != bo.getInt(2))
          bfe = BOFieldException.addFieldError(bfe, ProjectCodeDef.FLD_ParentProjectCodeId, getPTransaction().getStringLocalizer().getFormattedLocalString("err.invalidprojectcodeparenttype", rowSet.getObject(1), bo.getObject(2)));

      }

    }
    catch (IOException ex) {
      throw new PhoenixException(ex.getMessage(), ex);
    }
    catch (PrmRowSetException ex) {
      throw new PhoenixException(ex.getMessage(), ex);
    }
    return bfe;
  }

  // Processes all changed ProjectCodes together so that the maximum weight
  // of each ProjectCodeType is updated once per code type.
  
  @Override
  public List<BusinessObject> performBizRuleBatch(BusinessObject[] bos) throws PhoenixException {

    updateCodeTypeWeights(bos);

    return null;
  }

  /**
   * Outside import this keeps the largest weight per type. A row with only field 2 changed starts
   * no entry, but it can raise an existing one with its current weight. In import mode the last
   * changed weight wins.
   */
  private void updateCodeTypeWeights(BusinessObject[] bos) throws PhoenixException {
    // collect the largest changed weight for each code type

    Map<ObjectId, Double> codeTypeWeight = new HashMap<ObjectId, Double>();

    for (BusinessObject bo : bos) {
      if (!importMode) {
        if (bo.isFieldChanged(11) || bo.isFieldChanged(2)) {
          ObjectId codeTypeId = bo.getId(2);
          Double weight = (Double)codeTypeWeight.get(codeTypeId);

          if (weight == null) {
            if (bo.isFieldChanged(11))
              codeTypeWeight.put(codeTypeId, bo.getDouble(11));
          }
          else {
            // update the one in the map if we're higher
            Double newWeight = bo.getDouble(11);
            if (newWeight != null && newWeight.doubleValue() > weight.doubleValue())
              codeTypeWeight.put(codeTypeId, newWeight);
          }

        }
      }
      else {
        // in import mode the last changed weight of a code type is used
        if (bo.isFieldChanged(11)) {
          ObjectId codeTypeId = bo.getId(2);
          codeTypeWeight.put(codeTypeId, bo.getDouble(11));
        }
      }

    }
    // raise the stored maximum weight of each code type where it is lower

    if (codeTypeWeight.size() > 0) {
      Iterator<Map.Entry<ObjectId, Double>> iter = codeTypeWeight.entrySet().iterator();
      ObjectId objId;
      Double weight;
      while (iter.hasNext()) {
        Map.Entry<ObjectId, Double> entry =  iter.next();
        objId = (ObjectId)entry.getKey();
        weight = (Double)entry.getValue();
        // The update only raises the stored value. With a stored maximum of 30, a weight of 25
        // changes nothing and 45 sets 45. Bind types are DOUBLE (8) and INTEGER (4).
        executeUpdate("update pcattype set pcattype.max_proj_catg_wt = ? where pcattype.proj_catg_type_id = ? and pcattype.max_proj_catg_wt < ?", new int[] { 8,4,8}, new Object[] { weight, objId ,weight});
      }
    }
  }

  /**
   * Validates the tree level of the new project code doesn't exceed the maximum number of project code tree levels.
   * 
   * @param bo
   *   The BusinessObject (ProjectCode)
   * @param bfe
   *   A list of field errors.
   * 
   */
  private BOFieldException validateTreeLevel(BusinessObject bo, BOFieldException bfe) throws PhoenixException {
    int maxProjectCodesTreeLevels = ObjectIdHelper.getInstance(getPTransaction()).getMAxProjectCodeTreeLevels();

    // The new code sits one level below the parent. With a maximum of 3 and a parent at level 3,
    // the new level is 4, which is an error.
    int treeLevel = SpecialQueryHelper.getTreeLevel(getPTransaction().getRequest(), bo.getTableName(), "proj_catg_id", "parent_proj_catg_id", bo.getInt(1));
    if (maxProjectCodesTreeLevels < treeLevel + 1) {
      String sError = getPTransaction().getStringLocalizer().getLocalString("err.parentwbsmaxlvl");
      bfe = BOFieldException.addFieldError(bfe, "ProjectCodeId", sError);
    }

    return bfe;
  }
} /* end ProjectCodeUE */
