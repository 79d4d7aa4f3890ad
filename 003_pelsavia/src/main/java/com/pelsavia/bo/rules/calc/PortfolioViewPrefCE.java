/*
 * Fills calculated view-preference fields on the rows of a PrmRowSet for portfolio views, either
 * one field per calc_ method or every field at once. The dispatch override passes this instance,
 * the requested calculated field name, the row set and the column map to
 * PortfolioViewPrefCEDispatch. Each calc_ method looks up its target column and hands it to
 * populateField, which adds the PortfolioViewId column and the "PortfolioView." prefix before
 * delegating to the inherited loadAndPopulateField. calc_AllFieldsSynonym calls the inherited
 * loadAllFields with the view id column instead, and the populateAllFields override walks every
 * field name in the definition except the synonym itself.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PortfolioViewPrefDef;
import com.pelsavia.bo.schema.dispatch.PortfolioViewPrefCEDispatch;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;
import java.util.StringTokenizer;

public class PortfolioViewPrefCE extends AbstractViewPrefCE
{
    /**
     * Runs once when the class is initialized, so the fields of PORTFOLIOVIEWPREF_DEF are
     * registered with CalculateEngineImpl before the constructor can run.
     */
    static
    {
        CalculateEngineImpl.initFields(PortfolioViewPrefDef.PORTFOLIOVIEWPREF_DEF);
    }

    /**
     * Prefix for every preference property key this class reads. For example, field name X is
     * looked up as "PortfolioView.X". Both the single-field path and the all-fields path use it,
     * so they address the same keys.
     */
    public static final String VIEW_PREF_NAMESPACE = "PortfolioView.";

    /**
     * Binds the engine to the same PORTFOLIOVIEWPREF_DEF that the static block registered.
     */
    public PortfolioViewPrefCE(LDBEngine engine)
    {
        super(engine, PortfolioViewPrefDef.PORTFOLIOVIEWPREF_DEF);
    }

    /**
     * Routing by calculated field name happens in the generated dispatch class. Any IOException,
     * PhoenixException or SQLException it raises passes through unchanged.
     */
    @Override
    public void dispatch(String calcField, PrmRowSet prs, 
                Map<String, Integer> fieldColMap)
        throws IOException, PhoenixException, SQLException
    {
        PortfolioViewPrefCEDispatch.dispatch(this, calcField, prs, fieldColMap);
    }

    /**
     * Each calc_ method below takes the same two steps. It finds the column for its field in
     * fieldColMap, then has populateField fill that column from the preference stored under the
     * prefixed name of the same field. The column lookup and the property name must use the same
     * FLD_ constant, or one preference would be written into another field's column.
     */
    public void calc_ViewType(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int f_col = findColumn(PortfolioViewPrefDef.FLD_ViewType, fieldColMap);
        String propName = PortfolioViewPrefDef.FLD_ViewType;
        populateField(prs, fieldColMap, f_col, propName);
    }

    /**
     * Both the column and the property name come from FLD_PieData, so the value stored under
     * "PortfolioView." plus that constant lands in the PieData column.
     */
    public void calc_PieData(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int f_col = findColumn(PortfolioViewPrefDef.FLD_PieData, fieldColMap);
        String propName = PortfolioViewPrefDef.FLD_PieData;
        populateField(prs, fieldColMap, f_col, propName);
    }

    public void calc_XAxisData(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int f_col = findColumn(PortfolioViewPrefDef.FLD_XAxisData, fieldColMap);
        String propName = PortfolioViewPrefDef.FLD_XAxisData;
        populateField(prs, fieldColMap, f_col, propName);
    }

    public void calc_YAxisData(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int f_col = findColumn(PortfolioViewPrefDef.FLD_YAxisData, fieldColMap);
        String propName = PortfolioViewPrefDef.FLD_YAxisData;
        populateField(prs, fieldColMap, f_col, propName);
    }

    public void calc_GroupBy(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int f_col = findColumn(PortfolioViewPrefDef.FLD_GroupBy, fieldColMap);
        String propName = PortfolioViewPrefDef.FLD_GroupBy;
        populateField(prs, fieldColMap, f_col, propName);
    }

    public void calc_ColorTheme(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int f_col = findColumn(PortfolioViewPrefDef.FLD_ColorTheme, fieldColMap);
        String propName = PortfolioViewPrefDef.FLD_ColorTheme;
        populateField(prs, fieldColMap, f_col, propName);
    }

    public void calc_BubbleSize(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int f_col = findColumn(PortfolioViewPrefDef.FLD_BubbleSize, fieldColMap);
        String propName = PortfolioViewPrefDef.FLD_BubbleSize;
        populateField(prs, fieldColMap, f_col, propName);
    }

    /**
     * The boolean-style Show* preferences below go through the same path as the others. Any
     * conversion of the stored value is left to loadAndPopulateField.
     */
    public void calc_Show3D(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int f_col = findColumn(PortfolioViewPrefDef.FLD_Show3D, fieldColMap);
        String propName = PortfolioViewPrefDef.FLD_Show3D;
        populateField(prs, fieldColMap, f_col, propName);
    }

    public void calc_ShowEmptyAssignments(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int f_col = findColumn(PortfolioViewPrefDef.FLD_ShowEmptyAssignments, fieldColMap);
        String propName = PortfolioViewPrefDef.FLD_ShowEmptyAssignments;
        populateField(prs, fieldColMap, f_col, propName);
    }

    public void calc_ShowPieData(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int f_col = findColumn(PortfolioViewPrefDef.FLD_ShowPieData, fieldColMap);
        String propName = PortfolioViewPrefDef.FLD_ShowPieData;
        populateField(prs, fieldColMap, f_col, propName);
    }

    public void calc_ShowGroupBy(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int f_col = findColumn(PortfolioViewPrefDef.FLD_ShowGroupBy, fieldColMap);
        String propName = PortfolioViewPrefDef.FLD_ShowGroupBy;
        populateField(prs, fieldColMap, f_col, propName);
    }

    public void calc_ShowPercentage(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int f_col = findColumn(PortfolioViewPrefDef.FLD_ShowPercentage, fieldColMap);
        String propName = PortfolioViewPrefDef.FLD_ShowPercentage;
        populateField(prs, fieldColMap, f_col, propName);
    }

    public void calc_ShowHorizontalGridlines(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int f_col = findColumn(PortfolioViewPrefDef.FLD_ShowHorizontalGridlines, fieldColMap);
        String propName = PortfolioViewPrefDef.FLD_ShowHorizontalGridlines;
        populateField(prs, fieldColMap, f_col, propName);
    }

    public void calc_ShowVerticalGridlines(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int f_col = findColumn(PortfolioViewPrefDef.FLD_ShowVerticalGridlines, fieldColMap);
        String propName = PortfolioViewPrefDef.FLD_ShowVerticalGridlines;
        populateField(prs, fieldColMap, f_col, propName);
    }

    /**
     * The Column* preferences for ColumnData, ColumnGroupBy, ColumnSortBy and ColumnSortOrder are
     * resolved independently. Each call looks up its own column and property key.
     */
    public void calc_ColumnData(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int f_col = findColumn(PortfolioViewPrefDef.FLD_ColumnData, fieldColMap);
        String propName = PortfolioViewPrefDef.FLD_ColumnData;
        populateField(prs, fieldColMap, f_col, propName);
    }

    public void calc_ColumnGroupBy(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int f_col = findColumn(PortfolioViewPrefDef.FLD_ColumnGroupBy, fieldColMap);
        String propName = PortfolioViewPrefDef.FLD_ColumnGroupBy;
        populateField(prs, fieldColMap, f_col, propName);
    }

    public void calc_ShowProjectRequests(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int f_col = findColumn(PortfolioViewPrefDef.FLD_ShowProjectRequests, fieldColMap);
        String propName = PortfolioViewPrefDef.FLD_ShowProjectRequests;
        populateField(prs, fieldColMap, f_col, propName);
    }

    public void calc_ColumnSortBy(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int f_col = findColumn(PortfolioViewPrefDef.FLD_ColumnSortBy, fieldColMap);
        String propName = PortfolioViewPrefDef.FLD_ColumnSortBy;
        populateField(prs, fieldColMap, f_col, propName);
    }

    public void calc_ColumnSortOrder(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int f_col = findColumn(PortfolioViewPrefDef.FLD_ColumnSortOrder, fieldColMap);
        String propName = PortfolioViewPrefDef.FLD_ColumnSortOrder;
        populateField(prs, fieldColMap, f_col, propName);
    }

    public void calc_ShowRollupBand(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int f_col = findColumn(PortfolioViewPrefDef.FLD_ShowRollupBand, fieldColMap);
        String propName = PortfolioViewPrefDef.FLD_ShowRollupBand;
        populateField(prs, fieldColMap, f_col, propName);
    }

    public void calc_ShowTitleBand(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int f_col = findColumn(PortfolioViewPrefDef.FLD_ShowTitleBand, fieldColMap);
        String propName = PortfolioViewPrefDef.FLD_ShowTitleBand;
        populateField(prs, fieldColMap, f_col, propName);
    }

    /**
     * The Waterline* methods from here to the end of the calc_ group each fill one setting.
     * Nothing here ties the filter, sort or enabled values together.
     */
    public void calc_WaterlineEnabled(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int f_col = findColumn(PortfolioViewPrefDef.FLD_WaterlineEnabled, fieldColMap);
        String propName = PortfolioViewPrefDef.FLD_WaterlineEnabled;
        populateField(prs, fieldColMap, f_col, propName);
    }

    public void calc_WaterlineFilterParam(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int f_col = findColumn(PortfolioViewPrefDef.FLD_WaterlineFilterParam, fieldColMap);
        String propName = PortfolioViewPrefDef.FLD_WaterlineFilterParam;
        populateField(prs, fieldColMap, f_col, propName);
    }

    public void calc_WaterlineFilterType(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int f_col = findColumn(PortfolioViewPrefDef.FLD_WaterlineFilterType, fieldColMap);
        String propName = PortfolioViewPrefDef.FLD_WaterlineFilterType;
        populateField(prs, fieldColMap, f_col, propName);
    }

    public void calc_WaterlineFilterValue(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int f_col = findColumn(PortfolioViewPrefDef.FLD_WaterlineFilterValue, fieldColMap);
        String propName = PortfolioViewPrefDef.FLD_WaterlineFilterValue;
        populateField(prs, fieldColMap, f_col, propName);
    }

    /**
     * SortBy1 and SortBy2, like SortOrder1 and SortOrder2, are separate FLD_ constants with
     * separate columns and keys. Calling one does not populate its pair.
     */
    public void calc_WaterlineSortBy1(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int f_col = findColumn(PortfolioViewPrefDef.FLD_WaterlineSortBy1, fieldColMap);
        String propName = PortfolioViewPrefDef.FLD_WaterlineSortBy1;
        populateField(prs, fieldColMap, f_col, propName);
    }

    public void calc_WaterlineSortBy2(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int f_col = findColumn(PortfolioViewPrefDef.FLD_WaterlineSortBy2, fieldColMap);
        String propName = PortfolioViewPrefDef.FLD_WaterlineSortBy2;
        populateField(prs, fieldColMap, f_col, propName);
    }

    public void calc_WaterlineSortOrder1(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int f_col = findColumn(PortfolioViewPrefDef.FLD_WaterlineSortOrder1, fieldColMap);
        String propName = PortfolioViewPrefDef.FLD_WaterlineSortOrder1;
        populateField(prs, fieldColMap, f_col, propName);
    }

    public void calc_WaterlineSortOrder2(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int f_col = findColumn(PortfolioViewPrefDef.FLD_WaterlineSortOrder2, fieldColMap);
        String propName = PortfolioViewPrefDef.FLD_WaterlineSortOrder2;
        populateField(prs, fieldColMap, f_col, propName);
    }

    /**
     * Shared by every calc_ method. fieldColumnIndex is where the result is written, and fieldName
     * is the bare FLD_ constant without the prefix.
     */
    protected void populateField(PrmRowSet prs,
                                 Map<String, Integer> fieldColMap, 
                                 int fieldColumnIndex,
                                 String fieldName)
        throws PrmRowSetException, PhoenixException, IOException
    {
        // The PortfolioViewId column is resolved again on every call. Calculating several fields
        // therefore repeats this lookup once per field.
        int prefId_col = findColumn(PortfolioViewPrefDef.FLD_PortfolioViewId, fieldColMap);
        // The namespace is added only here, so callers must pass unprefixed names. Passing an
        // already prefixed name would produce "PortfolioView.PortfolioView.X".
        String propName = VIEW_PREF_NAMESPACE + fieldName;

        // The target column, the full property key and the view id column go to the inherited
        // loader together.
        loadAndPopulateField(prs, fieldColumnIndex, propName, prefId_col);
    }

    /**
     * Only the view id column is resolved here, with no per-field column. The all-fields path in
     * populateAllFields works by field name rather than by column index.
     */
    public void calc_AllFieldsSynonym(PrmRowSet prs, Map<String, Integer> fieldMap)
        throws PhoenixException, IOException, SQLException
    {
        int prefId_col = findColumn(PortfolioViewPrefDef.FLD_PortfolioViewId, fieldMap);
        loadAllFields(prs, prefId_col);
    }

    /**
     * Overrides a hook of the base class and receives a String-to-String filterMap. It uses the
     * inherited four-argument populateField overload, which takes a namespace and a field name
     * instead of a column index.
     */
    @Override
    protected void populateAllFields(PrmRowSet prs, Map<String, String> filterMap)
        throws PrmRowSetException
    {
        String filterNS = VIEW_PREF_NAMESPACE;
        // The definition supplies a comma-separated list of its field names with the synonym left
        // out, so the synonym is not looked up as a preference of itself.
        String fieldnames = PortfolioViewPrefDef.PORTFOLIOVIEWPREF_DEF.getAllFieldsExcept(PortfolioViewPrefDef.FLD_AllFieldsSynonym);
        // StringTokenizer skips empty tokens. An empty list makes no calls, and "A,,B" yields only
        // A and B.
        StringTokenizer st = new StringTokenizer(fieldnames, ",");
        while (st.hasMoreTokens())
        {
            String name = st.nextToken();
            // Here the namespace travels as a separate argument rather than being joined to the
            // name, unlike the column-index populateField above.
            populateField(prs, filterMap, filterNS, name);
        }
    }

}
