/*
 * Writes one RoleLimit business object as the body of a RoleLimit XML element and writes only the
 * requested fields among the eight in fieldNames. The order comes from writeBody, not from the
 * caller's set. The caller supplies the stream, the chosen names and the padding string. The
 * inherited helpers writeElement, writeElementOrNil and writeNilElement produce the output, and
 * formatDate turns dates into text.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RoleLimit;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractRoleLimitExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

public class RoleLimitExporter extends AbstractRoleLimitExporter {

  public RoleLimitExporter(Session session, ExportContext context) {
    super(session, context);
  }

  /**
   * Returns the top level XML tag for RoleLimit object.
   *
   */
  @Override
  protected String getElementName() {
    return "RoleLimit";
  }

  @Override
  protected void writeBody(PrintStream out, BusinessObject object, Set<String> fields, String padding) throws ServerException,
      NetworkException,
      BusinessObjectException {

    // The cast assumes a RoleLimit is passed; any other BusinessObject type throws
    // ClassCastException before anything is written.
    RoleLimit limit = (RoleLimit) object;

    // Extract field values from RoleLimit.
    if (fields.contains("CreateDate")) {
      // Testing isNull first means an unset CreateDate or LastUpdateDate is written as a nil
      // element instead of going through formatDate.
      if (limit.isNull("CreateDate"))
        writeNilElement(out, padding, "CreateDate", lineSeparator);
      else writeElementOrNil(out, padding, "CreateDate", formatDate(limit.getCreateDate()), lineSeparator);
    }
    if (fields.contains("CreateUser"))
      writeElementOrNil(out, padding, "CreateUser", limit.getCreateUser(), lineSeparator);
    // EffectiveDate is formatted with formatDate and handed to writeElementOrNil.
    if (fields.contains("EffectiveDate"))
      writeElementOrNil(out, padding, "EffectiveDate", formatDate(limit.getEffectiveDate()), lineSeparator);
    if (fields.contains("LastUpdateDate")) {
      if (limit.isNull("LastUpdateDate"))
        writeNilElement(out, padding, "LastUpdateDate", lineSeparator);
      else writeElementOrNil(out, padding, "LastUpdateDate", formatDate(limit.getLastUpdateDate()), lineSeparator);
    }
    if (fields.contains("LastUpdateUser"))
      writeElementOrNil(out, padding, "LastUpdateUser", limit.getLastUpdateUser(), lineSeparator);
    // MaxUnitsPerTime is numeric and may be unset; isNull sends an unset value to writeNilElement,
    // and only a set value is read through getMaxUnitsPerTime.
    if (fields.contains("MaxUnitsPerTime")) {
      if (limit.isNull("MaxUnitsPerTime"))
        writeNilElement(out, padding, "MaxUnitsPerTime", lineSeparator);
      else writeElement(out, padding, "MaxUnitsPerTime", limit.getMaxUnitsPerTime(), lineSeparator);
    }
    // ObjectId and RoleObjectId are written through writeElement with no nil branch.
    if (fields.contains("ObjectId"))
      writeElement(out, padding, "ObjectId", limit.getObjectId(), lineSeparator);
    if (fields.contains("RoleObjectId"))
      writeElement(out, padding, "RoleObjectId", limit.getRoleObjectId(), lineSeparator);

  }

  /**
   * Lists exactly the eight names writeBody checks; keep both in step when a field is added.
   */
  private final static String[] fieldNames = {"CreateDate", "CreateUser", "EffectiveDate", "LastUpdateDate", "LastUpdateUser",
      "MaxUnitsPerTime", "ObjectId", "RoleObjectId"};

  @Override
  public Set<String> getExportFields() throws BusinessObjectException {
    // A fresh set is built per call, so callers can change it freely without affecting the static
    // array.
    Set<String> names = new HashSet<String>();
    for (int i = 0; i < fieldNames.length; i++) {
      names.add(fieldNames[i]);
    }
    return names;
  }

  @Override
  protected String[] getIgnoredFields() {
    // No RoleLimit field is excluded from export.
    return new String[0];
  }

}
