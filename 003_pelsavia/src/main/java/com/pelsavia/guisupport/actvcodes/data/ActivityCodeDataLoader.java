/*
 * Loads one activity code type and its codes into a remote data store, with a can_edit property
 * saying whether the session user may edit them. The type is chosen by numeric id, or by its text
 * value when the load_from_shortname property is true. getRequestOptions and getLoadFieldName
 * switch on the same flag, so the single bind parameter matches the column in the WHERE clause.
 * One options object serves both DAO loads, types first, then codes ordered by sequence number.
 * The type's scope and secure flag feed canEditActivityCodes when exactly one type is found.
 */
package com.pelsavia.guisupport.actvcodes.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.ReqMgr;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityCode;
import com.pelsavia.bo.schema.client.ActivityCodeType;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;
import java.util.Arrays;
import java.util.Properties;

import org.slf4j.LoggerFactory;

public class ActivityCodeDataLoader extends AbstractRemoteDataLoader
{
    private static final long serialVersionUID = -3814799562798740582L;
    private static final String[] DEFAULT_ACTIVITYCODE_FIELDS = 
    	{ActivityCodeDef.FLD_ActivityCodeTypeId,
         ActivityCodeDef.FLD_ActivityCodeId,
         ActivityCodeDef.FLD_ParentActivityCodeId,
         ActivityCodeDef.FLD_ActivityCodeName,
         ActivityCodeDef.FLD_ShortName,
         ActivityCodeDef.FLD_SequenceNum,
         ActivityCodeDef.FLD_ActivityCodeType};

    private static final String[] DEFAULT_ACTCODETYPE_FIELDS =
        {ActivityCodeTypeDef.FLD_ActivityCodeTypeId,
    	 ActivityCodeTypeDef.FLD_ActivityCodeTypeScope,
    	 ActivityCodeTypeDef.FLD_MaxCodeLength,
         ActivityCodeTypeDef.FLD_SecureCodeFlag,
         ActivityCodeTypeDef.FLD_ActivityCodeType};
	
    private final Properties m_properties;
    private final String m_typeId;
    private final String m_projectId;
    private final boolean m_useShortname;
    
    public ActivityCodeDataLoader(Properties properties, String actCodeTypeId, String projectId)
    {
    	m_properties = properties;
        m_typeId = actCodeTypeId;
        m_projectId = projectId;
        // Short-name mode turns on only when the value is a String that parses as true, ignoring
        // case. A null properties object, a missing key or any other text leaves it off.
        if (m_properties != null && m_properties.get("load_from_shortname") != null
        		&& Boolean.parseBoolean((String) m_properties.get("load_from_shortname"))) {
        	m_useShortname = true;
        }
        else m_useShortname = false;
    }
    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
        DefaultRemoteDataStore ds = new DefaultRemoteDataStore(session);
        
        try 
		{
			// Built once and reused for both loads, since each query has exactly one placeholder.
			PRequestOptions options = getRequestOptions();
			ActivityCodeType[] codeTypes =
	        	ClientDAOFactory.getInstance().getDAO(ActivityCodeType.class).
				load(session, 
					 StrUtil.collectionToCSV(Arrays.asList(DEFAULT_ACTCODETYPE_FIELDS)),
		             getQueryString(), 
                     options,
                     null);
			
			ActivityCode[] codes =
				ClientDAOFactory.getInstance().getDAO(ActivityCode.class).
					load(session, 
						 StrUtil.collectionToCSV(Arrays.asList(DEFAULT_ACTIVITYCODE_FIELDS)),
						 getCodesQueryString(), 
                         options,
                         null);

	        ds.addBusinessObjects(codes);
	        ds.addBusinessObjects(codeTypes);
	        String scope = "";
	        boolean secureCode = false;
	        // With zero or several types found, scope stays empty and secureCode stays false, so
	        // the secure-code check is skipped.
	        if(codeTypes!=null && codeTypes.length == 1)
	        {
	        	scope = codeTypes[0].getRawString(ActivityCodeTypeDef.FLD_ActivityCodeTypeScope);
	        	secureCode = codeTypes[0].getRawBoolean(ActivityCodeTypeDef.FLD_SecureCodeFlag);
	        }
	        Boolean canEdit = canEditActivityCodes(session, scope,secureCode);
	        ds.setProperty("can_edit", canEdit);		
		}
		catch (PhoenixException pe) {
            // Errors are logged and swallowed, and the store is still returned. It may lack the
            // codes, the types or the can_edit property, depending on which step failed.
            LoggerFactory.getLogger(ActivityCodeDataLoader.class).error("", pe);
		}
        
        return ds;
    }
	
	/**
	 * Checks run in order and the first decisive one wins. A missing project id denies, and a
	 * super user is allowed. A secure type needs global privilege "104". The scope then selects
	 * global privilege "37" or project privilege "139" or "39". A scope matching none of these
	 * denies.
	 */
	private boolean canEditActivityCodes(PSessionCommands session,String scope,boolean secureCode) throws PhoenixException
	{
        PRequest prequest = session.getRequest();
    	ReqMgr reqMgr = ReqMgrFactory.getReqMgr();
    	PrivilegeHdlr privHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();
    	// This comes before the super-user test, so even a super user gets false without a project
    	// id.
    	if ((m_projectId == null) || (m_projectId.length() == 0))
    		return false;
    	
    	if (reqMgr.isSuperUser(prequest))
    		return true;

    	if (secureCode && !privHdlr.userHasGlobalPriv(prequest, "104"))
    		return false;
    	
        if (scope.equals(ActivityCodeTypeScope.GLOBAL.toString()))
        	return privHdlr.userHasGlobalPriv(prequest, "37");
        if (scope.equals(ActivityCodeTypeScope.EPS.toString()))
        	return privHdlr.userHasPrivOnProject(prequest, m_projectId, "139");
        if (scope.equals(ActivityCodeTypeScope.PROJECT.toString()))
        	return privHdlr.userHasPrivOnProject(prequest, m_projectId, "39");
	
        return false;
	}
	
	
    private PRequestOptions getRequestOptions()
    {
        PRequestOptions options = new PRequestOptions();
      
        if(m_useShortname)
        {
        	options.addBindParam(Types.VARCHAR, m_typeId);
        }
        else
        {
          // In id mode the type id must be an integer string. Integer.valueOf throws
          // NumberFormatException otherwise, and load's catch does not intercept it.
          options.addBindParam(Types.INTEGER, Integer.valueOf(m_typeId));
        }
        return options;
    }

    /**
     * Produces the load field name followed by " = ?", one placeholder filled by the single bind
     * parameter.
     */
    private String getQueryString()
    {
        StringBuilder bldr = new StringBuilder();
        bldr.append(getLoadFieldName());
        bldr.append(" = ?");
        return bldr.toString();
    }
    
    private String getLoadFieldName()
    {
        if(m_useShortname)
        {
            return ActivityCodeDef.FLD_ActivityCodeType;
        }
        else
        {
            return ActivityCodeDef.FLD_ActivityCodeTypeId;
        }
    }

    /**
     * Appends ordering by SequenceNum so codes come back in sequence order.
     */
    private String getCodesQueryString()
    {
        StringBuilder bldr = new StringBuilder(getQueryString());
        bldr.append(" order by SequenceNum");
        
        return bldr.toString();
    }
}
