/*
 * Works out, from which of eight tracked assignment fields have changed, the order in which four
 * actual-value rules run and what value each one derives, returned as codes such as
 * ACTUAL_COST_RULE_CALC_REG_COST. getActualValuePerformedRules is the entry point: it keys a
 * shared cache on the set of changed fields, and on a miss it fills four codes through
 * getFirstRulePerformed to getForthRulePerformed. The first three steps pick among the rules not
 * yet chosen, mostly by how many of each rule's fields are changed, and fields derived by earlier
 * steps count as changed. Ties go by m_actualRuleMap slot order, and the fourth step takes the
 * rule that is left. The step methods keep no state and recompute their predecessors on every
 * call.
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
 * Has only static members. Callers receive the rule IDs and performed codes declared below in the
 * array that getActualValuePerformedRules returns.
 */
public class AssignmentActualRuleUtil
{
    /**
     * Rule IDs. Each ID is also the index of that rule's changed-field count in the five-element
     * ret arrays of getFirstRule, getSecondRule and getThirdRule, so the values must stay 1 to 4.
     */
    public static final int ACTUAL_COST_RULE                         = 1;
    public static final int ACTUAL_UNIT_RULE                         = 2;
    public static final int ACTUAL_OT_COST_UNIT_RULE                 = 3;
    public static final int ACTUAL_REG_COST_UNIT_RULE                = 4;

    /**
     * Code for a step whose rule has none of its inputs changed. It also fills slot 0 of
     * m_actualRuleMap and of the count arrays, and the loops skip that slot.
     */
    public static final int PERFORMED_RULE_CALC_NONE                 = 0;
    /**
     * In each performed code the tens digit is the rule ID and the units digit picks the derived
     * value. For example, 31 is rule 3, ACTUAL_OT_COST_UNIT_RULE, deriving ActualOvertimeCost.
     */
    public static final int ACTUAL_COST_RULE_CALC_TOTAL_COST         = 11;  // ACTUAL_COST_RULE calculated ActualTotalCost
    public static final int ACTUAL_COST_RULE_CALC_REG_COST           = 12;  // ACTUAL_COST_RULE calculated ActualRegularCost
    public static final int ACTUAL_COST_RULE_CALC_OT_COST            = 13;  // ACTUAL_COST_RULE calculated ActualOvertimeCost
    public static final int ACTUAL_UNIT_RULE_CALC_TOTAL_UNIT         = 21;  // ACTUAL_UNIT_RULE calculated ActualTotalUnit
    public static final int ACTUAL_UNIT_RULE_CALC_REG_UNIT           = 22;  // ACTUAL_UNIT_RULE calculated ActualRegularUnit
    public static final int ACTUAL_UNIT_RULE_CALC_OT_UNIT            = 23;  // ACTUAL_UNIT_RULE calculated ActualOvertimeUnit
    public static final int ACTUAL_OT_COST_UNIT_RULE_CALC_OT_COST    = 31;  // ACTUAL_OT_COST_UNIT_RULE calculated ActualOvertimeCost
    public static final int ACTUAL_OT_COST_UNIT_RULE_CALC_OT_UNIT    = 32;  // ACTUAL_OT_COST_UNIT_RULE calculated ActualOvertimeUnit
    public static final int ACTUAL_OT_COST_UNIT_RULE_CALC_RATE       = 33;  // ACTUAL_OT_COST_UNIT_RULE calculated ActualOvertimeCostPerUnit
    public static final int ACTUAL_OT_COST_UNIT_RULE_CALC_OT_FACTOR  = 34;  // ACTUAL_OT_COST_UNIT_RULE calculated OvertimeFactor
    public static final int ACTUAL_REG_COST_UNIT_RULE_CALC_REG_COST  = 41;  // ACTUAL_REG_COST_UNIT_RULE calculated ActualRegularCost
    public static final int ACTUAL_REG_COST_UNIT_RULE_CALC_REG_UNIT  = 42;  // ACTUAL_REG_COST_UNIT_RULE calculated ActualRegularUnit
    public static final int ACTUAL_REG_COST_UNIT_RULE_CALC_RATE      = 43;  // ACTUAL_REG_COST_UNIT_RULE calculated ActualCostPerUnit


    /**
     * Slots 1 to 4 list the rule IDs in tie-break order: ACTUAL_REG_COST_UNIT_RULE,
     * ACTUAL_UNIT_RULE, ACTUAL_COST_RULE, ACTUAL_OT_COST_UNIT_RULE. When counts are equal, the
     * rule in the lower slot wins. The local m_* count variables in the selectors are tied to
     * slots, not to the rule their name suggests.
     */
    private final static int[] m_actualRuleMap =
    {
       PERFORMED_RULE_CALC_NONE,
       ACTUAL_REG_COST_UNIT_RULE,
       ACTUAL_UNIT_RULE,
       ACTUAL_COST_RULE,
       ACTUAL_OT_COST_UNIT_RULE
    };

    /**
     * The eight field IDs whose change state drives every decision here. Each isFieldChanged call
     * in this class uses one of them, which is what lets the cache key on this set alone.
     */
    private final static int[] s_ActualFields =
    {
       87,
       83,
       75,
       79,
       74,
       76,
       125,
       128
    };

    /**
     * Shared cache from a changed-field key to its four performed codes. With eight tracked fields
     * there are at most 256 distinct keys. Collections.synchronizedMap synchronizes each
     * individual map call.
     */
    static Map<String, int[]> s_ActualValuePerformedRulesMap = Collections.synchronizedMap(new HashMap<String, int[]>());


    /**
     * Returns the performed codes of the four steps in order, with ret[0] for the first step. The
     * array comes from the cache when the same set of fields changed before; otherwise it is
     * computed and stored. The same array instance goes to every caller with that key, so callers
     * must not write into it.
     */
    public static int[] getActualValuePerformedRules(Assignment assignment) throws PhoenixException
    {
        int[] ret = null;
        // Only IDs taken from s_ActualFields are set, so untracked changes on the assignment do
        // not affect the key.
        BitSet actualValueFieldsSet = new BitSet();
        for (int i = 0; i < s_ActualFields.length; i++)
        {
            if (assignment.isFieldChanged(s_ActualFields[i]))
            {
                actualValueFieldsSet.set(s_ActualFields[i]);
            }
        }

        // The key is BitSet's text form, which lists the set IDs in ascending order. For example,
        // "{74, 83}" results whenever exactly fields 83 and 74 changed, whatever order
        // s_ActualFields lists them in. With nothing changed, the key is "{}".
        String sKey = actualValueFieldsSet.toString().intern();
        // A hit skips all four step computations, which otherwise call getFirstRule and the other
        // selectors many times over.
        if (s_ActualValuePerformedRulesMap.containsKey(sKey))
        {
           ret = s_ActualValuePerformedRulesMap.get(sKey);
        }
        else
        {
            // Each step method recomputes the steps before it internally. These four calls are
            // therefore independent, and their order only sets the array positions.
            ret = new int[4];
            ret[0] = getFirstRulePerformed(assignment);
            ret[1] = getSecondRulePerformed(assignment);
            ret[2] = getThirdRulePerformed(assignment);
            ret[3] = getForthRulePerformed(assignment);

            // The entry is stored only after all four codes are computed, so an exception from any
            // step leaves no entry for this key.
            s_ActualValuePerformedRulesMap.put(sKey, ret);
        }
        return ret;
    }

    /**
     * Counts how many IDs in fieldIDs report a change on the assignment. A null assignment or a
     * null array gives 0, and an ID listed twice counts twice. Example: with only 79 changed, {87,
     * 79, 83} gives 1.
     */
    public static int getGroupNumFieldChanged(Assignment assignment, int[] fieldIDs)
    {
       int ret = 0;
       if (assignment != null && fieldIDs != null)
       {
          for (int i = 0; i < fieldIDs.length; i++)
          {
             if (assignment.isFieldChanged(fieldIDs[i]))
             {
                ret++;
             }
          }
       }
       return ret;
    }

    /**
     * Gets the actual rule having the most number of changed fields
     * from the group.
     *
     * @return The ID of the actual rule having the most number of changed fields
     */
    public static int getFirstRule(Assignment assignment) throws PhoenixException
    {
       // Changed-field counts indexed by rule ID, so ret[1] belongs to ACTUAL_COST_RULE and ret[4]
       // to ACTUAL_REG_COST_UNIT_RULE. Slot 0 is never compared.
       int[] ret = new int[5];

       ret[0] = PERFORMED_RULE_CALC_NONE;

       // Each group lists the fields its rule works on. Fields appear in more than one group, so a
       // single change can raise two counts; for example, 79 counts for rules 1 and 4.
       ret[1] = getGroupNumFieldChanged(assignment, new int[]{87,
                                                              79,
                                                              83});

       ret[2] = getGroupNumFieldChanged(assignment, new int[]{76,
                                                              74,
                                                              75});

       // Only this group has four fields, so its count ranges from 0 to 4 while the others range
       // from 0 to 3.
       ret[3] = getGroupNumFieldChanged(assignment, new int[]{83,
                                                              75,
                                                              128,
                                                              125});

       ret[4] = getGroupNumFieldChanged(assignment, new int[]{79,
                                                              74,
                                                              128});

       // Largest of the four counts.
       int retIndex =
          MAX(ret[1],
              ret[2],
              Math.max(ret[3],
                       ret[4]));

       // Walks the slots in m_actualRuleMap order and returns the first rule whose count equals
       // the maximum. Example: with 87 and 79 changed, rules 1 to 4 count 2, 0, 0, 1. Slot 1 (rule
       // 4) has 1, slot 2 (rule 2) has 0, and slot 3 (rule 1) has 2 and wins. With nothing changed
       // every count is 0, so ACTUAL_REG_COST_UNIT_RULE is returned.
       for (int i = 1; i < m_actualRuleMap.length; i++)
       {
          if (retIndex == ret[m_actualRuleMap[i]])
          {
             return m_actualRuleMap[i];
          }
       }

       throw new BusinessRuleException("Unexpected error");
    }

    /**
     * Determines the second rule to apply based on the number of changed fields in each other rule (except
     * the first rule). Fields recalculated by the first performed rule count as changed.
     */
    public static int getSecondRule(Assignment assignment) throws PhoenixException
    {
        // Code of what the first step derived. A value derived there counts as changed when
        // choosing the second rule.
        int firstRulePerformed = getFirstRulePerformed(assignment);
        // Each flag is true when its field changed on the assignment, or when the first step's
        // code is one of the two codes tested beside it. The pairings are 83 with the OT_COST
        // codes, 75 with OT_UNIT, 79 with REG_COST, 74 with REG_UNIT, and 128 with the RATE codes.
        boolean bAOCChangedAfterFirstRule = (assignment.isFieldChanged(83) ||
            firstRulePerformed == ACTUAL_COST_RULE_CALC_OT_COST || firstRulePerformed == ACTUAL_OT_COST_UNIT_RULE_CALC_OT_COST);
        boolean bAOUChangedAfterFirstRule = (assignment.isFieldChanged(75) ||
            firstRulePerformed == ACTUAL_UNIT_RULE_CALC_OT_UNIT || firstRulePerformed == ACTUAL_OT_COST_UNIT_RULE_CALC_OT_UNIT);
        boolean bARCChangedAfterFirstRule = (assignment.isFieldChanged(79) ||
            firstRulePerformed == ACTUAL_COST_RULE_CALC_REG_COST || firstRulePerformed == ACTUAL_REG_COST_UNIT_RULE_CALC_REG_COST);
        boolean bARUChangedAfterFirstRule = (assignment.isFieldChanged(74) ||
            firstRulePerformed == ACTUAL_UNIT_RULE_CALC_REG_UNIT || firstRulePerformed == ACTUAL_REG_COST_UNIT_RULE_CALC_REG_UNIT);
        boolean bRateChangedAfterFirstRule =
            (assignment.isFieldChanged(128) ||
            firstRulePerformed == ACTUAL_OT_COST_UNIT_RULE_CALC_RATE || firstRulePerformed == ACTUAL_REG_COST_UNIT_RULE_CALC_RATE);

        // Uses the same field group per rule as getFirstRule, with 79, 83, 74, 75 and 128 replaced
        // by their flags, so counts can only grow. Example: a first code of
        // ACTUAL_COST_RULE_CALC_REG_COST with 79 itself unchanged raises both ret[1] and ret[4] by
        // one.
        int[] ret = new int[5];

        ret[0] = PERFORMED_RULE_CALC_NONE;

        ret[1] = (assignment.isFieldChanged(87) ? 1 : 0)
            + (bARCChangedAfterFirstRule ? 1 : 0)
            + (bAOCChangedAfterFirstRule ? 1 : 0);

        ret[2] = (assignment.isFieldChanged(76) ? 1 : 0)
            + (bARUChangedAfterFirstRule ? 1 : 0)
            + (bAOUChangedAfterFirstRule ? 1 : 0);

        // Four terms, so this count ranges from 0 to 4.
        ret[3] = (assignment.isFieldChanged(125) ? 1 : 0)
            + (bAOCChangedAfterFirstRule ? 1 : 0)
            + (bAOUChangedAfterFirstRule ? 1 : 0)
            + (bRateChangedAfterFirstRule ? 1 : 0);

        ret[4] = (bARCChangedAfterFirstRule ? 1 : 0)
            + (bARUChangedAfterFirstRule ? 1 : 0)
            + (bRateChangedAfterFirstRule ? 1 : 0);


        // Recomputed here. It matches the rule behind firstRulePerformed because both come from
        // the same changed fields.
        int m_firstRule = getFirstRule(assignment);

        // Counts are read by map slot. Slot 1 holds ACTUAL_REG_COST_UNIT_RULE, so
        // m_costRuleChanges is ret[4], m_unitRuleChanges is ret[2], m_otCostUnitRuleChanges is
        // ret[1] and m_regCostUnitRuleChanges is ret[3].
        int m_costRuleChanges = ret[m_actualRuleMap[1]];
        int m_unitRuleChanges = ret[m_actualRuleMap[2]];
        int m_otCostUnitRuleChanges = ret[m_actualRuleMap[3]];
        int m_regCostUnitRuleChanges = ret[m_actualRuleMap[4]];

        // Stays PERFORMED_RULE_CALC_NONE only if the first rule matches none of the four slots.
        int nextFiredRule = PERFORMED_RULE_CALC_NONE;
        // Each branch drops the first rule's slot and picks the slot with the highest count among
        // the other three. Slots are tested in ascending order, so the lower slot wins a tie.
        if (m_firstRule == m_actualRuleMap[1])
        {

            // Example: counts of 1, 1, 0 for slots 2, 3, 4 make slot 2, ACTUAL_UNIT_RULE, the
            // second rule, even though slot 3 also holds the maximum.
            if (m_unitRuleChanges == MAX(m_unitRuleChanges,m_otCostUnitRuleChanges,m_regCostUnitRuleChanges))

            {
                nextFiredRule = m_actualRuleMap[2];

            }
            else if  (m_otCostUnitRuleChanges == MAX(m_unitRuleChanges,m_otCostUnitRuleChanges,m_regCostUnitRuleChanges))
            {
                nextFiredRule = m_actualRuleMap[3];
            }
            else
                nextFiredRule = m_actualRuleMap[4];
        }
        else if (m_firstRule == m_actualRuleMap[2])
        {
            // The first rule was slot 2, so the candidates are slots 1, 3 and 4, tested in that
            // order.
            if (m_costRuleChanges ==
                MAX(m_costRuleChanges, m_otCostUnitRuleChanges, m_regCostUnitRuleChanges))
            {
                nextFiredRule = m_actualRuleMap[1];
            }
            else if (m_otCostUnitRuleChanges ==
                     MAX(m_costRuleChanges,
                         m_otCostUnitRuleChanges,
                         m_regCostUnitRuleChanges))

            {
                nextFiredRule = m_actualRuleMap[3];
            }
            else
                nextFiredRule = m_actualRuleMap[4];
        }
        else if (m_firstRule == m_actualRuleMap[3])
        {
            // The first rule was slot 3, so the candidates are slots 1, 2 and 4.
            if (m_costRuleChanges ==
                MAX(m_costRuleChanges, m_unitRuleChanges, m_regCostUnitRuleChanges))
            {
                nextFiredRule = m_actualRuleMap[1];
            }
            else if (m_unitRuleChanges ==
                     MAX(m_costRuleChanges, m_unitRuleChanges, m_regCostUnitRuleChanges))
            {
                nextFiredRule = m_actualRuleMap[2];
            }
            else
                nextFiredRule = m_actualRuleMap[4];
        }
        else if (m_firstRule == m_actualRuleMap[4])
        {
            // The first rule was slot 4, so the candidates are slots 1, 2 and 3. Slot 3 is taken
            // when neither of the others holds the maximum.
            if (m_costRuleChanges ==
                MAX(m_costRuleChanges, m_unitRuleChanges, m_otCostUnitRuleChanges))
            {
                nextFiredRule = m_actualRuleMap[1];
            }
            else if (m_unitRuleChanges ==
                     MAX(m_costRuleChanges, m_unitRuleChanges, m_otCostUnitRuleChanges))
            {
                nextFiredRule = m_actualRuleMap[2];
            }
            else
                nextFiredRule = m_actualRuleMap[3];
        }

        // Always a rule ID different from the first rule, which getThirdRule and getForthRule rely
        // on to leave exactly one rule for each later step.
        return nextFiredRule;


    }

    /**
    * Determines the third rule to apply.
    */
   public static int getThirdRule(Assignment assignment) throws PhoenixException
   {
       // Both earlier rules are recomputed. They take exactly two distinct slots, and the branches
       // below cover all six possible pairs.
       int m_firstRule = getFirstRule(assignment);
       int m_secondRule = getSecondRule(assignment);

       int thirdRule = PERFORMED_RULE_CALC_NONE;

       int[] ret = new int[5];

       ret[0] = PERFORMED_RULE_CALC_NONE;

       // Codes of the first two steps. A value derived by either step counts as changed here.
       int firstRulePerformed = getFirstRulePerformed(assignment);
       int secondRulePerformed = getSecondRulePerformed(assignment);
       // Same flags as in getSecondRule, but the second step's code can also set them.
       boolean bAOCChangedAfterSecondRule = (assignment.isFieldChanged(83) ||
           firstRulePerformed == ACTUAL_COST_RULE_CALC_OT_COST || firstRulePerformed == ACTUAL_OT_COST_UNIT_RULE_CALC_OT_COST ||
           secondRulePerformed == ACTUAL_COST_RULE_CALC_OT_COST || secondRulePerformed == ACTUAL_OT_COST_UNIT_RULE_CALC_OT_COST);
       boolean bAOUChangedAfterSecondRule = (assignment.isFieldChanged(75) ||
           firstRulePerformed == ACTUAL_UNIT_RULE_CALC_OT_UNIT || firstRulePerformed == ACTUAL_OT_COST_UNIT_RULE_CALC_OT_UNIT ||
           secondRulePerformed == ACTUAL_UNIT_RULE_CALC_OT_UNIT || secondRulePerformed == ACTUAL_OT_COST_UNIT_RULE_CALC_OT_UNIT);
       boolean bARCChangedAfterSecondRule = (assignment.isFieldChanged(79) ||
           firstRulePerformed == ACTUAL_COST_RULE_CALC_REG_COST || firstRulePerformed == ACTUAL_REG_COST_UNIT_RULE_CALC_REG_COST ||
           secondRulePerformed == ACTUAL_COST_RULE_CALC_REG_COST || secondRulePerformed == ACTUAL_REG_COST_UNIT_RULE_CALC_REG_COST);
       boolean bARUChangedAfterSecondRule = (assignment.isFieldChanged(74) ||
           firstRulePerformed == ACTUAL_UNIT_RULE_CALC_REG_UNIT || firstRulePerformed == ACTUAL_REG_COST_UNIT_RULE_CALC_REG_UNIT ||
           secondRulePerformed == ACTUAL_UNIT_RULE_CALC_REG_UNIT || secondRulePerformed == ACTUAL_REG_COST_UNIT_RULE_CALC_REG_UNIT);
       boolean bRateChangedAfterSecondRule =
           (assignment.isFieldChanged(128) ||
           firstRulePerformed == ACTUAL_OT_COST_UNIT_RULE_CALC_RATE || firstRulePerformed == ACTUAL_REG_COST_UNIT_RULE_CALC_RATE ||
           secondRulePerformed == ACTUAL_OT_COST_UNIT_RULE_CALC_RATE || secondRulePerformed == ACTUAL_REG_COST_UNIT_RULE_CALC_RATE);

       // Same field groups as getFirstRule. Only the counts of the two rules still unchosen can
       // affect the result.
       ret[1] = (assignment.isFieldChanged(87) ? 1 : 0)
           + (bARCChangedAfterSecondRule ? 1 : 0)
           + (bAOCChangedAfterSecondRule ? 1 : 0);

       ret[2] = (assignment.isFieldChanged(76) ? 1 : 0)
           + (bARUChangedAfterSecondRule ? 1 : 0)
           + (bAOUChangedAfterSecondRule ? 1 : 0);

       ret[3] = (assignment.isFieldChanged(125) ? 1 : 0)
           + (bAOCChangedAfterSecondRule ? 1 : 0)
           + (bAOUChangedAfterSecondRule ? 1 : 0)
           + (bRateChangedAfterSecondRule ? 1 : 0);

       ret[4] = (bARCChangedAfterSecondRule ? 1 : 0)
           + (bARUChangedAfterSecondRule ? 1 : 0)
           + (bRateChangedAfterSecondRule ? 1 : 0);

       // Counts read by map slot, as in getSecondRule.
       int m_costRuleChanges = ret[m_actualRuleMap[1]];
       int m_unitRuleChanges = ret[m_actualRuleMap[2]];
       int m_otCostUnitRuleChanges = ret[m_actualRuleMap[3]];
       int m_regCostUnitRuleChanges = ret[m_actualRuleMap[4]];

       // Of the two rules left, the regular cost/unit rule always goes third;
       // otherwise the one with more changed fields does, the earlier one on a tie.
       if ((m_firstRule == m_actualRuleMap[1] ||  m_secondRule == m_actualRuleMap[1])
          &&(m_firstRule == m_actualRuleMap[2] ||  m_secondRule == m_actualRuleMap[2]))
       {
          // Slots 3 and 4 remain, holding ACTUAL_COST_RULE and ACTUAL_OT_COST_UNIT_RULE. Neither
          // equals ACTUAL_REG_COST_UNIT_RULE, so both tests against it fail and the count decides,
          // with slot 3 winning a tie. Example: equal counts of 2 and 2 give ACTUAL_COST_RULE.
          if (m_otCostUnitRuleChanges >= m_regCostUnitRuleChanges)
          {
             if (m_actualRuleMap[4] == ACTUAL_REG_COST_UNIT_RULE)
                thirdRule = m_actualRuleMap[4];
             else
                thirdRule = m_actualRuleMap[3];
          }
          else if (m_actualRuleMap[3] == ACTUAL_REG_COST_UNIT_RULE)
             thirdRule = m_actualRuleMap[3];
          else
             thirdRule = m_actualRuleMap[4];
       }
       else if ((m_firstRule == m_actualRuleMap[1] ||  m_secondRule == m_actualRuleMap[1])
          && (m_firstRule == m_actualRuleMap[3] ||  m_secondRule == m_actualRuleMap[3]))
       {
          // Slots 2 and 4 remain and neither holds ACTUAL_REG_COST_UNIT_RULE, so the larger count
          // wins, with slot 2 winning a tie.
          if (m_unitRuleChanges >= m_regCostUnitRuleChanges)
          {
             if (m_actualRuleMap[4] == ACTUAL_REG_COST_UNIT_RULE)
                thirdRule = m_actualRuleMap[4];
             else
                thirdRule = m_actualRuleMap[2];
          }
          else if (m_actualRuleMap[2] == ACTUAL_REG_COST_UNIT_RULE)
             thirdRule = m_actualRuleMap[2];
          else
             thirdRule = m_actualRuleMap[4];
       }
       else if ((m_firstRule == m_actualRuleMap[1] ||  m_secondRule == m_actualRuleMap[1])
          && (m_firstRule == m_actualRuleMap[4] ||  m_secondRule == m_actualRuleMap[4]))
       {
          // Slots 2 and 3 remain and the count decides, with slot 2 winning a tie.
          if (m_unitRuleChanges >= m_otCostUnitRuleChanges)
          {
             if (m_actualRuleMap[3] == ACTUAL_REG_COST_UNIT_RULE)
                thirdRule = m_actualRuleMap[3];
             else
                thirdRule = m_actualRuleMap[2];
          }
          else if (m_actualRuleMap[2] == ACTUAL_REG_COST_UNIT_RULE)
             thirdRule = m_actualRuleMap[2];
          else
             thirdRule = m_actualRuleMap[3];
       }
       else if ((m_firstRule == m_actualRuleMap[2] ||  m_secondRule == m_actualRuleMap[2])
          && (m_firstRule == m_actualRuleMap[3] ||  m_secondRule == m_actualRuleMap[3]))
       {
          // Slots 1 and 4 remain, and slot 1 holds ACTUAL_REG_COST_UNIT_RULE. If the count test
          // holds, m_actualRuleMap[4] is not that rule, so slot 1 is taken. Otherwise the test on
          // m_actualRuleMap[1] succeeds. Either way the counts do not change the outcome.
          if (m_costRuleChanges >= m_regCostUnitRuleChanges)
          {
             if (m_actualRuleMap[4] == ACTUAL_REG_COST_UNIT_RULE)
                thirdRule = m_actualRuleMap[4];
             else
                thirdRule = m_actualRuleMap[1];
          }
          else if (m_actualRuleMap[1] == ACTUAL_REG_COST_UNIT_RULE)
             thirdRule = m_actualRuleMap[1];
          else
             thirdRule = m_actualRuleMap[4];
       }

       else if ((m_firstRule == m_actualRuleMap[2] ||  m_secondRule == m_actualRuleMap[2])
          && (m_firstRule == m_actualRuleMap[4] ||  m_secondRule == m_actualRuleMap[4]))
       {
          // Slots 1 and 3 remain. As in the previous branch, both paths end at slot 1,
          // ACTUAL_REG_COST_UNIT_RULE.
          if (m_costRuleChanges >= m_otCostUnitRuleChanges)
          {
             if (m_actualRuleMap[3] == ACTUAL_REG_COST_UNIT_RULE)
                thirdRule = m_actualRuleMap[3];
             else
                thirdRule = m_actualRuleMap[1];
          }
          else if (m_actualRuleMap[1] == ACTUAL_REG_COST_UNIT_RULE)
             thirdRule = m_actualRuleMap[1];
          else
             thirdRule = m_actualRuleMap[3];
       }
       else
       {
          // Reached when the first two rules are slots 3 and 4, leaving slots 1 and 2. Both paths
          // again end at slot 1.
          if (m_costRuleChanges >= m_unitRuleChanges)
          {
             if (m_actualRuleMap[2] == ACTUAL_REG_COST_UNIT_RULE)
                thirdRule = m_actualRuleMap[2];
             else
                thirdRule = m_actualRuleMap[1];
          }
          else if (m_actualRuleMap[1] == ACTUAL_REG_COST_UNIT_RULE)
             thirdRule = m_actualRuleMap[1];
          else
             thirdRule = m_actualRuleMap[2];
       }
       // A rule ID different from the first two.
       return thirdRule;
   }

   /**
    * Returns the one rule the first three steps did not pick. The three earlier rules are
    * distinct, so exactly one branch's set of three slots matches. Unlike the first three
    * selectors, this method is package-private.
    */
   static int getForthRule(Assignment assignment) throws PhoenixException
   {
      int m_firstRule = getFirstRule(assignment);
      int m_secondRule = getSecondRule(assignment);
      int m_thirdRule = getThirdRule(assignment);

      int forthRule = PERFORMED_RULE_CALC_NONE;

      // Slots 1, 2 and 3 are taken, so slot 4 remains.
      if ((m_firstRule == m_actualRuleMap[1] ||  m_secondRule == m_actualRuleMap[1] || m_thirdRule == m_actualRuleMap[1])
         &&(m_firstRule == m_actualRuleMap[2] ||  m_secondRule == m_actualRuleMap[2] || m_thirdRule == m_actualRuleMap[2])
         &&(m_firstRule == m_actualRuleMap[3] ||  m_secondRule == m_actualRuleMap[3] || m_thirdRule == m_actualRuleMap[3]))
      {
       forthRule =  m_actualRuleMap[4];
      }
      else if ((m_firstRule == m_actualRuleMap[1] ||  m_secondRule == m_actualRuleMap[1] || m_thirdRule == m_actualRuleMap[1])
         &&(m_firstRule == m_actualRuleMap[2] ||  m_secondRule == m_actualRuleMap[2] || m_thirdRule == m_actualRuleMap[2])
         &&(m_firstRule == m_actualRuleMap[4] ||  m_secondRule == m_actualRuleMap[4] || m_thirdRule == m_actualRuleMap[4]))
      {
         // Slots 1, 2 and 4 are taken, so slot 3 remains.
         forthRule = m_actualRuleMap[3];
      }
      else if ((m_firstRule == m_actualRuleMap[2] ||  m_secondRule == m_actualRuleMap[2] || m_thirdRule == m_actualRuleMap[2])
         &&(m_firstRule == m_actualRuleMap[3] ||  m_secondRule == m_actualRuleMap[3] || m_thirdRule == m_actualRuleMap[3])
         &&(m_firstRule == m_actualRuleMap[4] ||  m_secondRule == m_actualRuleMap[4] || m_thirdRule == m_actualRuleMap[4]))
      {
          // Slots 2, 3 and 4 are taken, so slot 1 remains. The final else covers slots 1, 3 and 4
          // and returns slot 2.
          forthRule = m_actualRuleMap[1];
      }
      else forthRule = m_actualRuleMap[2];

      return forthRule;

   }


   /**
    * Determines the actual values rule performed first
    */
   static int getFirstRulePerformed(Assignment assignment) throws PhoenixException
   {
       // Maps the first rule to the code of what it derives. No step ran before it, so only the
       // assignment's own change state is read.
       int firstRule = getFirstRule(assignment);
       int ret = PERFORMED_RULE_CALC_NONE;
       {
           switch (firstRule)
           {
              case ACTUAL_COST_RULE:
                 // For this rule to come first its count must be positive, because a maximum of 0
                 // would have chosen ACTUAL_REG_COST_UNIT_RULE. So this guard passes whenever
                 // getFirstRule returned ACTUAL_COST_RULE.
                 if (assignment.isFieldChanged(87)
                     || assignment.isFieldChanged(79)
                     || assignment.isFieldChanged(83))
                 {
                     // When 87 changed and 79 and 83 were not both changed, the unchanged one of
                     // them is derived: 79 unchanged gives CALC_REG_COST, and 79 changed gives
                     // CALC_OT_COST.
                     if (assignment.isFieldChanged(87)
                         && (!assignment.isFieldChanged(83)
                           || !assignment.isFieldChanged(79)))
                     {
                         if (!assignment.isFieldChanged(79))
                         {
                             ret = ACTUAL_COST_RULE_CALC_REG_COST;
                         }
                         else
                         {
                             ret = ACTUAL_COST_RULE_CALC_OT_COST;
                         }
                     }
                     else
                     {
                         //total not changed, or all three are changed
                         ret = ACTUAL_COST_RULE_CALC_TOTAL_COST;
                     }
                 }
                 break;
              case ACTUAL_UNIT_RULE:
                 if (assignment.isFieldChanged(75)
                     || assignment.isFieldChanged(74)
                     || assignment.isFieldChanged(76))
                 {
                     // Same pattern as the cost case. With 76 changed and 74 unchanged the code is
                     // ACTUAL_UNIT_RULE_CALC_REG_UNIT. With 76 and 74 changed but 75 not, it is
                     // ACTUAL_UNIT_RULE_CALC_OT_UNIT. Otherwise it is
                     // ACTUAL_UNIT_RULE_CALC_TOTAL_UNIT.
                     if (assignment.isFieldChanged(76)
                         && (!assignment.isFieldChanged(74)
                           || !assignment.isFieldChanged(75)))
                     {
                         if (!assignment.isFieldChanged(74))
                         {
                             ret = ACTUAL_UNIT_RULE_CALC_REG_UNIT;
                         }
                         else
                         {
                             ret = ACTUAL_UNIT_RULE_CALC_OT_UNIT;
                         }
                     }
                     else
                     {
                         //total not changed, or all three are changed
                         ret = ACTUAL_UNIT_RULE_CALC_TOTAL_UNIT;
                     }
                 }
                 break;
              case ACTUAL_OT_COST_UNIT_RULE:
                 if (assignment.isFieldChanged(83)
                     || assignment.isFieldChanged(75)
                     || assignment.isFieldChanged(125)
                     || assignment.isFieldChanged(128))
                 {
                     // With 83 changed and at least one of 75, 125 and 128 unchanged, the first
                     // unchanged field, checking 75 then 125, names the derived value. If only 128
                     // is unchanged, the code is ACTUAL_OT_COST_UNIT_RULE_CALC_OT_COST.
                     if (assignment.isFieldChanged(83)
                         && (!assignment.isFieldChanged(75)
                         || !assignment.isFieldChanged(125)
                         || !assignment.isFieldChanged(128)))
                     {
                         // Example: 83 and 125 changed with 75 unchanged gives
                         // ACTUAL_OT_COST_UNIT_RULE_CALC_OT_UNIT, even though 128 is also
                         // unchanged.
                         if (!assignment.isFieldChanged(75))
                         {
                             ret = ACTUAL_OT_COST_UNIT_RULE_CALC_OT_UNIT;
                         }
                         else if (!assignment.isFieldChanged(125))
                         {
                             ret = ACTUAL_OT_COST_UNIT_RULE_CALC_OT_FACTOR;
                         }
                         else
                             ret = ACTUAL_OT_COST_UNIT_RULE_CALC_OT_COST;

                     }
                     else
                     {
                         // Reached when 83 is unchanged or when all four fields changed.
                         ret = ACTUAL_OT_COST_UNIT_RULE_CALC_OT_COST;
                     }

                 }
                 break;
              // This case is also reached when no tracked field changed, because getFirstRule then
              // returns this rule. In that situation the guard leaves the code at
              // PERFORMED_RULE_CALC_NONE.
              case ACTUAL_REG_COST_UNIT_RULE:
                 if (assignment.isFieldChanged(79)
                     || assignment.isFieldChanged(74)
                     || assignment.isFieldChanged(128))
                 {
                     // With 79 changed and 74 unchanged the code is
                     // ACTUAL_REG_COST_UNIT_RULE_CALC_REG_UNIT. Every other combination gives
                     // ACTUAL_REG_COST_UNIT_RULE_CALC_REG_COST, including 79 and 74 changed with
                     // 128 unchanged.
                     if (assignment.isFieldChanged(79)
                         && (!assignment.isFieldChanged(74)
                         || !assignment.isFieldChanged(128)))
                     {
                         if (!assignment.isFieldChanged(74))
                         {
                             ret = ACTUAL_REG_COST_UNIT_RULE_CALC_REG_UNIT;
                         }
                         else
                         {
                             ret = ACTUAL_REG_COST_UNIT_RULE_CALC_REG_COST;
                         }
                     }
                     else
                     {
                         ret = ACTUAL_REG_COST_UNIT_RULE_CALC_REG_COST;
                     }

                 }
                 break;
           }
       }
       return ret;
   }

   static int getSecondRulePerformed(Assignment assignment)
       throws PhoenixException
   {
       // Maps the second rule to its code. The first rule's ID also enters the conditions,
       // alongside the flags.
       int firstRule = getFirstRule(assignment);
       int secondRule = getSecondRule(assignment);
       int ret = PERFORMED_RULE_CALC_NONE;
       // These flags are built exactly as in getSecondRule.
       int firstRulePerformed = getFirstRulePerformed(assignment);
       boolean bAOCChangedAfterFirstRule = (assignment.isFieldChanged(83) ||
           firstRulePerformed == ACTUAL_COST_RULE_CALC_OT_COST || firstRulePerformed == ACTUAL_OT_COST_UNIT_RULE_CALC_OT_COST);
       boolean bAOUChangedAfterFirstRule = (assignment.isFieldChanged(75) ||
           firstRulePerformed == ACTUAL_UNIT_RULE_CALC_OT_UNIT || firstRulePerformed == ACTUAL_OT_COST_UNIT_RULE_CALC_OT_UNIT);
       boolean bARCChangedAfterFirstRule = (assignment.isFieldChanged(79) ||
           firstRulePerformed == ACTUAL_COST_RULE_CALC_REG_COST || firstRulePerformed == ACTUAL_REG_COST_UNIT_RULE_CALC_REG_COST);
       boolean bARUChangedAfterFirstRule = (assignment.isFieldChanged(74) ||
           firstRulePerformed == ACTUAL_UNIT_RULE_CALC_REG_UNIT || firstRulePerformed == ACTUAL_REG_COST_UNIT_RULE_CALC_REG_UNIT);
       boolean bRateChangedAfterFirstRule =
           (assignment.isFieldChanged(128) ||
           firstRulePerformed == ACTUAL_OT_COST_UNIT_RULE_CALC_RATE || firstRulePerformed == ACTUAL_REG_COST_UNIT_RULE_CALC_RATE);

       // Each case first checks that the rule has at least one changed or derived input. If it has
       // none, the code stays PERFORMED_RULE_CALC_NONE.
       switch (secondRule)
       {
           case ACTUAL_COST_RULE:
               if (assignment.isFieldChanged(87)
                   || bARCChangedAfterFirstRule
                   || bAOCChangedAfterFirstRule)
               {
                   if (assignment.isFieldChanged(87)
                       && (!bARCChangedAfterFirstRule
                       || !bAOCChangedAfterFirstRule))
                   {
                       // && binds tighter than ||, so this reads firstRule ==
                       // ACTUAL_OT_COST_UNIT_RULE || (!bARCChangedAfterFirstRule && firstRule !=
                       // ACTUAL_REG_COST_UNIT_RULE). For instance, with a first rule of
                       // ACTUAL_UNIT_RULE and the ARC flag clear, the code is
                       // ACTUAL_COST_RULE_CALC_REG_COST.
                       if (firstRule == ACTUAL_OT_COST_UNIT_RULE
                           || !bARCChangedAfterFirstRule
                           && firstRule != ACTUAL_REG_COST_UNIT_RULE)
                       {
                           ret = ACTUAL_COST_RULE_CALC_REG_COST;
                       }
                       else
                       {
                           ret = ACTUAL_COST_RULE_CALC_OT_COST;
                       }
                   }
                   else
                   {
                       //total not changed, or all three are changed
                       ret = ACTUAL_COST_RULE_CALC_TOTAL_COST;
                   }
               }
               break;
           case ACTUAL_UNIT_RULE:
               if (assignment.isFieldChanged(76)
                   || bARUChangedAfterFirstRule
                   || bAOUChangedAfterFirstRule)
               {
                   if (assignment.isFieldChanged(76)
                       && (!bARUChangedAfterFirstRule
                           || !bAOUChangedAfterFirstRule))
                   {
                       // Same grouping as the cost case: firstRule == ACTUAL_OT_COST_UNIT_RULE ||
                       // (!bARUChangedAfterFirstRule && firstRule != ACTUAL_REG_COST_UNIT_RULE).
                       if (firstRule == ACTUAL_OT_COST_UNIT_RULE
                           || !bARUChangedAfterFirstRule
                           && firstRule != ACTUAL_REG_COST_UNIT_RULE)
                       {
                           ret = ACTUAL_UNIT_RULE_CALC_REG_UNIT;
                       }
                       else
                       {
                           ret = ACTUAL_UNIT_RULE_CALC_OT_UNIT;
                       }
                   }
                   else
                   {
                       //total not changed, or all three are changed
                       ret = ACTUAL_UNIT_RULE_CALC_TOTAL_UNIT;
                   }
               }
               break;
           case ACTUAL_OT_COST_UNIT_RULE:

               if (assignment.isFieldChanged(125)
                   || bAOCChangedAfterFirstRule
                   || bAOUChangedAfterFirstRule
                   || bRateChangedAfterFirstRule)
               {
                   // Overtime cost is derived unless the first rule was ACTUAL_COST_RULE, or the
                   // AOC flag is set without all of AOU, 125 and the rate flag. Next, overtime
                   // unit is derived if the first rule was not ACTUAL_UNIT_RULE and AOU is clear.
                   // Then overtime cost again if 125 changed and the first rule was not
                   // ACTUAL_REG_COST_UNIT_RULE. Otherwise the overtime factor is derived.
                   if (firstRule != ACTUAL_COST_RULE
                       && (!bAOCChangedAfterFirstRule
                           || bAOUChangedAfterFirstRule
                           && assignment.isFieldChanged(125)
                           && bRateChangedAfterFirstRule))
                   {
                       ret = ACTUAL_OT_COST_UNIT_RULE_CALC_OT_COST;
                   }
                   else if (firstRule != ACTUAL_UNIT_RULE && !bAOUChangedAfterFirstRule)
                   {
                       ret = ACTUAL_OT_COST_UNIT_RULE_CALC_OT_UNIT;
                   }
                   else if (firstRule != ACTUAL_REG_COST_UNIT_RULE
                            && assignment.isFieldChanged(125))
                   {
                       ret = ACTUAL_OT_COST_UNIT_RULE_CALC_OT_COST;
                   }
                   else
                   {
                       ret = ACTUAL_OT_COST_UNIT_RULE_CALC_OT_FACTOR;
                   }
               }
               break;
           case ACTUAL_REG_COST_UNIT_RULE:

               if (bARCChangedAfterFirstRule
                   || bARUChangedAfterFirstRule
                   || bRateChangedAfterFirstRule)
               {
                   // Same shape as the overtime case. Regular cost is derived unless the first
                   // rule was ACTUAL_COST_RULE, or ARC is set without both ARU and the rate flag.
                   // Regular unit follows if the first rule was not ACTUAL_UNIT_RULE and ARU is
                   // clear; otherwise regular cost.
                   if (firstRule != ACTUAL_COST_RULE
                       && (!bARCChangedAfterFirstRule
                           || bARUChangedAfterFirstRule
                           && bRateChangedAfterFirstRule))
                   {
                       ret = ACTUAL_REG_COST_UNIT_RULE_CALC_REG_COST;
                   }
                   else if (firstRule != ACTUAL_UNIT_RULE && !bARUChangedAfterFirstRule)
                   {
                       ret = ACTUAL_REG_COST_UNIT_RULE_CALC_REG_UNIT;
                   }
                   else
                   {
                       ret = ACTUAL_REG_COST_UNIT_RULE_CALC_REG_COST;
                   }
               }
               break;
       }
       return ret;
   }

   static int getThirdRulePerformed(Assignment assignment)
       throws PhoenixException
   {
       // Maps the third rule to its code. The flags include values derived by the first two steps,
       // and both earlier rule IDs enter the conditions.
       int firstRule = getFirstRule(assignment);
       int secondRule = getSecondRule(assignment);
       int thirdRule = getThirdRule(assignment);
       int ret = PERFORMED_RULE_CALC_NONE;


       int firstRulePerformed = getFirstRulePerformed(assignment);
       int secondRulePerformed = getSecondRulePerformed(assignment);
       // Same flags as in getThirdRule, rebuilt from freshly recomputed codes of the first two
       // steps.
       boolean bAOCChangedAfterSecondRule = (assignment.isFieldChanged(83) ||
           firstRulePerformed == ACTUAL_COST_RULE_CALC_OT_COST || firstRulePerformed == ACTUAL_OT_COST_UNIT_RULE_CALC_OT_COST ||
           secondRulePerformed == ACTUAL_COST_RULE_CALC_OT_COST || secondRulePerformed == ACTUAL_OT_COST_UNIT_RULE_CALC_OT_COST);
       boolean bAOUChangedAfterSecondRule = (assignment.isFieldChanged(75) ||
           firstRulePerformed == ACTUAL_UNIT_RULE_CALC_OT_UNIT || firstRulePerformed == ACTUAL_OT_COST_UNIT_RULE_CALC_OT_UNIT ||
           secondRulePerformed == ACTUAL_UNIT_RULE_CALC_OT_UNIT || secondRulePerformed == ACTUAL_OT_COST_UNIT_RULE_CALC_OT_UNIT);
       boolean bARCChangedAfterSecondRule = (assignment.isFieldChanged(79) ||
           firstRulePerformed == ACTUAL_COST_RULE_CALC_REG_COST || firstRulePerformed == ACTUAL_REG_COST_UNIT_RULE_CALC_REG_COST ||
           secondRulePerformed == ACTUAL_COST_RULE_CALC_REG_COST || secondRulePerformed == ACTUAL_REG_COST_UNIT_RULE_CALC_REG_COST);
       boolean bARUChangedAfterSecondRule = (assignment.isFieldChanged(74) ||
           firstRulePerformed == ACTUAL_UNIT_RULE_CALC_REG_UNIT || firstRulePerformed == ACTUAL_REG_COST_UNIT_RULE_CALC_REG_UNIT ||
           secondRulePerformed == ACTUAL_UNIT_RULE_CALC_REG_UNIT || secondRulePerformed == ACTUAL_REG_COST_UNIT_RULE_CALC_REG_UNIT);
       boolean bRateChangedAfterSecondRule =
           (assignment.isFieldChanged(128) ||
           firstRulePerformed == ACTUAL_OT_COST_UNIT_RULE_CALC_RATE || firstRulePerformed == ACTUAL_REG_COST_UNIT_RULE_CALC_RATE ||
           secondRulePerformed == ACTUAL_OT_COST_UNIT_RULE_CALC_RATE || secondRulePerformed == ACTUAL_REG_COST_UNIT_RULE_CALC_RATE);

       switch (thirdRule)
       {
           case ACTUAL_COST_RULE:
               if (assignment.isFieldChanged(87)
                   || bAOCChangedAfterSecondRule
                   || bARCChangedAfterSecondRule)
               {
                   // The split needs 87 changed with one of the two flags clear. It also needs the
                   // first two rules not to be ACTUAL_OT_COST_UNIT_RULE and
                   // ACTUAL_REG_COST_UNIT_RULE in either order. When that pair ran first, the code
                   // is ACTUAL_COST_RULE_CALC_TOTAL_COST.
                   if (assignment.isFieldChanged(87)
                       && (!bAOCChangedAfterSecondRule
                           || !bARCChangedAfterSecondRule)
                       && (firstRule != ACTUAL_OT_COST_UNIT_RULE || secondRule != ACTUAL_REG_COST_UNIT_RULE)
                       && (firstRule != ACTUAL_REG_COST_UNIT_RULE || secondRule != ACTUAL_OT_COST_UNIT_RULE)
                       )
                   {
                       // && binds tighter than ||. Regular cost is derived when either earlier
                       // rule was ACTUAL_OT_COST_UNIT_RULE, or when the ARC flag is clear and the
                       // test on both earlier rules holds; otherwise overtime cost is derived.
                       if ((firstRule == ACTUAL_OT_COST_UNIT_RULE || secondRule == ACTUAL_OT_COST_UNIT_RULE)
                           || !bARCChangedAfterSecondRule
                           && !(firstRule == ACTUAL_REG_COST_UNIT_RULE && secondRule == ACTUAL_REG_COST_UNIT_RULE))
                       {
                           ret = ACTUAL_COST_RULE_CALC_REG_COST;
                       }
                       else
                       {
                           ret = ACTUAL_COST_RULE_CALC_OT_COST;
                       }
                   }
                   else
                   {
                       ret = ACTUAL_COST_RULE_CALC_TOTAL_COST;
                   }
               }
               break;
           case ACTUAL_UNIT_RULE:
               if (assignment.isFieldChanged(76)
                   || bAOUChangedAfterSecondRule
                   || bARUChangedAfterSecondRule)
               {
                   // Mirror of the cost case, using 76 and the AOU and ARU flags, with the same
                   // exclusion of that pair of earlier rules.
                   if (assignment.isFieldChanged(76)
                       && (!bAOUChangedAfterSecondRule
                           || !bARUChangedAfterSecondRule)
                       && (firstRule != ACTUAL_OT_COST_UNIT_RULE || secondRule != ACTUAL_REG_COST_UNIT_RULE)
                       && (firstRule != ACTUAL_REG_COST_UNIT_RULE || secondRule != ACTUAL_OT_COST_UNIT_RULE))
                   {
                       if (firstRule == ACTUAL_OT_COST_UNIT_RULE || secondRule == ACTUAL_OT_COST_UNIT_RULE
                           || !bARUChangedAfterSecondRule
                           && !(firstRule == ACTUAL_REG_COST_UNIT_RULE && secondRule == ACTUAL_REG_COST_UNIT_RULE))
                       {
                           ret = ACTUAL_UNIT_RULE_CALC_REG_UNIT;
                       }
                       else
                       {
                           ret = ACTUAL_UNIT_RULE_CALC_OT_UNIT;
                       }
                   }
                   else
                   {
                       ret = ACTUAL_UNIT_RULE_CALC_TOTAL_UNIT;
                   }
               }
               break;
           case ACTUAL_OT_COST_UNIT_RULE:
               if (bAOCChangedAfterSecondRule
                   || bAOUChangedAfterSecondRule
                   || assignment.isFieldChanged(125)
                   || bRateChangedAfterSecondRule)
               {
                   // Each rule ID that the second-step version tested only against the first rule
                   // is tested here against both earlier rules.
                   if (firstRule != ACTUAL_COST_RULE && secondRule != ACTUAL_COST_RULE
                       && (!bAOCChangedAfterSecondRule
                           || bAOUChangedAfterSecondRule
                           && assignment.isFieldChanged(125)
                           && bRateChangedAfterSecondRule))
                   {
                       ret = ACTUAL_OT_COST_UNIT_RULE_CALC_OT_COST;
                   }
                   else if (firstRule != ACTUAL_UNIT_RULE && secondRule != ACTUAL_UNIT_RULE
                        && !bAOUChangedAfterSecondRule)
                   {
                       ret = ACTUAL_OT_COST_UNIT_RULE_CALC_OT_UNIT;
                   }
                   else if (firstRule != ACTUAL_REG_COST_UNIT_RULE && secondRule != ACTUAL_REG_COST_UNIT_RULE
                        && assignment.isFieldChanged(125))
                   {
                       ret = ACTUAL_OT_COST_UNIT_RULE_CALC_OT_COST;
                   }
                   else
                   {
                       ret = ACTUAL_OT_COST_UNIT_RULE_CALC_OT_FACTOR;
                   }
               }
               break;
           case ACTUAL_REG_COST_UNIT_RULE:

               if (bARCChangedAfterSecondRule
                   || bARUChangedAfterSecondRule
                   || bRateChangedAfterSecondRule)
               {
                   if (firstRule != ACTUAL_COST_RULE && secondRule != ACTUAL_COST_RULE
                        && (!bARCChangedAfterSecondRule
                           || bARUChangedAfterSecondRule && bRateChangedAfterSecondRule))
                   {
                       ret = ACTUAL_REG_COST_UNIT_RULE_CALC_REG_COST;
                   }
                   else if (firstRule != ACTUAL_UNIT_RULE && secondRule != ACTUAL_UNIT_RULE
                            && (!bARUChangedAfterSecondRule
                            || bRateChangedAfterSecondRule))
                   {
                       // Unlike the second-step version, regular unit is also chosen with the ARU
                       // flag set, as long as the rate flag is set too and neither earlier rule
                       // was ACTUAL_UNIT_RULE.
                       ret = ACTUAL_REG_COST_UNIT_RULE_CALC_REG_UNIT;
                   }
                   else
                   {
                       ret = ACTUAL_REG_COST_UNIT_RULE_CALC_REG_COST;
                   }
               }
               break;
       }
       return ret;
   }

   static int getForthRulePerformed(Assignment assignment)
       throws PhoenixException
   {

       // Maps the last remaining rule to a single fixed code. The code is set when any of the
       // rule's inputs changed or was derived by the first three steps.
       int forthRule = getForthRule(assignment);
       int ret = PERFORMED_RULE_CALC_NONE;


       int firstRulePerformed = getFirstRulePerformed(assignment);
       int secondRulePerformed = getSecondRulePerformed(assignment);
       int thirdRulePerformed = getThirdRulePerformed(assignment);
       // The flags now also include values derived by the third step.
       boolean bAOCChangedAfterThirdRule = (assignment.isFieldChanged(83) ||
           firstRulePerformed == ACTUAL_COST_RULE_CALC_OT_COST || firstRulePerformed == ACTUAL_OT_COST_UNIT_RULE_CALC_OT_COST ||
           secondRulePerformed == ACTUAL_COST_RULE_CALC_OT_COST || secondRulePerformed == ACTUAL_OT_COST_UNIT_RULE_CALC_OT_COST ||
           thirdRulePerformed == ACTUAL_COST_RULE_CALC_OT_COST || thirdRulePerformed == ACTUAL_OT_COST_UNIT_RULE_CALC_OT_COST);
       boolean bAOUChangedAfterThirdRule = (assignment.isFieldChanged(75) ||
           firstRulePerformed == ACTUAL_UNIT_RULE_CALC_OT_UNIT || firstRulePerformed == ACTUAL_OT_COST_UNIT_RULE_CALC_OT_UNIT ||
           secondRulePerformed == ACTUAL_UNIT_RULE_CALC_OT_UNIT || secondRulePerformed == ACTUAL_OT_COST_UNIT_RULE_CALC_OT_UNIT ||
           thirdRulePerformed == ACTUAL_UNIT_RULE_CALC_OT_UNIT || thirdRulePerformed == ACTUAL_OT_COST_UNIT_RULE_CALC_OT_UNIT);
       boolean bARCChangedAfterThirdRule = (assignment.isFieldChanged(79) ||
           firstRulePerformed == ACTUAL_COST_RULE_CALC_REG_COST || firstRulePerformed == ACTUAL_REG_COST_UNIT_RULE_CALC_REG_COST ||
           secondRulePerformed == ACTUAL_COST_RULE_CALC_REG_COST || secondRulePerformed == ACTUAL_REG_COST_UNIT_RULE_CALC_REG_COST ||
           thirdRulePerformed == ACTUAL_COST_RULE_CALC_REG_COST || thirdRulePerformed == ACTUAL_REG_COST_UNIT_RULE_CALC_REG_COST);
       boolean bARUChangedAfterThirdRule = (assignment.isFieldChanged(74) ||
           firstRulePerformed == ACTUAL_UNIT_RULE_CALC_REG_UNIT || firstRulePerformed == ACTUAL_REG_COST_UNIT_RULE_CALC_REG_UNIT ||
           secondRulePerformed == ACTUAL_UNIT_RULE_CALC_REG_UNIT || secondRulePerformed == ACTUAL_REG_COST_UNIT_RULE_CALC_REG_UNIT ||
           thirdRulePerformed == ACTUAL_UNIT_RULE_CALC_REG_UNIT || thirdRulePerformed == ACTUAL_REG_COST_UNIT_RULE_CALC_REG_UNIT);
       boolean bRateChangedAfterThirdRule =
           (assignment.isFieldChanged(128) ||
           firstRulePerformed == ACTUAL_OT_COST_UNIT_RULE_CALC_RATE || firstRulePerformed == ACTUAL_REG_COST_UNIT_RULE_CALC_RATE ||
           secondRulePerformed == ACTUAL_OT_COST_UNIT_RULE_CALC_RATE || secondRulePerformed == ACTUAL_REG_COST_UNIT_RULE_CALC_RATE ||
           thirdRulePerformed == ACTUAL_OT_COST_UNIT_RULE_CALC_RATE || thirdRulePerformed == ACTUAL_REG_COST_UNIT_RULE_CALC_RATE);

       // No split is needed here. ACTUAL_COST_RULE gives TOTAL_COST, ACTUAL_UNIT_RULE gives
       // TOTAL_UNIT, ACTUAL_OT_COST_UNIT_RULE gives OT_FACTOR and ACTUAL_REG_COST_UNIT_RULE gives
       // REG_COST.
       switch (forthRule)
       {
           case ACTUAL_COST_RULE:
               if (assignment.isFieldChanged(87)
                   || bAOCChangedAfterThirdRule
                   || bARCChangedAfterThirdRule)
               {
                   ret = ACTUAL_COST_RULE_CALC_TOTAL_COST;
               }
               break;
           case ACTUAL_UNIT_RULE:
               if (assignment.isFieldChanged(76)
                   || bAOUChangedAfterThirdRule
                   || bARUChangedAfterThirdRule)
               {
                   ret = ACTUAL_UNIT_RULE_CALC_TOTAL_UNIT;
               }
               break;
           case ACTUAL_OT_COST_UNIT_RULE:
               if (bAOCChangedAfterThirdRule
                   || bAOUChangedAfterThirdRule
                   || assignment.isFieldChanged(125)
                   || bRateChangedAfterThirdRule)
               {
                   ret = ACTUAL_OT_COST_UNIT_RULE_CALC_OT_FACTOR;
               }
               break;
           case ACTUAL_REG_COST_UNIT_RULE:

               if (bARCChangedAfterThirdRule
                   || bARUChangedAfterThirdRule
                   || bRateChangedAfterThirdRule)
               {
                    ret = ACTUAL_REG_COST_UNIT_RULE_CALC_REG_COST;
               }
               break;
       }
       return ret;
   }
    /**
     * Largest of three ints. getFirstRule and getSecondRule use it for their count comparisons.
     */
    static int MAX(int n1, int n2, int n3)
    {
        return Math.max(n1, Math.max(n2, n3));
    }

}
