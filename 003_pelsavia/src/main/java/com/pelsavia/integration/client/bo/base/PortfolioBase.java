package com.pelsavia.integration.client.bo.base;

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
 * <p>Base for a portfolio that references a set of projects. Projects may only
 * be added to or removed from manual portfolios.</p>
 */
public class PortfolioBase extends BusinessObject
{
    protected PortfolioBase(Session session, BusinessObjectDef boDef)
    {
        super(session, boDef);
    }

    protected PortfolioBase(Session session, BusinessObjectDef boDef, ObjectId objId)
        throws BusinessObjectException
    {
        super(session, boDef, objId);
    }

    protected PortfolioBase(Session session, BusinessObjectDef boDef, PrmRowSet rowSet, int iIndex)
        throws BusinessObjectException
    {
        super(session, boDef, rowSet, iIndex);
    }
    
    // A portfolio whose type has not been loaded is treated as manual.
    private boolean isManualPortfolio() throws BusinessObjectException
    {
        // Field 3 holds the portfolio type. If it is not loaded, add and remove are allowed, and
        // the server decides instead.
        if (!isFieldLoaded(3))
            return true;
        String typeStr = getStringField(3);
        PortfolioType pt = PortfolioType.getPortfolioType(typeStr);

        // Assumes getPortfolioType returns non-null for a loaded type string.
        return pt.equals(PortfolioType.MANUAL);
    }
    /**
     * <p>Add the specified Project to this manual Portfolio. This Portfolio
     * must be of type PortfolioType.MANUAL.</p>
     * 
     * @param  project  the Project to add
     * 
     * @throws  IllegalArgumentException if project is null
     * @throws  BusinessObjectException if this is not a manual portfolio
     * 
     * @see #addProject(ObjectId)
     * @see #addProjects(Project[])
     * @see #addProjects(ObjectId[])
     */
    protected void addProject(Project project)
        throws BusinessObjectException
    {
        // The null check comes before the type check, so a null argument always yields
        // IllegalArgumentException, even on a non-manual portfolio.
        if (project == null)
            throw new IllegalArgumentException(
                            "Project parameter may not be null.");

        if (!isManualPortfolio())
            throw new BusinessObjectException(
                            "Projects may only be added to manual portfolios.");

        // Goes through the array version, which repeats the manual check.
        addProjects(new Project[] { project });
    }

    /**
     * <p>Add the specified array of Projects to this manual Portfolio. This
     * Portfolio must be of type PortfolioType.MANUAL.</p>
     * 
     * @param  projects  the Project objects to add    
     * 
     * @throws  IllegalArgumentException if the projects array argument is null
     * @throws  BusinessObjectException if projects array is empty or this is
     *                                  not a manual portfolio
     * 
     * @see #addProject(ObjectId)
     * @see #addProject(Project)
     * @see #addProjects(ObjectId[])
     */
    protected void addProjects(Project[] projects)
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
                            "Projects may only be added to manual portfolios.");

        // Field 10 holds the portfolio's project ids.
        addObjects(10, projects);
    }

    /**
     * <p>Add the Project identified by the given ObjectId to this manual
     * Portfolio. This Portfolio must be of type PortfolioType.MANUAL.</p>
     * 
     * @param  objId  the Project's ObjectId
     * 
     * @throws  IllegalArgumentException if objId is null
     * @throws  BusinessObjectException if this is not a manual portfolio
     * 
     * @see #addProject(Project)
     * @see #addProjects(Project[])
     * @see #addProjects(ObjectId[])
     */
    protected void addProject(ObjectId objId)
        throws BusinessObjectException
    {
        if (objId == null)
            throw new IllegalArgumentException(
                            "ObjectId parameter may not be null.");

        if (!isManualPortfolio())
            throw new BusinessObjectException(
                            "Projects may only be added to manual portfolios.");

        // Goes through the array version, which repeats the manual check.
        addProjects(new ObjectId[] { objId });
    }

    /**
     * <p>Add the Projects identified by the given ObjectIds to this manual
     * Portfolio. This Portfolio must be of type PortfolioType.MANUAL.</p>
     * 
     * @param  objIds  the Projects' ObjectIds
     * 
     * @throws  IllegalArgumentException if the objIds array argument is null
     * @throws  BusinessObjectException if objIds array is empty or this is
     *                                  not a manual portfolio
     * 
     * @see #addProject(ObjectId)
     * @see #addProject(Project)
     * @see #addProjects(Project[])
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

        addObjectIds(10, objIds);
    }

    /**
     * <p>Remove the specified Project from this manual Portfolio. This
     * Portfolio must be of type PortfolioType.MANUAL.</p>
     * 
     * @param  project  the Project to remove
     * 
     * @throws  IllegalArgumentException  if project is null
     * @throws  BusinessObjectException if this is not a manual portfolio
     * 
     * @see #removeProject(ObjectId)
     * @see #removeProjects(Project[])
     * @see #removeProjects(ObjectId[])
     */
    protected void removeProject(Project project)
        throws BusinessObjectException
    {
        if (project == null)
            throw new IllegalArgumentException(
                            "Project parameter may not be null.");

        if (!isManualPortfolio())
            throw new BusinessObjectException(
                            "Projects may only be removed from manual portfolios.");

        // project.getObjectId() may throw if the project's id is not loaded.
        removeObjectId(10,
                             project.getObjectId());
    }

    /**
     * <p>Remove the specified array of Projects from this manual Portfolio.
     * This Portfolio must be of type PortfolioType.MANUAL.</p>
     * 
     * @param  projects  the Projects to remove
     * 
     * @throws  IllegalArgumentException  if the projects array argument is null
     * @throws  BusinessObjectException if projects array is empty or this is
     *                                  not a manual portfolio
     * 
     * @see #removeProject(Project)
     * @see #removeProject(ObjectId)
     * @see #removeProjects(ObjectId[])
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

        removeObjects(10, projects);
    }

    /**
     * <p>Remove the Project identified by the given ObjectId from this manual
     * Portfolio. This Portfolio must be of type PortfolioType.MANUAL.</p>
     * 
     * @param  objId  the Project's ObjectId
     * 
     * @throws  IllegalArgumentException  if the objId argument is null
     * @throws  BusinessObjectException if this is not a manual portfolio
     * 
     * @see #removeProject(Project)
     * @see #removeProjects(Project[])
     * @see #removeProjects(ObjectId[])
     */
    protected void removeProject(ObjectId objId)
        throws BusinessObjectException
    {
        if (objId == null)
            throw new IllegalArgumentException(
                            "ObjectId parameter may not be null.");

        if (!isManualPortfolio())
            throw new BusinessObjectException(
                            "Projects may only be removed from manual portfolios.");

        removeObjectId(10,
                             objId);
    }

    /**
     * <p>Remove the Projects identified by the given ObjectIds from this
     * manual Portfolio. This Portfolio must be of type PortfolioType.MANUAL.</p>
     * 
     * @param  objIds  the Projects' ObjectIds
     * 
     * @throws  IllegalArgumentException  if the objIds argument array is null
     * @throws  BusinessObjectException if this is not a manual portfolio
     * 
     * @see #removeProject(Project)
     * @see #removeProject(ObjectId)
     * @see #removeProjects(Project[])
     */
    protected void removeProjects(ObjectId[] objIds)
        throws BusinessObjectException
    {
        // Unlike removeProjects(Project[]), an empty array is not rejected here.
        if (objIds == null)
            throw new IllegalArgumentException(
                            "ObjectId array parameter may not be null.");

        if (!isManualPortfolio())
            throw new BusinessObjectException(
                            "Projects may only be removed from manual portfolios.");

        removeObjectIds(10,
                             objIds);
    }

    /**
     * <p>Determine if the specified Project is referenced by this Portfolio.</p>
     * 
     * @param  project  the Project to check
     * 
     * @return  <code>true</code> if the specified Project is referenced by
     *          this Portfolio, <code>false</code> otherwise or if the
     *          Project's ObjectId is not loaded
     * 
     * @throws  IllegalArgumentException if the Project argument is null
     * @throws  BusinessObjectException if there is a Business Object problem
     * 
     * @see #containsProject(ObjectId)
     */
    protected boolean containsProject(Project project)
        throws BusinessObjectException
    {
        if (project == null)
            throw new IllegalArgumentException(
                            "Project parameter may not be null.");

        // A project without a loaded ObjectId cannot be in the set, so this returns false instead
        // of failing.
        try {
            return containsProject(project.getObjectId());
        }
        catch (FieldNotLoadedException e) {
            return false;
        }
    }

    /**
     * <p>Determine if the Project identified by the given ObjectId is
     * referenced by this Portfolio.</p>
     * 
     * @param  objId  the Project's ObjectId
     * 
     * @return  <code>true</code> if the Project is referenced by this
     *          Portfolio, <code>false</code> otherwise or if the portfolio's
     *          projects are not loaded
     * 
     * @throws  IllegalArgumentException if the ObjectId argument is null
     * @throws  BusinessObjectException if there is a Business Object problem
     * 
     * @see #containsProject(Project)
     */
    protected boolean containsProject(ObjectId objId)
        throws BusinessObjectException
    {
        if (objId == null)
            throw new IllegalArgumentException(
                            "ObjectId parameter may not be null.");

        // If field 10 is not loaded, this answers false without fetching it. A false result is
        // therefore not proof that the project is absent.
        if (!isFieldLoaded(10))
            return false;

        return containsObjectId(10, objId);
    }

    /**
     * <p>Return the ObjectIds of the Projects referenced by this Portfolio.</p>
     * 
     * @return  the ObjectIds of the Projects referenced by this Portfolio
     * 
     * @throws  BusinessObjectException if there is a Business Object problem
     */
    protected ObjectId[] getProjectObjectIds()
        throws BusinessObjectException
    {
        // Field 10 is the same id set that add, remove and contains work on.
        return getObjectIdArrayField(10);
    }

    /**
     * <p>Return a BOIterator of the Project objects referenced by this
     * Portfolio.</p>
     *
     * @param sFields    String array with names of fields to get values for.
     *
     * @param sWhereClause String containing the portion of the clause after
     *                  the where.  May be null.
     * @param sOrderBy A comma separated list of fields to order by.
     *
     * @return BOIterator
     *
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     *
     * @see #getProjectObjectIds
     * @see Project
     */
    protected BOIterator<Project> loadProjects(String[] sFields,
                                          String sWhereClause,
                                          String sOrderBy)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // Both parts are wrapped in parentheses, so an "or" in the caller's filter cannot widen
        // the result past this portfolio. For id 5 with the filter "a or b" this gives
        // "(PortfolioId = 5) and (a or b)".
        String sFilter = "PortfolioId = " + getObjectId().toString();
        if (sWhereClause != null && !sWhereClause.trim().equals(""))
            sFilter = "(" + sFilter + ") and (" + sWhereClause + ")";

        Set<String> hsAllFields = new HashSet<String>();
        String[] allFields = Project.getAllFields();
        for(int i = 0; i < allFields.length; i++)
        {
            hsAllFields.add(allFields[i]);
        }

        return BusinessObject.loadObjects(
                                       session,
                                       ProjectDef.PROJECT_DEF,
                                       Project.getInternalDefaultLoadFields(),
                                       sFields,
                                       sFilter,
                                       sOrderBy,
                                       hsAllFields, null, null);
    }

}
