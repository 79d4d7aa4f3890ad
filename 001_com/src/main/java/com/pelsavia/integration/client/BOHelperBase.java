/*
 * Gives subclasses one place to reach the business-object layer. Static methods create, query,
 * load by id, save and delete batches by forwarding to BusinessObjectBase, to the Session or to an
 * existing BusinessObject. Instance setters write one typed value into a BusinessObjectBase field
 * chosen by its integer id. The class holds no fields, so its methods can be called in any order,
 * and each query method returns the BOIterator it gets back. Deletion is the one path that checks
 * its input here before handing object ids to Session.updateObjectKeys, and the many static
 * methods at the end only forward to these routines under other names.
 */
package com.pelsavia.integration.client;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidFieldException;
import com.pelsavia.integration.network.NetworkException;

import java.util.Date;
import java.util.Set;

public abstract class BOHelperBase
{
  /**
   * Answers from bo.isFieldLoadedByName, so the result tells whether the field was fetched into
   * this object, not what value it holds.
   */
  protected boolean hasFieldValue(BusinessObject bo, String fieldName)
    throws InvalidFieldException, BusinessObjectException
  {
    return bo.isFieldLoadedByName(fieldName);
  }

  protected boolean hasField(BusinessObject bo, String fieldName)
    throws InvalidFieldException, BusinessObjectException
  {
    return bo.isFieldNull(fieldName);
  }

  /**
   * Hands the whole array to BusinessObjectBase in one call together with requiredCreateFields,
   * and returns the ids that routine returns without changing them.
   */
  protected static ObjectId[] createObjects(Session session, String[] requiredCreateFields, BusinessObject[] businessObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
  {
    return BusinessObjectBase.createObjectsWithOptions(session, requiredCreateFields, businessObjects, opt, txId);
  }

  /**
   * Runs the query through bo.queryIteratorWithAddOns, so unlike the Session-based queries it
   * starts from an existing object and carries the two add-on field lists. The other arguments
   * pass through unchanged and in the same order.
   */
  protected static <T extends BusinessObject> BOIterator<T> queryObjects(BusinessObject bo, BusinessObjectDef boDef, String[] requiredFields, String[] fields, String sWhereClause, String sOrderBy, String[] srcAddOnFields, String[] dstAddOnFields, Set<String> hsAllFields, PRequestOptions options, RemoteTXId txId) throws BusinessObjectException, ServerException, NetworkException
  {
    return bo.queryIteratorWithAddOns(boDef, requiredFields, fields, sWhereClause, sOrderBy, srcAddOnFields, dstAddOnFields, hsAllFields, options, txId);
  }

  /**
   * This helper takes fields before requiredFields, but BusinessObjectBase.queryIteratorByIds gets
   * requiredFields first, with objIds moved ahead of hsAllFields. Callers and the aliases below
   * must keep this helper's own order, not the target's.
   */
  protected static <T extends BusinessObject> BOIterator<T> loadObjectsById(Session session, BusinessObjectDef boDef, String[] fields, String[] requiredFields, Set<String> hsAllFields, ObjectId[] objIds, PRequestOptions options, RemoteTXId txId) throws BusinessObjectException, ServerException, NetworkException
  {
    return BusinessObjectBase.queryIteratorByIds(session, boDef, requiredFields, fields, objIds, hsAllFields, options, txId);
  }

  /**
   * Reorders the lists the same way as loadObjectsById: fields then requiredFields here,
   * requiredFields then fields for BusinessObjectBase.queryIterator. The where and order-by
   * strings are passed as given.
   */
  protected static <T extends BusinessObject> BOIterator<T> queryObjectsWhere(Session session, BusinessObjectDef boDef, String[] fields, String[] requiredFields, Set<String> hsAllFields, String whereClause, String orderBy, PRequestOptions options, RemoteTXId txId) throws BusinessObjectException, ServerException, NetworkException
  {
    return BusinessObjectBase.queryIterator(session, boDef, requiredFields, fields, whereClause, orderBy, hsAllFields, options, txId);
  }

  /**
   * Deletes the objects as deleteObjectsWithReplacement does, with no replacement parent.
   */
  protected static void deleteObjects(Session session, BusinessObject[] businessObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
  {
    deleteObjectsWithReplacement(session, businessObjects, null, opt, txId);
  }

  protected static void deleteObjectsWithReplacement(Session session, BusinessObject[] businessObjects, ObjectId replacementParent, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
  {
    // Checked first, so a null session fails with this IllegalArgumentException rather than a
    // NullPointerException from validateBatch.
    if (session == null)
    {
      throw new IllegalArgumentException("Session parameter may not be null.");
    }

    // When the Session rejects the batch the method returns quietly: nothing is deleted and no
    // exception is raised.
    if (session.validateBatch( businessObjects) == false)
    {
      return;
    }

    // All ids are gathered and checked before the server is called, so one object without an
    // ObjectId aborts the whole batch with nothing deleted. For example, if the third object lacks
    // its id, the message names index 2.
    ObjectId[] objIds = new ObjectId[businessObjects.length];
    for(int i = 0; i < businessObjects.length; ++i)
    {
      objIds[i] = businessObjects[i].getObjectId();
      if (objIds[i] == null)
      {
        throw new BusinessObjectException("Error deleting business objects: ObjectId was not set on object at index " + i + ".");
      }
    }

    // The first object's definition is used for the whole batch, and replacementParent goes along
    // with it (null when called through deleteObjects). For a DistributedSession this becomes one
    // remote delete, and more than 1000 ids are rejected there.
    session.updateObjectKeys(businessObjects[0].getBusinessObjectDef(), objIds, replacementParent, opt, txId);
  }

  /**
   * The integer comes straight from Session.getGlobalPreferenceValue under the given name; nothing
   * is cached or checked here.
   */
  protected static int getLimitTypeId(Session session, String limitTypeName) throws BusinessObjectException {
    return session.getGlobalPreferenceValue(limitTypeName);
  }

  /**
   * Each setter from here to setYesNo forwards one typed value to the BusinessObjectBase method of
   * the same kind, addressing the field by its numeric id rather than its name. They add no
   * checks, so the rules on ranges and types are those of BusinessObjectBase.
   */
  protected void setBeginDate(BusinessObjectBase bo, int fieldId, BeginDate date) throws BusinessObjectException
  {
    bo.setBeginDate(fieldId, date);
  }

  protected void setBoolean(BusinessObjectBase bo, int fieldId, boolean value) throws BusinessObjectException
  {
    bo.setBoolean(fieldId, value);
  }

  protected void setCost(BusinessObjectBase bo, int fieldId, Cost cost) throws BusinessObjectException
  {
    bo.setCost(fieldId, cost);
  }

  protected void setDate(BusinessObjectBase bo, int fieldId, Date date) throws BusinessObjectException
  {
    bo.setDate(fieldId, date);
  }

  protected void setDouble(BusinessObjectBase bo, int fieldId, double value ) throws BusinessObjectException
  {
    bo.setDouble(fieldId, value);
  } 

  protected void setDuration(BusinessObjectBase bo, int fieldId, Duration duration) throws BusinessObjectException
  {
    bo.setDuration(fieldId, duration);
  }

  protected void setEndDate(BusinessObjectBase bo, int fieldId, EndDate date) throws BusinessObjectException
  {
    bo.setEndDate(fieldId, date);
  }

  protected void setFormattedDouble(BusinessObjectBase bo, int fieldId, FormattedDouble fd) throws BusinessObjectException
  {
    bo.setFormattedDouble(fieldId, fd);
  }

  protected void setInt(BusinessObjectBase bo, int fieldId, int value) throws BusinessObjectException
  {
    bo.setInt(fieldId, value);
  }

  protected void setLong(BusinessObjectBase bo, int fieldId, long value) throws BusinessObjectException
  {
    bo.setLong(fieldId, value);
  }

  protected void setLongString(BusinessObjectBase bo, int fieldId, LongString ls) throws BusinessObjectException
  {
    bo.setLongString(fieldId, ls);
  }

  protected void setObjectId(BusinessObjectBase bo, int fieldId, ObjectId objId) throws BusinessObjectException
  {
    bo.setObjectId(fieldId, objId);
  }

  protected void setPercent(BusinessObjectBase bo, int fieldId, Percent percent) throws BusinessObjectException
  {
    bo.setPercent(fieldId, percent);
  }

  protected void setString(BusinessObjectBase bo, int fieldId, String sValue) throws BusinessObjectException
  {
    // The one setter whose target has a different name: strings go to setStringField.
    bo.setStringField(fieldId, sValue);
  }

  protected void setUnit(BusinessObjectBase bo, int fieldId, Unit unit) throws BusinessObjectException
  {
    bo.setUnit(fieldId, unit);
  }

  protected void setUnitsPerTime(BusinessObjectBase bo, int fieldId, UnitsPerTime upt) throws BusinessObjectException
  {
    bo.setUnitsPerTime(fieldId, upt);
  }

  protected void setYesNo(BusinessObjectBase bo, int fieldId, YesNo yn) throws BusinessObjectException
  {
    bo.setYesNo(fieldId, yn);
  }

  protected void clearField(BusinessObjectBase bo, int fieldId) throws BusinessObjectException
  {
    // Empties the field by id through bo.clearField; unlike the setters it takes no value.
    bo.clearField(fieldId);
  }

  /**
   * Saves the changed fields of the objects as one batch.
   */
  protected static void updateObjects(Session session, BusinessObject[] businessObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
  {
    // opt and txId are passed through unchanged, as in the create and delete routines.
    BusinessObjectBase.saveObjectsWithOptions(session, businessObjects, opt, txId);
  }

  // The helpers call the shared routines above under these names as well.
  protected static <T extends BusinessObject> BOIterator<T> a(BusinessObject bo, BusinessObjectDef boDef, String[] requiredFields, String[] fields, String sWhereClause, String sOrderBy, String[] srcAddOnFields, String[] dstAddOnFields, Set<String> hsAllFields, PRequestOptions options, RemoteTXId txId) throws BusinessObjectException, ServerException, NetworkException { return queryObjects(bo, boDef, requiredFields, fields, sWhereClause, sOrderBy, srcAddOnFields, dstAddOnFields, hsAllFields, options, txId); }
  /**
   * This method and the next two have the same parameters as the first a overload and forward to
   * queryObjects with the parent object, so all four return the same iterator for the same
   * arguments.
   */
  protected static <T extends BusinessObject> BOIterator<T> loadObjectsForParent(BusinessObject bo, BusinessObjectDef boDef, String[] requiredFields, String[] fields, String sWhereClause, String sOrderBy, String[] srcAddOnFields, String[] dstAddOnFields, Set<String> hsAllFields, PRequestOptions options, RemoteTXId txId) throws BusinessObjectException, ServerException, NetworkException { return queryObjects(bo, boDef, requiredFields, fields, sWhereClause, sOrderBy, srcAddOnFields, dstAddOnFields, hsAllFields, options, txId); }
  protected static <T extends BusinessObject> BOIterator<T> loadForParent(BusinessObject bo, BusinessObjectDef boDef, String[] requiredFields, String[] fields, String sWhereClause, String sOrderBy, String[] srcAddOnFields, String[] dstAddOnFields, Set<String> hsAllFields, PRequestOptions options, RemoteTXId txId) throws BusinessObjectException, ServerException, NetworkException { return queryObjects(bo, boDef, requiredFields, fields, sWhereClause, sOrderBy, srcAddOnFields, dstAddOnFields, hsAllFields, options, txId); }
  protected static <T extends BusinessObject> BOIterator<T> loadRelatedObjects(BusinessObject bo, BusinessObjectDef boDef, String[] requiredFields, String[] fields, String sWhereClause, String sOrderBy, String[] srcAddOnFields, String[] dstAddOnFields, Set<String> hsAllFields, PRequestOptions options, RemoteTXId txId) throws BusinessObjectException, ServerException, NetworkException { return queryObjects(bo, boDef, requiredFields, fields, sWhereClause, sOrderBy, srcAddOnFields, dstAddOnFields, hsAllFields, options, txId); }
  /**
   * This a overload, loadByWhereClause, loadFiltered and loadByFilter forward to queryObjectsWhere
   * and keep its order of fields before requiredFields.
   */
  protected static <T extends BusinessObject> BOIterator<T> a(Session session, BusinessObjectDef boDef, String[] fields, String[] requiredFields, Set<String> hsAllFields, String whereClause, String orderBy, PRequestOptions options, RemoteTXId txId) throws BusinessObjectException, ServerException, NetworkException { return queryObjectsWhere(session, boDef, fields, requiredFields, hsAllFields, whereClause, orderBy, options, txId); }
  protected static <T extends BusinessObject> BOIterator<T> loadByWhereClause(Session session, BusinessObjectDef boDef, String[] fields, String[] requiredFields, Set<String> hsAllFields, String whereClause, String orderBy, PRequestOptions options, RemoteTXId txId) throws BusinessObjectException, ServerException, NetworkException { return queryObjectsWhere(session, boDef, fields, requiredFields, hsAllFields, whereClause, orderBy, options, txId); }
  protected static <T extends BusinessObject> BOIterator<T> loadFiltered(Session session, BusinessObjectDef boDef, String[] fields, String[] requiredFields, Set<String> hsAllFields, String whereClause, String orderBy, PRequestOptions options, RemoteTXId txId) throws BusinessObjectException, ServerException, NetworkException { return queryObjectsWhere(session, boDef, fields, requiredFields, hsAllFields, whereClause, orderBy, options, txId); }
  protected static <T extends BusinessObject> BOIterator<T> loadByFilter(Session session, BusinessObjectDef boDef, String[] fields, String[] requiredFields, Set<String> hsAllFields, String whereClause, String orderBy, PRequestOptions options, RemoteTXId txId) throws BusinessObjectException, ServerException, NetworkException { return queryObjectsWhere(session, boDef, fields, requiredFields, hsAllFields, whereClause, orderBy, options, txId); }
  /**
   * Java tells this a overload from the one above by its ObjectId[] parameter; it and the three
   * methods after it forward to loadObjectsById.
   */
  protected static <T extends BusinessObject> BOIterator<T> a(Session session, BusinessObjectDef boDef, String[] fields, String[] requiredFields, Set<String> hsAllFields, ObjectId[] objIds, PRequestOptions options, RemoteTXId txId) throws BusinessObjectException, ServerException, NetworkException { return loadObjectsById(session, boDef, fields, requiredFields, hsAllFields, objIds, options, txId); }
  protected static <T extends BusinessObject> BOIterator<T> loadByObjectIds(Session session, BusinessObjectDef boDef, String[] fields, String[] requiredFields, Set<String> hsAllFields, ObjectId[] objIds, PRequestOptions options, RemoteTXId txId) throws BusinessObjectException, ServerException, NetworkException { return loadObjectsById(session, boDef, fields, requiredFields, hsAllFields, objIds, options, txId); }
  protected static <T extends BusinessObject> BOIterator<T> loadByIds(Session session, BusinessObjectDef boDef, String[] fields, String[] requiredFields, Set<String> hsAllFields, ObjectId[] objIds, PRequestOptions options, RemoteTXId txId) throws BusinessObjectException, ServerException, NetworkException { return loadObjectsById(session, boDef, fields, requiredFields, hsAllFields, objIds, options, txId); }
  protected static <T extends BusinessObject> BOIterator<T> queryObjectsByIds(Session session, BusinessObjectDef boDef, String[] fields, String[] requiredFields, Set<String> hsAllFields, ObjectId[] objIds, PRequestOptions options, RemoteTXId txId) throws BusinessObjectException, ServerException, NetworkException { return loadObjectsById(session, boDef, fields, requiredFields, hsAllFields, objIds, options, txId); }
  /**
   * These three forward to createObjects with the same arguments and return its ids unchanged.
   */
  protected static ObjectId[] createBusinessObjects(Session session, String[] requiredCreateFields, BusinessObject[] businessObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { return createObjects(session, requiredCreateFields, businessObjects, opt, txId); }
  protected static ObjectId[] insertObjects(Session session, String[] requiredCreateFields, BusinessObject[] businessObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { return createObjects(session, requiredCreateFields, businessObjects, opt, txId); }
  protected static ObjectId[] createWithRequiredFields(Session session, String[] requiredCreateFields, BusinessObject[] businessObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { return createObjects(session, requiredCreateFields, businessObjects, opt, txId); }
  /**
   * Both of these forward to updateObjects.
   */
  protected static void updateBusinessObjects(Session session, BusinessObject[] businessObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { updateObjects(session, businessObjects, opt, txId); }
  protected static void saveObjects(Session session, BusinessObject[] businessObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { updateObjects(session, businessObjects, opt, txId); }
  /**
   * The remaining a overloads are chosen by parameter list: this one creates, the next one saves,
   * and the one with a replacementParent deletes.
   */
  protected static ObjectId[] a(Session session, String[] requiredCreateFields, BusinessObject[] businessObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { return createObjects(session, requiredCreateFields, businessObjects, opt, txId); }
  protected static void a(Session session, BusinessObject[] businessObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { updateObjects(session, businessObjects, opt, txId); }
  protected static void a(Session session, BusinessObject[] businessObjects, ObjectId replacementParent, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { deleteObjectsWithReplacement(session, businessObjects, replacementParent, opt, txId); }
  /**
   * Overloads deleteObjects with an explicit replacementParent; the four-argument version passes
   * null instead.
   */
  protected static void deleteObjects(Session session, BusinessObject[] businessObjects, ObjectId replacementParent, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { deleteObjectsWithReplacement(session, businessObjects, replacementParent, opt, txId); }
  /**
   * Overloads queryObjects with a Session as the first argument. Java picks it over the
   * BusinessObject version by that type, and it forwards to queryObjectsWhere rather than to the
   * parent-object query.
   */
  protected static <T extends BusinessObject> BOIterator<T> queryObjects(Session session, BusinessObjectDef boDef, String[] fields, String[] requiredFields, Set<String> hsAllFields, String whereClause, String orderBy, PRequestOptions options, RemoteTXId txId) throws BusinessObjectException, ServerException, NetworkException { return queryObjectsWhere(session, boDef, fields, requiredFields, hsAllFields, whereClause, orderBy, options, txId); }
  /**
   * Forwards to deleteObjectsWithReplacement, like the deleteObjects overload above.
   */
  protected static void deleteBusinessObjects(Session session, BusinessObject[] businessObjects, ObjectId replacementParent, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { deleteObjectsWithReplacement(session, businessObjects, replacementParent, opt, txId); }
}
