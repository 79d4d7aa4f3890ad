/*
 * Turns one RoleCodeType business object into the body of a RoleCodeType XML element and writes
 * only the fields the caller asks for. The inherited exporter gets the element name from
 * getElementName, the names that may be chosen from getExportFields and the excluded names from
 * getIgnoredFields. It then calls writeBody with the chosen names and an indent string. writeBody
 * writes the child elements in its own fixed order, so the order of the set has no effect on the
 * output.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RoleCodeType;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractRoleCodeTypeExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

public class RoleCodeTypeExporter extends AbstractRoleCodeTypeExporter {

  public RoleCodeTypeExporter(Session session, ExportContext context) {
    super(session, context);
  }

  /**
   * Returns the top level XML tag for RoleCodeType object.
   *
   */
  @Override
  protected String getElementName() {
    return "RoleCodeType";
  }

  @Override
  protected void writeBody(PrintStream out, BusinessObject object, Set<String> fields, String padding) throws ServerException,
      NetworkException,
      BusinessObjectException {

    // The cast assumes the caller passes a RoleCodeType; any other BusinessObject type fails here
    // with a ClassCastException before anything is written.
    RoleCodeType type = (RoleCodeType) object;

    // Extract field values from RoleCodeType.
    if (fields.contains("CreateDate")) {
      // Date fields are tested with isNull first, so a missing date becomes a nil element and
      // formatDate is only reached when a value is set.
      if (type.isNull("CreateDate"))
        writeNilElement(out, padding, "CreateDate", lineSeparator);
      else writeElementOrNil(out, padding, "CreateDate", formatDate(type.getCreateDate()), lineSeparator);
    }
    // Names are matched exactly against the set; for example {"Name", "CreateDate", "name"} writes
    // CreateDate then Name and skips the lowercase entry.
    if (fields.contains("CreateUser"))
      writeElementOrNil(out, padding, "CreateUser", type.getCreateUser(), lineSeparator);
    // IsSecureCode, Length, ObjectId and SequenceNumber go through writeElement with no nil
    // branch, unlike the text and date fields.
    if (fields.contains("IsSecureCode"))
      writeElement(out, padding, "IsSecureCode", type.getIsSecureCode(), lineSeparator);
    if (fields.contains("LastUpdateDate")) {
      if (type.isNull("LastUpdateDate"))
        writeNilElement(out, padding, "LastUpdateDate", lineSeparator);
      else writeElementOrNil(out, padding, "LastUpdateDate", formatDate(type.getLastUpdateDate()), lineSeparator);
    }
    if (fields.contains("LastUpdateUser"))
      writeElementOrNil(out, padding, "LastUpdateUser", type.getLastUpdateUser(), lineSeparator);
    if (fields.contains("Length"))
      writeElement(out, padding, "Length", type.getLength(), lineSeparator);
    if (fields.contains("Name"))
      writeElementOrNil(out, padding, "Name", type.getName(), lineSeparator);
    if (fields.contains("ObjectId"))
      writeElement(out, padding, "ObjectId", type.getObjectId(), lineSeparator);
    if (fields.contains("SequenceNumber"))
      writeElement(out, padding, "SequenceNumber", type.getSequenceNumber(), lineSeparator);

  }

  /**
   * Lists the same nine names writeBody checks; a name added only in writeBody is never offered
   * through getExportFields.
   */
  private final static String[] fieldNames = {"CreateDate", "CreateUser", "IsSecureCode", "LastUpdateDate", "LastUpdateUser",
      "Length", "Name", "ObjectId", "SequenceNumber"};

  @Override
  public Set<String> getExportFields() throws BusinessObjectException {
    // A fresh HashSet is built on each call, so a caller can change the returned set without
    // touching the shared static array.
    Set<String> names = new HashSet<String>();
    for (int i = 0; i < fieldNames.length; i++) {
      names.add(fieldNames[i]);
    }
    return names;
  }

  @Override
  protected String[] getIgnoredFields() {
    // An empty array means no field of this type is excluded.
    return new String[0];
  }

}
