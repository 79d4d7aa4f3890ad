package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PagingParam;
import com.pelsavia.bo.base.SpreadSettings;
import com.pelsavia.bo.common.GroupInfo;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.groupandsort.GroupSortDef;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

//---------------------------------------------------------------
/** Server class to retrieve BusinessObjects from and write
 * BusinessObjects to the database.
 *
 * Implementers should configure a ServerDAO for each BusinessObject using
 * the setClass method.
 *
 * @param <T> The concrete BusinessObject type that this ServerDAO will
 * create.  Implementations typically extend ServerDAOImpl&lt;T&gt;.
 */
public interface ServerDAO<T extends BusinessObject>
{
  /**
   * Fixes the concrete class T that this DAO instantiates. It must be set before any load or
   * create.
   */
  void setClass(Class<T> cls);

  ObjectId create(PTransaction transaction, BusinessObject bo)
    throws PhoenixException;

  void update(PTransaction transaction, BusinessObject bo)
    throws PhoenixException;

  /** Create or update a BO.
   *  @param transaction the PTransaction which MUST NOT BE NULL 
   */
  void createOrUpdate(PTransaction transaction, BusinessObject bo)
      throws PhoenixException;

  int delete(PTransaction transaction, ObjectId objId)
    throws PhoenixException;

  /**
   * wbsContextId is the container of the object, as described for canUserDeleteBusinessObject.
   */
  int delete(PTransaction transaction, ObjectId objId, ObjectId wbsContextId)
      throws PhoenixException;

  int delete(PTransaction transaction, ObjectId[] objIds, ObjectId wbsContextId)
      throws PhoenixException;

  int delete(PTransaction transaction, ObjectId[] objIds)
      throws PhoenixException;

  /** Same as load but operates on only the subset of the rowset that has been
   * rolled up.
   * @see ServerDAO#load(PTransaction, String, String)
   */
  T loadRollup(PTransaction transaction,
                         String fields,
                         String filter,
                         Object rollupValue,
                         String rollupField,
                         boolean rollupByBit)
      throws PhoenixException;

  void validate(T bo)
      throws PhoenixException;

   /**
   * @param transaction the PTransaction which MUST NOT BE NULL
   * */
  T[] load(PTransaction transaction,
             String fields,
             String filter,
             PrmBindParam... bindParams)
      throws PhoenixException;

  /**
   * bindParams fill the "?" placeholders in the filter in order, as in a filter like "UserId = ?"
   * with one INTEGER parameter.
   */
  T[] load(PTransaction transaction,
             String fields,
             String filter,
             PrmBindParam[] bindParams,
             SpreadSettings spreadSettings)
      throws PhoenixException;

  /**
   * Loads one object by key. fields is a comma-separated field list, which callers build with
   * StrUtil.toCSV.
   */
  T load(PTransaction transaction,
               String fields,
               ObjectId objId)
      throws PhoenixException;

  /**
   * Callers check the array result for null as well as for length before indexing it.
   */
  T[] load(PTransaction transaction,
                 String fields,
                 String filter,
                 PrmBindParam[] bindParams,
                 SpreadSettings spreadSettings,
                 PagingParam pagingParam)
      throws PhoenixException;

  /** Load all BO objects for which filter is true.
   * @return An array of BusinessObject objects subclassed by T.
   * @param transaction the PTransaction which MUST NOT BE NULL
   ** @see ServerDAO#load(PTransaction, String, String , PrmBindParam[],  SpreadSettings)
   */
  T[] load(PTransaction transaction,
                 String fields,
                 String filter)
      throws PhoenixException;

  T[] loadJoinedObjects(BusinessObject bo,
                                    PTransaction transaction,
                                    String fields,
                                    String filter)
      throws PhoenixException;

  /**
   * Implementations may extend the filter before querying. The calendar DAO adds a project clause
   * here and binds its parameter.
   */
  PrmRowSet loadPrmRowSet(PTransaction transaction,
                          String fields,
                          String filter)
      throws PhoenixException;

  PrmRowSet loadRollupPrmRowSet(PTransaction transaction,
                                String fields,
                                String filter,
                                Object rollupValue,
                                String rollupField,
                                boolean rollupByBit)
      throws PhoenixException;

  PrmRowSet[] loadGroupedPrmRowSet(PTransaction transaction,
                               GroupSortDef groupSortDef,
                               GroupInfo[] groupInfos)
      throws PhoenixException;

  PrmRowSet loadGroupedObjectsPrmRowSet(PTransaction transaction,
                                        GroupSortDef groupSortDef)
      throws PhoenixException;

  PrmRowSet loadRollupGroupedObjectsPrmRowSet(PTransaction transaction,
                                        GroupSortDef groupSortDef)
      throws PhoenixException;

  /** Return true if and only if User represented by req has permission to
   *  create a new BO of type T.
   * @param req the request
   */
  boolean canUserCreateBusinessObject(
      PRequest req,
      PrmRowSet prmRowSet,
      ObjectId wbsContextId)
      throws PhoenixException;

  /**
   * @return true if req user can delete the referenced objectId.
   * @param req the request
   * @param objId The ID of the object to delete
   * @param wbsContextId The container ID of the object to delete (e.g. project Id)
   * @throws PhoenixException if anything (e.g. the priv check) goes sour
   */
  boolean canUserDeleteBusinessObject(
      PRequest req,
      ObjectId objId,
      ObjectId wbsContextId)
      throws PhoenixException;

  /** Return true if and only if User represented by PRequest has permission to
   * update a BO in the Business Object hierarchy.
   * @param req the request
   * @param objId The objectId of the prmRowSet for when WBS cannot be derived
   * from prmRowSet
   * @param prmRowSet BO with updated field values
   * @param wbsContextId The container ID of the object to update (e.g. project Id)
   * @return false if the User does not have permission to update the BO
   */
  boolean canUserUpdateBusinessObject(
      PRequest req,
      ObjectId objId,
      PrmRowSet prmRowSet,
      ObjectId wbsContextId)
      throws PhoenixException;

  String generateSQL(PRequest req,
                     BusinessObjectDef boDef,
                     String filter)
      throws PhoenixException;

}
