package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.scheduler.inf.CalendarFacade2;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * A piecewise-constant rate over time, held as a list of contiguous elements sorted by start,
 * where each element's finish equals the next element's start.
 */
public class RateArray implements Cloneable
{
	/**
	 * One span [start, finish) with a constant rate; copies and the constructor clone both dates
	 * so elements never share a mutable Date.
	 */
	class RateElement implements Cloneable
	{
		@Override
		public Object clone() throws CloneNotSupportedException
		{
			return copy();
		}

		/**
		 * Returns null if the superclass clone fails, after logging the error.
		 */
		public RateElement copy()
		{
			RateElement copy = null;
			try
			{
				copy = (RateElement) super.clone();
				copy.start = (Date) start.clone();
				copy.finish = (Date) finish.clone();
			}
			catch (CloneNotSupportedException e)
			{
				LogFactory.getLogger(RateElement.class).error("", e);
			}
			return copy;
		}

		@Override
		public String toString()
		{
			String str = null;
			SimpleDateFormat sdfDate = new SimpleDateFormat("dd/MM/yy HH:mm");
			String strStart;
			String strFinish;

			if (null == start)
			{
				strStart = "null";
			}
			else if (start.getTime() == Long.MIN_VALUE)
			{
				strStart = "BEGIN_TIME";
			}
			else
			{
				strStart = sdfDate.format(start);
			}

			if (null == finish)
			{
				strFinish = "null";
			}
			else if (finish.getTime() == Long.MAX_VALUE)
			{
				strFinish = "END_TIME";
			}
			else
			{
				strFinish = sdfDate.format(finish);
			}

			str = String.format("St: %s, Fin: %s, Rate: %f", strStart, strFinish, rate);
			return str;
		}

		RateElement(Date start, Date finish, double rate)
		{
			this.start = (Date) start.clone();
			this.finish = (Date) finish.clone();
			this.rate = rate;
		}

		RateElement()
		{
			start = null;
			finish = null;
			rate = 0;
		}

		public Date start;
		public Date finish;
		public double rate;
	};

	/**
	 * Orders elements by start date only; a null element on either side counts as equal.
	 */
	class StartDateComparator implements Serializable, Comparator
	{
		private static final long serialVersionUID = 5473967561036778337L;

		public int compareStart(RateElement obj1, RateElement obj2)
		{
			if (obj1 != null && obj2 != null)
			{
				RateElement temp1 = (RateElement) obj1;
				RateElement temp2 = (RateElement) obj2;

				return temp1.start.compareTo(temp2.start);
			}
			else
				return 0;
		}

		@Override
		public int compare(Object o, Object o1)
		{
			return compareStart((RateElement) o, (RateElement) o1);
		}
	}

	public enum Operation
	{
		RA_SET, RA_UNION, RA_ADD, RA_INTERSECTION, RA_SUB, RA_MULT, RA_DIV;

		public static Operation[] copyValues()
		{
			return (Operation[]) values().clone();
		}
	};

	/**
	 * Starts with the single zero-rate element from reset, so getIndexAt always finds a containing
	 * element for dates within range.
	 */
	RateArray()
	{
		sorted = true;
		reset();
	}

	/**
	 * Elements are copied one by one so that edits to the copy's dates or rates leave this array
	 * unchanged.
	 */
	public RateArray deepCopy()
	{
		RateArray copy = null;
		try
		{
			copy = (RateArray) super.clone();
			copy.elements = new ArrayList<RateElement>(this.elements.size());
			for (int i = 0; i < this.elements.size(); i++)
			{
				copy.elements.add(i, this.elements.get(i).copy());
			}
		}
		catch (CloneNotSupportedException e)
		{
			LogFactory.getLogger(StartDateComparator.class).error("", e);
		}
		return copy;
	}

	/**
	 * True only if every element from the one holding start up to the first that reaches finish
	 * has at least requiredRate; the scan stops at the first element whose rate is too low.
	 */
	public boolean isAvailable(Date start, Date finish, double requiredRate)
	{
		boolean result = false;

		int pos = getIndexAt(start, ScheduleCalculator.Endpoint.start);
		for (int index = pos; index < elements.size(); index++)
		{
			RateElement currentElement = elements.get(index);

			if (currentElement.rate < requiredRate)
			{
				break;
			}

			if (currentElement.finish.compareTo(finish) >= 0)
			{
				result = true;
				break;
			}
		}

		return result;
	}

	/**
	 * The rate stays 0 over the whole range until rates are inserted; the same finish constant is
	 * used elsewhere as the end of time.
	 */
	final boolean reset()
	{
		elements.clear();
		// one zero-rate element spanning the whole time range
		RateElement newElement = new RateElement(new Date(0), new Date(8796093022207L), 0);
		elements.add(newElement);
		return true;
	}

	/**
	 * Merges runs of adjacent elements with equal rates within [firstPos, lastPos]; indexes are
	 * clamped to the list, and an empty range after clamping throws.
	 */
	void coalesce(int firstPos, int lastPos) throws RateArrayException
	{
		if (lastPos >= elements.size())
			lastPos = elements.size() - 1;

		if (firstPos < 0)
			firstPos = 0;

		if (firstPos > lastPos)
		{
			throw new RateArrayException("coalesce method failed becasue firstPos > lastPos");
		}

		// The walk goes from high index to low so removals never shift elements that are still to
		// be visited.
		for (int i = lastPos; i > firstPos; i--)
		{
			RateElement currentElement = elements.get(i);
			int sameRatePos = i;
			for (int j1 = i - 1; j1 >= firstPos; j1--)
			{
				RateElement element1 = elements.get(j1);

				if (element1.rate != currentElement.rate)
					break;

				sameRatePos = j1;
			}
			if (sameRatePos < i)
			{
				RateElement compareToElement = elements.get(sameRatePos);
				compareToElement.finish = (Date) currentElement.finish.clone();

				for (int k1 = i; k1 > sameRatePos; k1--)
				{
					elements.remove(k1);
				}

				// we have no more elements with same rate after this
				i = sameRatePos;
			}
		}
	}

	/**
	 * Scans forward from start for a stretch with at least requiredRate that is long enough for
	 * duration hours of calendar work and finishes by until; the found start is written into
	 * nextPossibleStartDate.
	 */
	boolean findEarliestStart(Date start, Date until, double duration, double requiredRate, CalendarFacade cal, Date nextPossibleStartDate)
			throws PhoenixException
	{
		int pos = getIndexAt(start, ScheduleCalculator.Endpoint.start);
		boolean success = false;
		boolean posFound = false;
		Date possibleEndDate = null;

		for (int index = pos; index < elements.size(); index++)
		{
			RateElement currentElement = elements.get(index);

			// Check to see if the element data is outside the range we have to cover.
			if (currentElement.start.compareTo(until) >= 0)
			{
				break;
			}

			if (!posFound)
			{
				// Check for suitable availability
				if (currentElement.rate >= requiredRate)
				{
					posFound = true;

					// Set start date to the start of the current element if would be otherwise
					// consumed doing more than the required work on the preceeding date.
					if (start.before(currentElement.start))
					{
						nextPossibleStartDate.setTime(currentElement.start.getTime());
					}
					else
					{
						nextPossibleStartDate.setTime(start.getTime());
					}

					// Duration is in hours; it is cast to long before scaling, so 1.5 becomes 1 h,
					// or 3,600,000 ms.
					possibleEndDate = CalendarUtil.getFinishDate(cal, nextPossibleStartDate, (long) duration * 60 * 60 * 1000, true);

					// Finish date is beyond legal excess start date. Time to give up.
					if (possibleEndDate.after(until))
					{
						return success;
					}
				}
			}

			if (posFound)
			{
				// the end of the current element does not cover the current RPS.
				if (currentElement.rate < requiredRate)
				{
					// The run is broken by a lower rate, so the search restarts at the next
					// element that qualifies.
					posFound = false;
				}
				// Does the end of the current element cover the allocation duration
				else if (currentElement.finish.compareTo(possibleEndDate) >= 0)
				{
					success = true;
					return success;
				}

			}
		}

		return success;
	}

	/**
	 * The mirror of findEarliestStart: it scans backward from finish for a qualifying stretch
	 * whose computed start is not before until.
	 */
	boolean findLatestFinish(Date finish, Date until, double duration, double requiredRate,
			CalendarFacade2 cal, Date nextPossibleFinishDate) throws PhoenixException
	{
		int pos = getIndexAt(finish, ScheduleCalculator.Endpoint.finish);
		boolean success = false;
		boolean posFound = false;
		Date possibleStartDate = new Date(0);

		for (int index = pos; index >= 0; index--)
		{
			RateElement currentElement = elements.get(index);

			// Check to see if the element data is no longer inside the range we have to cover.
			if (currentElement.finish.compareTo(until) <= 0)
			{
				break;
			}

			if (!posFound)
			{
				// Check for suitable availability
				if (currentElement.rate >= requiredRate)
				{
					posFound = true;

					// Set finish date to the finish of the current element if it would be otherwise
					// consumed doing more than the required work on the following date
					if (finish.after(currentElement.finish))
					{
						nextPossibleFinishDate.setTime(currentElement.finish.getTime());
					}
					else
					{
						nextPossibleFinishDate.setTime(finish.getTime());
					}

					possibleStartDate.setTime(CalendarUtil.getStartDate(cal, nextPossibleFinishDate, (long) duration * 60 * 60 * 1000).getTime());

					// Start date is earlier than excess finish date. Time to give up.
					if (possibleStartDate.before(until))
					{
						return success;
					}
				}
			}

			if (posFound)
			{
				// Check for lack of suitable availability.
				if (currentElement.rate < requiredRate)
				{
					posFound = false;
				}
				// Check for during the start of the current element cover the allocation duration
				else if (currentElement.start.compareTo(possibleStartDate) <= 0)
				{
					success = true;
					return success;
				}
			}
		}

		return success;
	}

	/**
	 * Negative times are clamped to 0, which changes the caller's Date in place. Returns the
	 * binarySearch result: an exact index, or -(insertion point) - 1.
	 */
	private int findIndex(Date start)
	{
		int index;
		RateElement searchElement = new RateElement();

		// Clamp to 0 because reset starts the array at epoch 0.
		if (start.getTime() < 0)
			start.setTime(0);

		searchElement.start = start;
		if (!sorted)
			Collections.sort(elements, new StartDateComparator());
		index = Collections.binarySearch(elements, searchElement, new StartDateComparator());
		return index;
	}

	public RateElement getElement(int index) throws RateArrayException
	{
		if (index < 0 || index >= elements.size())
		{
			throw new RateArrayException("getElement method failed becasue of invalid index");
		}
		return elements.get(index);
	}

	public RateElement getElementAt(Date date, ScheduleCalculator.Endpoint dateType)
	{
		int index = getIndexAt(date, dateType);
		return elements.get(index);
	}

	/**
	 * Returns the element containing date. For Endpoint.finish, an exact boundary match returns
	 * the element ending there rather than the one starting there.
	 */
	public int getIndexAt(Date date, ScheduleCalculator.Endpoint dateType)
	{
		int index = findIndex(date);

		if (index >= 0)
		{
			// If the TS is exactly at the finish of an element. We want the preceeding element if we are querying the finish date.
			if (dateType == ScheduleCalculator.Endpoint.finish && index >= 1)
			{
				return index - 1;
			}
			return index;
		}

		// Not an exact match: the element containing the date is the one before the insertion point.
		return Math.abs(index) - 2;
	}

	public int size()
	{
		return elements.size();
	}

	/**
	 * Zero-length spans are ignored.
	 */
	public void insert(Date start, Date finish, double rate, Operation oper) throws RateArrayException
	{
		if (start.equals(finish))
			return;

		RateElement element = new RateElement(start, finish, rate);
		insertElement(element, oper);

	}

	/**
	 * Applies each element of insertArray, clipped to [start, finish], to this array with oper.
	 * Elements ending at or before start are skipped, and the loop ends at the first one starting
	 * at or after finish.
	 */
	public void insertRates(RateArray insertArray, Date start, Date finish, Operation oper) throws RateArrayException
	{
		try
		{
			RateElement workElement = null;

			for (int i = 0; i < insertArray.size(); i++)
			{
				RateElement currentElement = insertArray.getElement(i);
				if (currentElement.finish.compareTo(start) > 0)
				{
					if (currentElement.start.compareTo(finish) >= 0)
					{
						return;
					}
				}
				else
				{
					continue;
				}

				workElement = currentElement.copy();

				workElement.start.setTime(Math.max(currentElement.start.getTime(), start.getTime()));
				workElement.finish.setTime(Math.min(currentElement.finish.getTime(), finish.getTime()));

				insertElement(workElement, oper);
			}

		}
		catch (Exception e)
		{
			throw new RateArrayException("RateArray.insert problem. Start:" + start.toString() + ", Finish:" + finish.toString() + ", Operation:" + oper.toString(), e);
		}
	}

	/**
	 * Combines the span [start, finish) with existing rates using oper. First it splits the
	 * element holding start, then updates the covered elements, then splits the element holding
	 * finish, and finally merges equal neighbours.
	 */
	public void insertElement(RateElement insertElement, Operation oper) throws RateArrayException
	{
		if (insertElement.start.compareTo(insertElement.finish) >= 0)
		{
			return;
		}

		// Adding or subtracting zero leaves every rate unchanged.
		if (oper == Operation.RA_SUB || oper == Operation.RA_ADD)
		{
			if (insertElement.rate == 0.0)
			{
				return;
			}
		}

		try
		{
			RateElement currentElement = null;
			int fromInsertPos = findIndex(insertElement.start);
			int i;
			int startCoalescePos = 0;
			int finishCoalescePos = 0;

			if (fromInsertPos >= 0)
			{
				startCoalescePos = fromInsertPos - 1;
				finishCoalescePos = fromInsertPos + 1;
			}
			else
			{
				// The start falls inside element fromInsertPos-1. Position 0 would mean it lies
				// before the array start, which is invalid.
				fromInsertPos = Math.abs(fromInsertPos) - 1;

				if (fromInsertPos > 0)
				{
					startCoalescePos = fromInsertPos - 1;
					finishCoalescePos = fromInsertPos + 1;
				}
				else
				{
					throw new RateArrayException("insert method failed becasue of invalid index");
				}

				currentElement = elements.get(fromInsertPos - 1);

				RateElement newElement;

				if (changes(currentElement, insertElement, oper))
				{
					// if current element starts before insert element we split it
					newElement = new RateElement();

					applyOperation(currentElement, insertElement, newElement, oper);

					newElement.start = (Date) insertElement.start.clone();
					if (insertElement.finish.before(currentElement.finish))
					{
						newElement.finish = (Date) insertElement.finish.clone();
					}
					else
					{
						newElement.finish = (Date) currentElement.finish.clone();
					}

					elements.add(fromInsertPos, newElement);
					fromInsertPos++;

					Date tempTime = (Date) currentElement.finish.clone();
					currentElement.finish = (Date) insertElement.start.clone();

					if (insertElement.finish.before(tempTime))
					{
						newElement = currentElement.copy();
						newElement.start = (Date) insertElement.finish.clone();
						newElement.finish = tempTime;
						elements.add(fromInsertPos, newElement);

						// The span fits inside a single element, which has now been split into
						// three parts, so nothing is left to do.
						return;
					}
				}
			}

			int toInsertPos = -1;

			// Elements that finish by the insert's finish are updated in place. The first element
			// extending past it is split below.
			for (i = fromInsertPos; i < elements.size();)
			{
				currentElement = elements.get(i);
				if (!currentElement.finish.after(insertElement.finish))
				{
					if (changes(currentElement, insertElement, oper))
					{
						applyOperation(currentElement, insertElement, currentElement, oper);
					}

					i++;
					continue;
				}

				if (currentElement.start.before(insertElement.finish))
				{
					toInsertPos = i;
				}
				else if (currentElement.start.after(insertElement.finish))
					throw new RateArrayException("insert method failed becasue of invalid start time in current element");

				finishCoalescePos = i;
				break;
			}

			if (toInsertPos >= 0)
			{
				currentElement = elements.get(toInsertPos);
				RateElement newElement;

				if (insertElement.finish.compareTo(currentElement.finish) >= 0)
					throw new RateArrayException("insert method failed becasue of invalid current element");

				if (changes(currentElement, insertElement, oper))
				{
					// if current element finishes after insert element we split it
					newElement = new RateElement();

					applyOperation(currentElement, insertElement, newElement, oper);

					newElement.start = (Date) currentElement.start.clone();
					newElement.finish = (Date) insertElement.finish.clone();

					elements.add(toInsertPos, newElement);
					currentElement.start = (Date) insertElement.finish.clone();
					if (insertElement.finish.before(currentElement.finish))
					{

						finishCoalescePos = toInsertPos + 1;
					}
					else
						throw new RateArrayException("insert method failed becasue finish of insert element < finish of current element");
				}
			}

			// could combine some elements now
			coalesce(startCoalescePos, finishCoalescePos);
		}
		catch (Exception e)
		{
			throw new RateArrayException("RateArray.insert problem", e);
		}

	}

	// This will test to determine that an insert of a new element into the current RateArray will alter the current Array.
	// It implements the same RateArray operators, but does not actually do the insert.
	private boolean changes(RateElement currentElement, RateElement insertElement, Operation oper) throws RateArrayException
	{
		switch (oper)
		{
		case RA_SET:
			return (insertElement.rate != currentElement.rate);
		case RA_ADD:
		case RA_SUB:
			// ADD and SUB are treated as a change only for positive insert rates, whatever the
			// current rate.
			return (insertElement.rate > 0);
		case RA_MULT:
			return ((insertElement.rate * currentElement.rate) != currentElement.rate);
		case RA_DIV:
			if (insertElement.rate == 0.0)
			{
				throw new RateArrayException("insertTest method failed becasue trying to divide by zero");
			}
			return ((currentElement.rate / insertElement.rate) != currentElement.rate);
		case RA_UNION:
			return (insertElement.rate > currentElement.rate);
		case RA_INTERSECTION:
			return (insertElement.rate < currentElement.rate);
		default:
			throw new RateArrayException("insertTest method failed becasue of unknown operation");
		}
	}

	private void applyOperation(RateElement currentElement, RateElement insertElement, RateElement newElement, Operation oper) throws RateArrayException
	{
		switch (oper)
		{
		case RA_SET:
			newElement.rate = insertElement.rate;
			break;
		case RA_ADD:
			newElement.rate = insertElement.rate + currentElement.rate;
			break;
		case RA_SUB:
			newElement.rate = currentElement.rate - insertElement.rate;
			break;
		case RA_MULT:
			newElement.rate = currentElement.rate * insertElement.rate;
			break;
		case RA_DIV:
			newElement.rate = currentElement.rate / insertElement.rate;
			break;
		case RA_UNION:
			newElement.rate = Math.max(insertElement.rate, currentElement.rate);
			break;
		case RA_INTERSECTION:
			newElement.rate = Math.min(insertElement.rate, currentElement.rate);
			break;
		default:
			throw new RateArrayException("insertUpdate method failed becasue of unkown operation");
		}
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();

		for (RateElement re : elements)
		{
			builder.append(re);
			builder.append("\r\n");
		}

		return builder.toString();
	}

	/**
	 * For each non-work period of cal between start and finish, sets the rate to the rate of the
	 * time just before it, so available capacity carries across gaps.
	 */
	void deGap(CalendarFacade2 cal, Date start, Date finish) throws RateArrayException
	{
		// Fills the non work portions of the calendar with the rate that precedes them.
		if (finish.before(start))
		{
			throw new RateArrayException("deGap method failed becasue finish < start");
		}

		if (start.equals(finish))
		{
			return;
		}

		RateElement currentRateElement = getElement(0);
		Date dateForVal = null;

		try
		{
			// Find the first none worked bit of this calendar.
			Date startNonWork = CalendarUtil.getNextNonWorkTime(cal, start, finish);
			// The search for the next work time starts one minute past the non-work start, so it
			// cannot return that same instant.
			Date finishNonWork = CalendarUtil.getNextWorkTime(cal, new Date(startNonWork.getTime() + (60 * 1000)), finish, true);

			double currentRate = currentRateElement.rate;
			Date currentStart = (Date) currentRateElement.start.clone();
			Date currentFinish = (Date) currentRateElement.finish.clone();

			while (startNonWork.before(finish))
			{
				// The calendar can have a lot more granularity than the RA. So move through and findthe
				// corresponding capacity fo each chunk of non working that we find.
				if (startNonWork.after(currentFinish))
				{
					currentRateElement = getElementAt(startNonWork, ScheduleCalculator.Endpoint.start);
					currentRate = currentRateElement.rate;
					currentStart = (Date) currentRateElement.start.clone();
					currentFinish = (Date) currentRateElement.finish.clone();
				}

				// This should be the 'forever' end of the array.
				if (currentFinish.equals(new Date(8796093022207L)))
				{
					return;
				}


				// Identify if the current non work spans a single element, or then element before/after the current one.
				if ((currentStart.equals(startNonWork)) || (currentFinish.before(finishNonWork)))
				{
					// Did the non working cross previous RA elements?
					dateForVal = new Date(startNonWork.getTime() - 60000);

					if (dateForVal.before(currentStart))
					{
						currentRate = getElementAt(dateForVal, ScheduleCalculator.Endpoint.start).rate;
					}

					// Place the chunk of non worked into the RA with the preceding rate.
					insert(startNonWork, finishNonWork, currentRate, Operation.RA_SET);
				}

				if (finishNonWork.after(currentFinish))
				{
					// The nonWork was longer than the current RA record so bump up the next non works.
					startNonWork = CalendarUtil.getNextNonWorkTime(cal, finishNonWork, finish);
					finishNonWork = CalendarUtil.getNextWorkTime(cal, new Date(startNonWork.getTime() + 60000), finish, true);
				}
				else
				{
					// Did the nonwork stop short of the currentRate finish date?
					if (CalendarUtil.isWork(cal, currentFinish))
					{
						// bump the calendar forward to find the next sequential patch of non working
						startNonWork = CalendarUtil.getNextNonWorkTime(cal, currentFinish, finish);
						finishNonWork = CalendarUtil.getNextWorkTime(cal, new Date(startNonWork.getTime() + 60000), finish, true);
					}
					else
					{
						// Need to stay where we are to account for overlap of cal/RA elements
						startNonWork = CalendarUtil.getPreviousWorkTime(cal, currentFinish);
						finishNonWork = CalendarUtil.getNextWorkTime(cal, new Date(startNonWork.getTime() + 60000), finish, true);
					}
				}
			}

		}
		catch (Exception e)
		{
			throw new RateArrayException("deGap method failed. cal:Start:" + start.toString() + ", Finish:" + finish.toString(), e);
		}
	}

	/**
	 * Sets the rate to 0 over the non-work periods of cal in [start, finish]. If the last element
	 * has rate 0 or less, the work stops at that element's start.
	 */
	void zeroNonWorkTime(CalendarFacade2 cal, Date start, Date finish) throws PhoenixException
	{
		if (finish.before(start))
		{
			throw new RateArrayException("deGap method failed becasue finish < start");
		}

		if (start.equals(finish))
		{
			return;
		}

		RateElement finalElement = getElement(size() - 1);
		Date aDate;
		Date finalDate;

		if (finalElement.rate <= 0.0)
		{
			aDate = finalElement.start;
		}
		else
		{
			aDate = finish;
		}

		if (aDate.before(finish))
		{
			finalDate = aDate;
		}
		else
		{
			finalDate = finish;
		}

		// Find the first none worked bit of this calendar.
		Date startNonWork = CalendarUtil.getNextNonWorkTime(cal, start, finish);
		Date finishNonWork = CalendarUtil.getNextWorkTime(cal, new Date(startNonWork.getTime() + (60 * 1000)), finish, true);

		while (startNonWork.before(finalDate))
		{
			if (finishNonWork.after(finalDate))
			{
				finishNonWork = finalDate;
			}
			insert(startNonWork, finishNonWork, 0.0, Operation.RA_SET);
			startNonWork = CalendarUtil.getNextNonWorkTime(cal, finishNonWork, finalDate);
			finishNonWork = CalendarUtil.getNextWorkTime(cal, new Date(startNonWork.getTime() + (60 * 1000)), finalDate, true);
		}

	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		return deepCopy();
	}

	private List<RateElement> elements = new ArrayList<RateElement>();
	private final boolean sorted;
}
