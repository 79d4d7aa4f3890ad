/*
 * Describes RoleTeam business objects to the generic helper framework and sends their load,
 * create, update and delete calls to the server using the RolePortfolioDef definition. The
 * constructor fills parallel reflection tables that the base class uses to read and write fields
 * by name. Public create, update and delete calls go through RoleTeam's static methods, while the
 * protected *Objects variants call BOHelperBase directly with request options and a remote
 * transaction id. Parent-scoped loads accept either no parent, which queries across the
 * enterprise, or a User, which restricts results to that user's role teams; any other parent type
 * is rejected.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.RolePortfolioDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.RoleTeam;
import com.pelsavia.integration.client.bo.object.User;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class RoleTeamHelper extends BOHelperImpl<RoleTeam> implements InternalBOHelper<RoleTeam>
{
    /**
     * Package-private, so only code in this package can build the helper; a missing accessor on
     * RoleTeam surfaces here as a BusinessObjectException rather than a reflection error.
     */
    RoleTeamHelper() throws BusinessObjectException
    {
        super("RoleTeam", false, false, false);
        
        this.keyFields.add("ObjectId");
        this.pluralName = "RoleTeams";
        this.loggingFieldName = "";
		this.wsdlGroup = "Resource";
        this.wsdlVersion = "V1";

        // Array sizes must equal the number of entries filled below: nine readable fields and four
        // writable ones. Adding a field means enlarging both the arrays and the map capacity, or
        // the assignment throws ArrayIndexOutOfBoundsException.
        this.fieldIndexes = new HashMap<String, Integer>(9);
        this.getters = new Method[9];
        this.fieldTypes = new int[9];
        this.writableFieldIndexes = new HashMap<String, Integer>(4);
        this.setters = new Method[4];
        this.setterTypes = new int[4];
 
        // Links the UserObjectId field to the User type name, so that id field can be matched to
        // the kind of object it refers to.
        this.objectIdClassNames.put("UserObjectId", "User");

        // Each association name is paired with the name of the method that loads it, so these
        // strings must match real loader method names.
        addLoadAssociation("User", "loadUser");
        addLoadAssociation("Role", "loadRoles");

        Class<?> cls = RoleTeam.class;
        try
        {
            // The same index must be used in getters, fieldTypes and fieldIndexes; for example
            // "Name" maps to 2, so getters[2] must be getName and fieldTypes[2] its type code.
            // Fields with matching accessor kinds share a code, such as 12 for Name, Description,
            // UserName, CreateUser and LastUpdateUser.
            this.getters[0] = cls.getMethod("getObjectId", (Class[])null);
            this.fieldTypes[0] = 10;
            this.fieldIndexes.put("ObjectId", 0);
            this.getters[1] = cls.getMethod("getUserObjectId", (Class[])null);
            this.fieldTypes[1] = 10;
            this.fieldIndexes.put("UserObjectId", 1);
            this.getters[2] = cls.getMethod("getName", (Class[])null);
            this.fieldTypes[2] = 12;
            this.fieldIndexes.put("Name", 2);
            this.getters[3] = cls.getMethod("getDescription", (Class[])null);
            this.fieldTypes[3] = 12;
            this.fieldIndexes.put("Description", 3);
            this.getters[4] = cls.getMethod("getUserName", (Class[])null);
            this.fieldTypes[4] = 12;
            this.fieldIndexes.put("UserName", 4);
            this.getters[5] = cls.getMethod("getCreateDate", (Class[])null);
            this.fieldTypes[5] = 4;
            this.fieldIndexes.put("CreateDate", 5);
            this.getters[6] = cls.getMethod("getLastUpdateDate", (Class[])null);
            this.fieldTypes[6] = 4;
            this.fieldIndexes.put("LastUpdateDate", 6);
            this.getters[7] = cls.getMethod("getCreateUser", (Class[])null);
            this.fieldTypes[7] = 12;
            this.fieldIndexes.put("CreateUser", 7);
            this.getters[8] = cls.getMethod("getLastUpdateUser", (Class[])null);
            this.fieldTypes[8] = 12;
            this.fieldIndexes.put("LastUpdateUser", 8);

            // Only the first four fields get setters. The dates, the audit user fields and
            // UserName have no entry in writableFieldIndexes, so the base class cannot write them
            // by name.
            this.setters[0] = cls.getMethod("setObjectId", this.objectIdClass);
            this.setterTypes[0] = 10;
            this.writableFieldIndexes.put("ObjectId", 0);
            // getMethod needs the exact parameter type, so setters are looked up with the
            // objectIdClass and stringClass values inherited from the base class.
            this.setters[1] = cls.getMethod("setUserObjectId", this.objectIdClass);
            this.setterTypes[1] = 10;
            this.writableFieldIndexes.put("UserObjectId", 1);
            this.setters[2] = cls.getMethod("setName", this.stringClass);
            this.setterTypes[2] = 12;
            this.writableFieldIndexes.put("Name", 2);
            this.setters[3] = cls.getMethod("setDescription", this.stringClass);
            this.setterTypes[3] = 12;
            this.writableFieldIndexes.put("Description", 3);

        }
        catch(NoSuchMethodException nsme)
        {
            throw new BusinessObjectException("Unable to initialize RoleTeamHelper object", nsme);
        }

        // Only ObjectId and Name are marked non-nullable; every other field may be left empty.
        this.nonNullableFields.add("ObjectId");
        this.nonNullableFields.add("Name");

        cacheVarCharLengths();
    }

    @Override
    public String[] getRequiredCreateFields()
    {
        return RoleTeam.getRequiredCreateFields();
    }

    @Override
    public String[] getAllFields()
    {
        return RoleTeam.getAllFields();
    }

    @Override
    public String[] getFilterableFields()
    {
        return RoleTeam.getFilterableFields();
    }

    @Override
    public String[] getWritableFields()
    {
        return RoleTeam.getWritableFields();
    }

    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return RoleTeam.getInternalDefaultLoadFields();
    }

    @Override
    public String[] getMinimumXMLExportFields()
    {
        return RoleTeam.getMinimumXMLExportFields();
    }

    /**
     * Main fields are the full field list, the same array getAllFields returns.
     */
    @Override
    public String[] getMainFields()
    {
        return RoleTeam.getAllFields();
    }

    /**
     * The definition is RolePortfolioDef, not a RoleTeam-named one, and every server call in this
     * class passes this same definition.
     */
    @Override
    protected BusinessObjectDef getDef()
    {
        return RolePortfolioDef.ROLEPORTFOLIO_DEF;
    }

    @Override
    public RoleTeam newBusinessObject(Session session)
    {
        return new RoleTeam(session);
    }

    @Override
    public RoleTeam newBusinessObject(Session session, ObjectId objectId) throws BusinessObjectException
    {
        return new RoleTeam(session, objectId);
    }

    /**
     * Returns null for a null or empty row set instead of failing. Any exception from building the
     * object is rewrapped with its message and cause kept.
     */
    protected RoleTeam fromRowSet(Session session, PrmRowSet data, int index) throws BusinessObjectException
    {
        try
        {
            return ((data == null) || (data.size() == 0)) ? null : new RoleTeam(session, data, index);
        }
        catch(Exception e)
        {
            throw new BusinessObjectException(e.getMessage(), e);
        }
    }

    @Override
    public RoleTeam[] createBusinessObjectArray(int size)
    {
        return new RoleTeam[size];
    }

    @Override
    public BOIterator<RoleTeam> load(Session session, String[] fieldsToLoad, String filter, String orderBy, PRequestOptions options, RemoteTXId remoteTXId) throws ServerException, NetworkException, BusinessObjectException
    {
        // Unscoped query: the requested fields are combined by BOHelperBase with RoleTeam's
        // default-load fields and checked against its full field set.
        return BOHelperBase.queryObjectsWhere(
            session, RolePortfolioDef.ROLEPORTFOLIO_DEF, fieldsToLoad,
                RoleTeam.getInternalDefaultLoadFields(), RoleTeam.getInternalAllFieldsSet(), filter,
                orderBy, options, remoteTXId);
    }

    @Override
    public BOIterator<RoleTeam> load(Session session, String[] fieldsToLoad, ObjectId[] ids, PRequestOptions options, RemoteTXId remoteTXId) throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.loadObjectsById(session, RolePortfolioDef.ROLEPORTFOLIO_DEF, fieldsToLoad,
            RoleTeam.getInternalDefaultLoadFields(), RoleTeam.getInternalAllFieldsSet(), ids, options, remoteTXId);
    }

    /**
     * The list must hold only RoleTeam instances; the typed toArray throws ArrayStoreException on
     * any other element.
     */
    @Override
    public ObjectId[] create(Session session, List objects) throws ServerException, NetworkException, BusinessObjectException
    {
        return RoleTeam.create(session, (RoleTeam[])objects.toArray(new RoleTeam[objects.size()]));
    }

    @Override
    protected ObjectId[] createObjects(Session session, List objects, PRequestOptions options, RemoteTXId remoteTXId) throws ServerException, NetworkException, BusinessObjectException
    {
        // Passes the required create fields so BOHelperBase can check each object before creating
        // it.
        return BOHelperBase.createObjects(session, getRequiredCreateFields(),
            (RoleTeam[])objects.toArray(new RoleTeam[objects.size()]), options, remoteTXId);
    }

    @Override
    public BOIterator<RoleTeam> load(Session session, BusinessObject parent, String[] fieldsToLoad, String filter, String orderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // A null parent means no scoping, so the enterprise load manager is used; a User parent
        // uses that user's own loader.
        if(parent == null)
        {
            return session.getEnterpriseLoadManager().loadRoleTeams(fieldsToLoad, filter, orderBy);
        }
        else if(parent instanceof User)
        {
            return ((User)parent).loadRoleTeams(fieldsToLoad, filter, orderBy);
        }
        else
        {
            throw new BusinessObjectException("Invalid parent for this type of business object.");
        }
    }

    @Override
    public BOIterator<RoleTeam> load(Session session, BusinessObject parent, String[] fieldsToLoad, String filter, String orderBy, PRequestOptions options, RemoteTXId remoteTXId) throws ServerException, NetworkException, BusinessObjectException
    {
        if(parent == null)
        {
            return BOHelperBase.queryObjectsWhere(
                session, RolePortfolioDef.ROLEPORTFOLIO_DEF, fieldsToLoad,
                    RoleTeam.getInternalDefaultLoadFields(), RoleTeam.getInternalAllFieldsSet(), filter,
                    orderBy, options, remoteTXId);
        }
        else if(parent instanceof User)
        {
            // Pairs the parent's ObjectId with RoleTeam.UserObjectId by position in the two
            // arrays; a user with ObjectId 7 yields the role teams whose UserObjectId is 7,
            // further narrowed by filter.
            return BOHelperBase.queryObjects(parent, RolePortfolioDef.ROLEPORTFOLIO_DEF,
                    RoleTeam.getInternalDefaultLoadFields(), fieldsToLoad, filter, orderBy, 
                    new String[]{"ObjectId"},
                    new String[]{"UserObjectId"},
                    RoleTeam.getInternalAllFieldsSet(), options, remoteTXId);
        }
        else
        {
            throw new BusinessObjectException("Invalid parent for this type of business object.");
        }
    }

    @Override
    public BOIterator<RoleTeam> load(Session session, String[] fieldsToLoad, ObjectId[] ids) throws ServerException, NetworkException, BusinessObjectException
    {
        // Delegates to RoleTeam's static load, unlike the options-taking overloads, which call
        // BOHelperBase themselves.
        return RoleTeam.load(session, fieldsToLoad, ids);
    }

    @Override
    public RoleTeam load(Session session, String[] fieldsToLoad, ObjectId id) throws ServerException, NetworkException, BusinessObjectException
    {
        return RoleTeam.load(session, fieldsToLoad, id);
    }

    @Override
    public void update(Session session, List objects) throws ServerException, NetworkException, BusinessObjectException
    {
        // Same typed-array conversion as create, so every element must be a RoleTeam.
        RoleTeam.update(session, (RoleTeam[])objects.toArray(new RoleTeam[objects.size()]));
    }

    @Override
    protected void updateObjects(Session session, List objects, PRequestOptions options, RemoteTXId remoteTXId) throws ServerException, NetworkException, BusinessObjectException
    {
        BOHelperBase.updateObjects(session,
            (RoleTeam[])objects.toArray(new RoleTeam[objects.size()]), options, remoteTXId);
    }

    @Override
    public void delete(Session session, List objects) throws ServerException, NetworkException, BusinessObjectException
    {
        RoleTeam.delete(session, (RoleTeam[])objects.toArray(new RoleTeam[objects.size()]));
    }

    /**
     * Deleting with a replacement parent always throws, whatever the arguments.
     */
    @Override
    public void delete(Session session, List objects, ObjectId id) throws ServerException, NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException("RoleTeam objects may not be deleted with a replacement parent.");
    }

    @Override
    protected void deleteObjects(Session session, List objects, PRequestOptions options, RemoteTXId remoteTXId) throws ServerException, NetworkException, BusinessObjectException
    {
        // Null is passed as the replacement, which matches the refusal of replacement deletes
        // above.
        BOHelperBase.deleteObjectsWithReplacement(session,
            (RoleTeam[])objects.toArray(new RoleTeam[objects.size()]), null, options, remoteTXId);
    }

    /**
     * Framework entry point for row-set conversion; it returns the fromRowSet result, so callers
     * can get null for an empty row set.
     */
    @Override
    protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet data, int index) throws BusinessObjectException
    {
        return fromRowSet(session, data, index);
    }
}
