package com.pelsavia.perfmon;

import java.awt.Color;
import java.util.ResourceBundle;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * Model of the counter table: one row for each counter of each monitored server, in the order of
 * the frame's counter references.
 */
public class CounterTableModel extends AbstractTableModel
{
    private static final long serialVersionUID = 1L;

    /**
     * These indexes must follow the order of COLUMN_CLASSES and columnNames.
     */
    static final int COL_SERVER  = 0;
    static final int COL_COUNTER = 1;
    static final int COL_COLOR   = 2;
    static final int COL_SCALE   = 3;
    static final int COL_VISIBLE = 4;
    static final int COL_CURRENT = 5;
    static final int COL_MINIMUM = 6;
    static final int COL_MAXIMUM = 7;

    /**
     * Color, Float and Boolean let JTable pick matching renderers and editors for those columns.
     */
    private static final Class<?>[] COLUMN_CLASSES = {
        String.class, String.class, Color.class, Float.class,
        Boolean.class, Integer.class, Integer.class, Integer.class};

    private final PerfFrame frame;
    private final String[] columnNames;
    private JTable table;

    public CounterTableModel(PerfFrame frame)
    {
        this.frame = frame;
        ResourceBundle bundle = ResourceBundle.getBundle("com.pelsavia.perfmon.PerfBundle");
        columnNames = new String[] {
            bundle.getString("CAPTION_SERVER"), bundle.getString("CAPTION_COUNTER"),
            bundle.getString("CAPTION_COLOR"), bundle.getString("CAPTION_SCALE"),
            bundle.getString("CAPTION_VISIBLE"), bundle.getString("CAPTION_CURRENT"),
            bundle.getString("CAPTION_MINIMUM"), bundle.getString("CAPTION_MAXIMUM")};
    }

    public void setTable(JTable table)
    {
        this.table = table;
    }

    /** Called when servers or counters were added or removed. */
    public void refreshRows()
    {
        fireTableDataChanged();
        // table may not be set yet; the model works without it.
        if (table != null)
            table.revalidate();
    }

    public int getVisibleColumnIndex() { return COL_VISIBLE; }

    @Override
    public int getColumnCount() { return columnNames.length; }

    @Override
    public String getColumnName(int col) { return columnNames[col]; }

    @Override
    public Class<?> getColumnClass(int col) { return COLUMN_CLASSES[col]; }

    @Override
    public int getRowCount() { return frame.getCounterRefs().size(); }

    @Override
    public boolean isCellEditable(int row, int col)
    {
        // Server and the three measured values are read only.
        return col == COL_COUNTER || col == COL_COLOR || col == COL_SCALE || col == COL_VISIBLE;
    }

    public boolean isRowVisible(int row)
    {
        // The row number is also the index into getCounterRefs.
        CounterRef ref = frame.getCounterRefs().get(row);
        return frame.getServer(ref.serverIndex).isCounterVisible(ref.counterIndex);
    }

    @Override
    public Object getValueAt(int row, int col) { return getCellValue(row, col, false); }

    /**
     * @param isModelRow the rows are not sorted, so model and view rows are the same
     */
    public Object getCellValue(int row, int col, boolean isModelRow)
    {
        // Rows past the end of the reference list give null.
        if (row >= frame.getCounterRefs().size())
            return null;
        CounterRef ref = frame.getCounterRefs().get(row);
        ServerData server = frame.getServer(ref.serverIndex);
        int counter = ref.counterIndex;
        switch (col)
        {
            case COL_SERVER:  return server.getServerLabel();
            case COL_COUNTER: return server.getCounterName(counter);
            case COL_COLOR:   return server.getCounterColor(counter);
            case COL_SCALE:   return Float.valueOf(server.getScalingFactor(counter));
            case COL_VISIBLE: return Boolean.valueOf(server.isCounterVisible(counter));
            case COL_CURRENT:
                int current = server.getCurrentValue(counter);
                // -1 is shown as an empty cell.
                return current == -1 ? null : Integer.valueOf(current);
            case COL_MINIMUM:
                int minimum = server.getMinimumValue(counter);
                // Integer.MAX_VALUE as the minimum is shown as an empty cell, like -1 for the
                // current and maximum values.
                return minimum == Integer.MAX_VALUE ? null : Integer.valueOf(minimum);
            case COL_MAXIMUM:
                int maximum = server.getMaximumValue(counter);
                return maximum == -1 ? null : Integer.valueOf(maximum);
        }
        return null;
    }

    @Override
    public void setValueAt(Object value, int row, int col)
    {
        CounterRef ref = frame.getCounterRefs().get(row);
        ServerData server = frame.getServer(ref.serverIndex);
        switch (col)
        {
            case COL_COUNTER: server.setCounterName(ref.counterIndex, (String)value); break;
            case COL_COLOR:   server.setCounterColor(ref.counterIndex, (Color)value); break;
            // These casts rely on getColumnClass: the table's editors hand back Float and Boolean
            // for these columns.
            case COL_SCALE:   server.setScalingFactor(ref.counterIndex, ((Float)value).floatValue()); break;
            case COL_VISIBLE: server.setCounterVisible(ref.counterIndex, ((Boolean)value).booleanValue()); break;
        }
        // Only the edited cell is redrawn; the row count does not change.
        fireTableCellUpdated(row, col);
        // Redraws the chart, so a changed name, color, scale or visibility shows at once.
        frame.refreshChart();
    }
}
