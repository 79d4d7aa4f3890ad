package com.pelsavia.guisupport.resources;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.client.ResourcePortfolio;
import com.pelsavia.bo.schema.def.ResourcePortfolioDef;

import java.util.List;
import java.util.Map;

/**
 * Supports Deep Find in the resource team hierarchy.
 */
public class ResourceTeamsDeepFindDataLoader extends ResourceAdminTeamsDeepFindDataLoader {
    
    private static final long serialVersionUID = 1464988763296565344L;

    /**
     * Creates a loader for resource teams found by deep find.
     * 
     * @param session the session
     * @param globalTeamId the global team id
     * @param userTeamId the user team id
     */
    public ResourceTeamsDeepFindDataLoader(PSessionCommands session, Integer globalTeamId, Integer userTeamId) {
        super(session, globalTeamId, userTeamId);
    }

    /**
     * Loads matching resource teams, searching portfolio id, name and user id.
     * 
     * @return resource teams map. 
     * @throws PhoenixException
     */
    @Override
    protected Map<Class<? extends BusinessObject>, List<Integer>> getFindResultFromDB() throws PhoenixException {
        // Fields are comma-separated in the order portfolio id, name, user id. The search runs
        // only over these fields.
        StringBuilder searchableFields = new StringBuilder(ResourcePortfolioDef.FLD_PortfolioId)
                                                      .append(',')
                                                      .append(ResourcePortfolioDef.FLD_PortfolioName)
                                                      .append(',')
                                                      .append(ResourcePortfolioDef.FLD_UserId);
        // The id and user id fields are passed again, separately from the searchable list, as
        // further arguments to the shared team search.
        return findResourceAdminTeams(ResourcePortfolio.class, searchableFields.toString(), ResourcePortfolioDef.FLD_PortfolioId, ResourcePortfolioDef.FLD_UserId);
    }
    
}
