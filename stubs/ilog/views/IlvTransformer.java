// Stand-in for IBM ILOG JViews ilog.views.IlvTransformer: a scale-and-translate transform from definition to view coordinates.
package ilog.views;

public class IlvTransformer
{
    private final double m_scaleX;
    private final double m_scaleY;
    private final double m_translateX;
    private final double m_translateY;

    /** The identity transform. */
    public IlvTransformer()
    {
        this(1, 1, 0, 0);
    }

    /**
     * Scale and translation only; JViews' IlvTransformer also rotates and shears.
     */
    public IlvTransformer(double scaleX, double scaleY, double translateX, double translateY)
    {
        m_scaleX = scaleX;
        m_scaleY = scaleY;
        m_translateX = translateX;
        m_translateY = translateY;
    }

    /** Transforms the rectangle in place. */
    public void apply(IlvRect rect)
    {
        rect.x = (float) (rect.x * m_scaleX + m_translateX);
        rect.y = (float) (rect.y * m_scaleY + m_translateY);
        rect.width = (float) (rect.width * m_scaleX);
        rect.height = (float) (rect.height * m_scaleY);
    }

    /** Transforms the point in place. */
    public void apply(IlvPoint point)
    {
        point.x = (float) (point.x * m_scaleX + m_translateX);
        point.y = (float) (point.y * m_scaleY + m_translateY);
    }
}
