package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityPeriodActual;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * XMLExporter for ActivityPeriodActual.
 *
 */
public class ActivityPeriodActualExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.ActivityPeriodActualExporter
{
  /**
   * Constructor.
   * @param session
   *          The connected Session.
   * @param exportContext
   *          The ExportContext.
   */
  public ActivityPeriodActualExporter(Session session,
                                      ExportContext exportContext)
  {
    super(session, exportContext);
  }

  @Override
  protected String getElementName()
  {
    return "ActivityPeriodActual";
  }

  @Override
  protected void writeBody(PrintStream out,
			   BusinessObject obj,
			   Set<String> fields,
			   String lineStart)
    throws ServerException,
	   NetworkException,
	   BusinessObjectException
  {
    // The cast fails with ClassCastException for any object that is not an ActivityPeriodActual.
    ActivityPeriodActual tmpObj = (ActivityPeriodActual)obj;

    // Each block writes its element only when the field was requested. The block order sets the
    // order of child elements, which matches FIELD_NAMES.
    if (fields.contains("ActivityObjectId"))
    {
      // Write ActivityObjectId element with value from attribute.
      writeElement(out, lineStart, "ActivityObjectId",
		   tmpObj.getActivityObjectId(),
		   lineSeparator);
    }

    if (fields.contains("ActualExpenseCost"))
    {
      // Every cost and unit figure is tested for null before its getter is read. An absent amount
      // becomes a nil element, so it is not confused with a value of zero.
      if (tmpObj.isNull("ActualExpenseCost"))
	// Write ActualExpenseCost as nil element.
	writeNilElement(out, lineStart, "ActualExpenseCost",
			lineSeparator);
      else
	// Write ActualExpenseCost element with value from attribute.
	writeElement(out, lineStart, "ActualExpenseCost",
		     tmpObj.getActualExpenseCost(),
		     lineSeparator);
    }

    if (fields.contains("ActualLaborCost"))
    {
      if (tmpObj.isNull("ActualLaborCost"))
	// Write ActualLaborCost as nil element.
	writeNilElement(out, lineStart, "ActualLaborCost",
			lineSeparator);
      else
	// Write ActualLaborCost element with value from attribute.
	writeElement(out, lineStart, "ActualLaborCost",
		     tmpObj.getActualLaborCost(),
		     lineSeparator);
    }

    if (fields.contains("ActualLaborUnits"))
    {
      if (tmpObj.isNull("ActualLaborUnits"))
	// Write ActualLaborUnits as nil element.
	writeNilElement(out, lineStart, "ActualLaborUnits",
			lineSeparator);
      else
	// Write ActualLaborUnits element with value from attribute.
	writeElement(out, lineStart, "ActualLaborUnits",
		     tmpObj.getActualLaborUnits(),
		     lineSeparator);
    }

    if (fields.contains("ActualMaterialCost"))
    {
      if (tmpObj.isNull("ActualMaterialCost"))
	// Write ActualMaterialCost as nil element.
	writeNilElement(out, lineStart, "ActualMaterialCost",
			lineSeparator);
      else
	// Write ActualMaterialCost element with value from attribute.
	writeElement(out, lineStart, "ActualMaterialCost",
		     tmpObj.getActualMaterialCost(),
		     lineSeparator);
    }

    if (fields.contains("ActualNonLaborCost"))
    {
      if (tmpObj.isNull("ActualNonLaborCost"))
	// Write ActualNonLaborCost as nil element.
	writeNilElement(out, lineStart, "ActualNonLaborCost",
			lineSeparator);
      else
	// Write ActualNonLaborCost element with value from attribute.
	writeElement(out, lineStart, "ActualNonLaborCost",
		     tmpObj.getActualNonLaborCost(),
		     lineSeparator);
    }

    if (fields.contains("ActualNonLaborUnits"))
    {
      if (tmpObj.isNull("ActualNonLaborUnits"))
	// Write ActualNonLaborUnits as nil element.
	writeNilElement(out, lineStart, "ActualNonLaborUnits",
			lineSeparator);
      else
	// Write ActualNonLaborUnits element with value from attribute.
	writeElement(out, lineStart, "ActualNonLaborUnits",
		     tmpObj.getActualNonLaborUnits(),
		     lineSeparator);
    }

    if (fields.contains("CreateDate"))
    {
      // The date is formatted only after the null test, so formatDate never sees a missing date. A
      // missing date is written as nil instead.
      if (tmpObj.isNull("CreateDate"))
	// Write CreateDate as nil element.
	writeNilElement(out, lineStart, "CreateDate",
			lineSeparator);
      else
	// Write CreateDate element with value from attribute.
	writeElementOrNil(out, lineStart, "CreateDate",
			  formatDate(tmpObj.getCreateDate()),
			  lineSeparator);
    }

    if (fields.contains("CreateUser"))
    {
      // Write CreateUser element with value from attribute.
      writeElementOrNil(out, lineStart, "CreateUser",
			tmpObj.getCreateUser(),
			lineSeparator);
    }

    if (fields.contains("EarnedValueCost"))
    {
      if (tmpObj.isNull("EarnedValueCost"))
	// Write EarnedValueCost as nil element.
	writeNilElement(out, lineStart, "EarnedValueCost",
			lineSeparator);
      else
	// Write EarnedValueCost element with value from attribute.
	writeElement(out, lineStart, "EarnedValueCost",
		     tmpObj.getEarnedValueCost(),
		     lineSeparator);
    }

    if (fields.contains("EarnedValueLaborUnits"))
    {
      if (tmpObj.isNull("EarnedValueLaborUnits"))
	// Write EarnedValueLaborUnits as nil element.
	writeNilElement(out, lineStart, "EarnedValueLaborUnits",
			lineSeparator);
      else
	// Write EarnedValueLaborUnits element with value from attribute.
	writeElement(out, lineStart, "EarnedValueLaborUnits",
		     tmpObj.getEarnedValueLaborUnits(),
		     lineSeparator);
    }

    // The financial period id has no null test. Unlike FinancialPeriodTemplateId below, it is
    // always written from the getter.
    if (fields.contains("FinancialPeriodObjectId"))
    {
      // Write FinancialPeriodObjectId element with value from attribute.
      writeElement(out, lineStart, "FinancialPeriodObjectId",
		   tmpObj.getFinancialPeriodObjectId(),
		   lineSeparator);
    }

    if (fields.contains("FinancialPeriodTemplateId"))
    {
      // The template id may be null, so it gets an explicit nil element rather than a value.
      if (tmpObj.isNull("FinancialPeriodTemplateId"))
	// Write FinancialPeriodTemplateId as nil element.
	writeNilElement(out, lineStart, "FinancialPeriodTemplateId",
			lineSeparator);
      else
	// Write FinancialPeriodTemplateId with value from
	// attribute.
	writeElement(out, lineStart, "FinancialPeriodTemplateId",
		     tmpObj.getFinancialPeriodTemplateId(),
		     lineSeparator);
    }

    if (fields.contains("IsBaseline"))
    {
      // Write IsBaseline element with value from attribute.
      writeElement(out, lineStart, "IsBaseline",
		   tmpObj.getIsBaseline(),
		   lineSeparator);
    }

    if (fields.contains("IsTemplate"))
    {
      // Write IsTemplate element with value from attribute.
      writeElement(out, lineStart, "IsTemplate",
		   tmpObj.getIsTemplate(),
		   lineSeparator);
    }

    if (fields.contains("LastUpdateDate"))
    {
      if (tmpObj.isNull("LastUpdateDate"))
	// Write LastUpdateDate as nil element.
	writeNilElement(out, lineStart, "LastUpdateDate",
			lineSeparator);
      else
	// Write LastUpdateDate element with value from attribute.
	writeElementOrNil(out, lineStart, "LastUpdateDate",
			  formatDate(tmpObj.getLastUpdateDate()),
			  lineSeparator);
    }

    if (fields.contains("LastUpdateUser"))
    {
      // Write LastUpdateUser element with value from attribute.
      writeElementOrNil(out, lineStart, "LastUpdateUser",
			tmpObj.getLastUpdateUser(),
			lineSeparator);
    }

    if (fields.contains("PlannedValueCost"))
    {
      if (tmpObj.isNull("PlannedValueCost"))
	// Write PlannedValueCost as nil element.
	writeNilElement(out, lineStart, "PlannedValueCost",
			lineSeparator);
      else
	// Write PlannedValueCost element with value from attribute.
	writeElement(out, lineStart, "PlannedValueCost",
		     tmpObj.getPlannedValueCost(),
		     lineSeparator);
    }

    if (fields.contains("PlannedValueLaborUnits"))
    {
      if (tmpObj.isNull("PlannedValueLaborUnits"))
	// Write PlannedValueLaborUnits as nil element.
	writeNilElement(out, lineStart, "PlannedValueLaborUnits",
			lineSeparator);
      else
	// Write PlannedValueLaborUnits element with value from attribute.
	writeElement(out, lineStart, "PlannedValueLaborUnits",
		     tmpObj.getPlannedValueLaborUnits(),
		     lineSeparator);
    }

    // The project id is written directly with no nil branch. WBSObjectId below does have one.
    if (fields.contains("ProjectObjectId"))
    {
      // Write ProjectObjectId element with value from attribute.
      writeElement(out, lineStart, "ProjectObjectId",
		   tmpObj.getProjectObjectId(),
		   lineSeparator);
    }

    if (fields.contains("WBSObjectId"))
    {
      if (tmpObj.isNull("WBSObjectId"))
	// Write WBSObjectId as nil element.
	writeNilElement(out, lineStart, "WBSObjectId",
			lineSeparator);
      else
	// Write WBSObjectId element with value from attribute.
	writeElement(out, lineStart, "WBSObjectId",
		     tmpObj.getWBSObjectId(),
		     lineSeparator);
    }
  }

  /**
   * Each name here must match a string tested in writeBody, or the field is offered for export but
   * never written.
   */
  private static final String[] FIELD_NAMES = {
    "ActivityObjectId",
    "ActualExpenseCost",
    "ActualLaborCost",
    "ActualLaborUnits",
    "ActualMaterialCost",
    "ActualNonLaborCost",
    "ActualNonLaborUnits",
    "CreateDate",
    "CreateUser",
    "EarnedValueCost",
    "EarnedValueLaborUnits",
    "FinancialPeriodObjectId",
    "FinancialPeriodTemplateId",
    "IsBaseline",
    "IsTemplate",
    "LastUpdateDate",
    "LastUpdateUser",
    "PlannedValueCost",
    "PlannedValueLaborUnits",
    "ProjectObjectId",
    "WBSObjectId"
  };

  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    // A fresh set is built per call, so callers may change it freely. Its iteration order has no
    // effect on the output.
    Set<String> tmpFields = new HashSet<String>();
    for (int i = 0; i < FIELD_NAMES.length; i++)
      tmpFields.add(FIELD_NAMES[i]);
    return tmpFields;
  }

  @Override
  protected String[] getIgnoredFields()
  {
    // No fields are excluded for this type.
    return new String[0];
  }
}
