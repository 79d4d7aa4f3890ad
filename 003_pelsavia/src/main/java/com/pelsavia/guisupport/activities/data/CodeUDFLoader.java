package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityCodeType;
import com.pelsavia.bo.schema.client.ColumnDefinition;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.ResourceCodeType;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.client.UserDefinedFieldType;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ColumnDefinitionDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.pmapp.common.session.AppletSession;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * An <code>AbstractRemoteDataLoader</code> that loads activity codes, resource codes and user-defined fields
 */
public class CodeUDFLoader extends AbstractRemoteDataLoader {

    private static final long serialVersionUID = -958981087130896714L;

    /**
     * A boolean property indicating whether activity codes should be loaded
     */
    public static final String LOAD_ACTIVITY_CODES = "LoadActivityCodes";

    /**
     * A boolean property indicating whether resource codes should be loaded
     */
    public static final String LOAD_RESOURCE_CODES = "LoadResourceCodes";

    /**
     * A boolean property indicating that only Global activity codes should be loaded
     */
    public static final String GLOBAL_CODES_ONLY = "GlobalCodesOnly";

    /**
     * Type of UDF to load
     */
    public static final String UDF_TYPE = "UdfType";

    /**
     * Property for Single Project.  The Id of the project to load all activity codes from.
     */
    public static final String SINGLE_PROJECT = "SingleProject";

    /**
     * A boolean property indicating if secure codes should be excluded
     */
    public static final String FILTER_OUT_SECURE_CODES = "FilterSecureCodes";

    /**
     * A boolean property indicating if cost activity UDFs should be excluded
     */
    public static final String FILTER_OUT_COST_ACTIVITY_UDFS = "FilterOutCostActivityUdfs";

    public static final String FLEX_TABLE_SUB_TYPE = "CustomField";
    public static final String FLEX_FIELD_STATUS = "Enabled";
    public static final String UDF_COLUMN_TYPE = "Data";


    /**
     * Column list requested for every flex definition load. The calculated formula field is
     * part of it.
     */
    protected static final String s_columnDefinitionFields = StrUtil.toCSV(ColumnDefinitionDef.FLD_ColumnDefinitionId,
        ColumnDefinitionDef.FLD_ColumnLabel,
        ColumnDefinitionDef.FLD_LogicalDataType,
        ColumnDefinitionDef.FLD_TableName,
        ColumnDefinitionDef.FLD_ColumnName,
        ColumnDefinitionDef.FLD_CalculatedFormula);

    /**
     * Bring combined logic for loading flex fields.  The UDF API now loads flex fields instead of UDF's.  The API will
     * be a facade for loading various object types that support flex fields.  Always includes calculated fields.
     *
     * @param session the PSession to load the flex fields with
     * @param options the request options; decide whether WBS flex fields are loaded
     * @param flexTypes the types of flex field that are being loaded 
     * @return a map of flex type identifier to ColumnDefinition[] that gives the definition of the flex fields
     * 
     * @throws PhoenixException
     */
    public static Map<String, ColumnDefinition[]> loadFlexDefinitions(PSessionCommands session,
            PRequestOptions options,
            String... flexTypes) throws PhoenixException {
        // No base filter, no excluded id and no data type restriction. Calculated fields are
        // included, and WBS flex fields are loaded only if the given options enable them.
        return loadFlexDefinitions(session, options, null, null, null, true, flexTypes);

    }

    /**
     * Bring combined logic for loading flex fields.  The UDF API now loads flex fields instead of UDF's.  The API will
     * be a facade for loading various object types that support flex fields.
     * @param session the PSession to load the flex fields with
     * @param includeCalculatedFields if false, then calculated flex fields are not loaded.
     * @param flexTypes the types of flex field that are being loaded
     *
     * @return a map of flex type identifier to ColumnDefinition[] that gives the definition of the flex fields
     * @throws PhoenixException
     */
    public static Map<String, ColumnDefinition[]> loadFlexDefinitions(PSessionCommands session,
            boolean includeCalculatedFields,
            String... flexTypes) throws PhoenixException {
        // Passing null request options means WBS flex fields are never loaded through this
        // overload.
        return loadFlexDefinitions(session, null, null, null, null, includeCalculatedFields, flexTypes);
    }

    /**
     * Map each flex type to its table names.  Load all fields for those tables, with optional filtering
     *
     * @param session the PSession to use
     * @param requestOptions the options deciding whether WBS flex fields are loaded, may be null
     * @param baseFilter a base filter and ColumnTable.TableName = x
     * @param flexId if given, this id is excluded.  If null, all flex fields are included
     * @param dataTypes if given, a comma separated list of logical data types, i.e. "'Date', 'Float'"
     * @param includeCalculatedFields false if calculated fields should be filtered out
     * @param flexTypes the flex types to load 
     * @return a map with the flex type name mapped to the list of column definitions for that type
     * @throws PhoenixException
     */
    public static Map<String, ColumnDefinition[]> loadFlexDefinitions(PSessionCommands session,
            PRequestOptions requestOptions,
            String baseFilter,
            String flexId,
            String dataTypes,
            boolean includeCalculatedFields,
            String... flexTypes) throws PhoenixException {
        Map<String, ColumnDefinition[]> definitions = new HashMap<>();
        // WBS flex fields are loaded only when options are supplied and the WBS flex field option
        // is enabled.
        boolean loadWbsFlexFields = requestOptions != null && requestOptions.isOptionEnabled(PRequestOptionItem.PROJWBS_LOAD_WBS_FLEX_FIELDS);
        // One options object is shared by every flex type, so its bind parameters are cleared at
        // the start of each iteration. Without that, parameters from earlier types would pile up
        // ahead of the new placeholders.
        PRequestOptions options = new PRequestOptions();

        for (String flexType : flexTypes) {
            Map<String, String> udfTables = BusinessObjectDef.getFlexTableNames(flexType, loadWbsFlexFields);
            // A flex type with no flex tables is skipped and gets no entry in the returned map.
            if (udfTables != null) {
                options.removeBindParams();
                StringBuilder filter = new StringBuilder();

                // Dynamically build the filter based on the options.
                if (!StrUtil.isEmpty(baseFilter)) {
                    filter.append(baseFilter);
                    filter.append(" and ");
                }

                if (!StrUtil.isEmpty(flexId)) {
                    filter.append("ColumnDefinitionId <> ?");
                    filter.append(" and ");
                    // flexId must be numeric, since Integer.valueOf throws NumberFormatException
                    // otherwise.
                    options.addBindParam(Types.INTEGER, Integer.valueOf(flexId));
                }

                if (!StrUtil.isEmpty(dataTypes)) {
                    filter.append("LogicalDataType in (");
                    filter.append(dataTypes);
                    filter.append(")");
                    filter.append(" and ");
                }

                // Names are compared in lower case on both sides. Locale.ENGLISH keeps toLowerCase
                // independent of the default locale. For example, two tables produce
                // "lower(TableName) in (?, ?)" with two lower-cased names bound.
                filter.append("lower(TableName) in (");
                String comma = "";
                for (String tableName : udfTables.values()) {
                    filter.append(comma);
                    comma = ", ";
                    filter.append('?');
                    options.addBindParam(Types.VARCHAR,
                            tableName.toLowerCase(Locale.ENGLISH));
                }
                filter.append(')');

                if (!includeCalculatedFields) {
                    filter.append(" and (CalculatedField <> 'Y' or CalculatedField is null)");
                }

                // These three placeholders come last in the filter, so their constants are bound
                // last, in the same order.
                filter.append(" and TableSubType = ? and Status = ? and ColumnType = ? order by TableName");
                options.addBindParam(Types.VARCHAR, FLEX_TABLE_SUB_TYPE);
                options.addBindParam(Types.VARCHAR, FLEX_FIELD_STATUS);
                options.addBindParam(Types.VARCHAR, UDF_COLUMN_TYPE);

                ColumnDefinition[] types = ClientDAOFactory.getInstance().getDAO(ColumnDefinition.class).load(session,
                        s_columnDefinitionFields,
                        filter.toString(),
                        options,
                        null);
                // A null load result leaves the type out of the map. The returned map may be empty
                // but is never null.
                if (types != null) {
                    definitions.put(flexType, types);
                }
            }
        }
        return definitions;
    }

    /**
     * Convert the flex field definitions to UDF field definitions.
     * @param session the PSession to load the legacy user defined fields with.
     * @param flexDefinitions the new flex fields to convert to UDF.
     * @return the legacy user defined fields using the new flex field definitions.
     * @throws PhoenixException
     */
    public static UserDefinedFieldType[] convertFlexDefinitionsToUdf(PSessionCommands session,
            Map<String, ColumnDefinition[]> flexDefinitions) throws PhoenixException {
        // Results are grouped per flex type, in the iteration order of the given map. Types from
        // loadFlexDefinitions come from a HashMap, so that order is not fixed.
        List<UserDefinedFieldType> result = new ArrayList<>();
        for (Map.Entry<String, ColumnDefinition[]> entry : flexDefinitions.entrySet()) {
            result.addAll(convertFlexDefinitionsToUdfInternal(session, entry.getKey(), entry.getValue()));
        }
        return result.toArray(new UserDefinedFieldType[result.size()]);
    }

    /**
     * Common code for Flex to UDF mapping.
     * @param session the PSession to load the legacy user defined fields with.
     * @param udfTypeSpec the string identifier for the type of UDF.
     * @param flexDefinitions the new flex fields to convert to UDF.
     * @return the legacy user defined fields using the new flex field definitions.
     * @throws PhoenixException
     */
    protected static List<UserDefinedFieldType> convertFlexDefinitionsToUdfInternal(PSessionCommands session,
            String udfTypeSpec,
            ColumnDefinition[] flexDefinitions) throws PhoenixException {
        List<UserDefinedFieldType> result = new ArrayList<>();

        for (ColumnDefinition definition : flexDefinitions) {
            // The legacy UDF type reuses the ColumnDefinition object id, so UDF ids and flex ids
            // are the same values.
            UserDefinedFieldType oldType = new UserDefinedFieldType(session, definition.getObjectId());
            oldType.setValue(UserDefinedFieldTypeDef.FLD_UDFTypeLabel, definition.getValue(ColumnDefinitionDef.FLD_ColumnLabel));
            // The logical data type is copied as a raw value, without conversion.
            oldType.setRawValue(UserDefinedFieldTypeDef.FLD_UDFDataType, definition.getRawValue(ColumnDefinitionDef.FLD_LogicalDataType));
            oldType.setValue(UserDefinedFieldTypeDef.FLD_UDFBusinessObjectType, udfTypeSpec);
            oldType.setValue(UserDefinedFieldTypeDef.FLD_UDFTypeName, definition.getValue(ColumnDefinitionDef.FLD_ColumnName));
            oldType.setValue(UserDefinedFieldTypeDef.FLD_Formula, definition.getValue(ColumnDefinitionDef.FLD_CalculatedFormula));
            result.add(oldType);
        }
        return result;
    }

    /**
     * Convert the flex field definitions to UDF field definitions.
     * @param session the PSession to load the legacy user defined fields with.
     * @param udfTypeSpec the string identifier for the type of UDF.
     * @param flexDefinitions the new flex fields to convert to UDF.
     * @return the legacy user defined fields using the new flex field definitions.
     * @throws PhoenixException
     */
    public static UserDefinedFieldType[] convertFlexDefinitionsToUdf(PSessionCommands session,
            String udfTypeSpec,
            ColumnDefinition[] flexDefinitions) throws PhoenixException {
        List<UserDefinedFieldType> result = convertFlexDefinitionsToUdfInternal(session, udfTypeSpec, flexDefinitions);
        return result.toArray(new UserDefinedFieldType[result.size()]);
    }

    /**
     * Properties used for this data loader.
     */
    protected Properties m_properties;

    /**
     * Constructor for this class.
     *
     * @param properties the <code>Properties</code> that drives the load process
     */
    public CodeUDFLoader(Properties properties) {
        m_properties = properties;
    }

    /**
     * Load remote data
     *
     * @return the loaded data
     * @throws RemoteDataException problem occurs while loading the requested data
     */
    @Override
    public RemoteDataStore load() throws RemoteDataException {
        try {
            // The session is built from the same properties that drive the rest of the load.
            PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
            DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(session);

            //  Put the user into the data store first, and set it on
            //  the AppletSession as well.
            User user = loadUser(session, dataStore);
            dataStore.addBusinessObject(user);
            AppletSession appletSession = (AppletSession) session;
            appletSession.setUserObject(user);

            // load activity codes
            if (Boolean.parseBoolean(m_properties.getProperty(LOAD_ACTIVITY_CODES))) {
                loadActivityCodes(session, dataStore);
            }

            // load resource codes
            if (Boolean.parseBoolean(m_properties.getProperty(LOAD_RESOURCE_CODES))) {
                loadResourceCodes(session, dataStore);
            }
            // load new style UDFs
            loadNewUdf(session, dataStore);

            return dataStore;
        } catch (PhoenixException px) {
            LoggerFactory.getLogger(CodeUDFLoader.class).error("", px);
            // Any PhoenixException from any step is logged and rethrown with this one message.
            throw new RemoteDataException("Unable to load Activity Codes", px);
        }
    }

    /**
     * Builds "( <project clause> or <parent ids clause> or ProjectId IS NULL)". Global codes,
     * those with a null ProjectId, are therefore always included, and GLOBAL_CODES_ONLY reduces
     * the filter to "( ProjectId IS NULL)".
     */
    private void loadActivityCodes(PSessionCommands session, DefaultRemoteDataStore dataStore) throws PhoenixException {
        StringBuilder filter = new StringBuilder();
        filter.append("(");

        String fields = StrUtil.toCSV(ActivityCodeTypeDef.FLD_ActivityCodeTypeId,
                ActivityCodeTypeDef.FLD_ActivityCodeType,
                ActivityCodeTypeDef.FLD_ProjectId,
                ActivityCodeTypeDef.FLD_ActivityCodeTypeScope);

        PRequestOptions options = new PRequestOptions();
        // Template projects are kept. The same options object is used for the project lookup and
        // the final code query.
        options.setOption(PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS, Boolean.TRUE);
        if (!Boolean.parseBoolean(m_properties.getProperty(GLOBAL_CODES_ONLY))) {

            Projwbs[] projectWbses;
            Set<String> epsIds = new HashSet<>();
            String singleProjectId = m_properties.getProperty(SINGLE_PROJECT);
            if (StrUtil.isEmpty(singleProjectId)) {
                // This single bind parameter fills the one '?' in the project lookup and is still
                // in place for the code query. That works only because each filter has exactly one
                // placeholder.
                options.addBindParam(Types.INTEGER, session.getUSessionIdForPM().toInteger());
                filter.append(" (ProjectId in (select projshar.proj_id from projshar where projshar.session_id = ?))");
                projectWbses = ClientDAOFactory.getInstance().getDAO(Projwbs.class).load(session,
                        ProjwbsDef.FLD_WbsId,
                        "ProjectId = projshar.proj_id and projshar.session_id = ? and  ProjwbsType='Project' and ProjectOriginalId IS NULL",
                        options,
                        null);

            } else {
                options.addBindParam(Types.INTEGER, singleProjectId);
                filter.append(" ProjectId = ? ");

                projectWbses = ClientDAOFactory.getInstance().getDAO(Projwbs.class).load(session,
                        ProjwbsDef.FLD_WbsId,
                        "ProjectId = ? and  ProjwbsType='Project' and ProjectOriginalId IS NULL",
                        options,
                        null);
            }
            filter.append(" or ");

            // Parent project ids come back as a comma separated string, and null or empty results
            // are skipped. The set removes duplicates when several projects share the same
            // parents.
            for (Projwbs projectWbs : projectWbses != null ? projectWbses : new Projwbs[0]) {
                String parentIds = ReqMgrFactory.getReqMgr().getProjectIdsOfAllParents(session.getRequest(), projectWbs.getRawString(ProjwbsDef.FLD_WbsId));
                if (parentIds != null && parentIds.length() > 0) {
                    String[] ids = parentIds.split(",");
                    for (String id : ids) {
                        epsIds.add(id);
                    }
                }
            }

            // The key clause is added only when there are ids, so an empty key list never reaches
            // the filter.
            if (epsIds.size() > 0) {
                filter.append(SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ProjectId, epsIds)).append(" or ");
            }
        }
        // Closes the parenthesis opened at the start, so the secure-code condition below applies
        // to every branch.
        filter.append(" ProjectId IS NULL) ");
        Boolean dontShowSecureCodes = Boolean.valueOf(m_properties.getProperty(FILTER_OUT_SECURE_CODES));
        // Boolean.valueOf(null) is FALSE, so a missing property never causes a null unboxing.
        if (dontShowSecureCodes) {
            filter.append("and SecureCodeFlag = 'N'");
        }

        // ORDER BY must stay the last part of the filter.
        filter.append(" ORDER BY UpperActivityCodeType ");
        ActivityCodeType[] codes = ClientDAOFactory.getInstance().getDAO(ActivityCodeType.class).load(session,
                fields,
                filter.toString(),
                options,
                null);

        if (codes != null) {
            dataStore.addBusinessObjects(codes);
        }
    }

    private void loadResourceCodes(PSessionCommands session, RemoteDataStore dataStore) throws PhoenixException {
        String fields = StrUtil.toCSV(ResourceCodeTypeDef.FLD_ResourceCodeTypeId, ResourceCodeTypeDef.FLD_ResourceCodeType);

        PRequestOptions options = new PRequestOptions();

        // An empty filter loads every resource code type, with no project scoping.
        ResourceCodeType[] codes = ClientDAOFactory.getInstance().getDAO(ResourceCodeType.class).load(session,
                fields,
                "",
                options,
                null);

        if (codes != null) {
            dataStore.addBusinessObjects(codes);
        }
    }

    private void loadNewUdf(PSessionCommands session, DefaultRemoteDataStore dataStore) throws PhoenixException {
        Map<String, ColumnDefinition[]> typeMap = loadFlexDefinitions(session,
                null,
                m_properties.getProperty(UDF_TYPE).split("\\s*,\\s*"));
        // Convert the aggregation of the flex field definitions into old style legacy user defined fields 
        // whose object id is the ColumnDefinitionId and the rest of the data is the same.
        dataStore.addBusinessObjects(convertFlexDefinitionsToUdf(session, typeMap));
    }
}
