/*
 * Holds one serializable pair of a project id and a wbs id, set once in the constructor;
 * RPSummarizerInfo stores these as its table values.
 */
package com.pelsavia.to.treetable.data;

import java.io.Serializable;

public class RPSummaryData implements Serializable
{
    private static final long serialVersionUID = -2706714621030695484L;

    private final String m_projectId;
    private final String m_wbsId;

    public RPSummaryData(String projectId, String wbsId)
    {
        m_projectId = projectId;
        m_wbsId = wbsId;
    }

    public String getProjectId()
    {
        return m_projectId;
    }

    public String getWbsId()
    {
        return m_wbsId;
    }

}
