/*
 * Turns a date-keyed sorted map of summary business objects into a Spread whose periods follow the
 * configured bucket type. The constructor resolves bucket dates and then calls the subclass's
 * configure hook. The dates come from the financial period template when the spread parameters
 * name one, and from the default bucket rules otherwise. buildSpread aligns the range, then either
 * sums each summary's field values into its bucket or, for cumulative spreads, writes running
 * totals into every bucket. createSpread instead returns an empty spread, which can be pre-seeded
 * with financial period buckets.
 */
package com.pelsavia.bo.spread;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.PrmNumber;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.enm.SpreadPeriodType;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

/**
 * Abstract class that generates spreads from summary business objects.
 * 
 * @param <BO>  the BusinessObject type
 */
public abstract class SummarySpreadCalculator<BO extends BusinessObject>
{

    /**
     * Provides a method to fill the spread with values.
     */
    private interface ValueExtractor {
        /**
         * Writes this extractor's value for the named spread field into the period at the given
         * index. The two implementations differ in whether they add to the value already there or
         * overwrite it.
         */
        public void setSpreadValue(Spread spread, String spreadField, int index);
        
        public double getSpreadValue(String spreadField);
    }
    
    /**
     * Holds the same map object that fillCumulativeSpread keeps updating, so each read sees the
     * running totals as they stand at that moment.
     */
    private static class CumulativeValueExtractor implements ValueExtractor {

        private Map<String, Double> cumulativeValues;

        public CumulativeValueExtractor(Map<String, Double> cumulativeValues) {
            this.cumulativeValues = cumulativeValues;
        }

        public void setSpreadValue(Spread spread, String spreadField, int index) {
            // Uses setValue, so writing one bucket twice leaves the latest total instead of
            // doubling it. fillCumulativeSpread relies on this: a bucket holding summaries is
            // written once when each summary is read and again when the walk moves past it.
            spread.setValue(index, spread.findField(spreadField), getSpreadValue(spreadField));
        }
        
        public double getSpreadValue(String spreadField) {
            return cumulativeValues.get(spreadField);
        }
    }

    /**
     * Non-static so it can reach the calculator's fieldNameInterpreter, which maps a spread field
     * name to the business object's field name.
     */
    private class SummaryBOValueExtractor implements ValueExtractor {
        
        private BusinessObject businessObject;

        public SummaryBOValueExtractor(BusinessObject bo) {
            this.businessObject = bo;
        }
        
        public void setSpreadValue(Spread spread, String spreadField, int index) {
            // Uses addValue so that several summary objects landing in the same bucket are summed
            // there; for example, summaries of 5 and 7 in one month give 12.
            spread.addValue(index, spread.findField(spreadField), getSpreadValue(spreadField));          
        }

        /**
         * Any field that cannot be resolved yields 0.0: a field name the interpreter returns null
         * for, a null value, or a PhoenixException from the read all fall through to the default.
         */
        public double getSpreadValue(String spreadField) {
            double value = 0.0;
            String boFieldName = fieldNameInterpreter.interpret(spreadField);
            if(null != boFieldName) {
                try {                    
                    PrmNumber num = (PrmNumber) businessObject.getValue(boFieldName);
                    if(null != num) {
                        value = num.doubleValue();
                    }
                }
                catch(PhoenixException phx) {
                    // ignore
                }
            }
            return value;
        }
    }

    /**
     * The FINANCIALPERIOD period type wrapped in single quotes, the form of a SQL string literal.
     */
    protected static final String periodTypeLiteral = "'" + SpreadPeriodType.FINANCIALPERIOD.toString() + "'";
    
    protected final FieldNameInterpreter fieldNameInterpreter; 
    protected final SpreadParam spreadParam;
    protected final PTransaction transaction;
    protected SpreadBucketDates bucketDates; 
   
    protected SpreadFieldsInfo fieldsInfo;
    
    /**
     * Runs configure last, after bucketDates is set, so the hook can use it. Because this is a
     * superclass constructor, fields that a subclass initializes in its declarations or its own
     * constructor are not yet assigned when configure runs.
     */
    protected SummarySpreadCalculator(final FieldNameInterpreter interpreter, final PTransaction pTran, final SpreadParam spreadParam) throws PhoenixException {
        this.fieldNameInterpreter = interpreter;
        this.transaction = pTran;
        this.spreadParam = spreadParam;
        
        if (null != this.spreadParam.getFinPeriodTmplId()) {                   
            bucketDates = FinancialPeriodTemplateSpreadUtil.getSpreadBucketDates(transaction, spreadParam.m_bucketType, this.spreadParam.getFinPeriodTmplId());
        }else {            
            bucketDates = SpreadUtil.getSpreadBucketDates(transaction, spreadParam.m_bucketType);
        }
        
        configure(spreadParam);
    }
    
    /**
     * Builds a summary spread with summary data.
     * @param summaryMap map of summary objects keyed by bucket date
     * @return spread summary data
     * @throws PhoenixException 
     */
    protected final Spread buildSpread(SortedMap<Date, BO> summaryMap) throws PhoenixException {
        // Returns null when summaryMap is null. Otherwise the range comes from the parameters,
        // aligned to bucket boundaries, and falls back to the first and last summary dates.
        Spread spread = null;
        
        if(summaryMap != null) {
            SpreadBucketType bucketType = spreadParam.m_bucketType;
            Date spreadStart = spreadParam.m_startDate;
            Date spreadEnd = spreadParam.m_endDate;
            boolean cumulative = spreadParam.m_cumulative;
            
            if(spreadStart != null) {
                spreadStart = bucketDates.getBucketStart(spreadStart, bucketType);
            }
            if(spreadEnd != null) {
                spreadEnd = bucketDates.getBucketEnd(spreadEnd, bucketType);
            }
            // If only one bound was supplied, both are replaced by the summary range, so a lone
            // start or end is discarded. With an empty map, firstKey throws NoSuchElementException
            // here.
            if(spreadStart == null || spreadEnd == null) {
                spreadStart = bucketDates.getBucketStart(summaryMap.firstKey(), bucketType);
                spreadEnd = bucketDates.getBucketEnd(summaryMap.lastKey(), bucketType);
            }

            String[] spreadFields = spreadParam.m_fields;
            int[] fieldTypes = fieldsInfo.spreadFieldTypes;
            // Field types come from fieldsInfo, which buildSpread reads without a null check, so
            // it must be set before this call.
            spread = new Spread(spreadStart, spreadEnd, bucketDates, bucketType, spreadFields, fieldTypes, cumulative);
                        
            if(cumulative) {
                // create one more bucket to store cumulative values
                spreadStart = bucketDates.getPreviousBucketStart(spreadStart, bucketType);
                spread.addPeriod(spreadStart.getTime());
               
                // The shifted start is passed on, so the cumulative fill treats the extra leading
                // bucket as part of the range and writes totals into it as well.
                fillCumulativeSpread(summaryMap, spread, bucketType, spreadStart, spreadEnd, spreadFields);
            }
            else {
                fillSpread(summaryMap, spread, bucketType, spreadStart, spreadEnd, spreadFields);
            }
        }
        return spread;
    }
    
    /**
     * Walks two ordered sequences together: buckets starting from the earlier of spreadStart and
     * the first summary date, and the summary dates. A summary belongs to the current bucket while
     * the next bucket start is after it; otherwise the bucket advances. Only summaries dated in
     * [spreadStart, spreadEnd) are written, so earlier ones are consumed without effect.
     */
    private void fillSpread(SortedMap<Date, BO> summaryMap, Spread spread, SpreadBucketType bucketType, Date spreadStart, Date spreadEnd, String[] spreadFields) {
        Date currentBucket = spreadStart;

        if(summaryMap.isEmpty()) {
            return;
        }
        Date firstSum = summaryMap.firstKey();
        if(firstSum.before(currentBucket)) {
            currentBucket = firstSum;
        }
        currentBucket = bucketDates.getBucketStart(currentBucket, bucketType);
        Date nextBucket = bucketDates.getNextBucketStart(currentBucket, bucketType);

        // get first summary object
        Iterator<Date> sumStarts = summaryMap.keySet().iterator();
        Date currentSummaryStart = sumStarts.next();

        // Example with monthly buckets, a start of Feb 1 and summaries on Jan 15, Feb 10 and Feb
        // 20. The walk begins at Jan 1, and Jan 15 is consumed but skipped because it is before
        // the start. The bucket then moves to Feb 1, and Feb 10 and Feb 20 are both added into
        // February. Buckets after the last summary get no period because the loop ends there.
        while(currentBucket.before(spreadEnd)) {
            if(nextBucket.after(currentSummaryStart)) {
                ValueExtractor sumBOExtractor = new SummaryBOValueExtractor(summaryMap.get(currentSummaryStart));
                
                if(currentSummaryStart.compareTo(spreadStart) >= 0 && currentSummaryStart.compareTo(spreadEnd) < 0) {
                    addPeriodValues(spread, bucketType, spreadFields, currentBucket, sumBOExtractor);
                }
                if(sumStarts.hasNext()) {
                    // get next summary object
                    currentSummaryStart = sumStarts.next();
                }
                else {
                    // no more summary objects
                    break;
                }
            }
            else {
                currentBucket = nextBucket;
                nextBucket = bucketDates.getNextBucketStart(nextBucket, bucketType);
            }
        }
    }

    /**
     * Uses the same two-sequence walk as fillSpread, but every summary read is added to a
     * per-field running total, including summaries before spreadStart, so earlier history becomes
     * the opening balance. Totals are written when an in-range summary is read and again when the
     * walk leaves any bucket at or after spreadStart. Buckets without summaries therefore carry
     * the previous total.
     */
    private void fillCumulativeSpread(SortedMap<Date, BO> summaryMap, Spread spread, SpreadBucketType bucketType, Date spreadStart, Date spreadEnd, String[] spreadFields) {
        // hash map keyed by field name
        Map<String, Double> cumulativeValues = new HashMap<String, Double>(spreadFields.length);
        final ValueExtractor valueExtractor = new CumulativeValueExtractor(cumulativeValues);
        for (String spreadField : spreadFields) {
            // Seeding each field with zero lets the unboxing reads below and in
            // CumulativeValueExtractor succeed even for fields that no summary ever touches.
            cumulativeValues.put(spreadField, 0.0);
        }

        Date currentBucket = spreadStart;
        // Returning here also skips the gap-filling loop, so the spread keeps only the leading
        // period that buildSpread added.
        if(summaryMap.isEmpty()) {
            return;
        }
        Date firstSum = summaryMap.firstKey();
        if(firstSum.before(currentBucket)) {
            currentBucket = firstSum;
        }
        currentBucket = bucketDates.getBucketStart(currentBucket, bucketType);
        Date nextBucket = bucketDates.getNextBucketStart(currentBucket, bucketType);

        // get first summary object
        Iterator<Date> sumStarts = summaryMap.keySet().iterator();
        Date currentSummaryStart = sumStarts.next();

        while(currentBucket.before(spreadEnd)) {
            if(nextBucket.after(currentSummaryStart)) {
                BO sumSpread = summaryMap.get(currentSummaryStart);
                
                ValueExtractor sumBOExtractor = new SummaryBOValueExtractor(sumSpread);
                // accumulate values
                for(String spreadField : spreadFields) {
                    double value = sumBOExtractor.getSpreadValue(spreadField);
                    if(DoubleType.NE(value, 0.0)) {
                        Double cumValue = cumulativeValues.get(spreadField);
                        cumulativeValues.put(spreadField, cumValue + value);
                    }
                }

                if(currentSummaryStart.compareTo(spreadStart) >= 0 && currentSummaryStart.compareTo(spreadEnd) < 0) {
                    addPeriodValues(spread, bucketType, spreadFields, currentBucket, valueExtractor);
                }
                
                if(sumStarts.hasNext()) {
                    // get next summary object
                    currentSummaryStart = sumStarts.next();
                }
                else {
                    // no more summary objects
                    break;
                }
            }
            else {
                // Example: with summaries only in January (total 10) and April, this branch writes
                // 10 into February and March before April's summary is read.
                if(!currentBucket.before(spreadStart)) {
                    addPeriodValues(spread, bucketType, spreadFields, currentBucket, valueExtractor);
                }
                
                currentBucket = nextBucket;
                nextBucket = bucketDates.getNextBucketStart(nextBucket, bucketType);
            }
        }
        
        //ensure no missing periods along spread
        for(Date d = spread.getSpreadStart(); d.before(spread.getSpreadEnd()); d = spread.getNextBucketStart(d, bucketType)) {
            // Buckets after the last summary were never written, because the walk breaks when
            // summaries run out. This loop adds each of them up to the spread end through
            // addNewPeriodFromPrevPeriod.
            if(!spread.periodAvailable(d)) {
                spread.addNewPeriodFromPrevPeriod(d.getTime());
            }
        }
    }

    /**
     * Aligns the date to its bucket start before calling addPeriod, so any date inside a bucket
     * maps to the same period index. The extractor then writes each field at that index.
     */
    private void addPeriodValues(Spread spread, SpreadBucketType bucketType, String[] spreadFields, Date date, ValueExtractor extractor) {
        Date periodStart = bucketDates.getBucketStart(date, bucketType);
        int periodIndex = spread.addPeriod(periodStart.getTime());
        for(String spreadField : spreadFields) {
            extractor.setSpreadValue(spread, spreadField, periodIndex);
        }
    }
    
    private List<FinancialPeriod> loadFinancialPeriods() throws PhoenixException {
        GlobalCache gc = GlobalCacheContainer.getGlobalCache();
        
        if (null != spreadParam.getFinPeriodTmplId()) {
            // Integer.parseInt throws NumberFormatException when the template id is not a decimal
            // integer.
            return gc.getFinancialPeriods(transaction, Integer.parseInt(spreadParam.getFinPeriodTmplId()));
        }else {
            return gc.getFinancialPeriods(transaction);
        }
       
    }
    
    /**
     * Creates a blank spread with date ranges.
     * 
     * @return spread with requested date ranges but no values
     * @throws PhoenixException if an error occurs attempting to load FinancialPeriods
     */
    protected final Spread createSpread() throws PhoenixException {
        // The spread gets one field entry with type 0 and no values. Unlike buildSpread, a null
        // bound stays null here rather than being derived from data.
        Date startDate = spreadParam.m_startDate;
        Date endDate = spreadParam.m_endDate;
        
        if(startDate != null) {
            startDate = bucketDates.getBucketStart(startDate, spreadParam.m_bucketType);
        }
        
        if(endDate != null) {
            endDate = bucketDates.getBucketEnd(endDate, spreadParam.m_bucketType);
        }

        Spread sp = new Spread(startDate, endDate, bucketDates, spreadParam.m_bucketType,
            new String[] { "" },  //fields
            new int[] { 0 },
            spreadParam.m_cumulative);
        
        // if createAllBuckets is specified and the bucket type is financial period,
        // create empty spread periods for the financial periods
        if(spreadParam.m_createAllBuckets && spreadParam.m_bucketType == SpreadBucketType.SBT_FINANCIAL_PERIOD) {
            // Reached only when all buckets are requested and the bucket type is financial period;
            // a null list adds no periods.
            List<FinancialPeriod> finPeriods = loadFinancialPeriods();
            if(finPeriods != null) {
                for(FinancialPeriod fp : finPeriods) {
                    Date periodBegin = fp.getBeginDate(2);
                    // Financial periods beginning before the bucket-aligned start, or at or after
                    // the bucket end, are skipped. A null bound does not limit its side.
                    if((startDate != null && periodBegin.before(startDate))
                            || (endDate != null && !periodBegin.before(endDate))) {
                        continue;
                    }
                    sp.addPeriod(periodBegin.getTime());
                }
            }
        }
        
        return sp;
    }
    
    /**
     * Configures the calculator for specific spread requirements.
     * 
     * @param spreadParam spread parameters
     * @throws PhoenixException if an error occurs configuring the calculator
     */
    protected abstract void configure(SpreadParam spreadParam) throws PhoenixException;
}
