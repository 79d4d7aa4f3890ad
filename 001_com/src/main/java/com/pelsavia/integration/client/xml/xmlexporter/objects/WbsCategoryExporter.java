/*
 * Writes one WBSCategory business object as the body of an XML element whose tag is WBSCategory,
 * spelled differently from the class name. writeBody writes only the requested fields among the
 * seven in fieldNames, in its own fixed order. getExportFields and getIgnoredFields tell the
 * inherited exporter which names may be requested and that none are excluded.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.WBSCategory;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractWbsCategoryExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

public class WbsCategoryExporter extends AbstractWbsCategoryExporter {

  public WbsCategoryExporter(Session session, ExportContext context) {
    super(session, context);
  }

  /**
   * Returns the top level XML tag for WbsCategory object.
   *
   */
  @Override
  protected String getElementName() {
    // The tag is spelled WBSCategory, not WbsCategory; anything that reads the output by element
    // name must use this spelling.
    return "WBSCategory";
  }

  @Override
  protected void writeBody(PrintStream out, BusinessObject object, Set<String> fields, String padding) throws ServerException,
      NetworkException,
      BusinessObjectException {

    // The cast assumes a WBSCategory is passed; any other BusinessObject throws ClassCastException
    // here.
    WBSCategory category = (WBSCategory) object;

    // Extract field values from Category.
    if (fields.contains("CreateDate")) {
      // Dates are checked with isNull so an unset date becomes a nil element and formatDate only
      // receives a set value.
      if (category.isNull("CreateDate"))
        writeNilElement(out, padding, "CreateDate", lineSeparator);
      else writeElementOrNil(out, padding, "CreateDate", formatDate(category.getCreateDate()), lineSeparator);
    }
    if (fields.contains("CreateUser"))
      writeElementOrNil(out, padding, "CreateUser", category.getCreateUser(), lineSeparator);
    if (fields.contains("LastUpdateDate")) {
      if (category.isNull("LastUpdateDate"))
        writeNilElement(out, padding, "LastUpdateDate", lineSeparator);
      else writeElementOrNil(out, padding, "LastUpdateDate", formatDate(category.getLastUpdateDate()), lineSeparator);
    }
    if (fields.contains("LastUpdateUser"))
      writeElementOrNil(out, padding, "LastUpdateUser", category.getLastUpdateUser(), lineSeparator);
    // Name goes through writeElementOrNil, while ObjectId and SequenceNumber use writeElement with
    // no nil branch.
    if (fields.contains("Name"))
      writeElementOrNil(out, padding, "Name", category.getName(), lineSeparator);
    if (fields.contains("ObjectId"))
      writeElement(out, padding, "ObjectId", category.getObjectId(), lineSeparator);
    if (fields.contains("SequenceNumber"))
      writeElement(out, padding, "SequenceNumber", category.getSequenceNumber(), lineSeparator);

  }

  /**
   * Must list the same seven names writeBody tests, or a field cannot be requested.
   */
  private final static String[] fieldNames = {"CreateDate", "CreateUser", "LastUpdateDate", "LastUpdateUser", "Name", "ObjectId",
      "SequenceNumber"};

  @Override
  public Set<String> getExportFields() throws BusinessObjectException {
    // Builds a new HashSet on every call, so the caller may modify the result without touching
    // fieldNames.
    Set<String> names = new HashSet<String>();
    for (int i = 0; i < fieldNames.length; i++) {
      names.add(fieldNames[i]);
    }
    return names;
  }

  @Override
  protected String[] getIgnoredFields() {
    // An empty array: no WBSCategory field is excluded.
    return new String[0];
  }

}
