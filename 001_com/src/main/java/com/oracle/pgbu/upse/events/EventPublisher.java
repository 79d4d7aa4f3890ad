package com.oracle.pgbu.upse.events;

import java.util.Map;

/**
 * Interface for publishing events when an object is created, updated or
 * deleted, or when a service request occurs.
 */
public interface EventPublisher
{
    /**
     * 
     * @param objectType
     *            type of the created object
     * @param objectId
     *            Id of the object associated with the created event
     */
    void publishCreateEvent(String objectType, Long objectId);

    /**
     * 
     * @param objectType
     *            type of the deleted object
     * @param objectId
     *            Id of the object associated with the deleted event
     */
    void publishDeleteEvent(String objectType, Long objectId);

    /**
     * 
     * @param objectType
     *            type of the updated object
     * @param objectId
     *            Id of the object associated with the updated event
     * @param propMap
     *            map containing the updated properties
     * @param origPropMap
     *            map containing the original properties
     */
    void publishUpdateEvent(String objectType, Long objectId,
            Map<String, Object> propMap, Map<String, Object> origPropMap);

    /**
     * 
     * @param objectType
     *            object type associated with the service event
     * @param predicate
     *            predicate associated with the service requested
     * @param propMap
     *            map containing any properties
     */
    void publishServiceEvent(String objectType, String predicate,
            Map<String, Object> propMap);
}
