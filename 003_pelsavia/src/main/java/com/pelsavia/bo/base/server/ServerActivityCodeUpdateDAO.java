/*
 * Resolves which project an activity belongs to, and decides from that project's team-member field
 * settings whether the code type named in the submitted row may have its value changed.
 * projectAllowsCodeValueChanges calls loadProjectId first, then loads the project's WBS row to
 * read its field list. Both methods read values from the submitted row and rewrap row-read
 * failures as PhoenixException.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ActivityCodeUpdateDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityCodeUpdate;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.HashMap;
import java.util.Map;

public class ServerActivityCodeUpdateDAO
        extends AbstractActivityCodeTransactionDAO<ActivityCodeUpdate> {

    public ServerActivityCodeUpdateDAO() {
        setClass(ActivityCodeUpdate.class);
    }

    /**
     * Reads the activity ID from the row, loads only the activity's project ID and returns it; a
     * missing activity raises PhoenixException, and a non-numeric ID throws NumberFormatException
     * from parseInt.
     */
    @Override
    protected Integer loadProjectId(PRequest req, PrmRowSet prmRowSet)
            throws PhoenixException {
        Activity activity = null;
        try {
            String actId = prmRowSet.getString(ActivityCodeUpdateDef.FLD_ActivityId);
            ObjectId objectId = new ObjectId(new int[] {
                    Integer.parseInt(actId) });
            activity = ServerDAOFactory.getInstance()
                                                  .getDAO(Activity.class)
                                                  .load(PTransactionFactory
                                                          .createPTransaction(req,
                                                                              false),
                                                        ActivityDef.FLD_ProjectId,
                                                        objectId);
            if (activity == null) {
                throw new PhoenixException("Failed retreiving Activity object for ActivityCodeUpdate");
            }

        } catch (PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
        return activity.getProjectId().toInteger();
    }

    @Override
    protected boolean projectAllowsCodeValueChanges(PRequest req, PrmRowSet prmRowSet, PTransaction pTrans)
            throws PhoenixException {
        // The permission to modify code values is read from the TeamMemberViewableFields on the Projwbs table.
        // TeamMemberViewableFields is a comma separated list and each value in the list has format CodeUDFTypeId|Access.
        // An Access value of R (or no Access value) means read only.
        try {
            // Repeats the activity load through loadProjectId, then loads the project's WBS row by
            // project ID, selecting only the ID and field-list columns.
            Integer  projId  = this.loadProjectId(req, prmRowSet);
            Projwbs  projwbs = ServerDAOFactory.getInstance().getDAO(Projwbs.class)
                                                         .load(PTransactionFactory.createPTransaction(req, false),
                                                               StrUtil.toCSV(ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_TeamMemberViewableFields),
                                                               new ObjectId(projId));
            String tmFields = projwbs.getTeamMemberViewableFields();
            // R marks read-only; any other access value, compared case-sensitively, allows
            // changes.
            String readAccess = "R";
            Map<String, String> codesUdfsAccessMap = new HashMap<String, String>();
            // An empty list leaves the map empty, so every code type is then denied.
            if (!StrUtil.isEmpty(tmFields)) {
                // Worked example: "12|W,15,18|R" gives {12=W, 15=R, 18=R}, where the bare entry 15
                // defaults to R; an entry such as "12|W|X" splits into three parts and is skipped,
                // and a repeated code type ID keeps the last value seen.
                String[] values = tmFields.split(",");
                for (String codeUdfAndAcessVal : values) {
                    String[] codeUDFAndAccess = codeUdfAndAcessVal.split("\\|");
                    if (codeUDFAndAccess.length == 2) {
                        codesUdfsAccessMap.put(codeUDFAndAccess[0], codeUDFAndAccess[1]);
                    } else if (codeUDFAndAccess.length == 1) {
                        codesUdfsAccessMap.put(codeUDFAndAccess[0], readAccess);
                    }
                }
            }
            
            String actCodeTypeId = prmRowSet.getString(ActivityCodeUpdateDef.FLD_ActivityCodeTypeId);
            // Continuing the example: type 20 is absent and denied, type 15 is read-only and
            // denied, and type 12 with W is allowed.
            if (!codesUdfsAccessMap.containsKey(actCodeTypeId)) {
                return false;
            }

            String access = codesUdfsAccessMap.get(actCodeTypeId);
            if (readAccess.equals(access)) {
                return false;
            }

            return true;

        } catch (PrmRowSetException prse) {
            // Row-read failures become PhoenixException, keeping the original message and cause.
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }
}
