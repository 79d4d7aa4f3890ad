package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.ActivityCommentDef;
import com.pelsavia.bo.schema.def.ActivityOwnerDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityComment;
import com.pelsavia.bo.schema.server.ActivityOwner;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.Types;

import org.apache.commons.lang3.StringUtils;

public class ActivityCommentDAO extends ServerDAOImpl<ActivityComment> {

    public ActivityCommentDAO() {
        super.setClass(ActivityComment.class);
    }

    @Override
    public boolean canUserCreateBusinessObject(PRequest req,
            PrmRowSet prmRowSet,
            ObjectId wbsContextId) throws PhoenixException {
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());

        // users can always create comments as long as they are associated with
        // the activity
        // in some way or they are a super user
        ObjectId userId = req.getUserId();

        // Super users skip every check below, including the rule that a comment must be written
        // under their own user id.
        if (upc.isSuperUser(req, userId.toInteger())) {
            return true;
        }

        try {
            String actId = prmRowSet.getString(ActivityCommentDef.FLD_ActivityId);
            // A missing or unreadable column raises PrmRowSetException, which ends in a denial.
            ObjectId reqUserIdId = new ObjectId(prmRowSet.getInt(ActivityCommentDef.FLD_UserId));

            // users can only create comments for themselves
            if (req.getUserId().equals(reqUserIdId) == false) {
                return false;
            }

            // One transaction is shared by all the lookups below.
            PTransaction pTran = PTransactionFactory.createPTransaction(req, false, false);

            // check that user is assigned to activity or is the primary
            // resource on activity
            Activity a = (Activity) ServerDAOFactory.getInstance().getDAO(Activity.class).load(
                    pTran,
                    "ActivityId,WbsId,PrimaryResourceId",
                    ObjectId.fromString(actId));

            // An activity that cannot be found denies the create.
            if (a == null) {
                return false;
            }

            // A privilege on the node read from the activity allows the comment without any owner
            // or assignment check.
            if (upc.userHasPrivOnWbs(req, userId.toInteger(), a.getString(4), "20")) {
                return true;
            }

            PrmBindParam[] params = new PrmBindParam[]
            {
                    new PrmBindParam(Types.INTEGER, actId),
                    new PrmBindParam(Types.INTEGER, userId.toInteger())
            };

            // check to see if user is an Activity Owner
            ActivityOwner[] owner = (ActivityOwner[]) ServerDAOFactory.getInstance().getDAO(ActivityOwner.class).load(
                    pTran,
                    ActivityOwnerDef.FLD_ActivityId + ',' + ActivityOwnerDef.FLD_UserId,
                    "ActivityId = ? AND UserId = ?", //$NON-NLS-1$
                    params);

            // An owner row must match both this activity and this user.
            if (owner != null && owner.length != 0) {
                return true;
            }

            // check that user is assigned to activity
            User u = (User) ServerDAOFactory.getInstance().getDAO(User.class).load(
                    pTran,
                    "UserId,ResourceId",
                    userId);

            String rsrcId = u.getResourceId();

            // A user with no resource can be neither the primary resource nor assigned, so there
            // is nothing left to check.
            if (StringUtils.isEmpty(rsrcId)) {
                // without a resource the user isn't associated with the
                // activity and isn't a super user, so disallow
                return false;
            }

            // The primary resource is checked before the assignment query, which then runs only
            // when this match fails.
            if (ObjectId.fromString(rsrcId).equals(a.getPrimaryResourceId())) {
                // if the user's resource is the primary resources on the
                // activity then they are allowed
                // to create comments
                return true;
            }

            params = new PrmBindParam[]
            {
                    new PrmBindParam(Types.INTEGER, actId),
                    new PrmBindParam(Types.INTEGER, rsrcId)
            };

            Assignment[] assigns = (Assignment[]) ServerDAOFactory.getInstance().getDAO(Assignment.class)
                    .load(
                            pTran,
                            AssignmentDef.FLD_AssignmentId + ',' + AssignmentDef.FLD_ResourceId + ',' + AssignmentDef.FLD_ActivityId,
                            "ActivityId = ? AND ResourceId = ?", //$NON-NLS-1$
                            params);

            // Any assignment of the user's resource to the activity is enough.
            if (assigns != null && assigns.length > 0) {
                return true;
            }
        } catch (PrmRowSetException e) {
            // Row read failures deny instead of propagating.
            return false;
        }

        return false;
    }

    @Override
    public boolean canUserUpdateBusinessObject(PRequest req,
            ObjectId objId,
            PrmRowSet rowset,
            ObjectId wbsContextId) throws PhoenixException {
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());

        if (upc.isSuperUser(req, req.getUserId().toInteger())) {
            return true;
        }

        // other users may only update their own comments
        BusinessObject comment = ServerDAOFactory.getInstance().getDAO(ActivityComment.class).load(
                PTransactionFactory.createPTransaction(req, false, false),
                ActivityCommentDef.FLD_UserId,
                objId);

        // Ownership is read from the stored comment, so a row set that changes the user id cannot
        // grant access. A comment that cannot be found denies the update.
        return comment != null && req.getUserId().equals(comment.getValue(ActivityCommentDef.FLD_UserId));
    }

    @Override
    public boolean canUserDeleteBusinessObject(PRequest req,
            ObjectId objId,
            ObjectId wbsContextId) throws PhoenixException {
        // only super users may delete comments
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
        // Even a comment's own author cannot delete it unless they are a super user.
        return upc.isSuperUser(req, req.getUserId().toInteger());
    }
}
