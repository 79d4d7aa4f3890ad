package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.risks.RiskMatrix;
import com.pelsavia.bo.risks.RiskMatrixDataHandlerServer;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ScoreType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstract class that contains convenience methods to retrieve user selections
 * at various levels as well as threshold and matrix values used in the calculation
 * of scores and values.
 */
public abstract class RiskMatrixCE extends CalculateEngineImpl {

    /**
     * Map of project Id to matrix id.
     */
    private final Map<Integer, Integer> matrixIdByProject = new HashMap<Integer, Integer>();
    /**
     * Row id to Project id
     */
    protected final Map<Integer, Integer> projectIdByRow = new HashMap<Integer, Integer>();
    /**
     * Row id and score type id to Position in select table
     */
    protected final Map<ObjectId, Integer> impactThresholdRows = new HashMap<ObjectId, Integer>();
    /**
     * Pointer to impact threshold select table
     */
    protected PrmRowSet thresholdRows;
    /**
     * Risk matrices by matrix id
     */
    private Map<ObjectId, RiskMatrix> riskMatrices;
    /**
     * True if matricesLoaded
     */
    private boolean matricesLoaded;
    /**
     * Flag to determine if calculation specific data has been initialized
     */
    protected boolean initialized;
    /**
     * Maximum target cost per project
     */
    protected Map<Integer, Double> projectTargetCosts = new HashMap<Integer, Double>();

    /**
     * Constructor.
     *
     * @param dbEngine Reference to BO's Data Base Engine.
     * @param boDef    BODef associated to this Calculation Engine
     */
    public RiskMatrixCE(LDBEngine dbEngine, BusinessObjectDef boDef) {
        super(dbEngine, boDef);

        riskMatrices = null;
        thresholdRows = null;

        matricesLoaded = false;

        initialized = false;
    }

    /**
     * Return column index for field Id of current building rowset.
     *
     * @param fieldColMap Column position map
     * @return Column position index
     */
    protected abstract int getIdColumn(Map<String, Integer> fieldColMap);

    /**
     * Return column index for field ProjectId of current building rowset.
     *
     * @param fieldColMap Column position map
     * @return Column position index
     */
    protected abstract int getProjectIdColumn(Map<String, Integer> fieldColMap);

    /**
     * Return column index for field ProbabilityScoreTypeId of current building rowset.
     *
     * @param fieldColMap Column position map
     * @return Column position index
     */
    protected abstract int getProbScoreTypeColumn(Map<String, Integer> fieldColMap);

    /**
     * Return column index for field CostScoreTypeId of current building rowset.
     *
     * @param fieldColMap Column position map
     * @return Column position index
     */
    protected abstract int getCostScoreTypeColumn(Map<String, Integer> fieldColMap);

    /**
     * Return column index for field ScheduleScoreTypeId of current building rowset.
     *
     * @param fieldColMap Column position map
     * @return Column position index
     */
    protected abstract int getScheduleScoreTypeColumn(Map<String, Integer> fieldColMap);

    /**
     * Return column index for field ToleranceScoreTypeId of current building rowset.
     *
     * @param fieldColMap Column position map
     * @return Column position index
     */
    protected abstract int getToleranceScoreTypeColumn(Map<String, Integer> fieldColMap);

    /**
     * Return column index for field ProbabilityThresholdId of current building rowset.
     *
     * @param fieldColMap Column position map
     * @return Column position index
     */
    protected abstract int getProbThresholdColumn(Map<String, Integer> fieldColMap);

    /**
     * Return column index for field ScheduleThresholdId of current building rowset.
     *
     * @param fieldColMap Column position map
     * @return Column position index
     */
    protected abstract int getScheduleThresholdColumn(Map<String, Integer> fieldColMap);

    /**
     * Return column index for field CostThresholdId of current building rowset.
     *
     * @param fieldColMap Column position map
     * @return Column position index
     */
    protected abstract int getCostThresholdColumn(Map<String, Integer> fieldColMap);

    /**
     * Return column index for field ScoreColor of current building rowset.
     *
     * @param fieldColMap Column position map
     * @return Column position index
     */
    protected abstract int getScoreColorColumn(Map<String, Integer> fieldColMap);

    /**
     * Return column index for field Score of current building rowset.
     *
     * @param fieldColMap Column position map
     * @return Column position index
     */
    protected abstract int getScoreColumn(Map<String, Integer> fieldColMap);

    /**
     * Return column index for field ScoreText of current building rowset.
     *
     * @param fieldColMap Column position map
     * @return Column position index
     */
    protected abstract int getScoreTextColumn(Map<String, Integer> fieldColMap);

    /**
     * Return column index for field ProbabilityMidpoint of current building rowset.
     *
     * @param fieldColMap Column position map
     * @return Column position index
     */
    protected abstract int getProbMidpointColumn(Map<String, Integer> fieldColMap);

    /**
     * Return column index for field CostMidpoint of current building rowset.
     *
     * @param fieldColMap Column position map
     * @return Column position index
     */
    protected abstract int getCostMidpointColumn(Map<String, Integer> fieldColMap);

    /**
     * Return column index for field RiskExposure of current building rowset.
     *
     * @param fieldColMap Column position map
     * @return Column position index
     */
    protected abstract int getRiskExposureColumn(Map<String, Integer> fieldColMap);

    protected abstract int getImpactLastModifiedDateColumn(Map<String, Integer> fieldColMap);

    protected abstract int getImpactLastModifiedUserColumn(Map<String, Integer> fieldColMap);

    protected abstract boolean buildUserObsFilter() throws PhoenixException, IOException, PrmRowSetException;

    protected abstract PrmRowSet addCalendarHoursFields() throws PhoenixException, IOException;

    /**
     * Fetch impact threshold values for each project(for current selected Risk Matrix) and apply values.
     *
     * @param prs         Rowset to update
     * @param fieldColMap Column position map
     */
    public void calc_ImpactThresholdValues(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        final int colId = getIdColumn(fieldColMap);
        final int colProjectId = getProjectIdColumn(fieldColMap);
        final int colProbScoreTypeId = getProbScoreTypeColumn(fieldColMap);
        final int colCostScoreTypeId = getCostScoreTypeColumn(fieldColMap);
        final int colSchScoreTypeId = getScheduleScoreTypeColumn(fieldColMap);
        final int colProThresholdId = getProbThresholdColumn(fieldColMap);
        final int colCostThresholdId = getCostThresholdColumn(fieldColMap);
        final int colSchThresholdId = getScheduleThresholdColumn(fieldColMap);
        final int colTolScoreTypeId = getToleranceScoreTypeColumn(fieldColMap);
        final int colProbabilityMidpoint = getProbMidpointColumn(fieldColMap);
        final int colCostMidpoint = getCostMidpointColumn(fieldColMap);

        // projectIdByRow must be filled before getDefaultCalendarHours, whose project and cost
        // queries build their key clauses from its values.
        prs.beforeFirst();
        while (prs.next()) {
            int id = prs.getInt(colId);
            int projectId = prs.getInt(colProjectId);
            projectIdByRow.put(id, projectId);
        }
        // Both the UDF and impact last-update passes run only for non-API requests, and each
        // rewinds the rowset because they iterate it from the start.
        if (!isApiRequest()) {
            prs.beforeFirst();
            applyUdfLastUpdates(prs, fieldColMap);
        }
        // Loads matrices at most once per engine; when no project of the selection has a matrix,
        // the rowset is left with only projectIdByRow filled.
        if (!getDefaultCalendarHours()) {
            return;
        }
        buildUserObsFilter();
        prs.beforeFirst();
        while (prs.next()) {
            int id = prs.getInt(colId);
            // get project id for current row
            Integer projectId = prs.getInt(colProjectId);
            // retrieve matrix based on project id for current row
            if (!matrixIdByProject.containsKey(projectId)) {
                continue;
            }
            // Only rows whose project has a matrix reach this point, so riskMatrices is non-null
            // here and holds an entry for the project's matrix id.
            ObjectId matrixId = new ObjectId(matrixIdByProject.get(projectId));
            RiskMatrix riskMatrix = riskMatrices.get(matrixId);
            // retrieve score type ids from matrix for current row
            ObjectId probabilityScoreTypeId = riskMatrix.getProbabilityScoreTypeId();
            ObjectId costScoreTypeId = riskMatrix.getCostScoreTypeId();
            ObjectId scheduleScoreTypeId = riskMatrix.getScheduleScoreTypeId();
            ObjectId toleranceScoreTypeId = riskMatrix.getToleranceScoreTypeId();
            // update score type ids for current row
            updateIdColumn(prs, colProbScoreTypeId, probabilityScoreTypeId);
            updateIdColumn(prs, colCostScoreTypeId, costScoreTypeId);
            updateIdColumn(prs, colSchScoreTypeId, scheduleScoreTypeId);
            updateIdColumn(prs, colTolScoreTypeId, toleranceScoreTypeId);
            // Threshold lookup needs all four score types; a matrix missing any of them leaves the
            // row's threshold and midpoint columns untouched.
            if (probabilityScoreTypeId == null || costScoreTypeId == null || scheduleScoreTypeId == null || toleranceScoreTypeId == null) {
                continue;
            }
            // retrieve default probability threshold
            int probabilityThresholdId = -1;
            // On success seekImpactThreshold leaves thresholdRows positioned on the matching row,
            // which is why threshold_id is read straight from thresholdRows next.
            boolean validProbabilityThreshold = seekImpactThreshold(id, probabilityScoreTypeId.toInteger());
            // May be null when the project has no sumtask cost row or no matrix uses a Relative
            // Cost score type; getMidpoint receives it as is.
            Double projectCost = projectTargetCosts.get(projectId);
            if (validProbabilityThreshold) {
                probabilityThresholdId = thresholdRows.getInt("threshold_id");
                if (colProbabilityMidpoint != -1) {
                    prs.updateDouble(colProbabilityMidpoint, riskMatrix.getMidpoint(new ObjectId(probabilityThresholdId), projectCost));
                }
            }
            updateIntColumn(prs, colProThresholdId, probabilityThresholdId);

            // retrieve default impact thresholds
            List<ObjectId> impactScoreTypeIds = riskMatrix.getAllImpactScoreTypeIds();
            for (ObjectId impactScoreTypeId : impactScoreTypeIds) {
                boolean validImpactThreshold = seekImpactThreshold(id, impactScoreTypeId.toInteger());
                if (validImpactThreshold) {
                    int impactThresholdId = thresholdRows.getInt("threshold_id");
                    // Only the cost and schedule impact types have their own columns; other impact
                    // score types of the matrix are looked up but not stored.
                    if (costScoreTypeId.equals(impactScoreTypeId)) {
                        updateIntColumn(prs, colCostThresholdId, impactThresholdId);
                        if (colCostMidpoint != -1) {
                            prs.updateDouble(colCostMidpoint, riskMatrix.getMidpoint(new ObjectId(impactThresholdId), projectCost));
                        }
                    } else if (scheduleScoreTypeId.equals(impactScoreTypeId)) {
                        updateIntColumn(prs, colSchThresholdId, impactThresholdId);
                    }
                }
            }
        }
        // Runs after the threshold pass so the impact-based last-update values are applied once
        // the rows carry their final threshold data.
        if (!this.isApiRequest()) {
            prs.beforeFirst();
            applyRiskImpactLastUpdates(prs, fieldColMap);
        }
    }

    /**
     * Update last modified date and user for the risk when one of its UDF values was modified later
     *
     * @param prs
     * @param fieldColMap
     * @throws PrmRowSetException
     * @throws PhoenixException
     * @throws IOException
     */
    private void applyUdfLastUpdates(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws PrmRowSetException, PhoenixException, IOException {
        // Both last-update columns must be present, otherwise there is nothing to update.
        if (!prs.columnExists("LastUpdateDate") || !prs.columnExists("LastUpdateUser")) return;
        if (prs.size() == 0) return;

        String riskFilter = buildPagedQuery();
        if (!StrUtil.isEmpty(riskFilter)) {
            PrmRowSet rs = null;
            Timestamp udfLastUpdateDate = null;
            int colRiskImpactLastModifiedDate = getImpactLastModifiedDateColumn(fieldColMap);
            int colRiskImpactLastModifiedUser = getImpactLastModifiedUserColumn(fieldColMap);

            StringBuilder query = new StringBuilder(
                    "SELECT update_user, update_date, fk_id FROM " +
                            "\n(SELECT fk_id, update_user, update_date, RANK() OVER (PARTITION BY fk_id ORDER BY update_date DESC) MAX_VAL " +
                            "\nfrom udfvalue "
            );
            query.append("WHERE fk_id IN ( ")
                    .append(riskFilter)
                    .append(")) a WHERE max_val =1");
            // Bind parameters are only passed when the paged filter was built with them.
            PrmBindParam[] params = this.getBindParams(1);
            if (params != null) {
                rs = dbEngine.executeSelect(query.toString(), params);
            } else {
                rs = dbEngine.executeSelect(query.toString());
            }
            // For each risk the whole result is scanned and rewound afterwards, so cost grows with
            // rows times results; the first newer entry found wins.
            while (prs.next()) {
                udfLastUpdateDate = prs.getTimestamp(RiskDef.FLD_LastUpdateDate);
                while (rs.next()) {
                    String udfValueLastModifiedUser = rs.getString(1);
                    Timestamp udfValueLastModifiedDate = rs.getTimestamp(2);
                    int fkId = rs.getInt(3);
                    if (prs.getInt(RiskDef.FLD_RiskId) == fkId) {
                        // The row is changed only when the UDF change is strictly later than the
                        // risk's own last update; equal timestamps keep the risk's values.
                        if (udfLastUpdateDate.compareTo(udfValueLastModifiedDate) < 0) {
                            prs.updateString(colRiskImpactLastModifiedUser, udfValueLastModifiedUser);
                            prs.updateTimestamp(colRiskImpactLastModifiedDate, udfValueLastModifiedDate);
                            break;
                        }
                    }
                }
                rs.beforeFirst();
            }
        }
    }

    /**
     * Update last modifed date and user for the risk when an impact is modified
     *
     * @param prs
     * @param fieldColMap
     * @throws PhoenixException
     * @throws PrmRowSetException
     */
    private void applyRiskImpactLastUpdates(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws PhoenixException, PrmRowSetException, IOException {
        if (!prs.columnExists("LastUpdateDate") || !prs.columnExists("LastUpdateUser")) return;
        if (prs.size() == 0) return;

        String riskFilter = buildPagedQuery();
        if (!StrUtil.isEmpty(riskFilter)) {

            PrmRowSet rs = null;
            int colRiskImpactLastModifiedDate = getImpactLastModifiedDateColumn(fieldColMap);
            int colRiskImpactLastModifiedUser = getImpactLastModifiedUserColumn(fieldColMap);
            Timestamp riskDate = null;

            StringBuilder query = new StringBuilder(
                    "SELECT risk_id, update_user, update_date FROM " +
                            "\n(SELECT risk_id, update_user, update_date, RANK() OVER (PARTITION BY risk_id ORDER BY update_date DESC) MAX_VAL " +
                            "\nfrom riskimpact ");
            query.append("WHERE risk_id IN ( ")
                    .append(riskFilter)
                    .append(")) a WHERE max_val =1");
            PrmBindParam[] params = this.getBindParams(1);
            if (params != null) {
                rs = dbEngine.executeSelect(query.toString(), params);
            } else {
                rs = dbEngine.executeSelect(query.toString());
            }
            while (prs.next()) {
                riskDate = prs.getTimestamp(RiskDef.FLD_LastUpdateDate);
                while (rs.next()) {
                    int riskImpactId = rs.getInt(1);
                    String riskImpactUser = rs.getString(2);
                    Timestamp riskImpactDate = rs.getTimestamp(3);
                    if (prs.getInt(RiskDef.FLD_RiskId) == riskImpactId) {
                        if (riskDate.compareTo(riskImpactDate) < 0) {
                            prs.updateString(colRiskImpactLastModifiedUser, riskImpactUser);
                            prs.updateTimestamp(colRiskImpactLastModifiedDate, riskImpactDate);
                            break;
                        }
                    }
                }
                rs.beforeFirst();
            }
        }
    }

    /**
     * Update PrmRowSet column if value is not null
     *
     * @param prs
     * @param col
     * @param value
     * @throws PrmRowSetException
     */
    private void updateIdColumn(PrmRowSet prs, int col, ObjectId value) throws PrmRowSetException {
        // A column index of -1 means the rowset does not carry that field.
        if (col > -1 && value != null) {
            prs.updateInt(col, value.toInteger());
        }
    }

    /**
     * Update PrmRowSet column if value is not -1
     *
     * @param prs
     * @param col
     * @param value
     * @throws PrmRowSetException
     */
    private void updateIntColumn(PrmRowSet prs, int col, int value) throws PrmRowSetException {
        // -1 doubles as "no value", so an id of -1 can never be written through this helper.
        if (col > -1 && value != -1) {
            prs.updateInt(col, value);
        }
    }

    /**
     * Calculate score, color, description based on probability and impact thresholds
     *
     * @param prs         Rowset to update
     * @param fieldColMap Column position map
     */
    public void calc_ScoreValues(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        final int colId = getIdColumn(fieldColMap);
        final int colProjectId = getProjectIdColumn(fieldColMap);
        final int colProbScoreTypeId = getProbScoreTypeColumn(fieldColMap);
        final int colCostScoreTypeId = getCostScoreTypeColumn(fieldColMap);
        final int colSchScoreTypeId = getScheduleScoreTypeColumn(fieldColMap);
        final int colProThresholdId = getProbThresholdColumn(fieldColMap);
        final int colTolScoreTypeId = getToleranceScoreTypeColumn(fieldColMap);
        final int colScoreColor = getScoreColorColumn(fieldColMap);
        final int colScoreText = getScoreTextColumn(fieldColMap);
        final int colScore = getScoreColumn(fieldColMap);

        prs.beforeFirst();
        while (prs.next()) {
            int id = prs.getInt(colId);
            int projectId = prs.getInt(colProjectId);
            projectIdByRow.put(id, projectId);
        }

        if (!getDefaultCalendarHours()) {
            return;
        }
        buildUserObsFilter();

        prs.beforeFirst();
        while (prs.next()) {
            int id = prs.getInt(colId);

            // get project id for current row
            Integer projectId = prs.getInt(colProjectId);

            // retrieve matrix based on project id for current row
            if (!matrixIdByProject.containsKey(projectId)) {
                continue;
            }

            ObjectId matrixId = new ObjectId(matrixIdByProject.get(projectId));
            RiskMatrix riskMatrix = riskMatrices.get(matrixId);
            // Matrices failing their own consistency check produce no score for the row.
            if (!riskMatrix.sanityCheck()) {
                continue;
            }

            int probabilityScoreTypeId = prs.getInt(colProbScoreTypeId);
            int costScoreTypeId = prs.getInt(colCostScoreTypeId);
            int scheduleScoreTypeId = prs.getInt(colSchScoreTypeId);
            int toleranceScoreTypeId = prs.getInt(colTolScoreTypeId);
            // A zero score type id skips only this row; later rows are still scored.
            if (probabilityScoreTypeId == 0 || costScoreTypeId == 0 || scheduleScoreTypeId == 0 || toleranceScoreTypeId == 0) {
                continue;
            }

            // collect impact threshold levels for current row
            int probabilityThresholdId = prs.getInt(colProThresholdId);
            // Thresholds are positive ids; 0 or a negative value means no probability threshold
            // was set.
            boolean validProbabilityThreshold = (probabilityThresholdId > 0);
            if (validProbabilityThreshold) {
                List<ObjectId> impactScoreTypeIds = riskMatrix.getAllImpactScoreTypeIds();
                List<Integer> impactLevels = new ArrayList<Integer>();
                boolean impactFound = false;
                for (ObjectId impactScoreTypeId : impactScoreTypeIds) {
                    int scoreTypeId = impactScoreTypeId.toInteger();
                    boolean validImpactThreshold = seekImpactThreshold(id, scoreTypeId);
                    if (!validImpactThreshold) {
                        continue;
                    }
                    int impactThresholdId = thresholdRows.getInt("threshold_id");
                    impactFound = true;
                    int impactThresholdLevel = riskMatrix.getMatrixThresholdLevel(new ObjectId(impactThresholdId));
                    impactLevels.add(impactThresholdLevel);
                }
                // Without at least one impact threshold no score is computed and the row's score
                // columns keep their values.
                if (impactFound) {
                    int probabilityThresholdLevel = riskMatrix.getMatrixThresholdLevel(new ObjectId(probabilityThresholdId));
                    // Score depends on the probability level and the list of impact levels, in
                    // score type order from the matrix.
                    Integer score = riskMatrix.getScore(probabilityThresholdLevel, impactLevels);
                    if (score != null) {
                        if (colScore != -1) {
                            prs.updateInt(colScore, score);
                        }
                        if (colScoreText != -1) {
                            prs.updateString(colScoreText, riskMatrix.getScoreText(probabilityThresholdLevel, impactLevels));
                        }
                        if (colScoreColor != -1) {
                            prs.updateString(colScoreColor, riskMatrix.getScoreColor(score));
                        }
                    }
                }
            }
        }
    }

    /**
     * Retrieve matrix data to build The Risk Matrix Scoring Model Map
     *
     * @return true on Success
     * @throws com.pelsavia.PhoenixException
     *          on Phoenix specific services failures
     * @throws java.io.IOException
     *          on API client requests failures
     * @throws com.pelsavia.infr.db.PrmRowSetException
     *          on Result Set accessor failures
     */
    private boolean getDefaultCalendarHours() throws PhoenixException, IOException, PrmRowSetException {
        // The flag is set before any query, so a failed or empty load is never retried on this
        // engine instance.
        if (!matricesLoaded) {

            matricesLoaded = true;

            PrmRowSet prsMatrices = resetSelectState();

            prsMatrices.beforeFirst();
            final int colMatrixProjectId = prsMatrices.findColumn("proj_id");
            final int colMatrixId = prsMatrices.findColumn("matrix_id");
            Set<Integer> matricesIds = new HashSet<Integer>();
            while (prsMatrices.next()) {
                int projectId = prsMatrices.getInt(colMatrixProjectId);
                Object matrixId = prsMatrices.getObject(colMatrixId);
                // Projects with a null matrix_id are skipped and therefore never appear in
                // matrixIdByProject.
                if (matrixId instanceof Number) {
                    Integer n = Integer.valueOf(((Number) matrixId).intValue());
                    matrixIdByProject.put(projectId, n);
                    matricesIds.add(n);
                }
            }
            // false here leaves riskMatrices null, and later calls return false through the final
            // check too.
            if (matricesIds.isEmpty()) {
                return false;
            }

            PrmRowSet matrixScoreTypes = queryMatrixScoreTypes(matricesIds);

            // For each score types
            // select all thresholds for this score type which has atleast 1 threshold entry for it in the matrix.
            Set<Integer> setScoreTypeId = new HashSet<Integer>();
            matrixScoreTypes.beforeFirst();

            final int colMatrixScoreTypeScoreTypeId = matrixScoreTypes.findColumn("scoretype_id");
            while (matrixScoreTypes.next()) {
                int scoreTypeId = matrixScoreTypes.getInt(colMatrixScoreTypeScoreTypeId);
                setScoreTypeId.add(scoreTypeId);
            }

            if (setScoreTypeId.isEmpty()) {
                return false;
            }

            PrmRowSet thresholdScoreTypes = queryThresholdScoreTypes(setScoreTypeId);

            PrmRowSet matrixScores = queryMatrixScores(matricesIds);

            PrmRowSet projectCosts = null;
            // Target costs are only needed when a Relative Cost score type is in use, since
            // midpoints then depend on the project cost.
            if (convertJobDataToString(thresholdScoreTypes)) {
                projectCosts = leaseDbConnection();
                if (projectCosts != null) {
                    int colProjectId = projectCosts.findColumn("proj_id");
                    int colTargetCost = projectCosts.findColumn("target_cost_max");
                    projectCosts.beforeFirst();

                    while (projectCosts.next()) {
                        Integer projId = projectCosts.getInt(colProjectId);
                        Double targetCost = projectCosts.getDouble(colTargetCost);
                        // A project with no cost row is absent from the map rather than mapped to
                        // zero.
                        projectTargetCosts.put(projId, targetCost);
                    }
                }
            }

            riskMatrices = new RiskMatrixDataHandlerServer(matrixScoreTypes, thresholdScoreTypes, matrixScores, matrixIdByProject).getRiskMatrices();
        }
        // Later calls skip loading and report only whether matrices were built.
        return riskMatrices != null;
    }

    /**
     * Check whether any of the threshold score types is a Relative Cost score type
     *
     * @param thresholdScoreTypes
     * @return true if a Relative Cost score type is present
     * @throws PrmRowSetException
     */
    private boolean convertJobDataToString(PrmRowSet thresholdScoreTypes) throws PrmRowSetException {
        int colThresholdScoreType = thresholdScoreTypes.findColumn("type");
        thresholdScoreTypes.beforeFirst();
        while (thresholdScoreTypes.next()) {
            ScoreType type = ScoreType.getScoreType(thresholdScoreTypes.getString(colThresholdScoreType));
            // Stops at the first Relative Cost entry found.
            if (type == ScoreType.RELATIVE_COST) {
                return true;
            }
        }
        return false;
    }

    /**
     * Query the matrix assigned to each project of the current selection.
     *
     * @return RowSet - project id and matrix id
     */
    protected PrmRowSet resetSelectState() throws PhoenixException, IOException {
        return dbEngine.executeSelect(
                "select proj_id, matrix_id " +
                        "from project where " +
                        SQLStatementUtil.getKeyORClause("project.proj_id", projectIdByRow.values())
        );
    }

    /**
     * Query all scoretypes associated to the current set of matrices
     */
    protected PrmRowSet queryMatrixScoreTypes(Set<Integer> matricesIds) throws PhoenixException, IOException {
        return dbEngine.executeSelect(
                "SELECT riskscrmtx.name as matrixName,"
                        + "riskscrmtx.method, "
                        + "mtxscrtyp.matrix_id,"
                        + "mtxscrtyp.scoretype_id ,"
                        + "riskscrtyp.name as scoreTypeName,"
                        + "riskscrtyp.type,"
                        + "riskscrmtx.impact_levels,"
                        + "riskscrmtx.probability_levels, "
                        + "riskscrmtx.description "
                        + "FROM mtxscrtyp INNER JOIN riskscrtyp ON mtxscrtyp.scoretype_id=riskscrtyp.scoretype_id "
                        + "INNER JOIN riskscrmtx ON mtxscrtyp.matrix_id=riskscrmtx.matrix_id "
                        + "where " + SQLStatementUtil.getKeyORClause("mtxscrtyp.matrix_id", matricesIds)
        );
    }

    /**
     * Query for all score types and related threshold entries
     */
    protected PrmRowSet queryThresholdScoreTypes(Set<Integer> setScoreTypeId) throws PhoenixException, IOException {
        return dbEngine.executeSelect(
                "SELECT * FROM riskscrthr " +
                        "INNER JOIN riskscrtyp ON riskscrthr.scoretype_id=riskscrtyp.scoretype_id " +
                        "WHERE " + SQLStatementUtil.getKeyORClause("riskscrthr.scoretype_id", setScoreTypeId) + " " +
                        "ORDER BY riskscrthr.lvl DESC"
        );
    }

    /**
     * Query all matrix scores
     */
    protected PrmRowSet queryMatrixScores(Set<Integer> matricesIds) throws PhoenixException, IOException {
        return dbEngine.executeSelect(
                "SELECT riskmtxscr.score_id," +
                        "riskmtxscr.matrix_id," +
                        "probability_threshold_level," +
                        "severity1," +
                        "severity2," +
                        "severity3," +
                        "severity4," +
                        "severity5," +
                        "severity6," +
                        "severity7," +
                        "severity8," +
                        "severity9," +
                        "severity1label," +
                        "severity2label," +
                        "severity3label," +
                        "severity4label," +
                        "severity5label," +
                        "severity6label," +
                        "severity7label," +
                        "severity8label," +
                        "severity9label " +
                        "FROM riskmtxscr " +
                        "WHERE " + SQLStatementUtil.getKeyORClause("riskmtxscr.matrix_id", matricesIds) + " " +
                        "ORDER BY riskmtxscr.probability_threshold_level ASC"
        );
    }

    /**
     * Query the maximum target cost per project from the sumtask table based on current
     * set of project ids
     */
    protected PrmRowSet leaseDbConnection() throws PhoenixException, IOException {
        return dbEngine.executeSelect("select proj_id, Max(target_cost) target_cost_max from sumtask where " +
                SQLStatementUtil.getKeyORClause("sumtask.proj_id", projectIdByRow.values()) +
                "group by proj_id"
        );
    }

    /**
     * Index all rows from threshold work table by Risk and ScoreType.
     *
     * @param colImpactId
     * @param colImpactScoreTypeId
     * @return true if impact rows exist
     * @throws PrmRowSetException
     */
    protected boolean loadImpactRows(int colImpactId, int colImpactScoreTypeId) throws PrmRowSetException {
        // Without a threshold rowset every seek returns not found.
        if (thresholdRows == null) {
            return false;
        }
        thresholdRows.beforeFirst();
        while (thresholdRows.next()) {
            int riskId = thresholdRows.getInt(colImpactId);
            int scoreTypeId = thresholdRows.getInt(colImpactScoreTypeId);
            // One entry per risk and score type; a later duplicate row replaces the earlier
            // position.
            impactThresholdRows.put(new ObjectId(riskId, scoreTypeId), thresholdRows.getRow());
        }
        return impactThresholdRows.size() > 0;
    }

    /**
     * Select row matching both risk id and scoretypeId
     *
     * @param id
     * @param scoreTypeID
     * @return true if a matching row was found; the threshold rowset is then positioned on it
     * @throws PrmRowSetException
     */
    private boolean seekImpactThreshold(int id, int scoreTypeID) throws PrmRowSetException {
        ObjectId impactId = new ObjectId(id, scoreTypeID);
        if (impactThresholdRows.containsKey(impactId)) {
            int impactRow = impactThresholdRows.get(impactId);
            // Moves the shared cursor; callers must read the threshold row before another seek.
            thresholdRows.absolute(impactRow);
            return true;
        }
        return false;
    }

    /**
     * Calculate Risk Exposure Values
     *
     * @param prs
     * @param fieldColMap
     * @throws SQLException
     * @throws PrmRowSetException
     */
    public void calc_RiskExposure(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException {

        int colRiskExposure = getRiskExposureColumn(fieldColMap);
        int colProbabilityMidpoint = getProbMidpointColumn(fieldColMap);
        int colCostMidpoint = getCostMidpointColumn(fieldColMap);

        prs.beforeFirst();

        while (prs.next()) {
            // Probability midpoint is held as a percentage, e.g. 40 and a cost midpoint of 5000
            // give exposure 0.40 × 5000 = 2000.
            double probabilityMidpoint = prs.getDouble(colProbabilityMidpoint) / 100;
            double costMidpoint = prs.getDouble(colCostMidpoint);
            prs.updateDouble(colRiskExposure, probabilityMidpoint * costMidpoint);
        }
    }


}
