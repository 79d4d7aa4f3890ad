package com.pelsavia.guisupport.risks;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityFilter;
import com.pelsavia.bo.schema.client.Risk;
import com.pelsavia.bo.schema.client.RiskType;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.client.UserDefinedFieldType;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RiskTypeDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.guisupport.activities.data.CodeUDFLoader;
import com.pelsavia.guisupport.activities.data.RiskDataLoaderHelper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * This class is used to create a RemoteDataStore object that contains risk related BusinessObjectType objects.
 */
public class RiskDataLoader extends RiskRegisterDataLoader
{
    /**
     * loadMatrix decides whether load() also fetches the risk matrices of the loaded projects.
     */
    public RiskDataLoader(final Properties prop,final boolean loadMatrix)
    {
        super(prop);

        m_loadMatrix = loadMatrix;
    }

    // build the risk filter string from the user's risk filter and the project IDs
    private String loadFilter(final RemoteDataStore datastore,
                              final boolean filterOn,
                              final String projectIds)
        throws PhoenixException
    {
        int userId = m_session.getUserId();
        PRequestOptions options = new PRequestOptions();
        // FILTER_FILTER_STRING has two '?' placeholders, one for the filter owner and one for the
        // shared-user subquery. Both take the same user ID, and the count and order must match the
        // placeholders.
        options.addBindParam(java.sql.Types.INTEGER, Integer.valueOf(userId));
        options.addBindParam(java.sql.Types.INTEGER, Integer.valueOf(userId));

        // Load the user's risk filters; the first one is applied when the "RiskRegisterFilter"
        // flag of the user is on.
        StringBuilder filterCriteria = new StringBuilder();
        // The query sorts by ActivityFilterName, so filters[0] is the first risk filter by name
        // among those the user owns or has been shared.
        BusinessObject[] filters = ClientDAOFactory.getInstance().getDAO(ActivityFilter.class).load(m_session,
                                                                                                    FILTER_LOADED_FIELDS,
                                                                                                    FILTER_FILTER_STRING,
                                                                                                    options,
                                                                                                    null);
        if ((filters != null) && (filters.length > 0))
        {
            BusinessObject filter = filters[0];
            // The first filter is added to the store even when the flag is off or its criteria are
            // empty.
            datastore.addBusinessObject(filter);
            if ((filterOn) && (filter != null)
                && (!StrUtil.isEmpty(filter.getValue(ActivityFilterDef.FLD_FilterCriteria))))
            {
                // The user criteria and the project clause are ANDed inside one outer group, e.g.
                // criteria "a=1" and projectIds "p" give "((a=1) AND p)".
                filterCriteria.append("((").append(filter.getValue(ActivityFilterDef.FLD_FilterCriteria))
                    .append(") AND ");
                filterCriteria.append(projectIds).append(')');
            }
        }

        // With no filter, the flag off or empty criteria, the result is the project clause alone.
        if (StrUtil.isEmpty(filterCriteria.toString()))
        {
            filterCriteria.append(projectIds);
        }

        return filterCriteria.toString();
    }

    private BusinessObject[] loadRiskCategories(final RemoteDataStore datastore)
        throws PhoenixException
    {
        String riskCategoryFields = StrUtil.collectionToCSV(m_boFieldList.get(RiskType.class));
        StringBuilder riskCategoryFilter = new StringBuilder();
        // The filter holds only an order clause, so every risk type is loaded, sorted by sequence
        // number.
        riskCategoryFilter.append(" Order By ").append(RiskTypeDef.FLD_SequenceNumber);

        // use the risk type DAO to load the risk categories ordered by sequence number
        BusinessObject[] categories = ClientDAOFactory.getInstance()
            .getDAO(RiskType.class).load(m_session,
                                         riskCategoryFields,
                                         riskCategoryFilter.toString(),
                                         null,
                                         null);

        datastore.setLoadedFields(RiskType.class, riskCategoryFields);

        return categories;
    }

    private BusinessObject[] loadRisks(final RemoteDataStore datastore,
                                       final String filter)
        throws PhoenixException
    {
        // get UDF field definitions
        UDFFieldDefs defs = new UDFFieldDefs();
        PRequestOptions options = new PRequestOptions();
        // The load call fills defs through this output option, and loadRisks then puts them on the
        // store.
        options.setOption(PRequestOptionItem.OUTPUT_UDFFIELDDEFS, defs);

        // ensure any applicable dependent fields are added to the field list
        String riskFields = getRiskFields(datastore);

        // use the risk DAO to load risks with filter
        Risk[] risks = ClientDAOFactory.getInstance().getDAO(Risk.class).load(m_session,
                                                                                      riskFields,
                                                                                      filter,
                                                                                      options,
                                                                                      null);
        ((DefaultRemoteDataStore) datastore).setUDFFieldDefs(Risk.class, defs);
        // The recorded field list includes the dependent and grouping fields that getRiskFields
        // added.
        datastore.setLoadedFields(Risk.class, riskFields);
        return risks;
    }

    /**
     * Builds and returns a RemoteDataStore object that contains the data of the super loader, the
     * user's risk filter, the risks of the loaded projects with their UDF types and the risk
     * categories.
     *
     * @return a reference to a RemoteDataStore object, or null if loading the risks failed.
     *
     * @throws RemoteDataException when the data loading does not complete successfully.
     */
    @Override
    public RemoteDataStore load()
        throws RemoteDataException
    {
        try
        {

            // The result is cast to DefaultRemoteDataStore because loadRisks and the UDF setters
            // need that type.
            DefaultRemoteDataStore datastore = (DefaultRemoteDataStore) super.load();

            if (m_loadMatrix)
            {
                // Load the risk matrices from projects.
                RiskDataLoaderHelper.loadMatrices(datastore,
                                                  m_matrixIds,
                                                  m_boFieldList.get(Risk.class),
                                                  this.m_session,
                                                  null);
            }

            // super.load() must already have put the user in the store; the first User is taken.
            // An empty set throws NoSuchElementException, which the PhoenixException catch does
            // not handle.
            User user = datastore.getBusinessObjects(User.class).iterator().next();
            // parseBoolean yields false for null or for any value other than "true" in any case,
            // so a missing flag means no user filter.
            boolean filterOn = Boolean.parseBoolean(user.getValue(UserDef.FLD_RiskRegisterFilter));

            // first filter is the project IDs
            String projectIds = SQLStatementUtil.getKeyORClause(RiskDef.FLD_ProjectId,
                                                                m_projectIdMatrixId.keySet());
            // The project clause is always part of the result, so risks are limited to the loaded
            // projects whether or not the user filter applies.
            StringBuilder riskFilter = new StringBuilder(loadFilter(datastore,
                                                                    filterOn,
                                                                    projectIds));

            // Risks and their UDF types load only when a Risk field list was requested. Categories
            // below load either way.
            if (m_boFieldList.containsKey(Risk.class))
            {
                // order by the risk ID
                riskFilter.append(" ORDER BY risk.risk_id ASC");

                BusinessObject[] risks = loadRisks(datastore, riskFilter.toString());
                if (risks != null)
                {
                    datastore.addBusinessObjects(risks);

                    // Only flex definitions of the PROJECT_RISK type are loaded and converted to
                    // UDF types.
                    UserDefinedFieldType[] userDefinedFieldTypes = CodeUDFLoader.convertFlexDefinitionsToUdf(m_session,
                                                                                                             CodeUDFLoader.loadFlexDefinitions(m_session,
                                                                                                                                               false,
                                                                                                                                               new String[] { UDFBusinessObjectType.PROJECT_RISK.toString() }));

                    if (userDefinedFieldTypes != null)
                    {
                        datastore.addBusinessObjects(userDefinedFieldTypes);
                        // These are the only fields recorded as loaded for the UDF types; see
                        // s_udfFieldNames.
                        datastore.setLoadedFields(UserDefinedFieldType.class, s_udfFieldNames);

                    }
                }

            }

            // load the risk categories
            BusinessObject[] categories = loadRiskCategories(datastore);
            if (categories != null)
            {
                datastore.addBusinessObjects(categories);
            }

            return datastore;
        }
        catch (PhoenixException pe)
        {
            // Failures are logged and reported as null rather than thrown, so callers must check
            // for null.
            LoggerFactory.getLogger(RiskDataLoader.class).error("Failed to load risks", pe);
            return null;
        }
    }

    // get the list of risk fields needed and add any dependent fields
    private String getRiskFields(final RemoteDataStore dataStore)
    {
        // A copy, so adding dependent fields leaves m_boFieldList unchanged. This is called only
        // when a Risk entry exists. The set drops duplicates, and the CSV column order is not
        // fixed.
        Set<String> loadFields = new HashSet<String>(m_boFieldList.get(Risk.class));

        // score and scoreText need the scoreColor
        if (loadFields.contains(RiskDef.FLD_Score) || loadFields.contains(RiskDef.FLD_ScoreText))
        {
            // Score colour is loaded with either score field.
            loadFields.add(RiskDef.FLD_ScoreColor);
        }

        // the total cost needs the hasResponsePlan flag and the calculated total cost
        if (loadFields.contains(RiskDef.FLD_TotalCost))
        {
            loadFields.add(RiskDef.FLD_HasResponsePlan);
            loadFields.add(RiskDef.FLD_CalcTotalCost);
        }

        // when the matrix ID is loaded add the matrix name
        if (loadFields.contains(RiskDef.FLD_MatrixId))
        {
            loadFields.add(RiskDef.FLD_MatrixName);
        }

        // when the project ID is loaded add the project names
        if (loadFields.contains(RiskDef.FLD_ProjectId))
        {
            loadFields.add(RiskDef.FLD_ProjectName);
            loadFields.add(RiskDef.FLD_ProjectShortName);
        }

        // when the resource ID is loaded add the resource names
        if (loadFields.contains(RiskDef.FLD_ResourceId))
        {
            loadFields.add(RiskDef.FLD_ResourceName);
            loadFields.add(RiskDef.FLD_ResourceShortName);
        }

        // when the identifying user ID is loaded add the user names
        if (loadFields.contains(RiskDef.FLD_IdentifiedById))
        {
            loadFields.add(RiskDef.FLD_IdentifiedName);
            loadFields.add(RiskDef.FLD_IdentifiedShortName);
        }

        // when the category ID is loaded add the category name
        if (loadFields.contains(RiskDef.FLD_CategoryId))
        {
            loadFields.add(RiskDef.FLD_CategoryName);
        }

        // make sure the probability threshold fields are added
        if (loadFields.contains(RiskDef.FLD_ProbabilityThresholdId))
        {
            loadFields.add(RiskDef.FLD_ProbabilityScoreTypeId);
        }

        // make sure the cost threshold fields are added
        if (loadFields.contains(RiskDef.FLD_CostThresholdId))
        {
            loadFields.add(RiskDef.FLD_CostScoreTypeId);
        }

        // make sure the schedule threshold fields are added
        if (loadFields.contains(RiskDef.FLD_ScheduleThresholdId))
        {
            loadFields.add(RiskDef.FLD_ScheduleScoreTypeId);
        }

        // Add the fields of the current user's risk grouping preference
        User user = dataStore.getBusinessObjects(User.class).iterator().next();
        // Raw CSV of field names; null means the user has no grouping.
        String groupingState = user.getRawString(UserDef.FLD_RiskGrouping);

        if (groupingState != null)
        {
            // There was an existing grouping, so add those columns to be loaded.
            List<String> groupSets = StrUtil.csvToList(groupingState);
            // Grouping columns are added as given; a duplicate of a requested field is dropped by
            // the set.
            loadFields.addAll(groupSets);
        }

        return StrUtil.collectionToCSV(loadFields);
    }

    // selects the risk filters owned by or shared with the user
    private static final String FILTER_FILTER_STRING = "(viewpref.view_pref_type IN ('VT_RISK')) AND ((UserId = ?) or (ActivityFilterId in (select vpu.view_pref_id from vwprefuser vpu, viewpref vp where vp.view_pref_id = vpu.view_pref_id and vpu.user_id = ?))) Order By ActivityFilterName";

    /**
     * Fields loaded for the user's risk filters in loadFilter.
     */
    private static final String FILTER_LOADED_FIELDS = ActivityFilterDef.FLD_ActivityFilterName
                                                       + ","
                                                       + ActivityFilterDef.FLD_AccessLevel
                                                       + ","
                                                       + ActivityFilterDef.FLD_ShowInToolbar
                                                       + ","
                                                       + ActivityFilterDef.FLD_FilterCriteria
                                                       + ","
                                                       + ActivityFilterDef.FLD_ActivityFilterId
                                                       + ","
                                                       + ActivityFilterDef.FLD_AssociatedUsers
                                                       + ","
                                                       + ActivityFilterDef.FLD_UserId
                                                       + ","
                                                       + ActivityFilterDef.FLD_ActivityFilterUserNameArray
                                                       + ","
                                                       + ActivityFilterDef.FLD_UserName
                                                       + ","
                                                       + ActivityFilterDef.FLD_FilterType
                                                       + ","
                                                       + ActivityFilterDef.FLD_ActivityFilterUserIdArray;

    private final boolean m_loadMatrix;

    private static final long serialVersionUID = -7995944041724485673L;

    /**
     * Field list recorded as loaded for the risk UDF types added in load().
     */
    private static final String s_udfFieldNames = StrUtil.collectionToCSV(Arrays.asList(new String[] {
                                                                              UserDefinedFieldTypeDef.FLD_UDFTypeId,
                                                                              UserDefinedFieldTypeDef.FLD_UDFTypeLabel,
                                                                              UserDefinedFieldTypeDef.FLD_UDFDataType }));

}
