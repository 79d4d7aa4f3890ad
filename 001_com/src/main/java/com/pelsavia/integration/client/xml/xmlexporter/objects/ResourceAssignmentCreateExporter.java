/*
 * Writes the body of one resource assignment create object as XML, emitting only the requested
 * properties. Unlike the other exporters in this package, it extends AbstractPlainExporter rather
 * than a type-specific base class. writeBody casts the object and runs sixteen name checks in a
 * fixed order. Most date, unit, duration and reference fields are checked with isNull first, so
 * their getters and formatDate are reached only for set values. getExportFields supplies the same
 * sixteen names from the fieldNames table, and the two lists must stay in step.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCreate;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * The generic AbstractPlainExporter base supplies the helpers used below: writeElement,
 * writeElementOrNil, writeNilElement, formatDate and lineSeparator.
 */
public class ResourceAssignmentCreateExporter extends
                                     com.pelsavia.integration.client.xml
                                     .xmlexporter.base.AbstractPlainExporter
{
  /**
   * No fields of its own; the session and context are kept by the superclass.
   */
  public ResourceAssignmentCreateExporter
    (
    Session       session,
    ExportContext exportContext
    )
  {
    super(session, exportContext);
  }

  @Override
  protected String getElementName()
  {
    return "ResourceAssignmentCreate";
  }

  /**
   * The if-blocks fix the output order. For example, if s holds {"Status", "ActivityObjectId"},
   * ActivityObjectId is written first and Status last. A requested name with no block is skipped.
   */
  @Override
  protected void writeBody
    (
    PrintStream      out,
    BusinessObject   obj,
    Set<String>     s, 
    String     lpad
    ) 
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Passing any other business object type makes the cast throw ClassCastException.
    ResourceAssignmentCreate resourceassignmentcreate = ( ResourceAssignmentCreate ) obj;

    // ActivityObjectId, ChangeSetObjectId and ResourceAssignmentCreateObjectId are written
    // straight from their getters; the other references below first check isNull.
    if (s.contains("ActivityObjectId"))
    {
      writeElement(out, lpad, "ActivityObjectId", resourceassignmentcreate.getActivityObjectId(), lineSeparator);
    }
    
    // Each nullable date follows the same two-way split: isNull true leads to writeNilElement,
    // otherwise the getter's value is formatted with formatDate and written.
    if (s.contains("ActualFinishDate"))
    {
      if (resourceassignmentcreate.isNull("ActualFinishDate"))
        writeNilElement(out, lpad, "ActualFinishDate", lineSeparator);
      else
        writeElementOrNil(out, lpad, "ActualFinishDate"
                         , formatDate(resourceassignmentcreate.getActualFinishDate()), lineSeparator);
    }
    
    if (s.contains("ActualStartDate"))
    {
      if (resourceassignmentcreate.isNull("ActualStartDate"))
        writeNilElement(out, lpad, "ActualStartDate", lineSeparator);
      else
        writeElementOrNil(out, lpad, "ActualStartDate"
                         , formatDate(resourceassignmentcreate.getActualStartDate()), lineSeparator);
    }
    
    // Numeric quantities use the same guard. getActualUnits is called only when the field is set,
    // and its value goes to writeElement unformatted.
    if (s.contains("ActualUnits"))
    {
      if (resourceassignmentcreate.isNull("ActualUnits"))
        writeNilElement(out, lpad, "ActualUnits", lineSeparator);
      else
        writeElement(out, lpad, "ActualUnits", resourceassignmentcreate.getActualUnits(), lineSeparator);
    }
    
    // The read flag is passed directly to writeElementOrNil, without an isNull check first.
    if (s.contains("AssignmentIsRead"))
    {
      writeElementOrNil(out, lpad, "AssignmentIsRead"
                        , resourceassignmentcreate.getAssignmentIsRead(), lineSeparator);
    }
    
    if (s.contains("ChangeSetObjectId"))
    {
      writeElement(out, lpad, "ChangeSetObjectId"
                        , resourceassignmentcreate.getChangeSetObjectId(), lineSeparator);
    }
    
    // The property named simply "Date" uses the same null-first handling as the actual and
    // remaining dates.
    if (s.contains("Date"))
    {
      if (resourceassignmentcreate.isNull("Date"))
        writeNilElement(out, lpad, "Date", lineSeparator);
      else
        writeElementOrNil(out, lpad, "Date"
                         , formatDate(resourceassignmentcreate.getDate()), lineSeparator);
    }
    
    if (s.contains("ProjectObjectId"))
    {
      if (resourceassignmentcreate.isNull("ProjectObjectId"))
        writeNilElement(out, lpad, "ProjectObjectId", lineSeparator);
      else
        writeElement(out, lpad, "ProjectObjectId", resourceassignmentcreate.getProjectObjectId(), lineSeparator);
    }
    
    if (s.contains("RemainingDuration"))
    {
      if (resourceassignmentcreate.isNull("RemainingDuration"))
        writeNilElement(out, lpad, "RemainingDuration", lineSeparator);
      else
        writeElement(out, lpad, "RemainingDuration", resourceassignmentcreate.getRemainingDuration(), lineSeparator);
    }
    
    if (s.contains("RemainingFinishDate"))
    {
      if (resourceassignmentcreate.isNull("RemainingFinishDate"))
        writeNilElement(out, lpad, "RemainingFinishDate", lineSeparator);
      else
        writeElementOrNil(out, lpad, "RemainingFinishDate"
                         , formatDate(resourceassignmentcreate.getRemainingFinishDate()), lineSeparator);
    }
    
    if (s.contains("RemainingUnits"))
    {
      if (resourceassignmentcreate.isNull("RemainingUnits"))
        writeNilElement(out, lpad, "RemainingUnits", lineSeparator);
      else
        writeElement(out, lpad, "RemainingUnits", resourceassignmentcreate.getRemainingUnits(), lineSeparator);
    }
    
    // The requesting user reference can be unset, so it goes through isNull like the other
    // optional identifiers.
    if (s.contains("RequestUserObjectId"))
    {
      if (resourceassignmentcreate.isNull("RequestUserObjectId"))
        writeNilElement(out, lpad, "RequestUserObjectId", lineSeparator);
      else
        writeElement(out, lpad, "RequestUserObjectId", resourceassignmentcreate.getRequestUserObjectId(), lineSeparator);
    }
    
    if (s.contains("ResourceAssignmentCreateObjectId"))
    {
      writeElement(out, lpad, "ResourceAssignmentCreateObjectId", resourceassignmentcreate.getResourceAssignmentCreateObjectId(), lineSeparator);
    }
    
    if (s.contains("ResourceAssignmentObjectId"))
    {
      if (resourceassignmentcreate.isNull("ResourceAssignmentObjectId"))
        writeNilElement(out, lpad, "ResourceAssignmentObjectId", lineSeparator);
      else
        writeElement(out, lpad, "ResourceAssignmentObjectId", resourceassignmentcreate.getResourceAssignmentObjectId(), lineSeparator);
    }
    
    if (s.contains("ResourceObjectId"))
    {
      if (resourceassignmentcreate.isNull("ResourceObjectId"))
        writeNilElement(out, lpad, "ResourceObjectId", lineSeparator);
      else
        writeElement(out, lpad, "ResourceObjectId", resourceassignmentcreate.getResourceObjectId(), lineSeparator);
    }
    
    // The status is written as the text from its getDescription(), with no isNull check before it.
    if (s.contains("Status"))
    {
      writeElement(out, lpad, "Status"
                        , resourceassignmentcreate.getStatus().getDescription(), lineSeparator);
    }
    
  }


  /**
   * The 16 exportable names. Their order matches the branches in writeBody, which makes a missing
   * or misspelled pairing easier to spot.
   */
  private static final String[] fieldNames = {
    "ActivityObjectId",
    "ActualFinishDate",
    "ActualStartDate",
    "ActualUnits",
    "AssignmentIsRead",
    "ChangeSetObjectId",
    "Date",
    "ProjectObjectId",
    "RemainingDuration",
    "RemainingFinishDate",
    "RemainingUnits",
    "RequestUserObjectId",
    "ResourceAssignmentCreateObjectId",
    "ResourceAssignmentObjectId",
    "ResourceObjectId",
    "Status",
  };

  /**
   * A new HashSet is filled on each call, so changes by a caller do not persist. The 16 distinct
   * entries give a set of size 16.
   */
  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    Set<String> hs = new java.util.HashSet<String>();

    for (int i = 0; i < fieldNames.length; i++)
    {
      hs.add(fieldNames[i]);
    }

    return hs;
  }

  /**
   * A new empty array each time, so this class declares no ignored names.
   */
  @Override
  protected String[] getIgnoredFields()
  {
    return new String[0];
  }
}
