package com.pelsavia.guisupport.resources;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.client.RolePortfolio;
import com.pelsavia.bo.schema.def.RolePortfolioDef;

import java.util.List;
import java.util.Map;

/**
 * This class helps in deep finding (navigating) the Business Objects' details
 * that can be associated with 'Role Teams' module.
 */
public class RoleTeamsDeepFindDataLoader extends ResourceAdminTeamsDeepFindDataLoader {

	private static final long serialVersionUID = 1665948644503750579L;

	/**
	 * Constructor.
	 * 
	 * @param session Session instance.
	 * @param globalTeamId Global teams id.
	 * @param userTeamId User teams id.
	 */
	public RoleTeamsDeepFindDataLoader(PSessionCommands session, Integer globalTeamId,
			Integer userTeamId) {
		super(session, globalTeamId, userTeamId);
	}

	/*
	 * Finds the RolePortfolio Business Objects that match the search.
	 */
	@Override
	protected Map<Class<? extends BusinessObject>, List<Integer>> getFindResultFromDB()
			throws PhoenixException {
		// Fields that have to be retrieved for the search.
		StringBuilder searchableFields = new StringBuilder(RolePortfolioDef.FLD_PortfolioId);
		// The field list is comma-separated with no spaces. PortfolioId and UserId are loaded here
		// and also named as the id fields passed below.
		searchableFields.append(',');
		searchableFields.append(RolePortfolioDef.FLD_PortfolioName);
		searchableFields.append(',');
		searchableFields.append(RolePortfolioDef.FLD_UserId);

		// Find the RolePortfolio Business objects.
		return findResourceAdminTeams(RolePortfolio.class, searchableFields.toString(),
				RolePortfolioDef.FLD_PortfolioId, RolePortfolioDef.FLD_UserId);
	}
}
