/*
 * Controls who may create, update or delete activity comments, and super users pass every check. A
 * new comment must carry the logged-in user's own ID. That user must then either hold the
 * add-comments privilege on the activity's WBS, own the activity, be its primary resource, or have
 * an assignment on it; these are tried in that order and the first match allows. An update needs
 * the stored comment to belong to the caller and any submitted user ID to stay the same. Only
 * super users may delete.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.ActivityCommentDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityOwnerDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityComment;
import com.pelsavia.bo.schema.server.ActivityOwner;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.Types;

import org.apache.commons.lang.StringUtils;

public class ServerActivityCommentDAO
        extends ServerDAOImpl<ActivityComment> {

    public ServerActivityCommentDAO() {
        setClass(ActivityComment.class);
    }

    @Override
    public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet,
            ObjectId wbsContextId)
            throws PhoenixException {
        ServerUserPrivsCache upc = ServerUserPrivsCache
                .getServerUserPrivsCache();
        ObjectId userId = req.getUserId();
        //Super users have control
        if (upc.isSuperUser(userId.toInteger())) {
            return true;
        }
        try {
            String actId = prmRowSet.getString(ActivityCommentDef.FLD_ActivityId);
            // The user ID is read with getInt, while the activity ID stays a string and is parsed
            // later; a row naming any other user is denied even if that user could comment.
            ObjectId reqUserIdId = new ObjectId(prmRowSet.getInt(ActivityCommentDef.FLD_UserId));
            
            //The user creating the comment must be the logged in user
            if (!req.getUserId().equals(reqUserIdId)) {                
               return false;
            }
            
            // The one transaction created here is reused for the activity, owner, user and
            // assignment loads below.
            PTransaction pTran = PTransactionFactory.createPTransaction(req, false);
            //Is this activity one that is in the WBS that has permission
            //to add activity comments?
            Activity activity = ServerDAOFactory.getInstance()
                                                           .getDAO(Activity.class)
                                                           .load(pTran,
                                                                 StrUtil.toCSV(ActivityDef.FLD_ActivityId,
                                                                               ActivityDef.FLD_WbsId,
                                                                               ActivityDef.FLD_PrimaryResourceId),
                                                                 new ObjectId(Integer.parseInt(actId)));
            // A missing activity denies; only its ID, WBS and primary resource columns were
            // loaded, which is all the later checks use.
            if (activity == null) {
                return false; //Activity must exist           
            }
            // Privilege 20 on the WBS value taken from the loaded activity allows at once; the
            // owner, primary-resource and assignment lookups run only when it is missing.
            if (upc.userHasPrivOnWbs(req,
                                     userId.toInteger(),
                                     activity.getString(1),
                                     "20")) {//PROJECTS_ADD_ACTIVITYCOMMENTS
                //The user can add comments
                return true;
            }

            //Check and see if the user is an activity owner of the activity
            PrmBindParam[] params = { new PrmBindParam(Types.INTEGER, actId),
                                      new PrmBindParam(Types.INTEGER, userId.toInteger()) };
            // Looks for ActivityOwner rows matching both the activity ID and the caller's user ID;
            // any row allows, and a null or empty result falls through.
            ActivityOwner[] owner = ServerDAOFactory.getInstance()
                                                                      .getDAO(ActivityOwner.class)
                                                                      .load(pTran,
                                                                            StrUtil.toCSV(ActivityOwnerDef.FLD_ActivityOwnerId,
                                                                                          ActivityOwnerDef.FLD_ActivityId,
                                                                                          ActivityOwnerDef.FLD_UserId),
                                                                            "ActivityId = ? AND UserId = ?",
                                                                            params);

            if (owner != null && owner.length != 0) {
                return true;
            }

            // The caller's user row is loaded only for its resource ID; without a linked resource
            // the user is denied here, because the remaining checks are keyed by resource.
            User user = ServerDAOFactory.getInstance()
                                               .getDAO(User.class)
                                               .load(pTran,
                                                     StrUtil.toCSV(UserDef.FLD_UserId,
                                                                   UserDef.FLD_ResourceId),
                                                     userId);
            //Get the resource.  If none, the user can't add comments since they are not an activity owner
            String rsrcId = user.getResourceId();
            if (StringUtils.isEmpty(rsrcId)) {                
               return false;
            }
            
            //If it's the primary resource the user can add comments
            if (new ObjectId(Integer.parseInt(rsrcId)).equals(activity.getPrimaryResourceId())) {
                // For example, a resource ID of "42" parses to ObjectId 42 and allows when that
                // equals the activity's primary resource.
                return true;
            }
            
            //Check for any assignment
            params = new PrmBindParam[] {
                                         new PrmBindParam(Types.INTEGER, actId),
                                         new PrmBindParam(Types.INTEGER, rsrcId) };
            // The last check: any assignment of this resource to the activity allows, and the
            // result of this query is the method's result.
            Assignment[] assigns = ServerDAOFactory.getInstance()
                                                                  .getDAO(Assignment.class)
                                                                  .load(pTran,
                                                                        StrUtil.toCSV(AssignmentDef.FLD_AssignmentId,
                                                                              AssignmentDef.FLD_ResourceId,
                                                                              AssignmentDef.FLD_ActivityId),
                                                                        "ActivityId = ? AND ResourceId = ?",
                                                                        params);            
            //If there is an assignment, the user can add comments because they are a resource associated
            return (assigns != null && assigns.length > 0);
        } catch (PrmRowSetException prse) {
            // ignore
        }
        // Reached only when reading the row raised PrmRowSetException, which is swallowed so the
        // request is denied rather than failed; a NumberFormatException from parseInt is not
        // caught and propagates.
        return false;

    }

    @Override
    public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId,
            PrmRowSet rowset, ObjectId wbsContextId)
            throws PhoenixException {
        // Unlike create, update needs no WBS privilege; ownership of the stored comment decides.
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        ObjectId userId = req.getUserId();
        //Super users have control
        if (upc.isSuperUser(userId.toInteger())) {
            return true;
        }
        //Other users may only update their own comments
        BusinessObject comment = ServerDAOFactory.getInstance()
                                                 .getDAO(ActivityComment.class)
                                                 .load(PTransactionFactory.createPTransaction(req, false),
                                                       ActivityCommentDef.FLD_UserId,
                                                       objId);
        // Only the stored comment's user ID is loaded; a missing comment, or one whose user ID
        // differs from the caller's ObjectId, denies.
        if (comment == null
                || !userId.equals(comment.getValue(ActivityCommentDef.FLD_UserId))) {
            return false;
        }
        try {
            // The row need not carry a user ID. When it does, a null value is accepted, and any
            // other value must match the caller's numeric ID after trimming: " 17 " passes for
            // user 17, while "18" is denied.
            if (rowset.columnExists(ActivityCommentDef.FLD_UserId)) {
                String reqUserId = rowset.getString(ActivityCommentDef.FLD_UserId);
                //The comment must stay with the logged in user
                if (reqUserId != null
                        && !String.valueOf(userId.toInteger()).equals(reqUserId.trim())) {
                    return false;
                }
            }
        } catch (PrmRowSetException prse) {
            // A row-read failure denies instead of propagating.
            return false;
        }
        return true;
    }

    /**
     * Only super users may delete; the comment's owner and the WBS context play no part.
     */
    @Override
    public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId)
            throws PhoenixException {
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        //Super users have control
        return upc.isSuperUser(req.getUserId().toInteger());
    }
}
