/*
 * Orders process instance transfer objects by name ascending; when names are equal, it orders them
 * by process instance id descending, so higher ids come first. A missing name counts as the empty
 * string and a missing id as "0", so a null value never reaches compareTo or parseInt.
 */
package com.pelsavia.bpm.common.to;

import java.io.Serializable;
import java.util.Comparator;

public class BPMProcessInstanceTOComparator
        implements Serializable, Comparator<BPMProcessInstanceTO>
{
    @Override
    public int compare(
        BPMProcessInstanceTO o1,
        BPMProcessInstanceTO o2)
    {
        // Compare by name
        String instance1Name = o1.getString(BPMInstanceColumns.NAME.name());
        String instance2Name = o2.getString(BPMInstanceColumns.NAME.name());

        if(instance1Name == null)
        {
            instance1Name = "";
        }
        if(instance2Name == null)
        {
            instance2Name = "";
        }

        // If names are equal, compare by id
        if(instance1Name.equals(instance2Name))
        {
            String instance1Id = o1.getString(BPMInstanceColumns.PROCESS_INSTANCE_ID.name());
            String instance2Id = o2.getString(BPMInstanceColumns.PROCESS_INSTANCE_ID.name());

            if(instance1Id == null)
            {
                instance1Id = "0";
            }
            if(instance2Id == null)
            {
                instance2Id = "0";
            }

            int returnValue = 0;
            // If either id is not an integer, the catch compares the id strings in reverse
            // lexicographic order instead.
            try
            {
                // Both ids must parse as integers for the numeric path. For example, ids 5 and 12
                // give 12 - 5 = 7, which places id 12 ahead of id 5.
                int iId1 = Integer.parseInt(instance1Id);
                int iId2 = Integer.parseInt(instance2Id);
                // This should return most recent @ top of list
                returnValue = iId2 - iId1;
            }
            catch (NumberFormatException nfe)
            {
                // Compare strings
                // This should return most recent @ top of list
                returnValue = instance2Id.compareTo(instance1Id);
            }
            return returnValue;
        }

        // Names compare case-sensitively in ascending natural String order.
        return instance1Name.compareTo(instance2Name);
    }
}
