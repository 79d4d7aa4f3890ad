package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.GroupInfo;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.common.groupandsort.GroupSortDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Data access object for client2server BusinessObject data operations.
 *
 */
public interface ClientDAO<T extends BusinessObject>
{
  /**
   * Create client side BusinessObject
   *
   * @param pSession
   * @param bo
   * @throws PhoenixException
   */
  public ObjectId create(PSessionCommands pSession,
                       BusinessObject bo) throws PhoenixException;

  /**
   * Create client side BusinessObject using Options
   *
   * @param pSession
   * @param bo
   * @param options
   * @throws PhoenixException
   */
  public ObjectId createWithOptions(PSessionCommands pSession,
                             BusinessObject bo,
                             PRequestOptions options) throws PhoenixException;

  /**
   * Variant of createWithOptions that runs inside a caller-supplied RemoteTXId. The id sits
   * between bo and options, the same order as updateWithTransactionAndOptions. The javadoc for
   * that method lists options first, but the signature puts the transaction id first. Like create
   * and createWithOptions, it returns the new object's ObjectId, so callers can switch between the
   * three without changing how they read the result.
   */
  public ObjectId createWithTransactionAndOptions(PSessionCommands pSession,
                                                             BusinessObject bo,
                                                             RemoteTXId remoteTXId,
                                                             PRequestOptions options) throws PhoenixException;

  /**
   * Create client side BusinessObjects in a batch.
   *
   * @param session
   * @param bos
   * @return ObjectId[]
   * @throws PhoenixException
   */
  public ObjectId[] batchCreate(PSessionCommands session, BusinessObject[] bos) throws PhoenixException;

  /**
   * Create client side BusinessObjects in a batch with options.
   *
   * @param session
   * @param bos
   * @param options
   * @return ObjectId[]
   * @throws PhoenixException
   */
  public ObjectId[] batchCreate(PSessionCommands session, BusinessObject[] bos, PRequestOptions options) throws PhoenixException;

  /**
   *
   * @param pSession
   * @param bo
   * @throws PhoenixException
   */
  public void update(PSessionCommands pSession,
                     BusinessObject bo) throws PhoenixException;

  /**
   *
   * @param pSession
   * @param bo
   * @param options
   * @throws PhoenixException
   */
  public void updateWithOptions(PSessionCommands pSession,
                                BusinessObject bo,
                                PRequestOptions options) throws PhoenixException;

  /**
   *
   * @param pSession
   * @param bo
   * @param options
   * @param transactionId
   * @throws PhoenixException
   */
  public void updateWithTransactionAndOptions(PSessionCommands pSession,
                                              BusinessObject bo,
                                              RemoteTXId transactionId,
                                              PRequestOptions options) throws PhoenixException;

  /**
   * Same as updateWithTransactionAndOptions, bypassing security checks.
   *
   * @param pSession
   * @param bo
   * @param transactionId
   * @param options
   * @throws PhoenixException
   */
  public void updateWithTransactionAndOptionsByPassSecurity(PSessionCommands pSession,
                                                            BusinessObject bo,
                                                            RemoteTXId transactionId,
                                                            PRequestOptions options) throws PhoenixException;

  /**
   *
   * @param session
   * @param obj
   * @throws PhoenixException
   * @return
   */
  public int delete(PSessionCommands session, ObjectId obj) throws PhoenixException;

  /**
   *
   * @param session
   * @param obj
   * @param wbsObj
   * @throws PhoenixException
   * @return
   */
  public int delete(PSessionCommands session, ObjectId obj, ObjectId wbsObj) throws PhoenixException;

  /**
   *
   * @param session
   * @param obj
   * @throws PhoenixException
   * @return
   */
  public int delete(PSessionCommands session, ObjectId[] obj) throws PhoenixException;

  /**
   *
   * @param session
   * @param obj
   * @param options
   * @throws PhoenixException
   * @return
   */
  public int deleteWithOptions(PSessionCommands session, ObjectId obj,
                                   PRequestOptions options) throws PhoenixException;

  /**
   *
   * @param session
   * @param obj
   * @param transactionId
   * @param options
   * @throws PhoenixException
   * @return
   */
  public int deleteWithTransactionAndOptions(PSessionCommands session,
                                   ObjectId[] obj, RemoteTXId transactionId,
                                   PRequestOptions options) throws PhoenixException;

  /**
   * This method can be used to delete WBS Objects and related activities, associated WBS and Activities.
   * In case of activities, it is delete the activity and associated user defined fields
   *
   * During the WBS delete all the activities which are mapped to WBS and its associated user defined fields.
   *
   * Please do the delete in two steps to avoid the user assigned activities.
   *    - First delete with the context ObjectId as null
   *    - Handle remanining objects in the context
   *    - Delete
   *
   *
   * @param pSession
   * @param phoenixObjectIdArray
   * @param contextObjectId - Object Context i.e. Delete only if the given object is either a child of this object
   * @return
   * @throws PhoenixException
   */
  public int deleteWithWbsContext(PSessionCommands pSession, ObjectId[] phoenixObjectIdArray, ObjectId contextObjectId) throws PhoenixException;

  /**
   * This method can be used to delete WBS Objects and related activities, associated WBS and Activities.
   * In case of activities, it is delete the activity and associated user defined fields
   *
   * During the WBS delete all the activities which are mapped to WBS and its associated user defined fields.
   *
   * Please do the delete in two steps to avoid the user assigned activities.
   *    - First delete with the context ObjectId as null
   *    - Handle remanining objects in the context
   *    - Delete
   *
   *
   * @param pSession
   * @param phoenixObjectIdArray
   * @param contextObjectId - Object Context i.e. Delete only if the given object is either a child of this object
   * @param parentObjectId
   * @param options - the flag in options can be used to indicate intermediate delete
   * @return
   * @throws PhoenixException
   */
  public int deleteWithWbsContextAndOptions(PSessionCommands pSession, ObjectId[] phoenixObjectIdArray, ObjectId contextObjectId, ObjectId parentObjectId, PRequestOptions options) throws PhoenixException;

  /**
   * This method can be used to delete WBS Objects and related activities, associated WBS and Activities.
   * In case of activities, it is delete the activity and associated user defined fields
   *
   * During the WBS delete all the activities which are mapped to WBS and its associated user defined fields.
   *
   * Please do the delete in two steps to avoid the user assigned activities.
   *    - First delete with the context ObjectId as null
   *    - Handle remanining objects in the context
   *    - Delete
   *
   *
   * @param pSession
   * @param pof
   * @param nextObjectId
   * @param options - the flag in options can be used to indicate intermediate delete
   * @return
   * @throws PhoenixException
   */
  public int deleteWithWbsContextAndOptions(PSessionCommands pSession, ObjectId pof, ObjectId nextObjectId, PRequestOptions options) throws PhoenixException;

  /**
   * This method can be used to delete WBS Objects and related activities, associated WBS and Activities.
   * In case of activities, it is delete the activity and associated user defined fields
   *
   * During the WBS delete all the activities which are mapped to WBS and its associated user defined fields.
   *
   * Please do the delete in two steps to avoid the user assigned activities.
   *    - First delete with the context ObjectId as null
   *    - Handle remanining objects in the context
   *    - Delete
   *
   *
   * @param pSession
   * @param phoenixObjectId
   * @param contextObjectId
   * @param logId
   * @param timeout time out for delete operation, measured in msecs.
   * @return <code>ObjectId</code> representing an item in the TemporaryObject table.
   *         This can be used to query the table to get the status of the delete operation
   * @throws PhoenixException
   */
  public ObjectId asyncDeleteWithWbsContext(PSessionCommands pSession, ObjectId phoenixObjectId, ObjectId contextObjectId, ObjectId logId, long timeout) throws PhoenixException;

  /**
   * This method can be used to delete WBS Objects and related activities, associated WBS and Activities.
   * In case of activities, it is delete the activity and associated user defined fields
   *
   * During the WBS delete all the activities which are mapped to WBS and its associated user defined fields.
   *
   * Please do the delete in two steps to avoid the user assigned activities.
   *    - First delete with the context ObjectId as null
   *    - Handle remanining objects in the context
   *    - Delete
   *
   *
   * @param pSession
   * @param phoenixObjectId
   * @param contextObjectId
   * @param logId
   * @param timeout time out for delete operation, measured in msecs.
   * @param options - the flag in options can be used to indicate intermediate delete
   * @return <code>ObjectId</code> representing an item in the TemporaryObject table.
   *         This can be used to query the table to get the status of the delete operation
   * @throws PhoenixException
   */
  public ObjectId asyncDeleteWithWbsContextAndOptions(PSessionCommands pSession, ObjectId phoenixObjectId, ObjectId contextObjectId, ObjectId logId, long timeout, PRequestOptions options) throws PhoenixException;

  /**
   * Load client side BusinessObject
   * if loading the business object for updating or deleting return the parent
   * object with read/write access as loaded from IO Manager.
   *
   * @param pSession
   * @param objectName
   * @param phoenixObjectId
   * @throws PhoenixException
   * @return
   */
  public T load(PSessionCommands pSession, String objectName, ObjectId phoenixObjectId) throws PhoenixException;

  /**
   * Load a client side BusinessObject
   * @param pSession
   * @param objectName
   * @param phoenixObjectId
   * @param options
   * @throws PhoenixException
   * @return
   */
  public T load(PSessionCommands pSession, String objectName, ObjectId phoenixObjectId, PRequestOptions options) throws PhoenixException;

  /**
   * Load client side BusinessObject set based on query filtering criteria
   * @param pSession
   * @param objectName
   * @param ufilter
   * @param stats
   * @throws PhoenixException
   * @return
   */
  public T[] load(PSessionCommands pSession, String objectName, String ufilter, LoadStatistics stats) throws PhoenixException;

  /**
   * Load client side BusinessObject set based on query filtering and options criteria.
   * @param pSession
   * @param objectName
   * @param ufilter
   * @param options
   * @param stats
   * @throws PhoenixException
   * @return
   */
  public T[] load(PSessionCommands pSession,
                           final String objectName,
                           final String ufilter,
                           PRequestOptions options, LoadStatistics stats) throws PhoenixException;

  /**
   * Load client side BusinessObject set based on query filtering and options criteria.
   * @param pSession
   * @param objectName
   * @param ufilter
   * @param options
   * @param dotsTransactionId
   * @param stats
   * @throws PhoenixException
   * @return
   */
  public T[] load(PSessionCommands pSession,
                           final String objectName,
                           final String ufilter,
                           PRequestOptions options, RemoteTXId dotsTransactionId, LoadStatistics stats) throws PhoenixException;

  /**
   * Load a client side BusinessObject
   * @param pSession
   * @param objectName
   * @param phoenixObjectId
   * @param options
   * @param transactionId
   * @throws PhoenixException
   * @return
   */
  public T load(final PSessionCommands pSession,
                          final String objectName,
                          final ObjectId phoenixObjectId,
                          final PRequestOptions options,
                          final RemoteTXId transactionId) throws PhoenixException;

  /**
   * Load a BusinessObject rollup for a specified join.
   * @param pSession
   * @param objectName
   * @param joinName
   * @param joinKey
   * @param fieldName
   * @param flag
   * @throws PhoenixException
   * @return
   */
  public T loadRollup(PSessionCommands pSession,
                                String objectName,
                                String joinName,
                                Object joinKey,
                                String fieldName,
                                boolean flag) throws PhoenixException;

  /**
   * @param object BusinessObject instance to validate
   * @throws PhoenixException
   */
  public void validate(T object) throws PhoenixException;

  /**
   * Overload of the loadRollup above with PRequestOptions appended as the last argument. The join
   * name, key, field name and flag keep the same order, so an existing call gains options only by
   * adding one trailing argument. Like the other overload, it returns a single T rather than an
   * array.
   */
  public T loadRollup(PSessionCommands pSession,
                                String objectName,
                                String joinName,
                                Object joinKey,
                                String fieldName,
                                boolean flag,
                                PRequestOptions options) throws PhoenixException;

  /**
   * The argument order differs from the rest of this interface: the source object comes first and
   * the session comes last. The source is typed BusinessObject, not T, so it may be of another
   * class, while the joined objects come back typed as this DAO's T. The filter is a String, as in
   * the filter-based load overloads.
   */
  public T[] loadJoinedObjects(BusinessObject bo,
                                        String joinName,
                                        String filter,
                                        PSessionCommands pSession) throws PhoenixException;

  /**
   * Grouped load without user defined field data. The overload below adds UDFFieldDefs between
   * options and stats. Both keep LoadStatistics as the final argument, as the filter-based load
   * overloads do, so the caller passes in the statistics holder for the load.
   */
  public T[] loadGroupedObjects(PSessionCommands session,
                                GroupSortDef gs, PRequestOptions options, LoadStatistics stats) throws PhoenixException;

  /**
   * Loads grouped objects together with the data for the given UDFs.
   *
   * @param session
   * @param gs
   * @param options
   * @param udfFields
   * @param stats
   * @return
   * @throws PhoenixException
   */
  public T[] loadGroupedObjects(PSessionCommands session,
                                GroupSortDef gs, PRequestOptions options, UDFFieldDefs udfFields, LoadStatistics stats) throws PhoenixException;

  /**
   * This API restricted to client side infrastructure only
   * The API takes filter which is restricted on the client side to be  : primary key field = 'value1' OR primary key field ='value2'
   *
   * We use a filter to get the group of BOs, and the Kernel only returns groups. For each group we find the filter should pick data between starting
   * and ending indexes of the group and then each group to be loaded separetley.
   *
   * @param session
   * @param gs
   * @param groups
   * @param options
   * @return
   * @throws PhoenixException
   */
  public T[][] loadGroups(PSessionCommands session, GroupSortDef gs, GroupInfo[] groups, PRequestOptions options) throws PhoenixException;

  /**
   * Takes a BusinessObjectDef instead of an object name and returns the SQL as a String. Nothing
   * in the signature uses T, so the result does not depend on which BusinessObject class this DAO
   * was registered for. Like every other call here, it takes the session first and reports failure
   * through PhoenixException.
   */
  public String generateSQL(PSessionCommands pSession, BusinessObjectDef dob, String filter) throws PhoenixException;
}
