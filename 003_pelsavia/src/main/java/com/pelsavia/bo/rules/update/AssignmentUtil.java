package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.YesNo;

/**
 * These static helpers copy values between planned and remaining fields. In every method
 * plannedFields[i] and remainingFields[i] form one pair, so both arrays must keep the same length
 * and order.
 */
public class AssignmentUtil 
{

/**
     Merges remaining and planned field values for the 
     <code>Assignment</code> BusinessObject.
     <p>
     Each remaining field that has changed while its matching planned field
     has not is copied to the planned field. Afterwards every changed planned
     field is copied to its matching remaining field.
     <p>
     When the assignment has an actual cost greater than zero and does not
     sync units from cost, the first planned/remaining pair is skipped.
     <p>
     Finally the planned dates are checked for null values.
     *
     @param assignment the <code>Assignment</code> whose planned 
     and remaining values must be merged.
     @param keepNewValue passed on to <code>setValue</code> for every copied value
     @param allNonDrivingTimesheet when true, remaining values are not copied
     into planned fields of logical type 4015
     @exception PhoenixException thrown if errors in merging
     planned and remaining values
     */
    public static void mergeChangedPlannedAndRemainingValues(Assignment assignment,
      boolean keepNewValue, boolean allNonDrivingTimesheet) throws PhoenixException 
   {
  

   /*
    * Merge corresponding Planned and Remaining field values
    */
   int[] plannedFields =
       new int[] { 51, 46, 43, 47, 42, 44, 45, 184 };
   
   // These are the same pairs, in the same order, as in the other assignment methods. The
   // actual-cost rule below skips index 0, so the pair placed first is the one it leaves
   // untouched.
   int[] remainingFields =
       new int[] { 109, 111, 90, 93, 89, 95, 96, 186 };
   Cost actCost = assignment.getActualCostD();
   int iStartField = 0;
   // Pair 0 is skipped only when actual cost is non-null and above 0.0 and sync units from cost is
   // NO. A null or zero actual cost copies all eight pairs.
   if ((actCost != null)&& (actCost.compareTo(0.0) >0 ) &&
     assignment.getSyncUnitsFromCost().compareTo(YesNo.NO)== 0)
   {
       // Skip the first planned/remaining pair:
       iStartField = 1;
   }
   // copy changed remaining values to planned fields that were not changed:
   for (int i = iStartField; i < remainingFields.length; i++)
   {
       // Runs before the planned-to-remaining loop. When both fields of a pair changed, this loop
       // leaves the pair alone and the next loop copies planned over remaining, so the planned
       // edit wins.
       if (assignment.isFieldChanged(remainingFields[i])
           && !assignment.isFieldChanged(plannedFields[i]))
         
       {
           // non-driving timesheet entry: remaining values are not copied
           // into planned fields of logical type 4015
           if(!allNonDrivingTimesheet
               || AssignmentDef.ASSIGNMENT_DEF.findField(plannedFields[i]).getLogicalType() != 4015)
           {
               assignment.setValue(plannedFields[i],
                   assignment.getValue(remainingFields[i]), keepNewValue);
           }
       }
   }
   for (int i = iStartField; i < plannedFields.length; i++)
   {
       if (assignment.isFieldChanged(plannedFields[i]))
       {
           assignment.setValue(remainingFields[i], assignment.getValue(plannedFields[i]), keepNewValue);
       }
   }

     //Check assignment planned date fields for null values
     checkAssignmentNullPlannedDates(assignment);
  


} //end mergeChangedPlannedAndRemainingValues

/**
 * Copy planned field values to remaining field values.
 * 
 * When the assignment has an actual cost greater than zero and does not
 * sync units from cost, the first planned/remaining pair is skipped.
  */
public static void copyPlannedValuesToRemainingValues(Assignment assignment) throws PhoenixException
{

    // Copy planned fields to Remaining
    int[] plannedFields = new int[] { 51, 46, 43, 47, 42, 44, 45, 184 };

    int[] remainingFields = new int[] { 109, 111, 90, 93, 89, 95, 96, 186 };

    Cost actCost = assignment.getActualCostD();
    int i = 0;
    if ((actCost != null)&& (actCost.compareTo(0.0) >0 ) &&
      assignment.getSyncUnitsFromCost().compareTo(YesNo.NO)== 0)
    	{
    	    // Skip the first planned/remaining pair:
    	    i = 1;
    	}
    // copy planned values to corresponding remaining values:
    for (; i < plannedFields.length; i++)
    {
        // Unlike the merge, this copies every pair whether changed or not, through the
        // two-argument setValue.
        assignment.setValue(remainingFields[i], assignment.getValue(plannedFields[i]));
    }

} //copyPlannedValuesToRemainingValues

/**
 * Copy remaining field values to planned field values, then check the
 * planned dates for null values.
 * 
 * When the assignment has an actual cost greater than zero and does not
 * sync units from cost, the first planned/remaining pair is skipped.
   */
public static void copyRemainingValuesToPlannedValues(Assignment assignment) throws PhoenixException
{

    // Copy remaining fields to Planned
    int[] plannedFields = new int[] { 51, 46, 43, 47, 42, 44, 45, 184 };

    int[] remainingFields = new int[] { 109, 111, 90, 93, 89, 95, 96, 186 };

    Cost actCost = assignment.getActualCostD();
    int i = 0;
    if ((actCost != null)&& (actCost.compareTo(0.0) >0 ) &&
      assignment.getSyncUnitsFromCost().compareTo(YesNo.NO)== 0)
    {
    	// Skip the first planned/remaining pair:
    	i = 1;
    }
    // copy remaining values to corresponding planned values:
    for (; i < remainingFields.length; i++)
    {
        assignment.setValue(plannedFields[i], assignment.getValue(remainingFields[i]));
    }

    //Check assignment planned date fields for null values
    checkAssignmentNullPlannedDates(assignment);

} //copyRemainingValuesToPlannedValues


/**
 * Check whether the planned start or planned finish has been changed to null.
 * 
 * @exception PhoenixException
 *                thrown by getField on error with planned values
 */
private static void checkAssignmentNullPlannedDates(Assignment assignment) throws PhoenixException {

   // Only a change to null triggers the reset. A date that was already null and unchanged is left
   // as it is.
   if( (assignment.isFieldChanged( 42) &&
               assignment.getPlannedStart() == null) ||
           (assignment.isFieldChanged( 43) &&
               assignment.getPlannedFinish() == null)){
       //if planned start or finish has been changed to null, then
       //reset fields 42, 43 and 46
       assignment.resetField( 42);
       assignment.resetField( 43);
       assignment.resetField( 46);
   }


}

/**
 * Merges planned and remaining field values for the <code>Activity</code>.
 * Every changed planned field is copied to its matching remaining field, then
 * each changed remaining field whose planned field has not changed is copied
 * to the planned field.
 */
public static void mergeChangedPlannedAndRemainingValues(Activity activity, boolean keepNewValue)
    throws PhoenixException
{
    int[] plannedFields = new int[] { 47, 48, 49, 147, 52, 138, 140, 139, 50, 144, 145, 146, 51 };

    int[] remainingFields = new int[] { 94, 95, 98, 177, 106, 168, 169, 170, 102, 174, 175, 176, 104 };

    // This is the opposite order to the assignment merge: planned goes to remaining first. A pair
    // where both fields changed is then skipped by the second loop because its planned field
    // changed, so planned still wins.
    for (int i = 0; i < plannedFields.length; i++)
    {
        if (activity.isFieldChanged(plannedFields[i]))
        {
            activity.setValue(remainingFields[i], activity.getValue(plannedFields[i]), keepNewValue);
        }
    }
    for (int i = 0; i < remainingFields.length; i++)
    {
        if (activity.isFieldChanged(remainingFields[i])
            && !activity.isFieldChanged(plannedFields[i]))
        {
            activity.setValue(plannedFields[i], activity.getValue(remainingFields[i]), keepNewValue);
        }
    }
} //end mergeChangedPlannedAndRemainingValues

/**
 * Copy planned field values to remaining field values for the <code>Activity</code>.
 */
public static void copyPlannedValuesToRemainingValues(Activity activity) throws PhoenixException
{
    // These are the first five of the thirteen Activity merge pairs, for example 47 to 94 and 51
    // to 104. The other eight are never copied here.
    int[] plannedFields = new int[] { 47, 48, 49, 50, 51 };

    int[] remainingFields = new int[] { 94, 95, 98, 102, 104 };

    for (int i = 0; i < plannedFields.length; i++)
    {
        activity.setValue(remainingFields[i], activity.getValue(plannedFields[i]));
    }
} //copyPlannedValuesToRemainingValues
}
