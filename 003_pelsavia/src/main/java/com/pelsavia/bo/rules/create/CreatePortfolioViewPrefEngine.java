/*
 * Create engine for portfolio view preferences. For each new business object in a batch, its batch
 * step runs the inherited insertValueOrDefault on 29 PortfolioViewPref fields in turn, all under
 * the PortfolioView. namespace. These cover chart data and axes, grouping, colors, display
 * toggles, column sorting, and waterline filter and sort settings. getViewPrefIdColumnName
 * supplies PortfolioViewId as the view-preference id column.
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
 * "Create" rules for PortfolioViewPref.
 */
public class CreatePortfolioViewPrefEngine extends AbstractCreateViewPrefEngine {

    public CreatePortfolioViewPrefEngine(PTransaction pTran) {
        super(pTran);
    }

    @Override
    protected List<? extends BusinessObject> performCreateWithinTransactionBatch(BusinessObject[] newBOs) throws PhoenixException {
        // This namespace prefix is passed with each field name and is the same for every object in
        // the batch.
        String ns = "PortfolioView.";
        // Nothing is added, so the batch step returns an empty list.
        List toReturn = new ArrayList();
        for (int i = 0; i < newBOs.length; i++) {
            BusinessObject bo = newBOs[i];
      
            try {
                // Fields are handled one object at a time, in this listed order; a new preference
                // field is passed through insertValueOrDefault for new rows only if a call for it
                // is added here.
                insertValueOrDefault(bo, ns, PortfolioViewPrefDef.FLD_ViewType);
                insertValueOrDefault(bo, ns, PortfolioViewPrefDef.FLD_PieData);
                insertValueOrDefault(bo, ns, PortfolioViewPrefDef.FLD_XAxisData);
                insertValueOrDefault(bo, ns, PortfolioViewPrefDef.FLD_YAxisData);
                insertValueOrDefault(bo, ns, PortfolioViewPrefDef.FLD_GroupBy);
                insertValueOrDefault(bo, ns, PortfolioViewPrefDef.FLD_ColorTheme);
                insertValueOrDefault(bo, ns, PortfolioViewPrefDef.FLD_BubbleSize);
                insertValueOrDefault(bo, ns, PortfolioViewPrefDef.FLD_Show3D);
                insertValueOrDefault(bo, ns, PortfolioViewPrefDef.FLD_ShowEmptyAssignments);
                insertValueOrDefault(bo, ns, PortfolioViewPrefDef.FLD_ShowPieData);
                insertValueOrDefault(bo, ns, PortfolioViewPrefDef.FLD_ShowHorizontalGridlines);
                insertValueOrDefault(bo, ns, PortfolioViewPrefDef.FLD_ShowVerticalGridlines);
                insertValueOrDefault(bo, ns, PortfolioViewPrefDef.FLD_ShowGroupBy);
                insertValueOrDefault(bo, ns, PortfolioViewPrefDef.FLD_ShowPercentage);
                insertValueOrDefault(bo, ns, PortfolioViewPrefDef.FLD_ColumnData);
                insertValueOrDefault(bo, ns, PortfolioViewPrefDef.FLD_ColumnGroupBy);
                insertValueOrDefault(bo, ns, PortfolioViewPrefDef.FLD_ColumnSortBy);
                insertValueOrDefault(bo, ns, PortfolioViewPrefDef.FLD_ColumnSortOrder);
                insertValueOrDefault(bo, ns, PortfolioViewPrefDef.FLD_ShowProjectRequests);
                insertValueOrDefault(bo, ns, PortfolioViewPrefDef.FLD_ShowRollupBand);
                insertValueOrDefault(bo, ns, PortfolioViewPrefDef.FLD_ShowTitleBand);
                insertValueOrDefault(bo, ns, PortfolioViewPrefDef.FLD_WaterlineEnabled);
                insertValueOrDefault(bo, ns, PortfolioViewPrefDef.FLD_WaterlineFilterParam);
                insertValueOrDefault(bo, ns, PortfolioViewPrefDef.FLD_WaterlineFilterType);
                insertValueOrDefault(bo, ns, PortfolioViewPrefDef.FLD_WaterlineFilterValue);
                insertValueOrDefault(bo, ns, PortfolioViewPrefDef.FLD_WaterlineSortBy1);
                insertValueOrDefault(bo, ns, PortfolioViewPrefDef.FLD_WaterlineSortBy2);
                insertValueOrDefault(bo, ns, PortfolioViewPrefDef.FLD_WaterlineSortOrder1);
                insertValueOrDefault(bo, ns, PortfolioViewPrefDef.FLD_WaterlineSortOrder2);
            } catch (PrmRowSetException e) {
                // The first PrmRowSetException ends the whole batch: the remaining fields of this
                // object and all later objects are skipped, and the error is rethrown as a
                // PhoenixException keeping its message and cause.
                throw new PhoenixException(e.getMessage(), e);
            }
        }
        return toReturn;
    }

    @Override
    protected String getViewPrefIdColumnName() {
        // Column name taken from the PortfolioViewPref definition rather than written here as a
        // literal.
        return PortfolioViewPrefDef.FLD_PortfolioViewId;
    }
}
