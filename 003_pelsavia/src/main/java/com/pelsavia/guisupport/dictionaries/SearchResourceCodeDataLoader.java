/*
 * Searches resource codes using the field lists and search value fixed at construction. The query
 * can be narrowed to one resource code type taken from the properties. Secure codes are dropped
 * from the results unless the user holds a given global privilege. getCondition consumes the type
 * id property on its first call and caches the condition in a field, so later calls return the
 * same condition.
 */
package com.pelsavia.guisupport.dictionaries;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.guisupport.common.AbstractSearchDataLoader;

import java.util.Properties;

import org.slf4j.LoggerFactory;

public class SearchResourceCodeDataLoader 
		extends AbstractSearchDataLoader 
{
	private static final long serialVersionUID = -3972182948915596563L;

	private final String[] m_loadFields;
	private final String[] m_searchFields;
	private final String m_searchValue;
	/**
	 * Stays null until a type id property is seen, and null means no extra condition.
	 */
	private String m_conditional = null;
	
	public SearchResourceCodeDataLoader(final Properties properties,
			final String[] loadFields, final String[] searchFields,
			final String searchValue) 
	{
		super(properties);
		m_loadFields = loadFields;
		m_searchFields = searchFields;
		m_searchValue = searchValue;
	}

	@Override
	public String getBOType() 
	{
		return ResourceCodeDef.RESOURCECODE_BO_NAME;
	}

    @Override
    public String getCondition()
    {
        String resourceCodeTypeId = m_properties.getProperty(ResourceCodeDef.FLD_ResourceCodeTypeId);
        if (resourceCodeTypeId != null)
        {
            // Removing the property means only the first call builds the condition, and later
            // calls return the cached m_conditional. For example, a type id of 12 yields the type
            // id field name followed by =12 on the first call and on every call after it.
            m_properties.remove(ResourceCodeDef.FLD_ResourceCodeTypeId);
            m_conditional = ResourceCodeDef.FLD_ResourceCodeTypeId + "=" + resourceCodeTypeId;
        }
        return m_conditional;
    }

    @Override
	public String[] getLoadFields() 
	{
		return m_loadFields;
	}

	@Override
	public String[] getSearchFields() 
	{
		return m_searchFields;
	}

	@Override
	public String getSearchValue() 
	{
		return m_searchValue;
	}
	
	@Override
	protected void addMatchingBOs(RemoteDataStore ds, BusinessObject[] bos)
	{
		PrivilegeHdlr privHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();
		
		try 
		{
			// Checked once for the whole batch, since the answer depends only on the request.
			boolean viewSecure = privHdlr.userHasGlobalPriv(m_session.getRequest(), "106");
			
			for (BusinessObject bo : bos)
			{
				// Non-secure codes are always added, and secure ones only when the privilege was
				// granted.
				if (bo.getRawBoolean(ResourceCodeDef.FLD_SecureCodeFlag))
				{
				    if(viewSecure)
					    ds.addBusinessObject(bo); 
				}
				else
					ds.addBusinessObject(bo);
			}
		} 
		catch (PhoenixException e) 
		{
			// The exception is logged and swallowed, so rows added before it stay and the rest of
			// the batch is dropped.
			LoggerFactory.getLogger(SearchResourceCodeDataLoader.class).error("", e);
		}
	}
}
