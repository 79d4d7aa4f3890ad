/*
 * Loads the Unifier CBS codes of one project into a remote data store for a picker. It reads the
 * Unifier company, auth code and web service URL from global preferences, turns the project id
 * held in the login properties into a Unifier project number, asks the web service for the codes,
 * then parses and sorts them. The list is stored under the CBSCodes property, next to a can_edit
 * flag. Failures after the session is created are swallowed, so the picker gets a store without
 * codes; session and edit-flag errors become a RemoteDataException.
 */
package com.pelsavia.guisupport.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ReqMgr;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.unifier.client.UnifierWebserviceClient;
import com.pelsavia.common.unifier.mainservice1.XMLObject;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

/**
 * Loads the Unifier CBS codes of a project for the picker.
 */
public class UnifierActivityCBSDataLoader extends PickerDataLoader
{
    private static final String PROJWBS_LOAD_FIELDS = StrUtil.toCSV(ProjwbsDef.FLD_UnifierProjectNumber, ProjwbsDef.FLD_UnifierEnabledFlag);
    private static final String CBS_CODES_PROPERTY = "CBSCodes";
    
    private static final long serialVersionUID = -6513814454604275693L;
    
    /**
     * The filter has one bind parameter, the project id, which getProjectNumber binds as an
     * integer.
     */
    private static final String FILTER = "ProjwbsType = 'Project'  and ProjectId = ?";

    public UnifierActivityCBSDataLoader(Properties properties, Class<? extends BusinessObject> type,
            String parentIdField, String[] loadFields, String parentId, String auxFilter)
    {
        super(properties, type, parentIdField, loadFields, parentId, auxFilter, "");
    }
    
    public UnifierActivityCBSDataLoader(Properties properties, Class<? extends BusinessObject> type,
            String parentIdField, String[] loadFields, String parentId, String auxFilter, String orderBy)
    {
        super(properties, type, parentIdField, loadFields, parentId, auxFilter, orderBy);
    }
    
    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        PSessionCommands session;
        try
        {
            // The session is created straight from m_properties instead of through getSession, so
            // an override of getSession does not change this loader.
            session = DataLoaderSessionCreator.createSession(m_properties);
            
            DefaultRemoteDataStore  ds = new DefaultRemoteDataStore(session);
            
            // Everything that talks to Unifier sits in this inner try. Any exception here,
            // including a NumberFormatException from a non-numeric project id, leaves ds returned
            // without the CBSCodes property instead of failing the load.
            try 
            {
                GlobalPreferences preferences = loadGlobalPreferences(session);
                String companyName= preferences.getRawString(GlobalPreferencesDef.FLD_UnifierCompanyShortName);
                String authCode =  preferences.getRawString(GlobalPreferencesDef.FLD_UnifierAuthCode);
                String url = preferences.getRawString(GlobalPreferencesDef.FLD_UnifierWebServiceURL);
                
                // The project id comes from the login properties, keyed by the activity project id
                // field name; the constructor's parentId is not used here.
                String projectId = m_properties.getProperty(ActivityDef.FLD_ProjectId);
                String projectNumber = getProjectNumber(session, projectId); 
                
                UnifierWebserviceClient client = new UnifierWebserviceClient(url);
                XMLObject obj = client.getWBSCodes(companyName, authCode, projectNumber, "");
                
                // With no XML content the method returns early, so the store carries neither
                // CBSCodes nor can_edit.
                if (obj.getXmlcontents()==null)
                {
                    return ds;
                }
                
                List<CBSCode> cbsCodes = CBSCodesParserUtility.getUnifierCBSCodes(obj.getXmlcontents(), session);
                // A null parse result is replaced by an empty list, so the property is still set.
                if (cbsCodes == null) 
                {
                    List<CBSCode> codeList= new ArrayList<CBSCode>();
                    ds.setProperty(CBS_CODES_PROPERTY, (ArrayList) codeList);
                    return ds;
                }
                
                // The codes are sorted in CBSCode's natural order before they are stored.
                Collections.sort(cbsCodes);
                ds.setProperty(CBS_CODES_PROPERTY, (ArrayList) cbsCodes);
            }
            catch (Exception e)
            {
                // CBS codes could not be read from Unifier; return the store without them
            }
            ds.setProperty("can_edit",canEditCBSCode(session));
            return ds;
        }
        catch (PhoenixException pe)
        {
            throw new RemoteDataException("Unable to load CBS code elements", pe);
        }        
      
    }
    
    private String getProjectNumber(PSessionCommands session, String projectId) throws PhoenixException
    {
        // This stays empty when projectId is null or blank, or when no Project row matches, and
        // that empty value is then sent to the web service.
        String unifierProjNumber = "";
        if (projectId!= null && !projectId.trim().equals("") )
        {
            PRequestOptions options = new PRequestOptions();
            options.addBindParam(Types.INTEGER, Integer.valueOf(projectId.trim()));
            Projwbs[] projects = ClientDAOFactory.getInstance().getDAO(Projwbs.class).
            load(session, StrUtil.collectionToCSV(Arrays.asList(PROJWBS_LOAD_FIELDS)), FILTER, options, null);
            if (projects!=null && projects.length >0)
            {
                unifierProjNumber = projects[0].getValue(ProjwbsDef.FLD_UnifierProjectNumber);
            }
        }
        
        return unifierProjNumber;
    }
    
    /**
     * isSuperUser may throw PhoenixException. Because this runs outside the inner try in load,
     * that error surfaces as a RemoteDataException.
     */
    private boolean canEditCBSCode(PSessionCommands session) throws PhoenixException
    {
        PRequest prequest = session.getRequest();
        ReqMgr reqMgr = ReqMgrFactory.getReqMgr();
        if(reqMgr.isSuperUser(prequest)) 
        { 
            return true;
        }
        else
        {
            return true;         
        }
        
    }
}
