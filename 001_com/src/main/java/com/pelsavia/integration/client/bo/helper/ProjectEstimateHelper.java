/*
 * Supplies the generic business-object framework with the type-specific pieces it needs for
 * ProjectEstimate records: field name lists, object factories, load, create, update and delete
 * entry points, and a reflective table of getters and setters. Construction runs initHelper, which
 * fills inherited lookup tables that map each field name to an index, a reflected accessor and a
 * numeric type code. It also fills the parent and reference maps for ProjectObjectId, WBSObjectId
 * and ResourceObjectId. Loads with a parent choose a route by the parent's runtime type, or go
 * enterprise-wide when there is no parent. Create, update and delete turn the caller's raw List
 * into a typed array before passing it on.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.bo.schema.def.EstimateHistoryDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.EstimateType;
import com.pelsavia.integration.client.bo.enm.ResourceType;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectEstimate;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Business Object Helper class.  This class provides
 * additional methods for working with an associated Business
 * Object.
 *
 */
public class ProjectEstimateHelper extends BOHelperImpl<ProjectEstimate>
        implements InternalBOHelper<ProjectEstimate>
{

    /** Constructor. */
    ProjectEstimateHelper() throws BusinessObjectException
    {
        super("ProjectEstimate", false, false, false);
        // initHelper runs before cacheVarCharLengths, and any BusinessObjectException it throws
        // escapes this constructor. That means a helper whose reflection tables failed to build is
        // never returned to a caller.
        initHelper();
        cacheVarCharLengths();
    }


    // Begin Implementation of InternalBOHelper Methods.
    //

    public String[] getRequiredCreateFields()
    {
        return ProjectEstimate.getRequiredCreateFields();
    }

    public String[] getAllFields()
    {
        return ProjectEstimate.getAllFields();
    }

    public String[] getFilterableFields()
    {
        return ProjectEstimate.getFilterableFields();
    }

    public String[] getWritableFields()
    {
        return ProjectEstimate.getWritableFields();
    }

    public String[] getInternalDefaultLoadFields()
    {
        return ProjectEstimate.getInternalDefaultLoadFields();
    }

    /**
     * Returns the full field list rather than a narrower set, so a caller asking for main fields
     * gets every field of the record.
     */
    public String[] getMainFields()
    {
        return ProjectEstimate.getAllFields();
    }
    //
    // End Implementation of InternalBOHelper Methods.


    // Begin Abstract Method Implementations.
    //

    protected BusinessObjectDef getDef()
    {
        // Records are described by the estimate-history definition. The same definition object is
        // passed explicitly to each load call to BOHelperBase.a below.
        return EstimateHistoryDef.ESTIMATEHISTORY_DEF;
    }

    public ProjectEstimate newBusinessObject(Session s)
    {
        return new ProjectEstimate(s);
    }

    public ProjectEstimate newBusinessObject(Session session, ObjectId objectId)
            throws BusinessObjectException
    {
        return new ProjectEstimate(session, objectId);
    }

    protected ProjectEstimate newBusinessObjectFromRowSet(Session session, PrmRowSet rowSet,
            int currentRow) throws BusinessObjectException
    {
        // A null row set, or one with zero records, yields null instead of an object. currentRow
        // is not range-checked here, so a non-empty row set with a bad row index is left to the
        // ProjectEstimate constructor.
        return (rowSet != null && rowSet.getRecordCount() != 0) ?
                new ProjectEstimate(session, rowSet, currentRow) : null;
    }

    public ProjectEstimate[] createBusinessObjectArray(int size)
    {
        // A size of 0 gives an empty array, and a negative size throws NegativeArraySizeException.
        return new ProjectEstimate[size];
    }

    public BOIterator<ProjectEstimate> load(Session session,
            String[] requestedFields, String filter, String orderBy,
            PRequestOptions options, RemoteTXId remoteTXId) throws
            ServerException, NetworkException, BusinessObjectException
    {
        // The caller's filter and order are passed on unchanged, together with ProjectEstimate's
        // internal default load fields and its full field set. The options and the remote
        // transaction id are forwarded as given.
        return BOHelperBase.a(
                session,
                EstimateHistoryDef.ESTIMATEHISTORY_DEF,
                requestedFields,
                ProjectEstimate.getInternalDefaultLoadFields(),
                ProjectEstimate.getInternalAllFieldsSet(),
                filter, orderBy,
                options,
                remoteTXId);
    }

    public BOIterator<ProjectEstimate> load(Session session,
            String[] requestedFields, ObjectId[] objectIds, PRequestOptions options,
            RemoteTXId remoteTXId) throws
            ServerException, NetworkException, BusinessObjectException
    {
        // Same argument shape as the filtered load, except that the ObjectId array takes the place
        // of filter and orderBy.
        return BOHelperBase.a(
                session,
                EstimateHistoryDef.ESTIMATEHISTORY_DEF,
                requestedFields,
                ProjectEstimate.getInternalDefaultLoadFields(),
                ProjectEstimate.getInternalAllFieldsSet(),
                objectIds, options,
                remoteTXId);
    }

	public ObjectId[] create(Session s, List list) throws ServerException,
            NetworkException, BusinessObjectException
    {
        // The list is raw, so toArray is typed as returning Object[] and the cast is needed. The
        // array is sized exactly to the list, so it is filled and returned. An element that is not
        // a ProjectEstimate makes toArray throw ArrayStoreException, a null list throws
        // NullPointerException, and an empty list yields a zero-length array.
        return ProjectEstimate.create(s, (ProjectEstimate[]) list.toArray(new ProjectEstimate [list.size()]));
    }

    protected ObjectId[] createObjects(Session s, List list,
			PRequestOptions options, RemoteTXId remoteTXId)
			throws ServerException, NetworkException,
			BusinessObjectException
    {
		// Unlike create, this path also hands over the required create fields from
		// getRequiredCreateFields, along with the typed array, options and remote transaction id.
		return BOHelperBase.a(s, getRequiredCreateFields(), (ProjectEstimate[]) list.toArray(new ProjectEstimate [list.size()]), options, remoteTXId);
    }

	public BOIterator<ProjectEstimate> load(Session s, BusinessObject parentBO,
			String[] requestedFields, String filter, String orderBy)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // This overload delegates to loader methods on the session or on the parent itself. A null
        // parent means there is no owning object, so the session's enterprise load manager serves
        // the request.
        if (parentBO == null)
        {
            return s.getEnterpriseLoadManager().
                    loadProjectEstimates(requestedFields, filter, orderBy);
        }
        else if (parentBO instanceof Resource)
        {
            // Resource and WBS parents use loadProjectEstimates, while both project kinds below
            // use loadAllProjectEstimates.
            return ((Resource) parentBO).
                    loadProjectEstimates(requestedFields, filter, orderBy);
        }
        else if (parentBO instanceof WBS)
        {
            return ((WBS) parentBO).
                    loadProjectEstimates(requestedFields, filter, orderBy);
        }
        else if (parentBO instanceof BaselineProject)
        {
            // The instanceof checks run in order, so the first matching type decides which loader
            // runs. BaselineProject is therefore tested ahead of Project.
            return ((BaselineProject) parentBO).
                    loadAllProjectEstimates(requestedFields, filter, orderBy);
        }
        else if (parentBO instanceof Project)
        {
            return ((Project) parentBO).
                    loadAllProjectEstimates(requestedFields, filter, orderBy);
        }
        else
        {
            // Any parent type other than the four listed fails here instead of returning an empty
            // iterator.
            throw new BusinessObjectException
                    ("Invalid parent for this type of business object.");
        }
    }

	public BOIterator<ProjectEstimate> load(Session s, BusinessObject parentBO,
			String[] requestedFields, String filter, String orderBy, PRequestOptions options,
			RemoteTXId remoteTXId)
            throws ServerException, NetworkException, BusinessObjectException
    {
        if (parentBO == null)
        {
			// With no parent, this options-aware variant passes exactly the same arguments, in the
			// same order, as the parentless filtered load above.
			return BOHelperBase.a(
					s,
					EstimateHistoryDef.ESTIMATEHISTORY_DEF,
					requestedFields,
					ProjectEstimate.getInternalDefaultLoadFields(),
					ProjectEstimate.getInternalAllFieldsSet(),
					filter, orderBy, options,
					remoteTXId);
        }
        else if (parentBO instanceof Resource)
        {
			// The two one-element arrays pair ObjectId with ResourceObjectId, the estimate field
			// that initHelper maps to the Resource class. In this call the default load fields
			// come before requestedFields.
			return BOHelperBase.a(
					parentBO,
					EstimateHistoryDef.ESTIMATEHISTORY_DEF,
					ProjectEstimate.getInternalDefaultLoadFields(),
					requestedFields,
					filter, orderBy,
					new String[] { "ObjectId" },
					new String[] { "ResourceObjectId" },
					ProjectEstimate.getInternalAllFieldsSet(),
					options, remoteTXId);
        }
        else if (parentBO instanceof WBS)
        {
			// Same call shape as the Resource branch, but pairing ObjectId with WBSObjectId.
			return BOHelperBase.a(
					parentBO,
					EstimateHistoryDef.ESTIMATEHISTORY_DEF,
					ProjectEstimate.getInternalDefaultLoadFields(),
					requestedFields,
					filter, orderBy,
					new String[] { "ObjectId" },
					new String[] { "WBSObjectId" },
					ProjectEstimate.getInternalAllFieldsSet(),
					options, remoteTXId);
        }
        else if (parentBO instanceof BaselineProject)
        {
			// Baseline projects and ordinary projects both pair ObjectId with ProjectObjectId, so
			// estimates for either are reached through the same key field.
			return BOHelperBase.a(
					parentBO,
					EstimateHistoryDef.ESTIMATEHISTORY_DEF,
					ProjectEstimate.getInternalDefaultLoadFields(),
					requestedFields,
					filter, orderBy,
					new String[] { "ObjectId" },
					new String[] { "ProjectObjectId" },
					ProjectEstimate.getInternalAllFieldsSet(),
					options, remoteTXId);
        }
        else if (parentBO instanceof Project)
        {
			// Identical to the BaselineProject branch; it is reached only for a Project that did
			// not match the earlier checks.
			return BOHelperBase.a(
					parentBO,
					EstimateHistoryDef.ESTIMATEHISTORY_DEF,
					ProjectEstimate.getInternalDefaultLoadFields(),
					requestedFields,
					filter, orderBy,
					new String[] { "ObjectId" },
					new String[] { "ProjectObjectId" },
					ProjectEstimate.getInternalAllFieldsSet(),
					options, remoteTXId);
        }
        else
        {
            // Unsupported parent types are rejected the same way as in the overload without
            // options.
            throw new BusinessObjectException
                    ("Invalid parent for this type of business object.");
        }
    }

	public BOIterator<ProjectEstimate> load(Session s, String[] requestedFields, ObjectId[] objectIds) throws ServerException, NetworkException,
            BusinessObjectException
    {
		// A bulk load by id goes straight to the static ProjectEstimate.load. The single-id
		// overload further down does the same.
		return ProjectEstimate.load(s, requestedFields, objectIds);
    }


    public void update(Session s, List list) throws ServerException,
            NetworkException, BusinessObjectException
    {
        // Uses the same List-to-array conversion as create, with the same ArrayStoreException and
        // NullPointerException cases.
        ProjectEstimate.update(s, (ProjectEstimate[]) list.toArray(new ProjectEstimate [list.size()]));
    }

	protected void updateObjects(Session s, List list,
			PRequestOptions options, RemoteTXId remoteTXId)
			throws ServerException, NetworkException,
			BusinessObjectException
	{
		BOHelperBase.a(s, (ProjectEstimate[]) list.toArray(new ProjectEstimate [list.size()]), options, remoteTXId);
	}

	public void delete(Session s, List list) throws ServerException,
            NetworkException, BusinessObjectException
    {
        ProjectEstimate.delete(s, (ProjectEstimate[]) list.toArray(new ProjectEstimate [list.size()]));
    }

	protected void deleteObjects(Session s, List list,
			PRequestOptions options, RemoteTXId remoteTXId)
			throws ServerException, NetworkException,
			BusinessObjectException
	{
		// The extra null argument before the options makes Java pick a different BOHelperBase.a
		// overload from the one updateObjects calls, since the argument counts differ.
		BOHelperBase.a(s, (ProjectEstimate[]) list.toArray(new ProjectEstimate [list.size()]), null, options, remoteTXId);
	}
    //
    // End Abstract Method Implementations.

    // Private Methods not from InternalBOHelper

    /** Initialize Helper. */
    private void initHelper() throws BusinessObjectException
    {
        /* Initialize instance variables. */
        global = false;
        pluralName = "ProjectEstimates";
        defaultParentClassName = "Project";
        // Name is the logging field. It is one of the fields that has both a getter and a setter,
        // at index 7.
        loggingFieldName = "Name";

        // The getter tables are sized for exactly 28 readable fields, indexes 0 to 27. Adding a
        // field means raising all of these sizes together, or the new index falls outside the
        // arrays and throws ArrayIndexOutOfBoundsException. The HashMap argument is only an
        // initial capacity, not a limit.
        fieldIndexes = new HashMap<>(28);
        getters = new Method [28];
        fieldTypes = new int [28];

        // The setter tables hold 17 entries, indexes 0 to 16. Fields from index 17 on have getters
        // only, so they get no entry in writableFieldIndexes.
        writableFieldIndexes = new HashMap<>(17);
        this.setters = new Method [17];
        setterTypes = new int [17];

        // Load HashMaps with Assigned Parent Keys.
        objectIdClassNames.put("ProjectObjectId", "Project");
        // Each of the three id fields is mapped to the class it refers to. The same three pairs
        // are entered into referencedObjects further down.
        objectIdClassNames.put("ResourceObjectId", "Resource");
        objectIdClassNames.put("WBSObjectId", "WBS");


        // Register Each Parent.
        addLoadAssociation("Project", "loadProject");
        // Each parent class named in the key maps is registered here with a method name string.
        addLoadAssociation("WBS", "loadWBS");
        addLoadAssociation("Resource", "loadResource");


        // Initialize Default Sets of Key Fields.
        fillDownFields = new String []
            {"ProjectObjectId", "WBSObjectId"};
        // WBSObjectId and ProjectObjectId each sit in their own one-element group, with
        // WBSObjectId first. fillDownFields lists the same two fields in the opposite order.
        drivingReferences = new String [][]
            {{"WBSObjectId"}, {"ProjectObjectId"}};

        // ResourceObjectId is the only id reference left out of both fillDownFields and
        // drivingReferences.
        nonDrivingReferences = new String []
            {"ResourceObjectId"};

        // Build Key Field Name Map.
        referencedObjects.put("ResourceObjectId", "Resource");
        referencedObjects.put("WBSObjectId", "WBS");
        referencedObjects.put("ProjectObjectId", "Project");

        // Dynamically Initialize Getter Array.
        Class clz = ProjectEstimate.class;
        // getMethod resolves public methods, inherited ones included, and throws
        // NoSuchMethodException when a name or parameter type does not match. The catch at the end
        // turns that into a BusinessObjectException. The (Class[]) null cast makes null the whole
        // parameter-type array, which selects a method with no arguments.
        try
        {

            // ProjectEstimate.getObjectId()
            getters[0] = clz.getMethod("getObjectId", (Class[]) null);
            // Each getter slot stores the method, a numeric type code and the field's index in
            // fieldIndexes, and all three must use the same index. For writable fields, the code
            // stored at an index is repeated in setterTypes at that same index.
            fieldTypes[0] = 10;
            fieldIndexes.put("ObjectId", 0);

            // ProjectEstimate.getResourceObjectId()
            getters[1] = clz.getMethod("getResourceObjectId", (Class[]) null);
            fieldTypes[1] = 10;
            fieldIndexes.put("ResourceObjectId", 1);

            // ProjectEstimate.getWBSObjectId()
            getters[2] = clz.getMethod("getWBSObjectId", (Class[]) null);
            fieldTypes[2] = 10;
            fieldIndexes.put("WBSObjectId", 2);

            // ProjectEstimate.getProjectObjectId()
            getters[3] = clz.getMethod("getProjectObjectId", (Class[]) null);
            fieldTypes[3] = 10;
            fieldIndexes.put("ProjectObjectId", 3);

            // ProjectEstimate.getAdjustmentFactor()
            getters[4] = clz.getMethod("getAdjustmentFactor", (Class[]) null);
            fieldTypes[4] = 9;
            fieldIndexes.put("AdjustmentFactor", 4);

            // ProjectEstimate.getApplied()
            getters[5] = clz.getMethod("getApplied", (Class[]) null);
            fieldTypes[5] = 2;
            fieldIndexes.put("Applied", 5);

            // ProjectEstimate.getDate()
            getters[6] = clz.getMethod("getDate", (Class[]) null);
            fieldTypes[6] = 4;
            fieldIndexes.put("Date", 6);

            // ProjectEstimate.getName()
            getters[7] = clz.getMethod("getName", (Class[]) null);
            fieldTypes[7] = 12;
            fieldIndexes.put("Name", 7);

            // ProjectEstimate.getNotes()
            getters[8] = clz.getMethod("getNotes", (Class[]) null);
            fieldTypes[8] = 12;
            fieldIndexes.put("Notes", 8);

            // ProjectEstimate.getUnits()
            getters[9] = clz.getMethod("getUnits", (Class[]) null);
            fieldTypes[9] = 13;
            fieldIndexes.put("Units", 9);

            // ProjectEstimate.getTotalActivities()
            getters[10] = clz.getMethod("getTotalActivities", (Class[]) null);
            fieldTypes[10] = 9;
            fieldIndexes.put("TotalActivities", 10);

            // ProjectEstimate.getMethod()
            getters[11] = clz.getMethod("getMethod", (Class[]) null);
            fieldTypes[11] = 142;
            // Method is read through a plain getter here, while the matching setter at index 11
            // takes an EstimateType and carries the same type code.
            fieldIndexes.put("Method", 11);

            // ProjectEstimate.getTotalDegreeOfInfluence()
            getters[12] = clz.getMethod("getTotalDegreeOfInfluence", (Class[]) null);
            fieldTypes[12] = 9;
            fieldIndexes.put("TotalDegreeOfInfluence", 12);

            // ProjectEstimate.getFunctionPointCount()
            getters[13] = clz.getMethod("getFunctionPointCount", (Class[]) null);
            fieldTypes[13] = 9;
            fieldIndexes.put("FunctionPointCount", 13);

            // ProjectEstimate.getAverageProductivity()
            getters[14] = clz.getMethod("getAverageProductivity", (Class[]) null);
            fieldTypes[14] = 5;
            fieldIndexes.put("AverageProductivity", 14);

            // ProjectEstimate.getUnadjustedFunctionPointCount()
            getters[15] = clz.getMethod("getUnadjustedFunctionPointCount", (Class[]) null);
            fieldTypes[15] = 9;
            fieldIndexes.put("UnadjustedFunctionPointCount", 15);

            // ProjectEstimate.getResourceType()
            getters[16] = clz.getMethod("getResourceType", (Class[]) null);
            fieldTypes[16] = 138;
            // ResourceType likewise pairs with a setter at index 16 that takes the ResourceType
            // enum and carries the same type code.
            fieldIndexes.put("ResourceType", 16);

            // ProjectEstimate.getAdjustedUnits()
            getters[17] = clz.getMethod("getAdjustedUnits", (Class[]) null);
            fieldTypes[17] = 13;
            // From here to index 27 the fields are read-only in this helper. AdjustedUnits,
            // ProjectId, the WBS and resource codes and names, the create and update stamps, and
            // IsBaseline have no setter entry.
            fieldIndexes.put("AdjustedUnits", 17);

            // ProjectEstimate.getProjectId()
            getters[18] = clz.getMethod("getProjectId", (Class[]) null);
            fieldTypes[18] = 12;
            fieldIndexes.put("ProjectId", 18);

            // ProjectEstimate.getWBSCode()
            getters[19] = clz.getMethod("getWBSCode", (Class[]) null);
            fieldTypes[19] = 12;
            fieldIndexes.put("WBSCode", 19);

            // ProjectEstimate.getWBSName()
            getters[20] = clz.getMethod("getWBSName", (Class[]) null);
            fieldTypes[20] = 12;
            fieldIndexes.put("WBSName", 20);

            // ProjectEstimate.getResourceId()
            getters[21] = clz.getMethod("getResourceId", (Class[]) null);
            fieldTypes[21] = 12;
            fieldIndexes.put("ResourceId", 21);

            // ProjectEstimate.getResourceName()
            getters[22] = clz.getMethod("getResourceName", (Class[]) null);
            fieldTypes[22] = 12;
            fieldIndexes.put("ResourceName", 22);

            // ProjectEstimate.getCreateDate()
            getters[23] = clz.getMethod("getCreateDate", (Class[]) null);
            fieldTypes[23] = 4;
            fieldIndexes.put("CreateDate", 23);

            // ProjectEstimate.getLastUpdateDate()
            getters[24] = clz.getMethod("getLastUpdateDate", (Class[]) null);
            fieldTypes[24] = 4;
            fieldIndexes.put("LastUpdateDate", 24);

            // ProjectEstimate.getCreateUser()
            getters[25] = clz.getMethod("getCreateUser", (Class[]) null);
            fieldTypes[25] = 12;
            fieldIndexes.put("CreateUser", 25);

            // ProjectEstimate.getLastUpdateUser()
            getters[26] = clz.getMethod("getLastUpdateUser", (Class[]) null);
            fieldTypes[26] = 12;
            fieldIndexes.put("LastUpdateUser", 26);

            // ProjectEstimate.getIsBaseline()
            getters[27] = clz.getMethod("getIsBaseline", (Class[]) null);
            fieldTypes[27] = 2;
            // IsBaseline at index 27 is the last getter, which fills the 28-slot arrays exactly.
            fieldIndexes.put("IsBaseline", 27);

            // Dynamically Initialize Setter Array.
            Class estimateTypeClass = EstimateType.class;
            // The two enum classes are needed because setMethod and setResourceType take enum
            // parameters. The other setters use parameter-class fields such as objectIdClass and
            // stringClass.
            Class resourceTypeClass = ResourceType.class;

            // ProjectEstimate.setObjectId
            this.setters[0] = clz.getMethod("setObjectId", objectIdClass);
            // Setter indexes mirror getter indexes for the same field name, so index 0 means
            // ObjectId in both writableFieldIndexes and fieldIndexes.
            setterTypes[0] = 10;
            writableFieldIndexes.put("ObjectId", 0);

            // ProjectEstimate.setResourceObjectId
            this.setters[1] = clz.getMethod("setResourceObjectId", objectIdClass);
            setterTypes[1] = 10;
            writableFieldIndexes.put("ResourceObjectId", 1);

            // ProjectEstimate.setWBSObjectId
            this.setters[2] = clz.getMethod("setWBSObjectId", objectIdClass);
            setterTypes[2] = 10;
            writableFieldIndexes.put("WBSObjectId", 2);

            // ProjectEstimate.setProjectObjectId
            this.setters[3] = clz.getMethod("setProjectObjectId", objectIdClass);
            setterTypes[3] = 10;
            writableFieldIndexes.put("ProjectObjectId", 3);

            // ProjectEstimate.setAdjustmentFactor
            this.setters[4] = clz.getMethod("setAdjustmentFactor", intPrimitiveClass);
            // getMethod matches parameter types exactly, so setAdjustmentFactor must be declared
            // with the class held in intPrimitiveClass. A primitive-versus-boxed mismatch would
            // throw NoSuchMethodException.
            setterTypes[4] = 9;
            writableFieldIndexes.put("AdjustmentFactor", 4);

            // ProjectEstimate.setApplied
            this.setters[5] = clz.getMethod("setApplied", booleanClass);
            setterTypes[5] = 2;
            writableFieldIndexes.put("Applied", 5);

            // ProjectEstimate.setDate
            this.setters[6] = clz.getMethod("setDate", dateClass);
            setterTypes[6] = 4;
            writableFieldIndexes.put("Date", 6);

            // ProjectEstimate.setName
            this.setters[7] = clz.getMethod("setName", stringClass);
            setterTypes[7] = 12;
            writableFieldIndexes.put("Name", 7);

            // ProjectEstimate.setNotes
            this.setters[8] = clz.getMethod("setNotes", stringClass);
            setterTypes[8] = 12;
            writableFieldIndexes.put("Notes", 8);

            // ProjectEstimate.setUnits
            this.setters[9] = clz.getMethod("setUnits", unitClass);
            setterTypes[9] = 13;
            writableFieldIndexes.put("Units", 9);

            // ProjectEstimate.setTotalActivities
            this.setters[10] = clz.getMethod("setTotalActivities", intPrimitiveClass);
            setterTypes[10] = 9;
            writableFieldIndexes.put("TotalActivities", 10);

            // ProjectEstimate.setMethod(EstimateType)
            this.setters[11] = clz.getMethod("setMethod", estimateTypeClass);
            setterTypes[11] = 142;
            writableFieldIndexes.put("Method", 11);

            // ProjectEstimate.setTotalDegreeOfInfluence
            this.setters[12] = clz.getMethod("setTotalDegreeOfInfluence", intPrimitiveClass);
            setterTypes[12] = 9;
            writableFieldIndexes.put("TotalDegreeOfInfluence", 12);

            // ProjectEstimate.setFunctionPointCount
            this.setters[13] = clz.getMethod("setFunctionPointCount", intPrimitiveClass);
            setterTypes[13] = 9;
            writableFieldIndexes.put("FunctionPointCount", 13);

            // ProjectEstimate.setAverageProductivity
            this.setters[14] = clz.getMethod("setAverageProductivity", doublePrimitiveClass);
            setterTypes[14] = 5;
            writableFieldIndexes.put("AverageProductivity", 14);

            // ProjectEstimate.setUnadjustedFunctionPointCount
            this.setters[15] = clz.getMethod("setUnadjustedFunctionPointCount", intPrimitiveClass);
            setterTypes[15] = 9;
            writableFieldIndexes.put("UnadjustedFunctionPointCount", 15);

            // ProjectEstimate.setResourceType(ResourceType)
            this.setters[16] = clz.getMethod("setResourceType", resourceTypeClass);
            setterTypes[16] = 138;
            // ResourceType is the 17th and final setter, which fills the setter arrays exactly.
            writableFieldIndexes.put("ResourceType", 16);

        }
        catch (NoSuchMethodException nsme)
        {
            // One missing getter or setter aborts the whole initialization. Slots filled before
            // the failure stay set, but the constructor rethrows, so the helper instance is never
            // handed out.
            throw new BusinessObjectException
                ("Unable to initialize ProjectEstimateHelper object", nsme);
        }
    }



    public void delete(Session s, List list, ObjectId replacementParent) throws ServerException,
            NetworkException, BusinessObjectException
    {
        // Rejects every call, whatever the list or replacement parent, so ProjectEstimate
        // deletions must go through the plain delete overloads.
        throw new BusinessObjectException("ProjectEstimate objects may not be deleted with a replacement parent.");
    }

    public ProjectEstimate load(Session s, String[] requestedFields, ObjectId objectId) throws ServerException,
            NetworkException, BusinessObjectException
    {
        // Single-id counterpart of the array load; it returns one object rather than an iterator.
        return ProjectEstimate.load(s, requestedFields, objectId);
    }

    public String[] getMinimumXMLExportFields()
    {
        // The minimum XML export set is simply the type's default XML export field list.
        return ProjectEstimate.getDefaultXMLExportFields();
    }
}
