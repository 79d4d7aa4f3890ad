package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.calc.ActivityNoteDispatcher;
import com.pelsavia.bo.schema.def.ActivityNoteDef;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculation engine for ActivityNote; it limits which parent tables a note may belong to and
 * derives the plain text of notes.
 */
public class ActivityNoteCE extends CalculateEngineImpl
{
    /**
     * Registration runs on class load, so ActivityNote is known to CalculateEngineImpl before
     * dispatch.
     */
    static
    {
        // Static initializer to tie this calculation engine to the 
        // ActivityNote business object definition.
        CalculateEngineImpl.registerDefinition(ActivityNoteDef.ACTIVITYNOTE_DEF);
    }

    /**
     * Constructor to create a CalculateEngine for ActivityNote.
     *
     * @param engine reference to LDBEngine
     */
    public ActivityNoteCE(LDBEngine engine)
    {
        super(engine, ActivityNoteDef.ACTIVITYNOTE_DEF);
    }
    
    @Override
    public void dispatch(String fieldName, PrmRowSet prs_primary,
                         Map<String, Integer> fieldColumnMap)
        throws IOException, PhoenixException, SQLException
    {
        // ActivityNoteDispatcher routes each field name to its calc method.
        ActivityNoteDispatcher.dispatch(this, fieldName,
                          prs_primary, fieldColumnMap);
    }

    /**
     * Accepts the task and project tables as note tables.
     *
     * @param tableName table name to verify
     * @return true = valid tables, false = invalid table
     */
    @Override
    protected boolean isValidNoteTable(String tableName)
    {
        boolean valid = false;
        // The match ignores case, so "TASK" or "Project" are accepted too; any other name,
        // including null, is rejected.
        if (("task".equalsIgnoreCase(tableName)) ||
            ("project".equalsIgnoreCase(tableName)))
        {
            valid = true;
        }
        return (valid);
    }

    /**
     * Calculates the raw text of the notes.
     */
    public void calc_RawTextNote(PrmRowSet prs_primary,
                                 Map<String, Integer> fieldColumnMap)
        throws SQLException, PrmRowSetException
    {
        // The base method reads the note columns from fieldColumnMap and fills the raw text
        // column.
        calculateRawTextNote(
            prs_primary, fieldColumnMap);
    }
}
