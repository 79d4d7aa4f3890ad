/*
 * Runs a one-off data upgrade in the background after startup. init schedules a task on the
 * injected thread pool, and that task calls doMaintenance. doMaintenance rewrites stored activity
 * views, project views and user column settings, then repairs the global default calendar and
 * workweek references. Each step opens its own transaction under a request built from id -1, loads
 * only the fields it needs and edits rows in memory through fix helpers. Each step catches and
 * logs its own exceptions, so a failing step does not stop the later ones. The thread pool must be
 * injected before init is called.
 */
package com.pelsavia.maintenance;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.SinglePagePagingParam;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityViewDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.CalendarWorkweekDef;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.ProjectViewDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.ActivityView;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.bo.schema.server.CalendarWorkweek;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.ProjectView;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.CalendarType;
import com.pelsavia.enm.GanttMode;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.ThreadPool;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;
import java.util.regex.Pattern;

import org.slf4j.LoggerFactory;

/**
 * Performs maintenance upgrades on the database.
 */
public class MaintenanceServiceImpl {
    /**
     * Set by Spring through setThreadPool; init dereferences it, so the setter has to run before
     * init.
     */
    private ThreadPool m_threadPool;

    /**
     * Sets thread pool.
     * 
     * @param threadPool the thread pool
     */
    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setThreadPool(ThreadPool threadPool) {
        m_threadPool = threadPool;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sqlConnectionPoolMgr) {
    }

    /**
     * Post object creation initialization.
     */
    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void init() {
        // The task reports a delay of 0 and reschedule() returns false, so doMaintenance runs once
        // on a pool thread instead of the caller's.
        m_threadPool.schedule(new Executable<Object>() {
            @Override
            public long delay() {
                return 0;
            }

            @Override
            public Object execute() {
                // Runs on the pool thread, so init returns without waiting for any upgrade to
                // finish.
                doMaintenance();
                return null;
            }

            @Override
            public boolean reschedule() {
                return false;
            }
        }, 5000);
        // Logged when the task is scheduled, which can be before any maintenance step has run.
        LoggerFactory.getLogger(MaintenanceServiceImpl.class).info("Maintenance Service initialized successfully for database");
    }

    /**
     * Final cleanup.
     */
    public void destroy() {
        // Only logs; the class holds nothing else that needs releasing.
        LoggerFactory.getLogger(MaintenanceServiceImpl.class).info("Maintenance Service destroyed successfully for database");
    }

    /**
     * Views and user settings are upgraded before the default calendar and workweek are checked,
     * and each step handles its own failures, so the order only fixes the sequence of log output
     * and writes.
     */
    void doMaintenance() {
        upgradeActivityViews();
        upgradeProjectViews();
        upgradeUserSettings();
        ensureDefaultCalendarWorkweekExists();
    }

    /**
     * Ensure all necessary preference data is set if missing.
     */
    private void ensureDefaultCalendarWorkweekExists() {
        try {
            // Get default global preferences.
            ObjectId oid = new ObjectId(Integer.parseInt("-1"));
            PRequest request = new PRequest(oid, oid);
            PTransaction transaction = PTransactionFactory.createPTransaction(request, false);
            // The empty filter loads every GlobalPreferences row with just three fields, but only
            // the first row returned is examined below.
            GlobalPreferences[] prefs = ServerDAOFactory.getInstance().getDAO(GlobalPreferences.class).load(transaction, StrUtil.toCSV(
                    GlobalPreferencesDef.FLD_DefaultCalendarId, GlobalPreferencesDef.FLD_DefaultWorkweekId, GlobalPreferencesDef.FLD_PreferId), "");
            // With no preferences rows nothing is checked or repaired, and no message is logged.
            if (prefs != null && prefs.length > 0) {
                GlobalPreferences p = prefs[0];
                ObjectId id = p.getDefaultCalendarId();
                // Processes the case where the default calendar id is missing or its calendar is deleted.
                if (id == null) {
                    setDefaultCalendar(transaction);
                } else {
                    try {
                        // The loaded calendar is discarded; the call only tests existence, and
                        // BONotFoundException means the stored id is stale. Any other exception
                        // skips to the outer catch, which also skips the workweek check.
                        ServerDAOFactory.getInstance().getDAO(BOCalendar.class).load(transaction, StrUtil.toCSV(BOCalendarDef.FLD_CalendarId,
                                BOCalendarDef.FLD_CalendarType), id);
                    } catch (BONotFoundException bonf) {
                        setDefaultCalendar(transaction);
                    }
                }
                // The workweek is checked independently of the calendar, so one pass can repair
                // both references.
                id = p.getDefaultWorkweekId();
                // Processes the case where the default work week id is missing or its work week is deleted.
                if (id == null) {
                    setDefaultWorkweek(transaction);
                } else {
                    try {
                        ServerDAOFactory.getInstance().getDAO(CalendarWorkweek.class).load(transaction, CalendarWorkweekDef.FLD_CalendarWorkweekId, id);
                    } catch (BONotFoundException bonf) {
                        setDefaultWorkweek(transaction);
                    }
                }
            }
        } catch (Exception e) {
            LoggerFactory.getLogger(MaintenanceServiceImpl.class).error("Failed to ensure default calendarid exists", e);
        }
    }

    /**
     * Set global defaut workweek.
     *
     * @param transaction Database transaction
     * @throws PhoenixException Database exception
     */
    private void setDefaultWorkweek(PTransaction transaction) throws PhoenixException {
        // SinglePagePagingParam(1) limits the load to one row, and the first workweek returned
        // becomes the global default.
        CalendarWorkweek[] cals = ServerDAOFactory.getInstance().getDAO(CalendarWorkweek.class).load(transaction, "CalendarWorkweekId", "",
                null, null, new SinglePagePagingParam(1));
        if (cals != null && cals.length > 0) {
            CalendarWorkweek c = cals[0];
            // The update targets the preferences object with ObjectId 1, not the row the caller
            // loaded.
            GlobalPreferences p = new GlobalPreferences(new ObjectId(Integer.parseInt("1")));
            p.setDefaultWorkweekId(c.getCalendarWorkweekId());
            p.setPreferId(p.getPreferId());
            ServerDAOFactory.getInstance().getDAO(GlobalPreferences.class).update(transaction, p);
        } else {
            // A missing workweek is only logged; the caller goes on without an exception.
            LoggerFactory.getLogger(MaintenanceServiceImpl.class).error("Unable to set global default workweek.  No workweeks exist in the database.");
        }
    }

    /**
     * Sets global default calendar.
     *
     * @param transaction Database transaction
     * @throws PhoenixException Execption
     */
    private void setDefaultCalendar(PTransaction transaction) throws PhoenixException {
        // Only calendars whose CalendarType equals the GLOBAL enum's string form qualify, bound as
        // a VARCHAR parameter and limited to one row.
        BOCalendar[] cals = ServerDAOFactory.getInstance().getDAO(BOCalendar.class).load(transaction, StrUtil.toCSV(BOCalendarDef.FLD_CalendarId,
                BOCalendarDef.FLD_CalendarType), "CalendarType = ?", new PrmBindParam[] { new PrmBindParam(Types.VARCHAR,
                        CalendarType.GLOBAL.toString()) }, null, new SinglePagePagingParam(1));
        if (cals != null && cals.length > 0) {
            BOCalendar c = cals[0];
            GlobalPreferences p = new GlobalPreferences(new ObjectId(Integer.parseInt("1")));
            p.setDefaultCalendarId(c.getCalendarId());
            p.setPreferId(p.getPreferId());
            ServerDAOFactory.getInstance().getDAO(GlobalPreferences.class).update(transaction, p);
        } else {
            // Logged instead of thrown, so ensureDefaultCalendarWorkweekExists still checks the
            // workweek afterwards.
            LoggerFactory.getLogger(MaintenanceServiceImpl.class).error("Unable to set global default calendar."
                    + "  No calendars global calendars exist in the database.");
        }
    }

    /**
     * Fixes any activity views from the upgrade.
     */
    private void upgradeActivityViews() {
        try {
            ServerDAO<ActivityView> dao = ServerDAOFactory.getInstance().getDAO(ActivityView.class);
            // Create a request as super user.
            ObjectId oid = new ObjectId(Integer.parseInt("-1"));
            PRequest request = new PRequest(oid, oid);
            PTransaction transaction = PTransactionFactory.createPTransaction(request, false);

            // Only these five fields are loaded, and the fix helpers read and change nothing else
            // on each view.
            String fields = StrUtil.toCSV(ActivityViewDef.FLD_ActivityViewId, ActivityViewDef.FLD_WidthInfo,
                    ActivityViewDef.FLD_GanttMode, ActivityViewDef.FLD_SelectedColumns, ActivityViewDef.FLD_SortBy);
            // Load up all views.
            ActivityView[] views = dao.load(transaction, fields, "");
            if (views != null) {
                for (ActivityView view : views) {
                    // The non-short-circuit |= makes all three fixes run on every view; with || a
                    // change from fixGanttMode would skip the column and sort fixes.
                    boolean updated = fixGanttMode(view);
                    updated |= fixSelectedColumns(view);
                    updated |= fixSortBy(view);
                    if (updated) {
                        // A view is written back only when at least one fix reported a change.
                        dao.update(transaction, view);
                    }
                }
            }
        } catch (Exception e) {
            // Failures are only logged.
            LoggerFactory.getLogger(MaintenanceServiceImpl.class).warn("Failed upgrading activity views for database", e);
        }
    }

    /**
     * Fixes any project views from the upgrades.
     */
    private void upgradeProjectViews() {
        try {
            ServerDAO<ProjectView> dao = ServerDAOFactory.getInstance().getDAO(ProjectView.class);
            // Create a request as super user.
            ObjectId oid = new ObjectId(Integer.parseInt("-1"));
            PRequest request = new PRequest(oid, oid);
            PTransaction transaction = PTransactionFactory.createPTransaction(request, false);

            String fields = StrUtil.toCSV(ProjectViewDef.FLD_ProjectViewId, ProjectViewDef.FLD_LabelField,
                    ProjectViewDef.FLD_SelectedColumns);
            // Load up all views.
            ProjectView[] views = dao.load(transaction, fields, "");
            if (views != null) {
                for (ProjectView view : views) {
                    boolean updated = fixRemovedProjectPreferences(view);
                    if (updated) {
                        dao.update(transaction, view);
                    }
                }
            }
        } catch (Exception e) {
            // Failures are only logged.
            LoggerFactory.getLogger(MaintenanceServiceImpl.class).warn("Failed upgrading project views for database", e);
        }
    }

    /**
     * Fixes any project preferences that have been removed.
     *
     * @param view Project view
     * @return True if project view was fixed
     */
    private boolean fixRemovedProjectPreferences(ProjectView view) {
        try {
            String oldSelectedColumns = view.getSelectedColumns();

            if (oldSelectedColumns == null) {
                return false;
            }

            // The regex drops whitespace around commas, so "A , B,C" yields [A, B, C].
            String[] oldSelColArray = oldSelectedColumns.split("\\s*,\\s*");

            // The list is copied into an ArrayList because the fixed-size list from Arrays.asList
            // throws on remove. remove(Object) drops only the first occurrence of each name.
            ArrayList<String> newSelColList = new ArrayList<String>(Arrays.asList(oldSelColArray));

            // Two columns are no longer needed.
            newSelColList.remove("ProjectCostQtyRecalcFlag");
            newSelColList.remove("ProjectTaskCodePrefixFlag");

            // The rejoined text is compared with the raw stored string. Any formatting difference
            // from rejoining, such as dropped spaces, also counts as a change and causes a write.
            String newSelectedColumns = StrUtil.collectionToCSV(newSelColList);

            if (newSelectedColumns.equals(oldSelectedColumns)) {
                return false; // no changes necessary
            }

            view.setValue(0, view.getProjectViewId(), true);
            view.setSelectedColumns(newSelectedColumns);
            LoggerFactory.getLogger(MaintenanceServiceImpl.class).warn("Successfully updated project preferences for database");

            return true;

        } catch (PhoenixException e) {
            // A PhoenixException from the view's getters or setters is treated as "no change", so
            // the view is skipped rather than failing the whole pass.
            return false;
        }
    }

    /**
     * Fixes activity gantt mode on the views.
     *
     * @param view Activity view
     * @return True if fixed
     * @throws IOException IO exception
     * @throws PhoenixException Database exception
     */
    private boolean fixGanttMode(ActivityView view) throws IOException, PhoenixException {
        // GanttMode may be unset.
        GanttMode mode = view.getGanttMode();
        // Only views whose mode is the NULL constant are migrated; any view with a mode already
        // set is left alone.
        if (mode == GanttMode.NULL) {
            // Pull the 'ganttSheetVisible' value from parsed out width info, then discard.
            String widthInfo = view.getWidthInfo();
            if (widthInfo != null) {
                // Width info is stored as semicolon-separated key=value pairs. Turning each ';'
                // into a newline lets Properties read one pair per line, so
                // "a=1;ganttSheetVisible=false" yields ganttSheetVisible=false.
                widthInfo = widthInfo.replace(';', '\n');
                // Parse out activity view widths.
                Properties p = new Properties();
                // getBytes uses the platform charset while Properties.load(InputStream) decodes
                // ISO-8859-1; the two agree for ASCII keys and values.
                p.load(new ByteArrayInputStream(widthInfo.getBytes()));
                String vis = p.getProperty("ganttSheetVisible");
                if (vis != null) {
                    // parseBoolean is true only for "true" in any letter case, so any other value,
                    // such as "yes", maps to TABLE.
                    view.setGanttMode(Boolean.parseBoolean(vis) ? GanttMode.BARS : GanttMode.TABLE);
                } else {
                    // If the key is absent the mode defaults to BARS. If widthInfo is null nothing
                    // changes and the mode stays NULL.
                    view.setGanttMode(GanttMode.BARS);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Fixes any renamed activity fields in selected columns.
     * 
     * @param view Activity view to fix
     * @return True if fixed
     * @throws PhoenixException Exception
     */
    private boolean fixSelectedColumns(ActivityView view) throws PhoenixException {
        String selectedColumns = view.getSelectedColumns();
        if (StrUtil.isEmpty(selectedColumns)) {
            return false;
        }
        int changes = 0;
        // The split does not trim, so an entry with surrounding spaces such as "
        // ScheduleVarianceIndexLaborUnits" does not match either old name below.
        String[] fields = selectedColumns.split(",");
        for (int i = 0; i < fields.length; i++) {
            if ("SchedulePerformanceIndexLaborUnits".equals(fields[i])) {
                fields[i] = ActivityDef.FLD_SchedulePerfIndexLaborUnits;
                changes++;
            } else if ("ScheduleVarianceIndexLaborUnits".equals(fields[i])) {
                fields[i] = ActivityDef.FLD_ScheduleVarIndexLaborUnits;
                changes++;
            }
            // Fixed both? then done.
            if (changes >= 2) {
                break;
            }
        }
        if (changes != 0) {
            // The fields are rejoined only when something was replaced, so unchanged views keep
            // their exact stored text.
            view.setSelectedColumns(StrUtil.toCSV(fields));
            return true;
        }
        return false;
    }

    /**
     * Fixes any renamed activity fields in sort by.
     * 
     * @param view Activity view to fix
     * @return True if fixed
     * @throws PhoenixException Exception
     */
    private boolean fixSortBy(ActivityView view) throws PhoenixException {
        String sortBy = view.getSortBy();
        if (StrUtil.isEmpty(sortBy)) {
            return false;
        }
        // sortBy is matched as a whole string, so only a view sorted on exactly one of the old
        // names is renamed.
        if ("SchedulePerformanceIndexLaborUnits".equals(sortBy)) {
            view.setSortBy(ActivityDef.FLD_SchedulePerfIndexLaborUnits);
        } else if ("ScheduleVarianceIndexLaborUnits".equals(sortBy)) {
            view.setSortBy(ActivityDef.FLD_ScheduleVarIndexLaborUnits);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Fixes any column renamings or additions to user preferences for all users.
     */
    private void upgradeUserSettings() {
        try {
            ServerDAO<User> dao = ServerDAOFactory.getInstance().getDAO(User.class);
            // Create a request as super user.
            ObjectId oid = new ObjectId(Integer.parseInt("-1"));
            PRequest request = new PRequest(oid, oid);
            PTransaction transaction = PTransactionFactory.createPTransaction(request, false);
            String fields = StrUtil.toCSV(UserDef.FLD_UserId, UserDef.FLD_ResourcesColumns, UserDef.FLD_CurrencyColumns,
                    UserDef.FLD_ResourceUnitsPricesDetailColumns, UserDef.FLD_RoleColumns, UserDef.FLD_RolePricesDetailColumns);
            User[] users = dao.load(transaction, fields, "");
            if (users != null) {
                for (User user : users) {
                    // Every loaded user is written back, even when fixUserSettings changed
                    // nothing. This differs from the view upgrades, which write only changed rows.
                    fixUserSettings(user);
                    dao.update(transaction, user);
                }

            }
        } catch (Exception e) {
            // Failures are only logged.
            LoggerFactory.getLogger(MaintenanceServiceImpl.class).warn("Failed upgrading user settings for database", e);
        }
    }

    /**
     * Fixes any column renamings or additions to user preferences.
     *
     * @param user User
     * @throws PhoenixException Database exception
     */
    private void fixUserSettings(User user) throws PhoenixException {
        // Fix up resource columns. Existing field is 'CurrencyType'.
        String resourceColumns = user.getResourcesColumns();
        // The word boundaries keep longer names such as "CurrencyTypeId" unmatched, so
        // "CurrencyType,Name" becomes "CurrName,Name". Resource and currency columns are edited in
        // place, while the three role and price-detail settings set at the end of this method
        // always get their field defaults.
        if (resourceColumns != null && Pattern.compile("\\bCurrencyType\\b").matcher(resourceColumns).find()) {
            user.setResourcesColumns(resourceColumns.replaceAll("\\bCurrencyType\\b", "CurrName"));
        }

        String currencyColumns = user.getCurrencyColumns();
        // Replaces CurrencyName with CurrencyCode and stores the result in the local variable, so
        // the CurrencyType rename below starts from the already-renamed text.
        if (currencyColumns != null && Pattern.compile("\\bCurrencyName\\b").matcher(currencyColumns).find()) {
            currencyColumns = currencyColumns.replaceAll("\\bCurrencyName\\b", "CurrencyCode");
            user.setCurrencyColumns(currencyColumns);
        }
        // Reads the updated local rather than the stored value. For "CurrencyName,CurrencyType"
        // this yields "CurrencyCode,CurrName", and neither rename overwrites the other.
        if (currencyColumns != null && Pattern.compile("\\bCurrencyType\\b").matcher(currencyColumns).find()) {
            user.setCurrencyColumns(currencyColumns.replaceAll("\\bCurrencyType\\b", "CurrName"));
        }

        // Replace with defaults.
        user.setRoleColumns(UserDef.USER_DEF.findField(UserDef.FLD_RoleColumns).getDefaultValue());

        // Replace with defaults.
        user.setResourceUnitsPricesDetailColumns(UserDef.USER_DEF.findField(UserDef.FLD_ResourceUnitsPricesDetailColumns).getDefaultValue());

        // Replace with defaults.
        user.setRolePricesDetailColumns(UserDef.USER_DEF.findField(UserDef.FLD_RolePricesDetailColumns).getDefaultValue());
    }

}
