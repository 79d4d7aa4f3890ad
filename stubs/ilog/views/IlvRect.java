// Stand-in for IBM ILOG JViews ilog.views.IlvRect: a rectangle in float coordinates.
package ilog.views;

public class IlvRect
{
    public float x;
    public float y;
    public float width;
    public float height;

    public IlvRect()
    {
    }

    public IlvRect(float x, float y, float width, float height)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int xFloor()
    {
        return (int) Math.floor(x);
    }

    public int yFloor()
    {
        return (int) Math.floor(y);
    }
}
