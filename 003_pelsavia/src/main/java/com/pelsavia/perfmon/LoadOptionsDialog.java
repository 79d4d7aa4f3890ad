/*
 * Shows a modal dialog of four check boxes, all ticked at first, in which the user chooses which
 * kinds of saved settings to load. OK and Enter run validateSelection, which copies the boxes into
 * the public flags, refuses a choice with every box cleared by showing an error box, and otherwise
 * sets confirmed so the dialog can close. Cancel, Escape and Enter while Cancel has focus close it
 * without touching the flags, so isConfirmed stays false. Since the dialog is modal, showing it
 * blocks the caller until dispose, after which the caller can read isConfirmed and the four flags.
 */
package com.pelsavia.perfmon;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class LoadOptionsDialog extends JDialog implements ActionListener, KeyListener
{
    PerfFrame perfMonitor;
    ServerData server;

    ResourceBundle messages;

    JCheckBox titleCheckBox;
    JCheckBox colorCheckBox;
    JCheckBox scaleCheckBox;
    JCheckBox visibleCheckBox;

    JButton okButton;
    JButton cancelButton;

    /**
     * Starts false and becomes true only in validateSelection once at least one box is ticked;
     * nothing resets it.
     */
    private boolean confirmed;

    /**
     * Copies of the check box states, written only by validateSelection; they keep their default
     * false until OK or Enter has run it.
     */
    public  boolean titleSelected;
    public  boolean colorSelected;
    public  boolean scaleSelected;
    public  boolean visibleSelected;

    public LoadOptionsDialog(PerfFrame perfMonitor, ResourceBundle messages, ServerData server)
    {
        this.perfMonitor = perfMonitor;
        this.server      = server;
        this.messages    = messages;

        initLayout();
    }

    private void initLayout()
    {
        // Modal so that setVisible blocks the opener until one of the dispose paths runs.
        setModal(true);
        setResizable(false);

        titleCheckBox   = new JCheckBox(messages.getString("CHECK_TITLE" ));
        colorCheckBox   = new JCheckBox(messages.getString("CHECK_COLOR" ));
        scaleCheckBox   = new JCheckBox(messages.getString("CHECK_SCALE" ));
        visibleCheckBox = new JCheckBox(messages.getString("CHECK_VISIBLE"));


        okButton     = new JButton  (messages.getString("BTN_OK"));
        cancelButton = new JButton  (messages.getString("BTN_CANCEL"));

        setTitle(messages.getString("SETTINGS_LOADING_OPTIONS"));

        JPanel jPanelUpper = new JPanel();
        jPanelUpper.setBorder(new EmptyBorder(new Insets(5, 5, 5, 5)));
        jPanelUpper.setLayout(new BorderLayout(4, 4));
        jPanelUpper.setAlignmentX(Component.LEFT_ALIGNMENT);

        JPanel jPanelCycles  = new JPanel();
        jPanelCycles.setLayout(new BoxLayout(jPanelCycles, BoxLayout.X_AXIS));
        jPanelCycles.setAlignmentX(Component.LEFT_ALIGNMENT);

        // Every box starts ticked, so pressing OK at once asks to load all four kinds of setting.
        titleCheckBox.setSelected(true);
        titleCheckBox.setMnemonic(KeyEvent.VK_T);
        jPanelCycles.add(titleCheckBox);
        jPanelCycles.add(Box.createHorizontalStrut(5));

        colorCheckBox.setSelected(true);
        colorCheckBox.setMnemonic(KeyEvent.VK_C);
        jPanelCycles.add(colorCheckBox);
        jPanelCycles.add(Box.createHorizontalStrut(5));

        scaleCheckBox.setSelected(true);
        scaleCheckBox.setMnemonic(KeyEvent.VK_S);
        jPanelCycles.add(scaleCheckBox);
        jPanelCycles.add(Box.createHorizontalStrut(5));

        visibleCheckBox.setSelected(true);
        visibleCheckBox.setMnemonic(KeyEvent.VK_V);
        jPanelCycles.add(visibleCheckBox);

        // The label sits on the west edge and the row of boxes beneath it in the south of the same
        // BorderLayout panel.
        jPanelUpper.add(new JLabel(messages.getString("LABEL_LOAD_SETTINGS")), BorderLayout.WEST);

        jPanelUpper.add(jPanelCycles, BorderLayout.SOUTH);
        getContentPane().add(jPanelUpper, BorderLayout.NORTH);

        JPanel jPanelButtons = new JPanel();
        jPanelButtons.setLayout(new BoxLayout(jPanelButtons, BoxLayout.X_AXIS));
        jPanelButtons.setBorder(new EmptyBorder(new Insets(10, 5, 5, 5)));

        jPanelButtons.add(Box.createHorizontalGlue());
        jPanelButtons.add(okButton);
        jPanelButtons.add(Box.createHorizontalStrut(5));
        jPanelButtons.add(cancelButton);

        getContentPane().add(jPanelButtons, BorderLayout.SOUTH);

        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        // Escape and Enter are handled on the dialog itself, alongside the button actions.
        addKeyListener(this);

        pack();
    }

    @Override
    public void actionPerformed(ActionEvent ae)
    {
        // Cancel goes straight to dispose; OK closes only when validateSelection accepts the
        // choice, otherwise the dialog stays open for correction.
        if ((ae.getSource() == okButton) && (!validateSelection()))
            return;

        dispose();

    } // actionPerformed

    @Override
    public void keyTyped(KeyEvent ke)
    {
    }

    @Override
    public void keyReleased(KeyEvent ke)
    {
    }

    @Override
    public void keyPressed(KeyEvent ke)
    {
        // No return follows, but an Escape code cannot also equal Enter, so the second test simply
        // fails.
        if (ke.getKeyCode() == KeyEvent.VK_ESCAPE)
            dispose();

        if (ke.getKeyCode() == KeyEvent.VK_ENTER)
        {
            // Enter while Cancel has focus acts as Cancel rather than submitting the choice.
            if (cancelButton.hasFocus())
            {
                dispose();
                return;
            }

            if(!validateSelection())
                return;

            dispose();
        }
    }

    /**
     * Always refreshes the four flags first, so they match the boxes even when it returns false.
     * Example: with all four cleared it shows ERR_COUNTER_SETTING, moves focus to the title box
     * and returns false without setting confirmed.
     */
    public boolean validateSelection()
    {
        titleSelected   = titleCheckBox.isSelected();
        colorSelected   = colorCheckBox.isSelected();
        scaleSelected   = scaleCheckBox.isSelected();
        visibleSelected = visibleCheckBox.isSelected();

        if (!titleSelected && !colorSelected && !scaleSelected && !visibleSelected)
        {
            JOptionPane.showMessageDialog(this,
                                          messages.getString("ERR_COUNTER_SETTING"),
                                          messages.getString("ERROR_CAPTION"),
                                          JOptionPane.ERROR_MESSAGE);
            titleCheckBox.requestFocus();
            return false;
        }

        confirmed = true;
        return true;
    }

    public boolean isConfirmed()
    {
        return confirmed;
    }

} // class LoadOptionsDialog
