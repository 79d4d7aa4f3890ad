package com.pelsavia.bo.spread;

import com.pelsavia.bo.schema.def.SummaryTaskSpreadDef;

/**
 * Class that provides field information about the WBS summary task spread.
 * <p/>
 */
public class WBSSummaryTaskSpreadFieldProvider
        extends SpreadFieldDefProvider
{

    /**
     * Supplies spread field information from the summary task spread schema definition.
     */
    public WBSSummaryTaskSpreadFieldProvider()
    {
        super(SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF);
    }
}
