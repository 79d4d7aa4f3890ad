package com.pelsavia.integration.client.bo.loaders;

import com.pelsavia.ServerException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.Relationship;
import com.pelsavia.integration.common.CopyActivityOptions;
import com.pelsavia.integration.common.JobProperties;
import com.pelsavia.integration.network.NetworkException;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of Activity: the operations on a whole activity that go beyond its fields (copying it,
 * dissolving it).
 */
public abstract class AbstractActivity extends BusinessObject
{
    /**
     * These are only the fields dissolve reads: the two end activities of each link, plus the type
     * and lag copied onto every new link.
     */
    private static final String[] RELATIONSHIP_FIELDS = new String[] {
        "PredecessorActivityObjectId", "SuccessorActivityObjectId", "Type", "Lag"
    };

    protected AbstractActivity(Session session, BusinessObjectDef boDef)
    {
        super(session, boDef);
    }

    protected AbstractActivity(Session session, BusinessObjectDef boDef, ObjectId objId)
        throws BusinessObjectException
    {
        super(session, boDef, objId);
    }

    protected AbstractActivity(Session session, BusinessObjectDef boDef, PrmRowSet rowset, int iIndex)
        throws BusinessObjectException
    {
        super(session, boDef, rowset, iIndex);
    }

    /**
     * Copies this activity into the given project and WBS under a new activity ID, through the
     * copy activity job.
     *
     * @return the ObjectId of the new activity
     */
    public ObjectId createCopy(ObjectId projectObjectId, ObjectId wbsObjectId,
                               String newId, CopyActivityOptions copyOptions)
        throws BusinessObjectException, ServerException, NetworkException
    {
        JobProperties jp = JobProperties.getCopyActivityProperties(
            getObjectId(), projectObjectId, wbsObjectId, newId, copyOptions);
        // The copy job's result is the new activity's ObjectId, so the cast relies on that job's
        // return type.
        return (ObjectId) runJob(jp);
    }

    /**
     * Removes this activity and keeps the logic through it: each predecessor is linked to each
     * successor, with the type and lag of the link to the successor, then the activity is deleted.
     *
     * @return true once the activity is deleted
     */
    public boolean dissolve() throws BusinessObjectException, ServerException, NetworkException
    {
        // dissolve works only when this object is an Activity; any other subclass fails here with
        // a ClassCastException.
        Activity activity = (Activity) this;
        Relationship[] predecessors = activity.loadPredecessorRelationships(RELATIONSHIP_FIELDS, null, null).getAll();
        Relationship[] successors = activity.loadSuccessorRelationships(RELATIONSHIP_FIELDS, null, null).getAll();

        // There is one new link per predecessor/successor pair. For example, 2 predecessors and 3
        // successors give 6 links, each taking the successor link's type and lag.
        List<Relationship> links = new ArrayList<Relationship>();
        for (Relationship predecessor : predecessors)
        {
            for (Relationship successor : successors)
            {
                Relationship link = new Relationship(session);
                link.setPredecessorActivityObjectId(predecessor.getPredecessorActivityObjectId());
                link.setSuccessorActivityObjectId(successor.getSuccessorActivityObjectId());
                link.setType(successor.getType());
                link.setLag(successor.getLag());
                links.add(link);
            }
        }
        // With no predecessors or no successors there is nothing to create, but the activity is
        // still deleted and true returned.
        if (!links.isEmpty())
        {
            Relationship.create(session, links.toArray(new Relationship[links.size()]));
        }
        // The links are created before the delete, so if creating them throws, the activity is
        // left in place.
        delete();
        return true;
    }
}
