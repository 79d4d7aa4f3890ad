package com.pelsavia.admintool.install.wizard;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Shows beside a password and its confirmation whether the two match, as they are typed.
 */
public class PasswordMatcher implements DocumentListener
{
    private final JTextField userField;
    private final JPasswordField passwordField;
    private final JPasswordField confirmField;
    private final JLabel confirmLabel;
    private final JLabel iconLabel;
    /**
     * The confirmation label's own colour, put back when a mismatch ends.
     */
    private final Color labelColor;
    private boolean enabled = true;

    public PasswordMatcher(JTextField userField, JPasswordField passwordField, JPasswordField confirmField, JLabel iconLabel)
    {
        this(userField, passwordField, confirmField, null, iconLabel);
    }

    public PasswordMatcher(JPasswordField passwordField, JPasswordField confirmField, JLabel confirmLabel, JLabel iconLabel)
    {
        this(null, passwordField, confirmField, confirmLabel, iconLabel);
    }

    public PasswordMatcher(JTextField userField, JPasswordField passwordField, JPasswordField confirmField,
                           JLabel confirmLabel, JLabel iconLabel)
    {
        this.userField = userField;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
        this.confirmLabel = confirmLabel;
        this.iconLabel = iconLabel;
        this.labelColor = confirmLabel == null ? null : confirmLabel.getForeground();
        // The user field is optional; when it is given, typing a user name also re-checks.
        if (userField != null)
        {
            userField.getDocument().addDocumentListener(this);
        }
        // Every edit in any watched field re-checks the match.
        passwordField.getDocument().addDocumentListener(this);
        confirmField.getDocument().addDocumentListener(this);
    }

    /**
     * A disabled matcher shows nothing, for a user whose password is not confirmed (an existing user).
     */
    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
        update();
    }

    /**
     * Shows a tick when both passwords are typed and equal, a cross when they differ, nothing before the
     * confirmation or the user name is typed.
     */
    private void update()
    {
        // Nothing shows until the confirmation, and the user name when there is a user field,
        // holds text; the password itself may be empty.
        boolean show = enabled && confirmField.getDocument().getLength() > 0
                && (userField == null || userField.getDocument().getLength() > 0);
        // Compares content, so "abc" and "abd" give a cross.
        boolean match = String.valueOf(passwordField.getPassword()).equals(String.valueOf(confirmField.getPassword()));
        // A blank space rather than empty text keeps the label's preferred height when no mark
        // shows.
        iconLabel.setText(!show ? " " : match ? "\u2713" : "\u2717");
        iconLabel.setForeground(match ? new Color(0, 128, 0) : Color.RED);
        iconLabel.setToolTipText(show && !match ? EPPMWizard.messages.getString("ERR_PASSWDS_NOT_MATCH") : null);
        if (confirmLabel != null)
        {
            // labelColor is null only when there is no confirmLabel, so it is never applied as
            // null here.
            confirmLabel.setForeground(show && !match ? Color.RED : labelColor);
        }
    }

    @Override
    public void insertUpdate(DocumentEvent e)
    {
        update();
    }

    @Override
    public void removeUpdate(DocumentEvent e)
    {
        update();
    }

    @Override
    public void changedUpdate(DocumentEvent e)
    {
        update();
    }
}
