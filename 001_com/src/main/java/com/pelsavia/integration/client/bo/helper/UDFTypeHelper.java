/*
 * Describes the UDFType business object to the generic helper machinery. The constructor builds
 * reflective getter and setter tables, keyed by field name, so fields can be read and written by
 * index. The remaining methods route load, create, update and delete requests either to static
 * methods on UDFType or to BOHelperBase with the UserDefinedFieldTypeDef definition. Parent-scoped
 * loads accept no parent, a UDFCode or a UDFValue, and reject every other parent. Every field
 * table is filled before cacheVarCharLengths runs at the end of the constructor.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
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
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.enm.UDFDataType;
import com.pelsavia.integration.client.bo.enm.UDFSubjectArea;
import com.pelsavia.integration.client.bo.object.UDFCode;
import com.pelsavia.integration.client.bo.object.UDFType;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Helper describing the fields, accessors and load, create, update and delete
 * routines of UDFType business objects.
 */
public class UDFTypeHelper extends BOHelperImpl<UDFType> implements InternalBOHelper<UDFType>
{
   /**
    * The constructor is package-private, so instances can only be created from within this
    * package. If UDFType lacks any getter or setter named below, construction stops with a
    * BusinessObjectException and no helper with a partly filled table is returned.
    */
   UDFTypeHelper() throws BusinessObjectException
   {
      super("UDFType", false, false, false);

      keyFields.add("ObjectId");
      pluralName = "UDFTypes";
      loggingFieldName = "Title";
      wsdlGroup = "Code";
      wsdlVersion = "V1";

      // The readable tables hold 13 entries and the writable tables hold 5. These sizes must match
      // the number of getMethod registrations below, or an index assignment past the end throws
      // ArrayIndexOutOfBoundsException.
      fieldIndexes = new HashMap<String, Integer>(13);
      getters = new Method[13];
      fieldTypes = new int[13];

      writableFieldIndexes = new HashMap<String, Integer>(5);
      setters = new Method[5];
      setterTypes = new int[5];

      // Registers the child types UDFValue and UDFCode under the names of the UDFType methods that
      // load them.
      addLoadAssociation("UDFValue", "loadUDFValues");
      addLoadAssociation("UDFCode", "loadUDFCodes");

      Class<UDFType> boClassDef = UDFType.class;

      try
      {
         //getters
         getters[0] = boClassDef.getMethod("getObjectId", (Class[]) null);
         // getters, fieldTypes and fieldIndexes are parallel: the index stored for a field name
         // selects both its accessor and its type code. For example, ObjectId maps to index 0,
         // getter getObjectId and code 10. A new field needs all three entries at the same unused
         // index.
         fieldTypes[0] = 10;
         fieldIndexes.put("ObjectId", Integer.valueOf(0));
         getters[1] = boClassDef.getMethod("getSubjectArea", (Class[]) null);
         fieldTypes[1] = 141;
         fieldIndexes.put("SubjectArea", Integer.valueOf(1));
         getters[2] = boClassDef.getMethod("getTitle", (Class[]) null);
         fieldTypes[2] = 12;
         fieldIndexes.put("Title", Integer.valueOf(2));
         getters[3] = boClassDef.getMethod("getDataType", (Class[]) null);
         fieldTypes[3] = 139;
         fieldIndexes.put("DataType", Integer.valueOf(3));
         getters[4] = boClassDef.getMethod("getIsSecureCode", (Class[]) null);
         fieldTypes[4] = 2;
         fieldIndexes.put("IsSecureCode", Integer.valueOf(4));
         // From index 5 on, the fields IsCalculated through LastUpdateUser have getters only, so
         // they never appear in writableFieldIndexes.
         getters[5] = boClassDef.getMethod("getIsCalculated", (Class[]) null);
         fieldTypes[5] = 2;
         fieldIndexes.put("IsCalculated", Integer.valueOf(5));
         getters[6] = boClassDef.getMethod("getIsConditional", (Class[]) null);
         fieldTypes[6] = 2;
         fieldIndexes.put("IsConditional", Integer.valueOf(6));
         getters[7] = boClassDef.getMethod("getFormula", (Class[]) null);
         fieldTypes[7] = 12;
         fieldIndexes.put("Formula", Integer.valueOf(7));
         getters[8] = boClassDef.getMethod("getSummaryMethod", (Class[]) null);
         fieldTypes[8] = 12;
         fieldIndexes.put("SummaryMethod", Integer.valueOf(8));
         getters[9] = boClassDef.getMethod("getCreateDate", (Class[]) null);
         fieldTypes[9] = 4;
         fieldIndexes.put("CreateDate", Integer.valueOf(9));
         getters[10] = boClassDef.getMethod("getLastUpdateDate", (Class[]) null);
         fieldTypes[10] = 4;
         fieldIndexes.put("LastUpdateDate", Integer.valueOf(10));
         getters[11] = boClassDef.getMethod("getCreateUser", (Class[]) null);
         fieldTypes[11] = 12;
         fieldIndexes.put("CreateUser", Integer.valueOf(11));
         getters[12] = boClassDef.getMethod("getLastUpdateUser", (Class[]) null);
         fieldTypes[12] = 12;
         fieldIndexes.put("LastUpdateUser", Integer.valueOf(12));

         //setters
          Class<? extends EnumType> CLASS_ENUM_UDFSUBJECTAREA = UDFSubjectArea.class;
          Class<? extends EnumType> CLASS_ENUM_UDFDATATYPE = UDFDataType.class;

         // Setter indexes are numbered separately from getter indexes; they match for these five
         // fields only because both were registered in the same order. getMethod matches parameter
         // types exactly, so SubjectArea and DataType are looked up with their concrete enum
         // classes. Each setter keeps its getter's type code, for example 141 for SubjectArea.
         setters[0] = boClassDef.getMethod("setObjectId", objectIdClass);
         setterTypes[0] = 10;
         writableFieldIndexes.put("ObjectId", Integer.valueOf(0));
         setters[1] = boClassDef.getMethod("setSubjectArea", CLASS_ENUM_UDFSUBJECTAREA);
         setterTypes[1] = 141;
         writableFieldIndexes.put("SubjectArea", Integer.valueOf(1));
         setters[2] = boClassDef.getMethod("setTitle", stringClass);
         setterTypes[2] = 12;
         writableFieldIndexes.put("Title", Integer.valueOf(2));
         setters[3] = boClassDef.getMethod("setDataType", CLASS_ENUM_UDFDATATYPE);
         setterTypes[3] = 139;
         writableFieldIndexes.put("DataType", Integer.valueOf(3));
         setters[4] = boClassDef.getMethod("setIsSecureCode", booleanClass);
         setterTypes[4] = 2;
         writableFieldIndexes.put("IsSecureCode", Integer.valueOf(4));
      }
      catch (NoSuchMethodException e)
      {
         throw new BusinessObjectException("Unable to initialize UDFTypeHelper object", e);
      }

      // Every writable field is also marked non-nullable, so all five must carry a value.
      nonNullableFields.add("ObjectId");
      nonNullableFields.add("SubjectArea");
      nonNullableFields.add("IsSecureCode");
      nonNullableFields.add("Title");
      nonNullableFields.add("DataType");
      // Called only after every field table and the non-nullable set have been filled.
      cacheVarCharLengths();
   }

   @Override
   public String[] getRequiredCreateFields()
   {
      return UDFType.getRequiredCreateFields();
   }

   @Override
   public String[] getAllFields()
   {
      return UDFType.getAllFields();
   }

   @Override
   public String[] getFilterableFields()
   {
      return UDFType.getFilterableFields();
   }

   @Override
   public String[] getWritableFields()
   {
      return UDFType.getWritableFields();
   }

   @Override
   public String[] getInternalDefaultLoadFields()
   {
      return UDFType.getInternalDefaultLoadFields();
   }

   @Override
   public String[] getMinimumXMLExportFields()
   {
      return UDFType.getMinimumXMLExportFields();
   }

   /**
    * For this type the main fields are the full field list, not a subset.
    */
   @Override
   public String[] getMainFields()
   {
      return UDFType.getAllFields();
   }

   @Override
   protected BusinessObjectDef getDef()
   {
      return UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF;
   }

   @Override
   public UDFType newBusinessObject(Session session)
   {
      return new UDFType(session);
   }

   @Override
   public UDFType newBusinessObject(Session session, ObjectId oi) throws BusinessObjectException
   {
      return new UDFType(session, oi);
   }

   /**
    * Returns null when the row set is null or empty instead of failing. The row index itself is
    * not checked here and is passed straight to the UDFType constructor. Any exception raised
    * while building the object, checked or unchecked, is rethrown as a BusinessObjectException
    * with the original message and cause.
    */
   protected UDFType newBusinessObjectFromRowSet27(Session session,
           PrmRowSet prmRowset, int row) throws BusinessObjectException
   {
      try
      {
         if ((prmRowset == null) || (prmRowset.size() == 0))
         {
            return null;
         }

         return new UDFType(session, prmRowset, row);
      }
      catch (Exception ex)
      {
         throw new BusinessObjectException(ex.getMessage(), ex);
      }
   }

   @Override
   public UDFType[] createBusinessObjectArray(int size)
   {
      return new UDFType[size];
   }

   @Override
   public BOIterator<UDFType> load(Session session, String[] requestedFields, String whereClause,
           String orderByClause, PRequestOptions requestOptions, RemoteTXId remoteTXId)
           throws ServerException, NetworkException, BusinessObjectException
   {
      // Filters all UDFType records by whereClause, passing the default load fields and the full
      // field set along with the caller's requestedFields.
      return BOHelperBase.queryObjectsWhere(session, UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF, requestedFields,
         UDFType.getInternalDefaultLoadFields(), UDFType.getInternalAllFieldsSet(), whereClause, orderByClause, requestOptions,
         remoteTXId);
   }

   @Override
   public BOIterator<UDFType> load(Session session, String[] requestedFields, ObjectId[] keys,
           PRequestOptions requestOptions, RemoteTXId remoteTXId)
           throws ServerException, NetworkException, BusinessObjectException
   {
      // Loads by key through the same field lists as the where-clause load, so both paths accept
      // the same requested fields.
      return BOHelperBase.loadObjectsById(session, UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF, requestedFields,
         UDFType.getInternalDefaultLoadFields(), UDFType.getInternalAllFieldsSet(), keys, requestOptions,
         remoteTXId);
   }

   @Override
   public ObjectId[] create(Session session, List objects) throws ServerException, NetworkException,
           BusinessObjectException
   {
      // toArray with a presized UDFType array throws ArrayStoreException if the list holds
      // anything that is not a UDFType. An empty list yields an empty array.
      return UDFType.create(session, ((UDFType[]) objects.toArray(new UDFType[objects.size()])));
   }

   @Override
   protected ObjectId[] createObjects(Session session, List objects,
           PRequestOptions requestOptions, RemoteTXId remoteTXId) throws ServerException,
           NetworkException, BusinessObjectException
   {
      // Unlike create, this passes the required create fields, the request options and the
      // transaction id to BOHelperBase.
      return BOHelperBase.createObjects(session, getRequiredCreateFields(),
              (UDFType[]) objects.toArray(new UDFType[objects.size()]), requestOptions, remoteTXId);
   }

   @Override
   public BOIterator<UDFType> load(Session session, BusinessObject parent, String[] requestedFields,
           String whereClause, String orderByClause) throws ServerException,
           NetworkException, BusinessObjectException
   {
      // Without a parent, the session's enterprise load manager runs the query; this is the only
      // branch that uses whereClause and orderByClause.
      if (parent == null)
      {
         return session.getEnterpriseLoadManager().loadUDFTypes(requestedFields,
                        whereClause, orderByClause);
      }
      // A UDFCode or UDFValue parent yields a single UDFType. That result is wrapped in a
      // DetachedBOIterator, and only requestedFields are passed.
      if (parent instanceof UDFCode)
      {
         return new DetachedBOIterator<UDFType>(((UDFCode)parent).loadUDFType(requestedFields));
      }
      if (parent instanceof UDFValue)
      {
         return new DetachedBOIterator<UDFType>(((UDFValue)parent).loadUDFType(requestedFields));
      }

      throw new BusinessObjectException("Invalid parent for this type of business object.");
   }

   @Override
   public BOIterator<UDFType> load(Session session, BusinessObject parent, String[] requestedFields,
           String whereClause, String orderByClause, PRequestOptions requestOptions,
           RemoteTXId remoteTXId) throws ServerException, NetworkException,
           BusinessObjectException
   {
      // Uses the same parent dispatch as the five-argument load, but every branch goes through
      // BOHelperBase with the request options and transaction id.
      if (parent == null)
      {
         return BOHelperBase.queryObjectsWhere(session, UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF,
                 requestedFields, UDFType.getInternalDefaultLoadFields(), UDFType.getInternalAllFieldsSet(),
                 whereClause, orderByClause, requestOptions, remoteTXId);
      }
      if (parent instanceof UDFCode)
      {
         // For a UDFCode parent, the two one-element arrays name CodeTypeObjectId and ObjectId as
         // the linking fields.
         return BOHelperBase.queryObjects(parent, UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF,
                 UDFType.getInternalDefaultLoadFields(), requestedFields, whereClause, orderByClause,
                 new String[]{"CodeTypeObjectId"}, new String[]{"ObjectId"}, UDFType.getInternalAllFieldsSet(),
                 requestOptions, remoteTXId);
      }
      if (parent instanceof UDFValue)
      {
         // Works like the UDFCode branch, but a UDFValue parent is linked through UDFTypeObjectId.
         return BOHelperBase.queryObjects(parent, UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF,
                 UDFType.getInternalDefaultLoadFields(), requestedFields, whereClause, orderByClause,
                 new String[]{"UDFTypeObjectId"}, new String[]{"ObjectId"}, UDFType.getInternalAllFieldsSet(),
                 requestOptions, remoteTXId);
      }

      // Reached for any parent other than null, UDFCode or UDFValue.
      throw new BusinessObjectException("Invalid parent for this type of business object.");
   }

   @Override
   public BOIterator<UDFType> load(Session session, String[] requestedFields, ObjectId[] keys) throws ServerException, NetworkException, BusinessObjectException
   {
      // These convenience overloads forward to static UDFType methods without request options or a
      // transaction id.
      return UDFType.load(session, requestedFields, keys);
   }

   @Override
   public UDFType load(Session session, String[] requestedFields, ObjectId key) throws ServerException, NetworkException, BusinessObjectException
   {
      return UDFType.load(session, requestedFields, key);
   }

   @Override
   public void update(Session session, List objects) throws ServerException, NetworkException,
           BusinessObjectException
   {
      // As in create, any element that is not a UDFType makes toArray throw ArrayStoreException
      // before anything is sent.
      UDFType.update(session, ((UDFType[]) objects.toArray(new UDFType[objects.size()])));
   }

   @Override
   protected void updateObjects(Session session, List objects,
           PRequestOptions requestOptions, RemoteTXId remoteTXId) throws ServerException,
           NetworkException, BusinessObjectException
   {
      BOHelperBase.updateObjects(session, (UDFType[]) objects.toArray(new UDFType[objects.size()]), requestOptions, remoteTXId);
   }

   @Override
   public void delete(Session session, List keys) throws ServerException, NetworkException,
           BusinessObjectException
   {
      // The keys list must hold UDFType objects, not ObjectId values, because it is copied into a
      // UDFType array.
      UDFType.delete(session, ((UDFType[]) keys.toArray(new UDFType[keys.size()])));
   }

   @Override
   public void delete(Session session, List keys, ObjectId replacementParentId)
           throws ServerException, NetworkException, BusinessObjectException
   {
        // Replacement-parent deletion is rejected unconditionally, whatever the keys.
        throw new BusinessObjectException("UDFType objects may not be deleted with a replacement parent.");
   }

   @Override
   protected void deleteObjects(Session session, List keys,
           PRequestOptions requestOptions, RemoteTXId remoteTXId) throws ServerException,
           NetworkException, BusinessObjectException
   {
      // Calls the BOHelperBase routine that accepts a replacement parent, passing null so that
      // none is supplied.
      BOHelperBase.deleteObjectsWithReplacement(session, (UDFType[]) keys.toArray(new UDFType[keys.size()]),
          null, requestOptions, remoteTXId);
   }

   @Override
   protected BusinessObject newBusinessObjectFromRowSet(Session session,
           PrmRowSet prmRowset, int row) throws BusinessObjectException
   {
      // Delegates to newBusinessObjectFromRowSet27, so the null-or-empty rule and the exception
      // wrapping there also apply to this override.
      return newBusinessObjectFromRowSet27(session, prmRowset, row);
   }
}
