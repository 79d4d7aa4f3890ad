package com.pelsavia.recalccost;

import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

/**
 * Helper class used to hold the update row set of assignments for a project.
 */
public class RecalcCostData
{
    /** The id of the project */
    private final int    projectId;
    /** Row set that holds the updated data */
    private PrmRowSet    updateRowSet;
    /** Whether there is a pending Init data call on next addAssignment */
    private boolean      initPending;

    /**
     * Helper class that holds the assignment rows that need to be updated
     * 
     * @param projectId
     *            project id of the assignments handled in rows
     */
    public RecalcCostData(int projectId)
    {
        this.projectId = projectId;
        initPending = true;
    }

    /**
     * Add new assignment
     * 
     * @param assignment
     *            assignment to update
     * @throws PrmRowSetException
     *             failure adding new row in update row set
     */
    public void addAssignment(Assignment assignment) throws PrmRowSetException
    {
        // After the first call the row set taken from that first assignment is the target, so
        // later assignments have their current row values copied into it as new rows.
        if (initPending == false) {
            PrmRowSet backup = assignment.getCurrentPrmRowSet();
            int rowId = assignment.getPrmRowSetIndex();
            Object[] rowData = backup.getRowValues(rowId);
            updateRowSet.addNew(rowData);
        }
        else {
            // The first assignment after construction or resetData supplies the row set itself; no
            // row is copied, because its own row is already in that set.
            initPending = false;
            updateRowSet = assignment.getCurrentPrmRowSet();
        }
    }

    /**
     * @return the project id
     */
    public int getProjectId()
    {
        return projectId;
    }

    /**
     * Set item to get a new row set on next add assignment
     */
    public void resetData()
    {
        // Only the flag is cleared here; the old row set is kept and returned by getUpdateRowSet
        // until the next addAssignment replaces it.
        initPending = true;
    }

    /**
     * @return the update row set: do not modify
     */
    public PrmRowSet getUpdateRowSet()
    {
        return updateRowSet;
    }
}
