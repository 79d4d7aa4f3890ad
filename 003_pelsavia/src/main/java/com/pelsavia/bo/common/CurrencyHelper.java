package com.pelsavia.bo.common;

import com.pelsavia.bo.schema.client.PrmCurrency;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;
import java.util.Map;

/**
 * Gives formatters the currencies they switch between while formatting costs: the base (global)
 * currency, any currency by id, and the cost type (base, project, detail, view) the costs are
 * shown in.
 */
public class CurrencyHelper implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The map is kept as given, not copied, so later changes to it show in lookups.
     */
    private final Map<ObjectId, PrmCurrency> m_currencies;
    private final PrmCurrency m_baseCurrency;
    private final CostType m_costType;

    /**
     * @param currencies Map of ObjectId to PrmCurrency, containing the available currencies
     * @param baseCurrency The base (global) currency
     * @param costType the cost type costs are shown in
     */
    public CurrencyHelper(Map<ObjectId, PrmCurrency> currencies, PrmCurrency baseCurrency, CostType costType)
    {
        m_currencies = currencies;
        m_baseCurrency = baseCurrency;
        m_costType = costType;
    }

    public PrmCurrency getBaseCurrency()
    {
        return m_baseCurrency;
    }

    /**
     * @return the currency of this id, or null if it is not among the available currencies
     */
    public PrmCurrency getCurrency(int currencyId)
    {
        // The int is wrapped in an ObjectId for the lookup, so the map must be keyed by ObjectId.
        // A null map throws NullPointerException.
        return m_currencies.get(new ObjectId(currencyId));
    }

    public CostType getCostType()
    {
        return m_costType;
    }
}
