package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessObjectDAOCE;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.server.FormProject;
import com.pelsavia.bo.schema.server.ProjectProjectCode;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Risk;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.RiskStatusWeb;
import com.pelsavia.enm.RiskTypeWeb;
import com.pelsavia.enm.StatusCode;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Calculations for Projwbs fields such as the project score and the risk values.
 */
public class ProjwbsCE extends BusinessObjectDAOCE
{
  /**
   * Calculate the Project score field from all of the project codes assigned to each project.
   * 
   * @param prs             Rows being processed
   * @param fieldColMap     Field name to column index map
   * @param viewSecureCodes Whether secure codes are included in the score
   * 
   * @throws SQLException
   * @throws PrmRowSetException
   */
  public void calcSimpleProjectScore(PrmRowSet prs, Map<String, Integer> fieldColMap, boolean viewSecureCodes) throws SQLException,
      PrmRowSetException, PhoenixException
  {
    int colStatusCode = getColumnIndex(ProjwbsDef.FLD_StatusCode, fieldColMap);
    int colProjwbsType = getColumnIndex(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
    int colProjectId = getColumnIndex(ProjwbsDef.FLD_ProjectId, fieldColMap);
    int colProjectScore = getColumnIndex(ProjwbsDef.FLD_ProjectScore, fieldColMap);
    int colWbsId = getColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);
    int colSelected = getColumnIndex(ProjwbsDef.FLD_SelectedCodesAssigned, fieldColMap);

    // create a map of projects to their assigned codes
    Map<Integer, ProjectProjectCode[]> projectRowMap = new HashMap<Integer, ProjectProjectCode[]>();

    // iterate over the row set and create a map of the project to its assigned codes
    prs.beforeFirst();
    while (prs.next())
    {
      ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));
      if (type == ProjwbsType.PROJECT)
      {
        // Only the keys matter in this pass; a project left mapped to null has no visible code
        // assignments and is passed as null to calcCodeScorePercent.
        projectRowMap.put(prs.getInt(colProjectId), null);
      }
    }

    // load all of the ProjectCode assignments for all of the Projects in 1 call to the server.
    // the call has to be sorted by ProjectId and there should not be Secure Codes included if the user can't see them
    if (projectRowMap.size() > 0)
    {
      // The secure-code filter is appended only when the user lacks the view privilege, so hidden
      // codes never count toward a score.
      ProjectProjectCode[] projCodeList = (ProjectProjectCode[]) ServerDAOFactory.getInstance().getDAO(ProjectProjectCode.class).load(boDao.getPTransaction(),
          "ProjectId, ProjectCodeTypeId, MaxCodeWeight, CodeTypeWeight, CodeValueWeight",
          SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ProjectId, projectRowMap.keySet()) + (viewSecureCodes ? "" : " AND SecureCodeFlag <> 'Y'")
              + "ORDER BY ProjectId");

      // unwrap the assigned codes as an array of arrays mapped by ProjectId
      if (projCodeList != null)
      {
        // The load is ordered by ProjectId, so each project's codes form one contiguous run; this
        // loop cuts the array at every change of ProjectId. With ids 4,4,7 the run [0,2) goes to
        // project 4 and the tail [2,3) is stored after the loop.
        int startIndex = 0, curPrimaryKey, curProjId = 0;
        for (int i = 0; i < projCodeList.length; i++)
        {
          curPrimaryKey = (Integer) (projCodeList[i].getProjectId().getPrimaryKeyObjects().get(0));
          // curProjId starts at 0, so the first row always counts as a change; i equals startIndex
          // then, so nothing is stored for the placeholder 0.
          if (curPrimaryKey != curProjId)
          {
            if (i > startIndex)
            {
              // save off the assigned codes of the project
              ProjectProjectCode[] subList = new ProjectProjectCode[i - startIndex];
              System.arraycopy(projCodeList, startIndex, subList, 0, i - startIndex);
              projectRowMap.put(curProjId, subList);
            }
            startIndex = i;
          }
          curProjId = curPrimaryKey;
        }

        // take care any remaining codes from the last projectId
        if (startIndex < projCodeList.length)
        {
          ProjectProjectCode[] subList = new ProjectProjectCode[projCodeList.length - startIndex];
          System.arraycopy(projCodeList, startIndex, subList, 0, projCodeList.length - startIndex);
          projectRowMap.put(curProjId, subList);
        }
      }
    }

    // A second pass is needed because all project codes must be loaded in one call before any row
    // can be scored.
    prs.beforeFirst();
    while (prs.next())
    {
      // Stays true unless the EPS rollup reports a non-null SelectedCodesAssigned value.
      boolean bComplete = true;

      // templates and WBS nodes have no project score
      if (isTemplateStatus(prs, colStatusCode))
        prs.updateNull(colProjectScore);
      else
      {
        ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));
        if (type == ProjwbsType.WBS)
        {
          prs.updateNull(colProjectScore);
        }
        else if (type == ProjwbsType.EPS)
        {
          // roll up the score of the child nodes
          Projwbs thisProjWBS = (Projwbs) ServerDAOFactory.getInstance().getDAO(Projwbs.class).loadRollup(boDao.getPTransaction(),
              "ProjectScore, SelectedCodesAssigned", "WbsId",
              prs.getString(colWbsId), "ParentWbsId=" + prs.getString(colWbsId) + " AND ProjectOriginalId is NULL", true);

          // If the rollup returns nothing, the EPS row keeps its current score and
          // SelectedCodesAssigned values.
          if (thisProjWBS != null)
          {
            if (thisProjWBS.getObject("SelectedCodesAssigned") != null)
              bComplete = thisProjWBS.getSelectedCodesAssigned();

            prs.updateInt(colProjectScore, thisProjWBS.getProjectScore());
            prs.updateObject(colSelected, bComplete);
          }
        }
        else if (type == ProjwbsType.PROJECT)
        {
          ProjectProjectCode[] subList = (ProjectProjectCode[]) projectRowMap.get(prs.getInt(colProjectId));

          // Projects in the simple score always count as complete, because every assigned code is
          // included.
          prs.updateInt(colProjectScore, calcCodeScorePercent(subList));
          prs.updateObject(colSelected, Boolean.TRUE);
        }
      }
    }
  }

  /**
   * Turns a list separated by ';' or ',' into a comma list of integers, e.g. " 3; 12,," gives
   * "3,12". Empty tokens are skipped; a token that is not an integer makes parseInt throw
   * NumberFormatException, so only numbers reach the query text.
   */
  private static String toCodeTypeIdList(String codeList)
  {
    StringBuilder ids = new StringBuilder();
    for (String token : codeList.split("[;,]"))
    {
      String trimmed = token.trim();
      if (trimmed.length() > 0)
      {
        if (ids.length() > 0)
          ids.append(',');
        ids.append(Integer.parseInt(trimmed));
      }
    }
    return ids.toString();
  }

  /**
   * A column index of 0 or less means the status column is not in the row set, and the row is then
   * treated as not a template.
   */
  private boolean isTemplateStatus(PrmRowSet row, int fieldId) throws PrmRowSetException
  {
    boolean isTemplate = false;
    if (fieldId > 0)
    {
      String statusCode = (String) row.getString(fieldId);
      isTemplate = StatusCode.TEMPLATE.toString().equals(statusCode);
    }
    return isTemplate;
  }

  /**
   * Calculate Project Risk Score and Risk Exposure for the given PrmRowSet.
   * 
   * @param prs
   * @param fieldColMap
   * @throws SQLException
   * @throws PrmRowSetException
   */
  public void calc_RiskCalc(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
  {
    // get column indexes
    int colProjectId = getColumnIndex(ProjwbsDef.FLD_ProjectId, fieldColMap);
    int colProjectRiskScore = getColumnIndex(ProjwbsDef.FLD_ProjectRiskScore, fieldColMap);
    int colProjectRiskExposure = getColumnIndex(ProjwbsDef.FLD_ProjectRiskExposure, fieldColMap);
    int colStatusCode = getColumnIndex(ProjwbsDef.FLD_StatusCode, fieldColMap);
    int colProjwbsType = getColumnIndex(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
    // populate the maps of ProjectId to Risk Score and ProjectId to Risk Exposer
    Map<String, Integer> projectRiskScore = new HashMap<String, Integer>();
    Map<String, Double> projectRiskExposure = new HashMap<String, Double>();

    Map<String, Integer> mapProjectIdRow = new HashMap<String, Integer>();
    prs.beforeFirst();
    // Every project row starts at zero, so a project with no open threats shows 0 rather than
    // null.
    Integer ZERO = 0;
    Double DOUBLE_ZERO = (Double) ZERO.doubleValue();
    while (prs.next())
    {
      ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));
      // Template projects and all non-project rows get null risk values, and they are left out of
      // the risk load.
      if (type == ProjwbsType.PROJECT && !isTemplateStatus(prs, colStatusCode))
      {
        String projectId = prs.getString(colProjectId);
        projectRiskScore.put(projectId, ZERO);
        projectRiskExposure.put(projectId, DOUBLE_ZERO);
        // The row number is kept so totals can be written back with absolute() after the risk
        // load, since risks come back in no particular row order.
        mapProjectIdRow.put(projectId, prs.getRow());
        setIntColumn(prs, colProjectRiskScore, 0);
        setDoubleColumn(prs, colProjectRiskExposure, 0.0);
      }
      else
      {
        setObjectColumn(prs, colProjectRiskScore, null);
        setObjectColumn(prs, colProjectRiskExposure, null);
      }
    }
    // The load is skipped when there are no projects or when neither risk column was requested.
    if (!mapProjectIdRow.keySet().isEmpty() && (colProjectRiskScore != -1 || colProjectRiskExposure != -1))
    {
      List<String> riskFields = Arrays.asList(new String[] { RiskDef.FLD_RiskId, RiskDef.FLD_RiskStatusWeb, RiskDef.FLD_RiskTypeWeb, RiskDef.FLD_ProjectId,
          RiskDef.FLD_Score, RiskDef.FLD_RiskExposure });

      Risk[] risks = (Risk[]) ServerDAOFactory.getInstance().getDAO(Risk.class).load(boDao.getPTransaction(), StrUtil.collectionToCSV(riskFields),
          SQLStatementUtil.getKeyORClause(RiskDef.FLD_ProjectId, mapProjectIdRow.keySet()));

      if (risks != null && risks.length > 0)
      {
        // iterate over the all the rows for the projects and update the map
        for (Risk risk : risks)
        {
          // Impacted, managed and rejected risks are counted as closed; only open threats add to
          // the totals.
          if (!isClosedRisk(risk))
          {
            if ((RiskTypeWeb) risk.getValue(RiskDef.FLD_RiskTypeWeb) == RiskTypeWeb.THREAT)
            {
              // The key is the same string used when the maps were seeded, so it matches ProjectId
              // values read from the row set.
              String projectId = risk.getProjectId().toString();
              if (colProjectRiskScore != -1)
              {
                Integer totalScore = (Integer) projectRiskScore.get(projectId);
                totalScore += risk.getScore();
                projectRiskScore.put(projectId, totalScore);
              }
              if (colProjectRiskExposure != -1)
              {
                Double totalRiskExposure = projectRiskExposure.get(projectId);
                totalRiskExposure += risk.getRiskExposure().doubleValue();
                projectRiskExposure.put(projectId, totalRiskExposure);
              }
            }
          }
        }
        // When no risks are found this write-back is skipped; the zeros set in the first pass
        // already stand.
        for (Map.Entry<String, Integer> entry : mapProjectIdRow.entrySet())
        {
          int row = entry.getValue();
          String projectId = entry.getKey();
          prs.absolute(row);
          setIntColumn(prs, colProjectRiskScore, projectRiskScore.get(projectId).intValue());
          setDoubleColumn(prs, colProjectRiskExposure, projectRiskExposure.get(projectId).doubleValue());
        }
      }
    }
  }

  /**
   * An index of -1 means the column was not requested, so the write is skipped; the next two
   * helpers follow the same rule.
   */
  private void setIntColumn(PrmRowSet prs, int col, int value) throws PrmRowSetException
  {
    if (col != -1)
    {
      prs.updateInt(col, value);
    }
  }

  private void setDoubleColumn(PrmRowSet prs, int col, double value) throws PrmRowSetException
  {
    if (col != -1)
    {
      prs.updateDouble(col, value);
    }
  }

  private void setObjectColumn(PrmRowSet prs, int col, Object value) throws PrmRowSetException
  {
    if (col != -1)
    {
      prs.updateObject(col, value);
    }
  }

  private boolean isClosedRisk(Risk risk) throws PhoenixException
  {
    RiskStatusWeb status = (RiskStatusWeb) risk.getValue(RiskDef.FLD_RiskStatusWeb);
    return (status == RiskStatusWeb.IMPACTED || status == RiskStatusWeb.MANAGED || status == RiskStatusWeb.REJECTED);
  }

  /**
   * Custom calc method to trigger the project score logic
   * 
   * @param prs
   * @param fieldColMap
   * 
   * @throws SQLException
   * @throws PrmRowSetException
   */
  public void calc_ProjectScore(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
  {
    int colStatusCode = getColumnIndex(ProjwbsDef.FLD_StatusCode, fieldColMap);
    int colProjectScore = getColumnIndex(ProjwbsDef.FLD_ProjectScore, fieldColMap);

    String sScoreCodeList = null;

    PRequestOptions options = boDao.getPTransaction().getRequest().getRequestOptions();
    if (options != null)
    {
      Boolean wantCustomScore = (Boolean) options.getOption(PRequestOptionItem.SCORE_USESELECTED);
      if (wantCustomScore != null && wantCustomScore)
        sScoreCodeList = (String) options.getOption(PRequestOptionItem.SCORE_CODELIST);
    }

    // The global privilege check decides whether secure project codes may take part in the score
    // for this user.
    boolean viewSecureCodes = ServerUserPrivsCache.getServerUserPrivsCache(boDao.getPTransaction().getDBID()).userHasGlobalPriv(boDao.getPTransaction().getRequest(),
        boDao.getPTransaction().getUserId().toInteger(), "106");

    // secure codes only count toward the score when the user may view them
    if (sScoreCodeList == null)
    {
      calcSimpleProjectScore(prs, fieldColMap, viewSecureCodes);
    }
    else
    {
      int colProjwbsType = getColumnIndex(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
      int colProjectId = getColumnIndex(ProjwbsDef.FLD_ProjectId, fieldColMap);
      int colWbsId = getColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);
      int colSelected = getColumnIndex(ProjwbsDef.FLD_SelectedCodesAssigned, fieldColMap);

      // a comma delimited list of ProjectCodeTypeIds to use for calculating the score for the project
      String projCodeString = toCodeTypeIdList(sScoreCodeList);

      List<Integer> projectIds = new ArrayList<Integer>();
      // iterate over the row set and save the Project Id to assigned codes
      prs.beforeFirst();
      while (prs.next())
      {
        ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));
        if (type == ProjwbsType.PROJECT)
        {
          int id = prs.getInt(colProjectId);
          projectIds.add(id);
        }
      }
      // load all of the relevant Project Code assignments mapped by ProjectId
      Map<Integer, List<ProjectProjectCode>> hmAssignedProjectCodes = loadProjectCodesByProjectId(projCodeString, projectIds, viewSecureCodes);

      // iterate over the row set and calculate the projects custom score
      prs.beforeFirst();
      while (prs.next())
      {
        boolean complete = true;
        int iProjectScore = 0;

        ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));
        // templates and WBS nodes have no project score
        if (type == ProjwbsType.WBS || isTemplateStatus(prs, colStatusCode))
          prs.updateNull(colProjectScore);
        else
        {
          if (type == ProjwbsType.PROJECT)
          {
            // An empty selected list leaves the project score at 0 and complete stays true.
            if (sScoreCodeList.length() > 0)
            {
              int projectId = prs.getInt(colProjectId);
              // Assumed incomplete until the selected code types have been checked against the
              // project's assignments.
              complete = false;
              // load the code values assigned to the project
              List<ProjectProjectCode> projCodeList = hmAssignedProjectCodes.get(projectId);
              if (projCodeList == null)
              {
                projCodeList = Collections.emptyList();
              }
              // check to see if any of the codes in the list selected for scoring are unassigned to the project
              if (projCodeList.size() > 0)
              {
                List<ProjectProjectCode> unassigned = loadProjectCodeTypes(projCodeString, projectId, viewSecureCodes);
                if (unassigned.size() > 0)
                {
                  // Unassigned selected code types are added so they count against the score, and
                  // the project is marked incomplete.
                  projCodeList.addAll(unassigned);
                }
                else
                {
                  complete = true;
                }
              }
              // calculate the score of the project based on ProjectCode assignments
              iProjectScore = calcCodeScorePercent(projCodeList.toArray(new ProjectProjectCode[projCodeList.size()]));
            }
          }
          else if (type == ProjwbsType.EPS)
          {
            // Unlike the simple score, this rollup does not leave out rows with a
            // ProjectOriginalId, and the result is used without a null check.
            Projwbs thisProjWBS = (Projwbs) ServerDAOFactory.getInstance().getDAO(Projwbs.class).loadRollup(boDao.getPTransaction(),
                "ProjectScore, SelectedCodesAssigned", "WbsId",
                prs.getString(colWbsId), "ParentWbsId=" + prs.getString(colWbsId), true);
            if (thisProjWBS.getObject("SelectedCodesAssigned") != null)
            {
              complete = thisProjWBS.getSelectedCodesAssigned();
            }
            iProjectScore = thisProjWBS.getProjectScore();
          }

          prs.updateInt(colProjectScore, iProjectScore);
          prs.updateObject(colSelected, complete);
        }
      }
    }
  }

  /**
   * Computation of the Cost Variance Index by Labor Units: 1 - ActualLaborUnits / EarnedValueLaborUnits.
   * 
   * @param prs
   * @param fieldColMap
   * 
   * @throws SQLException
   * @throws PrmRowSetException
   */
  public void calc_CostVarianceIndexByLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colCostVarianceIndexByLaborUnits = getColumnIndex(ProjwbsDef.FLD_CostVarianceIndexByLaborUnits, fieldColMap);
    int colActualLaborUnits = getColumnIndex(ProjwbsDef.FLD_ActualLaborUnits, fieldColMap);
    int colEarnedValueLaborUnits = getColumnIndex(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Number dActualLaborUnits = (Number) prs.getObject(colActualLaborUnits);
      Number dEarnedValueLaborUnits = (Number) prs.getObject(colEarnedValueLaborUnits);

      // A null input or zero earned value gives null rather than a division by zero. Example:
      // actual 120, earned 100 gives 1 - 1.2 = -0.2.
      if (dActualLaborUnits != null && dEarnedValueLaborUnits != null && dEarnedValueLaborUnits.doubleValue() != 0)
      {
        double d = 1 - dActualLaborUnits.doubleValue() / dEarnedValueLaborUnits.doubleValue();

        prs.updateObject(colCostVarianceIndexByLaborUnits, d);
      }
      else
        prs.updateObject(colCostVarianceIndexByLaborUnits, null);
    }
  }

  /**
   * Computation of the Schedule Variance Index by Labor Units: EarnedValueLaborUnits / PlannedValueLaborUnits - 1.
   * 
   * @param prs
   * @param fieldColMap
   * 
   * @throws SQLException
   * @throws PrmRowSetException
   */
  public void calc_SVIByLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colSVIByLaborUnits = getColumnIndex(ProjwbsDef.FLD_SVIByLaborUnits, fieldColMap);
    int colEarnedValueLaborUnits = getColumnIndex(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);
    int colPlannedValueLaborUnits = getColumnIndex(ProjwbsDef.FLD_PlannedValueLaborUnits, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Number dEarnedValueLaborUnits = (Number) prs.getObject(colEarnedValueLaborUnits);
      Number dPlannedValueLaborUnits = (Number) prs.getObject(colPlannedValueLaborUnits);

      // A null input or zero planned value gives null. Example: earned 90, planned 100 gives 0.9 -
      // 1 = -0.1.
      if (dEarnedValueLaborUnits != null && dPlannedValueLaborUnits != null && dPlannedValueLaborUnits.doubleValue() != 0)
      {
        double d = dEarnedValueLaborUnits.doubleValue() / dPlannedValueLaborUnits.doubleValue() - 1;

        prs.updateObject(colSVIByLaborUnits, d);
      }
      else
        prs.updateObject(colSVIByLaborUnits, null);
    }
  }

  /**
   * Computation of the EAC (low) percent by Labor Units from ActualLaborUnits and EarnedValueLaborUnits.
   * 
   * @param prs
   * @param fieldColMap
   * 
   * @throws SQLException
   * @throws PrmRowSetException
   */
  public void calc_EACLowPercentByLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colEACLowPercentByLaborUnits = getColumnIndex(ProjwbsDef.FLD_EACLowPercentByLaborUnits, fieldColMap);
    int colActualLaborUnits = getColumnIndex(ProjwbsDef.FLD_ActualLaborUnits, fieldColMap);
    int colEarnedValueLaborUnits = getColumnIndex(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Double d = ratio((Number) prs.getObject(colActualLaborUnits), (Number) prs.getObject(colEarnedValueLaborUnits));
      prs.updateObject(colEACLowPercentByLaborUnits, d);
    }
  }

  /**
   * Computation of the EAC (high) percent by Labor Units from ActualLaborUnits, PlannedValueLaborUnits and EarnedValueLaborUnits.
   * 
   * @param prs
   * @param fieldColMap
   * 
   * @throws SQLException
   * @throws PrmRowSetException
   */
  public void calc_EACHighPercentByLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colEACHighPercentByLaborUnits = getColumnIndex(ProjwbsDef.FLD_EACHighPercentByLaborUnits, fieldColMap);
    int colActualLaborUnits = getColumnIndex(ProjwbsDef.FLD_ActualLaborUnits, fieldColMap);
    int colPlannedValueLaborUnits = getColumnIndex(ProjwbsDef.FLD_PlannedValueLaborUnits, fieldColMap);
    int colEarnedValueLaborUnits = getColumnIndex(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // EAC high is (actual × planned) / earned², e.g. actual 50, planned 100, earned 40 gives
      // 5000 / 1600 = 3.125.
      Double d1 = multiply((Number) prs.getObject(colActualLaborUnits), (Number) prs.getObject(colPlannedValueLaborUnits));
      Double d2 = multiply((Number) prs.getObject(colEarnedValueLaborUnits), (Number) prs.getObject(colEarnedValueLaborUnits));
      Double d = ratio(d1, d2);
      prs.updateObject(colEACHighPercentByLaborUnits, d);
    }
  }

  /**
   * Computation of the Percent Complete by Labor Units from EarnedValueLaborUnits and BLLaborUnits.
   * 
   * @param prs
   * @param fieldColMap
   * 
   * @throws SQLException
   * @throws PrmRowSetException
   */
  public void calc_PPCByLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colPPCByLaborUnits = getColumnIndex(ProjwbsDef.FLD_PPCByLaborUnits, fieldColMap);
    int colEarnedValueLaborUnits = getColumnIndex(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);
    int colBLLaborUnits = getColumnIndex(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Double d = ratio((Number) prs.getObject(colEarnedValueLaborUnits), (Number) prs.getObject(colBLLaborUnits));
      prs.updateObject(colPPCByLaborUnits, d);
    }
  }

  /**
   * Computation of the Planned Completion percent by Labor Units from PlannedValueLaborUnits and BLLaborUnits.
   * 
   * @param prs
   * @param fieldColMap
   * 
   * @throws SQLException
   * @throws PrmRowSetException
   */
  public void calc_SPCByLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
  {
    int colSPCByLaborUnits = getColumnIndex(ProjwbsDef.FLD_SPCByLaborUnits, fieldColMap);
    int colPlannedValueLaborUnits = getColumnIndex(ProjwbsDef.FLD_PlannedValueLaborUnits, fieldColMap);
    int colBLLaborUnits = getColumnIndex(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Double d = ratio((Number) prs.getObject(colPlannedValueLaborUnits), (Number) prs.getObject(colBLLaborUnits));
      prs.updateObject(colSPCByLaborUnits, d);
    }
  }

  /**
   * Fills the IssueFormIdArray of each row with the template ids of the forms of its project.
   * 
   * @param prs
   * @param fieldColMap
   * @throws SQLException
   * @throws PrmRowSetException
   */
  public void calc_IssueFormIdArray(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
  {
    List<String> formIds = new ArrayList<String>(5);
    int colIssueFormIdArray = getColumnIndex(ProjwbsDef.FLD_IssueFormIdArray, fieldColMap);
    int colProjectId = getColumnIndex(ProjwbsDef.FLD_ProjectId, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // One list is reused for every row, so it must be cleared before each project's forms are
      // collected.
      formIds.clear();
      int iProjId = prs.getInt(colProjectId);

      String filter = "ProjectId=" + iProjId;
      // Forms are loaded with one query per row, so a row set with many rows makes that many
      // calls.
      FormProject[] projectForms = (FormProject[]) ServerDAOFactory.getInstance().getDAO(FormProject.class).load(boDao.getPTransaction(),
          "TemplateId, ProjectId", filter);

      for (int i = 0; projectForms != null && i < projectForms.length; i++)
      {
        FormProject form = projectForms[i];
        formIds.add(form.getTemplateId().toString());
      }

      // A project with no forms gets an empty array, not null.
      prs.updateObject(colIssueFormIdArray, formIds.toArray(new String[formIds.size()]));
    }
  }

}
