package com.pelsavia.integration.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.ScopeType;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.object.Profile;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCode;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCodeAssignment;
import com.pelsavia.integration.client.bo.object.ResourceCode;

/**
 * The API job in local mode, from the client side: a program loads a project by its ObjectId
 * through a session; the session asks the server for the project's row (here the server's answer
 * is a row set, as the server facade returns it) and the program reads the fields it asked for.
 */
public class ApiSessionTest
{
    /** The row the server holds for project 7, in the server's column names. */
    private static PrmRowSet projectRow() throws Exception
    {
        ProjectDef def = ProjectDef.PROJECT_DEF;
        PrmRowSet rs = new PrmRowSet();
        String[] names = { "ObjectId", "Id", "Name" };
        for (String name : names)
        {
            int id = def.getIntegrationFieldId(name);
            rs.appendField(def.getFieldName(id), def.getFieldSQLType(id));
        }
        rs.addNew();
        rs.updateObject(1, Integer.valueOf(7));
        rs.updateObject(2, "APOLLO-1");
        rs.updateObject(3, "Apollo launch site");
        return rs;
    }

    @Test(timeout = 20000)
    public void aProjectLoadedByIdThroughASessionReadsTheFieldsTheServerReturned() throws Exception
    {
        final List<String> asked = new ArrayList<String>();
        final PrmRowSet row = projectRow();
        Session session = new LocalSession(null, "s1")
        {
            @Override
            PrmRowSet fetchRowSet(BusinessObjectDef boDef, String[] fields, String where, String orderBy,
                PRequestOptions opts, RemoteTXId txId)
            {
                asked.add(boDef.getBOName() + " " + Arrays.asList(fields) + " where " + where + " "
                    + opts.getBindParams()[0].getBindParamValue());
                return row;
            }
        };

        Project project = Project.load(session, new String[] { "Id", "Name" }, new ObjectId(7));

        assertEquals(1, asked.size());
        assertTrue(asked.get(0), asked.get(0).startsWith("Project "));
        assertTrue(asked.get(0), asked.get(0).contains("Id") && asked.get(0).contains("Name"));
        assertTrue(asked.get(0), asked.get(0).endsWith(" where ObjectId = ? 7"));
        assertEquals(new ObjectId(7), project.getObjectId());
        assertEquals("APOLLO-1", project.getId());
        assertEquals("Apollo launch site", project.getName());
    }

    @Test(timeout = 20000)
    public void filtersAndOrderOfALoadAreWrittenInTheServersNamesAndUnknownFieldsAreRefused() throws Exception
    {
        Session session = new LocalSession(null, "s1");

        assertEquals("Name = 'X' AND ProjectShortName LIKE 'A%'",
            session.fixupWhereClause(ProjectDef.PROJECT_DEF, "Name = 'X' and Id like 'A%'"));
        assertEquals("ActivityStatus = 'TK_Active'",
            session.fixupWhereClause(ActivityDef.ACTIVITY_DEF, "Status = 'In Progress'"));
        assertEquals(" Name desc, ProjectShortName", session.translateOrderBy(ProjectDef.PROJECT_DEF, "Name desc,Id"));

        try
        {
            session.fixupWhereClause(ProjectDef.PROJECT_DEF, "Nope = 1");
            fail("a filter on an unknown field was passed on");
        }
        catch (BusinessObjectException expected)
        {
        }
        try
        {
            session.getEnterpriseLoadManager().loadProjects(new String[] { "Nope" }, null, null);
            fail("an unknown field was asked for");
        }
        catch (BusinessObjectException expected)
        {
        }
    }

    @Test(timeout = 20000)
    public void aCallersOrFilterStaysInsideTheCodesResourceFilter() throws Exception
    {
        final List<String> asked = new ArrayList<String>();
        Session session = new LocalSession(null, "s1")
        {
            @Override
            PrmRowSet fetchRowSet(BusinessObjectDef boDef, String[] fields, String where, String orderBy,
                PRequestOptions opts, RemoteTXId txId)
            {
                asked.add(where);
                return new PrmRowSet();
            }
        };

        new ResourceCode(session, new ObjectId(5)).loadResources(new String[] { "Id" }, "Id = 'MECH' or Id = 'WELD'", null);

        assertEquals(1, asked.size());
        assertEquals("(Id = 'MECH' or Id = 'WELD') and ResourceCodeId$ = 5", asked.get(0));
    }

    @Test(timeout = 20000)
    public void theCodeAssignmentsOfAnAssignmentAreAskedForByTheAssignmentsObjectId() throws Exception
    {
        final List<String> asked = new ArrayList<String>();
        Session session = new LocalSession(null, "s1")
        {
            @Override
            PrmRowSet fetchRowSet(BusinessObjectDef boDef, String[] fields, String where, String orderBy,
                PRequestOptions opts, RemoteTXId txId)
            {
                asked.add(boDef.getBOName() + " where " + where);
                return new PrmRowSet();
            }
        };
        ResourceAssignment assignment = new ResourceAssignment(session, new ObjectId(7));
        InternalBOHelper<ResourceAssignmentCodeAssignment> helper =
            (InternalBOHelper<ResourceAssignmentCodeAssignment>) BOHelperMap.getBOHelper(ResourceAssignmentCodeAssignment.class);

        assignment.loadResourceAssignmentCodeAssignments(new String[] { "ResourceAssignmentCodeValue" }, null, null);
        helper.load(session, assignment, new String[] { "ResourceAssignmentCodeValue" }, null, null, null, null);

        assertEquals(2, asked.size());
        assertEquals(asked.get(0), asked.get(1));
        assertTrue(asked.get(0), asked.get(0).endsWith(" where (ResourceAssignmentObjectId = 7)"));
    }

    @Test(timeout = 20000)
    public void objectsHandedToTheHelpersBatchDeleteAreDeletedAndNotSaved() throws Exception
    {
        final List<String> asked = new ArrayList<String>();
        Session session = new LocalSession(null, "s1")
        {
            @Override
            void removeObjects(BusinessObjectBase[] bos, PRequestOptions opts, RemoteTXId txId)
            {
                asked.add("save " + bos.length);
            }

            @Override
            void updateObjectKeys(BusinessObjectDef boDef, ObjectId[] objIds, ObjectId replacementParent,
                PRequestOptions opts, RemoteTXId txId)
            {
                asked.add("delete " + boDef.getBOName() + " " + Arrays.asList(objIds) + " " + replacementParent);
            }
        };

        BOHelperBase.deleteObjects(session, new Project[] { new Project(session, new ObjectId(7)) }, null, null);

        assertEquals(Arrays.asList("delete Project [7] null"), asked);
    }

    @Test(timeout = 20000)
    public void theChildCodesOfAnAssignmentCodeAreAskedForByTheirParent() throws Exception
    {
        final List<String> asked = new ArrayList<String>();
        Session session = new LocalSession(null, "s1")
        {
            @Override
            PrmRowSet fetchRowSet(BusinessObjectDef boDef, String[] fields, String where, String orderBy,
                PRequestOptions opts, RemoteTXId txId)
            {
                asked.add(boDef.getBOName() + " where " + where);
                return new PrmRowSet();
            }
        };

        new ResourceAssignmentCode(session, new ObjectId(5)).loadAssignmentCodeChildren(new String[] { "CodeValue" }, null, null);

        assertEquals(1, asked.size());
        assertTrue(asked.get(0), asked.get(0).endsWith(" where (ParentObjectId = 5)"));
    }

    @Test(timeout = 20000)
    public void aProfileWithItsNameAndScopeSetPassesTheCreateCheck() throws Exception
    {
        Session session = new LocalSession(null, "s1")
        {
            @Override
            ObjectId insertObject(BusinessObjectBase bo, String[] requiredCreateFields, PRequestOptions opts,
                RemoteTXId txId) throws BusinessObjectException
            {
                // the client's check of the local session; the server's create is left out
                checkRequiredFields(bo.getBusinessObjectDef(), requiredCreateFields, new BusinessObjectBase[] { bo });
                return new ObjectId(3);
            }
        };
        Profile profile = new Profile(session);
        BOHelperMap.getBOHelper(Profile.class).setValue(profile, "ProfileName", "Planners");
        profile.setScopeType(ScopeType.GLOBAL);

        assertEquals(new ObjectId(3), profile.create());
    }
}
