/*
 * Fills rectangles with linear gradients and averages colors. The JComponent variants build a
 * component-sized rectangle and delegate to paintGradientRect1. Both rect painters save the
 * current Paint and restore it in a finally block, so the caller's Graphics2D state comes back
 * even if a fill throws.
 */
package com.pelsavia.guisupport.common;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * Utility class for rendering operations on an object.
 * In particular: gradients.
 */
public class PaintHelper
{
    /**
     * These are orientation codes for the type argument. The painters test only for HORIZONTAL, so
     * any other value, not only VERTICAL, takes the width-wise branch.
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    
    public static void paintGradientRect1(
        Graphics2D g2d,
        int type,
        Rectangle rect,
        Color color1,
        Color color2)
    {
        Paint savePaint = g2d.getPaint();
        
        try
        {
            GradientPaint paint1 = null;
            
            Point point1 = new Point(rect.x, rect.y);
            Point point2 = null;
            
            // HORIZONTAL puts the second point at the bottom-left corner, so color changes from
            // the top edge to the bottom edge and stays the same along each row.
            if (type == HORIZONTAL)
            {
                point2 = new Point(rect.x, rect.y + rect.height);
            }
            else
            {
                point2 = new Point(rect.x + rect.width, rect.y);
            }
    
            paint1 = new GradientPaint(point1, color1, point2, color2, true);
    
            g2d.setPaint(paint1);
            
            g2d.fillRect(rect.x, rect.y, rect.width, rect.height);
        }
        finally
        {
            g2d.setPaint(savePaint);
        }
    }

    public static void paintGradientRect2(
        Graphics2D g2d,
        int type,
        Rectangle rect,
        Color color1,
        Color color2)
    {
        Paint savePaint = g2d.getPaint();
        
        try
        {
            GradientPaint paint1 = null;
            GradientPaint paint2 = null;
            
            Point point1 = new Point(rect.x, rect.y);
            Point point2 = null;
            Point point3 = null;
            
            int subWidth = rect.width;
            int subHeight = rect.height;
            
            if (type == HORIZONTAL)
            {
                // The rect is split at its midpoint. The first half shades color1 to color2 and
                // the second half shades color2 back to color1, giving a mirrored band.
                point2 = new Point(rect.x, rect.y + rect.height / 2);
                point3 = new Point(rect.x, rect.y + rect.height);
                subHeight = rect.height / 2;
            }
            else
            {
                point2 = new Point(rect.x + rect.width / 2, rect.y);
                point3 = new Point(rect.x + rect.width, rect.y);
                subWidth = rect.width / 2;
            }
    
            paint1 = new GradientPaint(point1, color1, point2, color2, true);
            paint2 = new GradientPaint(point2, color2, point3, color1, true);
    
            g2d.setPaint(paint1);
            g2d.fillRect(point1.x, point1.y, subWidth, subHeight);
            
            g2d.setPaint(paint2);
            // The second fill runs from the midpoint to the far edge instead of reusing subHeight
            // or subWidth, so an odd size is fully covered. For example, height 101 gives 50 rows
            // in the first fill and 51 in this one.
            g2d.fillRect(point2.x, point2.y, rect.x + rect.width - point2.x, rect.y + rect.height - point2.y);
        }
        finally
        {
            g2d.setPaint(savePaint);
        }
    }
    
    public static void paintGradientJComponent(Graphics2D g, JComponent c, int type)
    {
        Color startColor = c.getBackground();
        // brighter() is applied twice, so the end color is two steps lighter than the background.
        Color endColor = startColor.brighter().brighter();
        
        paintGradientJComponent(g, c, type, startColor, endColor);
    }
    
    public static void paintGradientJComponent(Graphics2D g, JComponent c, int type, Color startColor, Color endColor)
    {
        // The rectangle starts at 0,0 because the fill uses the component's own coordinates.
        Rectangle rect = new Rectangle(c.getWidth(), c.getHeight());        
        
        paintGradientRect1(g, type, rect, startColor, endColor);
    }
    
    /**
     * Each channel is averaged with integer division, so halves round down: (255,0,0) and
     * (0,0,255) give (127,0,127). The three-argument Color constructor makes the result opaque.
     */
    public static Color blurColors(Color color1, Color color2)
    {
       return new Color(
            (color1.getRed() + color2.getRed())/2,
            (color1.getGreen() + color2.getGreen())/2,
            (color1.getBlue() + color2.getBlue())/2);
    }
}
