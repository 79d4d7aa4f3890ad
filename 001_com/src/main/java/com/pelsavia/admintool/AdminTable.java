package com.pelsavia.admintool;

import com.pelsavia.infr.admin.common.AdminNodeFolder;
import com.pelsavia.infr.admin.common.AdminNodeLeaf;
import com.pelsavia.infr.admin.common.AdminNodePasswordLeaf;

import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The Table that displays the Administrator settings.
**/
class AdminTable extends JTable implements AdminTableProvider
{
  // Inner Classes

  static class PasswordRenderer extends DefaultTableCellRenderer
  {
    @Override
    public void setValue(Object obj)
    {
      // Any value that is not a String, including null, renders as an empty cell.
      if (obj != null && obj instanceof String)
      {
        String s = (String) obj;
        int iLength = s.length();
        // The mask has one asterisk per character, so "secret" shows as "******" and only the
        // length shows.
        StringBuilder sb = new StringBuilder(iLength);
        for (int i = 0; i < iLength; i++)
        {
          sb.append('*');
        }
        setText(sb.toString());
      }
      else
      {
        setText("");
      }
    }

  } // inner class PasswordRenderer


  // Instance Data
  AdminMain adminMain;
  AdminTableModel model;
  int selectedColumn;
  int selectedRow;


  // Instance Methods

  @Override
  public String getToolTipText(MouseEvent event)
  {
    if (event != null && adminMain.isToolTipEnabled())
    {
      int row = rowAtPoint(event.getPoint());
      // rowAtPoint gives a view index. It is converted because sorting can reorder rows.
      DefaultMutableTreeNode node =
        model.getNode(convertRowIndexToModel(row));
      if (node == null)
        return null;
      return adminMain.getToolTipFor((AdminNodeFolder) node.getUserObject());
    }
    return null;
  }


  /**
   * Returns the current editor component, which handles all user input for the
   * table.
  **/
  @Override
  public TableCellEditor getCellEditor(int row, int column)
  {
    // Save off the current cell.
    selectedRow = row;
    // getCurrentAdminNodeFolder reads selectedRow, so it reflects the last cell an editor was
    // requested for, not the current selection.
    selectedColumn = column;

    AdminNodeFolder adminNode =
      model.getAdminNodeFolder(convertRowIndexToModel(row));
    if (adminNode == null)
    {
      System.out.println("AdminTable.getCellEditor: AdminNodeFolder was null!");
      return super.getCellEditor(row, column);
    }
    AdminNodeLeaf anl = adminNode.getLeafChild();

    Object jcEditor = anl.getCellEditor();
    if (jcEditor instanceof JTextField)
    {
      // Give the field a document bound to this table.
      JTextField jtf = (JTextField) jcEditor;
      // Each edit installs a new AdminTableDocument bound to this table, replacing the field's
      // previous document.
      jtf.setDocument(new AdminTableDocument(this));

      DefaultCellEditor dce = new DefaultCellEditor(jtf);
      // Text editing starts on a single click instead of the default double click.
      dce.setClickCountToStart(1);

      if (dce.getComponent() instanceof JComponent)
      {
        JComponent jcomp = (JComponent) dce.getComponent();
        jcomp.setBorder(BorderFactory.createLineBorder(getBackground().darker()));
      }
      return dce;
    }
    else if (jcEditor instanceof JCheckBox)
    {
      JCheckBox jcb = (JCheckBox) jcEditor;
      jcb.setHorizontalAlignment(SwingConstants.CENTER);

      return new DefaultCellEditor(jcb);
    }
    else if (jcEditor instanceof JComboBox)
    {
      JComboBox jcb = (JComboBox) jcEditor;
      return new DefaultCellEditor(jcb);
    }
    else if (jcEditor instanceof TableCellEditor)
    {
      // An editor that already implements TableCellEditor is returned as is, without wrapping.
      return (TableCellEditor) jcEditor;
    }

    // Any other editor type is logged with a stack trace, and the table's default editor is used.
    Exception e = new Exception("Invalid cell editor returned from AdminNodeLeaf");
    e.printStackTrace();
    return super.getCellEditor(row, column);
  }


  /**
   * Columns 0 and 1 always use the default renderer. Only the value column varies by row.
   */
  @Override
  public TableCellRenderer getCellRenderer(int row, int column)
  {
    // Special handling for certain columns
    if (column < 2)
    {
      return super.getCellRenderer(row, column);
    }

    AdminNodeFolder adminNodeFolder =
      model.getAdminNodeFolder(convertRowIndexToModel(row));
    if (adminNodeFolder == null)
    {
      System.out.println("getCellRenderer: AdminNodeFolder was null!");
      return super.getCellRenderer(row, column);
    }

    AdminNodeLeaf adminNodeLeaf = adminNodeFolder.getLeafChild();
    if (adminNodeLeaf == null)
    {
      return super.getCellRenderer(row, column);
    }
    if (adminNodeLeaf instanceof AdminNodePasswordLeaf)
    {
      // Password leaves are masked before any type lookup, whatever their declared type.
      return new PasswordRenderer();
    }

    Class<?> renderedClass;
    try
    {
      // The leaf type is a class name such as "java.lang.Boolean", and it selects the table's
      // default renderer for that class. An unknown name falls back to the default renderer.
      renderedClass = Class.forName(adminNodeLeaf.getType());
    } 
    catch(ClassNotFoundException e)
    {
      e.printStackTrace();
      return super.getCellRenderer(row, column);
    }

    return getDefaultRenderer(renderedClass); 
  }


  /**
   * Returns the current AdminNodeFolder.
  **/
  @Override
  public AdminNodeFolder getCurrentAdminNodeFolder()
  {
    AdminNodeFolder adminNodeFolder =
      model.getAdminNodeFolder(convertRowIndexToModel(selectedRow));
    if (adminNodeFolder == null)
    {
      System.out.println("AdminTable.getCurrentAdminNodeFolder: AdminNodeFolder was null!");
    }
    return adminNodeFolder;
  }

}
