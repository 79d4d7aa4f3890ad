package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.BaselineProject;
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
 * Exports the fields of BaselineProject objects as XML elements.
 * <p>
 * @see com.pelsavia.integration.client.xml.xmlexporter.base.BaselineProjectExporter
 */
public class BaselineProjectExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.BaselineProjectExporter
{
  /**
   * Default constructor.
   * <p>
   * @param sourceSession the session
   * @param exportContext contains context-related information for the request
   */
  public BaselineProjectExporter(Session sourceSession,
    ExportContext exportContext)
    {
      // This constructor sets no UDF values and no code assignments. The four-argument constructor
      // adds both after delegating here.
      super(sourceSession, exportContext);
    }

  /**
   * Convenience constructor
   * <p>
   * @param sourceSession the source session
   * @param exportContext the export context
   * @param udfValuesMap map of user-defined field values
   * @param projectCodeAssignmentsMap map of code assignments
   */
  public BaselineProjectExporter(Session sourceSession,
    ExportContext exportContext,
    Map<ObjectId, List<UDFValue>> udfValuesMap,
    Map<ObjectId, List<ProjectCodeAssignment>> projectCodeAssignmentsMap)
    {
      // Java requires the delegating call to come first. It puts session and context in place
      // before either map is handed to the setters below.
      this(sourceSession, exportContext);
      // The map goes from ObjectId to that object's list of UDFValue entries.
      setUDFValues(udfValuesMap);
      // The map goes from ObjectId to that object's list of ProjectCodeAssignment entries, and it
      // is set after the UDF map.
      setProjectCodeAssignments(projectCodeAssignmentsMap);
    }

  /**
   * Return the resultset's element name.
   * <p>
   * @return the resultset's element name
   */
  @Override
  protected String getElementName()
    {
      // This string is the element name returned for every BaselineProject record exported through
      // this class. Changing it changes that name in all such output.
      return "BaselineProject";
    }

  /* Inherit Javadoc */
  @Override
  protected void writeFields(PrintStream printStream,
    BusinessObject businessObject,
    Set<String> set_fields,
    String strPadding)
    throws  ServerException,
            NetworkException,
            BusinessObjectException
    {
      // The cast assumes callers pass only BaselineProject objects. Any other BusinessObject type
      // fails here with ClassCastException before a single element is written, so the stream is
      // left untouched in that case.
      BaselineProject obj = (BaselineProject)businessObject;

      // Every block below is gated on set_fields alone. A name missing from the set writes
      // nothing, and a name in the set that matches no block is ignored without error. Output
      // order is fixed by the order of these blocks, which follows the ASCII order of fieldNames,
      // not the iteration order of set_fields. Each getter may throw the declared ServerException,
      // NetworkException or BusinessObjectException; elements already written for earlier fields
      // stay on the stream when that happens.
      if(set_fields.contains("ActivityDefaultActivityType"))
        {
          // Enum-typed field: the element carries the type's description text rather than the
          // constant itself. The getter's result is used without an isNull check first, so this
          // block never writes a null element.
          writeElement(printStream, strPadding, "ActivityDefaultActivityType", obj.getActivityDefaultActivityType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // A selected field whose value isNull reports as null still produces an element, through
      // writeNullElement, rather than being dropped. This keeps "selected but empty"
      // distinguishable in the output from "not selected". The string given to isNull is looked up
      // by name, so it must match the field name exactly.
      if(set_fields.contains("ActivityDefaultCalendarObjectId"))
        {
          if(obj.isNull("ActivityDefaultCalendarObjectId"))
            {
              writeNullElement(printStream, strPadding, "ActivityDefaultCalendarObjectId", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "ActivityDefaultCalendarObjectId", obj.getActivityDefaultCalendarObjectId(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Same null/value split as the calendar reference above. When isNull reports the cost
      // account reference as null, it is exported as a null element.
      if(set_fields.contains("ActivityDefaultCostAccountObjectId"))
        {
          if(obj.isNull("ActivityDefaultCostAccountObjectId"))
            {
              writeNullElement(printStream, strPadding, "ActivityDefaultCostAccountObjectId", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "ActivityDefaultCostAccountObjectId", obj.getActivityDefaultCostAccountObjectId(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Enum field written as its description. As with ActivityDefaultActivityType, no isNull
      // check guards the getDescription call.
      if(set_fields.contains("ActivityDefaultDurationType"))
        {
          writeElement(printStream, strPadding, "ActivityDefaultDurationType", obj.getActivityDefaultDurationType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // Another enum field exported as description text. None of the blocks that call
      // getDescription ever writes a null element.
      if(set_fields.contains("ActivityDefaultPercentCompleteType"))
        {
          writeElement(printStream, strPadding, "ActivityDefaultPercentCompleteType", obj.getActivityDefaultPercentCompleteType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // Numeric value: the null check comes first, then writeElement receives the raw value with
      // no formatting step in between.
      if(set_fields.contains("ActivityDefaultPricePerUnit"))
        {
          if(obj.isNull("ActivityDefaultPricePerUnit"))
            {
              writeNullElement(printStream, strPadding, "ActivityDefaultPricePerUnit", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "ActivityDefaultPricePerUnit", obj.getActivityDefaultPricePerUnit(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Written straight through writeElement with no isNull check; whatever the getter returns is
      // emitted as a regular element.
      if(set_fields.contains("ActivityDefaultReviewRequired"))
        {
          writeElement(printStream, strPadding, "ActivityDefaultReviewRequired", obj.getActivityDefaultReviewRequired(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // Written directly with no null branch, like the other setting fields in this stretch.
      if(set_fields.contains("ActivityIdBasedOnSelectedActivity"))
        {
          writeElement(printStream, strPadding, "ActivityIdBasedOnSelectedActivity", obj.getActivityIdBasedOnSelectedActivity(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // ActivityIdIncrement goes through isNull first. When it is reported null, a null element is
      // written, not a value of zero.
      if(set_fields.contains("ActivityIdIncrement"))
        {
          if(obj.isNull("ActivityIdIncrement"))
            {
              writeNullElement(printStream, strPadding, "ActivityIdIncrement", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "ActivityIdIncrement", obj.getActivityIdIncrement(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Text fields go through writeTextElement with no isNull check. A selected text field
      // therefore always yields a regular element, never a null element.
      if(set_fields.contains("ActivityIdPrefix"))
        {
          writeTextElement(printStream, strPadding, "ActivityIdPrefix", obj.getActivityIdPrefix(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // ActivityIdSuffix takes the isNull branch and writeElement. Its neighbour ActivityIdPrefix,
      // by contrast, is written as text with no null check.
      if(set_fields.contains("ActivityIdSuffix"))
        {
          if(obj.isNull("ActivityIdSuffix"))
            {
              writeNullElement(printStream, strPadding, "ActivityIdSuffix", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "ActivityIdSuffix", obj.getActivityIdSuffix(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Written directly; set_fields is the only thing that decides whether this element appears.
      if(set_fields.contains("ActivityPercentCompleteBasedOnActivitySteps"))
        {
          writeElement(printStream, strPadding, "ActivityPercentCompleteBasedOnActivitySteps", obj.getActivityPercentCompleteBasedOnActivitySteps(), OVERWRITABLE_LINEAR_FIELDS);
        }

      if(set_fields.contains("AddActualToRemaining"))
        {
          writeElement(printStream, strPadding, "AddActualToRemaining", obj.getAddActualToRemaining(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // AddedBy is text and has no null branch, while the nearby date fields do.
      if(set_fields.contains("AddedBy"))
        {
          writeTextElement(printStream, strPadding, "AddedBy", obj.getAddedBy(), OVERWRITABLE_LINEAR_FIELDS);
        }

      if(set_fields.contains("AllowStatusReview"))
        {
          writeElement(printStream, strPadding, "AllowStatusReview", obj.getAllowStatusReview(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // AnnualDiscountRate takes the isNull branch and is otherwise written unformatted through
      // writeElement.
      if(set_fields.contains("AnnualDiscountRate"))
        {
          if(obj.isNull("AnnualDiscountRate"))
            {
              writeNullElement(printStream, strPadding, "AnnualDiscountRate", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "AnnualDiscountRate", obj.getAnnualDiscountRate(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Date pattern: formatDate is called only in the non-null branch, so it is never handed a
      // value that isNull has reported as null. The formatted string is written as text, not
      // through writeElement.
      if(set_fields.contains("AnticipatedFinishDate"))
        {
          if(obj.isNull("AnticipatedFinishDate"))
            {
              writeNullElement(printStream, strPadding, "AnticipatedFinishDate", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeTextElement(printStream, strPadding, "AnticipatedFinishDate", formatDate(obj.getAnticipatedFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Same date pattern as AnticipatedFinishDate just above: the null check comes before
      // formatDate.
      if(set_fields.contains("AnticipatedStartDate"))
        {
          if(obj.isNull("AnticipatedStartDate"))
            {
              writeNullElement(printStream, strPadding, "AnticipatedStartDate", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeTextElement(printStream, strPadding, "AnticipatedStartDate", formatDate(obj.getAnticipatedStartDate()), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("AssignmentDefaultDrivingFlag"))
        {
          writeElement(printStream, strPadding, "AssignmentDefaultDrivingFlag", obj.getAssignmentDefaultDrivingFlag(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // Enum field written as description text, with no null check.
      if(set_fields.contains("AssignmentDefaultRateType"))
        {
          writeElement(printStream, strPadding, "AssignmentDefaultRateType", obj.getAssignmentDefaultRateType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // BaselineTypeName is written as text without a null check, while its companion
      // BaselineTypeObjectId below takes the isNull branch.
      if(set_fields.contains("BaselineTypeName"))
        {
          writeTextElement(printStream, strPadding, "BaselineTypeName", obj.getBaselineTypeName(), OVERWRITABLE_LINEAR_FIELDS);
        }

      if(set_fields.contains("BaselineTypeObjectId"))
        {
          if(obj.isNull("BaselineTypeObjectId"))
            {
              writeNullElement(printStream, strPadding, "BaselineTypeObjectId", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "BaselineTypeObjectId", obj.getBaselineTypeObjectId(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Nullable date. When isNull reports it null, formatDate is skipped and a null element is
      // written instead.
      if(set_fields.contains("CheckOutDate"))
        {
          if(obj.isNull("CheckOutDate"))
            {
              writeNullElement(printStream, strPadding, "CheckOutDate", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeTextElement(printStream, strPadding, "CheckOutDate", formatDate(obj.getCheckOutDate()), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // CheckOutStatus is written directly. Its neighbours CheckOutDate and CheckOutUserObjectId
      // are both checked with isNull.
      if(set_fields.contains("CheckOutStatus"))
        {
          writeElement(printStream, strPadding, "CheckOutStatus", obj.getCheckOutStatus(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // Nullable reference written through writeElement. Unlike StatusReviewerObjectId further
      // down, it does not go through writeTextElement.
      if(set_fields.contains("CheckOutUserObjectId"))
        {
          if(obj.isNull("CheckOutUserObjectId"))
            {
              writeNullElement(printStream, strPadding, "CheckOutUserObjectId", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "CheckOutUserObjectId", obj.getCheckOutUserObjectId(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // ContainsSummaryData is exported only as a value. The Summary* blocks below do not consult
      // it and are written whenever their names are selected.
      if(set_fields.contains("ContainsSummaryData"))
        {
          writeElement(printStream, strPadding, "ContainsSummaryData", obj.getContainsSummaryData(), OVERWRITABLE_LINEAR_FIELDS);
        }

      if(set_fields.contains("CostQuantityRecalculateFlag"))
        {
          writeElement(printStream, strPadding, "CostQuantityRecalculateFlag", obj.getCostQuantityRecalculateFlag(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // CreateDate is nullable, while CreateUser just below is text with no null branch.
      if(set_fields.contains("CreateDate"))
        {
          if(obj.isNull("CreateDate"))
            {
              writeNullElement(printStream, strPadding, "CreateDate", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeTextElement(printStream, strPadding, "CreateDate", formatDate(obj.getCreateDate()), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("CreateUser"))
        {
          writeTextElement(printStream, strPadding, "CreateUser", obj.getCreateUser(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // Nullable numeric limit, written raw through writeElement when present.
      if(set_fields.contains("CriticalActivityFloatLimit"))
        {
          if(obj.isNull("CriticalActivityFloatLimit"))
            {
              writeNullElement(printStream, strPadding, "CriticalActivityFloatLimit", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "CriticalActivityFloatLimit", obj.getCriticalActivityFloatLimit(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Enum field written as description text.
      if(set_fields.contains("CriticalActivityPathType"))
        {
          writeElement(printStream, strPadding, "CriticalActivityPathType", obj.getCriticalActivityPathType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // The budget and variance values here take the isNull branch and are written unformatted.
      if(set_fields.contains("CurrentBudget"))
        {
          if(obj.isNull("CurrentBudget"))
            {
              writeNullElement(printStream, strPadding, "CurrentBudget", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "CurrentBudget", obj.getCurrentBudget(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("CurrentVariance"))
        {
          if(obj.isNull("CurrentVariance"))
            {
              writeNullElement(printStream, strPadding, "CurrentVariance", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "CurrentVariance", obj.getCurrentVariance(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // DataDate follows the checked date pattern, unlike DateAdded right after it.
      if(set_fields.contains("DataDate"))
        {
          if(obj.isNull("DataDate"))
            {
              writeNullElement(printStream, strPadding, "DataDate", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeTextElement(printStream, strPadding, "DataDate", formatDate(obj.getDataDate()), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Unlike most date fields in this method, DateAdded has no isNull branch. The getter's value
      // always goes through formatDate and then writeTextElement.
      if(set_fields.contains("DateAdded"))
        {
          writeTextElement(printStream, strPadding, "DateAdded", formatDate(obj.getDateAdded()), OVERWRITABLE_LINEAR_FIELDS);
        }

      // Enum field written as description text, with no null check.
      if(set_fields.contains("DefaultPriceTimeUnits"))
        {
          writeElement(printStream, strPadding, "DefaultPriceTimeUnits", obj.getDefaultPriceTimeUnits().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // Description is written as text. The element name "Description" is the BaselineProject
      // field, not the getDescription call used on enum fields.
      if(set_fields.contains("Description"))
        {
          writeTextElement(printStream, strPadding, "Description", obj.getDescription(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // Enum field written as description text.
      if(set_fields.contains("DiscountApplicationPeriod"))
        {
          writeElement(printStream, strPadding, "DiscountApplicationPeriod", obj.getDiscountApplicationPeriod().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // DistributedCurrentBudget takes the isNull branch, like CurrentBudget above.
      if(set_fields.contains("DistributedCurrentBudget"))
        {
          if(obj.isNull("DistributedCurrentBudget"))
            {
              writeNullElement(printStream, strPadding, "DistributedCurrentBudget", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "DistributedCurrentBudget", obj.getDistributedCurrentBudget(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Written directly; nothing in this method depends on its value.
      if(set_fields.contains("EnablePublication"))
        {
          writeElement(printStream, strPadding, "EnablePublication", obj.getEnablePublication(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // Like ContainsSummaryData, EnableSummarization is only exported. The Summary* blocks do not
      // read it to decide what to write.
      if(set_fields.contains("EnableSummarization"))
        {
          writeElement(printStream, strPadding, "EnableSummarization", obj.getEnableSummarization(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // FinancialPeriodTmplId is written through writeElement without a null check.
      // LastFinancialPeriodObjectId further down, by contrast, takes the isNull branch.
      if(set_fields.contains("FinancialPeriodTmplId"))
        {
          writeElement(printStream, strPadding, "FinancialPeriodTmplId", obj.getFinancialPeriodTmplId(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // Checked date pattern: isNull first, then formatDate only for a present value.
      if(set_fields.contains("FinishDate"))
        {
          if(obj.isNull("FinishDate"))
            {
              writeNullElement(printStream, strPadding, "FinishDate", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeTextElement(printStream, strPadding, "FinishDate", formatDate(obj.getFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // FiscalYearStartMonth is written as the getter returns it, with no range check or null
      // check here.
      if(set_fields.contains("FiscalYearStartMonth"))
        {
          writeElement(printStream, strPadding, "FiscalYearStartMonth", obj.getFiscalYearStartMonth(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // The forecast dates are both nullable and follow the checked date pattern.
      if(set_fields.contains("ForecastFinishDate"))
        {
          if(obj.isNull("ForecastFinishDate"))
            {
              writeNullElement(printStream, strPadding, "ForecastFinishDate", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeTextElement(printStream, strPadding, "ForecastFinishDate", formatDate(obj.getForecastFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("ForecastStartDate"))
        {
          if(obj.isNull("ForecastStartDate"))
            {
              writeNullElement(printStream, strPadding, "ForecastStartDate", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeTextElement(printStream, strPadding, "ForecastStartDate", formatDate(obj.getForecastStartDate()), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // GUID is written as text with no null branch.
      if(set_fields.contains("GUID"))
        {
          writeTextElement(printStream, strPadding, "GUID", obj.getGUID(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // Unlike the flag-like fields written directly elsewhere, HasFutureBucketData goes through
      // isNull first.
      if(set_fields.contains("HasFutureBucketData"))
        {
          if(obj.isNull("HasFutureBucketData"))
            {
              writeNullElement(printStream, strPadding, "HasFutureBucketData", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "HasFutureBucketData", obj.getHasFutureBucketData(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // HistoryInterval and HistoryLevel are enum fields written as description text, with no null
      // check.
      if(set_fields.contains("HistoryInterval"))
        {
          writeElement(printStream, strPadding, "HistoryInterval", obj.getHistoryInterval().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
        }

      if(set_fields.contains("HistoryLevel"))
        {
          writeElement(printStream, strPadding, "HistoryLevel", obj.getHistoryLevel().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // Id is written as text with no null branch, as are Name and the other name fields.
      if(set_fields.contains("Id"))
        {
          writeTextElement(printStream, strPadding, "Id", obj.getId(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // The two IndependentETC fields are nullable numerics written raw when present.
      if(set_fields.contains("IndependentETCLaborUnits"))
        {
          if(obj.isNull("IndependentETCLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "IndependentETCLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "IndependentETCLaborUnits", obj.getIndependentETCLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("IndependentETCTotalCost"))
        {
          if(obj.isNull("IndependentETCTotalCost"))
            {
              writeNullElement(printStream, strPadding, "IndependentETCTotalCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "IndependentETCTotalCost", obj.getIndependentETCTotalCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Written directly with no null branch.
      if(set_fields.contains("IntegratedWBS"))
        {
          writeElement(printStream, strPadding, "IntegratedWBS", obj.getIntegratedWBS(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // The Last* date fields from here on all take the isNull branch, so none of them is passed
      // to formatDate when null.
      if(set_fields.contains("LastBaselineUpdateDate"))
        {
          if(obj.isNull("LastBaselineUpdateDate"))
            {
              writeNullElement(printStream, strPadding, "LastBaselineUpdateDate", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeTextElement(printStream, strPadding, "LastBaselineUpdateDate", formatDate(obj.getLastBaselineUpdateDate()), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Nullable reference; compare FinancialPeriodTmplId above, which has no null branch.
      if(set_fields.contains("LastFinancialPeriodObjectId"))
        {
          if(obj.isNull("LastFinancialPeriodObjectId"))
            {
              writeNullElement(printStream, strPadding, "LastFinancialPeriodObjectId", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "LastFinancialPeriodObjectId", obj.getLastFinancialPeriodObjectId(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("LastLevelDate"))
        {
          if(obj.isNull("LastLevelDate"))
            {
              writeNullElement(printStream, strPadding, "LastLevelDate", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeTextElement(printStream, strPadding, "LastLevelDate", formatDate(obj.getLastLevelDate()), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("LastPublishedOn"))
        {
          if(obj.isNull("LastPublishedOn"))
            {
              writeNullElement(printStream, strPadding, "LastPublishedOn", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeTextElement(printStream, strPadding, "LastPublishedOn", formatDate(obj.getLastPublishedOn()), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("LastScheduleDate"))
        {
          if(obj.isNull("LastScheduleDate"))
            {
              writeNullElement(printStream, strPadding, "LastScheduleDate", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeTextElement(printStream, strPadding, "LastScheduleDate", formatDate(obj.getLastScheduleDate()), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("LastSummarizedDate"))
        {
          if(obj.isNull("LastSummarizedDate"))
            {
              writeNullElement(printStream, strPadding, "LastSummarizedDate", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeTextElement(printStream, strPadding, "LastSummarizedDate", formatDate(obj.getLastSummarizedDate()), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // LastUpdateBaselineOptions is written as text without a null check, although it sits among
      // checked date fields.
      if(set_fields.contains("LastUpdateBaselineOptions"))
        {
          writeTextElement(printStream, strPadding, "LastUpdateBaselineOptions", obj.getLastUpdateBaselineOptions(), OVERWRITABLE_LINEAR_FIELDS);
        }

      if(set_fields.contains("LastUpdateDate"))
        {
          if(obj.isNull("LastUpdateDate"))
            {
              writeNullElement(printStream, strPadding, "LastUpdateDate", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeTextElement(printStream, strPadding, "LastUpdateDate", formatDate(obj.getLastUpdateDate()), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Text field with no null branch.
      if(set_fields.contains("LastUpdateUser"))
        {
          writeTextElement(printStream, strPadding, "LastUpdateUser", obj.getLastUpdateUser(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // LevelingPriority is written directly. StrategicPriority further down takes the isNull
      // branch instead.
      if(set_fields.contains("LevelingPriority"))
        {
          writeElement(printStream, strPadding, "LevelingPriority", obj.getLevelingPriority(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // The three Link* fields are written directly, each selected independently of the others.
      if(set_fields.contains("LinkActualToActualThisPeriod"))
        {
          writeElement(printStream, strPadding, "LinkActualToActualThisPeriod", obj.getLinkActualToActualThisPeriod(), OVERWRITABLE_LINEAR_FIELDS);
        }

      if(set_fields.contains("LinkPercentCompleteWithActual"))
        {
          writeElement(printStream, strPadding, "LinkPercentCompleteWithActual", obj.getLinkPercentCompleteWithActual(), OVERWRITABLE_LINEAR_FIELDS);
        }

      if(set_fields.contains("LinkPlannedAndAtCompletionFlag"))
        {
          writeElement(printStream, strPadding, "LinkPlannedAndAtCompletionFlag", obj.getLinkPlannedAndAtCompletionFlag(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // LocationName is text without a null check, while LocationObjectId below is checked.
      if(set_fields.contains("LocationName"))
        {
          writeTextElement(printStream, strPadding, "LocationName", obj.getLocationName(), OVERWRITABLE_LINEAR_FIELDS);
        }

      if(set_fields.contains("LocationObjectId"))
        {
          if(obj.isNull("LocationObjectId"))
            {
              writeNullElement(printStream, strPadding, "LocationObjectId", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "LocationObjectId", obj.getLocationObjectId(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Checked date pattern.
      if(set_fields.contains("MustFinishByDate"))
        {
          if(obj.isNull("MustFinishByDate"))
            {
              writeNullElement(printStream, strPadding, "MustFinishByDate", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeTextElement(printStream, strPadding, "MustFinishByDate", formatDate(obj.getMustFinishByDate()), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("Name"))
        {
          writeTextElement(printStream, strPadding, "Name", obj.getName(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // OBSName is text with no null check.
      if(set_fields.contains("OBSName"))
        {
          writeTextElement(printStream, strPadding, "OBSName", obj.getOBSName(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // OBSObjectId is written through writeElement without an isNull check, unlike most object
      // references in this method.
      if(set_fields.contains("OBSObjectId"))
        {
          writeElement(printStream, strPadding, "OBSObjectId", obj.getOBSObjectId(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // ObjectId is written without an isNull check, so a selected ObjectId always produces a
      // regular element.
      if(set_fields.contains("ObjectId"))
        {
          writeElement(printStream, strPadding, "ObjectId", obj.getObjectId(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // Nullable budget value written raw when present.
      if(set_fields.contains("OriginalBudget"))
        {
          if(obj.isNull("OriginalBudget"))
            {
              writeNullElement(printStream, strPadding, "OriginalBudget", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "OriginalBudget", obj.getOriginalBudget(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // OriginalProjectObjectId and OwnerResourceObjectId both take the isNull branch.
      if(set_fields.contains("OriginalProjectObjectId"))
        {
          if(obj.isNull("OriginalProjectObjectId"))
            {
              writeNullElement(printStream, strPadding, "OriginalProjectObjectId", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "OriginalProjectObjectId", obj.getOriginalProjectObjectId(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("OwnerResourceObjectId"))
        {
          if(obj.isNull("OwnerResourceObjectId"))
            {
              writeNullElement(printStream, strPadding, "OwnerResourceObjectId", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "OwnerResourceObjectId", obj.getOwnerResourceObjectId(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // ParentEPSId and ParentEPSName are text with no null branch.
      if(set_fields.contains("ParentEPSId"))
        {
          writeTextElement(printStream, strPadding, "ParentEPSId", obj.getParentEPSId(), OVERWRITABLE_LINEAR_FIELDS);
        }

      if(set_fields.contains("ParentEPSName"))
        {
          writeTextElement(printStream, strPadding, "ParentEPSName", obj.getParentEPSName(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // ParentEPSObjectId is written without a null check, like OBSObjectId and ObjectId.
      if(set_fields.contains("ParentEPSObjectId"))
        {
          writeElement(printStream, strPadding, "ParentEPSObjectId", obj.getParentEPSObjectId(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // Like DateAdded, PlannedStartDate is formatted without a preceding isNull check, so this
      // block never calls writeNullElement.
      if(set_fields.contains("PlannedStartDate"))
        {
          writeTextElement(printStream, strPadding, "PlannedStartDate", formatDate(obj.getPlannedStartDate()), OVERWRITABLE_LINEAR_FIELDS);
        }

      // Written directly with no null branch.
      if(set_fields.contains("PrimaryResourcesCanMarkActivitiesAsCompleted"))
        {
          writeElement(printStream, strPadding, "PrimaryResourcesCanMarkActivitiesAsCompleted", obj.getPrimaryResourcesCanMarkActivitiesAsCompleted(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // ProjectForecastStartDate takes the isNull branch, unlike PlannedStartDate just above.
      if(set_fields.contains("ProjectForecastStartDate"))
        {
          if(obj.isNull("ProjectForecastStartDate"))
            {
              writeNullElement(printStream, strPadding, "ProjectForecastStartDate", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeTextElement(printStream, strPadding, "ProjectForecastStartDate", formatDate(obj.getProjectForecastStartDate()), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Enum field written as description text.
      if(set_fields.contains("ProjectScheduleType"))
        {
          writeElement(printStream, strPadding, "ProjectScheduleType", obj.getProjectScheduleType().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // Nullable budget value.
      if(set_fields.contains("ProposedBudget"))
        {
          if(obj.isNull("ProposedBudget"))
            {
              writeNullElement(printStream, strPadding, "ProposedBudget", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "ProposedBudget", obj.getProposedBudget(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // PublicationPriority is written directly without a null check.
      if(set_fields.contains("PublicationPriority"))
        {
          writeElement(printStream, strPadding, "PublicationPriority", obj.getPublicationPriority(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // The resource-permission fields from here on are written directly, each gated only by its
      // own name in set_fields.
      if(set_fields.contains("ResetPlannedToRemainingFlag"))
        {
          writeElement(printStream, strPadding, "ResetPlannedToRemainingFlag", obj.getResetPlannedToRemainingFlag(), OVERWRITABLE_LINEAR_FIELDS);
        }

      if(set_fields.contains("ResourceCanBeAssignedToSameActivityMoreThanOnce"))
        {
          writeElement(printStream, strPadding, "ResourceCanBeAssignedToSameActivityMoreThanOnce", obj.getResourceCanBeAssignedToSameActivityMoreThanOnce(), OVERWRITABLE_LINEAR_FIELDS);
        }

      if(set_fields.contains("ResourceName"))
        {
          writeTextElement(printStream, strPadding, "ResourceName", obj.getResourceName(), OVERWRITABLE_LINEAR_FIELDS);
        }

      if(set_fields.contains("ResourcesCanAssignThemselvesToActivities"))
        {
          writeElement(printStream, strPadding, "ResourcesCanAssignThemselvesToActivities", obj.getResourcesCanAssignThemselvesToActivities(), OVERWRITABLE_LINEAR_FIELDS);
        }

      if(set_fields.contains("ResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess"))
        {
          writeElement(printStream, strPadding, "ResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess", obj.getResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess(), OVERWRITABLE_LINEAR_FIELDS);
        }

      if(set_fields.contains("ResourcesCanEditAssignmentPercentComplete"))
        {
          writeElement(printStream, strPadding, "ResourcesCanEditAssignmentPercentComplete", obj.getResourcesCanEditAssignmentPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
        }

      if(set_fields.contains("ResourcesCanStaffRoleAssignment"))
        {
          writeElement(printStream, strPadding, "ResourcesCanStaffRoleAssignment", obj.getResourcesCanStaffRoleAssignment(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // RiskExposure and RiskScore are nullable numerics, while RiskLevel between them is an enum
      // written as description with no null check.
      if(set_fields.contains("RiskExposure"))
        {
          if(obj.isNull("RiskExposure"))
            {
              writeNullElement(printStream, strPadding, "RiskExposure", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "RiskExposure", obj.getRiskExposure(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("RiskLevel"))
        {
          writeElement(printStream, strPadding, "RiskLevel", obj.getRiskLevel().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // Nullable reference written through writeElement.
      if(set_fields.contains("RiskMatrixObjectId"))
        {
          if(obj.isNull("RiskMatrixObjectId"))
            {
              writeNullElement(printStream, strPadding, "RiskMatrixObjectId", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "RiskMatrixObjectId", obj.getRiskMatrixObjectId(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("RiskScore"))
        {
          if(obj.isNull("RiskScore"))
            {
              writeNullElement(printStream, strPadding, "RiskScore", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "RiskScore", obj.getRiskScore(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // ScheduledFinishDate and StartDate follow the checked date pattern.
      if(set_fields.contains("ScheduledFinishDate"))
        {
          if(obj.isNull("ScheduledFinishDate"))
            {
              writeNullElement(printStream, strPadding, "ScheduledFinishDate", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeTextElement(printStream, strPadding, "ScheduledFinishDate", formatDate(obj.getScheduledFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("StartDate"))
        {
          if(obj.isNull("StartDate"))
            {
              writeNullElement(printStream, strPadding, "StartDate", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeTextElement(printStream, strPadding, "StartDate", formatDate(obj.getStartDate()), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Enum field written as description text, with no null check.
      if(set_fields.contains("Status"))
        {
          writeElement(printStream, strPadding, "Status", obj.getStatus().getDescription(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // Text field with no null branch.
      if(set_fields.contains("StatusReviewerName"))
        {
          writeTextElement(printStream, strPadding, "StatusReviewerName", obj.getStatusReviewerName(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // StatusReviewerObjectId is written through writeTextElement with no null check. The other
      // object references in this method use writeElement.
      if(set_fields.contains("StatusReviewerObjectId"))
        {
          writeTextElement(printStream, strPadding, "StatusReviewerObjectId", obj.getStatusReviewerObjectId(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // StrategicPriority goes through isNull first. Compare LevelingPriority and
      // PublicationPriority, which are written directly.
      if(set_fields.contains("StrategicPriority"))
        {
          if(obj.isNull("StrategicPriority"))
            {
              writeNullElement(printStream, strPadding, "StrategicPriority", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "StrategicPriority", obj.getStrategicPriority(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Nullable value written raw when present.
      if(set_fields.contains("SummarizeToWBSLevel"))
        {
          if(obj.isNull("SummarizeToWBSLevel"))
            {
              writeNullElement(printStream, strPadding, "SummarizeToWBSLevel", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummarizeToWBSLevel", obj.getSummarizeToWBSLevel(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Checked date pattern.
      if(set_fields.contains("SummarizedDataDate"))
        {
          if(obj.isNull("SummarizedDataDate"))
            {
              writeNullElement(printStream, strPadding, "SummarizedDataDate", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeTextElement(printStream, strPadding, "SummarizedDataDate", formatDate(obj.getSummarizedDataDate()), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // From here on, every Summary* field takes the isNull branch. The date-named ones go through
      // formatDate and writeTextElement; all others go through writeElement. Blocks stay in ASCII
      // order, so SummaryAccounting fields come before SummaryActivityCount.
      if(set_fields.contains("SummaryAccountingVarianceByCost"))
        {
          if(obj.isNull("SummaryAccountingVarianceByCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryAccountingVarianceByCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryAccountingVarianceByCost", obj.getSummaryAccountingVarianceByCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryAccountingVarianceByLaborUnits"))
        {
          if(obj.isNull("SummaryAccountingVarianceByLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "SummaryAccountingVarianceByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryAccountingVarianceByLaborUnits", obj.getSummaryAccountingVarianceByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Counts are nullable too. A count reported null is exported as a null element, not as zero.
      if(set_fields.contains("SummaryActivityCount"))
        {
          if(obj.isNull("SummaryActivityCount"))
            {
              writeNullElement(printStream, strPadding, "SummaryActivityCount", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActivityCount", obj.getSummaryActivityCount(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryActualDuration"))
        {
          if(obj.isNull("SummaryActualDuration"))
            {
              writeNullElement(printStream, strPadding, "SummaryActualDuration", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualDuration", obj.getSummaryActualDuration(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryActualExpenseCost"))
        {
          if(obj.isNull("SummaryActualExpenseCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryActualExpenseCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualExpenseCost", obj.getSummaryActualExpenseCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Date among the Summary* fields, so it is formatted only in the non-null branch.
      if(set_fields.contains("SummaryActualFinishDate"))
        {
          if(obj.isNull("SummaryActualFinishDate"))
            {
              writeNullElement(printStream, strPadding, "SummaryActualFinishDate", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeTextElement(printStream, strPadding, "SummaryActualFinishDate", formatDate(obj.getSummaryActualFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryActualLaborCost"))
        {
          if(obj.isNull("SummaryActualLaborCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryActualLaborCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualLaborCost", obj.getSummaryActualLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryActualLaborUnits"))
        {
          if(obj.isNull("SummaryActualLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "SummaryActualLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualLaborUnits", obj.getSummaryActualLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryActualMaterialCost"))
        {
          if(obj.isNull("SummaryActualMaterialCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryActualMaterialCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualMaterialCost", obj.getSummaryActualMaterialCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryActualNonLaborCost"))
        {
          if(obj.isNull("SummaryActualNonLaborCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryActualNonLaborCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualNonLaborCost", obj.getSummaryActualNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryActualNonLaborUnits"))
        {
          if(obj.isNull("SummaryActualNonLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "SummaryActualNonLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualNonLaborUnits", obj.getSummaryActualNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Checked date pattern, like SummaryActualFinishDate.
      if(set_fields.contains("SummaryActualStartDate"))
        {
          if(obj.isNull("SummaryActualStartDate"))
            {
              writeNullElement(printStream, strPadding, "SummaryActualStartDate", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeTextElement(printStream, strPadding, "SummaryActualStartDate", formatDate(obj.getSummaryActualStartDate()), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // The ActualThisPeriod group is written as raw values, each field selected on its own.
      if(set_fields.contains("SummaryActualThisPeriodCost"))
        {
          if(obj.isNull("SummaryActualThisPeriodCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryActualThisPeriodCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualThisPeriodCost", obj.getSummaryActualThisPeriodCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryActualThisPeriodLaborCost"))
        {
          if(obj.isNull("SummaryActualThisPeriodLaborCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryActualThisPeriodLaborCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualThisPeriodLaborCost", obj.getSummaryActualThisPeriodLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryActualThisPeriodLaborUnits"))
        {
          if(obj.isNull("SummaryActualThisPeriodLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "SummaryActualThisPeriodLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualThisPeriodLaborUnits", obj.getSummaryActualThisPeriodLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryActualThisPeriodMaterialCost"))
        {
          if(obj.isNull("SummaryActualThisPeriodMaterialCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryActualThisPeriodMaterialCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualThisPeriodMaterialCost", obj.getSummaryActualThisPeriodMaterialCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryActualThisPeriodNonLaborCost"))
        {
          if(obj.isNull("SummaryActualThisPeriodNonLaborCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryActualThisPeriodNonLaborCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualThisPeriodNonLaborCost", obj.getSummaryActualThisPeriodNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryActualThisPeriodNonLaborUnits"))
        {
          if(obj.isNull("SummaryActualThisPeriodNonLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "SummaryActualThisPeriodNonLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualThisPeriodNonLaborUnits", obj.getSummaryActualThisPeriodNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryActualTotalCost"))
        {
          if(obj.isNull("SummaryActualTotalCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryActualTotalCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualTotalCost", obj.getSummaryActualTotalCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryActualValueByCost"))
        {
          if(obj.isNull("SummaryActualValueByCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryActualValueByCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualValueByCost", obj.getSummaryActualValueByCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryActualValueByLaborUnits"))
        {
          if(obj.isNull("SummaryActualValueByLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "SummaryActualValueByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualValueByLaborUnits", obj.getSummaryActualValueByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // The AtCompletion group: nullable numerics written raw.
      if(set_fields.contains("SummaryAtCompletionDuration"))
        {
          if(obj.isNull("SummaryAtCompletionDuration"))
            {
              writeNullElement(printStream, strPadding, "SummaryAtCompletionDuration", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryAtCompletionDuration", obj.getSummaryAtCompletionDuration(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryAtCompletionExpenseCost"))
        {
          if(obj.isNull("SummaryAtCompletionExpenseCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryAtCompletionExpenseCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryAtCompletionExpenseCost", obj.getSummaryAtCompletionExpenseCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryAtCompletionLaborCost"))
        {
          if(obj.isNull("SummaryAtCompletionLaborCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryAtCompletionLaborCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryAtCompletionLaborCost", obj.getSummaryAtCompletionLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryAtCompletionLaborUnits"))
        {
          if(obj.isNull("SummaryAtCompletionLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "SummaryAtCompletionLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryAtCompletionLaborUnits", obj.getSummaryAtCompletionLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryAtCompletionMaterialCost"))
        {
          if(obj.isNull("SummaryAtCompletionMaterialCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryAtCompletionMaterialCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryAtCompletionMaterialCost", obj.getSummaryAtCompletionMaterialCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryAtCompletionNonLaborCost"))
        {
          if(obj.isNull("SummaryAtCompletionNonLaborCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryAtCompletionNonLaborCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryAtCompletionNonLaborCost", obj.getSummaryAtCompletionNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryAtCompletionNonLaborUnits"))
        {
          if(obj.isNull("SummaryAtCompletionNonLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "SummaryAtCompletionNonLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryAtCompletionNonLaborUnits", obj.getSummaryAtCompletionNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryAtCompletionTotalCost"))
        {
          if(obj.isNull("SummaryAtCompletionTotalCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryAtCompletionTotalCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryAtCompletionTotalCost", obj.getSummaryAtCompletionTotalCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryAtCompletionTotalCostVariance"))
        {
          if(obj.isNull("SummaryAtCompletionTotalCostVariance"))
            {
              writeNullElement(printStream, strPadding, "SummaryAtCompletionTotalCostVariance", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryAtCompletionTotalCostVariance", obj.getSummaryAtCompletionTotalCostVariance(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // The SummaryBaseline group begins here. The count, cost, unit and duration fields are
      // written raw; only the finish and start dates are formatted.
      if(set_fields.contains("SummaryBaselineCompletedActivityCount"))
        {
          if(obj.isNull("SummaryBaselineCompletedActivityCount"))
            {
              writeNullElement(printStream, strPadding, "SummaryBaselineCompletedActivityCount", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryBaselineCompletedActivityCount", obj.getSummaryBaselineCompletedActivityCount(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryBaselineDuration"))
        {
          if(obj.isNull("SummaryBaselineDuration"))
            {
              writeNullElement(printStream, strPadding, "SummaryBaselineDuration", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryBaselineDuration", obj.getSummaryBaselineDuration(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryBaselineExpenseCost"))
        {
          if(obj.isNull("SummaryBaselineExpenseCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryBaselineExpenseCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryBaselineExpenseCost", obj.getSummaryBaselineExpenseCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Date within the baseline group, formatted only when present.
      if(set_fields.contains("SummaryBaselineFinishDate"))
        {
          if(obj.isNull("SummaryBaselineFinishDate"))
            {
              writeNullElement(printStream, strPadding, "SummaryBaselineFinishDate", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeTextElement(printStream, strPadding, "SummaryBaselineFinishDate", formatDate(obj.getSummaryBaselineFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryBaselineInProgressActivityCount"))
        {
          if(obj.isNull("SummaryBaselineInProgressActivityCount"))
            {
              writeNullElement(printStream, strPadding, "SummaryBaselineInProgressActivityCount", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryBaselineInProgressActivityCount", obj.getSummaryBaselineInProgressActivityCount(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryBaselineLaborCost"))
        {
          if(obj.isNull("SummaryBaselineLaborCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryBaselineLaborCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryBaselineLaborCost", obj.getSummaryBaselineLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryBaselineLaborUnits"))
        {
          if(obj.isNull("SummaryBaselineLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "SummaryBaselineLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryBaselineLaborUnits", obj.getSummaryBaselineLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryBaselineMaterialCost"))
        {
          if(obj.isNull("SummaryBaselineMaterialCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryBaselineMaterialCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryBaselineMaterialCost", obj.getSummaryBaselineMaterialCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryBaselineNonLaborCost"))
        {
          if(obj.isNull("SummaryBaselineNonLaborCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryBaselineNonLaborCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryBaselineNonLaborCost", obj.getSummaryBaselineNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryBaselineNonLaborUnits"))
        {
          if(obj.isNull("SummaryBaselineNonLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "SummaryBaselineNonLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryBaselineNonLaborUnits", obj.getSummaryBaselineNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryBaselineNotStartedActivityCount"))
        {
          if(obj.isNull("SummaryBaselineNotStartedActivityCount"))
            {
              writeNullElement(printStream, strPadding, "SummaryBaselineNotStartedActivityCount", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryBaselineNotStartedActivityCount", obj.getSummaryBaselineNotStartedActivityCount(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Date within the baseline group, formatted only when present.
      if(set_fields.contains("SummaryBaselineStartDate"))
        {
          if(obj.isNull("SummaryBaselineStartDate"))
            {
              writeNullElement(printStream, strPadding, "SummaryBaselineStartDate", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeTextElement(printStream, strPadding, "SummaryBaselineStartDate", formatDate(obj.getSummaryBaselineStartDate()), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryBaselineTotalCost"))
        {
          if(obj.isNull("SummaryBaselineTotalCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryBaselineTotalCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryBaselineTotalCost", obj.getSummaryBaselineTotalCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // The ByCost and ByLaborUnits variants are separate fields, so selecting one does not write
      // the other.
      if(set_fields.contains("SummaryBudgetAtCompletionByCost"))
        {
          if(obj.isNull("SummaryBudgetAtCompletionByCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryBudgetAtCompletionByCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryBudgetAtCompletionByCost", obj.getSummaryBudgetAtCompletionByCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryBudgetAtCompletionByLaborUnits"))
        {
          if(obj.isNull("SummaryBudgetAtCompletionByLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "SummaryBudgetAtCompletionByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryBudgetAtCompletionByLaborUnits", obj.getSummaryBudgetAtCompletionByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryCompletedActivityCount"))
        {
          if(obj.isNull("SummaryCompletedActivityCount"))
            {
              writeNullElement(printStream, strPadding, "SummaryCompletedActivityCount", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryCompletedActivityCount", obj.getSummaryCompletedActivityCount(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Percentage values are written raw through writeElement, with no scaling or formatting in
      // this method.
      if(set_fields.contains("SummaryCostPercentComplete"))
        {
          if(obj.isNull("SummaryCostPercentComplete"))
            {
              writeNullElement(printStream, strPadding, "SummaryCostPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryCostPercentComplete", obj.getSummaryCostPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryCostPercentOfPlanned"))
        {
          if(obj.isNull("SummaryCostPercentOfPlanned"))
            {
              writeNullElement(printStream, strPadding, "SummaryCostPercentOfPlanned", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryCostPercentOfPlanned", obj.getSummaryCostPercentOfPlanned(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryCostPerformanceIndexByCost"))
        {
          if(obj.isNull("SummaryCostPerformanceIndexByCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryCostPerformanceIndexByCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryCostPerformanceIndexByCost", obj.getSummaryCostPerformanceIndexByCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryCostPerformanceIndexByLaborUnits"))
        {
          if(obj.isNull("SummaryCostPerformanceIndexByLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "SummaryCostPerformanceIndexByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryCostPerformanceIndexByLaborUnits", obj.getSummaryCostPerformanceIndexByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryCostVarianceByCost"))
        {
          if(obj.isNull("SummaryCostVarianceByCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryCostVarianceByCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryCostVarianceByCost", obj.getSummaryCostVarianceByCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryCostVarianceByLaborUnits"))
        {
          if(obj.isNull("SummaryCostVarianceByLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "SummaryCostVarianceByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryCostVarianceByLaborUnits", obj.getSummaryCostVarianceByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // SummaryCostVarianceIndex, its ByCost variant and its ByLaborUnits variant are three
      // independent fields, each written only when named.
      if(set_fields.contains("SummaryCostVarianceIndex"))
        {
          if(obj.isNull("SummaryCostVarianceIndex"))
            {
              writeNullElement(printStream, strPadding, "SummaryCostVarianceIndex", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryCostVarianceIndex", obj.getSummaryCostVarianceIndex(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryCostVarianceIndexByCost"))
        {
          if(obj.isNull("SummaryCostVarianceIndexByCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryCostVarianceIndexByCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryCostVarianceIndexByCost", obj.getSummaryCostVarianceIndexByCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryCostVarianceIndexByLaborUnits"))
        {
          if(obj.isNull("SummaryCostVarianceIndexByLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "SummaryCostVarianceIndexByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryCostVarianceIndexByLaborUnits", obj.getSummaryCostVarianceIndexByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryDurationPercentComplete"))
        {
          if(obj.isNull("SummaryDurationPercentComplete"))
            {
              writeNullElement(printStream, strPadding, "SummaryDurationPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryDurationPercentComplete", obj.getSummaryDurationPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryDurationPercentOfPlanned"))
        {
          if(obj.isNull("SummaryDurationPercentOfPlanned"))
            {
              writeNullElement(printStream, strPadding, "SummaryDurationPercentOfPlanned", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryDurationPercentOfPlanned", obj.getSummaryDurationPercentOfPlanned(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryDurationVariance"))
        {
          if(obj.isNull("SummaryDurationVariance"))
            {
              writeNullElement(printStream, strPadding, "SummaryDurationVariance", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryDurationVariance", obj.getSummaryDurationVariance(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Earned value fields: nullable and written raw.
      if(set_fields.contains("SummaryEarnedValueByCost"))
        {
          if(obj.isNull("SummaryEarnedValueByCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryEarnedValueByCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryEarnedValueByCost", obj.getSummaryEarnedValueByCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryEarnedValueByLaborUnits"))
        {
          if(obj.isNull("SummaryEarnedValueByLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "SummaryEarnedValueByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryEarnedValueByLaborUnits", obj.getSummaryEarnedValueByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryEstimateAtCompletionByCost"))
        {
          if(obj.isNull("SummaryEstimateAtCompletionByCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryEstimateAtCompletionByCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryEstimateAtCompletionByCost", obj.getSummaryEstimateAtCompletionByCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryEstimateAtCompletionByLaborUnits"))
        {
          if(obj.isNull("SummaryEstimateAtCompletionByLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "SummaryEstimateAtCompletionByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryEstimateAtCompletionByLaborUnits", obj.getSummaryEstimateAtCompletionByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // The high and low percent estimates are separate fields, each with its own null check.
      if(set_fields.contains("SummaryEstimateAtCompletionHighPercentByLaborUnits"))
        {
          if(obj.isNull("SummaryEstimateAtCompletionHighPercentByLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "SummaryEstimateAtCompletionHighPercentByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryEstimateAtCompletionHighPercentByLaborUnits", obj.getSummaryEstimateAtCompletionHighPercentByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryEstimateAtCompletionLowPercentByLaborUnits"))
        {
          if(obj.isNull("SummaryEstimateAtCompletionLowPercentByLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "SummaryEstimateAtCompletionLowPercentByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryEstimateAtCompletionLowPercentByLaborUnits", obj.getSummaryEstimateAtCompletionLowPercentByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryEstimateToCompleteByCost"))
        {
          if(obj.isNull("SummaryEstimateToCompleteByCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryEstimateToCompleteByCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryEstimateToCompleteByCost", obj.getSummaryEstimateToCompleteByCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryEstimateToCompleteByLaborUnits"))
        {
          if(obj.isNull("SummaryEstimateToCompleteByLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "SummaryEstimateToCompleteByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryEstimateToCompleteByLaborUnits", obj.getSummaryEstimateToCompleteByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryExpenseCostPercentComplete"))
        {
          if(obj.isNull("SummaryExpenseCostPercentComplete"))
            {
              writeNullElement(printStream, strPadding, "SummaryExpenseCostPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryExpenseCostPercentComplete", obj.getSummaryExpenseCostPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryExpenseCostVariance"))
        {
          if(obj.isNull("SummaryExpenseCostVariance"))
            {
              writeNullElement(printStream, strPadding, "SummaryExpenseCostVariance", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryExpenseCostVariance", obj.getSummaryExpenseCostVariance(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Despite the "Date" in its name, SummaryFinishDateVariance is written through writeElement
      // and never passed to formatDate.
      if(set_fields.contains("SummaryFinishDateVariance"))
        {
          if(obj.isNull("SummaryFinishDateVariance"))
            {
              writeNullElement(printStream, strPadding, "SummaryFinishDateVariance", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryFinishDateVariance", obj.getSummaryFinishDateVariance(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryInProgressActivityCount"))
        {
          if(obj.isNull("SummaryInProgressActivityCount"))
            {
              writeNullElement(printStream, strPadding, "SummaryInProgressActivityCount", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryInProgressActivityCount", obj.getSummaryInProgressActivityCount(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryLaborCostPercentComplete"))
        {
          if(obj.isNull("SummaryLaborCostPercentComplete"))
            {
              writeNullElement(printStream, strPadding, "SummaryLaborCostPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryLaborCostPercentComplete", obj.getSummaryLaborCostPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryLaborCostVariance"))
        {
          if(obj.isNull("SummaryLaborCostVariance"))
            {
              writeNullElement(printStream, strPadding, "SummaryLaborCostVariance", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryLaborCostVariance", obj.getSummaryLaborCostVariance(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryLaborUnitsPercentComplete"))
        {
          if(obj.isNull("SummaryLaborUnitsPercentComplete"))
            {
              writeNullElement(printStream, strPadding, "SummaryLaborUnitsPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryLaborUnitsPercentComplete", obj.getSummaryLaborUnitsPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryLaborUnitsVariance"))
        {
          if(obj.isNull("SummaryLaborUnitsVariance"))
            {
              writeNullElement(printStream, strPadding, "SummaryLaborUnitsVariance", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryLaborUnitsVariance", obj.getSummaryLaborUnitsVariance(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryMaterialCostPercentComplete"))
        {
          if(obj.isNull("SummaryMaterialCostPercentComplete"))
            {
              writeNullElement(printStream, strPadding, "SummaryMaterialCostPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryMaterialCostPercentComplete", obj.getSummaryMaterialCostPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryMaterialCostVariance"))
        {
          if(obj.isNull("SummaryMaterialCostVariance"))
            {
              writeNullElement(printStream, strPadding, "SummaryMaterialCostVariance", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryMaterialCostVariance", obj.getSummaryMaterialCostVariance(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryNonLaborCostPercentComplete"))
        {
          if(obj.isNull("SummaryNonLaborCostPercentComplete"))
            {
              writeNullElement(printStream, strPadding, "SummaryNonLaborCostPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryNonLaborCostPercentComplete", obj.getSummaryNonLaborCostPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryNonLaborCostVariance"))
        {
          if(obj.isNull("SummaryNonLaborCostVariance"))
            {
              writeNullElement(printStream, strPadding, "SummaryNonLaborCostVariance", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryNonLaborCostVariance", obj.getSummaryNonLaborCostVariance(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryNonLaborUnitsPercentComplete"))
        {
          if(obj.isNull("SummaryNonLaborUnitsPercentComplete"))
            {
              writeNullElement(printStream, strPadding, "SummaryNonLaborUnitsPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryNonLaborUnitsPercentComplete", obj.getSummaryNonLaborUnitsPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryNonLaborUnitsVariance"))
        {
          if(obj.isNull("SummaryNonLaborUnitsVariance"))
            {
              writeNullElement(printStream, strPadding, "SummaryNonLaborUnitsVariance", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryNonLaborUnitsVariance", obj.getSummaryNonLaborUnitsVariance(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryNotStartedActivityCount"))
        {
          if(obj.isNull("SummaryNotStartedActivityCount"))
            {
              writeNullElement(printStream, strPadding, "SummaryNotStartedActivityCount", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryNotStartedActivityCount", obj.getSummaryNotStartedActivityCount(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryPerformancePercentCompleteByLaborUnits"))
        {
          if(obj.isNull("SummaryPerformancePercentCompleteByLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "SummaryPerformancePercentCompleteByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryPerformancePercentCompleteByLaborUnits", obj.getSummaryPerformancePercentCompleteByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryPlannedCost"))
        {
          if(obj.isNull("SummaryPlannedCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryPlannedCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryPlannedCost", obj.getSummaryPlannedCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryPlannedDuration"))
        {
          if(obj.isNull("SummaryPlannedDuration"))
            {
              writeNullElement(printStream, strPadding, "SummaryPlannedDuration", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryPlannedDuration", obj.getSummaryPlannedDuration(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryPlannedExpenseCost"))
        {
          if(obj.isNull("SummaryPlannedExpenseCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryPlannedExpenseCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryPlannedExpenseCost", obj.getSummaryPlannedExpenseCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Date within the planned group, formatted only when present.
      if(set_fields.contains("SummaryPlannedFinishDate"))
        {
          if(obj.isNull("SummaryPlannedFinishDate"))
            {
              writeNullElement(printStream, strPadding, "SummaryPlannedFinishDate", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeTextElement(printStream, strPadding, "SummaryPlannedFinishDate", formatDate(obj.getSummaryPlannedFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryPlannedLaborCost"))
        {
          if(obj.isNull("SummaryPlannedLaborCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryPlannedLaborCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryPlannedLaborCost", obj.getSummaryPlannedLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryPlannedLaborUnits"))
        {
          if(obj.isNull("SummaryPlannedLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "SummaryPlannedLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryPlannedLaborUnits", obj.getSummaryPlannedLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryPlannedMaterialCost"))
        {
          if(obj.isNull("SummaryPlannedMaterialCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryPlannedMaterialCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryPlannedMaterialCost", obj.getSummaryPlannedMaterialCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryPlannedNonLaborCost"))
        {
          if(obj.isNull("SummaryPlannedNonLaborCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryPlannedNonLaborCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryPlannedNonLaborCost", obj.getSummaryPlannedNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryPlannedNonLaborUnits"))
        {
          if(obj.isNull("SummaryPlannedNonLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "SummaryPlannedNonLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryPlannedNonLaborUnits", obj.getSummaryPlannedNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Date within the planned group, formatted only when present.
      if(set_fields.contains("SummaryPlannedStartDate"))
        {
          if(obj.isNull("SummaryPlannedStartDate"))
            {
              writeNullElement(printStream, strPadding, "SummaryPlannedStartDate", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeTextElement(printStream, strPadding, "SummaryPlannedStartDate", formatDate(obj.getSummaryPlannedStartDate()), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryPlannedValueByCost"))
        {
          if(obj.isNull("SummaryPlannedValueByCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryPlannedValueByCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryPlannedValueByCost", obj.getSummaryPlannedValueByCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryPlannedValueByLaborUnits"))
        {
          if(obj.isNull("SummaryPlannedValueByLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "SummaryPlannedValueByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryPlannedValueByLaborUnits", obj.getSummaryPlannedValueByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // SummaryProgressFinishDate follows the checked date pattern.
      if(set_fields.contains("SummaryProgressFinishDate"))
        {
          if(obj.isNull("SummaryProgressFinishDate"))
            {
              writeNullElement(printStream, strPadding, "SummaryProgressFinishDate", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeTextElement(printStream, strPadding, "SummaryProgressFinishDate", formatDate(obj.getSummaryProgressFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryRemainingDuration"))
        {
          if(obj.isNull("SummaryRemainingDuration"))
            {
              writeNullElement(printStream, strPadding, "SummaryRemainingDuration", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryRemainingDuration", obj.getSummaryRemainingDuration(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryRemainingExpenseCost"))
        {
          if(obj.isNull("SummaryRemainingExpenseCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryRemainingExpenseCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryRemainingExpenseCost", obj.getSummaryRemainingExpenseCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Remaining finish and start dates follow the checked date pattern, while the rest of the
      // Remaining group is written raw.
      if(set_fields.contains("SummaryRemainingFinishDate"))
        {
          if(obj.isNull("SummaryRemainingFinishDate"))
            {
              writeNullElement(printStream, strPadding, "SummaryRemainingFinishDate", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeTextElement(printStream, strPadding, "SummaryRemainingFinishDate", formatDate(obj.getSummaryRemainingFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryRemainingLaborCost"))
        {
          if(obj.isNull("SummaryRemainingLaborCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryRemainingLaborCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryRemainingLaborCost", obj.getSummaryRemainingLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryRemainingLaborUnits"))
        {
          if(obj.isNull("SummaryRemainingLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "SummaryRemainingLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryRemainingLaborUnits", obj.getSummaryRemainingLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryRemainingMaterialCost"))
        {
          if(obj.isNull("SummaryRemainingMaterialCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryRemainingMaterialCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryRemainingMaterialCost", obj.getSummaryRemainingMaterialCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryRemainingNonLaborCost"))
        {
          if(obj.isNull("SummaryRemainingNonLaborCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryRemainingNonLaborCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryRemainingNonLaborCost", obj.getSummaryRemainingNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryRemainingNonLaborUnits"))
        {
          if(obj.isNull("SummaryRemainingNonLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "SummaryRemainingNonLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryRemainingNonLaborUnits", obj.getSummaryRemainingNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryRemainingStartDate"))
        {
          if(obj.isNull("SummaryRemainingStartDate"))
            {
              writeNullElement(printStream, strPadding, "SummaryRemainingStartDate", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeTextElement(printStream, strPadding, "SummaryRemainingStartDate", formatDate(obj.getSummaryRemainingStartDate()), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryRemainingTotalCost"))
        {
          if(obj.isNull("SummaryRemainingTotalCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryRemainingTotalCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryRemainingTotalCost", obj.getSummaryRemainingTotalCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummarySchedulePercentComplete"))
        {
          if(obj.isNull("SummarySchedulePercentComplete"))
            {
              writeNullElement(printStream, strPadding, "SummarySchedulePercentComplete", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummarySchedulePercentComplete", obj.getSummarySchedulePercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummarySchedulePercentCompleteByCost"))
        {
          if(obj.isNull("SummarySchedulePercentCompleteByCost"))
            {
              writeNullElement(printStream, strPadding, "SummarySchedulePercentCompleteByCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummarySchedulePercentCompleteByCost", obj.getSummarySchedulePercentCompleteByCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummarySchedulePercentCompleteByLaborUnits"))
        {
          if(obj.isNull("SummarySchedulePercentCompleteByLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "SummarySchedulePercentCompleteByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummarySchedulePercentCompleteByLaborUnits", obj.getSummarySchedulePercentCompleteByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummarySchedulePerformanceIndexByCost"))
        {
          if(obj.isNull("SummarySchedulePerformanceIndexByCost"))
            {
              writeNullElement(printStream, strPadding, "SummarySchedulePerformanceIndexByCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummarySchedulePerformanceIndexByCost", obj.getSummarySchedulePerformanceIndexByCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummarySchedulePerformanceIndexByLaborUnits"))
        {
          if(obj.isNull("SummarySchedulePerformanceIndexByLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "SummarySchedulePerformanceIndexByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummarySchedulePerformanceIndexByLaborUnits", obj.getSummarySchedulePerformanceIndexByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryScheduleVarianceByCost"))
        {
          if(obj.isNull("SummaryScheduleVarianceByCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryScheduleVarianceByCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryScheduleVarianceByCost", obj.getSummaryScheduleVarianceByCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryScheduleVarianceByLaborUnits"))
        {
          if(obj.isNull("SummaryScheduleVarianceByLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "SummaryScheduleVarianceByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryScheduleVarianceByLaborUnits", obj.getSummaryScheduleVarianceByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // The three ScheduleVarianceIndex fields are independent, as with the cost variance index
      // trio above.
      if(set_fields.contains("SummaryScheduleVarianceIndex"))
        {
          if(obj.isNull("SummaryScheduleVarianceIndex"))
            {
              writeNullElement(printStream, strPadding, "SummaryScheduleVarianceIndex", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryScheduleVarianceIndex", obj.getSummaryScheduleVarianceIndex(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryScheduleVarianceIndexByCost"))
        {
          if(obj.isNull("SummaryScheduleVarianceIndexByCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryScheduleVarianceIndexByCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryScheduleVarianceIndexByCost", obj.getSummaryScheduleVarianceIndexByCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryScheduleVarianceIndexByLaborUnits"))
        {
          if(obj.isNull("SummaryScheduleVarianceIndexByLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "SummaryScheduleVarianceIndexByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryScheduleVarianceIndexByLaborUnits", obj.getSummaryScheduleVarianceIndexByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Like SummaryFinishDateVariance, SummaryStartDateVariance is written through writeElement
      // rather than formatDate.
      if(set_fields.contains("SummaryStartDateVariance"))
        {
          if(obj.isNull("SummaryStartDateVariance"))
            {
              writeNullElement(printStream, strPadding, "SummaryStartDateVariance", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryStartDateVariance", obj.getSummaryStartDateVariance(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryToCompletePerformanceIndexByCost"))
        {
          if(obj.isNull("SummaryToCompletePerformanceIndexByCost"))
            {
              writeNullElement(printStream, strPadding, "SummaryToCompletePerformanceIndexByCost", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryToCompletePerformanceIndexByCost", obj.getSummaryToCompletePerformanceIndexByCost(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryTotalCostVariance"))
        {
          if(obj.isNull("SummaryTotalCostVariance"))
            {
              writeNullElement(printStream, strPadding, "SummaryTotalCostVariance", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryTotalCostVariance", obj.getSummaryTotalCostVariance(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Nullable value written raw when present.
      if(set_fields.contains("SummaryTotalFloat"))
        {
          if(obj.isNull("SummaryTotalFloat"))
            {
              writeNullElement(printStream, strPadding, "SummaryTotalFloat", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryTotalFloat", obj.getSummaryTotalFloat(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryUnitsPercentComplete"))
        {
          if(obj.isNull("SummaryUnitsPercentComplete"))
            {
              writeNullElement(printStream, strPadding, "SummaryUnitsPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryUnitsPercentComplete", obj.getSummaryUnitsPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("SummaryVarianceAtCompletionByLaborUnits"))
        {
          if(obj.isNull("SummaryVarianceAtCompletionByLaborUnits"))
            {
              writeNullElement(printStream, strPadding, "SummaryVarianceAtCompletionByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryVarianceAtCompletionByLaborUnits", obj.getSummaryVarianceAtCompletionByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // The TeamMember fields are all text with no null branch, each written only when its own
      // name is selected.
      if(set_fields.contains("TeamMemberActivityFields"))
        {
          writeTextElement(printStream, strPadding, "TeamMemberActivityFields", obj.getTeamMemberActivityFields(), OVERWRITABLE_LINEAR_FIELDS);
        }

      if(set_fields.contains("TeamMemberAssignmentOption"))
        {
          writeTextElement(printStream, strPadding, "TeamMemberAssignmentOption", obj.getTeamMemberAssignmentOption(), OVERWRITABLE_LINEAR_FIELDS);
        }

      if(set_fields.contains("TeamMemberResourceAssignmentFields"))
        {
          writeTextElement(printStream, strPadding, "TeamMemberResourceAssignmentFields", obj.getTeamMemberResourceAssignmentFields(), OVERWRITABLE_LINEAR_FIELDS);
        }

      if(set_fields.contains("TeamMemberStepUDFViewableFields"))
        {
          writeTextElement(printStream, strPadding, "TeamMemberStepUDFViewableFields", obj.getTeamMemberStepUDFViewableFields(), OVERWRITABLE_LINEAR_FIELDS);
        }

      if(set_fields.contains("TeamMemberViewableFields"))
        {
          writeTextElement(printStream, strPadding, "TeamMemberViewableFields", obj.getTeamMemberViewableFields(), OVERWRITABLE_LINEAR_FIELDS);
        }

      // Each plan value and its Tally counterpart are separate nullable fields, checked and
      // written independently.
      if(set_fields.contains("TotalBenefitPlan"))
        {
          if(obj.isNull("TotalBenefitPlan"))
            {
              writeNullElement(printStream, strPadding, "TotalBenefitPlan", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "TotalBenefitPlan", obj.getTotalBenefitPlan(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("TotalBenefitPlanTally"))
        {
          if(obj.isNull("TotalBenefitPlanTally"))
            {
              writeNullElement(printStream, strPadding, "TotalBenefitPlanTally", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "TotalBenefitPlanTally", obj.getTotalBenefitPlanTally(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("TotalSpendingPlan"))
        {
          if(obj.isNull("TotalSpendingPlan"))
            {
              writeNullElement(printStream, strPadding, "TotalSpendingPlan", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "TotalSpendingPlan", obj.getTotalSpendingPlan(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("TotalSpendingPlanTally"))
        {
          if(obj.isNull("TotalSpendingPlanTally"))
            {
              writeNullElement(printStream, strPadding, "TotalSpendingPlanTally", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "TotalSpendingPlanTally", obj.getTotalSpendingPlanTally(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Nullable budget values written raw when present.
      if(set_fields.contains("UnallocatedBudget"))
        {
          if(obj.isNull("UnallocatedBudget"))
            {
              writeNullElement(printStream, strPadding, "UnallocatedBudget", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "UnallocatedBudget", obj.getUnallocatedBudget(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      if(set_fields.contains("UndistributedCurrentVariance"))
        {
          if(obj.isNull("UndistributedCurrentVariance"))
            {
              writeNullElement(printStream, strPadding, "UndistributedCurrentVariance", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "UndistributedCurrentVariance", obj.getUndistributedCurrentVariance(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // Nullable reference written through writeElement.
      if(set_fields.contains("WBSCategoryObjectId"))
        {
          if(obj.isNull("WBSCategoryObjectId"))
            {
              writeNullElement(printStream, strPadding, "WBSCategoryObjectId", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "WBSCategoryObjectId", obj.getWBSCategoryObjectId(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // WBSCodeSeparator is text with no null branch, while WBSObjectId after it takes the isNull
      // branch.
      if(set_fields.contains("WBSCodeSeparator"))
        {
          writeTextElement(printStream, strPadding, "WBSCodeSeparator", obj.getWBSCodeSeparator(), OVERWRITABLE_LINEAR_FIELDS);
        }

      if(set_fields.contains("WBSObjectId"))
        {
          if(obj.isNull("WBSObjectId"))
            {
              writeNullElement(printStream, strPadding, "WBSObjectId", OVERWRITABLE_LINEAR_FIELDS);
            }
          else
            {
              writeElement(printStream, strPadding, "WBSObjectId", obj.getWBSObjectId(), OVERWRITABLE_LINEAR_FIELDS);
            }
        }

      // The WebSite fields are text with no null branch and are the last blocks, matching the end
      // of fieldNames.
      if(set_fields.contains("WebSiteRootDirectory"))
        {
          writeTextElement(printStream, strPadding, "WebSiteRootDirectory", obj.getWebSiteRootDirectory(), OVERWRITABLE_LINEAR_FIELDS);
        }

      if(set_fields.contains("WebSiteURL"))
        {
          writeTextElement(printStream, strPadding, "WebSiteURL", obj.getWebSiteURL(), OVERWRITABLE_LINEAR_FIELDS);
        }
    }

  /**
   * This array is the full list that getFieldNames reports, and it must stay in step with
   * writeFields. A name added here without a matching block there is accepted but never written. A
   * block added there without a name here cannot be offered through getFieldNames. Entries are
   * kept in ASCII order, the same order writeFields emits. That is why "OBSName" and "OBSObjectId"
   * come before "ObjectId": uppercase letters sort before lowercase.
   */
  private static final String[] fieldNames = {  "ActivityDefaultActivityType",    "ActivityDefaultCalendarObjectId",              "ActivityDefaultCostAccountObjectId",   "ActivityDefaultDurationType",
                                                "ActivityDefaultPercentCompleteType",    "ActivityDefaultPricePerUnit",  "ActivityDefaultReviewRequired", "ActivityIdBasedOnSelectedActivity",
                                                "ActivityIdIncrement",    "ActivityIdPrefix",  "ActivityIdSuffix", "ActivityPercentCompleteBasedOnActivitySteps",
                                                "AddActualToRemaining",    "AddedBy",  "AllowStatusReview",    "AnnualDiscountRate",
                                                "AnticipatedFinishDate",    "AnticipatedStartDate",  "AssignmentDefaultDrivingFlag", "AssignmentDefaultRateType",
                                                "BaselineTypeName",    "BaselineTypeObjectId",  "CheckOutDate", "CheckOutStatus",
                                                "CheckOutUserObjectId",    "ContainsSummaryData",  "CostQuantityRecalculateFlag",  "CreateDate",
                                                "CreateUser",    "CriticalActivityFloatLimit",  "CriticalActivityPathType", "CurrentBudget",
                                                "CurrentVariance",    "DataDate",  "DateAdded",    "DefaultPriceTimeUnits",
                                                "Description",    "DiscountApplicationPeriod",  "DistributedCurrentBudget", "EnablePublication",
                                                "EnableSummarization",    "FinancialPeriodTmplId",  "FinishDate",   "FiscalYearStartMonth",
                                                "ForecastFinishDate",    "ForecastStartDate",  "GUID", "HasFutureBucketData",
                                                "HistoryInterval",    "HistoryLevel",  "Id",   "IndependentETCLaborUnits",
                                                "IndependentETCTotalCost",    "IntegratedWBS",  "LastBaselineUpdateDate",   "LastFinancialPeriodObjectId",
                                                "LastLevelDate",    "LastPublishedOn",  "LastScheduleDate", "LastSummarizedDate",
                                                "LastUpdateBaselineOptions",    "LastUpdateDate",  "LastUpdateUser",   "LevelingPriority",
                                                "LinkActualToActualThisPeriod",    "LinkPercentCompleteWithActual",  "LinkPlannedAndAtCompletionFlag",   "LocationName",
                                                "LocationObjectId",    "MustFinishByDate",  "Name", "OBSName",
                                                "OBSObjectId",    "ObjectId",  "OriginalBudget",   "OriginalProjectObjectId",
                                                "OwnerResourceObjectId",    "ParentEPSId",  "ParentEPSName",    "ParentEPSObjectId",
                                                "PlannedStartDate",    "PrimaryResourcesCanMarkActivitiesAsCompleted",  "ProjectForecastStartDate", "ProjectScheduleType",
                                                "ProposedBudget",    "PublicationPriority",  "ResetPlannedToRemainingFlag",  "ResourceCanBeAssignedToSameActivityMoreThanOnce",
                                                "ResourceName",    "ResourcesCanAssignThemselvesToActivities",  "ResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess",
                                                "ResourcesCanEditAssignmentPercentComplete",    "ResourcesCanStaffRoleAssignment",  "RiskExposure", "RiskLevel",
                                                "RiskMatrixObjectId",    "RiskScore",  "ScheduledFinishDate",    "StartDate",
                                                "Status",    "StatusReviewerName",  "StatusReviewerObjectId",   "StrategicPriority",
                                                "SummarizeToWBSLevel",    "SummarizedDataDate",  "SummaryAccountingVarianceByCost",    "SummaryAccountingVarianceByLaborUnits",
                                                "SummaryActivityCount",    "SummaryActualDuration",  "SummaryActualExpenseCost", "SummaryActualFinishDate",
                                                "SummaryActualLaborCost",    "SummaryActualLaborUnits",  "SummaryActualMaterialCost", "SummaryActualNonLaborCost",
                                                "SummaryActualNonLaborUnits",    "SummaryActualStartDate",  "SummaryActualThisPeriodCost",  "SummaryActualThisPeriodLaborCost",
                                                "SummaryActualThisPeriodLaborUnits",    "SummaryActualThisPeriodMaterialCost",  "SummaryActualThisPeriodNonLaborCost",    "SummaryActualThisPeriodNonLaborUnits",
                                                "SummaryActualTotalCost",    "SummaryActualValueByCost",  "SummaryActualValueByLaborUnits",   "SummaryAtCompletionDuration",
                                                "SummaryAtCompletionExpenseCost",    "SummaryAtCompletionLaborCost",  "SummaryAtCompletionLaborUnits",    "SummaryAtCompletionMaterialCost",
                                                "SummaryAtCompletionNonLaborCost",    "SummaryAtCompletionNonLaborUnits",  "SummaryAtCompletionTotalCost", "SummaryAtCompletionTotalCostVariance",
                                                "SummaryBaselineCompletedActivityCount",    "SummaryBaselineDuration",  "SummaryBaselineExpenseCost",   "SummaryBaselineFinishDate",
                                                "SummaryBaselineInProgressActivityCount",    "SummaryBaselineLaborCost",  "SummaryBaselineLaborUnits",    "SummaryBaselineMaterialCost",
                                                "SummaryBaselineNonLaborCost",    "SummaryBaselineNonLaborUnits",  "SummaryBaselineNotStartedActivityCount",   "SummaryBaselineStartDate",
                                                "SummaryBaselineTotalCost",    "SummaryBudgetAtCompletionByCost",  "SummaryBudgetAtCompletionByLaborUnits",    "SummaryCompletedActivityCount",
                                                "SummaryCostPercentComplete",    "SummaryCostPercentOfPlanned",  "SummaryCostPerformanceIndexByCost",    "SummaryCostPerformanceIndexByLaborUnits",
                                                "SummaryCostVarianceByCost",    "SummaryCostVarianceByLaborUnits",  "SummaryCostVarianceIndex", "SummaryCostVarianceIndexByCost",
                                                "SummaryCostVarianceIndexByLaborUnits",    "SummaryDurationPercentComplete",  "SummaryDurationPercentOfPlanned",  "SummaryDurationVariance",
                                                "SummaryEarnedValueByCost",    "SummaryEarnedValueByLaborUnits",  "SummaryEstimateAtCompletionByCost",    "SummaryEstimateAtCompletionByLaborUnits",
                                                "SummaryEstimateAtCompletionHighPercentByLaborUnits",    "SummaryEstimateAtCompletionLowPercentByLaborUnits",  "SummaryEstimateToCompleteByCost",  "SummaryEstimateToCompleteByLaborUnits",
                                                "SummaryExpenseCostPercentComplete",    "SummaryExpenseCostVariance",  "SummaryFinishDateVariance",    "SummaryInProgressActivityCount",
                                                "SummaryLaborCostPercentComplete",    "SummaryLaborCostVariance",  "SummaryLaborUnitsPercentComplete", "SummaryLaborUnitsVariance",
                                                "SummaryMaterialCostPercentComplete",    "SummaryMaterialCostVariance",  "SummaryNonLaborCostPercentComplete",   "SummaryNonLaborCostVariance",
                                                "SummaryNonLaborUnitsPercentComplete",    "SummaryNonLaborUnitsVariance",  "SummaryNotStartedActivityCount",   "SummaryPerformancePercentCompleteByLaborUnits",
                                                "SummaryPlannedCost",    "SummaryPlannedDuration",  "SummaryPlannedExpenseCost",    "SummaryPlannedFinishDate",
                                                "SummaryPlannedLaborCost",    "SummaryPlannedLaborUnits",  "SummaryPlannedMaterialCost",   "SummaryPlannedNonLaborCost",
                                                "SummaryPlannedNonLaborUnits",    "SummaryPlannedStartDate",  "SummaryPlannedValueByCost",    "SummaryPlannedValueByLaborUnits",
                                                "SummaryProgressFinishDate",    "SummaryRemainingDuration",  "SummaryRemainingExpenseCost",  "SummaryRemainingFinishDate",
                                                "SummaryRemainingLaborCost",    "SummaryRemainingLaborUnits",  "SummaryRemainingMaterialCost", "SummaryRemainingNonLaborCost",
                                                "SummaryRemainingNonLaborUnits",    "SummaryRemainingStartDate",  "SummaryRemainingTotalCost",    "SummarySchedulePercentComplete",
                                                "SummarySchedulePercentCompleteByCost",    "SummarySchedulePercentCompleteByLaborUnits",  "SummarySchedulePerformanceIndexByCost",    "SummarySchedulePerformanceIndexByLaborUnits",
                                                "SummaryScheduleVarianceByCost",    "SummaryScheduleVarianceByLaborUnits",  "SummaryScheduleVarianceIndex", "SummaryScheduleVarianceIndexByCost",
                                                "SummaryScheduleVarianceIndexByLaborUnits",    "SummaryStartDateVariance",  "SummaryToCompletePerformanceIndexByCost",  "SummaryTotalCostVariance",
                                                "SummaryTotalFloat",    "SummaryUnitsPercentComplete",  "SummaryVarianceAtCompletionByLaborUnits",  "TeamMemberActivityFields",
                                                "TeamMemberAssignmentOption",    "TeamMemberResourceAssignmentFields",  "TeamMemberStepUDFViewableFields", "TeamMemberViewableFields",
                                                "TotalBenefitPlan",    "TotalBenefitPlanTally",  "TotalSpendingPlan",    "TotalSpendingPlanTally",
                                                "UnallocatedBudget",    "UndistributedCurrentVariance",  "WBSCategoryObjectId",  "WBSCodeSeparator",
                                                "WBSObjectId",    "WebSiteRootDirectory",  "WebSiteURL"
                                                };

  /* Inherit Javadoc */
  @Override
  public Set<String> getFieldNames()
    throws BusinessObjectException
    {
      // A fresh HashSet is built on every call. A caller that adds or removes names changes only
      // its own copy, never fieldNames and never the result handed to another caller. The set
      // keeps no order, and a name listed twice in the array would appear only once.
      Set<String> hs = new HashSet<String>();
      for(int i=0;i<fieldNames.length;i++)
          hs.add(fieldNames[i]);

      return(hs);
    }

  /* Inherit Javadoc */
  @Override
  protected String[] getChildTags()
    {
      // Returns an empty array, so this exporter declares no nested child element types under
      // BaselineProject. Only the flat fields from writeFields are produced for each record.
      return(new String[] {});
    }
}
