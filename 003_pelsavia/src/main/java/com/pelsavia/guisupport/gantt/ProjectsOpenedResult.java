/*
 * Reports a PROJECTS_OPENED outcome whose payload is the string passed to the constructor.
 */
package com.pelsavia.guisupport.gantt;

public class ProjectsOpenedResult implements OpenProjectResult<String>
{
    private static final long serialVersionUID = 2917327243221529461L;

    private final String m_url;

    public ProjectsOpenedResult(String url)
    {
        // Stored unchanged; getResultData returns exactly this value, null included.
        m_url = url;
    }

    @Override
    public String getResultData()
    {
        return m_url;
    }

    @Override
    public OpenProjectResultType getResultType()
    {
        return OpenProjectResultType.PROJECTS_OPENED;
    }
}
