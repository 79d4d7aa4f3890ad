package com.pelsavia.guisupport.util;

import java.awt.Color;

public final class ColorPropertyDescConverter
{
    private ColorPropertyDescConverter()
    {
        //The purpose of this code is to prevent instantiation of a static class
    }
    
    /**
     * Expects decimal "r,g,b", for example "255,0,128". Extra parts are ignored. Null input, fewer
     * than three parts, non-numbers, or values outside 0-255 all yield green.
     */
    public static Color descToColor(String colorDesc)
    {
        try
        {
            String[] parts = colorDesc.split(",");
            return new Color(Integer.parseInt(parts[0]),
                    Integer.parseInt(parts[1]),
                    Integer.parseInt(parts[2]));
        }
        catch(Exception e)
        {
            return Color.green;
        }
    }
    
    /**
     * Converts a color represented in String hex form to a Color object.
     * If the hex color string doesn't contain a valid color. Color.GREEN will be used
     * @param   hexColor    in hex form. Format "ff00ff" is one of a valid hex color.
     * @return  A Color object corresponds to the requested hex color.
     */
    public static Color hexToColor(final String hexColor)
    {
        return hexToColor(hexColor, Color.GREEN);
    }
    
    /**
     * Converts a color represented in String hex form to a Color object.
     * If color hex string is not a valid color string, the defaultColor will be used.
     * @param   hexColor    in hex form. Format "ff00ff" is one of a valid hex color.
     * @return  A Color object corresponds to the requested hex color.
     */
    public static Color hexToColor(final String hexColor, final Color defaultColor)
    {
        Color color;
        
        try
        {
            // The "#" prefix makes Color.decode read the text as hex, so "ff00ff" gives magenta. A
            // null input becomes "#null", which fails and falls back to defaultColor. Only
            // NumberFormatException is caught.
            color = Color.decode("#"+hexColor);
        }
        catch(NumberFormatException nfe)
        {
            // fall back to defaultColor if String hexColor is not a valid color
            color = defaultColor;
        }

        return color;
    }

    public static String colorToHex( final Color color )
    {
        return rgbToHex(color.getRGB());
    }

    public static String rgbToHex( final int rgb )
    {
        final String hexString = Integer.toHexString(rgb);
    
        // getRGB() puts alpha in the top byte, so an opaque color prints eight hex digits. For
        // example, Color(255,0,128) gives "ffff0080", and dropping the first two leaves "ff0080".
        return hexString.substring(2, hexString.length()); 
    }
    
    public static String colorToDesc(Color c)
    {
        return c.getRed() + "," + c.getGreen() + "," + c.getBlue();
    }

    public static Color[] descListToColors(String colorDescList)
    {
        // '|' is escaped because split takes a regex, where a bare '|' means alternation. Each
        // entry is parsed on its own, so a bad entry becomes green without affecting the others.
        String[] descs = colorDescList.split("\\|");
        Color[] colors = new Color[descs.length];
        
        for(int d = 0; d < descs.length; d++)
        {
            colors[d] = descToColor(descs[d]);
        }
        
        return colors;
    }

    public static String colorsToDescList(Color[] colors)
    {
        final StringBuilder sb = new StringBuilder(colors.length * 10);
        // The separator goes only between entries, so [red, blue] gives "255,0,0|0,0,255". That is
        // the exact input descListToColors expects.
        String sep = "";
        
        for(Color c : colors)
        {
            sb.append(sep);
            sb.append(ColorPropertyDescConverter.colorToDesc(c));
            sep = "|";
        }
        
        return sb.toString();
    }
}
