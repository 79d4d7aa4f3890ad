/*
 * Fills in dynamic defaults for a new Activity from its parent WBS node and its project.
 * setDynamicDefaults loads the parent Projwbs from the transaction cache, then derives the
 * project, duration and activity types, review flag, calendar, activity code, planned and
 * remaining dates and a new GUID. Each value is written to the default BO only when the caller has
 * not changed the matching field on the new BO. The order of steps matters: the calendar is
 * resolved before any dates, and planned dates before the remaining dates copied from them.
 * Activity codes come from getNextActivityCode, which queries the highest existing code once per
 * project and then counts up in m_activityCodeNumMap.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.CalculateEngine;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SimpleFormatter;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.util.GuidHelper;
import com.pelsavia.bo.calendar.ServerSideCalendarFacade;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ConstraintType;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Create engine that builds default Activity values from the parent WBS and project;
 * getNextActivityCode keeps per-engine counter state across calls.
 */
@Deprecated
public class CreateActivityEngine extends CreateEngineImpl
{
    /**
     * Comma-separated list of the Projwbs fields to load. It is used for both the parent WBS
     * lookup and the project lookup, so each must include every getter called on those objects
     * below.
     */
    static final String INHERITED_PROJWBS_DEFAULTS = StrUtil
            .toCSV(ProjwbsDef.FLD_WbsId, ProjwbsDef.FLD_ProjectCalendarId, ProjwbsDef.FLD_ProjectTaskCodePrefix,
                    ProjwbsDef.FLD_ProjectTaskCodeBase, ProjwbsDef.FLD_ProjectTaskCodeStep,
                    ProjwbsDef.FLD_ProjectPlannedStart, ProjwbsDef.FLD_ProjectId,
                    ProjwbsDef.FLD_ProjectDefaultDurationType, ProjwbsDef.FLD_ProjectDefaultPctCptType,
                    ProjwbsDef.FLD_ProjectDefaultActivityType, ProjwbsDef.FLD_ProjectLastRecalcDate,
                    ProjwbsDef.FLD_ReviewRequiredFlag, ProjwbsDef.FLD_ProjwbsType);


    /**
     * Last activity code number handed out, keyed by project id string; it is created lazily on
     * first use. Several activities created through the same engine instance therefore get
     * increasing codes without querying the database again.
     */
    private Map<String, Integer> m_activityCodeNumMap = null;

    /**
     * Constructor.
     */
    public CreateActivityEngine(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * This method is used to get the default values of some fields of <code>Activity</code>.
     *
     * @param defaultBO The new supplied BO that will contain some defaults
     *
     * @param newBO The new unattached <code>Activity</code> user-created BO
     */
    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
    {
        Activity defaultActivity = (Activity) defaultBO;
        Activity newActivity = (Activity) newBO;

        // Get a hold of the parent WBS.
        Projwbs parentProjwbs = (Projwbs) m_pTransaction
                .getCachedBusinessObject(ProjwbsDef.PROJWBS_BO_NAME, INHERITED_PROJWBS_DEFAULTS,
                        newActivity.getWbsId());

        // An activity must belong to a WBS node; a missing parent stops creation with a field
        // error on WbsId.
        if (parentProjwbs == null)
        {
            throw new BOFieldException(ProjwbsDef.FLD_WbsId, "Cannot create an activity without a parent WBS.");
        }

        // These project-level defaults all come from the Projwbs fields listed in
        // INHERITED_PROJWBS_DEFAULTS.
        defaultActivity.setProjectId(parentProjwbs.getProjectId());
        defaultActivity.setDurationType(parentProjwbs.getProjectDefaultDurationType());
        defaultActivity.setPercentCompleteType(parentProjwbs.getProjectDefaultPctCptType());
        defaultActivity.setActivityType(parentProjwbs.getProjectDefaultActivityType());
        defaultActivity.setDurationTypeAssigned("");

        boolean reviewRequired = false;

        // The review flag is defined on the project node. When the parent is a plain WBS node, the
        // project's Projwbs row is looked up using the parent's ProjectId as its key.
        if (parentProjwbs.getProjwbsType() == ProjwbsType.PROJECT)
        {
            reviewRequired = parentProjwbs.getReviewRequiredFlag();
        }
        else
        {
            // The parent is not the project, so get the project's
            // Review-Required value from the cache.
            Projwbs project = (Projwbs) m_pTransaction
                    .getCachedBusinessObject(ProjwbsDef.PROJWBS_BO_NAME, INHERITED_PROJWBS_DEFAULTS,
                            parentProjwbs.getProjectId());

            reviewRequired = project.getReviewRequiredFlag();
        }
        defaultActivity.setReviewRequired(reviewRequired);

        // If the person explicitly set the PrimaryResourceId only then do NOT
        // null out the PrimaryResourceUnitsPerTime rather NULL out the default
        if (newActivity.isFieldChanged(24) // PrimaryResourceId is changed
                && !newActivity.isFieldChanged(16)) // PrimaryResourceUnitsPerTime is not changed
        {
            // Only the default's PrimaryResourceId is cleared; an explicit value on the new
            // activity is left as it is.
            defaultActivity.setPrimaryResourceId(null);
        }

        // calId ends up as the calendar used for the date arithmetic below: either the project
        // calendar, the transaction's default calendar, or the caller's own CalendarId.
        ObjectId calId = parentProjwbs.getProjectCalendarId();
        if (!newActivity.isFieldChanged(14)) // CalendarId is not changed
        {
            if (calId == null)
            {
                // The project has no calendar, so the id of the transaction's default calendar is
                // used instead.
                ServerSideCalendarFacade calFac = (ServerSideCalendarFacade) m_pTransaction.getDefaultCalendar();
                calId = calFac.getBOCalendar().getCalendarId();
            }
            defaultActivity.setCalendarId(calId);
        }
        else
        {
            calId = newActivity.getCalendarId();
        }

        String value;

        // Generate an Activity Code based on the format specified in the parent Project.
        if (!(newActivity.isFieldChanged(26) &&
                (value = newActivity.getString(26)) != null && value.trim().length() > 0))
        {
            // A code is generated unless field 26 was set to a non-blank string; value is assigned
            // inside the condition only so it can be trimmed. Example: prefix "A", base 1000, step
            // 10 and stored codes A1000 and A1010 give "A1020".
            newActivity.setActivityCode(
                    getNextActivityCode(parentProjwbs.getProjectId().toString(), parentProjwbs.getProjectTaskCodePrefix(),
                            parentProjwbs.getProjectTaskCodeBase(), parentProjwbs.getProjectTaskCodeStep()));
        }

        GlobalCache globalCache = m_pTransaction.getGlobalCache();
        CalendarFacade cal;

        // calId is null here only when the caller explicitly set CalendarId to null, or when the
        // default calendar has no id; in that case the global default calendar is used.
        if (calId != null)
        {
            cal = globalCache.getCalendar(calId.intValue(), m_pTransaction);
        }
        else
        {
            cal = globalCache.getDefaultCalendar(m_pTransaction);
        }

        Date plannedStart = null;

        if (!newActivity.isFieldChanged(47)) // PlannedStart is not changed
        {
            // The default planned start is the next working start, on the resolved calendar, after
            // the later of the project's planned start and its last recalculation date.
            plannedStart = CalendarUtil.getNextWorkingStartDate(cal, calcEndDate(parentProjwbs.getProjectPlannedStart(),
                    parentProjwbs.getProjectLastRecalcDate()));

            defaultActivity.setPlannedStart(new BeginDate(plannedStart));
        }
        else
        {
            plannedStart = newActivity.getPlannedStart();
        }

        // There are three cases. If neither finish nor duration was given, the global default
        // duration sets the finish. If only the duration was given, it sets the finish. If a
        // finish was given, the duration is derived from start to finish.
        if (!newActivity.isFieldChanged(48)
                && !newActivity.isFieldChanged(49))
        {
            // PlannedFinish and PlannedDuration are not changed
            GlobalPreferences globalPreferences = globalCache.getGlobalPreferences(m_pTransaction);

            Duration defDuration = globalPreferences.getActivityDefaultDuration();

            Date finishDate = CalendarUtil.getFinishDate(cal, plannedStart, defDuration);

            defaultActivity.setPlannedFinish(new EndDate(finishDate));
            defaultActivity.setPlannedDuration(defDuration);
        }
        else if (!newActivity.isFieldChanged(48)
                && newActivity.isFieldChanged(49))
        {
            // PlannedFinish is not changed but PlannedDuration is changed
            Duration plannedDuration = newActivity.getPlannedDuration();
            // Durations above Duration.MAX_DURATION are rejected; the message shows the range 0 to
            // the maximum, formatted by SimpleFormatter.
            if (plannedDuration.compareTo(Duration.MAX_DURATION) > 0)
            {
                Formatter formatter = new SimpleFormatter();

                String strMaxDuration = formatter.durationToString(Duration.MAX_DURATION);
                String strMinDuration = formatter.durationToString(new Duration(0.0));

                String[] args = {strMinDuration, strMaxDuration};

                String message = MessageFormat.format(" must be between {0} and {1}.", (Object[]) args);

                throw new BOFieldException("Original Duration", message);
            }

            Date finishDate = CalendarUtil.getFinishDate(cal, plannedStart, plannedDuration);

            defaultActivity.setPlannedFinish(new EndDate(finishDate));
        }
        else
        {
            // PlannedFinish is changed
            Duration duration = CalendarUtil.getDuration(cal, plannedStart, newActivity.getPlannedFinish());

            // The derived duration goes into the defaults, so the RemainingDuration step below can
            // copy it from defaultActivity.
            defaultActivity.setPlannedDuration(duration);
        }

        if (!newActivity.isFieldChanged(94)) // RemainingStart is not changed
        {
            // plannedStart holds either the computed default or the caller's own value, so the
            // remaining start mirrors whichever planned start applies.
            defaultActivity.setRemainingStart(new BeginDate(plannedStart));
        }

        // This step must run after the planned-date block. When the caller gave no PlannedFinish,
        // the finish computed into defaultActivity above is copied.
        if (!newActivity.isFieldChanged(95)) // RemainingFinish is not changed
        {
            if (newActivity.isFieldChanged(48)) // PlannedFinish is changed
            {
                defaultActivity.setRemainingFinish(newActivity.getPlannedFinish());
            }
            else
            {
                defaultActivity.setRemainingFinish(defaultActivity.getPlannedFinish());
            }
        }

        // The remaining duration follows the caller's planned duration if given; otherwise it
        // follows the default or derived planned duration set above.
        if (!newActivity.isFieldChanged(98)) // RemainingDuration is not changed
        {
            if (newActivity.isFieldChanged(49)) // PlannedDuration is changed
            {
                defaultActivity.setRemainingDuration(newActivity.getPlannedDuration());
            }
            else
            {
                defaultActivity.setRemainingDuration(defaultActivity.getPlannedDuration());
            }
        }
        else
        {   // RemainingDuration is changed
            defaultActivity.setRemainingDuration(Duration.MAX_DURATION);
        }
        // A new activity starts with no constraints and no actual, progress, suspend or resume
        // dates, whatever the static defaults hold.
        defaultActivity.setConstraintType(ConstraintType.NULL);
        defaultActivity.setConstraintType2(ConstraintType.NULL);
        defaultActivity.setConstraintDate(null);

        defaultActivity.setActualStart(null);
        defaultActivity.setActualFinish(null);
        defaultActivity.setStartDate(null);
        defaultActivity.setFinishDate(null);
        defaultActivity.setExpectFinishDate(null);
        defaultActivity.setSuspendDate(null);
        defaultActivity.setResumeDate(null);

        // Generating Unique GUID
        defaultActivity.setGuid(GuidHelper.getEncodedGuid());
    }

    /**
     * Returns prefix followed by the next number. The first call for a project takes the highest
     * stored number plus step, or base if none is found; later calls add step to the cached
     * number. Example: nothing stored, base 1000, step 10: the first call gives prefix+"1000", the
     * next gives prefix+"1010".
     */
    private String getNextActivityCode(String ProjectId, String prefix, int base, int step)
            throws PhoenixException
    {
        int actCodeNum = -1;
        if (m_activityCodeNumMap != null)
        {
            // Have we already determined the biggest activity code number for this project?
            if (m_activityCodeNumMap.containsKey(ProjectId))
                actCodeNum = m_activityCodeNumMap.get(ProjectId).intValue();
        }

        // A negative value means no cached number; loadHighActivityCode also returns -1 when it
        // finds no numeric code.
        if (actCodeNum < 0)
        {
            // NO we have not. Go get it from the DB.
            actCodeNum = loadHighActivityCode(ProjectId, prefix);
        }

        // -1 is the "no existing code" marker, so the sequence starts at base.
        if (actCodeNum == -1)
            actCodeNum = base;
        else
            actCodeNum += step;

        if (m_activityCodeNumMap == null)
            m_activityCodeNumMap = new HashMap<String, Integer>();

        // The number just issued is stored, so the next activity in this project continues from
        // it.
        m_activityCodeNumMap.put(ProjectId, actCodeNum);

        // return the computed activity code
        return prefix + actCodeNum;
    }

    /**
     * Scans the project's activity codes that start with prefix and returns the largest numeric
     * suffix, or -1 if none parses as an int.
     */
    private int loadHighActivityCode(String projectId, String prefix)
            throws PhoenixException
    {
        try
        {
            CalculateEngine engine = BOEngineFactory
                    .createCalculateEngine(this, ActivityDef.ACTIVITY_BO_NAME);

            // The LIKE pattern is prefix plus '%', bound as a parameter; projectId is parsed back
            // to an Integer for the bind.
            PrmRowSet rs = engine
                    .getObjects(ActivityDef.ACTIVITY_BO_NAME, ActivityDef.FLD_ActivityCode,
                            "ProjectId=? AND ActivityCode like ?",
                            new PrmBindParam[]{new PrmBindParam(Types.INTEGER, Integer.valueOf(projectId)),
                                    new PrmBindParam(Types.VARCHAR, prefix + '%')}, null, null);

            int actCodeNum = -1;
            if (rs != null)
            {
                while (rs.next())
                {
                    // The server might have returned a matching record with anything in the place of the
                    // wildcard. Make sure that the activity code starts with the specified prefix.
                    String activityCode = rs.getString(1);
                    // LIKE can match more than a literal prefix (for example when the prefix
                    // itself holds % or _), so the exact prefix is checked again before parsing.
                    if (activityCode.startsWith(prefix))
                    {
                        int testNum = -1;
                        activityCode = activityCode.substring(prefix.length());
                        try
                        {
                            testNum = Integer.parseInt(activityCode);
                        }
                        catch (NumberFormatException nfe)
                        {
                            // Codes whose suffix is not a plain integer, such as "A10B" for prefix
                            // "A", are skipped and do not affect the maximum.
                            continue;
                        }
                        if (testNum > actCodeNum)
                            actCodeNum = testNum;
                    }
                }
                rs.close();
            }
            return actCodeNum;
        }
        catch (SQLException | IOException e)
        {
            // SQL and I/O failures are wrapped in a PhoenixException that keeps the cause.
            throw new PhoenixException("CreateActivityEngine.getNextActivityCode:  " + e.getMessage(), e);
        }
    }

    /**
     * Returns the later of two dates, or the non-null one if only one is set; it returns null when
     * both are null.
     */
    private java.sql.Date calcEndDate(java.sql.Date date1, java.sql.Date date2)
    {
        if (date1 == null || date2 == null)
            return (date1 == null ? date2 : date1);
        else
            return (date2.compareTo(date1) > 0 ? date2 : date1);
    }
}
