package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.bo.schema.dispatch.SummaryAssignmentSpreadCEDispatch;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.io.IOException;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Map;

/**
 * Business Object: SummaryAssignmentSpread calculate enginer
 *
 */
public class SummaryAssignmentSpreadCE extends CalculateEngineImpl
{
  static {
    // Registers the SummaryAssignmentSpread definition fields once, when the class is first
    // loaded.
    CalculateEngineImpl.initFields(SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF);
  }

  public SummaryAssignmentSpreadCE(LDBEngine ldbEngine)
  {
    super(ldbEngine, SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF);
  }

  public void dispatch(String field_id, PrmRowSet prs, Map<String, Integer> fieldNameToColumnMap)
    throws IOException, PhoenixException, SQLException
  {
    SummaryAssignmentSpreadCEDispatch.dispatch(this, field_id, prs, fieldNameToColumnMap);
  }

  /**
   * Derive Data Date from planned and remaining start dates.
   * Is intended to be passed a row set of project data.
   *
   * @param prs            Row set with results to calculate.
   * @param fnToColumnIdx  Map of field names to column indexes.
   * @throws java.sql.SQLException          Database error.
   * @throws com.pelsavia.infr.db.PrmRowSetException  Database error.
   */
  public void calc_ProjectDataDate(PrmRowSet prs,
    Map<String, Integer> fnToColumnIdx)
    throws SQLException, PrmRowSetException
  {
    final int colProjPlannedStart =
      findColumn(SummaryAssignmentSpreadDef.FLD_ProjectPlannedStart, fnToColumnIdx);

    final int colProjRestartDate =
      findColumn(SummaryAssignmentSpreadDef.FLD_ProjectRemainingStart, fnToColumnIdx);

    final int colDataDate =
      findColumn(SummaryAssignmentSpreadDef.FLD_ProjectDataDate, fnToColumnIdx);

    PrmRowSetMetaData rsmd = prs.getMetaData();
    // The column type is the same for every row, so it is read once, outside the loop.
    int colDataDateType = rsmd.getColumnType(colDataDate);

    Date dataDate; // Holds latest of projPlannedStart and projRestartDate.

    prs.beforeFirst();

    // The data date is the later of the two dates. If only one is set, that one is used. If both
    // are null, the result is null. For example, planned start on day 5 and remaining start on day
    // 3 gives day 5.
    while (prs.next())
    {
      Date projPlannedStart = prs.getDate(colProjPlannedStart);
      Date projRestartDate = prs.getDate(colProjRestartDate);

      // Set data date to whichever date is not null or later.
      if ((projRestartDate == null) ||
        ((projPlannedStart != null) && projRestartDate.before(projPlannedStart)))
      {
        // Reached when the remaining start is null or earlier than the planned start. This value
        // may itself be null.
        dataDate = projPlannedStart;
      }
      else
      {
        // The remaining start is set here and is on or after the planned start, or the planned
        // start is null. Equal dates land here.
        dataDate = projRestartDate;
      }


      if (dataDate == null)
      {
        // Neither date is set, so the data date is null
        prs.updateObject(colDataDate, null);
      }
      else
      {
        // Store as date, time, or timestamp depending on field.
        switch (colDataDateType)
        {
          // Any column type other than DATE, TIME or TIMESTAMP falls through the switch and leaves
          // the column unchanged.
          case Types.DATE:
            prs.updateDate(colDataDate, dataDate);
            break;

          case Types.TIME:
            // Built from the same milliseconds, so the stored instant matches the date.
            prs.updateTime(colDataDate, new Time(dataDate.getTime()));
            break;

          case Types.TIMESTAMP:
            prs.updateTimestamp(colDataDate, new Timestamp(dataDate.getTime()));
            break;
        }

      }
    }
  }
}
