package com.pelsavia.guisupport.pvapplets.pmapp.common;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.groupandsort.GroupColumnHelper;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.common.groupandsort.GroupSortDef;
import com.pelsavia.guisupport.pvapplets.widgets.treetable.columns.FieldColumn;
import com.pelsavia.guisupport.pvapplets.widgets.treetable.columns.GenericFieldColumn;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class AbstractGroupedTableDataLoader 
  implements GroupedTableDataLoader
  {
  /*-------------------------------------------------------------------------
  | Class data
  +------------------------------------------------------------------------*/
  /**
   * List of the column IDs.
   */ 
  protected List<String> m_columns = new ArrayList<String>();
  
  /**
   * List of the localized labels of the user-viewable columns.
   */ 
  protected List<String> m_displayableColumnLabels;
  
  /**
   * List of the field names of the user-viewable columns. 
   */ 
  protected List<String> m_displayableColumns = new ArrayList<String>();
  
  /**
   * The group column helper that includes everything the table needs for
   * grouping, sorting, etc. (except the display columns).
   */
  protected GroupColumnHelper m_groupColumnHelper;
  
  /**
   * The fields dependencies that should always come back from the server so 
   * that they can be included in rollup calculations.
   */
  protected List<String> m_rollupDependentColumns = new ArrayList<String>();
  
  /**
   * Server session object.
   */
  protected PSessionCommands m_session;
  
  /**
   * Object that contains the group and sort information for the table.
   */
  protected GroupSortDef m_groupSortDef;
  
  /**
   * A hashset of Project Code Ids.
   */
  protected Set<String> m_projCodeIds = new HashSet<String>();
                
  
  /**
   * Adds an object to a list, if it doesn't already exist in the list.
   * 
   * @param   v         The list of objects in which to look.
   * @param   findMe    The object we are looking for in the list.
   */
  protected void addIfNotFound(List<String> v, String findMe)
    {
    // A null list is ignored rather than created.
    if (v == null) 
      {
      return;
      }

    // The linear search keeps insertion order and each value at most once.
    if (!v.contains(findMe))
      {
      v.add(findMe);
      }
    }

  /**
   * Adds anything on the src list to the dest list, that is not already 
   * in the dest list.
   * 
   * @param  dest        the destination list.
   * @param  src         The source list.
   */
  protected static <T> void addWithoutDuplicates(List<T> dest, List<T> src)
    {
    // A null source is a no-op, but dest must be non-null. The existing order of dest is kept, new
    // items follow in source order, and repeats within src collapse to one.
    if (src == null)
      {
      return;
      }
    for (Iterator<T> iter = src.iterator(); iter.hasNext();)
      {
      T srcObj = iter.next();
      if (!dest.contains(srcObj))
        {
        dest.add(srcObj);
        }
      }
    }
  
  
  /**
   * Returns a list of rollup-dependent field names for this list.  
   * The list represents what fields will potentially be filled during 
   * a load so that the GUI knows what fields should be re-rendered 
   * after a rollup calculation event.
   * 
   * @return   GroupColumnList
   */
  @Override
  public List<String> getRollupDependentColumns()
    {    
    if (m_rollupDependentColumns == null)
      {
      createRollupDependentColumnList();
      }
    
    // The result always starts with the displayable columns, followed by the rollup dependents not
    // already listed. A new list is returned on each call, so callers may change it.
    List<String> merged = new ArrayList<String>(m_displayableColumns);
    addWithoutDuplicates(merged, m_rollupDependentColumns);
    return merged;
    }

  
  /**
   * Builds the list of all rollup-dependent field names for the displayable
   * columns. The creation of this list is expensive because it is a 
   * recursive algorithm, so the list is created lazily.
   */
  protected void createRollupDependentColumnList()
    {
    Iterator<String> it = m_displayableColumns.iterator();
    while(it.hasNext())
      {
      String fieldName = it.next();      
      
      // Check if it is a rolled up field
      addRollupDependentField(fieldName);
      }
    }
  
  protected void addRollupDependentField(String fieldName)
    {
    FieldDef fieldDef = getBODef().findField(fieldName);
    
    // Only fields found in the definition and flagged as rollup calculations contribute
    // dependents.
    if ((fieldDef != null) && fieldDef.isRollupCalc())
      {
      addDependentFields(m_rollupDependentColumns, fieldDef);
      }
    }
  
  
  /**
   * No-op in abstract class.
   */
  @Override
  public void saveColumnWidths(int[] columnWidths)
    {
    
    }
  
  /**
   * Adds all dependent fields for a given fieldDef to the columns list.
   * 
   * @param columns   The list of columns to add to.
   * @param fieldDef  The FieldDef to check out.
   */
  private void addDependentFields(List<String> columns, FieldDef fieldDef)
    {
    if (fieldDef == null)
      {
      return;
      }
    String dependentFields = fieldDef.getRollupDependentFieldNames();
    if (dependentFields == null)
      {
      return;
      }
    // Expansion is depth first: if "A" depends on "B, C" and "B" depends on "D", columns receives
    // D, B, C. Names are trimmed, and unknown names are still added but not expanded.
    String[] depFields = dependentFields.split(",", 0);
    BusinessObjectDef boDef = getBODef();
    for (int i = 0; i < depFields.length; ++i)
      {
      String depFieldName = depFields[i].trim();
      fieldDef = boDef.findField(depFieldName);
      // Recursion ends only at names with no dependency list or not found in the definition, so
      // the definitions must not refer back to a field being expanded.
      addDependentFields(columns, fieldDef);
      if (columns.contains(depFieldName) == true)
        {
        continue;
        }
      columns.add(depFieldName);
      }
    }
  
  
  /*-------------------------------------------------------------------------
  | Interface implementation
  +------------------------------------------------------------------------*/
  /**
   * {@inheritDoc}
   */  
  @Override
  public GroupSortDef getGroupSortDef()
    {
    return m_groupSortDef;
    }
  
  /**
   * {@inheritDoc}
   */  
  @Override
  public GroupColumnHelper getGroupColumnHelper()
    {
    return m_groupColumnHelper;
    }
  
  /**
   * {@inheritDoc}
   */  
  @Override
  public List<String> getColumns()
    {
    // Returns the live list, so changes made by callers alter this loader's columns.
    return m_columns;
    }
  
  /**
   * {@inheritDoc}
   * This no-op implementation returns an empty list.
   */  
  @Override
  public List<String> getRawColumnList()
    {
    // Returns a fresh empty list on each call.
    return new ArrayList<String>();
    }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public List<FieldColumn> getFieldColumns()
    {
    // Labels are matched to columns by index, so m_displayableColumnLabels must be set and hold at
    // least as many entries as m_displayableColumns.
    List<FieldColumn> fieldColumns = 
      new ArrayList<FieldColumn>(m_displayableColumns.size());
    
    for (int i = 0; i < m_displayableColumns.size(); i++)
      {
      fieldColumns.add(new GenericFieldColumn(
        m_displayableColumns.get(i), m_displayableColumnLabels.get(i)));
      }
    
    return fieldColumns;
    }

  /**
   * {@inheritDoc}
   */  
  @Override
  public List<String> getDisplayableColumns()
    {
    return m_displayableColumns;
    }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<String> getDisplayableColumnLabels()
    {
    return m_displayableColumnLabels;
    }

  /**
   * Returns the set of selected project code ids.
   *
   * @return  the set
   */  
  public Set<String> getProjectCodeIds()
    {
    // The live set is returned, not a copy.
    return m_projCodeIds;
    }
  }
