/*
 * Finds which code of one project code type each of several projects has, and returns the codes
 * keyed by project ID. getProjectIdToProjectCodeMapping loads the assignment rows through the DAO,
 * using a filter built from the type ID, bound as an integer, and the project IDs. It then turns
 * the rows into transfer objects. The loading steps are protected, so a subclass can change the
 * fields, the filter or the mapping.
 */
package com.pelsavia.guisupport.util;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.client.ProjectProjectCode;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.to.projectcode.ProjectCodeTO;

import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

public class ProjectCodeUtil
{
    public ProjectCodeUtil()
    {
        
    }
    
    public Map<String, ProjectCodeTO> getProjectIdToProjectCodeMapping(PSessionCommands psession, String projectCodeTypeId, String[] projectIds) throws PhoenixException
    {
        return loadMapFromCodeArray( loadProjectProjectCodes( psession, projectCodeTypeId, projectIds ) );
    }
    
    protected Map<String, ProjectCodeTO> loadMapFromCodeArray(ProjectProjectCode[] codes)
    {
        Map<String, ProjectCodeTO> map = new HashMap<String, ProjectCodeTO>();
        
        // Rows are keyed by project ID, so if a project returns more than one row, the last one
        // overwrites the earlier ones.
        for(ProjectProjectCode code : codes)
        {
            ProjectCodeTO to = new ProjectCodeTO();
            
            to.setId( code.getRawString( ProjectProjectCodeDef.FLD_ProjectCodeId ) );            
            to.setName( code.getRawString( ProjectProjectCodeDef.FLD_ProjectCodeName ) );
            
            map.put( code.getRawString( ProjectProjectCodeDef.FLD_ProjectId ), to);
        }
        
        return map;        
    }
    
    protected ProjectProjectCode[] loadProjectProjectCodes(PSessionCommands psession, String projectCodeTypeId, String[] projectIds)
        throws PhoenixException
    {
        PRequestOptions options = new PRequestOptions();
        // bind the code type id as the filter's "?" parameter
        options.addBindParam( Types.INTEGER, Integer.valueOf( projectCodeTypeId ) );
        
        return ClientDAOFactory.getInstance().getDAO( ProjectProjectCode.class ).load(psession, getFields(), getFilter( projectIds ), options, null );
    }    
       
    protected String getFields()
    {
        return ProjectProjectCodeDef.FLD_ProjectProjectCodeId + "," + ProjectProjectCodeDef.FLD_ProjectId + "," + ProjectProjectCodeDef.FLD_ProjectCodeId + "," + ProjectProjectCodeDef.FLD_ProjectCodeName;
    }
    
    protected String getFilter(String[] projectIds)
    {
        // The ? placeholder is filled by the bind parameter added in loadProjectProjectCodes, so
        // the filter and the options must stay in step.
        StringBuilder filter = new StringBuilder( ProjectProjectCodeDef.FLD_ProjectCodeTypeId ).append( " = ? AND " );
        filter.append( SQLStatementUtil.getORClause( ProjectProjectCodeDef.FLD_ProjectId, projectIds ) );

        return filter.toString();
    }
}
