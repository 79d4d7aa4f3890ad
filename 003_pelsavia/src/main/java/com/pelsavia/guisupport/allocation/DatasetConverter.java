package com.pelsavia.guisupport.allocation;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.enm.Timescale;
import com.pelsavia.guisupport.charts.CalendarDatum;
import com.pelsavia.guisupport.charts.ThresholdDataset;
import com.pelsavia.guisupport.util.FinancialPeriodHelper;
import com.pelsavia.guisupport.util.TimescaleHelper;
import com.pelsavia.guisupport.util.TimescaleHelperFactory;
import com.pelsavia.to.allocation.Allocation;
import com.pelsavia.to.allocation.Limit;
import com.ve.kavachart.chart.Dataset;
import com.ve.kavachart.chart.Globals;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

public class DatasetConverter extends AbstractAllocationDataConverter
{
    private final boolean m_showUnits;
    protected FinancialPeriodHelper m_financialPeriodHelper;
    
    public DatasetConverter(PSessionCommands psession, boolean showUnits)
    {
        super(psession);
        m_showUnits = showUnits;
    }
    
    public DatasetConverter(PSessionCommands psession, boolean showUnits, 
                            FinancialPeriodHelper helper)
    {
        this(psession, showUnits);
        m_financialPeriodHelper = helper;
    }
    /**
     * Returns the allocation datasets followed by the limit line datasets.
     *
     * @param startDate The first date that will be reported
     * @param endDate The last date that will be reported
     */
    public List<Dataset> getAllDatasets(Collection<Allocation> allocation, 
                                        Timescale timescale, 
                                        Date startDate,
                                        Date endDate,
                                        Collection<Limit> limit, 
                                        Collection<Limit> allocationLimit) throws PhoenixException
    {
        List<Dataset> datasets = getDatasets(allocation, timescale, startDate, endDate);
        datasets.addAll(getThreshholdDatasets(limit, allocationLimit, timescale, startDate, endDate));
        return datasets;
    }
    /**
     * Returns one dataset per allocation.
     *
     * @param startDate The first date that will be reported
     * @param endDate The last date that will be reported
     */
    public List<Dataset> getDatasets(Collection<Allocation> allocation, 
                                     Timescale timescale, 
                                     Date startDate,
                                     Date endDate) throws PhoenixException
    {
        List<Dataset> datasets = new ArrayList<Dataset>();
        DateFormat dateFormat = getDateFormat(timescale);
        List<Calendar> buckets = new ArrayList<Calendar>(getBuckets(allocation, timescale, startDate, endDate, m_financialPeriodHelper));

        if (buckets.size()>0)
        {
            for (Allocation allocated : allocation)
            {
                Dataset dataset = new Dataset();
                dataset.setName(allocated.getName() + "\u0001" + allocated.getId());
                populateDataset(buckets, dateFormat, allocated, dataset, timescale);
                datasets.add(dataset);
            }  
        }
        return datasets;
    }
    /**
     * Returns the limit line and planning limit line datasets for the limits that are given.
     *
     * @param startDate The first date that will be reported
     * @param endDate The last date that will be reported
     */
    public List<ThresholdDataset> getThreshholdDatasets(Collection<Limit> limit, 
                                                        Collection<Limit> allocationLimit, 
                                                        Timescale timescale, 
                                                        Date startDate,
                                                        Date endDate) throws PhoenixException
    {
        TimescaleHelper helper =  TimescaleHelperFactory.getInstance().createTimescaleHelper(timescale);
        List<ThresholdDataset> datasets = new ArrayList<ThresholdDataset>();
        DateFormat dateFormat = getDateFormat(timescale);
        // Limit line dataset
        if (limit!=null)
        {
            List<Calendar> buckets = new ArrayList<Calendar>(getBuckets(startDate, endDate, helper));
            if (buckets.size()>0)
            {
                Allocation limitAllocation = sumAllocations(buckets, limit);
                ThresholdDataset dataset = new ThresholdDataset();
                populateDataset(buckets, dateFormat, limitAllocation, dataset, timescale);
                dataset.setName(m_psession.getStringLocalizer().getLocalString("lbl.resanalysis.limitline"));
                dataset.setInternalName("limitline");
                datasets.add(dataset);
            }  
        }
        if (allocationLimit!=null)
        {
            List<Calendar> buckets = new ArrayList<Calendar>(getBuckets(startDate, endDate, helper));
            if (buckets.size()>0)
            {
                Allocation allocationLimitAllocation = sumAllocations(buckets, allocationLimit);
                ThresholdDataset dataset = new ThresholdDataset();
                populateDataset(buckets, dateFormat, allocationLimitAllocation, dataset, timescale);
                dataset.setName(m_psession.getStringLocalizer().getLocalString("lbl.resanalysis.planninglimitline"));
                dataset.setInternalName("planninglimitline");
                datasets.add(dataset);
            }
        }
        return datasets;
    }
    
    private void populateDataset(List<Calendar> buckets, DateFormat dateFormat, Allocation allocated, Dataset dataset, Timescale timescale)
        throws NumberFormatException, PhoenixException
    {
        SortedSet<Date> allocatedDates = allocated.getAllocationDates();
        int bucketIndex = 0;
        if (allocatedDates.size()>0)
        {
            Iterator<Date> allocIterator = allocatedDates.iterator();
            Date firstBucketDate = buckets.get(bucketIndex).getTime();
            Date allocDate = allocIterator.next();
            while (allocDate != null && firstBucketDate.after(allocDate))
            {
                allocDate = allocIterator.hasNext() ? allocIterator.next() : null;
            }
            // Allocations
            while (bucketIndex < buckets.size()-1 && allocDate != null)
            {
                double y = 0.0;
                if ((buckets.get(bucketIndex+1).getTime().after(allocDate)))
                {
                    y = allocated.getAllocation(allocDate);
                    allocDate = allocIterator.hasNext() ? allocIterator.next() : null;
                }
                if(m_showUnits)
                {
                    if( Double.isNaN(y) == false )
                    {
                        Formatter formatter = m_psession.getFormatter();
                        y = 
                            formatter.stringToFormattedDouble(formatter.formatDoubleToString(y,2,null, false, 1)).doubleValue();
                    }                    
                }
    
                dataset.addDatum(createDatum(bucketIndex, y, dataset.getGlobals(), buckets.get(bucketIndex), dateFormat, timescale));
                bucketIndex++;
            }        
        }
        while (bucketIndex < buckets.size()-1)
        {
            dataset.addDatum( createDatum(bucketIndex, 0.0, dataset.getGlobals(), buckets.get(bucketIndex), dateFormat, timescale));
            bucketIndex++;
        }
    }

    protected CalendarDatum createDatum(double x,
                                        double y, 
                                        Globals g, 
                                        Calendar calendar, 
                                        DateFormat dateFormat, 
                                        Timescale timescale)
    {
        if (Timescale.YEAR_PERIOD == timescale)
            return new CalendarDatum(x, y, g, calendar, 
                    m_financialPeriodHelper.getFinancialPeriodLabel(calendar.getTime()));
        else
        return new CalendarDatum(x, y, g, calendar, dateFormat);
    }
}
