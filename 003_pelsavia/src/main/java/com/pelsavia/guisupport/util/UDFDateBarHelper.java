package com.pelsavia.guisupport.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Bar settings of the UDF date bars are serialized as "index,udfTypeId;" pairs, in the same form as
 * the activity code bars of {@link ColorByActivityCodeHelper}: the view's BarUDFStart holds the UDF
 * giving the start of each bar and BarUDFFinish the UDF giving its finish. For example, "0,12;3,15"
 * maps bar 0 to the UDF type 12 and bar 3 to the UDF type 15.
 */
public class UDFDateBarHelper
{
    private static final String UDF = "UDF:";

    /**
     * Each valid pair adds the column name of its UDF. For example, "0,12" gives "UDF:12".
     * Segments without exactly one comma are skipped; repeated UDF types are added once.
     *
     * @param barUDFString serialized string
     * @return the UDF columns that the bars need
     */
    public static List<String> getUDFColumnsList(final String barUDFString)
    {
        final List<String> columnsList = new ArrayList<String>();

        if (barUDFString != null && barUDFString.length() > 0)
        {
            for (String bar : barUDFString.split(";"))
            {
                // split drops trailing empty strings, so "0," gives one element and is skipped.
                // "0,12,3" gives three elements and is skipped too.
                String[] indexToId = bar.split(",");

                // The index part is never checked; only the UDF type id must be non-blank. For
                // example, " ,12" still gives "UDF:12".
                if (indexToId.length == 2 && indexToId[1].trim().length() > 0)
                {
                    String column = UDF + indexToId[1].trim();
                    // Drops repeats while keeping first-seen order, so "0,12;3,12" gives the
                    // single column "UDF:12".
                    if (!columnsList.contains(column))
                    {
                        columnsList.add(column);
                    }
                }
            }
        }

        return columnsList;
    }
}
