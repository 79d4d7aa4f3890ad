/*
 * SQL Server variant of the database-user wizard page, with three user rows. In each row the
 * operator either types a new user name or ticks a box and picks an existing login from a sorted
 * list, and each row also has password and confirm fields. advanceProgress supplies the six-key
 * row table, and createUserRow builds a UsernamePasswdSPanel per row and registers its five
 * components in componentsByKey. applyPlatformDefaults loads existingUsers from the context and
 * fills each list. validateDatabaseUsers checks new names against existingUsers and checks an
 * existing user's password with a test connection, and tickProgressMonitor writes the chosen names
 * and passwords into the context.
 */
package com.pelsavia.admintool.dbsetupinfocollector;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.db.DatabaseURLBuilder;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class DBSetupCreateSSUsersCard extends DBSetupCreateUsersCard {
	private static final long serialVersionUID = 475692783669078689L;

	/**
	 * Return the label key and component keys of each user row
	 */
	@Override
	protected String[][] advanceProgress() {
		// Each row holds a label key, then the keys for the user-name field, existing-user list,
		// use-existing checkbox, password and confirm. createUserRow maps indexes 1 to 5 to those
		// components in this order, and the name and password keys double as context property
		// names.
		return new String[][] {
				{"LBL_PRIV_USER_NAME", "privuser", "existingPriv", "useexistingpriv", "privpass", "privpassconfirm"}, 
				{"LBL_PUB_USER_NAME", "pubuser", "existingPub", "useexistingpub", "pubpass", "pubpassconfirm"}, 
				{"LBL_PX_USER_NAME", "pxrptuser", "existingPxrpt", "useexistingpxrpt", "pxrptpass", "pxrptpassconfirm"}};
	}

	
	/**
	 * Constructor
	 * @param bundle
	 * @param appTitle
	 * @param context
	 */
	public DBSetupCreateSSUsersCard(ResourceBundle bundle, String appTitle, Properties context) {
		super(bundle, appTitle, context);
	}

	/**
	 * Store the entered user names and passwords in the context
	 */
	@Override
	protected void tickProgressMonitor() {
		// With the box ticked, the list selection is stored as the user. The password always comes
		// from the password field, and the confirm field is never stored.
		if (((JCheckBox) componentsByKey.get("useexistingpriv")).isSelected()) {
			String user = (String) ((JComboBox) componentsByKey.get("existingPriv")).getSelectedItem();
			context.put("privuser", user);
		} else
			context.put("privuser", ((JTextField) componentsByKey.get("privuser")).getText());
		context.put("privpass", ((JTextField) componentsByKey.get("privpass")).getText());
		if (((JCheckBox) componentsByKey.get("useexistingpub")).isSelected()) {
			String user = (String) ((JComboBox) componentsByKey.get("existingPub")).getSelectedItem();
			context.put("pubuser", user);
		} else
			context.put("pubuser", ((JTextField) componentsByKey.get("pubuser")).getText());
		context.put("pubpass", ((JTextField) componentsByKey.get("pubpass")).getText());
		if (((JCheckBox) componentsByKey.get("useexistingpxrpt")).isSelected()) {
			String user = (String) ((JComboBox) componentsByKey.get("existingPxrpt")).getSelectedItem();
			context.put("pxrptuser", user);
		} else
			context.put("pxrptuser", ((JTextField) componentsByKey.get("pxrptuser")).getText());
		context.put("pxrptpass", ((JTextField) componentsByKey.get("pxrptpass")).getText());

		super.tickProgressMonitor();
	}
	
	/**
	 * Validate database users
	 */
	@Override
	protected boolean validateDatabaseUsers() {
		// usernames collects the name chosen in each row, so a name used in two rows is rejected
		// whether it was typed or picked.
		String[][] comps = advanceProgress();
		Set<String> usernames = new HashSet<String>();
		for (String[] comp : comps) {
			JTextField usernameTxtfld = (JTextField) componentsByKey.get(comp[1]);
			JComboBox usernameList = (JComboBox) componentsByKey.get(comp[2]);
			JCheckBox useExisting = (JCheckBox) componentsByKey.get(comp[3]);
			JPasswordField passwdTxtfld = (JPasswordField) componentsByKey.get(comp[4]);
			JPasswordField confirmPasswdTxtfld = (JPasswordField) componentsByKey.get(comp[5]);
			String username;

			// For a new user, all three fields must be non-blank, the passwords must match and the
			// name must not already exist.
			if (!useExisting.isSelected()) {
				if (!validateTextField(usernameTxtfld, "ERR_BLANK_DB_USERS_PASSWDS")
						|| !validateTextField(passwdTxtfld, "ERR_BLANK_DB_USERS_PASSWDS") || !validateTextField(confirmPasswdTxtfld, "ERR_BLANK_DB_USERS_PASSWDS")) {
					return false;
				}
				if (!Arrays.equals(passwdTxtfld.getPassword(), confirmPasswdTxtfld.getPassword())) {
					return false;
				}
				username = usernameTxtfld.getText();
				if (existingUsers.contains(username)) {
					JOptionPane.showMessageDialog(null, MessageFormat.format(resourceBundle.getString("ERR_USER_EXISTS"),
							username), appTitle, JOptionPane.ERROR_MESSAGE);
					return false;
				}
			} else {
				// For an existing user, the panel has disabled the confirm field, so only the
				// password is checked before a connection proves it.
				if (!validateTextField(passwdTxtfld, "ERR_BLANK_DB_USERS_PASSWDS"))
					return false;
				username = (String) usernameList.getSelectedItem();
				String passwd = String.valueOf(passwdTxtfld.getPassword());
				String host = ((DBSetupPropertiesHelper) context).getDBConfigParam().getHost();
				String port = ((DBSetupPropertiesHelper) context).getDBConfigParam().getPort();
				// The login is tested against the master database on the configured host and port.
				String strURL = DatabaseURLBuilder.getSqlServerURL(host, port, "master", false);
				String driver = ((DBSetupPropertiesHelper) context).getDriver();
				boolean testConn = ((DBSetupPropertiesHelper) context).validateDBUserPasswd(username, passwd, strURL, driver, 
						passwdTxtfld);
				// A failed test reports the user by name through the
				// dbmt.error.install.useexistinguser message.
				if (!testConn) {
					String error = MessageFormat.format(resourceBundle.getString("dbmt.error.install.useexistinguser"), username);
					JOptionPane.showMessageDialog(null, error, appTitle,
							JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
			// Example: picking the same existing login for two rows passes each row's own checks
			// but fails here on the second row.
			if (usernames.contains(username)) {
				JOptionPane.showMessageDialog(null, MessageFormat
						.format(resourceBundle.getString("DUP_USER_EXISTS"),
								username), appTitle, JOptionPane.ERROR_MESSAGE);
				return false;
			}
			usernames.add(username);
		}
		return true;
	}

	/**
	 * Create user row
	 */
	@Override
	protected Component createUserRow(String... comp) {
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout(4, 4));

		JLabel lbl = createLabel(comp[0]);
		lbl.setOpaque(true);
		setLabelWidth(lbl);
		panel.add(lbl, BorderLayout.WEST);
		
		JTextField jtxf = new JTextField();
		JComboBox jcombo = new JComboBox();
		JCheckBox jchk = new JCheckBox();
		JPasswordField passwd = new JPasswordField();
		JPasswordField confirmPasswd = new JPasswordField();
		// The panel arranges the components; the loop below only registers and sizes them.
		JPanel center = new UsernamePasswdSPanel(jtxf, jcombo, jchk, passwd,
				confirmPasswd);

		for (int i = 1; i < comp.length; ++i) {
			JComponent cmp = null;
			// Indexes 1 to 5 select components in the same order as the rows from advanceProgress.
			switch (i) {
			case 1: cmp = jtxf; break;
			case 2: cmp = jcombo; break;
			case 3: cmp = jchk; break;
			case 4: cmp = passwd; break;
			case 5: cmp = confirmPasswd; break;
			}
			componentsByKey.put(comp[i], cmp);
			if (cmp instanceof JTextField)
				((JTextField) cmp).setHorizontalAlignment(JTextField.LEADING);
			if (cmp instanceof JCheckBox)
				((JCheckBox) cmp).setHorizontalAlignment(JCheckBox.CENTER);
			Dimension compDim = cmp.getPreferredSize();
			Dimension labelDim = lbl.getPreferredSize();

			// Each component's preferred height is set to the label's height, which keeps every
			// cell of the row level.
			cmp.setPreferredSize(new Dimension(compDim.width, labelDim.height));
		}
		panel.add(center, BorderLayout.CENTER);
		return panel;
	}
	
	/**
	 * Return admin header keys
	 */
	@Override
	protected String[] getAdminHeaderKeys() {
		return new String[] { 
				"HEADER_USER_NAME", 
				"HEADER_USE_EXISTING_USER", 
				"HEADER_USER_PASSWORD",
				"HEADER_USER_CONFIRM_PASSWORD"
		};
	}

	protected void populateUserCombo(JComboBox jcombo, Set<String> privusers) {
		// Each call replaces the old model with a fresh one. Names sort in natural String order,
		// so upper case comes first, e.g. Zed before adam.
		DefaultComboBoxModel model = new DefaultComboBoxModel();
		List<String> sortedUsers = new ArrayList<String>(privusers);
		Collections.sort(sortedUsers);
		for(String username: sortedUsers) {
			model.addElement(username);
		}
		jcombo.setModel(model);
	}

	/**
	 * Apply platform defaults
	 */
	@Override
	protected void applyPlatformDefaults() {
		String[][] comps = advanceProgress();
		try {
			// validateDatabaseUsers also reads existingUsers. If getExistingUsers throws, the
			// trace is printed and no row gets its list or defaults.
			existingUsers = ((DBSetupPropertiesHelper) context).getExistingUsers();
			for(String[] comp : comps) {
				JTextField username = (JTextField) componentsByKey.get(comp[1]);
				JComboBox usernameList = (JComboBox) componentsByKey.get(comp[2]);
				JTextField passwd = (JTextField) componentsByKey.get(comp[4]);
				JTextField confirmPasswd = (JTextField) componentsByKey.get(comp[5]);
				// Every row's list gets the same full set of existing users.
				populateUserCombo(usernameList, existingUsers);
				setDefaultText(username, context.getProperty(comp[1]));
				setDefaultText(passwd, context.getProperty(comp[4]));
				setDefaultText(confirmPasswd, context.getProperty(comp[5]));
			}
		} catch (PhoenixException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A row laid out in four equal cells: a CardLayout cell that swaps between the name field and
	 * the existing-user list, the checkbox on a bevelled panel, then the password and confirm
	 * fields.
	 */
	private static class UsernamePasswdSPanel extends JPanel {
		private static final long serialVersionUID = -8562016894199362992L;
		JTextField usernameField;
		JComboBox userList;
		JCheckBox useExistingCheck;
		JPasswordField passwordField;
		JPasswordField confirmPasswordField;
		JPanel cardPanel;

		public UsernamePasswdSPanel(JTextField jtxf,
				JComboBox jcombo, JCheckBox jchk,
				JPasswordField passwd, JPasswordField confirmPasswd) {
			setLayout(new GridLayout(1, 4));
			usernameField = jtxf;
			userList = jcombo;
			useExistingCheck = jchk;
			passwordField = passwd;
			confirmPasswordField = confirmPasswd;
			cardPanel = new JPanel();
			cardPanel.setLayout(new CardLayout());
			// CardLayout shows the first card added, so the text field is visible until the box is
			// ticked.
			cardPanel.add(usernameField, "textfieldPanel");
			cardPanel.add(userList, "listPanel");
			add(cardPanel);
			JPanel checkPanel = new JPanel();
			checkPanel.setBorder(BorderFactory.createLoweredBevelBorder());
			checkPanel.add(useExistingCheck);
			add(checkPanel);
			add(passwordField);
			add(confirmPasswordField);

			// Ticking the box shows the list and disables the confirm field; unticking restores
			// both.
			useExistingCheck.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent event) {
					boolean useExisting = useExistingCheck.isSelected();
					confirmPasswordField.setEnabled(!useExisting);
					showUserList(useExisting);
				}
			});
		}

		protected void showUserList(boolean showList) {
			CardLayout cl = (CardLayout) cardPanel.getLayout();
			if (showList) {
				cl.show(cardPanel, "listPanel");
			} else {
				cl.show(cardPanel, "textfieldPanel");
			}
		}
	}
}
