package com.pelsavia.spreadmodel;

import com.pelsavia.common.util.CalendarUtil;
import com.pelsavia.schedule.period.NamedSchedulePeriod;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
  * <p>Title: SpreadModel</p>
  * <p>Description: The base class for the spread models</p>
  * <p>Module: SpreadModel</p>
  * <p>Module Type: Class</p>
  *<p><b><b>State:</b></b></p>
  * <p>The state of this class is by an ArrayList of usage values</p>
  */


public abstract class SpreadModel implements Serializable, Cloneable {

//------ instance data fields

    /**
     *  The serial version UID of this class.
     */
    private static final long serialVersionUID = 6082499040329078102L;
    /**
     *  The line separator for the system.
     */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    /**
     *  The default date format.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM/dd/yyyy");

    /**
     * The instance counter.
     */
    protected static int instanceCounter = 0;

    /**
     *  The name of the Resource Portfolio.
     */
    public String portfolioName = "Portfolio";

    /**
     *  The action type of performed on the spread model.
     */
    protected ActionType actionType = ActionType.LOAD;

    /**
     *  The end calendar for the spread model.
     */
    protected Calendar endCalendar;
    /**
     *  The start calendar for the spread model.
     */
    protected Calendar startCalendar;
    /**
     *  The end date of the spread model.
     */
    protected Date endDate;
    /**
     *  The start date of the spread model.
     */
    protected Date startDate = Calendar.getInstance().getTime();

    /**
     *  The display unit type for the spread model.
     */
    protected DisplayUnitType displayUnitType = DisplayUnitType.DAY;

    /**
     *  The ArrayList of usage values for the spread model.
     */
    protected List<Object> usageValues = new ArrayList<Object>();

    /**
     *  The rows for the spread model.
     */
    protected List<SpreadModel> rows = new ArrayList<SpreadModel>();

    /**
     *  Cached values for the spread model.
     */

    protected transient Object cachedValue = null;
    /**
     * Cached fields are transient, so after deserialization cachedKeys is null, not an empty set.
     */
    protected transient Set<Object> cachedKeys = new HashSet<Object>();

    /**
     *  The ids of the projects for the spread model.
     */
    protected Set<String> projectIds = new HashSet<String>();

    /**
     *  The ids of the what-if projects for the spread model.
     */
    protected Set<String> whatIfProjectIds = new HashSet<String>();

    /**
     *  The date format pattern for the spread model.
     */
    protected String dateFormatPattern;

    /**
     *  The error message for the spread model.
     */
    protected String errorMessage;

    /**
     *  The note for the spread model.
     */
    protected String note = null;

    /**
     *  The time scale type for the spread model.
     */
    protected TimeScaleType timeScaleType = TimeScaleType.WEEK;

    protected TotalUsageType totalUsageType = TotalUsageType.UNITS;

    /**
     *  A  flag to indicate if the spread model is updated.
     */

    protected transient boolean updated;

    /**
     *  The id for the spread model.
     */
    protected String id;

    /**
     *  The name for the spread model.
     */
    protected String name;

    /**
     *  A flag to indicate if the spread model is enabled.
     */
    protected boolean enabled = true;

    /**
     *  A flag to indicate if the spread model is valid.
     */
    protected boolean valid = true;

    /**
     *  The qty of the spread model.
     */
    protected double qty;

    /**
     *  The decimal precision of the spread model.
     */
    protected int decimalPrecision = 2;

    /**
     * The start offset of the spread model.
     */
    protected int startOffset = 0;

    /**
     * Set the startOffset value.
     * @param offset
     */
    public void setStartOffset(int offset) {
        startOffset = offset;
    }

    /**
     * Whether Units will be displayed
     */
    private boolean showUnits = true;
    /**
     * Whether Percent will be displayed
     */
    private boolean showPercent = true;
    /**
     * Whether FTE will be displayed
     */
    private boolean showFte = true;

    /**
     * List corresponding to the custom bucket period when TimeScaleType.FINANCIAL_PERIOD is set.
     */
    protected List<NamedSchedulePeriod> financialPeriods;

    /**
     * Flag indicating whether the model is sorted
     */
    protected boolean sorted = false;

    /**
     * public <b>setFinancialPeriods</b> sets the financial periods list.
     * @param financialPeriods
     */
    public void setFinancialPeriods(List<NamedSchedulePeriod> financialPeriods) {
        // The caller's list is kept and sorted in place, so the caller sees its own list reordered
        // by period start.
        this.financialPeriods = financialPeriods;
        if (this.financialPeriods != null) {
            // The raw Comparator dispatches to compareStarts by casting, so every list element
            // must be a NamedSchedulePeriod or the sort throws ClassCastException.
            Collections.sort(this.financialPeriods, new Comparator() {
                //sort by start
                public int compareStarts(NamedSchedulePeriod o1, NamedSchedulePeriod o2) {
                    return o1.getStart().compareTo(o2.getStart());
                }
                public int compare(Object o, Object o1) {
                    return compareStarts((NamedSchedulePeriod)o, (NamedSchedulePeriod)o1);
                }
            });
        }
    }

    /**
     * Get a textual representation of this object.
     * @return String
     */
    public String toString() {
        StringBuilder ret = new StringBuilder(64);

        ret.append("action type : ").append(actionType).append(LINE_SEPARATOR);
        ret.append("date format pattern : ").append(dateFormatPattern).append(LINE_SEPARATOR);
        ret.append("decimal precision : ").append(decimalPrecision).append(LINE_SEPARATOR);
        ret.append("display unit type : ").append(displayUnitType).append(LINE_SEPARATOR);
        ret.append("end date : ").append(endDate).append(LINE_SEPARATOR);
        ret.append("error message : ").append(errorMessage).append(LINE_SEPARATOR);
        ret.append("id : ").append(id).append(LINE_SEPARATOR);
        ret.append("name : ").append(name).append(LINE_SEPARATOR);
        ret.append("qty : ").append(qty).append(LINE_SEPARATOR);
        ret.append("start date : ").append(startDate).append(LINE_SEPARATOR);
        ret.append("time scale type : ").append(timeScaleType).append(LINE_SEPARATOR);
        ret.append("total usage type : ").append(totalUsageType).append(LINE_SEPARATOR);
        ret.append("updated : ").append(updated).append(LINE_SEPARATOR);
        ret.append("project ids : ").append(projectIds).append(LINE_SEPARATOR);
        ret.append("what-if project ids : ").
            append(whatIfProjectIds).append(LINE_SEPARATOR);

        return ret.toString();
    }

    /**
     * Create a copy of this object
     * @return SpreadModel
     */
    public SpreadModel copy() {
        try {
            // copyState resets rows to an empty list, so a copy never carries the child rows.
            SpreadModel model = (SpreadModel) copyState();
            model.setQty(qty);
            // The usage list gets a fresh ArrayList, so adding or removing values on the copy does
            // not touch this model; the value objects themselves are shared.
            model.setUsageValues(new ArrayList(usageValues));
            return model;
        }
        catch (CloneNotSupportedException e) {
            // SpreadModel implements Cloneable, so super.clone cannot normally fail; an Error is
            // thrown rather than a checked exception.
            throw new Error("Clone not supported");
        }
    }

    /**
     * Clone this object and copy its state into the clone.
     * @return Object
     * @throws CloneNotSupportedException
     */
    private Object copyState() throws CloneNotSupportedException {
        SpreadModel model = (SpreadModel) super.clone();

        // The clone shares this model's financial period list, and setFinancialPeriods sorts it in
        // place again.
        model.setFinancialPeriods(financialPeriods);
        model.setActionType(actionType);
        model.setDateFormatPattern(dateFormatPattern);
        model.setDecimalPrecision(decimalPrecision);
        model.setDisplayUnitType(displayUnitType);
        model.setEndDate(endDate);
        model.setErrorMessage(errorMessage);
        model.setId(id);
        model.setName(name);
        model.setRows(new ArrayList());
        // The start date is set after the time scale and periods on the clone already match, so
        // its calendars are recomputed from the copied settings.
        model.setStartDate(startDate);
        model.setTimeScaleType(timeScaleType);
        model.setTotalUsageType(totalUsageType);
        model.setUpdated(updated);
        model.setStartOffset(startOffset);

        return model;
    }

    /**
     * Get the end date for this object.
     * @return Date
     */
    public Date getEndDate() {
        return endDate;
    }

    /**
     * Set the end date for this object.
     * @param endDate Date
     */
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * Set the date format pattern for this object.
     * @param p_dateFormatPattern String
     */
    public void setDateFormatPattern(String p_dateFormatPattern) {
        dateFormatPattern = p_dateFormatPattern;
    }

    /**
     * Set the action type for this object.
     * @param p_actionType ActionType
     */
    public void setActionType(ActionType p_actionType) {
        actionType = p_actionType;
    }

    /**
     * Get the action type for this object.
     * @return ActionType
     */
    public ActionType getActionType() {
        return actionType;
    }

    /**
     * Set the display unit type for this object.
     * @param p_dispUnitType DisplayUnitType
     */
    public void setDisplayUnitType(DisplayUnitType p_dispUnitType) {
        displayUnitType = p_dispUnitType;
    }

    /**
     * Get the display unit type for this object.
     * @return DisplayUnitType
     */
    public DisplayUnitType getDisplayUnitType() {
        return displayUnitType;
    }

    /**
     * Set the error message for this object.
     * @param p_errorMessage String
     */
    public void setErrorMessage(String p_errorMessage) {
        errorMessage = p_errorMessage;
    }

    /**
     * Get the error message for this object.
     * @return String
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Set the start date for this object.
     * @param p_startDate Date
     */
    public void setStartDate(Date p_startDate) {
        startDate = p_startDate;

        // Outside financial periods the window is derived from the time scale alone: start four
        // periods before startDate, then step period ends forward.
        if (timeScaleType != TimeScaleType.FINANCIAL_PERIOD) {
            // compute the startCalendar and endCalendar
            startCalendar = (Calendar) getTimeScaleType().rollBack(getStartCalendar(), 4).clone();
            Calendar cal = startCalendar;
            // Each pass moves to the end of the current period; since the start is already a
            // period start, repeated calls may stay on the same end, so the loop count is not a
            // count of periods.
            for (int i = 0; i < 55; i++) {
                cal = (Calendar) getTimeScaleType().toPeriodEnd(cal).clone();
            }
            endCalendar = cal;
        }
        else if (p_startDate != null && financialPeriods != null
                && financialPeriods.size() > 0) {
            int index = findStartIndex(p_startDate, true);

            startCalendar = Calendar.getInstance();
            startCalendar.setTime(financialPeriods.get(index).getStart());
            CalendarUtil.normalizeTime(startCalendar);
            // The window covers one period per usage value, for example start index 2 with 5
            // values ends at index 6, clamped to the last period.
            int endIndex = index + usageValues.size() - 1;

            if (endIndex < index) {
                endIndex = index;
            }
            if (endIndex >= financialPeriods.size()) {
                endIndex = financialPeriods.size() - 1;
            }
            endCalendar = Calendar.getInstance();
            endCalendar.setTime(financialPeriods.get(endIndex).getEnd());
            CalendarUtil.normalizeTime(endCalendar);
        }
    }

    /**
     * Get the start date for this object.
     * @return Date
     */
    public Date getStartDate() {
        return startDate;
    }

    /**
     * Get the start date for this object.
     * @return Calendar
     */
    public Calendar getStartCalendar() {
        Calendar ret = Calendar.getInstance();

        if (startDate != null) {
            ret.setTime(startDate);
        }
        return ret;
    }

    /**
     * Set the rows for this object.
     * @param p_rows List
     */
    public void setRows(List<SpreadModel> p_rows) {
        rows = p_rows;
    }

    /**
     * Get the rows for this object.
     * @return List
     */
    public List<SpreadModel> getRows() {
        return rows;
    }

    /**
     * Get the usage values for this object.
     * @return List
     */
    public List<Object> getUsageValues() {
        return usageValues;
    }

    /**
     * Set the time scale type for this object.
     * @param p_type TimeScaleType
     */
    public void setTimeScaleType(TimeScaleType p_type) {
        timeScaleType = p_type;
    }

    /**
     * Get the time scale type for this object.
     * @return TimeScaleType
     */
    public TimeScaleType getTimeScaleType() {
        return timeScaleType;
    }

    /**
     * Set the total usage type
     * @param p_type TotalUsageType
     */
    public void setTotalUsageType(TotalUsageType p_type) {
        totalUsageType = p_type;
    }

    /**
     * Get the total usage type
     * @return TotalUsageType
     */
    public TotalUsageType getTotalUsageType() {
        return totalUsageType;
    }

    /**
     * Set the usage values for this object.
     * @param p_list
     */
    public void setUsageValues(List<Object> p_list) {
        // The list is copied, so later changes to the caller's list do not affect this model; a
        // null list throws NullPointerException.
        usageValues = new ArrayList<Object>(p_list);
    }

    /**
     * Get the decimal precision for this object.
     * @return int
     */
    public int getDecimalPrecision() {
        return decimalPrecision;
    }

    /**
     * Set the decimal precision for this object.
     * @param p_decimalPrecision int
     */
    public void setDecimalPrecision(int p_decimalPrecision) {
        decimalPrecision = p_decimalPrecision;
    }

    /**
     * Get the qty for this object.
     * @return double
     */
    public double getQty() {
        return qty;
    }

    /**
     * Set the qty for this object.
     * @param p_qty double
     */
    public void setQty(double p_qty) {
        qty = p_qty;
    }

    /**
     * Get a flag indicating if this object is updated.
     * @return boolean
     */
    public boolean isUpdated() {
        return updated;
    }

    /**
     * Set a flag indicating if this object is updated.
     * @param p_updated boolean
     */
    public void setUpdated(boolean p_updated) {
        updated = p_updated;
    }

    /**
     * Set the Id for this object.
     * @param p_id String
     */
    public void setId(String p_id) {
        id = p_id;
    }

    /**
     * Get the Id for this object.
     * @return String
     */
    public String getId() {
        return id;
    }

    /**
     * Set the name for this object.
     * @param p_name String
     */
    public void setName(String p_name) {
        name = p_name;
    }

    /**
     * Get the name for this object.
     * @return String
     */
    public String getName() {
        return name;
    }

    /**
     * The <b>equals</b> method compares this Object against the passed one.
     * It returns true only if every compared property matches.
     *
     * @param anotherObject java.lang.Object
     * @return true if the passed object is considered the same as this one
     */
    public boolean equals(Object anotherObject) {
        if (! (anotherObject instanceof SpreadModel)) {
            return false;
        }

        SpreadModel model = (SpreadModel) anotherObject;
        // Every comparison is joined with or, so the models are unequal when any property
        // differs; all properties must match to make them equal.
        if (model.getActionType()!= actionType
                || !Objects.equals(model.getUsageValues(), usageValues)
                || model.getDecimalPrecision()!= decimalPrecision
                || model.getDisplayUnitType()!=displayUnitType
                || !Objects.equals(model.getEndDate(), endDate)
                || !Objects.equals(model.getErrorMessage(), errorMessage)
                || !Objects.equals(model.getId(), id)
                || !Objects.equals(model.getName(), name)
                || model.getQty()!=qty
                || !Objects.equals(model.getRows(), rows)
                || !Objects.equals(model.getStartDate(), startDate)
                || model.getTimeScaleType()!=timeScaleType
                || model.getTotalUsageType()!=totalUsageType
                || model.isUpdated()!=updated)
        {
            return false;
        }

        return true;
    }

    /**
     * The hash code of this object, based on its id.
     * @return int
     */
    public int hashCode() {
        // Only the id feeds the hash, so a null id throws NullPointerException.
        return id.hashCode();
    }

    //------------------- Static methods

   /**
    * Compute endCalendar based upon the selected
    * time period and start calendar.  Formula depends
    * on time period.
    *
    * @param tsType the selected time period for the resource profile
    * @return the end calendar of the time period for the resource profile
    */
    public static Calendar computeEndCalendar(Calendar rpStartCal,TimeScaleType tsType)
    {
       // force a clone on the passed start cal because it will be acted on by this methd
       Calendar calToReturn = null;
       // The passed calendar is cloned so the caller's calendar is never changed.
       Calendar startCalToUse = (Calendar)rpStartCal.clone();

       // For FINANCIAL_PERIOD the method returns null, since no branch matches.
       if (tsType == TimeScaleType.WEEK) {
           // Compute the starting date.
           // Start from the start of the week containing the passed calendar.
           Calendar lastWeekCal = CalendarUtil.toWeekStart(startCalToUse);
           // now add shortcut amount of interval (364 days for week)
           lastWeekCal.add(Calendar.DATE, 364);
           calToReturn = lastWeekCal;
       }
       else if (tsType == TimeScaleType.MONTH) {
            // set Date of passed cal to 1 and add 52 months
            startCalToUse.set(Calendar.DATE, 1);
            // 52 months after the first of the month; the quarter and year branches use 156 months
            // (52 quarters) and 52 years.
            startCalToUse.add(Calendar.MONTH, 52);

           calToReturn = startCalToUse;
       }
       else if (tsType == TimeScaleType.QUARTER) {
           // adjust the date to the start of the current quarter
            CalendarUtil.toQuarterStart(startCalToUse);
           // add 156 months
            startCalToUse.add(Calendar.MONTH, 156);

           calToReturn = startCalToUse;
       }
       else if (tsType == TimeScaleType.YEAR) {
            // adjust the date to the start of the current year
            CalendarUtil.toYearStart(startCalToUse);
           // add 52 years for this shortcut
            startCalToUse.add(Calendar.YEAR, 52);

           calToReturn = startCalToUse;
       }

       return calToReturn;
    }

   /**
    * Compute the lead calendar, 3 time bucket units before the given starting date.
    *
    * @param tsType the selected time period for the resource profile
    * @return the lead calendar
    */
   public static Calendar computeLeadCalendar(Calendar rpStartCal, TimeScaleType tsType)
   {
       // rollBack clones on each step, so rpStartCal is left unchanged.
       return tsType.rollBack(rpStartCal, 3);
   }

    /**
     * Find the index of the first financial period that ends after startDate. If adjustIndex is set,
     * the index is moved back by 3 periods (but not below 0). If startDate lies outside the periods,
     * 0 is returned.
     *
     * @param startDate The date we're looking for in the periods.
     * @param adjustIndex True to use the adjusted index.
     * @return The index of the period.
     */
    private int findStartIndex(Date startDate, boolean adjustIndex) {
        int index=0;
        Date firstStart = financialPeriods.get(0).getStart();
        Date lastFinish = financialPeriods.get(financialPeriods.size()-1).getEnd();

        // A date before the first start or after the last end leaves the index at 0.
        if (startDate.compareTo(firstStart) >= 0
                && startDate.compareTo(lastFinish) <=0) {
            for (; index < financialPeriods.size(); index++) {
                if (financialPeriods.get(index).getEnd().after(startDate)) {
                    if (adjustIndex) {
                        // Index 5 becomes 2; indexes 0 to 3 become 0, so the window starts at most
                        // three periods early.
                        index = index > 3 ? index - 3 : 0;
                    }
                    break;
                }
            }
        }
        // If no period ends after the date, the loop runs off the end and this falls back to 0.
        if (index >= financialPeriods.size()) {
            index = 0;
        }
        return index;

    }

    public Object clone() throws CloneNotSupportedException
    {
        // Cloning goes through copy, so clone has the same empty rows and separate usage list.
        return copy();
    }

}
