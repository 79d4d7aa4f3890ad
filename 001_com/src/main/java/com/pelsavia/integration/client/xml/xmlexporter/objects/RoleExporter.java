/*
 * Writes one Role business object as the body of a Role XML element and writes only the fields
 * named in the set passed to writeBody, in writeBody's own order. The second constructor also
 * passes maps of UDF values and role code assignments, each keyed by ObjectId, to setters
 * inherited from AbstractRoleExporter. How those maps are written is left to that base class.
 * getExportFields offers the eleven names in fieldNames, and getIgnoredFields excludes none.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Role;
import com.pelsavia.integration.client.bo.object.RoleCodeAssignment;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractRoleExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RoleExporter extends AbstractRoleExporter {

  public RoleExporter(Session session, ExportContext context) {
    super(session, context);
  }

  /**
   * this(...) runs first, so the base is set up by the two-argument constructor before either map
   * is handed to its setter; each map is passed on as given.
   */
  public RoleExporter(Session session, ExportContext context, Map<ObjectId, List<UDFValue>> hmUDFValue,
      Map<ObjectId, List<RoleCodeAssignment>> hmCodeAssignments) {
    this(session, context);
    setUdfValues(hmUDFValue);
    setRoleCodeAssignments(hmCodeAssignments);
  }

  /**
   * Returns the top level XML tag for Role object.
   *
   */
  @Override
  protected String getElementName() {
    return "Role";
  }

  @Override
  protected void writeBody(PrintStream out, BusinessObject object, Set<String> fields, String padding) throws ServerException,
      NetworkException,
      BusinessObjectException {

    // The cast assumes a Role is passed; any other BusinessObject fails here with a
    // ClassCastException before output starts.
    Role role = (Role) object;

    // CalculateCostFromUnits is written straight through writeElement with no nil check.
    if (fields.contains("CalculateCostFromUnits"))
      writeElement(out, padding, "CalculateCostFromUnits", role.getCalculateCostFromUnits(), lineSeparator);
    if (fields.contains("CreateDate")) {
      // CreateDate and LastUpdateDate are tested with isNull, so an unset date becomes a nil
      // element and formatDate only sees a set value.
      if (role.isNull("CreateDate"))
        writeNilElement(out, padding, "CreateDate", lineSeparator);
      else writeElementOrNil(out, padding, "CreateDate", formatDate(role.getCreateDate()), lineSeparator);
    }
    if (fields.contains("CreateUser"))
      writeElementOrNil(out, padding, "CreateUser", role.getCreateUser(), lineSeparator);
    // Id, Name and Responsibilities are text fields written with writeElementOrNil; for example
    // the set {"Name", "Id"} writes Id then Name, because the order follows this method.
    if (fields.contains("Id"))
      writeElementOrNil(out, padding, "Id", role.getId(), lineSeparator);
    if (fields.contains("LastUpdateDate")) {
      if (role.isNull("LastUpdateDate"))
        writeNilElement(out, padding, "LastUpdateDate", lineSeparator);
      else writeElementOrNil(out, padding, "LastUpdateDate", formatDate(role.getLastUpdateDate()), lineSeparator);
    }
    if (fields.contains("LastUpdateUser"))
      writeElementOrNil(out, padding, "LastUpdateUser", role.getLastUpdateUser(), lineSeparator);
    if (fields.contains("Name"))
      writeElementOrNil(out, padding, "Name", role.getName(), lineSeparator);
    if (fields.contains("ObjectId"))
      writeElement(out, padding, "ObjectId", role.getObjectId(), lineSeparator);
    // ParentObjectId is checked with isNull, so an unset parent becomes a nil element and
    // getParentObjectId is only read when a value is present.
    if (fields.contains("ParentObjectId")) {
      if (role.isNull("ParentObjectId"))
        writeNilElement(out, padding, "ParentObjectId", lineSeparator);
      else writeElement(out, padding, "ParentObjectId", role.getParentObjectId(), lineSeparator);
    }
    if (fields.contains("Responsibilities"))
      writeElementOrNil(out, padding, "Responsibilities", role.getResponsibilities(), lineSeparator);
    if (fields.contains("SequenceNumber"))
      writeElement(out, padding, "SequenceNumber", role.getSequenceNumber(), lineSeparator);

  }

  /**
   * Must match the names writeBody tests; a field added to writeBody but not here cannot be
   * requested through getExportFields.
   */
  private final static String[] fieldNames = {"CalculateCostFromUnits", "CreateDate", "CreateUser", "Id", "LastUpdateDate",
      "LastUpdateUser", "Name", "ObjectId", "ParentObjectId", "Responsibilities", "SequenceNumber"};

  @Override
  public Set<String> getExportFields() throws BusinessObjectException {
    // Builds a new HashSet on each call, so a caller may edit the returned set without affecting
    // the static array.
    Set<String> names = new HashSet<String>();
    for (int i = 0; i < fieldNames.length; i++) {
      names.add(fieldNames[i]);
    }
    return names;
  }

  @Override
  protected String[] getIgnoredFields() {
    // No Role field is excluded.
    return new String[0];
  }

}
