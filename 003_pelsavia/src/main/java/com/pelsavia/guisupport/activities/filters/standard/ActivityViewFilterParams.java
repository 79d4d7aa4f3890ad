/*
 * Keeps a standard filter's comma-separated parameter text in one named field of a Gantt view,
 * fixed at construction. StandardActivityFilter reads this text once when it is built and writes
 * it again each time its parameters are set.
 */
package com.pelsavia.guisupport.activities.filters.standard;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.GanttViewBO;
import com.pelsavia.bo.schema.client.ActivityView;
import com.pelsavia.bo.schema.def.ActivityViewDef;

import org.slf4j.LoggerFactory;

public class ActivityViewFilterParams implements FilterParams
{
  private final GanttViewBO m_view;
  private String m_field;

  public ActivityViewFilterParams(GanttViewBO view, String field)
  {
    m_view = view;
    m_field = field;
  }

  @Override
  public String getRawFilterParams()
  {
    // A field missing from the view reads as null, which StandardActivityFilter treats as no
    // stored parameters.
    if (m_view.fieldExists(m_field))
    {
      return m_view.getRawString(m_field);
    }
    return null;
  }

  @Override
  public void setRawFilterParams(String preferenceValue)
  {
    try
    {
      // The two upcoming-activity fields are written with setValue on an ActivityView instead of
      // setRawValue; on any other view type they are left unchanged.
      if (ActivityViewDef.FLD_UpcomingActivityInDaysInProgress.equals(m_field))
      {
        if (m_view instanceof ActivityView)
        {
          ((ActivityView) m_view).setValue(ActivityViewDef.FLD_UpcomingActivityInDaysInProgress,
              preferenceValue);
        }
      }
      else if (ActivityViewDef.FLD_UpcomingActivityInDaysCompleted.equals(m_field))
      {
        if (m_view instanceof ActivityView)
        {
          ((ActivityView) m_view).setValue(ActivityViewDef.FLD_UpcomingActivityInDaysCompleted,
              preferenceValue);
        }
      }
      else
      {
        m_view.setRawValue(m_field, preferenceValue);
      }
    }
    catch (PhoenixException e)
    {
      // Failures are logged, not thrown, so the caller's setParams still completes.
      LoggerFactory.getLogger(ActivityViewFilterParams.class).error("", e);
    }
  }
}
