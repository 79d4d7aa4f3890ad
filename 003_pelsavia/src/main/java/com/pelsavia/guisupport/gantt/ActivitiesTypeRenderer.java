package com.pelsavia.guisupport.gantt;

import com.pelsavia.guisupport.common.PaintHelper;

import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.gantt.graphic.IlvActivityGraphic;
import ilog.views.gantt.graphic.IlvTimeConverter;
import ilog.views.gantt.graphic.renderer.IlvActivityBar;
import ilog.views.graphic.IlvPolygon;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.Date;

/**
 * Static helpers that draw activity shapes. Each one puts back the color (and the clip, where it
 * changes it) of the Graphics it was given.
 */
public final class ActivitiesTypeRenderer
{
    private ActivitiesTypeRenderer()
    {
    }

    // ---------------------------------------------------------------
    // MILESTONES
    // ---------------------------------------------------------------

    /**
     * Gradient Milestone
     */
    public static void drawGradientMilestone(IlvActivityBar bar, Date milestoneDate,
            Graphics2D g2, Color color, IlvActivityGraphic ag, IlvTransformer t)
    {
        // Saves original color and clip
        Shape saveClip = g2.getClip();
        Color saveColor = g2.getColor();
        try
        {

            // Returning here still runs the finally block, which restores the unchanged state.
            if (milestoneDate == null)
                return;

            IlvTimeConverter converter = ag.getGanttRow().getTimeConverter();

            IlvRect bounds = ag.getDefinitionRect();

            float topMargin = bar.getTopMargin();
            // Margins are fractions of the row height. With height 20, top 0.1 and bottom 0.2, y
            // moves down 2 and the height becomes 14.
            bounds.y += bounds.height * topMargin;
            float bottomMargin = bar.getBottomMargin();
            bounds.height *= 1 - (topMargin + bottomMargin);

            double startX = converter.getUnits(milestoneDate);
            bounds.x = (float) startX;
            // Zero width makes the transform yield only the date's x position. The next two lines
            // then center a square as wide as it is tall on that x. For example, x 100 and height
            // 14 give x 93 and width 14.
            bounds.width = 0;
            t.apply(bounds);
            bounds.x -= bounds.height / 2.0;
            bounds.width = bounds.height;

            // La forme est geree comme un losange (polygone en forme de 
            // losange). On trace une premiere forme d'un rectangle de largeur et hauteur equivalentes par
            // rapport a la boite de definition du layer grahic.
            Rectangle r = new Rectangle(bounds.xFloor(), bounds.yFloor(), (int) (bounds.width + 0.49),
                    (int) (bounds.height + 0.49));
            // An odd height is made even, and width is kept equal, so height/2 is exact and the
            // diamond stays symmetric. For example, 15 becomes 14 and the center sits 7 below the
            // top.
            if ((r.height & 1) == 1)
            {
                r.height--;
                r.width--;
            }
            // centre de la boite de definition du layer graphic.
            // Permet de reutiliser les valeurs pour l'appliquer sur l'objet de forme losange.
            int centerX = r.x + r.width / 2;
            int centerY = r.y + r.height / 2;

            Polygon p = new Polygon();
            p.addPoint(centerX, r.y);
            p.addPoint(r.x + r.width, centerY);
            p.addPoint(centerX, r.y + r.height);
            p.addPoint(r.x, centerY);
            // Repeating the first vertex closes the outline.
            p.addPoint(centerX, r.y);

            // Clip du polygone sur la forme. Cela l'oblige a etre tracee dans cette forme et ainsi traitee
            // comme un losange.
            g2.clip(p);

            g2.setColor(color);
            g2.fillRect(r.x, r.y, r.width, r.height);

            PaintHelper.paintGradientRect1(g2, 0, r, Color.white, color);

            // The clip is restored before the outline is drawn, so the diamond clip does not cut
            // the border.
            g2.setClip(saveClip);
            // The outline is always black, whatever fill color is passed.
            g2.setColor(Color.black);
            g2.drawPolygon(p);
        }
        finally
        {
            // restores original color
            // because clip is called on the graphic, it will keep the shape of the
            // last layer graphic on drawing any subsequent layer graphic
            g2.setColor(saveColor);
            g2.setClip(saveClip);
        }
    }

    /**
     * Solid Milestone
     */
    public static void drawSolidMilestone(IlvActivityBar bar, Date milestoneDate, Graphics g,
            Color color, IlvActivityGraphic ag, IlvTransformer t)
    {
        // Saves original color and clip
        Shape saveClip = g.getClip();
        Color saveColor = g.getColor();
        try
        {

            if (milestoneDate == null)
                return;

            IlvTimeConverter converter = ag.getGanttRow().getTimeConverter();

            IlvRect bounds = ag.getDefinitionRect();

            float topMargin = bar.getTopMargin();
            bounds.y += bounds.height * topMargin;
            float bottomMargin = bar.getBottomMargin();
            bounds.height *= 1 - (topMargin + bottomMargin);

            double startX = converter.getUnits(milestoneDate);
            bounds.x = (float) startX;
            bounds.width = 0;
            t.apply(bounds);
            bounds.x -= bounds.height / 2.0;
            bounds.width = bounds.height;

            // La forme est geree comme un losange (polygone en forme de 
            // losange). On trace une premiere forme d'un rectangle de largeur et hauteur equivalentes par
            // rapport a la boite de definition du layer grahic.
            Rectangle r = new Rectangle(bounds.xFloor(), bounds.yFloor(), (int) (bounds.width + 0.49),
                    (int) (bounds.height + 0.49));
            if ((r.height & 1) == 1)
            {
                r.height--;
                r.width--;
            }
            // centre de la boite de definition du layer graphic.
            // Permet de reutiliser les valeurs pour l'appliquer sur l'objet de forme losange.
            int centerX = r.x + r.width / 2;
            int centerY = r.y + r.height / 2;

            Polygon p = new Polygon();
            p.addPoint(centerX, r.y);
            p.addPoint(r.x + r.width, centerY);
            p.addPoint(centerX, r.y + r.height);
            p.addPoint(r.x, centerY);
            p.addPoint(centerX, r.y);

            // Clip du polygone sur la forme. Cela l'oblige a etre tracee dans cette forme et ainsi traitee
            // comme un losange.
            ((Graphics2D) g).clip(p);

            g.setColor(color);
            g.fillRect(r.x, r.y, r.width, r.height);

            g.setClip(saveClip);
            g.setColor(Color.black);
            g.drawPolygon(p);
        }
        finally
        {
            // restores original color
            // because clip is called on the graphic, it will keep the shape of the
            // last layer graphic on drawing any subsequent layer graphic
            g.setColor(saveColor);
            g.setClip(saveClip);
        }
    }

    // ---------------------------------------------------------------
    // SAMPLES
    // ---------------------------------------------------------------
    /**
     * Draw a gradient+ bar from given bounds.
     *
     * @param drawShadow draw or not shadows on the bar.
     * @param frame draw or not a frame on bar
     * @param rounded rounded or not corners
     */
    public static void drawGradientBar(Graphics2D g2, IlvRect bounds, Polygon clipPoly, Color color,
            boolean drawShadow, boolean frame, boolean rounded)
    {

        Color saveColor = g2.getColor();
        Shape saveClip = g2.getClip();
        try
        {
            // Two pixels of height are kept back for the shadow offset.
            Rectangle r = new Rectangle(Math.round(bounds.x), Math.round(bounds.y),
                    Math.round(bounds.width), Math.round(bounds.height) - 2);

            if (drawShadow)
            {
                // This changes the caller's bounds: 2 less with a shadow, 1 less without. r is
                // already computed, so only the caller sees it.
                bounds.height -= 2;
                // dessiner l'ombre du bandeau
                g2.setColor(Color.black);
                // The shadow is filled 2px down and right, then r is moved back so the bar covers
                // all but that strip.
                r.x += 2;
                r.y += 2;
                if (rounded)
                    g2.fillRoundRect(r.x, r.y, r.width, r.height, 4, 4);
                else
                    g2.fillRect(r.x, r.y, r.width, r.height);
                r.x -= 2;
                r.y -= 2;
            }
            else
            {
                bounds.height -= 1;
            }

            // construction de la clip
            if (clipPoly != null)
            {
                g2.clip(clipPoly);
                // With a clip polygon, the two reserved pixels are given back. The clip, not the
                // rectangle, then limits the painted area.
                r.height += 2;
            }

            PaintHelper.paintGradientRect1(g2, 0, r, Color.white, color.darker());

            if (frame)
            {
                // la bordure
                g2.setColor(color.darker());
                if (clipPoly != null)
                {
                    // The clip is lifted before the outline is drawn, so the polygon border is not
                    // cut.
                    g2.setClip(saveClip);
                    g2.drawPolygon(clipPoly);
                }
                else if (rounded)
                    g2.drawRoundRect(r.x, r.y, r.width, r.height, 4, 4);
                else
                    g2.drawRect(r.x, r.y, r.width, r.height);
            }
        }
        finally
        {
            // restores original color
            // because clip is called on the graphic, it will keep the shape of the
            // last layer graphic on drawing any subsequent layer graphic
            g2.setColor(saveColor);
            g2.setClip(saveClip);
        }
    }

    public static void drawSolidBar(Graphics g, IlvRect bounds, Polygon clipPoly, Color color,
            boolean drawShadow, boolean frame, boolean rounded)
    {

        Color saveColor = g.getColor();
        Shape saveClip = g.getClip();
        try
        {
            Rectangle r = new Rectangle(Math.round(bounds.x), Math.round(bounds.y),
                    Math.round(bounds.width), Math.round(bounds.height) - 2);

            if (drawShadow)
            {
                bounds.height -= 2;
                // dessiner l'ombre du bandeau
                g.setColor(Color.black);
                r.x += 2;
                r.y += 2;
                if (rounded)
                    g.fillRoundRect(r.x, r.y, r.width, r.height, 4, 4);
                else
                    g.fillRect(r.x, r.y, r.width, r.height);
                r.x -= 2;
                r.y -= 2;
            }
            else
            {
                bounds.height -= 1;
            }

            g.setColor(color);

            // construction de la clip
            if (clipPoly != null)
            {
                ((Graphics2D) g).clip(clipPoly);
            }

            g.fillRect(r.x, r.y, r.width, r.height);

            if (frame)
            {
                // la bordure
                if (clipPoly != null)
                {
                    // With a clip polygon, the border uses the fill color set above. Without one,
                    // it uses the darker shade.
                    g.setClip(saveClip);
                    g.drawPolygon(clipPoly);
                }
                else
                {
                    g.setColor(color.darker());
                    if (rounded)
                        g.drawRoundRect(r.x, r.y, r.width, r.height, 4, 4);
                    else
                        g.drawRect(r.x, r.y, r.width, r.height);
                }
            }
        }
        finally
        {
            // restores original color
            // because clip is called on the graphic, it will keep the shape of the
            // last layer graphic on drawing any subsequent layer graphic
            g.setColor(saveColor);
            g.setClip(saveClip);
        }
    }

    /**
     * Draw a gradient band from given bounds. This band has the shape of a flag.
     */
    public static void drawGradientBand(Graphics2D g2, IlvRect bounds)
    {

        Color saveColor = g2.getColor();
        Shape saveClip = g2.getClip();
        try
        {

            Rectangle r = new Rectangle(Math.round(bounds.x), Math.round(bounds.y),
                    Math.round(bounds.width), Math.round(bounds.height));

            // Narrow bands use half the width as notch depth, so for width 6 both notch points
            // meet at x+3. Wider bands use a fixed 5px.
            int offset = r.width < 10 ? r.width / 2 : 5;
            int xMax = r.x + r.width;
            int yMax = r.y + r.height;
            int yHalf = r.y + r.height / 2;

            // Shape of the flag
            Polygon p = new Polygon();
            // Flag outline: full top edge, with both lower corners notched inward to mid-height by
            // offset.
            p.addPoint(r.x, r.y);
            p.addPoint(xMax, r.y);
            p.addPoint(xMax, yMax);
            p.addPoint(xMax - offset, yHalf);
            p.addPoint(r.x + offset, yHalf);
            p.addPoint(r.x, yMax);
            p.addPoint(r.x, r.y);

            // clip with the flag shape
            g2.clip(p);

            // le rectangle superieur, degrade du blanc au noir
            Rectangle r2 = new Rectangle(r);
            // For height 20, r2 starts at 6 rows and r4 gets 2*20/3+1 = 14 rows starting at y+6.
            // r2 then grows to 7, so the gradient overlaps the black part by one row and no gap
            // shows.
            r2.height = r2.height / 3;
            // le rectangle inferieur, rempli en noir
            Rectangle r4 = new Rectangle(r);
            r4.height = 2 * r4.height / 3 + 1;
            r4.y += r2.height;
            r2.height++;
            g2.setColor(Color.black);
            g2.fillRect(r4.x, r4.y, r4.width, r4.height);
            PaintHelper.paintGradientRect1(g2, 0, r2, Color.white, Color.black);

            // la bordure
            g2.setClip(saveClip);
            g2.setColor(Color.black);
            g2.drawPolygon(p);

        }
        finally
        {
            // restores original color
            // because clip is called on the graphic, it will keep the shape of the
            // last layer graphic on drawing any subsequent layer graphic
            g2.setColor(saveColor);
            g2.setClip(saveClip);
        }

    }

    public static void drawSolidBand(Graphics g, IlvRect bounds)
    {

        // Only the color is saved, because this method never changes the clip.
        Color saveColor = g.getColor();

        try
        {

            Rectangle r = new Rectangle(Math.round(bounds.x), Math.round(bounds.y),
                    Math.round(bounds.width), Math.round(bounds.height));

            int offset = r.width < 10 ? r.width / 2 : 5;
            int xMax = r.x + r.width;
            int yMax = r.y + r.height;
            int yHalf = r.y + r.height / 2;

            // Shape of the flag
            IlvPoint[] p = { new IlvPoint(r.x, r.y), new IlvPoint(xMax, r.y),
                    new IlvPoint(xMax, yMax), new IlvPoint(xMax - offset, yHalf),
                    new IlvPoint(r.x + offset, yHalf), new IlvPoint(r.x, yMax), new IlvPoint(r.x, r.y) };

            IlvPolygon polygon = new IlvPolygon(p);
            polygon.setBackground(Color.BLACK);
            polygon.setForeground(Color.BLACK);
            polygon.setFillOn(true);
            // A fresh transformer applies no scaling or offset, so the points are drawn exactly as
            // computed above.
            polygon.draw(g, new IlvTransformer());
        }
        finally
        {
            // restores original color
            g.setColor(saveColor);
        }
    }

}
