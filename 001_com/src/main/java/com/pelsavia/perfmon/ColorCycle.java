package com.pelsavia.perfmon;

import java.awt.Color;

/**
 * Helps to select performance monitor counter colors.  This static class
 * provides access to a set of sequential color assignments that are spread
 * across the HSB color spectrum.
 */
class ColorCycle
{
   /**
    * Shared static state: every caller advances the same sequence, so reset must come right before
    * a run of colours.
    */
   private static int step = 0;
   private static double hueBase = 0.0;
   private static double hue = 0.0;
   private static double saturation = 1.0;
   private static double brightness = 1.0;

   /**
    * Resets to the starting default color.
    */
    public static void reset()
    {
        step = 0;
        hueBase = 0.0;
        hue = 0.0;
        saturation = 1.0;
        brightness = 1.0;
    }

   /**
    * Static method for retrieving the next distributed color on the HSB color spectrum.
    * @return An evenly distributed color on the HSB spectrum.
    */
   public static Color nextColor()
   {
	   // Six hues 1/6 apart per round; each round shifts the hue by 0.08 and lowers saturation by
	   // 0.29, for example 1.0, 0.71, 0.42, then 0.13 wraps to 0.88 with brightness lowered by
	   // 0.27.
	   hue = hueBase + (step / 6.0);

       step += 1;
       if (step == 6)
       {
           step = 0;
           hueBase += .08;
           saturation -= .29;
           if (saturation < 0.25)
           {
               saturation += .75;
               brightness -= .27;
               if (brightness < 0.25)
               {
                   brightness += .75;
               }
           }
       }
	   // Hue can pass 1.0; HSBtoRGB uses only its fractional part.
	   return new Color(Color.HSBtoRGB((float)hue, (float)saturation, (float)brightness));
   }
}
