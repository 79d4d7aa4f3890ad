/*
 * Binds the EPSBudgetChangeLog business object to the generic helper machinery. Each log record
 * holds a non-nullable EPSObjectId and names EPS as its default parent. The constructor fills
 * reflective getter and setter tables, the type code of each field, the non-nullable fields and
 * the EPS links. The other methods forward field lists, loads, creates, updates and deletes either
 * to static EPSBudgetChangeLog methods or to BOHelperBase with the EPSBudgetChangeLogDef
 * definition. Loads accept no parent or an EPS parent, and any other parent type raises a
 * BusinessObjectException. Inherited code looks fields up through these tables, so their indexes
 * and sizes must stay in step.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.EPSBudgetChangeLogDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.BudgetChangeStatus;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.object.EPS;
import com.pelsavia.integration.client.bo.object.EPSBudgetChangeLog;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * The purpose of this class is to provide convenient code reuse of behavior
 * related to the EPSBudgetChangeLog object.  Consumers of the APIs 
 * should not instantiate or attempt to access this class.
 * <br><br>
 * The class that provides methods for acting on, and getting information about,
 * the EPSBudgetChangeLog object is the class 
 * com.pelsavia.integration.client.bo.object.EPSBudgetChangeLog.
 *  
 * @see EPSBudgetChangeLog
 * @see com.pelsavia.integration.client.bo.object.EPSBudgetChangeLog
 */
public class EPSBudgetChangeLogHelper extends BOHelperImpl<EPSBudgetChangeLog> implements InternalBOHelper<EPSBudgetChangeLog> {

    /**
     * Package-private constructor that runs all table setup once. If EPSBudgetChangeLog lacks any
     * named getter or setter, construction fails with a BusinessObjectException rather than
     * producing a partial helper.
     */
    EPSBudgetChangeLogHelper() throws BusinessObjectException {
        super(
            "EPSBudgetChangeLog",
            false,
            false,
            false);
        global = false;
        keyFields.add("ObjectId");
        pluralName = "EPSBudgetChangeLogs";
        // EPS is both the default parent class and the only parent class the load methods below
        // accept.
        defaultParentClassName = "EPS";
        loggingFieldName = "";
        wsdlGroup = "EPS";
        wsdlVersion = "V1";
                
        // Sized exactly for fourteen readable and eight writable fields. Adding a field requires
        // raising these sizes and using the next free index, or the array assignment throws
        // ArrayIndexOutOfBoundsException.
        fieldIndexes = new HashMap<String, Integer>(14);
        getters = new Method[14];
        fieldTypes = new int[14];
        writableFieldIndexes = new HashMap<String, Integer>(8);
        setters = new Method[8];
        setterTypes = new int[8];

        // Maps the id field EPSObjectId to the EPS class, naming the type its stored id refers to.
        objectIdClassNames.put("EPSObjectId", "EPS");

        // Registers EPS as a loadable association under the loader name loadEPS.
        addLoadAssociation("EPS", "loadEPS");

        // The trailing comma in the initializer adds no element, so this array holds exactly two
        // names.
        fillDownFields = new String[] {"ProjectObjectId","EPSObjectId",};
        
        final Class<EPSBudgetChangeLog> objectClass = EPSBudgetChangeLog.class;
        // Each readable field takes one index shared by its getter, its type code and its
        // fieldIndexes entry. For example, Status is index 5, so fieldIndexes.get("Status") gives
        // 5, and from that getters[5] and fieldTypes[5] = 104.
        try {
            
            // Responsible
            getters[0] = objectClass.getMethod("getResponsible", ((Class[]) null));
            fieldTypes[0] = 12;
            fieldIndexes.put("Responsible", 0);

            // Amount
            getters[1] = objectClass.getMethod("getAmount", ((Class[]) null));
            // Amount has type code 3 here and in setterTypes[1], and its setter is found through
            // costClass, so the read and write sides describe the same kind of value.
            fieldTypes[1] = 3;
            fieldIndexes.put("Amount", 1);

            // Date
            getters[2] = objectClass.getMethod("getDate", ((Class[]) null));
            fieldTypes[2] = 4;
            fieldIndexes.put("Date", 2);

            // Reason
            getters[3] = objectClass.getMethod("getReason", ((Class[]) null));
            fieldTypes[3] = 12;
            fieldIndexes.put("Reason", 3);

            // ChangeNumber
            getters[4] = objectClass.getMethod("getChangeNumber", ((Class[]) null));
            fieldTypes[4] = 12;
            fieldIndexes.put("ChangeNumber", 4);

            // Status
            getters[5] = objectClass.getMethod("getStatus", ((Class[]) null));
            // Status uses type code 104 in both tables. Its setter is looked up with the
            // BudgetChangeStatus enum class rather than a plain value class.
            fieldTypes[5] = 104;
            fieldIndexes.put("Status", 5);

            // ObjectId
            getters[6] = objectClass.getMethod("getObjectId", ((Class[]) null));
            fieldTypes[6] = 10;
            fieldIndexes.put("ObjectId", 6);

            // EPSObjectId
            getters[7] = objectClass.getMethod("getEPSObjectId", ((Class[]) null));
            fieldTypes[7] = 10;
            fieldIndexes.put("EPSObjectId", 7);

            // EPSName
            getters[8] = objectClass.getMethod("getEPSName", ((Class[]) null));
            // EPSName and EPSId, like the four audit fields after them, get getters but no setter
            // entries, so they are read-only through this helper.
            fieldTypes[8] = 12;
            fieldIndexes.put("EPSName", 8);

            // EPSId
            getters[9] = objectClass.getMethod("getEPSId", ((Class[]) null));
            fieldTypes[9] = 12;
            fieldIndexes.put("EPSId", 9);

            // CreateDate
            getters[10] = objectClass.getMethod("getCreateDate", ((Class[]) null));
            fieldTypes[10] = 4;
            fieldIndexes.put("CreateDate", 10);

            // LastUpdateDate
            getters[11] = objectClass.getMethod("getLastUpdateDate", ((Class[]) null));
            fieldTypes[11] = 4;
            fieldIndexes.put("LastUpdateDate", 11);

            // CreateUser
            getters[12] = objectClass.getMethod("getCreateUser", ((Class[]) null));
            fieldTypes[12] = 12;
            fieldIndexes.put("CreateUser", 12);

            // LastUpdateUser
            getters[13] = objectClass.getMethod("getLastUpdateUser", ((Class[]) null));
            fieldTypes[13] = 12;
            fieldIndexes.put("LastUpdateUser", 13);

            // Get the classes for the enumerated data types.
            final Class<? extends EnumType> CLASS_ENUM_BUDGETCHANGESTATUS = BudgetChangeStatus.class;

            // Responsible
            setters[0] = objectClass.getMethod("setResponsible", new Class[] {stringClass});
            // Setter indexes 0 to 7 follow the order of the first eight getters, so Responsible
            // through EPSObjectId share one index in both maps. Getters 8 to 13 have no setter.
            setterTypes[0] = 12;
            writableFieldIndexes.put("Responsible", 0);

            // Amount
            setters[1] = objectClass.getMethod("setAmount", new Class[] {costClass});
            setterTypes[1] = 3;
            writableFieldIndexes.put("Amount", 1);

            // Date
            setters[2] = objectClass.getMethod("setDate", new Class[] {dateClass});
            setterTypes[2] = 4;
            writableFieldIndexes.put("Date", 2);

            // Reason
            setters[3] = objectClass.getMethod("setReason", new Class[] {stringClass});
            setterTypes[3] = 12;
            writableFieldIndexes.put("Reason", 3);

            // ChangeNumber
            setters[4] = objectClass.getMethod("setChangeNumber", new Class[] {stringClass});
            setterTypes[4] = 12;
            writableFieldIndexes.put("ChangeNumber", 4);

            // Status
            setters[5] = objectClass.getMethod("setStatus", new Class[] {CLASS_ENUM_BUDGETCHANGESTATUS});
            // getMethod needs an exact parameter type, so setStatus is found only while it takes
            // BudgetChangeStatus itself.
            setterTypes[5] = 104;
            writableFieldIndexes.put("Status", 5);

            // ObjectId
            setters[6] = objectClass.getMethod("setObjectId", new Class[] {objectIdClass});
            setterTypes[6] = 10;
            writableFieldIndexes.put("ObjectId", 6);

            // EPSObjectId
            setters[7] = objectClass.getMethod("setEPSObjectId", new Class[] {objectIdClass});
            setterTypes[7] = 10;
            writableFieldIndexes.put("EPSObjectId", 7);

        } catch (NoSuchMethodException e) {
            // The NoSuchMethodException is kept as the cause, so the missing method can still be
            // identified.
            throw new BusinessObjectException("Unable to initialize EPSBudgetChangeLogHelper object", e);
        }
        
        // Four fields must hold values: the EPS link, the key, ChangeNumber and Date. Responsible,
        // Amount, Reason and Status may be left null.
        nonNullableFields.add("EPSObjectId");
        nonNullableFields.add("ObjectId");
        nonNullableFields.add("ChangeNumber");
        nonNullableFields.add("Date");

        // Called last, once every field table and the non-nullable list are in place.
        cacheVarCharLengths();
    }

    /*
     * -----------------------------------------------------------------
     * BOHelper methods.
     * -----------------------------------------------------------------
     */
      public String[] getRequiredCreateFields() {
          // This and the following field-list accessors forward to static lists on
          // EPSBudgetChangeLog; the helper keeps none of its own.
          return EPSBudgetChangeLog.getRequiredCreateFields();
      }
      
      public String[] getAllFields() {
          return EPSBudgetChangeLog.getAllFields();
      }

      public String[] getFilterableFields() {
          return EPSBudgetChangeLog.getFilterableFields();
      }

      public String[] getWritableFields() {
          return EPSBudgetChangeLog.getWritableFields();
      }
      
      public String[] getInternalDefaultLoadFields() {
          return EPSBudgetChangeLog.getInternalDefaultLoadFields();
      }
      
      public String[] getMinimumXMLExportFields() {
          return EPSBudgetChangeLog.getMinimumXMLExportFields();
      }
      
      public String[] getMainFields() {
          // Main fields reuse the full field list rather than a narrower subset.
          return EPSBudgetChangeLog.getAllFields();
      }
      
      /*
       * -----------------------------------------------------------------
       * OVERRIDDEN BOHelper Methods
       * ---------------------------------------------------------------
       */

       protected BusinessObjectDef getDef() {
           // The load methods below name EPSBUDGETCHANGELOG_DEF directly, so changing the constant
           // returned here would not change the queries.
           return EPSBudgetChangeLogDef.EPSBUDGETCHANGELOG_DEF;
       }

       public EPSBudgetChangeLog newBusinessObject(Session session) {
           return new EPSBudgetChangeLog(session);
       }
             
       public EPSBudgetChangeLog newBusinessObject(Session session, ObjectId objectId)
               throws BusinessObjectException {
           return new EPSBudgetChangeLog(session, objectId);
       }

/**
 * Returns null for a null or empty row set instead of throwing; otherwise it builds the object
 * from row iIndex. Any exception the constructor raises is rewrapped as a BusinessObjectException
 * that keeps the original message and cause.
 */
protected EPSBudgetChangeLog newBusinessObjectFromRowSet11(Session session, final PrmRowSet rowSet, final int iIndex) 
              throws BusinessObjectException {
           try {
              if (rowSet != null && rowSet.size() != 0)
                   return new EPSBudgetChangeLog(session, rowSet, iIndex);
               return null;
           } catch (Exception e) {
               throw new BusinessObjectException(e.getMessage(), e);
           }    
       }
       
       public EPSBudgetChangeLog[] createBusinessObjectArray(int iSize) {
           return new EPSBudgetChangeLog[iSize];
       }

       /**
        * Parentless query by where clause. The caller's fields go in alongside the default load
        * fields and the full field set, and the options and transaction id are passed through
        * unchanged.
        */
       public BOIterator<EPSBudgetChangeLog> load(
            Session session,
            String[] fields,
            String sWhereClause,
            String sOrderBy,
            PRequestOptions options,
            RemoteTXId txId)
               throws ServerException, NetworkException, BusinessObjectException {
           return BOHelperBase.queryObjectsWhere(
                   session, 
                   EPSBudgetChangeLogDef.EPSBUDGETCHANGELOG_DEF, 
                   (String[]) fields, 
                   EPSBudgetChangeLog.getInternalDefaultLoadFields(), 
                   EPSBudgetChangeLog.getInternalAllFieldsSet(),
                   sWhereClause,
                   sOrderBy,
                   options,
                   txId);
        }

       /**
        * Same inputs as the where-clause load, but selection is by object ids through
        * loadObjectsById.
        */
       public BOIterator<EPSBudgetChangeLog> load(
            Session session,
            String[] fields,
            ObjectId[] objIds,
            PRequestOptions options,
            RemoteTXId txId)
               throws ServerException, NetworkException, BusinessObjectException {
           return BOHelperBase.loadObjectsById(
                   session, 
                   EPSBudgetChangeLogDef.EPSBUDGETCHANGELOG_DEF, 
                   (String[]) fields, 
                   EPSBudgetChangeLog.getInternalDefaultLoadFields(), 
                   EPSBudgetChangeLog.getInternalAllFieldsSet(),
                   objIds,
                   options,
                   txId);
       }
       
       public ObjectId[] create(Session session, List alObjects) 
       throws ServerException, NetworkException, BusinessObjectException {
    
           // toArray with a typed array throws ArrayStoreException if the list contains anything
           // other than EPSBudgetChangeLog objects; an empty list gives an empty array.
           return EPSBudgetChangeLog.create(session, (EPSBudgetChangeLog[]) alObjects.toArray(new EPSBudgetChangeLog[alObjects.size()]));
       }

       protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId) 
              throws ServerException, NetworkException, BusinessObjectException {

           // Sends the required create fields, options and transaction id directly to
           // BOHelperBase.createObjects, bypassing the static create used above.
           return BOHelperBase.createObjects(
                   session, 
                   getRequiredCreateFields(), 
                   (EPSBudgetChangeLog[]) alObjects.toArray(new EPSBudgetChangeLog[alObjects.size()]),
                   opt,
                   txId);
       }
       
       /**
        * Load without options: a null parent goes through the session's enterprise load manager,
        * an EPS parent loads its own logs, and any other parent throws.
        */
       public BOIterator<EPSBudgetChangeLog> load(
           Session session, 
           BusinessObject boParent,
           String[] fields,
           String sWhereClause,
           String sOrderBy)
               throws ServerException, NetworkException, BusinessObjectException {
           
           if (boParent == null)
               return session.getEnterpriseLoadManager().loadEPSBudgetChangeLogs(
                       (String[]) fields, sWhereClause, sOrderBy);
               
           if (boParent instanceof EPS) {
               // The EPS parent receives the fields, where clause and order-by, and its iterator
               // is returned as is, with no DetachedBOIterator wrapper.
               return ((EPS) boParent).loadEPSBudgetChangeLogs( (String[]) fields, sWhereClause, sOrderBy);
           }
               
           throw new BusinessObjectException("Invalid parent for this type of business object.");
       }
       
/**
 * Options-aware counterpart of the parent load. A null parent runs the same queryObjectsWhere call
 * as the parentless where-clause load.
 */
public BOIterator<EPSBudgetChangeLog> load(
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
                       EPSBudgetChangeLogDef.EPSBUDGETCHANGELOG_DEF, 
                       (String[]) fields, 
                       EPSBudgetChangeLog.getInternalDefaultLoadFields(), 
                       EPSBudgetChangeLog.getInternalAllFieldsSet(),
                       sWhereClause,
                       sOrderBy,
                       options,
                       txId);
               
           if (boParent instanceof EPS) {
				// The paired name arrays link ObjectId with EPSObjectId, the non-nullable field in
				// which each log stores its EPS id, so rows are selected through that stored
				// parent id.
				return BOHelperBase.queryObjects(
				        boParent,
                        EPSBudgetChangeLogDef.EPSBUDGETCHANGELOG_DEF, 
						EPSBudgetChangeLog.getInternalDefaultLoadFields(), 
                        (String[]) fields, 
                        sWhereClause, 
                        sOrderBy, 
						new String[]{"ObjectId"}, 
						new String[]{"EPSObjectId"}, 
						EPSBudgetChangeLog.getInternalAllFieldsSet(),
						options,
                        txId);
           }
               
           throw new BusinessObjectException("Invalid parent for this type of business object.");
       }
       
       public BOIterator<EPSBudgetChangeLog> load(Session session, String[] fields, ObjectId[] objIds) 
       throws ServerException, NetworkException, BusinessObjectException {
           
           // Both id-based loads without options delegate to the static EPSBudgetChangeLog.load.
           // This one returns an iterator, and the next returns a single object.
           return EPSBudgetChangeLog.load(session, (String[]) fields, objIds);
       }
       
       public EPSBudgetChangeLog load(Session session, String[] fields, ObjectId objId) 
       throws ServerException, NetworkException, BusinessObjectException {
           
           return EPSBudgetChangeLog.load(session, (String[]) fields, objId);
       }
       
       public void update(Session session, List alObjects)
       throws ServerException, NetworkException, BusinessObjectException {
           
           // Converts the list to a typed array before the static update, so a list with foreign
           // elements fails with ArrayStoreException before anything is sent.
           EPSBudgetChangeLog.update(session, (EPSBudgetChangeLog[]) alObjects.toArray(new EPSBudgetChangeLog[alObjects.size()]));
       }

       protected void updateObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId) 
              throws ServerException, NetworkException, BusinessObjectException {

           BOHelperBase.updateObjects(
                   session, 
                   (EPSBudgetChangeLog[]) alObjects.toArray(new EPSBudgetChangeLog[alObjects.size()]),
                   opt,
                   txId);
       }
       
       public void delete(Session session, List alObjects)
       throws ServerException, NetworkException, BusinessObjectException {

           EPSBudgetChangeLog.delete(session, (EPSBudgetChangeLog[]) alObjects.toArray(new EPSBudgetChangeLog[alObjects.size()]));
       }
       
       public void delete(Session session, List alObjects, ObjectId replacementParent)
       throws ServerException, NetworkException, BusinessObjectException {

           // Always refused, regardless of the list contents or the replacement id supplied.
           throw new BusinessObjectException(
                   "EPSBudgetChangeLog objects may not be deleted with a replacement parent.");
       }
       
       protected void deleteObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId) 
              throws ServerException, NetworkException, BusinessObjectException {

           // Passes null as the replacements argument, in line with refusing replacement-parent
           // deletes.
           BOHelperBase.deleteObjectsWithReplacement(
                   session, 
                   (EPSBudgetChangeLog[]) alObjects.toArray(new EPSBudgetChangeLog[alObjects.size()]),
                   null,   // no delete replacements
                   opt,
                   txId);
       }

     /**
      * Delegates to the numbered row-set builder and widens the result to BusinessObject; a null
      * or empty row set still yields null.
      */
     protected BusinessObject newBusinessObjectFromRowSet(Session session, final PrmRowSet set, final int index) throws BusinessObjectException {
         return newBusinessObjectFromRowSet11(session,  set, index);}
}
