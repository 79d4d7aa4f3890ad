/*
 * When field 5 changes outside import mode, checks that the type's maximum code weight is not
 * below the highest weight among its codes in pcatval, and adds a field error on FLD_MaxCodeWeight
 * if it is. Query results are cached per type id on the instance. After commit, it clears the
 * type's entry in the global cache of the current database.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BaseUE;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.server.ProjectCodeType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Provides business rule enforcement for ProjectCodeType.
 */
public class ProjectCodeTypeUE extends BaseUE {
  /**
   * Highest code weight per type id; a later row with the same id reuses the first result without
   * querying again.
   */
  private Map<ObjectId, PrmRowSet> rowSetCache = new HashMap<ObjectId, PrmRowSet>();

  public ProjectCodeTypeUE(PTransaction pTran) {
    super(pTran);
  }

  @Override
  protected void addExtraFields(BusinessObject bo, Set<String> fieldSet) {
    // The type name is loaded because it is passed into the weight error message.
    if (bo.isFieldChanged(5)) {
      fieldSet.add(ProjectCodeTypeDef.FLD_ProjectCodeType);
    }
  }

  /*
   Business Rule that checks to make sure that a Code weight can not be lower than the highest code weight
   specified with the code type
   */
  @Override
  protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe) throws PhoenixException {
    bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

    ProjectCodeType pct = (ProjectCodeType)bo;
    if ((pct.isFieldChanged(5)) && !importMode) {
      try {
        ObjectId typeId = pct.getProjectCodeTypeId();
        PrmRowSet rowSet = rowSetCache.get(typeId);
        if (rowSet == null) {
          // The type id is bound with 4, the value of java.sql.Types.INTEGER.
          rowSet = executeSelect("select max(pcatval.proj_catg_wt) from pcatval where pcatval.proj_catg_type_id = ?", 4, typeId);
          rowSetCache.put(typeId, rowSet);
        }
        if (rowSet != null && rowSet.size() > 0) {
          rowSet.first();
          double dMaxWt = rowSet.getDouble(1);
          // For example, a stored highest weight of 7.5 with a new maximum of 5 adds the error,
          // while a maximum of 7.5 or more passes.
          if (pct.getMaxCodeWeight() < dMaxWt)
            bfe = BOFieldException.addFieldError(bfe, ProjectCodeTypeDef.FLD_MaxCodeWeight, getPTransaction().getStringLocalizer().getFormattedLocalString("err.invalidprojectcodetypeweight", pct.getProjectCodeType()));
        }

      }
      catch (SQLException ex) {
        throw new PhoenixException(ex.getMessage(), ex);
      }
      catch (IOException ex) {
        throw new PhoenixException(ex.getMessage(), ex);
      }
    }

    return bfe;

  }

  @Override
  public void doPostCommit(BusinessObject bo) throws PhoenixException {
    GlobalCache gc = GlobalCacheContainer.getGlobalCache(ImportState.getDBID());
    // Field 0 is passed as the int id whose cached code type is cleared.
    gc.clearProjectCodeType(bo.getInt(0));

  }
}
