/*
 * Describes one search over project WBS business objects for AbstractSearchDataLoader: the object
 * type is fixed, while the fields to load, the fields to search and the search text come from the
 * constructor and are handed back unchanged.
 */
package com.pelsavia.guisupport.projects.data;

import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.guisupport.common.AbstractSearchDataLoader;

import java.util.Properties;

public class ProjectSearchDataLoader extends AbstractSearchDataLoader
{

   private static final long serialVersionUID = -529061276371362505L;

   private final String[] m_loadedFields;
   private final String[] m_searchFields;
   private final String   m_searchValue;

   public ProjectSearchDataLoader(final Properties properties, final String[] loadedFields,
      final String[] searchFields, final String searchValue)
   {
      super(properties);
      m_loadedFields = loadedFields;
      m_searchFields = searchFields;
      m_searchValue = searchValue;
   }

   @Override
   public String getBOType()
   {
      return ProjwbsDef.PROJWBS_BO_NAME;
   }

   @Override
   public String getCondition()
   {
      // No condition string is supplied; the search is described only by the search fields and
      // value.
      return null;
   }

   @Override
   public String[] getLoadFields()
   {
      return m_loadedFields;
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
}
