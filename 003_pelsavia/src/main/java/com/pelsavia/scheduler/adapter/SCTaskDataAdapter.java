/*
 * Holds one scheduled task's field values alongside a second set of original values, and carries a
 * list of typed leveling priority values used to order tasks. The getters and setters work only on
 * the current fields. isChanged walks a fixed list of current and original pairs through
 * null-aware comparison helpers and reports true at the first pair that differs. Priority values
 * are appended one at a time through LevelingPriorityValues.addPriorityValue, each wrapped with
 * its own sort order. Two lists are then compared position by position, so the first differing
 * value decides the order, much like sorting on several columns.
 */
package com.pelsavia.scheduler.adapter;

import com.pelsavia.PhoenixException;
import com.pelsavia.enm.GroupSortOrder;
import com.pelsavia.scheduler.SchedulerConstants;
import com.pelsavia.scheduler.inf.SCTaskData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Base adapter class for communicating single task data
 */
public class SCTaskDataAdapter implements SCTaskData, SchedulerConstants
{
	/**
	 * Tags which typed field of a LevelingPriorityValue holds its value; VT_NOVALUE marks an entry
	 * built from a null input, with no value field set.
	 */
	enum ValueType {
		VT_INTEGER,
		VT_DOUBLE,
		VT_DATE,
		VT_STRING,
		VT_NOVALUE
	}

	/**
	 * Class used to combine all priority values for comparison
 	 */
	static class LevelingPriorityValue 
	{
		/**
		 * Builds an entry with no value; addPriorityValue uses this for null input, so compareTo
		 * never has to dereference a typed field for such an entry.
		 */
		LevelingPriorityValue (GroupSortOrder sortOrder)
		{
			m_valueType = ValueType.VT_NOVALUE;
			m_sortOrder = sortOrder;
		}
		
		/**
		 * Each typed constructor sets exactly one value field plus the tag, so m_valueType always
		 * names the one field that was assigned.
		 */
		LevelingPriorityValue (Integer value, GroupSortOrder sortOrder)
		{
			m_valueType = ValueType.VT_INTEGER;
			m_integer = value;
			m_sortOrder = sortOrder;
		}

		LevelingPriorityValue (Double value, GroupSortOrder sortOrder)
		{
			m_valueType = ValueType.VT_DOUBLE;
			m_double = value;
			m_sortOrder = sortOrder;
		}

		LevelingPriorityValue (Date value, GroupSortOrder sortOrder)
		{
			m_valueType = ValueType.VT_DATE;
			m_date = value;
			m_sortOrder = sortOrder;
		}
		
		LevelingPriorityValue (String value, GroupSortOrder sortOrder)
		{
			m_valueType = ValueType.VT_STRING;
			m_string = value;
			m_sortOrder = sortOrder;
		}
		
		/**
		 * Compares one priority value to another.
		 * Returns a negative number if this value should be considered smaller, a positive number if larger and 0 if equal.
		 * Assumes that the types match; if not, and "this" object has no value it is considered larger,
		 * otherwise if "that" object has no value "this" is considered smaller, and if both have values
		 * then a PhoenixException is thrown. The result is negated for a descending sort order.
		 *  
		 * @param anotherValue The other value to compare with
		 * @return positive if this value is larger than "that" value, 0 if they are the same, negative if this value is smaller than "that" value
		 * @throws PhoenixException
		 */
		public int compareTo(LevelingPriorityValue anotherValue) throws PhoenixException
		{
			// Example: ascending Integer 3 against ascending Integer 5 gives -1 here; if this
			// entry were descending the method would return 1.
			int returnValue = 0;
			// Type mismatch: an empty entry is ranked after any real value before the sort order
			// is applied, and two real values of different types cannot be ordered, so an
			// exception is raised.
			if (m_valueType != anotherValue.m_valueType) {
				if (m_valueType == ValueType.VT_NOVALUE) {
					returnValue = 1;	// bigger, put the no values at the end
				} else if (anotherValue.m_valueType == ValueType.VT_NOVALUE) {
					returnValue = -1;	// smaller
				} else {
					throw new PhoenixException("Trying to compare two priority values of different type");
				}
			} else {
				// Same type: delegates to the wrapper's natural ordering; Integer and Double
				// compare numerically (Double.compareTo puts NaN above every other value), Date by
				// its millisecond time, and String by UTF-16 code units, so "Z" sorts before "a".
				switch (m_valueType) {
					case VT_NOVALUE:
						returnValue = 0;			// same, nothing to do
						break;
					case VT_INTEGER:
						returnValue = m_integer.compareTo(anotherValue.m_integer);
						break;
					case VT_DOUBLE:
						returnValue = m_double.compareTo(anotherValue.m_double);
						break;
					case VT_DATE:
						returnValue = m_date.compareTo(anotherValue.m_date);
						break;
					case VT_STRING:
						returnValue = m_string.compareTo(anotherValue.m_string);
						break;
					default:
						throw new PhoenixException("Trying to compare priority values of unknown type");
				}
			}
			// Only this entry's sort order is consulted, not the argument's. Because the negation
			// also applies to the mismatch results, a no-value entry sorts last in ascending order
			// but first in descending order.
			if (m_sortOrder == GroupSortOrder.DESCENDING) return -returnValue;
			else return returnValue;
		}
		
		
		
		/**
		 * This "overly" complicated class allows us to store the different priority values in   
		 * a single position of the ArrayList
		 */
		
		ValueType m_valueType;
		/**
		 * Only the field matching m_valueType is assigned by the constructors; the others remain
		 * null.
		 */
		Integer m_integer;
		Double m_double;
		Date m_date;
		String m_string;
		/**
		 * Sort direction for this key; the receiver's direction decides, so lists being compared
		 * should carry the same direction at each position.
		 */
		GroupSortOrder m_sortOrder;
	}

	/**
	 * Ordered list of priority values, one per sort key, compared lexicographically by compareTo;
	 * position i in one list lines up with position i in the other.
	 */
	public static class LevelingPriorityValues 
	{	
		/**
		 * Insertion order is the key order: the first value added is the most significant when
		 * comparing.
		 */
		private final List<LevelingPriorityValue> m_priorities = new ArrayList<LevelingPriorityValue>();

		public int getPriorityCount()
		{
			return m_priorities.size();
		}
	    
		public LevelingPriorityValue getPriorityValue(int index)
		{
			// Indexes at or past the end yield null instead of throwing; a negative index still
			// reaches ArrayList.get and throws IndexOutOfBoundsException.
			if (index >= m_priorities.size()) return null;
			else return m_priorities.get(index);
		}
		
		/**
		 * Dispatches on runtime type to the matching constructor, and null becomes a no-value
		 * entry. Only null, Integer, Double, Date and String add an entry; any other type leaves
		 * the list unchanged.
		 */
		public void addPriorityValue(Object value, GroupSortOrder sortOrder) {
			if (value == null) {
				m_priorities.add(new LevelingPriorityValue(sortOrder));
			} 
			else if (value instanceof Integer) {
				m_priorities.add(new LevelingPriorityValue((Integer)value, sortOrder));
			} 
			else if (value instanceof Double) {
				m_priorities.add(new LevelingPriorityValue((Double)value, sortOrder));
			} 
			else if (value instanceof Date) {
				m_priorities.add(new LevelingPriorityValue((Date)value, sortOrder));
			} 
			else if (value instanceof String) {
				m_priorities.add(new LevelingPriorityValue((String)value, sortOrder));
			}
		}
		
		/**
		 * Compares this object to another to check which one is bigger
		 * 
		 * @param anotherLPValues The other priority values to check
		 * @return positive if this object is larger than the other, 0 if they are the same, negative if this object is smaller
		 * 
		 * @throws Exception
		 */
		public int compareTo(LevelingPriorityValues anotherLPValues) throws Exception 
		{
			int result = 0;
			
			// Iterates over this list's length only, and an empty list returns 0, meaning equal.
			// Example: this holds (5 ascending, "x" descending) and the other holds (5, "y").
			// Position 0 gives 0, position 1 gives -1 negated to 1, so this is larger.
			for (int i = 0; i < getPriorityCount(); i++ ) {
				result = getPriorityValue(i).compareTo(anotherLPValues.getPriorityValue(i));
				if (result != 0) break;			// stop at the first different priority value
			}
			
			return result;
		}

	}
	
	/**
	 * Checks if any data field is different between the current data set and the original values.
	 *  
	 * @return true if there has been a change, false otherwise
	 */
	public boolean isChanged() {
		boolean changed = false;
		
		// Each check runs only while no difference has been found, so the result is true as soon
		// as one pair differs. The pairs are independent, so their order affects only how many are
		// evaluated. Fields without a pair here, such as the task ID, calendar ID, second
		// constraint and the suspend and resume dates, do not affect the result.
		changed = isChanged(m_origActEndDate, m_actEndDate);
		if (!changed) changed = isChanged(m_origActEquipQty, m_actEquipQty);
		if (!changed) changed = isChanged(m_origActThisPerWorkQty, m_actThisPerWorkQty);
		if (!changed) changed = isChanged(m_origActThisPerEquipQty, m_actThisPerEquipQty);
		if (!changed) changed = isChanged(m_origActStartDate, m_actStartDate);
		if (!changed) changed = isChanged(m_origActWorkQty, m_actWorkQty);
		if (!changed) changed = isChanged(m_origCstrDate, m_cstrDate);
		if (!changed) changed = isChanged(m_origCstrType, m_cstrType);
		if (!changed) changed = isChanged(m_origDrivingPathFlag, m_drivingPathFlag);
		if (!changed) changed = isChanged(m_origEarlyEndDate, m_earlyEndDate);
		if (!changed) changed = isChanged(m_origEarlyStartDate, m_earlyStartDate);
		if (!changed) changed = isChanged(m_origExpectEndDate, m_expectEndDate);
		if (!changed) changed = isChanged(m_origFreeFloatHrCnt, m_freeFloatHrCnt);
		if (!changed) changed = isChanged(m_origLateEndDate, m_lateEndDate);
		if (!changed) changed = isChanged(m_origLateStartDate, m_lateStartDate);
		if (!changed) changed = isChanged(m_origPhysCompletePct, m_physCompletePct);
		if (!changed) changed = isChanged(m_origReendDate, m_reendDate);
		if (!changed) changed = isChanged(m_origRemLateEndDate, m_remLateEndDate);
		if (!changed) changed = isChanged(m_origRemLateStartDate, m_remLateStartDate);
		if (!changed) changed = isChanged(m_origRemainDrtnHrCnt, m_remainDrtnHrCnt);
		if (!changed) changed = isChanged(m_origRemainEquipQty, m_remainEquipQty);
		if (!changed) changed = isChanged(m_origRemainWorkQty, m_remainWorkQty);
		if (!changed) changed = isChanged(m_origRestartDate, m_restartDate);
		if (!changed) changed = isChanged(m_origReviewEndDate, m_reviewEndDate);
		if (!changed) changed = isChanged(m_origReviewType, m_reviewType);
		if (!changed) changed = isChanged(m_origStatusCode, m_statusCode);
		if (!changed) changed = isChanged(m_origTargetDrtnHrCnt, m_targetDrtnHrCnt);
		if (!changed) changed = isChanged(m_origTargetEndDate, m_targetEndDate);
		if (!changed) changed = isChanged(m_origTargetEquipQty, m_targetEquipQty);
		if (!changed) changed = isChanged(m_origTargetStartDate, m_targetStartDate);
		if (!changed) changed = isChanged(m_origTargetWorkQty,m_targetWorkQty);
		if (!changed) changed = isChanged(m_origTotalFloatHrCnt, m_totalFloatHrCnt);
		if (!changed) changed = isChanged(m_origFloatPath, m_floatPath);
		if (!changed) changed = isChanged(m_origFloatPathOrder, m_floatPathOrder);
		
		return changed;
	}
	
	/**
	 * Null-aware inequality: true when exactly one side is null, false when both are null,
	 * otherwise the negated result of equals. Date.equals compares the millisecond time, so two
	 * distinct Date objects for the same instant count as unchanged.
	 */
	private boolean isChanged(Date date1, Date date2) {
		boolean changed = false;
		changed = ((date1 == null) && (date2 != null) || ((date2 == null) && (date1 != null)));
		if (!changed && (date1 != null) && (date2 != null)) {
			changed = !date1.equals(date2);
		}
		return changed;
	}
	
	/**
	 * Same rule as the Date overload; Double.equals compares bit patterns, so NaN equals NaN while
	 * 0.0 against -0.0 counts as a change.
	 */
	private boolean isChanged(Double double1, Double double2) {
		boolean changed = false;
		changed = ((double1 == null) && (double2 != null) || ((double2 == null) && (double1 != null)));
		if (!changed && (double1 != null) && (double2 != null)) {
			changed = !double1.equals(double2);
		}
		return changed;
	}
	
	/**
	 * Same rule for Integer; boxed values are compared with equals, so two separate Integer
	 * objects both holding 1000 count as unchanged even though == on them would differ.
	 */
	private boolean isChanged(Integer integer1, Integer integer2) {
		boolean changed = false;
		changed = ((integer1 == null) && (integer2 != null) || ((integer2 == null) && (integer1 != null)));
		if (!changed && (integer1 != null) && (integer2 != null)) {
			changed = !integer1.equals(integer2);
		}
		return changed;
	}
	
	/**
	 * Same rule for String, using case-sensitive equals, so "abc" against "ABC" reports a change.
	 */
	private boolean isChanged(String string1, String string2) {
		boolean changed = false;
		changed = ((string1 == null) && (string2 != null) || ((string2 == null) && (string1 != null)));
		if (!changed && (string1 != null) && (string2 != null)) {
			changed = !string1.equals(string2);
		}
		return changed;
	}
	
	/**
	 * Returns false for every task of this class; the method is not final, so a subclass can
	 * supply its own answer.
	 */
	public boolean isAllNonDrivingTimesheet() {
		return false;
	}
	
	/**
	 * Methods to get most field values
	 */
	public Date getActEndDate() { return m_actEndDate; }
	/**
	 * Getters hand back the stored object itself. A Date is mutable, so changing a returned Date
	 * changes this task's field too, and isChanged will see it.
	 */
	public Double getActEquipQty() { return m_actEquipQty; }
	public Double getActThisPerWorkQty() { return m_actThisPerWorkQty; } 
	public Double getActThisPerEquipQty() { return m_actThisPerEquipQty; }
	public Date getActStartDate() { return m_actStartDate; }
	public Double getActWorkQty() { return m_actWorkQty; }
	public Integer getClndrID() { return m_clndrID; }
	public String getCompletePctType() { return m_completePctType; }
	public Date getCstrDate() { return m_cstrDate; }
	public Date getCstrDate2() { return m_cstrDate2; }
	public Date getExternalEarlyStartDate() { return m_externalEarlyStartDate; }
	public Date getExternalLateFinishDate() { return m_externalLateFinishDate; }
	public String getCstrType() { return m_cstrType; }
	public String getCstrType2() { return m_cstrType2; }
	public String getDrivingPathFlag() { return m_drivingPathFlag; }
	public String getDurationType() { return m_durationType; }
	public Date getEarlyEndDate() { return m_earlyEndDate; }
	public Date getEarlyStartDate() { return m_earlyStartDate; }
	public Date getExpectEndDate() { return m_expectEndDate; }
	public Double getFreeFloatHrCnt() { return m_freeFloatHrCnt; }
	public Date getLateEndDate() { return m_lateEndDate; }
	public Date getLateStartDate() { return m_lateStartDate; }
	public Double getPhysCompletePct() { return m_physCompletePct; }
	public Integer getProjID() { return m_projID; }
	public Date getReendDate() { return m_reendDate; }
	public Date getRemLateEndDate() { return m_remLateEndDate; }
	public Date getRemLateStartDate() { return m_remLateStartDate; }
	public Double getRemainDrtnHrCnt() { return m_remainDrtnHrCnt; }
	public Double getRemainEquipQty() { return m_remainEquipQty; }
	public Double getRemainWorkQty() { return m_remainWorkQty; }
	public Date getRestartDate() { return m_restartDate; }
	public Date getResumeDate() { return m_resumeDate; }
	public Date getReviewEndDate() { return m_reviewEndDate; }
	public String getReviewType() { return m_reviewType; }
	public String getStatusCode() { return m_statusCode; }
	public Date getSuspendDate() { return m_suspendDate; }
	public Double getTargetDrtnHrCnt() { return m_targetDrtnHrCnt; }
	public Date getTargetEndDate() { return m_targetEndDate; }
	public Double getTargetEquipQty() { return m_targetEquipQty; }
	public Date getTargetStartDate() { return m_targetStartDate; }
	public Double getTargetWorkQty() { return m_targetWorkQty; }
	public String getTaskCode() { return m_taskCode; }
	public Integer getTaskID() { return m_taskID; }
	public String getTaskName() { return m_taskName; }
	public String getTaskType() { return m_taskType; }
	public Double getTotalFloatHrCnt() { return m_totalFloatHrCnt; }
	public Integer getWbsID() { return m_wbsID; }
	public Integer getFloatPath() { return m_floatPath; }
	public Integer getFloatPathOrder() { return m_floatPathOrder; }
	public LevelingPriorityValues getLevelingPriorities() { return m_levelingPriorities; }
	
	/**
	 * Methods to set most field values
	 */
	public void setActEndDate(Date aeDate) { m_actEndDate = aeDate; }
	/**
	 * Setters only assign the current value; the m_orig fields are left as they were, so isChanged
	 * keeps measuring against whatever originals were stored. Fields such as task ID, calendar ID
	 * and suspend date have no setter here and can only be written through their protected fields,
	 * for example by a subclass.
	 */
	public void setActEquipQty(Double aeQty) { m_actEquipQty = aeQty; }
	public void setActThisPerWorkQty(Double atpwQty) { m_actThisPerWorkQty = atpwQty; }
	public void setActThisPerEquipQty(Double atpeQty) { m_actThisPerEquipQty = atpeQty; }
	public void setActStartDate(Date asDate) { m_actStartDate = asDate; }
	public void setActWorkQty(Double awQty) { m_actWorkQty = awQty; }
	public void setCstrDate(Date cDate) { m_cstrDate = cDate; }
	public void setCstrType(String cType) { m_cstrType = cType; }
	public void setDrivingPathFlag(String dpFlag) { m_drivingPathFlag = dpFlag; }
	public void setEarlyEndDate(Date eeDate) { m_earlyEndDate = eeDate; }
	public void setEarlyStartDate(Date esDate) { m_earlyStartDate = esDate; }
	public void setExpectEndDate(Date eeDate) { m_expectEndDate = eeDate; }
	public void setFreeFloatHrCnt(Double ffhCnt) { m_freeFloatHrCnt = ffhCnt; }
	public void setLateEndDate(Date leDate) { m_lateEndDate = leDate; }
	public void setLateStartDate(Date lsDate) { m_lateStartDate = lsDate; }
	public void setPhysCompletePct(Double pcPct) { m_physCompletePct = pcPct; }
	public void setReendDate(Date reDate) { m_reendDate = reDate; }
	public void setRemLateEndDate(Date rleDate) { m_remLateEndDate = rleDate; }
	public void setRemLateStartDate(Date rlsDate) { m_remLateStartDate = rlsDate; }
	public void setRemainDrtnHrCnt(Double rdhCnt) { m_remainDrtnHrCnt = rdhCnt; }
	public void setRemainEquipQty(Double reQty) { m_remainEquipQty = reQty; }
	public void setRemainWorkQty(Double rwQty) { m_remainWorkQty = rwQty; }
	public void setRestartDate(Date rsDate) { m_restartDate = rsDate; }
	public void setReviewEndDate(Date reDate) { m_reviewEndDate = reDate; }
	public void setReviewType(String rType) { m_reviewType = rType; }
	public void setStatusCode(String sCode) { m_statusCode = sCode; }
	public void setTargetDrtnHrCnt(Double tdhCnt) { m_targetDrtnHrCnt = tdhCnt; }
	public void setTargetEndDate(Date teDate) { m_targetEndDate = teDate; }
	public void setTargetEquipQty(Double teQty) { m_targetEquipQty = teQty; }
	public void setTargetStartDate(Date tsDate) { m_targetStartDate = tsDate; }
	public void setTargetWorkQty(Double twQty) { m_targetWorkQty = twQty; }
	public void setTotalFloatHrCnt(Double tfHCnt) { m_totalFloatHrCnt = tfHCnt; }
	public void setFloatPath(Integer fPath) { m_floatPath = fPath; }
	public void setFloatPathOrder(Integer fpOrder) { m_floatPathOrder = fpOrder; }

	/**
	 * Task properties
	 */
	protected Integer m_taskID;
	/**
	 * Current values that getters return and setters overwrite. Every field is a nullable wrapper,
	 * and the isChanged helpers treat null as a distinct value.
	 */
	protected Integer m_projID;
	protected Integer m_wbsID;
	protected String m_taskType;
	protected String m_durationType;
	protected String m_statusCode;
	protected String m_taskCode;
	protected String m_taskName;
	protected String m_cstrType;
	protected Date m_cstrDate;
	protected String m_cstrType2;
	protected Date m_cstrDate2;
	
	/**
	 * Quantities are Doubles and durations and floats are hour counts; the setters do no range
	 * checks, so negative or NaN values are stored as given.
	 */
	protected Date m_expectEndDate;
	protected Double m_targetWorkQty;
	protected Double m_targetDrtnHrCnt;
	protected Double m_targetEquipQty;
	protected Date m_targetStartDate;
	protected Date m_targetEndDate;
	protected Double m_actWorkQty;
	protected Double m_actThisPerWorkQty;
	protected Double m_actEquipQty;
	protected Double m_actThisPerEquipQty;
	protected Date m_actStartDate;
	protected Date m_actEndDate;
	protected Date m_suspendDate;
	protected Date m_resumeDate;
	protected Double m_remainDrtnHrCnt;
	protected Double m_remainWorkQty;
	protected Double m_remainEquipQty;
	protected Integer m_clndrID;
	protected Date m_restartDate;
	protected Date m_reendDate;
	
	/**
	 * The external dates are read by getters only and take no part in isChanged.
	 */
	protected Date m_externalEarlyStartDate;
	protected Date m_externalLateFinishDate;
	protected Date m_earlyStartDate;
	protected Date m_earlyEndDate;
	protected Date m_lateStartDate;
	protected Date m_lateEndDate;
	protected Date m_remLateStartDate;
	protected Date m_remLateEndDate;
	protected Double m_totalFloatHrCnt;
	protected Double m_freeFloatHrCnt;
	protected Date m_reviewEndDate;
	protected String m_reviewType;
	protected Double m_physCompletePct;
	protected String m_completePctType;
	protected String m_drivingPathFlag;	
	protected Integer m_floatPath;
	protected Integer m_floatPathOrder;
	
	/** 
	 * Task properties that help with ordering
	 */
	protected String m_priorityType;

	/**
	 * Keys used to order this task against others through LevelingPriorityValues.compareTo.
	 */
	protected LevelingPriorityValues m_levelingPriorities;
	
	
	/**
	 * Original task properties
	 */
	protected Integer m_origTaskID;
	/**
	 * Original values, one per current field with the same name after m_orig. isChanged reports a
	 * change for any listed pair where these differ, including when an original is still null but
	 * the current value is set.
	 */
	protected Integer m_origProjID;
	protected Integer m_origWbsID;
	protected String m_origTaskType;
	protected String m_origDurationType;
	protected String m_origStatusCode;
	protected String m_origTaskCode;
	protected String m_origTaskName;
	protected String m_origCstrType;
	protected Date m_origCstrDate;
	protected String m_origCstrType2;
	protected Date m_origCstrDate2;
	
	protected Date m_origExpectEndDate;
	protected Double m_origTargetWorkQty;
	protected Double m_origTargetDrtnHrCnt;
	protected Double m_origTargetEquipQty;
	protected Date m_origTargetStartDate;
	protected Date m_origTargetEndDate;
	protected Double m_origActWorkQty;
	protected Double m_origActThisPerWorkQty;
	protected Double m_origActEquipQty;
	protected Double m_origActThisPerEquipQty;
	protected Date m_origActStartDate;
	protected Date m_origActEndDate;
	protected Date m_origSuspendDate;
	protected Date m_origResumeDate;
	protected Double m_origRemainDrtnHrCnt;
	protected Double m_origRemainWorkQty;
	protected Double m_origRemainEquipQty;
	protected Integer m_origClndrID;
	protected Date m_origRestartDate;
	protected Date m_origReendDate;
	
	protected Date m_origExternalEarlyStartDate;
	protected Date m_origExternalLateFinishDate;
	protected Date m_origEarlyStartDate;
	protected Date m_origEarlyEndDate;
	protected Date m_origLateStartDate;
	protected Date m_origLateEndDate;
	protected Date m_origRemLateStartDate;
	protected Date m_origRemLateEndDate;
	protected Double m_origTotalFloatHrCnt;
	protected Double m_origFreeFloatHrCnt;
	protected Date m_origReviewEndDate;
	protected String m_origReviewType;
	protected Double m_origPhysCompletePct;
	protected String m_origCompletePctType;
	protected String m_origDrivingPathFlag;	
	protected Integer m_origFloatPath;
	protected Integer m_origFloatPathOrder;
	
	protected boolean m_changed;
}
