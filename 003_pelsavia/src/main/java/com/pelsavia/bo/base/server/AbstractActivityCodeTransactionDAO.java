/*
 * Decides whether a non-super user may create or update an activity code update record that
 * belongs to a change set; deletion follows the base class rule. Creation is gated by the
 * subclass's project policy hook. The caller must then be the change set's requesting user. Access
 * is then granted by the first of three ties to the activity: owning it, being assigned to it
 * through the user's resource, or being the primary resource of a milestone. Update instead needs
 * privilege "20" plus status reviewer membership on the WBS or project, with a project super user
 * fallback.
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
import com.pelsavia.bo.schema.def.ActivityCodeUpdateDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityOwnerDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ChangeSetDef;
import com.pelsavia.bo.schema.def.UserDef;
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
 Class for implementation of callback functions that are used by the Activity
 Code Transactions.
 */
public abstract class AbstractActivityCodeTransactionDAO<V extends BusinessObject>
    extends AbstractTransactionDAO<V>
  {

  /**
   * Returns true at the first test that grants access and false when a test refuses. A project
   * that disallows code changes is the exception: it throws instead of returning false. A
   * PrmRowSetException raised inside the checks yields false.
   */
  @Override
  public boolean canUserCreateBusinessObject(PRequest req,
                                             PrmRowSet prmRowSet, ObjectId wbsContextId)
    throws PhoenixException
    {
    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();

    ObjectId userId = req.getUserId();

    // Super User can always create activity code updates

    if (upc.isSuperUser(userId.toInteger()))
      return true;


    // Created only after the super user shortcut, so super users never open a transaction here;
    // the same transaction goes to the policy hook and to every load below.
    PTransaction pTrans = PTransactionFactory.createPTransaction(req, false);


    // The project must allow activity code changes for this transaction

    if ( projectAllowsCodeValueChanges(req, prmRowSet, pTrans) )
      {
      // If the transaction manager for this activity code change is this user
      //   then it is ok
      // If the transaction manager for this activity code change is another user
      //   then it is not ok

      try
        {
        // The inner block confines trId and cs so only the requesting user id leaves it. The
        // transaction id is read as text and parsed with Integer.valueOf, so a null or non-numeric
        // value throws NumberFormatException, which the PrmRowSetException handler does not catch.
        ObjectId reqId;
        {
          // Get the TransactionId
          String trId = prmRowSet.getString( ActivityCodeUpdateDef.FLD_TransactionId );

          // Find the RequestUserId of this transaction

          ChangeSet cs = ServerDAOFactory.getInstance().getDAO(ChangeSet.class).load(
                           pTrans,
                           ChangeSetDef.FLD_TransactionId + "," + ChangeSetDef.FLD_RequestUserId,
                           new ObjectId( Integer.valueOf(trId) ) );

          // A missing change set is an error rather than a denial, so the caller gets an exception
          // instead of false.
          if (cs == null)
            throw new PhoenixException(
              "Failed retreiving ChangeSet object for ActivityCodeUpdate" );

          reqId = cs.getRequestUserId();
          }

        // Only the user who requested the change set may add updates to it; a change set requested
        // by user 12 refuses user 15 here, before any activity test runs.
        if ( userId.equals(reqId) == false)
          return false;

        // The activity id comes straight from the update row and keys all three following checks.
        Integer actId = prmRowSet.getInt(ActivityCodeUpdateDef.FLD_ActivityId);

        //*****************************************************************//
        // Check if user owns activity                                     //
        // (ActivityOwner.ActivityId = ActivityCodeUpdate.ActivityId AND   //
        //  ActivityOwner.UserId = User.UserId)                            //
        //*****************************************************************//

        PrmBindParam[] params = new PrmBindParam[ ] {
                                new PrmBindParam( Types.INTEGER,
                                                  actId),
                                new PrmBindParam( Types.INTEGER,
                                                  userId.toInteger())};

        // Loads only the activity and user columns, since the mere existence of a matching owner
        // row is what counts.
        ActivityOwner[] owner =
          ServerDAOFactory.getInstance().getDAO(ActivityOwner.class).load(
             pTrans,
             StrUtil.toCSV( ActivityOwnerDef.FLD_ActivityId,
                            ActivityOwnerDef.FLD_UserId ),
             "ActivityId = ? AND UserId = ?",
             params );

        // A null or empty result both mean no ownership, so the check falls through to
        // assignments.
        if ( owner != null && owner.length != 0 )
          return true;

        //*****************************************************************//
        // Check if user is task/material assigned to activity             //
        // (Assignment.ActivityId = ActivityCodeUpdate.ActivityId AND      //
        //  Assignment.ResourceId = User.ResourceId)                       //
        //*****************************************************************//

        User u = ServerDAOFactory.getInstance().getDAO(User.class).load(
                     pTrans,
                     StrUtil.toCSV( UserDef.FLD_UserId,
                                    UserDef.FLD_ResourceId ),
                     userId );

        // The resource on the user record is what links the user to assignments and to a primary
        // resource.
        String resId = u.getResourceId();
        // With no resource, neither remaining test can match, so the method stops with false.
        if ( StrUtil.isEmpty(resId) )
          return false;

        params =
          new PrmBindParam[ ] { new PrmBindParam( Types.INTEGER,
                                                  actId ),
                                new PrmBindParam( Types.INTEGER,
                                                  resId ) };

        // Any assignment of this resource to the activity grants access.
        Assignment[] assigns = ServerDAOFactory.getInstance().getDAO(Assignment.class).load(
                      pTrans,
                      StrUtil.toCSV( AssignmentDef.FLD_AssignmentId,
                                     AssignmentDef.FLD_ResourceId,
                                     AssignmentDef.FLD_ActivityId ),
                      "ActivityId = ? AND ResourceId = ?",
                      params);

        if (assigns != null && assigns.length > 0)
          return true;

        //*****************************************************************//
        // Check if resource assigned is the primary resource              //
        //*****************************************************************//
        Activity a = ServerDAOFactory.getInstance().getDAO(Activity.class).load(
                       pTrans,
                       StrUtil.toCSV( ActivityDef.FLD_ActivityId,
                                      ActivityDef.FLD_ActivityType,
                                      ActivityDef.FLD_PrimaryResourceId ),
                       new ObjectId(actId));

        // An activity id with no activity record refuses rather than throws.
        if ( a == null )
          return false;

        // Only milestones and finish milestones can grant access through the primary resource;
        // every other activity type returns false.
        switch ( a.getActivityType() )
          {
          case MILESTONE:
          case FINISH_MILESTONE:

            ObjectId prmRsrcId = a.getPrimaryResourceId();
            // The primary resource id is turned into decimal text and compared with resId, so
            // resource 57 matches only a resId of "57"; a missing primary resource refuses.
            if ( prmRsrcId != null
              && prmRsrcId.toInteger().toString().equals(resId) )
              {
              // Leaving the switch reaches the final return true, the only grant out of this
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
      // Here the step and UDF checks return false, but this class raises the refusal to the caller
      // as an exception.
      throw new PhoenixException("Team Member does not have privilege to edit code values.");
      }

    return true;
    }

  /**
   * Grants update to a super user, or to a holder of privilege "20" on the WBS context who is
   * status reviewer of that WBS or its project. Failing both, it grants to a project super user
   * for the context. A PhoenixException from any check is caught, so the method returns whatever
   * result holds at that moment. A failure in the reviewer lookup therefore skips the project
   * super user test and returns false.
   */
  @Override
  public boolean canUserUpdateBusinessObject(PRequest req,
                                             ObjectId objId, PrmRowSet rowset, ObjectId wbsContextId)
    throws PhoenixException
    {
    boolean result = false;

    ServerUserPrivsCache upc =
      ServerUserPrivsCache.getServerUserPrivsCache();

    ObjectId userId = req.getUserId();

    try
      {
      // Super User can always update code updates

      if ( upc.isSuperUser(userId.toInteger()) )
        return true;


      // User who has privilege "20" on the wbsContextId associated to the
      // activity and is assigned as a reviewer for the wbsContext can do
      // the update.


      if ( upc.userHasPrivOnWbs ( req, userId, wbsContextId,
                                  "20") )
        {
        AbstractWbsHierCache whc =
          ServerWbsHierCache.getServerWbsHierCache();
        // The hierarchy cache maps the WBS context to its project so the reviewer check can fall
        // back to the project-level row.
        String projectId = whc.getProjectIdFromWBSContextId( req,
                                                             wbsContextId.toString() );

        result = isUserReviewerOfWbs( userId,
                                      req,
                                      projectId,
                                      wbsContextId );

        }

      if ( result == false )
        {
        // Tried whenever the reviewer path did not grant access, including when the user lacks
        // privilege "20"; the context id is passed as decimal text.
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

  /**
   * Subclass policy that gates creation; a false result makes creation throw.
   */
  protected abstract boolean projectAllowsCodeValueChanges( PRequest req,
                                                            PrmRowSet prmRowSet,
                                                            PTransaction pTrans )
    throws PhoenixException;

  /**
   * Subclass hook that finds the project id for an update row.
   */
  protected abstract Integer loadProjectId( PRequest req,
                                            PrmRowSet prmRowSet )
    throws PhoenixException;

  }
