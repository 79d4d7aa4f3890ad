// Stand-in for IBM ILOG JViews ilog.views.graphic.IlvPolygon: a polygon graphic, filled and outlined.
package ilog.views.graphic;

import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

public class IlvPolygon
{
    private final IlvPoint[] m_points;
    private Color m_background = Color.white;
    private Color m_foreground = Color.black;
    private boolean m_fillOn;

    public IlvPolygon(IlvPoint[] points)
    {
        m_points = points.clone();
    }

    public void setBackground(Color color)
    {
        m_background = color;
    }

    public void setForeground(Color color)
    {
        m_foreground = color;
    }

    public void setFillOn(boolean fillOn)
    {
        m_fillOn = fillOn;
    }

    /** Fills the polygon with the background color when fill is on, then outlines it with the foreground color. */
    public void draw(Graphics g, IlvTransformer t)
    {
        Polygon polygon = new Polygon();
        for (IlvPoint p : m_points)
        {
            IlvPoint q = new IlvPoint(p.x, p.y);
            t.apply(q);
            polygon.addPoint(Math.round(q.x), Math.round(q.y));
        }
        if (m_fillOn)
        {
            g.setColor(m_background);
            g.fillPolygon(polygon);
        }
        g.setColor(m_foreground);
        g.drawPolygon(polygon);
    }
}
