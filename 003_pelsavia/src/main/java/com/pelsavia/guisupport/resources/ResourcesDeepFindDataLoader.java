package com.pelsavia.guisupport.resources;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.schema.client.Resource;
import com.pelsavia.bo.schema.client.ResourceCode;
import com.pelsavia.bo.schema.client.ResourceCodeType;
import com.pelsavia.bo.schema.client.Roles;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.guisupport.dictionaries.DictionaryDeepFindDataLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Deep find data loader for the Resources module.
 *
 */
public class ResourcesDeepFindDataLoader extends DictionaryDeepFindDataLoader
{
	private static final long serialVersionUID = -4613743649662991299L;

	/**
	 * Constructor.
	 */
	public ResourcesDeepFindDataLoader(PSessionCommands session)
	{
		super(session);
	}

	/*
	 * Finds the objects whose search field matches the search text, depending on the user's group by option.
	 */
	protected Map<Class<? extends BusinessObject>, List<Integer>> getFindResultFromDB() throws PhoenixException
	{
		// The data store is used only to load the logged-in user, whose saved group-by option
		// picks the search.
		DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(m_session);
		User loggedInUser = loadUser(m_session, dataStore);

		String groupBy = loggedInUser.getRawString(UserDef.FLD_LastSelectedResourcesGroupByOption);

		return findResources(m_session.getRequest(), ResourceDef.RESOURCE_DEF, m_searchFieldName, m_searchText, groupBy);
	}

	private Map<Class<? extends BusinessObject>, List<Integer>> findResources(PRequest req, BusinessObjectDef boDef, String fieldName,
			String searchText, String groupBy) throws PhoenixException
	{
		// An empty value or 'Resource Hierarchy' searches by resource name, and 'Primary Role'
		// adds primary roles; both are matched without case. Any other value must hold a colon
		// followed by a numeric code type id, e.g. 'Code:12' gives '12'. Without a colon, split
		// returns one element and [1] throws ArrayIndexOutOfBoundsException.
		if (StrUtil.isEmpty(groupBy) || "Resource Hierarchy".equalsIgnoreCase(groupBy))
		{
			// Find the resource details by Resource name.
			return SpecialQueryHelper.findResourceOrRoleValue(req, boDef, fieldName, searchText);
		}
		else if ("Primary Role".equalsIgnoreCase(groupBy))
		{
			// Find the resources and their primary roles.
			return findResourcesInRoles(req, fieldName, searchText);
		}
		else
		{
			// Extract resource code type ID from the Group By string.
			String resCodeTypeId = groupBy.split(":")[1];

			// Find the resources and the resource codes of the resource code type ID.
			return findResourcesInResourceCodes(req, fieldName, searchText, resCodeTypeId);
		}
	}

	/*
	 * Finds the resources whose search field matches the search text, together with
	 * the resource codes of the given resource code type ID.
	 */
	private Map<Class<? extends BusinessObject>, List<Integer>> findResourcesInResourceCodes(PRequest req, String fieldName,
			String searchText, String resCodeTypeId) throws PhoenixException
	{
		// Escape special characters in search text for use in the LIKE clause.
		searchText = quoteLiteral(SQLStatementUtil.escapeStringForLike(searchText.toUpperCase()));

		// Fields to load for the Resource BO.
		StringBuilder boFields = new StringBuilder(ResourceDef.FLD_ResourceId);
		boFields.append(',');
		boFields.append(ResourceDef.FLD_ResourceShortName);
		boFields.append(',');
		boFields.append(ResourceDef.FLD_PrimaryRoleId);

		// Construct where clause to be used in SQL
		StringBuilder filter = new StringBuilder();
		// Field and search text are both upper-cased, so the match ignores case. The text was
		// LIKE-escaped before its quotes were doubled, so it stays inside the '%...%' literal.
		// Searching ab gives UPPER(field) LIKE '%AB%'.
		filter.append(" UPPER(");
		filter.append(fieldName);
		filter.append(") LIKE '%");
		filter.append(searchText);
		filter.append("%'");

		// Load the matching Resource business objects.
		BusinessObject[] bos = getBOs(boFields.toString(), filter.toString(), Resource.class);

		// Collect the resource IDs.
		List<Integer> resourceIdList = getIntegerDataAsListFromBOs(bos, ResourceDef.FLD_ResourceId);

		// Every code of the type is returned, not only the codes assigned to the matched
		// resources.
		boFields = new StringBuilder(ResourceCodeDef.FLD_ResourceCodeTypeId);
		boFields.append(',');
		boFields.append(ResourceCodeDef.FLD_ResourceCodeId);

		// Construct where clause to be used in SQL
		filter = new StringBuilder(32);
		filter.append(ResourceCodeDef.FLD_ResourceCodeTypeId);
		filter.append("=");
		// Integer.valueOf rejects non-numeric text with NumberFormatException, so only a number
		// reaches the SQL; '12' gives ResourceCodeTypeId=12.
		filter.append(Integer.valueOf(resCodeTypeId));

		// Load the ResourceCode business objects of the resource code type.
		bos = getBOs(boFields.toString(), filter.toString(), ResourceCode.class);

		// Collect the resource code IDs.
		List<Integer> resCodeValueIdList = getIntegerDataAsListFromBOs(bos, ResourceCodeDef.FLD_ResourceCodeId);

		// Create a Map to store returned results.
		Map<Class<? extends BusinessObject>, List<Integer>> findResults = new HashMap<Class<? extends BusinessObject>, List<Integer>>();

        if(resourceIdList == null || resCodeValueIdList == null)
        {
            // return empty if either resource id list or resource code value id list returns null object.
            return findResults;
        }

		List<Integer> resCodeTypeIdList = new ArrayList<Integer>();
		// The code type list always holds the single type id, even when no resource matched.
		resCodeTypeIdList.add(Integer.valueOf(resCodeTypeId));

		// Add resource code type and resource code BO objects to the Map.
		findResults.put(ResourceCodeType.class, resCodeTypeIdList);
		findResults.put(ResourceCode.class, resCodeValueIdList);
		// Add resources whose search field matches given search text.
		findResults.put(Resource.class, resourceIdList);
		
		return findResults;
	}

	/*
	 * Finds the resources whose search field matches the search text, together with
	 * their primary roles.
	 */
	private Map<Class<? extends BusinessObject>, List<Integer>> findResourcesInRoles(PRequest req, String fieldName,
			String searchText) throws PhoenixException
	{
		// Escape special characters in search text for use in the LIKE clause.
		searchText = quoteLiteral(SQLStatementUtil.escapeStringForLike(searchText.toUpperCase()));

		// Fields to load for the Resource BO.
		StringBuilder boFields = new StringBuilder(ResourceDef.FLD_ResourceId);
		boFields.append(',');
		boFields.append(ResourceDef.FLD_ResourceShortName);
		boFields.append(',');
		boFields.append(ResourceDef.FLD_PrimaryRoleId);

		// Construct where clause to be used in SQL
		StringBuilder filter = new StringBuilder();
		// This is the same case-insensitive LIKE filter as in the resource code search.
		filter.append(" UPPER(");
		filter.append(fieldName);
		filter.append(") LIKE '%");
		filter.append(searchText);
		filter.append("%'");

		// Load the matching Resource business objects.
		BusinessObject[] bos = getBOs(boFields.toString(), filter.toString(), Resource.class);

		// Collect the resource IDs.
		List<Integer> resourceIdList = getIntegerDataAsListFromBOs(bos, ResourceDef.FLD_ResourceId);
		// Resource BO contains the primary role id.
		List<Integer> roleIdList = getIntegerDataAsListFromBOs(bos, ResourceDef.FLD_PrimaryRoleId);

		// Create a Map to store returned results.
		Map<Class<? extends BusinessObject>, List<Integer>> findResults = new HashMap<Class<? extends BusinessObject>, List<Integer>>();

        // roleIdList has one entry per matched resource that has a primary role, so ids can repeat
        // and the list may be shorter than resourceIdList.
        if(resourceIdList == null || roleIdList == null)
        {
            // return empty if either resource id list or role id list returns null object.
            return findResults;
        }

		// Add role and resource BO objects to the Map.
		findResults.put(Roles.class, roleIdList);
		findResults.put(Resource.class, resourceIdList);
		
		return findResults;
	}

	private static String quoteLiteral(String text)
	{
		// Doubles each single quote for a SQL string literal, so it's becomes it''s.
		return text.replace("'", "''");
	}

	private BusinessObject[] getBOs(String boFields, String filter, Class<? extends BusinessObject> boClass) throws PhoenixException
	{
		// Loads with the loader's session and no transaction id.
		return ClientDAOFactory.getInstance().getDAO(boClass).load(m_session, boFields.toString(), filter.toString(), null);
	}

	/**
	 * Empty field values are skipped. Any other value must parse as an integer, or
	 * NumberFormatException is thrown. Returns an empty list when bos is null.
	 */
	private List<Integer> getIntegerDataAsListFromBOs(BusinessObject bos[], String boFieldName)
	{
		List<Integer> idList = new ArrayList<Integer>();
		if (bos != null)
		{
			for(BusinessObject bo : bos)
			{
				// Retrieve the value as string and skip empty values before converting to Integer.
				String value = bo.getRawString(boFieldName);
				if (!StrUtil.isEmpty(value))
					idList.add(new Integer(bo.getRawString(boFieldName)));
			}
		}
		return idList;
	}
}
