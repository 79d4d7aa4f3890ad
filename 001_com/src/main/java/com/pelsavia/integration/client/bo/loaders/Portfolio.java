package com.pelsavia.integration.client.bo.loaders;

import com.pelsavia.ServerException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.FieldNotLoadedException;
import com.pelsavia.integration.client.bo.enm.PortfolioType;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.network.NetworkException;

import java.util.HashSet;
import java.util.Set;

/**
 * Class representing a Portfolio.
 */
public class Portfolio extends com.pelsavia.integration.client.bo.BusinessObject
{
    // The project id list's field id in the built ProjectPortfolioDef, by name (13 was its slot in another copy of the definition).
    private static final int FLD_ProjectIdList = com.pelsavia.bo.schema.def.ProjectPortfolioDef.PROJECTPORTFOLIO_DEF.getIntegrationFieldId("ProjectIdList");
	/**
	 * Constructor to create a new Portfolio
	 */
    protected Portfolio(Session session, BusinessObjectDef boDef)
    {
        super(session, boDef);
    }

    /**
     * Constructor to get the Portfolio data from the object represented by the
     * specfied ID
     */
    protected Portfolio(Session session, BusinessObjectDef boDef, ObjectId objId)
        throws BusinessObjectException
    {
        super(session, boDef, objId);
    }

	/**
	 * Constructor to read the data from the row set retrieved from the server
	 */
    protected Portfolio(
        Session session,
        BusinessObjectDef boDef,
        PrmRowSet rowSet,
        int iIndex)
        throws BusinessObjectException
    {
		super(session, boDef, rowSet, iIndex);
    }

	/**
	 * Determine if this is a manual portfolio.
	 */
	private boolean isManualPortfolio()
		throws BusinessObjectException
	{
		// An unloaded type field counts as manual, so membership edits are allowed rather than
		// blocked when the type was never fetched.
		if (!isFieldLoaded(3))
			return true;

		String typeStr = getString(3);
		PortfolioType pt = PortfolioType.getPortfolioType(typeStr);

   		// An unrecognised type string yields whatever PortfolioType.getPortfolioType returns; only
   		// an exact MANUAL match passes.
   		return (pt.equals(PortfolioType.MANUAL));
	}

	/**
	 * Add a Project in a portfolio.
	 */
	protected void addProject(Project project)
		throws BusinessObjectException
	{
		if (project == null)
			throw new IllegalArgumentException("Project parameter may not be null.");

		// Checked here and again in addProjects, so the single-project path fails with the same
		// message before any array is built.
		if (!isManualPortfolio())
			throw new BusinessObjectException(
				"Projects may only be added to manual portfolios.");

		addProjects(new Project[] {project});
	}

	/**
	 * Add one or more Project objects in a portfolio.
	 */
	protected void addProjects(Project[] projects)
		throws BusinessObjectException
	{
		if (projects == null)
			throw new IllegalArgumentException(
				"Project array parameter may not be null.");

		// An empty array is a business error, not an argument error, so callers catching
		// BusinessObjectException see it.
		if (projects.length == 0)
			throw new BusinessObjectException(
				"At least one project must be specified.");

		if (!isManualPortfolio())
			throw new BusinessObjectException(
				"Projects may only be added to manual portfolios.");

		// The ProjectIdList field holds the member project ids; every add, remove and contains call in this class
		// goes through it.
		addObjectIds(FLD_ProjectIdList, projects);
	}

	/**
	 * Add one Project object in a portfolio by ObjectId.
	 */
	protected void addProject(ObjectId objId)
		throws BusinessObjectException
	{
		if (objId == null)
			throw new IllegalArgumentException("ObjectId parameter may not be null.");

		if (!isManualPortfolio())
			throw new BusinessObjectException(
				"Projects may only be added to manual portfolios.");

		addProjects(new ObjectId[] {objId});
	}

	/**
	 * Add one or more Project objects in a portfolio by ObjectId.
	 */
	protected void addProjects(ObjectId[] objIds)
		throws BusinessObjectException
	{
		if (objIds == null)
			throw new IllegalArgumentException(
				"ObjectId array parameter may not be null.");

		if (objIds.length == 0)
			throw new BusinessObjectException(
				"At least one ObjectId must be specified.");

		if (!isManualPortfolio())
			throw new BusinessObjectException(
				"Projects may only be added to manual portfolios.");

		addObjectIds(FLD_ProjectIdList, objIds);
	}

	/**
	 * Remove one Project object from a portfolio.
	 */
	protected void removeProject(Project project)
		throws BusinessObjectException
	{
		if (project == null)
			throw new IllegalArgumentException("Project parameter may not be null.");

		if (!isManualPortfolio())
			throw new BusinessObjectException(
				"Projects may only be removed from manual portfolios.");

		// Passes the project's id directly, so a project with no loaded ObjectId fails in
		// getObjectId before anything is removed.
		removeObjectId(FLD_ProjectIdList, project.getObjectId());
	}

	/**
	 * Remove one or more Project objects from a portfolio.
	 */
	protected void removeProjects(Project[] projects)
		throws BusinessObjectException
	{
		if (projects == null)
			throw new IllegalArgumentException(
				"Project array parameter may not be null.");

		if (projects.length == 0)
			throw new BusinessObjectException(
				"At least one project must be specified.");

		if (!isManualPortfolio())
			throw new BusinessObjectException(
				"Projects may only be removed from manual portfolios.");

		removeObjectIds(FLD_ProjectIdList, projects);
	}

	/**
	 * Remove one Project object from a portfolio by ObjectId.
	 */
	protected void removeProject(ObjectId objId)
		throws BusinessObjectException
	{
		if (objId == null)
			throw new IllegalArgumentException("ObjectId parameter may not be null.");

		if (!isManualPortfolio())
			throw new BusinessObjectException(
				"Projects may only be removed from manual portfolios.");

		removeObjectId(FLD_ProjectIdList, objId);
	}

	/**
	 * Remove one or more Project objects from a portfolio by ObjectId.
	 */
	protected void removeProjects(ObjectId[] objIds)
		throws BusinessObjectException
	{
		if (objIds == null)
			throw new IllegalArgumentException(
				"ObjectId array parameter may not be null.");

		// Unlike removeProjects(Project[]), an empty array is not rejected here and is handed
		// straight to removeObjectIds.
		if (!isManualPortfolio())
			throw new BusinessObjectException(
				"Projects may only be removed from manual portfolios.");

		removeObjectIds(FLD_ProjectIdList, objIds);
	}

	/**
	 * Determine if a Project is a member of this portfolio.
	 */
	protected boolean containsProject(Project project)
		throws BusinessObjectException
	{
		if (project == null)
			throw new IllegalArgumentException("Project parameter may not be null.");

		// A project whose ObjectId is not loaded cannot be a member, so the lookup failure is
		// reported as false instead of thrown.
		try
		{
			return containsProject(project.getObjectId());
		}
		catch (FieldNotLoadedException fnle)
		{
			return false;
		}
	}

	/**
	 * Determine if a Project is a member of this portfolio by ObjectId.
	 */
	protected boolean containsProject(ObjectId objId)
		throws BusinessObjectException
	{
		if (objId == null)
			throw new IllegalArgumentException(
				"ObjectId parameter may not be null.");

		// Without the member list loaded, membership is answered as false rather than fetched from
		// the server.
		if (!isFieldLoaded(FLD_ProjectIdList))
			return false;

		return containsObjectId(FLD_ProjectIdList, objId);
	}

	/**
	 * Get the ObjectId values of the Projects in this Portfolio.
	 */
	protected ObjectId[] getProjectObjectIds()
		throws BusinessObjectException
	{
		return getObjectIds(FLD_ProjectIdList);
	}

	/**
	 * Load Projects assigned to this Portfolio according to the specified filter, order by, and
     * list of fields to return.
	 */
	protected BOIterator<Project> loadProjects(
		String[] fields,
		String sWhereClause,
		String sOrderBy)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
        // The portfolio id always constrains the filter; a caller clause can only narrow it
        // further.
        String sFilter = "PortfolioId = " + getObjectId().toString();

        // Both parts are parenthesised so an "or" in the caller's clause cannot widen the match
        // beyond this portfolio.
        if (sWhereClause != null && !sWhereClause.trim().equals(""))
            sFilter = "(" + sFilter + ") and (" + sWhereClause + ")";

		// The set of every Project field is passed to loadObjects alongside the requested fields.
		Set<String> hsAllFields = new HashSet<String>();

        String[] allFields = Project.getAllFields();

        for (int i = 0; i < allFields.length; i++)
        	hsAllFields.add(allFields[i]);

        return loadObjects(
	        session,
			ProjectDef.PROJECT_DEF,
			Project.getInternalDefaultLoadFields(),
			fields,
			sFilter,
			sOrderBy,
			hsAllFields,
			null, null);
	}
}
