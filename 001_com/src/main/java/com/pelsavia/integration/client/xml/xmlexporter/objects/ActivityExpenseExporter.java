/*
 * Writes one ActivityExpense business object as XML child elements, emitting only those properties
 * whose names appear in a caller-supplied field set. The class fills in the hooks its base
 * exporter declares: the element name, writeBody for the per-field output, getExportFields for
 * every name it can write, and an empty ignore list. writeBody walks a fixed, alphabetical
 * sequence of checks, so the element order never depends on the iteration order of the field set.
 * For many nullable properties it asks isNull first and writes a nil element in place of a value.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityExpense;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
* Concrete exporter that writes the fields of an ActivityExpense.
*
* @see com.pelsavia.integration.client.xml.xmlexporter.base.ActivityExpenseExporter
*/
public class ActivityExpenseExporter
  extends com.pelsavia.integration.client.xml.xmlexporter.base.ActivityExpenseExporter
{
  /**
   * Minimal constructor: it passes the session and export context straight to the base exporter
   * and sets nothing else in this class.
   */
  public ActivityExpenseExporter(Session session,
                                 ExportContext exportContext)
  {
    super(session, exportContext);
  }

  public ActivityExpenseExporter(Session session,
                                 ExportContext exportContext,
                                 Map<ObjectId, List<UDFValue>> udfValuesMap)
  {
    // Delegating to the two-argument constructor first means the base exporter is fully built
    // before setUdfValues receives the map keyed by ObjectId. The map is not read anywhere else in
    // this class.
    this(session, exportContext);
    setUdfValues(udfValuesMap);
  }

  @Override
  protected String getElementName()
  {
    // Fixed element name for exported expenses; it is spelled exactly like the business object
    // type.
    return "ActivityExpense";
  }

  @Override
  protected void writeBody(PrintStream out,
                             BusinessObject bo,
                             Set<String> fields,
                             String strIndent)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The cast assumes the caller passes an ActivityExpense. Any other BusinessObject subtype
    // throws ClassCastException here, before anything is written.
    ActivityExpense activityExpense = (ActivityExpense)bo;

    // Write non-hierarchal fields
    //
    if (fields.contains("AccrualType"))
    {
      // AccrualType is written as the text from getDescription rather than as the accrual type
      // object itself. Unlike the cost fields below, it has no isNull branch.
      writeElement(out, strIndent,
                            "AccrualType",
                            activityExpense.getAccrualType().getDescription(),
                            lineSeparator);
    }

    // With an ordinary HashSet, these membership tests are exact and case-sensitive, so a
    // requested "activityid" produces no element. Names that match no block are skipped silently.
    if (fields.contains("ActivityId"))
    {
      writeElement(out, strIndent,
                                   "ActivityId",
                                   activityExpense.getActivityId(),
                                   lineSeparator);
    }

    if (fields.contains("ActivityName"))
    {
      writeElement(out, strIndent,
                                   "ActivityName",
                                   activityExpense.getActivityName(),
                                   lineSeparator);
    }

    if (fields.contains("ActivityObjectId"))
    {
      writeElement(out, strIndent,
                    "ActivityObjectId",
                    activityExpense.getActivityObjectId(),
                    lineSeparator);
    }

    if (fields.contains("ActualCost"))
    {
      // A nullable field is checked with isNull first, so an unset ActualCost becomes a nil
      // element and getActualCost is not called. Example: fields = {ObjectId, ActualCost, Bogus}
      // with ActualCost unset writes the ActualCost nil element, then ObjectId, and nothing for
      // Bogus. The order follows this method, not the set.
      if (activityExpense.isNull("ActualCost"))
      {
        writeNilElement(out, strIndent,
                                "ActualCost",
                                lineSeparator);
      }
      else
      {
        writeElement(out, strIndent,
                              "ActualCost",
                              activityExpense.getActualCost(),
                              lineSeparator);
      }
    }

    if (fields.contains("ActualUnits"))
    {
      if (activityExpense.isNull("ActualUnits"))
      {
        writeNilElement(out, strIndent,
                                "ActualUnits",
                                lineSeparator);
      }
      else
      {
        writeElement(out, strIndent,
                              "ActualUnits",
                              activityExpense.getActualUnits(),
                              lineSeparator);
      }
    }

    if (fields.contains("AtCompletionCost"))
    {
      if (activityExpense.isNull("AtCompletionCost"))
      {
        writeNilElement(out, strIndent,
                                "AtCompletionCost",
                                lineSeparator);
      }
      else
      {
        writeElement(out, strIndent,
                              "AtCompletionCost",
                              activityExpense.getAtCompletionCost(),
                              lineSeparator);
      }
    }

    if (fields.contains("AtCompletionUnits"))
    {
      if (activityExpense.isNull("AtCompletionUnits"))
      {
        writeNilElement(out, strIndent,
                                "AtCompletionUnits",
                                lineSeparator);
      }
      else
      {
        writeElement(out, strIndent,
                              "AtCompletionUnits",
                              activityExpense.getAtCompletionUnits(),
                              lineSeparator);
      }
    }

    // Written directly from the getter with no nil branch.
    if (fields.contains("AutoComputeActuals"))
    {
      writeElement(out, strIndent,
                            "AutoComputeActuals",
                            activityExpense.getAutoComputeActuals(),
                            lineSeparator);
    }

    if (fields.contains("CBSCode"))
    {
      writeElement(out, strIndent,
                                   "CBSCode",
                                   activityExpense.getCBSCode(),
                                   lineSeparator);
    }

    // CBSId has a nil branch while CBSCode above does not. An unset CBSId therefore yields a nil
    // element, but CBSCode is passed to writeElement exactly as the getter returns it.
    if (fields.contains("CBSId"))
    {
      if (activityExpense.isNull("CBSId"))
      {
        writeNilElement(out, strIndent,
                                "CBSId",
                                lineSeparator);
      }
      else
      {
        writeElement(out, strIndent,
                              "CBSId",
                              activityExpense.getCBSId(),
                              lineSeparator);
      }
    }

    if (fields.contains("CostAccountId"))
    {
      writeElement(out, strIndent,
                                   "CostAccountId",
                                   activityExpense.getCostAccountId(),
                                   lineSeparator);
    }

    if (fields.contains("CostAccountName"))
    {
      writeElement(out, strIndent,
                                   "CostAccountName",
                                   activityExpense.getCostAccountName(),
                                   lineSeparator);
    }

    if (fields.contains("CostAccountObjectId"))
    {
      if (activityExpense.isNull("CostAccountObjectId"))
      {
        writeNilElement(out, strIndent,
                                "CostAccountObjectId",
                                lineSeparator);
      }
      else
      {
        writeElement(out, strIndent,
                              "CostAccountObjectId",
                              activityExpense.getCostAccountObjectId(),
                              lineSeparator);
      }
    }

    if (fields.contains("CreateDate"))
    {
      if (activityExpense.isNull("CreateDate"))
      {
        writeNilElement(out, strIndent,
                                "CreateDate",
                                lineSeparator);
      }
      else
      {
        // Dates go through formatDate before writing, so the output carries the formatter's text
        // rather than the raw date object. The nil branch above ensures formatDate is never handed
        // an unset date.
        writeElement(out, strIndent,
                                "CreateDate",
                                formatDate(activityExpense.getCreateDate()),
                                lineSeparator);
      }
    }

    if (fields.contains("CreateUser"))
    {
      writeElement(out, strIndent,
                                   "CreateUser",
                                   activityExpense.getCreateUser(),
                                   lineSeparator);
    }

    if (fields.contains("DocumentNumber"))
    {
      writeElement(out, strIndent,
                                   "DocumentNumber",
                                   activityExpense.getDocumentNumber(),
                                   lineSeparator);
    }

    if (fields.contains("ExpenseCategoryName"))
    {
      writeElement(out, strIndent,
                                   "ExpenseCategoryName",
                                   activityExpense.getExpenseCategoryName(),
                                   lineSeparator);
    }

    if (fields.contains("ExpenseCategoryObjectId"))
    {
      if (activityExpense.isNull("ExpenseCategoryObjectId"))
      {
        writeNilElement(out, strIndent,
                                "ExpenseCategoryObjectId",
                                lineSeparator);
      }
      else
      {
        writeElement(out, strIndent,
                              "ExpenseCategoryObjectId",
                              activityExpense.getExpenseCategoryObjectId(),
                              lineSeparator);
      }
    }

    if (fields.contains("ExpenseDescription"))
    {
      writeElement(out, strIndent,
                                   "ExpenseDescription",
                                   activityExpense.getExpenseDescription(),
                                   lineSeparator);
    }

    if (fields.contains("ExpenseItem"))
    {
      writeElement(out, strIndent,
                                   "ExpenseItem",
                                   activityExpense.getExpenseItem(),
                                   lineSeparator);
    }

    if (fields.contains("ExpensePercentComplete"))
    {
      if (activityExpense.isNull("ExpensePercentComplete"))
      {
        writeNilElement(out, strIndent,
                                "ExpensePercentComplete",
                                lineSeparator);
      }
      else
      {
        writeElement(out, strIndent,
                              "ExpensePercentComplete",
                              activityExpense.getExpensePercentComplete(),
                              lineSeparator);
      }
    }

    if (fields.contains("IsBaseline"))
    {
      writeElement(out, strIndent,
                            "IsBaseline",
                            activityExpense.getIsBaseline(),
                            lineSeparator);
    }

    if (fields.contains("IsTemplate"))
    {
      writeElement(out, strIndent,
                            "IsTemplate",
                            activityExpense.getIsTemplate(),
                            lineSeparator);
    }

    if (fields.contains("LastUpdateDate"))
    {
      if (activityExpense.isNull("LastUpdateDate"))
      {
        writeNilElement(out, strIndent,
                                "LastUpdateDate",
                                lineSeparator);
      }
      else
      {
        // Same pattern as CreateDate: an unset value gives a nil element, and a set value is first
        // turned into text by formatDate.
        writeElement(out, strIndent,
                                "LastUpdateDate",
                                formatDate(activityExpense.getLastUpdateDate()),
                                lineSeparator);
      }
    }

    if (fields.contains("LastUpdateUser"))
    {
      writeElement(out, strIndent,
                                   "LastUpdateUser",
                                   activityExpense.getLastUpdateUser(),
                                   lineSeparator);
    }

    // ObjectId is written with no nil check, just like ActivityObjectId and ProjectObjectId in
    // this class.
    if (fields.contains("ObjectId"))
    {
      writeElement(out, strIndent,
                    "ObjectId",
                    activityExpense.getObjectId(),
                    lineSeparator);
    }

    if (fields.contains("OverBudget"))
    {
      if (activityExpense.isNull("OverBudget"))
      {
        writeNilElement(out, strIndent,
                                "OverBudget",
                                lineSeparator);
      }
      else
      {
        // OverBudget is reached only when isNull is false, so its getter is never called for an
        // unset value.
        writeElement(out, strIndent,
                              "OverBudget",
                              activityExpense.getOverBudget(),
                              lineSeparator);
      }
    }

    if (fields.contains("PlannedCost"))
    {
      // PlannedCost, PlannedUnits, PricePerUnit and RemainingUnits have no nil branch, unlike
      // ActualCost and RemainingCost. Whatever these getters return goes straight to writeElement.
      writeElement(out, strIndent,
                            "PlannedCost",
                            activityExpense.getPlannedCost(),
                            lineSeparator);
    }

    if (fields.contains("PlannedUnits"))
    {
      writeElement(out, strIndent,
                            "PlannedUnits",
                            activityExpense.getPlannedUnits(),
                            lineSeparator);
    }

    if (fields.contains("PricePerUnit"))
    {
      writeElement(out, strIndent,
                            "PricePerUnit",
                            activityExpense.getPricePerUnit(),
                            lineSeparator);
    }

    if (fields.contains("ProjectId"))
    {
      writeElement(out, strIndent,
                                   "ProjectId",
                                   activityExpense.getProjectId(),
                                   lineSeparator);
    }

    if (fields.contains("ProjectObjectId"))
    {
      writeElement(out, strIndent,
                    "ProjectObjectId",
                    activityExpense.getProjectObjectId(),
                    lineSeparator);
    }

    if (fields.contains("RemainingCost"))
    {
      if (activityExpense.isNull("RemainingCost"))
      {
        writeNilElement(out, strIndent,
                                "RemainingCost",
                                lineSeparator);
      }
      else
      {
        writeElement(out, strIndent,
                              "RemainingCost",
                              activityExpense.getRemainingCost(),
                              lineSeparator);
      }
    }

    if (fields.contains("RemainingUnits"))
    {
      writeElement(out, strIndent,
                            "RemainingUnits",
                            activityExpense.getRemainingUnits(),
                            lineSeparator);
    }

    if (fields.contains("UnitOfMeasure"))
    {
      writeElement(out, strIndent,
                                   "UnitOfMeasure",
                                   activityExpense.getUnitOfMeasure(),
                                   lineSeparator);
    }

    if (fields.contains("Vendor"))
    {
      writeElement(out, strIndent,
                                   "Vendor",
                                   activityExpense.getVendor(),
                                   lineSeparator);
    }

    if (fields.contains("WBSObjectId"))
    {
      // This is the last block, so WBSObjectId is always the final element of the body when
      // requested. This matches the last entry of fieldNames.
      if (activityExpense.isNull("WBSObjectId"))
      {
        writeNilElement(out, strIndent,
                                "WBSObjectId",
                                lineSeparator);
      }
      else
      {
        writeElement(out, strIndent,
                              "WBSObjectId",
                              activityExpense.getWBSObjectId(),
                              lineSeparator);
      }
    }
  }

  /**
   * Lists every name this exporter supports, in the same alphabetical order as the blocks in
   * writeBody: 38 entries, one per block. Adding a property needs both an entry here and a block
   * there. A name missing here is not offered by getExportFields, and a name without a block
   * writes nothing.
   */
  private static final String[] fieldNames = {
    "AccrualType",
    "ActivityId",
    "ActivityName",
    "ActivityObjectId",
    "ActualCost",
    "ActualUnits",
    "AtCompletionCost",
    "AtCompletionUnits",
    "AutoComputeActuals",
    "CBSCode",
    "CBSId",
    "CostAccountId",
    "CostAccountName",
    "CostAccountObjectId",
    "CreateDate",
    "CreateUser",
    "DocumentNumber",
    "ExpenseCategoryName",
    "ExpenseCategoryObjectId",
    "ExpenseDescription",
    "ExpenseItem",
    "ExpensePercentComplete",
    "IsBaseline",
    "IsTemplate",
    "LastUpdateDate",
    "LastUpdateUser",
    "ObjectId",
    "OverBudget",
    "PlannedCost",
    "PlannedUnits",
    "PricePerUnit",
    "ProjectId",
    "ProjectObjectId",
    "RemainingCost",
    "RemainingUnits",
    "UnitOfMeasure",
    "Vendor",
    "WBSObjectId"
  };

  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    // A new HashSet is built on every call, so callers may add or remove names without touching
    // the shared static array. The returned set keeps no order; element order comes only from
    // writeBody.
    Set<String> fieldSet = new HashSet<String>();
    for (int i = 0; i < fieldNames.length; i++)
      fieldSet.add(fieldNames[i]);
    return fieldSet;
  }

  @Override
  protected String[] getIgnoredFields()
  {
    // The empty array means no field of this type is ignored.
    return new String[]
    {
    };
  }
}
