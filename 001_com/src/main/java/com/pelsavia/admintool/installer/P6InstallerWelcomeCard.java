/*
 * Wizard card that shows the MSG_WELCOME bundle text as read-only HTML in a scroll pane and
 * accepts any input. The constructor calls initComponents, which does nothing, and then
 * showComponents, so the view exists as soon as the card is built.
 */
package com.pelsavia.admintool.installer;

import java.awt.BorderLayout;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

/**
 * Welcome card containing the welcome message.
 */
public class P6InstallerWelcomeCard extends SetupWizard {
  private static final long serialVersionUID = -5318952178876591814L;

  public P6InstallerWelcomeCard(ResourceBundle bundle, String appTitle,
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
    removeAll();
    setBorder(new EmptyBorder(20, 10, 10, 10));
    setLayout(new BorderLayout());
    
    JEditorPane welcomePane = new JEditorPane();
    welcomePane.setEditable(false);
    // The content type is set before setText so that the message is parsed as HTML rather than
    // shown as plain text.
    welcomePane.setContentType("text/html");
    welcomePane.setText(resourceBundle.getString("MSG_WELCOME"));
    // Non-opaque, so the editor does not paint its own background behind the message.
    welcomePane.setOpaque(false);
    
    // The scroll pane lets a message longer than the card's height be scrolled instead of cut off.
    JScrollPane scrollPane = new JScrollPane(welcomePane);
    scrollPane.setOpaque(false);

    add(scrollPane, BorderLayout.CENTER);
    
    revalidate();
  }

}
