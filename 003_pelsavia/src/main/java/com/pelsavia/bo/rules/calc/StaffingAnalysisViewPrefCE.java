package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.StaffingAnalysisViewPrefDef;
import com.pelsavia.bo.schema.dispatch.StaffingAnalysisViewPrefCEDispatch;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculates staffing analysis view preference fields, which are stored under the "Preference."
 * namespace.
 */
public class StaffingAnalysisViewPrefCE extends AbstractViewPrefCE
{
  public static final String VIEW_PREF_NAMESPACE = "Preference.";

  /**
   * Static fields initialise in textual order, so this list is resolved before the static block
   * calls initFields. It holds exactly the fields that depend directly on GroupCalc.
   */
  private static final String[] GROUP_CALC_FIELDS =
  StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_DEF.getDirectDependentFields(StaffingAnalysisViewPrefDef.FLD_GroupCalc);
  /**
   * Static block
   */
  static {
    CalculateEngineImpl.initFields(StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_DEF);
  }

  public StaffingAnalysisViewPrefCE(LDBEngine ldbEngine)
  {
    super(ldbEngine, StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_DEF);
  }

  public void dispatch(String field_id, PrmRowSet prs, Map<String, Integer> fieldNameToColumnMap)
    throws IOException, PhoenixException, SQLException
  {
    StaffingAnalysisViewPrefCEDispatch.dispatch(this, field_id, prs, fieldNameToColumnMap);
  }

  /**
   * Calculates the value of the allFields field.
   * prs contains rows to be calculated.
   * fieldMap contains mapping between fields and column indexes in resultset.
   */
  @CalledViaReflection (CalledViaReflection.Type.BORules)
  public void calc_AllFieldsSynonym(PrmRowSet prs, Map<String, Integer> fieldMap)
    throws PhoenixException, IOException, SQLException
  {
    int viewPrefIdIndex = findColumn(StaffingAnalysisViewPrefDef.FLD_ViewPrefId, fieldMap);
    // Loads every field for each view preference id in the row set.
    loadAllFields(prs, viewPrefIdIndex);
  }

  /**
   * Calculates the GroupCalc field.
   */
  @CalledViaReflection (CalledViaReflection.Type.BORules)
  public void calc_GroupCalc(PrmRowSet prs, Map<String, Integer> fieldMap)
    throws PhoenixException, IOException, SQLException
  {
    // need to recalc all fields that are in the group along with the group
    int viewPrefIdIndex = findColumn(StaffingAnalysisViewPrefDef.FLD_ViewPrefId, fieldMap);
    // Uses the same full load as AllFieldsSynonym, so every field in the group is refreshed along
    // with the group itself.
    loadAllFields(prs, viewPrefIdIndex);
  }

  // populate the all fields value by iterating over the contents
  protected void populateAllFields(PrmRowSet prs, Map<String, String> allFieldsContent)
  {
    // Each group field name is looked up under this namespace prefix.
    final String ns = VIEW_PREF_NAMESPACE;

    for (String element : GROUP_CALC_FIELDS)
    {
      populateField(prs, allFieldsContent, ns, element);
    }
  }
}
