/*
 * Supplies risk matrices in a map keyed by ObjectId; row set errors propagate.
 */
package com.pelsavia.bo.risks;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.Map;

public interface RiskMatrixDataHandler
{

    public Map<ObjectId, RiskMatrix> getRiskMatrices() throws PrmRowSetException;
}
