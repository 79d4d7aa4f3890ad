/*
 * Fills derived fields of resource hour rows. dispatch routes a field name to
 * ResourceHourFieldCalc, which calls back into the calc_ methods. Each method rewinds the row set
 * and updates its target column row by row. A row counts as work when its assignment id is set and
 * as overhead otherwise, and several methods split the pending counts on that test. calc_WbsId and
 * calc_WorkDescription read the task, taskrsrc and nonwork tables through dbEngine.
 * calc_HoursForWeekDays folds each run of rows for one object into per-weekday strings on the
 * run's first row.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.ResourceHourFieldCalc;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ResourceHourCE extends CalculateEngineImpl
{

    static
    {
        CalculateEngineImpl.prepareFields(ResourceHourDef.RESOURCEHOUR_DEF);
    }

    public ResourceHourCE(LDBEngine engine)
    {
        super(engine, ResourceHourDef.RESOURCEHOUR_DEF);
    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws IOException, PhoenixException, SQLException
    {
        ResourceHourFieldCalc.dispatchCalc(this, fieldName, prs, fieldColMap);
    }

    /**
     * Runs one query for every distinct activity id and copies wbs_id into each row whose activity
     * is found; rows with no match keep their old WbsId.
     */
    public void calc_WbsId(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws PrmRowSetException, PhoenixException, IOException
    {
        PrmRowSet rs;

        int colActivityId = findColumnIndex(ResourceHourDef.FLD_ActivityId, fieldColMap);
        int colWbsId = findColumnIndex(ResourceHourDef.FLD_WbsId, fieldColMap);
        Set<Object> actIds = new HashSet<Object>();
        // The HashSet drops duplicate ids so each task is asked for once. Null is removed because
        // a row with no activity cannot match.
        actIds.addAll(prs.getColumnValues(colActivityId));
        actIds.remove(null);

        // With no activity ids the database is not touched and WbsId stays as it was.
        if (actIds.isEmpty())
            return;

        // A single id is sent as a bound INTEGER parameter; two or more ids are put into an OR
        // clause built by SQLStatementUtil.
        if (actIds.size() == 1) {
            String sQuery = "SELECT task_id, wbs_id FROM task WHERE task_id = ?";
            rs = dbEngine.executeSelect(sQuery, Types.INTEGER, actIds.iterator().next());
        } else {
            String sQuery = "SELECT task_id, wbs_id FROM task WHERE "
                            + SQLStatementUtil.getKeyORClause("task_id", actIds);
            rs = dbEngine.executeSelect(sQuery);
        }

        // Indexes the result by column 1 (task_id). findRowByKey gives a row number, and the code
        // treats only a value above 0 as found.
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);
        keyColumn.setKeyColumn(1);
        prs.beforeFirst();
        while (prs.next()) {
            int row = keyColumn.findRowByKey(prs.getInt(colActivityId));
            if (row > 0) {
                // Moves the result cursor to the matched row before reading column 2 (wbs_id).
                rs.absolute(row);
                int wbsId = rs.getInt(2);
                prs.updateInt(colWbsId, wbsId);
            }
        }
    }

    /**
     * Copies the pending hours into the assignment column for work rows and writes 0 for the rest.
     * For example, a row with assignment 5 and 8.0 pending hours gets 8.0, and a row with no
     * assignment gets 0.0.
     */
    public void calc_AssignmentPendingHourCount(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws PrmRowSetException
    {
        String assignmentId = null;
        int colAssignmentId = findColumnIndex(ResourceHourDef.FLD_AssignmentId, fieldColMap);
        int colPendingHourCount = findColumnIndex(ResourceHourDef.FLD_PendingHourCount, fieldColMap);
        int colAssignmentPendingHourCount = findColumnIndex(ResourceHourDef.FLD_AssignmentPendingHourCount,
                                                            fieldColMap);
        prs.beforeFirst();
        while (prs.next()) {
            assignmentId = prs.getString(colAssignmentId);
            if (assignmentId != null) {
                prs.updateDouble(colAssignmentPendingHourCount, prs.getDouble(colPendingHourCount));
            } else {
                // non-work hours
                prs.updateDouble(colAssignmentPendingHourCount, 0.00);
            }
        }
    }

    /**
     * Does the reverse of calc_AssignmentPendingHourCount. Rows with a non-work type id get their
     * pending hours, and all other rows get 0.
     */
    public void calc_OverheadPendingHourCount(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws PrmRowSetException
    {
        String nonWorkTypeId = null;
        int colNonWorkTypeId = findColumnIndex(ResourceHourDef.FLD_NonWorkTypeId, fieldColMap);
        int colPendingHourCount = findColumnIndex(ResourceHourDef.FLD_PendingHourCount, fieldColMap);
        int colOverheadPendingHourCount = findColumnIndex(ResourceHourDef.FLD_OverheadPendingHourCount, fieldColMap);
        prs.beforeFirst();
        while (prs.next()) {
            nonWorkTypeId = prs.getString(colNonWorkTypeId);
            if (nonWorkTypeId != null) {
                prs.updateDouble(colOverheadPendingHourCount, prs.getDouble(colPendingHourCount));
            } else {
                // work hours
                prs.updateDouble(colOverheadPendingHourCount, 0.00);
            }
        }
    }

    /**
     * Applies the same split as calc_AssignmentPendingHourCount to overtime hours: work rows keep
     * their pending overtime, and all others get 0.
     */
    public void calc_AssignmentPendingOverTimeHourCount(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws PrmRowSetException
    {
        String assignmentId = null;
        int colAssignmentId = findColumnIndex(ResourceHourDef.FLD_AssignmentId, fieldColMap);
        int colPendingOverTimeHourCount = findColumnIndex(ResourceHourDef.FLD_PendingOverTimeHourCount, fieldColMap);
        int colAssignmentPendingOverTimeHourCount = findColumnIndex(ResourceHourDef.FLD_AssignmentPendingOverTimeHourCount,
                                                                    fieldColMap);
        prs.beforeFirst();
        while (prs.next()) {
            assignmentId = prs.getString(colAssignmentId);
            if (assignmentId != null) {
                prs.updateDouble(colAssignmentPendingOverTimeHourCount, prs.getDouble(colPendingOverTimeHourCount));
            } else {
                // non-work hours
                prs.updateDouble(colAssignmentPendingOverTimeHourCount, 0.00);
            }
        }
    }

    /**
     * Applies the overhead split to overtime: rows with a non-work type id get their pending
     * overtime, and all other rows get 0.
     */
    public void calc_OverheadPendingOverTimeHourCount(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws PrmRowSetException
    {
        String nonWorkTypeId = null;
        int colNonWorkTypeId = findColumnIndex(ResourceHourDef.FLD_NonWorkTypeId, fieldColMap);
        int colPendingOverTimeHourCount = findColumnIndex(ResourceHourDef.FLD_PendingOverTimeHourCount, fieldColMap);
        int colOverheadPendingOverTimeHourCount = findColumnIndex(ResourceHourDef.FLD_OverheadPendingOverTimeHourCount,
                                                                  fieldColMap);
        prs.beforeFirst();
        while (prs.next()) {
            nonWorkTypeId = prs.getString(colNonWorkTypeId);
            if (nonWorkTypeId != null) {
                prs.updateDouble(colOverheadPendingOverTimeHourCount, prs.getDouble(colPendingOverTimeHourCount));
            } else {
                // work hours
                prs.updateDouble(colOverheadPendingOverTimeHourCount, 0.00);
            }
        }
    }

    /**
     * Adds the raw pending and pending overtime columns, not the split ones. For example, 7.5 +
     * 1.0 gives 8.5.
     */
    public void calc_TotalHourCount(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws PrmRowSetException
    {
        int colPendingHourCount = findColumnIndex(ResourceHourDef.FLD_PendingHourCount, fieldColMap);
        int colPendingOverTimeHourCount = findColumnIndex(ResourceHourDef.FLD_PendingOverTimeHourCount, fieldColMap);
        int colTotalHourCount = findColumnIndex(ResourceHourDef.FLD_TotalHourCount, fieldColMap);
        prs.beforeFirst();
        while (prs.next()) {
            prs.updateDouble(colTotalHourCount,
                             prs.getDouble(colPendingHourCount) + prs.getDouble(colPendingOverTimeHourCount));

        }
    }

    /**
     * Issues one query per row. Work rows join taskrsrc to task; the others read nonwork by type
     * id. Result column 1 goes to WorkCode and column 2 to WorkDescription, so for work rows these
     * are taskrsrc_id and task_name, and for non-work rows nonwork_code and nonwork_type.
     */
    public void calc_WorkDescription(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException, PhoenixException
    {
        if (prs == null) {
            return;
        }

        int idAssignmentIdCol;
        int idNonWorkTypeIdCol;
        int idWorkDescriptionCol;
        int idWorkCode;
        String sQuery = "";
        PrmRowSet prsDetails;
        idAssignmentIdCol = findColumnIndex(ResourceHourDef.FLD_AssignmentId, fieldColMap);
        idNonWorkTypeIdCol = findColumnIndex(ResourceHourDef.FLD_NonWorkTypeId, fieldColMap);
        idWorkDescriptionCol = findColumnIndex(ResourceHourDef.FLD_WorkDescription, fieldColMap);
        idWorkCode = findColumnIndex(ResourceHourDef.FLD_WorkCode, fieldColMap);

        prs.beforeFirst();
        while (prs.next()) {
            if (prs.getString(idAssignmentIdCol) != null) {
                sQuery = "SELECT taskrsrc.taskrsrc_id,task.task_name";
                sQuery = sQuery + " FROM task, taskrsrc ";
                sQuery = sQuery + " WHERE taskrsrc.task_id = task.task_id ";
                // The id value is placed directly into the SQL text rather than bound as a
                // parameter.
                sQuery = sQuery + " AND taskrsrc_id = " + prs.getString(idAssignmentIdCol);

            } else {
                sQuery = "SELECT nonwork_code, nonwork_type, nonwork_code ";
                sQuery = sQuery + " FROM nonwork ";
                sQuery = sQuery + " WHERE nonwork_type_id = " + prs.getString(idNonWorkTypeIdCol);
            }
            prsDetails = dbEngine.executeSelect(sQuery);
            // Only the first result row is used. With no result, both columns of the row stay
            // unchanged.
            if (prsDetails != null && prsDetails.size() > 0) {
                prsDetails.beforeFirst();
                prsDetails.next();
                prs.updateObject(idWorkCode, prsDetails.getString(1));
                prs.updateObject(idWorkDescriptionCol, prsDetails.getString(2));
            }
        }

    }

    /**
     * Expects rows with the same object id to be next to each other. For each run it writes "T" or
     * "N" and seven weekday strings onto the run's first row, and leaves the run's other rows
     * unchanged.
     */
    public void calc_HoursForWeekDays(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        if (prs == null) {
            return;
        }

        int idHoursForWeekDaysCol;
        int idAssignmentIdCol;
        int idNonWorkTypeIdCol;
        int idMondayCol;
        int idTuesdayCol;
        int idWednesdayCol;
        int idThursdayCol;
        int idFridayCol;
        int idSaturdayCol;
        int idSundayCol;
        int idPendingHourCountCol;
        int idPendingOverTimeHourCountCol;
        int idWorkDateCol;

        idHoursForWeekDaysCol = findColumnIndex(ResourceHourDef.FLD_HoursForWeekDays, fieldColMap);
        idAssignmentIdCol = findColumnIndex(ResourceHourDef.FLD_AssignmentId, fieldColMap);
        idNonWorkTypeIdCol = findColumnIndex(ResourceHourDef.FLD_NonWorkTypeId, fieldColMap);

        idMondayCol = findColumnIndex(ResourceHourDef.FLD_Monday, fieldColMap);
        idTuesdayCol = findColumnIndex(ResourceHourDef.FLD_Tuesday, fieldColMap);
        idWednesdayCol = findColumnIndex(ResourceHourDef.FLD_Wednesday, fieldColMap);
        idThursdayCol = findColumnIndex(ResourceHourDef.FLD_Thursday, fieldColMap);
        idFridayCol = findColumnIndex(ResourceHourDef.FLD_Friday, fieldColMap);
        idSaturdayCol = findColumnIndex(ResourceHourDef.FLD_Saturday, fieldColMap);
        idSundayCol = findColumnIndex(ResourceHourDef.FLD_Sunday, fieldColMap);
        idPendingHourCountCol = findColumnIndex(ResourceHourDef.FLD_PendingHourCount, fieldColMap);
        idPendingOverTimeHourCountCol = findColumnIndex(ResourceHourDef.FLD_PendingOverTimeHourCount, fieldColMap);
        idWorkDateCol = findColumnIndex(ResourceHourDef.FLD_WorkDate, fieldColMap);

        Date workDate;
        // Calendar.getInstance uses the JVM default time zone, so the weekday of each work date is
        // worked out in that zone.
        Calendar c = Calendar.getInstance();
        int iDayOfTheWeek;
        String strValue = "";
        String strMondayVal = "";
        String strTuesdayVal = "";
        String strWednesdayVal = "";
        String strThursdayVal = "";
        String strFridayVal = "";
        String strSaturdayVal = "";
        String strSundayVal = "";
        double dPendingHourCount;
        double dPendingOTHourCount;

        // rows are grouped by assignment (work) or non-work type (overhead)
        String strObjectId = "";
        String strTempObjectId = "";
        // iRowToUpdate is the first row of the current run, and iCurrentRow counts the rows
        // consumed so far; both are 1-based positions.
        int iRowToUpdate = 1;
        int iCurrentRow = 0;
        prs.beforeFirst();

        while (prs.next()) {
            // Reads the current row, then advances. The loop ends when the next row has a
            // different object id, compared without regard to case, or when there are no rows
            // left. This leaves the cursor one row past the run.
            do {
                strObjectId = prs.getString(idAssignmentIdCol) != null ? prs.getString(idAssignmentIdCol)
                                : prs.getString(idNonWorkTypeIdCol);
                workDate = prs.getDate(idWorkDateCol);
                c.setTime(workDate);
                iDayOfTheWeek = c.get(Calendar.DAY_OF_WEEK);
                dPendingHourCount = prs.getDouble(idPendingHourCountCol);
                dPendingOTHourCount = prs.getDouble(idPendingOverTimeHourCountCol);
                // Formats pending and overtime hours as pending/overtime. For example, 8.0 and 1.5
                // give "8.0/1.5". A later row in the run on the same weekday overwrites an earlier
                // one.
                strValue = dPendingHourCount + "/" + dPendingOTHourCount;

                switch (iDayOfTheWeek) {
                    case Calendar.SUNDAY:
                        strSundayVal = strValue;
                        break;

                    case Calendar.MONDAY:
                        strMondayVal = strValue;
                        break;

                    case Calendar.TUESDAY:
                        strTuesdayVal = strValue;
                        break;

                    case Calendar.WEDNESDAY:
                        strWednesdayVal = strValue;
                        break;

                    case Calendar.THURSDAY:
                        strThursdayVal = strValue;
                        break;

                    case Calendar.FRIDAY:
                        strFridayVal = strValue;
                        break;

                    case Calendar.SATURDAY:
                        strSaturdayVal = strValue;
                }
                strTempObjectId = strObjectId;
                iCurrentRow++;

            } while (prs.next()
                     && strTempObjectId.equalsIgnoreCase(prs.getString(idAssignmentIdCol) != null ? prs
                                     .getString(idAssignmentIdCol) : prs.getString(idNonWorkTypeIdCol)));

            // Goes back to the run's first row to write the results, then clears the day strings
            // so they do not carry into the next run.
            if (prs.absolute(iRowToUpdate)) {
                if (prs.getString(idAssignmentIdCol) != null) {
                    prs.updateObject(idHoursForWeekDaysCol, "T");
                } else {
                    prs.updateObject(idHoursForWeekDaysCol, "N");
                }

                prs.updateObject(idSundayCol, strSundayVal);
                prs.updateObject(idMondayCol, strMondayVal);
                prs.updateObject(idTuesdayCol, strTuesdayVal);
                prs.updateObject(idWednesdayCol, strWednesdayVal);
                prs.updateObject(idThursdayCol, strThursdayVal);
                prs.updateObject(idFridayCol, strFridayVal);
                prs.updateObject(idSaturdayCol, strSaturdayVal);
                strSundayVal = "";
                strMondayVal = "";
                strTuesdayVal = "";
                strWednesdayVal = "";
                strThursdayVal = "";
                strFridayVal = "";
                strSaturdayVal = "";
            }
            // Puts the cursor on the run's last row so the outer next() lands on the first row of
            // the next run. For example, with rows A-Mon, A-Tue, B-Mon, the first pass writes to
            // row 1, moves to row 2, and sets iRowToUpdate to 3.
            prs.absolute(iCurrentRow);
            iRowToUpdate = iCurrentRow + 1;
        }

    }

    /**
     * Returns true only for the table name rsrc, in any letter case; every other name gives false.
     */
    @Override
    protected boolean isTableExcluded(String sTableName)
    {
        return "rsrc".equalsIgnoreCase(sTableName);
    }

}
