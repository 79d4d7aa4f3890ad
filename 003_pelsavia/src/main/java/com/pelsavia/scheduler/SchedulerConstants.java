package com.pelsavia.scheduler;

import com.pelsavia.services.common.activities.TaskLogicConstants;

/**
 * Contains constants used by the scheduler, leveler, and associated classes.
 */
public interface SchedulerConstants extends TaskLogicConstants
{
    /**
     * BATCHSTR holds exactly BATCHSIZE placeholders (10), so change both together.
     */
    public static final int BATCHSIZE = 10;
    public static final String BATCHSTR = "(?,?,?,?,?,?,?,?,?,?)";

    /**
     * String codes compared by exact value. Prefixes group them by kind: CS_ constraints, PR_
     * relationship types, FT_ float types.
     */
    public static final String CONSTRAINT_NONE = "CS_NONE";
    public static final String CONSTRAINT_MSO = "CS_MSO";
    public static final String CONSTRAINT_MSOB = "CS_MSOB";
    public static final String CONSTRAINT_MSOA = "CS_MSOA";
    public static final String CONSTRAINT_ALAP = "CS_ALAP";
    public static final String CONSTRAINT_MANDATORY_START = "CS_MANDSTART";
    public static final String CONSTRAINT_MANDATORY_FINISH = "CS_MANDFIN";
    public static final String CONSTRAINT_MEO = "CS_MEO";
    public static final String CONSTRAINT_MEOB = "CS_MEOB";
    public static final String CONSTRAINT_MEOA = "CS_MEOA";

    public static final String WS_STATUS_WHATIF = "WS_Whatif";
    public static final String WS_STATUS_REQUESTED = "WS_Requested";

    public static final String PRED_TYPE_SS = "PR_SS";
    public static final String PRED_TYPE_SF = "PR_SF";
    public static final String PRED_TYPE_FF = "PR_FF";
    public static final String PRED_TYPE_FS = "PR_FS";

    public static final String DEPEND_NONE = "SD_None";
    public static final String DEPEND_BOTH = "SD_Both";

    public static final String FLOAT_TYPE_SS = "FT_SS";
    public static final String FLOAT_TYPE_FF = "FT_FF";
    public static final String FLOAT_TYPE_MIN = "FT_MIN";

    // Duration type
    public static final int FIXED_DURATION = 0;
    /**
     * Duration type codes 0 to 3, compared as plain ints.
     */
    public static final int FIXED_EFFORT = 1;
    public static final int FIXED_RATE = 2;
    public static final int FIXED_DURATION_AND_UNIT = 3;

    // Percent complete type
    public static final String TASK_COMPLETE_PCT_TYPE_PHYS = "CP_Phys";
    public static final String TASK_COMPLETE_PCT_TYPE_DRTN = "CP_Drtn";
    public static final String TASK_COMPLETE_PCT_TYPE_UNITS = "CP_Units";

    public static final String TOTAL_FLOAT = "CT_TotFloat";
    public static final String DRIVING_PATH = "CT_DrivPath";

    public static final String JOB_RECUR_TYPE_ENABLED = "RT_WebEnabled";
    public static final String JOB_RECUR_TYPE_DISABLED = "RT_RecurDisabled";
    public static final String JOB_RECUR_TYPE_ASAP = "RT_WebASAP";

    public static final String LAG_CALENDAR_PREDECESSOR = "rcal_Predecessor";
    public static final String LAG_CALENDAR_SUCCESSOR = "rcal_Successor";
    public static final String LAG_CALENDAR_24HOUR = "rcal_24Hour";
    public static final String LAG_CALENDAR_PROJECT_DEFAULT = "rcal_ProjDefault";

    // Float used for prioritization: total-float (TF) or free-float (FF)
    public static final int CMP_USE_TOTALFLOAT = 0;
    /**
     * Selects which float, total or free, orders tasks during prioritisation.
     */
    public static final int CMP_USE_FREEFLOAT = 1;

    // Resource tie-break options
    public static final int CMP_TIEBREAK_NONE = 0; // no resource tie-break
    /**
     * Tie-break codes 0 to 3, applied only when the primary comparison ties.
     */
    public static final int CMP_TIEBREAK_LARGERES = 1; // Use larger resource req'd if tie exists
    public static final int CMP_TIEBREAK_SMALLERES = 2; // Use smaller resource req'd if tie exists
    public static final int CMP_TIEBREAK_LARGEREF = 3; // Use larger remain. fl. if res tie exists

    // Schedule walk-direction options
    public static final int CMP_WALK_FORWARD = 0; // Schedule forward
    /**
     * Walk direction codes: 0 forward, 1 backward.
     */
    public static final int CMP_WALK_BACKWARD = 1; // Schedule backward

    /**
     * The TaskCode corresponding to an empty (blank) value is zero (0).
     */
    public static final Integer EMPTYLABEL = 0;
}
