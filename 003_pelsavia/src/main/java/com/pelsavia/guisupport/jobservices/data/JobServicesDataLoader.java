/*
 * Loads job services for the client, together with the Projwbs records and portfolios their lists
 * refer to, all into one remote data store. The field list, filter, request options, UDF class set
 * and privileges come from state inherited from GenericDataLoader. load opens a session, loads
 * user preferences and reads the job services, then runs a project loader and a portfolio loader
 * over the ids gathered from those services. getUserAccessControl supplies a WBS access control
 * carrying the user's global privileges.
 */
package com.pelsavia.guisupport.jobservices.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.DefaultUserAccessControl;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.ganttdata.DefaultWbsUserAccessControl;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.JobService;
import com.pelsavia.bo.schema.client.ProjectPortfolio;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.GenericDataLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * The data loader class that loads job services data.
 */
public class JobServicesDataLoader extends GenericDataLoader
{
    private static final long serialVersionUID = 2473606287126457066L;

    public JobServicesDataLoader(Properties properties, boolean loadUser, Collection<String> privileges)
    {
        super(properties, loadUser, privileges);
    }

    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        PSessionCommands pSession = DataLoaderSessionCreator.createSession(m_properties);
        DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(pSession);

        // Load the data.
        try
        {
            // A failure here is logged and rethrown, so no job services are read unless the user
            // and preferences load first.
            loadUserAndPreferences(dataStore);
        }
        catch (PhoenixException e1)
        {
            LoggerFactory.getLogger(JobServicesDataLoader.class).error("Couldn't load preferences", e1);
            throw new RemoteDataException("Couldn't load preferences", e1);
        }

        UDFFieldDefs defs = new UDFFieldDefs();
        boolean hasUdfDefs = false;
        // The request options object is an instance field that is reused across loads. The UDF
        // definitions output is therefore removed when JobService is not in the UDF class set.
        // Otherwise defs is passed with the query and stored with the job services afterwards.
        if (m_udfDefsClassSet.contains(JobService.class))
        {
            m_pRequestOptions.setOption(PRequestOptionItem.OUTPUT_UDFFIELDDEFS, defs);
            hasUdfDefs = true;
        }
        else
        {
            m_pRequestOptions.removeOption(PRequestOptionItem.OUTPUT_UDFFIELDDEFS);
        }

        JobService[] services;
        try
        {
            String jobServiceFieldsToLoad = m_boFieldList.get(JobService.class);
            String jobServiceFilter = getBOFilter(JobService.class);

            services = ClientDAOFactory
                    .getInstance()
                    .getDAO(JobService.class)
                    .load(pSession, jobServiceFieldsToLoad, jobServiceFilter, m_pRequestOptions, null);
        }
        catch (PhoenixException e)
        {
            LoggerFactory.getLogger(JobServicesDataLoader.class).error("Couldn't load job services", e);
            throw new RemoteDataException("Couldn't load job services", e);
        }
        dataStore.addBusinessObjects(services);
        if (hasUdfDefs)
        {
            dataStore.setUDFFieldDefs(JobService.class, defs);
        }
        // Records which JobService fields were read, so the store knows what the loaded objects
        // contain.
        dataStore.setLoadedFields(JobService.class, m_boFieldList.get(JobService.class));
        
        // Projwbs records are fetched before portfolios. Each helper can throw RemoteDataException
        // from its nested loader, which ends this load without returning the store.
        loadJobServiceProjects(services, dataStore);
        loadJobServicePortfolios(services, dataStore);
        return dataStore;
    }

    private void loadJobServicePortfolios(JobService[] services, RemoteDataStore dataStore) throws RemoteDataException
    {
        // A HashSet merges ids repeated across services, so each portfolio is requested once. Ids
        // are trimmed because the list may hold spaces after commas.
        Set<String> pfoliosToLoad = new HashSet<String>();
        for (JobService service : services)
        {
            String portfolioList = service.getRawString(JobServiceDef.FLD_PortfolioList);

            if (!StrUtil.isEmpty(portfolioList))
            {
                for (String portfolioId : portfolioList.split(","))
                {
                    pfoliosToLoad.add(StrUtil.trim(portfolioId));
                }
            }
        }

        if (!pfoliosToLoad.isEmpty())
        {
            String pfolioIdsToLoad = StrUtil.collectionToCSV(pfoliosToLoad);
            // The nested loader opens its own session from the same properties and receives the
            // ids as an OR filter on the portfolio id.
            JobServicesProjectPortfoliosLoader loader = new JobServicesProjectPortfoliosLoader(m_properties, null,
                    JobServicesProjectPortfoliosLoader.getFilter(pfolioIdsToLoad));

            Set<ProjectPortfolio> portfolios = loader.load().getBusinessObjects(ProjectPortfolio.class);
            // An empty portfolio result is only logged, so the job services are still returned.
            if (portfolios != null && portfolios.size() > 0)
            {
                dataStore.addBusinessObjects(portfolios.toArray(new ProjectPortfolio[portfolios.size()]));
            }
            else
            {
                LoggerFactory.getLogger(JobServicesDataLoader.class).error(
                        "Could not load portfolio BOS with following ids:" + pfolioIdsToLoad);
            }
        }

    }

    private void loadJobServiceProjects(JobService[] services, RemoteDataStore dataStore) throws RemoteDataException
    {
        // Both the project list entries and the default project id are gathered. For example, a
        // list "5, 7" with default "9" gives the set {5, 7, 9}.
        Set<String> projwbsToLoad = new HashSet<String>();
        for (JobService service : services)
        {
            String projectList = service.getRawString(JobServiceDef.FLD_ProjectList);
            
            if (!StrUtil.isEmpty(projectList))
            {
                for (String projwbsId : projectList.split(","))
                {
                    projwbsToLoad.add(StrUtil.trim(projwbsId));
                }
            }
            
            String defaultProjectId = service.getRawString(JobServiceDef.FLD_DefaultProjectId);
            
            if (!StrUtil.isEmpty(defaultProjectId))
            {
                projwbsToLoad.add(defaultProjectId);
            }
        }

        if (!projwbsToLoad.isEmpty())
        {
            String projIdsToLoad = StrUtil.collectionToCSV(projwbsToLoad);
            JobServicesProjectsLoader loader = new JobServicesProjectsLoader(m_properties, null,
                    JobServicesProjectsLoader.getFilter(projIdsToLoad));

            Set<Projwbs> projwbsBOs = loader.load().getBusinessObjects(Projwbs.class);
            // As with portfolios, an empty result is logged rather than thrown.
            if (projwbsBOs != null && projwbsBOs.size() > 0)
            {
                dataStore.addBusinessObjects(projwbsBOs.toArray(new Projwbs[projwbsBOs.size()]));
            }
            else
            {
                LoggerFactory.getLogger(JobServicesDataLoader.class).error(
                        "Could not load projwbs BOS with following ids:" + projIdsToLoad);
            }
        }
    }

    /**
     * Builds a WBS user access control object holding the superuser flag and the
     * global privileges the current user has.
     */
    @Override
    protected DefaultUserAccessControl getUserAccessControl(PSessionCommands session) throws PhoenixException
    {
        // Null privilege names are skipped. Each remaining one is added only if the handler
        // reports that the user holds it globally, while the superuser flag is passed to the
        // constructor on its own.
        PrivilegeHdlr privHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();
        PRequest request = session.getRequest();

        DefaultWbsUserAccessControl uac = new DefaultWbsUserAccessControl(String.valueOf(session.getUserId()),
                privHdlr.isUserSuperUser(request));

        for (String priv : m_privileges)
        {
            if (priv != null && privHdlr.userHasGlobalPriv(request, priv))
            {
                uac.addGlobalPrivilege(priv);
            }
        }
                
        return uac;
    }
    
}
