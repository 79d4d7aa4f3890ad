package com.pelsavia.guisupport.risks;

import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.enm.ScoreType;

import java.util.List;
import java.util.Map;

/**
 * Helper Interface to provide access to the various
 * Threshold like Probability, Cost and Schedule
 */
public interface RiskThresholdHelper {

	Integer getHighestRiskThresholdId(Integer riskMatrixId);

	/**
	 * Score type ids for one matrix, grouped by their ScoreType.
	 */
	Map<ScoreType, List<Integer>> getScoreTypeIds(Integer riskMatrixId);

	/**
	 * Takes the id as text, unlike the int ids used by the other lookups.
	 */
	String getScoreTypeName(String id);

	RiskThresholdObject getRiskThresholdObject(int id);

	List<RiskThresholdObject> getRiskThresholdList(int riskMatrixId);

	void setDatastore(RemoteDataStore datastore);

	boolean doesScoreTypeExistForMatrix(int matrixId, int scoreTypeId);

}
