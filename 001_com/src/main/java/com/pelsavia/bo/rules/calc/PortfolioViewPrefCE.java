/*
 * Fills the preference columns of portfolio-view rows with stored view preferences, each named by
 * a fixed namespace prefix followed by the field name. Each calc_ method finds its own column in
 * the field-to-column map and passes it, with the bare field name, to updateViewPref.
 * updateViewPref adds the PortfolioViewId column as the lookup key and calls the inherited
 * loadViewPrefValue. calc_AllFieldsSynonym instead loads every preference in one call, and
 * applyViewPrefValues walks all definition fields except that synonym, handing each to
 * setProjectCodeDisplay. Field preparation runs once in a static block, before any engine instance
 * exists.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.PortfolioViewPrefFieldCalc;
import com.pelsavia.bo.schema.def.PortfolioViewPrefDef;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;
import java.util.StringTokenizer;

public class PortfolioViewPrefCE extends AbstractViewPrefCE {
   /**
    * Prefix joined to every field name to form the stored preference name, so a field named
    * ViewType is looked up as PortfolioView.ViewType; the trailing dot is the separator, so field
    * names must not add one of their own.
    */
   public static final String VIEW_PREF_NAMESPACE = "PortfolioView.";

   // Prepare fields.
   static {
      // Runs once when the class is loaded, so the definition's fields are prepared before the
      // first constructor call and the work is not repeated per instance.
      CalculateEngineImpl.prepareFields(PortfolioViewPrefDef.PORTFOLIOVIEWPREF_DEF);
   }

   /**
    * Passes the same definition the static block prepared, so the instance and the prepared fields
    * refer to one schema.
    */
   public PortfolioViewPrefCE(LDBEngine ldbEngine) {
      super(ldbEngine, PortfolioViewPrefDef.PORTFOLIOVIEWPREF_DEF);
   }

   /**
    * Routing of a column name to its calc_ method is delegated to PortfolioViewPrefFieldCalc, with
    * this engine passed as the target.
    */
   @Override
   public void dispatch(String columnName, PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException {
      // Dispatch field calculation processing.
      PortfolioViewPrefFieldCalc.applyFieldCalc(this, columnName, rowSet, fieldColMap);
   }

   /**
    * Fills the ViewType column from the preference named by the namespace plus FLD_ViewType; the
    * column index is resolved first, and the bare name is passed because updateViewPref adds the
    * prefix.
    */
   public void calc_ViewType(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_ViewType, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_ViewType;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Same per-field path for the PieData column, keyed by the namespace plus FLD_PieData.
    */
   public void calc_PieData(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_PieData, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_PieData;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Fills the XAxisData column; only the field constant differs from the other single-field
    * methods.
    */
   public void calc_XAxisData(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_XAxisData, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_XAxisData;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Fills the YAxisData column through updateViewPref, with the namespace plus FLD_YAxisData as
    * the preference name.
    */
   public void calc_YAxisData(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_YAxisData, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_YAxisData;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Fills the GroupBy column; this is separate from ShowGroupBy and ColumnGroupBy, which have
    * their own methods and their own preference names.
    */
   public void calc_GroupBy(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_GroupBy, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_GroupBy;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Fills the ColorTheme column from its namespaced preference.
    */
   public void calc_ColorTheme(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_ColorTheme, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_ColorTheme;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Fills the BubbleSize column from its namespaced preference via updateViewPref.
    */
   public void calc_BubbleSize(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_BubbleSize, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_BubbleSize;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Fills the Show3D column; the value is loaded as stored, with no conversion to a flag in this
    * class.
    */
   public void calc_Show3D(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_Show3D, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_Show3D;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Fills the ShowEmptyAssignments column from its namespaced preference.
    */
   public void calc_ShowEmptyAssignments(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_ShowEmptyAssignments, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_ShowEmptyAssignments;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Fills the ShowPieData column; its preference name is distinct from the PieData one.
    */
   public void calc_ShowPieData(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_ShowPieData, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_ShowPieData;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Fills the ShowGroupBy column, keyed by the namespace plus FLD_ShowGroupBy.
    */
   public void calc_ShowGroupBy(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_ShowGroupBy, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_ShowGroupBy;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Fills the ShowPercentage column from its namespaced preference.
    */
   public void calc_ShowPercentage(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_ShowPercentage, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_ShowPercentage;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Fills the ShowHorizontalGridlines column; horizontal and vertical gridlines are two separate
    * preferences.
    */
   public void calc_ShowHorizontalGridlines(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_ShowHorizontalGridlines, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_ShowHorizontalGridlines;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Fills the ShowVerticalGridlines column through the shared updateViewPref path.
    */
   public void calc_ShowVerticalGridlines(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_ShowVerticalGridlines, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_ShowVerticalGridlines;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Fills the ColumnData column from its namespaced preference.
    */
   public void calc_ColumnData(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_ColumnData, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_ColumnData;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Fills the ColumnWidths column; any list format inside the value is left untouched here.
    */
   public void calc_ColumnWidths(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_ColumnWidths, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_ColumnWidths;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Fills the ColumnGroupBy column; its Lwf variant below is a separate preference.
    */
   public void calc_ColumnGroupBy(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_ColumnGroupBy, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_ColumnGroupBy;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Fills the ColumnGroupByLwf column, keyed by the namespace plus FLD_ColumnGroupByLwf.
    */
   public void calc_ColumnGroupByLwf(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_ColumnGroupByLwf, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_ColumnGroupByLwf;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Fills the ShowProjectRequests column from its namespaced preference.
    */
   public void calc_ShowProjectRequests(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_ShowProjectRequests, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_ShowProjectRequests;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Fills the ColumnSortBy column; the sort order is a separate preference with its own method.
    */
   public void calc_ColumnSortBy(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_ColumnSortBy, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_ColumnSortBy;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Fills the ColumnSortOrder column from its namespaced preference.
    */
   public void calc_ColumnSortOrder(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_ColumnSortOrder, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_ColumnSortOrder;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Fills the ColumnSortByLwf column, kept apart from ColumnSortBy.
    */
   public void calc_ColumnSortByLwf(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_ColumnSortByLwf, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_ColumnSortByLwf;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Fills the ShowRollupBand column from its namespaced preference.
    */
   public void calc_ShowRollupBand(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_ShowRollupBand, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_ShowRollupBand;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Fills the ShowTitleBand column through updateViewPref.
    */
   public void calc_ShowTitleBand(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_ShowTitleBand, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_ShowTitleBand;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Fills the WaterlineEnabled column; none of the Waterline preferences depend on one another
    * here, and each is loaded on its own.
    */
   public void calc_WaterlineEnabled(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_WaterlineEnabled, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_WaterlineEnabled;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Fills the WaterlineFilterParam column from its namespaced preference.
    */
   public void calc_WaterlineFilterParam(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_WaterlineFilterParam, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_WaterlineFilterParam;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Fills the WaterlineFilterType column from its namespaced preference.
    */
   public void calc_WaterlineFilterType(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_WaterlineFilterType, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_WaterlineFilterType;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Fills the WaterlineFilterValue column from its namespaced preference.
    */
   public void calc_WaterlineFilterValue(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_WaterlineFilterValue, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_WaterlineFilterValue;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Fills the WaterlineSortBy1 column; the 1 and 2 variants are independent preferences with
    * separate names.
    */
   public void calc_WaterlineSortBy1(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_WaterlineSortBy1, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_WaterlineSortBy1;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Fills the WaterlineSortBy2 column, keyed by the namespace plus FLD_WaterlineSortBy2.
    */
   public void calc_WaterlineSortBy2(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_WaterlineSortBy2, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_WaterlineSortBy2;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Fills the WaterlineSortOrder1 column from its namespaced preference.
    */
   public void calc_WaterlineSortOrder1(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_WaterlineSortOrder1, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_WaterlineSortOrder1;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Fills the WaterlineSortOrder2 column, the last of the single-field Waterline methods.
    */
   public void calc_WaterlineSortOrder2(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_WaterlineSortOrder2, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_WaterlineSortOrder2;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

   /**
    * Shared tail of every single-field calc_ method. The PortfolioViewId column index is resolved
    * again on each call rather than cached, and the namespace is added here, so callers pass only
    * the bare field name. It declares no SQLException, which is why calc_PortfolioIconClass can
    * leave it out.
    */
   protected void updateViewPref(PrmRowSet rowSet, Map<String, Integer> fieldColMap, int fieldColumnIndex, String fieldName) throws PrmRowSetException, PhoenixException, IOException {
      // Acquire viewPref ID column index from field map.
      int viewPrefIdIndex = findColumnIndex(PortfolioViewPrefDef.FLD_PortfolioViewId, fieldColMap);

      // Load the namespaced view pref value into the field column.
      loadViewPrefValue(rowSet, fieldColumnIndex, VIEW_PREF_NAMESPACE + fieldName, viewPrefIdIndex);
   }

   // Loads all view pref fields at once for each row.
   public void calc_AllFieldsSynonym(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws PhoenixException, IOException, SQLException {
      // Acquire viewpref Id column index from field map.
      int viewPrefIdIndex = findColumnIndex(PortfolioViewPrefDef.FLD_PortfolioViewId, fieldColMap);

      // A single bulk load keyed by the PortfolioViewId column stands in for the per-field
      // lookups; unlike updateViewPref, no target column is given, and this path also declares
      // SQLException.
      loadViewPrefs(rowSet, viewPrefIdIndex);
   }

   /**
    * Receives a map from preference names to values and handles each definition field in turn; the
    * synonym field is left out, so it is never treated as a stored preference itself.
    */
   @Override
   protected void applyViewPrefValues(PrmRowSet rowSet, Map<String, String> columnValueMap) throws PrmRowSetException {
      String namespace = VIEW_PREF_NAMESPACE;
      // Acquire full list of view preferences from viewPref definition,
      // then ensure that the appropriate column is set.
      String viewPrefFields = PortfolioViewPrefDef.PORTFOLIOVIEWPREF_DEF.getAllFieldsExcept(
              PortfolioViewPrefDef.FLD_AllFieldsSynonym);

      // The field list is one comma-separated string. StringTokenizer skips empty tokens, so
      // doubled commas produce no empty names, but spaces around a name stay part of its token.
      StringTokenizer st = new StringTokenizer(viewPrefFields, ",");
      while(st.hasMoreTokens()) {
         String prefName = st.nextToken();

         // Each name goes in bare, with the namespace alongside, so the prefixing happens inside
         // setProjectCodeDisplay; rowSet and the map stay the same on every pass.
         setProjectCodeDisplay(rowSet, columnValueMap, namespace, prefName);
      }
   }

   /**
    * Same per-field path as the other calc_ methods, for the PortfolioIconClass column; it omits
    * SQLException because updateViewPref does not declare it.
    */
   public void calc_PortfolioIconClass(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException, IOException {
      int fieldColumnIndex = findColumnIndex(PortfolioViewPrefDef.FLD_PortfolioIconClass, fieldColMap);
      String fieldName = PortfolioViewPrefDef.FLD_PortfolioIconClass;

      updateViewPref(rowSet, fieldColMap, fieldColumnIndex, fieldName);
   }

}
