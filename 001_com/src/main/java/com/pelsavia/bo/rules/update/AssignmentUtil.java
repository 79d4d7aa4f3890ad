package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.YesNo;

/**
 * Keeps planned and remaining fields of an assignment or activity in step. The two arrays in each
 * method pair up by position, so both must keep the same length and order.
 */
class AssignmentUtil
{
   static void syncAssignmentValues(Assignment assignment,
                                    boolean keepNewValue,
                                    boolean allNonDrivingTimesheet)
      throws PhoenixException
   {
      // The same pair lists appear in four methods below; a change to one must be made in all of
      // them.
      final int[] plannedFields =
         {
               62, 59, 56, 60, 55, 57, 58, 168
         };

      final int[] remainingFields =
         {
               103, 104, 85, 88, 84, 90, 91, 170
         };

      int iStartField = 0;

      // Skip the first field pair when there is an actual cost and units
      // are not synced from cost.
      final Cost actualCost = assignment.getActualCost();
      if (actualCost != null && actualCost.compareTo(0.0) > 0)
      {
         if (assignment.getSyncUnitsFromCost().compareTo(YesNo.NO) == 0)
            iStartField = 1;
      }

      // Apply remaining to planned fields
      for (int i = iStartField; i < remainingFields.length; i++)
      {
         // Verify that the remaining field was set but not the planned field.
         if (assignment.isFieldChanged(remainingFields[i])
               && !assignment.isFieldChanged(plannedFields[i]))
         {
            // In a non-driving timesheet, skip planned fields of logical type 4015
            if (allNonDrivingTimesheet == false
                  || AssignmentDef.ASSIGNMENT_DEF.findField(plannedFields[i]).getLogicalType() != 4015)
               assignment.setValue(plannedFields[i], assignment
                  .getValue(remainingFields[i]), keepNewValue);
         }
      }

      // Apply planned to remaining fields.
      for (int i = iStartField; i < plannedFields.length; i++)
      {
         // If the planned field is set
         if (assignment.isFieldChanged(plannedFields[i]))
            assignment.setValue(remainingFields[i], assignment
               .getValue(plannedFields[i]), keepNewValue);
      }

      // Clears planned start, finish and the field at 59 together when either date was changed to
      // null, so no half-set date pair is left.
      resetUnsetDates(assignment);
   }

   static void copyPlannedToRemaining(Assignment assignment)
      throws PhoenixException
   {
      final int[] plannedFields =
         {
               62, 59, 56, 60, 55, 57, 58, 168
         };

      final int[] remainingFields =
         {
               103, 104, 85, 88, 84, 90, 91, 170
         };

      int iStartField = 0;

      // Skip the first field pair when there is an actual cost and units
      // are not synced from cost.
      final Cost actualCost = assignment.getActualCost();
      if (actualCost != null && actualCost.compareTo(0.0) > 0)
      {
         if (assignment.getSyncUnitsFromCost().compareTo(YesNo.NO) == 0)
            iStartField = 1;
      }

      for (int i = iStartField; i < plannedFields.length; i++)
         assignment.setValue(remainingFields[i], assignment
            .getValue(plannedFields[i]));
   }

   static void copyRemainingToPlanned(Assignment assignment)
      throws PhoenixException
   {
      final int[] plannedFields =
         {
               62, 59, 56, 60, 55, 57, 58, 168
         };

      final int[] remainingFields =
         {
               103, 104, 85, 88, 84, 90, 91, 170
         };

      int iStartField = 0;

      // Skip the first field pair when there is an actual cost and units
      // are not synced from cost.
      final Cost actualCost = assignment.getActualCost();
      if (actualCost != null && actualCost.compareTo(0.0) > 0)
      {
         if (assignment.getSyncUnitsFromCost().compareTo(YesNo.NO) == 0)
            iStartField = 1;
      }

      for (int i = iStartField; i < plannedFields.length; i++)
         assignment.setValue(plannedFields[i], assignment
            .getValue(remainingFields[i]));

      resetUnsetDates(assignment);
   }

   private static void resetUnsetDates(Assignment assignment)
      throws PhoenixException
   {
      // If the planned start or finish was changed to null, reset the
      // planned dates.
      //
      if ((assignment
         .isFieldChanged(55) && assignment
         .getPlannedStart() == null)
         || (assignment
            .isFieldChanged(56) && assignment
            .getPlannedFinish() == null))
      {
         assignment.resetField(55);
         assignment.resetField(56);
         assignment.resetField(59);
      }
   }

   static void syncActivityValues(Activity activity, boolean keepNewValue)
      throws PhoenixException
   {
      final int[] plannedFields =
         {
               67, 68, 69, 77, 72, 74, 70, 75, 71
         };

      final int[] remainingFields =
         {
               120, 121, 124, 141, 134, 135, 130, 137, 132
         };

      // Apply planned to remaining and then vice-versa

      // Apply planned to remaining fields.
      for (int i = 0; i < plannedFields.length; i++)
      {
         // If the planned field is set
         if (activity.isFieldChanged(plannedFields[i]))
         {
            activity.setValue(remainingFields[i], activity.getValue(
               plannedFields[i]), keepNewValue);
         }
      }

      // Apply remaining to planned fields.
      for (int i = 0; i < remainingFields.length; i++)
      {
         // Verify that the remaining field was set but not the planned field.
         if (activity.isFieldChanged(remainingFields[i]) && !activity
               .isFieldChanged(plannedFields[i]))
         {
            activity.setValue(plannedFields[i], activity.getValue(
               remainingFields[i]), keepNewValue);
         }
      }
   }

   static void copyActivityPlannedToRemaining(Activity activity)
      throws PhoenixException
   {
      final int[] plannedFields =
         {
               67, 68, 69, 70, 71
         };

      final int[] remainingFields =
         {
               120, 121, 124, 130, 132
         };

      // Copies without keepNewValue and with no check of which fields changed, so every listed
      // remaining field is overwritten.
      for (int i = 0; i < plannedFields.length; i++)
         activity.setValue(remainingFields[i], activity.getValue(plannedFields[i]));
   }
}
