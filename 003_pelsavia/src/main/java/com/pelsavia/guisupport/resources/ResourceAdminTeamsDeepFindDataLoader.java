package com.pelsavia.guisupport.resources;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.guisupport.dictionaries.DictionaryDeepFindDataLoader;

import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class used to search resource admin team tables.
 */
public class ResourceAdminTeamsDeepFindDataLoader extends DictionaryDeepFindDataLoader
{

    /**
     * Generated serial version UID.
     */
    private static final long serialVersionUID = -7219396861982187624L;

    /**
     * The id of global collaborator team.
     */
    private final Integer m_globalTeamId;

    /**
     * The id of collaborator teams.
     */
    private final Integer m_userTeamId;

    /**
     * Constructor.
     * @param session session object
     * @param globalTeamId global team id
     * @param userTeamId user team id
     */
    public ResourceAdminTeamsDeepFindDataLoader(PSessionCommands session,
        Integer globalTeamId, Integer userTeamId)
    {
        super(session);
        m_globalTeamId = globalTeamId;
        m_userTeamId = userTeamId;
    }

    /**
     * Run deep find on the given class with field names.
     * @param boClass the bo class
     * @param searchableFields fields to be loaded
     * @param boIdField the id field of the bo
     * @param userIdField the user id field of the bo
     * @return search results in map form
     * @throws PhoenixException on error
     */
    protected Map<Class<? extends BusinessObject>, List<Integer>> findResourceAdminTeams(
        Class<? extends BusinessObject> boClass,
        String searchableFields, String boIdField,
        String userIdField) throws PhoenixException
    {
        boolean searchContainsUserTeam = false;
        boolean searchContainsGlobalTeam = false;

        // Uppercased with the requestor's locale to match the UPPER() comparison in the filter,
        // then escaped so that LIKE wildcards typed by the user match literally. This overwrites
        // m_searchText.
        m_searchText = SQLStatementUtil.escapeStringForLike(m_searchText.toUpperCase(m_session.getRequestorLocale()));

        PRequestOptions options = new PRequestOptions();
        // The single bind value fills the LIKE placeholder. Surrounding it with % makes this a
        // substring match.
        options.addBindParam(Types.VARCHAR, "%" + m_searchText + "%");

        StringBuilder filter = new StringBuilder();
        filter.append(" UPPER(").append(m_searchFieldName).append(") LIKE ?");
        // Keeps only rows owned by the current user or with no owner. Rows of other users never
        // come back.
        filter.append(" AND (").append(userIdField).append("=").append(m_session.getUserId());
        filter.append(" OR ").append(userIdField).append(" IS NULL)");

        BusinessObject[] bos = getBOs(searchableFields.toString(), filter.toString(), options, boClass);

        List<Integer> rFolioIdList = getIntegerDataAsListFromBOs(bos, boIdField);

        // Only records whether each kind of row occurred. The flags are set once and not cleared.
        for(BusinessObject bo : bos)
        {
            // Raw user id read again for each branch; a null value means the team is shared by
            // everyone.
            if(bo.getRawString(userIdField) == null && !searchContainsGlobalTeam)
            {
                 // null is interpreted as a resource admin team for everyone. thus, searching for "EVERYONE" will give us a match, if this resource
                 // admin team has a null user id
                searchContainsGlobalTeam = true;
            }
            else if(bo.getRawString(userIdField) != null && !searchContainsUserTeam)
            {
                 // otherwise if it has an user id, then its resource admin team for the current user only. then, if the current user name matches
                 // the search string
                searchContainsUserTeam = true;
            }
        }

        Map<Class<? extends BusinessObject>, List<Integer>> findResults =
            new HashMap<Class<? extends BusinessObject>, List<Integer>>();

        if(rFolioIdList != null)
        {
            // The shared team ids are added after the ids of the matched rows. Each is added at
            // most once, even when several rows match.
            if(searchContainsGlobalTeam)
                rFolioIdList.add(m_globalTeamId);
            if(searchContainsUserTeam)
                rFolioIdList.add(m_userTeamId);

            // The entry for boClass is added even when the list is empty.
            findResults.put(boClass, rFolioIdList);
        }

        return findResults;
    }


    private BusinessObject[] getBOs(String boFields, String filter, Class <? extends BusinessObject> boClass) throws PhoenixException
    {
        return ClientDAOFactory.getInstance().getDAO(boClass).load(m_session, boFields.toString(), filter.toString(), null);
    }

    private BusinessObject[] getBOs(String boFields, String filter, PRequestOptions options, Class <? extends BusinessObject> boClass) throws PhoenixException
    {
        return ClientDAOFactory.getInstance().getDAO(boClass).load(m_session, boFields, filter, options, null);
    }

    /**
     * Returns an empty list for null or empty input, never null.
     */
    private List<Integer> getIntegerDataAsListFromBOs(BusinessObject[] bos, String boFieldName)
    {
        List<Integer> idList = new ArrayList<Integer>();

        if(bos != null)
        {
            for(BusinessObject bo : bos)
            {
                String value = bo.getRawString(boFieldName);
                // Empty values are skipped. A non-numeric value makes Integer.valueOf throw
                // NumberFormatException.
                if(!StrUtil.isEmpty(value))
                    idList.add(Integer.valueOf(bo.getRawString(boFieldName)));
            }
        }

        return idList;
    }
}
