package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.enm.RelationshipType;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.Relationship;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Helper that maps Relationship field names to reflected getters and setters and routes load,
 * create, update and delete calls. Relationships hang off a Project, Activity or BaselineProject
 * parent.
 */
public class RelationshipHelper extends BOHelperImpl implements InternalBOHelper<Relationship> {

   /**
    * Builds all lookup tables once. A renamed or removed accessor on Relationship makes
    * construction fail, so the helper cannot be built at all.
    */
   RelationshipHelper() throws BusinessObjectException {
      super("Relationship", false, false, false);
      isCacheable = false;
      keyFieldNames.add("ObjectId");
      collectionName = "Relationships";
      parentTypeName = "Project";
      parentPathPrefix = "";
      childTypeName = "Activity";

      // getter and setter tables, sized to the number of fields
      int size = 25;
      // The getter tables hold exactly 25 slots, indices 0 to 24. Adding a field means raising
      // size and giving the field the next free index. Otherwise the array store throws
      // ArrayIndexOutOfBoundsException.
      fieldIndexMap = new HashMap<String, Integer>(size);
      getterMethods = new Method[size];
      getterTypes = new int[size];
      // Only five fields are writable, so the setter tables have their own size and their own
      // index numbering, separate from the getters.
      setterIndexMap = new HashMap<String, Integer>(5);
      setterMethods = new Method[5];
      setterTypes = new int[5];

      // Population fieldParentTypes - Map of field to fieldParentType
     fieldParentTypes.put("PredecessorActivityObjectId",
                         "Activity");
     fieldParentTypes.put("PredecessorProjectObjectId",
                         "Project");
     fieldParentTypes.put("SuccessorActivityObjectId",
                         "Activity");
     fieldParentTypes.put("SuccessorProjectObjectId",
                         "Project");

      //populate parent methods
      addParentLoadMethod("Activity", "loadSuccessorActivity");
      // Each parent type is registered twice, once for the successor side and once for the
      // predecessor side, because a relationship links two activities that may sit in two
      // projects.
      addParentLoadMethod("Activity", "loadPredecessorActivity");
      addParentLoadMethod("Project", "loadSuccessorProject");
      addParentLoadMethod("Project", "loadPredecessorProject");

      // The predecessor and successor activity ids are declared as one pair, so both ends of the
      // link are handled together.
      fieldPairs = new String[][] {{"PredecessorActivityObjectId", "SuccessorActivityObjectId"}};

      //populate relatedTable
      relatedTypeMap.put("SuccessorActivityObjectId", "Activity");
      // Only the activity ids are listed as related types here. The project ids appear in
      // fieldParentTypes but not in this map.
      relatedTypeMap.put("PredecessorActivityObjectId", "Activity");
      Class<Relationship> thisClass = Relationship.class;
      Class<? extends EnumType> enumClass;
      try {
         // Each getter's slot number must equal the index stored for its name in fieldIndexMap,
         // and getterTypes at the same slot holds that field's type code. The null parameter array
         // selects the no-argument getter.
         getterMethods[0] = thisClass.getMethod("getObjectId", (Class[]) null);
         getterTypes[0] = 10;
         fieldIndexMap.put("ObjectId", 0);
         getterMethods[1] = thisClass.getMethod("getSuccessorActivityObjectId", (Class[]) null);
         getterTypes[1] = 10;
         fieldIndexMap.put("SuccessorActivityObjectId", 1);
         getterMethods[2] = thisClass.getMethod("getSuccessorActivityType", (Class[]) null);
         getterTypes[2] = 102;
         fieldIndexMap.put("SuccessorActivityType", 2);
         getterMethods[3] = thisClass.getMethod("getPredecessorActivityType", (Class[]) null);
         getterTypes[3] = 102;
         fieldIndexMap.put("PredecessorActivityType", 3);
         getterMethods[4] = thisClass.getMethod("getPredecessorActivityObjectId", (Class[]) null);
         getterTypes[4] = 10;
         fieldIndexMap.put("PredecessorActivityObjectId", 4);
         getterMethods[5] = thisClass.getMethod("getSuccessorProjectObjectId", (Class[]) null);
         getterTypes[5] = 10;
         fieldIndexMap.put("SuccessorProjectObjectId", 5);
         getterMethods[6] = thisClass.getMethod("getPredecessorProjectObjectId", (Class[]) null);
         getterTypes[6] = 10;
         fieldIndexMap.put("PredecessorProjectObjectId", 6);
         getterMethods[7] = thisClass.getMethod("getType", (Class[]) null);
         // Type uses code 127 here and in setter slot 3. A field's getter and setter type codes
         // must stay the same.
         getterTypes[7] = 127;
         fieldIndexMap.put("Type", 7);
         getterMethods[8] = thisClass.getMethod("getLag", (Class[]) null);
         // Lag has code 6 both here and in setter slot 4, matching the duration parameter type its
         // setter takes.
         getterTypes[8] = 6;
         fieldIndexMap.put("Lag", 8);
         getterMethods[9] = thisClass.getMethod("getArls", (Class[]) null);
         getterTypes[9] = 4;
         fieldIndexMap.put("Arls", 9);
         getterMethods[10] = thisClass.getMethod("getAref", (Class[]) null);
         getterTypes[10] = 4;
         fieldIndexMap.put("Aref", 10);
         getterMethods[11] = thisClass.getMethod("getSuccessorActivityName", (Class[]) null);
         getterTypes[11] = 12;
         fieldIndexMap.put("SuccessorActivityName", 11);
         getterMethods[12] = thisClass.getMethod("getPredecessorActivityName", (Class[]) null);
         getterTypes[12] = 12;
         fieldIndexMap.put("PredecessorActivityName", 12);
         getterMethods[13] = thisClass.getMethod("getSuccessorActivityId", (Class[]) null);
         getterTypes[13] = 12;
         fieldIndexMap.put("SuccessorActivityId", 13);
         getterMethods[14] = thisClass.getMethod("getPredecessorActivityId", (Class[]) null);
         getterTypes[14] = 12;
         fieldIndexMap.put("PredecessorActivityId", 14);
         getterMethods[15] = thisClass.getMethod("getSuccessorProjectId", (Class[]) null);
         getterTypes[15] = 12;
         fieldIndexMap.put("SuccessorProjectId", 15);
         getterMethods[16] = thisClass.getMethod("getPredecessorProjectId", (Class[]) null);
         getterTypes[16] = 12;
         fieldIndexMap.put("PredecessorProjectId", 16);
         getterMethods[17] = thisClass.getMethod("getCreateDate", (Class[]) null);
         getterTypes[17] = 4;
         fieldIndexMap.put("CreateDate", 17);
         getterMethods[18] = thisClass.getMethod("getLastUpdateDate", (Class[]) null);
         getterTypes[18] = 4;
         fieldIndexMap.put("LastUpdateDate", 18);
         getterMethods[19] = thisClass.getMethod("getCreateUser", (Class[]) null);
         getterTypes[19] = 12;
         fieldIndexMap.put("CreateUser", 19);
         getterMethods[20] = thisClass.getMethod("getLastUpdateUser", (Class[]) null);
         getterTypes[20] = 12;
         fieldIndexMap.put("LastUpdateUser", 20);
         getterMethods[21] = thisClass.getMethod("getIsPredecessorBaseline", (Class[]) null);
         getterTypes[21] = 2;
         fieldIndexMap.put("IsPredecessorBaseline", 21);
         getterMethods[22] = thisClass.getMethod("getIsSuccessorBaseline", (Class[]) null);
         getterTypes[22] = 2;
         fieldIndexMap.put("IsSuccessorBaseline", 22);
         getterMethods[23] = thisClass.getMethod("getIsSuccessorTemplate", (Class[]) null);
         getterTypes[23] = 2;
         fieldIndexMap.put("IsSuccessorTemplate", 23);
         getterMethods[24] = thisClass.getMethod("getIsPredecessorTemplate", (Class[]) null);
         getterTypes[24] = 2;
         fieldIndexMap.put("IsPredecessorTemplate", 24);
             
         // content for setters
         enumClass = RelationshipType.class;
         // Setter indices do not line up with getter indices. For example,
         // PredecessorActivityObjectId is getter slot 4 but setter slot 2, so each table must be
         // looked up through its own map.
         setterMethods[0] = thisClass.getMethod("setObjectId", objectIdParamTypes);
         setterTypes[0] = 10;
         setterIndexMap.put("ObjectId", 0);
         setterMethods[1] = thisClass.getMethod("setSuccessorActivityObjectId", objectIdParamTypes);
         setterTypes[1] = 10;
         setterIndexMap.put("SuccessorActivityObjectId", 1);
         // Names, project ids, activity types, baseline and template flags and audit fields get no
         // setter, so they are read-only through this helper.
         setterMethods[2] = thisClass.getMethod("setPredecessorActivityObjectId", objectIdParamTypes);
         setterTypes[2] = 10;
         setterIndexMap.put("PredecessorActivityObjectId", 2);
         // getMethod needs an exact parameter type, so this finds only a setType declared with
         // RelationshipType, not with a supertype.
         setterMethods[3] = thisClass.getMethod("setType", enumClass);
         setterTypes[3] = 127;
         setterIndexMap.put("Type", 3);
         setterMethods[4] = thisClass.getMethod("setLag", durationParamTypes);
         setterTypes[4] = 6;
         setterIndexMap.put("Lag", 4);
      }
      catch (NoSuchMethodException e) {
         // Any missing accessor surfaces here as a BusinessObjectException, with the reflection
         // error kept as the cause.
         throw new BusinessObjectException("Unable to initialize RelationshipHelper object", e);
      }
      // default load fields
      defaultLoadFieldNames.add("SuccessorActivityObjectId");
      defaultLoadFieldNames.add("IsSuccessorBaseline");
      defaultLoadFieldNames.add("SuccessorActivityType");
      defaultLoadFieldNames.add("Type");
      defaultLoadFieldNames.add("PredecessorActivityType");
      defaultLoadFieldNames.add("IsPredecessorTemplate");
      defaultLoadFieldNames.add("ObjectId");
      defaultLoadFieldNames.add("IsPredecessorBaseline");
      defaultLoadFieldNames.add("PredecessorActivityObjectId");
      defaultLoadFieldNames.add("IsSuccessorTemplate");
      // Runs last, after the getter, setter and default-load tables are filled.
      initializeFields();
   }

   /**
    * Returns a list of fields required to be set on the object when the business object is created.
    */
   @Override
   public String[] getRequiredCreateFields() {
      return Relationship.getRequiredCreateFields();
   }
   
   /**
    * Returns a list of all field available in the Relationship.
    */
   @Override
   public String[] getAllFields() {
      return Relationship.getAllFields();
   }
   
   /**
    * Returns a list of fields that can be used in filters of Relationship object.
    */
   @Override
   public String[] getFilterableFields() {
      return Relationship.getFilterableFields();
   }
              
   /**
    * Returns a list of all fields that can be set in the Relationship.
    */
   @Override
   public String[] getWritableFields() {
      return Relationship.getWritableFields();
   }
   
   /**
    * Returns a list of default load fields that must be loaded for a Relationship.
    */
   @Override
   public String[] getInternalDefaultLoadFields() {
      return Relationship.getInternalDefaultLoadFields();
   }

   /**
    * Returns the minimum fields for an XML export of a Relationship.
    */
   @Override
   public String[] getMinimumXMLExportFields() {
      return Relationship.getMinimumXMLExportFields();
   }
   
   /**
    * Returns the main fields of the Relationship, which are all of its fields.
    */
   @Override
   public String[] getMainFields() {
      // Same list as getAllFields, since every Relationship field counts as a main field.
      return Relationship.getAllFields();
   } 
   
   @Override
   protected BusinessObjectDef getBusinessObjectDef() {
      return DependencyDef.DEPENDENCY_DEF;
   }   
   
   /**
    * Creates an returns a new Relationship.
    */
   @Override
   public Relationship newBusinessObject(
         Session  session) {
      return new Relationship(session);
   }

   /**
    * Loads an existing Relationship.
    */
   @Override
   public Relationship newBusinessObject(  
         Session  session,
         ObjectId objectId) throws BusinessObjectException {
      return new Relationship(session, objectId);
   }

   /**
    * Creates an returns a new Relationship from the information in the given row set and row index.
    */
   protected Relationship createFromRowSet(
         Session   session,
         PrmRowSet rs,
         int       row) throws BusinessObjectException {
      // A null or empty row set yields null rather than an object, and callers of
      // createBusinessObject get the same null.
      if (rs == null || rs.getRecordCount() == 0) {
         return null;
      }
      // Only emptiness is checked; whether row lies inside the row set is not checked here.
      return new Relationship(session, rs, row);
   }       

   /**
    * Creates an returns an array of Relationship.
    */
   @Override
   public Relationship [] createBusinessObjectArray(int size) {
      return new Relationship[size];
   }
   
   /**
    * Loads the Relationships corresponding to the required <fields>
    * and matching the optional SQL <i>where</i> and <i>orderBy</i> clauses.
    *
    * @param session   The session to perform the load on.
    * @param fields    The names of the fields requested.
    * @param where     An SQL <i>where</i> clause.
    * @param orderBy      An SQL <i>order</i> by clause.
    * @param options   The request options.
    * @param control   The remote transaction id.
    * @return A BOIterator from which the Relationships and cursor
    *          information can be retrieved.
    * @exception ServerException If an exception was raised by the load operation
    * @exception NetworkException If a network exception was raised duing the load operation
    * @exception BusinessObjectException If the load fails.
    */
   @Override
   public BOIterator<Relationship> load(
         Session  session, 
         String[] fields, 
         String   where, 
         String   orderBy,
         PRequestOptions options,
         RemoteTXId control) throws ServerException, NetworkException, BusinessObjectException {
      return BOHelperBase.loadObjects(
         session, DependencyDef.DEPENDENCY_DEF,
         fields, Relationship.getInternalDefaultLoadFields(), Relationship.getInternalAllFieldsSet(),
         where, orderBy, options, control);
   }

   /**
    * Loads the Relationships in the supplied ObjectId [] and returns the value in a BOIterator
    *
    * @param session
    *          The session to perform the load on
    * @param fields 
    *          The names of the fields requested
    * @param objectIds
    *          An array of ObjectId which uniquely identifies all the objects to be loaded.
    * @param options
    *          The request options.
    * @param control   
    *          The remote transaction id.
    * @return BOIterator from which the business objects and cursor 
    *          information can be retrieved
    * @exception ServerException  If an exception was raised by the load operation
    * @exception NetworkException If a network exception was raised duing the load operation
    * @exception BusinessObjectException If the load fails.
    */
   @Override
   public BOIterator<Relationship> load(
         Session   session,
         String[]  fields, 
         ObjectId[] objectIds,
         PRequestOptions options,
         RemoteTXId control) throws ServerException, NetworkException, BusinessObjectException {
      return BOHelperBase.loadObjectsByIds(
         session, DependencyDef.DEPENDENCY_DEF,
         fields, Relationship.getInternalDefaultLoadFields(), Relationship.getInternalAllFieldsSet(),
         objectIds, options, control);
   }   
   
   /**
    * Creates the list of Relationships
    *
    * @param session
    *          session to perform the create on
    * @param alObjects
    *          list of Relationships
    * @return An array of ObjectIds representing unique identification 
    *         for each Relationship
    * @exception ServerException  if an exception was raised by the create() operation
    * @exception NetworkException if a network exception was raised duing the crate() operation
    */
   @Override
   public ObjectId[] create(
         Session  session,
         List     alObjects) throws ServerException, NetworkException, BusinessObjectException {
      // toArray into a Relationship array throws ArrayStoreException if the list holds any other
      // type.
      return Relationship.create(session, 
            (Relationship[])alObjects.toArray(new Relationship[alObjects.size()]));
   }

   @Override
   protected ObjectId[] createInternal(
         Session        session,
         List           alObjects, 
         PRequestOptions   options,
         RemoteTXId control)  throws ServerException, NetworkException, BusinessObjectException {
      // The required create fields are passed along, so creation is checked against Relationship's
      // required field list.
      return BOHelperBase.createObjects(session, 
            getRequiredCreateFields(), 
            (Relationship[])alObjects.toArray(new Relationship[alObjects.size()]), 
            options, 
            control);
   }
   
   /**
    * Loads the Relationships corresponding to the fields and matching
    * the optional SQL <i>where</i> and <i>orderBy</i> clauses.
    *
    * @param session   The session to perform the load on.
    * @param bo        The business object which owns the relationships.
    * @param fields    The names of the fields requested.
    * @param where     An SQL <i>where</i> clause.
    * @param orderBy   An SQL <i>order</i> by clause.
    * @return A BOIterator from which the relationships and cursor 
    *          information can be retrieved
    * @exception ServerException if an exception was raised by the load operation
    * @exception NetworkException if a network exception was raised duing the load operation
    */
   @Override
   public BOIterator<Relationship> load(
         Session session, 
         BusinessObject bo,
         String[] fields, 
         String where, 
         String orderBy) throws ServerException, NetworkException, BusinessObjectException {
      // A null parent means an enterprise-wide load, not a load scoped to one parent.
      if (bo == null) {
         return session.getEnterpriseLoadManager().loadRelationships(fields, where, orderBy);
      }
      if (bo instanceof Project) {
         return ((Project)bo).loadRelationships(fields, where, orderBy);
      }
      if (bo instanceof Activity) {
         // For an Activity parent this loads the relationships where the activity is the
         // predecessor. That agrees with the key mapping in the options overload below.
         return ((Activity)bo).loadSuccessorRelationships(fields, where, orderBy);
      }
      if (bo instanceof BaselineProject) {
         return ((BaselineProject)bo).loadRelationships(fields, where, orderBy);
      }
      // Any parent type other than Project, Activity or BaselineProject is rejected.
      throw new BusinessObjectException("Invalid parent for this type of business object.");
   }

   @Override
   public BOIterator<Relationship> load(
         Session session, 
         BusinessObject bo,
         String[] fields, 
         String where, 
         String orderBy,
         PRequestOptions options,
         RemoteTXId control) throws ServerException, NetworkException, BusinessObjectException {
      // Same parent dispatch as the overload above, but it carries request options and a
      // transaction id, so it goes through BOHelperBase instead of the parent's own load methods.
      if (bo == null) {
         return BOHelperBase.loadObjects(
            session, DependencyDef.DEPENDENCY_DEF,
            fields, Relationship.getInternalDefaultLoadFields(), Relationship.getInternalAllFieldsSet(),
            where, orderBy, options, control);
      }
      if (bo instanceof Project) {
         // Passing null key mappings leaves the parent-to-child link to the default for this
         // definition. The Activity branch is the only one that names its keys.
         return BOHelperBase.loadChildObjects(
            bo, DependencyDef.DEPENDENCY_DEF, 
            Relationship.getInternalDefaultLoadFields(), fields, where, orderBy,
            null, null, Relationship.getInternalAllFieldsSet(),
            options, control);
      }
      if (bo instanceof Activity) {
         // an activity's relationships are those where it is the predecessor
         return BOHelperBase.loadChildObjects(
            bo, DependencyDef.DEPENDENCY_DEF, 
            Relationship.getInternalDefaultLoadFields(), fields, where, orderBy,
            new String[] {"ObjectId"}, new String[] {"PredecessorActivityObjectId"},
            Relationship.getInternalAllFieldsSet(),
            options, control);
      }
      if (bo instanceof BaselineProject) {
         return BOHelperBase.loadChildObjects(
            bo, DependencyDef.DEPENDENCY_DEF, 
            Relationship.getInternalDefaultLoadFields(), fields, where, orderBy,
            null, null, Relationship.getInternalAllFieldsSet(),
            options, control);
      }
      // Same rejection as the overload without options, so both overloads accept the same parent
      // types.
      throw new BusinessObjectException("Invalid parent for this type of business object.");
   }
   
   /**
    * Loads the business objects corresponding to the given ObjectIds and returns the value in a BOIterator.
    *
    * @param session The session object that is used to execute this method.
    * @param fields Collection of Strings containing names of fields to be returned.
    * @param objectIds An array of ObjectId which uniquely identifies all the objects to be loaded.
    * @exception ServerException if an exception occurs during the load operation
    * @exception NetworkException if a network exception occurs during the load operation
    */
   @Override
   public BOIterator<Relationship> load(
         Session session, 
         String[] fields, 
         ObjectId[] objectIds) throws ServerException, NetworkException, BusinessObjectException {
      return Relationship.load(session, fields, objectIds);
   }
   
   /**
    * Loads the business Objects corresponding to the given ObjectId.
    *
    * @param session The session object that is used to execute this method.
    * @param fields Collection of Strings containing names of fields to be returned.
    * @param objectId ObjectId corresponding to the Business Object.
    * @exception ServerException if an exception occurs during the load operation
    * @exception NetworkException if a network exception occurs during the load operation
    */
   @Override
   public Relationship load(
         Session session, 
         String[] fields, 
         ObjectId objectId) throws ServerException, NetworkException, BusinessObjectException {
      return Relationship.load(session, fields, objectId);
   }

   /**
    * Updates all the Relationships supplied in the list
    *
    * @param session
    *          session to perform the update on
    * @param alObjects
    *          list of Relationships
    * @exception ServerException  if an exception was raised by the update() operation
    * @exception NetworkException if a network exception was raised duing the update() operation
    */
   @Override
   public void update(
         Session  session,
         List     alObjects) throws ServerException, NetworkException, BusinessObjectException {
      Relationship.update(session, 
         (Relationship[])alObjects.toArray(new Relationship[alObjects.size()]));
   }

   @Override
   protected void updateInternal(
         Session session, 
         List    alObjects, 
         PRequestOptions options,
         RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException {
      BOHelperBase.updateObjects(session, 
         (Relationship[])alObjects.toArray(new Relationship[alObjects.size()]), options, txId);
   }
   
   /**
    * Deletes the set of Relationships in the supplied list
    *
    * @param session
    *          session to perform the delete on
    * @param alObjects
    *          list of Relationships
    * @exception ServerException  if an exception was raised by the delete() operation
    * @exception NetworkException if a network exception was raised duing the delete() operation
    */
   @Override
   public void delete(
         Session  session,
         List     alObjects) throws ServerException, NetworkException, BusinessObjectException {
      Relationship.delete(session, 
         (Relationship[])alObjects.toArray(new Relationship[alObjects.size()]));
   }

   /**
    * Operation is not valid for this business object
    * @param session The session object which will be used to execute this method.
    * @param alObjects List of business objects.
    * @param replacementParent ObjectId of the Business Object that is to replace the current parent.
    * @exception BusinessObjectException Operation is not valid for this business object
    */
   @Override
   public void delete(
         Session  session,
         List     alObjects,
         ObjectId replacementParent) throws ServerException, NetworkException, BusinessObjectException {
      // Always throws. Relationships can only be deleted outright, and deleteInternal passes no
      // replacement parent.
      throw new BusinessObjectException("Relationship objects may not be deleted with a replacement parent.");
   }
   
   @Override
   protected void deleteInternal(
         Session session, 
         List    alObjects, 
         PRequestOptions options,
         RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException {
      // The null is the replacement parent, matching the rule that relationships are never
      // re-parented on delete.
      BOHelperBase.deleteObjects(session, 
         (Relationship[])alObjects.toArray(new Relationship[alObjects.size()]), null, options, txId);
   }
   
   @Override
   protected BusinessObject createBusinessObject(
         Session session, 
         PrmRowSet rs, 
         int row) throws BusinessObjectException {
      // Inherits createFromRowSet's rule: an empty or null row set gives null.
      return createFromRowSet(session, rs, row);
   }
}
