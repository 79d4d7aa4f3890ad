/*
 * Supplies the reflective field metadata and persistence routing that generic business-object code
 * uses for ResourceTeam objects, which carry a name, a description and a user reference. The
 * constructor fills index-aligned getter, setter and type-code tables plus name-to-index maps. The
 * other methods send loads, creates, updates and deletes either to static ResourceTeam methods or
 * to BOHelperBase with options and a transaction id. getDef and every BOHelperBase call here use
 * the ResourcePortfolioDef definition, and parent-relative loads accept only a User parent or
 * none.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ResourcePortfolioDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.ResourceTeam;
import com.pelsavia.integration.client.bo.object.User;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class ResourceTeamHelper extends BOHelperImpl<ResourceTeam> implements InternalBOHelper<ResourceTeam>
{
    /**
     * Package-private; construction either fills every table or fails with a
     * BusinessObjectException.
     */
    ResourceTeamHelper() throws BusinessObjectException
    {
        super("ResourceTeam",
                false,
                false,
                false);

        // The key is ObjectId alone; this constructor sets no multiPartKey, global flag or default
        // parent class.
        keyFields.add("ObjectId");
        pluralName = "ResourceTeams";
        loggingFieldName = "";
        wsdlGroup = "Resource";
        wsdlVersion = "V1";

        // These sizes must equal the registrations below: 9 getters at indexes 0 to 8 and 4
        // setters at indexes 0 to 3. A new field needs its count raised here, or its array store
        // throws ArrayIndexOutOfBoundsException.
        fieldIndexes = new HashMap<String, Integer>(9);
        getters = new Method[9];
        fieldTypes = new int[9];
        writableFieldIndexes = new HashMap<String, Integer>(4);
        setters = new Method[4];
        setterTypes = new int[4];

        // UserObjectId is the only object-id reference declared, and it points at User.
        objectIdClassNames.put("UserObjectId", "User");

        // Two associations are registered: User through loadUser and Resource through
        // loadResources; no object-id field in this helper corresponds to Resource.
        addLoadAssociation("User", "loadUser");

        addLoadAssociation("Resource", "loadResources");

        Method m;
        Class<?> resourceTeamClass = ResourceTeam.class;

        // Each getter is stored with its type code at one index, and fieldIndexes maps the field
        // name to that index. For example getName goes to index 2 with code 12, so "Name" looks up
        // 2. Getters take no parameters, hence the null array.
        try
        {
            // field type codes: 10 object id, 12 string, 4 date
            m = resourceTeamClass.getMethod("getObjectId", (Class[]) null);
            getters[0] = m;
            fieldTypes[0] = 10;
            fieldIndexes.put("ObjectId", 0);
            m = resourceTeamClass.getMethod("getUserObjectId", (Class[]) null);
            getters[1] = m;
            fieldTypes[1] = 10;
            fieldIndexes.put("UserObjectId", 1);
            m = resourceTeamClass.getMethod("getName", (Class[]) null);
            getters[2] = m;
            fieldTypes[2] = 12;
            fieldIndexes.put("Name", 2);
            m = resourceTeamClass.getMethod("getDescription", (Class[]) null);
            getters[3] = m;
            fieldTypes[3] = 12;
            fieldIndexes.put("Description", 3);
            m = resourceTeamClass.getMethod("getUserName", (Class[]) null);
            getters[4] = m;
            fieldTypes[4] = 12;
            fieldIndexes.put("UserName", 4);
            m = resourceTeamClass.getMethod("getCreateDate", (Class[]) null);
            getters[5] = m;
            fieldTypes[5] = 4;
            fieldIndexes.put("CreateDate", 5);
            m = resourceTeamClass.getMethod("getLastUpdateDate", (Class[]) null);
            getters[6] = m;
            fieldTypes[6] = 4;
            fieldIndexes.put("LastUpdateDate", 6);
            m = resourceTeamClass.getMethod("getCreateUser", (Class[]) null);
            getters[7] = m;
            fieldTypes[7] = 12;
            fieldIndexes.put("CreateUser", 7);
            m = resourceTeamClass.getMethod("getLastUpdateUser", (Class[]) null);
            getters[8] = m;
            fieldTypes[8] = 12;
            fieldIndexes.put("LastUpdateUser", 8);
            // Setter slots are numbered separately from getters: ObjectId 0, UserObjectId 1, Name
            // 2 and Description 3. ObjectId is writable here, and the string setters are looked up
            // with the base class's stringClass as their parameter type.
            m = resourceTeamClass.getMethod("setObjectId", objectIdClass);
            setters[0] = m;
            setterTypes[0] = 10;
            writableFieldIndexes.put("ObjectId", 0);
            m = resourceTeamClass.getMethod("setUserObjectId", objectIdClass);
            setters[1] = m;
            setterTypes[1] = 10;
            writableFieldIndexes.put("UserObjectId", 1);
            m = resourceTeamClass.getMethod("setName", stringClass);
            setters[2] = m;
            setterTypes[2] = 12;
            writableFieldIndexes.put("Name", 2);
            m = resourceTeamClass.getMethod("setDescription", stringClass);
            setters[3] = m;
            setterTypes[3] = 12;
            writableFieldIndexes.put("Description", 3);
        }
        catch (NoSuchMethodException e)
        {
            // Reached when ResourceTeam lacks any getter or setter under the exact name and
            // parameter type.
            throw new BusinessObjectException("Unable to initialize ResourceTeamHelper object", e);
        }
        // Only ObjectId and Name are listed; UserObjectId and Description are not marked
        // non-nullable.
        nonNullableFields.add("ObjectId");
        nonNullableFields.add("Name");
        // Runs last, once every field table has been filled.
        cacheVarCharLengths();
    } // end constructor()

    /**
     * Returns an array of the names of BusinessObject data fields which must be
     * specified when creating ResourceTeam objects.
     */
    @Override
    public String[] getRequiredCreateFields()
    {
        return ResourceTeam.getRequiredCreateFields();
    }

    /**
     * Returns an array of the names of all BusinessObject data fields which may
     * be specified when creating or reading ResourceTeam objects.
     */
    @Override
    public String[] getAllFields()
    {
        return ResourceTeam.getAllFields();
    }

    /**
     * Returns an array of the names of all BusinessObject data fields which may
     * be specified in a filter for a ResourceTeam load operation.
     */
    @Override
    public String[] getFilterableFields()
    {
        return ResourceTeam.getFilterableFields();
    }

    /**
     * Returns an array of the names of writable BusinessObject data fields
     * which may be specified when updating ResourceTeam objects.
     */
    @Override
    public String[] getWritableFields()
    {
        return ResourceTeam.getWritableFields();
    }

    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return ResourceTeam.getInternalDefaultLoadFields();
    }

    @Override
    public String[] getMinimumXMLExportFields()
    {
        return ResourceTeam.getMinimumXMLExportFields();
    }

    @Override
    public String[] getMainFields()
    {
        // Same list as getAllFields.
        return ResourceTeam.getAllFields();
    }

    @Override
    protected BusinessObjectDef getDef()
    {
        // Returns ResourcePortfolioDef, the same definition the loads below pass to BOHelperBase,
        // so a change to one has to be made in all of them.
        return ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF;
    }

    @Override
    public ResourceTeam newBusinessObject(Session s)
    {
        return new ResourceTeam(s);
    }

    @Override
    public ResourceTeam newBusinessObject(Session s, ObjectId id) throws BusinessObjectException
    {
        return new ResourceTeam(s, id);
    }

    /**
     * Returns null for a null or empty row set; otherwise builds from row idx as given. Any
     * exception, runtime ones included, is rewrapped with its message and cause.
     */
    protected ResourceTeam createFromRowSet(Session s, PrmRowSet rows, int idx)
        throws BusinessObjectException
    {
        try
        {
            if ((rows == null) || (rows.size() == 0))
                return null;
            return new ResourceTeam(s, rows, idx);
        }
        catch (Exception e)
        {
            throw new BusinessObjectException(e.getMessage(), e);
        }
    }


    /**
     * Returns a one-dimensional array of ResourceTeam objects.
     *
     * @param iSize  the array capacity
     */
    @Override
    public ResourceTeam[] createBusinessObjectArray(int iSize)
    {
        return new ResourceTeam[iSize];
    }

    @Override
    public BOIterator<ResourceTeam> load(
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
        // Hands BOHelperBase the caller's fields, the internal default load fields and the full
        // field set under ResourcePortfolioDef; the where and order-by strings pass through
        // unchanged.
        return BOHelperBase.queryObjectsWhere(
                s,
                ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF,
                fields,
                ResourceTeam.getInternalDefaultLoadFields(),
                ResourceTeam.getInternalAllFieldsSet(),
                sWhereClause,
                sOrderBy,
                options,
                txId);
    }

    @Override
    public BOIterator<ResourceTeam> load(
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
                ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF,
                fields,
                ResourceTeam.getInternalDefaultLoadFields(),
                ResourceTeam.getInternalAllFieldsSet(),
                ids,
                options,
                txId);
    }

    @Override
    public ObjectId[] create(Session session, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // toArray with a sized ResourceTeam array makes the cast hold; an element of another type
        // throws ArrayStoreException. This path takes no options or transaction id.
        return ResourceTeam.create(session, (ResourceTeam[])alObjects.toArray(new ResourceTeam[alObjects.size()]));
    }

    @Override
    protected ObjectId[] createObjects(Session s, List l, PRequestOptions options, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Supplies the required-create field names to BOHelperBase along with options and txId.
        return BOHelperBase.createObjects(s, getRequiredCreateFields(), (ResourceTeam[])l.toArray(new ResourceTeam[l.size()]), options, txId);
    }

    @Override
    public BOIterator<ResourceTeam> load(Session session, BusinessObject parent, String[] fields, String whereClause, String orderByClause)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // A null parent loads enterprise-wide through the session's load manager; a User parent
        // loads its own teams; any other parent type throws.
        if(parent == null)
            return session.getEnterpriseLoadManager().loadResourceTeams(fields, whereClause, orderByClause);
        if(parent instanceof User)
            return ((User)parent).loadResourceTeams(fields, whereClause, orderByClause);

            throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    @Override
    public BOIterator<ResourceTeam> load(Session session, BusinessObject parent,
                                         String[] fields, String whereClause, String orderByClause,
                                         PRequestOptions options, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        if(parent == null)
            return BOHelperBase.queryObjectsWhere(session, ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF,fields, ResourceTeam.getInternalDefaultLoadFields(), ResourceTeam.getInternalAllFieldsSet(), whereClause, orderByClause, options, txId);
        // A User parent is matched by pairing its ObjectId field with this type's UserObjectId
        // field; a null parent runs the same query as the plain where-clause load.
        if(parent instanceof User)
            return BOHelperBase.queryObjects(parent, ResourcePortfolioDef.RESOURCEPORTFOLIO_DEF, ResourceTeam.getInternalDefaultLoadFields(), fields, whereClause,orderByClause,new String[]{"ObjectId"}, new String[]{"UserObjectId"}, ResourceTeam.getInternalAllFieldsSet(), options, txId);

            throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    @Override
    public BOIterator<ResourceTeam> load(
            Session s,
            String[] fields,
            ObjectId[] ids)
            throws ServerException,
                   NetworkException,
                   BusinessObjectException
    {
        // Delegates to ResourceTeam's static loaders, which take no options or transaction id.
        return ResourceTeam.load(s, fields, ids);
    }

    @Override
    public ResourceTeam load(Session s, String[] fields, ObjectId id)
            throws ServerException,
                   NetworkException,
                   BusinessObjectException
    {
        return ResourceTeam.load(s, fields, id);
    }

    @Override
    public void update(Session s, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Converts the list as create does and hands the array to ResourceTeam.update.
        ResourceTeam.update(s, (ResourceTeam[])alObjects.toArray(new ResourceTeam[alObjects.size()]));
    }

    @Override
    protected void updateObjects(Session s, List l, PRequestOptions options, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // This update path passes the objects to BOHelperBase.updateObjects.
        BOHelperBase.updateObjects(s, (ResourceTeam[])l.toArray(new ResourceTeam[l.size()]), options, txId);
    }

    @Override
    public void delete(Session s, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        ResourceTeam.delete(s, (ResourceTeam[])alObjects.toArray(new ResourceTeam[alObjects.size()]));
    }

    @Override
    public void delete(Session s, List alObjects, ObjectId parentId)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // Always throws, whatever the arguments, so only the two-argument delete removes
        // ResourceTeam objects.
        throw new BusinessObjectException("ResourceTeam objects may not be deleted with a replacement parent.");
    }

    @Override
    protected  void deleteObjects(Session s, List l, PRequestOptions options, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Uses the replacement-aware delete with null as the replacement parent.
        BOHelperBase.deleteObjectsWithReplacement(s, (ResourceTeam[])l.toArray(new ResourceTeam[l.size()]), null, options, txId);
    }

    @Override
    protected BusinessObject newBusinessObjectFromRowSet(Session s, PrmRowSet rows, int idx)
        throws BusinessObjectException
    {
        // Returns createFromRowSet's result, so a null or empty row set gives null.
        return createFromRowSet(s, rows, idx);
    }
}
