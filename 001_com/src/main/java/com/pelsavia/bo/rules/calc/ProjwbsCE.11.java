package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BaseCalcEngine;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.ProjectProjectCode;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ScheduleFloatType;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProjwbsCE extends BaseCalcEngine
{

    public void calc_ProjPropData(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException,
               PhoenixException
    {
        int colProjectId = findColumnIndex(ProjwbsDef.FLD_ProjectId, fieldColMap);
        int colProjPropData = findColumnIndex(ProjwbsDef.FLD_ProjPropData, fieldColMap);
        int colScheduleIgnoreOuterDepend = findColumnIndex(ProjwbsDef.FLD_ScheduleIgnoreOuterDepend, fieldColMap);
        int colSchedProgressActivity = findColumnIndex(ProjwbsDef.FLD_SchedProgActType, fieldColMap);
        int colScheduleOpenCritical = findColumnIndex(ProjwbsDef.FLD_ScheduleOpenCritical, fieldColMap);
        int colScheduleFloatType = findColumnIndex(ProjwbsDef.FLD_ScheduleFloatType, fieldColMap);
        int colScheduleUseExpectedFinish = findColumnIndex(ProjwbsDef.FLD_ScheduleUseExpectedFinish, fieldColMap);
        int colScheduleLagEarlyStart = findColumnIndex(ProjwbsDef.FLD_ScheduleLagEarlyStart, fieldColMap);
         int colCriticalFloatThreshold = findColumnIndex(ProjwbsDef.FLD_CriticalFloatThreshold, fieldColMap);
        int colCriticalActivityFloatThreshold = findColumnIndex(ProjwbsDef.FLD_CriticalActivityFloatThreshold, fieldColMap);
        int colScheduleLagCalendar = findColumnIndex(ProjwbsDef.FLD_ScheduleRelationshipLagCalendar, fieldColMap);
        int  colEnableMultipleFloatPaths = findColumnIndex(ProjwbsDef.FLD_EnableMultipleFloatPaths, fieldColMap);
        int  colUseTotalFloatForMultipleFloatPaths = findColumnIndex(ProjwbsDef.FLD_UseTotalFloatForMultipleFloatPaths, fieldColMap);
        int  colMultipleFloatPathsKeyActivityId = findColumnIndex(ProjwbsDef.FLD_MultipleFloatPathsKeyActivityId, fieldColMap);
        int  colLimitMultipleFloatPaths = findColumnIndex(ProjwbsDef.FLD_LimitMultipleFloatPaths, fieldColMap);
        int  colMaximumMultipleFloatPaths = findColumnIndex(ProjwbsDef.FLD_MaximumMultipleFloatPaths, fieldColMap);
        int colUseProjectEndDateForFloat = findColumnIndex(ProjwbsDef.FLD_UseProjectEndDateForFloat, fieldColMap);
        int colLevelFloatThresholdCount = findColumnIndex(ProjwbsDef.FLD_LevelFloatThresholdCount, fieldColMap);
        int colLevelOuterAssign = findColumnIndex(ProjwbsDef.FLD_LevelOuterAssign, fieldColMap);
        int colLevelOuterAssignPriority = findColumnIndex(ProjwbsDef.FLD_LevelOuterAssignPriority, fieldColMap);
        int colLevelOverAllocationPercent = findColumnIndex(ProjwbsDef.FLD_LevelOverAllocationPercent, fieldColMap);
        int colLevelWithinFloat = findColumnIndex(ProjwbsDef.FLD_LevelWithinFloat, fieldColMap);
        int colLevelDateFlag = findColumnIndex(ProjwbsDef.FLD_LevelDateFlag, fieldColMap);
        int colLevelAllResources = findColumnIndex(ProjwbsDef.FLD_LevelAllResources, fieldColMap);
        int colLevelResourceList = findColumnIndex(ProjwbsDef.FLD_LevelResourceList, fieldColMap);
        int colLevelPriorityList = findColumnIndex(ProjwbsDef.FLD_LevelPriorityList, fieldColMap);
        Set<Object> projIds = new HashSet<Object>();
        projIds.addAll(prs.getColumnValues(colProjectId));
        PrmRowSet rs = null;
        // A single distinct project id is bound as a parameter of type 4 rather than inlined; an
        // empty row set leaves the set empty and takes the OR-clause branch.
        if (projIds.size() == 1) {
            String sQuery = "SELECT proj_id, prop_value FROM projprop WHERE proj_id = ? AND prop_name = 'scheduling'";
            rs = this.dbEngine.executeSelect(sQuery, 4, projIds.iterator().next());
        } else {
            String sQuery = "SELECT proj_id, prop_value FROM projprop WHERE " +
                SQLStatementUtil.getKeyORClause("proj_id", projIds) +
                " AND prop_name = 'scheduling'";
            rs = this.dbEngine.executeSelect(sQuery);
        }
        // Rows of the property result are looked up by proj_id (column 1) so each WBS row can find
        // its project's scheduling blob without rescanning.
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);
        keyColumn.setKeyColumn(1);
        BusinessObjectDef scheduleBO = BODefFactory.getBODef(ProjwbsDef.PROJWBS_BO_NAME);
        FieldDef[] fieldDefs = scheduleBO.getFieldDef();

        prs.beforeFirst();
        while (prs.next()) {
            BlobDocument bpl = null;
            BlobNode projScheduleNode = null;
            String sProjPropBlob = null;

            if (rs != null) {
                // A row number of zero or less means the project has no scheduling property; the
                // blob then stays null and every field below falls back to its default.
                int row = keyColumn.findRowByKey(prs.getInt(colProjectId));
                if (row > 0) {
                    rs.absolute(row);
                    sProjPropBlob = rs.getString(2);
                }
            }

            // The raw blob is copied out even when it is null, so a project without scheduling
            // properties clears the column rather than keeping an older value.
            if (colProjPropData >= 0) {
                prs.updateString(colProjPropData, sProjPropBlob);
            }
            if ((sProjPropBlob != null) && (sProjPropBlob.length() > 0)) {
                bpl = new BlobDocument(sProjPropBlob, false);
            }
            if (bpl != null) {
                // If the root node cannot be read, the root is removed and read again, so a
                // malformed blob yields an empty node and the defaults below rather than an
                // exception.
                try {
                    projScheduleNode = bpl.getNode("/");
                } catch (Exception e) {
                    bpl.removeNode("/");
                    projScheduleNode = bpl.getNode("/");
                }
            }
            // Every target column is optional; -1 means the caller did not request that field, and
            // the row is left untouched for it.
            if (colScheduleIgnoreOuterDepend != -1) {
                String sValue = getNodeProperty(projScheduleNode,
                                                "sched_outer_depend_type",
                                                "SD_Both");
                // The stored value is inverted here: only "SD_Both" maps to "N" (outer
                // dependencies not ignored); any other stored value, including an unknown one,
                // maps to "Y".
                if ("SD_Both".equals(sValue)) {
                    prs.updateObject(colScheduleIgnoreOuterDepend, "N");
                } else {
                    prs.updateObject(colScheduleIgnoreOuterDepend, "Y");
                }
            }
            // Two stored flags, retained logic (default "Y") and progress override (default "N"),
            // are folded into one grouped value for the progressed-activity field.
            if (colSchedProgressActivity != -1) {
                String sRetainBool =
                    getNodeProperty(projScheduleNode, "sched_retained_logic",
                                    "Y");
                String sOverrideBool =
                    getNodeProperty(projScheduleNode,
                                    "sched_progress_override", "N");
                prs.updateObject(colSchedProgressActivity,
                                 normalizeGroupValue(sRetainBool,
                                                     sOverrideBool));
            }
            if (colScheduleOpenCritical != -1) {
                prs.updateObject(colScheduleOpenCritical,
                                 getNodeProperty(projScheduleNode,
                                                 "sched_open_critical_flag",
                                                 "N"));
            }
            
            if (colScheduleFloatType != -1) {
                prs.updateObject(colScheduleFloatType,
                                 getNodeProperty(projScheduleNode,
                                                 "sched_float_type", ScheduleFloatType.FINISH.toString()));
            }
            if (colScheduleUseExpectedFinish != -1) {
                prs.updateObject(colScheduleUseExpectedFinish,
                                 getNodeProperty(projScheduleNode,
                                                 "sched_use_expect_end_flag",
                                                 "Y"));
            }
            if (colScheduleLagEarlyStart != -1) {
                prs.updateObject(colScheduleLagEarlyStart,
                                 getNodeProperty(projScheduleNode,
                "sched_lag_early_start_flag", "Y"));
            }
            // The default for the lag calendar comes from the field definition at index 490 and
            // depends on the current transaction's brand, so reordering the field definitions
            // changes this default.
            if (colScheduleLagCalendar != -1) {
                prs.updateObject(colScheduleLagCalendar,
                                 getNodeProperty(projScheduleNode,
                                                 "sched_calendar_on_relationship_lag",
                                                 fieldDefs[490].getDefaultValue(this.dbEngine.
                                                                                                 getPTransaction().
                                                                                                 getBrand())));
            }
            // This copies the float threshold column into the activity threshold column; it
            // assumes the threshold column was also requested, since its index is used without a
            // -1 check.
            if (colCriticalActivityFloatThreshold != -1) {
                prs.updateDouble(colCriticalActivityFloatThreshold,
                                 prs.getDouble(colCriticalFloatThreshold));
            }  
            if (colEnableMultipleFloatPaths != -1) {
                prs.updateObject(colEnableMultipleFloatPaths,
                                 getNodeProperty(projScheduleNode,
                                                 "enable_multiple_longest_path_calc",
                                                 "N"));
            }                  
            if (colUseTotalFloatForMultipleFloatPaths != -1) {
                prs.updateObject(colUseTotalFloatForMultipleFloatPaths,
                                 getNodeProperty(projScheduleNode,
                                                 "use_total_float_multiple_longest_paths",
                                                 "Y"));
            }  
            // A key activity id of zero or less is treated as unset and leaves the column
            // unchanged instead of writing zero.
            if (colMultipleFloatPathsKeyActivityId != -1) {
                int activityId = getNodeIntProperty(projScheduleNode,
                                             "key_activity_for_multiple_longest_paths",
                                             0);
                if (activityId > 0) {
                    prs.updateInt(colMultipleFloatPathsKeyActivityId, activityId);
                }
            }  
            if (colLimitMultipleFloatPaths != -1) {
                prs.updateObject(colLimitMultipleFloatPaths,
                                 getNodeProperty(projScheduleNode,
                                                 "limit_multiple_longest_path_calc",
                                                 "Y"));
            } 
            // The maximum path count is written only when limiting is on; with the limit flag
            // absent it defaults to "Y" and the maximum to 10.
            if (colLimitMultipleFloatPaths != -1 && colMaximumMultipleFloatPaths !=-1) {
                if ("Y".equals(getNodeProperty(projScheduleNode,
                                                 "limit_multiple_longest_path_calc",
                                                 "Y"))) {
                    prs.updateInt(colMaximumMultipleFloatPaths, getNodeIntProperty(projScheduleNode,
                                                  "max_multiple_longest_path",
                                                  10));
                }
            }                                

            if (colUseProjectEndDateForFloat != -1) {
                prs.updateObject(colUseProjectEndDateForFloat,
                                 getNodeProperty(projScheduleNode,
                                                 "sched_use_project_end_date_for_float",
                                                 "Y"));
            }
            if (colLevelFloatThresholdCount != -1) {
                prs.updateObject(colLevelFloatThresholdCount,
                                 getNodeProperty(projScheduleNode,
                                                 "level_float_thrs_cnt", "Y"));
            }            
            if (colLevelOuterAssign != -1) {
                prs.updateObject(colLevelOuterAssign,
                                 getNodeProperty(projScheduleNode,
                                                 "level_outer_assign_flag",
                                                 "Y"));
            }
            if (colLevelOuterAssignPriority != -1) {
                prs.updateObject(colLevelOuterAssignPriority,
                                 getNodeProperty(projScheduleNode,
                                                 "level_outer_assign_priority",
                                                 "Y"));
            } 
            if (colLevelOverAllocationPercent != -1) {
                prs.updateObject(colLevelOverAllocationPercent,
                                 getNodeProperty(projScheduleNode,
                                                 "level_over_alloc_pct",
                                                 "Y"));
            }
            if (colLevelWithinFloat != -1) {
                prs.updateObject(colLevelWithinFloat,
                                 getNodeProperty(projScheduleNode,
                                                 "level_within_float_flag",
                                                 "Y"));
            }
            if (colLevelDateFlag != -1) {
                prs.updateObject(colLevelDateFlag,
                                 getNodeProperty(projScheduleNode,
                                                 "level_keep_sched_date_flag",
                                                 "Y"));
            }
            if (colLevelAllResources != -1) {
                prs.updateObject(colLevelAllResources,
                                 getNodeProperty(projScheduleNode,
                                                 "level_all_rsrc_flag",
                                                 "Y"));
            }
            if (colLevelResourceList != -1) {
                prs.updateObject(colLevelResourceList,
                                 getNodeProperty(projScheduleNode,
                                                 "LevelResourceList",
                                                 "Y"));
            }
            if (colLevelPriorityList != -1) {
                prs.updateObject(colLevelPriorityList,
                                 getNodeProperty(projScheduleNode,
                                                 "LevelPriorityList",
                                                 "Y"));
            }                          
        } }



    /**
     * Returns the later of two timestamps, treating null as absent: if one is null the other is
     * returned, and if both are null the result is null. Equal values return the first.
     */
    private Timestamp laterTimestamp(Timestamp date1, Timestamp date2) {
        if ((date1 == null) || (date2 == null)) {
            return (date1 == null) ? date2 : date1;
        }
        return (date2.after(date1)) ? date2 : date1;
    }


    /**
     * Returns the earlier of two timestamps with the same null handling; equal values return the
     * second, which is the same instant.
     */
    private Timestamp earlierTimestamp(Timestamp date1, Timestamp date2) {
        if ((date1 == null) || (date2 == null)) {
            return (date1 == null) ? date2 : date1;
        }
        return (date2.after(date1)) ? date1 : date2;
    }

    private Double ratio(Number numerator, Number denominator) {
        return divide(numerator, denominator);
    }


    /**
     * Estimate at completion as (BAC - BCWP) / CPI + ACWP. A null or zero CPI is treated as 1,
     * e.g. BAC 100, BCWP 40, CPI 0, ACWP 50 gives 60 + 50 = 110.
     */
    private Double estimateAtCompletion(Number BAC, Number BCWP, Number CPI,
                                        Number ACWP) {
        if ((CPI == null) || (CPI.doubleValue() == 0.0)) {
            CPI = 1.0;
        }
        return add2(divide(subtract(BAC, BCWP), CPI), ACWP);
    }

    /**
     * As above but divides by CPI * SPI, each defaulting to 1 when null or zero, e.g. BAC 100,
     * BCWP 40, CPI 0.5, SPI 1.2, ACWP 50 gives 60 / 0.6 + 50 = 150.
     */
    private Double estimateAtCompletionWithSpi(Number BAC, Number BCWP, Number CPI,
                                        Number SPI,
                                        Number ACWP) {
        Double d = null;
        if ((CPI == null) || (CPI.doubleValue() == 0.0)) {
                CPI = 1.0;
            }
        if ((SPI == null) || (SPI.doubleValue() == 0.0)) {
                SPI = 1.0;
            }
        
        d = add2(divide(subtract(BAC, BCWP), Double.valueOf(CPI.doubleValue() * SPI.doubleValue())), ACWP);

        return d;
    }

    /**
     * Returns null rather than infinity or NaN when either operand is null or the denominator is
     * zero, so callers propagate null.
     */
    private Double divide(Number numerator, Number denominator) {
        Double result = null;
        if ((numerator != null) && (denominator != null) &&
            (denominator.doubleValue() != 0.0))
            result = Double.valueOf(numerator.doubleValue() / denominator.doubleValue());
        return result;
    }

    /**
     * A single null operand counts as zero; only when both are null is the result null. The same
     * rule holds for add2 and multiply, so multiply with one null returns 0.
     */
    private Double subtract(Number value1, Number value2) {
        if ((value1 == null) && (value2 == null)) {
            return null;
        }
        double val1 = value1 == null ? 0.0 : value1.doubleValue();
        double val2 = value2 == null ? 0.0 : value2.doubleValue();

        return Double.valueOf(val1 - val2);
    }

    private Double add2(Number value1, Number value2) {
        if ((value1 == null) && (value2 == null)) {
            return null;
        }
        double val1 = value1 == null ? 0.0 : value1.doubleValue();
        double val2 = value2 == null ? 0.0 : value2.doubleValue();
        return Double.valueOf(val1 + val2);
    }

    private Double multiply(Number value1, Number value2) {
        if ((value1 == null) && (value2 == null)) {
            return null;
        }
        double val1 = value1 == null ? 0.0 : value1.doubleValue();
        double val2 = value2 == null ? 0.0 : value2.doubleValue();
        return Double.valueOf(val1 * val2);
    }

    /**
     * A null timestamp yields 0, which cannot be told apart from the epoch itself.
     */
    private long getTimestampMillis(PrmRowSet prs, int colNum) throws SQLException {
        long mills = 0;
        Timestamp ts = prs.getTimestamp(colNum);
        if (ts != null) {
            mills = ts.getTime();
        }
        return mills;
    }

    /**
     * Groups project code assignments by project id. Returns an empty map when there are no ids or
     * no code types; projects with no matching codes have no entry rather than an empty list.
     */
    private Map<Integer, List<ProjectProjectCode>> loadProjectCodesByProjectId(String projectCodes, List<Integer> projectIds, boolean canViewSecureCodes)
        throws PhoenixException
    {
        if ((projectIds == null) || (projectIds.isEmpty()) ||
            (StrUtil.isEmpty(projectCodes)))
            return Collections.emptyMap();
        String projectOrClause = SQLStatementUtil.getKeyORClause("ProjectId", projectIds);


        // projectCodes is a comma-separated list inlined into the IN clause as is; unless secure
        // codes are viewable, rows flagged 'Y' are excluded.
        String sWhere = "ProjectCodeTypeId IN (" + projectCodes + ") AND " + projectOrClause +
            (canViewSecureCodes ? "" : " AND SecureCodeFlag <> 'Y'");

        ProjectProjectCode[] codes = (ProjectProjectCode[])ServerDAOFactory.getInstance().getDAO(ProjectProjectCode.class).load(this.dbEngine.getPTransaction(), "ProjectId, ProjectCodeTypeId, MaxCodeWeight, CodeTypeWeight, CodeValueWeight", sWhere);

        Map<Integer, List<ProjectProjectCode>> hm = new HashMap<Integer, List<ProjectProjectCode>>();
        if (codes != null) {
            for (ProjectProjectCode ppc : codes) {
                Integer projId = ppc.getProjectId().toInteger();
                List<ProjectProjectCode> list = hm.get(projId);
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
     * Finds code types in the given list that the project has not been assigned, via an outer join
     * that keeps only unmatched rows (proj_id IS NULL). Each gets a value weight of 0 so it counts
     * against the score.
     */
    private List<ProjectProjectCode> loadProjectCodeTypes(String projectCodes, int projectId, boolean canViewSecureCodes)
        throws PhoenixException
    {
        ResultSet rs = null;
        List<ProjectProjectCode> codeList = new ArrayList<ProjectProjectCode>();

        if ((projectCodes != null) && (projectCodes.length() > 0)) {
            try {
                String sQuery = "";
                // Only SQL Server and Oracle get a query; for any other database type the text
                // stays empty apart from an optional secure-code filter.
                if (this.dbEngine.getDBType() == DBType.SqlServer) {
                    sQuery = "SELECT projpcat.proj_catg_type_id ProjectProjectCodeTypeId,pcattype.proj_catg_type_id ProjectCodeTypeId,pcattype.max_proj_catg_wt MaxCodeWeight, pcattype.proj_catg_type_wt CodeTypeWeight FROM  (pcattype LEFT OUTER JOIN projpcat on pcattype.proj_catg_type_id = projpcat.proj_catg_type_id AND projpcat.proj_id=" +
                        projectId +
                        ") WHERE pcattype.proj_catg_type_id IN ( " +
                        projectCodes +
                        " ) AND projpcat.proj_id IS NULL";
                } else if (this.dbEngine.getDBType() == DBType.Oracle) {
                    sQuery = "SELECT projpcat.proj_catg_type_id ProjectProjectCodeTypeId,pcattype.proj_catg_type_id ProjectCodeTypeId, pcattype.max_proj_catg_wt MaxCodeWeight, pcattype.proj_catg_type_wt CodeTypeWeight FROM projpcat,pcattype WHERE pcattype.proj_catg_type_id = projpcat.proj_catg_type_id (+) AND pcattype.proj_catg_type_id IN ( " +
                        projectCodes + " ) AND projpcat.proj_id (+)= " +
                        projectId +
                        " AND projpcat.proj_id is null";
                }
                if (!canViewSecureCodes) {
                    sQuery = sQuery + " AND pcattype.super_flag <> 'Y'";
                }
                rs = this.dbEngine.executeSelect(sQuery);
                while (rs.next()) {
                    ProjectProjectCode projCode =
                        new ProjectProjectCode(new ObjectId(new int[] { projectId, rs.getInt(ProjectProjectCodeDef.FLD_ProjectCodeTypeId) }));

                    projCode.setCodeTypeWeight(rs.getDouble("CodeTypeWeight"));
                    projCode.setMaxCodeWeight(rs.getDouble("MaxCodeWeight"));
                    projCode.setCodeValueWeight(0.0D);

                    codeList.add(projCode);
                }
                rs.close();
            } catch (SQLException e) {
                throw new PhoenixException("ProjwbsCE.getSelectProjectCode:  " +
                                           e.getMessage(), e);
            } catch (IOException ioe) {
                throw new PhoenixException("ProjwbsCE.getSelectProjectCode:  " +
                                           ioe.getMessage(), ioe);
            }
        }

        return codeList;
    }

    /**
     * Percentage of the maximum possible code score: sum(value weight * type weight) * 100 /
     * sum(max weight * type weight), rounded. E.g. weights (value 3, max 5, type 2) and (0, 4, 1)
     * give 6 * 100 / 14 = 42.86, rounded to 43. Returns 0 for an empty list or a zero maximum.
     */
    private int calcCodeScorePercent(ProjectProjectCode[] projCodeList) throws PhoenixException {
        if ((projCodeList == null) || (projCodeList.length == 0)) {
            return 0;
        }

        double dMaxScore = 0.0D;
        double dRealScore = 0.0D;

        double dTempMax = 0.0D;
        double dTempTypeWeight = 0.0D;
        double dTempValWeight = 0.0D;

        for (ProjectProjectCode element : projCodeList) {
                dTempTypeWeight = element.getCodeTypeWeight();
                dTempMax = element.getMaxCodeWeight();
                dTempValWeight = element.getCodeValueWeight();

                dMaxScore += dTempMax * dTempTypeWeight;
                dRealScore += dTempValWeight * dTempTypeWeight;
            }

        if (dMaxScore == 0.0D) {
            return 0;
        }
        return Math.round((float)(dRealScore * 100.0D / dMaxScore));
    }

    /**
     * Every row gets the same localized label; no per-row data is used.
     */
    public void calc_ActivitiesView(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException {
        int colActivitiesView = findColumnIndex(ProjwbsDef.FLD_ActivitiesView, fieldColMap);
        prs.beforeFirst();
        while (prs.next())
            prs.updateString(colActivitiesView,
                             this.dbEngine.getPTransaction().getStringLocalizer().getLocalString("txt.ProjwbsActivitiesViewText"));
    }

    public void calc_TotalActivityCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException, PhoenixException, IOException
    {
        int colProjectId = findColumnIndex(ProjwbsDef.FLD_ProjectId,
                                           fieldColMap);
        prs.beforeFirst();
        // Every project starts at zero, so projects with no tasks still get a count of 0 instead
        // of a missing map entry.
        Map<String, Integer> countMap = new HashMap<String, Integer>();

        while (prs.next()) {
            String projectId = prs.getString(colProjectId);
            countMap.put(projectId, Integer.valueOf(0));
        }
        if (!countMap.isEmpty()) {
            PrmRowSet rs;
            int colTotalActivityCount = findColumnIndex(ProjwbsDef.FLD_TotalActivityCount, fieldColMap);

            if (countMap.size() == 1) {
                String sql = "select proj_id, count(*) task_count from task where proj_id = ? group by proj_id";
                rs = this.dbEngine.executeSelect(sql, 
                                                 4, countMap.keySet().iterator().next());
            } else {
                String projectFilter = "";
                // From 1000 projects upward the filter is dropped and all projects' tasks are
                // counted; counts for projects not in the row set also land in the map but are
                // never written.
                if (countMap.size() < 1000) {
                    projectFilter = "WHERE " + SQLStatementUtil.getKeyORClause("proj_id", countMap.keySet());
                }
                StringBuilder sql = new StringBuilder().append("SELECT proj_id, count(*) task_count FROM task " +
                                                              projectFilter);
                sql.append(" GROUP BY proj_id");
                rs = this.dbEngine.executeSelect(sql.toString());
            }

            // Keys are compared as strings, so the proj_id text from the query must match the row
            // set's text form for the count to be applied.
            while (rs.next()) {
                String projectId = rs.getString(1);
                int count = rs.getInt(2);
                countMap.put(projectId, Integer.valueOf(count));
            }

            prs.beforeFirst();
            while (prs.next()) {
                String projectId = prs.getString(colProjectId);
                prs.updateInt(colTotalActivityCount, countMap.get(projectId).intValue());
            }
        }
    }

    public void calc_ActualProgressDate(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws PrmRowSetException, PhoenixException {
        int colActualStart = findColumnIndex(ProjwbsDef.FLD_ActualStart, fieldColMap);
        int colActualFinish = findColumnIndex(ProjwbsDef.FLD_ActualFinish, fieldColMap);
        int colActualProgressDate = findColumnIndex(ProjwbsDef.FLD_ActualProgressDate, fieldColMap);
        int colActivityCount = findColumnIndex(ProjwbsDef.FLD_ActivityCount, fieldColMap);
        int colCompletedActivityCount = findColumnIndex(ProjwbsDef.FLD_ActualCompletedActCount, fieldColMap);
        int colActualDuration = findColumnIndex(ProjwbsDef.FLD_ActualDuration, fieldColMap);
        prs.beforeFirst();
        while (prs.next()) {
            Date actProgressDate = null;
            int activityCount = prs.getInt(colActivityCount);
            int completedCount = prs.getInt(colCompletedActivityCount);
            // While some activities remain incomplete, the progress date is the actual start
            // pushed forward by the actual duration on the default calendar; once every activity
            // is complete it is simply the actual finish.
            if (completedCount != activityCount) {
                Duration actualDuration = new Duration(prs.getDouble(colActualDuration));

                Date actualStartDate = prs.getDate(colActualStart);
                actProgressDate = CalendarUtil.getFinishDate(this.dbEngine.getPTransaction().getDefaultCalendar(),
                                                             actualStartDate,
                                                             actualDuration);

            } else {
                Date actFinish = prs.getDate(colActualFinish);
                actProgressDate = actFinish;
            }                           
            // A missing start or finish gives a null date, which is written as null rather than
            // skipped, so stale values are cleared.
            if (actProgressDate == null) {
                prs.updateObject(colActualProgressDate, null);
                continue;
            }
            prs.updateTimestamp(colActualProgressDate, new Timestamp(actProgressDate.getTime()));
        }
    }
}
