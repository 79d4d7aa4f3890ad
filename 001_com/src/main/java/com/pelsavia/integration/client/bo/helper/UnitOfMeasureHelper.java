/*
 * Describes the UnitOfMeasure business object to the generic helper machinery. The constructor
 * fills reflective getter and setter tables indexed by field name. The other methods forward load,
 * create, update and delete calls either to static UnitOfMeasure methods or to BOHelperBase with
 * the UnitMeasureDef definition. Parent-scoped loads accept no parent or a Resource and reject any
 * other parent. The field tables are fully filled before cacheVarCharLengths is called at the end
 * of the constructor.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.UnitMeasureDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.DetachedBOIterator;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.UnitOfMeasure;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Helper describing the fields, accessors and load, create, update and delete
 * routines of UnitOfMeasure business objects.
 */
public class UnitOfMeasureHelper extends BOHelperImpl<UnitOfMeasure> implements InternalBOHelper<UnitOfMeasure>
{
   /**
    * The constructor is package-private. If UnitOfMeasure lacks any accessor named below,
    * construction ends with a BusinessObjectException.
    */
   UnitOfMeasureHelper() throws BusinessObjectException
   {
      super("UnitOfMeasure", false, false, false);

      keyFields.add("ObjectId");
      pluralName = "UnitOfMeasures";
      loggingFieldName = "Name";
      wsdlGroup = "AdminCategory";
      wsdlVersion = "V1";

      // There are 8 readable and 4 writable slots. These counts must equal the registrations
      // below, or an assignment overruns its array.
      fieldIndexes = new HashMap<String, Integer>(8);
      getters = new Method[8];
      fieldTypes = new int[8];

      writableFieldIndexes = new HashMap<String, Integer>(4);
      setters = new Method[4];
      setterTypes = new int[4];

      // Registers Resource as a child type, loaded by the UnitOfMeasure method named
      // loadResources.
      addLoadAssociation("Resource", "loadResources");

      Class<UnitOfMeasure> boClassDef = UnitOfMeasure.class;

      try
      {
         //getters
         getters[0] = boClassDef.getMethod("getObjectId", (Class[]) null);
         // Index, getter and type code line up for each field. For example, Name is index 1 with
         // getName and code 12, and the same code 12 is reused for Abbreviation and the two user
         // fields.
         fieldTypes[0] = 10;
         fieldIndexes.put("ObjectId", Integer.valueOf(0));
         getters[1] = boClassDef.getMethod("getName", (Class[]) null);
         fieldTypes[1] = 12;
         fieldIndexes.put("Name", Integer.valueOf(1));
         getters[2] = boClassDef.getMethod("getAbbreviation", (Class[]) null);
         fieldTypes[2] = 12;
         fieldIndexes.put("Abbreviation", Integer.valueOf(2));
         getters[3] = boClassDef.getMethod("getSequenceNumber", (Class[]) null);
         fieldTypes[3] = 9;
         fieldIndexes.put("SequenceNumber", Integer.valueOf(3));
         // CreateDate through LastUpdateUser have getters only and are absent from
         // writableFieldIndexes, so they cannot be written by name.
         getters[4] = boClassDef.getMethod("getCreateDate", (Class[]) null);
         fieldTypes[4] = 4;
         fieldIndexes.put("CreateDate", Integer.valueOf(4));
         getters[5] = boClassDef.getMethod("getLastUpdateDate", (Class[]) null);
         fieldTypes[5] = 4;
         fieldIndexes.put("LastUpdateDate", Integer.valueOf(5));
         getters[6] = boClassDef.getMethod("getCreateUser", (Class[]) null);
         fieldTypes[6] = 12;
         fieldIndexes.put("CreateUser", Integer.valueOf(6));
         getters[7] = boClassDef.getMethod("getLastUpdateUser", (Class[]) null);
         fieldTypes[7] = 12;
         fieldIndexes.put("LastUpdateUser", Integer.valueOf(7));

         //setters
         setters[0] = boClassDef.getMethod("setObjectId", objectIdClass);
         // getMethod needs the exact parameter type, so SequenceNumber's setter is looked up with
         // the primitive int class; a setter declared with Integer would not be found. Each setter
         // keeps its getter's type code, for example 9 for SequenceNumber.
         setterTypes[0] = 10;
         writableFieldIndexes.put("ObjectId", Integer.valueOf(0));
         setters[1] = boClassDef.getMethod("setName", stringClass);
         setterTypes[1] = 12;
         writableFieldIndexes.put("Name", Integer.valueOf(1));
         setters[2] = boClassDef.getMethod("setAbbreviation", stringClass);
         setterTypes[2] = 12;
         writableFieldIndexes.put("Abbreviation", Integer.valueOf(2));
         setters[3] = boClassDef.getMethod("setSequenceNumber", intPrimitiveClass);
         setterTypes[3] = 9;
         writableFieldIndexes.put("SequenceNumber", Integer.valueOf(3));
      }
      catch (NoSuchMethodException e)
      {
         throw new BusinessObjectException("Unable to initialize UnitOfMeasureHelper object", e);
      }

      // The non-nullable set is exactly the four writable fields, so each of them must have a
      // value.
      nonNullableFields.add("Abbreviation");
      nonNullableFields.add("ObjectId");
      nonNullableFields.add("SequenceNumber");
      nonNullableFields.add("Name");
      // Called only after all the tables and the non-nullable set have been filled.
      cacheVarCharLengths();
   }

   @Override
   public String[] getRequiredCreateFields()
   {
      return UnitOfMeasure.getRequiredCreateFields();
   }

   @Override
   public String[] getAllFields()
   {
      return UnitOfMeasure.getAllFields();
   }

   @Override
   public String[] getFilterableFields()
   {
      return UnitOfMeasure.getFilterableFields();
   }

   @Override
   public String[] getWritableFields()
   {
      return UnitOfMeasure.getWritableFields();
   }

   @Override
   public String[] getInternalDefaultLoadFields()
   {
      return UnitOfMeasure.getInternalDefaultLoadFields();
   }

   @Override
   public String[] getMinimumXMLExportFields()
   {
      return UnitOfMeasure.getMinimumXMLExportFields();
   }

   @Override
   public String[] getMainFields()
   {
      // For this type the main fields are the complete field list.
      return UnitOfMeasure.getAllFields();
   }

   @Override
   protected BusinessObjectDef getDef()
   {
      return UnitMeasureDef.UNITMEASURE_DEF;
   }

   @Override
   public UnitOfMeasure newBusinessObject(Session session)
   {
      return new UnitOfMeasure(session);
   }

   @Override
   public UnitOfMeasure newBusinessObject(Session session, ObjectId oi) throws BusinessObjectException
   {
      return new UnitOfMeasure(session, oi);
   }

   /**
    * A null or empty row set gives null rather than an exception. The row index goes unchecked to
    * the UnitOfMeasure constructor, and any failure there is rethrown as a BusinessObjectException
    * with the original message and cause.
    */
   protected UnitOfMeasure newBusinessObjectFromRowSet28(Session session,
           PrmRowSet prmRowset, int row) throws BusinessObjectException
   {
      try
      {
         if ((prmRowset == null) || (prmRowset.size() == 0))
         {
            return null;
         }

         return new UnitOfMeasure(session, prmRowset, row);
      }
      catch (Exception ex)
      {
         throw new BusinessObjectException(ex.getMessage(), ex);
      }
   }

   @Override
   public UnitOfMeasure[] createBusinessObjectArray(int size)
   {
      return new UnitOfMeasure[size];
   }

   @Override
   public BOIterator<UnitOfMeasure> load(Session session, String[] requestedFields,
           String whereClause, String orderByClause, PRequestOptions requestOptions,
           RemoteTXId remoteTXId) throws ServerException, NetworkException,
           BusinessObjectException
   {
      // Runs an unscoped query over all units of measure, sharing the default and full field lists
      // with the key-based load below.
      return BOHelperBase.queryObjectsWhere(session, UnitMeasureDef.UNITMEASURE_DEF, requestedFields,
         UnitOfMeasure.getInternalDefaultLoadFields(), UnitOfMeasure.getInternalAllFieldsSet(), whereClause, orderByClause, requestOptions,
         remoteTXId);
   }

   @Override
   public BOIterator<UnitOfMeasure> load(Session session, String[] requestedFields,
           ObjectId[] keys, PRequestOptions requestOptions, RemoteTXId remoteTXId)
           throws ServerException, NetworkException, BusinessObjectException
   {
      return BOHelperBase.loadObjectsById(session, UnitMeasureDef.UNITMEASURE_DEF, requestedFields,
         UnitOfMeasure.getInternalDefaultLoadFields(), UnitOfMeasure.getInternalAllFieldsSet(), keys, requestOptions,
         remoteTXId);
   }

   @Override
   public ObjectId[] create(Session session, List objects) throws ServerException, NetworkException,
           BusinessObjectException
   {
      // Copying into a presized UnitOfMeasure array throws ArrayStoreException for any element of
      // another type.
      return UnitOfMeasure.create(session, ((UnitOfMeasure[]) objects.toArray(new UnitOfMeasure[objects.size()])));
   }

   @Override
   protected ObjectId[] createObjects(Session session, List objects,
           PRequestOptions requestOptions, RemoteTXId remoteTXId) throws ServerException,
           NetworkException, BusinessObjectException
   {
      // Adds the required create fields, the request options and the transaction id, none of which
      // the static create receives.
      return BOHelperBase.createObjects(session, getRequiredCreateFields(),
              (UnitOfMeasure[]) objects.toArray(new UnitOfMeasure[objects.size()]), requestOptions, remoteTXId);
   }

   @Override
   public BOIterator<UnitOfMeasure> load(Session session, BusinessObject parent, String[] requestedFields,
           String whereClause, String orderByClause) throws ServerException,
           NetworkException, BusinessObjectException
   {
      // With a null parent, the enterprise load manager runs the query; this is the only branch
      // that sees whereClause and orderByClause.
      if (parent == null)
      {
         return session.getEnterpriseLoadManager().loadUnitOfMeasures(requestedFields,
                        whereClause, orderByClause);
      }
      else if (parent instanceof Resource)
      {
         // A Resource parent yields a single unit of measure, so the result is wrapped in a
         // DetachedBOIterator.
         return new DetachedBOIterator<UnitOfMeasure>(((Resource)parent).loadUnitOfMeasure(requestedFields));
      }

      throw new BusinessObjectException("Invalid parent for this type of business object.");
   }

   @Override
   public BOIterator<UnitOfMeasure> load(Session session, BusinessObject parent, String[] requestedFields,
           String whereClause, String orderByClause, PRequestOptions requestOptions,
           RemoteTXId remoteTXId) throws ServerException, NetworkException,
           BusinessObjectException
   {
      if (parent == null)
      {
         // Uses the same dispatch as the overload above, but carries the request options and
         // transaction id to BOHelperBase.
         return BOHelperBase.queryObjectsWhere(session, UnitMeasureDef.UNITMEASURE_DEF,
                 requestedFields, UnitOfMeasure.getInternalDefaultLoadFields(), UnitOfMeasure.getInternalAllFieldsSet(),
                 whereClause, orderByClause, requestOptions, remoteTXId);
      }
      else if (parent instanceof Resource)
      {
         // Links a Resource parent through the fields UnitOfMeasureObjectId and ObjectId.
         return BOHelperBase.queryObjects(parent, UnitMeasureDef.UNITMEASURE_DEF,
                 UnitOfMeasure.getInternalDefaultLoadFields(), requestedFields, whereClause, orderByClause,
                 new String[]{"UnitOfMeasureObjectId"}, new String[]{"ObjectId"}, UnitOfMeasure.getInternalAllFieldsSet(),
                 requestOptions, remoteTXId);
      }

      // Thrown for any non-null parent that is not a Resource.
      throw new BusinessObjectException("Invalid parent for this type of business object.");
   }

   @Override
   public BOIterator<UnitOfMeasure> load(Session session, String[] requestedFields, ObjectId[] keys) throws ServerException, NetworkException, BusinessObjectException
   {
      // Forwards to UnitOfMeasure without request options or a transaction id.
      return UnitOfMeasure.load(session, requestedFields, keys);
   }

   @Override
   public UnitOfMeasure load(Session session, String[] requestedFields, ObjectId key) throws ServerException, NetworkException, BusinessObjectException
   {
      return UnitOfMeasure.load(session, requestedFields, key);
   }

   @Override
   public void update(Session session, List objects) throws ServerException, NetworkException,
           BusinessObjectException
   {
      // The list must hold UnitOfMeasure objects; any other element makes toArray throw
      // ArrayStoreException.
      UnitOfMeasure.update(session, ((UnitOfMeasure[]) objects.toArray(new UnitOfMeasure[objects.size()])));
   }

   @Override
   protected void updateObjects(Session session, List objects,
           PRequestOptions requestOptions, RemoteTXId remoteTXId) throws ServerException,
           NetworkException, BusinessObjectException
   {
      BOHelperBase.updateObjects(session, (UnitOfMeasure[]) objects.toArray(new UnitOfMeasure[objects.size()]), requestOptions, remoteTXId);
   }

   @Override
   public void delete(Session session, List keys) throws ServerException, NetworkException,
           BusinessObjectException
   {
      // Keys are UnitOfMeasure objects rather than ObjectId values, because they are copied into a
      // UnitOfMeasure array.
      UnitOfMeasure.delete(session, ((UnitOfMeasure[]) keys.toArray(new UnitOfMeasure[keys.size()])));
   }

   @Override
   public void delete(Session session, List keys, ObjectId replacementParentId)
           throws ServerException, NetworkException, BusinessObjectException
   {
        // Rejected regardless of the keys or the replacement id.
        throw new BusinessObjectException("UnitOfMeasure objects may not be deleted with a replacement parent.");
   }

   @Override
   protected void deleteObjects(Session session, List keys,
           PRequestOptions requestOptions, RemoteTXId remoteTXId) throws ServerException,
           NetworkException, BusinessObjectException
   {
      // Passes null to the replacement-capable routine, so no replacement parent is supplied.
      BOHelperBase.deleteObjectsWithReplacement(session, (UnitOfMeasure[]) keys.toArray(new UnitOfMeasure[keys.size()]),
          null, requestOptions, remoteTXId);
   }

   @Override
   protected BusinessObject newBusinessObjectFromRowSet(Session session,
           PrmRowSet prmRowset, int row) throws BusinessObjectException
   {
      // Delegates to newBusinessObjectFromRowSet28, so its null-or-empty rule and exception
      // wrapping apply here too.
      return newBusinessObjectFromRowSet28(session, prmRowset, row);
   }
}
