package com.pelsavia.integration.client.xml.xmlimporter.session;

import com.pelsavia.integration.client.xml.xmlimporter.mapping.ImportNode;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;

import java.util.Set;

/**
 * Holds data for the current import session.
 * 
 */
public interface ImportSession
{
    /**
     * Clears all {@link Node} data associated with current importer session for the
     * specified {@link BusinessObject} name.
     * 
     * @param sObjectName object type to remove
     */
    public void clearBusinessObjects(String sObjectName);

    /**
     * Removes all references to the specified business object
     * 
     * @param sObjectName business object type. The name <b>must</b> match class name for
     * Business Object class in integration module.
     * @param originalObjectId original {@link ObjectId} of the entry to remove
     */
    public void removeObject(String sObjectName, ObjectId originalObjectId);

    /**
     * @param objectName class name of the {@link BusinessObject} to check
     * @param originalObjectId original {@link ObjectId} of the value to look for
     * @return <code>true</code> if specified business object exists in the importer
     * session.
     */
    public boolean hasObject(String objectName, ObjectId originalObjectId);

    /**
     * Retrieves the {@link Node} corresponding to the specified {@link ObjectId} and
     * {@link BusinessObject}. Returns <code>null</code> if node does not exist in this
     * import session.
     * 
     * @param sObjectName object name of the node
     * @param originalObjectId original {@link ObjectId} of the node
     * @return in progress {@link Node} if exists in the importer session
     */
    public Node getNode(String sObjectName, ObjectId originalObjectId);

    /**
     * Retrieves the {@link Node} pointed to by the specified foreign key.
     * 
     * @param sObjectName child object name of the node
     * @param foreignKeyObjectId original foreign key of the parent {@link Node}
     * @return in progress {@link Node} if exists in the importer session
     */
    public Node getReferencedNode(String sObjectName, ObjectId foreignKeyObjectId);

    /**
     * Retrieves all {@link Node} entries for specified {@link BusinessObject} currently
     * processed by importer.
     * 
     * @param sObjectName object name of the node
     * @return all nodes for this object currently under process.
     */
    public Set<Node> getNodes(String sObjectName);

    /**
     * Retrieves all "child" {@link Node}s for the specified parent {@link Node}
     * 
     * @param sParentObjectName parent object
     * @param parentObjectId parent {@link Node#getObjectId()}
     * @return all children of specified node.
     */
    public Set<Node> getChildNodes(String sParentObjectName, ObjectId parentObjectId);
    
    /**
     * Retrieves the sibling {@link Node}s of the specified {@link Node}
     * 
     * @param sObjectName object name of the node
     * @param objectId {@link ObjectId} of the node
     * @return siblings of specified node.
     */
    public Set<Node> getSiblingNodes(String sObjectName, ObjectId objectId);


    /**
     * Retrieves currently in process child {@link Node}s for the specified parent {@link Node}
     * 
     * @param sObjectName child object
     * @param foreignKeyIdValue {@link ObjectId} value of the parent foreign key
     * @return all children of specified node.
     */
    public Set<Node> getDependentNodes(String sObjectName, ObjectId foreignKeyIdValue);

    /**
     * Retrieves all currently registered {@link ObjectId}s for the specified
     * {@link BusinessObject}.
     * 
     * @param sObjectName {@link BusinessObject} object name to look for
     * @return a Set of {@link ObjectId} values.
     */
    public Set<ObjectId> getObjectIds(String sObjectName);

    /**
     * Retrieves all created {@link ObjectId}s for the specified
     * {@link BusinessObject}.
     * 
     * @param sObjectName {@link BusinessObject} object name to look for
     * @return a Set of {@link ObjectId} values.
     */
    public Set<ObjectId> getCreatedObjectIds(String sObjectName);

    
    
    /**
     * Retrieves the new {@link ObjectId} values mapped to source
     * {@link ObjectId}s from XML document.
     * 
     * @param sObjectName {@link BusinessObject} name to look for
     * @param originalObjectId source {@link ObjectId} value
     * @return mapped value
     */
    public ObjectId getMappedObjectId(String sObjectName, ObjectId originalObjectId);

    /**
     * Retrieves the {@link ObjectId}s related to the specified original (in the XML document) ID,
     * such as the target ID when it differs from the original one.
     * 
     * @param sObjectName {@link BusinessObject} name to look for
     * @param originalObjectId source {@link ObjectId} value
     * @return set of related {@link ObjectId} values
     */
    public Set<ObjectId> getRelatedObjectIds(String sObjectName, ObjectId originalObjectId );
    
    /**
     * Registers the specified {@link Node} and its originating {@link BusinessObject}
     * for processing.
     * 
     * @param objectName business object for the node
     * @param nodeView {@link ImportNode} of the entry
     * @param parentObjectId parent {@link Node#getObjectId()} value
     * @param originalObjectId {@link ObjectId} in XML document
     * @throws XMLImporterException 
     */
    public void registerNode(String objectName,
                             ImportNode nodeView,
                             ObjectId parentObjectId,
                             ObjectId originalObjectId) throws XMLImporterException;

    /**
     * Registers the specified {@link BusinessObject} as being newly created by the
     * importer.
     * 
     * @param objectName type of the object
     * @param originalObjectId {@link ObjectId} in the import document
     * @param createdObjectId {@link ObjectId} of the created object
     * @param boObject {@link BusinessObject} to register
     * @throws XMLImporterException if an error occurs registering business object
     */
    public void registerCreatedObject(String objectName,
                                                    ObjectId originalObjectId,
                                                    ObjectId createdObjectId,
                                                    BusinessObject boObject) throws XMLImporterException;

    /**
     * For the {@link BusinessObject} and {@link ObjectId} specified retrieves all children id values.
     * 
     * @param objectName name of the business object to check
     * @param foreignKeyObjectId import document {@link ObjectId} of the entry
     * @return mapped value
     */
    public Set<ObjectId> getChildObjectIds(String objectName, ObjectId foreignKeyObjectId);

    /**
     * For the {@link BusinessObject} and {@link ObjectId} specified retrieves the parent id value.
     * 
     * @param objectName name of the business object to check
     * @param originalObjectId import document {@link ObjectId} of the entry
     * @return mapped parent  {@link ObjectId}
     */
    public ObjectId getParentObjectId(String objectName, ObjectId originalObjectId);

    /**
     * 
     * For the current node specified locate node's parent and link the node to the parent so that node's
     * foreign key value refers to the parent ID.
     * 
     * @param objectName name of the business object to check
     * @param nodeView {@link ImportNode} of the entry to check
     * @param foreignKeyObjectId foreign key {@link ObjectId}
     * @param createdObjectId {@link ObjectId} of the object just linked
     * @throws XMLImporterException
     */
    public void linkNode(String objectName,
                                       ImportNode nodeView,
                                       ObjectId foreignKeyObjectId,
                                       ObjectId createdObjectId) throws XMLImporterException;
    
    /**
     * Retrieves the {@link ObjectId} referenced by the specified foreign key.
     * 
     * @param objectName name of the business object to check
     * @param foreignKeyObjectId {@link ObjectId} of object target object
     * @return mapped {@link ObjectId}  
     */
    public ObjectId getReferencedObjectId(String objectName, ObjectId foreignKeyObjectId);

    /**
     * Adds a new node mapping.
     * 
     * @param objectName name of the business object to check
     * @param nodeView XML view of the {@link BusinessObject}
     * @param foringKeyObjectId foreign key value of the node
     * @param originalObjectId original object ID value
     * @throws XMLImporterException
     */
    public void addNodeMapping(String objectName,
                                             ImportNode nodeView,
                                             ObjectId foringKeyObjectId,
                                             ObjectId originalObjectId) throws XMLImporterException;

 
    /**
     * Retrieves 'original' (original in XML document) of the entry or null if not registered with importer
     * 
     * @param objectName name of the business object to check
     * @param importedObjectId {@link ObjectId} in the document or ObjectId of one
     * of its children
     * @return entry's original {@link ObjectId} value in the import document
     */
    public ObjectId getOriginalObjectId(String objectName, ObjectId importedObjectId);

    /**
     * Retrieves 'target' ({@link ObjectId} in the current database system) of the entry
     * or null if not registered with importer
     * 
     * @param objectName name of the business object to check
     * @param importedObjectId {@link ObjectId} in the document or ObjectId of one
     * of its children
     * @return entry's {@link ObjectId} value in the currently logged system
     */
    public ObjectId getTargetObjectId(String objectName, ObjectId importedObjectId);

    /**
     * Marks value as processed in this importer session. 
     * 
     * @param unmappedObjectId {@link ObjectId} from the import document
     * @throws XMLImporterException
     */
    public void markObjectProcessed(ObjectId unmappedObjectId) throws XMLImporterException;
    
    /**
     * Returns current {@link ObjectId} for the {@link Node} being processed by importer.
     * 
     * @return current {@link ObjectId}
     */
    public ObjectId getCurrentObjectId();

    /**
     * Adds the node for the specified {@link BusinessObject} name and parent {@link ObjectId}.
     * 
     * @param objectName {@link BusinessObject} name
     * @param nodeView {@link ImportNode} of the entry
     * @param boParentObjectId target {@link ObjectId} of the parent
     * @throws XMLImporterException
     */
    public void addNode(String objectName, ImportNode nodeView, ObjectId boParentObjectId) throws XMLImporterException;

    /**
     * Retrieves the {@link Node}s for the specified {@link BusinessObject} name and {@link ObjectId}.
     * 
     * @param sObjectName object name of the nodes
     * @param objectId {@link ObjectId} to look for
     * @return matching nodes
     */
    public Set<Node> getMatchingNodes(String sObjectName, ObjectId objectId);
}
