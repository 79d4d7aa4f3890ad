package com.pelsavia.integration.client.xml.io.validator;

/**
 * This class defines the validation API for the Spread field
 *
 */
public class SpreadFieldValidator extends BaseFieldValidator
{
    /**
     * Initializes the valid parents of the Spread field
     */
    public SpreadFieldValidator()
    {
        this.leafParents.put("PeriodType", "Spread");
        // Period is the only composite. It nests once under Spread and holds the unit leaves.
        this.compositeParents.put("Period", "Spread");
        this.leafParents.put("PlannedUnits", "Period");
        this.leafParents.put("RemainingUnits", "Period");
    }


    @Override
    public boolean isChildLeaf(String nodeName, String parentName)
    {
        // StartDate and EndDate are valid under both Spread and Period. The single-parent leaf map
        // cannot hold two parents for one name.
        if ("StartDate".equals(nodeName) || "EndDate".equals(nodeName))
        {
            if ("Spread".equals(parentName) || "Period".equals(parentName))
            {
                return true;
            }
        }

        return super.isChildLeaf(nodeName, parentName);
    }
}
