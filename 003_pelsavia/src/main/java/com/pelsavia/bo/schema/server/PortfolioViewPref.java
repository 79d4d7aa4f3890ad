package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PortfolioViewPrefDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for PortfolioViewPref, laid out by PortfolioViewPrefDef.PORTFOLIOVIEWPREF_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class PortfolioViewPref extends BusinessObject
{
    public PortfolioViewPref()
        throws PhoenixException
    {
        // No accessors are declared, so this class only binds PORTFOLIOVIEWPREF_DEF. The
        // no-argument form passes a null ObjectId instead of an id.
        super(PortfolioViewPrefDef.PORTFOLIOVIEWPREF_DEF, null);
    }

    public PortfolioViewPref(ObjectId objID)
        throws PhoenixException
    {
        super(PortfolioViewPrefDef.PORTFOLIOVIEWPREF_DEF, objID);
    }

}
