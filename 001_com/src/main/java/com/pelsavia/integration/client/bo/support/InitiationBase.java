package com.pelsavia.integration.client.bo.support;

import com.pelsavia.ServerException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.InitiationStageUserDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.integration.client.BOIteratorBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.collab.initiation.InitiationStage;
import com.pelsavia.integration.network.NetworkException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Base of the Initiation business object: the review stages of an initiation. A stage is the
 * set of InitiationStageUser records of the initiation that share a stage number.
 */
public abstract class InitiationBase extends BusinessObject
{
    /**
     * Builds an object not tied to a stored row.
     */
    protected InitiationBase(Session session, BusinessObjectDef boDef)
    {
        super(session, boDef);
    }

    /**
     * Ties the object to the stored row with this id.
     */
    protected InitiationBase(Session session, BusinessObjectDef boDef, ObjectId objectId)
        throws BusinessObjectException
    {
        super(session, boDef, objectId);
    }

    /**
     * Takes its field values from row rowIndex of an already-fetched row set.
     */
    protected InitiationBase(Session session, BusinessObjectDef boDef, PrmRowSet rowSet, int rowIndex)
        throws BusinessObjectException
    {
        super(session, boDef, rowSet, rowIndex);
    }

    /**
     * Returns all stages of this initiation, in stage number order.
     */
    public InitiationStage[] loadAllStages()
        throws ServerException, BusinessObjectException, RemoteException
    {
        // A null filter means every stage number found is kept.
        return loadStageList(null);
    }

    /**
     * Returns the stages of this initiation with the given numbers (numbers without a stage are
     * skipped), in stage number order.
     */
    public InitiationStage[] loadStages(int[] stageNumbers)
        throws ServerException, BusinessObjectException, RemoteException
    {
        // Boxed numbers let the row loop test membership with contains. Duplicates do no harm. An
        // empty array matches no row and gives an empty result, not all stages.
        List<Integer> wanted = new ArrayList<Integer>();
        for (int stageNumber : stageNumbers)
            wanted.add(Integer.valueOf(stageNumber));
        return loadStageList(wanted);
    }

    private InitiationStage[] loadStageList(List<Integer> wanted)
        throws ServerException, BusinessObjectException, RemoteException
    {
        ObjectId initiationId = getObjectId();
        // TreeMap keeps stage numbers sorted, so the stages come out in ascending order whatever
        // order the rows arrive in.
        Map<Integer, List<ObjectId>> usersByStage = new TreeMap<Integer, List<ObjectId>>();
        try
        {
            PrmRowSet rs = new StageUserRows(session).fetch(initiationId);
            // Rewinds so the next() loop starts at the first row.
            rs.beforeFirst();
            while (rs.next())
            {
                Integer stage = Integer.valueOf(rs.getInt(InitiationStageUserDef.FLD_StageNumber));
                if (wanted != null && !wanted.contains(stage))
                    continue;
                // Within a stage, users follow the order in which their rows are read.
                List<ObjectId> users = usersByStage.get(stage);
                if (users == null)
                {
                    users = new ArrayList<ObjectId>();
                    usersByStage.put(stage, users);
                }
                users.add(new ObjectId(rs.getInt(InitiationStageUserDef.FLD_UserId)));
            }
        }
        catch (PrmRowSetException e)
        {
            // Row set failures become BusinessObjectException and network failures become
            // RemoteException, to match the throws clause.
            throw new BusinessObjectException(e.getMessage(), e);
        }
        catch (NetworkException e)
        {
            throw new RemoteException(e.getMessage(), e);
        }

        List<InitiationStage> stages = new ArrayList<InitiationStage>();
        for (Map.Entry<Integer, List<ObjectId>> entry : usersByStage.entrySet())
        {
            List<ObjectId> users = entry.getValue();
            // A stage exists only if at least one user row carries its number, so a stage is never
            // built without users.
            stages.add(new InitiationStage(initiationId, entry.getKey().intValue(), users.toArray(new ObjectId[users.size()])));
        }
        return stages.toArray(new InitiationStage[stages.size()]);
    }

    /** Reads the InitiationStageUser rows of an initiation through the session. */
    private static final class StageUserRows extends BOIteratorBase
    {
        StageUserRows(Session session)
        {
            super(session);
        }

        PrmRowSet fetch(ObjectId initiationId)
            throws ServerException, BusinessObjectException, NetworkException
        {
            // The fetch keeps only this initiation's rows and sorts them by stage number.
            return fetchRowSet(InitiationStageUserDef.INITIATIONSTAGEUSER_DEF,
                new String[] { "InitiationId", "UserId", "StageNumber" },
                "InitiationId = " + initiationId, "StageNumber", null, null);
        }
    }
}
