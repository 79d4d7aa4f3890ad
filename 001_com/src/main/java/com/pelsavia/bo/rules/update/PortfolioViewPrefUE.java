/*
 * Saves a portfolio view's display preferences through AbstractViewPrefUE. It supplies the 32
 * preference fields to store, the prefix "PortfolioView." to store them under, and the
 * PortfolioViewId column. performUpdatesWithinTransaction hands the fields and prefix to
 * saveViewPrefData and turns its row-set errors into PhoenixException.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PortfolioViewPrefDef;
import com.pelsavia.infr.db.PrmRowSetException;

public class PortfolioViewPrefUE
  extends AbstractViewPrefUE
{
  /**
   * Only the fields named here are passed to saveViewPrefData, so a preference left off this list
   * is not saved by this class.
   */
  private static final String[] fieldNames = {
    PortfolioViewPrefDef.FLD_ViewType,
    PortfolioViewPrefDef.FLD_PieData,
    PortfolioViewPrefDef.FLD_XAxisData,
    PortfolioViewPrefDef.FLD_YAxisData,
    PortfolioViewPrefDef.FLD_GroupBy,
    PortfolioViewPrefDef.FLD_ColorTheme,
    PortfolioViewPrefDef.FLD_BubbleSize,
    PortfolioViewPrefDef.FLD_Show3D,
    PortfolioViewPrefDef.FLD_ShowEmptyAssignments,
    PortfolioViewPrefDef.FLD_ShowPieData,
    PortfolioViewPrefDef.FLD_ShowHorizontalGridlines,
    PortfolioViewPrefDef.FLD_ShowVerticalGridlines,
    PortfolioViewPrefDef.FLD_ShowGroupBy,
    PortfolioViewPrefDef.FLD_ShowPercentage,
    PortfolioViewPrefDef.FLD_ColumnData,
    PortfolioViewPrefDef.FLD_ColumnWidths,
    PortfolioViewPrefDef.FLD_ColumnGroupBy,
    PortfolioViewPrefDef.FLD_ShowProjectRequests,
    PortfolioViewPrefDef.FLD_ColumnSortBy,
    PortfolioViewPrefDef.FLD_ColumnSortOrder,
    PortfolioViewPrefDef.FLD_ShowRollupBand,
    PortfolioViewPrefDef.FLD_ShowTitleBand,
    PortfolioViewPrefDef.FLD_WaterlineEnabled,
    PortfolioViewPrefDef.FLD_WaterlineFilterParam,
    PortfolioViewPrefDef.FLD_WaterlineFilterType,
    PortfolioViewPrefDef.FLD_WaterlineFilterValue,
    PortfolioViewPrefDef.FLD_WaterlineSortBy1,
    PortfolioViewPrefDef.FLD_WaterlineSortBy2,
    PortfolioViewPrefDef.FLD_WaterlineSortOrder1,
    PortfolioViewPrefDef.FLD_WaterlineSortOrder2,
    PortfolioViewPrefDef.FLD_ColumnGroupByLwf,
    PortfolioViewPrefDef.FLD_ColumnSortByLwf
  };

  public PortfolioViewPrefUE(PTransaction pTran)
  {
    super(pTran);
  }

  @Override
  protected String getViewPrefIdColumn()
  {
    // Tells AbstractViewPrefUE which column holds the portfolio view ID.
    return PortfolioViewPrefDef.FLD_PortfolioViewId;
  }

  @Override
  public void performUpdatesWithinTransaction(BusinessObject bo)
    throws PhoenixException
  {
    String ns = "PortfolioView.";
    try
    {
      saveViewPrefData(bo, ns, fieldNames);
    }
    catch (PrmRowSetException prse)
    {
      // The message and the original exception are both kept, so callers only have to handle
      // PhoenixException.
      throw new PhoenixException(prse.getMessage(), prse);
    }
  }
}
