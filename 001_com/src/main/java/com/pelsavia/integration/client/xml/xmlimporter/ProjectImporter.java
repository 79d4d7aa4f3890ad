/*
 * Imports project data from an XML import reader into server business objects, either creating a
 * project under an EPS or updating an existing project or baseline. Global object lists are read
 * first and checked against the order ImportOrder gives. Each matching list is converted when a
 * converter exists, then handed to a handler, mostly in its own transaction. Project nodes and
 * their child lists follow in the child order. All steps share one XMLImporterContext held in a
 * field: importNewProject, importIntoProject or importGlobalObjects create it, and
 * createProjectFromNode and updateProjectFromNode reuse the one importGlobalObjects leaves until
 * clearImportContext drops it. The setters must run before the import that reads their values, and
 * the outer catch blocks roll back any transaction the context still records before rethrowing as
 * XMLImporterException.
 */
package com.pelsavia.integration.client.xml.xmlimporter;

import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.ActivityCodeTypeScope;
import com.pelsavia.integration.client.bo.enm.ProjectStatus;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.EPS;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.xml.PriviledgedAccessProvider;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.io.NodeImpl;
import com.pelsavia.integration.client.xml.xmlimporter.mapping.ImportNode;
import com.pelsavia.integration.client.xml.xmlimporter.ImportReferences.ImportSession;
import com.pelsavia.integration.client.xml.xmlimporter.settings.ImportSettings;
import com.pelsavia.integration.client.xml.xmlimporter.converter.ConverterFactory2;
import com.pelsavia.integration.client.xml.xmlimporter.converter.ObjectConverter;
import com.pelsavia.integration.client.xml.xmlimporter.event.ImportEvent;
import com.pelsavia.integration.client.xml.xmlimporter.event.ListenerNotifier;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseNodeImporter;
import com.pelsavia.integration.client.xml.xmlimporter.handler.ImportHandlerFactory;
import com.pelsavia.integration.client.xml.xmlimporter.handler.LoadFieldHelper;
import com.pelsavia.integration.client.xml.xmlimporter.handler.NodeProcessor;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ActivityHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ActivityStepCodeImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ProjectHandler;
import com.pelsavia.integration.client.xml.xmlimporter.match.NodePair;
import com.pelsavia.integration.client.xml.xmlimporter.match.SimpleNodePair;
import com.pelsavia.integration.client.xml.xmlimporter.reader.ImportReader;
import com.pelsavia.integration.network.NetworkException;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * One instance carries one import at a time: every entry point writes the shared context field, so
 * overlapping calls on the same instance would overwrite each other's state.
 */
public class ProjectImporter
{
    /**
     * The session is used for every load, transaction and access-level call. The logger is passed
     * into each context this instance creates.
     */
    public ProjectImporter( Session session, Logger logger )
    {
        this.session = session;
        this.logger = logger;
    }

    /**
     * Needed after importGlobalObjects, createProjectFromNode and updateProjectFromNode, and after
     * an entry point that ended with an exception, because those paths leave the context set.
     */
    public void clearImportContext()
    {
        context = null;
    }

    /**
     * Creates a new project from a whole import file and returns the object id the context
     * recorded for it. The id given may be an EPS or a project; a project id is replaced by its
     * parent EPS. A null id is rejected before any context is built. Template map, import type and
     * the other setter values are copied into the new context here, so those setters must be
     * called first.
     */
    public ObjectId importNewProject( ImportReader reader,
                                      ObjectId epsObjectId,
                                      ImportSettings params,
                                      ListenerNotifier eventsProvider,
                                      boolean bEventingEnabled )
        throws XMLImporterException, XMLProcessingException
    {
        if( epsObjectId == null )
            throw new XMLImporterException("EPS must be specified to create a new project through import.");

        // A fresh context per call. The import type is set separately because the constructor does
        // not take it.
        context = new XMLImporterContext( session, reader, params, templateMap, eventsProvider, logger, bEventingEnabled );
        context.setImportType(importType);
        //
        // check if the project object id provided is an EPS object or a project object, if the latter then get the EPS for it
        //
        epsObjectId = resolveEpsObjectId(epsObjectId);

        // A null project id selects the create-new path in importProjects, which forces the
        // Project import option to CREATE_NEW.
        importProjects(reader,null,epsObjectId,params);

        // The context learns the new project's id while the project node is handled, so it is read
        // before the context is released.
        ObjectId newProjectObjectId = context.getProjectObjectId();

        context = null;

        return newProjectObjectId;
    }

    /**
     * Updates an existing project, or a baseline through the fallback in
     * getProjectParentEpsObjectId, from a whole import file. A checked-out, requested or template
     * target throws before any node is read. The target's parent EPS is passed on so it can be
     * marked processed before the global lists.
     */
    public void importIntoProject( ImportReader reader,
                                   ObjectId projectObjectId,
                                   ImportSettings params,
                                   ListenerNotifier eventsProvider,
                                   boolean bEventingEnabled )
        throws XMLImporterException, XMLProcessingException
    {
        context = new XMLImporterContext( session, reader, params, templateMap, eventsProvider, logger, bEventingEnabled );
        context.setImportType(importType);

        ObjectId parentEPSObjectId = getProjectParentEpsObjectId(projectObjectId);

        importProjects(reader,projectObjectId,parentEPSObjectId,params);

        context = null;
    }

    /**
     * Drives a whole-file import: global lists in primary order, then importProjectNodes for the
     * projects on the same reader. A null projectObjectId means create new. Otherwise the caller's
     * Project option must already be UPDATE_EXISTING or KEEP_EXISTING, and any other option throws
     * before anything is read.
     */
    private void importProjects( ImportReader reader,
                                 ObjectId projectObjectId,
                                 ObjectId epsObjectId,
                                 ImportSettings params )
        throws XMLImporterException, XMLProcessingException
    {
        if( null == projectObjectId )
        {
            // Overrides whatever the caller set for Project, so a new-project import does not
            // match an existing project.
            params.setImportOption("Project",false,ImportOption.CREATE_NEW);
            context.setProjectImportAction(projectImportAction);
        }
        else
        {
            ImportOption importOption = params.getImportOption("Project",false);
            context.setProjectImportAction(projectImportAction);
            if( importOption != ImportOption.UPDATE_EXISTING && importOption != ImportOption.KEEP_EXISTING )
            {
                String msg = "When matching project ObjectId is provided, the import option for project "
                             + "can only by update existing or keep existing.";
                throw new XMLImporterException(msg);
            }
        }

        // Mark the EPS object as processed if available
        if ( epsObjectId != null )
        {
            context.getDatabaseAccess().markObjectProcessed(epsObjectId);
        }

        PriviledgedAccessProvider accessProvider = PriviledgedAccessProvider.getPriviledgedAccessProvider(ProjectImporter.class);

        try
        {
            context.notifyListener(ImportEvent.GLOBAL_STARTED,null,false);
            // A list's object type is the name of its first node. A null list means the reader has
            // nothing more for this section.
            List<Node> nodeList = reader.readNodeList(true);
            
            // Check for Display Currency....Import Display currency as a Global Object for the XML being processed.
            String actObjectName = ( nodeList == null ? null : ( nodeList.get(0) == null ? null : nodeList.get(0).getName() ) );
            // The DisplayCurrency list is handled only for the import type compared here. It is
            // consumed before the ordered loop so the loop starts at the next list.
            if(importType != null && importType.equalsIgnoreCase("Primavera") && actObjectName != null && actObjectName.equals("DisplayCurrency")){
            	importDisplayCurrency(nodeList);
            	nodeList = reader.readNodeList(true);
            }
            // Entries ending in "/" are markers, not object names: reaching one clears the cached
            // business objects of the named type instead of importing anything.
            String[] globalOrder = ImportOrder.getPrimaryImportOrder();
            // The processed set enforces order: a list whose name is already in it makes the
            // import fail. roleRateMap holds a RoleRate list while the loop waits to see whether
            // RoleLimit follows.
            Set<String> processedGlobalObjectSet = new HashSet<String>();
            Map<String,List<Node>> roleRateMap = new HashMap<String, List<Node>>();
            
            // The loop walks the expected order, not the file. The reader advances only when the
            // pending list is imported or skipped, so an expected name missing from the file falls
            // through to the next entry with the same list still pending.
            for( String objectName : globalOrder )
            {
                if( objectName.endsWith("/") )
                {
                    String unloadObjectName = objectName.substring(0,objectName.length()-1);
                    context.getDatabaseAccess().clearBusinessObjects( unloadObjectName );
                }
                else
                {
                	// Recomputed on each pass because the previous entry may have replaced the
                	// pending list.
                	String actualObjectName = ( nodeList == null ? null : ( nodeList.get(0) == null ? null : nodeList.get(0).getName() ) );

                	//RoleRateNew is associated with role rate import.
                	if( actualObjectName != null &&
                        (actualObjectName.equals("RoleRate") ||
                        actualObjectName.equals("RoleLimit") ) && context.isRoleRateNew() &&
                        processedGlobalObjectSet.contains("RoleRateNew") )
                    {

                         // Once a RoleRateNew list has been imported, any RoleRate or RoleLimit
                         // list that still appears is read past without being imported.
                         nodeList = reader.readNodeList(true);
                    }
                	else
                	{
	                    // A name already in the set means the file lists this global type after
	                    // its slot. An example is a second RoleRate list after RoleRate was
	                    // handled.
	                    if( actualObjectName != null && processedGlobalObjectSet.contains(actualObjectName) )
	                        throw new XMLImporterException("Global object " + actualObjectName + " appears out of order.");

	                    // An unknown global type is logged and skipped rather than failing the
	                    // import. The current order entry is passed over in the same pass.
	                    if( actualObjectName != null && (!ImportOrder.isImportedObject(actualObjectName)) )
	                    {
	                        //Application should not stop if Global object is not supported under Global Tag
	                        logger.warning(actualObjectName + " is skipped as importing global " + actualObjectName + " is not supported.");
	                        nodeList = reader.readNodeList(true);
	                    }
	                    else
	                    {
		                	//RoleRateNew is associated with role rate import.
		                	if( actualObjectName != null &&
		                        context.isRoleRateNew() &&
		                        "RoleRateNew".equals(objectName) )
		                    {
		                        //new format, list role limits after role rates tag
		                        processedGlobalObjectSet.add("RoleRateNew");
		                        objectName = "RoleRate";
		                    }
		                	else if (actualObjectName != null &&
		                			"RoleRate".equals(objectName) &&
		                            "RoleRate".equals(actualObjectName))
		                	{
		                        //first RoleRate set
		                		roleRateMap.put(objectName, nodeList);
		                		//check for RoleLimit node list
		                		String nextNodeName = reader.peekNodeName();
		                		if(nextNodeName.equalsIgnoreCase("RoleLimit"))
		                		{
		                			nodeList = reader.readNodeList(true);
		                		}
			                    continue;
			                }
		                	//We are here after RoleLimit tag appears
		                	else if ("RoleLimit".equals(objectName) &&
		                             !roleRateMap.values().isEmpty())
		                	{
		                		//new format, list role limits after role rates tag
		                		//convert RoleLimit node list into RoleRate node list
		                		nodeList = mergeRoleRates(roleRateMap, nodeList);
		                		if(nodeList.isEmpty()){
		                			//if merge was unsuccessful
		                			nodeList = roleRateMap.get("RoleRate");
		                		}

		                		objectName = "RoleRate";
		                		actualObjectName = "RoleRate";
		                	}
		                	else if ("RoleLimit".equals(objectName) && 
		                			"RoleLimit".equals(actualObjectName) &&
		                			roleRateMap.values().isEmpty()) 
		                	{
		                		//old format, list role limits before role rates tag
		                		processedGlobalObjectSet.remove("RoleRate"); // allow duplicate role rate node
		                		//convert RoleLimit node list into RoleRate node list
		                		nodeList = mergeRoleRates(roleRateMap, nodeList);
		                		objectName = "RoleRate";
		                		actualObjectName = "RoleRate";
		                    }

		                	// The slot is marked done even if the pending list does not match it.
		                	// A list of this type that shows up later is then rejected as out of
		                	// order.
		                	processedGlobalObjectSet.add(objectName);
		                    if( objectName.equals(actualObjectName) )
		                    {
		                        if( (nodeList != null) && (!nodeList.isEmpty()) )
		                        {
		                            // A converter may rewrite the list and rename the type. The
		                            // new name decides which handler commitNodeList creates and
		                            // the name sent with the completion event.
		                            ObjectConverter converter = ConverterFactory2.create(objectName);
		                            if( converter != null )
		                            {
		                                nodeList = converter.convert(objectName,nodeList);
		                                objectName = converter.getObjectName();
		                            }

		                            // commitNodeList builds its handler from the current object
		                            // type, so the type must be set before the call.
		                            context.setObjectType(objectName,false);
		                            commitNodeList( nodeList );
		                        }

		                        context.notifyListener(ImportEvent.OBJECT_COMPLETED,objectName,false);

		                        //Check what is the next object type.
		                        if(reader.peekNodeName().equals("RoleRateNew")){
		                        	context.setRoleRateNew(true);
		                        }
		                        // Read the next global object list
		                        nodeList = reader.readNodeList(true);
		                    }
	                    }
                	}
                }
            }
            context.notifyListener(ImportEvent.GLOBAL_COMPLETED,null,false);
            // Projects are read from the same reader only after the whole global section has been
            // walked.
            this.importProjectNodes(reader, projectObjectId);
        }
        catch( Exception e )
        {
            // commitNodeList leaves the transaction id set when an exception other than
            // ObjectTypeAbortException escapes, and this rollback closes it. A rollback error is
            // only logged, so the error rethrown is the original one.
            if( context.getTransactionId() != null )
            {
                try
                {
                    accessProvider.rollbackTransaction(session, context.getTransactionId());
                }
                catch (Exception ex)
                {
                    logger.log(Level.SEVERE, ex.getMessage() + "\n" ,ex);
                }

                context.setTransactionId((RemoteTXId) null);
            }

            logger.log(Level.SEVERE, e.toString() + "\n" );

            // Importer exceptions pass through unchanged; any other exception is wrapped with its
            // message and cause.
            if( e instanceof XMLImporterException )
                throw (XMLImporterException)e;
            else
                throw new XMLImporterException( e.getMessage(), e );
        }

        logger.info("XML import completed successfully");
        context.getStatTracker().printStatistics();
    }

    /**
     * Cached result of useExclusiveLocking. It is static, so it is resolved once and shared by
     * every instance of this class.
     */
    private static Boolean exclusiveLockingSetting = null;

    /**
     * Imports each project node after the global section. When updating, the target's database
     * node is loaded and its WBS gets an exclusive or read-only access level. The finally block
     * clears that level only when isProjectLocked reported no lock before this import.
     */
    private void importProjectNodes( ImportReader reader, ObjectId projectObjectIdToUpdate )
        throws XMLImporterException, XMLProcessingException, ServerException, NetworkException

    {
        Node projectDBNode = null;

        PriviledgedAccessProvider accessProvider = PriviledgedAccessProvider.getPriviledgedAccessProvider(ProjectImporter.class);
        boolean bUnlockWhenComplete = false;

        if ( projectObjectIdToUpdate != null )
        {
            // loadProjectNode chooses Project or BaselineProject from the context's baseline flag
            // and its fields from the context's object name.
            projectDBNode = loadProjectNode(projectObjectIdToUpdate, accessProvider);

            // Grab access to the project under import if it has not already been grabbed.
            boolean bAlreadyLockedExclusively = isProjectLocked(projectObjectIdToUpdate, accessProvider);
            boolean bExclusiveLocking = useExclusiveLocking();

            // The access level is set on the WBS id taken from the loaded node, not on the project
            // id.
            setProjectAccessLevel( ObjectId.fromString(projectDBNode.getValue("WBSObjectId")), accessProvider, bExclusiveLocking);

            if( !bAlreadyLockedExclusively )
                bUnlockWhenComplete = true;
        }

        try
        {
            boolean foundProject = false;
            Node projNode = reader.readProjectNode();


            while( projNode != null )
            {
                // A project whose external attribute is "true" is only matched, with its
                // activities, against the database. All such projects must come before the driving
                // project; any other project node is imported in full.
                if( Boolean.parseBoolean( projNode.getAttribute( "external" ) ) )
                {
                    if( foundProject )
                        throw new XMLImporterException( "External projects have to come before the driving project." );

                    importProjectWithActivities(reader,projNode);
                }
                else
                {
                    foundProject = true;
                    // The driving project is placed under the object the database access layer
                    // reports as current, when there is one.
                    ObjectId epsObjectId = context.getDatabaseAccess().getCurrentObjectId();
                    if (epsObjectId != null)
                        projNode.setValue("ParentEPSObjectId", epsObjectId.toString());
                    importProjectObjects( reader, projNode, projectDBNode );
                }

                projNode = reader.readProjectNode();

                //
                // Check if the next node is a BaselineProject
                //
                if( (projNode != null) && "BaselineProject".equals(projNode.getName()) )
                {
                    // A BaselineProject after a project changes how it is matched. A new import
                    // forces CREATE_NEW for baselines. An update looks the baseline up by name
                    // with OriginalProjectObjectId pointed at the target project, then restores
                    // the file's value. The found node becomes the database node for the next
                    // pass.
                    if( projectObjectIdToUpdate == null )
                    {
                        context.getImportParameters().setImportOption("BaselineProject", false,ImportOption.CREATE_NEW);
                    }
                    else
                    {
                        context.setObjectName("BaselineProject");
                        //
                        // Temporarily point the baseline at the project being updated to find its database node
                        //
                        String originalProjectObjectId = projNode.getValue("OriginalProjectObjectId");
                        projNode.setValue("OriginalProjectObjectId",projectObjectIdToUpdate.toString());
                        projectDBNode = findBaselineDbNode(projNode);
                        projNode.setValue("OriginalProjectObjectId",originalProjectObjectId);
                    }
                }
            }

            //
            // Notify that the project import is now done
            //
            context.notifyListener(ImportEvent.PROJECT_COMPLETED,null,false);
        }
        finally
        {
            // Runs on success and failure alike. It clears the access level only when this method
            // set it and a database node is still present.
            if( bUnlockWhenComplete && projectDBNode != null )
            {
                clearProjectAccessLevel(ObjectId.fromString(projectDBNode.getValue("WBSObjectId")), accessProvider);
            }
        }
    }

    /**
     * Creates a project from one already-read project or baseline node, using the context left by
     * importGlobalObjects. No context is built here, so importGlobalObjects must run first. A
     * project id passed as the EPS is resolved to its parent EPS. Returns the new id from the
     * context, which stays set afterwards.
     */
    public ObjectId createProjectFromNode( Node projNode,
                                   ImportReader reader,
                                   ObjectId epsObjectId,
                                   ImportSettings params )
        throws XMLImporterException, XMLProcessingException
    {
        if( epsObjectId == null )
            throw new XMLImporterException("EPS must be specified to create a new project through import.");

        //
        // check if the project object id provided is an EPS object or a project object, if the latter then get the EPS for it
        //
        epsObjectId = resolveEpsObjectId(epsObjectId);

        importProjectFromNode(projNode, reader,null,epsObjectId,params);

        ObjectId newProjectObjectId = context.getProjectObjectId();

        return newProjectObjectId;
    }

    /**
     * Updates an existing project or baseline from one already-read node, reusing the current
     * context. Resolving the parent EPS also rejects checked-out, requested and template targets
     * before any import work starts.
     */
    public void updateProjectFromNode( Node projNode,
                                       ImportReader reader,
                                       ObjectId projectObjectId,
                                       ImportSettings params )
        throws XMLImporterException, XMLProcessingException
    {
        ObjectId parentEPSObjectId = getProjectParentEpsObjectId(projectObjectId);

        importProjectFromNode(projNode,reader,projectObjectId,parentEPSObjectId,params);
    }

    /**
     * Imports only the global section of a file and keeps the context for the per-project node
     * calls. setProjectEpsMapping must have run first, because its map is read here. With one
     * mapping entry, globals go under that EPS. With several, EPS-scoped activity code types and
     * activity codes are split per EPS. Financial periods run without a transaction of their own,
     * and every other list is committed per list.
     */
    public void importGlobalObjects( ImportReader reader,
                                     ImportSettings params,
                                     ListenerNotifier eventsProvider,
                                     boolean bEventingEnabled )
        throws XMLImporterException, XMLProcessingException
    {
        PriviledgedAccessProvider accessProvider = PriviledgedAccessProvider.getPriviledgedAccessProvider(ProjectImporter.class);

        // Log the import settings
        logger.log(Level.CONFIG, params.toString());

        context = new XMLImporterContext( session, reader, params, templateMap, eventsProvider, logger, bEventingEnabled );
        context.setImportType(importType);
        // Unlike the other entry points, this one also passes the currency mode to the context.
        context.setCurrenciesImportIn(currenciesImportIn);
        
        // multipleEps is also read later by importProjectObjects. A map's values view has as many
        // elements as the map has entries, so isReceivingEPSUnique is false exactly when
        // multipleEps is true.
        multipleEps =( projectEpsIds != null &&
                projectEpsIds.size() > 1 );
        
        boolean isReceivingEPSUnique = true;
        if (multipleEps &&
                projectEpsIds.values().size() > 1)
                isReceivingEPSUnique = false;
        
        if (isReceivingEPSUnique == true )
        {
            // Import global objects under the single receiving EPS
            context.getDatabaseAccess().markObjectProcessed(projectEpsIds.values().iterator().next());
        }

        try
        {

            context.notifyListener(ImportEvent.GLOBAL_STARTED,null,false);
            List<Node> nodeList = reader.readNodeList(true);

            // Check for Display Currency....Import Display currency as a Global Object for the XML being processed.
            String actualObjectName = ( nodeList == null ? null : ( nodeList.get(0) == null ? null : nodeList.get(0).getName() ) );
            // Same DisplayCurrency step as importProjects: handled for the matching import type,
            // then the next list is read.
            if(importType != null && importType.equalsIgnoreCase("Primavera") && actualObjectName != null && actualObjectName.equals("DisplayCurrency")){
            	importDisplayCurrency(nodeList);
            	nodeList = reader.readNodeList(true);
            }

            String[] globalOrder = ImportOrder.getPrimaryImportOrder();
            Set<String> processedGlobalObjectSet = new HashSet<String>();
            Map<String, List<Node>> roleRateMap = new HashMap<String, List<Node>>();
            // Carries the peeked name for the RoleRate branch only.
            String nextNodeName = "";
            // Same ordered walk and role-rate handling as importProjects. Only the dispatch after
            // conversion differs.
            for( String objectName : globalOrder )
            {
                if( objectName.endsWith("/") )
                {
                    String unloadObjectName = objectName.substring(0,objectName.length()-1);
                    context.getDatabaseAccess().clearBusinessObjects( unloadObjectName );
                }
                else
                {
                    actualObjectName = ( nodeList == null ? null : ( nodeList.get(0) == null ? null : nodeList.get(0).getName() ) );
                    //RoleRateNew is associated with role rate import.
                    if( actualObjectName != null &&
                        (actualObjectName.equals("RoleRate") ||
                        actualObjectName.equals("RoleLimit") ) && context.isRoleRateNew() &&
                        processedGlobalObjectSet.contains("RoleRateNew") )
                    {

                         nodeList = reader.readNodeList(true);
                    }
                    else
                    {
                        if( actualObjectName != null && processedGlobalObjectSet.contains(actualObjectName) )
                            throw new XMLImporterException("Global object " + actualObjectName + " appears out of order.");

                        if( actualObjectName != null && (!ImportOrder.isImportedObject(actualObjectName)) )
                        {
                            //Application should not stop if Global object is not supported under Global Tag
                            logger.warning(actualObjectName + " is skipped as importing global " + actualObjectName + " is not supported.");
                            nodeList = reader.readNodeList(true);
                        }
                        else
                        {
                            if( actualObjectName != null &&
                                context.isRoleRateNew() &&
                                "RoleRateNew".equals(objectName) )
                            {
                                //new format, list role limits after role rates tag
                                processedGlobalObjectSet.add("RoleRateNew");
                                objectName = "RoleRate";
                            }
                            else if (actualObjectName != null &&
                                     "RoleRate".equals(objectName) &&
                                     "RoleRate".equals(actualObjectName))
                            {
                                //first RoleRate set
                                roleRateMap.put(objectName, nodeList);
                                //check for RoleLimit node list
                                nextNodeName = reader.peekNodeName();
                                if(nextNodeName.equalsIgnoreCase("RoleLimit"))
                                {
                                    nodeList = reader.readNodeList(true);
                                }
                                continue;
                            }
                            else if ("RoleLimit".equals(objectName) &&
                                     !roleRateMap.values().isEmpty())
                            {
                                //new format, list role limits after role rates tag
                                //convert RoleLimit node list into RoleRate node list
                                nodeList = mergeRoleRates(roleRateMap, nodeList);
                                if(nodeList.isEmpty()){
                                    //if merge was unsuccessful
                                    nodeList = roleRateMap.get("RoleRate");
                                }
                                objectName = "RoleRate";
                                actualObjectName = "RoleRate";
                            }
                            else if ("RoleLimit".equals(objectName) &&
                                     "RoleLimit".equals(actualObjectName) &&
                                     roleRateMap.values().isEmpty())
                            {
                                //old format, list role limits before role rates tag
                                processedGlobalObjectSet.remove("RoleRate"); // allow duplicate role rate node
                                //convert RoleLimit node list into RoleRate node list
                                nodeList = mergeRoleRates(roleRateMap, nodeList);
                                objectName = "RoleRate";
                                actualObjectName = "RoleRate";
                            }

                            processedGlobalObjectSet.add(objectName);
                            if( objectName.equals(actualObjectName) )
                            {
                                if( (nodeList != null) && (!nodeList.isEmpty()) )
                                {
                                    ObjectConverter converter = ConverterFactory2.create(objectName);
                                    if( converter != null )
                                    {
                                        nodeList = converter.convert(objectName,nodeList);
                                        objectName = converter.getObjectName();
                                    }

                                    context.setObjectType(objectName,false);

                                    // Activity code types are distributed only when there are
                                    // several receiving EPS. With one, they are committed like any
                                    // other list.
                                    if ("ActivityCodeType".equals(objectName) && !isReceivingEPSUnique)
                                    {
                                        //distribute across EPS-ActivityCodeType node list.
                                        distributeActivityCodeTypes(nodeList, projectEpsIds);
                                    }
                                    else if ("ActivityCode".equals(objectName))
                                    {
                                        //distribute across EPS->Project node list.
                                        distributeActivityCodes(nodeList, projectEpsIds);
                                    }
                                    else if( "FinancialPeriod".equals(objectName) )
                                    {
                                        // Financial periods run in whatever transaction state the
                                        // context holds; nothing is begun or committed here.
                                        importNodeList( nodeList );
                                    }
                                    else
                                    {
                                        commitNodeList( nodeList );
                                    }
                                }

                                context.notifyListener(ImportEvent.OBJECT_COMPLETED,objectName,false);

                                //Check what is the next object type.
                                if(reader.peekNodeName().equals("RoleRateNew")){
                                    context.setRoleRateNew(true);
                                }

                                nodeList = reader.readNodeList(true);
                            }
                        }
                    }
                }
            }
            context.notifyListener(ImportEvent.GLOBAL_COMPLETED,null,false);
        }
        catch( Exception e )
        {
            // Same rollback and wrap as importProjects, except that this path logs the full stack
            // trace.
            if( context.getTransactionId() != null )
            {
                try
                {
                    accessProvider.rollbackTransaction(session, context.getTransactionId());
                }
                catch (Exception ex)
                {
                    logger.log(Level.SEVERE, ex.getMessage() + "\n" ,ex);
                }

                context.setTransactionId((RemoteTXId) null);
            }

            logger.log( Level.SEVERE, e.getMessage() + "\n", e );

            if( e instanceof XMLImporterException )
                throw (XMLImporterException)e;

            throw new XMLImporterException( e.getMessage(), e );
        }

        logger.info("XML global import completed successfully");
        logger.info("");
        logger.info("");
    }

    /**
     * Runs the handler for the context's current object type over the list, with no transaction of
     * its own. An ObjectTypeAbortException reaches the caller.
     */
    public void importNodeList( List<Node> nodeList )
        throws XMLImporterException, ServerException, NetworkException, XMLProcessingException
    {
        NodeProcessor handler = ImportHandlerFactory.createHandler(context.getCurrentObjectType(),context);
        handler.processNodes(nodeList);
    }

    /**
     * Turns RoleLimit data into RoleRate nodes. With no held rates, each limit becomes a new
     * RoleRate node carrying its ObjectId, RoleObjectId, EffectiveDate and MaxUnitsPerTime.
     * Otherwise each held rate is copied once per limit of the same role, each copy taking that
     * limit's date and units. For example, a rate for role 7 with limits of 2 and 4 units yields
     * two rate nodes, one with 2 and one with 4. Rates without a RoleObjectId are dropped.
     */
    private List<Node> mergeRoleRates(Map<String, List<Node>> roleRateMap, List<Node> nodeList)
    {
        List<Node> newRoleRateList = new ArrayList<Node>();

        if(roleRateMap.isEmpty() && roleRateMap.values().isEmpty()){
            for (Node roleLimit : nodeList) {
                //There no role rates tag only role limits tag
                Node roleRate = new NodeImpl("RoleRate");
                roleRate.setValue("ObjectId",roleLimit.getValue("ObjectId"));
                roleRate.setValue("RoleObjectId",roleLimit.getValue("RoleObjectId"));
                roleRate.setValue("EffectiveDate",roleLimit.getValue("EffectiveDate"));
                roleRate.setValue("MaxUnitsPerTime",roleLimit.getValue("MaxUnitsPerTime"));
                newRoleRateList.add(roleRate);
            }
        }else{
            // This branch runs only when rates are held, so the map holds a RoleRate list here.
            List<Node> roleRates = roleRateMap.get("RoleRate");
            for (Node roleRate : roleRates) {
                String roleObjectId = roleRate.getValue("RoleObjectId");
                Node newRoleRateNode = null;
                if(StrUtil.isEmpty(roleObjectId))
                {
                    continue;
                }

                //find all RoleLimit by RoleObjectId belongs to this RoleRate
                List<Node> subLimitNodeList = findRoleLimits(roleObjectId, nodeList);
                // A rate with no limits and no EffectiveDate is kept as is, dated midnight on the
                // first day of the current year, with MaxUnitsPerTime 0. A rate with no limits
                // that already has a date matches neither this branch nor the loop below, so it
                // adds no node.
                if(subLimitNodeList.isEmpty() && roleRate.getValue("EffectiveDate")==null){
                    //If No RoleLimit found corresponding to current RoleRate
                    //get the date of first day of the current year
                    Calendar today = Calendar.getInstance(); 
                    today.set(today.get(Calendar.YEAR), 0, 1, 0, 0, 0);
                    today.set(Calendar.MILLISECOND, 0);
                    BeginDate bD = new BeginDate(today.getTime());
                    String strDate = formatDate(bD);

                    roleRate.setValue("EffectiveDate",strDate);

                    roleRate.setValue("MaxUnitsPerTime","0");
                    newRoleRateList.add(roleRate);
                    continue;
                }

                for (Node limitNode : subLimitNodeList) {
                    // Every copy starts from the original rate, so fields other than date and
                    // units repeat on each copy.
                    newRoleRateNode = new NodeImpl(roleRate);
                    newRoleRateNode.setValue("EffectiveDate",limitNode.getValue("EffectiveDate"));
                    newRoleRateNode.setValue("MaxUnitsPerTime",limitNode.getValue("MaxUnitsPerTime"));
                    newRoleRateList.add(newRoleRateNode);
                }
            }
        }

        return newRoleRateList;
    }

    /**
     * Formats a date in the local calendar as year-month-day, "T", then hour and minute, with
     * seconds always written as 00. Month, day, hour and minute are zero-padded to two digits; the
     * year is not padded. For example, month index 2, day 5, hour 9 and minute 7 give
     * "-03-05T09:07:00" after the year. A null date gives an empty string.
     */
    private String formatDate(Date date)
    {
        if(date == null)
            return "";

        java.util.Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);

        StringBuilder sb = new StringBuilder();
        sb.append( calendar.get(java.util.Calendar.YEAR) );
        sb.append( '-' );
        // Calendar months start at 0, hence the +1.
        int i = calendar.get(java.util.Calendar.MONTH) + 1;
        if( i < 10 )
            sb.append('0');
        sb.append(i);
        sb.append('-');
        i = calendar.get(java.util.Calendar.DAY_OF_MONTH);
        if( i < 10 )
            sb.append('0');
        sb.append(i);
        sb.append('T');
        i = calendar.get(java.util.Calendar.HOUR_OF_DAY);
        if( i < 10 )
            sb.append('0');
        sb.append(i);
        sb.append(':');
        i = calendar.get(java.util.Calendar.MINUTE);
        if( i < 10 )
            sb.append('0');
        sb.append(i);
        sb.append(":00");
        return sb.toString();
    }

    /**
     * Returns the limits whose RoleObjectId equals the given one, in list order. The list is
     * searched only if its first node is named RoleLimit, so a RoleRate list passed in yields
     * nothing. Limits without a RoleObjectId are ignored.
     */
    private List<Node> findRoleLimits(String roleObjectId, List<Node> nodeList) {
        List<Node> subLimitNode = new ArrayList<Node>();

        if(nodeList != null && !nodeList.isEmpty() &&
            nodeList.get(0).getName().equalsIgnoreCase("RoleLimit")){
            for (Node limitNode : nodeList) {
                String limitRoleObjectId = limitNode.getValue("RoleObjectId");
                if(StrUtil.isEmpty(limitRoleObjectId))
                {
                    continue;
                }
                if(roleObjectId.equals(limitRoleObjectId))
                    subLimitNode.add(limitNode);
            }
        }

        return subLimitNode;
    }

    /**
     * Splits activity code types by scope. Types not scoped to an EPS are committed together
     * first. EPS-scoped ones are grouped by the EPS of the projects in RefProjectObjectIds: a
     * single project id files the node under that project's EPS, and a comma list makes one copy
     * per distinct EPS with EPSObjectId set on the copy. Each EPS group is then marked processed
     * and committed in its own transaction.
     */
    private void distributeActivityCodeTypes( List<Node> nodeList, Map<String, ObjectId> projIdEpsIdMap )
        throws XMLImporterException, XMLProcessingException, ServerException, NetworkException
    {
        List<Node> globalScopedActivityCodeTypes = new ArrayList<Node>();
        Map<ObjectId,List<Node>> epsScopedActivityCodeTypesMap = new HashMap<ObjectId,List<Node>>();
        List<Node> epsScopedActivityCodeTypes = null;

        for( Node node : nodeList )
        {
            if (ActivityCodeTypeScope.getActivityCodeTypeScope(node.getValue("Scope")) ==  ActivityCodeTypeScope.EPS )
            {
                String refProjIds = node.getValue("RefProjectObjectIds");
                // EPS-scoped types that reference no projects are neither grouped nor committed
                // here.
                if (refProjIds != null && !refProjIds.isEmpty()){
                if(!refProjIds.contains(",")){
                    // With a single project id the original node is filed as is, and its
                    // EPSObjectId is not rewritten.
                    ObjectId epsObjectId = projIdEpsIdMap.get(refProjIds);
                    if( epsScopedActivityCodeTypesMap.get(epsObjectId) == null)
                    {
                    epsScopedActivityCodeTypes = new ArrayList<Node>();
                    epsScopedActivityCodeTypes.add(node);
                    epsScopedActivityCodeTypesMap.put(epsObjectId,epsScopedActivityCodeTypes);
                    }else
                    epsScopedActivityCodeTypesMap.get(epsObjectId).add(node);
                }else{
                    // Ids absent from the mapping are ignored, and projects sharing an EPS
                    // collapse to one entry. For example, "12,15" with both in one EPS gives a
                    // single copy; with different EPS it gives two.
                    String[] refProjIdArray = refProjIds.split(",");
                    Set<ObjectId> epsObjectIdSet = new HashSet<ObjectId>();
                    for (String refProjId : refProjIdArray) {
                        ObjectId matchEpsObjectId = projIdEpsIdMap.get(refProjId);
                        if( matchEpsObjectId != null )
                        {
                            epsObjectIdSet.add(matchEpsObjectId);
                        }
                    }
                    if( !epsObjectIdSet.isEmpty() )
                    {
                        Node newNode = null;
                        for (ObjectId epsObjectId : epsObjectIdSet) {
                            //Added below line to allow duplicate node for different parent
                            //If an activitycodetype is associated with multiple project/eps
                            newNode = new NodeImpl(node);
                            newNode.setValue("EPSObjectId", epsObjectId.toString());

                            if( epsScopedActivityCodeTypesMap.get(epsObjectId) == null)
                            {
                                epsScopedActivityCodeTypes = new ArrayList<Node>();
                                epsScopedActivityCodeTypes.add(newNode);
                                epsScopedActivityCodeTypesMap.put(epsObjectId,epsScopedActivityCodeTypes);
                            }
                            else
                                epsScopedActivityCodeTypesMap.get(epsObjectId).add(newNode);
                        }
                    }
                }
                }
            }
            else
            {
                globalScopedActivityCodeTypes.add(node);
            }
        }

        if( (globalScopedActivityCodeTypes != null) && (!globalScopedActivityCodeTypes.isEmpty()) )
            commitNodeList(globalScopedActivityCodeTypes);

        // The groups sit in a HashMap, so they are committed in no fixed order.
        for( ObjectId eps : epsScopedActivityCodeTypesMap.keySet()){
            context.getDatabaseAccess().markObjectProcessed(eps);
            commitNodeList(epsScopedActivityCodeTypesMap.get(eps));
        }

    }


    /**
     * Splits activity codes only when the mapping spans more than one distinct EPS; otherwise the
     * whole list is committed in one transaction. In the multi-EPS case, each code is checked
     * against the objects recorded for its CodeTypeObjectId. When there are several and the type
     * is EPS-scoped, the code is copied per target; in all other cases it is queued as given.
     */
    private void distributeActivityCodes( List<Node> nodeList, Map<String, ObjectId> projIdEpsIdMap )
       throws XMLImporterException, XMLProcessingException, ServerException, NetworkException
    {
        //Collect the distinct EPS of all projects in this import

        Set<ObjectId> epsObjectIdSet = new HashSet<ObjectId>();
        for (String refProjId : projIdEpsIdMap.keySet()) {
            ObjectId matchEpsObjectId = projIdEpsIdMap.get(refProjId);
            if( matchEpsObjectId != null )
            {
                epsObjectIdSet.add(matchEpsObjectId);
            }
        }

        //Multiple eps scenario
        if(nodeList != null && epsObjectIdSet.size() > 1){
            //Group nodes by parent ObjectId
            List<Node> newNodeList = sortByParentId(nodeList);
            
            // The context's database access layer is queried for what was recorded when the
            // ActivityCodeType list was imported.
            ImportSession rcontainer = context.getDatabaseAccess(); 
            List<Node> nonEpsScopedActivityCodes = new ArrayList<Node>();
            for( Node node : newNodeList )
            {
                String codeTypeObjectId = node.getValue("CodeTypeObjectId");
                // A code without CodeTypeObjectId is not imported. The queued codes are committed
                // before moving on.
                if(codeTypeObjectId == null || codeTypeObjectId.length() <= 0){
                    //This case should not occur as CodeTypeObjectId is mandatory
                    if(nonEpsScopedActivityCodes != null && !nonEpsScopedActivityCodes.isEmpty())
                        commitNodeList( nonEpsScopedActivityCodes );
                    continue;
                }
                // Related and child ids are both collected for the file's code type id. Either
                // lookup may return null, so the union set is created only when needed.
                Set<ObjectId> codeTypeObjIds = rcontainer.getRelatedObjectIds("ActivityCodeType", ObjectId.fromString(codeTypeObjectId));
                
                //Check in the matched list too
                Set<ObjectId> matchedCodeTypeObjectIds = rcontainer.getChildObjectIds("ActivityCodeType", ObjectId.fromString(codeTypeObjectId));
                
                if(matchedCodeTypeObjectIds!= null){
                    if(codeTypeObjIds == null)
                        codeTypeObjIds = new HashSet<ObjectId>();
                    
                    codeTypeObjIds.addAll(matchedCodeTypeObjectIds);
                }
                //if <activity code> node is linked to multiple <acivitycodetype> node
                //thru CodeTypeObjectId
                if(codeTypeObjIds != null && codeTypeObjIds.size() > 1){
                    List<Node> epsScopedActivityCodes = new ArrayList<Node>();
                    Node codeTypeNode = rcontainer.getReferencedNode("ActivityCodeType", ObjectId.fromString(codeTypeObjectId));
                    if(codeTypeNode != null){
                        //check the scope
                        String value = codeTypeNode.getValue("Scope");
                        ActivityCodeTypeScope scope = ActivityCodeTypeScope.getActivityCodeTypeScope(value);
                        if(ActivityCodeTypeScope.EPS == scope){
                            //EPS scoped activity code
                            if(node.getValue("ParentObjectId") == null ||
                               node.getValue("ParentObjectId").length() == 0){
                                
                                //Distribute to all epsScopedActivityCodeTypes
                                Set<Node> activityCodeTypes = rcontainer.getChildNodes("ActivityCodeType", ObjectId.fromString(codeTypeObjectId));
                                //Check in the matched list too
                                if(matchedCodeTypeObjectIds != null){
                                    Set<Node> matchedCodeTypeNodes = rcontainer.getDependentNodes("ActivityCodeType", ObjectId.fromString(codeTypeObjectId));
                                    if(matchedCodeTypeNodes != null){
                                        if( activityCodeTypes == null )
                                            activityCodeTypes = new HashSet<Node>();
                                        
                                        activityCodeTypes.addAll(matchedCodeTypeNodes);
                                    }
                                }
                                
                                for (ObjectId codeTypeObjctId : codeTypeObjIds) {
                                    Node newNode = new NodeImpl(node);
                                    newNode.setValue("CodeTypeObjectId", codeTypeObjctId.toString());
                                    newNode.setValue("ProjectObjectId", 
                                                    findProjectIdForCodeType(activityCodeTypes, codeTypeObjctId, projIdEpsIdMap));
                                    epsScopedActivityCodes.add(newNode);
                                }
                                
                                commitNodeList( epsScopedActivityCodes );
                                
                                //If activity code node has ParentObjectId then
                                //replicate with all epsScoped activity code 
                                //infer project from EPS
                            }else{
                                //activity code is already processed, retrieve it
                                
                                String parentObjectId = node.getValue("ParentObjectId");
                                
                                Set<Node> activityCodes = rcontainer.getChildNodes("ActivityCode", ObjectId.fromString(parentObjectId));
                                
                                if(activityCodes != null && activityCodes.size() > 0){
                                    for (Node activityCode : activityCodes) {
                                        ObjectId codeTypeObjctId = ObjectId.fromString(activityCode.getValue("CodeTypeObjectId"));
                                        Node newNode = new NodeImpl(node);
                                        newNode.setValue("CodeTypeObjectId", codeTypeObjctId.toString());
                                        newNode.setValue("ProjectObjectId", activityCode.getValue("ProjectObjectId"));
                                        newNode.setValue("ParentObjectId",activityCode.getValue("ObjectId"));
                                        epsScopedActivityCodes.add(newNode);
                                    }
                                    commitNodeList( epsScopedActivityCodes );
                                }
                            }
                            
                        } else{
                            //Project/Global Scoped Activity Code
                            nonEpsScopedActivityCodes.add(node);
                        }
                        
                    }
                }else{ 
                    //only one mapping, add it for commit
                    nonEpsScopedActivityCodes.add(node);
                }
                if(nonEpsScopedActivityCodes != null && !nonEpsScopedActivityCodes.isEmpty())
                    commitNodeList( nonEpsScopedActivityCodes );
            }
        }else{
            //project specific scenario
            commitNodeList( nodeList );
            
        }
        
    }
    
    /**
     * Regroups nodes by ParentObjectId: roots under key 0, others under the parent id parsed as an
     * int. The groups are then concatenated in HashMap iteration order, keeping the order within
     * each group. A non-numeric parent id throws NumberFormatException.
     */
    private List<Node> sortByParentId(List<Node> nodeList){
        
        Map<Integer,List<Node>> sortedNodeListMaps = new HashMap<Integer,List<Node>>();
        for (Node node : nodeList) {
            String parentObjectId = node.getValue("ParentObjectId");
            if(parentObjectId == null ||
               parentObjectId.length() == 0){
                if(sortedNodeListMaps.get(0) == null ||
                   sortedNodeListMaps.get(0).isEmpty()){
                    List<Node> rootNodes = new ArrayList<Node>();
                    rootNodes.add(node);
                    sortedNodeListMaps.put(0, rootNodes);
                }else{
                    sortedNodeListMaps.get(0).add(node);
                }
            }else{
                int pObjId = Integer.parseInt(parentObjectId);
                if(sortedNodeListMaps.get(pObjId) == null ||
                    sortedNodeListMaps.get(pObjId).isEmpty()){
                    List<Node> rootNodes = new ArrayList<Node>();
                    rootNodes.add(node);
                    sortedNodeListMaps.put(pObjId, rootNodes);
                }else{
                    sortedNodeListMaps.get(pObjId).add(node);
                }
            }
        }
        List<Node> newNodeList = new ArrayList<Node>();
        for (Integer key : sortedNodeListMaps.keySet()) {
            newNodeList.addAll(sortedNodeListMaps.get(key));
        }
        return newNodeList;
    }
    
    /**
     * Finds the type node with the given ObjectId, then returns a project id whose EPS in the
     * mapping equals that node's EPSObjectId. With several such projects, the first met in map
     * iteration wins. If either step finds nothing, the result is null.
     */
    private String findProjectIdForCodeType( Set<Node> activityCodeTypes, 
                                             Object codeTypeObjctId, Map<String, ObjectId> projIdEpsIdMap )
    {
        String projectId = null;
        for (Node node : activityCodeTypes) {
            if(node.getValue("ObjectId").equals(codeTypeObjctId.toString())){
                for (String projId : projIdEpsIdMap.keySet()) {
                    if(projIdEpsIdMap.get(projId).toString().equals(node.getValue("EPSObjectId")))
                    {
                        projectId = projId;
                        break;
                    }
                }
            }
        }
        return projectId;
        
    }
    
    /**
     * Runs the handler for the current object type over the list inside a new transaction and
     * commits it. An ObjectTypeAbortException rolls back only this list and is swallowed, so the
     * import moves on. Any other exception leaves the transaction id in the context, where the
     * caller's catch block rolls it back.
     */
    private void commitNodeList( List<Node> nodeList )
        throws XMLImporterException, ServerException, NetworkException, XMLProcessingException
    {
        PriviledgedAccessProvider accessProvider = PriviledgedAccessProvider.getPriviledgedAccessProvider(ProjectImporter.class);
        // The handler is built from the current object type, which the caller must have set.
        NodeProcessor handler = ImportHandlerFactory.createHandler(context.getCurrentObjectType(),context);
        context.setTransactionId(accessProvider.beginTransaction(session));

        try
        {
            handler.processNodes(nodeList);
            accessProvider.commitTransaction(session,context.getTransactionId());
            context.setTransactionId((RemoteTXId) null);
        }
        catch( ObjectTypeAbortException e1 )
        {
            accessProvider.rollbackTransaction(session,context.getTransactionId());
        }

        // The id is also cleared after a rollback.
        context.setTransactionId((RemoteTXId) null);
    }

    /**
     * Imports one project or baseline node. The node's name sets the context's object name and
     * baseline flag, which choose the option checked, the load calls and the handler; a node named
     * neither keeps the previous object name. Publication is switched off during the import and
     * back on afterwards. Access is set on an existing target, and at the end it is released
     * through the WBS id the context holds.
     */
    private void importProjectFromNode( Node projNode,
                                        ImportReader reader,
                                        ObjectId projectObjectId,
                                        ObjectId epsObjectId,
                                        ImportSettings params )
        throws XMLImporterException, XMLProcessingException
    {
        // The financial-template choice reaches the context only on this node-level path.
        context.setUserSelectedFinTmplId(userSelectedFinTmplId);

        //
        // We have to check if the project that we are being provided is actually a
        // baseline project.
        //
        if( "BaselineProject".equals(projNode.getName()) )
        {
            context.setObjectName("BaselineProject");
            context.setBaseline(true);
            logger.info( "XML import of Baseline Project \"" + projNode.getValue("Name") + "\" initiated." );
        }

        if( "Project".equals(projNode.getName()) )
        {
            context.setObjectName("Project");
            context.setBaseline(false);
            logger.info( "XML import of Project \"" + projNode.getValue("Name") + "\" initiated." );
        }

        // Same option rule as importProjects, but keyed by the context's object name, so a
        // baseline node is checked against the BaselineProject option.
        if( null == projectObjectId )
        {
            params.setImportOption(context.getObjectName(),false,ImportOption.CREATE_NEW);
        }
        else
        {
            ImportOption importOption = params.getImportOption(context.getObjectName(),false);
            if( importOption != ImportOption.UPDATE_EXISTING && importOption != ImportOption.KEEP_EXISTING )
            {
                String msg = "When matching project ObjectId is provided, the import option for project "
                             + "can only by update existing or keep existing.";
                throw new XMLImporterException(msg);
            }
        }

        context.setProjectImportAction(projectImportAction);

        //
        // Clear the statistics from any previous import.
        //
        context.getStatTracker().clearStatistics();

        PriviledgedAccessProvider accessProvider = PriviledgedAccessProvider.getPriviledgedAccessProvider(ProjectImporter.class);

        // Mark the EPS object as processed if available
        if ( epsObjectId != null )
        {
            context.getDatabaseAccess().markObjectProcessed(epsObjectId);
        }

        try
        {
            Node projectDBNode = null;
            boolean bUnlockWhenComplete = false;
            // An EnablePublication value of "1" is turned into "0" on the node before import and
            // restored afterwards through enablePublication.
            boolean isPublishingEnabled = "1".equals( projNode.getValue("EnablePublication") );

            if ( projectObjectId != null )
            {
            projectDBNode = loadProjectNode(projectObjectId, accessProvider);

            // Grab access to the project under import if it has not already been grabbed.
            boolean bAlreadyLockedExclusively = isProjectLocked(projectObjectId, accessProvider);
            boolean bExclusiveLocking = useExclusiveLocking();

            setProjectAccessLevel( ObjectId.fromString(projectDBNode.getValue("WBSObjectId")), accessProvider, bExclusiveLocking);

            if( !bAlreadyLockedExclusively )
            bUnlockWhenComplete = true;

            }
            else
            {
            // A new project had no earlier lock, so the level importProjectObjects sets is cleared
            // at the end whenever the context has the WBS id.
            bUnlockWhenComplete = true;
            }

            try
            {
        // now we can actually perform the import
                if( epsObjectId != null )
                    projNode.setValue("ParentEPSObjectId", epsObjectId.toString());

                if( isPublishingEnabled )
                    projNode.setValue("EnablePublication", "0");
                    
            importProjectObjects( reader,projNode,projectDBNode);
            context.notifyListener(ImportEvent.PROJECT_COMPLETED,null,false);
            }
            finally
            {
            // Cleanup errors are logged. Only XMLImporterException is rethrown; other cleanup
            // failures leave a completed import in place.
            try
            {
                if( bUnlockWhenComplete )
                {
                    // Remove exclusive lock
                    ObjectId wbsId = context.getProjectWbsObjectId();

                    if( wbsId != null )
                    {
                    clearProjectAccessLevel(wbsId,accessProvider);
                    }
                     }

                if(isPublishingEnabled){
                    // enablePublication loads this id as a project or a baseline according to the
                    // context's baseline flag.
                    ObjectId wbsId = context.getProjectObjectId();
                    if( wbsId != null )
                    {
                        enablePublication(wbsId);
                    }
                }
            }
            catch (Exception e)
            {
            logger.log(Level.SEVERE, e.getMessage() + "\n" ,e);
            if( e instanceof XMLImporterException )
                    throw (XMLImporterException)e;
            }
        }

        // Leaves no transaction id in the context for the next node import.
        context.setTransactionId((RemoteTXId) null);

        logger.info("XML " + context.getObjectName() + " import completed successfully");
        context.getStatTracker().printStatistics();

            logger.info("");
        logger.info("");
        }
        catch( Exception e )
        {
            // Rolls back any transaction the context still records, then wraps non-importer
            // errors.
            if( context.getTransactionId() != null )
            {
                try
                {
                    accessProvider.rollbackTransaction(session, context.getTransactionId());
                }
                catch (Exception ex)
                {
                    logger.log(Level.SEVERE, ex.getMessage() + "\n" ,ex);
                }

                context.setTransactionId( (RemoteTXId) null );
            }

            logger.log(Level.SEVERE, e.toString() + "\n" );

            if( e instanceof XMLImporterException )
                throw (XMLImporterException)e;
            else
                throw new XMLImporterException( e.getMessage(), e );
        }
    }

    /**
     * Imports the project node itself, then the project's child lists in child order. The node is
     * matched to projectDBNode when one was loaded, or created new otherwise. A node whose Status
     * is Template is refused. Child types get their own begin and commit only when no transaction
     * was open at entry; otherwise everything runs inside the open one.
     */
    private void importProjectObjects( ImportReader reader,
                                       Node projectNode,
                                       Node projectDBNode)
        throws XMLImporterException, XMLProcessingException
    {
        // Check the status of the project
        String status = projectNode.getValue("Status");

        if( status != null && status.equals("Template") )
        {
            throw new XMLImporterException( "Cannot import template project." );
        }

        context.notifyListener(ImportEvent.PROJECT_STARTED,null,false);

        // A null database node means create; a pair tells the handler which record to update.
        Boolean createNew = ( null == projectDBNode ? true : false);
        NodePair projectMatch = (projectDBNode == null ? null : new SimpleNodePair(projectNode,projectDBNode));
        //
        // We have to check if the project that we are being provided is actually a
        // baseline project.
        //
        if( "BaselineProject".equals(projectNode.getName()) )
        {
            // Baseline mode follows the node name even when the caller did not set it.
            context.setObjectName("BaselineProject");
            context.setBaseline(true);
        }

        context.setObjectType(context.getObjectName(),false);
        // Use the privileged access provider
        PriviledgedAccessProvider accessProvider = PriviledgedAccessProvider.getPriviledgedAccessProvider(ProjectImporter.class);
        if( "Project".equals(context.getObjectName()) )
        {
            BaseNodeImporter projectHandler = new ProjectHandler(context);
            ((ProjectHandler)projectHandler).importNode2( projectNode, projectMatch );
                context.setProjectNodes(projectNode, projectDBNode);

            // The job link and access level are applied only when no caller transaction is open.
            if( context.getTransactionId() == null )
            {
                // A new project gets a row linking it to the import job. getnextkeys reserves one
                // key from the named sequence and returns it in OUT parameter 3. The insert runs
                // only for a positive job id, but the key is reserved either way. The project id
                // must parse as an int.
                if( createNew )
                {
                    // Link the new project to the import job
                    Connection connection = null;
                    PreparedStatement preparedStatement = null;
                    CallableStatement callableStatement = null;
                    try
                    {
                        int projectId = Integer.parseInt(context.getProjectObjectId().toString());
                        String dbId = context.getSession().getDatabaseInstanceId();
                        connection = SystemFacadeFactory.getSystemFacade().getDataSource(dbId).getConnection();
                        callableStatement = connection.prepareCall("{call getnextkeys(?,?,?)}");
                        callableStatement.registerOutParameter(3, Types.INTEGER);
                        callableStatement.setString(1, "jobproj_lkp_jobproj_lkp_id");
                        callableStatement.setInt(2, 1);
                        callableStatement.execute();
                        int primaryKey = callableStatement.getInt(3);
                        if( jobId > 0 )
                        {
                            preparedStatement = connection.prepareStatement("insert into jobproj_lkp (jobproj_lkp_id,job_id, proj_id) values (?,? ,?)");
                            preparedStatement.setInt(1, primaryKey);
                            preparedStatement.setInt(2, jobId);
                            preparedStatement.setInt(3, projectId);
                            preparedStatement.execute();
                        }
                    }
                    catch( NoClassDefFoundError e1 )
                    {
                        logger.info("SystemFacadeFactory is not found in client mode import");
                    }
                    catch( Throwable e1 )
                    {
                        logger.log(Level.SEVERE, e1.getMessage() + "\n", e1);
                    }
                    finally
                    {
                        // Each close swallows its own error, so one failure does not stop the
                        // others.
                        closeStatement( callableStatement );
                        closeStatement( preparedStatement );
                        closeConnection( connection );
                    }
                }

                // Take access to the project WBS for the import
                ObjectId wbsId = context.getProjectWbsObjectId();
                boolean bExclusiveLocking = useExclusiveLocking();
                setProjectAccessLevel( wbsId, accessProvider, bExclusiveLocking );
            }
        }
        else
        {
            // Any object name other than Project, a baseline here, is imported through this
            // handler.
            BaseNodeImporter projectHandler = new ActivityStepCodeImportHandler(context);
            ((ActivityStepCodeImportHandler)projectHandler).importNode2( projectNode, projectMatch );
            context.setProjectNodes(projectNode, projectDBNode);
        }

        // Same walk-the-order scheme as the global loop, with the child order and a separate
        // processed set.
        List<Node> actualNodeList = reader.readNodeList(true);
        String[] projectOrder = ImportOrder.getChildImportOrder();
        Set<String> processedProjectObjectSet = new HashSet<String>();

        // Create and commit a transaction per object unless a transaction is already open.
        boolean bCreateAndCommitTransactionsForEachObject = ( context.getTransactionId() == null );

        for( String objectName : projectOrder )
        {
            if( objectName.endsWith("/") )
            {
                // Don't clean project specific data in multiple eps scenario
                if ( ! multipleEps )
                {
                String unloadObjectName = objectName.substring(0,objectName.length()-1);
                    context.getDatabaseAccess().clearBusinessObjects( unloadObjectName );
                }
            }
            else
            {
                //
                // Check if this is being done in the wrong order
                //
                String actualObjectName = (actualNodeList == null ? null : actualNodeList.get(0).getName());
                // A repeated type fails the import, for example two Activity lists separated by
                // another type.
                if( actualObjectName != null && processedProjectObjectSet.contains(actualObjectName) )
                    throw new XMLImporterException("Project specific object " + actualObjectName + " appears out of order.");

                if( actualObjectName != null && (!ImportOrder.isChildObject(actualObjectName)) )
                {
                    //Application should not stop if a project specific object is not supported
                    logger.warning(actualObjectName + " is skipped as importing project specific " + actualObjectName + " is not supported.");
                    actualNodeList = reader.readNodeList(true);
                }
                else
                {
                    // The type is marked done before the match test, so a type absent from the
                    // file also counts as processed.
                    processedProjectObjectSet.add(objectName);
                    //
                    // This object is the type that was lined up next in the import so we should import it
                    //
                    boolean deleteUnreferenced = context.getImportParameters().isDeleteUnreferenced(objectName);
                    // A type with delete-unreferenced enabled is processed even when missing from
                    // the file, with an empty list, so its unreferenced records are deleted.
                    if( objectName.equals(actualObjectName) || deleteUnreferenced )
                    {
                        try
                        {
                            // One transaction per type when this loop owns the transactions.
                            if( bCreateAndCommitTransactionsForEachObject )
                            {
                                context.setTransactionId(accessProvider.beginTransaction(session));
                            }

                            List<Node> nodeList;
                            if( objectName.equals(actualObjectName) )
                            {
                                nodeList = actualNodeList;
                            }
                            else
                                nodeList = Collections.emptyList();

                            ObjectConverter converter = ConverterFactory2.create(objectName);
                            // oldObjectName keeps the file's name, so the reader advances only
                            // when the file's list was consumed, even after a converter renames
                            // the type.
                            String oldObjectName = objectName;

                            if( converter != null )
                            {
                                nodeList = converter.convert(objectName,nodeList);
                                objectName = converter.getObjectName();
                            }

                            // for finicial period decide whether to read or write based on
                            // user selected FinancialPeriod assignment.
                            context.setObjectType(objectName,true);
                            // When isFinancialPeriodSkippable is true, no nodes are processed, but
                            // the transaction is still committed and completion is reported.
                            if( nodeList != null && !context.isFinancialPeriodSkippable() )
                            {
                                // Activities followed directly by resource assignments are handled
                                // together. The assignment list is parked in the context while
                                // activities are processed, and whatever the context holds
                                // afterwards becomes the pending list for the ResourceAssignment
                                // slot later in the order. The continue skips the usual reader
                                // advance because the assignments were already read.
                                if( objectName.equals("Activity") && "ResourceAssignment".equals(reader.peekNodeName()) )
                                {
                                    List<Node> raList = reader.readNodeList(true);
                                    context.setResourceAssignmentNodes(raList);
                                    NodeProcessor handler = ImportHandlerFactory.createHandler(context.getCurrentObjectType(),context);

                                    try
                                    {
                                        handler.processNodes(nodeList);
                                    }
                                    catch( ObjectTypeAbortException e )
                                    {
                                        //We aborted this level, so don't commit below
                                    }

                                    context.notifyListener(ImportEvent.OBJECT_COMPLETED,objectName,true);

                                    actualNodeList = context.getResourceAssignmentNodes();
                                    context.setResourceAssignmentNodes((List<Node>)null);

                                    if( bCreateAndCommitTransactionsForEachObject )
                                    {
                                        accessProvider.commitTransaction(session,context.getTransactionId());
                                        context.setTransactionId((RemoteTXId) null);
                                    }

                                    continue;
                                }

                                NodeProcessor handler = ImportHandlerFactory.createHandler(context.getCurrentObjectType(),context);
                                try
                                {
                                    handler.processNodes(nodeList);
                                }
                                catch( ObjectTypeAbortException e1 )
                                {
                                    //We aborted this level, so don't commit below
                                }
                            }

                            if( bCreateAndCommitTransactionsForEachObject )
                            {
                                accessProvider.commitTransaction(session,context.getTransactionId());
                                context.setTransactionId((RemoteTXId) null);
                            }

                                context.notifyListener(ImportEvent.OBJECT_COMPLETED,objectName,true);
                            if( oldObjectName.equals(actualObjectName) )
                            {
                                actualNodeList = reader.readNodeList(true);
                            }
                        }
                        catch( Exception e )
                        {
                            // Same rollback and wrap as the outer paths; the rethrow stops the
                            // remaining types.
                            if( context.getTransactionId() != null )
                            {
                                try
                                {
                                    accessProvider.rollbackTransaction(session, context.getTransactionId());
                                }
                                catch (Exception ex)
                                {
                                    logger.log(Level.SEVERE, ex.getMessage() + "\n" ,ex);
                                }

                                context.setTransactionId((RemoteTXId) null);
                            }

                            logger.log(Level.SEVERE, e.toString() + "\n" );

                            if( e instanceof XMLImporterException )
                                throw (XMLImporterException)e;
                            else
                                throw new XMLImporterException( e.getMessage(), e );
                        }
                    }
                }
            }
        }
    }

    /**
     * Closes quietly: errors are logged at INFO and never thrown, so cleanup in finally blocks
     * cannot replace the original outcome.
     */
    private void closeStatement(Statement s)
    {
        try
        {
            if (s != null)
            {
                s.close();
            }
        }
        catch (Exception e)
        {
            logger.log(Level.INFO, "SQL Exception attempting to close a Statement\n", e);
        }
    }

    /**
     * Same quiet close as closeStatement, for connections.
     */
    private void closeConnection(Connection connection)
    {
        try
        {
            if (connection != null)
            {
                connection.close();
            }
        }
        catch (Exception e)
        {
            logger.log(Level.INFO, "SQL Exception attempting to close a Connection\n", e);
        }
    }

    /**
     * Sets the level on the project's root WBS, EXCLUSIVE when exclusive locking is on and
     * READONLY otherwise. Server and network errors are wrapped.
     */
    private void setProjectAccessLevel( ObjectId rootWbsObjectId,
                                        PriviledgedAccessProvider accessProvider,
                                        boolean bExclusiveLock)
    throws XMLImporterException
    {
        try
        {
            accessProvider.setProjectAccessLevel( session,
                                                  rootWbsObjectId,
                                                  bExclusiveLock ? ProjectAccessLevel.EXCLUSIVE : ProjectAccessLevel.READONLY);
        }
        catch (ServerException e)
        {
            throw new XMLImporterException(e.getMessage(), e);
        }
        catch (NetworkException e)
        {
            throw new XMLImporterException(e.getMessage(), e);
        }
    }

    /**
     * Loads the target project or baseline, chosen by the context's baseline flag, with the fields
     * listed for the context's object name. Each field's string value is copied into a node named
     * after the helper's class, which serves as the database side of a match. Returns null if
     * nothing is loaded.
     */
    private Node loadProjectNode(ObjectId projectObjectId, PriviledgedAccessProvider accessProvider) throws XMLImporterException
    {
        try
        {
            InternalBOHelper<? extends BusinessObject> boHelper = (InternalBOHelper) BOHelperMap.getBOHelper(context.getObjectName());
            String[] fieldsToLoad = LoadFieldHelper.getLoadFields( context.getObjectName() ).getLoadFields();

            BusinessObject project;
            if( context.isBaseline() )
            {
                project = BaselineProject.load(session, fieldsToLoad, projectObjectId);
            }
            else
            {
                project = Project.load(session, fieldsToLoad, projectObjectId);
            }

            if( project == null )
                return null;

            NodeImpl node = new NodeImpl(boHelper.getClassName());
            for (String sFieldName : fieldsToLoad)
            {
                String sValue = boHelper.getValue(project, sFieldName);
                node.setValue(sFieldName, sValue);
            }

            return node;
        }
        catch( Exception e )
        {
            throw new XMLImporterException( e.getMessage(), e );
        }
    }

     // Enable publication for the imported project.
    private void enablePublication(ObjectId projectObjectId) throws XMLImporterException
    {

        // Loads only the five listed fields, turns publication on and saves. Failures are logged
        // and not rethrown, so the import still counts as complete.
        try
        {
            String[] fieldsToLoad = new String[]{ "Id", "Name", "ParentEPSObjectId", "WBSObjectId","EnablePublication"};
            if( context.isBaseline() )
            {
                BaselineProject project = BaselineProject.load(session, fieldsToLoad, projectObjectId);
                project.setEnablePublication(true);
                project.update();
            }
            else
            {
                Project project = Project.load(session, fieldsToLoad, projectObjectId);
                project.setEnablePublication(true);
                project.update();
            }

        }
        catch( Exception e )
        {
            logger.log(Level.SEVERE, e.getMessage(), e );
        }
    }

    /**
     * Releases access by setting the level to NULL on the given WBS.
     */
    private void clearProjectAccessLevel(ObjectId wbsObjectId, PriviledgedAccessProvider accessProvider ) throws XMLImporterException
    {
        try
        {
            accessProvider.setProjectAccessLevel( session,
                                                     wbsObjectId,
                                                     ProjectAccessLevel.NULL);
        }
        catch (ServerException e)
        {
             throw new XMLImporterException(e.getMessage(), e);
        }
        catch (NetworkException e)
        {
            throw new XMLImporterException(e.getMessage(), e);
        }
    }

     /**
      * Asks the access provider whether the project is already locked; the answer decides whether
      * the import releases the level it sets.
      */
     private boolean isProjectLocked(ObjectId projectObjectId, PriviledgedAccessProvider accessProvider)
         throws XMLImporterException
     {
         try
         {
             return accessProvider.isProjectLocked( session,projectObjectId, true);
         }
         catch (ServerException e)
         {
             throw new XMLImporterException(e.getMessage(), e);
         }
         catch (NetworkException e)
         {
             throw new XMLImporterException(e.getMessage(), e);
         }
     }
     
     /**
      * Matches an external project and its activities against existing database records without
      * writing them. On a match, the file id is added to the context and file-to-database id pairs
      * are registered for the project and each matched activity, so later lists can resolve
      * references to them. Lists are then read until the reader returns null; only Activity lists
      * are used, and the others are read and dropped. An unmatched project reads no further lists.
      */
     public void importProjectWithActivities( ImportReader reader,
                                              Node projNode )
     throws XMLImporterException, XMLProcessingException
         {
        context.notifyListener(ImportEvent.PROJECT_STARTED,null,false);

         context.setObjectType("Project",false);
         ProjectHandler projectHandler = new ProjectHandler(context);
         SimpleNodePair projMatch = projectHandler.matchSingle( projNode );
        
         if( projMatch != null && projMatch.getDbNode() != null )
         {
             Node projDBNode = projMatch.getDbNode();
        context.setProjectNodes(projNode, projDBNode);
        
         ObjectId fileProjObjectId = ObjectId.fromString( projNode.getValue("ObjectId"));
             context.addProjectId(fileProjObjectId);
         ObjectId dbProjObjectId = ObjectId.fromString( projDBNode.getValue("ObjectId"));
         context.getDatabaseAccess().registerMatch("Project",new ImportNode(projDBNode),dbProjObjectId,fileProjObjectId);
        
         List<Node> nodeList = reader.readNodeList(true);
         while( nodeList != null )
         {
                 String objectName = nodeList.get(0).getName();
                 if( objectName.equals("Activity") )
                 {
                     context.setObjectType(objectName,true);
                     ActivityHandler actHandler = new ActivityHandler(context);
                
                 for( Node actNode : nodeList )
                 {
                        // Activities are matched within the matched project, so each is stamped
                        // with the context's project id first.
                        actNode.setValue( "ProjectObjectId", context.getProjectId() );
                     SimpleNodePair actMatch = actHandler.matchSingle(actNode);
                        if( actMatch != null )
                        {
                            Node actDBNode = actMatch.getDbNode();
                     ObjectId fileActObjectId = ObjectId.fromString( actNode.getValue("ObjectId"));
                     ObjectId dbActObjectId = ObjectId.fromString( actDBNode.getValue("ObjectId"));
                     context.getDatabaseAccess().registerMatch("Activity",new ImportNode(actDBNode),dbActObjectId,fileActObjectId);
                 }
                 }
                     context.notifyListener(ImportEvent.OBJECT_COMPLETED,objectName,true);
                 }
        
                 nodeList = reader.readNodeList(true);
         }
         }
        
            context.notifyListener(ImportEvent.PROJECT_COMPLETED,null,false);
         }

      /**
       * Accepts an EPS id or a project id. An existing EPS id is returned unchanged, a project id
       * yields its parent EPS, and an id that is neither throws. Load errors are wrapped.
       */
      private ObjectId resolveEpsObjectId( ObjectId epsObjectId )
     throws XMLImporterException
         {
        try
        {
        EPS eps = EPS.load( session,new String[] { "Id" }, epsObjectId );
        if( eps != null )
            return epsObjectId;

        Project proj = Project.load(session,new String[] { "Id", "ParentEPSObjectId"},epsObjectId);
        if( proj == null )
            throw new XMLImporterException("Cannot find parent EPS object with id =" + epsObjectId.toString());

        return proj.getParentEPSObjectId();
        }
        catch( BusinessObjectException e )
        {
            throw new XMLImporterException(e.getMessage(),e);
        }
        catch (ServerException e)
        {
             throw new XMLImporterException(e.getMessage(), e);
        }
    catch (NetworkException e)
    {
        throw new XMLImporterException(e.getMessage(), e);
    }
     }

     /**
      * Returns the parent EPS of the project to import into, falling back to a baseline with that
      * id. A checked-out, requested or template target is refused, and the message names the first
      * of these that applies, in that order.
      */
     public ObjectId getProjectParentEpsObjectId( ObjectId projectObjectId ) throws XMLImporterException
     {
        try
        {
        Project project = Project.load(session,
                                       new String[] { "Id", "ParentEPSObjectId", "Status", "CheckOutStatus" },
                                       projectObjectId);
        if( project == null )
        {
            ObjectId parentEPSObjectId = getBaselineParentEpsObjectId(projectObjectId);
            if (parentEPSObjectId != null) {
                return parentEPSObjectId;
            } else {
                throw new XMLImporterException("Cannot find project object with id ="
                        + projectObjectId.toString());
            }
        }

        if( project.getCheckOutStatus() ||
            project.getStatus().equals(ProjectStatus.REQUESTED) ||
            project.getStatus().equals(ProjectStatus.TEMPLATE))
        {
            StringBuilder sb = new StringBuilder();
            sb.append("Cannot import to a ");
            if( project.getCheckOutStatus() )
                sb.append("checked out project.");
            else if( project.getStatus().equals(ProjectStatus.REQUESTED) )
                sb.append("requested project.");
            else if( project.getStatus().equals(ProjectStatus.TEMPLATE) )
                sb.append("template project.");
            sb.append("\n");
            throw new XMLImporterException(sb.toString());
        }

        return project.getParentEPSObjectId();
        }
        catch( BusinessObjectException e )
        {
            throw new XMLImporterException(e.getMessage(),e);
        }
        catch (ServerException e)
        {
             throw new XMLImporterException(e.getMessage(), e);
        }
    catch (NetworkException e)
    {
        throw new XMLImporterException(e.getMessage(), e);
    }
     }

     /**
      * Baseline counterpart with the same status rules, but it returns null when no baseline has
      * the id so the caller can report the missing object.
      */
     public ObjectId getBaselineParentEpsObjectId( ObjectId projectObjectId ) throws XMLImporterException
     {
     try
     {
        BaselineProject project = BaselineProject.load( session,
                                                        new String[] { "Id", "ParentEPSObjectId", "Status", "CheckOutStatus" },
                                                        projectObjectId );
        if( project == null )
        {
            return null;
        }

        if( project.getCheckOutStatus() ||
            project.getStatus().equals(ProjectStatus.REQUESTED) ||
            project.getStatus().equals(ProjectStatus.TEMPLATE))
        {
            StringBuilder sb = new StringBuilder();
            sb.append("Cannot import to a ");
            if( project.getCheckOutStatus() )
                sb.append("checked out project.");
            else if( project.getStatus().equals(ProjectStatus.REQUESTED) )
                sb.append("requested project.");
            else if( project.getStatus().equals(ProjectStatus.TEMPLATE) )
                sb.append("template project.");

            sb.append("\n");
            throw new XMLImporterException(sb.toString());
        }

        return project.getParentEPSObjectId();
     }
     catch( BusinessObjectException e )
     {
        throw new XMLImporterException(e.getMessage(),e);
     }
     catch (ServerException e)
     {
          throw new XMLImporterException(e.getMessage(), e);
     }
     catch (NetworkException e)
     {
         throw new XMLImporterException(e.getMessage(), e);
     }
     }

     /**
      * Builds the file-project-id to EPS map that importGlobalObjects reads. For each project id
      * in the first map, the id held in the second map is resolved: CREATE_NEW accepts an EPS or
      * project id and stores the receiving EPS, while UPDATE_EXISTING stores the existing
      * project's parent EPS. Other options add no entry. Any earlier map is replaced.
      */
     public void setProjectEpsMapping( Map<String, ImportOption> projIdImportTypeMap,
                                       Map<String, String> projIdImportIdMap )
     throws XMLImporterException
     {
         projectEpsIds = new HashMap<String, ObjectId>();
         for( String projId : projIdImportTypeMap.keySet() )
         {
             if( projIdImportTypeMap.get(projId).equals(ImportOption.CREATE_NEW) )
             {
                 projectEpsIds.put( projId, resolveEpsObjectId( ObjectId.fromString( projIdImportIdMap.get(projId) )));
             }
             else if( projIdImportTypeMap.get(projId).equals(ImportOption.UPDATE_EXISTING) )
             {
                projectEpsIds.put( projId, getProjectParentEpsObjectId(ObjectId.fromString( projIdImportIdMap.get(projId) )));
             }
         }
     }
     /**
      * Copied into each context created after this call.
      */
     public void setTemplateMap( Map<String, String> templateMap )
         {
        this.templateMap = templateMap;
     }

     /**
      * Compared case-insensitively for the DisplayCurrency step, and passed to each context and
      * currency worker.
      */
     public void setImportType( String importType )
         {
        this.importType = importType;
     }

    /**
     * Used only to link newly created projects to a job; zero or less skips the link row.
     */
    public void setJobId( int jobId )
         {
        this.jobId = jobId;
     }

    /**
     * Passed to the context by importGlobalObjects and to the currency worker; "xmlrate" is logged
     * as XML Currency.
     */
    public void setCurrenciesImportIn( String currenciesImportIn )
         {
        this.currenciesImportIn = currenciesImportIn;
     }

     /**
      * Pushed into the context only by importProjectFromNode.
      */
     public void setUserSelectedFinTmplId( Map<String, String> userSelectedFinTmplId )
         {
        this.userSelectedFinTmplId = userSelectedFinTmplId;
     }

     /**
      * Applied to the context on both whole-file and node-level project imports.
      */
     public void setProjectImportAction( String projectImportAction )
         {
    this.projectImportAction = projectImportAction;
    }

    /**
     * Takes the display currency from the first child of the list's first node and has a
     * CurrencyWorker weigh it against the destination currency for the chosen mode. The worker is
     * kept in the context only when conversion is needed; otherwise the context's worker is
     * cleared. An empty list, or a first node with no child, changes nothing.
     */
    private void importDisplayCurrency(List<Node> nodeList) throws XMLImporterException, ServerException,
				NetworkException, XMLProcessingException {
			if (!nodeList.isEmpty()) {
				Node currencyNode = ((NodeImpl) nodeList.get(0))
						.getFirstChildNode();
				if (currencyNode != null) {
					CurrencyWorker currencyWorker = new CurrencyWorker(session);
					currencyWorker.setDisplayCurrencyId(currencyNode
							.getValue("Id"));
					currencyWorker.setDisplayCurrencyName(currencyNode
							.getValue("Name"));
					currencyWorker.setDisplayCurrencyExchangeRate(currencyNode
							.getValue("ExchangeRate"));
					currencyWorker.setImportType(importType);
					currencyWorker.loadDestinationCurrencyDetails();
					currencyWorker.evaluateCurrencyConversion(currenciesImportIn);
					context.setObjectType("Currency", false);
					logger.info("Currency Imported in - "+currencyDisplayName(currenciesImportIn));
					if(currencyWorker.isCurrencyConversionRequired())
					{
						logger.info("Import currency used: "+ currencyWorker.getDestinationCurrencyName());
						logger.info("Exchange rate for currency - "+currencyWorker.getDestinationCurrencyExchangeRate());
						context.setCurrencyWorker(currencyWorker);
					}
					else
					{
						logger.info("Import currency used: "+ currencyNode.getValue("Name"));
						logger.info("Exchange rate for currency - "+currencyNode.getValue("ExchangeRate"));
						context.setCurrencyWorker(null);
					}
					context.notifyListener(ImportEvent.OBJECT_COMPLETED, "Currency", false);
				}
			}
		}

		/**
		 * Log label: "xmlrate" maps to XML Currency, and anything else, null included, maps to
		 * Base Currency.
		 */
		private static String currencyDisplayName(String displayValue)
		{
			String dispValue = "Base Currency";
			if (displayValue != null && displayValue.equals("xmlrate")) {
				dispValue = "XML Currency";
			}
			return dispValue;
		}

		/**
		 * Decides whether imports lock exclusively, resolving once and caching the result in the
		 * static field. The system property xmlimport.NoExclusiveLocking wins when present: "true"
		 * turns exclusive locking off, and any other value leaves it on. Otherwise the
		 * XMLImportNoExclusiveLocking administrator setting is read: "Y" turns it off, and another
		 * non-empty value leaves it on. With no row, an empty value, a missing facade class or an
		 * SQL error, the default of true stands.
		 */
		private boolean useExclusiveLocking()
		{
			if (exclusiveLockingSetting != null ) {
				return exclusiveLockingSetting.booleanValue();
			}

			if( System.getProperty("xmlimport.NoExclusiveLocking") != null )
			{
				exclusiveLockingSetting = !"true".equals(System.getProperty("xmlimport.NoExclusiveLocking"));
				return exclusiveLockingSetting.booleanValue();
			}

			Connection connection = null;
			PreparedStatement statement = null;
			ResultSet rs = null;
			try
			{
				// The default is set before the query so every failure path below still returns a
				// value.
				exclusiveLockingSetting = true;
				String dbId = context.getSession().getDatabaseInstanceId();
				connection = SystemFacadeFactory.getSystemFacade().getDataSource(dbId).getConnection();
				statement = connection.prepareStatement("select SETTING_VALUE from settings where namespace = ? and setting_name = ?");
				statement.setString(1, "Administrator_Settings");
				statement.setString(2, "XMLImportNoExclusiveLocking");
				rs = statement.executeQuery();
				if( rs.next() )
				{
					String settingValue = rs.getString(1);
					if(!StrUtil.isEmpty(settingValue)){
						exclusiveLockingSetting = !"Y".equals(settingValue);
					}
				}
			}
			catch(NoClassDefFoundError e)
			{
				logger.info("SystemFacadeFactory is not found in client mode import");
			}
			catch (SQLException e)
			{
				// no big deal.
				LogFactory.getLogger(ProjectImporter.class).warn("Setting_name : XMLImportNoExclusiveLocking doesnot exist in SETTINGS table", e);
			}
			finally
			{
				closeStatement( statement );
				closeConnection( connection );
			}

			return exclusiveLockingSetting.booleanValue();
		}

        //baseline project is loaded with filter key Name and OriginalProjectObjectId
        private Node findBaselineDbNode(Node node) throws XMLImporterException
        {
            // Looks a baseline up by Name and OriginalProjectObjectId, both quoted through
            // escapeFilterValue. Returns the first match copied into a node, as loadProjectNode
            // does, or null when there is none. The helper comes from the context's object name,
            // which importProjectNodes sets to BaselineProject before calling.
            try
            {
		        InternalBOHelper<? extends BusinessObject> boHelper = (InternalBOHelper) BOHelperMap.getBOHelper(context.getObjectName());
		        String[] fieldsToLoad = LoadFieldHelper.getLoadFields( context.getObjectName() ).getLoadFields();
            	PRequestOptions opts = new PRequestOptions();

            	String filterKey = "Name = '" + escapeFilterValue(node.getValue("Name")) +
            	                   "' and OriginalProjectObjectId= '" + escapeFilterValue(node.getValue("OriginalProjectObjectId")) + "'";
            	BOIterator<? extends BusinessObject> boiproject = boHelper.load(session, fieldsToLoad, filterKey, null, opts, context.getTransactionId());

            	BaselineProject project = null;
            	if (boiproject.hasNext() == false)
            	{
            		return null;
            	}
            	else if (boiproject.hasNext())
            	{
            		project = (BaselineProject)boiproject.next();
            	}

		        if( project == null )
		            return null;

		        NodeImpl dbNode = new NodeImpl(boHelper.getClassName());
		        for (String sFieldName : fieldsToLoad)
		        {
		            String sValue = boHelper.getValue(project, sFieldName);
		            dbNode.setValue(sFieldName, sValue);
		        }

		        return dbNode;
	        }
	        catch(Exception e)
	        {
	        	throw new XMLImporterException(e.getMessage(), e);
	        }
        }

        // Doubles single quotes so a value cannot break out of a quoted filter literal
        private static String escapeFilterValue(String value)
        {
            // For example, a'b becomes a''b; null stays null.
            return value == null ? null : value.replace("'", "''");
        }

		/**
		 * Used for every load, transaction and access-level call.
		 */
		private final Session session;
        /**
         * Per-import state, null between runs that reset it, and reused by the node-level methods.
         */
        private XMLImporterContext context = null;
        private final Logger logger;
        /**
         * File project id to receiving EPS id, built by setProjectEpsMapping and null until then.
         */
        private Map<String,ObjectId> projectEpsIds;
        /**
         * Set by importGlobalObjects. When true, importProjectObjects skips the cache clears at
         * "/" entries.
         */
        private boolean multipleEps = false;
        /**
         * Handed unchanged to each new context.
         */
        private Map<String,String> templateMap;
        private String importType;
        /**
         * Zero unless setJobId is called, which disables the job link.
         */
        private int jobId;
        private String currenciesImportIn;
        private Map<String, String> userSelectedFinTmplId;
        private String projectImportAction;

}
