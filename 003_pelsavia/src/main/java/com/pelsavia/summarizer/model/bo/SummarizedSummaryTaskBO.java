package com.pelsavia.summarizer.model.bo;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.SummaryTaskDef;
import com.pelsavia.bo.schema.server.SummaryTask;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.summarizer.model.SummarizedSummaryTaskFields;

import java.util.Date;

/**
 * Helper class for the Summarizer that wraps a SummaryTask rollup and keeps
 * the project, WBS, calendar and data date values gathered while summarizing.
 */
public class SummarizedSummaryTaskBO extends SummarizedBOFields implements SummarizedSummaryTaskFields
{
	/**
	 * Marker calendar id for a merge of rollups whose calendars differ. Once set, addFields keeps
	 * it, because -1 never equals a real calendar id.
	 */
	public final static Integer INVALID_CALENDAR = Integer.valueOf(-1);

	// the ObjectIds of the parents in the database
	private Integer m_wbsId = null;

	private Integer m_projectId = null;

	private Integer m_calendarId = null;

	/**
	 * Becomes false as soon as one merged rollup has no actual finish. From then on addFields
	 * keeps the merged actual finish null, even if later rollups carry dates.
	 */
	private boolean m_actualFinishValid = true;

	private Date m_dataDate = null;

	public SummarizedSummaryTaskBO(SummaryTask rollup)
	{
		super(rollup);
	}

	/**
	 * Gets the ProjectId for this rollup record.
	 *
	 * @return the ProjectId for the activity
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Override
	public Integer getProjectId() throws PhoenixException
	{
		return m_projectId;
	}

	/**
	 * Sets the ProjectId for this rollup record.
	 *
	 * @param projectId the new project Id for the activity
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Override
	public void setProjectId(Integer projectId) throws PhoenixException
	{
		m_projectId = projectId;
	}

	/**
	 * Gets the WbsId for this rollup record.
	 *
	 * @return the WbsId for the activity
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Override
	public Integer getWbsId() throws PhoenixException
	{
		return m_wbsId;
	}

	/**
	 * Sets the WbsId for this rollup record.
	 *
	 * @param wbsId the new WbsId for the activity
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Override
	public void setWbsId(Integer wbsId) throws PhoenixException
	{
		m_wbsId = wbsId;
	}

	/**
	 * Gets the Calendar id for this rollup record.
	 *
	 * @return the calendar Id.  -1 if there's more than one id
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Override
	public Integer getCalendarId() throws PhoenixException
	{
		// An id set on this wrapper, including INVALID_CALENDAR, takes precedence over the project
		// calendar of the wrapped SummaryTask. The result is null only when neither exists.
		if(m_calendarId != null)
		{
			return m_calendarId;
		}

		ObjectId calendarId = ((SummaryTask)m_rollup).getProjectCalendarId();

		if(calendarId != null)
		{
			return calendarId.toInteger();
		}
		
		return null;

	}

	/**
	 * Sets the Calendar ID for this rollup record.
	 *
	 * @param calendarId the new calendar Id for the activity
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Override
	public void setCalendarId(Integer calendarId) throws PhoenixException
	{
		m_calendarId = calendarId;
	}

	/**
	 * Gets the field's Duration data value.
	 *
	 * @param fieldId the field id of the value to get
	 * @return the requested Duration field value
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Override
	public Duration getDuration(int fieldId) throws PhoenixException
	{
		return ((SummaryTask)m_rollup).getDuration(fieldId);
	}

	/**
	 * Sets the value to the Duration field.
	 *
	 * @param fieldId the field id
	 * @param value the value to be inserted in the field
	 *
	 * @throws PhoenixException if an error occurs
	 */
	@Override
	public void setDuration(int fieldId, Duration value) throws PhoenixException
	{
		((SummaryTask)m_rollup).setDuration(fieldId, value);
	}

	/**
	 * Sets the latest data date for activities in this rollup.
	 *
	 * @param dataDate the data date
	 */
	@Override
	public void setDataDate(Date dataDate)
	{
		m_dataDate = dataDate;
	}

	/**
	 * Gets the latest data date of this rollup.
	 *
	 * @return the data date
	 */
	@Override
	public Date getDataDate()
	{
		return m_dataDate;
	}

	/**
	 * Gets the SummaryTask associated with this SummarizedSummaryTaskBO
	 *
	 * @return the SummaryTask associated with this SummarizedSummaryTaskBO
	 */
	@Override
	public SummaryTask getSummaryTask()
	{
		return ((SummaryTask)m_rollup);
	}

	@Override
	public SummaryTask cloneSummaryTask() throws PhoenixException
	{
		SummaryTask summaryTask = new SummaryTask();

		// Parent ids set on this wrapper take precedence over the rollup's own project and WBS
		// ids.
		if(getProjectId()!=null)
		{
			summaryTask.setProjectId(new ObjectId(getProjectId()));
		}
		else
		{
			summaryTask.setProjectId(((SummaryTask)m_rollup).getProjectId());
		}

		if(getWbsId()!=null)
		{
			summaryTask.setWbsId(new ObjectId(getWbsId()));
		}
		else
		{
			summaryTask.setWbsId(((SummaryTask)m_rollup).getWbsId());
		}

		// fieldId is the position in the field definition list, not a looked-up id. It must
		// advance for every definition, including skipped ones, to stay aligned with
		// m_rollup.getValue(fieldId).
		int fieldId = 0;

		// copy every non object id field, keyed by its logical type
		for(FieldDef fieldDef : SummaryTaskDef.SUMMARYTASK_DEF.getFieldDef())
		{
			if(fieldDef.getLogicalType() != 4006)
			{
				Object value = m_rollup.getValue(fieldId);

				if(value!=null)
				{
					switch(fieldDef.getLogicalType())
					{
						case 4001:
							summaryTask.setDate(fieldId, (java.sql.Date)value);
							break;
						case 4002:
							summaryTask.setCost(fieldId, (Cost)value);
							break;
						case 4003:
							summaryTask.setUnit(fieldId, (Unit)value);
							break;
						case 4004:
							summaryTask.setDuration(fieldId, (Duration)value);
							break;
						case 4007:
							summaryTask.setInt(fieldId, (Integer)value);
							break;
						case 4015:
							summaryTask.setBeginDate(fieldId, (BeginDate)value);
							break;
						case 4016:
							summaryTask.setEndDate(fieldId, (EndDate)value);
							break;
						// Null values and logical types not listed here are left unset on the
						// copy.
						default:
							break;
					}
				}
			}

			fieldId++;
		}

		return summaryTask;
	}

	/**
	 * Adds the fields in the rollup object to the computed fields in this rollup object.
	 *
	 * @param rollupComputed the object to add to the computed rollup values
	 * @throws PhoenixException if an error occurs
	 */
	@Override
	public void addFields(SummarizedSummaryTaskFields rollupComputed) throws PhoenixException
	{
		// if the other rollup data has a different calendar, set the calendar id to invalid (-1)
		Integer otherCalendarId = rollupComputed.getCalendarId();

		// A rollup without a calendar leaves ours unchanged. A different id collapses ours to
		// INVALID_CALENDAR, and a matching id, or none of our own, adopts the other id.
		if(otherCalendarId != null)
		{
			if(getCalendarId() != null && !getCalendarId().equals(otherCalendarId))
			{
				setCalendarId(INVALID_CALENDAR);
			}
			else
			{
				setCalendarId(otherCalendarId);
			}
		}

		// Example: ours is day 3, the other's data date is day 5 and its actual finish is day 8,
		// so the result is day 8. When ours is null, the other's data date is taken as is, without
		// checking its actual finish.
		Date dataDate = getDataDate();

		//keep the latest data date, using the other rollup's actual finish when it is later than its data date
		if(dataDate == null)
		{
			dataDate = rollupComputed.getDataDate();
		}
		else
		{
			Date rollupDataDate = rollupComputed.getDataDate();
			//get the actual finish date
			Date actualFinishDate = rollupComputed.getDate(7);

			//if the Actual finish date is after the rollup data date, then use the Actual finish date instead
			if(actualFinishDate != null && actualFinishDate.after(rollupDataDate))
			{
				rollupDataDate = actualFinishDate;
			}

			if(rollupDataDate.after(dataDate))
			{
				dataDate = rollupDataDate;
			}
		}

		setDataDate(dataDate);

		for(FieldDef fieldDef : SummaryTaskDef.SUMMARYTASK_DEF.getFieldDef())
		{
			// Here the id is looked up by name, unlike the positional counter in cloneSummaryTask.
			int fieldId = SummaryTaskDef.SUMMARYTASK_DEF.getFieldId(fieldDef.getName());

			switch (fieldDef.getLogicalType())
			{
				// The earliest date wins; a null on the other side never clears ours.
				case 4015:
					// keep the earliest begin date
					if(rollupComputed.getDate(fieldId) != null &&
							( getDate(fieldId) == null || rollupComputed.getDate(fieldId).before(getDate(fieldId))))
					{
						setDate(fieldId, rollupComputed.getDate(fieldId));
					}

					break;

				case 4002:
					// Sums as doubles, e.g. 100.5 + 20 gives 120.5.
					setCost(fieldId, getDouble(fieldId) + rollupComputed.getDouble(fieldId));
					break;

				case 4003:
					setUnit(fieldId, getDouble(fieldId) + rollupComputed.getDouble(fieldId));
					break;

				case 4007:
					// Counts are added as integers.
					setCount(fieldId, getCount(fieldId) + rollupComputed.getCount(fieldId));
					break;

				case 4016:
					// actual finish date
					if(fieldId == 7)
					{
						//if the rollup computed is null then the actual finish should be null rather than "known date"
						if(rollupComputed.getDate(fieldId)==null)
						{
							// A single rollup without an actual finish makes the merged value
							// null. The flag stops the branch below from restoring a date later.
							m_actualFinishValid = false;
							setDate(fieldId, null);
						}
						//if we have already determined the actual finish is null, leave it alone even with known dates
						else if(m_actualFinishValid
								&& (getDate(fieldId) == null || rollupComputed.getDate(fieldId).after(getDate(fieldId))))
						{
							setDate(fieldId, rollupComputed.getDate(fieldId));
						}

						break;
					}
					//keep the latest finish date
					else if(rollupComputed.getDate(fieldId) != null &&
							(getDate(fieldId) == null
								|| rollupComputed.getDate(fieldId).after(getDate(fieldId))))
					{
						setDate(fieldId, rollupComputed.getDate(fieldId));
					}

					break;

				default:
					// not every field can be rolled up
					break;
			}
		}
	}
}
