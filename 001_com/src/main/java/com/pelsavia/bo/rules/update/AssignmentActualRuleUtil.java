/*
 * Derives four performed rule codes from which of eight assignment fields are marked changed, and
 * memoizes the array per change set. getPerformedRules gathers the changed flags into a BitSet,
 * looks up its text in a shared synchronized map and, on a miss, runs the four perform methods in
 * step order and stores their codes. Each perform method asks its find method which field group to
 * act on, then maps that group's changed state to a code; a later step treats fields implied by
 * earlier codes as changed. No step receives earlier results: each recomputes all earlier find and
 * perform steps from the assignment, so the cache is the only state they share.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.schema.server.Assignment;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * All methods are static and package-private, and every result depends only on isFieldChanged for
 * the fields in actualValueFieldIds.
 */
class AssignmentActualRuleUtil {

    /*
        Up to four actual value rules are applied in sequence. Each step selects one of four field groups
        (the one with the most changed fields, ties broken by ruleOrder) and derives a performed rule code
        (11..43) from the fields changed so far, treating the effects of earlier performed rules as changes.
    */

    private static final int[] ruleOrder = { 0, 4, 2, 1, 3 };  // group indices in tie-break order; index 0 unused

    // fields whose changed state determines the performed rules
    private static final int[] actualValueFieldIds = { 83, 82, 79, 81, 78, 80, 115, 118 };


    /**
     * Maps the text of a changed-field BitSet, such as "{82, 83}", to the four codes computed for
     * it. One key stands for every assignment with the same changed fields among the eight. That
     * holds only while each field a rule tests is listed in actualValueFieldIds; a tested field
     * left out of that list would let different change sets share a cached answer.
     */
    static Map<String, int[]> performedRulesCache = Collections.synchronizedMap(new HashMap<String, int[]>());


    /**
     * Returns the codes of the four steps in order, computing them only on the first call for a
     * given change set.
     */
    static int[] getPerformedRules(Assignment assignment) throws PhoenixException  {

        BitSet actualValueFieldsSet = new BitSet();
        // Only the eight listed fields enter the set, so changes to any other field affect neither
        // the key nor the result.
        for (int s_ActualField : actualValueFieldIds) {
            if (assignment.isFieldChanged(s_ActualField)) {
                actualValueFieldsSet.set(s_ActualField);
            }
        }

        // BitSet.toString lists set bits in ascending order inside braces, so the key does not
        // depend on the order of actualValueFieldIds; with 83 and 82 changed the key is "{82,
        // 83}".
        String sKey = actualValueFieldsSet.toString().intern();

        // The map is a synchronized static map, so concurrent first calls for the same key may
        // each compute and store the same result. The returned array is the cached instance
        // itself, and a caller that writes into it changes the result seen by later lookups.
        if (performedRulesCache.containsKey(sKey)) {
            return performedRulesCache.get(sKey);
        }

        // Slot i holds the code of step i + 1, or 0 when the group chosen for that step had
        // nothing changed. With no field changed the steps choose groups 4, 2, 1 and 3, and the
        // array is {0, 0, 0, 0}.
        int[] performedRules = new int[4];

        // perform the rules

        performedRules[0] = performFirstRule(assignment);
        // The call order is not needed for correctness, since each perform method recomputes the
        // earlier steps itself. If any step throws, the exception leaves before the put, so no
        // partial array is cached.
        performedRules[1] = performSecondRule(assignment);
        performedRules[2] = performThirdRule(assignment);
        performedRules[3] = performFourthRule(assignment);

        // cache result

        performedRulesCache.put(sKey, performedRules);

        return performedRules;
    }


    /**
     * Counts how many of fieldIds the assignment reports as changed. A null assignment or null
     * array gives 0, and an id listed twice is counted twice. For group 3, {82, 79, 118, 115},
     * with 82 and 118 changed the count is 2.
     */
    static int countChangedFields(Assignment assignment, int[] fieldIds) {

        int num = 0;

        if ( assignment != null && fieldIds != null ) {
            for (int fieldId : fieldIds) {
                if (assignment.isFieldChanged(fieldId)) {
                    num++;
                }
            }
        }

        return num;
    }


    /**
     * Used by findSecondRule to test whether a count is the highest among the three groups still
     * open; equal counts all match.
     */
    static int maxOfThree(int a, int b, int c) {
        return Math.max(a, Math.max(b, c));
    }


    /**
     * Picks the group for step one: the group with the most changed fields, ties going to the
     * group earliest in ruleOrder (4, 2, 1, 3). With 83 and 82 changed, group 1 counts 2, group 3
     * counts 1 and groups 2 and 4 count 0, so group 1 is returned. With nothing changed all counts
     * are 0 and group 4 is returned.
     */
    static int findFirstRule(Assignment assignment) throws PhoenixException {

        int[] group = { 0, 0, 0, 0, 0 };

        group[1] = countChangedFields(assignment, new int[] { 83, 81, 82 });
        group[2] = countChangedFields(assignment, new int[] { 80, 78, 79 });
        // Groups overlap: 82 is in groups 1 and 3, 79 in 2 and 3, 81 in 1 and 4, 78 in 2 and 4,
        // and 118 in 3 and 4, so one change can raise two counts.
        group[3] = countChangedFields(assignment, new int[] { 82, 79, 118, 115 });
        group[4] = countChangedFields(assignment, new int[] { 81, 78, 118 });

        int maxChanges = Math.max(Math.max(group[1], group[2]), Math.max(group[3], group[4]));

        // first group in rule order that has the most changes

        for (int i = 1; i < ruleOrder.length; i++) {
            if (maxChanges == group[ruleOrder[i]]) {
                return ruleOrder[i];
            }
        }

        // maxChanges equals one of the four counts and ruleOrder lists all four groups, so while
        // ruleOrder keeps that content the loop returns before this line.
        throw new BusinessRuleException("Unexpected error");
    }


    /**
     * Picks the group for step two from the three groups step one did not take. Counts are
     * recomputed with the first performed code applied: a code marks a field as changed, per the
     * flags below, even if the assignment does not.
     */
    static int findSecondRule(Assignment assignment) throws PhoenixException {

        // consider the effects of the first performed rule

        int firstRulePerformed = performFirstRule(assignment);

        // Each flag is the field's own changed state or one of two first-step codes: 82 with 13 or
        // 31, 79 with 23 or 32, 81 with 12 or 41, 78 with 22 or 42, 118 with 33 or 43.
        boolean bAOCChangedAfterFirstRule = assignment.isFieldChanged(82) || firstRulePerformed == 13 || firstRulePerformed == 31;
        boolean bAOUChangedAfterFirstRule = assignment.isFieldChanged(79) || firstRulePerformed == 23 || firstRulePerformed == 32;
        boolean bARCChangedAfterFirstRule = assignment.isFieldChanged(81) || firstRulePerformed == 12 || firstRulePerformed == 41;
        boolean bARUChangedAfterFirstRule = assignment.isFieldChanged(78) || firstRulePerformed == 22 || firstRulePerformed == 42;
        boolean bRateChangedAfterFirstRule = assignment.isFieldChanged(118) || firstRulePerformed == 33 || firstRulePerformed == 43;

        int[] group = { 0, 0, 0, 0, 0 };    // default values for groups

        // Group membership matches findFirstRule, but the overlapping fields are read through the
        // flags, while 83, 80 and 115, which no code implies, are read directly.
        group[1] = (assignment.isFieldChanged(83) ? 1 : 0) + (bARCChangedAfterFirstRule ? 1 : 0) + (bAOCChangedAfterFirstRule ? 1 : 0);
        group[2] = (assignment.isFieldChanged(80) ? 1 : 0) + (bARUChangedAfterFirstRule ? 1 : 0) + (bAOUChangedAfterFirstRule ? 1 : 0);
        group[3] = (assignment.isFieldChanged(115) ? 1 : 0) + (bAOCChangedAfterFirstRule ? 1 : 0) + (bAOUChangedAfterFirstRule ? 1 : 0) + (bRateChangedAfterFirstRule ? 1 : 0);
        group[4] = (bARCChangedAfterFirstRule ? 1 : 0) + (bARUChangedAfterFirstRule ? 1 : 0) + (bRateChangedAfterFirstRule ? 1 : 0);

        // group counts in rule order

        int firstGroupCount = group[ruleOrder[1]];
        int secondGroupCount = group[ruleOrder[2]];
        int thirdGroupCount = group[ruleOrder[3]];
        int fourthGroupCount = group[ruleOrder[4]];


        // The count variables above are named by position in ruleOrder, not by group: first,
        // second, third and fourth hold the counts of groups 4, 2, 1 and 3.
        int rule = 0;

        int firstRule = findFirstRule(assignment);

        // among the groups not used by the first rule, take the first one in rule order with the highest count
        if ( firstRule == ruleOrder[1] )  {

            // Each branch skips the position step one used; among the other three, the earliest
            // position whose count equals their maximum wins.
            if ( secondGroupCount == maxOfThree( secondGroupCount, thirdGroupCount, fourthGroupCount ) ) {
		rule = ruleOrder[2];
            } else if ( thirdGroupCount == maxOfThree( secondGroupCount, thirdGroupCount, fourthGroupCount ) ) {
		rule = ruleOrder[3];
            } else {
		rule = ruleOrder[4];
            }
        } else if ( firstRule == ruleOrder[2] ) {

            if ( firstGroupCount == maxOfThree( firstGroupCount, thirdGroupCount, fourthGroupCount ) ) {
		rule = ruleOrder[1];
            } else if ( thirdGroupCount == maxOfThree( firstGroupCount, thirdGroupCount, fourthGroupCount ) ) {
		rule = ruleOrder[3];
            } else {
		rule = ruleOrder[4];
            }
        } else if ( firstRule == ruleOrder[3] ) {

            // Example: with 83 and 82 changed, step one took group 1 with code 12, which sets the
            // 81 flag. Groups 4, 2 and 3 then count 1, 0 and 1, so group 4, earliest of the tied
            // pair, is chosen.
            if ( firstGroupCount == maxOfThree( firstGroupCount, secondGroupCount, fourthGroupCount ) ) {
		rule = ruleOrder[1];
            } else if ( secondGroupCount == maxOfThree( firstGroupCount, secondGroupCount, fourthGroupCount ) ) {
		rule = ruleOrder[2];
            } else {
		rule = ruleOrder[4];
            }
        } else if ( firstRule == ruleOrder[4] ) {

            if ( firstGroupCount == maxOfThree( firstGroupCount, secondGroupCount, thirdGroupCount ) ) {
		rule = ruleOrder[1];
            } else if ( secondGroupCount == maxOfThree( firstGroupCount, secondGroupCount, thirdGroupCount ) ) {
		rule = ruleOrder[2];
            } else {
		rule = ruleOrder[3];
            }
        }

        return rule;
    }


    /**
     * Picks the group for step three from the two groups the first two steps left, after
     * recomputing counts with both earlier codes applied.
     */
    static int findThirdRule(Assignment assignment) throws PhoenixException {

        int firstRule = findFirstRule(assignment);
        int secondRule = findSecondRule(assignment);

        int rule = 0;

        // consider the effects of the first two performed rules

        int[] group = { 0, 0, 0, 0, 0 };    // default values for groups

        // Both earlier codes are recomputed here, and either one can imply a field as changed.
        int firstRulePerformed = performFirstRule(assignment);
        int secondRulePerformed = performSecondRule(assignment);
        boolean bAOCChangedAfterSecondRule = assignment.isFieldChanged(82) || firstRulePerformed == 13 || firstRulePerformed == 31 || secondRulePerformed == 13 || secondRulePerformed == 31;
        boolean bAOUChangedAfterSecondRule = assignment.isFieldChanged(79) || firstRulePerformed == 23 || firstRulePerformed == 32 || secondRulePerformed == 23 || secondRulePerformed == 32;
        boolean bARCChangedAfterSecondRule = assignment.isFieldChanged(81) || firstRulePerformed == 12 || firstRulePerformed == 41 || secondRulePerformed == 12 || secondRulePerformed == 41;
        boolean bARUChangedAfterSecondRule = assignment.isFieldChanged(78) || firstRulePerformed == 22 || firstRulePerformed == 42 || secondRulePerformed == 22 || secondRulePerformed == 42;
        boolean bRateChangedAfterSecondRule = assignment.isFieldChanged(118) || firstRulePerformed == 33 || firstRulePerformed == 43 || secondRulePerformed == 33 || secondRulePerformed == 43;

        group[1] = (assignment.isFieldChanged(83) ? 1 : 0) + (bARCChangedAfterSecondRule ? 1 : 0) + (bAOCChangedAfterSecondRule ? 1 : 0);
        group[2] = (assignment.isFieldChanged(80) ? 1 : 0) + (bARUChangedAfterSecondRule ? 1 : 0) + (bAOUChangedAfterSecondRule ? 1 : 0);
        group[3] = (assignment.isFieldChanged(115) ? 1 : 0) + (bAOCChangedAfterSecondRule ? 1 : 0) + (bAOUChangedAfterSecondRule ? 1 : 0) + (bRateChangedAfterSecondRule ? 1 : 0);
        group[4] = (bARCChangedAfterSecondRule ? 1 : 0) + (bARUChangedAfterSecondRule ? 1 : 0) + (bRateChangedAfterSecondRule ? 1 : 0);

        // group counts in rule order

        int firstGroupCount = group[ruleOrder[1]];
        int secondGroupCount = group[ruleOrder[2]];
        int thirdGroupCount = group[ruleOrder[3]];
        int fourthGroupCount = group[ruleOrder[4]];

        // choose between the two groups not used by the first two rules

        // groups 1 and 2 used: choose between groups 3 and 4
        if ( ( firstRule == ruleOrder[1] || secondRule == ruleOrder[1] ) && ( firstRule == ruleOrder[2] || secondRule == ruleOrder[2] ) ) {

            // The numbers in these branch comments are positions in ruleOrder. Because the current
            // order puts group 4 first, each test of ruleOrder[k] == 4 holds only for k = 1. Group
            // 4 is therefore taken whenever it is still unused, whatever the counts; once it is
            // used, the remaining group with the higher count wins, a tie going to the earlier
            // position.
            if ( thirdGroupCount >= fourthGroupCount ) {
		if ( ruleOrder[4] == 4 ) {
		    rule = ruleOrder[4];
		} else {
		    rule = ruleOrder[3];
		}
            } else if ( ruleOrder[3] == 4 ) {
		rule = ruleOrder[3];
            } else {
		rule = ruleOrder[4];
            }
        } else if ( ( firstRule == ruleOrder[1] || secondRule == ruleOrder[1] ) && ( firstRule == ruleOrder[3] || secondRule == ruleOrder[3] ) ) {

            // groups 1 and 3 used: choose between groups 2 and 4
            if ( secondGroupCount >= fourthGroupCount ) {
		// Example: with 83 and 82 changed, steps one and two took groups 1 and 4, and groups 2 and
		// 3 both count 1. Since ruleOrder[4] is 3, not 4, the tie goes to group 2.
		if ( ruleOrder[4] == 4 ) {
		    rule = ruleOrder[4];
		} else {
		    rule = ruleOrder[2];
		}
            } else if ( ruleOrder[2] == 4 ) {
		rule = ruleOrder[2];
            } else {
		rule = ruleOrder[4];
            }
        } else if ( ( firstRule == ruleOrder[1] || secondRule == ruleOrder[1] ) && ( firstRule == ruleOrder[4] || secondRule == ruleOrder[4] ) ) {

            // groups 1 and 4 used: choose between groups 2 and 3
            if ( secondGroupCount >= thirdGroupCount ) {
		if ( ruleOrder[3] == 4 ) {
		    rule = ruleOrder[3];
		} else {
		    rule = ruleOrder[2];
		}
            } else if ( ruleOrder[2] == 4 ) {
		rule = ruleOrder[2];
            } else {
		rule = ruleOrder[3];
            }
        } else if ( ( firstRule == ruleOrder[2] || secondRule == ruleOrder[2] ) && ( firstRule == ruleOrder[3] || secondRule == ruleOrder[3] ) ) {

            // groups 2 and 3 used: choose between groups 1 and 4
            if ( firstGroupCount >= fourthGroupCount ) {
		// Position 1 holds group 4 under the current order, so both outcomes here return group 4.
		if ( ruleOrder[4] == 4 ) {
		    rule = ruleOrder[4];
		} else {
		    rule = ruleOrder[1];
		}
            } else if ( ruleOrder[1] == 4 ) {
		rule = ruleOrder[1];
            } else {
		rule = ruleOrder[4];
            }
        } else if ( ( firstRule == ruleOrder[2] || secondRule == ruleOrder[2] ) && ( firstRule == ruleOrder[4] || secondRule == ruleOrder[4] ) ) {

            // groups 2 and 4 used: choose between groups 1 and 3
            if ( firstGroupCount >= thirdGroupCount ) {
		if ( ruleOrder[3] == 4 ) {
		    rule = ruleOrder[3];
		} else {
		    rule = ruleOrder[1];
		}
            } else if ( ruleOrder[1] == 4 ) {
		rule = ruleOrder[1];
            } else {
		rule = ruleOrder[3];
            }
        } else {

            // otherwise choose between groups 1 and 2
            if ( firstGroupCount >= secondGroupCount ) {

		// As in the branch above, group 4 is returned either way while it holds position 1.
		if ( ruleOrder[2] == 4 ) {
		    rule = ruleOrder[2];
		} else {
		    rule = ruleOrder[1];
		}
            } else {
		if ( ruleOrder[1] == 4 ) {
		    rule = ruleOrder[1];
		} else {
		    rule = ruleOrder[2];
		}
            }
        }

        return rule;
    }


    /**
     * Returns the one group the first three steps did not take. Those three always differ, since
     * each step chooses among groups its predecessors left, so exactly one of the four branches
     * describes the set used.
     */
    static int findFourthRule(Assignment assignment) throws PhoenixException {

        int firstRule = findFirstRule(assignment);
        int secondRule = findSecondRule(assignment);
        int thirdRule = findThirdRule(assignment);

        int rule = 0;

        // With 83 and 82 changed the first three steps take groups 1, 4 and 2, which are positions
        // 3, 1 and 2, so the fourth step gets group 3.
        if ( ( firstRule == ruleOrder[1] || secondRule == ruleOrder[1] || thirdRule == ruleOrder[1] ) && ( firstRule == ruleOrder[2] || secondRule == ruleOrder[2] || thirdRule == ruleOrder[2] ) && ( firstRule == ruleOrder[3] || secondRule == ruleOrder[3] || thirdRule == ruleOrder[3] ) ) { // groups 1, 2 and 3 used by the first 3 rules

            rule = ruleOrder[4];

        } else if ( ( firstRule == ruleOrder[1] || secondRule == ruleOrder[1] || thirdRule == ruleOrder[1] ) && ( firstRule == ruleOrder[2] || secondRule == ruleOrder[2] || thirdRule == ruleOrder[2] ) && ( firstRule == ruleOrder[4] || secondRule == ruleOrder[4] || thirdRule == ruleOrder[4] ) ) { // groups 1, 2 and 4 used by the first 3 rules

            rule = ruleOrder[3];

        } else if ( ( firstRule == ruleOrder[2] || secondRule == ruleOrder[2] || thirdRule == ruleOrder[2] ) && ( firstRule == ruleOrder[3] || secondRule == ruleOrder[3] || thirdRule == ruleOrder[3] ) && ( firstRule == ruleOrder[4] || secondRule == ruleOrder[4] || thirdRule == ruleOrder[4] ) ) { // groups 2, 3 and 4 used by the first 3 rules

            rule = ruleOrder[1];

        } else {

            // Reached when positions 1, 3 and 4 were used, leaving group 2.
            rule = ruleOrder[2];
        }

        return rule;
    }


    /**
     * Maps the changed fields of the group step one chose to a code whose tens digit is the group;
     * 0 means none of that group's fields changed.
     */
    static int performFirstRule(Assignment assignment) throws PhoenixException {

        int rule = findFirstRule(assignment);

        int performedRule = 0;

        switch (rule) {

            case 1: if ( assignment.isFieldChanged(83) || assignment.isFieldChanged(81) || assignment.isFieldChanged(82)) {  // Group 1 had changes
                        performedRule = 0;
                        // && binds tighter than ||. The code is 11 when 83 is unchanged or both 82
                        // and 81 changed, 12 when 83 changed without 81, and 13 when 83 and 81
                        // changed but 82 did not. With 83 and 82 changed the code is 12.
                        if (!assignment.isFieldChanged(83) || assignment.isFieldChanged(82) && assignment.isFieldChanged(81)) {
                            performedRule = 11;
                        } else if (!assignment.isFieldChanged(81)) {
			    performedRule = 12;
                        } else {
			    performedRule = 13;
			}
                    } break;

            case 2: if ( assignment.isFieldChanged(79) || assignment.isFieldChanged(78) || assignment.isFieldChanged(80)) { // Group 2 had changes
                        performedRule = 0;
                        // Same pattern as group 1, with 80, 78 and 79 in the places of 83, 81 and
                        // 82.
                        if (!assignment.isFieldChanged(80) || assignment.isFieldChanged(78) && assignment.isFieldChanged(79)) {
                            performedRule = 21;
                        } else if (!assignment.isFieldChanged(78)) {
			    performedRule = 22;
                        } else {
			    performedRule = 23;
			}
                    } break;

            case 3: if ( assignment.isFieldChanged(82) || assignment.isFieldChanged(79) || assignment.isFieldChanged(115) || assignment.isFieldChanged(118)) { // Group 3 had changes
                        performedRule = 0;
                        // The code is 31 when 82 is unchanged or 79, 115 and 118 all changed. With
                        // 82 changed otherwise, it is 32 when 79 is unchanged, 34 when 79 changed
                        // but 115 did not, and 31 again when both changed but 118 did not.
                        if (!assignment.isFieldChanged(82) || assignment.isFieldChanged(79) && assignment.isFieldChanged(115) && assignment.isFieldChanged(118)) {
                            performedRule = 31;
                        } else if (!assignment.isFieldChanged(79)) {
			    performedRule = 32;
                        } else if (!assignment.isFieldChanged(115)) {
			    performedRule = 34;
                        } else {
			    performedRule = 31;
			}
                    } break;

            case 4: if ( assignment.isFieldChanged(81) || assignment.isFieldChanged(78) || assignment.isFieldChanged(118)) { // Group 4 had changes
                        performedRule = 0;
                        // Group 4 yields 42 only when 81 changed and 78 did not; every other
                        // changed state yields 41.
                        if (!assignment.isFieldChanged(81) || assignment.isFieldChanged(78) && assignment.isFieldChanged(118)) {
                            performedRule = 41;
                        } else if (!assignment.isFieldChanged(78)) {
			    performedRule = 42;
                        } else {
			    performedRule = 41;
			}
                    } break;


            default: break;
        }

        return performedRule;
    }


    /**
     * Derives the code for step two like performFirstRule, but from flags that include the first
     * code's effects, and with the group step one took narrowing the choices.
     */
    static int performSecondRule(Assignment assignment) throws PhoenixException {

        int rule = findSecondRule(assignment);
        int firstRule = findFirstRule(assignment);
        int firstRulePerformed = performFirstRule(assignment);

        // The flags below use the same mapping as in findSecondRule; if the two differed, the
        // group chosen and the code derived for it would disagree.
        int performedRule = 0;

        // consider the first rule already performed before calculating the second rule

        boolean bAOCChangedAfterFirstRule = assignment.isFieldChanged( 82 ) || firstRulePerformed == 13 || firstRulePerformed == 31;
        boolean bAOUChangedAfterFirstRule = assignment.isFieldChanged( 79 ) || firstRulePerformed == 23 || firstRulePerformed == 32;
        boolean bARCChangedAfterFirstRule = assignment.isFieldChanged( 81 ) || firstRulePerformed == 12 || firstRulePerformed == 41;
        boolean bARUChangedAfterFirstRule = assignment.isFieldChanged( 78 ) || firstRulePerformed == 22 || firstRulePerformed == 42;
        boolean bRateChangedAfterFirstRule = assignment.isFieldChanged( 118 ) || firstRulePerformed == 33 || firstRulePerformed == 43;


        switch (rule) {

            case 1: if (assignment.isFieldChanged(83) || bARCChangedAfterFirstRule || bAOCChangedAfterFirstRule) {  // Group 1
                        performedRule = 0;
                        if (!assignment.isFieldChanged(83) || bARCChangedAfterFirstRule && bAOCChangedAfterFirstRule) {
                            performedRule = 11;
                        } else if ( firstRule == 3 || !bARCChangedAfterFirstRule && firstRule != 4) {
			    performedRule = 12;
                        } else {
			    performedRule = 13;
			}
                    } break;

            case 2: if (assignment.isFieldChanged(80) || bARUChangedAfterFirstRule || bAOUChangedAfterFirstRule) { // Group 2
                        performedRule = 0;
                        if (!assignment.isFieldChanged(80) || bARUChangedAfterFirstRule && bAOUChangedAfterFirstRule) {
                            performedRule = 21;
                        } else if ( firstRule == 3 || !bARUChangedAfterFirstRule && firstRule != 4 ) {
			    performedRule = 22;
                        } else {
			    performedRule = 23;
			}
                    } break;

            case 3: if (assignment.isFieldChanged(115) || bAOCChangedAfterFirstRule || bAOUChangedAfterFirstRule || bRateChangedAfterFirstRule) { // Group 3
                        performedRule = 0;
                        // Taking group 1 in step one rules out 31 in this first test; taking group
                        // 2 rules out 32; taking group 4 rules out the fallback 31, which then
                        // gives 34.
                        if ( firstRule != 1 && (!bAOCChangedAfterFirstRule || bAOUChangedAfterFirstRule && assignment.isFieldChanged(115) && bRateChangedAfterFirstRule)) {
                            performedRule = 31;
                        } else if (firstRule != 2 && !bAOUChangedAfterFirstRule) {
				performedRule = 32;
                        } else {
				if ( firstRule != 4 && assignment.isFieldChanged(115) ) {
					performedRule = 31;
				} else {
					performedRule = 34;
				}
			}
                    } break;

            case 4: if (bARCChangedAfterFirstRule || bARUChangedAfterFirstRule || bRateChangedAfterFirstRule) { // Group 4
                        performedRule = 0;
                        // Example: with 83 and 82 changed, step one took group 1 with code 12, so
                        // this test fails; the 78 flag is false, so the code is 42.
                        if ( firstRule != 1 && (!bARCChangedAfterFirstRule || bARUChangedAfterFirstRule && bRateChangedAfterFirstRule)) {
                            performedRule = 41;
                        } else if ( firstRule != 2 && !bARUChangedAfterFirstRule ) {
				performedRule = 42;
			} else {
				performedRule = 41;
			}
                    } break;


            default: break;
        }

        return performedRule;
    }


    /**
     * Derives the code for step three, with the flags reflecting both earlier codes and the two
     * groups already taken narrowing the choices.
     */
    static int performThirdRule(Assignment assignment) throws PhoenixException {

        int rule = findThirdRule(assignment);
        int firstRule = findFirstRule(assignment);
        int secondRule = findSecondRule(assignment);
        int firstRulePerformed = performFirstRule(assignment);
        int secondRulePerformed = performSecondRule(assignment);

        int performedRule = 0;


        // consider the first two rules already performed before calculating the third rule
        boolean bAOCChangedAfterSecondRule = assignment.isFieldChanged( 82 ) || firstRulePerformed == 13 || firstRulePerformed == 31 || secondRulePerformed == 13 || secondRulePerformed == 31;
        boolean bAOUChangedAfterSecondRule = assignment.isFieldChanged( 79 ) || firstRulePerformed == 23 || firstRulePerformed == 32 || secondRulePerformed == 23 || secondRulePerformed == 32;
        boolean bARCChangedAfterSecondRule = assignment.isFieldChanged( 81 ) || firstRulePerformed == 12 || firstRulePerformed == 41 || secondRulePerformed == 12 || secondRulePerformed == 41;
        boolean bARUChangedAfterSecondRule = assignment.isFieldChanged( 78 ) || firstRulePerformed == 22 || firstRulePerformed == 42 || secondRulePerformed == 22 || secondRulePerformed == 42;
        boolean bRateChangedAfterSecondRule = assignment.isFieldChanged( 118 ) || firstRulePerformed == 33 || firstRulePerformed == 43 || secondRulePerformed == 33 || secondRulePerformed == 43;


        switch (rule) {

            case 1: if (assignment.isFieldChanged(83) || bAOCChangedAfterSecondRule || bARCChangedAfterSecondRule) {  // Group 1 had changes
                        performedRule = 0;
                        if (!assignment.isFieldChanged(83) || bAOCChangedAfterSecondRule && bARCChangedAfterSecondRule) {
                            performedRule = 11;
                        } else if ( firstRule == 3 && secondRule == 4 || firstRule == 4 && secondRule == 3 ) {
			    performedRule = 11;
                        } else {
			    // The first two groups always differ, so (firstRule != 4 || secondRule != 4)
			    // holds. The code is 12 when group 3 came earlier or the 81 flag is false,
			    // otherwise 13.
			    if ( firstRule == 3 || secondRule == 3 || !bARCChangedAfterSecondRule && (firstRule != 4 || secondRule != 4) ) {
					performedRule = 12;
			    } else {
					performedRule = 13;
			    }
			}
                    } break;

            case 2: if (bAOUChangedAfterSecondRule || bARUChangedAfterSecondRule || assignment.isFieldChanged(80)) { // Group 2 had changes
                        performedRule = 0;
                        // Example: with 83 and 82 changed, step three takes group 2; 80 is
                        // unchanged, so the code is 21.
                        if (!assignment.isFieldChanged(80) || bAOUChangedAfterSecondRule && bARUChangedAfterSecondRule) {
                            performedRule = 21;
                        } else if ( firstRule == 3 && secondRule == 4 || firstRule == 4 && secondRule == 3 ) {
			    performedRule = 21;
                        } else {
			    if ( firstRule == 3 || secondRule == 3 || !bARUChangedAfterSecondRule && (firstRule != 4 || secondRule != 4) ) {
					performedRule = 22;
			    } else {
					performedRule = 23;
			    }
			}
                    } break;

            case 3: if (bAOCChangedAfterSecondRule || bAOUChangedAfterSecondRule || assignment.isFieldChanged(115) || bRateChangedAfterSecondRule) { // Group 3 changed
                        performedRule = 0;
                        // 31 needs neither earlier step to have taken group 1, 32 neither to have
                        // taken group 2, and the fallback 31 neither to have taken group 4;
                        // otherwise the code is 34.
                        if ( firstRule != 1 && secondRule != 1 && (!bAOCChangedAfterSecondRule || bAOUChangedAfterSecondRule && assignment.isFieldChanged(115) && bRateChangedAfterSecondRule)) {
		      	    performedRule = 31;
                        } else if ( firstRule != 2 && secondRule != 2 && !bAOUChangedAfterSecondRule ) {
		      	    performedRule = 32;
                        } else {
		      		if ( firstRule != 4 && secondRule != 4 && assignment.isFieldChanged(115) ) {
					performedRule = 31;
				} else {
					performedRule = 34;
			    	}
			}
                    } break;

            case 4: if (bARCChangedAfterSecondRule || bARUChangedAfterSecondRule || bRateChangedAfterSecondRule) { // Group 4 changed
                        performedRule = 0;
                        if ( firstRule != 1 && secondRule != 1 && (!bARCChangedAfterSecondRule || bARUChangedAfterSecondRule && bRateChangedAfterSecondRule)) {
		      	    performedRule = 41;
                        } else if ( firstRule != 2 && secondRule != 2 && (!bARUChangedAfterSecondRule || bRateChangedAfterSecondRule) ) {
			    performedRule = 42;
                        } else {
			    performedRule = 41;
			}
                    } break;


            default: break;
        }

        return performedRule;
    }


    /**
     * Gives a fixed code for the last remaining group (11, 21, 34 or 41) when any of its fields is
     * changed or implied by the first three codes, and 0 otherwise.
     */
    static int performFourthRule(Assignment assignment) throws PhoenixException {

        int rule = findFourthRule(assignment);
        int firstRulePerformed = performFirstRule(assignment);
        int secondRulePerformed = performSecondRule(assignment);
        int thirdRulePerformed = performThirdRule(assignment);
        // Each flag now also counts the third code's effect, with the same pairing of codes to
        // fields as in the earlier steps.
        int performedRule = 0;


        // consider the first three rules already performed before calculating the fourth rule
        boolean bAOCChangedAfterThirdRule = assignment.isFieldChanged( 82 ) || firstRulePerformed == 13 || firstRulePerformed == 31 || secondRulePerformed == 13 || secondRulePerformed == 31 || thirdRulePerformed == 13 || thirdRulePerformed == 31;
        boolean bAOUChangedAfterThirdRule = assignment.isFieldChanged( 79 ) || firstRulePerformed == 23 || firstRulePerformed == 32 || secondRulePerformed == 23 || secondRulePerformed == 32 || thirdRulePerformed == 23 || thirdRulePerformed == 32;
        boolean bARCChangedAfterThirdRule = assignment.isFieldChanged( 81 ) || firstRulePerformed == 12 || firstRulePerformed == 41 || secondRulePerformed == 12 || secondRulePerformed == 41 || thirdRulePerformed == 12 || thirdRulePerformed == 41;
        boolean bARUChangedAfterThirdRule = assignment.isFieldChanged( 78 ) || firstRulePerformed == 22 || firstRulePerformed == 42 || secondRulePerformed == 22 || secondRulePerformed == 42 || thirdRulePerformed == 22 || thirdRulePerformed == 42;
        boolean bRateChangedAfterThirdRule = assignment.isFieldChanged( 118 ) || firstRulePerformed == 33 || firstRulePerformed == 43 || secondRulePerformed == 33 || secondRulePerformed == 43 || thirdRulePerformed == 33 || thirdRulePerformed == 43;


        switch (rule) {

            case 1: if (assignment.isFieldChanged(83) || bARCChangedAfterThirdRule || bAOCChangedAfterThirdRule) {  // Group 1 had changes
                        performedRule = 11;
                    } break;

            case 2: if (bAOUChangedAfterThirdRule || bARUChangedAfterThirdRule || assignment.isFieldChanged(80)) { // Group 2 had changes
                        performedRule = 21;
                    } break;

            case 3: if (bAOCChangedAfterThirdRule || bAOUChangedAfterThirdRule || assignment.isFieldChanged(115) || bRateChangedAfterThirdRule) { // Group 3 changed
                        // Example: with 83 and 82 changed the last group is 3 and the 82 flag is
                        // set, so the code is 34, giving {12, 42, 21, 34} overall.
                        performedRule = 34;
                    } break;

            case 4: if (bARCChangedAfterThirdRule || bARUChangedAfterThirdRule || bRateChangedAfterThirdRule) { // Group 4 changed
                        performedRule = 41;
                    } break;


            default: break;
        }

        return performedRule;

    }


}
