/*
 * Decides whether a non-super user may create or update a user defined value update in a change
 * set; deletion follows the base class rule. Creation is gated by the subclass's UDF policy hook.
 * It then requires the caller to be the change set's requesting user. Owning the activity, being
 * assigned to it through the user's resource, or being the primary resource of a milestone then
 * grants access. Update uses privilege "20" with status reviewer membership on the WBS or project,
 * then a project super user fallback.
 */
package com.pelsavia.bo.base.server;

import java.sql.Types;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityOwnerDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ChangeSetDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.def.UserDefinedValueUpdateDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityOwner;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.ChangeSet;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

/**
 Class for implementation of callback functions that are used by the
 UserDefinedValuesUpdate Transaction.
 @see AbstractActivityCodeTransactionDAO
 @see AbstractStepTransactionDAO
 */
public abstract class AbstractUdfUpdateTransactionDAO<V extends BusinessObject>
  extends AbstractTransactionDAO<V>
  {

  /**
   * Returns true at the first granting check and false otherwise, including when the project
   * disallows UDF changes; a PrmRowSetException raised while checking also yields false.
   */
  @Override
  public boolean canUserCreateBusinessObject(PRequest req,
                                             PrmRowSet prmRowSet, ObjectId wbsContextId)
          throws PhoenixException
    {
    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();

    ObjectId userId = req.getUserId();

    // Super User can always create udf updates

    if ( upc.isSuperUser(userId.toInteger()) )
      return true;

    // Built after the super user shortcut and shared by the policy hook and all loads below.
    PTransaction pTrans = PTransactionFactory.createPTransaction(req, false);

    // The project must allow udf changes for this transaction

    if ( projectAllowsUdfValueChanges(req, prmRowSet, pTrans) )
      {
      // If the transaction manager for this udf change is this user
      //   then it is ok
      // If the transaction manager for this udf change is another user
      // then it is not ok

      try
        {
        // The transaction id is parsed with Integer.valueOf, so a null or non-numeric value throws
        // NumberFormatException, which the handler below does not catch.
        ObjectId reqId;
          {
          // Get the TransactionId
          String trId = prmRowSet.getString(UserDefinedValueUpdateDef.FLD_TransactionId);

          // Find the RequestUserId of this transaction

          ChangeSet cs =
            ServerDAOFactory.getInstance().getDAO(ChangeSet.class).load( pTrans,
                                                                                    StrUtil.toCSV(
                    ChangeSetDef.FLD_TransactionId,
                    ChangeSetDef.FLD_RequestUserId ),
                                                                                    new ObjectId( Integer.valueOf(trId) ) );

          // A missing change set is raised as an exception instead of being refused quietly.
          if (cs == null)
            throw new PhoenixException( "Failed retreiving ChangeSet object for StepUpdate" );

          reqId = cs.getRequestUserId();
          }

        // Updates in a change set may only come from the user who requested it; any other caller
        // is refused before the activity checks.
        if ( userId.equals(reqId) == false )
          return false;

        // The activity id is read by column position 4 of the row set rather than by field name,
        // so the row's column order must keep the activity id in that position.
        Integer actId = prmRowSet.getInt( 4 );

        //**************************************************************//
        // Check if user owns activity                                  //
        // (ActivityOwner.ActivityId = UdfUpdate.ActivityId AND         //
        //  ActivityOwner.UserId = User.UserId)                         //
        //**************************************************************//

        PrmBindParam[] params =
        new PrmBindParam[ ] { new PrmBindParam( Types.INTEGER, actId ),
                              new PrmBindParam( Types.INTEGER, userId.toInteger() ) };

        // A row in the owner table for this activity and user is enough to grant.
        ActivityOwner[] owner =
          ServerDAOFactory.getInstance().getDAO(ActivityOwner.class).load(
             pTrans,
             StrUtil.toCSV(
               ActivityOwnerDef.FLD_ActivityId,
               ActivityOwnerDef.FLD_UserId ),
             "ActivityId = ? AND UserId = ?",
             params );

        if ( owner != null && owner.length != 0 )
          return true;

        //**************************************************************//
        // Check if user is task/material assigned to activity          //
        // (Assignment.ActivityId = UdfUpdate.ActivityId AND            //
        //  Assignment.ResourceId = User.ResourceId)                    //
        //**************************************************************//

        User u = ServerDAOFactory.getInstance().getDAO(User.class).load(
                    pTrans,
                    StrUtil.toCSV( UserDef.FLD_UserId,
                                   UserDef.FLD_ResourceId ),
                    userId );

        // The user's resource links them to assignments and to the activity's primary resource.
        String resId = u.getResourceId();

        // With no resource, neither remaining check can match, so the method refuses now.
        if ( StrUtil.isEmpty(resId) )
          return false;

        params = new PrmBindParam[ ] {
                 new PrmBindParam( Types.INTEGER, actId ),
                 new PrmBindParam( Types.INTEGER, resId ) };

        // Any assignment of that resource to the activity grants access.
        Assignment[] assigns = ServerDAOFactory.getInstance().getDAO(Assignment.class).load(
          pTrans,
          StrUtil.toCSV( AssignmentDef.FLD_AssignmentId,
                         AssignmentDef.FLD_ResourceId,
                         AssignmentDef.FLD_ActivityId ),
          "ActivityId = ? AND ResourceId = ?",
          params);

        if (assigns != null && assigns.length > 0)
          return true;

        //**************************************************************//
        // Check if resource assigned is the primary resource           //
        //**************************************************************//
        Activity a = ServerDAOFactory.getInstance().getDAO(Activity.class).load(
                       pTrans,
                       StrUtil.toCSV( ActivityDef.FLD_ActivityId,
                                      ActivityDef.FLD_ActivityType,
                                      ActivityDef.FLD_PrimaryResourceId ),
                       new ObjectId(actId));

        // An unknown activity id refuses.
        if ( a == null )
          return false;

        // Only milestone and finish milestone activities can grant through the primary resource;
        // other types return false.
        switch ( a.getActivityType() )
          {
          case MILESTONE:
          case FINISH_MILESTONE:

            ObjectId prmRsrcId = a.getPrimaryResourceId();

            // The primary resource id is compared as decimal text with resId, so id 57 matches
            // only "57"; a null primary resource refuses.
            if ( prmRsrcId != null
                 && prmRsrcId.toInteger().toString().equals(resId) )
              {
              // Leaving the switch leads to the final return true, the only grant out of this
              // switch.
              break;
              }

            return false;

          default:
            return false;
          }
        }
      catch (PrmRowSetException prse)
        {
        return false;
        }
      }
    else
      {
      // A project that disallows UDF changes is refused with false.
      return false;
      }

    return true;
    }

  /**
   * Subclass policy that gates creation; a false result refuses it.
   */
  protected abstract boolean projectAllowsUdfValueChanges( PRequest req,
                                                           PrmRowSet prmRowSet,
                                                           PTransaction pTrans )
          throws PhoenixException;

  /**
   * Subclass hook that finds the project id for an update row.
   */
  protected abstract Integer loadProjectId( PRequest req,
                                            PrmRowSet prmRowSet )
          throws PhoenixException;

  /**
   * Grants update to a super user, or to a holder of privilege "20" on the context who is status
   * reviewer of the WBS or its project. Otherwise it grants to a project super user for the
   * context. A PhoenixException from any check is caught, which ends the checks and returns the
   * result held so far.
   */
  @Override
  public boolean canUserUpdateBusinessObject( PRequest req,
                                              ObjectId objId, PrmRowSet rowset, ObjectId wbsContextId )
          throws PhoenixException
    {
    boolean result = false;

    ServerUserPrivsCache upc =
      ServerUserPrivsCache.getServerUserPrivsCache();


    ObjectId userId = req.getUserId();

    try
      {
      // Super User can always update udf updates

      if ( upc.isSuperUser(userId.toInteger()) )
        return true;

      // User who has privilege "20" on the wbsContextId associated to the
      // activity and is assigned as a reviewer for the wbsContext can do
      // udf updates.

      if ( upc.userHasPrivOnWbs (    req,
                                     userId,
                                     wbsContextId,
                                     "20") )
        {
        AbstractWbsHierCache whc =
          ServerWbsHierCache.getServerWbsHierCache();
        // Gives the reviewer check the project id so it can fall back to the project-level row.
        String projectId = whc.getProjectIdFromWBSContextId( req,
                                                             wbsContextId.toString() );

        result = isUserReviewerOfWbs( userId,
                                      req,
                                      projectId,
                                      wbsContextId );

        }
      if ( result == false )
        {
        // Runs whenever the reviewer path did not grant, including when the user lacks privilege
        // "20"; the context id is passed as decimal text.
        result = upc.isProjectSuperUser( req,
                                         userId.toInteger(),
                                         String.valueOf(wbsContextId.toInteger()) );

        }
      }
    catch (PhoenixException prse)
      {
      }
    return result;
    }
  }
