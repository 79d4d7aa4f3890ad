/*
 * Carries one activity's scheduling values through the TaskData interface, alongside a set of
 * orig* fields that hasChanges treats as the baseline. hasChanges compares each rewritable field
 * with its orig* twin through four null-safe helpers and stops at the first difference. The
 * setters write only the current fields, so any setter call that changes a value is reported. The
 * nested PriorityValue and PriorityValues types hold an ordered list of typed sort keys, each
 * ascending or descending on its own, and compare two such lists key by key.
 */
package com.pelsavia.scheduler.assignment;

import com.pelsavia.PhoenixException;
import com.pelsavia.enm.GroupSortOrder;
import com.pelsavia.scheduler.SchedulerConstants;
import com.pelsavia.scheduler.inf.TaskData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ActivityData implements TaskData, SchedulerConstants {

	/**
	 * Tags which value field of a PriorityValue is filled; VT_NOVALUE marks a key with no value,
	 * which compareValue places after every present value.
	 */
	enum ValueType {

		VT_INTEGER,
		VT_DOUBLE,
		VT_DATE,
		VT_STRING,
		VT_NOVALUE;

		/**
		 * Returns a separate array of the constants in declaration order, so writing into it
		 * leaves the enum's own ordering untouched.
		 */
		public static ValueType[] copyValues() {
			return values().clone();
		}
	}

	/**
	 * One sort key: the chosen constructor sets type and fills only the matching value field,
	 * leaving the others null, and sortOrder decides whether this key ranks ascending or
	 * descending.
	 */
	static class PriorityValue {

		ValueType type;
		
		Integer intValue;
		Double doubleValue;
		Date dateValue;
		String stringValue;
		GroupSortOrder sortOrder;
		
		/**
		 * Used for a missing key; compareValue never reads a value field when the type is
		 * VT_NOVALUE.
		 */
		PriorityValue(GroupSortOrder sortO) {
			
			this.type = ValueType.VT_NOVALUE;
			this.sortOrder = sortO;
		}
		
		PriorityValue(Integer intV, GroupSortOrder sortO) {
			
			this.type = ValueType.VT_INTEGER;
			this.intValue = intV;
			this.sortOrder = sortO;
		}
		
		PriorityValue(Double dblV, GroupSortOrder sortO) {
			
			this.type = ValueType.VT_DOUBLE;
			this.doubleValue = dblV;
			this.sortOrder = sortO;
		}
		
		PriorityValue(Date dateV, GroupSortOrder sortO) {
			
			this.type = ValueType.VT_DATE;
			this.dateValue = dateV;
			this.sortOrder = sortO;
		}
		
		PriorityValue(String stringV, GroupSortOrder sortO) {
			
			this.type = ValueType.VT_STRING;
			this.stringValue = stringV;
			this.sortOrder = sortO;
		}
		
		/**
		 * Returns a negative, zero or positive number for this key against the key at the same
		 * position in another list. Example with integer keys, this 3 and other 5:
		 * Integer.compareTo gives -1, which stays -1 under ASCENDING so 3 ranks first, and becomes
		 * 1 under DESCENDING so 5 ranks first. Two present values of different types throw instead
		 * of returning.
		 */
		public int compareValue(PriorityValue anotherValue) throws PhoenixException {
			
			int returnValue = 0;
			
			// Different types are allowed only when one side is missing; in that case the present
			// value ranks first.
			if ( this.type != anotherValue.type ) {
				
				// A missing value sorts last in either sort order, so the result is returned
				// before the sign flip below.
				if (type == ValueType.VT_NOVALUE) {
					
					return 1;
				} else if(anotherValue.type == ValueType.VT_NOVALUE) {
					
					return -1;
				} else  {
				
					// Keys at the same position must be built from the same Java type; an Integer
					// here against a String there lands in this branch.
					throw new PhoenixException("Trying to compare two priority values of different type");
				} 
			} else {
			
				// Equal types use the wrapper's natural order: numeric for Integer and Double,
				// millisecond time for Date, and UTF-16 code units for String, so "Z" ranks before
				// "a".
				switch(this.type) {
					
					case VT_NOVALUE:
						// Two missing keys tie, which lets compareValues move on to the next key.
						returnValue = 0;
						break;
					case VT_INTEGER:
						returnValue = intValue.compareTo(anotherValue.intValue);
						break;
					case VT_DOUBLE:
						// Double.compareTo ranks NaN above every other value and -0.0 below 0.0,
						// unlike the < operator.
						returnValue = doubleValue.compareTo(anotherValue.doubleValue);
						break;
					case VT_DATE:
						returnValue = dateValue.compareTo(anotherValue.dateValue);
						break;
					case VT_STRING:
						returnValue = stringValue.compareTo(anotherValue.stringValue);
						break;
					default:
						
						// Reached only if a constant is added to ValueType without a matching case
						// here.
						throw new PhoenixException("Trying to compare priority values of unknown type");
				}
			}
			
			// The sign is flipped only for keys of the same type, so DESCENDING does not move
			// missing values.
			if(this.sortOrder==GroupSortOrder.DESCENDING) {

				// Only this key's sortOrder is consulted; the other value's sortOrder plays no
				// part in the result.
				return -returnValue;
			} else {
			
				return returnValue;
			}
		}
	}

	
	/**
	 * Ordered list of sort keys for one activity, most significant first; as a non-static inner
	 * class, each instance belongs to an enclosing ActivityData.
	 */
	public class PriorityValues
	{
		private final List<PriorityValue> values = new ArrayList<PriorityValue>();

		public int size() {
			return values.size();
		}

		/**
		 * Past the end this returns null rather than throwing; a negative index still throws from
		 * ArrayList.get.
		 */
		public PriorityValue getValue(int index) {

			if (index >= values.size()) {
				return null;
			} else {
				return values.get(index);
			}
		}

		/**
		 * Picks the PriorityValue constructor from the runtime class of value, and null becomes a
		 * missing key. A value of any other class, such as Long or BigDecimal, adds nothing, so
		 * the keys after it take lower positions.
		 */
		public void addValue(Object value, GroupSortOrder sortOrder) {

			if (value == null) {
				values.add(new PriorityValue(sortOrder));
			} else if (value instanceof Integer) {
				values.add(new PriorityValue((Integer) value, sortOrder));
			} else if (value instanceof Double) {
				values.add(new PriorityValue((Double) value, sortOrder));
			} else if (value instanceof Date) {
				values.add(new PriorityValue((Date) value, sortOrder));
			} else if (value instanceof String) {
				values.add(new PriorityValue((String) value, sortOrder));
			}
		}
		
		/**
		 * Compares key by key up to this list's size and returns the first non-zero result, so
		 * earlier keys outrank later ones; an empty list gives 0. Keys are paired by position, so
		 * the other list must hold at least as many keys in the same type order. Example, both
		 * ascending: (2, "B") against (2, "A") gives 0 at the first key and 1 at the second, so
		 * the result is 1.
		 */
		public int compareValues(PriorityValues anotherLPValues) throws Exception {
			
			int result = 0;
			
			for (int i = 0; i < size(); i++) {
				
				result = getValue(i).compareValue(anotherLPValues.getValue(i));
				
				if(result != 0) 
					break;
			}
			
			return result;
		}
	}

	/**
	 * Has no initializer, so getPriorityValues returns null until something assigns this field.
	 */
	protected PriorityValues priorityValues;

	/**
	 * Current values. Each date except baseEndDate, openDate, closeDate, resumeDate and
	 * suspendDate has an orig* twin and is checked by hasChanges.
	 */
	protected Date actEndDate;
	protected Date actStartDate;
	protected Date baseStartDate;
	protected Date baseEndDate;
	protected Date openDate;
	protected Date closeDate;
	protected Date earlyEndDate;
	protected Date earlyStartDate;
	protected Date expectEndDate;
	protected Date lateEndDate;
	protected Date lateStartDate;
	protected Date reendDate;
	protected Date remLateEndDate;
	protected Date remLateStartDate;
	protected Date restartDate;
	protected Date resumeDate;
	protected Date reviewEndDate;
	protected Date suspendDate;
	protected Date targetEndDate;
	protected Date targetStartDate;

	/**
	 * Every quantity and hour count below has an orig* twin and is checked by hasChanges.
	 */
	protected Double actEquipQty;
	protected Double actThisPerEquipQty;
	protected Double actThisPerWorkQty;
	protected Double actWorkQty;
	protected Double freeFloatHrCnt;
	protected Double physCompletePct;
	protected Double remainDrtnHrCnt;
	protected Double remainEquipQty;
	protected Double remainWorkQty;
	protected Double targetDrtnHrCnt;
	protected Double targetEquipQty;
	protected Double targetWorkQty;
	protected Double totalFloatHrCnt;

	/**
	 * None of the fields from here through taskType is checked by hasChanges, except taskCode,
	 * dataPointFlag, reviewType and statusCode.
	 */
	protected Integer activityId;
	protected Integer primaryResId;
	protected Integer sourceFlags;
	protected Integer priorityOrder;

	protected String taskName;
	protected String taskCode;
	protected String	stepName;
	protected String dataPointFlag;

	protected String durationType;
	protected String reviewType;
	protected String statusCode;
	protected String constraintType;
	protected String ownerName;
	protected String taskType;

	/**
	 * Both are checked by hasChanges against origFPath and origFpOrder, and both have setters.
	 */
	protected Integer fPath;
	protected Integer fpOrder;

	protected String remarks;

	/**
	 * Returns true as soon as one current field differs from its orig* twin, checking them in a
	 * fixed order; the order affects only how many comparisons run, not the result. A field that
	 * is null on both sides counts as unchanged, so an activity whose fields and twins are all
	 * null reports false. Fields without an orig* twin, such as taskName or suspendDate, never
	 * make this true.
	 */
	@Override
	public boolean hasChanges(){

		boolean changed = false;

		changed = dateChanged(origActEndDate, actEndDate);
		
		if(!changed) 
			changed = doubleChanged(origActEquipQty, actEquipQty);
		
		if (!changed)
			changed = doubleChanged(origActThisPerWorkQty, actThisPerWorkQty);
		
		if (!changed) 
			changed = doubleChanged(origActThisPerEquipQty, actThisPerEquipQty);
		
		if (!changed) 
			changed = dateChanged (origActStartDate, actStartDate);
		
		if(!changed) 
			changed = doubleChanged(origActWorkQty, actWorkQty);
		
		if (!changed)
			changed = dateChanged (origBaseStartDate, baseStartDate);

		if (!changed)
			changed = stringChanged(origTaskCode, taskCode);

		if (!changed)
			changed = stringChanged(origDataPointFlag, dataPointFlag) ;

		if (!changed) 
			changed = dateChanged(origEarlyEndDate, earlyEndDate);

		if (!changed)
			changed = dateChanged(origEarlyStartDate, earlyStartDate);
		
		if (!changed)
			changed = dateChanged(origExpectEndDate, expectEndDate);
		
		if(!changed)
			changed = doubleChanged(origFreeFloatHrCnt, freeFloatHrCnt);

		if(!changed)
			changed = dateChanged(origLateEndDate, lateEndDate);

		if(!changed)
			changed = dateChanged(origLateStartDate, lateStartDate);

		if(!changed)
			changed = doubleChanged(origPhysCompletePct, physCompletePct); 

		if(!changed)
			changed = dateChanged(origReendDate, reendDate);         

		if(!changed)
			changed = dateChanged(origRemLateEndDate, remLateEndDate);       

		if(!changed)
			changed = dateChanged(origRemLateStartDate, remLateStartDate);     

		if(!changed)
			changed = doubleChanged(origRemainDrtnHrCnt, remainDrtnHrCnt);      

		if(!changed)
			changed = doubleChanged(origRemainEquipQty, remainEquipQty);      

		if(!changed)
			changed = doubleChanged(origRemainWorkQty, remainWorkQty);      

		if(!changed)
			changed = dateChanged(origRestartDate, restartDate);
			                                     
		if(!changed)
			changed = dateChanged(origReviewEndDate, reviewEndDate);

		if(!changed)
			changed = stringChanged(origReviewType, reviewType);         

		if(!changed)
			changed = stringChanged(origStatusCode, statusCode);      

		if(!changed)
			changed = doubleChanged(origTargetDrtnHrCnt, targetDrtnHrCnt); 

		if(!changed)
			changed = dateChanged(origTargetEndDate, targetEndDate);
                                     
		if(!changed)
			changed = doubleChanged(origTargetEquipQty, targetEquipQty);   

		if(!changed)
			changed = dateChanged(origTargetStartDate, targetStartDate);
                                     
		if(!changed)
			changed = doubleChanged(origTargetWorkQty, targetWorkQty);     

		if (!changed)
			changed = doubleChanged(origTotalFloatHrCnt, totalFloatHrCnt);
		
		if (!changed)
			changed = integerChanged(origFPath, fPath);
		
		if (!changed)
			changed = integerChanged(origFpOrder, fpOrder);

		return changed;
	}

	/**
	 * Null-safe inequality: both null gives false, exactly one null gives true, otherwise
	 * Date.equals, which compares millisecond times. Example: two distinct Date objects built from
	 * the same millisecond count are unchanged.
	 */
	private boolean dateChanged(Date date1, Date date2) {

		boolean changed = false;

		changed = date1 == null && date2 != null || date2 == null && date1 != null;

		if (!changed && (date1 != null && date2 != null)) {
			changed = !date1.equals(date2);
		}

		return changed;
	}

	/**
	 * Same rule for Double, but Double.equals compares bit patterns, so NaN against NaN is
	 * unchanged while 0.0 against -0.0 is changed.
	 */
	private boolean doubleChanged(Double double1, Double double2) {

		boolean changed = false;

		changed = double1 == null && double2 != null || double2 == null && double1 != null;

		if (!changed && (double1 != null && double2 != null)) {
			changed = !double1.equals(double2);
		}

		return changed;
	}

	/**
	 * Same null-safe rule using Integer.equals, so boxed values compare by value and not by
	 * reference; 1000 against a separately boxed 1000 is unchanged.
	 */
	private boolean integerChanged(Integer integer1, Integer integer2) {

		boolean changed = false;

		changed = integer1 == null && integer2 != null || integer2 == null && integer1 != null;

		if (!changed && (integer1 != null && integer2 != null)) {
			changed = !integer1.equals(integer2);
		}

		return changed;
	}

	/**
	 * Same null-safe rule with case-sensitive String.equals, so "a" against "A" is changed, and so
	 * is an empty string against null.
	 */
	private boolean stringChanged(String string1, String string2) {

		boolean changed = false;

		changed = string1 == null && string2 != null || string2 == null && string1 != null;

		if (!changed && (string1 != null && string2 != null)) {
			changed = !string1.equals(string2);
		}

		return changed;
	}

	/**************************************************************************************
	 * ************************************************************************************
	 * *************************original values below ***********************************
	 * ************************************************************************************
	 * *************************************************************************************
	 */ 

	protected Date origActEndDate;
	/**
	 * Baseline values read by hasChanges; a current field counts as changed whenever it differs
	 * from its orig*-prefixed counterpart.
	 */
	protected Date origActStartDate;
	protected Date origBaseStartDate;
	protected Date spareDate1;
	protected Date spareDate2;
	protected Date spareDate3;
	protected Date origEarlyEndDate;
	protected Date origEarlyStartDate;
	protected Date origExpectEndDate;
	protected Date origLateEndDate;
	protected Date origLateStartDate;
	protected Date origReendDate;
	protected Date origRemLateEndDate;
	protected Date origRemLateStartDate;
	protected Date origRestartDate;
	protected Date spareDate4;
	protected Date origReviewEndDate;
	protected Date spareDate5;
	protected Date origTargetEndDate;
	protected Date origTargetStartDate;

	protected Double origActEquipQty;
	protected Double origActThisPerEquipQty;
	protected Double origActThisPerWorkQty;
	protected Double origActWorkQty;
	protected Double origFreeFloatHrCnt;
	protected Double origPhysCompletePct;
	protected Double origRemainDrtnHrCnt;
	protected Double origRemainEquipQty;
	protected Double origRemainWorkQty;
	protected Double origTargetDrtnHrCnt;
	protected Double origTargetEquipQty;
	protected Double origTargetWorkQty;
	protected Double origTotalFloatHrCnt;

	protected Integer spareInt1;
	protected Integer spareInt2;
	protected Integer spareInt3;
	protected Integer spareInt4;

	protected String spareString1;
	protected String origTaskCode;
	protected String spareString2;
	protected String origDataPointFlag;
	protected String spareString3;
	protected String origReviewType;
	protected String origStatusCode;
	protected String spareString4;
	protected String spareString5;
	protected String spareString6;

	protected Integer origFPath;
	protected Integer origFpOrder;
	/*
	 * ************************************************************************************
	 * ************************************************************************************
	 * **************************original values above ***********************************
	 * ************************************************************************************
	 * *************************************************************************************/

	/*
	 * ************************************************************************************
	 * ************************************************************************************
	 * ************************** getters for fields below ********************************
	 * ************************************************************************************
	 * *************************************************************************************/
	@Override
	public Date getActEndDate() {
		// Getters return the stored reference with no copy, so a Date obtained here is the same
		// mutable object the field holds.
		return this.actEndDate;
	}

	@Override
	public Double getActEquipQty() {
		return this.actEquipQty;
	}

	@Override
	public Date getActStartDate() {
		return this.actStartDate;
	}

	@Override
	public Double getActWorkQty() {
		return this.actWorkQty;
	}

	@Override
	public Integer getActivityId() {
		return this.activityId;
	}

	@Override
	public String getTaskName() {
		return this.taskName;
	}

	@Override
	public Date getBaseStartDate() {
		return this.baseStartDate;
	}

	@Override
	public Date getBaseEndDate() {
		return this.baseEndDate;
	}

	@Override
	public Date getOpenDate() {
		return this.openDate;
	}

	@Override
	public Date getCloseDate() {
		return this.closeDate;
	}

	@Override
	public String getTaskCode() {
		return this.taskCode;
	}

	@Override
	public String getStepName() {
		return this.stepName;
	}

	@Override
	public String getDataPointFlag() {
		return this.dataPointFlag;
	}

	@Override
	public String getDurationType() {
		return this.durationType;
	}

	@Override
	public Date getEarlyEndDate() {
		return this.earlyEndDate;
	}

	@Override
	public Date getEarlyStartDate() {
		return this.earlyStartDate;
	}

	@Override
	public Date getExpectEndDate() {
		return this.expectEndDate;
	}

	@Override
	public Double getFreeFloatHrCnt() {
		return this.freeFloatHrCnt;
	}

	@Override
	public Date getLateEndDate() {
		return this.lateEndDate;
	}

	@Override
	public Date getLateStartDate() {
		return this.lateStartDate;
	}

	@Override
	public Double getPhysCompletePct() {
		return this.physCompletePct;
	}

	@Override
	public Integer getPrimaryResId() {
		return this.primaryResId;
	}

	@Override
	public Date getReendDate() {
		return this.reendDate;
	}

	@Override
	public Date getRemLateEndDate() {
		return this.remLateEndDate;
	}

	@Override
	public Date getRemLateStartDate() {
		return this.remLateStartDate;
	}

	@Override
	public Double getRemainDrtnHrCnt() {
		return this.remainDrtnHrCnt;
	}

	@Override
	public Double getRemainEquipQty() {
		return this.remainEquipQty;
	}

	@Override
	public Double getRemainWorkQty() {
		return this.remainWorkQty;
	}

	@Override
	public Date getRestartDate() {
		return this.restartDate;
	}

	@Override
	public Date getResumeDate() {
		return this.resumeDate;
	}

	@Override
	public Date getReviewEndDate() {
		return this.reviewEndDate;
	}

	@Override
	public String getReviewType() {
		return this.reviewType;
	}

	@Override
	public String getStatusCode() {
		return this.statusCode;
	}

	@Override
	public Date getSuspendDate() {
		return this.suspendDate;
	}

	@Override
	public Double getTargetDrtnHrCnt() {
		return this.targetDrtnHrCnt;
	}

	@Override
	public Date getTargetEndDate() {
		return this.targetEndDate;
	}

	@Override
	public Double getTargetEquipQty() {
		return this.targetEquipQty;
	}

	@Override
	public Date getTargetStartDate() {
		return this.targetStartDate;
	}

	@Override
	public Double getTargetWorkQty() {
		return this.targetWorkQty;
	}

	@Override
	public String getConstraintType() {
		return this.constraintType;
	}

	@Override
	public Integer getSourceFlags() {
		return this.sourceFlags;
	}

	@Override
	public String getOwnerName() {
		return this.ownerName;
	}

	@Override
	public String getTaskType() {
		return this.taskType;
	}

	@Override
	public Double getTotalFloatHrCnt() {
		return this.totalFloatHrCnt;
	}

	@Override
	public Integer getPriorityOrder() {
		return this.priorityOrder;
	}

	/*
	 * ************************************************************************************
	 * ************************************************************************************
	 * ************************** getters for fields above ********************************
	 * ************************************************************************************
	 * *************************************************************************************/

	/*
	 * Field Schedule Calculate gets
	 */
	@Override
	public Integer getFPath() {
		return this.fPath;
	}

	@Override
	public Integer getFpOrder() {
		return this.fpOrder;
	}

	@Override
	public PriorityValues getPriorityValues() {
		// Returns the list object itself, so keys added through it change this activity's ordering
		// directly.
		return this.priorityValues;
	}

	/**
	 * Setters write only the current field and leave its orig* twin alone. A value set here that
	 * differs from the baseline makes hasChanges return true, and setting an equal value back
	 * makes that field count as unchanged again.
	 */
	@Override
	public void setActEndDate(Date aeDate) {

		this.actEndDate = aeDate;
	}

	@Override
	public void setActEquipQty(Double aeQty)  {

		this.actEquipQty = aeQty;
	}

	@Override
	public void setActThisPerWorkQty(Double atpwQty)  {

		this.actThisPerWorkQty = atpwQty;
	}

	@Override
	public void setActThisPerEquipQty(Double atpeQty)  {

		this.actThisPerEquipQty = atpeQty;
	}

	@Override
	public void setActStartDate(Date asDate) {

		this.actStartDate = asDate;
	}

	@Override
	public void setActWorkQty(Double awQty) {

		this.actWorkQty = awQty;
	}

	@Override
	public void setDataPointFlag(String dpFlag) {

		this.dataPointFlag = dpFlag;
	}

	@Override
	public void setEarlyEndDate(Date eeDate) {

		this.earlyEndDate = eeDate;
	}

	@Override
	public void setEarlyStartDate(Date esDate) {

		this.earlyStartDate = esDate;
	}

	@Override
	public void setExpectEndDate(Date eeDate) {

		this.expectEndDate = eeDate;
	}

	@Override
	public void setFreeFloatHrCnt(Double ffhCnt) {

		this.freeFloatHrCnt = ffhCnt;
	}

	@Override
	public void setLateEndDate(Date leDate) {

		this.lateEndDate = leDate;
	}

	@Override
	public void setLateStartDate(Date lsDate) {

		this.lateStartDate = lsDate;
	}

	@Override
	public void setPhysCompletePct(Double pcPct) {

		this.physCompletePct = pcPct;
	}

	@Override
	public void setReendDate(Date reDate) {

		this.reendDate = reDate;
	}

	@Override
	public void setRemLateEndDate(Date rleDate) {

		this.remLateEndDate = rleDate;
	}

	@Override
	public void setRemLateStartDate(Date rlsDate) {

		this.remLateStartDate = rlsDate;
	}

	@Override
	public void setRemainDrtnHrCnt(Double rdhCnt) {

		this.remainDrtnHrCnt = rdhCnt;
	}

	@Override
	public void setRemainEquipQty(Double reQty) {

		this.remainEquipQty = reQty;
	}

	@Override
	public void setRemainWorkQty(Double rwQty) {

		this.remainWorkQty = rwQty;
	}

	@Override
	public void setRestartDate(Date rsDate) {

		this.restartDate = rsDate;
	}

	@Override
	public void setReviewEndDate(Date reDate) {

		this.reviewEndDate = reDate;
	}

	@Override
	public void setReviewType(String rType) {

		this.reviewType = rType;
	}

	@Override
	public void setStatusCode(String sCode) {

		this.statusCode = sCode;
	}

	@Override
	public void setTargetDrtnHrCnt(Double tdhCnt) {

		this.targetDrtnHrCnt = tdhCnt;
	}

	@Override
	public void setTargetEndDate(Date teDate) {

		this.targetEndDate = teDate;
	}

	@Override
	public void setTargetEquipQty(Double teQty) {

		this.targetEquipQty = teQty;
	}

	@Override
	public void setTargetStartDate(Date tsDate) {

		this.targetStartDate = tsDate;
	}

	@Override
	public void setTargetWorkQty(Double twQty) {

		this.targetWorkQty = twQty;
	}

	@Override
	public void setTotalFloatHrCnt(Double tfHCnt) {

		this.totalFloatHrCnt = tfHCnt;
	}

	@Override
	public void setFPath(Integer fPath) {

		this.fPath = fPath;
	}

	@Override
	public void setFpOrder(Integer fpOrder) {

		this.fpOrder = fpOrder;
	}

	/**
	 * This implementation always answers false.
	 */
	@Override
	public boolean isAllNonDrivingTimesheet() {
		return false;
	}

}
