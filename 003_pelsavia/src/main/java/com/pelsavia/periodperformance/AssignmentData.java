/*
 * Holds one assignment id and, when persisted, gives a single update that writes ZERO_DOUBLE into
 * the five this-period quantity and cost columns of that taskrsrc row.
 */
package com.pelsavia.periodperformance;

import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.services.helper.Persistable;

import java.sql.Types;
import java.util.Arrays;
import java.util.List;

public final class AssignmentData implements Persistable {
   private static final String UPDATE_TASKRSRC = "update taskrsrc set act_this_per_qty = ?, " + "act_this_per_cost = ?, act_this_per_cost_p = ?, " + "act_this_per_cost_d = ?, act_this_per_cost_a = ? " + "where taskrsrc_id = ?";

   private int m_assignmentId;


   @Override
   public List<DMLSQLClause> persist() {
      // The six type codes match the five value placeholders and then the id; m_assignmentId stays
      // 0 unless setAssignmentId was called first.
      return Arrays.asList(new DMLSQLClause(UPDATE_TASKRSRC, new int[] { Types.DOUBLE, Types.DOUBLE, Types.DOUBLE, Types.DOUBLE, Types.DOUBLE, Types.INTEGER }, new Object[] { ZERO_DOUBLE, ZERO_DOUBLE, ZERO_DOUBLE, ZERO_DOUBLE, ZERO_DOUBLE, m_assignmentId }));
   }


   void setAssignmentId(int assignmentId) {
      m_assignmentId = assignmentId;
   }


   int getAssignmentId() {
      return m_assignmentId;
   }
}
