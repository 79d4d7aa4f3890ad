package com.pelsavia.admintool;

import java.awt.BorderLayout;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.WindowConstants;

/**
 * Dialog shown while a configuration is upgraded; the upgrading thread disposes it.
 */
class UpdateProgressDialog extends JDialog
{
    private static final long serialVersionUID = 1L;

    UpdateProgressDialog(ResourceBundle bundle)
    {
        super(JOptionPane.getRootFrame(), bundle.getString("APP_TITLE"));
        // Closing the window does nothing, so the dialog stays up until the upgrading thread
        // disposes it.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        JPanel p = new JPanel(new BorderLayout(0, 10));
        p.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));
        p.add(new JLabel(bundle.getString("MSG_UPGRADING_CONFIG")), BorderLayout.NORTH);
        JProgressBar bar = new JProgressBar();
        // Indeterminate, since nothing here ever sets a progress value.
        bar.setIndeterminate(true);
        p.add(bar, BorderLayout.CENTER);
        getContentPane().add(p);
        pack();
    }
}
