package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ProjectProfileDef;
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
import com.pelsavia.integration.client.bo.object.ProjectProfile;
import com.pelsavia.integration.client.bo.object.UserOBS;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Helper that maps ProjectProfile fields to their getter and setter methods, and sends load,
 * create, update and delete calls to the business-object layer. The parent types it accepts are
 * none (enterprise-wide) and UserOBS.
 */
public class ProjectProfileHelper extends BOHelperImpl<ProjectProfile> implements InternalBOHelper<ProjectProfile>
{
    ProjectProfileHelper()
        throws BusinessObjectException
    {
        // Same base flags as the other helpers. Their meaning is set in BOHelperBase/BOHelperImpl.
        super("ProjectProfile", false, false, false);
        // ***** <Constants> *****
        keyFields.add("ObjectId");
        pluralName   = "ProjectProfiles";
        loggingFieldName = "";
        // The group is "User", not "Project", even though the type name starts with Project.
        wsdlGroup   = "User";
        wsdlVersion = "V1";
        // ***** </Constants> *****

        // ***** <ReadFields> *****
        fieldIndexes = new HashMap<String, Integer>(8);
        // The three read structures must all hold 8 slots. Slot numbers at or above 8 fail while
        // the helper is being built.
        getters = new Method[8];
        fieldTypes = new int[8];

        // ***** <ReadPrimaryFields> *****
        Class<ProjectProfile> clazz = ProjectProfile.class;
        // One try block covers reads, the load association and writes. A missing getter or setter
        // anywhere fails the whole constructor.
        try
        {
            getters[0] = clazz.getMethod("getObjectId", (Class[]) null);
            fieldTypes[0] = 10;
            fieldIndexes.put("ObjectId", Integer.valueOf(0));

            getters[1] = clazz.getMethod("getIsDefault", (Class[]) null);
            fieldTypes[1] = 2;
            fieldIndexes.put("IsDefault", Integer.valueOf(1));

            // IsSuperUser has a read slot but no write slot, so it cannot be set through this
            // helper.
            getters[2] = clazz.getMethod("getIsSuperUser", (Class[]) null);
            fieldTypes[2] = 2;
            fieldIndexes.put("IsSuperUser", Integer.valueOf(2));

            getters[3] = clazz.getMethod("getName", (Class[]) null);
            fieldTypes[3] = 12;
            fieldIndexes.put("Name", Integer.valueOf(3));
            // ***** </ReadPrimaryFields> *****
            // ***** </ReadFields> *****

            // ***** <ReadAudit> *****
            getters[4] = clazz.getMethod("getCreateDate", (Class[]) null);
            // The audit fields (slots 4 to 7) have no write slots.
            fieldTypes[4] = 4;
            fieldIndexes.put("CreateDate", Integer.valueOf(4));

            getters[5] = clazz.getMethod("getLastUpdateDate", (Class[]) null);
            fieldTypes[5] = 4;
            fieldIndexes.put("LastUpdateDate", Integer.valueOf(5));

            getters[6] = clazz.getMethod("getCreateUser", (Class[]) null);
            fieldTypes[6] = 12;
            fieldIndexes.put("CreateUser", Integer.valueOf(6));

            getters[7] = clazz.getMethod("getLastUpdateUser", (Class[]) null);
            fieldTypes[7] = 12;
            fieldIndexes.put("LastUpdateUser", Integer.valueOf(7));
            // ***** </ReadAudit> *****

            // ***** <ReferenceLoadAssociations> *****
            addLoadAssociation("UserOBS", "loadUserOBS");
            // ***** </ReferenceLoadAssociations> *****

            // ***** <WriteFields> *****
            writableFieldIndexes = new HashMap<String, Integer>(3);
            // Only three fields are writable. Their slot numbers line up with the read table here
            // only by chance: Name is read slot 3 but write slot 2.
            setters = new Method[3];
            setterTypes = new int[3];

            // ***** <WritePrimaryFields> *****
            setters[0] = clazz.getMethod("setObjectId", objectIdClass);
            setterTypes[0] = 10;
            writableFieldIndexes.put("ObjectId", Integer.valueOf(0));

            setters[1] = clazz.getMethod("setIsDefault", booleanClass);
            setterTypes[1] = 2;
            writableFieldIndexes.put("IsDefault", Integer.valueOf(1));

            setters[2] = clazz.getMethod("setName", stringClass);
            setterTypes[2] = 12;
            writableFieldIndexes.put("Name", Integer.valueOf(2));
        }
        catch (NoSuchMethodException clientex)
        {
            // Wraps the reflection failure so callers see BusinessObjectException only.
            throw new BusinessObjectException("Unable to initialize ProjectProfileHelper object", clientex);        }
            // ***** </WritePrimaryFields> *****
        // ***** </WriteFields> *****

        // ***** <DeleteableFields> *****
        nonNullableFields.add("IsDefault");
        nonNullableFields.add("ObjectId");
        nonNullableFields.add("Name");
        // ***** </DeleteableFields> *****

        // ***** <VarCharSizes/> *****
        cacheVarCharLengths();
    }

     // ***** <BOHelperImpl Abstract Impl> *****
    /**
     * Retrieves the fields that a {@link BusinessObject} of this type must
     * receive values for prior to creating it.
     *
     * @return the fields that a {@link BusinessObject} of this type must
     * receive values for prior to creating it.
     */
    @Override
    public String[] getRequiredCreateFields()
    {
        // The field-list methods forward to static lists on ProjectProfile.
        return ProjectProfile.getRequiredCreateFields();
    }

    /**
     * Retrieves all field names that are valid for {@link BusinessObject}s of this type.
     *
     * @return all field names that are valid for {@link BusinessObject}s of this type.
     */
    @Override
    public String[] getAllFields()
    {
        return ProjectProfile.getAllFields();
    }

    /**
     * Retrieves the names of all fields that can be specified in a
     * filter for a {@link BusinessObject} of this type.
     *
     * @return the names of all fields that can be specified in a
     * filter for a {@link BusinessObject} of this type.
     */
    @Override
    public String[] getFilterableFields()
    {
        return ProjectProfile.getFilterableFields();
    }

    /**
     * Retrieves the names of all writeable fields for {@link BusinessObject}s of this type.
     *
     * @return the names of all writeable fields for {@link BusinessObject}s of this type.
     */
    @Override
    public String[] getWritableFields()
    {
        return ProjectProfile.getWritableFields();
    }

    /**
     * Retrieves the list of fields to load by default on fetching objects.
     *
     * @return the list of fields to load by default on fetching objects.
     */
    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return ProjectProfile.getInternalDefaultLoadFields();
    }

    /**
     * Retrieves the minimum set of fields requred to generate an xml document for {@link BusinessObject}s of this type.
     *
     * @return the minimum set of fields requred to generate an xml document for {@link BusinessObject}s of this type.
     */
    @Override
    public String[] getMinimumXMLExportFields()
    {
        return ProjectProfile.getMinimumXMLExportFields();
    }

    /**
     * Return the main fields corresponding to {@link BusinessObject}s of this type.
     *
     * @return the main fields corresponding to {@link BusinessObject}s of this type.
     */
    @Override
    public String[] getMainFields()
    {
        // Returns the full field list, the same result as getAllFields().
        return ProjectProfile.getAllFields();
    }

    /**
     * Returns the {@link BusinessObjectDef} corresponding to the handled {@link BusinessObject}s.
     *
     * @return the {@link BusinessObjectDef} corresponding to the handled {@link BusinessObject}s.
     */
    @Override
    protected BusinessObjectDef getDef ()
    {
        return ProjectProfileDef.PROJECTPROFILE_DEF;
    }
    // ***** </BOHelperImpl Abstract Impl> *****

    // ***** <BOHelper Abstract Impl> *****
    /**
     * Allocates and returns a new {@link BusinessObject} who's
     * values are not set to valid values on any fields.
     *
     * @param session the session to which the object belongs.
     *
     * @return the new {@link BusinessObject}
     */
    @Override
    public ProjectProfile newBusinessObject (Session session)
    {
        return new ProjectProfile(session);
    }

    /**
     * Allocates and returns a new {@link BusinessObject} with the specified
     * <code>objectId</code> without loading the object. Used during construction of
     * associations.
     *
     * @param session   the session to which the object being constructed belongs.
     * @param objectId  the {@link ObjectId} of the job requested.
     *
     * @return an unloaded handle of the reference.
     */
    @Override
    public ProjectProfile newBusinessObject (Session session, ObjectId objectId) throws BusinessObjectException
    {
        return new ProjectProfile(session, objectId);
    }

    /**
     * Internal implementation for obtaining a new
     * {@link ProjectProfile} instance from a results row set at the specified
     * <code>index</code>.
     *
     * @param session the session to which the newly allocated
     * {@link ProjectProfile} should be associated.
     *
     * @param rowSet the row set containing at least a single entry for the
     * fields that this class manages. This row set must be on a valid
     * position.
     *
     * @param index the location of a particular row in the row set which
     * is to be used for instantiating the new {@link ProjectProfile}.
     * In order to successfully create a valid object, the index must
     * point to a valid row.
     *
     * @return a BusinessObject object corresponding to the row at index or null
     * if an object couldn't be instantiated.
     */
    protected ProjectProfile newProjectProfileFromRowSet (final Session session, final PrmRowSet rowSet, final int index)
        throws BusinessObjectException
    {
        try
        {
            // A null or empty row set gives null. The index is not range-checked here.
            if(rowSet == null || rowSet.size() == 0)
                return null;

            return new ProjectProfile(session, rowSet, index);
        }
        catch(Exception sql)
        {
            // Every exception is rethrown as BusinessObjectException, keeping the cause.
            throw new BusinessObjectException(sql.getMessage(), sql);
        }
    } // newProjectProfileFromRowSet

    /**
     * Returns an array of {@link BusinessObject} of the type handled by this
     * helper implementation with length <code>iSize</code>.
     *
     * @param iSize the desired size of the array.
     *
     * @return a {@link BusinessObject} array of length <code>iSize</code>.
     */
    @Override
    public ProjectProfile[] createBusinessObjectArray (int iSize)
    {
        return new ProjectProfile[iSize];
    }

    /**
     * Loads into this ProjectProfile Helper's ProjectProfile
     * implementation objects only those objects specified in the provided
     * filter.
     *
     * @param session   the session to which the object being constructed belongs.
     * @param fields    the {@link BusinessObject} fields that should be loaded.
     * @param filter    the filter string to select the {@link BusinessObject}s to be loaded.
     * @param orderBy   the string describing the criteria for how to order the {@link BusinessObject}s loaded.
     * @param option    the object of the PRequestOptions call to configure the options to retrieve results in batches.
     * @param txId      the reference object that hold transaction ID returned from server.
     *
     * @return a BOIterator containing only those objects loaded from this helper's
     * ProjectProfile implementation objects according to the supplied
     * criteria. An empty BOIterator will be returned if no such object
     * could be found.
     *
     * @exception ServerException        if a server-side runtime error occured.
     * @exception NetworkException       if a network error occurred.
     * @exception BusinessObjectException if an error occurred manipulating the loaded BusinessObject.
     */
    @Override
    public BOIterator<ProjectProfile> load(Session session, String[] fields, String filter, String orderBy, PRequestOptions option,  RemoteTXId txId)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // The default and full field sets let BOHelperBase fill in defaults and check requested
        // fields.
        return BOHelperBase.queryObjectsWhere(session, ProjectProfileDef.PROJECTPROFILE_DEF, fields, ProjectProfile.getInternalDefaultLoadFields(),
                                                  ProjectProfile.getInternalAllFieldsSet(), filter, orderBy, option, txId);
    }

    /**
     * Loads into this ProjectProfile Helper's ProjectProfile
     * implementation objects those specified by objectIds.
     *
     * @param session   the session to which the object being constructed belongs.
     * @param fields    the {@link ProjectProfile} fields that should be loaded.
     * @param objectIds an array of {@link ObjectId}s for those {@link ProjectProfile}
     *                  objects that are to be loaded.
     * @param option    the object of the PRequestOptions call to configure the options to retrieve results in batches.
     * @param txId      the reference object that hold transaction ID returned from server.
     *
     * @return a BOIterator containing only those objects loaded from this helper's
     * ProjectProfile implementation objects according to the supplied
     * criteria. An empty BOIterator will be returned if no such object
     * could be found.
     *
     * @exception ServerException        if a server-side runtime error occured.
     * @exception NetworkException       if a network error occurred.
     * @exception BusinessObjectException if an error occurred manipulating the loaded BusinessObject.
     */
    @Override
    public BOIterator<ProjectProfile> load(Session session, String[] fields, ObjectId[] objectIds, PRequestOptions option, RemoteTXId txId)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.loadObjectsById(session, ProjectProfileDef.PROJECTPROFILE_DEF, fields, ProjectProfile.getInternalDefaultLoadFields(),
                                            ProjectProfile.getInternalAllFieldsSet(), objectIds, option, txId);
    }

    /**
     * Creates the specified objects in the system.
     *
     * @param session   the session under which the objects are created.
     * @param items     a list of all {@link ProjectProfile} objects
     *                  that need to be created.
     *
     * @return the server-side generated {@link ObjectId}s that identify the
     * {@link ProjectProfile} objects. The ordering of the ids corresponds to the
     * ordering encountered in the list and may contain null entries.
     *
     * @exception ServerException        if a server-side runtime error occured.
     * @exception NetworkException       if a network error occured.
     * @exception BusinessObjectException if an error occured manipulating the {@link ProjectProfile}.
     */
    @Override
    public ObjectId[] create(Session session, List items)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // toArray throws ArrayStoreException if the list holds a non-ProjectProfile element. This
        // applies to every list-taking method here.
        return ProjectProfile.create
        (
            session,
            (ProjectProfile[]) items.toArray(new ProjectProfile[items.size()])
        );
    }

    /**
     * This method is invoked to create the specified objects in the system within a given transaction.
     *
     * @param session   the session under which the objects are created.
     * @param items     a list of all {@link ProjectProfile} objects
     *                  that need to be created.
     * @param option    the object of the PRequestOptions call to configure the options to retrieve results in batches.
     * @param txId      the reference object that hold transaction ID returned from server.
     *
     * @return the server-side generated {@link ObjectId}s that identify the
     * {@link ProjectProfile} objects. The ordering of the ids corresponds to the
     * ordering encountered in the list and may contain null entries.
     *
     * @exception ServerException        if a server-side runtime error occured.
     * @exception NetworkException       if a network error occured.
     * @exception BusinessObjectException if an error occured manipulating the {@link ProjectProfile}.
     */
    @Override
    protected ObjectId [] createObjects(Session session, List items, PRequestOptions option,  RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Required create fields are passed so each new object can be checked before it is sent.
        return BOHelperBase.createObjects(session, getRequiredCreateFields(), (ProjectProfile []) items.toArray(new ProjectProfile[items.size()]), option, txId);
    }

    /**
     * Loads into this ProjectProfile Helper's ProjectProfile
     * implementation objects those specified in the provided filter which
     * relate to the provided parent object.
     *
     * @param session   the session to which the object being constructed belongs.
     * @param parentBO  the parent {@link BusinessObject} of the {@link ProjectProfile} object(s).
     *                  If constructed with no parent, a valid session is required.
     * @param fields    the {@link ProjectProfile} fields that should be loaded.
     * @param filter    the filter string to select the {@link BusinessObject}s to be loaded.
     * @param orderBy   the string describing the criteria for how to order the {@link BusinessObject}s loaded.
     *
     * @return a BOIterator containing only those objects loaded from this helper's
     * ProjectProfile implementation objects according to the supplied
     * criteria. An empty BOIterator will be returned if no such object
     * could be found.
     *
     * @exception ServerException        if a server-side runtime error occured.
     * @exception NetworkException       if a network error occurred.
     * @exception BusinessObjectException if an error occurred manipulating the loaded BusinessObject.
     */
    @Override
    public BOIterator<ProjectProfile> load(Session session, BusinessObject parentBO, String[] fields, String filter, String orderBy)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // A UserOBS parent loads through loadProjectProfile(fields), so filter and orderBy are
        // ignored on that path. The result is wrapped in a DetachedBOIterator.
        if(parentBO == null)
            return session.getEnterpriseLoadManager().loadProjectProfiles(fields, filter, orderBy);
        else if(parentBO instanceof UserOBS)
            return new DetachedBOIterator<>(((UserOBS) parentBO).loadProjectProfile(fields));

        // Reached only when the parent is neither null nor a UserOBS.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    /**
     * Loads into this ProjectProfile Helper's ProjectProfile
     * implementation objects those specified in the provided filter which
     * relate to the provided parent object, within a given transaction.
     *
     * @param session   the session to which the object being constructed belongs.
     * @param parentBO  the parent {@link BusinessObject} of the {@link ProjectProfile} object(s).
     *                  If constructed with no parent, a valid session is required.
     * @param fields    the {@link ProjectProfile} fields that should be loaded.
     * @param filter    the filter string to select the {@link BusinessObject}s to be loaded.
     * @param orderBy   the string describing the criteria for how to order the {@link BusinessObject}s loaded.
     * @param option    the object of the PRequestOptions call to configure the options to retrieve results in batches.
     * @param txId      the reference object that hold transaction ID returned from server.
     *
     * @return a BOIterator containing only those objects loaded from this helper's
     * BusinessObject implementation objects according to the supplied
     * criteria. An empty BOIterator will be returned if no such object
     * could be found.
     *
     * @exception ServerException        if a server-side runtime error occured.
     * @exception NetworkException       if a network error occurred.
     * @exception BusinessObjectException if an error occurred manipulating the loaded BusinessObject.
     */
    @Override
    public BOIterator<ProjectProfile> load(Session session, BusinessObject parentBO, String[] fields, String filter, String orderBy, PRequestOptions option, RemoteTXId txId)
            throws ServerException, NetworkException, BusinessObjectException
    {
        if(parentBO == null)
        {
            return BOHelperBase.queryObjectsWhere(session, ProjectProfileDef.PROJECTPROFILE_DEF, fields, ProjectProfile.getInternalDefaultLoadFields(),
                                                  ProjectProfile.getInternalAllFieldsSet(), filter, orderBy, option, txId);
        }

        if (parentBO instanceof UserOBS)
        {
            // The join runs the other way from a child key: the parent UserOBS's
            // ProjectProfileObjectId is matched to this type's ObjectId. Unlike the
            // non-transactional path, filter and orderBy are applied here.
            return BOHelperBase.queryObjects(parentBO, ProjectProfileDef.PROJECTPROFILE_DEF, ProjectProfile.getInternalDefaultLoadFields(), fields, filter, orderBy,
                                             new String[]{"ProjectProfileObjectId"}, new String[] {"ObjectId"},
                                             ProjectProfile.getInternalAllFieldsSet(), option, txId);
        }

        // Reached only when the parent is neither null nor a UserOBS.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    /**
     * Returns those {@link ProjectProfile}s associated with the
     * specified {@link ObjectId}s.
     *
     * @param session   the session under which the objects are loaded.
     * @param fields    the fields to load on the referenced {@link ProjectProfile}s.
     * @param objectIds the id of the {@link ProjectProfile} objects to load.
     *
     * @return the {@link BusinessObject}s associated with the specified id.
     * The position of the objects in the array corresponds to the ordering
     * encoutered with the arrays of {@link ObjectId}.
     *
     * @exception ServerException        if a server-side runtime error occured.
     * @exception NetworkException       if a network error occured.
     * @exception BusinessObjectException if an error occurred manipulating the loaded BusinessObject.
     */
    @Override
    public BOIterator<ProjectProfile> load(Session session, String[] fields, ObjectId[] objectIds)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // The id-based loads without a transaction forward to static methods on ProjectProfile.
        return ProjectProfile.load(session, fields, objectIds);
    }

    /**
     * Returns the {@link ProjectProfile} associated with the specified
     * {@link ObjectId}.
     *
     * @param session   the session under which the object is loaded.
     * @param fields    the fields to load on the referenced {@link ProjectProfile}.
     * @param objectId the id of the {@link ProjectProfile} object to load.
     *
     * @return the {@link BusinessObject} associated with the specified id.
     *
     * @exception ServerException        if a server-side runtime error occured.
     * @exception NetworkException       if a network error occured.
     * @exception BusinessObjectException if an error occurred manipulating the loaded BusinessObject.
     */
    @Override
    public ProjectProfile load(Session session, String[] fields, ObjectId objectId)
                throws ServerException, NetworkException, BusinessObjectException
    {
        return ProjectProfile.load(session, fields, objectId);
    }

    /**
     * Updates data for all {@link ProjectProfile} objects contained within the
     * list.
     *
     * @param session   the session under which the objects are updated.
     * @param items     a list containing all {@link ProjectProfile}s that
     *                  need to be updated.
     *
     * @exception ServerException        if a server-side runtime error occured.
     * @exception NetworkException       if a network error occured.
     * @exception BusinessObjectException if an error occured manipulating the {@link ProjectProfile}.
     */
    @Override
    public void update(Session session, List items)
                throws ServerException, NetworkException, BusinessObjectException
    {
        ProjectProfile.update
        (
            session,
            (ProjectProfile[]) items.toArray(new ProjectProfile[items.size()])
        );
    }

    /**
     * This method is invoked to update (save) the (changed) data
     * for all {@link ProjectProfile} objects contained within
     * the list, within a given transaction.
     *
     * @param session   the session under which the objects are updated.
     * @param items     a list containing all {@link ProjectProfile}s that
     *                  need to be updated.
     * @param option    the object of the PRequestOptions call to configure the options to retrieve results in batches.
     * @param txId      the reference object that hold transaction ID returned from server.
     *
     * @exception ServerException        if a server-side runtime error occured.
     * @exception NetworkException       if a network error occured.
     * @exception BusinessObjectException if an error occured manipulating the {@link ProjectProfile}.
     */
    @Override
    protected void updateObjects(Session session, List items, PRequestOptions option, RemoteTXId txId)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // The transactional update sends option and txId to BOHelperBase.
        BOHelperBase.updateObjects(session, (ProjectProfile[]) items.toArray(new ProjectProfile[items.size()]), option, txId);
    }

    /**
     * Deletes the specified {@link ProjectProfile} objects. The objects are
     * deleted directly.
     *
     * @param session   the session under which the objects are deleted.
     * @param items     a list of all {@link ProjectProfile} objects that
     *                  need to be deleted.
     *
     * @exception ServerException        if a server-side runtime error occured.
     * @exception NetworkException       if a network error occured.
     * @exception BusinessObjectException if an error occured manipulating the {@link ProjectProfile}.
     */
    @Override
    public void delete(Session session, List items)
                throws ServerException, NetworkException, BusinessObjectException
    {
        ProjectProfile.delete
        (
            session,
            (ProjectProfile[]) items.toArray(new ProjectProfile[items.size()])
        );
    }

    /**
     * Deleting {@link ProjectProfile} objects with a replacement parent is
     * not supported; this method always throws.
     *
     * @param session             the session under which the objects are deleted.
     * @param items               a list of all {@link ProjectProfile} objects
     *                            that need to be deleted.
     * @param replacementParentId the replacement parent.
     *
     * @exception ServerException        if a server-side runtime error occured.
     * @exception NetworkException       if a network error occured.
     * @exception BusinessObjectException always.
     */
    @Override
    public void delete(Session session, List items, ObjectId replacementParentId)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // Always throws. ProjectProfile has no replacement-parent delete.
        throw new BusinessObjectException("ProjectProfile objects may not be deleted with a replacement parent.");
    }

    /**
     * Deletes the specified {@link ProjectProfile} objects within a given
     * transaction, without a replacement parent.
     *
     * @param session             the session under which the objects are deleted.
     * @param items               a list of all {@link ProjectProfile} objects
     *                            that need to be deleted.
     * @param option              the object of the PRequestOptions call to configure the options to retrieve results in batches.
     * @param txId      the reference object that hold transaction ID returned from server.
     *
     * @exception ServerException        if a server-side runtime error occured.
     * @exception NetworkException       if a network error occured.
     * @exception BusinessObjectException if an error occured manipulating the {@link ProjectProfile}.
     */
    @Override
    protected void deleteObjects(Session session, List items, PRequestOptions option, RemoteTXId txId)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // Passes null as the replacement parent, so this works as a plain delete within the
        // transaction.
        BOHelperBase.deleteObjectsWithReplacement(session, (ProjectProfile[]) items.toArray(new ProjectProfile[items.size()]), null, option, txId);
    }
    // ***** </BOHelper Abstract Impl> *****

    /**
     * Internal method for obtaining a new {@link BusinessObject} instance
     * from a results row set at the specified <code>index</code>.
     *
     * @param session the session to which the newly allocated
     * {@link BusinessObject} should be associated.
     *
     * @param rowSet the row set containing at least a single entry for the
     * fields that this class manages. This row set must be on a valid
     * position.
     *
     * @param index the location of a particular row in the row set which
     * is to be used for instantiating the new {@link BusinessObject}.
     * In order to successfully create a valid object, the index must
     * point to a valid row.
     *
     * @return A new {@link BusinessObject} containing the new data.
     */
    @Override
    protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rowSet, int index)
        throws BusinessObjectException
    {
        // Forwards to the typed factory, including its null return for an empty row set.
        return newProjectProfileFromRowSet(session, rowSet, index);
    } // newBusinessObjectFromRowSet
}
