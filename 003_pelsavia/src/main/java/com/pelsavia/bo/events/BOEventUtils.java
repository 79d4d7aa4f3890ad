package com.pelsavia.bo.events;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.sql.BODMLSQLClause;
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
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

/**
 * Utility methods for business object events.
 */
public class BOEventUtils
{

    /**
     * Do not instantiate this class
     */
	private BOEventUtils()
    {
    }


    /**
     * Returns the actual business object definition for the event, which may be a
     * subclass of the provided update SQL info.
     *
     * @param updateSQLInfo The update SQL info containing the object for the event
     * @param pTran The transaction used to load related projects
     *
     * @return The BusinessObjectDef for the event
     * @throws PhoenixException An error occurred during business object operations and failed
     * @throws PrmRowSetException An error occurred when reading the prmRowSet
     */
    public static BusinessObjectDef getBODefForEvent(BODMLSQLClause updateSQLInfo, PTransaction pTran)
    	throws PhoenixException, PrmRowSetException
    {
    	// By default, event will be for the insert/update/delete handled by this sql info
        BusinessObjectDef boDef = updateSQLInfo.getBODef();

    	// Check to see if the event should actually be for a subclass of the sql info BO
    	if (BudgetChangeLogDef.BUDGETCHANGELOG_BO_NAME.equals(boDef.getBOName())) {
            // Event is for an insert/update/delete of a BudgetChangeLog.
            // Get the BudgetChangeLog's project ID
            int projId = getId(updateSQLInfo, BudgetChangeLogDef.FLD_ProjectId);

            // If the Project Type is 'EPS', the event is for the EPS subclass.
            Projwbs[] projwbss = ServerDAOFactory.getInstance().getDAO(
                        Projwbs.class).load(pTran, StrUtil.toCSV(ProjwbsDef.FLD_ProjwbsType,ProjwbsDef.FLD_ProjectId,ProjwbsDef.FLD_WbsId), 
                        ProjwbsDef.FLD_ProjectId + " = " + projId + 
                            " and " + ProjwbsDef.FLD_ProjwbsType + " in ('Project', 'EPS')");
            // The EPS def is returned only when exactly one row matches and its type is EPS. No
            // match or several matches keep the BudgetChangeLog def.
            if ((projwbss.length == 1) && (projwbss[0] != null) &&
                (projwbss[0].getProjwbsType() == ProjwbsType.EPS)) {
                return EPSBudgetChangeLogDef.EPSBUDGETCHANGELOG_DEF;
            }

        }
        else if (WbsNoteDef.WBSNOTE_BO_NAME.equals(boDef.getBOName()))
        {
            // Event is for an insert/update/delete of a WbsNote.
            // Get the WbsNote's wbs ID
            int wbsId = getId(updateSQLInfo, WbsNoteDef.FLD_WbsId);

            // Loaded by key. If no row is found, the WbsNote def is kept.
            Projwbs projwbs = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(pTran,
                    StrUtil.toCSV(ProjwbsDef.FLD_ProjwbsType, ProjwbsDef.FLD_ProjectId,ProjwbsDef.FLD_WbsId),
                    new ObjectId(wbsId));

            if ((projwbs != null) && ((projwbs.getProjwbsType() == ProjwbsType.EPS)))
            {

                return EPSNoteDef.EPSNOTE_DEF;
            }

        }

        else if (ProjectFundingDef.PROJECTFUNDING_BO_NAME.equals(boDef.getBOName())) {
            // Event is for an insert/update/delete of a ProjectFunding.
            // Get the ProjectFunding's project ID
            int projId = getId(updateSQLInfo, ProjectFundingDef.FLD_ProjectId);

            // If the Project Type is 'EPS', the event is for the EPS subclass.
            Projwbs[] projwbss = ServerDAOFactory.getInstance().getDAO(
                        Projwbs.class).load(pTran, StrUtil.toCSV(ProjwbsDef.FLD_ProjwbsType,ProjwbsDef.FLD_ProjectId,ProjwbsDef.FLD_WbsId),
                        ProjwbsDef.FLD_ProjectId + " = " + projId +
                            " and " + ProjwbsDef.FLD_ProjwbsType + " in ('Project', 'EPS')");
            // Same rule as the budget change log: exactly one matching row of type EPS.
            if ((projwbss.length == 1) && (projwbss[0] != null) &&
                (projwbss[0].getProjwbsType() == ProjwbsType.EPS)) {

                return EPSFundingDef.EPSFUNDING_DEF;

            }

        }
    	else if (ProjwbsDef.PROJWBS_BO_NAME.equals(boDef.getBOName())) {
            // The type is read from the new row, or from the old row when the new one lacks the
            // column.
            String sType = getString(updateSQLInfo, ProjwbsDef.FLD_ProjwbsType);
            ProjwbsType type = ProjwbsType.getProjwbsType(sType);
            if (type == ProjwbsType.EPS) {
            	return EPSDef.EPS_DEF;
            }
        }

        // Any other business object, and any case not resolved to EPS, keeps the def from the SQL
        // info.
        return boDef;
    }

    /**
     * Return the BO name used for an integration POA event.
     * @param boDef
     * @param newPrmRowSet
     * @param newPrmRowSetIndex
     * @param oldPrmRowSet
     * @param oldPrmRowSetIndex
     *
     * @return The BO name used for the integration POA event
     */
    public static String getBONameForEvent(BusinessObjectDef boDef, PrmRowSet newPrmRowSet, int newPrmRowSetIndex,
    		PrmRowSet oldPrmRowSet, int oldPrmRowSetIndex)
    {
    	// A rowset read failure gives "Unknown" instead of throwing.
    	try
    	{
    		if (ProjwbsDef.PROJWBS_BO_NAME.equals(boDef.getBOName()))
    		{
    			// The new row is tried first. The old row is read only when the new one gives no
    			// type.
    			String boName = getTypeOfProjwbs(newPrmRowSet, newPrmRowSetIndex);
    			if (boName != null)
    			{
    				return boName;
    			}

    			boName = getTypeOfProjwbs(oldPrmRowSet, oldPrmRowSetIndex);
    			if (boName != null)
    			{
    			    return boName;
    			}
    		}
    	}
    	catch (PrmRowSetException e)
    	{
    		return "Unknown";
    	}

    	// Objects other than Projwbs, and Projwbs rows whose type cannot be found in either row,
    	// use the integration name.
    	return boDef.getIntegrationBOName();
    }

    /**
     * Get an int column value from the new row set, falling back to the old value row set.
     *
     * @param updateSQLInfo The update SQL info holding the row sets
     * @param columnName Name of the column
     *
     * @return The column value as an int, or 0 if no row set is available
     */
    private static int getId(BODMLSQLClause updateSQLInfo, String columnName) throws PrmRowSetException
    {
        // Each rowset is moved to its own row index before any read.
        PrmRowSet prmRow = updateSQLInfo.getPrmRowSet();
        if (prmRow != null)
            prmRow.absolute(updateSQLInfo.getPrmRowSetRowIndex());
        PrmRowSet oldPrmRow = updateSQLInfo.getOldValueRowSet();
        if (oldPrmRow != null)
            oldPrmRow.absolute(updateSQLInfo.getOldValueRowIndex());

        // The new row is used only if it has the column. The old row is read without that check.
        if ((prmRow != null) && prmRow.columnExists(columnName))
        {
            return prmRow.getInt(columnName);
        }
        else if (oldPrmRow != null)
        {
            return oldPrmRow.getInt(columnName);
        }

        // With neither rowset present this returns 0, and the caller's query then runs for id 0.
        return 0;
    }

    /**
     * Get a String column value from the new row set, falling back to the old value row set.
     *
     * @param updateSQLInfo The update SQL info holding the row sets
     * @param columnName Name of the column
     *
     * @return The column value, or null if no row set is available
     */
    private static String getString(BODMLSQLClause updateSQLInfo, String columnName) throws PrmRowSetException
    {
        PrmRowSet prmRow = updateSQLInfo.getPrmRowSet();
        if (prmRow != null)
            prmRow.absolute(updateSQLInfo.getPrmRowSetRowIndex());
        PrmRowSet oldPrmRow = updateSQLInfo.getOldValueRowSet();
        if (oldPrmRow != null)
            oldPrmRow.absolute(updateSQLInfo.getOldValueRowIndex());

        if ((prmRow != null) && prmRow.columnExists(columnName))
        {
            return prmRow.getString(columnName);
        }
        else if (oldPrmRow != null)
        {
            return oldPrmRow.getString(columnName);
        }

        // Null when neither rowset is present.
        return null;
    }

    /**
     * Determines the type name of a Projwbs row.
     * A project whose original project ID is set and differs from its project ID
     * is reported as "BaselineProject".
     *
     * @param prs The row set
     * @param index Row in the row set at which to get the type
     *
     * @return The type name, or null if it cannot be deduced
     *
     * @throws PrmRowSetException
     */
    private static String getTypeOfProjwbs(PrmRowSet prs, int index) throws PrmRowSetException
    {
    	// Get the ProjwbsType - if ProjwbsType does not exists, we cannot deduce the value.
	    if (prs != null && prs.doesColumnExist(ProjwbsDef.FLD_ProjwbsType))
        {
	        // The row is positioned only after the column check, so a missing type column never
	        // moves the cursor.
	        prs.absolute(index);
	        String sProjwbsType = prs.getString(ProjwbsDef.FLD_ProjwbsType);
	        ProjwbsType type = ProjwbsType.getProjwbsType(sProjwbsType);
	        if (type == ProjwbsType.PROJECT)
	        {
	        	// Without both id columns a baseline cannot be told apart, so the row is reported
	        	// as a plain project.
	        	if (!prs.doesColumnExist(ProjwbsDef.FLD_ProjectId) ||
	        			!prs.doesColumnExist(ProjwbsDef.FLD_ProjectOriginalId))
	        	{
	        		return "Project";
	        	}

	        	prs.absolute(index);
	        	int projId = prs.getInt(ProjwbsDef.FLD_ProjectId);
	        	int projOrigId = prs.getInt(ProjwbsDef.FLD_ProjectOriginalId);
	        	// wasNull refers to the last read, so ProjectOriginalId must stay the second read.
	        	// A null original id means a plain project. For example, 100 and 100 give
	        	// "Project", while 100 and 57 give "BaselineProject".
	        	if (!prs.wasNull() && (projId != projOrigId))
	        	{
	        		return "BaselineProject";
	        	}

	        	return "Project";
	        }
	        else if (type == ProjwbsType.NULL)
	        {
	        	// Null lets the caller try the other rowset or fall back.
	        	return null;
	        }
	        else
	        {
	        	// Other types are named by the enum's toString.
	        	return type.toString();
	        }
        }

	    // No ProjwbsType, so return null indicating we cannot deduce its value.
	    return null;
    }

}
