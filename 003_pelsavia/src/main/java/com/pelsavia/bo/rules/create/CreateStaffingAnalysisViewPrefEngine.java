/*
 * Create engine for staffing analysis view preferences. For each business object in the batch, it
 * calls the inherited insertValueOrDefault once per preference field, passing the "Preference."
 * namespace. It tells the base class which field holds the view-preference ID through
 * getViewPrefIdColumnName. A PrmRowSetException from any field stops the batch and surfaces as
 * PhoenixException.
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

	/** {@inheritDoc} */
	protected List<? extends BusinessObject> performCreateWithinTransactionBatch(BusinessObject[] newBOs) throws PhoenixException {
		// The same namespace prefix is passed with every field of every object.
		String ns = "Preference.";
		// Nothing is added to this list in the method, so the caller receives an empty list.
		List<? extends BusinessObject> ret = new ArrayList<BusinessObject>();

		// Objects are processed in array order, and all 29 fields of one object are handled before
		// the next object starts.
		for (int i = 0; i < newBOs.length; i++) {
			BusinessObject bo = newBOs[i];

			try {
				// A field added to StaffingAnalysisViewPrefDef needs its own call here, because
				// fields without a call are never passed to insertValueOrDefault.
				insertValueOrDefault(bo, ns, StaffingAnalysisViewPrefDef.FLD_ChartAllProjects);
				insertValueOrDefault(bo, ns, StaffingAnalysisViewPrefDef.FLD_ColumnData);
				insertValueOrDefault(bo, ns, StaffingAnalysisViewPrefDef.FLD_ColumnGroupBy);
				insertValueOrDefault(bo, ns, StaffingAnalysisViewPrefDef.FLD_ColumnSortBy);
				insertValueOrDefault(bo, ns, StaffingAnalysisViewPrefDef.FLD_ColumnSortOrder);
				insertValueOrDefault(bo, ns, StaffingAnalysisViewPrefDef.FLD_DisplayUnits);
				insertValueOrDefault(bo, ns, StaffingAnalysisViewPrefDef.FLD_ShowAllocLimit);
				insertValueOrDefault(bo, ns, StaffingAnalysisViewPrefDef.FLD_ShowLimit);
				insertValueOrDefault(bo, ns, StaffingAnalysisViewPrefDef.FLD_ShowRollupBand);
				insertValueOrDefault(bo, ns, StaffingAnalysisViewPrefDef.FLD_ShowTitleBand);
				insertValueOrDefault(bo, ns, StaffingAnalysisViewPrefDef.FLD_Timescale);
				insertValueOrDefault(bo, ns, StaffingAnalysisViewPrefDef.FLD_Title);
				insertValueOrDefault(bo, ns, StaffingAnalysisViewPrefDef.FLD_WaterlineEnabled);
				insertValueOrDefault(bo, ns, StaffingAnalysisViewPrefDef.FLD_WaterlineFilterParam);
				insertValueOrDefault(bo, ns, StaffingAnalysisViewPrefDef.FLD_WaterlineFilterType);
				insertValueOrDefault(bo, ns, StaffingAnalysisViewPrefDef.FLD_WaterlineFilterValue);
				insertValueOrDefault(bo, ns, StaffingAnalysisViewPrefDef.FLD_WaterlineSortBy1);
				insertValueOrDefault(bo, ns, StaffingAnalysisViewPrefDef.FLD_WaterlineSortBy2);
				insertValueOrDefault(bo, ns, StaffingAnalysisViewPrefDef.FLD_WaterlineSortOrder1);
				insertValueOrDefault(bo, ns, StaffingAnalysisViewPrefDef.FLD_WaterlineSortOrder2);
				insertValueOrDefault(bo, ns, StaffingAnalysisViewPrefDef.FLD_LegendPosition);
				insertValueOrDefault(bo, ns, StaffingAnalysisViewPrefDef.FLD_ChartGroupBy);
				insertValueOrDefault(bo, ns, StaffingAnalysisViewPrefDef.FLD_ChartType);
				insertValueOrDefault(bo, ns, StaffingAnalysisViewPrefDef.FLD_SelectorViewConfig); 
				insertValueOrDefault(bo, ns, StaffingAnalysisViewPrefDef.FLD_ChartColorTheme);
				insertValueOrDefault(bo, ns, StaffingAnalysisViewPrefDef.FLD_ShowThreeD);
				insertValueOrDefault(bo, ns, StaffingAnalysisViewPrefDef.FLD_HorizontalSeparatorPosition);
				insertValueOrDefault(bo, ns, StaffingAnalysisViewPrefDef.FLD_VerticalSeparatorPosition);
				insertValueOrDefault(bo, ns, StaffingAnalysisViewPrefDef.FLD_ColumnWidths);
			} catch (PrmRowSetException e) {
				// Keeps the original exception as the cause and its text as the message.
				throw new PhoenixException(e.getMessage(), e);
			}
		}
		
		return ret;
	}

	protected String getViewPrefIdColumnName() {
		// Names the field that the inherited engine uses for the view-preference ID.
		return StaffingAnalysisViewPrefDef.FLD_ViewPrefId;
	}

}
