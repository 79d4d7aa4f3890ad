/*
 * Loads the projects linked to one project by dependencies in either direction and returns them in
 * a remote data store. The filter combines two subqueries over taskpred with four positional binds
 * of the same project id. If the DAO throws a PhoenixException, the error is logged and null is
 * returned instead of an exception.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;

import org.slf4j.LoggerFactory;

/**
 * A remote loader for projects that are either predecessor or successor 
 * of current project
 * 
 */
public class DependentProjectDataLoader extends AbstractRemoteDataLoader
{
    private static final long serialVersionUID = -2479338913926188159L;
    
    /**
     * Integer.valueOf in load throws NumberFormatException if this id is null or non-numeric.
     */
    private final String m_projectId;

    /**
     *  Load fields for the project
     */
    private final String PROJECT_FIELDS =
        StrUtil.toCSV(
                ProjwbsDef.FLD_ProjectId,
                ProjwbsDef.FLD_WbsId,
                ProjwbsDef.FLD_ShortName,
                ProjwbsDef.FLD_Name,
                ProjwbsDef.FLD_ProjwbsType,
                ProjwbsDef.FLD_StatusCode,
                ProjwbsDef.FLD_ProjectCheckoutFlag,
                ProjwbsDef.FLD_HasOBSAccess,
                ProjwbsDef.FLD_IsProjectOwner,
                ProjwbsDef.FLD_IsProjectMember
                );
    
    protected PSessionCommands m_session;

    /**
     * Creates and initialize a new instance of
     * <code>DependentProjectDataLoader</code>.
     * @param projectId  the Id of the project
     */
    public DependentProjectDataLoader(String projectId, PSessionCommands psession)
    {
        super();
        m_projectId = projectId;
        m_session = psession;
    }

    /**
     * Loads data based on given project id
     */
    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        try
        {
            PRequestOptions options = new PRequestOptions();
            // The four binds fill the placeholders in order: proj_id, pred_proj_id <>,
            // pred_proj_id =, and proj_id <>.
            options.removeBindParams();
            options.addBindParam(Types.INTEGER, Integer.valueOf(m_projectId));
            options.addBindParam(Types.INTEGER, Integer.valueOf(m_projectId));
            options.addBindParam(Types.INTEGER, Integer.valueOf(m_projectId));
            options.addBindParam(Types.INTEGER, Integer.valueOf(m_projectId));
            StringBuilder filter = new StringBuilder();
            // The first subquery yields predecessor projects of this project, and the second
            // yields its successor projects. Each excludes the project itself, so dependencies
            // inside it don't return it, and UNION merges projects that appear in both.
            filter.append("ProjectId in (");
            filter.append("((SELECT pred_proj_id from taskpred WHERE proj_id = ? AND pred_proj_id <> ?)");
            filter.append(" UNION ");
            filter.append("(SELECT proj_id from taskpred WHERE pred_proj_id = ? AND proj_id <> ?)))");
            // Keeps only project rows, not WBS nodes.
            filter.append(" AND  ProjwbsType='Project'");

            // Unlike the other loaders, this store is created without the session.
            RemoteDataStore rds = new DefaultRemoteDataStore();

            Projwbs [] projects = ClientDAOFactory.getInstance().getDAO(Projwbs.class).load(
                    m_session, PROJECT_FIELDS, filter.toString(), options, null);
            for(Projwbs project : projects)
            {
                rds.addBusinessObject(project);
            }
            
            return rds;
        }
        catch(PhoenixException e)
        {
            // Callers must expect null when loading fails.
            LoggerFactory.getLogger(DependentProjectDataLoader.class).error("", e);
            return null;
        }
    }
}
