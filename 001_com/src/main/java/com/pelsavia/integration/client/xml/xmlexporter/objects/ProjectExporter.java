package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectCodeAssignment;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.BaseProjectExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Exporter for the "Project" entity. For each project it writes the fields in the supportedFields
 * set that the caller passes in, in the fixed order of the checks in writeFields. The field list
 * and the checks must name the same fields.
 */
public class ProjectExporter extends BaseProjectExporter
{
  /**
   * Builds an exporter with no UDF values or code assignments set by this class. Only the base
   * class constructor runs.
   */
  public ProjectExporter( Session session, ExportContext xmlObjectFormatter )
  {
    super(session, xmlObjectFormatter);
  }

  /**
   * Builds an exporter that also carries the UDF values and project code assignments. Both maps
   * are keyed by ObjectId and handed to the setters after the base setup.
   */
  public ProjectExporter( Session session, 
                          ExportContext xmlObjectFormatter,
                          Map<ObjectId, List<UDFValue>> udfValuesMap,
                          Map<ObjectId, List<ProjectCodeAssignment>> codeAssignments)
  {
    // Java requires the this(...) call to come first. So the base exporter is fully built before
    // either setter runs.
    this(session, xmlObjectFormatter);

    // Set the UDF values for the export.
    this.setUDFValues(udfValuesMap);
  
    // Set the project code assignments for the export.
    this.setCodeAssignments(codeAssignments);
  }

  ////////////////////////////////////////////////////////////////////////
  // Base class overrides
  @Override
  protected String getEntityName ()
  {
    // The entity name the base class uses for this exporter's output. Changing it changes the name
    // this exporter reports for every project.
    return "Project";
  }

  /**
   * Writes the project's fields to out, one element per name that is both checked below and
   * present in supportedFields. Names in supportedFields that no check matches are ignored without
   * error. An empty set writes nothing, and a null set throws NullPointerException at the first
   * contains call. The order of the output follows the order of these checks, not any order of
   * supportedFields. strPadding is passed unchanged to every write, so all fields share one
   * indent. Any exception from a getter or a write stops the method part way through. Text already
   * printed to out stays there, since a PrintStream cannot take it back.
   */
  @Override
  protected void writeFields( PrintStream                                out,
                              BusinessObject                             bo,
                              Set<String>                                supportedFields,
                              String                                     strPadding )
    throws ServerException,
           NetworkException,
           BusinessObjectException
  {
    // The cast throws ClassCastException when bo is not a Project. Because this runs before any
    // field is printed, a wrong type leaves out untouched.
    Project project = (Project) bo;
    // Each field is guarded by its own contains check, so any subset of fields can be written.
    // Every write passes the same OVERWRITABLE_LINEAR_FIELDS argument, so no field is handled
    // differently by that flag. Fields whose getter returns an enum-like type are written as the
    // text of getDescription(), not as the value object itself.
    if ( supportedFields.contains("ActivityDefaultActivityType") )
      this.writeValue(out, strPadding, "ActivityDefaultActivityType", project.getActivityDefaultActivityType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    // Text fields go through writeText with no isNull branch. Whatever the getter returns is
    // handed straight to writeText.
    if ( supportedFields.contains("ActivityDefaultCalendarName") )
      this.writeText(out, strPadding, "ActivityDefaultCalendarName", project.getActivityDefaultCalendarName(), OVERWRITABLE_LINEAR_FIELDS);
    // Fields with an isNull branch write an explicit null element through writeNull when the value
    // is unset. The getter is only called when isNull is false. The field name appears as a string
    // three times in each such block: in contains, in isNull and in the write call. All three must
    // be changed together, or the null test and the output name will refer to different fields.
    if ( supportedFields.contains("ActivityDefaultCalendarObjectId") ) {
      // isNull is checked before the getter, so an unset ObjectId reaches the output as a null
      // element instead of going through writeValue.
      if (project.isNull("ActivityDefaultCalendarObjectId")) {
        this.writeNull(out, strPadding, "ActivityDefaultCalendarObjectId", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "ActivityDefaultCalendarObjectId", project.getActivityDefaultCalendarObjectId(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("ActivityDefaultCostAccountObjectId") ) {
      if (project.isNull("ActivityDefaultCostAccountObjectId")) {
        this.writeNull(out, strPadding, "ActivityDefaultCostAccountObjectId", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "ActivityDefaultCostAccountObjectId", project.getActivityDefaultCostAccountObjectId(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // Written as the description text of the duration type. The output carries that text, not a
    // code.
    if ( supportedFields.contains("ActivityDefaultDurationType") )
      this.writeValue(out, strPadding, "ActivityDefaultDurationType", project.getActivityDefaultDurationType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("ActivityDefaultPercentCompleteType") )
      this.writeValue(out, strPadding, "ActivityDefaultPercentCompleteType", project.getActivityDefaultPercentCompleteType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    // Numeric defaults can be unset, so a price is written either as a value or as an explicit
    // null. It is never left out once it is in supportedFields.
    if ( supportedFields.contains("ActivityDefaultPricePerUnit") ) {
      if (project.isNull("ActivityDefaultPricePerUnit")) {
        this.writeNull(out, strPadding, "ActivityDefaultPricePerUnit", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "ActivityDefaultPricePerUnit", project.getActivityDefaultPricePerUnit(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // Flag fields like this have no isNull branch. The getter result is passed straight to
    // writeValue.
    if ( supportedFields.contains("ActivityDefaultReviewRequired") )
      this.writeValue(out, strPadding, "ActivityDefaultReviewRequired", project.getActivityDefaultReviewRequired(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("ActivityIdBasedOnSelectedActivity") )
      this.writeValue(out, strPadding, "ActivityIdBasedOnSelectedActivity", project.getActivityIdBasedOnSelectedActivity(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("ActivityIdIncrement") ) {
      if (project.isNull("ActivityIdIncrement")) {
        this.writeNull(out, strPadding, "ActivityIdIncrement", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "ActivityIdIncrement", project.getActivityIdIncrement(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // The prefix goes through writeText with no null branch. The suffix below uses isNull and
    // writeValue instead, so the two parts of an activity id are written by different paths.
    if ( supportedFields.contains("ActivityIdPrefix") )
      this.writeText(out, strPadding, "ActivityIdPrefix", project.getActivityIdPrefix(), OVERWRITABLE_LINEAR_FIELDS);
    // The suffix is checked with isNull before it is read. An unset suffix gives a null element,
    // not an empty one.
    if ( supportedFields.contains("ActivityIdSuffix") ) {
      if (project.isNull("ActivityIdSuffix")) {
        this.writeNull(out, strPadding, "ActivityIdSuffix", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "ActivityIdSuffix", project.getActivityIdSuffix(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("ActivityPercentCompleteBasedOnActivitySteps") )
      this.writeValue(out, strPadding, "ActivityPercentCompleteBasedOnActivitySteps", project.getActivityPercentCompleteBasedOnActivitySteps(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("AddActualToRemaining") )
      this.writeValue(out, strPadding, "AddActualToRemaining", project.getAddActualToRemaining(), OVERWRITABLE_LINEAR_FIELDS);
    // AddedBy is a text field with no isNull branch, so it is always passed to writeText.
    if ( supportedFields.contains("AddedBy") )
      this.writeText(out, strPadding, "AddedBy", project.getAddedBy(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("AllowNegativeActualUnitsFlag") )
      this.writeValue(out, strPadding, "AllowNegativeActualUnitsFlag", project.getAllowNegativeActualUnitsFlag(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("AllowStatusReview") )
      this.writeValue(out, strPadding, "AllowStatusReview", project.getAllowStatusReview(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("AnnualDiscountRate") ) {
      if (project.isNull("AnnualDiscountRate")) {
        this.writeNull(out, strPadding, "AnnualDiscountRate", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "AnnualDiscountRate", project.getAnnualDiscountRate(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // Date fields with an isNull branch only call formatDate when a value exists. The formatted
    // string is then written as text, so the output format of dates is whatever formatDate
    // produces.
    if ( supportedFields.contains("AnticipatedFinishDate") ) {
      if (project.isNull("AnticipatedFinishDate")) {
        this.writeNull(out, strPadding, "AnticipatedFinishDate", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        // The date is turned into a string by formatDate before writeText, so dates are written as
        // text, not through writeValue.
        this.writeText(out, strPadding, "AnticipatedFinishDate", this.formatDate(project.getAnticipatedFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("AnticipatedStartDate") ) {
      if (project.isNull("AnticipatedStartDate")) {
        this.writeNull(out, strPadding, "AnticipatedStartDate", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "AnticipatedStartDate", this.formatDate(project.getAnticipatedStartDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("AssignmentDefaultDrivingFlag") )
      this.writeValue(out, strPadding, "AssignmentDefaultDrivingFlag", project.getAssignmentDefaultDrivingFlag(), OVERWRITABLE_LINEAR_FIELDS);
    // The rate type is written as its description text.
    if ( supportedFields.contains("AssignmentDefaultRateType") )
      this.writeValue(out, strPadding, "AssignmentDefaultRateType", project.getAssignmentDefaultRateType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("CalculateFloatBasedOnFinishDate") ) {
      if (project.isNull("CalculateFloatBasedOnFinishDate")) {
        this.writeNull(out, strPadding, "CalculateFloatBasedOnFinishDate", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "CalculateFloatBasedOnFinishDate", project.getCalculateFloatBasedOnFinishDate(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // Same isNull, formatDate, writeText pattern as the other nullable dates.
    if ( supportedFields.contains("CheckOutDate") ) {
      if (project.isNull("CheckOutDate")) {
        this.writeNull(out, strPadding, "CheckOutDate", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "CheckOutDate", this.formatDate(project.getCheckOutDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // CheckOutStatus is written through writeValue with no isNull branch, unlike the check-out
    // date and user id around it.
    if ( supportedFields.contains("CheckOutStatus") )
      this.writeValue(out, strPadding, "CheckOutStatus", project.getCheckOutStatus(), OVERWRITABLE_LINEAR_FIELDS);
    // The checked-out user's ObjectId can be unset, and is then written as an explicit null.
    if ( supportedFields.contains("CheckOutUserObjectId") ) {
      if (project.isNull("CheckOutUserObjectId")) {
        this.writeNull(out, strPadding, "CheckOutUserObjectId", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "CheckOutUserObjectId", project.getCheckOutUserObjectId(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("ComputeTotalFloatType") )
      this.writeValue(out, strPadding, "ComputeTotalFloatType", project.getComputeTotalFloatType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("ContainsSummaryData") )
      this.writeValue(out, strPadding, "ContainsSummaryData", project.getContainsSummaryData(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("ContractManagementGroupName") )
      this.writeText(out, strPadding, "ContractManagementGroupName", project.getContractManagementGroupName(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("ContractManagementProjectName") )
      this.writeText(out, strPadding, "ContractManagementProjectName", project.getContractManagementProjectName(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("CostQuantityRecalculateFlag") )
      this.writeValue(out, strPadding, "CostQuantityRecalculateFlag", project.getCostQuantityRecalculateFlag(), OVERWRITABLE_LINEAR_FIELDS);
    // CreateDate follows the nullable date pattern. CreateUser below is text with no null branch.
    if ( supportedFields.contains("CreateDate") ) {
      if (project.isNull("CreateDate")) {
        this.writeNull(out, strPadding, "CreateDate", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "CreateDate", this.formatDate(project.getCreateDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // Written through writeText with no isNull branch.
    if ( supportedFields.contains("CreateUser") )
      this.writeText(out, strPadding, "CreateUser", project.getCreateUser(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("CriticalActivityFloatLimit") ) {
      if (project.isNull("CriticalActivityFloatLimit")) {
        this.writeNull(out, strPadding, "CriticalActivityFloatLimit", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "CriticalActivityFloatLimit", project.getCriticalActivityFloatLimit(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("CriticalActivityFloatThreshold") ) {
      if (project.isNull("CriticalActivityFloatThreshold")) {
        this.writeNull(out, strPadding, "CriticalActivityFloatThreshold", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "CriticalActivityFloatThreshold", project.getCriticalActivityFloatThreshold(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("CriticalActivityPathType") )
      this.writeValue(out, strPadding, "CriticalActivityPathType", project.getCriticalActivityPathType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("CriticalFloatThreshold") ) {
      if (project.isNull("CriticalFloatThreshold")) {
        this.writeNull(out, strPadding, "CriticalFloatThreshold", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "CriticalFloatThreshold", project.getCriticalFloatThreshold(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("CurrentBaselineProjectObjectId") ) {
      if (project.isNull("CurrentBaselineProjectObjectId")) {
        this.writeNull(out, strPadding, "CurrentBaselineProjectObjectId", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "CurrentBaselineProjectObjectId", project.getCurrentBaselineProjectObjectId(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("CurrentBudget") ) {
      if (project.isNull("CurrentBudget")) {
        this.writeNull(out, strPadding, "CurrentBudget", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "CurrentBudget", project.getCurrentBudget(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("CurrentVariance") ) {
      if (project.isNull("CurrentVariance")) {
        this.writeNull(out, strPadding, "CurrentVariance", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "CurrentVariance", project.getCurrentVariance(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("DataDate") ) {
      if (project.isNull("DataDate")) {
        this.writeNull(out, strPadding, "DataDate", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "DataDate", this.formatDate(project.getDataDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // DateAdded has no isNull branch, so formatDate is always called and its result always written
    // as text.
    if ( supportedFields.contains("DateAdded") )
      this.writeText(out, strPadding, "DateAdded", this.formatDate(project.getDateAdded()), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("DefaultPriceTimeUnits") )
      this.writeValue(out, strPadding, "DefaultPriceTimeUnits", project.getDefaultPriceTimeUnits().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    // Description is the project's own text field, written through writeText. It is not the
    // getDescription() call used for enum-typed fields.
    if ( supportedFields.contains("Description") )
      this.writeText(out, strPadding, "Description", project.getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    // The discount application period is written as its description text.
    if ( supportedFields.contains("DiscountApplicationPeriod") )
      this.writeValue(out, strPadding, "DiscountApplicationPeriod", project.getDiscountApplicationPeriod().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("DistributedCurrentBudget") ) {
      if (project.isNull("DistributedCurrentBudget")) {
        this.writeNull(out, strPadding, "DistributedCurrentBudget", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "DistributedCurrentBudget", project.getDistributedCurrentBudget(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // Both earned value compute types are written as description text. The user value and percent
    // below can be unset and so take the null branch.
    if ( supportedFields.contains("EarnedValueComputeType") )
      this.writeValue(out, strPadding, "EarnedValueComputeType", project.getEarnedValueComputeType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("EarnedValueETCComputeType") )
      this.writeValue(out, strPadding, "EarnedValueETCComputeType", project.getEarnedValueETCComputeType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("EarnedValueETCUserValue") ) {
      if (project.isNull("EarnedValueETCUserValue")) {
        this.writeNull(out, strPadding, "EarnedValueETCUserValue", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "EarnedValueETCUserValue", project.getEarnedValueETCUserValue(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("EarnedValueUserPercent") ) {
      if (project.isNull("EarnedValueUserPercent")) {
        this.writeNull(out, strPadding, "EarnedValueUserPercent", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "EarnedValueUserPercent", project.getEarnedValueUserPercent(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("EnablePrimeSycFlag") )
      this.writeValue(out, strPadding, "EnablePrimeSycFlag", project.getEnablePrimeSycFlag(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("EnablePublication") )
      this.writeValue(out, strPadding, "EnablePublication", project.getEnablePublication(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("EnableSummarization") )
      this.writeValue(out, strPadding, "EnableSummarization", project.getEnableSummarization(), OVERWRITABLE_LINEAR_FIELDS);
    // EtlInterval is written as description text, like HistoryInterval and HistoryLevel further
    // down.
    if ( supportedFields.contains("EtlInterval") )
      this.writeValue(out, strPadding, "EtlInterval", project.getEtlInterval().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    // FinancialPeriodTemplateId goes through writeValue with no isNull branch.
    if ( supportedFields.contains("FinancialPeriodTemplateId") )
      this.writeValue(out, strPadding, "FinancialPeriodTemplateId", project.getFinancialPeriodTemplateId(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("FinishDate") ) {
      if (project.isNull("FinishDate")) {
        this.writeNull(out, strPadding, "FinishDate", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "FinishDate", this.formatDate(project.getFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // FiscalYearStartMonth is written through writeValue with no null branch. No range check is
    // made here, so any value the getter returns is written.
    if ( supportedFields.contains("FiscalYearStartMonth") )
      this.writeValue(out, strPadding, "FiscalYearStartMonth", project.getFiscalYearStartMonth(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("ForecastFinishDate") ) {
      if (project.isNull("ForecastFinishDate")) {
        this.writeNull(out, strPadding, "ForecastFinishDate", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "ForecastFinishDate", this.formatDate(project.getForecastFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("ForecastStartDate") ) {
      if (project.isNull("ForecastStartDate")) {
        this.writeNull(out, strPadding, "ForecastStartDate", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "ForecastStartDate", this.formatDate(project.getForecastStartDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // GUID is written as text with no null branch.
    if ( supportedFields.contains("GUID") )
      this.writeText(out, strPadding, "GUID", project.getGUID(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("HasFutureBucketData") ) {
      if (project.isNull("HasFutureBucketData")) {
        this.writeNull(out, strPadding, "HasFutureBucketData", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "HasFutureBucketData", project.getHasFutureBucketData(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("HistoryInterval") )
      this.writeValue(out, strPadding, "HistoryInterval", project.getHistoryInterval().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("HistoryLevel") )
      this.writeValue(out, strPadding, "HistoryLevel", project.getHistoryLevel().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    // Id is written as text with no null branch.
    if ( supportedFields.contains("Id") )
      this.writeText(out, strPadding, "Id", project.getId(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("IgnoreOtherProjectRelationships") ) {
      if (project.isNull("IgnoreOtherProjectRelationships")) {
        this.writeNull(out, strPadding, "IgnoreOtherProjectRelationships", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "IgnoreOtherProjectRelationships", project.getIgnoreOtherProjectRelationships(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("IndependentETCLaborUnits") ) {
      if (project.isNull("IndependentETCLaborUnits")) {
        this.writeNull(out, strPadding, "IndependentETCLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "IndependentETCLaborUnits", project.getIndependentETCLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("IndependentETCTotalCost") ) {
      if (project.isNull("IndependentETCTotalCost")) {
        this.writeNull(out, strPadding, "IndependentETCTotalCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "IndependentETCTotalCost", project.getIndependentETCTotalCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // IntegratedType is written as description text. IntegratedWBS and IsTemplate below go
    // straight through writeValue.
    if ( supportedFields.contains("IntegratedType") )
      this.writeValue(out, strPadding, "IntegratedType", project.getIntegratedType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("IntegratedWBS") )
      this.writeValue(out, strPadding, "IntegratedWBS", project.getIntegratedWBS(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("IsTemplate") )
      this.writeValue(out, strPadding, "IsTemplate", project.getIsTemplate(), OVERWRITABLE_LINEAR_FIELDS);
    // From here to LastUpdateDate, each "Last..." date can be unset and is then written as an
    // explicit null.
    if ( supportedFields.contains("LastApplyActualsDate") ) {
      if (project.isNull("LastApplyActualsDate")) {
        this.writeNull(out, strPadding, "LastApplyActualsDate", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "LastApplyActualsDate", this.formatDate(project.getLastApplyActualsDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("LastFinancialPeriodObjectId") ) {
      if (project.isNull("LastFinancialPeriodObjectId")) {
        this.writeNull(out, strPadding, "LastFinancialPeriodObjectId", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "LastFinancialPeriodObjectId", project.getLastFinancialPeriodObjectId(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("LastLevelDate") ) {
      if (project.isNull("LastLevelDate")) {
        this.writeNull(out, strPadding, "LastLevelDate", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "LastLevelDate", this.formatDate(project.getLastLevelDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("LastPublishedOn") ) {
      if (project.isNull("LastPublishedOn")) {
        this.writeNull(out, strPadding, "LastPublishedOn", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "LastPublishedOn", this.formatDate(project.getLastPublishedOn()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("LastScheduleDate") ) {
      if (project.isNull("LastScheduleDate")) {
        this.writeNull(out, strPadding, "LastScheduleDate", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "LastScheduleDate", this.formatDate(project.getLastScheduleDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("LastSummarizedDate") ) {
      if (project.isNull("LastSummarizedDate")) {
        this.writeNull(out, strPadding, "LastSummarizedDate", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "LastSummarizedDate", this.formatDate(project.getLastSummarizedDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("LastUpdateDate") ) {
      if (project.isNull("LastUpdateDate")) {
        this.writeNull(out, strPadding, "LastUpdateDate", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "LastUpdateDate", this.formatDate(project.getLastUpdateDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // LastUpdateUser is text with no null branch, unlike LastUpdateDate just above.
    if ( supportedFields.contains("LastUpdateUser") )
      this.writeText(out, strPadding, "LastUpdateUser", project.getLastUpdateUser(), OVERWRITABLE_LINEAR_FIELDS);
    // Latitude and Longitude are each checked with isNull on their own, so one can be written as
    // null while the other has a value.
    if ( supportedFields.contains("Latitude") ) {
      if (project.isNull("Latitude")) {
        this.writeNull(out, strPadding, "Latitude", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "Latitude", project.getLatitude(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // The leveling fields from here to LevelWithinFloat can each be unset. The exception is
    // LevelPriorityList and LevelResourceList, which are text written without an isNull check.
    if ( supportedFields.contains("LevelAllResources") ) {
      if (project.isNull("LevelAllResources")) {
        this.writeNull(out, strPadding, "LevelAllResources", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "LevelAllResources", project.getLevelAllResources(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("LevelDateFlag") ) {
      if (project.isNull("LevelDateFlag")) {
        this.writeNull(out, strPadding, "LevelDateFlag", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "LevelDateFlag", project.getLevelDateFlag(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("LevelFloatThresholdCount") ) {
      if (project.isNull("LevelFloatThresholdCount")) {
        this.writeNull(out, strPadding, "LevelFloatThresholdCount", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "LevelFloatThresholdCount", project.getLevelFloatThresholdCount(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("LevelOuterAssign") ) {
      if (project.isNull("LevelOuterAssign")) {
        this.writeNull(out, strPadding, "LevelOuterAssign", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "LevelOuterAssign", project.getLevelOuterAssign(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("LevelOuterAssignPriority") ) {
      if (project.isNull("LevelOuterAssignPriority")) {
        this.writeNull(out, strPadding, "LevelOuterAssignPriority", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "LevelOuterAssignPriority", project.getLevelOuterAssignPriority(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("LevelOverAllocationPercent") ) {
      if (project.isNull("LevelOverAllocationPercent")) {
        this.writeNull(out, strPadding, "LevelOverAllocationPercent", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "LevelOverAllocationPercent", project.getLevelOverAllocationPercent(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // The priority list is written as one text value. Nothing here splits or checks its contents.
    if ( supportedFields.contains("LevelPriorityList") )
      this.writeText(out, strPadding, "LevelPriorityList", project.getLevelPriorityList(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("LevelResourceList") )
      this.writeText(out, strPadding, "LevelResourceList", project.getLevelResourceList(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("LevelWithinFloat") ) {
      if (project.isNull("LevelWithinFloat")) {
        this.writeNull(out, strPadding, "LevelWithinFloat", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "LevelWithinFloat", project.getLevelWithinFloat(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // LevelingPriority goes through writeValue with no null branch, unlike the Level... fields
    // above.
    if ( supportedFields.contains("LevelingPriority") )
      this.writeValue(out, strPadding, "LevelingPriority", project.getLevelingPriority(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("LimitMultipleFloatPaths") ) {
      if (project.isNull("LimitMultipleFloatPaths")) {
        this.writeNull(out, strPadding, "LimitMultipleFloatPaths", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "LimitMultipleFloatPaths", project.getLimitMultipleFloatPaths(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // These Link... flags have no isNull branch and are passed straight to writeValue.
    if ( supportedFields.contains("LinkActualToActualThisPeriod") )
      this.writeValue(out, strPadding, "LinkActualToActualThisPeriod", project.getLinkActualToActualThisPeriod(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("LinkPercentCompleteWithActual") )
      this.writeValue(out, strPadding, "LinkPercentCompleteWithActual", project.getLinkPercentCompleteWithActual(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("LinkPlannedAndAtCompletionFlag") )
      this.writeValue(out, strPadding, "LinkPlannedAndAtCompletionFlag", project.getLinkPlannedAndAtCompletionFlag(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("LocationName") )
      this.writeText(out, strPadding, "LocationName", project.getLocationName(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("LocationObjectId") ) {
      if (project.isNull("LocationObjectId")) {
        this.writeNull(out, strPadding, "LocationObjectId", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "LocationObjectId", project.getLocationObjectId(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("Longitude") ) {
      if (project.isNull("Longitude")) {
        this.writeNull(out, strPadding, "Longitude", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "Longitude", project.getLongitude(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // The multiple float path settings from here to MultipleFloatPathsUseTotalFloat each have
    // their own null branch, so each can be written as null on its own.
    if ( supportedFields.contains("MakeOpenEndedActivitiesCritical") ) {
      if (project.isNull("MakeOpenEndedActivitiesCritical")) {
        this.writeNull(out, strPadding, "MakeOpenEndedActivitiesCritical", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "MakeOpenEndedActivitiesCritical", project.getMakeOpenEndedActivitiesCritical(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("MaximumMultipleFloatPaths") ) {
      if (project.isNull("MaximumMultipleFloatPaths")) {
        this.writeNull(out, strPadding, "MaximumMultipleFloatPaths", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "MaximumMultipleFloatPaths", project.getMaximumMultipleFloatPaths(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("MultipleFloatPathsEnabled") ) {
      if (project.isNull("MultipleFloatPathsEnabled")) {
        this.writeNull(out, strPadding, "MultipleFloatPathsEnabled", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "MultipleFloatPathsEnabled", project.getMultipleFloatPathsEnabled(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("MultipleFloatPathsEndingActivityObjectId") ) {
      if (project.isNull("MultipleFloatPathsEndingActivityObjectId")) {
        this.writeNull(out, strPadding, "MultipleFloatPathsEndingActivityObjectId", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "MultipleFloatPathsEndingActivityObjectId", project.getMultipleFloatPathsEndingActivityObjectId(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("MultipleFloatPathsUseTotalFloat") ) {
      if (project.isNull("MultipleFloatPathsUseTotalFloat")) {
        this.writeNull(out, strPadding, "MultipleFloatPathsUseTotalFloat", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "MultipleFloatPathsUseTotalFloat", project.getMultipleFloatPathsUseTotalFloat(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("MustFinishByDate") ) {
      if (project.isNull("MustFinishByDate")) {
        this.writeNull(out, strPadding, "MustFinishByDate", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "MustFinishByDate", this.formatDate(project.getMustFinishByDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // Name is written as text with no null branch.
    if ( supportedFields.contains("Name") )
      this.writeText(out, strPadding, "Name", project.getName(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("NetPresentValue") ) {
      if (project.isNull("NetPresentValue")) {
        this.writeNull(out, strPadding, "NetPresentValue", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "NetPresentValue", project.getNetPresentValue(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("OBSName") )
      this.writeText(out, strPadding, "OBSName", project.getOBSName(), OVERWRITABLE_LINEAR_FIELDS);
    // OBSObjectId is written through writeValue with no isNull branch, unlike most ObjectId fields
    // in this method.
    if ( supportedFields.contains("OBSObjectId") )
      this.writeValue(out, strPadding, "OBSObjectId", project.getOBSObjectId(), OVERWRITABLE_LINEAR_FIELDS);
    // The project's own ObjectId is written with no isNull branch.
    if ( supportedFields.contains("ObjectId") )
      this.writeValue(out, strPadding, "ObjectId", project.getObjectId(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("OriginalBudget") ) {
      if (project.isNull("OriginalBudget")) {
        this.writeNull(out, strPadding, "OriginalBudget", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "OriginalBudget", project.getOriginalBudget(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // The out-of-sequence schedule type is written as description text.
    if ( supportedFields.contains("OutOfSequenceScheduleType") )
      this.writeValue(out, strPadding, "OutOfSequenceScheduleType", project.getOutOfSequenceScheduleType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("OverallProjectScore") ) {
      if (project.isNull("OverallProjectScore")) {
        this.writeNull(out, strPadding, "OverallProjectScore", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "OverallProjectScore", project.getOverallProjectScore(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("OwnerResourceObjectId") ) {
      if (project.isNull("OwnerResourceObjectId")) {
        this.writeNull(out, strPadding, "OwnerResourceObjectId", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "OwnerResourceObjectId", project.getOwnerResourceObjectId(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // Of the three ParentEPS fields, the Id and the name go through writeText and the ObjectId
    // through writeValue. None of them has a null branch.
    if ( supportedFields.contains("ParentEPSId") )
      this.writeText(out, strPadding, "ParentEPSId", project.getParentEPSId(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("ParentEPSName") )
      this.writeText(out, strPadding, "ParentEPSName", project.getParentEPSName(), OVERWRITABLE_LINEAR_FIELDS);
    // ParentEPSObjectId is written with no isNull check.
    if ( supportedFields.contains("ParentEPSObjectId") )
      this.writeValue(out, strPadding, "ParentEPSObjectId", project.getParentEPSObjectId(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("PaybackPeriod") ) {
      if (project.isNull("PaybackPeriod")) {
        this.writeNull(out, strPadding, "PaybackPeriod", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "PaybackPeriod", project.getPaybackPeriod(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("PerformancePercentCompleteByLaborUnits") ) {
      if (project.isNull("PerformancePercentCompleteByLaborUnits")) {
        this.writeNull(out, strPadding, "PerformancePercentCompleteByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "PerformancePercentCompleteByLaborUnits", project.getPerformancePercentCompleteByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // PlannedStartDate has no isNull branch, so formatDate is always called and its result
    // written. This differs from the other start dates in this method.
    if ( supportedFields.contains("PlannedStartDate") )
      this.writeText(out, strPadding, "PlannedStartDate", this.formatDate(project.getPlannedStartDate()), OVERWRITABLE_LINEAR_FIELDS);
    // The four pessimistic date fields each follow the nullable date pattern, with their own
    // isNull check.
    if ( supportedFields.contains("PostResponsePessimisticFinish") ) {
      if (project.isNull("PostResponsePessimisticFinish")) {
        this.writeNull(out, strPadding, "PostResponsePessimisticFinish", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "PostResponsePessimisticFinish", this.formatDate(project.getPostResponsePessimisticFinish()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("PostResponsePessimisticStart") ) {
      if (project.isNull("PostResponsePessimisticStart")) {
        this.writeNull(out, strPadding, "PostResponsePessimisticStart", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "PostResponsePessimisticStart", this.formatDate(project.getPostResponsePessimisticStart()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("PreResponsePessimisticFinish") ) {
      if (project.isNull("PreResponsePessimisticFinish")) {
        this.writeNull(out, strPadding, "PreResponsePessimisticFinish", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "PreResponsePessimisticFinish", this.formatDate(project.getPreResponsePessimisticFinish()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("PreResponsePessimisticStart") ) {
      if (project.isNull("PreResponsePessimisticStart")) {
        this.writeNull(out, strPadding, "PreResponsePessimisticStart", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "PreResponsePessimisticStart", this.formatDate(project.getPreResponsePessimisticStart()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // PricePerUnit is written through writeText with no null branch. ActivityDefaultPricePerUnit
    // above uses isNull and writeValue instead.
    if ( supportedFields.contains("PricePerUnit") )
      this.writeText(out, strPadding, "PricePerUnit", project.getPricePerUnit(), OVERWRITABLE_LINEAR_FIELDS);
    // These permission flags have no isNull branch and go straight to writeValue.
    if ( supportedFields.contains("PrimaryResourcesCanMarkActivitiesAsCompleted") )
      this.writeValue(out, strPadding, "PrimaryResourcesCanMarkActivitiesAsCompleted", project.getPrimaryResourcesCanMarkActivitiesAsCompleted(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("PrimaryResourcesCanUpdateActivityDates") )
      this.writeValue(out, strPadding, "PrimaryResourcesCanUpdateActivityDates", project.getPrimaryResourcesCanUpdateActivityDates(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("ProjectForecastStartDate") ) {
      if (project.isNull("ProjectForecastStartDate")) {
        this.writeNull(out, strPadding, "ProjectForecastStartDate", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "ProjectForecastStartDate", this.formatDate(project.getProjectForecastStartDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // ProjectScheduleType and PropertyType are written as description text.
    if ( supportedFields.contains("ProjectScheduleType") )
      this.writeValue(out, strPadding, "ProjectScheduleType", project.getProjectScheduleType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("PropertyType") )
      this.writeValue(out, strPadding, "PropertyType", project.getPropertyType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("ProposedBudget") ) {
      if (project.isNull("ProposedBudget")) {
        this.writeNull(out, strPadding, "ProposedBudget", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "ProposedBudget", project.getProposedBudget(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // PublicationPriority goes through writeValue with no null branch. PublishLevel below is
    // written as description text.
    if ( supportedFields.contains("PublicationPriority") )
      this.writeValue(out, strPadding, "PublicationPriority", project.getPublicationPriority(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("PublishLevel") )
      this.writeValue(out, strPadding, "PublishLevel", project.getPublishLevel().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    // RelationshipLagCalendar is written as description text, not as a calendar reference.
    if ( supportedFields.contains("RelationshipLagCalendar") )
      this.writeValue(out, strPadding, "RelationshipLagCalendar", project.getRelationshipLagCalendar().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("ResetPlannedToRemainingFlag") )
      this.writeValue(out, strPadding, "ResetPlannedToRemainingFlag", project.getResetPlannedToRemainingFlag(), OVERWRITABLE_LINEAR_FIELDS);
    // The Resource... flags from here to ResourcesCanViewInactiveActivities have no null branches.
    // ResourceName among them goes through writeText.
    if ( supportedFields.contains("ResourceCanBeAssignedToSameActivityMoreThanOnce") )
      this.writeValue(out, strPadding, "ResourceCanBeAssignedToSameActivityMoreThanOnce", project.getResourceCanBeAssignedToSameActivityMoreThanOnce(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("ResourceName") )
      this.writeText(out, strPadding, "ResourceName", project.getResourceName(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("ResourcesCanAssignThemselvesToActivities") )
      this.writeValue(out, strPadding, "ResourcesCanAssignThemselvesToActivities", project.getResourcesCanAssignThemselvesToActivities(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("ResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess") )
      this.writeValue(out, strPadding, "ResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess", project.getResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("ResourcesCanEditAssignmentPercentComplete") )
      this.writeValue(out, strPadding, "ResourcesCanEditAssignmentPercentComplete", project.getResourcesCanEditAssignmentPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("ResourcesCanMarkAssignmentAsCompleted") )
      this.writeValue(out, strPadding, "ResourcesCanMarkAssignmentAsCompleted", project.getResourcesCanMarkAssignmentAsCompleted(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("ResourcesCanStaffRoleAssignment") )
      this.writeValue(out, strPadding, "ResourcesCanStaffRoleAssignment", project.getResourcesCanStaffRoleAssignment(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("ResourcesCanViewInactiveActivities") )
      this.writeValue(out, strPadding, "ResourcesCanViewInactiveActivities", project.getResourcesCanViewInactiveActivities(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("ReturnOnInvestment") ) {
      if (project.isNull("ReturnOnInvestment")) {
        this.writeNull(out, strPadding, "ReturnOnInvestment", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "ReturnOnInvestment", project.getReturnOnInvestment(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // ReviewType and RiskLevel are written as description text. RiskExposure, RiskMatrixObjectId
    // and RiskScore can be unset and take the null branch.
    if ( supportedFields.contains("ReviewType") )
      this.writeValue(out, strPadding, "ReviewType", project.getReviewType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("RiskExposure") ) {
      if (project.isNull("RiskExposure")) {
        this.writeNull(out, strPadding, "RiskExposure", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "RiskExposure", project.getRiskExposure(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("RiskLevel") )
      this.writeValue(out, strPadding, "RiskLevel", project.getRiskLevel().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    // RiskMatrixName is text with no null branch, while RiskMatrixObjectId below is checked with
    // isNull.
    if ( supportedFields.contains("RiskMatrixName") )
      this.writeText(out, strPadding, "RiskMatrixName", project.getRiskMatrixName(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("RiskMatrixObjectId") ) {
      if (project.isNull("RiskMatrixObjectId")) {
        this.writeNull(out, strPadding, "RiskMatrixObjectId", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "RiskMatrixObjectId", project.getRiskMatrixObjectId(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("RiskScore") ) {
      if (project.isNull("RiskScore")) {
        this.writeNull(out, strPadding, "RiskScore", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "RiskScore", project.getRiskScore(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // ScheduleWBSHierarchyType is written as description text.
    if ( supportedFields.contains("ScheduleWBSHierarchyType") )
      this.writeValue(out, strPadding, "ScheduleWBSHierarchyType", project.getScheduleWBSHierarchyType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("ScheduledFinishDate") ) {
      if (project.isNull("ScheduledFinishDate")) {
        this.writeNull(out, strPadding, "ScheduledFinishDate", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "ScheduledFinishDate", this.formatDate(project.getScheduledFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SourceProjectObjectId") ) {
      if (project.isNull("SourceProjectObjectId")) {
        this.writeNull(out, strPadding, "SourceProjectObjectId", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SourceProjectObjectId", project.getSourceProjectObjectId(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("StartDate") ) {
      if (project.isNull("StartDate")) {
        this.writeNull(out, strPadding, "StartDate", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "StartDate", this.formatDate(project.getStartDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // StartToStartLagCalculationType is checked with isNull and written through writeValue
    // directly. Unlike the other ...Type fields, getDescription is not called on it.
    if ( supportedFields.contains("StartToStartLagCalculationType") ) {
      if (project.isNull("StartToStartLagCalculationType")) {
        this.writeNull(out, strPadding, "StartToStartLagCalculationType", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "StartToStartLagCalculationType", project.getStartToStartLagCalculationType(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // Status is written as description text with no null branch.
    if ( supportedFields.contains("Status") )
      this.writeValue(out, strPadding, "Status", project.getStatus().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("StatusReviewerName") )
      this.writeText(out, strPadding, "StatusReviewerName", project.getStatusReviewerName(), OVERWRITABLE_LINEAR_FIELDS);
    // StatusReviewerObjectId is written through writeText with no null branch, the same path as
    // StatusReviewerName.
    if ( supportedFields.contains("StatusReviewerObjectId") )
      this.writeText(out, strPadding, "StatusReviewerObjectId", project.getStatusReviewerObjectId(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("StrategicPriority") ) {
      if (project.isNull("StrategicPriority")) {
        this.writeNull(out, strPadding, "StrategicPriority", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "StrategicPriority", project.getStrategicPriority(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // This flag has no isNull branch. SummarizeToWBSLevel just below has one.
    if ( supportedFields.contains("SummarizeResourcesRolesByWBS") )
      this.writeValue(out, strPadding, "SummarizeResourcesRolesByWBS", project.getSummarizeResourcesRolesByWBS(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("SummarizeToWBSLevel") ) {
      if (project.isNull("SummarizeToWBSLevel")) {
        this.writeNull(out, strPadding, "SummarizeToWBSLevel", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummarizeToWBSLevel", project.getSummarizeToWBSLevel(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummarizedDataDate") ) {
      if (project.isNull("SummarizedDataDate")) {
        this.writeNull(out, strPadding, "SummarizedDataDate", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "SummarizedDataDate", this.formatDate(project.getSummarizedDataDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // From here to SummaryVarianceAtCompletionByLaborUnits, every Summary... field uses the isNull
    // branch, except SummaryLevel. Summary dates go through formatDate and writeText. Summary
    // numbers go through writeValue.
    if ( supportedFields.contains("SummaryAccountingVarianceByCost") ) {
      if (project.isNull("SummaryAccountingVarianceByCost")) {
        this.writeNull(out, strPadding, "SummaryAccountingVarianceByCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryAccountingVarianceByCost", project.getSummaryAccountingVarianceByCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryAccountingVarianceByLaborUnits") ) {
      if (project.isNull("SummaryAccountingVarianceByLaborUnits")) {
        this.writeNull(out, strPadding, "SummaryAccountingVarianceByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryAccountingVarianceByLaborUnits", project.getSummaryAccountingVarianceByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // The activity counts can be unset, and are then written as explicit nulls rather than as
    // zero.
    if ( supportedFields.contains("SummaryActivityCount") ) {
      if (project.isNull("SummaryActivityCount")) {
        this.writeNull(out, strPadding, "SummaryActivityCount", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryActivityCount", project.getSummaryActivityCount(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryActualDuration") ) {
      if (project.isNull("SummaryActualDuration")) {
        this.writeNull(out, strPadding, "SummaryActualDuration", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryActualDuration", project.getSummaryActualDuration(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryActualExpenseCost") ) {
      if (project.isNull("SummaryActualExpenseCost")) {
        this.writeNull(out, strPadding, "SummaryActualExpenseCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryActualExpenseCost", project.getSummaryActualExpenseCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // The Summary... dates use the same nullable date pattern as the project dates above.
    if ( supportedFields.contains("SummaryActualFinishDate") ) {
      if (project.isNull("SummaryActualFinishDate")) {
        this.writeNull(out, strPadding, "SummaryActualFinishDate", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "SummaryActualFinishDate", this.formatDate(project.getSummaryActualFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryActualLaborCost") ) {
      if (project.isNull("SummaryActualLaborCost")) {
        this.writeNull(out, strPadding, "SummaryActualLaborCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryActualLaborCost", project.getSummaryActualLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryActualLaborUnits") ) {
      if (project.isNull("SummaryActualLaborUnits")) {
        this.writeNull(out, strPadding, "SummaryActualLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryActualLaborUnits", project.getSummaryActualLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryActualMaterialCost") ) {
      if (project.isNull("SummaryActualMaterialCost")) {
        this.writeNull(out, strPadding, "SummaryActualMaterialCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryActualMaterialCost", project.getSummaryActualMaterialCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryActualNonLaborCost") ) {
      if (project.isNull("SummaryActualNonLaborCost")) {
        this.writeNull(out, strPadding, "SummaryActualNonLaborCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryActualNonLaborCost", project.getSummaryActualNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryActualNonLaborUnits") ) {
      if (project.isNull("SummaryActualNonLaborUnits")) {
        this.writeNull(out, strPadding, "SummaryActualNonLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryActualNonLaborUnits", project.getSummaryActualNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryActualStartDate") ) {
      if (project.isNull("SummaryActualStartDate")) {
        this.writeNull(out, strPadding, "SummaryActualStartDate", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "SummaryActualStartDate", this.formatDate(project.getSummaryActualStartDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryActualThisPeriodCost") ) {
      if (project.isNull("SummaryActualThisPeriodCost")) {
        this.writeNull(out, strPadding, "SummaryActualThisPeriodCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryActualThisPeriodCost", project.getSummaryActualThisPeriodCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryActualThisPeriodLaborCost") ) {
      if (project.isNull("SummaryActualThisPeriodLaborCost")) {
        this.writeNull(out, strPadding, "SummaryActualThisPeriodLaborCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryActualThisPeriodLaborCost", project.getSummaryActualThisPeriodLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryActualThisPeriodLaborUnits") ) {
      if (project.isNull("SummaryActualThisPeriodLaborUnits")) {
        this.writeNull(out, strPadding, "SummaryActualThisPeriodLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryActualThisPeriodLaborUnits", project.getSummaryActualThisPeriodLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryActualThisPeriodMaterialCost") ) {
      if (project.isNull("SummaryActualThisPeriodMaterialCost")) {
        this.writeNull(out, strPadding, "SummaryActualThisPeriodMaterialCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryActualThisPeriodMaterialCost", project.getSummaryActualThisPeriodMaterialCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryActualThisPeriodNonLaborCost") ) {
      if (project.isNull("SummaryActualThisPeriodNonLaborCost")) {
        this.writeNull(out, strPadding, "SummaryActualThisPeriodNonLaborCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryActualThisPeriodNonLaborCost", project.getSummaryActualThisPeriodNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryActualThisPeriodNonLaborUnits") ) {
      if (project.isNull("SummaryActualThisPeriodNonLaborUnits")) {
        this.writeNull(out, strPadding, "SummaryActualThisPeriodNonLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryActualThisPeriodNonLaborUnits", project.getSummaryActualThisPeriodNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryActualTotalCost") ) {
      if (project.isNull("SummaryActualTotalCost")) {
        this.writeNull(out, strPadding, "SummaryActualTotalCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryActualTotalCost", project.getSummaryActualTotalCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryActualValueByCost") ) {
      if (project.isNull("SummaryActualValueByCost")) {
        this.writeNull(out, strPadding, "SummaryActualValueByCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryActualValueByCost", project.getSummaryActualValueByCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryActualValueByLaborUnits") ) {
      if (project.isNull("SummaryActualValueByLaborUnits")) {
        this.writeNull(out, strPadding, "SummaryActualValueByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryActualValueByLaborUnits", project.getSummaryActualValueByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryAtCompletionDuration") ) {
      if (project.isNull("SummaryAtCompletionDuration")) {
        this.writeNull(out, strPadding, "SummaryAtCompletionDuration", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryAtCompletionDuration", project.getSummaryAtCompletionDuration(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryAtCompletionExpenseCost") ) {
      if (project.isNull("SummaryAtCompletionExpenseCost")) {
        this.writeNull(out, strPadding, "SummaryAtCompletionExpenseCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryAtCompletionExpenseCost", project.getSummaryAtCompletionExpenseCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryAtCompletionLaborCost") ) {
      if (project.isNull("SummaryAtCompletionLaborCost")) {
        this.writeNull(out, strPadding, "SummaryAtCompletionLaborCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryAtCompletionLaborCost", project.getSummaryAtCompletionLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryAtCompletionLaborUnits") ) {
      if (project.isNull("SummaryAtCompletionLaborUnits")) {
        this.writeNull(out, strPadding, "SummaryAtCompletionLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryAtCompletionLaborUnits", project.getSummaryAtCompletionLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryAtCompletionMaterialCost") ) {
      if (project.isNull("SummaryAtCompletionMaterialCost")) {
        this.writeNull(out, strPadding, "SummaryAtCompletionMaterialCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryAtCompletionMaterialCost", project.getSummaryAtCompletionMaterialCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryAtCompletionNonLaborCost") ) {
      if (project.isNull("SummaryAtCompletionNonLaborCost")) {
        this.writeNull(out, strPadding, "SummaryAtCompletionNonLaborCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryAtCompletionNonLaborCost", project.getSummaryAtCompletionNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryAtCompletionNonLaborUnits") ) {
      if (project.isNull("SummaryAtCompletionNonLaborUnits")) {
        this.writeNull(out, strPadding, "SummaryAtCompletionNonLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryAtCompletionNonLaborUnits", project.getSummaryAtCompletionNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryAtCompletionTotalCost") ) {
      if (project.isNull("SummaryAtCompletionTotalCost")) {
        this.writeNull(out, strPadding, "SummaryAtCompletionTotalCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryAtCompletionTotalCost", project.getSummaryAtCompletionTotalCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryAtCompletionTotalCostVariance") ) {
      if (project.isNull("SummaryAtCompletionTotalCostVariance")) {
        this.writeNull(out, strPadding, "SummaryAtCompletionTotalCostVariance", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryAtCompletionTotalCostVariance", project.getSummaryAtCompletionTotalCostVariance(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryBaselineCompletedActivityCount") ) {
      if (project.isNull("SummaryBaselineCompletedActivityCount")) {
        this.writeNull(out, strPadding, "SummaryBaselineCompletedActivityCount", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryBaselineCompletedActivityCount", project.getSummaryBaselineCompletedActivityCount(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryBaselineDuration") ) {
      if (project.isNull("SummaryBaselineDuration")) {
        this.writeNull(out, strPadding, "SummaryBaselineDuration", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryBaselineDuration", project.getSummaryBaselineDuration(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryBaselineExpenseCost") ) {
      if (project.isNull("SummaryBaselineExpenseCost")) {
        this.writeNull(out, strPadding, "SummaryBaselineExpenseCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryBaselineExpenseCost", project.getSummaryBaselineExpenseCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryBaselineFinishDate") ) {
      if (project.isNull("SummaryBaselineFinishDate")) {
        this.writeNull(out, strPadding, "SummaryBaselineFinishDate", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "SummaryBaselineFinishDate", this.formatDate(project.getSummaryBaselineFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryBaselineInProgressActivityCount") ) {
      if (project.isNull("SummaryBaselineInProgressActivityCount")) {
        this.writeNull(out, strPadding, "SummaryBaselineInProgressActivityCount", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryBaselineInProgressActivityCount", project.getSummaryBaselineInProgressActivityCount(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryBaselineLaborCost") ) {
      if (project.isNull("SummaryBaselineLaborCost")) {
        this.writeNull(out, strPadding, "SummaryBaselineLaborCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryBaselineLaborCost", project.getSummaryBaselineLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryBaselineLaborUnits") ) {
      if (project.isNull("SummaryBaselineLaborUnits")) {
        this.writeNull(out, strPadding, "SummaryBaselineLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryBaselineLaborUnits", project.getSummaryBaselineLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryBaselineMaterialCost") ) {
      if (project.isNull("SummaryBaselineMaterialCost")) {
        this.writeNull(out, strPadding, "SummaryBaselineMaterialCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryBaselineMaterialCost", project.getSummaryBaselineMaterialCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryBaselineNonLaborCost") ) {
      if (project.isNull("SummaryBaselineNonLaborCost")) {
        this.writeNull(out, strPadding, "SummaryBaselineNonLaborCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryBaselineNonLaborCost", project.getSummaryBaselineNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryBaselineNonLaborUnits") ) {
      if (project.isNull("SummaryBaselineNonLaborUnits")) {
        this.writeNull(out, strPadding, "SummaryBaselineNonLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryBaselineNonLaborUnits", project.getSummaryBaselineNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryBaselineNotStartedActivityCount") ) {
      if (project.isNull("SummaryBaselineNotStartedActivityCount")) {
        this.writeNull(out, strPadding, "SummaryBaselineNotStartedActivityCount", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryBaselineNotStartedActivityCount", project.getSummaryBaselineNotStartedActivityCount(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryBaselineStartDate") ) {
      if (project.isNull("SummaryBaselineStartDate")) {
        this.writeNull(out, strPadding, "SummaryBaselineStartDate", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "SummaryBaselineStartDate", this.formatDate(project.getSummaryBaselineStartDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryBaselineTotalCost") ) {
      if (project.isNull("SummaryBaselineTotalCost")) {
        this.writeNull(out, strPadding, "SummaryBaselineTotalCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryBaselineTotalCost", project.getSummaryBaselineTotalCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryBudgetAtCompletionByCost") ) {
      if (project.isNull("SummaryBudgetAtCompletionByCost")) {
        this.writeNull(out, strPadding, "SummaryBudgetAtCompletionByCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryBudgetAtCompletionByCost", project.getSummaryBudgetAtCompletionByCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryBudgetAtCompletionByLaborUnits") ) {
      if (project.isNull("SummaryBudgetAtCompletionByLaborUnits")) {
        this.writeNull(out, strPadding, "SummaryBudgetAtCompletionByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryBudgetAtCompletionByLaborUnits", project.getSummaryBudgetAtCompletionByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryCompletedActivityCount") ) {
      if (project.isNull("SummaryCompletedActivityCount")) {
        this.writeNull(out, strPadding, "SummaryCompletedActivityCount", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryCompletedActivityCount", project.getSummaryCompletedActivityCount(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryCostPercentComplete") ) {
      if (project.isNull("SummaryCostPercentComplete")) {
        this.writeNull(out, strPadding, "SummaryCostPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryCostPercentComplete", project.getSummaryCostPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryCostPercentOfPlanned") ) {
      if (project.isNull("SummaryCostPercentOfPlanned")) {
        this.writeNull(out, strPadding, "SummaryCostPercentOfPlanned", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryCostPercentOfPlanned", project.getSummaryCostPercentOfPlanned(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryCostPerformanceIndexByCost") ) {
      if (project.isNull("SummaryCostPerformanceIndexByCost")) {
        this.writeNull(out, strPadding, "SummaryCostPerformanceIndexByCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryCostPerformanceIndexByCost", project.getSummaryCostPerformanceIndexByCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryCostPerformanceIndexByLaborUnits") ) {
      if (project.isNull("SummaryCostPerformanceIndexByLaborUnits")) {
        this.writeNull(out, strPadding, "SummaryCostPerformanceIndexByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryCostPerformanceIndexByLaborUnits", project.getSummaryCostPerformanceIndexByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryCostVarianceByCost") ) {
      if (project.isNull("SummaryCostVarianceByCost")) {
        this.writeNull(out, strPadding, "SummaryCostVarianceByCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryCostVarianceByCost", project.getSummaryCostVarianceByCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryCostVarianceByLaborUnits") ) {
      if (project.isNull("SummaryCostVarianceByLaborUnits")) {
        this.writeNull(out, strPadding, "SummaryCostVarianceByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryCostVarianceByLaborUnits", project.getSummaryCostVarianceByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryCostVarianceIndex") ) {
      if (project.isNull("SummaryCostVarianceIndex")) {
        this.writeNull(out, strPadding, "SummaryCostVarianceIndex", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryCostVarianceIndex", project.getSummaryCostVarianceIndex(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryCostVarianceIndexByCost") ) {
      if (project.isNull("SummaryCostVarianceIndexByCost")) {
        this.writeNull(out, strPadding, "SummaryCostVarianceIndexByCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryCostVarianceIndexByCost", project.getSummaryCostVarianceIndexByCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryCostVarianceIndexByLaborUnits") ) {
      if (project.isNull("SummaryCostVarianceIndexByLaborUnits")) {
        this.writeNull(out, strPadding, "SummaryCostVarianceIndexByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryCostVarianceIndexByLaborUnits", project.getSummaryCostVarianceIndexByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryDurationPercentComplete") ) {
      if (project.isNull("SummaryDurationPercentComplete")) {
        this.writeNull(out, strPadding, "SummaryDurationPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryDurationPercentComplete", project.getSummaryDurationPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryDurationPercentOfPlanned") ) {
      if (project.isNull("SummaryDurationPercentOfPlanned")) {
        this.writeNull(out, strPadding, "SummaryDurationPercentOfPlanned", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryDurationPercentOfPlanned", project.getSummaryDurationPercentOfPlanned(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryDurationVariance") ) {
      if (project.isNull("SummaryDurationVariance")) {
        this.writeNull(out, strPadding, "SummaryDurationVariance", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryDurationVariance", project.getSummaryDurationVariance(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryEarnedValueByCost") ) {
      if (project.isNull("SummaryEarnedValueByCost")) {
        this.writeNull(out, strPadding, "SummaryEarnedValueByCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryEarnedValueByCost", project.getSummaryEarnedValueByCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryEarnedValueByLaborUnits") ) {
      if (project.isNull("SummaryEarnedValueByLaborUnits")) {
        this.writeNull(out, strPadding, "SummaryEarnedValueByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryEarnedValueByLaborUnits", project.getSummaryEarnedValueByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryEstimateAtCompletionByCost") ) {
      if (project.isNull("SummaryEstimateAtCompletionByCost")) {
        this.writeNull(out, strPadding, "SummaryEstimateAtCompletionByCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryEstimateAtCompletionByCost", project.getSummaryEstimateAtCompletionByCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryEstimateAtCompletionByLaborUnits") ) {
      if (project.isNull("SummaryEstimateAtCompletionByLaborUnits")) {
        this.writeNull(out, strPadding, "SummaryEstimateAtCompletionByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryEstimateAtCompletionByLaborUnits", project.getSummaryEstimateAtCompletionByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryEstimateAtCompletionHighPercentByLaborUnits") ) {
      if (project.isNull("SummaryEstimateAtCompletionHighPercentByLaborUnits")) {
        this.writeNull(out, strPadding, "SummaryEstimateAtCompletionHighPercentByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryEstimateAtCompletionHighPercentByLaborUnits", project.getSummaryEstimateAtCompletionHighPercentByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryEstimateAtCompletionLowPercentByLaborUnits") ) {
      if (project.isNull("SummaryEstimateAtCompletionLowPercentByLaborUnits")) {
        this.writeNull(out, strPadding, "SummaryEstimateAtCompletionLowPercentByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryEstimateAtCompletionLowPercentByLaborUnits", project.getSummaryEstimateAtCompletionLowPercentByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryEstimateToCompleteByCost") ) {
      if (project.isNull("SummaryEstimateToCompleteByCost")) {
        this.writeNull(out, strPadding, "SummaryEstimateToCompleteByCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryEstimateToCompleteByCost", project.getSummaryEstimateToCompleteByCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryEstimateToCompleteByLaborUnits") ) {
      if (project.isNull("SummaryEstimateToCompleteByLaborUnits")) {
        this.writeNull(out, strPadding, "SummaryEstimateToCompleteByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryEstimateToCompleteByLaborUnits", project.getSummaryEstimateToCompleteByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryExpenseCostPercentComplete") ) {
      if (project.isNull("SummaryExpenseCostPercentComplete")) {
        this.writeNull(out, strPadding, "SummaryExpenseCostPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryExpenseCostPercentComplete", project.getSummaryExpenseCostPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryExpenseCostVariance") ) {
      if (project.isNull("SummaryExpenseCostVariance")) {
        this.writeNull(out, strPadding, "SummaryExpenseCostVariance", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryExpenseCostVariance", project.getSummaryExpenseCostVariance(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryFinishDateVariance") ) {
      if (project.isNull("SummaryFinishDateVariance")) {
        this.writeNull(out, strPadding, "SummaryFinishDateVariance", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryFinishDateVariance", project.getSummaryFinishDateVariance(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryInProgressActivityCount") ) {
      if (project.isNull("SummaryInProgressActivityCount")) {
        this.writeNull(out, strPadding, "SummaryInProgressActivityCount", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryInProgressActivityCount", project.getSummaryInProgressActivityCount(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryLaborCostPercentComplete") ) {
      if (project.isNull("SummaryLaborCostPercentComplete")) {
        this.writeNull(out, strPadding, "SummaryLaborCostPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryLaborCostPercentComplete", project.getSummaryLaborCostPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryLaborCostVariance") ) {
      if (project.isNull("SummaryLaborCostVariance")) {
        this.writeNull(out, strPadding, "SummaryLaborCostVariance", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryLaborCostVariance", project.getSummaryLaborCostVariance(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryLaborUnitsPercentComplete") ) {
      if (project.isNull("SummaryLaborUnitsPercentComplete")) {
        this.writeNull(out, strPadding, "SummaryLaborUnitsPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryLaborUnitsPercentComplete", project.getSummaryLaborUnitsPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryLaborUnitsVariance") ) {
      if (project.isNull("SummaryLaborUnitsVariance")) {
        this.writeNull(out, strPadding, "SummaryLaborUnitsVariance", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryLaborUnitsVariance", project.getSummaryLaborUnitsVariance(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // SummaryLevel is the only Summary... field with no isNull branch. It is written as its
    // description text.
    if ( supportedFields.contains("SummaryLevel") )
      this.writeValue(out, strPadding, "SummaryLevel", project.getSummaryLevel().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("SummaryMaterialCostPercentComplete") ) {
      if (project.isNull("SummaryMaterialCostPercentComplete")) {
        this.writeNull(out, strPadding, "SummaryMaterialCostPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryMaterialCostPercentComplete", project.getSummaryMaterialCostPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryMaterialCostVariance") ) {
      if (project.isNull("SummaryMaterialCostVariance")) {
        this.writeNull(out, strPadding, "SummaryMaterialCostVariance", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryMaterialCostVariance", project.getSummaryMaterialCostVariance(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryNonLaborCostPercentComplete") ) {
      if (project.isNull("SummaryNonLaborCostPercentComplete")) {
        this.writeNull(out, strPadding, "SummaryNonLaborCostPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryNonLaborCostPercentComplete", project.getSummaryNonLaborCostPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryNonLaborCostVariance") ) {
      if (project.isNull("SummaryNonLaborCostVariance")) {
        this.writeNull(out, strPadding, "SummaryNonLaborCostVariance", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryNonLaborCostVariance", project.getSummaryNonLaborCostVariance(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryNonLaborUnitsPercentComplete") ) {
      if (project.isNull("SummaryNonLaborUnitsPercentComplete")) {
        this.writeNull(out, strPadding, "SummaryNonLaborUnitsPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryNonLaborUnitsPercentComplete", project.getSummaryNonLaborUnitsPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryNonLaborUnitsVariance") ) {
      if (project.isNull("SummaryNonLaborUnitsVariance")) {
        this.writeNull(out, strPadding, "SummaryNonLaborUnitsVariance", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryNonLaborUnitsVariance", project.getSummaryNonLaborUnitsVariance(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryNotStartedActivityCount") ) {
      if (project.isNull("SummaryNotStartedActivityCount")) {
        this.writeNull(out, strPadding, "SummaryNotStartedActivityCount", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryNotStartedActivityCount", project.getSummaryNotStartedActivityCount(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryPerformancePercentCompleteByCost") ) {
      if (project.isNull("SummaryPerformancePercentCompleteByCost")) {
        this.writeNull(out, strPadding, "SummaryPerformancePercentCompleteByCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryPerformancePercentCompleteByCost", project.getSummaryPerformancePercentCompleteByCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryPerformancePercentCompleteByLaborUnits") ) {
      if (project.isNull("SummaryPerformancePercentCompleteByLaborUnits")) {
        this.writeNull(out, strPadding, "SummaryPerformancePercentCompleteByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryPerformancePercentCompleteByLaborUnits", project.getSummaryPerformancePercentCompleteByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryPlannedCost") ) {
      if (project.isNull("SummaryPlannedCost")) {
        this.writeNull(out, strPadding, "SummaryPlannedCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryPlannedCost", project.getSummaryPlannedCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryPlannedDuration") ) {
      if (project.isNull("SummaryPlannedDuration")) {
        this.writeNull(out, strPadding, "SummaryPlannedDuration", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryPlannedDuration", project.getSummaryPlannedDuration(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryPlannedExpenseCost") ) {
      if (project.isNull("SummaryPlannedExpenseCost")) {
        this.writeNull(out, strPadding, "SummaryPlannedExpenseCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryPlannedExpenseCost", project.getSummaryPlannedExpenseCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryPlannedFinishDate") ) {
      if (project.isNull("SummaryPlannedFinishDate")) {
        this.writeNull(out, strPadding, "SummaryPlannedFinishDate", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "SummaryPlannedFinishDate", this.formatDate(project.getSummaryPlannedFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryPlannedLaborCost") ) {
      if (project.isNull("SummaryPlannedLaborCost")) {
        this.writeNull(out, strPadding, "SummaryPlannedLaborCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryPlannedLaborCost", project.getSummaryPlannedLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryPlannedLaborUnits") ) {
      if (project.isNull("SummaryPlannedLaborUnits")) {
        this.writeNull(out, strPadding, "SummaryPlannedLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryPlannedLaborUnits", project.getSummaryPlannedLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryPlannedMaterialCost") ) {
      if (project.isNull("SummaryPlannedMaterialCost")) {
        this.writeNull(out, strPadding, "SummaryPlannedMaterialCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryPlannedMaterialCost", project.getSummaryPlannedMaterialCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryPlannedNonLaborCost") ) {
      if (project.isNull("SummaryPlannedNonLaborCost")) {
        this.writeNull(out, strPadding, "SummaryPlannedNonLaborCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryPlannedNonLaborCost", project.getSummaryPlannedNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryPlannedNonLaborUnits") ) {
      if (project.isNull("SummaryPlannedNonLaborUnits")) {
        this.writeNull(out, strPadding, "SummaryPlannedNonLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryPlannedNonLaborUnits", project.getSummaryPlannedNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryPlannedStartDate") ) {
      if (project.isNull("SummaryPlannedStartDate")) {
        this.writeNull(out, strPadding, "SummaryPlannedStartDate", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "SummaryPlannedStartDate", this.formatDate(project.getSummaryPlannedStartDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryPlannedValueByCost") ) {
      if (project.isNull("SummaryPlannedValueByCost")) {
        this.writeNull(out, strPadding, "SummaryPlannedValueByCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryPlannedValueByCost", project.getSummaryPlannedValueByCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryPlannedValueByLaborUnits") ) {
      if (project.isNull("SummaryPlannedValueByLaborUnits")) {
        this.writeNull(out, strPadding, "SummaryPlannedValueByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryPlannedValueByLaborUnits", project.getSummaryPlannedValueByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryProgressFinishDate") ) {
      if (project.isNull("SummaryProgressFinishDate")) {
        this.writeNull(out, strPadding, "SummaryProgressFinishDate", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "SummaryProgressFinishDate", this.formatDate(project.getSummaryProgressFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryRemainingDuration") ) {
      if (project.isNull("SummaryRemainingDuration")) {
        this.writeNull(out, strPadding, "SummaryRemainingDuration", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryRemainingDuration", project.getSummaryRemainingDuration(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryRemainingExpenseCost") ) {
      if (project.isNull("SummaryRemainingExpenseCost")) {
        this.writeNull(out, strPadding, "SummaryRemainingExpenseCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryRemainingExpenseCost", project.getSummaryRemainingExpenseCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryRemainingFinishDate") ) {
      if (project.isNull("SummaryRemainingFinishDate")) {
        this.writeNull(out, strPadding, "SummaryRemainingFinishDate", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "SummaryRemainingFinishDate", this.formatDate(project.getSummaryRemainingFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryRemainingLaborCost") ) {
      if (project.isNull("SummaryRemainingLaborCost")) {
        this.writeNull(out, strPadding, "SummaryRemainingLaborCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryRemainingLaborCost", project.getSummaryRemainingLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryRemainingLaborUnits") ) {
      if (project.isNull("SummaryRemainingLaborUnits")) {
        this.writeNull(out, strPadding, "SummaryRemainingLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryRemainingLaborUnits", project.getSummaryRemainingLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryRemainingMaterialCost") ) {
      if (project.isNull("SummaryRemainingMaterialCost")) {
        this.writeNull(out, strPadding, "SummaryRemainingMaterialCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryRemainingMaterialCost", project.getSummaryRemainingMaterialCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryRemainingNonLaborCost") ) {
      if (project.isNull("SummaryRemainingNonLaborCost")) {
        this.writeNull(out, strPadding, "SummaryRemainingNonLaborCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryRemainingNonLaborCost", project.getSummaryRemainingNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryRemainingNonLaborUnits") ) {
      if (project.isNull("SummaryRemainingNonLaborUnits")) {
        this.writeNull(out, strPadding, "SummaryRemainingNonLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryRemainingNonLaborUnits", project.getSummaryRemainingNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryRemainingStartDate") ) {
      if (project.isNull("SummaryRemainingStartDate")) {
        this.writeNull(out, strPadding, "SummaryRemainingStartDate", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeText(out, strPadding, "SummaryRemainingStartDate", this.formatDate(project.getSummaryRemainingStartDate()), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryRemainingTotalCost") ) {
      if (project.isNull("SummaryRemainingTotalCost")) {
        this.writeNull(out, strPadding, "SummaryRemainingTotalCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryRemainingTotalCost", project.getSummaryRemainingTotalCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummarySchedulePercentComplete") ) {
      if (project.isNull("SummarySchedulePercentComplete")) {
        this.writeNull(out, strPadding, "SummarySchedulePercentComplete", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummarySchedulePercentComplete", project.getSummarySchedulePercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummarySchedulePercentCompleteByLaborUnits") ) {
      if (project.isNull("SummarySchedulePercentCompleteByLaborUnits")) {
        this.writeNull(out, strPadding, "SummarySchedulePercentCompleteByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummarySchedulePercentCompleteByLaborUnits", project.getSummarySchedulePercentCompleteByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummarySchedulePerformanceIndexByCost") ) {
      if (project.isNull("SummarySchedulePerformanceIndexByCost")) {
        this.writeNull(out, strPadding, "SummarySchedulePerformanceIndexByCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummarySchedulePerformanceIndexByCost", project.getSummarySchedulePerformanceIndexByCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummarySchedulePerformanceIndexByLaborUnits") ) {
      if (project.isNull("SummarySchedulePerformanceIndexByLaborUnits")) {
        this.writeNull(out, strPadding, "SummarySchedulePerformanceIndexByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummarySchedulePerformanceIndexByLaborUnits", project.getSummarySchedulePerformanceIndexByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryScheduleVarianceByCost") ) {
      if (project.isNull("SummaryScheduleVarianceByCost")) {
        this.writeNull(out, strPadding, "SummaryScheduleVarianceByCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryScheduleVarianceByCost", project.getSummaryScheduleVarianceByCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryScheduleVarianceByLaborUnits") ) {
      if (project.isNull("SummaryScheduleVarianceByLaborUnits")) {
        this.writeNull(out, strPadding, "SummaryScheduleVarianceByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryScheduleVarianceByLaborUnits", project.getSummaryScheduleVarianceByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryScheduleVarianceIndex") ) {
      if (project.isNull("SummaryScheduleVarianceIndex")) {
        this.writeNull(out, strPadding, "SummaryScheduleVarianceIndex", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryScheduleVarianceIndex", project.getSummaryScheduleVarianceIndex(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryScheduleVarianceIndexByCost") ) {
      if (project.isNull("SummaryScheduleVarianceIndexByCost")) {
        this.writeNull(out, strPadding, "SummaryScheduleVarianceIndexByCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryScheduleVarianceIndexByCost", project.getSummaryScheduleVarianceIndexByCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryScheduleVarianceIndexByLaborUnits") ) {
      if (project.isNull("SummaryScheduleVarianceIndexByLaborUnits")) {
        this.writeNull(out, strPadding, "SummaryScheduleVarianceIndexByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryScheduleVarianceIndexByLaborUnits", project.getSummaryScheduleVarianceIndexByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryStartDateVariance") ) {
      if (project.isNull("SummaryStartDateVariance")) {
        this.writeNull(out, strPadding, "SummaryStartDateVariance", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryStartDateVariance", project.getSummaryStartDateVariance(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryToCompletePerformanceIndexByCost") ) {
      if (project.isNull("SummaryToCompletePerformanceIndexByCost")) {
        this.writeNull(out, strPadding, "SummaryToCompletePerformanceIndexByCost", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryToCompletePerformanceIndexByCost", project.getSummaryToCompletePerformanceIndexByCost(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryTotalCostVariance") ) {
      if (project.isNull("SummaryTotalCostVariance")) {
        this.writeNull(out, strPadding, "SummaryTotalCostVariance", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryTotalCostVariance", project.getSummaryTotalCostVariance(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryTotalFloat") ) {
      if (project.isNull("SummaryTotalFloat")) {
        this.writeNull(out, strPadding, "SummaryTotalFloat", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryTotalFloat", project.getSummaryTotalFloat(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryUnitsPercentComplete") ) {
      if (project.isNull("SummaryUnitsPercentComplete")) {
        this.writeNull(out, strPadding, "SummaryUnitsPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryUnitsPercentComplete", project.getSummaryUnitsPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("SummaryVarianceAtCompletionByLaborUnits") ) {
      if (project.isNull("SummaryVarianceAtCompletionByLaborUnits")) {
        this.writeNull(out, strPadding, "SummaryVarianceAtCompletionByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SummaryVarianceAtCompletionByLaborUnits", project.getSummaryVarianceAtCompletionByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // SyncWbsHierarchyFlag can be unset and is then written as null. This differs from the
    // TeamMember... flags that follow.
    if ( supportedFields.contains("SyncWbsHierarchyFlag") ) {
      if (project.isNull("SyncWbsHierarchyFlag")) {
        this.writeNull(out, strPadding, "SyncWbsHierarchyFlag", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "SyncWbsHierarchyFlag", project.getSyncWbsHierarchyFlag(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // From here to TeamMemberViewableFields no field has an isNull branch. The ...Fields and
    // ...Option values go through writeText and the flags through writeValue.
    if ( supportedFields.contains("TeamMemberActivityFields") )
      this.writeText(out, strPadding, "TeamMemberActivityFields", project.getTeamMemberActivityFields(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("TeamMemberAddNewActualUnits") )
      this.writeValue(out, strPadding, "TeamMemberAddNewActualUnits", project.getTeamMemberAddNewActualUnits(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("TeamMemberAssignmentOption") )
      this.writeText(out, strPadding, "TeamMemberAssignmentOption", project.getTeamMemberAssignmentOption(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("TeamMemberAssignmentProficiencyFlag") )
      this.writeValue(out, strPadding, "TeamMemberAssignmentProficiencyFlag", project.getTeamMemberAssignmentProficiencyFlag(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("TeamMemberCanStatusOtherResources") )
      this.writeValue(out, strPadding, "TeamMemberCanStatusOtherResources", project.getTeamMemberCanStatusOtherResources(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("TeamMemberCanUpdateNotebooks") )
      this.writeValue(out, strPadding, "TeamMemberCanUpdateNotebooks", project.getTeamMemberCanUpdateNotebooks(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("TeamMemberDisplayBaselineDatesFlag") )
      this.writeValue(out, strPadding, "TeamMemberDisplayBaselineDatesFlag", project.getTeamMemberDisplayBaselineDatesFlag(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("TeamMemberDisplayPlannedUnits") )
      this.writeValue(out, strPadding, "TeamMemberDisplayPlannedUnits", project.getTeamMemberDisplayPlannedUnits(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("TeamMemberDisplayTotalFloatFlag") )
      this.writeValue(out, strPadding, "TeamMemberDisplayTotalFloatFlag", project.getTeamMemberDisplayTotalFloatFlag(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("TeamMemberIncludePrimaryResources") )
      this.writeValue(out, strPadding, "TeamMemberIncludePrimaryResources", project.getTeamMemberIncludePrimaryResources(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("TeamMemberReadOnlyActivityFields") )
      this.writeText(out, strPadding, "TeamMemberReadOnlyActivityFields", project.getTeamMemberReadOnlyActivityFields(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("TeamMemberResourceAssignmentFields") )
      this.writeText(out, strPadding, "TeamMemberResourceAssignmentFields", project.getTeamMemberResourceAssignmentFields(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("TeamMemberStepUDFViewableFields") )
      this.writeText(out, strPadding, "TeamMemberStepUDFViewableFields", project.getTeamMemberStepUDFViewableFields(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("TeamMemberStepsAddDeletable") )
      this.writeValue(out, strPadding, "TeamMemberStepsAddDeletable", project.getTeamMemberStepsAddDeletable(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("TeamMemberViewableFields") )
      this.writeText(out, strPadding, "TeamMemberViewableFields", project.getTeamMemberViewableFields(), OVERWRITABLE_LINEAR_FIELDS);
    // The budget and funding totals from here to UndistributedCurrentVariance each have their own
    // null branch.
    if ( supportedFields.contains("TotalBenefitPlan") ) {
      if (project.isNull("TotalBenefitPlan")) {
        this.writeNull(out, strPadding, "TotalBenefitPlan", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "TotalBenefitPlan", project.getTotalBenefitPlan(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("TotalBenefitPlanTally") ) {
      if (project.isNull("TotalBenefitPlanTally")) {
        this.writeNull(out, strPadding, "TotalBenefitPlanTally", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "TotalBenefitPlanTally", project.getTotalBenefitPlanTally(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("TotalFunding") ) {
      if (project.isNull("TotalFunding")) {
        this.writeNull(out, strPadding, "TotalFunding", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "TotalFunding", project.getTotalFunding(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("TotalSpendingPlan") ) {
      if (project.isNull("TotalSpendingPlan")) {
        this.writeNull(out, strPadding, "TotalSpendingPlan", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "TotalSpendingPlan", project.getTotalSpendingPlan(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("TotalSpendingPlanTally") ) {
      if (project.isNull("TotalSpendingPlanTally")) {
        this.writeNull(out, strPadding, "TotalSpendingPlanTally", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "TotalSpendingPlanTally", project.getTotalSpendingPlanTally(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("UnallocatedBudget") ) {
      if (project.isNull("UnallocatedBudget")) {
        this.writeNull(out, strPadding, "UnallocatedBudget", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "UnallocatedBudget", project.getUnallocatedBudget(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("UndistributedCurrentVariance") ) {
      if (project.isNull("UndistributedCurrentVariance")) {
        this.writeNull(out, strPadding, "UndistributedCurrentVariance", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "UndistributedCurrentVariance", project.getUndistributedCurrentVariance(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // Of the Unifier... fields, the flags use isNull and writeValue, while the names and number go
    // through writeText with no null branch.
    if ( supportedFields.contains("UnifierCBSTasksOnlyFlag") ) {
      if (project.isNull("UnifierCBSTasksOnlyFlag")) {
        this.writeNull(out, strPadding, "UnifierCBSTasksOnlyFlag", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "UnifierCBSTasksOnlyFlag", project.getUnifierCBSTasksOnlyFlag(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // UnifierDataMappingName is text with no null branch.
    if ( supportedFields.contains("UnifierDataMappingName") )
      this.writeText(out, strPadding, "UnifierDataMappingName", project.getUnifierDataMappingName(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("UnifierDeleteActivitiesFlag") ) {
      if (project.isNull("UnifierDeleteActivitiesFlag")) {
        this.writeNull(out, strPadding, "UnifierDeleteActivitiesFlag", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "UnifierDeleteActivitiesFlag", project.getUnifierDeleteActivitiesFlag(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("UnifierEnabledFlag") ) {
      if (project.isNull("UnifierEnabledFlag")) {
        this.writeNull(out, strPadding, "UnifierEnabledFlag", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "UnifierEnabledFlag", project.getUnifierEnabledFlag(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("UnifierProjectName") )
      this.writeText(out, strPadding, "UnifierProjectName", project.getUnifierProjectName(), OVERWRITABLE_LINEAR_FIELDS);
    // UnifierProjectNumber is written as text, not as a number.
    if ( supportedFields.contains("UnifierProjectNumber") )
      this.writeText(out, strPadding, "UnifierProjectNumber", project.getUnifierProjectNumber(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("UnifierScheduleSheetName") )
      this.writeText(out, strPadding, "UnifierScheduleSheetName", project.getUnifierScheduleSheetName(), OVERWRITABLE_LINEAR_FIELDS);
    // UnitPerTimeOvertimeFactor goes through writeText with no null branch.
    if ( supportedFields.contains("UnitPerTimeOvertimeFactor") )
      this.writeText(out, strPadding, "UnitPerTimeOvertimeFactor", project.getUnitPerTimeOvertimeFactor(), OVERWRITABLE_LINEAR_FIELDS);
    // UseExpectedFinishDates can be unset and is then written as null.
    // UseProjectBaselineForEarnedValue below has no null branch.
    if ( supportedFields.contains("UseExpectedFinishDates") ) {
      if (project.isNull("UseExpectedFinishDates")) {
        this.writeNull(out, strPadding, "UseExpectedFinishDates", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "UseExpectedFinishDates", project.getUseExpectedFinishDates(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("UseProjectBaselineForEarnedValue") )
      this.writeValue(out, strPadding, "UseProjectBaselineForEarnedValue", project.getUseProjectBaselineForEarnedValue(), OVERWRITABLE_LINEAR_FIELDS);
    // The WBS fields mix both paths. The category id, hierarchy levels, milestone percent and
    // WBSObjectId are checked with isNull, while WBSCodeSeparator is text with no null branch.
    if ( supportedFields.contains("WBSCategoryObjectId") ) {
      if (project.isNull("WBSCategoryObjectId")) {
        this.writeNull(out, strPadding, "WBSCategoryObjectId", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "WBSCategoryObjectId", project.getWBSCategoryObjectId(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // The separator is written as text exactly as the getter returns it.
    if ( supportedFields.contains("WBSCodeSeparator") )
      this.writeText(out, strPadding, "WBSCodeSeparator", project.getWBSCodeSeparator(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("WBSHierarchyLevels") ) {
      if (project.isNull("WBSHierarchyLevels")) {
        this.writeNull(out, strPadding, "WBSHierarchyLevels", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "WBSHierarchyLevels", project.getWBSHierarchyLevels(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("WBSMilestonePercentComplete") ) {
      if (project.isNull("WBSMilestonePercentComplete")) {
        this.writeNull(out, strPadding, "WBSMilestonePercentComplete", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "WBSMilestonePercentComplete", project.getWBSMilestonePercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    if ( supportedFields.contains("WBSObjectId") ) {
      if (project.isNull("WBSObjectId")) {
        this.writeNull(out, strPadding, "WBSObjectId", OVERWRITABLE_LINEAR_FIELDS);
      } else {
        this.writeValue(out, strPadding, "WBSObjectId", project.getWBSObjectId(), OVERWRITABLE_LINEAR_FIELDS);
      }
    }
    // The last two fields are text with no null branch. They close the alphabetical order that
    // matches fieldNames.
    if ( supportedFields.contains("WebSiteRootDirectory") )
      this.writeText(out, strPadding, "WebSiteRootDirectory", project.getWebSiteRootDirectory(), OVERWRITABLE_LINEAR_FIELDS);
    if ( supportedFields.contains("WebSiteURL") )
      this.writeText(out, strPadding, "WebSiteURL", project.getWebSiteURL(), OVERWRITABLE_LINEAR_FIELDS);
  }

  /**
   * Every field name this exporter supports, in the same alphabetical order as the checks in
   * writeFields. A name added to writeFields but left out of this array is missing from
   * getFieldNames. A name listed here with no matching check in writeFields is reported but never
   * written. The array is private and only read, so its contents stay as declared.
   */
  private static final String[] fieldNames =
  {
    "ActivityDefaultActivityType",
    "ActivityDefaultCalendarName",
    "ActivityDefaultCalendarObjectId",
    "ActivityDefaultCostAccountObjectId",
    "ActivityDefaultDurationType",
    "ActivityDefaultPercentCompleteType",
    "ActivityDefaultPricePerUnit",
    "ActivityDefaultReviewRequired",
    "ActivityIdBasedOnSelectedActivity",
    "ActivityIdIncrement",
    "ActivityIdPrefix",
    "ActivityIdSuffix",
    "ActivityPercentCompleteBasedOnActivitySteps",
    "AddActualToRemaining",
    "AddedBy",
    "AllowNegativeActualUnitsFlag",
    "AllowStatusReview",
    "AnnualDiscountRate",
    "AnticipatedFinishDate",
    "AnticipatedStartDate",
    "AssignmentDefaultDrivingFlag",
    "AssignmentDefaultRateType",
    "CalculateFloatBasedOnFinishDate",
    "CheckOutDate",
    "CheckOutStatus",
    "CheckOutUserObjectId",
    "ComputeTotalFloatType",
    "ContainsSummaryData",
    "ContractManagementGroupName",
    "ContractManagementProjectName",
    "CostQuantityRecalculateFlag",
    "CreateDate",
    "CreateUser",
    "CriticalActivityFloatLimit",
    "CriticalActivityFloatThreshold",
    "CriticalActivityPathType",
    "CriticalFloatThreshold",
    "CurrentBaselineProjectObjectId",
    "CurrentBudget",
    "CurrentVariance",
    "DataDate",
    "DateAdded",
    "DefaultPriceTimeUnits",
    "Description",
    "DiscountApplicationPeriod",
    "DistributedCurrentBudget",
    "EarnedValueComputeType",
    "EarnedValueETCComputeType",
    "EarnedValueETCUserValue",
    "EarnedValueUserPercent",
    "EnablePrimeSycFlag",
    "EnablePublication",
    "EnableSummarization",
    "EtlInterval",
    "FinancialPeriodTemplateId",
    "FinishDate",
    "FiscalYearStartMonth",
    "ForecastFinishDate",
    "ForecastStartDate",
    "GUID",
    "HasFutureBucketData",
    "HistoryInterval",
    "HistoryLevel",
    "Id",
    "IgnoreOtherProjectRelationships",
    "IndependentETCLaborUnits",
    "IndependentETCTotalCost",
    "IntegratedType",
    "IntegratedWBS",
    "IsTemplate",
    "LastApplyActualsDate",
    "LastFinancialPeriodObjectId",
    "LastLevelDate",
    "LastPublishedOn",
    "LastScheduleDate",
    "LastSummarizedDate",
    "LastUpdateDate",
    "LastUpdateUser",
    "Latitude",
    "LevelAllResources",
    "LevelDateFlag",
    "LevelFloatThresholdCount",
    "LevelOuterAssign",
    "LevelOuterAssignPriority",
    "LevelOverAllocationPercent",
    "LevelPriorityList",
    "LevelResourceList",
    "LevelWithinFloat",
    "LevelingPriority",
    "LimitMultipleFloatPaths",
    "LinkActualToActualThisPeriod",
    "LinkPercentCompleteWithActual",
    "LinkPlannedAndAtCompletionFlag",
    "LocationName",
    "LocationObjectId",
    "Longitude",
    "MakeOpenEndedActivitiesCritical",
    "MaximumMultipleFloatPaths",
    "MultipleFloatPathsEnabled",
    "MultipleFloatPathsEndingActivityObjectId",
    "MultipleFloatPathsUseTotalFloat",
    "MustFinishByDate",
    "Name",
    "NetPresentValue",
    "OBSName",
    "OBSObjectId",
    "ObjectId",
    "OriginalBudget",
    "OutOfSequenceScheduleType",
    "OverallProjectScore",
    "OwnerResourceObjectId",
    "ParentEPSId",
    "ParentEPSName",
    "ParentEPSObjectId",
    "PaybackPeriod",
    "PerformancePercentCompleteByLaborUnits",
    "PlannedStartDate",
    "PostResponsePessimisticFinish",
    "PostResponsePessimisticStart",
    "PreResponsePessimisticFinish",
    "PreResponsePessimisticStart",
    "PricePerUnit",
    "PrimaryResourcesCanMarkActivitiesAsCompleted",
    "PrimaryResourcesCanUpdateActivityDates",
    "ProjectForecastStartDate",
    "ProjectScheduleType",
    "PropertyType",
    "ProposedBudget",
    "PublicationPriority",
    "PublishLevel",
    "RelationshipLagCalendar",
    "ResetPlannedToRemainingFlag",
    "ResourceCanBeAssignedToSameActivityMoreThanOnce",
    "ResourceName",
    "ResourcesCanAssignThemselvesToActivities",
    "ResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess",
    "ResourcesCanEditAssignmentPercentComplete",
    "ResourcesCanMarkAssignmentAsCompleted",
    "ResourcesCanStaffRoleAssignment",
    "ResourcesCanViewInactiveActivities",
    "ReturnOnInvestment",
    "ReviewType",
    "RiskExposure",
    "RiskLevel",
    "RiskMatrixName",
    "RiskMatrixObjectId",
    "RiskScore",
    "ScheduleWBSHierarchyType",
    "ScheduledFinishDate",
    "SourceProjectObjectId",
    "StartDate",
    "StartToStartLagCalculationType",
    "Status",
    "StatusReviewerName",
    "StatusReviewerObjectId",
    "StrategicPriority",
    "SummarizeResourcesRolesByWBS",
    "SummarizeToWBSLevel",
    "SummarizedDataDate",
    "SummaryAccountingVarianceByCost",
    "SummaryAccountingVarianceByLaborUnits",
    "SummaryActivityCount",
    "SummaryActualDuration",
    "SummaryActualExpenseCost",
    "SummaryActualFinishDate",
    "SummaryActualLaborCost",
    "SummaryActualLaborUnits",
    "SummaryActualMaterialCost",
    "SummaryActualNonLaborCost",
    "SummaryActualNonLaborUnits",
    "SummaryActualStartDate",
    "SummaryActualThisPeriodCost",
    "SummaryActualThisPeriodLaborCost",
    "SummaryActualThisPeriodLaborUnits",
    "SummaryActualThisPeriodMaterialCost",
    "SummaryActualThisPeriodNonLaborCost",
    "SummaryActualThisPeriodNonLaborUnits",
    "SummaryActualTotalCost",
    "SummaryActualValueByCost",
    "SummaryActualValueByLaborUnits",
    "SummaryAtCompletionDuration",
    "SummaryAtCompletionExpenseCost",
    "SummaryAtCompletionLaborCost",
    "SummaryAtCompletionLaborUnits",
    "SummaryAtCompletionMaterialCost",
    "SummaryAtCompletionNonLaborCost",
    "SummaryAtCompletionNonLaborUnits",
    "SummaryAtCompletionTotalCost",
    "SummaryAtCompletionTotalCostVariance",
    "SummaryBaselineCompletedActivityCount",
    "SummaryBaselineDuration",
    "SummaryBaselineExpenseCost",
    "SummaryBaselineFinishDate",
    "SummaryBaselineInProgressActivityCount",
    "SummaryBaselineLaborCost",
    "SummaryBaselineLaborUnits",
    "SummaryBaselineMaterialCost",
    "SummaryBaselineNonLaborCost",
    "SummaryBaselineNonLaborUnits",
    "SummaryBaselineNotStartedActivityCount",
    "SummaryBaselineStartDate",
    "SummaryBaselineTotalCost",
    "SummaryBudgetAtCompletionByCost",
    "SummaryBudgetAtCompletionByLaborUnits",
    "SummaryCompletedActivityCount",
    "SummaryCostPercentComplete",
    "SummaryCostPercentOfPlanned",
    "SummaryCostPerformanceIndexByCost",
    "SummaryCostPerformanceIndexByLaborUnits",
    "SummaryCostVarianceByCost",
    "SummaryCostVarianceByLaborUnits",
    "SummaryCostVarianceIndex",
    "SummaryCostVarianceIndexByCost",
    "SummaryCostVarianceIndexByLaborUnits",
    "SummaryDurationPercentComplete",
    "SummaryDurationPercentOfPlanned",
    "SummaryDurationVariance",
    "SummaryEarnedValueByCost",
    "SummaryEarnedValueByLaborUnits",
    "SummaryEstimateAtCompletionByCost",
    "SummaryEstimateAtCompletionByLaborUnits",
    "SummaryEstimateAtCompletionHighPercentByLaborUnits",
    "SummaryEstimateAtCompletionLowPercentByLaborUnits",
    "SummaryEstimateToCompleteByCost",
    "SummaryEstimateToCompleteByLaborUnits",
    "SummaryExpenseCostPercentComplete",
    "SummaryExpenseCostVariance",
    "SummaryFinishDateVariance",
    "SummaryInProgressActivityCount",
    "SummaryLaborCostPercentComplete",
    "SummaryLaborCostVariance",
    "SummaryLaborUnitsPercentComplete",
    "SummaryLaborUnitsVariance",
    "SummaryLevel",
    "SummaryMaterialCostPercentComplete",
    "SummaryMaterialCostVariance",
    "SummaryNonLaborCostPercentComplete",
    "SummaryNonLaborCostVariance",
    "SummaryNonLaborUnitsPercentComplete",
    "SummaryNonLaborUnitsVariance",
    "SummaryNotStartedActivityCount",
    "SummaryPerformancePercentCompleteByCost",
    "SummaryPerformancePercentCompleteByLaborUnits",
    "SummaryPlannedCost",
    "SummaryPlannedDuration",
    "SummaryPlannedExpenseCost",
    "SummaryPlannedFinishDate",
    "SummaryPlannedLaborCost",
    "SummaryPlannedLaborUnits",
    "SummaryPlannedMaterialCost",
    "SummaryPlannedNonLaborCost",
    "SummaryPlannedNonLaborUnits",
    "SummaryPlannedStartDate",
    "SummaryPlannedValueByCost",
    "SummaryPlannedValueByLaborUnits",
    "SummaryProgressFinishDate",
    "SummaryRemainingDuration",
    "SummaryRemainingExpenseCost",
    "SummaryRemainingFinishDate",
    "SummaryRemainingLaborCost",
    "SummaryRemainingLaborUnits",
    "SummaryRemainingMaterialCost",
    "SummaryRemainingNonLaborCost",
    "SummaryRemainingNonLaborUnits",
    "SummaryRemainingStartDate",
    "SummaryRemainingTotalCost",
    "SummarySchedulePercentComplete",
    "SummarySchedulePercentCompleteByLaborUnits",
    "SummarySchedulePerformanceIndexByCost",
    "SummarySchedulePerformanceIndexByLaborUnits",
    "SummaryScheduleVarianceByCost",
    "SummaryScheduleVarianceByLaborUnits",
    "SummaryScheduleVarianceIndex",
    "SummaryScheduleVarianceIndexByCost",
    "SummaryScheduleVarianceIndexByLaborUnits",
    "SummaryStartDateVariance",
    "SummaryToCompletePerformanceIndexByCost",
    "SummaryTotalCostVariance",
    "SummaryTotalFloat",
    "SummaryUnitsPercentComplete",
    "SummaryVarianceAtCompletionByLaborUnits",
    "SyncWbsHierarchyFlag",
    "TeamMemberActivityFields",
    "TeamMemberAddNewActualUnits",
    "TeamMemberAssignmentOption",
    "TeamMemberAssignmentProficiencyFlag",
    "TeamMemberCanStatusOtherResources",
    "TeamMemberCanUpdateNotebooks",
    "TeamMemberDisplayBaselineDatesFlag",
    "TeamMemberDisplayPlannedUnits",
    "TeamMemberDisplayTotalFloatFlag",
    "TeamMemberIncludePrimaryResources",
    "TeamMemberReadOnlyActivityFields",
    "TeamMemberResourceAssignmentFields",
    "TeamMemberStepUDFViewableFields",
    "TeamMemberStepsAddDeletable",
    "TeamMemberViewableFields",
    "TotalBenefitPlan",
    "TotalBenefitPlanTally",
    "TotalFunding",
    "TotalSpendingPlan",
    "TotalSpendingPlanTally",
    "UnallocatedBudget",
    "UndistributedCurrentVariance",
    "UnifierCBSTasksOnlyFlag",
    "UnifierDataMappingName",
    "UnifierDeleteActivitiesFlag",
    "UnifierEnabledFlag",
    "UnifierProjectName",
    "UnifierProjectNumber",
    "UnifierScheduleSheetName",
    "UnitPerTimeOvertimeFactor",
    "UseExpectedFinishDates",
    "UseProjectBaselineForEarnedValue",
    "WBSCategoryObjectId",
    "WBSCodeSeparator",
    "WBSHierarchyLevels",
    "WBSMilestonePercentComplete",
    "WBSObjectId",
    "WebSiteRootDirectory",
    "WebSiteURL"
  };

  /**
   * Returns every field name this exporter can write, as a new set on each call. It lists fields
   * and sets no order, so the output order comes only from writeFields.
   */
  @Override
  public Set<String> getFieldNames()
    throws BusinessObjectException
  {
    // A new HashSet is built on every call, so a caller can add or remove names without changing
    // the static array or what other callers get.
    Set<String> fieldNameSet = new HashSet<>();
    // Copies each name once. A duplicate in fieldNames would collapse to one entry, so the set
    // size can be smaller than fieldNames.length but never larger.
    for (int i=0; i<fieldNames.length; ++i)
      fieldNameSet.add(fieldNames[i]);

    // The set does not keep the alphabetical order of fieldNames. Callers that need a stable order
    // must sort it themselves or rely on the order of the writeFields checks.
    return fieldNameSet;
  }

  /**
   * This entity adds no extra field names beyond those in fieldNames.
   */
  @Override
  protected String[] getExtraFieldNames()
  {
    // Returns an empty array, not null, so callers can loop over the result without a null check.
    // A new array is made on each call, so nothing is shared between callers.
    return new String[0];
  }
}
