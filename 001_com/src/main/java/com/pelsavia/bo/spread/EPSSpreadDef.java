package com.pelsavia.bo.spread;

import java.util.HashSet;
import java.util.Set;

//
//  Class EPSSpreadDef.  Provides access to spread field definitions
//  for EPS spreads, taken from the WBS spread fields.
//




public class EPSSpreadDef
{
    private static String[] spreadFieldNames = null;

    /**
     * Copying through a Set removes duplicate names, so the array order is not the WBS order.
     */
    static
    {
        // initialize our lookup table
        Set<String> epsSpreadFields = new HashSet<String>();

        // add all WBS spread fields to spread fields available
        // through method getSpreadFields()
        String[] wbsSpreadFields = WBSSpreadDef.getSpreadFields();
        for (String wbsSpreadField : wbsSpreadFields)
            epsSpreadFields.add(wbsSpreadField);

        // convert set to array
        spreadFieldNames = epsSpreadFields.toArray(new String[epsSpreadFields.size()]);

    }

    /** Returns the definition of the named spread field.
    */
    public static SpreadFieldDef findSpreadFieldDef(String spreadFieldName)
    {
        // look it up among the WBS spread fields
        return WBSSpreadDef.findSpreadFieldDef(spreadFieldName.intern());
    }

    /** Returns the names of the fields that can be spread.
    */
    public static String[] getSpreadFields()
    {
        // This returns the shared array itself, so any change made by a caller is seen by every
        // later caller.
        return spreadFieldNames;
    }


}
