package com.pelsavia.admintool;

import com.pelsavia.infr.admin.common.AdminNodeFolder;
import com.pelsavia.infr.admin.common.AdminNodeLeaf;
import com.pelsavia.infr.admin.common.AdminNodePasswordLeaf;

import java.util.List;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;
import javax.swing.table.TableStringConverter;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The AbstractTableModel that maintains state information about the
 * fields and their edit controls.
**/
class AdminTableModel extends AbstractTableModel
{
  // Inner Classes
  private class StringConverter extends TableStringConverter
  {
    AdminTableModel owner;

    @Override
    public String toString(TableModel model, int row, int column)
    {
      // Row is passed straight to getNode as a model index. Values in column 2 are masked for
      // password leaves.
      Object value = owner.getCellValue(owner.getNode(row), column, true);
      return value != null ? value.toString() : "";
    }
  }


  // Class Data
  private static String MASK =
    "***************************************************";

  
  // Instance Data
  private Object[] columnClasses;
  private String[] columnNames;
  private List<DefaultMutableTreeNode> rows;
  private boolean[] editable;

  private transient AdminMain adminMain;

	
  // Public Instance Methods

  @Override
  public int getColumnCount()
  {
    return columnNames.length;
  }


  @Override
  public String getColumnName(int iCol)
  {
    return columnNames[iCol];
  }


  @Override
  public int getRowCount()
  {
    return rows.size();
  }


  /** 
   * Returns the AdminNodeFolder currently contained in the table row.
  **/
  AdminNodeFolder getAdminNodeFolder(int iRow)
  {
    DefaultMutableTreeNode node = rows.get(iRow);
    return (AdminNodeFolder) node.getUserObject();
  }


  /** 
   * Returns the cell value.  If the column is the value column, the display
   * value of the leaf is returned.
  **/
  @Override
  public Object getValueAt(int iRow, int iCol)
  {
    DefaultMutableTreeNode node = rows.get(iRow);
    return getCellValue(node, iCol, true);
  }
	
	
  /**
   * Returns a masked representation or actual representation of the leaf
   * cell value.
  **/
  Object getDisplayValue(DefaultMutableTreeNode node, boolean bDisplayValue)
  {
    AdminNodeFolder an = 
      (AdminNodeFolder) node.getUserObject();

    String strValue = an.getValueOnly();
    AdminNodeLeaf anl = an.getLeafChild();
    if (anl ==  null)
    {
      return strValue;
    }

    if (bDisplayValue && anl instanceof AdminNodePasswordLeaf && strValue != null)
    {
      // The masked length equals the value length, capped at MASK's length, so an 8-character
      // value shows as 8 asterisks.
      return MASK.substring(0, Math.min(strValue.length(), MASK.length()));
    }

    String strType = anl.getType();
    // Boolean.valueOf gives true only for "true" in any case. Anything else, including null, gives
    // false.
    if ("java.lang.Boolean".compareTo(strType) == 0)
    {
      return Boolean.valueOf(strValue);
    }

    return strValue;
  }


  /**
   * Returns the cell value, given the node and column.
   * @param node
   *          the tree node shown in the row
   * @param iCol
   *          the column index
   * @param bDisplayValue 
   *          Set this value to <code>true</code> if the caller intends on  
   *          rendering the value
  **/
  Object getCellValue(DefaultMutableTreeNode node, int iCol, boolean bDisplayValue)
  {
    // Column 2 is the value column, column 0 shows the root's readable value, and other columns
    // show the trimmed path.
    if (iCol == 2)
    {
      return getDisplayValue(node, bDisplayValue);
    }

    String sRootValue = null;

    AdminNodeFolder an =
      (AdminNodeFolder) node.getUserObject();
    AdminNodeFolder rootFolder =
      (AdminNodeFolder) an.getRootParent();
    if (rootFolder != null)
    {
      sRootValue = rootFolder.getUserReadableValue();
    }

    if (iCol == 0)
    {
      return sRootValue;
    }

    // Build the path
    String strNodePath = AdminMain.getNodePath(node);

    // Example: path "A/B/Root/X" with root value "Root" loses "A/" here, loses "B/" below because
    // it is not under Factory, and then skips "Root/", which yields "X".
    int i = strNodePath.indexOf('/');
    if (i < 0)
    {
      // A path without a separator has no displayable part.
      return null;
    }

    // Ignore the first token, which is not displayed
    strNodePath = strNodePath.substring(i+1);

    // Special case for any node that begins with Factory.
    boolean bFactory = strNodePath.startsWith("Factory");

    // If we are in the "Factory" section, the first node does display.
    // All other nodes are at levels 2 and above, so ignore the 1st.
    if (!bFactory) 
    {
      i = strNodePath.indexOf('/');
      if (i < 0)
      {
        return null;
      }
      strNodePath = strNodePath.substring(i+1);
    }

    // Skip past the root value and its separator.
    if (sRootValue != null)
    {
      i = sRootValue.length();
    }
    if (i < 0)
    {
      i = strNodePath.indexOf('/');
    }
    if (i < 0)
    {
      return null;
    }
    // When the root value is at least as long as the remaining path, that path is returned
    // unchanged.
    if (i < strNodePath.length())
    {
      return strNodePath.substring(i+1);
    }
    return strNodePath;
  }


  @Override
  public Class<?> getColumnClass(int c)
  {
    // Reports the runtime class of the stored sample, so a String entry gives String.class.
    return columnClasses[c].getClass();
  }


  /**
   * Returns whether the node is editable for the value cell; other columns
   * use the column's editable flag.
  **/
  @Override
  public boolean isCellEditable(int iRow, int iCol)
  {
    if (iCol == 2)
    {
      DefaultMutableTreeNode node = rows.get(iRow);
      AdminNodeFolder an = 
        (AdminNodeFolder) node.getUserObject();
      return an.isEditable();
    }
    return editable[iCol];
  }


  /**
   * Sets the cell value and notifies the administrator instance of the change.
  **/
  @Override
  public void setValueAt(Object value, int iRow, int iCol)
  {
    // Only the value column accepts edits, and writes to other columns are ignored.
    if (iCol != 2)
    {
      return;
    }

    DefaultMutableTreeNode node = rows.get(iRow);
    AdminNodeFolder anf = 
      (AdminNodeFolder) node.getUserObject();

    String strValue;
    if (value instanceof Boolean)
    {
      strValue = ((Boolean) value).booleanValue()
                 ? "true" : "false";
    }
    else
    {
      // Non-Boolean values must be Strings. Surrounding whitespace is dropped before comparing and
      // storing.
      strValue = ((String) value).trim();
    }
	
    // A value equal to the current one is not applied.
    if (strValue.equals(anf.getValueOnly()))
    {
      return;
    }
    // The node text is updated, the node refreshed and the cell repainted only when applyValue
    // returns false.
    boolean b =  adminMain.applyValue(anf, strValue);
    if (!b)
    {
      anf.setUserReadableValue(strValue);
      adminMain.refreshNode(node, true);
      fireTableCellUpdated(iRow, iCol);
    }
  }


  DefaultMutableTreeNode getNode(int iRow)
  {
    return rows.get(iRow);
  }


  /**
   * Returns a sorter for this model whose value column is sorted by the
   * text the StringConverter gives.
  **/
  TableRowSorter<AdminTableModel> createRowSorter()
  {
    TableRowSorter<AdminTableModel> sorter = new TableRowSorter<AdminTableModel>(this)
    {
      @Override
      protected boolean useToString(int column)
      {
        // Only the value column is sorted by its converted string text.
        return (column == 2);
      }
    };
    StringConverter converter = new StringConverter();
    converter.owner = this;
    sorter.setStringConverter(converter);
    return sorter;
  }
  
}
