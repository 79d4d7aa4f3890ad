package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.NoAvailableConnectionException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.bo.schema.def.WbsResourceQtyDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.bo.schema.server.WbsResourceQty;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.exceptions.ResourcePlanningUpdateException;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.CalendarPool;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.log.LogFactory;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Update rules for project resource quantities. Business rules and the post-commit date
 * recalculation run only when the request carries the API option; other requests use the direct
 * SQL batch in updateBatch.
 */
public class WbsResourceQtyUE extends BOUpdateProcessor
{
  public WbsResourceQtyUE(PTransaction p_tran)
  {
    super(p_tran);
  }

  //Add additional fields to fieldset param for any
  //fields that need to be loaded at the same time
  //as the bo for processing. This can be used to
  //prevent these fields from being loaded using a
  //second statement.
  @Override
  protected void addExtraFields(BusinessObject bo, Set<String> fieldSet) throws PhoenixException
  {
    fieldSet.add(WbsResourceQtyDef.FLD_FinancialPeriodQuantity1);
    fieldSet.add(WbsResourceQtyDef.FLD_FinancialPeriodQuantity2);
  }

  /**
   * Returns null in every path, so no further business objects are handed back. Without the API
   * option the rule does nothing.
   */
  @Override
  public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException {
    PRequestOptions options = this.transaction.getRequest().getRequestOptions();
    if(options == null || options.getOption(PRequestOptionItem.API) == null)
     return null;
    WbsResourceQty wbsrsrcqty = (WbsResourceQty)bo;
    Date newWkDate = null;
    Date newMoDate = null;
    // Existing rows keep their original week and month dates, and their financial periods are
    // resolved against those dates.
    if(this.creating==false)
    {
      if(bo.isFieldChanged(1) || bo.isFieldChanged(2))
         throw new BusinessRuleException("Project resource quantity dates cannot be modified after creation.");
      // An update that sets Quantity to zero deletes the row outright and skips all financial
      // period handling.
      if(bo.isFieldChanged(3) && DoubleType.EQ(wbsrsrcqty.getQuantity().doubleValue(), 0.0))
      {
        ServerDAOFactory.getInstance().getDAO(WbsResourceQty.class).delete(getPTransaction(),wbsrsrcqty.getObjectId());
        return null;
      }
      else
      {
        //place the dates into the new values, they'll get returned and we will not modify them
        newWkDate = (Date)bo.getOriginalValue(1);
        newMoDate = (Date)bo.getOriginalValue(2);
      }
    }
    else
    {
      //we're creating, make certain quantity and financial period quantities aren't all 0
      double qty = bo.isFieldChanged(3) ?
                    wbsrsrcqty.getQuantity().doubleValue() : 0.0;

      // On create, a field that was never set counts as zero, so a row with only one of the three
      // quantities set is accepted.
      double fp1Quantity = bo.isFieldChanged(11) ?
                           wbsrsrcqty.getFinancialPeriodQuantity1().doubleValue() : 0.0;

         
      double fp2Quantity = bo.isFieldChanged(12) ?
                           wbsrsrcqty.getFinancialPeriodQuantity2().doubleValue() : 0.0;

      //creating new bo but all quantities are 0, fail this
      if(DoubleType.EQ(fp1Quantity, 0.0) && DoubleType.EQ(fp2Quantity, 0.0) && DoubleType.EQ(qty, 0.0))
         throw new BusinessRuleException("Project resource quantity cannot be created with a zero quantity value.");

      Date weekStartDate = wbsrsrcqty.getWeekStartDate();
      // The calendar is borrowed from a shared pool. It must go back in the finally block, and its
      // first day of week is restored below so the next borrower gets its original setting.
      Calendar cal = CalendarPool.getCalendarPool().pop();

      try
      {
          int fdow = cal.getFirstDayOfWeek();
          // Weeks are treated as starting on Sunday, so WEEK_OF_MONTH and the snap below agree
          // with that convention.
          cal.setFirstDayOfWeek(Calendar.SUNDAY);
          cal.setTime(weekStartDate);
          int wkYear = cal.get(Calendar.YEAR);
          int wkMonth = cal.get(Calendar.MONTH);
          int wkDayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
          int wkWeek = cal.get(Calendar.WEEK_OF_MONTH);
          // Compared with wkWeek below to tell whether the week is the last week of its month.
          // That is the only case where the month may differ from the week's month.
          int wkMaxWeek = cal.getActualMaximum(Calendar.WEEK_OF_MONTH);

          int wkDayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
          // Clears the time of day so the stored week start is midnight.
          cal.set(wkYear, wkMonth, wkDayOfMonth, 0, 0, 0);
          if(wkDayOfWeek != Calendar.SUNDAY)
            cal.add(Calendar.DATE, 1-wkDayOfWeek);
          newWkDate = new Date(cal.getTime().getTime());
          wbsrsrcqty.setWeekStartDate(newWkDate);

          Date monthStartDate = wbsrsrcqty.getMonthStartDate();

          cal.setTime(monthStartDate);
          int moYear = cal.get(Calendar.YEAR);
          int moMonth = cal.get(Calendar.MONTH);

          //Make certain months are compatible...
          //they are if months are same or, when the week is the last week of its month:
          // if weekstart is in week for month X and weekend for month X+1
          // if month == 11 table month could be January of following year
          if(moMonth != wkMonth && (wkWeek != wkMaxWeek ||
             moMonth != wkMonth+1 && !(wkMonth == 11 && moMonth == 0)))
            throw new BusinessRuleException("Project resource quantity's months specified in MonthStartDate and WeekStartDate are not compatible.");

          // The month start is always snapped to the first day of its month at midnight.
          cal.set(moYear, moMonth, 1, 0, 0, 0);
          newMoDate = new Date(cal.getTime().getTime());
          wbsrsrcqty.setMonthStartDate(newMoDate);
          // The first day of week is restored only on success. If the month check throws, the
          // calendar goes back to the pool with Sunday set.
          cal.setFirstDayOfWeek(fdow);
      }
      finally
      {
        CalendarPool.getCalendarPool().push(cal);
      }
    }

    // Runs for both create and update, using either the snapped dates or the original dates.
    applyFinancialPeriods(wbsrsrcqty, newWkDate, newMoDate);

    //In import mode, drop any change to this field.
    if(isImportMode() && wbsrsrcqty.isFieldChanged(24))
        wbsrsrcqty.resetField(24);

    return null;
  }

  /**
   * Returns false if any period starts more than one day after the previous period ends, or if any
   * period spans less than six days. The list must be in start-date order.
   */
  private boolean recordRelatedTableNames(List<FinancialPeriod> periods) throws PhoenixException
  {
    boolean valid=true;
    java.util.Date lastEnd=null;
    for(FinancialPeriod period : periods) {
        if(lastEnd==null) {
            // The first period is compared with its own end date. The gap is then negative, so
            // only its length is checked.
            lastEnd=period.getFinancialPeriodEndDate();
        }
         // Check there is no gap between end date of last period and start date of current period
        java.util.Date start=period.getFinancialPeriodStartDate();
        // 8.64E07 is the number of milliseconds in a day, so diff is measured in days. An end on
        // the 7th and a start on the 8th gives 1.0, which passes.
        double diff=(start.getTime()-lastEnd.getTime())/8.64E07;
        if(diff>1.0) {
            valid=false;
            break;
        }
        java.util.Date end=period.getFinancialPeriodEndDate();
        diff=(end.getTime()-start.getTime())/8.64E07;
        if(diff<6.0) {
            valid=false;
            break;
        }
        lastEnd=end;
    }
    return valid;
  }

  //Given start and end date of WbsResourceQty find or validate the financialperiod ids and store
  //into the WbsRsrcQty table 1 or 2 entries.
  private void applyFinancialPeriods(WbsResourceQty bo, Date weekStart, Date monthStart) throws PhoenixException, BusinessRuleException
  {

    boolean qty1Changed = bo.isFieldChanged(11);
    boolean qty2Changed = bo.isFieldChanged(12);
    boolean qtyChanged = bo.isFieldChanged(3);

    // Financial period handling only applies when one of the period quantities was changed.
    // Otherwise, a plain Quantity change clears both period links (see below).
    if((qty1Changed)||(qty2Changed))
    {
      boolean qtyIsZero = qtyChanged && DoubleType.EQ(bo.getQuantity().doubleValue(),0.0);
      List<FinancialPeriod> periods = new ArrayList<FinancialPeriod>();
        // Periods are read for this row's template in start-date order. That order is what the gap
        // check relies on.
        FinancialPeriod periodArray[] =
            (FinancialPeriod[])transaction.getCachedBusinessObjects(
                       FinancialPeriodDef.FINANCIALPERIOD_BO_NAME,
                       "FinancialPeriodId, FinancialPeriodName, " +
                       "FinancialPeriodStartDate, " +
                       "FinancialPeriodEndDate, " +
                       "FinancialPeriodTmplId",
                       "FinancialPeriodTmplId=" + bo.getFinancialPeriodTmplId().toString() +
			" Order by FinancialPeriodStartDate");
          periods.addAll(Arrays.asList(periodArray));
      // Check there are no gaps between start date and end date of period and period range should be atleast one week.
      if(!recordRelatedTableNames(periods)){
          throw new BusinessRuleException("Gaps between financial periods and Financial Periods defined less than a week are not supported.");
      }
      // Builds the new total Quantity from the period quantities. A result of zero deletes the row
      // on update, or is rejected on create.
      double quantity = 0.0;
      if (qty1Changed)
      {
        // The original second-period quantity is kept so it can be added back when only the first
        // period quantity changes.
        Unit qty2 = (Unit)bo.getOriginalValue(12);
        boolean qty1IsZero = (bo.getFinancialPeriodQuantity1() == null) ||
                              DoubleType.EQ(bo.getFinancialPeriodQuantity1().doubleValue(), 0.0);
        if(!qty1IsZero)   //if FinancialPeriodQuantity1 was changed to 0.0 then its id
                          //is cleared below
        {
          // Looks for the period that ends within the week, which is the first of the two periods
          // the week can span.
          FinancialPeriod period = WbsRsrcDateCalculator.getFinancialPeriodInWeek(weekStart, periods, true);
          if(period != null)
          {
            //Financial period determined overlapping a week. If end of financial
            //period lies before month start its month overlaps the week but
            //not the WbsResourceQty month_start. That is ilegal.

            java.util.Date financialPeriodEndDate = period.getFinancialPeriodEndDate();

            // If that period ends before the row's month starts, it belongs to an earlier month
            // and cannot carry this row's quantity.
            if(financialPeriodEndDate.before(monthStart))
            {
              // If a non-zero Quantity was also supplied, it wins: both period splits are dropped
              // and the second-period branch is skipped.
              if(qtyChanged && !qtyIsZero)
              {
                //Essentially we move all of FinancialPeriodQuantity1 to the Quantity
                quantity = bo.getQuantity().doubleValue();
                bo.setFinancialPeriodId1(null);
                bo.setFinancialPeriodQuantity1(null);
                bo.setFinancialPeriodId2(null);
                bo.setFinancialPeriodQuantity2(null);
                // Stops the second-period branch from overwriting the Quantity that was just
                // taken.
                qty2Changed=false;
              }
              else
              {
                throw new BusinessRuleException("There is no financial period ending in the week of Project resource quantity's WeekStartDate. FinancialPeriod1Quantity cannot be set.");
              }
            }
            else
            {
              bo.setFinancialPeriodId1(period.getFinancialPeriodId());
              quantity += bo.getFinancialPeriodQuantity1().doubleValue();
              // On update, the unchanged second-period quantity is still part of the total.
              if(!qty2Changed && (creating == false))
              {
                //if qty2 not changed add back effect
                if(qty2!=null)
                  quantity += qty2.doubleValue();
              }
            }
          }
          else
          {
            if(qtyChanged && !qtyIsZero)
            {
              //move any not applied FinancialPeriodQuantity1 to Quantity
              quantity = bo.getQuantity().doubleValue();
              bo.setFinancialPeriodId1(null);
              bo.setFinancialPeriodQuantity1(null);
              bo.setFinancialPeriodId2(null);
              bo.setFinancialPeriodQuantity2(null);
              qty2Changed=false;
            }
            else
            {
              throw new BusinessRuleException("There is no financial period ending in the week of Project resource quantity's WeekStartDate. FinancialPeriod1Quantity cannot be set.");
            }
          }
        }
        else
        {
          //Qty 1 has been changed to 0, remove financialperiod_id and add qty2 in as total
          //Note that if this is a create operation we don't add qty2
          if(!creating && !qty2Changed)
          {
            bo.setFinancialPeriodQuantity1(null);
            bo.setFinancialPeriodId1(null);
            if(qty2!=null)
              quantity = qty2.doubleValue();
          }
          //else nothing to do
        }
      }
      if(qty2Changed)
      {
        Unit qty1 = (Unit)bo.getOriginalValue(11);
        boolean qty2IsZero = (bo.getFinancialPeriodQuantity2() == null) ||
                              DoubleType.EQ(bo.getFinancialPeriodQuantity2().doubleValue(), 0.0);
        if(!qty2IsZero)   //if FinancialPeriodQuantity2 was changed to 0.0 then its id
                          //is cleared below
        {
          // Looks for the period that starts within the week, which is the second of the two
          // periods the week can span.
          FinancialPeriod period = WbsRsrcDateCalculator.getFinancialPeriodInWeek(weekStart, periods, false);
          if(period != null)
          {
            Calendar monthStartCal = CalendarPool.getCalendarPool().pop();
            Calendar finPeriodCal = CalendarPool.getCalendarPool().pop();

            try
            {
              //Financial period determined overlapping a week. It is accepted if it
              //starts before month start, or on or after month start within the same month.

              monthStartCal.setTime(monthStart);
              int month1 = monthStartCal.get(Calendar.MONTH);
              int year1 = monthStartCal.get(Calendar.YEAR);

              java.util.Date financialPeriodStartDate = period.getFinancialPeriodStartDate();

              finPeriodCal.setTime(financialPeriodStartDate);
              int month2 = finPeriodCal.get(Calendar.MONTH);
              int year2 = finPeriodCal.get(Calendar.YEAR);

              // The period is accepted if it starts before the month start, or if it starts in the
              // same calendar month and year on or after the month start.
              if(((month1 == month2 && year1 == year2) && !financialPeriodStartDate.before(monthStart))  ||
                  financialPeriodStartDate.before(monthStart))
              {
                bo.setFinancialPeriodId2(period.getFinancialPeriodId());
                quantity += bo.getFinancialPeriodQuantity2().doubleValue();
                if(!qty1Changed && (creating == false))
                {
                  //if qty1 not changed add back effect
                  if(qty1!=null)
                    quantity += qty1.doubleValue();
                }
              }
              else
              {
                // Unlike the first branch, this does not reset qty2Changed, because no later step
                // reads it.
                if(qtyChanged && !qtyIsZero){
                  //move whatever is left of FinancialPeriodQuantity2 to Quantity
                  quantity = bo.getQuantity().doubleValue();
                  bo.setFinancialPeriodId1(null);
                  bo.setFinancialPeriodQuantity1(null);
                  bo.setFinancialPeriodId2(null);
                  bo.setFinancialPeriodQuantity2(null);
                }
                else
                {
                  throw new BusinessRuleException("There is no financial period starting in the week of Project resource quantity's WeekStartDate. FinancialPeriod2Quantity cannot be set.");
                }
              }
            }
            finally
            {
              CalendarPool.getCalendarPool().push(finPeriodCal);
              CalendarPool.getCalendarPool().push(monthStartCal);
            }
          }
          else
          {
            if(qtyChanged && !qtyIsZero)
            {
              quantity = bo.getQuantity().doubleValue();
              bo.setFinancialPeriodId1(null);
              bo.setFinancialPeriodQuantity1(null);
              bo.setFinancialPeriodId2(null);
              bo.setFinancialPeriodQuantity2(null);
            }
            else
            {
              throw new BusinessRuleException("There is no financial period starting in the week of Project resource quantity's WeekStartDate. FinancialPeriod2Quantity cannot be set.");
            }
          }
        }
        else
        {
          //Qty 2 has been changed to 0, remove financialperiod_id and add qty1 in as total
          //Note that if this is a create operation we don't add qty1
          if(!creating && !qty1Changed)
          {
            bo.setFinancialPeriodQuantity2(null);
            bo.setFinancialPeriodId2(null);
            if(qty1!=null)
              quantity = qty1.doubleValue();
          }
          //else nothing to do
        }
      }

      // Exact zero is tested through DoubleType.EQ, so the sum of the parts decides whether the
      // row survives.
      if(DoubleType.EQ(quantity, 0.0))
      {
        if(!creating)
        {
          //not creating, delete the bo
          ServerDAOFactory.getInstance().getDAO(WbsResourceQty.class).delete(getPTransaction(),bo.getObjectId());
        }
        else
        {
          throw new BusinessRuleException("Project resource quantity cannot be created with a zero quantity value.");
        }
      }
      else
      {
        bo.setQuantity(new Unit(quantity));
      }
    }
    else
    {
      // A direct Quantity change without period quantities removes the period split entirely.
      if(qtyChanged)
      {
        bo.setFinancialPeriodId1(null);
        bo.setFinancialPeriodId2(null);
        bo.setFinancialPeriodQuantity1(null);
        bo.setFinancialPeriodQuantity2(null);
      }
    }
  }

//Called after a commit. Recalculates the dates of the WbsResources referenced by the bos.
  @Override
  public void doPostCommitBatch(BusinessObject[] bos) throws PhoenixException
  {
    PRequestOptions options = this.transaction.getRequest().getRequestOptions();
    if(options == null || options.getOption(PRequestOptionItem.API) == null)
     return;
    // A set removes duplicates, so each WbsResource is recalculated once even when many of its
    // quantity rows were committed.
    Set<ObjectId> wbsResourceIds = new HashSet<>();
    for(BusinessObject bo : bos)
    {
      WbsResourceQty wbsResourceQty = (WbsResourceQty)bo;
      wbsResourceIds.add(wbsResourceQty.getWbsResourceId());
    }
    //recalculate dates
    WbsRsrcDateCalculator calculator = new WbsRsrcDateCalculator(this);
    calculator.recalculateWbsResourceDates(wbsResourceIds.toArray(new ObjectId[wbsResourceIds.size()]), false);
  }

  /**
   * Returning null turns off the inherited unique constraint check for these rows.
   */
  @Override
  protected BOFieldException checkUniqueBatch(UniqueConstraintDef uc, BusinessObject[] bos, BOFieldException bfe)
  {
    //disabling unique constraint check
    return null;
  }

  /**
   * @param pTransaction - PTransaction to use future operations
   * @param boName    - name of BO being updated
   * @param p_prs - prowset containing the data to update
   * @throws PhoenixException
   */
  @Override
  public void updateBatch(PTransaction pTransaction, String boName, PrmRowSet p_prs) throws PhoenixException {

    PRequestOptions options = pTransaction.getRequest().getRequestOptions();
    // API requests go through the generic per-object path with business rules. Other requests use
    // one direct SQL batch keyed by resource, week and month.
    if(options != null && options.getOption(PRequestOptionItem.API) != null) {
        super.updateBatch(pTransaction, boName, p_prs);
        return;
    }
    Connection conn = null;
    PreparedStatement ps = null;
    boolean bError = false;
    try {
      int qtyIndex = p_prs.getColumnIndex(WbsResourceQtyDef.FLD_Quantity);
      int finId1Index = p_prs.getColumnIndex(WbsResourceQtyDef.FLD_FinancialPeriodId1);
      int qty1Index = p_prs.getColumnIndex(WbsResourceQtyDef.FLD_FinancialPeriodQuantity1);
      int finId2Index = p_prs.getColumnIndex(WbsResourceQtyDef.FLD_FinancialPeriodId2);
      int qty2Index = p_prs.getColumnIndex(WbsResourceQtyDef.FLD_FinancialPeriodQuantity2);
      int wbsRsrcIdIndex = p_prs.getColumnIndex(WbsResourceQtyDef.FLD_WbsResourceId);
      int weekStartIndex = p_prs.getColumnIndex(WbsResourceQtyDef.FLD_WeekStartDate);
      int monthStartIndex = p_prs.getColumnIndex(WbsResourceQtyDef.FLD_MonthStartDate);

      leaseConnection(false);
      conn = transaction.getConnection();
      // Auto-commit is off so the whole batch is committed or rolled back as one unit in the
      // finally block.
      conn.setAutoCommit(false);

      String sql = "UPDATE WBSRSRC_QTY SET qty=?,fin_dates_id1=?,fin_qty1=?,fin_dates_id2=?,fin_qty2=? WHERE wbsrsrc_id=? and week_start=? and month_start=?";
      ps = conn.prepareStatement(sql);
      p_prs.beforeFirst();
      while (p_prs.next()) {
        // bind the values
        Timestamp weekStart = p_prs.getTimestamp(weekStartIndex);
        Timestamp monthStart = p_prs.getTimestamp(monthStartIndex);
        ps.setTimestamp(7, weekStart);
        ps.setTimestamp(8, monthStart);
        // A null period id also writes a null quantity, so a quantity is never stored without its
        // period.
        if (p_prs.getObject(finId1Index) == null) {
          ps.setObject(2, null);
          ps.setObject(3, null);
        } else {
          ps.setInt(2, p_prs.getInt(finId1Index));
          ps.setDouble(3, p_prs.getDouble(qty1Index));
        }
        if (p_prs.getObject(finId2Index) == null) {
          ps.setObject(4, null);
          ps.setObject(5, null);
        } else {
          ps.setInt(4, p_prs.getInt(finId2Index));
          ps.setDouble(5, p_prs.getDouble(qty2Index));
        }
        ps.setDouble(1, p_prs.getDouble(qtyIndex));
        ps.setInt(6, p_prs.getInt(wbsRsrcIdIndex));
        ps.addBatch();
      }
      ps.executeBatch();
    } catch (SQLException sx) {
      // An SQL failure is logged and not rethrown here. The finally block rolls back and then
      // throws ResourcePlanningUpdateException, which signals a fallback to non-batch updates.
      LogFactory.getLogger(WbsResourceQtyUE.class).warn("WbsResourceQty.updateBatch caught java.sql.SQLException. Will start non-batch update. ",sx);
      bError = true;
    } catch (NoAvailableConnectionException nae) {
      bError = true;
      // The connection error is rethrown, but the finally block still rolls back and then replaces
      // it with ResourcePlanningUpdateException.
      throw nae;
    } catch (Exception ex) {
      LogFactory.getLogger(WbsResourceQtyUE.class).error("WbsResourceQty.updateBatch error", ex);
      throw new PhoenixException("WbsResourceQty.updateBatch caught unrecoverable Exception. ", ex);
    } finally {
      DBCloserUtils.close(ps);
      try {
        // On error the transaction has to be rolled back
        if (conn != null) {
          if (!bError) {
            conn.commit();
          } else {
            conn.rollback();
            bError = true;
          }
        }
        releaseConnection();
      } catch (Exception e1) {
        LogFactory.getLogger(WbsResourceQtyUE.class).error("WbsResourceQty.updateBatch error releaseing connection", e1);
        throw new PhoenixException("", e1);
      }
      if (bError) {
        LogFactory.getLogger(WbsResourceQtyUE.class).warn("WbsResourceQty.updateBatch error. Will revert to non-batch update. ");
        throw new ResourcePlanningUpdateException("");
      }
    }
  }

  @Override
  protected BusinessObject[] loadBOsForUpdate(BusinessObject[] BOs, String sFields) throws PhoenixException
  {
    List<PrmBindParam> bindParams = new ArrayList<PrmBindParam>();
    String sFilter = ObjectIdHelper.buildObjectIdFilter(BOs,bindParams);

    // Assumes at least one BO; an empty array fails at BOs[0]. The BO name of the first entry
    // decides which DAO loads the whole batch.
    SystemFacadeFactory.getSystemFacade().traceMsg("Loading " + BOs[0].getBOName() + " for update", 4);
    return ServerDAOFactory.getInstance().getDAO(ServerBOManifest.getBOClassForName(BOs[0].getBOName())).load(transaction, sFields, sFilter,
    												bindParams.toArray(new PrmBindParam[bindParams.size()]));
  }
}
