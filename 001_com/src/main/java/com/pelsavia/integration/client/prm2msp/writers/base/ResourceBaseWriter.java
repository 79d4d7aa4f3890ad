package com.pelsavia.integration.client.prm2msp.writers.base;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.ResourceCodeAssignment;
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
 * Writer class responsible for exporting Resource objects.
 */
public abstract class ResourceBaseWriter extends BusinessObjectWriter
                                         implements ReferencedCodesProvider
{
  /**
   * Stores referenced code values, collected during object exports.
   * <p>
   * This map contains the Code Type ObjectId's and their referenced
   * Code Values ObjectId's.
   */
  private final Map<ObjectId, Set<ObjectId>> referencedCodes = new HashMap<ObjectId, Set<ObjectId>>(); 
    
  /**
   * Assignments keyed by resource ObjectId. While this is null, no codes are written or tracked.
   */
  private Map<ObjectId, List<ResourceCodeAssignment>> resourceCodeAssignments;

  /**
   * Constructor.
   */
  protected ResourceBaseWriter(final ProjectExportFacilitator pef)
  {
    super(pef);
  }

//
// Overrides
//

  @Override
  public void exportByWhereClause(
    final PrintStream ps,
    final String[] fields,
    final String sWhereClause,
    final String sOrderBy)
    throws        ServerException,
                  NetworkException,
                  BusinessObjectException
  {
    exportResources(ps, fields, sWhereClause, sOrderBy);
  }

  private void exportResources(final PrintStream ps,
                               String[] fields,
                               final String sWhereClause,
                               final String sOrderBy)
    throws        ServerException,
                  NetworkException,
                  BusinessObjectException
  {
    // Both checks run before anything is written, so a missing session or stream fails with no
    // partial output.
    if (session == null)
      throw new IllegalArgumentException("Session may not be null.");
    
    if (ps == null)
      throw new IllegalArgumentException("PrintStream may not be null.");
    
    // Make sure specified fields are valid
    Set<String> hsFields = validateFields(
      fields,
      getFieldsSet(),
      Resource.getWritableFields(),
      true, // ignoreMissingXmlFieldsIfUsingServiceSession
      true); // forceAutomaticInclusionOfCommonFields

    // Load the validated set so fetched fields match the writer's fields.
    fields = hsFields.toArray(new String[hsFields.size()]);

    try
    {
      // The header is written before loading; a failed load leaves only the header.
      writeXmlHeader(ps);

      BOIterator<com.pelsavia.integration.client.bo.object.Resource> boi =
        session.getEnterpriseLoadManager().loadResources(fields, sWhereClause, sOrderBy);
        
      exportBusinessObjectCollection(ps, boi, 1, hsFields, null);
      
      writeProjectClose(ps);
    }
    finally
    {
      // Flushes whatever was written, whether the export succeeded or failed.
      ps.flush();
    }
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  protected void writeSubElements(
    final PrintStream ps,
    final BusinessObject bo,
    final Set<String> hsFields,
    final int iSpacingMultiple)
    throws        ServerException,
                  NetworkException,
                  BusinessObjectException
  {
    // Codes come first and also record referenced codes as they are written. Then UDFs, then
    // project spreads.
    exportResourceCodes(ps, (Resource)bo, iSpacingMultiple);
    
    writeUDFValues(ps, bo, iSpacingMultiple);

    // write resource project spreads
    exportResourceProjectSpreads(ps, (Resource)bo, iSpacingMultiple);
  }
  
  /**
   * Tracks referenced code value fields in Resource objects.
   */
  public void trackResourceCodeFields(final Resource[] resources) throws BusinessObjectException
  {
    // Now track all code values used by the Resources we are about to export...
    for (Resource resource : resources)
    {
      // Records codes without writing them, so referenced codes can be gathered before the export
      // itself.
      collectReferencedCodes(resource);
    }
  }
  /**
   * Collects all Object IDs of Resource Codes referenced by this Resource
   * entity into the <code>referencedCodes</code> map.
   * 
   * @param resource
   * @throws BusinessObjectException 
   */
  private void collectReferencedCodes(final Resource resource) throws BusinessObjectException
  {
    // Nothing is tracked until setResourceCodeAssignments has supplied the map.
    if (resourceCodeAssignments == null)
      return;
    
    final ObjectId oid = resource.getObjectId();

    final List<ResourceCodeAssignment> listValue = resourceCodeAssignments.get(oid);
    // A resource with no code assignments adds nothing.
    if (listValue == null)
      return;

    for (ResourceCodeAssignment pca : listValue)
    {
      final ObjectId codeTypeObjId = pca.getResourceCodeTypeObjectId();
      final ObjectId codeObjId = pca.getResourceCodeObjectId();

      addCodeValue(referencedCodes, codeTypeObjId, codeObjId);
    }
  }
  
  /**
   * Writes ResourceCodeAssignment objects associated with specified Resource. 
   * <p>
   * <b>Note:</b> method also adds all Code Type ObjectId's and their 
   * referenced Code ObjectId values to the <code>referencedCodes</code> map.
   * 
   * @param ps
   * @param resource
   * @throws BusinessObjectException 
   */
  private void exportResourceCodes(final PrintStream ps,
                                   final Resource resource,
                                   final int iSpacingMultiple) throws BusinessObjectException
  {
    if (resourceCodeAssignments == null)
      return;
    
    final ObjectId oid = resource.getObjectId();

    final List<ResourceCodeAssignment> listValue = resourceCodeAssignments.get(oid);
    if (listValue == null)
      return;

    // Children of each Code element sit one level deeper than the Code tag itself.
    final String strPadding = getSpacing2(iSpacingMultiple + 1);

    for (ResourceCodeAssignment pca : listValue)
    {
      final ObjectId codeTypeObjId = pca.getResourceCodeTypeObjectId();
      final ObjectId codeObjId = pca.getResourceCodeObjectId();

      // Tracked again here, so codes are recorded even when trackResourceCodeFields was not called
      // first.
      addCodeValue(referencedCodes, codeTypeObjId, codeObjId);
      
      writeOpenTag(ps, iSpacingMultiple, "Code");
      writeObjectIdElement(ps, strPadding, "TypeObjectId", codeTypeObjId, lineSeparator);
      writeObjectIdElement(ps, strPadding, "ValueObjectId", codeObjId, lineSeparator);
      writeCloseTag(ps, iSpacingMultiple, "Code");
    }
  }
  
  /**
   * Exports the ProjectResourceSpread objects of the given resource.
   * 
   * @param ps the PrintStream to export to
   * @param resource the Resource to retrieve spread(s) from
   */
  private void exportResourceProjectSpreads(final PrintStream ps,
                                            final Resource resource,
                                            final int iSpacingMultiple)
  {
    try
    {
      // A BusinessObjectException here means the spreads are unavailable, and they are skipped.
      writeSpreads(ps, resource.getProjectResourceSpreads(), iSpacingMultiple);
    }
    catch (BusinessObjectException boe)
    {
      // Spreads not available; skipped.
    }
  }

  protected void setResourceCodeAssignments(final Map<ObjectId, List<ResourceCodeAssignment>> hmCodeAssignments)
  {
    // The given map is stored as is and later read for each resource, so later changes by the
    // caller show up in output.
    resourceCodeAssignments = hmCodeAssignments;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Map<ObjectId, Set<ObjectId>> getReferencedCodes()
  {
    // Returns the live map, not a copy, and it keeps accumulating across exports.
    return this.referencedCodes;
  }

}
