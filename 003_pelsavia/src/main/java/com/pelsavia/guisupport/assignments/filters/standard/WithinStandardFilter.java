/*
 * Builds a criterion that keeps rows whose date column falls before a cutoff day. The cutoff is
 * the current date plus N days, where N is one Integer parameter with a default of 10. The
 * parameter text is stored on and read from a field of the Gantt view through WithinFilterParams.
 * The constructor passes those params and the default up to StandardActivityFilter and keeps the
 * column name used in the criterion.
 */
package com.pelsavia.guisupport.assignments.filters.standard;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.GanttViewBO;
import com.pelsavia.bo.schema.def.AssignmentViewDef;
import com.pelsavia.common.bo.DBDateFormatter;
import com.pelsavia.guisupport.activities.filters.ActivityFilterDelegate;
import com.pelsavia.guisupport.activities.filters.standard.FilterParams;
import com.pelsavia.guisupport.activities.filters.standard.StandardActivityFilter;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.slf4j.LoggerFactory;

public class WithinStandardFilter extends StandardActivityFilter
{
	/**
	 * Day offset used when no parameter is set, passed to the base class as the only default.
	 */
	private static final Integer DEFAULT_RANGE = 10;
	
	private final String m_fieldName;

	public WithinStandardFilter(ActivityFilterDelegate filter, GanttViewBO view, String fieldName, String storeField) throws PhoenixException
	{
		super(filter, new WithinFilterParams(view, storeField), new Object[]{DEFAULT_RANGE});		
		m_fieldName = fieldName;
	}

	@Override
	protected int getRequiredParamsLength()
	{
		return 1;
	}

	@Override
	protected Class<?>[] getRequiredParamsTypes()
	{
		return new Class<?>[]{Integer.class};
	}

	@Override
	protected String getStandardFilterCriteriaInternal(List<Object> paramList)
	{
		GregorianCalendar gregCal = new GregorianCalendar();
		// Adds N days to the current date and time, so N=10 gives a date ten days ahead; negative
		// values move the date back.
		gregCal.add(Calendar.DAY_OF_MONTH, (Integer) paramList.get(0));
		CalendarUtil.rollBackToBeginningOfDay(gregCal);
		// Produces "( <field> < <DB date literal>)", after CalendarUtil.rollBackToBeginningOfDay
		// has adjusted the calendar.
		return "( " + m_fieldName + " < " + DBDateFormatter.getDBLiteralDateString(gregCal.getTime()) + ")";
	}

	@Override
	protected Object parseParam(int index, String param)
	{
		// Non-numeric text throws NumberFormatException from Integer.valueOf.
		return Integer.valueOf(param);
	}
	
	/**
	 * FilterParams implementation for the parameters for this filter
	 */
	private static class WithinFilterParams implements FilterParams
	{
		private final GanttViewBO m_view;
		private final String m_field;
		
		public WithinFilterParams(GanttViewBO view, String field)
		{
			m_view = view;
			m_field = field;
		}

		@Override
		public String getRawFilterParams()
		{
			// Returns null when the view has no such field.
			if (m_view.fieldExists(m_field))
				return m_view.getRawString(m_field);
			
			return null;
		}

		@Override
		public void setRawFilterParams(String params)
		{
			try
			{
				// The two assignment-view fields are written only when the view is an
				// AssignmentView; otherwise nothing is stored. Any other field goes through
				// setRawValue.
				if (AssignmentViewDef.FLD_AssOccWithin.equals(m_field))
				{
					if(m_view instanceof com.pelsavia.bo.schema.client.AssignmentView)
						((com.pelsavia.bo.schema.client.AssignmentView) m_view).setValue(AssignmentViewDef.FLD_AssOccWithin, params);
				}
				else if (AssignmentViewDef.FLD_AssFinWithin.equals(m_field))
				{
					if(m_view instanceof com.pelsavia.bo.schema.client.AssignmentView)
						((com.pelsavia.bo.schema.client.AssignmentView) m_view).setValue(AssignmentViewDef.FLD_AssFinWithin, params);
				}
				else
					m_view.setRawValue(m_field, params);
				
			}
			catch (PhoenixException e)
			{
				// A PhoenixException is logged and not rethrown, so the caller gets no sign that
				// the value was not stored.
				LoggerFactory.getLogger(WithinFilterParams.class).error("", e);
			}
		}		
	}
}
