package com.pelsavia.common.indicators;

/**
 * The image files of the UDF indicator icons, named after the indicator codes UDF_G1 (red) to
 * UDF_G4 (blue).
 */
public final class IndicatorIconMap
{
    private static final int ICON_COUNT = 4;

    private IndicatorIconMap()
    {
    }

    /**
     * @return the image file of the icon number, or "" for a number without icon
     */
    public static String getIcon(int icon)
    {
        // Example: 2 gives UDF_G2.gif; 0 (no indicator) and 5 give the empty string.
        return (icon >= 1 && icon <= ICON_COUNT) ? "UDF_G" + icon + ".gif" : "";
    }
}
