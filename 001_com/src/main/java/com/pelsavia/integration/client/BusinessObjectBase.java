/*
 * Gives the client's business object classes shared code for working with the server through a
 * Session. The static load and query helpers check the requested field names against a set of
 * known names, merge them with the fields a type always needs, and pass the request to the
 * matching Session call. The instance helpers act on the current object through its held session:
 * create, save, delete and the project score load. Subclasses supply field access, field ids and
 * the BusinessObjectDef through the abstract methods. The add-on helpers use these to turn loaded
 * field values of this object into where-clause conditions, or into link values written onto new
 * child objects. In the load and query helpers a bad field name fails with InvalidFieldException
 * before any server call is made.
 */
package com.pelsavia.integration.client;

import com.pelsavia.PrimaveraException;
import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptionItem;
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
import com.pelsavia.integration.client.bo.SpreadOptions;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.common.JobId;
import com.pelsavia.integration.common.JobProperties;
import com.pelsavia.integration.network.NetworkException;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete business object classes extend this and implement the abstract accessors and setters.
 * The session field is the only state held here, and the instance helpers read it on every call.
 */
public abstract class BusinessObjectBase 
{
 // CONSTRUCTOR
   protected BusinessObjectBase(Session session)
   {
      // A null session is accepted here. Most helpers check for it later and throw
      // IllegalArgumentException, so the failure shows up at first use and not at construction.
      this.session = session;
   }

 // OTHER METHODS
   /**
    * Used by Project to load the OverallProjectScore field of this project,
    * scored with the specified project code types.
    * 
    * @param aProjCodeTypeIds The array of ObjectIds of the project code types
    *                         to use to load the OverallProjectScore.
    * @return The loaded Project business object containing the OverallProjectScore field.
    */
   protected Project loadProjectScore(ObjectId[] aProjCodeTypeIds)
      throws
         ServerException,
         NetworkException,
         BusinessObjectException
   {
    // CHECK PRECONDITIONS
      if (aProjCodeTypeIds == null || aProjCodeTypeIds.length == 0)
      {
         throw new BusinessObjectException("The ObjectIds of the ProjectCodeTypes must be specified.");
      }
      
      // The code type array is checked first, so a call with an empty array and no session fails
      // with BusinessObjectException, not IllegalArgumentException.
      if (session == null)
      {
         throw new IllegalArgumentException("Session parameter may not be null.");
      }

      // The ObjectId comes from this object, so the object must already carry its id, usually from
      // an earlier load or create, before a score can be requested.
      ObjectId objId = getObjectId();
      if (objId == null)
      {
         throw new IllegalArgumentException("ObjectId may not be null.");
      }

    // LOAD THE OVERALL PROJECT SCORE
      StringBuilder sb = null;
      // Builds a comma-separated list of the code type ids with no trailing comma; the first pass
      // only creates the builder. For example, if two ids print as 12 and 34, the list is "12,34".
      // A null element in the array would fail at toString.
      for (int i = 0; i < aProjCodeTypeIds.length; i++)
      {
         if (sb == null)
         {
            sb = new StringBuilder();
         }
         else
         {
            sb.append(',');
         }
         sb.append(aProjCodeTypeIds[i].toString());
      }
      
      // The two options together ask the server to score using only the selected code types and
      // pass the comma list built above as those types.
      PRequestOptions options = new PRequestOptions(PRequestOptionItem.SCORE_USESELECTED, Boolean.TRUE);
      options.setOption(PRequestOptionItem.SCORE_CODELIST, sb.toString());
      // This loads a separate Project instance holding only OverallProjectScore; this object is
      // not updated. No transaction id is passed. The cast assumes that this object's definition
      // is the Project definition.
      Project bo = (Project)session.loadBusinessObjectById(
         getBusinessObjectDef(), 
         new String[]{"OverallProjectScore"},
         objId,
         options,
         null);
      // A null result means no row matched the ObjectId, so the object is treated as gone and the
      // caller gets an exception instead of a null.
      if (bo == null)
      {
         throw new BusinessObjectException("Unable to load the project. It may have been deleted by another user.");
      }
      
      return bo;
   } // loadProjectScore
   
 // QUERY METHODS
   protected static final <T extends BusinessObject> BOIterator<T> queryIterator(
      Session session,
      BusinessObjectDef boDef,
      String[] requiredFields,
      String[] fields,
      String strWhereClause, 
      String strOrderBy,
      Set<String> hsAllFields,
      PRequestOptions opts,
      RemoteTXId txId)
   throws 
      ServerException, 
      NetworkException, 
      BusinessObjectException
   {
      // This is checked before the field validation below, so a null session is reported even when
      // the fields are also invalid.
      if (session == null)
      {
         throw new IllegalArgumentException("Session parameter may not be null.");
      }

      String[] combinedFields;
      // Only the caller's optional fields are validated; requiredFields come from the business
      // object class and are merged in unchecked. A null or empty fields array skips validation.
      if (fields != null && fields.length > 0)
      {
         validateFieldSet(fields, hsAllFields, false);
      }

      // When the importer match-making option is present in any form, the type's required fields
      // are dropped from the request. In their place only ObjectId is added, and only when the
      // type defines it. In this branch hsAllFields must not be null.
      if (opts != null && opts.getOption(PRequestOptionItem.IMPORTER_MATCH_MAKING) != null)
      {
       // For importer match making only ObjectId (when it is a valid field) is added
       // to the requested fields instead of the required fields
         if (hsAllFields.contains("ObjectId"))
         {
            // For example, fields {"Name","Id"} become a set of ObjectId, Name and Id with
            // duplicates removed. The order follows the set, not the input.
            combinedFields = combineFields( new String[] { "ObjectId" }, fields);
         }
         else
         {
            // Here the caller's array is passed through as is, without duplicate removal, and it
            // may be null when no fields were asked for.
            combinedFields = fields;
         }
      }
      else
      {
         // On the normal path required and requested fields are merged, so the server always gets
         // the type's required fields even if the caller asked for none.
         combinedFields = combineFields(requiredFields, fields);
      }
      
      return session.queryBusinessObjects(
         boDef,
         combinedFields,
         strWhereClause, 
         strOrderBy,
         opts,
         txId);
   } // queryIterator

   /**
    * Same validation and merging as queryIterator, but without the importer branch. It sends the
    * request through the Session's UDF value query with a null transaction id.
    */
   protected static final <T extends BusinessObject> BOIterator<T> queryIteratorWithoutTx(
         Session session, 
         BusinessObjectDef boDef,
         String[] requiredFields, 
         String[] fields,
         String strWhereClause, 
         String strOrderBy,
         Set<String> hsAllFields,
         PRequestOptions opts)
   throws
         ServerException, 
         NetworkException, 
         BusinessObjectException
   {
      if (session == null)
      {
         throw new IllegalArgumentException("Session parameter may not be null");
      }

      if (fields != null && fields.length > 0)
      {
        validateFieldSet(fields, hsAllFields, false);       
      }
      
      return session.queryUDFValueBusinessObjects(
         boDef, 
         combineFields(requiredFields, fields), 
         strWhereClause, 
         strOrderBy, 
         opts, 
         null);
   } // queryIteratorWithoutTx

   /**
    * Only the non-spread fields are validated here. The spread fields travel inside the
    * SpreadOptions array, and this helper does not check them against any set.
    */
   protected static <T extends BusinessObject> BOIterator<T> querySpreadIterator(
         Session session, 
         BusinessObjectDef boDef,
         String[] requiredFields, 
         String[] nonSpreadFields,
         String sWhereClause, 
         String sOrderBy,
         Set<String> hsAllFields,
         SpreadOptions[] so,
         PRequestOptions options,
         RemoteTXId txId)
      throws
        ServerException, 
        NetworkException, 
        BusinessObjectException 
   {
    // CHECK PRECONDITIONS
      if (session == null)
      {
         throw new IllegalArgumentException("Session parameter may not be null.");
      }
      
    // QUERY THE SIMPLE FIELDS
      if (nonSpreadFields != null && 
          nonSpreadFields.length > 0)
      {
         validateFieldSet(nonSpreadFields, hsAllFields, false);
      }

      return session.queryBusinessObjectsWithSpreads(
         boDef, 
         combineFields(requiredFields, nonSpreadFields), 
         sWhereClause, 
         sOrderBy,
         so,
         options,
         txId);
   } // querySpreadIterator
   
 // LOAD METHODS
   protected static <T extends BusinessObject> T loadObject(
      Session session, 
      BusinessObjectDef boDef,
      String[] requiredFields,
      String[] fields,
      ObjectId objId,
      Set<String> hsAllFields,
      PRequestOptions options,
      RemoteTXId txId)
      throws 
         ServerException, 
         NetworkException, 
         BusinessObjectException
   {
    // CHECK PRECONDITIONS
      if (session == null)
      {
         throw new IllegalArgumentException("Session parameter may not be null.");
      }
      
    // LOAD THE SIMPLE FIELDS
      if (fields != null && 
          fields.length > 0)
      {
         validateFieldSet(fields, hsAllFields, false);
      }
      
      // The merged field list always includes the required fields. The typed result is whatever
      // the session returns for this id, and no null check is made here.
      return session.loadBusinessObjectById(boDef, 
         combineFields(requiredFields, fields), 
         objId,
         options,
         txId);
   } // loadObject
   
   /**
    * sso must not be null, because its spread field list is read before anything else. The shared
    * validator also checks the session and adds the resource assignment base spread fields into
    * hsSpreadFields.
    */
   protected static <T extends BusinessObject> T loadSpreadObject(
         Session session, 
         BusinessObjectDef boDef,
         String[] requiredFields,
         String[] nonSpreadFields,
         ObjectId objId,
         Set<String> hsAllFields,
         Set<String> hsSpreadFields,
         SpreadOptions sso,
         PRequestOptions options,
         RemoteTXId txId)
      throws 
         ServerException, 
         NetworkException, 
         BusinessObjectException
   {
    // CHECK PRECONDITIONS
      validateSpreadFields(session, nonSpreadFields, hsAllFields, sso.getSpreadFields(), hsSpreadFields);

      return session.loadBusinessObjectWithSpread(
         boDef, 
         combineFields(requiredFields, nonSpreadFields), 
         objId, 
         sso, 
         options, 
         txId);
   } // loadSpreadObject

   /**
    * Takes several SpreadOptions instead of one. Like querySpreadIterator, it validates only the
    * non-spread fields and leaves the spread options to the session.
    */
   protected static <T extends BusinessObject> T loadSpreadObjectArray(
         Session session, 
         BusinessObjectDef boDef,
         String[] requiredFields,
         String[] nonSpreadFields,
         ObjectId objId,
         Set<String> hsAllFields,
         SpreadOptions[] sso,
         PRequestOptions options,
         RemoteTXId txId)
      throws
        ServerException, 
        NetworkException, 
        BusinessObjectException
   {
    // CHECK PRECONDITIONS
      if (session == null)
      {
         throw new IllegalArgumentException("Session parameter may not be null.");
      }

   
    // LOAD THE SIMPLE FIELDS
      if (nonSpreadFields != null && 
          nonSpreadFields.length > 0)
      {
         validateFieldSet(nonSpreadFields, hsAllFields, false);
      }

       
      return session.loadBusinessObjectWithSpreads(
         boDef, 
         combineFields(requiredFields, nonSpreadFields), 
         objId, 
         sso, 
         options, 
         txId);
   } // loadSpreadObjectArray

   /**
    * Has no where clause or id. Which object counts as first is decided by the session, using only
    * the definition and options.
    */
   protected static <T extends BusinessObject> T loadFirstObject(
         Session session, 
         BusinessObjectDef boDef,
         String[] requiredFields,
         String[] fields,
         Set<String> hsAllFields,
         PRequestOptions options,
         RemoteTXId txId)
            throws 
              ServerException, 
              NetworkException, 
              BusinessObjectException
   {
    // CHECK PRECONDITIONS
      if (session == null)
      {
         throw new IllegalArgumentException("Session parameter may not be null.");
      }

      if (fields != null && 
          fields.length > 0)
      {
         validateFieldSet(fields, hsAllFields, false);
      }
         
      return session.loadFirstBusinessObject(
         boDef, 
         combineFields(requiredFields, fields), 
         options, 
         txId);
   } // loadFirstObject

   /**
    * Loads many objects by id in one request. The same merged field list applies to every object,
    * and objIds is passed to the session unchecked.
    */
   protected static final <T extends BusinessObject> BOIterator<T> queryIteratorByIds(
         Session session, 
         BusinessObjectDef boDef,
         String[] requiredFields,
         String[] fields,
         ObjectId[] objIds,
         Set<String> hsAllFields,
         PRequestOptions options,
         RemoteTXId txId)
      throws
        ServerException, 
        NetworkException, 
        BusinessObjectException
   {
    // CHECK PRECONDITIONS
      if (session == null)
      {
         throw new IllegalArgumentException("Session parameter may not be null.");
      }
      
      if (fields != null && 
          fields.length > 0)
      {
         validateFieldSet(fields, hsAllFields, false);
      }
    // LOAD THE OBJECTS
      return session.loadBusinessObjectIterator(
         boDef, 
         combineFields(requiredFields, fields), 
         objIds,
         options, 
         txId);
   } // queryIteratorByIds

   /**
    * The by-id counterpart of loadSpreadObject. It shares the spread validator, so the same
    * non-null requirement on so and the same change to hsSpreadFields apply.
    */
   protected static <T extends BusinessObject> BOIterator<T> querySpreadIteratorByIds(
         Session session, 
         BusinessObjectDef boDef,
         String[] requiredFields, 
         String[] nonSpreadFields,
         ObjectId[] objIds,
         Set<String> hsAllFields,
         Set<String> hsSpreadFields,
         SpreadOptions so,
         PRequestOptions options,
         RemoteTXId txId)
      throws
        ServerException, 
        NetworkException, 
        BusinessObjectException 
   {
    // CHECK PRECONDITIONS
      validateSpreadFields(session, nonSpreadFields, hsAllFields, so.getSpreadFields(), hsSpreadFields);

    // LOAD THE OBJECTS
      return session.loadBusinessObjectIteratorWithSpread(
         boDef, 
         combineFields(requiredFields, nonSpreadFields), 
         objIds,
         so,
         options, 
         txId);
   } // querySpreadIteratorByIds

   /**
    * Validation matches loadSpreadObjectArray: non-spread fields only. Each entry of the
    * SpreadOptions array is left to the session.
    */
   protected static <T extends BusinessObject> BOIterator<T> querySpreadIteratorArrayByIds(
         Session session, 
         BusinessObjectDef boDef,
         String[] requiredFields, 
         String[] nonSpreadFields,
         ObjectId[] objIds,
         Set<String> hsAllFields,
         SpreadOptions[] so,
         PRequestOptions options,
         RemoteTXId txId)
      throws
        ServerException, 
        NetworkException, 
        BusinessObjectException 
   {
    // CHECK PRECONDITIONS
      if (session == null)
      {
         throw new IllegalArgumentException("Session parameter may not be null.");
      }

      
    // LOAD THE OBJECTS
      if (nonSpreadFields != null && 
          nonSpreadFields.length > 0)
      {
         validateFieldSet(nonSpreadFields, hsAllFields, false);
      }

      return session.loadBusinessObjectIteratorWithSpreads(
         boDef, 
         combineFields(requiredFields, nonSpreadFields), 
         objIds,
         so,
         options, 
         txId);
   } // querySpreadIteratorArrayByIds

 // SPREAD METHODS

   private static void validateSpreadFields(
      Session session,
      String[] nonSpreadFields, 
      Set<String> hsAllFields,
      String[] spreadFields,
      Set<String> hsSpreadFields)
         throws InvalidFieldException
   {
      // This helper is the only session check for loadSpreadObject and querySpreadIteratorByIds,
      // so it has to run before their session calls.
      if (session == null)
      {
         throw new IllegalArgumentException("Session parameter may not be null.");
      }

      if (nonSpreadFields != null && 
          nonSpreadFields.length > 0)
      {
         validateFieldSet(nonSpreadFields, hsAllFields, false);
      }

      // Spread names are checked with bSpread true, so CodeId$ and UDF names are not accepted
      // here, while CodeValue$ names still are.
      if (spreadFields != null && 
          spreadFields.length > 0)
      {
         // base spread fields of resource assignments are accepted as valid spread fields
         for (String s : spreadFields)
         {
            // The base list is fetched and wrapped again for every spread field. The contains test
            // is a linear scan of that list.
            List<String> baseSpreads = Arrays.asList(ResourceAssignment.getBaseSpreadFields());
            if (baseSpreads != null && baseSpreads.contains(s))
            {
               // This writes into the caller's set. Any requested base spread name of resource
               // assignments becomes valid for this call and stays in the set afterwards, so a
               // shared set grows across calls.
               hsSpreadFields.add(s);
            }
         }
         
         // Runs after the set has been extended, so a base spread name passes even on a type whose
         // own spread set lacks it.
         validateFieldSet(spreadFields, hsSpreadFields, true);
      } // if

   } // validateSpreadFields

 // CREATE METHODS
   protected ObjectId createObject(String[] requiredCreateFields) 
      throws 
         ServerException, 
         NetworkException, 
         BusinessObjectException
   {
      // Plain insert with no request options and no transaction id.
      return createObjectWithOptions(requiredCreateFields, null, null);
   }
   
   /**
    * Package-private, so code in this package can add options or a transaction. The session
    * inserts this object with the given required create fields and returns the new ObjectId.
    */
   ObjectId createObjectWithOptions(String[] requiredCreateFields, PRequestOptions options, RemoteTXId txId) 
      throws 
         ServerException, 
         NetworkException, 
         BusinessObjectException
   {
      // There is no session check on this path; it relies on the object having been built with a
      // session.
      return session.insertObject(this, requiredCreateFields, options, txId);
   }
   /**
    * Static form for a batch that shares one list of required create fields.
    */
   protected static ObjectId[] createObjects(Session session, String[] requiredCreateFields, BusinessObject[] businessObjects) 
      throws 
         ServerException, 
         NetworkException, 
         BusinessObjectException
   {
      return createObjectsWithOptions(session, requiredCreateFields, businessObjects, null, null);
   }

   /**
    * The whole array goes to the session in one insert call, and the returned ids come from the
    * session.
    */
   static ObjectId[] createObjectsWithOptions(Session session, String[] requiredCreateFields, BusinessObject[] businessObjects, PRequestOptions options, RemoteTXId txId) 
      throws 
         ServerException, 
         NetworkException, 
         BusinessObjectException
   {
      if (session == null)
      {
         throw new IllegalArgumentException("Session parameter may not be null.");
      }

      // No per-object checks happen here, unlike the delete batch, which gathers and checks ids
      // first.
      return session.insertObjects(businessObjects, requiredCreateFields, options, txId);
   }

 // UPDATE METHOD
   protected void update() 
      throws 
         ServerException, 
         NetworkException, 
         BusinessObjectException
   {
      // Both arguments are cast to pick this exact overload.
      saveObject((PRequestOptions)null, (RemoteTXId)null);
   }

   /**
    * Used by the instance helpers that reach the session through this object, not through a
    * parameter.
    */
   private void checkSession()
   {
      if (session == null)
      {
         throw new IllegalArgumentException("Session may not be null in this business object.");
      }   
   }
   
   /**
    * Sends this object to the session for update with optional request options and transaction.
    * Which fields are written is up to the session.
    */
   protected void saveObject(PRequestOptions options, RemoteTXId txId) 
      throws 
         ServerException, 
         NetworkException, 
         BusinessObjectException
   {
      checkSession();
      // Runs only after the session check, so a missing session gives IllegalArgumentException
      // here.
      session.updateObject(this, options, txId);
   }
   
   /**
    * Batch update without options or transaction.
    */
   protected static void saveObjects(Session session, BusinessObject[] businessObjects) 
      throws 
         ServerException, 
         NetworkException, 
         BusinessObjectException
   {
      saveObjectsWithOptions(session, businessObjects, null, null);
   }

   /**
    * The session gets the whole array in one call with the options and transaction id.
    */
   protected static void saveObjectsWithOptions(Session session, BusinessObject[] businessObjects, PRequestOptions options, RemoteTXId txId) 
      throws 
         ServerException, 
         NetworkException, 
         BusinessObjectException
   {
      if (session == null)
      {
         throw new IllegalArgumentException("Session parameter may not be null.");
      }

      // The array itself is not checked here, so null, empty or mixed-type input is handled by the
      // session.
      session.updateObjects(businessObjects, options, txId);
   }
      
 // DELETE METHODS
   protected void delete()
      throws 
         ServerException, 
         NetworkException, 
         BusinessObjectException
   {
      // A null replacement id is passed, so the delete carries no replacement for whatever
      // referred to this object.
      deleteObject((ObjectId)null, null, null);
   }
  
   /**
    * Same delete, but with an ObjectId handed on as the replacement. The session decides how that
    * replacement is used.
    */
   protected void delete(ObjectId replacementId) 
      throws 
         ServerException, 
         NetworkException, 
         BusinessObjectException
   {
      deleteObject(replacementId, null, null);
   }

   /**
    * Package-private form that also takes options and a transaction. The definition and id both
    * come from this object.
    */
   void deleteObject(ObjectId replacementId, PRequestOptions options, RemoteTXId txId) 
      throws 
          ServerException, 
          NetworkException, 
          BusinessObjectException
   {
      checkSession();
      // The id check comes after the session check and throws BusinessObjectException rather than
      // IllegalArgumentException.
      ObjectId objId = getObjectId();
      if (objId == null)
      {
         throw new BusinessObjectException("Error deleting business object; the ObjectId may not be null.");
      }
      // Deletes by definition and id only; the object's other field values are not sent.
      session.deleteBusinessObject(getBusinessObjectDef(), objId, replacementId, options, txId);
   }

   /**
    * replacementParent goes to the session unchanged, for the whole batch.
    */
   protected static void deleteObjects(
      Session session, 
      BusinessObject[] businessObjects, 
      ObjectId replacementParent)
         throws 
            ServerException, 
            NetworkException, 
            BusinessObjectException
   {
      deleteObjectsWithOptions(session, businessObjects, replacementParent, null, null);
   }
   
   /**
    * Collects every ObjectId before any server call. A single object with no id stops the whole
    * batch, so none are deleted.
    */
   static void deleteObjectsWithOptions(Session session, BusinessObject[] businessObjects, ObjectId replacementParent, PRequestOptions options, RemoteTXId txId) 
      throws 
         ServerException, 
         NetworkException, 
         BusinessObjectException
   {
      if (session == null)
      {
         throw new IllegalArgumentException("Session parameter may not be null.");
      }
      
      // When the session reports the batch as not valid, the method returns quietly without
      // deleting anything or throwing.
      if (!session.validateBatch(businessObjects))
      {
         return;
      }

    // Gather all of the ObjectIds
      ObjectId[] objIds = new ObjectId[businessObjects.length];
      // The error names the index of the first object without an id. For example, if the object at
      // index 2 has none, the message says index 2 and the ids of objects 0 and 1 are dropped
      // unused.
      for (int i = 0; i < businessObjects.length; i++)
      {
         objIds[i] = businessObjects[i].getObjectId();
         if (objIds[i] == null)
         {
            throw new BusinessObjectException("Error deleting business objects; the ObjectId of the object at " +
               "index " + i + " may not be null.");
         }
      } // for
      
      // The definition is taken from the first object and used for the whole batch, so the array
      // is expected to hold one type.
      session.deleteBusinessObjects(
         businessObjects[0].getBusinessObjectDef(), 
         objIds,
         replacementParent,
         options,
         txId);
   } // deleteObjects

 // ADDON RELATED METHODS
   protected <T extends BusinessObject> BOIterator<T> queryIteratorWithAddOns(BusinessObjectDef boDef,
                                                                              String[] requiredFields, 
                                                                              String[] fields,
                                                                              String sWhereClause, 
                                                                              String sOrderBy,
                                                                              String[] srcAddOnFields,
                                                                              String[] dstAddOnFields,
                                                                              Set<String> hsAllFields,
                                                                              PRequestOptions options,
                                                                              RemoteTXId txId)
                                            throws                                     
                                                ServerException, 
                                                NetworkException, 
                                                BusinessObjectException
    {
       // This is an instance helper, so it checks this object's session; the add-on values are
       // read from this object.
       checkSession();

       if (fields!=null && 
           fields.length>0)
       {
          validateFieldSet(fields, hsAllFields, false);
       }
          
       // Adds one equality condition per add-on field to the caller's clause, using this object's
       // current values.
       sWhereClause = buildAddOnWhereClause(boDef, sWhereClause, srcAddOnFields, dstAddOnFields);
       // A null clause means that one of the source fields of this object is null, so no row can
       // match and the server is not called.
       if (sWhereClause==null)
       {
           // this indicates there are no matches. Just return an empty iterator.
           return new BOIterator<T>(session, boDef, null, txId); 
       }
       
       // The merged fields and the extended clause go to the session. The caller's options and
       // transaction are kept.
       return session.queryBusinessObjects(
         boDef, 
         combineFields(requiredFields, fields), 
         sWhereClause, 
         sOrderBy,
         options,
         txId);
    } // queryIteratorWithAddOns
    
    /**
     * Spread variant of the add-on query. It always sends null request options and a null
     * transaction id to the session.
     */
    protected <T extends BusinessObject> BOIterator<T> querySpreadIteratorWithAddOns(BusinessObjectDef boDef, String[] requiredFields, 
                                        String[] nonSpreadFields, String sWhereClause, String sOrderBy, String[] srcAddOnFields,
                                        String[] dstAddOnFields, Set<String> hsAllFields, Set<String> hsSpreadFields, SpreadOptions so)
        throws ServerException, NetworkException, BusinessObjectException
    {
      checkSession();

      if (nonSpreadFields != null && nonSpreadFields.length > 0)
      {
        validateFieldSet(nonSpreadFields, hsAllFields, false);
      }

      // Unlike validateSpreadFields, this path does not add the resource assignment base spread
      // names. Only hsSpreadFields, CodeValue$ names, and any case where the spread list is null
      // or empty are accepted.
      String[] spreadFields = so.getSpreadFields();
      if (spreadFields != null && spreadFields.length > 0)
      {
        validateFieldSet(spreadFields, hsSpreadFields, true);
      }
      
      // Same clause building as the non-spread add-on query, including the null result for a null
      // source value.
      sWhereClause = buildAddOnWhereClause(boDef, sWhereClause, srcAddOnFields, dstAddOnFields);
      if(sWhereClause == null)
      {
        // this indicates there are no matches. Just return an empty iterator.
        return new BOIterator<T>(session, boDef, null, (RemoteTXId)null);
      }
      // Called with a single SpreadOptions, unlike querySpreadIterator, which sends an array.
      return session.queryBusinessObjectsWithSpread(
        boDef, 
        combineFields(requiredFields, nonSpreadFields),
        sWhereClause, 
        sOrderBy, 
        so, 
        null,
        null);
    }
    
    /**
     * Reads an integer global preference, such as a limit, through the session by name.
     */
    protected int getLimitCount(String limitTypeName)
      throws BusinessObjectException
    {
      checkSession();
      return session.getGlobalPreferenceValue(limitTypeName);
    }
   
    /**
     * Builds "(caller clause) and (dst = value) and ..." from this object's loaded values. It
     * returns null when a needed value is null, and returns the caller's clause unchanged when
     * there are no add-on fields.
     */
    private String buildAddOnWhereClause(BusinessObjectDef boDef, String sWhereClause, String[] srcAddOnFields,
                                         String[] dstAddOnFields)
                 throws BusinessObjectException
    {
      // With no add-on fields the caller's clause comes back as is, even when it is null or empty.
      if (srcAddOnFields==null || srcAddOnFields.length == 0)
            return sWhereClause;
      
      StringBuilder sb = null;
      
      // The caller's clause is wrapped in parentheses, so any "or" inside it cannot bind to the
      // add-on conditions appended after it.
      if (sWhereClause != null && sWhereClause.length()>0)
      {
           sb = new StringBuilder();
           sb.append('(').append(sWhereClause).append(')');
      }
          
      // Each source field becomes one "(dst = value)" term. For example, with the clause "Status =
      // 1" and a source value that prints as 42 for ProjectObjectId, the result is "(Status = 1)
      // and (ProjectObjectId = 42)".
      for (int i=0; i<srcAddOnFields.length; i++)
      {
  		// The source field id is looked up on this object's own definition, not on boDef, because
  		// the values come from this object.
  		int iFldId=getBusinessObjectDef().getIntegrationFieldId(srcAddOnFields[i]);
        if (iFldId < 0)
        {
          throw new BusinessObjectException(srcAddOnFields[i] + 
            " is not a valid field for this business object.");
        }
        // The field must be loaded or set on this object. An unloaded field cannot be told apart
        // from a null one, so it is rejected instead of being guessed.
        if (!isFieldLoaded(iFldId))
        {
          throw new BusinessObjectException("Field " + srcAddOnFields[i] + " has not been loaded or set.");
        }

        // The first term opens the builder when there was no caller clause, and later terms are
        // joined with " and ".
        if (sb==null)
        {
           sb = new StringBuilder("(");
        }
        else
        {
           sb.append(" and (");
        }
        
        String sDstAddOn;
        // A missing or null destination entry falls back to the source name. dstAddOnFields, when
        // given, is read at the same index as srcAddOnFields.
        if (dstAddOnFields!=null && null != dstAddOnFields[i])
            sDstAddOn = dstAddOnFields[i];
        else
            sDstAddOn = srcAddOnFields[i];
        
        sb.append(sDstAddOn);
        sb.append(" = ");

        // The value text is written exactly as the subclass formats it; no quoting is added here.
        String sSrcStr = getFieldValueString(iFldId);
        
        // Returning null here drops any terms already built. The caller takes null to mean no rows
        // can match.
        if (sSrcStr==null)
        {
          // can't match as this field is null
          return null;
        }
        
        sb.append(sSrcStr);
        
        sb.append(")");
      }

      try
      {
          // For the ScheduleOption type an extra condition limits the rows to the current user.
          // The session's user id lookup can fail with PrimaveraException, which is wrapped.
          if (boDef.getBOName().equals("ScheduleOption"))
          {
               sb.append(" and (UserObjectId = ");
               sb.append(session.getUserObjectId().toString());
               sb.append(")");
          }
      }
      catch (PrimaveraException e)
      {
           throw new BusinessObjectException("Unable to obtain UserObjectId for the current session.", e);
      }

      // return the where clause that has been built
      return sb.toString();
    } // buildAddOnWhereClause
    
    /**
     * Copies link values from this object onto bo before inserting it. For each source field of
     * this object, the int from translateFieldId is written into the matching destination field of
     * bo.
     */
    protected ObjectId createObjectWithAddOns(BusinessObject bo, String[] requiredCreateFields, String[] srcAddOnFields,
                                              String[] dstAddOnFields)
            throws
               ServerException, 
               NetworkException, 
               BusinessObjectException
    {
      checkSession();
      
      BusinessObjectDef boDef = bo.getBusinessObjectDef();

      if (srcAddOnFields!=null && srcAddOnFields.length>0)
      {
          int iFldIdSrc;
          int iFldIdDst;

          for (int i=0; i<srcAddOnFields.length; i++)
          {
        	// The source id is looked up on this object's definition and the destination id on
        	// bo's definition, because the two are different types.
        	iFldIdSrc = getBusinessObjectDef().getIntegrationFieldId(srcAddOnFields[i]);
        	
        	String sDstAddOn;
            // Missing or null destination names fall back to the source name, as in the
            // where-clause builder; dstAddOnFields is read at the same index.
            if (dstAddOnFields!=null && null != dstAddOnFields[i])
                sDstAddOn = dstAddOnFields[i];
            else
                sDstAddOn = srcAddOnFields[i];

            // Here the field id is not checked against a negative value before it is used in
            // setInt.
            iFldIdDst = boDef.getIntegrationFieldId(sDstAddOn);

            // translateFieldId turns this object's source field into the int written on the child.
            // What that int holds is decided by the subclass.
            int iId = translateFieldId(iFldIdSrc);
            bo.setInt(iFldIdDst, iId);
          }
      }
      
      // Insert without options or transaction. The returned ObjectId is the child's, not this
      // object's.
      return session.insertObject(bo, requiredCreateFields, null, null);
    }
    
    /**
     * Batch form of createObjectWithAddOns: the same link values are written onto every object in
     * boa, and all are inserted in one call.
     */
    protected ObjectId[] createObjectsWithAddOns(BusinessObject[] boa, String[] requiredCreateFields, String[] srcAddOnFields,
                                                 String[] dstAddOnFields)
            throws
              ServerException, 
              NetworkException, 
              BusinessObjectException
    {
      checkSession();

      // A null or empty batch returns null, not an empty array, and makes no server call.
      if (boa==null || boa.length==0)
            return null;
    
      // The destination field ids are looked up once on the first object's definition and then
      // used for the whole batch, so boa is expected to hold one type.
      BusinessObjectDef boDef = (boa[0]).getBusinessObjectDef();

      if (srcAddOnFields!=null && srcAddOnFields.length>0)
      {
          int iFldIdSrc;
          int iFldIdDst;

          for (int i=0; i<srcAddOnFields.length; i++)
          {
        	iFldIdSrc = getBusinessObjectDef().getIntegrationFieldId(srcAddOnFields[i]);

        	String sDstAddOn;
            // Unlike the single-object form, this also checks the length of dstAddOnFields, so a
            // shorter destination array falls back to source names for the extra entries.
            if (dstAddOnFields!=null && dstAddOnFields.length > i && null != dstAddOnFields[i])
            {
                sDstAddOn = dstAddOnFields[i];
            }
            else
            {
                sDstAddOn = srcAddOnFields[i];
            }
            
            iFldIdDst = boDef.getIntegrationFieldId(sDstAddOn);

            // The source value is translated once per field and the same int is set on all
            // objects.
            int iId = translateFieldId(iFldIdSrc);
            for (int j=0; j<boa.length; j++)
            {
              boa[j].setInt(iFldIdDst, iId);
            }
          }
      }

      // All objects go to the session in one insert, with the required create fields applied to
      // each.
      return session.insertObjects(boa, requiredCreateFields, null, null);
    }
  
 // INTERNAL METHODS
   protected abstract BusinessObjectDef getBusinessObjectDef();
   
   /**
    * Subclass hook that returns the business object's name.
    */
   protected abstract String getBOName();
   
   protected abstract String getFieldName(int iFldId);
   
   protected abstract java.util.BitSet getLoadedFieldSet();
   
   /**
    * Used by the score load and by delete to find which row this object is; null there leads to an
    * exception.
    */
   protected abstract ObjectId getObjectId() throws BusinessObjectException;

   protected abstract int getIntField(int iFldId) throws BusinessObjectException;
   
   protected abstract boolean isFieldNull(String sFldName) throws BusinessObjectException;

   /**
    * Used by the where-clause builder to reject add-on source fields that were never loaded or
    * set.
    */
   protected abstract boolean isFieldLoaded(int iFldId) throws BusinessObjectException;
   
   protected abstract boolean isFieldLoadedByName(String sFldName)
      throws 
         InvalidFieldException,
         BusinessObjectException;

   protected abstract boolean isFieldModified(int iFldId) throws BusinessObjectException;

   protected abstract Object getFieldValue(String sFldName) throws BusinessObjectException;
   
   protected abstract Object getRawValue(int iFldId) throws BusinessObjectException;
   
   protected abstract String[] getFieldNames() throws BusinessObjectException;
   
   protected abstract String[] getModifiedFieldNames() throws BusinessObjectException;
   
   /**
    * Turns a field id of this object into the int written on child objects by the add-on create
    * helpers.
    */
   protected abstract int translateFieldId(int iFldId) throws BusinessObjectException;
   
   protected abstract String getFieldValueAsString(String sField) throws BusinessObjectException;
   
   /**
    * Gives the text used as the value in add-on where clauses. A null return is read as "no match
    * possible".
    */
   protected abstract String getFieldValueString(int iFldId) throws BusinessObjectException;
   
   protected abstract Object getValue(String sFldName) throws BusinessObjectException;
   
   /**
    * Does nothing by default, so overriding it is optional.
    */
   protected void afterLoad() throws BusinessObjectException
   {}

   /**
    * Hands the job properties to the session. This has no session check of its own, unlike
    * checkSession-based helpers.
    */
   protected Object runJob(final JobProperties jp)
      throws
         ServerException, 
         NetworkException
   {
      return session.runJob(jp);
   }

   /**
    * Like runJob, but schedules the job and returns its JobId instead of the run result.
    */
   protected JobId scheduleJob(final JobProperties jp)
      throws
         ServerException,
         NetworkException
   {
      return session.scheduleJob(jp);
   }

   /**
    * A static Session call, so it works even when this object has no session.
    */
   protected String encryptPassword(String plainString)
   {
      return Session.encryptPassword(plainString);
   }
   
 // SET METHODS
   protected abstract void setBeginDate(int fieldId, BeginDate val)
      throws 
        BusinessObjectException;
   
   /**
    * The setters below write one field by its integer field id, one per value type; each may throw
    * BusinessObjectException.
    */
   protected abstract void setBoolean(int fieldId, boolean val)
      throws 
         BusinessObjectException;
         
   protected abstract void setCost(int fieldId, Cost val)
      throws 
         BusinessObjectException;
         
   protected abstract void setDate(int fieldId, java.util.Date val)
      throws 
         BusinessObjectException;
         
   protected abstract void setDouble(int fieldId, double val)
      throws 
         BusinessObjectException;
         
   protected abstract void setDuration(int fieldId, Duration val)
      throws 
         BusinessObjectException;
         
   protected abstract void setEndDate(int fieldId, EndDate val)
      throws 
         BusinessObjectException;

   protected abstract void setFormattedDouble(int fieldId, FormattedDouble val)
      throws
         BusinessObjectException;

   protected abstract void setString(int fieldId, String val)
      throws 
         BusinessObjectException;
   
   /**
    * An int setter with the same signature is what the add-on create helpers call on the child
    * objects to write link values.
    */
   protected abstract void setInt(int fieldId, int val)
      throws 
         BusinessObjectException;
   
   protected abstract void setLong(int fieldId, long val)
      throws 
         BusinessObjectException;
         
   protected abstract void setLongString(int fieldId, LongString val)
      throws 
         BusinessObjectException;
         
   protected abstract void setMap(int fieldId, Map val)
      throws 
         BusinessObjectException;
         
   protected abstract void setObjectId(int fieldId, ObjectId val)
      throws 
         BusinessObjectException;
         
   protected abstract void setPercent(int fieldId, Percent val)
      throws 
         BusinessObjectException;
   
   protected abstract void setStringField(int fieldId, String val)
      throws 
         BusinessObjectException;
   
   protected abstract void setUnit(int fieldId, Unit val)
      throws 
         BusinessObjectException;
         
   protected abstract void setUnitsPerTime(int fieldId, UnitsPerTime val)
      throws 
         BusinessObjectException;
         
   protected abstract void setYesNo(int fieldId, YesNo val)
      throws 
         BusinessObjectException;
   
   /**
    * Clears the field with the given id instead of writing a value.
    */
   protected abstract void clearField(int fieldId)
      throws 
         BusinessObjectException;
   
   /**
    * The session used by the instance helpers; it is protected, so subclasses read it directly. It
    * may be null when the constructor was given null.
    */
   protected Session session;

    /** 
    * Validates the <code>fields</code> against the <code>validFields</code> array.
    * 
    * @param fields - the fields to validate
    * @param validFields - the valid fields
    * @param bSpread - whether these fields are spread fields
    * @throws InvalidFieldException - if any field in <code>fields</code> is
    * not found in <code>validFields</code>
    */
   protected static void validateFieldsAgainstArray(String[] fields, String[] validFields, boolean bSpread)
      throws InvalidFieldException
   {
      // A null or empty list of valid names turns validation off: every field is accepted, not
      // rejected.
      if (validFields == null || validFields.length == 0)
      {
         return;
      }
   
      // The array is copied into a HashSet so each later lookup is a hash check. Duplicate valid
      // names merge.
      Set<String> hsValidFields = new HashSet<String>();
      for (int i = 0; i < validFields.length; i++)
      {
         hsValidFields.add(validFields[i]);
      }
      
      // Runs the shared rules, so CodeId$, CodeValue$ and UDF names are still accepted even when
      // absent from validFields.
      validateFieldSet(fields, hsValidFields, bSpread);
   } // validateFieldsAgainstArray

   /**
    * Same check against a field list given as an array, as the load managers pass it.
    */
   protected static void validateFieldSet(String[] fields, String[] validFields, boolean bSpread) throws InvalidFieldException
   {
      // Unlike validateFieldsAgainstArray, an empty validFields array is not skipped, so any plain
      // field name fails against it.
      validateFieldSet(fields, new java.util.HashSet<String>(java.util.Arrays.asList(validFields)), bSpread);
   }

   /**
    * Checks each field name in turn and stops at the first bad one. Null and empty field arrays
    * pass with no check.
    */
   protected static void validateFieldSet(String[] fields, Set<String> hsValidFields, boolean bSpread) 
      throws InvalidFieldException
   {
      // An empty request is valid; the caller then gets only the required fields.
      if (fields == null || fields.length == 0)
      {
         return;
      }

      String s;
      for (int i = 0; i < fields.length; i++)
      {
         s = fields[i];
         // A null entry is a caller error, reported as IllegalArgumentException with its index,
         // not as InvalidFieldException.
         if (s == null)
         {
            throw new IllegalArgumentException("Field at index " + i + " of the" +
               (bSpread ? " spread" : "") + 
               " field array may not be null.");
         }
         
       // Treat code and udf fields as valid
         if (!bSpread && s.startsWith("CodeId$"))
         {
            // Names starting with CodeId$ are accepted without a set lookup, but only for ordinary
            // fields.
            continue;
         }
         else if (s.startsWith("CodeValue$"))
         {
            // CodeValue$ names are accepted for both ordinary and spread fields.
            continue;
         }
         else if (!bSpread && (s.startsWith("UDF") && s.indexOf('$') != -1))
         {
            // For ordinary fields a name that starts with UDF and has a '$' anywhere passes. For
            // example "UDF$Cost" passes, while "UDFCost" must be in the set.
            continue;
         }
         else if (!hsValidFields.contains(s))
         {
            // The message says "spread" only for spread checks, for example "Foo is not a valid
            // spread field.".
            throw new InvalidFieldException(s +
                  " is not a valid" + 
               (bSpread ? " spread" : "") +
               " field.");
         }
      }
   } // validateFieldSet
   
   /**
    * Merges two field lists into one array without nulls or duplicates; either input may be null.
    * Order follows the HashSet, not the input.
    */
   public static String[] combineFields(String[] aFld1, String[] aFld2)
   {
    // Use the set to weed out any duplicates
      Set<String> set = new HashSet<String>();
      // Required fields are added first, but because a set is used this has no effect on the
      // output order.
      if (aFld1 != null)
      {
         for (int i = 0; i < aFld1.length; i++)
         {
            String s = aFld1[i];
            if (s != null)
            {
               set.add(s);
            }
         } // for
      } // if
      if (aFld2 != null)
      {
         for (int i = 0; i < aFld2.length; i++)
         {
            String s = aFld2[i];
            if (s != null)
            {
               set.add(s);
            }
         } // for
      } // if

    // handle the "DISTINCT" pseudo-field by special logic, since it must be moved
    // to the front of the list
      if ( set.contains("DISTINCT"))
      {
         // move it up to the beginning
         set.remove("DISTINCT");
         // For example, {"Name"} and {"DISTINCT","Id"} give DISTINCT at index 0, then Name and Id
         // in set order, three entries in all.
         if ( set.size() > 0 )
         {
              String [] sFieldList = new String[set.size() + 1]; 
              sFieldList[0] = "DISTINCT";
              System.arraycopy(set.toArray(), 0, sFieldList, 1, set.size());       
              return sFieldList;
         }
         else {
              // When DISTINCT is the only field, the result is an empty array, not {"DISTINCT"}.
              return new String[0];
         }
      }

    // Turn the set back into an array
      return set.toArray(new String[set.size()]);
   } // combineFields

 // OTHER NAMES
   // The business object classes call the load, create and update helpers above under these
   // names as well.
   protected <T extends BusinessObject> BOIterator<T> loadRelated(BusinessObjectDef boDef, String[] requiredFields,
         String[] fields, String sWhereClause, String sOrderBy, String[] srcAddOnFields, String[] dstAddOnFields,
         Set<String> hsAllFields, PRequestOptions options, RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
   {
      // Same as queryIteratorWithAddOns, with every argument passed through unchanged.
      return queryIteratorWithAddOns(boDef, requiredFields, fields, sWhereClause, sOrderBy, srcAddOnFields,
         dstAddOnFields, hsAllFields, options, txId);
   }

   /**
    * Another name for queryIteratorWithAddOns; it behaves exactly like loadRelated.
    */
   protected <T extends BusinessObject> BOIterator<T> loadRelatedObjects(BusinessObjectDef boDef, String[] requiredFields,
         String[] fields, String sWhereClause, String sOrderBy, String[] srcAddOnFields, String[] dstAddOnFields,
         Set<String> hsAllFields, PRequestOptions options, RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
   {
      return queryIteratorWithAddOns(boDef, requiredFields, fields, sWhereClause, sOrderBy, srcAddOnFields,
         dstAddOnFields, hsAllFields, options, txId);
   }

   /**
    * Single-child create through createObjectWithAddOns, so the link values from this object are
    * written before the insert.
    */
   protected ObjectId createChild(BusinessObject bo, String[] requiredCreateFields, String[] srcAddOnFields,
         String[] dstAddOnFields)
      throws ServerException, NetworkException, BusinessObjectException
   {
      return createObjectWithAddOns(bo, requiredCreateFields, srcAddOnFields, dstAddOnFields);
   }

   /**
    * Batch child create; a null or empty array returns null, as in createObjectsWithAddOns.
    */
   protected ObjectId[] createChildren(BusinessObject[] boa, String[] requiredCreateFields, String[] srcAddOnFields,
         String[] dstAddOnFields)
      throws ServerException, NetworkException, BusinessObjectException
   {
      return createObjectsWithAddOns(boa, requiredCreateFields, srcAddOnFields, dstAddOnFields);
   }

   /**
    * By-id batch load with the same validation and merging as queryIteratorByIds. The where-clause
    * overload of the same name appears further down.
    */
   protected static <T extends BusinessObject> BOIterator<T> loadObjects(Session session, BusinessObjectDef boDef,
         String[] requiredFields, String[] fields, ObjectId[] objIds, Set<String> hsAllFields,
         PRequestOptions options, RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
   {
      return queryIteratorByIds(session, boDef, requiredFields, fields, objIds, hsAllFields, options, txId);
   }

   /**
    * Batch update without options or transaction, same as saveObjects.
    */
   protected static void updateObjects(Session session, BusinessObject[] businessObjects)
      throws ServerException, NetworkException, BusinessObjectException
   {
      saveObjects(session, businessObjects);
   }

   /**
    * Single-object spread load with the shared spread validator, so hsSpreadFields may gain base
    * spread names.
    */
   protected static <T extends BusinessObject> T loadObjectWithSpread(Session session, BusinessObjectDef boDef,
         String[] requiredFields, String[] nonSpreadFields, ObjectId objId, Set<String> hsAllFields,
         Set<String> hsSpreadFields, SpreadOptions sso, PRequestOptions options, RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
   {
      return loadSpreadObject(session, boDef, requiredFields, nonSpreadFields, objId, hsAllFields, hsSpreadFields,
         sso, options, txId);
   }

   /**
    * Single-object load by id through loadObject, with validation of the optional fields.
    */
   protected static <T extends BusinessObject> T loadBusinessObject(Session session, BusinessObjectDef boDef, String[] requiredFields, String[] fields, ObjectId objId, Set<String> hsAllFields, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { return loadObject(session, boDef, requiredFields, fields, objId, hsAllFields, options, txId); }
   /**
    * Same call as loadBusinessObject under a shorter name.
    */
   protected static <T extends BusinessObject> T loadById(Session session, BusinessObjectDef boDef, String[] requiredFields, String[] fields, ObjectId objId, Set<String> hsAllFields, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { return loadObject(session, boDef, requiredFields, fields, objId, hsAllFields, options, txId); }
   /**
    * Batch by-id load, the same as loadObjects with an id array.
    */
   protected static <T extends BusinessObject> BOIterator<T> loadBusinessObjects(Session session, BusinessObjectDef boDef, String[] requiredFields, String[] fields, ObjectId[] objIds, Set<String> hsAllFields, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { return queryIteratorByIds(session, boDef, requiredFields, fields, objIds, hsAllFields, options, txId); }
   /**
    * Same as loadBusinessObjects with an id array.
    */
   protected static <T extends BusinessObject> BOIterator<T> loadByIds(Session session, BusinessObjectDef boDef, String[] requiredFields, String[] fields, ObjectId[] objIds, Set<String> hsAllFields, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { return queryIteratorByIds(session, boDef, requiredFields, fields, objIds, hsAllFields, options, txId); }
   /**
    * Where-clause query through queryIterator, which includes the importer match-making branch.
    */
   protected static <T extends BusinessObject> BOIterator<T> loadByWhereClause(Session session, BusinessObjectDef boDef, String[] requiredFields, String[] fields, String sWhereClause, String sOrderBy, Set<String> hsAllFields, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { return queryIterator(session, boDef, requiredFields, fields, sWhereClause, sOrderBy, hsAllFields, options, txId); }
   /**
    * Same as loadObjectWithSpread; so must not be null.
    */
   protected static <T extends BusinessObject> T loadByIdWithSpread(Session session, BusinessObjectDef boDef, String[] requiredFields, String[] nonSpreadFields, ObjectId objId, Set<String> hsAllFields, Set<String> hsSpreadFields, SpreadOptions so, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { return loadSpreadObject(session, boDef, requiredFields, nonSpreadFields, objId, hsAllFields, hsSpreadFields, so, options, txId); }
   /**
    * Spread load with several SpreadOptions; only the non-spread fields are validated.
    */
   protected static <T extends BusinessObject> T loadByIdWithSpreads(Session session, BusinessObjectDef boDef, String[] requiredFields, String[] nonSpreadFields, ObjectId objId, Set<String> hsAllFields, SpreadOptions[] so, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { return loadSpreadObjectArray(session, boDef, requiredFields, nonSpreadFields, objId, hsAllFields, so, options, txId); }
   /**
    * By-id spread iterator with one SpreadOptions and the shared spread validator.
    */
   protected static <T extends BusinessObject> BOIterator<T> loadByIdsWithSpread(Session session, BusinessObjectDef boDef, String[] requiredFields, String[] nonSpreadFields, ObjectId[] objIds, Set<String> hsAllFields, Set<String> hsSpreadFields, SpreadOptions so, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { return querySpreadIteratorByIds(session, boDef, requiredFields, nonSpreadFields, objIds, hsAllFields, hsSpreadFields, so, options, txId); }
   /**
    * By-id spread iterator with an options array; spread fields are not checked here.
    */
   protected static <T extends BusinessObject> BOIterator<T> loadByIdsWithSpreads(Session session, BusinessObjectDef boDef, String[] requiredFields, String[] nonSpreadFields, ObjectId[] objIds, Set<String> hsAllFields, SpreadOptions[] so, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { return querySpreadIteratorArrayByIds(session, boDef, requiredFields, nonSpreadFields, objIds, hsAllFields, so, options, txId); }
   /**
    * Where-clause spread query through querySpreadIterator.
    */
   protected static <T extends BusinessObject> BOIterator<T> loadWhereWithSpreads(Session session, BusinessObjectDef boDef, String[] requiredFields, String[] nonSpreadFields, String sWhereClause, String sOrderBy, Set<String> hsAllFields, SpreadOptions[] so, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { return querySpreadIterator(session, boDef, requiredFields, nonSpreadFields, sWhereClause, sOrderBy, hsAllFields, so, options, txId); }
   /**
    * Batch insert with no options or transaction.
    */
   protected static ObjectId[] createAll(Session session, String[] requiredCreateFields, BusinessObject[] businessObjects) throws ServerException, NetworkException, BusinessObjectException { return createObjects(session, requiredCreateFields, businessObjects); }
   /**
    * Same batch insert under another name.
    */
   protected static ObjectId[] insertObjects(Session session, String[] requiredCreateFields, BusinessObject[] businessObjects) throws ServerException, NetworkException, BusinessObjectException { return createObjects(session, requiredCreateFields, businessObjects); }
   /**
    * Batch update, same as saveObjects.
    */
   protected static void updateAll(Session session, BusinessObject[] businessObjects) throws ServerException, NetworkException, BusinessObjectException { saveObjects(session, businessObjects); }
   /**
    * Batch delete. An object without an id fails the whole batch, and an invalid batch returns
    * quietly.
    */
   protected static void deleteAll(Session session, BusinessObject[] businessObjects, ObjectId replacementParent) throws ServerException, NetworkException, BusinessObjectException { deleteObjects(session, businessObjects, replacementParent); }
   /**
    * Inserts this object through createObject, with no session check on that path.
    */
   protected ObjectId insert(String[] requiredCreateFields) throws ServerException, NetworkException, BusinessObjectException { return createObject(requiredCreateFields); }
   /**
    * Same insert as createObject.
    */
   protected ObjectId createWithRequiredFields(String[] requiredCreateFields) throws ServerException, NetworkException, BusinessObjectException { return createObject(requiredCreateFields); }
   /**
    * Same insert as createObject.
    */
   protected ObjectId createWithFields(String[] requiredCreateFields) throws ServerException, NetworkException, BusinessObjectException { return createObject(requiredCreateFields); }
   /**
    * Same insert as createObject.
    */
   protected ObjectId insertObject(String[] requiredCreateFields) throws ServerException, NetworkException, BusinessObjectException { return createObject(requiredCreateFields); }
   /**
    * Same insert as createObject.
    */
   protected ObjectId createOnServer(String[] requiredCreateFields) throws ServerException, NetworkException, BusinessObjectException { return createObject(requiredCreateFields); }
   /**
    * Child create with link values copied from this object, as in createChild.
    */
   protected ObjectId createRelatedObject(BusinessObject bo, String[] requiredCreateFields, String[] srcAddOnFields, String[] dstAddOnFields) throws ServerException, NetworkException, BusinessObjectException { return createObjectWithAddOns(bo, requiredCreateFields, srcAddOnFields, dstAddOnFields); }
   /**
    * Same as createChild.
    */
   protected ObjectId createChildObject(BusinessObject bo, String[] requiredCreateFields, String[] srcAddOnFields, String[] dstAddOnFields) throws ServerException, NetworkException, BusinessObjectException { return createObjectWithAddOns(bo, requiredCreateFields, srcAddOnFields, dstAddOnFields); }
   /**
    * Batch child create, same as createChildren.
    */
   protected ObjectId[] createRelatedObjects(BusinessObject[] boa, String[] requiredCreateFields, String[] srcAddOnFields, String[] dstAddOnFields) throws ServerException, NetworkException, BusinessObjectException { return createObjectsWithAddOns(boa, requiredCreateFields, srcAddOnFields, dstAddOnFields); }
   /**
    * Same as createChildren.
    */
   protected ObjectId[] createChildObjects(BusinessObject[] boa, String[] requiredCreateFields, String[] srcAddOnFields, String[] dstAddOnFields) throws ServerException, NetworkException, BusinessObjectException { return createObjectsWithAddOns(boa, requiredCreateFields, srcAddOnFields, dstAddOnFields); }
   /**
    * Add-on query through queryIteratorWithAddOns.
    */
   protected <T extends BusinessObject> BOIterator<T> loadChildObjects(BusinessObjectDef boDef, String[] requiredFields, String[] fields, String sWhereClause, String sOrderBy, String[] srcAddOnFields, String[] dstAddOnFields, Set<String> hsAllFields, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { return queryIteratorWithAddOns(boDef, requiredFields, fields, sWhereClause, sOrderBy, srcAddOnFields, dstAddOnFields, hsAllFields, options, txId); }
   /**
    * Same add-on query.
    */
   protected <T extends BusinessObject> BOIterator<T> loadLinkedObjects(BusinessObjectDef boDef, String[] requiredFields, String[] fields, String sWhereClause, String sOrderBy, String[] srcAddOnFields, String[] dstAddOnFields, Set<String> hsAllFields, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { return queryIteratorWithAddOns(boDef, requiredFields, fields, sWhereClause, sOrderBy, srcAddOnFields, dstAddOnFields, hsAllFields, options, txId); }
   /**
    * Same add-on query.
    */
   protected <T extends BusinessObject> BOIterator<T> loadAssociatedObjects(BusinessObjectDef boDef, String[] requiredFields, String[] fields, String sWhereClause, String sOrderBy, String[] srcAddOnFields, String[] dstAddOnFields, Set<String> hsAllFields, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { return queryIteratorWithAddOns(boDef, requiredFields, fields, sWhereClause, sOrderBy, srcAddOnFields, dstAddOnFields, hsAllFields, options, txId); }
   /**
    * Same add-on query.
    */
   protected <T extends BusinessObject> BOIterator<T> loadReferencedObjects(BusinessObjectDef boDef, String[] requiredFields, String[] fields, String sWhereClause, String sOrderBy, String[] srcAddOnFields, String[] dstAddOnFields, Set<String> hsAllFields, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { return queryIteratorWithAddOns(boDef, requiredFields, fields, sWhereClause, sOrderBy, srcAddOnFields, dstAddOnFields, hsAllFields, options, txId); }
   /**
    * Same add-on query.
    */
   protected <T extends BusinessObject> BOIterator<T> loadBOIterator(BusinessObjectDef boDef, String[] requiredFields, String[] fields, String sWhereClause, String sOrderBy, String[] srcAddOnFields, String[] dstAddOnFields, Set<String> hsAllFields, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { return queryIteratorWithAddOns(boDef, requiredFields, fields, sWhereClause, sOrderBy, srcAddOnFields, dstAddOnFields, hsAllFields, options, txId); }
   /**
    * Same add-on query, with this object's values added as conditions.
    */
   protected <T extends BusinessObject> BOIterator<T> queryBusinessObjects(BusinessObjectDef boDef, String[] requiredFields, String[] fields, String sWhereClause, String sOrderBy, String[] srcAddOnFields, String[] dstAddOnFields, Set<String> hsAllFields, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { return queryIteratorWithAddOns(boDef, requiredFields, fields, sWhereClause, sOrderBy, srcAddOnFields, dstAddOnFields, hsAllFields, options, txId); }
   /**
    * Spread add-on query. It always sends null options and a null transaction to the session.
    */
   protected <T extends BusinessObject> BOIterator<T> loadRelatedWithSpread(BusinessObjectDef boDef, String[] requiredFields, String[] nonSpreadFields, String sWhereClause, String sOrderBy, String[] srcAddOnFields, String[] dstAddOnFields, Set<String> hsAllFields, Set<String> hsSpreadFields, SpreadOptions so) throws ServerException, NetworkException, BusinessObjectException { return querySpreadIteratorWithAddOns(boDef, requiredFields, nonSpreadFields, sWhereClause, sOrderBy, srcAddOnFields, dstAddOnFields, hsAllFields, hsSpreadFields, so); }

   /**
    * Array-based check in which an empty valid list accepts every field.
    */
   protected static void validateFields(String[] fields, String[] validFields, boolean bSpread) throws InvalidFieldException { validateFieldsAgainstArray(fields, validFields, bSpread); }
   /**
    * Where-clause overload of loadObjects, going through queryIterator.
    */
   protected static <T extends BusinessObject> BOIterator<T> loadObjects(Session session, BusinessObjectDef boDef, String[] requiredFields, String[] fields, String sWhereClause, String sOrderBy, Set<String> hsAllFields, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { return queryIterator(session, boDef, requiredFields, fields, sWhereClause, sOrderBy, hsAllFields, options, txId); }
   /**
    * Batch update that keeps the caller's options and transaction.
    */
   protected static void updateBusinessObjects(Session session, BusinessObject[] businessObjects, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { saveObjectsWithOptions(session, businessObjects, options, txId); }
   /**
    * Reads the global preference value through getLimitCount.
    */
   protected int getGlobalPreferenceInt(String limitTypeName) throws BusinessObjectException { return getLimitCount(limitTypeName); }

   /**
    * Loads the first object through loadFirstObject.
    */
   protected static <T extends BusinessObject> T loadSingleObject(Session session, BusinessObjectDef boDef, String[] requiredFields, String[] fields, Set<String> hsAllFields, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { return loadFirstObject(session, boDef, requiredFields, fields, hsAllFields, options, txId); }
   /**
    * Where-clause query, same as loadByWhereClause.
    */
   protected static <T extends BusinessObject> BOIterator<T> loadWithFilter(Session session, BusinessObjectDef boDef, String[] requiredFields, String[] fields, String sWhereClause, String sOrderBy, Set<String> hsAllFields, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { return queryIterator(session, boDef, requiredFields, fields, sWhereClause, sOrderBy, hsAllFields, options, txId); }
   /**
    * UDF value query; the session call always gets a null transaction id.
    */
   protected static <T extends BusinessObject> BOIterator<T> loadUDFValues(Session session, BusinessObjectDef boDef, String[] requiredFields, String[] fields, String sWhereClause, String sOrderBy, Set<String> hsAllFields, PRequestOptions options) throws ServerException, NetworkException, BusinessObjectException { return queryIteratorWithoutTx(session, boDef, requiredFields, fields, sWhereClause, sOrderBy, hsAllFields, options); }
   /**
    * Same UDF value query. The txId argument is not forwarded, because queryIteratorWithoutTx
    * takes no transaction.
    */
   protected static <T extends BusinessObject> BOIterator<T> loadUDFFieldValues(Session session, BusinessObjectDef boDef, String[] requiredFields, String[] fields, String sWhereClause, String sOrderBy, Set<String> hsAllFields, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { return queryIteratorWithoutTx(session, boDef, requiredFields, fields, sWhereClause, sOrderBy, hsAllFields, options); }
   /**
    * Project score load. It returns a separate Project and leaves this object unchanged.
    */
   protected Project loadWithProjectScore(ObjectId[] aProjCodeTypeIds) throws ServerException, NetworkException, BusinessObjectException { return loadProjectScore(aProjCodeTypeIds); }
   /**
    * Same as loadWithProjectScore.
    */
   protected Project loadScoredProject(ObjectId[] aProjCodeTypeIds) throws ServerException, NetworkException, BusinessObjectException { return loadProjectScore(aProjCodeTypeIds); }
   /**
    * Same as loadRelatedWithSpread.
    */
   protected <T extends BusinessObject> BOIterator<T> loadRelatedObjectsWithSpread(BusinessObjectDef boDef, String[] requiredFields, String[] nonSpreadFields, String sWhereClause, String sOrderBy, String[] srcAddOnFields, String[] dstAddOnFields, Set<String> hsAllFields, Set<String> hsSpreadFields, SpreadOptions so) throws ServerException, NetworkException, BusinessObjectException { return querySpreadIteratorWithAddOns(boDef, requiredFields, nonSpreadFields, sWhereClause, sOrderBy, srcAddOnFields, dstAddOnFields, hsAllFields, hsSpreadFields, so); }
   /**
    * Add-on query through queryIteratorWithAddOns.
    */
   protected <T extends BusinessObject> BOIterator<T> queryObjects(BusinessObjectDef boDef, String[] requiredFields, String[] fields, String sWhereClause, String sOrderBy, String[] srcAddOnFields, String[] dstAddOnFields, Set<String> hsAllFields, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { return queryIteratorWithAddOns(boDef, requiredFields, fields, sWhereClause, sOrderBy, srcAddOnFields, dstAddOnFields, hsAllFields, options, txId); }
   /**
    * Same add-on query.
    */
   protected <T extends BusinessObject> BOIterator<T> loadDetailObjects(BusinessObjectDef boDef, String[] requiredFields, String[] fields, String sWhereClause, String sOrderBy, String[] srcAddOnFields, String[] dstAddOnFields, Set<String> hsAllFields, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { return queryIteratorWithAddOns(boDef, requiredFields, fields, sWhereClause, sOrderBy, srcAddOnFields, dstAddOnFields, hsAllFields, options, txId); }
   /**
    * Same insert as createObject.
    */
   protected ObjectId createInternal(String[] requiredCreateFields) throws ServerException, NetworkException, BusinessObjectException { return createObject(requiredCreateFields); }

   /**
    * Where-clause overload of loadBusinessObjects; the id-array overload appears earlier.
    */
   protected static <T extends BusinessObject> BOIterator<T> loadBusinessObjects(Session session, BusinessObjectDef boDef, String[] requiredFields, String[] fields, String sWhereClause, String sOrderBy, Set<String> hsAllFields, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException { return queryIterator(session, boDef, requiredFields, fields, sWhereClause, sOrderBy, hsAllFields, options, txId); }

   protected static <T extends BusinessObject> BOIterator<T> loadObjectsWithSpread(Session session,
         BusinessObjectDef boDef, String[] requiredFields, String[] nonSpreadFields, ObjectId[] objIds,
         Set<String> hsAllFields, Set<String> hsSpreadFields, SpreadOptions so, PRequestOptions options,
         RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
   {
      // By-id spread load with one SpreadOptions, same as loadByIdsWithSpread.
      return querySpreadIteratorByIds(session, boDef, requiredFields, nonSpreadFields, objIds, hsAllFields,
         hsSpreadFields, so, options, txId);
   }

   protected String[] getLoadedFields() throws BusinessObjectException
   {
      // Returns whatever the subclass reports from getFieldNames.
      return getFieldNames();
   }

   protected String[] getLoadedFieldNames() throws BusinessObjectException
   {
      // Same result as getLoadedFields.
      return getFieldNames();
   }

   protected String[] getExportFields() throws BusinessObjectException
   {
      // Same result as getLoadedFields.
      return getFieldNames();
   }
}
