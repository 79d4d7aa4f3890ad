/*
 * Answers the scheduler's option queries for a preview run from one schedule-option business
 * object, or from schema defaults when there is none. String options return the object's raw
 * field, or else that field's default from the schema definition. Flag options read the field's
 * value and are true only when it is exactly "true"; a missing object or a failed read gives
 * false. Three flags test the same progress-type field against different enum values. Most other
 * settings are fixed constants, and among the setters only setRecalcAssignmentCost writes into the
 * object.
 */
package com.pelsavia.scheduler.preview;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.util.PriorityField;
import com.pelsavia.bo.schema.client.ScheduleOption;
import com.pelsavia.bo.schema.def.ScheduleOptionDef;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.SchedProgActType;
import com.pelsavia.scheduler.inf.SCOptions;

import java.util.Set;

import org.slf4j.LoggerFactory;

public class PreviewSCOptions implements SCOptions {

    /**
     * Null when the constructor got no options, and every getter that reads it first checks for
     * null and falls back.
     */
    private ScheduleOption m_scheduleOptions;

    public PreviewSCOptions(Set<ScheduleOption> scheduleOptions) {
        // Null or empty input leaves the field null. With several options, whichever one the set's
        // iterator returns first is used.
        if (scheduleOptions != null && scheduleOptions.size() > 0) {
            m_scheduleOptions = scheduleOptions.iterator().next();
        }
    }

    @Override
    public boolean enableMLP() {

        String value = "";

        try {
            if (m_scheduleOptions != null) {
                value = m_scheduleOptions.getValue(ScheduleOptionDef.FLD_EnableMultipleFloatPaths);
            }
        } catch (PhoenixException e) {
            // Ignore
        }

        // Comparing from the constant side means a null value gives false rather than an
        // exception. Values such as "TRUE" or "yes" also give false.
        return "true".equals(value);
    }

    @Override
    public boolean enablePersistantCosts() {
        return false;
    }

    @Override
    public int externalProjectPriorityLimit() {
        return 0;
    }

    @Override
    public String getFloatType() {

        if (m_scheduleOptions != null) {
            // The raw string is returned as stored, and the schema default is used only when there
            // is no options object.
            return m_scheduleOptions.getRawString(ScheduleOptionDef.FLD_ScheduleFloatType);
        }
        return ScheduleOptionDef.SCHEDULEOPTION_DEF.findField(ScheduleOptionDef.FLD_ScheduleFloatType)
                .getDefaultValue();
    }

    @Override
    public String getLagCalendarType() {
        if (m_scheduleOptions != null) {
            return m_scheduleOptions.getRawString(ScheduleOptionDef.FLD_SchedRelationshipLagCalendar);
        }
        return ScheduleOptionDef.SCHEDULEOPTION_DEF.findField(ScheduleOptionDef.FLD_SchedRelationshipLagCalendar)
                .getDefaultValue();
    }

    @Override
    public String getOuterDependType() {
        if (m_scheduleOptions != null) {
            return m_scheduleOptions.getRawString(ScheduleOptionDef.FLD_IgnoreOuterDependencies);
        }

        return ScheduleOptionDef.SCHEDULEOPTION_DEF.findField(ScheduleOptionDef.FLD_IgnoreOuterDependencies)
                .getDefaultValue();
    }

    @Override
    public Set<Integer> getResourcesToLevelOn() {
        return null;
    }

    @Override
    public boolean includeExternalResAss() {
        return false;
    }

    @Override
    public int keyActivityForMLP() {
        // Zero stands for no key activity. It is returned when there are no options or when the
        // stored value throws NumberFormatException.
        int keyMLPActivity = 0;

        // Key multiple Float Path activity (optional)
        try {
            if (m_scheduleOptions != null) {
                keyMLPActivity = m_scheduleOptions.getRawInt(ScheduleOptionDef.FLD_MultFloatPathsKeyActivityId);
            }
        } catch (NumberFormatException NE) {
            // Ignore
        }

        return keyMLPActivity;
    }

    @Override
    public boolean levelOnAllResources() {
        return false;
    }

    @Override
    public boolean levelOnResource(Integer resId) {
        return false;
    }

    @Override
    public boolean levelWithinFloat() {
        return false;
    }

    @Override
    public boolean limitMLP() {

        String value = "";

        try {
            if (m_scheduleOptions != null) {
                value = m_scheduleOptions.getValue(ScheduleOptionDef.FLD_LimitMultipleFloatPaths);
            }
        } catch (PhoenixException e) {
            // Ignore
        }

        return "true".equals(value);
    }

    @Override
    public int maxMLPPaths() {

        // With no options this returns Integer.MAX_VALUE, as if there were no limit. A stored
        // number replaces it, and a value that throws NumberFormatException leaves it unchanged.
        int maxMLPPaths = Integer.MAX_VALUE;

        try {
            if (m_scheduleOptions != null) {
                maxMLPPaths = m_scheduleOptions.getRawInt(ScheduleOptionDef.FLD_MaximumMultipleFloatPaths);
            }
        } catch (NumberFormatException NE) {
            // Ignore
        }

        return maxMLPPaths;
    }

    @Override
    public int minFloatToPreserve() {
        return 0;
    }

    @Override
    public double overAllocationPercentage() {
        return 0;
    }

    @Override
    public boolean preserveScheduledEarlyAndLateDates() {
        return false;
    }

    @Override
    public boolean respectProjectDate() {
        return false;
    }

    @Override
    public boolean respectTaskCstr() {
        return false;
    }

    @Override
    public boolean scheduleHourly() {
        // Always reports hourly scheduling, whatever the stored options say.
        return true;
    }

    @Override
    public void setResourcesToLevelOn(Set<Integer> resourcesToLevelOn) {
    }

    @Override
    public void setRespectTaskCstr(boolean respect) {
    }

    @Override
    public boolean suppressOpenEndedFloat() {
        return false;
    }

    @Override
    public boolean useActualDates() {

        String value = "";

        if (m_scheduleOptions != null) {
            // With no options, value stays empty and matches no enum string, so the method returns
            // false.
            value = m_scheduleOptions.getRawString(ScheduleOptionDef.FLD_SchedProgActType);
        }

        // A match with the ACTUAL_DATES string form gives true. useProgressOverride and
        // useRetainedLogic test the same field against their own enum values.
        String actualDates = SchedProgActType.ACTUAL_DATES.toString();
        if (value.equals(actualDates)) {
            return true;
        }

        return false;
    }

    @Override
    public boolean useCstrType2() {
        return false;
    }

    @Override
    public boolean useExpectedEnd() {

        String value = "";

        try {
            if (m_scheduleOptions != null) {
                value = m_scheduleOptions.getValue(ScheduleOptionDef.FLD_ScheduleUseExpectedFinish);
            }
        } catch (PhoenixException e) {
            // Ignore
        }

        return "true".equals(value);
    }

    @Override
    public boolean useLagEarlyStart() {

        String value = "";

        try {
            if (m_scheduleOptions != null) {
                value = m_scheduleOptions.getValue(ScheduleOptionDef.FLD_ScheduleLagEarlyStart);
            }
        } catch (PhoenixException e) {
            // Ignore
        }

        return "true".equals(value);
    }

    @Override
    public boolean useOpenCritical() {

        String value = "";

        try {
            if (m_scheduleOptions != null) {
                value = m_scheduleOptions.getValue(ScheduleOptionDef.FLD_ScheduleOpenCritical);
            }
        } catch (PhoenixException e) {
            // Ignore
        }

        return "true".equals(value);
    }

    @Override
    public boolean useProgressOverride() {
        String value = "";

        if (m_scheduleOptions != null) {
            value = m_scheduleOptions.getRawString(ScheduleOptionDef.FLD_SchedProgActType);
        }

        // Same progress-type field as useActualDates, here matched against PROGRESS_OVERRIDE.
        String progressOverride = SchedProgActType.PROGRESS_OVERRIDE.toString();
        if (value.equals(progressOverride)) {
            return true;
        }

        return false;
    }

    @Override
    public boolean useProjectEndDateForFloat() {

        String value = "";

        try {
            if (m_scheduleOptions != null) {
                value = m_scheduleOptions.getValue(ScheduleOptionDef.FLD_UseProjectEndDateForFloat);
            }
        } catch (PhoenixException e) {
            // Ignore
        }

        return "true".equals(value);
    }

    @Override
    public boolean useRetainedLogic() {

        String value = "";

        if (m_scheduleOptions != null) {
            value = m_scheduleOptions.getRawString(ScheduleOptionDef.FLD_SchedProgActType);
        }

        // Same progress-type field again, here matched against RETAINED_LOGIC.
        String retainedLogic = SchedProgActType.RETAINED_LOGIC.toString();
        if (value.equals(retainedLogic)) {
            return true;
        }

        return false;
    }

    @Override
    public boolean useTotalFloatForMLP() {

        String value = "";

        try {
            if (m_scheduleOptions != null) {
                value = m_scheduleOptions.getValue(ScheduleOptionDef.FLD_UseTotalFloatForMultFloatPaths);
            }
        } catch (PhoenixException e) {
            // Ignore
        }

        return "true".equals(value);
    }

    /**
     * Not an interface override. It always returns false, and its setter below ignores the
     * argument.
     */
    public boolean getIsLevelingJob() {
        return false;
    }

    public void setIsLevelingJob(boolean isLevelingJob) {
    }

    @Override
    public boolean recalcAssignmentCost() {

        try {
            if (m_scheduleOptions != null) {

                // Parses the stored value as a YesNo. A value the parse rejects throws
                // InvalidYesNoException, which is caught below and gives false.
                return (YesNo.getYesNo(m_scheduleOptions.getValue(ScheduleOptionDef.FLD_ScheduleSyncResourcePrices))
                        .getBoolean());
            }

            // Without options the schema default decides, and the result is true only if the
            // default equals the string form of YES.
            return (YesNo.YES.toString().equals(
                    ScheduleOptionDef.SCHEDULEOPTION_DEF
                            .findField(ScheduleOptionDef.FLD_ScheduleSyncResourcePrices)
                            .getDefaultValue()));
        } catch (InvalidYesNoException e) {
            // Ignore
        } catch (PhoenixException e) {
            // Ignore
        }
        // Reached only when reading or parsing a value threw.
        return false;
    }

    @Override
    public int getUserId() {
        return 0;
    }

    @Override
    public void setRecalcAssignmentCost(boolean recalc) {

        try {
            if (m_scheduleOptions != null) {
                // Stores the boolean as its YesNo string so recalcAssignmentCost reads the same
                // value back. Without options the call has no effect.
                m_scheduleOptions.setValue(ScheduleOptionDef.FLD_ScheduleSyncResourcePrices,
                        (YesNo.getYesNo(recalc).toString()));
            }
        } catch (PhoenixException e) {
            // The failure is logged, not rethrown, so callers cannot tell whether the write took
            // effect.
            LoggerFactory.getLogger(PreviewSCOptions.class).error("", e);
        }
    }

    @Override
    public void setUserId(int id) {
    }

    @Override
    public PriorityField[] priorityFields() {
        return null;
    }

    @Override
    public boolean scheduleLevelAuto() {
        return false;
    }
}
