/*
 * Named list of six-digit hex color codes that turns a series index into a Color and a fill
 * texture, so charts can give many series distinct looks from a short list. getColor and
 * getTexture split the index the same way. The first block of indices gets plain colors, and the
 * next blocks reuse those colors with a stripe texture. Indices past every texture block get
 * darkened colors. Every Color carries the palette's transparency as its alpha, and getPalette
 * sets that value on a new instance.
 */
package com.pelsavia.guisupport.charts;

import java.awt.Color;
import java.io.Serializable;

public final class ColorPalette implements Serializable
{
  private static final long serialVersionUID = 3215821815158492526L;

  public static final int TEXTURE_NONE = -1;
  public static final int TEXTURE_DOWN_STRIPE = 2;
  public static final int TEXTURE_UP_STRIPE = 3;
  public static final int TEXTURE_CROSS_STRIPE = 4;

  public static final int TRANSPARENCY_OPAQUE = 255;

  /**
   * Position in this array is the texture block, picked by index / colorCount, so block 0 has no
   * texture.
   */
  private static final int[] TEXTURES =
  { TEXTURE_NONE, 
    TEXTURE_DOWN_STRIPE, 
    TEXTURE_UP_STRIPE, 
    TEXTURE_CROSS_STRIPE 
  };
  
  private static final int TEXTURE_COUNT = TEXTURES.length;

  public static final String OUTLINE_COLOR_CODE = "000000";

  private static final String[] PRIMARY_COLOR_CODES =
  { 
    "0000FF", // Blue
    "008000", // Green
    "FF0000", // Red
    "FFFF00", // Yellow
    "800080", // Purple
    "00FFFF", // Aqua
    "00FF00", // Lime
    "FF00FF", // Fuchsia
    "FF8C00", // Dark Orange
    "008080", // Teal
    "808000", // Olive
    "808080"  // Gray
  };

  private static final String[] PASTEL_COLOR_CODES =
  { 
    "8464AA",
    "87CEEB",
    "90EE90",
    "FF9999",
    "DA70D6",
    "6699CC",
    "FFD700",
    "FF7F50",
    "F5F5DC",
    "808080",
    "669999",
    "CCCC99",
    "FFFF99",
    "CD5C5C",
    "00CC66"
  };

  public static final String PRIMARY_PALETTE_NAME = "TH_PRIMARY";
  public static final String PASTEL_PALETTE_NAME = "TH_PASTEL";
  
  public static final String PLANNING_LIMIT_LINE_COLOR = "FFA500";
  public static final String LIMIT_LINE_COLOR = "db3607";

  /**
   * These are shared singletons. getPalette returns a separate copy with its own transparency, so
   * each holder keeps the level it asked for.
   */
  public static final ColorPalette PRIMARY_COLORS = new ColorPalette(
      ColorPalette.PRIMARY_PALETTE_NAME, ColorPalette.PRIMARY_COLOR_CODES);
  public static final ColorPalette PASTEL_COLORS = new ColorPalette(
      ColorPalette.PASTEL_PALETTE_NAME, ColorPalette.PASTEL_COLOR_CODES);

  private final String m_name;
  private final String[] m_colors;

  /**
   * Alpha from 0 to 255; java.awt.Color rejects values outside that range when a color is built
   * from it.
   */
  private int m_transparencyLevel = TRANSPARENCY_OPAQUE;

  private ColorPalette(String name, String[] colors)
  {
    m_name = name;
    m_colors = colors;
  }

  public static ColorPalette getPalette(String paletteName)
  {
    return getPalette(paletteName, TRANSPARENCY_OPAQUE);
  }

  /**
   * Any name other than PRIMARY_PALETTE_NAME gives the pastel palette, and a null name throws
   * NullPointerException from equals. Each call builds a new instance that uses the same static
   * code array.
   */
  public static ColorPalette getPalette(String paletteName, int transparency)
  {
    if (paletteName.equals(PRIMARY_PALETTE_NAME))
    {
      ColorPalette primary = new ColorPalette(PRIMARY_PALETTE_NAME, PRIMARY_COLOR_CODES);
      primary.setTransparency(transparency);
      return primary;
    }
    else
    {
      ColorPalette pastel = new ColorPalette(PASTEL_PALETTE_NAME, PASTEL_COLOR_CODES);
      pastel.setTransparency(transparency);
      return pastel;
    }
  }

  public int getColorCount()
  {
    return m_colors.length;
  }

  /**
   * Example with 12 colors and 4 textures: index 5 gives the sixth color. Index 30 gives color 30
   * % 12 = 6 unchanged, and getTexture marks it with a stripe. Index 50 gives color 50 % 12 = 2,
   * darkened 50 / 12 - 1 = 3 times.
   */
  public Color getColor(int index)
  {
    int colorCount = getColorCount();
    if (index < colorCount)
    {
      return getColorForHex(m_colors[index]);
    }

    int remainder = index % colorCount;
    Color color = getColorForHex(m_colors[remainder]);
    if (index < colorCount * TEXTURE_COUNT)
    {
      return color;
    }
    int div = index / colorCount;

    if (div == 1)
    {
      return getBrighterColor(color, div);
    }

    return getDarkerColor(color, div - 1);
  }

  private Color getBrighterColor(Color color, int howMuchBrighter)
  {
    Color brighterColor = color;
    for (int i = 0; i < howMuchBrighter; i++)
    {
      brighterColor = brighterColor.brighter();
    }

    // The color is rebuilt from its RGB components with the palette alpha scaled into the 0 to 1
    // range; for example, 255 becomes 1.0.
    float[] brighterAttributes = brighterColor.getRGBColorComponents(null);
    return new Color(brighterAttributes[0], brighterAttributes[1], brighterAttributes[2],
        (float) getTransparency() / 255);
  }

  private Color getDarkerColor(Color color, int howMuchDarker)
  {
    Color darkerColor = color;
    for (int i = 0; i < howMuchDarker; i++)
    {
      darkerColor = darkerColor.darker();
    }

    float[] darkAttributes = darkerColor.getRGBColorComponents(null);
    return new Color(darkAttributes[0], darkAttributes[1], darkAttributes[2],
        (float) getTransparency() / 255);
  }

  /**
   * For a 12-color palette, indices 0 to 11 give TEXTURE_NONE, 12 to 23 the down stripe, 24 to 35
   * the up stripe and 36 to 47 the cross stripe. Anything higher gives TEXTURE_NONE again.
   */
  public int getTexture(int index)
  {
    int colorCount = getColorCount();
    if (index < colorCount * TEXTURE_COUNT)
    {
      int div = index / colorCount;
      return TEXTURES[div];
    }

    return TEXTURE_NONE;
  }

  public Color getColorForHex(String hex)
  {
    return getColorForHexTransparency(hex, getTransparency());
  }

  /**
   * 
   * @param hex
   *          six-digit hex color code
   * @param transparency
   *          alpha value
   * @return the color, or black if the code is not valid hex
   */
  public static Color getColorForHexTransparency(String hex, int transparency)
  {
    // Each channel takes two hex digits, in RGB order. Non-hex digits, such as a leading '#', end
    // in black. A string shorter than six characters throws StringIndexOutOfBoundsException, which
    // this catch does not handle.
    try
    {
      int red = Integer.parseInt(hex.substring(0, 2), 16);
      int green = Integer.parseInt(hex.substring(2, 4), 16);
      int blue = Integer.parseInt(hex.substring(4, 6), 16);

      return new Color(red, green, blue, transparency);
    }
    catch (NumberFormatException e)
    {
      System.out.println("Invalid color code provided");
    }

    return Color.BLACK;
  }

  /**
   * 
   * @param color
   * @return lowercase color code
   */
  public static String getHexForColor(Color color)
  {
    // getRGB packs alpha into the top byte, so the last six hex digits are the RGB part; opaque
    // red gives ff0000.
    String hex = Integer.toHexString(color.getRGB());
    return hex.substring(hex.length() - 6);
  }

  @Override
  public String toString()
  {
    return m_name;
  }

  public int getTransparency()
  {
    return m_transparencyLevel;
  }

  public void setTransparency(int transparency)
  {
    m_transparencyLevel = transparency;
  }

}
