/*
 * Builds the reflective field metadata that generic business-object code uses to read and write
 * ResourceRole objects, each a link between one Resource and one Role keyed by both of their
 * object ids. The constructor fills index-aligned getter, setter and type-code tables plus
 * name-to-index maps. The other methods route loads, creates, updates and deletes either to static
 * methods on ResourceRole or to BOHelperBase with request options and a transaction id. Loads
 * relative to a parent accept a Role, a Resource or no parent, and throw for any other parent
 * type.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.Proficiency;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.ResourceRole;
import com.pelsavia.integration.client.bo.object.Role;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class ResourceRoleHelper extends BOHelperImpl<ResourceRole> implements InternalBOHelper<ResourceRole>
{
    /**
     * Package-private, so instances come only from code in this package. Construction either fills
     * every table or aborts with a BusinessObjectException, so no half-configured helper is ever
     * returned.
     */
    ResourceRoleHelper() throws BusinessObjectException
    {
        super("ResourceRole",
                false,
                false,
                false);

        // The key is the pair ResourceObjectId plus RoleObjectId rather than a single ObjectId,
        // which is why multiPartKey is set and both names go into keyFields, in that order.
        global = false;
        multiPartKey = true;
        keyFields.add("ResourceObjectId");
        keyFields.add("RoleObjectId");
        pluralName = "ResourceRoles";
        defaultParentClassName = "Resource";
        loggingFieldName = "";
        wsdlGroup = "Resource";
        wsdlVersion = "V1";
        // Default for the Proficiency enumeration; Proficiency is also marked non-nullable at the
        // end of the constructor.
        enumDefaultValues.put("Proficiency", "3 - Skilled");

        // These sizes must match the registrations below: 12 getters at indexes 0 to 11 and 3
        // setters at indexes 0 to 2. Adding a field means raising the matching size here, or the
        // new array store throws ArrayIndexOutOfBoundsException. The HashMap argument is only an
        // initial capacity.
        fieldIndexes = new HashMap<String, Integer>(12);
        getters = new Method[12];
        fieldTypes = new int[12];
        writableFieldIndexes = new HashMap<String, Integer>(3);
        setters = new Method[3];
        setterTypes = new int[3];

        // Maps each object-id field to the class it refers to: ResourceObjectId to Resource and
        // RoleObjectId to Role.
        objectIdClassNames.put("ResourceObjectId", "Resource");
        objectIdClassNames.put("RoleObjectId", "Role");

        // Registers each association name with the method that loads it: Resource through
        // loadResource, and Role through loadRole below.
        addLoadAssociation("Resource", "loadResource");

        addLoadAssociation("Role", "loadRole");


        // ResourceObjectId is the only fill-down field, and the single driving-reference group
        // lists both key fields together.
        fillDownFields = new String[]{"ResourceObjectId"};
        drivingReferences = new String[][]{{"ResourceObjectId", "RoleObjectId"}};
        referencedObjects.put("ResourceObjectId", "Resource");
        referencedObjects.put("RoleObjectId", "Role");

        // m is reused for every reflective lookup, and c later holds the Proficiency enum class
        // that the setter lookup needs as its parameter type.
        Method m;
        Class<?> c;
        Class<?> resourceRoleClass = ResourceRole.class;

        // Each readable field is registered by three writes sharing one index: the getter Method,
        // its type code and the name-to-index entry. For example getProficiency goes to index 2
        // with code 103, so looking up "Proficiency" in fieldIndexes yields 2, which selects both
        // the getter and its type. Getters take no arguments, hence the null parameter list.
        try
        {
            // field type codes: 10 object id, 12 string, 4 date, 103 enumerated type
            m = resourceRoleClass.getMethod("getResourceObjectId", (Class[]) null);
            getters[0] = m;
            fieldTypes[0] = 10;
            fieldIndexes.put("ResourceObjectId", 0);
            m = resourceRoleClass.getMethod("getRoleObjectId", (Class[]) null);
            getters[1] = m;
            fieldTypes[1] = 10;
            fieldIndexes.put("RoleObjectId", 1);
            m = resourceRoleClass.getMethod("getProficiency", (Class[]) null);
            getters[2] = m;
            fieldTypes[2] = 103;
            fieldIndexes.put("Proficiency", 2);
            m = resourceRoleClass.getMethod("getResourceId", (Class[]) null);
            getters[3] = m;
            fieldTypes[3] = 12;
            fieldIndexes.put("ResourceId", 3);
            m = resourceRoleClass.getMethod("getResourceName", (Class[]) null);
            getters[4] = m;
            fieldTypes[4] = 12;
            fieldIndexes.put("ResourceName", 4);
            m = resourceRoleClass.getMethod("getRoleId", (Class[]) null);
            getters[5] = m;
            fieldTypes[5] = 12;
            fieldIndexes.put("RoleId", 5);
            m = resourceRoleClass.getMethod("getRoleName", (Class[]) null);
            getters[6] = m;
            fieldTypes[6] = 12;
            fieldIndexes.put("RoleName", 6);
            m = resourceRoleClass.getMethod("getCreateDate", (Class[]) null);
            getters[7] = m;
            fieldTypes[7] = 4;
            fieldIndexes.put("CreateDate", 7);
            m = resourceRoleClass.getMethod("getLastUpdateDate", (Class[]) null);
            getters[8] = m;
            fieldTypes[8] = 4;
            fieldIndexes.put("LastUpdateDate", 8);
            m = resourceRoleClass.getMethod("getCreateUser", (Class[]) null);
            getters[9] = m;
            fieldTypes[9] = 12;
            fieldIndexes.put("CreateUser", 9);
            m = resourceRoleClass.getMethod("getLastUpdateUser", (Class[]) null);
            getters[10] = m;
            fieldTypes[10] = 12;
            fieldIndexes.put("LastUpdateUser", 10);
            // ObjectId is registered as a readable field at the last index, 11, even though it is
            // not one of the key fields.
            m = resourceRoleClass.getMethod("getObjectId", (Class[]) null);
            getters[11] = m;
            fieldTypes[11] = 10;
            fieldIndexes.put("ObjectId", 11);
            // Setter indexes are numbered separately from getter indexes: ResourceObjectId,
            // RoleObjectId and Proficiency take setter slots 0 to 2, and writableFieldIndexes maps
            // names only into setters and setterTypes. The object-id setters use the base class's
            // objectIdClass as their parameter type.
            c = Proficiency.class;
            m = resourceRoleClass.getMethod("setResourceObjectId", objectIdClass);
            setters[0] = m;
            setterTypes[0] = 10;
            writableFieldIndexes.put("ResourceObjectId", 0);
            m = resourceRoleClass.getMethod("setRoleObjectId", objectIdClass);
            setters[1] = m;
            setterTypes[1] = 10;
            writableFieldIndexes.put("RoleObjectId", 1);
            // setProficiency is looked up with the Proficiency enum type, so this slot takes an
            // enum value rather than a string.
            m = resourceRoleClass.getMethod("setProficiency", c);
            setters[2] = m;
            setterTypes[2] = 103;
            writableFieldIndexes.put("Proficiency", 2);
        }
        catch (NoSuchMethodException e)
        {
            // Any getter or setter that ResourceRole lacks under the exact name and parameter type
            // ends up here.
            throw new BusinessObjectException("Unable to initialize ResourceRoleHelper object", e);
        }
        // Only the two key fields and the enumerated Proficiency are listed; the name and id
        // string fields are not marked non-nullable.
        nonNullableFields.add("Proficiency");
        nonNullableFields.add("ResourceObjectId");
        nonNullableFields.add("RoleObjectId");
        // Runs last, after every field table has been filled.
        cacheVarCharLengths();
    } // end constructor()

    /**
     * Returns an array of the names of BusinessObject data fields which must be
     * specified when creating ResourceRole objects.
     */
    @Override
    public String[] getRequiredCreateFields()
    {
        return ResourceRole.getRequiredCreateFields();
    }

    /**
     * Returns an array of the names of all BusinessObject data fields which may
     * be specified when creating or reading ResourceRole objects.
     */
    @Override
    public String[] getAllFields()
    {
        return ResourceRole.getAllFields();
    }

    /**
     * Returns an array of the names of all BusinessObject data fields which may
     * be specified in a filter for a ResourceRole load operation.
     */
    @Override
    public String[] getFilterableFields()
    {
        return ResourceRole.getFilterableFields();
    }

    /**
     * Returns an array of the names of writable BusinessObject data fields
     * which may be specified when updating ResourceRole objects.
     */
    @Override
    public String[] getWritableFields()
    {
        return ResourceRole.getWritableFields();
    }

    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return ResourceRole.getInternalDefaultLoadFields();
    }

    @Override
    public String[] getMinimumXMLExportFields()
    {
        return ResourceRole.getMinimumXMLExportFields();
    }

    /**
     * Main fields are the same list as getAllFields, not a narrower subset.
     */
    @Override
    public String[] getMainFields()
    {
        return ResourceRole.getAllFields();
    }

    @Override
    protected BusinessObjectDef getDef()
    {
        return ResourceRoleDef.RESOURCEROLE_DEF;
    }

    @Override
    public ResourceRole newBusinessObject(Session s)
    {
        return new ResourceRole(s);
    }

    @Override
    public ResourceRole newBusinessObject(Session s, ObjectId id) throws BusinessObjectException
    {
        return new ResourceRole(s, id);
    }

    /**
     * Returns null when the row set is null or empty; otherwise builds the object from row idx,
     * which is passed through as given. Any exception from construction, runtime ones included, is
     * rewrapped as a BusinessObjectException that keeps the original message and cause.
     */
    protected ResourceRole createFromRowSet(Session s, PrmRowSet rows, int idx)
        throws BusinessObjectException
    {
        try
        {
            if ((rows == null) || (rows.size() == 0))
                return null;
            return new ResourceRole(s, rows, idx);
        }
        catch (Exception e)
        {
            throw new BusinessObjectException(e.getMessage(), e);
        }
    }


    /**
     * Returns a one-dimensional array of ResourceRole objects.
     *
     * @param iSize  the array capacity
     */
    @Override
    public ResourceRole[] createBusinessObjectArray(int iSize)
    {
        return new ResourceRole[iSize];
    }

    @Override
    public BOIterator<ResourceRole> load(
            Session s,
            String[] fields,
            String sWhereClause,
            String sOrderBy,
            PRequestOptions options,
            RemoteTXId txId)
            throws ServerException,
                   NetworkException,
                   BusinessObjectException
    {
        // Passes the caller's fields together with ResourceRole's internal default load fields and
        // its full field set, so BOHelperBase has both to choose the columns from. The where and
        // order-by strings pass through unchanged.
        return BOHelperBase.queryObjectsWhere(
                s,
                ResourceRoleDef.RESOURCEROLE_DEF,
                fields,
                ResourceRole.getInternalDefaultLoadFields(),
                ResourceRole.getInternalAllFieldsSet(),
                sWhereClause,
                sOrderBy,
                options,
                txId);
    }

    @Override
    public BOIterator<ResourceRole> load(
            Session s,
            String[] fields,
            ObjectId[] ids,
            PRequestOptions options,
            RemoteTXId txId)
            throws ServerException,
                   NetworkException,
                   BusinessObjectException
    {
        // Takes the same field arguments as the where-clause load but selects by an explicit array
        // of object ids.
        return BOHelperBase.loadObjectsById(
                s,
                ResourceRoleDef.RESOURCEROLE_DEF,
                fields,
                ResourceRole.getInternalDefaultLoadFields(),
                ResourceRole.getInternalAllFieldsSet(),
                ids,
                options,
                txId);
    }

    @Override
    public ObjectId[] create(Session session, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // toArray with a sized ResourceRole array returns a ResourceRole[], so the cast holds; a
        // list element of another type makes toArray throw ArrayStoreException. This path calls
        // ResourceRole.create without request options or a transaction id.
        return ResourceRole.create(session, (ResourceRole[])alObjects.toArray(new ResourceRole[alObjects.size()]));
    }

    @Override
    protected ObjectId[] createObjects(Session s, List l, PRequestOptions options, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Unlike create, this path gives BOHelperBase the field names from getRequiredCreateFields
        // along with options and txId.
        return BOHelperBase.createObjects(s, getRequiredCreateFields(), (ResourceRole[])l.toArray(new ResourceRole[l.size()]), options, txId);
    }

    @Override
    public BOIterator<ResourceRole> load(Session session, BusinessObject parent, String[] fields, String whereClause, String orderByClause)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // A null parent loads across the whole enterprise through the session's load manager; a
        // Role or Resource parent loads only its own links; any other parent type falls through to
        // the exception.
        if(parent == null)
            return session.getEnterpriseLoadManager().loadResourceRoles(fields, whereClause, orderByClause);
        if(parent instanceof Role)
            return ((Role)parent).loadResourceRoles(fields, whereClause, orderByClause);
        if(parent instanceof Resource)
            return ((Resource)parent).loadResourceRoles(fields, whereClause, orderByClause);

            throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    @Override
    public BOIterator<ResourceRole> load(Session session, BusinessObject parent,
                                         String[] fields, String whereClause, String orderByClause,
                                         PRequestOptions options, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        if(parent == null)
            return BOHelperBase.queryObjectsWhere(session, ResourceRoleDef.RESOURCEROLE_DEF,fields, ResourceRole.getInternalDefaultLoadFields(), ResourceRole.getInternalAllFieldsSet(), whereClause, orderByClause, options, txId);
        // For a parent, queryObjects pairs the parent's ObjectId field with the matching child
        // field: RoleObjectId when the parent is a Role and ResourceObjectId when it is a
        // Resource. With no parent this runs the same query as the plain where-clause load.
        if(parent instanceof Role)
            return BOHelperBase.queryObjects(parent, ResourceRoleDef.RESOURCEROLE_DEF, ResourceRole.getInternalDefaultLoadFields(), fields, whereClause,orderByClause,new String[]{"ObjectId"}, new String[]{"RoleObjectId"}, ResourceRole.getInternalAllFieldsSet(), options, txId);
        if(parent instanceof Resource)
            return BOHelperBase.queryObjects(parent, ResourceRoleDef.RESOURCEROLE_DEF, ResourceRole.getInternalDefaultLoadFields(), fields, whereClause,orderByClause,new String[]{"ObjectId"}, new String[]{"ResourceObjectId"}, ResourceRole.getInternalAllFieldsSet(), options, txId);

            throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    @Override
    public BOIterator<ResourceRole> load(
            Session s,
            String[] fields,
            ObjectId[] ids)
            throws ServerException,
                   NetworkException,
                   BusinessObjectException
    {
        // Delegates to ResourceRole's static loaders, which take no request options or transaction
        // id.
        return ResourceRole.load(s, fields, ids);
    }

    @Override
    public ResourceRole load(Session s, String[] fields, ObjectId id)
            throws ServerException,
                   NetworkException,
                   BusinessObjectException
    {
        return ResourceRole.load(s, fields, id);
    }

    @Override
    public void update(Session s, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Uses the same list-to-array conversion as create and hands the array to
        // ResourceRole.update.
        ResourceRole.update(s, (ResourceRole[])alObjects.toArray(new ResourceRole[alObjects.size()]));
    }

    @Override
    protected void updateObjects(Session s, List l, PRequestOptions options, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // This update path passes the objects to BOHelperBase.updateObjects.
        BOHelperBase.updateObjects(s, (ResourceRole[])l.toArray(new ResourceRole[l.size()]), options, txId);
    }

    @Override
    public void delete(Session s, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        ResourceRole.delete(s, (ResourceRole[])alObjects.toArray(new ResourceRole[alObjects.size()]));
    }

    @Override
    public void delete(Session s, List alObjects, ObjectId parentId)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // Always throws, whatever the list or parentId, so callers must use the two-argument
        // delete.
        throw new BusinessObjectException("ResourceRole objects may not be deleted with a replacement parent.");
    }

    @Override
    protected  void deleteObjects(Session s, List l, PRequestOptions options, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Reuses the replacement-aware delete and passes null as the replacement parent, the only
        // value this helper supplies.
        BOHelperBase.deleteObjectsWithReplacement(s, (ResourceRole[])l.toArray(new ResourceRole[l.size()]), null, options, txId);
    }

    @Override
    protected BusinessObject newBusinessObjectFromRowSet(Session s, PrmRowSet rows, int idx)
        throws BusinessObjectException
    {
        // Inherits createFromRowSet's behaviour, so a null or empty row set yields null here as
        // well.
        return createFromRowSet(s, rows, idx);
    }
}
