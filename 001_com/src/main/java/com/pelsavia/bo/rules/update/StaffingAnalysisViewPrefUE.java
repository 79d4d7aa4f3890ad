/*
 * Saves the staffing-analysis view preference by handing a fixed list of field names and the
 * "Preference." namespace to the inherited saveViewPrefData. getViewPrefIdColumn tells the base
 * class which column holds the preference id. Row-set failures raised while saving are rethrown as
 * PhoenixException, so callers of performUpdatesWithinTransaction only need to handle that one
 * checked type.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.StaffingAnalysisViewPrefDef;
import com.pelsavia.infr.db.PrmRowSetException;

public class StaffingAnalysisViewPrefUE extends AbstractViewPrefUE {
	// @html.exclude - Begin
	/**
	 * List of field names to update
	 */
	private static final String[] fieldNames = {
			StaffingAnalysisViewPrefDef.FLD_ChartAllProjects,
			StaffingAnalysisViewPrefDef.FLD_ColumnData,
			StaffingAnalysisViewPrefDef.FLD_ColumnGroupBy,
			StaffingAnalysisViewPrefDef.FLD_ColumnSortBy,
			StaffingAnalysisViewPrefDef.FLD_ColumnSortOrder,
			StaffingAnalysisViewPrefDef.FLD_DisplayUnits,
			StaffingAnalysisViewPrefDef.FLD_ShowAllocLimit,
			StaffingAnalysisViewPrefDef.FLD_ShowLimit,
			StaffingAnalysisViewPrefDef.FLD_ShowRollupBand,
			StaffingAnalysisViewPrefDef.FLD_ShowTitleBand,
			StaffingAnalysisViewPrefDef.FLD_Timescale,
			StaffingAnalysisViewPrefDef.FLD_Title,
			StaffingAnalysisViewPrefDef.FLD_WaterlineEnabled,
			StaffingAnalysisViewPrefDef.FLD_WaterlineFilterParam,
			StaffingAnalysisViewPrefDef.FLD_WaterlineFilterType,
			StaffingAnalysisViewPrefDef.FLD_WaterlineFilterValue,
			StaffingAnalysisViewPrefDef.FLD_WaterlineSortBy1,
			StaffingAnalysisViewPrefDef.FLD_WaterlineSortBy2,
			StaffingAnalysisViewPrefDef.FLD_WaterlineSortOrder1,
			StaffingAnalysisViewPrefDef.FLD_WaterlineSortOrder2,
			StaffingAnalysisViewPrefDef.FLD_LegendPosition,
			StaffingAnalysisViewPrefDef.FLD_ChartGroupBy,
			StaffingAnalysisViewPrefDef.FLD_ChartType,
			StaffingAnalysisViewPrefDef.FLD_SelectorViewConfig,
			StaffingAnalysisViewPrefDef.FLD_ChartColorTheme,
			StaffingAnalysisViewPrefDef.FLD_ShowThreeD,
			StaffingAnalysisViewPrefDef.FLD_HorizontalSeparatorPosition,
			StaffingAnalysisViewPrefDef.FLD_VerticalSeparatorPosition,
			StaffingAnalysisViewPrefDef.FLD_ColumnWidths,
			StaffingAnalysisViewPrefDef.FLD_Layout,
			StaffingAnalysisViewPrefDef.FLD_ColumnGroupByLwf,
			StaffingAnalysisViewPrefDef.FLD_ColumnSortByLwf,
			StaffingAnalysisViewPrefDef.FLD_FinancialTemplateMRU,
			StaffingAnalysisViewPrefDef.FLD_SelectedFinancialPeriod,
			StaffingAnalysisViewPrefDef.FLD_ShowSightLines};
	// @html.exclude - End

	public StaffingAnalysisViewPrefUE(final PTransaction pTran) {
		super(pTran);
	}

	/**
	 * Hook for AbstractViewPrefUE: it names the column that identifies the preference row, which
	 * here is the ViewPrefId field of the staffing-analysis definition.
	 */
	protected String getViewPrefIdColumn() {
		return StaffingAnalysisViewPrefDef.FLD_ViewPrefId;
	}

	/**
	 * Runs inside the caller's transaction and does no commit of its own.
	 */
	public void performUpdatesWithinTransaction(final BusinessObject bo)
			throws PhoenixException {
// @html.exclude - Begin
		final String ns = "Preference.";
		try {
			// Only the fields listed in fieldNames are passed on, so a new staffing-analysis
			// preference field is left out of this call until it is added to that array.
			saveViewPrefData(bo, ns, fieldNames);
		} catch (final PrmRowSetException prse) {
			// Keeps the original message and chains the row-set exception as the cause, so the
			// database detail stays available in stack traces.
			throw new PhoenixException(prse.getMessage(), prse);
		}
// @html.exclude - End
	}
}
