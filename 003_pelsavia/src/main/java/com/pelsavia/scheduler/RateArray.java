/*
 * Maintains a time-varying rate as a step function: a list of elements, each with a start, a
 * finish and a rate, kept ordered by start so that a binary search can find the element covering
 * any date. clear() resets the list to one zero-rate element spanning LEVELING_MIN_DATE to
 * LEVELING_MAX_DATE. The insert overloads combine a value over an interval with the existing rates
 * under an Operation, split elements at the interval ends, and then call coalesce to merge
 * neighbours of equal rate. checkAvailability, findForwardPosOfSuccess and
 * findBackwardPosOfSuccess each walk from the element that getIndexForDate returns, and the last
 * two report their candidate date by setting the Date passed in. gap and deGap walk a calendar's
 * non-work periods and rewrite the rates over them through insert with RA_SET.
 */
package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.scheduler.inf.SCCalendarData;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.slf4j.LoggerFactory;

/**
 * Contains an array ascending ordered RateElement represents step function of 
 * rate vs.  start date
 * 
 */

public class RateArray implements Cloneable {


    /**
     * Upper bound of the element that clear() creates, one below Long.MAX_VALUE; deGap stops when
     * it reaches an element whose finish equals this value.
     */
    public static final long LEVELING_MAX_DATE = Long.MAX_VALUE - 1;
    /**
     * Lower bound of the initial element; findRateElement clamps negative search dates to 0, which
     * matches this value.
     */
    public static final long LEVELING_MIN_DATE = 0;
    /**
     * Elements are ordered by start, and the binary search in findRateElement depends on that
     * order. Each insert splits elements at the interval ends, and coalesce merges equal-rate
     * neighbours.
     */
    private List<RateElement> m_array = new ArrayList<RateElement>();
    
    //always sorted
    private final boolean m_sorted = true;

    /**
     * A single step of the rate function
     */
    class RateElement implements Cloneable {

    	public Date m_start;
    	public Date m_finish;
    	/**
    	 * Rate over [m_start, m_finish); after a split, the next element begins at the same
    	 * instant this one ends.
    	 */
    	public double m_rate;


		/**
		 * Deep copy: the Date fields are cloned too, because insert(RateArray, ...) moves the
		 * copy's bounds with setTime, which would otherwise shift the source element. Returns null
		 * only if super.clone fails, after logging.
		 */
		@Override
		public RateElement clone() {
			RateElement copy = null;
			try {
				copy = (RateElement)super.clone();
				// need to clone dates
				copy.m_start = (Date)m_start.clone();
				copy.m_finish = (Date)m_finish.clone();
			} catch(CloneNotSupportedException e) {
				LoggerFactory.getLogger(RateElement.class).error("",e);
			}
			
			return copy;
		}
    	
    	
    	@Override
    	public String toString() {
    		String str = null;
    		
    		// SimpleDateFormat instances are not thread-safe, so each call builds its own.
    		SimpleDateFormat sdfDate = new SimpleDateFormat("dd/MM/yy HH:mm");
    		
    		
    		String strStart;
    		if (m_start == null)
    			strStart = "null";
    		else if (m_start.getTime() == Long.MIN_VALUE)  // -9223372036854775808L
    			strStart = "BEGIN_TIME";
    		else
    		    strStart = sdfDate.format(m_start);

    		String strFinish;
    		if (m_finish == null)
    			strFinish = "null";
    		else if (m_finish.getTime() == Long.MAX_VALUE)  // 9223372036854775807L  
    			strFinish = "END_TIME";
    		else
    			strFinish = sdfDate.format(m_finish);
    		
    		 str = String.format("St: %s, Fin: %s, Rate: %f", strStart, strFinish, m_rate);


    		return str;
    	}
    	

    	/**
    	 *
    	 * @param start
    	 * @param finish
    	 * @param rate
    	 */
    	RateElement(Date start,
    			Date finish,
    			double rate) {
    		// Dates are cloned so that later setTime calls by the caller do not move this
    		// element's bounds.
    		m_start = (Date)start.clone();
    		m_finish = (Date)finish.clone();
    		m_rate = rate;
    	}

    	/**
    	 * Leaves the dates null; findRateElement sets only m_start to use it as a search key, and
    	 * insert sets both dates after insertUpdate has set the rate.
    	 */
    	RateElement() {
    		m_start = null;
    		m_finish = null;
    		m_rate = 0.0;
    	}
    
    }

    /**
     * StartdateComparator class.  Compares RateElement by starting date
     */
    static class StartdateComparator implements Comparator<RateElement>, Serializable {

        private static final long serialVersionUID = 5473967561036778337L;

        /* (non-Javadoc)
         * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
         */
        @Override
        public int compare(RateElement obj1,
                RateElement obj2) {

            // A null on either side compares as equal.
            if ((obj1 == null) || (obj2 == null)) {
                return 0;
            }

            // Only start dates are compared, so a search key needs nothing but m_start.
            return obj1.m_start.compareTo(obj2.m_start);
        }
    }  // StartdateComparator

    /**
     * Operations available on rate array
     */
    public static enum Operation {
    	/**
    	 * insertUpdate applies each constant; RA_SET replaces the current rate with the inserted
    	 * one.
    	 */
    	RA_SET,
    	/**
    	 * Keeps the larger of the two rates.
    	 */
    	RA_UNION,
    	/**
    	 * Adds the inserted rate; insertTest skips it unless the inserted rate is positive.
    	 */
    	RA_ADD,
    	/**
    	 * Keeps the smaller of the two rates.
    	 */
    	RA_INTERSECTION,
    	/**
    	 * Current rate minus inserted rate, again only for a positive inserted rate.
    	 */
    	RA_SUB,
    	/**
    	 * Current rate times inserted rate.
    	 */
    	RA_MULT,
    	/**
    	 * Current rate divided by inserted rate; insertTest throws for a zero divisor.
    	 */
    	RA_DIV,
    }

    /**
     * RateArray constructor.
     */
    RateArray() {
        // Starts with the single zero-rate element, so every date from LEVELING_MIN_DATE to
        // LEVELING_MAX_DATE falls in some element.
        clear();
    }  // RateArray

    
     /**
      * Copies the list element by element through RateElement.clone, so changing the copy's rates
      * or dates leaves this array untouched.
      */
     @Override
     public RateArray clone()
     {
 		RateArray copy = null;
		try {
			copy = (RateArray)super.clone();
			copy.m_array = new ArrayList<RateElement>(m_array.size());
			for(int i=0; i<m_array.size(); i++){
				copy.m_array.add(i, m_array.get(i).clone()) ;
			}
		} catch(CloneNotSupportedException e) {
			LoggerFactory.getLogger(RateArray.class).error("",e);
		}
		
		return copy;
     }
    

    /**
     * Checks if rate array will allow scheduling within the range with given required rate
     *
     * @param start        -
     * @param finish       -
     * @param requiredRate -
     * @return
     */
    public boolean checkAvailability(Date start,
            Date finish,
            double requiredRate) {

    	// Walks forward from the element that contains start. The first element whose rate is
    	// below requiredRate ends the walk with false, and the first element that reaches finish
    	// ends it with true. Example: elements [0,10) rate 2 and [10,20) rate 3, start 5, finish
    	// 15, requiredRate 2: element 0 passes but ends at 10, and element 1 passes and ends at 20
    	// >= 15, so the result is true. Running out of elements gives false.
    	boolean result = false;
    	int pos = getIndexForDate(start, SchedulerInfoImpl.StartOrFinish.start);
    	for (int index = pos; index < m_array.size(); index++) {
    		RateElement currentElement = m_array.get(index);
    		if (currentElement.m_rate < requiredRate) {
    			break;
    		}
    		if (currentElement.m_finish.compareTo(finish) >= 0) {
    			result = true;
    			break;
    		}
    	}

    	return result;
    }  // checkAvailability



    /**
     * clear method. Clears out array, adds initial element
     *
     * @return
     */
    final boolean clear() {
    	// The list is refilled at once, so clear never leaves it empty.
    	m_array.clear();

            RateElement newElement = new RateElement(new Date(LEVELING_MIN_DATE), new Date(LEVELING_MAX_DATE), 0.0);
            m_array.add(newElement);


    	return true;
    }  // clear


    /**
     * coalesce method
     *
     * @param first      -
     * @param last       -
     * @return
     */
    void coalesce(int first,
            int last)
    throws RateArrayException
    {

    	// Out-of-range bounds are clamped rather than rejected, so insert can pass -1 or a
    	// position past the end.
    	if ( last >= m_array.size() ) {
    		last = m_array.size() - 1;
    	}
    	if ( first < 0 ) {
    		first = 0;
    	}
    	if ( first > last ) {
    		throw new RateArrayException("coalesce method failed becasue firstPos > lastPos");
    	}

    	// Walks downward, so removals only shift positions above i, which the loop has already
    	// passed. Example: rates [1,2,2,2,3] with first 0 and last 4: at i=3 the backward scan
    	// reaches newStart=1, element 1 takes element 3's finish, and elements 3 and 2 are
    	// removed, giving [1,2,3].
    	for (int i = last; i > first ; i--) {
    		RateElement currentElement = m_array.get(i);
    		int newStart = i;
    		int j = i - 1;
    		// Rates are compared with exact double equality.
    		while ((j >= first) && (m_array.get(j).m_rate == currentElement.m_rate)) {
    			newStart = j;
    			j--;
    		}
    		if (newStart < i) {
    			RateElement compareToElement = m_array.get(newStart);
    			compareToElement.m_finish = (Date)currentElement.m_finish.clone();
    			int k = i;
    			while(k > newStart) {
    				m_array.remove(k);
    				k--;
    			}
    			// Resumes below the merged run; the loop's i-- then moves to the element before
    			// it.
    			i = newStart;
    		}
    	}
    }  // coalesce

    



    /**
     * this method finds a potential start date for the activity
     *
     * @param start - start date
     * @param until
     * @param duration - in hours
     * @param requiredRate - required rate
     * @param cal - calendar
     * @param nextPossibleStartDate - next possible open start date
     * @return true if success, false for fail
     * @throws PhoenixException
     */
    boolean findForwardPosOfSuccess(Date start,
            Date until,
            double duration,
            double requiredRate,
            CalendarFacade cal,
            Date nextPossibleStartDate)
    throws PhoenixException
    {

    	// Searches from the element that contains start for the earliest run of elements whose
    	// rate meets requiredRate long enough to hold duration working hours before until. The
    	// candidate start is written into nextPossibleStartDate, which stays set even when false
    	// is returned.
    	int pos = getIndexForDate(start, SchedulerInfoImpl.StartOrFinish.start);
    	boolean success = false;
    	boolean posFound = false;
    	Date possibleEndDate = null;


    	for (int index = pos; index < m_array.size(); index++) {
    		RateElement currentElement = m_array.get(index);
    		// Elements starting at or after until cannot hold the activity.
    		if (currentElement.m_start.compareTo(until) >= 0) {
    			break;
    		}

    		if (!posFound && currentElement.m_rate >= requiredRate) {

    			// The candidate finish is duration working hours on cal after that start. The cast
    			// applies after the multiplication, so a duration of 2.5 becomes 2.5 * 3600000 =
    			// 9000000 ms. If that finish passes until, the search gives up.
    			posFound = true;
    			// The candidate start is the later of start and the qualifying element's start;
    			// for example, start 9:00 with an element opening at 11:00 gives 11:00.
    			if (start.before(currentElement.m_start)) {
    				nextPossibleStartDate.setTime(currentElement.m_start.getTime());
    			} else {
    				nextPossibleStartDate.setTime(start.getTime());
    			}
    			
    			//convert hours to milliseconds
    			possibleEndDate = CalendarUtil.getFinishDate(cal, nextPossibleStartDate, (long)(duration*3600000L), true );
    			
    			if (possibleEndDate.after(until)) {
    				return success;
    			}
    		}

    		// This check runs in the same iteration that set posFound, so one element long enough
    		// succeeds at once.
    		if (posFound) {
    			if (currentElement.m_rate < requiredRate) {
    				// A rate drop breaks the run, and the next qualifying element sets a new
    				// candidate start and finish.
    				posFound = false;
    			} else {
    				if (currentElement.m_finish.compareTo(possibleEndDate) >= 0) {
    					success = true;
    					return success;
    				}
    			}
    		}
    	}
    	return success;
    }  // findForwardPosOfSuccess

    /**
     *this method finds a possible finish date for the activity, searching backward
     *
     * @param finish - finishing date
     * @param until
     * @param duration - in hours
     * @param requiredRate - reqired rate
     * @param cal
     * @param nextPossibleFinishDate - next possible finish date
     * @return
     * @throws PhoenixException
     */
    boolean findBackwardPosOfSuccess(Date finish,
            Date until,
            double duration,
            double requiredRate,
            SCCalendarData cal,
            Date nextPossibleFinishDate)
    throws PhoenixException
    {

    	// Mirrors findForwardPosOfSuccess but walks backward from the element that ends at or
    	// contains finish. Here until is a lower bound, and the candidate finish goes into
    	// nextPossibleFinishDate.
    	int pos = getIndexForDate(finish, SchedulerInfoImpl.StartOrFinish.finish);
    	boolean success = false;
    	boolean posFound = false;
    	// One Date object, reused for every candidate through setTime.
    	Date possibleStartDate = new Date(0);


    	for (int index = pos; index >= 0; index--) {
    		RateElement currentElement = m_array.get(index);
    		// Elements ending at or before until cannot hold the activity.
    		if (currentElement.m_finish.compareTo(until) <= 0) {
    			break;
    		}
    		if (!posFound && currentElement.m_rate >= requiredRate) {
    			posFound = true;
    			// The candidate finish is the earlier of finish and the element's finish.
    			if (finish.after(currentElement.m_finish)) {
    				nextPossibleFinishDate.setTime(currentElement.m_finish.getTime());
    			} else {
    				nextPossibleFinishDate.setTime(finish.getTime());
    			}

    			// The candidate start lies duration hours back from the candidate finish on the
    			// calendar; a start before until fails the search.
    			possibleStartDate.setTime (CalendarUtil.getStartDate(cal, nextPossibleFinishDate, (long)(duration*3600000L)).getTime());
    			if (possibleStartDate.before(until)) {
    				return success;
    			}
    		}
    		if (posFound) {
    			if (currentElement.m_rate < requiredRate) {
    				posFound = false;
    			} else {
    				// Succeeds once a run of qualifying elements reaches back to the candidate
    				// start.
    				if (currentElement.m_start.compareTo(possibleStartDate) <= 0) {
    					success = true;
    					return success;
    				}
    			}
    		}
    	}

    	return success;
    }  // findBackwardPosOfSuccess



    /*
     * method for finding a rate elements based on start date
     *
     * @param start
     * @return
     */
    private int findRateElement(Date start) {
    	int index;
    	RateElement searchElement = new RateElement();
    	// A negative date is set to 0 in place, so the caller's Date object changes too.
    	if (start.getTime() < 0) {
    		start.setTime(0);
    	}
    	searchElement.m_start = start;
    	// m_sorted is final and true, so this sort never runs and the search relies on the list
    	// already being ordered.
    	if (!m_sorted) {
    		Collections.sort(m_array, new StartdateComparator());
    	}
    	// Returns the index of an element that starts exactly at start, or -(insertion point) - 1
    	// when none does.
    	index = Collections.binarySearch(m_array, searchElement, new StartdateComparator());
    	return index;
    }  // findRateElement

    /**
     * Returns the array element
     *
     * @param index -
     * @return
     */
    public RateElement getElement(int index)
    throws RateArrayException
    {

    	if ((index < 0) || (index >= m_array.size())) {
    		throw new RateArrayException("getElement method failed becasue of invalid index");
    	}
    	return m_array.get(index);
    }  // getElement

    /**
     *
     * @param date
     * @param dateType - start
     * @return
     */
    public RateElement getElement(Date date,
            SchedulerInfoImpl.StartOrFinish dateType) {
    	// There is no range check here, so an index of -1 from getIndexForDate makes m_array.get
    	// throw IndexOutOfBoundsException.
    	int index = getIndexForDate(date, dateType);
    	return m_array.get(index);
    }

    /**
     *
     * @param date is an evaluated date
     * @param dateType - starting or finishing time
     * @return an index for given date
     */
    public int getIndexForDate(Date date,
            SchedulerInfoImpl.StartOrFinish dateType) {

    	int index;
    	index = findRateElement(date);

        // An exact hit on an element start: for a finish date, the boundary belongs to the element
        // that ends there, so the previous index is returned.
        if (index >= 0) {
    		if ((dateType == SchedulerInfoImpl.StartOrFinish.finish) && (index >= 1)) {
    			return index - 1;
    		}
    		return index;
    	}

    	// abs(index) - 2 equals the insertion point minus 1, the element whose start precedes
    	// date. Example: starts 0, 10 and 20 with date 15: binarySearch gives -3, so the result is
    	// 1, the element starting at 10. A date before the first start would give -1.
    	return Math.abs(index) - 2;

    }  // getIndexForDate



    /**
     * This method return the size of the array
     *
     * @return - size of array
     */
    public int size() {

    	return m_array.size();
    }  // size

    /**
     * this method inserts start date/finish date/valu into array
     *
     * @param start
     * @param finish
     * @param val - value we are inserting
     * @param oper - operation type
     * @return
     */
    public void insert(Date start,
            Date finish,
            double val,
            Operation oper)
    throws RateArrayException
    {
    	// An empty interval changes nothing and is dropped before any element is built.
    	if (start.equals(finish)) {
    		return;
    	}
    	RateElement element = new RateElement(start, finish, val);

    	insert(element, oper);
    }  // insert

    /*
     * This method inserts dates from array into a new location
     *
     * @param insertArray
     * @param start
     * @param finish
     * @param oper
     * @return
     */
    public void insert(RateArray insertArray,
            Date start,
            Date finish,
            Operation oper)
    throws RateArrayException
    {
        try {
        	RateElement workElement = null;

        	// Applies each element of insertArray, clipped to [start, finish), with the same
        	// operation.
        	for (int i = 0; i < insertArray.size(); i++) {
        		RateElement currentElement = insertArray.getElement(i);
        		if (currentElement.m_finish.compareTo(start) <= 0) {
        			continue;
        		}
        		// insertArray is ordered by start, so the first element at or past finish ends the
        		// scan.
        		if (currentElement.m_start.compareTo(finish) >= 0) {
        			break;
        		}
        		//clone with our own method 
        		workElement = currentElement.clone();
        		// Clips the copy to the window; for example, source [5,15) with window [10,20)
        		// inserts [10,15).
        		workElement.m_start.setTime(Math.max(currentElement.m_start.getTime(), start.getTime()));
        		workElement.m_finish.setTime(Math.min(currentElement.m_finish.getTime(), finish.getTime()));
        		insert(workElement, oper);
        	}
        } catch(Exception e) {
            // Any failure, including a RateArrayException from the inner insert, is rewrapped with
            // the window and the operation in the message.
            throw new RateArrayException("RateArray.insert problem. Start:"+start.toString()+", Finish:"+finish.toString() + ", Operation:"+oper.toString(), e);
        }
        return;
    }  // insert

    /**
     * This method inserts new value into array
     *
     * @param insertElement
     * @param oper
     */
    public void insert(RateElement insertElement,
            Operation oper)
    throws RateArrayException
    {

    	// Empty or reversed intervals are ignored.
    	if (insertElement.m_start.compareTo(insertElement.m_finish) >= 0) {
    		return;
    	}
        try {
        	int fromInsertPos = findRateElement(insertElement.m_start);
        	int startCoalescePos = 0;
        	int finishCoalescePos = 0;

        	// The insert start matches an element start exactly, so no split is needed at the
        	// front, and the coalesce range covers one element on each side.
        	if (fromInsertPos >= 0) {
        		startCoalescePos = fromInsertPos - 1;
        		finishCoalescePos = fromInsertPos + 1;
        	} else {
        		// Converts the result to the insertion point; the element before it contains the
        		// insert start. A point of 0 would mean the start precedes every element, and that
        		// case is rejected.
        		fromInsertPos = Math.abs(fromInsertPos) - 1;
        		if (fromInsertPos <= 0) {
        			throw new RateArrayException("insert method failed becasue of invalid index");
        		}
        		startCoalescePos = fromInsertPos - 1;
        		finishCoalescePos = fromInsertPos + 1;
        		RateElement currentElement = m_array.get(fromInsertPos - 1);
        		// If the operation changes the containing element, that element is split at the
        		// insert start. The new piece takes the combined rate and runs to the earlier of
        		// the two finishes, and the original keeps its rate but now ends at the insert
        		// start.
        		if (insertTest(currentElement, insertElement, oper)) {
        			RateElement newElement = new RateElement();
        			insertUpdate(currentElement, insertElement, newElement, oper);
        			newElement.m_start = (Date)insertElement.m_start.clone();
        			if (insertElement.m_finish.before(currentElement.m_finish)) {
        				newElement.m_finish = (Date)insertElement.m_finish.clone();
        			} else {
        				newElement.m_finish = (Date)currentElement.m_finish.clone();
        			}
        			//insert newElement
        			m_array.add(fromInsertPos, newElement);
        			fromInsertPos++;

        			Date tempTime = (Date)currentElement.m_finish.clone();
        			currentElement.m_finish = (Date)insertElement.m_start.clone();
        			// The insert lies strictly inside one element, which becomes a head, a changed
        			// middle and a tail with the old rate; the method then returns without the
        			// coalesce pass. Example: [0,100) rate 1 with RA_SET over [20,30) rate 3 gives
        			// [0,20) 1, [20,30) 3, [30,100) 1.
        			if (insertElement.m_finish.before(tempTime)) {
        				newElement = currentElement.clone();
        				newElement.m_start = (Date)insertElement.m_finish.clone();
        				newElement.m_finish = tempTime;
        				m_array.add(fromInsertPos, newElement);
        				return;
        			}
        		}
        	}

        	// Elements ending at or before the insert finish are wholly covered and updated in
        	// place; the first element ending after it stops the walk.
        	int toInsertPos = -1;
        	int i = fromInsertPos;
        	while (i < m_array.size()) {
        		RateElement currentElement = m_array.get(i);
        		if (currentElement.m_finish.after(insertElement.m_finish)) {
        			// That element straddles the insert finish and is split below.
        			if (currentElement.m_start.before(insertElement.m_finish)) {
        				toInsertPos = i;
        			} else if (currentElement.m_start.after(insertElement.m_finish)) {
        				throw new RateArrayException("insert method failed becasue of invalid start time in current element");
        			}
        			// Where the walk stops bounds the coalesce range.
        			finishCoalescePos = i;
        			break;
        		}
        		if (insertTest(currentElement, insertElement, oper)) {
        			insertUpdate(currentElement, insertElement, currentElement, oper);
        		}
        		i++;
        	}
        	if (toInsertPos >= 0) {
        		RateElement currentElement = m_array.get(toInsertPos);
        		if (insertElement.m_finish.compareTo(currentElement.m_finish) >= 0) {
        			throw new RateArrayException("insert method failed becasue of invalid current element");
        		}
        		// The straddling element is split at the insert finish. A new element with the
        		// combined rate takes its front part and goes before it, and the original keeps
        		// its rate from the insert finish on.
        		if (insertTest(currentElement, insertElement, oper)) {
        			RateElement newElement = new RateElement();
        			insertUpdate(currentElement, insertElement, newElement, oper);
        			newElement.m_start = (Date)currentElement.m_start.clone();
        			newElement.m_finish = (Date)insertElement.m_finish.clone();
        			m_array.add(toInsertPos, newElement);
        			currentElement.m_start = (Date)insertElement.m_finish.clone();
        			if (!insertElement.m_finish.before(currentElement.m_finish)) {
        				throw new RateArrayException("insert method failed becasue finish of insert element < finish of current element");
        			}

        			// The split shifted the remainder one place to the right.
        			finishCoalescePos = toInsertPos + 1;
        		}
        	}
        	// Merges equal-rate neighbours from just before the first touched element to just
        	// after the last.
        	coalesce(startCoalescePos, finishCoalescePos);
        } catch(Exception e) {
            throw new RateArrayException("RateArray.insert problem", e);
        }
        return;
    }  // insert

    /**
     * insertTest method. Checks all posible scenarios for inserting
     *
     * @param currentElement
     * @param insertElement
     * @param oper
     * @return
     */
    private boolean insertTest(RateElement currentElement,
            RateElement insertElement,
            Operation oper)
    throws RateArrayException
    {

    	// Returns false when the operation would leave the current rate unchanged, and insert then
    	// skips both the split and the update.
    	switch(oper) {
    	case RA_SET:
    		return (!(insertElement.m_rate == currentElement.m_rate));

    	case RA_ADD:
    	case RA_SUB:
    		// Only the inserted rate is checked, so RA_ADD and RA_SUB never apply a zero or
    		// negative value.
    		return (insertElement.m_rate > 0.0);

    	case RA_MULT:
    		// Example: an inserted 1.0, or a current rate of 0.0 with a finite multiplier, leaves
    		// the product equal to the current rate, so this returns false.
    		return (!(insertElement.m_rate * currentElement.m_rate == currentElement.m_rate));

    	case RA_DIV:
    		if ( insertElement.m_rate == 0.0 ) {
    			throw new RateArrayException("insertTest method failed becasue trying to divide by zero");
    		}
    		// A divisor of 1.0 leaves the rate unchanged and gives false.
    		return (!(currentElement.m_rate / insertElement.m_rate == currentElement.m_rate));

    	case RA_UNION:
    		return (insertElement.m_rate > currentElement.m_rate);

    	case RA_INTERSECTION:
    		return (insertElement.m_rate < currentElement.m_rate);
    	}
    	// All seven constants have cases, so this line is reached only for a constant that has no
    	// case.
    	throw new RateArrayException("insertTest method failed becasue of unknown operation");
    }  // insertTest

    /**
     * insertUpdate method for updating the rate value if necessary
     *
     * @param currentElement -
     * @param insertElement  -
     * @param newElement     -
     * @param oper           -
     * @return
     * @throws RateArrayException
     */
    private void insertUpdate(RateElement currentElement,
            RateElement insertElement,
            RateElement newElement,
            Operation oper)
    throws RateArrayException
    {
    	// newElement may be currentElement itself, as in insert's in-place update. Each case reads
    	// both rates before it writes, so the aliasing does not change the result.
    	switch (oper) {
    	case RA_SET:
    		newElement.m_rate = insertElement.m_rate;
    		break;

    	case RA_ADD:
    		newElement.m_rate = insertElement.m_rate + currentElement.m_rate;
    		break;

    	case RA_SUB:
    		newElement.m_rate = currentElement.m_rate - insertElement.m_rate;
    		break;

    	case RA_MULT:
    		newElement.m_rate = currentElement.m_rate * insertElement.m_rate;
    		break;

    	case RA_DIV:
    		newElement.m_rate = currentElement.m_rate / insertElement.m_rate;
    		break;

    	case RA_UNION:
    		newElement.m_rate = Math.max(insertElement.m_rate, currentElement.m_rate);
    		break;

    	case RA_INTERSECTION:
    		newElement.m_rate = Math.min(insertElement.m_rate, currentElement.m_rate);
    		break;

    	default:
    		throw new RateArrayException("insertUpdate method failed becasue of unkown operation");
    	}
    	return;
    }  // insertUpdate



    @Override
    public String toString(){
    	StringBuilder builder = new StringBuilder();
    	
    	// One element per line, with lines separated by CRLF.
    	for(RateElement re:m_array){
    		builder.append(re) .append( "\r\n");
    	}
    	
    	return builder.toString();
    } 
    
    
    /**
     *
     * @param cal
     * @param start
     * @param finish
     * @throws RateArrayException
     */
    void deGap(SCCalendarData cal,
            Date start,
            Date finish)
    throws RateArrayException
    {

    	// Walks the calendar's non-work periods between start and finish and uses RA_SET to give
    	// each one the rate in effect one minute before it. Only periods where an element starts
    	// at the non-work start or ends inside the period are rewritten.
    	if (finish.before(start)) {
    		throw new RateArrayException("deGap method failed becasue finish < start");
    	}
    	if (start.equals(finish)) {
    		return;
    	}

    	// The element under examination is tracked through copies of its bounds, which are
    	// refreshed when startNonWork passes its finish.
    	RateElement currentRateElement = getElement(0);
    	Date dateForVal = null;
        try {
        	Date startNonWork = CalendarUtil.getNextNonWorkTime(cal, start, finish);
        	// The one-minute (60000 ms) step starts the work-time search after startNonWork
        	// itself.
        	Date finishNonWork = CalendarUtil.getNextWorkTime(cal, new Date (startNonWork.getTime() + 60000L), finish, true);

        	double currentRate = currentRateElement.m_rate;
        	Date currentStart = (Date)currentRateElement.m_start.clone();
        	Date currentFinish = (Date)currentRateElement.m_finish.clone();

        	while (startNonWork.before(finish)) {
        		if (startNonWork.after(currentFinish)) {
        			currentRateElement = getElement(startNonWork, SchedulerInfoImpl.StartOrFinish.start);
        			currentRate = currentRateElement.m_rate;
        			currentStart = (Date)currentRateElement.m_start.clone();
        			currentFinish = (Date)currentRateElement.m_finish.clone();
        		}
        		// The element reaching LEVELING_MAX_DATE is the last one, so the walk stops there.
        		if (currentFinish.equals( new Date(LEVELING_MAX_DATE) )) {
        			break;
        		}
        		if (currentStart.equals(startNonWork) || currentFinish.before(finishNonWork)) {
        			dateForVal = new Date (startNonWork.getTime() - 60000L);
        			// If the minute before the period lies in an earlier element, that element's
        			// rate is used. Example: an element starting at 12:00 with non-work from 12:00
        			// gives dateForVal 11:59, so the rate comes from the element covering 11:59.
        			if (dateForVal.before(currentStart)) {
        				currentRate = getElement(dateForVal, SchedulerInfoImpl.StartOrFinish.start).m_rate;
        			}
        			insert(startNonWork, finishNonWork, currentRate, Operation.RA_SET);
        		}
        		// The next period is found from finishNonWork when the period outruns the current
        		// element. Otherwise it is found from the current element's finish, using the
        		// previous work time when that finish is not a work time.
        		if (finishNonWork.after(currentFinish)) {
        			startNonWork = CalendarUtil.getNextNonWorkTime(cal, finishNonWork, finish);
        			finishNonWork = CalendarUtil.getNextWorkTime(cal, new Date (startNonWork.getTime() + 60000L), finish, true);
        		} else if (CalendarUtil.isWork(cal, currentFinish)) {
        			startNonWork = CalendarUtil.getNextNonWorkTime(cal, currentFinish, finish);
        			finishNonWork = CalendarUtil.getNextWorkTime(cal, new Date (startNonWork.getTime() + 60000L), finish, true);
        		} else {
        			startNonWork = CalendarUtil.getPreviousWorkTime(cal, currentFinish);
        			finishNonWork = CalendarUtil.getNextWorkTime(cal, new Date (startNonWork.getTime() + 60000L), finish, true);
        		}
        	}
        } catch (Exception e) {
            throw new RateArrayException("deGap method failed. cal:Start:"+start.toString()+", Finish:"+finish.toString(),e);
        }
    }  // deGap

    /**
     *
     * @param cal
     * @param start
     * @param finish
     * @throws PhoenixException
     */
    void gap(SCCalendarData cal,
            Date start,
            Date finish)
    throws PhoenixException
    {

    	// Sets the rate to 0 over each non-work period of the calendar between start and
    	// finalDate, through RA_SET.
    	if ( finish.before(start) ) {
    		throw new RateArrayException("deGap method failed becasue finish < start");
    	}
    	if ( start.equals(finish) ) {
    		return;
    	}

    	RateElement finalElement = getElement(size() - 1);
    	Date aDate;
    	// When the last element's rate is 0 or below, work stops at the earlier of its start and
    	// finish, so that trailing element is left alone. Example: a last element starting at T
    	// with rate 0, and finish after T, gives finalDate T.
    	if (finalElement.m_rate <= 0.0) {
    		aDate = finalElement.m_start;
    	} else {
    		aDate = finish;
    	}
    	Date finalDate;
    	if (aDate.before(finish)) {
    		finalDate = aDate;
    	} else {
    		finalDate = finish;
    	}

    	Date startNonWork = CalendarUtil.getNextNonWorkTime(cal, start, finish);
    	Date finishNonWork = CalendarUtil.getNextWorkTime(cal, new Date (startNonWork.getTime() + 60000L), finish, true);
    	while (startNonWork.before(finalDate)) {
    		if (finishNonWork.after(finalDate)) {
    			// A period running past finalDate is clipped to it.
    			finishNonWork = finalDate;
    		}
    		insert(startNonWork, finishNonWork, 0.0, Operation.RA_SET);
    		startNonWork = CalendarUtil.getNextNonWorkTime(cal, finishNonWork, finalDate);
    		finishNonWork = CalendarUtil.getNextWorkTime(cal, new Date (startNonWork.getTime() + 60000L), finalDate, true);
    	}
    }  // gap

}  // RateArray
