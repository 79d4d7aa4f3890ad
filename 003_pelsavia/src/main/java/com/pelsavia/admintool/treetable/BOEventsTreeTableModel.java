/*
 * Builds a two-level tree table of business-object (BO) event switches and reads and writes them
 * straight through to the shared EventingRules instance. The constructor makes one group row per
 * entry of EventingRules.BO_GROUPS, with a child row for each name listed for it in
 * BO_GROUP_MEMBERS. The Create and Update checkbox columns of a child row show that BO's own
 * flags. A group row is derived on each read, showing checked only while all its children are
 * enabled. Editing a group row pushes the value down to every child and then refreshes the whole
 * table, so group and child checkboxes stay consistent.
 */
package com.pelsavia.admintool.treetable;

import com.jidesoft.grid.TreeTableModel;
import com.pelsavia.infr.events.EventingRules;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

public class BOEventsTreeTableModel extends TreeTableModel< BOEventTreeTableGridRow > {

    private EventingRules eventSettings = null;
    private String[] columnNames = new String[3];


    /**
     * Column headers come from the bundle keys COLUMN_BO, COLUMN_CREATE and COLUMN_UPDATE, in that
     * order, matching column indexes 0 to 2.
     */
    public BOEventsTreeTableModel( EventingRules config, ResourceBundle bundle ) {
        this.eventSettings = config;

        columnNames = new String[ 3 ];
        columnNames[ 0 ] = bundle.getString( "COLUMN_BO" );
        columnNames[ 1 ] = bundle.getString( "COLUMN_CREATE" );
        columnNames[ 2 ] = bundle.getString( "COLUMN_UPDATE" );

        List< BOEventTreeTableGridRow > groups = new ArrayList< BOEventTreeTableGridRow >();
        List< BOEventTreeTableGridRow > children = new ArrayList< BOEventTreeTableGridRow >();
        for ( String groupName : EventingRules.BO_GROUPS ) {
            BOEventTreeTableGridRow groupGridRow = new BOEventTreeTableGridRow( groupName, true );

            // A fresh list per group keeps each group's children separate, because setChildren
            // receives this list object.
            children = new ArrayList< BOEventTreeTableGridRow >();
            List< String > boNames = EventingRules.BO_GROUP_MEMBERS.get( groupName );
            for ( String boName : boNames ) {
                BOEventTreeTableGridRow boGridRow = new BOEventTreeTableGridRow( boName, false );
                children.add( boGridRow );
            }

            groupGridRow.setChildren( children );

            groups.add( groupGridRow );
        }

        // The root is created before addRows so the group rows have a parent to attach to.
        createRoot();
        addRows( groups );

        setAutoExpand( true );
    }


    @Override
    public int getColumnCount() {
        return 3;
    }


    @Override
    public String getColumnName( int column ) {
        // Any column outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        return columnNames[ column ];
    }


    public Class< ? > getCellClassAt( int rowIndex, int columnIndex ) {
        return ( columnIndex == 0 ) ? String.class : Boolean.class;

    }


    @Override
    public boolean isCellEditable( int rowIndex, int columnIndex ) {
        // Only the BO name column is read-only; both flag columns can be edited on group and child
        // rows alike.
        if ( columnIndex > 0 ) {
            return true;
        }
        return false;
    }


    @Override
    public Object getValueAt( int rowIndex, int columnIndex ) {
        BOEventTreeTableGridRow gridRow = ( BOEventTreeTableGridRow ) getRowAt( rowIndex );
        String boName = gridRow.getBoName();

        if ( columnIndex == 0 ) {   // BO Column
            return boName;
        }
        else if ( columnIndex == 1 ){   // Create Column
            if ( gridRow.isGroupRow() ) {
                // A group has no flag of its own, so its checkbox is computed from its children on
                // every read.
                return isGroupSelected( gridRow, columnIndex );
            }
            else {
                return eventSettings.isCreateEnabled( boName );
            }
        }
        else if ( columnIndex == 2 ){   // Update Column
            if ( gridRow.isGroupRow() ) {
                return isGroupSelected( gridRow, columnIndex );
            }
            else {
                return eventSettings.isUpdateEnabled( boName );
            }
        }

        return null;
    }


    @Override
    public void setValueAt( Object value, int rowIndex, int columnIndex ) {
        BOEventTreeTableGridRow gridRow = ( BOEventTreeTableGridRow ) getRowAt( rowIndex );
        String boName = gridRow.getBoName();

        // Setting a group writes the same value to each child. For example, if a group holds A
        // (create on) and B (create off), its Create cell reads false; checking it enables create
        // for both, and the next read returns true.
        if ( gridRow.isGroupRow() ) {
            for ( int i = 0; i < gridRow.getChildrenCount(); i++ ) {
                BOEventTreeTableGridRow childNode = ( BOEventTreeTableGridRow ) gridRow.getChildAt( i );
                boName = childNode.getBoName();
                if ( columnIndex == 1 ) {
                    eventSettings.setCreateEnabled( boName, ( Boolean ) value );
                }
                else if ( columnIndex == 2 ) {
                    eventSettings.setUpdateEnabled( boName, ( Boolean ) value );
                }
            }
        }
        else {
            if ( columnIndex == 1 ) {
                eventSettings.setCreateEnabled( boName, ( Boolean ) value );
            }
            else if ( columnIndex == 2 ) {
                eventSettings.setUpdateEnabled( boName, ( Boolean ) value );
            }
        }

        // A full data-changed event is fired rather than a single-cell one because one edit can
        // change a group cell and all of its child cells.
        fireTableDataChanged();
    }


    /**
     * Returns true if every child of the group is selected in the given column
     * (also when the group has no children).
     */
    private boolean isGroupSelected( BOEventTreeTableGridRow parentrow, int columnIndex ) {
        boolean selected = true;
        // The loop stops at the first disabled child. A column other than 1 or 2 leaves selected
        // unchanged, so it would report true.
        for ( int i = 0; i < parentrow.getChildrenCount(); i++ ) {
            BOEventTreeTableGridRow childNode = ( BOEventTreeTableGridRow ) parentrow.getChildAt( i );
            String boName = childNode.getBoName();
            if ( columnIndex == 1 ) {
                selected = eventSettings.isCreateEnabled( boName );
            }
            else if ( columnIndex == 2 ) {
                selected = eventSettings.isUpdateEnabled( boName );
            }
            if ( !selected ) {
                break;
            }
        }
        return selected;
    }

}
