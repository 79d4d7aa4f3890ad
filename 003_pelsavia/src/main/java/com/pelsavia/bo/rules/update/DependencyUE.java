package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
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

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

@Deprecated
public class DependencyUE extends UpdateEngineImpl 
{
    /**
     * Only the activity type is loaded for the cached predecessor and successor lookups, because
     * the milestone checks read nothing else.
     */
    private static String  ACTIVITY_FIELDS            =
        ActivityDef.FLD_ActivityType;

    /**
     * Maps a predecessor task id to the ids of all its successors, built from every taskpred row;
     * null until first needed and again after reset.
     */
    private Map<String, Set<String>> m_hmDependency = null;
    /**
     * Activities already visited during one circular walk; emptied after each check so the next
     * check starts fresh.
     */
    private Set<String>              m_hsUsedKeys   = null;

    public DependencyUE( PTransaction pTran )
    {
        super( pTran );
    }

    @Override
    public void reset()
    {
        // Dropping the map makes the next circular check reload dependencies from the database.
        m_hmDependency = null;
        m_hsUsedKeys = null;
    }

    // field indexes: 1 = successor activity, 5 = predecessor activity, 14 = dependency type
    @Override
    protected void addRequiredFields( BusinessObject bo,
                                      Set<String> fieldSet )
    {
        // If any one of the three changes, all three are requested, because the milestone checks
        // also read the unchanged ones.
        if ( bo.isFieldChanged( 1 ) ||
             bo.isFieldChanged( 5 ) ||
             bo.isFieldChanged( 14 ) )
        {
            fieldSet.add( DependencyDef.FLD_SuccessorActivityId );
            fieldSet.add( DependencyDef.FLD_PredecessorActivityId );
            fieldSet.add( DependencyDef.FLD_DependencyType );
        }
    }

    @Override
    protected BOFieldException performFieldValidationRow( BusinessObject bo,
                                                            boolean bAddRow,
                                                            BOFieldException bfe )
        throws PhoenixException
    {
        // do a basic field validation
        bfe = super.performFieldValidationRow( bo, bAddRow, bfe );

        //added logic for milestones dependencytype constraint 
        if ( bo.isFieldChanged( 1 ) || 
             bo.isFieldChanged( 5 ) ||
             bo.isFieldChanged( 14 ) )
        {
            // The checks below do not stop at the first failure; each adds its own error to the
            // DependencyType field.
            Dependency dependency = (Dependency) bo;
            PTransaction transaction   = getPTransaction();
            
            Activity pred = (Activity) transaction.getCachedBusinessObject(
                    ActivityDef.ACTIVITY_BO_NAME,
                    ACTIVITY_FIELDS,
                    dependency.getPredecessorActivityId() );
            Activity succ = (Activity) transaction.getCachedBusinessObject(
                    ActivityDef.ACTIVITY_BO_NAME,
                    ACTIVITY_FIELDS,
                    dependency.getSuccessorActivityId() );
            // code to enforce the constraint
            DependencyType dt = dependency.getDependencyType();
            
            // A MILESTONE successor cannot take start-to-finish or finish-to-finish.
            if (succ.getActivityType() == ActivityType.MILESTONE && 
                    (dt == DependencyType.START_TO_FINISH || 
                     dt == DependencyType.FINISH_TO_FINISH)  )  
            {
                String sError = transaction.getStringLocalizer().getFormattedLocalString(
                        "err.InvalidDepType3", 
                        getPTransaction().getFieldTitle("Dependency", "DependencyType"));
                bfe = BOFieldException.addFieldError( bfe,
                                                      "DependencyType",
                                                      sError );
            }
            
            // A FINISH_MILESTONE predecessor cannot take start-to-finish or start-to-start.
            if (pred.getActivityType() == ActivityType.FINISH_MILESTONE && 
                    (dt == DependencyType.START_TO_FINISH || 
                    dt == DependencyType.START_TO_START)  )
            {
                String sError = transaction.getStringLocalizer().getFormattedLocalString(
                        "err.InvalidDepType4", 
                        getPTransaction().getFieldTitle("Dependency", "DependencyType"));                
                bfe = BOFieldException.addFieldError( bfe,
                                                      "DependencyType",
                                                      sError );
            }
            
            // A FINISH_MILESTONE successor cannot take start-to-start.
            if (succ.getActivityType() == ActivityType.FINISH_MILESTONE 
                    && dt == DependencyType.START_TO_START)
            {
                String sError = transaction.getStringLocalizer().getFormattedLocalString(
                        "err.InvalidDepType2", 
                        getPTransaction().getFieldTitle("Dependency", "DependencyType"));
                
                bfe = BOFieldException.addFieldError( bfe,
                                                      "DependencyType",
                                                      sError );
            } 
            
                         
            // A MILESTONE predecessor cannot take finish-to-finish.
            if (pred.getActivityType() == ActivityType.MILESTONE && 
                  dt == DependencyType.FINISH_TO_FINISH )
            {
                String sError = transaction.getStringLocalizer().getFormattedLocalString(
                        "err.InvalidDepType1", 
                        getPTransaction().getFieldTitle("Dependency", "DependencyType"));
                                
                bfe = BOFieldException.addFieldError( bfe,
                                                      "DependencyType",
                                                      sError );
            }
        }
     
        return bfe;
    }
    
    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo)
          throws PhoenixException
    {
        Dependency dependency = (Dependency) bo;
        String     sSuccId    = "", sPredId = "";

        // A null object is ignored, with nothing returned.
        if ( dependency == null )
            return null;

        // check to see if the successor activityID has been changed.  If it has been changed,
        // then get the successor projectId based on the successor activity ID.

        if ( dependency.isFieldChanged( 1 ) )
        {
            ObjectId succ_id = dependency.getSuccessorActivityId();
            // Keeps the successor project in step with its activity; getProjectId throws if that
            // activity cannot be loaded.
            dependency.setSuccessorProjectId( getProjectId( succ_id ) );
            sSuccId = succ_id.toString();
        }

        // check to see if the predecessor activityID has been changed.  If it has been changed,
        // then get the predecessor projectId based on the predecessor activity ID.

        if ( dependency.isFieldChanged( 5 ) )
        {
            ObjectId pred_id = dependency.getPredecessorActivityId();
            // Same for the predecessor side.
            dependency.setPredecessorProjectId( getProjectId( pred_id ) );
            sPredId = pred_id.toString();
        }

        if ( sSuccId.length() != 0 || sPredId.length() != 0 )
        {
        	boolean leasedConnection = false;
        	try
            {
        	    // lease a connection only if the transaction has none
        	    if (this.getPTransaction().getConnection() == null)
        	        leasedConnection = leaseConnection( true);        	    
            	ObjectId depId = dependency.getObjectId();

            	// if there are no successor activitieies, then we prefill those
            	// from the database by getting them out of the dependencies.

            	if ( sSuccId.length() == 0 )
                    sSuccId = getId( "task_id", "task_pred_id", depId.toString() );

            	// get all the predecessor ids referenced in this dependency.

            	if ( sPredId.length() == 0 )
                    sPredId = getId( "pred_task_id", "task_pred_id", depId.toString() );

            	// check the dependency for circular relationship.

            	checkCircularRelationship( sSuccId, sPredId );
            }
            catch ( PhoenixException phe )
            {
            	LoggerFactory.getLogger(DependencyUE.class).error("", phe);
                throw new PhoenixException( "DependencyUE.performBizRule:  " +
                                            phe.getMessage(),
                                            phe );
            }
            finally 
			{
				if ( leasedConnection )
					releaseConnection();
			}
        }

        // No further objects are handed back to the caller.
        return null;
    }

    /**
     * getProjectId -- get the project id of the activity with the given
     *                 activity id.
     */

    private ObjectId getProjectId( ObjectId actObjectId )
        throws PhoenixException
    {
        // Only the ProjectId field is loaded for the activity.
        ObjectId projId;
        Activity activity =
            ServerDAOFactory.getInstance()
                                       .getDAO( Activity.class )
                                       .load( m_pTransaction,
                                              ActivityDef.FLD_ProjectId,
                                              actObjectId );

        if ( activity == null ) {
            throw new PhoenixException(
                "Couldn't load ProjectId associated with ActivityId " + 
                actObjectId +
                "." );
        }

        projId = activity.getProjectId();

        return projId;
    }

    /**
     * getId - given a dependency object id, get the taskId predecessor for that dependency
     * from the database.
     */

    private String getId( String colName, String sIdCol, String sDepId )
        throws PhoenixException
    {
        try
        {
            // Returns the named column from the first taskpred row whose sIdCol equals sDepId, or
            // an empty string when no row matches. sDepId must parse as an integer, or
            // Integer.valueOf throws NumberFormatException.
            ResultSet rs = null;

            try
            {
                String sId = "";

                String sQuery =
                    "SELECT " + colName + " FROM taskpred WHERE " + sIdCol +
                    " = ?";

                TRACESQL( sQuery );

                rs = executeSelect( sQuery,
                                    Types.INTEGER,              // input parameter data type
                                    Integer.valueOf( sDepId ) ); // input parameter value

                    // because there is at most one activity per dependency, loop
                    // is replaced by if statement in the following code
                    if ( rs.next() )
                        sId = rs.getString( colName );
                    rs.close();                   // close rowset early :)
                    return ( sId );
            }
            finally
            {
                if ( rs != null )
                    rs.close();
            }
        }
        catch ( SQLException e )
        {
        	LoggerFactory.getLogger(DependencyUE.class).error("Failure getting id for dependency", e);
            throw new PhoenixException( "DependencyUE.getId:  " +
                                        e.getMessage(), e );
        }
        catch ( IOException ioe )
        {
        	LoggerFactory.getLogger(DependencyUE.class).error("Failure getting id for dependency", ioe);
            throw new PhoenixException( "DependencyUE.getId:  " +
                                        ioe.getMessage(), ioe );
        }
    }

    /**
     * getAllDependencies - get all the dependencies in the database and put those
     * in a map for easy future reference.
     */

    private void getAllDependencies()
            throws PhoenixException
    {
        // Built at most once until reset; a later call returns at once.
        if ( m_hmDependency != null )
            return;

        try
        {
            ResultSet rs = null;

            try
            {
                m_hmDependency = new HashMap<String, Set<String>>();

                String sQuery = "SELECT  task_id, pred_task_id FROM taskpred";

                rs = executeSelect( sQuery );

                while ( rs.next() )
                {
                    String sSuccId = rs.getString( "task_id" );
                    String sPredId = rs.getString( "pred_task_id" );
                    // Each row is stored as an edge from predecessor to successor, so the map can
                    // be walked forward along successors.
                    Set<String>  hs    = m_hmDependency.get( sPredId );

                    if ( hs == null )
                    {
                        hs = new HashSet<String>();
                        m_hmDependency.put( sPredId, hs );
                    }

                    hs.add( sSuccId );
                }
            }
            finally
            {
                DBCloserUtils.close(rs);
            }
        }
        catch ( SQLException e )
        {
        	LoggerFactory.getLogger(DependencyUE.class).error("Failure loading all dependencies", e);
            throw new PhoenixException( "DependencyUE.getAllDependencies:  " +
                                        e.getMessage(), e );
        }
        catch ( IOException ioe )
        {
        	LoggerFactory.getLogger(DependencyUE.class).error("Failure loading all dependencies", ioe);
            throw new PhoenixException( "DependencyUE.getAllDependencies:  " +
                                        ioe.getMessage(), ioe );
        }
    }

    /**
     * checkCircularRelationship -- checks whether the given successor ID and predecessor ID
     * (taskpred table) will produce circular relationship
     */

    private void checkCircularRelationship( String sSuccId, String sPredId )
        throws PhoenixException
    {
        TRACEMSG( "Checking circular relationship for Successor ID: " +
            sSuccId + "\t Predcessor ID: " + sPredId );

        // use a simple test to verify against circular relationship
        if ( canProduceLoop( sSuccId, sPredId ) ) {
            if ( m_hsUsedKeys == null ) {
                m_hsUsedKeys = new HashSet<String>();
            }
            getAllDependencies(); // pull in dependency list
            hasCircularRelationship( sSuccId, sPredId );
            m_hsUsedKeys.clear();
        }
    }

    /**
     * canProduceLoop ( String, String) Method
     *
     * @param String sSuccId - the first task ID to test for loops
     * @param String sPredId - the secondary task ID to test for loops
     *
     * @exception PhoenixException
     */

    /**
     * Checks if addition of a dependency will produce loop
     */

    private boolean canProduceLoop( String sSuccId, String sPredId )
        throws PhoenixException
    {
        // Non-empty if the new successor is already a predecessor somewhere; task_pred_id is just
        // any matching row id.
        String sPred =
            getId( "task_pred_id", "pred_task_id", sSuccId );
        // Non-empty if the new predecessor is already a successor somewhere. With 1 -> 2 -> 3 and
        // a new link from 3 to 1, both lookups find a row and the answer is true.
        String sSucc =
            getId( "task_pred_id", "task_id", sPredId );

        TRACEMSG( "canProduceLoop- ID1: " + sSucc + "\t ID2: " + sPred );

        return ( ( sPred.length() > 0 ) && ( sSucc.length() > 0 ) );
    }

    /**
     *  Checks to see if there is circular relationship refrenced in the document
     *  Throws PhoenixException for a circular relationship.
     */

    /**
     * hasCircularRelationship ( String, String ) Method
     *
     * @param sCurActId - the first activity ID to test for loops
     * @param sSuccId   - the secondary activity ID to test for loops
     *
     * @exception PhoenixException
     */

    /**
     * This method checks to see if it creates a circular relationship.  For
     * example, suppose there is three activity id's 1,2,3 and we want to find
     * out if the link is
     * between activities 1, 2, and 3 are:
     *   1 -> 2 -> 3
     * <p>
     * If we want to add a dependency between 3 and 1, it will cause a circular
     * relationship.
     * check. This method assumes that the loop has already been checked for.
     */

    private void hasCircularRelationship( String sCurActId, String sSuccId )
        throws PhoenixException
    {

        // Depth-first walk along successors starting at sCurActId; reaching sSuccId means the new
        // link would close a loop. With 1 -> 2 -> 3, starting at 1 and searching for 3 visits 2
        // and then finds 3, so it throws.
        try
        {
            // nothing to follow if the activity has no successors
            if ( m_hmDependency == null ||
                 !m_hmDependency.containsKey( sCurActId ) )
                return;

            // Skips an activity already visited, so one reached along two paths is walked only
            // once.
            if ( m_hsUsedKeys.contains( sCurActId ) )
                return;

            m_hsUsedKeys.add( sCurActId );

            // okay - now to test for circular relationships...

            Set<String> hs = m_hmDependency.get( sCurActId );
            String[]    aIds = hs.toArray( new String[hs.size()] );

            for ( String id : aIds )
            {
                // Ids are compared ignoring case.
                if ( id.equalsIgnoreCase( sSuccId ) )             // if the activities are the same, throw a ...
                    throw new PhoenixException(      // ...PhoenixException
                                               "Adding or modifying relationship can produce circular relationship!" );

                hasCircularRelationship( id, sSuccId ); // if they're not, let's dig a little deeper
            }
        }
        catch ( Exception ex )
        {                   // if we experience an error while trying...
			LoggerFactory.getLogger(DependencyUE.class).error("Failure checking for circular relationships", ex);
            throw new PhoenixException(
                                       "DependencyUE.hasCircularRelationship:  " + ex.getMessage(),
                                       ex ); // ... we will throw it back to the caller
        }
    }
}
