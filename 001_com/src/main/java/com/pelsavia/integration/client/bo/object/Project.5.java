package com.pelsavia.integration.client.bo.object;

import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.loaders.BusinessObjectBase2;
import com.pelsavia.integration.client.bo.enm.ActivityType;
import com.pelsavia.integration.client.bo.enm.CriticalActivityPathType;
import com.pelsavia.integration.client.bo.enm.DiscountApplicationPeriod;
import com.pelsavia.integration.client.bo.enm.DurationType;
import com.pelsavia.integration.client.bo.enm.PercentCompleteType;
import com.pelsavia.integration.client.bo.enm.SummaryLevel;
import java.util.Set;

/**
 * Project business object whose properties live in numbered field slots held by the base class.
 * Each getter and setter pair must use the same slot number, for example 97 for
 * SummarizedDataDate, or a write would land in a different property.
 */
public class Project extends BusinessObjectBase2
 {

	//////////////////
	// C O N S T A N T S

	// Field names //
	private static final String[] objectIdFieldNames =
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

	private static final String[] durationFieldNames;

	private static final Set<String> unitFieldNames;

	private static final String[] costFieldNames2;

	private static final Set<String> percentFieldNames;

	 private static final String[] doubleFieldNames;

	private static final String[] booleanFieldNames2;


	public void setWebSiteRootDirectory( String val ) throws BusinessObjectException
	{
		// Null skips the length check and is written, clearing the field. Length is
		// String.length() in UTF-16 units, so a value of 121 units throws.
		if (val != null && val.length() > 120)
		 throw new InvalidValueException( "Field \"WebSiteRootDirectory\" in Project may not contain more than " + 120 + " characters." );

		setStringField( 95, val );
	}


	public java.util.Date getLastSummarizedDate() throws BusinessObjectException
	{
		return getDateField( 96 );
	}

	public java.util.Date getSummarizedDataDate() throws BusinessObjectException
	{
		return getDateField( 97 );
	}
    /**
     * Reads and writes the same slot, 97, as getSummarizedDataDate. LastSummarizedDate in slot 96
     * has only a getter in this class.
     */
    public void setSummarizedDataDate(java.util.Date date) throws
            BusinessObjectException {
        this.setDateField(97, date);
    }



	public boolean getEnablePublication() throws BusinessObjectException
	{
		return getBooleanField( 98 );
	}
	/**
	 * Slot 98 is shared with getEnablePublication; keep both numbers in step.
	 */
	public void setEnablePublication(boolean enablePublication) throws
            BusinessObjectException {
        this.setBooleanField(98, enablePublication);
    }

	public boolean getEnableSummarization() throws BusinessObjectException
	{
		return getBooleanField( 99 );
	}
	/**
	 * Slot 99 is shared with getEnableSummarization.
	 */
	public void setEnableSummarization(boolean enableSummarization) throws
            BusinessObjectException {
        this.setBooleanField(99, enableSummarization);
    }

	public boolean getCheckOutStatus() throws BusinessObjectException
	{
		return getBooleanField( 100 );
	}
	/**
	 * Slot 100 is shared with getCheckOutStatus.
	 */
	public void setCheckOutStatus(boolean checkOutStatus) throws
            BusinessObjectException {

        this.setBooleanField(100, checkOutStatus);
    }

	public DurationType getActivityDefaultDurationType() throws BusinessObjectException
	{
		String val = getStringField( 101 );
		DurationType lhs =  DurationType.getDurationType( val );
		// A stored value that maps to no DurationType, or maps to NULL, reads back as
		// "DT_FixedRate". Callers therefore never get NULL from this getter, even when the field
		// was never set.
		if (lhs == null || lhs.equals( DurationType.NULL ))
		 lhs = DurationType.getDurationType( "DT_FixedRate" );
		return lhs;
	}
    public void setActivityDefaultDurationType(DurationType durationType) throws
            BusinessObjectException {
        // Both null and the NULL constant are refused, so this setter cannot clear the field. An
        // empty stored value would still read back as the default above.
        if (durationType == null || durationType == DurationType.NULL)
            throw new InvalidValueException(
                    "Field \"ActivityDefaultDurationType\" in Project may not be set to null.");
        setStringField(101, durationType.getValue());
    }


	public PercentCompleteType getActivityDefaultPercentCompleteType() throws BusinessObjectException
	{
		String val = getStringField( 102 );
		PercentCompleteType lhs =  PercentCompleteType.getPercentCompleteType( val );
		// Same fallback pattern: an unset or NULL value reads back as "CP_Drtn" rather than NULL.
		if (lhs == null || lhs.equals( PercentCompleteType.NULL ))
		 lhs = PercentCompleteType.getPercentCompleteType( "CP_Drtn" );
		return lhs;
	}
    public void setActivityDefaultPercentCompleteType(PercentCompleteType
            percentCompleteType) throws BusinessObjectException {
        // Refusing null and NULL means this setter always writes a code taken from a real
        // PercentCompleteType.
        if (percentCompleteType == null ||
            percentCompleteType == PercentCompleteType.NULL)
            throw new InvalidValueException(
                    "Field \"ActivityDefaultPercentCompleteType\" in Project may not be set to null.");
        setStringField(102, percentCompleteType.getValue());
    }


	public ActivityType getActivityDefaultActivityType() throws BusinessObjectException
	{
		String val = getStringField( 103 );
		ActivityType lhs =  ActivityType.getActivityType( val );
		// An unset or NULL value reads back as "TT_Task", so callers always receive a concrete
		// activity type.
		if (lhs == null || lhs.equals( ActivityType.NULL ))
		 lhs = ActivityType.getActivityType( "TT_Task" );
		return lhs;
	}
	public void setActivityDefaultActivityType(ActivityType activityType) throws
            BusinessObjectException {
        if (activityType == null || activityType == ActivityType.NULL)
            throw new InvalidValueException(
                    "Field \"ActivityDefaultActivityType\" in Project may not be set to null.");
        setStringField(103, activityType.getValue());
    }

	public String getActivityIdPrefix() throws BusinessObjectException
	{
		return getStringField( 104 );
	}

	public void setActivityIdPrefix(String activityIdPrefix) throws
            BusinessObjectException {
        // Same rule with a limit of 20: null clears the field, a 20-unit prefix fits, and 21 units
        // throw.
        if (activityIdPrefix != null && activityIdPrefix.length() > 20)
            throw new InvalidValueException(
                    "Field \"ActivityIdPrefix\" in Project may not contain more than " +
                    20 + " characters.");

        setStringField(104, activityIdPrefix);
    }


	public int getActivityIdSuffix() throws BusinessObjectException
	{
		return getIntField( 105 );
	}

	public void setActivityIdSuffix(int activityIdSuffix) throws
            BusinessObjectException {
        setIntField( 105, activityIdSuffix );
    }


	public int getActivityIdIncrement() throws BusinessObjectException
	{
		return getIntField( 106 );
	}
    public void setActivityIdIncrement(int activityIdIncrement) throws
            BusinessObjectException {
        setIntField( 106, activityIdIncrement );
    }

	public boolean getResourceCanBeAssignedToSameActivityMoreThanOnce() throws BusinessObjectException
	{
		return getBooleanField( 107 );
	}
    public void setResourceCanBeAssignedToSameActivityMoreThanOnce(boolean
            val) throws BusinessObjectException {
        setBooleanField( 107, val );
    }


	public boolean getPrimaryResourcesCanMarkActivitiesAsCompleted() throws BusinessObjectException
	{
		return getBooleanField( 108 );
	}
    public void setPrimaryResourcesCanMarkActivitiesAsCompleted(boolean
            val) throws BusinessObjectException {
        setBooleanField( 108, val );
    }


	public boolean getPrimaryResourcesCanUpdateActivityDates() throws BusinessObjectException
	{
		return getBooleanField( 109 );
	}
    public void setPrimaryResourcesCanUpdateActivityDates(boolean val) throws
            BusinessObjectException {
        setBooleanField( 109, val );
    }

	public boolean getResourcesCanAssignThemselvesToActivities() throws BusinessObjectException
	{
		return getBooleanField( 110 );
	}
    public void setResourcesCanAssignThemselvesToActivities(boolean val) throws
            BusinessObjectException {
        setBooleanField( 110, val );
    }

	public boolean getResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess() throws BusinessObjectException
	{
		return getBooleanField( 111 );
	}
    public void setResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess(boolean
            val) throws BusinessObjectException {
        setBooleanField( 111, val );
    }

	public boolean getResourcesCanStaffRoleAssignment() throws BusinessObjectException
	{
		return getBooleanField( 112 );
	}
    public void setResourcesCanStaffRoleAssignment(boolean val) throws
            BusinessObjectException {
        setBooleanField( 112, val );
    }

	public boolean getTeamMemberAssignmentProficiencyFlag() throws BusinessObjectException
	{
		return getBooleanField( 113 );
	}

	public void setTeamMemberAssignmentProficiencyFlag(boolean val) throws
            BusinessObjectException {
        setBooleanField( 113, val );
    }

	public String getUnitPerTimeOvertimeFactor() throws BusinessObjectException
	{
		return getStringField( 114 );
	}
    public void setUnitPerTimeOvertimeFactor(String val) throws
            BusinessObjectException {
        // Kept as free text rather than a number. Null clears the field and up to 200 units are
        // accepted.
        if (val != null && val.length() > 200)
            throw new InvalidValueException(
                    "Field \"UnitPerTimeOvertimeFactor\" in Project may not contain more than " +
                    200 + " characters.");
        setStringField( 114, val );
    }

	public String getPricePerUnit() throws BusinessObjectException
	{
		return getStringField( 115 );
	}
    public void setPricePerUnit(String val) throws BusinessObjectException {
        // Also stored as text with a 200-unit limit; null clears the field.
        if (val != null && val.length() > 200)
            throw new InvalidValueException(
                    "Field \"PricePerUnit\" in Project may not contain more than " +
                    200 + " characters.");
        setStringField( 115, val );
    }

	public boolean getResourcesCanEditAssignmentPercentComplete() throws BusinessObjectException
	{
		return getBooleanField( 116 );
	}
    public void setResourcesCanEditAssignmentPercentComplete(boolean val) throws
            BusinessObjectException {
        setBooleanField( 116, val );
    }

	public boolean getResourcesCanMarkAssignmentAsCompleted() throws BusinessObjectException
	{
		return getBooleanField( 117 );
	}
    public void setResourcesCanMarkAssignmentAsCompleted(boolean val) throws
            BusinessObjectException {
        setBooleanField( 117, val );
    }

	public boolean getResourcesCanViewInactiveActivities() throws BusinessObjectException
	{
		return getBooleanField( 118 );
	}
    public void setResourcesCanViewInactiveActivities(boolean val) throws
            BusinessObjectException {
        setBooleanField( 118, val );
    }

	public double getAnnualDiscountRate() throws BusinessObjectException
	{
		FormattedDouble val = getDoubleField( 119 );
		// An unset value reads as 0.0, so callers cannot tell a rate that was never set from an
		// explicit zero.
		return (val == null) ? 0.0d : val.doubleValue();
	}
    public void setAnnualDiscountRate(double annualDiscountRate) throws
            BusinessObjectException {
        // The valid range is 0 to 100 inclusive. 0, 5.5 and 100 are stored; -0.01 and 100.01 throw
        // before anything is written.
        if (annualDiscountRate < 0)
            throw new InvalidValueException(
                    "Value for field \"AnnualDiscountRate\" in Project may not be set to less than 0.");

        if (annualDiscountRate > 100)
            throw new InvalidValueException(
                    "Value for field \"AnnualDiscountRate\" in Project may not be set to greater than 100.");
        setDoubleField( 119, new FormattedDouble( annualDiscountRate ) );
    }


	public DiscountApplicationPeriod getDiscountApplicationPeriod() throws BusinessObjectException
	{
		String val = getStringField( 120 );
		DiscountApplicationPeriod lhs =  DiscountApplicationPeriod.getDiscountApplicationPeriod( val );
		// An unset or NULL value reads back as "Month".
		if (lhs == null || lhs.equals( DiscountApplicationPeriod.NULL ))
		 lhs = DiscountApplicationPeriod.getDiscountApplicationPeriod( "Month" );

		return lhs;
	}
    public void setDiscountApplicationPeriod(DiscountApplicationPeriod
                                                discountApplicationPeriod) throws
            BusinessObjectException {
        if (discountApplicationPeriod == null ||
            discountApplicationPeriod == DiscountApplicationPeriod.NULL)
            throw new InvalidValueException(
                    "Field \"DiscountApplicationPeriod\" in Project may not be set to null.");
        setStringField( 120, discountApplicationPeriod.getValue() );
    }


	public int getSummarizeToWBSLevel() throws BusinessObjectException
	{
		return getIntField( 121 );
	}
    public void setSummarizeToWBSLevel(int summarizeToWBSLevel) throws
            BusinessObjectException {
        // The valid range is 0 to 50 inclusive. 0 and 50 are accepted; -1 and 51 throw and leave
        // the field unchanged.
        if (summarizeToWBSLevel < 0)
            throw new InvalidValueException(
                    "Value for field \"SummarizeToWBSLevel\" in Project may not be set to less than 0.");

        if (summarizeToWBSLevel > 50)
            throw new InvalidValueException(
                    "Value for field \"SummarizeToWBSLevel\" in Project may not be set to greater than 50.");
        setIntField( 121, summarizeToWBSLevel );
    }

	public SummaryLevel getSummaryLevel() throws BusinessObjectException
	{
		String val = getStringField( 122 );
		// Unlike the other enum getters here, no default is substituted. Whatever getSummaryLevel
		// returns for the stored string, including for an unset field, is passed straight through.
		return SummaryLevel.getSummaryLevel( val );
	}
    public void setSummaryLevel(SummaryLevel summaryLevel) throws
            BusinessObjectException {
        // Null is accepted and stored as null, which clears the field. Unlike the setters above,
        // there is no check against a NULL constant.
        setStringField( 122, (summaryLevel == null) ? null : summaryLevel.getValue() );
    }

	public SummaryLevel getPublishLevel() throws BusinessObjectException
	{
		String val = getStringField( 123 );
		return SummaryLevel.getSummaryLevel( val );
	}
	public void setPublishLevel(SummaryLevel publishLevel) throws
            BusinessObjectException {
        // Uses the same SummaryLevel type and null-clearing rule as setSummaryLevel, but writes
        // its own slot, 123.
        setStringField( 123, (publishLevel == null) ? null : publishLevel.getValue() );
    }

	public String getWBSCodeSeparator() throws BusinessObjectException
	{
		return getStringField( 124 );
	}
    public void setWBSCodeSeparator(String wbsCodeSeparator) throws
            BusinessObjectException {
        // Unlike the other string setters in this class, null is rejected here, so the separator
        // can be changed but never cleared.
        if (wbsCodeSeparator == null)
            throw new InvalidValueException(
                    "Field \"WBSCodeSeparator\" in Project may not be set to null.");

        // At most two characters are allowed: "." and "--" are accepted, while "---" throws. The
        // empty string passes both checks.
        if (wbsCodeSeparator.length() > 2)
            throw new InvalidValueException(
                    "Field \"WBSCodeSeparator\" in Project may not contain more than " +
                    2 + " characters.");

        setStringField( 124, wbsCodeSeparator );
    }

	public int getFiscalYearStartMonth() throws BusinessObjectException
	{
		return getIntField( 125 );
	}
    public void setFiscalYearStartMonth(int fiscalYearStartMonth) throws
            BusinessObjectException {

        setIntField( 125, fiscalYearStartMonth );
    }

	public Duration getCriticalActivityFloatLimit() throws BusinessObjectException
	{
		return getDurationField( 126 );
	}
    public void setCriticalActivityFloatLimit(Duration
                                                 criticalActivityFloatLimit) throws
            BusinessObjectException {

        setDurationField( 126, criticalActivityFloatLimit );
    }

	public CriticalActivityPathType getCriticalActivityPathType() throws BusinessObjectException
	{
		String val = getStringField( 127 );
		CriticalActivityPathType lhs =  CriticalActivityPathType.getCriticalActivityPathType( val );
		// An unset or NULL value reads back as "CT_TotFloat".
		if (lhs == null || lhs.equals( CriticalActivityPathType.NULL ))
		 lhs = CriticalActivityPathType.getCriticalActivityPathType( "CT_TotFloat" );
		  return lhs;
	}
    public void setCriticalActivityPathType(CriticalActivityPathType
            criticalActivityPathType) throws BusinessObjectException {
        if (criticalActivityPathType == null ||
            criticalActivityPathType == CriticalActivityPathType.NULL)
            throw new InvalidValueException(
                    "Field \"CriticalActivityPathType\" in Project may not be set to null.");
        setStringField( 127, criticalActivityPathType.getValue() );
    }

	public boolean getActivityPercentCompleteBasedOnActivitySteps() throws BusinessObjectException
	{
		return getBooleanField( 128 );
	}
    public void setActivityPercentCompleteBasedOnActivitySteps(boolean val) throws
            BusinessObjectException {
        setBooleanField( 128, val );
    }


	public Cost getActivityDefaultPricePerUnit() throws BusinessObjectException
	{
		return getCostField( 129 );
	}
    public void setActivityDefaultPricePerUnit(Cost
                                                  activityDefaultPricePerUnit) throws
            BusinessObjectException {
        // Null is allowed and clears the price, and zero is allowed. Any negative amount, such as
        // -0.01, throws before the write.
        if (activityDefaultPricePerUnit != null && activityDefaultPricePerUnit.doubleValue() < 0)
            throw new InvalidValueException(
                    "Value for field \"ActivityDefaultPricePerUnit\" in Project may not be set to less than 0.");

        setCostField( 129, activityDefaultPricePerUnit );
    }

	public boolean getAddActualToRemaining() throws BusinessObjectException
	{
		return getBooleanField( 130 );
	}
    public void setAddActualToRemaining(boolean addActualToRemaining) throws
            BusinessObjectException {
        setBooleanField( 130, addActualToRemaining );
    }

	public boolean getLinkActualToActualThisPeriod() throws BusinessObjectException
	{
		return getBooleanField( 131 );
	}

	public void setLinkActualToActualThisPeriod(boolean val) throws
            BusinessObjectException {
        setBooleanField( 131, val );
    }


	/**
	 * The getters from here to the end of the class have no setters in this class, so these values
	 * can only be read through it.
	 */
	public Cost getCurrentVariance() throws BusinessObjectException
	{
		return getCostField( 132 );
	}
	public Cost getUndistributedCurrentVariance() throws BusinessObjectException
	{
		return getCostField( 133 );
	}
	public Cost getUnallocatedBudget() throws BusinessObjectException
	{
		return getCostField( 134 );
	}
	public Cost getProposedBudget() throws BusinessObjectException
	{
		return getCostField( 135 );
	}
	public Cost getSummaryActualValueByCost() throws BusinessObjectException
	{
		return getCostField( 137 );
	}
	public Cost getSummaryPlannedValueByCost() throws BusinessObjectException
	{
		return getCostField( 138 );
	}
	public Cost getSummaryEarnedValueByCost() throws BusinessObjectException
	{
		return getCostField( 139 );
	}

	public double getSummaryCostPerformanceIndexByCost() throws BusinessObjectException
	{
		FormattedDouble val = getDoubleField( 140 );
		// An unset value reads as 0.0, which looks the same as an index that was actually computed
		// as zero.
		return (val == null) ? 0.0d : val.doubleValue();
	}
	/**
	 * Finish-type summary dates are returned as EndDate and start-type ones as BeginDate; the slot
	 * number decides which accessor type applies.
	 */
	public EndDate getSummaryActualFinishDate() throws BusinessObjectException
	{
		return getEndDateField( 141 );
	}
	public EndDate getSummaryRemainingFinishDate() throws BusinessObjectException
	{
		return getEndDateField( 142 );
	}
	public Cost getSummaryBaselineTotalCost() throws BusinessObjectException
	{
		return getCostField( 143 );
	}
	public Cost getSummaryBudgetAtCompletionByCost() throws BusinessObjectException
	{
		return getCostField( 144 );
	}
	public Cost getSummaryEstimateToCompleteByCost() throws BusinessObjectException
	{
		return getCostField( 145 );
	}


	public Unit getSummaryBaselineLaborUnits() throws BusinessObjectException
	{
		return getUnitField( 146 );
	}
	public Unit getSummaryPlannedValueByLaborUnits() throws BusinessObjectException
	{
		return getUnitField( 147 );
	}
	public Unit getSummaryEarnedValueByLaborUnits() throws BusinessObjectException
	{
		return getUnitField( 148 );
	}
	public Unit getSummaryActualLaborUnits() throws BusinessObjectException
	{
		return getUnitField( 149 );
	}
	public Unit getSummaryAtCompletionLaborUnits() throws BusinessObjectException
	{
		return getUnitField( 150 );
	}
	public Unit getSummaryAtCompletionNonLaborUnits() throws BusinessObjectException
	{
		return getUnitField( 151 );
	}
	public Unit getSummaryBaselineNonLaborUnits() throws BusinessObjectException
	{
		return getUnitField( 152 );
	}
	public Unit getSummaryNonLaborUnitsVariance() throws BusinessObjectException
	{
		return getUnitField( 153 );
	}
	public Unit getSummaryLaborUnitsVariance() throws BusinessObjectException
	{
		return getUnitField( 154 );
	}
	public Cost getSummaryActualThisPeriodLaborCost() throws BusinessObjectException
	{
		return getCostField( 155 );
	}
	public Unit getSummaryActualThisPeriodLaborUnits() throws BusinessObjectException
	{
		return getUnitField( 156 );
	}
	public Cost getSummaryActualThisPeriodNonLaborCost() throws BusinessObjectException
	{
		return getCostField( 157 );
	}
	public Cost getSummaryActualThisPeriodMaterialCost() throws BusinessObjectException
	{
		return getCostField( 158 );
	}
	public Unit getSummaryActualThisPeriodNonLaborUnits() throws BusinessObjectException
	{
		return getUnitField( 159 );
	}
	public Cost getSummaryActualThisPeriodCost() throws BusinessObjectException
	{
		return getCostField( 160 );
	}
	public Percent getSummaryLaborUnitsPercentComplete() throws BusinessObjectException
	{
		return getPercentField( 161 );
	}
	public Percent getSummaryCostPercentOfPlanned() throws BusinessObjectException
	{
		return getPercentField( 162 );
	}
	public BeginDate getSummaryBaselineStartDate() throws BusinessObjectException
	{
		return getBeginDateField( 163 );
	}
	public EndDate getSummaryBaselineFinishDate() throws BusinessObjectException
	{
		return getEndDateField( 164 );
	}
	public Duration getSummaryRemainingDuration() throws BusinessObjectException
	{
		return getDurationField( 165 );
	}
	public Duration getSummaryFinishDateVariance() throws BusinessObjectException
	{
		return getDurationField( 166 );
	}
	/**
	 * Reads slot 168; slot 167 is not read by any accessor in this class.
	 */
	public Duration getSummaryBaselineDuration() throws BusinessObjectException
	{
		return getDurationField( 168 );
	}
	public Percent getSummaryDurationPercentComplete() throws BusinessObjectException
	{
		return getPercentField( 169 );
	}
	public EndDate getSummaryProgressFinishDate() throws BusinessObjectException
	{
		return getEndDateField( 170 );
	}
	public Unit getSummaryEstimateToCompleteByLaborUnits() throws BusinessObjectException
	{
		return getUnitField( 171 );
	}
	public double getSummaryCostPerformanceIndexByLaborUnits() throws BusinessObjectException
	{
		FormattedDouble val = getDoubleField( 172 );
		return (val == null) ? 0.0d : val.doubleValue();
	}
	public Cost getSummaryScheduleVarianceByCost() throws BusinessObjectException
	{
		return getCostField( 173 );
	}
	public Percent getSummaryScheduleVarianceIndexByCost() throws BusinessObjectException
	{
		return getPercentField( 174 );
	}
	public Unit getSummaryScheduleVarianceByLaborUnits() throws BusinessObjectException
	{
		return getUnitField( 175 );
	}
	public Cost getSummaryCostVarianceByCost() throws BusinessObjectException
	{
		return getCostField( 176 );
	}
	public Percent getSummaryCostVarianceIndexByCost() throws BusinessObjectException
	{
		return getPercentField( 177 );
	}
	public Unit getSummaryCostVarianceByLaborUnits() throws BusinessObjectException
	{
		return getUnitField( 178 );
	}
	public double getSummarySchedulePerformanceIndexByCost() throws BusinessObjectException
	{
		FormattedDouble val = getDoubleField( 179 );
		return (val == null) ? 0.0d : val.doubleValue();
	}
	public double getSummarySchedulePerformanceIndexByLaborUnits() throws BusinessObjectException
	{
		FormattedDouble val = getDoubleField( 180 );
		return (val == null) ? 0.0d : val.doubleValue();
	}
	public Cost getSummaryEstimateAtCompletionByCost() throws BusinessObjectException
	{
		return getCostField( 181 );
	}

	/**
	 * Reads slot 188, not the next number after 181; slots are not contiguous, so copy the number
	 * from an existing accessor rather than counting.
	 */
	public Unit getSummaryEstimateAtCompletionByLaborUnits() throws BusinessObjectException
	{
		return getUnitField( 188 );
	}


	public double getSummaryToCompletePerformanceIndexByCost() throws BusinessObjectException
	{
		FormattedDouble val = getDoubleField( 191 );
		return (val == null) ? 0.0d : val.doubleValue();
	}

	public Unit getSummaryVarianceAtCompletionByLaborUnits() throws BusinessObjectException
	{
		return getUnitField( 193 );
	}



	public BeginDate getSummaryActualStartDate() throws BusinessObjectException
	{
		return getBeginDateField( 194 );
	}
	public BeginDate getSummaryRemainingStartDate() throws BusinessObjectException
	{
		return getBeginDateField( 195 );
	}
	public BeginDate getForecastStartDate() throws BusinessObjectException
	{
		return getBeginDateField( 196 );
	}
	public EndDate getForecastFinishDate() throws BusinessObjectException
	{
		return getEndDateField( 197 );
	}
	public Unit getSummaryActualNonLaborUnits() throws BusinessObjectException
	{
		return getUnitField( 198 );
	}
	public Cost getSummaryActualLaborCost() throws BusinessObjectException
	{
		return getCostField( 199 );
	}
	public Cost getSummaryActualNonLaborCost() throws BusinessObjectException
	{
		return getCostField( 200 );
	}
	public Cost getSummaryActualMaterialCost() throws BusinessObjectException
	{
		return getCostField( 201 );
	}
	public Cost getSummaryRemainingTotalCost() throws BusinessObjectException
	{
		return getCostField( 202 );
	}
	public Unit getSummaryRemainingNonLaborUnits() throws BusinessObjectException
	{
		return getUnitField( 203 );
	}
	public Cost getSummaryActualExpenseCost() throws BusinessObjectException
	{
		return getCostField( 204 );
	}
	public Unit getSummaryRemainingLaborUnits() throws BusinessObjectException
	{
		return getUnitField( 205 );
	}
	public Cost getSummaryAtCompletionTotalCost() throws BusinessObjectException
	{
		return getCostField( 206 );
	}
 }
