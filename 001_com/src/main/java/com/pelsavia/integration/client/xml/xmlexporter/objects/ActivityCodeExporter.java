/*
 * Writes the body of one activity code as XML, emitting only the properties whose names appear in
 * the caller's requested-field set. getElementName supplies the tag and writeBody casts the
 * object, then runs a fixed sequence of name checks. getExportFields reports every name this class
 * can write, taken from the fieldNames table. The strings tested in writeBody must stay identical
 * to the fieldNames entries: a name in only one of the two is either never offered or never
 * written.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityCode;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * The superclass is written with its full package path because it shares the simple name
 * ActivityCodeExporter with this class, so an import could not be used.
 */
public class ActivityCodeExporter extends
                                     com.pelsavia.integration.client.xml
                                     .xmlexporter.base.ActivityCodeExporter
{
  /**
   * Hands both arguments straight to the inherited exporter; this class keeps no state of its own.
   */
  public ActivityCodeExporter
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
    return "ActivityCode";
  }

  /**
   * Properties come out in the order of the if-blocks below, not the iteration order of s. For
   * example, a request of {"ObjectId", "CodeValue"} yields CodeValue first and then ObjectId.
   * Names in s that no block tests are skipped without error.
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
    // The cast throws ClassCastException if a different kind of business object is passed in.
    ActivityCode activitycode = ( ActivityCode ) obj;

    if (s.contains("CodeConcatName"))
    {
      writeElementOrNil(out, lpad, "CodeConcatName"
                        , activitycode.getCodeConcatName(), lineSeparator);
    }
    
    if (s.contains("CodeTypeName"))
    {
      writeElementOrNil(out, lpad, "CodeTypeName"
                        , activitycode.getCodeTypeName(), lineSeparator);
    }
    
    if (s.contains("CodeTypeObjectId"))
    {
      writeElement(out, lpad, "CodeTypeObjectId"
                        , activitycode.getCodeTypeObjectId(), lineSeparator);
    }
    
    // The scope is written as the text from its getDescription(), not as the scope object itself.
    if (s.contains("CodeTypeScope"))
    {
      writeElement(out, lpad, "CodeTypeScope"
                        , activitycode.getCodeTypeScope().getDescription(), lineSeparator);
    }
    
    if (s.contains("CodeValue"))
    {
      writeElementOrNil(out, lpad, "CodeValue"
                        , activitycode.getCodeValue(), lineSeparator);
    }
    
    if (s.contains("Color"))
    {
      // The raw color value goes through toHexColor before it reaches the writer.
      writeElementOrNil(out, lpad, "Color"
                        , toHexColor(activitycode.getColor()), lineSeparator);
    }
    
    if (s.contains("CreateDate"))
    {
      // isNull is asked first, so getCreateDate and formatDate run only for a set date; an unset
      // one goes to writeNilElement.
      if (activitycode.isNull("CreateDate"))
        writeNilElement(out, lpad, "CreateDate", lineSeparator);
      else
        writeElementOrNil(out, lpad, "CreateDate"
                         , formatDate(activitycode.getCreateDate()), lineSeparator);
    }
    
    if (s.contains("CreateUser"))
    {
      writeElementOrNil(out, lpad, "CreateUser"
                        , activitycode.getCreateUser(), lineSeparator);
    }
    
    if (s.contains("Description"))
    {
      writeElementOrNil(out, lpad, "Description"
                        , activitycode.getDescription(), lineSeparator);
    }
    
    if (s.contains("LastUpdateDate"))
    {
      if (activitycode.isNull("LastUpdateDate"))
        writeNilElement(out, lpad, "LastUpdateDate", lineSeparator);
      else
        writeElementOrNil(out, lpad, "LastUpdateDate"
                         , formatDate(activitycode.getLastUpdateDate()), lineSeparator);
    }
    
    if (s.contains("LastUpdateUser"))
    {
      writeElementOrNil(out, lpad, "LastUpdateUser"
                        , activitycode.getLastUpdateUser(), lineSeparator);
    }
    
    if (s.contains("ObjectId"))
    {
      writeElement(out, lpad, "ObjectId"
                        , activitycode.getObjectId(), lineSeparator);
    }
    
    if (s.contains("ParentObjectId"))
    {
      // An unset parent reference is detected by isNull before getParentObjectId is called.
      if (activitycode.isNull("ParentObjectId"))
        writeNilElement(out, lpad, "ParentObjectId", lineSeparator);
      else
        writeElement(out, lpad, "ParentObjectId", activitycode.getParentObjectId(), lineSeparator);
    }
    
    if (s.contains("ProjectObjectId"))
    {
      if (activitycode.isNull("ProjectObjectId"))
        writeNilElement(out, lpad, "ProjectObjectId", lineSeparator);
      else
        writeElement(out, lpad, "ProjectObjectId", activitycode.getProjectObjectId(), lineSeparator);
    }
    
    if (s.contains("SequenceNumber"))
    {
      writeElement(out, lpad, "SequenceNumber"
                        , activitycode.getSequenceNumber(), lineSeparator);
    }
    
  }


  /**
   * All 15 exportable names; each must match, case included, a string tested in writeBody.
   */
  private static final String[] fieldNames = {
    "CodeConcatName",
    "CodeTypeName",
    "CodeTypeObjectId",
    "CodeTypeScope",
    "CodeValue",
    "Color",
    "CreateDate",
    "CreateUser",
    "Description",
    "LastUpdateDate",
    "LastUpdateUser",
    "ObjectId",
    "ParentObjectId",
    "ProjectObjectId",
    "SequenceNumber",
  };

  /**
   * A new HashSet is built on every call, so a caller may change the returned set without
   * affecting later calls. The 15 distinct entries give a set of size 15.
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
   * A new empty array is returned on each call, so this class lists no ignored names.
   */
  @Override
  protected String[] getIgnoredFields()
  {
    return new String[0];
  }
}
