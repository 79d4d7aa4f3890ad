/*
 * Registers the ChangeSet business object with the generic helper machinery and routes its create,
 * load, update and delete calls. The constructor looks up ChangeSet accessors by reflection into
 * parallel getter and setter tables, marks three fields non-nullable and then calls
 * cacheVarCharLengths. Loads run either through the session's enterprise load manager or through
 * BOHelperBase with ChangeSetDef.CHANGESET_DEF. Public create, update and delete call ChangeSet's
 * static methods, and the protected forms pass request options and a transaction id to
 * BOHelperBase. No load associations or referenced objects are registered, and deleting with a
 * replacement parent is refused.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ChangeSetDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.ChangeSet;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class ChangeSetHelper extends BOHelperImpl<ChangeSet> implements InternalBOHelper<ChangeSet>
{
    /**
     * Package-private. If a ChangeSet accessor is missing under its exact name and parameter
     * types, construction fails with a BusinessObjectException.
     */
    ChangeSetHelper() throws BusinessObjectException
    {
        super("ChangeSet", false, false, false);

        // This helper sets global to false, and wsdlGroup is the literal string "null", not a
        // null reference. The only parent that load accepts is a null parentObject.
        global = false;
        this.keyFields.add("ObjectId");
        this.pluralName = "ChangeSets";
        this.loggingFieldName = "";
        this.wsdlGroup = "null";
        wsdlVersion = "V1";

        // Sizes must match the entries filled below: 8 readable fields and 4 writable ones. A
        // ninth getter or fifth setter would overflow its array, while the HashMap numbers are
        // only initial capacities.
        fieldIndexes = new HashMap<String, Integer>(8);
        getters = new Method[8];
        fieldTypes = new int[8];
        writableFieldIndexes = new HashMap<String, Integer>(4);
        setters = new Method[4];
        setterTypes = new int[4];

        // Only RequestUserObjectId is mapped to a type name. No load associations, non-driving
        // references or referenced objects are set up.
        objectIdClassNames.put("RequestUserObjectId", "RequestUser");

        Class<?> c = ChangeSet.class;
        try
        {
            //getter list
            getters[0] = c.getMethod("getObjectId", (Class<?>[])null);
            // Each getter slot i must set getters[i], fieldTypes[i] and the fieldIndexes entry for
            // the name together, using the same index.
            fieldTypes[0] = 10;
            fieldIndexes.put("ObjectId", 0);
            getters[1] = c.getMethod("getDate", (Class<?>[])null);
            fieldTypes[1] = 4;
            fieldIndexes.put("Date", 1);
            getters[2] = c.getMethod("getRequestUserObjectId", (Class<?>[])null);
            fieldTypes[2] = 10;
            fieldIndexes.put("RequestUserObjectId", 2);
            getters[3] = c.getMethod("getRequestUserName", (Class<?>[])null);
            fieldTypes[3] = 12;
            fieldIndexes.put("RequestUserName", 3);
            // The four audit fields from here on have getters but no setters, so they are
            // read-only through this helper.
            getters[4] = c.getMethod("getCreateDate", (Class<?>[])null);
            fieldTypes[4] = 4;
            fieldIndexes.put("CreateDate", 4);
            getters[5] = c.getMethod("getLastUpdateDate", (Class<?>[])null);
            fieldTypes[5] = 4;
            fieldIndexes.put("LastUpdateDate", 5);
            getters[6] = c.getMethod("getCreateUser", (Class<?>[])null);
            fieldTypes[6] = 12;
            fieldIndexes.put("CreateUser", 6);
            getters[7] = c.getMethod("getLastUpdateUser", (Class<?>[])null);
            fieldTypes[7] = 12;
            fieldIndexes.put("LastUpdateUser", 7);

            //setter list
            setters[0] = c.getMethod("setObjectId", new Class<?>[]{objectIdClass});
            // The four setters use the same indexes and type codes as the first four getters, so
            // every writable field has the same index in both tables.
            setterTypes[0] = 10;
            writableFieldIndexes.put("ObjectId", 0);
            // getMethod needs the exact parameter class, so setDate must take exactly the type
            // held in dateClass.
            setters[1] = c.getMethod("setDate", new Class<?>[]{dateClass});
            setterTypes[1] = 4;
            writableFieldIndexes.put("Date", 1);
            setters[2] = c.getMethod("setRequestUserObjectId", new Class<?>[]{objectIdClass});
            setterTypes[2] = 10;
            writableFieldIndexes.put("RequestUserObjectId", 2);
            setters[3] = c.getMethod("setRequestUserName", new Class<?>[]{stringClass});
            setterTypes[3] = 12;
            writableFieldIndexes.put("RequestUserName", 3);

        }
        catch (NoSuchMethodException nsme)
        {
            // Wraps the lookup failure so that the NoSuchMethodException, which names the missing
            // method, stays available as the cause.
            throw new BusinessObjectException("Unable to initialize ChangeSetHelper object", nsme);
        }
        
        // All three non-nullable fields, ObjectId, RequestUserName and Date, are also writable.
        nonNullableFields.add("ObjectId");nonNullableFields.add("RequestUserName");
        nonNullableFields.add("Date");
        
        // Runs after the field tables and the non-nullable set are complete.
        cacheVarCharLengths();
    }
    
   public String[] getRequiredCreateFields()
   {
      return ChangeSet.getRequiredCreateFields();
   }
   
   public String[] getAllFields()
   {
      return ChangeSet.getAllFields();
   }

   public String[] getFilterableFields()
   {
      return ChangeSet.getFilterableFields();
   }
   public String[] getWritableFields()
   {
       return ChangeSet.getWritableFields();
   }
   public String[] getInternalDefaultLoadFields()
   {
       return ChangeSet.getInternalDefaultLoadFields();
   }
   public String[] getMinimumXMLExportFields()
   {
       return ChangeSet.getMinimumXMLExportFields();
   }
   /**
    * Returns the same list as getAllFields.
    */
   public String[] getMainFields()
   {
      return ChangeSet.getAllFields();
   }
   protected BusinessObjectDef getDef()
   {
       return ChangeSetDef.CHANGESET_DEF;
   }
   public ChangeSet newBusinessObject(com.pelsavia.integration.client.Session session)
   {
       return new ChangeSet(session);
   }
   public ChangeSet newBusinessObject(com.pelsavia.integration.client.Session session, ObjectId objectId) throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
       return new ChangeSet(session, objectId);
   }
   /**
    * A null or empty row set yields null, and the row index is passed on unchecked. Any exception,
    * including a BusinessObjectException from the ChangeSet constructor, is rewrapped with the
    * same message.
    */
   protected ChangeSet fromRowSet(com.pelsavia.integration.client.Session session, PrmRowSet bor, int row) throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
       try
       {
           if (bor == null || bor.size() == 0)
           {
               return null;
           }
           else
           {
               return new ChangeSet(session, bor, row);
           }
       }
       catch (Exception e)
       {
           throw new BusinessObjectException(e.getMessage(),e);
       }
   }
   public ChangeSet[] createBusinessObjectArray(int newSize)
   {
       return new ChangeSet[newSize];
   }

   public BOIterator<ChangeSet> load(com.pelsavia.integration.client.Session session, String[] fieldNames, String whereClause, String orderByClause, com.pelsavia.bo.common.PRequestOptions options, RemoteTXId txId) throws com.pelsavia.ServerException, com.pelsavia.integration.network.NetworkException, com.pelsavia.integration.client.bo.BusinessObjectException
   {
       
       return BOHelperBase.queryObjectsWhere(session, ChangeSetDef.CHANGESET_DEF, fieldNames, ChangeSet.getInternalDefaultLoadFields(),ChangeSet.getInternalAllFieldsSet(),whereClause, orderByClause, options, txId);
   }
   public BOIterator<ChangeSet> load(com.pelsavia.integration.client.Session session, String[] fieldNames, ObjectId[] objectIds, com.pelsavia.bo.common.PRequestOptions options, RemoteTXId txId) throws com.pelsavia.ServerException, com.pelsavia.integration.network.NetworkException, com.pelsavia.integration.client.bo.BusinessObjectException
   {
       return BOHelperBase.loadObjectsById(session, ChangeSetDef.CHANGESET_DEF, fieldNames, ChangeSet.getInternalDefaultLoadFields(),ChangeSet.getInternalAllFieldsSet(), objectIds, options, txId);
   }
   /**
    * Copies the list into an exact-size ChangeSet array. A non-ChangeSet element makes toArray
    * throw ArrayStoreException, and an empty list passes a zero-length array.
    */
   public ObjectId[] create(com.pelsavia.integration.client.Session session, List alObjects) throws com.pelsavia.ServerException, com.pelsavia.integration.network.NetworkException, com.pelsavia.integration.client.bo.BusinessObjectException
   {
       return 
           ChangeSet.create(session, (ChangeSet[])alObjects.toArray(new ChangeSet[alObjects.size()]));
   }
   /**
    * Unlike create, this path goes through BOHelperBase and supplies the required create fields,
    * the options and the transaction id.
    */
   protected ObjectId[] createObjects(com.pelsavia.integration.client.Session session, List alObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
   {       
       return BOHelperBase.createObjects(session, getRequiredCreateFields(), (ChangeSet[])alObjects.toArray(new ChangeSet[alObjects.size()]),opt, txId);
   }
   public BOIterator<ChangeSet> load(Session session, BusinessObject parentObject, String[] fieldNames, String whereClause, String orderByClause) throws ServerException, NetworkException, BusinessObjectException
   {
           if (parentObject == null)
           {
               return session.getEnterpriseLoadManager().loadChangeSets(fieldNames, whereClause, orderByClause);
           }
           else
           {
           throw new BusinessObjectException(
           "Invalid parent for this type of business object.");
           }
   }
   /**
    * Applies the same null-parent rule as the five-argument load, but the query goes through
    * BOHelperBase with options and the transaction id.
    */
   public BOIterator<ChangeSet> load(Session session, BusinessObject parentObject, String[] fieldNames, String whereClause, String orderByClause, PRequestOptions options, RemoteTXId localTxId) throws ServerException, NetworkException, BusinessObjectException
   {
           if (parentObject == null)
           {
               return BOHelperBase.queryObjectsWhere(session, ChangeSetDef.CHANGESET_DEF, fieldNames, ChangeSet.getInternalDefaultLoadFields(),ChangeSet.getInternalAllFieldsSet(), whereClause, orderByClause, options, localTxId);
           }
           else
           {
           throw new BusinessObjectException(
           "Invalid parent for this type of business object.");
           }
   }   
   /**
    * Delegates straight to ChangeSet.load, without options or a transaction id.
    */
   public BOIterator<ChangeSet> load(Session session, String[] fieldNames, ObjectId[] bos) throws ServerException, NetworkException, BusinessObjectException
   {
       
       return
                       
           ChangeSet.load(session, fieldNames, bos);
       
   }
   public ChangeSet load(Session session, String[] fieldNames, ObjectId bo) throws ServerException, NetworkException, BusinessObjectException
   {
       
           return ChangeSet.load(session, fieldNames, bo);
       
   }
   /**
    * Calls ChangeSet.update directly, while updateObjects below passes options and the transaction
    * id to BOHelperBase.
    */
   public void update(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException
   {
       ChangeSet.update(session, (ChangeSet[])alObjects.toArray(new ChangeSet[alObjects.size()]));
   }
   protected void updateObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
   { 
     BOHelperBase.updateObjects(session, (ChangeSet[])alObjects.toArray(new ChangeSet[alObjects.size()]),opt, txId);
   }
   
   public void delete(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException
   {
       ChangeSet.delete(session, (ChangeSet[])alObjects.toArray(new ChangeSet[alObjects.size()]));
   }
   /**
    * Always throws, so callers cannot supply a replacement parent. The list and newParentId are
    * never examined.
    */
   public void delete(Session session, List alObjects, ObjectId newParentId) throws ServerException, NetworkException, BusinessObjectException
   {
           throw new BusinessObjectException("ChangeSet objects may not be deleted with a replacement parent.");
   }
   
   /**
    * Still uses the replacement-aware BOHelperBase call, passing null as the replacement, even
    * though the public three-argument delete refuses one.
    */
   protected void deleteObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
   {
         BOHelperBase.deleteObjectsWithReplacement(session, (ChangeSet[])alObjects.toArray(new ChangeSet[alObjects.size()]), null,opt, txId);
   }
   /**
    * Goes through fromRowSet, so a null or empty row set gives null here too.
    */
   protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet bor, int i) throws BusinessObjectException
   {
       return this.fromRowSet(session, bor, i);
   }
}
