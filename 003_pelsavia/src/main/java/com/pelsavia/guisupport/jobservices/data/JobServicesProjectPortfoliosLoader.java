/*
 * Loads the ProjectPortfolio records chosen for job services through the picker loader, then
 * attaches user access control to the result. The short constructor fixes the type and the four
 * portfolio fields and takes the filter, which getFilter can build from a CSV of portfolio ids.
 * load hands the query to the picker superclass and wraps any exception in a RemoteDataException
 * with a localized message.
 */
package com.pelsavia.guisupport.jobservices.data;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ProjectPortfolio;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;

import java.sql.Types;
import java.util.List;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Data loader for Job Services to load portfolios specified for project/wbs selection for 
 * Job Services
 */
public class JobServicesProjectPortfoliosLoader extends JobServicesPickerDataLoader
{

    private static final long serialVersionUID = -3794760762855737337L;

    private final Logger LOGGER = LoggerFactory.getLogger(JobServicesProjectPortfoliosLoader.class);

    private static final String[] PORTFOLIO_LOAD_FIELDS = new String[] { ProjectPortfolioDef.FLD_PortfolioId,
            ProjectPortfolioDef.FLD_PortfolioName, ProjectPortfolioDef.FLD_PortfolioType,
            ProjectPortfolioDef.FLD_UserId };

    public JobServicesProjectPortfoliosLoader(Properties properties, String parentIdField, String filter)
    {
        // The filter goes in as the auxiliary filter, with no parent id and no ordering.
        super(properties, ProjectPortfolio.class, parentIdField, PORTFOLIO_LOAD_FIELDS, null, filter, null);
    }

    public JobServicesProjectPortfoliosLoader(Properties properties, Class<? extends BusinessObject> type,
            String parentIdField, String[] loadFields, String parentId, String auxFilter)
    {
        super(properties, type, parentIdField, loadFields, parentId, auxFilter, null);
    }

    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        // The session is opened before the try so the catch can localize its message, and it is
        // the session passed to initUserAccessControl.
        PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
        try
        {
            DefaultRemoteDataStore dataStore = (DefaultRemoteDataStore) super.load();
            initUserAccessControl(session, dataStore);
            return dataStore;
        }
        catch (Exception e)
        {
            LOGGER.error("Failed to load ProjectPortfolio objects in JobServicesProjectPortfoliosLoader.", e);
            throw new RemoteDataException(session.getStringLocalizer().getLocalString("gantt.exception.cantloaddata_Projects"), e);
        }
    }

    public static String getFilter(String pfolioList)
    {
        StringBuilder filter = new StringBuilder();
        
        // A null or empty list yields an empty filter. Otherwise "3,8" becomes an OR clause
        // matching portfolio id 3 or 8, compared as VARCHAR.
        if (!StrUtil.isEmpty(pfolioList))
        {
            List<String> pfolioIdList = StrUtil.csvToList(pfolioList);
            String []pfolioIds = pfolioIdList.toArray(new String[pfolioIdList.size()]);
            String pfolioIdClause = SQLStatementUtil.getORClause(ProjectPortfolioDef.FLD_PortfolioId, pfolioIds, Types.VARCHAR);
            filter.append(pfolioIdClause);
        }

        return filter.toString();
    }
}
