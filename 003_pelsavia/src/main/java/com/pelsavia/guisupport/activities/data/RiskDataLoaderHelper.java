/*
 * Fetches risk matrix metadata into a remote data store. loadMatrices queries the score types of
 * the given matrices, records which matrix each score type belongs to and collects field names for
 * user-scored types. It then calls loadThresholds to fetch the thresholds of those score types,
 * passing the same session and request options to both queries. getUdfImpactFieldDefs works on a
 * store already filled this way: it picks the user-scored types of one matrix and can load their
 * RiskMitigation UDF definitions by a remote request.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remotable.qproxy.RemoteRequest;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.RiskMatrixScoreType;
import com.pelsavia.bo.schema.client.RiskMitigation;
import com.pelsavia.bo.schema.client.RiskScoreThreshold;
import com.pelsavia.bo.schema.def.RiskMatrixScoreTypeDef;
import com.pelsavia.bo.schema.def.RiskScoreThresholdDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.ScoreType;
import com.pelsavia.guisupport.risks.RiskCommon;
import com.pelsavia.guisupport.risks.RiskMitigationUdfImpactDataLoader;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class RiskDataLoaderHelper
{
    /**
     * Columns fetched for each RiskMatrixScoreType. The list includes the score type so that the
     * USER check below can read it.
     */
    private static final String LOAD_MATRIX_SCORE_TYPE_FIELDS =
        StrUtil.collectionToCSV(
            Collections.unmodifiableList(
                Arrays.asList(RiskMatrixScoreTypeDef.FLD_RiskMatrixScoreTypeId,
                              RiskMatrixScoreTypeDef.FLD_MatrixId,
                              RiskMatrixScoreTypeDef.FLD_ScoreTypeId,
                              RiskMatrixScoreTypeDef.FLD_RiskThresholdName,
                              RiskMatrixScoreTypeDef.FLD_ScoreType)));

    /**
     * Returns a map from score type ID to matrix ID, which is empty when matrixIds is empty or no
     * score types are found. When riskFieldList is not null, it is extended in place. matrixIds
     * must not be null, because isEmpty is called on it.
     */
    public static Map<String, String> loadMatrices(DefaultRemoteDataStore ds,
                                                   Set<Integer> matrixIds,
                                                   Set<String> riskFieldList,
                                                   PSessionCommands session,
                                                   PRequestOptions options)
        throws PhoenixException
    {
        Map<String, String> scoreIdsToMatrix = new HashMap<String, String>();
        if (!matrixIds.isEmpty())
        {
            // Builds an OR of key matches on MatrixId; for matrix IDs 3 and 7 it matches the score
            // types of either matrix.
            String matrixScoreTypeFilter =
                SQLStatementUtil.getKeyORClause(RiskMatrixScoreTypeDef.FLD_MatrixId,
                                                matrixIds);
            RiskMatrixScoreType[] matrixScoreTypes =
                ClientDAOFactory.getInstance().
                    getDAO(RiskMatrixScoreType.class).
                        load(session, LOAD_MATRIX_SCORE_TYPE_FIELDS,
                             matrixScoreTypeFilter, options, null);
            // The loaded fields are recorded even when the query returns nothing.
            ds.setLoadedFields(RiskMatrixScoreType.class,
                               LOAD_MATRIX_SCORE_TYPE_FIELDS);

            if (matrixScoreTypes != null &&
                matrixScoreTypes.length > 0)
            {
                // Collection is used for the next call to load the thresholds
                Set<String> scoretypeIds = new HashSet<String>();
                for (RiskMatrixScoreType rms : matrixScoreTypes)
                {
                    scoretypeIds.add(rms.getRawString(RiskMatrixScoreTypeDef.FLD_ScoreTypeId));
                    // If a score type ID occurs under more than one matrix, the later row
                    // overwrites the earlier one, so the map keeps one matrix per score type.
                    scoreIdsToMatrix.put(rms.getRawString(RiskMatrixScoreTypeDef.FLD_ScoreTypeId),
                                         rms.getRawString(RiskMatrixScoreTypeDef.FLD_MatrixId));
                    // Only USER score types get an impact field. The raw score type value is
                    // converted with toString, so a row without a score type value throws
                    // NullPointerException here.
                    if (riskFieldList != null &&
                        ScoreType.USER == ScoreType.getScoreType((rms.getRawValue(RiskMatrixScoreTypeDef.FLD_ScoreType)).
                                                                     toString()))
                    {
                        riskFieldList.add(RiskCommon.createRiskImpactFieldName(rms.getRawString(RiskMatrixScoreTypeDef.FLD_ScoreTypeId)));
                    }
                }

                ds.addBusinessObjects(matrixScoreTypes);

                // Thresholds are fetched only when at least one score type was found, using the
                // IDs gathered above.
                loadThresholds(ds, scoretypeIds, session, options);
            }
        }
        return scoreIdsToMatrix;
    }

    private static final String LOAD_SCORE_THRESHOLD_FIELDS =
        StrUtil.collectionToCSV(
            Collections.unmodifiableList(
                Arrays.asList(RiskScoreThresholdDef.FLD_RiskThresholdName,
                              RiskScoreThresholdDef.FLD_Name,
                              RiskScoreThresholdDef.FLD_ScoreTypeId,
                              RiskScoreThresholdDef.FLD_ThresholdId,
                              RiskScoreThresholdDef.FLD_FullName,
                              RiskScoreThresholdDef.FLD_Color,
                              RiskScoreThresholdDef.FLD_Cost,
                              RiskScoreThresholdDef.FLD_Probability,
                              RiskScoreThresholdDef.FLD_RiskScoreLevel,
                              RiskScoreThresholdDef.FLD_ScoreType,
                              RiskScoreThresholdDef.FLD_Schedule,
                              RiskScoreThresholdDef.FLD_ShortName,
                              RiskScoreThresholdDef.FLD_Tolerance,
                              RiskScoreThresholdDef.FLD_Value)));

    /**
     * Does nothing when scoreTypeIds is empty. Otherwise it adds every returned threshold of the
     * given score types to ds.
     */
    public static void loadThresholds(RemoteDataStore ds,
                                      Set<String> scoreTypeIds,
                                      PSessionCommands session,
                                      PRequestOptions options)
        throws PhoenixException
    {
        if (!scoreTypeIds.isEmpty())
        {
            // Sorts thresholds by RiskScoreLevel descending, so higher levels come first in the
            // result array.
            String scoreThresholdFitler =
                SQLStatementUtil.getKeyORClause(RiskScoreThresholdDef.FLD_ScoreTypeId,
                                                scoreTypeIds) + " Order By " +
                RiskScoreThresholdDef.FLD_RiskScoreLevel + " desc";
            RiskScoreThreshold[] scoreThresholds =
                ClientDAOFactory.getInstance().
                    getDAO(RiskScoreThreshold.class).
                        load(session, LOAD_SCORE_THRESHOLD_FIELDS,
                             scoreThresholdFitler, options, null);
            ds.setLoadedFields(RiskScoreThreshold.class,
                               LOAD_SCORE_THRESHOLD_FIELDS);
            if (scoreThresholds != null)
            {
                ds.addBusinessObjects(scoreThresholds);
            }
        }
    }

    /**
     * Returns the UDF field names for the USER score types of matrixId, each formed as
     * RiskScoreType_ plus the score type ID. For score types 12 and 15 of that matrix the result
     * is RiskScoreType_12 and RiskScoreType_15. An empty matrixId yields an immutable empty set
     * and makes no remote call.
     */
    public static Set<String> getUdfImpactFieldDefs(RemoteDataStore dataStoreWithMatrixData,
                                                    DefaultRemoteDataStore dataStoreToSetOn,
                                                    String matrixId,
                                                    Properties props)
        throws RemoteDataException
    {
        if (!StrUtil.isEmpty(matrixId))
        {
            // Reads score types already placed in dataStoreWithMatrixData, for example by
            // loadMatrices; no query is made here.
            Set<RiskMatrixScoreType> matrixScoreTypes =
                dataStoreWithMatrixData.getBusinessObjects(RiskMatrixScoreType.class);

            Set<String> riskMitigationImpactUdfFields = new HashSet<String>();
            for (RiskMatrixScoreType mst : matrixScoreTypes)
            {
                if (matrixId.equals(mst.getRawString(RiskMatrixScoreTypeDef.FLD_MatrixId)) &&
                    ScoreType.USER == ScoreType.getScoreType((mst.getRawValue(RiskMatrixScoreTypeDef.FLD_ScoreType)).
                                                                 toString()))
                {
                    riskMitigationImpactUdfFields.add("RiskScoreType_" +
                                                      mst.getRawString(RiskMatrixScoreTypeDef.FLD_ScoreTypeId));
                }
            }
            // With a null target store only the names are computed. Otherwise a separate remote
            // load fetches UDF definitions for those names, whose CSV order follows the HashSet
            // and is not fixed. The RiskMitigation definitions are then copied onto the target
            // store.
            if (dataStoreToSetOn != null)
            {
                RemoteDataStore udfDataStore =
                    RemoteRequest.loadData(new RiskMitigationUdfImpactDataLoader(StrUtil.collectionToCSV(riskMitigationImpactUdfFields),
                                                                                 props));

                dataStoreToSetOn.setUDFFieldDefs(
                    RiskMitigation.class,
                    udfDataStore.getUDFFieldDefs(RiskMitigation.class));
            }
            return riskMitigationImpactUdfFields;
        }
        return Collections.emptySet();
    }
}
