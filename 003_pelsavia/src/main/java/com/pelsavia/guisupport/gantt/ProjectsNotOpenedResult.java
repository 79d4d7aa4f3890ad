/*
 * Reports a NO_PROJECTS_OPENED outcome with no state; getResultData always returns null, so there
 * is no payload to read.
 */
package com.pelsavia.guisupport.gantt;

public class ProjectsNotOpenedResult implements OpenProjectResult<String>
{
    private static final long serialVersionUID = 430881742584113632L;

    @Override
    public String getResultData()
    {
        return null;
    }

    @Override
    public OpenProjectResultType getResultType()
    {
        return OpenProjectResultType.NO_PROJECTS_OPENED;
    }
}
