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
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.network.NetworkException;

import java.util.HashSet;
import java.util.Set;

/**
 * Base for a project code value. loadProjects returns the projects that this code is assigned to.
 */
public class ProjectCodeBase extends BusinessObject 
{
    protected ProjectCodeBase(Session session, BusinessObjectDef boDef) 
    {
        super(session, boDef);
    }

    protected ProjectCodeBase(Session session, BusinessObjectDef boDef, ObjectId objId)
        throws BusinessObjectException
    {
        super(session, boDef, objId);
    }

    protected ProjectCodeBase(Session session, BusinessObjectDef boDef, 
                              PrmRowSet rowSet, int iIndex)
        throws BusinessObjectException
    {
        super(session, boDef, rowSet, iIndex);
    }

    /**
     * Gets an iterator for the Project objects assigned this project code.
     *
     * @param fields    String array with names of fields to get values for.
     *
     * @param sWhereClause String containing the portion of the clause after
     *                  the where.  For example:
     *                  "Name='John Doe' or Units>100".  May be null.
     * @param sOrderByClause A comma separated list of fields to order
     *                     by.  For example: "Name, Units".
     *
     * @return BOIterator
     *
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    protected BOIterator<Project> loadProjects(String[] fields,
                                          String sWhereClause, String sOrderByClause)
            throws ServerException,NetworkException,BusinessObjectException
    {
        // Add additional where clause for the code id
        if (sWhereClause != null && !sWhereClause.equals(""))
            sWhereClause = "(" + sWhereClause + ") and ";
        else
            sWhereClause = "";
            
        // The caller's filter, if any, is kept in parentheses and joined with "and". For code id 7
        // this appends "ProjectCodeId$ = 7", so an "or" in the caller's filter cannot bypass it.
        sWhereClause += "ProjectCodeId$ = " + getObjectId().toString();

        // collect the names of all Project fields
        Set<String> hsAllFields = new HashSet<String>();
        // Holds the names of all Project fields, passed to loadObjects together with the requested
        // fields.
        String[] allFields = Project.getAllFields();
        for(int index = 0; index < allFields.length; index++)
        {
            hsAllFields.add(allFields[index]);
        }
        

        return BusinessObject.loadObjects(session, ProjectDef.PROJECT_DEF,
                                     Project.getInternalDefaultLoadFields(),
                                     fields, sWhereClause, sOrderByClause, hsAllFields, null, null);
    }  
}
