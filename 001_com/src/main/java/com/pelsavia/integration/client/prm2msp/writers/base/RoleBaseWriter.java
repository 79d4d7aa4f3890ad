package com.pelsavia.integration.client.prm2msp.writers.base;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Role;
import com.pelsavia.integration.client.bo.object.RoleCodeAssignment;
import com.pelsavia.integration.client.prm2msp.writers.BusinessObjectWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;
import com.pelsavia.integration.client.xml.xmlexporter.base.ReferencedCodesProvider;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * RoleBaseWriter can be extended to create a writer for a
 * Role object.
 * 
 */
public abstract class RoleBaseWriter
  extends BusinessObjectWriter
  implements ReferencedCodesProvider
{
  /** holds referenced codes */
  private final Map<ObjectId, Set<ObjectId>> referencedCodes = new HashMap<ObjectId, Set<ObjectId>>();
  // role code assignments
  private Map<ObjectId, List<RoleCodeAssignment>> roleCodeAssignments; // role oid -> code assigmts

  /**
   * Protected constructor to create a RoleBaseWriter with a reference to a
   * given ProjectExportFacilitator.
   * 
   * @param pef  the given ProjectExportFacilitator
   */
  protected RoleBaseWriter(ProjectExportFacilitator pef)
  {
    super(pef);
  }

  /**
   * Method to export Roles using a where clause and a given list of fields.
   * 
   * @param ps           printStream to which the exporter should write
   * @param fields       fields to be exported
   * @param sWhereClause an optional where clause used to filter Roles
   * @param sOrderBy     an optional where clause used to order Roles
   * @throws ServerException 
   * @throws NetworkException 
   * @throws BusinessObjectException 
   */
  @Override
  public void exportByWhereClause(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    exportRoles(ps, fields, sWhereClause, sOrderBy);
  }
  
  /**
   * Method to export Roles using a where clause and a given list of fields.
   * 
   * @param ps           printStream to which the exporter should write
   * @param fields       fields to be exported
   * @param sWhereClause an optional where clause used to filter Roles 
   * @param sOrderBy     an optional where clause used to order Roles 
   * @throws ServerException 
   * @throws NetworkException 
   * @throws BusinessObjectException 
   */
  private void exportRoles(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    if (session == null)
      throw new IllegalArgumentException("Session may not be null.");
    
    if (ps == null)
      throw new IllegalArgumentException("PrintStream may not be null.");
    
    // Create and validate the list of fields to be exported, adding any foreign
    // key references and the fields which are required for XML output.

    Set<String> hsFields =
      validateFields(fields, getFieldsSet(),
        Role.getWritableFields(),
        true,   // DO include required fields
        true);  // DO include foreign key references
    
    // Convert HashSet to String[] for passing to Primavera API
    
    fields = new String[hsFields.size()];
    // Required fields were requested from validateFields here, so hsFields can hold more names
    // than the caller passed. The array and the set are built from the same names.
    fields = hsFields.toArray(fields);
    
    // The finally flush covers the header, the load and every Role element. On an exception the
    // closing Project element is not written.
    try
    {
      /**
       * Writes header info and starting XML elements
       */
      writeXmlHeader(ps);
      
      /**
       * Retrieve all Roles from database
       */
      BOIterator<Role> boi = session.getEnterpriseLoadManager().loadRoles(fields,
          sWhereClause, sOrderBy);
      
      /**
       * Creates and writes XML elements for each retrieved Role
       * to the given PrintStream.
       */
      exportBusinessObjectCollection(ps, boi, 1, hsFields, null);
      
      /**
       * Writes the ending XML element that closes the Project element
       */
      writeProjectClose(ps);
    }
    finally
    {
      ps.flush();
    }
  }

  /**
   * Write the optional child elements of a Role XML element.
   *
   * @param ps        PrintStream to which the writer should write.
   * @param bo        the Role object for which child elements should be written.
   * @param hsFields  ignored by this child writer.
   * @param iSpacingMultiple indicates how much indent should be used for child elements.
   */
  @Override
  protected void writeSubElements(PrintStream ps, BusinessObject bo, Set<String> hsFields, int iSpacingMultiple)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Write Codes
    
    writeRoleCodes(ps, (Role)bo, iSpacingMultiple);
    
    // Write Project Role Spread(s)

    writeProjectRoleSpreads(ps, (Role)bo, iSpacingMultiple);
  }

  /**
   * For the given list of Role objects, track the Role Code field objectids
   *
   * The referenced Role Codes can be retrieved using getReferencedCodes
   *
   * @param roles  the Roles
   *
   * @throws BusinessObjectException
   */
  public void trackRoleCodeFields(Role[] roles)
    throws BusinessObjectException
  {
    // Each role goes through collectReferencedCodes, which adds nothing until
    // setRoleCodeAssignments has supplied the map. An empty array leaves referencedCodes
    // unchanged.
    for (Role role : roles)
    {
      collectReferencedCodes(role);
    }
  }

  /**
   *  Collect any of the Role Codes assigned to the given Role
   *
   *  @param role  the Role
   */
  private void collectReferencedCodes(Role role)
    throws BusinessObjectException
  {
    // With no assignments map set, every role is treated as having no codes and nothing is
    // recorded.
    if (roleCodeAssignments == null)
      return;

    // look for code assignments for this role
    ObjectId oid = role.getObjectId();
    // Roles missing from the map have no code assignments.
    List<RoleCodeAssignment> listValue = roleCodeAssignments.get(oid);

    // if the role has no code assignments, nothing to do
    if (listValue == null)
      return;

    // collect any of the Role Code referenced by this Role

    for (RoleCodeAssignment pca : listValue)
    {
      ObjectId codeTypeObjId = pca.getRoleCodeTypeObjectId();
      ObjectId codeObjId     = pca.getRoleCodeObjectId();

      // keep track of the Role Codes referenced by the exported Role

      addCodeValue(referencedCodes, codeTypeObjId, codeObjId);
    }
  }

  /**
   * Write the given Role Code Values
   *
   * @param ps              PrintStream to which the writer should write
   * @param role            the Role
   * @param iSpacingMultiple indicates how much indent should be used for child elements
   */
  private void writeRoleCodes(PrintStream ps, Role role, int iSpacingMultiple)
    throws BusinessObjectException
  {
    if (roleCodeAssignments == null)
      return;

    // look for code assignments for this role
    ObjectId oid = role.getObjectId();
    List<RoleCodeAssignment> listValue = roleCodeAssignments.get(oid);

    // if the role has no code assignments, nothing to do
    if (listValue == null)
      return;

    // and write them out
    String strPadding  = getSpacing2(iSpacingMultiple+1);

    // Each assignment is recorded in referencedCodes as it is written, so every written Code
    // element has its ids tracked even if trackRoleCodeFields was never called.
    for (RoleCodeAssignment pca : listValue)
    {
      ObjectId codeTypeObjId = pca.getRoleCodeTypeObjectId();
      ObjectId codeObjId     = pca.getRoleCodeObjectId();

      // keep track of the Role Codes referenced by the exported Role

      addCodeValue(referencedCodes, codeTypeObjId, codeObjId);

      // and write out the assignment

      writeOpenTag(ps, iSpacingMultiple, "Code");

      // Child elements use the padding for level iSpacingMultiple+1, one deeper than the Code
      // tags. TypeObjectId precedes ValueObjectId inside each Code.
      writeObjectIdElement(ps, strPadding, "TypeObjectId", codeTypeObjId, lineSeparator);
      writeObjectIdElement(ps, strPadding, "ValueObjectId", codeObjId, lineSeparator);

      writeCloseTag(ps, iSpacingMultiple, "Code");
    }
  }

  /**
   * Write the Project Role Spread Data
   * 
   * @param ps              printStream to which the exporter should write
   * @param role            the Role
   * @param iSpacingMultiple indicates how much indent should be used for child elements
   */
  private void writeProjectRoleSpreads(PrintStream ps, Role role, int iSpacingMultiple)
  {
    // This is called after writeRoleCodes, so spread output follows the Code elements. A
    // BusinessObjectException here stops only the spread output and is not passed to the caller.
    try
    {
      writeSpreads(ps, role.getProjectRoleSpreads(), iSpacingMultiple);
    }
    catch (BusinessObjectException e)
    {
    }
  }
  
  /**
   * set code assignments
   *
   * @param hmCodeAssignments
   */
  protected void setRoleCodeAssignments(Map<ObjectId, List<RoleCodeAssignment>>  hmCodeAssignments)
  {
    // The caller's map is stored by reference, so later changes to it affect which codes are
    // collected and written afterwards.
    roleCodeAssignments = hmCodeAssignments;
  }
  
  /**
   * @see com.pelsavia.integration.client.xml.xmlexporter.base.ReferencedCodesProvider#getReferencedCodes()
   */
  @Override
  public Map<ObjectId, Set<ObjectId>> getReferencedCodes()
  {
    // This returns the live map, which keeps growing as more roles are tracked or written.
    return referencedCodes;
  }
}
