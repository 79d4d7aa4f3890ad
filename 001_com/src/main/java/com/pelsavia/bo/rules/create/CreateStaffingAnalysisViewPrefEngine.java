/*
 * Builds related view-preference data for newly created staffing-analysis view preferences. For
 * each new business object, it offers a fixed set of staffing-analysis fields to the inherited
 * insertViewPrefIfPresent under the "Preference." namespace. It also names the field that holds
 * the view-preference id. AbstractCreateViewPrefEngine drives the create and calls getRelatedBOs
 * and getViewPrefIdFieldName; this class only supplies the field list and the id field name.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.StaffingAnalysisViewPrefDef;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.ArrayList;
import java.util.List;

public class CreateStaffingAnalysisViewPrefEngine extends
        AbstractCreateViewPrefEngine {
    
    public CreateStaffingAnalysisViewPrefEngine(PTransaction pTran) {
        super(pTran);
    }


    @Override
    protected List<? extends BusinessObject> getRelatedBOs(
            BusinessObject[] newBOs) throws PhoenixException {
        // Namespace passed with every field below; all 32 calls share it, so changing it moves
        // every field of this view type to a different prefix.
        String ns = "Preference.";
        List<? extends BusinessObject> ret = new ArrayList<BusinessObject>();
        // New business objects are handled in array order; an empty array skips the loop and no
        // field is offered.
        for(int i=0; i<newBOs.length; i++) 
        {
            BusinessObject bo = newBOs[i];
            try 
            {
                // The calls run in the listed order, one per field, and the method name says a
                // field is used only when it is present on the business object, so a preference
                // missing some of these fields still goes through. A new staffing-analysis
                // preference field has to get its own call here, or it is not passed on.
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_ChartAllProjects);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_ColumnData);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_ColumnGroupBy);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_ColumnSortBy);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_ColumnSortOrder);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_DisplayUnits);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_ShowAllocLimit);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_ShowLimit);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_ShowRollupBand);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_ShowTitleBand);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_Timescale);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_Title);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_WaterlineEnabled);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_WaterlineFilterParam);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_WaterlineFilterType);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_WaterlineFilterValue);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_WaterlineSortBy1);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_WaterlineSortBy2);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_WaterlineSortOrder1);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_WaterlineSortOrder2);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_LegendPosition);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_ChartGroupBy);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_ChartType);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_SelectorViewConfig);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_ChartColorTheme);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_ShowThreeD);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_HorizontalSeparatorPosition);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_VerticalSeparatorPosition);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_ColumnWidths);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_FinancialTemplateMRU);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_SelectedFinancialPeriod);
                insertViewPrefIfPresent(bo, ns, StaffingAnalysisViewPrefDef.FLD_ShowSightLines);
            }
            catch (PrmRowSetException e) 
            {
                // A row-set failure on any field is rethrown as PhoenixException with the same
                // message and cause. This stops the remaining fields of this object and every
                // object after it in the array.
                throw new PhoenixException(e.getMessage(), e);
            }
        }
        return ret;
    }

    @Override
    protected String getViewPrefIdFieldName() {
        // Tells the base class which field of a staffing-analysis view preference carries its id.
        return StaffingAnalysisViewPrefDef.FLD_ViewPrefId;
    }
}
