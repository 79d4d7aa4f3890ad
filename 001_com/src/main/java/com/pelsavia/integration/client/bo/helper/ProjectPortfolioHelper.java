package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.ProjectPortfolio;
import com.pelsavia.integration.client.bo.object.User;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Helper that maps ProjectPortfolio fields to their getter and setter methods, and sends load,
 * create, update and delete calls to the business-object layer. Field names, slots and type codes
 * are fixed in the constructor. The other methods only forward to ProjectPortfolio or
 * BOHelperBase.
 */
public class ProjectPortfolioHelper extends BOHelperImpl<ProjectPortfolio> implements InternalBOHelper<ProjectPortfolio>
{
    ProjectPortfolioHelper()
        throws BusinessObjectException
    {
        // The three false flags are passed to BOHelperImpl unchanged. Their meaning is defined
        // there, not here.
        super("ProjectPortfolio", false, false, false);
        // ***** <Constants> *****
        keyFields.add("ObjectId");
        pluralName   = "ProjectPortfolios";
        loggingFieldName = "";
        wsdlGroup   = "Project";
        wsdlVersion = "V1";
        // Type has a default value but no setter is registered below. Callers cannot write it, so
        // new portfolios start with this value.
        enumDefaultValues.put("Type", "Manual");
        // ***** </Constants> *****

        // ***** <ReadFields> *****
        fieldIndexes = new HashMap<String, Integer>(14);
        // The three read structures must stay the same size (14). Each slot number used below must
        // be below that size. A field added without raising all three sizes fails with
        // ArrayIndexOutOfBoundsException while the helper is being built.
        getters = new Method[14];
        fieldTypes = new int[14];

        // ***** <ReadPrimaryFields> *****
        Class<ProjectPortfolio> clazz = ProjectPortfolio.class;
        // The getters are looked up by name through reflection. A renamed or removed getter on
        // ProjectPortfolio surfaces here as NoSuchMethodException, not at compile time.
        try
        {
            getters[0] = clazz.getMethod("getObjectId", (Class[]) null);
            // The number beside each field is the type code the base class uses for that slot.
            // Fields that share a code here (ObjectId and UserObjectId, for example) are handled
            // the same way.
            fieldTypes[0] = 10;
            fieldIndexes.put("ObjectId", Integer.valueOf(0));

            getters[1] = clazz.getMethod("getUserObjectId", (Class[]) null);
            fieldTypes[1] = 10;
            fieldIndexes.put("UserObjectId", Integer.valueOf(1));

            getters[2] = clazz.getMethod("getName", (Class[]) null);
            fieldTypes[2] = 12;
            fieldIndexes.put("Name", Integer.valueOf(2));

            getters[3] = clazz.getMethod("getType", (Class[]) null);
            // Type is the only field with code 137. It has no matching write slot, so it stays
            // read-only through this helper.
            fieldTypes[3] = 137;
            fieldIndexes.put("Type", Integer.valueOf(3));

            getters[4] = clazz.getMethod("getIncludeClosedProjects", (Class[]) null);
            fieldTypes[4] = 2;
            fieldIndexes.put("IncludeClosedProjects", Integer.valueOf(4));

            getters[5] = clazz.getMethod("getIncludeWhatIfProjects", (Class[]) null);
            fieldTypes[5] = 2;
            fieldIndexes.put("IncludeWhatIfProjects", Integer.valueOf(5));

            getters[6] = clazz.getMethod("getDescription", (Class[]) null);
            fieldTypes[6] = 12;
            fieldIndexes.put("Description", Integer.valueOf(6));

            // ***** <ReadReferenceFields> *****
            getters[7] = clazz.getMethod("getUserName", (Class[]) null);
            // UserName is a reference field that comes from the related User. It has no setter, so
            // it is read-only.
            fieldTypes[7] = 12;
            fieldIndexes.put("UserName", Integer.valueOf(7));
            // ***** </ReadReferenceFields> *****

            // ***** <ReadExternalFields> *****
            getters[8] = clazz.getMethod("getPortfolioUserIdArray", (Class[]) null);
            // The two array fields share code 20 and are written through stringArrayClass setters
            // in the write section.
            fieldTypes[8] = 20;
            fieldIndexes.put("PortfolioUserIdArray", Integer.valueOf(8));

            getters[9] = clazz.getMethod("getPortfolioUserNameArray", (Class[]) null);
            fieldTypes[9] = 20;
            fieldIndexes.put("PortfolioUserNameArray", Integer.valueOf(9));
            // ***** </ReadExternalFields> *****
            // ***** </ReadPrimaryFields> *****
            // ***** </ReadFields> *****

            // ***** <ReadAudit> *****
            getters[10] = clazz.getMethod("getCreateDate", (Class[]) null);
            // The audit fields (slots 10 to 13) have no write slots. The helper never sets them.
            fieldTypes[10] = 4;
            fieldIndexes.put("CreateDate", Integer.valueOf(10));

            getters[11] = clazz.getMethod("getLastUpdateDate", (Class[]) null);
            fieldTypes[11] = 4;
            fieldIndexes.put("LastUpdateDate", Integer.valueOf(11));

            getters[12] = clazz.getMethod("getCreateUser", (Class[]) null);
            fieldTypes[12] = 12;
            fieldIndexes.put("CreateUser", Integer.valueOf(12));

            getters[13] = clazz.getMethod("getLastUpdateUser", (Class[]) null);
            fieldTypes[13] = 12;
            fieldIndexes.put("LastUpdateUser", Integer.valueOf(13));
            // ***** </ReadAudit> *****
        }
        catch (NoSuchMethodException clientex)
        {
            // Any missing getter stops the whole helper from being created. No partly filled table
            // survives.
            throw new BusinessObjectException("Unable to initialize ProjectPortfolioHelper object", clientex);        }

        // ***** <ReferenceLoadAssociations> *****
        objectIdClassNames.put("UserObjectId", "User");
        // The association names are keys that name the load methods on ProjectPortfolio
        // ("loadUser", "loadProjects"). Renaming those methods breaks the lookup.
        addLoadAssociation("User", "loadUser");
        addLoadAssociation("Project", "loadProjects");
        // ***** </ReferenceLoadAssociations> *****

        // ***** <WriteFields> *****
        writableFieldIndexes = new HashMap<String, Integer>(8);
        // Write slot numbers are separate from read slot numbers. For example,
        // IncludeClosedProjects is read slot 4 but write slot 3, so the two tables must not be
        // indexed interchangeably.
        setters = new Method[8];
        setterTypes = new int[8];

        // ***** <WritePrimaryFields> *****
        try
        {
            // Setter lookups use the shared parameter-type arrays from the base class. A setter
            // whose argument type differs from these will not be found.
            setters[0] = clazz.getMethod("setObjectId", objectIdClass);
            setterTypes[0] = 10;
            writableFieldIndexes.put("ObjectId", Integer.valueOf(0));

            setters[1] = clazz.getMethod("setUserObjectId", objectIdClass);
            setterTypes[1] = 10;
            writableFieldIndexes.put("UserObjectId", Integer.valueOf(1));

            setters[2] = clazz.getMethod("setName", stringClass);
            setterTypes[2] = 12;
            writableFieldIndexes.put("Name", Integer.valueOf(2));

            setters[3] = clazz.getMethod("setIncludeClosedProjects", booleanClass);
            setterTypes[3] = 2;
            writableFieldIndexes.put("IncludeClosedProjects", Integer.valueOf(3));

            setters[4] = clazz.getMethod("setIncludeWhatIfProjects", booleanClass);
            setterTypes[4] = 2;
            writableFieldIndexes.put("IncludeWhatIfProjects", Integer.valueOf(4));

            setters[5] = clazz.getMethod("setDescription", stringClass);
            setterTypes[5] = 12;
            writableFieldIndexes.put("Description", Integer.valueOf(5));
            // ***** </WritePrimaryFields> *****

            // ***** <WriteExternalFields> *****
            setters[6] = clazz.getMethod("setPortfolioUserIdArray", stringArrayClass);
            // Both user array setters take stringArrayClass. Their type code 20 matches the read
            // side.
            setterTypes[6] = 20;
            writableFieldIndexes.put("PortfolioUserIdArray", Integer.valueOf(6));

            setters[7] = clazz.getMethod("setPortfolioUserNameArray", stringArrayClass);
            setterTypes[7] = 20;
            writableFieldIndexes.put("PortfolioUserNameArray", Integer.valueOf(7));
            // ***** </WriteExternalFields> *****
        }
        catch (NoSuchMethodException clientex)
        {
            // A missing setter fails the constructor the same way a missing getter does.
            throw new BusinessObjectException("Unable to initialize ProjectPortfolioHelper object", clientex);        }
        // ***** </WriteFields> *****

        // ***** <DeleteableFields> *****
        nonNullableFields.add("Type");
        nonNullableFields.add("ObjectId");
        nonNullableFields.add("IncludeWhatIfProjects");
        nonNullableFields.add("IncludeClosedProjects");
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
        // All the field-list methods below forward to static lists on ProjectPortfolio, so this
        // helper keeps no copy of its own.
        return ProjectPortfolio.getRequiredCreateFields();
    }

    /**
     * Retrieves all field names that are valid for {@link BusinessObject}s of this type.
     *
     * @return all field names that are valid for {@link BusinessObject}s of this type.
     */
    @Override
    public String[] getAllFields()
    {
        return ProjectPortfolio.getAllFields();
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
        return ProjectPortfolio.getFilterableFields();
    }

    /**
     * Retrieves the names of all writeable fields for {@link BusinessObject}s of this type.
     *
     * @return the names of all writeable fields for {@link BusinessObject}s of this type.
     */
    @Override
    public String[] getWritableFields()
    {
        return ProjectPortfolio.getWritableFields();
    }

    /**
     * Retrieves the list of fields to load by default on fetching objects.
     *
     * @return the list of fields to load by default on fetching objects.
     */
    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return ProjectPortfolio.getInternalDefaultLoadFields();
    }

    /**
     * Retrieves the minimum set of fields requred to generate an xml document for {@link BusinessObject}s of this type.
     *
     * @return the minimum set of fields requred to generate an xml document for {@link BusinessObject}s of this type.
     */
    @Override
    public String[] getMinimumXMLExportFields()
    {
        return ProjectPortfolio.getMinimumXMLExportFields();
    }

    /**
     * Return the main fields corresponding to {@link BusinessObject}s of this type.
     *
     * @return the main fields corresponding to {@link BusinessObject}s of this type.
     */
    @Override
    public String[] getMainFields()
    {
        // Returns the full field list, the same result as getAllFields(). There is no narrower set
        // of main fields for this type.
        return ProjectPortfolio.getAllFields();
    }

    /**
     * Returns the {@link BusinessObjectDef} corresponding to the handled {@link BusinessObject}s.
     *
     * @return the {@link BusinessObjectDef} corresponding to the handled {@link BusinessObject}s.
     */
    @Override
    protected BusinessObjectDef getDef ()
    {
        // This definition is the one passed to BOHelperBase in the load methods below.
        return ProjectPortfolioDef.PROJECTPORTFOLIO_DEF;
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
    public ProjectPortfolio newBusinessObject (Session session)
    {
        return new ProjectPortfolio(session);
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
    public ProjectPortfolio newBusinessObject (Session session, ObjectId objectId) throws BusinessObjectException
    {
        return new ProjectPortfolio(session, objectId);
    }

    /**
     * Internal implementation for obtaining a new
     * {@link ProjectPortfolio} instance from a results row set at the specified
     * <code>index</code>.
     *
     * @param session the session to which the newly allocated
     * {@link ProjectPortfolio} should be associated.
     *
     * @param rowSet the row set containing at least a single entry for the
     * fields that this class manages. This row set must be on a valid
     * position.
     *
     * @param index the location of a particular row in the row set which
     * is to be used for instantiating the new {@link ProjectPortfolio}.
     * In order to successfully create a valid object, the index must
     * point to a valid row.
     *
     * @return a BusinessObject object corresponding to the row at index or null
     * if an object couldn't be instantiated.
     */
    protected ProjectPortfolio newProjectPortfolioFromRowSet (final Session session, final PrmRowSet rowSet, final int index)
        throws BusinessObjectException
    {
        try
        {
            // A null or empty row set gives null, not an exception. Callers must handle null. The
            // index itself is not range-checked here.
            if(rowSet == null || rowSet.size() == 0)
                return null;

            // Any failure while building the object from the row is caught below.
            return new ProjectPortfolio(session, rowSet, index);
        }
        catch(Exception sql)
        {
            // Every exception, including runtime ones, is rethrown as BusinessObjectException with
            // the original message and cause kept.
            throw new BusinessObjectException(sql.getMessage(), sql);
        }
    } // newProjectPortfolioFromRowSet

    /**
     * Returns an array of {@link BusinessObject} of the type handled by this
     * helper implementation with length <code>iSize</code>.
     *
     * @param iSize the desired size of the array.
     *
     * @return a {@link BusinessObject} array of length <code>iSize</code>.
     */
    @Override
    public ProjectPortfolio[] createBusinessObjectArray (int iSize)
    {
        return new ProjectPortfolio[iSize];
    }

    /**
     * Loads into this ProjectPortfolio Helper's ProjectPortfolio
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
     * ProjectPortfolio implementation objects according to the supplied
     * criteria. An empty BOIterator will be returned if no such object
     * could be found.
     *
     * @exception ServerException        if a server-side runtime error occured.
     * @exception NetworkException       if a network error occurred.
     * @exception BusinessObjectException if an error occurred manipulating the loaded BusinessObject.
     */
    @Override
    public BOIterator<ProjectPortfolio> load(Session session, String[] fields, String filter, String orderBy, PRequestOptions option,  RemoteTXId txId)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // The default load fields and the full field set are passed in so BOHelperBase can fill in
        // defaults and reject unknown names in fields.
        return BOHelperBase.queryObjectsWhere(session, ProjectPortfolioDef.PROJECTPORTFOLIO_DEF, fields, ProjectPortfolio.getInternalDefaultLoadFields(),
                                                  ProjectPortfolio.getInternalAllFieldsSet(), filter, orderBy, option, txId);
    }

    /**
     * Loads into this ProjectPortfolio Helper's ProjectPortfolio
     * implementation objects those specified by objectIds.
     *
     * @param session   the session to which the object being constructed belongs.
     * @param fields    the {@link ProjectPortfolio} fields that should be loaded.
     * @param objectIds an array of {@link ObjectId}s for those {@link ProjectPortfolio}
     *                  objects that are to be loaded.
     * @param option    the object of the PRequestOptions call to configure the options to retrieve results in batches.
     * @param txId      the reference object that hold transaction ID returned from server.
     *
     * @return a BOIterator containing only those objects loaded from this helper's
     * ProjectPortfolio implementation objects according to the supplied
     * criteria. An empty BOIterator will be returned if no such object
     * could be found.
     *
     * @exception ServerException        if a server-side runtime error occured.
     * @exception NetworkException       if a network error occurred.
     * @exception BusinessObjectException if an error occurred manipulating the loaded BusinessObject.
     */
    @Override
    public BOIterator<ProjectPortfolio> load(Session session, String[] fields, ObjectId[] objectIds, PRequestOptions option, RemoteTXId txId)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // Same field handling as the filtered load, but selects the rows by ObjectId.
        return BOHelperBase.loadObjectsById(session, ProjectPortfolioDef.PROJECTPORTFOLIO_DEF, fields, ProjectPortfolio.getInternalDefaultLoadFields(),
                                            ProjectPortfolio.getInternalAllFieldsSet(), objectIds, option, txId);
    }

    /**
     * Creates the specified objects in the system.
     *
     * @param session   the session under which the objects are created.
     * @param items     a list of all {@link ProjectPortfolio} objects
     *                  that need to be created.
     *
     * @return the server-side generated {@link ObjectId}s that identify the
     * {@link ProjectPortfolio} objects. The ordering of the ids corresponds to the
     * ordering encountered in the list and may contain null entries.
     *
     * @exception ServerException        if a server-side runtime error occured.
     * @exception NetworkException       if a network error occured.
     * @exception BusinessObjectException if an error occured manipulating the {@link ProjectPortfolio}.
     */
    @Override
    public ObjectId[] create(Session session, List items)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // toArray with a typed array throws ArrayStoreException if the list holds anything other
        // than ProjectPortfolio. The same applies to every list-taking method below.
        return ProjectPortfolio.create
        (
            session,
            (ProjectPortfolio[]) items.toArray(new ProjectPortfolio[items.size()])
        );
    }

    /**
     * This method is invoked to create the specified objects in the system within a given transaction.
     *
     * @param session   the session under which the objects are created.
     * @param items     a list of all {@link ProjectPortfolio} objects
     *                  that need to be created.
     * @param option    the object of the PRequestOptions call to configure the options to retrieve results in batches.
     * @param txId      the reference object that hold transaction ID returned from server.
     *
     * @return the server-side generated {@link ObjectId}s that identify the
     * {@link ProjectPortfolio} objects. The ordering of the ids corresponds to the
     * ordering encountered in the list and may contain null entries.
     *
     * @exception ServerException        if a server-side runtime error occured.
     * @exception NetworkException       if a network error occured.
     * @exception BusinessObjectException if an error occured manipulating the {@link ProjectPortfolio}.
     */
    @Override
    protected ObjectId [] createObjects(Session session, List items, PRequestOptions option,  RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The required create fields are passed along so BOHelperBase can check each new object
        // before it is sent.
        return BOHelperBase.createObjects(session, getRequiredCreateFields(), (ProjectPortfolio []) items.toArray(new ProjectPortfolio[items.size()]), option, txId);
    }

    /**
     * Loads into this ProjectPortfolio Helper's ProjectPortfolio
     * implementation objects those specified in the provided filter which
     * relate to the provided parent object.
     *
     * @param session   the session to which the object being constructed belongs.
     * @param parentBO  the parent {@link BusinessObject} of the {@link ProjectPortfolio} object(s).
     *                  If constructed with no parent, a valid session is required.
     * @param fields    the {@link ProjectPortfolio} fields that should be loaded.
     * @param filter    the filter string to select the {@link BusinessObject}s to be loaded.
     * @param orderBy   the string describing the criteria for how to order the {@link BusinessObject}s loaded.
     *
     * @return a BOIterator containing only those objects loaded from this helper's
     * ProjectPortfolio implementation objects according to the supplied
     * criteria. An empty BOIterator will be returned if no such object
     * could be found.
     *
     * @exception ServerException        if a server-side runtime error occured.
     * @exception NetworkException       if a network error occurred.
     * @exception BusinessObjectException if an error occurred manipulating the loaded BusinessObject.
     */
    @Override
    public BOIterator<ProjectPortfolio> load(Session session, BusinessObject parentBO, String[] fields, String filter, String orderBy)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // With no parent, the load is enterprise-wide through the session. A User parent loads
        // through the User's own method. Any other parent type is rejected.
        if(parentBO == null)
            return session.getEnterpriseLoadManager().loadProjectPortfolios(fields, filter, orderBy);
        else if(parentBO instanceof User)
            return ((User) parentBO).loadProjectPortfolios(fields, filter, orderBy);

        // Reached only when the parent is neither null nor a User.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    /**
     * Loads into this ProjectPortfolio Helper's ProjectPortfolio
     * implementation objects those specified in the provided filter which
     * relate to the provided parent object, within a given transaction.
     *
     * @param session   the session to which the object being constructed belongs.
     * @param parentBO  the parent {@link BusinessObject} of the {@link ProjectPortfolio} object(s).
     *                  If constructed with no parent, a valid session is required.
     * @param fields    the {@link ProjectPortfolio} fields that should be loaded.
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
    public BOIterator<ProjectPortfolio> load(Session session, BusinessObject parentBO, String[] fields, String filter, String orderBy, PRequestOptions option, RemoteTXId txId)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // This transactional version uses the same parent rules as the version above, but calls
        // BOHelperBase directly so that option and txId are honoured.
        if(parentBO == null)
        {
            return BOHelperBase.queryObjectsWhere(session, ProjectPortfolioDef.PROJECTPORTFOLIO_DEF, fields, ProjectPortfolio.getInternalDefaultLoadFields(),
                                                  ProjectPortfolio.getInternalAllFieldsSet(), filter, orderBy, option, txId);
        }

        if (parentBO instanceof User)
        {
            // The join matches the parent User's ObjectId to this type's UserObjectId. The two
            // name arrays pair up by position.
            return BOHelperBase.queryObjects(parentBO, ProjectPortfolioDef.PROJECTPORTFOLIO_DEF, ProjectPortfolio.getInternalDefaultLoadFields(), fields, filter, orderBy,
                                             new String[]{"ObjectId"}, new String[] {"UserObjectId"},
                                             ProjectPortfolio.getInternalAllFieldsSet(), option, txId);
        }

        // Reached only when the parent is neither null nor a User.
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    /**
     * Returns those {@link ProjectPortfolio}s associated with the
     * specified {@link ObjectId}s.
     *
     * @param session   the session under which the objects are loaded.
     * @param fields    the fields to load on the referenced {@link ProjectPortfolio}s.
     * @param objectIds the id of the {@link ProjectPortfolio} objects to load.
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
    public BOIterator<ProjectPortfolio> load(Session session, String[] fields, ObjectId[] objectIds)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // The id-based loads without a transaction forward to static methods on ProjectPortfolio.
        return ProjectPortfolio.load(session, fields, objectIds);
    }

    /**
     * Returns the {@link ProjectPortfolio} associated with the specified
     * {@link ObjectId}.
     *
     * @param session   the session under which the object is loaded.
     * @param fields    the fields to load on the referenced {@link ProjectPortfolio}.
     * @param objectId the id of the {@link ProjectPortfolio} object to load.
     *
     * @return the {@link BusinessObject} associated with the specified id.
     *
     * @exception ServerException        if a server-side runtime error occured.
     * @exception NetworkException       if a network error occured.
     * @exception BusinessObjectException if an error occurred manipulating the loaded BusinessObject.
     */
    @Override
    public ProjectPortfolio load(Session session, String[] fields, ObjectId objectId)
                throws ServerException, NetworkException, BusinessObjectException
    {
        return ProjectPortfolio.load(session, fields, objectId);
    }

    /**
     * Updates data for all {@link ProjectPortfolio} objects contained within the
     * list.
     *
     * @param session   the session under which the objects are updated.
     * @param items     a list containing all {@link ProjectPortfolio}s that
     *                  need to be updated.
     *
     * @exception ServerException        if a server-side runtime error occured.
     * @exception NetworkException       if a network error occured.
     * @exception BusinessObjectException if an error occured manipulating the {@link ProjectPortfolio}.
     */
    @Override
    public void update(Session session, List items)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // Only the objects given are saved. The list is turned into an array first.
        ProjectPortfolio.update
        (
            session,
            (ProjectPortfolio[]) items.toArray(new ProjectPortfolio[items.size()])
        );
    }

    /**
     * This method is invoked to update (save) the (changed) data
     * for all {@link ProjectPortfolio} objects contained within
     * the list, within a given transaction.
     *
     * @param session   the session under which the objects are updated.
     * @param items     a list containing all {@link ProjectPortfolio}s that
     *                  need to be updated.
     * @param option    the object of the PRequestOptions call to configure the options to retrieve results in batches.
     * @param txId      the reference object that hold transaction ID returned from server.
     *
     * @exception ServerException        if a server-side runtime error occured.
     * @exception NetworkException       if a network error occured.
     * @exception BusinessObjectException if an error occured manipulating the {@link ProjectPortfolio}.
     */
    @Override
    protected void updateObjects(Session session, List items, PRequestOptions option, RemoteTXId txId)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // The transactional update sends the array with option and txId to BOHelperBase.
        BOHelperBase.updateObjects(session, (ProjectPortfolio[]) items.toArray(new ProjectPortfolio[items.size()]), option, txId);
    }

    /**
     * Deletes the specified {@link ProjectPortfolio} objects. The objects are
     * deleted directly.
     *
     * @param session   the session under which the objects are deleted.
     * @param items     a list of all {@link ProjectPortfolio} objects that
     *                  need to be deleted.
     *
     * @exception ServerException        if a server-side runtime error occured.
     * @exception NetworkException       if a network error occured.
     * @exception BusinessObjectException if an error occured manipulating the {@link ProjectPortfolio}.
     */
    @Override
    public void delete(Session session, List items)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // Deletes the objects directly. There is no replacement-parent handling in this path.
        ProjectPortfolio.delete
        (
            session,
            (ProjectPortfolio[]) items.toArray(new ProjectPortfolio[items.size()])
        );
    }

    /**
     * Deleting {@link ProjectPortfolio} objects with a replacement parent is
     * not supported; this method always throws.
     *
     * @param session             the session under which the objects are deleted.
     * @param items               a list of all {@link ProjectPortfolio} objects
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
        // Always throws, whatever the arguments, because this type has no replacement-parent
        // delete.
        throw new BusinessObjectException("ProjectPortfolio objects may not be deleted with a replacement parent.");
    }

    /**
     * Deletes the specified {@link ProjectPortfolio} objects within a given
     * transaction, without a replacement parent.
     *
     * @param session             the session under which the objects are deleted.
     * @param items               a list of all {@link ProjectPortfolio} objects
     *                            that need to be deleted.
     * @param option              the object of the PRequestOptions call to configure the options to retrieve results in batches.
     * @param txId      the reference object that hold transaction ID returned from server.
     *
     * @exception ServerException        if a server-side runtime error occured.
     * @exception NetworkException       if a network error occured.
     * @exception BusinessObjectException if an error occured manipulating the {@link ProjectPortfolio}.
     */
    @Override
    protected void deleteObjects(Session session, List items, PRequestOptions option, RemoteTXId txId)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // Passes null as the replacement parent, so the transactional delete behaves like the
        // plain delete.
        BOHelperBase.deleteObjectsWithReplacement(session, (ProjectPortfolio[]) items.toArray(new ProjectPortfolio[items.size()]), null, option, txId);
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
        // Forwards to the typed factory, so the null return for an empty row set also applies
        // here.
        return newProjectPortfolioFromRowSet(session, rowSet, index);
    } // newBusinessObjectFromRowSet
}
