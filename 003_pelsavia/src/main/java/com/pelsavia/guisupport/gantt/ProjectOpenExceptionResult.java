/*
 * Reports an EXCEPTION outcome, carrying the message string given to the constructor as its
 * payload.
 */
package com.pelsavia.guisupport.gantt;

public class ProjectOpenExceptionResult implements OpenProjectResult<String>
{
    private static final long serialVersionUID = 3208660078702234050L;
    
    private final String m_exceptionMsg;

    public ProjectOpenExceptionResult(String exceptionMessage_p)
    {
        // Stored as given, so a null message comes back unchanged from getResultData.
        m_exceptionMsg = exceptionMessage_p;
    }
    
    @Override
    public String getResultData()
    {
        return m_exceptionMsg;
    }

    @Override
    public OpenProjectResultType getResultType()
    {
        return OpenProjectResultType.EXCEPTION;
    }
}
