/*
 * Calculation engine for AssignmentLWFView rows. At class load it prepares the field definitions
 * and looks up the fields that depend directly on FLD_GroupCalc. calc_GroupCalc passes the view id
 * column to the inherited loadAllFields, and populateAllFields fills each dependent field under
 * the view type's namespace. Associated users are filled through ViewUserSupport.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.AssignmentLWFViewDef;
import com.pelsavia.bo.schema.fieldcalc.AssignmentLWFViewFieldCalc;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class AssignmentLWFViewCE extends AbstractViewPrefCE
{
  /**
   * Resolved once at class load; these are the fields populateAllFields fills from the
   * preferences.
   */
  private static final String[] groupCalcDependentFields =
    AssignmentLWFViewDef.ASSIGNMENTLWFVIEW_DEF.getDirectDependentFields(AssignmentLWFViewDef.FLD_GroupCalc);

  static
  {
    CalculateEngineImpl.prepareFields(AssignmentLWFViewDef.ASSIGNMENTLWFVIEW_DEF);
  }

  public AssignmentLWFViewCE(LDBEngine rdbEngine)
  {
    super(rdbEngine, AssignmentLWFViewDef.ASSIGNMENTLWFVIEW_DEF);
  }

  /**
   * Forwards each field calculation to AssignmentLWFViewFieldCalc with this engine.
   */
  @Override
  public void dispatch(String fieldName, PrmRowSet prs,
                       Map<String, Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
  {
    AssignmentLWFViewFieldCalc.calculateField(this, fieldName, prs, fieldColMap);
  }

  /**
   * Read view prefernce values and reflect changes @view prefernce to table records
   *
   * @param prs - data set
   * @param fieldColMap - column reference map
   * @throws SQLException
   * @throws PrmRowSetException
   * @throws PhoenixException
   * @throws IOException
   */
  public void calc_GroupCalc(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException, IOException
  {
    // Besides the row set, the view id column index is the only input loadAllFields receives.
    int viewPrefIdIndex = findColumn(AssignmentLWFViewDef.FLD_AssignmentViewId, fieldColMap);
    loadAllFields(prs, viewPrefIdIndex);
  }

  public void calc_AssociatedUsers(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException, IOException
  {
    // Resolves the view id and the two user array columns, then leaves the lookup and the writing
    // to ViewUserSupport with the shared database engine.
    int colAssignmentViewId = findColumn(AssignmentLWFViewDef.FLD_AssignmentViewId, fieldColMap);
    int colAssignmentViewUserIdArray = findColumn(AssignmentLWFViewDef.FLD_AssignmentViewUserIdArray, fieldColMap);
    int colAssignmentViewUserNameArray = findColumn(AssignmentLWFViewDef.FLD_AssignmentViewUserNameArray, fieldColMap);

    ViewUserSupport.calcAssociatedUsers(m_dBEngine, prs, colAssignmentViewId, colAssignmentViewUserIdArray, colAssignmentViewUserNameArray);
  }

  @Override
  protected void populateAllFields(PrmRowSet prs, Map<String, String> columnValueMap)
    throws PrmRowSetException
  {
    // The prefix is the view type text plus a dot, and populateField receives it and each field
    // name separately; fields are handled in the order getDirectDependentFields returned them.
    String ns = ViewType.ASSIGNMENT_LWF_VIEW.toString() + '.';
    for (int i = 0; i < groupCalcDependentFields.length; i++)
    {
      populateField(prs, columnValueMap, ns, groupCalcDependentFields[i]);
    }
  }
}
