/*
 * Decides, for each node read from an XML import file, whether it can still be imported given the
 * objects it refers to, and strips reference fields that cannot be resolved before the node is
 * written. Every check reads the shared import context: its current helper for the node's class,
 * its database lookups, its object mapping registry and its import parameters.
 * checkDrivingReferences and checkParentReference narrow an incoming ImportOption, returning it
 * unchanged or DO_NOT_IMPORT. removeUnresolvedReferences and removeFieldsOnUpdate then edit the
 * node in place. Empty hook methods and static field helpers let subclasses adjust single object
 * types.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.MSPTemplateDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.ActivityType;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.BusinessObjectLabels;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.match.ImportMatch;
import com.pelsavia.integration.client.xml.xmlimporter.mapping.ImportNode;
import com.pelsavia.integration.client.xml.xmlimporter.params.ImportParameters;
import com.pelsavia.integration.network.NetworkException;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

/**
 * Abstract base for per-type import handlers; it holds no state of its own beyond the inherited
 * context and a static set of names that sets log severity.
 */
public abstract class ReferenceImportHandler extends BaseImportHandler2
{
    public ReferenceImportHandler(final XMLImporterContext context)
    {
        super(context);
    }

    /**
     * Check if the parent in the node exists in the database or file.
     */
    public ImportOption checkParentReference(ImportOption importOption, final Node node) throws XMLImporterException,
            XMLProcessingException
    {
        if (ImportOption.DO_NOT_IMPORT == importOption)
        {
            return importOption;
        }

        final InternalBOHelper<? extends BusinessObject> helper = context.getCurrentHelper();
        final String fieldValue = node.getValue("ParentObjectId");
        if (!StrUtil.isEmpty(fieldValue))
        {
        	ObjectId parentObjectId = ObjectId.fromString(fieldValue);
			
			// Activity codes may have a parent that appears only in the file being imported. So a
			// missing database match is followed by a lookup of the file's nodes, and a parent
			// found there lets the child keep its option. Every other class needs its parent to
			// resolve through findObjectId.
			if ("ActivityCode".equals(helper.getClassName())) {
	    		if(context.getDatabaseAccess().findObjectId(helper.getClassName(), parentObjectId) == null) {
	    			// if not in db then it must be imported
	    			Node parentNode = context.getDatabaseAccess().findNode(helper.getClassName(), parentObjectId);
	    			
					if (parentNode == null) {
						final String msg = MessageFormat.format(
								"Unresolved parent reference {0} found when importing {1}",
								parentObjectId.toString(),
								BusinessObjectLabels.getLabel(node, helper)
							);
						logger.log(Level.WARNING, msg);
						// The parent field is dropped as well as the node being skipped, so the
						// stale id stays out of any later processing of this node.
						node.removeField("ParentObjectId");
						return ImportOption.DO_NOT_IMPORT;
					}
	    		} else {
					// The parent is known, but the registry may show that it was itself skipped,
					// and the child must then be skipped as well.
					ImportOption parentImportOption = context.getObjectMappingRegistry().getImportOption(helper.getClassName(), parentObjectId);
					if (ImportOption.DO_NOT_IMPORT == parentImportOption)
					{
						final String msg = MessageFormat.format(
								"Import option is being set to do not import for {0} as parent with objectId {1} was not imported.",
								helper.getClassName(),
								parentObjectId
								);
						logger.log(Level.WARNING, msg);
						return ImportOption.DO_NOT_IMPORT;
					}
	    		}
			} else {
	        	// For classes other than ActivityCode, a parent that findObjectId cannot resolve
	        	// always causes a skip, with no fallback to the file's nodes.
	        	if(context.getDatabaseAccess().findObjectId(helper.getClassName(), parentObjectId) == null) {
	        		final String msg = MessageFormat.format(
							"Unresolved parent reference {0} found when importing {1}",
							parentObjectId.toString(),
							BusinessObjectLabels.getLabel(node, helper)
						);
					logger.log(Level.WARNING, msg);
					node.removeField("ParentObjectId");
					return ImportOption.DO_NOT_IMPORT;
	        	} else {
					ImportOption parentImportOption = context.getObjectMappingRegistry().getImportOption(helper.getClassName(), parentObjectId);
					if (ImportOption.DO_NOT_IMPORT == parentImportOption)
					{
						final String msg = MessageFormat.format(
								"Import option is being set to do not import for {0} as parent with objectId {1} was not imported.",
								helper.getClassName(),
								parentObjectId
								);
						logger.log(Level.WARNING, msg);
						return ImportOption.DO_NOT_IMPORT;
					}
				}
			}
        }
        
        return importOption;
    }
    
    
    /**
     * Maps the helper's default parent class to the node field that holds the parent id. For
     * example, "WBS" becomes "WBSObjectId", "ActivityCodeType" and "UDFType" both become
     * "CodeTypeObjectId", and any parent of a Relationship becomes "PredecessorActivityObjectId".
     */
    private String getParentIdFieldName(final String sParentObjectName) {
    	if ("Relationship".equals(context.getCurrentHelper().getClassName()))
    		return "PredecessorActivityObjectId"; 
    	
    	if (sParentObjectName.endsWith("CodeType"))
    		return "CodeTypeObjectId";
    	
    	if (sParentObjectName.equals("UDFType"))
    		return "CodeTypeObjectId";
    
    	return sParentObjectName + "ObjectId";
	}

	/**
     * Sanity checks for the child object
     */
    public ImportOption checkDrivingReferences(ImportOption importOption, final Node node) throws XMLImporterException,
        XMLProcessingException
    {
        if (context.isProjectSpecific())
        {
            // Inject the project object id of the import.
            node.setValue("ProjectObjectId", context.getProjectId());
        }
        
        final InternalBOHelper<? extends BusinessObject> helper = context.getCurrentHelper();
        
        String sParentObjectName = helper.getDefaultParentClassName();
        // Baseline projects are exempt from the parent requirement even when their helper names a
        // default parent class.
        if ("BaselineProject".equals(context.getObjectName()))
        	sParentObjectName = null;
        
        if (sParentObjectName != null) {
        	final String parentFieldName = getParentIdFieldName(sParentObjectName);
	        final String parentFieldValue = node.getValue(parentFieldName);
	        if (StrUtil.isEmpty(parentFieldValue))
	        {
	            throw new XMLImporterException(
	                BusinessObjectLabels.getLabel(node, context.getCurrentHelper())
	                + ": " + parentFieldName + " must be specified.");
	        }
        }
        
        if (ImportOption.DO_NOT_IMPORT == importOption)
        {
            return importOption;
        }

        // Each inner array is one combination of fields that together can anchor the object. The
        // first combination for which hasReferenceValues holds decides the outcome. If all of its
        // fields resolve, the node keeps its option. If handleDrivingReference reports a failure,
        // the loop breaks and the node falls through to DO_NOT_IMPORT.
        final String[][] drivingReferences = context.getCurrentHelper().getDrivingReferences();
        if (drivingReferences != null)
        {
        	
            for (String[] references : drivingReferences)
            {
                if (hasReferenceValues(node, references))
                {
                    if (handleDrivingReference(node, references))
                    {
                        break;
                    }
                    else
                    {
                        return importOption;
                    }
                }
            }

            // Reached when no combination qualifies or when the qualifying one failed. Both cases
            // skip the object, logged only at CONFIG level.
            final String msg = MessageFormat.format(
                    "{0} is not being imported because not all driving references can be resolved.",
                    BusinessObjectLabels.getLabel(node, context.getCurrentHelper()));
            logger.log(Level.CONFIG, msg);
            
            return ImportOption.DO_NOT_IMPORT;
        }

        return importOption;
    }

    /**
     * Handle the driving references of an object.
     * @return true - break from looping over all the driving references
     *  		false - continue import
     * @throws XMLImporterException
     */
    private boolean handleDrivingReference(final Node node, final String[] references) throws XMLImporterException
    {
        final InternalBOHelper<? extends BusinessObject> helper = context.getCurrentHelper();
       
        for (String field : references)
        {
            final String reference = node.getValue(field);
            if (StrUtil.isEmpty(reference))
            {
                return true;
            }

            // The referenced class comes from the helper's reference map first. If the map has
            // none, it is derived from the field name, and an exception is thrown when both give
            // nothing.
            String boName = helper.getReferencedObject(field);
            if (StrUtil.isEmpty(boName))
            {
                logger.log(Level.FINE, MessageFormat.format("Unresolved reference {0} on {1}.", field, helper.getClassName()));
                boName = helper.getClassNameFromObjectIdFieldName(field);
                if (StrUtil.isEmpty(boName))
                {
                    throw new XMLImporterException("Could not find referenced business object name for field " + field);
                }
            }
            
            ObjectId referenceObjectId = ObjectId.fromString(reference);

            // An id under a Project field may belong to a baseline. When it is not found as a
            // Project but is found as a BaselineProject, the class name is switched so the lookups
            // below use the baseline.
            if ("Project".equals(boName))
            {
                if (context.getDatabaseAccess().findObjectId(boName, referenceObjectId) == null)
                {
                    if (context.getDatabaseAccess().findObjectId("BaselineProject", referenceObjectId) != null)
                    {
                        boName = "BaselineProject";
                    }
                }
            }
            
            // Check for whether the business object can be referenced from the db
        
            if (context.getDatabaseAccess().findObjectId(boName, referenceObjectId) == null)
            {
            	// ActivityCodeType and FinancialPeriod get a second lookup: the file's nodes for
            	// the former and findFinancialPeriod for the latter. A reference is failed only
            	// when that lookup also misses. All other classes fail as soon as findObjectId
            	// returns null.
            	if ("ActivityCodeType".equals(boName))
            	{
            		if (context.getDatabaseAccess().findNode(boName, referenceObjectId) == null)
            		{
            			
                        final String msg = MessageFormat.format(
                                "Unresolved reference {0} to business object {1} found when importing {2} with objectId {3}",
                                referenceObjectId,
                                boName,
                                helper.getClassName(),
                                BusinessObjectLabels.getLabel(node, helper)
                            );
                        
                        logger.log(Level.CONFIG, msg);
                        node.removeField(reference);
                        return true; //this driving reference cannot be resolved, but look for a combination of driving references that can be resolved
            		}
            	}
            	else if ("FinancialPeriod".equals(boName))
            	{
            		if (context.getDatabaseAccess().findFinancialPeriod(boName, referenceObjectId) == null)
            		{
            			
                        final String msg = MessageFormat.format(
                                "Unresolved reference {0} to business object {1} found when importing {2} with objectId {3}",
                                referenceObjectId,
                                boName,
                                helper.getClassName(),
                                BusinessObjectLabels.getLabel(node, helper)
                            );
                        
                        logger.log(Level.CONFIG, msg);
                        node.removeField(reference);
                        return true; 
            		}
            	}
            	else
            	{
                    final String msg = MessageFormat.format(
                        "Unresolved reference {0} to business object {1} found when importing {2} with objectId {3}",
                        referenceObjectId,
                        boName,
                        helper.getClassName(),
                        BusinessObjectLabels.getLabel(node, helper)
                    );
                    
                    logger.log(Level.CONFIG, msg);
                    node.removeField(reference);
                    return true; 
            	}
            }
            
            

            // Even a resolved reference fails when the registry marks its target as not imported.
            // A global target that still resolves in the database is accepted.
            ImportOption referenceImportOption = context.getObjectMappingRegistry().getImportOption(boName, ObjectId.fromString(reference));
            if (ImportOption.DO_NOT_IMPORT == referenceImportOption)
            {
                InternalBOHelper<? extends BusinessObject> h = (InternalBOHelper) BOHelperMap.getBOHelper(boName);
                if (!h.isGlobal()) {
                	final String msg = MessageFormat.format(
                        "Driving reference combination {0} is being skipped. Parent {1} on field {2} was not imported",
                        Arrays.asList(references),
                        boName,
                        field);
                    logger.log(Level.CONFIG, msg);
                    return true;
                }
                
                final ObjectId matchedRefObjectId = context.getDatabaseAccess().findObjectId(boName, ObjectId.fromString(reference));
                if (matchedRefObjectId == null) {
                	final String msg = MessageFormat.format(
                            "Driving reference combination {0} is being skipped. Parent {1} on field {2} was not imported",
                            Arrays.asList(references),
                            boName,
                            field);
                        logger.log(Level.CONFIG, msg);
                        return true;
                }
            }
        }

        return false;
    }

    /**
     * virtual function to be overridden by import handler
     */
    public ImportOption onMatch(final ImportMatch match, final ImportOption importOption, final Node node)
        throws XMLImporterException, XMLProcessingException
    {
        return importOption;
    }

    /**
     * Remove literal unresolved references and references not being imported from the node.
     */
    public void removeUnresolvedReferences(final ImportOption importOption, final Node node) throws XMLImporterException,
        XMLProcessingException
    {
        // The import parameters can have the GUID and sequence number discarded, so that existing
        // values in the database are not overwritten with the file's values.
        final ImportParameters paramHandler = context.getImportParameters();
        if (paramHandler.isIgnoreGuid())
        {
            node.removeField("GUID");
        }

        if (paramHandler.isIgnoreSequenceNumber())
        {
            node.removeField("SequenceNumber");
        }
        
        // Schedule options are always tied to the current project and user. The ProjectObjectId
        // falls back to the context's project id string when no object id is set. If the session
        // lookup fails, the exception is logged at INFO and the node may already hold the new
        // ProjectObjectId.
        if ("ScheduleOptions".equals(node.getName()))
        {
        	try
        	{
            	node.setValue("ProjectObjectId", context.getProjectObjectId() == null ? context.getProjectId() : context.getProjectObjectId().toString());
                node.setValue("UserObjectId", context.getSession().getUserObjectId().toString());
        	}
        	catch (ServerException | NetworkException e)
        	{
        		final String msg = "Either session or userid is NULL";
        		
        		logger.log(Level.INFO, msg);
        	}

        }
        
        
        final InternalBOHelper<? extends BusinessObject> helper = context.getCurrentHelper();
        // Non-driving references never cause a skip; an unresolved one only loses its field.
        final String[] references = helper.getNonDrivingReferences();
        if (references != null)
        {
            for (String reference : references)
            {
                // Skip the primary resource of milestone activities.
                if ("Activity".equals(node.getName()) && "PrimaryResourceObjectId".equals(reference)
                        && ("Start Milestone".equals(node.getValue("Type")) || "Finish Milestone".equals(node.getValue("Type"))))
                    continue;

                // Reviewer fields are not resolved as references.
                if ("StatusReviewerName".equals(reference) || "StatusReviewerObjectId".equals(reference))
                {
                    continue;
                }
                
                // Uses the same lookup as for driving references, so a field with no derivable
                // class name throws here as well.
                String boName = helper.getReferencedObject(reference);
                if (StrUtil.isEmpty(boName))
                {
                    logger.log(Level.FINE, MessageFormat.format("Unresolved reference {0} on {1}.", reference, helper.getClassName()));
                    boName = helper.getClassNameFromObjectIdFieldName(reference);
                    if (StrUtil.isEmpty(boName))
                    {
                        throw new XMLImporterException("Could not find referenced business object name for field " + reference);
                    }
                }
               
                final String value = node.getValue(reference);
                if (StrUtil.isEmpty(value))
                {
                    continue;
                }
                
                ObjectId referenceObjectId = ObjectId.fromString(value);

                // Same Project-to-BaselineProject switch as for driving references, applied before
                // the database lookup.
                if ("Project".equals(boName))
                {
                    if (context.getDatabaseAccess().findObjectId(boName, referenceObjectId) == null)
                    {
                        if (context.getDatabaseAccess().findObjectId("BaselineProject", referenceObjectId) != null)
                        {
                            boName = "BaselineProject";
                        }
                    }
                }
                
                final ObjectId dbReferencedObjectId = context.getDatabaseAccess().findObjectId(boName, referenceObjectId);
                if (dbReferencedObjectId == null)
                {
                    // A reference missing from the database is kept when the registry holds any
                    // option other than DO_NOT_IMPORT for it, since that target is part of this
                    // import. A DO_NOT_IMPORT entry removes the field.
                    final ImportOption referenceOption = context.getObjectMappingRegistry().getImportOption(boName, referenceObjectId);
                    if (referenceOption != null)
                    {
                    	if (ImportOption.DO_NOT_IMPORT == referenceOption)
                        {
	                        // Referenced object to be imported, but with import option DO_NOT_IMPORT.
	                        final String msg = MessageFormat.format(
	                            "Referenced business object {0} with object id {1} was not imported, ignoring field {2} on business object {3}",
	                            boName,
	                            referenceObjectId.toString(),
	                            reference,
	                            BusinessObjectLabels.getLabel(node, helper)
	                        );
	                        logger.log(Level.CONFIG, msg);
	                        node.removeField(reference);
                        }
                    }
                    else
                    {
                        // Referenced object not to be imported and cannot be found in Db.
                        if (!"ResourceCurve".equals(boName)) {
                        	if (referenceObjectId.toInteger().intValue() != 9) {
	                            if ("CurrentBaselineProjectObjectId".equals(reference))
	                            {
	                                context.putLinkedBaselineProjectId(node.getValue("ObjectId"), value);
	                            }
	                            
	                            final String msg = MessageFormat.format(
	                                "Referenced business object {0} with object id {1} cannot be found, ignoring field {2} on business object {3}",
	                                boName,
	                                referenceObjectId,
	                                reference,
	                                BusinessObjectLabels.getLabel(node, helper)
	                            );
	                            
	                            // User and BaselineProject references drop at CONFIG level; every
	                            // other class logs a WARNING.
	                            logger.log(lowSeverityBoNames.contains(boName) ? Level.CONFIG : Level.WARNING, msg);
	                            node.removeField(reference);
                        	}
                        }
                    }
                }
            }
        }
    }

    /**
     * Remove necessary fields from the node
     */
    public void removeFieldsOnUpdate(final ImportMatch match, final ImportOption importOption, final Node node,
        final boolean create) throws XMLImporterException, XMLProcessingException
    {
        if (!create && match != null)
        {
            for (String field : fieldsToRemoveOnUpdate)
            {
                node.removeField(field);
            }
        }
    }

    /**
     * virtual function to be overridden by import handler
     */
    public void beforeImport(final Node fileNode) throws XMLImporterException, XMLProcessingException
    {
    }

    /**
     * virtual function to be overridden by import handler
     */
    public void onDbNodeMatched(final Node fileNode, final Node dbNode) throws XMLImporterException, XMLProcessingException
    {
    }
    
    /**
     * virtual function to be overridden by import handler
     */
    public void onNewBusinessObjectMatched(Node fileNode, Node dbNode, BusinessObject newBO) throws XMLImporterException, XMLProcessingException
    {
    }

    /**
     * virtual function to be overridden by import handler
     */
    public void onBusinessObjectCreated(Node fileNode, BusinessObject newBO) throws XMLImporterException, XMLProcessingException
    {
    }
    
    /**
     * virtual function to be overridden by import handler
     */
    public boolean shouldUpdate(final Node fileNode, final Node dbNode) throws XMLImporterException, XMLProcessingException
    {
        return true;
    }
    
    /**
     * virtual function to be overridden by import handler
     */
    public boolean shouldImport(final Node fileNode, final ImportMatch match) throws XMLImporterException, XMLProcessingException
    {
        return true;
    }

    /**
     * Drops a WBS reference only when the id is neither mapped by findObjectId nor present in the
     * database through existsInDb. A field that is absent returns early with no lookup.
     */
    protected void removeUnresolvedWbsReference(final Node node, final String wbsObjectIdFieldName)
    {
        final String sWbsId = node.getValue(wbsObjectIdFieldName);
        if (sWbsId == null)
        {
            return;
        }

        final ObjectId oldOid = ObjectId.fromString(sWbsId);
        final ObjectId oid = context.getDatabaseAccess().findObjectId("WBS", oldOid); 
        if (oid == null && !context.getDatabaseAccess().existsInDb("WBS", oldOid))
        {
            node.removeField(wbsObjectIdFieldName);
        }
    }

    /**
     * The comparison is exact and case-sensitive. For example, "Y" and "true" are true, while "y",
     * "TRUE" and "yes" are false.
     */
    protected static boolean isTrueValue(final String sValue)
    {
        return "1".equals(sValue) || "Y".equals(sValue) || "true".equals(sValue);
    }

    /**
     * An empty value counts as zero cost. Any other value is parsed as a double, so non-numeric
     * text throws NumberFormatException, and it is then compared with Cost.ZERO_COST through Cost
     * equality.
     */
    protected static boolean isZeroCost(final String value)
    {
        if (StrUtil.isEmpty(value))
        {
            return true;
        }
        else
        {
            final double dVal = Double.parseDouble(value);
            if (Cost.ZERO_COST.equals(new Cost(dVal)))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * An empty field counts as neither zero nor non-zero, so this method and isNonZeroValue can
     * both return false for the same field. Numbers are compared with DoubleType.EQ rather than
     * ==.
     */
    protected static boolean isZeroValue(final Node node, final String field)
    {
        final String value = node.getValue(field);
        if (StrUtil.isEmpty(value))
        {
            // empty is not zero
            return false;
        }
        else
        {
            return DoubleType.EQ(Double.parseDouble(value), 0);
        }
    }

    protected static boolean isNonZeroValue(final Node node, final String field)
    {
        final String value = node.getValue(field);
        if (StrUtil.isEmpty(value))
        {
            // empty is not zero
            return false;
        }
        else
        {
            return !DoubleType.EQ(Double.parseDouble(value), 0);
        }
    }

    /**
     * A field that is present but holds an empty string counts as having no value.
     */
    protected static boolean hasValue(final Node node, final String field)
    {
        final String value = node.getValue(field);
        return !StrUtil.isEmpty(value);
    }

    /**
     * When start and duration both hold non-empty values, the finish field is removed so the three
     * cannot disagree. An empty start or duration leaves the finish in place.
     */
    protected static void removeFinishIfStartAndDurationSet(final Node node, final String startField, final String durationField,
        final String finishField)
    {
        if (hasValue(node, startField) && hasValue(node, durationField))
        {
            if (node.containsField(finishField))
                node.removeField(finishField);
        }
    }

    /**
     * The target field is removed only when both source fields hold non-empty values.
     */
    protected static void removeTargetIfBothSet(final Node node, final String field1, final String field2,
        final String targetField)
    {
        if (hasValue(node, field1) && hasValue(node, field2))
        {
            if (node.containsField(targetField))
                node.removeField(targetField);
        }
    }

    /**
     * The target field is removed when at least one of the source fields holds a non-empty value.
     */
    protected static void removeTargetIfEitherSet(final Node node, final String field1, final String field2,
        final String targetField)
    {
        if (hasValue(node, field1) || hasValue(node, field2))
        {
            if (node.containsField(targetField))
                node.removeField(targetField);
        }
    }

    /**
     * Fills gaps only: a non-empty file value is never overwritten, and an empty database value is
     * never copied.
     */
    protected static void copyFieldIfMissing(final String fieldName, final Node dbNode, final Node fileNode)
    {
        final String sNodeValue = fileNode.getValue(fieldName);
        final String sBOValue = dbNode.getValue(fieldName);
        if (StrUtil.isEmpty(sNodeValue) && !StrUtil.isEmpty(sBOValue))
        {
            fileNode.setValue(fieldName, sBOValue);
        }
    }

    /**
     * On updates, the code length never shrinks. For example, a database Length of 10 and a file
     * Length of 6 gives 10, while a file Length of 12 stays 12. An empty file Length takes the
     * database value. A match must be supplied whenever create is false.
     */
    protected void adjustCodeLength(final ImportMatch match, final ImportOption importOption, final Node node,
        final boolean create) throws XMLImporterException, XMLProcessingException
    {
        if (!create)
        {
            final Node dbNode = match.getDbNode();
            if (dbNode != null)
            {
                final String sBOCodeLength = dbNode.getValue("Length");
                final String sNodeCodeLength = node.getValue("Length");
                if (StrUtil.isEmpty(sNodeCodeLength)
                        || Integer.parseInt(sBOCodeLength) > Integer.parseInt(sNodeCodeLength))
                {
                    node.setValue("Length", sBOCodeLength);
                }
            }
        }
    }

    /**
     * Returns null when the node has no Type, so callers must handle a missing activity type.
     */
    protected static ActivityType getActivityType(final Node node)
    {
        final String type = node.getValue("Type");
        if (!StrUtil.isEmpty(type))
        {
            return ActivityType.getActivityType(type);
        }

        return null;
    }

    /**
     * Rebuilds an import node from an existing business object, using the current helper and the
     * load-field list for its class. A helper failure is rethrown as an XMLImporterException with
     * the original as its cause.
     */
    protected ImportNode buildNodeFromBusinessObject(final BusinessObject bo) throws XMLImporterException
    {
        try
        {
            final InternalBOHelper<? extends BusinessObject> boHelper = context.getCurrentHelper();
            final ImportNode node = new ImportNode(boHelper.getClassName());
            for (String sFieldName : LoadFieldHelper.getLoadFields(boHelper.getClassName()).getLoadFields())
            {
                final String sValue = boHelper.getValue(bo, sFieldName);
                node.setValue(sFieldName, sValue);
            }

            return node;
        }
        catch (BusinessObjectException e1)
        {
            throw new XMLImporterException(e1.getMessage(), e1);
        }
    }

    /**
     * Only fields that are present and empty are removed; fields that are absent or non-empty are
     * left as they are.
     */
    protected void removeEmptyFields(final Node node, final String[] fields)
    {
        for (String field : fields)
        {
            if (node.containsField(field))
            {
                final String value = node.getValue(field);
                if (StrUtil.isEmpty(value))
                {
                    node.removeField(field);
                }
            }
        }
    }

    /**
     * Returns null both when no import template is set and when the template lacks the field.
     */
    protected String getTemplateOption(String field)
    {
        Map<String, String> templateOptions = context.getImportTemplate();
        if (templateOptions != null)
            return templateOptions.get(field);
        return null;
    }

    /**
     * Defaults to importing new resources. The template value turns this off when it parses to
     * anything other than YES. An unparseable value is logged at SEVERE and the default stays
     * true.
     */
    protected boolean isImportNewResources()
    {
        String importNewFlag = getTemplateOption(MSPTemplateDef.FLD_ImportNewResources);
        boolean importIfNew = true;
        if (!StrUtil.isEmpty(importNewFlag))
        {
            try
            {
                importIfNew = YesNo.getYesNo(importNewFlag).equals(YesNo.YES);
            }
            catch (InvalidYesNoException e)
            {
                logger.log(Level.SEVERE, "Could not parse " + MSPTemplateDef.FLD_ImportNewResources + " flag in template options");
            }
        }
        return importIfNew;
    }

    // Set of business objects for which skipped references are always recorded at low severity.
    private static final Set<String> lowSeverityBoNames = new HashSet<>();
    /**
     * Filled once when the class loads. It is read only in removeUnresolvedReferences, to choose
     * CONFIG rather than WARNING when a reference is removed.
     */
    static
    {
        lowSeverityBoNames.add("User");
        lowSeverityBoNames.add("BaselineProject");
    }
}
