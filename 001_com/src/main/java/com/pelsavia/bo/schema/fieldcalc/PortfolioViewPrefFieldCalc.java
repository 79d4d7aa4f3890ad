/*
 * Dispatches the computation of one calculated portfolio view preference field. The definition
 * object resolves the field name to an id, and a switch over that id calls the matching method on
 * the calculator object passed in. Each call runs at most one calculator method and hands it the
 * row set and name-to-column map unchanged, so computing several fields takes one call per field
 * name.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.PortfolioViewPrefCE;
import com.pelsavia.bo.schema.def.PortfolioViewPrefDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class PortfolioViewPrefFieldCalc
{
  public PortfolioViewPrefFieldCalc()
  {
  }

  /**
   * The method is static, so the public constructor is not needed to use it. The calculator object
   * carries whatever state the calc methods need, and the row set and map are passed through
   * without being read here. Declared exceptions come from the id lookup or the called method and
   * are not caught.
   */
  public static void applyFieldCalc(PortfolioViewPrefCE portfolioviewprefce, String calcFieldName, PrmRowSet rowSet, Map<String, Integer> fieldToColMap)
    throws IOException, PhoenixException, SQLException
  {
    int fieldId = PortfolioViewPrefDef.PORTFOLIOVIEWPREF_DEF.getFieldId(calcFieldName);
    // Case labels are the ids the definition assigns to each field, running from 4 to 37 with no
    // gaps. They must stay in step with that definition: a name whose id is 12 reaches
    // calc_Show3D, and nothing checks the name again.
    switch (fieldId)
    {

      case 4:
        portfolioviewprefce.calc_AllFieldsSynonym(rowSet, fieldToColMap);
        break;


      case 5:
        portfolioviewprefce.calc_ViewType(rowSet, fieldToColMap);
        break;


      case 6:
        portfolioviewprefce.calc_PieData(rowSet, fieldToColMap);
        break;


      case 7:
        portfolioviewprefce.calc_XAxisData(rowSet, fieldToColMap);
        break;


      case 8:
        portfolioviewprefce.calc_YAxisData(rowSet, fieldToColMap);
        break;


      case 9:
        portfolioviewprefce.calc_GroupBy(rowSet, fieldToColMap);
        break;


      case 10:
        portfolioviewprefce.calc_BubbleSize(rowSet, fieldToColMap);
        break;


      case 11:
        portfolioviewprefce.calc_ColorTheme(rowSet, fieldToColMap);
        break;


      case 12:
        portfolioviewprefce.calc_Show3D(rowSet, fieldToColMap);
        break;


      case 13:
        portfolioviewprefce.calc_ShowEmptyAssignments(rowSet, fieldToColMap);
        break;


      case 14:
        portfolioviewprefce.calc_ShowPieData(rowSet, fieldToColMap);
        break;


      case 15:
        portfolioviewprefce.calc_ShowGroupBy(rowSet, fieldToColMap);
        break;


      case 16:
        portfolioviewprefce.calc_ShowPercentage(rowSet, fieldToColMap);
        break;


      case 17:
        portfolioviewprefce.calc_ShowHorizontalGridlines(rowSet, fieldToColMap);
        break;


      case 18:
        portfolioviewprefce.calc_ShowVerticalGridlines(rowSet, fieldToColMap);
        break;


      case 19:
        portfolioviewprefce.calc_ColumnData(rowSet, fieldToColMap);
        break;


      case 20:
        portfolioviewprefce.calc_ColumnWidths(rowSet, fieldToColMap);
        break;


      case 21:
        portfolioviewprefce.calc_ColumnSortBy(rowSet, fieldToColMap);
        break;


      case 22:
        portfolioviewprefce.calc_ColumnSortByLwf(rowSet, fieldToColMap);
        break;


      case 23:
        portfolioviewprefce.calc_ColumnSortOrder(rowSet, fieldToColMap);
        break;


      case 24:
        portfolioviewprefce.calc_ColumnGroupBy(rowSet, fieldToColMap);
        break;


      case 25:
        portfolioviewprefce.calc_ColumnGroupByLwf(rowSet, fieldToColMap);
        break;


      case 26:
        portfolioviewprefce.calc_ShowProjectRequests(rowSet, fieldToColMap);
        break;


      case 27:
        portfolioviewprefce.calc_ShowTitleBand(rowSet, fieldToColMap);
        break;


      case 28:
        portfolioviewprefce.calc_ShowRollupBand(rowSet, fieldToColMap);
        break;


      case 29:
        portfolioviewprefce.calc_WaterlineEnabled(rowSet, fieldToColMap);
        break;


      case 30:
        portfolioviewprefce.calc_WaterlineFilterParam(rowSet, fieldToColMap);
        break;


      case 31:
        portfolioviewprefce.calc_WaterlineFilterType(rowSet, fieldToColMap);
        break;


      case 32:
        portfolioviewprefce.calc_WaterlineFilterValue(rowSet, fieldToColMap);
        break;


      case 33:
        portfolioviewprefce.calc_WaterlineSortBy1(rowSet, fieldToColMap);
        break;


      case 34:
        portfolioviewprefce.calc_WaterlineSortOrder1(rowSet, fieldToColMap);
        break;


      case 35:
        portfolioviewprefce.calc_WaterlineSortBy2(rowSet, fieldToColMap);
        break;


      case 36:
        portfolioviewprefce.calc_WaterlineSortOrder2(rowSet, fieldToColMap);
        break;


      case 37:
        portfolioviewprefce.calc_PortfolioIconClass(rowSet, fieldToColMap);
        break;

      // Ids below 4 or above 37, such as 3 or 38, match no case, so the call does nothing and
      // raises nothing.
      default:
        break;
    }
  }
}
