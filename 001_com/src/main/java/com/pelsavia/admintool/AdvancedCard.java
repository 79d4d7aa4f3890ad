package com.pelsavia.admintool;

import java.awt.BorderLayout;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * Last card of the setup screens, shown while the bootstrap file is written; its bar reaches
 * 100 when that is done.
 */
class AdvancedCard extends JPanel
{
    private static final long serialVersionUID = 1L;

    private final JProgressBar progressBar = new JProgressBar(0, 100);

    AdvancedCard(ResourceBundle bundle)
    {
        super(new BorderLayout());
        setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        add(new JLabel(bundle.getString("LBL_BOOTSTRAP_PROGRESS")), BorderLayout.NORTH);
        JPanel p = new JPanel(new BorderLayout());
        p.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 0));
        p.add(progressBar, BorderLayout.NORTH);
        add(p, BorderLayout.CENTER);
    }

    void applyShowFlags(int iValue)
    {
        // The bar's model clamps the value to 0..100, so 120 shows as 100 and -5 as 0.
        progressBar.setValue(iValue);
    }
}
