package com.pelsavia.to.treetable.data;

import com.pelsavia.common.util.CalendarUtil;
import com.pelsavia.to.common.FinancialPeriodTO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Base node of the Resource Planning grid. Each row carries one RPGridCell per time bucket and a
 * list of child rows of any subclass. Serializable so the tree can be copied with deepClone,
 * though transient fields are lost on the way.
 */
public abstract class  RPGridModel  implements Serializable, Cloneable
{
    private static final long serialVersionUID = 6082499040329078102L;
    
    public static final int BUCKETS_PRECEDING_START = 3;
    public static final int BUCKETS_FOLLOWING_START = 52;
    public static final int WEEK_PERIOD_DURATION    = 7;
    public static final String LS = System.getProperty("line.separator");

    /**
     * Number of time periods (weeks, months, quarters, or years) that both the server and client
     * agree to use to determine the width of the Resource Planning module.
     */
    public static final int NUM_TIME_PERIODS = BUCKETS_PRECEDING_START + BUCKETS_FOLLOWING_START;
    
    /**
     * Used to help generate and parse strings such as those contained in date-time fields of an RPGridModel.
     */
    public final static SimpleDateFormat CSV_DATE_FORMATTER = new SimpleDateFormat("MM/dd/yyyy");
    public static final String CSV_INDENT = "    ";

    public static final int DEFAULT_DECIMAL_PRECISION = 2;

    public static final String DATE_FIELD_SEPARATOR = "$";

    /**
     * Static, so it is not serialized. A deserialized model keeps its m_iInternalIndex while the
     * counter continues from this JVM's value.
     */
    protected static int s_InternalIndex = 0;



    public static final String VIEWTYPE_PORTFOLIO = "Portfolio";
    public static final String VIEWTYPE_RESOURCE = "Resource";
    public static final String VIEWTYPE_PROJECT_CODE = "ProjectCode";
    public static final String VIEWTYPE_RESOURCE_TEAM = "ResourceTeam";

    public static final String VIEWTYPE_RESOURCE_CODE = "ResourceCode";
    public static final String VIEWTYPE_ROLE = "Roles";

    public static final String VIEWTYPE_PROJECT = "Project";
    public static final String VIEWTYPE_ROLE_TEAM = "RoleTeam";


    public String getViewType() { return m_viewType; }
    public void setViewType(String viewType) { m_viewType = viewType; }

    public String m_viewType = VIEWTYPE_PORTFOLIO;

    protected ActionType m_actionType = ActionType.LOAD;
    protected Date m_endDate;
    protected Calendar m_gridEndForTimescale;
    protected Calendar m_gridStartForTimescale;
    protected Date m_startDate = Calendar.getInstance().getTime();
    protected DisplayUnitType m_displayUnitType = DisplayUnitType.DAY;

    protected List<RPGridCell> m_cells = new ArrayList<RPGridCell>();
    protected List<RPGridModel> m_rows = new ArrayList<RPGridModel>();

    /**
     * Transient, so lost on serialization and deepClone.
     */
    protected transient Object m_assocTreeNode = null;
    protected transient Set<Object> m_allAssocTreeNodeSet = new HashSet<Object>();

    protected Set<String> m_projectIds = new HashSet<String>();
    protected Set<String> m_whatIfProjectIds = new HashSet<String>();

    protected String m_errorMessage;
    protected String m_parentPortfolioId = null;
    protected String m_parentWbsId;
    protected TimescaleType m_timeScaleType = TimescaleType.WEEK;
    protected TotalUsageType m_totalUsageType = TotalUsageType.UNITS;
    /**
     * Transient, so a deserialized or deep-cloned model reads as not updated.
     */
    protected transient boolean m_updated;
    protected String m_id;
    protected String m_name;
    protected boolean m_bEditAssignResourcePrivilege = true;
    
    /**
     * Flag used to indicate whether availability data is present for this resource planning page.
     */
    protected boolean m_hasAvailabilityData = true;
    protected double m_qty;
    protected int m_decimalPrecision = DEFAULT_DECIMAL_PRECISION;
    protected int m_iInternalIndex = 0;

    private transient boolean m_bCached;
    private Exception m_exception;
    private boolean m_editCommittedPrivilege = true;
    private boolean m_roleAssignPrivilege = true;
    private boolean m_wbsLocked = true;

    protected Date m_forecastStartDate;
    protected Date m_forecastFinishDate;
    protected Date m_scheduledFinishDate;
    protected List<FinancialPeriodTO> m_financialPeriods;

    protected boolean m_hideEmptyWbs = false;

    /**
     * get internal index which is used to identify a model object
     * @return internal index
     */
    public int getInternalIndex() {
        return m_iInternalIndex;
    }

    /**
     * set internal index which is used to identify a model object
     *
     * @param iValue
     */
    public void setInternalIndex( int iValue ) {
        m_iInternalIndex = iValue;
    }

    /**
     * assign internal index
     * @return assigned internal index
     */
    public int assignInternalIndex() {
        // Generated indexes start at 1, so the default 0 differs from any assigned index until the
        // counter wraps.
        m_iInternalIndex = generateInternalIndex();
        return m_iInternalIndex;
    }

    /**
     * generate an internal index
     * @return generated internal index
     */
    protected static synchronized int generateInternalIndex() {
        // The increment and read happen in one synchronized call, so two callers never get the
        // same index. The counter is static and shared by all models in the JVM.
        s_InternalIndex++;
        return s_InternalIndex;
    }

    /**
     * get the last internal index generated in this client
     *
     * @return last generated internal index
     */
    public int getGlobalInternalIndex() {
        return s_InternalIndex;
    }

    /**
     * Set complete project ID set
     * @param p_projectIds project IDs
     */
    public void setProjectIds(Set<String> p_projectIds) {
        // Stores the caller's set itself, and addProjectId then adds to that same set.
        m_projectIds = p_projectIds;
    }

    /**
     * Get project ID set of grid model
     * @return set of project ID strings
     */
    public Set<String> getProjectIds() {
        return m_projectIds;
    }

    public Set<String> getWhatIfProjectIds(){
        return m_whatIfProjectIds;
    }

    /**
     * Add project id to complete set of projects
     * @param p_id project id to be added.
     */
    public void addProjectId(String p_id) {
        m_projectIds.add(p_id);
    }

    public void addWhatIfProjectId(String p_id) {
        m_whatIfProjectIds.add(p_id);
    }
    
    /**
     * Get the list of financial periods that cover the same period as the cells of this
     * grid model.  The FinancialPeriodTO objects are sorted in ascending order by start date.
     * The elements of the list may cover history periods, current periods or future periods.
     * 
     * @return  the list of financial periods that cover the same period as the cells of this
     * grid model.
     */
    public List<FinancialPeriodTO> getFinancialPeriods() {
        return m_financialPeriods;
    }

    
    /**
     * Set the list of financial periods that cover the same period as the cells of this
     * grid model.  The FinancialPeriodTO objects are sorted in ascending order by start date.
     * The elements of the list may cover history periods, current periods or future periods.
     *
     * @param   financialPeriods  the list of financial periods that cover the same period as the 
     * cells of this grid model.
     */
    public void setFinancialPeriods(List<FinancialPeriodTO> financialPeriods) {
        m_financialPeriods = financialPeriods;
        if ( m_financialPeriods != null ) {
            // Kept sorted because findFinancialPeriodStartIndex treats the first element's start
            // and the last one's finish as the covered range and walks forward. The caller's list
            // is sorted in place, and a null start date throws here.
            Collections.sort(m_financialPeriods, new Comparator<FinancialPeriodTO>() {
                public int compare(FinancialPeriodTO o1, FinancialPeriodTO o2) {
                    return o1.getStartDate().compareTo(o2.getStartDate());
                }
            });
        }
    }

    /**
     * Return String rep of object
     * @return string representation of object
     */
    public String toString() {
        StringBuilder ret = new StringBuilder(64);
        ret.append("action type : ").append(m_actionType).append(LS);
        ret.append("decimal precision : ").append(m_decimalPrecision).append(LS);
        ret.append("display unit type : ").append(m_displayUnitType).append(LS);
        ret.append("end date : ").append(m_endDate).append(LS);
        ret.append("error message : ").append(m_errorMessage).append(LS);
        ret.append("id : ").append(m_id).append(LS);
        ret.append("name : ").append(m_name).append(LS);
        ret.append("qty : ").append(m_qty).append(LS);
        ret.append("start date : ").append(m_startDate).append(LS);
        ret.append("time scale type : ").append(m_timeScaleType).append(LS);
        ret.append("total usage type : ").append(m_totalUsageType).append(LS);
        ret.append("updated : ").append(m_updated).append(LS);
        ret.append("project ids : ").append(m_projectIds).append(LS);
        ret.append("what-if project ids : ").append(m_whatIfProjectIds).append(LS);
        return ret.toString();
    }

    /**
     * Clone grid model
     * @return cloned grid model
     */
    
    public RPGridModel clone() {
        // The copy has no child rows. Its cell list is new but holds the same RPGridCell objects
        // as this one.
        try {            
            RPGridModel model = (RPGridModel) cloneCore();
            model.setQty(m_qty);

            // now clone cells
            model.setCells(new ArrayList<RPGridCell>(m_cells));
            return model;
        } catch (CloneNotSupportedException cnse) {
            // should never happen
            throw new Error("Won't happen");
        }
    }
    /**
     * Return clone of grid row for cloning bucket for bucket type spreading task
     * @param gcOneBucket grid cell for bucket
     * @param rsrcRow resource row 
     * @param sParentWbsId parent WBS Id
     * @return clone of grid model
     * @throws CloneNotSupportedException exception if unable to clone
     */
    public Object cloneForBucketTypeSpread(RPGridCell gcOneBucket, RPGridRsrcRow rsrcRow, String sParentWbsId) throws CloneNotSupportedException {
        // only buckets without a week start date can be spread
        if (gcOneBucket.getWeekStartDate() != null) {
            // A bucket that already has a week start date cannot be spread and is rejected.
            throw new CloneNotSupportedException();
        }
        // Requires this model to be an RPGridProject; any other subclass throws ClassCastException
        // here.
        RPGridProject model = (RPGridProject) cloneCore();
        model.setQty(gcOneBucket.getDataValueDouble());

        // clone row and add the row
        RPGridRsrcRow rpRsrcGridRowClone = rsrcRow.clone();

        // The cloned resource row's own cells are replaced by one cell per week covering the
        // bucket.
        rpRsrcGridRowClone.setCells( getCellListForBucketType(gcOneBucket, rpRsrcGridRowClone.getStartDate(), rpRsrcGridRowClone.getEndDate()) );

        List<RPGridModel> rowList = new ArrayList<RPGridModel>();
        rowList.add(rpRsrcGridRowClone);

        // When the parent WBS is the project's own, the resource row sits directly under the
        // project. Otherwise a copy of that WBS row, holding only the resource row, goes between
        // them, and getWbsRowWithId must find that row.
        if (model.getWbsId().equals(sParentWbsId) == true)  //parent is top level
            model.setRows(rowList);
        else
        {
            RPGridProject curProj = (RPGridProject) this;
            RPGridWbsRow rpGridWbsRowClone = curProj.getWbsRowWithId(sParentWbsId).clone();
            rpGridWbsRowClone.setRows(rowList);
            List<RPGridModel> listGridWbs = new ArrayList<RPGridModel>();
            listGridWbs.add(rpGridWbsRowClone);
            model.setRows(listGridWbs);
        }


        // Financial period buckets start at the bucket start date, others at the month start.
        Date dtStart = m_timeScaleType == TimescaleType.FINANCIAL_PERIOD ? 
                (Date)gcOneBucket.getBucketStartDate().clone() :
                (Date)gcOneBucket.getMonthStartDate().clone();


        // a non-zero bucket starts no earlier than the resource row; a zero one keeps the bucket start date
        if ( gcOneBucket.getDataValueDouble().doubleValue() != 0.0 ) {
            if ( rpRsrcGridRowClone.m_startDate.after( dtStart ) ) {
                dtStart = rpRsrcGridRowClone.m_startDate;
            }
        }
        model.setStartDate(CalendarUtil.mergeDateTime(dtStart, rpRsrcGridRowClone.m_startDate));

        Calendar calED = Calendar.getInstance();
        calED.setTime( gcOneBucket.getMonthStartDate() );
        if ( m_timeScaleType == TimescaleType.FINANCIAL_PERIOD )  {
            calED.setTime( gcOneBucket.getFinancialPeriod().getFinishDate() );
            CalendarUtil.rollToEndOfDay(calED);
        }
        else {
            CalendarUtil.rollForwardToEndOfBucket(calED, m_timeScaleType.getSpreadBucketType());
        }
        Date dtEnd = calED.getTime();
        // Clamped to the resource row's end: a monthly bucket ending on the 31st, for a row that
        // ends on the 20th, ends on the 20th.
        if ( rpRsrcGridRowClone.m_endDate.before(dtEnd) ) {
            dtEnd = rpRsrcGridRowClone.m_endDate;
        }
        model.setEndDate(dtEnd);

        return model;
    }

    private List<RPGridCell> getCellListForBucketType(RPGridCell p_gcOneBucket, Date rsrcAssignmentStartDate, Date rsrcAssignmentEndDate) {
        boolean finPeriodType = m_timeScaleType == TimescaleType.FINANCIAL_PERIOD;
        Calendar calMSD =  new GregorianCalendar();
        GregorianCalendar calWSD = new GregorianCalendar();
        Calendar calBucketED = new GregorianCalendar();

        calMSD.setTime(p_gcOneBucket.getMonthStartDate());

        calWSD.setTime(finPeriodType ? p_gcOneBucket.getFinancialPeriod().getStartDate() : calMSD.getTime());

        // The year is read before rolling back because a bucket that starts mid-week early in
        // January rolls back into December. In that case a non-financial month start also steps
        // back a month. Otherwise the month start takes the week start's month within the same
        // year.
        int iPrevYear = calWSD.get(Calendar.YEAR);

        CalendarUtil.rollBackToBeginningOfWeek(calWSD);

        if(iPrevYear != calWSD.get(Calendar.YEAR))
        {
            if (!finPeriodType)
                CalendarUtil.rollBackToBeginningOfPrevMonth(calMSD);
        }
        else
        {
            calMSD.set(Calendar.MONTH, calWSD.get(Calendar.MONTH));
        }

        calBucketED.setTime(p_gcOneBucket.getMonthStartDate());

        if(finPeriodType) {
            // Financial buckets take their month start from the rolled-back week start and end at
            // the period's finish day.
            calMSD.setTime(calWSD.getTime());
            CalendarUtil.rollBackToBeginningOfMonth(calMSD);
            calBucketED.setTime(p_gcOneBucket.getFinancialPeriod().getFinishDate());
            CalendarUtil.rollToEndOfDay(calBucketED);
        }
        else {
            CalendarUtil.rollForwardToEndOfBucket(calBucketED, m_timeScaleType.getSpreadBucketType());
        }

        List<RPGridCell> weekCellListForThisMonth = new ArrayList<RPGridCell>();
        boolean bFirst = true;
        // Makes one cell per week, from the week containing the bucket start up to the bucket end,
        // inclusive of a week that starts exactly at the end.
        while (calBucketED.after(calWSD) || calBucketED.equals(calWSD))
        {
            RPGridCell gc = new RPGridCell(calWSD, calMSD);
            gc.setFinancialPeriod(p_gcOneBucket.getFinancialPeriod());
            // Only the first week cell carries the original bucket's month start, marking where
            // the spread began.
            gc.setSpreadMonthStartDate(bFirst? p_gcOneBucket.getMonthStartDate() : null);
            gc.setCellActionType(p_gcOneBucket.getCellActionType());
            weekCellListForThisMonth.add(gc);

            int iPrevMonth = calWSD.get(Calendar.MONTH);
            boolean bPrevWeekEndInSameMonth = CalendarUtil.doesWeekEndInSameMonth(calWSD);

            CalendarUtil.rollForwardToBeginningOfNextWeek(calWSD);

            int iCurMonth = calWSD.get(Calendar.MONTH);
            int iCurYear = calWSD.get(Calendar.YEAR);

            // Moves the month start on when the week just added crossed into a new month, or when
            // the new week starts on Sunday the 1st after a week that ended inside its own month.
            // Either way, each week cell is filed under the month its start date falls in.
            if ( (!bPrevWeekEndInSameMonth && iPrevMonth != iCurMonth) ||
                 ( (calWSD.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) && (calWSD.get(Calendar.DAY_OF_MONTH) == 1) )
            )
            {
                calMSD.set(Calendar.YEAR, iCurYear);
                calMSD.set(Calendar.MONTH, iCurMonth);
            }

            bFirst = false;
        }
        return weekCellListForThisMonth;
    }

    /**
     * super.clone copies every field shallowly, so the cells list, project id sets and financial
     * periods list are shared with this model. Only the rows are replaced here, by an empty list.
     * setStartDate recomputes the grid window from the copied timescale, periods and cells.
     */
    private  Object cloneCore() throws CloneNotSupportedException {
        RPGridModel model = (RPGridModel) super.clone();
        // Sorts the list shared with this model in place.
        model.setFinancialPeriods(m_financialPeriods);
        model.setActionType(m_actionType);
        model.setDecimalPrecision(m_decimalPrecision);
        model.setDisplayUnitType(m_displayUnitType);
        model.setEndDate(m_endDate);
        model.setErrorMessage(m_errorMessage);
        model.setId(m_id);
        model.setName(m_name);
        model.setRows(new ArrayList<RPGridModel>());
        model.setStartDate(m_startDate);
        model.setTimescaleType(m_timeScaleType);
        model.setTotalUsageType(m_totalUsageType);
        model.setUpdated(m_updated);

        model.setInternalIndex( m_iInternalIndex );
        return model;
    }

    /**
     * This getter returns the java.util.Date that is the end date/time of the RPGridModel.
     * @see #getEndCalendar()
     * @return the java.util.Date that is the end date/time of the RPGridModel.
     */
    public Date getEndDate() {
        return m_endDate;
    }

    /**
     * This is a convenience method, which returns a Calendar built from the java.util.Date end date/time of the
     * RPGridModel.
     * @see #getEndDate()
     * @return a Calendar built from the java.util.Date end date/time of the RPGridModel.
     */
    public Calendar getEndCalendar() {
        if (m_endDate == null) {
            return null;
        }
        Calendar ret = Calendar.getInstance();
        ret.setTime(m_endDate);
        return ret;
    }

    /**
     * Set end date
     * @param endDate end date
     */
    public void setEndDate(Date endDate) {
        m_endDate = endDate;
    }

    /**
     * Set action type
     * @param p_actionType action type
     */
    public void setActionType(ActionType p_actionType) {
        m_actionType = p_actionType;
    }

    /**
     * Get action type
     * @return action type
     */
    public ActionType getActionType() {
        return m_actionType;
    }

    /**
     * Set display unit
     * @param p_dispUnitType display unit type
     */
    public void setDisplayUnitType(DisplayUnitType p_dispUnitType) {
        m_displayUnitType = p_dispUnitType;
    }

    /**
     * Get display unit
     * @return display unit
     */
    public DisplayUnitType getDisplayUnitType() {
        return m_displayUnitType;
    }

    /**
     * Set error message of model
     * @param p_errorMessage error message to be set
     */
    public void setErrorMessage(String p_errorMessage) {
        m_errorMessage = p_errorMessage;
    }

    /**
     * Return error message
     * @return error message string or null if no error message
     */
    public String getErrorMessage() {
        return m_errorMessage;
    }

    /**
     * Return number of rows in model
     * @return number of rows
     */
    public int getNumRows() {
        return m_rows.size();
    }


    /**
     * Set the start date for this grid model, then re-calculate start and date of grid
     * @param p_startDate start date to be set
     */
    public void setStartDate(Date p_startDate) {
        m_startDate = p_startDate;
        // Non-financial timescales derive the window from the timescale alone. Financial ones need
        // periods, and otherwise leave the window as it was. Set the timescale type, and for
        // financial periods the periods and cells, before the start date.
        if ( m_timeScaleType != TimescaleType.FINANCIAL_PERIOD ) {
            m_gridStartForTimescale = (Calendar) calcGridStartDate(getStartCalendar(), getTimescaleType()).clone();

            Calendar cal = m_gridStartForTimescale;
            // The grid end lies NUM_TIME_PERIODS periods (3 + 52 = 55) after the grid start.
            for (int i = 0; i < NUM_TIME_PERIODS; i++) {
                cal = (Calendar) getTimescaleType().rollToBeginningOfNextPeriod(cal).clone();
            }
            m_gridEndForTimescale = cal;
        }
        else if ( p_startDate != null && m_financialPeriods != null && m_financialPeriods.size() > 0 ) {
            int index = findFinancialPeriodStartIndex(p_startDate, true);

            m_gridStartForTimescale = Calendar.getInstance();
            m_gridStartForTimescale.setTime( m_financialPeriods.get(index).getStartDate());
            CalendarUtil.rollToBeginningOfDay(m_gridStartForTimescale);

            // A start index of 2 with 55 cells but only 40 periods gives 56, which is clamped to
            // 39; the grid end is that period's finish day.
            int endIndex = index + m_cells.size()-1;
            if ( endIndex >= m_financialPeriods.size() ) {
                endIndex = m_financialPeriods.size() - 1;
            }
            m_gridEndForTimescale = Calendar.getInstance();
            m_gridEndForTimescale.setTime( m_financialPeriods.get(endIndex).getFinishDate());
            CalendarUtil.rollToBeginningOfDay(m_gridEndForTimescale);
        }
    }

    /**
     * Get start date of grid
     * @return start date
     */
    public Date getStartDate() {
        return m_startDate;
    }

    /**
     * Get start date of grid as Calendar
     * @return Calendar with start date
     */
    public Calendar getStartCalendar() {
        // With no start date, this is the current time.
        Calendar ret = Calendar.getInstance();
        if ( m_startDate != null ) {
            ret.setTime(m_startDate);
        }
        return ret;
    }

    /**
     * Set rows of model
     * @param p_rows rows to be added
     */
    public void setRows(List<RPGridModel> p_rows) {
        m_rows = p_rows;
    }

    /**
     * Get model rows
     * @return list of model rows
     */
    public List<RPGridModel> getRows() {
        return m_rows;
    }

    /**
     * Get cell list for grid row
     * @return list of cells
     */
    public List<RPGridCell> getCells() {
        return m_cells;
    }

    /**
     * Get quantity value of grid row
     * @return quantity value
     */
    public double getQuantity() {
        return m_qty;
    }

    /**
     * Set time scale type
     * @param p_type time scale
     */
    public void setTimescaleType(TimescaleType p_type) {
        m_timeScaleType = p_type;
    }

    /**
     * Get timescale type of model
     * @return timescale type of model
     */
    public TimescaleType getTimescaleType() {
        return m_timeScaleType;
    }

    /**
     * Set total usage type of model
     * @param p_type total usage type
     */
    public void setTotalUsageType(TotalUsageType p_type) {
        m_totalUsageType = p_type;
    }

    /**
     * Get total usage type of model
     * @return total usage type
     */
    public TotalUsageType getTotalUsageType() {
        return m_totalUsageType;
    }

    /**
     * Add row to model
     * @param p_modelObj model to be added
     */
    public void addRow(RPGridModel p_modelObj) {
        m_rows.add(p_modelObj);
    }

    /**
     * Add cell to model
     * @param p_cell cell to be added
     */
    public void addCell(RPGridCell p_cell) {
        m_cells.add(p_cell);
    }

    /**
     * Set cell list of model
     * @param p_list list of cells to be set
     */
    public void setCells(List<RPGridCell> p_list) {
        // Copies the list so later changes to the caller's list do not reach this model; the cell
        // objects themselves are shared.
        m_cells = new ArrayList<RPGridCell>(p_list);
    }

    /**
     * Clear model
     */
    public void clear() {
        m_rows.clear();
    }

    /**
     * Clear cells of model
     */
    public void clearCells() {
        clearCells(m_cells);
    }

    /**
     * Only non-zero cells are marked; zero cells keep their action type.
     */
    public void setValuedCellsUpdated() {
        for (RPGridCell cell : m_cells) {
            if (cell.getDataValueDouble().doubleValue() != 0) {
                cell.setCellActionType(CellActionType.UPDATE);
            }
        }
    }

    /**
     * clear value cells of model
     */
    public void clearUpdatedCells() {
        for (RPGridCell cell : m_cells) {
            //only mark cell as "updated" if non-zero value
            if (cell.getDataValueDouble().doubleValue() != 0) {
                // Marked before clearing so that a cell which held a value is still reported as
                // changed once it reads zero.
                cell.setCellActionType(CellActionType.UPDATE);
            }
            cell.clear();
        }
    }


    /**
     * Clear list of cells
     * @param p_cellList list of cells to be cleared
     */
    protected static void clearCells(List<RPGridCell> p_cellList) {
        Iterator<RPGridCell> it = p_cellList.iterator();
        while (it.hasNext()) {
            it.next().clear();
        }
    }

    /**
     * Return decimal precision
     * @return decimal precision
     */
    public int getDecimalPrecision() {
        return m_decimalPrecision;
    }

    /**
     * Set decimal precision
     * @param p_decimalPrecision decimal precision
     */
    public void setDecimalPrecision(int p_decimalPrecision) {
        m_decimalPrecision = p_decimalPrecision;
    }

    /**
     * Return quantity of model
     * @return quantity
     */
    public double getQty() {
        return m_qty;
    }

    /**
     * Set quantity of model
     * @param p_qty quantity
     */
    public void setQty(double p_qty) {
        m_qty = p_qty;
    }

    /**
     * Was model updated?
     * @return true if model has been updated after creation
     */
    public boolean isUpdated() {
        return m_updated;
    }

    /**
     * Set model is updated
     * @param p_updated updated flag
     */
    public void setUpdated(boolean p_updated) {
        m_updated = p_updated;
    }


    /**
     * This is used to derive the first bucket in the grid.
     *
     * @param p_startCal
     * @return
     */
    public static Calendar calcWeekStartDate( Calendar  p_startCal) 
    {
        // The weekly case of calcGridStartDate: three weeks back.
        return TimescaleType.WEEK.rollToBeginningOfPreviousPeriod(p_startCal, BUCKETS_PRECEDING_START);
    }

  /**
   * Given the start date of the current bucket, this utility function calculates
   * the start of the next bucket, the duration of which is a function of the
   * timescale type.
   *
   * @param currentBucketStart Calendar representing the start date of any bucket
   * @param tsType TimescaleType to use
   * @return Calendar representing the start date of the next bucket
   */
  public static Calendar calcNextBucketStart(
      Calendar currentBucketStart, TimescaleType tsType) {

    // Cloned so the caller's calendar is not moved.
    Calendar cal = (Calendar) currentBucketStart.clone();
    return tsType.rollToBeginningOfNextPeriod(cal);
  }

  /**
   * This method calculates the beginning of the current bucket
   *
   * @param startDate
   * @param tsType
   * @return
   */
  public static Calendar calcBucketStart(Date startDate, TimescaleType tsType) {
    Calendar cal = Calendar.getInstance();
    cal.setTime(startDate);
    return tsType.rollToBeginningOfCurrentPeriod(cal);
  }

  /**
   * This method calculates the end of the current bucket
   *
   * @param startDate
   * @param tsType
   * @return
   */
  public static Calendar calcBucketEnd(Date startDate, TimescaleType tsType) {
    Calendar thisBucketCal = Calendar.getInstance();
    thisBucketCal.setTime(startDate);
    return tsType.rollToEndOfCurrentPeriod(thisBucketCal);
  }

    /**
     * Set id of model
     * @param p_id id to be set
     */
    public void setId(String p_id) {
        m_id = p_id;
    }

    /**
     * Return id of model
     * @return id
     */
    public String getId() {
        return m_id;
    }


    /**
     * Set name to model
     * @param p_name name to be set
     */
    public void setName(String p_name) {
        m_name = p_name;
    }

    public boolean getResourceAssignPrivilege()
    {
      return m_bEditAssignResourcePrivilege;
    }

    public void setResourceAssignPrivilege(boolean privilege)
    {
      m_bEditAssignResourcePrivilege = privilege;
    }

    /**
     * Set parent wbs id
     * @param parentWbsId parent wbs id to be set
     */
    public void setParentWbsId(String parentWbsId) {
        m_parentWbsId = parentWbsId;
    }

    /**
     * Get parent wbs Id
     * @return parent wbs id
     */
    public String getParentWbsId() {
        return m_parentWbsId;
    }

    /**
     * Return model name
     * @return name
     */
    public String getName() {
        return m_name;
    }

    /**
     * Deep clone of the RPGridModel hierarchy of objects.
     * @return  A deep clone of the RPGridModel hierarchy of objects.
     */
    public Object deepClone() {
        try {
            // A round trip through Java serialization copies the whole row tree. Transient fields
            // come back as defaults, so the tree node set returns as null, which setAssocTreeNode
            // handles. Any failure prints a message and returns null.
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(b);
            out.writeObject(this);
            ByteArrayInputStream bIn = new ByteArrayInputStream(b.toByteArray());
            ObjectInputStream oi = new ObjectInputStream(bIn);
            return oi.readObject();
        } catch (Exception e) {
            System.out.println("exception when attempting deepClone:" + e.getMessage());
            return null;
        }
    }

    /**
     * Make sure String rep of number is three digits wide
     * @param n number
     * @return String of number of three digits wide
     */
    protected static String makeThreeDigits(int n) {
        // Adding 1000 pads to three digits: 7 becomes "1007", then "007". This holds only for 0 to
        // 999, the range of milliseconds.
        return String.valueOf(1000 + n).substring(1);
    }

    /**
     * Make sure String rep of number is two digits wide
     * @param n number to format
     * @return String of number of two digits wide
     */
    protected static String makeTwoDigits(int n) {
        // 5 becomes "105", then "05". This holds only for 0 to 99.
        return String.valueOf(100 + n).substring(1);
    }

    /**
     *
     * Converts the java.util.Date to a string representation in an internal format.
     *
     * Note: this date format is NOT suitable for display.
     *
     * @param date a time in the default time zone
     * @return the date in the following format, or an empty string for null:
     *         YYYY$MM$DD$HH$MM$SS$SSS
     */

    public static String dateToInternalFormattedString(Date date) {
        // A null date gives an empty string rather than throwing.
        if (date == null) return "";
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(date);

        StringBuilder sbDate = new StringBuilder(32);
        sbDate.append(gc.get(Calendar.YEAR));      //YYYY
        sbDate.append(DATE_FIELD_SEPARATOR);
        // Calendar.MONTH is zero-based, so March is written as "02" and a reader must add one.
        sbDate.append(makeTwoDigits(gc.get(Calendar.MONTH)));            //MM
        sbDate.append(DATE_FIELD_SEPARATOR);

        sbDate.append(makeTwoDigits(gc.get(Calendar.DAY_OF_MONTH))); //DD
        sbDate.append(DATE_FIELD_SEPARATOR);

        sbDate.append(makeTwoDigits(gc.get(Calendar.HOUR_OF_DAY)));  //HH
        sbDate.append(DATE_FIELD_SEPARATOR);

        sbDate.append(makeTwoDigits(gc.get(Calendar.MINUTE)));       //MM
        sbDate.append(DATE_FIELD_SEPARATOR);

        sbDate.append(makeTwoDigits(gc.get(Calendar.SECOND)));       //SS
        sbDate.append(DATE_FIELD_SEPARATOR);

        sbDate.append(makeThreeDigits(gc.get(Calendar.MILLISECOND)));

        return sbDate.toString();

    }

    /**
     * Return true if object's member variables match
     * @param anotherObject object to compare against
     * @return status of comparison
     */
    public boolean equals(Object anotherObject) {
        if (!(anotherObject instanceof RPGridModel)) return false;

        RPGridModel model = (RPGridModel) anotherObject;

        if (model.getActionType() != m_actionType ||
                !Objects.equals(model.getCells(), m_cells) ||
            model.getDecimalPrecision() != m_decimalPrecision ||
            model.getDisplayUnitType() != m_displayUnitType ||
            !Objects.equals(model.getEndDate(), m_endDate) ||
            !Objects.equals(model.getErrorMessage(), m_errorMessage) ||
            !Objects.equals(model.getId(), m_id) ||
            !Objects.equals(model.getName(), m_name) ||
            model.getQty() != m_qty ||
            !Objects.equals(model.getRows(), m_rows) ||
            !Objects.equals(model.getStartDate(), m_startDate) ||
            model.getTimescaleType() != m_timeScaleType ||
            model.getTotalUsageType() != m_totalUsageType ||
            model.isUpdated() != m_updated) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Return hash code for model
     * @return hash code
     */
    public int hashCode() {
        return m_id.hashCode();
    }

    /**
     * Sets whether this object was loaded from cache.
     * @param p_bCached  true: was loaded from cache; false = not
     */
    public void setCached(boolean p_bCached){
        m_bCached = p_bCached;
    }

    /**
     * Determines whether this object was loaded from cache.
     * @return a boolean value indicating whether this object was loaded from cache:
     * true: was loaded from cache; false = not
     */
    public boolean isCached(){
        return m_bCached;
    }

    /**
     * Get end of rp grid: BUCKETS_FOLLOWING_START periods after the start of the start date's period.
     */
    public static Calendar calcGridEndDate(Calendar  rpStartCal, TimescaleType tsType) {
         // Works on a copy, so the caller's calendar is not moved. Only the following buckets are
         // counted, not BUCKETS_PRECEDING_START. Timescales other than these four, financial
         // periods included, give null.
         Calendar startCalToUse = (Calendar) rpStartCal.clone();

        if(tsType ==  TimescaleType.WEEK)
        {
            Calendar  lastWeekCal  = CalendarUtil.rollToSunday(startCalToUse);
            // 52 weeks from the Sunday is 364 days.
            lastWeekCal.add(Calendar.DAY_OF_MONTH, BUCKETS_FOLLOWING_START*WEEK_PERIOD_DURATION);
            return lastWeekCal;
        }
         else if(tsType ==  TimescaleType.MONTH )
        {
            Calendar calToReturn = startCalToUse;
            calToReturn.set(Calendar.DATE, 1);
            // 52 months after the first of the start month.
            calToReturn.add(Calendar.MONTH, BUCKETS_FOLLOWING_START);
            return calToReturn;
        }
        else if(tsType ==  TimescaleType.QUARTER)
        {
            Calendar calToReturn = startCalToUse;
            CalendarUtil.rollBackToBeginningOfQuarter(calToReturn);
            // 52 quarters, or 156 months, after the quarter start.
            calToReturn.add(Calendar.MONTH, BUCKETS_FOLLOWING_START*3);
            return calToReturn;
        }
        else if(tsType ==  TimescaleType.YEAR)
        {
            Calendar calToReturn = startCalToUse;
            CalendarUtil.rollBackToBeginningOfYear (calToReturn);
            calToReturn.add(Calendar.YEAR, BUCKETS_FOLLOWING_START);
            return calToReturn;
        }
        else return null;
     }

  /**
   * This is used to derive the first bucket in the grid.
   *
   * @param p_startCal
   * @return
   */
  public static Calendar calcGridStartDate(
      Calendar p_startCal,
      TimescaleType tsType) {
    
    // Three periods before the period holding p_startCal.
    return tsType.rollToBeginningOfPreviousPeriod(p_startCal, BUCKETS_PRECEDING_START);
  }


    /**
     * Set the cell dates from the start date and time scale type
     * The start date is any date during the first time period
     * @param resPlanDate start date
     * @param tsType time scale type
     */
    public void setCellDates(Date resPlanDate, TimescaleType tsType) {
        if ( tsType == TimescaleType.FINANCIAL_PERIOD ) {
            // adjustIndex true makes the grid begin BUCKETS_PRECEDING_START periods before the one
            // holding resPlanDate.
            setFinancialPeriodCellDates(resPlanDate, true);
            return;
        }

        // start at the corrected beginning of the grid
        Calendar tempCal = Calendar.getInstance();
        tempCal.setTime(resPlanDate);
        // Other timescales also open three periods before resPlanDate, and each following cell
        // gets the next consecutive bucket start.
        tempCal = calcGridStartDate(tempCal, tsType);
        for (RPGridCell gridCell : m_cells ) {
            gridCell.setBucketStartDate(tempCal.getTime());
            tempCal = calcNextBucketStart(tempCal, tsType);
        }
    }
    
    public void setFinancialPeriodCellDates(Date startDate, boolean adjustIndex) {
        if ( m_financialPeriods == null || m_financialPeriods.isEmpty() ) {
            return;
        }

        int index = findFinancialPeriodStartIndex(startDate, adjustIndex);
        
        Calendar cal = Calendar.getInstance();
        // Stops at whichever runs out first, periods or cells. Cells past the last available
        // period keep their old dates and period.
        for ( int i=0; index < m_financialPeriods.size() && i < m_cells.size(); i++, index++ ) {
            FinancialPeriodTO period = m_financialPeriods.get(index);
            RPGridCell cell = m_cells.get(i);
            cell.setFinancialPeriod(period);
            cell.setBucketStartDate(period.getStartDate());
            // set month start date to the 1st day of the month
            cal.setTime(period.getStartDate());
            // Midnight on the 1st of the period start's month.
            cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), 1, 0, 0, 0);
            cell.setMonthStartDate(cal.getTime());
        }
    }


    /**
     * @param   startDate   the start date for the index to find.
     * @param   adjustIndex a boolean value indicating whether the index should be adjusted.
     * true: make the index value be 3 less than it would normally be; false: dont.
     * @return  the index into the array of financial periods corresponding to the start date. 
     */
    private int findFinancialPeriodStartIndex(Date startDate, boolean adjustIndex) {
        Date firstStart = m_financialPeriods.get(0).getStartDate();
        Date lastFinish = m_financialPeriods.get(m_financialPeriods.size()-1).getFinishDate();
        int index = 0;
        
        // Both ends are inclusive. A date equal to the last finish finds no period whose finish is
        // after it, so the loop runs off the end and the index falls back to 0 below.
        if ( startDate.compareTo(firstStart) >= 0 && startDate.compareTo(lastFinish) <= 0 ) {
            // let's find the index to start at to cover the requested start date
            for ( ; index < m_financialPeriods.size(); index++ ) {
                if ( m_financialPeriods.get(index).getFinishDate().after(startDate) ) {
                    // A date in period 10 gives 7 and one in period 2 gives 0, so the grid opens
                    // BUCKETS_PRECEDING_START periods before the period holding the date.
                    if (adjustIndex) {
                        // adjust the index to 3 intervals earlier
                        index = index > BUCKETS_PRECEDING_START ? index - BUCKETS_PRECEDING_START : 0;
                    }
                    break;
                }
            }
        }
        if ( index >= m_financialPeriods.size() ) {
            // if we didn't find an interval that covered the start date, then start at the beginning
            index = 0;
        }
        return index;
    }
    
    public static <T extends RPGridModel> List<T> getRowsOfTypeRecursive(RPGridModel model, Class<T> p_rowTypeClass) {
        List<T> ret = new ArrayList<T>();
        List<? extends RPGridModel> rows = model.getRows();
        for (RPGridModel row : rows) {
            // Exact class match, so subclasses of p_rowTypeClass are not collected, and a matching
            // row is not searched further.
            if (row.getClass().equals(p_rowTypeClass)) {
                ret.add((T)row);
            } else {
                ret.addAll(getRowsOfTypeRecursive(row, p_rowTypeClass));
            }
        }
        return ret;
    }

    public RPGridRsrcRow getSpreadableGridRow() {
        // The first row is either a resource row or a WBS row whose
        // first child is a resource row; return that resource row.
        List<? extends RPGridModel> wbsList = getRows();
        // Throws if there are no rows, or if the first row is a WBS row without children.
        Object obj = wbsList.get(0);
        if (obj instanceof RPGridRsrcRow) {
            return (RPGridRsrcRow) obj;
        } else {
            RPGridWbsRow wbsGridRow = (RPGridWbsRow) obj;
            List<? extends RPGridModel> wbsRsrcGridRows = wbsGridRow.getRows();
            return  (RPGridRsrcRow) wbsRsrcGridRows.get(0);
        }
    }

    /**
     * Insert the specified resource as the first row in the grid, except when
     * it is a duplicate, in which case it will not be inserted. We duplicate
     * here when we find a non-deleted RPGridRsrcRow with a ResourceId/RoleId
     * combination that matches the specified p_rsrcRow.
     *
     * @param p_rsrcRow RPGridRsrcRow to insert into this RPGridModel.
     * @return true if, and only if, it is unique (i.e. only otherwise when it is a duplicate).
     */
    public boolean insertNewResource(RPGridRsrcRow p_rsrcRow) {
        boolean bExists = false;
        Iterator<RPGridModel> rowIter = m_rows.iterator();
        while (rowIter.hasNext()) {
            RPGridModel obj = rowIter.next();
            if (obj instanceof RPGridRsrcRow) {
                RPGridRsrcRow existingRow = (RPGridRsrcRow) obj;
                // Rows marked for deletion never count as duplicates.
                boolean bDeleteFlag = RowActionType.DELETE == existingRow.getRowActionType();
                if (bDeleteFlag) continue;

                //check to see if it is uniquely identified by (p_rsrcRow.getResourceId(), p_rsrcRow.getRoleId());
                if ( p_rsrcRow.getResourceId().length() > 0 ) {
                    // Reached only for a non-empty resource id; an empty one is never a duplicate.
                    // A duplicate needs both the resource id and the role id to match.
                    boolean bHasUniquessConstraint = false;
                    bHasUniquessConstraint = p_rsrcRow.getResourceId().equals(existingRow.getResourceId());
                    if (bHasUniquessConstraint) {
                        bHasUniquessConstraint = p_rsrcRow.getRoleId().equals(existingRow.getRoleId());
                    }
                    if (bHasUniquessConstraint) {
                        bExists = true;
                        break;
                    }
                }
            }
        }
        if ( false == bExists ) {
            // New rows always go to the front.
            m_rows.add(0, p_rsrcRow);
        }
        return false == bExists;
    }

    /**
    * Insert the resource row as the first row and report whether it duplicates an existing
    * resource or role assignment.
    */
    public String pasteResource(RPGridRsrcRow p_rsrcRow)
    {
      // Returns "" when nothing matches. Returns "Role" when the first match has the same resource
      // and the same non-empty role. Returns VIEWTYPE_RESOURCE when a role-less resource matches a
      // new row without a role, or when another match follows an earlier one.
      String retValue = "";
      boolean  bExists = false;
      java.util.Iterator<RPGridModel> rowIter = m_rows.iterator();

      while (rowIter.hasNext()) {
        RPGridModel obj = rowIter.next();
        if (obj instanceof RPGridRsrcRow) {
          RPGridRsrcRow existingRow = (RPGridRsrcRow) obj;
          boolean bDeleteFlag = RowActionType.DELETE == existingRow.getRowActionType();
          if (bDeleteFlag) continue;

          //check to see if it is uniquely identified by (p_rsrcRow.getResourceId(), p_rsrcRow.getRoleId());
          if ( p_rsrcRow.getResourceId().length() > 0 )
          {
            boolean bHasUniquessConstraint = false;

            if (p_rsrcRow.getResourceId().equals(existingRow.getResourceId())) {
              bHasUniquessConstraint = true;
              if (existingRow.getRoleId() == null || existingRow.getRoleId().equals(""))
              {
                if (p_rsrcRow.getRoleId().equals("") || p_rsrcRow.getRoleId() == null || bExists == true)
                {
                  retValue = VIEWTYPE_RESOURCE;
                }
                bExists = true;
              }
            }
            if (bHasUniquessConstraint == true && (!p_rsrcRow.getRoleId().equals("")) &&
                existingRow.getRoleId() != null && (!existingRow.getRoleId().equals("")))
            {
              if (p_rsrcRow.getRoleId().equals(existingRow.getRoleId()))
              {
                if (bExists)
                {
                  retValue = VIEWTYPE_RESOURCE;
                }
                else
                {
                  retValue = "Role";
                }
                bExists = true;
              }
            }
          }
        }
      }
      // the row is added even when it is a duplicate
      m_rows.add(0, p_rsrcRow);

      return  retValue;
    }
    /**
     * Check to see if this RPGridModel is uniquely identified by the specified (p_rsrcRow.getResourceId(),
     * p_rsrcRow.getRoleId()) combination. This does not interfere with the RPGridModel, is is a read-only check.
     *
     * @param rsrcRow RPGridRsrcRow representing the resource in a specific role
     * to check against the grid for uniqueness.
     * @return Whether the (resourceId, roleId) combination assigned by the specified RPGridRsrcRow
     *         is uniquely identified in this RPGridModel.
     */
    public boolean isAllowedUpdateResourceRoleAssignment(RPGridRsrcRow rsrcRow) {
        // A null row is always allowed.
        if (rsrcRow == null) {
            return true;
        }
        //check to see if it is uniquely identified by (p_rsrcRow.getResourceId(), p_rsrcRow.getRoleId());
        String sResourceId = rsrcRow.getResourceId().trim();
        // Without a resource id, the row is allowed only if it has a non-blank role id, and the
        // grid is not searched.
        if ( sResourceId.length() <= 0 ) {
            // make sure roleId is set when resource id is empty
            String sRoleId = rsrcRow.getRoleId().trim();
            return sRoleId.length() > 0;
        }

        boolean bAllowUpdated = true;
        Iterator<RPGridModel> rowIter = m_rows.iterator();
        while (rowIter.hasNext()) {
            RPGridModel obj = rowIter.next();
            if (obj instanceof RPGridRsrcRow) {
                RPGridRsrcRow existingRow = (RPGridRsrcRow) obj;
                // Compared by identity, so the row being checked does not conflict with itself.
                if (rsrcRow == existingRow) {
                    continue; //skip itself,
                }
                boolean bSameResourceId = false;
                // Only the new row's resource id is trimmed; existing ids are compared as stored.
                bSameResourceId = sResourceId.equals(existingRow.getResourceId());
                if (bSameResourceId) {
                    bSameResourceId = rsrcRow.getRoleId().equals(existingRow.getRoleId());
                }
                boolean bDeleteFlag = (existingRow.getRowActionType() == RowActionType.DELETE);
                if (bSameResourceId && false == bDeleteFlag) {
                    bAllowUpdated = false;
                    break;
                }
            }
        }
        return bAllowUpdated;
    }



    /*
     * Does nothing by default.
     */
    public void rollupDates ()
    {
    }

    protected void cleanoutAllDeletedWbsRsrcRows ()
    {
        if (m_rows.isEmpty())
            return;

        // Walks backwards so that removing a row does not shift the rows not yet visited.
        for (int i=m_rows.size()-1; i>=0; i--) {
            RPGridModel row = m_rows.get(i);
            // Only WBS rows are examined. Deleted ones are removed along with their children, and
            // the rest are cleaned recursively unless they are also resource rows.
            if (row instanceof RPGridWbsRow) {
                if (RowActionType.DELETE == ((RPGridWbsRow)row).getRowActionType()) {
                    m_rows.remove(i);
                }
                else if (!(row instanceof RPGridRsrcRow))
                    row.cleanoutAllDeletedWbsRsrcRows ();
            }
        }
    }

    public <T extends RPGridModel> List<T> getRowsOfType(Class<T> p_rowTypeClass) {
        List<T> ret = new ArrayList<T>();
        for (RPGridModel row : m_rows) {
            // Exact class match among direct children only.
            if (row.getClass() == p_rowTypeClass) {
                ret.add((T)row);
            }
        }
        return ret;
    }

    public void setException(Exception exception)
    {
        m_exception = exception;
    }

    public Exception getException()
    {
        return m_exception;
    }

    /**
     * Get the RPGridRsrcRow with a matching resource ID.
     * 
     * @param  strRsrcId  resource id
     * @param  iFieldId   a constant field identifier
     * 
     * @return  always null here
     */
    public RPGridRsrcRow getRsrcRowWithId (String strRsrcId, int iFieldId)
    {
        // Returns null by default; subclasses may override this.
        return null;
    }

    /*
     * This method is used to retrieve the RPGridRsrcRow with the provided resource ID.
     */
    public abstract RPGridRsrcRow getRsrcRowWithId (String strRsrcId);

    public void setWhatIfProjectIds(Set<String> whatIfProjectIds){
        m_whatIfProjectIds = whatIfProjectIds;
    }

    /**
     * Replaces the RPGridCells of this RPGridModel with empty cells, starting with the provided start Calendar.
     * 
     * @param startDate The start Calendar to use.
     */
    public void addNewCells(java.util.Calendar startDate){
        if ( m_timeScaleType == TimescaleType.FINANCIAL_PERIOD ) {
            addNewFinancialPeriodCells(startDate);
            return;
        }

        Calendar nextSD = (Calendar) startDate.clone();

        //erase all existing cells!
        List<RPGridCell> rsrcCellList = getCells();
        // Clears the current list in place, so any list obtained earlier from getCells is emptied
        // too.
        rsrcCellList.clear();

        // one new cell per bucket
        for (int i = 0; i < NUM_TIME_PERIODS; i++)
        {
            Calendar calMsd = (Calendar)nextSD.clone();
            // Midnight on the 1st of the month containing the period start. For non-week
            // timescales this is also the bucket start.
            calMsd.set(nextSD.get(Calendar.YEAR),nextSD.get(Calendar.MONTH), 1, 0, 0, 0);
            RPGridCell wbsGridCell =  new RPGridCell();
            wbsGridCell.setWeekStartDate(null);
            wbsGridCell.setDataValueDouble(0.0);
            wbsGridCell.setCellType(CellType.QUANTITY);
            wbsGridCell.setMonthStartDate(calMsd.getTime());
            wbsGridCell.setBucketStartDate(calMsd.getTime());
            if(getTimescaleType() == TimescaleType.WEEK)
            {
                // Only week buckets keep the exact period start as both week and bucket start.
                wbsGridCell.setWeekStartDate(nextSD.getTime());
                wbsGridCell.setBucketStartDate(nextSD.getTime());
            }             
            nextSD = getTimescaleType().rollToBeginningOfNextPeriod(nextSD);
            rsrcCellList.add(wbsGridCell);
        }
        setCells(rsrcCellList);      
    }

    /**
     * Replaces the RPGridCells of this RPGridModel with empty financial period cells, starting with the
     * provided start Calendar.
     * 
     * @param startDate The start Calendar to use.
     */
    private void addNewFinancialPeriodCells(java.util.Calendar startDate) {
        try {
            
            List<RPGridCell> cells = new ArrayList<RPGridCell>();
            for ( int i=0; i < NUM_TIME_PERIODS; i++ ) {
                RPGridCell cell = new RPGridCell();
                // Every cell first gets startDate. The call below then assigns periods starting at
                // the one covering startDate, and cells beyond the last period keep startDate and
                // no period.
                cell.setBucketStartDate(startDate.getTime());
                cell.setDataValueDouble(0);
                cell.setWeekStartDate(null);
                cell.setCellType(CellType.QUANTITY);
                cells.add(cell);
            }
            setCells(cells);

            // With adjustIndex false, the first cell is the period holding startDate, not three
            // periods before it.
            setFinancialPeriodCellDates(startDate.getTime(), false);
        } catch ( Exception e ) {
            // Any failure is printed and swallowed, and the cells set above stay in place.
            e.printStackTrace();
        }
    }
    
    public boolean getHasAvailabilityData() {
      return m_hasAvailabilityData;
    }

    public void setHasAvailabilityData(boolean hasAvailabilityData) {
      m_hasAvailabilityData = hasAvailabilityData;
    }

    public Calendar getGridStartForTimescale() {
        return m_gridStartForTimescale;
    }
    
    public Calendar getGridEndForTimescale() {
        return m_gridEndForTimescale;
    }

   public Object getAssocTreeNode() {
         return   m_assocTreeNode;
    }

    public void setAssocTreeNode(Object treeNode){

         m_assocTreeNode = treeNode;
        // The set is transient, so it is null after deserialization and is recreated here.
        if (m_allAssocTreeNodeSet == null){
            m_allAssocTreeNodeSet = new HashSet<Object>();
        }
        // Keeps every node ever associated, not just the current one.
        m_allAssocTreeNodeSet.add(treeNode);

    }

    public Set<Object> getAllAssocTreeNodeSet()
    {
        return m_allAssocTreeNodeSet;
    }

    public void setRoleAssignPrivilege(boolean rolePrivilege)  {
        m_roleAssignPrivilege = rolePrivilege;
    }
    
    public boolean getRoleAssignPrivilege()  {
        return m_roleAssignPrivilege;
    }

    public void setEditCommittedPrivilege(boolean editCommittedPrivilege)
    {
        m_editCommittedPrivilege = editCommittedPrivilege;
    }

    public boolean getEditCommittedPrivilege()
    {
      return m_editCommittedPrivilege;
    }
    public String getParentPortfolioId() {
      return m_parentPortfolioId;
    }
    
    public void setParentPortfolioId(String id) {
      m_parentPortfolioId = id;
    }

    public void setWBSLocked(boolean b) {
        m_wbsLocked = b;
    }
    
    public boolean getWBSLocked() {
        return m_wbsLocked;
    }

    
    public void setCellValue(Date sDate, Date bDate, double qty) {
        int index = 0;
        if (m_timeScaleType == TimescaleType.WEEK) {
            // Days since sDate, rounded up to whole weeks: 0 days gives 0, 7 gives 1 and 8 gives
            // 2.
            int day = dateDiff(sDate, bDate);
            index = (int) Math.ceil((double)day / WEEK_PERIOD_DURATION);        
        }
        else if (m_timeScaleType == TimescaleType.MONTH) {
            int mon = monthDiff(sDate, bDate);
            index = mon;
        }
        else if (m_timeScaleType == TimescaleType.QUARTER) {
            int mon = monthDiff(sDate, bDate);
            // Whole calendar months divided by three, so 7 months gives 2.
            index = mon/3;
        }
        else if (m_timeScaleType == TimescaleType.YEAR) {
            index = yearDiff(sDate, bDate);
        }
        else if ( m_timeScaleType == TimescaleType.FINANCIAL_PERIOD ) {
            for ( int i=0; i < m_cells.size(); i++ ) {
                FinancialPeriodTO period = m_cells.get(i).getFinancialPeriod();
                // A cell without a financial period ends the search and drops the value. If no
                // period starts exactly at bDate, the index stays 0 and the first cell receives
                // the value.
                if ( period == null ) {
                    return;
                }
                if ( period.getStartDate().equals(bDate) ) {
                    index = i;
                    break;
                }
            }
        }

        if (index >= 0) {
            // The total grows for any non-negative index, even one past the last cell where no
            // cell receives the value. A negative index changes nothing.
            m_qty += qty;
            RPGridCell rc = null;
            if (index < NUM_TIME_PERIODS) {
                rc = m_cells.get(index);
                if (rc != null )
                    rc.addDataValueDouble(qty);
            }
        }
    }

    public static int yearDiff(Date d1, Date d2) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(d1);
        int y1 = cal.get(Calendar.YEAR);

        cal.setTime(d2);
        int y2 = cal.get(Calendar.YEAR);

        // Ignores months and days: the last day of a year to the following day counts as 1.
        return y2-y1;
    }

    public static int monthDiff(Date d1, Date d2) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(d1);
        int m1 = cal.get(Calendar.MONTH);
        int y1 = cal.get(Calendar.YEAR);

        cal.setTime(d2);
        int m2 = cal.get(Calendar.MONTH);
        int y2 = cal.get(Calendar.YEAR);

        int yDiff = y2 - y1;
        // Ignores days: the 31st of one month to the 1st of the next counts as 1.
        return (yDiff*12 + (m2-m1));
    }
    
    public static int dateDiff(Date d1, Date d2) {
        long l = d2.getTime() - d1.getTime();
        // Truncates toward zero, so a span one hour short of whole days, as across a
        // daylight-saving change, counts one day less.
        return (int)(l/(1000*60*60*24));
    }

    public void setForecastStartDate(Date startDate){
      m_forecastStartDate = startDate;
    }

    public Date getForecastStartDate(){
      return m_forecastStartDate;
    }

    public void setForecastFinishDate(Date finishDate){
      m_forecastFinishDate = finishDate;
    }

    public Date getForecastFinishDate(){
      return m_forecastFinishDate;
    }

    public void setScheduledFinishDate(Date date){
      m_scheduledFinishDate = date;
    }

    public Date getScheduledFinishDate(){
      return  m_scheduledFinishDate;
    }
  
  public abstract boolean isFilteredOut(final RPGridModel row);

  public boolean getHideEmptyWbs() {
    return m_hideEmptyWbs;
  }
  
  public void setHideEmptyWbs(boolean emptyWbs) {
    m_hideEmptyWbs = emptyWbs;
  }

}
