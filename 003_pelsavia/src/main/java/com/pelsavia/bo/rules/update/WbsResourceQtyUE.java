/*
 * Validates and fills in weekly resource quantity records, but only for requests that carry the
 * API option; other requests skip the rule checks and use a direct batch UPDATE. performBizRule
 * runs first on each record. On create it rejects all-zero quantities and moves the dates to the
 * Sunday of the week and the first of the month. On update it rejects date changes and deletes the
 * record when field 4 becomes zero. It then calls validateFinPeriodQuantities, which matches the
 * two financial period quantities to cached financial periods and sets Quantity to their sum or
 * clears them. After commit, doPostCommitBatch recalculates the dates of each distinct parent
 * WbsResourceId.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.NoAvailableConnectionException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.defs.UniqueConstraintDef;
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

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * This update engine validates FinancialPeriod1Quantity, FinancialPeriod1Id,
 * FinancialPeriod2Quantity and FinancialPeriod2Id against the week and month
 * start dates and derives Quantity from them. If only Quantity is changed,
 * the financial period quantities and ids are cleared.
 */
public class WbsResourceQtyUE extends UpdateEngineImpl
{
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000, which fits in an int before it is widened to double, so
     * dividing a millisecond difference by it gives a fractional day count.
     */
    private static final double MILLIS_IN_DAY = 24 * 60 * 60 * 1000;

    /**
     * Constructor
     *
     * @param p_tran the transaction
     */
    public WbsResourceQtyUE(PTransaction p_tran)
    {
        super(p_tran);
    }

    /**
     * Adds both financial period quantity fields to the set of fields this engine needs, because
     * validateFinPeriodQuantities reads and may null them even when the caller did not send them.
     */
    @Override
    protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet)
            throws PhoenixException
    {
        fieldSet.add(WbsResourceQtyDef.FLD_FinancialPeriodQuantity1);
        fieldSet.add(WbsResourceQtyDef.FLD_FinancialPeriodQuantity2);
    }

    /**
     * Always returns null. The only side effects are the checks, the date normalisation, the
     * record's field updates, and deleting the record when its quantity becomes zero on update.
     */
    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo)
            throws PhoenixException
    {
        PRequestOptions options =
                m_pTransaction.getRequest().getRequestOptions();
        // Without the API request option none of the rules below run; updateBatch uses the same
        // test to choose its direct SQL path.
        if (options == null || options.getOption(PRequestOptionItem.API) == null)
            return null;

        WbsResourceQty wbsrsrcqty    = (WbsResourceQty)bo;
        Date           newWkDate     = null;
        Date           newMoDate     = null;
             

        // The two branches only set newWkDate and newMoDate, the dates that the financial periods
        // are checked against: original values on update, normalised values on create.
        if (!m_bCalledByCreateEngine)
        {
            // fields 2 and 3 are the week and month start dates
            if (bo.isFieldChanged(2)
                || bo.isFieldChanged(3))
            {
                // Any change to either date is rejected before the quantity is looked at, so a
                // request that changes both a date and the quantity fails as a whole.
                throw new BusinessRuleException(
                    "Project resource quantity dates cannot be modified after creation.");
            }
            else if (bo.isFieldChanged(4)
                    && DoubleType.EQ(wbsrsrcqty.getQuantity().doubleValue(),
                                     0.0))
            {
                // delete WbsResourceQty record. Don't perform other validations !
                ServerDAOFactory.getInstance().getDAO(WbsResourceQty.class)
                    .delete(getPTransaction(), wbsrsrcqty.getObjectId());
                // The record is deleted and returned from at once, so the financial period fields
                // are not validated or cleared for a zeroed update.
                return null;
            }

            // Week and month dates are not editable. Validation will be performed against original values.
            newWkDate = (Date)bo.getOriginalValue(2);
            // The original values are used because the dates cannot change on this path, and so
            // the current values may not be loaded.
            newMoDate = (Date)bo.getOriginalValue(3);
        }
        else
        {
            // An unchanged field counts as 0.0 here, so on create a value is only counted if it
            // was explicitly supplied.
            double qty      = bo.isFieldChanged(4) ?
                      wbsrsrcqty.getQuantity().doubleValue() : 0.0;
            double fp1Quantity = bo.isFieldChanged(12) ?
                wbsrsrcqty.getFinancialPeriodQuantity1().doubleValue() : 0.0;
            double fp2Quantity = bo.isFieldChanged(13) ?
                wbsrsrcqty.getFinancialPeriodQuantity2().doubleValue() : 0.0;

            // a create needs a non-zero quantity
            if (DoubleType.EQ(fp1Quantity, 0.0) && DoubleType.EQ(fp2Quantity, 0.0) &&
                DoubleType.EQ(qty, 0.0))
            {
                throw new BusinessRuleException(
                    "Project resource quantity cannot be created with a zero quantity value.");
            }

            // move the week start back to Sunday and the month start to the first day of the month
            Date weekStartDate = wbsrsrcqty.getWeekStartDate();

            // The calendar is borrowed from a shared pool and must go back in the finally block,
            // even when the month check below throws.
            Calendar cal = CalendarPool.getCalendarPool().pop();
            try
            {
                // Saves the pooled calendar's first day of week so it can be restored before the
                // calendar goes back to the pool, since the Sunday setting changes WEEK_OF_MONTH
                // results for later users.
                int fdow = cal.getFirstDayOfWeek();
                cal.setFirstDayOfWeek(Calendar.SUNDAY);

                cal.setTime(weekStartDate);
                int wkYear       = cal.get(Calendar.YEAR);
                int wkMonth      = cal.get(Calendar.MONTH);
                int wkDayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
                int wkWeek       = cal.get(Calendar.WEEK_OF_MONTH);
                int wkMaxWeek    = cal.getActualMaximum(Calendar.WEEK_OF_MONTH);
                int wkDayOfWeek  = cal.get(Calendar.DAY_OF_WEEK);
                // Re-setting the fields at midnight removes the time of day. Milliseconds are not
                // cleared by this call.
                cal.set(wkYear, wkMonth, wkDayOfMonth, 0, 0, 0);
                if (wkDayOfWeek != Calendar.SUNDAY)
                {
                    // DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7, so the offset is never
                    // positive. For a Wednesday (4) it adds 1-4 = -3 days and lands on the
                    // previous Sunday.
                    cal.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - wkDayOfWeek);
                }
                // The normalised Sunday is written back to the record, and also kept as the week
                // date for the financial period checks.
                newWkDate = new Date(cal.getTime().getTime());
                wbsrsrcqty.setWeekStartDate(newWkDate);

                // The month comes from the submitted MonthStartDate, not from the week. Example: a
                // week dated in December's last week (wkWeek == wkMaxWeek, wkMonth 11) with a
                // January month date (moMonth 0) passes. A June week that is week 2 of 5 with a
                // July month date throws.
                Date monthStartDate = wbsrsrcqty.getMonthStartDate();
                cal.setTime(monthStartDate);
                int moYear  = cal.get(Calendar.YEAR);
                int moMonth = cal.get(Calendar.MONTH);

                // the month may differ from the week's month only when the week is the last one of its month
                if (moMonth != wkMonth && (wkWeek != wkMaxWeek ||
                    (moMonth != wkMonth+1 && !(wkMonth == 11 && moMonth == 0))))
                {
                    // A different month is accepted only in the last week of the month, and only
                    // if the month is the next one, or January (0) for a week in December (11).
                    // MONTH is 0-based, and years are not compared.
                    throw new BusinessRuleException(
                        "Project resource quantity's months specified in MonthStartDate and WeekStartDate are not compatible.");
                }
                // The month date becomes the first of its month at midnight, whatever day was
                // submitted.
                cal.set(moYear, moMonth, 1, 0, 0, 0);  // month start is first day of the month.
                newMoDate = new Date(cal.getTime().getTime());
                wbsrsrcqty.setMonthStartDate(newMoDate);
                // This restore is only reached when no exception was thrown above.
                cal.setFirstDayOfWeek(fdow);
            }
            finally
            {
                CalendarPool.getCalendarPool().push(cal);
            }
        }

        // now validate financial period quantities and derive Quantity from them
        validateFinPeriodQuantities(wbsrsrcqty, newWkDate, newMoDate);

        // No list of extra objects is returned to the caller.
        return null;
    }

    /**
     * Returns false when consecutive periods leave a gap of more than one day, or when any period
     * spans less than six days. For the first period the end date is seeded with its own end, so
     * the gap test sees a negative value and only the length test applies. An empty list returns
     * true.
     */
    private boolean financialPeriodsValid(List<FinancialPeriod> periods)
            throws PhoenixException
    {
        boolean valid = true;
        java.util.Date financialPeriodEndDate = null;
        for (FinancialPeriod financialPeriod : periods)
        {
            if (financialPeriodEndDate == null)
            {
                financialPeriodEndDate = financialPeriod.getFinancialPeriodEndDate();
            }
            java.util.Date startDate = financialPeriod.getFinancialPeriodStartDate();
            // Example: previous end 31 Jan 00:00 and next start 1 Feb 00:00 give 1.0, which is
            // accepted. A start of 2 Feb gives 2.0 and is rejected.
            double days = (startDate.getTime() - financialPeriodEndDate.getTime())
                    / MILLIS_IN_DAY; // ms in 24 hrs
            if (days > 1.0)
            {
                valid = false;
                break;
            }
            java.util.Date endDate = financialPeriod.getFinancialPeriodEndDate();
            days = (endDate.getTime() - startDate.getTime()) / MILLIS_IN_DAY;
            // The length is end minus start, so a period from the 1st to the 7th gives 6.0 and
            // passes, while the 1st to the 6th gives 5.0 and fails.
            if (days < 6.0)
            {
                valid = false;
                break;
            }
            // The end date carries forward so each period is compared with the one before it in
            // list order; the list is not sorted here, so the cache order matters.
            financialPeriodEndDate = endDate;
        }
        return valid;
    }

    /**
     * Sets Quantity from the two financial period quantities (fields 12 and 13). Slot 1 is checked
     * against the period returned for the week with flag true, and slot 2 against the one returned
     * with flag false. If a period is missing or outside the month and the caller supplied a
     * non-zero Quantity, that Quantity wins and all four period fields are cleared. Otherwise the
     * call throws.
     */
    private void validateFinPeriodQuantities(WbsResourceQty bo, Date weekStart,
                                              Date monthStart)
        throws PhoenixException, BusinessRuleException
    {
        boolean finPd1Changed = bo.isFieldChanged(12);
        boolean finPd2Changed = bo.isFieldChanged(13);
        boolean qtyChanged = bo.isFieldChanged(4);

        // When only Quantity changed, the per-period split no longer matches it, so both ids and
        // both quantities are cleared and Quantity is left as sent.
        if (!(finPd1Changed || finPd2Changed))
        {
            if (qtyChanged)
            {
                bo.setFinancialPeriodId1(null);
                bo.setFinancialPeriodId2(null);
                bo.setFinancialPeriodQuantity1(null);
                bo.setFinancialPeriodQuantity2(null);
            }
        }
        else
        {
            // qtyIsZero is only true when Quantity itself was changed to zero. An unchanged
            // Quantity never counts as a fallback value.
            boolean qtyIsZero = qtyChanged &&
                DoubleType.EQ(bo.getQuantity().doubleValue(), 0.0);

            // either financial period quantity changed, so work out the resulting quantity
            // while validating the financial periods
            List<FinancialPeriod> periods = new ArrayList<FinancialPeriod>();
            // The cached periods are copied into a new list, so this method only reads the cache.
            periods.addAll(GlobalCacheContainer.getGlobalCache().getFinancialPeriods(m_pTransaction));
            if (!financialPeriodsValid(periods))
            {
                throw new BusinessRuleException(
                    "Gaps between financial periods and Financial Periods defined less than a week are not supported.");
            }
            // quantity collects the new Quantity. Example on update: field 12 changed to 5 with
            // field 13 unchanged at an original 3 gives 5 + 3 = 8.
            double quantity = 0.0;
            if (finPd1Changed)
            {
                // The original second quantity is read before any clearing, so it can be added
                // back when only the first quantity was edited.
                Unit us2 = (Unit)bo.getOriginalValue(13);
                boolean qty1IsZero =
                    bo.getFinancialPeriodQuantity1() == null ||
                    DoubleType.EQ(bo.getFinancialPeriodQuantity1().doubleValue(), 0.0);

                if (!qty1IsZero)
                {
                    // The error messages below describe this as the period ending in the week of
                    // the week start date.
                    FinancialPeriod period = WbsRsrcDateCalculator.getFinancialPeriodInWeek(
                        weekStart, periods, true);
                    if (period != null)
                    {
                        // The period is accepted only if it ends on or after the record's month
                        // start.
                        java.util.Date financialPeriodEndDate =
                            period.getFinancialPeriodEndDate();
                         // check that the endDate is not earlier than the month start of the record
                        if (!financialPeriodEndDate.before(monthStart))
                        {
                            // The period id is always taken from the calendar lookup, not from the
                            // request.
                            bo.setFinancialPeriodId1(period.getFinancialPeriodId());
                            quantity += bo.getFinancialPeriodQuantity1().doubleValue();
                            // On create, or when both quantities changed, only the new values are
                            // summed. The original second value is added back only for an update
                            // that left field 13 unchanged.
                            if (!finPd2Changed && !m_bCalledByCreateEngine)
                            {
                                // add the original second quantity
                                if (us2 != null)
                                {
                                    quantity += us2.doubleValue();
                                }
                            }
                        }
                        else
                        {
                            // Falling back to the caller's Quantity replaces anything summed so
                            // far and empties both slots.
                            if (qtyChanged && !qtyIsZero)
                            {
                                // We can't have finPeriodQuantity1 if it doesn't coincide with
                                // the month start. We will use what the user has put in quantity.
                                quantity = bo.getQuantity().doubleValue();

                                // clear period IDs and quantities
                                bo.setFinancialPeriodId1(null);
                                bo.setFinancialPeriodQuantity1(null);
                                bo.setFinancialPeriodId2(null);
                                bo.setFinancialPeriodQuantity2(null);

                                // Clearing the flag skips the second-slot block, so the Quantity
                                // just chosen is not overwritten there.
                                finPd2Changed = false;
                            }
                            else
                            {
                                throw new BusinessRuleException(
                                    "There is no financial period ending in the week of Project resource quantity's WeekStartDate. FinancialPeriod1Quantity cannot be set.");
                            }
                        }
                     }
                    else
                    {
                        // This is the same fallback as above, taken when no period was returned
                        // for the week at all.
                        if (qtyChanged && !qtyIsZero)
                        {
                            // No financial period found for the week. We will use what the
                            // user has put in quantity.
                            quantity = bo.getQuantity().doubleValue();

                            // clear period IDs and quantities
                            bo.setFinancialPeriodId1(null);
                            bo.setFinancialPeriodQuantity1(null);
                            bo.setFinancialPeriodId2(null);
                            bo.setFinancialPeriodQuantity2(null);

                            finPd2Changed = false;
                        }
                        else
                        {
                            throw new BusinessRuleException(
                                "There is no financial period ending in the week of Project resource quantity's WeekStartDate. FinancialPeriod1Quantity cannot be set.");
                        }
                    }
                }
                else
                {
                    // A zero or null first quantity on update, with the second left unchanged,
                    // empties slot 1 and keeps the original second quantity as the total. On
                    // create, or when both changed, it contributes nothing.
                    if (!m_bCalledByCreateEngine && !finPd2Changed)
                    {
                        // clear the first quantity on update
                        bo.setFinancialPeriodQuantity1(null);
                        bo.setFinancialPeriodId1(null);

                        // keep the unchanged us2 in quantity
                        if (us2 != null)
                        {
                            quantity = us2.doubleValue();
                        }
                    }
                }
            }
            if (finPd2Changed)
            {
                // The original first quantity is kept for the same add-back rule as the first
                // slot.
                Unit us1 = (Unit)bo.getOriginalValue(12);
                boolean qty2IsZero =
                    bo.getFinancialPeriodQuantity2() == null ||
                    DoubleType.EQ(bo.getFinancialPeriodQuantity2().doubleValue(), 0.0);

                // Slot 2 is only looked up for a non-zero value. A null or zero value takes the
                // clearing branch further down.
                if (!qty2IsZero)
                {
                    // The false flag selects the period for the second slot. The error messages
                    // describe it as the period starting in the week.
                    FinancialPeriod period = WbsRsrcDateCalculator.getFinancialPeriodInWeek(
                        weekStart, periods, false);
                    if (period != null)
                    {
                        Calendar monthStartCal = CalendarPool.getCalendarPool().pop();
                        Calendar finPeriodCal  = CalendarPool.getCalendarPool().pop();

                        try
                        {
                            monthStartCal.setTime(monthStart);
                            int month1 = monthStartCal.get(Calendar.MONTH);
                            int year1  = monthStartCal.get(Calendar.YEAR);
                            java.util.Date financialPeriodStartDate =
                                period.getFinancialPeriodStartDate();

                            finPeriodCal.setTime(financialPeriodStartDate);
                            int month2 = finPeriodCal.get(Calendar.MONTH);
                            // This passes when the period starts before the month start, or within
                            // the same month and year on or after it. Example: month start 1 March
                            // with a period starting 27 February or 3 March passes; one starting 2
                            // April fails.
                            int year2  = finPeriodCal.get(Calendar.YEAR);

                            // the period must start before the month start or within the same month
                            if ((month1 == month2 && year1 == year2 &&
                                        !financialPeriodStartDate.before(monthStart)) ||
                                    financialPeriodStartDate.before(monthStart))
                            {
                                // When both quantities changed, this adds the new second value to
                                // the first slot's contribution already in quantity.
                                bo.setFinancialPeriodId2(period.getFinancialPeriodId());
                                quantity += bo.getFinancialPeriodQuantity2().doubleValue();
                                // Mirrors the first slot: the original first value is added back
                                // only on an update where field 12 was unchanged.
                                if (!finPd1Changed && !m_bCalledByCreateEngine)
                                {
                                    // add the original first quantity
                                    if (us1 != null)
                                    {
                                        quantity += us1.doubleValue();
                                    }
                                }
                            }
                            else
                            {
                                // The fallback here discards any total from the first slot and
                                // clears both slots, even if slot 1 was accepted above.
                                if (qtyChanged && !qtyIsZero)
                                {
                                    // We can't have finPeriodQuantity2 if it doesn't coincide with
                                    // the month start. We will use what the user has put in quantity.
                                    quantity = bo.getQuantity().doubleValue();

                                    // clear period IDs and quantities
                                    bo.setFinancialPeriodId1(null);
                                    bo.setFinancialPeriodQuantity1(null);
                                    bo.setFinancialPeriodId2(null);
                                    bo.setFinancialPeriodQuantity2(null);
                                }
                                else
                                {
                                    throw new BusinessRuleException(
                                        "There is no financial period starting in the week of Project resource quantity's WeekStartDate. FinancialPeriod2Quantity cannot be set.");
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
                        // This is the same fallback, taken when no period was returned for the
                        // second slot.
                        if (qtyChanged  && !qtyIsZero)
                        {
                            // No financial period found for the week. We will use what the
                            // user has put in quantity.
                            quantity = bo.getQuantity().doubleValue();

                            // clear period IDs and quantities
                            bo.setFinancialPeriodId1(null);
                            bo.setFinancialPeriodQuantity1(null);
                            bo.setFinancialPeriodId2(null);
                            bo.setFinancialPeriodQuantity2(null);
                        }
                        else
                        {
                            throw new BusinessRuleException(
                                "There is no financial period starting in the week of Project resource quantity's WeekStartDate. FinancialPeriod2Quantity cannot be set.");
                        }
                    }
                }
                else
                {
                    // On update with only the second quantity zeroed, slot 2 is cleared and the
                    // original first quantity becomes the total.
                    if (!m_bCalledByCreateEngine && !finPd1Changed)
                    {
                        // clear the second quantity on update
                        bo.setFinancialPeriodQuantity2(null);
                        bo.setFinancialPeriodId2(null);

                        // keep the unchanged us1 in quantity
                        if (us1 != null)
                        {
                            quantity = us1.doubleValue();
                        }
                    }
                }
            }
            // A zero total means nothing is left to plan. An update deletes the record; a create
            // cannot, so it throws.
            if (DoubleType.EQ(quantity, 0.0))
            {
                // The return after the delete skips setQuantity, so the record is left with
                // whatever field values it had.
                if (!m_bCalledByCreateEngine)
                {
                    // Delete the WbsResourceQty object.
                    ServerDAOFactory.getInstance().getDAO(WbsResourceQty.class).
                        delete(getPTransaction(), bo.getObjectId());
                    return;
                }
                // create case, finish up with an error.
                throw new BusinessRuleException(
                    "Project resource quantity cannot be created with a zero quantity value.");
            }
            else
            {
                // Quantity is only written here, after a non-zero sum.
                bo.setQuantity(new Unit(quantity));
            }
         }
    }

    /**
     * The API option is checked again here, so the recalculation only follows commits that went
     * through the rules above.
     */
    @Override
    public void doPostCommitBatch(BusinessObject[] bos)
        throws PhoenixException
    {
        // recalculate project resource dates
        PRequestOptions options = m_pTransaction.getRequest().getRequestOptions();
        if (options == null || options.getOption(PRequestOptionItem.API) == null)
            return;

        // The set removes duplicate parent ids, so a parent with many changed weeks is
        // recalculated once.
        Set<ObjectId> wbsResourceIds = new HashSet<ObjectId>();
        for (BusinessObject bo : bos)
        {
            WbsResourceQty wbsResourceQty = (WbsResourceQty)bo;
            wbsResourceIds.add(wbsResourceQty.getWbsResourceId());
        }
        // The calculator gets this engine and recalculates all collected parents in one call. The
        // false argument is passed as is.
        WbsRsrcDateCalculator calculator = new WbsRsrcDateCalculator(this);
        calculator.recalculateWbsResourceDates(
                wbsResourceIds.toArray(new ObjectId[wbsResourceIds.size()]), false);
    }

    /**
     * Returning null reports no uniqueness errors for these records.
     */
    @Override
    protected BOFieldException checkUniqueness(UniqueConstraintDef uc,
                                             BusinessObject[] bos,
                                             BOFieldException bfe)
    {
        return null;
    }

   /**
    * Without the API option, rows are written by one batched UPDATE keyed on WbsResourceId plus
    * the week and month start dates, and the business rules are skipped. On a SQL error the batch
    * is rolled back and a ResourcePlanningUpdateException is thrown; the log ties that exception
    * to a non-batch retry.
    */
   @Override
   public void updateBatch(PTransaction pTransaction, String boName, PrmRowSet p_prs)
                        throws PhoenixException
   {
        // The API path gets the normal engine processing, which includes performBizRule above.
        PRequestOptions options = pTransaction.getRequest().getRequestOptions();
        if ( options != null && options.getOption(PRequestOptionItem.API) != null )
        {
            super.updateBatch(pTransaction, boName, p_prs);
            return;
        }

        // bError decides in the finally block whether to commit or roll back, and whether to throw
        // ResourcePlanningUpdateException.
        Connection        conn = null;
        PreparedStatement ps = null;
        boolean           bError = false;

        try
        {
            // The column positions are looked up once, before the row loop, and reused for every
            // row.
            int qtyIndex = p_prs.getColumnIndex(WbsResourceQtyDef.FLD_Quantity);
            int finId1Index = p_prs.getColumnIndex(WbsResourceQtyDef.FLD_FinancialPeriodId1);
            int qty1Index = p_prs.getColumnIndex(WbsResourceQtyDef.FLD_FinancialPeriodQuantity1);
            int finId2Index = p_prs.getColumnIndex(WbsResourceQtyDef.FLD_FinancialPeriodId2);
            int qty2Index = p_prs.getColumnIndex(WbsResourceQtyDef.FLD_FinancialPeriodQuantity2);

            int wbsRsrcIdIndex = p_prs.getColumnIndex(WbsResourceQtyDef.FLD_WbsResourceId);
            int weekStartIndex = p_prs.getColumnIndex(WbsResourceQtyDef.FLD_WeekStartDate);
            int monthStartIndex = p_prs.getColumnIndex(WbsResourceQtyDef.FLD_MonthStartDate);

            // get a connection from ConnectionsPool
            leaseConnection(false);

            // Auto-commit is turned off so all batched rows commit or roll back together in the
            // finally block.
            conn = m_pTransaction.getConnection();
            conn.setAutoCommit(false);

            // The parameter positions are 1 qty, 2-3 first period id and quantity, 4-5 second
            // period id and quantity, and 6-8 the key columns. The loop below sets them by these
            // numbers.
            String sql = "UPDATE WBSRSRC_QTY SET qty=?,fin_dates_id1=?,fin_qty1=?,fin_dates_id2=?,fin_qty2=?" +
                              " WHERE wbsrsrc_id=? and week_start=? and month_start=?";

            ps = conn.prepareStatement(sql);

            // beforeFirst rewinds the row set so every row is batched, even if it was read before.
            p_prs.beforeFirst();
            while (p_prs.next())
            {
                Timestamp weekStart = p_prs.getTimestamp(weekStartIndex);
                Timestamp monthStart = p_prs.getTimestamp(monthStartIndex);

                ps.setTimestamp(7, weekStart);
                ps.setTimestamp(8, monthStart);

                // The id and quantity of a period slot are bound as a pair, so a row with no id
                // writes NULL to both even if a quantity is present.
                if (p_prs.getObject(finId1Index) == null)
                {
                    ps.setObject(2, null);
                    ps.setObject(3, null);
                }
                else
                {
                    ps.setInt(2, p_prs.getInt(finId1Index));
                    ps.setDouble(3, p_prs.getDouble(qty1Index));
                }
                if (p_prs.getObject(finId2Index) == null)
                {
                    ps.setObject(4, null);
                    ps.setObject(5, null);
                }
                else
                {
                    ps.setInt(4, p_prs.getInt(finId2Index));
                    ps.setDouble(5, p_prs.getDouble(qty2Index));
                }
                // Every one of the eight parameters is set for each row before addBatch, so no
                // value carries over from the previous row.
                ps.setDouble(1, p_prs.getDouble(qtyIndex));
                ps.setInt(6, p_prs.getInt(wbsRsrcIdIndex));
                ps.addBatch();
            }
            // Nothing is written until executeBatch runs, and the result is only made permanent by
            // the commit in the finally block.
            ps.executeBatch();
        }
        catch (SQLException sx)
        {
            // After this return, the finally block still rolls back and throws
            // ResourcePlanningUpdateException, so the caller gets that exception, not a normal
            // return.
            LoggerFactory.getLogger(WbsResourceQtyUE.class).warn(
                    "WbsResourceQty.updateBatch caught java.sql.SQLException. Will start non-batch update. ",
                    sx);
            bError = true;
            return;
        }
        catch (NoAvailableConnectionException nae)
        {
            // The finally block also throws ResourcePlanningUpdateException after the rollback. By
            // Java rules, that exception replaces this rethrown one.
            bError = true;
            throw nae;
        }
        catch (Exception ex)
        {
            LoggerFactory.getLogger(WbsResourceQtyUE.class).error("WbsResourceQty.updateBatch error", ex);
            throw new PhoenixException(
                "WbsResourceQty.updateBatch caught unrecoverable Exception. ", ex);
        }
        finally
        {
            // The statement is closed before commit or rollback, and the connection is released in
            // every case.
            DBCloserUtils.close(ps);

            try
            {
                if (conn != null)
                {
                    // The transaction is committed only when no error was flagged; otherwise it is
                    // rolled back.
                    if (bError == false)
                        conn.commit();
                    else
                    {
                        conn.rollback();
                        bError = true;    // Assigned for completeness
                    }
                }
                // The connection leased above is returned here after the commit or rollback.
                releaseConnection();
            }
            catch (Exception e1)
            {
                LoggerFactory.getLogger(WbsResourceQtyUE.class)
                        .error("WbsResourceQty.updateBatch error releaseing connection", e1);
                throw new PhoenixException("", e1);
            }
            // This throw comes after the connection has been released, so the caller can retry
            // without holding the lease.
            if (bError)
            {
                LoggerFactory.getLogger(WbsResourceQtyUE.class)
                        .warn("WbsResourceQty.updateBatch error. Will revert to non-batch update. ");
                throw new ResourcePlanningUpdateException("");
            }
        }
    }

   /**
    * Loads the original objects using an object id filter.
    */
   @Override
   protected BusinessObject[] loadOriginalObjects(BusinessObject[] BOs, String sFields)
      throws PhoenixException
   {
      // Generate our filter
      List<PrmBindParam> bindParams = new ArrayList<PrmBindParam>();

      // The filter and bindParams are built together, so the bind values must stay in the order
      // the filter expects.
      String sFilter = EngineUtils.generateObjectIdFilter(BOs, bindParams);

      // BOs[0] supplies the name for both the trace and the DAO lookup, so the array must be
      // non-empty and hold one business object type.
      SystemFacadeFactory.getSystemFacade().traceMsg(
            "Loading " + BOs[0].getBOName() + " for update",
            4);

      // Load all the matching objects
      return ServerDAOFactory.getInstance().getDAO
         (ServerBOManifest.getBOClassForName(
            BOs[0].getBOName())).load(m_pTransaction,
               sFields, sFilter, bindParams.toArray(
                  new PrmBindParam[bindParams.size()]));
   }
}
