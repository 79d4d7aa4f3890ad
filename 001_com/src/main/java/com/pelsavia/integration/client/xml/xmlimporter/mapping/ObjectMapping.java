package com.pelsavia.integration.client.xml.xmlimporter.mapping;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;

import java.util.Set;

/**
 * Lookups are keyed by an object name plus an ID taken from the export file, while newId values
 * are the IDs used on import. Only getNode marks an element as processed; findNode and getAllNodes
 * leave that state alone, so use them to inspect without side effects. The lookups that return
 * sets exist because one export ID can map to several import IDs or owners. addEntry, updateEntry,
 * replaceEntry, removeEntry, addBusinessObject and release declare XMLImporterException, so
 * callers must handle it.
 */
public interface ObjectMapping
{
    /**
     * Clear out XML nodes from the mapping.
     */
    void clear( String sObjectName );

    /**
     * Remove a given oldObjectId from the mapping
     * 
     * @param sObjectName
     * @param oldObjectId
     */
    void remove( String sObjectName, ObjectId oldObjectId );

    /**
     * Whether the mapping contains a given oldObjectId or not
     * 
     * @param sObjectName
     * @param oldObjectId
     */
    boolean contains( String sObjectName, ObjectId oldObjectId );

    /**
     * This marks the XML element as processed. Returns the corresponding XML
     * node for a given oldObjectId
     * 
     * @param sObjectName
     * @param oldObjectId
     */
    Node getNode( String sObjectName, ObjectId oldObjectId );

    /**
     * This does not mark the XML element as processed yet. Returns the
     * corresponding XML node for a given oldObjectId
     * 
     * @param sObjectName
     * @param oldObjectId
     */
    Node findNode( String sObjectName, ObjectId oldObjectId );

    /**
     * Return all the XML nodes for a given non child table. For calling on
     * child tables use the method below.
     */
    Set<Node> getNodes( String sObjectName );

    /**
     * Only for table whose name contains '/': get the child nodes of a given
     * node for that table
     * 
     * @param sObjectName
     * @param parentOldObjectId
     */
    Set<Node> getChildNodes( String sObjectName, ObjectId parentOldObjectId );

    /**
     * For a given node indexed by a table and an ID, this method finds all
     * childtables and in each of them, finds all nodes.
     * 
     * @param sObjectName
     * @param oldObjectId
     */
    Set<Node> getRelatedNodes( String sObjectName, ObjectId oldObjectId );

    /**
     * All unique IDs mapped to the table name
     * 
     * @param sObjectName
     */
    Set<ObjectId> getIds( String sObjectName );

    /**
     * All IDs for the table name
     * 
     * @param sObjectName
     */
    Set<ObjectId> getAllIds( String sObjectName );

    /**
     * Get unique import ID corresponding to a given export ID and under the
     * tableName.
     * 
     * @param sObjectName
     * @param oldObjectId
     */
    ObjectId getMappedId( String sObjectName, ObjectId oldObjectId );

    /**
     * Get all the unique import ID(s) corresponding to a given export ID and
     * under the tableName. Use this method for cases where an
     * importId==oldObjectId
     * 
     * @param sObjectName
     * @param oldObjectId
     */
    Set<ObjectId> getMappedIds( String sObjectName, ObjectId oldObjectId );

    /**
     * Set up part of mapping object during import and also keep the exact XML
     * element.
     * 
     * @param sObjectName
     * @param node
     * @param newId
     * @param oldObjectId
     */
    void addEntry( String sObjectName, ImportNode node, ObjectId newId,
            ObjectId oldObjectId ) throws XMLImporterException;

    /**
     * Set up part of mapping object during import
     * 
     * @param sObjectName
     * @param newId
     * @param oldObjectId
     * @param inBO
     */
    void addBusinessObject( String sObjectName, ObjectId newId,
            ObjectId oldObjectId, BusinessObject inBO )
            throws XMLImporterException;

    /**
     * Some objects can be owned by more than 1 object. For example, resource
     * can be owned by the owner objects named Activity, Issue, WBS etc. This is
     * similar to the getMappedIds(). But here ids are not mapped based on the
     * old object name. This gets the new ids on the basis of old child id and
     * object name.
     * 
     * @param sObjectName
     * @param oldChildId
     */
    Set<ObjectId> getReferencedIds( String sObjectName, ObjectId oldChildId );

    /**
     * Get ID of the parent of the entry with the given export ID and table
     * name. For eg, return Activity ID when called with ResourceAssignment and
     * the olAssignmentId.
     * 
     * @param sObjectName
     * @param oldObjectId
     */
    ObjectId getParentId( String sObjectName, ObjectId oldObjectId );

    /**
     * Update the participating XML objects with the new import IDs mapping
     * 
     * @param sObjectName
     * @param node
     * @param newId
     * @param oldObjectId
     */
    void updateEntry( String sObjectName, ImportNode node, ObjectId newId,
            ObjectId oldObjectId ) throws XMLImporterException;

    /**
     * Get ID of the child of the entry with the given export ID and table name.
     * Used in case of Project objects for the CalendarRsrc of CalendarCallback
     * 
     * @param sObjectName
     * @param exportId
     */
    ObjectId getChildId( String sObjectName, ObjectId exportId );

    /**
     * Update the participating XML objects with the new import IDs mapping
     * 
     * @param sObjectName
     * @param node
     * @param newId
     * @param oldObjectId
     */
    void replaceEntry( String sObjectName, ImportNode node, ObjectId newId,
            ObjectId oldObjectId ) throws XMLImporterException;

    /**
     * Get the next ID from the mapping object based on the table name and the
     * current ID.
     * 
     * @param sObjectName
     * @param id
     */
    ObjectId getNextId( String sObjectName, ObjectId id );

    /**
     * Get the previous ID from the mapping object based on the table name and
     * the current ID.
     * 
     * @param sObjectName
     * @param id
     */
    ObjectId getPreviousId( String sObjectName, ObjectId id );

    /**
     * Release the given_id in the mapping object
     * 
     * @param id
     */
    void release( ObjectId id ) throws XMLImporterException;

    /**
     * Allocate and return a free ID from the mapping object
     */
    ObjectId allocateId();

    /**
     * This removes the nodes from the import XML file.
     * 
     * @param sObjectName
     * @param node
     * @param oldObjectId
     * @throws XMLImporterException
     */
    void removeEntry( String sObjectName, ImportNode node, ObjectId oldObjectId )
            throws XMLImporterException;

    /**
     * Get all the XML nodes for a given table in the XML file. Note: the nodes
     * are not marked as processed here.
     * 
     * @param sObjectName
     * @param parentId
     */
    Set<Node> getAllNodes( String sObjectName, ObjectId parentId );

    /**
     * Map an old object ID under the table name to the given parent ID
     * 
     * @param sObjectName
     * @param oldObjectId
     * @param parentId
     */
    void addMapping( String sObjectName, ObjectId oldObjectId,
            ObjectId parentId );

}
