/*
 * Oracle variant of the database-user wizard page, with five user rows keyed admuser, privuser,
 * pubuser, bgjobuser and pxrptuser, each with a name field and two password fields.
 * advanceProgress supplies the row table that createUserRow, applyPlatformDefaults and
 * validateDatabaseUsers all iterate. Its component keys double as context property names. The
 * other methods find fields through componentsByKey, which createUserRow fills.
 * tickProgressMonitor copies every field into the context and then defers to the superclass.
 */
package com.pelsavia.admintool.dbsetupinfocollector;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class DBSetupCreateORUsersCard extends DBSetupCreateUsersCard {
	private static final long serialVersionUID = -7727169977719407119L;
	
	/**
	 * Constructor
	 * @param bundle
	 * @param appTitle
	 * @param context
	 */
	public DBSetupCreateORUsersCard(ResourceBundle bundle, String appTitle, Properties context) {
		super(bundle, appTitle, context);
	}

	/**
	 * Return the label key and component keys of each user row
	 */
	@Override
	protected String[][] advanceProgress() {
		// Each row holds a label key, a user-name key, a password key and a confirm key. Order
		// matters: createUserRow makes index 1 a plain field and the rest password fields, and
		// validateDatabaseUsers reads indexes 1 to 3.
		return new String[][] {
			{ "LBL_ADMIN_USER_NAME", "admuser", "admpass", "admpassconfirm"},
			{ "LBL_PRIV_USER_NAME", "privuser", "privpass", "privpassconfirm"},
			{ "LBL_PUB_USER_NAME", "pubuser", "pubpass", "pubpassconfirm"},
			{ "LBL_BG_USER_NAME", "bgjobuser", "bgjobpass", "bgjobpassconfirm"},
			{ "LBL_PX_USER_NAME", "pxrptuser", "pxrptpass", "pxrptpassconfirm"}
			};
	}

	@Override
	protected void tickProgressMonitor() {
		// The password fields are JPasswordField, a JTextField subclass, so getText returns their
		// contents as plain strings.
		context.put("admpass", ((JTextField) componentsByKey.get("admpass")).getText());
		context.put("admuser", ((JTextField) componentsByKey.get("admuser")).getText());
		context.put("bgjobpass", ((JTextField) componentsByKey.get("bgjobpass")).getText());
		context.put("bgjobuser", ((JTextField) componentsByKey.get("bgjobuser")).getText());
		context.put("privpass", ((JTextField) componentsByKey.get("privpass")).getText());
		context.put("privuser", ((JTextField) componentsByKey.get("privuser")).getText());
		context.put("pubpass", ((JTextField) componentsByKey.get("pubpass")).getText());
		context.put("pubuser", ((JTextField) componentsByKey.get("pubuser")).getText());
		context.put("pxrptpass", ((JTextField) componentsByKey.get("pxrptpass")).getText());
		context.put("pxrptuser", ((JTextField) componentsByKey.get("pxrptuser")).getText());

		// The superclass step runs only after the context holds all ten values.
		super.tickProgressMonitor();
	}

	/**
	 * Return admin header keys
	 */
	@Override
	protected String[] getAdminHeaderKeys() {
		return new String[] { 
				"HEADER_USER_NAME", 
				"HEADER_USER_PASSWORD", 
				"HEADER_USER_CONFIRM_PASSWORD"
		};
	}

	/**
	 * Apply platform defaults
	 */
	@Override
	protected void applyPlatformDefaults() {
		// Each field is preset from the context property that has the same key as the field.
		String[][] comps = advanceProgress();
		for(String[] comp : comps) {
			JTextField username = (JTextField) componentsByKey.get(comp[1]);
			JTextField passwd = (JTextField) componentsByKey.get(comp[2]);
			JTextField confirmPasswd = (JTextField) componentsByKey.get(comp[3]);
			setDefaultText(username, context.getProperty(comp[1]));
			setDefaultText(passwd, context.getProperty(comp[2]));
			setDefaultText(confirmPasswd, context.getProperty(comp[3]));
		}
	}

	/**
	 * Create user row
	 */
	@Override
	protected Component createUserRow(String... comp) {
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout(4, 4));
		
		JLabel lbl = createLabel(comp[0]);
		setLabelWidth(lbl);
		panel.add(lbl, BorderLayout.WEST);
		
		JPanel center = new JPanel();
		// There is one column per field, so a four-entry row gives three columns with 3px
		// horizontal and 5px vertical gaps.
		center.setLayout(new GridLayout(1, comp.length - 1, 3, 5));
		for (int i = 1; i < comp.length; ++i) {
			// Index 1 is the user name; indexes 2 and 3 are masked password fields.
			JTextField jtxf = (i == 1) ? new JTextField() : new JPasswordField();
			
			componentsByKey.put(comp[i], jtxf);
			
			jtxf.setHorizontalAlignment(JTextField.LEADING);
			
			Dimension compDim = jtxf.getPreferredSize();
			Dimension labelDim = lbl.getPreferredSize();
			
			// Height is capped at twice the label's preferred height, e.g. a 16px label allows
			// 32px.
			jtxf.setMaximumSize(new Dimension(compDim.width, labelDim.height * 2));
			center.add(jtxf);
		}
		panel.add(center, BorderLayout.CENTER);
		return panel;
	}

	
	/**
	 * Validate database users
	 */
	@Override
	protected boolean validateDatabaseUsers() {
		String[][] comps = advanceProgress();
		for(String[] comp : comps) {
			JTextField username = (JTextField) componentsByKey.get(comp[1]);
			JPasswordField passwd = (JPasswordField) componentsByKey.get(comp[2]);
			JPasswordField confirmPasswd = (JPasswordField) componentsByKey.get(comp[3]);
			if (!validateTextField(username, "ERR_BLANK_DB_USERS_PASSWDS") || !validateTextField(passwd, "ERR_BLANK_DB_USERS_PASSWDS") ||
					!validateTextField(confirmPasswd, "ERR_BLANK_DB_USERS_PASSWDS")) {
				return false;
			}
			// The check compares char arrays, so no String is built from either password; a
			// mismatch rejects the page.
			if (!Arrays.equals(passwd.getPassword(), confirmPasswd.getPassword())) {
				return false;
			}
		}
		List<String> duplicateUserNames = new ArrayList<String>();
		// Of the keys this class registers, only the five user-name keys end in user; password
		// keys end in pass or passconfirm and are skipped.
		for (Map.Entry<String, JComponent> entry : componentsByKey.entrySet()) {
			String key = entry.getKey();
			if (key.endsWith("user")) {
				JTextField jtf = (JTextField) entry.getValue();
				// existingUsers is inherited. Every clashing name is collected so that one dialog
				// reports them all.
				if (existingUsers.contains(jtf.getText()))
					duplicateUserNames.add(jtf.getText());
			}
		}
		if (!duplicateUserNames.isEmpty()) {
			// Names are joined with commas, e.g. the names a and b become "a, b" for the
			// ERR_USER_EXISTS pattern.
			StringBuilder sbuf = new StringBuilder(duplicateUserNames.get(0));
			for (int i = 1; i < duplicateUserNames.size(); ++i) {
				sbuf.append(", ").append(duplicateUserNames.get(i));
			}
			JOptionPane.showMessageDialog(
							null,
							MessageFormat.format(this.resourceBundle.getString("ERR_USER_EXISTS"), 
											sbuf.toString()), appTitle, JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;
	}
}
