/*
 * A scenario transfer object that also carries a staffing-analysis view preference. Its view field
 * is transient, so it is null after deserialization.
 */
package com.pelsavia.guisupport.portfolios.scenarios;

import com.pelsavia.bo.schema.client.StaffingAnalysisViewPref;
import com.pelsavia.to.portfolios.ScenarioTO;

public class StaffingAnalysisScenario extends ScenarioTO
{
    private static final long serialVersionUID = 686054769512341189L;
    private transient StaffingAnalysisViewPref m_view;

    public StaffingAnalysisViewPref getView()
    {
        return m_view;
    }

    public void setView(StaffingAnalysisViewPref view)
    {
        m_view = view;
    }
}
