/*
 * Decides which business object definition and integration name a change event should report.
 * Budget change log, WBS note and project funding rows are checked against their owning Projwbs
 * record and swapped for the EPS definition when that record is an EPS; Projwbs rows switch to the
 * EPS definition by their own type column. Column values come from the update's new row when it
 * has the column and otherwise from the old row, so both row sets are positioned on their update
 * indexes before reading.
 */
package com.pelsavia.bo.events;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.sql.BOUpdateSQL;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.BudgetChangeLogDef;
import com.pelsavia.bo.schema.def.EPSBudgetChangeLogDef;
import com.pelsavia.bo.schema.def.EPSDef;
import com.pelsavia.bo.schema.def.EPSFundingDef;
import com.pelsavia.bo.schema.def.EPSNoteDef;
import com.pelsavia.bo.schema.def.ProjectFundingDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

public class BOEventUtils
{
    private BOEventUtils()
    {        
    }
    
    /**
     * Returns the update's own definition unless one of the checks below finds an EPS owner or an
     * EPS Projwbs row.
     */
    public static BusinessObjectDef getBODefForEvent(BOUpdateSQL updateSQLInfo, PTransaction pTran) 
    throws PhoenixException, PrmRowSetException
    {
        BusinessObjectDef boDef = updateSQLInfo.getBODef();
        
        if (BudgetChangeLogDef.BUDGETCHANGELOG_BO_NAME.equals(boDef.getBOName()))
        {
            // Look up the Project BO to determine if this
            // budget change log belongs to a project, or to an EPS.
            int projId = getIntColumn(updateSQLInfo, BudgetChangeLogDef.FLD_ProjectId);
            // Matches on project id with ProjectFlag 'Y'; only a single returned row whose type is
            // EPS switches the definition, so zero or several rows keep the budget change log
            // definition.
            Projwbs[] projwbss = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(pTran, 
                    ProjwbsDef.FLD_ProjwbsType + "," +
                    ProjwbsDef.FLD_ProjectId + "," +
                    ProjwbsDef.FLD_WbsId,
                    ProjwbsDef.FLD_ProjectId + " = " + projId +
                    " and " + ProjwbsDef.FLD_ProjectFlag + " = 'Y'");
            if(projwbss.length == 1 && projwbss[0] != null &&
              projwbss[0].getProjwbsType() == ProjwbsType.EPS)
            {
                return EPSBudgetChangeLogDef.EPSBUDGETCHANGELOG_DEF;
            }
        }
        else if (WbsNoteDef.WBSNOTE_BO_NAME.equals(boDef.getBOName()))
        {
            // Look up the Project BO to determine if the
            // wbsNote belongs to a project or to an EPS
            int wbsId = getIntColumn(updateSQLInfo, WbsNoteDef.FLD_WbsId);
            
            // The WBS id is used as the object id key; a missing record keeps the WBS note
            // definition.
            Projwbs projwbs = (Projwbs)ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(
                    pTran,
                    ProjwbsDef.FLD_ProjwbsType + "," +
                    ProjwbsDef.FLD_ProjectId + "," +
                    ProjwbsDef.FLD_WbsId,
                    new ObjectId(wbsId));
            if(projwbs != null && projwbs.getProjwbsType() == ProjwbsType.EPS)
            {
                return EPSNoteDef.EPSNOTE_DEF;
            }
        }
        else if (ProjectFundingDef.PROJECTFUNDING_BO_NAME.equals(boDef.getBOName()))
        {
            // Look up the Project BO to determine if this
            // Project funding belongs to a project, or to an EPS.
            int projId = getIntColumn(updateSQLInfo, ProjectFundingDef.FLD_ProjectId);
            // Same test as for budget change logs: exactly one EPS row selects the EPS funding
            // definition.
            Projwbs[] projwbss = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(pTran, 
                    ProjwbsDef.FLD_ProjwbsType + "," +
                    ProjwbsDef.FLD_ProjectId + "," +
                    ProjwbsDef.FLD_WbsId,
                    ProjwbsDef.FLD_ProjectId + " = " + projId +
                    " and " + ProjwbsDef.FLD_ProjectFlag + " = 'Y'");
            if(projwbss.length == 1 && projwbss[0] != null &&
              projwbss[0].getProjwbsType() == ProjwbsType.EPS)
            {
                return EPSFundingDef.EPSFUNDING_DEF;
            }
        }
        else if (ProjwbsDef.PROJWBS_BO_NAME.equals(boDef.getBOName()))
        {
            // Look up the column type to determine if this
            // record is an EPS
            String sType = getStringColumn(updateSQLInfo, ProjwbsDef.FLD_ProjwbsType);
            // Only the EPS type changes the result; any other type keeps the Projwbs definition.
            ProjwbsType type = ProjwbsType.getProjwbsType(sType);
            if (type == ProjwbsType.EPS)
            {
                return EPSDef.EPS_DEF;
            }
        }

        return boDef;
    }
    
    /**
     * For Projwbs events the name comes from the new row's type, then from the old row's if the
     * new one yields null; a row set error yields "Unknown", and all other cases use the
     * definition's integration BO name.
     */
    public static String getBONameForEvent(BusinessObjectDef boDef, PrmRowSet newPrmRowSet, int newPrmRowSetIndex,
    		PrmRowSet oldPrmRowSet, int oldPrmRowSetIndex)
    {
        try
        {
            if (ProjwbsDef.PROJWBS_BO_NAME.equals(boDef.getBOName()))
            {
            	String boName = getRowEventName(newPrmRowSet, newPrmRowSetIndex);
                if (boName != null)
                {
                    return boName;
                }
                
                // Fall back to the old row values.
                boName = getRowEventName(oldPrmRowSet, oldPrmRowSetIndex);
                if (boName != null)
                {
                    return boName;
                }
            }
        }
        catch (PrmRowSetException ex)
        {
            return "Unknown";
        }
        
        return boDef.getIntegrationBOName();
    }
    
    private static int getIntColumn(BOUpdateSQL updateSQLInfo, String columnName) throws PrmRowSetException
    {
        PrmRowSet prmRow = updateSQLInfo.getNewRowSet();
        if (prmRow != null)
        {
            prmRow.absolute(updateSQLInfo.getNewRowIndex());
        }
        
        PrmRowSet oldPrmRow = updateSQLInfo.getOldRowSet();
        if (oldPrmRow != null)
        {
            oldPrmRow.absolute(updateSQLInfo.getOldRowIndex());
        }
        
        // The new row wins only if it exists and has the column; otherwise the old row is read,
        // and with neither row set the result is 0.
        if (prmRow != null && prmRow.columnExists(columnName))
        {
            return prmRow.getInt(columnName);
        }
        else if (oldPrmRow != null)
        {
            return oldPrmRow.getInt(columnName);
        }
        
        return 0;
    }
    
    private static String getStringColumn(BOUpdateSQL updateSQLInfo, String columnName) 
    	throws PrmRowSetException
    {
        PrmRowSet prmRow = updateSQLInfo.getNewRowSet();
        if (prmRow != null)
        {
            prmRow.absolute(updateSQLInfo.getNewRowIndex());
        }
        
        PrmRowSet oldPrmRow = updateSQLInfo.getOldRowSet();
        if (oldPrmRow != null)
        {
            oldPrmRow.absolute(updateSQLInfo.getOldRowIndex());
        }
        
        // Mirrors getIntColumn but returns a string and defaults to null when neither row set is
        // present.
        if (prmRow != null && prmRow.columnExists(columnName))
        {
            return prmRow.getString(columnName);
        }
        else if (oldPrmRow != null)
        {
            return oldPrmRow.getString(columnName);
        }
        
        return null;
    }
    
    /**
     * Returns null when the row set is absent, lacks the type column or holds the NULL type; the
     * caller then falls back to the other row or to the integration name.
     */
    private static String getRowEventName(PrmRowSet prs, int index) throws PrmRowSetException
    {
        if (prs == null || !prs.doesColumnExist(ProjwbsDef.FLD_ProjwbsType)) return null;

        prs.absolute(index);
        ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(ProjwbsDef.FLD_ProjwbsType));


        switch (type)
        {
            case PROJECT:
                if (prs.doesColumnExist(ProjwbsDef.FLD_ProjectId) && 
                    prs.doesColumnExist(ProjwbsDef.FLD_ProjectOriginalId))
                {
                    prs.absolute(index);
                    int projId = prs.getInt(ProjwbsDef.FLD_ProjectId);
                    int projOrigId = prs.getInt(ProjwbsDef.FLD_ProjectOriginalId);

                    // wasNull refers to the original id read just above, so a PROJECT row is a
                    // baseline only when that id is present and differs from the project id:
                    // ProjectId 10 with ProjectOriginalId 7 gives "BaselineProject", while a null
                    // original id, or 10 with 10, gives "Project".
                    if (!prs.wasNull() && projId != projOrigId)
                    {
                        return "BaselineProject";
                    }
                }
                return "Project";

            case NULL:
                break;

            default:
            	// Other types report their toString value.
            	return type.toString();
        }
        
        return null;
    }
}
