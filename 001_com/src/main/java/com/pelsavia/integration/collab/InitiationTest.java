/*
 * Runs against a live session from APITestCase to load initiations, their users, projects and
 * stages, and to create and update projects with the requested status. Most tests walk a
 * BOIterator over server data and print what they find. They also assert links between the loaded
 * objects, such as an initiation appearing among its user's initiations. Each test catches
 * Exception and prints it, but JUnit assertion failures are Errors, so they still escape and fail
 * the test.
 */
package com.pelsavia.integration.collab;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.APITestCase;
import com.pelsavia.integration.client.MiscTest;
import com.pelsavia.integration.client.RMIURL;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.ProjectStatus;
import com.pelsavia.integration.client.bo.object.Initiation;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.User;
import com.pelsavia.integration.collab.initiation.InitiationManagerImpl;
import com.pelsavia.integration.collab.initiation.InitiationStage;
import com.pelsavia.integration.network.NetworkException;

public class InitiationTest extends APITestCase
{

	public void testLoadInitiation()
	{
		try
		{
			String [] fields = Initiation.getAllFields();
			String where = null;
			// No where clause or order is given; each initiation returned is printed through its
			// toString.
			BOIterator boip = m_session.getGlobalObjectManager().loadInitiations(fields, where, null);
			while (boip.hasNext())
			{
				Initiation i = (Initiation) boip.next();
				System.out.println(i);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public void testLoadInitiationFromUser()
	{
		try
		{
			String [] fields = Initiation.getAllFields();
			String where = null;
			BOIterator inits = m_session.getGlobalObjectManager().loadInitiations(fields, where, null);
			while (inits.hasNext())
			{
				Initiation i = (Initiation) inits.next();
				System.out.println(" Initiaton id = " + i.getObjectId());
				// Initiations without an initiator are only reported, so the user round trip is
				// checked only for those that have one.
				if (i.getInitiatorObjectId() != null)
				{
					User user = i.loadUser(User.getAllFields());
					assertNotNull("    user loaded from init not null[" + 
							    	i.getInitiatorObjectId() + "]", user);
					// The user's own initiations must include the current one. The loop stops at
					// the first matching object ID, and found stays false if none matches.
					BOIterator userInits = user.loadInitiations(fields, null, null);
					boolean found = false;
					while (userInits.hasNext())
					{
						Initiation userInit = (Initiation) userInits.next();
						System.out.println("    User loaded initiation id = " + 
											userInit.getObjectId());
						if (userInit.getObjectId().equals(i.getObjectId()))
						{
							found = true;
							break;
						}
					}
					assertTrue("found init when loading from user", found);
				}
				else
				{
					System.out.println("    Initiator was NULL");
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void testLoadInititationFromProject()
	{
		try
		{
			String [] fields = Initiation.getAllFields();
			String where = null;
			BOIterator boip = m_session.getGlobalObjectManager().loadInitiations(fields, where, null);
			while (boip.hasNext())
			{
				Initiation i = (Initiation) boip.next();
				System.out.println("init " + i.getObjectId() + " proj id = " + i.getProjectObjectId());
				// The loaded project must have the ID that the initiation names, and every
				// initiation loaded back from that project must carry the same project ID.
				Project p = i.loadProject(null);
				assertNotNull("project loaded from init is not null", p);
				assertEquals("Init loads the right project", 
								i.getProjectObjectId(), p.getObjectId());
				BOIterator it = p.loadAllInitiations(fields, null, null);
				System.out.println("count = " + it.getCount());
				while (it.hasNext())
				{
					Initiation loaded = (Initiation) it.next();
					assertTrue("loading initiations from project gets only those for the proj", 
								loaded.getProjectObjectId().equals(p.getObjectId())); 
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void testLoadInitReviewerBySession()
	{
		// Uses a fixed initiation ID. The assertion runs only when the load returns null, and it
		// checks that stages are also withheld for an initiation this session cannot load; when
		// the load succeeds, nothing is asserted.
		String initId = "110";
		try
		{
			Initiation init = Initiation.load(m_session, null,
					ObjectId.fromString(initId));
			if (init == null)
			{
				InitiationStage[] stages = m_session
						.getInitiationManager().getStages(initId);
				assertNull("cannot get stages for init that I cannot load:  ",
						stages);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void testLoadStageData()
	{
		System.out.println("Session class used = " + 
							m_session.getClass().getName());
		try
		{
			String [] fields = Initiation.getAllFields();
			// Limits the run to one initiation by ID, using the same ordering as the next test:
			// process flag, then object ID.
			String where = "ObjectId = 320";
			BOIterator boiInit = m_session.getGlobalObjectManager().loadInitiations(fields, where, 
									"ProcessFlag asc, ObjectId asc");
			while (boiInit.hasNext())
			{
				Initiation i = (Initiation) boiInit.next();
				System.out.println("Processing id = " + i.getObjectId() + 
									" name = " + i.getName() + 
									" process flag = " + i.getProcessFlag());
				// The inner try stops a stage-loading failure on one initiation from ending the
				// loop over the rest.
				try 
				{
					InitiationStage[] stages = i.loadAllStages();
					for (int j = 0; j < stages.length ; j++)
					{
						InitiationStage initiationStage = stages[j];
						System.out.println(initiationStage);
					}
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}
				System.out.println("------------------------");
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	public void testLoadStageDataByInt()
	{
		System.out.println("Session class used = " + 
							m_session.getClass().getName());
		try
		{
			String [] fields = Initiation.getAllFields();
			String where = null;
			BOIterator boip = m_session.getGlobalObjectManager().loadInitiations(fields, where, 
					"ProcessFlag asc, ObjectId asc");
			while (boip.hasNext())
			{
				Initiation i = (Initiation) boip.next();
				
				System.out.println("Processing id = " + i.getObjectId() + 
									" name = " + i.getName() + 
									" process flag = " + i.getProcessFlag());
				try 
				{
					// Asks for only the stages with these numbers for each initiation, instead of
					// all stages as in testLoadStageData.
					InitiationStage[] stages = i.loadStages(new int[]{2, 4, 6, 8, 51});
					for (int j = 0; j < stages.length ; j++)
					{
						InitiationStage stage = stages[j];
						System.out.println(stage);
					}
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}
				System.out.println("------------------------");
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public void testCreateProjectwithRequestedStatus() throws ServerException, NetworkException, BusinessObjectException
	{
		Project p = new Project(m_session);
		ObjectId projId = null;
		try
		{
			String [] fields = new String[]{"ObjectId", "Id", 
											"Name", "ParentObjectId",
											"OBSObjectId"};
			
			// Root EPS nodes are sorted newest first, so the new project goes under the most
			// recently created root.
			BOIterator eps = m_session.getGlobalObjectManager().loadEPS(fields, "ParentObjectId is null",
					"CreateDate desc");
			p.setParentEPSObjectId(eps.next().getObjectId());

			// The same generated string is used as both the project ID and the project name.
			String name = MiscTest.getTimePrefix(5);
			p.setId(name);
			p.setName(name);
			p.setStatus(ProjectStatus.REQUESTED);
            // The ID returned by create is stored on the project so that delete in the finally
            // block removes that record. delete runs only when create returned an ID, and it sits
            // outside the try, which is why the method declares the checked exceptions.
            projId = p.create();
            p.setObjectId(projId);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (projId != null)
			{
				p.delete();
			}
		}
	}

	public void testUpdateProjectwithRequestedStatus()
	{
		try
		{
			String[] fields = new String[]{"Status", "Name",
											"ParentEPSObjectId", 
											"AddedBy", "CreateUser",
											"Id", "OBSObjectId"};

			// Builds a where clause of the form Status = 'value' from the value of
			// ProjectStatus.REQUESTED.
			String where = "Status" 
			               + " = '" + ProjectStatus.REQUESTED.getValue() + "'";
			BOIterator boip = m_session.getGlobalObjectManager().loadProjects(fields, where, null);
			while (boip.hasNext())
			{
				Project p = (Project) boip.next();
				// Renames each requested project to the text of its object ID and saves it, which
				// changes data on the server.
				p.setName(p.getObjectId().toString());
				p.update();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void setUp() throws Exception {
		// The base setup runs only while no session exists, so an existing session is reused.
		if (m_session == null) {
			super.setUp();
		}
	}
	
	// if true, creates a session inline, otherwise uses the web client via RMI
	
	private boolean runLocally = true;
	
	protected String deriveSessionURL() {
		// While runLocally keeps its default of true, the RMI URL is never built.
		if (runLocally) {
			return null;
		}

		return RMIURL.getRmiUrl(1);
	}
	
	public void xxtestGetReviews()
	{
		boolean cont = true;
		int max = 10;
		int current = 0;
		try
		{
			InitiationManagerImpl im = (InitiationManagerImpl) m_session.getInitiationManager();
			while(cont)
			{
				// The post-increment lets current pass the check at 0 through 9, so getMyReviews
				// runs ten times and the eleventh pass ends the loop.
				if (current++ < max)
				{
					String ids = im.getMyReviews(true);
					System.out.println("ids to review = " + ids);
					System.out.println("xxxxxxxxxxxx");
				}
				else
				{
					cont = false;
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
