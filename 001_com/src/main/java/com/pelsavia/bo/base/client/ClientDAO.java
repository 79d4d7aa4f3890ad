/*
 * Declares the client-side persistence contract for business objects, generic over the subtype T
 * that its load methods return. Writes accept any BusinessObject or ObjectId whatever T is, while
 * reads return T, T[] or T[][]. Most operations come as overload ladders that add PRequestOptions,
 * then a RemoteTXId, or a WBS and project context, and nearly all take PSessionCommands first;
 * validate and loadJoinedObjects are the exceptions.
 */
package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.GroupInfo;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.common.sortgroup.GroupSortDef;
import com.pelsavia.common.value.ObjectId;

/**
 *  An interface for the client-side persistence methods of <code>BusinessObject</code>
 *  instances to Phoenix application server.
 *
 */
public interface ClientDAO<T extends BusinessObject>
{
  /**
   * Takes BusinessObject rather than T, so the compiler does not tie the object passed in to this
   * DAO's type parameter.
   */
  public ObjectId create (
    PSessionCommands sessionCmds, BusinessObject bo)
    throws PhoenixException;

  public ObjectId createWithOptions (
    PSessionCommands sessionCmds, BusinessObject bo, PRequestOptions
      options)
    throws PhoenixException;

  /**
   * RemoteTXId comes before the options here and in the update variants, whereas the transactional
   * load overloads take it as the last argument.
   */
  public ObjectId createWithTransactionAndOptions (
    PSessionCommands sessionCmds, BusinessObject bo, RemoteTXId txId,
      PRequestOptions options)
    throws PhoenixException;

  /**
   * Two overloads that differ only by a trailing PRequestOptions; both return an ObjectId array
   * instead of a single id.
   */
  public ObjectId [] batchCreate (
    PSessionCommands sessionCmds, BusinessObject [] bos)
    throws PhoenixException;

  public ObjectId [] batchCreate (
    PSessionCommands sessionCmds, BusinessObject [] bos,
      PRequestOptions options)
    throws PhoenixException;

  void update (
    PSessionCommands sessionCmds, BusinessObject bo)
    throws PhoenixException;

  void updateWithOptions (
    PSessionCommands sessionCmds, BusinessObject bo, PRequestOptions
      options)
    throws PhoenixException;

  void updateWithTransactionAndOptions (
    PSessionCommands sessionCmds, BusinessObject bo, RemoteTXId txId,
      PRequestOptions options)
    throws PhoenixException;

  /**
   * Same parameter list as updateWithTransactionAndOptions, so only the method name chosen by the
   * caller selects this variant.
   */
  void updateWithTransactionAndOptionsByPassSecurity (
    PSessionCommands sessionCmds, BusinessObject bo, RemoteTXId txId,
      PRequestOptions options)
    throws PhoenixException;

  /**
   * The delete family returns an int, unlike create, which returns ObjectId.
   */
  int delete (
    PSessionCommands sessionCmds, ObjectId oid)
    throws PhoenixException;

  /**
   * Single-oid form with a wbsId; deleteWithWbsContext below takes an array instead.
   */
  int delete (
    PSessionCommands sessionCmds, ObjectId oid, ObjectId wbsId)
    throws PhoenixException;

  int delete (
    PSessionCommands sessionCmds, ObjectId [] oids)
    throws PhoenixException;

  int deleteWithOptions (
    PSessionCommands sessionCmds, ObjectId oid, PRequestOptions opts)
    throws PhoenixException;

  int deleteWithTransactionAndOptions (
    PSessionCommands sessionCmds, ObjectId [] oids, RemoteTXId txId,
      PRequestOptions opts)
    throws PhoenixException;

  int deleteWithWbsContext (
    PSessionCommands sessionCmds, ObjectId[] oids, ObjectId wbsId)
    throws PhoenixException;

  /**
   * The array overload also takes a projectId, while the single-oid overload that follows does
   * not.
   */
  int deleteWithWbsContextAndOptions (
    PSessionCommands sessionCmds, ObjectId[] oids, ObjectId wbsId,
    ObjectId projectId, PRequestOptions opts)
    throws PhoenixException;

  int deleteWithWbsContextAndOptions (PSessionCommands sessionCmds, ObjectId oid, 
    ObjectId wbsId, PRequestOptions opts)
    throws PhoenixException;

  /**
   * Unlike the other deletes, returns an ObjectId rather than an int and takes a long
   * estimatedCount along with the project context.
   */
  ObjectId asyncDeleteWithWbsContext (
    PSessionCommands sessionCmds, ObjectId oid, ObjectId wbsId, 
    ObjectId projectId, long estimatedCount)
    throws PhoenixException;

  ObjectId asyncDeleteWithWbsContextAndOptions (
    PSessionCommands sessionCmds, ObjectId oid, ObjectId wbsId, 
    ObjectId projectId, long estimatedCount, PRequestOptions opts)
    throws PhoenixException;

  /**
   * Loads are keyed by a String boName plus either an ObjectId, yielding one T, or a String
   * filter, yielding a T array.
   */
  T load (
    PSessionCommands sessionCmds, String boName, ObjectId oid)
    throws PhoenixException;

  T load (
    PSessionCommands sessionCmds, String boName, ObjectId oid,
      PRequestOptions options)
    throws PhoenixException;

  T [] load (
    PSessionCommands sessionCmds, String boName, String filter)
    throws PhoenixException;

  T [] load (
    PSessionCommands sessionCmds, String boName, String filter,
      PRequestOptions options)
    throws PhoenixException;

  /**
   * Here the RemoteTXId follows the options, the reverse of the create and update variants.
   */
  T [] load (
    PSessionCommands sessionCmds, String boName, String filter,
      PRequestOptions options, RemoteTXId txId)
    throws PhoenixException;

  T load (
    PSessionCommands sessionCmds, String boName, ObjectId oid,
      PRequestOptions options, RemoteTXId txId)
    throws PhoenixException;

  // loadRollup Operations
  T loadRollup (
    PSessionCommands sessionCmds, String boName, String filterType,
       Object filterValue, String prefix, boolean includeRollupFields)
    throws PhoenixException;

  // Validate Operations
  void validate (T bo)
    throws PhoenixException;

  /**
   * Same as the earlier loadRollup overload with a trailing PRequestOptions.
   */
  T loadRollup (
    PSessionCommands sessionCmds, String boName, String filterType, 
      Object filterValue, String prefix, boolean includeRollUp,
        PRequestOptions options)
    throws PhoenixException;

  /**
   * Takes neither PSessionCommands nor boName; the given object and joinName select what is
   * loaded.
   */
  T [] loadJoinedObjects (
    BusinessObject bo, String joinName, String filter)
    throws PhoenixException;

  T [] loadGroupedObjects (
    PSessionCommands sessionCmds, GroupSortDef def, PRequestOptions options)
    throws PhoenixException;

  /**
   * Same as the previous overload plus a UDFFieldDefs argument.
   */
  T [] loadGroupedObjects (
    PSessionCommands sessionCmds, GroupSortDef def, PRequestOptions options,
    UDFFieldDefs udfDefs)
    throws PhoenixException;

  /**
   * Takes a GroupInfo array and returns a two-dimensional array of T rather than a flat one.
   */
  T [][] loadGroups (
    PSessionCommands sessionCmds, GroupSortDef def, GroupInfo [] groupInfo,
    PRequestOptions options)
    throws PhoenixException;

  /**
   * Works from a BusinessObjectDef rather than a boName and returns a String instead of objects.
   */
  String generateSQL (
    PSessionCommands sessionCmds, BusinessObjectDef boDef, String filter,
    PRequestOptions options)
    throws PhoenixException;
}
