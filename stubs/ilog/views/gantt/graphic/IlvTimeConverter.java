// Stand-in for IBM ILOG JViews ilog.views.gantt.graphic.IlvTimeConverter: converts a time to abscissa units of a Gantt row.
package ilog.views.gantt.graphic;

import java.util.Date;

public interface IlvTimeConverter
{
    double getUnits(Date time);
}
