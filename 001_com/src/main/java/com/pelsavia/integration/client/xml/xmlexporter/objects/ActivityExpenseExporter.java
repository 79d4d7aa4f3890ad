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
   * setUDFValues is not called from this constructor.
   */
  public ActivityExpenseExporter(Session session,
                                 ExportContext exportContext)
  {
    super(session, exportContext);
  }

  /**
   * Builds the exporter exactly as the two-argument constructor does, then passes the user-defined
   * field values to setUDFValues. The map is keyed by ObjectId, with a list of UDFValue for each
   * key.
   */
  public ActivityExpenseExporter(Session session,
                                 ExportContext exportContext,
                                 Map<ObjectId, List<UDFValue>> udfValuesMap)
  {
    this(session, exportContext);
    setUDFValues(udfValuesMap);
  }

  /**
   * This is the business object name this exporter reports for the type it handles. It agrees with
   * the cast in writeFields.
   */
  @Override
  protected String getBusinessObjectName()
  {
    return "ActivityExpense";
  }

  @Override
  protected void writeFields(PrintStream out,
                             BusinessObject bo,
                             Set<String> fields,
                             String strIndent)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The cast assumes the caller passes an ActivityExpense; any other BusinessObject fails here
    // with a ClassCastException before anything is written. After it, each field is written only
    // when its name is in fields, so an empty set writes nothing, and the output order comes from
    // the order of the blocks below, not from the set's iteration order.
    ActivityExpense activityExpense = (ActivityExpense)bo;

    // Write non-hierarchal fields
    //
    if (fields.contains("AccrualType"))
    {
      // AccrualType is written as the text returned by getDescription, not as the value object
      // itself.
      writeField(out, strIndent,
                            "AccrualType",
                            activityExpense.getAccrualType().getDescription(),
                            OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("ActivityId"))
    {
      writeTextField(out, strIndent,
                                   "ActivityId",
                                   activityExpense.getActivityId(),
                                   OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("ActivityName"))
    {
      writeTextField(out, strIndent,
                                   "ActivityName",
                                   activityExpense.getActivityName(),
                                   OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("ActivityObjectId"))
    {
      writeField(out, strIndent,
                    "ActivityObjectId",
                    activityExpense.getActivityObjectId(),
                    OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("ActualCost"))
    {
      // For a field checked with isNull, an explicit null element is written in place of the value
      // and the getter is not called. Fields with no such check always pass the getter result
      // straight to the writer.
      if (activityExpense.isNull("ActualCost"))
      {
        writeNullField(out, strIndent,
                                "ActualCost",
                                OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeField(out, strIndent,
                              "ActualCost",
                              activityExpense.getActualCost(),
                              OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (fields.contains("ActualUnits"))
    {
      if (activityExpense.isNull("ActualUnits"))
      {
        writeNullField(out, strIndent,
                                "ActualUnits",
                                OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeField(out, strIndent,
                              "ActualUnits",
                              activityExpense.getActualUnits(),
                              OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (fields.contains("AtCompletionCost"))
    {
      if (activityExpense.isNull("AtCompletionCost"))
      {
        writeNullField(out, strIndent,
                                "AtCompletionCost",
                                OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeField(out, strIndent,
                              "AtCompletionCost",
                              activityExpense.getAtCompletionCost(),
                              OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (fields.contains("AtCompletionUnits"))
    {
      if (activityExpense.isNull("AtCompletionUnits"))
      {
        writeNullField(out, strIndent,
                                "AtCompletionUnits",
                                OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeField(out, strIndent,
                              "AtCompletionUnits",
                              activityExpense.getAtCompletionUnits(),
                              OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (fields.contains("AutoComputeActuals"))
    {
      writeField(out, strIndent,
                            "AutoComputeActuals",
                            activityExpense.getAutoComputeActuals(),
                            OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("CBSCode"))
    {
      writeTextField(out, strIndent,
                                   "CBSCode",
                                   activityExpense.getCBSCode(),
                                   OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("CBSId"))
    {
      if (activityExpense.isNull("CBSId"))
      {
        writeNullField(out, strIndent,
                                "CBSId",
                                OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeField(out, strIndent,
                              "CBSId",
                              activityExpense.getCBSId(),
                              OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (fields.contains("CostAccountId"))
    {
      writeTextField(out, strIndent,
                                   "CostAccountId",
                                   activityExpense.getCostAccountId(),
                                   OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("CostAccountName"))
    {
      writeTextField(out, strIndent,
                                   "CostAccountName",
                                   activityExpense.getCostAccountName(),
                                   OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("CostAccountObjectId"))
    {
      if (activityExpense.isNull("CostAccountObjectId"))
      {
        writeNullField(out, strIndent,
                                "CostAccountObjectId",
                                OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeField(out, strIndent,
                              "CostAccountObjectId",
                              activityExpense.getCostAccountObjectId(),
                              OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (fields.contains("CreateDate"))
    {
      if (activityExpense.isNull("CreateDate"))
      {
        writeNullField(out, strIndent,
                                "CreateDate",
                                OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        // Dates go through formatDate and are then written as text. The output format is therefore
        // whatever formatDate produces, not the date value's own string form.
        writeTextField(out, strIndent,
                                "CreateDate",
                                formatDate(activityExpense.getCreateDate()),
                                OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (fields.contains("CreateUser"))
    {
      writeTextField(out, strIndent,
                                   "CreateUser",
                                   activityExpense.getCreateUser(),
                                   OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("DocumentNumber"))
    {
      writeTextField(out, strIndent,
                                   "DocumentNumber",
                                   activityExpense.getDocumentNumber(),
                                   OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("ExpenseCategoryName"))
    {
      writeTextField(out, strIndent,
                                   "ExpenseCategoryName",
                                   activityExpense.getExpenseCategoryName(),
                                   OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("ExpenseCategoryObjectId"))
    {
      if (activityExpense.isNull("ExpenseCategoryObjectId"))
      {
        writeNullField(out, strIndent,
                                "ExpenseCategoryObjectId",
                                OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeField(out, strIndent,
                              "ExpenseCategoryObjectId",
                              activityExpense.getExpenseCategoryObjectId(),
                              OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (fields.contains("ExpenseDescription"))
    {
      writeTextField(out, strIndent,
                                   "ExpenseDescription",
                                   activityExpense.getExpenseDescription(),
                                   OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("ExpenseItem"))
    {
      writeTextField(out, strIndent,
                                   "ExpenseItem",
                                   activityExpense.getExpenseItem(),
                                   OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("ExpensePercentComplete"))
    {
      if (activityExpense.isNull("ExpensePercentComplete"))
      {
        writeNullField(out, strIndent,
                                "ExpensePercentComplete",
                                OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeField(out, strIndent,
                              "ExpensePercentComplete",
                              activityExpense.getExpensePercentComplete(),
                              OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (fields.contains("IsBaseline"))
    {
      writeField(out, strIndent,
                            "IsBaseline",
                            activityExpense.getIsBaseline(),
                            OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("IsTemplate"))
    {
      writeField(out, strIndent,
                            "IsTemplate",
                            activityExpense.getIsTemplate(),
                            OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("LastUpdateDate"))
    {
      if (activityExpense.isNull("LastUpdateDate"))
      {
        writeNullField(out, strIndent,
                                "LastUpdateDate",
                                OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        // LastUpdateDate uses the same null check and formatDate step as CreateDate, so both dates
        // come out in one format.
        writeTextField(out, strIndent,
                                "LastUpdateDate",
                                formatDate(activityExpense.getLastUpdateDate()),
                                OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (fields.contains("LastUpdateUser"))
    {
      writeTextField(out, strIndent,
                                   "LastUpdateUser",
                                   activityExpense.getLastUpdateUser(),
                                   OVERWRITABLE_LINEAR_FIELDS);
    }

    // ObjectId, ActivityObjectId and ProjectObjectId go to writeField directly, with no null
    // element path.
    if (fields.contains("ObjectId"))
    {
      writeField(out, strIndent,
                    "ObjectId",
                    activityExpense.getObjectId(),
                    OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("OverBudget"))
    {
      if (activityExpense.isNull("OverBudget"))
      {
        writeNullField(out, strIndent,
                                "OverBudget",
                                OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeField(out, strIndent,
                              "OverBudget",
                              activityExpense.getOverBudget(),
                              OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    // PlannedCost, PlannedUnits and PricePerUnit have no isNull check. Their getter result is
    // always handed to writeField.
    if (fields.contains("PlannedCost"))
    {
      writeField(out, strIndent,
                            "PlannedCost",
                            activityExpense.getPlannedCost(),
                            OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("PlannedUnits"))
    {
      writeField(out, strIndent,
                            "PlannedUnits",
                            activityExpense.getPlannedUnits(),
                            OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("PricePerUnit"))
    {
      writeField(out, strIndent,
                            "PricePerUnit",
                            activityExpense.getPricePerUnit(),
                            OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("ProjectId"))
    {
      writeTextField(out, strIndent,
                                   "ProjectId",
                                   activityExpense.getProjectId(),
                                   OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("ProjectObjectId"))
    {
      writeField(out, strIndent,
                    "ProjectObjectId",
                    activityExpense.getProjectObjectId(),
                    OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("RemainingCost"))
    {
      if (activityExpense.isNull("RemainingCost"))
      {
        writeNullField(out, strIndent,
                                "RemainingCost",
                                OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeField(out, strIndent,
                              "RemainingCost",
                              activityExpense.getRemainingCost(),
                              OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (fields.contains("RemainingUnits"))
    {
      // RemainingUnits has no isNull check, unlike RemainingCost above it, so its getter is always
      // called when the field is requested.
      writeField(out, strIndent,
                            "RemainingUnits",
                            activityExpense.getRemainingUnits(),
                            OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("UnitOfMeasure"))
    {
      writeTextField(out, strIndent,
                                   "UnitOfMeasure",
                                   activityExpense.getUnitOfMeasure(),
                                   OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("Vendor"))
    {
      writeTextField(out, strIndent,
                                   "Vendor",
                                   activityExpense.getVendor(),
                                   OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("WBSObjectId"))
    {
      if (activityExpense.isNull("WBSObjectId"))
      {
        writeNullField(out, strIndent,
                                "WBSObjectId",
                                OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeField(out, strIndent,
                              "WBSObjectId",
                              activityExpense.getWBSObjectId(),
                              OVERWRITABLE_LINEAR_FIELDS);
      }
    }
  }

  /**
   * Each name here must match a key tested in writeFields. A name listed here but not tested there
   * is never written, and a key tested there but left out here is never offered by getFieldNames.
   * The list holds 38 names with no duplicates.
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

  /**
   * A new HashSet is built on every call, so a caller may add or remove names without changing
   * fieldNames or what later callers receive. The set carries no order; writing order comes from
   * writeFields.
   */
  @Override
  public Set<String> getFieldNames()
    throws BusinessObjectException
  {
    Set<String> fieldSet = new HashSet<String>();
    for (int i = 0; i < fieldNames.length; i++)
      fieldSet.add(fieldNames[i]);
    return fieldSet;
  }

  /**
   * Returns an empty array, so no child element names are reported for this type. A new array is
   * built on each call.
   */
  @Override
  protected String[] getChildElementNames()
  {
    return new String[]
    {
    };
  }
}
