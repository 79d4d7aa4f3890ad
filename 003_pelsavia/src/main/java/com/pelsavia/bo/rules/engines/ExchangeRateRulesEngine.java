/*
 * Keeps the effective periods of exchange rates for one target currency lined up when a rate's
 * start date changes, and clears cached currency data after a commit. effectiveStartDateChanged
 * first looks for a single existing rate whose period holds the new start date, splits it and
 * takes over its end date; failing that, it ends this rate the day before the next later rate
 * starts. On update it then gives the rate that ended just before the original start date this
 * rate's original end date. It relies on m_isCreate and the original field values the data source
 * keeps.
 */
package com.pelsavia.bo.rules.engines;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PagingParam;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.def.ExchangeRateDef;
import com.pelsavia.bo.schema.server.ExchangeRate;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.CalendarUtil;
import com.pelsavia.common.util.CalledViaReflection;

import java.sql.Date;
import java.sql.Types;
import java.util.HashSet;
import java.util.Set;

public class ExchangeRateRulesEngine extends AbstractRulesEngine<ExchangeRate>
{
    /**
     * Loaded for every exchange rate before rules run, whichever field changed, since the date
     * rules need the currency and both period bounds.
     */
    private static final Set<String> FIELDS = new HashSet<String>();
    static
    {
        FIELDS.add(ExchangeRateDef.FLD_ExchangeRateId);
        FIELDS.add(ExchangeRateDef.FLD_ToCurrencyId);
        FIELDS.add(ExchangeRateDef.FLD_EffectiveStartDate);
        FIELDS.add(ExchangeRateDef.FLD_EffectiveEndDate);
    }

    public ExchangeRateRulesEngine(BODataSource dataSource, boolean isCreate)
    {
        super(dataSource, isCreate);
    }

    @Override
    public Set<String> getRequiredFields(ExchangeRate bo) throws PhoenixException
    {
        return FIELDS;
    }

    @Override
    public void doPostCommit(ExchangeRate bo) throws PhoenixException
    {
        // Runs after commit so the next currency lookup for this target currency reads the
        // committed rates rather than stale cached ones.
        GlobalCacheContainer.getGlobalCache().getCurrencyCache().clear(bo.getToCurrencyId());
    }

    @CalledViaReflection
    public void effectiveStartDateChanged(ExchangeRate bo) throws PhoenixException
    {
        // The start date is bound twice because the filter has two placeholders, one for each
        // bound of the period test.
        PrmBindParam[] params =
        {
                new PrmBindParam(Types.INTEGER, bo.getToCurrencyId()),
                new PrmBindParam(Types.DATE, bo.getEffectiveStartDate()),
                new PrmBindParam(Types.DATE, bo.getEffectiveStartDate())
        };

        // A null EffectiveEndDate counts as open-ended, so an open rate that started on or before
        // the new date also matches.
        String filter = "ToCurrencyId = ? AND EffectiveStartDate <= ? AND (EffectiveEndDate >= ? OR EffectiveEndDate IS NULL)";

        Set<ExchangeRate> rates = getDataSource()
                .getBusinessObjects(ExchangeRate.class, ExchangeRateDef.FLD_ExchangeRateId + "," + ExchangeRateDef.FLD_EffectiveEndDate, filter, params);
        // Only exactly one match takes the split path; zero or several matches fall through to the
        // later-rate search.
        if (rates.size() == 1)
        {
            // The new start date falls inside an existing rate's period
            ExchangeRate rate = rates.iterator().next();

            // Take over its end date and close the existing rate the day before the new start date.
            bo.setEffectiveEndDate(rate.getEffectiveEndDate());
            // The existing rate is cut back to the value rollToEndOfPreviousDay gives for the new
            // start date, converted to a SQL date for storage.
            Date date = new Date(CalendarUtil.rollToEndOfPreviousDay(bo.getEffectiveStartDate()).getTime());
            rate.setEffectiveEndDate(date);
            // Only the existing rate is written here; bo's own new end date is saved by the
            // caller's update of bo.
            getDataSource().updateBusinessObject(rate);
        }
        else
        {
            // Otherwise end this rate the day before the next existing rate starts

            params = new PrmBindParam[] { new PrmBindParam(Types.INTEGER, bo.getToCurrencyId()),
                    new PrmBindParam(Types.DATE, bo.getEffectiveStartDate()) };

            // Rows are sorted by start date ascending, so the row taken is the earliest existing
            // rate starting after this one. If there is none, the end date is left as given.
            rates = getDataSource().getBusinessObjects(
                                                       ExchangeRate.class,
                                                       ExchangeRateDef.FLD_ExchangeRateId + "," + ExchangeRateDef.FLD_EffectiveStartDate,
                                                       "ToCurrencyId = ? AND EffectiveStartDate > ? ORDER BY EffectiveStartDate ASC",
                                                       new PagingParam(null, 1, true), params);
            // When no later rate came back, the end date on bo stays as the client gave it.
            if (rates.size() == 1)
            {
                ExchangeRate rate = rates.iterator().next();
                Date endDate = new Date(CalendarUtil.rollToEndOfPreviousDay(rate.getEffectiveStartDate()).getTime());
                bo.setEffectiveEndDate(endDate);
            }
        }

        // On update, give the rate that ended before the original start date this rate's original end date
        if (!m_isCreate)
        {
            // Derived from the original start date, so it matches the end date that an earlier
            // split would have given the previous rate.
            java.util.Date originalPreviousRateEndDate = CalendarUtil.rollToEndOfPreviousDay((java.util.Date) bo.getOriginalValue(ExchangeRateDef.FLD_EffectiveStartDate));
            params = new PrmBindParam[] { new PrmBindParam(Types.INTEGER, bo.getToCurrencyId()),
                    new PrmBindParam(Types.DATE, originalPreviousRateEndDate) };
            // An exact match on the end date picks the rate that was closed right before this
            // one's old start.
            filter = "ToCurrencyId = ? AND EffectiveEndDate = ?";
            rates = getDataSource()
                    .getBusinessObjects(ExchangeRate.class, ExchangeRateDef.FLD_ExchangeRateId + "," + ExchangeRateDef.FLD_EffectiveEndDate, filter, params);
            if (rates.size() == 1)
            {
                ExchangeRate rate = rates.iterator().next();

                rate.setEffectiveEndDate((Date) bo.getOriginalValue(ExchangeRateDef.FLD_EffectiveEndDate));
                getDataSource().updateBusinessObject(rate);
            }
        }
    }
}
