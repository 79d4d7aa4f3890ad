/*
 * Fills an activity's period performance spread, one bucket per period, with actual, earned value
 * and planned value amounts and with at-completion and estimate-at-completion figures, each in a
 * plain and a P-suffixed variant. The row-set getters read the activity's calendar, dates,
 * companion spread and this-period values from the current row, and
 * loadAllPeriodActualsOrderedByPeriodStart fetches the stored period actuals. The append, set and
 * prorate methods then read bucket fields, add or replace values and write them back by bucket
 * index. All bucket access goes through PeriodPerformanceSpreadFieldMutator by field name, and all
 * period-actual reads go through ActivityPeriodActualFieldAccessor by fixed column id. Neither
 * helper has fields, so all accumulated state lives in the spread and map the caller passes in.
 * setAtCompletionSpreadValues starts from the actuals already stored in a bucket, so the
 * actual-type fields must be written before it runs.
 */
package com.pelsavia.bo.spread;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.ColumnFinder;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.server.ActivityPeriodActual;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.common.value.spread.PeriodPerformanceSpread;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;
import com.pelsavia.common.value.spread.SpreadOutOfRangeException;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.Types;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Implements PeriodPerformanceSpreadDelegate for activities. Its only fields are the two final
 * helpers below, and neither has fields of its own, so one instance carries nothing from one call
 * to the next. Every figure it produces is written into the Spread argument. The map of
 * this-period values is created by getThisPeriodValues and only read by the other methods.
 */
public class ActivityPeriodPerformanceSpreadDelegate implements
        PeriodPerformanceSpreadDelegate
{

    /**
     * Converts period-actual columns into doubles by fixed column id. It is created once in the
     * constructor and reused by every prorating and overwriting method.
     */
    private final ActivityPeriodActualFieldAccessor m_periodActualAccessor;
    /**
     * Reads and writes named fields of a bucket in the period performance spread. Every method of
     * this delegate that touches a bucket goes through this one instance, so field-name changes
     * are made in the mutator alone.
     */
    private final PeriodPerformanceSpreadFieldMutator m_spreadMutator;

    public ActivityPeriodPerformanceSpreadDelegate()
    {
        super();
        // Both helpers are created eagerly and held in final fields, so no method has to check
        // them for null.
        m_periodActualAccessor = new ActivityPeriodActualFieldAccessor();
        m_spreadMutator = new PeriodPerformanceSpreadFieldMutator();
    }

    /*
     * Copies the cumulative 'at completion' remaining values from the input
     * spread period to the corresponding bucket on the period performance
     * spread. If the 'forceBucketAddition' flag is set to 'true', the bucket
     * will always be added to the period performance spread, even if all
     * 'at completion' remaining values are 0. The method returns a boolean flag
     * indicating if the period performance spread bucket was added or not.
     * 
     * (non-Javadoc)
     * 
     * @see com.pelsavia.bo.spread.PeriodPerformanceSpreadDelegate#addAtCompletionBucket(com.pelsavia.common.value.Spread,
     *      com.pelsavia.common.value.spread.SpreadPeriod, java.util.Date,
     *      java.util.Map, boolean)
     */
    public boolean addAtCompletionBucket(Spread periodPerfSpread,
            SpreadPeriod companionSpreadPeriod, Date dataDate,
            Map<String, Double> thisPeriodValues, boolean forceBucketAddition)
            throws PhoenixException
    {
        // Only the branch that calls addBucket sets this to true, so the return value tells the
        // caller whether a new bucket index now exists in periodPerfSpread.
        boolean bucketAdded = false;

        // Each accumulator starts at zero and receives exactly one companion-period value below.
        // In the current period the this-period actuals are added on top, so the stored figure
        // becomes remaining plus actual.
        double periodAtCompletionLaborUnits = 0.0;
        double periodAtCompletionNonLaborUnits = 0.0;
        double periodAtCompletionLaborCost = 0.0;
        double periodAtCompletionLaborCostP = 0.0;
        double periodAtCompletionNonLaborCost = 0.0;
        double periodAtCompletionNonLaborCostP = 0.0;
        double periodAtCompletionMaterialCost = 0.0;
        double periodAtCompletionMaterialCostP = 0.0;
        double periodAtCompletionExpenseCost = 0.0;
        double periodAtCompletionExpenseCostP = 0.0;

        // Totals and estimates are read from their own companion fields rather than summed from
        // the components above. They therefore carry whatever the companion period holds, and the
        // current-period branch later adds the rebuilt actual totals to them.
        double periodAtCompletionTotalCost = 0;
        double periodAtCompletionTotalCostP = 0;
        double estimateAtCompletionCost = 0;
        double estimateAtCompletionCostP = 0;
        double estimateAtCompletionLaborUnits = 0;
        try
        {
            // Each companion field is looked up by its literal name. Any failure in these lookups
            // reaches the catch at the end of the method and comes back as a PhoenixException, and
            // no bucket has been added at that point.
            Unit linearRemainingLaborUnits = companionSpreadPeriod
                    .getUnits("RemainingLaborUnits");
            periodAtCompletionLaborUnits += safeGetDouble(linearRemainingLaborUnits);

            Unit linearRemainingNonLaborUnits = companionSpreadPeriod
                    .getUnits("RemainingNonLaborUnits");
            periodAtCompletionNonLaborUnits += safeGetDouble(linearRemainingNonLaborUnits);

            Cost linearRemainingLaborCost = companionSpreadPeriod
                    .getCost("RemainingLaborCost");
            periodAtCompletionLaborCost += safeGetDouble(linearRemainingLaborCost);

            Cost linearRemainingLaborCostP = companionSpreadPeriod
                    .getCost("RemainingLaborCostP");
            periodAtCompletionLaborCostP += safeGetDouble(linearRemainingLaborCostP);

            Cost linearRemainingNonLaborCost = companionSpreadPeriod
                    .getCost("RemainingNonLaborCost");
            periodAtCompletionNonLaborCost += safeGetDouble(linearRemainingNonLaborCost);

            Cost linearRemainingNonLaborCostP = companionSpreadPeriod
                    .getCost("RemainingNonLaborCostP");
            periodAtCompletionNonLaborCostP += safeGetDouble(linearRemainingNonLaborCostP);

            Cost linearRemainingMaterialCost = companionSpreadPeriod
                    .getCost("RemainingMaterialCost");
            periodAtCompletionMaterialCost += safeGetDouble(linearRemainingMaterialCost);

            Cost linearRemainingMaterialCostP = companionSpreadPeriod
                    .getCost("RemainingMaterialCostP");
            periodAtCompletionMaterialCostP += safeGetDouble(linearRemainingMaterialCostP);

            Cost linearRemainingExpenseCost = companionSpreadPeriod
                    .getCost("RemainingExpenseCost");
            periodAtCompletionExpenseCost += safeGetDouble(linearRemainingExpenseCost);

            Cost linearRemainingExpenseCostP = companionSpreadPeriod
                    .getCost("RemainingExpenseCostP");
            periodAtCompletionExpenseCostP += safeGetDouble(linearRemainingExpenseCostP);

            Cost linearRemainingTotalCost = companionSpreadPeriod
                    .getCost("RemainingTotalCost");
            periodAtCompletionTotalCost += safeGetDouble(linearRemainingTotalCost);

            Cost linearRemainingTotalCostP = companionSpreadPeriod
                    .getCost("RemainingTotalCostP");
            periodAtCompletionTotalCostP += safeGetDouble(linearRemainingTotalCostP);

            // The estimate-to-complete values seed the estimate-at-completion accumulators. Actual
            // values are added to them only when the period turns out to be the current one.
            Cost linearEstimateToCompletion = companionSpreadPeriod
                    .getCost("EstimateToCompleteCost");
            estimateAtCompletionCost += safeGetDouble(linearEstimateToCompletion);

            Cost linearEstimateToCompletionP = companionSpreadPeriod
                    .getCost("EstimateToCompleteCostP");
            estimateAtCompletionCostP += safeGetDouble(linearEstimateToCompletionP);

            Unit linearEstimateToCompletionLaborUnits = companionSpreadPeriod
                    .getUnits("EstimateToCompleteLaborUnits");
            estimateAtCompletionLaborUnits += safeGetDouble(linearEstimateToCompletionLaborUnits);

            // Use this as a default planned value
            double companionSpreadPlannedValueCost = safeGetDouble(companionSpreadPeriod
                    .getCost("PlannedValueCost"));
            // The three companion planned values take part in the non-zero test below, so a period
            // whose only content is planned value still gets a bucket. They are written to the
            // bucket only when dataDate falls before the period start.
            double companionSpreadPlannedValueCostP = safeGetDouble(companionSpreadPeriod
                    .getCost("PlannedValueCostP"));
            double companionSpreadPlannedValueUnits = safeGetDouble(companionSpreadPeriod
                    .getUnits("PlannedValueLaborUnits"));

            // A bucket is created when the flag is set or when any of the 18 values is above zero
            // as DoubleType.GT judges it. Zero or negative values alone leave the spread untouched
            // and the method returns false. Example: only RemainingLaborCost = 120 gives a new
            // bucket, while all 18 at 0 with the flag false gives none.
            if (forceBucketAddition
                    || hasNonZeroValue(periodAtCompletionLaborUnits,
                            periodAtCompletionNonLaborUnits,
                            periodAtCompletionLaborCost,
                            periodAtCompletionLaborCostP,
                            periodAtCompletionNonLaborCost,
                            periodAtCompletionNonLaborCostP,
                            periodAtCompletionMaterialCost,
                            periodAtCompletionMaterialCostP,
                            periodAtCompletionExpenseCost,
                            periodAtCompletionExpenseCostP,
                            periodAtCompletionTotalCost,
                            periodAtCompletionTotalCostP,
                            estimateAtCompletionCost, estimateAtCompletionCostP,
                            estimateAtCompletionLaborUnits,
                            companionSpreadPlannedValueCost,
                            companionSpreadPlannedValueCostP,
                            companionSpreadPlannedValueUnits))
            {

                // The bucket is keyed by the companion period start, and the returned index is
                // used by every write in this method. It is added before the cumulative
                // planned-value sums, so those sums see only the buckets with lower indexes.
                int bucketIndex = periodPerfSpread
                        .addBucket(companionSpreadPeriod
                                .getSpreadPeriodStart());
                bucketAdded = true;
                // Planned values default to 0. That default stays for a period that is neither
                // current nor starting after dataDate, so a past period receives zero planned
                // value from this method.
                double plannedValueCost = 0;
                double plannedValueCostP = 0;
                double plannedValueLaborUnits = 0;
                // Planned value is chosen by one of three cases. The current period, as
                // isCurrentPeriod decides from its start, end and dataDate, derives planned value
                // from the baseline to date. A period starting after dataDate takes the
                // companion's linear value. Any other period keeps 0.
                if (PeriodPerformanceSpreadCalculator.isCurrentPeriod(
                        companionSpreadPeriod.getSpreadPeriodStart(),
                        companionSpreadPeriod.getSpreadPeriodEnd(), dataDate))
                {
                    // These entries are unboxed directly, so each this-period key must be present
                    // in the map. getThisPeriodValues fills them all. A missing one raises
                    // NullPointerException, which the outer catch wraps as PhoenixException.
                    double actualThisPeriodLaborCost = (thisPeriodValues
                            .get(ActivityDef.FLD_ActualThisPeriodLaborCost))
                            .doubleValue();
                    double actualThisPeriodLaborCostP = (thisPeriodValues
                            .get(ActivityDef.FLD_ActualThisPeriodLaborCostP))
                            .doubleValue();
                    double actualThisPeriodNonLaborCost = (thisPeriodValues
                            .get(ActivityDef.FLD_ActualThisPeriodNonLaborCost))
                            .doubleValue();
                    double actualThisPeriodNonLaborCostP = (thisPeriodValues
                            .get(ActivityDef.FLD_ActualThisPeriodNonLaborCostP))
                            .doubleValue();
                    double actualThisPeriodMaterialCost = (thisPeriodValues
                            .get(ActivityDef.FLD_ActualThisPeriodMaterialCost))
                            .doubleValue();
                    double actualThisPeriodMaterialCostP = (thisPeriodValues
                            .get(ActivityDef.FLD_ActualThisPeriodMaterialCostP))
                            .doubleValue();
                    double actualThisPeriodExpenseCost = (thisPeriodValues
                            .get(ActivityDef.FLD_ActualThisPeriodExpenseCost))
                            .doubleValue();
                    double actualThisPeriodExpenseCostP = (thisPeriodValues
                            .get(ActivityDef.FLD_ActualThisPeriodExpenseCostP))
                            .doubleValue();
                    // The this-period totals are rebuilt from the four components, which keeps
                    // each total equal to the sum of its parts. Example: labor 100, non-labor 20,
                    // material 30 and expense 0 give a total of 150.
                    double actualThisPeriodTotalCost = actualThisPeriodLaborCost
                            + actualThisPeriodNonLaborCost
                            + actualThisPeriodMaterialCost
                            + actualThisPeriodExpenseCost;
                    double actualThisPeriodTotalCostP = actualThisPeriodLaborCostP
                            + actualThisPeriodNonLaborCostP
                            + actualThisPeriodMaterialCostP
                            + actualThisPeriodExpenseCostP;

                    // In the current bucket, each at-completion figure is the companion's
                    // remaining value plus this period's actual. Example: remaining labor cost 300
                    // and actual labor cost this period 100 store 400.
                    periodAtCompletionLaborCost += actualThisPeriodLaborCost;
                    periodAtCompletionLaborCostP += actualThisPeriodLaborCostP;
                    periodAtCompletionNonLaborCost += actualThisPeriodNonLaborCost;
                    periodAtCompletionNonLaborCostP += actualThisPeriodNonLaborCostP;
                    periodAtCompletionMaterialCost += actualThisPeriodMaterialCost;
                    periodAtCompletionMaterialCostP += actualThisPeriodMaterialCostP;
                    periodAtCompletionExpenseCost += actualThisPeriodExpenseCost;
                    periodAtCompletionExpenseCostP += actualThisPeriodExpenseCostP;
                    periodAtCompletionTotalCost += actualThisPeriodTotalCost;
                    periodAtCompletionTotalCostP += actualThisPeriodTotalCostP;
                    periodAtCompletionLaborUnits += (thisPeriodValues
                            .get(ActivityDef.FLD_ActualThisPeriodLaborUnits))
                            .doubleValue();
                    periodAtCompletionNonLaborUnits += (thisPeriodValues
                            .get(ActivityDef.FLD_ActualThisPeriodNonLaborUnits))
                            .doubleValue();

                    // Estimate at completion becomes the companion's estimate-to-complete plus the
                    // actual total cost. For labor units it is the estimate-to-complete plus the
                    // actual labor units of this period.
                    estimateAtCompletionCost += actualThisPeriodTotalCost;
                    estimateAtCompletionCostP += actualThisPeriodTotalCostP;
                    estimateAtCompletionLaborUnits += (thisPeriodValues
                            .get(ActivityDef.FLD_ActualThisPeriodLaborUnits))
                            .doubleValue();


                    // Now we need to calculate PVs based on BAC
                    double thisPeriodPVC = thisPeriodValues.get(
                            ActivityDef.FLD_ThisPeriodPlannedValueCost)
                            .doubleValue();
                    double thisPeriodPVCP = thisPeriodValues.get(
                            ActivityDef.FLD_ThisPeriodPlannedValueCostP)
                            .doubleValue();

                    // PVs needed to calculate BAC-PV
                    double cumulativePVC = getCumulativePastValue(periodPerfSpread,
                            bucketIndex,
                            "PeriodPlannedValueCost");
                    // These are the sums of planned value already stored in buckets 0 through
                    // bucketIndex-1. For the first bucket they are 0.0, so the planned value then
                    // equals the whole baseline to date.
                    double cumulativePVCP = getCumulativePastValue(periodPerfSpread,
                            bucketIndex, "PeriodPlannedValueCostP");

                    // The baseline sums are not row-set fields. getThisPeriodValues computes them
                    // from the companion periods up to dataDate and stores them under these
                    // literal keys, so the strings here and there must stay identical.
                    double cumulativeBAC = thisPeriodValues.get(
                            "BaselinePlannedTotalCost")
                            .doubleValue();

                    double cumulativeBACP = thisPeriodValues.get(
                            "BaselinePlannedTotalCostP")
                            .doubleValue();

                    // The current bucket's planned value is the baseline to date minus the planned
                    // value already spread over earlier buckets. When that baseline is 0, the
                    // row's this-period planned value is used instead. Example: baseline 1000 with
                    // 700 in earlier buckets gives 300, and baseline 0 with this-period value 40
                    // gives 40.
                    plannedValueCost = calcThisPeriodPlannedValue(thisPeriodPVC,
                            cumulativePVC, cumulativeBAC);
                    plannedValueCostP = calcThisPeriodPlannedValue(thisPeriodPVCP,
                            cumulativePVCP, cumulativeBACP);

                    // Labor Units
                    double thisPeriodPVLU = thisPeriodValues.get(
                            ActivityDef.FLD_ThisPeriodPlannedValueLaborUnits)
                            .doubleValue();

                    // PVs needed to calculate BAC-PV
                    double cumulativePVLU = getCumulativePastValue(periodPerfSpread,
                            bucketIndex, "PeriodPlannedValueLaborUnits");

                    // Labor units follow the same rule. Example: baseline labor units 80 with 50
                    // already spread over earlier buckets gives 30.
                    double cumulativeBACLU = thisPeriodValues.get(
                            "BaselinePlannedLaborUnits")
                            .doubleValue();
                    plannedValueLaborUnits = calcThisPeriodPlannedValue(thisPeriodPVLU,
                            cumulativePVLU, cumulativeBACLU);
                }
                else
                {
                    // Use linear planned value.
                    if (dataDate.before(companionSpreadPeriod
                            .getSpreadPeriodStart()))
                    {
                        // A period that starts after dataDate lies wholly in the future, so the
                        // companion spread's linear planned values are copied as they are.
                        plannedValueCost = companionSpreadPlannedValueCost;
                        plannedValueCostP = companionSpreadPlannedValueCostP;
                        plannedValueLaborUnits = companionSpreadPlannedValueUnits;
                    }

                }
                // Once the bucket exists, all 18 fields are written unconditionally. The values
                // replace whatever the bucket held rather than adding to it.
                m_spreadMutator.setPeriodAtCompletionLaborCost(periodPerfSpread,
                        bucketIndex, periodAtCompletionLaborCost);
                m_spreadMutator.setPeriodAtCompletionLaborCostP(periodPerfSpread,
                        bucketIndex, periodAtCompletionLaborCostP);
                m_spreadMutator.setPeriodAtCompletionLaborUnits(periodPerfSpread,
                        bucketIndex, periodAtCompletionLaborUnits);
                m_spreadMutator.setPeriodAtCompletionNonLaborUnits(periodPerfSpread,
                        bucketIndex, periodAtCompletionNonLaborUnits);
                m_spreadMutator.setPeriodAtCompletionNonLaborCost(periodPerfSpread,
                        bucketIndex, periodAtCompletionNonLaborCost);
                m_spreadMutator.setPeriodAtCompletionNonLaborCostP(periodPerfSpread,
                        bucketIndex, periodAtCompletionNonLaborCostP);
                m_spreadMutator.setPeriodAtCompletionMaterialCost(periodPerfSpread,
                        bucketIndex, periodAtCompletionMaterialCost);
                m_spreadMutator.setPeriodAtCompletionMaterialCostP(periodPerfSpread,
                        bucketIndex, periodAtCompletionMaterialCostP);
                m_spreadMutator.setPeriodAtCompletionExpenseCost(periodPerfSpread,
                        bucketIndex, periodAtCompletionExpenseCost);
                m_spreadMutator.setPeriodAtCompletionExpenseCostP(periodPerfSpread,
                        bucketIndex, periodAtCompletionExpenseCostP);
                m_spreadMutator.setPeriodAtCompletionTotalCost(periodPerfSpread,
                        bucketIndex, periodAtCompletionTotalCost);
                m_spreadMutator.setPeriodAtCompletionTotalCostP(periodPerfSpread,
                        bucketIndex, periodAtCompletionTotalCostP);
                m_spreadMutator.setPeriodEstimateAtCompletionCost(periodPerfSpread,
                        bucketIndex, estimateAtCompletionCost);
                m_spreadMutator.setPeriodEstimateAtCompletionCostP(periodPerfSpread,
                        bucketIndex, estimateAtCompletionCostP);
                m_spreadMutator.setPeriodEstimateAtCompletionLaborUnits(
                        periodPerfSpread, bucketIndex,
                        estimateAtCompletionLaborUnits);
                m_spreadMutator.setPeriodPlannedValueCost(periodPerfSpread,
                        bucketIndex, plannedValueCost);
                m_spreadMutator.setPeriodPlannedValueCostP(periodPerfSpread,
                        bucketIndex, plannedValueCostP);
                m_spreadMutator.setPeriodPlannedValueLaborUnits(periodPerfSpread,
                        bucketIndex, plannedValueLaborUnits);
            }
            return bucketAdded;
        }
        catch (Exception e)
        {
            // Every exception, including a failed field lookup or a missing map key, is rethrown
            // as PhoenixException with the same message and the original as cause. Callers
            // therefore only need to handle PhoenixException.
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * The loop stops at the first value that DoubleType.GT reports above 0.0. An empty argument
     * list yields false, and negative values never make the result true. Example: (0, -5, 2) gives
     * true, while (0, -5) gives false.
     */
    private boolean hasNonZeroValue(double... values)
    {
        boolean hasNonZeroValue = false;
        for (int i = 0; i < values.length && !hasNonZeroValue; i++)
        {
            hasNonZeroValue = DoubleType.GT(values[i], 0.0);
        }

        return hasNonZeroValue;
    }

    /**
     * Adds one period actual's share to an existing bucket. Each of 18 bucket fields is read,
     * increased by intersectionPercentage times the matching period-actual value, and written
     * back. Nothing is reset first, so calling this twice for the same actual and bucket counts
     * that share twice.
     */
    public void appendProratedValuesForCalendarLeading(
            Spread periodPerfSpread,
            BusinessObject periodActual,
            double intersectionPercentage, int spreadBucketIndex)
            throws PhoenixException
    {

        // The current bucket values are read first because this method accumulates onto them.
        // Contributions from earlier calls for other period actuals are kept.
        double bucketPeriodActualLaborCost = m_spreadMutator
                .getPeriodActualLaborCost(periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualLaborCostP = m_spreadMutator.
                getPeriodActualLaborCostP(periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualNonLaborCost = m_spreadMutator.
                getPeriodActualNonLaborCost(periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualNonLaborCostP = m_spreadMutator.
                getPeriodActualNonLaborCostP(periodPerfSpread,
                        spreadBucketIndex);
        double bucketPeriodActualMaterialCost = m_spreadMutator.
                getPeriodActualMaterialCost(periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualMaterialCostP = m_spreadMutator.
                getPeriodActualMaterialCostP(periodPerfSpread,
                        spreadBucketIndex);
        double bucketPeriodActualExpenseCost = m_spreadMutator.
                getPeriodActualExpenseCost(periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualExpenseCostP = m_spreadMutator.
                getPeriodActualExpenseCostP(periodPerfSpread,
                        spreadBucketIndex);
        double bucketPeriodActualTotalCost = m_spreadMutator.
                getPeriodActualTotalCost(periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualTotalCostP = m_spreadMutator.
                getPeriodActualTotalCostP(periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualLaborUnits = m_spreadMutator.
                getPeriodActualLaborUnits(periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualNonLaborUnits = m_spreadMutator.
                getPeriodActualNonLaborUnits(periodPerfSpread,
                        spreadBucketIndex);

        double bucketPeriodEarnedValueCost = m_spreadMutator.
                getPeriodEarnedValueCost(periodPerfSpread, spreadBucketIndex);
        double bucketPeriodEarnedValueCostP = m_spreadMutator.
                getPeriodEarnedValueCostP(periodPerfSpread, spreadBucketIndex);
        double bucketPeriodEarnedValueLaborUnits = m_spreadMutator.
                getPeriodEarnedValueLaborUnits(periodPerfSpread,
                        spreadBucketIndex);
        double bucketPeriodPlannedValueCost = m_spreadMutator.
                getPeriodPlannedValueCost(periodPerfSpread, spreadBucketIndex);
        double bucketPeriodPlannedValueCostP = m_spreadMutator.
                getPeriodPlannedValueCostP(periodPerfSpread, spreadBucketIndex);
        double bucketPeriodPlannedValueLaborUnits = m_spreadMutator.
                getPeriodPlannedValueLaborUnits(periodPerfSpread,
                        spreadBucketIndex);

        // intersectionPercentage is applied as a plain factor, not divided by 100. Example: a
        // factor of 0.25 and a period-actual labor cost of 400 add 100 to the bucket.
        double proratedActualLaborCost = intersectionPercentage
                * m_periodActualAccessor.getActualLaborCost(periodActual);

        double proratedActualLaborCostP = intersectionPercentage
                * m_periodActualAccessor.getActualLaborCostP(periodActual);

        double proratedActualNonLaborCost = intersectionPercentage
                * m_periodActualAccessor.getActualNonLaborCost(periodActual);

        double proratedActualNonLaborCostP = intersectionPercentage
                * m_periodActualAccessor.getActualNonLaborCostP(periodActual);

        double proratedActualMaterialCost = intersectionPercentage
                * m_periodActualAccessor.getActualMaterialCost(periodActual);

        double proratedActualMaterialCostP = intersectionPercentage
                * m_periodActualAccessor.getActualMaterialCostP(periodActual);

        double proratedActualExpenseCost = intersectionPercentage
                * m_periodActualAccessor.getActualExpenseCost(periodActual);

        double proratedActualExpenseCostP = intersectionPercentage
                * m_periodActualAccessor.getActualExpenseCostP(periodActual);

        // The prorated total is the sum of the four prorated components, because the accessor has
        // no total-cost getter. Example: prorated parts 100, 10, 5 and 0 add 115 to the bucket
        // total.
        double proratedActualTotalCost = proratedActualLaborCost
                + proratedActualNonLaborCost + proratedActualMaterialCost
                + proratedActualExpenseCost;

        double proratedActualTotalCostP = proratedActualLaborCostP
                + proratedActualNonLaborCostP + proratedActualMaterialCostP
                + proratedActualExpenseCostP;

        bucketPeriodActualLaborCost += proratedActualLaborCost;
        bucketPeriodActualLaborCostP += proratedActualLaborCostP;
        bucketPeriodActualNonLaborCost += proratedActualNonLaborCost;
        bucketPeriodActualNonLaborCostP += proratedActualNonLaborCostP;
        bucketPeriodActualMaterialCost += proratedActualMaterialCost;
        bucketPeriodActualMaterialCostP += proratedActualMaterialCostP;
        bucketPeriodActualExpenseCost += proratedActualExpenseCost;
        bucketPeriodActualExpenseCostP += proratedActualExpenseCostP;
        bucketPeriodActualTotalCost += proratedActualTotalCost;
        bucketPeriodActualTotalCostP += proratedActualTotalCostP;
        // Units, earned value and planned value are prorated inline with the same factor, so every
        // field of the bucket receives the same fraction of this period actual.
        bucketPeriodActualLaborUnits += intersectionPercentage
                * m_periodActualAccessor.getActualLaborUnits(periodActual);
        bucketPeriodActualNonLaborUnits += intersectionPercentage
                * m_periodActualAccessor.getActualNonLaborUnits(periodActual);

        bucketPeriodEarnedValueCost += intersectionPercentage
                * m_periodActualAccessor.getEarnedValueCost(periodActual);
        bucketPeriodEarnedValueCostP += intersectionPercentage
                * m_periodActualAccessor.getEarnedValueCostP(periodActual);
        bucketPeriodEarnedValueLaborUnits += intersectionPercentage
                * m_periodActualAccessor.getEarnedValueLaborUnits(periodActual);

        bucketPeriodPlannedValueCost += intersectionPercentage
                * m_periodActualAccessor.getPlannedValueCost(periodActual);
        bucketPeriodPlannedValueCostP += intersectionPercentage
                * m_periodActualAccessor.getPlannedValueCostP(periodActual);
        bucketPeriodPlannedValueLaborUnits += intersectionPercentage
                * m_periodActualAccessor.getPlannedValueLaborUnits(periodActual);

        // Each updated value replaces its bucket field. Fields not listed here, such as the
        // at-completion and estimate-at-completion values, keep what they held.
        m_spreadMutator.setPeriodActualLaborCost(periodPerfSpread,
                spreadBucketIndex, bucketPeriodActualLaborCost);
        m_spreadMutator.setPeriodActualLaborCostP(periodPerfSpread,
                spreadBucketIndex, bucketPeriodActualLaborCostP);
        m_spreadMutator.setPeriodActualNonLaborCost(periodPerfSpread,
                spreadBucketIndex, bucketPeriodActualNonLaborCost);
        m_spreadMutator.setPeriodActualNonLaborCostP(periodPerfSpread,
                spreadBucketIndex, bucketPeriodActualNonLaborCostP);
        m_spreadMutator.setPeriodActualMaterialCost(periodPerfSpread,
                spreadBucketIndex, bucketPeriodActualMaterialCost);
        m_spreadMutator.setPeriodActualMaterialCostP(periodPerfSpread,
                spreadBucketIndex, bucketPeriodActualMaterialCostP);
        m_spreadMutator.setPeriodActualExpenseCost(periodPerfSpread,
                spreadBucketIndex, bucketPeriodActualExpenseCost);
        m_spreadMutator.setPeriodActualExpenseCostP(periodPerfSpread,
                spreadBucketIndex, bucketPeriodActualExpenseCostP);
        m_spreadMutator.setPeriodActualTotalCost(periodPerfSpread,
                spreadBucketIndex, bucketPeriodActualTotalCost);
        m_spreadMutator.setPeriodActualTotalCostP(periodPerfSpread,
                spreadBucketIndex, bucketPeriodActualTotalCostP);
        m_spreadMutator.setPeriodActualLaborUnits(periodPerfSpread,
                spreadBucketIndex, bucketPeriodActualLaborUnits);
        m_spreadMutator.setPeriodActualNonLaborUnits(periodPerfSpread,
                spreadBucketIndex, bucketPeriodActualNonLaborUnits);

        m_spreadMutator.setPeriodEarnedValueCost(periodPerfSpread,
                spreadBucketIndex, bucketPeriodEarnedValueCost);
        m_spreadMutator.setPeriodEarnedValueCostP(periodPerfSpread,
                spreadBucketIndex, bucketPeriodEarnedValueCostP);
        m_spreadMutator.setPeriodEarnedValueLaborUnits(periodPerfSpread,
                spreadBucketIndex, bucketPeriodEarnedValueLaborUnits);

        m_spreadMutator.setPeriodPlannedValueCost(periodPerfSpread,
                spreadBucketIndex, bucketPeriodPlannedValueCost);
        m_spreadMutator.setPeriodPlannedValueCostP(periodPerfSpread,
                spreadBucketIndex, bucketPeriodPlannedValueCostP);
        m_spreadMutator.setPeriodPlannedValueLaborUnits(periodPerfSpread,
                spreadBucketIndex, bucketPeriodPlannedValueLaborUnits);
    }

    /**
     * Adds the activity's this-period values in full, with no proration, to the bucket at
     * spreadBucketIndex. It reads, increases and writes back the same 18 fields as the prorated
     * variant above.
     */
    public void appendThisPeriodValuesForCalendarLeading(
            Spread periodPerfSpread, int spreadBucketIndex,
            Map<String, Double> thisPeriodValues)
    {

        // No checked exception is declared here. Failures, such as a missing map key, leave this
        // method as unchecked exceptions.
        double bucketPeriodActualLaborCost = m_spreadMutator
                .getPeriodActualLaborCost(periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualLaborCostP = m_spreadMutator.
                getPeriodActualLaborCostP(periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualNonLaborCost = m_spreadMutator.
                getPeriodActualNonLaborCost(periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualNonLaborCostP = m_spreadMutator.
                getPeriodActualNonLaborCostP(periodPerfSpread,
                        spreadBucketIndex);
        double bucketPeriodActualMaterialCost = m_spreadMutator.
                getPeriodActualMaterialCost(periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualMaterialCostP = m_spreadMutator.
                getPeriodActualMaterialCostP(periodPerfSpread,
                        spreadBucketIndex);
        double bucketPeriodActualExpenseCost = m_spreadMutator.
                getPeriodActualExpenseCost(periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualExpenseCostP = m_spreadMutator.
                getPeriodActualExpenseCostP(periodPerfSpread,
                        spreadBucketIndex);
        double bucketPeriodActualTotalCost = m_spreadMutator.
                getPeriodActualTotalCost(periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualTotalCostP = m_spreadMutator.
                getPeriodActualTotalCostP(periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualLaborUnits = m_spreadMutator.
                getPeriodActualLaborUnits(periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualNonLaborUnits = m_spreadMutator.
                getPeriodActualNonLaborUnits(periodPerfSpread,
                        spreadBucketIndex);

        double bucketPeriodEarnedValueCost = m_spreadMutator.
                getPeriodEarnedValueCost(periodPerfSpread, spreadBucketIndex);
        double bucketPeriodEarnedValueCostP = m_spreadMutator.
                getPeriodEarnedValueCostP(periodPerfSpread, spreadBucketIndex);
        double bucketPeriodEarnedValueLaborUnits = m_spreadMutator.
                getPeriodEarnedValueLaborUnits(periodPerfSpread,
                        spreadBucketIndex);
        double bucketPeriodPlannedValueCost = m_spreadMutator.
                getPeriodPlannedValueCost(periodPerfSpread, spreadBucketIndex);
        double bucketPeriodPlannedValueCostP = m_spreadMutator.
                getPeriodPlannedValueCostP(periodPerfSpread, spreadBucketIndex);
        double bucketPeriodPlannedValueLaborUnits = m_spreadMutator.
                getPeriodPlannedValueLaborUnits(periodPerfSpread,
                        spreadBucketIndex);

        // The eight cost entries are unboxed directly and must be in the map. The unit, earned
        // value and planned value entries below go through safeGetDouble instead.
        double actualThisPeriodLaborCost = thisPeriodValues.get(
                ActivityDef.FLD_ActualThisPeriodLaborCost)
                .doubleValue();
        double actualThisPeriodLaborCostP = thisPeriodValues.get(
                ActivityDef.FLD_ActualThisPeriodLaborCostP)
                .doubleValue();
        double actualThisPeriodNonLaborCost = thisPeriodValues.get(
                ActivityDef.FLD_ActualThisPeriodNonLaborCost)
                .doubleValue();
        double actualThisPeriodNonLaborCostP = thisPeriodValues.get(
                ActivityDef.FLD_ActualThisPeriodNonLaborCostP)
                .doubleValue();
        double actualThisPeriodMaterialCost = thisPeriodValues.get(
                ActivityDef.FLD_ActualThisPeriodMaterialCost)
                .doubleValue();
        double actualThisPeriodMaterialCostP = thisPeriodValues.get(
                ActivityDef.FLD_ActualThisPeriodMaterialCostP)
                .doubleValue();
        double actualThisPeriodExpenseCost = thisPeriodValues.get(
                ActivityDef.FLD_ActualThisPeriodExpenseCost)
                .doubleValue();
        double actualThisPeriodExpenseCostP = thisPeriodValues.get(
                ActivityDef.FLD_ActualThisPeriodExpenseCostP)
                .doubleValue();
        // The total is rebuilt from the four this-period components, not read from the map.
        // Example: 50 + 0 + 25 + 5 adds 80 to the bucket's actual total.
        double actualThisPeriodTotalCost = actualThisPeriodLaborCost
                + actualThisPeriodNonLaborCost + actualThisPeriodMaterialCost +
                actualThisPeriodExpenseCost;
        double actualThisPeriodTotalCostP = actualThisPeriodLaborCostP
                + actualThisPeriodNonLaborCostP + actualThisPeriodMaterialCostP
                + actualThisPeriodExpenseCostP;

        bucketPeriodActualLaborCost += actualThisPeriodLaborCost;
        bucketPeriodActualLaborCostP += actualThisPeriodLaborCostP;
        bucketPeriodActualNonLaborCost += actualThisPeriodNonLaborCost;
        bucketPeriodActualNonLaborCostP += actualThisPeriodNonLaborCostP;
        bucketPeriodActualMaterialCost += actualThisPeriodMaterialCost;
        bucketPeriodActualMaterialCostP += actualThisPeriodMaterialCostP;
        bucketPeriodActualExpenseCost += actualThisPeriodExpenseCost;
        bucketPeriodActualExpenseCostP += actualThisPeriodExpenseCostP;
        bucketPeriodActualTotalCost += actualThisPeriodTotalCost;
        bucketPeriodActualTotalCostP += actualThisPeriodTotalCostP;
        // The Double overload of safeGetDouble is selected here because Map.get returns a Double.
        bucketPeriodActualLaborUnits += safeGetDouble(thisPeriodValues
                .get(ActivityDef.FLD_ActualThisPeriodLaborUnits));
        bucketPeriodActualNonLaborUnits += safeGetDouble(thisPeriodValues
                .get(ActivityDef.FLD_ActualThisPeriodNonLaborUnits));

        bucketPeriodEarnedValueCost += safeGetDouble(thisPeriodValues
                .get(ActivityDef.FLD_ThisPeriodEarnedValueCost));
        bucketPeriodEarnedValueCostP += safeGetDouble(thisPeriodValues
                .get(ActivityDef.FLD_ThisPeriodEarnedValueCostP));
        bucketPeriodEarnedValueLaborUnits += safeGetDouble(thisPeriodValues
                .get(ActivityDef.FLD_ThisPeriodEarnedValueLaborUnits));

        // Planned value is added unconditionally in this method. setCurrentPeriodValues, by
        // contrast, fills planned value only into a bucket whose value is zero.
        bucketPeriodPlannedValueCost += safeGetDouble(thisPeriodValues
                .get(ActivityDef.FLD_ThisPeriodPlannedValueCost));
        bucketPeriodPlannedValueCostP += safeGetDouble(thisPeriodValues
                .get(ActivityDef.FLD_ThisPeriodPlannedValueCostP));
        bucketPeriodPlannedValueLaborUnits += safeGetDouble(thisPeriodValues
                .get(ActivityDef.FLD_ThisPeriodPlannedValueLaborUnits));

        // All 18 accumulated values are written back to the same bucket they were read from.
        m_spreadMutator.setPeriodActualLaborCost(periodPerfSpread,
                spreadBucketIndex, bucketPeriodActualLaborCost);
        m_spreadMutator.setPeriodActualLaborCostP(periodPerfSpread,
                spreadBucketIndex, bucketPeriodActualLaborCostP);
        m_spreadMutator.setPeriodActualNonLaborCost(periodPerfSpread,
                spreadBucketIndex, bucketPeriodActualNonLaborCost);
        m_spreadMutator.setPeriodActualNonLaborCostP(periodPerfSpread,
                spreadBucketIndex, bucketPeriodActualNonLaborCostP);
        m_spreadMutator.setPeriodActualMaterialCost(periodPerfSpread,
                spreadBucketIndex, bucketPeriodActualMaterialCost);
        m_spreadMutator.setPeriodActualMaterialCostP(periodPerfSpread,
                spreadBucketIndex, bucketPeriodActualMaterialCostP);
        m_spreadMutator.setPeriodActualExpenseCost(periodPerfSpread,
                spreadBucketIndex, bucketPeriodActualExpenseCost);
        m_spreadMutator.setPeriodActualExpenseCostP(periodPerfSpread,
                spreadBucketIndex, bucketPeriodActualExpenseCostP);
        m_spreadMutator.setPeriodActualTotalCost(periodPerfSpread,
                spreadBucketIndex, bucketPeriodActualTotalCost);
        m_spreadMutator.setPeriodActualTotalCostP(periodPerfSpread,
                spreadBucketIndex, bucketPeriodActualTotalCostP);
        m_spreadMutator.setPeriodActualLaborUnits(periodPerfSpread,
                spreadBucketIndex, bucketPeriodActualLaborUnits);
        m_spreadMutator.setPeriodActualNonLaborUnits(periodPerfSpread,
                spreadBucketIndex, bucketPeriodActualNonLaborUnits);

        m_spreadMutator.setPeriodEarnedValueCost(periodPerfSpread,
                spreadBucketIndex, bucketPeriodEarnedValueCost);
        m_spreadMutator.setPeriodEarnedValueCostP(periodPerfSpread,
                spreadBucketIndex, bucketPeriodEarnedValueCostP);
        m_spreadMutator.setPeriodEarnedValueLaborUnits(periodPerfSpread,
                spreadBucketIndex, bucketPeriodEarnedValueLaborUnits);

        m_spreadMutator.setPeriodPlannedValueCost(periodPerfSpread,
                spreadBucketIndex, bucketPeriodPlannedValueCost);
        m_spreadMutator.setPeriodPlannedValueCostP(periodPerfSpread,
                spreadBucketIndex, bucketPeriodPlannedValueCostP);
        m_spreadMutator.setPeriodPlannedValueLaborUnits(periodPerfSpread,
                spreadBucketIndex, bucketPeriodPlannedValueLaborUnits);

    }

    /**
     * Resolves the calendar-id column through fieldColMap and reads it as an int from the current
     * row. It then asks the transaction for that calendar, passing the same transaction as the
     * lookup context.
     */
    public CalendarFacade getCalendar(PrmRowSet prs,
            PTransaction transaction,
            Map<String, Integer> fieldColMap) throws PhoenixException,
            PrmRowSetException
    {

        // How a field name missing from fieldColMap is handled is up to ColumnFinder.findColumn.
        int colCalendarId = ColumnFinder.findColumn(ActivityDef.FLD_CalendarId, fieldColMap);
        int calendarId = prs.getInt(colCalendarId);
        return transaction.getCalendar(calendarId, transaction);
    }

    /**
     * The column is expected to hold a BaseSpread. Any other object type fails the cast with
     * ClassCastException.
     */
    public BaseSpread getCompanionSpread(PrmRowSet prs,
            Map<String, Integer> fieldColMap) throws PrmRowSetException
    {
        int colActivitySpread = ColumnFinder.findColumn(ActivityDef.FLD_ActivitySpread,
                fieldColMap);
        return (BaseSpread) prs.getObject(colActivitySpread);
    }

    /**
     * Returns the activity's data date from the current row. getThisPeriodValues and the
     * planned-value branches use this date to decide which periods are current or future.
     */
    public Date getDataDate(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws PrmRowSetException
    {
        int colProjDataDate = ColumnFinder.findColumn(ActivityDef.FLD_DataDate,
                fieldColMap);
        return prs.getDate(colProjDataDate);
    }

    /**
     * The id is returned as a string. loadAllPeriodActualsOrderedByPeriodStart later parses it
     * with Integer.valueOf.
     */
    public String getObjectId(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws PrmRowSetException
    {
        int colActivityId = ColumnFinder.findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        return prs.getString(colActivityId);
    }

    /**
     * Reads the actual finish date from the current row through its mapped column. Callers receive
     * whatever PrmRowSet.getDate returns for that column.
     */
    public Date getActualFinish(PrmRowSet prs,
            Map<String, Integer> fieldColMap) throws PrmRowSetException
    {
        int colActualFinish = ColumnFinder.findColumn(ActivityDef.FLD_ActualFinish,
                fieldColMap);
        return prs.getDate(colActualFinish);
    }

    /**
     * Reads the actual start date from the current row through its mapped column, the same way
     * getActualFinish reads the finish date.
     */
    public Date getActualStart(PrmRowSet prs,
            Map<String, Integer> fieldColMap) throws PrmRowSetException
    {
        int colActualStart = ColumnFinder.findColumn(ActivityDef.FLD_ActualStart, fieldColMap);
        return prs.getDate(colActualStart);
    }

    // Column ids of the financial period fields on the period actual
    public int getPeriodActualFinPeriodColId()
    {
        return 1;
    }

    public int getPeriodActualFinPeriodStartColumnId()
    {
        // These values are constants and do not depend on fieldColMap. They are separate from the
        // ids used by ActivityPeriodActualFieldAccessor.
        return 5;
    }

    public int getPeriodActualFinPeriodEndColumnId()
    {
        return 6;
    }

    public String getPeriodPerfSpreadFieldName()
    {
        // This is the same field that updatePeriodPerformanceSpread writes the finished spread
        // into.
        return ActivityDef.FLD_PeriodPerformanceSpread;
    }

    /**
     * Builds a new map on each call. It first reads 16 this-period fields straight from the
     * current row, then adds three baseline sums taken over the companion spread. Every other
     * method of this delegate that takes thisPeriodValues reads it by these keys.
     */
    public Map<String, Double> getThisPeriodValues(PrmRowSet prs,
            Map<String, Integer> fieldColMap, Date dataDate)
            throws PrmRowSetException
    {
        // HashMap is used with String keys. Each key is an ActivityDef field name or one of the
        // three baseline literals added at the end.
        Map<String, Double> thisPeriodValues = new HashMap<String, Double>();

        readThisPeriodValueFromRowSet(prs,
                fieldColMap,
                thisPeriodValues, ActivityDef.FLD_ActualThisPeriodLaborCost);

        readThisPeriodValueFromRowSet(prs,
                fieldColMap,
                thisPeriodValues, ActivityDef.FLD_ActualThisPeriodLaborCostP);

        readThisPeriodValueFromRowSet(prs,
                fieldColMap,
                thisPeriodValues, ActivityDef.FLD_ActualThisPeriodNonLaborCost);

        readThisPeriodValueFromRowSet(prs,
                fieldColMap,
                thisPeriodValues, ActivityDef.FLD_ActualThisPeriodNonLaborCostP);

        readThisPeriodValueFromRowSet(prs,
                fieldColMap,
                thisPeriodValues, ActivityDef.FLD_ActualThisPeriodMaterialCost);

        readThisPeriodValueFromRowSet(prs,
                fieldColMap,
                thisPeriodValues, ActivityDef.FLD_ActualThisPeriodMaterialCostP);

        readThisPeriodValueFromRowSet(prs,
                fieldColMap,
                thisPeriodValues, ActivityDef.FLD_ActualThisPeriodExpenseCost);

        readThisPeriodValueFromRowSet(prs,
                fieldColMap,
                thisPeriodValues, ActivityDef.FLD_ActualThisPeriodExpenseCostP);

        readThisPeriodValueFromRowSet(prs,
                fieldColMap,
                thisPeriodValues, ActivityDef.FLD_ActualThisPeriodLaborUnits);

        readThisPeriodValueFromRowSet(prs,
                fieldColMap,
                thisPeriodValues, ActivityDef.FLD_ActualThisPeriodNonLaborUnits);


        readThisPeriodValueFromRowSet(prs,
                fieldColMap,
                thisPeriodValues, ActivityDef.FLD_ThisPeriodEarnedValueCost);

        readThisPeriodValueFromRowSet(prs,
                fieldColMap,
                thisPeriodValues, ActivityDef.FLD_ThisPeriodEarnedValueCostP);

        readThisPeriodValueFromRowSet(prs,
                fieldColMap,
                thisPeriodValues,
                ActivityDef.FLD_ThisPeriodEarnedValueLaborUnits);

        //ThisPeriod Planned values
        readThisPeriodValueFromRowSet(prs,
            fieldColMap,
            thisPeriodValues, ActivityDef.FLD_ThisPeriodPlannedValueCost);

        readThisPeriodValueFromRowSet(prs,
                fieldColMap,
                thisPeriodValues,
                ActivityDef.FLD_ThisPeriodPlannedValueCostP);

        readThisPeriodValueFromRowSet(prs,
                fieldColMap,
                thisPeriodValues,
                ActivityDef.FLD_ThisPeriodPlannedValueLaborUnits);

        // The companion spread is read from the same row set as the fields above. The periods are
        // then walked in the order the spread's iterator yields them.
        Iterator<SpreadPeriod> periods = getCompanionSpread(prs, fieldColMap).
                iterator();
        // The sums cover companion periods until the first period whose start is after dataDate,
        // where the loop breaks. Example: a period starting exactly on dataDate still counts,
        // because Date.before is false for equal dates.
        double bac = 0.0;
        double bac_p = 0.0;
        double bacLaborUnits = 0.0;
        while (periods.hasNext())
        {
            SpreadPeriod period = periods.next();
            if (dataDate.before(period.getSpreadPeriodStart()))
            {
                break;
            }
            try
            {
                // A failing read skips only the rest of that period, and values already added from
                // it stay. Example: if the P cost read fails, that period's cost is in bac but its
                // P cost and labor units are not.
                bac += safeGetDouble(period.getCost(
                        "BaselinePlannedTotalCost"));
                bac_p += safeGetDouble(period.getCost(
                        "BaselinePlannedTotalCostP"));
                bacLaborUnits += safeGetDouble(period.getUnits(
                        "BaselinePlannedLaborUnits"));
            }
            catch (Exception e)
            {
               // skip the remaining values of this period
            }
        }
        // These baseline sums are stored under literal keys, which addAtCompletionBucket and
        // setAtCompletionSpreadValues read back by the same strings.
        thisPeriodValues.put(
                "BaselinePlannedTotalCost", Double.valueOf(bac));
        thisPeriodValues.put(
                "BaselinePlannedTotalCostP", Double.valueOf(bac_p));
        thisPeriodValues.put(
                "BaselinePlannedLaborUnits", Double.valueOf(bacLaborUnits));
        return thisPeriodValues;
    }

    private void readThisPeriodValueFromRowSet(PrmRowSet prs,
            Map<String, Integer> fieldColMap,
            Map<String, Double> thisPeriodValues, String field)
            throws PrmRowSetException
    {
        // The value is read from the column that fieldColMap gives for this field and stored under
        // the field name itself. A field that is read twice simply overwrites its earlier entry.
        thisPeriodValues.put(field, prs.getDouble(ColumnFinder.findColumn(
                field, fieldColMap)));
    }

    public BusinessObject[] loadAllPeriodActualsOrderedByPeriodStart(
            PTransaction transaction, String objectId) throws PhoenixException
    {
        // The DAO is obtained from the factory singleton for ActivityPeriodActual. The load below
        // then returns that type's rows as BusinessObject instances.
        ServerDAO<ActivityPeriodActual> dao = ServerDAOFactory.getInstance().getDAO(
                ActivityPeriodActual.class);

        // Only the listed fields are loaded, filtered by activity id and ordered by financial
        // period start date. objectId must parse as a decimal integer; otherwise Integer.valueOf
        // throws NumberFormatException before the query is issued.
        return dao.load(transaction, StrUtil
                .toCSV(
                        ActivityPeriodActualDef.FLD_ActivityPeriodActualId,
                        ActivityPeriodActualDef.FLD_ActivityId,
                        ActivityPeriodActualDef.FLD_FinancialPeriodId,
                        ActivityPeriodActualDef.FLD_FinancialPeriodStartDate,
                        ActivityPeriodActualDef.FLD_FinancialPeriodEndDate,
                        ActivityPeriodActualDef.FLD_ActualLaborUnits,
                        ActivityPeriodActualDef.FLD_ActualLaborCost,
                        ActivityPeriodActualDef.FLD_ActualLaborCostP,
                        ActivityPeriodActualDef.FLD_ActualNonLaborUnits,
                        ActivityPeriodActualDef.FLD_ActualNonLaborCost,
                        ActivityPeriodActualDef.FLD_ActualNonLaborCostP,
                        ActivityPeriodActualDef.FLD_ActualMaterialCost,
                        ActivityPeriodActualDef.FLD_ActualMaterialCostP,
                        ActivityPeriodActualDef.FLD_ActualExpenseCost,
                        ActivityPeriodActualDef.FLD_ActualExpenseCostP,
                        ActivityPeriodActualDef.FLD_EarnedValueCostBCWP,
                        ActivityPeriodActualDef.FLD_EarnedValueCostBCWPP,
                        ActivityPeriodActualDef.FLD_EarnedValueLaborUnits,
                        ActivityPeriodActualDef.FLD_PlannedValueCost,
                        ActivityPeriodActualDef.FLD_PlannedValueCostP,
                        ActivityPeriodActualDef.FLD_PlannedValueLaborUnits),
                "ActivityId = ? order by FinancialPeriodStartDate",
                new PrmBindParam(Types.INTEGER,
                        Integer.valueOf(objectId)));
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.pelsavia.bo.spread.PeriodPerformanceSpreadDelegate#
     * setAtCompletionSpreadValues(com.pelsavia.common.value.Spread,
     * com.pelsavia.common.value.spread.BaseSpread, java.util.Date,
     * java.util.Date, int, java.util.Map)
     */
    public void setAtCompletionSpreadValues(Spread periodPerfSpread,
            BaseSpread companionSpread, Date dataDate,
            Date currentBucketStart, int currentBucketIndex,
            Map<String, Double> thisPeriodValues) throws PhoenixException
    {
        // At-completion figures start from the actuals already stored in this bucket. The bucket's
        // actual fields must therefore be filled before this method is called.
        double periodAtCompletionLaborUnits =
                m_spreadMutator.getPeriodActualLaborUnits(periodPerfSpread,
                currentBucketIndex);
        double periodAtCompletionNonLaborUnits =
                m_spreadMutator.getPeriodActualNonLaborUnits(
                periodPerfSpread, currentBucketIndex);
        double periodAtCompletionLaborCost =
                m_spreadMutator.getPeriodActualLaborCost(
                periodPerfSpread, currentBucketIndex);
        double periodAtCompletionLaborCostP =
                m_spreadMutator.getPeriodActualLaborCostP(
                periodPerfSpread, currentBucketIndex);
        double periodAtCompletionNonLaborCost =
                m_spreadMutator.getPeriodActualNonLaborCost(
                periodPerfSpread, currentBucketIndex);
        double periodAtCompletionNonLaborCostP =
                m_spreadMutator.getPeriodActualNonLaborCostP(
                periodPerfSpread, currentBucketIndex);
        double periodAtCompletionMaterialCost =
                m_spreadMutator.getPeriodActualMaterialCost(
                periodPerfSpread, currentBucketIndex);
        double periodAtCompletionMaterialCostP =
                m_spreadMutator.getPeriodActualMaterialCostP(
                periodPerfSpread, currentBucketIndex);
        double periodAtCompletionExpenseCost =
                m_spreadMutator.getPeriodActualExpenseCost(
                periodPerfSpread, currentBucketIndex);
        double periodAtCompletionExpenseCostP =
                m_spreadMutator.getPeriodActualExpenseCostP(
                periodPerfSpread, currentBucketIndex);

        // Actual totals are rebuilt from the four stored components rather than read from the
        // bucket's stored total. Example: actuals of 200, 50, 0 and 10 start the at-completion
        // total at 260.
        double periodAtCompletionTotalCost =
                periodAtCompletionLaborCost +
                periodAtCompletionNonLaborCost +
                periodAtCompletionMaterialCost +
                periodAtCompletionExpenseCost;

        double periodAtCompletionTotalCostP =
                periodAtCompletionLaborCostP +
                periodAtCompletionNonLaborCostP +
                periodAtCompletionMaterialCostP +
                periodAtCompletionExpenseCostP;

        // Estimate at completion starts at the actual total and the actual labor units.
        // Estimate-to-complete is added only if a companion period is found.
        double estimateAtCompletionCost = periodAtCompletionTotalCost;
        double estimateAtCompletionCostP = periodAtCompletionTotalCostP;
        double estimateAtCompletionLaborUnits = periodAtCompletionLaborUnits;

        // NaN marks a planned value that should be left as it is. It is replaced only in the
        // current-period or future-period case below, and a remaining NaN skips its setter at the
        // end.
        double plannedValueCost = Double.NaN;
        double plannedValueCostP = Double.NaN;
        double plannedValueLaborUnits = Double.NaN;

        SpreadPeriod activitySpreadPeriod = null;
        try
        {
            // Looks up the companion period for the bucket's start date, with the second argument
            // passed as true. A null result or a SpreadOutOfRangeException both leave the values
            // above as pure actuals.
            activitySpreadPeriod =
                    companionSpread.getSpreadPeriod(currentBucketStart, true);
            if (activitySpreadPeriod != null)
            {
                // Remaining and estimate-to-complete values are added onto the actual-based
                // starting points. Example: actual labor cost 200 in the bucket plus remaining
                // labor cost 300 in the companion period stores 500.
                Unit linearRemainingLaborUnits =
                        activitySpreadPeriod.getUnits("RemainingLaborUnits");
                periodAtCompletionLaborUnits +=
                        safeGetDouble(linearRemainingLaborUnits);

                Unit linearRemainingNonLaborUnits =
                        activitySpreadPeriod.getUnits("RemainingNonLaborUnits");
                periodAtCompletionNonLaborUnits +=
                        safeGetDouble(linearRemainingNonLaborUnits);

                Cost linearRemainingLaborCost =
                        activitySpreadPeriod.getCost("RemainingLaborCost");
                periodAtCompletionLaborCost +=
                        safeGetDouble(linearRemainingLaborCost);

                Cost linearRemainingLaborCostP =
                        activitySpreadPeriod.getCost("RemainingLaborCostP");
                periodAtCompletionLaborCostP +=
                        safeGetDouble(linearRemainingLaborCostP);

                Cost linearRemainingNonLaborCost =
                        activitySpreadPeriod.getCost("RemainingNonLaborCost");
                periodAtCompletionNonLaborCost +=
                        safeGetDouble(linearRemainingNonLaborCost);

                Cost linearRemainingNonLaborCostP =
                        activitySpreadPeriod.getCost("RemainingNonLaborCostP");
                periodAtCompletionNonLaborCostP +=
                        safeGetDouble(linearRemainingNonLaborCostP);

                Cost linearRemainingMaterialCost =
                        activitySpreadPeriod.getCost("RemainingMaterialCost");
                periodAtCompletionMaterialCost +=
                        safeGetDouble(linearRemainingMaterialCost);

                Cost linearRemainingMaterialCostP =
                        activitySpreadPeriod.getCost("RemainingMaterialCostP");
                periodAtCompletionMaterialCostP +=
                        safeGetDouble(linearRemainingMaterialCostP);

                Cost linearRemainingExpenseCost =
                        activitySpreadPeriod.getCost("RemainingExpenseCost");
                periodAtCompletionExpenseCost +=
                        safeGetDouble(linearRemainingExpenseCost);

                Cost linearRemainingExpenseCostP =
                        activitySpreadPeriod.getCost("RemainingExpenseCostP");
                periodAtCompletionExpenseCostP +=
                        safeGetDouble(linearRemainingExpenseCostP);

                Cost linearRemainingTotalCost =
                        activitySpreadPeriod.getCost("RemainingTotalCost");
                // The companion's own remaining total is added to the rebuilt actual total. The
                // stored at-completion total is therefore the sum of the component actuals plus
                // that remaining total.
                periodAtCompletionTotalCost +=
                        safeGetDouble(linearRemainingTotalCost);

                Cost linearRemainingTotalCostP =
                        activitySpreadPeriod.getCost("RemainingTotalCostP");
                periodAtCompletionTotalCostP +=
                        safeGetDouble(linearRemainingTotalCostP);

                Cost linearEstimateToCompletion =
                        activitySpreadPeriod.getCost("EstimateToCompleteCost");
                estimateAtCompletionCost +=
                        safeGetDouble(linearEstimateToCompletion);

                Cost linearEstimateToCompletionP =
                        activitySpreadPeriod.getCost("EstimateToCompleteCostP");
                estimateAtCompletionCostP +=
                        safeGetDouble(linearEstimateToCompletionP);

                Unit linearEstimateToCompletionLaborUnits =
                        activitySpreadPeriod.getUnits("EstimateToCompleteLaborUnits");
                estimateAtCompletionLaborUnits +=
                        safeGetDouble(linearEstimateToCompletionLaborUnits);
                // The current-period test combines the bucket start with the companion period's
                // end and dataDate, unlike addAtCompletionBucket, which uses the companion
                // period's own start.
                if (PeriodPerformanceSpreadCalculator.isCurrentPeriod(
                        currentBucketStart,
                        activitySpreadPeriod.getSpreadPeriodEnd(), dataDate))
                {
                    // Applies the same baseline-minus-earlier-buckets rule as
                    // addAtCompletionBucket. Here the sums cover the buckets before
                    // currentBucketIndex.
                    double thisPeriodPVC = (thisPeriodValues.get(ActivityDef.
                            FLD_ThisPeriodPlannedValueCost)).doubleValue();
                    double cumulativePVC = getCumulativePastValue(
                            periodPerfSpread, currentBucketIndex,
                            "PeriodPlannedValueCost");
                    double cumulativeBAC = (thisPeriodValues.get(
                            "BaselinePlannedTotalCost")).doubleValue();
                    plannedValueCost = calcThisPeriodPlannedValue(thisPeriodPVC,
                            cumulativePVC, cumulativeBAC);

                    double thisPeriodPVCP = (thisPeriodValues.get(
                            ActivityDef.FLD_ThisPeriodPlannedValueCostP)).doubleValue();
                    double cumulativePVCP = getCumulativePastValue(periodPerfSpread,
                            currentBucketIndex,
                            "PeriodPlannedValueCostP");
                    double cumulativeBACP = (thisPeriodValues.get(
                            "BaselinePlannedTotalCostP")).doubleValue();
                    plannedValueCostP = calcThisPeriodPlannedValue(thisPeriodPVCP,
                            cumulativePVCP, cumulativeBACP);

                    double thisPeriodPVLU = (thisPeriodValues.get(
                            ActivityDef.FLD_ThisPeriodPlannedValueLaborUnits)).
                            doubleValue();
                    double cumulativePVLU = getCumulativePastValue(
                            periodPerfSpread, currentBucketIndex,
                            "PeriodPlannedValueLaborUnits");
                    double cumulativeBACLU = (thisPeriodValues.get(
                            "BaselinePlannedLaborUnits")).
                            doubleValue();
                    plannedValueLaborUnits = calcThisPeriodPlannedValue(thisPeriodPVLU,
                            cumulativePVLU, cumulativeBACLU);
                }
                else
                {
                    // Use linear planned value.
                    if (dataDate.before(currentBucketStart))
                    {
                        // The bucket starts after dataDate, so the companion's linear planned
                        // values are taken as they are.
                        plannedValueCost = safeGetDouble(activitySpreadPeriod.
                                getCost("PlannedValueCost"));
                        plannedValueCostP = safeGetDouble(activitySpreadPeriod.
                                getCost("PlannedValueCostP"));
                        plannedValueLaborUnits =
                                safeGetDouble(activitySpreadPeriod.getUnits(
                                "PlannedValueLaborUnits"));
                    }
                }
            }
        }
        catch (SpreadOutOfRangeException e)
        {
            // no companion period for this bucket; keep the actual values
        }
        catch (SpreadFieldNotFoundException e)
        {
            // A missing spread field is rethrown as PhoenixException. This happens before any
            // bucket field is written, so the bucket is left unchanged.
            throw new PhoenixException(e.getMessage(), e);
        }
        // The at-completion and estimate values are written whether or not a companion period was
        // found. Without one, they equal the bucket's actuals.
        m_spreadMutator.setPeriodAtCompletionLaborCost(periodPerfSpread,
                currentBucketIndex,
                periodAtCompletionLaborCost);
        m_spreadMutator.setPeriodAtCompletionLaborCostP(periodPerfSpread,
                currentBucketIndex,
                periodAtCompletionLaborCostP);
        m_spreadMutator.setPeriodAtCompletionLaborUnits(periodPerfSpread,
                currentBucketIndex,
                periodAtCompletionLaborUnits);
        m_spreadMutator.setPeriodAtCompletionNonLaborUnits(periodPerfSpread,
                currentBucketIndex,
                periodAtCompletionNonLaborUnits);
        m_spreadMutator.setPeriodAtCompletionNonLaborCost(periodPerfSpread,
                currentBucketIndex,
                periodAtCompletionNonLaborCost);
        m_spreadMutator.setPeriodAtCompletionNonLaborCostP(periodPerfSpread,
                currentBucketIndex,
                periodAtCompletionNonLaborCostP);
        m_spreadMutator.setPeriodAtCompletionMaterialCost(periodPerfSpread,
                currentBucketIndex,
                periodAtCompletionMaterialCost);
        m_spreadMutator.setPeriodAtCompletionMaterialCostP(periodPerfSpread,
                currentBucketIndex,
                periodAtCompletionMaterialCostP);
        m_spreadMutator.setPeriodAtCompletionExpenseCost(periodPerfSpread,
                currentBucketIndex,
                periodAtCompletionExpenseCost);
        m_spreadMutator.setPeriodAtCompletionExpenseCostP(periodPerfSpread,
                currentBucketIndex,
                periodAtCompletionExpenseCostP);
        m_spreadMutator.setPeriodAtCompletionTotalCost(periodPerfSpread,
                currentBucketIndex,
                periodAtCompletionTotalCost);
        m_spreadMutator.setPeriodAtCompletionTotalCostP(periodPerfSpread,
                currentBucketIndex,
                periodAtCompletionTotalCostP);
        m_spreadMutator.setPeriodEstimateAtCompletionCost(periodPerfSpread,
                currentBucketIndex,
                estimateAtCompletionCost);
        m_spreadMutator.setPeriodEstimateAtCompletionCostP(periodPerfSpread,
                currentBucketIndex,
                estimateAtCompletionCostP);
        m_spreadMutator.setPeriodEstimateAtCompletionLaborUnits(
                periodPerfSpread, currentBucketIndex,
                estimateAtCompletionLaborUnits);
        // A planned value is written only when one of the two branches above set it. Otherwise the
        // bucket keeps its existing planned value.
        if (!Double.isNaN(plannedValueCost))
        {
            m_spreadMutator.setPeriodPlannedValueCost(periodPerfSpread,
                    currentBucketIndex,
                    plannedValueCost);
        }
        if (!Double.isNaN(plannedValueCostP))
        {
            m_spreadMutator.setPeriodPlannedValueCostP(periodPerfSpread,
                    currentBucketIndex,
                    plannedValueCostP);
        }
        if (!Double.isNaN(plannedValueLaborUnits))
        {
            m_spreadMutator.setPeriodPlannedValueLaborUnits(periodPerfSpread,
                    currentBucketIndex,
                    plannedValueLaborUnits);
        }


    }

    /**
     * Returns cumulativeBAC - cumulativePV, or thisPeriodPV when cumulativeBAC equals 0 under
     * DoubleType.EQ. The result can be negative when earlier buckets already hold more planned
     * value than the baseline to date. Example: 500 - 600 gives -100.
     */
    private double calcThisPeriodPlannedValue(double thisPeriodPV,
            double cumulativePV,
            double cumulativeBAC)
    {
        return (DoubleType.EQ(cumulativeBAC, 0.0)) ? thisPeriodPV :
                cumulativeBAC - cumulativePV;
    }


    /**
     * Sums fieldName over buckets currentBucket-1 down to 0, so a currentBucket of 0 or less gives
     * 0.0. Example: values 10, 20 and 30 in buckets 0 to 2 with currentBucket 2 give 30. A missing
     * field makes spread.getDouble throw SpreadFieldNotFoundException.
     */
    private double getCumulativePastValue(Spread spread, int currentBucket,
            String fieldName) throws SpreadFieldNotFoundException
    {
        double total = 0.0;
        for (int bucket = currentBucket - 1; bucket >= 0; bucket--)
        {
            total += spread.getDouble(fieldName, bucket);
        }
        return total;
    }

    /* (non-Javadoc)
     * @see com.pelsavia.bo.spread.PeriodPerformanceSpreadDelegate#
     * setCurrentPeriodValues(com.pelsavia.common.value.Spread, java.util.Date,
     * java.util.Map)
     */
    public void setCurrentPeriodValues(Spread periodPerfSpread,
            Date spreadPeriodStart,
            Map<String, Double> thisPeriodValues)
    {
        // The bucket is located from its start date through getBucketIndex rather than passed in
        // as an index.
        int spreadBucketIndex = periodPerfSpread.getBucketIndex(
                spreadPeriodStart);

        double bucketPeriodActualLaborCost =
                m_spreadMutator.getPeriodActualLaborCost(
                periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualLaborCostP =
                m_spreadMutator.getPeriodActualLaborCostP(
                periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualNonLaborCost =
                m_spreadMutator.getPeriodActualNonLaborCost(
                periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualNonLaborCostP =
                m_spreadMutator.getPeriodActualNonLaborCostP(
                periodPerfSpread,
                spreadBucketIndex);
        double bucketPeriodActualMaterialCost =
                m_spreadMutator.getPeriodActualMaterialCost(
                periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualMaterialCostP =
                m_spreadMutator.getPeriodActualMaterialCostP(
                periodPerfSpread,
                spreadBucketIndex);
        double bucketPeriodActualExpenseCost =
                m_spreadMutator.getPeriodActualExpenseCost(
                periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualExpenseCostP =
                m_spreadMutator.getPeriodActualExpenseCostP(
                periodPerfSpread,
                spreadBucketIndex);
        double bucketPeriodActualTotalCost =
                m_spreadMutator.getPeriodActualTotalCost(
                periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualTotalCostP =
                m_spreadMutator.getPeriodActualTotalCostP(
                periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualLaborUnits =
                m_spreadMutator.getPeriodActualLaborUnits(
                periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualNonLaborUnits =
                m_spreadMutator.getPeriodActualNonLaborUnits(
                periodPerfSpread,
                spreadBucketIndex);

        double bucketPeriodEarnedValueCost =
                m_spreadMutator.getPeriodEarnedValueCost(
                periodPerfSpread, spreadBucketIndex);
        double bucketPeriodEarnedValueCostP =
                m_spreadMutator.getPeriodEarnedValueCostP(
                periodPerfSpread,
                spreadBucketIndex);
        double bucketPeriodEarnedValueLaborUnits =
                m_spreadMutator.getPeriodEarnedValueLaborUnits(
                periodPerfSpread,
                spreadBucketIndex);
        double bucketPeriodPlannedValueCost =
                m_spreadMutator.getPeriodPlannedValueCost(
                periodPerfSpread, spreadBucketIndex);
        double bucketPeriodPlannedValueCostP =
                m_spreadMutator.getPeriodPlannedValueCostP(
                periodPerfSpread,
                spreadBucketIndex);
        double bucketPeriodPlannedValueLaborUnits =
                m_spreadMutator.getPeriodPlannedValueLaborUnits(
                periodPerfSpread,
                spreadBucketIndex);

        // Every entry passes through safeGetDouble here, unlike the other this-period methods,
        // which unbox the cost entries directly.
        double actualThisPeriodLaborCost = safeGetDouble(thisPeriodValues.get(
                ActivityDef.FLD_ActualThisPeriodLaborCost));
        double actualThisPeriodLaborCostP = safeGetDouble(thisPeriodValues.get(
                ActivityDef.FLD_ActualThisPeriodLaborCostP));
        double actualThisPeriodNonLaborCost = safeGetDouble(thisPeriodValues.
                get(ActivityDef.FLD_ActualThisPeriodNonLaborCost));
        double actualThisPeriodNonLaborCostP = safeGetDouble(thisPeriodValues.
                get(ActivityDef.FLD_ActualThisPeriodNonLaborCostP));
        double actualThisPeriodMaterialCost = safeGetDouble(thisPeriodValues.
                get(ActivityDef.FLD_ActualThisPeriodMaterialCost));
        double actualThisPeriodMaterialCostP = safeGetDouble(thisPeriodValues.
                get(ActivityDef.FLD_ActualThisPeriodMaterialCostP));
        double actualThisPeriodExpenseCost = safeGetDouble(thisPeriodValues.
                get(ActivityDef.FLD_ActualThisPeriodExpenseCost));
        double actualThisPeriodExpenseCostP = safeGetDouble(thisPeriodValues.
                get(ActivityDef.FLD_ActualThisPeriodExpenseCostP));
        double actualThisPeriodTotalCost = actualThisPeriodLaborCost
                + actualThisPeriodNonLaborCost
                + actualThisPeriodMaterialCost
                + actualThisPeriodExpenseCost;
        double actualThisPeriodTotalCostP = actualThisPeriodLaborCostP
                + actualThisPeriodNonLaborCostP
                + actualThisPeriodMaterialCostP
                + actualThisPeriodExpenseCostP;
        double actualThisPeriodLaborUnits = safeGetDouble(thisPeriodValues.get(
                ActivityDef.FLD_ActualThisPeriodLaborUnits));
        double actualThisPeriodNonLaborUnits = safeGetDouble(thisPeriodValues.
                get(ActivityDef.FLD_ActualThisPeriodNonLaborUnits));

        double actualThisPeriodEarnedValueCost = safeGetDouble(thisPeriodValues.
                get(ActivityDef.FLD_ThisPeriodEarnedValueCost));
        double actualThisPeriodEarnedValueCostP = safeGetDouble(thisPeriodValues.
                get(ActivityDef.FLD_ThisPeriodEarnedValueCostP));
        double actualThisPeriodEarnedValueLaborUnits = safeGetDouble(
                thisPeriodValues.get(ActivityDef.FLD_ThisPeriodEarnedValueLaborUnits));

        // Actual and earned value amounts are added to whatever the bucket already holds, with no
        // check of their existing values.
        bucketPeriodActualLaborCost += actualThisPeriodLaborCost;
        bucketPeriodActualLaborCostP += actualThisPeriodLaborCostP;
        bucketPeriodActualNonLaborCost += actualThisPeriodNonLaborCost;
        bucketPeriodActualNonLaborCostP += actualThisPeriodNonLaborCostP;
        bucketPeriodActualMaterialCost += actualThisPeriodMaterialCost;
        bucketPeriodActualMaterialCostP += actualThisPeriodMaterialCostP;
        bucketPeriodActualExpenseCost += actualThisPeriodExpenseCost;
        bucketPeriodActualExpenseCostP += actualThisPeriodExpenseCostP;
        bucketPeriodActualTotalCost += actualThisPeriodTotalCost;
        bucketPeriodActualTotalCostP += actualThisPeriodTotalCostP;
        bucketPeriodActualLaborUnits += actualThisPeriodLaborUnits;
        bucketPeriodActualNonLaborUnits += actualThisPeriodNonLaborUnits;
        bucketPeriodEarnedValueCost += actualThisPeriodEarnedValueCost;
        bucketPeriodEarnedValueCostP += actualThisPeriodEarnedValueCostP;
        bucketPeriodEarnedValueLaborUnits +=
                actualThisPeriodEarnedValueLaborUnits;

        // Planned value is filled only when the bucket has none. A zero bucket takes the
        // this-period planned value, and a non-zero bucket keeps its own. Example: bucket 0 and
        // this-period value 50 give 50, while a bucket holding 30 stays at 30.
        if (DoubleType.EQ(bucketPeriodPlannedValueCost, 0.0))
        {
            bucketPeriodPlannedValueCost += safeGetDouble(thisPeriodValues.get(
                    ActivityDef.FLD_ThisPeriodPlannedValueCost));
        }

        if (DoubleType.EQ(bucketPeriodPlannedValueCostP, 0.0))
        {
            bucketPeriodPlannedValueCostP += safeGetDouble(thisPeriodValues.get(
                    ActivityDef.FLD_ThisPeriodPlannedValueCostP));
        }

        if (DoubleType.EQ(bucketPeriodPlannedValueLaborUnits, 0.0))
        {
            bucketPeriodPlannedValueLaborUnits += safeGetDouble(
                    thisPeriodValues.get(ActivityDef.FLD_ThisPeriodPlannedValueLaborUnits));
        }

        // All 18 fields are written back to the bucket found by start date. The three planned
        // values may be written unchanged if they were non-zero.
        m_spreadMutator.setPeriodActualLaborCost(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodActualLaborCost);
        m_spreadMutator.setPeriodActualLaborCostP(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodActualLaborCostP);
        m_spreadMutator.setPeriodActualNonLaborCost(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodActualNonLaborCost);
        m_spreadMutator.setPeriodActualNonLaborCostP(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodActualNonLaborCostP);
        m_spreadMutator.setPeriodActualMaterialCost(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodActualMaterialCost);
        m_spreadMutator.setPeriodActualMaterialCostP(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodActualMaterialCostP);
        m_spreadMutator.setPeriodActualExpenseCost(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodActualExpenseCost);
        m_spreadMutator.setPeriodActualExpenseCostP(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodActualExpenseCostP);
        m_spreadMutator.setPeriodActualTotalCost(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodActualTotalCost);
        m_spreadMutator.setPeriodActualTotalCostP(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodActualTotalCostP);
        m_spreadMutator.setPeriodActualLaborUnits(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodActualLaborUnits);
        m_spreadMutator.setPeriodActualNonLaborUnits(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodActualNonLaborUnits);

        m_spreadMutator.setPeriodEarnedValueCost(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodEarnedValueCost);
        m_spreadMutator.setPeriodEarnedValueCostP(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodEarnedValueCostP);
        m_spreadMutator.setPeriodEarnedValueLaborUnits(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodEarnedValueLaborUnits);

        m_spreadMutator.setPeriodPlannedValueCost(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodPlannedValueCost);
        m_spreadMutator.setPeriodPlannedValueCostP(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodPlannedValueCostP);
        m_spreadMutator.setPeriodPlannedValueLaborUnits(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodPlannedValueLaborUnits);

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.pelsavia.bo.spread.PeriodPerformanceSpreadDelegate#
     * appendProratedValuesForFPLeading (com.pelsavia.common.value.Spread,
     * com.pelsavia.bo.base.server.BusinessObject, java.util.Map, double,
     * java.util.Date, java.util.Date, java.util.Date, int)
     */
    public void appendProratedValuesForFPLeading(Spread periodPerfSpread,
            BusinessObject periodActual, Map<String, Double> thisPeriodValues,
            double intersectionPercentage,
            Date currentBucketStart,
            Date currentBucketEnd,
            Date dataDate,
            int spreadBucketIndex) throws PhoenixException
    {
        // Reads the same 18 bucket fields as the calendar-leading variant and accumulates onto
        // them.
        double bucketPeriodActualLaborCost =
                m_spreadMutator.getPeriodActualLaborCost(
                periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualLaborCostP =
                m_spreadMutator.getPeriodActualLaborCostP(
                periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualNonLaborCost =
                m_spreadMutator.getPeriodActualNonLaborCost(
                periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualNonLaborCostP =
                m_spreadMutator.getPeriodActualNonLaborCostP(
                periodPerfSpread,
                spreadBucketIndex);
        double bucketPeriodActualMaterialCost =
                m_spreadMutator.getPeriodActualMaterialCost(
                periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualMaterialCostP =
                m_spreadMutator.getPeriodActualMaterialCostP(
                periodPerfSpread,
                spreadBucketIndex);
        double bucketPeriodActualExpenseCost =
                m_spreadMutator.getPeriodActualExpenseCost(
                periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualExpenseCostP =
                m_spreadMutator.getPeriodActualExpenseCostP(
                periodPerfSpread,
                spreadBucketIndex);
        double bucketPeriodActualTotalCost =
                m_spreadMutator.getPeriodActualTotalCost(
                periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualTotalCostP =
                m_spreadMutator.getPeriodActualTotalCostP(
                periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualLaborUnits =
                m_spreadMutator.getPeriodActualLaborUnits(
                periodPerfSpread, spreadBucketIndex);
        double bucketPeriodActualNonLaborUnits =
                m_spreadMutator.getPeriodActualNonLaborUnits(
                periodPerfSpread,
                spreadBucketIndex);

        double bucketPeriodEarnedValueCost =
                m_spreadMutator.getPeriodEarnedValueCost(
                periodPerfSpread, spreadBucketIndex);
        double bucketPeriodEarnedValueCostP =
                m_spreadMutator.getPeriodEarnedValueCostP(
                periodPerfSpread,
                spreadBucketIndex);
        double bucketPeriodEarnedValueLaborUnits =
                m_spreadMutator.getPeriodEarnedValueLaborUnits(
                periodPerfSpread,
                spreadBucketIndex);
        double bucketPeriodPlannedValueCost =
                m_spreadMutator.getPeriodPlannedValueCost(
                periodPerfSpread, spreadBucketIndex);
        double bucketPeriodPlannedValueCostP =
                m_spreadMutator.getPeriodPlannedValueCostP(
                periodPerfSpread,
                spreadBucketIndex);
        double bucketPeriodPlannedValueLaborUnits =
                m_spreadMutator.getPeriodPlannedValueLaborUnits(
                periodPerfSpread,
                spreadBucketIndex);


        // The period-actual components are read once, and the total is built from them before
        // proration. So the prorated total equals the factor times the sum of the components.
        // Example: factor 0.5 with components 200, 40, 10 and 0 gives a total share of 125.
        double actualLaborCost = m_periodActualAccessor.getActualLaborCost(
                periodActual);
        double actualLaborCostP = m_periodActualAccessor.getActualLaborCostP(
                periodActual);
        double actualNonLaborCost = m_periodActualAccessor.
                getActualNonLaborCost(periodActual);
        double actualNonLaborCostP = m_periodActualAccessor.
                getActualNonLaborCostP(periodActual);
        double actualMaterialCost = m_periodActualAccessor.
                getActualMaterialCost(periodActual);
        double actualMaterialCostP = m_periodActualAccessor.
                getActualMaterialCostP(periodActual);
        double actualExpenseCost = m_periodActualAccessor.getActualExpenseCost(
                periodActual);
        double actualExpenseCostP = m_periodActualAccessor.
                getActualExpenseCostP(periodActual);
        double actualTotalCost = actualLaborCost +
                actualNonLaborCost +
                actualMaterialCost +
                actualExpenseCost;
        double actualTotalCostP = actualLaborCostP +
                actualNonLaborCostP +
                actualMaterialCostP +
                actualExpenseCostP;

        bucketPeriodActualLaborCost += intersectionPercentage * actualLaborCost;
        bucketPeriodActualLaborCostP += intersectionPercentage *
                actualLaborCostP;
        bucketPeriodActualNonLaborCost += intersectionPercentage *
                actualNonLaborCost;
        bucketPeriodActualNonLaborCostP += intersectionPercentage *
                actualNonLaborCostP;
        bucketPeriodActualMaterialCost += intersectionPercentage *
                actualMaterialCost;
        bucketPeriodActualMaterialCostP += intersectionPercentage *
                actualMaterialCostP;
        bucketPeriodActualExpenseCost += intersectionPercentage *
                actualExpenseCost;
        bucketPeriodActualExpenseCostP += intersectionPercentage *
                actualExpenseCostP;
        bucketPeriodActualTotalCost += intersectionPercentage * actualTotalCost;
        bucketPeriodActualTotalCostP += intersectionPercentage *
                actualTotalCostP;
        bucketPeriodActualLaborUnits += intersectionPercentage *
                m_periodActualAccessor.getActualLaborUnits(periodActual);
        bucketPeriodActualNonLaborUnits += intersectionPercentage *
                m_periodActualAccessor.getActualNonLaborUnits(periodActual);
        bucketPeriodEarnedValueCost += intersectionPercentage *
                m_periodActualAccessor.getEarnedValueCost(periodActual);
        bucketPeriodEarnedValueCostP += intersectionPercentage *
                m_periodActualAccessor.getEarnedValueCostP(periodActual);
        bucketPeriodEarnedValueLaborUnits += intersectionPercentage *
                m_periodActualAccessor.getEarnedValueLaborUnits(periodActual);

        // Planned value from the period actual is prorated like the other fields and added to the
        // bucket's existing planned value.
        bucketPeriodPlannedValueCost += intersectionPercentage
                * m_periodActualAccessor.getPlannedValueCost(periodActual);
        bucketPeriodPlannedValueCostP += intersectionPercentage
                * m_periodActualAccessor.getPlannedValueCostP(periodActual);
        bucketPeriodPlannedValueLaborUnits += intersectionPercentage
                * m_periodActualAccessor.getPlannedValueLaborUnits(periodActual);

        // When this bucket is the current one, the activity's this-period values are added in full
        // on top of the prorated share. They are not scaled by intersectionPercentage.
        if (PeriodPerformanceSpreadCalculator.isCurrentPeriod(
                currentBucketStart,
                currentBucketEnd, dataDate))
        {
            // These entries are unboxed directly, so the keys must exist. This method has no
            // catch, so a NullPointerException leaves it unwrapped.
            double actualThisPeriodLaborCost = (thisPeriodValues.get(
                    ActivityDef.FLD_ActualThisPeriodLaborCost)).doubleValue();
            double actualThisPeriodLaborCostP = (thisPeriodValues.get(
                    ActivityDef.FLD_ActualThisPeriodLaborCostP)).doubleValue();
            double actualThisPeriodNonLaborCost = (thisPeriodValues.get(
                    ActivityDef.FLD_ActualThisPeriodNonLaborCost)).doubleValue();
            double actualThisPeriodNonLaborCostP = (thisPeriodValues.get(
                    ActivityDef.FLD_ActualThisPeriodNonLaborCostP)).doubleValue();
            double actualThisPeriodMaterialCost = (thisPeriodValues.get(
                    ActivityDef.FLD_ActualThisPeriodMaterialCost)).doubleValue();
            double actualThisPeriodMaterialCostP = (thisPeriodValues.get(
                    ActivityDef.FLD_ActualThisPeriodMaterialCostP)).doubleValue();
            double actualThisPeriodExpenseCost = (thisPeriodValues.get(
                    ActivityDef.FLD_ActualThisPeriodExpenseCost)).doubleValue();
            double actualThisPeriodExpenseCostP = (thisPeriodValues.get(
                    ActivityDef.FLD_ActualThisPeriodExpenseCostP)).doubleValue();
            double actualThisPeriodTotalCost = actualThisPeriodLaborCost
                    + actualThisPeriodNonLaborCost + actualThisPeriodMaterialCost
                    + actualThisPeriodExpenseCost;
            double actualThisPeriodTotalCostP = actualThisPeriodLaborCostP
                    + actualThisPeriodNonLaborCostP + actualThisPeriodMaterialCostP
                    + actualThisPeriodExpenseCostP;

            bucketPeriodActualLaborCost += actualThisPeriodLaborCost;
            bucketPeriodActualLaborCostP += actualThisPeriodLaborCostP;
            bucketPeriodActualNonLaborCost += actualThisPeriodNonLaborCost;
            bucketPeriodActualNonLaborCostP += actualThisPeriodNonLaborCostP;
            bucketPeriodActualMaterialCost += actualThisPeriodMaterialCost;
            bucketPeriodActualMaterialCostP += actualThisPeriodMaterialCostP;
            bucketPeriodActualExpenseCost += actualThisPeriodExpenseCost;
            bucketPeriodActualExpenseCostP += actualThisPeriodExpenseCostP;
            bucketPeriodActualTotalCost += actualThisPeriodTotalCost;
            bucketPeriodActualTotalCostP += actualThisPeriodTotalCostP;
            bucketPeriodActualLaborUnits += (thisPeriodValues.get(ActivityDef.
                    FLD_ActualThisPeriodLaborUnits)).doubleValue();
            bucketPeriodActualNonLaborUnits += (thisPeriodValues.get(ActivityDef.
                    FLD_ActualThisPeriodNonLaborUnits)).doubleValue();

            bucketPeriodEarnedValueCost += (thisPeriodValues.get(ActivityDef.
                    FLD_ThisPeriodEarnedValueCost)).doubleValue();
            bucketPeriodEarnedValueCostP += (thisPeriodValues.get(ActivityDef.
                    FLD_ThisPeriodEarnedValueCostP)).doubleValue();
            bucketPeriodEarnedValueLaborUnits +=
                    (thisPeriodValues.get(ActivityDef.FLD_ThisPeriodEarnedValueLaborUnits)).
                    doubleValue();

            bucketPeriodPlannedValueCost +=
                    (thisPeriodValues.get(ActivityDef.FLD_ThisPeriodPlannedValueCost)).
                    doubleValue();
            bucketPeriodPlannedValueCostP +=
                    (thisPeriodValues.get(ActivityDef.FLD_ThisPeriodPlannedValueCostP)).
                    doubleValue();
            bucketPeriodPlannedValueLaborUnits +=
                    (thisPeriodValues.get(ActivityDef.FLD_ThisPeriodPlannedValueLaborUnits)).
                    doubleValue();

        }

        // Writes the accumulated values back to the same bucket. The at-completion fields are not
        // touched here.
        m_spreadMutator.setPeriodActualLaborCost(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodActualLaborCost);
        m_spreadMutator.setPeriodActualLaborCostP(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodActualLaborCostP);
        m_spreadMutator.setPeriodActualNonLaborCost(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodActualNonLaborCost);
        m_spreadMutator.setPeriodActualNonLaborCostP(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodActualNonLaborCostP);
        m_spreadMutator.setPeriodActualMaterialCost(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodActualMaterialCost);
        m_spreadMutator.setPeriodActualMaterialCostP(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodActualMaterialCostP);
        m_spreadMutator.setPeriodActualExpenseCost(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodActualExpenseCost);
        m_spreadMutator.setPeriodActualExpenseCostP(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodActualExpenseCostP);
        m_spreadMutator.setPeriodActualTotalCost(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodActualTotalCost);
        m_spreadMutator.setPeriodActualTotalCostP(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodActualTotalCostP);
        m_spreadMutator.setPeriodActualLaborUnits(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodActualLaborUnits);
        m_spreadMutator.setPeriodActualNonLaborUnits(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodActualNonLaborUnits);

        m_spreadMutator.setPeriodEarnedValueCost(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodEarnedValueCost);
        m_spreadMutator.setPeriodEarnedValueCostP(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodEarnedValueCostP);
        m_spreadMutator.setPeriodEarnedValueLaborUnits(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodEarnedValueLaborUnits);

        m_spreadMutator.setPeriodPlannedValueCost(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodPlannedValueCost);
        m_spreadMutator.setPeriodPlannedValueCostP(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodPlannedValueCostP);
        m_spreadMutator.setPeriodPlannedValueLaborUnits(periodPerfSpread,
                spreadBucketIndex,
                bucketPeriodPlannedValueLaborUnits);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.pelsavia.bo.spread.PeriodPerformanceSpreadDelegate#
     * setValuesByFinancialPeriod (com.pelsavia.common.value.Spread,
     * com.pelsavia.bo.base.server.BusinessObject, int,
     * com.pelsavia.common.value.spread.BaseSpread, java.util.Date)
     */
    public void setValuesByFinancialPeriod(Spread periodPerfSpread,
            BusinessObject periodActual, int spreadBucketIndex,
            BaseSpread companionSpread, Date fpStartDate) throws PhoenixException
    {

        // Replaces, rather than adds to, the bucket at spreadBucketIndex with one period actual's
        // full values. Any earlier contribution to that bucket is lost.
        double actualLaborUnits = m_periodActualAccessor.getActualLaborUnits(
                periodActual);
        double actualNonLaborUnits = m_periodActualAccessor.getActualNonLaborUnits(
                periodActual);
        double actualLaborCost = m_periodActualAccessor.getActualLaborCost(
                periodActual);
        double actualLaborCostP = m_periodActualAccessor.getActualLaborCostP(
                periodActual);
        double actualNonLaborCost = m_periodActualAccessor.getActualNonLaborCost(
                periodActual);
        double actualNonLaborCostP = m_periodActualAccessor.getActualNonLaborCostP(
                periodActual);
        double actualMaterialCost = m_periodActualAccessor.getActualMaterialCost(
                periodActual);
        double actualMaterialCostP = m_periodActualAccessor.getActualMaterialCostP(
                periodActual);
        double actualExpenseCost = m_periodActualAccessor.getActualExpenseCost(
                periodActual);
        double actualExpenseCostP = m_periodActualAccessor.getActualExpenseCostP(
                periodActual);
        // The total cost is built from the four component costs, not read from the period actual.
        // Example: 300 + 20 + 0 + 15 stores 335.
        double actualTotalCost = actualLaborCost +
                actualNonLaborCost +
                actualMaterialCost +
                actualExpenseCost;

        double actualTotalCostP = actualLaborCostP +
                actualNonLaborCostP +
                actualMaterialCostP +
                actualExpenseCostP;

        double earnedValueCost = m_periodActualAccessor.getEarnedValueCost(
                periodActual);
        double earnedValueCostP = m_periodActualAccessor.getEarnedValueCostP(
                periodActual);
        double earnedValueLaborUnits = m_periodActualAccessor.
                getEarnedValueLaborUnits(periodActual);

        double plannedValueCost = m_periodActualAccessor.getPlannedValueCost(
                periodActual);
        double plannedValueCostP = m_periodActualAccessor.getPlannedValueCostP(
                periodActual);
        double plannedValueLaborUnits = m_periodActualAccessor.
                getPlannedValueLaborUnits(periodActual);

        // Writes 18 bucket fields. The at-completion and estimate-at-completion fields keep their
        // previous values.
        m_spreadMutator.setPeriodActualLaborUnits(periodPerfSpread,
                spreadBucketIndex,
                actualLaborUnits);
        m_spreadMutator.setPeriodActualNonLaborUnits(periodPerfSpread,
                spreadBucketIndex,
                actualNonLaborUnits);
        m_spreadMutator.setPeriodActualLaborCost(periodPerfSpread,
                spreadBucketIndex,
                actualLaborCost);
        m_spreadMutator.setPeriodActualLaborCostP(periodPerfSpread,
                spreadBucketIndex,
                actualLaborCostP);
        m_spreadMutator.setPeriodActualNonLaborCost(periodPerfSpread,
                spreadBucketIndex,
                actualNonLaborCost);
        m_spreadMutator.setPeriodActualNonLaborCostP(periodPerfSpread,
                spreadBucketIndex,
                actualNonLaborCostP);
        m_spreadMutator.setPeriodActualMaterialCost(periodPerfSpread,
                spreadBucketIndex,
                actualMaterialCost);
        m_spreadMutator.setPeriodActualMaterialCostP(periodPerfSpread,
                spreadBucketIndex,
                actualMaterialCostP);
        m_spreadMutator.setPeriodActualExpenseCost(periodPerfSpread,
                spreadBucketIndex,
                actualExpenseCost);
        m_spreadMutator.setPeriodActualExpenseCostP(periodPerfSpread,
                spreadBucketIndex,
                actualExpenseCostP);
        m_spreadMutator.setPeriodEarnedValueCost(periodPerfSpread,
                spreadBucketIndex,
                earnedValueCost);
        m_spreadMutator.setPeriodEarnedValueCostP(periodPerfSpread,
                spreadBucketIndex,
                earnedValueCostP);
        m_spreadMutator.setPeriodEarnedValueLaborUnits(periodPerfSpread,
                spreadBucketIndex,
                earnedValueLaborUnits);
        m_spreadMutator.setPeriodPlannedValueCost(periodPerfSpread,
                spreadBucketIndex,
                plannedValueCost);
        m_spreadMutator.setPeriodPlannedValueCostP(periodPerfSpread,
                spreadBucketIndex,
                plannedValueCostP);
        m_spreadMutator.setPeriodPlannedValueLaborUnits(periodPerfSpread,
                spreadBucketIndex,
                plannedValueLaborUnits);
        m_spreadMutator.setPeriodActualTotalCost(periodPerfSpread,
                spreadBucketIndex,
                actualTotalCost);
        m_spreadMutator.setPeriodActualTotalCostP(periodPerfSpread,
                spreadBucketIndex,
                actualTotalCostP);
    }

    public void updatePeriodPerformanceSpread(PeriodPerformanceSpread pdPerfSpread,
            PrmRowSet prs,
            Map<String, Integer> fieldColMap)
            throws PrmRowSetException
    {

        // Stores the spread object into the period performance spread column of the current row.
        // getPeriodPerfSpreadFieldName names the same field.
        int colSpread = ColumnFinder.findColumn(
                ActivityDef.FLD_PeriodPerformanceSpread, fieldColMap);
        prs.updateObject(colSpread, pdPerfSpread);
    }

    /*
     * @see com.pelsavia.bo.spread.PeriodPerformanceSpreadDelegate#
     * getSpreadFieldTypes (java.lang.String[])
     */
    public int[] getSpreadFieldTypes(String[] spreadFields)
    {
        // Returns one type per input name, in input order. An empty input array gives an empty
        // result.
        int[] types = new int[spreadFields.length];

        for (int i = 0; i < spreadFields.length; i++)
        {
            // Field definitions are looked up in ActivitySpreadDef by the given name, and each
            // type comes from that definition.
            SpreadFieldDef sfDef = ActivitySpreadDef.
                    findSpreadFieldDef(spreadFields[i]);
            types[i] = sfDef.getSpreadFieldType();
        }
        return types;
    }

    /**
     * There are three overloads, chosen at compile time by the argument's static type (Cost, Unit
     * or Double), and each delegates to PeriodPerformanceSpreadCalculator. They are static, so the
     * nested accessor class can call them without an outer instance.
     */
    private static double safeGetDouble(Cost someCost)
    {
        return PeriodPerformanceSpreadCalculator.safeGetDouble(someCost);
    }

    private static double safeGetDouble(Unit someUnit)
    {
        return PeriodPerformanceSpreadCalculator.safeGetDouble(someUnit);
    }

    private static double safeGetDouble(Double someDouble)
    {
        return PeriodPerformanceSpreadCalculator.safeGetDouble(someDouble);
    }

    // Reads period actual values by the column ids of the ActivityPeriodActual fields
    static class ActivityPeriodActualFieldAccessor
    {

        /**
         * getUnit and getCost read one column by id and convert it through the outer safeGetDouble
         * overload that matches the BusinessObject getter's return type.
         */
        private double getUnit(BusinessObject periodActual, int columnId)
                throws PhoenixException
        {
            return safeGetDouble(periodActual.getUnit(columnId));
        }

        private double getCost(BusinessObject periodActual, int columnId)
                throws PhoenixException
        {
            return safeGetDouble(periodActual.getCost(columnId));
        }

        /**
         * Each getter is tied to one fixed column id, and that id, not the method name, decides
         * which value is read. All labor and non-labor unit getters go through getUnit.
         */
        double getActualLaborUnits(BusinessObject periodActual) throws
                PhoenixException
        {
            return getUnit(periodActual, 8);
        }

        double getActualNonLaborUnits(BusinessObject periodActual) throws
                PhoenixException
        {
            return getUnit(periodActual, 12);
        }

        double getActualLaborCost(BusinessObject periodActual) throws
                PhoenixException
        {
            // Cost getters come in pairs, a plain one and a P one, each reading its own fixed
            // column id through getCost.
            return getCost(periodActual, 9);
        }

        double getActualLaborCostP(BusinessObject periodActual) throws
                PhoenixException
        {
            return getCost(periodActual, 10);
        }

        double getActualNonLaborCost(BusinessObject periodActual) throws
                PhoenixException
        {
            return getCost(periodActual, 13);
        }

        double getActualNonLaborCostP(BusinessObject periodActual) throws
                PhoenixException
        {
            return getCost(periodActual, 14);
        }

        double getActualMaterialCost(BusinessObject periodActual) throws
                PhoenixException
        {
            return getCost(periodActual, 16);
        }

        double getActualMaterialCostP(BusinessObject periodActual) throws
                PhoenixException
        {
            return getCost(periodActual, 17);
        }

        double getActualExpenseCost(BusinessObject periodActual) throws
                PhoenixException
        {
            return getCost(periodActual, 19);
        }

        double getActualExpenseCostP(BusinessObject periodActual) throws
                PhoenixException
        {
            return getCost(periodActual, 20);
        }

        double getEarnedValueCost(BusinessObject periodActual)
                throws PhoenixException
        {
            // The earned value cost pair and the planned value cost pair are read through getCost,
            // like the actual costs above.
            return getCost(periodActual, 22);
        }

        double getEarnedValueCostP(BusinessObject periodActual)
                throws PhoenixException
        {
            return getCost(periodActual, 23);
        }

        double getEarnedValueLaborUnits(BusinessObject periodActual)
                throws PhoenixException
        {
            // Earned value labor units go through getUnit rather than getCost, matching the other
            // unit-valued columns.
            return getUnit(periodActual, 25);
        }

        double getPlannedValueCost(BusinessObject periodActual)
                throws PhoenixException
        {
            return getCost(periodActual, 26);
        }

        double getPlannedValueCostP(BusinessObject periodActual)
                throws PhoenixException
        {
            return getCost(periodActual, 27);
        }

        double getPlannedValueLaborUnits(BusinessObject periodActual)
                throws PhoenixException
        {
            // Planned value labor units also go through getUnit. Like every getter here, it
            // declares PhoenixException from the underlying BusinessObject call.
            return getUnit(periodActual, 29);
        }

    }

    /**
     * Maps each bucket figure to a spread field name. Every get and set resolves the name with
     * findField on each call, so nothing is cached and a renamed field needs only its string
     * changed here.
     */
    static class PeriodPerformanceSpreadFieldMutator
    {

        private void setSpreadValue(Spread periodPerfSpread,
                int spreadBucketIndex, String fieldName, double fieldValue)
        {
            // Resolves the name to a field through findField, then sets the value in the bucket at
            // spreadBucketIndex.
            periodPerfSpread.setValue(spreadBucketIndex,
                    periodPerfSpread.findField(fieldName),
                    fieldValue);
        }

        private double getSpreadValue(Spread periodPerfSpread,
                int spreadBucketIndex, String fieldName)
        {
            // Resolves the field the same way as setSpreadValue and returns the bucket's current
            // value as a double.
            return periodPerfSpread.getValue(spreadBucketIndex,
                    periodPerfSpread.findField(fieldName));
        }

        void setPeriodActualLaborUnits(Spread periodPerfSpread,
                int spreadBucketIndex, double actualLaborUnits)
        {
            // Each getter and setter pair uses the identical string, so a value written by one
            // method is read back by its partner.
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodActualLaborUnits",
                    actualLaborUnits);
        }

        double getPeriodActualLaborUnits(Spread periodPerfSpread,
                int spreadBucketIndex)
        {
            return getSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodActualLaborUnits");
        }

        void setPeriodActualNonLaborUnits(Spread periodPerfSpread,
                int spreadBucketIndex, double actualNonLaborUnits)
        {
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodActualNonLaborUnits",
                    actualNonLaborUnits);
        }

        double getPeriodActualNonLaborUnits(Spread periodPerfSpread,
                int spreadBucketIndex)
        {
            return getSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodActualNonLaborUnits");
        }

        void setPeriodActualLaborCost(Spread periodPerfSpread,
                int spreadBucketIndex, double actualLaborCost)
        {
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodActualLaborCost",
                    actualLaborCost);
        }

        double getPeriodActualLaborCost(Spread periodPerfSpread,
                int spreadBucketIndex)
        {
            return getSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodActualLaborCost");
        }

        void setPeriodActualLaborCostP(Spread periodPerfSpread,
                int spreadBucketIndex, double actualLaborCost)
        {
            // The P setters reuse the plain parameter name. Only the field string passed to
            // setSpreadValue differs.
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodActualLaborCostP",
                    actualLaborCost);
        }

        double getPeriodActualLaborCostP(Spread periodPerfSpread,
                int spreadBucketIndex)
        {
            return getSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodActualLaborCostP");
        }

        void setPeriodActualNonLaborCost(Spread periodPerfSpread,
                int spreadBucketIndex, double actualNonLaborCost)
        {
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodActualNonLaborCost",
                    actualNonLaborCost);
        }

        double getPeriodActualNonLaborCost(Spread periodPerfSpread,
                int spreadBucketIndex)
        {
            return getSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodActualNonLaborCost");
        }

        void setPeriodActualNonLaborCostP(Spread periodPerfSpread,
                int spreadBucketIndex, double actualNonLaborCost)
        {
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodActualNonLaborCostP",
                    actualNonLaborCost);
        }

        double getPeriodActualNonLaborCostP(Spread periodPerfSpread,
                int spreadBucketIndex)
        {
            return getSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodActualNonLaborCostP");
        }

        void setPeriodActualMaterialCost(Spread periodPerfSpread,
                int spreadBucketIndex, double actualMaterialCost)
        {
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodActualMaterialCost",
                    actualMaterialCost);
        }

        double getPeriodActualMaterialCost(Spread periodPerfSpread,
                int spreadBucketIndex)
        {
            return getSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodActualMaterialCost");
        }

        void setPeriodActualMaterialCostP(Spread periodPerfSpread,
                int spreadBucketIndex, double actualMaterialCost)
        {
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodActualMaterialCostP",
                    actualMaterialCost);
        }

        double getPeriodActualMaterialCostP(Spread periodPerfSpread,
                int spreadBucketIndex)
        {
            return getSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodActualMaterialCostP");
        }

        void setPeriodActualExpenseCost(Spread periodPerfSpread,
                int spreadBucketIndex, double actualExpenseCost)
        {
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodActualExpenseCost",
                    actualExpenseCost);
        }

        double getPeriodActualExpenseCost(Spread periodPerfSpread,
                int spreadBucketIndex)
        {
            return getSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodActualExpenseCost");
        }

        void setPeriodActualExpenseCostP(Spread periodPerfSpread,
                int spreadBucketIndex, double actualExpenseCost)
        {
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodActualExpenseCostP",
                    actualExpenseCost);
        }

        double getPeriodActualExpenseCostP(Spread periodPerfSpread,
                int spreadBucketIndex)
        {
            return getSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodActualExpenseCostP");
        }

        void setPeriodEarnedValueCost(Spread periodPerfSpread,
                int spreadBucketIndex, double earnedValueCost)
        {
            // The earned value fields are read and accumulated by the append and set methods, like
            // the actual fields above.
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodEarnedValueCost",
                    earnedValueCost);
        }

        double getPeriodEarnedValueCost(Spread periodPerfSpread,
                int spreadBucketIndex)
        {
            return getSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodEarnedValueCost");
        }

        void setPeriodEarnedValueCostP(Spread periodPerfSpread,
                int spreadBucketIndex, double earnedValueCost)
        {
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodEarnedValueCostP",
                    earnedValueCost);
        }

        double getPeriodEarnedValueCostP(Spread periodPerfSpread,
                int spreadBucketIndex)
        {
            return getSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodEarnedValueCostP");
        }

        void setPeriodEarnedValueLaborUnits(Spread periodPerfSpread,
                int spreadBucketIndex, double earnedValueLaborUnits)
        {
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodEarnedValueLaborUnits",
                    earnedValueLaborUnits);
        }

        double getPeriodEarnedValueLaborUnits(Spread periodPerfSpread,
                int spreadBucketIndex)
        {
            return getSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodEarnedValueLaborUnits");
        }

        void setPeriodPlannedValueCost(Spread periodPerfSpread,
                int spreadBucketIndex, double plannedValueCost)
        {
            // The planned value fields are also summed by getCumulativePastValue through
            // Spread.getDouble, using these same names.
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodPlannedValueCost",
                    plannedValueCost);
        }

        double getPeriodPlannedValueCost(Spread periodPerfSpread,
                int spreadBucketIndex)
        {
            return getSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodPlannedValueCost");
        }

        void setPeriodPlannedValueCostP(Spread periodPerfSpread,
                int spreadBucketIndex, double plannedValueCost)
        {
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodPlannedValueCostP",
                    plannedValueCost);
        }

        double getPeriodPlannedValueCostP(Spread periodPerfSpread,
                int spreadBucketIndex)
        {
            return getSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodPlannedValueCostP");
        }

        void setPeriodPlannedValueLaborUnits(Spread periodPerfSpread,
                int spreadBucketIndex, double plannedValueLaborUnits)
        {
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodPlannedValueLaborUnits",
                    plannedValueLaborUnits);
        }

        double getPeriodPlannedValueLaborUnits(Spread periodPerfSpread,
                int spreadBucketIndex)
        {
            return getSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodPlannedValueLaborUnits");
        }

        void setPeriodActualTotalCost(Spread periodPerfSpread,
                int spreadBucketIndex, double actualTotalCost)
        {
            // The actual total-cost fields are written by every accumulating method together with
            // their four components.
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodActualTotalCost",
                    actualTotalCost);
        }

        double getPeriodActualTotalCost(Spread periodPerfSpread,
                int spreadBucketIndex)
        {
            return getSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodActualTotalCost");
        }

        void setPeriodActualTotalCostP(Spread periodPerfSpread,
                int spreadBucketIndex, double actualTotalCost)
        {
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodActualTotalCostP",
                    actualTotalCost);
        }

        double getPeriodActualTotalCostP(Spread periodPerfSpread,
                int spreadBucketIndex)
        {
            return getSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodActualTotalCostP");
        }

        void setPeriodEstimateAtCompletionCost(Spread periodPerfSpread,
                int spreadBucketIndex,
                double estimateAtCompletionCost)
        {
            // The plain estimate-at-completion cost uses the full field name.
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodEstimateAtCompletionCost",
                    estimateAtCompletionCost);
        }

        double getPeriodEstimateAtCompletionCost(Spread periodPerfSpread,
                int spreadBucketIndex)
        {
            return getSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodEstimateAtCompletionCost");
        }

        void setPeriodEstimateAtCompletionCostP(Spread periodPerfSpread,
                int spreadBucketIndex,
                double estimateAtCompletionCost)
        {
            // The P field name is abbreviated as PeriodEstAtCompletionCostP, so searching for the
            // plain name's pattern will not find it.
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodEstAtCompletionCostP",
                    estimateAtCompletionCost);
        }

        double getPeriodEstimateAtCompletionCostP(Spread periodPerfSpread,
                int spreadBucketIndex)
        {
            return getSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodEstAtCompletionCostP");
        }

        void setPeriodEstimateAtCompletionLaborUnits(Spread periodPerfSpread,
                int spreadBucketIndex,
                double estimateAtCompletionLaborUnits)
        {
            // Estimate-at-completion labor units and all the at-completion fields below have
            // setters only. None of them is read back by this class.
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodEstimateAtCompletionLaborUnits",
                    estimateAtCompletionLaborUnits);
        }

        void setPeriodAtCompletionLaborUnits(Spread periodPerfSpread,
                int spreadBucketIndex,
                double atCompletionLaborUnits)
        {
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodAtCompletionLaborUnits",
                    atCompletionLaborUnits);
        }

        void setPeriodAtCompletionNonLaborUnits(Spread periodPerfSpread,
                int spreadBucketIndex,
                double atCompletionNonLaborUnits)
        {
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodAtCompletionNonLaborUnits",
                    atCompletionNonLaborUnits);
        }

        void setPeriodAtCompletionLaborCost(Spread periodPerfSpread,
                int spreadBucketIndex,
                double atCompletionLaborCost)
        {
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodAtCompletionLaborCost",
                    atCompletionLaborCost);
        }

        void setPeriodAtCompletionLaborCostP(Spread periodPerfSpread,
                int spreadBucketIndex,
                double atCompletionLaborCost)
        {
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodAtCompletionLaborCostP",
                    atCompletionLaborCost);
        }

        void setPeriodAtCompletionNonLaborCost(Spread periodPerfSpread,
                int spreadBucketIndex,
                double atCompletionNonLaborCost)
        {
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodAtCompletionNonLaborCost",
                    atCompletionNonLaborCost);
        }

        void setPeriodAtCompletionNonLaborCostP(Spread periodPerfSpread,
                int spreadBucketIndex,
                double atCompletionNonLaborCost)
        {
            // The spread field name is abbreviated as PeriodAtCompNonLaborCostP, unlike the plain
            // non-labor field.
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodAtCompNonLaborCostP",
                    atCompletionNonLaborCost);
        }

        void setPeriodAtCompletionMaterialCost(Spread periodPerfSpread,
                int spreadBucketIndex,
                double atCompletionMaterialCost)
        {
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodAtCompletionMaterialCost",
                    atCompletionMaterialCost);
        }

        void setPeriodAtCompletionMaterialCostP(Spread periodPerfSpread,
                int spreadBucketIndex,
                double atCompletionMaterialCost)
        {
            // This field name is also abbreviated, as PeriodAtCompMaterialCostP.
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodAtCompMaterialCostP",
                    atCompletionMaterialCost);
        }

        void setPeriodAtCompletionExpenseCost(Spread periodPerfSpread,
                int spreadBucketIndex,
                double atCompletionExpenseCost)
        {
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodAtCompletionExpenseCost",
                    atCompletionExpenseCost);
        }

        void setPeriodAtCompletionExpenseCostP(Spread periodPerfSpread,
                int spreadBucketIndex,
                double atCompletionExpenseCost)
        {
            // The expense P field keeps the full PeriodAtCompletion spelling, unlike the non-labor
            // and material P fields.
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodAtCompletionExpenseCostP",
                    atCompletionExpenseCost);
        }

        void setPeriodAtCompletionTotalCost(Spread periodPerfSpread,
                int spreadBucketIndex,
                double atCompletionTotalCost)
        {
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodAtCompletionTotalCost",
                    atCompletionTotalCost);
        }

        void setPeriodAtCompletionTotalCostP(Spread periodPerfSpread,
                int spreadBucketIndex,
                double atCompletionTotalCost)
        {
            // The total-cost P field also keeps the full spelling. Both total fields are written
            // by addAtCompletionBucket and setAtCompletionSpreadValues.
            setSpreadValue(periodPerfSpread,
                    spreadBucketIndex,
                    "PeriodAtCompletionTotalCostP",
                    atCompletionTotalCost);
        }

    }

}
