/*
 * Recalculates assignment costs for a set of projects by checking privileges, then reloading each
 * project's assignments and passing them back through the update engine with cost recalculation
 * turned on. recalculateCosts is the entry point: it checks privileges on all projects first, then
 * sets the syncOTFactor field that updateAssignments reads later, then walks the projects in array
 * order. Each project is loaded in a read-only transaction and written back in slices spanning at
 * most 1000 row positions, each slice in its own transaction. Progress and separators go to the
 * JobServiceResult given at construction, and any failure surfaces as RecalcCostException, which
 * stops the remaining projects.
 */
package com.pelsavia.recalccost;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.UpdateEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.services.helper.DatabasePersistenceProvider;
import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.JobServiceUtils;
import com.pelsavia.jobsvc.common.LogMessage;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Recalc Assigment Costs Service Handler.
 */
public class RecalcCostHandler
{
    /**
     * Only these two fields are requested when assignments are loaded, joined as CSV in
     * recalculateProject; the list is unmodifiable and shared by every instance.
     */
    private static final List<String> assignmentFields;

    static {
        String[] fields = { AssignmentDef.FLD_AssignmentId,
                AssignmentDef.FLD_OvertimeFactor };
        assignmentFields = Collections.unmodifiableList(Arrays.asList(fields));
    }
    private final DatabasePersistenceProvider         persistenceProvider;
    /**
     * Set by recalculateCosts before any project is processed and read by updateAssignments for
     * every batch, so it must be assigned before the project loop starts.
     */
    private boolean                                   syncOTFactor;
    private final JobServiceResult                    jobResult;

    /**
     * Recalc Cost Handler constructor.
     * 
     * @param provider
     *            persistence provider
     * @param result
     *            job result
     */
    public RecalcCostHandler(DatabasePersistenceProvider provider,
            JobServiceResult result)
    {
        this.persistenceProvider = provider;
        this.jobResult = result;
    }

    /**
     * Recalculates costs for all the open projects whose id is an element of
     * the passed in array.
     * 
     * @param projectIds
     *            the array of open projects ids whose assignment costs are to
     *            be recalculated
     * @param syncOTFactor
     *            whether the overtime factor is synchronized
     * @throws RecalcCostException
     *             if the user lacks privileges or an update fails
     */
    public void recalculateCosts(Integer[] projectIds, boolean syncOTFactor)
            throws RecalcCostException
    {
        // The privilege check covers all projects at once before any update, so a single project
        // without rights aborts the whole run with no changes made.
        if (hasRequiredPrivileges(projectIds)) {
            this.syncOTFactor = syncOTFactor;
            /* creates a map of project ids and project names */
            Map<Integer, String> projectNames = null;
            // A failed name lookup leaves projectNames null; recalculateProject then logs a null
            // project name instead of failing the job.
            try {
                projectNames = JobServiceUtils.getProjectNames(projectIds,
                        persistenceProvider);
            }
            catch (Exception e) {
                LogFactory.getLogger(RecalcCostHandler.class).error(
                        "Failed retrieving project names for ids: "
                                + Arrays.toString(projectIds), e);
                // no cause to fail job
            }

            for (int i = 0; i < projectIds.length; i++) {
                // Separators go between projects, not before the first: three projects produce two
                // separators.
                if (i > 0) {
                    jobResult.appendLog(new LogMessage.SeparatorLogMessage(),
                            "logs.sections.project_details");
                }
                // A RecalcCostException from one project propagates at once, so later projects in
                // the array are not processed.
                recalculateProject(projectIds[i], projectNames);
            }
        }
        else {
            throw new RecalcCostException(
                    "Recalculate Assignment Costs could not take place as the user did not have correct privileges on all open projects.");
        }
    }

    /**
     * Checks that the user has both the "20" and the "12" privilege on all
     * the given projects.
     * 
     * @return true if the user has both privileges in all projects
     */

    private boolean hasRequiredPrivileges(Integer[] projectIds)
    {
        // Declared outside the try so the finally block can close the connection of whichever
        // transaction was opened.
        PTransaction transaction = null;
        try {

            PRequest request = persistenceProvider.getPRequest();
            transaction = persistenceProvider.getReadOnlyTransaction();
            String filter = buildProjectFilter(projectIds);
            Projwbs[] projects = ServerDAOFactory.getInstance()
                    .getDAO(Projwbs.class)
                    .load(transaction, ProjwbsDef.FLD_WbsId, filter);
            // If no project matches the filter, the loop is skipped and the method falls through
            // to return true.
            if (projects != null && projects.length > 0) {
                for (int i = 0; i < projects.length; i++) {
                    // Both privileges are checked per project, and the first one missing ends the
                    // check with false.
                    if (ServerUserPrivsCache.getServerUserPrivsCache()
                            .userHasPrivOnProject(request,
                            request.getUserId().toInteger(),
                            projects[i].getWbsId().toString(), "20") == false) {
                        return false;
                    }
                    if (ServerUserPrivsCache.getServerUserPrivsCache()
                            .userHasPrivOnProject(request,
                            request.getUserId().toInteger(),
                            projects[i].getWbsId().toString(), "12") == false) {
                        return false;
                    }
                }
            }
        }

        catch (PhoenixException pe) {
            // Any lookup failure counts as lacking privileges, which makes recalculateCosts throw.
            return false;
        }
        catch (PersistenceStoreException e) {
            return false;
        }
        finally {
            if (transaction != null)
                DBCloserUtils.close(transaction.getConnection());
        }
        return true;

    }

    /**
     * Create server query string for the projects to update.
     * 
     * @param projectIds
     *            ids of the projects to query
     * @return server string for querying selected projects
     */
    private String buildProjectFilter(Integer[] projectIds)
    {
        // Example: ids 5 and 7 give projwbs.proj_id in (5,7) and ProjectFlag='Y' and
        // ProjectOriginalId is null; the first flag keeps a comma from being written before the
        // first id.
        StringBuilder strBldr = new StringBuilder("projwbs.proj_id in (");
        boolean first = true;
        for (int iter = 0; iter < projectIds.length; iter++) {
            if (false == first) {
                strBldr.append(',');
            }
            else {
                first = false;
            }
            strBldr.append(projectIds[iter]);
        }
        strBldr.append(") and ProjectFlag='Y' and ProjectOriginalId is null");
        return strBldr.toString();
    }

    private void recalculateProject(Integer projectId,
            Map<Integer, String> projectNames) throws RecalcCostException
    {
        // projectName stays null when the names could not be loaded or this id is absent from the
        // map.
        String projectName = null;
        if (projectNames != null) {
            projectName = projectNames.get(projectId);
        }

        PTransaction transaction = null;
        try {
            // The load uses a read-only transaction, while each batch write in updateAssignments
            // opens its own writable transaction.
            transaction = persistenceProvider.getReadOnlyTransaction();
            String filter = "taskrsrc.proj_id = " + projectId;
            Assignment[] projectAssignments = ServerDAOFactory
                    .getInstance().getDAO(Assignment.class)
                    .load(transaction, StrUtil.collectionToCSV(assignmentFields),
                            filter);

            if (projectAssignments != null && projectAssignments.length > 0) {
                // Rows for all loaded assignments are taken from the row set of the first
                // assignment, and its record count drives the batching.
                PrmRowSet updateRowSet = projectAssignments[0]
                        .getCurrentPrmRowSet();
                // update assignments in batches.
                int begin = 1;
                int numRecords = updateRowSet.getRecordCount();
                // Row positions start at 1 and end is one past the slice's last row: with 2500
                // records the slices are (1,1001), (1001,2001) and (2001,2501), the last end
                // clamped to numRecords + 1.
                while (begin <= numRecords) {
                    int end = begin + 1000;
                    if (end > numRecords) {
                        end = numRecords + 1;
                    }

                    updateAssignments(updateRowSet.subset(begin, end),
                            projectId);
                    begin = end;
                }
            }
        }
        catch (SQLException e) {
            // Each failure type is wrapped with its own message, and the finally block still
            // closes the read connection.
            throw new RecalcCostException("Error parsing PrmRowSet", e);
        }
        catch (IOException e) {
            throw new RecalcCostException(
                    "Error loading project assignments IOException", e);
        }
        catch (Exception ex) {
            // This clause also catches a RecalcCostException thrown by updateAssignments and wraps
            // it again under the loading message.
            throw new RecalcCostException("Error loading project assignments",
                    ex);
        }
        finally {
            if (transaction != null)
                DBCloserUtils.close(transaction.getConnection());
        }

        // Reached only when loading and every batch succeed, because any exception leaves the
        // method before this log.
        jobResult
                .appendLog(new LogMessage(
                        "logs.recalc_assign.done_running_for", projectName),
                        "logs.sections.project_details");
    }

    /**
     * Updates the assignments in the given row set.
     * 
     * @param updatedRowSet
     *            containing the assignments to be updated
     * @param projectId
     *            the identifier of the project, used in error messages
     * @throws RecalcCostException
     *             if the update fails
     */
    private void updateAssignments(PrmRowSet updatedRowSet, int projectId)
            throws RecalcCostException
    {
        PTransaction pTransaction = null;
        try {
            pTransaction = persistenceProvider.getTransaction();
            // The options are set on this transaction's request before the engine is created, so
            // updateBatch runs with cost recalculation on, events disabled and overtime-factor
            // sync taken from the field set in recalculateCosts.
            PRequestOptions opts = new PRequestOptions(
                    PRequestOptionItem.SERVICE_UPDATE, Boolean.TRUE);
            opts.setOption(PRequestOptionItem.SYNC_OTFACTOR, syncOTFactor);
            opts.setOption(PRequestOptionItem.RECALC_COST, Boolean.TRUE);
            opts.setOption(PRequestOptionItem.EVENTS_DISABLED, Boolean.TRUE);
            pTransaction.getRequest().setRequestOptions(opts);

            UpdateEngine engine = BOEngineFactory
                    .createUpdateEngine(pTransaction,
                            AssignmentDef.ASSIGNMENT_DEF);
            engine.updateBatch(pTransaction,
                    AssignmentDef.ASSIGNMENT_BO_NAME, updatedRowSet);
        }
        catch (PhoenixException e) {
            throw new RecalcCostException(
                    "Recalculate Assignment Cost Service failed to update activities for project "
                            + projectId, e);
        }
        catch (Exception e) {
            throw new RecalcCostException(
                    "Recalculate Assignment Cost Service Failed to update activities for project "
                            + projectId, e);
        }
        finally {
            // Each batch's connection is closed here whether its update succeeds or fails.
            if (pTransaction != null)
                DBCloserUtils.close(pTransaction.getConnection());
        }
    }
}
