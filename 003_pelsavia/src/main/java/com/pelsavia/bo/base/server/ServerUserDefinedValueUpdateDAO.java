/*
 * Decides whether a UDF value update aimed at an activity is allowed by that activity's project,
 * by overriding two methods of AbstractUdfUpdateTransactionDAO. loadProjectId turns the update's
 * foreign key into an Activity and returns its project id. projectAllowsUdfValueChanges loads the
 * Projwbs with that id and parses its team member viewable fields into a map from field id to
 * access flag. It allows the change only when the update's UDF type id is listed with an access
 * other than "R". Both methods rethrow row set read errors as PhoenixException.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDefinedValueUpdateDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.UserDefinedValueUpdate;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.HashMap;
import java.util.Map;

/**
 * This class represents a DAO for performing queries against the
 * UserDefinedValueUpdate business object
 */
public class ServerUserDefinedValueUpdateDAO extends AbstractUdfUpdateTransactionDAO<UserDefinedValueUpdate>
{
    ///////////////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////////////

    public ServerUserDefinedValueUpdateDAO()
    {
        setClass(UserDefinedValueUpdate.class);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Implementation Methods
    ///////////////////////////////////////////////////////////////////////////

    /**
     * @param req
     * @param prmRowSet
     * @return Integer - the project id of the activity the update refers to
     */
    @Override
    protected Integer loadProjectId(PRequest req, PrmRowSet prmRowSet)
        throws PhoenixException
    {
        Activity activity = null;
        try
        {
            String fkId = prmRowSet.getString(UserDefinedValueUpdateDef.FLD_ForeignKeyId);
            // The foreign key must hold an integer activity id; a non-numeric value makes parseInt
            // throw NumberFormatException.
            ObjectId objectId = new ObjectId(new int[] { Integer.parseInt(fkId) });
            activity = ServerDAOFactory.getInstance().getDAO(Activity.class).load(PTransactionFactory.createPTransaction( req, false),
                    ActivityDef.FLD_ProjectId, objectId);
            // A null load becomes a PhoenixException, so callers never receive a null project id.
            if (activity == null)
            {
                throw new PhoenixException("Failed retreiving Activity object for UserDefinedValueUpdate");
            }
        }
        catch (PrmRowSetException prse)
        {
            throw new PhoenixException(prse.getMessage(), prse);
        }
        return activity.getProjectId().toInteger();
    }


    @Override
    protected boolean projectAllowsUdfValueChanges(PRequest req, PrmRowSet prmRowSet, PTransaction pTrans)
            throws PhoenixException
    {
        try
        {
            Integer projId = loadProjectId(req, prmRowSet);
            // The project id also serves as the Projwbs object id, and only the project id and
            // field list columns are loaded.
            Projwbs projwbs = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load( PTransactionFactory.createPTransaction( req, false),
                    StrUtil.toCSV(ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_TeamMemberViewableFields), new ObjectId(projId));
            String tmFields = projwbs.getTeamMemberViewableFields();
            String readAccess = "R";
            // maps each code/UDF id to its access flag
            Map<String, String> codesUdfsAccessMap = new HashMap<>();
            // An empty field list leaves the map empty, so every UDF type is refused.
            if (!StrUtil.isEmpty(tmFields))
            {
                String[] values = tmFields.split(",");
                for (String codeUdfAndAcessVal : values)
                {
                    // each value is an id, optionally followed by | and its access.
                    // | is escaped because split takes a regular expression
                    String[] codeUDFAndAccess = codeUdfAndAcessVal.split("\\|");
                    // Example: "12|W,15" maps 12 to "W" and 15 to "R"; an entry with more than one
                    // bar splits into more than two parts and is skipped.
                    if (codeUDFAndAccess.length == 2)
                    {
                        codesUdfsAccessMap.put(codeUDFAndAccess[0], codeUDFAndAccess[1]);
                    }
                    else if (codeUDFAndAccess.length == 1)
                    {
                        // any missing value defaults to read access.
                        codesUdfsAccessMap.put(codeUDFAndAccess[0], readAccess);
                    }
                }
            }
            String udfTypeId = prmRowSet.getString(UserDefinedValueUpdateDef.FLD_UDFTypeId);
            // Ids are compared as exact strings, so a type missing from the list, or listed with
            // surrounding spaces, cannot be changed.
            if (!codesUdfsAccessMap.containsKey(udfTypeId))
                return false;
            String access = codesUdfsAccessMap.get(udfTypeId);
            // Continuing the example, type 12 may be changed and type 15 may not.
            return !readAccess.equals(access);
        }
        catch (PrmRowSetException prse)
        {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }
}
