/*
 * Holds fixed lookup data for baseline handling: integer constants that index baselines and table
 * columns, eight integer field-id arrays (a full and a NoCost list for each of four baselines),
 * and six three-column tables that pair activity field names. The id arrays are read through
 * getters that wrap each private array in a read-only List view. getBaseLineFieldList and
 * getBaseLineFieldListNoCost pick one of three tables from two boolean flags. Each NoCost array
 * keeps a subset of its full counterpart's entries in the same order. No code here writes to any
 * array after static initialization, and all of it is shared by every caller.
 */
package com.pelsavia.bo.rules;

import com.pelsavia.bo.schema.def.ActivityDef;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * This class contains constants and field mappings used for baselines.
 *
 */
public class BaselineFieldsMapping {

    /**
     * Indexes for the four baselines, 0 to 3. MAX_NUMBER_OF_BASELINES below is one past the
     * highest, so a loop over i from 0 while i < MAX_NUMBER_OF_BASELINES visits each index once.
     * Nothing in this class reads these values, so callers decide which baseline each number
     * selects.
     */
    public static final int PROJECT_BASELINE = 0;
    public static final int USER_BASELINE_1 = 1;
    public static final int SECONDARY_BASELINE = 2;
    public static final int TERTIARY_BASELINE = 3;

    /**
     * Column indexes into every row of the Object[][] tables returned by getBaseLineFieldList and
     * getBaseLineFieldListNoCost. Column 0 holds the field name taken from the baseline activity,
     * column 1 the name taken from the current activity, and column 2 the name taken from the
     * current activity when no baseline activity exists. Each row has exactly three entries, so
     * these are the only valid column indexes. A null entry means that row supplies no field for
     * that case.
     */
    public static final int FIELD_NAME_FROM_BL_ACTIVITY = 0;
    public static final int FIELD_NAME_FROM_CUR_ACTIVITY = 1;
    /**
     * In all six tables, column 2 is filled only in the FinishDate row (row 2) and the CalendarId
     * row (row 3). A lookup with this index on any other row yields null. The LateFinish and
     * LateStart rows are also null in column 1, so they only name a field on the baseline side.
     */
    public static final int FIELD_NAME_FROM_CUR_ACTIVITY_BUT_NO_BASELINE_ACTIVITY_EXISTS = 2;

    /**
     * Equals the count of the four baseline index constants above. Valid baseline indexes are
     * therefore 0 through MAX_NUMBER_OF_BASELINES - 1, that is 0 to 3.
     */
    public static final int MAX_NUMBER_OF_BASELINES = 4;

    /**
     * Thirty-eight field ids for the project baseline, matching the 38 rows of each full
     * Object[][] table. The four full lists run in parallel by position: position 3 holds 259 here
     * and 260, 261 and 262 in the primary, secondary and tertiary lists, and position 2 holds 298
     * in all four. An edit to the order or length of one list breaks that positional pattern
     * unless the others are edited the same way. The array is private and is reached only through
     * the read-only view from getProjectBaselineFields.
     */
    private static final Integer[] projectBaselineFieldIds = {Integer.valueOf(295), 
                                                    				Integer.valueOf(296), 
                                                    				Integer.valueOf(298), 
                                                    				Integer.valueOf(259), 
                                                    				Integer.valueOf(263), 
                                                    				Integer.valueOf(264), 
                                                    				Integer.valueOf(299), 
                                                    				Integer.valueOf(300), 
                                                    				Integer.valueOf(301), 
                                                    				Integer.valueOf(302), 
                                                    				Integer.valueOf(146), 
                                                    				Integer.valueOf(98), 
                                                    				Integer.valueOf(103), 
                                                    				Integer.valueOf(108), 
                                                    				Integer.valueOf(113), 
                                                    				Integer.valueOf(303), 
                                                    				Integer.valueOf(306), 
                                                    				Integer.valueOf(82), 
                                                    				Integer.valueOf(214), 
                                                    				Integer.valueOf(125), 
                                                    				Integer.valueOf(219), 
                                                    				Integer.valueOf(304), 
                                                    				Integer.valueOf(305), 
                                                    				Integer.valueOf(87), 
                                                    				Integer.valueOf(92), 
                                                    				Integer.valueOf(275), 
                                                    				Integer.valueOf(271), 
                                                    				Integer.valueOf(283), 
                                                    				Integer.valueOf(279), 
                                                    				Integer.valueOf(291), 
                                                    				Integer.valueOf(287), 
                                                    				Integer.valueOf(255), 
                                                    				Integer.valueOf(175), 
                                                    				Integer.valueOf(198), 
                                                    				Integer.valueOf(203), 
                                                    				Integer.valueOf(331), 
                                                    				Integer.valueOf(208), 
                                                    				Integer.valueOf(188)}; 
    
    /**
     * Twenty-three ids made of positions 0 to 5 and 16 to 32 of projectBaselineFieldIds, in their
     * original order. Positions 6 to 15 and 33 to 37 are left out. For example, the seventh entry
     * here is 306, which is position 16 of the full list. The same positions are dropped in every
     * other NoCost id list.
     */
    private static final Integer[] projectBaselineFieldIdsNoCost = {Integer.valueOf(295), 
																			Integer.valueOf(296), 
																			Integer.valueOf(298), 
																			Integer.valueOf(259), 
																			Integer.valueOf(263), 
																			Integer.valueOf(264), 
																			Integer.valueOf(306), 
																			Integer.valueOf(82), 
																			Integer.valueOf(214), 
																			Integer.valueOf(125), 
																			Integer.valueOf(219), 
																			Integer.valueOf(304), 
																			Integer.valueOf(305), 
																			Integer.valueOf(87), 
																			Integer.valueOf(92), 
																			Integer.valueOf(275), 
																			Integer.valueOf(271), 
																			Integer.valueOf(283), 
																			Integer.valueOf(279), 
																			Integer.valueOf(291), 
																			Integer.valueOf(287), 
																			Integer.valueOf(255), 
																			Integer.valueOf(175)};
    
    
    /**
     * Thirty-eight ids for the primary baseline, parallel by position to projectBaselineFieldIds.
     * Position 0 is 415 where the project list has 295, position 3 is 260 where the project list
     * has 259, and position 2 keeps the shared 298. The full secondary and tertiary lists follow
     * the same layout.
     */
    private static final Integer[] primaryBaselineFieldIds = {Integer.valueOf(415), 
                                                    				Integer.valueOf(416), 
                                                    				Integer.valueOf(298), 
                                                    				Integer.valueOf(260), 
                                                    				Integer.valueOf(265), 
                                                    				Integer.valueOf(266), 
                                                    				Integer.valueOf(454), 
                                                    				Integer.valueOf(457), 
                                                    				Integer.valueOf(460), 
                                                    				Integer.valueOf(463), 
                                                    				Integer.valueOf(147), 
                                                    				Integer.valueOf(99), 
                                                    				Integer.valueOf(104), 
                                                    				Integer.valueOf(109), 
                                                    				Integer.valueOf(114), 
                                                    				Integer.valueOf(466), 
                                                    				Integer.valueOf(475), 
                                                    				Integer.valueOf(83), 
                                                    				Integer.valueOf(215), 
                                                    				Integer.valueOf(126),
                                                    				Integer.valueOf(220), 
                                                    				Integer.valueOf(469), 
                                                    				Integer.valueOf(472), 
                                                    				Integer.valueOf(88), 
                                                    				Integer.valueOf(93), 
                                                    				Integer.valueOf(276), 
                                                    				Integer.valueOf(272), 
                                                    				Integer.valueOf(284), 
                                                    				Integer.valueOf(280), 
                                                    				Integer.valueOf(292), 
                                                    				Integer.valueOf(288), 
                                                    				Integer.valueOf(256), 
                                                    				Integer.valueOf(176), 
                                                    				Integer.valueOf(199), 
                                                    				Integer.valueOf(204), 
                                                    				Integer.valueOf(332), 
                                                    				Integer.valueOf(209), 
                                                    				Integer.valueOf(189)}; 
    /**
     * Positions 0 to 5 and 16 to 32 of primaryBaselineFieldIds, giving 23 ids. It starts 415, 416,
     * 298, 260, 265, 266 and then continues with 475, which is position 16 of the full list.
     */
    private static final Integer[] primaryBaselineFieldIdsNoCost = {Integer.valueOf(415), 
																			Integer.valueOf(416), 
																			Integer.valueOf(298), 
																			Integer.valueOf(260), 
																			Integer.valueOf(265), 
																			Integer.valueOf(266), 
																			Integer.valueOf(475), 
																			Integer.valueOf(83), 
																			Integer.valueOf(215), 
																			Integer.valueOf(126),
																			Integer.valueOf(220), 
																			Integer.valueOf(469), 
																			Integer.valueOf(472), 
																			Integer.valueOf(88), 
																			Integer.valueOf(93), 
																			Integer.valueOf(276), 
																			Integer.valueOf(272), 
																			Integer.valueOf(284), 
																			Integer.valueOf(280), 
																			Integer.valueOf(292), 
																			Integer.valueOf(288), 
																			Integer.valueOf(256), 
																			Integer.valueOf(176)};
    
    /**
     * Thirty-eight ids for the secondary baseline in the shared positional layout. Where the
     * primary list holds 415, 416, 260, the values here are 417, 418, 261, and position 2 is again
     * 298.
     */
    private static final Integer[] secondaryBaselineFieldIds = {Integer.valueOf(417), 
																				Integer.valueOf(418), 
																				Integer.valueOf(298), 
																				Integer.valueOf(261), 
																				Integer.valueOf(267), 
																				Integer.valueOf(268), 
																				Integer.valueOf(455), 
																				Integer.valueOf(458), 
																				Integer.valueOf(461), 
																				Integer.valueOf(464), 
																				Integer.valueOf(148), 
																				Integer.valueOf(100), 
																				Integer.valueOf(105), 
																				Integer.valueOf(110), 
																				Integer.valueOf(115), 
																				Integer.valueOf(467), 
																				Integer.valueOf(476), 
																				Integer.valueOf(84), 
																				Integer.valueOf(216), 
																				Integer.valueOf(127),
																				Integer.valueOf(221), 
																				Integer.valueOf(470), 
																				Integer.valueOf(473), 
																				Integer.valueOf(89), 
																				Integer.valueOf(94), 
																				Integer.valueOf(277), 
																				Integer.valueOf(273), 
																				Integer.valueOf(285), 
																				Integer.valueOf(281), 
																				Integer.valueOf(293), 
																				Integer.valueOf(289), 
																				Integer.valueOf(257), 
																				Integer.valueOf(177), 
																				Integer.valueOf(200), 
																				Integer.valueOf(205), 
																				Integer.valueOf(333), 
																				Integer.valueOf(210), 
																				Integer.valueOf(190)}; 
    /**
     * Positions 0 to 5 and 16 to 32 of secondaryBaselineFieldIds, 23 ids in the same order.
     * Position 16 of the full list, 476, becomes the seventh entry here.
     */
    private static final Integer[] secondaryBaselineFieldIdsNoCost = {Integer.valueOf(417), 
																				Integer.valueOf(418), 
																				Integer.valueOf(298), 
																				Integer.valueOf(261), 
																				Integer.valueOf(267), 
																				Integer.valueOf(268), 
																				Integer.valueOf(476), 
																				Integer.valueOf(84), 
																				Integer.valueOf(216), 
																				Integer.valueOf(127),
																				Integer.valueOf(221), 
																				Integer.valueOf(470), 
																				Integer.valueOf(473), 
																				Integer.valueOf(89), 
																				Integer.valueOf(94), 
																				Integer.valueOf(277), 
																				Integer.valueOf(273), 
																				Integer.valueOf(285), 
																				Integer.valueOf(281), 
																				Integer.valueOf(293), 
																				Integer.valueOf(289), 
																				Integer.valueOf(257), 
																				Integer.valueOf(177)};
    
    /**
     * Thirty-eight ids for the tertiary baseline in the shared positional layout. Position 0 is
     * 419, position 1 is 420, position 2 is 298 and position 3 is 262.
     */
    private static final Integer[] tertiaryBaselineFieldIds = {Integer.valueOf(419), 
																			Integer.valueOf(420), 
																			Integer.valueOf(298), 
																			Integer.valueOf(262), 
																			Integer.valueOf(269), 
																			Integer.valueOf(270), 
																			Integer.valueOf(456), 
																			Integer.valueOf(459), 
																			Integer.valueOf(462), 
																			Integer.valueOf(465), 
																			Integer.valueOf(149), 
																			Integer.valueOf(101), 
																			Integer.valueOf(106), 
																			Integer.valueOf(111), 
																			Integer.valueOf(116), 
																			Integer.valueOf(468), 
																			Integer.valueOf(477), 
																			Integer.valueOf(85), 
																			Integer.valueOf(217), 
																			Integer.valueOf(128),
																			Integer.valueOf(222), 
																			Integer.valueOf(471), 
																			Integer.valueOf(474), 
																			Integer.valueOf(90), 
																			Integer.valueOf(95), 
																			Integer.valueOf(278), 
																			Integer.valueOf(274), 
																			Integer.valueOf(286), 
																			Integer.valueOf(282), 
																			Integer.valueOf(294), 
																			Integer.valueOf(290), 
																			Integer.valueOf(258), 
																			Integer.valueOf(178), 
																			Integer.valueOf(201), 
																			Integer.valueOf(206), 
																			Integer.valueOf(334), 
																			Integer.valueOf(211), 
																			Integer.valueOf(191)};
    /**
     * Positions 0 to 5 and 16 to 32 of tertiaryBaselineFieldIds, 23 ids in the same order. The
     * last entry, 178, is position 32 of the full list.
     */
    private static final Integer[] tertiaryBaselineFieldIdsNoCost = {Integer.valueOf(419), 
																			Integer.valueOf(420), 
																			Integer.valueOf(298), 
																			Integer.valueOf(262), 
																			Integer.valueOf(269), 
																			Integer.valueOf(270), 
																			Integer.valueOf(477), 
																			Integer.valueOf(85), 
																			Integer.valueOf(217), 
																			Integer.valueOf(128),
																			Integer.valueOf(222), 
																			Integer.valueOf(471), 
																			Integer.valueOf(474), 
																			Integer.valueOf(90), 
																			Integer.valueOf(95), 
																			Integer.valueOf(278), 
																			Integer.valueOf(274), 
																			Integer.valueOf(286), 
																			Integer.valueOf(282), 
																			Integer.valueOf(294), 
																			Integer.valueOf(290), 
																			Integer.valueOf(258), 
																			Integer.valueOf(178)};  
    
    // Each row is indexed by FIELD_NAME_FROM_BL_ACTIVITY, FIELD_NAME_FROM_CUR_ACTIVITY and
    // FIELD_NAME_FROM_CUR_ACTIVITY_BUT_NO_BASELINE_ACTIVITY_EXISTS.
    private static final Object[][] budgetedPlannedDatesFieldTable = {{ActivityDef.FLD_PlannedStart, ActivityDef.FLD_PlannedStart, null}, 
			{ActivityDef.FLD_PlannedFinish, ActivityDef.FLD_PlannedFinish, null}, 
			{ActivityDef.FLD_FinishDate, ActivityDef.FLD_FinishDate, ActivityDef.FLD_FinishDate},
			{ActivityDef.FLD_CalendarId, ActivityDef.FLD_CalendarId, ActivityDef.FLD_CalendarId},
			{ActivityDef.FLD_SuspendDate, ActivityDef.FLD_SuspendDate, null}, 
			{ActivityDef.FLD_ResumeDate, ActivityDef.FLD_ResumeDate, null}, 
			{ActivityDef.FLD_PlannedExpenseCost, ActivityDef.FLD_PlannedExpenseCost, null}, 
			{ActivityDef.FLD_PlannedLaborCost, ActivityDef.FLD_PlannedLaborCost, null}, 
			{ActivityDef.FLD_PlannedNonLaborCost, ActivityDef.FLD_PlannedNonLaborCost, null}, 
			{ActivityDef.FLD_PlannedMaterialCost, ActivityDef.FLD_PlannedMaterialCost, null}, 
			{ActivityDef.FLD_ActualExpenseCost, ActivityDef.FLD_ActualExpenseCost, null}, 
			{ActivityDef.FLD_ActualLaborCost, ActivityDef.FLD_ActualLaborCost, null}, 
			{ActivityDef.FLD_ActualNonLaborCost, ActivityDef.FLD_ActualNonLaborCost, null}, 
			{ActivityDef.FLD_ActualMaterialCost, ActivityDef.FLD_ActualMaterialCost, null}, 
			{ActivityDef.FLD_ActualCost, ActivityDef.FLD_ActualCost, null},
			{ActivityDef.FLD_PlannedCost, ActivityDef.FLD_PlannedCost, null},
			{ActivityDef.FLD_PlannedDuration, ActivityDef.FLD_PlannedDuration, null}, 
			{ActivityDef.FLD_ActualDuration, ActivityDef.FLD_ActualDuration, null}, 
			{ActivityDef.FLD_TotalFloat, ActivityDef.FLD_TotalFloat, null}, 
			{ActivityDef.FLD_RemainingDuration, ActivityDef.FLD_RemainingDuration, null}, 
			{ActivityDef.FLD_FreeFloat, ActivityDef.FLD_FreeFloat, null}, 
			{ActivityDef.FLD_PlannedLaborUnits, ActivityDef.FLD_PlannedLaborUnits, null}, 
			{ActivityDef.FLD_PlannedNonLaborUnits, ActivityDef.FLD_PlannedNonLaborUnits, null}, 
			{ActivityDef.FLD_ActualLaborUnits, ActivityDef.FLD_ActualLaborUnits, null}, 
			{ActivityDef.FLD_ActualNonLaborUnits, ActivityDef.FLD_ActualNonLaborUnits, null}, 
			{ActivityDef.FLD_EarlyFinish, ActivityDef.FLD_EarlyFinish, null}, 
			{ActivityDef.FLD_EarlyStart, ActivityDef.FLD_EarlyStart, null}, 
			{ActivityDef.FLD_LateFinish, null, null}, 
			{ActivityDef.FLD_LateStart, null, null}, 
			{ActivityDef.FLD_ActualFinish, ActivityDef.FLD_ActualFinish, null}, 
			{ActivityDef.FLD_ActualStart, ActivityDef.FLD_ActualStart, null},
			{ActivityDef.FLD_ActivityId, ActivityDef.FLD_ActivityId, null},
			{ActivityDef.FLD_ActivityStatus, ActivityDef.FLD_ActivityStatus, null},
			{ActivityDef.FLD_DurationPercentComplete, ActivityDef.FLD_DurationPercentComplete, null},
			{ActivityDef.FLD_UnitsPercentComplete, ActivityDef.FLD_UnitsPercentComplete, null},
			{ActivityDef.FLD_CostPercentComplete, ActivityDef.FLD_CostPercentComplete, null},
			{ActivityDef.FLD_PercentComplete, ActivityDef.FLD_PercentComplete, null},
			{ActivityDef.FLD_PercentCompleteType, ActivityDef.FLD_PercentCompleteType, null}
    };
    
    /**
     * The budgetedPlannedDatesFieldTable rows with rows 6 to 15 removed. Those ten rows are the
     * four planned cost parts, the four actual cost parts, ActualCost and PlannedCost, so 28 rows
     * remain. CostPercentComplete is a percent field rather than a cost amount and stays. Row
     * order otherwise matches the full table, so an index past row 5 points to a different field
     * here than in the full table. For example, row 6 is PlannedDuration here but row 16 in the
     * full table.
     */
    private static final Object[][] budgetedPlannedDatesFieldTableNoCost = {
    	{ActivityDef.FLD_PlannedStart, ActivityDef.FLD_PlannedStart, null},
       	{ActivityDef.FLD_PlannedFinish, ActivityDef.FLD_PlannedFinish, null},
       	{ActivityDef.FLD_FinishDate, ActivityDef.FLD_FinishDate, ActivityDef.FLD_FinishDate},
       	{ActivityDef.FLD_CalendarId, ActivityDef.FLD_CalendarId, ActivityDef.FLD_CalendarId},
       	{ActivityDef.FLD_SuspendDate, ActivityDef.FLD_SuspendDate, null},
       	{ActivityDef.FLD_ResumeDate, ActivityDef.FLD_ResumeDate, null},
    	{ActivityDef.FLD_PlannedDuration, ActivityDef.FLD_PlannedDuration, null},
    	{ActivityDef.FLD_ActualDuration, ActivityDef.FLD_ActualDuration, null},
    	{ActivityDef.FLD_TotalFloat, ActivityDef.FLD_TotalFloat, null},
    	{ActivityDef.FLD_RemainingDuration, ActivityDef.FLD_RemainingDuration, null},
    	{ActivityDef.FLD_FreeFloat, ActivityDef.FLD_FreeFloat, null},
    	{ActivityDef.FLD_PlannedLaborUnits, ActivityDef.FLD_PlannedLaborUnits, null},
    	{ActivityDef.FLD_PlannedNonLaborUnits, ActivityDef.FLD_PlannedNonLaborUnits, null},
    	{ActivityDef.FLD_ActualLaborUnits, ActivityDef.FLD_ActualLaborUnits, null},
    	{ActivityDef.FLD_ActualNonLaborUnits, ActivityDef.FLD_ActualNonLaborUnits, null},
    	{ActivityDef.FLD_EarlyFinish, ActivityDef.FLD_EarlyFinish, null},
       	{ActivityDef.FLD_EarlyStart, ActivityDef.FLD_EarlyStart, null},
       	{ActivityDef.FLD_LateFinish, null, null},
       	{ActivityDef.FLD_LateStart, null, null},
       	{ActivityDef.FLD_ActualFinish, ActivityDef.FLD_ActualFinish, null},
       	{ActivityDef.FLD_ActualStart, ActivityDef.FLD_ActualStart, null},
       	{ActivityDef.FLD_ActivityId, ActivityDef.FLD_ActivityId, null},
       	{ActivityDef.FLD_ActivityStatus, ActivityDef.FLD_ActivityStatus, null},
       	{ActivityDef.FLD_DurationPercentComplete, ActivityDef.FLD_DurationPercentComplete, null},
       	{ActivityDef.FLD_UnitsPercentComplete, ActivityDef.FLD_UnitsPercentComplete, null},
       	{ActivityDef.FLD_CostPercentComplete, ActivityDef.FLD_CostPercentComplete, null},
       	{ActivityDef.FLD_PercentComplete, ActivityDef.FLD_PercentComplete, null},
       	{ActivityDef.FLD_PercentCompleteType, ActivityDef.FLD_PercentCompleteType, null}
    };
    
    /**
     * Table returned when at-completion values serve as the baseline. In the cost rows, total
     * cost, duration, and labor and nonlabor unit rows, column 0 names the AtCompletion field
     * while column 1 keeps the Planned field of the current activity. For example, the row for
     * AtCompletionLaborCost is paired with PlannedLaborCost. Rows 0 and 1 take StartDate and
     * FinishDate from the baseline activity but PlannedStart and PlannedFinish from the current
     * one. Row 2 then maps FinishDate to itself in all three columns, so FinishDate appears twice
     * in column 0.
     */
    private static final Object[][] atCompleteFieldTable = {{ActivityDef.FLD_StartDate, ActivityDef.FLD_PlannedStart, null}, 
																	{ActivityDef.FLD_FinishDate, ActivityDef.FLD_PlannedFinish, null}, 
																	{ActivityDef.FLD_FinishDate, ActivityDef.FLD_FinishDate, ActivityDef.FLD_FinishDate},
																	{ActivityDef.FLD_CalendarId, ActivityDef.FLD_CalendarId, ActivityDef.FLD_CalendarId},
																	{ActivityDef.FLD_SuspendDate, ActivityDef.FLD_SuspendDate, null}, 
																	{ActivityDef.FLD_ResumeDate, ActivityDef.FLD_ResumeDate, null}, 
																	{ActivityDef.FLD_AtCompletionExpenseCost, ActivityDef.FLD_PlannedExpenseCost, null}, 
																	{ActivityDef.FLD_AtCompletionLaborCost, ActivityDef.FLD_PlannedLaborCost, null}, 
																	{ActivityDef.FLD_AtCompletionNonLaborCost, ActivityDef.FLD_PlannedNonLaborCost, null}, 
																	{ActivityDef.FLD_AtCompletionMaterialCost, ActivityDef.FLD_PlannedMaterialCost, null}, 
																	{ActivityDef.FLD_ActualExpenseCost, ActivityDef.FLD_ActualExpenseCost, null}, 
																	{ActivityDef.FLD_ActualLaborCost, ActivityDef.FLD_ActualLaborCost, null}, 
																	{ActivityDef.FLD_ActualNonLaborCost, ActivityDef.FLD_ActualNonLaborCost, null}, 
																	{ActivityDef.FLD_ActualMaterialCost, ActivityDef.FLD_ActualMaterialCost, null}, 
																	{ActivityDef.FLD_ActualCost, ActivityDef.FLD_ActualCost, null},
																	{ActivityDef.FLD_AtCompletionCost, ActivityDef.FLD_PlannedCost, null},
																	{ActivityDef.FLD_AtCompletionDuration, ActivityDef.FLD_PlannedDuration, null}, 
																	{ActivityDef.FLD_ActualDuration, ActivityDef.FLD_ActualDuration, null}, 
																	{ActivityDef.FLD_TotalFloat, ActivityDef.FLD_TotalFloat, null}, 
																	{ActivityDef.FLD_RemainingDuration, ActivityDef.FLD_RemainingDuration, null}, 
																	{ActivityDef.FLD_FreeFloat, ActivityDef.FLD_FreeFloat, null}, 
																	{ActivityDef.FLD_AtCompletionLaborUnits, ActivityDef.FLD_PlannedLaborUnits, null}, 
																	{ActivityDef.FLD_AtCompletionNonLaborUnits, ActivityDef.FLD_PlannedNonLaborUnits, null}, 
																	{ActivityDef.FLD_ActualLaborUnits, ActivityDef.FLD_ActualLaborUnits, null}, 
																	{ActivityDef.FLD_ActualNonLaborUnits, ActivityDef.FLD_ActualNonLaborUnits, null}, 
																	{ActivityDef.FLD_EarlyFinish, ActivityDef.FLD_EarlyFinish, null}, 
																	{ActivityDef.FLD_EarlyStart, ActivityDef.FLD_EarlyStart, null}, 
																	{ActivityDef.FLD_LateFinish, null, null}, 
																	{ActivityDef.FLD_LateStart, null, null}, 
																	{ActivityDef.FLD_ActualFinish, ActivityDef.FLD_ActualFinish, null}, 
																	{ActivityDef.FLD_ActualStart, ActivityDef.FLD_ActualStart, null},
																	{ActivityDef.FLD_ActivityId, ActivityDef.FLD_ActivityId, null},
																	{ActivityDef.FLD_ActivityStatus, ActivityDef.FLD_ActivityStatus, null},
																	{ActivityDef.FLD_DurationPercentComplete, ActivityDef.FLD_DurationPercentComplete, null},
																	{ActivityDef.FLD_UnitsPercentComplete, ActivityDef.FLD_UnitsPercentComplete, null},
																	{ActivityDef.FLD_CostPercentComplete, ActivityDef.FLD_CostPercentComplete, null},
																	{ActivityDef.FLD_PercentComplete, ActivityDef.FLD_PercentComplete, null},
																	{ActivityDef.FLD_PercentCompleteType, ActivityDef.FLD_PercentCompleteType, null} 
    																};
    
    /**
     * The atCompleteFieldTable rows with the ten cost rows (rows 6 to 15) removed, leaving 28
     * rows. The AtCompletionDuration row and the AtCompletion labor and nonlabor unit rows are
     * kept, each still paired with its Planned counterpart in column 1.
     */
    private static final Object[][] atCompleteFieldTableNoCost = {{ActivityDef.FLD_StartDate, ActivityDef.FLD_PlannedStart, null}, 
																			{ActivityDef.FLD_FinishDate, ActivityDef.FLD_PlannedFinish, null}, 
																			{ActivityDef.FLD_FinishDate, ActivityDef.FLD_FinishDate, ActivityDef.FLD_FinishDate},
																			{ActivityDef.FLD_CalendarId, ActivityDef.FLD_CalendarId, ActivityDef.FLD_CalendarId},
																			{ActivityDef.FLD_SuspendDate, ActivityDef.FLD_SuspendDate, null}, 
																			{ActivityDef.FLD_ResumeDate, ActivityDef.FLD_ResumeDate, null}, 
																			{ActivityDef.FLD_AtCompletionDuration, ActivityDef.FLD_PlannedDuration, null}, 
																			{ActivityDef.FLD_ActualDuration, ActivityDef.FLD_ActualDuration, null}, 
																			{ActivityDef.FLD_TotalFloat, ActivityDef.FLD_TotalFloat, null}, 
																			{ActivityDef.FLD_RemainingDuration, ActivityDef.FLD_RemainingDuration, null}, 
																			{ActivityDef.FLD_FreeFloat, ActivityDef.FLD_FreeFloat, null}, 
																			{ActivityDef.FLD_AtCompletionLaborUnits, ActivityDef.FLD_PlannedLaborUnits, null}, 
																			{ActivityDef.FLD_AtCompletionNonLaborUnits, ActivityDef.FLD_PlannedNonLaborUnits, null}, 
																			{ActivityDef.FLD_ActualLaborUnits, ActivityDef.FLD_ActualLaborUnits, null}, 
																			{ActivityDef.FLD_ActualNonLaborUnits, ActivityDef.FLD_ActualNonLaborUnits, null}, 
																			{ActivityDef.FLD_EarlyFinish, ActivityDef.FLD_EarlyFinish, null}, 
																			{ActivityDef.FLD_EarlyStart, ActivityDef.FLD_EarlyStart, null}, 
																			{ActivityDef.FLD_LateFinish, null, null}, 
																			{ActivityDef.FLD_LateStart, null, null}, 
																			{ActivityDef.FLD_ActualFinish, ActivityDef.FLD_ActualFinish, null}, 
																			{ActivityDef.FLD_ActualStart, ActivityDef.FLD_ActualStart, null},
																			{ActivityDef.FLD_ActivityId, ActivityDef.FLD_ActivityId, null},
																			{ActivityDef.FLD_ActivityStatus, ActivityDef.FLD_ActivityStatus, null},
																			{ActivityDef.FLD_DurationPercentComplete, ActivityDef.FLD_DurationPercentComplete, null},
																			{ActivityDef.FLD_UnitsPercentComplete, ActivityDef.FLD_UnitsPercentComplete, null},
																			{ActivityDef.FLD_CostPercentComplete, ActivityDef.FLD_CostPercentComplete, null},
																			{ActivityDef.FLD_PercentComplete, ActivityDef.FLD_PercentComplete, null},
																			{ActivityDef.FLD_PercentCompleteType, ActivityDef.FLD_PercentCompleteType, null} 
																				};
    
    /**
     * Table returned when neither flag is set. It has the same rows as atCompleteFieldTable, but
     * column 0 names the Planned fields instead of the AtCompletion ones, so most rows hold the
     * same field name in columns 0 and 1. It differs from budgetedPlannedDatesFieldTable only in
     * rows 0 and 1, where column 0 is StartDate and FinishDate rather than PlannedStart and
     * PlannedFinish.
     */
    private static final Object[][] plannedFieldTable = {{ActivityDef.FLD_StartDate, ActivityDef.FLD_PlannedStart, null},
															{ActivityDef.FLD_FinishDate, ActivityDef.FLD_PlannedFinish, null},
															{ActivityDef.FLD_FinishDate, ActivityDef.FLD_FinishDate, ActivityDef.FLD_FinishDate},
															{ActivityDef.FLD_CalendarId, ActivityDef.FLD_CalendarId, ActivityDef.FLD_CalendarId},
															{ActivityDef.FLD_SuspendDate, ActivityDef.FLD_SuspendDate, null},
															{ActivityDef.FLD_ResumeDate, ActivityDef.FLD_ResumeDate, null},
															{ActivityDef.FLD_PlannedExpenseCost, ActivityDef.FLD_PlannedExpenseCost, null},
															{ActivityDef.FLD_PlannedLaborCost, ActivityDef.FLD_PlannedLaborCost, null},
															{ActivityDef.FLD_PlannedNonLaborCost, ActivityDef.FLD_PlannedNonLaborCost, null},
															{ActivityDef.FLD_PlannedMaterialCost, ActivityDef.FLD_PlannedMaterialCost, null},
															{ActivityDef.FLD_ActualExpenseCost, ActivityDef.FLD_ActualExpenseCost, null},
															{ActivityDef.FLD_ActualLaborCost, ActivityDef.FLD_ActualLaborCost, null},
															{ActivityDef.FLD_ActualNonLaborCost, ActivityDef.FLD_ActualNonLaborCost, null},
															{ActivityDef.FLD_ActualMaterialCost, ActivityDef.FLD_ActualMaterialCost, null},
															{ActivityDef.FLD_ActualCost, ActivityDef.FLD_ActualCost, null},
															{ActivityDef.FLD_PlannedCost, ActivityDef.FLD_PlannedCost, null},
															{ActivityDef.FLD_PlannedDuration, ActivityDef.FLD_PlannedDuration, null},
															{ActivityDef.FLD_ActualDuration, ActivityDef.FLD_ActualDuration, null},
															{ActivityDef.FLD_TotalFloat, ActivityDef.FLD_TotalFloat, null},
															{ActivityDef.FLD_RemainingDuration, ActivityDef.FLD_RemainingDuration, null},
															{ActivityDef.FLD_FreeFloat, ActivityDef.FLD_FreeFloat, null},
															{ActivityDef.FLD_PlannedLaborUnits, ActivityDef.FLD_PlannedLaborUnits, null},
															{ActivityDef.FLD_PlannedNonLaborUnits, ActivityDef.FLD_PlannedNonLaborUnits, null},
															{ActivityDef.FLD_ActualLaborUnits, ActivityDef.FLD_ActualLaborUnits, null},
															{ActivityDef.FLD_ActualNonLaborUnits, ActivityDef.FLD_ActualNonLaborUnits, null},
															{ActivityDef.FLD_EarlyFinish, ActivityDef.FLD_EarlyFinish, null},
															{ActivityDef.FLD_EarlyStart, ActivityDef.FLD_EarlyStart, null},
															{ActivityDef.FLD_LateFinish, null, null},
															{ActivityDef.FLD_LateStart, null, null},
															{ActivityDef.FLD_ActualFinish, ActivityDef.FLD_ActualFinish, null},
															{ActivityDef.FLD_ActualStart, ActivityDef.FLD_ActualStart, null},
															{ActivityDef.FLD_ActivityId, ActivityDef.FLD_ActivityId, null},
															{ActivityDef.FLD_ActivityStatus, ActivityDef.FLD_ActivityStatus, null},
															{ActivityDef.FLD_DurationPercentComplete, ActivityDef.FLD_DurationPercentComplete, null},
															{ActivityDef.FLD_UnitsPercentComplete, ActivityDef.FLD_UnitsPercentComplete, null},
															{ActivityDef.FLD_CostPercentComplete, ActivityDef.FLD_CostPercentComplete, null},
															{ActivityDef.FLD_PercentComplete, ActivityDef.FLD_PercentComplete, null},
															{ActivityDef.FLD_PercentCompleteType, ActivityDef.FLD_PercentCompleteType, null} 
																												};
    
    /**
     * The plannedFieldTable rows with the ten cost rows (rows 6 to 15) removed, leaving 28 rows.
     * Rows 0 and 1 still read StartDate and FinishDate from the baseline activity and PlannedStart
     * and PlannedFinish from the current one.
     */
    private static final Object[][] plannedFieldTableNoCost = {{ActivityDef.FLD_StartDate, ActivityDef.FLD_PlannedStart, null},
			{ActivityDef.FLD_FinishDate, ActivityDef.FLD_PlannedFinish, null},
			{ActivityDef.FLD_FinishDate, ActivityDef.FLD_FinishDate, ActivityDef.FLD_FinishDate},
			{ActivityDef.FLD_CalendarId, ActivityDef.FLD_CalendarId, ActivityDef.FLD_CalendarId},
			{ActivityDef.FLD_SuspendDate, ActivityDef.FLD_SuspendDate, null},
			{ActivityDef.FLD_ResumeDate, ActivityDef.FLD_ResumeDate, null},
			{ActivityDef.FLD_PlannedDuration, ActivityDef.FLD_PlannedDuration, null},
			{ActivityDef.FLD_ActualDuration, ActivityDef.FLD_ActualDuration, null},
			{ActivityDef.FLD_TotalFloat, ActivityDef.FLD_TotalFloat, null},
			{ActivityDef.FLD_RemainingDuration, ActivityDef.FLD_RemainingDuration, null},
			{ActivityDef.FLD_FreeFloat, ActivityDef.FLD_FreeFloat, null},
			{ActivityDef.FLD_PlannedLaborUnits, ActivityDef.FLD_PlannedLaborUnits, null},
			{ActivityDef.FLD_PlannedNonLaborUnits, ActivityDef.FLD_PlannedNonLaborUnits, null},
			{ActivityDef.FLD_ActualLaborUnits, ActivityDef.FLD_ActualLaborUnits, null},
			{ActivityDef.FLD_ActualNonLaborUnits, ActivityDef.FLD_ActualNonLaborUnits, null},
			{ActivityDef.FLD_EarlyFinish, ActivityDef.FLD_EarlyFinish, null},
			{ActivityDef.FLD_EarlyStart, ActivityDef.FLD_EarlyStart, null},
			{ActivityDef.FLD_LateFinish, null, null},
			{ActivityDef.FLD_LateStart, null, null},
			{ActivityDef.FLD_ActualFinish, ActivityDef.FLD_ActualFinish, null},
			{ActivityDef.FLD_ActualStart, ActivityDef.FLD_ActualStart, null},
			{ActivityDef.FLD_ActivityId, ActivityDef.FLD_ActivityId, null},
			{ActivityDef.FLD_ActivityStatus, ActivityDef.FLD_ActivityStatus, null},
			{ActivityDef.FLD_DurationPercentComplete, ActivityDef.FLD_DurationPercentComplete, null},
			{ActivityDef.FLD_UnitsPercentComplete, ActivityDef.FLD_UnitsPercentComplete, null},
			{ActivityDef.FLD_CostPercentComplete, ActivityDef.FLD_CostPercentComplete, null},
			{ActivityDef.FLD_PercentComplete, ActivityDef.FLD_PercentComplete, null},
			{ActivityDef.FLD_PercentCompleteType, ActivityDef.FLD_PercentCompleteType, null} 
	};
    
	/**
	 * Each call builds a new Arrays.asList view over the shared private array and wraps it with
	 * Collections.unmodifiableList. Callers can read and iterate the 38 ids, but set, add or
	 * remove throws UnsupportedOperationException. The array itself is never handed out, so
	 * callers cannot change what later calls return.
	 */
	public static final List<Integer> getProjectBaselineFields()
    {
		List<Integer> budgetedFields = Collections.unmodifiableList(Arrays.asList(projectBaselineFieldIds));
		return budgetedFields;
    }
    
	/**
	 * Returns the 23-id subset of the project list, wrapped the same way as
	 * getProjectBaselineFields, so any attempt to modify it throws.
	 */
	public static final List<Integer> getProjectBaselineFieldsNoCost()
    {
		List<Integer> budgetedFieldsNoCost = Collections.unmodifiableList(Arrays.asList(projectBaselineFieldIdsNoCost));
		return budgetedFieldsNoCost;
    }

    /**
     * Read-only view of the 38 primary-baseline ids. A new wrapper object is created on each call,
     * so compare results with equals rather than ==.
     */
    public static final List<Integer> getPrimaryBaselineFields()
    {
    	List<Integer> budgetedFields = Collections.unmodifiableList(Arrays.asList(primaryBaselineFieldIds));
    	return budgetedFields;
    }
    
	/**
	 * Read-only view of the 23 primary ids at positions 0 to 5 and 16 to 32 of the full primary
	 * list.
	 */
	public static final List<Integer> getPrimaryBaselineFieldsNoCost()
    {
		List<Integer> budgetedFieldsNoCost = Collections.unmodifiableList(Arrays.asList(primaryBaselineFieldIdsNoCost));
		return budgetedFieldsNoCost;
    }
    
    /**
     * Read-only view of the 38 secondary-baseline ids, built the same way as the other id getters.
     */
    public static final List<Integer> getSecondaryBaselineFields()
    {
    	List<Integer> budgetedFields = Collections.unmodifiableList(Arrays.asList(secondaryBaselineFieldIds));
    	return budgetedFields;
    }
    
	/**
	 * Read-only view of the 23-id secondary subset. Modification attempts throw
	 * UnsupportedOperationException.
	 */
	public static final List<Integer> getSecondaryBaselineFieldsNoCost()
    {
		List<Integer> budgetedFieldsNoCost = Collections.unmodifiableList(Arrays.asList(secondaryBaselineFieldIdsNoCost));
		return budgetedFieldsNoCost;
    }
       
    /**
     * Read-only view of the 38 tertiary-baseline ids, positionally parallel to the project,
     * primary and secondary lists.
     */
    public static final List<Integer> getTertiaryBaselineFields()
    {
    	List<Integer> budgetedFields = Collections.unmodifiableList(Arrays.asList(tertiaryBaselineFieldIds));
    	return budgetedFields;
    }
    
	/**
	 * Read-only view of the 23-id tertiary subset, in the same order as its positions in the full
	 * tertiary list.
	 */
	public static final List<Integer> getTertiaryBaselineFieldsNoCost()
    {
		List<Integer> budgetedFieldsNoCost = Collections.unmodifiableList(Arrays.asList(tertiaryBaselineFieldIdsNoCost));
		return budgetedFieldsNoCost;
    }
             
    /**
     * Chooses one of three shared tables, and bUseAtCompleteAsBaseline takes precedence. (true,
     * true) and (true, false) both give atCompleteFieldTable, (false, true) gives
     * budgetedPlannedDatesFieldTable, and (false, false) gives plannedFieldTable. Each result has
     * 38 rows of three entries, read with the FIELD_NAME_FROM_ column constants. Unlike the id
     * getters, this returns the private array itself rather than a copy or read-only view. A write
     * into a returned row therefore changes the table for every later caller, so rows must be
     * treated as read-only.
     */
    public static Object[][] getBaseLineFieldList(boolean bUseAtCompleteAsBaseline, boolean bUseBudgetedValuesWithPlannedDates)
    {
        Object[][] baselineFieldList;
        // Because of the else-if chain, bUseBudgetedValuesWithPlannedDates is read only when
        // bUseAtCompleteAsBaseline is false.
        if(bUseAtCompleteAsBaseline)
            baselineFieldList = atCompleteFieldTable;
        else
        if(bUseBudgetedValuesWithPlannedDates)
            baselineFieldList = budgetedPlannedDatesFieldTable;
        else
            baselineFieldList = plannedFieldTable;
        // The returned reference is never null, because every branch assigns one of the three
        // static tables.
        return baselineFieldList;
    }
    
    /**
     * Same selection as getBaseLineFieldList, but over the 28-row NoCost tables, which lack the
     * ten cost rows. Row positions from 6 onward therefore differ from the full tables. The shared
     * private array is returned directly, so callers must not write into it.
     */
    public static Object[][] getBaseLineFieldListNoCost(boolean bUseAtCompleteAsBaseline, boolean bUseBudgetedValuesWithPlannedDates)
    {
        Object[][] baselineFieldList;
        // At-completion wins over the budgeted flag here as well. For example, (true, true)
        // returns atCompleteFieldTableNoCost and (false, true) returns
        // budgetedPlannedDatesFieldTableNoCost.
        if(bUseAtCompleteAsBaseline)
            baselineFieldList = atCompleteFieldTableNoCost;
        else
        if(bUseBudgetedValuesWithPlannedDates)
            baselineFieldList = budgetedPlannedDatesFieldTableNoCost;
        else
            baselineFieldList = plannedFieldTableNoCost;
        // Like the full variant, this never returns null, because each branch assigns one of the
        // three NoCost tables.
        return baselineFieldList;
    }

}
