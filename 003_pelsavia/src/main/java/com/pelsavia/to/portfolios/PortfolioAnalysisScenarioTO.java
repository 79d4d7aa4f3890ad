/*
 * A scenario carrying one portfolio chart view; the constructor fills the id, name and user id
 * inherited from ScenarioTO, and the view stays null until setView.
 */
package com.pelsavia.to.portfolios;

public class PortfolioAnalysisScenarioTO extends ScenarioTO
{
    private static final long serialVersionUID = -6357894436974932639L;

    private PortfolioViewTO m_view;

    public PortfolioAnalysisScenarioTO(String id, String name, String userId)
    {
        setId(id);
        setName(name);
        setUserId(userId);
    }

    public PortfolioViewTO getView()
    {
        return m_view;
    }

    public void setView(PortfolioViewTO view)
    {
        m_view = view;
    }
}
