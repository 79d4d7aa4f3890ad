/*
 * Works out, from which fields of an assignment were changed, the order in which three
 * recalculation rules (cost-unit, unit-duration, start-finish) apply and what each rule
 * recalculates. The two public methods turn the changed flags of one field set, planned or
 * remaining, into a cache key, then fill a three-slot result with the calculation codes of the
 * first, second and third rule. The first rule is the group with the most changed fields. The
 * third is the group with the fewest, once the units or duration the first rule recalculated are
 * counted, and the second is the one left. Each later rule treats what earlier rules recalculated
 * as changed or held fixed.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.enm.DurationType;

import java.util.BitSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This class provide utilities for the unit time duration rules.
 */
public class AssignmentPlannedRuleUtil
{
	/**
	 * Rule numbers double as indexes into m_ruleMap and into the per-rule change-count arrays, so
	 * index 0 of those arrays is never read as a rule.
	 */
	public static final int COST_UNIT_RULE = 1;
	public static final int UNIT_DURATION_RULE = 2;
    public static final int START_FINISH_RULE = 3;

    /**
     * Calculation codes returned by the *Performed methods have the rule number as their tens
     * digit, and 0 means nothing is recalculated; e.g. 34 is start-finish recalculating lag and
     * finish.
     */
    public static final int PERFORMED_RULE_CALC_NONE                            = 0;
    
	public static final int COST_UNIT_RULE_CALC_COST		                    = 11;
	public static final int COST_UNIT_RULE_CALC_UNIT		                    = 12;
	public static final int COST_UNIT_RULE_CALC_RATE		                    = 13;
	
	public static final int UNIT_DURATION_RULE_CALC_UNIT                        = 21;
	public static final int UNIT_DURATION_RULE_CALC_DURATION                    = 22;
	public static final int UNIT_DURATION_RULE_CALC_UPT                         = 23;
	
    public static final int START_FINISH_RULE_CALC_START_AND_LAG                = 31;
    public static final int START_FINISH_RULE_CALC_FINISH                       = 32;
    public static final int START_FINISH_RULE_CALC_DURATION                     = 33;
    public static final int START_FINISH_RULE_CALC_LAG_AND_FINISH               = 34;
    public static final int START_FINISH_RULE_CALC_LAG_AND_DURATION             = 35;
    public static final int START_FINISH_RULE_CALC_START_AND_FINISH             = 36;
    public static final int START_FINISH_RULE_CALC_START_AND_DURATION           = 37;

	
	/**
	 * Array index represents priority order with index 1 being highest priority, 
	 * value represents rule number.
	 */
	public static final int[] m_ruleMap = new int[] {0, 1, 2, 3};

	// field ids in order: lag, start, finish, duration, units, units per time, cost, rate
	static final int[] s_PlannedRuleFields = new int[] {
		// if added, removed or changed must be updated below
		47, 42, 43, 46, 44, 45, 49, 131 };
		
	// field ids in order: lag, start, finish, duration, units, units per time, cost, rate
	static final int[] s_RemainingRuleFields = new int[] {
	    // if added, removed or changed must be updated below
		94, 89, 90, 111, 95, 96, 107, 131 };
	
	// cache var to key int[] which stores the rules used for a given data set and duration type
	static Map<String, int[]> s_PlannedValuePerformedRulesMap = new ConcurrentHashMap<String, int[]>();
    /**
     * Remaining-value counterpart of the planned cache. With eight tracked ids there are at most
     * 256 change combinations, so each cache holds at most 256 keys per duration type.
     */
    static Map<String, int[]> s_RemainingValuePerformedRulesMap = new ConcurrentHashMap<String, int[]>();

    
    /**
     * Calculates and returns an array of size 3 with the rules performed for
     * the given data set and duration type
     */
    public static int[] getPlannedValuePerformedRules(Assignment bo, DurationType durationType)
    {
        // generate unique key for cache lookup
        BitSet bitSet = new BitSet();
        // Only the eight ids passed to the rule methods below go into the key, and the results
        // depend on nothing else besides the duration type, so one cached array serves every
        // assignment with the same changes.
        for (int i=0,size=s_PlannedRuleFields.length; i<size; i++)
            if (bo.isFieldChanged(s_PlannedRuleFields[i]))
                bitSet.set(s_PlannedRuleFields[i]);
        
        // BitSet.toString lists the set bits in braces, so with start and duration changed the key
        // is the duration type text followed by {42, 46}.
        String key = (durationType.toString() + bitSet.toString()).intern();

        // Lookup and store are separate steps, so two threads missing on the same key both compute
        // equal arrays and the later put replaces the earlier one. The returned array is the
        // cached instance shared by all callers with this key, so it must not be modified.
        if (s_PlannedValuePerformedRulesMap.containsKey(key))
            return s_PlannedValuePerformedRulesMap.get(key);
        
        int[] result = new int[3]; 
        
        // Slot 0 holds the first rule's code, slot 1 the second's and slot 2 the third's. With
        // only start (42) changed, the first rule is start-finish giving 34; the third is
        // unit-duration and the second cost-unit, and both see nothing changed, so the result is
        // {34, 0, 0}.
        result[0] = getFirstRulePerformed( 
            bo, 
            durationType, 
            47, 
            42, 
            43, 
            46, 
            44, 
            45, 
            49,
            131);

        result[1] = getSecondRulePerformed( 
            bo, 
            durationType, 
            47, 
            42, 
            43, 
            46, 
            44, 
            45, 
            49,
            131);
        
        // getThirdRulePerformed reruns the first and second rule computations itself, so the three
        // slots always agree with one another.
        result[2] = getThirdRulePerformed( 
            bo, 
            durationType, 
            47, 
            42, 
            43, 
            46, 
            44, 
            45, 
            49,
            131);

        s_PlannedValuePerformedRulesMap.put(key, result);
        return result;
    }
    
    /**
     * Calculates and returns an array of size 3 with the rules performed for
     * the given data set and duration type
     */
    public static int[] getRemainingValuePerformedRules(Assignment bo, DurationType durationType)
    {
        // generate unique key for cache lookup
        BitSet bitSet = new BitSet();
        for (int i=0,size=s_RemainingRuleFields.length; i<size; i++)
            if (bo.isFieldChanged(s_RemainingRuleFields[i]))
                bitSet.set(s_RemainingRuleFields[i]);
        
        String key = (durationType.toString() + bitSet.toString()).intern();

        if (s_RemainingValuePerformedRulesMap.containsKey(key))
            return s_RemainingValuePerformedRulesMap.get(key);
        
        int[] result = new int[3]; 
        
        // The remaining ids fill the same parameter slots as the planned ids; only rate keeps the
        // same id, 131, in both sets.
        result[0] = getFirstRulePerformed( 
            bo, 
            durationType, 
            94, 
            89, 
            90, 
            111, 
            95, 
            96, 
            107,
            131);

        result[1] = getSecondRulePerformed( 
            bo, 
            durationType, 
            94, 
            89, 
            90, 
            111, 
            95, 
            96, 
            107,
            131);
        
        result[2] = getThirdRulePerformed( 
            bo, 
            durationType, 
            94, 
            89, 
            90, 
            111, 
            95, 
            96, 
            107,
            131);

        s_RemainingValuePerformedRulesMap.put(key, result);
        return result;
    }
	
	/**
	 * Gives 0 to 3. The rule methods compare these counts across the three groups, and a field
	 * passed for two groups counts once in each of them.
	 */
	protected static int getGroupNumFieldChanged(Assignment bo, int fieldId1, int fieldId2, int fieldId3)
	{
		int groupNum = 0;
		if (bo.isFieldChanged(fieldId1))
		{
			groupNum++;
		}
		if (bo.isFieldChanged(fieldId2))
		{
			groupNum++;
		}
		if (bo.isFieldChanged(fieldId3))
		{
			groupNum++;
		}
		
		return groupNum;
	}
	
	/**
	 * Picks the rule whose group has the most changed fields; lag never counts, and a change to
	 * rate alone does not count for cost-unit. Ties go to cost-unit, and otherwise to
	 * unit-duration ahead of start-finish. E.g. with only units changed the counts are 1, 1, 0, so
	 * cost-unit wins; with only duration changed they are 0, 1, 1, so unit-duration wins; with
	 * nothing changed all are 0, so cost-unit wins.
	 */
	protected static int getFirstRule(Assignment bo, 
									  int startFID, int finishFID, int durFID, 
									  int unitsFID, int uptFID, 
									  int costFID, int rateFID)
	{
		int rule = 0;
		
		int[] m_ruleChanges = new int[4]; //One extra for multiplier
		
		m_ruleChanges[COST_UNIT_RULE] = getGroupNumFieldChanged(bo, costFID, unitsFID, rateFID);
		// A count of 1 with rate changed means rate is the group's only change, so the group is
		// scored as unchanged.
		if (m_ruleChanges[COST_UNIT_RULE] == 1 && bo.isFieldChanged(rateFID))
		{
			m_ruleChanges[COST_UNIT_RULE] = 0;
		}
		
		// Units count in both the cost-unit and unit-duration groups, and duration counts in both
		// the unit-duration and start-finish groups.
		m_ruleChanges[UNIT_DURATION_RULE] = getGroupNumFieldChanged(bo, durFID, uptFID, unitsFID);
		
		m_ruleChanges[START_FINISH_RULE] = getGroupNumFieldChanged(bo, startFID, finishFID, durFID);
		
		// m_ruleMap maps each rule number to itself, so these read the cost-unit, unit-duration
		// and start-finish counts in turn.
		int costUnitRuleChanges = m_ruleChanges[m_ruleMap[COST_UNIT_RULE]];
		int durationUnitRuleChanges = m_ruleChanges[m_ruleMap[UNIT_DURATION_RULE]];
		int startFinishRuleChanges = m_ruleChanges[m_ruleMap[START_FINISH_RULE]];
		
		if( (costUnitRuleChanges > durationUnitRuleChanges) &&
		    (costUnitRuleChanges > startFinishRuleChanges) )
		{
			// cost-unit wins
			rule = m_ruleMap[COST_UNIT_RULE];
		}
		else if( (durationUnitRuleChanges > costUnitRuleChanges) &&
				 (durationUnitRuleChanges > startFinishRuleChanges) )
		{
			// unit-duration wins
			rule = m_ruleMap[UNIT_DURATION_RULE];		
		}
		else if( (startFinishRuleChanges > costUnitRuleChanges) &&
				 (startFinishRuleChanges > durationUnitRuleChanges) )
		{
			// start-finish wins
			rule = m_ruleMap[START_FINISH_RULE];
		}
		else // tie
		{
			// There is no strict maximum here. If cost-unit is not at or below both others, it
			// shares the top count and wins; otherwise the top is shared by the other two, or all
			// three counts are equal.
			if( (costUnitRuleChanges <= durationUnitRuleChanges) &&
		        (costUnitRuleChanges <= startFinishRuleChanges) )
			{
				if( (durationUnitRuleChanges <= costUnitRuleChanges) &&
					(durationUnitRuleChanges <= startFinishRuleChanges) )
				{
					if( (startFinishRuleChanges <= costUnitRuleChanges) &&
						(startFinishRuleChanges <= durationUnitRuleChanges) )
					{
						// Default; tie for first among 3 values
						rule = m_ruleMap[COST_UNIT_RULE];
					}
					else
					{
						rule = m_ruleMap[START_FINISH_RULE];
					}
				}
				else
				{
					// unit-duration wins the tie with start-finish
					rule = m_ruleMap[UNIT_DURATION_RULE];				
				}
			}
			else
			{
				// cost-unit shares the highest count and wins the tie
				rule = m_ruleMap[COST_UNIT_RULE];
			}
		}
		
		return rule;
	}
	
    /**
     * Uses only the directly changed flags, and no field is fixed yet by an earlier rule, hence
     * the false arguments. getFirstRule returns 1, 2 or 3 on every path, so one case always runs.
     */
    protected static int getFirstRulePerformed(Assignment bo,
                                               DurationType durationType, int lagFID, int startFID,
                                               int finishFID, int durFID, int unitsFID,
                                               int uptFID, int costFID, int rateFID)
    {
        int result = 0;
        int ruleNo = AssignmentPlannedRuleUtil.getFirstRule( 
                        bo, startFID, finishFID, durFID,
                        unitsFID, uptFID, 
                        costFID, rateFID);
        
        switch(ruleNo)
        {
        case COST_UNIT_RULE:
            result = AssignmentPlannedRuleUtil.getCostUnitRulePerformed(bo.isFieldChanged(costFID), 
                                                                        bo.isFieldChanged(unitsFID),
                                                                        bo.isFieldChanged(rateFID),
                                                                        false
                                                                        );
            break;
        case UNIT_DURATION_RULE:
            result = AssignmentPlannedRuleUtil.getUnitDurationRulePerformed(durationType,
																		    bo.isFieldChanged(durFID),
																		    bo.isFieldChanged(unitsFID),
																		    bo.isFieldChanged(uptFID),
																		    false, // Only the 1st rule has been performed 
																		    false);
            break;
        case START_FINISH_RULE:
            result = AssignmentPlannedRuleUtil.getStartFinishRulePerformed(bo.isFieldChanged(startFID),
																		   bo.isFieldChanged(lagFID),
																		   bo.isFieldChanged(finishFID),
																		   bo.isFieldChanged(durFID));
            break;
        }
        
        return result;
    }
	
	/**
	 * Derives the second rule from the first and third instead of counting fields; durationType
	 * and lag are only passed on to getThirdRule. Any pairing that neither test below matches
	 * yields start-finish.
	 */
	protected static int getSecondRule(Assignment bo,
			DurationType durationType, int lagFID, int startFID, int finishFID,
			int durFID, int unitsFID, int uptFID, int costFID, int rateFID) {

		int rule = 0;

		int costUnitRule = m_ruleMap[COST_UNIT_RULE];
		int unitDurationRule = m_ruleMap[UNIT_DURATION_RULE];
		int startFinishRule = m_ruleMap[START_FINISH_RULE];

		int firstRule = getFirstRule(bo, startFID, finishFID, durFID, unitsFID,
				uptFID, costFID, rateFID);
		int thirdRule = getThirdRule(bo, durationType, lagFID, startFID,
				finishFID, durFID, unitsFID, uptFID, costFID, rateFID);

		// The second rule is the one that is neither the first nor the third
		if ((firstRule == costUnitRule && thirdRule == startFinishRule)
				|| (firstRule == startFinishRule && thirdRule == costUnitRule)) {
			rule = m_ruleMap[UNIT_DURATION_RULE];
		} else if ((firstRule == unitDurationRule && thirdRule == startFinishRule)
				|| (firstRule == startFinishRule && thirdRule == unitDurationRule)) {
			rule = m_ruleMap[COST_UNIT_RULE];
		} else {
			rule = m_ruleMap[START_FINISH_RULE];
		}

		return rule;
	}
    
    /**
     * Feeds the first rule's output into the second rule: fields the first rule recalculated count
     * as changed, and the rule that ran first decides which value is held fixed. E.g. if the first
     * rule is cost-unit recalculating units (12), unit-duration as second sees units as changed
     * and must keep them fixed.
     */
    protected static int getSecondRulePerformed(Assignment bo,
            DurationType durationType, int lagFID, int startFID, int finishFID,
            int durFID, int unitsFID, int uptFID, int costFID, int rateFID)
    {
        int result = 0;
        
        int firstRuleNo = AssignmentPlannedRuleUtil.getFirstRule( 
                        bo, startFID, finishFID, durFID,
                        unitsFID, uptFID, 
                        costFID, rateFID);
        
        int secondRuleNo = getSecondRule(bo, durationType, lagFID, startFID, finishFID,
                                                durFID, unitsFID, uptFID, costFID, rateFID);
        
        int firstRulePerformed = AssignmentPlannedRuleUtil.getFirstRulePerformed(bo, durationType, 
			                                     lagFID, startFID, finishFID, durFID,
			                                     unitsFID, uptFID, costFID, rateFID); 
        
        // These are the only codes under which the first rule recalculated units.
        boolean unitsChanged = firstRulePerformed == UNIT_DURATION_RULE_CALC_UNIT ||
                               firstRulePerformed == COST_UNIT_RULE_CALC_UNIT;
        
        // These codes mean the first rule recalculated duration; the other start-finish codes
        // leave duration as it was.
        boolean durationChanged = firstRulePerformed == UNIT_DURATION_RULE_CALC_DURATION ||
                                  firstRulePerformed == START_FINISH_RULE_CALC_LAG_AND_DURATION ||
                                  firstRulePerformed == START_FINISH_RULE_CALC_START_AND_DURATION ||
                                  firstRulePerformed == START_FINISH_RULE_CALC_DURATION;
        
        switch (secondRuleNo) 
        {
            case COST_UNIT_RULE:
                result = AssignmentPlannedRuleUtil
                        .getCostUnitRulePerformed(bo.isFieldChanged(costFID),
                                bo.isFieldChanged(unitsFID) || unitsChanged,
                                bo.isFieldChanged(rateFID),
                                // Did the fixed nature of the planned units
                                // cause the cost rule to calculate the cost
                                firstRuleNo == UNIT_DURATION_RULE);
                break;
            case UNIT_DURATION_RULE:
                result = AssignmentPlannedRuleUtil
                        .getUnitDurationRulePerformed(durationType,
                                bo.isFieldChanged(durFID) || durationChanged,
                                bo.isFieldChanged(unitsFID) || unitsChanged,
                                bo.isFieldChanged(uptFID), 
                                // Did the start/Finish rule cause the duration
                                // to be recalculated and is it now a fixed
                                // duration
                                firstRuleNo == START_FINISH_RULE,
                                // Did the fixed nature of the units cause a UPT
                                // recalculation
                                firstRuleNo == COST_UNIT_RULE);
                break;
            case START_FINISH_RULE:
                result = AssignmentPlannedRuleUtil
                        .getStartFinishRulePerformed(bo.isFieldChanged(startFID),
                                bo.isFieldChanged(lagFID),
                                bo.isFieldChanged(finishFID),
                                bo.isFieldChanged(durFID) || durationChanged);
                break;
            default:
                break;
        }
        
        return result;
    }
	
	/**
	 * Picks the rule whose group has the fewest changes after adding what the first rule
	 * recalculated: derived units add 1 to cost-unit and unit-duration, and derived duration adds
	 * 1 to unit-duration and start-finish. Cost-unit is chosen only when it is strictly lowest;
	 * among ties at the bottom, start-finish comes first, then unit-duration. E.g. with only start
	 * changed the first rule derives nothing, the counts are 0, 0, 1, and unit-duration is the
	 * third rule.
	 */
	protected static int getThirdRule(Assignment bo,
			DurationType durationType, int lagFID, int startFID, int finishFID,
			int durFID, int unitsFID, int uptFID, int costFID, int rateFID) {
		int rule = 0;
		int[] m_ruleChanges = new int[4];

		int firstRulePerformed = getFirstRulePerformed(bo, durationType,
				lagFID, startFID, finishFID, durFID, unitsFID, uptFID, costFID,
				rateFID);
		boolean unitsChanged = firstRulePerformed == UNIT_DURATION_RULE_CALC_UNIT
				|| firstRulePerformed == COST_UNIT_RULE_CALC_UNIT;

		boolean durationChanged = firstRulePerformed == UNIT_DURATION_RULE_CALC_DURATION
				|| firstRulePerformed == START_FINISH_RULE_CALC_LAG_AND_DURATION
				|| firstRulePerformed == START_FINISH_RULE_CALC_START_AND_DURATION
				|| firstRulePerformed == START_FINISH_RULE_CALC_DURATION;

		m_ruleChanges[COST_UNIT_RULE] = getGroupNumFieldChanged(bo, costFID,
				unitsFID, rateFID);
		m_ruleChanges[UNIT_DURATION_RULE] = getGroupNumFieldChanged(bo, durFID,
				uptFID, unitsFID) + (unitsChanged ? 1 : 0)
				+ (durationChanged ? 1 : 0);
		// Only a derived duration adds to start-finish; derived units leave it unchanged.
		m_ruleChanges[START_FINISH_RULE] = getGroupNumFieldChanged(bo, startFID,
                finishFID, durFID) + (durationChanged ? 1 : 0);

		// The increment is because COST_UNIT_RULE_CALC_UNIT would not be
		// considered here - fields values are not yet changed
		if (m_ruleChanges[COST_UNIT_RULE] == 1
				&& bo.isFieldChanged(rateFID))
			m_ruleChanges[COST_UNIT_RULE]--;
		m_ruleChanges[COST_UNIT_RULE] += unitsChanged ? 1 : 0;

		int costUnitRuleChanges = m_ruleChanges[m_ruleMap[COST_UNIT_RULE]];
		int durationUnitRuleChanges = m_ruleChanges[m_ruleMap[UNIT_DURATION_RULE]];
		int startFinishRuleChanges = m_ruleChanges[m_ruleMap[START_FINISH_RULE]];

		if ((costUnitRuleChanges < durationUnitRuleChanges)
				&& (costUnitRuleChanges < startFinishRuleChanges)) {
			// cost-unit wins
			rule = m_ruleMap[COST_UNIT_RULE];
		} else if ((durationUnitRuleChanges < costUnitRuleChanges)
				&& (durationUnitRuleChanges < startFinishRuleChanges)) {
			// unit-duration wins
			rule = m_ruleMap[UNIT_DURATION_RULE];
		} else if ((startFinishRuleChanges < costUnitRuleChanges)
				&& (startFinishRuleChanges < durationUnitRuleChanges)) {
			// start-finish wins
			rule = m_ruleMap[START_FINISH_RULE];
		} else // tie
		{
			if ((startFinishRuleChanges >= costUnitRuleChanges)
					&& (startFinishRuleChanges >= durationUnitRuleChanges)) {
				if ((durationUnitRuleChanges >= costUnitRuleChanges)
						&& (durationUnitRuleChanges >= startFinishRuleChanges)) {
					if ((costUnitRuleChanges >= durationUnitRuleChanges) // costUnitRuleChanges == durationUnitChanges
							&& (costUnitRuleChanges >= startFinishRuleChanges)) // costUnitRuleChanges == startFinishRuleChanges
					{
						// Default; tie among all 3 values
						rule = m_ruleMap[START_FINISH_RULE];
					} else {
						rule = m_ruleMap[COST_UNIT_RULE];
					}
				} else {
					// unit-duration wins the tie with cost-unit
					rule = m_ruleMap[UNIT_DURATION_RULE];
				}
			} else {
				// start-finish shares the lowest count and wins the tie
				rule = m_ruleMap[START_FINISH_RULE];
			}
		}

		return rule;

	}
    
    /**
     * Runs the third rule counting any units or duration recalculated by either earlier rule as
     * changed, and passes true for every fixed flag, since the earlier rules have settled those
     * values.
     */
    protected static int getThirdRulePerformed(Assignment bo,
            DurationType durationType, int lagFID, int startFID, int finishFID,
            int durFID, int unitsFID, int uptFID, int costFID, int rateFID)
    {
        int result = 0;
        
        int thirdRuleNo = getThirdRule(bo, durationType, lagFID, startFID, finishFID,
                                                durFID, unitsFID, uptFID, costFID, rateFID);
        
        int firstRulePerformed = getFirstRulePerformed(bo, durationType, lagFID, startFID, finishFID,
                                                       durFID, unitsFID, uptFID, costFID, rateFID);
        
        // getSecondRulePerformed recomputes the first rule again, so getFirstRule runs several
        // times per slot; the public methods cache each result by key.
        int secondRulePerformed = getSecondRulePerformed(bo, durationType, lagFID, startFID, finishFID,
                                                       durFID, unitsFID, uptFID, costFID, rateFID);
        
        // Units and durations may have been changed chronologically by the first two rules
        boolean unitsChanged = firstRulePerformed == UNIT_DURATION_RULE_CALC_UNIT ||
                               firstRulePerformed == COST_UNIT_RULE_CALC_UNIT ||
                               secondRulePerformed == UNIT_DURATION_RULE_CALC_UNIT ||
                               secondRulePerformed == COST_UNIT_RULE_CALC_UNIT;
        
        boolean durationChanged = firstRulePerformed == UNIT_DURATION_RULE_CALC_DURATION ||
                                  firstRulePerformed == START_FINISH_RULE_CALC_LAG_AND_DURATION ||
                                  firstRulePerformed == START_FINISH_RULE_CALC_START_AND_DURATION ||
                                  firstRulePerformed == START_FINISH_RULE_CALC_DURATION ||
                                  secondRulePerformed == UNIT_DURATION_RULE_CALC_DURATION ||
                                  secondRulePerformed == START_FINISH_RULE_CALC_LAG_AND_DURATION ||
        						  secondRulePerformed == START_FINISH_RULE_CALC_START_AND_DURATION ||
        						  secondRulePerformed == START_FINISH_RULE_CALC_DURATION;
        
        switch (thirdRuleNo)
        {
        case COST_UNIT_RULE:
            result = AssignmentPlannedRuleUtil
                    .getCostUnitRulePerformed(bo.isFieldChanged(costFID),
                            bo.isFieldChanged(unitsFID) || unitsChanged,
                            bo.isFieldChanged(rateFID),
                            // Did the fixed nature of the planned units cause
                            // the cost rule to calculate the cost
                            true);
            break;
		case UNIT_DURATION_RULE:
			result = AssignmentPlannedRuleUtil.getUnitDurationRulePerformed(
					durationType, bo.isFieldChanged(durFID)
							|| durationChanged, bo.isFieldChanged(unitsFID)
							|| unitsChanged, bo.isFieldChanged(uptFID),
					// duration and units are treated as fixed by the
					// first two rules
							true, true);
			break;
        case START_FINISH_RULE:
            result = AssignmentPlannedRuleUtil.getStartFinishRulePerformed(bo
                    .isFieldChanged(startFID), bo.isFieldChanged(lagFID), bo
                    .isFieldChanged(finishFID), bo.isFieldChanged(durFID)
                    || durationChanged);
            break;
        default:
            break;
        }
        
        return result;
    }
	
	/**
	 * For FIXED_UNITS and FIXED_UNITS_PER_TIME duration is recalculated first, for FIXED_DURATION
	 * units, and for FIXED_DURATION_AND_UNITS units per time. Each type falls back to another
	 * field when its first choice was set directly or is held fixed by an earlier rule. Nothing
	 * changed, or a duration type not tested below, gives NONE.
	 */
	protected static int getUnitDurationRulePerformed(DurationType durationType,
													  boolean durChanged, 
													  boolean unitsChanged,
													  boolean uptChanged,
													  boolean startFinishFixedDuration,
						                              boolean costUnitFixedUnits)
	{
		// Decides which of units, duration or units per time is recalculated,
		// depending on the duration type and on what is already fixed
		int result = PERFORMED_RULE_CALC_NONE;
		if( durChanged ||
		    unitsChanged ||
		    uptChanged)
		{
			if( durationType == DurationType.FIXED_UNITS )
			{
				// && binds tighter than ||, so this reads !durChanged || (unitsChanged &&
				// uptChanged). E.g. if only units changed, duration is recalculated; if duration
				// and units per time changed, units; if only duration changed, units per time.
				if( !startFinishFixedDuration && 
					( !durChanged || unitsChanged && uptChanged ) )
				{
					result = UNIT_DURATION_RULE_CALC_DURATION;
				} 
				else if ( !costUnitFixedUnits && 
					!unitsChanged && durChanged && uptChanged ) 
				{
					result = UNIT_DURATION_RULE_CALC_UNIT;
				} 
				else 
				{
					result = UNIT_DURATION_RULE_CALC_UPT;
				}
			}
			else if( durationType == DurationType.FIXED_DURATION )
			{
				// E.g. if only duration changed, units are recalculated because they did not
				// change. If units and units per time changed but not duration, duration is
				// recalculated unless start-finish fixed it.
				if( !costUnitFixedUnits &&
					( !unitsChanged ||
					  durChanged && unitsChanged && uptChanged ) )  
				{
					result = UNIT_DURATION_RULE_CALC_UNIT;
				}
				else if( !startFinishFixedDuration &&
						 !durChanged && unitsChanged && uptChanged )
				{
				  result = UNIT_DURATION_RULE_CALC_DURATION;
				}
				else
				{
				  result = UNIT_DURATION_RULE_CALC_UPT;
				}
			}
			else if( durationType == DurationType.FIXED_UNITS_PER_TIME )
			{
				// E.g. if duration and units changed but units per time did not, neither branch
				// holds, so units per time is recalculated even for this type.
				if( !startFinishFixedDuration && 				
						( !durChanged || unitsChanged && uptChanged ) ) 
				{
					result = UNIT_DURATION_RULE_CALC_DURATION;
				} 
				else if( !costUnitFixedUnits &&  
						 ( uptChanged || !unitsChanged || !durChanged ) ) 
				{
					result = UNIT_DURATION_RULE_CALC_UNIT;
				}
			    else
				{
					result = UNIT_DURATION_RULE_CALC_UPT; 
				}
			}
			else if( durationType == DurationType.FIXED_DURATION_AND_UNITS )
			{
				// E.g. if only units changed, units per time did not change, so it is
				// recalculated. If units per time and duration changed but units did not, units
				// are recalculated.
				if( (startFinishFixedDuration && costUnitFixedUnits) ||
					!uptChanged ||
					durChanged && unitsChanged && uptChanged ) 
				{
					result = UNIT_DURATION_RULE_CALC_UPT;
				} 
				else if ( !startFinishFixedDuration &&
						  !durChanged && unitsChanged && uptChanged ) 
				{
					result = UNIT_DURATION_RULE_CALC_DURATION;
				} 
				else
				{
					result = UNIT_DURATION_RULE_CALC_UNIT;
				}
			}
			
		}
		
		return result;
	}
	
	/**
	 * E.g. if cost and rate changed while units neither changed nor are fixed, units are
	 * recalculated (12); if only rate changed, cost is recalculated (11); if nothing changed, the
	 * result is NONE.
	 */
	protected static int getCostUnitRulePerformed(boolean costChanged, 
			                                      boolean unitsChanged,
			                                      boolean rateChanged,
		  		                                  boolean unitsFixed)
	{
		// Units are recalculated only if the cost changed while the units
		// neither changed nor are fixed; otherwise the cost is recalculated
		
		int result = COST_UNIT_RULE_CALC_COST;


		if( costChanged || 
			unitsChanged || 
			rateChanged )
		{		
			if ( costChanged && (!unitsChanged || !rateChanged) &&
				 !unitsFixed && !unitsChanged )
			{
				result = COST_UNIT_RULE_CALC_UNIT;
			}
			else
			{
				result = COST_UNIT_RULE_CALC_COST;
			}
		}
		else
		{
			// 0 changed
			result = PERFORMED_RULE_CALC_NONE;
		}
		
		return result;
	}
	
	/**
	 * Start takes precedence over lag: once start changed, lag is recalculated whatever its own
	 * flag. Every combination with at least one change matches exactly one branch, so 0 comes back
	 * only when nothing changed. E.g. finish alone gives duration (33), duration alone gives
	 * finish (32), finish and duration together give start and lag (31), and lag with finish but
	 * not duration gives start and duration (37).
	 */
	protected static int getStartFinishRulePerformed(boolean startChanged, 
                                                     boolean lagChanged,
                                                     boolean finishChanged,
                                                     boolean durationChanged)
	{
		// Decides which of start, lag, finish and duration are recalculated
		// from the combination of changed fields

		int result = 0;
		if( lagChanged || startChanged || finishChanged || durationChanged )
		{
			if( !lagChanged && !startChanged && finishChanged && !durationChanged )
			{
				result = START_FINISH_RULE_CALC_DURATION;
	        }
			else if( !lagChanged && !startChanged && !finishChanged && durationChanged )
			{
				result = START_FINISH_RULE_CALC_FINISH;
	        }
	        else if ( !lagChanged && !startChanged && finishChanged && durationChanged ) 
	        {
	            result = START_FINISH_RULE_CALC_START_AND_LAG;
	        }
	        else if ( startChanged && ( !finishChanged || durationChanged ) )
	        {
	            result = START_FINISH_RULE_CALC_LAG_AND_FINISH;
	        }
	        else if ( startChanged && finishChanged && !durationChanged )
	        {
	            result = START_FINISH_RULE_CALC_LAG_AND_DURATION;
	        }
	        else if ( lagChanged && !startChanged && ( !finishChanged || durationChanged ) )
	        {
	            result = START_FINISH_RULE_CALC_START_AND_FINISH;
	        }
	        else if ( lagChanged && !startChanged && finishChanged && !durationChanged )
	        {
	            result = START_FINISH_RULE_CALC_START_AND_DURATION;
	        }
		}
		return result;
	}
}
