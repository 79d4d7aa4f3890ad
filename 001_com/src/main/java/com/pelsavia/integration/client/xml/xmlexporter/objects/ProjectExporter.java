/*
 * Writes the body of one Project business object as a run of named child elements, on top of a
 * base ProjectExporter whose hooks this class overrides. getExportFields offers every name in the
 * static fieldNames table. writeBody receives a supportedFields set and writes one element for
 * each name in that set that it has a block for. The order of elements is fixed by the code, not
 * by the set. Each block picks one of three forms: a nil element when the project reports the
 * field null, text from formatDate for date values, or text from getDescription for enum-like
 * values. The optional four-argument constructor hands per-ObjectId UDF value lists and project
 * code assignment lists to inherited setters, so they are in place before any export runs on the
 * instance.
 */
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
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The superclass is named by its fully qualified name because it has the same simple name,
 * ProjectExporter, as this class. An import of it would clash with the class being declared, so
 * the package prefix in the extends clause cannot be dropped while the names match.
 */
public class ProjectExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.ProjectExporter
{
  /**
   * Two-argument constructor that passes the session and the export context to the base
   * constructor unchanged. It calls neither setUdfValues nor setCodeAssignments, so an exporter
   * built this way carries only what the base constructor sets up for those two kinds of data.
   */
  public ProjectExporter( Session session, ExportContext xmlObjectFormatter )
  {
    super(session, xmlObjectFormatter);
  }

  /**
   * Four-argument constructor for exports that also carry user-defined field values and project
   * code assignments. Each map is keyed by an ObjectId and holds a list per key, and both maps are
   * handed to inherited setters rather than stored in fields of this class.
   */
  public ProjectExporter( Session session, 
                          ExportContext xmlObjectFormatter,
                          Map<ObjectId, List<UDFValue>> udfValuesMap,
                          Map<ObjectId, List<ProjectCodeAssignment>> codeAssignments)
  {
    // Delegating to the two-argument constructor first keeps the base setup in one place. Java
    // requires this call to be the first statement, so the two setters below always run on an
    // object whose base part is already fully constructed.
    this(session, xmlObjectFormatter);

    // Set the UDF values for the export.
    this.setUdfValues(udfValuesMap);
  
    // Set the project code assignments for the export.
    this.setCodeAssignments(codeAssignments);
  }

  ////////////////////////////////////////////////////////////////////////
  // Base class overrides
  @Override
  protected String getElementName()
  {
    // Fixed element name that this exporter reports to the base class for projects. Every call
    // returns the same literal, so renaming the element means changing only this string and
    // leaving writeBody alone.
    return "Project";
  }

  /**
   * Writes the child elements for one project, one block per field, in the fixed order of the
   * code. Each block first asks supportedFields about its own name, so the set decides which
   * fields appear and the code decides where they appear. Worked case: with supportedFields
   * holding Name, Status and CreateDate, and a create date that isNull reports as null, the output
   * is a nil CreateDate element, then Name, then the description text of Status, whatever order
   * the set iterates in. strPadding and lineSeparator pass unchanged to every write, so all body
   * elements share one padding and one line ending.
   */
  @Override
  protected void writeBody( PrintStream                                out,
                              BusinessObject                             bo,
                              Set<String>                                supportedFields,
                              String                                     strPadding )
    throws ServerException,
           NetworkException,
           BusinessObjectException
  {
    // The cast expects the caller to pass a Project. Any other BusinessObject makes this line
    // throw ClassCastException before any block runs, so an object of the wrong kind never
    // produces partial output. Exceptions thrown by later getters or writes simply propagate, and
    // nothing already handed to out is undone here.
    Project project = (Project) bo;
    // Each field is guarded by its own contains check, so any subset of fields can be written.
    // Every write ends its element with lineSeparator. Fields whose getter returns an enum-like
    // type are written as the text of getDescription(), not as the value object itself.
    if ( supportedFields.contains("ActivityDefaultActivityType") )
      this.writeElement(out, strPadding, "ActivityDefaultActivityType", project.getActivityDefaultActivityType().getDescription(), lineSeparator);
    // The calendar name has no isNull branch, unlike the calendar ObjectId just below it, so
    // whatever the getter returns goes straight to writeElement. Only the contains check can leave
    // this element out of the output.
    if ( supportedFields.contains("ActivityDefaultCalendarName") )
      this.writeElement(out, strPadding, "ActivityDefaultCalendarName", project.getActivityDefaultCalendarName(), lineSeparator);
    // Nil-aware blocks have three steps: a set membership test, then project.isNull with the same
    // name string, then either writeNilElement or writeElement. All three strings must match
    // exactly. A typo in the isNull key would test a different field while this field was still
    // written.
    if ( supportedFields.contains("ActivityDefaultCalendarObjectId") ) {
      // isNull is asked before the getter, so for a null calendar id the getter never runs. In
      // that case the only output is a nil element, which carries the name and no value argument.
      if (project.isNull("ActivityDefaultCalendarObjectId")) {
        this.writeNilElement(out, strPadding, "ActivityDefaultCalendarObjectId", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "ActivityDefaultCalendarObjectId", project.getActivityDefaultCalendarObjectId(), lineSeparator);
      }
    }
    // The cost account id follows the same nil-aware path as the calendar id. Each such id is
    // checked on its own, so a null cost account does not affect how the calendar id above was
    // written.
    if ( supportedFields.contains("ActivityDefaultCostAccountObjectId") ) {
      if (project.isNull("ActivityDefaultCostAccountObjectId")) {
        this.writeNilElement(out, strPadding, "ActivityDefaultCostAccountObjectId", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "ActivityDefaultCostAccountObjectId", project.getActivityDefaultCostAccountObjectId(), lineSeparator);
      }
    }
    // The duration type is one of the enum-like fields. It has no nil branch, and the written text
    // is the result of getDescription on the returned value, never the value object itself.
    if ( supportedFields.contains("ActivityDefaultDurationType") )
      this.writeElement(out, strPadding, "ActivityDefaultDurationType", project.getActivityDefaultDurationType().getDescription(), lineSeparator);
    // Same description-text rule as the duration type above. Passing the value object instead of
    // its description would change the element text for this field in every export.
    if ( supportedFields.contains("ActivityDefaultPercentCompleteType") )
      this.writeElement(out, strPadding, "ActivityDefaultPercentCompleteType", project.getActivityDefaultPercentCompleteType().getDescription(), lineSeparator);
    // The default price per unit can be reported null, and then it becomes a nil element.
    // PricePerUnit further down has no such branch and is always written with its getter's value
    // when requested.
    if ( supportedFields.contains("ActivityDefaultPricePerUnit") ) {
      if (project.isNull("ActivityDefaultPricePerUnit")) {
        this.writeNilElement(out, strPadding, "ActivityDefaultPricePerUnit", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "ActivityDefaultPricePerUnit", project.getActivityDefaultPricePerUnit(), lineSeparator);
      }
    }
    // The review-required default is written without an isNull test. Within this method, only the
    // fields given an explicit nil branch can ever come out as a nil element, so this one always
    // carries the getter's result when supportedFields names it.
    if ( supportedFields.contains("ActivityDefaultReviewRequired") )
      this.writeElement(out, strPadding, "ActivityDefaultReviewRequired", project.getActivityDefaultReviewRequired(), lineSeparator);
    // Written unconditionally once requested. A block like this uses its name string twice, in the
    // contains test and as the element name, and both must match the spelling in the fieldNames
    // table.
    if ( supportedFields.contains("ActivityIdBasedOnSelectedActivity") )
      this.writeElement(out, strPadding, "ActivityIdBasedOnSelectedActivity", project.getActivityIdBasedOnSelectedActivity(), lineSeparator);
    // Worked case: supportedFields contains ActivityIdIncrement and isNull reports false, so
    // writeElement receives getActivityIdIncrement(). If isNull reports true, the getter is
    // skipped and writeNilElement is called in its place, with the same padding and line
    // separator.
    if ( supportedFields.contains("ActivityIdIncrement") ) {
      if (project.isNull("ActivityIdIncrement")) {
        this.writeNilElement(out, strPadding, "ActivityIdIncrement", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "ActivityIdIncrement", project.getActivityIdIncrement(), lineSeparator);
      }
    }
    // The prefix and suffix are handled differently. The prefix has no nil branch and is always
    // written as returned, while the suffix below can come out as a nil element when isNull
    // reports it null.
    if ( supportedFields.contains("ActivityIdPrefix") )
      this.writeElement(out, strPadding, "ActivityIdPrefix", project.getActivityIdPrefix(), lineSeparator);
    if ( supportedFields.contains("ActivityIdSuffix") ) {
      if (project.isNull("ActivityIdSuffix")) {
        this.writeNilElement(out, strPadding, "ActivityIdSuffix", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "ActivityIdSuffix", project.getActivityIdSuffix(), lineSeparator);
      }
    }
    // Flag-like values such as this one and the next few are passed to writeElement as the getter
    // returns them, with no conversion in this class. Their text form is whatever writeElement
    // produces for that type.
    if ( supportedFields.contains("ActivityPercentCompleteBasedOnActivitySteps") )
      this.writeElement(out, strPadding, "ActivityPercentCompleteBasedOnActivitySteps", project.getActivityPercentCompleteBasedOnActivitySteps(), lineSeparator);
    if ( supportedFields.contains("AddActualToRemaining") )
      this.writeElement(out, strPadding, "AddActualToRemaining", project.getAddActualToRemaining(), lineSeparator);
    // AddedBy is written as returned, with no null test. Together with DateAdded further down it
    // is one of the fields that have no nil branch in this method.
    if ( supportedFields.contains("AddedBy") )
      this.writeElement(out, strPadding, "AddedBy", project.getAddedBy(), lineSeparator);
    if ( supportedFields.contains("AllowNegativeActualUnitsFlag") )
      this.writeElement(out, strPadding, "AllowNegativeActualUnitsFlag", project.getAllowNegativeActualUnitsFlag(), lineSeparator);
    if ( supportedFields.contains("AllowStatusReview") )
      this.writeElement(out, strPadding, "AllowStatusReview", project.getAllowStatusReview(), lineSeparator);
    // The annual discount rate is nil-aware, so a project with no rate still yields a named
    // element, written through writeNilElement, whenever the field is requested.
    if ( supportedFields.contains("AnnualDiscountRate") ) {
      if (project.isNull("AnnualDiscountRate")) {
        this.writeNilElement(out, strPadding, "AnnualDiscountRate", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "AnnualDiscountRate", project.getAnnualDiscountRate(), lineSeparator);
      }
    }
    // Date fields with a nil branch pass the getter's result through the inherited formatDate
    // before writing. The isNull test comes first, so formatDate is reached only when the project
    // does not report the field as null.
    if ( supportedFields.contains("AnticipatedFinishDate") ) {
      if (project.isNull("AnticipatedFinishDate")) {
        this.writeNilElement(out, strPadding, "AnticipatedFinishDate", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "AnticipatedFinishDate", this.formatDate(project.getAnticipatedFinishDate()), lineSeparator);
      }
    }
    // Handled exactly like the anticipated finish date above: the same nil test, then the same
    // formatDate step. Both dates therefore reach the output in one text form.
    if ( supportedFields.contains("AnticipatedStartDate") ) {
      if (project.isNull("AnticipatedStartDate")) {
        this.writeNilElement(out, strPadding, "AnticipatedStartDate", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "AnticipatedStartDate", this.formatDate(project.getAnticipatedStartDate()), lineSeparator);
      }
    }
    // The driving-flag default has no nil branch. It is written as returned, next to the rate-type
    // default below, which goes through getDescription instead.
    if ( supportedFields.contains("AssignmentDefaultDrivingFlag") )
      this.writeElement(out, strPadding, "AssignmentDefaultDrivingFlag", project.getAssignmentDefaultDrivingFlag(), lineSeparator);
    // The rate type is enum-like, so the element text is the result of getDescription and not the
    // value object. No isNull test precedes the call.
    if ( supportedFields.contains("AssignmentDefaultRateType") )
      this.writeElement(out, strPadding, "AssignmentDefaultRateType", project.getAssignmentDefaultRateType().getDescription(), lineSeparator);
    // Although the name reads like a flag, this field has a nil branch and can come out as a nil
    // element. Many other flag-like fields here, such as AddActualToRemaining, are written with no
    // such test.
    if ( supportedFields.contains("CalculateFloatBasedOnFinishDate") ) {
      if (project.isNull("CalculateFloatBasedOnFinishDate")) {
        this.writeNilElement(out, strPadding, "CalculateFloatBasedOnFinishDate", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "CalculateFloatBasedOnFinishDate", project.getCalculateFloatBasedOnFinishDate(), lineSeparator);
      }
    }
    // The check-out date follows the nil-then-formatDate path. The check-out status below is
    // written with no null test, so the two may appear together with only the date marked nil.
    if ( supportedFields.contains("CheckOutDate") ) {
      if (project.isNull("CheckOutDate")) {
        this.writeNilElement(out, strPadding, "CheckOutDate", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "CheckOutDate", this.formatDate(project.getCheckOutDate()), lineSeparator);
      }
    }
    // The check-out status is written as returned, with no isNull test and no getDescription
    // conversion.
    if ( supportedFields.contains("CheckOutStatus") )
      this.writeElement(out, strPadding, "CheckOutStatus", project.getCheckOutStatus(), lineSeparator);
    // The check-out user id is nil-aware, like most ObjectId fields in this method. When isNull
    // reports true for it, its element is written nil while the status above it still carries a
    // value.
    if ( supportedFields.contains("CheckOutUserObjectId") ) {
      if (project.isNull("CheckOutUserObjectId")) {
        this.writeNilElement(out, strPadding, "CheckOutUserObjectId", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "CheckOutUserObjectId", project.getCheckOutUserObjectId(), lineSeparator);
      }
    }
    // Enum-like field: the element text is the description of the float computation type, with no
    // nil branch.
    if ( supportedFields.contains("ComputeTotalFloatType") )
      this.writeElement(out, strPadding, "ComputeTotalFloatType", project.getComputeTotalFloatType().getDescription(), lineSeparator);
    // The summary-data indicator is written as returned. It does not control whether any Summary
    // fields further down are written; those depend only on supportedFields and their own isNull
    // tests.
    if ( supportedFields.contains("ContainsSummaryData") )
      this.writeElement(out, strPadding, "ContainsSummaryData", project.getContainsSummaryData(), lineSeparator);
    // The two contract management names here are written without null tests and appear next to
    // each other because of name order.
    if ( supportedFields.contains("ContractManagementGroupName") )
      this.writeElement(out, strPadding, "ContractManagementGroupName", project.getContractManagementGroupName(), lineSeparator);
    if ( supportedFields.contains("ContractManagementProjectName") )
      this.writeElement(out, strPadding, "ContractManagementProjectName", project.getContractManagementProjectName(), lineSeparator);
    // Written as returned, with no isNull test.
    if ( supportedFields.contains("CostQuantityRecalculateFlag") )
      this.writeElement(out, strPadding, "CostQuantityRecalculateFlag", project.getCostQuantityRecalculateFlag(), lineSeparator);
    // Three outcomes are possible for this block, as for every nil-aware date: the formatted date
    // when the field is set, a nil element when isNull reports it null, and no output at all when
    // supportedFields lacks the name.
    if ( supportedFields.contains("CreateDate") ) {
      if (project.isNull("CreateDate")) {
        this.writeNilElement(out, strPadding, "CreateDate", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "CreateDate", this.formatDate(project.getCreateDate()), lineSeparator);
      }
    }
    // The creating user is written as returned. Unlike CreateDate just above, it has no nil
    // branch.
    if ( supportedFields.contains("CreateUser") )
      this.writeElement(out, strPadding, "CreateUser", project.getCreateUser(), lineSeparator);
    // The float limit and the two float thresholds that follow are each tested for null
    // separately, so one of them being null has no effect on how the others are written.
    if ( supportedFields.contains("CriticalActivityFloatLimit") ) {
      if (project.isNull("CriticalActivityFloatLimit")) {
        this.writeNilElement(out, strPadding, "CriticalActivityFloatLimit", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "CriticalActivityFloatLimit", project.getCriticalActivityFloatLimit(), lineSeparator);
      }
    }
    // Nil-aware like the float limit above. A null threshold yields a nil element, not an omitted
    // one, as long as the name is requested.
    if ( supportedFields.contains("CriticalActivityFloatThreshold") ) {
      if (project.isNull("CriticalActivityFloatThreshold")) {
        this.writeNilElement(out, strPadding, "CriticalActivityFloatThreshold", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "CriticalActivityFloatThreshold", project.getCriticalActivityFloatThreshold(), lineSeparator);
      }
    }
    // The path type sits between the threshold blocks because of name order. It is enum-like and
    // is written through getDescription with no nil branch.
    if ( supportedFields.contains("CriticalActivityPathType") )
      this.writeElement(out, strPadding, "CriticalActivityPathType", project.getCriticalActivityPathType().getDescription(), lineSeparator);
    // Same nil-aware shape as the other thresholds. Keep the three name strings in this block
    // identical when editing it.
    if ( supportedFields.contains("CriticalFloatThreshold") ) {
      if (project.isNull("CriticalFloatThreshold")) {
        this.writeNilElement(out, strPadding, "CriticalFloatThreshold", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "CriticalFloatThreshold", project.getCriticalFloatThreshold(), lineSeparator);
      }
    }
    // The baseline project id is nil-aware, so a project with no current baseline can still be
    // exported with this element present but nil.
    if ( supportedFields.contains("CurrentBaselineProjectObjectId") ) {
      if (project.isNull("CurrentBaselineProjectObjectId")) {
        this.writeNilElement(out, strPadding, "CurrentBaselineProjectObjectId", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "CurrentBaselineProjectObjectId", project.getCurrentBaselineProjectObjectId(), lineSeparator);
      }
    }
    // Budget and variance values are each nil-aware. Their numbers are passed to writeElement
    // unchanged, and any formatting of the number happens outside this class.
    if ( supportedFields.contains("CurrentBudget") ) {
      if (project.isNull("CurrentBudget")) {
        this.writeNilElement(out, strPadding, "CurrentBudget", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "CurrentBudget", project.getCurrentBudget(), lineSeparator);
      }
    }
    if ( supportedFields.contains("CurrentVariance") ) {
      if (project.isNull("CurrentVariance")) {
        this.writeNilElement(out, strPadding, "CurrentVariance", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "CurrentVariance", project.getCurrentVariance(), lineSeparator);
      }
    }
    // The data date uses the same nil and formatDate path as the other optional dates.
    if ( supportedFields.contains("DataDate") ) {
      if (project.isNull("DataDate")) {
        this.writeNilElement(out, strPadding, "DataDate", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "DataDate", this.formatDate(project.getDataDate()), lineSeparator);
      }
    }
    // DateAdded is formatted with no isNull test before it, so formatDate receives the getter's
    // result directly whenever the field is requested. The nil-element path does not exist for
    // this field.
    if ( supportedFields.contains("DateAdded") )
      this.writeElement(out, strPadding, "DateAdded", this.formatDate(project.getDateAdded()), lineSeparator);
    // Enum-like field: the time units are written as description text, with no nil branch.
    if ( supportedFields.contains("DefaultPriceTimeUnits") )
      this.writeElement(out, strPadding, "DefaultPriceTimeUnits", project.getDefaultPriceTimeUnits().getDescription(), lineSeparator);
    // This is the project's own Description field, read with project.getDescription(). It is not
    // the getDescription call that turns enum-like values into text in other blocks.
    if ( supportedFields.contains("Description") )
      this.writeElement(out, strPadding, "Description", project.getDescription(), lineSeparator);
    // The discount period is enum-like and is written through getDescription, with no null test.
    if ( supportedFields.contains("DiscountApplicationPeriod") )
      this.writeElement(out, strPadding, "DiscountApplicationPeriod", project.getDiscountApplicationPeriod().getDescription(), lineSeparator);
    // The distributed budget is nil-aware, like the current budget and variance above it.
    if ( supportedFields.contains("DistributedCurrentBudget") ) {
      if (project.isNull("DistributedCurrentBudget")) {
        this.writeNilElement(out, strPadding, "DistributedCurrentBudget", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "DistributedCurrentBudget", project.getDistributedCurrentBudget(), lineSeparator);
      }
    }
    // Both earned value computation types, this one and the ETC one below, are enum-like and are
    // written as description text.
    if ( supportedFields.contains("EarnedValueComputeType") )
      this.writeElement(out, strPadding, "EarnedValueComputeType", project.getEarnedValueComputeType().getDescription(), lineSeparator);
    if ( supportedFields.contains("EarnedValueETCComputeType") )
      this.writeElement(out, strPadding, "EarnedValueETCComputeType", project.getEarnedValueETCComputeType().getDescription(), lineSeparator);
    // The user-entered ETC value and percent below are nil-aware. Each is tested on its own, so
    // either one can be nil while the other carries a number.
    if ( supportedFields.contains("EarnedValueETCUserValue") ) {
      if (project.isNull("EarnedValueETCUserValue")) {
        this.writeNilElement(out, strPadding, "EarnedValueETCUserValue", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "EarnedValueETCUserValue", project.getEarnedValueETCUserValue(), lineSeparator);
      }
    }
    if ( supportedFields.contains("EarnedValueUserPercent") ) {
      if (project.isNull("EarnedValueUserPercent")) {
        this.writeNilElement(out, strPadding, "EarnedValueUserPercent", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "EarnedValueUserPercent", project.getEarnedValueUserPercent(), lineSeparator);
      }
    }
    // Written as returned. The element name is the literal in this block, spelled as it appears in
    // the fieldNames table; a change to either spelling must be made in both.
    if ( supportedFields.contains("EnablePrimeSycFlag") )
      this.writeElement(out, strPadding, "EnablePrimeSycFlag", project.getEnablePrimeSycFlag(), lineSeparator);
    if ( supportedFields.contains("EnablePublication") )
      this.writeElement(out, strPadding, "EnablePublication", project.getEnablePublication(), lineSeparator);
    if ( supportedFields.contains("EnableSummarization") )
      this.writeElement(out, strPadding, "EnableSummarization", project.getEnableSummarization(), lineSeparator);
    // The ETL interval is enum-like. Its description text is written with no nil branch.
    if ( supportedFields.contains("EtlInterval") )
      this.writeElement(out, strPadding, "EtlInterval", project.getEtlInterval().getDescription(), lineSeparator);
    // The template id is written as returned, with no isNull test, unlike most id fields here.
    if ( supportedFields.contains("FinancialPeriodTemplateId") )
      this.writeElement(out, strPadding, "FinancialPeriodTemplateId", project.getFinancialPeriodTemplateId(), lineSeparator);
    // The finish date follows the nil-aware formatDate path.
    if ( supportedFields.contains("FinishDate") ) {
      if (project.isNull("FinishDate")) {
        this.writeNilElement(out, strPadding, "FinishDate", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "FinishDate", this.formatDate(project.getFinishDate()), lineSeparator);
      }
    }
    // The start month is written as returned, with no conversion or range test in this method.
    if ( supportedFields.contains("FiscalYearStartMonth") )
      this.writeElement(out, strPadding, "FiscalYearStartMonth", project.getFiscalYearStartMonth(), lineSeparator);
    // The forecast finish and start dates below are independent nil-aware dates. They are written
    // in finish-then-start order because of name order.
    if ( supportedFields.contains("ForecastFinishDate") ) {
      if (project.isNull("ForecastFinishDate")) {
        this.writeNilElement(out, strPadding, "ForecastFinishDate", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "ForecastFinishDate", this.formatDate(project.getForecastFinishDate()), lineSeparator);
      }
    }
    if ( supportedFields.contains("ForecastStartDate") ) {
      if (project.isNull("ForecastStartDate")) {
        this.writeNilElement(out, strPadding, "ForecastStartDate", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "ForecastStartDate", this.formatDate(project.getForecastStartDate()), lineSeparator);
      }
    }
    // GUID is written as returned, with no nil branch.
    if ( supportedFields.contains("GUID") )
      this.writeElement(out, strPadding, "GUID", project.getGUID(), lineSeparator);
    // This indicator is nil-aware, so it can come out as a nil element, unlike the flags written
    // unconditionally.
    if ( supportedFields.contains("HasFutureBucketData") ) {
      if (project.isNull("HasFutureBucketData")) {
        this.writeNilElement(out, strPadding, "HasFutureBucketData", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "HasFutureBucketData", project.getHasFutureBucketData(), lineSeparator);
      }
    }
    // The history interval and history level below are both enum-like and are written through
    // getDescription.
    if ( supportedFields.contains("HistoryInterval") )
      this.writeElement(out, strPadding, "HistoryInterval", project.getHistoryInterval().getDescription(), lineSeparator);
    if ( supportedFields.contains("HistoryLevel") )
      this.writeElement(out, strPadding, "HistoryLevel", project.getHistoryLevel().getDescription(), lineSeparator);
    // The user-facing Id is written as returned, with no null test.
    if ( supportedFields.contains("Id") )
      this.writeElement(out, strPadding, "Id", project.getId(), lineSeparator);
    // Nil-aware flag: a null value gives a nil element instead of a value.
    if ( supportedFields.contains("IgnoreOtherProjectRelationships") ) {
      if (project.isNull("IgnoreOtherProjectRelationships")) {
        this.writeNilElement(out, strPadding, "IgnoreOtherProjectRelationships", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "IgnoreOtherProjectRelationships", project.getIgnoreOtherProjectRelationships(), lineSeparator);
      }
    }
    // The independent ETC labor units and total cost below are separate nil-aware numbers.
    if ( supportedFields.contains("IndependentETCLaborUnits") ) {
      if (project.isNull("IndependentETCLaborUnits")) {
        this.writeNilElement(out, strPadding, "IndependentETCLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "IndependentETCLaborUnits", project.getIndependentETCLaborUnits(), lineSeparator);
      }
    }
    if ( supportedFields.contains("IndependentETCTotalCost") ) {
      if (project.isNull("IndependentETCTotalCost")) {
        this.writeNilElement(out, strPadding, "IndependentETCTotalCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "IndependentETCTotalCost", project.getIndependentETCTotalCost(), lineSeparator);
      }
    }
    // Enum-like: the integration type is written as description text.
    if ( supportedFields.contains("IntegratedType") )
      this.writeElement(out, strPadding, "IntegratedType", project.getIntegratedType().getDescription(), lineSeparator);
    // The integrated WBS and template indicators here are written as returned, with no null tests.
    if ( supportedFields.contains("IntegratedWBS") )
      this.writeElement(out, strPadding, "IntegratedWBS", project.getIntegratedWBS(), lineSeparator);
    if ( supportedFields.contains("IsTemplate") )
      this.writeElement(out, strPadding, "IsTemplate", project.getIsTemplate(), lineSeparator);
    // This and the following Last-date blocks (apply actuals, level, published, schedule,
    // summarized, update) share the nil-then-formatDate pattern, except for the financial period
    // id, which is written as a plain value.
    if ( supportedFields.contains("LastApplyActualsDate") ) {
      if (project.isNull("LastApplyActualsDate")) {
        this.writeNilElement(out, strPadding, "LastApplyActualsDate", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "LastApplyActualsDate", this.formatDate(project.getLastApplyActualsDate()), lineSeparator);
      }
    }
    // The financial period id is nil-aware but not a date, so it skips formatDate and passes the
    // getter's value straight to writeElement.
    if ( supportedFields.contains("LastFinancialPeriodObjectId") ) {
      if (project.isNull("LastFinancialPeriodObjectId")) {
        this.writeNilElement(out, strPadding, "LastFinancialPeriodObjectId", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "LastFinancialPeriodObjectId", project.getLastFinancialPeriodObjectId(), lineSeparator);
      }
    }
    // The last level date uses the nil-then-formatDate path.
    if ( supportedFields.contains("LastLevelDate") ) {
      if (project.isNull("LastLevelDate")) {
        this.writeNilElement(out, strPadding, "LastLevelDate", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "LastLevelDate", this.formatDate(project.getLastLevelDate()), lineSeparator);
      }
    }
    // The last published date uses the nil-then-formatDate path.
    if ( supportedFields.contains("LastPublishedOn") ) {
      if (project.isNull("LastPublishedOn")) {
        this.writeNilElement(out, strPadding, "LastPublishedOn", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "LastPublishedOn", this.formatDate(project.getLastPublishedOn()), lineSeparator);
      }
    }
    // The last schedule date uses the nil-then-formatDate path.
    if ( supportedFields.contains("LastScheduleDate") ) {
      if (project.isNull("LastScheduleDate")) {
        this.writeNilElement(out, strPadding, "LastScheduleDate", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "LastScheduleDate", this.formatDate(project.getLastScheduleDate()), lineSeparator);
      }
    }
    // The last summarized date uses the nil-then-formatDate path.
    if ( supportedFields.contains("LastSummarizedDate") ) {
      if (project.isNull("LastSummarizedDate")) {
        this.writeNilElement(out, strPadding, "LastSummarizedDate", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "LastSummarizedDate", this.formatDate(project.getLastSummarizedDate()), lineSeparator);
      }
    }
    // The last update date uses the nil-then-formatDate path. The update user below is written
    // with no null test.
    if ( supportedFields.contains("LastUpdateDate") ) {
      if (project.isNull("LastUpdateDate")) {
        this.writeNilElement(out, strPadding, "LastUpdateDate", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "LastUpdateDate", this.formatDate(project.getLastUpdateDate()), lineSeparator);
      }
    }
    if ( supportedFields.contains("LastUpdateUser") )
      this.writeElement(out, strPadding, "LastUpdateUser", project.getLastUpdateUser(), lineSeparator);
    // Latitude and Longitude are not next to each other in the output. Longitude comes after
    // LocationObjectId because blocks follow name order, and both are nil-aware.
    if ( supportedFields.contains("Latitude") ) {
      if (project.isNull("Latitude")) {
        this.writeNilElement(out, strPadding, "Latitude", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "Latitude", project.getLatitude(), lineSeparator);
      }
    }
    // The Level settings from here on are mostly nil-aware. The priority and resource lists are
    // the exceptions and are written as returned.
    if ( supportedFields.contains("LevelAllResources") ) {
      if (project.isNull("LevelAllResources")) {
        this.writeNilElement(out, strPadding, "LevelAllResources", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "LevelAllResources", project.getLevelAllResources(), lineSeparator);
      }
    }
    if ( supportedFields.contains("LevelDateFlag") ) {
      if (project.isNull("LevelDateFlag")) {
        this.writeNilElement(out, strPadding, "LevelDateFlag", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "LevelDateFlag", project.getLevelDateFlag(), lineSeparator);
      }
    }
    // The float threshold count is nil-aware, so a null count is written as a nil element and not
    // as zero.
    if ( supportedFields.contains("LevelFloatThresholdCount") ) {
      if (project.isNull("LevelFloatThresholdCount")) {
        this.writeNilElement(out, strPadding, "LevelFloatThresholdCount", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "LevelFloatThresholdCount", project.getLevelFloatThresholdCount(), lineSeparator);
      }
    }
    if ( supportedFields.contains("LevelOuterAssign") ) {
      if (project.isNull("LevelOuterAssign")) {
        this.writeNilElement(out, strPadding, "LevelOuterAssign", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "LevelOuterAssign", project.getLevelOuterAssign(), lineSeparator);
      }
    }
    if ( supportedFields.contains("LevelOuterAssignPriority") ) {
      if (project.isNull("LevelOuterAssignPriority")) {
        this.writeNilElement(out, strPadding, "LevelOuterAssignPriority", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "LevelOuterAssignPriority", project.getLevelOuterAssignPriority(), lineSeparator);
      }
    }
    // The over-allocation percent is passed unchanged. This method does not scale it or test its
    // range.
    if ( supportedFields.contains("LevelOverAllocationPercent") ) {
      if (project.isNull("LevelOverAllocationPercent")) {
        this.writeNilElement(out, strPadding, "LevelOverAllocationPercent", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "LevelOverAllocationPercent", project.getLevelOverAllocationPercent(), lineSeparator);
      }
    }
    // The priority list and resource list below have no nil branch and are written as the getters
    // return them.
    if ( supportedFields.contains("LevelPriorityList") )
      this.writeElement(out, strPadding, "LevelPriorityList", project.getLevelPriorityList(), lineSeparator);
    if ( supportedFields.contains("LevelResourceList") )
      this.writeElement(out, strPadding, "LevelResourceList", project.getLevelResourceList(), lineSeparator);
    // LevelWithinFloat comes before LevelingPriority because the order is case-sensitive:
    // uppercase W sorts before lowercase i. The next block follows from that.
    if ( supportedFields.contains("LevelWithinFloat") ) {
      if (project.isNull("LevelWithinFloat")) {
        this.writeNilElement(out, strPadding, "LevelWithinFloat", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "LevelWithinFloat", project.getLevelWithinFloat(), lineSeparator);
      }
    }
    // The leveling priority is written as returned, with no null test.
    if ( supportedFields.contains("LevelingPriority") )
      this.writeElement(out, strPadding, "LevelingPriority", project.getLevelingPriority(), lineSeparator);
    // Nil-aware limit. The multiple-float-path settings further down are also tested one by one.
    if ( supportedFields.contains("LimitMultipleFloatPaths") ) {
      if (project.isNull("LimitMultipleFloatPaths")) {
        this.writeNilElement(out, strPadding, "LimitMultipleFloatPaths", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "LimitMultipleFloatPaths", project.getLimitMultipleFloatPaths(), lineSeparator);
      }
    }
    // The three Link flags are written as returned, with no nil branches.
    if ( supportedFields.contains("LinkActualToActualThisPeriod") )
      this.writeElement(out, strPadding, "LinkActualToActualThisPeriod", project.getLinkActualToActualThisPeriod(), lineSeparator);
    if ( supportedFields.contains("LinkPercentCompleteWithActual") )
      this.writeElement(out, strPadding, "LinkPercentCompleteWithActual", project.getLinkPercentCompleteWithActual(), lineSeparator);
    if ( supportedFields.contains("LinkPlannedAndAtCompletionFlag") )
      this.writeElement(out, strPadding, "LinkPlannedAndAtCompletionFlag", project.getLinkPlannedAndAtCompletionFlag(), lineSeparator);
    // The location name has no nil branch, while the location id below has one. A project may
    // therefore export a nil id next to a name value.
    if ( supportedFields.contains("LocationName") )
      this.writeElement(out, strPadding, "LocationName", project.getLocationName(), lineSeparator);
    if ( supportedFields.contains("LocationObjectId") ) {
      if (project.isNull("LocationObjectId")) {
        this.writeNilElement(out, strPadding, "LocationObjectId", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "LocationObjectId", project.getLocationObjectId(), lineSeparator);
      }
    }
    // Nil-aware like Latitude above, but written after the location fields because of name order.
    if ( supportedFields.contains("Longitude") ) {
      if (project.isNull("Longitude")) {
        this.writeNilElement(out, strPadding, "Longitude", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "Longitude", project.getLongitude(), lineSeparator);
      }
    }
    // The multiple-float-path group starting here has every member nil-aware, including the ending
    // activity id, so each can come out as a nil element on its own.
    if ( supportedFields.contains("MakeOpenEndedActivitiesCritical") ) {
      if (project.isNull("MakeOpenEndedActivitiesCritical")) {
        this.writeNilElement(out, strPadding, "MakeOpenEndedActivitiesCritical", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "MakeOpenEndedActivitiesCritical", project.getMakeOpenEndedActivitiesCritical(), lineSeparator);
      }
    }
    // The maximum path count is nil-aware. Its number is passed unchanged.
    if ( supportedFields.contains("MaximumMultipleFloatPaths") ) {
      if (project.isNull("MaximumMultipleFloatPaths")) {
        this.writeNilElement(out, strPadding, "MaximumMultipleFloatPaths", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "MaximumMultipleFloatPaths", project.getMaximumMultipleFloatPaths(), lineSeparator);
      }
    }
    if ( supportedFields.contains("MultipleFloatPathsEnabled") ) {
      if (project.isNull("MultipleFloatPathsEnabled")) {
        this.writeNilElement(out, strPadding, "MultipleFloatPathsEnabled", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "MultipleFloatPathsEnabled", project.getMultipleFloatPathsEnabled(), lineSeparator);
      }
    }
    // The ending activity id is nil-aware, like the other ObjectId fields in this group.
    if ( supportedFields.contains("MultipleFloatPathsEndingActivityObjectId") ) {
      if (project.isNull("MultipleFloatPathsEndingActivityObjectId")) {
        this.writeNilElement(out, strPadding, "MultipleFloatPathsEndingActivityObjectId", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "MultipleFloatPathsEndingActivityObjectId", project.getMultipleFloatPathsEndingActivityObjectId(), lineSeparator);
      }
    }
    if ( supportedFields.contains("MultipleFloatPathsUseTotalFloat") ) {
      if (project.isNull("MultipleFloatPathsUseTotalFloat")) {
        this.writeNilElement(out, strPadding, "MultipleFloatPathsUseTotalFloat", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "MultipleFloatPathsUseTotalFloat", project.getMultipleFloatPathsUseTotalFloat(), lineSeparator);
      }
    }
    // The must-finish-by date is nil-aware and goes through formatDate.
    if ( supportedFields.contains("MustFinishByDate") ) {
      if (project.isNull("MustFinishByDate")) {
        this.writeNilElement(out, strPadding, "MustFinishByDate", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "MustFinishByDate", this.formatDate(project.getMustFinishByDate()), lineSeparator);
      }
    }
    // The project name is written as returned, with no nil branch.
    if ( supportedFields.contains("Name") )
      this.writeElement(out, strPadding, "Name", project.getName(), lineSeparator);
    // The net present value is nil-aware.
    if ( supportedFields.contains("NetPresentValue") ) {
      if (project.isNull("NetPresentValue")) {
        this.writeNilElement(out, strPadding, "NetPresentValue", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "NetPresentValue", project.getNetPresentValue(), lineSeparator);
      }
    }
    // OBSName and OBSObjectId come before ObjectId because uppercase B sorts before lowercase b.
    // None of these three has a nil branch.
    if ( supportedFields.contains("OBSName") )
      this.writeElement(out, strPadding, "OBSName", project.getOBSName(), lineSeparator);
    if ( supportedFields.contains("OBSObjectId") )
      this.writeElement(out, strPadding, "OBSObjectId", project.getOBSObjectId(), lineSeparator);
    // The project's own ObjectId is written unconditionally once requested, unlike most other
    // ObjectId fields, which are nil-aware.
    if ( supportedFields.contains("ObjectId") )
      this.writeElement(out, strPadding, "ObjectId", project.getObjectId(), lineSeparator);
    // The original budget is nil-aware.
    if ( supportedFields.contains("OriginalBudget") ) {
      if (project.isNull("OriginalBudget")) {
        this.writeNilElement(out, strPadding, "OriginalBudget", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "OriginalBudget", project.getOriginalBudget(), lineSeparator);
      }
    }
    // Enum-like: the out-of-sequence schedule type is written as description text.
    if ( supportedFields.contains("OutOfSequenceScheduleType") )
      this.writeElement(out, strPadding, "OutOfSequenceScheduleType", project.getOutOfSequenceScheduleType().getDescription(), lineSeparator);
    // The overall score is nil-aware.
    if ( supportedFields.contains("OverallProjectScore") ) {
      if (project.isNull("OverallProjectScore")) {
        this.writeNilElement(out, strPadding, "OverallProjectScore", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "OverallProjectScore", project.getOverallProjectScore(), lineSeparator);
      }
    }
    // The owner resource id is nil-aware.
    if ( supportedFields.contains("OwnerResourceObjectId") ) {
      if (project.isNull("OwnerResourceObjectId")) {
        this.writeNilElement(out, strPadding, "OwnerResourceObjectId", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "OwnerResourceObjectId", project.getOwnerResourceObjectId(), lineSeparator);
      }
    }
    // The three ParentEPS fields here and below are written as returned, with no null tests,
    // unlike most id fields in this method.
    if ( supportedFields.contains("ParentEPSId") )
      this.writeElement(out, strPadding, "ParentEPSId", project.getParentEPSId(), lineSeparator);
    if ( supportedFields.contains("ParentEPSName") )
      this.writeElement(out, strPadding, "ParentEPSName", project.getParentEPSName(), lineSeparator);
    if ( supportedFields.contains("ParentEPSObjectId") )
      this.writeElement(out, strPadding, "ParentEPSObjectId", project.getParentEPSObjectId(), lineSeparator);
    // The payback period is nil-aware.
    if ( supportedFields.contains("PaybackPeriod") ) {
      if (project.isNull("PaybackPeriod")) {
        this.writeNilElement(out, strPadding, "PaybackPeriod", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "PaybackPeriod", project.getPaybackPeriod(), lineSeparator);
      }
    }
    // Nil-aware percent, passed unchanged.
    if ( supportedFields.contains("PerformancePercentCompleteByLaborUnits") ) {
      if (project.isNull("PerformancePercentCompleteByLaborUnits")) {
        this.writeNilElement(out, strPadding, "PerformancePercentCompleteByLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "PerformancePercentCompleteByLaborUnits", project.getPerformancePercentCompleteByLaborUnits(), lineSeparator);
      }
    }
    // The planned start date goes to formatDate with no isNull test before it, the same handling
    // as DateAdded.
    if ( supportedFields.contains("PlannedStartDate") )
      this.writeElement(out, strPadding, "PlannedStartDate", this.formatDate(project.getPlannedStartDate()), lineSeparator);
    // The four pessimistic dates that follow are each nil-aware and formatted through formatDate.
    // They appear in Post-before-Pre order because of name order.
    if ( supportedFields.contains("PostResponsePessimisticFinish") ) {
      if (project.isNull("PostResponsePessimisticFinish")) {
        this.writeNilElement(out, strPadding, "PostResponsePessimisticFinish", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "PostResponsePessimisticFinish", this.formatDate(project.getPostResponsePessimisticFinish()), lineSeparator);
      }
    }
    if ( supportedFields.contains("PostResponsePessimisticStart") ) {
      if (project.isNull("PostResponsePessimisticStart")) {
        this.writeNilElement(out, strPadding, "PostResponsePessimisticStart", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "PostResponsePessimisticStart", this.formatDate(project.getPostResponsePessimisticStart()), lineSeparator);
      }
    }
    if ( supportedFields.contains("PreResponsePessimisticFinish") ) {
      if (project.isNull("PreResponsePessimisticFinish")) {
        this.writeNilElement(out, strPadding, "PreResponsePessimisticFinish", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "PreResponsePessimisticFinish", this.formatDate(project.getPreResponsePessimisticFinish()), lineSeparator);
      }
    }
    if ( supportedFields.contains("PreResponsePessimisticStart") ) {
      if (project.isNull("PreResponsePessimisticStart")) {
        this.writeNilElement(out, strPadding, "PreResponsePessimisticStart", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "PreResponsePessimisticStart", this.formatDate(project.getPreResponsePessimisticStart()), lineSeparator);
      }
    }
    // PricePerUnit has no nil branch, unlike ActivityDefaultPricePerUnit near the top of this
    // method.
    if ( supportedFields.contains("PricePerUnit") )
      this.writeElement(out, strPadding, "PricePerUnit", project.getPricePerUnit(), lineSeparator);
    // The two primary-resource permission flags here are written as returned.
    if ( supportedFields.contains("PrimaryResourcesCanMarkActivitiesAsCompleted") )
      this.writeElement(out, strPadding, "PrimaryResourcesCanMarkActivitiesAsCompleted", project.getPrimaryResourcesCanMarkActivitiesAsCompleted(), lineSeparator);
    if ( supportedFields.contains("PrimaryResourcesCanUpdateActivityDates") )
      this.writeElement(out, strPadding, "PrimaryResourcesCanUpdateActivityDates", project.getPrimaryResourcesCanUpdateActivityDates(), lineSeparator);
    // Nil-aware date, formatted like the other forecast dates.
    if ( supportedFields.contains("ProjectForecastStartDate") ) {
      if (project.isNull("ProjectForecastStartDate")) {
        this.writeNilElement(out, strPadding, "ProjectForecastStartDate", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "ProjectForecastStartDate", this.formatDate(project.getProjectForecastStartDate()), lineSeparator);
      }
    }
    // The schedule type and the property type below are enum-like and are written through
    // getDescription.
    if ( supportedFields.contains("ProjectScheduleType") )
      this.writeElement(out, strPadding, "ProjectScheduleType", project.getProjectScheduleType().getDescription(), lineSeparator);
    if ( supportedFields.contains("PropertyType") )
      this.writeElement(out, strPadding, "PropertyType", project.getPropertyType().getDescription(), lineSeparator);
    // The proposed budget is nil-aware.
    if ( supportedFields.contains("ProposedBudget") ) {
      if (project.isNull("ProposedBudget")) {
        this.writeNilElement(out, strPadding, "ProposedBudget", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "ProposedBudget", project.getProposedBudget(), lineSeparator);
      }
    }
    // The publication priority is written as returned. The publish level below is enum-like.
    if ( supportedFields.contains("PublicationPriority") )
      this.writeElement(out, strPadding, "PublicationPriority", project.getPublicationPriority(), lineSeparator);
    if ( supportedFields.contains("PublishLevel") )
      this.writeElement(out, strPadding, "PublishLevel", project.getPublishLevel().getDescription(), lineSeparator);
    // Enum-like: the lag calendar is written as its description text.
    if ( supportedFields.contains("RelationshipLagCalendar") )
      this.writeElement(out, strPadding, "RelationshipLagCalendar", project.getRelationshipLagCalendar().getDescription(), lineSeparator);
    // The reset flag and the resource permission flags from here to
    // ResourcesCanViewInactiveActivities are all written as returned, with no nil branches.
    if ( supportedFields.contains("ResetPlannedToRemainingFlag") )
      this.writeElement(out, strPadding, "ResetPlannedToRemainingFlag", project.getResetPlannedToRemainingFlag(), lineSeparator);
    if ( supportedFields.contains("ResourceCanBeAssignedToSameActivityMoreThanOnce") )
      this.writeElement(out, strPadding, "ResourceCanBeAssignedToSameActivityMoreThanOnce", project.getResourceCanBeAssignedToSameActivityMoreThanOnce(), lineSeparator);
    // The resource name is written as returned, with no nil branch.
    if ( supportedFields.contains("ResourceName") )
      this.writeElement(out, strPadding, "ResourceName", project.getResourceName(), lineSeparator);
    if ( supportedFields.contains("ResourcesCanAssignThemselvesToActivities") )
      this.writeElement(out, strPadding, "ResourcesCanAssignThemselvesToActivities", project.getResourcesCanAssignThemselvesToActivities(), lineSeparator);
    if ( supportedFields.contains("ResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess") )
      this.writeElement(out, strPadding, "ResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess", project.getResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess(), lineSeparator);
    if ( supportedFields.contains("ResourcesCanEditAssignmentPercentComplete") )
      this.writeElement(out, strPadding, "ResourcesCanEditAssignmentPercentComplete", project.getResourcesCanEditAssignmentPercentComplete(), lineSeparator);
    if ( supportedFields.contains("ResourcesCanMarkAssignmentAsCompleted") )
      this.writeElement(out, strPadding, "ResourcesCanMarkAssignmentAsCompleted", project.getResourcesCanMarkAssignmentAsCompleted(), lineSeparator);
    if ( supportedFields.contains("ResourcesCanStaffRoleAssignment") )
      this.writeElement(out, strPadding, "ResourcesCanStaffRoleAssignment", project.getResourcesCanStaffRoleAssignment(), lineSeparator);
    if ( supportedFields.contains("ResourcesCanViewInactiveActivities") )
      this.writeElement(out, strPadding, "ResourcesCanViewInactiveActivities", project.getResourcesCanViewInactiveActivities(), lineSeparator);
    // The return on investment is nil-aware.
    if ( supportedFields.contains("ReturnOnInvestment") ) {
      if (project.isNull("ReturnOnInvestment")) {
        this.writeNilElement(out, strPadding, "ReturnOnInvestment", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "ReturnOnInvestment", project.getReturnOnInvestment(), lineSeparator);
      }
    }
    // The review type is enum-like and is written through getDescription.
    if ( supportedFields.contains("ReviewType") )
      this.writeElement(out, strPadding, "ReviewType", project.getReviewType().getDescription(), lineSeparator);
    // Risk exposure is nil-aware. RiskLevel below is enum-like, and the matrix name has no nil
    // branch.
    if ( supportedFields.contains("RiskExposure") ) {
      if (project.isNull("RiskExposure")) {
        this.writeNilElement(out, strPadding, "RiskExposure", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "RiskExposure", project.getRiskExposure(), lineSeparator);
      }
    }
    if ( supportedFields.contains("RiskLevel") )
      this.writeElement(out, strPadding, "RiskLevel", project.getRiskLevel().getDescription(), lineSeparator);
    if ( supportedFields.contains("RiskMatrixName") )
      this.writeElement(out, strPadding, "RiskMatrixName", project.getRiskMatrixName(), lineSeparator);
    // The risk matrix id and score below are both nil-aware.
    if ( supportedFields.contains("RiskMatrixObjectId") ) {
      if (project.isNull("RiskMatrixObjectId")) {
        this.writeNilElement(out, strPadding, "RiskMatrixObjectId", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "RiskMatrixObjectId", project.getRiskMatrixObjectId(), lineSeparator);
      }
    }
    if ( supportedFields.contains("RiskScore") ) {
      if (project.isNull("RiskScore")) {
        this.writeNilElement(out, strPadding, "RiskScore", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "RiskScore", project.getRiskScore(), lineSeparator);
      }
    }
    // Enum-like: the WBS hierarchy type is written as description text.
    if ( supportedFields.contains("ScheduleWBSHierarchyType") )
      this.writeElement(out, strPadding, "ScheduleWBSHierarchyType", project.getScheduleWBSHierarchyType().getDescription(), lineSeparator);
    // The scheduled finish date is nil-aware and formatted.
    if ( supportedFields.contains("ScheduledFinishDate") ) {
      if (project.isNull("ScheduledFinishDate")) {
        this.writeNilElement(out, strPadding, "ScheduledFinishDate", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "ScheduledFinishDate", this.formatDate(project.getScheduledFinishDate()), lineSeparator);
      }
    }
    // The source project id is nil-aware.
    if ( supportedFields.contains("SourceProjectObjectId") ) {
      if (project.isNull("SourceProjectObjectId")) {
        this.writeNilElement(out, strPadding, "SourceProjectObjectId", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SourceProjectObjectId", project.getSourceProjectObjectId(), lineSeparator);
      }
    }
    // The start date is nil-aware and formatted.
    if ( supportedFields.contains("StartDate") ) {
      if (project.isNull("StartDate")) {
        this.writeNilElement(out, strPadding, "StartDate", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "StartDate", this.formatDate(project.getStartDate()), lineSeparator);
      }
    }
    // Despite the Type suffix, this field has a nil branch and writes its value directly, without
    // getDescription, unlike the enum-like Type fields elsewhere in this method.
    if ( supportedFields.contains("StartToStartLagCalculationType") ) {
      if (project.isNull("StartToStartLagCalculationType")) {
        this.writeNilElement(out, strPadding, "StartToStartLagCalculationType", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "StartToStartLagCalculationType", project.getStartToStartLagCalculationType(), lineSeparator);
      }
    }
    // Status is enum-like, so its description text is written with no null test.
    if ( supportedFields.contains("Status") )
      this.writeElement(out, strPadding, "Status", project.getStatus().getDescription(), lineSeparator);
    // The reviewer name and reviewer id below are both written as returned.
    if ( supportedFields.contains("StatusReviewerName") )
      this.writeElement(out, strPadding, "StatusReviewerName", project.getStatusReviewerName(), lineSeparator);
    if ( supportedFields.contains("StatusReviewerObjectId") )
      this.writeElement(out, strPadding, "StatusReviewerObjectId", project.getStatusReviewerObjectId(), lineSeparator);
    // The strategic priority is nil-aware.
    if ( supportedFields.contains("StrategicPriority") ) {
      if (project.isNull("StrategicPriority")) {
        this.writeNilElement(out, strPadding, "StrategicPriority", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "StrategicPriority", project.getStrategicPriority(), lineSeparator);
      }
    }
    // The summarize-by-WBS flag is written as returned. The WBS level and the summarized data date
    // below are nil-aware.
    if ( supportedFields.contains("SummarizeResourcesRolesByWBS") )
      this.writeElement(out, strPadding, "SummarizeResourcesRolesByWBS", project.getSummarizeResourcesRolesByWBS(), lineSeparator);
    if ( supportedFields.contains("SummarizeToWBSLevel") ) {
      if (project.isNull("SummarizeToWBSLevel")) {
        this.writeNilElement(out, strPadding, "SummarizeToWBSLevel", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummarizeToWBSLevel", project.getSummarizeToWBSLevel(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummarizedDataDate") ) {
      if (project.isNull("SummarizedDataDate")) {
        this.writeNilElement(out, strPadding, "SummarizedDataDate", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummarizedDataDate", this.formatDate(project.getSummarizedDataDate()), lineSeparator);
      }
    }
    // From here, almost every Summary field is nil-aware, and dates among them go through
    // formatDate. SummaryLevel is the exception, an enum-like field with no nil branch.
    if ( supportedFields.contains("SummaryAccountingVarianceByCost") ) {
      if (project.isNull("SummaryAccountingVarianceByCost")) {
        this.writeNilElement(out, strPadding, "SummaryAccountingVarianceByCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryAccountingVarianceByCost", project.getSummaryAccountingVarianceByCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryAccountingVarianceByLaborUnits") ) {
      if (project.isNull("SummaryAccountingVarianceByLaborUnits")) {
        this.writeNilElement(out, strPadding, "SummaryAccountingVarianceByLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryAccountingVarianceByLaborUnits", project.getSummaryAccountingVarianceByLaborUnits(), lineSeparator);
      }
    }
    // The activity count is nil-aware, so a null count is written as a nil element rather than
    // zero.
    if ( supportedFields.contains("SummaryActivityCount") ) {
      if (project.isNull("SummaryActivityCount")) {
        this.writeNilElement(out, strPadding, "SummaryActivityCount", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryActivityCount", project.getSummaryActivityCount(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryActualDuration") ) {
      if (project.isNull("SummaryActualDuration")) {
        this.writeNilElement(out, strPadding, "SummaryActualDuration", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryActualDuration", project.getSummaryActualDuration(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryActualExpenseCost") ) {
      if (project.isNull("SummaryActualExpenseCost")) {
        this.writeNilElement(out, strPadding, "SummaryActualExpenseCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryActualExpenseCost", project.getSummaryActualExpenseCost(), lineSeparator);
      }
    }
    // The summary actual finish date is nil-aware and formatted.
    if ( supportedFields.contains("SummaryActualFinishDate") ) {
      if (project.isNull("SummaryActualFinishDate")) {
        this.writeNilElement(out, strPadding, "SummaryActualFinishDate", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryActualFinishDate", this.formatDate(project.getSummaryActualFinishDate()), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryActualLaborCost") ) {
      if (project.isNull("SummaryActualLaborCost")) {
        this.writeNilElement(out, strPadding, "SummaryActualLaborCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryActualLaborCost", project.getSummaryActualLaborCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryActualLaborUnits") ) {
      if (project.isNull("SummaryActualLaborUnits")) {
        this.writeNilElement(out, strPadding, "SummaryActualLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryActualLaborUnits", project.getSummaryActualLaborUnits(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryActualMaterialCost") ) {
      if (project.isNull("SummaryActualMaterialCost")) {
        this.writeNilElement(out, strPadding, "SummaryActualMaterialCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryActualMaterialCost", project.getSummaryActualMaterialCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryActualNonLaborCost") ) {
      if (project.isNull("SummaryActualNonLaborCost")) {
        this.writeNilElement(out, strPadding, "SummaryActualNonLaborCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryActualNonLaborCost", project.getSummaryActualNonLaborCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryActualNonLaborUnits") ) {
      if (project.isNull("SummaryActualNonLaborUnits")) {
        this.writeNilElement(out, strPadding, "SummaryActualNonLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryActualNonLaborUnits", project.getSummaryActualNonLaborUnits(), lineSeparator);
      }
    }
    // The summary actual start date is nil-aware and formatted.
    if ( supportedFields.contains("SummaryActualStartDate") ) {
      if (project.isNull("SummaryActualStartDate")) {
        this.writeNilElement(out, strPadding, "SummaryActualStartDate", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryActualStartDate", this.formatDate(project.getSummaryActualStartDate()), lineSeparator);
      }
    }
    // The six ActualThisPeriod values from here are separate nil-aware numbers.
    if ( supportedFields.contains("SummaryActualThisPeriodCost") ) {
      if (project.isNull("SummaryActualThisPeriodCost")) {
        this.writeNilElement(out, strPadding, "SummaryActualThisPeriodCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryActualThisPeriodCost", project.getSummaryActualThisPeriodCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryActualThisPeriodLaborCost") ) {
      if (project.isNull("SummaryActualThisPeriodLaborCost")) {
        this.writeNilElement(out, strPadding, "SummaryActualThisPeriodLaborCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryActualThisPeriodLaborCost", project.getSummaryActualThisPeriodLaborCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryActualThisPeriodLaborUnits") ) {
      if (project.isNull("SummaryActualThisPeriodLaborUnits")) {
        this.writeNilElement(out, strPadding, "SummaryActualThisPeriodLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryActualThisPeriodLaborUnits", project.getSummaryActualThisPeriodLaborUnits(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryActualThisPeriodMaterialCost") ) {
      if (project.isNull("SummaryActualThisPeriodMaterialCost")) {
        this.writeNilElement(out, strPadding, "SummaryActualThisPeriodMaterialCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryActualThisPeriodMaterialCost", project.getSummaryActualThisPeriodMaterialCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryActualThisPeriodNonLaborCost") ) {
      if (project.isNull("SummaryActualThisPeriodNonLaborCost")) {
        this.writeNilElement(out, strPadding, "SummaryActualThisPeriodNonLaborCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryActualThisPeriodNonLaborCost", project.getSummaryActualThisPeriodNonLaborCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryActualThisPeriodNonLaborUnits") ) {
      if (project.isNull("SummaryActualThisPeriodNonLaborUnits")) {
        this.writeNilElement(out, strPadding, "SummaryActualThisPeriodNonLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryActualThisPeriodNonLaborUnits", project.getSummaryActualThisPeriodNonLaborUnits(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryActualTotalCost") ) {
      if (project.isNull("SummaryActualTotalCost")) {
        this.writeNilElement(out, strPadding, "SummaryActualTotalCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryActualTotalCost", project.getSummaryActualTotalCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryActualValueByCost") ) {
      if (project.isNull("SummaryActualValueByCost")) {
        this.writeNilElement(out, strPadding, "SummaryActualValueByCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryActualValueByCost", project.getSummaryActualValueByCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryActualValueByLaborUnits") ) {
      if (project.isNull("SummaryActualValueByLaborUnits")) {
        this.writeNilElement(out, strPadding, "SummaryActualValueByLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryActualValueByLaborUnits", project.getSummaryActualValueByLaborUnits(), lineSeparator);
      }
    }
    // The AtCompletion group from here is all nil-aware numbers.
    if ( supportedFields.contains("SummaryAtCompletionDuration") ) {
      if (project.isNull("SummaryAtCompletionDuration")) {
        this.writeNilElement(out, strPadding, "SummaryAtCompletionDuration", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryAtCompletionDuration", project.getSummaryAtCompletionDuration(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryAtCompletionExpenseCost") ) {
      if (project.isNull("SummaryAtCompletionExpenseCost")) {
        this.writeNilElement(out, strPadding, "SummaryAtCompletionExpenseCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryAtCompletionExpenseCost", project.getSummaryAtCompletionExpenseCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryAtCompletionLaborCost") ) {
      if (project.isNull("SummaryAtCompletionLaborCost")) {
        this.writeNilElement(out, strPadding, "SummaryAtCompletionLaborCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryAtCompletionLaborCost", project.getSummaryAtCompletionLaborCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryAtCompletionLaborUnits") ) {
      if (project.isNull("SummaryAtCompletionLaborUnits")) {
        this.writeNilElement(out, strPadding, "SummaryAtCompletionLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryAtCompletionLaborUnits", project.getSummaryAtCompletionLaborUnits(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryAtCompletionMaterialCost") ) {
      if (project.isNull("SummaryAtCompletionMaterialCost")) {
        this.writeNilElement(out, strPadding, "SummaryAtCompletionMaterialCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryAtCompletionMaterialCost", project.getSummaryAtCompletionMaterialCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryAtCompletionNonLaborCost") ) {
      if (project.isNull("SummaryAtCompletionNonLaborCost")) {
        this.writeNilElement(out, strPadding, "SummaryAtCompletionNonLaborCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryAtCompletionNonLaborCost", project.getSummaryAtCompletionNonLaborCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryAtCompletionNonLaborUnits") ) {
      if (project.isNull("SummaryAtCompletionNonLaborUnits")) {
        this.writeNilElement(out, strPadding, "SummaryAtCompletionNonLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryAtCompletionNonLaborUnits", project.getSummaryAtCompletionNonLaborUnits(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryAtCompletionTotalCost") ) {
      if (project.isNull("SummaryAtCompletionTotalCost")) {
        this.writeNilElement(out, strPadding, "SummaryAtCompletionTotalCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryAtCompletionTotalCost", project.getSummaryAtCompletionTotalCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryAtCompletionTotalCostVariance") ) {
      if (project.isNull("SummaryAtCompletionTotalCostVariance")) {
        this.writeNilElement(out, strPadding, "SummaryAtCompletionTotalCostVariance", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryAtCompletionTotalCostVariance", project.getSummaryAtCompletionTotalCostVariance(), lineSeparator);
      }
    }
    // The Baseline group from here mixes counts, costs and two dates. Only the dates go through
    // formatDate.
    if ( supportedFields.contains("SummaryBaselineCompletedActivityCount") ) {
      if (project.isNull("SummaryBaselineCompletedActivityCount")) {
        this.writeNilElement(out, strPadding, "SummaryBaselineCompletedActivityCount", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryBaselineCompletedActivityCount", project.getSummaryBaselineCompletedActivityCount(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryBaselineDuration") ) {
      if (project.isNull("SummaryBaselineDuration")) {
        this.writeNilElement(out, strPadding, "SummaryBaselineDuration", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryBaselineDuration", project.getSummaryBaselineDuration(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryBaselineExpenseCost") ) {
      if (project.isNull("SummaryBaselineExpenseCost")) {
        this.writeNilElement(out, strPadding, "SummaryBaselineExpenseCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryBaselineExpenseCost", project.getSummaryBaselineExpenseCost(), lineSeparator);
      }
    }
    // The baseline finish date is nil-aware and formatted.
    if ( supportedFields.contains("SummaryBaselineFinishDate") ) {
      if (project.isNull("SummaryBaselineFinishDate")) {
        this.writeNilElement(out, strPadding, "SummaryBaselineFinishDate", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryBaselineFinishDate", this.formatDate(project.getSummaryBaselineFinishDate()), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryBaselineInProgressActivityCount") ) {
      if (project.isNull("SummaryBaselineInProgressActivityCount")) {
        this.writeNilElement(out, strPadding, "SummaryBaselineInProgressActivityCount", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryBaselineInProgressActivityCount", project.getSummaryBaselineInProgressActivityCount(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryBaselineLaborCost") ) {
      if (project.isNull("SummaryBaselineLaborCost")) {
        this.writeNilElement(out, strPadding, "SummaryBaselineLaborCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryBaselineLaborCost", project.getSummaryBaselineLaborCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryBaselineLaborUnits") ) {
      if (project.isNull("SummaryBaselineLaborUnits")) {
        this.writeNilElement(out, strPadding, "SummaryBaselineLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryBaselineLaborUnits", project.getSummaryBaselineLaborUnits(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryBaselineMaterialCost") ) {
      if (project.isNull("SummaryBaselineMaterialCost")) {
        this.writeNilElement(out, strPadding, "SummaryBaselineMaterialCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryBaselineMaterialCost", project.getSummaryBaselineMaterialCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryBaselineNonLaborCost") ) {
      if (project.isNull("SummaryBaselineNonLaborCost")) {
        this.writeNilElement(out, strPadding, "SummaryBaselineNonLaborCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryBaselineNonLaborCost", project.getSummaryBaselineNonLaborCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryBaselineNonLaborUnits") ) {
      if (project.isNull("SummaryBaselineNonLaborUnits")) {
        this.writeNilElement(out, strPadding, "SummaryBaselineNonLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryBaselineNonLaborUnits", project.getSummaryBaselineNonLaborUnits(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryBaselineNotStartedActivityCount") ) {
      if (project.isNull("SummaryBaselineNotStartedActivityCount")) {
        this.writeNilElement(out, strPadding, "SummaryBaselineNotStartedActivityCount", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryBaselineNotStartedActivityCount", project.getSummaryBaselineNotStartedActivityCount(), lineSeparator);
      }
    }
    // The baseline start date is nil-aware and formatted.
    if ( supportedFields.contains("SummaryBaselineStartDate") ) {
      if (project.isNull("SummaryBaselineStartDate")) {
        this.writeNilElement(out, strPadding, "SummaryBaselineStartDate", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryBaselineStartDate", this.formatDate(project.getSummaryBaselineStartDate()), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryBaselineTotalCost") ) {
      if (project.isNull("SummaryBaselineTotalCost")) {
        this.writeNilElement(out, strPadding, "SummaryBaselineTotalCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryBaselineTotalCost", project.getSummaryBaselineTotalCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryBudgetAtCompletionByCost") ) {
      if (project.isNull("SummaryBudgetAtCompletionByCost")) {
        this.writeNilElement(out, strPadding, "SummaryBudgetAtCompletionByCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryBudgetAtCompletionByCost", project.getSummaryBudgetAtCompletionByCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryBudgetAtCompletionByLaborUnits") ) {
      if (project.isNull("SummaryBudgetAtCompletionByLaborUnits")) {
        this.writeNilElement(out, strPadding, "SummaryBudgetAtCompletionByLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryBudgetAtCompletionByLaborUnits", project.getSummaryBudgetAtCompletionByLaborUnits(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryCompletedActivityCount") ) {
      if (project.isNull("SummaryCompletedActivityCount")) {
        this.writeNilElement(out, strPadding, "SummaryCompletedActivityCount", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryCompletedActivityCount", project.getSummaryCompletedActivityCount(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryCostPercentComplete") ) {
      if (project.isNull("SummaryCostPercentComplete")) {
        this.writeNilElement(out, strPadding, "SummaryCostPercentComplete", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryCostPercentComplete", project.getSummaryCostPercentComplete(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryCostPercentOfPlanned") ) {
      if (project.isNull("SummaryCostPercentOfPlanned")) {
        this.writeNilElement(out, strPadding, "SummaryCostPercentOfPlanned", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryCostPercentOfPlanned", project.getSummaryCostPercentOfPlanned(), lineSeparator);
      }
    }
    // The performance and variance indexes from here are nil-aware values, passed unchanged.
    if ( supportedFields.contains("SummaryCostPerformanceIndexByCost") ) {
      if (project.isNull("SummaryCostPerformanceIndexByCost")) {
        this.writeNilElement(out, strPadding, "SummaryCostPerformanceIndexByCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryCostPerformanceIndexByCost", project.getSummaryCostPerformanceIndexByCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryCostPerformanceIndexByLaborUnits") ) {
      if (project.isNull("SummaryCostPerformanceIndexByLaborUnits")) {
        this.writeNilElement(out, strPadding, "SummaryCostPerformanceIndexByLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryCostPerformanceIndexByLaborUnits", project.getSummaryCostPerformanceIndexByLaborUnits(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryCostVarianceByCost") ) {
      if (project.isNull("SummaryCostVarianceByCost")) {
        this.writeNilElement(out, strPadding, "SummaryCostVarianceByCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryCostVarianceByCost", project.getSummaryCostVarianceByCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryCostVarianceByLaborUnits") ) {
      if (project.isNull("SummaryCostVarianceByLaborUnits")) {
        this.writeNilElement(out, strPadding, "SummaryCostVarianceByLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryCostVarianceByLaborUnits", project.getSummaryCostVarianceByLaborUnits(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryCostVarianceIndex") ) {
      if (project.isNull("SummaryCostVarianceIndex")) {
        this.writeNilElement(out, strPadding, "SummaryCostVarianceIndex", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryCostVarianceIndex", project.getSummaryCostVarianceIndex(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryCostVarianceIndexByCost") ) {
      if (project.isNull("SummaryCostVarianceIndexByCost")) {
        this.writeNilElement(out, strPadding, "SummaryCostVarianceIndexByCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryCostVarianceIndexByCost", project.getSummaryCostVarianceIndexByCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryCostVarianceIndexByLaborUnits") ) {
      if (project.isNull("SummaryCostVarianceIndexByLaborUnits")) {
        this.writeNilElement(out, strPadding, "SummaryCostVarianceIndexByLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryCostVarianceIndexByLaborUnits", project.getSummaryCostVarianceIndexByLaborUnits(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryDurationPercentComplete") ) {
      if (project.isNull("SummaryDurationPercentComplete")) {
        this.writeNilElement(out, strPadding, "SummaryDurationPercentComplete", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryDurationPercentComplete", project.getSummaryDurationPercentComplete(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryDurationPercentOfPlanned") ) {
      if (project.isNull("SummaryDurationPercentOfPlanned")) {
        this.writeNilElement(out, strPadding, "SummaryDurationPercentOfPlanned", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryDurationPercentOfPlanned", project.getSummaryDurationPercentOfPlanned(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryDurationVariance") ) {
      if (project.isNull("SummaryDurationVariance")) {
        this.writeNilElement(out, strPadding, "SummaryDurationVariance", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryDurationVariance", project.getSummaryDurationVariance(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryEarnedValueByCost") ) {
      if (project.isNull("SummaryEarnedValueByCost")) {
        this.writeNilElement(out, strPadding, "SummaryEarnedValueByCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryEarnedValueByCost", project.getSummaryEarnedValueByCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryEarnedValueByLaborUnits") ) {
      if (project.isNull("SummaryEarnedValueByLaborUnits")) {
        this.writeNilElement(out, strPadding, "SummaryEarnedValueByLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryEarnedValueByLaborUnits", project.getSummaryEarnedValueByLaborUnits(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryEstimateAtCompletionByCost") ) {
      if (project.isNull("SummaryEstimateAtCompletionByCost")) {
        this.writeNilElement(out, strPadding, "SummaryEstimateAtCompletionByCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryEstimateAtCompletionByCost", project.getSummaryEstimateAtCompletionByCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryEstimateAtCompletionByLaborUnits") ) {
      if (project.isNull("SummaryEstimateAtCompletionByLaborUnits")) {
        this.writeNilElement(out, strPadding, "SummaryEstimateAtCompletionByLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryEstimateAtCompletionByLaborUnits", project.getSummaryEstimateAtCompletionByLaborUnits(), lineSeparator);
      }
    }
    // The high and low percent estimates here and below are nil-aware numbers.
    if ( supportedFields.contains("SummaryEstimateAtCompletionHighPercentByLaborUnits") ) {
      if (project.isNull("SummaryEstimateAtCompletionHighPercentByLaborUnits")) {
        this.writeNilElement(out, strPadding, "SummaryEstimateAtCompletionHighPercentByLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryEstimateAtCompletionHighPercentByLaborUnits", project.getSummaryEstimateAtCompletionHighPercentByLaborUnits(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryEstimateAtCompletionLowPercentByLaborUnits") ) {
      if (project.isNull("SummaryEstimateAtCompletionLowPercentByLaborUnits")) {
        this.writeNilElement(out, strPadding, "SummaryEstimateAtCompletionLowPercentByLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryEstimateAtCompletionLowPercentByLaborUnits", project.getSummaryEstimateAtCompletionLowPercentByLaborUnits(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryEstimateToCompleteByCost") ) {
      if (project.isNull("SummaryEstimateToCompleteByCost")) {
        this.writeNilElement(out, strPadding, "SummaryEstimateToCompleteByCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryEstimateToCompleteByCost", project.getSummaryEstimateToCompleteByCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryEstimateToCompleteByLaborUnits") ) {
      if (project.isNull("SummaryEstimateToCompleteByLaborUnits")) {
        this.writeNilElement(out, strPadding, "SummaryEstimateToCompleteByLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryEstimateToCompleteByLaborUnits", project.getSummaryEstimateToCompleteByLaborUnits(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryExpenseCostPercentComplete") ) {
      if (project.isNull("SummaryExpenseCostPercentComplete")) {
        this.writeNilElement(out, strPadding, "SummaryExpenseCostPercentComplete", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryExpenseCostPercentComplete", project.getSummaryExpenseCostPercentComplete(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryExpenseCostVariance") ) {
      if (project.isNull("SummaryExpenseCostVariance")) {
        this.writeNilElement(out, strPadding, "SummaryExpenseCostVariance", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryExpenseCostVariance", project.getSummaryExpenseCostVariance(), lineSeparator);
      }
    }
    // Despite the Date in its name, this variance is passed without formatDate, as a plain
    // nil-aware value.
    if ( supportedFields.contains("SummaryFinishDateVariance") ) {
      if (project.isNull("SummaryFinishDateVariance")) {
        this.writeNilElement(out, strPadding, "SummaryFinishDateVariance", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryFinishDateVariance", project.getSummaryFinishDateVariance(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryInProgressActivityCount") ) {
      if (project.isNull("SummaryInProgressActivityCount")) {
        this.writeNilElement(out, strPadding, "SummaryInProgressActivityCount", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryInProgressActivityCount", project.getSummaryInProgressActivityCount(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryLaborCostPercentComplete") ) {
      if (project.isNull("SummaryLaborCostPercentComplete")) {
        this.writeNilElement(out, strPadding, "SummaryLaborCostPercentComplete", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryLaborCostPercentComplete", project.getSummaryLaborCostPercentComplete(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryLaborCostVariance") ) {
      if (project.isNull("SummaryLaborCostVariance")) {
        this.writeNilElement(out, strPadding, "SummaryLaborCostVariance", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryLaborCostVariance", project.getSummaryLaborCostVariance(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryLaborUnitsPercentComplete") ) {
      if (project.isNull("SummaryLaborUnitsPercentComplete")) {
        this.writeNilElement(out, strPadding, "SummaryLaborUnitsPercentComplete", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryLaborUnitsPercentComplete", project.getSummaryLaborUnitsPercentComplete(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryLaborUnitsVariance") ) {
      if (project.isNull("SummaryLaborUnitsVariance")) {
        this.writeNilElement(out, strPadding, "SummaryLaborUnitsVariance", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryLaborUnitsVariance", project.getSummaryLaborUnitsVariance(), lineSeparator);
      }
    }
    // SummaryLevel is the only enum-like field in the Summary run, so it has no nil branch and is
    // written through getDescription.
    if ( supportedFields.contains("SummaryLevel") )
      this.writeElement(out, strPadding, "SummaryLevel", project.getSummaryLevel().getDescription(), lineSeparator);
    if ( supportedFields.contains("SummaryMaterialCostPercentComplete") ) {
      if (project.isNull("SummaryMaterialCostPercentComplete")) {
        this.writeNilElement(out, strPadding, "SummaryMaterialCostPercentComplete", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryMaterialCostPercentComplete", project.getSummaryMaterialCostPercentComplete(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryMaterialCostVariance") ) {
      if (project.isNull("SummaryMaterialCostVariance")) {
        this.writeNilElement(out, strPadding, "SummaryMaterialCostVariance", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryMaterialCostVariance", project.getSummaryMaterialCostVariance(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryNonLaborCostPercentComplete") ) {
      if (project.isNull("SummaryNonLaborCostPercentComplete")) {
        this.writeNilElement(out, strPadding, "SummaryNonLaborCostPercentComplete", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryNonLaborCostPercentComplete", project.getSummaryNonLaborCostPercentComplete(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryNonLaborCostVariance") ) {
      if (project.isNull("SummaryNonLaborCostVariance")) {
        this.writeNilElement(out, strPadding, "SummaryNonLaborCostVariance", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryNonLaborCostVariance", project.getSummaryNonLaborCostVariance(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryNonLaborUnitsPercentComplete") ) {
      if (project.isNull("SummaryNonLaborUnitsPercentComplete")) {
        this.writeNilElement(out, strPadding, "SummaryNonLaborUnitsPercentComplete", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryNonLaborUnitsPercentComplete", project.getSummaryNonLaborUnitsPercentComplete(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryNonLaborUnitsVariance") ) {
      if (project.isNull("SummaryNonLaborUnitsVariance")) {
        this.writeNilElement(out, strPadding, "SummaryNonLaborUnitsVariance", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryNonLaborUnitsVariance", project.getSummaryNonLaborUnitsVariance(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryNotStartedActivityCount") ) {
      if (project.isNull("SummaryNotStartedActivityCount")) {
        this.writeNilElement(out, strPadding, "SummaryNotStartedActivityCount", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryNotStartedActivityCount", project.getSummaryNotStartedActivityCount(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryPerformancePercentCompleteByCost") ) {
      if (project.isNull("SummaryPerformancePercentCompleteByCost")) {
        this.writeNilElement(out, strPadding, "SummaryPerformancePercentCompleteByCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryPerformancePercentCompleteByCost", project.getSummaryPerformancePercentCompleteByCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryPerformancePercentCompleteByLaborUnits") ) {
      if (project.isNull("SummaryPerformancePercentCompleteByLaborUnits")) {
        this.writeNilElement(out, strPadding, "SummaryPerformancePercentCompleteByLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryPerformancePercentCompleteByLaborUnits", project.getSummaryPerformancePercentCompleteByLaborUnits(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryPlannedCost") ) {
      if (project.isNull("SummaryPlannedCost")) {
        this.writeNilElement(out, strPadding, "SummaryPlannedCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryPlannedCost", project.getSummaryPlannedCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryPlannedDuration") ) {
      if (project.isNull("SummaryPlannedDuration")) {
        this.writeNilElement(out, strPadding, "SummaryPlannedDuration", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryPlannedDuration", project.getSummaryPlannedDuration(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryPlannedExpenseCost") ) {
      if (project.isNull("SummaryPlannedExpenseCost")) {
        this.writeNilElement(out, strPadding, "SummaryPlannedExpenseCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryPlannedExpenseCost", project.getSummaryPlannedExpenseCost(), lineSeparator);
      }
    }
    // The summary planned finish date is nil-aware and formatted.
    if ( supportedFields.contains("SummaryPlannedFinishDate") ) {
      if (project.isNull("SummaryPlannedFinishDate")) {
        this.writeNilElement(out, strPadding, "SummaryPlannedFinishDate", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryPlannedFinishDate", this.formatDate(project.getSummaryPlannedFinishDate()), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryPlannedLaborCost") ) {
      if (project.isNull("SummaryPlannedLaborCost")) {
        this.writeNilElement(out, strPadding, "SummaryPlannedLaborCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryPlannedLaborCost", project.getSummaryPlannedLaborCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryPlannedLaborUnits") ) {
      if (project.isNull("SummaryPlannedLaborUnits")) {
        this.writeNilElement(out, strPadding, "SummaryPlannedLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryPlannedLaborUnits", project.getSummaryPlannedLaborUnits(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryPlannedMaterialCost") ) {
      if (project.isNull("SummaryPlannedMaterialCost")) {
        this.writeNilElement(out, strPadding, "SummaryPlannedMaterialCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryPlannedMaterialCost", project.getSummaryPlannedMaterialCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryPlannedNonLaborCost") ) {
      if (project.isNull("SummaryPlannedNonLaborCost")) {
        this.writeNilElement(out, strPadding, "SummaryPlannedNonLaborCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryPlannedNonLaborCost", project.getSummaryPlannedNonLaborCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryPlannedNonLaborUnits") ) {
      if (project.isNull("SummaryPlannedNonLaborUnits")) {
        this.writeNilElement(out, strPadding, "SummaryPlannedNonLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryPlannedNonLaborUnits", project.getSummaryPlannedNonLaborUnits(), lineSeparator);
      }
    }
    // The summary planned start date is nil-aware and formatted.
    if ( supportedFields.contains("SummaryPlannedStartDate") ) {
      if (project.isNull("SummaryPlannedStartDate")) {
        this.writeNilElement(out, strPadding, "SummaryPlannedStartDate", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryPlannedStartDate", this.formatDate(project.getSummaryPlannedStartDate()), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryPlannedValueByCost") ) {
      if (project.isNull("SummaryPlannedValueByCost")) {
        this.writeNilElement(out, strPadding, "SummaryPlannedValueByCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryPlannedValueByCost", project.getSummaryPlannedValueByCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryPlannedValueByLaborUnits") ) {
      if (project.isNull("SummaryPlannedValueByLaborUnits")) {
        this.writeNilElement(out, strPadding, "SummaryPlannedValueByLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryPlannedValueByLaborUnits", project.getSummaryPlannedValueByLaborUnits(), lineSeparator);
      }
    }
    // The summary progress finish date is nil-aware and formatted.
    if ( supportedFields.contains("SummaryProgressFinishDate") ) {
      if (project.isNull("SummaryProgressFinishDate")) {
        this.writeNilElement(out, strPadding, "SummaryProgressFinishDate", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryProgressFinishDate", this.formatDate(project.getSummaryProgressFinishDate()), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryRemainingDuration") ) {
      if (project.isNull("SummaryRemainingDuration")) {
        this.writeNilElement(out, strPadding, "SummaryRemainingDuration", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryRemainingDuration", project.getSummaryRemainingDuration(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryRemainingExpenseCost") ) {
      if (project.isNull("SummaryRemainingExpenseCost")) {
        this.writeNilElement(out, strPadding, "SummaryRemainingExpenseCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryRemainingExpenseCost", project.getSummaryRemainingExpenseCost(), lineSeparator);
      }
    }
    // The remaining finish date is nil-aware and formatted.
    if ( supportedFields.contains("SummaryRemainingFinishDate") ) {
      if (project.isNull("SummaryRemainingFinishDate")) {
        this.writeNilElement(out, strPadding, "SummaryRemainingFinishDate", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryRemainingFinishDate", this.formatDate(project.getSummaryRemainingFinishDate()), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryRemainingLaborCost") ) {
      if (project.isNull("SummaryRemainingLaborCost")) {
        this.writeNilElement(out, strPadding, "SummaryRemainingLaborCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryRemainingLaborCost", project.getSummaryRemainingLaborCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryRemainingLaborUnits") ) {
      if (project.isNull("SummaryRemainingLaborUnits")) {
        this.writeNilElement(out, strPadding, "SummaryRemainingLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryRemainingLaborUnits", project.getSummaryRemainingLaborUnits(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryRemainingMaterialCost") ) {
      if (project.isNull("SummaryRemainingMaterialCost")) {
        this.writeNilElement(out, strPadding, "SummaryRemainingMaterialCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryRemainingMaterialCost", project.getSummaryRemainingMaterialCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryRemainingNonLaborCost") ) {
      if (project.isNull("SummaryRemainingNonLaborCost")) {
        this.writeNilElement(out, strPadding, "SummaryRemainingNonLaborCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryRemainingNonLaborCost", project.getSummaryRemainingNonLaborCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryRemainingNonLaborUnits") ) {
      if (project.isNull("SummaryRemainingNonLaborUnits")) {
        this.writeNilElement(out, strPadding, "SummaryRemainingNonLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryRemainingNonLaborUnits", project.getSummaryRemainingNonLaborUnits(), lineSeparator);
      }
    }
    // The remaining start date is nil-aware and formatted.
    if ( supportedFields.contains("SummaryRemainingStartDate") ) {
      if (project.isNull("SummaryRemainingStartDate")) {
        this.writeNilElement(out, strPadding, "SummaryRemainingStartDate", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryRemainingStartDate", this.formatDate(project.getSummaryRemainingStartDate()), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryRemainingTotalCost") ) {
      if (project.isNull("SummaryRemainingTotalCost")) {
        this.writeNilElement(out, strPadding, "SummaryRemainingTotalCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryRemainingTotalCost", project.getSummaryRemainingTotalCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummarySchedulePercentComplete") ) {
      if (project.isNull("SummarySchedulePercentComplete")) {
        this.writeNilElement(out, strPadding, "SummarySchedulePercentComplete", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummarySchedulePercentComplete", project.getSummarySchedulePercentComplete(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummarySchedulePercentCompleteByLaborUnits") ) {
      if (project.isNull("SummarySchedulePercentCompleteByLaborUnits")) {
        this.writeNilElement(out, strPadding, "SummarySchedulePercentCompleteByLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummarySchedulePercentCompleteByLaborUnits", project.getSummarySchedulePercentCompleteByLaborUnits(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummarySchedulePerformanceIndexByCost") ) {
      if (project.isNull("SummarySchedulePerformanceIndexByCost")) {
        this.writeNilElement(out, strPadding, "SummarySchedulePerformanceIndexByCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummarySchedulePerformanceIndexByCost", project.getSummarySchedulePerformanceIndexByCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummarySchedulePerformanceIndexByLaborUnits") ) {
      if (project.isNull("SummarySchedulePerformanceIndexByLaborUnits")) {
        this.writeNilElement(out, strPadding, "SummarySchedulePerformanceIndexByLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummarySchedulePerformanceIndexByLaborUnits", project.getSummarySchedulePerformanceIndexByLaborUnits(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryScheduleVarianceByCost") ) {
      if (project.isNull("SummaryScheduleVarianceByCost")) {
        this.writeNilElement(out, strPadding, "SummaryScheduleVarianceByCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryScheduleVarianceByCost", project.getSummaryScheduleVarianceByCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryScheduleVarianceByLaborUnits") ) {
      if (project.isNull("SummaryScheduleVarianceByLaborUnits")) {
        this.writeNilElement(out, strPadding, "SummaryScheduleVarianceByLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryScheduleVarianceByLaborUnits", project.getSummaryScheduleVarianceByLaborUnits(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryScheduleVarianceIndex") ) {
      if (project.isNull("SummaryScheduleVarianceIndex")) {
        this.writeNilElement(out, strPadding, "SummaryScheduleVarianceIndex", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryScheduleVarianceIndex", project.getSummaryScheduleVarianceIndex(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryScheduleVarianceIndexByCost") ) {
      if (project.isNull("SummaryScheduleVarianceIndexByCost")) {
        this.writeNilElement(out, strPadding, "SummaryScheduleVarianceIndexByCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryScheduleVarianceIndexByCost", project.getSummaryScheduleVarianceIndexByCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryScheduleVarianceIndexByLaborUnits") ) {
      if (project.isNull("SummaryScheduleVarianceIndexByLaborUnits")) {
        this.writeNilElement(out, strPadding, "SummaryScheduleVarianceIndexByLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryScheduleVarianceIndexByLaborUnits", project.getSummaryScheduleVarianceIndexByLaborUnits(), lineSeparator);
      }
    }
    // The start-date variance is passed without formatDate, like the finish-date variance above.
    if ( supportedFields.contains("SummaryStartDateVariance") ) {
      if (project.isNull("SummaryStartDateVariance")) {
        this.writeNilElement(out, strPadding, "SummaryStartDateVariance", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryStartDateVariance", project.getSummaryStartDateVariance(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryToCompletePerformanceIndexByCost") ) {
      if (project.isNull("SummaryToCompletePerformanceIndexByCost")) {
        this.writeNilElement(out, strPadding, "SummaryToCompletePerformanceIndexByCost", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryToCompletePerformanceIndexByCost", project.getSummaryToCompletePerformanceIndexByCost(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryTotalCostVariance") ) {
      if (project.isNull("SummaryTotalCostVariance")) {
        this.writeNilElement(out, strPadding, "SummaryTotalCostVariance", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryTotalCostVariance", project.getSummaryTotalCostVariance(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryTotalFloat") ) {
      if (project.isNull("SummaryTotalFloat")) {
        this.writeNilElement(out, strPadding, "SummaryTotalFloat", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryTotalFloat", project.getSummaryTotalFloat(), lineSeparator);
      }
    }
    if ( supportedFields.contains("SummaryUnitsPercentComplete") ) {
      if (project.isNull("SummaryUnitsPercentComplete")) {
        this.writeNilElement(out, strPadding, "SummaryUnitsPercentComplete", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryUnitsPercentComplete", project.getSummaryUnitsPercentComplete(), lineSeparator);
      }
    }
    // This is the last nil-aware Summary field.
    if ( supportedFields.contains("SummaryVarianceAtCompletionByLaborUnits") ) {
      if (project.isNull("SummaryVarianceAtCompletionByLaborUnits")) {
        this.writeNilElement(out, strPadding, "SummaryVarianceAtCompletionByLaborUnits", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SummaryVarianceAtCompletionByLaborUnits", project.getSummaryVarianceAtCompletionByLaborUnits(), lineSeparator);
      }
    }
    // The sync flag is nil-aware.
    if ( supportedFields.contains("SyncWbsHierarchyFlag") ) {
      if (project.isNull("SyncWbsHierarchyFlag")) {
        this.writeNilElement(out, strPadding, "SyncWbsHierarchyFlag", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "SyncWbsHierarchyFlag", project.getSyncWbsHierarchyFlag(), lineSeparator);
      }
    }
    // The TeamMember fields from here to TeamMemberViewableFields are all written as returned,
    // with no nil branches.
    if ( supportedFields.contains("TeamMemberActivityFields") )
      this.writeElement(out, strPadding, "TeamMemberActivityFields", project.getTeamMemberActivityFields(), lineSeparator);
    if ( supportedFields.contains("TeamMemberAddNewActualUnits") )
      this.writeElement(out, strPadding, "TeamMemberAddNewActualUnits", project.getTeamMemberAddNewActualUnits(), lineSeparator);
    if ( supportedFields.contains("TeamMemberAssignmentOption") )
      this.writeElement(out, strPadding, "TeamMemberAssignmentOption", project.getTeamMemberAssignmentOption(), lineSeparator);
    if ( supportedFields.contains("TeamMemberAssignmentProficiencyFlag") )
      this.writeElement(out, strPadding, "TeamMemberAssignmentProficiencyFlag", project.getTeamMemberAssignmentProficiencyFlag(), lineSeparator);
    if ( supportedFields.contains("TeamMemberCanStatusOtherResources") )
      this.writeElement(out, strPadding, "TeamMemberCanStatusOtherResources", project.getTeamMemberCanStatusOtherResources(), lineSeparator);
    if ( supportedFields.contains("TeamMemberCanUpdateNotebooks") )
      this.writeElement(out, strPadding, "TeamMemberCanUpdateNotebooks", project.getTeamMemberCanUpdateNotebooks(), lineSeparator);
    if ( supportedFields.contains("TeamMemberDisplayBaselineDatesFlag") )
      this.writeElement(out, strPadding, "TeamMemberDisplayBaselineDatesFlag", project.getTeamMemberDisplayBaselineDatesFlag(), lineSeparator);
    if ( supportedFields.contains("TeamMemberDisplayPlannedUnits") )
      this.writeElement(out, strPadding, "TeamMemberDisplayPlannedUnits", project.getTeamMemberDisplayPlannedUnits(), lineSeparator);
    if ( supportedFields.contains("TeamMemberDisplayTotalFloatFlag") )
      this.writeElement(out, strPadding, "TeamMemberDisplayTotalFloatFlag", project.getTeamMemberDisplayTotalFloatFlag(), lineSeparator);
    if ( supportedFields.contains("TeamMemberIncludePrimaryResources") )
      this.writeElement(out, strPadding, "TeamMemberIncludePrimaryResources", project.getTeamMemberIncludePrimaryResources(), lineSeparator);
    if ( supportedFields.contains("TeamMemberReadOnlyActivityFields") )
      this.writeElement(out, strPadding, "TeamMemberReadOnlyActivityFields", project.getTeamMemberReadOnlyActivityFields(), lineSeparator);
    if ( supportedFields.contains("TeamMemberResourceAssignmentFields") )
      this.writeElement(out, strPadding, "TeamMemberResourceAssignmentFields", project.getTeamMemberResourceAssignmentFields(), lineSeparator);
    if ( supportedFields.contains("TeamMemberStepUDFViewableFields") )
      this.writeElement(out, strPadding, "TeamMemberStepUDFViewableFields", project.getTeamMemberStepUDFViewableFields(), lineSeparator);
    if ( supportedFields.contains("TeamMemberStepsAddDeletable") )
      this.writeElement(out, strPadding, "TeamMemberStepsAddDeletable", project.getTeamMemberStepsAddDeletable(), lineSeparator);
    if ( supportedFields.contains("TeamMemberViewableFields") )
      this.writeElement(out, strPadding, "TeamMemberViewableFields", project.getTeamMemberViewableFields(), lineSeparator);
    // The benefit, funding and spending totals from here are nil-aware.
    if ( supportedFields.contains("TotalBenefitPlan") ) {
      if (project.isNull("TotalBenefitPlan")) {
        this.writeNilElement(out, strPadding, "TotalBenefitPlan", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "TotalBenefitPlan", project.getTotalBenefitPlan(), lineSeparator);
      }
    }
    if ( supportedFields.contains("TotalBenefitPlanTally") ) {
      if (project.isNull("TotalBenefitPlanTally")) {
        this.writeNilElement(out, strPadding, "TotalBenefitPlanTally", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "TotalBenefitPlanTally", project.getTotalBenefitPlanTally(), lineSeparator);
      }
    }
    if ( supportedFields.contains("TotalFunding") ) {
      if (project.isNull("TotalFunding")) {
        this.writeNilElement(out, strPadding, "TotalFunding", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "TotalFunding", project.getTotalFunding(), lineSeparator);
      }
    }
    if ( supportedFields.contains("TotalSpendingPlan") ) {
      if (project.isNull("TotalSpendingPlan")) {
        this.writeNilElement(out, strPadding, "TotalSpendingPlan", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "TotalSpendingPlan", project.getTotalSpendingPlan(), lineSeparator);
      }
    }
    if ( supportedFields.contains("TotalSpendingPlanTally") ) {
      if (project.isNull("TotalSpendingPlanTally")) {
        this.writeNilElement(out, strPadding, "TotalSpendingPlanTally", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "TotalSpendingPlanTally", project.getTotalSpendingPlanTally(), lineSeparator);
      }
    }
    // The unallocated budget and the undistributed variance below are nil-aware.
    if ( supportedFields.contains("UnallocatedBudget") ) {
      if (project.isNull("UnallocatedBudget")) {
        this.writeNilElement(out, strPadding, "UnallocatedBudget", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "UnallocatedBudget", project.getUnallocatedBudget(), lineSeparator);
      }
    }
    if ( supportedFields.contains("UndistributedCurrentVariance") ) {
      if (project.isNull("UndistributedCurrentVariance")) {
        this.writeNilElement(out, strPadding, "UndistributedCurrentVariance", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "UndistributedCurrentVariance", project.getUndistributedCurrentVariance(), lineSeparator);
      }
    }
    // The Unifier flags here are nil-aware. The Unifier names and number are written as returned.
    if ( supportedFields.contains("UnifierCBSTasksOnlyFlag") ) {
      if (project.isNull("UnifierCBSTasksOnlyFlag")) {
        this.writeNilElement(out, strPadding, "UnifierCBSTasksOnlyFlag", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "UnifierCBSTasksOnlyFlag", project.getUnifierCBSTasksOnlyFlag(), lineSeparator);
      }
    }
    if ( supportedFields.contains("UnifierDataMappingName") )
      this.writeElement(out, strPadding, "UnifierDataMappingName", project.getUnifierDataMappingName(), lineSeparator);
    if ( supportedFields.contains("UnifierDeleteActivitiesFlag") ) {
      if (project.isNull("UnifierDeleteActivitiesFlag")) {
        this.writeNilElement(out, strPadding, "UnifierDeleteActivitiesFlag", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "UnifierDeleteActivitiesFlag", project.getUnifierDeleteActivitiesFlag(), lineSeparator);
      }
    }
    if ( supportedFields.contains("UnifierEnabledFlag") ) {
      if (project.isNull("UnifierEnabledFlag")) {
        this.writeNilElement(out, strPadding, "UnifierEnabledFlag", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "UnifierEnabledFlag", project.getUnifierEnabledFlag(), lineSeparator);
      }
    }
    if ( supportedFields.contains("UnifierProjectName") )
      this.writeElement(out, strPadding, "UnifierProjectName", project.getUnifierProjectName(), lineSeparator);
    if ( supportedFields.contains("UnifierProjectNumber") )
      this.writeElement(out, strPadding, "UnifierProjectNumber", project.getUnifierProjectNumber(), lineSeparator);
    if ( supportedFields.contains("UnifierScheduleSheetName") )
      this.writeElement(out, strPadding, "UnifierScheduleSheetName", project.getUnifierScheduleSheetName(), lineSeparator);
    // The overtime factor is written as returned.
    if ( supportedFields.contains("UnitPerTimeOvertimeFactor") )
      this.writeElement(out, strPadding, "UnitPerTimeOvertimeFactor", project.getUnitPerTimeOvertimeFactor(), lineSeparator);
    // Nil-aware flag.
    if ( supportedFields.contains("UseExpectedFinishDates") ) {
      if (project.isNull("UseExpectedFinishDates")) {
        this.writeNilElement(out, strPadding, "UseExpectedFinishDates", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "UseExpectedFinishDates", project.getUseExpectedFinishDates(), lineSeparator);
      }
    }
    // The earned-value baseline flag is written as returned.
    if ( supportedFields.contains("UseProjectBaselineForEarnedValue") )
      this.writeElement(out, strPadding, "UseProjectBaselineForEarnedValue", project.getUseProjectBaselineForEarnedValue(), lineSeparator);
    // The WBS category id, hierarchy levels, milestone percent and WBS id are nil-aware. The code
    // separator is written as returned.
    if ( supportedFields.contains("WBSCategoryObjectId") ) {
      if (project.isNull("WBSCategoryObjectId")) {
        this.writeNilElement(out, strPadding, "WBSCategoryObjectId", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "WBSCategoryObjectId", project.getWBSCategoryObjectId(), lineSeparator);
      }
    }
    if ( supportedFields.contains("WBSCodeSeparator") )
      this.writeElement(out, strPadding, "WBSCodeSeparator", project.getWBSCodeSeparator(), lineSeparator);
    if ( supportedFields.contains("WBSHierarchyLevels") ) {
      if (project.isNull("WBSHierarchyLevels")) {
        this.writeNilElement(out, strPadding, "WBSHierarchyLevels", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "WBSHierarchyLevels", project.getWBSHierarchyLevels(), lineSeparator);
      }
    }
    if ( supportedFields.contains("WBSMilestonePercentComplete") ) {
      if (project.isNull("WBSMilestonePercentComplete")) {
        this.writeNilElement(out, strPadding, "WBSMilestonePercentComplete", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "WBSMilestonePercentComplete", project.getWBSMilestonePercentComplete(), lineSeparator);
      }
    }
    if ( supportedFields.contains("WBSObjectId") ) {
      if (project.isNull("WBSObjectId")) {
        this.writeNilElement(out, strPadding, "WBSObjectId", lineSeparator);
      } else {
        this.writeElement(out, strPadding, "WBSObjectId", project.getWBSObjectId(), lineSeparator);
      }
    }
    // The two WebSite fields here are the last blocks. They are written as returned, and nothing
    // follows them in this method.
    if ( supportedFields.contains("WebSiteRootDirectory") )
      this.writeElement(out, strPadding, "WebSiteRootDirectory", project.getWebSiteRootDirectory(), lineSeparator);
    if ( supportedFields.contains("WebSiteURL") )
      this.writeElement(out, strPadding, "WebSiteURL", project.getWebSiteURL(), lineSeparator);
  }

  /**
   * Static table of every field name this exporter offers, kept in case-sensitive name order like
   * the blocks in writeBody. A name listed here with no block in writeBody produces no element, so
   * adding a field means adding both the entry and its block.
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
   * Builds a new HashSet from fieldNames on every call, so callers can change the returned set
   * without touching the table or each other's copies. Duplicate names would collapse into one
   * entry, and iteration order is that of a HashSet, which is why writeBody, not this set, fixes
   * the output order. This body never throws the declared BusinessObjectException.
   */
  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    Set<String> fieldNameSet = new HashSet<>();
    // An indexed loop copies each entry. An empty table would give an empty set, which offers no
    // field for export.
    for (int i=0; i<fieldNames.length; ++i)
      fieldNameSet.add(fieldNames[i]);

    return fieldNameSet;
  }

  /**
   * Reports no ignored fields. It returns a new zero-length array on each call, so no array is
   * shared between callers.
   */
  @Override
  protected String[] getIgnoredFields()
  {
    return new String[0];
  }
}
