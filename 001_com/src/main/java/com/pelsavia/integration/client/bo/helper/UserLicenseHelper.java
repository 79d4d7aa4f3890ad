/*
 * Describes the UserLicense business object to the generic helper code and routes its load, create
 * and delete requests. The constructor fills the base class's reflective tables: each readable
 * field gets a getter, a type code and a name-to-index entry, and the three writable fields get
 * setters. It also records the key, the parent link and the non-null fields. The other methods
 * pass work to static methods on UserLicense or to BOHelperBase; every query path there uses
 * UserEngineDef.USERENGINE_DEF. Both update paths and deletion with a replacement parent always
 * throw, so through this helper a license can only be loaded, created or deleted.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.UserEngineDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.User;
import com.pelsavia.integration.client.bo.object.UserLicense;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * The only constructor is package-private, so instances can only be made from inside this package.
 */
public class UserLicenseHelper

    extends BOHelperImpl<UserLicense>

    implements InternalBOHelper<UserLicense>
{
    /**
     * Builds every table by reflection over UserLicense; if any listed getter or setter is
     * missing, the whole constructor fails with BusinessObjectException.
     */
    UserLicenseHelper()

        throws BusinessObjectException
    {
        super("UserLicense", false, false, false);

        // Matches update and updateObjects below, which throw instead of saving changes.
        updatable       = false;
        global          = false;
        // ObjectId alone is the key, so multiPartKey stays untouched here, unlike the two-field
        // key in UserOBSHelper.
        keyFields.add("ObjectId");
        pluralName      = "UserLicenses";
        // User is also the only non-null parent type that the parent-based load methods accept.
        defaultParentClassName = "User";


        loggingFieldName = "";

        wsdlGroup = "User";

        wsdlVersion = "V1";

        // The sizes below match the number of getters and setters registered
        // in this constructor.

        fieldIndexes = new HashMap(8);
        // The getter tables are sized for exactly eight fields, using slots 0 to 7. Adding a field
        // means raising all three sizes, or the new slot write throws
        // ArrayIndexOutOfBoundsException.
        getters = new Method[8];
        fieldTypes = new int[8];
        writableFieldIndexes = new HashMap(3);
        // Setter slots are counted on their own, apart from getter slots. For example, LicenseType
        // is getter slot 3 but setter slot 2.
        setters = new Method[3];
        setterTypes = new int[3];

        // Fields that are primary keys of other objects.

        objectIdClassNames.put("UserObjectId", "User");

        // e holds the parameter class used to look up the next setters, and f holds the name of
        // the field being registered.
        Class e;
        String f;

        /*
         * Add load association for User
         */
        addLoadAssociation(
            "User",
            "loadUser");

        Class clazz = UserLicense.class;
        Method method;

        /*
         * ObjectId (I)
         */
        try
        {
            f = "ObjectId";

            // A null parameter array makes getMethod look for a public no-argument method. A
            // missing one raises NoSuchMethodException, which the catch turns into
            // BusinessObjectException.
            method = clazz.getMethod("getObjectId", (Class[])null);
            getters[0] = method;
            // getters[i], fieldTypes[i] and the fieldIndexes entry mapping the field name to i
            // must stay in step, because they describe the same field by the same index.
            fieldTypes[0] = 10;
            fieldIndexes.put(f, Integer.valueOf(0));

        }

        catch(NoSuchMethodException ex)
        {
            throw new BusinessObjectException(
                "Unable to initialize UserLicenseHelper object",
                ex);
        }

        /*
         * UserObjectId (I)
         */
        try
        {
            f = "UserObjectId";

            method = clazz.getMethod("getUserObjectId", (Class[])null);
            getters[1] = method;
            fieldTypes[1] = 10;
            fieldIndexes.put(f, Integer.valueOf(1));

        }

        catch(NoSuchMethodException ex)
        {
            throw new BusinessObjectException(
                "Unable to initialize UserLicenseHelper object",
                ex);
        }

        /*
         * UserName (C)
         */
        try
        {
            f = "UserName";

            method = clazz.getMethod("getUserName", (Class[])null);
            getters[2] = method;
            // Text fields use a different type code from the id fields, and every field marked (C)
            // reuses this same code.
            fieldTypes[2] = 12;
            fieldIndexes.put(f, Integer.valueOf(2));

        }

        catch(NoSuchMethodException ex)
        {
            throw new BusinessObjectException(
                "Unable to initialize UserLicenseHelper object",
                ex);
        }

        /*
         * LicenseType (E)
         */
        try
        {
            f = "LicenseType";

            method = clazz.getMethod("getLicenseType", (Class[])null);
            getters[3] = method;
            // This code is used only for the LicenseType field, in both the getter and setter
            // tables.
            fieldTypes[3] = 118;
            fieldIndexes.put(f, Integer.valueOf(3));

        }

        catch(NoSuchMethodException ex)
        {
            throw new BusinessObjectException(
                "Unable to initialize UserLicenseHelper object",
                ex);
        }

        /*
         * CreateDate (DT)
         */
        try
        {
            f = "CreateDate";

            method = clazz.getMethod("getCreateDate", (Class[])null);
            getters[4] = method;
            // The two date fields share this code.
            fieldTypes[4] = 4;
            fieldIndexes.put(f, Integer.valueOf(4));

        }

        catch(NoSuchMethodException ex)
        {
            throw new BusinessObjectException(
                "Unable to initialize UserLicenseHelper object",
                ex);
        }

        /*
         * LastUpdateDate (DT)
         */
        try
        {
            f = "LastUpdateDate";

            method = clazz.getMethod("getLastUpdateDate", (Class[])null);
            getters[5] = method;
            fieldTypes[5] = 4;
            fieldIndexes.put(f, Integer.valueOf(5));

        }

        catch(NoSuchMethodException ex)
        {
            throw new BusinessObjectException(
                "Unable to initialize UserLicenseHelper object",
                ex);
        }

        /*
         * CreateUser (C)
         */
        try
        {
            f = "CreateUser";

            method = clazz.getMethod("getCreateUser", (Class[])null);
            getters[6] = method;
            fieldTypes[6] = 12;
            fieldIndexes.put(f, Integer.valueOf(6));

        }

        catch(NoSuchMethodException ex)
        {
            throw new BusinessObjectException(
                "Unable to initialize UserLicenseHelper object",
                ex);
        }

        /*
         * LastUpdateUser (C)
         */
        try
        {
            f = "LastUpdateUser";

            method = clazz.getMethod("getLastUpdateUser", (Class[])null);
            getters[7] = method;
            fieldTypes[7] = 12;
            fieldIndexes.put(f, Integer.valueOf(7));

        }

        catch(NoSuchMethodException ex)
        {
            throw new BusinessObjectException(
                "Unable to initialize UserLicenseHelper object",
                ex);
        }

        // getMethod matches parameter types exactly. Each id setter on UserLicense must therefore
        // be declared with the base class's objectIdClass, or the lookup fails.
        e = objectIdClass;

        /*
         * ObjectId (I)
         */
        try
        {
            f = "ObjectId";

            // Setter slot 0 makes ObjectId writable through the reflective path, even though the
            // object is not updatable.
            method = clazz.getMethod("setObjectId", new Class[]{e});
            setters[0] = method;
            setterTypes[0] = 10;
            writableFieldIndexes.put(f, Integer.valueOf(0));

        }

        catch(NoSuchMethodException ex)
        {
            throw new BusinessObjectException(
                "Unable to initialize UserLicenseHelper object",
                ex);
        }

        /*
         * UserObjectId (I)
         */
        try
        {
            f = "UserObjectId";

            method = clazz.getMethod("setUserObjectId", new Class[]{e});
            setters[1] = method;
            setterTypes[1] = 10;
            writableFieldIndexes.put(f, Integer.valueOf(1));

        }

        catch(NoSuchMethodException ex)
        {
            throw new BusinessObjectException(
                "Unable to initialize UserLicenseHelper object",
                ex);
        }

        // e is switched to the enum class before the LicenseType lookup, because this setter takes
        // the enum and not an id.
        e = com.pelsavia.integration.client.bo.enm.LicenseType.class;

        /*
         * LicenseType (E)
         */
        try
        {
            f = "LicenseType";

            method = clazz.getMethod("setLicenseType", new Class[]{e});
            setters[2] = method;
            // The setter type code matches the getter code for the same field: 118 in getter slot
            // 3 and in setter slot 2.
            setterTypes[2] = 118;
            writableFieldIndexes.put(f, Integer.valueOf(2));

        }

        catch(NoSuchMethodException ex)
        {
            throw new BusinessObjectException(
                "Unable to initialize UserLicenseHelper object",
                ex);
        }



        // Exactly the three writable fields are listed as non-nullable.
        nonNullableFields.add("ObjectId");
        nonNullableFields.add("UserObjectId");
        nonNullableFields.add("LicenseType");

        // Called only after every getter and setter has been registered.
        cacheVarCharLengths();
    }

    @Override
    public String[] getRequiredCreateFields()
    {
        // These field lists come from static methods on UserLicense, so the helper keeps no copies
        // of its own.
        return UserLicense.getRequiredCreateFields(); 
    }

    @Override
    public String[] getAllFields()
    {
        return UserLicense.getAllFields();
    }

    @Override
    public String[] getFilterableFields()
    {
        return UserLicense.getFilterableFields();
    }

    @Override
    public String[] getWritableFields()
    {
        
        return UserLicense.getWritableFields();
    }

    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return UserLicense.getInternalDefaultLoadFields();
    }

    @Override
    public String[] getMinimumXMLExportFields()
    {
        return UserLicense.getMinimumXMLExportFields();
    }

    /**
     * @return array of main fields for the class
     */

    @Override
    public String[] getMainFields()
    {
        // The main fields are the same list as getAllFields, not a smaller subset.
        return UserLicense.getAllFields();
    }


    @Override
    protected BusinessObjectDef getDef()
    {
        // This same definition constant is passed to each BOHelperBase query below.
        return UserEngineDef.USERENGINE_DEF;
    }

    /**
     *
     *Internal method for creating business objects.
     */
    @Override
    public UserLicense newBusinessObject(
        Session session)
    {
        // Builds an empty object tied to the session, without loading anything from storage.
        return new UserLicense(session);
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
    public UserLicense newBusinessObject(
        Session session,
        ObjectId objectId)
        throws BusinessObjectException
    {
        return new UserLicense(session, objectId);
    }

    /**
     *Internal method for creating business objects.
     */
    protected UserLicense newUserLicenseFromRowSet(
        Session session,
        PrmRowSet rowSet,
        int index)
        throws BusinessObjectException
    {
        try
        {
            // A null or empty row set gives null instead of an exception. An index that is out of
            // range in a non-empty set is left for the UserLicense constructor to handle.
            if (rowSet == null || rowSet.size() == 0)
            {
                return null;
            }

            return new UserLicense(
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
    public UserLicense[] createBusinessObjectArray(
        int size)
    {
        // Every slot in the new array starts as null.
        return new UserLicense[size];
    }

    @Override
    public BOIterator<UserLicense> load(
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
            UserEngineDef.USERENGINE_DEF,
            loadFields,
            UserLicense.getInternalDefaultLoadFields(),
            UserLicense.getInternalAllFieldsSet(),
            whereClause,
            orderBy,
            requestOptions,
            txid);
    }

    @Override
    public BOIterator<UserLicense> load(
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
            UserEngineDef.USERENGINE_DEF,
            loadFields,
            UserLicense.getInternalDefaultLoadFields(),
            UserLicense.getInternalAllFieldsSet(),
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
        // toArray into a UserLicense array throws ArrayStoreException if the list holds any other
        // type. An empty list gives a zero-length array.
        return UserLicense.create(
            session,
            (UserLicense[])loList.toArray(new UserLicense[loList.size()]));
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
            (UserLicense[])loList.toArray(new UserLicense[loList.size()]),
            requestOptions,
            txid);
    }

    @Override
    public BOIterator<UserLicense> load(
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
        // With no parent, the load covers all licenses through the session's enterprise load
        // manager.
        if (parentBO == null)
        {
            return session.getEnterpriseLoadManager().loadUserLicenses(
                loadFields,
                whereClause,
                orderBy);
         }
        // With a User parent, the load is handed to that user's own loadUserLicenses.
        if (parentBO instanceof User)
        {
            User po = (User)parentBO;

             return po.loadUserLicenses(
                loadFields,
                whereClause,
                orderBy);
        }

        // Any parent other than null or User is rejected.
        throw new BusinessObjectException("Invalid parent for this type of " +
            "business object.");
    }

    @Override
    public BOIterator<UserLicense> load(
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
                UserEngineDef.USERENGINE_DEF,
                loadFields,
                UserLicense.getInternalDefaultLoadFields(),
                UserLicense.getInternalAllFieldsSet(),
                whereClause,
                orderBy,
                requestOptions,
                txid);
        }
        if (parentBO instanceof User)
        {
            // The two one-element arrays pair the parent's ObjectId field with this object's
            // UserObjectId field.
            return BOHelperBase.queryObjects(
                parentBO,
                UserEngineDef.USERENGINE_DEF,
                UserLicense.getInternalDefaultLoadFields(),
                loadFields,
                whereClause,
                orderBy,
                new String[]{"ObjectId"},
                new String[]{"UserObjectId"},
                UserLicense.getInternalAllFieldsSet(),
                requestOptions,
                txid);
        }

        throw new BusinessObjectException(
            "Invalid parent for this type of business object.");
    }

    @Override
    public BOIterator<UserLicense> load(
        Session session,
        String[] loadFields,
        ObjectId[] objectIds)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // Passes straight through to the static load on UserLicense, with no request options or
        // transaction id.
        return UserLicense.load(
            session,
            loadFields,
            objectIds);
    }

	@Override
	public UserLicense load(
		Session session,
		String[] loadFields,
		ObjectId objectId)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// The single-id version of the load above; it returns one object instead of an iterator.
		return UserLicense.load(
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
        // Always throws, whatever the list holds, even when it is empty.
        throw new BusinessObjectException("UserLicense objects may not be updated.");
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
        // The transactional update path refuses in the same way.
        throw new BusinessObjectException("UserLicense objects may not be updated.");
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
        UserLicense.delete(
            session,
            (UserLicense[])loList.toArray(new UserLicense[loList.size()]));
    }

    /**
     * Always throws; no replacement id is accepted.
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

        throw new BusinessObjectException("UserLicense objects may not be " +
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
            (UserLicense[])loList.toArray(new UserLicense[loList.size()]),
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
        return newUserLicenseFromRowSet(
            session,
            rowSet,
            index);
    }

}
