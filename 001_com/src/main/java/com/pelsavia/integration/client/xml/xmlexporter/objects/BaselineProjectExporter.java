/*
 * Writes the fields of a baseline project business object as a sequence of XML elements, one for
 * each requested field name; it is the subclass part of an inherited exporter. writeBody casts the
 * object and then tests each supported field name against the requested set in a fixed order. Each
 * match writes either a nil element, when the object reports the field null, or a value element;
 * dates pass through formatDate and some typed values through getDescription(). getExportFields
 * offers every name in the static fieldNames table, getIgnoredFields excludes none, and
 * getElementName supplies a constant name. The second constructor also hands UDF value and code
 * assignment maps to inherited setters.
 */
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
      // Both arguments go straight to the base constructor. Apart from the static fieldNames table
      // this class holds no state of its own, so everything it needs at write time comes from the
      // base class.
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
      // Chaining to the two-argument constructor first initialises the base class with the session
      // and context before either map is installed. Java requires this call to be the first
      // statement, so the setters can only follow it, and any later change to the two-argument
      // constructor also applies here.
      this(sourceSession, exportContext);
      // setUdfValues is inherited. The map is keyed by the ObjectId type and holds a list of
      // UDFValue entries for each key. Nothing in this class reads the map back, so only inherited
      // code can make use of it.
      setUdfValues(udfValuesMap);
      // Installed after the UDF map. Like that map, it is keyed by ObjectId with a list for each
      // key, and this class never reads it back, so its use lies wholly in inherited code.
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
      // A constant literal, so every instance returns the same name whatever session or context it
      // was built with. The text matches the simple name of the BaselineProject type that
      // writeBody casts to.
      return "BaselineProject";
    }

  /* Inherit Javadoc */
  @Override
  protected void writeBody(PrintStream printStream,
    BusinessObject businessObject,
    Set<String> set_fields,
    String strPadding)
    throws  ServerException,
            NetworkException,
            BusinessObjectException
    {
      // This single cast lets every block below call the typed getters. Passing any BusinessObject
      // that is not a BaselineProject fails here with ClassCastException, before anything is
      // written to the stream.
      BaselineProject obj = (BaselineProject)businessObject;

      // Each block is a membership test on set_fields, so the order of these blocks fixes the
      // output order, not the way set_fields iterates. For example, with set_fields {Name,
      // ActivityIdSuffix} and a null suffix, the nil ActivityIdSuffix element is written before
      // the Name element. Names in set_fields that match no block are skipped and produce no
      // output.
      if(set_fields.contains("ActivityDefaultActivityType"))
        {
          // Fields of this kind have no isNull branch. The element text is the getDescription()
          // string of whatever the getter returns, so this field never produces a nil element.
          writeElement(printStream, strPadding, "ActivityDefaultActivityType", obj.getActivityDefaultActivityType().getDescription(), lineSeparator);
        }

      // This is the nullable pattern that most fields use. isNull is asked first with the same
      // literal name, and the getter runs only when isNull reports false.
      if(set_fields.contains("ActivityDefaultCalendarObjectId"))
        {
          // The string given to isNull must name the same property as the getter in the else
          // branch. If the two disagreed, one property would choose the nil branch and another
          // property's value would be written. Keep the set_fields literal, the isNull literal,
          // the element name and the fieldNames entry in step when editing.
          if(obj.isNull("ActivityDefaultCalendarObjectId"))
            {
              // When the field is null the getter is never called. writeNilElement receives only
              // the padding, the element name and the line separator, with no value argument.
              writeNilElement(printStream, strPadding, "ActivityDefaultCalendarObjectId", lineSeparator);
            }
          else
            {
              // Every element of one object receives the same strPadding and the inherited
              // lineSeparator, so all fields are written with one indentation prefix, and each
              // call ends with the same separator.
              writeElement(printStream, strPadding, "ActivityDefaultCalendarObjectId", obj.getActivityDefaultCalendarObjectId(), lineSeparator);
            }
        }

      // Each name is tested on its own. Requesting the cost-account id never implies the calendar
      // id above or any other field, and if both are requested the calendar id comes first because
      // its block is earlier.
      if(set_fields.contains("ActivityDefaultCostAccountObjectId"))
        {
          if(obj.isNull("ActivityDefaultCostAccountObjectId"))
            {
              writeNilElement(printStream, strPadding, "ActivityDefaultCostAccountObjectId", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "ActivityDefaultCostAccountObjectId", obj.getActivityDefaultCostAccountObjectId(), lineSeparator);
            }
        }

      // Like ActivityDefaultActivityType, this field is written through getDescription() with no
      // nil branch, so it never yields a nil element. Its text is the description of the returned
      // value.
      if(set_fields.contains("ActivityDefaultDurationType"))
        {
          writeElement(printStream, strPadding, "ActivityDefaultDurationType", obj.getActivityDefaultDurationType().getDescription(), lineSeparator);
        }

      // With both this field and ActivityDefaultDurationType requested, the duration type is
      // written first because its block comes earlier. That same order is kept in fieldNames.
      if(set_fields.contains("ActivityDefaultPercentCompleteType"))
        {
          writeElement(printStream, strPadding, "ActivityDefaultPercentCompleteType", obj.getActivityDefaultPercentCompleteType().getDescription(), lineSeparator);
        }

      // Worked case: if set_fields holds ActivityDefaultPricePerUnit and isNull returns true, the
      // output here is a single nil element with that name, and getActivityDefaultPricePerUnit is
      // never called.
      if(set_fields.contains("ActivityDefaultPricePerUnit"))
        {
          if(obj.isNull("ActivityDefaultPricePerUnit"))
            {
              writeNilElement(printStream, strPadding, "ActivityDefaultPricePerUnit", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "ActivityDefaultPricePerUnit", obj.getActivityDefaultPricePerUnit(), lineSeparator);
            }
        }

      // This field has no nil branch, so the getter result goes straight to writeElement. Java
      // picks, at compile time, whichever writeElement signature accepts the getter's declared
      // return type.
      if(set_fields.contains("ActivityDefaultReviewRequired"))
        {
          writeElement(printStream, strPadding, "ActivityDefaultReviewRequired", obj.getActivityDefaultReviewRequired(), lineSeparator);
        }

      // This name and the three ActivityId names that follow are separate, exact-name tests. A
      // caller that wants all four must list all four in set_fields; requesting one never brings
      // in the others.
      if(set_fields.contains("ActivityIdBasedOnSelectedActivity"))
        {
          writeElement(printStream, strPadding, "ActivityIdBasedOnSelectedActivity", obj.getActivityIdBasedOnSelectedActivity(), lineSeparator);
        }

      // Among its neighbours, ActivityIdIncrement uses the nil pattern. ActivityIdPrefix just
      // after it has no isNull branch, and ActivityIdSuffix does. Which pattern applies is fixed
      // per field in this method, not chosen from the value.
      if(set_fields.contains("ActivityIdIncrement"))
        {
          if(obj.isNull("ActivityIdIncrement"))
            {
              writeNilElement(printStream, strPadding, "ActivityIdIncrement", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "ActivityIdIncrement", obj.getActivityIdIncrement(), lineSeparator);
            }
        }

      if(set_fields.contains("ActivityIdPrefix"))
        {
          writeElement(printStream, strPadding, "ActivityIdPrefix", obj.getActivityIdPrefix(), lineSeparator);
        }

      // When requested, a null suffix yields a nil element here rather than no element, so the
      // name is still present in the output.
      if(set_fields.contains("ActivityIdSuffix"))
        {
          if(obj.isNull("ActivityIdSuffix"))
            {
              writeNilElement(printStream, strPadding, "ActivityIdSuffix", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "ActivityIdSuffix", obj.getActivityIdSuffix(), lineSeparator);
            }
        }

      // Each handled name that is requested yields exactly one element, nil or valued, provided no
      // call throws. For example, requesting three handled names plus two unknown ones writes
      // exactly three elements.
      if(set_fields.contains("ActivityPercentCompleteBasedOnActivitySteps"))
        {
          writeElement(printStream, strPadding, "ActivityPercentCompleteBasedOnActivitySteps", obj.getActivityPercentCompleteBasedOnActivitySteps(), lineSeparator);
        }

      // Worked case: set_fields {AddedBy, AddActualToRemaining, Unknown} writes
      // AddActualToRemaining and then AddedBy, in block order, and ignores Unknown.
      if(set_fields.contains("AddActualToRemaining"))
        {
          writeElement(printStream, strPadding, "AddActualToRemaining", obj.getAddActualToRemaining(), lineSeparator);
        }

      if(set_fields.contains("AddedBy"))
        {
          writeElement(printStream, strPadding, "AddedBy", obj.getAddedBy(), lineSeparator);
        }

      // An empty set_fields fails every test, so nothing is written for the object. A null
      // set_fields throws NullPointerException at the first contains call, before any output.
      if(set_fields.contains("AllowStatusReview"))
        {
          writeElement(printStream, strPadding, "AllowStatusReview", obj.getAllowStatusReview(), lineSeparator);
        }

      // If a getter or writer throws, the checked exceptions declared on writeBody propagate at
      // once. Elements already printed for this object stay in the stream, because nothing here
      // rolls them back.
      if(set_fields.contains("AnnualDiscountRate"))
        {
          if(obj.isNull("AnnualDiscountRate"))
            {
              writeNilElement(printStream, strPadding, "AnnualDiscountRate", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "AnnualDiscountRate", obj.getAnnualDiscountRate(), lineSeparator);
            }
        }

      // Dates go through the inherited formatDate only on the non-null branch, so formatDate never
      // receives a field that isNull has flagged. Every date element in this method shares that
      // one formatting routine.
      if(set_fields.contains("AnticipatedFinishDate"))
        {
          if(obj.isNull("AnticipatedFinishDate"))
            {
              writeNilElement(printStream, strPadding, "AnticipatedFinishDate", lineSeparator);
            }
          else
            {
              // What reaches writeElement is the string from formatDate, not the raw getter value.
              // Changing the text format of this date therefore means changing formatDate, which
              // changes all date fields alike.
              writeElement(printStream, strPadding, "AnticipatedFinishDate", formatDate(obj.getAnticipatedFinishDate()), lineSeparator);
            }
        }

      // AnticipatedStartDate comes after AnticipatedFinishDate. With both requested, the finish
      // element is written first, as in fieldNames.
      if(set_fields.contains("AnticipatedStartDate"))
        {
          if(obj.isNull("AnticipatedStartDate"))
            {
              writeNilElement(printStream, strPadding, "AnticipatedStartDate", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "AnticipatedStartDate", formatDate(obj.getAnticipatedStartDate()), lineSeparator);
            }
        }

      // Written directly from its getter with no nil branch. A requested
      // AssignmentDefaultDrivingFlag therefore always produces a valued element.
      if(set_fields.contains("AssignmentDefaultDrivingFlag"))
        {
          writeElement(printStream, strPadding, "AssignmentDefaultDrivingFlag", obj.getAssignmentDefaultDrivingFlag(), lineSeparator);
        }

      // Rendered through getDescription() like the other typed default fields above. It has no nil
      // branch, so it never yields a nil element.
      if(set_fields.contains("AssignmentDefaultRateType"))
        {
          writeElement(printStream, strPadding, "AssignmentDefaultRateType", obj.getAssignmentDefaultRateType().getDescription(), lineSeparator);
        }

      // BaselineTypeName is written directly, while BaselineTypeObjectId just below uses the nil
      // pattern. Requesting both writes the name element first.
      if(set_fields.contains("BaselineTypeName"))
        {
          writeElement(printStream, strPadding, "BaselineTypeName", obj.getBaselineTypeName(), lineSeparator);
        }

      if(set_fields.contains("BaselineTypeObjectId"))
        {
          if(obj.isNull("BaselineTypeObjectId"))
            {
              writeNilElement(printStream, strPadding, "BaselineTypeObjectId", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "BaselineTypeObjectId", obj.getBaselineTypeObjectId(), lineSeparator);
            }
        }

      // CheckOutDate is a nullable date: a nil element when isNull says so, otherwise the
      // formatDate text.
      if(set_fields.contains("CheckOutDate"))
        {
          if(obj.isNull("CheckOutDate"))
            {
              writeNilElement(printStream, strPadding, "CheckOutDate", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "CheckOutDate", formatDate(obj.getCheckOutDate()), lineSeparator);
            }
        }

      // CheckOutStatus has no nil branch, unlike the two CheckOut fields on either side of it.
      if(set_fields.contains("CheckOutStatus"))
        {
          writeElement(printStream, strPadding, "CheckOutStatus", obj.getCheckOutStatus(), lineSeparator);
        }

      // Same nil-or-value choice as other nullable ids. The isNull literal and the element name
      // are the same string, CheckOutUserObjectId.
      if(set_fields.contains("CheckOutUserObjectId"))
        {
          if(obj.isNull("CheckOutUserObjectId"))
            {
              writeNilElement(printStream, strPadding, "CheckOutUserObjectId", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "CheckOutUserObjectId", obj.getCheckOutUserObjectId(), lineSeparator);
            }
        }

      // ContainsSummaryData and CostQuantityRecalculateFlag below are both written directly from
      // their getters, each only when its own name is requested.
      if(set_fields.contains("ContainsSummaryData"))
        {
          writeElement(printStream, strPadding, "ContainsSummaryData", obj.getContainsSummaryData(), lineSeparator);
        }

      if(set_fields.contains("CostQuantityRecalculateFlag"))
        {
          writeElement(printStream, strPadding, "CostQuantityRecalculateFlag", obj.getCostQuantityRecalculateFlag(), lineSeparator);
        }

      // CreateDate uses the nullable date pattern, and CreateUser after it is written directly.
      // Requesting both writes the date first.
      if(set_fields.contains("CreateDate"))
        {
          if(obj.isNull("CreateDate"))
            {
              writeNilElement(printStream, strPadding, "CreateDate", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "CreateDate", formatDate(obj.getCreateDate()), lineSeparator);
            }
        }

      if(set_fields.contains("CreateUser"))
        {
          writeElement(printStream, strPadding, "CreateUser", obj.getCreateUser(), lineSeparator);
        }

      // CriticalActivityFloatLimit may be null and then yields a nil element.
      // CriticalActivityPathType after it is rendered through getDescription() and never nil.
      if(set_fields.contains("CriticalActivityFloatLimit"))
        {
          if(obj.isNull("CriticalActivityFloatLimit"))
            {
              writeNilElement(printStream, strPadding, "CriticalActivityFloatLimit", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "CriticalActivityFloatLimit", obj.getCriticalActivityFloatLimit(), lineSeparator);
            }
        }

      // This value is written as its description text with no nil branch.
      if(set_fields.contains("CriticalActivityPathType"))
        {
          writeElement(printStream, strPadding, "CriticalActivityPathType", obj.getCriticalActivityPathType().getDescription(), lineSeparator);
        }

      // CurrentBudget and CurrentVariance below follow the same nullable pattern. Each writes one
      // element of its own name when requested, nil or valued independently.
      if(set_fields.contains("CurrentBudget"))
        {
          if(obj.isNull("CurrentBudget"))
            {
              writeNilElement(printStream, strPadding, "CurrentBudget", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "CurrentBudget", obj.getCurrentBudget(), lineSeparator);
            }
        }

      if(set_fields.contains("CurrentVariance"))
        {
          if(obj.isNull("CurrentVariance"))
            {
              writeNilElement(printStream, strPadding, "CurrentVariance", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "CurrentVariance", obj.getCurrentVariance(), lineSeparator);
            }
        }

      // DataDate is a nullable date, so formatDate is reached only when isNull returns false.
      if(set_fields.contains("DataDate"))
        {
          if(obj.isNull("DataDate"))
            {
              writeNilElement(printStream, strPadding, "DataDate", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "DataDate", formatDate(obj.getDataDate()), lineSeparator);
            }
        }

      // DateAdded has no isNull branch. Its getter result goes straight into formatDate, so this
      // date element never comes out nil.
      if(set_fields.contains("DateAdded"))
        {
          writeElement(printStream, strPadding, "DateAdded", formatDate(obj.getDateAdded()), lineSeparator);
        }

      // Written through getDescription(), so the text is the description of the returned value,
      // and no nil element is possible.
      if(set_fields.contains("DefaultPriceTimeUnits"))
        {
          writeElement(printStream, strPadding, "DefaultPriceTimeUnits", obj.getDefaultPriceTimeUnits().getDescription(), lineSeparator);
        }

      // Writes the object's own Description field as an element. It is unrelated to the
      // getDescription() calls elsewhere here, which apply to values returned by getters, not to
      // obj.
      if(set_fields.contains("Description"))
        {
          writeElement(printStream, strPadding, "Description", obj.getDescription(), lineSeparator);
        }

      // Another description-rendered field with no nil branch.
      if(set_fields.contains("DiscountApplicationPeriod"))
        {
          writeElement(printStream, strPadding, "DiscountApplicationPeriod", obj.getDiscountApplicationPeriod().getDescription(), lineSeparator);
        }

      // Nullable like CurrentBudget. A null value gives a nil DistributedCurrentBudget element,
      // not an absent one.
      if(set_fields.contains("DistributedCurrentBudget"))
        {
          if(obj.isNull("DistributedCurrentBudget"))
            {
              writeNilElement(printStream, strPadding, "DistributedCurrentBudget", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "DistributedCurrentBudget", obj.getDistributedCurrentBudget(), lineSeparator);
            }
        }

      // EnablePublication and EnableSummarization below are both direct fields. Each is written
      // only when its exact name is in set_fields.
      if(set_fields.contains("EnablePublication"))
        {
          writeElement(printStream, strPadding, "EnablePublication", obj.getEnablePublication(), lineSeparator);
        }

      if(set_fields.contains("EnableSummarization"))
        {
          writeElement(printStream, strPadding, "EnableSummarization", obj.getEnableSummarization(), lineSeparator);
        }

      // FinancialPeriodTmplId is written directly, while LastFinancialPeriodObjectId further down
      // uses the nil pattern. The two names are unrelated tests.
      if(set_fields.contains("FinancialPeriodTmplId"))
        {
          writeElement(printStream, strPadding, "FinancialPeriodTmplId", obj.getFinancialPeriodTmplId(), lineSeparator);
        }

      // FinishDate is a nullable date. It is distinct from ForecastFinishDate, ScheduledFinishDate
      // and the Summary finish dates, each of which has its own block.
      if(set_fields.contains("FinishDate"))
        {
          if(obj.isNull("FinishDate"))
            {
              writeNilElement(printStream, strPadding, "FinishDate", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "FinishDate", formatDate(obj.getFinishDate()), lineSeparator);
            }
        }

      // Written from the getter as is. This method applies no range check, so whatever value the
      // object holds is exported.
      if(set_fields.contains("FiscalYearStartMonth"))
        {
          writeElement(printStream, strPadding, "FiscalYearStartMonth", obj.getFiscalYearStartMonth(), lineSeparator);
        }

      // ForecastFinishDate and ForecastStartDate below use the nullable date pattern.
      // ProjectForecastStartDate, much later, is a separate name with its own block.
      if(set_fields.contains("ForecastFinishDate"))
        {
          if(obj.isNull("ForecastFinishDate"))
            {
              writeNilElement(printStream, strPadding, "ForecastFinishDate", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "ForecastFinishDate", formatDate(obj.getForecastFinishDate()), lineSeparator);
            }
        }

      if(set_fields.contains("ForecastStartDate"))
        {
          if(obj.isNull("ForecastStartDate"))
            {
              writeNilElement(printStream, strPadding, "ForecastStartDate", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "ForecastStartDate", formatDate(obj.getForecastStartDate()), lineSeparator);
            }
        }

      // GUID has no nil branch and is passed to writeElement as the getter returns it.
      if(set_fields.contains("GUID"))
        {
          writeElement(printStream, strPadding, "GUID", obj.getGUID(), lineSeparator);
        }

      // HasFutureBucketData may be null and then produces a nil element, even though the fields
      // around it are written directly or through getDescription().
      if(set_fields.contains("HasFutureBucketData"))
        {
          if(obj.isNull("HasFutureBucketData"))
            {
              writeNilElement(printStream, strPadding, "HasFutureBucketData", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "HasFutureBucketData", obj.getHasFutureBucketData(), lineSeparator);
            }
        }

      // HistoryInterval and HistoryLevel below are both written as description text and never nil.
      if(set_fields.contains("HistoryInterval"))
        {
          writeElement(printStream, strPadding, "HistoryInterval", obj.getHistoryInterval().getDescription(), lineSeparator);
        }

      if(set_fields.contains("HistoryLevel"))
        {
          writeElement(printStream, strPadding, "HistoryLevel", obj.getHistoryLevel().getDescription(), lineSeparator);
        }

      // Id and ObjectId are distinct names with separate blocks. Requesting Id writes only this
      // element, and ObjectId comes much later in the sequence.
      if(set_fields.contains("Id"))
        {
          writeElement(printStream, strPadding, "Id", obj.getId(), lineSeparator);
        }

      // IndependentETCLaborUnits and IndependentETCTotalCost below are each nullable and tested on
      // their own. Requesting one writes nothing for the other.
      if(set_fields.contains("IndependentETCLaborUnits"))
        {
          if(obj.isNull("IndependentETCLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "IndependentETCLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "IndependentETCLaborUnits", obj.getIndependentETCLaborUnits(), lineSeparator);
            }
        }

      if(set_fields.contains("IndependentETCTotalCost"))
        {
          if(obj.isNull("IndependentETCTotalCost"))
            {
              writeNilElement(printStream, strPadding, "IndependentETCTotalCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "IndependentETCTotalCost", obj.getIndependentETCTotalCost(), lineSeparator);
            }
        }

      // Written directly with no nil branch.
      if(set_fields.contains("IntegratedWBS"))
        {
          writeElement(printStream, strPadding, "IntegratedWBS", obj.getIntegratedWBS(), lineSeparator);
        }

      // The Last date fields from here on share the nullable date pattern. Each is checked with
      // isNull under its own name before formatDate runs.
      if(set_fields.contains("LastBaselineUpdateDate"))
        {
          if(obj.isNull("LastBaselineUpdateDate"))
            {
              writeNilElement(printStream, strPadding, "LastBaselineUpdateDate", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "LastBaselineUpdateDate", formatDate(obj.getLastBaselineUpdateDate()), lineSeparator);
            }
        }

      // LastFinancialPeriodObjectId sits between two date fields but is not a date. Its value goes
      // to writeElement without formatDate.
      if(set_fields.contains("LastFinancialPeriodObjectId"))
        {
          if(obj.isNull("LastFinancialPeriodObjectId"))
            {
              writeNilElement(printStream, strPadding, "LastFinancialPeriodObjectId", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "LastFinancialPeriodObjectId", obj.getLastFinancialPeriodObjectId(), lineSeparator);
            }
        }

      if(set_fields.contains("LastLevelDate"))
        {
          if(obj.isNull("LastLevelDate"))
            {
              writeNilElement(printStream, strPadding, "LastLevelDate", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "LastLevelDate", formatDate(obj.getLastLevelDate()), lineSeparator);
            }
        }

      // LastPublishedOn is a nullable date handled the same way as the Last dates around it.
      if(set_fields.contains("LastPublishedOn"))
        {
          if(obj.isNull("LastPublishedOn"))
            {
              writeNilElement(printStream, strPadding, "LastPublishedOn", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "LastPublishedOn", formatDate(obj.getLastPublishedOn()), lineSeparator);
            }
        }

      if(set_fields.contains("LastScheduleDate"))
        {
          if(obj.isNull("LastScheduleDate"))
            {
              writeNilElement(printStream, strPadding, "LastScheduleDate", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "LastScheduleDate", formatDate(obj.getLastScheduleDate()), lineSeparator);
            }
        }

      if(set_fields.contains("LastSummarizedDate"))
        {
          if(obj.isNull("LastSummarizedDate"))
            {
              writeNilElement(printStream, strPadding, "LastSummarizedDate", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "LastSummarizedDate", formatDate(obj.getLastSummarizedDate()), lineSeparator);
            }
        }

      // LastUpdateBaselineOptions has no nil branch and is not formatted, unlike the Last date
      // fields around it.
      if(set_fields.contains("LastUpdateBaselineOptions"))
        {
          writeElement(printStream, strPadding, "LastUpdateBaselineOptions", obj.getLastUpdateBaselineOptions(), lineSeparator);
        }

      // LastUpdateDate and LastUpdateUser below: the date may come out nil, but the user is always
      // written with a value when requested.
      if(set_fields.contains("LastUpdateDate"))
        {
          if(obj.isNull("LastUpdateDate"))
            {
              writeNilElement(printStream, strPadding, "LastUpdateDate", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "LastUpdateDate", formatDate(obj.getLastUpdateDate()), lineSeparator);
            }
        }

      if(set_fields.contains("LastUpdateUser"))
        {
          writeElement(printStream, strPadding, "LastUpdateUser", obj.getLastUpdateUser(), lineSeparator);
        }

      // LevelingPriority is written directly from its getter.
      if(set_fields.contains("LevelingPriority"))
        {
          writeElement(printStream, strPadding, "LevelingPriority", obj.getLevelingPriority(), lineSeparator);
        }

      // The three Link fields from here on are independent direct writes, output in this order
      // when all are requested.
      if(set_fields.contains("LinkActualToActualThisPeriod"))
        {
          writeElement(printStream, strPadding, "LinkActualToActualThisPeriod", obj.getLinkActualToActualThisPeriod(), lineSeparator);
        }

      if(set_fields.contains("LinkPercentCompleteWithActual"))
        {
          writeElement(printStream, strPadding, "LinkPercentCompleteWithActual", obj.getLinkPercentCompleteWithActual(), lineSeparator);
        }

      if(set_fields.contains("LinkPlannedAndAtCompletionFlag"))
        {
          writeElement(printStream, strPadding, "LinkPlannedAndAtCompletionFlag", obj.getLinkPlannedAndAtCompletionFlag(), lineSeparator);
        }

      // LocationName is written directly, and LocationObjectId below uses the nil pattern.
      // Requesting both writes the name first.
      if(set_fields.contains("LocationName"))
        {
          writeElement(printStream, strPadding, "LocationName", obj.getLocationName(), lineSeparator);
        }

      if(set_fields.contains("LocationObjectId"))
        {
          if(obj.isNull("LocationObjectId"))
            {
              writeNilElement(printStream, strPadding, "LocationObjectId", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "LocationObjectId", obj.getLocationObjectId(), lineSeparator);
            }
        }

      // MustFinishByDate is a nullable date, so a nil element replaces the formatted text when
      // isNull is true.
      if(set_fields.contains("MustFinishByDate"))
        {
          if(obj.isNull("MustFinishByDate"))
            {
              writeNilElement(printStream, strPadding, "MustFinishByDate", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "MustFinishByDate", formatDate(obj.getMustFinishByDate()), lineSeparator);
            }
        }

      // Name is written directly. In the ordering example near the top of this method, this is the
      // element that comes after ActivityIdSuffix.
      if(set_fields.contains("Name"))
        {
          writeElement(printStream, strPadding, "Name", obj.getName(), lineSeparator);
        }

      // OBSName and OBSObjectId below are both direct writes. Neither has an isNull branch, so
      // neither can come out nil.
      if(set_fields.contains("OBSName"))
        {
          writeElement(printStream, strPadding, "OBSName", obj.getOBSName(), lineSeparator);
        }

      if(set_fields.contains("OBSObjectId"))
        {
          writeElement(printStream, strPadding, "OBSObjectId", obj.getOBSObjectId(), lineSeparator);
        }

      // The maps taken by the convenience constructor are keyed by the ObjectId type, but
      // writeBody does not consult them. It writes only this object's own ObjectId field.
      if(set_fields.contains("ObjectId"))
        {
          writeElement(printStream, strPadding, "ObjectId", obj.getObjectId(), lineSeparator);
        }

      // OriginalBudget is nullable, in the same way as CurrentBudget and ProposedBudget, which
      // have their own blocks.
      if(set_fields.contains("OriginalBudget"))
        {
          if(obj.isNull("OriginalBudget"))
            {
              writeNilElement(printStream, strPadding, "OriginalBudget", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "OriginalBudget", obj.getOriginalBudget(), lineSeparator);
            }
        }

      // OriginalProjectObjectId and OwnerResourceObjectId below both follow the nil-or-value
      // pattern and are tested separately.
      if(set_fields.contains("OriginalProjectObjectId"))
        {
          if(obj.isNull("OriginalProjectObjectId"))
            {
              writeNilElement(printStream, strPadding, "OriginalProjectObjectId", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "OriginalProjectObjectId", obj.getOriginalProjectObjectId(), lineSeparator);
            }
        }

      if(set_fields.contains("OwnerResourceObjectId"))
        {
          if(obj.isNull("OwnerResourceObjectId"))
            {
              writeNilElement(printStream, strPadding, "OwnerResourceObjectId", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "OwnerResourceObjectId", obj.getOwnerResourceObjectId(), lineSeparator);
            }
        }

      // The three ParentEPS fields from here on are direct writes, output in the order Id, Name,
      // ObjectId when all are requested.
      if(set_fields.contains("ParentEPSId"))
        {
          writeElement(printStream, strPadding, "ParentEPSId", obj.getParentEPSId(), lineSeparator);
        }

      if(set_fields.contains("ParentEPSName"))
        {
          writeElement(printStream, strPadding, "ParentEPSName", obj.getParentEPSName(), lineSeparator);
        }

      if(set_fields.contains("ParentEPSObjectId"))
        {
          writeElement(printStream, strPadding, "ParentEPSObjectId", obj.getParentEPSObjectId(), lineSeparator);
        }

      // PlannedStartDate, like DateAdded, skips isNull and passes the getter result straight to
      // formatDate, so it is always a formatted element when requested.
      if(set_fields.contains("PlannedStartDate"))
        {
          writeElement(printStream, strPadding, "PlannedStartDate", formatDate(obj.getPlannedStartDate()), lineSeparator);
        }

      // Written directly, with the element named by this long literal exactly as in fieldNames.
      if(set_fields.contains("PrimaryResourcesCanMarkActivitiesAsCompleted"))
        {
          writeElement(printStream, strPadding, "PrimaryResourcesCanMarkActivitiesAsCompleted", obj.getPrimaryResourcesCanMarkActivitiesAsCompleted(), lineSeparator);
        }

      // ProjectForecastStartDate is a separate name from ForecastStartDate. Requesting one does
      // not write the other, and each has its own nil check.
      if(set_fields.contains("ProjectForecastStartDate"))
        {
          if(obj.isNull("ProjectForecastStartDate"))
            {
              writeNilElement(printStream, strPadding, "ProjectForecastStartDate", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "ProjectForecastStartDate", formatDate(obj.getProjectForecastStartDate()), lineSeparator);
            }
        }

      // Rendered through getDescription() with no nil branch.
      if(set_fields.contains("ProjectScheduleType"))
        {
          writeElement(printStream, strPadding, "ProjectScheduleType", obj.getProjectScheduleType().getDescription(), lineSeparator);
        }

      // ProposedBudget is nullable. A null value is written as a nil element at this position.
      if(set_fields.contains("ProposedBudget"))
        {
          if(obj.isNull("ProposedBudget"))
            {
              writeNilElement(printStream, strPadding, "ProposedBudget", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "ProposedBudget", obj.getProposedBudget(), lineSeparator);
            }
        }

      // PublicationPriority and ResetPlannedToRemainingFlag below are direct writes.
      if(set_fields.contains("PublicationPriority"))
        {
          writeElement(printStream, strPadding, "PublicationPriority", obj.getPublicationPriority(), lineSeparator);
        }

      if(set_fields.contains("ResetPlannedToRemainingFlag"))
        {
          writeElement(printStream, strPadding, "ResetPlannedToRemainingFlag", obj.getResetPlannedToRemainingFlag(), lineSeparator);
        }

      // The test is an exact match on the whole name, so this long literal must match the entry in
      // fieldNames character for character or callers using getExportFields will never request it.
      if(set_fields.contains("ResourceCanBeAssignedToSameActivityMoreThanOnce"))
        {
          writeElement(printStream, strPadding, "ResourceCanBeAssignedToSameActivityMoreThanOnce", obj.getResourceCanBeAssignedToSameActivityMoreThanOnce(), lineSeparator);
        }

      if(set_fields.contains("ResourceName"))
        {
          writeElement(printStream, strPadding, "ResourceName", obj.getResourceName(), lineSeparator);
        }

      // This name is a prefix of the one in the next block. With a set that compares by
      // String.equals, such as the HashSet from getExportFields, requesting the shorter name
      // writes only this element.
      if(set_fields.contains("ResourcesCanAssignThemselvesToActivities"))
        {
          writeElement(printStream, strPadding, "ResourcesCanAssignThemselvesToActivities", obj.getResourcesCanAssignThemselvesToActivities(), lineSeparator);
        }

      // Tested separately from the shorter name above. When both are requested, this element
      // follows the other.
      if(set_fields.contains("ResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess"))
        {
          writeElement(printStream, strPadding, "ResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess", obj.getResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess(), lineSeparator);
        }

      if(set_fields.contains("ResourcesCanEditAssignmentPercentComplete"))
        {
          writeElement(printStream, strPadding, "ResourcesCanEditAssignmentPercentComplete", obj.getResourcesCanEditAssignmentPercentComplete(), lineSeparator);
        }

      // ResourcesCanStaffRoleAssignment is the last of the Resource permission fields and is
      // written directly.
      if(set_fields.contains("ResourcesCanStaffRoleAssignment"))
        {
          writeElement(printStream, strPadding, "ResourcesCanStaffRoleAssignment", obj.getResourcesCanStaffRoleAssignment(), lineSeparator);
        }

      // RiskExposure is nullable. RiskLevel just below is description-rendered and never nil, and
      // RiskMatrixObjectId and RiskScore after it are nullable again.
      if(set_fields.contains("RiskExposure"))
        {
          if(obj.isNull("RiskExposure"))
            {
              writeNilElement(printStream, strPadding, "RiskExposure", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "RiskExposure", obj.getRiskExposure(), lineSeparator);
            }
        }

      // RiskLevel's text is the getDescription() string of the getter result.
      if(set_fields.contains("RiskLevel"))
        {
          writeElement(printStream, strPadding, "RiskLevel", obj.getRiskLevel().getDescription(), lineSeparator);
        }

      if(set_fields.contains("RiskMatrixObjectId"))
        {
          if(obj.isNull("RiskMatrixObjectId"))
            {
              writeNilElement(printStream, strPadding, "RiskMatrixObjectId", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "RiskMatrixObjectId", obj.getRiskMatrixObjectId(), lineSeparator);
            }
        }

      if(set_fields.contains("RiskScore"))
        {
          if(obj.isNull("RiskScore"))
            {
              writeNilElement(printStream, strPadding, "RiskScore", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "RiskScore", obj.getRiskScore(), lineSeparator);
            }
        }

      // ScheduledFinishDate and StartDate below are nullable dates formatted only on the non-null
      // branch.
      if(set_fields.contains("ScheduledFinishDate"))
        {
          if(obj.isNull("ScheduledFinishDate"))
            {
              writeNilElement(printStream, strPadding, "ScheduledFinishDate", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "ScheduledFinishDate", formatDate(obj.getScheduledFinishDate()), lineSeparator);
            }
        }

      if(set_fields.contains("StartDate"))
        {
          if(obj.isNull("StartDate"))
            {
              writeNilElement(printStream, strPadding, "StartDate", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "StartDate", formatDate(obj.getStartDate()), lineSeparator);
            }
        }

      // Status is the last field in this method rendered through getDescription(). Every later
      // block writes either the getter value, a formatDate string or a nil element.
      if(set_fields.contains("Status"))
        {
          writeElement(printStream, strPadding, "Status", obj.getStatus().getDescription(), lineSeparator);
        }

      // StatusReviewerName and StatusReviewerObjectId below are both direct writes, unlike most
      // ObjectId fields here, which are nullable.
      if(set_fields.contains("StatusReviewerName"))
        {
          writeElement(printStream, strPadding, "StatusReviewerName", obj.getStatusReviewerName(), lineSeparator);
        }

      if(set_fields.contains("StatusReviewerObjectId"))
        {
          writeElement(printStream, strPadding, "StatusReviewerObjectId", obj.getStatusReviewerObjectId(), lineSeparator);
        }

      // StrategicPriority may be null and then yields a nil element.
      if(set_fields.contains("StrategicPriority"))
        {
          if(obj.isNull("StrategicPriority"))
            {
              writeNilElement(printStream, strPadding, "StrategicPriority", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "StrategicPriority", obj.getStrategicPriority(), lineSeparator);
            }
        }

      // SummarizeToWBSLevel and SummarizedDataDate below are nullable. Only the second is a date
      // passed through formatDate.
      if(set_fields.contains("SummarizeToWBSLevel"))
        {
          if(obj.isNull("SummarizeToWBSLevel"))
            {
              writeNilElement(printStream, strPadding, "SummarizeToWBSLevel", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummarizeToWBSLevel", obj.getSummarizeToWBSLevel(), lineSeparator);
            }
        }

      if(set_fields.contains("SummarizedDataDate"))
        {
          if(obj.isNull("SummarizedDataDate"))
            {
              writeNilElement(printStream, strPadding, "SummarizedDataDate", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummarizedDataDate", formatDate(obj.getSummarizedDataDate()), lineSeparator);
            }
        }

      // From here through SummaryVarianceAtCompletionByLaborUnits, every block uses the
      // nil-or-value pattern, so each requested Summary name writes either a nil element or its
      // value.
      if(set_fields.contains("SummaryAccountingVarianceByCost"))
        {
          if(obj.isNull("SummaryAccountingVarianceByCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryAccountingVarianceByCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryAccountingVarianceByCost", obj.getSummaryAccountingVarianceByCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryAccountingVarianceByLaborUnits"))
        {
          if(obj.isNull("SummaryAccountingVarianceByLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "SummaryAccountingVarianceByLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryAccountingVarianceByLaborUnits", obj.getSummaryAccountingVarianceByLaborUnits(), lineSeparator);
            }
        }

      // SummaryActivityCount is nullable like the other Summary counts. A null count is written as
      // a nil element, not as a number.
      if(set_fields.contains("SummaryActivityCount"))
        {
          if(obj.isNull("SummaryActivityCount"))
            {
              writeNilElement(printStream, strPadding, "SummaryActivityCount", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActivityCount", obj.getSummaryActivityCount(), lineSeparator);
            }
        }

      // SummaryActualDuration leads the SummaryActual group. Its members are written in the order
      // of these blocks, with SummaryActualFinishDate and SummaryActualStartDate formatted as
      // dates.
      if(set_fields.contains("SummaryActualDuration"))
        {
          if(obj.isNull("SummaryActualDuration"))
            {
              writeNilElement(printStream, strPadding, "SummaryActualDuration", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualDuration", obj.getSummaryActualDuration(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryActualExpenseCost"))
        {
          if(obj.isNull("SummaryActualExpenseCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryActualExpenseCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualExpenseCost", obj.getSummaryActualExpenseCost(), lineSeparator);
            }
        }

      // One of the date fields within the Summary section. formatDate is called only after isNull
      // returns false.
      if(set_fields.contains("SummaryActualFinishDate"))
        {
          if(obj.isNull("SummaryActualFinishDate"))
            {
              writeNilElement(printStream, strPadding, "SummaryActualFinishDate", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualFinishDate", formatDate(obj.getSummaryActualFinishDate()), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryActualLaborCost"))
        {
          if(obj.isNull("SummaryActualLaborCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryActualLaborCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualLaborCost", obj.getSummaryActualLaborCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryActualLaborUnits"))
        {
          if(obj.isNull("SummaryActualLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "SummaryActualLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualLaborUnits", obj.getSummaryActualLaborUnits(), lineSeparator);
            }
        }

      // SummaryActualMaterialCost and the NonLabor cost and units fields that follow are separate
      // names, so each must be requested on its own.
      if(set_fields.contains("SummaryActualMaterialCost"))
        {
          if(obj.isNull("SummaryActualMaterialCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryActualMaterialCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualMaterialCost", obj.getSummaryActualMaterialCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryActualNonLaborCost"))
        {
          if(obj.isNull("SummaryActualNonLaborCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryActualNonLaborCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualNonLaborCost", obj.getSummaryActualNonLaborCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryActualNonLaborUnits"))
        {
          if(obj.isNull("SummaryActualNonLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "SummaryActualNonLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualNonLaborUnits", obj.getSummaryActualNonLaborUnits(), lineSeparator);
            }
        }

      // SummaryActualStartDate is written after the Actual cost and units fields, even though it
      // pairs with SummaryActualFinishDate above, because block order, not meaning, sets the
      // output order.
      if(set_fields.contains("SummaryActualStartDate"))
        {
          if(obj.isNull("SummaryActualStartDate"))
            {
              writeNilElement(printStream, strPadding, "SummaryActualStartDate", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualStartDate", formatDate(obj.getSummaryActualStartDate()), lineSeparator);
            }
        }

      // The ActualThisPeriod group starts here. SummaryActualThisPeriodCost is the unsuffixed
      // name, and the Labor, Material and NonLabor variants follow as separate blocks.
      if(set_fields.contains("SummaryActualThisPeriodCost"))
        {
          if(obj.isNull("SummaryActualThisPeriodCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryActualThisPeriodCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualThisPeriodCost", obj.getSummaryActualThisPeriodCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryActualThisPeriodLaborCost"))
        {
          if(obj.isNull("SummaryActualThisPeriodLaborCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryActualThisPeriodLaborCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualThisPeriodLaborCost", obj.getSummaryActualThisPeriodLaborCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryActualThisPeriodLaborUnits"))
        {
          if(obj.isNull("SummaryActualThisPeriodLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "SummaryActualThisPeriodLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualThisPeriodLaborUnits", obj.getSummaryActualThisPeriodLaborUnits(), lineSeparator);
            }
        }

      // Exact-name matching keeps SummaryActualThisPeriodMaterialCost apart from
      // SummaryActualMaterialCost, although the two differ only by the ThisPeriod part.
      if(set_fields.contains("SummaryActualThisPeriodMaterialCost"))
        {
          if(obj.isNull("SummaryActualThisPeriodMaterialCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryActualThisPeriodMaterialCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualThisPeriodMaterialCost", obj.getSummaryActualThisPeriodMaterialCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryActualThisPeriodNonLaborCost"))
        {
          if(obj.isNull("SummaryActualThisPeriodNonLaborCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryActualThisPeriodNonLaborCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualThisPeriodNonLaborCost", obj.getSummaryActualThisPeriodNonLaborCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryActualThisPeriodNonLaborUnits"))
        {
          if(obj.isNull("SummaryActualThisPeriodNonLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "SummaryActualThisPeriodNonLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualThisPeriodNonLaborUnits", obj.getSummaryActualThisPeriodNonLaborUnits(), lineSeparator);
            }
        }

      // SummaryActualTotalCost closes the Actual cost fields. The two SummaryActualValue fields
      // after it are nullable too.
      if(set_fields.contains("SummaryActualTotalCost"))
        {
          if(obj.isNull("SummaryActualTotalCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryActualTotalCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualTotalCost", obj.getSummaryActualTotalCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryActualValueByCost"))
        {
          if(obj.isNull("SummaryActualValueByCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryActualValueByCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualValueByCost", obj.getSummaryActualValueByCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryActualValueByLaborUnits"))
        {
          if(obj.isNull("SummaryActualValueByLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "SummaryActualValueByLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryActualValueByLaborUnits", obj.getSummaryActualValueByLaborUnits(), lineSeparator);
            }
        }

      // The AtCompletion group begins with its duration. Like every Summary field, a null value
      // gives a nil element at this position.
      if(set_fields.contains("SummaryAtCompletionDuration"))
        {
          if(obj.isNull("SummaryAtCompletionDuration"))
            {
              writeNilElement(printStream, strPadding, "SummaryAtCompletionDuration", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryAtCompletionDuration", obj.getSummaryAtCompletionDuration(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryAtCompletionExpenseCost"))
        {
          if(obj.isNull("SummaryAtCompletionExpenseCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryAtCompletionExpenseCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryAtCompletionExpenseCost", obj.getSummaryAtCompletionExpenseCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryAtCompletionLaborCost"))
        {
          if(obj.isNull("SummaryAtCompletionLaborCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryAtCompletionLaborCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryAtCompletionLaborCost", obj.getSummaryAtCompletionLaborCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryAtCompletionLaborUnits"))
        {
          if(obj.isNull("SummaryAtCompletionLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "SummaryAtCompletionLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryAtCompletionLaborUnits", obj.getSummaryAtCompletionLaborUnits(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryAtCompletionMaterialCost"))
        {
          if(obj.isNull("SummaryAtCompletionMaterialCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryAtCompletionMaterialCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryAtCompletionMaterialCost", obj.getSummaryAtCompletionMaterialCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryAtCompletionNonLaborCost"))
        {
          if(obj.isNull("SummaryAtCompletionNonLaborCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryAtCompletionNonLaborCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryAtCompletionNonLaborCost", obj.getSummaryAtCompletionNonLaborCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryAtCompletionNonLaborUnits"))
        {
          if(obj.isNull("SummaryAtCompletionNonLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "SummaryAtCompletionNonLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryAtCompletionNonLaborUnits", obj.getSummaryAtCompletionNonLaborUnits(), lineSeparator);
            }
        }

      // SummaryAtCompletionTotalCost comes before SummaryAtCompletionTotalCostVariance. With both
      // requested, the total is written first, and requesting the shorter name does not bring in
      // the variance.
      if(set_fields.contains("SummaryAtCompletionTotalCost"))
        {
          if(obj.isNull("SummaryAtCompletionTotalCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryAtCompletionTotalCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryAtCompletionTotalCost", obj.getSummaryAtCompletionTotalCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryAtCompletionTotalCostVariance"))
        {
          if(obj.isNull("SummaryAtCompletionTotalCostVariance"))
            {
              writeNilElement(printStream, strPadding, "SummaryAtCompletionTotalCostVariance", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryAtCompletionTotalCostVariance", obj.getSummaryAtCompletionTotalCostVariance(), lineSeparator);
            }
        }

      // The Baseline group follows. SummaryBaselineCompletedActivityCount is a count distinct from
      // SummaryCompletedActivityCount further down, which has its own block.
      if(set_fields.contains("SummaryBaselineCompletedActivityCount"))
        {
          if(obj.isNull("SummaryBaselineCompletedActivityCount"))
            {
              writeNilElement(printStream, strPadding, "SummaryBaselineCompletedActivityCount", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryBaselineCompletedActivityCount", obj.getSummaryBaselineCompletedActivityCount(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryBaselineDuration"))
        {
          if(obj.isNull("SummaryBaselineDuration"))
            {
              writeNilElement(printStream, strPadding, "SummaryBaselineDuration", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryBaselineDuration", obj.getSummaryBaselineDuration(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryBaselineExpenseCost"))
        {
          if(obj.isNull("SummaryBaselineExpenseCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryBaselineExpenseCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryBaselineExpenseCost", obj.getSummaryBaselineExpenseCost(), lineSeparator);
            }
        }

      // SummaryBaselineFinishDate is a nullable date. SummaryBaselineStartDate is written later in
      // the group, after the NotStarted count.
      if(set_fields.contains("SummaryBaselineFinishDate"))
        {
          if(obj.isNull("SummaryBaselineFinishDate"))
            {
              writeNilElement(printStream, strPadding, "SummaryBaselineFinishDate", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryBaselineFinishDate", formatDate(obj.getSummaryBaselineFinishDate()), lineSeparator);
            }
        }

      // SummaryBaselineInProgressActivityCount is tested separately from
      // SummaryInProgressActivityCount, which is handled further down.
      if(set_fields.contains("SummaryBaselineInProgressActivityCount"))
        {
          if(obj.isNull("SummaryBaselineInProgressActivityCount"))
            {
              writeNilElement(printStream, strPadding, "SummaryBaselineInProgressActivityCount", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryBaselineInProgressActivityCount", obj.getSummaryBaselineInProgressActivityCount(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryBaselineLaborCost"))
        {
          if(obj.isNull("SummaryBaselineLaborCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryBaselineLaborCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryBaselineLaborCost", obj.getSummaryBaselineLaborCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryBaselineLaborUnits"))
        {
          if(obj.isNull("SummaryBaselineLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "SummaryBaselineLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryBaselineLaborUnits", obj.getSummaryBaselineLaborUnits(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryBaselineMaterialCost"))
        {
          if(obj.isNull("SummaryBaselineMaterialCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryBaselineMaterialCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryBaselineMaterialCost", obj.getSummaryBaselineMaterialCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryBaselineNonLaborCost"))
        {
          if(obj.isNull("SummaryBaselineNonLaborCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryBaselineNonLaborCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryBaselineNonLaborCost", obj.getSummaryBaselineNonLaborCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryBaselineNonLaborUnits"))
        {
          if(obj.isNull("SummaryBaselineNonLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "SummaryBaselineNonLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryBaselineNonLaborUnits", obj.getSummaryBaselineNonLaborUnits(), lineSeparator);
            }
        }

      // SummaryBaselineNotStartedActivityCount has a non-baseline counterpart,
      // SummaryNotStartedActivityCount, with its own block later on.
      if(set_fields.contains("SummaryBaselineNotStartedActivityCount"))
        {
          if(obj.isNull("SummaryBaselineNotStartedActivityCount"))
            {
              writeNilElement(printStream, strPadding, "SummaryBaselineNotStartedActivityCount", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryBaselineNotStartedActivityCount", obj.getSummaryBaselineNotStartedActivityCount(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryBaselineStartDate"))
        {
          if(obj.isNull("SummaryBaselineStartDate"))
            {
              writeNilElement(printStream, strPadding, "SummaryBaselineStartDate", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryBaselineStartDate", formatDate(obj.getSummaryBaselineStartDate()), lineSeparator);
            }
        }

      // SummaryBaselineTotalCost ends the Baseline group. The BudgetAtCompletion pair after it is
      // nullable in the same way.
      if(set_fields.contains("SummaryBaselineTotalCost"))
        {
          if(obj.isNull("SummaryBaselineTotalCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryBaselineTotalCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryBaselineTotalCost", obj.getSummaryBaselineTotalCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryBudgetAtCompletionByCost"))
        {
          if(obj.isNull("SummaryBudgetAtCompletionByCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryBudgetAtCompletionByCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryBudgetAtCompletionByCost", obj.getSummaryBudgetAtCompletionByCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryBudgetAtCompletionByLaborUnits"))
        {
          if(obj.isNull("SummaryBudgetAtCompletionByLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "SummaryBudgetAtCompletionByLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryBudgetAtCompletionByLaborUnits", obj.getSummaryBudgetAtCompletionByLaborUnits(), lineSeparator);
            }
        }

      // The completed-activity count is independent of the Baseline count of the same kind. A
      // caller wanting both must request both names.
      if(set_fields.contains("SummaryCompletedActivityCount"))
        {
          if(obj.isNull("SummaryCompletedActivityCount"))
            {
              writeNilElement(printStream, strPadding, "SummaryCompletedActivityCount", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryCompletedActivityCount", obj.getSummaryCompletedActivityCount(), lineSeparator);
            }
        }

      // The SummaryCost group runs from here. Percent, performance index, variance and variance
      // index fields each have their own nullable block.
      if(set_fields.contains("SummaryCostPercentComplete"))
        {
          if(obj.isNull("SummaryCostPercentComplete"))
            {
              writeNilElement(printStream, strPadding, "SummaryCostPercentComplete", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryCostPercentComplete", obj.getSummaryCostPercentComplete(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryCostPercentOfPlanned"))
        {
          if(obj.isNull("SummaryCostPercentOfPlanned"))
            {
              writeNilElement(printStream, strPadding, "SummaryCostPercentOfPlanned", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryCostPercentOfPlanned", obj.getSummaryCostPercentOfPlanned(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryCostPerformanceIndexByCost"))
        {
          if(obj.isNull("SummaryCostPerformanceIndexByCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryCostPerformanceIndexByCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryCostPerformanceIndexByCost", obj.getSummaryCostPerformanceIndexByCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryCostPerformanceIndexByLaborUnits"))
        {
          if(obj.isNull("SummaryCostPerformanceIndexByLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "SummaryCostPerformanceIndexByLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryCostPerformanceIndexByLaborUnits", obj.getSummaryCostPerformanceIndexByLaborUnits(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryCostVarianceByCost"))
        {
          if(obj.isNull("SummaryCostVarianceByCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryCostVarianceByCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryCostVarianceByCost", obj.getSummaryCostVarianceByCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryCostVarianceByLaborUnits"))
        {
          if(obj.isNull("SummaryCostVarianceByLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "SummaryCostVarianceByLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryCostVarianceByLaborUnits", obj.getSummaryCostVarianceByLaborUnits(), lineSeparator);
            }
        }

      // SummaryCostVarianceIndex is tested before its ByCost and ByLaborUnits variants. With all
      // three requested, the unsuffixed element is written first, and requesting it does not write
      // the variants.
      if(set_fields.contains("SummaryCostVarianceIndex"))
        {
          if(obj.isNull("SummaryCostVarianceIndex"))
            {
              writeNilElement(printStream, strPadding, "SummaryCostVarianceIndex", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryCostVarianceIndex", obj.getSummaryCostVarianceIndex(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryCostVarianceIndexByCost"))
        {
          if(obj.isNull("SummaryCostVarianceIndexByCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryCostVarianceIndexByCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryCostVarianceIndexByCost", obj.getSummaryCostVarianceIndexByCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryCostVarianceIndexByLaborUnits"))
        {
          if(obj.isNull("SummaryCostVarianceIndexByLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "SummaryCostVarianceIndexByLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryCostVarianceIndexByLaborUnits", obj.getSummaryCostVarianceIndexByLaborUnits(), lineSeparator);
            }
        }

      // The SummaryDuration fields follow the same nil-or-value rule. The ones named Percent are
      // written as the getter returns them, with no scaling in this method.
      if(set_fields.contains("SummaryDurationPercentComplete"))
        {
          if(obj.isNull("SummaryDurationPercentComplete"))
            {
              writeNilElement(printStream, strPadding, "SummaryDurationPercentComplete", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryDurationPercentComplete", obj.getSummaryDurationPercentComplete(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryDurationPercentOfPlanned"))
        {
          if(obj.isNull("SummaryDurationPercentOfPlanned"))
            {
              writeNilElement(printStream, strPadding, "SummaryDurationPercentOfPlanned", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryDurationPercentOfPlanned", obj.getSummaryDurationPercentOfPlanned(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryDurationVariance"))
        {
          if(obj.isNull("SummaryDurationVariance"))
            {
              writeNilElement(printStream, strPadding, "SummaryDurationVariance", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryDurationVariance", obj.getSummaryDurationVariance(), lineSeparator);
            }
        }

      // SummaryEarnedValueByCost and SummaryEarnedValueByLaborUnits are separate blocks, with
      // ByCost first.
      if(set_fields.contains("SummaryEarnedValueByCost"))
        {
          if(obj.isNull("SummaryEarnedValueByCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryEarnedValueByCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryEarnedValueByCost", obj.getSummaryEarnedValueByCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryEarnedValueByLaborUnits"))
        {
          if(obj.isNull("SummaryEarnedValueByLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "SummaryEarnedValueByLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryEarnedValueByLaborUnits", obj.getSummaryEarnedValueByLaborUnits(), lineSeparator);
            }
        }

      // The SummaryEstimate fields run through SummaryEstimateToCompleteByLaborUnits. The High and
      // Low percent variants are separate names with their own nil checks.
      if(set_fields.contains("SummaryEstimateAtCompletionByCost"))
        {
          if(obj.isNull("SummaryEstimateAtCompletionByCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryEstimateAtCompletionByCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryEstimateAtCompletionByCost", obj.getSummaryEstimateAtCompletionByCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryEstimateAtCompletionByLaborUnits"))
        {
          if(obj.isNull("SummaryEstimateAtCompletionByLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "SummaryEstimateAtCompletionByLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryEstimateAtCompletionByLaborUnits", obj.getSummaryEstimateAtCompletionByLaborUnits(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryEstimateAtCompletionHighPercentByLaborUnits"))
        {
          if(obj.isNull("SummaryEstimateAtCompletionHighPercentByLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "SummaryEstimateAtCompletionHighPercentByLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryEstimateAtCompletionHighPercentByLaborUnits", obj.getSummaryEstimateAtCompletionHighPercentByLaborUnits(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryEstimateAtCompletionLowPercentByLaborUnits"))
        {
          if(obj.isNull("SummaryEstimateAtCompletionLowPercentByLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "SummaryEstimateAtCompletionLowPercentByLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryEstimateAtCompletionLowPercentByLaborUnits", obj.getSummaryEstimateAtCompletionLowPercentByLaborUnits(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryEstimateToCompleteByCost"))
        {
          if(obj.isNull("SummaryEstimateToCompleteByCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryEstimateToCompleteByCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryEstimateToCompleteByCost", obj.getSummaryEstimateToCompleteByCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryEstimateToCompleteByLaborUnits"))
        {
          if(obj.isNull("SummaryEstimateToCompleteByLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "SummaryEstimateToCompleteByLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryEstimateToCompleteByLaborUnits", obj.getSummaryEstimateToCompleteByLaborUnits(), lineSeparator);
            }
        }

      // SummaryExpenseCostPercentComplete and SummaryExpenseCostVariance below are nullable and
      // independent.
      if(set_fields.contains("SummaryExpenseCostPercentComplete"))
        {
          if(obj.isNull("SummaryExpenseCostPercentComplete"))
            {
              writeNilElement(printStream, strPadding, "SummaryExpenseCostPercentComplete", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryExpenseCostPercentComplete", obj.getSummaryExpenseCostPercentComplete(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryExpenseCostVariance"))
        {
          if(obj.isNull("SummaryExpenseCostVariance"))
            {
              writeNilElement(printStream, strPadding, "SummaryExpenseCostVariance", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryExpenseCostVariance", obj.getSummaryExpenseCostVariance(), lineSeparator);
            }
        }

      // SummaryFinishDateVariance is not a date field. Its value goes to writeElement without
      // formatDate, unlike SummaryPlannedFinishDate and the other Summary finish dates.
      if(set_fields.contains("SummaryFinishDateVariance"))
        {
          if(obj.isNull("SummaryFinishDateVariance"))
            {
              writeNilElement(printStream, strPadding, "SummaryFinishDateVariance", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryFinishDateVariance", obj.getSummaryFinishDateVariance(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryInProgressActivityCount"))
        {
          if(obj.isNull("SummaryInProgressActivityCount"))
            {
              writeNilElement(printStream, strPadding, "SummaryInProgressActivityCount", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryInProgressActivityCount", obj.getSummaryInProgressActivityCount(), lineSeparator);
            }
        }

      // The Labor, Material and NonLabor percent-complete and variance fields from here to
      // SummaryNonLaborUnitsVariance are each nullable and written in block order.
      if(set_fields.contains("SummaryLaborCostPercentComplete"))
        {
          if(obj.isNull("SummaryLaborCostPercentComplete"))
            {
              writeNilElement(printStream, strPadding, "SummaryLaborCostPercentComplete", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryLaborCostPercentComplete", obj.getSummaryLaborCostPercentComplete(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryLaborCostVariance"))
        {
          if(obj.isNull("SummaryLaborCostVariance"))
            {
              writeNilElement(printStream, strPadding, "SummaryLaborCostVariance", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryLaborCostVariance", obj.getSummaryLaborCostVariance(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryLaborUnitsPercentComplete"))
        {
          if(obj.isNull("SummaryLaborUnitsPercentComplete"))
            {
              writeNilElement(printStream, strPadding, "SummaryLaborUnitsPercentComplete", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryLaborUnitsPercentComplete", obj.getSummaryLaborUnitsPercentComplete(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryLaborUnitsVariance"))
        {
          if(obj.isNull("SummaryLaborUnitsVariance"))
            {
              writeNilElement(printStream, strPadding, "SummaryLaborUnitsVariance", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryLaborUnitsVariance", obj.getSummaryLaborUnitsVariance(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryMaterialCostPercentComplete"))
        {
          if(obj.isNull("SummaryMaterialCostPercentComplete"))
            {
              writeNilElement(printStream, strPadding, "SummaryMaterialCostPercentComplete", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryMaterialCostPercentComplete", obj.getSummaryMaterialCostPercentComplete(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryMaterialCostVariance"))
        {
          if(obj.isNull("SummaryMaterialCostVariance"))
            {
              writeNilElement(printStream, strPadding, "SummaryMaterialCostVariance", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryMaterialCostVariance", obj.getSummaryMaterialCostVariance(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryNonLaborCostPercentComplete"))
        {
          if(obj.isNull("SummaryNonLaborCostPercentComplete"))
            {
              writeNilElement(printStream, strPadding, "SummaryNonLaborCostPercentComplete", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryNonLaborCostPercentComplete", obj.getSummaryNonLaborCostPercentComplete(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryNonLaborCostVariance"))
        {
          if(obj.isNull("SummaryNonLaborCostVariance"))
            {
              writeNilElement(printStream, strPadding, "SummaryNonLaborCostVariance", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryNonLaborCostVariance", obj.getSummaryNonLaborCostVariance(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryNonLaborUnitsPercentComplete"))
        {
          if(obj.isNull("SummaryNonLaborUnitsPercentComplete"))
            {
              writeNilElement(printStream, strPadding, "SummaryNonLaborUnitsPercentComplete", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryNonLaborUnitsPercentComplete", obj.getSummaryNonLaborUnitsPercentComplete(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryNonLaborUnitsVariance"))
        {
          if(obj.isNull("SummaryNonLaborUnitsVariance"))
            {
              writeNilElement(printStream, strPadding, "SummaryNonLaborUnitsVariance", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryNonLaborUnitsVariance", obj.getSummaryNonLaborUnitsVariance(), lineSeparator);
            }
        }

      // SummaryNotStartedActivityCount is written here, after the NonLabor fields. Its Baseline
      // counterpart appeared much earlier.
      if(set_fields.contains("SummaryNotStartedActivityCount"))
        {
          if(obj.isNull("SummaryNotStartedActivityCount"))
            {
              writeNilElement(printStream, strPadding, "SummaryNotStartedActivityCount", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryNotStartedActivityCount", obj.getSummaryNotStartedActivityCount(), lineSeparator);
            }
        }

      // A single nullable field. No ByCost variant of this name is handled in this method.
      if(set_fields.contains("SummaryPerformancePercentCompleteByLaborUnits"))
        {
          if(obj.isNull("SummaryPerformancePercentCompleteByLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "SummaryPerformancePercentCompleteByLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryPerformancePercentCompleteByLaborUnits", obj.getSummaryPerformancePercentCompleteByLaborUnits(), lineSeparator);
            }
        }

      // The SummaryPlanned group starts here. Its Finish and Start dates go through formatDate,
      // and the other members go to writeElement unformatted.
      if(set_fields.contains("SummaryPlannedCost"))
        {
          if(obj.isNull("SummaryPlannedCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryPlannedCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryPlannedCost", obj.getSummaryPlannedCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryPlannedDuration"))
        {
          if(obj.isNull("SummaryPlannedDuration"))
            {
              writeNilElement(printStream, strPadding, "SummaryPlannedDuration", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryPlannedDuration", obj.getSummaryPlannedDuration(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryPlannedExpenseCost"))
        {
          if(obj.isNull("SummaryPlannedExpenseCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryPlannedExpenseCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryPlannedExpenseCost", obj.getSummaryPlannedExpenseCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryPlannedFinishDate"))
        {
          if(obj.isNull("SummaryPlannedFinishDate"))
            {
              writeNilElement(printStream, strPadding, "SummaryPlannedFinishDate", lineSeparator);
            }
          else
            {
              // A Summary date field: formatDate runs only when isNull returns false, so the
              // element holds either formatted text or a nil element.
              writeElement(printStream, strPadding, "SummaryPlannedFinishDate", formatDate(obj.getSummaryPlannedFinishDate()), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryPlannedLaborCost"))
        {
          if(obj.isNull("SummaryPlannedLaborCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryPlannedLaborCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryPlannedLaborCost", obj.getSummaryPlannedLaborCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryPlannedLaborUnits"))
        {
          if(obj.isNull("SummaryPlannedLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "SummaryPlannedLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryPlannedLaborUnits", obj.getSummaryPlannedLaborUnits(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryPlannedMaterialCost"))
        {
          if(obj.isNull("SummaryPlannedMaterialCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryPlannedMaterialCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryPlannedMaterialCost", obj.getSummaryPlannedMaterialCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryPlannedNonLaborCost"))
        {
          if(obj.isNull("SummaryPlannedNonLaborCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryPlannedNonLaborCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryPlannedNonLaborCost", obj.getSummaryPlannedNonLaborCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryPlannedNonLaborUnits"))
        {
          if(obj.isNull("SummaryPlannedNonLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "SummaryPlannedNonLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryPlannedNonLaborUnits", obj.getSummaryPlannedNonLaborUnits(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryPlannedStartDate"))
        {
          if(obj.isNull("SummaryPlannedStartDate"))
            {
              writeNilElement(printStream, strPadding, "SummaryPlannedStartDate", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryPlannedStartDate", formatDate(obj.getSummaryPlannedStartDate()), lineSeparator);
            }
        }

      // SummaryPlannedValueByCost and SummaryPlannedValueByLaborUnits below close the Planned
      // group.
      if(set_fields.contains("SummaryPlannedValueByCost"))
        {
          if(obj.isNull("SummaryPlannedValueByCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryPlannedValueByCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryPlannedValueByCost", obj.getSummaryPlannedValueByCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryPlannedValueByLaborUnits"))
        {
          if(obj.isNull("SummaryPlannedValueByLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "SummaryPlannedValueByLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryPlannedValueByLaborUnits", obj.getSummaryPlannedValueByLaborUnits(), lineSeparator);
            }
        }

      // SummaryProgressFinishDate is a nullable date standing alone between the Planned and
      // Remaining groups.
      if(set_fields.contains("SummaryProgressFinishDate"))
        {
          if(obj.isNull("SummaryProgressFinishDate"))
            {
              writeNilElement(printStream, strPadding, "SummaryProgressFinishDate", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryProgressFinishDate", formatDate(obj.getSummaryProgressFinishDate()), lineSeparator);
            }
        }

      // The SummaryRemaining group follows. Its FinishDate and StartDate members are formatted,
      // and the cost, duration and units members are written as returned.
      if(set_fields.contains("SummaryRemainingDuration"))
        {
          if(obj.isNull("SummaryRemainingDuration"))
            {
              writeNilElement(printStream, strPadding, "SummaryRemainingDuration", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryRemainingDuration", obj.getSummaryRemainingDuration(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryRemainingExpenseCost"))
        {
          if(obj.isNull("SummaryRemainingExpenseCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryRemainingExpenseCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryRemainingExpenseCost", obj.getSummaryRemainingExpenseCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryRemainingFinishDate"))
        {
          if(obj.isNull("SummaryRemainingFinishDate"))
            {
              writeNilElement(printStream, strPadding, "SummaryRemainingFinishDate", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryRemainingFinishDate", formatDate(obj.getSummaryRemainingFinishDate()), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryRemainingLaborCost"))
        {
          if(obj.isNull("SummaryRemainingLaborCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryRemainingLaborCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryRemainingLaborCost", obj.getSummaryRemainingLaborCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryRemainingLaborUnits"))
        {
          if(obj.isNull("SummaryRemainingLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "SummaryRemainingLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryRemainingLaborUnits", obj.getSummaryRemainingLaborUnits(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryRemainingMaterialCost"))
        {
          if(obj.isNull("SummaryRemainingMaterialCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryRemainingMaterialCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryRemainingMaterialCost", obj.getSummaryRemainingMaterialCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryRemainingNonLaborCost"))
        {
          if(obj.isNull("SummaryRemainingNonLaborCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryRemainingNonLaborCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryRemainingNonLaborCost", obj.getSummaryRemainingNonLaborCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryRemainingNonLaborUnits"))
        {
          if(obj.isNull("SummaryRemainingNonLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "SummaryRemainingNonLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryRemainingNonLaborUnits", obj.getSummaryRemainingNonLaborUnits(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryRemainingStartDate"))
        {
          if(obj.isNull("SummaryRemainingStartDate"))
            {
              writeNilElement(printStream, strPadding, "SummaryRemainingStartDate", lineSeparator);
            }
          else
            {
              // Like every date field with a nil branch, this one calls the getter only on the
              // else side, so a null start date never reaches formatDate.
              writeElement(printStream, strPadding, "SummaryRemainingStartDate", formatDate(obj.getSummaryRemainingStartDate()), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryRemainingTotalCost"))
        {
          if(obj.isNull("SummaryRemainingTotalCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryRemainingTotalCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryRemainingTotalCost", obj.getSummaryRemainingTotalCost(), lineSeparator);
            }
        }

      // The SummarySchedule percent, performance index and variance fields from here are each
      // independent nullable blocks, in the order they appear.
      if(set_fields.contains("SummarySchedulePercentComplete"))
        {
          if(obj.isNull("SummarySchedulePercentComplete"))
            {
              writeNilElement(printStream, strPadding, "SummarySchedulePercentComplete", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummarySchedulePercentComplete", obj.getSummarySchedulePercentComplete(), lineSeparator);
            }
        }

      if(set_fields.contains("SummarySchedulePercentCompleteByCost"))
        {
          if(obj.isNull("SummarySchedulePercentCompleteByCost"))
            {
              writeNilElement(printStream, strPadding, "SummarySchedulePercentCompleteByCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummarySchedulePercentCompleteByCost", obj.getSummarySchedulePercentCompleteByCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummarySchedulePercentCompleteByLaborUnits"))
        {
          if(obj.isNull("SummarySchedulePercentCompleteByLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "SummarySchedulePercentCompleteByLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummarySchedulePercentCompleteByLaborUnits", obj.getSummarySchedulePercentCompleteByLaborUnits(), lineSeparator);
            }
        }

      if(set_fields.contains("SummarySchedulePerformanceIndexByCost"))
        {
          if(obj.isNull("SummarySchedulePerformanceIndexByCost"))
            {
              writeNilElement(printStream, strPadding, "SummarySchedulePerformanceIndexByCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummarySchedulePerformanceIndexByCost", obj.getSummarySchedulePerformanceIndexByCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummarySchedulePerformanceIndexByLaborUnits"))
        {
          if(obj.isNull("SummarySchedulePerformanceIndexByLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "SummarySchedulePerformanceIndexByLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummarySchedulePerformanceIndexByLaborUnits", obj.getSummarySchedulePerformanceIndexByLaborUnits(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryScheduleVarianceByCost"))
        {
          if(obj.isNull("SummaryScheduleVarianceByCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryScheduleVarianceByCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryScheduleVarianceByCost", obj.getSummaryScheduleVarianceByCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryScheduleVarianceByLaborUnits"))
        {
          if(obj.isNull("SummaryScheduleVarianceByLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "SummaryScheduleVarianceByLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryScheduleVarianceByLaborUnits", obj.getSummaryScheduleVarianceByLaborUnits(), lineSeparator);
            }
        }

      // SummaryScheduleVarianceIndex precedes its ByCost and ByLaborUnits variants, just as
      // SummaryCostVarianceIndex does. Exact matching keeps the three apart.
      if(set_fields.contains("SummaryScheduleVarianceIndex"))
        {
          if(obj.isNull("SummaryScheduleVarianceIndex"))
            {
              writeNilElement(printStream, strPadding, "SummaryScheduleVarianceIndex", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryScheduleVarianceIndex", obj.getSummaryScheduleVarianceIndex(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryScheduleVarianceIndexByCost"))
        {
          if(obj.isNull("SummaryScheduleVarianceIndexByCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryScheduleVarianceIndexByCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryScheduleVarianceIndexByCost", obj.getSummaryScheduleVarianceIndexByCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryScheduleVarianceIndexByLaborUnits"))
        {
          if(obj.isNull("SummaryScheduleVarianceIndexByLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "SummaryScheduleVarianceIndexByLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryScheduleVarianceIndexByLaborUnits", obj.getSummaryScheduleVarianceIndexByLaborUnits(), lineSeparator);
            }
        }

      // SummaryStartDateVariance, like SummaryFinishDateVariance, is not passed through
      // formatDate.
      if(set_fields.contains("SummaryStartDateVariance"))
        {
          if(obj.isNull("SummaryStartDateVariance"))
            {
              writeNilElement(printStream, strPadding, "SummaryStartDateVariance", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryStartDateVariance", obj.getSummaryStartDateVariance(), lineSeparator);
            }
        }

      // No ByLaborUnits counterpart of this name is handled in this method.
      if(set_fields.contains("SummaryToCompletePerformanceIndexByCost"))
        {
          if(obj.isNull("SummaryToCompletePerformanceIndexByCost"))
            {
              writeNilElement(printStream, strPadding, "SummaryToCompletePerformanceIndexByCost", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryToCompletePerformanceIndexByCost", obj.getSummaryToCompletePerformanceIndexByCost(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryTotalCostVariance"))
        {
          if(obj.isNull("SummaryTotalCostVariance"))
            {
              writeNilElement(printStream, strPadding, "SummaryTotalCostVariance", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryTotalCostVariance", obj.getSummaryTotalCostVariance(), lineSeparator);
            }
        }

      // SummaryTotalFloat and SummaryUnitsPercentComplete below are nullable.
      if(set_fields.contains("SummaryTotalFloat"))
        {
          if(obj.isNull("SummaryTotalFloat"))
            {
              writeNilElement(printStream, strPadding, "SummaryTotalFloat", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryTotalFloat", obj.getSummaryTotalFloat(), lineSeparator);
            }
        }

      if(set_fields.contains("SummaryUnitsPercentComplete"))
        {
          if(obj.isNull("SummaryUnitsPercentComplete"))
            {
              writeNilElement(printStream, strPadding, "SummaryUnitsPercentComplete", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryUnitsPercentComplete", obj.getSummaryUnitsPercentComplete(), lineSeparator);
            }
        }

      // The last block that uses the Summary nil-or-value pattern. The TeamMember fields after it
      // have no nil branch.
      if(set_fields.contains("SummaryVarianceAtCompletionByLaborUnits"))
        {
          if(obj.isNull("SummaryVarianceAtCompletionByLaborUnits"))
            {
              writeNilElement(printStream, strPadding, "SummaryVarianceAtCompletionByLaborUnits", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "SummaryVarianceAtCompletionByLaborUnits", obj.getSummaryVarianceAtCompletionByLaborUnits(), lineSeparator);
            }
        }

      // The five TeamMember fields from here on are direct writes. Each getter result goes to
      // writeElement unchanged, and none can come out nil.
      if(set_fields.contains("TeamMemberActivityFields"))
        {
          writeElement(printStream, strPadding, "TeamMemberActivityFields", obj.getTeamMemberActivityFields(), lineSeparator);
        }

      if(set_fields.contains("TeamMemberAssignmentOption"))
        {
          writeElement(printStream, strPadding, "TeamMemberAssignmentOption", obj.getTeamMemberAssignmentOption(), lineSeparator);
        }

      if(set_fields.contains("TeamMemberResourceAssignmentFields"))
        {
          writeElement(printStream, strPadding, "TeamMemberResourceAssignmentFields", obj.getTeamMemberResourceAssignmentFields(), lineSeparator);
        }

      if(set_fields.contains("TeamMemberStepUDFViewableFields"))
        {
          writeElement(printStream, strPadding, "TeamMemberStepUDFViewableFields", obj.getTeamMemberStepUDFViewableFields(), lineSeparator);
        }

      if(set_fields.contains("TeamMemberViewableFields"))
        {
          writeElement(printStream, strPadding, "TeamMemberViewableFields", obj.getTeamMemberViewableFields(), lineSeparator);
        }

      // The Total fields from here on are nullable. TotalBenefitPlan is written before
      // TotalBenefitPlanTally, and a caller must request each name separately.
      if(set_fields.contains("TotalBenefitPlan"))
        {
          if(obj.isNull("TotalBenefitPlan"))
            {
              writeNilElement(printStream, strPadding, "TotalBenefitPlan", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "TotalBenefitPlan", obj.getTotalBenefitPlan(), lineSeparator);
            }
        }

      if(set_fields.contains("TotalBenefitPlanTally"))
        {
          if(obj.isNull("TotalBenefitPlanTally"))
            {
              writeNilElement(printStream, strPadding, "TotalBenefitPlanTally", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "TotalBenefitPlanTally", obj.getTotalBenefitPlanTally(), lineSeparator);
            }
        }

      // TotalSpendingPlan and TotalSpendingPlanTally below follow the same pairing as the benefit
      // fields above.
      if(set_fields.contains("TotalSpendingPlan"))
        {
          if(obj.isNull("TotalSpendingPlan"))
            {
              writeNilElement(printStream, strPadding, "TotalSpendingPlan", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "TotalSpendingPlan", obj.getTotalSpendingPlan(), lineSeparator);
            }
        }

      if(set_fields.contains("TotalSpendingPlanTally"))
        {
          if(obj.isNull("TotalSpendingPlanTally"))
            {
              writeNilElement(printStream, strPadding, "TotalSpendingPlanTally", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "TotalSpendingPlanTally", obj.getTotalSpendingPlanTally(), lineSeparator);
            }
        }

      // UnallocatedBudget and UndistributedCurrentVariance below are nullable.
      if(set_fields.contains("UnallocatedBudget"))
        {
          if(obj.isNull("UnallocatedBudget"))
            {
              writeNilElement(printStream, strPadding, "UnallocatedBudget", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "UnallocatedBudget", obj.getUnallocatedBudget(), lineSeparator);
            }
        }

      if(set_fields.contains("UndistributedCurrentVariance"))
        {
          if(obj.isNull("UndistributedCurrentVariance"))
            {
              writeNilElement(printStream, strPadding, "UndistributedCurrentVariance", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "UndistributedCurrentVariance", obj.getUndistributedCurrentVariance(), lineSeparator);
            }
        }

      // WBSCategoryObjectId is nullable, WBSCodeSeparator below is written directly, and
      // WBSObjectId after it is nullable again. With all three requested they come out in that
      // order.
      if(set_fields.contains("WBSCategoryObjectId"))
        {
          if(obj.isNull("WBSCategoryObjectId"))
            {
              writeNilElement(printStream, strPadding, "WBSCategoryObjectId", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "WBSCategoryObjectId", obj.getWBSCategoryObjectId(), lineSeparator);
            }
        }

      if(set_fields.contains("WBSCodeSeparator"))
        {
          writeElement(printStream, strPadding, "WBSCodeSeparator", obj.getWBSCodeSeparator(), lineSeparator);
        }

      if(set_fields.contains("WBSObjectId"))
        {
          if(obj.isNull("WBSObjectId"))
            {
              writeNilElement(printStream, strPadding, "WBSObjectId", lineSeparator);
            }
          else
            {
              writeElement(printStream, strPadding, "WBSObjectId", obj.getWBSObjectId(), lineSeparator);
            }
        }

      // WebSiteRootDirectory and WebSiteURL below are direct writes. Because of the exact-case
      // tests, they follow the WBS fields.
      if(set_fields.contains("WebSiteRootDirectory"))
        {
          writeElement(printStream, strPadding, "WebSiteRootDirectory", obj.getWebSiteRootDirectory(), lineSeparator);
        }

      // This is the final block. After it the method returns without writing anything further, so
      // any text that closes the object's output comes from outside writeBody.
      if(set_fields.contains("WebSiteURL"))
        {
          writeElement(printStream, strPadding, "WebSiteURL", obj.getWebSiteURL(), lineSeparator);
        }
    }

  /**
   * The names that getExportFields offers. They are listed in the same sequence as the blocks in
   * writeBody, and every entry must match a block's literal exactly. A name listed here with no
   * block produces nothing, and a block whose name is missing here is written only when a caller
   * supplies that name itself. The array is private and read only by getExportFields.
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
  public Set<String> getExportFields()
    throws BusinessObjectException
    {
      // A new HashSet is built on each call, so a caller may add or remove names without affecting
      // later calls or the fieldNames array. Its iteration order does not matter, because
      // writeBody imposes its own order.
      Set<String> hs = new HashSet<String>();
      // Copies each entry in turn. A duplicate entry in fieldNames would simply collapse into one
      // set member, and nothing in this body throws the declared BusinessObjectException.
      for(int i=0;i<fieldNames.length;i++)
          hs.add(fieldNames[i]);

      // The set holds every name from fieldNames. Passing it unchanged as set_fields makes
      // writeBody write every field it handles, one element each.
      return(hs);
    }

  /* Inherit Javadoc */
  @Override
  protected String[] getIgnoredFields()
    {
      // A fresh zero-length array on each call, so no field is marked as ignored. Any loop over
      // the result runs no iterations.
      return(new String[] {});
    }
}
