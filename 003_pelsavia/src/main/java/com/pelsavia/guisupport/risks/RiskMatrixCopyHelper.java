package com.pelsavia.guisupport.risks;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.client.RiskMatrixScoreType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.common.CopyAssociatedObjectsHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Copy helper for risk matrices. Each copied RiskMatrixScoreType association is registered under
 * its own unique temporary ID, so that copies with the same ID do not replace each other.
 *
 */
public class RiskMatrixCopyHelper extends CopyAssociatedObjectsHelper
{
    /**
     * RiskMatrixScoreType copies are registered under unique IDs.
     *
     * @see com.pelsavia.guisupport.common.CopyAssociatedObjectsHelper#createMutatedCopy(com.pelsavia.common.value.ObjectId,
     *      java.lang.Class, com.pelsavia.bo.base.client.BusinessObject,
     *      com.pelsavia.bo.base.RemoteTXId,
     *      com.pelsavia.bo.common.PRequestOptions,
     *      com.pelsavia.bo.base.PSessionCommands, java.util.Map)
     */
    @Override
    protected ObjectId createMutatedCopy(final ObjectId oldId,
                                         final Class<? extends BusinessObject> associateObjectClass,
                                         final BusinessObject copyBO,
                                         final RemoteTXId trId,
                                         final PRequestOptions options,
                                         final PSessionCommands session,
                                         final Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> tmpToRealIdsMap)
        throws PhoenixException
    {
        // The super method makes the copy; only RiskMatrixScoreType copies get the extra
        // registration below.
        ObjectId newCopiedId = super.createMutatedCopy(oldId,
                                                       associateObjectClass,
                                                       copyBO,
                                                       trId,
                                                       options,
                                                       session,
                                                       tmpToRealIdsMap);
        if (RiskMatrixScoreType.class.equals(associateObjectClass))
        {
            // The per-class map is created the first time a score type copy is registered.
            Map<ObjectId, ObjectId> tmpToRealIds = tmpToRealIdsMap.get(RiskMatrixScoreType.class);

            if (tmpToRealIds == null)
            {
                tmpToRealIds = new HashMap<ObjectId, ObjectId>();
                tmpToRealIdsMap.put(RiskMatrixScoreType.class, tmpToRealIds);
            }

            // A fresh negative key is used instead of the old ID, so several copies from the same
            // source each keep their own entry instead of replacing one another.
            tmpToRealIds.put(getUniqueKey(tmpToRealIds.keySet()), newCopiedId);
        }

        return newCopiedId;

    }

    /**
     * Gets the first negative ID that is not in the given set.
     *
     * @param keys the set of object IDs.
     */
    private ObjectId getUniqueKey(final Set<ObjectId> keys)
    {
        // Counts down from -1 and returns the first free value, filling gaps. For example, keys
        // {-1, -2} give -3, and keys {-2} give -1.
        int i = -1;
        while (keys.contains(new ObjectId(Integer.valueOf(i))))
        {
            i--;
        }

        return new ObjectId(Integer.valueOf(i));
    }

    private static final long serialVersionUID = 5110096803774156826L;

}
