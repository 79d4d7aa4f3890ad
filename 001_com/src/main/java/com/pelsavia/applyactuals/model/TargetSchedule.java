package com.pelsavia.applyactuals.model;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.util.Date;

/**
 * Represents an object that contains a target schedule.  This is an interface that can be used with any Primavera
 * object that contains at least a target start and finish date.
 */
public interface TargetSchedule {

	/**
	 * May return null when the implementing wrapper has no calendar set.
	 */
	public CalendarFacade getCalendar();

    Date getTargetStartDate();

    public Date getTargetEndDate();

    /**
     * May throw because some implementations read this from the wrapped object instead of through
     * a field helper.
     */
    public Double getTargetDrtnHrCnt() throws PhoenixException;

}
