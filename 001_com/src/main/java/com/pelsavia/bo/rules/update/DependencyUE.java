package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Dependency;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.DependencyType;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * UE implementation class for Table: TASKPRED
 *
 */
public class DependencyUE extends BOUpdateProcessor
{
	/**
	 * Fields loaded for both endpoint activities in validation: the type drives the milestone
	 * rules and the code fills the error text.
	 */
	private static String activityFieldList = ActivityDef.FLD_ActivityType + "," + 
			ActivityDef.FLD_ActivityCode;
	
	/**
	 * Maps predecessor activities to their dependents.
	 * This map is loaded on first use and cleared by <code>reset</code>.
	 * Representation of any relationship is expected to occur only once
	 * in this collection, the predecessor activity maps to the successor
	 * activity.
	 */
	private Map<String, Set<String>> successorsByPredecessor = null;

	/**
	 * IDs of activities that have been visited during a depth-first search
	 * by the <code>findCircularPath</code> method.  This collection is
	 * maintained until the search has completed and is then cleared.
	 */
	private Set<String> visitedIds = null;

	/**
	 * Class constructor.
	 */
	public DependencyUE(PTransaction pTran)
	{
		super(pTran);
	}
	
	/** 
	 * Clear any cached data that cannot be cleared if a rollback occurs.
	 * @see com.pelsavia.bo.base.BOUpdateProcessor#reset()
	 */
	@Override
	public void reset() {
		successorsByPredecessor = null;
		visitedIds = null;
	}

	/**
	 * Add fields we need for validation but did not get from the client.
	 * @see com.pelsavia.bo.base.BOUpdateProcessor#addExtraFields(com.pelsavia.bo.base.server.BusinessObject, java.util.Set)
	 */
	@Override
	protected void addExtraFields(BusinessObject bo, Set<String> fieldSet) {
		// Any change to fields 1, 5 or 14 pulls in both activity IDs and the type, so validation
		// always has the full relationship even when the client sent only one field.
		if (bo.isFieldChanged(1) ||
			bo.isFieldChanged(5) ||
			bo.isFieldChanged(14)) {
			fieldSet.add(DependencyDef.FLD_SuccessorActivityId);
			fieldSet.add(DependencyDef.FLD_PredecessorActivityId);
			fieldSet.add(DependencyDef.FLD_DependencyType);
		}
	}

	/**
	 * Add validation of the dependency type against milestone activities.
	 * @see com.pelsavia.bo.base.BOUpdateProcessor#performFieldValidationRow(com.pelsavia.bo.base.server.BusinessObject, boolean, com.pelsavia.bo.base.BOFieldException)
	 */
	@Override
	protected BOFieldException performFieldValidationRow(BusinessObject bo, 
		boolean bUserChanged, BOFieldException bfe) throws PhoenixException
	{
		// Fire base validation first.
		bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

		// Now do our additional validations.
		if (bo.isFieldChanged(1) ||
			bo.isFieldChanged(5) ||
			bo.isFieldChanged(14)) {

			// The cast assumes this processor is only given Dependency objects.
			Dependency dependency = (Dependency)bo;
			PTransaction trx = getPTransaction();

			// Get predecessor and successor activity objects.
			Activity pred = (Activity)(trx.getCachedBusinessObject(
				ActivityDef.ACTIVITY_BO_NAME, activityFieldList,
				dependency.getPredecessorActivityId()));
			// Both activities are used without a null check, so each ID must resolve to a cached
			// Activity.
			Activity succ = (Activity)(trx.getCachedBusinessObject(
				ActivityDef.ACTIVITY_BO_NAME, activityFieldList,
				dependency.getSuccessorActivityId()));

			// Each rule below adds its own field error rather than returning early, so one bad
			// type can report several messages at once.
			DependencyType dt = dependency.getDependencyType();

			// A milestone predecessor cannot have a finish-to-finish relationship.
			if (pred.getActivityType() == ActivityType.MILESTONE &&
				dt == DependencyType.FINISH_TO_FINISH)
			{
				String sError =	trx.getStringLocalizer().
					getFormattedLocalString("err.InvalidDepType1",
						pred.getActivityCode(),
						succ.getActivityCode(),
						getPTransaction().getFieldTitle("Dependency", "DependencyType"));
				bfe = BOFieldException.addFieldError(bfe, "DependencyType", sError);
			}

			// A milestone successor cannot have a start-to-finish or finish-to-finish relationship.
			if (succ.getActivityType() == ActivityType.MILESTONE &&
				(dt == DependencyType.START_TO_FINISH ||
				 dt == DependencyType.FINISH_TO_FINISH))
			{
				String sError =	trx.getStringLocalizer().
					getFormattedLocalString("err.InvalidDepType3",
						pred.getActivityCode(),
						succ.getActivityCode(),
						getPTransaction().getFieldTitle("Dependency", "DependencyType"));
				bfe = BOFieldException.addFieldError(bfe, "DependencyType", sError);
			}

			// A finish milestone predecessor cannot have a start-to-finish or start-to-start relationship.
			if (pred.getActivityType() == ActivityType.FINISH_MILESTONE &&
				(dt == DependencyType.START_TO_FINISH ||
				 dt == DependencyType.START_TO_START))
			{
				String sError =	trx.getStringLocalizer().
					getFormattedLocalString("err.InvalidDepType4",
						pred.getActivityCode(),
						succ.getActivityCode(),
						getPTransaction().getFieldTitle("Dependency", "DependencyType"));
				bfe = BOFieldException.addFieldError(bfe, "DependencyType", sError);
			}

			// A finish milestone successor cannot have a start-to-start relationship.
			if (succ.getActivityType() == ActivityType.FINISH_MILESTONE &&
				dt == DependencyType.START_TO_START)
			{
				String sError =	trx.getStringLocalizer().
					getFormattedLocalString("err.InvalidDepType2",
						pred.getActivityCode(),
						succ.getActivityCode(),
						getPTransaction().getFieldTitle("Dependency", "DependencyType"));
				bfe = BOFieldException.addFieldError(bfe, "DependencyType", sError);
			}
		}

		return bfe;
	}

	/**
	 * Derive the successor and predecessor Project Id values from the
	 * associated activities' Project IDs.
	 * <br/><br/>
	 * @param  bo The business object being used for validation.
	 * @return null
	 * @exception PhoenixException exception
	 * @see com.pelsavia.bo.base.BOUpdateProcessor#performBizRule(com.pelsavia.bo.base.server.BusinessObject)
	 */
	@Override
  	public List<? extends BusinessObject> performBizRule(BusinessObject bo)
  		throws PhoenixException
	{
		// The cast comes before the null check; a null bo casts to null and reaches the early
		// return.
		Dependency dependency = (Dependency)bo;

		String sSuccId = "";
		String sPredId = "";

		if (dependency == null)
			return null;
	    
		// Field 1 is the successor activity; its project ID is copied from that activity so the
		// two stay consistent.
		if( dependency.isFieldChanged(1) )
		{
			ObjectId succ_id = dependency.getSuccessorActivityId();
			dependency.setSuccessorProjectId(getProjectIdForActivity( succ_id ));
			sSuccId = succ_id.toString();
		}
		// Field 5 is the predecessor activity, handled the same way as the successor.
		if( dependency.isFieldChanged(5) )
		{
			ObjectId pred_id = dependency.getPredecessorActivityId();
			dependency.setPredecessorProjectId(getProjectIdForActivity( pred_id ));
			sPredId = pred_id.toString();
		}
				
		// Both IDs start empty and are set only when an activity field changed, so this block
		// and the loop check inside it run only when at least one activity changed.
		if( sSuccId.length() != 0 || sPredId.length() != 0 )
		{						
			boolean leasedConnection = false;
			try
			{
				// A connection is leased only when the transaction has none, and the flag makes
				// sure only a connection leased here is released in the finally block.
				if (getPTransaction().getConnection() == null)
					leasedConnection = leaseConnection(true);
				
				ObjectId depId = dependency.getObjectId();
				if( sSuccId.length() == 0 )
					sSuccId = queryRelatedTaskId("task_id", "task_pred_id", depId.toString());
				if( sPredId.length() == 0 )
					sPredId = queryRelatedTaskId("pred_task_id", "task_pred_id", depId.toString());
				trackSql(sSuccId, sPredId);
			}
			catch (PhoenixException phe)
			{
				LogFactory.getLogger(DependencyUE.class).error("", phe);
				// The original exception is kept as the cause and the method name is added to the
				// message.
				throw new PhoenixException("DependencyUE.performBizRule:  " +
					phe.getMessage(), phe);
			}
			finally
			{
				if (leasedConnection)
					releaseConnection();
			}					
		}

		return null;
	}
	/**
	 * Load the project ID of the indicated activity.
	 */
	private ObjectId getProjectIdForActivity( ObjectId actObjectId )
		throws PhoenixException
	{			
		// Only the project ID field is loaded, which is enough for the caller.
		Activity activity = (Activity)ServerDAOFactory.getInstance().getDAO(Activity.class).load(transaction, ActivityDef.FLD_ProjectId, actObjectId);
		// A missing activity is an error, not a null project, so the dependency is never saved
		// with a blank project ID.
		if( activity == null )
			throw new PhoenixException("Couldn't load ProjectId associated with ActivityId "+actObjectId+".");

		return activity.getProjectId();
	}
	/**
	 * Get the ID of the activity dependency with the indicated objectId value.
	 * @param  sDepId objectId for the dependency
	 * @return the id of the activity related to the indicated dependency
	 * based on the id column indicated..
	 */
	private String queryRelatedTaskId(String colName, String sIdCol, String sDepId)
		throws PhoenixException
	{
		try
		{
			ResultSet rs = null;
			try
			{
				String sId = "";
				String sQuery = "SELECT " + colName + " FROM taskpred WHERE "+sIdCol+" = ?";
				logQuery(sQuery);
				// Integer.valueOf throws NumberFormatException, which is not caught here, when
				// sDepId is not a decimal integer.
				rs = executeSelect(sQuery, Types.INTEGER, Integer.valueOf(sDepId));
				// Only the first matching row is read, and no match returns an empty string, which
				// callers treat as "none".
				if( rs.next() )
					sId = rs.getString(colName);
				// The early close means the finally block closes the result set a second time.
				rs.close();

				return sId;
			}
			finally 
			{
				if (rs != null)
					rs.close();
			}
		}
		catch(SQLException e)
		{
			LogFactory.getLogger(DependencyUE.class).error("Failure getting id for dependency",e);
			throw new PhoenixException("DependencyUE.getId:  " +
					e.getMessage(), e);
		}
		catch(java.io.IOException ioe)
		{
			LogFactory.getLogger(DependencyUE.class).error("Failure getting id for dependency",ioe);
			throw new PhoenixException("DependencyUE.getId:  " +
					ioe.getMessage(), ioe);
		}
	}

	/**
	 * Load all task dependencies into the collection <code>successorsByPredecessor</code>.
	 * Any relationship is represented once in the structure based on the immediate predecessor.
	 * @throws PhoenixException on database error.
	 */
	private void loadAllDependencies() throws PhoenixException
	{
		// Lazy load: the whole table is read once per processor and kept until reset sets the map
		// back to null.
		if (successorsByPredecessor != null)
			return;

		try
		{
			ResultSet rs = null;
			try
			{
				successorsByPredecessor = new HashMap<String, Set<String>>();
				String sQuery = "SELECT " + 
						" task_id, pred_task_id" +
						" FROM taskpred";
				rs = executeSelect(sQuery);
				while (rs.next())
				{
					String sSuccId = rs.getString("task_id");
					String sPredId = rs.getString("pred_task_id");
					// Repeated pairs collapse into the set, so each predecessor-to-successor edge
					// is stored once. For example, rows (A,B) and (A,C) give A -> {B, C}.
					if (successorsByPredecessor.containsKey(sPredId))
					{
						Set<String> hs = successorsByPredecessor.get(sPredId);
						hs.add(sSuccId);
					}
					else
					{
						Set<String> hs = new HashSet<String>();
						hs.add(sSuccId);
						successorsByPredecessor.put(sPredId, hs);
					}
				}
			}
			finally
			{
				// The result set is closed whether or not loading fails. If loading fails, the map
				// may be left partly filled and non-null, and later calls will not reload it.
				DBCloserUtils.close(rs);
			}
		}
		catch(SQLException e)
		{
			LogFactory.getLogger(DependencyUE.class).error("Failure loading all dependencies",e);
			throw new PhoenixException("DependencyUE.getAllDependencies:  " +
					e.getMessage(), e);
		}
		catch(java.io.IOException ioe)
		{
			LogFactory.getLogger(DependencyUE.class).error("Failure loading all dependencies",ioe);
			throw new PhoenixException("DependencyUE.getAllDependencies:  " +
					ioe.getMessage(), ioe);
		}

	}

	/**
	 * Check for circular relationship from predecessor to successor.
	 * @param  sSuccId successor activity id for dependency
	 * @param  sPredId predecessor activity id for dependency
	 * @throws PhoenixException on circular relationship or database error.
	 */
	private void trackSql(String sSuccId, String sPredId) throws PhoenixException
	{
		// The search starts at the successor and looks for the predecessor, because a path succ ->
		// ... -> pred plus the new pred -> succ edge would form a cycle.
		TRACEMSG("Checking circular relationship for Successor ID: " + sSuccId+
			"\t Predcessor ID: " + sPredId);

		// If the dependency being added introduces a chance for circular relationship,
		// then check for it and throw an exception.
		if( canProduceLoop(sSuccId, sPredId) )
		{
			// The visited set is built lazily and emptied after each search, so every check starts
			// fresh.
			if (visitedIds == null)
				visitedIds = new HashSet<String>();

			// Load all task dependencies on first use.
			loadAllDependencies();

			// Check for loops starting from the indicated successor.
			findCircularPath(sSuccId, sPredId);

			// Clear the collection of visited activity IDs.
			visitedIds.clear();
		}
		return;
	}

	/**
	 * Analyzes relationship for possibility of circular reference.
	 * @param  sSuccId successor activity id for dependency
	 * @param  sPredId predecessor activity id for dependency
	 * @return true if adding indicated relationship can cause loop.
	 * @throws PhoenixException on database error.
	 */
	private boolean canProduceLoop(String sSuccId, String sPredId) throws PhoenixException
	{
		// Both halves must be true for a cycle to be possible: the successor must already be a
		// predecessor somewhere, and the predecessor must already be a successor somewhere.
		String sPred= queryRelatedTaskId("task_pred_id", "pred_task_id", sSuccId);
		String sSucc= queryRelatedTaskId("task_pred_id", "task_id", sPredId);
		TRACEMSG("canProduceLoop- ID1: " + sSucc + "\t ID2: " + sPred);
		// If either endpoint has no edge in the required direction, no cycle can pass through the
		// new link, so the full table is never loaded.
		return ( sPred.length() > 0 && sSucc.length() > 0 );
	}

	/**
	 * Recursively search the collection of relationships for
	 * circular paths from the indicated activity ID.
	 * @param  sCurActId ID for this recursion iteration
	 * @param  sSuccId successor activity ID for dependency
	 * @throws PhoenixException on circular relationship or database error.
	 */
	private void findCircularPath(String sCurActId, String sSuccId) throws PhoenixException
	{
		try
		{
			// If the current activity does not have any dependents
			// then return without throwing any exception.
			if( successorsByPredecessor == null ||
			    !successorsByPredecessor.containsKey(sCurActId) )
			{
				return;
			}

			if( !visitedIds.contains(sCurActId) )
			{
				// Track this visited activity ID to prevent infinite
				// recursion if a loop already exists.
				visitedIds.add(sCurActId);

				// Get all successor IDs for this activity ID.
				Set<String> hs = successorsByPredecessor.get(sCurActId);
				// The set is copied to an array before it is walked.
				String[] aIds = hs.toArray(new String[hs.size()]);

				// Search each successor ID for the target successor ID.
				// If found, throw an exception that circular relationship exists.
				// If not found, recursively search on each successor ID.
				for( String id : aIds )
				{
					// IDs are compared without regard to case.
					if( id.equalsIgnoreCase(sSuccId) )
					{
						throw new PhoenixException(
							"Adding or modifying relationship can produce circular relationship!");
					}
					// The search is a depth-first recursion, so a very long chain of dependencies
					// can make the stack deep.
					findCircularPath(id, sSuccId);
				}
			}
		}
		catch(Exception e)
		{
			// This catch also wraps the circular-path exception, so a cycle found deep in the
			// search is wrapped once for every level of recursion.
			LogFactory.getLogger(DependencyUE.class).error("Failure checking for circular relationships",e);
			throw new PhoenixException("DependencyUE.hasCircularRelationship:  " +
					e.getMessage(), e);
		}
	}
}
