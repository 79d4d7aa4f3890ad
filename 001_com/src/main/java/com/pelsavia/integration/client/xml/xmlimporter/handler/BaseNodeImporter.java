/*
 * Imports parsed XML nodes of one business-object class into the target database, in batches of
 * 1536, deciding for each node whether to create it, update it, keep the existing object or skip
 * it. Each node passes through the configured import option, a database match and the import
 * monitor's privilege checks. An accepted node has its enum fields cleaned and its foreign keys
 * remapped to target ids, is converted into a business object, and is queued on the batch writer
 * together with its UDF and code assignments. Every decision is recorded in the context's object
 * mapping registry, database access map and statistics, and later nodes read these to resolve
 * their references.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler;

import com.pelsavia.ServerException;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.ActivityCodeTypeScope;
import com.pelsavia.integration.client.bo.enm.CriterionType;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.enm.ProjectPrivilege;
import com.pelsavia.integration.client.bo.enm.UDFDataType;
import com.pelsavia.integration.client.bo.enm.UDFIndicator;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.io.converter.ConverterFactory;
import com.pelsavia.integration.client.xml.io.converter.Convertible;
import com.pelsavia.integration.client.xml.xmlimporter.BusinessObjectLog;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.handler.match.ActivityHandler;
import com.pelsavia.integration.client.xml.xmlimporter.match.NodePair;
import com.pelsavia.integration.client.xml.xmlimporter.mapping.ImportNode;
import com.pelsavia.integration.client.xml.xmlimporter.resource.BatchImportHandler;
import com.pelsavia.integration.client.xml.xmlimporter.resource.BoWriterFactory;
import com.pelsavia.integration.client.xml.xmlimporter.uniqueness.UniquenessCheckerFactory;
import com.pelsavia.integration.client.xml.xmlimporter.uniqueness.UniquenessValidator;
import com.pelsavia.integration.network.NetworkException;

import java.text.MessageFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

/**
 * processNodes overrides the superclass entry point and is where each list of nodes of the current
 * class enters; everything else here is reached from it.
 */
public abstract class BaseNodeImporter extends AbstractImportHandler2 {

  /**
   * Checks the unique-key constraints of a node that is about to be created. When it is null,
   * importNode skips the check entirely.
   */
  protected UniquenessValidator constraintChecker;
  /**
   * Queues created and updated objects, code and UDF assignments and deletions; processNodes
   * flushes it once per batch under the context's transaction id.
   */
  protected BatchImportHandler boWriter;

  public BaseNodeImporter(XMLImporterContext context)
    throws XMLImporterException {
    super(context);

    // Needs both the constructor's context and the inherited dbNodeCache, so it is built here
    // after super(context).
    this.constraintChecker = UniquenessCheckerFactory.create(context, this, dbNodeCache);
    this.boWriter = BoWriterFactory.create(context);
  }

  /**
   * Imports a Node.  The node is matched as needed against the database to determine the ImportOption to use.
   * 
   * <p>The node may be created, updated or skipped based on the ImportOption.
   * 
   * @param node The node to import
   * @param match the match result of the node; may be null, in which case a match is looked up
   * 
   * @throws XMLImporterException
   * @throws XMLProcessingException
   */
  protected void importNode(Node node, NodePair match)
    throws XMLImporterException, XMLProcessingException {
    // The helper of the class being imported; every registry, statistics and database-access entry
    // below is keyed by its class name.
    InternalBOHelper<? extends BusinessObject> boHelper =
      context.getCurrentHelper();

	ImportOption initialOption = ImportOption.CREATE_NEW;

	// The configured option for this class, which also depends on whether the import is project
	// specific. It is only the starting point: the strategy and the match result may still change
	// it.
	initialOption = context.getImportParameters().getImportOption(boHelper.getClassName(),
				context.isProjectSpecific());       
     
    // Restore escaped closing brackets in Id and Name
    String IdValue = node.getValue("Id");
    String NameValue = node.getValue("Name");
    // Only non-empty values are rewritten; for example an Id of A&#93;1 becomes A]1, so the match
    // lookup and the uniqueness check see the real characters.
    if (!StrUtil.isEmpty(IdValue)) {
    	node.setValue("Id", IdValue.replaceAll("&#93;", "]"));
    }
    if (!StrUtil.isEmpty(NameValue)) {
    	node.setValue("Name", NameValue.replaceAll("&#93;", "]"));
    }

    // The strategy adjusts the option for this node first, and prepareNode then runs before the
    // match lookup, so the lookup sees the prepared node.
    ImportOption importOption = applyImportStrategy(initialOption, node);
    prepareNode(importOption, node);

    // look up a match unless one was supplied
    if (match == null) {
      // When a caller passes a pair, the lookup is skipped; processNodes always passes null.
      match = findMatch(importOption, node);
    }

    // The node's own file ObjectId is the key for registry entries. matchedOid is the database
    // object's id and stays null when there is no match or the pair has no database node.
    ObjectId objectId = node.getObjectIdObject(boHelper);
    
    ObjectId matchedOid =
      (match != null && match.getDbNode() != null) ? match.getDbNode().getObjectIdObject(boHelper) : null;
    // combine the import option with the match result
    importOption = combineImportOption(match, importOption, node);
    // Create branch: the node is not ScheduleOptions, is to be imported, and either has no
    // database match or is CREATE_NEW despite a match. Every exit from this branch returns, so the
    // match statistic at the end is never counted for these nodes.
    if (!"ScheduleOptions".equals(node.getName()) &&
        importOption != ImportOption.DO_NOT_IMPORT &&
        ((matchedOid == null) || (importOption == ImportOption.CREATE_NEW))) // create new node
    {
      // Stop create new if security privilege is not assigned.
      if (!context.getImportMonitor().canCreate(boHelper, context.isProjectSpecific(), node,
      		context.getDatabaseAccess())) {
        String msg =
          MessageFormat.format("{0} is not created as security privilege is not assigned.",
                               BusinessObjectLog.describeNode(node, boHelper));
        logger.log(Level.WARNING, msg);
        // A denied create is counted as skipped and registered as DO_NOT_IMPORT, so later nodes
        // that reference this object id see it as not imported.
        context.getStatTracker().updateSkippedStat(boHelper.getClassName(), 1);
        context.getObjectMappingRegistry().setImportOption(boHelper.getClassName(),
                                                  objectId,
                                                  ImportOption.DO_NOT_IMPORT);
        // WBS objects are also registered as skipped in the database access map; other classes get
        // only the registry entry.
        if ("WBS".equals(boHelper.getClassName())) {
          context.getDatabaseAccess().registerSkipped(boHelper.getClassName(), objectId);
        }
        return;
      }
      
      // The hook can veto the create; on false the node is dropped without any statistic or
      // registry entry being written here.
      if (!beforeCreate(node, match)) {
        return;
      }
      
      // refNode is created before the uniqueness check, which receives it alongside the node, and
      // it is the copy later queued with the new object.
      ImportNode refNode = new ImportNode(node);
      
      // MSP import: an updated activity keeps the Id from the file rather than an auto-numbered one
      String mspActivityId = null;
      String importType = context.getImportType();
      
      // The comparison is case-insensitive. The Id is saved before the uniqueness check because
      // that check may change it, and the two are compared afterwards. UPDATE_EXISTING reaches the
      // create branch only when no database object matched.
      if (importType != null && importType.equalsIgnoreCase("MSP")
      		&& importOption == ImportOption.UPDATE_EXISTING
      		&& boHelper.getClassName().equals("Activity")) {
    	  mspActivityId = node.getValue("Id");
      }

      // A null validator means no uniqueness check. On failure the node is counted as skipped,
      // registered as DO_NOT_IMPORT, logged, and handed to the onConstraintFailure hook.
      if (this.constraintChecker != null &&
          !this.constraintChecker.validate(node, refNode, context.getTransactionId())) {
        // skip the node
        context.getStatTracker().updateSkippedStat(boHelper.getClassName(), 1);
        context.getObjectMappingRegistry().setImportOption(boHelper.getClassName(),
                                             objectId,
                                             ImportOption.DO_NOT_IMPORT);
        String msg =
          MessageFormat.format("{0} is not created as unique constraint cannot be resolved.",
                               BusinessObjectLog.describeNode(node, boHelper));
        logger.log(Level.WARNING, msg);
        onConstraintFailure(node);
        return;
      }

      // Example: an MSP activity with file Id A1010 comes back from the check as A1020; both the
      // node and refNode are set back to A1010, so the converted object and the queued copy agree.
      if (mspActivityId != null && !mspActivityId.equalsIgnoreCase(node.getValue("Id"))) {
	      String msg =
	          MessageFormat.format("MSP Activity Id follows autonumbering, so {0} restored to {1} ",
	                               BusinessObjectLog.describeNode(node, boHelper), mspActivityId);
	      node.setValue("Id", mspActivityId);
	      refNode.setValue("Id", mspActivityId);
	      logger.log(Level.CONFIG, msg);
      }
      
      // Conversion with create true also imports the UDF and code assignments and runs
      // afterCreate. The registry and the database access map are updated only after it succeeds,
      // since a failure throws out of importNode.
      BusinessObject newBo =
        createBusinessObject(node, match, matchedOid, importOption, true);
      context.getObjectMappingRegistry().setImportOption(boHelper.getClassName(),
                                                objectId,
                                                importOption);
      
      // A fresh copy of the node is registered with a null database id, because the new object has
      // no target id yet.
      context.getDatabaseAccess().registerCreated(boHelper.getClassName(),
                                 new ImportNode(node),
                                 null,
                                 objectId);
      // The object is only queued here; the writer sends it when processNodes flushes at the end
      // of the batch.
      boWriter.addCreated(refNode, newBo);
      return;
    } else if ("ScheduleOptions".equals(node.getName()) &&
               importOption != ImportOption.DO_NOT_IMPORT &&
               match == null)
    {
      // unmatched ScheduleOptions are applied as an update
      ImportNode refNode = new ImportNode(node);
      // An unmatched ScheduleOptions node is still converted with create false, and matchedOid is
      // null, so no target ObjectId is set on the object.
      BusinessObject newBo =
        createBusinessObject(node, match, matchedOid, importOption, false);
      context.getDatabaseAccess().registerUpdated(boHelper.getClassName(),
                                 new ImportNode(node),
                                 matchedOid,
                                 objectId);
      context.getObjectMappingRegistry().setImportOption(boHelper.getClassName(),
                                                objectId,
                                                importOption);
      // Counted as an update even though no database object matched.
      context.getStatTracker().updateUpdateStat(boHelper.getClassName(), 1);
      boWriter.addUpdated(refNode, newBo);
    } else if ((importOption != ImportOption.DO_NOT_IMPORT) &&
               (importOption != ImportOption.KEEP_EXISTING)) {
      // Of the remaining options, only UPDATE_EXISTING does any work. For a node other than
      // ScheduleOptions, the create branch already took every case without a matched database
      // object, so match and its database node are present here.
      if (importOption == ImportOption.UPDATE_EXISTING) {
        // A denied update is downgraded to KEEP_EXISTING: the database node is registered as kept,
        // the node is counted as skipped, and onUpdateSkipped receives both nodes.
        if (!context.getImportMonitor().canUpdate(boHelper, context.isProjectSpecific(),node,
                match.getDbNode(), context.getDatabaseAccess())) {
          String msg =
            MessageFormat.format("{0} {1} is not being updated by {2} from xml as security privilege is not assigned.",
                                 boHelper.getClassName(), matchedOid,
                                 BusinessObjectLog.describeNode(node,
                                                                boHelper));
          logger.log(Level.WARNING, msg);

          // The kept entry carries the database node rather than the file node, so references
          // resolve to what is already stored.
          ImportNode refNode = new ImportNode(match.getDbNode());
      	  context.getDatabaseAccess().registerKept(boHelper.getClassName(),
                                     refNode,
                                     matchedOid,
                                     objectId);
          context.getStatTracker().updateSkippedStat(boHelper.getClassName(), 1);
          context.getObjectMappingRegistry().setImportOption(boHelper.getClassName(),
                                                    objectId,
                                                    ImportOption.KEEP_EXISTING);
          onUpdateSkipped(node, match.getDbNode());
          return;
        } else if (!beforeUpdate(node, match.getDbNode())) {
          return;
        }
        ImportNode refNode = new ImportNode(node);
        // With create false, createBusinessObject sets matchedOid as the object's ObjectId, so the
        // queued object targets the existing record.
        BusinessObject newBo =
          createBusinessObject(node, match, matchedOid, importOption, false);
        context.getDatabaseAccess().registerUpdated(boHelper.getClassName(),
                                   new ImportNode(node),
                                   matchedOid,
                                   objectId);
        context.getObjectMappingRegistry().setImportOption(boHelper.getClassName(),
                                                  objectId,
                                                  importOption);
        context.getStatTracker().updateUpdateStat(boHelper.getClassName(), 1);

        boWriter.addUpdated(refNode, newBo);		// update
      }
    } else {
      // DO_NOT_IMPORT and KEEP_EXISTING end here. A matched database node is registered as kept
      // under both ids, and an unmatched WBS is registered as skipped. In either case the node
      // counts as skipped and the registry records the option.
      if (match != null && match.getDbNode() != null) {
        ImportNode refNode = new ImportNode(match.getDbNode());
        context.getDatabaseAccess().registerKept(boHelper.getClassName(),
                                         refNode,
                                         matchedOid,
                                         objectId);
      } else if ("WBS".equals(boHelper.getClassName())) {
        context.getDatabaseAccess().registerSkipped(boHelper.getClassName(), objectId);
      }
      context.getStatTracker().updateSkippedStat(boHelper.getClassName(), 1);
      context.getObjectMappingRegistry().setImportOption(boHelper.getClassName(),
                                                objectId,
                                                importOption);
    }
    // Counted for every matched node that reaches this point, including kept and skipped ones, but
    // never for the create branch, which returns early.
    if (matchedOid != null) {
      context.getStatTracker().updateMatchStat(boHelper.getClassName(), 1);
    }
  } // END importNode
  

  /**
   * Resolves object ids in the node to the target system's object Id in the current import transaction.
   * 
   * Resolving the object id may involve resolving a foreign key or the object id itself.
   * 
   * @param node
   * @throws XMLImporterException
   * @throws XMLProcessingException
   * 
   */
  protected void resolveObjectIds(Node node)
    throws XMLImporterException, XMLProcessingException {
    InternalBOHelper<? extends BusinessObject> boHelper =
      context.getCurrentHelper();
    // Walks every field of the node and rewrites foreign-key values in place, from file ids to
    // target-database ids, using mappings that earlier imports in this transaction recorded.
    Iterator<Node.FieldNV> iter = node.getFieldNVIterator();
    while (iter.hasNext()) {
      Node.FieldNV nv = iter.next();
      String sName = nv.getName();
        
      // The node's own ObjectId is never remapped here; only references to other objects are.
      if ( sName.equals("ObjectId")) {
        continue;
      }
        
      String sValue = nv.getValue();

      // A whitespace-only value counts as blank and is skipped like null.
      if (sValue == null || sValue.trim().equals("")) {
        continue;
      }
        
      // Fields that the helper does not mark as both scriptable and writable keep their file
      // value.
      if (boHelper.isScriptableField(sName) == false ||
          boHelper.isWritableField(sName) == false) {
        continue;
      }

      // foreign reference fields name the referenced class, i.e. ProjectObjectId references Project.ObjectId.
      String sTargetObjectName =
        boHelper.getClassNameFromObjectIdFieldName(sName);
      // A null class name means the field is not an object-id reference. Example: ProjectObjectId
      // with value 12 names Project, so file id 12 is looked up in the Project mappings.
      if (sTargetObjectName != null && sValue != null && sValue.equals("") == false ) {
        ObjectId tmpObjId = ObjectId.fromString(sValue);

		// a Project reference may be mapped only as a BaselineProject
		if ( "Project".equals(sTargetObjectName) && 
			 context.getDatabaseAccess().getMappedObjectId(sTargetObjectName, tmpObjId) == null &&
			 context.getDatabaseAccess().getMappedObjectId("BaselineProject", tmpObjId) != null)
		{
			// Used when the id has no Project mapping but does have one as BaselineProject, so a
			// reference to a project imported as a baseline still resolves.
			sTargetObjectName = "BaselineProject";
		}
        
		// map to the ObjectId in the target database
		tmpObjId = context.getDatabaseAccess().getMappedObjectId(sTargetObjectName, tmpObjId);
        // When no mapping exists, the field keeps its file value unchanged.
        if (tmpObjId != null) {
          String sObjId = tmpObjId.toString();
          if (sObjId == null && "WBSObjectId".equals(sName)) {
            continue;
          }
          node.setValue(sName, sObjId);
          logger.log(Level.FINE, "\t" + sName + " = " + sObjId);
        }
      }
    }
    
    // Called after every field has been processed, so an override sees target ids for all the
    // references that were mapped.
    cleanUpReferences(node);
  } // END resolveObjectIds


  /**
   * Hook called at the end of {@link #resolveObjectIds(Node)}; does nothing by default.
   * 
   * @param node the Node whose object ids were resolved
   * 
   * @throws XMLImporterException
   * @throws XMLProcessingException
   */
   public void cleanUpReferences(Node node)
    throws XMLImporterException, XMLProcessingException {
  }



  /**
   * For nodes in a resource request, if a criterion references a resource,
   * resource code or role that is not mapped in the current import,
   * then the criterion will be removed.
   * @param rrNode the node in the resource request
   * @throws XMLImporterException
   * @throws XMLProcessingException 
   */
  protected void resolveResourceCriteria(Node rrNode)
    throws XMLImporterException, XMLProcessingException {
    // Each criterion either has its ValueObjectId rewritten to the mapped target id, or is removed
    // from the request through the iterator.
    Iterator<Node> iterCriterion =
      rrNode.getChildrenIterator("ResourceRequestCriterion");
    if (iterCriterion != null) {
      while (iterCriterion.hasNext()) {
        Node rrcNode = iterCriterion.next();
        String sType = rrcNode.getValue("CriterionType");
        // A criterion without a CriterionType is left untouched, whether or not its value is
        // mapped.
        if (sType != null && sType.equals("") == false) {
          String sValueObjId = rrcNode.getValue("ValueObjectId");
          // the value can be a Resource, ResourceCode or Role.
          try {
            // the criterion type may be given as a number or as a name
            CriterionType ct = null;
            // Only a single digit is treated as a number: 3 is parsed as an int, while 12 or ROLE
            // goes to the name lookup.
            if (sType.matches("[0-9]")) {
              ct = CriterionType.getCriterionType(Integer.parseInt(sType));
            } else {
              ct = CriterionType.getCriterionType(sType);
            }
          
            if (sValueObjId != null &&
                sValueObjId.equals("") == false) {
              // ValueObjectId must be a decimal integer; anything else throws
              // NumberFormatException, which is rethrown below as XMLProcessingException.
              ObjectId valueObjId = new ObjectId(Integer.parseInt(sValueObjId));
              String valueTypeName = null;
              ObjectId mapValueObjId = null;

              // PRIMARYROLE and ROLE both point at roles. For any other criterion type,
              // valueTypeName stays null, no lookup happens, mapValueObjId stays null, and the
              // criterion is removed.
              if (CriterionType.PRIMARYROLE.equals(ct) ||  CriterionType.ROLE.equals(ct)) {
                valueTypeName = "Role";
              } else if (CriterionType.RESOURCE.equals(ct) ) {
                valueTypeName = "Resource";
              } else if (CriterionType.RESOURCECODE.equals(ct)) {
                valueTypeName = "ResourceCode";
              }

              if (valueTypeName != null) {
                mapValueObjId = context.getDatabaseAccess().getMappedObjectId(valueTypeName, valueObjId);
              }

              if (mapValueObjId == null) {
                // Removing through the iterator keeps the loop valid. Both branches below count
                // one skipped ResourceCriterion; they differ only in the logged reason, which
                // depends on whether the referenced object was registered as DO_NOT_IMPORT.
                iterCriterion.remove(); // remove this criterion

                ImportOption option =context.getObjectMappingRegistry().getImportOption(valueTypeName, valueObjId);
                if (ImportOption.DO_NOT_IMPORT == option) {
                  context.getStatTracker().updateSkippedStat("ResourceCriterion", 1);
                  logger.log(Level.CONFIG, "ResourceCriterion is not imported, since " + valueTypeName + " with objectId " +
                                   valueObjId + " was not imported.");
                } else {
                  context.getStatTracker().updateSkippedStat("ResourceCriterion", 1);
                  logger.log(Level.CONFIG, "ResourceCriterion is not imported, since " + valueTypeName + " with objectId " +
                                   valueObjId + " is referenced in ResourceRequest but not defined in the file.");
                }
              } else {
                rrcNode.setValue("ValueObjectId", mapValueObjId.toString());
              }
            }
          } catch (NumberFormatException e) {
            throw new XMLProcessingException("Parsing error.", e);
          }
        }
      }
    }
  } // END resolveResourceCriteria

  /**
   * Imports Code assignment information for the supplied node.
   * @param node The node for which to import the Code assignment information
   * @param create true if to create a new record, false for update
   * @throws XMLImporterException
   * @throws XMLProcessingException 
   */
  private void importCodeAssignments(Node node, boolean create)
    throws XMLImporterException, XMLProcessingException {
    // Runs only when the node has Code children. Each child names a code type and a code value by
    // file id, and both must already be mapped to target ids.
    Iterator<Node> iter = node.getChildrenIterator("Code");
    if (iter != null && iter.hasNext()) {
      InternalBOHelper<? extends BusinessObject> boHelper =
        context.getCurrentHelper();
        
      // Map BaselineProject to Project for the code type
      String className = boHelper.getClassName();
      // Baseline projects share the Project code types, so the lookups below use keys such as
      // ProjectCodeType and ProjectCode, while the writer still receives the real class name.
      if ("BaselineProject".equals(className)) {
      	className = "Project";
      }
        
      // Stop import of code assignment if security privilege is not assigned.
      if (!context.getImportMonitor().canAssignCodes(className)) {
        logger.log(Level.WARNING, MessageFormat.format("{0} code assignments are not imported as security privilege is not assigned.",
        											   boHelper.getClassName()));   
        return;
      }

      // The owning object's id from the node, passed to the writer with every assignment of this
      // node.
      String sOid = node.getObjectId(boHelper);
      ObjectId oid = ObjectId.fromString(sOid);
      
      while (iter.hasNext()) {
        Node codeNode = iter.next();
        String sCodeTypeOid = codeNode.getValue("TypeObjectId");
        String sCodeOid = codeNode.getValue("ValueObjectId");
        
        logger.log(Level.CONFIG, "\t\tCodeTypeObjectId = " + sCodeTypeOid + ", CodeValueObjectId = " + sCodeOid);
          
        // A blank type or value id makes the whole node fail with an exception, whereas an
        // unmapped id only skips that one assignment.
        if (sCodeTypeOid == null || sCodeTypeOid.trim().equals("")) {
          throw new XMLImporterException("Missing TypeObjectId in <Code> section when importing " + boHelper.getClassName() + " " + sOid + ".");
        }
        
        if (sCodeOid == null || sCodeOid.trim().equals("")) {
          throw new XMLImporterException("Missing ValueObjectId in <Code> section when importing " + boHelper.getClassName() + " " + sOid + ".");
        }
        
        ObjectId typeObjectId = ObjectId.fromString(sCodeTypeOid);
          
        // Example of the keys: for an Activity with TypeObjectId 5, the registry and the map are
        // queried under ActivityCodeType. An unmapped type is logged and skipped whatever its
        // option.
        ImportOption typeOption = context.getObjectMappingRegistry().getImportOption(className + "CodeType", typeObjectId);
        ObjectId dbCodeTypeOid = context.getDatabaseAccess().getMappedObjectId(className + "CodeType", typeObjectId);
            
        if (ImportOption.DO_NOT_IMPORT == typeOption && dbCodeTypeOid == null)
        {
          if (dbCodeTypeOid == null) {
              String msg = MessageFormat.format("{0}: invalid code assignment of TypeObjectId '{1}' is not being imported.", 
              								BusinessObjectLog.describeNode(node, boHelper), sCodeTypeOid);
        	  logger.log(Level.CONFIG, msg);
          }
          continue;
        } else {
          if (dbCodeTypeOid == null) {
            String msg = MessageFormat.format("{0}: invalid code assignment of TypeObjectId '{1}' is not being imported.", 
											  BusinessObjectLog.describeNode(node, boHelper), sCodeTypeOid);;
            logger.log(Level.CONFIG, msg);
            continue;
          }
        }
          
        ObjectId codeObjectId = ObjectId.fromString(sCodeOid);
            
        // The same rule applies to the code value, under the class name plus Code, such as
        // ActivityCode.
        ImportOption codeOption = context.getObjectMappingRegistry().getImportOption(className + "Code", codeObjectId);
        ObjectId dbCodeOid = context.getDatabaseAccess().getMappedObjectId(className + "Code", codeObjectId);
            
        if (ImportOption.DO_NOT_IMPORT == codeOption && dbCodeOid == null) {
          if (dbCodeOid == null) {
          	String msg = MessageFormat.format("{0}: invalid code assignment of ValueObjectId '{1}' is not being imported.", 
						  					  BusinessObjectLog.describeNode(node, boHelper), sCodeOid);
          	logger.log(Level.CONFIG, msg);
          }
          continue;
        } else {
          if (dbCodeOid == null) {
        	  String msg = MessageFormat.format("{0}: invalid code assignment of ValueObjectId '{1}' is not being imported.", 
  					  BusinessObjectLog.describeNode(node, boHelper), sCodeOid);
			  logger.log(Level.CONFIG, msg);
            continue;
          }
        }
        
        // Checked per code type against the file id; a denied type skips only this assignment.
        if (!context.getImportMonitor().canAssign(className + "CodeType", 
    									  sCodeTypeOid,
    									  context.getDatabaseAccess())) {
        	logger.log(Level.WARNING,MessageFormat.format("{0} is not imported as security privilege is not assigned.", BusinessObjectLog.describeNode(node, boHelper)));
        	continue;
        }
        
        // Activity code types can have more than one target object for the same file id. For an
        // EPS-scoped type, the one whose EPSObjectId equals the import's EPS is used, and the code
        // value is resolved again within it.
        if ("Activity".equals(className)) {
        	Node activityCodeTypeNode = context.getDatabaseAccess().getNode(className + "CodeType", typeObjectId);
        	if (activityCodeTypeNode != null) {
        		String value = activityCodeTypeNode.getValue("Scope");
        		ActivityCodeTypeScope scope = ActivityCodeTypeScope.getActivityCodeTypeScope(value);
        		if (ActivityCodeTypeScope.EPS == scope) { // code type is EPS scope
        			String epsId = context.getDatabaseAccess().getEpsObjectId().toString();
        			// Candidate target ids from the id map and the matched map are pooled, and the
        			// EPS search runs only when the pool holds more than one id.
        			Set<ObjectId> codeTypeObjIds = context.getDatabaseAccess().getObjectIds(className + "CodeType", typeObjectId);
        			Set<ObjectId> matchedCodeTypeObjectIds = context.getDatabaseAccess().getMatchedObjectIds(className + "CodeType", typeObjectId);
        			if (matchedCodeTypeObjectIds != null) {
        				if (codeTypeObjIds == null) {
        					codeTypeObjIds = new HashSet<ObjectId>();
        				}
        				codeTypeObjIds.addAll(matchedCodeTypeObjectIds);
        			}
        			
        			if (codeTypeObjIds != null && codeTypeObjIds.size() > 1) {
        				// If more than one ActivityCodeType, check EPSObjectId to find the correct one. 
        				Set<Node> activityCodeTypeNodes = context.getDatabaseAccess().getNodes(className + "CodeType", typeObjectId);
            			if (matchedCodeTypeObjectIds != null) {
            				Set<Node> matchedCodeTypeNodes = context.getDatabaseAccess().getMatchedNodes(className + "CodeType", typeObjectId);
            				if (matchedCodeTypeNodes != null) {
            					if (activityCodeTypeNodes == null) {
            						activityCodeTypeNodes = new HashSet<Node>();
            					}
            					activityCodeTypeNodes.addAll(matchedCodeTypeNodes);
            				}
            			}
            			
        				if (activityCodeTypeNodes != null) {
        					// For each code type whose EPSObjectId equals the import's EPS id,
        					// dbCodeTypeOid switches to that type, and dbCodeOid switches to each
        					// code node whose CodeTypeObjectId equals it, so the last one wins.
        					// The loop stops early only when no code nodes were found.
        					for (Node codeType : activityCodeTypeNodes) {
        						if (codeType.getValue("EPSObjectId").equals(epsId)) {
        							// Use this ActivityCodeType
        							dbCodeTypeOid = ObjectId.fromString(codeType.getValue("ObjectId"));
        							
        							// Find the ActivityCode in this ActivityCodeType 
        							Set<Node> activityCodeNodes = context.getDatabaseAccess().getNodes(className + "Code", codeObjectId);
                        			Set<Node> matchedActivityCodeNodes = context.getDatabaseAccess().getMatchedNodes(className + "Code", codeObjectId);
                        			if (matchedActivityCodeNodes != null) {
                        				if (activityCodeNodes == null) {
                        					activityCodeNodes = new HashSet<Node>();
                        				}
                        				activityCodeNodes.addAll(matchedActivityCodeNodes);
                        			}
                        			
                        			if (activityCodeNodes != null) {
                        				for (Node code : activityCodeNodes) {
        									if (code.getValue("CodeTypeObjectId").equals(dbCodeTypeOid.toString())) {
        										dbCodeOid = ObjectId.fromString(code.getValue("ObjectId"));
        									}
        								}
                        				continue;
                        			}
        							break;
        						}
        					}
        				}
        			}
        		}
        	}
        }

        
        // Queued with the owner's id and the target ids; create tells the writer whether the owner
        // is new or being updated.
        boWriter.addCodeAssignment(create, boHelper.getClassName(), oid, dbCodeTypeOid, dbCodeOid);
      }
    }
  } // END importCodeAssignments
  
  

  /**
   * Imports UDF assignment information for the supplied node.
   * @param node The node for which to import the UDF assignment information
   * @throws XMLImporterException
   * @throws XMLProcessingException 
   */
  private void importUdfAssignments(Node node, boolean create, 
		  							ObjectId matchedOid, ImportOption importOption)
    throws XMLImporterException, XMLProcessingException {
    // Each UDF child names a UDF type by file id and holds either a CodeObjectId, which makes it a
    // UDF code assignment, or one typed value field.
    Iterator<Node> iter = node.getChildrenIterator("UDF");
    if (iter != null && iter.hasNext()) {
      InternalBOHelper<? extends BusinessObject> boHelper =
        context.getCurrentHelper();
        
      // Only projects need an extra project privilege, checked once for all their UDFs before the
      // loop.
      if ("Project".equals(boHelper.getClassName())) {
	      // Stop assignment if security privilege is not assigned.
	      if (!context.getImportMonitor().hasProjectPrivilege(
	    		    ProjectPrivilege.EDIT_PROJECT_DETAILS_EXCEPT_COSTS_AND_FINANCIALS)) {
	          String msg ="UDFValue for Project is not imported as security privilege is not assigned.";
	      	  logger.log(Level.WARNING, msg);
	          return;
	      }
      }
  
      
      while (iter.hasNext()) {
        Node codeNode = iter.next();
        String sUDFTypeOid = codeNode.getValue("TypeObjectId");
            
        // A blank TypeObjectId throws and ends the import of this node.
        if (sUDFTypeOid == null || sUDFTypeOid.trim().equals("")) {
          throw new XMLImporterException("Missing TypeObjectId in <UDF> section when importing " + boHelper.getClassName() + " " + node.getObjectId(boHelper) + ".");
        }
        
        ObjectId udfTypeObjectId = ObjectId.fromString(sUDFTypeOid);
        
        ImportOption udfImportOption = context.getObjectMappingRegistry().getImportOption("UDFType", udfTypeObjectId);
        ObjectId dbUDFTypeOid = context.getDatabaseAccess().getMappedObjectId("UDFType", udfTypeObjectId);
        // Outcomes by type option and mapping: a null option is ignored and logged only when
        // unmapped. An imported type that is unmapped throws. DO_NOT_IMPORT and unmapped is logged
        // and skipped. DO_NOT_IMPORT and mapped reuses the existing type, subject to the data-type
        // check below.
        if (udfImportOption != null && (ImportOption.DO_NOT_IMPORT != udfImportOption || dbUDFTypeOid != null)) {
          if (dbUDFTypeOid == null) {
            throw new XMLImporterException("Invalid TypeObjectId in <UDF> section: " +  sUDFTypeOid + 
                                           " when importing " + boHelper.getClassName() + " " + 
                                           node.getObjectId(boHelper) + ".");
          }
          	// skip the assignment if its value does not match the data type of the existing UDF type
    	   if (ImportOption.DO_NOT_IMPORT == udfImportOption && dbUDFTypeOid != null) { 
	    	  // The type node is looked up first among the imported nodes and then with findNode.
	    	  // If both return null, the check is skipped and the assignment goes ahead.
	    	  Node udfTypeNode = context.getDatabaseAccess().getNode("UDFType", dbUDFTypeOid);
			  if (udfTypeNode == null) {
		            udfTypeNode = context.getDatabaseAccess().findNode("UDFType", dbUDFTypeOid);
		      }	      
	    	  if (udfTypeNode != null && isUdfTypeMismatch(node, codeNode, udfTypeNode, boHelper, dbUDFTypeOid)) {
	    		  continue;	// skip this assignment
	    	  }
    	   }
          
          if (!context.getImportMonitor().canAssign("UDFType",
                                                        sUDFTypeOid,
                                                        context.getDatabaseAccess())) {
            String msg =
              MessageFormat.format("{0} : UDF assignment for UDFType ({1}) is not imported as the security privilege is not assigned.",
                                   BusinessObjectLog.describeNode(node,
                                                                  boHelper),
                                   sUDFTypeOid);
            logger.log(Level.WARNING, msg);
            continue;
          }
          // The owner id used for every assignment below is read from the node's ObjectId field.
          String sForeignOid = node.getValue("ObjectId");
          ObjectId foreignOid = ObjectId.fromString(sForeignOid);
            String sUDFCodeOid = codeNode.getValue("CodeObjectId");            
            // A non-blank CodeObjectId makes this a code assignment, and the typed value fields
            // are then not read.
            if (sUDFCodeOid != null && sUDFCodeOid.trim().equals("") == false) {
                ObjectId udfCodeObjectId = ObjectId.fromString(sUDFCodeOid);
                    
                ImportOption codeOption = context.getObjectMappingRegistry().getImportOption("UDFCode", udfCodeObjectId);
                ObjectId dbUDFCodeOid = context.getDatabaseAccess().getMappedObjectId("UDFCode", udfCodeObjectId);
                    
                // An unmapped code registered as DO_NOT_IMPORT is only logged and skipped; an
                // unmapped code with any other option throws.
                if (ImportOption.DO_NOT_IMPORT == codeOption && dbUDFCodeOid == null) {
                	String msg =MessageFormat.format("Invalid CodeObjectId in <UDF> section : '{1}' is not being imported.", BusinessObjectLog.describeNode(node, boHelper), sUDFCodeOid);
                	logger.log(Level.CONFIG, msg);
                    continue;
                } else {
                  if (dbUDFCodeOid == null) {
                    throw new XMLImporterException("Invalid CodeObjectId in <UDF> section: " + sUDFCodeOid + 
                                                   " when importing " + boHelper.getClassName() + " " + 
                                                   node.getObjectId(boHelper) + ".");
                  }
                }
                logger.log(Level.CONFIG, "\t\tUDFTypeObjectId = " + sUDFTypeOid + ", UDFCodeObjectId = " + sUDFCodeOid);

                boWriter.addUdfCodeAssignment(create, boHelper.getClassName(), foreignOid, dbUDFTypeOid, dbUDFCodeOid);
            } else // value assignment
            {
            	// an existing UDF value is only written again if it can be loaded
            	if (ImportOption.DO_NOT_IMPORT == udfImportOption && dbUDFTypeOid != null && !create && matchedOid != null) {
            		// For an existing type on an updated, matched object, the stored value
            		// replaces the file value unless the option is UPDATE_EXISTING. When nothing
            		// is stored, the assignment is skipped.
            		Boolean createUdf = loadExistingUdfValue(codeNode, dbUDFTypeOid, matchedOid, importOption);
            		if (!createUdf) {
            			continue;
            		}
            	}
        		
                // Copies the first present typed value into DataValue and returns its type. A node
                // with none of these fields yields null, which throws.
                final UDFDataType udfDataType = resolveUdfDataType(codeNode);
                String sValue = codeNode.getValue("DataValue");
                if ( udfDataType == null || UDFDataType.NULL == udfDataType) { 
                    throw new XMLImporterException("Invalid UDF data type  when importing " + boHelper.getClassName() + " " + 
                                                   node.getObjectId(boHelper) + ".");
                }

                // Cost values need the cost privilege for the owner's class; without it, only this
                // assignment is skipped.
                if (udfDataType.equals(UDFDataType.COST)) {
                    // Stop import if Cost value is not imported because of security privilege not assigned.
                    if (!context.getImportMonitor().canImportCosts(boHelper.getClassName())) {
                    	logger.log(Level.CONFIG, "\t\tUDF Assignment (UDFTypeObjectId = " + sUDFTypeOid + 
                            ", DataType = " + udfDataType.getDescription() + ", Value = " + sValue +
                            ") skipped as security privilege is not assigned.");

                        continue;
                    }
                } else if ( udfDataType.equals(UDFDataType.INDICATOR) ) {
                  // A blank indicator is replaced by the NONE description instead of failing.
                  if ( sValue == null || "".equals(sValue.trim())) {
                    sValue = UDFIndicator.NONE.getDescription();;
                    logger.log(Level.WARNING, "\tIndicatorValue on UDF is null, set to default value " + UDFIndicator.NONE.getDescription());
                  }
                }
                
                logger.log(Level.CONFIG, "\t\tUDFTypeObjectId = " + sUDFTypeOid + 
                		", DataType = " + udfDataType.getDescription() + ", Value = " + sValue);
                boWriter.addUdfValue(create, boHelper.getClassName(), foreignOid, dbUDFTypeOid, udfDataType, sValue);
            }
        } else if (dbUDFTypeOid == null) {
          String msg =
            MessageFormat.format("Invalid TypeObjectId in <UDF> section : '{1}' is not being imported.",
                                 BusinessObjectLog.describeNode(node, boHelper),
                                 sUDFTypeOid);
          logger.log(Level.CONFIG, msg);
        }
      }
    }
  } // END importUdfAssignments
  
  /**
   * Returns true, after logging a warning, when the first typed value field present in the UDF
   * node names a different data type than the database UDF type's DataType. The fields are checked
   * in the fixed order StartDate, FinishDate, Integer, Double, Text, Cost, Indicator. Example:
   * IntegerValue 7 against a type whose DataType resolves to TEXT is a mismatch. A missing
   * DataType, no value field, or a matching type all return false.
   */
  private boolean isUdfTypeMismatch(Node node , Node codeNode, Node dbUDFTypeNode, InternalBOHelper<? extends BusinessObject> boHelper, ObjectId dbUDFTypeOid)  {
	  String udfTypeDataType = dbUDFTypeNode.getValue("DataType");			// enum value
	  String value = null;
	  String msg = null;
	  // Without a stored DataType there is nothing to compare, so the assignment is allowed.
	  if (udfTypeDataType == null) {
		  return false;
	  }
	  // Only the first present value field is checked, in the same order that resolveUdfDataType
	  // uses; any later fields are ignored.
	  if (codeNode.getValue("StartDateValue") != null) 
	  {
		  value = codeNode.getValue("StartDateValue");
		  if (UDFDataType.getUDFDataType(udfTypeDataType) != UDFDataType.START_DATE) {
    		  msg = MessageFormat.format("{0} : UDF assignment (UDFTypeObjectId = {1}, DataType = StartDate , Value = {2} ) is skipped as the UDF DataType field does not match.",
                      BusinessObjectLog.describeNode(node,boHelper), dbUDFTypeOid.toString(), value);
		  } else {
			  return false;
		  }
	  } else if (codeNode.getValue("FinishDateValue") != null) 
	  {
		  value = codeNode.getValue("FinishDateValue");
		  if (UDFDataType.getUDFDataType(udfTypeDataType.toString()) != UDFDataType.FINISH_DATE) {
    		  msg = MessageFormat.format("{0} : UDF assignment (UDFTypeObjectId = {1}, DataType = FinishDate , Value = {2} ) is skipped as the UDF DataType field does not match.",
                      BusinessObjectLog.describeNode(node,boHelper), dbUDFTypeOid.toString(), value);
		  } else {
			  return false;
		  }
	  } else if (codeNode.getValue("IntegerValue") != null) 
	  {
		  value = codeNode.getValue("IntegerValue");
		  if (UDFDataType.getUDFDataType(udfTypeDataType.toString()) != UDFDataType.INTEGER) {
    		  msg = MessageFormat.format("{0} : UDF assignment (UDFTypeObjectId = {1}, DataType = Integer , Value = {2} ) is skipped as the UDF DataType field does not match.",
                      BusinessObjectLog.describeNode(node,boHelper), dbUDFTypeOid.toString(), value);
		  } else {
			  return false;
		  }
	  } else if (codeNode.getValue("DoubleValue") != null) 
	  {
		  value = codeNode.getValue("DoubleValue");
		  if (UDFDataType.getUDFDataType(udfTypeDataType.toString()) != UDFDataType.DOUBLE) {
    		  msg = MessageFormat.format("{0} : UDF assignment (UDFTypeObjectId = {1}, DataType = Double , Value = {2} ) is skipped as the UDF DataType field does not match.",
                      BusinessObjectLog.describeNode(node,boHelper), dbUDFTypeOid.toString(), value);
		  } else {
			  return false;
		  }
	  } else if (codeNode.getValue("TextValue") != null) 
	  {
		  value = codeNode.getValue("TextValue");
		  if (UDFDataType.getUDFDataType(udfTypeDataType.toString()) != UDFDataType.TEXT) {
    		  msg = MessageFormat.format("{0} : UDF assignment (UDFTypeObjectId = {1}, DataType = Text , Value = {2} ) is skipped as the UDF DataType field does not match.",
                      BusinessObjectLog.describeNode(node,boHelper), dbUDFTypeOid.toString(), value);
		  } else {
			  return false;
		  }
	  } else if (codeNode.getValue("CostValue") != null) 
	  {
		  value = codeNode.getValue("CostValue");
		  if (UDFDataType.getUDFDataType(udfTypeDataType.toString()) != UDFDataType.COST) {
    		  msg = MessageFormat.format("{0} : UDF assignment (UDFTypeObjectId = {1}, DataType = Cost , Value = {2} ) is skipped as the UDF DataType field does not match.",
                      BusinessObjectLog.describeNode(node,boHelper), dbUDFTypeOid.toString(), value);
		  } else {
			  return false;
		  }
	  } else if (codeNode.getValue("IndicatorValue") != null) 
	  {
		  value = codeNode.getValue("IndicatorValue");
		  if (UDFDataType.getUDFDataType(udfTypeDataType.toString()) != UDFDataType.INDICATOR) {
    		  msg = MessageFormat.format("{0} : UDF assignment (UDFTypeObjectId = {1}, DataType = Indicator , Value = {2} ) is skipped as the UDF DataType field does not match.",
                      BusinessObjectLog.describeNode(node,boHelper), dbUDFTypeOid.toString(), value);
		  } else {
			  return false;
		  }
	  }
	  if (msg != null) {
		  logger.log(Level.WARNING, msg);
		  return true;
	  } else {
		  return false;
	  }
	}

  /**
   * Loads the existing UDF value of the matched object into the node.
   * @param node the UDF node
   * @param dbUDFTypeOid the UDF type in the database
   * @param foreignOid the object the UDF value belongs to
   * @param importOption the import option of the object
   * @return true if the UDF value is to be written
   */
  private Boolean loadExistingUdfValue(Node node,
		ObjectId dbUDFTypeOid, ObjectId foreignOid, ImportOption importOption) 
  {
	  // UPDATE_EXISTING keeps the file value; every other option goes on to read the stored one.
	  if (importOption == ImportOption.UPDATE_EXISTING) {
		  return true;
	  }
	  // Stays false when no stored value is found or the load throws, which makes the caller skip
	  // the assignment.
	  Boolean createUdf = false;
	try {
		InternalBOHelper<? extends BusinessObject> udfValueHelper = (InternalBOHelper<? extends BusinessObject>) BOHelperMap.getBOHelper("UDFValue");
		PRequestOptions opts = new PRequestOptions(); 
		// Selects this type's UDF value belonging to the matched object; both ids are
		// target-database ids placed into the clause through their string form.
		String whereClause = "UDFTypeObjectId = " + dbUDFTypeOid 
				+ " AND ForeignObjectId = " + foreignOid;
		
		// The first present value field decides which UDFValue field is loaded. Its stored value
		// overwrites the file value in the node as a string, so the later copy into DataValue
		// writes back what is already stored.
		if (node.getValue("StartDateValue") != null) {
	    	   BOIterator<? extends BusinessObject> boiUdfValue= udfValueHelper.load(context.getSession(), 
	    		   new String[] {"StartDate"},
	    				   whereClause,
	    				   null,
	    				   opts,
	    				   null);
	    	   
	    	   // Only the first row returned is used.
	    	   if (boiUdfValue != null && boiUdfValue.hasNext()) {
	    		   UDFValue udfValue = (UDFValue) boiUdfValue.next();
	    		   node.setValue("StartDateValue", udfValue.getValue("StartDate").toString());
	    		   createUdf=true;
	    	   }
	     } else if (node.getValue("FinishDateValue") != null) {
	    	   BOIterator<? extends BusinessObject> boiUdfValue= udfValueHelper.load(context.getSession(), 
	    		   new String[] {"FinishDate"},
	    				   whereClause,
	    				   null,
	    				   opts,
	    				   null);
	    	   if (boiUdfValue != null && boiUdfValue.hasNext()) {
					UDFValue udfValue = (UDFValue) boiUdfValue.next();
					node.setValue("FinishDateValue", udfValue.getValue("FinishDate").toString());
		    		   createUdf=true;
			   }
	     } else if (node.getValue("IntegerValue") != null) {
	    	   BOIterator<? extends BusinessObject> boiUdfValue= udfValueHelper.load(context.getSession(), 
	    		   new String[] {"Integer"},
	    				   whereClause,
	    				   null,
	    				   opts,
	    				   null);
	    	   if (boiUdfValue != null && boiUdfValue.hasNext()) {
					UDFValue udfValue = (UDFValue) boiUdfValue.next();
					node.setValue("IntegerValue", udfValue.getValue("Integer").toString());
		    		   createUdf=true;
			   }
	     } else if (node.getValue("DoubleValue") != null) {
	    	   BOIterator<? extends BusinessObject> boiUdfValue= udfValueHelper.load(context.getSession(), 
	    		   new String[] {"Double"},
	    				   whereClause,
	    				   null,
	    				   opts,
	    				   null);
	    	   if (boiUdfValue != null && boiUdfValue.hasNext()) {
					UDFValue udfValue = (UDFValue) boiUdfValue.next();
					node.setValue("DoubleValue", udfValue.getValue("Double").toString());
		    		   createUdf=true;
			   }
	     } else if (node.getValue("TextValue") != null) {
	    	   BOIterator<? extends BusinessObject> boiUdfValue= udfValueHelper.load(context.getSession(), 
	    		   new String[] {"Text"},
	    				   whereClause,
	    				   null,
	    				   opts,
	    				   null);
	    	   if (boiUdfValue != null && boiUdfValue.hasNext()) {
					UDFValue udfValue = (UDFValue) boiUdfValue.next();
					node.setValue("TextValue", udfValue.getValue("Text").toString());
		    		   createUdf=true;
			   }
	     } else if (node.getValue("CostValue") != null) {
	    	   BOIterator<? extends BusinessObject> boiUdfValue= udfValueHelper.load(context.getSession(), 
	    		   new String[] {"Cost"},
	    				   whereClause,
	    				   null,
	    				   opts,
	    				   null);
	    	   if (boiUdfValue != null && boiUdfValue.hasNext()) {
					UDFValue udfValue = (UDFValue) boiUdfValue.next();
					node.setValue("CostValue", udfValue.getValue("Cost").toString());
		    		   createUdf=true;
			   }
	     } else if (node.getValue("IndicatorValue") != null) {
	    	   BOIterator<? extends BusinessObject> boiUdfValue= udfValueHelper.load(context.getSession(), 
	    		   new String[] {"Indicator"},
	    				   whereClause,
	    				   null,
	    				   opts,
	    				   null);
	    	   if (boiUdfValue != null && boiUdfValue.hasNext()) {
					UDFValue udfValue = (UDFValue) boiUdfValue.next();
					node.setValue("IndicatorValue", udfValue.getValue("Indicator").toString());
		    		   createUdf=true;
			   }
	     }
	   } catch (BusinessObjectException e) {
		// Load failures are printed and not rethrown; createUdf stays false, so the caller skips
		// the assignment and the import carries on.
		e.printStackTrace();
	  } catch (ServerException e) {
		e.printStackTrace();
	  } catch (NetworkException e) {
		e.printStackTrace();
	  }
		return createUdf;

  }	// end loadExistingUdfValue

  /**
   * Resolves the UDF data type from value used in the file.
   * @param node The current parsing node
   * @return UDFDataType
   */
  private UDFDataType resolveUdfDataType(Node node) {
    UDFDataType dataType = null;
    
    String dv = "DataValue";
    
    // Checks the typed value fields in a fixed order and copies the first one present into
    // DataValue, which importUdfAssignments then writes. A node with several value fields uses
    // only the first.
    if (node.getValue("StartDateValue") != null) {
      dataType = UDFDataType.START_DATE;
      node.setValue(dv, node.getValue("StartDateValue"));
    } else if (node.getValue("FinishDateValue") != null) {
      dataType = UDFDataType.FINISH_DATE;
      node.setValue(dv, node.getValue("FinishDateValue"));
    } else if (node.getValue("IntegerValue") != null) {
      dataType = UDFDataType.INTEGER;
      node.setValue(dv, node.getValue("IntegerValue"));
    } else if (node.getValue("DoubleValue") != null) {
      dataType = UDFDataType.DOUBLE;
      node.setValue(dv, node.getValue("DoubleValue"));
    } else if (node.getValue("TextValue") != null) {
      dataType = UDFDataType.TEXT;
      node.setValue(dv, node.getValue("TextValue"));
    } else if (node.getValue("CostValue") != null) {
      dataType = UDFDataType.COST;
      // When a currency conversion is active, the cost goes through convertCost; for example
      // CostValue 100 with ratio 0.5 becomes DataValue 50.0.
      if (context.getCurrencyWorker()!=null && context.getCurrencyWorker().isCurrencyConversionRequired()) {
    	// Convert file source currency to target database currency
    	node.setValue(dv, convertCost(node.getValue("CostValue"), 
    			context.getCurrencyWorker().getConversionRatio()));
      } else {
    	  node.setValue(dv, node.getValue("CostValue"));
      }
    } else if (node.getValue("IndicatorValue") != null) {
      dataType = UDFDataType.INDICATOR;
      node.setValue(dv, node.getValue("IndicatorValue"));  
    }
    // Null when none of the value fields is present.
    return dataType;
  }	// end resolveUdfDataType
  
	/**
	 * Replaces invalid enum field values with the field's default value.
	 * @param node
	 * @throws XMLImporterException
	 */
	protected void validateEnumFields(Node node) throws XMLImporterException {
		InternalBOHelper<? extends BusinessObject> boHelper = context.getCurrentHelper();
	 
        Iterator<Node.FieldNV> iter = node.getFieldNVIterator();
        // Only for activities, names longer than 120 characters are cut, so a 130-character name
        // keeps its first 120 characters; other handlers keep the full name.
        int maxLengthOfActivityName = 120;
        while (iter.hasNext()) 
        {
          Node.FieldNV nv = iter.next();
          String fieldName = nv.getName();    
          String fieldValue = nv.getValue(); 
          // Activity Name is limited to 120 characters
          if(this instanceof ActivityHandler && fieldName.equals("Name") && fieldValue.length() > maxLengthOfActivityName) {
        	  fieldValue = fieldValue.substring(0, maxLengthOfActivityName);
        	  node.setValue("Name", fieldValue);
          }
          try {
            // Fields unknown to the helper are left alone.
            if (boHelper.isField(fieldName) == false) {
            	continue;
            }
            int fieldType =  boHelper.getFieldType(fieldName);     
            // Only field types of 100 and above reach the enum lookup.
            if ( fieldType == 20 || fieldType < 100 ) {     
            	continue;
            }                                       
            EnumType enumObj = boHelper.getEnumObject(fieldName, fieldValue);
    
            // Both a null result and an intValue of -1 count as invalid. The field is then set to
            // the description of the helper's default value; when there is no default, the invalid
            // value stays.
            if (enumObj == null || enumObj.intValue()==-1) {
              String defaultValue = boHelper.getEnumDefaultValue(fieldName); 
              if (defaultValue != null) {
            	  EnumType defaultEnumObj = boHelper.getEnumObject(fieldName, defaultValue);
            	  defaultValue = defaultEnumObj.getDescription();
                  String msg = MessageFormat.format("{0} : value {1} of enum field {2} is invalid, changed to default {3}.",	// display value
                		  	BusinessObjectLog.describeNode(node, boHelper),
                		  	fieldValue,
                		  	fieldName,
                		  	defaultValue);
                  logger.log(Level.WARNING, msg);
                  node.setValue(fieldName, defaultValue);
              }
            }  
          } catch (BusinessObjectException e) {
            throw new XMLImporterException(e.getMessage(), e);
          }
        }
	}	// End validateEnumFields

  /**
   * Creates a BusinessObject using the specified Node data.
   * 
   * The Node is converted to a BusinessObject and, depending on the value of the create
   * flag, the BO is used to either update an existing BO in the target system
   * or to create a new BO in the target system.
   * 
   * In addition, UDF and code assignments of the node are imported.
   * 
   * @param node The node to convert to a BusinessObject
   * @param match the match for the given BO.  Can be null.  
   * @param create A boolean flag indicating whether to create a new BusinessObject or update an existing one.
   * @return
   * @throws XMLImporterException
   * @throws XMLProcessingException
   */
  protected BusinessObject createBusinessObject(Node node, NodePair match,
                                                ObjectId matchedOid, ImportOption importOption,
                                                boolean create)
    throws XMLImporterException, XMLProcessingException {
    // The converter is chosen by class name before the try block, so a failure here is not
    // reported with the node's ObjectId.
    Convertible converter =	ConverterFactory.getConverter(context.getCurrentHelper().getClassName(), logger, context);
    try {
        
    	// The steps run in a fixed order: field privilege check, applyMatch, enum cleanup,
    	// foreign-key remapping, then conversion. Each step edits the node that the next one
    	// reads.
    	context.getImportMonitor().checkFieldPrivileges(context.getCurrentHelper().getClassName(), node);
    	
        applyMatch(match, importOption, node, create);
        validateEnumFields(node);

        // Process branches and resolve foreign keys
        resolveObjectIds(node);
 
	      // The node is converted only after its references have been rewritten to target ids.
	      BusinessObject newBo = converter.toBusinessObject(
	        context.getSession(),
	        node,
	        create,
	        false,
	        false);
	      // Only a Project imported as CREATE_NEW gets the current time and the session user as
	      // its added date and author.
	      if (newBo instanceof Project && importOption == ImportOption.CREATE_NEW) {
	    	  ((Project) newBo).setDateAdded(new Date());
	    	  ((Project) newBo).setAddedBy(context.getSession().getUserName());
	      }
          
        if (matchedOid != null && create == false) {
          // an update targets the matched object
          newBo.setObjectId(matchedOid);
        }
        // The hooks run after the object exists but before its UDF and code assignments are
        // queued.
        if (create) {
          afterCreate(node, newBo);
        } else {
          afterUpdate(node, (match != null) ? match.getDbNode() : null, newBo);
        }

        // UDFs are imported only for classes whose definition allows them.
        if ( context.getCurrentHelper().getBODef().getCanHaveUDF()) {
        	importUdfAssignments(node, create, matchedOid, importOption);
        }
        
        // call code assignment import.
        class CA {	// Code Assignment
	        /**
	         * Code assignments are imported for six object types: activities, baseline projects,
	         * projects, resources, roles and resource assignments; every other type skips them.
	         */
	        void main(Node node, boolean create) throws XMLImporterException, XMLProcessingException {
	        	switch(context.getCurrentObjectType()) {
				case ACTIVITY:	
				case BASELINEPROJECT:	
				case PROJECT:	
				case RESOURCE:
				case ROLE:
				case RESOURCEASSIGNMENT:	importCodeAssignments(node, create); break;
				default: /* no op */
	        	}
	        }
        }
        (new CA()).main(node, create);
          
        return newBo;
      } catch (BusinessObjectException e) {
        // A BusinessObjectException from any step is rethrown as XMLImporterException, with the
        // file ObjectId appended when the node has one.
        if (node != null && node.containsField("ObjectId")) {
          throw new XMLImporterException(e.getMessage() +
                                         " For XML Element ID/UID : " + 
                                         node.getValue("ObjectId"), e);
        } else {
          throw new XMLImporterException(e.getMessage(), e);
        }
      }
  } // END createBusinessObject
  
  protected List<Node> getBatch(int batch, List<Node> nodeList) {
    // Batches are fixed slices of 1536 nodes. With 4000 nodes, batch 0 covers 0 to 1536, batch 2
    // covers 3072 to 4000 after clamping, and batch 3 starts at 4608, so it returns null.
    int startIndex = batch * 1536;
    int endIndex = (batch + 1) * 1536;
    if (startIndex >= nodeList.size()) {
      return null;
    }
    
    endIndex = (endIndex > nodeList.size()) ? nodeList.size() : endIndex;
    // subList is a view backed by nodeList, so the list must not change structurally while a batch
    // is being imported.
    return nodeList.subList(startIndex, endIndex);
  }

  /**
   * Imports the nodes in batches and then performs the post processing.
   */
  @Override
  public void processNodes(List<Node> nodeList)
    throws XMLImporterException, XMLProcessingException {
    // The database node cache is loaded, filtered by project, only when unreferenced objects of
    // this class are to be deleted; getUnreferencedObjectIds later reads its unmatched nodes.
    if (context.getImportParameters().isDeleteUnreferenced(context.getCurrentHelper().getClassName())) {
      dbNodeCache.load(getProjectObjectIdFilter());
    }
    // Batch numbers start at 0 and rise until getBatch runs past the end of the list.
    int batch = 0;
    while (true) {
      List<Node> subList = getBatch(batch, nodeList);
      // An empty node list yields no batch, so only finishImport runs.
      if (subList == null || subList.size() == 0) {
        break;
      }
      for (Node node : subList) {
        // No precomputed match is passed, so importNode looks up each node itself.
        importNode(node, (NodePair)null);
      }
      // The writer is flushed once per batch under the context's transaction id, not once per
      // node.
      boWriter.flush(context.getTransactionId());
      batch++;
    }

    // Runs after the last flush, so the deletions come after every create and update of this
    // class.
    finishImport();

  } // END processNodes
  
  /**
   * Perform post processing of nodes after the import has completed.
   * @throws XMLImporterException
   * @throws XMLProcessingException
   */
  protected void finishImport()
    throws XMLImporterException, XMLProcessingException {
    // if deleteUnreferenced is checked, remove the unmatched objects
    if (context.getImportParameters().isDeleteUnreferenced(context.getCurrentHelper().getClassName())) {
      // Passes every database object left unmatched in the cache to the writer for deletion, in
      // the same transaction.
      boWriter.deleteUnreferenced(context.getTransactionId(),
                                                   getUnreferencedObjectIds()); 
    }
  }
  /**
   * Retrieves the set of objectIds belonging to database objects that were
   * not matched by the current import transaction.
   * @return a Set of ObjectIds for the unmatched BusinessObjects
   * @throws XMLProcessingException 
   * @throws XMLImporterException 
   */
  protected Set<ObjectId> getUnreferencedObjectIds()
    throws XMLProcessingException, XMLImporterException{
    // Collects ids from every list of unmatched nodes in the cache; the set collapses duplicates.
    Set<ObjectId> deleteUnreferencedSet = new HashSet<ObjectId>();
    
    Map<String, List<Node>> unmatchedBOs = dbNodeCache.getUnmatchedNodes();
    for (List<Node> nodeList : unmatchedBOs.values()) {
      for (Node node : nodeList) {
          // Ids are read with the current helper, so every unmatched node is treated as an object
          // of the current class.
          deleteUnreferencedSet.add(node.getObjectIdObject(
          		                      context.getCurrentHelper()));
      }
    }
    return deleteUnreferencedSet;
  }
  
  
/**
   * Converts a cost from the file source currency to the target database currency.
   * @param sCost
   * @param conversionRation
   * @return String
   */
	public static String convertCost(String sCost, double conversionRation) {
		// Null or empty input is returned unchanged.
		if(sCost == null || sCost.length() == 0){
			return sCost;
		} else {
			// Non-numeric text throws NumberFormatException. Example: 100 with ratio 1.5 gives
			// 150.0. The result is Double.toString, so values of ten million or more come back in
			// exponent form, such as 1.5E7.
			Double convertedCost = Double.parseDouble(sCost);
			convertedCost = convertedCost * conversionRation;
			return convertedCost.toString();
		}
	}	// end convertCost

}
