/*
 * Works out, for an Assignment with changed fields, which recalculation rule runs in each of three
 * steps, once over the planned field ids and once over the remaining field ids. Changed fields are
 * counted into three overlapping groups (cost, duration, date). The first step takes the group
 * with the most changes. The third takes the group with the fewest, after counting what the first
 * step altered, and selectSecondRule picks the second from those two choices. Each chosen group
 * becomes a code from resolveCostRule (11, 12), resolveDurationRule (21–23) or resolveDateRule
 * (31–37), with 0 meaning no rule, and results are cached in two shared concurrent maps.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.enm.DurationType;

import java.util.BitSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Utility class for Assignment planned field rule calculation.
 *
 */
class AssignmentPlannedRuleUtil {

	/**
	 * Maps a position to a group number: 1 is the cost group, 2 the duration group and 3 the date
	 * group. Entry 0 is unused, so the group arrays have size 4 and are read from index 1.
	 */
	static final int[] ruleIndexes = {0, 1, 2, 3};

	/**
	 * Listed in the parameter order of the apply methods: plannedLag, start, finish,
	 * remainingDuration, units, unitsUpt, cost, remainingCost. getPlannedRules passes the same
	 * numbers as literals, so the two lists must stay in step or the cache key would miss fields
	 * the rules read.
	 */
	static final int[] plannedFieldIds = {60, 55, 56, 59, 57, 58, 62, 120};

	/**
	 * Same parameter order as plannedFieldIds; the last id, 120, is shared with the planned list.
	 */
	static final int[] remainingFieldIds = {89, 84, 85, 104, 90, 91, 103, 120};

	/**
	 * Filled lazily by getPlannedRules and never cleared. It is a ConcurrentHashMap shared by all
	 * threads.
	 */
	static Map<String, int[]> plannedRuleCache = new ConcurrentHashMap<String, int[]>();

	/**
	 * Counterpart of plannedRuleCache for getRemainingRules. It must be a separate map because
	 * both methods build keys the same way, so a change to field 120 alone gives the same key text
	 * for planned and remaining fields.
	 */
	static Map<String, int[]> remainingRuleCache = new ConcurrentHashMap<String, int[]>();

	/**
	 * Determines the rules performed for the planned fields of the Assignment
	 * object. Results are cached by duration type and the set of changed
	 * planned fields.
	 *
	 * @param assignment Assignment
	 * @param durationType DurationType
	 * @return an int array holding the rule performed in the first, the second
	 * and the third step; 0 where no rule was performed.
	 */
	static int[] getPlannedRules(Assignment assignment, DurationType durationType) {

		//retrieves selected rules from cache
		BitSet plannedValueFieldsSet = new BitSet();
		// Only these eight ids are read here, and the rules below read nothing but these flags and
		// durationType, so the key fully determines the cached result.
		for (int plannedRuleField : plannedFieldIds) {
			if (assignment.isFieldChanged(plannedRuleField)) {
				plannedValueFieldsSet.set(plannedRuleField);
			}
		}

		// The key is durationType's toString followed by the BitSet text, for example the type
		// text then {55, 57} when start and units changed. With no changes the key is the type
		// text then {}.
		String sKey = (durationType.toString()+plannedValueFieldsSet.toString()).intern();
		// containsKey and get are separate calls, so two threads may compute the same key at once.
		// Both produce equal arrays because the result depends only on the key, and the later put
		// replaces the earlier one.
		if (plannedRuleCache.containsKey(sKey)) {
			return plannedRuleCache.get(sKey);
		}

		// Each apply call recomputes the earlier steps it depends on; applyThirdRule, for
		// instance, reruns both the first and the second step.
		int[] performedRules = new int[3];
		performedRules[0] = applyFirstRule(assignment, durationType, 60, 55, 56, 59, 57, 58, 62, 120);
		performedRules[1] = applySecondRule(assignment, durationType, 60, 55, 56, 59, 57, 58, 62, 120);
		performedRules[2] = applyThirdRule(assignment, durationType, 60, 55, 56, 59, 57, 58, 62, 120);

		// The stored array is also the one returned to every later caller with this key, so
		// callers share it and must not alter it.
		plannedRuleCache.put(sKey, performedRules);

		return performedRules;
	}

	/**
	 * Determines the rules performed for the remaining fields of the Assignment
	 * object. Results are cached by duration type and the set of changed
	 * remaining fields.
	 *
	 * @param assignment Assignment
	 * @param durationType DurationType
	 * @return an int array holding the rule performed in the first, the second
	 * and the third step; 0 where no rule was performed.
	 */
	static int[] getRemainingRules(Assignment assignment, DurationType durationType) {

		//retrieves selected rules from cache
		BitSet remainingValueFieldsSet = new BitSet();
		for (int remainingRuleField : remainingFieldIds) {
			if (assignment.isFieldChanged(remainingRuleField)) {
				remainingValueFieldsSet.set(remainingRuleField);
			}
		}

		// Same key scheme as getPlannedRules, but built over remainingFieldIds.
		String sKey = (durationType.toString()+remainingValueFieldsSet.toString()).intern();
		if (remainingRuleCache.containsKey(sKey)) {
			return remainingRuleCache.get(sKey);
		}

		int[] performedRules = new int[3];
		// The literals follow the order of remainingFieldIds and the parameter order of the apply
		// methods.
		performedRules[0] = applyFirstRule(assignment, durationType, 89, 84, 85, 104, 90, 91, 103, 120);
		performedRules[1] = applySecondRule(assignment, durationType, 89, 84, 85, 104, 90, 91, 103, 120);
		performedRules[2] = applyThirdRule(assignment, durationType, 89, 84, 85, 104, 90, 91, 103, 120);

		remainingRuleCache.put(sKey, performedRules);

		return performedRules;
	}

	/**
	 * Returns 0 to 3, the number of the three given ids that report a change. Callers pass ids
	 * from different groups, so the parameter names do not limit which fields are counted.
	 */
	protected static int countChangedFields(Assignment assignment, int costRelatedPlannedFieldId, int durationRelatedPlannedFieldId, int unitsRelatedPlannedFieldId) {

		int num = 0;
		if (assignment.isFieldChanged(costRelatedPlannedFieldId)) {
			num++;
		}
		if (assignment.isFieldChanged(durationRelatedPlannedFieldId)) {
			num++;
		}
		if (assignment.isFieldChanged(unitsRelatedPlannedFieldId)) {
			num++;
		}
		return num;
	}

	protected static int selectFirstRule(Assignment assignment, int startFieldId, int finishFieldId, int remainingDurationFieldId, int unitsFieldId, int unitsUptFieldId, int costFieldId, int remainingCostFieldId) {
		int rule = 0;
		int[] group = new int[4];

		// units and remainingDuration each count in two groups, so a single change can raise two
		// groups. plannedLag counts in none, so a lag change alone leaves every group at 0.
		group[1] = countChangedFields(assignment, costFieldId, unitsFieldId, remainingCostFieldId);
		group[2] = countChangedFields(assignment, remainingDurationFieldId, unitsUptFieldId, unitsFieldId);
		group[3] = countChangedFields(assignment, startFieldId, finishFieldId, remainingDurationFieldId);

		// a change of the rate alone does not count for the cost group
		if (group[1] == 1 && assignment.isFieldChanged(remainingCostFieldId)) {
			group[1] = 0;
		}

		int firstGroupValue = group[ruleIndexes[1]];
		int secondGroupValue = group[ruleIndexes[2]];
		int thirdGroupValue = group[ruleIndexes[3]];

		// Picks the group with a strict maximum. When there is a tie, all groups equal or cost
		// tied for the top gives 1, and duration tied with date above cost gives 2, so ties favour
		// cost, then duration. Example: only start changed gives counts 0, 0, 1 and rule 3;
		// nothing changed gives rule 1.
		if (firstGroupValue > secondGroupValue && firstGroupValue > thirdGroupValue) {
			rule = ruleIndexes[1];
		} else if (secondGroupValue > firstGroupValue && secondGroupValue > thirdGroupValue) {
			rule = ruleIndexes[2];
		} else if (thirdGroupValue > firstGroupValue && thirdGroupValue > secondGroupValue) {
			rule = ruleIndexes[3];
		} else if (firstGroupValue <= secondGroupValue && firstGroupValue <= thirdGroupValue) {
			// ambiguous choice
			if ( secondGroupValue <= firstGroupValue && secondGroupValue <= thirdGroupValue) {
				if (thirdGroupValue <= firstGroupValue && thirdGroupValue <= secondGroupValue) {
					rule = ruleIndexes[1];
				} else {
					rule = ruleIndexes[3];
				}
			} else {
				rule = ruleIndexes[2];
			}
		} else {
			rule = ruleIndexes[1];
		}

		return rule;
	}

	/**
	 * Runs the resolver for the first-step group using only the assignment's own change flags;
	 * every fixed flag is false. Example: only start changed selects group 3, and resolveDateRule
	 * returns 34.
	 */
	protected static  int applyFirstRule(Assignment assignment, DurationType durationType, int plannedLagFieldId, int startFieldId, int finishFieldId, int remainingDurationFieldId, int unitsFieldId, int unitsUptFieldId, int costFieldId, int remainingCostFieldId) {
		int firstRuleNo = selectFirstRule(assignment, startFieldId, finishFieldId, remainingDurationFieldId, unitsFieldId, unitsUptFieldId, costFieldId, remainingCostFieldId );
		int performedRule = 0;
		switch (firstRuleNo) {
			case 1:
				// cost-change
				performedRule = resolveCostRule(assignment.isFieldChanged(costFieldId), assignment.isFieldChanged(unitsFieldId), assignment.isFieldChanged(remainingCostFieldId),false);
				break;
			case 2:
				// duration-change
				performedRule = resolveDurationRule(durationType, assignment.isFieldChanged(remainingDurationFieldId), assignment.isFieldChanged(unitsFieldId), assignment.isFieldChanged(unitsUptFieldId),false, false);
				break;
			case 3:
				// date-change
				performedRule = resolveDateRule(assignment.isFieldChanged(startFieldId), assignment.isFieldChanged(plannedLagFieldId), assignment.isFieldChanged(finishFieldId), assignment.isFieldChanged(remainingDurationFieldId));
				break;
			default:
				break;
		}

		return performedRule;
	}

	/**
	 * Returns the group not taken by the first and third steps. Cost with date leaves duration
	 * (2), and duration with date leaves cost (1); every other pairing yields date (3).
	 */
	protected static int selectSecondRule(Assignment assignment, DurationType durationType, int plannedLagFieldId, int startFieldId, int finishFieldId, int remainingDurationFieldId, int unitsFieldId, int unitsUptFieldId, int costFieldId, int remainingCostFieldId) {
		int rule = 0;
		int ruleOne = ruleIndexes[1];
		int ruleTwo = ruleIndexes[2];
		int ruleThree = ruleIndexes[3];

		int firstRule = selectFirstRule(assignment, startFieldId, finishFieldId, remainingDurationFieldId, unitsFieldId, unitsUptFieldId, costFieldId, remainingCostFieldId );
		int thirdRule = selectThirdRule(assignment, durationType, plannedLagFieldId, startFieldId, finishFieldId, remainingDurationFieldId, unitsFieldId, unitsUptFieldId, costFieldId, remainingCostFieldId);
		if ((firstRule == ruleOne && thirdRule == ruleThree) || (firstRule == ruleThree && thirdRule == ruleOne)) {
			rule = ruleIndexes[2];
		} else if ((firstRule == ruleTwo && thirdRule == ruleThree) || (firstRule == ruleThree && thirdRule == ruleTwo)) {
			rule  = ruleIndexes[1];
		} else {
			rule = ruleIndexes[3];
		}

		return rule;
	}

	protected static  int applySecondRule(Assignment assignment, DurationType durationType, int plannedLagFieldId, int startFieldId, int finishFieldId, int remainingDurationFieldId, int unitsFieldId, int unitsUptFieldId, int costFieldId, int remainingCostFieldId) {
		int firstRuleNo = selectFirstRule(assignment, startFieldId, finishFieldId, remainingDurationFieldId, unitsFieldId, unitsUptFieldId, costFieldId, remainingCostFieldId );
		int secondRuleNo = selectSecondRule(assignment, durationType, plannedLagFieldId, startFieldId, finishFieldId, remainingDurationFieldId, unitsFieldId, unitsUptFieldId, costFieldId, remainingCostFieldId);
		int firstPerformedRule = applyFirstRule(assignment, durationType, plannedLagFieldId, startFieldId, finishFieldId, remainingDurationFieldId, unitsFieldId, unitsUptFieldId, costFieldId, remainingCostFieldId);
		// Codes 12 and 21 are treated as having changed the planned units, and codes 22, 35, 37
		// and 33 as having changed the planned duration. The second step therefore sees those
		// fields as changed even when the assignment does not flag them.
		boolean plannedUnitsChangedByFirstRule = firstPerformedRule == 12 || firstPerformedRule == 21;
		boolean plannedDurationChangedByFirstRule =  firstPerformedRule == 22 || firstPerformedRule == 35 || firstPerformedRule == 37 || firstPerformedRule == 33;

		int performedRule = 0;
		// The fixed flags record what the first step owned. A cost step in second place fixes
		// units when duration ran first. A duration step in second place fixes duration when dates
		// ran first, and fixes units when cost ran first.
		switch (secondRuleNo) {
			case 1:
				// cost-change
				performedRule = resolveCostRule(assignment.isFieldChanged(costFieldId), (assignment.isFieldChanged(unitsFieldId) || plannedUnitsChangedByFirstRule), assignment.isFieldChanged(remainingCostFieldId), (firstRuleNo == 2));
				break;
			case 2:
				// duration-change
				performedRule = resolveDurationRule(durationType, (assignment.isFieldChanged(remainingDurationFieldId) || plannedDurationChangedByFirstRule), (assignment.isFieldChanged(unitsFieldId) || plannedUnitsChangedByFirstRule), assignment.isFieldChanged(unitsUptFieldId), (firstRuleNo == 3), (firstRuleNo == 1));
				break;
			case 3:
				// date-change
				performedRule = resolveDateRule(assignment.isFieldChanged(startFieldId), assignment.isFieldChanged(plannedLagFieldId), assignment.isFieldChanged(finishFieldId), assignment.isFieldChanged(remainingDurationFieldId) || plannedDurationChangedByFirstRule);
				break;
			default:
				break;
		}

		return performedRule;
	}

	/**
	 * Counts like selectFirstRule but adds what the first step changed. A units change from that
	 * step adds 1 to the cost and duration groups, and a duration change adds 1 to the duration
	 * and date groups. The rate-only reset is applied before the cost group gets its bump.
	 */
	protected static int selectThirdRule(Assignment assignment, DurationType durationType, int plannedLagFieldId, int startFieldId, int finishFieldId, int remainingDurationFieldId, int unitsFieldId, int unitsUptFieldId, int costFieldId, int remainingCostFieldId) {
		int rule = 0;

		int[] group = new int[4];

		int firstRulePerformed = applyFirstRule(assignment, durationType, plannedLagFieldId, startFieldId, finishFieldId, remainingDurationFieldId, unitsFieldId, unitsUptFieldId, costFieldId, remainingCostFieldId);
		boolean plannedUnitsChangedByFirstRule = firstRulePerformed == 12 || firstRulePerformed == 21;
		boolean plannedDurationChangedByFirstRule =  firstRulePerformed == 22 || firstRulePerformed == 35 || firstRulePerformed == 37 || firstRulePerformed == 33;

		group[1] = countChangedFields(assignment, costFieldId, unitsFieldId, remainingCostFieldId);
		group[2] = countChangedFields(assignment, remainingDurationFieldId, unitsUptFieldId, unitsFieldId) + (plannedUnitsChangedByFirstRule ? 1: 0) + (plannedDurationChangedByFirstRule ? 1: 0);
		group[3] = countChangedFields(assignment, startFieldId, finishFieldId, remainingDurationFieldId) + (plannedDurationChangedByFirstRule ? 1: 0) ;

		// a change of the rate alone does not count for the cost group
		if (group[1] == 1 && assignment.isFieldChanged(remainingCostFieldId)) {
			group[1] = 0;
		}

		group[1] += (plannedUnitsChangedByFirstRule ? 1: 0);

		int firstGroupValue = group[ruleIndexes[1]];
		int secondGroupValue = group[ruleIndexes[2]];
		int thirdGroupValue = group[ruleIndexes[3]];

		// Picks the group with a strict minimum. When there is a tie, all groups equal or date
		// tied at the bottom gives 3, and cost tied with duration below date gives 2. Example:
		// only start changed gives 0, 0, 1 with first code 34 and no bumps, so duration (2) is
		// chosen and selectSecondRule returns cost.
		if (firstGroupValue < secondGroupValue && firstGroupValue < thirdGroupValue) {
			rule  = ruleIndexes[1];
		} else if (secondGroupValue < firstGroupValue && secondGroupValue < thirdGroupValue) {
			rule  = ruleIndexes[2];
		} else if (thirdGroupValue < firstGroupValue && thirdGroupValue < secondGroupValue) {
			rule  = ruleIndexes[3];
		} else if (thirdGroupValue >= firstGroupValue && thirdGroupValue >= secondGroupValue) {
			// ambiguous choice
			if (secondGroupValue >= firstGroupValue && secondGroupValue >= thirdGroupValue) {
				if (firstGroupValue >= secondGroupValue && firstGroupValue >= thirdGroupValue) {
					rule  = ruleIndexes[3];
				} else {
					rule  = ruleIndexes[1];
				}
			} else {
				rule  = ruleIndexes[2];
			}
		} else {
			rule  = ruleIndexes[3];
		}

		return rule;
	}

	/**
	 * Runs the last group's resolver with both fixed flags true, and treats units or duration as
	 * changed when either earlier step's code says it altered them. Example: only plannedLag
	 * changed gives first cost 0, then duration 0, then resolveDateRule 36.
	 */
	protected static  int applyThirdRule(Assignment assignment, DurationType durationType, int plannedLagFieldId, int startFieldId, int finishFieldId, int remainingDurationFieldId, int unitsFieldId, int unitsUptFieldId, int costFieldId, int remainingCostFieldId) {
		int thirdRuleNo = selectThirdRule(assignment, durationType, plannedLagFieldId, startFieldId, finishFieldId, remainingDurationFieldId, unitsFieldId, unitsUptFieldId, costFieldId, remainingCostFieldId);
		int firstPerformedRule = applyFirstRule(assignment, durationType, plannedLagFieldId, startFieldId, finishFieldId, remainingDurationFieldId, unitsFieldId, unitsUptFieldId, costFieldId, remainingCostFieldId);
		int secondPerformedRule = applySecondRule(assignment, durationType, plannedLagFieldId, startFieldId, finishFieldId, remainingDurationFieldId, unitsFieldId, unitsUptFieldId, costFieldId, remainingCostFieldId);
		boolean plannedUnitsChangedBySecondRule = firstPerformedRule == 12 || firstPerformedRule == 21 || secondPerformedRule == 12 || secondPerformedRule == 21;
		boolean plannedDurationChangedBySecondRule = firstPerformedRule == 22 || firstPerformedRule == 35 || firstPerformedRule == 37 || firstPerformedRule == 33
												  || secondPerformedRule == 22 || secondPerformedRule == 35 || secondPerformedRule == 37 || secondPerformedRule == 33;

		int performedRule = 0;
		switch (thirdRuleNo) {
			case 1:
				// cost-change
				performedRule = resolveCostRule(assignment.isFieldChanged(costFieldId), (assignment.isFieldChanged(unitsFieldId) || plannedUnitsChangedBySecondRule), assignment.isFieldChanged(remainingCostFieldId), true);
				break;
			case 2:
				// duration-change
				performedRule = resolveDurationRule(durationType, (assignment.isFieldChanged(remainingDurationFieldId) || plannedDurationChangedBySecondRule), (assignment.isFieldChanged(unitsFieldId) || plannedUnitsChangedBySecondRule), assignment.isFieldChanged(unitsUptFieldId), true, true);
				break;
			case 3:
				// date-change
				performedRule = resolveDateRule(assignment.isFieldChanged(startFieldId), assignment.isFieldChanged(plannedLagFieldId), assignment.isFieldChanged(finishFieldId), assignment.isFieldChanged(remainingDurationFieldId) || plannedDurationChangedBySecondRule);
				break;
			default:
				break;
		}

		return performedRule;
	}

	/**
	 * Returns 0 when none of duration, units or rate changed, or when durationType is none of the
	 * four types tested below; otherwise it returns 21, 22 or 23.
	 */
	protected static int resolveDurationRule(DurationType durationType, boolean durationChanged, boolean unitsChanged, boolean rateChanged,boolean durationFixed, boolean unitsFixed) {
		// duration-change rules are 21, 22 and 23
		if (durationChanged || unitsChanged || rateChanged) {
			// Under FIXED_UNITS with nothing fixed, duration alone gives 23, duration and rate
			// give 21, and units and rate give 22.
			if (durationType == DurationType.FIXED_UNITS) {
				// respect duration if not fixed
				if (durationFixed || (durationChanged && (!unitsChanged || !rateChanged))) {
					if (unitsFixed || unitsChanged || !durationChanged || !rateChanged) {
						// this is the duration-change rule
						return 23;
					} else {
						// adjust units, due to changed rate and duration
						return 21;
					}
				} else {
					// adjust duration, due to change units and rate
					return 22;
				}
			} else if (durationType == DurationType.FIXED_DURATION) {
				// respect units if not fixed
				if (unitsFixed || (unitsChanged && (!durationChanged || !unitsChanged || !rateChanged))) {
					// Reached when units are fixed, or units changed without both duration and
					// rate. Example: units and rate changed with nothing fixed returns 22, while
					// duration and rate changed skips this branch and returns 21.
					if (durationFixed || durationChanged || !unitsChanged || !rateChanged) {
						// this is the duration-change rule
						return 23;
					} else {
						// adjust duration, due to changed rate and units
						return 22;
					}
				} else {
					// adjust units, due to changed duration and rate
					return 21;
				}
			} else if (durationType == DurationType.FIXED_UNITS_PER_TIME) {
				// respect duration if not fixed
				if (durationFixed || (durationChanged && (!unitsChanged || !rateChanged))) {
					// Unlike FIXED_UNITS, a duration change alone returns 21 here. A result of 23
					// needs unitsFixed, or units and duration changed without rate.
					if (unitsFixed || (!rateChanged && unitsChanged && durationChanged)) {
						// this is the duration-change rule
						return 23;
					} else {
						// adjust units
						return 21;
					}
				} else {
					// adjust duration, due to change units and rate
					return 22;
				}
			} else if (durationType == DurationType.FIXED_DURATION_AND_UNITS) {
				// respect duration and units if not fixed
				if ((durationFixed && unitsFixed) || (!rateChanged || (durationChanged && unitsChanged && rateChanged))) {
					// this is the duration-change rule
					return 23;
				} else {
					// Reached only when rate changed, not all three changed and duration and units
					// are not both fixed, so !rateChanged is false here. With durationFixed false,
					// rate alone gives 21, and rate with units but no duration gives 22.
					if (durationFixed || durationChanged || !unitsChanged || !rateChanged) {
						// adjust units, due to changed rate and duration
						return 21;
					} else {
						// adjust duration, due to change units and rate
						return 22;
					}
				}
			}
		}

		return 0;
	}

	/**
	 * Returns 0 when none of cost, units or rate changed. It returns 12 only when cost changed
	 * while units neither changed nor are fixed, and 11 in every other case. Example: cost alone
	 * gives 12 with unitsFixed false and 11 with it true.
	 */
	protected static int resolveCostRule(boolean costChanged, boolean unitsChanged, boolean rateChanged, boolean unitsFixed) {
		// cost rules are either 11 or 12

		if (costChanged || unitsChanged || rateChanged) {
			if (costChanged && (!unitsChanged || !rateChanged)) {
				if (unitsFixed || unitsChanged) {
					return 11;
				} else {
					//adjust units to change cost
					return 12;
				}
			} else {
				return 11;
			}
		}

		return 0;
	}

	/**
	 * Returns 0 only when none of the four changed; every other combination maps to one code.
	 * Without start or lag, finish alone gives 33, duration alone 32, and both 31. With start,
	 * finish changed without duration gives 35, anything else 34. With lag but not start, that
	 * same case gives 37, anything else 36.
	 */
	protected static int resolveDateRule(boolean startChanged, boolean lagChanged, boolean finishChanged, boolean durationChanged) {
		// date-change rules are 31 to 37
		if (lagChanged || startChanged || finishChanged || durationChanged) {
			if (!lagChanged && !startChanged && finishChanged && !durationChanged) {
				return 33;
			} else if (!lagChanged && !startChanged && !finishChanged && durationChanged) {
				return 32;
			} else if (!lagChanged && !startChanged && finishChanged && durationChanged) {
				return 31;
			} else if (startChanged && (!finishChanged || durationChanged)) {
				return 34;
			} else if (startChanged && finishChanged && !durationChanged) {
				return 35;
			} else if (lagChanged && !startChanged && (!finishChanged || durationChanged)) {
				return 36;
			} else if (lagChanged && !startChanged && finishChanged && !durationChanged) {
				return 37;
			}
		}

		return 0;
	}
}
