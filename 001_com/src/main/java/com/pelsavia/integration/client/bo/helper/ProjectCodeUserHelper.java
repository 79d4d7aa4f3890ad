package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ProjectCodeUserDef;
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
import com.pelsavia.integration.client.bo.object.ProjectCode;
import com.pelsavia.integration.client.bo.object.ProjectCodeUser;
import com.pelsavia.integration.client.bo.object.User;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * The helper class which helps managing the object ProjectCodeUser
 *
 */
public class ProjectCodeUserHelper extends BOHelperImpl<ProjectCodeUser> implements InternalBOHelper<ProjectCodeUser>
{
    //////////////////////////////////////////////////////////////////////////
    //
    // PRIVATE AND "FRIENDLY" ITEMS REQUIRED BY BASE CLASS {@link BOHelperImpl}
    //
    // Some fields set here are used by the base class.
    // See the description of the base class fields for more information.
    //
    // The following function must be overridden in order to provide
    // a valid {@link BusinessObjectDef} for the business object supported
    // by this helper class.
    //
    /////////////////////////////////////////////////////////////////////////


    protected BusinessObjectDef getDef()
    {
        // The same PROJECTCODEUSER_DEF is passed to every BOHelperBase load below.
        return com.pelsavia.bo.schema.def.ProjectCodeUserDef.PROJECTCODEUSER_DEF;
    }

    //////////////////////////////////////////////////////////////////////////////////////
    //
    // NEW BUSINESS OBJECT INSTANTIATION
    //
    /////////////////////////////////////////////////////////////////////////////////////
    /**
     * {@inheritDoc}
     */
    public ProjectCodeUser newBusinessObject(Session session)
    {
        return new ProjectCodeUser(session);
    }

    /**
     * {@inheritDoc}
     */
    public ProjectCodeUser newBusinessObject(Session session, ObjectId objectId) throws BusinessObjectException
    {
        return new ProjectCodeUser(session, objectId);
    }

    /** Creates a ProjectCodeUser from the given row, or null when the row set is empty. */
    protected ProjectCodeUser b(Session session, PrmRowSet rowSet, int i) throws BusinessObjectException
    {
        if ((rowSet == null) || (rowSet.getRecordCount() == 0))
            return null;

        // i is not range-checked here. It is passed on as given once the row set has records.
        return new ProjectCodeUser(session, rowSet, i);
    }

    /**
     * Entries start as null and are left for the caller to fill.
     */
    public ProjectCodeUser[] createBusinessObjectArray(int iSize)
    {
        return new ProjectCodeUser[iSize];
    }

    ////////////////////////////////////////////
    //
    // Constructor
    //
    ////////////////////////////////////////////
    ProjectCodeUserHelper() throws BusinessObjectException
    {
        // Everything below is filled in before b() is called at the end.
        super("ProjectCodeUser", false, false, false);
        global = false;
        creatable = false;
        updatable = false;
        deletable = false;
        keyFields.add("CodeObjectId");
        keyFields.add("UserObjectId");
        pluralName = "ProjectCodeUsers";
        loggingFieldName = "";
        wsdlGroup = "Code";
        // The 9 used for v, z and A must equal the number of getters registered below. A new field
        // needs all three raised and takes index 9.
        fieldIndexes = new HashMap<String,Integer>(9);
        getters = new Method[9];
        fieldTypes = new int[9];
        objectIdClassNames.put("CodeObjectId", "Code");
        objectIdClassNames.put("CodeTypeObjectId", "CodeType");
        objectIdClassNames.put("UserObjectId", "User");
        //
        // AVAILABLE PARENT BUSINESS OBJECTS ACCESSORS
        //
        addLoadAssociation("ProjectCode", "loadProjectCode");
        // The method names are passed as strings, so renaming loadProjectCode or loadUser is not
        // caught by the compiler.
        addLoadAssociation("User", "loadUser");
        //
        // ACCESSORS FOR BUSINESS OBJECT FIELDS
        //
        Class<ProjectCodeUser> boClass = ProjectCodeUser.class;
        // Each field uses one index i across z[i], A[i] and its v entry, so CodeValue is 3 in all
        // three. A getter missing from ProjectCodeUser aborts construction with
        // BusinessObjectException.
        try
        {
            // A null parameter-type array asks getMethod for the no-argument form.
            getters[0] = boClass.getMethod("getCodeObjectId",(Class[])null);
            fieldTypes[0] = 10;
            fieldIndexes.put("CodeObjectId", 0);
            getters[1] = boClass.getMethod("getCodeTypeObjectId",(Class[])null);
            fieldTypes[1] = 10;
            fieldIndexes.put("CodeTypeObjectId", 1);
            getters[2] = boClass.getMethod("getUserObjectId",(Class[])null);
            fieldTypes[2] = 10;
            fieldIndexes.put("UserObjectId", 2);
            getters[3] = boClass.getMethod("getCodeValue",(Class[])null);
            fieldTypes[3] = 12;
            fieldIndexes.put("CodeValue", 3);
            getters[4] = boClass.getMethod("getUserName",(Class[])null);
            fieldTypes[4] = 12;
            fieldIndexes.put("UserName", 4);
            getters[5] = boClass.getMethod("getCreateDate",(Class[])null);
            fieldTypes[5] = 4;
            fieldIndexes.put("CreateDate", 5);
            getters[6] = boClass.getMethod("getLastUpdateDate",(Class[])null);
            fieldTypes[6] = 4;
            fieldIndexes.put("LastUpdateDate", 6);
            getters[7] = boClass.getMethod("getCreateUser",(Class[])null);
            fieldTypes[7] = 12;
            fieldIndexes.put("CreateUser", 7);
            getters[8] = boClass.getMethod("getLastUpdateUser",(Class[])null);
            fieldTypes[8] = 12;
            fieldIndexes.put("LastUpdateUser", 8);
        }
        catch (NoSuchMethodException e)
        {
            throw new BusinessObjectException("Unable to initialize "+ ProjectCodeUserHelper.class.getSimpleName()+" object", e);
        }
        // Add the entity keys
        nonNullableFields.add("CodeObjectId");
        nonNullableFields.add("UserObjectId");
        // Complete the base class initialization.
        cacheVarCharLengths();

    }

    ////////////////////////////////////////////////////////////////////////////
    // SET OF FUNCTIONS THAT NEED SPECIFIC IMPLEMENTATION PER BUSINESS OBJECT
    //////////////////////////////////////////////////////////////////////////

    public String[] getRequiredCreateFields()
    {
        // Empty because create always throws for this object.
        return new String[] {};
    }

    public String[] getAllFields()
    {
        return ProjectCodeUser.getAllFields();
    }

    public String[] getFilterableFields()
    {
        return ProjectCodeUser.getFilterableFields();
    }
    public String[] getWritableFields()
    {
        return ProjectCodeUser.getWritableFields();
    }

    public String[] getInternalDefaultLoadFields()
    {
        return ProjectCodeUser.getInternalDefaultLoadFields();
    }

    public String[] getMinimumXMLExportFields()
    {
        return ProjectCodeUser.getMinimumXMLExportFields();
    }


    public String[] getMainFields()
    {
        // Same list as getAllFields.
        return ProjectCodeUser.getAllFields();
    }

    public BOIterator<ProjectCodeUser> load(Session session, String[] fields, String sWhereClause, String sOrderByClause, PRequestOptions options, RemoteTXId txId) throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        // Where and order-by clauses pass through unchanged, together with the default load fields
        // and the all-fields set.
        return BOHelperBase.a(session,
                ProjectCodeUserDef.PROJECTCODEUSER_DEF,
                fields,
                ProjectCodeUser.getInternalDefaultLoadFields(),
                ProjectCodeUser.getInternalAllFieldsSet(),
                sWhereClause,
                sOrderByClause,
                options, txId);
    }
    /**
     * Selects by object ids instead of clauses, with the same field sets as the method above.
     */
    public BOIterator<ProjectCodeUser> load(Session session, String[] fields, com.pelsavia.common.value.ObjectId[] objIds, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException {
        return BOHelperBase.a(session,
                ProjectCodeUserDef.PROJECTCODEUSER_DEF,
                fields,
                ProjectCodeUser.getInternalDefaultLoadFields(),
                ProjectCodeUser.getInternalAllFieldsSet(),
                objIds,
                options, txId);
    }


    /**
     * This operation performs no work since ProjectCodeUser records cannot be created.
     * @param session This parameter is ignored
     * @param alObjects This parameter is ignored
     * @throws BusinessObjectException The thrown exception is always generated indicating
     * this operation is not supported.
     */
    public ObjectId[] create(Session session, List alObjects) throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        // Create, update and delete all throw, including the protected variants that take options
        // and txId. No path in this helper writes ProjectCodeUser data.
        throw new BusinessObjectException("ProjectCodeUser objects may not be created.");

    }

    protected com.pelsavia.common.value.ObjectId[] createObjects(Session session, List alObjects, PRequestOptions options, RemoteTXId txId) throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException("ProjectCodeUser objects may not be created.");
    }

    /**
     * This operation performs no work since ProjectCodeUser records cannot be updated.
     * @param session This parameter is ignored
     * @param alObjects This parameter is ignored
     * @throws BusinessObjectException The thrown exception is always generated indicating
     * this operation is not supported.
     */
    public void update(Session session, List alObjects) throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException("ProjectCodeUser objects may not be updated.");
    }

    protected void updateObjects(Session session, List alObjects, PRequestOptions options, RemoteTXId txId) throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException("ProjectCodeUser objects may not be updated.");
    }

    /**
     * This operation performs no work since ProjectCodeUser records cannot be deleted.
     * @param session This parameter is ignored
     * @param alObjects This parameter is ignored
     * @throws BusinessObjectException The thrown exception is always generated indicating
     * this operation is not supported.
     */
    public void delete(Session session, List alObjects) throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException("ProjectCodeUser objects may not be deleted.");
    }
    /**
     * This operation performs no work since ProjectCodeUser records cannot be deleted.
     * @param session This parameter is ignored
     * @param alObjects This parameter is ignored
     * @param replacementParentId This parameter is ignored
     * @throws BusinessObjectException The thrown exception is always generated indicating
     * this operation is not supported.
     */
    public void delete(Session session, List alObjects, ObjectId replacementParentId) throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        // The message differs so this call can be told apart from a plain delete.
        throw new BusinessObjectException("ProjectCodeUser objects may not be deleted with a replacement parent.");
    }

    /**
     * This operation performs no work since ProjectCodeUser records cannot be deleted.
     * @param session This parameter is ignored
     * @param alObjects This parameter is ignored
     * @throws BusinessObjectException The thrown exception is always generated indicating
     * this operation is not supported.
     */
    protected void deleteObjects(Session session, List alObjects, PRequestOptions options, RemoteTXId txId) throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException("ProjectCodeUser objects may not be deleted.");
    }



    /**
     * Load ProjectCodeUser objects associated with the given parent.
     * <p/>
     * Without a parent, the objects are loaded through the enterprise load manager.
     * A User parent loads its ProjectCodeUser objects using the where and order by
     * clauses; a ProjectCode parent loads its ProjectCodeUser objects with the
     * given fields only.
     *
     * @param session      The session object
     * @param fields       A string array of field names to be loaded
     * @param boParent     The parent business object
     * @param sWhereClause The where clause.
     *                     <p>+ This must be a
     *                     valid SQL WHERE clause string (minus the word "where"), one
     *                     that follows JDBC specifications.
     *                     <p/>
     *                     <p>+ Only data that meets the where clause's criterion
     *                     will be returned.
     *                     <p>+ This parameter can be null, which means no where
     *                     clause will be applied when retrieving data.
     *                     </p>
     * @param sOrderBy     The order by clause.
     *                     <p>+ This must be a valid SQL Order By clause without the
     *                     "order by" words.
     *                     <p>+ This parameter can accept several field names separated
     *                     by commas.
     *                     </p>
     * @return A BOIterator object that could possibly point to a number
     *         of ProjectCodeUser business objects.
     * @throws ServerException     raised by database server, etc.
     * @throws NetworkException    raised by a networking problem (bad connection, etc.)
     * @throws BusinessObjectException raised by something else.
     */
    public BOIterator<ProjectCodeUser> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        BOIterator<ProjectCodeUser> boi = null;
        if (boParent == null)
        {
            boi = session.getEnterpriseLoadManager().loadProjectCodeUsers(fields, sWhereClause, sOrderBy);
        }
        else if (boParent instanceof com.pelsavia.integration.client.bo.object.User)
            boi = ((com.pelsavia.integration.client.bo.object.User) boParent).loadProjectCodeUsers(fields, sWhereClause, sOrderBy);
        else if (boParent instanceof com.pelsavia.integration.client.bo.object.ProjectCode)
        {
            boi = new DetachedBOIterator<ProjectCodeUser>(((com.pelsavia.integration.client.bo.object.ProjectCode) boParent).loadProjectCodeUser(fields));
        }
        else
            throw new BusinessObjectException("Invalid parent for this type of business object.");
        return boi;
    }
    /**
     * Every branch here goes through BOHelperBase with options and txId. Unlike the method above,
     * a ProjectCode parent keeps sWhereClause and sOrderBy. The parent's ObjectId is paired with
     * UserObjectId for a User and with CodeObjectId for a ProjectCode. Any other parent type
     * throws.
     */
    public BOIterator<ProjectCodeUser> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
    {
        BOIterator<ProjectCodeUser> boi = null;
        if (boParent == null)
            boi = BOHelperBase.a(session, ProjectCodeUserDef.PROJECTCODEUSER_DEF,
                    fields,
                    ProjectCodeUser.getInternalDefaultLoadFields(),
                    ProjectCodeUser.getInternalAllFieldsSet(),
                    sWhereClause, sOrderBy, options, txId);
        else if (boParent instanceof User)
            boi = BOHelperBase.a(
                    boParent,
                    ProjectCodeUserDef.PROJECTCODEUSER_DEF,
                    ProjectCodeUser.getInternalDefaultLoadFields(),
                    fields,
                    sWhereClause,
                    sOrderBy,
                    new String[]{"ObjectId"},
                    new String[]{"UserObjectId"}, ProjectCodeUser.getInternalAllFieldsSet(),
                    options, txId);
        else if (boParent instanceof ProjectCode)
            boi = BOHelperBase.a(
                    boParent,
                    ProjectCodeUserDef.PROJECTCODEUSER_DEF,
                    ProjectCodeUser.getInternalDefaultLoadFields(),
                    fields,
                    sWhereClause,
                    sOrderBy,
                    new String[]{"ObjectId"},
                    new String[]{"CodeObjectId"}, ProjectCodeUser.getInternalAllFieldsSet(),
                    options, txId);

        else
            throw new BusinessObjectException("Invalid parent for this type of business object.");
        return boi;
    }



    /**
     * Load one or more business objects (array version)
     *
     * @param session The session object
     * @param fields An array of field names to be loaded
     * @param objOPids An array of object identifiers of the objects being loaded.
     * @return A BOIterator object that could possibly point to a number
     * of ProjectCodeUser business objects.
     * @throws ServerException raised by database server, etc.
     * @throws NetworkException raised by a networking problem (bad connection, etc.)
     * @throws BusinessObjectException raised by something else.
     */
    public BOIterator<ProjectCodeUser>  load(Session session, String[] fields, ObjectId[] objOPids) throws ServerException, NetworkException, BusinessObjectException
    {
        // Delegates to the static load on ProjectCodeUser, which adds no filtering here.
        return ProjectCodeUser.load(session, fields, objOPids);
    }


    /**
     * Load a ProjectCodeUser object using the object identifier.
     * @param session The session object
     * @param fields An array of field names to be loaded
     * @param keyValues The object identifier of the object.
     * @return The business object
     * @throws ServerException raised by database server, etc.
     * @throws NetworkException raised by a networking problem (bad connection, etc.)
     * @throws BusinessObjectException raised by something else.
     */
    public ProjectCodeUser load(Session session, String[] fields, ObjectId keyValues) throws ServerException, NetworkException, BusinessObjectException
    {
        return ProjectCodeUser.load(session, fields, keyValues);
    }
    // Internally Used by method of base class


    protected com.pelsavia.integration.client.bo.BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rowSet, int i) throws BusinessObjectException
    {
        // This generic form goes through b, so a null or empty row set gives null here too.
        return b(session, rowSet, i);

    }
}
