/*
 * Saves staffing-analysis view preferences by giving the inherited updateViewPrefs the list of
 * preference fields and the "Preference." namespace, and by supplying the view-pref id field name
 * through a hook; the shared base class does the work inside the transaction.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.StaffingAnalysisViewPrefDef;
import com.pelsavia.infr.db.PrmRowSetException;

public class StaffingAnalysisViewPrefUE extends AbstractViewPrefUE
{
    /**
     * Names of the preference fields written on update; a field not listed here is not passed to
     * updateViewPrefs, so a new preference for this view needs its field name added to this array.
     */
    private static final String[] fields =
    {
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
            StaffingAnalysisViewPrefDef.FLD_Layout
    };
    
    public StaffingAnalysisViewPrefUE( PTransaction pTran )
    {
        super( pTran );
    }


    /**
     * Supplies the ViewPrefId field name that AbstractViewPrefUE asks for through this hook.
     */
    protected String getViewPrefIdColumnName()
    {
        return StaffingAnalysisViewPrefDef.FLD_ViewPrefId;
    }


    public void performUpdatesWithinTransaction( BusinessObject bo ) throws PhoenixException
    {
        // The namespace prefix goes with each call; a row-set failure from updateViewPrefs is
        // wrapped in PhoenixException with its message and cause, so callers see a single
        // exception type.
        String ns = "Preference.";
        try
        {
            this.updateViewPrefs( bo, ns, fields);
        }
        catch ( PrmRowSetException prse )
        {
            throw new PhoenixException( prse.getMessage(), prse );
        }
    }
}
