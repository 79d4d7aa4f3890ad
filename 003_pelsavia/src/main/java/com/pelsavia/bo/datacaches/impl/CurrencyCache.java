package com.pelsavia.bo.datacaches.impl;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ExchangeRateDef;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.bo.schema.server.ExchangeRate;
import com.pelsavia.bo.schema.server.PrmCurrency;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Utility for retrieving and caching currency and exchange rate data.
 */
public class CurrencyCache
{
    /** The request used to load the currency data. */
    private static final PRequest REQ = new PRequest(new ObjectId(-1), new ObjectId(-1));

    /** The cache used to store the exchange rate data. */
    protected final ConcurrentHashMap<ObjectId, ConcurrentSkipListMap<Date, ExchangeRate>> m_rateCache =
        new ConcurrentHashMap<ObjectId, ConcurrentSkipListMap<Date, ExchangeRate>>();

    /** The base currency; the system currency to which all other currencies are converted. */
    protected PrmCurrency m_baseCurrency;

    /**
     * Constructs a currency cache utility.
     */
    public CurrencyCache()
    {
    }

    /**
     * Gets the base {@link PrmCurrency currency} for the system.
     *
     * @return
     *      The base currency.
     *
     * @throws PhoenixException
     *      If the base currency cannot be loaded.
     */
    public PrmCurrency getBaseCurrency() throws PhoenixException
    {
        // Takes the first row flagged as the system currency. Concurrent first calls may each run
        // the query, and the last assignment wins.
        if (m_baseCurrency == null)
        {
            // Lazily loaded without locking
            m_baseCurrency = ServerDAOFactory.getInstance().getDAO(PrmCurrency.class).load(
                PTransactionFactory.createPTransaction(REQ, false),
                PrmCurrencyDef.PRMCURRENCY_DEF.getAllPhysicalFields(), "SYSTEM_CURR_FLAG='Y'")[0];
        }

        return m_baseCurrency;
    }

    /**
     * Loads the {@link ExchangeRate exchange rate} for the given currency and date. The rate for the
     * given date is the rate associated with the effective exchange rate at or before the
     * indicated date.
     *
     * @param currencyId
     *      The object ID of the currency whose effective exchange rate is to be returned.
     *
     * @param date
     *      The date for which the effective rate is the rate which is desired.
     *
     * @return
     *      The exchange rate for the given currency at the given date.
     *
     * @throws PhoenixException
     *      If the exchange rate for the given currency cannot be loaded.
     */
    public ExchangeRate loadRate(ObjectId currencyId, Date date) throws PhoenixException
    {
        // With no end date the list always holds exactly one rate, so get(0) succeeds.
        return loadRates(currencyId, date, null).get(0);
    }

    /**
     * Loads the list of {@link ExchangeRate exchange rates} for the given currency for the given
     * date range. The rates loaded for the given date range is the list of effective exchange
     * rates from the rate effective for the given start date to (if specified) the rate effective
     * for the given end date. When no end date is specified, just the rate for the given start
     * date is returned.
     *
     * @param currencyId
     *      The object ID of the currency whose effective exchange rate is to be returned.
     *
     * @param start
     *      The date for the beginning of the date range to be returned.
     *
     * @param end
     *      The date for the end of the date range to be returned. If undefined, only the rate at
     *      the given start date is returned.
     *
     * @return
     *      The {@link List} of exchange rates for the given date range in ascending order by
     *      effective start date.
     *
     * @throws PhoenixException
     *      If the exchange rate for the given currency cannot be loaded.
     */
    public List<ExchangeRate> loadRates(ObjectId currencyId, Date start, Date end)
        throws PhoenixException
    {
        // Rates for a currency are loaded once and kept until clear(), so later table changes stay
        // unseen until then.
        ConcurrentSkipListMap<Date, ExchangeRate> map = m_rateCache.get(currencyId);

        if (map == null)
        {
            // Concurrent callers may each build a map; putIfAbsent keeps only the first
            map = new ConcurrentSkipListMap<Date, ExchangeRate>();

            ExchangeRate[] rates = getExchangeRates(currencyId);

            // Nothing is cached on this path, so the next call queries again.
            if (rates == null || rates.length <= 0)
            {
                throw new PhoenixException("Missing exchange rates for currency: " + currencyId);
            }

            for (ExchangeRate rate : rates)
            {
                // Keyed by effective start date. Two rates with the same start date keep the one
                // that comes later in the result.
                map.put(rate.getEffectiveStartDate(), rate);
            }

            m_rateCache.putIfAbsent(currencyId, map);
            // Re-read so every concurrent caller uses the map that won putIfAbsent, not its own
            // discarded copy.
            map = m_rateCache.get(currencyId);
        }

        if (end == null)
        {
            // Return just the rate at the start date (the rate which is effective
            // at the time of the start date)
            List<ExchangeRate> rates = new ArrayList<ExchangeRate>();
            // The latest rate starting at or before start. Example: rates starting on days 1 and
            // 60, start day 40, gives the day 1 rate.
            Map.Entry<Date, ExchangeRate> entry = map.floorEntry(start);

            if (entry == null)
            {
                // A start before the earliest rate falls back to the earliest rate rather than
                // returning nothing.
                rates.add(map.firstEntry().getValue());
            }
            else
            {
                rates.add(entry.getValue());
            }

            return rates;
        }

        // Rates whose effective start date lies between the start and end dates, inclusive...
        List<ExchangeRate> rates = new ArrayList<ExchangeRate>(map.subMap(
            start, true, end, true).values());

        // ...and add the rate for the start date...
        Map.Entry<Date, ExchangeRate> entry = map.floorEntry(start);

        // Prepends the rate already in effect at start, unless it is already first because start
        // falls exactly on its start date. Example: rates at days 1, 60 and 90, range days 40 to
        // 70: subMap gives [60], then day 1 is prepended to make [1, 60]. An end before start
        // makes subMap throw IllegalArgumentException.
        if (entry != null && (rates.isEmpty() || !rates.get(0).equals(entry.getValue())))
        {
            rates.add(0, entry.getValue());
        }

        // Reached only when both start and end lie before the earliest rate: there is no floor
        // entry and the subMap is empty.
        if (rates.isEmpty())
        {
            // ...but if no matching dates add just the earliest rate
            rates.add(map.firstEntry().getValue());
        }

        return rates;
    }

    /**
     * Gets all currency exchange rates for the currency whose currency id matches the given currency
     * id.
     */
    protected ExchangeRate[] getExchangeRates(ObjectId currencyId) throws PhoenixException
    {
        PrmBindParam[] params = new PrmBindParam[] {
            new PrmBindParam(Types.INTEGER, currencyId.toInteger())};
        // The skip list orders by date on its own, so the result order only decides which of two
        // equal start dates is kept.
        String filter = "ToCurrencyId = ? ORDER BY EffectiveStartDate ASC";

        return ServerDAOFactory.getInstance().getDAO(ExchangeRate.class).load(
            PTransactionFactory.createPTransaction(REQ, false),
            StrUtil.toCSV(
                ExchangeRateDef.FLD_ExchangeRateId,
                ExchangeRateDef.FLD_ToCurrencyId,
                ExchangeRateDef.FLD_EffectiveStartDate,
                ExchangeRateDef.FLD_EffectiveEndDate,
                ExchangeRateDef.FLD_BaseExchangeRate),
            filter,
            params);
    }

    /**
     * Erases any cached currency data for the given currency id. When no exchange rate data exists
     * for the currency, no error occurs; the cache entry simply won't exist.
     *
     * @param currencyId
     *      The id of the currency for which data is to be erased.
     */
    public void clear(ObjectId currencyId)
    {
        // The next loadRates for this currency reloads it from the database.
        m_rateCache.remove(currencyId);
    }

    /**
     * Resets the currency cache.
     */
    public void clear()
    {
        m_rateCache.clear();
    }
}
