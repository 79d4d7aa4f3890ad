package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.NoAvailableConnectionException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.WbsResourceQtyDef;
import com.pelsavia.bo.schema.server.WbsResourceQty;
import com.pelsavia.common.exceptions.ResourcePlanningUpdateException;
import com.pelsavia.common.util.CalendarPool;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Calendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Create engine for WbsResourceQty. Defaults the month start date from the
 * week start date and offers a JDBC batch insert for non-API requests.
 */
public class CreateWbsResourceQtyEngine extends CreateEngineImpl
{

  private static final Logger LOG = LoggerFactory
    .getLogger(CreateWbsResourceQtyEngine.class);

  public CreateWbsResourceQtyEngine(PTransaction p_tran)
  {
    super(p_tran);
  }

  public CreateWbsResourceQtyEngine(PTransaction p_tran, String p_name)
    throws PhoenixException
  {
    super(p_tran, p_name);
  }

  @Override
  protected void checkUserProvidedColumns(BusinessObject newBO, int[] cols)
    throws PhoenixException
  {
    // month start date (field 3) not given but week start date (field 2) is:
    // use the first day of the week's month
    if ((!newBO.isFieldChanged(3)) &&
        newBO.isFieldChanged(2))
    {
      // Borrowed from a shared pool, so it must always be pushed back; the finally block does this
      // even when setValue throws.
      java.util.Calendar cal = CalendarPool.getCalendarPool().pop();
      try
      {
        cal.setTime(((WbsResourceQty) newBO).getWeekStartDate());
        // Sets day 1, hour of day 0 and minute 0, keeping year and month; seconds and milliseconds
        // stay as they were on the week start. A week starting on the 18th gives the 1st of that
        // month at 00:00.
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), 1, 0, 0);
        newBO.setValue(3, new BeginDate(cal
          .getTime()));
      }
      finally
      {
        // Return the calendar only after its last use: once pushed, another caller may pop and
        // change it.
        CalendarPool.getCalendarPool().push(cal);
      }

    }
    // Runs after the default is set, so the base check sees the derived month start.
    super.checkUserProvidedColumns(newBO, cols);
  }

  /**
   * Batch create method for WBS resource quantities. API requests are
   * delegated to the base implementation. Otherwise all rows are inserted
   * into WBSRSRC_QTY with a single JDBC batch on the transaction's
   * connection; the work is committed or rolled back here and the connection
   * is released. On failure a ResourcePlanningUpdateException is thrown so
   * that the caller can fall back to the non-batch update.
   */
  @Override
  public ObjectId[] createBatch(PTransaction p_transaction, String p_name,
    PrmRowSet p_prs) throws PhoenixException
  {
    PRequestOptions options = p_transaction.getRequest().getRequestOptions();

    // API requests use the generic per-object path; only other requests use the hand-written batch
    // below.
    if ((options != null) &&
        (options.getOption(PRequestOptionItem.API) != null))
    {
      // delegate to usual/base method
      //
      return super.createBatch(p_transaction, p_name, p_prs);
    }
    else
    {
      Connection conn = null;
      PreparedStatement ps = null;
      boolean bError = false;

      try
      {
        // Create column indices

        final int qtyIndex = p_prs
          .getColumnIndex(WbsResourceQtyDef.FLD_Quantity);
        final int finId1Index = p_prs
          .getColumnIndex(WbsResourceQtyDef.FLD_FinancialPeriodId1);

        final int qty1Index = p_prs
          .getColumnIndex(WbsResourceQtyDef.FLD_FinancialPeriodQuantity1);

        final int finId2Index = p_prs
          .getColumnIndex(WbsResourceQtyDef.FLD_FinancialPeriodId2);

        final int qty2Index = p_prs
          .getColumnIndex(WbsResourceQtyDef.FLD_FinancialPeriodQuantity2);

        final int wbsRsrcIdIndex = p_prs
          .getColumnIndex(WbsResourceQtyDef.FLD_WbsResourceId);

        final int weekStartIndex = p_prs
          .getColumnIndex(WbsResourceQtyDef.FLD_WeekStartDate);

        final int monthStartIndex = p_prs
          .getColumnIndex(WbsResourceQtyDef.FLD_MonthStartDate);

        leaseConnection(false);
        conn = m_pTransaction.getConnection();
        // With auto-commit off, the whole batch is committed or rolled back together in the
        // finally block.
        conn.setAutoCommit(false);

        // Ids come from the database sequence, so none are read from the row set and none are
        // returned. Parameters 1 to 8 match the columns after wbsrsrc_qty_id, in order.
        final String sql = "INSERT INTO WBSRSRC_QTY (wbsrsrc_qty_id, wbsrsrc_id, week_start, month_start, qty, fin_dates_id1, fin_qty1, fin_dates_id2, fin_qty2)" +
            " VALUES(wbsrsrc_qty_seq.nextval, ?, ?, ?, ?, ?, ?, ?, ?)";

        /*
         * (0)nextval wbsrsrc_qty_id (1)int wbsrsrc_id (2)date week_start
         * (3)date month_start (4)double qty (5)int fin_dates_id1 (6)double
         * fin_qty1 (7)int fin_dates_id2 (8)double fin_qty2
         */

        p_prs.beforeFirst();

        ps = conn.prepareStatement(sql);
        // insert each wbs resource qty into the batch
        //
        while (p_prs.next())
        {
          ps.setInt(1, p_prs.getInt(wbsRsrcIdIndex));
          ps.setTimestamp(2, p_prs.getTimestamp(weekStartIndex));
          ps.setTimestamp(3, p_prs.getTimestamp(monthStartIndex));
          // With no first financial period id, its quantity is bound as null too, whatever the row
          // set holds.
          if (p_prs.getObject(finId1Index) == null)
          {
            ps.setObject(5, null);
            ps.setObject(6, null);
          }
          else
          {
            ps.setInt(5, p_prs.getInt(finId1Index));
            ps.setDouble(6, p_prs.getDouble(qty1Index));
          }

          if (p_prs.getObject(finId2Index) == null)
          {
            ps.setObject(7, null);
            ps.setObject(8, null);
          }
          else
          {
            ps.setInt(7, p_prs.getInt(finId2Index));
            ps.setDouble(8, p_prs.getDouble(qty2Index));
          }

          // Parameter order, not call order, decides the column, so binding qty last is fine.
          ps.setDouble(4, p_prs.getDouble(qtyIndex));

          ps.addBatch();
        }

        ps.executeBatch();
      }
      catch (SQLException sx)
      {
        LOG
          .warn(
            "CreateWbsResourceQtyEngine.createBatch caught SQLException caught. Will start non-batch update",
            sx);
        // Makes the finally block roll back and throw ResourcePlanningUpdateException, the signal
        // for the caller's fallback.
        bError = true;
        return null;
      }
      catch (NoAvailableConnectionException nae)
      {
        bError = true;
        throw nae;
      }
      catch (Exception e)
      {
        LOG.error("CreateWbsResourceQtyEngine.createBatch error", e);
        throw new PhoenixException(
          "CreateWbsResourceQtyEngine.createBatch caught unrecoverable Exception. ",
          e);
      }
      finally
      {
        // The statement is closed before commit or rollback.
        DBCloserUtils.close(ps);
        // commit or roll back, then release the connection
        //
        try
        {
          if (conn != null)
          {
            if (!bError)
            {
              conn.commit();
            }
            else
            {
              conn.rollback();
              bError = true;
            }

          }

          // Called even when conn is null, for example when leasing failed.
          releaseConnection();

        }
        catch (Exception e)
        {
          LOG.error("CreateWbsResourceQtyEngine.createBatch error releasing connection",
            e);
          // A failure here replaces any exception already on its way out.
          throw new PhoenixException("", e);
        }
        if (bError)
        {
          LOG.warn("CreateWbsResourceQtyEngine.createBatch error. Will revert to non-batch update");
          // signals the caller to fall back to the non-batch update
          throw new ResourcePlanningUpdateException("");
        }
      }

    }
    // A successful batch also returns null; the new ids are never read back.
    return null;
  }
}
