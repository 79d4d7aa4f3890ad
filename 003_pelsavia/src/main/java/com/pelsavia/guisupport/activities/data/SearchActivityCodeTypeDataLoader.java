package com.pelsavia.guisupport.activities.data;

import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.guisupport.common.AbstractSearchDataLoader;

import java.sql.Types;
import java.util.Properties;

/**
 * Provides required information for searching activity code types
 *
 */
public class SearchActivityCodeTypeDataLoader extends AbstractSearchDataLoader
{

	private static final long serialVersionUID = 3553761999330805479L;

	/**
	 * The same array instance is returned to every caller, so callers must not modify it.
	 */
	private static final String[] LOAD_FIELDS =
	{ActivityCodeTypeDef.FLD_ActivityCodeType, ActivityCodeTypeDef.FLD_ActivityCodeTypeId, ActivityCodeTypeDef.FLD_ActivityCodeTypeScope};

	private String[] m_searchFields;

	private String m_searchValue;
	private String m_scope;

	/**
	 * Prepares required information for searching activity code types.
	 *
	 * @param properties         connection information for the server
	 * @param activityCodeScope  the scope to perform the search in
	 * @param searchString       the search term
	 * @param searchFields       the fields to search in
	 */
	public SearchActivityCodeTypeDataLoader(Properties properties, String activityCodeScope, String searchString, String[] searchFields)
	{
		super(properties);

		// The scope is stored as given and bound later in getOptions; null is not checked here.
		m_scope = activityCodeScope;
		this.m_searchValue = searchString;
		this.m_searchFields = searchFields;
	}

	@Override
	public String getBOType()
	{
		return ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME;
	}


	@Override
	public String getCondition()
	{
		// getOptions binds the single placeholder to the scope, so the two must change together.
		return "ActivityCodeTypeScope = ?";
	}


	public String[] getLoadFields()
	{
		return LOAD_FIELDS;
	}


	public String[] getSearchFields()
	{
		return m_searchFields;
	}


	public String getSearchValue()
	{
		return m_searchValue;
	}

	@Override
	public String getOrderBy()
	{
		// Sorted case-insensitively by code type name.
		return "Order By UPPER(ActivityCodeType)";
	}

	@Override
	public PRequestOptions getOptions()
	{
		PRequestOptions options = new PRequestOptions();
		options.addBindParam(Types.VARCHAR, m_scope);
		return options;
	}
}
