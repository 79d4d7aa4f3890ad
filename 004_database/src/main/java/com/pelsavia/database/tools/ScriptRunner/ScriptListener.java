package com.pelsavia.database.tools.ScriptRunner;

/**
 * Follows the progress of a ScriptRunner run.
 */
public interface ScriptListener
{
    /**
     * RunScriptListener logs the total statement count here, so the total must be set before this
     * call.
     */
    void scriptBegin(ScriptEvent event);

    void scriptComplete(ScriptEvent event);

    void statementBegin(ScriptEvent event);

    void statementComplete(ScriptEvent event);

    /** A statement failed with an error that is acceptable for its change, so the run goes on. */
    void scriptEvent(ScriptEvent event);
}
