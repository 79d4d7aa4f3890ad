/*
 * Builds a Swing panel that stacks a bold title, a type label and three indented radio buttons
 * from top to bottom. A ButtonGroup lets only one button be selected at a time. getSelectedDbType
 * maps the selected button to a DBDriverType. The Oracle button is selected while the layout is
 * built, so a freshly built panel reports DBDriverType.Oracle.
 */
package com.pelsavia.admintool;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;

/**
 * The panel for selecting the database type in the new metadatabase dialog
 */
public class DbTypeSelectionPanel extends JPanel
{
    private static final long serialVersionUID = -2830615075939505186L;
    
    /**
     * Package-private, so other classes in this package can reach the buttons directly.
     */
    JRadioButton oracleButton;
    JRadioButton sqlServerButton;
    JRadioButton oracleAtpButton;
    private ResourceBundle  bundle;

    /**
     * Constructor
     */
    public DbTypeSelectionPanel(ResourceBundle bundle)
    {
    	// bundle must be assigned before buildLayout, because every label text is read from it
    	// there.
    	this.bundle = bundle;
        buildLayout();
    }

    private void buildLayout()
    {
        setBorder(new EmptyBorder(20, 10, 10, 10));
        setLayout(new BorderLayout());

        JPanel jpnlDBType = new JPanel();
        // Y_AXIS stacks the rows vertically in the order they are added.
        jpnlDBType.setLayout(new BoxLayout(jpnlDBType, BoxLayout.Y_AXIS));

        JPanel jpnlStart = new JPanel();
        jpnlStart.setLayout(new FlowLayout(FlowLayout.LEFT));
        jpnlStart.setBorder(new EmptyBorder(0, 0, 15, 0));
        JLabel lbl = new JLabel(bundle.getString("LBL_MAIN_TITLE"));
        // Keeps the label's current font family but makes it bold at size 16.
        lbl.setFont(new Font(lbl.getFont().getName() , Font.BOLD, 16));
        jpnlStart.add(lbl);
        jpnlDBType.add(jpnlStart);

        JPanel jpnlDBTypeFLow = new JPanel();
        lbl.setLabelFor(jpnlDBTypeFLow);
        jpnlDBTypeFLow.setLayout(new FlowLayout(FlowLayout.LEFT));
        jpnlDBTypeFLow.add(new JLabel(bundle.getString("LBL_DB_TYPE")));
        jpnlDBType.add(jpnlDBTypeFLow);

        oracleButton      = new JRadioButton(bundle.getString("RADIO_ORACLE"));
        sqlServerButton   = new JRadioButton(bundle.getString("RADIO_SQL_SERVER"));
        oracleAtpButton   = new JRadioButton(bundle.getString("RADIO_ORACLE_ATP"));

        // Grouping makes the three buttons mutually exclusive, so selecting one clears the others.
        ButtonGroup group = new ButtonGroup();
        group.add(oracleButton);
        group.add(sqlServerButton);
        group.add(oracleAtpButton);

        jpnlDBType.add(Box.createVerticalStrut(5));

        JPanel jpnlOracle = new JPanel();
        // The 20-pixel left inset indents each button under the "LBL_DB_TYPE" label. The same
        // inset is repeated for the other two buttons.
        jpnlOracle.setBorder(new EmptyBorder(0, 20, 0, 0));
        jpnlOracle.setLayout(new BorderLayout());
        jpnlOracle.add(oracleButton, BorderLayout.WEST);
        jpnlDBType.add(jpnlOracle);
        jpnlDBType.add(Box.createVerticalStrut(25));

        JPanel jpnlSQLServer = new JPanel();
        jpnlSQLServer.setBorder(new EmptyBorder(0, 20, 0, 0));
        jpnlSQLServer.setLayout(new BorderLayout());
        // Preselects oracleButton, even though it sits among the SQL Server panel code. Without
        // this, getSelectedDbType would return null until the user clicks a button.
        oracleButton.setSelected(true);
        jpnlSQLServer.add(sqlServerButton, BorderLayout.WEST);
        jpnlDBType.add(jpnlSQLServer);
        jpnlDBType.add(Box.createVerticalStrut(25));

        JPanel jpnlOracleATP = new JPanel();
        jpnlOracleATP.setBorder(new EmptyBorder(0, 20, 0, 0));
        jpnlOracleATP.setLayout(new BorderLayout());
        jpnlOracleATP.add(oracleAtpButton, BorderLayout.WEST);
        jpnlDBType.add(jpnlOracleATP);
        jpnlDBType.add(Box.createVerticalStrut(25));

        // In NORTH the rows keep their preferred height at the top, while the empty CENTER panel
        // takes any extra height.
        add(jpnlDBType, BorderLayout.NORTH);
        add(new JPanel(), BorderLayout.CENTER);
    }

    /**
     * This method will return the type of database the user selected, null if none is selected.
     */
    public DBDriverType getSelectedDbType()
    {
        // Buttons are checked in display order. Since the group allows one selection, at most one
        // branch matches, and null comes only when no button is selected.
        if (oracleButton.isSelected())
            return DBDriverType.Oracle;
        else if (sqlServerButton.isSelected())
            return DBDriverType.SqlServer;
        else if (oracleAtpButton.isSelected())
            return DBDriverType.OracleATP;
        else
            return null;
    }
}
