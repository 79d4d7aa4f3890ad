/*
 * Wizard card that shows only an empty panel and accepts any input, so Next always goes straight
 * on to its leave work. Its constructor builds the view at once: initComponents, which does
 * nothing here, then showComponents.
 */
package com.pelsavia.admintool.installer;

import java.awt.BorderLayout;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Pre-check card; shows an empty panel and always accepts its input.
 */
public class P6InstallerPreCheckCard extends SetupWizard {
  private static final long serialVersionUID = 8630743144451293597L;

  public P6InstallerPreCheckCard(ResourceBundle bundle, String appTitle,
                                 Properties context) {
    super(bundle, appTitle, context);

    initComponents();
    showComponents();
  }

  // public interface (SetupWizard)
  @Override
  public boolean validateInput() {
    return true;
  }

  @Override
  protected void initComponents() {
  }

  @Override
  protected void showComponents() {
    // Clears earlier children, so calling this again still leaves a single empty panel.
    removeAll();
    setBorder(new EmptyBorder(20, 10, 10, 10));
    setLayout(new BorderLayout());

    JPanel innerInfoPanel = new JPanel();
    add(innerInfoPanel, BorderLayout.CENTER);

    revalidate();
  }

}
