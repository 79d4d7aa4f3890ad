package com.pelsavia.integration.client.xml.xmlimporter;

import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.ActivityCodeTypeScope;
import com.pelsavia.integration.client.bo.enm.ProjectStatus;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.object.EPS;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.xml.PriviledgedAccessProvider;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.io.NodeImpl;
import com.pelsavia.integration.client.xml.xmlimporter.converter.ImportConverter;
import com.pelsavia.integration.client.xml.xmlimporter.converter.ImportConverterFactory;
import com.pelsavia.integration.client.xml.xmlimporter.option.ImportOptions;
import com.pelsavia.integration.client.xml.xmlimporter.event.ImportEvent;
import com.pelsavia.integration.client.xml.xmlimporter.event.ListenerNotifier;
import com.pelsavia.integration.client.xml.xmlimporter.handler.LoadFieldHelper;
import com.pelsavia.integration.client.xml.xmlimporter.handler.resource.BaselineProjectHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.resource.ProjectHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.resource.ActivityHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.ObjectHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.HandlerFactory;
import com.pelsavia.integration.client.xml.xmlimporter.match.ImportMatch;
import com.pelsavia.integration.client.xml.xmlimporter.match.NodeMatch;
import com.pelsavia.integration.client.xml.xmlimporter.matchset.ImportRecord;
import com.pelsavia.integration.client.xml.xmlimporter.reader.ImportReader;
import com.pelsavia.integration.network.NetworkException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class performs the Xml import.
 * 
 */
public class XmlProjectImporter 
{
  private final Session         session;
  private ImportContext         context = null;
  /**
   * Import logger.
   */
  private final Logger          logger;
  private Map<String,ObjectId>  projIdEpsIdMap;
  private boolean               multipleEpsMapping = false;
  

  /**
   * Constructs
   */
  public XmlProjectImporter(
    final Session session,
    final Logger logger
    )
  {
    this.session = session;
    this.logger = logger;
  }
  
  /**
   * Clears import context so that it is no longer
   * referenced by the importer.
   */
  public void clearContext()
  {
    context = null;
  }
  
  /**
   * Imports an XML file into the parent EPS specified
   * as a new project.
   * 
   * @param reader      file reader
   * @param epsObjectId EPS ObjectId
   * @param params      import options
   * 
   * @return new project object id
   * @throws XMLImporterException 
   */
  public ObjectId importNewProject(
    final ImportReader reader,
    ObjectId epsObjectId,
    final ImportOptions params,
    final ListenerNotifier eventsProvider,
    final boolean bEventingEnabled
    ) 
    throws XMLImporterException, XMLProcessingException
  {
    if (epsObjectId == null)
    {
      throw new XMLImporterException(
                  "EPS must be specified to create a new project through import."); //$NON-NLS-1$
    }
    context = new ImportContext(session, reader, params, eventsProvider, logger, bEventingEnabled);
    epsObjectId = resolveParentEps(epsObjectId);
    importProjects(reader, null /* projectObjectId */, epsObjectId, params);
    ObjectId newProjectObjectId = context.getImportedProjectObjectId();
    context = null;
    return newProjectObjectId;
  }
  
  /**
   * Imports an XML file into the specified project within assigned EPS.
   * The project's existing data is replaced with the data in XML file.
   * 
   * @param reader          file reader
   * @param projectObjectId project ObjectId for project to be updated
   * @param params          import options
   * @throws XMLProcessingException 
   * @throws XMLImporterException 
   * 
   */
  public void importIntoProject(
    final ImportReader reader,
    final ObjectId projectObjectId,
    final ImportOptions params,
    final ListenerNotifier eventsProvider,
    final boolean bEventingEnabled
    ) 
    throws XMLImporterException, XMLProcessingException
  {
    context = new ImportContext(session, reader, params, eventsProvider, logger, bEventingEnabled);

    ObjectId parentEPSObjectId =  getParentEpsForImport(projectObjectId);
    importProjects(reader, projectObjectId, parentEPSObjectId, params);
    context = null;
  }

  
  /**
   * Imports projects from an XML file.
   * If given project ObjectId is not null, then it is imported
   * into the matching project. Otherwise it is assumed that
   * the file has a single project that is to be imported as new
   * project into the assigned EPS. 
   * 
   * @param reader          file reader object
   * @param projectObjectId project ObjectId - might be null
   * @param epsObjectId     parent EPS of  new project or 
   *                        project being imported into
   * @param params          import parameters
   * 
   * @throws XMLImporterException
   */
  private void importProjects(
    final ImportReader reader,
    final ObjectId projectObjectId,
    final ObjectId epsObjectId,
    final ImportOptions params
    ) 
    throws XMLImporterException, XMLProcessingException
  {
    // Verify options
    if (projectObjectId == null)
    {
      // Without a target project the file's project is always created as new; with one, only
      // update or keep is allowed, since creating would ignore the given id.
      params.setImportOption("Project", false, ImportOption.CREATE_NEW); //$NON-NLS-1$
    }
    else
    {
      ImportOption importOption = params.getImportOption("Project", false); //$NON-NLS-1$
      if (importOption != ImportOption.UPDATE_EXISTING && 
          importOption != ImportOption.KEEP_EXISTING)
      {
        throw new XMLImporterException(
                    "When matching project ObjectId is provided, the import option for project can only by update existing or keep existing."); //$NON-NLS-1$
      }
    }
    
    // Use priviledged access to run the import transactions
    PriviledgedAccessProvider accessProvider = PriviledgedAccessProvider.getPriviledgedAccessProvider(
                                        XmlProjectImporter.class);
    
    // Determine the parent EPS for this import
    if (epsObjectId != null)
    {
      context.getMatchSet().setParentEPSObjectId(epsObjectId);
    }
    
    try
    {
      context.notifyListener(ImportEvent.GLOBAL_STARTED, null, false);
      
      // Get the global objects for all the projects
      List<Node> nodeList = reader.readNodeList(true);
      final String[] globalOrder = ImportOrder.getGlobalOrder();
      Set<String> processedGlobalObjectSet = new HashSet<String>();
      
      for (String objectName : globalOrder)
      {
        // Entries ending in "/" are markers to unload a type from the match set once the types
        // that need it are done; for example "X/" unloads "X".
        if (objectName.endsWith("/")) //$NON-NLS-1$
        {
          // Remove the unloaded global object from the match set
          String unloadObjectName = objectName.substring(0, objectName.length() - 1);
          context.getMatchSet().unloadObjectType(unloadObjectName);
        }
        else 
        {
          // Get the name of the object we are expecting and the one we've retrieved
          String actualObjectName = nodeList == null ? null : nodeList.get(0).getName();
          
          // Check to see if we have a global object from out of order
          if (actualObjectName != null && processedGlobalObjectSet.contains(actualObjectName))
          {
            throw new XMLImporterException(
                        "Global object " + actualObjectName + " appears out of order."); //$NON-NLS-1$ //$NON-NLS-2$
          }
          
          // Check to see if the global object type is one we can successfully import
          if (actualObjectName != null && !ImportOrder.isGlobalObjectSupported(actualObjectName))
          {
            logger.warning(actualObjectName + 
                              " is skipped as importing global " + actualObjectName + " is not supported."); //$NON-NLS-1$ //$NON-NLS-2$
            // An unsupported type is consumed and skipped; the same order entry is not retried, so
            // the next list is compared against the next entry.
            nodeList = reader.readNodeList(true);
            continue;
          }
          else
          {
            // Mark that we have processed this global object
            processedGlobalObjectSet.add(objectName);
          }
          
          // If the object we expect is the one we have, the process it. 
          // Otherwise leave the object for a later entry of the order.
          if (objectName.equals(actualObjectName))
          {
            if (nodeList != null && !nodeList.isEmpty())
            {
              // Convert raw objects into objects
              final ImportConverter importConverter = 
                      ImportConverterFactory.getConverter(objectName, context);
              if (importConverter != null)
              {
                nodeList = importConverter.convert(objectName, nodeList);
                // A converter may rename the type, and later context calls and events use the
                // target name.
                objectName = importConverter.getTargetObjectName();
              }
              
              context.setCurrentObjectType(objectName, false);
              
              // import the list of nodes
              importObjects(nodeList);
            }
  
            context.notifyListener(ImportEvent.OBJECT_COMPLETED, objectName, false);
  
            // get next object set from the stream
            nodeList = reader.readNodeList(true);
          }
        }
      }
      context.notifyListener(ImportEvent.GLOBAL_COMPLETED, null, false);
      
      // Import projects
      context.setRemoteTXId(accessProvider.beginTransaction(session));      
      importProjectNodes(reader, projectObjectId);
      accessProvider.commitTransaction(session, context.getRemoteTXId());
      context.setRemoteTXId((RemoteTXId)null);
    }
    catch (final Exception e)
    {
      // Rollback is attempted only while a transaction is open; a rollback failure is logged so
      // the original exception is still rethrown.
      if (context.getRemoteTXId() != null)
      {
        try
        {
          accessProvider.rollbackTransaction(session, context.getRemoteTXId());
        }
        catch (Exception ex)
        {
          logger.log(Level.SEVERE, ex.getMessage() + "\n", ex); //$NON-NLS-1$
        }
      }
      
      logger.log(Level.SEVERE, e.getMessage() + "\n", e); //$NON-NLS-1$

      if (e instanceof XMLImporterException)
      {
        throw (XMLImporterException)e;
      }
      else
      {
        // Any other exception is wrapped so callers only see XMLImporterException, with the
        // original as its cause.
        throw new XMLImporterException(e.getMessage(), e);
      }
    }
    
    logger.info("XML import completed successfully"); //$NON-NLS-1$
    
    context.getStatistics().printStatistics();
 }


  /**
   * Imports multiple projects contained within file reader. Exactly one project is
   * expected to drive the import session.
   * If given project ObjectId is not null, then the project to be
   * imported is assumed to have a match that will be updated.
   * Otherwise, the project is imported as new project.
   * 
   * @param reader          file reader object
   * @param projectObjectId project ObjectId - might be null
   *                        if the project ID is null that project will be
   *                        created as a new project
   * @throws XMLProcessingException 
   * @throws XMLImporterException 
   */
  private void importProjectNodes(
    final ImportReader reader,
    final ObjectId projectObjectIdToUpdate
    ) 
    throws XMLImporterException, XMLProcessingException
  {
    Node projectDBNode = null;
    boolean alreadyLocked = false;
    PriviledgedAccessProvider accessProvider = PriviledgedAccessProvider.getPriviledgedAccessProvider(
                                XmlProjectImporter.class);
    
      //  Determine if project is already locked and get project database node
      if (projectObjectIdToUpdate != null)
      {
        // The lock state is read before loadProjectNode takes an exclusive lock, so the finally
        // block releases only a lock this import acquired.
        alreadyLocked = isProjectLocked(projectObjectIdToUpdate, accessProvider);
        projectDBNode = loadProjectNode(projectObjectIdToUpdate, accessProvider);
      }
      
      try
      {
        boolean foundProject = false;
        
        for (Node projNode = reader.readProjectNode(); projNode != null; projNode = reader.readProjectNode())
        {
          // Determine if the project is the driving project (not external)
          if (Boolean.parseBoolean(projNode.getAttribute("external"))) //$NON-NLS-1$
          {
            if (foundProject)
            {
              throw new XMLImporterException(
                          "External projects have to come before the driving project."); //$NON-NLS-1$
            }
            
            // Add the matches of the external project and its activities
            // into the match set
            importProjectData(reader, projNode);
          }
          else
          {
            if (foundProject)
            {
              throw new XMLImporterException(
                          "Only one driving project is premissible per file."); //$NON-NLS-1$
            }
            foundProject = true;
            
            // Set the parent EPS of the driving project
            ObjectId epsObjectId = context.getMatchSet().getParentEPSObjectId();
            if (epsObjectId != null)
            {
              // The driving project is moved under the resolved parent EPS regardless of what the
              // file states.
              projNode.setValue(
                "ParentEPSObjectId", //$NON-NLS-1$
                epsObjectId.toString());
            }
            
            importProjectContent(reader, projNode, projectDBNode);
          }
        }
      }
      finally
      {
        // Release the project if we locked it
        if (projectDBNode != null && !alreadyLocked)
        {
          // Release uses the WBSObjectId from the loaded node because the lock was set on the
          // project's WBS, not its ObjectId.
          releaseProjectAccess(
            ObjectId.fromString(projectDBNode.getValue("WBSObjectId")),  //$NON-NLS-1$
            accessProvider);
        }
      }
  }

  
  /**
   * Imports a project file description as new project in the assigned EPS.
   * 
   * @param projNode        project file description
   * @param reader          file reader
   * @param epsObjectId     EPS in which to import the project
   * @param params          import options
   * 
   * @return project object id of the project imported/updated
   * @throws XMLImporterException 
   */
  public ObjectId importNewProjectNode(
    final Node projNode,
    final ImportReader reader,
    ObjectId epsObjectId,
    final ImportOptions params
    ) 
    throws XMLImporterException, XMLProcessingException
  {
    if (epsObjectId == null)
    {
      throw new XMLImporterException(
                  "EPS must be specified to create a new project through import."); //$NON-NLS-1$
    }
    epsObjectId = resolveParentEps(epsObjectId);
    // This variant relies on context already being set by an earlier call such as importGlobals;
    // it does not create one.
    importProject(projNode, reader, null /* projectObjectId */, epsObjectId, params);
    ObjectId newProjectObjectId = context.getImportedProjectObjectId();
    return newProjectObjectId;
  }
  
  /**
   * Imports a project description (as derived from the XML file)
   * into an existing project.
   * 
   * @param projNode        project node from XML file
   * @param reader          XML file reader
   * @param projectObjectId ObjectId of the project to import into
   * @param params          import options specified by user
   * 
   * @throws XMLProcessingException 
   * @throws XMLImporterException 
   * 
   */
  public void importProjectNode(
    final Node projNode,
    final ImportReader reader,
    final ObjectId projectObjectId,
    final ImportOptions params
    ) 
    throws XMLImporterException, XMLProcessingException
  {
    ObjectId parentEPSObjectId =  getParentEpsForImport(projectObjectId);
    // Like importNewProjectNode, this uses the existing context and the parent EPS validated for
    // import.
    importProject(projNode, reader, projectObjectId, parentEPSObjectId, params);
  }

  /**
   * Imports the global objects of an XML file.
   */
  public void importGlobals(ImportReader reader, ImportOptions params,
          ListenerNotifier eventsProvider, boolean bEventingEnabled)
          throws XMLImporterException, XMLProcessingException
  {
    PriviledgedAccessProvider accessProvider = PriviledgedAccessProvider.getPriviledgedAccessProvider(
          XmlProjectImporter.class);

    logger.log(Level.CONFIG, params.toString());
    
    context = new ImportContext(session, reader, params, eventsProvider, logger, bEventingEnabled);
    
    // This flag persists on the importer and later decides in importProjectContent whether
    // unloaded object types are dropped from the match set.
    multipleEpsMapping = projIdEpsIdMap != null && projIdEpsIdMap.size() > 1;
    // The receiving EPS counts as unique when at most one project is mapped or every mapped
    // project shares one EPS; for example, projects A and B both mapped to EPS 5 give a set of
    // size 1, so activity code types are imported in one batch.
    boolean isReceivingEPSUnique = !multipleEpsMapping || new HashSet<ObjectId>(projIdEpsIdMap.values()).size() == 1;
    
    // Determine the parent EPS for this import
    if (isReceivingEPSUnique && projIdEpsIdMap != null && !projIdEpsIdMap.isEmpty()) 
    {
      // The parent EPS is set only when setProjectIds has recorded at least one project; otherwise
      // no parent EPS is set for the global import.
      context.getMatchSet().setParentEPSObjectId(projIdEpsIdMap.values().iterator().next());
    }
    
    try
    {
      context.notifyListener(ImportEvent.GLOBAL_STARTED, null, false);
      
      // Get the global objects for all the projects
      List<Node> nodeList = reader.readNodeList(true);
      final String[] globalOrder = ImportOrder.getGlobalOrder();
      Set<String> processedGlobalObjectSet = new HashSet<String>();
      
      for (String objectName : globalOrder)
      {
        if (objectName.endsWith("/")) //$NON-NLS-1$
        {
          // Remove the unloaded global object from the match set
          String unloadObjectName = objectName.substring(0, objectName.length() - 1);
          context.getMatchSet().unloadObjectType(unloadObjectName);
        }
        else 
        {
          // Get the name of the object we are expecting and the one we've retrieved
          String actualObjectName = nodeList == null ? null : nodeList.get(0).getName();
          
          // Check to see if we have a global object from out of order
          if (actualObjectName != null && processedGlobalObjectSet.contains(actualObjectName))
          {
            throw new XMLImporterException(
                        "Global object " + actualObjectName + " appears out of order."); //$NON-NLS-1$ //$NON-NLS-2$
          }
          
          // Check to see if the global object type is one we can successfully import
          if (actualObjectName != null && !ImportOrder.isGlobalObjectSupported(actualObjectName))
          {
            logger.warning(actualObjectName + 
                              " is skipped as importing global " + actualObjectName + " is not supported."); //$NON-NLS-1$ //$NON-NLS-2$
            nodeList = reader.readNodeList(true);
            continue;
          }
          else
          {
            // Mark that we have processed this global object
            processedGlobalObjectSet.add(objectName);
          }
          
          // If the object we expect is the one we have, the process it. 
          // Otherwise leave the object for a later entry of the order.
          if (objectName.equals(actualObjectName))
          {
            if (nodeList != null && !nodeList.isEmpty())
            {
              // Convert raw objects into objects
              final ImportConverter importConverter = 
                      ImportConverterFactory.getConverter(objectName, context);
              if (importConverter != null)
              {
                nodeList = importConverter.convert(objectName, nodeList);
                objectName = importConverter.getTargetObjectName();
              }
              
              context.setCurrentObjectType(objectName, false);
              
              // import the list of nodes
              if (objectName == "ActivityCodeType" && !isReceivingEPSUnique) //$NON-NLS-1$
              {
                importActivityCodeTypes(nodeList, projIdEpsIdMap);
              } 
              else 
              {
                importObjects(nodeList);
              }
            }
  
            context.notifyListener(ImportEvent.OBJECT_COMPLETED, objectName, false);
  
            // get next object set from the stream
            nodeList = reader.readNodeList(true);
          }
        }
      }
      
      context.notifyListener(ImportEvent.GLOBAL_COMPLETED, null, false);
      
    }
    catch (final Exception e)
    {
      if (context.getRemoteTXId() != null)
      {
        try
        {
          accessProvider.rollbackTransaction(session, context.getRemoteTXId());
        }
        catch (Exception ex)
        {
          logger.log(Level.SEVERE, ex.getMessage() + "\n", ex); //$NON-NLS-1$
        }
      }
      
      logger.log(Level.SEVERE, e.getMessage() + "\n", e); //$NON-NLS-1$

      if (e instanceof XMLImporterException)
      {
        throw (XMLImporterException)e;
      }
      else
      {
        throw new XMLImporterException(e.getMessage(), e);
      }
    }
    
    logger.info("XML global import completed successfully"); //$NON-NLS-1$
    logger.info(""); //$NON-NLS-1$
    logger.info(""); //$NON-NLS-1$
    
    context.getStatistics().printStatistics();
    }
  
  /**
   * Imports activity code types based on scope
   * @param nodeList
   * @param projIdEpsIdMap
   * @throws ServerException
   * @throws NetworkException
   * @throws XMLImporterException
   * @throws XMLProcessingException
   */
  private void importActivityCodeTypes(List<Node> nodeList, 
          Map<String, ObjectId> projIdEpsIdMap) 
                  throws XMLImporterException,
                      XMLProcessingException, ServerException, NetworkException
  {
    //Divide activity code types by scopes      
    List<Node> globalScopedActivityCodeTypes = new ArrayList<Node>();
    Map<ObjectId, List<Node>> epsScopedActivityCodeTypesMap = new HashMap<ObjectId, List<Node>>();
    List<Node> epsScopedActivityCodeTypes = null;
    
    //go through the list and populate global and eps scoped maps for further processing
    for(Node node : nodeList) 
    {
      if (ActivityCodeTypeScope.getActivityCodeTypeScope(node.getValue("Scope")) == ActivityCodeTypeScope.EPS) //$NON-NLS-1$
      {
        //if eps scoped then get the eps for this project and add to list
        String refProjIds = node.getValue("RefProjectObjectIds"); //$NON-NLS-1$
        // An EPS-scoped type is placed only when it references exactly one project; a missing,
        // empty or comma-separated reference list skips the node, so it is neither imported
        // globally nor under any EPS.
        if (refProjIds == null || refProjIds.isEmpty() || refProjIds.contains(",")) //$NON-NLS-1$
        {
          continue;
        }
        
        // The reference string is used as the map key as is, so it must equal a project id
        // recorded by setProjectIds; an unknown id yields a null key and those types are grouped
        // under a null EPS.
        ObjectId epsObjectId = projIdEpsIdMap.get(refProjIds);
        if (epsScopedActivityCodeTypesMap.get(epsObjectId) == null) 
        {
          epsScopedActivityCodeTypes = new ArrayList<Node>();
          epsScopedActivityCodeTypes.add(node);
          epsScopedActivityCodeTypesMap.put(epsObjectId, epsScopedActivityCodeTypes);
        } 
        else 
        {
          epsScopedActivityCodeTypesMap.get(epsObjectId).add(node);
        }
      }
      else 
      {
        //add global scoped to a list and do a batch import
        globalScopedActivityCodeTypes.add(node);
      }
    }
    
    //Import  global scoped activity code types
    if (globalScopedActivityCodeTypes != null && !globalScopedActivityCodeTypes.isEmpty()) 
    {
      importObjects(globalScopedActivityCodeTypes);
    }

    //Import eps scoped activity code types
    for(ObjectId eps : epsScopedActivityCodeTypesMap.keySet()) 
    {
      // Each EPS group is imported with the match set's parent EPS switched to that EPS, and the
      // last group's EPS stays set afterwards.
      context.getMatchSet().setParentEPSObjectId(eps);
      importObjects(epsScopedActivityCodeTypesMap.get(eps));
    }
    
  }


  /**
   * Imports the nodes of the current object type in their own transaction.
   * 
   * @param nodeList
   * @throws ServerException
   * @throws NetworkException
   * @throws XMLImporterException
   * @throws XMLProcessingException
   */
  private void importObjects(List<Node> nodeList) 
      throws XMLImporterException, ServerException, NetworkException,
          XMLProcessingException
  {
    PriviledgedAccessProvider accessProvider = PriviledgedAccessProvider.getPriviledgedAccessProvider(
          XmlProjectImporter.class);
    
    // Get handler for handling each object being save
    ObjectHandler handler = HandlerFactory.createHandler(context.getCurrentObjectType(), context);
    
    // Save the remote TXId which might be null
    context.setRemoteTXId(accessProvider.beginTransaction(session));
    // Each global or batch object type runs in its own transaction; an aborted type is rolled back
    // alone while other types stay committed.
    try
    {
      // handle (import) the nodelist that was constructed
      handler.handleNodes(nodeList);
    
      // Commit the transaction
      accessProvider.commitTransaction(session, context.getRemoteTXId());
    }
    catch (final ObjectTypeAbortException e)
    {
      // If aborting object type, roll back the session
      accessProvider.rollbackTransaction(session, context.getRemoteTXId());
    }
    
    // Clear previous remote TXId
    context.setRemoteTXId((RemoteTXId)null);

  }


  /**
   * Imports a project description (as derived from the XML file).
   * 
   * @param projNode        project node description
   * @param reader          file reader object
   * @param projectObjectId project ObjectId used to replace the ObjectId in the file.
   *                        if the project ID is null that project will be
   *                        created as a new project
   * @param epsObjectId     EPS in which project is to be imported/updated
   * @param params          import options
   * 
   * @throws XMLProcessingException 
   * @throws XMLImporterException 
   */
  private void importProject(
    final Node projNode,
    final ImportReader reader,
    final ObjectId projectObjectId,
    final ObjectId epsObjectId,
    final ImportOptions params
    ) 
    throws XMLImporterException, XMLProcessingException
  {
    // The node name selects the project kind; a name that is neither leaves the kind from the
    // previous import in the context.
    if ("BaselineProject".equals(projNode.getName())) //$NON-NLS-1$
    {
      context.setProjectObjectType("BaselineProject"); //$NON-NLS-1$
      context.setBaselineImport(true);
      logger.info("XML import of Baseline Project \"" + projNode.getValue("Name") + "\" initiated."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
    
    if ("Project".equals(projNode.getName())) //$NON-NLS-1$
    {
      context.setProjectObjectType("Project");       //$NON-NLS-1$
      context.setBaselineImport(false);
      logger.info("XML import of Project \"" + projNode.getValue("Name") + "\" initiated."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
    
    // Verify options
    if (projectObjectId == null)
    {
      params.setImportOption(context.getProjectObjectType(), false, ImportOption.CREATE_NEW);
    }
    else
    {
      ImportOption importOption = params.getImportOption(context.getProjectObjectType(), false);
      if (importOption != ImportOption.UPDATE_EXISTING && 
          importOption != ImportOption.KEEP_EXISTING)
      {
        throw new XMLImporterException(
                    "When matching project ObjectId is provided, the import option for project can only by update existing or keep existing."); //$NON-NLS-1$
      }
    }
    
    // Use priviledged access to run the import transaction
    PriviledgedAccessProvider accessProvider = PriviledgedAccessProvider.getPriviledgedAccessProvider(
                                        XmlProjectImporter.class);

    // Determine the parent EPS for this import
    if (epsObjectId != null)
    {
      context.getMatchSet().setParentEPSObjectId(epsObjectId);
    }
    
    try
    {
      context.setRemoteTXId(accessProvider.beginTransaction(session));
      
      //  Determine if project is already locked and get project database node
      Node projectDBNode = null;
      boolean alreadyLocked = false;
      if (projectObjectId != null)
      {
        // Locking happens inside the transaction, and release runs in finally before commit, so
        // the lock is freed even when the content import fails.
        alreadyLocked = isProjectLocked(projectObjectId, accessProvider);
        projectDBNode = loadProjectNode(projectObjectId, accessProvider);
      }
      
      try
      {
        if (epsObjectId != null)
        {
          projNode.setValue(
            "ParentEPSObjectId", //$NON-NLS-1$
            epsObjectId.toString());
        }

        importProjectContent(reader, projNode, projectDBNode);
      }
      finally
      {
        // Release the project if we locked it
        if (projectDBNode != null && !alreadyLocked)
        {
          releaseProjectAccess(
            ObjectId.fromString(projectDBNode.getValue("WBSObjectId")),  //$NON-NLS-1$
            accessProvider);
        }
      }
      
      accessProvider.commitTransaction(session, context.getRemoteTXId());
      context.setRemoteTXId((RemoteTXId)null);
      
      logger.info("XML " + context.getProjectObjectType() + " import completed successfully"); //$NON-NLS-1$ //$NON-NLS-2$
      logger.info(""); //$NON-NLS-1$
      logger.info(""); //$NON-NLS-1$
    }
    catch (final Exception e)
    {
      if (context.getRemoteTXId() != null)
      {
        try
        {
          accessProvider.rollbackTransaction(session, context.getRemoteTXId());
        }
        catch (Exception ex)
        {
          logger.log(Level.SEVERE, ex.getMessage() + "\n", ex); //$NON-NLS-1$
        }
      }
      
      logger.log(Level.SEVERE, e.getMessage() + "\n", e); //$NON-NLS-1$

      if (e instanceof XMLImporterException)
      {
        throw (XMLImporterException)e;
      }
      else
      {
        throw new XMLImporterException(e.getMessage(), e);
      }
    }
  }
  
  /**
   * Imports the contents of a project.
   * 
   * @param reader        file reader for the project
   * @param projectNode   the project node
   * @param projectDBNode the current project database node if 
   *                      a corresponding project exists
   * @throws XMLProcessingException 
   * @throws XMLImporterException 
   */
  private void importProjectContent(
    final ImportReader reader,
    final Node projectNode,
    final Node projectDBNode
    ) 
    throws XMLImporterException, XMLProcessingException 
  {
    // Make sure that project is not a template
    String status = projectNode.getValue("Status");  //$NON-NLS-1$
    // Template projects are refused here as well as in getParentEpsForImport, since new-project
    // imports skip that check.
    if (status != null && status.equals("Template")) //$NON-NLS-1$
    {
      throw new XMLImporterException("Cannot import template project.");  //$NON-NLS-1$
    }
    
    context.notifyListener(ImportEvent.PROJECT_STARTED, null, false);

    // configure the order and object set for project import operations
    ImportMatch projectMatch = projectDBNode == null ? 
                              null : 
                              new NodeMatch(projectNode, projectDBNode);
        
    context.setCurrentObjectType(context.getProjectObjectType(), false);
    
    com.pelsavia.integration.client.xml.xmlimporter.handler.ImportHandler 
        projectHandler = null;
    
    if ("Project".equals(context.getProjectObjectType()))  //$NON-NLS-1$
    {
      projectHandler = new ProjectHandler(context);
      ((ProjectHandler) projectHandler).importNode(projectNode, projectMatch);
    }
    else
    {
      projectHandler = new BaselineProjectHandler(context);
      ((BaselineProjectHandler) projectHandler).importNode(projectNode, projectMatch);
    }
    
    
    
    // Add the project into the match set
    context.setProjectMatch(projectNode, projectDBNode);
        
    // Get the project specific objects
    List<Node> actualNodeList = reader.readNodeList(true);
    final String[] projectOrder = ImportOrder.getProjectOrder();
    
    // Get objects from the file until the next project is encountered
    Set<String> processedProjectObjectSet = new HashSet<String>();
    
    // Process objects in the order specified in the order array
    for (String objectName : projectOrder)
    {
      if (objectName.endsWith("/"))
      {
        // Unless the projects map to multiple EPS, remove the unloaded 
        // object from the match set
        if (!multipleEpsMapping)
        {
          String unloadObjectName = objectName.substring(0, objectName.length() - 1);
          context.getMatchSet().unloadObjectType(unloadObjectName);
        }
      }
      else
      {
        // Get the name of the object we are expecting and the one we have
        String actualObjectName = actualNodeList == null ? null : actualNodeList.get(0).getName();
        
        // Validate order has been observed: an object type that was already
        // processed must not appear again.
        if (actualObjectName != null && processedProjectObjectSet.contains(actualObjectName))
        {
          throw new XMLImporterException(
                      "Project specific object " + actualObjectName + " appears out of order."); //$NON-NLS-1$ //$NON-NLS-2$
        }
        
        // Check to see if the project specific object type is one we can successfully import
        if (actualObjectName != null && !ImportOrder.isProjectObjectSupported(actualObjectName))
        {
          logger.warning(actualObjectName + 
                            " is skipped as importing project specific " + actualObjectName + " is not supported.");  //$NON-NLS-1$ //$NON-NLS-2$
          actualNodeList = reader.readNodeList(true);
          continue;
        }
        else
        {
          // Mark that we have processed this project specific object
          processedProjectObjectSet.add(objectName);
        }
        
        boolean deleteUnreferenced = context.getImportOptions().isDeleteUnreferenced(objectName);
        
        // If the object we expect is unloaded, then generate nonreferenced objects
        // Otherwise if the object we expect is the one we have, then use it. 
        // If neither of these two cases apply then leave the object for a later 
        // entry of the order.
        if (objectName.equals(actualObjectName) || deleteUnreferenced)
        {
          final boolean listMatched = objectName.equals(actualObjectName);
          List<Node> nodeList = listMatched ?
                                  actualNodeList : 
                                  Collections.emptyList();

          // Convert raw objects into objects
          final ImportConverter importConverter = 
                  ImportConverterFactory.getConverter(objectName, context);
          if (importConverter != null)
          {
            nodeList = importConverter.convert(objectName, nodeList);
            objectName = importConverter.getTargetObjectName();
          }
          
          // Set the current object we are processing
          context.setCurrentObjectType(objectName, true);
          
          // Process the project specific objects unless this object type is skipped
          if (nodeList != null && !context.isObjectTypeSkipped())
          {
            // Handle activities and resource assignments differently so they can be imported 
            // together.
            if (objectName.equals("Activity") &&  //$NON-NLS-1$
                "ResourceAssignment".equals(reader.peekObjectName())) //$NON-NLS-1$
            {
              // Get the next node set and put in context for later use by handlers
              List<Node> raList = reader.readNodeList(true);
              context.setResourceAssignmentNodes(raList);

              // Import the Activities and ResourceAssignments
              ObjectHandler handler = HandlerFactory.createHandler(context.getCurrentObjectType(), context);
              try
              {
                // An ObjectTypeAbortException abandons only this object type; the project import
                // continues with the next type in order.
                handler.handleNodes(nodeList);
              }
              catch (final ObjectTypeAbortException e)
              {
                // Skip the rest of this object type and keep going.
              }

              // Report we completed the objects and read the next node list
              context.notifyListener(ImportEvent.OBJECT_COMPLETED, objectName, true);
              // The following node list is taken from the context, not the reader, because the
              // handler may have read ahead past the assignments.
              actualNodeList = context.getNextNodeList();
              
              // Reset the list of ResourceAssignments
              context.setResourceAssignmentNodes((List<Node>)null);
              // Skipping the shared completion code avoids a second OBJECT_COMPLETED event and a
              // second read that would drop a node list.
              continue;
            }
            
            ObjectHandler handler = HandlerFactory.createHandler(context.getCurrentObjectType(), context);
            try
            {
              handler.handleNodes(nodeList);
            }
            catch (final ObjectTypeAbortException e)
            {
              // Skip the rest of this object type and keep going.
            }
          }
          
          context.notifyListener(ImportEvent.OBJECT_COMPLETED, objectName, true);
          if (listMatched)
          {
            actualNodeList = reader.readNodeList(true);
          }
        }
      }
    }
    
    context.notifyListener(ImportEvent.PROJECT_COMPLETED, null, false);
  }

  
  private Node loadProjectNode(
    final ObjectId projectObjectId,
    final PriviledgedAccessProvider accessProvider
    ) throws XMLImporterException
  {
    try
    {
      // Load the Project into a node
      InternalBOHelper<? extends BusinessObject> boHelper = 
              (InternalBOHelper<? extends BusinessObject>) 
                BOHelperMap.getBOHelper(Project.class.getSimpleName());
      String[] fieldsToLoad = LoadFieldHelper.getLoadFields(
                                Project.class.getSimpleName()).getLoadFields();
      // All load fields are copied as strings so the stored project can be compared to the file
      // node with the same matching used for file objects.
      Project project = Project.load(session, fieldsToLoad, projectObjectId);
      NodeImpl node = new NodeImpl(boHelper.getClassName());
      
      for (String sFieldName : fieldsToLoad)
      {
        // Copy each loaded field value into the node
        String sValue = boHelper.getValue(project, sFieldName);
        node.setValue(sFieldName, sValue);
      }
      
      // Lock the project exclusively after the load
      accessProvider.setProjectAccessLevel(session, project.getWBSObjectId(), 
        ProjectAccessLevel.EXCLUSIVE);
      
      return node;
    }
    catch (final BusinessObjectException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
    catch (final ServerException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
    catch (final NetworkException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
  }
  
  
  private void releaseProjectAccess(
    final ObjectId wbsObjectId,
    final PriviledgedAccessProvider accessProvider
    ) throws XMLImporterException
  {
    try
    {
      accessProvider.setProjectAccessLevel(session, wbsObjectId, ProjectAccessLevel.NULL);
    }
    catch (final ServerException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
    catch (final NetworkException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
  }

  
  private boolean isProjectLocked(
    final ObjectId projectObjectId,
    final PriviledgedAccessProvider accessProvider)
    throws XMLImporterException
  {
    try
    {
      return accessProvider.isProjectLocked(session, projectObjectId, true);
    }
    catch (final ServerException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
    catch (final NetworkException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
  }
  
  /**
   * Determines the details of an external project in DB.
   * 
   * @param reader      file reader
   * @param projNode    project node
   * 
   * @throws XMLImporterException
   * @throws XMLProcessingException 
   */
  public void importProjectData(
    ImportReader reader,
    Node projNode
  )
  throws XMLImporterException, XMLProcessingException
  {
    context.notifyListener(ImportEvent.PROJECT_STARTED, null, false);
    context.setCurrentObjectType("Project", false);     //$NON-NLS-1$
    
    // Find corresponding Project in the database
    ProjectHandler projectHandler = new ProjectHandler(context);
    NodeMatch projMatch = projectHandler.findMatch(projNode);
    
    
    // An external project with no database match contributes nothing, but its nodes are not read
    // here, so they remain for the caller's next read.
    if (projMatch != null && projMatch.getMatchedNode() != null)
    {
      Node projDBNode = projMatch.getMatchedNode();
      
      // Add the matching project into the match set
      context.setProjectMatch(projNode, projDBNode);
      ObjectId fileProjObjectId = ObjectId.fromString(projNode.getValue("ObjectId")); //$NON-NLS-1$
      ObjectId dbProjObjectId = ObjectId.fromString(projDBNode.getValue("ObjectId")); //$NON-NLS-1$
      context.getMatchSet().addMatch("Project", new ImportRecord(projDBNode), dbProjObjectId, fileProjObjectId); //$NON-NLS-1$
      
      // Read next object which should be an Activity
      List<Node> nodeList = reader.readNodeList(true);

      // Every node list up to the next project is consumed; only activities add matches and other
      // types are read and dropped.
      while (nodeList != null)
      {
        String objectName = nodeList.get(0).getName();
        
        // If we found activities then add their matches
        if (objectName.equals("Activity")) //$NON-NLS-1$
        {
          context.setCurrentObjectType(objectName, true);
          ActivityHandler actHandler = new ActivityHandler(context);
          for (Node actNode : nodeList)
          {
            // Make sure that the ProjectObjectId used for matching is the driving project's Id
            actNode.setValue("ProjectObjectId", context.getDrivingProjectObjectId().toString()); //$NON-NLS-1$
            
            // Find corresponding DB activity node 
            NodeMatch actMatch = actHandler.findMatch(actNode);
            
            if (actMatch != null && actMatch.getMatchedNode() != null)
            {
              Node actDBNode = actMatch.getMatchedNode();

              // Add the match to the match set
              ObjectId fileActObjectId = ObjectId.fromString(actNode.getValue("ObjectId")); //$NON-NLS-1$
              ObjectId dbActObjectId = ObjectId.fromString(actDBNode.getValue("ObjectId")); //$NON-NLS-1$
              context.getMatchSet().addMatch("Activity",  new ImportRecord(actNode), dbActObjectId, fileActObjectId); //$NON-NLS-1$
            }
          }
          context.notifyListener(ImportEvent.OBJECT_COMPLETED, objectName, true);
        }
        
        // Get next object.
        nodeList = reader.readNodeList(true);
      }
    }
    context.notifyListener(ImportEvent.PROJECT_COMPLETED, null, false);
  }


  /**
   * Obtains parent EPS object id for the EPS ObjectId passed in.
   * If the ObjectId is not an EPS, it is treated as a project ObjectId
   * and the parent EPS of that project is returned.
   * 
   * @param epsObjectId EPS object id to resolve
   * @throws XMLImporterException 
   */
  private ObjectId resolveParentEps(
    final ObjectId epsObjectId)
    throws XMLImporterException
  {
    try
    {
      EPS eps = EPS.load(
        session, 
        new String[] { "Id" }, //$NON-NLS-1$
        epsObjectId);
      // The id is tried first as an EPS; otherwise it is treated as a project id and that
      // project's parent EPS is used.
      if (eps != null)
      {
        return epsObjectId;
      }
      
      Project proj = Project.load(
        session, 
        new String[] { "Id", "ParentEPSObjectId" }, //$NON-NLS-1$ //$NON-NLS-2$
        epsObjectId);
      if (proj == null)
      {
        throw new XMLImporterException("Cannot find parent EPS object with id ="  //$NON-NLS-1$
            + epsObjectId.toString());
      }
      return proj.getParentEPSObjectId();
    }
    catch (final BusinessObjectException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
    catch (final ServerException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
    catch (final NetworkException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
  }

  
  /**
   * Obtains the parent EPS object id for a project that is
   * being used as a match. If the project is not allowable
   * to accommodate an import then an exception is thrown.
   * 
   * @param projectObjectId project ObjectId to check
   * 
   * @return parent EPS object ID of project.
   * @throws XMLImporterException
   */
  public ObjectId getParentEpsForImport(
    final ObjectId projectObjectId)
    throws XMLImporterException
  {
    try
    {
      Project project = Project.load(
        session, 
        new String[] { "Id", "ParentEPSObjectId", "Status", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            "CheckOutStatus" }, //$NON-NLS-1$
        projectObjectId);
      if (project == null)
      {
        throw new XMLImporterException("Cannot find project object with id ="  //$NON-NLS-1$
            + projectObjectId.toString());
      }
      
      // Validate project is ready for import
      if (project.getCheckOutStatus() || 
          project.getStatus().equals(ProjectStatus.REQUESTED) ||
          project.getStatus().equals(ProjectStatus.TEMPLATE))
      {
        StringBuilder sb = new StringBuilder("Cannot import to a ");  //$NON-NLS-1$
        if (project.getCheckOutStatus())
        {
          sb.append("checked out project.");  //$NON-NLS-1$
        }
        else if (project.getStatus().equals(ProjectStatus.REQUESTED))
        {
          sb.append("requested project.");  //$NON-NLS-1$
        }
        else if (project.getStatus().equals(ProjectStatus.TEMPLATE))
        {
          sb.append("template project.");  //$NON-NLS-1$
        }
        sb.append("\n"); //$NON-NLS-1$
        throw new XMLImporterException(sb.toString());
      }
      
      return project.getParentEPSObjectId();
    }
    catch (final BusinessObjectException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
    catch (final ServerException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
    catch (final NetworkException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
  }

  /**
   * Records the receiving EPS of each project to be imported.
   */
  
  public void setProjectIds(Map<String, ImportOption> projIdImportTypeMap, Map<String, String> projIdImportIdMap)
      throws XMLImporterException
  {
    
    // The map is rebuilt on every call; CREATE_NEW entries hold the target EPS id, UPDATE_EXISTING
    // entries hold the validated parent EPS of the target project, and other options leave the
    // project out.
    projIdEpsIdMap = new HashMap<String, ObjectId>();
 
    // Projects with other import options are skipped
    for (String projId : projIdImportTypeMap.keySet()) 
    {
      if (projIdImportTypeMap.get(projId).equals(ImportOption.CREATE_NEW))
      {
        projIdEpsIdMap.put(projId, ObjectId.fromString(projIdImportIdMap.get(projId)));
      }
      else if (projIdImportTypeMap.get(projId).equals(ImportOption.UPDATE_EXISTING))
      {
        projIdEpsIdMap.put(projId, getParentEpsForImport(ObjectId.fromString(projIdImportIdMap.get(projId))));
      }
    }
  }
 
}
