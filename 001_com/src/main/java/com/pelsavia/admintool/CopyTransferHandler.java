/*
 * Builds clipboard text from a JTable's selected rows. Each row becomes its key column, five
 * spaces, then its value column, and rows are joined by line breaks. The value in view row 1 is
 * replaced by asterisks of the same length.
 */
package com.pelsavia.admintool;

import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.TransferHandler;

/**
 * Transfer Handler for copying the key and value columns of the selected
 * table rows.
 */
class CopyTransferHandler extends TransferHandler
{
    private static final long serialVersionUID = 5694655262869665106L;


    /**
     * Overwritten on every createTransferable call with the table being copied.
     */
    JTable table = null;

    @Override
    protected Transferable createTransferable(JComponent c)
    {
        if(c instanceof JTable)
        {
            table = (JTable)c;
        }
        else
        {
            return null;
        }
        StringBuilder builder = new StringBuilder();

        int rows[] = table.getSelectedRows();
        int cnt = table.getSelectedRowCount();
        // The loop counts from 1 to cnt and reads rows[i-1]. It returns as soon as the last row is
        // appended, so there is no trailing newline. With no selection the loop never runs and
        // null is returned, so nothing is copied.
        for (int i = 1; i <= cnt; i++)
        {
            builder.append(table.getValueAt(rows[i-1], 0));
            builder.append("     ");

            // Example: selected rows {0,1} with row 1 holding "abc" produce "k0     v0\nk1
            // ***".
            if (rows[i-1] == 1) // this is hack for masking the password value
            {
                String tmpstr = table.getValueAt(rows[i-1], 1).toString();
                int len = tmpstr.length();
                for(int l=0 ; l<len ; l++)
                    builder.append('*');
            }
            else builder.append((String)table.getValueAt(rows[i-1], 1));

            if (i == cnt) return new StringSelection(builder.toString());

            builder.append("\n");
        }
        return null;
    }

    @Override
    public int getSourceActions(JComponent c)
    {
        return (COPY | MOVE);
    }
}
