/*
 * Runs one-off data upgrades for one database: init schedules runUpgrades on the thread pool,
 * which rewrites stored activity, project and assignment view settings, fills empty data on an
 * enterprise data service job, and then hands the database id to an optional UpgradeService. Each
 * view pass loads rows of one type with a narrow field list and an empty filter argument through a
 * ServerDAO. It passes each row through fix methods that edit the row in place and report whether
 * they changed it, and it writes back only changed rows. The thread pool must be set before init,
 * which dereferences it. The database id and the upgrade service are read by the task that init
 * schedules.
 */
package com.pelsavia.maintenance;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityViewDef;
import com.pelsavia.bo.schema.def.AssignmentViewDef;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.def.ProjectViewDef;
import com.pelsavia.bo.schema.server.ActivityView;
import com.pelsavia.bo.schema.server.AssignmentView;
import com.pelsavia.bo.schema.server.JobService;
import com.pelsavia.bo.schema.server.ProjectView;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.GanttMode;
import com.pelsavia.enm.JobType;
import com.pelsavia.enm.SortOrder;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.srvcs.DatabaseService;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.ThreadPool;
import com.pelsavia.px.common.PxServiceConstants;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/**
 * This Service will serve as a place to run any Upgrade or Database maintenance tasks
 *
 */
@SuppressWarnings("unchecked")
public class MaintenanceServiceImpl implements DatabaseService
{

    /**
     * Read only by init; a null value makes init throw before anything is scheduled.
     */
    private ThreadPool threadPool;
    /**
     * Goes into every PRequest built here and every log message, and is passed unchanged to the
     * upgrade service.
     */
    private String databaseId;
    /**
     * Optional; when null, runUpgradeService does nothing.
     */
    private UpgradeService upgradeService;

    public void setThreadPool(ThreadPool threadPool)
    {
        this.threadPool = threadPool;
    }

    @Override
    public void setDatabaseId(String databaseId)
    {
        this.databaseId = databaseId;
    }

    public void setUpgradeService(UpgradeService upgradeService)
    {
        this.upgradeService = upgradeService;
    }

    public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sqlConnectionPoolMgr)
    {
    }

    public SQLConnectionPoolMgr getSqlConnectionPoolManager()
    {
        return null;
    }

    public void init()
    {
        // run the upgrades once on the thread pool, after a short delay
        threadPool.schedule(new Executable<Object>()
        {

            @Override
            public long delay()
            {
                return 0;
            }

            @Override
            public Object execute()
            {
                // runUpgrades runs on a pool thread, so init has already returned and logged
                // before any upgrade work happens.
                runUpgrades();
                return null;
            }

            @Override
            public boolean reschedule()
            {
                return false;
            }
        }, 5000);
        LogFactory.getLogger(MaintenanceServiceImpl.class).info("Maintenance Service initialized successfully for database " + databaseId);
    }

    public void destroy()
    {
        LogFactory.getLogger(MaintenanceServiceImpl.class).info("Maintenance Service destroyed successfully for database " + databaseId);
    }

    /**
     * Run all upgrade operations
     */
    void runUpgrades()
    {
        // The steps run in this fixed order, and custom upgrade code comes after the built-in
        // fixes. Each step catches and logs its own exceptions, so a failure in one does not stop
        // the steps after it.
        upgradeActivityViews();
        upgradeProjectViews();
        upgradeAssignmentViews();
        updateJobData();
        runUpgradeService();
    }

    private void runUpgradeService()
    {
        try
        {
            if (null != upgradeService)
            {
                // Throwable, not only Exception, is caught, so even errors from custom upgrade
                // code are logged here rather than escaping to the pool thread.
                upgradeService.upgrade(databaseId);
            }
        }
        catch (Throwable e)
        {
            LogFactory.getLogger(MaintenanceServiceImpl.class).error("upgrade service failed for db id:" + databaseId, e);
        }
    }

    /**
     * Upgrade all Activity Views
     */
    private void upgradeActivityViews()
    {
        try
        {
            ServerDAO<ActivityView> dao = ServerDAOFactory.getInstance().getDAO(ActivityView.class);
            ObjectId oid = ObjectId.fromString("-1");
            PRequest request = new PRequest(databaseId, oid, oid);
            // This one transaction serves the load and every update in the pass.
            PTransaction transaction = PTransactionFactory.createPTransaction(request, false, false);

            String fields = StrUtil.toCSV(ActivityViewDef.FLD_ActivityViewId, ActivityViewDef.FLD_WidthInfo,
                    ActivityViewDef.FLD_GanttMode, ActivityViewDef.FLD_SelectedColumns,
                    ActivityViewDef.FLD_SortBy, ActivityViewDef.FLD_FirstColumn);
            // Only these fields are loaded, and the fix methods read and write just these, so a
            // fix that needs another field must add it to this list.
            ActivityView[] views = dao.load(transaction, fields, "");
            if (views != null)
            {
                for (ActivityView view : views)
                {
                    // The |= operator does not short-circuit, so all three fixes run on every view
                    // even after one reports a change. fixActivitySortBy comes after
                    // fixSelectedColumnNames so that it checks the sort field against the renamed
                    // columns.
                    boolean updated = fixGanttMode(view);
                    updated |= fixSelectedColumnNames(view);
                    updated |= fixActivitySortBy(view);
                    if (updated)
                    {
                        // Only changed views are written. An exception from any fix or update
                        // leaves the loop, and the remaining views of the pass are skipped.
                        dao.update(transaction, view);
                    }
                }
            }
        }
        catch (Exception e)
        {
            LogFactory.getLogger(MaintenanceServiceImpl.class).warn("Failed upgrading activity views for database " + databaseId, e);
        }
    }

    /**
     * Upgrade all Project Views
     */
    private void upgradeProjectViews()
    {
        try
        {
            ServerDAO<ProjectView> dao = ServerDAOFactory.getInstance().getDAO(ProjectView.class);
            ObjectId oid = ObjectId.fromString("-1");
            PRequest request = new PRequest(databaseId, oid, oid);
            PTransaction transaction = PTransactionFactory.createPTransaction(request, false, false);

            String fields = StrUtil.toCSV(ProjectViewDef.FLD_ProjectViewId, ProjectViewDef.FLD_LabelField,
                    ProjectViewDef.FLD_SelectedColumns, ProjectViewDef.FLD_SortBy,
                    ProjectViewDef.FLD_FirstColumn);
            ProjectView[] views = dao.load(transaction, fields, "");
            if (views != null)
            {
                for (ProjectView view : views)
                {
                    // fixProjectSelectedColumns reports a PhoenixException as no change rather
                    // than throwing, while a PhoenixException from fixProjectSortBy ends the whole
                    // project pass.
                    boolean updated = fixProjectSelectedColumns(view);
                    updated |= fixProjectSortBy(view);
                    if (updated)
                    {
                        dao.update(transaction, view);
                    }
                }
            }
        }
        catch (Exception e)
        {
            LogFactory.getLogger(MaintenanceServiceImpl.class).warn("Failed upgrading project views for database " + databaseId, e);
        }
    }

    /**
     * Upgrade all Assignment Views
     */
    private void upgradeAssignmentViews()
    {
        try
        {
            ServerDAO<AssignmentView> dao = ServerDAOFactory.getInstance().getDAO(AssignmentView.class);
            ObjectId oid = ObjectId.fromString("-1");
            PRequest request = new PRequest(databaseId, oid, oid);
            PTransaction transaction = PTransactionFactory.createPTransaction(request, false, false);

            String fields = StrUtil.toCSV(AssignmentViewDef.FLD_AssignmentViewId, AssignmentViewDef.FLD_SelectedColumns,
                    AssignmentViewDef.FLD_SortBy, AssignmentViewDef.FLD_FirstColumn);
            AssignmentView[] views = dao.load(transaction, fields, "");
            if (views != null)
            {
                for (AssignmentView view : views)
                {
                    // Assignment views get only the sort fix; their selected columns are loaded
                    // solely so resolveSortBy can check the sort field against them.
                    boolean updated = fixAssignmentSortBy(view);
                    if (updated)
                    {
                        dao.update(transaction, view);
                    }
                }
            }
        }
        catch (Exception e)
        {
            LogFactory.getLogger(MaintenanceServiceImpl.class).warn("Failed upgrading Assignment views for database " + databaseId, e);
        }
    }

    /**
     * Once upgraded records now have different name.  Fix this.
     * Returns true if the view needed to be updated.
     * @param view
     * @return
     */
    private boolean fixProjectSelectedColumns(ProjectView view)
    {
        try
        {
            String oldSelectedColumns = view.getSelectedColumns();
            if (oldSelectedColumns == null)
            {
                return false;
            }
            // The regex trims whitespace next to each comma, so "Name ,
            // ProjectCostQtyRecalcFlag,Start" splits into Name, ProjectCostQtyRecalcFlag and
            // Start.
            String[] oldSelColArray = oldSelectedColumns.split("\\s*,\\s*");
            ArrayList<String> newSelColList = new ArrayList<String>(Arrays.asList(oldSelColArray));
            // remove(Object) drops only the first matching entry, so a name that is listed twice
            // keeps one copy.
            newSelColList.remove("ProjectCostQtyRecalcFlag");
            newSelColList.remove("ProjectTaskCodePrefixFlag");
            String newSelectedColumns = StrUtil.collectionToCSV(newSelColList);
            // A change is found by comparing the rejoined string with the stored one, not by the
            // results of remove. For example, "Name,ProjectCostQtyRecalcFlag" is rejoined without
            // the flag, differs from the stored value, and the view is updated.
            if (newSelectedColumns.equals(oldSelectedColumns) == false)
            {
                view.setValue(0, view.getProjectViewId(), true);
                view.setSelectedColumns(newSelectedColumns);
                LogFactory.getLogger(MaintenanceServiceImpl.class).warn("Successfully updated project preferences for database " + databaseId);
                return true;
            }
        }
        catch (PhoenixException e)
        {
            // A PhoenixException from any getter or setter counts as no change, so this fix skips
            // the view instead of ending the project pass.
            return false;
        }
        return false;
    }

    /**
     * If GanttMode is NULL, parse the WidthInfo to pull out if the Gantt is visible.
     * Returns true if the view needed to be updated.
     * @param view
     * @return
     * @throws PhoenixException
     * @throws IOException
     */
    private boolean fixGanttMode(ActivityView view) throws IOException, PhoenixException
    {
        GanttMode mode = view.getGanttMode();
        // Only views whose mode was never set are touched; a view with a stored mode keeps it even
        // if WidthInfo disagrees.
        if (mode == GanttMode.NULL)
        {
            String widthInfo = view.getWidthInfo();
            if (widthInfo != null)
            {
                // WidthInfo holds key=value pairs separated by semicolons. Turning each semicolon
                // into a newline lets Properties.load read one pair per line, so
                // "x=1;ganttSheetVisible=false" yields ganttSheetVisible=false.
                widthInfo = widthInfo.replace(';', '\n');
                Properties p = new Properties();
                // An IOException here goes up to upgradeActivityViews, which logs it and skips the
                // remaining activity views.
                p.load(new ByteArrayInputStream(widthInfo.getBytes()));
                String vis = p.getProperty("ganttSheetVisible");
                if (vis != null)
                {
                    // parseBoolean is true only for "true" in any letter case, so any other value,
                    // such as "yes", selects TABLE.
                    view.setGanttMode(Boolean.parseBoolean(vis) ? GanttMode.BARS : GanttMode.TABLE);
                }
                else
                {
                    // When the key is missing, as it is for an empty WidthInfo, BARS is used.
                    view.setGanttMode(GanttMode.BARS);
                }
                // The mode is always set in this branch, so any non-null WidthInfo counts as a
                // change.
                return true;
            }
        }
        // A NULL mode with a null WidthInfo stays NULL and the view is not marked for update.
        return false;
    }

    /**
     * Fix the Selected Columns that have names like SchedulePerformanceIndexLaborUnits
     * Should be SchedulePerfIndexLaborUnits instead
     * Returns true if the view needed to be updated.
     *
     * @param view
     * @throws PhoenixException
     */
    private boolean fixSelectedColumnNames(ActivityView view) throws PhoenixException
    {
        // make sure the columns exist in the selected columns
        String selectedColumns = view.getSelectedColumns();
        if (StrUtil.isEmpty(selectedColumns))
        {
            return false;
        }
        int changes = 0;
        // The split is on bare commas, so an entry with spaces around it will not match the old
        // names below.
        String[] fields = selectedColumns.split(",");
        for (int i = 0; i < fields.length; i++)
        {
            if ("SchedulePerformanceIndexLaborUnits".equals(fields[i]))
            {
                fields[i] = ActivityDef.FLD_SchedulePerfIndexLaborUnits;
                changes++;
            }
            else if ("ScheduleVarianceIndexLaborUnits".equals(fields[i]))
            {
                fields[i] = ActivityDef.FLD_ScheduleVarIndexLaborUnits;
                changes++;
            }
            // Only two names are renamed, so the loop stops after two replacements. With
            // "A,SchedulePerformanceIndexLaborUnits,ScheduleVarianceIndexLaborUnits,B" it stops at
            // index 2 and never checks B.
            if (changes >= 2)
            {
                break;
            }
        }
        if (changes != 0)
        {
            // The whole list is rejoined only when at least one entry was renamed.
            view.setSelectedColumns(StrUtil.toCSV(fields));
            return true;
        }
        return false;
    }

    /**
     * Fix the SortBy values and add the ascending word where needed
     * Also updates incorrect field names
     * @param view
     * @throws PhoenixException
     */
    private boolean fixActivitySortBy(ActivityView view) throws PhoenixException
    {
        boolean updated = false;
        String sortBy = view.getSortBy();
        // An empty SortBy is left as it is; the code below needs a non-null value to compare and
        // resolve.
        if (StrUtil.isEmpty(sortBy))
        {
            return updated;
        }

        // Only an exact match is renamed; a value that has anything appended to the old name is
        // left unchanged.
        if ("SchedulePerformanceIndexLaborUnits".equals(sortBy))
        {
            view.setSortBy(ActivityDef.FLD_SchedulePerfIndexLaborUnits);
            updated = true;
        }
        else if ("ScheduleVarianceIndexLaborUnits".equals(sortBy))
        {
            view.setSortBy(ActivityDef.FLD_ScheduleVarIndexLaborUnits);
            updated = true;
        }

        // This resolves the sortBy after any rename above, so a renamed name is looked up among
        // the renamed selected columns.
        sortBy = view.getSortBy();
        String newSortBy = resolveSortBy(sortBy, view.getSelectedColumns(), view.getFirstColumn());

        // updated stays true after a rename even when resolveSortBy changes nothing more.
        if (!sortBy.equals(newSortBy))
        {
            view.setSortBy(newSortBy);
            updated = true;
        }
        return updated;
    }

    /**
     * Fix the SortBy values and add the ascending word where needed
     * @param view
     * @throws PhoenixException
     */
    private boolean fixProjectSortBy(ProjectView view) throws PhoenixException
    {
        boolean updated = false;
        String sortBy = view.getSortBy();
        if (!StrUtil.isEmpty(sortBy))
        {
            // The same check as for activity views, but with no field renames first.
            String newSortBy = resolveSortBy(sortBy, view.getSelectedColumns(), view.getFirstColumn());

            if (!sortBy.equals(newSortBy))
            {
                view.setValue(0, view.getProjectViewId(), true);
                view.setSortBy(newSortBy);
                updated = true;
            }
        }
        return updated;
    }

    /**
     * Fix the SortBy values and add the ascending word where needed
     * @param view
     * @throws PhoenixException
     */
    private boolean fixAssignmentSortBy(AssignmentView view) throws PhoenixException
    {
        boolean updated = false;
        String sortBy = view.getSortBy();
        if (!StrUtil.isEmpty(sortBy))
        {
            // The same check as fixProjectSortBy, applied to an assignment view's own selected
            // columns and first column.
            String newSortBy = resolveSortBy(sortBy, view.getSelectedColumns(), view.getFirstColumn());

            if (!sortBy.equals(newSortBy))
            {
                view.setValue(0, view.getAssignmentViewId(), true);
                view.setSortBy(newSortBy);
                updated = true;
            }
        }
        return updated;
    }

    /**
     * Returns sortBy unchanged when it contains a comma, equals sortOn, or is one of the selected
     * columns. Otherwise it returns sortOn followed by a comma and SortOrder.ASCENDING.toString().
     * For example, sortBy "Cost" with selectedCols "Name,Start" and sortOn "Name" gives "Name,"
     * plus the ascending text, while sortBy "Start" stays "Start". sortOn is dereferenced whenever
     * sortBy has no comma.
     */
    private String resolveSortBy(String sortBy, String selectedCols, String sortOn)
    {
        if (!sortBy.contains(",") && !sortOn.equals(sortBy))
        {
            List<String> columns = StrUtil.csvToList(selectedCols);
            if (!columns.contains(sortBy))
            {
                sortBy = sortOn + "," + SortOrder.ASCENDING.toString();
            }
        }
        return sortBy;
    }

    /**
     * Execute Only once during the Service start-up .
     * Check the Job Data Value and if it is Empty update with Enterprise Data Service First Run Flag.
     */
    private void updateJobData()
    {
        try
        {
            ServerDAO<JobService> jobServiceDao = ServerDAOFactory.getInstance().getDAO(JobService.class);
            ObjectId oid = ObjectId.fromString("-1");
            PRequest request = new PRequest(databaseId, oid, oid);
            PTransaction transaction = PTransactionFactory.createPTransaction(request, false, false);
            String fields = StrUtil.toCSV(JobServiceDef.FLD_JobId,
                JobServiceDef.FLD_Name, JobServiceDef.FLD_JobData, JobServiceDef.FLD_JobType);
            // Only the id, name, data and type fields are loaded, which is all the check and
            // update below need.
            JobService[] jobs = jobServiceDao.load(transaction, fields, "");
            if (jobs != null)
            {
                for (JobService job : jobs)
                {
                    LongString jobData = job.getJobData();
                    // Job types are compared by their string forms. A job with a null type throws
                    // here, and the catch below logs it and ends the pass.
                    if ((job.getJobType().toString()).equals(JobType.ENTERPRISEDATASERVICE.toString())
                        && (jobData == null || StrUtil.isEmpty(jobData.toString())))
                    {
                        // The new data is "NotFirstRunFlag," followed by
                        // PxServiceConstants.JOB_DATA. Jobs that already hold data are never
                        // matched, so later start-ups leave this value alone.
                        LongString updateJobData = new LongString("NotFirstRunFlag," + PxServiceConstants.JOB_DATA);
                        job.setJobData(updateJobData);
                        jobServiceDao.update(transaction, job);
                        // The loop stops at the first matching job, so at most one job is changed
                        // per run even if several qualify.
                        break;
                    }
                }
            }
        }
        catch (Exception e)
        {
            LogFactory.getLogger(MaintenanceServiceImpl.class).warn("Failed updating job_data for jobsvc " + databaseId, e);
        }
    }
}
