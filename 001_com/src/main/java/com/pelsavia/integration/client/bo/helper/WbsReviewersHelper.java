/*
 * Describes the WbsReviewers business object to the generic client layer and routes its load,
 * create, update and delete calls. The constructor builds parallel tables by reflection: each
 * field name maps to an index, and that index selects the field's getter, setter and type code in
 * the base-class arrays. Query and by-id loads go to BOHelperBase with the WbsReviewersDef
 * definition. Simple create, update, delete and single-load calls go to WbsReviewers' static
 * methods. Parent-based loads accept only a null parent.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.WbsReviewersDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.WbsReviewers;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * This class serves as a converter between schema and business objects.
 *
 */
public class WbsReviewersHelper extends BOHelperImpl<WbsReviewers> implements
       InternalBOHelper<WbsReviewers>
{
  //
  // Constructors
  //

  /**
   *  Helper object for the WbsReviewers business object.
   * @throws BusinessObjectException 
   */
  WbsReviewersHelper() throws BusinessObjectException
  {
    super("WbsReviewers", false, false, false);
    this.global = false;

    // ObjectId is the only key field, so it alone identifies a WbsReviewers record for the base
    // helper.
    this.keyFields.add("ObjectId");

    this.pluralName = "WbsReviewerss";
    this.defaultParentClassName = "Project";
    this.loggingFieldName = "Name";
    this.wsdlGroup = "Project";
    this.wsdlVersion = "V1";

    // Every table here is sized 3, one slot per field; adding a field means growing all six
    // structures together and keeping the same index in each.
    this.fieldIndexes = new HashMap<>(3);
    this.getters = new Method[3];
    this.fieldTypes = new int[3];

    this.writableFieldIndexes = new HashMap<>(3);
    this.setters = new Method[3];
    this.setterTypes = new int[3];

    this.fillDownFields = new String[]
       {
          "ProjectObjectId", "WBSObjectId", 
       };

    Class<WbsReviewers> c = WbsReviewers.class;
    // Each accessor is looked up by exact name and signature, and any that is absent throws
    // NoSuchMethodException. The catch below turns that into a BusinessObjectException, so
    // construction fails as a whole rather than leaving partly filled tables.
    try
    {
      /*
       * Add getter for field[0]: ObjectId
       */
      this.getters[0] = c.getMethod("getObjectId", (Class[])null);
      // All three getters and their matching setters use the same type code, 10, and each setter's
      // type code equals its getter's.
      this.fieldTypes[0] = 10;
      this.fieldIndexes.put("ObjectId", Integer.valueOf(0));

      /*
       * Add getter for field[1]: WbsId
       */
      this.getters[1] = c.getMethod("getWbsId", (Class[])null);
      this.fieldTypes[1] = 10;
      this.fieldIndexes.put("WbsId", Integer.valueOf(1));

      /*
       * Add getter for field[2]: StatusReviewerId
       */
      this.getters[2] = c.getMethod("getStatusReviewerId", (Class[])null);
      this.fieldTypes[2] = 10;
      this.fieldIndexes.put("StatusReviewerId", Integer.valueOf(2));

      /*
       * Add setter for field[0]: ObjectId
       */
      this.setters[0] = c.getMethod("setObjectId", objectIdClass);
      this.setterTypes[0] = 10;
      this.writableFieldIndexes.put("ObjectId", Integer.valueOf(0));

      /*
       * Add setter for field[1]: WbsId
       */
      this.setters[1] = c.getMethod("setWbsId", objectIdClass);
      this.setterTypes[1] = 10;
      this.writableFieldIndexes.put("WbsId", Integer.valueOf(1));

      /*
       * Add setter for field[2]: StatusReviewerId
       */
      this.setters[2] = c.getMethod("setStatusReviewerId", objectIdClass);
      this.setterTypes[2] = 10;
      this.writableFieldIndexes.put("StatusReviewerId", Integer.valueOf(2));
    }
    catch (NoSuchMethodException e)
    {
      // The reflection error is kept as the cause, so the missing method name can still be read
      // from the wrapped exception.
      throw new BusinessObjectException("Unable to initialize WbsReviewersHelper object", e);
    }

    // All three registered fields are marked non-nullable, so none of them may be left null.
    this.nonNullableFields.add("StatusReviewerId");
    this.nonNullableFields.add("ObjectId");
    this.nonNullableFields.add("WbsId");

    // Loading varchar field lengths.
    this.cacheVarCharLengths();
  }

  /**
   * Get the String[] of required fields to create a business object of type WbsReviewers using a helper.
   *
   * @return A <code>String[]</code> of required fields.
   */
  public String[] getRequiredCreateFields()
  {
    // These field-list methods delegate straight to WbsReviewers' static arrays, so the helper and
    // the business object always report the same field names.
    return WbsReviewers.getRequiredCreateFields();
  }

  /**
   * Get all of the fields in WbsReviewers.
   *
   * @return A <code>String[]</code> of all fields in WbsReviewers.
   */
  public String[] getAllFields()
  {
    return WbsReviewers.getAllFields();
  }

  /**
   * Get all of the filterable fields in WbsReviewers.
   *
   * @return A <code>String[]</code> of all filterable fields in WbsReviewers.
   */
  public String[] getFilterableFields()
  {
    return WbsReviewers.getFilterableFields();
  }

  /**
   * Get all of the writable fields in WbsReviewers.
   *
   * @return A <code>String[]</code> of writable fields in WbsReviewers.
   */
  public String[] getWritableFields()
  {
    return WbsReviewers.getWritableFields();
  }

  /**
   * Get the internal default load fields for WbsReviewers.
   *
   * @return A <code>String[]</code> of default load fields in WbsReviewers.
   */
  public String[] getInternalDefaultLoadFields()
  {
    return WbsReviewers.getInternalDefaultLoadFields();
  }

  /**
   * Get the minimum export fields for WbsReviewers.
   *
   * @return A <code>String[]</code> of minmum export fields in WbsReviewers.
   */
  public String[] getMinimumXMLExportFields()
  {
    return WbsReviewers.getMinimumXMLExportFields();
  }

  /**
   * Main fields are the full field list here, so this returns the same result as getAllFields.
   */
  public String[] getMainFields()
  {
    return WbsReviewers.getAllFields();
  }

  /*
   * Protected access methods
   */

  protected BusinessObjectDef getDef()
  {
    // This definition constant is also passed directly to every BOHelperBase query below.
    return WbsReviewersDef.WBSREVIEWERS_DEF;
  }

  public WbsReviewers newBusinessObject(Session s)
  {
    return new WbsReviewers(s);
  }

  public WbsReviewers newBusinessObject(Session session, ObjectId objId) throws BusinessObjectException
  {
    return new WbsReviewers(session, objId);
  }

  /**
   * A null or empty row set yields null rather than an error. The index is passed on unchecked,
   * and any exception from the constructor is rewrapped with its message kept, so callers see a
   * single exception type.
   */
  protected WbsReviewers newBusinessObjectFromRowSet36(Session session, PrmRowSet rs, int iIndex) throws BusinessObjectException
  {
    try
    {
      if ((rs == null) || (rs.size() == 0))
      {
        return null;
      }
      return new WbsReviewers(session, rs, iIndex);
    }
    catch (Exception e)
    {
      throw new BusinessObjectException(e.getMessage(), e);
    }
  }

  /**
   * Gives generic code a typed array for a given size; a size of 0 returns an empty array.
   */
  public WbsReviewers[] createBusinessObjectArray(int iSize)
  {
    return new WbsReviewers[iSize];
  }

  public BOIterator<WbsReviewers> load(Session session, String[] fields, String sWhereClause, String sOrderBy,
                               PRequestOptions o, RemoteTXId remoteTXId) throws ServerException,
      NetworkException, BusinessObjectException
  {

    // Both the caller's fields and the internal default load fields are sent, together with the
    // set of all valid field names, so the base query can combine them and check the names.
    return BOHelperBase.queryObjectsWhere(session, WbsReviewersDef.WBSREVIEWERS_DEF, fields,
        WbsReviewers.getInternalDefaultLoadFields(), WbsReviewers.getInternalAllFieldsSet(), sWhereClause, sOrderBy, o, remoteTXId);
  }

  public BOIterator<WbsReviewers> load(Session session, String[] fields, ObjectId[] objIds,
                               PRequestOptions o, RemoteTXId remoteTXId) throws ServerException,
      NetworkException, BusinessObjectException
  {

    // Same as the where-clause load, but it selects rows by the given ObjectIds instead of a
    // filter.
    return BOHelperBase.loadObjectsById(session, WbsReviewersDef.WBSREVIEWERS_DEF, fields,
        WbsReviewers.getInternalDefaultLoadFields(), WbsReviewers.getInternalAllFieldsSet(), objIds, o, remoteTXId);
  }

  public ObjectId[] create(Session session, List alObjects)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // The raw List is copied into a WbsReviewers array sized to the list. Any element of another
    // type makes toArray throw ArrayStoreException before anything is sent.
    return WbsReviewers.create(session, (WbsReviewers[])(alObjects.toArray(new WbsReviewers[alObjects.size()])));
  }

  protected ObjectId[] createObjects(Session session, List alObjects,
                                    PRequestOptions opt, RemoteTXId t)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // The required create fields are passed along with the objects so the base class can check
    // them before creating.
    return BOHelperBase.createObjects(session, getRequiredCreateFields(),
        (WbsReviewers[])(alObjects.toArray(new WbsReviewers[alObjects.size()])), opt, t);
  }

  public BOIterator<WbsReviewers> load(Session session, BusinessObject boParent, String[] fields,
                               String sWhereClause, String sOrderBy) throws ServerException,
      NetworkException, BusinessObjectException
  {

    // Only an enterprise-level load is supported. A null parent goes to the session's enterprise
    // load manager, and any non-null parent is rejected.
    if (boParent == null)
    {
      return session.getEnterpriseLoadManager().loadWbsReviewerss(fields,
                                               sWhereClause, sOrderBy);
    }
    else
    {
      throw new BusinessObjectException("Invalid parent for this type of business object.");
    }
  }

  public BOIterator<WbsReviewers> load(Session session, BusinessObject boParent, String[] fields,
                               String sWhereClause, String sOrderBy, PRequestOptions o, RemoteTXId remoteTXId) throws ServerException,
      NetworkException, BusinessObjectException
  {

    // This overload applies the same parent rule but sends the query through BOHelperBase so the
    // request options and transaction id are kept.
    if (boParent == null)
    {
      return BOHelperBase.queryObjectsWhere(session, WbsReviewersDef.WBSREVIEWERS_DEF, fields,
        WbsReviewers.getInternalDefaultLoadFields(), WbsReviewers.getInternalAllFieldsSet(), sWhereClause, sOrderBy, o, remoteTXId);
    }
    else
    {
      throw new BusinessObjectException("Invalid parent for this type of business object.");
    }
  }

  public BOIterator<WbsReviewers> load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
  {
    // The by-id and single-id loads without options delegate to WbsReviewers' static load methods.
    return WbsReviewers.load(session,fields,objIds);
  }

  public WbsReviewers load(Session session, String[] fields, ObjectId objId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    return WbsReviewers.load(session, fields, objId);
  }

  /**
   *  Saves changes to specified WbsReviewers objects to the server.
   * @param session Session to be used for this update call.
   * @param alObjects List containing WbsReviewers business objects to update.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  public void update(Session session, List alObjects)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Changes are saved through WbsReviewers.update after converting the list with the same
    // typed-array copy used by create.
    WbsReviewers.update(session, (WbsReviewers[])(alObjects.toArray(new WbsReviewers[alObjects.size()])));
  }

  protected void updateObjects(Session session, List alObjects,
                                    PRequestOptions opt, RemoteTXId t)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // This variant passes the request options and transaction id through to the base update.
    BOHelperBase.updateObjects(session, (WbsReviewers[])(alObjects.toArray(new WbsReviewers[alObjects.size()])), opt, t);
  }


  public void delete(Session session, List alObjects)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // The list is copied into a typed array and deleted through WbsReviewers.delete, with no
    // replacement parent.
    WbsReviewers.delete(session, (WbsReviewers[])(alObjects.toArray(new WbsReviewers[alObjects.size()])));
  }
  
  public void delete(Session session, List alObjects, ObjectId replacementParent)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Deletion with a replacement parent always fails, whatever the list or id.
    throw new BusinessObjectException("WbsReviewers objects may not be deleted with a replacement parent.");
  }

  protected void deleteObjects(Session session, List alObjects,
                                    PRequestOptions opt, RemoteTXId t)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // The base replacement-aware delete is called with a null replacement, matching the rule that
    // no replacement parent is allowed.
    BOHelperBase.deleteObjectsWithReplacement(session, (WbsReviewers[])(alObjects.toArray(new WbsReviewers[alObjects.size()])), null, opt, t);
  }

  protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rs, int iIndex) throws BusinessObjectException
  {
    // Routes the base-class factory through the version above, so an empty row set gives null here
    // as well.
    return newBusinessObjectFromRowSet36(session, rs, iIndex);
  }

}
