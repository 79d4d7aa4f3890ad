package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.ResourceRoleSummarySpreadCE;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.FormProjectDef;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.FormProject;
import com.pelsavia.bo.schema.server.ProjectProjectCode;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each public calc_ method walks every row of the rowset and writes one computed column, located
 * through fieldColMap.
 */
public class ProjwbsCE extends ResourceRoleSummarySpreadCE {

    /**
     * Two passes over the rowset. The first collects project ids so assigned codes load in one
     * query. The second writes ProjectScore and SelectedCodesAssigned per row.
     */
    public void calc_ProjectScore(PrmRowSet prs,
                                   Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException, PhoenixException {

        /*
         * To calculate whether we use the code score weighting, we must
         * look in the request options.
         */
        int colStatusCode = findColumn(ProjwbsDef.FLD_StatusCode,fieldColMap);
        int colProjectScore = findColumn(ProjwbsDef.FLD_ProjectScore, fieldColMap);
        String sScoreCodeList = null;
        Object o = null;
        // With no request options, or with SCORE_USESELECTED off, sScoreCodeList stays null and
        // the simple score is used.
        PRequestOptions criteria = m_dBEngine.getPTransaction().
                getRequest().getRequestOptions();
        if (criteria != null) {
            o = criteria.getOption(PRequestOptionItem.SCORE_USESELECTED);
            if (o != null && (Boolean) o) {
                sScoreCodeList = (String) criteria.getOption(PRequestOptionItem.SCORE_CODELIST);
            }
        }

        // This flag decides whether secure code types take part in both code queries.
        boolean viewSecureCodes = ServerUserPrivsCache.getServerUserPrivsCache().userHasGlobalPriv(m_dBEngine.getPTransaction().getUserId().toInteger(), "106");

        // An empty but non-null code list still takes the path below. Project rows then keep score
        // 0 and SelectedCodesAssigned true.
        if (sScoreCodeList == null) {
            calcSimpleProjectScore(prs, fieldColMap, viewSecureCodes);
            return;
        }

        int colProjwbsType = findColumn(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
        int colProjectId = findColumn(ProjwbsDef.FLD_ProjectId, fieldColMap);
        int colWbsId = findColumn(ProjwbsDef.FLD_WbsId, fieldColMap);

        /*
         * Save the codes assigned column - used when we "touch" the
         * project or wbs row.
         */
        int colSelected = findColumn(ProjwbsDef.FLD_SelectedCodesAssigned, fieldColMap);

        /*
         * Create a comma separated string of selected code ids; anything but
         * digits and commas is dropped since the string goes into SQL.
         */
        String projCodeString = sScoreCodeList.replace(';', ',').replaceAll("[^0-9,]", "");

        /*
         * Get projects for all rows being calculated
         */
        int id;
        // Only PROJECT rows are collected. EPS rows get their values from a rollup of their
        // children instead.
        List<Integer> projectIds = new ArrayList<Integer>();
        for (prs.beforeFirst(); prs.next(); ) {
            ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));
            if (type == ProjwbsType.PROJECT) {
                id = prs.getInt(colProjectId);
                projectIds.add(id);
            }
            // WBS and EPS rows are handled in the loop below
        }
        // get code assignments (for those projects existing in projectIds)
        Map<Integer, List<ProjectProjectCode>> hmAssignedProjectCodes = getAssignedProjectCodesMap(projCodeString, projectIds, viewSecureCodes);

        List<ProjectProjectCode> projCodeList;
        ProjwbsType projwbsType;
        Projwbs thisProjWBS;

        boolean units;
        for (prs.beforeFirst(); prs.next(); ) {

            /*
             * Assume the codes are assigned.
             */
            units = true;
            int iProjectScore = 0;

            projwbsType =
                ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));

            // WBS and template rows get a null score. The continue also leaves their
            // SelectedCodesAssigned column untouched.
            if (projwbsType == ProjwbsType.WBS ||
                isTemplate(prs, colStatusCode)
                    ) {
                prs.updateNull(colProjectScore);
                continue;
            }

            if (projwbsType == ProjwbsType.PROJECT) {

                // If the filtered projCodeString is empty while sScoreCodeList is not, both code
                // lookups return nothing. The score is then 0 and the flag false.
                if (sScoreCodeList.length() > 0) {
                    /*
                     * We know that if the user has selected some codes, some could
                     * be assigned. Assign all the codes to the
                     * ProjectProjectCode objects and let
                     * the other method calc the score and determine if all
                     * codes are assigned.
                     */
                    units = false;

                    int projectId = prs.getInt(colProjectId);
                    projCodeList = hmAssignedProjectCodes.get(projectId);
                    // The immutable empty list is safe here because the addAll below only runs
                    // when the list is non-empty, and a non-empty list always comes from the map
                    // as an ArrayList.
                    projCodeList = (projCodeList == null)
                            ? Collections.<ProjectProjectCode>emptyList()
                            : projCodeList;

                    // If no selected code is assigned, the list stays empty, the score is 0 and
                    // SelectedCodesAssigned is false. If some are assigned, the unassigned ones
                    // are appended with value weight 0. They raise the maximum but not the real
                    // score. The flag is true only when every selected code is assigned.
                    if (projCodeList.size() > 0) {
                        // This is one query per project row, on top of the single batched query
                        // for assigned codes.
                        List<ProjectProjectCode> unassigned = getSelectedProjectCodesNotAssignedToProject(projCodeString, projectId, viewSecureCodes);
                        if (unassigned.size() > 0) {
                            projCodeList.addAll(unassigned);
                        }
                        else {
                            units = true;
                        }
                    }
                    // compute score
                    iProjectScore = calculateProjectScore(projCodeList.toArray(new ProjectProjectCode[projCodeList.size()]));
                }
            }
            else if (projwbsType == ProjwbsType.EPS) {

                // Loads ProjectScore and SelectedCodesAssigned as a rollup keyed by WbsId,
                // filtered on rows whose ParentWbsId is this row's WbsId.
                thisProjWBS =
                    (Projwbs)ServerDAOFactory.getInstance().
                              getDAO(Projwbs.class).
                    loadRollup(m_dBEngine.getPTransaction(),
                               "ProjectScore, SelectedCodesAssigned",
                               "WbsId",
                               prs.getString(colWbsId),
                               "ParentWbsId=" +
                               prs.getString(colWbsId), true);

                Object val = thisProjWBS.getObject("SelectedCodesAssigned");
                // A null rollup value leaves the flag at its default of true.
                if (val != null) {
                    units = thisProjWBS.getSelectedCodesAssigned();
                }

                iProjectScore = thisProjWBS.getProjectScore();
            }

            prs.updateInt(colProjectScore, iProjectScore);
            prs.updateObject(colSelected, Boolean.valueOf(units));
        }
    }

    /**
    *<p>
    *Name       : calc_CostVarianceIndexByLaborUnits
    *<BR>
    *Description  : Populates cost variance index by labor units values
    *for projwbs row as 1 minus the actual labor units divided by
    *the earned value labor units.
    *
    </p>
    */
    public void calc_CostVarianceIndexByLaborUnits(PrmRowSet aRowset,
                                                Map<String, Integer> fieldColMap) throws
        SQLException, PrmRowSetException {
    //prepare the column indexes
    int colCostVarianceIndexByLaborUnits =
        findColumn(ProjwbsDef.FLD_CostVarianceIndexByLaborUnits, fieldColMap);

    int colActualLaborUnits =
        findColumn(ProjwbsDef.FLD_ActualLaborUnits, fieldColMap);
    int colEarnedValueLaborUnits =
        findColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);

    Number dActualLaborUnits;
    Number dEarnedValueLaborUnits;

    for (aRowset.beforeFirst(); aRowset.next(); ) {
        //get necessary field values
        dActualLaborUnits =
            (Number) aRowset.getObject(colActualLaborUnits);
        dEarnedValueLaborUnits =
            (Number) aRowset.getObject(colEarnedValueLaborUnits);

        //calculation
        if ( (dActualLaborUnits != null)
            && (dEarnedValueLaborUnits != null)
            && (dEarnedValueLaborUnits.doubleValue() != (double) 0)) {
            // Worked example: 120 actual and 100 earned gives 1 - 1.2 = -0.2. A null input or zero
            // earned units writes null.
            double d = 1 - ( (dActualLaborUnits.doubleValue() / dEarnedValueLaborUnits.doubleValue()));
            aRowset.updateObject(colCostVarianceIndexByLaborUnits, new Double(d));
        }
        else {
            aRowset.updateObject(colCostVarianceIndexByLaborUnits, null);
        }
    }
}

/**
    *<p>
    *Name       : calc_SVIByLaborUnits
    *<BR>
    *Description  : Populates schedule variance index by labor units values
    *for Projwbs row as earned value labor units divided by planned value
    *labor units, minus 1.
    *
    </p>
    */
    public void calc_SVIByLaborUnits(PrmRowSet aRowset,
                                      Map<String, Integer> fieldColMap) throws SQLException,
        PrmRowSetException {
    //prepare the column indexes
    int colSVIByLaborUnits = findColumn(ProjwbsDef.FLD_SVIByLaborUnits, fieldColMap);

    int colEarnedValueLaborUnits = findColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);
    int colPlannedValueLaborUnits = findColumn(ProjwbsDef.FLD_PlannedValueLaborUnits, fieldColMap);

    Number dEarnedValueLaborUnits;
    Number dPlannedValueLaborUnits;

    for (aRowset.beforeFirst(); aRowset.next(); ) {
        //get necessary field values
        dEarnedValueLaborUnits = (Number)aRowset.getObject(colEarnedValueLaborUnits);
        dPlannedValueLaborUnits = (Number)aRowset.getObject(colPlannedValueLaborUnits);

        //calculation
        if ( (dEarnedValueLaborUnits != null)
            && (dPlannedValueLaborUnits != null)
            && (dPlannedValueLaborUnits.doubleValue() != (double) 0)) {
            // Worked example: 90 earned and 100 planned gives 0.9 - 1 = -0.1. A null input or zero
            // planned units writes null.
            double d = ( (dEarnedValueLaborUnits.doubleValue() / dPlannedValueLaborUnits.doubleValue()) - 1);
            aRowset.updateObject(colSVIByLaborUnits, new Double(d));
        }
        else {
            aRowset.updateObject(colSVIByLaborUnits, null);
        }
    }
}

//////////////////////////////////////////////////////////////////////////////////////////
// CALCULATED EACs BY LABOR UNITS                                                       //
// LOW, and HIGH Projwbs by Labor Units values are calculated here.                     //
//////////////////////////////////////////////////////////////////////////////////////////

/**
    *<p>
    *Name       : calc_EACLowPercentByLaborUnits
    *<BR>
    *Description  : Populates EAC low % by labor units values obtained
    *by dividing actual labor units by earned value labor units
    *
    </p>
    */

    public void calc_EACLowPercentByLaborUnits(PrmRowSet aRowset,
                                                Map<String, Integer> fieldColMap) throws
        SQLException, PrmRowSetException {
    //prepare the column indexes
    int colEACLowPercentByLaborUnits =
        findColumn(ProjwbsDef.FLD_EACLowPercentByLaborUnits, fieldColMap);

    int colActualLaborUnits =
        findColumn(ProjwbsDef.FLD_ActualLaborUnits, fieldColMap);
    int colEarnedValueLaborUnits =
        findColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);

    //calculation
    for (aRowset.beforeFirst(); aRowset.next(); ) {
        Double d = calcBetween_0_1_Division( (Number)aRowset.
                                     getObject(colActualLaborUnits),
                                     (Number)aRowset.getObject(colEarnedValueLaborUnits));

        aRowset.updateObject(colEACLowPercentByLaborUnits, d);

    }

}

/**
    *<p>
    *Name       : calc_EACHighPercentByLaborUnits
    *<BR>
    *Description  : Populates EAC high % by labor units values obtained
    *by multiplying actual labor units by planned value labor units,
    *DIVIDED by earned value labor units multiplied by earned value labor units
    *
    </p>
    */

    public void calc_EACHighPercentByLaborUnits(PrmRowSet aRowset,
                                                 Map<String, Integer> fieldColMap) throws
        SQLException, PrmRowSetException {
    //prepare the column indexes
    int colEACHighPercentByLaborUnits =
        findColumn(ProjwbsDef.FLD_EACHighPercentByLaborUnits, fieldColMap);

    int colActualLaborUnits =
        findColumn(ProjwbsDef.FLD_ActualLaborUnits,fieldColMap);

    int colPlannedValueLaborUnits =
        findColumn(ProjwbsDef.FLD_PlannedValueLaborUnits, fieldColMap);
    int colEarnedValueLaborUnits =
        findColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);

    //calculation
    for (aRowset.beforeFirst(); aRowset.next(); ) {
        // If only one factor is null, the product is 0.0, not null. A null actual therefore gives
        // 0, while a null earned value gives a zero divisor and so null.
        Double d1 = calcSimpleMultiplication( (Number)aRowset.getObject(colActualLaborUnits),
                                                    (Number)aRowset.getObject(colPlannedValueLaborUnits));
        Double d2 = calcSimpleMultiplication( (Number)aRowset.getObject(colEarnedValueLaborUnits),
                                                    (Number)aRowset.getObject(colEarnedValueLaborUnits));
        // Worked example: actual 120, planned 100 and earned 80 give 12000 / 6400 = 1.875.
        Double d = calcBetween_0_1_Division(d1, d2);

        aRowset.updateObject(colEACHighPercentByLaborUnits, d);

    }

}

/**
     *<p>
     *Name       : calc_PPCByLaborUnits
     *<BR>
     *Description  : Computes the PPC value
     *by dividing the earned value labor units by the
     *BLLaborUnits value for each row
     *
     </p>
     */

    public void calc_PPCByLaborUnits(PrmRowSet aRowset,
                                      Map<String, Integer> fieldColMap) throws SQLException,
        PrmRowSetException {
    //prepare the column indexes
    int colPPCByLaborUnits = findColumn(ProjwbsDef.FLD_PPCByLaborUnits, fieldColMap);
    int colEarnedValueLaborUnits =
        findColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);

    int colBLLaborUnits =
        findColumn(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);

    //calculation
    for (aRowset.beforeFirst(); aRowset.next(); ) {
        // Worked example: 50 earned over 200 baseline gives 0.25. A zero or null baseline writes
        // null.
        Double d = calcBetween_0_1_Division( (Number)aRowset.getObject(colEarnedValueLaborUnits),
                                                   (Number)aRowset.getObject(colBLLaborUnits));

        aRowset.updateObject(colPPCByLaborUnits, d);
    }
}

/**
     *<p>
     *Name       : calc_SPCByLaborUnits
     *<BR>
     *Description  : Calculates the SPC value for each row of the rowset
     *by dividing the planned value labor units by the BaseLineLaborUnits value
     *for each row.
     *
     </p>
     */

    public void calc_SPCByLaborUnits(PrmRowSet aRowset,
                                      Map<String, Integer> fieldColMap) throws SQLException,
        PrmRowSetException {
         //prepare the column indexes
         int colSPCByLaborUnits = findColumn(ProjwbsDef.FLD_SPCByLaborUnits, fieldColMap);
         int colPlannedValueLaborUnits =
             findColumn(ProjwbsDef.FLD_PlannedValueLaborUnits, fieldColMap);

         int colBLLaborUnits =
             findColumn(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);

         //calculation
         for (aRowset.beforeFirst(); aRowset.next(); ) {
             // Worked example: 150 planned over 200 baseline gives 0.75. A zero or null baseline
             // writes null.
             Double d = calcBetween_0_1_Division( (Number)aRowset.getObject(colPlannedValueLaborUnits),
                                                      (Number)aRowset.getObject(colBLLaborUnits));

             aRowset.updateObject(colSPCByLaborUnits, d);

         }

}

//////////////////////////////////////////////////////////////////////////////////////////
// METHOD FOR POPULATING ARRAY WITH FORM TEMPLATES WHICH APPLY TO THAT PROJECT ONLY     //
//////////////////////////////////////////////////////////////////////////////////////////

/**
      *<p>
      *Name       : calc_IssueFormIdArray
      *<BR>
      *Description  : Grabs all applicable issue form ids (which are attached to this project) for this
      *EPS, Project or WBS object.
      *
      </p>
      */

     public void calc_IssueFormIdArray(PrmRowSet aRowset,
                                       Map<String, Integer> fieldColMap) throws SQLException,
                                                               PrmRowSetException, PhoenixException {

        // intialize the string array
        List<String> formIds = new ArrayList<String>(5);
        //get the column index needed
        int colIssueFormIdArray = findColumn(ProjwbsDef.FLD_IssueFormIdArray,
                                             fieldColMap);

        //get the projectId column from aRowset
        int colProjectId = findColumn(ProjwbsDef.FLD_ProjectId,
                                      fieldColMap);
        int iProjId;
        //for all the records in aRowset
        final String WHERE_PROJECTID = "ProjectId=";
        for (aRowset.beforeFirst(); aRowset.next(); ) {
            // The list is reused across rows. Each row still gets its own array because toArray
            // fills a freshly allocated one.
            formIds.clear();
        //get the project Id of the present EPS/Project/WBS item
            iProjId = aRowset.getInt(colProjectId);

        //get all the issue form templates that are attached to the present project record
            String filter = WHERE_PROJECTID + iProjId;

            // One load per row, even when rows share a project. EPS and WBS rows get the forms of
            // their ProjectId.
            FormProject[] projectForms =
                (FormProject[])ServerDAOFactory.getInstance().
                 getDAO(FormProject.class).load(
                m_dBEngine.getPTransaction(),
                StrUtil.toCSV(new String[] {
                              FormProjectDef.FLD_FormProjectId,
                              FormProjectDef.FLD_TemplateId,
                              FormProjectDef.FLD_ProjectId}), filter);
            // A null load result writes an empty array, not null.
            for (int i = 0; projectForms != null &&
                 i < projectForms.length; i++) {
                FormProject form = projectForms[i];
                formIds.add(form.getTemplateId().toString());
            }

            aRowset.updateObject(colIssueFormIdArray, formIds.toArray(new String[formIds.size()]));
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////
    //HELPER METHODS FOR THE CALC METHODS
    ///////////////////////////////////////////////////////////////////////////////////////

    /**
    * Returns the later of the two dates, or the non-null one if only one is set.
    */

    private Timestamp calcEndDate(Timestamp date1, Timestamp date2) {
        if (date1 != null && date2 != null) {
            return (date2.after(date1)) ? date2 : date1;
        }
        else  //if one or both are null then return the not null one
            return (date1 == null) ? date2 : date1;
    }

    private Timestamp calcStartDate(Timestamp date1, Timestamp date2) {
        //===========================================================
        //determine the minimum of the two dates or return null if both params null
        //===========================================================

        Timestamp result = null;

        if (date1 != null && date2 != null) {
            result = (date2.after(date1)) ? date1 : date2;
        } else {
            //one or both are null
            //so return the first one not null OR null if both are
            result = (date1 == null) ? date2 : date1;
        }

        return result;
    }

    /**
     * @param divisor Number
     * @param value Number
     * @return Double
     * Divides the value by the divisor for use in PPC and SPC and
     * EAC high and EAC low % fields.
     */
    private Double calcBetween_0_1_Division(Number value, Number divisor) {
        // There is no clamping here. 150 over 100 yields 1.5. A null operand or a zero divisor
        // yields null.
        return calcSimpleDivision(value, divisor);
    }

    /////////////////////////////////////////////////////////////////////////////
    // calculate StatisticalLow
    // StatisticalEAC = (BAC - BCWP) / CPI + ACWP
    // Note: when CPI is 0, we use 1
    /////////////////////////////////////////////////////////////////////////////
    private Double calcStatisticalLowEAC(Number BAC, Number BCWP, Number CPI,
                                         Number ACWP) {
        if (CPI == null || CPI.doubleValue() == 0)
            CPI = 1.0;

        return calcSimpleAddition(calcSimpleDivision(calcSimpleSubtraction(BAC,
                BCWP), CPI), ACWP);
    }

    /////////////////////////////////////////////////////////////////////////////
    // calculate StatisticalHigh
    // StatisticalEAC = (BAC - BCWP) / (CPI * SPI) + ACWP
    // Note: when CPI or SPI are 0, we use 1
    /////////////////////////////////////////////////////////////////////////////
    private Double calcStatisticalHighEAC(Number BAC, Number BCWP, Number CPI,
                                          Number SPI, Number ACWP) {
        if (CPI == null || CPI.doubleValue() == 0)
            CPI = 1.0;

        if (SPI == null || SPI.doubleValue() == 0)
            SPI = 1.0;

        return calcSimpleAddition(calcSimpleDivision(calcSimpleSubtraction(BAC,
                BCWP), (CPI.doubleValue() * SPI.doubleValue())), ACWP);
    }

    /////////////////////////////////////////////////////////////////////////////
    // division operation of two numbers
    /////////////////////////////////////////////////////////////////////////////
    private Double calcSimpleDivision(Number a, Number b) {
        Double result = null;

        // If either of the arrguments are null OR
        // if the divisor is exactly 0, Don't divide
        // and return null
        if ((a == null) || (b == null) ||
            (b.doubleValue() == (double)0)) {
            return result;
        }
        else{
            result = new Double(a.doubleValue()/b.doubleValue());
            return result;
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    //Calculate the difference of the two numbers and return null if both are
    //null
    ////////////////////////////////////////////////////////////////////////////
    private Double calcSimpleSubtraction(Number a, Number b) {
        // One null operand counts as 0, so 5 and null gives 5.0. Only two nulls give null.
        if ((a == null) && (b == null)){
            return null;
        }
        double value1 = (a == null ? 0 : a.doubleValue());
        double value2 = (b == null ? 0 : b.doubleValue());
        return new Double(value1 - value2);
    }

    ////////////////////////////////////////////////////////////////////////////
    //Calculate the sum of the two numbers and returns null if both are null
    ////////////////////////////////////////////////////////////////////////////
    private Double calcSimpleAddition(Number a, Number b) {
        // One null operand counts as 0. Only two nulls give null.
        if ((a == null) && (b == null)){
            return null;
        }

        double value1 = (a == null ? 0 : a.doubleValue());
        double value2 = (b == null ? 0 : b.doubleValue());
        return new Double(value1 + value2);
    }

    ////////////////////////////////////////////////////////////////////////////
    //Calculate the product of the two numbers and returns null if both are null
    ////////////////////////////////////////////////////////////////////////////
    private Double calcSimpleMultiplication(Number a, Number b) {
        // One null operand counts as 0, so the product is 0.0 rather than null.
        if ((a == null) && (b == null)){
            return null;
        }

        double value1 = (a == null ? 0 : a.doubleValue());
        double value2 = (b == null ? 0 : b.doubleValue());
        return new Double(value1 * value2);
    }

    ////////////////////////////////////////////////////////////////////////////
    //Get the Java time value of this Timestamp asssociated
    //with the input field in aRowSet using the column index fieldIndex.
    //Returns 0 in the case of a NULL value being the underlying field
    ////////////////////////////////////////////////////////////////////////////

    private long getMillsFromTimestamp(PrmRowSet aRowSet, int fieldIndex) throws
        SQLException {
    long time = 0;
    Timestamp t = aRowSet.getTimestamp(fieldIndex);
    if (t != null)
        time = t.getTime();
    return time;
}

/**
 * Gets project codes with assigned values (score columns populated) for the given codes
 * @param projectCodes String comma delim string of project code type Ids
 * @param projectIds List<Integer>
 * @param canViewSecureCodes boolean
 * @return Map of project id to its assigned ProjectProjectCodes
 */
private Map<Integer,List<ProjectProjectCode>> getAssignedProjectCodesMap(String projectCodes, List<Integer> projectIds, boolean canViewSecureCodes) throws PhoenixException {
    // gets assigned codes for projects, filtered on projectCodes and projectIds
    if (projectIds == null || projectIds.isEmpty() || StrUtil.isEmpty(projectCodes)) {
        // Returning early on empty input avoids building an empty "IN ()" list, which is not valid
        // SQL. The caller only reads this map, so the immutable empty map is enough.
        return Collections.emptyMap();
    }
    final String KEYWHERE = SQLStatementUtil.getKeyORClause("ProjectId", projectIds);
    String sWhere =
            "ProjectCodeTypeId"
            + " IN (" + projectCodes + ") AND "
            + KEYWHERE
            + (canViewSecureCodes ? "" :  " AND " + "SecureCodeFlag" + " <> 'Y'");

    ProjectProjectCode[] codes = (ProjectProjectCode[]) ServerDAOFactory.getInstance().getDAO(ProjectProjectCode.class).load(m_dBEngine.getPTransaction(), StrUtil.toCSV(new String[] {ProjectProjectCodeDef.FLD_ProjectProjectCodeId,ProjectProjectCodeDef.FLD_ProjectId,ProjectProjectCodeDef.FLD_ProjectCodeTypeId ,ProjectProjectCodeDef.FLD_MaxCodeWeight ,ProjectProjectCodeDef.FLD_CodeTypeWeight ,ProjectProjectCodeDef.FLD_CodeValueWeight }),sWhere);
    // if no assigned codes, return empty map
    Map<Integer, List<ProjectProjectCode>> hm = new HashMap<Integer, List<ProjectProjectCode>>();
    if (codes != null) {
        List<ProjectProjectCode> list;
        // Codes are grouped per project into mutable lists, because calc_ProjectScore appends
        // unassigned codes to them.
        for (ProjectProjectCode ppc : codes) {
            Integer projId = ppc.getProjectId().toInteger();
            list = hm.get(projId);
            if (list == null) {
                list = new ArrayList<ProjectProjectCode>();
                hm.put(projId, list);
            }
            list.add(ppc);
        }
    }
    return hm;
}


    /**
     * Gets selected project codes but only those that are NOT assigned to the project
     * @param projectCodes String comma delim string of project code Ids
     * @param projectId int
     * @param canViewSecureCodes boolean
     * @return List<ProjectProjectCode>
     */
private List<ProjectProjectCode> getSelectedProjectCodesNotAssignedToProject(String projectCodes, int projectId, boolean canViewSecureCodes) throws PhoenixException {
        // gets selected codes (projectCodes) subtracting those already assigned to this project
        List<ProjectProjectCode> codeList = new ArrayList<ProjectProjectCode>();
        // An empty or null code string returns an empty list without running a query.
        if (projectCodes != null && projectCodes.length() > 0) {
            try {
                ProjectProjectCode projCode;
                String sQuery = "";
                // The Oracle-style (+) outer join together with "projpcat.proj_id is null" keeps
                // only the listed code types that have no assignment row for this project.
                sQuery = "SELECT " + "projpcat.proj_catg_type_id " +
                         "ProjectProjectCodeTypeId" + "," +
                         "pcattype.proj_catg_type_id " +
                         "ProjectCodeTypeId" + ", " +
                         "pcattype.max_proj_catg_wt " +
                         "MaxCodeWeight" + ", " +
                         "pcattype.proj_catg_type_wt " +
                         "CodeTypeWeight" +
                         " FROM projpcat,pcattype " +
                         "WHERE " +
                         "pcattype.proj_catg_type_id = projpcat.proj_catg_type_id (+) AND " +
                         "pcattype.proj_catg_type_id IN ( " +
                         projectCodes + " ) " +
                         "AND projpcat.proj_id (+)= " + projectId +
                         " AND projpcat.proj_id is null"
                         ;

                if (!canViewSecureCodes) {
                    sQuery += " AND " + "pcattype.super_flag <> 'Y'";
                }

                ResultSet rs = m_dBEngine.executeSelect(sQuery);
                while (rs.next()) {
                    projCode = new ProjectProjectCode();
                    projCode.setProjectId(new ObjectId(projectId));
                    // Reading by ProjectProjectCodeDef.FLD_ProjectCodeTypeId only works while that
                    // name equals the ProjectCodeTypeId alias in the select list.
                    projCode.setProjectCodeTypeId(new ObjectId(rs.getInt(ProjectProjectCodeDef.FLD_ProjectCodeTypeId)));

                    // IMPORTANT: code value weights are zero for all these items
                    projCode.setCodeTypeWeight(rs.getDouble("CodeTypeWeight"));
                    projCode.setMaxCodeWeight(rs.getDouble("MaxCodeWeight"));
                    // A zero value weight makes the code count toward the maximum score but add
                    // nothing to the real score.
                    projCode.setCodeValueWeight(0.0);

                    codeList.add(projCode);
                }
                rs.close();
            } catch (SQLException | IOException se) {
                // Both SQL and I/O failures reach the caller as PhoenixException with the cause
                // kept.
                throw new PhoenixException("ProjwbsCE.getSelectProjectCode:  " + se.getMessage(), se);
            }
        }
        return codeList;

    }

    /**
     * Computes a 0-100 score from the weighted code values relative to the
     * maximum code weights.
     * @param projCodeList ProjectProjectCode[]
     * @return int
     */
    private int calculateProjectScore(ProjectProjectCode[] projCodeList) throws PhoenixException {
        // Worked example: two codes, each with type weight 2 and max weight 10, with value weights
        // 5 and 0. The maximum is 20 + 20 = 40 and the real score is 10, so the result is 25. No
        // codes, or a maximum of 0, gives 0.
        if(projCodeList == null || projCodeList.length == 0){
            return 0;  // min score
        }
        double dMaxScore = 0.0;
        double dRealScore = 0.0;
        double dTempMax = 0.0;
        double dTempTypeWeight = 0.0;
        double dTempValWeight = 0.0;

        for (ProjectProjectCode projectProjectCode : projCodeList) {
            dTempTypeWeight = projectProjectCode.getCodeTypeWeight();
            dTempMax = projectProjectCode.getMaxCodeWeight();
            dTempValWeight = projectProjectCode.getCodeValueWeight();

            dMaxScore += dTempMax * dTempTypeWeight;
            dRealScore += dTempValWeight * dTempTypeWeight;
        }
        if (dMaxScore == 0) {
            return 0;
        }
        else {
            // Math.round on a float returns an int and rounds .5 upward, so 12.5 becomes 13.
            return Math.round((float)(dRealScore * 100 / dMaxScore));
        }
    }

/**
     *<p>
     *Name       : calc_ActivitiesView
     *<BR>
     *Description  : Calculates the name of the activity view link
     *
     </p>
     */
    public void calc_ActivitiesView(PrmRowSet aRowSet,
                               Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException {

        //get the column index
        int colField = findColumn(ProjwbsDef.FLD_ActivitiesView,
                                         fieldColMap);

        for (aRowSet.beforeFirst(); aRowSet.next(); ) {

            // Every row gets the same localized text.
            aRowSet.updateString(colField,
                                 m_dBEngine.getPTransaction().getStringLocalizer().getLocalString(
                                    "txt.ProjwbsActivitiesViewText"));
        }

    }
    
    /**
     *<p>
     *Name       : calc_TotalActivityCount
     *<BR>
     *Description  :Calculates the number of activities in the project
     *
     </p>
     */
    public void calc_TotalActivityCount(PrmRowSet aRowSet,
                               Map<String, Integer> fieldColMap) throws PrmRowSetException, PhoenixException, IOException {

        //get the column index
        final int colProjectId = findColumn(ProjwbsDef.FLD_ProjectId, fieldColMap);
        
        // iterate to construct projectIds list
        String projectId;
        // Every project id is seeded with 0 so that a project with no task rows still gets a
        // count. Without the seed, countMap.get would return null and unboxing it for updateInt
        // would throw. Duplicate ids across rows collapse into one key.
        Map<String, Integer> countMap = new HashMap<String, Integer>((int) aRowSet.size());
        aRowSet.beforeFirst();
        while (aRowSet.next()) {
            projectId = aRowSet.getString(colProjectId);
            countMap.put(projectId, 0);
        }
        
        if (!countMap.isEmpty()) {
            final int colTotalActivityCount = findColumn(ProjwbsDef.FLD_TotalActivityCount, fieldColMap);
            PrmRowSet rs;
            // A single project uses a bound parameter. Several projects go through one key OR
            // clause, so there is one query either way.
            if (countMap.size() == 1) {
                final String sql = "select proj_id, count(*) task_count from task where proj_id = ? group by proj_id";
                rs = m_dBEngine.executeSelect(sql, Types.INTEGER, countMap.keySet().iterator().next());
            } else {
                StringBuilder sql = new StringBuilder();
                sql.append("SELECT proj_id, count(*) task_count ");
                sql.append("FROM task ");
                sql.append("WHERE ").append(SQLStatementUtil.getKeyORClause("proj_id", countMap.keySet()));
                sql.append(" GROUP BY proj_id");
                rs = m_dBEngine.executeSelect(sql.toString());
            }
            // populate Map with SQL query results
            while (rs.next()) {
                // These keys come from getString on the query result. They must equal the rowset's
                // string form of ProjectId to overwrite the seeded zeros; a mismatch leaves that
                // row at 0.
                projectId = rs.getString(1);
                final int count = rs.getInt(2);
                countMap.put(projectId, count);
            }
            // iterate over Rowset and set column to value
            aRowSet.beforeFirst();
            while (aRowSet.next()) {
                projectId = aRowSet.getString(colProjectId);
                aRowSet.updateInt(colTotalActivityCount, countMap.get(projectId));
            }
        }
    }    

}
