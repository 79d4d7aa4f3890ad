// Stand-in for IBM ILOG JViews ilog.views.gantt.graphic.renderer.IlvActivityBar: an activity bar renderer with top and bottom margins (fractions of the row height).
package ilog.views.gantt.graphic.renderer;

public class IlvActivityBar
{
    private float m_topMargin;
    private float m_bottomMargin;

    public float getTopMargin()
    {
        return m_topMargin;
    }

    public void setTopMargin(float topMargin)
    {
        m_topMargin = topMargin;
    }

    public float getBottomMargin()
    {
        return m_bottomMargin;
    }

    public void setBottomMargin(float bottomMargin)
    {
        m_bottomMargin = bottomMargin;
    }
}
