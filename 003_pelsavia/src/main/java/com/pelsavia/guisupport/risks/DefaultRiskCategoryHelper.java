/*
 * Builds and caches two display paths for each risk category. The first is the chain of category
 * names from the top ancestor down, joined by the WBS code separator from global preferences, and
 * the second is the matching chain of sequence numbers joined by dots. Categories are held in a
 * map by object id. getPath and getSequencePath check their caches first and otherwise call
 * buildPaths, which fills both caches at once. updateCategoryCollection replaces the map and
 * empties both caches, so paths are rebuilt against the new set.
 */
package com.pelsavia.guisupport.risks;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.RiskType;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.RiskTypeDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

public class DefaultRiskCategoryHelper implements RiskCategoryHelper
{
	/**
	 * Risk categories keyed by object id.
	 */
	private Map<ObjectId, BusinessObject> m_categories;
	/**
	 * These caches are filled only by buildPaths and cleared by updateCategoryCollection.
	 */
	private final Map<ObjectId, String>   m_mapCategoryPath;
	private final Map<ObjectId, String>   m_mapCategorySequencePath;

	/**
	 * WBS code separator taken from global preferences.
	 */
	private String						  m_separator			  = "";
	
	private static final String			  SEQ_PATH_SEP 			  = ".";

	private static final int			  PATH			= 0;
	private static final int			  SEQ_PATH		= 1;

	/**
	 * Constructor.
	 * 
	 * @param categories Collection of risk categories as BOs.
	 * @param globalPreference WBS code separator will be pulled from global preferences.
	 */
	public DefaultRiskCategoryHelper(Set<RiskType> categories, GlobalPreferences globalPreference)
	{
		m_mapCategoryPath = new HashMap<ObjectId, String>();
		m_mapCategorySequencePath = new HashMap<ObjectId, String>();
		// I don't want to reference the original object directly.
		updateCategoryCollection(categories);
		m_separator = globalPreference.getRawString(GlobalPreferencesDef.FLD_WBSCodeSeparator);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getPath(ObjectId id)
	{
		if (null == id)
		{
			return "";
		}

		if (m_mapCategoryPath.containsKey(id))
		{
			return m_mapCategoryPath.get(id);
		}

		// A cache miss builds and caches both paths, so a later getSequencePath for the same id
		// needs no rebuild.
		String[] paths = buildPaths(id);
		return paths[PATH];
	}
	
	/**
	 * Walks from the given category up through its parents, then writes names and sequence numbers
	 * from the root down. For example, with root A (sequence 1), child B (sequence 2) and a
	 * separator of "-", asking for B gives "A-B" and "1.2". An id not in the map yields two empty
	 * strings, and nothing is cached.
	 */
	private String[] buildPaths(ObjectId id)
	{
		String[] paths = new String[2];
		paths[0]="";
		paths[1]="";
			
		
		BusinessObject category = m_categories.get(id);

		if (null == category)
		{
			return paths;
		}

		List<BusinessObject> ancestors = new ArrayList<BusinessObject>();
		ancestors.add(category);
		ObjectId parentId = null;
		// The parent link is a raw string: an empty value marks a top-level category, and a
		// non-empty one is parsed as an integer object id.
		String catId = category.getRawString(RiskTypeDef.FLD_ParentRiskTypeId);
		
		if(!StrUtil.isEmpty(catId))
		{
			parentId = new ObjectId(Integer.parseInt(catId));
		}

		while (parentId != null)
		{
			category = m_categories.get(parentId);
			ancestors.add(category);
			catId = category.getRawString(RiskTypeDef.FLD_ParentRiskTypeId);
			
			if (StrUtil.isEmpty(catId))
			{
				parentId = null;
			}
			else
			{
				parentId = new ObjectId(Integer.parseInt(catId));
			}
		}
		 
		if (ancestors.isEmpty())
		{
			LoggerFactory.getLogger(DefaultRiskCategoryHelper.class).error("Failed to find any categories");
		}

		// Finally, construct the path
		StringBuilder path = new StringBuilder();
		StringBuilder sequencePath = new StringBuilder();
		
		// The list holds the category first and the root last, so it is read backwards, and
		// separators go only between entries.
		for (int index = (ancestors.size() - 1); index >= 0; index--)
		{
			category = ancestors.get(index);
			Object o_Path = category.getRawValue(RiskTypeDef.FLD_RiskTypeName);
			Object o_SequencePath = category.getRawValue(RiskTypeDef.FLD_SequenceNumber);

			path.append(o_Path);
			sequencePath.append(o_SequencePath);

			if (index > 0)
			{
				path.append(m_separator);
				sequencePath.append(SEQ_PATH_SEP);
			}
		}

		paths[PATH]=path.toString();
		paths[SEQ_PATH]=sequencePath.toString();
		
		m_mapCategoryPath.put(id, paths[PATH]);
		m_mapCategorySequencePath.put(id, paths[SEQ_PATH]);
		
		return paths;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getSequencePath(ObjectId id)
	{
		if (null == id)
		{
			return "";
		}
		
		if (m_mapCategorySequencePath.containsKey(id))
		{
			return m_mapCategorySequencePath.get(id);
		}

		String[] paths = buildPaths(id);
		return paths[SEQ_PATH];
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void updateCategoryCollection(Set<RiskType> categories)
	{
		// Builds a fresh map and clears both caches so that no path built from the previous
		// categories survives. A category whose object id cannot be read is logged and left out.
		m_categories = new HashMap<ObjectId, BusinessObject>();
		m_mapCategoryPath.clear();
		m_mapCategorySequencePath.clear();
		for(BusinessObject category : categories)
		{
			try
			{
				m_categories.put(category.getObjectId(), category);
			}
			catch (PhoenixException e)
			{
				LoggerFactory.getLogger(DefaultRiskCategoryHelper.class).error("Failed to read object id from business object", e);
			}
		}
	}

}
