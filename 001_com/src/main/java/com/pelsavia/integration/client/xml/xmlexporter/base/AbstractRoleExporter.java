package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Role;
import com.pelsavia.integration.client.bo.object.RoleCodeAssignment;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 
 * Provide methods and settings to facilitate the exporting of roles.
 * @see BusinessObjectXmlExporter
 * 
 */
public abstract class AbstractRoleExporter extends BusinessObjectXmlExporter implements ReferencedCodesProvider {

  /**
   * Construct an AbstractRoleExporter with the
   * specified session and export context.
   * 
   * @param session
   *              The Session object.
   * @param exportContext a context object which encapsulates additional configuration parameters for this exporter. 
   */
  protected AbstractRoleExporter(Session session, ExportContext exportContext) {
    super(session, exportContext);
  }

  /**
   * Generate an XML document describing the currently configured enterprise wide
   * objects.
   * 
   * @param out PrintStream to send the xml document to. Not allowed to be null.
   * @param fields The list of fields or properties to export, use null for the default list.
   * @param whereClause Specifies to export only the rows that match this whereClause,
   * use null to not apply any filter.
   * @param orderBy The fields or properties to sort the list on, use null to get the
   * default list.
   *
   * @throws ServerException 
   * @throws NetworkException 
   * @throws BusinessObjectException 
   */
  @Override
  public void exportByWhereClause(PrintStream out, String[] fields, String whereClause, String orderBy) throws ServerException, NetworkException, BusinessObjectException {
    // Roles are exported enterprise-wide only.
    exportRoles(out, fields, whereClause, orderBy);
  }

  private void exportRoles(PrintStream out, String[] fields, String whereClause, String orderBy) throws ServerException, NetworkException, BusinessObjectException {
    // Both checks run before any output, so an invalid call writes nothing to the stream.
    if (session == null) {
      throw new IllegalArgumentException("Session may not be null.");
    }
    if (out == null) {
      throw new IllegalArgumentException("PrintStream may not be null.");
    }

    // Determine the set of (resolved) fields for export
    Set<String> fieldSet = resolveFields(fields, getExportFields(), Role.getWritableFields(), false, false);
    // Convert the set of fields to an array
    fields = fieldSet.toArray(new String[fieldSet.size()]);

    // Flushing in finally pushes out partial output even if loading or writing fails.
    try  {
      // Write the root header for the document
      writeRootHeader(out);
      
      // Load the objects and write each of them
      BOIterator<Role> iterator = session.getEnterpriseLoadManager().loadRoles(fields, whereClause, orderBy);
      // writeExtras runs for each role written here, which also records referenced codes as a side
      // effect.
      writeObjects(out, iterator, 1, fieldSet, null);
      writeRootFooter(out);
    } finally {
      out.flush();
    }
  }

  /**
   * Writes the extra content associated with instances of this
   * method's parameterization type. This implementation writes
   * the role's assigned codes and its project role spreads.
   * @see BusinessObjectXmlExporter#writeExtras(PrintStream, BusinessObject, Set, int)
   */
  @Override
  protected void writeExtras(PrintStream out, BusinessObject businessObject, Set<String> fieldSet, int spacingMultiple)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Codes are written before spreads, so each role's Code elements precede its spread elements.
    writeRoleCodeAssignments(out, (Role)businessObject, spacingMultiple);
    writeProjectRoleSpreads(out, (Role)businessObject, spacingMultiple);
  }
  
  /**
   * Collect both the type and value object identifiers of all
   * the role codes referenced by the specified roles.
   *
   * @param roles the roles whose referenced codes are to be collected
   * @throws BusinessObjectException
   */
  public void collectRoleCodes(Role[] roles) throws BusinessObjectException {
    // A null array throws NullPointerException; roles with no assignments add nothing.
    for (Role role : roles) {
      collectRoleCode(role);
    }
  }
  /**
   * Collect the type and value object identifier pairs of all
   * the role codes referenced by the specified role.
   *
   * @param role the role whose codes are to be collected
   * @throws BusinessObjectException
   */
  private void collectRoleCode(Role role) throws BusinessObjectException {
    // Without assignments set through setRoleCodeAssignments there is nothing to collect, so this
    // is a no-op.
    if (roleCodeAssignments == null) {
      return;
    }
    ObjectId oid = role.getObjectId();
    List<RoleCodeAssignment> listValue = roleCodeAssignments.get(oid);
    if (listValue == null) {
      return;
    }
    for (RoleCodeAssignment roleCodeAssignment : listValue) {
      ObjectId codeTypeObjId = roleCodeAssignment.getRoleCodeTypeObjectId();
      ObjectId codeObjId = roleCodeAssignment.getRoleCodeObjectId();
      // Pairs accumulate in referencedCodes across calls and are never cleared by this class.
      addCodeValue(referencedCodes, codeTypeObjId, codeObjId);
    }
  }
  /**
   * Writes the code assignments associated with the specified role.
   *
   * @param out the export document
   * @param role the role whose code assignments will be exported
   * @param spacingMultiple for indenting the exported elements
   * @throws BusinessObjectException if there is a problem reading the role's code assignments
   */
  private void writeRoleCodeAssignments(PrintStream out, Role role, int spacingMultiple) throws BusinessObjectException {
    // No assignments set means no Code elements are written for any role.
    if (roleCodeAssignments == null) {
      return;
    }
    ObjectId oid = role.getObjectId();
    List<RoleCodeAssignment> listValue = roleCodeAssignments.get(oid);
    if (listValue == null) {
      return;
    }
    // Child elements sit one indent level deeper than the Code tags.
    String padding = indent(spacingMultiple + 1);
    for (RoleCodeAssignment roleCodeAssignment : listValue) {
      ObjectId codeTypeObjId = roleCodeAssignment.getRoleCodeTypeObjectId();
      ObjectId codeObjId = roleCodeAssignment.getRoleCodeObjectId();
      
      // Writing a code also records it, so getReferencedCodes reflects every code exported, not
      // only those from collectRoleCodes.
      addCodeValue(referencedCodes, codeTypeObjId, codeObjId);
      
      writeOpenTag(out, spacingMultiple, "Code");
      writeElement(out, padding, "TypeObjectId", codeTypeObjId, lineSeparator);
      writeElement(out, padding, "ValueObjectId", codeObjId, lineSeparator);
      writeCloseTag(out, spacingMultiple, "Code");
    }
  }

  /**
   * A BusinessObjectException from reading spreads is swallowed so roles loaded without spread
   * data still export.
   */
  private void writeProjectRoleSpreads(PrintStream out, Role role, int spacingMultiple)
  {
    try
    {
      writeSpreads(out, role.getProjectRoleSpreads(), spacingMultiple);
    }
    catch (BusinessObjectException e)
    {
      // Skip export of spread data
    }
  }

  /**Sets the role code assignments, if any, for possible export
   * along with the roles.
   *
   * @param roleCodeAssignments the role code assignments, keyed by role ObjectId
   */
  protected void setRoleCodeAssignments(Map<ObjectId, List<RoleCodeAssignment>> roleCodeAssignments) {
    // The map is kept by reference, not copied, so later changes by the caller are seen at export
    // time.
    this.roleCodeAssignments = roleCodeAssignments;
  }
  
  /**
   * Returns the live internal map, so callers see codes added by later exports.
   */
  @Override
  public Map<ObjectId, Set<ObjectId>> getReferencedCodes() {
    return referencedCodes;
  }
  
  private Map<ObjectId, List<RoleCodeAssignment>> roleCodeAssignments;
  /**
   * Keyed by code type ObjectId, each holding the set of code value ObjectIds seen, so duplicates
   * collapse.
   */
  private final Map<ObjectId, Set<ObjectId>> referencedCodes = new HashMap<ObjectId, Set<ObjectId>>();
}
