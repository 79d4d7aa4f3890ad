package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.RolesDef;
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
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.bo.object.ResourceRole;
import com.pelsavia.integration.client.bo.object.Role;
import com.pelsavia.integration.client.bo.object.RoleCode;
import com.pelsavia.integration.client.bo.object.RoleCodeAssignment;
import com.pelsavia.integration.client.bo.object.RoleLimit;
import com.pelsavia.integration.client.bo.object.RoleRate;
import com.pelsavia.integration.client.bo.object.RoleTeam;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Helper for the Role business object: holds the reflective field tables and routes create, load,
 * update and delete for roles to the shared base routines. Roles form a hierarchy through
 * ParentObjectId.
 */
public class RoleHelper
   extends BOHelperImpl<Role>
                                               implements InternalBOHelper<Role>
{

   RoleHelper()
                throws BusinessObjectException
   {
      // The three flags go to the base constructor unchanged; their meaning is defined there, so
      // keep them in step with the other helpers for the same kinds of object.
      super("Role", true, true, false);
      // Roles have parents and children, which is why ParentObjectId is a fill-down field below
      // and why delete has an overload that takes a replacement parent.
      this.hierarchical = true;
      this.keyFields.add("ObjectId");
      this.summarizedSpreadsSupported = true;
      this.supportsResources = true;
      this.pluralName = "Roles";
      this.loggingFieldName = "Id";
      this.wsdlGroup = "Role";
      this.wsdlVersion = "V1";
      // The sizes here must match the number of entries filled in below: 11 readable fields and 7
      // writable ones. Adding a field means raising both the map capacity and the array length, or
      // the indexed store will throw ArrayIndexOutOfBoundsException.
      this.fieldIndexes = new HashMap(11);
      this.getters = new Method[11];
      this.fieldTypes = new int[11];
      this.writableFieldIndexes = new HashMap(7);
      this.setters = new Method[7];
      this.setterTypes = new int[7];
      
      // ParentObjectId points to another Role, so lookups through this id resolve against the Role
      // type itself.
      this.objectIdClassNames.put("ParentObjectId", "Role");
      // Role is registered twice, once for the parent and once for the children, because both
      // associations lead to the same object type.
      this.addLoadAssociation("Role", "loadParentRole");
      this.addLoadAssociation("Role", "loadRoleChildren");
      this.addLoadAssociation("RoleCodeAssignment", "loadRoleCodeAssignments");
      this.addLoadAssociation("ResourceRole", "loadResourceRoles");
      this.addLoadAssociation("ResourceAssignment", "loadResourceAssignments");
      this.addLoadAssociation("RoleRate", "loadRoleRate");
      this.addLoadAssociation("RoleLimit", "loadRoleLimits");
      // The parent id is the only fill-down field, so a child role takes its parent from it.
      this.fillDownFields = new String[1];
      this.fillDownFields[0] = "ParentObjectId";
      // Pairs the Id field with the setting that caps its length, so role ids are checked against
      // a length limit and not a fixed size.
      this.userDefinedFieldLimits.add(new String[] {"Id", "MaxRoleIdLength"});

      
      // Reflective field getters; type codes: 2 boolean, 4 date, 9 integer, 10 object id, 12 string
      Class boClass = Role.class;
      try {
         // Every getter index is stored in three parallel structures: getters, fieldTypes and
         // fieldIndexes. All three must use the same number, and the numbers must stay contiguous
         // from 0 to 10.
         getters[0] = boClass.getMethod("getParentObjectId", (Class[])null);
         fieldTypes[0] = 10;
         fieldIndexes.put("ParentObjectId", Integer.valueOf(0));
         getters[1] = boClass.getMethod("getObjectId", (Class[])null);
         fieldTypes[1] = 10;
         fieldIndexes.put("ObjectId", Integer.valueOf(1));
         getters[2] = boClass.getMethod("getSequenceNumber", (Class[])null);
         fieldTypes[2] = 9;
         fieldIndexes.put("SequenceNumber", Integer.valueOf(2));
         getters[3] = boClass.getMethod("getId", (Class[])null);
         fieldTypes[3] = 12;
         fieldIndexes.put("Id", Integer.valueOf(3));
         getters[4] = boClass.getMethod("getName", (Class[])null);
         fieldTypes[4] = 12;
         fieldIndexes.put("Name", Integer.valueOf(4));
         getters[5] = boClass.getMethod("getResponsibilities", (Class[])null);
         fieldTypes[5] = 12;
         fieldIndexes.put("Responsibilities", Integer.valueOf(5));
         // CreateDate, LastUpdateDate, CreateUser and LastUpdateUser can be read but have no
         // setter below, so they stay read-only through this helper.
         getters[6] = boClass.getMethod("getCreateDate", (Class[])null);
         fieldTypes[6] = 4;
         fieldIndexes.put("CreateDate", Integer.valueOf(6));
         getters[7] = boClass.getMethod("getLastUpdateDate", (Class[])null);
         fieldTypes[7] = 4;
         fieldIndexes.put("LastUpdateDate", Integer.valueOf(7));
         getters[8] = boClass.getMethod("getCreateUser", (Class[])null);
         fieldTypes[8] = 12;
         fieldIndexes.put("CreateUser", Integer.valueOf(8));
         getters[9] = boClass.getMethod("getLastUpdateUser", (Class[])null);
         fieldTypes[9] = 12;
         fieldIndexes.put("LastUpdateUser", Integer.valueOf(9));
         getters[10] = boClass.getMethod("getCalculateCostFromUnits", (Class[])null);
         fieldTypes[10] = 2;
         fieldIndexes.put("CalculateCostFromUnits", Integer.valueOf(10));
            
         // Reflective field setters
         setters[0] = boClass.getMethod("setParentObjectId", new Class[]{objectIdClass});
         setterTypes[0] = 10;
         writableFieldIndexes.put("ParentObjectId", Integer.valueOf(0));
         setters[1] = boClass.getMethod("setObjectId", new Class[]{objectIdClass});
         setterTypes[1] = 10;
         writableFieldIndexes.put("ObjectId", Integer.valueOf(1));
         // SequenceNumber is set through the primitive int type, so the reflective lookup has to
         // name intPrimitiveClass, not the boxed Integer class.
         setters[2] = boClass.getMethod("setSequenceNumber", new Class[]{intPrimitiveClass});
         setterTypes[2] = 9;
         writableFieldIndexes.put("SequenceNumber", Integer.valueOf(2));
         setters[3] = boClass.getMethod("setId", new Class[]{stringClass});
         setterTypes[3] = 12;
         writableFieldIndexes.put("Id", Integer.valueOf(3));
         setters[4] = boClass.getMethod("setName", new Class[]{stringClass});
         setterTypes[4] = 12;
         writableFieldIndexes.put("Name", Integer.valueOf(4));
         setters[5] = boClass.getMethod("setResponsibilities", new Class[]{stringClass});
         setterTypes[5] = 12;
         writableFieldIndexes.put("Responsibilities", Integer.valueOf(5));
         setters[6] = boClass.getMethod("setCalculateCostFromUnits", new Class[]{booleanClass});
         setterTypes[6] = 2;
         writableFieldIndexes.put("CalculateCostFromUnits", Integer.valueOf(6));
      } catch (NoSuchMethodException exc) {
         throw new BusinessObjectException("Unable to initialize RoleHelper object", exc);
      }
      
      // LastUpdateUser is marked non-nullable even though no setter exists for it.
      this.nonNullableFields.add("LastUpdateUser");
      this.nonNullableFields.add("ObjectId");
      this.nonNullableFields.add("SequenceNumber");
      this.nonNullableFields.add("Id");
      this.nonNullableFields.add("Name");
      this.nonNullableFields.add("CalculateCostFromUnits");
      // Runs last because it depends on the field tables filled in above.
      this.cacheVarCharLengths();
   }


   /**
    * @return array of field names required for create
    */
   @Override
   public String[] getRequiredCreateFields() {
      return Role.getRequiredCreateFields();
   }

   /**
    * @return array of field names available for select
    */
   @Override
   public String[] getAllFields() {
      return Role.getAllFields();
   }

   /**
    * @return array of field names available for use in filters
    */
   @Override
   public String[] getFilterableFields() {
      return Role.getFilterableFields();
   }

   /**
    * @return array of field names settable on create/update
    */
   @Override
   public String[] getWritableFields() {
      return Role.getWritableFields();
   }

   /**
    * @return array of the fields loaded by default.
    */
   @Override
   public String[] getInternalDefaultLoadFields() {
      return Role.getInternalDefaultLoadFields();
   }

   /**
    * Helper method to get a list of all properties that must be loaded on an object
    * when it is being exported as XML.
    *
    * @return a list of all the contract-required properties needed to be set when
    *         exporting XML
    */
   @Override
   public String[] getMinimumXMLExportFields() { 
      return Role.getMinimumXMLExportFields();
   }

   /**
    * @return array of the main fields of this object type.
    */
   @Override
   public String[] getMainFields() {
      return Role.getMainFields();
   }

   @Override
   protected BusinessObjectDef getDef()
   {
      return RolesDef.ROLES_DEF;
   }

   /**
    * Create a new object for the given session. This creates an object which has
    * not yet been either created or loaded.
    *
    * @param session - the session through which the object will be manipulated.
    * @return an object of this type for the given session.
    */
   @Override
   public Role newBusinessObject(Session session)
   {
      return new Role(session);
   }

   /**
    * Create a new object for the given session. This creates an object which has
    * not yet been either created or loaded.
    *
    * @param session - the session through which the object will be manipulated.
    * @param oid object id of the business object being created
    * @return an object of this type for the given session.
    */
   @Override
   public Role newBusinessObject(Session session, ObjectId oid) throws BusinessObjectException
   {
      return new Role(session, oid);
   }

   /**
    * Returns null for a null or empty row set rather than an empty Role. Any other exception is
    * rewrapped as a BusinessObjectException that keeps the message and the cause.
    */
   protected Role createRoleFromRowSet(
      Session session, 
      PrmRowSet rowset,
      int arrayIndex
   ) throws BusinessObjectException {
      try
      {
         if (rowset == null || rowset.size() == 0) return null;
         return new Role(session, rowset, arrayIndex);
      }
      catch(Exception exc)
      {
         throw new BusinessObjectException(exc.getMessage(), exc);
      }
   }

   /**
    * Create an Array of the specified size, typed to return an array of the specific
    * business object
    *
    * @param size - size of the array to create
    * @return - an array of the specific business object which can be returned
    *           as an object
    */
   @Override
   public Role[] createBusinessObjectArray(int size)
   {
      return new Role[size];
   }


   /**
    * Internal load method for loading array of all requested objects.
    *
    * @param session -the Session through which the data is to be transmitted
    * @param fields - the field names from the operation to load
    * @param whereClause - the where filter clause
    * @param orderBy - the order clause
    * @param options - a com.pelsavia.bo.common.PRequestOptions instance which can be
    *                  used to specify paging and other loading options
    * @param txId - the remote transaction ID associated with this request
    * @return - returns BOIterator of results of applying the filter and order to the operation
    * @throws ServerException
    * @throws NetworkException
    * @throws BusinessObjectException
    */
   @Override
   public BOIterator<Role> load(Session session, String[] fields, String whereClause,
      String orderBy, PRequestOptions options, RemoteTXId txId) 
      throws ServerException, NetworkException, BusinessObjectException {
      // With no parent, this queries every role that matches the filter. Both the default load
      // fields and the full field set are passed along with the fields the caller asked for.
      return BOHelperBase.queryObjectsWhere(session,
                                            RolesDef.ROLES_DEF,
                                            fields,
                                            Role.getInternalDefaultLoadFields(),
                                            Role.getInternalAllFieldsSet(),
                                            whereClause,
                                            orderBy,
                                            options,
                                            txId);
   }

   /**
    * Internal load method for loading array of the specified objects.
    *
    * @param session -the Session through which the data is to be transmitted
    * @param fields - the field names from the operation to load
    * @param ids -an array of ObjectIds whose objects are to be loaded
    * @param options - a com.pelsavia.bo.common.PRequestOptions instance which can be
    *                  used to specify paging and other loading options
    * @param txId - the remote transaction ID associated with this request
    * @return - returns BOIterator of the loaded objects
    * @throws ServerException
    * @throws NetworkException
    * @throws BusinessObjectException
    */
   @Override
   public BOIterator<Role> load(Session session, String[] fields,
      ObjectId[] ids, PRequestOptions options, RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
   {
      // Loads by id with the same default and full field sets as the filtered load.
      return BOHelperBase.loadObjectsById(session, 
                                          RolesDef.ROLES_DEF,
                                          fields,
                                          Role.getInternalDefaultLoadFields(),
                                          Role.getInternalAllFieldsSet(),
                                          ids,
                                          options,
                                          txId);
   }

   /**
    * Creates business objects from the data in the given list.
    * @param session is the reference to the current connection to the server
    * @param roles is a list of data to be used to create the business objects
    * @return the ObjectIds of the created objects.
    */
   @Override
   public ObjectId[] create(Session session,
      List roles)
      throws ServerException, NetworkException, BusinessObjectException {
      // The list is copied into a typed array, so every element must be a Role; any other element
      // makes toArray throw ArrayStoreException.
      return Role.create(session, 
                                 (Role[])roles.toArray(new Role[roles.size()]));
   }

   /**
    * Creates business objects using the given request options and transaction.
    */
   @Override
   protected ObjectId[] createObjects(Session session,
      List roles,
      PRequestOptions options,
      RemoteTXId remoteTXId)
      throws ServerException, NetworkException, BusinessObjectException {
           
      // The required create fields are passed so the base routine can check them before sending
      // the request.
      return BOHelperBase.createObjects(session,
                                        getRequiredCreateFields(), 
                                        (Role[])roles.toArray(new Role[roles.size()]),
                                        options,
                                        remoteTXId);
   }
   
   @Override
   public BOIterator<Role> load(
      Session session,
      BusinessObject bo,
      String[] fields,
      String whereClause,
      String orderBy)
      throws ServerException, NetworkException, BusinessObjectException {
      // A null parent means an enterprise-wide load of all roles through the session's load
      // manager.
      if (bo == null) {
         return session.getEnterpriseLoadManager().loadRoles(fields, 
            whereClause, orderBy);
      }
      // Parents that hold a single role reference yield at most one role, which is wrapped in a
      // DetachedBOIterator. Those single-role branches ignore whereClause and orderBy.
      if (bo instanceof ResourceAssignment) {
         return new DetachedBOIterator<Role>(((ResourceAssignment)bo).loadRole(fields));
      }
      if (bo instanceof RoleRate) {
         return new DetachedBOIterator<Role>(((RoleRate)bo).loadRole(fields));
      }
      if (bo instanceof RoleCodeAssignment) {
         return new DetachedBOIterator<Role>(((RoleCodeAssignment)bo).loadRole(fields));
      }
      if (bo instanceof ResourceRole) {
         return new DetachedBOIterator<Role>(((ResourceRole)bo).loadRole(fields));
      }
      // RoleTeam and RoleCode can relate to many roles, so they are the only parents here that
      // take the filter and the order.
      if (bo instanceof RoleTeam) {
         return ((RoleTeam)bo).loadRoles(fields, whereClause, orderBy);
      }
      // For a Resource the related role is its primary role, not every role the resource holds.
      if (bo instanceof Resource) {
         return new DetachedBOIterator<Role>(((Resource)bo).loadPrimaryRole(fields));
      }
      if (bo instanceof RoleCode) {
         return ((RoleCode)bo).loadRoles(fields, whereClause, orderBy);
      }
      if (bo instanceof RoleLimit) {
         return new DetachedBOIterator<Role>(((RoleLimit)bo).loadRole(fields));
      }
      // Any parent type not listed above is rejected, including parents that Role itself can load
      // from, such as RoleRate in reverse.
      throw new BusinessObjectException("Invalid parent for this type of business object.");
   }

   @Override
   public BOIterator<Role> load(
      Session session,
      BusinessObject bo,
      String[] fields,
      String whereClause,
      String orderBy,
      PRequestOptions options,
      RemoteTXId remoteTXId)
      throws ServerException, NetworkException, BusinessObjectException {
      // Same routing as the overload above, but through the base query routines so the request
      // options and transaction id apply.
      if (bo == null) {
         return BOHelperBase.queryObjectsWhere(session,
                                               RolesDef.ROLES_DEF,
                                               fields,
                                               Role.getInternalDefaultLoadFields(),
                                               Role.getInternalAllFieldsSet(),
                                               whereClause,
                                               orderBy,
                                               options,
                                               remoteTXId);
      }
      if (bo instanceof ResourceAssignment) {
         // The two arrays pair a field on the parent with a field on Role. Here the parent's
         // RoleObjectId is matched against Role.ObjectId.
         return BOHelperBase.queryObjects(bo,
                                          RolesDef.ROLES_DEF,
                                          Role.getInternalDefaultLoadFields(),
                                          fields,
                                          whereClause,
                                          orderBy,
                                          new String[] {"RoleObjectId"},
                                          new String[] {"ObjectId"},
                                          Role.getInternalAllFieldsSet(),
                                          options,
                                          remoteTXId);
      }
      if (bo instanceof RoleRate) {
         return BOHelperBase.queryObjects(bo,
                                          RolesDef.ROLES_DEF,
                                          Role.getInternalDefaultLoadFields(),
                                          fields,
                                          whereClause,
                                          orderBy,
                                          new String[] {"RoleObjectId"},
                                          new String[] {"ObjectId"},
                                          Role.getInternalAllFieldsSet(),
                                          options,
                                          remoteTXId);
      }
      if (bo instanceof RoleCodeAssignment) {
         return BOHelperBase.queryObjects(bo,
                                          RolesDef.ROLES_DEF,
                                          Role.getInternalDefaultLoadFields(),
                                          fields,
                                          whereClause,
                                          orderBy,
                                          new String[] {"RoleObjectId"},
                                          new String[] {"ObjectId"},
                                          Role.getInternalAllFieldsSet(),
                                          options,
                                          remoteTXId);
      }
      if (bo instanceof ResourceRole) {
         return BOHelperBase.queryObjects(bo,
                                          RolesDef.ROLES_DEF,
                                          Role.getInternalDefaultLoadFields(),
                                          fields,
                                          whereClause,
                                          orderBy,
                                          new String[] {"RoleObjectId"},
                                          new String[] {"ObjectId"},
                                          Role.getInternalAllFieldsSet(),
                                          options,
                                          remoteTXId);
      }
      // No key pair is passed for RoleTeam, so the base routine has to work out the link for this
      // parent type on its own.
      if (bo instanceof RoleTeam) {
         return BOHelperBase.queryObjects(bo,
                                          RolesDef.ROLES_DEF,
                                          Role.getInternalDefaultLoadFields(),
                                          fields,
                                          whereClause,
                                          orderBy,
                                          null,
                                          null,
                                          Role.getInternalAllFieldsSet(),
                                          options,
                                          remoteTXId);
      }
      if (bo instanceof Resource) {
         // For a Resource, the parent's PrimaryRoleObjectId is matched against Role.ObjectId, in
         // line with loadPrimaryRole in the overload above.
         return BOHelperBase.queryObjects(bo,
                                          RolesDef.ROLES_DEF,
                                          Role.getInternalDefaultLoadFields(),
                                          fields,
                                          whereClause,
                                          orderBy,
                                          new String[] {"PrimaryRoleObjectId"},
                                          new String[] {"ObjectId"},
                                          Role.getInternalAllFieldsSet(),
                                          options,
                                          remoteTXId);
      }
      if (bo instanceof RoleCode) {
         // As with RoleTeam, RoleCode passes no key pair.
         return BOHelperBase.queryObjects(bo,
                                          RolesDef.ROLES_DEF,
                                          Role.getInternalDefaultLoadFields(),
                                          fields,
                                          whereClause,
                                          orderBy,
                                          null,
                                          null,
                                          Role.getInternalAllFieldsSet(),
                                          options,
                                          remoteTXId);
      }
      if (bo instanceof RoleLimit) {
         return BOHelperBase.queryObjects(bo,
                                          RolesDef.ROLES_DEF,
                                          Role.getInternalDefaultLoadFields(),
                                          fields,
                                          whereClause,
                                          orderBy,
                                          new String[] {"RoleObjectId"},
                                          new String[] {"ObjectId"},
                                          Role.getInternalAllFieldsSet(),
                                          options,
                                          remoteTXId);
      }
      // Must list the same parent types as the overload above, so that both load paths accept the
      // same parents.
      throw new BusinessObjectException("Invalid parent for this type of business object.");
   }


   @Override
   public BOIterator<Role> load(Session session, String[] fields,
      ObjectId[] objectIds) 
      throws ServerException, NetworkException, BusinessObjectException {
      return Role.load(session, fields, objectIds);
   }

   @Override
   public Role load(Session session, String[] fields,
      ObjectId objectId) 
      throws ServerException, NetworkException, BusinessObjectException {
      return Role.load(session, fields, objectId);
   }

   /**
    * Updates a list of business objects to contain the changes made through calls to
    * the set accessor methods on them.
    * @param session is the reference to the current connection to the server
    * @param roles is a list of data to be used to update the business objects
    * @throws ServerException
    * @throws NetworkException
    * @throws BusinessObjectException
    */
   @Override
   public void update(Session session,
      List roles)
      throws ServerException, NetworkException, BusinessObjectException {
      Role.update(session, 
                          (Role[])roles.toArray(new Role[roles.size()]));
   }
   
   /**
    * Updates business objects using the given request options and transaction.
    */
   @Override
   protected void updateObjects(Session session,
      List roles,
      PRequestOptions options,
      RemoteTXId remoteTXId)
      throws ServerException, NetworkException, BusinessObjectException {
      BOHelperBase.updateObjects(session,
                                 (Role[])roles.toArray(new Role[roles.size()]),
                                 options,
                                 remoteTXId);
   }

   /**
    * Deletes the data for the business object in the server.
    * @param session is the reference to the current connection to the server
    * @param roles is a list of data to be used to delete the business objects
    * @throws ServerException
    * @throws NetworkException
    * @throws BusinessObjectException
    */
   @Override
   public void delete(Session session,
      List roles)
      throws ServerException, NetworkException, BusinessObjectException {
      // Deletes without moving any children; the overload below takes a new parent for them.
      Role.delete(session, 
                     (Role[])roles.toArray(new Role[roles.size()]));
   }

   /**
    * Deletes the data for the business object in the server, moving children
    * to another parent object.
    *
    * @param session is the reference to the current connection to the server
    * @param roles is a list of data to be used to delete the business objects
    * @param newParentObjectId the object ID of the object to which child objects
    *        will be moved
    * @throws ServerException
    * @throws NetworkException
    * @throws BusinessObjectException
    */
   @Override
   public void delete(Session session,
      List roles,
      ObjectId newParentObjectId)
      throws ServerException, NetworkException, BusinessObjectException {
      // Children of the deleted roles are moved under newParentObjectId.
      Role.delete(session, 
                     (Role[])roles.toArray(new Role[roles.size()]),
                     newParentObjectId);
   }

   /**
    * Deletes business objects using the given request options and transaction,
    * without a replacement parent.
    */
   @Override
   protected void deleteObjects(Session session,
      List roles,
      PRequestOptions options,
      RemoteTXId remoteTXId)
      throws ServerException, NetworkException, BusinessObjectException {
      // A null replacement parent means children are not moved to another parent.
      BOHelperBase.deleteObjectsWithReplacement(session,
                                                (Role[])roles.toArray(new Role[roles.size()]),
                                                null,
                                                options,
                                                remoteTXId);
   }
   
   
   @Override
   protected BusinessObject newBusinessObjectFromRowSet(Session session, 
                                              PrmRowSet rowset, int arrayIndex)
                                              throws BusinessObjectException {
      // Delegates to createRoleFromRowSet, so an empty or null row set gives null here too.
      return createRoleFromRowSet(session, rowset, arrayIndex);
   }
}
