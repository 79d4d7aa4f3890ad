package com.pelsavia.guisupport.pvapplets.pmapp.common;

import com.pelsavia.bo.base.groupandsort.GroupColumnHelper;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.common.groupandsort.GroupSortDef;
import com.pelsavia.guisupport.pvapplets.widgets.treetable.columns.FieldColumn;

import java.util.List;

/** 
 * Data loader for grouped tables.
 */ 
public interface GroupedTableDataLoader
  extends DataLoader
  {
  /**
   * Gets the UdfFieldDefs for this load.
   * 
   * @return  the UDF field definitions, null if no UDFs
   */
  public UDFFieldDefs getUdfFieldDefs();

  /**
   * Gets the GroupSortDef to use for this load.
   * 
   * @return  the GroupSortDef, null if no grouping or sorting
   */
  public GroupSortDef getGroupSortDef();
  
  /**
   * Gets the GroupColumnHelper to use for this load
   * 
   * @return the GroupColumnHelper
   */
  public GroupColumnHelper getGroupColumnHelper();
  
  /**
   * Gets the list of column field names to pass to the server.
   * 
   * Note: This list should only contain field names that are marked as normal
   * fields.
   * 
   * @return   the list of column names
   */  
  public List<String> getColumns();
  
  /**
   * Returns the localized labels of the user-viewable columns.
   * 
   * @return   the list of displayable column labels
   */  
  public List<String> getDisplayableColumnLabels();
  
  /**
   * Returns a list of column field names that are displayed in this table.
   * 
   * @return   the list of displayable columns
   */  
  public List<String> getDisplayableColumns();

  
  /**
   * Returns the list of rollup-dependent column field names, i.e. the fields
   * that will be refreshed after a rollup-calc event occurs.
   * 
   * @return    The rollup-dependent column field names
   */
  public List<String> getRollupDependentColumns();
  
  /**
   * Returns the list of raw column field names.
   * 
   * @return     the list of raw column names
   */
  public List<String> getRawColumnList();
  
  /**
   * Causes the table to save the widths of the columns.  If the calling
   * table doesn't support saving column widths, then nothing happens.
   * 
   * @param columnWidths   the updated column widths which will be used to 
   *                       update each FieldColumn.
   */
  public void saveColumnWidths(int[] columnWidths);
  
  
  /**
   * Returns the list of FieldColumn objects that will be used for display.
   * 
   * @return    the FieldColumn objects
   */
  public List<FieldColumn> getFieldColumns();
  }
