/*
 * Registers the RoleCodeType business object with the client framework and routes its create,
 * load, update and delete calls. The constructor fills the base class's tables: a name-to-index
 * map over nine readable fields with parallel getter and type arrays, and a map over five writable
 * fields with parallel setter arrays. It then adds load associations and the non-nullable set. The
 * remaining methods delegate either to static methods on RoleCodeType or to BOHelperBase with the
 * RoleCodeType definition. Parent-scoped loads accept no parent, a RoleCodeAssignment or a
 * RoleCode, and each parent resolves to the one type it refers to.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.RoleCodeTypeDef;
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
import com.pelsavia.integration.client.bo.object.RoleCode;
import com.pelsavia.integration.client.bo.object.RoleCodeAssignment;
import com.pelsavia.integration.client.bo.object.RoleCodeType;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * The constructor is package-private, so only code in this package creates the helper.
 */
public class RoleCodeTypeHelper extends BOHelperImpl<RoleCodeType> implements InternalBOHelper<RoleCodeType>
{
	/**
	 * Constructor. This is package-private visibility so that only the framework
	 * is able to instantiate this class.
	 */
	@SuppressWarnings("unchecked")
    RoleCodeTypeHelper()
      throws BusinessObjectException
    {
      // Invoke the super class' constructor to initialize many attributes
      super("RoleCodeType", false, false, false);

      // Initialize the list of key fields
      keyFields.add("ObjectId");
      
      // Unlike RoleCodeHelper, this sets no default parent class, id-to-class links or fill-down
      // fields, and leaves global and hierarchical as set by the base class.
      pluralName = "RoleCodeTypes";

      loggingFieldName = "Name";

      wsdlGroup = "Code";

      wsdlVersion = "V1";

      // Sized for the nine readable fields below, indexed in parallel with getters and fieldTypes.
      // Adding a field means enlarging all three, or the assignment throws
      // ArrayIndexOutOfBoundsException.
      fieldIndexes = new HashMap<>(9);

      getters = new Method [9];

      fieldTypes = new int [9];

      // Five writable fields share indexes across writableFieldIndexes, setters and setterTypes.
      // Indexes 0 to 4 name the same fields as readable indexes 0 to 4, for example Name is 2 in
      // both tables.
      writableFieldIndexes = new HashMap<>(5);

      setters = new Method [5];

      setterTypes = new int [5];

      // ... and the associations
      addLoadAssociation("RoleCode", "loadRootRoleCodes");
      // RoleCode is registered under two loaders, one for root codes and one for all codes.
      addLoadAssociation("RoleCode", "loadAllRoleCodes");
      addLoadAssociation("RoleCodeAssignment",
                                   "loadRoleCodeAssignments");

      // Initialize the reflection information
      Class<RoleCodeType> myBOClass = RoleCodeType.class;
      // Any missing public accessor on RoleCodeType raises NoSuchMethodException here, which
      // aborts construction of the helper.
      try
      {
         {
            // A null parameter-type array asks getMethod for the no-argument getter.
            getters[0] = myBOClass.getMethod(
               "getObjectId", (Class[])null);
            fieldTypes[0] = 10;
            fieldIndexes.put("ObjectId", Integer.valueOf(0));
         }
         {
            getters[1] = myBOClass.getMethod(
               "getSequenceNumber", (Class[])null);
            fieldTypes[1] = 9;
            fieldIndexes.put("SequenceNumber", Integer.valueOf(1));
         }
         {
            getters[2] = myBOClass.getMethod(
               "getName", (Class[])null);
            fieldTypes[2] = 12;
            fieldIndexes.put("Name", Integer.valueOf(2));
         }
         {
            getters[3] = myBOClass.getMethod(
               "getLength", (Class[])null);
            fieldTypes[3] = 9;
            fieldIndexes.put("Length", Integer.valueOf(3));
         }
         {
            getters[4] = myBOClass.getMethod(
               "getIsSecureCode", (Class[])null);
            // IsSecureCode has a type code of its own, and its setter further down uses the same
            // code.
            fieldTypes[4] = 2;
            fieldIndexes.put("IsSecureCode", Integer.valueOf(4));
         }
         {
            getters[5] = myBOClass.getMethod(
               "getCreateDate", (Class[])null);
            fieldTypes[5] = 4;
            fieldIndexes.put("CreateDate", Integer.valueOf(5));
         }
         {
            getters[6] = myBOClass.getMethod(
               "getLastUpdateDate", (Class[])null);
            fieldTypes[6] = 4;
            fieldIndexes.put("LastUpdateDate", Integer.valueOf(6));
         }
         {
            getters[7] = myBOClass.getMethod(
               "getCreateUser", (Class[])null);
            fieldTypes[7] = 12;
            fieldIndexes.put("CreateUser", Integer.valueOf(7));
         }
         {
            getters[8] = myBOClass.getMethod(
               "getLastUpdateUser", (Class[])null);
            fieldTypes[8] = 12;
            fieldIndexes.put("LastUpdateUser", Integer.valueOf(8));
         }
         {
            setters[0] = myBOClass.getMethod("setObjectId",
               objectIdClass);
            setterTypes[0] = 10;
            writableFieldIndexes.put("ObjectId",
               Integer.valueOf(0));
         }
         {
            // SequenceNumber and Length both take primitive int setters, looked up with
            // intPrimitiveClass.
            setters[1] = myBOClass.getMethod("setSequenceNumber",
               intPrimitiveClass);
            setterTypes[1] = 9;
            writableFieldIndexes.put("SequenceNumber",
               Integer.valueOf(1));
         }
         {
            setters[2] = myBOClass.getMethod("setName",
               stringClass);
            setterTypes[2] = 12;
            writableFieldIndexes.put("Name",
               Integer.valueOf(2));
         }
         {
            setters[3] = myBOClass.getMethod("setLength",
               intPrimitiveClass);
            setterTypes[3] = 9;
            writableFieldIndexes.put("Length",
               Integer.valueOf(3));
         }
         {
            // The setter is looked up with booleanClass, so RoleCodeType must declare a parameter
            // of exactly that class.
            setters[4] = myBOClass.getMethod("setIsSecureCode",
               booleanClass);
            setterTypes[4] = 2;
            writableFieldIndexes.put("IsSecureCode",
               Integer.valueOf(4));
         }

      }
      catch (NoSuchMethodException nsme)
      {
         // The reflection failure is kept as the cause so the missing method name stays visible.
         throw new BusinessObjectException(
            "Unable to initialize RoleCodeTypeHelper object", nsme);
      }

      // Every writable field is non-nullable here, unlike RoleCode, where Description and
      // ParentObjectId may be null.
      nonNullableFields.add("ObjectId");
      nonNullableFields.add("Length");
      nonNullableFields.add("IsSecureCode");
      nonNullableFields.add("SequenceNumber");
      nonNullableFields.add("Name");

      // Runs after all field tables are filled, as the last step of construction.
      cacheVarCharLengths();
   }

   /**
    * See corresponding method on {@link BOHelperImpl} for details.
    */
   @Override
   public String[] getRequiredCreateFields()
   {
      return RoleCodeType.getRequiredCreateFields();
   }
   
   /**
    * See corresponding method on {@link BOHelperImpl} for details.
    */
   @Override
   public String[] getAllFields()
   {
      return RoleCodeType.getAllFields();
   }   

   /**
    * See corresponding method on {@link BOHelperImpl} for details.
    */
   @Override
   public String[] getFilterableFields()
   {
      return RoleCodeType.getFilterableFields();
   }
   
   /**
    * See corresponding method on {@link BOHelperImpl} for details.
    */
   @Override
   public String[] getWritableFields()
   {
      return RoleCodeType.getWritableFields();
   }
   
   /**
    * See corresponding method on {@link BOHelperImpl} for details.
    */
   @Override
   public String[] getInternalDefaultLoadFields()
   {
      return RoleCodeType.getInternalDefaultLoadFields();
   }
   
   /**
    * See corresponding method on {@link BOHelperImpl} for details.
    */
   @Override
   public String[] getMinimumXMLExportFields()
   {
      return RoleCodeType.getMinimumXMLExportFields();
   }
   
   /**
    * See corresponding method on {@link BOHelperImpl} for details.
    */
   @Override
   public String[] getMainFields()
   {
      // The main fields are the full field list, not a separate subset.
      return RoleCodeType.getAllFields();
   }

   @Override
   protected BusinessObjectDef getDef()
   {
      return RoleCodeTypeDef.ROLECODETYPE_DEF;
   }

   /**
    * See corresponding method on {@link BOHelperImpl} for details.
    */
   @Override
   public RoleCodeType newBusinessObject(Session session)
   {
      return new RoleCodeType(session);
   }   

   /**
    * See corresponding method on {@link BOHelperImpl} for details.
    */
   @Override
   public RoleCodeType newBusinessObject(Session session, ObjectId objID)
      throws BusinessObjectException
   {
      return new RoleCodeType(session, objID);
   }


   /**
    * Should only be called internally. Constructs a RoleCodeType using the
    * row data pointed to by <code>iIndex</code> within <code>rowSet</code>.
    *
    * @param session        the <code>Session</code> to which this business
    *                       object belongs
    * @param rowSet         the <code>PrmRowSet</code> which contains
    *                       raw data which will be used to fill this business
    *                       object
    * @param iIndex         the row within the <code>PrmRowSet</code> which
    *                       contains the correct data for this business object
    */
   protected RoleCodeType createFromRowSet(Session session, PrmRowSet rowSet, int iIndex)
      throws BusinessObjectException
   {
      try
      {
         // A null or empty row set returns null. Any exception raised while building row iIndex is
         // rethrown as BusinessObjectException with the original message and cause.
         if (rowSet == null || rowSet.size() == 0)
            return null;

         return new RoleCodeType(session, rowSet, iIndex);
      }
      catch (Exception e)
      {
         throw new BusinessObjectException(e.getMessage(), e);
      }
   }   

   @Override
   public RoleCodeType[] createBusinessObjectArray(int iSize)
   {
      return new RoleCodeType[iSize];
   }

   @Override
   public BOIterator<RoleCodeType> load(Session session, String[] selectFields, String whereClause, String orderBy, PRequestOptions requestOptions, RemoteTXId remoteId)
      throws ServerException, NetworkException, BusinessObjectException
   {
      // Queries by where clause and ordering, passing the caller's select fields plus
      // RoleCodeType's default load fields and full field set to BOHelperBase.
      return BOHelperBase.queryObjectsWhere(
         session,
         RoleCodeTypeDef.ROLECODETYPE_DEF,
         selectFields,
         RoleCodeType.getInternalDefaultLoadFields(),
         RoleCodeType.getInternalAllFieldsSet(),
         whereClause,
         orderBy,
         requestOptions,
         remoteId
      );
   }

   @Override
   public BOIterator<RoleCodeType> load(Session session, String[] selectFields, ObjectId[] objectIds, PRequestOptions requestOptions, RemoteTXId remoteId)
      throws ServerException, NetworkException, BusinessObjectException
   {
      // Loads by object id with the same three field arguments as the where-clause load.
      return BOHelperBase.loadObjectsById(
         session,
         RoleCodeTypeDef.ROLECODETYPE_DEF,
         selectFields,
         RoleCodeType.getInternalDefaultLoadFields(),
         RoleCodeType.getInternalAllFieldsSet(),
         objectIds,
         requestOptions,
         remoteId
      );
   }   
   
   @Override
   public ObjectId[] create(Session session, List c)
      throws ServerException, NetworkException, BusinessObjectException
   {
      // An element that is not a RoleCodeType makes toArray throw ArrayStoreException before
      // anything is created.
      return RoleCodeType.create(session, (RoleCodeType[])c.toArray( new RoleCodeType[c.size()] ));
   }
   
   @Override
   protected ObjectId[] createObjects(Session session, List c, PRequestOptions localRequestOptions, RemoteTXId remoteId)
      throws ServerException, NetworkException, BusinessObjectException
   {
      // The required create fields come from getRequiredCreateFields, together with the request
      // options and remote transaction id.
      return BOHelperBase.createObjects(session, getRequiredCreateFields(), (RoleCodeType[])c.toArray( new RoleCodeType[c.size()] ), localRequestOptions, remoteId);
   }

   @Override
   public BOIterator<RoleCodeType> load(Session session, BusinessObject parentObject, String[] selectFields, String whereClause, String orderBy) throws ServerException, NetworkException, BusinessObjectException
   {
      // With no parent, loading goes through the session's enterprise load manager over all code
      // types.
      if (parentObject == null)
         return session.getEnterpriseLoadManager().loadRoleCodeTypes(selectFields, whereClause, orderBy);

      if (parentObject instanceof RoleCodeAssignment)
      {
         // A single related object is returned wrapped in an iterator.
         RoleCodeType me = ((RoleCodeAssignment)parentObject).loadRoleCodeType(selectFields);
         return new DetachedBOIterator<RoleCodeType>(me);
      }
      

      // A RoleCode has one type, so the result is a single object, and whereClause and orderBy are
      // not used.
      if (parentObject instanceof RoleCode)
      {
         // A single related object is returned wrapped in an iterator.
         RoleCodeType me = ((RoleCode)parentObject).loadRoleCodeType(selectFields);
         return new DetachedBOIterator<RoleCodeType>(me);
      }
      
      // Any parent other than the two classes above is rejected.
      throw new BusinessObjectException("Invalid parent for this type of business object.");
      
   }
   
   @Override
   public BOIterator<RoleCodeType> load(Session session, BusinessObject parentObject, String[] selectFields, String whereClause, String orderBy, PRequestOptions requestOptions, RemoteTXId remoteId) throws ServerException, NetworkException, BusinessObjectException
   {
      if (parentObject == null)
      {
         // Same query as the where-clause load above, used when there is no parent.
         return BOHelperBase.queryObjectsWhere(
            session,
            RoleCodeTypeDef.ROLECODETYPE_DEF,
            selectFields,
            RoleCodeType.getInternalDefaultLoadFields(),
            RoleCodeType.getInternalAllFieldsSet(),
            whereClause,
            orderBy,
            requestOptions,
            remoteId
         );
      }

      if (parentObject instanceof RoleCodeAssignment)
      {
         // The first key array names the parent's field and the second the RoleCodeType field it
         // must equal. Here the assignment's RoleCodeTypeObjectId is matched to ObjectId.
         return BOHelperBase.queryObjects(
            parentObject,
            RoleCodeTypeDef.ROLECODETYPE_DEF,
            RoleCodeType.getInternalDefaultLoadFields(),
            selectFields,
            whereClause,
            orderBy,
            new String[] { "RoleCodeTypeObjectId" },
            new String[] { "ObjectId" },
            RoleCodeType.getInternalAllFieldsSet(),
            requestOptions,
            remoteId
         );
      }
      

      if (parentObject instanceof RoleCode)
      {
         // The code's CodeTypeObjectId is matched to the type's ObjectId, so at most the one type
         // of that code is returned.
         return BOHelperBase.queryObjects(
            parentObject,
            RoleCodeTypeDef.ROLECODETYPE_DEF,
            RoleCodeType.getInternalDefaultLoadFields(),
            selectFields,
            whereClause,
            orderBy,
            new String[] { "CodeTypeObjectId" },
            new String[] { "ObjectId" },
            RoleCodeType.getInternalAllFieldsSet(),
            requestOptions,
            remoteId
         );
      }
      
      // As in the other parent-scoped overload, other parent classes are refused.
      throw new BusinessObjectException("Invalid parent for this type of business object.");
      
   }

   @Override
   public BOIterator<RoleCodeType> load(Session session, String[] selectFields, ObjectId[] objectIds) throws ServerException, NetworkException, BusinessObjectException
   {
      return RoleCodeType.load( session, selectFields, objectIds );
   }
   
   @Override
   public RoleCodeType load(Session session, String[] selectFields, ObjectId objectId) throws ServerException, NetworkException, BusinessObjectException
   {
      return RoleCodeType.load( session, selectFields, objectId );
   }

   @Override
   public void update(Session session, List c) throws ServerException, NetworkException, BusinessObjectException
   {
      // Converts the list as create does and calls RoleCodeType's static update.
      RoleCodeType.update( session, (RoleCodeType[])c.toArray( new RoleCodeType[c.size()] ) );
   }
   
   @Override
   protected void updateObjects(Session session, List c, PRequestOptions localRequestOptions, RemoteTXId remoteId) throws ServerException, NetworkException, BusinessObjectException
   {
      BOHelperBase.updateObjects( session, (RoleCodeType[])c.toArray( new RoleCodeType[c.size()] ), localRequestOptions, remoteId );
   }

   @Override
   public void delete(Session session, List c)    
      throws ServerException, NetworkException, BusinessObjectException
   {
      RoleCodeType.delete( session, (RoleCodeType[])c.toArray( new RoleCodeType[c.size()] ) );
   }

   @Override
   public void delete(Session session, List c, ObjectId replacementId) throws ServerException, NetworkException, BusinessObjectException
   {
      // Replacement deletes are refused outright. The protected deleteObjects below always passes
      // a null replacement.
      throw new BusinessObjectException( "RoleCodeType objects may not be deleted with a replacement parent." );
   }

   @Override
   protected void deleteObjects(Session session, List c, PRequestOptions localRequestOptions, RemoteTXId remoteId) throws ServerException, NetworkException, BusinessObjectException
   {
      // Uses the replacement-aware BOHelperBase call with null, which gives the same effect as a
      // plain delete.
      BOHelperBase.deleteObjectsWithReplacement( session, (RoleCodeType[])c.toArray( new RoleCodeType[c.size()] ), null, localRequestOptions, remoteId );
   }

   @Override
   protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
   {
      // Framework hook for building objects from query rows. It inherits createFromRowSet's null
      // result for an empty row set.
      return createFromRowSet(session, rowSet, iIndex);
   }
   
}
