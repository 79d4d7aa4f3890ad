/*
 * Describes the UserOBS link object to the generic helper code and routes its load, create, update
 * and delete requests. The constructor fills the base class's reflective tables: eleven getters
 * with type codes and indexes, three id setters, and a key made of UserObjectId plus OBSObjectId.
 * It also records three parent types and marks UserObjectId as filled down from the parent. The
 * other methods pass work to static methods on UserOBS or to BOHelperBase, and the query paths
 * there use UserObsDef.USEROBS_DEF. A parent-based load chooses its path from the parent's runtime
 * type: none, ProjectProfile, OBS or User. Deletion with a replacement parent is refused, but
 * plain updates and deletes go through.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.UserObsDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.OBS;
import com.pelsavia.integration.client.bo.object.ProjectProfile;
import com.pelsavia.integration.client.bo.object.User;
import com.pelsavia.integration.client.bo.object.UserOBS;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * The only constructor is package-private, so instances can only be made from inside this package.
 */
public class UserOBSHelper

    extends BOHelperImpl<UserOBS>

    implements InternalBOHelper<UserOBS>
{
    /**
     * Builds every table by reflection over UserOBS; if any listed getter or setter is missing,
     * the whole constructor fails with BusinessObjectException.
     */
    UserOBSHelper()

        throws BusinessObjectException
    {
        super("UserOBS", false, false, false);

        global          = false;
        // The key is made of the two id fields added next, in this order: UserObjectId, then
        // OBSObjectId.
        multiPartKey    = true;
        keyFields.add("UserObjectId");
        keyFields.add("OBSObjectId");
        // The plural name is the same as the singular one, UserOBS.
        pluralName      = "UserOBS";
        // User is the default parent, but the load methods also accept ProjectProfile and OBS.
        defaultParentClassName = "User";


        loggingFieldName = "";

        wsdlGroup = "User";

        wsdlVersion = "V1";

        // The sizes below match the number of getters and setters registered
        // in this constructor.

        fieldIndexes = new HashMap(11);
        // The getter tables are sized for exactly eleven fields, using slots 0 to 10. Adding a
        // field means raising all three sizes, or the new slot write throws
        // ArrayIndexOutOfBoundsException.
        getters = new Method[11];
        fieldTypes = new int[11];
        writableFieldIndexes = new HashMap(3);
        // Setter slots are counted on their own, apart from getter slots. Here the three id fields
        // happen to sit in slots 0 to 2 of both tables.
        setters = new Method[3];
        setterTypes = new int[3];

        // Fields that are primary keys of other objects.

        objectIdClassNames.put("OBSObjectId", "OBS");
        // Each writable id field is mapped to the object type whose key it holds, so all three
        // setter fields appear in this map.
        objectIdClassNames.put("ProjectProfileObjectId", "ProjectProfile");
        objectIdClassNames.put("UserObjectId", "User");

        // e holds the parameter class used to look up the setters, and f holds the name of the
        // field being registered.
        Class e;
        String f;

        /*
         * Add load association for ProjectProfile
         */
        addLoadAssociation(
            "ProjectProfile",
            "loadProjectProfile");

        /*
         * Add load association for User
         */
        addLoadAssociation(
            "User",
            "loadUser");

        /*
         * Add load association for OBS
         */
        addLoadAssociation(
            "OBS",
            "loadOBS");

        /*
         *Set fields that get filled down from parent
         */
         fillDownFields = new String[] 
                                     {
                                      "UserObjectId",
                                       };
        // Every lookup below is made against UserOBS, and the first getter registered is
        // UserObjectId at slot 0.
        Class clazz = UserOBS.class;
        Method method;

        /*
         * UserObjectId (I)
         */
        try
        {
            f = "UserObjectId";

            // A null parameter array makes getMethod look for a public no-argument method. A
            // missing one raises NoSuchMethodException, which the catch turns into
            // BusinessObjectException.
            method = clazz.getMethod("getUserObjectId", (Class[])null);
            getters[0] = method;
            // getters[i], fieldTypes[i] and the fieldIndexes entry mapping the field name to i
            // must stay in step, because they describe the same field by the same index.
            fieldTypes[0] = 10;
            fieldIndexes.put(f, Integer.valueOf(0));

        }

        catch(NoSuchMethodException ex)
        {
            throw new BusinessObjectException(
                "Unable to initialize UserOBSHelper object",
                ex);
        }

        /*
         * OBSObjectId (I)
         */
        try
        {
            f = "OBSObjectId";

            method = clazz.getMethod("getOBSObjectId", (Class[])null);
            getters[1] = method;
            fieldTypes[1] = 10;
            fieldIndexes.put(f, Integer.valueOf(1));

        }

        catch(NoSuchMethodException ex)
        {
            throw new BusinessObjectException(
                "Unable to initialize UserOBSHelper object",
                ex);
        }

        /*
         * ProjectProfileObjectId (I)
         */
        try
        {
            f = "ProjectProfileObjectId";

            // ProjectProfileObjectId is readable and writable, but it is not part of the key.
            method = clazz.getMethod("getProjectProfileObjectId", (Class[])null);
            getters[2] = method;
            fieldTypes[2] = 10;
            fieldIndexes.put(f, Integer.valueOf(2));

        }

        catch(NoSuchMethodException ex)
        {
            throw new BusinessObjectException(
                "Unable to initialize UserOBSHelper object",
                ex);
        }

        /*
         * UserName (C)
         */
        try
        {
            f = "UserName";

            method = clazz.getMethod("getUserName", (Class[])null);
            getters[3] = method;
            // The name fields use the text code, which every field marked (C) shares.
            fieldTypes[3] = 12;
            fieldIndexes.put(f, Integer.valueOf(3));

        }

        catch(NoSuchMethodException ex)
        {
            throw new BusinessObjectException(
                "Unable to initialize UserOBSHelper object",
                ex);
        }

        /*
         * OBSName (C)
         */
        try
        {
            f = "OBSName";

            method = clazz.getMethod("getOBSName", (Class[])null);
            getters[4] = method;
            fieldTypes[4] = 12;
            fieldIndexes.put(f, Integer.valueOf(4));

        }

        catch(NoSuchMethodException ex)
        {
            throw new BusinessObjectException(
                "Unable to initialize UserOBSHelper object",
                ex);
        }

        /*
         * ProfileName (C)
         */
        try
        {
            f = "ProfileName";

            method = clazz.getMethod("getProfileName", (Class[])null);
            getters[5] = method;
            fieldTypes[5] = 12;
            fieldIndexes.put(f, Integer.valueOf(5));

        }

        catch(NoSuchMethodException ex)
        {
            throw new BusinessObjectException(
                "Unable to initialize UserOBSHelper object",
                ex);
        }

        /*
         * CreateDate (DT)
         */
        try
        {
            f = "CreateDate";

            method = clazz.getMethod("getCreateDate", (Class[])null);
            getters[6] = method;
            // The two date fields share this code.
            fieldTypes[6] = 4;
            fieldIndexes.put(f, Integer.valueOf(6));

        }

        catch(NoSuchMethodException ex)
        {
            throw new BusinessObjectException(
                "Unable to initialize UserOBSHelper object",
                ex);
        }

        /*
         * LastUpdateDate (DT)
         */
        try
        {
            f = "LastUpdateDate";

            method = clazz.getMethod("getLastUpdateDate", (Class[])null);
            getters[7] = method;
            fieldTypes[7] = 4;
            fieldIndexes.put(f, Integer.valueOf(7));

        }

        catch(NoSuchMethodException ex)
        {
            throw new BusinessObjectException(
                "Unable to initialize UserOBSHelper object",
                ex);
        }

        /*
         * CreateUser (C)
         */
        try
        {
            f = "CreateUser";

            method = clazz.getMethod("getCreateUser", (Class[])null);
            getters[8] = method;
            fieldTypes[8] = 12;
            fieldIndexes.put(f, Integer.valueOf(8));

        }

        catch(NoSuchMethodException ex)
        {
            throw new BusinessObjectException(
                "Unable to initialize UserOBSHelper object",
                ex);
        }

        /*
         * LastUpdateUser (C)
         */
        try
        {
            f = "LastUpdateUser";

            method = clazz.getMethod("getLastUpdateUser", (Class[])null);
            getters[9] = method;
            fieldTypes[9] = 12;
            fieldIndexes.put(f, Integer.valueOf(9));

        }

        catch(NoSuchMethodException ex)
        {
            throw new BusinessObjectException(
                "Unable to initialize UserOBSHelper object",
                ex);
        }

        /*
         * ObjectId (I)
         */
        try
        {
            f = "ObjectId";

            method = clazz.getMethod("getObjectId", (Class[])null);
            // ObjectId is registered last, at slot 10. It has a getter but no setter, and it is
            // not a key field of this object.
            getters[10] = method;
            fieldTypes[10] = 10;
            fieldIndexes.put(f, Integer.valueOf(10));

        }

        catch(NoSuchMethodException ex)
        {
            throw new BusinessObjectException(
                "Unable to initialize UserOBSHelper object",
                ex);
        }

        // All three setters take the base class's objectIdClass, so e is set once here and never
        // changed. getMethod matches parameter types exactly.
        e = objectIdClass;

        /*
         * UserObjectId (I)
         */
        try
        {
            f = "UserObjectId";

            // Setter slot 0 makes UserObjectId writable. This is the same field listed to be
            // filled down from the parent.
            method = clazz.getMethod("setUserObjectId", new Class[]{e});
            setters[0] = method;
            setterTypes[0] = 10;
            writableFieldIndexes.put(f, Integer.valueOf(0));

        }

        catch(NoSuchMethodException ex)
        {
            throw new BusinessObjectException(
                "Unable to initialize UserOBSHelper object",
                ex);
        }

        /*
         * OBSObjectId (I)
         */
        try
        {
            f = "OBSObjectId";

            method = clazz.getMethod("setOBSObjectId", new Class[]{e});
            setters[1] = method;
            setterTypes[1] = 10;
            writableFieldIndexes.put(f, Integer.valueOf(1));

        }

        catch(NoSuchMethodException ex)
        {
            throw new BusinessObjectException(
                "Unable to initialize UserOBSHelper object",
                ex);
        }

        /*
         * ProjectProfileObjectId (I)
         */
        try
        {
            f = "ProjectProfileObjectId";

            // The last setter; the three setter slots are now full.
            method = clazz.getMethod("setProjectProfileObjectId", new Class[]{e});
            setters[2] = method;
            setterTypes[2] = 10;
            writableFieldIndexes.put(f, Integer.valueOf(2));

        }

        catch(NoSuchMethodException ex)
        {
            throw new BusinessObjectException(
                "Unable to initialize UserOBSHelper object",
                ex);
        }



        // All three writable id fields are non-nullable, including ProjectProfileObjectId, which
        // is not a key.
        nonNullableFields.add("ProjectProfileObjectId");
        nonNullableFields.add("OBSObjectId");
        nonNullableFields.add("UserObjectId");

        // Called only after every getter and setter has been registered.
        cacheVarCharLengths();
    }

    @Override
    public String[] getRequiredCreateFields()
    {
        // These field lists come from static methods on UserOBS, so the helper keeps no copies of
        // its own.
        return UserOBS.getRequiredCreateFields(); 
    }

    @Override
    public String[] getAllFields()
    {
        return UserOBS.getAllFields();
    }

    @Override
    public String[] getFilterableFields()
    {
        return UserOBS.getFilterableFields();
    }

    @Override
    public String[] getWritableFields()
    {
        
        return UserOBS.getWritableFields();
    }

    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return UserOBS.getInternalDefaultLoadFields();
    }

    @Override
    public String[] getMinimumXMLExportFields()
    {
        return UserOBS.getMinimumXMLExportFields();
    }

    /**
     * @return array of main fields for the class
     */

    @Override
    public String[] getMainFields()
    {
        // The main fields are the same list as getAllFields, not a smaller subset.
        return UserOBS.getAllFields();
    }


    @Override
    protected BusinessObjectDef getDef()
    {
        // This same definition constant is passed to each BOHelperBase query below.
        return UserObsDef.USEROBS_DEF;
    }

    /**
     *
     *Internal method for creating business objects.
     */
    @Override
    public UserOBS newBusinessObject(
        Session session)
    {
        // Builds an empty object tied to the session, without loading anything from storage.
        return new UserOBS(session);
    }

    /**
     *@param session the user session
     *@param objectId the business object id
     *@return the new business object
     *@throws BusinessObjectException if an error is encountered
     *
     *Internal method for creating business objects.
     */
    @Override
    public UserOBS newBusinessObject(
        Session session,
        ObjectId objectId)
        throws BusinessObjectException
    {
        // Builds an object for one given id.
        return new UserOBS(session, objectId);
    }

    /**
     *Internal method for creating business objects.
     */
    protected UserOBS newUserOBSFromRowSet(
        Session session,
        PrmRowSet rowSet,
        int index)
        throws BusinessObjectException
    {
        try
        {
            // A null or empty row set gives null instead of an exception. An index that is out of
            // range in a non-empty set is left for the UserOBS constructor to handle.
            if (rowSet == null || rowSet.size() == 0)
            {
                return null;
            }

            return new UserOBS(
                session,
                rowSet,
                index);
        }
        catch (Exception ex)
        {
            // Any exception is wrapped with its own message, including one that is already a
            // BusinessObjectException.
            throw new BusinessObjectException(
                ex.getMessage(),
                ex);
        }
    }

    /**
     *@param size the size of the array
     *@return the array of business objects
     *
     *Internal method for creating business objects.
     */
    @Override
    public UserOBS[] createBusinessObjectArray(
        int size)
    {
        // Every slot in the new array starts as null.
        return new UserOBS[size];
    }

    @Override
    public BOIterator<UserOBS> load(
        Session session,
        String[] loadFields,
        String whereClause,
        String orderBy,
        PRequestOptions requestOptions,
        RemoteTXId txid)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // This is an unscoped query. The caller's load fields are combined with the default load
        // fields and checked against the full field set, and the where and order clauses are
        // passed through unchanged.
        return BOHelperBase.queryObjectsWhere(
            session,
            UserObsDef.USEROBS_DEF,
            loadFields,
            UserOBS.getInternalDefaultLoadFields(),
            UserOBS.getInternalAllFieldsSet(),
            whereClause,
            orderBy,
            requestOptions,
            txid);
    }

    @Override
    public BOIterator<UserOBS> load(
        Session session,
        String[] loadFields,
        ObjectId[] objectIds,
        PRequestOptions requestOptions,
        RemoteTXId txid)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // Same field handling as the where-clause load, but rows are picked by the given ids.
        return BOHelperBase.loadObjectsById(
            session,
            UserObsDef.USEROBS_DEF,
            loadFields,
            UserOBS.getInternalDefaultLoadFields(),
            UserOBS.getInternalAllFieldsSet(),
            objectIds,
            requestOptions,
            txid);
    }

    @Override
    public ObjectId[] create(
        Session session,
        List loList)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // toArray into a UserOBS array throws ArrayStoreException if the list holds any other
        // type. An empty list gives a zero-length array.
        return UserOBS.create(
            session,
            (UserOBS[])loList.toArray(new UserOBS[loList.size()]));
    }

    @Override
    protected ObjectId[] createObjects(
        Session session,
        List loList,
        PRequestOptions requestOptions,
        RemoteTXId txid)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // Unlike create, this path passes the required create field list, request options and
        // transaction id on to BOHelperBase.
        return BOHelperBase.createObjects(
            session,
            getRequiredCreateFields(),
            (UserOBS[])loList.toArray(new UserOBS[loList.size()]),
            requestOptions,
            txid);
    }

    @Override
    public BOIterator<UserOBS> load(
        Session session,
        BusinessObject parentBO,
        String[] loadFields,
        String whereClause,
        String orderBy)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // With no parent, the load covers all UserOBS rows through the session's enterprise load
        // manager.
        if (parentBO == null)
        {
            return session.getEnterpriseLoadManager().loadUserOBS(
                loadFields,
                whereClause,
                orderBy);
         }
        // Each accepted parent type hands the load to that parent's own loadUserOBS.
        // ProjectProfile is tested first, then OBS, then User.
        if (parentBO instanceof ProjectProfile)
        {
            ProjectProfile po = (ProjectProfile)parentBO;

             return po.loadUserOBS(
                loadFields,
                whereClause,
                orderBy);
        }
        // An OBS parent lists its user assignments through its own loader.
        if (parentBO instanceof OBS)
        {
            OBS po = (OBS)parentBO;

             return po.loadUserOBS(
                loadFields,
                whereClause,
                orderBy);
        }
        // A User parent lists that user's links through its own loader.
        if (parentBO instanceof User)
        {
            User po = (User)parentBO;

             return po.loadUserOBS(
                loadFields,
                whereClause,
                orderBy);
        }

        // Any parent other than null, ProjectProfile, OBS or User is rejected.
        throw new BusinessObjectException("Invalid parent for this type of " +
            "business object.");
    }

    @Override
    public BOIterator<UserOBS> load(
        Session session,
        BusinessObject parentBO,
        String[] loadFields,
        String whereClause,
        String orderBy,
        PRequestOptions requestOptions,
        RemoteTXId txid)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        if (parentBO == null)
        {
            // With no parent, this makes the same call as the six-argument where-clause load.
            return BOHelperBase.queryObjectsWhere(
                session,
                UserObsDef.USEROBS_DEF,
                loadFields,
                UserOBS.getInternalDefaultLoadFields(),
                UserOBS.getInternalAllFieldsSet(),
                whereClause,
                orderBy,
                requestOptions,
                txid);
        }
        if (parentBO instanceof ProjectProfile)
        {
            // The parent's ObjectId field is paired with this object's ProjectProfileObjectId
            // field.
            return BOHelperBase.queryObjects(
                parentBO,
                UserObsDef.USEROBS_DEF,
                UserOBS.getInternalDefaultLoadFields(),
                loadFields,
                whereClause,
                orderBy,
                new String[]{"ObjectId"},
                new String[]{"ProjectProfileObjectId"},
                UserOBS.getInternalAllFieldsSet(),
                requestOptions,
                txid);
        }
        if (parentBO instanceof OBS)
        {
            // Same call as the ProjectProfile branch, except that the parent's ObjectId is paired
            // with OBSObjectId.
            return BOHelperBase.queryObjects(
                parentBO,
                UserObsDef.USEROBS_DEF,
                UserOBS.getInternalDefaultLoadFields(),
                loadFields,
                whereClause,
                orderBy,
                new String[]{"ObjectId"},
                new String[]{"OBSObjectId"},
                UserOBS.getInternalAllFieldsSet(),
                requestOptions,
                txid);
        }
        if (parentBO instanceof User)
        {
            // Same call again, except that the parent's ObjectId is paired with UserObjectId, the
            // field that is filled down from a User parent.
            return BOHelperBase.queryObjects(
                parentBO,
                UserObsDef.USEROBS_DEF,
                UserOBS.getInternalDefaultLoadFields(),
                loadFields,
                whereClause,
                orderBy,
                new String[]{"ObjectId"},
                new String[]{"UserObjectId"},
                UserOBS.getInternalAllFieldsSet(),
                requestOptions,
                txid);
        }

        // Any other parent type is rejected, the same as in the non-transactional load.
        throw new BusinessObjectException(
            "Invalid parent for this type of business object.");
    }

    @Override
    public BOIterator<UserOBS> load(
        Session session,
        String[] loadFields,
        ObjectId[] objectIds)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // Passes straight through to the static load on UserOBS, with no request options or
        // transaction id.
        return UserOBS.load(
            session,
            loadFields,
            objectIds);
    }

	@Override
	public UserOBS load(
		Session session,
		String[] loadFields,
		ObjectId objectId)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// The single-id version of the load above; it returns one object instead of an iterator.
		return UserOBS.load(
			session,
			loadFields,
			objectId);
	}

    @Override
    public void update(
        Session session,
        List loList)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // Unlike UserLicense, updates are passed on to UserOBS.update, with the same list-to-array
        // rules as create.
        UserOBS.update(
            session,
            (UserOBS[])loList.toArray(new UserOBS[loList.size()]));
    }

    @Override
    protected void updateObjects(
        Session session,
        List loList,
        PRequestOptions requestOptions,
        RemoteTXId txid)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // The transactional update passes request options and the transaction id to BOHelperBase.
        BOHelperBase.updateObjects(
            session,
            (UserOBS[])loList.toArray(new UserOBS[loList.size()]),
            requestOptions,
            txid);
    }

    @Override
    public void delete(
        Session session,
        List loList)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // The same list-to-array rules as create apply here.
        UserOBS.delete(
            session,
            (UserOBS[])loList.toArray(new UserOBS[loList.size()]));
    }

    /**
     * Always throws; no replacement id is accepted, even though the object has three parent types.
     */
    @Override
    public void delete(
        Session session,
        List loList,
        ObjectId replId)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // Deletion with a replacement parent is not supported.

        throw new BusinessObjectException("UserOBS objects may not be " +
            "deleted with a " +
            "replacement parent.");
    }

    @Override
    protected void deleteObjects(
        Session session,
        List loList,
        PRequestOptions requestOptions,
        RemoteTXId txid) 
    
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // A null replacement is passed, so the helper deletes without reassigning to another
        // parent.
        BOHelperBase.deleteObjectsWithReplacement(
            session,
            (UserOBS[])loList.toArray(new UserOBS[loList.size()]),
            null,
            requestOptions,
            txid);
    }
    /**
     *@param session the user session
     *@param rowSet the rowset containing the row to load
     *@param index the index of the row
     *@return the new business object
     *@throws BusinessObjectException exception thrown on error
     *
     *Internal method for creating business objects.
     */
    @Override
    protected BusinessObject newBusinessObjectFromRowSet(
        Session session,
        PrmRowSet rowSet,
        int index)
        throws BusinessObjectException
    {
        // Passes through the typed factory, so it can return null for a null or empty row set.
        return newUserOBSFromRowSet(
            session,
            rowSet,
            index);
    }

}
