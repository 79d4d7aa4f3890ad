package com.pelsavia.database.tools.ScriptRunner;

import com.pelsavia.database.common.logging.Log;

/**
 * Writes the progress of a script run to the tool log.
 */
public class RunScriptListener implements ScriptListener
{
    public void scriptBegin(ScriptEvent event)
    {
        Log.info(event.getMessage() + " (" + event.getTotalStatements() + " statements)");
    }

    public void scriptComplete(ScriptEvent event)
    {
        Log.info(event.getMessage() + " (" + event.getProcessedStatements() + " of "
            + event.getTotalStatements() + " statements processed)");
    }

    public void statementBegin(ScriptEvent event)
    {
        // Adds 1 to the processed count, so a statement reported with 0 processed is logged as
        // statement 1.
        Log.debug("Statement " + (event.getProcessedStatements() + 1) + ": "
            + event.getScriptStatement().getMetaDataString());
    }

    public void statementComplete(ScriptEvent event)
    {
        // No 1 is added here, unlike in statementBegin.
        Log.debug("Statement " + event.getProcessedStatements() + " complete");
    }

    public void scriptEvent(ScriptEvent event)
    {
        // An accepted error is logged as a warning only; the run goes on.
        Log.warn("Accepted error " + event.getErrorNum() + ": " + event.getMessage());
    }
}
