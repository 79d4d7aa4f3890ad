package com.pelsavia.admintool;

import java.awt.BorderLayout;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;

/**
 * Window shown while the admin tool starts.
 */
class Initializing extends JWindow
{
    private static final long serialVersionUID = 1L;

    Initializing(ResourceBundle bundle)
    {
        JPanel panel = new JPanel(new BorderLayout());
        panel.setBorder(BorderFactory.createCompoundBorder(
            BorderFactory.createEtchedBorder(), BorderFactory.createEmptyBorder(20, 30, 20, 30)));
        panel.add(new JLabel(bundle.getString("MSG_INITIALIZING"), JLabel.CENTER), BorderLayout.CENTER);
        getContentPane().add(panel);
        // pack sizes the borderless window to its label and borders. The constructor neither
        // places the window nor shows it.
        pack();
    }
}
