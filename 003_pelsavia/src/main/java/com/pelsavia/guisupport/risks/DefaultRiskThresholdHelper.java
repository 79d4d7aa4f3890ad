/*
 * Resolves risk-threshold display data (description text, color, names, score level) and the score
 * types of each risk matrix by scanning the business objects of a RemoteDataStore. Each public
 * lookup caches its result in a private map keyed by its argument, so only the first call for a
 * key scans the store. getRiskThresholdList walks every threshold of a score type and hands each
 * id to getRiskThresholdObject, which builds entries through createRiskThresholdObject and
 * getThresholdDescription. No map is ever cleared, so entries cached before setDatastore swaps the
 * store stay in use. When a node BO is supplied, thresholds read while building objects and lists
 * also update that node's field formatter.
 */
package com.pelsavia.guisupport.risks;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.common.UserFormatter;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.RiskMatrixScoreType;
import com.pelsavia.bo.schema.client.RiskScoreThreshold;
import com.pelsavia.bo.schema.def.RiskMatrixScoreTypeDef;
import com.pelsavia.bo.schema.def.RiskScoreThresholdDef;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ScoreType;
import com.pelsavia.guisupport.gantt.BaseAppletFieldFormatter;
import com.pelsavia.guisupport.util.ColorPropertyDescConverter;

import java.awt.Color;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * Default implementation of <code>RiskThresholdHelper</code> that reads from a
 * <code>RemoteDataStore</code>. Responsible for getting the 
 * appropriate name and color used for Risk Thresholds.
 * 
 */
public class DefaultRiskThresholdHelper implements RiskThresholdHelper
{
    
    /**
     * Cache from score type id (as a string) to the threshold name that getScoreTypeName found for
     * it; a null name is cached too, because lookups test containsKey.
     */
    private final Map<String,String>                    m_mapThresholdNames;
    /**
     * Cache from threshold id to its built object; createRiskThresholdObject stores an entry even
     * when the threshold is not in the store.
     */
    private final Map<ObjectId,RiskThresholdObject>     m_mapRiskThresholdObjects;
    /**
     * Cache from score type id to the thresholds of that type, in the order the store's set yields
     * them.
     */
    private final Map<ObjectId,List<RiskThresholdObject>> m_mapRiskThresholdList;
    /**
     * Cache from score type id to the id of the first threshold of that type met while iterating
     * the store's set.
     */
    private final Map<Integer,Integer>                  m_mapHighestThresholdIdForScoreTypeId;
    /**
     * Cache from matrix id to its score type ids grouped by ScoreType; each list keeps duplicates
     * in store iteration order.
     */
    private final Map<Integer,Map<ScoreType,List<Integer>>> m_mapScoreTypeIdsForMatrixId;
    /**
     * Not final because setDatastore replaces it; the caches above are not reset when it changes.
     */
    private RemoteDataStore                             m_dataStore;
    /**
     * Cache from matrix id to the set of its score type ids; an empty set is cached for a matrix
     * with none.
     */
    private final Map<Integer, Set<Integer>> m_mapMatrixIdScoreTypeId;
    private final StringLocalizer                       m_localizer;
    /**
     * May be null, in which case updateFormatter does nothing.
     */
    private final BusinessObject                        m_nodeBO;
    
    /**
     * Create a new instance of this class with the <code>RemoteDataStore</code>
     * and <code>StringLocalizer</code>.
     * 
     * @param dataStore data store
     * @param localizer string localizer
     */
    public DefaultRiskThresholdHelper(final RemoteDataStore dataStore, final StringLocalizer localizer)
    {
        // Passing a null node BO disables formatter updates for this instance.
        this(dataStore, localizer, null);
    }
    
    /**
     * Create a new instance of this class with the <code>RemoteDataStore</code>
     * and <code>StringLocalizer</code>.
     * 
     * @param dataStore data store
     * @param localizer string localizer
     * @param nodeBO
     *              base BO that updates the Field Formatter with risk threshold metrics
     */
    public DefaultRiskThresholdHelper(final RemoteDataStore dataStore, final StringLocalizer localizer,
                                      final BusinessObject nodeBO)
    {
    	m_mapThresholdNames                    = new HashMap<String,String>();
        m_mapRiskThresholdObjects              = new HashMap<ObjectId,RiskThresholdObject>();
        m_mapRiskThresholdList                 = new HashMap<ObjectId,List<RiskThresholdObject>>();
        m_mapHighestThresholdIdForScoreTypeId  = new HashMap<Integer, Integer>();
        m_mapScoreTypeIdsForMatrixId           = new HashMap<Integer,Map<ScoreType,List<Integer>>>();
        m_mapMatrixIdScoreTypeId               = new HashMap<Integer, Set<Integer>>();
        m_dataStore                            = dataStore;
        m_localizer                            = localizer;
        m_nodeBO                               = nodeBO;
    }
    
    
    @Override
    public Map<ScoreType, List<Integer>> getScoreTypeIds(final Integer matrixId)
    {
        // A matrix with no matching RiskMatrixScoreType is never cached, so such calls return null
        // and rescan the store every time.
        Map<ScoreType, List<Integer>> mapScoreTypeIdsForScoreType = m_mapScoreTypeIdsForMatrixId.get(matrixId);
        if (mapScoreTypeIdsForScoreType != null)
        {
            return mapScoreTypeIdsForScoreType;
        }
        Set<RiskMatrixScoreType> matrixScoreTypes = m_dataStore.getBusinessObjects(RiskMatrixScoreType.class);
        for (BusinessObject matrixScoreType : matrixScoreTypes)
        {
            Integer matrixScoreTypeMatrixId = matrixScoreType.getRawInt(RiskMatrixScoreTypeDef.FLD_MatrixId);
            
            if (matrixScoreTypeMatrixId.equals(matrixId))
            {
                // The per-matrix map is created lazily on the first matching row, which is why a
                // matrix with no rows yields null rather than an empty map.
                if (!m_mapScoreTypeIdsForMatrixId.containsKey(matrixId))
                {
                    m_mapScoreTypeIdsForMatrixId.put(matrixId, new HashMap<ScoreType, List<Integer>>());
                }
                mapScoreTypeIdsForScoreType = m_mapScoreTypeIdsForMatrixId.get(matrixId);
                
                ScoreType type = ScoreType.getScoreType(matrixScoreType.getRawString(RiskMatrixScoreTypeDef.FLD_ScoreType));
                if (!mapScoreTypeIdsForScoreType.containsKey(type))
                {
                    mapScoreTypeIdsForScoreType.put(type, new ArrayList<Integer>());
                }
                List<Integer> scoreTypeIds = mapScoreTypeIdsForScoreType.get(type);
                scoreTypeIds.add(matrixScoreType.getRawInt(RiskMatrixScoreTypeDef.FLD_ScoreTypeId));
            }
        }
        return mapScoreTypeIdsForScoreType;
    }
    
    @Override
    public Integer getHighestRiskThresholdId(final Integer scoreTypeId)
    {
        // Unmatched ids are not cached and return null, so each such call scans every threshold
        // again.
        Integer thresholdId = m_mapHighestThresholdIdForScoreTypeId.get(scoreTypeId);
        if (thresholdId != null)
        {
            return thresholdId;
        }
        
        Set<RiskScoreThreshold> thresholds = m_dataStore.getBusinessObjects(RiskScoreThreshold.class);
        for (RiskScoreThreshold threshold : thresholds)
        {
            Integer thresholdScoreTypeId = threshold.getRawInt(RiskScoreThresholdDef.FLD_ScoreTypeId);
            
            // Stops at the first match; which threshold wins depends only on the iteration order
            // of the returned set.
            if (thresholdScoreTypeId.equals(scoreTypeId))
            {
                thresholdId = threshold.getRawInt(RiskScoreThresholdDef.FLD_ThresholdId);
                m_mapHighestThresholdIdForScoreTypeId.put(scoreTypeId, thresholdId);
                break;
            }
        }
        
        return thresholdId;
    }
    
    @Override
    public String getScoreTypeName(final String scoreTypeId)
    {
        try
        {
            RiskMatrixScoreType rst;
            // Checked before the scan so a cached name, even null, is returned without touching
            // the store.
            if (m_mapThresholdNames.containsKey(scoreTypeId))
            {
                return m_mapThresholdNames.get(scoreTypeId);
            }
            Set<RiskMatrixScoreType> scoretypes = m_dataStore.getBusinessObjects(RiskMatrixScoreType.class);
            for (Iterator<RiskMatrixScoreType> scoreTypeIterator = scoretypes.iterator(); scoreTypeIterator.hasNext();)
            {
                rst = scoreTypeIterator.next();
                // Compares the caller's string to the raw string form of the id, so the caller
                // must pass the same text form the store holds.
                if (scoreTypeId.equals(rst.getRawString(RiskMatrixScoreTypeDef.FLD_ScoreTypeId)))
                {
                    String name = rst.getValue(RiskMatrixScoreTypeDef.FLD_RiskThresholdName);
                    m_mapThresholdNames.put(scoreTypeId, name);
                    return name;
                }
            }
        }
        catch (final PhoenixException e)
        {
            LoggerFactory.getLogger(DefaultRiskThresholdHelper.class).error("Failed getting name from scoretypeid.", e);
        }
        // Reached when no score type matches or the lookup fails; this empty result is not cached,
        // so the next call scans again.
        return "";
    }
    
    @Override
    public RiskThresholdObject getRiskThresholdObject(final int thresholdId)
    {
        ObjectId thresholdIdObject = new ObjectId(thresholdId);
        // After createRiskThresholdObject returns normally the key is present, because that method
        // stores an object even on a missing threshold or a PhoenixException.
        if (!m_mapRiskThresholdObjects.containsKey(thresholdIdObject))
        {
            createRiskThresholdObject(thresholdIdObject);
        }
        
        return m_mapRiskThresholdObjects.get(thresholdIdObject);
    }
    
    @Override
    public List<RiskThresholdObject> getRiskThresholdList(final int scoreTypeId)
    {
        ObjectId scoreTypeIdObject = new ObjectId(scoreTypeId);
        // The list is built once per score type; later calls return the same list instance.
        if (!m_mapRiskThresholdList.containsKey(scoreTypeIdObject))
        {
            createRiskThresholdList(scoreTypeIdObject);
        }
        return m_mapRiskThresholdList.get(scoreTypeIdObject);
    }
    
    @Override
    public boolean doesScoreTypeExistForMatrix(final int matrixId, final int scoreTypeId)
    {
        Integer objMatrixId = matrixId;
        if (!m_mapMatrixIdScoreTypeId.containsKey(objMatrixId))
        {
            // Unlike getScoreTypeIds, this caches an empty set for a matrix without score types,
            // so the scan happens only once per matrix.
            createMatrixScoreTypeSet(matrixId);
        }
        
        Set<Integer> scoreTypeIds = m_mapMatrixIdScoreTypeId.get(objMatrixId);
        return scoreTypeIds.contains(scoreTypeId);
    }
    
    private void createMatrixScoreTypeSet(final int matrixId)
    {
        Set<RiskMatrixScoreType> riskMatrixScoreTypes = m_dataStore.getBusinessObjects(RiskMatrixScoreType.class);
        Set<Integer> scoreTypes = new HashSet<Integer>();
        for (RiskMatrixScoreType riskMatrixScoreType : riskMatrixScoreTypes)
        {
            int thisMatrixId = riskMatrixScoreType.getRawInt(RiskMatrixScoreTypeDef.FLD_MatrixId);
            if (thisMatrixId == matrixId)
            {
                scoreTypes.add(riskMatrixScoreType.getRawInt(RiskMatrixScoreTypeDef.FLD_ScoreTypeId));
            }
        }
        m_mapMatrixIdScoreTypeId.put(matrixId, scoreTypes);
    }
    
    protected void createRiskThresholdList(final ObjectId scoreTypeId)
    {
        List<RiskThresholdObject> thresholdList = new ArrayList<RiskThresholdObject>();
        Set<RiskScoreThreshold> thresholds = m_dataStore.getBusinessObjects(RiskScoreThreshold.class);
        for (RiskScoreThreshold threshold : thresholds)
        {
            // Runs for every threshold in the store, not just those of the requested score type.
            updateFormatter(threshold);
            if(threshold.getRawInt(RiskScoreThresholdDef.FLD_ScoreTypeId) == scoreTypeId.toInteger().intValue())
            {
                int thresholdId = threshold.getRawInt(RiskScoreThresholdDef.FLD_ThresholdId);
                // Each id not yet cached triggers createRiskThresholdObject, which scans the whole
                // store again, so a list of n new thresholds costs n extra scans.
                thresholdList.add(getRiskThresholdObject(thresholdId));
            }
        }
        m_mapRiskThresholdList.put(scoreTypeId, thresholdList);
    }
    
    private void createRiskThresholdObject(final ObjectId thresholdId)
    {
        // These defaults are what the stored object carries when the threshold is absent, is not
        // found among its score type's thresholds, or a PhoenixException occurs.
        String thresholdText = "-- -- --";
        Color thresholdColor = Color.WHITE;
        String thresholdName = "";
        String scoreTypeName = "";
        int riskScoreLevel = 0;
        
        try
        {
            RiskScoreThreshold selectedThreshold = m_dataStore.getBusinessObject(RiskScoreThreshold.class, thresholdId);
            if (selectedThreshold != null)
            {
                int scoreTypeId = 0;
                updateFormatter(selectedThreshold);
                scoreTypeId = selectedThreshold.getRawInt(RiskScoreThresholdDef.FLD_ScoreTypeId);
                thresholdName = selectedThreshold.getRawString(RiskScoreThresholdDef.FLD_RiskThresholdName);
                String thresholdType = selectedThreshold.getRawString(RiskScoreThresholdDef.FLD_ScoreType);
                // All thresholds sharing the selected one's score type are gathered in store
                // iteration order, because the description depends on the threshold's position in
                // that list.
                Set<RiskScoreThreshold> scoreThresholds = m_dataStore.getBusinessObjects(RiskScoreThreshold.class);
                
                List<RiskScoreThreshold> scoreThresholdsList = new ArrayList<RiskScoreThreshold>();
                for (Iterator<RiskScoreThreshold> iterator = scoreThresholds.iterator(); iterator.hasNext();)
                {
                    RiskScoreThreshold threshold = iterator.next();
                    if (threshold.getRawInt(RiskScoreThresholdDef.FLD_ScoreTypeId) == scoreTypeId)
                    {
                        scoreThresholdsList.add(threshold);
                    }
                }
                
                for (int index = 0; index < scoreThresholdsList.size(); index++)
                {
                    RiskScoreThreshold scoreThreshold = scoreThresholdsList.get(index);
                    // Finds the selected threshold's position; the index then picks the
                    // description pattern and its neighbours.
                    if (scoreThreshold.getRawInt(RiskScoreThresholdDef.FLD_ThresholdId) == thresholdId.toInteger().intValue())
                    {
                        thresholdText = getThresholdDescription(scoreThresholdsList, index, thresholdType);
                        thresholdColor = ColorPropertyDescConverter.hexToColor(scoreThreshold.getValue(RiskScoreThresholdDef.FLD_Color));
                        scoreTypeName = scoreThreshold.getValue(RiskScoreThresholdDef.FLD_Name);
                        riskScoreLevel = Integer.parseInt(scoreThreshold.getValue(RiskScoreThresholdDef.FLD_RiskScoreLevel));
                        break;
                    }
                }
            }
        }
        catch (final PhoenixException e)
        {
            LoggerFactory.getLogger(DefaultRiskThresholdHelper.class).error("Failed to create risk threshold object.", e);
        }
        
        // Stored outside the try so a failed lookup still caches a default object and is not
        // retried.
        m_mapRiskThresholdObjects.put(thresholdId, new RiskThresholdObject(thresholdId.toInteger(), thresholdText, thresholdColor, thresholdName, scoreTypeName, riskScoreLevel));
    }
    
    private String getThresholdDescription(final List<RiskScoreThreshold> scoreThresholds, final int index, final String thresholdType)
    {
        RiskScoreThreshold threshold = scoreThresholds.get(index);
        // For USER thresholds every entry except the last uses the user pattern; the last falls
        // through to the positional rules below, as "or.higher" if it is the only one and
        // "or.negligible" otherwise.
        if (thresholdType.equals(ScoreType.USER.toString()) && index != scoreThresholds.size() - 1)
        {
            return MessageFormat.format(m_localizer.getLocalString("risks.thresholdbuilder.user"),  new Object[]
            {
                threshold.getRawString(RiskScoreThresholdDef.FLD_ShortName), getThresholdValueForType(threshold)
            });
        }
        else if (index == 0)
        {
            return MessageFormat.format(m_localizer.getLocalString("risks.thresholdbuilder.or.higher"),  new Object[]
            {
                threshold.getRawString(RiskScoreThresholdDef.FLD_ShortName), getThresholdValueForType(threshold)
            });
        }
        else if (index == scoreThresholds.size() - 1)
        {
            return MessageFormat.format(m_localizer.getLocalString("risks.thresholdbuilder.or.negligible"),  new Object[]
            {
                threshold.getRawString(RiskScoreThresholdDef.FLD_ShortName), threshold.getRawString(RiskScoreThresholdDef.FLD_FullName)
            });
        }
        else if (index == scoreThresholds.size() - 2)
        {
            return MessageFormat.format(m_localizer.getLocalString("risks.thresholdbuilder.up.to"),  new Object[]
            {
                threshold.getRawString(RiskScoreThresholdDef.FLD_ShortName), getThresholdValueForType(threshold)
            });
        }
        else
        {
            // Safe to read index - 1 here because index 0 is handled by an earlier branch.
            RiskScoreThreshold thresholdBefore = scoreThresholds.get(index - 1);
            return MessageFormat.format(m_localizer.getLocalString("risks.thresholdbuilder.to"), new Object[]
            {
                threshold.getRawValue(RiskScoreThresholdDef.FLD_ShortName), getThresholdValueForType(threshold), getThresholdValueForType(thresholdBefore)
            });
        }
    }
    
    private String getThresholdValueForType(final BusinessObject threshold)
    {
        String value = "";
        try
        {
            // The score type is read from the given threshold itself, so the previous threshold's
            // value is chosen by its own type.
            ScoreType type = ScoreType.getScoreType(threshold.getRawString(RiskScoreThresholdDef.FLD_ScoreType));
            switch (type)
            {
                // These three types all take their value from the probability field.
                case PROBABILITY:
                case RELATIVE_SCHEDULE:
                case RELATIVE_COST:
                    value = threshold.getValue(RiskScoreThresholdDef.FLD_Probability);
                    break;
                case COST:
                    value = threshold.getValue(RiskScoreThresholdDef.FLD_Cost);
                    break;
                case SCHEDULE:
                    value = threshold.getValue(RiskScoreThresholdDef.FLD_Schedule);
                    break;
                case TOLERANCE:
                    value = threshold.getValue(RiskScoreThresholdDef.FLD_Tolerance);
                    break;
                default:
                    // Any other type takes the generic value field.
                    value = threshold.getValue(RiskScoreThresholdDef.FLD_Value);
            }
        }
        catch (final PhoenixException e)
        {
            LoggerFactory.getLogger(DefaultRiskThresholdHelper.class).error("Failed to get threshold value for type.", e);
        }
        // Returns an empty string if reading the field failed.
        return value;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void setDatastore(RemoteDataStore dataStore)
    {
        // Cached lookups made against the previous store remain in the maps.
        m_dataStore = dataStore;
    }
    
    private void updateFormatter(final RiskScoreThreshold riskScoreThreshold)
    {   
        // Only applies when a node BO was given and both formatters have the expected types; the
        // threshold's cost field is the one passed along.
        if (m_nodeBO != null && m_nodeBO.getFieldFormatter() instanceof BaseAppletFieldFormatter &&
                riskScoreThreshold.getFormatter() instanceof UserFormatter)
        {
            ((BaseAppletFieldFormatter)m_nodeBO.getFieldFormatter()).updateUserFormatter((UserFormatter) riskScoreThreshold.getFormatter(),
                    riskScoreThreshold, RiskScoreThresholdDef.FLD_Cost);
        }
    }
    
}
