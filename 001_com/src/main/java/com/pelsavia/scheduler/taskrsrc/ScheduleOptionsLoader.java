/*
 * Builds scheduler settings for one user and the job's default project. The constructor loads that
 * pair's ScheduleOption business object through the DAO layer and copies its values into inherited
 * SchedulerSettings fields. It then decides cost recalculation from the job parameters, or, when
 * those hold null, from the user's 'pm_settings' preference document. All the work happens in the
 * constructor, and any exception there is logged and swallowed. The object can therefore end up
 * with only projectId set on top of the superclass defaults, or with only part of the options
 * applied.
 */
package com.pelsavia.scheduler.taskrsrc;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.util.PriorityField;
import com.pelsavia.bo.schema.def.ScheduleOptionDef;
import com.pelsavia.bo.schema.server.ScheduleOption;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.SchedProgActType;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.db.DatabaseInfo;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.scheduler.ScheduleJobParams;
import com.pelsavia.scheduler.assignment.SchedulerSettings;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashSet;

import javax.sql.DataSource;

/**
 Instantiate a ScheduleOptionsLoader to obtain the scheduling options
 for the specified project.
 */
public class ScheduleOptionsLoader extends SchedulerSettings
{
    /**
     * Everything after projectId runs in one try block. A failure at any step, including the cast
     * of ds to DatabaseInfo or a missing key, stops the remaining steps and is only logged.
     */
    public ScheduleOptionsLoader(DataSource ds, ScheduleJobParams scheduleData)
    {
        super();

        // projectId takes the default project id.
        projectId = scheduleData.getDefaultProjectId();

        try
        {
            PTransaction transaction = PTransactionFactory.createPTransaction(new PRequest(
                ((DatabaseInfo)ds).getDatabaseId(), new ObjectId(-1), new ObjectId(-1)
            ), true, false);

            // The key array takes its length from the ScheduleOption key definition. Slot 0
            // receives the user id and slot 1 the default project id, so that definition must have
            // at least two key fields.
            int[] keys = new int[ScheduleOptionDef.SCHEDULEOPTION_DEF.getKeyFieldIds().length];
            keys[0] = scheduleData.getUserId();
            keys[1] = scheduleData.getDefaultProjectId();
            ObjectId objId = new ObjectId(keys);
            ScheduleOption scOption = (ScheduleOption)
                ServerDAOFactory.getInstance().getDAO(ScheduleOption.class).load(transaction,

                "UserId, ProjectId, ScheduleLevelAuto, ScheduleSyncResourcePrices, ScheduleIgnoreOuterDepend, " +
                "SchedProgActType, ScheduleOpenCritical, ScheduleFloatType, CriticalActivityPathType, ScheduleLagEarlyStart, " +
                "CriticalActivityFloatThreshold, ScheduleUseExpectedFinish, ScheduleRelationshipLagCalendar, " +
                "UseProjectEndDateForFloat, EnableMultipleFloatPaths,UseTotalFloatForMultipleFloatPaths," +
                "LimitMultipleFloatPaths,MaximumMultipleFloatPaths,MultipleFloatPathsKeyActivityId,MultipleFloatPathsKeyActivityName, " +
                "ResourceList, PreserveScheduledEarlyAndLateDates, LevelWithinFloat, MinFloatToPreserve, " +
                "OverAllocationPercentage, LevelAllResources, IncludeExternalResAss, ExternalProjectPriorityLimit, " +
                "PriorityList", objId);

            applyOptions(scOption);

            // try getting recalc costs from scheduler user preferences if we don't have a value
            Boolean recalcCosts = scheduleData.getRecalcCosts();
            // A null value means the job did not specify a setting. readRecalcCosts never returns
            // null, so the unboxing below is safe for both sources.
            if (recalcCosts == null)
            {
                // The user id from scheduleData is passed for the preference lookup.
                recalcCosts = readRecalcCosts(ds, scheduleData.getUserId());
            }
            setRecalculate(recalcCosts.booleanValue());

        }
        catch (Exception e)
        {
            // The constructor still returns normally, so callers cannot tell a failed load from a
            // successful one.
            LogFactory.getLogger(ScheduleOptionsLoader.class).error(
                "Failure getting project options for project " + scheduleData.getDefaultProjectId(),
                e);
        }
    }

    /**
     * The progress type sets exactly one of three flags: retainedLogic, progressOverride, or
     * usesDefaultProgress for any other value. An over-allocation percentage of 150 becomes a
     * ratio of 1.5. If the loaded object has no key activity id, the existing
     * multipleFloatPathsKeyActivityId is kept.
     */
    private void applyOptions(ScheduleOption bo) throws Exception
    {
        openCritical = bo.getScheduleOpenCritical();
        retainedLogic = (bo.getSchedProgActType() == SchedProgActType.RETAINED_LOGIC);
        progressOverride = (bo.getSchedProgActType() == SchedProgActType.PROGRESS_OVERRIDE);
        usesDefaultProgress = (!retainedLogic && !progressOverride);
        useExpectedFinish = bo.getScheduleUseExpectedFinish();
        lagEarlyStart = bo.getScheduleLagEarlyStart();

        String val = bo.getScheduleFloatType().toString();
        if (val != null)
            floatType = val;

        // false --> SD_Both
        outerDependMode = (bo.getScheduleIgnoreOuterDepend() ? "SD_None" : "SD_Both");

        val = bo.getScheduleRelationshipLagCalendar().toString();
        if (val != null)
            relationshipLagCalendar = val;

        useProjectEndDateForFloat = bo.getUseProjectEndDateForFloat();

        // Multiple Float Paths
        enableMultipleFloatPaths = bo.getEnableMultipleFloatPaths();
        limitMultipleFloatPaths = bo.getLimitMultipleFloatPaths();
        maximumMultipleFloatPaths = bo.getMaximumMultipleFloatPaths();
        useTotalFloatForMultipleFloatPaths = bo.getUseTotalFloatForMultipleFloatPaths();

        ObjectId oid = bo.getMultipleFloatPathsKeyActivityId();
        if (oid != null)
            multipleFloatPathsKeyActivityId = oid.toInteger();

        preserveScheduledEarlyAndLateDates = bo.getPreserveScheduledEarlyAndLateDates();

        // Resource leveling options...
        levelWithinFloat = bo.getLevelWithinFloat();
        minFloatToPreserve = bo.getMinFloatToPreserve();

        // percentage to ratio
        overAllocationRatio = bo.getOverAllocationPercentage() / 100.0;

        levelAllResources2 = bo.getLevelAllResources();
        includeExternalResAss = bo.getIncludeExternalResAss();
        externalProjectPriorityLimit = bo.getExternalProjectPriorityLimit();

        scheduleLevelAuto = bo.getScheduleLevelAuto();

        // resource ids, stored as strings
        String[] strArr = (String[])(String[])bo.getObject(28);
        // Each call replaces resourceIds with a fresh set, and repeated IDs collapse to one entry.
        // A non-numeric string throws NumberFormatException, which leaves the priority fields
        // unset and is logged by the constructor.
        resourceIds = new HashSet<Integer>();
        if (strArr != null)
        {
            for (String resId : strArr)
            {
                resourceIds.add(Integer.valueOf(resId));
            }
        }

        strArr = (String[])(String[])bo.getObject(6);
        // A null list produces an empty array rather than null. Otherwise each string becomes a
        // PriorityField, kept in the same order.
        priorityFields = new PriorityField[strArr != null ? strArr.length : 0];

        int i = 0;
        if (strArr != null)
        {
            for (String str : strArr)
            {
                priorityFields[i++] = new PriorityField(str);
            }
        }
    }
    /*
     * Try reading the recalculate costs setting in the user preferences.
     * If there's no preference set for this user, return Boolean.FALSE.
     */
    private Boolean readRecalcCosts(DataSource ds, int userId) throws Exception
    {

        // Only the first matching row is used. An absent row, or an empty value at the
        // SchedSyncResourcePrices path, falls through to Boolean.FALSE. Any other value is
        // converted through YesNo.
        PreparedStatement ps = null;
        ResultSet rs = null;
        Connection c1 = null;
        BufferedReader br = null;
        try
        {
            c1 = ds.getConnection();
            // The query runs inside a manual transaction, and the finally block commits and
            // restores auto-commit before the connection is closed.
            c1.setAutoCommit(false);
            String sql = "select user_data from userdata where user_id=? AND topic_name = 'pm_settings'";
            ps = c1.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            ps.setInt(1, userId);
            rs = ps.executeQuery();
            String jobData = null;
            if (rs.next())
            {
                // A product name containing "racle" selects the Blob path, which decodes the bytes
                // with the connection's charset and so requires the connection to be a
                // CharSetConnection. Other databases read the column as a Clob character stream.
                if (c1.getMetaData().getDatabaseProductName().indexOf("racle") >= 0)
                {
                    Blob blob = rs.getBlob(1);
                    br = new BufferedReader(new InputStreamReader(blob.getBinaryStream(),
                        ((com.pelsavia.infr.db.CharSetConnection)c1).getCharSetEncoding()), 1024);
                }
                else
                {
                    Clob clob = rs.getClob(1);
                    br = new BufferedReader(clob.getCharacterStream(),1024);
                }

                // The whole stream is read into a string and the reader is closed and nulled
                // before parsing, so finally never needs to close it.
                jobData = StrUtil.characterStreamToString(br);
                br.close();
                br = null;
                BlobDocument userData = new BlobDocument(jobData);
                String recalcCost = userData.getValue("/UserSettings/Scheduling/SchedSyncResourcePrices");
                if (!StrUtil.isEmpty(recalcCost))
                    return YesNo.getYesNo(recalcCost).getBoolean();
            }
        }
        catch(Exception e)
        {
            // Rolls back and rethrows, and the constructor's catch then logs the failure.
            if (c1 != null)
                c1.rollback();
            throw e;
        }
        finally
        {
            com.pelsavia.infr.db.DBCloserUtils.close(rs);
            com.pelsavia.infr.db.DBCloserUtils.close(ps);
            if (c1 != null)
            {
                c1.commit();
                c1.setAutoCommit(true);
            }
            com.pelsavia.infr.db.DBCloserUtils.close(c1);
        }
        return Boolean.FALSE;
    }
}
