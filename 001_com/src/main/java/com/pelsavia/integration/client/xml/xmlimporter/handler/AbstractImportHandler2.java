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
import com.pelsavia.integration.client.xml.xmlimporter.BusinessObjectLog;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.match.NodePair;
import com.pelsavia.integration.client.xml.xmlimporter.mapping.ImportNode;
import com.pelsavia.integration.network.NetworkException;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

/**
 * Abstract helper class that contains additional utility methods for use by
 * import handler implementations.
 */
public abstract class AbstractImportHandler2 extends AbstractImportHandler
{
    /**
     * Constructs an import handler helper object.
     * 
     * @param context context
     */
    public AbstractImportHandler2(XMLImporterContext context)
    {
        super(context);
    }

    /**
     * Checks the ParentObjectId reference of the node. If a parent object id
     * is specified, the parent must be resolvable and must not be excluded
     * from the import; otherwise the node is not imported.
     * 
     * @param importOption current import option
     * @param fileNode node from external file
     * @return the given import option, or DO_NOT_IMPORT if the parent
     *         reference cannot be used
     * @throws XMLImporterException if errors occur while processing the import
     * @throws XMLProcessingException if there are import XML parsing problems
     * @see #resolveDrivingReferences
     */
    public ImportOption resolveParentReference(ImportOption importOption, Node fileNode)
            throws XMLImporterException, XMLProcessingException
    {
        // Check if the object is being imported
        if (ImportOption.DO_NOT_IMPORT == importOption)
            return importOption;

        InternalBOHelper<? extends BusinessObject> boHelper = context
                .getCurrentHelper();

        // and that the parent object will be imported.
        String strParentId = fileNode.getValue("ParentObjectId");

        // If no parent id, then we are done
        if (strParentId != null && strParentId.length() > 0)
        {
            // Any non-empty ParentObjectId is parsed here, so an unparseable value fails in
            // ObjectId.fromString rather than being logged.
            ObjectId parentOid = ObjectId.fromString(strParentId);

            // ActivityCode gets a second lookup by node before its parent is treated as
            // unresolved, so a parent found only as a node is accepted without checking its import
            // option.
            if ("ActivityCode".equals(boHelper.getClassName()))
            {
                // A parent that cannot be mapped is logged, ParentObjectId is removed from the
                // node, and the node is skipped. A mapped parent that is itself marked
                // DO_NOT_IMPORT also skips the node, but keeps the field.
                if (context.getDatabaseAccess().getDatabaseObjectId(boHelper.getClassName(),
                        parentOid) == null)
                {
                    Node dbNode = context.getDatabaseAccess().findNode(boHelper
                            .getClassName(), parentOid);
                    // Log the message and skip the object
                    if (dbNode == null)
                    { // this activity code does not have a valid parent
                        String msg = MessageFormat.format("Unresolved parent reference {0} found when importing {1}", parentOid.toString(), BusinessObjectLog.describeNode(fileNode, boHelper));
                        ImportLogger.log(Level.WARNING, msg);
                        // drop the parent reference and skip the object
                        fileNode.removeField("ParentObjectId");
                        return ImportOption.DO_NOT_IMPORT;
                    }
                }
                else
                {
                    ImportOption pimportOption = context.getObjectMappingRegistry()
                            .getImportOption(
                                    boHelper.getClassName(),
                                    parentOid);
                    if (ImportOption.DO_NOT_IMPORT == pimportOption)
                    {
                        String msg = MessageFormat
                                .format(
                                        "Import option is being set to do not import for {0} as parent with objectId {1} was not imported.",
                                        boHelper.getClassName(), parentOid);
                        ImportLogger.log(Level.WARNING, msg);
                        return ImportOption.DO_NOT_IMPORT;
                    }
                }
            }
            else
            {
                if (context.getDatabaseAccess().getDatabaseObjectId(boHelper.getClassName(),
                        parentOid) == null)
                {
                    // Log the message and skip the object
                    String msg = MessageFormat
                            .format(
                                    "Unresolved parent reference {0} found when importing {1}",
                                    parentOid.toString(), BusinessObjectLog
                                            .describeNode(fileNode,
                                                                        boHelper));
                    ImportLogger.log(Level.WARNING, msg);
                    // drop the parent reference and skip the object
                    fileNode.removeField("ParentObjectId");
                    return ImportOption.DO_NOT_IMPORT;
                }
                else
                {
                    ImportOption pimportOption = context.getObjectMappingRegistry()
                            .getImportOption(
                                    boHelper.getClassName(),
                                    parentOid);
                    if (ImportOption.DO_NOT_IMPORT == pimportOption)
                    {
                        String msg = MessageFormat
                                .format(
                                        "Import option is being set to do not import for {0} as parent with objectId {1} was not imported.",
                                        boHelper.getClassName(), parentOid);
                        ImportLogger.log(Level.WARNING, msg);
                        return ImportOption.DO_NOT_IMPORT;
                    }
                }
            }
        }

        return importOption;
    }

    private String getParentObjectIdFieldName(String sParentObjectName)
    {
        if ("Relationship".equals(context.getCurrentHelper()
                .getClassName()))
            return "PredecessorActivityObjectId";
        else if (sParentObjectName.endsWith("CodeType"))
            return "CodeTypeObjectId";
        else if (sParentObjectName.equals("UDFType"))
            return "CodeTypeObjectId";

        return sParentObjectName + "ObjectId";
    }

    /**
     * Performs a parent consistency check and resolves the driving references
     * of the node. The parent object id field must be specified; if a driving
     * reference group is present but cannot be resolved, the node is not
     * imported.
     * 
     * @param importOption current import option
     * @param fileNode node from external file
     * @return the given import option, or DO_NOT_IMPORT to skip the node
     * @throws XMLImporterException if errors occur while processing the import
     *         or the parent object id field is missing
     * @throws XMLProcessingException if there are import XML parsing problems
     * @see #resolveParentReference
     * @see #isDrivingReferenceSkipped(com.pelsavia.integration.client.xml.io.Node,String[])
     */
    public ImportOption resolveDrivingReferences(ImportOption importOption, Node fileNode)
            throws XMLImporterException, XMLProcessingException
    {
        // automatically put the project object id if this is a project
        // specific import
        if (context.isProjectSpecific())
        {
            fileNode
                    .setValue("ProjectObjectId", context
                            .getProjectId());
        }
        // On import, some fields must be specified.
        String sParentObjectName = context.getCurrentHelper()
                .getDefaultParentClassName();
        // An exception to this rule is BaselineProject which does not have
        // a default parent
        if ("BaselineProject".equals(context.getObjectName()))
            sParentObjectName = null;
        if (sParentObjectName != null)
        {
            // The field checked depends on the current helper: Relationship nodes use
            // PredecessorActivityObjectId, code and UDF types use CodeTypeObjectId, and everything
            // else uses the parent class name plus "ObjectId".
            String sParentObjectFieldName = getParentObjectIdFieldName(sParentObjectName);
            String sParentObjectId = fileNode
                    .getValue(sParentObjectFieldName);
            // A missing or blank parent id is an error rather than a skip, and this check runs
            // even when the node is already marked DO_NOT_IMPORT, so a malformed node fails the
            // import.
            if (sParentObjectId == null || sParentObjectId.trim().length() == 0)
            {
                throw new XMLImporterException(BusinessObjectLog
                        .describeNode(fileNode, context.getCurrentHelper())
                        + ": " + sParentObjectFieldName + " must be specified.");
            }
        }

        // and that the driving references can be resolved.
        if (ImportOption.DO_NOT_IMPORT == importOption)
            return importOption;

        String[][] arrDrivingReferences = context.getCurrentHelper()
                .getDrivingReferences();

        if (arrDrivingReferences != null)
        {
            // Groups are tried in order and only groups whose fields are all present count. The
            // first complete group decides: if it resolves, the node is imported; if any reference
            // in it fails, the loop breaks and the node is skipped without trying later groups. If
            // no group is complete, the node is also skipped.
            for (String[] driverArray : arrDrivingReferences)
                if (hasAllFields(fileNode, driverArray))
                    if (isDrivingReferenceSkipped(fileNode, driverArray))
                        break;
                    else
                        return importOption; // the first complete driving
            // reference group decides: if all of its references are
            // resolved, the node is imported, otherwise it is skipped.
            // At this point the driving references could not be resolved
            // so skip the node
            String msg = MessageFormat.format("{0} is not being imported because not all driving references can be resolved.",
                    BusinessObjectLog.describeNode(fileNode, context
                                    .getCurrentHelper()));
            // Skipping is logged at CONFIG, so it does not show at the default WARNING level.
            ImportLogger.log(Level.CONFIG, msg);
            return ImportOption.DO_NOT_IMPORT;
        }

        return importOption;
    }

    private boolean isDrivingReferenceSkipped(Node fileNode, String[] driverArray)
            throws XMLImporterException
    {
        InternalBOHelper<? extends BusinessObject> boHelper = context
                .getCurrentHelper();

        for (String sMemberName : driverArray)
        {
            String sValue = fileNode.getValue(sMemberName);
            // An empty value in a group that hasAllFields accepted still counts as a failed group.
            if ((sValue == null) || (sValue.length() == 0))
            {
                return true;
            }

            // When the helper has no mapping for the field, the class name is inferred from the
            // field name; if that also fails the whole import stops with an exception.
            String sRefBOName = boHelper.getReferencedObject(sMemberName);
            if ((sRefBOName == null) || (sRefBOName.length() == 0))
            {
                ImportLogger.log(Level.FINE, MessageFormat.format(
                        "Unresolved reference {0} on {1}.", sMemberName, boHelper
                                .getClassName()));
                // try to infer the referenced business object from the field name
                sRefBOName = boHelper.getClassNameFromObjectIdFieldName(sMemberName);
                if ((sRefBOName == null) || (sRefBOName.length() == 0))
                    throw new XMLImporterException(
                            "Could not find referenced business object name for field "
                                    + sMemberName);
            }

            ObjectId oidRef = ObjectId.fromString(sValue);

            // A Project reference that is not mapped as a Project but is mapped as a
            // BaselineProject is checked as a BaselineProject from here on.
            if ("Project".equals(sRefBOName)
                    && context.getDatabaseAccess().getDatabaseObjectId(
                            sRefBOName,
                            oidRef) == null
                    && context.getDatabaseAccess().getDatabaseObjectId(
                            "BaselineProject",
                            oidRef) != null)
            { // special case for baseline project
                sRefBOName = "BaselineProject";
            }
            // Referenced object must exist. Its either in the database
            // or being imported along with the current node set.
            if (context.getDatabaseAccess().getDatabaseObjectId(
                    sRefBOName,
                    oidRef) == null)
            {
                // ActivityCodeType and FinancialPeriod get a second lookup
                // before the reference is treated as unresolved.
                if ("ActivityCodeType".equals(sRefBOName))
                {
                    if (context.getDatabaseAccess().findNode(
                            sRefBOName,
                            oidRef) == null)
                    {
                        String msg = MessageFormat
                                .format(
                                        "Unresolved reference {0} to business object {1} found when importing {2} with objectId {3}",
                                        oidRef, sRefBOName, boHelper
                                                .getClassName(),
                                        BusinessObjectLog.describeNode(
                                                fileNode, boHelper));
                        ImportLogger.log(Level.CONFIG, msg);
                        // also remove the unresolved reference field
                        fileNode.removeField(sMemberName);
                        return true;
                    }
                }
                else if ("FinancialPeriod".equals(sRefBOName))
                {
                    if (context.getDatabaseAccess().findObject(
                            sRefBOName,
                            oidRef) == null)
                    {
                        String msg = MessageFormat
                                .format(
                                        "Unresolved reference {0} to business object {1} found when importing {2} with objectId {3}",
                                        oidRef, sRefBOName, boHelper
                                                .getClassName(),
                                        BusinessObjectLog.describeNode(
                                                fileNode, boHelper));
                        ImportLogger.log(Level.CONFIG, msg);
                        // also remove the unresolved reference field
                        fileNode.removeField(sMemberName);
                        return true;
                    }
                }
                else
                {
                    String msg = MessageFormat.format(
                            "Unresolved reference {0} to business object {1} found when importing {2} with objectId {3}",
                            oidRef, sRefBOName, boHelper.getClassName(),
                            BusinessObjectLog.describeNode(fileNode, boHelper));
                    ImportLogger.log(Level.CONFIG, msg);
                    // also remove the unresolved reference field
                    fileNode.removeField(sMemberName);
                    return true;
                }
            }

            // The reference exists at this point, so the remaining question is whether it is
            // excluded from this import.
            ImportOption refImportOption = context.getObjectMappingRegistry()
                    .getImportOption(
                            sRefBOName,
                            ObjectId.fromString(sValue));
            if (ImportOption.DO_NOT_IMPORT == refImportOption)
            {
                // if the referenced object is not imported, we skip
                // processing this driving reference group
                InternalBOHelper<? extends BusinessObject> objRefHelper = (InternalBOHelper<? extends BusinessObject>) BOHelperMap.getBOHelper(sRefBOName);
                // A non-global referenced object that is excluded always fails the group. A global
                // one fails only if it is also missing from the database.
                if (!objRefHelper.isGlobal())
                {
                    String msg = MessageFormat
                            .format(
                                    "Driving reference combination {0} is being skipped. Parent {1} on field {2} was not imported",
                                    Arrays.asList(driverArray), sRefBOName,
                                    sMemberName);
                    ImportLogger.log(Level.CONFIG, msg);
                    return true;
                }
                // if the parent is global, then we must check the database
                // to verify its not actually there
                ObjectId oidMapped = context.getDatabaseAccess().getDatabaseObjectId(
                        sRefBOName,
                        ObjectId.fromString(sValue));
                if (oidMapped == null)
                {
                    String msg = MessageFormat
                            .format(
                                    "Driving reference combination {0} is being skipped. Parent {1} on field {2} was not imported",
                                    Arrays.asList(driverArray), sRefBOName,
                                    sMemberName);
                    ImportLogger.log(Level.CONFIG, msg);
                    return true;
                }
            }
        }

        // Every field in the group is present, exists and is not excluded.
        return false; // succeeded
    }

    /**
     * Hook for subclasses to adjust the import option once the file node has
     * been matched. This implementation returns the current option unchanged.
     * 
     * @param match node pair match object from matching file node with db node
     *        or null if there is no matching db node
     * @param currentOption current import option flag
     * @param fileNode node from external file node
     * @return returns updated import option
     * @throws XMLImporterException if errors occur while processing the import
     * @throws XMLProcessingException if there are import XML parsing problems
     */
    public ImportOption updateImportOption(NodePair match, ImportOption currentOption,
            Node fileNode) throws XMLImporterException, XMLProcessingException
    {
        return currentOption;
    }

    /**
     * Applies the import parameters to the node and checks its non-driving
     * references. A reference that is not imported or cannot be found is
     * logged and its field is removed from the node.
     * 
     * @param importOption current import option
     * @param fileNode node from external file node
     * @throws XMLImporterException if errors occur while processing the import
     * @throws XMLProcessingException if there are import XML parsing problems
     */
    public void resolveNonDrivingReferences(ImportOption importOption, Node fileNode)
            throws XMLImporterException, XMLProcessingException
    {
        com.pelsavia.integration.client.xml.xmlimporter.settings.ImportSettingsView paramHandler = context
                .getImportParameters();
        // handle ignore GUID and seq. #
        if (paramHandler.isIgnoreGuid())
            fileNode.removeField("GUID");
        if (paramHandler.isIgnoreSeqNo())
            fileNode.removeField("SequenceNumber");
        // add the project and the logged in user for Schedule Options
        if ("ScheduleOptions".equals(fileNode.getName()))
        {
            try
            {
                // The project id from the context is used when no project object id is set.
                fileNode
                        .setValue(
                                "ProjectObjectId",
                                context
                                        .getProjectObjectId() == null ? context
                                        .getProjectId()
                                        : context.getProjectObjectId()
                                                .toString());
                fileNode.setValue("UserObjectId", context.getSession()
                        .getUserObjectId().toString());
            }

            catch (ServerException e1)
            {
                String msg = "Either session or userid is NULL";
                ImportLogger.log(Level.INFO, msg);

            }
            catch (NetworkException e1)
            {
                String msg = "Either session or userid is NULL";
                ImportLogger.log(Level.INFO, msg);
            }

        }

        // Check to see if the non driving references can be resolved.
        // Unresolved references are logged and removed from the node.
        InternalBOHelper<? extends BusinessObject> boHelper = context
                .getCurrentHelper();

        String[] arrNDR = boHelper.getNonDrivingReferences();

        if (arrNDR != null)
        {
            for (String sMemberName : arrNDR)
            {
                // milestones keep their primary resource reference unchecked
                if (("Activity".equals(fileNode.getName()))
                        && ("PrimaryResourceObjectId".equals(sMemberName))
                        && ("Start Milestone".equals(fileNode
                                .getValue("Type")) || "Finish Milestone"
                                .equals(fileNode.getValue("Type"))))
                    continue;

                // status reviewer references are not checked here
                if ("StatusReviewerName".equals(sMemberName)
                        || "StatusReviewerObjectId".equals(sMemberName))
                    continue;
                String sRefBOName = boHelper.getReferencedObject(sMemberName);
                if ((sRefBOName == null) || (sRefBOName.length() == 0))
                {
                    ImportLogger.log(Level.FINE, MessageFormat.format(
                            "Unresolved reference {0} on {1}.", sMemberName, boHelper
                                    .getClassName()));
                    sRefBOName = boHelper.getClassNameFromObjectIdFieldName(sMemberName);
                    if ((sRefBOName == null) || (sRefBOName.length() == 0))
                        throw new XMLImporterException(
                                "Could not find referenced business object name for field "
                                        + sMemberName);
                }

                String sValue = fileNode.getValue(sMemberName);

                // An empty optional reference is left as it is, unlike in driving groups, where an
                // empty value fails the group.
                if ((sValue == null) || (sValue.length() == 0))
                    continue; // ok. its just an optional element.

                ObjectId oidRef = ObjectId.fromString(sValue);

                if ("Project".equals(sRefBOName)
                        && context.getDatabaseAccess().getDatabaseObjectId(
                                sRefBOName,
                                oidRef) == null
                        && context.getDatabaseAccess().getDatabaseObjectId(
                                "BaselineProject",
                                oidRef) != null)
                { // special case for baseline project
                    sRefBOName = "BaselineProject";
                }

                // Referenced object must exist. Its either in the database
                // or being imported along with the current node set.
                ObjectId dbOid = context.getDatabaseAccess().getDatabaseObjectId(
                        sRefBOName,
                        oidRef);

                // A reference that is already mapped in the database is kept unchanged.
                if (dbOid == null)
                {
                    ImportOption refImportOption = context
                            .getObjectMappingRegistry().getImportOption(
                                    sRefBOName,
                                    oidRef);

                    // A non-null option means the target appears in this import. It is kept unless
                    // it is DO_NOT_IMPORT, in which case the field is removed.
                    if (refImportOption != null)
                    {
                        if (ImportOption.DO_NOT_IMPORT == refImportOption)
                        {
                            String msg = MessageFormat
                                    .format(
                                            "Referenced business object {0} with object id {1} was not imported, ignoring field {2} on business object {3}",
                                            sRefBOName, oidRef.toString(),
                                            sMemberName,
                                            BusinessObjectLog.describeNode(
                                                    fileNode, boHelper));
                            ImportLogger.log(Level.CONFIG, msg);
                            fileNode.removeField(sMemberName);
                        } // otherwise it will be imported.

                        continue;
                    }
                    else
                    {
                        // references to a ResourceCurve or to object id 9
                        // are left as they are
                        if (!"ResourceCurve".equals(sRefBOName)
                                && oidRef.toInteger().intValue() != 9)
                        {
                            // The link to the current baseline is recorded before the field is
                            // removed, so the pairing survives even though the reference itself is
                            // dropped.
                            if ("CurrentBaselineProjectObjectId"
                                    .equals(sMemberName))
                            {
                                // remember the baseline project linked to
                                // this project
                                context
                                        .putLinkedBaselineProjectId(
                                                fileNode.getValue("ObjectId"),
                                                sValue);
                            }
                            String msg = MessageFormat
                                    .format(
                                            "Referenced business object {0} with object id {1} cannot be found, ignoring field {2} on business object {3}",
                                            sRefBOName, oidRef, sMemberName,
                                            BusinessObjectLog.describeNode(
                                                    fileNode, boHelper));

                            // log the failure and null the field
                            if (quietObjectTypes.contains(sRefBOName))
                                ImportLogger.log(Level.CONFIG, msg);
                            else
                                ImportLogger.log(Level.WARNING, msg);
                            fileNode.removeField(sMemberName); // remove the field
                            // and continue
                            continue;
                        }
                    }
                }
            }
        }
    }

    /**
     * Called before the object is created or modified. If the key is not
     * changed and a matching node exists, the key fields are removed from the
     * file node.
     * 
     * @param matchPair node pair match object pointing to db node
     * @param newOption import option
     * @param fileNode node from external file node
     * @param bRemoveKey whether the key fields are kept on the node
     * @throws XMLImporterException if errors occur while processing the import
     * @throws XMLProcessingException if there are import XML parsing problems
     */
    public void prepareForImport(NodePair matchPair, ImportOption newOption, Node fileNode,
            boolean bRemoveKey) throws XMLImporterException,
            XMLProcessingException
    {
        // if we are not changing the KEY and we have a matched node, then
        // remove all the key fields for the business object
        if ((bRemoveKey == false) && (matchPair != null))
        {
            // Key fields are stripped only for a matched node whose key must not change, so an
            // update cannot overwrite the stored key.
            for (String sKeyName : keyFieldNames)
                fileNode.removeField(sKeyName);
        }
    }

    /**
     * Hook that can be used to make updates to the <b>fileNode </b> before
     * the business object persists it in the database. Does nothing by
     * default.
     * 
     * @param fileNode node from import file node
     * @throws XMLImporterException if errors occur while processing the import
     * @throws XMLProcessingException if there are import XML parsing problems
     */
    public void beforePersist(Node fileNode) throws XMLImporterException,
            XMLProcessingException
    {
    }

    /**
     * Hook that can be used to make updates to the <b>fileNode </b> before
     * an existing business object is updated. Does nothing by default.
     * 
     * @param fileNode node from import file node
     * @param dbNode node from the database
     * @throws XMLImporterException if errors occur while processing the import
     * @throws XMLProcessingException if there are import XML parsing problems
     */
    public void beforeUpdate(Node fileNode, Node dbNode) throws XMLImporterException,
            XMLProcessingException
    {
    }

    /**
     * Hook called with the file node, the database node and the business
     * object. Does nothing by default.
     * 
     * @param fileNode node from import file node
     * @param dbNode node from the database
     * @param newBO business object
     * @throws XMLImporterException if errors occur while processing the import
     * @throws XMLProcessingException if there are import XML parsing problems
     */
    public void afterUpdate(Node fileNode, Node dbNode, BusinessObject newBO)
            throws XMLImporterException, XMLProcessingException
    {

    }

    /**
     * Hook called with the file node and the business object. Does nothing
     * by default.
     * 
     * @param fileNode node from import file node
     * @param newBO business object
     * @throws XMLImporterException if errors occur while processing the import
     * @throws XMLProcessingException if there are import XML parsing problems
     */
    public void afterCreate(Node fileNode, BusinessObject newBO)
            throws XMLImporterException, XMLProcessingException
    {

    }

    /**
     * By default all references are resolved so return true; subclass can do
     * additional filtering if it is determined that we can no longer process
     * this node.
     * 
     * @param fileNode node from import file node
     * @param matchNode matched node
     * @return boolean true if this node is okay to process
     * @throws XMLImporterException if errors occur while processing the import
     * @throws XMLProcessingException if there are import XML parsing problems
     */
    public boolean isNodeResolved(Node fileNode, Node matchNode)
            throws XMLImporterException, XMLProcessingException
    {
        return true;
    }

    /**
     * By default we have a match we can proceed; subclass can do additional
     * filtering to return false if there is a certain condition that requires
     * us to skip the node.
     * 
     * @param fileNode node from import file node
     * @param match object from match file node with db node
     * @return boolean true if this node is okay to process
     * @throws XMLImporterException if errors occur while processing the import
     * @throws XMLProcessingException if there are import XML parsing problems
     */
    public boolean isMatchAccepted(Node fileNode, NodePair match)
            throws XMLImporterException, XMLProcessingException
    {
        return true;
    }

    protected void removeUnresolvedWbsReference(Node fileNode, String objectIdFieldName)
    {
        String sWbsIdRef = fileNode.getValue(objectIdFieldName);
        if (sWbsIdRef == null)
            return;
        // An unparseable value fails here. A reference is removed only if it is neither mapped in
        // the database nor contained in the current import.
        ObjectId oldWbsOid = ObjectId.fromString(sWbsIdRef);
        ObjectId oid = context.getDatabaseAccess()
                .getDatabaseObjectId(
                        "WBS",
                        oldWbsOid);
        // if the old wbs id ref does not exist in database and in the current
        // imported list, then just remove the reference from the node.
        if (oid == null
                && !context.getDatabaseAccess()
                        .containsObject(
                                "WBS",
                                oldWbsOid))
            fileNode.removeField(objectIdFieldName);
    }

    /**
     * Helper method for interpreting "1", "Y" and "true" as a true flag.
     */
    protected static boolean isTrue(String sValue)
    {
        // Matching is exact and case-sensitive, so "y", "TRUE" and null are all false.
        return (("1".equals(sValue)) || ("Y".equals(sValue)) || ("true"
                .equals(sValue)));
    }

    /**
     * A null or empty value counts as zero cost. A non-numeric value throws NumberFormatException.
     */
    protected static boolean isZeroCost(String value)
    {
        if (value != null && !value.equals(""))
        {
            double dVal = Double.parseDouble(value);
            if (Cost.ZERO_COST.equals(new Cost(dVal)))
                return true;
        }
        else
            return true;
        return false;
    }

    /**
     * A null or empty value is neither zero nor non-zero, so isZero and isNonZero can both return
     * false. Comparison uses DoubleType.EQ rather than ==.
     */
    protected static boolean isZero(Node fileNode, String fieldName)
    {
        String value = fileNode.getValue(fieldName);
        if (value != null && !value.equals(""))
        {
            double dVal = Double.parseDouble(value);
            if (DoubleType.EQ(dVal, 0))
                return true;
        }
        return false;
    }

    protected static boolean isNonZero(Node fileNode, String fieldName)
    {
        String value = fileNode.getValue(fieldName);
        if (value != null && !value.equals(""))
        {
            double dVal = Double.parseDouble(value);
            if (!DoubleType.EQ(dVal, 0))
                return true;
        }
        return false;
    }

    protected static boolean hasValue(Node fileNode, String fieldName)
    {
        String value = fileNode.getValue(fieldName);
        if (value != null && !value.equals(""))
            return true;
        return false;
    }

    protected static void removeFinishIfStartAndDuration(Node fileNode, String fieldName1,
            String fieldName2, String fieldName3)
    {
        // The third field is removed only when the first two hold non-empty values; it is removed
        // even if its own value is empty.
        if (hasValue(fileNode, fieldName1) && hasValue(fileNode, fieldName2)
                && fileNode.containsField(fieldName3))
            fileNode.removeField(fieldName3);
    }
    
    protected static void removeIfBothSet(Node node, String field1, String field2, String targetField)
    {        
        if (hasValue(node, field1) && hasValue(node, field2) && node.containsField(targetField))
            node.removeField(targetField);
    }

    protected static void removeIfEitherSet(Node node, String field1, String field2, String targetField)
    {        
        if ((hasValue(node, field1) || hasValue(node, field2)) && node.containsField(targetField))
            node.removeField(targetField);
    }

    protected static void copyEmptyField(String sFieldName, Node dbNode, Node fileNode)
    {
        // just check to see where the fileNode has empty values for the
        // sFieldName
        String sNodeValue = fileNode.getValue(sFieldName);
        // A value is copied from the db node only when the file node has no value and the db node
        // does.
        if (sNodeValue == null || sNodeValue.equals(""))
        {
            String sBOValue = dbNode.getValue(sFieldName);
            if (sBOValue != null && !sBOValue.equals(""))
            {
                fileNode.setValue(sFieldName, sBOValue);
            }
        }
    }

    protected void updateCodeLength(NodePair matchPair, ImportOption newOption, Node fileNode,
            boolean bRemoveKey) throws XMLImporterException,
            XMLProcessingException
    {
        // When the key is kept, the larger of the database and file lengths wins. For example,
        // with a database length of 6 and a file length of 4, the result is 6. A missing file
        // length takes the database value. A non-numeric length throws NumberFormatException.
        // matchPair must be non-null when bRemoveKey is false.
        if (!bRemoveKey)
        {
            Node dbNode = matchPair.getDbNode();
            if (dbNode != null)
            {
                String sBOCodeLength = dbNode.getValue("Length");
                String sNodeCodeLength = fileNode.getValue("Length");
                if ((sNodeCodeLength == null)
                        || (sNodeCodeLength.length() == 0)
                        || (Integer.parseInt(sBOCodeLength) > Integer
                                .parseInt(sNodeCodeLength)))
                    fileNode.setValue("Length", sBOCodeLength);
            }
        }
    }

    protected static ActivityType getActivityType(Node fileNode)
    {
        String sType = fileNode.getValue("Type");
        // Returns null when Type is missing or empty, so callers must handle null.
        if(sType != null && !sType.equals(""))
            return ActivityType.getActivityType(sType);
        else
            return null;
    }

    /**
     * Method to convert a persistent business object to a non-persistent node
     * for use as a db node representation.
     * 
     * @param dbObj persistent db object
     * @return ImportNode of the corresponding node
     * @throws XMLImporterException if a field value cannot be read
     */
    protected ImportNode toDbNode(BusinessObject dbObj)
            throws XMLImporterException
    {
        try
        {
            InternalBOHelper<? extends BusinessObject> boHelper = context.getCurrentHelper();
            ImportNode node = new ImportNode(boHelper.getClassName());

            // Only the load fields registered for the current helper's class are copied, so the
            // view holds just those fields.
            for (String sFieldName : LoadFieldHelper.getLoadFields(boHelper.getClassName()).getLoadFields())
            {
                String sValue = boHelper.getValue(dbObj, sFieldName);
                node.setValue(sFieldName, sValue);
            }

            return node;
        }        
        catch (BusinessObjectException e)
        {
            throw new XMLImporterException(e.getMessage(), e);
        }
    }

    /**
     * Removes the given fields where they are present with an empty value.
     * @param node node from import file node
     * @param fields field names to examine
     */
    protected void removeEmptyFields(Node node, String [] fields)
    {
        for (String field : fields)
        {        
            if(node.containsField(field))
            {
                String value = node.getValue(field);
                // Fields that are absent are left alone. Only fields that are present but empty
                // are removed.
                if(value == null || value.length() == 0)                
                    node.removeField(field);                   
            }               
        }    
    }
    
    protected String getTemplateOption(String key)
    {                
        Map<String, String> templateOptions = context.getImportTemplate();
        
        // Returns null when there is no import template or when the key is absent.
        if(templateOptions != null)
            return templateOptions.get(key);
        else
            return null;
    }
    
    protected boolean isImportNewResources(){
        
        String newFlag = getTemplateOption(MSPTemplateDef.FLD_ImportNewResources);
        // Defaults to importing new resources when the flag is missing or cannot be parsed; a
        // parse failure is only logged.
        boolean importNew = true;
        
        if (!StrUtil.isEmpty(newFlag))
        {
            try
            {
                importNew = YesNo.getYesNo(newFlag).equals(YesNo.YES);
            }
            catch (InvalidYesNoException ex)
            {
                ImportLogger.log(Level.SEVERE, "Could not parse " + MSPTemplateDef.FLD_ImportNewResources 
                    + " flag in template options");
            }
        }        
        return importNew;
    }

    // object types whose unresolved references are logged at CONFIG instead of WARNING
    private static final Set<String> quietObjectTypes = new HashSet<String>();
    
    static
    {
        quietObjectTypes.add("User");
        quietObjectTypes.add("BaselineProject");
    }
}
