package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.events.enm.ApprovalStatus;
import com.pelsavia.bo.schema.fieldcalc.ActivityNoteUpdateCalcDispatcher;
import com.pelsavia.bo.schema.def.ActivityNoteUpdateDef;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculation engine for ActivityNoteUpdate requests; approval columns come from the requesting
 * user fields.
 */
public class ActivityNoteUpdateCE extends AbstractTransactionCE
{
    /**
     * Registration runs on class load, before any field is dispatched.
     */
    static
    {
        // Static initializer to tie this calculation engine to the 
        // ActivityNoteUpdate business object definition.
        CalculateEngineImpl.registerDefinition(ActivityNoteUpdateDef.ACTIVITYNOTEUPDATE_DEF);
    }

    /**
     * Constructor to create a CalculateEngine for ActivityNoteUpdate.
     *
     * @param engine reference to LDBEngine
     */
    public ActivityNoteUpdateCE(LDBEngine engine)
    {
        super(engine, ActivityNoteUpdateDef.ACTIVITYNOTEUPDATE_DEF);
    }

    /**
     * Implementations for getting the specific user id and user actual name 
     * column names for the ActivityNoteUpdate BO.
     *
     * @return The column name, specific to the derived BO, of the user id.
     */
    @Override
    protected String getApprovalUserIdField()
    {
        // The request user, not a separate approver column, supplies the approval user id for this
        // object.
        return ActivityNoteUpdateDef.FLD_RequestUserId;
    }

    /**
     * Implementation for getting the specific user id and user actual name 
     * column names for the ActivityNoteUpdate BO.
     *
     * @return The column name, specific to the derived BO, of the user actual 
     * name.
     */
    @Override
    protected String getApprovalUserActualNameField()
    {
        return ActivityNoteUpdateDef.FLD_RequestUserActualName;
    }
    
    /**
     * Sets Status from ApprovalStatus on every row of the set.
     */
    public void calc_Status(PrmRowSet prs_primary, Map<String, Integer> cmap)
        throws SQLException, PrmRowSetException
    {
        // An empty row set returns at once, with no column lookups done.
        if (prs_primary.first() == false)
        {
            return;
        }
        
        int colApprovalStatusId = findColumn(
            ActivityNoteUpdateDef.FLD_ApprovalStatus, cmap);
        int colStatus = findColumn(ActivityNoteUpdateDef.FLD_Status, cmap);
            
        // first() moved the cursor onto row one, so it is reset here or that row would be skipped
        // by next().
        prs_primary.beforeFirst();
        while(prs_primary.next())
        {
            String approvalStatus = prs_primary.getString(colApprovalStatusId);
            // Only an exact APPROVED value gives "Updated"; any other value, including null, gives
            // "Not Updated".
            if (ApprovalStatus.APPROVED.toString().equals(approvalStatus))
            {
                prs_primary.updateObject(colStatus, "Updated");
            }
            else
            {
                prs_primary.updateObject(colStatus, "Not Updated");
            }
        }
    }
    
    @Override
    public void dispatch(String fieldName, PrmRowSet prs_primary, 
                         Map<String, Integer> fieldColumnMap)
            throws IOException, PhoenixException, SQLException
    {
        // ActivityNoteUpdateCalcDispatcher routes each field name to its calc method, including
        // calc_Status.
        ActivityNoteUpdateCalcDispatcher.calcField(this, fieldName, prs_primary, fieldColumnMap);
    }
    
}
