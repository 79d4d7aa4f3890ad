package com.pelsavia.database.tools.ScriptRunner;

import java.util.EventObject;

/**
 * One step of a script run, with the running count of processed statements against the total.
 */
public class ScriptEvent extends EventObject
{
    private static final long serialVersionUID = 1L;

    /**
     * Stays null until setScriptStatement is called, and RunScriptListener.statementBegin reads
     * it.
     */
    private ScriptStatement m_scriptStatement;
    /**
     * The defaults are an empty message and zero counts, so an event is still usable when a setter
     * was never called.
     */
    private String m_message = "";
    private int m_errorNum = 0;
    private int m_processedStatements = 0;
    private int m_totalStatements = 0;

    public ScriptEvent(Object source)
    {
        // EventObject throws IllegalArgumentException when source is null.
        super(source);
    }

    public ScriptStatement getScriptStatement()
    {
        return m_scriptStatement;
    }

    public void setScriptStatement(ScriptStatement scriptStatement)
    {
        m_scriptStatement = scriptStatement;
    }

    public String getMessage()
    {
        return m_message;
    }

    public void setMessage(String message)
    {
        m_message = message;
    }

    public int getErrorNum()
    {
        return m_errorNum;
    }

    public void setErrorNum(int errorNum)
    {
        m_errorNum = errorNum;
    }

    public int getProcessedStatements()
    {
        return m_processedStatements;
    }

    public void setProcessedStatements(int processedStatements)
    {
        m_processedStatements = processedStatements;
    }

    public int getTotalStatements()
    {
        return m_totalStatements;
    }

    public void setTotalStatements(int totalStatements)
    {
        m_totalStatements = totalStatements;
    }
}
