// Stand-in for IBM ILOG JViews ilog.views.IlvPoint: a point in float coordinates.
package ilog.views;

public class IlvPoint
{
    public float x;
    public float y;

    public IlvPoint(float x, float y)
    {
        this.x = x;
        this.y = y;
    }
}
