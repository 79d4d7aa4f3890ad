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
        // The field, parent and accessor tables are filled here, before a() runs.
        initHelper();
        a();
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

    public String[] getMainFields()
    {
        // Main fields are the full field list, not a subset.
        return ProjectEstimate.getAllFields();
    }
    //
    // End Implementation of InternalBOHelper Methods.


    // Begin Abstract Method Implementations.
    //

    protected BusinessObjectDef if__3()
    {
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

    protected ProjectEstimate a(Session session, PrmRowSet rowSet,
            int currentRow) throws BusinessObjectException
    {
        // Yields null instead of an object when the row set is null or has no records.
        return (rowSet != null && rowSet.getRecordCount() != 0) ?
                new ProjectEstimate(session, rowSet, currentRow) : null;
    }

    public ProjectEstimate[] createBusinessObjectArray(int size)
    {
        return new ProjectEstimate[size];
    }

    public BOIterator<ProjectEstimate> load(Session session,
            String[] requestedFields, String filter, String orderBy,
            PRequestOptions options, RemoteTXId remoteTXId) throws
            ServerException, NetworkException, BusinessObjectException
    {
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
        // Every element of the list must be a ProjectEstimate, or toArray throws
        // ArrayStoreException; an empty list yields a zero-length array.
        return ProjectEstimate.create(s, (ProjectEstimate[]) list.toArray(new ProjectEstimate [list.size()]));
    }

    protected ObjectId[] if__4(Session s, List list,
			PRequestOptions options, RemoteTXId remoteTXId)
			throws ServerException, NetworkException,
			BusinessObjectException
    {
		// Validation against the required create fields is passed in, so a create through this
		// path is checked for the same fields that getRequiredCreateFields reports.
		return BOHelperBase.a(s, getRequiredCreateFields(), (ProjectEstimate[]) list.toArray(new ProjectEstimate [list.size()]), options, remoteTXId);
    }

	public BOIterator<ProjectEstimate> load(Session s, BusinessObject parentBO,
			String[] requestedFields, String filter, String orderBy)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // With no parent, estimates are loaded across the whole enterprise through the session.
        if (parentBO == null)
        {
            return s.getEnterpriseLoadManager().
                    loadProjectEstimates(requestedFields, filter, orderBy);
        }
        else if (parentBO instanceof Resource)
        {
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
            // Any other parent type is rejected rather than silently loading nothing.
            throw new BusinessObjectException
                    ("Invalid parent for this type of business object.");
        }
    }

	public BOIterator<ProjectEstimate> load(Session s, BusinessObject parentBO,
			String[] requestedFields, String filter, String orderBy, PRequestOptions options,
			RemoteTXId remoteTXId)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // The branch order and accepted parent types mirror the overload above; keep the two in
        // step.
        if (parentBO == null)
        {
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
			// The parent's ObjectId is matched against the estimate's ResourceObjectId,
			// restricting results to that resource.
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
			// The parent's ObjectId is matched against the estimate's WBSObjectId.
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
			// A baseline is matched through ProjectObjectId, the same key used for a Project
			// parent.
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
            throw new BusinessObjectException
                    ("Invalid parent for this type of business object.");
        }
    }

	public BOIterator<ProjectEstimate> load(Session s, String[] requestedFields, ObjectId[] objectIds) throws ServerException, NetworkException,
            BusinessObjectException
    {
		return ProjectEstimate.load(s, requestedFields, objectIds);
    }


    public void update(Session s, List list) throws ServerException,
            NetworkException, BusinessObjectException
    {
        // The list must hold only ProjectEstimate elements, as in create.
        ProjectEstimate.update(s, (ProjectEstimate[]) list.toArray(new ProjectEstimate [list.size()]));
    }

	protected void a(Session s, List list,
			PRequestOptions options, RemoteTXId remoteTXId)
			throws ServerException, NetworkException,
			BusinessObjectException
	{
		// Runs the update with the caller's options and transaction id; it differs from the delete
		// path below only by the null argument.
		BOHelperBase.a(s, (ProjectEstimate[]) list.toArray(new ProjectEstimate [list.size()]), options, remoteTXId);
	}

	public void delete(Session s, List list) throws ServerException,
            NetworkException, BusinessObjectException
    {
        ProjectEstimate.delete(s, (ProjectEstimate[]) list.toArray(new ProjectEstimate [list.size()]));
    }

	protected void do_(Session s, List list,
			PRequestOptions options, RemoteTXId remoteTXId)
			throws ServerException, NetworkException,
			BusinessObjectException
	{
		// The extra null argument distinguishes this delete call from the update overload at the
		// same helper.
		BOHelperBase.a(s, (ProjectEstimate[]) list.toArray(new ProjectEstimate [list.size()]), null, options, remoteTXId);
	}
    //
    // End Abstract Method Implementations.

    // Private Methods not from InternalBOHelper

    /** Initialize Helper. */
    private void initHelper() throws BusinessObjectException
    {
        /* Initialize instance variables. */
        long_ = false;
        // Names used for this object's collection, its main parent and its display field.
        P = "ProjectEstimates";
        A = "Project";
        x = "Name";

        // The getter tables hold exactly 28 slots, indexed 0 to 27 below. Adding a getter means
        // raising all three sizes, or the new slot throws ArrayIndexOutOfBoundsException during
        // construction.
        do_ = new HashMap<>(28);
        for_ = new Method [28];
        if_ = new int [28];

        // The setter tables hold only 17 slots, indexed 0 to 16. The fields from AdjustedUnits
        // through IsBaseline get a getter but no setter, so they cannot be written through this
        // helper.
        n = new HashMap<>(17);
        this.o = new Method [17];
        B = new int [17];

        // Load HashMaps with Assigned Parent Keys.
        k.put("ProjectObjectId", "Project");
        k.put("ResourceObjectId", "Resource");
        k.put("WBSObjectId", "WBS");


        // Register Each Parent.
        a("Project", "loadProject");
        a("WBS", "loadWBS");
        a("Resource", "loadResource");


        // Initialize Default Sets of Key Fields.
        I = new String []
            {"ProjectObjectId", "WBSObjectId"};
        l = new String [][]
            {{"WBSObjectId"}, {"ProjectObjectId"}};

        void_ = new String []
            {"ResourceObjectId"};

        // Build Key Field Name Map.
        H.put("ResourceObjectId", "Resource");
        H.put("WBSObjectId", "WBS");
        H.put("ProjectObjectId", "Project");

        // Dynamically Initialize Getter Array.
        Class clz = ProjectEstimate.class;
        // All reflective lookups sit in one try block, so one missing accessor fails the whole
        // initialization.
        try
        {

            // ProjectEstimate.getObjectId()
            for_[0] = clz.getMethod("getObjectId", (Class[]) null);
            // Type codes are reused for fields of the same kind; the four ObjectId fields all use
            // 10. The setter entry for a field must carry the same code as its getter, as at index
            // 0 below.
            if_[0] = 10;
            do_.put("ObjectId", 0);

            // ProjectEstimate.getResourceObjectId()
            for_[1] = clz.getMethod("getResourceObjectId", (Class[]) null);
            if_[1] = 10;
            do_.put("ResourceObjectId", 1);

            // ProjectEstimate.getWBSObjectId()
            for_[2] = clz.getMethod("getWBSObjectId", (Class[]) null);
            if_[2] = 10;
            do_.put("WBSObjectId", 2);

            // ProjectEstimate.getProjectObjectId()
            for_[3] = clz.getMethod("getProjectObjectId", (Class[]) null);
            if_[3] = 10;
            do_.put("ProjectObjectId", 3);

            // ProjectEstimate.getAdjustmentFactor()
            for_[4] = clz.getMethod("getAdjustmentFactor", (Class[]) null);
            if_[4] = 9;
            do_.put("AdjustmentFactor", 4);

            // ProjectEstimate.getApplied()
            for_[5] = clz.getMethod("getApplied", (Class[]) null);
            if_[5] = 2;
            do_.put("Applied", 5);

            // ProjectEstimate.getDate()
            for_[6] = clz.getMethod("getDate", (Class[]) null);
            if_[6] = 4;
            do_.put("Date", 6);

            // ProjectEstimate.getName()
            for_[7] = clz.getMethod("getName", (Class[]) null);
            if_[7] = 12;
            do_.put("Name", 7);

            // ProjectEstimate.getNotes()
            for_[8] = clz.getMethod("getNotes", (Class[]) null);
            if_[8] = 12;
            do_.put("Notes", 8);

            // ProjectEstimate.getUnits()
            for_[9] = clz.getMethod("getUnits", (Class[]) null);
            if_[9] = 13;
            do_.put("Units", 9);

            // ProjectEstimate.getTotalActivities()
            for_[10] = clz.getMethod("getTotalActivities", (Class[]) null);
            if_[10] = 9;
            do_.put("TotalActivities", 10);

            // ProjectEstimate.getMethod()
            for_[11] = clz.getMethod("getMethod", (Class[]) null);
            // Method has its own code, repeated at setter index 11; keep the two equal.
            if_[11] = 142;
            do_.put("Method", 11);

            // ProjectEstimate.getTotalDegreeOfInfluence()
            for_[12] = clz.getMethod("getTotalDegreeOfInfluence", (Class[]) null);
            if_[12] = 9;
            do_.put("TotalDegreeOfInfluence", 12);

            // ProjectEstimate.getFunctionPointCount()
            for_[13] = clz.getMethod("getFunctionPointCount", (Class[]) null);
            if_[13] = 9;
            do_.put("FunctionPointCount", 13);

            // ProjectEstimate.getAverageProductivity()
            for_[14] = clz.getMethod("getAverageProductivity", (Class[]) null);
            if_[14] = 5;
            do_.put("AverageProductivity", 14);

            // ProjectEstimate.getUnadjustedFunctionPointCount()
            for_[15] = clz.getMethod("getUnadjustedFunctionPointCount", (Class[]) null);
            if_[15] = 9;
            do_.put("UnadjustedFunctionPointCount", 15);

            // ProjectEstimate.getResourceType()
            for_[16] = clz.getMethod("getResourceType", (Class[]) null);
            // ResourceType has its own code, repeated at setter index 16; keep the two equal.
            if_[16] = 138;
            do_.put("ResourceType", 16);

            // ProjectEstimate.getAdjustedUnits()
            for_[17] = clz.getMethod("getAdjustedUnits", (Class[]) null);
            if_[17] = 13;
            do_.put("AdjustedUnits", 17);

            // ProjectEstimate.getProjectId()
            for_[18] = clz.getMethod("getProjectId", (Class[]) null);
            if_[18] = 12;
            do_.put("ProjectId", 18);

            // ProjectEstimate.getWBSCode()
            for_[19] = clz.getMethod("getWBSCode", (Class[]) null);
            if_[19] = 12;
            do_.put("WBSCode", 19);

            // ProjectEstimate.getWBSName()
            for_[20] = clz.getMethod("getWBSName", (Class[]) null);
            if_[20] = 12;
            do_.put("WBSName", 20);

            // ProjectEstimate.getResourceId()
            for_[21] = clz.getMethod("getResourceId", (Class[]) null);
            if_[21] = 12;
            do_.put("ResourceId", 21);

            // ProjectEstimate.getResourceName()
            for_[22] = clz.getMethod("getResourceName", (Class[]) null);
            if_[22] = 12;
            do_.put("ResourceName", 22);

            // ProjectEstimate.getCreateDate()
            for_[23] = clz.getMethod("getCreateDate", (Class[]) null);
            if_[23] = 4;
            do_.put("CreateDate", 23);

            // ProjectEstimate.getLastUpdateDate()
            for_[24] = clz.getMethod("getLastUpdateDate", (Class[]) null);
            if_[24] = 4;
            do_.put("LastUpdateDate", 24);

            // ProjectEstimate.getCreateUser()
            for_[25] = clz.getMethod("getCreateUser", (Class[]) null);
            if_[25] = 12;
            do_.put("CreateUser", 25);

            // ProjectEstimate.getLastUpdateUser()
            for_[26] = clz.getMethod("getLastUpdateUser", (Class[]) null);
            if_[26] = 12;
            do_.put("LastUpdateUser", 26);

            // ProjectEstimate.getIsBaseline()
            for_[27] = clz.getMethod("getIsBaseline", (Class[]) null);
            if_[27] = 2;
            do_.put("IsBaseline", 27);

            // Dynamically Initialize Setter Array.
            Class estimateTypeClass = EstimateType.class;
            Class resourceTypeClass = ResourceType.class;

            // ProjectEstimate.setObjectId
            this.o[0] = clz.getMethod("setObjectId", a);
            B[0] = 10;
            n.put("ObjectId", 0);

            // ProjectEstimate.setResourceObjectId
            this.o[1] = clz.getMethod("setResourceObjectId", a);
            B[1] = 10;
            n.put("ResourceObjectId", 1);

            // ProjectEstimate.setWBSObjectId
            this.o[2] = clz.getMethod("setWBSObjectId", a);
            B[2] = 10;
            n.put("WBSObjectId", 2);

            // ProjectEstimate.setProjectObjectId
            this.o[3] = clz.getMethod("setProjectObjectId", a);
            B[3] = 10;
            n.put("ProjectObjectId", 3);

            // ProjectEstimate.setAdjustmentFactor
            this.o[4] = clz.getMethod("setAdjustmentFactor", R);
            B[4] = 9;
            n.put("AdjustmentFactor", 4);

            // ProjectEstimate.setApplied
            this.o[5] = clz.getMethod("setApplied", G);
            B[5] = 2;
            n.put("Applied", 5);

            // ProjectEstimate.setDate
            this.o[6] = clz.getMethod("setDate", v);
            B[6] = 4;
            n.put("Date", 6);

            // ProjectEstimate.setName
            this.o[7] = clz.getMethod("setName", y);
            B[7] = 12;
            n.put("Name", 7);

            // ProjectEstimate.setNotes
            this.o[8] = clz.getMethod("setNotes", y);
            B[8] = 12;
            n.put("Notes", 8);

            // ProjectEstimate.setUnits
            this.o[9] = clz.getMethod("setUnits", r);
            B[9] = 13;
            n.put("Units", 9);

            // ProjectEstimate.setTotalActivities
            this.o[10] = clz.getMethod("setTotalActivities", R);
            B[10] = 9;
            n.put("TotalActivities", 10);

            // ProjectEstimate.setMethod(EstimateType)
            this.o[11] = clz.getMethod("setMethod", estimateTypeClass);
            B[11] = 142;
            n.put("Method", 11);

            // ProjectEstimate.setTotalDegreeOfInfluence
            this.o[12] = clz.getMethod("setTotalDegreeOfInfluence", R);
            B[12] = 9;
            n.put("TotalDegreeOfInfluence", 12);

            // ProjectEstimate.setFunctionPointCount
            this.o[13] = clz.getMethod("setFunctionPointCount", R);
            B[13] = 9;
            n.put("FunctionPointCount", 13);

            // ProjectEstimate.setAverageProductivity
            this.o[14] = clz.getMethod("setAverageProductivity", int_);
            B[14] = 5;
            n.put("AverageProductivity", 14);

            // ProjectEstimate.setUnadjustedFunctionPointCount
            this.o[15] = clz.getMethod("setUnadjustedFunctionPointCount", R);
            B[15] = 9;
            n.put("UnadjustedFunctionPointCount", 15);

            // ProjectEstimate.setResourceType(ResourceType)
            this.o[16] = clz.getMethod("setResourceType", resourceTypeClass);
            B[16] = 138;
            n.put("ResourceType", 16);

        }
        catch (NoSuchMethodException nsme)
        {
            // Any renamed or retyped accessor on ProjectEstimate makes getMethod fail, which
            // aborts helper construction with this exception.
            throw new BusinessObjectException
                ("Unable to initialize ProjectEstimateHelper object", nsme);
        }
    }


}
