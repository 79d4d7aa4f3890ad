/*
 * Routes a request for one computed field of a portfolio view preference to the calculator method
 * that fills it. The field name is turned into an integer id by PortfolioViewPrefDef, and a switch
 * on that id calls one calc_ method on the given PortfolioViewPrefCE, passing the row set and
 * column map through unchanged. The class keeps no state of its own, so any result comes from the
 * calculator's work on the row set. Each call runs at most one calculator method.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.PortfolioViewPrefCE;
import com.pelsavia.bo.schema.def.PortfolioViewPrefDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Has only a static entry point, so callers use it without creating an instance.
 */
public class PortfolioViewPrefCEDispatch
{
    /**
     * Entry point for the ComputedField dispatch
     * @param whichCe The calculator for the requested field
     * @param whichField Name of the requested field
     * @param prs PrmRowSet object that contains the data
     * @throws IOException if a calculation fails
     * @throws PhoenixException if a calculation fails
     * @throws SQLException if a calculation fails
     */
    public static void dispatch(PortfolioViewPrefCE whichCe,
                                String whichField,
                                PrmRowSet prs,
                                Map<String, Integer> colMap)
        throws IOException, PhoenixException, SQLException
    {
        // The case labels below must match the ids PortfolioViewPrefDef assigns; if that numbering
        // changes and the labels do not, a field is silently routed to the wrong calculator.
        int whichFieldId = PortfolioViewPrefDef.PORTFOLIOVIEWPREF_DEF.getFieldId(whichField);
        // Field ids as assigned by PortfolioViewPrefDef
        switch (whichFieldId)
        {
            // Matching is by value, not position; for example a field whose id is 26 reaches
            // calc_WaterlineEnabled even though several later ids appear before it.
            case 5:
                whichCe.calc_ViewType(prs, colMap);
                break;
            case 6:
                whichCe.calc_PieData(prs, colMap);
                break;
            case 7:
                whichCe.calc_XAxisData(prs, colMap);
                break;
            case 8:
                whichCe.calc_YAxisData(prs, colMap);
                break;
            case 9:
                whichCe.calc_GroupBy(prs, colMap);
                break;
            case 10:
                whichCe.calc_BubbleSize(prs, colMap);
                break;
            case 11:
                whichCe.calc_ColorTheme(prs, colMap);
                break;
            case 12:
                whichCe.calc_Show3D(prs, colMap);
                break;
            case 13:
                whichCe.calc_ShowEmptyAssignments(prs, colMap);
                break;
            case 14:
                whichCe.calc_ShowPieData(prs, colMap);
                break;
            case 15:
                whichCe.calc_ShowGroupBy(prs, colMap);
                break;
            case 16:
                whichCe.calc_ShowPercentage(prs, colMap);
                break;
            case 17:
                whichCe.calc_ShowHorizontalGridlines(prs, colMap);
                break;
            case 18:
                whichCe.calc_ShowVerticalGridlines(prs, colMap);
                break;
            case 19:
                whichCe.calc_ColumnData(prs, colMap);
                break;
            case 20:
                whichCe.calc_ColumnSortBy(prs, colMap);
                break;
            case 21:
                whichCe.calc_ColumnSortOrder(prs, colMap);
                break;
            case 22:
                whichCe.calc_ColumnGroupBy(prs, colMap);
                break;
            // Id 4 sits out of numeric order, which does not change behaviour; adding a label
            // already used elsewhere in this switch would fail to compile.
            case 4:
                whichCe.calc_AllFieldsSynonym(prs, colMap);
                break;
            case 23:
                whichCe.calc_ShowProjectRequests(prs, colMap);
                break;
            case 26:
                whichCe.calc_WaterlineEnabled(prs, colMap);
                break;
            case 27:
                whichCe.calc_WaterlineFilterParam(prs, colMap);
                break;
            case 28:
                whichCe.calc_WaterlineFilterType(prs, colMap);
                break;
            case 29:
                whichCe.calc_WaterlineFilterValue(prs, colMap);
                break;
            // The waterline sort settings come in pairs: 30 and 31 for the first key and order, 32
            // and 33 for the second.
            case 30:
                whichCe.calc_WaterlineSortBy1(prs, colMap);
                break;
            case 31:
                whichCe.calc_WaterlineSortOrder1(prs, colMap);
                break;
            case 32:
                whichCe.calc_WaterlineSortBy2(prs, colMap);
                break;
            case 33:
                whichCe.calc_WaterlineSortOrder2(prs, colMap);
                break;
            // Ids 24 and 25 come after 33 here; they are still matched correctly.
            case 24:
                whichCe.calc_ShowTitleBand(prs, colMap);
                break;
            case 25:
                whichCe.calc_ShowRollupBand(prs, colMap);
                break;
            // An id that matches no case, including one for an unknown name, leaves the row set
            // untouched and raises no error.
            default:
                break;
        }
    }
}
