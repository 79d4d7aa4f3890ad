package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;

/**
 * Provides the ability to read the spread field's value for a summary assignment spread period.
 *
 * <P>
 * The following cost spread fields contain monetary amounts.
 * </P>
 * <ul>
 * <li>StaffedActualCost</li>
 * <li>UnstaffedActualCost</li>
 * <li>StaffedActualOvertimeCost</li>
 * <li>UnstaffedActualOvertimeCost</li>
 * <li>StaffedActualRegularCost</li>
 * <li>UnstaffedActualRegularCost</li>
 * <li>StaffedAtCompletionCost</li>
 * <li>UnstaffedAtCompletionCost</li>
 * <li>PeriodActualCost</li>
 * <li>PeriodAtCompletionCost</li>
 * <li>StaffedPlannedCost</li>
 * <li>UnstaffedPlannedCost</li>
 * </ul>
 * <P>
 * The following spread fields contain non-monetary amounts.
 * </P>
 * <ul>
 * <li>StaffedActualOvertimeUnits </li>
 * <li>UnstaffedActualOvertimeUnits </li>
 * <li>StaffedActualRegularUnits</li>
 * <li>UnstaffedActualRegularUnits</li>
 * <li>StaffedActualUnits</li>
 * <li>UnstaffedActualUnits</li>
 * <li>StaffedAtCompletionUnits</li>
 * <li>UnstaffedAtCompletionUnits</li>
 * <li>PeriodActualUnits</li>
 * <li>PeriodAtCompletionUnits</li>
 * <li>StaffedPlannedUnits</li>
 * <li>UnstaffedPlannedUnits</li>
 * <li>Limit</li>
 * </ul>
 * This interface is specialized by {@link WBSResourceRoleSpreadPeriod}.
 * 
 * @see SummaryAssignmentSpread
 */
public interface SummaryAssignmentSpreadPeriod
    extends ResourceAssignmentSpreadPeriodBase
{
    /**
     * Returns the {@link com.pelsavia.common.value.ObjectId} of the financial period that
     * starts at the start of this spread period.
     *
     * @return the {@link com.pelsavia.common.value.ObjectId} of the financial period, or null if
     *         none is known
     */
    public ObjectId getFinancialPeriodObjectId();
    
    /**
     * Returns a {@link Cost} object representing the staffed actual cost for this spread period.
     * 
     * @return a Cost object representing the staffed actual cost for this spread period
     * @throws SpreadFieldNotFoundException if the staffed actual cost field is not present in the
     *             spread
     */
    public Cost getStaffedActualCost() throws SpreadFieldNotFoundException;
    
    /**
     * Returns a cumulative {@link Cost} object representing the staffed actual cost up to the
     * current spread period. If cumulative data was not read, an
     * {@link SpreadCumulativeDataNotLoadedException} will be thrown.
     * 
     * @return a {@link Cost} object representing the staffed actual cost for this spread period,
     *         plus all previous spread periods in this spread
     * @throws SpreadFieldNotFoundException if the staffed actual cost field is not present in the
     *             spread
     * @throws SpreadCumulativeDataNotLoadedException if the cumulative data was not loaded for
     *             this spread
     */
    public Cost getCumulativeStaffedActualCost() throws SpreadFieldNotFoundException,
                                                        SpreadCumulativeDataNotLoadedException;

    /**
     * Returns a {@link Cost} object representing the unstaffed actual cost for this spread period.
     * 
     * @return a Cost object representing the unstaffed actual cost for this spread period
     * @throws SpreadFieldNotFoundException if the unstaffed actual cost field is not present in the
     *             spread
     */
    public Cost getUnstaffedActualCost() throws SpreadFieldNotFoundException;

    /**
     * Returns a cumulative {@link Cost} object representing the unstaffed actual cost up to the
     * current spread period. If cumulative data was not read, an
     * {@link SpreadCumulativeDataNotLoadedException} will be thrown.
     * 
     * @return a Cost object representing the unstaffed actual cost for this spread period, plus all
     *         previous spread periods in this spread
     * @throws SpreadFieldNotFoundException if the unstaffed actual cost field is not present in the
     *             spread
     * @throws SpreadCumulativeDataNotLoadedException if the cumulative data was not loaded for
     *             this spread
     */
    public Cost getCumulativeUnstaffedActualCost() throws SpreadFieldNotFoundException,
                                                          SpreadCumulativeDataNotLoadedException;

    /**
     * Returns a {@link Cost} object representing the staffed actual overtime cost for this spread
     * period.
     * 
     * @return a Cost object representing the staffed actual overtime cost for this spread period
     * @throws SpreadFieldNotFoundException if the staffed actual overtime cost field is not present
     *             in the spread
     */
    public Cost getStaffedActualOvertimeCost() throws SpreadFieldNotFoundException;

    /**
     * Returns a cumulative {@link Cost} object representing the staffed actual overtime cost up to
     * the current spread period. If cumulative data was not read, an
     * {@link SpreadCumulativeDataNotLoadedException} will be thrown.
     * 
     * @return a Cost object representing the staffed actual overtime cost for this spread period,
     *         plus all previous spread periods in this spread
     * @throws SpreadFieldNotFoundException if the staffed actual overtime cost field is not present
     *             in the spread
     * @throws SpreadCumulativeDataNotLoadedException if the cumulative data was not loaded for
     *             this spread
     */
    public Cost
        getCumulativeStaffedActualOvertimeCost() throws SpreadFieldNotFoundException,
                                                        SpreadCumulativeDataNotLoadedException;

    /**
     * Returns a {@link Cost} object representing the unstaffed actual overtime cost for this spread
     * period.
     * 
     * @return a Cost object representing the unstaffed actual overtime cost for this spread period
     * @throws SpreadFieldNotFoundException if the unstaffed actual overtime cost field is not
     *             present in the spread
     */
    public Cost getUnstaffedActualOvertimeCost() throws SpreadFieldNotFoundException;

    /**
     * Returns a cumulative {@link Cost} object representing the unstaffed actual overtime cost up
     * to the current spread period. If cumulative data was not read, an
     * {@link SpreadCumulativeDataNotLoadedException} will be thrown.
     * 
     * @return a Cost object representing the unstaffed actual overtime cost for this spread period,
     *         plus all previous spread periods in this spread
     * @throws SpreadFieldNotFoundException if the unstaffed actual overtime cost field is not
     *             present in the spread
     * @throws SpreadCumulativeDataNotLoadedException if the cumulative data was not loaded for
     *             this spread
     */
    public Cost
        getCumulativeUnstaffedActualOvertimeCost() throws SpreadFieldNotFoundException,
                                                          SpreadCumulativeDataNotLoadedException;

    /**
     * Returns a {@link Unit} object representing the staffed actual overtime units for this spread
     * period.
     * 
     * @return a {@link Unit} object representing the staffed actual overtime units for this spread
     *         period
     * @throws SpreadFieldNotFoundException if the staffed actual overtime units field is not
     *             present in the spread
     */
    public Unit getStaffedActualOvertimeUnits() throws SpreadFieldNotFoundException;

    /**
     * Returns a cumulative {@link Unit} object representing the staffed actual overtime units up to
     * the current spread period. If cumulative data was not read, an
     * {@link SpreadCumulativeDataNotLoadedException} will be thrown.
     * 
     * @return a cumulative {@link Unit} object representing the staffed actual overtime units for
     *         this spread period, plus all previous spread periods in this spread
     * @throws SpreadFieldNotFoundException if the staffed actual overtime units field is not
     *             present in the spread
     * @throws SpreadCumulativeDataNotLoadedException if the cumulative data was not loaded for
     *             this spread
     */
    public Unit
        getCumulativeStaffedActualOvertimeUnits() throws SpreadFieldNotFoundException,
                                                         SpreadCumulativeDataNotLoadedException;

    /**
     * Returns a {@link Unit} object representing the unstaffed actual overtime units for this
     * spread period.
     * 
     * @return a {@link Unit} object representing the unstaffed actual overtime units for this
     *         spread period
     * @throws SpreadFieldNotFoundException if the unstaffed actual overtime units field is not
     *             present in the spread
     */
    public Unit getUnstaffedActualOvertimeUnits() throws SpreadFieldNotFoundException;

    /**
     * Returns a cumulative {@link Unit} object representing the unstaffed actual overtime units up
     * to the current spread period. If cumulative data was not read, an
     * {@link SpreadCumulativeDataNotLoadedException} will be thrown.
     * 
     * @return a cumulative {@link Unit} object representing the unstaffed actual overtime units for
     *         this spread period, plus all previous spread periods in this spread
     * @throws SpreadFieldNotFoundException if the unstaffed actual overtime units field is not
     *             present in the spread
     * @throws SpreadCumulativeDataNotLoadedException if the cumulative data was not loaded for
     *             this spread
     */
    public Unit
        getCumulativeUnstaffedActualOvertimeUnits() throws SpreadFieldNotFoundException,
                                                           SpreadCumulativeDataNotLoadedException;

    /**
     * Returns a {@link Cost} object representing the staffed actual regular cost for this spread
     * period.
     * 
     * @return a Cost object representing the staffed actual regular cost for this spread period
     * @throws SpreadFieldNotFoundException if the staffed actual regular cost field is not present
     *             in the spread
     */
    public Cost getStaffedActualRegularCost() throws SpreadFieldNotFoundException;

    /**
     * Returns a cumulative {@link Cost} object representing the staffed actual regular cost up to
     * the current spread period. If cumulative data was not read, an
     * {@link SpreadCumulativeDataNotLoadedException} will be thrown.
     * 
     * @return a {@link Cost} object representing the staffed actual regular cost for this spread
     *         period, plus all previous spread periods in this spread
     * @throws SpreadFieldNotFoundException if the staffed actual regular cost field is not present
     *             in the spread
     * @throws SpreadCumulativeDataNotLoadedException if the cumulative data was not loaded for
     *             this spread
     */
    public Cost getCumulativeStaffedActualRegularCost() throws SpreadFieldNotFoundException,
                                                               SpreadCumulativeDataNotLoadedException;

    /**
     * Returns a {@link Cost} object representing the unstaffed actual regular cost for this spread
     * period.
     * 
     * @return a Cost object representing the unstaffed actual regular cost for this spread period
     * @throws SpreadFieldNotFoundException if the unstaffed actual regular cost field is not
     *             present in the spread
     */
    public Cost getUnstaffedActualRegularCost() throws SpreadFieldNotFoundException;

    /**
     * Returns a cumulative {@link Cost} object representing the unstaffed actual regular cost up to
     * the current spread period. If cumulative data was not read, an
     * {@link SpreadCumulativeDataNotLoadedException} will be thrown.
     * 
     * @return a Cost object representing the unstaffed actual regular cost for this spread period,
     *         plus all previous spread periods in this spread
     * @throws SpreadFieldNotFoundException if the unstaffed actual regular cost field is not
     *             present in the spread
     * @throws SpreadCumulativeDataNotLoadedException if the cumulative data was not loaded for
     *             this spread
     */
    public Cost getCumulativeUnstaffedActualRegularCost() throws SpreadFieldNotFoundException,
                                                                 SpreadCumulativeDataNotLoadedException;

    /**
     * Returns a {@link Unit} object representing the staffed actual regular units for this spread
     * period.
     * 
     * @return a {@link Unit} object representing the staffed actual regular units for this spread
     *         period
     * @throws SpreadFieldNotFoundException if the staffed actual regular units field is not present
     *             in the spread
     */
    public Unit getStaffedActualRegularUnits() throws SpreadFieldNotFoundException;

    /**
     * Returns a cumulative {@link Unit} object representing the staffed actual regular units up to
     * the current spread period. If cumulative data was not read, an
     * {@link SpreadCumulativeDataNotLoadedException} will be thrown.
     * 
     * @return a cumulative {@link Unit} object representing the staffed actual regular units for
     *         this spread period, plus all previous spread periods in this spread
     * @throws SpreadFieldNotFoundException if the staffed actual regular units field is not
     *             present in the spread
     * @throws SpreadCumulativeDataNotLoadedException if the cumulative data was not loaded for
     *             this spread
     */
    public Unit
        getCumulativeStaffedActualRegularUnits() throws SpreadFieldNotFoundException,
                                                        SpreadCumulativeDataNotLoadedException;

    /**
     * Returns a {@link Unit} object representing the unstaffed actual regular units for this spread
     * period.
     * 
     * @return a {@link Unit} object representing the unstaffed actual regular units for this spread
     *         period
     * @throws SpreadFieldNotFoundException if the unstaffed actual regular units field is not
     *             present in the spread
     */
    public Unit getUnstaffedActualRegularUnits() throws SpreadFieldNotFoundException;

    /**
     * Returns a cumulative {@link Unit} object representing the unstaffed actual regular units up
     * to the current spread period. If cumulative data was not read, an
     * {@link SpreadCumulativeDataNotLoadedException} will be thrown.
     * 
     * @return a cumulative {@link Unit} object representing the unstaffed actual regular units for
     *         this spread period, plus all previous spread periods in this spread
     * @throws SpreadFieldNotFoundException if the unstaffed actual regular units field is not
     *             present in the spread
     * @throws SpreadCumulativeDataNotLoadedException if the cumulative data was not loaded for
     *             this spread
     */
    public Unit
        getCumulativeUnstaffedActualRegularUnits() throws SpreadFieldNotFoundException,
                                                          SpreadCumulativeDataNotLoadedException;

    /**
     * Returns a {@link Unit} object representing the staffed actual units for this spread period.
     * 
     * @return a {@link Unit} object representing the staffed actual units for this spread period
     * @throws SpreadFieldNotFoundException if the staffed actual units field is not present in the
     *             spread
     */
    public Unit getStaffedActualUnits() throws SpreadFieldNotFoundException;

    /**
     * Returns a cumulative {@link Unit} object representing the staffed actual units up to the
     * current spread period. If cumulative data was not read, an
     * {@link SpreadCumulativeDataNotLoadedException} will be thrown.
     * 
     * @return a cumulative {@link Unit} object representing the staffed actual units for this
     *         spread period, plus all previous spread periods in this spread
     * @throws SpreadFieldNotFoundException if the staffed actual units field is not present in
     *             the spread
     * @throws SpreadCumulativeDataNotLoadedException if the cumulative data was not loaded for
     *             this spread
     */
    public Unit
        getCumulativeStaffedActualUnits() throws SpreadFieldNotFoundException,
                                                 SpreadCumulativeDataNotLoadedException;

    /**
     * Returns a {@link Unit} object representing the unstaffed actual units for this spread period.
     * 
     * @return a {@link Unit} object representing the unstaffed actual units for this spread period
     * @throws SpreadFieldNotFoundException if the unstaffed actual units field is not present in the
     *             spread
     */
    public Unit getUnstaffedActualUnits() throws SpreadFieldNotFoundException;

    /**
     * Returns a cumulative {@link Unit} object representing the unstaffed actual units up to the
     * current spread period. If cumulative data was not read, an
     * {@link SpreadCumulativeDataNotLoadedException} will be thrown.
     * 
     * @return a cumulative {@link Unit} object representing the unstaffed actual units for this
     *         spread period, plus all previous spread periods in this spread
     * @throws SpreadFieldNotFoundException if the unstaffed actual units field is not present
     *             in the spread
     * @throws SpreadCumulativeDataNotLoadedException if the cumulative data was not loaded for
     *             this spread
     */
    public Unit
        getCumulativeUnstaffedActualUnits() throws SpreadFieldNotFoundException,
                                                   SpreadCumulativeDataNotLoadedException;

    /**
     * Returns a {@link Cost} object representing the staffed at completion cost for this spread
     * period.
     * 
     * @return a Cost object representing the staffed at completion cost for this spread period
     * @throws SpreadFieldNotFoundException if the staffed at completion cost field is not present in
     *             the spread
     */
    public Cost getStaffedAtCompletionCost() throws SpreadFieldNotFoundException;

    /**
     * Returns a cumulative {@link Cost} object representing the staffed at completion cost up to
     * the current spread period. If cumulative data was not read, an
     * {@link SpreadCumulativeDataNotLoadedException} will be thrown.
     * 
     * @return a Cost object representing the staffed at completion cost for this spread period, plus
     *         all previous spread periods in this spread
     * @throws SpreadFieldNotFoundException if the staffed at completion cost field is not present in
     *             the spread
     * @throws SpreadCumulativeDataNotLoadedException if the cumulative data was not loaded for
     *             this spread
     */
    public Cost
        getCumulativeStaffedAtCompletionCost() throws SpreadFieldNotFoundException,
                                                      SpreadCumulativeDataNotLoadedException;

    /**
     * Returns a {@link Cost} object representing the unstaffed at completion cost for this spread
     * period.
     * 
     * @return a Cost object representing the unstaffed at completion cost for this spread period
     * @throws SpreadFieldNotFoundException if the unstaffed at completion cost field is not present
     *             in the spread
     */
    public Cost getUnstaffedAtCompletionCost() throws SpreadFieldNotFoundException;

    /**
     * Returns a cumulative {@link Cost} object representing the unstaffed at completion cost up to
     * the current spread period. If cumulative data was not read, an
     * {@link SpreadCumulativeDataNotLoadedException} will be thrown.
     * 
     * @return a Cost object representing the unstaffed at completion cost for this spread period,
     *         plus all previous spread periods in this spread
     * @throws SpreadFieldNotFoundException if the unstaffed at completion cost field is not present
     *             in the spread
     * @throws SpreadCumulativeDataNotLoadedException if the cumulative data was not loaded for
     *             this spread
     */
    public Cost
        getCumulativeUnstaffedAtCompletionCost() throws SpreadFieldNotFoundException,
                                                        SpreadCumulativeDataNotLoadedException;

    /**
     * Returns a {@link Unit} object representing the staffed at completion units for this spread
     * period.
     * 
     * @return a {@link Unit} object representing the staffed at completion units for this spread
     *         period
     * @throws SpreadFieldNotFoundException if the staffed at completion units field is not present
     *             in the spread
     */
    public Unit getStaffedAtCompletionUnits() throws SpreadFieldNotFoundException;

    /**
     * Returns a cumulative {@link Unit} object representing the staffed at completion units up to
     * the current spread period. If cumulative data was not read, an
     * {@link SpreadCumulativeDataNotLoadedException} will be thrown.
     * 
     * @return a cumulative {@link Unit} object representing the staffed at completion units for
     *         this spread period, plus all previous spread periods in this spread
     * @throws SpreadFieldNotFoundException if the staffed at completion units field is not
     *             present in the spread
     * @throws SpreadCumulativeDataNotLoadedException if the cumulative data was not loaded for
     *             this spread
     */
    public Unit
        getCumulativeStaffedAtCompletionUnits() throws SpreadFieldNotFoundException,
                                                       SpreadCumulativeDataNotLoadedException;

    /**
     * Returns a {@link Unit} object representing the unstaffed at completion units for this spread
     * period.
     * 
     * @return a {@link Unit} object representing the unstaffed at completion units for this spread
     *         period
     * @throws SpreadFieldNotFoundException if the unstaffed at completion units field is not present
     *             in the spread
     */
    public Unit getUnstaffedAtCompletionUnits() throws SpreadFieldNotFoundException;

    /**
     * Returns a cumulative {@link Unit} object representing the unstaffed at completion units up to
     * the current spread period. If cumulative data was not read, an
     * {@link SpreadCumulativeDataNotLoadedException} will be thrown.
     * 
     * @return a cumulative {@link Unit} object representing the unstaffed at completion units for
     *         this spread period, plus all previous spread periods in this spread
     * @throws SpreadFieldNotFoundException if the unstaffed at completion units field is not
     *             present in the spread
     * @throws SpreadCumulativeDataNotLoadedException if the cumulative data was not loaded for
     *             this spread
     */
    public Unit
        getCumulativeUnstaffedAtCompletionUnits() throws SpreadFieldNotFoundException,
                                                         SpreadCumulativeDataNotLoadedException;

    /**
     * Returns a {@link Cost} object representing the period actual cost for this spread period.
     * 
     * @return a Cost object representing the period actual cost for this spread period
     * @throws SpreadFieldNotFoundException if the period actual cost field is not present in the
     *             spread
     */
    public Cost getPeriodActualCost() throws SpreadFieldNotFoundException;

    /**
     * Returns a cumulative {@link Cost} object representing the period actual cost up to the
     * current spread period. If cumulative data was not read, an
     * {@link SpreadCumulativeDataNotLoadedException} will be thrown.
     * 
     * @return a {@link Cost} object representing the period actual cost for this spread period,
     *         plus all previous spread periods in this spread
     * @throws SpreadFieldNotFoundException if the period actual cost field is not present in the
     *             spread
     * @throws SpreadCumulativeDataNotLoadedException if the cumulative data was not loaded for
     *             this spread
     */
    public Cost
        getCumulativePeriodActualCost() throws SpreadFieldNotFoundException,
                                               SpreadCumulativeDataNotLoadedException;

    /**
     * Returns a {@link Unit} object representing the period actual units for this spread period.
     * 
     * @return a {@link Unit} object representing the period actual units for this spread period
     * @throws SpreadFieldNotFoundException if the period actual units field is not present in the
     *             spread
     */
    public Unit getPeriodActualUnits() throws SpreadFieldNotFoundException;

    /**
     * Returns a cumulative {@link Unit} object representing the period actual units up to the
     * current spread period. If cumulative data was not read, an
     * {@link SpreadCumulativeDataNotLoadedException} will be thrown.
     * 
     * @return a cumulative {@link Unit} object representing the period actual units for this spread
     *         period, plus all previous spread periods in this spread
     * @throws SpreadFieldNotFoundException if the period actual units field is not present in
     *             the spread
     * @throws SpreadCumulativeDataNotLoadedException if the cumulative data was not loaded for
     *             this spread
     */
    public Unit
        getCumulativePeriodActualUnits() throws SpreadFieldNotFoundException,
                                                SpreadCumulativeDataNotLoadedException;

    /**
     * Returns a {@link Cost} object representing the period at completion cost for this spread
     * period.
     * 
     * @return a Cost object representing the period at completion cost for this spread period
     * @throws SpreadFieldNotFoundException if the period at completion cost field is not present in
     *             the spread
     */
    public Cost getPeriodAtCompletionCost() throws SpreadFieldNotFoundException;

    /**
     * Returns a cumulative {@link Cost} object representing the period at completion cost up to the
     * current spread period. If cumulative data was not read, an
     * {@link SpreadCumulativeDataNotLoadedException} will be thrown.
     * 
     * @return a Cost object representing the period at completion cost for this spread period, plus
     *         all previous spread periods in this spread
     * @throws SpreadFieldNotFoundException if the period at completion cost field is not present in
     *             the spread
     * @throws SpreadCumulativeDataNotLoadedException if the cumulative data was not loaded for
     *             this spread
     */
    public Cost
        getCumulativePeriodAtCompletionCost() throws SpreadFieldNotFoundException,
                                                     SpreadCumulativeDataNotLoadedException;

    /**
     * Returns a {@link Unit} object representing the period at completion units for this spread
     * period.
     * 
     * @return a {@link Unit} object representing the period at completion units for this spread
     *         period
     * @throws SpreadFieldNotFoundException if the period at completion units field is not present
     *             in the spread
     */
    public Unit getPeriodAtCompletionUnits() throws SpreadFieldNotFoundException;

    /**
     * Returns a cumulative {@link Unit} object representing the period at completion units up to
     * the current spread period. If cumulative data was not read, an
     * {@link SpreadCumulativeDataNotLoadedException} will be thrown.
     * 
     * @return a cumulative {@link Unit} object representing the period at completion units for this
     *         spread period, plus all previous spread periods in this spread
     * @throws SpreadFieldNotFoundException if the period at completion units field is not
     *             present in the spread
     * @throws SpreadCumulativeDataNotLoadedException if the cumulative data was not loaded for
     *             this spread
     */
    public Unit
        getCumulativePeriodAtCompletionUnits() throws SpreadFieldNotFoundException,
                                                      SpreadCumulativeDataNotLoadedException;

    /**
     * Returns a {@link Cost} object representing the staffed planned cost for this spread period.
     * 
     * @return a Cost object representing the staffed planned cost for this spread period
     * @throws SpreadFieldNotFoundException if the staffed planned cost field is not present in the
     *             spread
     */
    public Cost getStaffedPlannedCost() throws SpreadFieldNotFoundException;

    /**
     * Returns a cumulative {@link Cost} object representing the staffed planned cost up to the
     * current spread period. If cumulative data was not read, an
     * {@link SpreadCumulativeDataNotLoadedException} will be thrown.
     * 
     * @return a {@link Cost} object representing the staffed planned cost for this spread period,
     *         plus all previous spread periods in this spread
     * @throws SpreadFieldNotFoundException if the staffed planned cost field is not present in the
     *             spread
     * @throws SpreadCumulativeDataNotLoadedException if the cumulative data was not loaded for
     *             this spread
     */
    public Cost
        getCumulativeStaffedPlannedCost() throws SpreadFieldNotFoundException,
                                                 SpreadCumulativeDataNotLoadedException;

    /**
     * Returns a {@link Cost} object representing the unstaffed planned cost for this spread period.
     * 
     * @return a Cost object representing the unstaffed planned cost for this spread period
     * @throws SpreadFieldNotFoundException if the unstaffed planned cost field is not present in the
     *             spread
     */
    public Cost getUnstaffedPlannedCost() throws SpreadFieldNotFoundException;

    /**
     * Returns a cumulative {@link Cost} object representing the unstaffed planned cost up to the
     * current spread period. If cumulative data was not read, an
     * {@link SpreadCumulativeDataNotLoadedException} will be thrown.
     * 
     * @return a Cost object representing the unstaffed planned cost for this spread period, plus
     *         all previous spread periods in this spread
     * @throws SpreadFieldNotFoundException if the unstaffed planned cost field is not present in the
     *             spread
     * @throws SpreadCumulativeDataNotLoadedException if the cumulative data was not loaded for
     *             this spread
     */
    public Cost
        getCumulativeUnstaffedPlannedCost() throws SpreadFieldNotFoundException,
                                                   SpreadCumulativeDataNotLoadedException;

    /**
     * Returns a {@link Unit} object representing the staffed planned units for this spread period.
     * 
     * @return a {@link Unit} object representing the staffed planned units for this spread period
     * @throws SpreadFieldNotFoundException if the staffed planned units field is not present in the
     *             spread
     */
    public Unit getStaffedPlannedUnits() throws SpreadFieldNotFoundException;

    /**
     * Returns a cumulative {@link Unit} object representing the staffed planned units up to the
     * current spread period. If cumulative data was not read, an
     * {@link SpreadCumulativeDataNotLoadedException} will be thrown.
     * 
     * @return a cumulative {@link Unit} object representing the staffed planned units for this
     *         spread period, plus all previous spread periods in this spread
     * @throws SpreadFieldNotFoundException if the staffed planned units field is not present
     *             in the spread
     * @throws SpreadCumulativeDataNotLoadedException if the cumulative data was not loaded for
     *             this spread
     */
    public Unit
        getCumulativeStaffedPlannedUnits() throws SpreadFieldNotFoundException,
                                                  SpreadCumulativeDataNotLoadedException;

    /**
     * Returns a {@link Unit} object representing the unstaffed planned units for this spread period.
     * 
     * @return a {@link Unit} object representing the unstaffed planned units for this spread period
     * @throws SpreadFieldNotFoundException if the unstaffed planned units field is not present in
     *             the spread
     */
    public Unit getUnstaffedPlannedUnits() throws SpreadFieldNotFoundException;

    /**
     * Returns a cumulative {@link Unit} object representing the unstaffed planned units up to the
     * current spread period. If cumulative data was not read, an
     * {@link SpreadCumulativeDataNotLoadedException} will be thrown.
     * 
     * @return a cumulative {@link Unit} object representing the unstaffed planned units for this
     *         spread period, plus all previous spread periods in this spread
     * @throws SpreadFieldNotFoundException if the unstaffed planned units field is not
     *             present in the spread
     * @throws SpreadCumulativeDataNotLoadedException if the cumulative data was not loaded for
     *             this spread
     */
    public Unit
        getCumulativeUnstaffedPlannedUnits() throws SpreadFieldNotFoundException,
                                                    SpreadCumulativeDataNotLoadedException;

    /**
     * Returns a {@link Unit} object representing the limit registered for this spread period and
     * the associated record.
     * 
     * @return a {@link Unit} object representing the limit registered for this spread period and the
     *         associated record
     * @throws SpreadFieldNotFoundException if the limit field is not present in the spread
     */
    public Unit getLimit() throws SpreadFieldNotFoundException;

    /**
     * Returns a cumulative {@link Unit} object representing the limit registered for this spread
     * period and the associated record, up to the current spread period. If cumulative data was
     * not read, an {@link SpreadCumulativeDataNotLoadedException} will be thrown.
     * 
     * @return a cumulative {@link Unit} object representing the limit registered for this spread
     *         period and the associated record, up to the current spread period
     * @throws SpreadFieldNotFoundException if the limit field is not present in the spread
     * @throws SpreadCumulativeDataNotLoadedException if the cumulative data was not loaded for
     *             this spread
     */
    public Unit
        getCumulativeLimit() throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException;

}
