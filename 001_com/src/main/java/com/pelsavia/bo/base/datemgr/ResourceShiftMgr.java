package com.pelsavia.bo.base.datemgr;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.ResourceRate;
import com.pelsavia.bo.schema.server.RoleRate;
import com.pelsavia.bo.schema.server.Roles;
import com.pelsavia.bo.schema.server.ShiftPeriod;
import com.pelsavia.common.value.ObjectId;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Manages the shift period rate managers of a resource or a role
 * and answers rate lookups by date.
 *
 * @see com.pelsavia.bo.base.datemgr.SPRateMgr
 */
public class ResourceShiftMgr
{
    /**
     * Fields retrieved from SHIFTPERIOD table.
     * 
     */
    private static String fieldsList = "ShiftPeriodId, ShiftStartTime";

    /**
     * Filter string for retrieving shift periods.
     * 
     */
    private static String filterFormat = "ShiftId = %s ORDER BY ShiftStartTime";

    /**
     * Resource id that this ResourceShiftMgr is associated with.
     * 
     */
    private String resourceId = null;

    /**
     * Role id that this ResourceShiftMgr is associated with.
     * 
     */
    private String roleId = null;
    
    /**
     * Shift id that this {@link ResourceShiftMgr} is associated with.
     * 
     */
    private String shiftId = null;

    /**
     * List of ShiftPeriodRate mgrs.
     * 
     */
    private List<SPRateMgr> rateMgrs = null;

    /**
     * Category of rate retrieved for in rateMgr.
     * 
     */
    private String rateType = null;

    /**
     * Creates resource shift manager.
     * 
     * @param pTrans PTransaction
     * @param rsrc Resource
     * @param sRateType rate type specification
     */
    public ResourceShiftMgr(final PTransaction pTrans, final Resource rsrc, final String sRateType) throws PhoenixException
    {
        // The database provider loads the shift periods through pTrans when initFromResource calls
        // it.
        initFromResource(rsrc, sRateType, new DatabaseRateProvider(pTrans));
    }

    /**
     * Creates role shift manager.
     * 
     * @param pTrans PTransaction
     * @param role Role
     * @param sRateType rate type specification
     */
    public ResourceShiftMgr(final PTransaction pTrans, final Roles role, final String sRateType) throws PhoenixException
    {
        initFromRole(role, sRateType, new DatabaseRateProvider(pTrans));
    }

    /*
     * Creates a resource shift manager from already loaded
     * shift periods and resource rates, without a PTransaction.
     */
    public ResourceShiftMgr(final Resource rsrc, final ShiftPeriod[] shiftPeriods, final List<ResourceRate> rsrcRateList, final String rateType)
        throws PhoenixException
    {
        initFromResource(rsrc, rateType, new InMemoryRateProvider(shiftPeriods, rsrcRateList));
    }

    /**
     * Creates a role shift manager from already loaded shift periods and role rates, without a PTransaction.
     * 
     * @param role role
     * @param shiftPeriods shift periods
     * @param roleRateList role rates
     * @param rateType rate type specification
     */
    public ResourceShiftMgr(final Roles role, final ShiftPeriod[] shiftPeriods, final List<RoleRate> roleRateList, final String rateType)
        throws PhoenixException
    {
        // The unused third argument only picks the role overload; both constructors otherwise take
        // a List.
        initFromRole(role, rateType, new InMemoryRateProvider(shiftPeriods, roleRateList, ""));
    }

    private void initFromResource(final Resource rsrc, final String sRateType, final ShiftPeriodRateProvider shiftPeriodRateProvider)
        throws PhoenixException
    {
        if (rsrc == null)
        {
            throw new IllegalStateException("Resource should not be null");
        }
        resourceId = rsrc.getResourceId().toString();
        rateType = sRateType;
        // shiftId must be set before the rate managers are created, because the providers read it
        // to decide between one virtual period and per-period managers.
        if (rsrc.getShiftId() != null)
        {
            shiftId = rsrc.getShiftId().toString();
        }
        // The providers read resourceId, shiftId and rateType from this object, so these fields
        // must be assigned before this call.
        rateMgrs = shiftPeriodRateProvider.createShiftRateMgrs();
    }

    private void initFromRole(final Roles role, final String sRateType, final ShiftPeriodRateProvider shiftPeriodRateProvider)
        throws PhoenixException
    {
        if (role == null)
        {
            throw new IllegalStateException("Role should not be null");
        }
        roleId = role.getRoleId().toString();
        rateType = sRateType;
        // roleId and rateType must be set before this call, because the role providers read them.
        rateMgrs = shiftPeriodRateProvider.createRoleRateMgrs();
    }

    /**
     * Checks if a change in values between the start and end dates will occur.
     * 
     * @param dtStartDate the starting date to check
     * @param dtEndDate the ending date to check
     * @param bWithinShiftOnly check within the same shift
     * @return true if it changes.
     */
    public boolean rateChangesBefore(final Date dtStartDate, final Date dtEndDate, final boolean bWithinShiftOnly)
    {
        Date throughDate;
        boolean bResult = false;

        // Without a rate type the answer is always false.
        if (rateType != null)
        {
            if (!bWithinShiftOnly) // checks all shift periods
            {
                // -1 marks that no rate has been read yet. A real rate of -1 would be treated as
                // unread.
                double dRate = -1;

                for (SPRateMgr spRateMgr : rateMgrs)
                {
                    if (spRateMgr != null)
                    {
                        // get the next change
                        throughDate = spRateMgr.nextRateDate(dtStartDate);
                        if (throughDate != null && dtEndDate != null)
                        {
                            // A rate date before the end means the rate changes inside the
                            // interval.
                            bResult = throughDate.before(dtEndDate);
                        }

                        if (bResult)
                        {
                            return bResult;
                        }
                        else
                        // compare rate
                        {
                            if (dRate == -1)
                            {
                                // Across all shift periods, any difference in the start-date rate
                                // counts as a change, even if no manager's own rate changes before
                                // the end date.
                                dRate = spRateMgr.getRateTable().valueOn(dtStartDate);
                            }
                            else if (dRate != spRateMgr.getRateTable().valueOn(dtStartDate))
                            {
                                // the rates differ between shift periods
                                bResult = true;
                                return bResult;
                            }
                        }
                    }
                }
            }
            else
            {
                // only check the shift period of the start date
                throughDate = getNextChange(dtStartDate, true);
                if (throughDate != null && dtEndDate != null)
                {
                    bResult = throughDate.before(dtEndDate);
                }
            }
        }
        return bResult;
    }

    /**
     * Find the shift period index for the specified date.
     * 
     * @param dtDate - date
     * @return its shift period
     */
    public int getShiftIndex(final Date dtDate)
    {

        if (rateMgrs.isEmpty())
        {
            // A manager with no shift periods gives -1, which getRateMgr turns into null.
            return (-1);
        }
        if (rateMgrs.size() == 1)
        {
            return 0;
        }

        // extract hours to find its belonging shift period

        Calendar clndr = new GregorianCalendar();
        clndr.setTime(dtDate);
        // Only the hour is used, so minutes and fractional start times are dropped when the
        // manager list is compared.
        int iHours = clndr.get(Calendar.HOUR_OF_DAY);

        int i;
        for (i = 0; i < rateMgrs.size(); i++)
        {
            // This relies on rateMgrs being ordered by start hour, as given by the ORDER BY in
            // filterFormat.
            int lShiftStartHour = (int) rateMgrs.get(i).getShiftStartTime();
            if (lShiftStartHour > iHours)
            {
                break;
            }
        }
        // An hour before the first shift's start belongs to the last shift, which wraps past
        // midnight. For example, with starts at 6 and 18, hour 3 gives index 1.
        if (i == 0)
        {
            // return the last one
            return rateMgrs.size() - 1;
        }
        else
        {
            return i - 1;
        }
    }

    /**
     * Return the SPRateMgr for the given shift period index.
     * 
     * @param iShiftPeriodIndex shift period index
     * @return ShiftPeriodRateMgr
     * @see #getShiftIndex(Date)
     */
    public SPRateMgr getRateMgr(final int iShiftPeriodIndex)
    {
        if (iShiftPeriodIndex >= 0 && iShiftPeriodIndex < rateMgrs.size())
        {
            return rateMgrs.get(iShiftPeriodIndex);
        }
        return null;
    }

    /**
     * Returns the {@link SPRateMgr} for the specified date.
     * 
     * @param dtDate the date to check
     * @return SPRateMgr
     */
    public SPRateMgr getRateMgrAt(final Date dtDate)
    {
        return getRateMgr(getShiftIndex(dtDate));
    }

    /**
     * Obtains the next shift start date after the given one.
     * 
     * @param dtDate - date
     * @return next shift start
     */
    public Date getNextShiftStart(final Date dtDate)
    {
        // no shift periods: no next start; a single shift period: far-future date
        if (rateMgrs.isEmpty())
        {
            return null;
        }
        if (rateMgrs.size() == 1)
        {
            // With one shift period the shift never changes, so a far-future date stands for
            // "never".
            return new Date(Long.MAX_VALUE);
        }

        // extract hours to find its belonging shift period
        int iShiftIndex = getShiftIndex(dtDate);

        Calendar clndr = new GregorianCalendar();
        clndr.setTime(dtDate);
        int iDay = clndr.get(Calendar.DAY_OF_MONTH);
        int iMonth = clndr.get(Calendar.MONTH);
        int iYear = clndr.get(Calendar.YEAR);

        // The result starts at midnight of the same day, so minutes and seconds are zero.
        Calendar result = new GregorianCalendar(iYear, iMonth, iDay);

        // if the current shift period is the last one, return the first one
        if (iShiftIndex == rateMgrs.size() - 1)
        {
            iShiftIndex = 0;
            SPRateMgr spRateMgr = rateMgrs.get(iShiftIndex);
            int iStartHour = (int) spRateMgr.getShiftStartTime();
            // if this start hour is earlier than the given hour, add one day
            int iHour = clndr.get(Calendar.HOUR_OF_DAY);
            // An hour equal to the start hour stays on the same day, so the result can equal the
            // date's own hour instead of falling after it.
            if (iHour > iStartHour)
            {
                result.add(Calendar.DATE, 1);
            }
            result.set(Calendar.HOUR_OF_DAY, iStartHour);
        }
        else
        {
            iShiftIndex = iShiftIndex + 1;
            SPRateMgr spRateMgr = rateMgrs.get(iShiftIndex);
            int iStartHour = (int) spRateMgr.getShiftStartTime();
            // The next shift is assumed to start later the same day; a time before the first
            // shift's start maps to the last shift and then to index 0 on the same day.
            result.set(Calendar.HOUR_OF_DAY, iStartHour);
        }
        return result.getTime();
    }

    /**
     * Checks for the next date when data will change,
     * starting from the given date.
     * 
     * @param dtStartDate the starting date to check
     * @param bWithinShiftOnly check within the same shift
     * @return <code>Date</code> the next changed date
     */
    public Date getNextChange(final Date dtStartDate, final boolean bWithinShiftOnly)
    {
        // Long.MAX_VALUE is returned when no manager reports a next rate date.
        Date dtResult = new Date(Long.MAX_VALUE);
        Date dtCompareTo;
        SPRateMgr spRateMgr = null;

        // empty rate manager case
        if (rateMgrs.isEmpty())
        {
            return null;
        }

        // Set the initial index
        int iStartShift = 0;
        int iEndShift = rateMgrs.size() - 1;
        if (bWithinShiftOnly)
        {
            // getShiftIndex gives -1 only for an empty list, and that case returned above, so the
            // index is valid here.
            int iCurrentShift = getShiftIndex(dtStartDate);
            iStartShift = iCurrentShift;
            iEndShift = iCurrentShift;
        }
        for (int i = iStartShift; i <= iEndShift; i++)
        {
            spRateMgr = rateMgrs.get(i);
            if (spRateMgr != null)
            {
                dtCompareTo = spRateMgr.nextRateDate(dtStartDate);
                if (dtCompareTo != null && dtCompareTo.before(dtResult))
                {
                    dtResult = dtCompareTo;
                }
            }
        }
        return dtResult;
    }

    /**
     * Returns true if spread is NULL on the specified date.
     * 
     * @param dtDate - date
     * @return is value null
     */
    public boolean isNullAt(final Date dtDate)
    {
        // A date with no rate manager counts as null.
        boolean bResult = true;
        SPRateMgr spRateMgr = getRateMgrAt(dtDate);
        if (spRateMgr != null)
        {
            bResult = spRateMgr.getRateTable().isNullAt(dtDate);
        }
        return bResult;

    }

    /**
     * Find value for shift period on the specified date.
     * 
     * @param dtDate - date
     * @return value
     * @see #getRateMgrAt(Date)
     */
    public double getValueAt(final Date dtDate)
    {
        double dResult = 0.0;
        SPRateMgr spRateMgr = getRateMgrAt(dtDate);
        if (spRateMgr != null)
        {
            dResult = spRateMgr.getRateTable().valueOn(dtDate);
        }
        return dResult;
    }

    /**
     * Filter string for retrieving shift periods.
     * 
     */
    private String buildFilter()
    {
        // The shift id is placed into the filter text unquoted.
        return String.format(filterFormat, shiftId);
    }

    /**
     * Returns a String describing the contents of <code>this</code>. Intended
     * for debugging.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(64);
        SPRateMgr spRateMgr = null;
        sb.append(">>>> ResourceShiftMgr Content: >>>>> \n");
        sb.append("ResourceId = ").append(resourceId).append("\n");
        sb.append("ShiftId = ").append(shiftId).append("\n");
        sb.append("RateType = ").append(rateType).append("\n");
        // rateMgrs is set by every constructor, so size() is safe here.
        sb.append("SPRateMgrs = ").append(rateMgrs.size()).append("\n");
        for (int i = 0; i < rateMgrs.size(); i++)
        {
            spRateMgr = rateMgrs.get(i);
            sb.append("SPRateMgr ").append(i).append(": \n");
            sb.append(spRateMgr);
        }
        sb.append("<<<< ResourceShiftMgr <<<< \n");
        return sb.toString();
    }

    private interface ShiftPeriodRateProvider
    {
        List<SPRateMgr> createShiftRateMgrs() throws PhoenixException;

        List<SPRateMgr> createRoleRateMgrs() throws PhoenixException;
    }

    private class DatabaseRateProvider implements ShiftPeriodRateProvider
    {
        private final PTransaction transaction;

        public DatabaseRateProvider(final PTransaction pTrans)
        {
            transaction = pTrans;
        }

        @Override
        public List<SPRateMgr> createShiftRateMgrs() throws PhoenixException
        {
            List<SPRateMgr> shiftPeriodRates = new ArrayList<SPRateMgr>();
            /**
             * No shift id then create a virtual one with shift start time 0
             */
            if (shiftId == null || shiftId.length() == 0)
            {
                // Without a shift, one virtual period with start time 0 covers the whole day, and
                // getShiftIndex always returns 0 for it.
                SPRateMgr spRateMgr = new SPRateMgr(transaction, shiftId, null, 0.0, resourceId, rateType);
                shiftPeriodRates.add(spRateMgr);
            }
            else
            {
                String sFieldsList = fieldsList;
                String sFilter = buildFilter();
                // The rows come back sorted by ShiftStartTime, which getShiftIndex and
                // getNextShiftStart rely on.
                final ShiftPeriod[] shiftPeriods = (ShiftPeriod[]) ServerDAOFactory.getInstance().getDAO(ShiftPeriod.class)
                    .load(transaction, sFieldsList, sFilter);

                // A shift with no periods gives an empty list; lookups then return null, 0.0 or
                // true.
                if (shiftPeriods != null && shiftPeriods.length > 0)
                {
                    for (final ShiftPeriod shiftPeriod : shiftPeriods)
                    {
                        String sPeriodId = shiftPeriod.getShiftPeriodId().toString();
                        double dStartTime = shiftPeriod.getShiftStartTime();
                        SPRateMgr spRateMgr = new SPRateMgr(transaction, shiftId, sPeriodId, dStartTime, resourceId, rateType);
                        shiftPeriodRates.add(spRateMgr);
                    }
                }
            }
            return shiftPeriodRates;
        }

        @Override
        public List<SPRateMgr> createRoleRateMgrs() throws PhoenixException
        {
            List<SPRateMgr> shiftPeriodRates = new ArrayList<SPRateMgr>();
            SPRateMgr spRateMgr = new SPRateMgr(transaction, roleId, rateType);
            shiftPeriodRates.add(spRateMgr);
            return shiftPeriodRates;
        }
    }

    private class InMemoryRateProvider implements ShiftPeriodRateProvider
    {
        private final ShiftPeriod[] shiftPeriods;
        private final List<ResourceRate> resourceRates;
        private final List<RoleRate> roleRates;

        public InMemoryRateProvider(final ShiftPeriod[] shiftPeriods, final List<ResourceRate> rsrcRateList)
        {
            this.shiftPeriods = shiftPeriods;
            this.resourceRates = rsrcRateList;
            this.roleRates = null;
        }

        public InMemoryRateProvider(final ShiftPeriod[] shiftPeriods, final List<RoleRate> roleRateList, final String unused)
        {
            this.shiftPeriods = shiftPeriods;
            this.roleRates = roleRateList;
            this.resourceRates = null;
        }

        @Override
        public List<SPRateMgr> createShiftRateMgrs() throws PhoenixException
        {
            List<SPRateMgr> shiftPeriodRates = new ArrayList<SPRateMgr>();
            /**
             * No shift id then create a virtual one with shift start time 0
             */
            if (shiftId == null || shiftId.length() == 0)
            {
                SPRateMgr spRateMgr = new SPRateMgr(resourceRates, shiftId, null, 0.0, resourceId, rateType);
                shiftPeriodRates.add(spRateMgr);
            }
            else
            // shiftId is specified and there exists shift periods for it
            {
                if (shiftPeriods != null && shiftPeriods.length > 0)
                {
                    // group the resource rates by shift period id
                    Map<String, List<ResourceRate>> shiftRateMap = new HashMap<String, List<ResourceRate>>();
                    if (resourceRates != null)
                    {
                        for (ResourceRate rsrcRate : resourceRates)
                        {
                            ObjectId periodId = rsrcRate.getShiftPeriodId();
                            if (periodId != null)
                            {
                                String sPeriodId = periodId.toString();
                                List<ResourceRate> shiftRateList = null;
                                // Rates are grouped by period id; rates without a period id are
                                // dropped.
                                if (!shiftRateMap.containsKey(sPeriodId))
                                {
                                    shiftRateList = new ArrayList<ResourceRate>();
                                }
                                else
                                {
                                    shiftRateList = shiftRateMap.get(sPeriodId);
                                }
                                shiftRateList.add(rsrcRate);
                                shiftRateMap.put(sPeriodId, shiftRateList);
                            }
                        }
                    }
                    // The shift periods are used in the order of the given array, which must
                    // already be sorted by start time for the lookups to be correct.
                    for (ShiftPeriod m_shiftPeriod : shiftPeriods)
                    {
                        String sPeriodId = m_shiftPeriod.getShiftPeriodId().toString();
                        double dStartTime = m_shiftPeriod.getShiftStartTime();
                        // A period with no matching rates passes null to SPRateMgr.
                        List<ResourceRate> shiftRateList = shiftRateMap.get(sPeriodId);
                        SPRateMgr spRateMgr = new SPRateMgr(shiftRateList, shiftId, sPeriodId, dStartTime, resourceId, rateType);
                        shiftPeriodRates.add(spRateMgr);
                    }
                }
            }
            return shiftPeriodRates;
        }

        @Override
        public List<SPRateMgr> createRoleRateMgrs() throws PhoenixException
        {
            List<SPRateMgr> shiftPeriodRates = new ArrayList<SPRateMgr>();
            SPRateMgr spRateMgr = new SPRateMgr(roleRates, roleId, rateType);
            shiftPeriodRates.add(spRateMgr);
            return shiftPeriodRates;
        }
    }
}
