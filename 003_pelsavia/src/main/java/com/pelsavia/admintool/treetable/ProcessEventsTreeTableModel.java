/*
 * Builds a two-level tree table of process event switches, grouped by ProcessType.Category, and
 * reads and writes them through the shared EventingRules instance. Each category gets a group row
 * whose children are the entries of EventingRules.PROCESS_TYPES that have that category. A
 * category with no matching types still gets a group row with no children. A child's Enabled
 * checkbox maps to that process type's flag. A group's checkbox is derived from its children and,
 * when edited, is applied to all of them.
 */
package com.pelsavia.admintool.treetable;

import com.jidesoft.grid.TreeTableModel;
import com.pelsavia.infr.events.EventingRules;
import com.pelsavia.infr.events.ProcessType;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

public class ProcessEventsTreeTableModel extends TreeTableModel< ProcessEventTreeTableGridRow > {

    private final EventingRules eventSettings;
    private final String[] columnNames = new String[ 2 ];


    public ProcessEventsTreeTableModel( EventingRules settings, ResourceBundle bundle ) {
        this.eventSettings = settings;

        columnNames[ 0 ] = bundle.getString( "COLUMN_PROCESS" );
        columnNames[ 1 ] = bundle.getString( "COLUMN_ENABLED" );

        List< ProcessEventTreeTableGridRow > groups = new ArrayList< ProcessEventTreeTableGridRow >();
        // The process type list is scanned once per category, and children keep their order from
        // PROCESS_TYPES.
        for ( ProcessType.Category category : ProcessType.Category.values() ) {
            ProcessEventTreeTableGridRow groupGridRow = new ProcessEventTreeTableGridRow( category );
            List< ProcessEventTreeTableGridRow > children = new ArrayList< ProcessEventTreeTableGridRow >();
            for ( ProcessType pt : EventingRules.PROCESS_TYPES ) {
                if ( pt.getCategory() == category ) {
                    ProcessEventTreeTableGridRow processGridRow = new ProcessEventTreeTableGridRow( pt );
                    children.add( processGridRow );
                }
            }
            groupGridRow.setChildren( children );
            groups.add( groupGridRow );
        }

        // The root must exist before the groups are attached beneath it, and auto-expand then
        // shows every category opened out.
        createRoot();
        addRows( groups );

        setAutoExpand( true );
    }


    @Override
    public int getColumnCount() {
        return 2;
    }


    @Override
    public String getColumnName( int column ) {
        return columnNames[ column ];
    }


    public Class< ? > getCellClassAt( int rowIndex, int columnIndex ) {
        // Column 0 holds description text and column 1 is rendered as a Boolean checkbox.
        return ( columnIndex == 0 ) ? String.class : Boolean.class;
    }


    @Override
    public boolean isCellEditable( int rowIndex, int columnIndex ) {
        if ( columnIndex > 0 ) {
            return true;
        }
        return false;
    }


    @Override
    public Object getValueAt( int rowIndex, int columnIndex ) {
        ProcessEventTreeTableGridRow gridRow = ( ProcessEventTreeTableGridRow ) getRowAt( rowIndex );

        if ( columnIndex == 0 ) {
            // Group rows hold a category and child rows hold a process type, so the label is taken
            // from whichever of the two the row carries.
            if ( gridRow.isGroupRow() ) {
                return gridRow.getProcessTypeCategory().getDescription();
            }
            else {
                return gridRow.getProcessType().getDescription();
            }
        }
        else if ( columnIndex == 1 ){
            if ( gridRow.isGroupRow() ) {
                // An empty category reads as checked, because isGroupSelected starts from true and
                // has no child to turn it off.
                return isGroupSelected( gridRow, columnIndex );
            }
            else {
                return eventSettings.isProcessEnabled( gridRow.getProcessType() );
            }
        }

        return null;
    }


    @Override
    public void setValueAt( Object value, int rowIndex, int columnIndex ) {
        ProcessEventTreeTableGridRow gridRow = ( ProcessEventTreeTableGridRow ) getRowAt( rowIndex );

        // A group edit sets every child process type to the same value. Child rows are not added
        // or removed by this model.
        if ( gridRow.isGroupRow() ) {
            for ( int i = 0; i < gridRow.getChildrenCount(); i++ ) {
                ProcessEventTreeTableGridRow childNode = ( ProcessEventTreeTableGridRow ) gridRow.getChildAt( i );
                if ( columnIndex == 1 ) {
                    eventSettings.setProcessEnabled( childNode.getProcessType(), ( Boolean ) value );
                }
            }
        }
        else {
            if ( columnIndex == 1 ) {
                eventSettings.setProcessEnabled( gridRow.getProcessType(), ( Boolean ) value );
            }
        }

        // The change event is fired even for column 0, which isCellEditable already reports as
        // read-only.
        fireTableDataChanged();
    }


    /**
     * Returns true if every child of the group is selected in the given column
     * (also when the group has no children).
     */
    private boolean isGroupSelected( ProcessEventTreeTableGridRow parentrow, int columnIndex ) {
        boolean selected = true;
        for ( int i = 0; i < parentrow.getChildrenCount(); i++ ) {
            ProcessEventTreeTableGridRow childNode = ( ProcessEventTreeTableGridRow ) parentrow.getChildAt( i );
            ProcessType pt = childNode.getProcessType();
            if ( columnIndex == 1 ) {
                selected = eventSettings.isProcessEnabled( pt );
            }
            if ( !selected ) {
                break;
            }
        }
        return selected;
    }

}
