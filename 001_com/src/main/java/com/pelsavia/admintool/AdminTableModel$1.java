package com.pelsavia.admintool;

import javax.swing.table.TableRowSorter;

class AdminTableModel$1 extends TableRowSorter<AdminTableModel> {
  @Override
  protected boolean useToString(int column)
  {
    // Only the value column is sorted by its converted string text.
    return (column == 2);
  }
}
