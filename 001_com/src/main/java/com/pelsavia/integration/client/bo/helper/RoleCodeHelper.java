/*
 * Registers the RoleCode business object with the client framework and routes its create, load,
 * update and delete calls. The constructor fills the base class's lookup tables: a name-to-index
 * map over eleven readable fields with parallel getter and type arrays, a second map over six
 * writable fields with parallel setter arrays, id-to-class links, load associations and the
 * non-nullable set. The remaining methods delegate either to static methods on RoleCode or to
 * BOHelperBase with the RoleCode definition and field sets. Parent-scoped loads accept no parent,
 * a RoleCodeAssignment or a RoleCodeType, and throw for any other parent.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.RoleCodeDef;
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
 * The constructor is package-private, so instances can only be created from within this package.
 */
public class RoleCodeHelper extends BOHelperImpl<RoleCode> implements InternalBOHelper<RoleCode>
{
	/**
	 * Constructor. This is package-private visibility so that only the framework
	 * is able to instantiate this class.
	 */
	@SuppressWarnings("unchecked")
    RoleCodeHelper()
      throws BusinessObjectException
    {
      // Invoke the super class' constructor to initialize many attributes
      super("RoleCode", false, false, false);

      // Marked hierarchical because ParentObjectId refers to another RoleCode, as the id-to-class
      // map below records.
      global = false;

      hierarchical = true;

      // Initialize the list of key fields
      keyFields.add("ObjectId");
      
      pluralName = "RoleCodes";

      // Matches the CodeTypeObjectId link to RoleCodeType registered below.
      defaultParentClassName = "RoleCodeType";

      loggingFieldName = "CodeValue";

      wsdlGroup = "Code";

      wsdlVersion = "V1";

      // Sized for the eleven readable fields registered in the try block. fieldIndexes, getters
      // and fieldTypes share one index, so field i has its getter at getters[i] and its type code
      // at fieldTypes[i]. Adding a field means enlarging all three, or the assignment throws
      // ArrayIndexOutOfBoundsException.
      fieldIndexes = new HashMap<>(11);

      getters = new Method [11];

      fieldTypes = new int [11];

      // The six writable fields are a subset of the readable ones, with writableFieldIndexes,
      // setters and setterTypes sharing one index. Here indexes 0 to 5 name the same fields as
      // readable indexes 0 to 5, for example CodeValue is 4 in both tables.
      writableFieldIndexes = new HashMap<>(6);

      setters = new Method [6];

      setterTypes = new int [6];

      // Map the object id fields to their business object class names
      objectIdClassNames.put("CodeTypeObjectId", "RoleCodeType");
      // A RoleCode's parent is another RoleCode, so this type points to itself.
      objectIdClassNames.put("ParentObjectId", "RoleCode");

      // ... and the associations
      addLoadAssociation("RoleCodeType", "loadRoleCodeType");
      // RoleCode is registered twice, once for the parent loader and once for the children loader,
      // so one target class maps to two loader names.
      addLoadAssociation("RoleCode", "loadParentRoleCode");
      addLoadAssociation("RoleCode", "loadRoleCodeChildren");
      addLoadAssociation("RoleCodeAssignment",
                                   "loadRoleCodeAssignments");
      addLoadAssociation("Role", "loadRoles");

      // ... and the fill down field indices
      fillDownFields = new String[]{"RoleCodeType.ObjectId->CodeTypeObjectId", "ParentObjectId"};

      // ... and the driving reference field indices
      drivingReferences = new String[][]{{"CodeTypeObjectId"}};

      // ... and the referenced objects
         referencedObjects.put("CodeTypeObjectId", "RoleCodeType");

      // Initialize the reflection information
      Class<RoleCode> myBOClass = RoleCode.class;
      // getMethod finds only public methods with the exact name and parameter types. If RoleCode
      // lacks one of them, NoSuchMethodException stops the whole constructor, so renaming an
      // accessor prevents this helper from being created.
      try
      {
         {
            // A null parameter-type array asks getMethod for the no-argument getter.
            getters[0] = myBOClass.getMethod(
               "getCodeTypeObjectId", (Class[])null);
            // For each field, the type code here must equal the code given to its setter further
            // down. For example, CodeTypeObjectId uses 10 in both places.
            fieldTypes[0] = 10;
            fieldIndexes.put("CodeTypeObjectId", Integer.valueOf(0));
         }
         {
            getters[1] = myBOClass.getMethod(
               "getParentObjectId", (Class[])null);
            fieldTypes[1] = 10;
            fieldIndexes.put("ParentObjectId", Integer.valueOf(1));
         }
         {
            getters[2] = myBOClass.getMethod(
               "getObjectId", (Class[])null);
            fieldTypes[2] = 10;
            fieldIndexes.put("ObjectId", Integer.valueOf(2));
         }
         {
            getters[3] = myBOClass.getMethod(
               "getSequenceNumber", (Class[])null);
            fieldTypes[3] = 9;
            fieldIndexes.put("SequenceNumber", Integer.valueOf(3));
         }
         {
            getters[4] = myBOClass.getMethod(
               "getCodeValue", (Class[])null);
            fieldTypes[4] = 12;
            fieldIndexes.put("CodeValue", Integer.valueOf(4));
         }
         {
            getters[5] = myBOClass.getMethod(
               "getDescription", (Class[])null);
            fieldTypes[5] = 12;
            fieldIndexes.put("Description", Integer.valueOf(5));
         }
         {
            getters[6] = myBOClass.getMethod(
               "getCodeTypeName", (Class[])null);
            fieldTypes[6] = 12;
            fieldIndexes.put("CodeTypeName", Integer.valueOf(6));
         }
         {
            getters[7] = myBOClass.getMethod(
               "getCreateDate", (Class[])null);
            fieldTypes[7] = 4;
            fieldIndexes.put("CreateDate", Integer.valueOf(7));
         }
         {
            getters[8] = myBOClass.getMethod(
               "getLastUpdateDate", (Class[])null);
            fieldTypes[8] = 4;
            fieldIndexes.put("LastUpdateDate", Integer.valueOf(8));
         }
         {
            getters[9] = myBOClass.getMethod(
               "getCreateUser", (Class[])null);
            fieldTypes[9] = 12;
            fieldIndexes.put("CreateUser", Integer.valueOf(9));
         }
         {
            getters[10] = myBOClass.getMethod(
               "getLastUpdateUser", (Class[])null);
            fieldTypes[10] = 12;
            fieldIndexes.put("LastUpdateUser", Integer.valueOf(10));
         }
         {
            // Setters are looked up with the parameter classes held by the base class. The class
            // must match RoleCode's declared parameter exactly, or the lookup fails.
            setters[0] = myBOClass.getMethod("setCodeTypeObjectId",
               objectIdClass);
            setterTypes[0] = 10;
            writableFieldIndexes.put("CodeTypeObjectId",
               Integer.valueOf(0));
         }
         {
            setters[1] = myBOClass.getMethod("setParentObjectId",
               objectIdClass);
            setterTypes[1] = 10;
            writableFieldIndexes.put("ParentObjectId",
               Integer.valueOf(1));
         }
         {
            setters[2] = myBOClass.getMethod("setObjectId",
               objectIdClass);
            setterTypes[2] = 10;
            writableFieldIndexes.put("ObjectId",
               Integer.valueOf(2));
         }
         {
            // SequenceNumber's setter takes a primitive int, so it is looked up with
            // intPrimitiveClass rather than a wrapper class.
            setters[3] = myBOClass.getMethod("setSequenceNumber",
               intPrimitiveClass);
            setterTypes[3] = 9;
            writableFieldIndexes.put("SequenceNumber",
               Integer.valueOf(3));
         }
         {
            setters[4] = myBOClass.getMethod("setCodeValue",
               stringClass);
            setterTypes[4] = 12;
            writableFieldIndexes.put("CodeValue",
               Integer.valueOf(4));
         }
         {
            setters[5] = myBOClass.getMethod("setDescription",
               stringClass);
            setterTypes[5] = 12;
            writableFieldIndexes.put("Description",
               Integer.valueOf(5));
         }

      }
      catch (NoSuchMethodException nsme)
      {
         // The reflection failure is kept as the cause so the missing method name stays visible.
         throw new BusinessObjectException(
            "Unable to initialize RoleCodeHelper object", nsme);
      }

      // Four fields are non-nullable. ParentObjectId and Description are writable but may stay
      // null, so a code need not have a parent.
      nonNullableFields.add("ObjectId");
      nonNullableFields.add("CodeTypeObjectId");
      nonNullableFields.add("SequenceNumber");
      nonNullableFields.add("CodeValue");

      // Called last, after every field table above has been filled.
      cacheVarCharLengths();
   }

   /**
    * See corresponding method on {@link BOHelperImpl} for details.
    */
   @Override
   public String[] getRequiredCreateFields()
   {
      return RoleCode.getRequiredCreateFields();
   }
   
   /**
    * See corresponding method on {@link BOHelperImpl} for details.
    */
   @Override
   public String[] getAllFields()
   {
      return RoleCode.getAllFields();
   }   

   /**
    * See corresponding method on {@link BOHelperImpl} for details.
    */
   @Override
   public String[] getFilterableFields()
   {
      return RoleCode.getFilterableFields();
   }
   
   /**
    * See corresponding method on {@link BOHelperImpl} for details.
    */
   @Override
   public String[] getWritableFields()
   {
      return RoleCode.getWritableFields();
   }
   
   /**
    * See corresponding method on {@link BOHelperImpl} for details.
    */
   @Override
   public String[] getInternalDefaultLoadFields()
   {
      return RoleCode.getInternalDefaultLoadFields();
   }
   
   /**
    * See corresponding method on {@link BOHelperImpl} for details.
    */
   @Override
   public String[] getMinimumXMLExportFields()
   {
      return RoleCode.getMinimumXMLExportFields();
   }
   
   /**
    * See corresponding method on {@link BOHelperImpl} for details.
    */
   @Override
   public String[] getMainFields()
   {
      // The main fields are the full field list, not a separate subset.
      return RoleCode.getAllFields();
   }

   @Override
   protected BusinessObjectDef getDef()
   {
      // The same definition constant is passed to every BOHelperBase query below.
      return RoleCodeDef.ROLECODE_DEF;
   }

   /**
    * See corresponding method on {@link BOHelperImpl} for details.
    */
   @Override
   public RoleCode newBusinessObject(Session session)
   {
      return new RoleCode(session);
   }   

   /**
    * See corresponding method on {@link BOHelperImpl} for details.
    */
   @Override
   public RoleCode newBusinessObject(Session session, ObjectId objID)
      throws BusinessObjectException
   {
      return new RoleCode(session, objID);
   }


   /**
    * Should only be called internally. Constructs a RoleCode using the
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
   protected RoleCode createFromRowSet(Session session, PrmRowSet rowSet, int iIndex)
      throws BusinessObjectException
   {
      try
      {
         // A null or empty row set returns null instead of throwing. Any exception raised while
         // building the object from row iIndex is rethrown as BusinessObjectException with the
         // original message and cause.
         if (rowSet == null || rowSet.size() == 0)
            return null;

         return new RoleCode(session, rowSet, iIndex);
      }
      catch (Exception e)
      {
         throw new BusinessObjectException(e.getMessage(), e);
      }
   }   

   @Override
   public RoleCode[] createBusinessObjectArray(int iSize)
   {
      // Gives the framework a correctly typed array, since generic code cannot create a RoleCode[]
      // itself.
      return new RoleCode[iSize];
   }

   @Override
   public BOIterator<RoleCode> load(Session session, String[] selectFields, String whereClause, String orderBy, PRequestOptions requestOptions, RemoteTXId remoteId)
      throws ServerException, NetworkException, BusinessObjectException
   {
      // Queries RoleCodes by where clause and ordering. The caller's select fields are passed
      // along with RoleCode's default load fields and its full field set, so BOHelperBase has both
      // to work from.
      return BOHelperBase.queryObjectsWhere(
         session,
         RoleCodeDef.ROLECODE_DEF,
         selectFields,
         RoleCode.getInternalDefaultLoadFields(),
         RoleCode.getInternalAllFieldsSet(),
         whereClause,
         orderBy,
         requestOptions,
         remoteId
      );
   }

   @Override
   public BOIterator<RoleCode> load(Session session, String[] selectFields, ObjectId[] objectIds, PRequestOptions requestOptions, RemoteTXId remoteId)
      throws ServerException, NetworkException, BusinessObjectException
   {
      // Loads by object id through BOHelperBase, with the same three field arguments as the
      // where-clause load.
      return BOHelperBase.loadObjectsById(
         session,
         RoleCodeDef.ROLECODE_DEF,
         selectFields,
         RoleCode.getInternalDefaultLoadFields(),
         RoleCode.getInternalAllFieldsSet(),
         objectIds,
         requestOptions,
         remoteId
      );
   }   
   
   @Override
   public ObjectId[] create(Session session, List c)
      throws ServerException, NetworkException, BusinessObjectException
   {
      // Copies the untyped list into a RoleCode array. An element that is not a RoleCode makes
      // toArray throw ArrayStoreException before anything is created.
      return RoleCode.create(session, (RoleCode[])c.toArray( new RoleCode[c.size()] ));
   }
   
   @Override
   protected ObjectId[] createObjects(Session session, List c, PRequestOptions localRequestOptions, RemoteTXId remoteId)
      throws ServerException, NetworkException, BusinessObjectException
   {
      // Unlike create, this passes the required create fields, request options and remote
      // transaction id directly to BOHelperBase.
      return BOHelperBase.createObjects(session, getRequiredCreateFields(), (RoleCode[])c.toArray( new RoleCode[c.size()] ), localRequestOptions, remoteId);
   }

   @Override
   public BOIterator<RoleCode> load(Session session, BusinessObject parentObject, String[] selectFields, String whereClause, String orderBy) throws ServerException, NetworkException, BusinessObjectException
   {
      // With no parent, loading goes through the session's enterprise load manager over all role
      // codes.
      if (parentObject == null)
         return session.getEnterpriseLoadManager().loadRoleCodes(selectFields, whereClause, orderBy);

      if (parentObject instanceof RoleCodeAssignment)
      {
         // A single related object is returned wrapped in an iterator.
         RoleCode me = ((RoleCodeAssignment)parentObject).loadRoleCode(selectFields);
         return new DetachedBOIterator<RoleCode>(me);
      }
      

      // Under a RoleCodeType, the filter and order are passed on to its loadAllRoleCodes. In the
      // RoleCodeAssignment branch above they are dropped, and only selectFields is used.
      if (parentObject instanceof RoleCodeType)
      {
         return ((RoleCodeType)parentObject).loadAllRoleCodes(selectFields, whereClause, orderBy);
      }
      
      // Any other parent, including a RoleCode, ends here.
      throw new BusinessObjectException("Invalid parent for this type of business object.");
      
   }
   
   @Override
   public BOIterator<RoleCode> load(Session session, BusinessObject parentObject, String[] selectFields, String whereClause, String orderBy, PRequestOptions requestOptions, RemoteTXId remoteId) throws ServerException, NetworkException, BusinessObjectException
   {
      if (parentObject == null)
      {
         // Same query as the where-clause load above, used when there is no parent.
         return BOHelperBase.queryObjectsWhere(
            session,
            RoleCodeDef.ROLECODE_DEF,
            selectFields,
            RoleCode.getInternalDefaultLoadFields(),
            RoleCode.getInternalAllFieldsSet(),
            whereClause,
            orderBy,
            requestOptions,
            remoteId
         );
      }

      if (parentObject instanceof RoleCodeAssignment)
      {
         // The first key array names the parent's field and the second the RoleCode field it must
         // equal. Here the assignment's RoleCodeObjectId is matched to ObjectId, and unlike the
         // five-argument overload the where clause and order are applied.
         return BOHelperBase.queryObjects(
            parentObject,
            RoleCodeDef.ROLECODE_DEF,
            RoleCode.getInternalDefaultLoadFields(),
            selectFields,
            whereClause,
            orderBy,
            new String[] { "RoleCodeObjectId" },
            new String[] { "ObjectId" },
            RoleCode.getInternalAllFieldsSet(),
            requestOptions,
            remoteId
         );
      }
      

      if (parentObject instanceof RoleCodeType)
      {
         // The type's ObjectId is matched to each code's CodeTypeObjectId, so every code of that
         // type is returned, whatever its ParentObjectId.
         return BOHelperBase.queryObjects(
            parentObject,
            RoleCodeDef.ROLECODE_DEF,
            RoleCode.getInternalDefaultLoadFields(),
            selectFields,
            whereClause,
            orderBy,
            new String[] { "ObjectId" },
            new String[] { "CodeTypeObjectId" },
            RoleCode.getInternalAllFieldsSet(),
            requestOptions,
            remoteId
         );
      }
      
      // As in the other parent-scoped overload, a RoleCode parent is not accepted.
      throw new BusinessObjectException("Invalid parent for this type of business object.");
      
   }

   @Override
   public BOIterator<RoleCode> load(Session session, String[] selectFields, ObjectId[] objectIds) throws ServerException, NetworkException, BusinessObjectException
   {
      return RoleCode.load( session, selectFields, objectIds );
   }
   
   @Override
   public RoleCode load(Session session, String[] selectFields, ObjectId objectId) throws ServerException, NetworkException, BusinessObjectException
   {
      return RoleCode.load( session, selectFields, objectId );
   }

   @Override
   public void update(Session session, List c) throws ServerException, NetworkException, BusinessObjectException
   {
      // Converts the list as create does and hands the array to RoleCode's static update.
      RoleCode.update( session, (RoleCode[])c.toArray( new RoleCode[c.size()] ) );
   }
   
   @Override
   protected void updateObjects(Session session, List c, PRequestOptions localRequestOptions, RemoteTXId remoteId) throws ServerException, NetworkException, BusinessObjectException
   {
      BOHelperBase.updateObjects( session, (RoleCode[])c.toArray( new RoleCode[c.size()] ), localRequestOptions, remoteId );
   }

   @Override
   public void delete(Session session, List c)    
      throws ServerException, NetworkException, BusinessObjectException
   {
      // A plain delete goes through RoleCode's static delete with no replacement.
      RoleCode.delete( session, (RoleCode[])c.toArray( new RoleCode[c.size()] ) );
   }

   @Override
   public void delete(Session session, List c, ObjectId replacementId) throws ServerException, NetworkException, BusinessObjectException
   {
      // Replacement deletes are refused outright. The protected deleteObjects below always passes
      // a null replacement.
      throw new BusinessObjectException( "RoleCode objects may not be deleted with a replacement parent." );
   }

   @Override
   protected void deleteObjects(Session session, List c, PRequestOptions localRequestOptions, RemoteTXId remoteId) throws ServerException, NetworkException, BusinessObjectException
   {
      // Uses the replacement-aware BOHelperBase call with null, which gives the same effect as a
      // plain delete.
      BOHelperBase.deleteObjectsWithReplacement( session, (RoleCode[])c.toArray( new RoleCode[c.size()] ), null, localRequestOptions, remoteId );
   }

   @Override
   protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
   {
      // Framework hook for building objects from query rows. It inherits createFromRowSet's null
      // result for an empty row set.
      return createFromRowSet(session, rowSet, iIndex);
   }
   
}
