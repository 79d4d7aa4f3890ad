/*
 * Binds the DocumentStatusCode business object to the generic helper machinery. The constructor
 * builds reflective getter and setter tables keyed by field name. The remaining methods route
 * field-list queries, loads, creates, updates and deletes either to static methods on
 * DocumentStatusCode or to shared BOHelperBase routines, using the WPDocumentStatusDef definition.
 * A status code can be loaded with no parent or under a Document parent, and any other parent type
 * is rejected with a BusinessObjectException. The inherited helper code reads the tables filled
 * here, so their indexes, sizes and type codes must stay aligned.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.WPDocumentStatusDef;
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
import com.pelsavia.integration.client.bo.object.Document;
import com.pelsavia.integration.client.bo.object.DocumentStatusCode;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * The purpose of this class is to provide convenient code reuse of behavior
 * related to the DocumentStatusCode object.  Consumers of the APIs 
 * should not instantiate or attempt to access this class.
 * <br><br>
 * The class that provides methods for acting on, and getting information about,
 * the DocumentStatusCode object is the class 
 * com.pelsavia.integration.client.bo.object.DocumentStatusCode.
 *  
 * @see DocumentStatusCode
 * @see com.pelsavia.integration.client.bo.object.DocumentStatusCode
 */
public class DocumentStatusCodeHelper extends BOHelperImpl<DocumentStatusCode> implements InternalBOHelper<DocumentStatusCode> {

    /**
     * Package-private, so instances can only be made from within this package. All field tables
     * are filled here once. A getter or setter missing from DocumentStatusCode stops construction
     * with a BusinessObjectException instead of leaving a half-filled table.
     */
    DocumentStatusCodeHelper() throws BusinessObjectException {
        super(
            "DocumentStatusCode",
            false,
            false,
            false);
        // ObjectId is the only key field, which matches the single id taken by newBusinessObject
        // and by the single-object load.
        keyFields.add("ObjectId");
        pluralName = "DocumentStatusCodes";
        loggingFieldName = "";
        wsdlGroup = "AdminCategory";
        wsdlVersion = "V1";
                
        // The arrays are sized exactly for the seven readable and three writable fields registered
        // below. Adding a field means raising these sizes and giving it the next free index,
        // otherwise the assignment throws ArrayIndexOutOfBoundsException. The map capacities only
        // presize the maps.
        fieldIndexes = new HashMap<String, Integer>(7);
        getters = new Method[7];
        fieldTypes = new int[7];
        writableFieldIndexes = new HashMap<String, Integer>(3);
        setters = new Method[3];
        setterTypes = new int[3];

        // Registers Document as a loadable association under the loader name loadDocuments.
        addLoadAssociation("Document", "loadDocuments");
        
        
        final Class<DocumentStatusCode> objectClass = DocumentStatusCode.class;
        // Each field gets three entries at one shared index: the no-argument getter looked up by
        // name, its type code, and the name-to-index mapping. For example, Name sits at index 2,
        // so fieldIndexes.get("Name") leads to getters[2] and fieldTypes[2].
        try {
            
            // ObjectId
            getters[0] = objectClass.getMethod("getObjectId", ((Class[]) null));
            // ObjectId carries type code 10 here and again in setterTypes[0], so the read and
            // write tables agree for the same field.
            fieldTypes[0] = 10;
            fieldIndexes.put("ObjectId", 0);

            // SequenceNumber
            getters[1] = objectClass.getMethod("getSequenceNumber", ((Class[]) null));
            fieldTypes[1] = 9;
            fieldIndexes.put("SequenceNumber", 1);

            // Name
            getters[2] = objectClass.getMethod("getName", ((Class[]) null));
            fieldTypes[2] = 12;
            fieldIndexes.put("Name", 2);

            // CreateDate
            getters[3] = objectClass.getMethod("getCreateDate", ((Class[]) null));
            // CreateDate, LastUpdateDate, CreateUser and LastUpdateUser get getters but no setter
            // entries, so this helper can read them but never write them.
            fieldTypes[3] = 4;
            fieldIndexes.put("CreateDate", 3);

            // LastUpdateDate
            getters[4] = objectClass.getMethod("getLastUpdateDate", ((Class[]) null));
            fieldTypes[4] = 4;
            fieldIndexes.put("LastUpdateDate", 4);

            // CreateUser
            getters[5] = objectClass.getMethod("getCreateUser", ((Class[]) null));
            fieldTypes[5] = 12;
            fieldIndexes.put("CreateUser", 5);

            // LastUpdateUser
            getters[6] = objectClass.getMethod("getLastUpdateUser", ((Class[]) null));
            fieldTypes[6] = 12;
            fieldIndexes.put("LastUpdateUser", 6);

            // ObjectId
            setters[0] = objectClass.getMethod("setObjectId", new Class[] {objectIdClass});
            // Setter indexes form their own 0-based sequence in writableFieldIndexes, separate
            // from the getter indexes. They coincide here only because ObjectId, SequenceNumber
            // and Name are also the first three getters.
            setterTypes[0] = 10;
            writableFieldIndexes.put("ObjectId", 0);

            // SequenceNumber
            setters[1] = objectClass.getMethod("setSequenceNumber", new Class[] {intPrimitiveClass});
            // setSequenceNumber is found through the primitive int class, so the lookup succeeds
            // only while the method takes an int rather than an Integer.
            setterTypes[1] = 9;
            writableFieldIndexes.put("SequenceNumber", 1);

            // Name
            setters[2] = objectClass.getMethod("setName", new Class[] {stringClass});
            setterTypes[2] = 12;
            writableFieldIndexes.put("Name", 2);

        } catch (NoSuchMethodException e) {
            // The NoSuchMethodException is kept as the cause, so the name of the missing method
            // survives in the chained exception.
            throw new BusinessObjectException("Unable to initialize DocumentStatusCodeHelper object", e);
        }
        
        // The three writable fields are exactly the non-nullable ones, so every field that can be
        // set on a status code must hold a value.
        nonNullableFields.add("ObjectId");
        nonNullableFields.add("SequenceNumber");
        nonNullableFields.add("Name");

        // Runs as the last step of construction, after every field table and the non-nullable list
        // are filled.
        cacheVarCharLengths();
    }

    /*
     * -----------------------------------------------------------------
     * BOHelper methods.
     * -----------------------------------------------------------------
     */
      public String[] getRequiredCreateFields() {
          // This and the following field-list accessors forward to static lists on
          // DocumentStatusCode, so the helper holds no copy of its own.
          return DocumentStatusCode.getRequiredCreateFields();
      }
      
      public String[] getAllFields() {
          return DocumentStatusCode.getAllFields();
      }

      public String[] getFilterableFields() {
          return DocumentStatusCode.getFilterableFields();
      }

      public String[] getWritableFields() {
          return DocumentStatusCode.getWritableFields();
      }
      
      public String[] getInternalDefaultLoadFields() {
          return DocumentStatusCode.getInternalDefaultLoadFields();
      }
      
      public String[] getMinimumXMLExportFields() {
          return DocumentStatusCode.getMinimumXMLExportFields();
      }
      
      public String[] getMainFields() {
          // Main fields are the full field list, not a separate subset.
          return DocumentStatusCode.getAllFields();
      }
      
      /*
       * -----------------------------------------------------------------
       * OVERRIDDEN BOHelper Methods
       * ---------------------------------------------------------------
       */

       protected BusinessObjectDef getDef() {
           // Every BOHelperBase query below names WPDOCUMENTSTATUS_DEF directly, so changing the
           // constant returned here would not redirect those loads.
           return WPDocumentStatusDef.WPDOCUMENTSTATUS_DEF;
       }

       public DocumentStatusCode newBusinessObject(Session session) {
           return new DocumentStatusCode(session);
       }
             
       public DocumentStatusCode newBusinessObject(Session session, ObjectId objectId)
               throws BusinessObjectException {
           return new DocumentStatusCode(session, objectId);
       }

/**
 * Returns null rather than throwing when the row set is null or empty; otherwise it builds the
 * object from row iIndex. Any exception from that constructor, checked or runtime, is rewrapped as
 * a BusinessObjectException with the same message.
 */
protected DocumentStatusCode newBusinessObjectFromRowSet10(Session session, final PrmRowSet rowSet, final int iIndex) 
              throws BusinessObjectException {
           try {
              if (rowSet != null && rowSet.size() != 0)
                   return new DocumentStatusCode(session, rowSet, iIndex);
               return null;
           } catch (Exception e) {
               throw new BusinessObjectException(e.getMessage(), e);
           }    
       }
       
       public DocumentStatusCode[] createBusinessObjectArray(int iSize) {
           return new DocumentStatusCode[iSize];
       }

       /**
        * Parentless query by where clause. It passes the caller's fields together with
        * DocumentStatusCode's default load fields and full field set, and hands the options and
        * transaction id on unchanged.
        */
       public BOIterator<DocumentStatusCode> load(
            Session session,
            String[] fields,
            String sWhereClause,
            String sOrderBy,
            PRequestOptions options,
            RemoteTXId txId)
               throws ServerException, NetworkException, BusinessObjectException {
           return BOHelperBase.queryObjectsWhere(
                   session, 
                   WPDocumentStatusDef.WPDOCUMENTSTATUS_DEF, 
                   (String[]) fields, 
                   DocumentStatusCode.getInternalDefaultLoadFields(), 
                   DocumentStatusCode.getInternalAllFieldsSet(),
                   sWhereClause,
                   sOrderBy,
                   options,
                   txId);
        }

       /**
        * Same inputs as the where-clause load, but rows are selected by a list of object ids
        * through loadObjectsById.
        */
       public BOIterator<DocumentStatusCode> load(
            Session session,
            String[] fields,
            ObjectId[] objIds,
            PRequestOptions options,
            RemoteTXId txId)
               throws ServerException, NetworkException, BusinessObjectException {
           return BOHelperBase.loadObjectsById(
                   session, 
                   WPDocumentStatusDef.WPDOCUMENTSTATUS_DEF, 
                   (String[]) fields, 
                   DocumentStatusCode.getInternalDefaultLoadFields(), 
                   DocumentStatusCode.getInternalAllFieldsSet(),
                   objIds,
                   options,
                   txId);
       }
       
       public ObjectId[] create(Session session, List alObjects) 
       throws ServerException, NetworkException, BusinessObjectException {
    
           // toArray with a typed array throws ArrayStoreException if the list holds anything
           // other than DocumentStatusCode objects; an empty list yields an empty array.
           return DocumentStatusCode.create(session, (DocumentStatusCode[]) alObjects.toArray(new DocumentStatusCode[alObjects.size()]));
       }

       protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId) 
              throws ServerException, NetworkException, BusinessObjectException {

           // Unlike create, this variant hands the required create fields, options and transaction
           // id straight to BOHelperBase.createObjects.
           return BOHelperBase.createObjects(
                   session, 
                   getRequiredCreateFields(), 
                   (DocumentStatusCode[]) alObjects.toArray(new DocumentStatusCode[alObjects.size()]),
                   opt,
                   txId);
       }
       
       /**
        * Load without options: a null parent goes through the session's enterprise load manager, a
        * Document parent loads its status code, and any other parent throws.
        */
       public BOIterator<DocumentStatusCode> load(
           Session session, 
           BusinessObject boParent,
           String[] fields,
           String sWhereClause,
           String sOrderBy)
               throws ServerException, NetworkException, BusinessObjectException {
           
           if (boParent == null)
               return session.getEnterpriseLoadManager().loadDocumentStatusCodes(
                       (String[]) fields, sWhereClause, sOrderBy);
               
           if (boParent instanceof Document) {
               // For a Document parent the where clause and order-by are not passed on. The
               // Document's result is wrapped in a DetachedBOIterator to meet the BOIterator
               // return type.
               return new DetachedBOIterator<DocumentStatusCode>(((Document) boParent).loadDocumentStatusCode( (String[]) fields));
           }
               
           throw new BusinessObjectException("Invalid parent for this type of business object.");
       }
       
/**
 * Options-aware counterpart of the parent load. A null parent takes the same queryObjectsWhere
 * path as the parentless where-clause load.
 */
public BOIterator<DocumentStatusCode> load(
            Session session, 
            BusinessObject boParent,
            String[] fields,
            String sWhereClause,
            String sOrderBy,
            PRequestOptions options,
            RemoteTXId txId)
            throws ServerException, NetworkException, BusinessObjectException {
           
           if (boParent == null)
               return BOHelperBase.queryObjectsWhere(
                       session, 
                       WPDocumentStatusDef.WPDOCUMENTSTATUS_DEF, 
                       (String[]) fields, 
                       DocumentStatusCode.getInternalDefaultLoadFields(), 
                       DocumentStatusCode.getInternalAllFieldsSet(),
                       sWhereClause,
                       sOrderBy,
                       options,
                       txId);
               
           if (boParent instanceof Document) {
				// The paired name arrays link DocumentStatusCodeObjectId with ObjectId, so the
				// status code is matched through its own key; its field table has no Document id
				// field to join on.
				return BOHelperBase.queryObjects(
				        boParent,
                        WPDocumentStatusDef.WPDOCUMENTSTATUS_DEF, 
						DocumentStatusCode.getInternalDefaultLoadFields(), 
                        (String[]) fields, 
                        sWhereClause, 
                        sOrderBy, 
						new String[]{"DocumentStatusCodeObjectId"}, 
						new String[]{"ObjectId"}, 
						DocumentStatusCode.getInternalAllFieldsSet(),
						options,
                        txId);
           }
               
           throw new BusinessObjectException("Invalid parent for this type of business object.");
       }
       
       public BOIterator<DocumentStatusCode> load(Session session, String[] fields, ObjectId[] objIds) 
       throws ServerException, NetworkException, BusinessObjectException {
           
           // Both id-based loads without options delegate to the static DocumentStatusCode.load.
           // This one returns an iterator, and the next returns a single object.
           return DocumentStatusCode.load(session, (String[]) fields, objIds);
       }
       
       public DocumentStatusCode load(Session session, String[] fields, ObjectId objId) 
       throws ServerException, NetworkException, BusinessObjectException {
           
           return DocumentStatusCode.load(session, (String[]) fields, objId);
       }
       
       public void update(Session session, List alObjects)
       throws ServerException, NetworkException, BusinessObjectException {
           
           // Like create, converts the list to a typed array before handing it to
           // DocumentStatusCode.update, so the same ArrayStoreException applies to foreign
           // elements.
           DocumentStatusCode.update(session, (DocumentStatusCode[]) alObjects.toArray(new DocumentStatusCode[alObjects.size()]));
       }

       protected void updateObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId) 
              throws ServerException, NetworkException, BusinessObjectException {

           BOHelperBase.updateObjects(
                   session, 
                   (DocumentStatusCode[]) alObjects.toArray(new DocumentStatusCode[alObjects.size()]),
                   opt,
                   txId);
       }
       
       public void delete(Session session, List alObjects)
       throws ServerException, NetworkException, BusinessObjectException {

           DocumentStatusCode.delete(session, (DocumentStatusCode[]) alObjects.toArray(new DocumentStatusCode[alObjects.size()]));
       }
       
       public void delete(Session session, List alObjects, ObjectId replacementParent)
       throws ServerException, NetworkException, BusinessObjectException {

           // Always refused, whatever the list holds or which parent id is given.
           throw new BusinessObjectException(
                   "DocumentStatusCode objects may not be deleted with a replacement parent.");
       }
       
       protected void deleteObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId) 
              throws ServerException, NetworkException, BusinessObjectException {

           // Passes null as the replacements argument, consistent with refusing replacement-parent
           // deletes.
           BOHelperBase.deleteObjectsWithReplacement(
                   session, 
                   (DocumentStatusCode[]) alObjects.toArray(new DocumentStatusCode[alObjects.size()]),
                   null,   // no delete replacements
                   opt,
                   txId);
       }

     /**
      * Delegates to the numbered row-set builder and widens the result to BusinessObject; an empty
      * or null row set still gives null.
      */
     protected BusinessObject newBusinessObjectFromRowSet(Session session, final PrmRowSet set, final int index) throws BusinessObjectException {
         return newBusinessObjectFromRowSet10(session,  set, index);}
}
