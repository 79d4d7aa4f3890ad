/*
 * Builds portfolio view preferences from new business objects. Each object's listed
 * PortfolioViewPrefDef fields are passed one at a time to insertViewPrefIfPresent, inherited from
 * AbstractCreateViewPrefEngine, with the namespace "PortfolioView.". Row-set errors are rethrown
 * as PhoenixException. The base class gets the preference id field from getViewPrefIdFieldName.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PortfolioViewPrefDef;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.ArrayList;
import java.util.List;

/**
 * Create engine for portfolio view preferences.
 */
public class CreatePortfolioViewPrefEngine extends AbstractCreateViewPrefEngine
{
    /**
     * Constructor.
     * 
     * @param pTran
     *            the PTransaction to use.
     */
    public CreatePortfolioViewPrefEngine(PTransaction pTran)
    {
        super(pTran);
    }

    /** {@inheritDoc} */
    @Override
    protected List<? extends BusinessObject> buildViewPrefs(BusinessObject[] newBOs) throws PhoenixException
    {
        // The prefix is given to every call below, so each preference key is grouped under the
        // portfolio view namespace.
        final String ns = "PortfolioView.";

        List<? extends BusinessObject> ret = new ArrayList<BusinessObject>();

        // Handles objects in array order; an exception on one object stops the loop, so later
        // objects are not processed.
        for (int i = 0; i < newBOs.length; i++)
        {
            BusinessObject bo = newBOs[i];

            try
            {
                // Every field in the list below goes through the same call; a new preference field
                // only takes part if a line is added here.
                insertViewPrefIfPresent(bo, ns, PortfolioViewPrefDef.FLD_ViewType);
                insertViewPrefIfPresent(bo, ns, PortfolioViewPrefDef.FLD_PieData);
                insertViewPrefIfPresent(bo, ns, PortfolioViewPrefDef.FLD_XAxisData);
                insertViewPrefIfPresent(bo, ns, PortfolioViewPrefDef.FLD_YAxisData);
                insertViewPrefIfPresent(bo, ns, PortfolioViewPrefDef.FLD_GroupBy);
                insertViewPrefIfPresent(bo, ns, PortfolioViewPrefDef.FLD_ColorTheme);
                insertViewPrefIfPresent(bo, ns, PortfolioViewPrefDef.FLD_BubbleSize);
                insertViewPrefIfPresent(bo, ns, PortfolioViewPrefDef.FLD_Show3D);
                insertViewPrefIfPresent(bo, ns, PortfolioViewPrefDef.FLD_ShowEmptyAssignments);
                insertViewPrefIfPresent(bo, ns, PortfolioViewPrefDef.FLD_ShowPieData);
                insertViewPrefIfPresent(bo, ns, PortfolioViewPrefDef.FLD_ShowHorizontalGridlines);
                insertViewPrefIfPresent(bo, ns, PortfolioViewPrefDef.FLD_ShowVerticalGridlines);
                insertViewPrefIfPresent(bo, ns, PortfolioViewPrefDef.FLD_ShowGroupBy);
                insertViewPrefIfPresent(bo, ns, PortfolioViewPrefDef.FLD_ShowPercentage);
                insertViewPrefIfPresent(bo, ns, PortfolioViewPrefDef.FLD_ColumnData);
                insertViewPrefIfPresent(bo, ns, PortfolioViewPrefDef.FLD_ColumnGroupBy);
                insertViewPrefIfPresent(bo, ns, PortfolioViewPrefDef.FLD_ColumnSortBy);
                insertViewPrefIfPresent(bo, ns, PortfolioViewPrefDef.FLD_ColumnSortOrder);
                insertViewPrefIfPresent(bo, ns, PortfolioViewPrefDef.FLD_ShowProjectRequests);
                insertViewPrefIfPresent(bo, ns, PortfolioViewPrefDef.FLD_ShowRollupBand);
                insertViewPrefIfPresent(bo, ns, PortfolioViewPrefDef.FLD_ShowTitleBand);
                insertViewPrefIfPresent(bo, ns, PortfolioViewPrefDef.FLD_WaterlineEnabled);
                insertViewPrefIfPresent(bo, ns, PortfolioViewPrefDef.FLD_WaterlineFilterParam);
                insertViewPrefIfPresent(bo, ns, PortfolioViewPrefDef.FLD_WaterlineFilterType);
                insertViewPrefIfPresent(bo, ns, PortfolioViewPrefDef.FLD_WaterlineFilterValue);
                insertViewPrefIfPresent(bo, ns, PortfolioViewPrefDef.FLD_WaterlineSortBy1);
                insertViewPrefIfPresent(bo, ns, PortfolioViewPrefDef.FLD_WaterlineSortBy2);
                insertViewPrefIfPresent(bo, ns, PortfolioViewPrefDef.FLD_WaterlineSortOrder1);
                insertViewPrefIfPresent(bo, ns, PortfolioViewPrefDef.FLD_WaterlineSortOrder2);
            }
            catch (PrmRowSetException e)
            {
                // The row-set exception is wrapped with its own message, so callers see the
                // original text.
                throw new PhoenixException(e.getMessage(), e);
            }
        }

        // Returns the list created at the start; nothing in this method adds to it.
        return ret;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getViewPrefIdFieldName()
    {
        // Names the field the base class uses as the portfolio view id.
        return PortfolioViewPrefDef.FLD_PortfolioViewId;
    }
}
