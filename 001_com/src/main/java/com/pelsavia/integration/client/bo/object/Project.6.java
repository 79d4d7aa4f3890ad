package com.pelsavia.integration.client.bo.object;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.loaders.BusinessObjectBase2;
import com.pelsavia.integration.client.bo.enm.EtlInterval;
import com.pelsavia.integration.client.bo.enm.IntegratedProjectType;
import com.pelsavia.integration.client.bo.enm.OutOfSequenceScheduleType;
import com.pelsavia.integration.client.bo.enm.ProjPropType;
import com.pelsavia.integration.client.bo.enm.ProjectScheduleType;
import com.pelsavia.integration.client.bo.enm.ScheduleFloatType;
import com.pelsavia.integration.client.bo.enm.ScheduleRelationshipLagCalendar;
import com.pelsavia.integration.client.bo.enm.ScheduleWBSHierarchyType;
import java.util.Date;
import java.util.Set;

/**
 *
 * <p>Project business object.</p>
 *
 */
public class Project
        extends BusinessObjectBase2 {

    /**
     * Every entry here is an ObjectId field. The list is in case-sensitive string order, which is
     * why "OBSObjectId" comes before "ObjectId": 'B' sorts before 'b'.
     */
    private final static String[] internalDefaultLoadFields =
            {
                "ActivityDefaultCalendarObjectId",
                "CurrentBaselineProjectObjectId",
		"LocationObjectId",
                "OBSObjectId",
                "ObjectId",
                "ParentEPSObjectId",
                "RiskMatrixObjectId",
                "WBSObjectId"
            };

    private static final Set<String> dateFieldNames;

    private static final String[] beginDateFieldNames;

    private static final Set<String> endDateFieldNames;

    private static final String[] booleanFieldNames;

    private static final Set<String> longStringFieldNames;

    private static final String[] durationFieldNames;

    private static final Set<String> unitFieldNames;

    private static final String[] costFieldNames2;

    private static final Set<String> percentFieldNames;

    private static final String[] doubleFieldNames;

    private static final String[] defaultLoadFieldNames;

    private static final String[] booleanFieldNames2;



    /**
     * @return the value of the SummaryRemainingExpenseCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #getSummaryAtCompletionExpenseCost
     */
    public Cost getSummaryRemainingExpenseCost()
        throws BusinessObjectException
    {
        // The Summary getters in this class are read-only. Each one maps to a single fixed field
        // number and has no setter here. Remaining expense cost (210) and at-completion expense
        // cost (257) are separate fields and are not derived from each other in this class.
        return this.getCostValue( 210 );
    }




    /**
     * @return the value of the SummaryAtCompletionExpenseCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #getSummaryRemainingExpenseCost
     */
    public Cost getSummaryAtCompletionExpenseCost()
        throws BusinessObjectException
    {
        return this.getCostValue( 257 );
    }




    /**
     * @return the value of the SummaryBaselineExpenseCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getSummaryBaselineExpenseCost()
        throws BusinessObjectException
    {
        return this.getCostValue( 211 );
    }




    /**
     * @return the value of the SummaryRemainingLaborCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #getSummaryAtCompletionLaborCost
     */
    public Cost getSummaryRemainingLaborCost()
        throws BusinessObjectException
    {
        return this.getCostValue( 207 );
    }




    /**
     * @return the value of the SummaryAtCompletionLaborCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #getSummaryRemainingLaborCost
     */
    public Cost getSummaryAtCompletionLaborCost()
        throws BusinessObjectException
    {
        return this.getCostValue( 225 );
    }




    /**
     * @return the value of the SummaryBaselineLaborCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getSummaryBaselineLaborCost()
        throws BusinessObjectException
    {
        return this.getCostValue( 212 );
    }




    /**
     * @return the value of the SummaryRemainingNonLaborCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #getSummaryAtCompletionNonLaborCost
     */
    public Cost getSummaryRemainingNonLaborCost()
        throws BusinessObjectException
    {
        return this.getCostValue( 208 );
    }




    /**
     * @return the value of the SummaryAtCompletionNonLaborCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #getSummaryRemainingNonLaborCost
     */
    public Cost getSummaryAtCompletionNonLaborCost()
        throws BusinessObjectException
    {
        return this.getCostValue( 226 );
    }




    /**
     * @return the value of the SummaryBaselineNonLaborCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getSummaryBaselineNonLaborCost()
        throws BusinessObjectException
    {
        return this.getCostValue( 213 );
    }




    /**
     * @return the value of the SummaryRemainingMaterialCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #getSummaryAtCompletionMaterialCost
     */
    public Cost getSummaryRemainingMaterialCost()
        throws BusinessObjectException
    {
        return this.getCostValue( 209 );
    }




    /**
     * @return the value of the SummaryAtCompletionMaterialCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #getSummaryRemainingMaterialCost
     */
    public Cost getSummaryAtCompletionMaterialCost()
        throws BusinessObjectException
    {
        return this.getCostValue( 227 );
    }




    /**
     * @return the value of the SummaryBaselineMaterialCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getSummaryBaselineMaterialCost()
        throws BusinessObjectException
    {
        return this.getCostValue( 214 );
    }




    /**
     * @return the value of the SummaryAtCompletionDuration field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Duration getSummaryAtCompletionDuration()
        throws BusinessObjectException
    {
        return this.getDurationValue( 215 );
    }




    /**
     * @return the value of the SummaryDurationVariance field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Duration getSummaryDurationVariance()
        throws BusinessObjectException
    {
        return this.getDurationValue( 216 );
    }




    /**
     * @return the value of the SummaryStartDateVariance field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Duration getSummaryStartDateVariance()
        throws BusinessObjectException
    {
        return this.getDurationValue( 217 );
    }




    /**
     * @return the value of the SummaryActivityCount field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public int getSummaryActivityCount()
        throws BusinessObjectException
    {
        return this.getIntValue( 218 );
    }




    /**
     * @return the value of the SummaryCompletedActivityCount field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public int getSummaryCompletedActivityCount()
        throws BusinessObjectException
    {
        return this.getIntValue( 219 );
    }




    /**
     * @return the value of the SummaryInProgressActivityCount field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public int getSummaryInProgressActivityCount()
        throws BusinessObjectException
    {
        return this.getIntValue( 220 );
    }




    /**
     * @return the value of the SummaryNotStartedActivityCount field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public int getSummaryNotStartedActivityCount()
        throws BusinessObjectException
    {
        return this.getIntValue( 221 );
    }




    /**
     * @return the value of the SummaryBaselineCompletedActivityCount field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public int getSummaryBaselineCompletedActivityCount()
        throws BusinessObjectException
    {
        return this.getIntValue( 222 );
    }




    /**
     * @return the value of the SummaryBaselineInProgressActivityCount field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public int getSummaryBaselineInProgressActivityCount()
        throws BusinessObjectException
    {
        return this.getIntValue( 223 );
    }




    /**
     * @return the value of the SummaryBaselineNotStartedActivityCount field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public int getSummaryBaselineNotStartedActivityCount()
        throws BusinessObjectException
    {
        return this.getIntValue( 224 );
    }




    /**
     * @return the value of the SummaryTotalCostVariance field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getSummaryTotalCostVariance()
        throws BusinessObjectException
    {
        return this.getCostValue( 228 );
    }




    /**
     * @return the value of the SummaryTotalFloat field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Duration getSummaryTotalFloat()
        throws BusinessObjectException
    {
        return this.getDurationValue( 229 );
    }




    /**
     * @return the value of the SummaryPerformancePercentCompleteByCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Percent getSummaryPerformancePercentCompleteByCost()
        throws BusinessObjectException
    {
        return this.getPercentValue( 230 );
    }




    /**
     * @return the value of the SummarySchedulePercentComplete field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Percent getSummarySchedulePercentComplete()
        throws BusinessObjectException
    {
        return this.getPercentValue( 232 );
    }




    /**
     * @return the value of the SummaryActualDuration field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Duration getSummaryActualDuration()
        throws BusinessObjectException
    {
        return this.getDurationValue( 235 );
    }




    /**
     * @return the value of the SummaryActualTotalCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getSummaryActualTotalCost()
        throws BusinessObjectException
    {
        return this.getCostValue( 256 );
    }




    /**
     * @return the value of the SummaryAtCompletionTotalCostVariance field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #getSummaryTotalCostVariance
     */
    public Cost getSummaryAtCompletionTotalCostVariance()
        throws BusinessObjectException
    {
        return this.getCostValue( 262 );
    }




    /**
     * @return the value of the SummaryBudgetAtCompletionByLaborUnits field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Unit getSummaryBudgetAtCompletionByLaborUnits()
        throws BusinessObjectException
    {
        return this.getUnitValue( 249 );
    }




    /**
     * @return the value of the SummaryScheduleVarianceIndex field, or 0 when it is not set.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public double getSummaryScheduleVarianceIndex()
        throws BusinessObjectException
    {
        // An unset index is reported as 0, which looks the same as a computed index of exactly 0.
        // A caller that needs to tell them apart has to read the FormattedDouble for field 287
        // itself.
        FormattedDouble fd = this.getFormattedDoubleValue( 287 );
        return fd == null ? 0 : fd.doubleValue();
    }
    /**
     * @return the value of the SummaryCostVarianceIndex field, or 0 when it is not set.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public double getSummaryCostVarianceIndex()
        throws BusinessObjectException
    {
        // A missing FormattedDouble becomes 0, so "not set" and a real value of 0 cannot be told
        // apart through this getter.
        FormattedDouble fd = this.getFormattedDoubleValue( 286 );
        return fd == null ? 0 : fd.doubleValue();
    }

    /**
     * Returns the SummaryCostPercentComplete field (285) as a Percent. This class has no setter
     * for it.
     */
    public Percent getSummaryCostPercentComplete()
        throws BusinessObjectException
    {
        return this.getPercentValue( 285 );
    }




    /**
     * <p>This field contains the date and time a user has last applied actual values 
     * to the project.</p>
     *
     * @return the value of the LastApplyActualsDate field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Date getLastApplyActualsDate()
        throws BusinessObjectException
    {
        return this.getDateValue( 284 );
    }




    /**
     * @return the value of the SummaryActualValueByLaborUnits field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Unit getSummaryActualValueByLaborUnits()
        throws BusinessObjectException
    {
        return this.getUnitValue( 246 );
    }




    /**
     * @return the value of the SummaryAccountingVarianceByLaborUnits field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Unit getSummaryAccountingVarianceByLaborUnits()
        throws BusinessObjectException
    {
        return this.getUnitValue( 247 );
    }




    /**
     * @return the value of the SummaryAccountingVarianceByCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getSummaryAccountingVarianceByCost()
        throws BusinessObjectException
    {
        return this.getCostValue( 248 );
    }




    /**
     * @return the value of the SummaryCostVarianceIndexByLaborUnits field, or 0 when it is not set.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public double getSummaryCostVarianceIndexByLaborUnits()
        throws BusinessObjectException
    {
        // An unset value in field 250 becomes 0. Callers cannot tell that from a computed index of
        // 0.
        FormattedDouble fd = this.getFormattedDoubleValue( 250 );
        return fd == null ? 0 : fd.doubleValue();
    }




    /**
     * @return the value of the SummaryScheduleVarianceIndexByLaborUnits field, or 0 when it is not set.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public double getSummaryScheduleVarianceIndexByLaborUnits()
        throws BusinessObjectException
    {
        // An unset value in field 251 is reported as 0, the same as a real index of 0.
        FormattedDouble fd = this.getFormattedDoubleValue( 251 );
        return fd == null ? 0 : fd.doubleValue();
    }




    /**
     * @return the value of the SummaryNonLaborUnitsPercentComplete field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Percent getSummaryNonLaborUnitsPercentComplete()
        throws BusinessObjectException
    {
        return this.getPercentValue( 263 );
    }




    /**
     * @return the value of the SummaryNonLaborCostVariance field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Unit getSummaryNonLaborCostVariance()
        throws BusinessObjectException
    {
        return this.getUnitValue( 260 );
    }




    /**
     * @return the value of the SummaryLaborCostVariance field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getSummaryLaborCostVariance()
        throws BusinessObjectException
    {
        return this.getCostValue( 258 );
    }




    /**
     * @return the value of the SummarySchedulePercentCompleteByLaborUnits field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Percent getSummarySchedulePercentCompleteByLaborUnits()
        throws BusinessObjectException
    {
        return this.getPercentValue( 255 );
    }




    /**
     * @return the value of the SummaryPerformancePercentCompleteByLaborUnits field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Percent getSummaryPerformancePercentCompleteByLaborUnits()
        throws BusinessObjectException
    {
        return this.getPercentValue( 254 );
    }




    /**
     * @return the value of the SummaryEstimateAtCompletionHighPercentByLaborUnits field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Percent getSummaryEstimateAtCompletionHighPercentByLaborUnits()
        throws BusinessObjectException
    {
        return this.getPercentValue( 253 );
    }




    /**
     * @return the value of the SummaryEstimateAtCompletionLowPercentByLaborUnits field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Percent getSummaryEstimateAtCompletionLowPercentByLaborUnits()
        throws BusinessObjectException
    {
        return this.getPercentValue( 252 );
    }




    /**
     * @return the value of the SummaryUnitsPercentComplete field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Percent getSummaryUnitsPercentComplete()
        throws BusinessObjectException
    {
        return this.getPercentValue( 289 );
    }




    /**
     * @return the value of the SummaryMaterialCostVariance field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getSummaryMaterialCostVariance()
        throws BusinessObjectException
    {
        return this.getCostValue( 259 );
    }




    /**
     * @return the value of the SummaryExpenseCostVariance field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getSummaryExpenseCostVariance()
        throws BusinessObjectException
    {
        return this.getCostValue( 261 );
    }




    /**
     * @return the value of the SummaryNonLaborCostPercentComplete field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #getSummaryNonLaborCostVariance
     */
    public Percent getSummaryNonLaborCostPercentComplete()
        throws BusinessObjectException
    {
        return this.getPercentValue( 279 );
    }


    /**
     * Returns the CheckOutDate field (265). It is read-only here and sits alongside
     * getCheckOutUserObjectId on field 266.
     */
    public Date getCheckOutDate()
            throws BusinessObjectException {
        return this.getDateValue( 265 );
    }



    /**
     * @return the value of the CheckOutUserObjectId field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public ObjectId getCheckOutUserObjectId()
        throws BusinessObjectException
    {
        return this.getObjectIdValue( 266 );
    }




    /**
     * @return the value of the LastFinancialPeriodObjectId field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setLastFinancialPeriodObjectId
     */
    public ObjectId getLastFinancialPeriodObjectId()
        throws BusinessObjectException
    {
        // This reads field 267, the number setLastFinancialPeriodObjectId writes.
        return this.getObjectIdValue( 267 );
    }

    /**
     * @param v the new value of the LastFinancialPeriodObjectId field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getLastFinancialPeriodObjectId
     */
    public void setLastFinancialPeriodObjectId(ObjectId v)
        throws BusinessObjectException
    {
        // This uses field 267, the same number as getLastFinancialPeriodObjectId. If the pair
        // stopped sharing one number, a value written here would not be the value read back.
        this.setObjectIdValue( 267, v );
    }




    /**
     * <p>This field contains the date and time the Project was created.</p>
     *
     * @return the value of the CreateDate field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Date getCreateDate()
        throws BusinessObjectException
    {
        return this.getDateValue( 268 );
    }



    /**
     * <p>This field contains the date and time the Project was last updated.</p>
     *
     * @return the value of the LastUpdateDate field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Date getLastUpdateDate()
        throws BusinessObjectException
    {
        return this.getDateValue( 269 );
    }
    /**
     * <p>This field contains the date and time the Project was last published.</p>
     *
     * @return the value of the LastPublishedOn field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Date getLastPublishedOn()
        throws BusinessObjectException
    {
        return this.getDateValue( 271 );
    }
    /**
     * <p>This field controls publication priority.</p>
     *
     * @return the value of the PublicationPriority field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setPublicationPriority
     */
    public int getPublicationPriority()
        throws BusinessObjectException
    {
        // This reads field 272, written by setPublicationPriority.
        return this.getIntValue( 272 );
    }


    /**
     * <p>This field controls publication priority.</p>
     *
     * @param v the new value of the PublicationPriority field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getPublicationPriority
     */
    public void setPublicationPriority(int v)
        throws BusinessObjectException
    {
        // This writes field 272, the same field getPublicationPriority reads. There is no range
        // check, so any int is passed on as given.
        this.setIntValue( 272, v );
    }




    /**
     * <p>This field contains the date and time the project was last leveled.</p>
     *
     * @return the value of the LastLevelDate field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Date getLastLevelDate()
        throws BusinessObjectException
    {
        return this.getDateValue( 273 );
    }



    /**
     * <p>This field contains the date and time the project was last scheduled.</p>
     *
     * @return the value of the LastScheduleDate field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Date getLastScheduleDate()
        throws BusinessObjectException
    {
        return this.getDateValue( 274 );
    }



    /**
     * <p>This field contains the name of the user who created this Project.</p>
     *
     * @return the value of the CreateUser field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public String getCreateUser()
        throws BusinessObjectException
    {
        return this.getStringValue( 275 );
    }



    /**
     * <p>This field contains the name of the user who last updated this Project.</p>
     *
     * @return the value of the LastUpdateUser field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public String getLastUpdateUser()
        throws BusinessObjectException
    {
        return this.getStringValue( 276 );
    }




    /**
     * <p>This field indicates whether to use the project baseline or the WBS baseline 
     * for calculating earned value. True to use the project baseline, false to use 
     * the WBS baseline.</p>
     *
     * @return the value of the UseProjectBaselineForEarnedValue field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setUseProjectBaselineForEarnedValue
     */
    public boolean getUseProjectBaselineForEarnedValue()
        throws BusinessObjectException
    {
        // This reads field 277. True selects the project baseline for earned value and false
        // selects the WBS baseline.
        return this.getBooleanValue( 277 );
    }




    /**
     * <p>This field indicates whether to use the project baseline or the WBS baseline 
     * for calculating earned value. True to use the project baseline, false to use 
     * the WBS baseline.</p>
     *
     * @param v the new value of the UseProjectBaselineForEarnedValue field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getUseProjectBaselineForEarnedValue
     */
    public void setUseProjectBaselineForEarnedValue(boolean v)
        throws BusinessObjectException
    {
        // This writes field 277, read by getUseProjectBaselineForEarnedValue. True selects the
        // project baseline and false the WBS baseline.
        this.setBooleanValue( 277, v );
    }




    /**
     * @return the value of the SummaryMaterialCostPercentComplete field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #getSummaryAtCompletionMaterialCost
     */
    public Percent getSummaryMaterialCostPercentComplete()
        throws BusinessObjectException
    {
        return this.getPercentValue( 278 );
    }




    /**
     * @return the value of the SummaryDurationPercentOfPlanned field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Percent getSummaryDurationPercentOfPlanned()
        throws BusinessObjectException
    {
        return this.getPercentValue( 280 );
    }




    /**
     * @return the value of the SummaryExpenseCostPercentComplete field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #getSummaryAtCompletionExpenseCost
     */
    public Percent getSummaryExpenseCostPercentComplete()
        throws BusinessObjectException
    {
        return this.getPercentValue( 281 );
    }




    /**
     * @return the value of the SummaryLaborCostPercentComplete field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #getSummaryAtCompletionLaborCost
     */
    public Percent getSummaryLaborCostPercentComplete()
        throws BusinessObjectException
    {
        return this.getPercentValue( 282 );
    }




    /**
     * <p>This field indicates whether to allow actual units to be negative values.</p>
     *
     * @return the value of the AllowNegativeActualUnitsFlag field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setAllowNegativeActualUnitsFlag
     */
    public boolean getAllowNegativeActualUnitsFlag()
        throws BusinessObjectException
    {
        // This reads field 283, the number setAllowNegativeActualUnitsFlag writes.
        return this.getBooleanValue( 283 );
    }




    /**
     * <p>This field indicates whether to allow actual units to be negative values.</p>
     *
     * @param v the new value of the AllowNegativeActualUnitsFlag field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getAllowNegativeActualUnitsFlag
     */
    public void setAllowNegativeActualUnitsFlag(boolean v)
        throws BusinessObjectException
    {
        // This writes field 283, the field getAllowNegativeActualUnitsFlag reads. The
        // getter/setter pair must keep using the same number.
        this.setBooleanValue( 283, v );
    }

    /**
     * @return the value of the SummaryPlannedStartDate field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public BeginDate getSummaryPlannedStartDate()
        throws BusinessObjectException
    {
        return this.getBeginDateValue( 297 );
    }




    /**
     * @return the value of the SummaryPlannedFinishDate field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public EndDate getSummaryPlannedFinishDate()
        throws BusinessObjectException
    {
        return this.getEndDateValue( 298 );
    }




    /**
     * @return the value of the SummaryPlannedDuration field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Duration getSummaryPlannedDuration()
        throws BusinessObjectException
    {
        return this.getDurationValue( 299 );
    }




    /**
     * @return the value of the SummaryPlannedCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getSummaryPlannedCost()
        throws BusinessObjectException
    {
        return this.getCostValue( 290 );
    }




    /**
     * @return the value of the SummaryPlannedExpenseCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getSummaryPlannedExpenseCost()
        throws BusinessObjectException
    {
        return this.getCostValue( 292 );
    }




    /**
     * @return the value of the SummaryPlannedLaborCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getSummaryPlannedLaborCost()
        throws BusinessObjectException
    {
        return this.getCostValue( 294 );
    }




    /**
     * @return the value of the SummaryPlannedLaborUnits field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Unit getSummaryPlannedLaborUnits()
        throws BusinessObjectException
    {
        return this.getUnitValue( 296 );
    }




    /**
     * @return the value of the SummaryPlannedMaterialCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getSummaryPlannedMaterialCost()
        throws BusinessObjectException
    {
        return this.getCostValue( 293 );
    }




    /**
     * @return the value of the SummaryPlannedNonLaborCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getSummaryPlannedNonLaborCost()
        throws BusinessObjectException
    {
        return this.getCostValue( 291 );
    }




    /**
     * @return the value of the SummaryPlannedNonLaborUnits field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Unit getSummaryPlannedNonLaborUnits()
        throws BusinessObjectException
    {
        return this.getUnitValue( 295 );
    }




    /**
     * @return the value of the TotalFunding field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getTotalFunding()
        throws BusinessObjectException
    {
        return this.getCostValue( 288 );
    }




    /**
     * @return the value of the HasFutureBucketData field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public boolean getHasFutureBucketData()
        throws BusinessObjectException
    {
        // This is a read-only flag on field 300; this class never sets it.
        return this.getBooleanValue( 300 );
    }



    /**
     * @return the value of the IntegratedType field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public IntegratedProjectType getIntegratedType()
        throws BusinessObjectException
    {
        // The raw string is fetched first and converted by IntegratedProjectType's own lookup.
        // setIntegratedType stores getValue() strings in the same field, 301.
        String v = this.getStringValue( 301 );
        // No fallback is applied. The result of the lookup for the raw string in field 301,
        // including for an unset field, is returned as is.
        return IntegratedProjectType.getIntegratedProjectType( v );
    }




    /**
     * @param v the new value of the IntegratedType field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getIntegratedType
     */
    public void setIntegratedType(IntegratedProjectType v)
        throws BusinessObjectException
    {
        // A null argument becomes a null string, so passing null clears the field instead of
        // throwing. This differs from setEtlInterval, which refuses null. The stored form is the
        // constant's getValue() string, which getIntegratedType maps back.
        String vv = ( v == null ? null : v.getValue() );
        this.setStringValue( 301, vv );
    }




    /**
     * <p>This field contains descriptive information about this Project.</p>
     *
     * @return the value of the Description field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setDescription
     */
    public String getDescription()
        throws BusinessObjectException
    {
        // This reads field 302. setDescription refuses values over 500 characters, so anything
        // stored through this class is at most that long.
        return this.getStringValue( 302 );
    }




    /**
     * <p>This field contains descriptive information about this Project.</p>
     *
     * @param v the new value of the Description field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getDescription
     */
    public void setDescription(String v)
        throws BusinessObjectException
    {
        // The limit is inclusive. A 500-character string is stored; a 501-character string throws
        // InvalidValueException before setStringValue runs, so the old description stays in place.
        // Null skips the check and is passed on to clear the field. length() counts UTF-16 code
        // units, so a character outside the Basic Multilingual Plane uses two of the 500.
        if ( v != null && v.length() > 500 )
            throw new InvalidValueException( "Field \"Description\" in Project may not contain more than 500 characters." );

        this.setStringValue( 302, v );
    }




    /**
     * <p>This field specifies if this project is a template.</p>
     *
     * @return the value of the IsTemplate field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public boolean getIsTemplate()
        throws BusinessObjectException
    {
        // This reads the raw field value instead of calling getBooleanValue, so an unset
        // IsTemplate, which comes back as a null Boolean, is reported as false. Callers cannot
        // tell an unset field from an explicit false.
        Boolean b = this.getFieldValue( 303 ).getBoolean();
        if (b==null) return false; else return b.booleanValue();
    }




    /**
     * <p>This field contains the ObjectId of the RiskMatrix that applies to this Project. 
     * See RiskMatrix.ObjectId.</p>
     *
     * @return the value of the RiskMatrixObjectId field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setRiskMatrixObjectId
     */
    public ObjectId getRiskMatrixObjectId()
        throws BusinessObjectException
    {
        // This reads field 304, written by setRiskMatrixObjectId.
        return this.getObjectIdValue( 304 );
    }




    /**
     * <p>This field contains the ObjectId of the RiskMatrix that applies to this Project. 
     * See RiskMatrix.ObjectId.</p>
     *
     * @param v the new value of the RiskMatrixObjectId field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getRiskMatrixObjectId
     */
    public void setRiskMatrixObjectId(ObjectId v)
        throws BusinessObjectException
    {
        // This writes field 304, shared with getRiskMatrixObjectId. getRiskMatrixName reads the
        // separate field 305 and is not updated by this class.
        this.setObjectIdValue( 304, v );
    }




    /**
     * <p>This field contains the name of the RiskMatrix that applies to this Project. 
     * See RiskMatrix.Name.</p>
     *
     * @return the value of the RiskMatrixName field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public String getRiskMatrixName()
        throws BusinessObjectException
    {
        return this.getStringValue( 305 );
    }




    /**
     * @return the value of the WBSMilestonePercentComplete field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Percent getWBSMilestonePercentComplete()
        throws BusinessObjectException
    {
        return this.getPercentValue( 306 );
    }




    /**
     * <p>This field contains the Net Present Value for this Project.</p>
     *
     * @return the value of the NetPresentValue field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getNetPresentValue()
        throws BusinessObjectException
    {
        return this.getCostValue( 312 );
    }




    /**
     * <p>This field contains the Return on Investment for this Project.</p>
     *
     * @return the value of the ReturnOnInvestment field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Percent getReturnOnInvestment()
        throws BusinessObjectException
    {
        return this.getPercentValue( 313 );
    }




    /**
     * <p>This field contains the Payback Period for this Project.</p>
     *
     * @return the value of the PaybackPeriod field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public int getPaybackPeriod()
        throws BusinessObjectException
    {
        return this.getIntValue( 314 );
    }




    /**
     * <p>Max 255 characters.</p>
     *
     * @return the value of the ContractManagementGroupName field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setContractManagementGroupName
     */
    public String getContractManagementGroupName()
        throws BusinessObjectException
    {
        // This reads field 315. setContractManagementGroupName limits what it writes to 255
        // characters.
        return this.getStringValue( 315 );
    }




    /**
     * <p>Max 255 characters.</p>
     *
     * @param v the new value of the ContractManagementGroupName field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getContractManagementGroupName
     */
    public void setContractManagementGroupName(String v)
        throws BusinessObjectException
    {
        // The limit is inclusive. 255 characters are accepted and 256 throw before anything is
        // stored. Null bypasses the check and clears the field.
        if ( v != null && v.length() > 255 )
            throw new InvalidValueException( "Field \"ContractManagementGroupName\" in Project may not contain more than 255 characters." );

        this.setStringValue( 315, v );
    }




    /**
     * <p>Max 24 characters.</p>
     *
     * @return the value of the ContractManagementProjectName field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setContractManagementProjectName
     */
    public String getContractManagementProjectName()
        throws BusinessObjectException
    {
        // This reads field 316. setContractManagementProjectName limits what it writes to 24
        // characters.
        return this.getStringValue( 316 );
    }




    /**
     * <p>Max 24 characters.</p>
     *
     * @param v the new value of the ContractManagementProjectName field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getContractManagementProjectName
     */
    public void setContractManagementProjectName(String v)
        throws BusinessObjectException
    {
        // The limit is inclusive. A 24-character name is stored and a 25-character name throws,
        // leaving field 316 unchanged. Null is passed through without a length check.
        if ( v != null && v.length() > 24 )
            throw new InvalidValueException( "Field \"ContractManagementProjectName\" in Project may not contain more than 24 characters." );

        this.setStringValue( 316, v );
    }




    /**
     * <p>This field is the ObjectId of the Location.</p>
     *
     * @return the value of the LocationObjectId field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setLocationObjectId
     */
    public ObjectId getLocationObjectId()
        throws BusinessObjectException
    {
        // The ObjectId is field 317 and the name is field 318. They are read independently, and
        // setLocationObjectId changes only 317.
        return this.getObjectIdValue( 317 );
    }




    /**
     * <p>This field is the ObjectId of the Location.</p>
     *
     * @param v the new value of the LocationObjectId field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getLocationObjectId
     */
    public void setLocationObjectId(ObjectId v)
        throws BusinessObjectException
    {
        // Only field 317 is written. getLocationName reads field 318, which this class does not
        // change.
        this.setObjectIdValue( 317, v );
    }




    /**
     * <p>This field contains the Name of the Location.</p>
     *
     * @return the value of the LocationName field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #getLocationObjectId
     */
    public String getLocationName()
        throws BusinessObjectException
    {
        // This class has only a getter for the name; the location itself is changed through
        // setLocationObjectId.
        return this.getStringValue( 318 );
    }




    /**
     * <p>This field contains the longitude for this Projects Location.</p>
     *
     * @return the value of the Longitude field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public double getLongitude()
        throws BusinessObjectException
    {
        // Longitude is field 319 and latitude is field 320. Both are plain doubles, so swapping
        // the two numbers would silently exchange the coordinates without any type error.
        return this.getDoubleValue( 319 );
    }




    /**
     * <p>This field contains the latitude for this Projects Location.</p>
     *
     * @return the value of the Latitude field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public double getLatitude()
        throws BusinessObjectException
    {
        // Latitude is field 320, next to longitude at 319. Keep the two field numbers distinct and
        // in this pairing.
        return this.getDoubleValue( 320 );
    }




    /**
     * <p>This is the summarize resources/roles by WBS field. True indicates to summarize 
     * resources/roles by WBS, false indicates not do not summarize.</p>
     *
     * @return the value of the SummarizeResourcesRolesByWBS field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setSummarizeResourcesRolesByWBS
     */
    public boolean getSummarizeResourcesRolesByWBS()
        throws BusinessObjectException
    {
        // This reads field 321, written by setSummarizeResourcesRolesByWBS.
        return this.getBooleanValue( 321 );
    }




    /**
     * <p>This is the summarize resources/roles by WBS field. True indicates to summarize 
     * resources/roles by WBS, false indicates not do not summarize.</p>
     *
     * @param v the new value of the SummarizeResourcesRolesByWBS field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getSummarizeResourcesRolesByWBS
     */
    public void setSummarizeResourcesRolesByWBS(boolean v)
        throws BusinessObjectException
    {
        // This writes field 321, the same field getSummarizeResourcesRolesByWBS reads.
        this.setBooleanValue( 321, v );
    }




    /**
     * <p>This specifies the type of schedule to compute for the project.</p>
     *
     * @return the value of the ProjectScheduleType field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setProjectScheduleType
     */
    public ProjectScheduleType getProjectScheduleType()
        throws BusinessObjectException
    {
        // The raw string in field 322 is converted by ProjectScheduleType's lookup. This is the
        // form setProjectScheduleType stores.
        String v = this.getStringValue( 322 );
        // No default is substituted here, unlike getComputeTotalFloatType and
        // getRelationshipLagCalendar. Whatever ProjectScheduleType.getProjectScheduleType gives
        // for an unset or unknown string is returned unchanged.
        return ProjectScheduleType.getProjectScheduleType( v );
    }




    /**
     * <p>This specifies the type of schedule to compute for the project.</p>
     *
     * @param v the new value of the ProjectScheduleType field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getProjectScheduleType
     */
    public void setProjectScheduleType(ProjectScheduleType v)
        throws BusinessObjectException
    {
        // A null argument clears field 322 rather than throwing. Otherwise the constant's
        // getValue() string is stored, and getProjectScheduleType reads it back through the same
        // lookup.
        String vv = ( v == null ? null : v.getValue() );
        this.setStringValue( 322, vv );
    }




    /**
     * @return the value of the PropertyType field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public ProjPropType getPropertyType()
        throws BusinessObjectException
    {
        String v = this.getStringValue( 323 );
        // No fallback is applied. The lookup result for the raw string in field 323 is returned
        // unchanged, and this class has no setter for it.
        return ProjPropType.getProjPropType( v );
    }




    /**
     * <p>This field is used in scheduling.</p>
     *
     * @return the value of the IgnoreOtherProjectRelationships field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public boolean getIgnoreOtherProjectRelationships()
        throws BusinessObjectException
    {
        return this.getBooleanValue( 325 );
    }




    /**
     * <p>This field specifies whether to calculate float based on the finish date rather 
     * than the start date.</p>
     *
     * @return the value of the CalculateFloatBasedOnFinishDate field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public boolean getCalculateFloatBasedOnFinishDate()
        throws BusinessObjectException
    {
        return this.getBooleanValue( 326 );
    }




    /**
     * <p>This specifies how to compute total float. Falls back to "FT_FF" when the 
     * field is not set.</p>
     *
     * @return the value of the ComputeTotalFloatType field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public ScheduleFloatType getComputeTotalFloatType()
        throws BusinessObjectException
    {
        String v = this.getStringValue( 327 );
        ScheduleFloatType result = ScheduleFloatType.getScheduleFloatType( v );
        // A null lookup result and ScheduleFloatType.NULL are handled the same way. Both are
        // replaced by the type looked up from "FT_FF", so this getter does not hand NULL back for
        // an unset field. The default is not stored; field 327 keeps whatever it held.
        if ( result == null || result.equals( ScheduleFloatType.NULL ) ) {
            // The default is looked up by its string on every call rather than held in a constant.
            // Changing the "FT_FF" literal changes what every unset project reports.
            result = ScheduleFloatType.getScheduleFloatType( "FT_FF" );
        }
        return result;
    }




    /**
     * @return the value of the LevelFloatThresholdCount field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public int getLevelFloatThresholdCount()
        throws BusinessObjectException
    {
        return this.getIntValue( 328 );
    }




    /**
     * @return the value of the LevelOuterAssign field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public boolean getLevelOuterAssign()
        throws BusinessObjectException
    {
        return this.getBooleanValue( 329 );
    }




    /**
     * @return the value of the LevelOuterAssignPriority field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public int getLevelOuterAssignPriority()
        throws BusinessObjectException
    {
        return this.getIntValue( 330 );
    }




    /**
     * @return the value of the LevelOverAllocationPercent field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public double getLevelOverAllocationPercent()
        throws BusinessObjectException
    {
        return this.getDoubleValue( 331 );
    }




    /**
     * @return the value of the LevelWithinFloat field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public boolean getLevelWithinFloat()
        throws BusinessObjectException
    {
        return this.getBooleanValue( 332 );
    }




    /**
     * @return the value of the LevelDateFlag field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public boolean getLevelDateFlag()
        throws BusinessObjectException
    {
        return this.getBooleanValue( 333 );
    }




    /**
     * <p>This is the level all resources field which determines whether to level all 
     * resources in the project.</p>
     *
     * @return the value of the LevelAllResources field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public boolean getLevelAllResources()
        throws BusinessObjectException
    {
        return this.getBooleanValue( 334 );
    }




    /**
     * @return the value of the LevelResourceList field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public String getLevelResourceList()
        throws BusinessObjectException
    {
        // The field is held as a LongString. When it is unset the result stays null rather than
        // becoming an empty string; otherwise its toString() text is returned.
        LongString ls = this.getLongStringValue( 335 );
        return ls == null ? null : ls.toString();
    }




    /**
     * @return the value of the LevelPriorityList field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public String getLevelPriorityList()
        throws BusinessObjectException
    {
        // An unset LongString in field 336 gives null, not "". A set value comes back as its
        // toString() text.
        LongString ls = this.getLongStringValue( 336 );
        return ls == null ? null : ls.toString();
    }




    /**
     * @return the value of the CriticalActivityFloatThreshold field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Duration getCriticalActivityFloatThreshold()
        throws BusinessObjectException
    {
        return this.getDurationValue( 337 );
    }




    /**
     * @return the value of the MakeOpenEndedActivitiesCritical field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public boolean getMakeOpenEndedActivitiesCritical()
        throws BusinessObjectException
    {
        return this.getBooleanValue( 338 );
    }




    /**
     * <p>This field is used in scheduling.</p>
     *
     * @return the value of the MaximumMultipleFloatPaths field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public int getMaximumMultipleFloatPaths()
        throws BusinessObjectException
    {
        return this.getIntValue( 339 );
    }




    /**
     * <p>This field is used in scheduling.</p>
     *
     * @return the value of the MultipleFloatPathsEnabled field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public boolean getMultipleFloatPathsEnabled()
        throws BusinessObjectException
    {
        return this.getBooleanValue( 340 );
    }




    /**
     * <p>This field is the ObjectId of the ending activity of the float path to be 
     * used in scheduling.</p>
     *
     * @return the value of the MultipleFloatPathsEndingActivityObjectId field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public ObjectId getMultipleFloatPathsEndingActivityObjectId()
        throws BusinessObjectException
    {
        return this.getObjectIdValue( 341 );
    }




    /**
     * <p>This field is used in scheduling.</p>
     *
     * @return the value of the MultipleFloatPathsUseTotalFloat field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public boolean getMultipleFloatPathsUseTotalFloat()
        throws BusinessObjectException
    {
        return this.getBooleanValue( 342 );
    }




    /**
     * @return the value of the OutOfSequenceScheduleType field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public OutOfSequenceScheduleType getOutOfSequenceScheduleType()
        throws BusinessObjectException
    {
        String v = this.getStringValue( 343 );
        // No fallback is applied, unlike the lag-calendar and float-type getters. An unset field
        // yields whatever the lookup returns for that string.
        return OutOfSequenceScheduleType.getOutOfSequenceScheduleType( v );
    }




    /**
     * <p>A value that indicates which calendar should be used when applying relationship 
     * lag. Falls back to "rcal_Successor" when the field is not set.</p>
     *
     * @return the value of the RelationshipLagCalendar field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public ScheduleRelationshipLagCalendar getRelationshipLagCalendar()
        throws BusinessObjectException
    {
        String v = this.getStringValue( 344 );
        ScheduleRelationshipLagCalendar result = ScheduleRelationshipLagCalendar.getScheduleRelationshipLagCalendar( v );
        // As with the total float type, null and ScheduleRelationshipLagCalendar.NULL both fall
        // back to the "rcal_Successor" lookup. The substitution happens only on read and is not
        // written to field 344.
        if ( result == null || result.equals( ScheduleRelationshipLagCalendar.NULL ) ) {
            // The "rcal_Successor" literal is looked up fresh on each call and is the value every
            // unset project reports.
            result = ScheduleRelationshipLagCalendar.getScheduleRelationshipLagCalendar( "rcal_Successor" );
        }
        return result;
    }




    /**
     * @return the value of the StartToStartLagCalculationType field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public boolean getStartToStartLagCalculationType()
        throws BusinessObjectException
    {
        return this.getBooleanValue( 345 );
    }




    /**
     * @return the value of the UseExpectedFinishDates field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public boolean getUseExpectedFinishDates()
        throws BusinessObjectException
    {
        return this.getBooleanValue( 346 );
    }




    /**
     * <p>Whether to limit the number of paths to report.</p>
     *
     * @return the value of the LimitMultipleFloatPaths field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public boolean getLimitMultipleFloatPaths()
        throws BusinessObjectException
    {
        return this.getBooleanValue( 347 );
    }




    /**
     * @return the value of the CriticalFloatThreshold field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public double getCriticalFloatThreshold()
        throws BusinessObjectException
    {
        return this.getDoubleValue( 348 );
    }




    /**
     * @return the value of the SyncWbsHierarchyFlag field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public boolean getSyncWbsHierarchyFlag()
        throws BusinessObjectException
    {
        return this.getBooleanValue( 349 );
    }




    /**
     * <p>Falls back to "COMPLETE" when the field is not set.</p>
     *
     * @return the value of the ScheduleWBSHierarchyType field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public ScheduleWBSHierarchyType getScheduleWBSHierarchyType()
        throws BusinessObjectException
    {
        String v = this.getStringValue( 350 );
        ScheduleWBSHierarchyType result = ScheduleWBSHierarchyType.getScheduleWBSHierarchyType( v );
        // Null and ScheduleWBSHierarchyType.NULL both become the "COMPLETE" lookup. This happens
        // only on read; field 350 itself is left untouched.
        if ( result == null || result.equals( ScheduleWBSHierarchyType.NULL ) ) {
            // The "COMPLETE" literal decides what an unset ScheduleWBSHierarchyType reads as.
            // Changing it changes the default for every project without one stored.
            result = ScheduleWBSHierarchyType.getScheduleWBSHierarchyType( "COMPLETE" );
        }
        return result;
    }




    /**
     * @return the value of the WBSHierarchyLevels field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public int getWBSHierarchyLevels()
        throws BusinessObjectException
    {
        return this.getIntValue( 351 );
    }




    /**
     * @return the value of the UnifierEnabledFlag field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setUnifierEnabledFlag
     */
    public boolean getUnifierEnabledFlag()
        throws BusinessObjectException
    {
        // This reads field 352, the field setUnifierEnabledFlag writes.
        return this.getBooleanValue( 352 );
    }




    /**
     * @param v the new value of the UnifierEnabledFlag field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getUnifierEnabledFlag
     */
    public void setUnifierEnabledFlag(boolean v)
        throws BusinessObjectException
    {
        // This writes field 352, shared with getUnifierEnabledFlag.
        this.setBooleanValue( 352, v );
    }




    /**
     * @return the value of the UnifierProjectName field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setUnifierProjectName
     */
    public String getUnifierProjectName()
        throws BusinessObjectException
    {
        // This reads field 353, the field setUnifierProjectName writes after its 200-character
        // check.
        return this.getStringValue( 353 );
    }




    /**
     * @param v the new value of the UnifierProjectName field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getUnifierProjectName
     */
    public void setUnifierProjectName(String v)
        throws BusinessObjectException
    {
        // The limit is inclusive. 200 characters pass and 201 throw before the store. Null clears
        // the field.
        if ( v != null && v.length() > 200 )
            throw new InvalidValueException( "Field \"UnifierProjectName\" in Project may not contain more than 200 characters." );

        this.setStringValue( 353, v );
    }




    /**
     * @return the value of the UnifierProjectNumber field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setUnifierProjectNumber
     */
    public String getUnifierProjectNumber()
        throws BusinessObjectException
    {
        // This reads field 354, written by setUnifierProjectNumber subject to the same
        // 200-character limit.
        return this.getStringValue( 354 );
    }




    /**
     * @param v the new value of the UnifierProjectNumber field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getUnifierProjectNumber
     */
    public void setUnifierProjectNumber(String v)
        throws BusinessObjectException
    {
        // The same inclusive 200-character limit as UnifierProjectName applies. The exception is
        // thrown before field 354 is touched, so a failed call changes nothing.
        if ( v != null && v.length() > 200 )
            throw new InvalidValueException( "Field \"UnifierProjectNumber\" in Project may not contain more than 200 characters." );

        this.setStringValue( 354, v );
    }




    /**
     * <p>This value should contain the name of the schedule sheet in Oracle Unifier.</p>
     *
     * @return the value of the UnifierScheduleSheetName field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setUnifierScheduleSheetName
     */
    public String getUnifierScheduleSheetName()
        throws BusinessObjectException
    {
        // This reads field 355, written by setUnifierScheduleSheetName with a 200-character limit.
        return this.getStringValue( 355 );
    }




    /**
     * <p>This value should contain the name of the schedule sheet in Oracle Unifier.</p>
     *
     * @param v the new value of the UnifierScheduleSheetName field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getUnifierScheduleSheetName
     */
    public void setUnifierScheduleSheetName(String v)
        throws BusinessObjectException
    {
        // The limit is inclusive at 200 characters. Null skips the check and clears field 355.
        if ( v != null && v.length() > 200 )
            throw new InvalidValueException( "Field \"UnifierScheduleSheetName\" in Project may not contain more than 200 characters." );

        this.setStringValue( 355, v );
    }




    /**
     * <p>This value should contain the name of the data mapping used to export the project 
     * to Oracle Unifier.</p>
     *
     * @return the value of the UnifierDataMappingName field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setUnifierDataMappingName
     */
    public String getUnifierDataMappingName()
        throws BusinessObjectException
    {
        // This reads field 356, which setUnifierDataMappingName fills after checking it against
        // 200 characters.
        return this.getStringValue( 356 );
    }




    /**
     * <p>This value should contain the name of the data mapping used to export the project 
     * to Oracle Unifier.</p>
     *
     * @param v the new value of the UnifierDataMappingName field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getUnifierDataMappingName
     */
    public void setUnifierDataMappingName(String v)
        throws BusinessObjectException
    {
        // The limit is inclusive at 200 characters. Anything longer throws and leaves field 356 at
        // its old value. Null is stored as given.
        if ( v != null && v.length() > 200 )
            throw new InvalidValueException( "Field \"UnifierDataMappingName\" in Project may not contain more than 200 characters." );

        this.setStringValue( 356, v );
    }




    /**
     * @return the value of the UnifierDeleteActivitiesFlag field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setUnifierDeleteActivitiesFlag
     */
    public boolean getUnifierDeleteActivitiesFlag()
        throws BusinessObjectException
    {
        // This reads field 357, written by setUnifierDeleteActivitiesFlag.
        return this.getBooleanValue( 357 );
    }




    /**
     * @param v the new value of the UnifierDeleteActivitiesFlag field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getUnifierDeleteActivitiesFlag
     */
    public void setUnifierDeleteActivitiesFlag(boolean v)
        throws BusinessObjectException
    {
        // This writes field 357, which getUnifierDeleteActivitiesFlag reads back.
        this.setBooleanValue( 357, v );
    }




    /**
     * @return the value of the UnifierCBSTasksOnlyFlag field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setUnifierCBSTasksOnlyFlag
     */
    public boolean getUnifierCBSTasksOnlyFlag()
        throws BusinessObjectException
    {
        // This reads field 358, written by setUnifierCBSTasksOnlyFlag.
        return this.getBooleanValue( 358 );
    }




    /**
     * @param v the new value of the UnifierCBSTasksOnlyFlag field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getUnifierCBSTasksOnlyFlag
     */
    public void setUnifierCBSTasksOnlyFlag(boolean v)
        throws BusinessObjectException
    {
        // This writes field 358, which getUnifierCBSTasksOnlyFlag reads back.
        this.setBooleanValue( 358, v );
    }




    /**
     * @return the value of the EnablePrimeSycFlag field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setEnablePrimeSycFlag
     */
    public boolean getEnablePrimeSycFlag()
        throws BusinessObjectException
    {
        // This reads field 359, written by setEnablePrimeSycFlag.
        return this.getBooleanValue( 359 );
    }




    /**
     * @param v the new value of the EnablePrimeSycFlag field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getEnablePrimeSycFlag
     */
    public void setEnablePrimeSycFlag(boolean v)
        throws BusinessObjectException
    {
        // This writes field 359, shared with getEnablePrimeSycFlag.
        this.setBooleanValue( 359, v );
    }




    /**
     * <p>This field represents the ETL Interval to be used by Unifier. Falls back to 
     * "24" when the field is not set.</p>
     *
     * @return the value of the EtlInterval field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setEtlInterval
     */
    public EtlInterval getEtlInterval()
        throws BusinessObjectException
    {
        // The raw string in field 360 is mapped through EtlInterval.getEtlInterval. setEtlInterval
        // stores the getValue() form of a non-NULL constant.
        String v = this.getStringValue( 360 );
        EtlInterval result = EtlInterval.getEtlInterval( v );
        // An unset field and one whose stored string maps to EtlInterval.NULL are treated alike:
        // both are reported as the interval looked up from "24". The fallback is looked up again
        // on every call and is never written back to field 360, so the stored value stays unset.
        if ( result == null || result.equals( EtlInterval.NULL ) ) {
            // The "24" literal is what every project without a stored EtlInterval reports.
            // setEtlInterval cannot store null, so a field only ends up unset if it was never
            // written through this class.
            result = EtlInterval.getEtlInterval( "24" );
        }
        return result;
    }




    /**
     * <p>This field represents the ETL Interval to be used by Unifier. It may not be 
     * set to null.</p>
     *
     * @param v the new value of the EtlInterval field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getEtlInterval
     */
    public void setEtlInterval(EtlInterval v)
        throws BusinessObjectException
    {
        // Both a Java null and the EtlInterval.NULL constant are rejected here, before anything is
        // stored, so the field keeps its previous value when this throws. The check has to come
        // before v.getValue(), which would otherwise be called on a null reference. The field
        // cannot be cleared through this setter. The "24" fallback in getEtlInterval therefore
        // applies only to a stored string that maps to null or to EtlInterval.NULL.
        if ( v == null || v == EtlInterval.NULL )
            throw new InvalidValueException( "Field \"EtlInterval\" in Project may not be set to null." );

        // This line runs only with a value that is neither null nor NULL, so getValue() is called
        // on a real constant. The stored form is that constant's string, which getEtlInterval maps
        // back through EtlInterval.getEtlInterval.
        this.setStringValue( 360, v.getValue() );
    }


}
